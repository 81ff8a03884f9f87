/*
 * Shows the details of one bill whose id arrives as the "bill_Id" extra on the launching intent.
 * onCreate opens a SqlHelper, loads the Bill through CursorBackList.getBeanBill, and only then
 * calls init0, which copies four of the bill's fields into TextViews. The bottom buttons start
 * another screen and finish this one. The helper stays open for the life of the activity and is
 * closed in onDestroy.
 */
package com.bellebex.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.bellebex.cn.R;
import com.bellebex.factory.CursorBackList;
import com.bellebex.modle.Bill;
import com.bellebex.sql.help.SqlHelper;

/**
 * 更多账目信息
 */
public class CheckBill_XiangqingActivity extends Activity {

	private Button check_bill_but;// 账单按钮

	private Button jintian_but;// 今天按钮

	private Button week_but;// 星期按钮

	private Button month_but;// 本月按钮

	private Button his_check_but;// 历史账单按钮

	private Button licai_but;// 理财按钮

	private Button first_page;// 首页按钮

	private Button jizhan_but;// 记账按钮

	/**
	 * Shared by most switch cases in AllButBill; the licai case declares its own local Intent
	 * instead, with the same effect.
	 */
	private Intent intent;

	private Context context;

	/**
	 * Opened in onCreate before the bill lookup, and closed in onDestroy.
	 */
	private SqlHelper sqlhelp;

	/**
	 * Loaded once in onCreate; init0 reads its getters, so it must be assigned before init0 runs.
	 */
	private Bill bill;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.check_bill_xiangqing);
		this.context = this;
		sqlhelp = new SqlHelper(this);
		// The helper must be open before getBeanBill queries through it.
		sqlhelp.open();
		Intent intent = getIntent();
		// The key is case-sensitive and must match the one the launching screen puts into the
		// extras.
		String bill_id = intent.getExtras().getString("bill_Id");
		bill = CursorBackList.getBeanBill(sqlhelp, bill_id);
		// Runs last, because it fills the text views from the bill loaded just above.
		init0();
	}

	private void init0() {

		his_check_but = (Button) findViewById(R.id.history_check_bill);
		his_check_but.setOnClickListener(new AllButBill());

		jintian_but = (Button) findViewById(R.id.jintian);
		// This button gets a background but no click listener, so tapping it does nothing on this
		// screen.
		jintian_but.setBackgroundResource(R.drawable.li_u45_original);

		week_but = (Button) findViewById(R.id.week_but);
		week_but.setOnClickListener(new AllButBill());

		month_but = (Button) findViewById(R.id.month_but);
		month_but.setOnClickListener(new AllButBill());

		first_page = (Button) findViewById(R.id.first_page);
		first_page.setOnClickListener(new AllButBill());

		jizhan_but = (Button) findViewById(R.id.jizhan_but);
		jizhan_but.setOnClickListener(new AllButBill());

		check_bill_but = (Button) findViewById(R.id.check_bill_but);
		// Like the today button, this gets only a background and no listener.
		check_bill_but.setBackgroundResource(R.drawable.li_u41_original);

		licai_but = (Button) findViewById(R.id.licai_but);
		licai_but.setOnClickListener(new AllButBill());
		
		TextView getmoney=(TextView)findViewById(R.id.getoutmoney);
		// Each of these four views shows one Bill getter's string exactly as stored, with no
		// formatting.
		getmoney.setText(bill.getQukuang());
		
		TextView getstyle=(TextView)findViewById(R.id.zhichu_style);
		getstyle.setText(bill.getQukuang_style());
		
		TextView gettime=(TextView)findViewById(R.id.record_time);
		gettime.setText(bill.getRecord_time());
		
		TextView getbeizhu=(TextView)findViewById(R.id.beizhu);
		getbeizhu.setText(bill.getBeizhu());

	}

	/**
	 * One listener class serves every wired button and switches on the view id. Each case starts
	 * its target and calls finish(), so this detail screen does not stay on the back stack. Both
	 * jizhan_but and first_page lead to InMainActivity.
	 */
	class AllButBill implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.jizhan_but:
				intent = new Intent(CheckBill_XiangqingActivity.this,
						InMainActivity.class);
				startActivity(intent);
				finish();
				break;

			case R.id.licai_but: {
				Intent intent = new Intent(CheckBill_XiangqingActivity.this,
						LiCaiActivity.class);
				startActivity(intent);
				finish();
				break;
			}

			case R.id.history_check_bill:
				intent = new Intent(CheckBill_XiangqingActivity.this,
						Draw_SurfaceView.class);
				startActivity(intent);
				finish();
				break;

			case R.id.first_page:
				intent = new Intent(CheckBill_XiangqingActivity.this,
						InMainActivity.class);
				startActivity(intent);
				finish();
				break;

			case R.id.week_but:
				intent = new Intent(CheckBill_XiangqingActivity.this,
						WeekActivity.class);
				startActivity(intent);
				finish();
				break;

			case R.id.month_but:
				intent = new Intent(CheckBill_XiangqingActivity.this,
						MonthActivity.class);
				startActivity(intent);
				finish();
				break;
			}
		}
	}

	@Override
	protected void onDestroy() {
		// Closes the helper opened in onCreate before the superclass teardown runs.
		sqlhelp.close();
		super.onDestroy();
	}
}
