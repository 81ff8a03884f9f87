/*
 * Shows a detail screen with no data access and a navigation bar. jizhan_but, backfirst and
 * firstpage open InMainActivity, and check_bill_but opens TodayActivity; each finishes this
 * activity. licai_but only receives the background that marks the current section.
 */
package com.bellebex.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bellebex.cn.R;

public class LiCaiXiangQingActivity extends Activity {
	private Button jizhan_but;
	private Button check_bill_but;
	private Button licai_but;
	
	/**
	 * Overwritten by the click handler just before each startActivity.
	 */
	private Intent intent;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) // 用例初始化时调用的事件
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.licaixiangqing);
		init();
	}
	private void init()
	{
		jizhan_but = (Button) findViewById(R.id.jizhan_but);
		check_bill_but = (Button) findViewById(R.id.check_bill_but);
		licai_but =(Button) findViewById(R.id.licai_but);
		TextView first = (TextView)findViewById(R.id.firstpage);
		TextView firstpage = (TextView)findViewById(R.id.backfirst);
		
		jizhan_but.setOnClickListener(new AllButtonAction());
		check_bill_but.setOnClickListener(new AllButtonAction());
		licai_but.setBackgroundResource(R.drawable.li_u22_original);
		first.setOnClickListener(new AllButtonAction());
		firstpage.setOnClickListener(new AllButtonAction());
	}

	/**
	 * Dispatches on view id; an id without a case, such as licai_but, leaves the screen unchanged.
	 */
	class AllButtonAction implements View.OnClickListener {

		@Override
		public void onClick(View v) 
		{
			switch(v.getId())
			{
			case R.id.jizhan_but:
				intent = new Intent(LiCaiXiangQingActivity.this,InMainActivity.class);
				startActivity(intent);
				LiCaiXiangQingActivity.this.finish();
				break;
			case R.id.check_bill_but:
				intent = new Intent(LiCaiXiangQingActivity.this,TodayActivity.class);
				startActivity(intent);
				LiCaiXiangQingActivity.this.finish();
				break;
			case R.id.backfirst:
				intent = new Intent(LiCaiXiangQingActivity.this,InMainActivity.class);
				startActivity(intent);
				LiCaiXiangQingActivity.this.finish();
				break;
			case R.id.firstpage:
				intent = new Intent(LiCaiXiangQingActivity.this,InMainActivity.class);
				startActivity(intent);
				LiCaiXiangQingActivity.this.finish();
				break;
			}
		}
	}
}
