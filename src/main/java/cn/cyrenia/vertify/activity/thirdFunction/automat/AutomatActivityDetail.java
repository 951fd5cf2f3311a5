/*
 * Shows an activity page in a WebView. The page URL either arrives directly in the urlStr intent
 * extra, in which case it loads at once, or is fetched from a web service using the sourceId
 * extra. That reply reaches MessageHandler with what set to 1 and is parsed into activityVo.
 * displayIfLoaded is the single point that starts the WebView, and only once activityVo exists.
 * The LoadDataProgress overlay shows while the request runs and turns into a retry screen if the
 * request fails.
 */
package cn.cyrenia.vertify.activity.thirdFunction.automat;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.function.AutomatActivityVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.JavaScriptObject;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.util.HashMap;
import java.util.Map;

public class AutomatActivityDetail extends AppBaseAct implements View.OnClickListener {
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.automat_activity_webview)
    WebView mWebView;
    @BindView(R.id.wid_loaddata)
    LoadDataProgress load;
    @BindView(R.id.rel_topbar)
    RelativeLayout relTopbar;
    /**
     * Set from the urlStr extra; when it is empty, the URL is requested from the server instead.
     */
    private String activityUrl;

    /**
     * Stays null until a URL is known, and initWebView reads its URL, so the page cannot load
     * before this is set.
     */
    private AutomatActivityVo activityVo;

    /**
     * Created before any request is sent, because requestDetail hands it to the pool to receive
     * the reply.
     */
    private MessageHandler messageHandler;
    private String sourceId;

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.automat_activity_widget_layout);

        sourceId = getIntent().getStringExtra("sourceId");
        activityUrl = getIntent().getStringExtra("urlStr");

        // Binding must follow setContentView and precede initViews, which uses the bound views.
        ButterKnife.bind(this);
        messageHandler = new MessageHandler();
        initViews();
        if(StringUtil.isNotNull(activityUrl)){
            activityVo = new AutomatActivityVo();
            activityVo.setActivityUrl(activityUrl);
            load.hidden();
            displayIfLoaded();
        }else{
            load.show(R.string.loaddata);
            // Request code 1 comes back as msg.what and selects the detail branch in
            // MessageHandler.
            requestDetail(1);
        }

    }

    private void initViews() {
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,relTopbar);
        btnBack.setOnClickListener(this);

        setTopMenuViewColor();
    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(relTopbar);
        FunctionPublic.setButtonBg(mContext, btnBack, R.drawable.t_back_new, R.drawable.black_back);
    }

    /**
     * Sends the member id, app id and sourceId as JSON. The reply arrives asynchronously on
     * messageHandler, with what set to the given request code.
     */
    private void requestDetail(int request) {
        Map<String, Object> argsMap = new HashMap<String, Object>();

        argsMap.put("memberId", getInfo().getUserId());
        argsMap.put("appId", HQCHApplication.CLIENT_FLAG);
        argsMap.put("sourceId", sourceId);

        WebServicePool webServicePool = new WebServicePool(request,
                messageHandler, "json", map2Json(argsMap), "http://ws.service.example", YYGYContants.AUTOMAT_WS,
                "getAutomatActivityDetail");
        webServicePool.doRequest(webServicePool);

    }

    private void displayIfLoaded() {
        if (activityVo != null) {
            initWebView();
        }
    }



    private void initWebView() {
        // Caching is disabled and the existing cache is cleared, so the page is fetched fresh each
        // time.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setSavePassword(false);
        mWebView.requestFocus();
        mWebView.clearCache(true);
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");

        //允许WebView使用file协议访问文件
        mWebView.getSettings().setAllowFileAccess(true);

        //https页面只允许加载http图片等被动内容（兼容模式），不加载http脚本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the overlay once the page has finished loading.
                load.hidden();
                super.onPageFinished(view, url);
            }
        });
        // Scripts in the page reach the JavaScriptObject under the name requestFromJs.
        mWebView.addJavascriptInterface(new JavaScriptObject(this), "requestFromJs");
        mWebView.loadUrl(activityVo.getActivityUrl());


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    class MessageHandler extends Handler {

        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            // The reply text is stored under the key soresult; NO_DATA or WEB_ERROR marks a failed
            // call.
            String result = msg.getData().getString("soresult");
            switch (msg.what) {
                case 1: //获取活动详情
                    if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result))
                    {
                        // The error view offers a retry that repeats the same request with code 1.
                        load.showError(R.string.loadfail, true, false, "255");
                        load.setInterfaceRef(new IReloadDataProgress() {
                            @Override
                            public void reloadData() {
                                requestDetail(1);
                            }
                        });
                    }
                    else
                    {
                        load.hidden();
                        // The parsed object replaces activityVo, and displayIfLoaded loads the
                        // page only if parsing produced a non-null object.
                        activityVo = JsonParserUtil.parseJson2Vo(result,AutomatActivityVo.class);
                        displayIfLoaded();

                    }
                    break;

                default:
                    break;
            }
        }
    }

}
