/*
 * Shows one RSS item: onCreate reads a serialized item from the launching intent's "bund" bundle
 * under the key "vo", puts its title and publish time into the header views, and opens the item's
 * link in an embedded WebView. initView must run before fillData, because fillData writes to the
 * views and the WebView that initView looks up. The lifecycle callbacks pass pause and resume on
 * to the WebView and destroy it when the screen ends. Both the back key and the finish button
 * leave through finishPage.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.dyn.DynRssItem5003Vo;
import cn.cyrenia.mcd.widget.LoadDataProgress;

public class DynRssDetail extends Activity implements View.OnClickListener {
    private WebView webView;
    private LoadDataProgress loadProgress;
    private TextView titleView; //标题
    private String title; //标题
    private String pubDate; //发布时间
    private RelativeLayout menuLayout;
    private TextView menuTitleView; //标题

    private DynRssItem5003Vo rssItem;
    private Button finishButton;
    private TextView timeView; //时间

    private View overlay = null;

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dyn_rssdetail);
        loadProgress = (LoadDataProgress) this.findViewById(R.id.wid_loaddata);
        Bundle mBundle = getIntent().getBundleExtra("bund");
        rssItem = (DynRssItem5003Vo) mBundle.getSerializable("vo");
        // When no item was passed, the views are never looked up, webView stays null and the
        // loading progress stays visible; the null checks in the lifecycle methods cover this
        // case.
        if (rssItem != null) {//传入的条目不为空时初始化并填充内容
            title = rssItem.getTitle();
            pubDate = rssItem.getPubDate();
            initView();
            fillData(null, null);
            loadProgress.hidden();
        }
    }

    @SuppressLint({"NewApi", "SetJavaScriptEnabled"})
    private void initView() {
        webView = (WebView) findViewById(R.id.dynrsswebview_webView);
        titleView = (TextView) findViewById(R.id.dynrsswebview_tv_title);
        menuTitleView = (TextView) findViewById(R.id.dynrsswebview_tv_menutitle);
        menuLayout = (RelativeLayout) this.findViewById(R.id.dynrsswebview_rel_menu);
        timeView = (TextView) findViewById(R.id.dynrsswebview_tv_time);
        // 加载menu背景色
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, menuLayout);

        finishButton = (Button) this.findViewById(R.id.dynrsswebview_btn_finish);
        finishButton.setOnClickListener(this);
        ButtonColorFilter.setButtonFocusChanged(finishButton);

        // JavaScript, DOM storage, the database and the app cache are enabled so pages that depend
        // on them can render; NARROW_COLUMNS with overview mode fits wide pages to the screen
        // width.
        WebSettings mWebSettings = webView.getSettings();
        mWebSettings.setPluginState(WebSettings.PluginState.ON);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setJavaScriptEnabled(true); // 支持JS的使用
        mWebSettings.setAppCacheEnabled(true); // 支持缓存
        mWebSettings.setDatabaseEnabled(true); // 开启数据支持
        mWebSettings.setDomStorageEnabled(true);

        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setVerticalScrollBarEnabled(false);// 是否有纵向滚动条
        // Clears any cached pages before the first load, so cached resources are dropped even
        // though the cache mode is LOAD_DEFAULT.
        webView.clearCache(true); // 清空缓存
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true cancels the navigation, so a link such as "mailto:a@b" or a
                // custom app scheme opens nothing; returning false for http: and https: lets the
                // WebView load those pages itself.
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    return true;
                }
                return false;
            }

        });

        webView.loadUrl(rssItem.getLink());
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void fillData(String htmlContent, String backgroundColor) {
        // The header shows the trimmed title, while the menu bar shows the title exactly as
        // received.
        titleView.setText(title.trim());
        menuTitleView.setText(title);
        timeView.setText(pubDate);

        webView.loadUrl(rssItem.getLink());
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dynrsswebview_btn_finish) {
            finishPage();
        }

    }

    @Override
    protected void onDestroy() {
        if (overlay != null)
            overlay = null;
        // Cache clearing and pausing happen before destroy, because the WebView cannot be used
        // after destroy.
        if (webView != null) {
            webView.clearCache(true);
            webView.onPause();
            webView.destroy();
        }
        super.onDestroy();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the WebView's own state is written into the bundle.
        if (webView != null) {
            webView.saveState(outState);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void onBackPressed() {

        finishPage();
    }

    /**
     * The screen closes through the default back handling only while overlay is null.
     */
    private void finishPage() {
        if (overlay == null)
            super.onBackPressed();
    }
}
