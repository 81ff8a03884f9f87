/*
 * Shows this month's spending totals for five categories and lets the user open a detail screen
 * for one category or move to other screens. Each total comes from CursorBackList.getLiftGoods,
 * called with a category label and a month string cut from Tool.getTime(). onCreate opens the
 * SqlHelper before init, because init binds the views and then runs the first five reads.
 * onRestart repeats those reads so the totals refresh when the screen returns, and only onDestroy
 * closes the helper. Every handled click starts another activity and finishes this one.
 */
package com.bellebex.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellebex.cn.R;
import com.bellebex.factory.CursorBackList;
import com.bellebex.sql.help.SqlHelper;
import com.bellebex.tool.Tool;

public class LiCaiXiangQingJianyi extends Activity {
	private Button licaichongdian_but;
	private Button licaizhitongche_but;
	private Button jizhan_but;
	private Button check_bill_but;
	private Button licai_but;
	private Button licaijianyi;
	private Intent intent;
	/**
	 * Created fresh for each detail click to carry the chosen category label under the key style.
	 */
	private Bundle bundle;
	
	private SqlHelper sqlhelp;
	
	/**
	 * The five totals are lift_goods for 生活用品, yifu for 衣, hingzou for 行, chifan for 食 and wanle
	 * for 乐.
	 */
	private TextView lift_goods;
	private TextView yifu;
	private TextView hingzou;
	private TextView chifan;
	private TextView wanle;
	
	/**
	 * Detail arrows: go_next1 sends 生活用品, go_next2 衣, go_next3 食, go_next4 行 and go_next5 乐 to
	 * LicaiLiftGoodsActivity.
	 */
	private ImageView go_next1;
	private ImageView go_next2;
	private ImageView go_next3;
	private ImageView go_next4;
	private ImageView go_next5;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) // 用例初始化时调用的事件
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xiangxilicaijianyi);
		sqlhelp = new SqlHelper(this);
		sqlhelp.open();
		init();
	}
	/**
	 * Must run after sqlhelp.open(), since its last step reads the five totals through the helper.
	 * Each call passes the helper, the category label, and the two characters at index 5 and 6 of
	 * Tool.getTime(), and the result is shown as text.
	 */
	private void init()
	{
		TextView title = (TextView)findViewById(R.id.licai_title);
		title.setText("详细理财建议");
		licaichongdian_but = (Button) findViewById(R.id.licaichongdianz_but);
		licaizhitongche_but = (Button) findViewById(R.id.licaitongche_but);
		jizhan_but = (Button) findViewById(R.id.jizhan_but);
		check_bill_but = (Button) findViewById(R.id.check_bill_but);
		licai_but =(Button) findViewById(R.id.licai_but);
		licaijianyi = (Button)findViewById(R.id.licaijianyi);
		
		TextView first = (TextView)findViewById(R.id.firstpage);
		TextView firstpage = (TextView)findViewById(R.id.backfirst);
		lift_goods = (TextView)findViewById(R.id.lift_goods);
		yifu = (TextView)findViewById(R.id.yifu);
		chifan = (TextView)findViewById(R.id.chifan);
		hingzou = (TextView)findViewById(R.id.hingzhou);
		wanle = (TextView)findViewById(R.id.wanle);
		
		go_next1 = (ImageView)findViewById(R.id.go_next1);
		go_next2 = (ImageView)findViewById(R.id.go_next2);
		go_next3 = (ImageView)findViewById(R.id.go_next3);
		go_next4 = (ImageView)findViewById(R.id.go_next4);
		go_next5 = (ImageView)findViewById(R.id.go_next5);
		
		licaichongdian_but.setOnClickListener(new AllButtonAction());
		licaizhitongche_but.setOnClickListener(new AllButtonAction());
		jizhan_but.setOnClickListener(new AllButtonAction());
		check_bill_but.setOnClickListener(new AllButtonAction());
		// licaijianyi and licai_but get highlighted backgrounds but no listener, so tapping them
		// has no effect on this screen.
		licaijianyi.setBackgroundResource(R.drawable.li_u41_original);
		licai_but.setBackgroundResource(R.drawable.li_u22_original);
		first.setOnClickListener(new AllButtonAction());
		firstpage.setOnClickListener(new AllButtonAction());
		go_next1.setOnClickListener(new AllButtonAction());
		go_next2.setOnClickListener(new AllButtonAction());
		go_next3.setOnClickListener(new AllButtonAction());
		go_next4.setOnClickListener(new AllButtonAction());
		go_next5.setOnClickListener(new AllButtonAction());
		
		//生活用品
		lift_goods.setText(CursorBackList.getLiftGoods(sqlhelp, "生活用品", Tool.getTime().substring(5, 7))+"");
		//衣
		yifu.setText(CursorBackList.getLiftGoods(sqlhelp, "衣", Tool.getTime().substring(5, 7))+"");
		//行
		hingzou.setText(CursorBackList.getLiftGoods(sqlhelp, "行", Tool.getTime().substring(5, 7))+"");
		//食
		chifan.setText(CursorBackList.getLiftGoods(sqlhelp, "食", Tool.getTime().substring(5, 7))+"");
		//乐
		wanle.setText(CursorBackList.getLiftGoods(sqlhelp,"乐",Tool.getTime().substring(5, 7))+"");
	}
	
	/**
	 * The helper is closed only here, not in onStop, so it is still open for the reads in
	 * onRestart.
	 */
	@Override
	protected void onDestroy() {
		sqlhelp.close();
		super.onDestroy();
	}
	/**
	 * Before the screen becomes visible again, repeats init's five reads with the same label and
	 * month arguments, so data changed while the screen was stopped is shown. This relies on the
	 * helper still being open, which holds because only onDestroy closes it.
	 */
	@Override
	protected void onRestart() {
		//生活用品
		lift_goods.setText(CursorBackList.getLiftGoods(sqlhelp, "生活用品", Tool.getTime().substring(5, 7))+"");
		//衣
		yifu.setText(CursorBackList.getLiftGoods(sqlhelp, "衣", Tool.getTime().substring(5, 7))+"");
		//行
		hingzou.setText(CursorBackList.getLiftGoods(sqlhelp, "行", Tool.getTime().substring(5, 7))+"");
		//食
		chifan.setText(CursorBackList.getLiftGoods(sqlhelp, "食", Tool.getTime().substring(5, 7))+"");
		//乐
		wanle.setText(CursorBackList.getLiftGoods(sqlhelp,"乐",Tool.getTime().substring(5, 7))+"");
		super.onRestart();
	}
	
	
	/*
	 * 所有的按钮点击事件的处理
	 */
	class AllButtonAction implements View.OnClickListener {
		/**
		 * jizhan_but, backfirst and firstpage all open InMainActivity. The two LiCai buttons and
		 * check_bill_but open their own screens, and each go_next arrow opens the category detail.
		 * Ids without a case do nothing.
		 */
		@Override
		public void onClick(View v) 
		{
			switch(v.getId())
			{
			case R.id.licaichongdianz_but:
				intent = new Intent(LiCaiXiangQingJianyi.this,LicaiChongdianActivity.class);
				startActivity(intent);
				LiCaiXiangQingJianyi.this.finish();
				break;
			case R.id.licaitongche_but:
				intent = new Intent(LiCaiXiangQingJianyi.this,LiCaiZhiTongActivity.class);
				startActivity(intent);
				LiCaiXiangQingJianyi.this.finish();
				break;
			case R.id.jizhan_but:
				intent = new Intent(LiCaiXiangQingJianyi.this,InMainActivity.class);
				startActivity(intent);
				LiCaiXiangQingJianyi.this.finish();
				break;
			case R.id.check_bill_but:
				intent = new Intent(LiCaiXiangQingJianyi.this,TodayActivity.class);
				startActivity(intent);
				LiCaiXiangQingJianyi.this.finish();
				break;
			case R.id.backfirst:
				intent = new Intent(LiCaiXiangQingJianyi.this,InMainActivity.class);
				startActivity(intent);
				LiCaiXiangQingJianyi.this.finish();
				break;
			case R.id.firstpage:
				intent = new Intent(LiCaiXiangQingJianyi.this,InMainActivity.class);
				startActivity(intent);
				LiCaiXiangQingJianyi.this.finish();
				break;
			// Each arrow case builds a new Bundle whose style value names the category, and the
			// detail screen receives it as an extra. For example, go_next1 sends 生活用品.
			case R.id.go_next1:
				intent = new Intent(LiCaiXiangQingJianyi.this,LicaiLiftGoodsActivity.class);
				bundle = new Bundle();
				bundle.putString("style", "生活用品");
				intent.putExtras(bundle);
				startActivity(intent);
				LiCaiXiangQingJianyi.this.finish();
				break;
			case R.id.go_next2:
				intent = new Intent(LiCaiXiangQingJianyi.this,LicaiLiftGoodsActivity.class);
				bundle = new Bundle();
				bundle.putString("style", "衣");
				intent.putExtras(bundle);
				startActivity(intent);
				LiCaiXiangQingJianyi.this.finish();
				break;
			case R.id.go_next3:
				intent = new Intent(LiCaiXiangQingJianyi.this,LicaiLiftGoodsActivity.class);
				bundle = new Bundle();
				bundle.putString("style", "食");
				intent.putExtras(bundle);
				startActivity(intent);
				LiCaiXiangQingJianyi.this.finish();
				break;
			case R.id.go_next4:
				intent = new Intent(LiCaiXiangQingJianyi.this,LicaiLiftGoodsActivity.class);
				bundle = new Bundle();
				bundle.putString("style", "行");
				intent.putExtras(bundle);
				startActivity(intent);
				LiCaiXiangQingJianyi.this.finish();
				break;
			case R.id.go_next5:
				intent = new Intent(LiCaiXiangQingJianyi.this,LicaiLiftGoodsActivity.class);
				bundle = new Bundle();
				bundle.putString("style", "乐");
				intent.putExtras(bundle);
				startActivity(intent);
				LiCaiXiangQingJianyi.this.finish();
				break;
			}
		}
	}
}
