/*
 * A TextView that draws its normal content and then strokes a black border along its four edges.
 */
package com.bellebex.factory;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

public  class MyBorderTextView extends TextView {
    public MyBorderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The text is drawn first, so the border lines land on top of it. The -1 offsets keep the
        // right and bottom lines inside the view's last pixel column and row.
        super.onDraw(canvas);
        // 创建画笔
        Paint p = new Paint();
        // 画笔颜色为黑色
        p.setColor(Color.BLACK);

        // 先画四条线
        // 正上
        canvas.drawLine(0, 0, getWidth() - 1, 0, p);
        // 正左
        canvas.drawLine(0, 0, 0, getHeight() - 1, p);
        // 正右
        canvas.drawLine(getWidth() - 1, 0, getWidth() - 1, getHeight() - 1, p);
        // 正下
        canvas.drawLine(0, getHeight() - 1, getWidth() - 1, getHeight() - 1, p);
    }
}
