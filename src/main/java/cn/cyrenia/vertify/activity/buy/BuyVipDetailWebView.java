/*
 * Shows one VIP card's detail page inside a WebView. onCreate takes groupId from the Intent and
 * initViews wires the back button. loadDetailPage then builds the CMS address from the client
 * flag, user id and groupId, configures the WebView and loads the page. Finally
 * setTopMenuViewColor styles the top bar. Load progress from WebChromeClient drives the progress
 * bar.
 */
package cn.cyrenia.vertify.activity.buy;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.vertify.activity.AppBaseAct;

public class BuyVipDetailWebView extends AppBaseAct {

    private WebView webView;
    /**
     * The url is rebuilt in loadDetailPage; if the Intent had no groupId, string concatenation
     * puts "null" in the query.
     */
    private String url, groupId;
    private ProgressBar progressBar;
    private Button backButton;
    private RelativeLayout topMenuLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buy_vipcard_detail);

        groupId = getIntent().getStringExtra("groupId");
        initViews();
    }

    private void initViews() {
        backButton = (Button) findViewById(R.id.buy_vip_detail_btn_back);
        webView = (WebView) findViewById(R.id.buy_vip_detail_wv);
        progressBar = (ProgressBar) findViewById(R.id.buy_vip_detail_progressbar);
        // The bar stays hidden until WebChromeClient reports progress below 100.
        progressBar.setVisibility(View.GONE);
        ButtonColorFilter.setButtonFocusChanged(backButton);
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                BuyVipDetailWebView.this.finish();
            }
        });

        // loadDetailPage must run first, because it is where topMenuLayout is looked up, and
        // setTopMenuViewColor reads that field.
        loadDetailPage();
        setTopMenuViewColor();
    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenuLayout);
        FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);

    }

    private void loadDetailPage() {
        // Query values are joined as they are; for example, groupId 12 ends the address with
        // "&groupId=12".
        url = HQCHApplication.IP_CMS + "/cms/activity_memberCard.action?appId=" + HQCHApplication.CLIENT_FLAG + "&userId="
                + getInfo().getUserId() + "&groupId=" + groupId;
        topMenuLayout = (RelativeLayout) findViewById(R.id.buy_vip_detail_topmenubg);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
        // Caching is turned off and the cache cleared, so each visit fetches the page fresh.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setJavaScriptEnabled(true);// 可用JS
        webView.getSettings().setPluginState(WebSettings.PluginState.ON); // 启用插件
        webView.requestFocus();
        webView.clearCache(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");// 设置字符编码
        webView.getSettings().setAllowFileAccess(true); // 允许文件
        webView.getSettings().setUseWideViewPort(true);
        // The WebView is told not to store form passwords.
        webView.getSettings().setSavePassword(false);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded in this same WebView, and returning true marks the
                // navigation as handled here.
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
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Values 0 to 99 show the bar and update it; 100 hides it once the page is done.
                if (newProgress != 100) {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                } else {
                    progressBar.setVisibility(View.GONE);
                }
            }

        });
        webView.loadUrl(url);
    }
}
