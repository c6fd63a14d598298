/*
 * Splash screen that starts push registration, initializes preferences and stores the device IMEI,
 * then opens `LoginActivity` after 1.5 seconds. Tapping the ad area opens the login screen and
 * then a web page in an external viewer. Tapping the skip area opens the login screen at once. The
 * single runnable `r` is removed before each manual exit and in `onDestroy`, so the delayed jump
 * cannot start the login screen a second time.
 */
package com.ai.ui.partybuild.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.ai.data.GlobalStore;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.contacts.contacts101.rsp.Response;
import com.ai.ui.comm.BaseActivity;
import com.ai.util.AiPreferenceUtils;
import com.ai.util.SystemUtils;
import com.baidu.android.pushservice.PushConstants;
import com.baidu.android.pushservice.PushManager;
import com.baidu.push.example.Utils;

/**
 * 欢迎页面
 */
public class WelcomeActivity extends BaseActivity {
	public static Response response_area;
	public static com.ai.partybuild.protocol.contacts.contacts102.rsp.Response response_org;
	
	private Handler handler = new Handler();
	private Runnable r;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcome);
		
		//百度推送SDK初始化
		PushManager.startWork(this, PushConstants.LOGIN_TYPE_API_KEY,
				Utils.getMetaValue(this, "api_key"));
		// Preferences are initialized here, before any later screen uses them.
		AiPreferenceUtils.init(this);
        GlobalStore.setmIMEI(SystemUtils.getIMEI(this));
        
        r = new Runnable() {

		        @Override
		        public void run() {
		            //从闪屏界面跳转到登录界面
		            enterToHomePage();
		        }
		    };
		    
		findViewById(R.id.rl_ads).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Cancelling the pending runnable first keeps the timer from launching a second
				// login screen.
				handler.removeCallbacks(r);
				enterToHomePage();
				Uri uri = Uri
						.parse("http://mp.weixin.qq.com/s?__biz=MzA3NTEwOTE0Nw==&mid=2650836446&idx=2&sn=432265a54926b8c09580b039143141fd&chksm=8481abaab3f622bcd9099e75b37668fa23a2c4fdf236fe074563617cc66b030b7666dfa5b0b0&scene=0#wechat_redirect");
				// The login screen is started before the web view intent, so the viewer opens on
				// top of it.
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);
				finish();
			}
		});
		findViewById(R.id.ll_quite).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				handler.removeCallbacks(r);
				enterToHomePage();
			}
		});
		initAnimByCode();
	}
	
	private void enterToHomePage() {
		Intent intent = new Intent(this, LoginActivity.class);
		startActivity(intent);
		finish();
	}

	/** 延时进入系统 */
	private void initAnimByCode() {
		//1.5秒后进入系统
        handler.postDelayed(r, 1500);
	}

	@Override
	protected void onDestroy() {
		// Removes a still-pending jump if the splash closes early, for example when the user backs
		// out during the delay.
		handler.removeCallbacks(r);
		super.onDestroy();
	}
}
