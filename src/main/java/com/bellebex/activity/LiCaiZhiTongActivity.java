/*
 * Turns taps on a screen of buttons and two text links into moves to other activities. onCreate
 * removes the title bar, sets the layout and calls init, which looks up the views and gives most
 * of them a listener of the inner class AllButtonAction. onClick branches on the tapped view's id,
 * and each branch starts a new activity and calls finish, so this screen is closed once the user
 * leaves it.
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

public class LiCaiZhiTongActivity extends Activity {

	/**
	 * Each click branch overwrites this before starting the activity, so no value from an earlier
	 * click is ever read.
	 */
	private Intent intent;
	private Button licaizhitongche_but,licaichongdian_but,licaijianyi,jizhan_but,check_bill_but,licai_but;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, because Android throws once
		// content has been added to the window.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.licaizhitongche); 
		init(); 
		
	}
	private void init(){
		licaizhitongche_but=(Button)findViewById(R.id.licaitongche_but);
		licaichongdian_but=(Button)findViewById(R.id.licaichongdianz_but);
		licaijianyi=(Button)findViewById(R.id.licaijianyi);
		jizhan_but=(Button)findViewById(R.id.jizhan_but);
		check_bill_but=(Button)findViewById(R.id.check_bill_but);
		licai_but=(Button) findViewById(R.id.licai_but);
		TextView first=(TextView) findViewById(R.id.firstpage);
		TextView firstpage=(TextView) findViewById(R.id.backfirst);
		
		licaichongdian_but.setOnClickListener(new AllButtonAction());
		licaijianyi.setOnClickListener(new AllButtonAction());
		jizhan_but.setOnClickListener(new AllButtonAction());
		check_bill_but.setOnClickListener(new AllButtonAction());
		
		// licai_but and licaizhitongche_but get only a background here and no listener, so a tap
		// on either of them matches no case in onClick.
		licai_but.setBackgroundResource(R.drawable.li_u22_original);
		licaizhitongche_but.setBackgroundResource(R.drawable.li_u22_original);
		
		first.setOnClickListener(new AllButtonAction());
		firstpage.setOnClickListener(new AllButtonAction());
	
	}
	class AllButtonAction implements OnClickListener{

		@Override
		public void onClick(View v) {
			// An id that no case names passes through the switch and nothing happens.
			switch(v.getId()){//右边的按钮
			case R.id.jizhan_but:
				allActivity();
					break ;
			case R.id.check_bill_but:
				intent=new Intent(LiCaiZhiTongActivity.this,TodayActivity.class);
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
				intent=new Intent(LiCaiZhiTongActivity.this,LiCaiXiangQingJianyi.class);
				startActivity(intent);
				finish();
					break;
			case R.id.licaichongdianz_but:
				intent=new Intent(LiCaiZhiTongActivity.this,LicaiChongdianActivity.class);
				startActivity(intent);
				finish();
				break;
			}
			
		}
		
	}
	/**
	 * Shared by the jizhan_but, backfirst and firstpage cases, so all three lead to the same
	 * screen.
	 */
	public void allActivity() {	
			intent=new Intent(LiCaiZhiTongActivity.this,InMainActivity.class);
			startActivity(intent);
			finish();
		}
	
	
	
}
