/*
 * A fuller version of the income entry screen: besides the amount and a category from the spinner,
 * it takes an editable record time and a note. The time field starts with Tool.getTime(). On save,
 * the amount, category, typed time and note become a Bill, which goes to insertMoney, and the
 * amount is also passed to updataAddCount. An empty amount only shows a prompt. "Back" returns to
 * the quick InComeBill screen, and the other buttons lead elsewhere.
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

public class InComeBillMore extends Activity {

	private Context context;

	private Button comeback;// 返回

	private Button firstpage;// 首页

	private Button save_but;// 保存

	private Button cancle_but;// 取消按钮

	private Button check_bill_but;// 账单按钮

	private Button licai_but;// 理财按钮

	private Button jizhan_but;// 记账开关

	private EditText income_money;

	private Spinner incomeSpinner;

	/**
	 * Filled with Tool.getTime() in init. The user can edit it, and whatever text it holds is
	 * saved as the record time without being checked.
	 */
	private EditText record_time;

	/**
	 * Free-text note saved alongside the entry. It may be left empty.
	 */
	private EditText record_something;

	private Intent intent;

	private SqlHelper sqlhelp;

	private String income_style;

	/**
	 * Same categories as the quick entry screen, and a spinner position indexes into this array.
	 */
	private String[] strStyle = new String[] { "工资", "基金", "兼职", "利息", "中奖",
			"加班", "礼金", "补贴" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.income_main_xiangqing);
		context = this;
		init();
		sqlhelp = new SqlHelper(this);
		sqlhelp.open();
	}

	private void init() {
		incomeSpinner = (Spinner) findViewById(R.id.income_spinner);
		income_money = (EditText) findViewById(R.id.input_money);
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
		// 初始化时间
		record_time.setText(Tool.getTime());

		ArrayAdapter<String> adapt = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, strStyle);
		adapt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		incomeSpinner.setAdapter(adapt);
		incomeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				// Position 0 selects "工资" and position 7 selects "补贴", following the array order.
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

			// No finish() here, so this form stays on the back stack beneath TodayActivity.
			case R.id.check_bill_but:
				intent = new Intent(InComeBillMore.this, TodayActivity.class);
				startActivity(intent);
				break;

			case R.id.licai_but: {
				Intent intent = new Intent(InComeBillMore.this,
						LiCaiActivity.class);
				startActivity(intent);
				finish();
				break;
			}

			case R.id.first_page:
				intent = new Intent(InComeBillMore.this, InMainActivity.class);
				startActivity(intent);
				finish();
				break;

			// Returns to the quick entry screen rather than the main page.
			case R.id.come_back:
				intent = new Intent(InComeBillMore.this, InComeBill.class);
				startActivity(intent);
				finish();
				break;

			case R.id.save_bill:
				String money = income_money.getText() + "";
				// The note is read before the amount check, but it is used only when the amount is
				// non-empty.
				String beizhu = record_something.getText() + "";
				// Only the amount is checked, so an empty note or an edited time string is saved
				// as it is.
				if (!money.equals("")) {
					Bill bill = new Bill();
					bill.setCunkuang(money);
					bill.setCunkuang_style(income_style);
					// The time comes from the text field as typed, not from a new Tool.getTime()
					// call.
					bill.setRecord_time(record_time.getText() + "");
					bill.setBeizhu(beizhu);
					sqlhelp.insertMoney(bill);
					sqlhelp.updataAddCount(money);
					Tool.showToast(context, "幸福时刻...");
					// The amount and note are cleared but the time field is left alone, so the
					// next save reuses the same timestamp unless the user edits it.
					income_money.setText("");
					record_something.setText("");
				} else {
					Tool.showToast(context, "要努力赚钱啊...");
				}
				break;

			case R.id.cancle_bill:
				// Only the amount field is cleared before this screen finishes and the main screen
				// opens.
				income_money.setText("");
				intent = new Intent(InComeBillMore.this, InMainActivity.class);
				startActivity(intent);
				finish();
				break;
			}
		}
	}

	@Override
	protected void onDestroy() {
		// Closes the helper opened in onCreate, before the superclass destroy runs.
		sqlhelp.close();
		super.onDestroy();
	}

}
