/*
 * Shows the user permission tip page in a web view. onCreate expects a serializable "powerTipVo"
 * extra and closes the screen at once when it is absent. Otherwise initViews wires the finish
 * button, colors the top bar, configures the WebView with JavaScript on and caching off, and loads
 * the title and URL read from ClientPersionInfo. Every link tapped in the page goes to
 * WebViewSchemaUtil.jump2diffFunction instead of being loaded in the view.
 */
package cn.cyrenia.vertify.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.WebViewSchemaUtil;
import cn.cyrenia.mcd.vo.base.PowerTipVo;
import cn.cyrenia.vertify.activity.AppBaseAct;

/**
 * 用户权限提示界面
 */
public class PowerWebView extends AppBaseAct{
	private PowerTipVo tipVo;
	private WebView webView;

	private TextView titleView;
	private Button finishButton;

	private RelativeLayout topMenuLayout;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.powerwebview);
		// The extra only decides whether the screen opens; the title and URL shown come from
		// ClientPersionInfo, not from tipVo.
		tipVo = (PowerTipVo) getIntent().getSerializableExtra("powerTipVo");
		if(tipVo!=null){
			initViews();
		}else{
			finish();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		webView = null;
	}

	@SuppressLint("SetJavaScriptEnabled")
	@SuppressWarnings("deprecation")
	private void initViews() {
		finishButton = (Button) findViewById(R.id.powerwebview_btn_finish);
		finishButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		topMenuLayout = (RelativeLayout) findViewById(R.id.powerwebview_rel_topmenu);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,topMenuLayout);
		webView = (WebView) findViewById(R.id.powerwebview_webView);

		webView.clearCache(true);
		ClientPersionInfo persionInfo = new ClientPersionInfo(mContext);
		titleView = (TextView) findViewById(R.id.powerwebview_tv_title);
		titleView.setText(persionInfo.getUserPowerTipTitle());

		//启用支持javascript
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.getSettings().setSavePassword(false);
		// The JavaScript lint warning this raises is silenced by the SuppressLint annotation on
		// initViews.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		webView.requestFocus();
		webView.clearCache(true);
		webView.getSettings().setDefaultTextEncodingName("UTF-8");
		webView.getSettings().setAllowFileAccess(true);
		
		
		
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				WebViewSchemaUtil.jump2diffFunction(mContext,url);	
				
				// Returning true stops the WebView from navigating by itself, so the page stays on
				// the first URL while each link is handed to the helper above.
				return true;
			}
		});
		webView.loadUrl(persionInfo.getUserPowerTipUrl());
		
		// Must run last because it reads topMenuLayout and finishButton, which are only assigned
		// earlier in this method.
		setTopMenuViewColor();
	}
	
    /**
     * Overrides the base activity hook; it passes both back-button drawables to setButtonBg, which
     * chooses between them.
     */
    @Override
    public void setTopMenuViewColor(){
    	FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext, finishButton,R.drawable.t_back_new,R.drawable.black_back);
	}
}
