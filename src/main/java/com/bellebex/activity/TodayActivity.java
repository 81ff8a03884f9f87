/*
 * Shows today's expense entries in a list and the overall total from CursorBackList, using a
 * SqlHelper opened in onCreate and closed in onDestroy. Tapping a row opens a detail activity with
 * that row's id, started for a result with request code 1. The remaining buttons switch to other
 * screens such as week, month, history, the main page or LiCaiActivity, and finish this activity.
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
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.bellebex.cn.R;
import com.bellebex.factory.CursorBackList;
import com.bellebex.sql.help.SqlHelper;

import java.util.List;
import java.util.Map;

public class TodayActivity extends Activity {

	private Button week_but, month_but, jintian_but, his_check_but;
	private Intent intent;
	private Context context;
	private Button jizhan_but, check_bill_but, first_page;
	private Button licai_but;
	private ListView listView;
	private SqlHelper sqlhelp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to precede setContentView, since window features cannot be requested after content
		// is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.today_check_bill_main);
		context = this;
		sqlhelp = new SqlHelper(this);
		// Opened before init0 because init0 immediately reads the total and today's list through
		// the helper.
		sqlhelp.open();
		init0();
	}

	@SuppressWarnings("deprecation")
	private void init0() {
		his_check_but = (Button) findViewById(R.id.history_check_bill);
		his_check_but.setOnClickListener(new AllButBill());
		jintian_but = (Button) findViewById(R.id.jintian);
		// This button and check_bill_but get only background drawables and no listeners, so
		// tapping them does nothing here.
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
		check_bill_but.setBackgroundResource(R.drawable.li_u41_original);
		licai_but = (Button) findViewById(R.id.licai_but);
		licai_but.setOnClickListener(new AllButBill());

		TextView all_money = (TextView) findViewById(R.id.all_money);
		// getCountMoney returns an int, and appending an empty string turns it into text, so -35
		// shows as "-35".
		all_money.setText(CursorBackList.getCountMoney(sqlhelp) + "");

		listView = (ListView) findViewById(R.id.main_listview);
		listViewData();
	}

	/**
	 * Kept as a field so the row click listener reads the same list the adapter displays, which
	 * keeps row positions and list indexes aligned.
	 */
	List<Map<String, String>> listmap;

	// 今天数据显示
	public void listViewData() {
		listmap = CursorBackList.backTodayList(sqlhelp);
		// Each row map supplies beizhu, qukuang and style, shown in dowhat, out_money and
		// out_style in that order. listid is not displayed and is read only on click.
		SimpleAdapter adapt = new SimpleAdapter(context, listmap,
				R.layout.listiew_body_today, new String[] { "beizhu", "qukuang",
						"style" }, new int[] { R.id.dowhat, R.id.out_money,
						R.id.out_style });
		listView.setAdapter(adapt);
		listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {

				intent = new Intent(TodayActivity.this, CheckBill_XiangqingActivity.class);
				Bundle bundle = new Bundle();
				// The row's listid is passed under the key bill_Id, so the detail activity must
				// read that exact key.
				bundle.putString("bill_Id",
						listmap.get(position).get("listid"));
				intent.putExtras(bundle);
				// Started for a result with request code 1. Unlike the navigation buttons, this
				// path does not finish the activity, so it stays beneath the detail screen.
				startActivityForResult(intent, 1);

			}
		});
	}

	class AllButBill implements OnClickListener {

		@Override
		public void onClick(View v) {

			// Each case opens another screen and finishes this one; clicks from views without a
			// case are ignored.
			switch (v.getId()) {
			case R.id.history_check_bill:
				intent = new Intent(TodayActivity.this, Draw_SurfaceView.class);
				startActivity(intent);
				finish();
				break;
			case R.id.first_page:
				intent = new Intent(TodayActivity.this, InMainActivity.class);
				startActivity(intent);
				finish();
				break;
			case R.id.week_but:
				intent = new Intent(TodayActivity.this, WeekActivity.class);
				startActivity(intent);
				finish();
				break;
			case R.id.month_but:
				intent = new Intent(TodayActivity.this, MonthActivity.class);
				startActivity(intent);
				finish();
				break;
			case R.id.jizhan_but:
				intent = new Intent(TodayActivity.this, InMainActivity.class);
				startActivity(intent);
				finish();
				break;
			case R.id.licai_but:
				intent = new Intent(TodayActivity.this, LiCaiActivity.class);
				startActivity(intent);
				finish();
				break;
			}
		}
	}

	@Override
	protected void onDestroy() {
		// Closed before super.onDestroy so the helper does not outlive the activity.
		sqlhelp.close();
		super.onDestroy();
	}
}
