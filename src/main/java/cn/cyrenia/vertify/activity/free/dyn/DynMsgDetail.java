/*
 * Shows one message in detail. onCreate reads the message id from the launching intent, shows a
 * loading overlay and posts a "detail" request. ResultHandler receives replies by what code,
 * stores the parsed DynMsgListReturnVo in msgVo and fills the title, counts, like and favorite
 * states, and the HTML body. Clicks other than back read msgVo, so they do nothing until the
 * detail has loaded. Like and favorite go to the server first and change msgVo and the icons only
 * after an accepted reply.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.WebViewSchemaUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.dyn.Dyn5007ReturnVo;
import cn.cyrenia.mcd.vo.dyn.DynMsgListReturnVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.share.ShareActNew;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 动态消息详情
 * 参数：type 2 时bund中的vo为DynMsgListReturnVo，type 3 时为Dyn5007ReturnVo，都只用其id；
 * 在分享界面拉黑后返回结果1，列表据此重新加载
 */
public class DynMsgDetail extends AppBaseAct implements View.OnClickListener {

	/**
	 * The what codes are passed to WebServicePool and come back as Message.what, selecting the
	 * branch in ResultHandler.
	 */
	private static final int WHAT_DETAIL = 1;
	private static final int WHAT_GOOD = 2;
	private static final int WHAT_COLLECT = 3;
	/**
	 * Request code for the comment screen, whose result code is read as the new comment count.
	 */
	private static final int REQUEST_CODE_COMMENT = 2;

	/**
	 * Sent with every request and passed to the share and comment screens; it stays null if the
	 * intent has no bundle or no vo.
	 */
	private String msgId;
	/**
	 * Null until a detail reply parses; onClick and onActivityResult test it before use.
	 */
	private DynMsgListReturnVo msgVo;

	private RelativeLayout topMenuLayout;
	private Button backBtn, shareBtn;
	private TextView titleText, timeText, browseText, goodText, commentText;
	private ImageView goodIcon, collectIcon;
	private WebView webView;
	private LoadDataProgress loadProgress;
	private ResultHandler handler;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dyn_msgdetail);
		handler = new ResultHandler();
		// The inherited loadDialog is shown while a like or favorite request is pending and
		// dismissed in the handler.
		loadDialog = createLoadingDialog(R.string.loaddata);

		Bundle bund = getIntent().getBundleExtra("bund");
		Serializable vo = bund != null ? bund.getSerializable("vo") : null;
		// Type defaults to 2. Only 3 casts the vo to Dyn5007ReturnVo; any other value casts it to
		// DynMsgListReturnVo, so a vo of the other class throws ClassCastException.
		if (getIntent().getIntExtra("type", 2) == 3) {
			msgId = vo != null ? ((Dyn5007ReturnVo) vo).getId() : null;
		} else {
			msgId = vo != null ? ((DynMsgListReturnVo) vo).getId() : null;
		}

		topMenuLayout = (RelativeLayout) findViewById(R.id.dyn_msgdetail_rel_topmenu);
		backBtn = (Button) findViewById(R.id.dyn_msgdetail_btn_back);
		shareBtn = (Button) findViewById(R.id.dyn_msgdetail_btn_share);
		titleText = (TextView) findViewById(R.id.dyn_msgdetail_tv_title);
		timeText = (TextView) findViewById(R.id.dyn_msgdetail_tv_time);
		browseText = (TextView) findViewById(R.id.dyn_msgdetail_tv_browse);
		goodText = (TextView) findViewById(R.id.dyn_msgdetail_tv_good);
		goodIcon = (ImageView) findViewById(R.id.dyn_msgdetail_iv_good);
		commentText = (TextView) findViewById(R.id.dyn_msgdetail_tv_comment);
		collectIcon = (ImageView) findViewById(R.id.dyn_msgdetail_iv_collect);
		webView = (WebView) findViewById(R.id.dyn_msgdetail_webview);
		loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);

		backBtn.setOnClickListener(this);
		shareBtn.setOnClickListener(this);
		collectIcon.setOnClickListener(this);
		// The like and comment rows are clicked as whole layouts and matched by id in onClick.
		findViewById(R.id.dyn_msgdetail_ll_good).setOnClickListener(this);
		findViewById(R.id.dyn_msgdetail_ll_comment).setOnClickListener(this);

		// The bar background comes from the application color, then setTopMenuViewColor recolors
		// the bar's text and buttons to match.
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
		setTopMenuViewColor();
		// The WebView is configured before loadDetail, because bindData later loads the body into
		// it.
		initWebView();

		// The overlay stays until the handler either hides it or turns it into an error with a
		// retry.
		loadProgress.show(R.string.loaddata, true, true, "255");
		loadDetail();
	}

	private void initWebView() {
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDomStorageEnabled(true);
		webSettings.setDefaultTextEncodingName("UTF-8");
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		webView.setVerticalScrollBarEnabled(false);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if (url.startsWith("video:")) {//视频播放
					Intent i = new Intent(DynMsgDetail.this, DynVideoWebView.class);
					// substring(6) drops exactly the six characters of "video:", so "video:a.mp4"
					// passes "a.mp4".
					i.putExtra("videourl", url.substring(6));
					startActivity(i);
				} else if (url.startsWith("msg:")) {//评论
					openComment();
				} else {
					WebViewSchemaUtil.jump2diffFunction(mContext, url);
				}
				return true;
			}
		});
	}

	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext, backBtn, R.drawable.t_back_new, R.drawable.black_back);
		FunctionPublic.setButtonBg(mContext, shareBtn, R.drawable.dyn_msgsubmit_share, R.drawable.black_pro_share);
	}

	/**
	 * Serializes the parameter map to JSON and sends it. The what code returns on the shared
	 * handler, so concurrent replies can be told apart.
	 */
	private void request(int what, String url, String method, Map<String, Object> params) {
		WebServicePool pool = new WebServicePool(what, handler, "json", map2Json(params), "http://ws.service.example", url, method);
		pool.doRequest(pool);
	}

	/**
	 * Also called by the retry callback after a failed load, with the same parameters.
	 */
	private void loadDetail() {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("appId", HQCHApplication.CLIENT_FLAG);
		params.put("id", msgId);
		params.put("userId", getInfo().getUserId());
		request(WHAT_DETAIL, YYGYContants.DYN_SUBURL, "detail", params);
	}

	//显示详情
	private void bindData() {
		// Called only after msgVo parsed non-null. The comment row and the share button show only
		// when their flags equal "1".
		titleText.setText(msgVo.getTitle());
		timeText.setText(msgVo.getCreateTime());
		browseText.setText("阅读： " + msgVo.getBrowseCount());
		commentText.setText(msgVo.getCommentCount());
		findViewById(R.id.dyn_msgdetail_ll_comment).setVisibility("1".equals(msgVo.getOpenComment()) ? View.VISIBLE : View.GONE);
		shareBtn.setVisibility("1".equals(msgVo.getOpenShare()) ? View.VISIBLE : View.GONE);
		showGood();
		collectIcon.setImageResource("1".equals(msgVo.getIsCollection()) ? R.drawable.icon_liked : R.drawable.icon_like);
		// The body arrives URL-encoded and is decoded as UTF-8 before loading as HTML with no base
		// URL.
		try {
			//正文为url编码的html
			String content = URLDecoder.decode(msgVo.getMainPara(), "utf-8");
			webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	private void showGood() {
		// isGood is numeric: 1 shows the red icon, and any other value shows the black one.
		goodIcon.setBackgroundResource(msgVo.getIsGood() == 1 ? R.drawable.icon_good4_red : R.drawable.icon_good4_black);
		goodText.setText(String.valueOf(msgVo.getGoodCount()));
	}

	/**
	 * Started for a result so the count can be refreshed on return; both the comment row and
	 * "msg:" links use it.
	 */
	private void openComment() {
		Intent intent = new Intent(mContext, DynSubComment.class);
		intent.putExtra("id", msgId);
		startActivityForResult(intent, REQUEST_CODE_COMMENT);
	}

	@Override
	public void onClick(View v) {
		// Back must work before the detail loads, so it is handled ahead of the msgVo guard.
		if (v == backBtn) {
			finish();
			return;
		}
		if (msgVo == null) {//详情未加载
			return;
		}
		switch (v.getId()) {
			case R.id.dyn_msgdetail_btn_share: {
				Intent intent = new Intent(mContext, ShareActNew.class);
				Bundle bundle = new Bundle();
				bundle.putString("content", msgVo.getTitle());
				bundle.putString("targetUrl", msgVo.getShareUrl());
				bundle.putString("imgpath", msgVo.getPicUrl());
				bundle.putString("shareType", "2");//可举报、拉黑
				bundle.putString("id", msgId);
				intent.putExtras(bundle);
				// On return, result 1 from this request code closes the page in onActivityResult.
				startActivityForResult(intent, YYGYContants.REQUEST_CODE_MSG_BLACKLIST);
				break;
			}
			case R.id.dyn_msgdetail_ll_good: {
				// When getIsLoginInfo reports no login, no request is sent.
				if (!getIsLoginInfo()) {
					return;
				}
				loadDialog.show();
				Map<String, Object> params = new HashMap<String, Object>();
				params.put("id", msgId);
				params.put("userId", getInfo().getUserId());
				// The direction follows the current state: a liked message (1) sends -1, and
				// anything else sends 1.
				params.put("type", msgVo.getIsGood() == 1 ? -1 : 1);//-1取消 1点赞
				request(WHAT_GOOD, YYGYContants.DYN_SUBURL, "msgClickGood", params);
				break;
			}
			case R.id.dyn_msgdetail_ll_comment:
				openComment();
				break;
			case R.id.dyn_msgdetail_iv_collect: {
				if (!getIsLoginInfo()) {
					return;
				}
				loadDialog.show();
				Map<String, Object> params = new HashMap<String, Object>();
				params.put("appId", HQCHApplication.CLIENT_FLAG);
				params.put("memberId", getInfo().getUserId());
				params.put("newsId", msgId);
				// The method name is chosen from the current favorite flag: "1" removes the
				// favorite, and any other value adds it.
				request(WHAT_COLLECT, YYGYContants.BUY_SUBURL_MEMBER,
						"1".equals(msgVo.getIsCollection()) ? "deleteNewsFavorites" : "addNewsFavorites", params);
				break;
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result 1 from the share screen passes 1 on to the list and closes this page. From the
		// comment screen, a non-negative result such as 5 is shown as "5". Negative codes, or any
		// result before the detail has loaded, leave the count unchanged.
		if (requestCode == YYGYContants.REQUEST_CODE_MSG_BLACKLIST && resultCode == 1) {
			//已拉黑，关闭详情并通知列表刷新
			setResult(1);
			finish();
		} else if (requestCode == REQUEST_CODE_COMMENT && resultCode >= 0 && msgVo != null) {
			//评论界面返回评论数
			commentText.setText(String.valueOf(resultCode));
		}
	}

	/**
	 * Created in onCreate, so replies are handled on the UI thread. Each reply's text is read from
	 * the "soresult" key.
	 */
	class ResultHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String result = msg.getData().getString("soresult");
			switch (msg.what) {
				case WHAT_DETAIL:
					// A rejected result and a failed parse both leave msgVo null and switch the
					// overlay to an error with a retry that repeats the load.
					msgVo = YYGYContants.checkResult(result) ? JsonParserDyn.parseJson2Vo(result, DynMsgListReturnVo.class) : null;
					if (msgVo == null) {
						loadProgress.showError(R.string.loadfail, true, false, "255");
						loadProgress.setInterfaceRef(new IReloadDataProgress() {
							@Override
							public void reloadData() {
								loadProgress.show(R.string.loaddata, true, true, "255");
								loadDetail();
							}
						});
						return;
					}
					loadProgress.hidden();
					bindData();
					break;
				case WHAT_GOOD:
					loadDialog.dismiss();
					if (checkResult(result, "操作失败", null)) {
						int goodState = JsonParserDyn.parseJsonByNodeNameAsInt(result, "goodState");//1点赞 0取消
						// The count moves one step in the direction of the server's goodState. For
						// example, 12 with goodState 1 becomes 13, while any other value gives 11
						// and is stored as isGood.
						msgVo.setGoodCount(msgVo.getGoodCount() + (goodState == 1 ? 1 : -1));
						msgVo.setIsGood(goodState);
						showGood();
					}
					break;
				case WHAT_COLLECT:
					loadDialog.dismiss();
					if (checkResult(result, "操作失败", null)) {
						// The reply is not parsed for a state, so the favorite flag is flipped
						// locally once the server accepts the request.
						msgVo.setIsCollection("1".equals(msgVo.getIsCollection()) ? "0" : "1");
						collectIcon.setImageResource("1".equals(msgVo.getIsCollection()) ? R.drawable.icon_liked : R.drawable.icon_like);
					}
					break;
			}
		}
	}
}
