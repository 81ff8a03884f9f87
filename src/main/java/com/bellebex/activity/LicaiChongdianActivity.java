/*
 * Shows a screen with navigation buttons and five text entries, and sends each tap to another
 * activity. onCreate removes the title bar, sets the layout and calls init, which looks up every
 * view and gives most of them a listener of the inner class AllButtonAction. That listener
 * switches on the tapped view's id. Every branch except default starts a new activity and calls
 * finish, so this screen does not stay open behind the next one.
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

/**
 * 充电站
 *
 */
public class LicaiChongdianActivity extends Activity {

	/**
	 * Rebuilt by each click branch just before startActivity, so it only ever holds the intent of
	 * the current tap.
	 */
	private Intent intent;
	private Button check_bill_but,jizhan_but,licai_but,licaichongdian_but,licaijianyi,licaizhitongche_but;
	/**
	 * The five entries all open LiCaiXiangQingActivity, and their intents carry no extras, so
	 * nothing in the intent says which entry was tapped.
	 */
	private TextView chongdian1,chongdian2,chongdian3,chongdian4,chongdian5;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must run before setContentView on the next line, because a window feature cannot be
		// requested once content is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.licaichongdianzhan);
		init();
	}
	private void init(){
		
		licaichongdian_but=(Button) findViewById(R.id.licaichongdianz_but);
		licaizhitongche_but=(Button) findViewById(R.id.licaitongche_but);
		licaijianyi=(Button) findViewById(R.id.licaijianyi);
		jizhan_but=(Button) findViewById(R.id.jizhan_but);
		check_bill_but=(Button) findViewById(R.id.check_bill_but);
		licai_but=(Button) findViewById(R.id.licai_but);
		TextView first=(TextView) findViewById(R.id.firstpage);
		TextView firstpage=(TextView) findViewById(R.id.backfirst);
		
		chongdian1=(TextView) findViewById(R.id.chongdian1);
		chongdian2=(TextView) findViewById(R.id.chongdian2);
		chongdian3=(TextView) findViewById(R.id.chongdian3);
		chongdian4=(TextView) findViewById(R.id.chongdian4);
		chongdian5=(TextView) findViewById(R.id.chongdian5);
		
		licaizhitongche_but.setOnClickListener(new AllButtonAction());
		licaijianyi.setOnClickListener(new AllButtonAction());
		jizhan_but.setOnClickListener(new AllButtonAction());
		check_bill_but.setOnClickListener(new AllButtonAction());
		
		// licai_but and licaichongdian_but get a background but no listener, so taps on them reach
		// no case in onClick.
		licai_but.setBackgroundResource(R.drawable.li_u22_original);
		licaichongdian_but.setBackgroundResource(R.drawable.li_u41_original);
		
		first.setOnClickListener(new AllButtonAction());
		firstpage.setOnClickListener(new AllButtonAction());
		// Every listener is a new AllButtonAction instance, but the instances hold no state of
		// their own, so one instance would act the same.
		chongdian1.setOnClickListener(new AllButtonAction());
		chongdian2.setOnClickListener(new AllButtonAction());
		chongdian3.setOnClickListener(new AllButtonAction());
		chongdian4.setOnClickListener(new AllButtonAction());
		chongdian5.setOnClickListener(new AllButtonAction());
	}
	class AllButtonAction implements OnClickListener{

		@Override
		public void onClick(View v) {
			switch(v.getId()){//右边的按钮
				case R.id.jizhan_but:
						allActivity();
						break ;
				case R.id.check_bill_but:
						intent=new Intent(LicaiChongdianActivity.this,TodayActivity.class);
						startActivity(intent);
						finish();
						break;
				case R.id.backfirst:
						allActivity();
						break; 
				case R.id.firstpage:
						allActivity();
						break; 
				case R.id.licaijianyi:
						intent=new Intent(LicaiChongdianActivity.this,LiCaiXiangQingJianyi.class);
						startActivity(intent);
						finish();
						break;
				case R.id.licaitongche_but:
						intent=new Intent(LicaiChongdianActivity.this,LiCaiZhiTongActivity.class);
						startActivity(intent);
						finish();
						break;
				// The chongdian1 to chongdian5 cases build identical intents. Adding a sixth entry
				// needs both a listener in init and a case here, or its taps fall to default.
				case R.id.chongdian1:
						intent=new Intent(LicaiChongdianActivity.this,LiCaiXiangQingActivity.class);
						startActivity(intent);
						finish();
						break;
				case R.id.chongdian2:
						intent=new Intent(LicaiChongdianActivity.this,LiCaiXiangQingActivity.class);
						startActivity(intent);
						finish();
						break;
				case R.id.chongdian3:
						intent=new Intent(LicaiChongdianActivity.this,LiCaiXiangQingActivity.class);
						startActivity(intent);
						finish();
						break;
				case R.id.chongdian4:
						intent=new Intent(LicaiChongdianActivity.this,LiCaiXiangQingActivity.class);
						startActivity(intent);
						finish();
						break;
				case R.id.chongdian5:
						intent=new Intent(LicaiChongdianActivity.this,LiCaiXiangQingActivity.class);
						startActivity(intent);
						finish();
						break;  
						// Swallows the ids no case names, including taps on views that were never
						// given this listener.
						default:
							break;
			}
			
		}
		
	}
	/**
	 * Target shared by the jizhan_but, backfirst and firstpage cases. Changing it changes all
	 * three.
	 */
	public void allActivity() {	
			intent=new Intent(LicaiChongdianActivity.this,InMainActivity.class);
			startActivity(intent);
			finish();
		}
	
}
