/*
 * An Android screen that shows the service agreement and privacy policy in one of two modes,
 * chosen by the jumpType extra. With "1" it shows a top bar with a back button and a web view,
 * which loads a policy page only after the server reply sets its URL. Otherwise it shows a bottom
 * bar with a checkbox toggle and a confirm button. Confirming records that the protocol was shown
 * and closes the screen. Without a privacyUrl extra, onCreate asks the web service for both URLs,
 * and AgreementHandler stores them and, in top-bar mode, loads the page chosen by agreementType.
 */
package cn.cyrenia.vertify.base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.base.CheckUpdateVo;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.util.HashMap;
import java.util.Map;

/**
 * 协议act
 *
 */
public class AgreementAct extends AppBaseAct {
	public static final String METHOD = "getAgreementUrl";//请求的方法名
	private String privacyUrl;//隐私协议
	private String serviceUrl;//服务协议
	/**
	 * Starts false and changes only through the checkbox text's click listener; the confirm button
	 * reads it.
	 */
	private boolean agreed = false;//是否同意协议
	private Button sureButton;//同意按钮
	private TextView checkboxText;//checkbox
	private TextView serviceText;//服务协议
	private TextView privacyText;//隐私政策
	private AgreementHandler responseHandler;
	private String jumpType;//跳转类型 1 显示顶部导航，否则显示底部同意操作
	private String agreementType;//点击选择的是用户协议还是隐私政策 1用户协议 其他为隐私政策
	private String mainActivityFlag;//标记是否是从主页面跳转过来
	private WebView webView;//用户协议、隐私政策
	private LoadDataProgress loadDataProgress;//加载提示
	private RelativeLayout topMenuView;//标题
	private LinearLayout topMenuLayout;
	private Button backButton;
	private TextView titleText;
	private RelativeLayout sureLayout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.agreement);

		// Any of these extras may be absent and then null; a missing privacyUrl is what triggers
		// the server request further down.
		privacyUrl = getIntent().getStringExtra("privacyUrl");
		serviceUrl = getIntent().getStringExtra("serviceUrl");
		jumpType = getIntent().getStringExtra("jumpType");
		agreementType = getIntent().getStringExtra("agreementType");
		mainActivityFlag = getIntent().getStringExtra("isMainActivity");
		
		sureButton = (Button) findViewById(R.id.agreement_sure);
		checkboxText = (TextView) findViewById(R.id.agreement_tv_checkbox);
		serviceText = (TextView) findViewById(R.id.agreement_tv_service);
		privacyText = (TextView) findViewById(R.id.agreement_tv_privacy);
		webView = (WebView) findViewById(R.id.agreement_webview);
		topMenuLayout = (LinearLayout) findViewById(R.id.agreement_ll_topmenubg);
		backButton = (Button) findViewById(R.id.agreement_btn_back);
		titleText = (TextView) findViewById(R.id.agreement_tv_title);
		sureLayout = (RelativeLayout) findViewById(R.id.agreement_rel_sure);
		topMenuView = (RelativeLayout) findViewById(R.id.agreement_rel_topmenu);
		loadDataProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);

		loadDialog = this.createLoadingDialog(R.string.loaddata);
		initWebView();

		responseHandler = new AgreementHandler();

		// Only the exact string "1" selects the top bar; null or any other value falls through to
		// the bottom agreement bar.
		if ("1".equals(jumpType)) {
			//顶部导航
			sureLayout.setVisibility(View.GONE);
			topMenuLayout.setVisibility(View.VISIBLE);
		} else {
			//底部操作
			sureLayout.setVisibility(View.VISIBLE);
			topMenuLayout.setVisibility(View.GONE);
		}
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// Coming from the main page marks the protocol as shown right away, before the user has
		// agreed to anything.
		if ("1".equals(mainActivityFlag)) {
			//从主页面进来，标记协议已显示
			HQCHApplication.mHelper.setIsShowProtocol("1");
		}

		sureButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The confirm button does nothing but warn until the checkbox has been toggled on;
				// only then is the flag saved and the screen closed.
				if (agreed == false) {
					Toast.makeText(AgreementAct.this, "请同意相关协议及隐私政策", Toast.LENGTH_SHORT).show();
				} else {
					HQCHApplication.mHelper.setIsShowProtocol("1");
					finish();
				}
			}

		});

		checkboxText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The drawable swap is the only visible sign of the state, so agreed and the
				// background must change together.
				if (agreed == true) {
					agreed = false;
					checkboxText.setBackgroundResource(R.drawable.plus_check_unselect);
				} else {
					agreed = true;
					checkboxText.setBackgroundResource(R.drawable.plus_check_select);
				}
			}

		});

		serviceText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(StringUtil.isNotNull(serviceUrl))
				{
					Intent i = new Intent(AgreementAct.this, PublicWebView.class);

					i.putExtra("title", "使用协议");

					i.putExtra("urlStr", serviceUrl + "?name="
							+ AgreementAct.this.getResources().getString(R.string.app_name) + "&appId="
							+ HQCHApplication.CLIENT_FLAG);
					startActivity(i);

				}
			}

		});

		privacyText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(StringUtil.isNotNull(privacyUrl))
				{
					Intent i = new Intent(AgreementAct.this, PublicWebView.class);

					i.putExtra("title", "隐私协议");

					i.putExtra("urlStr", privacyUrl + "?name="
								+ AgreementAct.this.getResources().getString(R.string.app_name) + "&appId="
								+ HQCHApplication.CLIENT_FLAG);
					startActivity(i);
				}
			}

		});
		
		// Only privacyUrl is checked: if a caller passes privacyUrl, no request is made and
		// serviceUrl stays whatever the intent held.
		if(StringUtil.isNull(privacyUrl))
		{
			loadDataProgress.show(R.string.loaddata);
			requestAgreementUrl(1);//未传入url时，从服务器获取隐私协议和服务协议的url
		}
		setTopMenuViewColor();
	}

	private void initWebView() {
		// Caching is turned off and the existing cache cleared, so each visit loads the current
		// page from the network.
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);  //不使用缓存
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		webView.requestFocus();
		webView.clearCache(true);
		webView.getSettings().setDefaultTextEncodingName("UTF-8");
		webView.getSettings().setAllowFileAccess(false);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
			}
		});
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public boolean onJsAlert(WebView view, String d, String uri,
									 JsResult result) {
				return super.onJsAlert(view, d, uri, result);
			}

			@Override
			public void onProgressChanged(WebView view, int progress) {
			}
		});
	}

	private boolean isWebUrl(String url) {
		if (url == null) {
			return false;
		}
		String scheme = Uri.parse(url).getScheme();
		return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
	}

	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuView);
		FunctionPublic.setTextColorFromRootView(topMenuView);
		FunctionPublic.setButtonBg(mContext,backButton,R.drawable.t_back_new, R.drawable.black_back);
	}

	/**
	 * 请求隐私协议，服务协议的url
	 */
	private void requestAgreementUrl(int what) {
		// The app identifier is the only parameter; the reply is delivered to responseHandler with
		// what equal to the value passed in, which is 1 here.
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("appId", HQCHApplication.CLIENT_FLAG);//app的标识
		WebServicePool pool = new WebServicePool(what, responseHandler, "json", map2Json(paramMap),
				"http://ws.platform.example", YYGYContants.BUY_SUBURL_SMS, METHOD);
		// The reply comes back through responseHandler, which hides loadDataProgress shown before
		// this call.
		pool.doRequest(pool);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back behaves differently by entry mode: from the main page it finishes and consumes the
		// key; in top-bar mode it finishes but returns false; in bottom-bar mode it is consumed
		// without closing, so the user must confirm to leave.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if ("1".equals(mainActivityFlag)) {
				finish();
			} else if ("1".equals(jumpType)) {
				finish();
				return false;
			}
			return true;
		}
		// Every key other than Back returns false here without going through the superclass.
		return false;
	}

	/**
	 * The no-argument Handler binds to the looper of the thread that creates it, which is
	 * onCreate's, so handleMessage can touch the views directly.
	 */
	class AgreementHandler extends Handler {
		private AgreementHandler() {
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle data = msg.getData();
			// The raw reply text sits in the message bundle under "soresult".
			String result = data.getString("soresult");

			// Only what == 1 is handled; this must match the value passed to requestAgreementUrl.
			switch (msg.what) {
				case 1: {
					// The progress view is hidden before parsing, so it goes away even when the
					// reply cannot be parsed.
					loadDataProgress.hidden();
					CheckUpdateVo vo = JsonParserDyn.parseJson2Vo(result, CheckUpdateVo.class);
					// If parsing yields null, both URL fields keep their old values and nothing is
					// loaded.
					if (vo != null ) {
						privacyUrl = vo.getSecrecyProtocolUrl();
						serviceUrl = vo.getAgreementProtocolUrl();
						// The reply URLs are always stored, but only top-bar mode loads one;
						// agreementType "1" picks the service agreement, and any other value, null
						// included, picks the privacy policy.
						if ("1".equals(jumpType)){
							if("1".equals(agreementType)){
								titleText.setText("使用协议");
								String url = serviceUrl + "?name="
										+ AgreementAct.this.getResources().getString(R.string.app_name) + "&appId="
										+ HQCHApplication.CLIENT_FLAG;
								// The scheme check runs on the stored URL before the query suffix,
								// so a null or non-web URL sets the title but leaves the web view
								// empty.
								if (isWebUrl(serviceUrl)) {
									webView.loadUrl(url);
								}
							}else{
								titleText.setText("隐私政策");
								String url = privacyUrl + "?name="
										+ AgreementAct.this.getResources().getString(R.string.app_name) + "&appId="
										+ HQCHApplication.CLIENT_FLAG;
								if (isWebUrl(privacyUrl)) {
									webView.loadUrl(url);
								}
							}
						}
					}
					break;
				}
			}
		}

	}
}
