/*
 * Embeds a web page described by a SelfWebItemVo inside a RelativeLayout, with a loading spinner
 * and an optional bottom navigation bar. The constructor stores the item, stops the enclosing
 * ScrollView from intercepting touches, and then runs init() before setupNavBar(). That order is
 * required because setupNavBar() uses the image views that init() looks up. init() configures the
 * WebView and its cookies, and it installs a WebViewClient that sends non-web schemes to external
 * Intents and loads http URLs itself with a Referer header. The bar buttons handle reload, back,
 * forward and opening the item's URL outside the app, and onDestroy() releases the WebView.
 */
package cn.cyrenia.vertify.activity.free.self;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.ZoomButtonsController;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.free.SelfWebItemVo;
import cn.cyrenia.vertify.activity.ISelfView;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * 自定义网页
 */
public class SelfWebView extends RelativeLayout implements View.OnClickListener, ISelfView {
    /**
     * Context passed to the constructor. It is used to inflate the bar, check packages and start
     * most activities, though a few launches go through HQCHApplication.mainActivity instead.
     */
    private Context context;
    private ProgressBar progressBar;

    private View menuView;
    private WebView webView;
    private ScrollView scrollView;
    private ImageView refreshImage;
    private ImageView openImage;//在浏览器中打开
    private ImageView prevImage;
    private ImageView nextImage;
    /**
     * Drawable applied to the bar background, or null when the bar background type is neither 1
     * nor 2.
     */
    private Drawable barBackground;

    /**
     * Loaded in the constructor with a 500 ms duration and fill disabled, so a view does not keep
     * the animated transformation after the animation ends.
     */
    Animation enterAnimation, exitAnimation;

    //数据
    private SelfWebItemVo item;

    /**
     * item and scrollView must be non-null, because both are dereferenced here and in init(). The
     * item's data URL is also dereferenced during init().
     */
    public SelfWebView(Context context, SelfWebItemVo item, ScrollView scrollView) {
        super(context);
        this.context = context;
        this.item = item;
        this.scrollView = scrollView;

        // Keeps the ScrollView and its ancestors from taking over touch gestures, so the page can
        // handle its own scrolling and zooming.
        scrollView.requestDisallowInterceptTouchEvent(true);

        // init() must come first because setupNavBar() calls methods on the image fields that
        // init() assigns.
        init();
        setupNavBar();

        //初始化动画
        enterAnimation = AnimationUtils.loadAnimation(context, R.anim.pop_enter);
        enterAnimation.setDuration(500);
        enterAnimation.setFillEnabled(false);
        enterAnimation.setFillAfter(false);
        exitAnimation = AnimationUtils.loadAnimation(context, R.anim.pop_exit);
        exitAnimation.setDuration(500);
        exitAnimation.setFillEnabled(false);
        exitAnimation.setFillAfter(false);
    }

    /**
     * Adds the children in this order: spinner, bar, then WebView. It then configures the WebView
     * and starts loading the item's URL as its last step.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void init() {
        //progressbar
        progressBar = new ProgressBar(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.addView(progressBar, layoutParams);

        //nav
        menuView = LayoutInflater.from(context).inflate(R.layout.self_webview, null);
        // The bar height is 50 multiplied by YYGYContants.scaleUnite and truncated to int. For
        // example, a scale of 1.5 gives 75 px.
        LayoutParams layoutParams2 = new LayoutParams(LayoutParams.MATCH_PARENT, (int) (50 * YYGYContants.scaleUnite));
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        openImage = (ImageView) menuView.findViewById(R.id.self_webView_img_open);
        refreshImage = (ImageView) menuView.findViewById(R.id.self_webView_img_ref);
        prevImage = (ImageView) menuView.findViewById(R.id.self_webView_img_per);
        nextImage = (ImageView) menuView.findViewById(R.id.self_webView_img_next);
        this.addView(menuView, layoutParams2);

        //web
        webView = new WebView(HQCHApplication.mainActivity);
        LayoutParams layParams = new LayoutParams((LayoutParams.MATCH_PARENT), LayoutParams.MATCH_PARENT);
        // Index 0 makes the WebView the first child, so it is drawn underneath the spinner and the
        // bar.
        this.addView(webView, 0, layParams);

        //是否支持放大缩小
        if ("1".equals(item.getStyle_gesture())) {
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setSavePassword(false);
            webView.getSettings().setBuiltInZoomControls(true);//设置是否显示缩放按钮  
            // On SDK levels above 11, pinch zoom stays active but the on-screen buttons are
            // hidden. Older levels hide them through reflection in setZoomControlGone().
            if (YYGYContants.SDK > 11) {
                webView.getSettings().setDisplayZoomControls(false);
            } else {
                setZoomControlGone(webView);
            }
        }
        // 访问外网的一些支持
        webView.requestFocus();
        // Passing true also deletes the disk cache files, not just the in-memory cache.
        webView.clearCache(true);
        webView.setVerticalScrollBarEnabled(false);
        final WebSettings ws = webView.getSettings();
        ws.setDefaultTextEncodingName("UTF-8");
        ws.setAllowFileAccess(true);
        ws.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        ws.setDomStorageEnabled(true);
        ws.setPluginState(WebSettings.PluginState.ON);
        ws.setJavaScriptEnabled(true);
        ws.setUserAgentString(null);

        // This call comes after LOAD_CACHE_ELSE_NETWORK, so this is the cache mode in effect and
        // pages are fetched from the network.
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        ws.setAppCacheEnabled(true);

        ws.setDomStorageEnabled(true);
        ws.setDatabaseEnabled(true);
        ws.setRenderPriority(WebSettings.RenderPriority.HIGH);
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setGeolocationEnabled(true);//支持位置信息

        // From SDK 19, TEXT_AUTOSIZING replaces the NARROW_COLUMNS algorithm set above.
        if (YYGYContants.SDK >= 19) {
            ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        }

        // From API 21, third-party cookies have to be enabled per WebView. Below that level, only
        // the global accept flag is set.
        if (Build.VERSION.SDK_INT >= 21) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        } else {
            CookieManager.getInstance().setAcceptCookie(true);
        }

        // Every branch of shouldOverrideUrlLoading returns true, so the WebView never follows a
        // link by itself. Links are either handed to an Intent, reloaded through loadUrl, or
        // dropped.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Opens the dialer through callTel() instead of loading the link.
                if (url.startsWith("tel:")) {
                    callTel(url);
                    return true;
                } else if (url.startsWith("mqqopensdkapi:")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    if (HQCHApplication.mainActivity != null) {
                        HQCHApplication.mainActivity.startActivity(intent);
                    }
                    return true;
                } else if (url.startsWith(YYGYContants.URL_TAOBAO)) { //通过WEBVIEW直接打开淘宝应用。
                    boolean isInstalledTaoBao = FunctionPublic.checkPackage("com.taobao.taobao", context);

                    if (isInstalledTaoBao) {//说明安装了淘宝
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url.substring(YYGYContants.URL_TAOBAO.length(), url.length())));
                        intent.setClassName("com.taobao.taobao", "com.taobao.tao.detail.activity.DetailActivity");
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("http://" + url.substring(YYGYContants.URL_TAOBAO.length(), url.length())));
                        context.startActivity(intent);
                    }

                    return true;
                } else if (url.startsWith("weixin://wap/pay?")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    context.startActivity(intent);
                    return true;
                } else if (url.contains("platformapi/startapp")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        context.startActivity(intent);
                    } catch (Exception e) {
                    }
                    return true;
                } else if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                    try {
                        Intent mIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        context.startActivity(mIntent);
                    } catch (Exception e) {
                    }
                    return true;
                } else if (url.startsWith("genseetb://")) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        // NEW_TASK together with SINGLE_TOP puts the target in its own task and
                        // reuses it if it is already on top.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        context.startActivity(intent);
                    } catch (Exception e) {
                    }
                    return true;
                } else if (url.startsWith("http") || url.startsWith("https")) { //给h5调支付宝，微信等做特殊处理
                    Map<String, String> extraHeaders = new HashMap<String, String>();
                    String referer = null;
                    String referer2 = null;
                    try {
                        String currentUrl = webView.getUrl();
                        int comIndex = currentUrl.indexOf(".com");
                        int cnIndex = currentUrl.indexOf(".cn");
                        if (comIndex >= 0) referer = currentUrl.substring(0, comIndex + 4);
                        if (cnIndex >= 0) referer2 = currentUrl.substring(0, cnIndex + 3);
                    } catch (Exception e) {
                    }
                    if (StringUtil.isNotNull(referer)) {
                        extraHeaders.put("Referer", referer);
                    } else if (StringUtil.isNotNull(referer2)) {
                        extraHeaders.put("Referer", referer2);
                    }
                    // For URLs on this host, a fixed Referer replaces any value derived above.
                    if (url.startsWith("https://wx.tenpay.com")) {
                        extraHeaders.put("Referer", "https://secure.ctrip.com");
                    }
                    view.loadUrl(url, extraHeaders);
                    return true;
                } else {
                    // Schemes not matched above are swallowed without loading anything.
                    return true;
                }

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                // The spinner is visible from the start of each page load until onPageFinished
                // hides it.
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                progressBar.setVisibility(View.GONE);
            }

        });

        webView.setWebChromeClient(new WebChromeClient() {

            @Override    //设置响应js 的Alert()函数  
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Defers to the default handling, so alerts behave as if no override were present.
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Grants geolocation to every origin without prompting. The third argument, false,
                // means the grant is not remembered, so this runs again for each request.
                callback.invoke(origin, true, false);//注意个函数，第二个参数就是是否同意定位权限，第三个是是否希望内核记住  
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        });

        // Downloads are not saved here; the URL is passed to whatever app handles ACTION_VIEW for
        // it.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent);
            }
        });
        String url = item.getData_url();
        if (url.startsWith("www.")) url = "http://" + item.getData_url();

        // Cookie setup runs before the first loadUrl so that stored cookies apply to that first
        // request.
        syncCookies(context, url);

        webView.loadUrl(url);

    }

    /**
     * 设置导航栏背景
     */
    private void setupNavBar() {
        // The bar is shown and wired up only when the flag equals "1". Otherwise it is hidden, and
        // none of its buttons get click listeners.
        if (item.getStyle_showNavFlag().equals("1")) {

            refreshImage.setImageDrawable(HQCHApplication.cacheUtil.getCachedDrawable(item.getStyle_refPagePic()));
            prevImage.setImageDrawable(HQCHApplication.cacheUtil.getCachedDrawable(item.getStyle_prePagePic()));
            nextImage.setImageDrawable(HQCHApplication.cacheUtil.getCachedDrawable(item.getStyle_nextPagePic()));
            // The open-in-browser button responds to clicks only when an image for it is
            // configured.
            if (item.getStyle_browsePagePic() != null) {
                openImage.setImageDrawable(HQCHApplication.cacheUtil.getCachedDrawable(item.getStyle_browsePagePic()));
                openImage.setOnClickListener(this);
            }

            refreshImage.setOnClickListener(this);
            prevImage.setOnClickListener(this);
            nextImage.setOnClickListener(this);

            // 底部菜单背景色
            Drawable bg;
            // Type 1 uses a solid color, type 2 uses a cached image, and any other value leaves
            // the bar without a background.
            int type = FunctionPublic.str2int(item.getStyle_barBgType());
            switch (type) {
                case 1:
                    //color
                    int color = FunctionPublic.convertColor(item.getStyle_barBgColor());
                    ColorDrawable barBackgroundColor = new ColorDrawable(color);
                    int alpha = FunctionPublic.str2int(item.getStyle_barBgAlpha());

                    // Converts a 0–100 percentage to a 0–255 alpha. For example, 40 gives 40 × 255
                    // / 100 = 102. Values outside that range leave the drawable's alpha unchanged.
                    if (alpha >= 0 && alpha <= 100) {
                        int cacualteAlpha = (int) (alpha * 255.0f / 100);
                        barBackgroundColor.setAlpha(cacualteAlpha);
                    }
                    bg = barBackgroundColor;
                    break;

                case 2:
                    //image
                    bg = HQCHApplication.cacheUtil.getCachedDrawable(item.getStyle_barBgPic());
                    int barBackgroundAlpha = FunctionPublic.str2int(item.getStyle_barBgAlpha());
                    // Same percentage mapping as for the color case, applied only when the cached
                    // image was found.
                    if (bg != null && barBackgroundAlpha >= 0 && barBackgroundAlpha <= 100) {
                        int cacualteAlpha = (int) (barBackgroundAlpha * 255.0f / 100);
                        bg.setAlpha(cacualteAlpha);
                    }

                    break;

                default:
                    bg = null;
                    break;

            }
            barBackground = bg;

            menuView.setBackgroundDrawable(barBackground);
            // Being clickable makes the bar consume taps on its background, so they do not reach
            // the WebView drawn beneath it.
            menuView.setClickable(true);
        } else {
            menuView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id, and only the four bar buttons are handled. Back and forward do
        // nothing at the ends of the history.
        switch (v.getId()) {
            case R.id.self_webView_img_ref:
                // Deletes cached files before reloading so the current page is fetched again.
                webView.clearCache(true);
                webView.reload();
                break;

            case R.id.self_webView_img_per:
                if (webView.canGoBack()) webView.goBack();
                break;

            case R.id.self_webView_img_next:
                if (webView.canGoForward()) webView.goForward();
                break;

            // Opens the item's configured URL as stored, not the page currently displayed.
            // Failures such as a missing handler are swallowed.
            case R.id.self_webView_img_open:
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(item.getData_url()));
                    HQCHApplication.mainActivity.startActivity(intent);
                } catch (Exception e) {
                }

                break;

            default:
                break;
        }

    }

    @Override
    public boolean isOnMethod() {
        return true;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        // Clears the cache before destroy(), since the WebView cannot be used after destroy().
        if (webView != null) {
            webView.clearCache(true);
            webView.destroy();
        }
    }

    @Override
    public void onPause() {

    }

    /**
     * Uses reflection to put a ZoomButtonsController with hidden controls into WebView's private
     * field. This is used only on SDK levels where setDisplayZoomControls is not called. If the
     * field is missing or inaccessible, the exception is printed and the default controls stay.
     */
    public void setZoomControlGone(View view) {
        Field field;
        try {
            field = WebView.class.getDeclaredField("mZoomButtonsController");
            field.setAccessible(true);
            ZoomButtonsController mZoomButtonsController = new ZoomButtonsController(view);
            mZoomButtonsController.getZoomControls().setVisibility(View.GONE);
            try {
                field.set(view, mZoomButtonsController);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

    }

    /**
     * 打开拨号界面
     */
    @SuppressLint("MissingPermission")
    protected void callTel(String tel) {

        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        // Failures to start it are printed and otherwise ignored.
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(tel));
            this.context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 同步一下cookie
     */
    private void syncCookies(Context context, String url) {
        try {
            // createInstance must run before CookieSyncManager.getInstance(), which throws if it
            // has not been called. Any exception in this method is swallowed.
            CookieSyncManager.createInstance(context);

            CookieManager cookieManager = CookieManager.getInstance();

            cookieManager.setAcceptCookie(true);

            String oldCookie = cookieManager.getCookie(url);

            CookieSyncManager.getInstance().sync();

            String newCookie = cookieManager.getCookie(url);
        } catch (Exception e) {
        }

    }
}
