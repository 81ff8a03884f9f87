/*
 * Lets the user record an expense as an amount plus a payment method picked from a spinner, and
 * stores it through CursorBackList using a SqlHelper that is opened in onCreate and closed in
 * onDestroy. The spinner callback keeps the chosen method in a field, and the save button reads
 * that field together with the typed amount. Category and note are passed as empty strings. Every
 * button other than save starts another activity and finishes this one.
 */
package com.bellebex.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.bellebex.cn.R;
import com.bellebex.factory.CursorBackList;
import com.bellebex.sql.help.SqlHelper;
import com.bellebex.tool.Tool;

public class OutPutBillStyle extends Activity {

	private Context context;
	private Intent intent;
	/**
	 * The order of this array sets which payment method each spinner position stores: position 1
	 * stores the second entry.
	 */
	private String[] out_style = { "现金", "信用卡", "支付宝", "储存卡" };// 支付的方式

	private Spinner spinner;
	/**
	 * Set only by the spinner callback and read when saving, so it stays null until the spinner
	 * reports a selection.
	 */
	private String outstyle;// 支付方式的值
	private EditText output;// 输入的支出金额
	private Button save_but, cancle_but, comeback, firstpage, xiangqing_but;
	private Button jizhan_but, check_bill_but;// 记账跟查账
	private Button licai_but;

	private SqlHelper sqlhelp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because Android rejects window feature requests once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.outlay_main);
		context = this;
		// The helper opens here, before any click can reach the save branch, and stays open until
		// onDestroy closes it.
		sqlhelp = new SqlHelper(this);
		sqlhelp.open();
		init();
	}

	private void init() {
		output = (EditText) findViewById(R.id.output);
		comeback = (Button) findViewById(R.id.come_back);
		firstpage = (Button) findViewById(R.id.first_page);
		save_but = (Button) findViewById(R.id.save_bill);
		cancle_but = (Button) findViewById(R.id.cancle_bill);
		jizhan_but = (Button) findViewById(R.id.jizhan_but);
		check_bill_but = (Button) findViewById(R.id.check_bill_but);
		licai_but = (Button) findViewById(R.id.licai_but);

		// Each button gets its own listener instance, but the listener keeps no state, so one
		// shared instance would behave the same.
		comeback.setOnClickListener(new AllButtonClass());
		firstpage.setOnClickListener(new AllButtonClass());
		save_but.setOnClickListener(new AllButtonClass());
		cancle_but.setOnClickListener(new AllButtonClass());

		// This button gets only a background drawable and no click listener, so tapping it does
		// nothing on this screen.
		jizhan_but.setBackgroundResource(R.drawable.li_u45_original);
		check_bill_but.setOnClickListener(new AllButtonClass());
		licai_but.setOnClickListener(new AllButtonClass());

		xiangqing_but = (Button) findViewById(R.id.xiangqing_bill);
		xiangqing_but.setOnClickListener(new AllButtonClass());

		spinner = (Spinner) findViewById(R.id.out_stytle);

		ArrayAdapter<String> adapt = new ArrayAdapter<String>(context,
				android.R.layout.simple_spinner_item, out_style);

		adapt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapt);

		spinner.setOnItemSelectedListener(new OnItemSelectedListenerClass());
	}

	class AllButtonClass implements OnClickListener {

		@Override
		public void onClick(View v) {

			// Dispatches on the clicked view's id; ids without a case fall through the switch and
			// are ignored.
			switch (v.getId()) {
			case R.id.come_back:
				intent = new Intent(OutPutBillStyle.this, InMainActivity.class);
				startActivity(intent);
				finish();
				break;
			case R.id.first_page:
				intent = new Intent(OutPutBillStyle.this, InMainActivity.class);
				startActivity(intent);
				finish();
				break;
			case R.id.save_bill:
				// Concatenating with an empty string turns the Editable into a String, so an
				// untouched field gives an empty string and takes the else branch.
				String out_money = "" + output.getText();
				// The total is read before the insert, so the check does not count this entry. A
				// negative total only shows a warning toast and does not stop the save.
				int allMoney = CursorBackList.getCountMoney(sqlhelp);
				if (allMoney < 0)
					Tool.showToast(context, "您已经是负资产了，好好工作...");
				if (!out_money.equals("")) {
					// Category and note go in as empty strings because this screen collects only
					// the amount and the payment method.
					CursorBackList.insertMoney(sqlhelp, out_money, outstyle, "",
							"");
					output.setText("");
					Tool.showToast(context, "省点花哦...");
				} else {
					Tool.showToast(context, "再接再励...");
				}
				break;
			case R.id.more_data_bill:
				intent = new Intent(OutPutBillStyle.this, InComeBillMore.class);
				startActivity(intent);
				finish();
				break;
			case R.id.cancle_bill:
				output.setText("");
				intent = new Intent(OutPutBillStyle.this, InMainActivity.class);
				startActivity(intent);
				finish();
				break;
			case R.id.xiangqing_bill:
				intent = new Intent(OutPutBillStyle.this, OutPutBillStyleMore.class);
				startActivity(intent);
				finish();
				break;
			case R.id.check_bill_but:
				intent = new Intent(OutPutBillStyle.this, TodayActivity.class);
				startActivity(intent);
				finish();
				break;
			case R.id.licai_but:
				intent = new Intent(OutPutBillStyle.this, LiCaiActivity.class);
				startActivity(intent);
				finish();
				break;
			}
		}

	}

	class OnItemSelectedListenerClass implements OnItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> arg0, View arg1, int position,
				long arg3) {
			// The adapter was built from out_style, so position is always in range.
			outstyle = out_style[position];

		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {

		}
	}

	@Override
	protected void onDestroy() {

		// Closed before super.onDestroy so the database connection does not outlive the activity.
		sqlhelp.close();
		super.onDestroy();
	}
}
