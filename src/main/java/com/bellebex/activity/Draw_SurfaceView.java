/*
 * Shows a history chart on a SurfaceView, drawn over and over by a background thread, above a
 * label with the total amount. onCreate opens the database, wires the buttons, collects twelve
 * monthly values and hands them, along with a left margin and a centre line, to a Draw_BaoBiao.
 * onResume starts a thread whose run() calls draw() for as long as the volatile flag stays set.
 * Navigation clicks and onStop clear the flag, so the loop exits on its next check.
 */
package com.bellebex.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.bellebex.cn.R;
import com.bellebex.factory.CursorBackList;
import com.bellebex.factory.Draw_BaoBiao;
import com.bellebex.factory.Drawhelp;
import com.bellebex.sql.help.SqlHelper;

import java.util.List;

/**
 * 历史表单
 */
public class Draw_SurfaceView extends Activity implements Runnable {

	private Button check_bill_but;// 账单按钮

	private Button jintian_but;// 今天按钮

	private Button week_but;// 星期按钮

	private Button month_but;// 本月按钮

	private Button comeback_but;// 返回按钮

	private Button licai_but;// 理财按钮

	private Button first_page;// 首页按钮

	private Button jizhan_but;// 记账按钮

	private Intent intent;

	private Context context;// 本活动的上下文

	private SqlHelper sqlhelp;

	private SurfaceView sfv;

	private SurfaceHolder sfh;

	private Draw_BaoBiao d_baobiao;

	private TextView all_money;

	/**
	 * Half of the horizontal space the surface view leaves free: a 480-pixel display and a
	 * 400-pixel view give (480 − 400) / 2 = 40.
	 */
	private int wx;// 左边距

	/**
	 * Half of the display height below the view's top: a display height of 800 and a top of 100
	 * give (800 − 100) / 2 = 350.
	 */
	private int centerY;// 中心线

	/**
	 * Built once in onCreate and passed to Draw_BaoBiao; it is not refreshed while the screen
	 * stays open.
	 */
	List<Integer> list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.history_check_bill);
		context = this;
		sqlhelp = new SqlHelper(context);
		sqlhelp.open();
		// Must come after open(), because init0 queries the total money through the helper.
		init0();
		// Months are queried as two-digit strings "01" to "12" and passed in calendar order, so
		// each argument's position matches its month.
		list = Drawhelp
				.getEveryMonthCount(CursorBackList
						.getMonthCount(sqlhelp, "01"), CursorBackList
						.getMonthCount(sqlhelp, "02"), CursorBackList
						.getMonthCount(sqlhelp, "03"), CursorBackList
						.getMonthCount(sqlhelp, "04"), CursorBackList
						.getMonthCount(sqlhelp, "05"), CursorBackList
						.getMonthCount(sqlhelp, "06"), CursorBackList
						.getMonthCount(sqlhelp, "07"), CursorBackList
						.getMonthCount(sqlhelp, "08"), CursorBackList
						.getMonthCount(sqlhelp, "09"), CursorBackList
						.getMonthCount(sqlhelp, "10"), CursorBackList
						.getMonthCount(sqlhelp, "11"), CursorBackList
						.getMonthCount(sqlhelp, "12"));
		sfv = (SurfaceView) findViewById(R.id.surfaceView1);
		sfh = sfv.getHolder();
		wx = (this.getWindowManager().getDefaultDisplay().getWidth() - sfv
				.getWidth()) / 2;
		centerY = (this.getWindowManager().getDefaultDisplay().getHeight() - sfv
				.getTop()) / 2;
		// Constructed only after list, wx and centerY are set, since it receives all three.
		d_baobiao = new Draw_BaoBiao(sfv, sfh, centerY, wx, list);
	}

	/**
	 * Written on the UI thread (onResume, the click handlers, onStop) and read by the drawing
	 * thread. Volatile makes a cleared value visible to the loop.
	 */
	volatile boolean flag;

	@Override
	public void run() {
		// There is no sleep between frames. A draw already in progress completes before the loop
		// sees the cleared flag.
		while (flag) {
			d_baobiao.draw();
		}
	}

	@Override
	protected void onResume() {
		// Set before start(), otherwise run() could see false and exit at once. A new thread starts
		// only while flag is clear, so a resume after a pause without a stop keeps the running loop.
		if (!flag) {
			flag = true;
			Thread t = new Thread(this);
			t.start();
		}
		super.onResume();
	}

	private void init0() {
		comeback_but = (Button) findViewById(R.id.come_back);
		comeback_but.setOnClickListener(new AllButBill());

		jintian_but = (Button) findViewById(R.id.jintian);
		jintian_but.setOnClickListener(new AllButBill());

		week_but = (Button) findViewById(R.id.week_but);
		week_but.setOnClickListener(new AllButBill());

		month_but = (Button) findViewById(R.id.month_but);
		month_but.setOnClickListener(new AllButBill());

		first_page = (Button) findViewById(R.id.first_page);
		first_page.setOnClickListener(new AllButBill());

		jizhan_but = (Button) findViewById(R.id.jizhan_but);
		jizhan_but.setOnClickListener(new AllButBill());

		check_bill_but = (Button) findViewById(R.id.check_bill_but);
		check_bill_but.setBackgroundResource(R.drawable.li_u41_original);

		licai_but = (Button) findViewById(R.id.licai_but);
		licai_but.setOnClickListener(new AllButBill());

		all_money = (TextView) findViewById(R.id.all_money);
		// Appending "" turns whatever getCountMoney returns into a String for setText.
		all_money
				.setText(CursorBackList.getCountMoney(sqlhelp) + "");
	}

	/**
	 * Most cases clear flag before leaving so that the drawing thread stops. The licai case does
	 * not clear it itself and relies on onStop to do so.
	 */
	class AllButBill implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.jizhan_but:
				flag = false;
				intent = new Intent(Draw_SurfaceView.this,
						InMainActivity.class);
				startActivity(intent);
				finish();
				break;

			case R.id.licai_but: {
				Intent intent = new Intent(Draw_SurfaceView.this,
						LiCaiActivity.class);
				startActivity(intent);
				finish();
				break;
			}

			case R.id.first_page:
				flag = false;
				intent = new Intent(Draw_SurfaceView.this, InMainActivity.class);
				startActivity(intent);
				finish();
				break;

			case R.id.jintian:
				flag = false;
				intent = new Intent(Draw_SurfaceView.this, TodayActivity.class);
				startActivity(intent);
				finish();
				break;

			case R.id.week_but:
				flag = false;
				intent = new Intent(Draw_SurfaceView.this, WeekActivity.class);
				startActivity(intent);
				finish();

				break;

			case R.id.month_but:
				flag = false;
				intent = new Intent(Draw_SurfaceView.this, MonthActivity.class);
				startActivity(intent);
				finish();
				break;
			}
		}
	}

	@Override
	protected void onStop() {
		// Stops the drawing loop first, then closes the helper.
		flag = false;
		sqlhelp.close();
		super.onStop();
	}
}
