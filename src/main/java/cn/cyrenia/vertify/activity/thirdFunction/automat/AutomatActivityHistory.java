/*
 * Screen that shows a web page whose URL arrives in the launching intent, under a top bar with a
 * back button. onCreate inflates the layout, binds the views, then reads the URL; with no usable
 * URL it closes at once, otherwise initViews colours the bar, shows the loading widget and starts
 * the WebView. The loading widget stays up until the WebView client reports the page finished.
 */
package cn.cyrenia.vertify.activity.thirdFunction.automat;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.widget.JavaScriptObject;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.AppBaseAct;

public class AutomatActivityHistory extends AppBaseAct implements View.OnClickListener {

    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.automat_activity_webview)
    WebView mWebView;
    @BindView(R.id.wid_loaddata)
    LoadDataProgress load;
    @BindView(R.id.rel_topbar)
    RelativeLayout relTopbar;


    /**
     * Read once in onCreate and used only by initWebView's loadUrl.
     */
    private String rewardListUrl;

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.automat_activity_widget_layout);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        rewardListUrl = getIntent().getStringExtra("automatRewardListUrl");

        // The check runs before initViews, so no view is touched or shown when the URL is missing.
        if(StringUtil.isNull(rewardListUrl)){
            initToast("地址错误");
            finish();
            // The return stops onCreate after finish so nothing else runs for a closing activity.
            return;
        }else {
            initViews();
        }
    }

    private void initViews() {
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,relTopbar);
        btnBack.setOnClickListener(this);
        // Shown before the load starts; only onPageFinished hides it.
        load.show(R.string.loaddata);

        // Runs after the bar background is set, since text and button colours are chosen for that
        // bar.
        setTopMenuViewColor();
        initWebView();
    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(relTopbar);
        FunctionPublic.setButtonBg(mContext, btnBack, R.drawable.t_back_new, R.drawable.black_back);
    }

    private void initWebView() {
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setSavePassword(false);
        mWebView.requestFocus();
        // Together with LOAD_NO_CACHE this makes each opening fetch the page fresh.
        mWebView.clearCache(true);
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");

        //允许WebView使用file协议访问文件
        mWebView.getSettings().setAllowFileAccess(true);

        // Page scripts reach this activity's JavaScriptObject through the global name
        // requestFromJs.
        mWebView.addJavascriptInterface(new JavaScriptObject(this), "requestFromJs");

        // The client is installed before loadUrl so the first page's finish event is not missed.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                load.hidden();
                super.onPageFinished(view, url);
            }
        });
        mWebView.loadUrl(rewardListUrl);

    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled; clicks from any other id fall through unhandled.
        switch (v.getId()){
            case R.id.btn_back:
                finish();
                break;
        }
    }
}
