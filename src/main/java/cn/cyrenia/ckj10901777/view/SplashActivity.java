/*
 * Shows the splash layout for 1200 ms, then sends the user to LoginActivity when Info holds no
 * user id, or to ViewMyAppList otherwise. Either way the splash screen finishes itself. A pending
 * delayed message is dropped in onDestroy, so leaving early starts neither screen.
 */
package cn.cyrenia.ckj10901777.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;

/**
 * 启动页面
 */
public class SplashActivity extends Activity {
	private MyHandler myHandler;

	@Override
	protected void onDestroy() {
		if (myHandler != null) {
			// Passing null removes every pending message and callback, which cancels the delayed
			// navigation if the splash closes before the 1200 ms elapse.
			myHandler.removeCallbacksAndMessages(null);
		}
		super.onDestroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_splash_layout);
        
		HQCHApplication.isViewing = false;
		HQCHApplication.isDeployAlone = false;
		
		myHandler = new MyHandler();
		// The message code 0 is never examined, because handleMessage routes on any message it
		// receives.
		myHandler.sendEmptyMessageDelayed(0,1200);
		
		
	}
	
	public class MyHandler extends Handler{

		protected MyHandler() {
			super();
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			
			//如果没登录就登录页面
			Info info = new Info(SplashActivity.this);
			String userId = info.getUserId();
			// TextUtils.isEmpty is true for both null and "", so a missing or blank stored id
			// leads to the login screen.
			if(TextUtils.isEmpty(userId)){
				Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
			}else{
				Intent i = new Intent(SplashActivity.this,ViewMyAppList.class);		
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);			
				startActivity(i);
				finish(); 
			}
		}
	}
	
}
