/*
 * Hosts a WebView that shows a commission-system page whose address and link rules come from a web
 * service reply, and turns taps on shop product links into a second request that decides where the
 * product opens. The constructor inflates the layout, configures the WebView and sends the
 * settings request. ResultHandler receives both replies by message type: it parses the first into
 * detailVo and loads currentUrl. shouldOverrideUrlLoading matches tapped links against detailVo's
 * three URL lists, extracts a product id and requests its status; a positive reply starts
 * CommissionSystemH5Act, otherwise the tapped link is reloaded here.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.vo.inforelease.InfoReleaseDetailVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.FreeAct;
import cn.cyrenia.vertify.activity.ILoadDataEndListener;
import cn.cyrenia.vertify.activity.ISelfViewTopMenuBack;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 佣金系统网页动态视图
 *
 */
public class DynConnectHbView extends LinearLayout implements View.OnClickListener, ISelfViewTopMenuBack {

    private WebView webView;

    private LayoutInflater inflater;
    private Context context;
    private ClientPersionInfo clientInfo;//客户端信息
    /**
     * Given to every WebServicePool together with a request type; handleMessage switches on
     * msg.what using those same type values.
     */
    private ResultHandler handler;
    /**
     * Parsed settings reply; null until a good reply arrives, and its URL lists are read for every
     * intercepted link that does not start with one of the two app-scheme prefixes.
     */
    private InfoReleaseDetailVo detailVo;
    private LoadDataProgress loadProgress;

    /**
     * Method names paired with request types; the two types must differ because ResultHandler
     * tells the replies apart only by msg.what.
     */
    private final String commissionSystemMethod = "getCommissionSystemH5";
    private final int commissionSystemType = 1;
    private final String productActivityMethod = "getIsProductActivityByProductId";
    private final int productActivityType = 2;

    /**
     * Starts as the constructor url, falls back to detailVo's url when empty, and is set to each
     * tapped product link so that link can be reloaded when the product lookup says no.
     */
    private String currentUrl;//当前网页地址
    private FreeAct activity;

    private ILoadDataEndListener loadEndListener;
    private boolean ready = true;

    /**
     * url may be null or empty, in which case the page address from the settings reply is used.
     */
    public DynConnectHbView(Context context, FreeAct activity, String url) {
        super(context);
        this.context = context;
        this.activity = activity;
        this.clientInfo = new ClientPersionInfo(context);
        this.handler = new ResultHandler();
        this.currentUrl = url;
        ready = true;
        initViews();
    }

    /**
     * The settings request is sent last because its reply uses loadProgress and webView, which
     * must already be found and configured.
     */
    private void initViews() {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dyn_connect_hb_viewlayout, null);
        loadProgress = view.findViewById(R.id.dyn_5057_loaddata);
        webView = view.findViewById(R.id.dyn_5057_webview);
        initWebView();
        this.addView(view,new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        loadCommissionSystem(commissionSystemType);
    }

    /**
     * 获取佣金系统配置信息
     */
    private void loadCommissionSystem(int type){
        // Only the app flag is sent; this method is also called again from the retry handler after
        // a failed reply.
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);

        WebServicePool webServicePool = new WebServicePool(type,handler,"json",PublicUtil.map2Json(paramsMap),
                "http://ws.appserver.example",YYGYContants.BUY_SUBURL_PRODUCT,commissionSystemMethod);
        webServicePool.doRequest(webServicePool);
    }

    /**
     * 获取商品是否为平台商品
     * @param productId 商品id
     */
    private void loadProductActivity(int type, String mallType,String productId){
        // mallType is "1", "2" or "3" according to which detailVo list matched; productId can be
        // null when a list-3 link has an idType but no matching parameter.
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
        //1淘宝，2拼多多，3京东
        paramsMap.put("type", mallType);
        //商品id规则
        paramsMap.put("productId", productId);

        WebServicePool webServicePool = new WebServicePool(type,handler,"json",PublicUtil.map2Json(paramsMap),
                "http://ws.appserver.example",YYGYContants.BUY_SUBURL_PRODUCT,productActivityMethod);
        webServicePool.doRequest(webServicePool);
    }

    @SuppressLint({"NewApi", "SetJavaScriptEnabled"})
    private void initWebView(){
        webView.requestFocus();
        webView.requestFocus(View.FOCUS_DOWN);
        //隐藏滚动条
        webView.clearCache(true);
        webView.setVerticalScrollBarEnabled(false);
        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setAllowFileAccess(true);// 设置是否可以访问本地文件
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDomStorageEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setJavaScriptEnabled(true);
        // Passing null keeps the WebView's default user agent.
        webSettings.setUserAgentString(null);// 设置 user-agent值
        // Each setCacheMode call replaces the previous mode, so this LOAD_NO_CACHE setting is the
        // one in effect.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setGeolocationEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith(YYGYContants.URL_TAOBAO)) {
                    if (FunctionPublic.checkPackage("com.taobao.taobao", context)) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri  content_url = Uri.parse("taobao://" +url.substring(YYGYContants.URL_TAOBAO.length(), url.length()));
                        intent.setData(content_url);
                        context.startActivity(intent);
                        return true;
                    }else{
                        view.loadUrl("http://" + url.substring(YYGYContants.URL_TAOBAO.length(), url.length()));
                        return true;
                    }

                }else if(url.startsWith(YYGYContants.URL_PDD)){
                    if(FunctionPublic.checkPackage("com.xunmeng.pinduoduo", context)){
                        Uri uri = Uri.parse("pinduoduo://" + url.substring(YYGYContants.URL_PDD.length(), url.length()));
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        context.startActivity(intent);
                        return true;
                    }else{
                        String newUrl = url.replace("com.xunmeng.pinduoduo","mobile.yangkeduo.com");
                        newUrl = newUrl.replace(YYGYContants.URL_PDD,"https://");
                        view.loadUrl(newUrl);
                        return true;
                    }
                }
                // Each list entry supplies a path fragment and an id parameter name. A match on
                // this list ends the method even when no id parameter is found.
                for (int i = 0; i < detailVo.getTaobaoUrlList().size(); i++) {
                    Log.e("lck", "shouldOverrideUrlLoading: i--------->" + i);
                    if (url.contains(detailVo.getTaobaoUrlList().get(i).getPath())){
                        currentUrl = url;
                        String[] paramList = url.replaceAll(detailVo.getTaobaoUrlList().get(i).getPath(),"").split("&");
                        for (int j = 0; j < paramList.length; j++) {
                            if (paramList[j].startsWith(detailVo.getTaobaoUrlList().get(i).getIdType()) || paramList[j].startsWith("?" + detailVo.getTaobaoUrlList().get(i).getIdType())){
                                String tbId;
                                try {
                                    // The +1 skips the '=' after the name: in "?id=42",
                                    // indexOf("id") is 1, plus 2 plus 1 gives 4, yielding "42". If
                                    // the substring throws, the method returns without any lookup.
                                    tbId = paramList[j].substring(paramList[j].indexOf(detailVo.getTaobaoUrlList().get(i).getIdType() + "") + detailVo.getTaobaoUrlList().get(i).getIdType().length() +1,paramList[j].length());
                                }catch (Exception e){
                                    return true;
                                }
                                // The loop does not stop here, so each matching parameter sends
                                // its own lookup.
                                loadProductActivity(productActivityType, "1",tbId);
                            }
                        }
                        return true;
                    }
                }

                for (int i = 0; i < detailVo.getPddUrlList().size(); i++) {
                    if (url.contains(detailVo.getPddUrlList().get(i).getPath())){
                        currentUrl = url;
                        // 参数匹配使用截取后的地址
                        url = url.substring(url.indexOf(detailVo.getPddUrlList().get(i).getPath()) + detailVo.getPddUrlList().get(i).getPath().length(),url.length());
                        for (int j = 0; j < url.split("&").length; j++) {
                            if (url.split("&")[j].startsWith(detailVo.getPddUrlList().get(i).getIdType())){
                                try {
                                    String productId = url.split("&")[j].substring(url.split("&")[j].indexOf(detailVo.getPddUrlList().get(i).getIdType() + "") + detailVo.getPddUrlList().get(i).getIdType().length() +1, url.split("&")[j].length());
                                    loadProductActivity(productActivityType, "2",productId);
                                }catch (Exception e){}
                                // The first matching parameter ends the method even when its
                                // substring threw and no lookup was sent.
                                return true;
                            }
                        }
                        // url was cut down to its query part above, so the full link saved in
                        // currentUrl is restored for the remaining entries and lists.
                        url = currentUrl;
                    }
                }

                // A match on this list always ends the method.
                for (int i = 0; i < detailVo.getJdUrlList().size(); i++) {
                    if (url.contains(detailVo.getJdUrlList().get(i).getPath())){
                        currentUrl = url;
                        String productId = null;
                        try {
                            if (StringUtil.isNull(detailVo.getJdUrlList().get(i).getIdType())){
                                productId = url.substring(url.indexOf(detailVo.getJdUrlList().get(i).getPath()) + detailVo.getJdUrlList().get(i).getPath().length(),url.indexOf(".html"));
                            }else{
                                String params = url.substring(url.indexOf(detailVo.getJdUrlList().get(i).getPath()) + detailVo.getJdUrlList().get(i).getPath().length(),url.length());
                                // 取最后一个匹配的参数值
                                for (int j = 0; j < params.split("&").length; j++) {
                                    if (params.split("&")[j].startsWith(detailVo.getJdUrlList().get(i).getIdType())){
                                        productId = params.split("&")[j].substring(params.split("&")[j].indexOf(detailVo.getJdUrlList().get(i).getIdType() + "") + detailVo.getJdUrlList().get(i).getIdType().length() +1, params.split("&")[j].length());
                                    }
                                }
                            }
                        }catch (Exception e){
                            return true;
                        }
                        loadProductActivity(productActivityType, "3",productId);
                        return true;
                    }
                }

                // Links matching nothing are reloaded through loadUrl when they start with http
                // (this covers https too); links with any other scheme are ignored.
                if (url.startsWith("http")){
                    loadUrl(url);
                    return true;
                }else{
                    return true;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url,
                                      Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Turns network image loading back on each time a page finishes.
                webView.getSettings().setBlockNetworkImage(false);

            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message,
                                     JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The progress view is hidden only when a page reaches 100 percent.
                if(newProgress == 100){
                    loadProgress.hidden();
                }
            }
        });
    }


    /**
     * Created with no Looper argument, so it is bound to the thread that builds the view and
     * handleMessage runs on that thread. The reply text is read from the "soresult" key of the
     * message bundle.
     */
    class ResultHandler extends Handler{
        private ResultHandler(){

        }
        @Override
        //handler类接收数据
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            msg.getData();
            String result = msg.getData().getString("soresult");
            switch (msg.what) {
                case commissionSystemType:
                    // On a missing, failed or rejected reply the error state is shown with a retry
                    // that shows the loading state and sends the settings request again; detailVo
                    // and the page stay as they were.
                    if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result) || !YYGYContants.checkResult(result)){
                        loadProgress.showError(R.string.loadfail, true,false,"255");
                        loadProgress.setInterfaceRef(new IReloadDataProgress() {
                            @Override
                            public void reloadData() {
                                loadProgress.show(R.string.loaddata, true,true,"255");
                                loadCommissionSystem(commissionSystemType);
                            }
                        });
                        return;
                    }
                    // detailVo is set only here, after a good reply; a non-empty constructor url
                    // takes priority over the url in the reply.
                    detailVo = JsonParserUtil.parseJson2Vo(result, InfoReleaseDetailVo.class);
                    if (StringUtil.isNull(currentUrl)){
                        currentUrl = detailVo.getUrl();
                    }
                    webView.loadUrl(currentUrl);
                    break;
                case productActivityType:
                    // When the check fails nothing else happens, so the tapped link is neither
                    // opened nor reloaded.
                    if (PublicUtil.checkResult(result, "请求失败")) {
                        String isProductActivity = JsonParserBuy.parseNodeResult(result,"isProductActivity");
                        String productUrl = JsonParserBuy.parseNodeResult(result,"url");
                        // Only the value "1" opens the returned url in CommissionSystemH5Act; any
                        // other value reloads currentUrl, which holds the tapped product link.
                        if ("1".equals(isProductActivity)){
                            Intent intent = new Intent(context, CommissionSystemH5Act.class);
                            intent.putExtra("url",productUrl);
                            context.startActivity(intent);
                        }else{
                            loadUrl(currentUrl);
                        }


                    }

                    break;
                default:
                    break;
            }


        }
    }


    @Override
    public void initData() {
        if (loadEndListener != null){
            loadEndListener.onLoadSuccess(2);
        }
    }

    @Override
    public void onRefresh() {
        if (loadEndListener != null){
            loadEndListener.onLoadSuccess(3);
        }
    }

    @Override
    public void setLoadendListener(ILoadDataEndListener loadEndListener) {
        this.loadEndListener = loadEndListener;
    }


    /**
     * 加载网页
     * @param url
     */
    private void loadUrl(String url){
        Log.e("lck", "loadUrl: 加载了网页--------->" +  url);
        webView.loadUrl(url);
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            return super.dispatchKeyEvent(event);
        }
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    if (HQCHApplication.mainActivity.pageGroup == null) {
                        HQCHApplication.mainActivity.finish();
                        break;
                    }
                    HQCHApplication.mainActivity.pageGroup.onKeyDown(
                            KeyEvent.KEYCODE_BACK, event);
                }
                break;
        }
        return true;
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean isOnMethod() {
        return false;
    }

    @Override
    public void init() {

    }

    @Override
    public boolean isCache() {
        return false;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public boolean topMenuLeftBtnOnClick4View() {
        if (webView.canGoBack()){
            webView.goBack();
            return true;
        }else{
            return false;
        }
    }

    @Override
    public boolean topMenuRightBtnOnClick4View() {
        return false;
    }
}
