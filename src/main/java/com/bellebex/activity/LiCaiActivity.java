/*
 * Shows the current month's balance from SqlHelper.getCountMoney and a navigation bar whose
 * buttons each open another screen and finish this one. onCreate opens the helper, then calls
 * init, which binds the views and listeners and returns the balance TextView for onCreate to fill.
 * onStop closes the helper.
 */
package com.bellebex.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bellebex.cn.R;
import com.bellebex.sql.help.SqlHelper;

public class LiCaiActivity extends Activity {
	private Button licaichongdian_but;
	private Button licaizhitongche_but;
	private Button jizhan_but;
	private Button check_bill_but;
	private Button licai_but;
	private Button licaijianyi;
	private SqlHelper sqlhelp;
	/**
	 * Shared by every click handler; each case overwrites it just before startActivity.
	 */
	private Intent intent;

	@Override
	protected void onCreate(Bundle savedInstanceState) // 用例初始化时调用的事件
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.licaijianyi);
		sqlhelp = new SqlHelper(this);
		sqlhelp.open();
		// init must run first, because it both looks up the views and returns the yue view that
		// receives the balance.
		TextView yue = init();
		yue.setText("您当月的结余为："+sqlhelp.getCountMoney());
	}
	private TextView init()
	{
		licaichongdian_but = (Button) findViewById(R.id.licaichongdianz_but);
		licaizhitongche_but = (Button) findViewById(R.id.licaitongche_but);
		jizhan_but = (Button) findViewById(R.id.jizhan_but);
		check_bill_but = (Button) findViewById(R.id.check_bill_but);
		licai_but =(Button) findViewById(R.id.licai_but);
		licaijianyi = (Button)findViewById(R.id.licaijianyi);
		
		TextView first = (TextView)findViewById(R.id.firstpage);
		TextView firstpage = (TextView)findViewById(R.id.backfirst);
		TextView yue = (TextView)findViewById(R.id.yue);
		
		licaichongdian_but.setOnClickListener(new AllButtonAction());
		licaizhitongche_but.setOnClickListener(new AllButtonAction());
		jizhan_but.setOnClickListener(new AllButtonAction());
		check_bill_but.setOnClickListener(new AllButtonAction());
		licaijianyi.setOnClickListener(new AllButtonAction());
		// licai_but gets no listener, only the background that marks the current section, so
		// tapping it does nothing here.
		licai_but.setBackgroundResource(R.drawable.li_u22_original);
		first.setOnClickListener(new AllButtonAction());
		firstpage.setOnClickListener(new AllButtonAction());
		return yue;
	}
	/**
	 * One instance per view, all writing the activity's intent field. jizhan_but, backfirst and
	 * firstpage all lead to InMainActivity. Every handled case finishes this activity after
	 * starting the next, so Back does not return here. An id with no case, such as licai_but,
	 * falls through the switch with no effect.
	 */
	class AllButtonAction implements View.OnClickListener {

		@Override
		public void onClick(View v) 
		{
			switch(v.getId())
			{
			case R.id.licaichongdianz_but:
				intent = new Intent(LiCaiActivity.this,LicaiChongdianActivity.class);
				startActivity(intent);
				LiCaiActivity.this.finish();
				break;
			case R.id.licaitongche_but:
				intent = new Intent(LiCaiActivity.this,LiCaiZhiTongActivity.class);
				startActivity(intent);
				LiCaiActivity.this.finish();
				break;
			case R.id.jizhan_but:
				intent = new Intent(LiCaiActivity.this,InMainActivity.class);
				startActivity(intent);
				LiCaiActivity.this.finish();
				break;
			case R.id.check_bill_but:
				intent = new Intent(LiCaiActivity.this,TodayActivity.class);
				startActivity(intent);
				LiCaiActivity.this.finish();
				break;
			case R.id.licaijianyi:
				intent = new Intent(LiCaiActivity.this,LiCaiXiangQingJianyi.class);
				startActivity(intent);
				LiCaiActivity.this.finish();
				break;
			case R.id.backfirst:
				intent = new Intent(LiCaiActivity.this,InMainActivity.class);
				startActivity(intent);
				LiCaiActivity.this.finish();
				break;
			case R.id.firstpage:
				intent = new Intent(LiCaiActivity.this,InMainActivity.class);
				startActivity(intent);
				LiCaiActivity.this.finish();
				break;
			}
		}
	}
	@Override
	protected void onStop() {
		// The balance is read only in onCreate, so the helper opened there is closed as soon as
		// the screen stops.
		sqlhelp.close();
		super.onStop();
	}
}
