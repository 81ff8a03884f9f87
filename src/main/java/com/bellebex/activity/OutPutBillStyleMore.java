/*
 * Records a detailed expense made of an amount, a payment method, a consumption category and a
 * free-text note, and stores it through CursorBackList with a SqlHelper opened in onCreate and
 * closed in onDestroy. Two spinner callbacks keep the current choices in fields: the category as
 * an index into str and the payment method as the string itself. The save button combines those
 * fields with the amount and note text fields. The time field is only prefilled for display, and
 * saving does not read it. Every other handled button starts another activity and finishes this
 * one.
 */
package com.bellebex.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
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

public class OutPutBillStyleMore extends Activity {

	private ArrayAdapter<String> adapt;
	private Intent intent;
	/**
	 * Save looks up the category label here using the index in liftstyle, so reordering this array
	 * changes what later saves store.
	 */
	private String[] str = { "衣", "行", "食", "乐", "生活用品" };// 消费的数据类型
	private String[] out_style = { "现金", "信用卡", "支付宝", "储存卡" };// 支付的方式
	/**
	 * Payment method text from the second spinner; it stays null until that spinner reports a
	 * selection.
	 */
	private String outstyle;
	/**
	 * Index into str from the category spinner. As an int field it starts at 0, so a save before
	 * any callback stores str[0]. Because the adapter is built from str, the index stays between 0
	 * and 4.
	 */
	private int liftstyle;
	private Spinner live_spinner, out_spinner;
	private EditText output, record_time, record_something;
	private Button save_but, cancle_but, comeback, firstpage;// 其他Activity的跳转
	private Button jizhan_but, check_bill_but;// 记账跟查账
	private Button licai_but;
	private SqlHelper sqlhelp;
	private Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.outlay_main_xiangqing);
		context = this;
		// init runs before the helper is opened. This works because the helper is used only from
		// click handlers, which cannot run before onCreate returns.
		init();
		sqlhelp = new SqlHelper(this);
		sqlhelp.open();

	}

	private void init() {
		output = (EditText) findViewById(R.id.output);
		record_time = (EditText) findViewById(R.id.record_time);
		record_something = (EditText) findViewById(R.id.record_something);
		comeback = (Button) findViewById(R.id.come_back);
		firstpage = (Button) findViewById(R.id.first_page);
		save_but = (Button) findViewById(R.id.save_bill);
		cancle_but = (Button) findViewById(R.id.cancle_bill);
		jizhan_but = (Button) findViewById(R.id.jizhan_but);
		check_bill_but = (Button) findViewById(R.id.check_bill_but);
		licai_but = (Button) findViewById(R.id.licai_but);

		comeback.setOnClickListener(new AllButtonClass());
		firstpage.setOnClickListener(new AllButtonClass());
		save_but.setOnClickListener(new AllButtonClass());
		cancle_but.setOnClickListener(new AllButtonClass());

		jizhan_but.setBackgroundResource(R.drawable.li_u45_original);
		check_bill_but.setOnClickListener(new AllButtonClass());
		licai_but.setOnClickListener(new AllButtonClass());

		// Prefilled with Tool.getTime() when the screen is built; the save path reads only the
		// amount and note fields.
		record_time.setText(Tool.getTime());

		live_spinner = (Spinner) findViewById(R.id.live_spinner);
		out_spinner = (Spinner) findViewById(R.id.out_style_spinner);

		// The adapt field is reused for both spinners. Each spinner keeps the adapter it was
		// given, so reassigning the field below does not affect the category spinner.
		adapt = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, str);
		adapt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		live_spinner.setAdapter(adapt);
		live_spinner.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int position, long arg3) {

				// Only the position is kept here; the save branch turns it into a label through
				// str[liftstyle].
				liftstyle = position;

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});

		adapt = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, out_style);
		adapt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		out_spinner.setAdapter(adapt);
		out_spinner.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int position, long arg3) {

				outstyle = out_style[position];

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});
	}

	class AllButtonClass implements OnClickListener {

		@Override
		public void onClick(View v) {

			switch (v.getId()) {
			case R.id.come_back:
				intent = new Intent(OutPutBillStyleMore.this, InMainActivity.class);
				startActivity(intent);
				finish();
				break;
			case R.id.first_page:
				intent = new Intent(OutPutBillStyleMore.this, InMainActivity.class);
				startActivity(intent);
				finish();
				break;
			case R.id.save_bill:
				// Concatenating with an empty string converts the Editable to a String. An empty
				// amount skips the insert and leaves both text fields untouched.
				String out_money = "" + output.getText();
				String beizhu = "" + record_something.getText();
				// A negative total produces only a warning toast; the insert below still runs when
				// an amount is present.
				int allMoney = CursorBackList.getCountMoney(sqlhelp);
				if (allMoney < 0)
					Tool.showToast(context, "您已经是负资产了，好好工作...");
				if (!out_money.equals("")) {
					CursorBackList.insertMoney(sqlhelp, out_money, outstyle,
							str[liftstyle], beizhu);
					output.setText("");
					// Both text fields are cleared after a save so the next entry starts empty,
					// while the spinner choices and the prefilled time stay as they were.
					record_something.setText("");

					// The confirmation toast appends the label of the category just saved.
					Tool.showToast(context, "省点花哦..." + str[liftstyle]);
				} else {

					Tool.showToast(context, "再接再励...");
				}
				break;
			case R.id.more_data_bill:
				intent = new Intent(OutPutBillStyleMore.this, InComeBillMore.class);
				startActivity(intent);
				finish();
				break;
			case R.id.cancle_bill:
				output.setText("");
				intent = new Intent(OutPutBillStyleMore.this, InMainActivity.class);
				startActivity(intent);
				finish();
				break;
			case R.id.xiangqing_bill:
				intent = new Intent(OutPutBillStyleMore.this, OutPutBillStyleMore.class);
				startActivity(intent);
				finish();
				break;
			case R.id.check_bill_but:
				intent = new Intent(OutPutBillStyleMore.this, TodayActivity.class);
				startActivity(intent);
				finish();
				break;
			case R.id.licai_but:
				intent = new Intent(OutPutBillStyleMore.this, LiCaiActivity.class);
				startActivity(intent);
				finish();
				break;
			}
		}

	}

	@Override
	protected void onDestroy() {
		// Closed before super.onDestroy so the connection ends together with the activity.
		sqlhelp.close();
		super.onDestroy();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
}
