/*
 * Paints a twelve-month bar chart onto a SurfaceView's surface. draw locks the holder's canvas,
 * clears it to white and draws a gray frame with six labelled horizontal grid lines and month
 * ticks 1 to 12. It then draws twelve blue bars whose tops come from list. list must hold at least
 * twelve y values, as Drawhelp.getEveryMonthCount builds. Any exception, including a null canvas
 * or a shorter list, is caught and ignored.
 */
package com.bellebex.factory;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.List;

public class Draw_BaoBiao {

  private SurfaceView sfv;
    private SurfaceHolder sfh;
    /**
     * centerY sets the chart bottom, with the month axis at centerY-30. wx stretches the
     * horizontal lines to the right.
     */
    int centerY,wx;
List<Integer> list=null;




    public Draw_BaoBiao(SurfaceView sfv,SurfaceHolder sfh,int centerY,int wx,List<Integer> list)
    {
        this.sfv=sfv;
        this.sfh=sfh;
        this.centerY=centerY;
        this.wx=wx;
        this.list=list;
    }


    public void draw()
    {
        Canvas canvas=null;
        try{
            canvas=sfh.lockCanvas();
            canvas.drawColor(Color.WHITE);
            Paint paint=new Paint();
            paint.setAntiAlias(true);
            paint.setColor(Color.GRAY);
            paint.setStrokeWidth(2);
            canvas.drawLine(10, 5, wx+200, 5, paint);//上边框线
            canvas.drawLine(40, 20, 40, centerY-20, paint);//左边框线竖线
            canvas.drawLine(35, centerY - 30, wx + 160, centerY - 30, paint);
            canvas.drawText("0", 20, centerY-25, paint);
            canvas.drawText("月", 20, centerY-10, paint);
            // n counts down from 6 to 1, so the line at y=30 reads 6000 and the one at y=180 reads
            // 1000: 30 pixels per 1000.
            int n=7;
            for(int i=1;i<7;i++)
            {
                n--;
                canvas.drawLine(35, i*30, wx+160, i*30, paint);
                canvas.drawText(n*1000+"", 5, i*30, paint);

            }
            for(int i=1;i<=12;i++)
            {

                // Tick i sits at x=42+22i, so month 1 is at 64 and month 12 at 306.
                canvas.drawLine(42+i*22, centerY - 30, 42+i*22, centerY-20, paint);
                canvas.drawText(i+"",36+i*22, centerY - 10, paint);
            }
            paint.setColor(Color.BLUE);

            // Bar k uses list.get(k) for month k+1 and spans from the axis to that y. A total of
            // 1000 maps to y=180, level with the 1000 grid line.
            canvas.drawRect(41, centerY-30, 64, list.get(0), paint);
            canvas.drawRect(86, centerY-30, 65, list.get(1), paint);
            canvas.drawRect(108, centerY-30, 87, list.get(2), paint);
            canvas.drawRect(130, centerY-30, 110, list.get(3), paint);
            canvas.drawRect(152, centerY-30, 131, list.get(4), paint);
            canvas.drawRect(174, centerY-30, 154, list.get(5), paint);
            canvas.drawRect(196, centerY-30, 175, list.get(6), paint);
            canvas.drawRect(218, centerY-30, 198, list.get(7), paint);
            canvas.drawRect(240, centerY-30, 220, list.get(8), paint);
            canvas.drawRect(262, centerY-30, 242, list.get(9), paint);
            canvas.drawRect(283, centerY-30, 263, list.get(10), paint);
            canvas.drawRect(305, centerY-30, 285, list.get(11), paint);
            sfh.unlockCanvasAndPost(canvas);
        }catch (Exception e){

        }

    }
}
