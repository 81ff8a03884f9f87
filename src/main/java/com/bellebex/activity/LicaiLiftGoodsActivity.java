/*
 * Lists the records of one type read from the launching intent, shows that type next to the value
 * of CursorBackList.getLiftGoods in a header, and lets a long press delete a record. onCreate
 * opens SqlHelper, wires the navigation views to AllButtonAction, and then fills both the header
 * and the list through CursorBackList using the same slice of Tool.getTime(). A long press passes
 * the pressed row's id to buildAlert. Its confirm button deletes the record through the still-open
 * helper and then finishes the activity. onDestroy closes the helper.
 */
package com.bellebex.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.bellebex.cn.R;
import com.bellebex.factory.CursorBackList;
import com.bellebex.sql.help.SqlHelper;
import com.bellebex.tool.Tool;

import java.util.List;
import java.util.Map;

public class LicaiLiftGoodsActivity extends Activity{

	private Button  jizhan_but,check_bill_but,licai_but;
	private Button licaichongdian_but,licaijianyi,licaizhitongche_but;
	private Intent intent;
	private SqlHelper sqlhelp;//引用自己的数据库类进行操作
	private Bundle bundle;
	/**
	 * These rows back the adapter. The long-press handler reads the key id from a row by its
	 * position, so each map must carry an id as well as the two keys the adapter displays.
	 */
	private List<Map<String,String>> list;
	private SimpleAdapter adapt;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.licai_month_listview);  
		// The database is opened here and closed in onDestroy, and every query below needs it open.
		sqlhelp=new SqlHelper(this);//初始化数据库
		sqlhelp.open();//打开数据库
		ListView listview=(ListView) findViewById(R.id.main_listview);
		licaichongdian_but=(Button) findViewById(R.id.licaichongdianz_but);
		licaizhitongche_but=(Button) findViewById(R.id.licaitongche_but);
		jizhan_but=(Button) findViewById(R.id.jizhan_but);
		check_bill_but=(Button) findViewById(R.id.check_bill_but);
		licai_but=(Button) findViewById(R.id.licai_but);
		licaijianyi=(Button) findViewById(R.id.licaijianyi);
		TextView first=(TextView) findViewById(R.id.firstpage);
		TextView firstpage=(TextView)findViewById(R.id.backfirst);
		licai_but.setBackgroundResource(R.drawable.li_u22_original);
		TextView style_out=(TextView) findViewById(R.id.style_out);
		first.setOnClickListener(new AllButtonAction());
		firstpage.setOnClickListener(new AllButtonAction());
		licaichongdian_but.setOnClickListener(new AllButtonAction());
		licaizhitongche_but.setOnClickListener(new AllButtonAction());
		jizhan_but.setOnClickListener(new AllButtonAction());
		check_bill_but.setOnClickListener(new AllButtonAction());
		licaijianyi.setOnClickListener(new AllButtonAction());
		// getExtras returns null when the launching intent has no extras, so this activity must be
		// started with a style string or this line throws.
		String lift_goods=getIntent().getExtras().getString("style");
		// substring(5,7) keeps the two characters at indexes 5 and 6 of Tool.getTime(), so that
		// string must be at least 7 characters long. selectStyle cuts the same slice, so the
		// header and the list query the same value.
		style_out.setText("消费类型("+lift_goods+")"+"  $"+CursorBackList.getLiftGoods(sqlhelp, lift_goods, Tool.
				getTime().substring(5,7)));
		selectStyle(listview,lift_goods);
		listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position,long id) {
				// position can index list directly because the adapter shows list in the same
				// order and no header rows are added.
				buildAlert(list.get(position).get("id"));
				// Returning false reports the long press as not consumed by this handler.
				return false;
			}
		});//为listview添加监听事件
		
	}
	private void selectStyle(ListView listview,String lift_goods){
		list = CursorBackList.getLift_Goods(sqlhelp, lift_goods, Tool.getTime().substring(5,7));
		// The two arrays pair by position: beizhu fills do_something and qukuang fills out_money
		// in each row layout.
		adapt = new SimpleAdapter(this, list, R.layout.listiew_body_licai,new String[] { "beizhu","qukuang" },new int[] {R.id.do_something, R.id.out_money });
		listview.setAdapter(adapt);  
	}
	class AllButtonAction implements View.OnClickListener {
		
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			// 右边的按钮
			case R.id.jizhan_but:
				intent = new Intent(LicaiLiftGoodsActivity.this, InMainActivity.class);
				startActivity(intent);
				finish();
				break;
			case R.id.check_bill_but:
				intent = new Intent(LicaiLiftGoodsActivity.this, TodayActivity.class);
				startActivity(intent);
				finish();
				break;
			case R.id.backfirst:
				intent = new Intent(LicaiLiftGoodsActivity.this, InMainActivity.class);
				startActivity(intent);
				finish();
				
				break;
			case R.id.firstpage:
				intent = new Intent(LicaiLiftGoodsActivity.this, InMainActivity.class);
				startActivity(intent);
				finish();
				break;
			case R.id.licaijianyi:
				intent = new Intent(LicaiLiftGoodsActivity.this, LiCaiXiangQingJianyi.class);
				startActivity(intent);
				finish();
				break;
			case R.id.licaichongdianz_but:
				intent = new Intent(LicaiLiftGoodsActivity.this, LicaiChongdianActivity.class);
				startActivity(intent);
				finish();
				break;
			case R.id.licaitongche_but:
				intent = new Intent(LicaiLiftGoodsActivity.this, LiCaiZhiTongActivity.class);
				startActivity(intent);
				finish();
				break;
			}
		}
	}

	public void buildAlert(final String id) {
		new AlertDialog.Builder(this).setTitle("您确定要删除吗？").setPositiveButton("确定",new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Deletes by row id and then closes the screen instead of querying the list again,
				// so the adapter never needs updating.
				CursorBackList.deleteData(sqlhelp, id);
				LicaiLiftGoodsActivity.this.finish();
			}
		}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				
			}
		}).create().show();
	}

	@Override
	protected void onDestroy() {
		// The helper is closed before super.onDestroy. A delete from the dialog depends on it
		// being open, which holds only while the activity is alive.
		sqlhelp.close();//关闭数据库
		super.onDestroy();
	}
}
