/*
 * Shows one form through an embedded web page, the newest reply with up to nine picture
 * thumbnails, and a paged list of replies below them. onCreate binds the views and builds the
 * header that sits above the reply list. onResume resets to page one and calls requestDetail;
 * ReplyResultHandler receives the response and either shows a retry panel or parses the form and
 * reply count, then calls bindDetail to fill the header and the list. The web page loads inside
 * bindDetail, and the content height measured after it finishes is the height the expand control
 * later applies. replyItems collects the pages and is the list the adapter reads.
 */
package cn.cyrenia.vertify.activity.free.function;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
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
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.vo.free.FormDetailInfoVo;
import cn.cyrenia.mcd.vo.free.FormDetailVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.MyWebView4Video;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.photoview.PhotoViewPagerActivity;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.adapter.FormDetailAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @Des 表单详情
 */
public class FormDetail extends AppBaseAct implements View.OnClickListener {

    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.rel_topbar)
    RelativeLayout relTopbar;
    @BindView(R.id.reply_listview)
    PullDownListView replyListview;
    @BindView(R.id.wid_loaddata)
    LoadDataProgress load;
    @BindView(R.id.tv_reply)
    TextView tvReply;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private FormDetailAdapter replyAdapter;
    private ReplyResultHandler resultHandler;
    private View headView;
    MyWebView4Video webView;
    TextView newestName, newestTime, newestContent;
    TextView historyView;
    LinearLayout newestPicRoot;
    LinearLayout openWebViewBtn, closeWebViewBtn,newestLayout;
    ImageView coverView;
    FormDetailInfoVo formInfo;
    /**
     * Total reply count as text from the response, turned into a number with str2int for the list
     * footer.
     */
    private String replyCount;

    /**
     * Next page to request; reset to 1 on every resume and advanced only when a full page of 20
     * replies arrives.
     */
    int currentPage = 1;
    /**
     * Replies collected across pages, shared by reference with replyAdapter.
     */
    private ArrayList<FormDetailVo> replyItems = new ArrayList<FormDetailVo>();
    private ArrayList<FormDetailVo> latestReplies = new ArrayList<FormDetailVo>();// 最新编辑者回复
    /**
     * Reused buffer of picture URLs handed to the photo viewer; rebuilt on every thumbnail tap.
     */
    private ArrayList<String> picUrls = new ArrayList<String>();
    /**
     * Side length in pixels of each square reply thumbnail, three per row.
     */
    private int itemSize;
    private String formId;
    /**
     * Natural height of the web content; stays 0 until the page has finished loading and been
     * measured.
     */
    int webContentHeight;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_detail_layout);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // formId comes from the launching intent; it is sent as answerId in every request and
        // passed on to FormReply.
        formId = getIntent().getStringExtra("formId");
        tvTitle.setText(getIntent().getStringExtra("title"));
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, relTopbar);

        resultHandler = new ReplyResultHandler();
        WindowManager manager = (WindowManager) getSystemService(WINDOW_SERVICE);
        int screenWidth = manager.getDefaultDisplay().getWidth();
        // Three thumbnails share the screen width minus 50 dp; with a 1080 px screen and
        // dip2px(50) returning 150, each side is (1080 - 150) / 3 = 310 px.
        itemSize = (screenWidth - PublicUtil.dip2px(50)) / 3;
        // The header is inflated without a parent and added to the list as its header, so it
        // scrolls together with the replies.
        headView = LayoutInflater.from(this).inflate(R.layout.form_detail_head, null);
        newestName = (TextView) headView.findViewById(R.id.tv_appname);
        newestTime = (TextView) headView.findViewById(R.id.tv_createtime);
        newestContent = (TextView) headView.findViewById(R.id.tv_content);
        newestPicRoot = (LinearLayout) headView.findViewById(R.id.formdetail_item_dyn_add_root);
        newestLayout = (LinearLayout) headView.findViewById(R.id.ll_newest);
        webView = (MyWebView4Video) headView.findViewById(R.id.form_webview);
        openWebViewBtn = (LinearLayout) headView.findViewById(R.id.ll_openwebview);
        coverView = (ImageView) headView.findViewById(R.id.iv_cover);
        closeWebViewBtn = (LinearLayout) headView.findViewById(R.id.ll_closewebview);
        historyView = (TextView) headView.findViewById(R.id.tv_history);

        // Only the close control is wired here; the open control gets its listener once the page
        // has finished loading.
        closeWebViewBtn.setOnClickListener(this);

        btnBack.setOnClickListener(this);
        tvReply.setOnClickListener(this);
        setTopMenuViewColor();
        // Added here, before bindDetail sets any adapter, which older ListView versions require
        // for header views.
        replyListview.addHeaderView(headView);
    }


    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(relTopbar);
        FunctionPublic.setButtonBg(mContext, btnBack, R.drawable.t_back_new, R.drawable.black_back);
    }

    /**
     * 请求回复详情
     */
    private void requestDetail(int type) {
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("memberId", getInfo().getUserId());
        paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramsMap.put("answerId", formId);
        // currentPage is read at call time, so a retry or resume requests whatever page is current
        // at that moment.
        paramsMap.put("currentPage", currentPage);
        paramsMap.put("pageSize", 20);

        WebServicePool wsp = new WebServicePool(type, resultHandler, "json",
                map2Json(paramsMap), "http://ws.service.example", YYGYContants.FORM_WS, "formDetail");
        wsp.doRequest(wsp);
    }

    /**
     * 结果处理
     */
    class ReplyResultHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            Bundle data = msg.getData();
            String result = data.getString("soresult");
            // Only request type 1 is handled; any other msg.what is ignored.
            if (msg.what == 1) {
                // Only NO_DATA and WEB_ERROR count as failure here; any other text is parsed as a
                // form.
                if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)) {
                    //获取失败
                    load.showError(R.string.loadfail, true, false, "255");
                    // The retry callback sends the same request again, and its result comes back
                    // through this handler.
                    load.setInterfaceRef(new IReloadDataProgress() {

                        @Override
                        public void reloadData() {
                            requestDetail(1);
                        }
                    });
                } else {
                    load.hidden();
                    formInfo = JsonParserUtil.parseJson2Vo(result, FormDetailInfoVo.class);
                    replyCount = JsonParserBuy.parseNodeResult(result, "replyCount");
                    bindDetail();
                }
            }
        }
    }

    /**
     * 表单详情
     */
    private void bindDetail() {

        if (formInfo != null) {
            loadWebView();
            // The newest reply block is filled only on page one, and only when the form has a
            // newest reply time.
            if (currentPage == 1 && formInfo.getNewReplyTime() != null) {// 有最新回复

                newestLayout.setVisibility(View.VISIBLE);
                newestName.setText(formInfo.getNewReplyName());
                newestContent.setText(formInfo.getNewReplyContent());
                // The text is set first and the view is then hidden if the content is empty;
                // nothing here makes it visible again.
                if (StringUtil.isNull(formInfo.getNewReplyContent())) {
                    newestContent.setVisibility(View.GONE);
                }
                newestTime.setText(formInfo.getNewReplyTime());

                if (formInfo.getNewPiclist() != null) {
                    // Thumbnails are laid out as at most three rows of three: this row takes
                    // indices 0 to 2, the next 3 to 5 and the last 6 to 8. A list of 7 gives rows
                    // of 3, 3 and 1, and any picture past the ninth gets no thumbnail.
                    if (formInfo.getNewPiclist().size() > 0) {// 此处只有第一行图片
                        LinearLayout linearLayout = new LinearLayout(this);
                        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Old thumbnails are cleared only here, inside the non-empty branch,
                        // before the first row is added.
                        newestPicRoot.removeAllViews();
                        for (int i = 0; i < formInfo.getNewPiclist().size(); i++) {
                            if (i < 3) {
                                RemoteImageView img = new RemoteImageView(this);
                                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(itemSize, itemSize);
                                img.setImageUrl(formInfo.getNewPiclist().get(i));
                                img.setScaleType(ImageView.ScaleType.FIT_XY);
                                linearLayout.addView(img, params);
                                // The cast works only after addView, because the LinearLayout
                                // turns the plain params passed in into LinearLayout params that
                                // carry margins; the margins are raw pixels.
                                LinearLayout.LayoutParams paramsImg = (LinearLayout.LayoutParams) img.getLayoutParams();
                                paramsImg.setMargins(5, 5, 5, 5);// 左上右下
                                //添加监听器
                                img.setOnClickListener(new PicClickListener(i));
                            }
                        }
                        newestPicRoot.addView(linearLayout, linearParams);
                    }
                    if (formInfo.getNewPiclist().size() > 3) {// 第二行图片
                        LinearLayout linearLayout = new LinearLayout(this);
                        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        for (int i = 0; i < formInfo.getNewPiclist().size(); i++) {
                            if (i >= 3 && i < 6) {
                                RemoteImageView img = new RemoteImageView(this);
                                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(itemSize, itemSize);
                                img.setImageUrl(formInfo.getNewPiclist().get(i));
                                img.setScaleType(ImageView.ScaleType.FIT_XY);
                                linearLayout.addView(img, params);
                                LinearLayout.LayoutParams paramsImg = (LinearLayout.LayoutParams) img.getLayoutParams();
                                paramsImg.setMargins(5, 5, 5, 5);// 左上右下
                                img.setOnClickListener(new PicClickListener(i));
                            }

                        }
                        newestPicRoot.addView(linearLayout, linearParams);
                    }
                    if (formInfo.getNewPiclist().size() > 6) {// 第三行图片
                        LinearLayout linearLayout = new LinearLayout(this);
                        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        for (int i = 0; i < formInfo.getNewPiclist().size(); i++) {
                            if (i >= 6 && i < 9) {
                                RemoteImageView img = new RemoteImageView(this);
                                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(itemSize, itemSize);
                                img.setImageUrl(formInfo.getNewPiclist().get(i));
                                img.setScaleType(ImageView.ScaleType.FIT_XY);
                                linearLayout.addView(img, params);
                                LinearLayout.LayoutParams paramsImg = (LinearLayout.LayoutParams) img.getLayoutParams();
                                paramsImg.setMargins(5, 5, 5, 5);// 左上右下
                                img.setOnClickListener(new PicClickListener(i));
                            }

                        }
                        newestPicRoot.addView(linearLayout, linearParams);
                    }

                }
            }

            // Any value other than 0 or 1 leaves the reply button and the list padding as they
            // were.
            if ("0".equals(formInfo.getIsOpenReply())) {// 不开放
                tvReply.setVisibility(View.GONE);
                replyListview.setPadding(0, 0, 0, 0);// 不开放回复底部操作区的padding
            } else if ("1".equals(formInfo.getIsOpenReply())) {
                tvReply.setVisibility(View.VISIBLE);
                replyListview.setPadding(0, 0, 0, PublicUtil.dip2px(50));// 底部区域的padding
            }

            // Runs after the reply-button check and overrides it: on page one with no newest
            // reply, the web view fills the header, the expand and collapse controls and the cover
            // are hidden, and replying is hidden whatever isOpenReply says.
            if (currentPage == 1 && formInfo.getNewReplyTime() == null) {
                webView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                openWebViewBtn.setVisibility(View.GONE);
                coverView.setVisibility(View.GONE);
                closeWebViewBtn.setVisibility(View.GONE);
                tvReply.setVisibility(View.GONE);
                replyListview.setPadding(0, 0, 0, 0);
            }
            // 最新回复内容
            latestReplies = formInfo.getReplyList();
            // Page one replaces the collected list and later pages append to it; a null or empty
            // reply list leaves replyItems and currentPage untouched.
            if (latestReplies != null && latestReplies.size() > 0) {
                if (currentPage == 1) {
                    replyItems.clear();
                }
                replyItems.addAll(latestReplies);

                if (latestReplies.size() == 20) {// 由于接口中默认的是一页20条，所以当返回20条时，说明有下一页，可以进行加载
                    // For example, page 1 with 20 replies moves currentPage to 2, while a page of
                    // 19 leaves it where it is.
                    currentPage++;
                }
            }

            // The adapter is created once over replyItems; later responses only notify it.
            if (replyAdapter == null) {
                replyAdapter = new FormDetailAdapter(this, replyItems);
                replyListview.setAdapter(replyAdapter);
            } else {
                replyAdapter.notifyDataSetChanged();
            }
            // The history label shows only when at least one reply is collected.
            if (replyItems.size() == 0) {
                historyView.setVisibility(View.GONE);
            } else {
                historyView.setVisibility(View.VISIBLE);
            }
            if (replyItems != null && replyItems.size() > 0) {
                // Passes the total and loaded counts to the footer, for example 45 and 40; with no
                // replies both are 0.
                replyListview.onFootNodata(FunctionPublic.str2int(replyCount),replyItems.size());// 增加加载更多
            } else {// 无数据
                replyListview.onFootNodata(0,0);//设置为总的条数，当前的条数
            }
        }

    }

    /**
     * Holds the tapped thumbnail's index in the newest-reply picture list, which is also the
     * viewer's starting position.
     */
    class PicClickListener implements View.OnClickListener {
        int position;

        public PicClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // 带着点击的响应值跳转
            // 开始时先全部添加进去
            picUrls.clear();
            // Copies every URL, including those past the ninth that have no thumbnail, so the
            // viewer can page through the whole set.
            for (int c = 0; c < formInfo.getNewPiclist().size(); c++) {
                if (replyItems != null && formInfo.getNewPiclist().size() > 0) {
                    picUrls.add(formInfo.getNewPiclist().get(c));
                }
            }
            Intent it = new Intent(FormDetail.this, PhotoViewPagerActivity.class);
            it.putExtra(PhotoViewPagerActivity.PARAM_PICURLS, picUrls);
            it.putExtra(PhotoViewPagerActivity.PARAM_INITPOSITION, position);
            startActivity(it);
        }
    }

    /**
     * The client's onPageFinished queues the height measurement and only then wires the expand
     * control, so expanding waits until the page has loaded.
     */
    private void loadWebView() {
        webView.setActivity(this);
        WebViewClient client = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                onGetWebContentHeight();
                openWebViewBtn.setOnClickListener(FormDetail.this);
            }

        };
        webView.setWebViewClient(client);
        // Runs on every bindDetail, so each response reloads the form page.
        webView.loadUrl(formInfo.getFormUrl());

    }

    @JavascriptInterface
    public void onGetWebContentHeight() {
        //在JS回调时代码的运行并不是以什么为条件的，而是以回调时该程序所处的线程而定的，但是我们知道某些东西是只能在主线程中运行的，为了把程序放在主线程中运行，就需要这个方法。
        webView.post(FormDetail.this::measureWebContent);

    }

    private void measureWebContent() {
        //获取内容高度
        webView.measure(0, 0);
        webContentHeight = webView.getMeasuredHeight();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                this.finish();
                break;
            case R.id.ll_closewebview:
                // Collapsing fixes the web view at 180 dp and shows the cover and the open control
                // again.
                webView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PublicUtil.dip2px(180)));
                openWebViewBtn.setVisibility(View.VISIBLE);
                coverView.setVisibility(View.VISIBLE);
                closeWebViewBtn.setVisibility(View.GONE);
                break;
            case R.id.ll_openwebview:
                // Expanding uses the height measured after loading, which is 0 if no measurement
                // has run yet.
                webView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, webContentHeight));
                openWebViewBtn.setVisibility(View.GONE);
                coverView.setVisibility(View.GONE);
                closeWebViewBtn.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_reply:
                // 跳回复包含有两大块，观看所有回复，回复当前表单
                Intent it = new Intent(FormDetail.this, FormReply.class);
                // formId is passed on so the reply screen works on the same form.
                it.putExtra("formId", formId);
                startActivity(it);
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this screen, including from FormReply, starts again at page one, so the
        // reply list is replaced with fresh data.
        currentPage = 1;
        requestDetail(1);
    }
}
