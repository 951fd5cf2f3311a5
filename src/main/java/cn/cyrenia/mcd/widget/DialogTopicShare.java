/*
 * Shows a full-width bottom dialog with share targets (WeChat chat, WeChat moments, QQ, Qzone,
 * Weibo) plus copy, sort and report items. onCreate binds the views, sizes every tile to a fifth
 * of the screen width, and shows each share target only when the client config holds its app id or
 * key. show(shareVo) supplies the topic whose title and share URL the share utilities send. Share
 * clicks dismiss the dialog before sending. Copy, sort and report are handed straight to the
 * OnEventListener given to the constructor.
 */
package cn.cyrenia.mcd.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.tieba.TiebaTopicDetailVo;
import cn.cyrenia.mcd.weibo.QzoneShareUtil;
import cn.cyrenia.mcd.weibo.SinaShareUtil;
import cn.cyrenia.mcd.weibo.WeiXinShareUtil;

/** 帖子分享（帖子操作更多） */
public class DialogTopicShare extends Dialog {
	
	/**
	 * These callbacks are called without a null check, so the constructor's listener must be
	 * non-null whenever copy, sort or report can be clicked.
	 */
	public interface OnEventListener {
		void onCopy();
		void onSort();
		void onReport();
	}
	
	private Context context;
	private Activity activity;
	private OnEventListener listener;
	private TiebaTopicDetailVo shareVo;
	private int sortType;  // 1=倒序,其他=顺序
	
	@BindView(R.id.btn_cancel) Button btn_cancel;
	@BindView(R.id.ll_weixin) LinearLayout ll_weixin;
	@BindView(R.id.ll_friends) LinearLayout ll_friends;
	@BindView(R.id.ll_qq) LinearLayout ll_qq;
	@BindView(R.id.ll_qzone) LinearLayout ll_qzone;
	@BindView(R.id.ll_weibo) LinearLayout ll_weibo;
	@BindView(R.id.ll_copy) LinearLayout ll_copy;
	@BindView(R.id.ll_sort) LinearLayout ll_sort;
	@BindView(R.id.ll_report) LinearLayout ll_report;
	@BindView(R.id.ll_page) LinearLayout ll_page;
	@BindView(R.id.iv_sort) ImageView iv_sort;
	@BindView(R.id.tv_sort) TextView tv_sort;
	
	public DialogTopicShare(@NonNull Activity activity, int themeResId, OnEventListener listener) {
		super(activity, themeResId);
		this.context = activity;
		this.activity = activity;
		this.listener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_topic_share);
		ButterKnife.bind(this);
		
		// The window spans the screen width, is as tall as its content, and sits at the bottom of
		// the screen.
		Window dialogWindow = getWindow();
		WindowManager.LayoutParams wmlp = getWindow().getAttributes();
		wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
		wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		getWindow().setAttributes(wmlp);
		dialogWindow.setGravity(Gravity.BOTTOM);
		
		setupViews();
	}
	
	// 初始化界面
	private void setupViews() {
		// 设置各个模块宽度
		int width = (YYGYContants.screenWidth / 5);
		// Every tile gets a fixed width of a fifth of the screen, e.g. 1080 px / 5 = 216 px, so
		// five visible tiles fill one row.
		ll_weixin.getLayoutParams().width = width;
		ll_friends.getLayoutParams().width = width;
		ll_qq.getLayoutParams().width = width;
		ll_qzone.getLayoutParams().width = width;
		ll_weibo.getLayoutParams().width = width;
		ll_copy.getLayoutParams().width = width;
		ll_sort.getLayoutParams().width = width;
		ll_page.getLayoutParams().width = width;
		ll_report.getLayoutParams().width = width;
		
		// 是否显示各个模块
		ll_sort.setVisibility(View.GONE);  // 不显示倒序查看
		ll_page.setVisibility(View.GONE);  // 不显示页码
		// The WeChat app id controls both the chat and moments tiles, and the Qzone app id
		// controls both QQ and Qzone. Weibo depends on the Sina app key.
		ll_weixin.setVisibility(StringUtil.isNotNull(Main.clientBaseVo.getWeixinAppID()) ? View.VISIBLE : View.GONE);
		ll_friends.setVisibility(StringUtil.isNotNull(Main.clientBaseVo.getWeixinAppID()) ? View.VISIBLE : View.GONE);
		ll_qq.setVisibility(StringUtil.isNotNull(Main.clientBaseVo.getQzoneAppID()) ? View.VISIBLE : View.GONE);
		ll_qzone.setVisibility(StringUtil.isNotNull(Main.clientBaseVo.getQzoneAppID()) ? View.VISIBLE : View.GONE);
		ll_weibo.setVisibility(StringUtil.isNotNull(Main.clientBaseVo.getSinaAppKey()) ? View.VISIBLE : View.GONE);
		
		// 设置事件监听
		ll_weixin.setOnClickListener(v -> onWeixinClick(v));
		ll_friends.setOnClickListener(v -> onFriendsClick(v));
		ll_qq.setOnClickListener(v -> onQqClick(v));
		ll_qzone.setOnClickListener(v -> onQzoneClick(v));
		ll_weibo.setOnClickListener(v -> onWeiboClick(v));
		ll_copy.setOnClickListener(v -> onCopyClick(v));
		ll_sort.setOnClickListener(v -> onSortClick(v));
		ll_report.setOnClickListener(v -> onReportClick(v));
		btn_cancel.setOnClickListener(v -> onCancelClick(v));
	}
	
	// 分享到微信
	private void onWeixinClick(View v) {
		shareToWeixin(false);
	}
	
	// 分享到朋友圈
	private void onFriendsClick(View v) {
		shareToWeixin(true);
	}
	
	// 分享到QQ
	private void onQqClick(View v) {
		shareToQq();
	}
	
	// 分享到QQ空间
	private void onQzoneClick(View v) {
		shareToQzone();
	}
	
	// 分享到微博
	private void onWeiboClick(View v) {
		shareToWeibo();
	}
	
	// 复制
	private void onCopyClick(View v) {
		// Copy, sort and report do not dismiss the dialog; closing it is left to the listener.
		listener.onCopy();
	}
	
	// 倒序查看
	private void onSortClick(View v) {
		listener.onSort();
	}
	
	// 举报
	private void onReportClick(View v) {
		listener.onReport();
	}
	
	// 取消
	private void onCancelClick(View v) {
		// cancel() also notifies any cancel listener set on the dialog, then dismisses it.
		cancel();
	}
	
	/** 显示并设置分享内容 */
	public void show(TiebaTopicDetailVo shareVo) {
		// shareVo is stored after showing. The share methods dereference it on click, so it must
		// be non-null.
		super.show();
		this.shareVo = shareVo;
	}
	
	/** 设置倒序、顺序属性 */
	public void setSortType(int sortType) {
		// The value is kept even when the views are not created yet.
		this.sortType = sortType;
		if (iv_sort != null) {
			// 界面未创建时控件为null
			iv_sort.setBackgroundResource(
				sortType == 1 ? R.drawable.share_sort_down : R.drawable.share_sort_up);
			// A sortType of 1 gives the down icon and the reverse-order label; any other value
			// gives the up icon and the in-order label.
			tv_sort.setText(sortType == 1 ? "倒序查看" : "顺序查看");
		}
	}
	
    /** 分享到微信 */
	private void shareToWeixin(boolean isTimeLine) {
		// The dialog closes at once, and the WeChat send then runs off the UI thread.
		dismiss();
		// The share runs on its own thread with its own Looper, and loop() delivers the pending
		// messages before the thread ends.
		new Thread(new Runnable() {
			@Override
			public void run() {
				Looper.prepare();
				String wxAppId = Main.clientBaseVo.getWeixinAppID();
				WeiXinShareUtil weiXin = new WeiXinShareUtil(activity, wxAppId);
				// The topic title is the text, the description is empty, the app icon is the image
				// and the share URL is the link. isTimeLine picks moments (true) or a chat
				// (false).
				weiXin.sendWeiXinImgText(shareVo.getTitle(), "", HQCHApplication.APP_ICON, 
					shareVo.getShareUrl(), isTimeLine, "0");
				// quitSafely before loop lets loop() process the messages already queued and then
				// return, so the worker thread ends.
				Looper.myLooper().quitSafely();
				Looper.loop();
			}
		}).start();
	}
	
	/** 分享到QQ */
	private void shareToQq() {
		// 是否安装QQ
		if (!PublicUtil.isQQClientAvailable(context)) {
			// When QQ is not installed, a toast is shown and the dialog stays open with nothing
			// sent.
			PublicUtil.initToast("请安装QQ", Toast.LENGTH_SHORT);
			return;
		}

		dismiss();
		QzoneShareUtil qqShare = new QzoneShareUtil(activity, Main.clientBaseVo.getQzoneAppID());
		// Uses the same QQ-install check and arguments as the Qzone share; only the utility method
		// differs.
		qqShare.shareToQQ(shareVo.getTitle(), "", shareVo.getShareUrl(), HQCHApplication.APP_ICON, "0");
	}
	
	/** 分享到QQ空间 */
	private void shareToQzone() {
		// 是否安装QQ
		if (!PublicUtil.isQQClientAvailable(context)) {
			PublicUtil.initToast("请安装QQ", Toast.LENGTH_SHORT);
			return;
		}
	
		dismiss();
		QzoneShareUtil qqShare = new QzoneShareUtil(activity, Main.clientBaseVo.getQzoneAppID());
		qqShare.sharToQzone(shareVo.getTitle(), "", shareVo.getShareUrl(), HQCHApplication.APP_ICON, "0");
	}
	
	/** 分享到微博 */
	private void shareToWeibo() {
		dismiss();
		SinaShareUtil sinaShare = new SinaShareUtil(activity, Main.clientBaseVo.getSinaAppKey());
		sinaShare.release4Sina(shareVo.getTitle() + shareVo.getShareUrl(), HQCHApplication.APP_ICON, shareVo.getShareUrl(), "0");
	}
}
