/*
 * Shows one yellow-page entry: it fetches the entry from a web service, fills the phone, time and
 * address rows, renders the HTML body in a WebView, and lets the user collect or uncollect the
 * entry. Both web calls go through WebServicePool and report back to the shared ResultHandler,
 * which tells them apart by msg.what. detailVo stays null until the detail reply is parsed, so the
 * favourite button, the row clicks and the image viewer all depend on that first reply.
 * pendingCollect carries the requested collection state from toggleCollection to the collect
 * reply.
 */
package cn.cyrenia.vertify.activity.msgYellow;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.WebViewSchemaUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.location.Location;
import cn.cyrenia.mcd.util.location.NativeDialog;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.msgYellow.MsgYellowDetailVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.MyWebView4Video;
import cn.cyrenia.mcd.widget.photoview.PhotoViewPagerActivity;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class MsgYellowPageDetailAct extends AppBaseAct implements View.OnClickListener {
    /**
     * Request codes handed to WebServicePool and read back as msg.what in ResultHandler, so each
     * code must match a case there.
     */
    private final static int REQUEST_DETAIL = 1;
    private final static int REQUEST_COLLECT = 2;

    @BindView(R.id.topmenu_btn_back)
    Button btn_back;
    @BindView(R.id.topmenu_btn_fav)
    Button btn_fav;
    @BindView(R.id.topmenu_rel_root)
    RelativeLayout rel_bg;
    @BindView(R.id.topmenu_rel_title)
    TextView tv_bgTitle;
    @BindView(R.id.wid_loaddata)
    LoadDataProgress load;

    //phone
    @BindView(R.id.msg_yellow_detail_tv_title)
    TextView tv_title;
    @BindView(R.id.msg_yellow_detail_ll_phone)
    LinearLayout ll_phone;
    @BindView(R.id.msg_yellow_detail_tv_phone)
    TextView tv_phone;
    @BindView(R.id.msg_yellow_detail_iv_phone)
    ImageView iv_phone;
    @BindView(R.id.msg_yellow_detail_block_line1)
    View block_line1;
    //time
    @BindView(R.id.msg_yellow_detail_ll_time)
    LinearLayout ll_time;
    @BindView(R.id.msg_yellow_detail_tv_time)
    TextView tv_time;
    @BindView(R.id.msg_yellow_detail_block_line2)
    View block_line2;
    //address
    @BindView(R.id.msg_yellow_detail_ll_address)
    LinearLayout ll_address;
    @BindView(R.id.msg_yellow_detail_tv_address)
    TextView tv_address;
    @BindView(R.id.msg_yellow_detail_iv_address)
    ImageView iv_address;
    @BindView(R.id.msg_yellow_detail_block_title)
    View block_title;

    //webView
    @BindView(R.id.msg_yellow_detail_ll_webView)
    LinearLayout ll_webView;

    /**
     * The entry id comes from the "msgId" intent extra and is sent with both requests.
     */
    private String msgId;
    private ResultHandler resultHandler;
    /**
     * Holds the parsed detail reply; ResultHandler replaces it on each successful detail load.
     */
    private MsgYellowDetailVo detailVo;
    private boolean pendingCollect;  //当前状态下，正在等待收藏或者取消收藏的结果（用户点击收藏按钮时，如果为未收藏，则此值为true）

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before setTopMenuViewColor and initViews touch them, and loadDialog
        // must exist before any collect toggle shows it.
        setContentView(R.layout.msg_yellow_page_detail);
        ButterKnife.bind(this);
        msgId = getIntent().getStringExtra("msgId");
        resultHandler = new ResultHandler();
        loadDialog = this.createLoadingDialog(R.string.subdata);
        setTopMenuViewColor();
        initViews();
        // The progress widget covers the page until the detail reply either hides it or switches
        // it to the retry error state.
        load.show(R.string.loaddata);
        requestDetail();
    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, rel_bg);
        FunctionPublic.setTextColorFromRootView(rel_bg);
        FunctionPublic.setButtonBg(mContext, btn_back, R.drawable.t_back_new, R.drawable.black_back);
    }

    private void initViews(){
        // Stays hidden until showDetail runs, because toggleCollection reads detailVo and would
        // fail while it is still null.
        this.btn_fav.setVisibility(View.GONE);
        this.btn_fav.setOnClickListener(this);
        this.btn_back.setOnClickListener(this);
        this.ll_phone.setOnClickListener(this);
        this.ll_address.setOnClickListener(this);

        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, this.iv_phone);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, this.iv_address);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, this.block_title);
    }

    private void requestDetail(){
        Map<String,Object> map = new HashMap<String,Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", this.getInfo().getUserId());
        map.put("msgId", msgId);
        // The parameters are sent as one JSON string built from the map; the reply arrives in
        // resultHandler with what equal to REQUEST_DETAIL.
        WebServicePool pool = new WebServicePool(REQUEST_DETAIL, resultHandler, "json", PublicUtil.map2Json(map), "http://ws.app.example", YYGYContants.MSG_YELLOW_PAGE_WS, "getMsgYellowPageDetail");
        pool.doRequest(pool);
    }

    private void toggleCollection(){
        loadDialog.show();
        // Only status 1 counts as collected, so any other value asks for 1. For example, status 0
        // gives pendingCollect true and sends collectionStatus 1, while status 1 gives false and
        // sends 0.
        pendingCollect = (detailVo.getCollectionStatus() != 1);
        Map<String,Object> map = new HashMap<String,Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", this.getInfo().getUserId());
        map.put("msgId", msgId);
        map.put("collectionStatus", pendingCollect ? 1 : 0);
        WebServicePool pool = new WebServicePool(REQUEST_COLLECT, resultHandler, "json", PublicUtil.map2Json(map), "http://ws.app.example", YYGYContants.MSG_YELLOW_PAGE_WS, "updateMsgYellowPageCollectionStatus");
        pool.doRequest(pool);
    }

    private void showDetail(){
        // Returns early when the detail JSON could not be parsed into a value object, so the page
        // keeps its blank state.
        if(detailVo == null){
            return;
        }

        this.tv_bgTitle.setText(detailVo.getTitle());
        this.tv_title.setText(detailVo.getTitle());
        this.btn_fav.setVisibility(View.VISIBLE);
        updateFavButton();

        // An empty phone hides both the row and the divider after it, so no stray line is left;
        // the address row has no divider of its own to hide.
        if(StringUtil.isNotNull(this.detailVo.getPhone())){
            this.tv_phone.setText(this.detailVo.getPhone());
        }else{
            this.ll_phone.setVisibility(View.GONE);
            this.block_line1.setVisibility(View.GONE);
        }

        if(StringUtil.isNotNull(this.detailVo.getTime())){
            this.tv_time.setText(this.detailVo.getTime());
        }else{
            this.ll_time.setVisibility(View.GONE);
            this.block_line2.setVisibility(View.GONE);
        }

        if(StringUtil.isNotNull(this.detailVo.getAddress())){
            this.tv_address.setText(this.detailVo.getAddress());
        }else{
            this.ll_address.setVisibility(View.GONE);
        }

        // A new WebView is added to ll_webView on each call, which relies on showDetail running
        // once per successful detail reply.
        final MyWebView4Video webView = new MyWebView4Video(this);
        webView.setActivity(this);
        webView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        this.ll_webView.addView(webView);
        // Exposes this activity's @JavascriptInterface methods, here showImage, to page scripts
        // under the name jsclick.
        webView.addJavascriptInterface(MsgYellowPageDetailAct.this, "jsclick");
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //activity 处理
                WebViewSchemaUtil.jump2diffFunction(MsgYellowPageDetailAct.this, url);
                // Returning true stops the WebView from navigating itself, so every link in the
                // body is handed to WebViewSchemaUtil instead.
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

        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // Full-screen video requests are passed to MyWebView4Video, which shows and hides
                // the custom view.
                webView.showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                webView.hideCustomView();
            }
        });

        try {
            // The body arrives URL-encoded; if decoding or loading throws, the error is only
            // printed and the web area stays empty.
            String html = URLDecoder.decode(this.detailVo.getDetail(), "utf-8");
            // Removes that text from the viewport settings; the pattern has no regex
            // metacharacters, so it matches literally.
            html = html.replaceAll("width=device-width,", "");
            System.out.println(html);
            // With a null base URL, relative links in the body have no base to resolve against.
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateFavButton(){
        // Status 1 shows the checked icon; any other value shows the themed unchecked icon.
        if(detailVo.getCollectionStatus() == 1){
            btn_fav.setBackground(getResources().getDrawable(R.drawable.icon_fav_checked));
        }else{
            FunctionPublic.setButtonBg(mContext, btn_fav, R.drawable.icon_fav_white, R.drawable.black_fav);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.msg_yellow_detail_ll_address:
                // Does nothing before the detail has loaded or when the entry has no coordinates.
                if (detailVo == null || !StringUtil.isNotNull(detailVo.getAddressLocation()))
                    break;
                try {
                    // Both coordinate strings are split on a comma, and the second part is passed
                    // first. For example, "116.4,39.9" becomes Location(39.9, 116.4, ...). A
                    // string without a comma or with a non-number part is caught below, and no
                    // dialog is shown.
                    Location location1 = new Location(Double.parseDouble(YYGYContants.BAIDU_LOCATION.split(",")[1]), Double.parseDouble(YYGYContants.BAIDU_LOCATION.split(",")[0]), "我的位置");
                    Location location2 = new Location(Double.parseDouble(detailVo.getAddressLocation().split(",")[1]), Double.parseDouble(detailVo.getAddressLocation().split(",")[0]), detailVo.getAddress());
                    NativeDialog dialog = new NativeDialog(this.mContext, location1, location2);
                    dialog.show();
                } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.msg_yellow_detail_ll_phone:
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+detailVo.getPhone()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.topmenu_btn_back:
                finish();
                break;
            case R.id.topmenu_btn_fav://需要登陆验证
                // When isLogin returns false, no request is sent and the collection state is left
                // unchanged.
                if (!isLogin())
                    return;
                toggleCollection();
                break;
        }
    }

    /**
     * Created in onCreate on the main thread, so replies are handled there and can touch views
     * directly.
     */
    class ResultHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String result = msg.getData().getString("soresult");
            switch (msg.what){
                case REQUEST_DETAIL:
                    // An empty reply, a network error, or a reply that fails checkResult all count
                    // as failure.
                    if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result) || !YYGYContants.checkResult(result)){
                        load.showError(R.string.loadfail, true, false, "255");
                        // The retry callback shows progress again and re-sends the same request,
                        // so a failed load can be retried any number of times.
                        load.setInterfaceRef(new IReloadDataProgress() {
                            @Override
                            public void reloadData() {
                                load.show(R.string.loaddata, true, true, "255");
                                requestDetail();
                            }
                        });
                    }
                    else{
                        load.hidden();
                        detailVo = JsonParserUtil.parseJson2Vo(result, MsgYellowDetailVo.class);
                        showDetail();
                    }
                    break;
                case REQUEST_COLLECT:
                    // The dialog is dismissed whether the request succeeded or failed, matching
                    // the show call in toggleCollection.
                    loadDialog.dismiss();
                    if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result) || !YYGYContants.checkResult(result))
                        initToast(pendingCollect ? "收藏失败" : "取消收藏失败");
                    else{
                        initToast(pendingCollect ? "收藏成功" : "取消收藏成功");
                        // The local status changes only on success, so after a failure the button
                        // and the next toggle still use the old state.
                        detailVo.setCollectionStatus(pendingCollect ? 1 : 0);
                        updateFavButton();
                    }
                    break;
            }
        }
    }

    //点击图片，查看大图
    @JavascriptInterface
    public void showImage(final int position, String url) {
        // JavaScript bridge calls do not arrive on the UI thread, so the activity start is posted
        // to it. The viewer gets every picture of the entry and opens at the page index given by
        // position. The url argument is not used.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(mContext, PhotoViewPagerActivity.class);
                intent.putExtra(PhotoViewPagerActivity.PARAM_PICURLS, detailVo.getPics());
                intent.putExtra(PhotoViewPagerActivity.PARAM_INITPOSITION, position);
                startActivity(intent);
            }
        });
    }
}
