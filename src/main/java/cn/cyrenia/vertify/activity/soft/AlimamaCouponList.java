/*
 * Shows a coupon list page from the CMS server inside a WebView, under a coloured top bar with a
 * close button. onCreate inflates the layout, and initViews finds the views. initViews then calls
 * loadCouponPage to set up the WebView and start the load, and setTopMenuViewColor to style the
 * bar. The WebViewClient keeps http, https and any other non-Taobao links inside this WebView, and
 * hands Taobao-family schemes back to WebView's default handling. The chrome client drives the
 * progress bar, and the back key steps through WebView history before leaving the screen.
 */
package cn.cyrenia.vertify.activity.soft;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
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
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.vertify.activity.AppBaseAct;

/**
 * 第三方优惠券webview显示页
 */
public class AlimamaCouponList extends AppBaseAct {
    private Button closeButton;
    private RelativeLayout topMenuView;
    private WebView webView;
    private ProgressBar progressBar;
    private String couponUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.alimama_coupon);
        initViews();
    }

    private void initViews() {
        topMenuView = (RelativeLayout) findViewById(R.id.rel_topMenu);
        closeButton = (Button) findViewById(R.id.alimama_btn_close);
        webView = (WebView) findViewById(R.id.alimama_detail_wv);
        progressBar = (ProgressBar) findViewById(R.id.alimama_detail_progressbar);
        // Stays hidden until onProgressChanged reports a value below 100.
        progressBar.setVisibility(View.GONE);

        ButtonColorFilter.setButtonFocusChanged(closeButton);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both calls rely on the views found above, so they must come after the findViewById
        // lines.
        loadCouponPage();
        setTopMenuViewColor();
    }

    /**
     * 设置top的背景色
     */
    @Override
    public void setTopMenuViewColor() {
        //主色调
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuView);

        FunctionPublic.setTextColorFromRootView(topMenuView);

        //关闭按钮背景
        FunctionPublic.setButtonBg(mContext, closeButton, R.drawable.icon_close_white, R.drawable.black_btn_close);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadCouponPage() {
        // The address is the CMS host plus a fixed action path with no query parameters, so every
        // visit requests the same list.
        couponUrl = HQCHApplication.IP_CMS + "/cms/" + "activity_alimamaProductList.action";
        WebSettings webSettings = webView.getSettings();
        // With no-cache mode and the clearCache(true) call below, the page is fetched from the
        // network each time the screen opens.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);//设置JS可用
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.requestFocus();
        webView.clearCache(true);
        webSettings.setDefaultTextEncodingName("UTF-8");

        webSettings.setAllowFileAccess(true);  // 允许访问文件

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading http and https links here and returning true keeps normal web navigation
                // inside this WebView instead of handing it to another app.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                    return true;
                }
                // 淘宝相关协议的url交给WebView默认处理
                if (url.startsWith(YYGYContants.URL_TAOBAO) || url.startsWith("tmall://") ||
                        url.startsWith("tbopen://") || url.startsWith("itaobao://") ||
                        url.startsWith("taobaohd://")) {
                    return false;
                } else { // 非淘宝的url
                    // Any other scheme, such as "mailto:", is fed back into loadUrl on this same
                    // view.
                    view.loadUrl(url);
                    return true;
                }
            }

            // This and onPageFinished only delegate to the superclass, so page start and finish do
            // nothing to the progress bar.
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
                // For example, 40 shows the bar filled to 40, and reaching 100 hides it again.
                if (newProgress != 100) {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                } else {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });

        webView.loadUrl(couponUrl);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is consumed only while the WebView has history to go back to; otherwise the
        // base class handles it as usual.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
