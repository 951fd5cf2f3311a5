/*
 * Shows a web page pushed to the app inside a WebView, with a top and bottom menu the user can
 * hide and bring back. onCreate takes the address from the "urlStr" intent extra. If it is absent,
 * the activity shows a toast and closes; otherwise initViews wires the buttons and menus, and
 * initWebView sets up the WebView and loads the page. Links tapped inside the page go to
 * WebViewSchemaUtil rather than loading in place. Each finished page's address is written back to
 * the static urlStr so that the refresh button reloads it. A tap without dragging hides both menus
 * and shows a small layout whose button restores them, and the back key steps through WebView
 * history before closing.
 */
package cn.cyrenia.vertify.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.WebViewSchemaUtil;

/**
 * @description: 用于推送显示连接，和Webview区分开，易于扩展
 */

public class PushWebView extends Activity implements View.OnClickListener {

    private WebView webView;
    private ProgressBar progressBar;
    private Button finishButton, backButton, forwardButton, refreshButton;
    private LinearLayout showLayout;
    private RelativeLayout topMenu, bottomMenu;
    private Context context = this;
    private MessageHandler messageHandler = new MessageHandler();
    
    // 点击计数，显示或隐藏菜单时清零
    private int tapCount = 0;
    // 判断点击的次数
    private int maxRetries = 3;

    private boolean destroyed = false;//标记onDestroy()是否已经执行
    /**
     * Static, so it is shared by every instance of this activity; onCreate sets it from the intent
     * and onPageFinished overwrites it with the last finished page.
     */
    public static String urlStr = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.pushwebview);

        urlStr = this.getIntent().getStringExtra("urlStr");
        this.getIntent().getStringExtra("id");//获取推送设置id
        this.getIntent().getStringExtra("content");//获取推送的内容


        // When the extra is missing, initViews and initWebView never run, so the views and webView
        // stay unassigned while the activity finishes.
        if (urlStr == null) {
            Toast.makeText(context, "url地址错误", Toast.LENGTH_SHORT).show();
            this.finish();
        } else {
            initViews();
            initWebView();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.destroyed = true;
        this.webView = null;
    }
    private void initViews() {
        showLayout = (LinearLayout) findViewById(R.id.push_lin_show);
        // The restore layout starts hidden and only appears after a tap on the page has hidden the
        // menus.
        showLayout.setVisibility(View.GONE);
        Button showTopMenuBtn = (Button) findViewById(R.id.hall_topbar_btn);
        // Alpha runs from 0 to 255, so 100 leaves the button background about 39% opaque over the
        // page.
        showTopMenuBtn.getBackground().setAlpha(100);
        showTopMenuBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                topMenu.setVisibility(View.VISIBLE);
                bottomMenu.setVisibility(View.VISIBLE);
                showLayout.setVisibility(View.GONE);
                // Showing the menus again resets the tap counter, the same as hiding them does in
                // the touch listener.
                tapCount = 0;

            }
        });
        topMenu = (RelativeLayout) findViewById(R.id.push_rel_topmenu);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenu);
        bottomMenu = (RelativeLayout) findViewById(R.id.push_rel_bottommenu);
        // The bottom navigation menu starts hidden, while the top menu keeps the layout's
        // visibility and gets the personal-centre top colour.
        bottomMenu.setVisibility(View.GONE);
        webView = (WebView) findViewById(R.id.push_webView);
        webView.clearCache(true);

        progressBar = (ProgressBar) findViewById(R.id.push_progressbar);

        finishButton = (Button) findViewById(R.id.push_btn_finish);
        backButton = (Button) findViewById(R.id.push_btn_back);
        forwardButton = (Button) findViewById(R.id.push_btn_forward);
        refreshButton = (Button) findViewById(R.id.push_btn_ref);

        ButtonColorFilter.setButtonFocusChanged(forwardButton);// 手指按下底部菜单颜色变化
        ButtonColorFilter.setButtonFocusChanged(backButton);
        ButtonColorFilter.setButtonFocusChanged(forwardButton);

        finishButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        forwardButton.setOnClickListener(this);


        refreshButton.setOnClickListener(this);
    }

    private void initWebView() {
        //取消webview缓存
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.requestFocus();
        webView.clearCache(true);// 清除缓存
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setAllowFileAccess(true);//设置可以访问文件
        // These two file-URL settings exist only from API 16, so older devices skip them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                WebViewSchemaUtil.jump2diffFunction(PushWebView.this,url);
                return true;
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Keeps the shared address in step with what is shown, so refresh reloads the
                // latest finished page rather than the pushed one.
                urlStr = url;
            }

        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url,
                                     String message, final JsResult result) {
                return super.onJsAlert(view, url, message,
                        result);
            }

            @Override
            public void onProgressChanged(WebView view, int progress) {
                // The bar is visible with the current percentage while loading and disappears once
                // the progress reaches 100.
                if (progress != 100) {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(progress);
                } else {
                    progressBar.setVisibility(View.GONE);
                }
            }

        });

        webView.setOnTouchListener(new View.OnTouchListener() {
            // Starts as true, so the very first tap after creation does not hide the menus: its
            // ACTION_UP sees moved true and only resets it to false, and the next tap without a
            // drag hides them.
            boolean moved = true;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        this.moved = true;
                        break;
                    case MotionEvent.ACTION_UP:
                        // ACTION_DOWN does not reset the flag, so only an UP with no MOVE since
                        // the previous UP counts as a tap.
                        if (!this.moved) {
                            //隐藏导航和地址
                            tapCount = 0;
                            topMenu.setVisibility(View.GONE);
                            bottomMenu.setVisibility(View.GONE);
                            showLayout.setVisibility(View.VISIBLE);
                        }
                        this.moved = false;
                        break;
                }


                // Returning false leaves the event to the WebView, so scrolling and link taps
                // still work beneath this listener.
                return false;
            }
        });

        webView.loadUrl(urlStr);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.push_btn_finish:
                this.finish();
                break;
            case R.id.push_btn_back:
                // Back and forward are only taken when the WebView history allows them; otherwise
                // the tap does nothing.
                if (webView.canGoBack()) {
                    webView.goBack();
                }
                break;
            case R.id.push_btn_forward:
                if (webView.canGoForward()) {
                    webView.goForward();
                }
                break;
            case R.id.push_btn_ref:
                webView.clearCache(true);//清除缓存
                webView.loadUrl(urlStr);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With page history, back goes to the previous page and consumes the key; without history,
        // the activity finishes. Every path returns false except the goBack case.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                this.finish();
            }
        }
        return false;
    }

    /**
     * Created as a field, so this Handler binds to the looper of the thread building the activity;
     * every message falls to the empty default branch.
     */
    class MessageHandler extends Handler {

        public MessageHandler() {
            super();
        }

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                default:
                    break;
            }
        }

    }


}
