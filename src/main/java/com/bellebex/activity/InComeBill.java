/*
 * Records a quick income entry. A spinner offers eight income categories and saves the chosen one
 * in income_style. The save button turns the amount text, that category and the current time from
 * Tool.getTime into a Bill, then passes it to insertMoney and passes the same amount to
 * updataAddCount. An empty amount only shows a prompt. The other buttons move to different
 * screens, and "more" opens InComeBillMore for a fuller entry form.
 */
package com.bellebex.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.bellebex.cn.R;
import com.bellebex.modle.Bill;
import com.bellebex.sql.help.SqlHelper;
import com.bellebex.tool.Tool;

public class InComeBill extends Activity {

	private Context context;

	private Button comeback;// 返回

	private Button firstpage;// 首页

	private Button save_but;// 保存

	private Button xiangqing_but;// 更多信息

	private Button cancle_but;// 取消按钮

	private Button check_bill_but;// 账单按钮

	private Button licai_but;// 理财按钮

	private Button jizhan_but;// 记账开关

	private EditText income_money;

	private Spinner incomeSpinner;

	private Intent intent;

	private SqlHelper sqlhelp;

	/**
	 * Holds the last category reported by the spinner listener, and is read when the bill is
	 * saved.
	 */
	private String income_style;

	/**
	 * The same array backs the spinner adapter, so a spinner position indexes it directly.
	 */
	private String[] strStyle = new String[] { "工资", "基金", "兼职", "利息", "中奖",
			"加班", "礼金", "补贴" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.income_main);
		context = this;
		// init only wires views and listeners. The helper is first used inside a click, which can
		// only come after onCreate has opened it.
		init();
		sqlhelp = new SqlHelper(this);
		sqlhelp.open();
	}

	private void init() {
		incomeSpinner = (Spinner) findViewById(R.id.income_spinner);
		income_money = (EditText) findViewById(R.id.input_money);

		comeback = (Button) findViewById(R.id.come_back);
		firstpage = (Button) findViewById(R.id.first_page);
		save_but = (Button) findViewById(R.id.save_bill);
		xiangqing_but = (Button) findViewById(R.id.more_data_bill);
		cancle_but = (Button) findViewById(R.id.cancle_bill);

		jizhan_but = (Button) findViewById(R.id.jizhan_but);
		check_bill_but = (Button) findViewById(R.id.check_bill_but);
		licai_but = (Button) findViewById(R.id.licai_but);

		comeback.setOnClickListener(new AllButtonClass());
		firstpage.setOnClickListener(new AllButtonClass());
		save_but.setOnClickListener(new AllButtonClass());
		xiangqing_but.setOnClickListener(new AllButtonClass());
		cancle_but.setOnClickListener(new AllButtonClass());

		// This button gets only a background, with no listener.
		jizhan_but.setBackgroundResource(R.drawable.li_u45_original);
		check_bill_but.setOnClickListener(new AllButtonClass());
		licai_but.setOnClickListener(new AllButtonClass());

		ArrayAdapter<String> adapt = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, strStyle);
		adapt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		incomeSpinner.setAdapter(adapt);
		incomeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				// Maps the selected position back to its label: position 2 gives "兼职".
				income_style = strStyle[position];
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
	}

	class AllButtonClass implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {

			// Unlike the other navigation cases, this one does not call finish(), so the entry
			// screen stays on the back stack.
			case R.id.check_bill_but:
				intent = new Intent(InComeBill.this, TodayActivity.class);
				startActivity(intent);
				break;

			case R.id.licai_but: {
				Intent intent = new Intent(InComeBill.this, LiCaiActivity.class);
				startActivity(intent);
				finish();
				break;
			}

			case R.id.first_page:
				intent = new Intent(InComeBill.this, InMainActivity.class);
				startActivity(intent);
				finish();
				break;

			case R.id.come_back:
				intent = new Intent(InComeBill.this, InMainActivity.class);
				startActivity(intent);
				finish();
				break;

			case R.id.save_bill:
				// Appending "" converts the Editable to a String. Only an empty string is
				// rejected, and any other text is saved unchanged.
				String money = income_money.getText() + "";
				if (!money.equals("")) {
					Bill bill = new Bill();
					bill.setCunkuang(money);
					bill.setCunkuang_style(income_style);
					bill.setRecord_time(Tool.getTime());
					// The row is inserted first, then the same amount string is passed to
					// updataAddCount.
					sqlhelp.insertMoney(bill);
					sqlhelp.updataAddCount(money);
					Tool.showToast(context, "幸福时刻...");
					// Clearing the field means a second tap sees empty text and shows the prompt
					// instead of saving the amount again.
					income_money.setText("");
				} else {
					Tool.showToast(context, "要努力赚钱啊...");
				}
				break;

			case R.id.more_data_bill:
				intent = new Intent(InComeBill.this, InComeBillMore.class);
				startActivity(intent);
				finish();
				break;

			case R.id.cancle_bill:
				// The field is cleared, the main screen is started, and this one is finished.
				income_money.setText("");
				intent = new Intent(InComeBill.this, InMainActivity.class);
				startActivity(intent);
				finish();
				break;
			}
		}
	}

	@Override
	protected void onDestroy() {
		// Closes the helper opened in onCreate.
		sqlhelp.close();
		super.onDestroy();
	}

}
