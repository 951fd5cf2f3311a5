/*
 * Hosts a WebView that loads the URL passed in the "url" intent extra, under a themed top bar that
 * shows the page title and a back button. A custom WebViewClient decides for each link whether to
 * hand it to an installed app, rewrite it to a web address, let the WebView load it, or drop it.
 * Network images stay blocked until the first page finishes loading, and the loading indicator
 * hides once progress reaches 100. The top-bar back button and the hardware back key both step
 * back through WebView history until the current page equals the starting URL; from there the
 * button finishes the activity and the key falls back to default handling.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.AppBaseAct;

import java.util.List;

public class CommissionSystemH5Act extends AppBaseAct implements View.OnClickListener {


    private LoadDataProgress loadProgress;

    private WebView webView;
    /**
     * The start address from the intent. It is also the stop point for back navigation, compared
     * by exact string equality with webView.getUrl().
     */
    private String url;
    private RelativeLayout topMenuLayout;// 顶部菜单
    private Button backButton;
    private TextView titleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dyn_connect_hb_viewlayout);
        // Read before initViews(), which loads this URL as its last step.
        url = getIntent().getStringExtra("url");
        initViews();
        setTopMenuViewColor();

    }

    /**
     * Recolors the top bar's text and lets FunctionPublic.setButtonBg choose between the two
     * back-button drawables.
     */
    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenuLayout);//设置聚合的topmenu的text为color
        FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
    }

    @SuppressLint({"SetJavaScriptEnabled", "InlinedApi"})
    private void initViews() {
        loadProgress = (LoadDataProgress) findViewById(R.id.dyn_5057_loaddata);
        webView = (WebView) findViewById(R.id.dyn_5057_webview);
        topMenuLayout = (RelativeLayout) findViewById(R.id.spread_binding_topmenubg);
        backButton = (Button) findViewById(R.id.commissionsystem_btn_back);
        titleView = (TextView) findViewById(R.id.commissionsystem_tv_title);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
        topMenuLayout.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this);

        // setting the webview
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Password saving is turned off here and turned off again in onPageFinished.
        webView.getSettings().setSavePassword(false);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.requestFocus();
        webView.getSettings().setJavaScriptEnabled(true);
        // Together with LOAD_NO_CACHE, clearing the cache makes every visit fetch the page from
        // the network.
        webView.clearCache(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        // images are unblocked once the page has finished loading
        webView.getSettings().setBlockNetworkImage(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // The mixed-content setting exists only from Lollipop on; compatibility mode lets an HTTPS
        // page load some HTTP resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings()
                    .setMixedContentMode(
                            WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // set WebView in in-app browser
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith(YYGYContants.URL_TAOBAO)) {
                    if (FunctionPublic.checkPackage("com.taobao.taobao", CommissionSystemH5Act.this)) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse("taobao://" + url.substring(YYGYContants.URL_TAOBAO.length(), url.length()));
                        intent.setData(content_url);
                        startActivity(intent);
                        return true;
                    } else {
                        view.loadUrl("http://" + url.substring(YYGYContants.URL_TAOBAO.length(), url.length()));

                        return true;
                    }

                } else if (url.startsWith(YYGYContants.URL_PDD)) {
                    // Same pattern for the URL_PDD prefix, except that the fallback uses https.
                    if (FunctionPublic.checkPackage("com.xunmeng.pinduoduo", CommissionSystemH5Act.this)) {
                        Uri uri = Uri.parse("pinduoduo://" + url.substring(YYGYContants.URL_PDD.length(), url.length()));
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        return true;
                    } else {

                        view.loadUrl("https://" + url.substring(YYGYContants.URL_PDD.length(), url.length()));

                        return true;
                    }

                } else if (url.startsWith("weixin://wap/pay?")) {
                    // Payment-scheme links go to the system via ACTION_VIEW; if no installed app
                    // handles the scheme, startActivity throws ActivityNotFoundException.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    startActivity(intent);
                    return true;
                } else if (url.startsWith("alipays://") || url.startsWith("alipay://")) {
                    // Both scheme spellings in this branch are passed to the system the same way
                    // as the branch above.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    startActivity(intent);
                    return true;
                } else if (url.startsWith("http")) {
                    // When there is no hit-test result, the WebView loads the link itself and the
                    // method reports it as handled; otherwise returning false lets the WebView
                    // load it normally, so both paths stay inside this view.
                    if (null == view.getHitTestResult()) {
                        view.loadUrl(url);
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    // intercept all other request
                    return true;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Lifts the image block set in initViews; nothing sets the block again, so every
                // later page loads images right away.
                webView.getSettings().setBlockNetworkImage(false);
                webView.getSettings().setSavePassword(false);
                // The top-bar title follows the title of the page that just loaded.
                titleView.setText(view.getTitle());
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message,
                                     JsResult result) {

                return super.onJsAlert(view, url, message, result);

            }

            // 加载进度
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // Only full progress hides the loading view.
                if (newProgress == 100) {
                    loadProgress.hidden();
                }
            }


        });

        webView.loadUrl(url);

    }

    /**
     * Scans the installed packages (queried with flags 0) for an exact package-name match; a null
     * list yields false.
     */
    public static boolean isPDDClientAvailable(Context context) {
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if ((pinfo != null)) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.xunmeng.pinduoduo")) {
                    return true;
                }
            }
        }
        return false;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.commissionsystem_btn_back) {
            // getUrl() can be null before the first load commits; the page is then closed.
            String currentUrl = webView.getUrl();
            if (currentUrl == null || currentUrl.equals(url)) {
                finish();
            } else {
                // Any other page steps one entry back in the WebView history.
                webView.goBack();
            }

        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed only while the WebView has history and the current page differs
        // from the start URL; otherwise the default back handling runs.
        if ((KeyEvent.KEYCODE_BACK == keyCode && webView.canGoBack()) && !webView.getUrl().equals(url)) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
