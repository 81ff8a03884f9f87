/*
 * Shows the home screen: a list of today's records, a two-cell grid for starting an income or
 * expense entry, and today's, this week's and this month's totals. All of it is read through one
 * SqlHelper opened in onCreate. The grid leaves for an entry form, closing the helper and
 * finishing this screen. The two buttons open the bill or LiCai screens and leave this screen
 * running. onStop and onDestroy both close the helper.
 */
package com.bellebex.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.bellebex.cn.R;
import com.bellebex.factory.CursorBackList;
import com.bellebex.factory.GridViewBase;
import com.bellebex.sql.help.SqlHelper;
import com.bellebex.tool.Tool;

import java.util.List;
import java.util.Map;

public class InMainActivity extends Activity {

	private Context context;
	/**
	 * Opened in onCreate before listViewData and the three total lookups, which all read through
	 * it; closed by the grid click, onStop and onDestroy.
	 */
	private SqlHelper sqlhelp;
	private ListView listview;
	private GridView gridview;
	private Button check_but;
	private Button licai_but;
	private GridViewBase gbase;
	private final static int flag = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.viewmain);
		listview = (ListView) findViewById(R.id.main_listview);
		gridview = (GridView) findViewById(R.id.gridview);
		check_but = (Button)findViewById(R.id.check_bill);
		licai_but = (Button)findViewById(R.id.licai_but);
		context = this;
		sqlhelp = new SqlHelper(context);
		sqlhelp.open();
		check_but.setOnClickListener(new CheckBill());
		licai_but.setOnClickListener(new CheckBill());
		gbase = new GridViewBase(this);
		gridview.setAdapter(gbase);
		// Position 0 opens InComeBill and every other position opens OutPutBillStyle. Both paths
		// close the helper and finish this activity, so coming back here runs onCreate again and
		// reopens it.
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {
				if(position == 0)//收入
				{
					Intent intent = new Intent(InMainActivity.this, InComeBill.class);
					startActivity(intent);
					sqlhelp.close();
					InMainActivity.this.finish();
				}
				else//支出
				{
					Intent intent = new Intent(InMainActivity.this, OutPutBillStyle.class);
					startActivity(intent);
					sqlhelp.close();
					InMainActivity.this.finish();
				}
			}
		});
		//初始化数据 Listview
		listViewData();
		//初始化数据TextView
		TextView today = (TextView)findViewById(R.id.today_money);
		TextView week = (TextView)findViewById(R.id.week_money);
		TextView month = (TextView)findViewById(R.id.month_money);
		// Today's total is keyed by the full Tool.getTime() string. The week's total takes only
		// the helper. The month's total takes the two characters at index 5 and 6 of that same
		// string.
		today.setText(CursorBackList.getDayCount(sqlhelp, Tool.getTime())+"");
		week.setText(CursorBackList.getWeekCount(sqlhelp)+"");
		month.setText(CursorBackList.getMonthCount(sqlhelp, Tool.getTime().substring(5, 7))+"");
	}
	
	/*
	 * 加载主界面的第一个ListView的数据
	 */
	public void listViewData()
	{
		//查询当天的列表数据
		List<Map<String, String>> listmap = CursorBackList.backTodayList(sqlhelp);
		//创建适配器
		SimpleAdapter adapt = new SimpleAdapter(context, listmap, R.layout.listiew_body_today, 
				new String[]{"beizhu","qukuang","style"}, new int[]{R.id.dowhat,R.id.out_money,R.id.out_style});
		// SimpleAdapter binds each row map's beizhu, qukuang and style values, in that order, to
		// the dowhat, out_money and out_style views of one row.
		listview.setAdapter(adapt);
	}
		
	//确保程序结束关闭数据库
	@Override
	protected void onStop() {
		// The helper is closed when the screen stops being visible, and again in onDestroy.
		sqlhelp.close();
		super.onStop();
	}
	@Override
	protected void onDestroy() {
		sqlhelp.close();
		super.onDestroy();
	}
	/**
	 * One instance per button, told apart by view id. licai_but opens LiCaiActivity and any other
	 * view opens TodayActivity. Unlike the grid, it neither finishes this screen nor closes the
	 * helper.
	 */
	class CheckBill implements View.OnClickListener
	{

		@Override
		public void onClick(View v) {
			if(v.getId() == R.id.licai_but)
			{
				Intent intent = new Intent(InMainActivity.this, LiCaiActivity.class);
				startActivity(intent);
			}
			else
			{
				Intent intent = new Intent(InMainActivity.this, TodayActivity.class);
				startActivity(intent);
			}
			
		}
		
	}
}
