/*
 * Drives the "more" screen. It shows the app version, the stored user name and avatar, and a
 * message on/off switch saved through Info. It also offers logout behind a confirmation dialog, a
 * manual update check, and cache clearing. Cache size and cache deletion run on worker threads,
 * which report back through handler with code 0 for "clear finished" and code 1 carrying the size
 * text. The version check shares checkVersion with the silent check made on startup.
 */
package cn.cyrenia.ckj10901777.view;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.db.AppsHistoryManager;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.model.VersionCopyRightResult;
import cn.cyrenia.mcd.widget.DialogTwoBtn;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.base.PushWebView;
import cn.cyrenia.vertify.network.request.NetWorkRequest;
import cn.cyrenia.vertify.network.request.WebServicePool;

public class MoreActivity extends BaseActivity implements View.OnClickListener{
	private View logoutButton;
	private View aboutButton;
	private View clearCacheButton;
	private View refreshVersionButton;
	
	private TextView versionView;
	private ImageView newVersionIcon;
	
	private TextView nameView;
	private TextView cacheSizeView;
	private RemoteImageView iconImageView;
	private Button msgButton;
	private DialogTwoBtn dialog;
    /**
     * Holds the most recent parsed version reply, and each call to checkVersion overwrites it.
     */
    VersionCopyRightResult versionResult;
    
    /**
     * Written from CacheSizeThread and CacheClearThread, and used only to build the size text they
     * send as message 1.
     */
    private double cacheSize = 0.0;
	
	Info info = new Info(context);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_more_layout);
		initTitleBar();
		initViews();
		initData();
	}
	
	private void initViews() {
		msgButton = (Button) findViewById(R.id.btn_msg);
		versionView = (TextView) findViewById(R.id.tv_vserion);
		// Shows the version name of this app's own package, as returned by
		// PublicUtil.getVersionName.
		versionView.setText(PublicUtil.getVersionName(this, getPackageName()));
		aboutButton = findViewById(R.id.aboutButton);
		refreshVersionButton = findViewById(R.id.refreshVersionButton);
		iconImageView = (RemoteImageView)findViewById(R.id.moreIconRemoteImageView);
		nameView = (TextView)findViewById(R.id.moreNameView);
		logoutButton = findViewById(R.id.logoutButton);
		clearCacheButton = findViewById(R.id.clearCacheButton);
		newVersionIcon = (ImageView) findViewById(R.id.iv_newVserion);
		cacheSizeView = (TextView) findViewById(R.id.tv_cache_size);
		
		aboutButton.setOnClickListener(this);
		refreshVersionButton.setOnClickListener(this);
		logoutButton.setOnClickListener(this);
		clearCacheButton.setOnClickListener(this);
	}
	
	private void initTitleBar(){
		Button backButton =(Button)findViewById(R.id.btn_left);
		ButtonColorFilter.setButtonFocusChanged(backButton);
		backButton.setOnClickListener(this);
		((Button)findViewById(R.id.btn_right)).setVisibility(View.GONE);
		((TextView)findViewById(R.id.tv_title)).setText("更多");
	}
	
	private void initData(){
		nameView.setText(info.getRealName());
		iconImageView.setDefaultImage(R.drawable.view_morde_icon_default);
		iconImageView.setImageUrl(info.getUserPic());
		
		// Silent check: with false, no toasts appear, and the only visible effect can be the
		// new-version icon.
		checkVersion(false);
		
		// The switch image is set from the stored setting. The click handler reads the stored
		// value again on each tap and flips both the image and the stored value, so the two stay
		// matched.
		if(info.getMsg()){
			msgButton.setBackgroundResource(R.drawable.view_btn_on);
		}else{
			msgButton.setBackgroundResource(R.drawable.view_btn_off);
		}
		
		msgButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(info.getMsg()){
					msgButton.setBackgroundResource(R.drawable.view_btn_off);
					info.updateMsg(false);
				}else{
					msgButton.setBackgroundResource(R.drawable.view_btn_on);
					info.updateMsg(true);
				}
			}
		});
	}
	
	@Override
	public void onResume(){
		super.onResume();
		
		// A placeholder shows until the worker posts message 1. Recomputing on every resume keeps
		// the figure current after the user returns from other screens.
		cacheSizeView.setText(R.string.cale_caching);
		CacheSizeThread sizeThread = new CacheSizeThread();
		sizeThread.start();
	}
	
	@Override
	public void onDestroy(){
		super.onDestroy();
		if(dialog != null){
			dialog.cancel();
			dialog = null;
		}
	}

	public void onClick(View v) {
		switch (v.getId()) {
		// btn_left is the title-bar back button, registered in initTitleBar.
		case R.id.btn_left:
			this.finish();
			break;
		case R.id.aboutButton:
			Intent intent = new Intent(this,PushWebView.class);
			intent.putExtra("urlStr",YYGYContants.ABOUT_YYGY);
			intent.putExtra("id", "-1");
			startActivity(intent);
			break;
		case R.id.logoutButton://退出登录

			// Only the positive button has a listener in this code. It dismisses the dialog, calls
			// LoginOff on a fresh Info, and finishes this screen.
			DialogTwoBtn.Builder builer_alarm = new DialogTwoBtn.Builder(this)
			.setTitle("温馨提示").setMessage("是否退出当前账号?")
			.setPositiveButton(R.string.alertYES, new android.content.DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,
						int which) {
					dialog.dismiss();
					Info info = new Info(context);
					info.LoginOff();
					
					finish();
				}
			})
			.setNegativeButton(R.string.alertNO, null);
			builer_alarm.show();
			
			break;
		case R.id.clearCacheButton:
			// The toast appears at once, while the deletion itself runs off the UI thread.
			// Completion is signalled later by handler message 0.
			initToast("缓存清除中",Toast.LENGTH_LONG);
			CacheClearThread clearThread = new CacheClearThread();
			clearThread.start();
			break;
		case R.id.refreshVersionButton:
			// Manual check: passing true enables the "checking", "latest version" and "failed"
			// toasts.
			checkVersion(true);
			break;
		default:
			break;
		}
	}
	
	/**
	 * 处理缓存清除完成(0)和缓存大小显示(1)
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler(){
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				initToast("缓存清除完成",Toast.LENGTH_LONG);
				if(dialog != null){
					dialog.dismiss();
				}
				break;
			case 1:
				cacheSizeView.setText(msg.obj.toString());
				break;
			default:
				break;
			}
		};
	};
	
	/**
	 * 检测版本
	 */
    private void checkVersion(final boolean showResult)
    {
    	
        WebServicePool webServicePool = new WebServicePool(new NetWorkRequest.OnSuccessListener()
        {

            @Override
            public void onResponse(String json)
            {
                // A parse that yields null is treated the same as a retFlag other than 1, so both
                // take the failure branch below.
                versionResult = (VersionCopyRightResult) JSONUtil.parserJson(json, VersionCopyRightResult.class);

                if (versionResult != null && 1 == versionResult.getRetFlag())
                {
                    // The local VERSION_CODE constant is parsed as an int and compared with the
                    // server's verCode. For example, local 5 and server 6 shows the new-version
                    // icon in both the silent and the manual mode. A server value of 5 or lower
                    // only produces the "latest version" toast, and only on a manual check.
                    if (Integer.parseInt(YYGYContants.VERSION_CODE) < versionResult.getVerCode())
                    {
                        if (showResult)
                        {
                            newVersionIcon.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            newVersionIcon.setVisibility(View.VISIBLE);
                        }
                    }
                    else
                    {
                        if (showResult)
                        {
                            initToast(R.string.last_version, Toast.LENGTH_SHORT);
                        }
                    }

                }
                else
                {
                    // A bad reply stays silent during the startup check and shows a toast only
                    // when the user asked.
                    if (showResult)
                    {
                        initToast(R.string.check_update_failed, Toast.LENGTH_SHORT);
                    }
                    
                }
            }
        }, new NetWorkRequest.OnErrorListener()
        {
            @Override
            public void onErrorResponse(String result)
            {
                if (showResult)
                {
                    initToast(R.string.check_update_failed, Toast.LENGTH_SHORT);
                }
            }
        }, "json", "{\"deviceType\":\"1\"}", "http://ws.cms.example",YYGYContants.VIEW_UPDATA_SUBURL, "version");

        // The "checking for update" toast is raised before the request starts, so the user sees it
        // while waiting for the reply.
        if(showResult){
        	initToast("检测更新",Toast.LENGTH_SHORT);
        }
        
        webServicePool.doRequest(webServicePool);
    }
    
    /**
	 * 计算Cache文件大小
	 */
	class CacheSizeThread extends Thread{
		public void run() {
			// Adds up the files under PublicUtil.getExternalDestination() on this worker thread,
			// then sends the formatted size to the UI thread as message 1.
			cacheSize = PublicUtil.calculateFileSize(PublicUtil.getExternalDestination());
			Message msg = handler.obtainMessage(1,PublicUtil.formatSizeStr(cacheSize));
			handler.sendMessage(msg);
			super.run();
		}
	}
	
	/**
	 * 清除Cache文件
	 */
	class CacheClearThread extends Thread{
		public void run() {
			// The order is: delete files, report completion with message 0, reset module times,
			// then send a size of 0. The size is set directly rather than measured again.
			PublicUtil.deleteFiles(PublicUtil.getExternalDestination());
			handler.sendEmptyMessage(0);
			
			//清除缓存后，重置所有模块的最后刷新时间
			AppsHistoryManager appsHistoryManager = new AppsHistoryManager(MoreActivity.this);
			appsHistoryManager.resetAllLastTime();
			
			cacheSize = 0;
			
			Message msg = handler.obtainMessage(1,PublicUtil.formatSizeStr(cacheSize));
			handler.sendMessage(msg);
			super.run();
		}
	}
	
}
