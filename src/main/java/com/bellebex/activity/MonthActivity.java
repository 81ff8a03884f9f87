/*
 * Shows a page with a money figure read from the database and buttons that lead to other screens.
 * onCreate removes the title bar, sets the layout, opens SqlHelper and calls init0, which wires
 * the buttons to AllButBill and fills all_money from CursorBackList.getCountMoney. onStop closes
 * the helper. AllButBill switches on the tapped id, and each branch starts an activity and
 * finishes this one.
 */
package com.bellebex.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.bellebex.cn.R;
import com.bellebex.factory.CursorBackList;
import com.bellebex.sql.help.SqlHelper;

/**
 * 本月主页面
 *
 */
public class MonthActivity extends Activity{
	
	
	private Button jizhan_but,check_bill_but,licai_but;
	private Button week_but,month_but,jintian_but,first_page,his_check_but;
	private Intent intent;
	/**
	 * Opened in onCreate and closed in onStop. Its only use is the query made in init0.
	 */
	private SqlHelper sqlhelp;//数据库初始化
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.month_check_bill);
		sqlhelp=new SqlHelper(this);//初始化数据库
		sqlhelp.open();//打开数据库
		init0();
	}
	
	private void init0(){
		
		his_check_but=(Button)findViewById(R.id.history_check_bill);
		his_check_but.setOnClickListener(new AllButBill());
		jintian_but=(Button)findViewById(R.id.jintian);
		jintian_but.setOnClickListener(new AllButBill());
		week_but=(Button)findViewById(R.id.week_but);
		week_but.setOnClickListener(new AllButBill());
		month_but=(Button)findViewById(R.id.month_but);
		// month_but and check_bill_but get only backgrounds here and no listener, so taps on them
		// reach no case in AllButBill.
		month_but.setBackgroundResource(R.drawable.li_u22_original);
		first_page=(Button)findViewById(R.id.first_page);
		first_page.setOnClickListener(new AllButBill());
		jizhan_but=(Button)findViewById(R.id.jizhan_but);
		jizhan_but.setOnClickListener(new AllButBill());
		check_bill_but=(Button)findViewById(R.id.check_bill_but);
		check_bill_but.setBackgroundResource(R.drawable.li_u41_original);
		licai_but=(Button) findViewById(R.id.licai_but);
		licai_but.setOnClickListener(new AllButBill());
		TextView all_money=(TextView)findViewById(R.id.all_money);
		// Concatenating the result with a string literal makes a String whatever type
		// getCountMoney returns, so setText takes it as text and not as a resource id.
		all_money.setText(CursorBackList.getCountMoney(sqlhelp)+"");
	}
	
	class AllButBill implements OnClickListener{

		@Override
		public void onClick(View v) {
			switch(v.getId()){
				case R.id.jizhan_but: 
						intent=new Intent(MonthActivity.this,InMainActivity.class);
						startActivity(intent);
						finish();
						break;
				case R.id.licai_but: {
						// Declares a local intent that shadows the field, so this branch leaves
						// the field unchanged.
						Intent intent=new Intent(MonthActivity.this, LiCaiActivity.class);
						startActivity(intent);
						finish();
						break;
				}
				case R.id.history_check_bill:
						intent=new Intent(MonthActivity.this,Draw_SurfaceView.class);
						startActivity(intent);
						finish();
						break;
				case R.id.first_page:
						intent=new Intent(MonthActivity.this,InMainActivity.class);
						startActivity(intent);
						finish();
						break;
				case R.id.jintian:
					intent=new Intent(MonthActivity.this,TodayActivity.class);
					startActivity(intent);
					finish();
						break;
				case R.id.week_but:
						intent=new Intent(MonthActivity.this,WeekActivity.class);
						startActivity(intent);
						finish();
						break;
						default:
							break;
			}
			
		}
		
	}
	
	@Override
	protected void onStop() {
		// The single query runs in init0 during onCreate, so nothing needs the helper after this
		// point.
		sqlhelp.close();//关闭数据库
		super.onStop();
	}
}
