/*
 * Shows a list of bill entries for the week, read from the local database, with a total amount
 * above it, and lets the user open one entry's detail screen or jump to other screens. onCreate
 * opens the SqlHelper connection, init0 wires the buttons and fills in the total and the list, and
 * onDestroy closes the connection, so every query here runs between those two calls. Each
 * navigation button starts its target activity and finishes this one.
 */
package com.bellebex.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.bellebex.cn.R;
import com.bellebex.factory.CursorBackList;
import com.bellebex.sql.help.SqlHelper;

import java.util.List;
import java.util.Map;

public class WeekActivity extends Activity {
	private Button his_check_but;
	private Button jintian_but;
	private Button week_but;
	private Button month_but;
	private Button licai_but;

	// wei
	private Button first_page;
	private Button jizhan_but;
	private Button check_bill_but;

	private Intent intent;// 新建意图
	private ListView listview;
	private SqlHelper sqlhelp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 去除标题

		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.week_check_bill_main);
		sqlhelp = new SqlHelper(this);
		// The helper must be opened before init0, because init0 queries it for both the total and
		// the week list.
		sqlhelp.open();
		init0();

	}

	private void init0() {
		his_check_but = (Button) findViewById(R.id.history_check_bill);
		his_check_but.setOnClickListener(new AllButBill());
		jintian_but = (Button) findViewById(R.id.jintian);
		jintian_but.setOnClickListener(new AllButBill());
		week_but = (Button) findViewById(R.id.week_but);
		// The week button gets a fixed background and no click listener, so tapping it does
		// nothing on this screen; check_bill_but below is handled the same way.
		week_but.setBackgroundResource(R.drawable.li_u41_original);
		month_but = (Button) findViewById(R.id.month_but);
		month_but.setOnClickListener(new AllButBill());
		// wei
		first_page = (Button) findViewById(R.id.first_page);
		first_page.setOnClickListener(new AllButBill());
		jizhan_but = (Button) findViewById(R.id.jizhan_but);
		jizhan_but.setOnClickListener(new AllButBill());
		check_bill_but = (Button) findViewById(R.id.check_bill_but);
		check_bill_but.setBackgroundResource(R.drawable.li_u41_original);
		licai_but = (Button) findViewById(R.id.licai_but);
		licai_but.setOnClickListener(new AllButBill());

		TextView all_money = (TextView) findViewById(R.id.all_money);
		// Appending an empty string turns whatever getCountMoney returns into text for the
		// TextView.
		all_money.setText(CursorBackList.getCountMoney(sqlhelp) + "");
		listview = (ListView) findViewById(R.id.main_listview);

		getWeekData();
	}

	// 在listview中添加相应的信息
	public void getWeekData() {
		// The list is final so the click listener can read it. Each row map needs outtime, beizhu
		// and money for display, plus listid for the detail screen.
		final List<Map<String, String>> list = CursorBackList.getWeekList(sqlhelp);
		// SimpleAdapter pairs keys with view ids by position: outtime goes to time, beizhu to
		// dowhat, and money to out_money.
		SimpleAdapter adapt = new SimpleAdapter(this, list,
				R.layout.listiew_body_week,
				new String[] { "outtime", "beizhu", "money" }, new int[] {
						R.id.time, R.id.dowhat, R.id.out_money });
		listview.setAdapter(adapt);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				intent = new Intent(WeekActivity.this,
						CheckBill_XiangqingActivity.class);
				Bundle bundle = new Bundle();
				// The position indexes the same list the adapter shows, so tapping row 0 passes
				// the first map's listid as bill_Id.
				bundle.putString("bill_Id", list.get(position).get("listid"));
				intent.putExtras(bundle);
				startActivityForResult(intent, 1);
			}

		});
	}

	@Override
	protected void onDestroy() {

		// Closes the connection opened in onCreate before the superclass teardown runs.
		sqlhelp.close();
		super.onDestroy();
	}

	/**
	 * One listener class serves every navigation button and dispatches on the view id; an id with
	 * no case does nothing.
	 */
	class AllButBill implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.jizhan_but:
				intent = new Intent(WeekActivity.this, InMainActivity.class);
				startActivity(intent);
				finish();
				break;
			case R.id.licai_but: {
				// This case declares a local intent that shadows the field, so the field is left
				// unchanged here.
				Intent intent = new Intent(WeekActivity.this,
						LiCaiActivity.class);
				startActivity(intent);
				finish();
				break;
			}
			case R.id.history_check_bill:
				intent = new Intent(WeekActivity.this, Draw_SurfaceView.class);
				startActivity(intent);
				finish();
				break;
			// The first-page button goes to the same InMainActivity as jizhan_but.
			case R.id.first_page:
				intent = new Intent(WeekActivity.this, InMainActivity.class);
				startActivity(intent);
				finish();
				break;
			case R.id.jintian:
				intent = new Intent(WeekActivity.this, TodayActivity.class);
				startActivity(intent);
				finish();
				break;
			case R.id.month_but:
				intent = new Intent(WeekActivity.this, MonthActivity.class);
				startActivity(intent);
				finish();
				break;
			}
		}

	}
}
