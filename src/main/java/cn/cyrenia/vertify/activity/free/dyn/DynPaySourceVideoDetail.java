/*
 * Shows the detail page of one pay-per-view video. It requests the video's details plus a page of
 * related videos, binds them into a list header and a two-column grid, and plays the decrypted
 * video address with a TXVodPlayer. Network replies arrive on ResultHandler and are routed by the
 * request code in msg.what. That handler fills payVideo, videoList, collectState and videoUrl,
 * which the click handlers and playback helpers then read. A paid video plays only after login and
 * purchase; otherwise a buy dialog opens the order screen, and its result reloads page 1. Tapping
 * a grid cell switches contentId and reloads the page in place, but only once the previous detail
 * request has succeeded.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.JavaAESCryptor;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.free.PayReadVideoVo;
import cn.cyrenia.mcd.vo.free.SortListItemVo;
import cn.cyrenia.mcd.widget.DialogTwoBtn;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListViewAutoLoad;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.WidgetPromoteLine;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.share.ShareActNew;
import cn.cyrenia.vertify.adapter.TempBaseAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 视频付费点播详情
 */
public class DynPaySourceVideoDetail extends AppBaseAct implements OnClickListener, ITXLivePlayListener {
	private PullDownListViewAutoLoad listView;
	private LoadDataProgress loadProgress;
	private DynVideoNineAdapter nineAdapter;
	private TextView nameView;
	private TextView timeView;
	private TextView playNumberView;
	private TextView priceView;
	private TextView buyView;
	private ImageView boughtView;
	private ImageView likeView;
	private ImageView playButton;
	private ImageView fullscreenButton;
	
	private SeekBar seekBar;
	private ImageView loadingView;
	private TextView startTimeView;
	private TextView durationView;
	private RemoteImageView bgImage;
	private FrameLayout playerBgLayout;
	private ImageView bgPlayButton;
	private ImageView shareButton;

	private RemoteImageView plusImage;
	private LinearLayout plusLayout;
	private TextView plusPriceView;
	private TXCloudVideoView videoView;
	private TXVodPlayer player;
	private TXVodPlayConfig playConfig;
	private String videoUrl;
	/**
	 * True only after startPlayback succeeded. It is cleared by stopPlayback, by end or disconnect
	 * events, and by switching to another grid item.
	 */
	private boolean playing;
	/**
	 * Flipped each time the play button toggles pause and resume. onResume resumes playback only
	 * when playing is true and this is false.
	 */
	private boolean paused = false;
	private long playStartTime = 0;
	/**
	 * Playback position handed back by the fullscreen screen (request code 2). onResume seeks to
	 * it.
	 */
	private int savedProgress = 0;
	/**
	 * Last position reported by PLAY_EVT_PLAY_PROGRESS. It is passed to the fullscreen screen so
	 * playback continues from the same point.
	 */
	private int progress;
	/**
	 * Set by checkPlayUrl from the address's scheme and extension. onStop, onResume and the play
	 * button branch on it.
	 */
	private int playerType = TXLivePlayer.PLAY_TYPE_VOD_MP4;
	/**
	 * Time of the last seek-bar release. Progress events within 500 ms of it are ignored, so the
	 * bar does not jump back to the position before the seek.
	 */
	private long lastSeekTime = 0;
	private ImageView backButton;
	private LinearLayout controllerLayout;
	private PayReadVideoVo payVideo;// 该视频信息
	private ResultHandler messageHandler;// 主线程handler
	/**
	 * Tracks whether the controller bar and back button are shown. Tapping the video toggles it,
	 * and autoHideControls clears it.
	 */
	private boolean controlsVisible = true;
	private boolean seeking = false;
	protected int mActivityType;

	private String contentId; // 内容id
	private String collectState;// 收藏状态标识 1:已收藏 0:未收藏

	// 促销相关
	private WidgetPromoteLine promoteWidget; //促销提示框
	private FrameLayout promoteLayout; //促销信息显示框
	private TextView readTimeView; // 阅读有效时间
	private TextView renewView; // 续费按钮
	private LinearLayout readTimeLayout;

	// api
	private final String apiVideoDetail = "payVideoDetail";
	private final String apiCollect = "collectSource";
	private final String apiCancelCollect = "deletePayReadCollection";

	/**
	 * These codes are passed to WebServicePool and come back as msg.what in ResultHandler, which
	 * uses them to choose how to handle the reply.
	 */
	private final int requestLoad = 1;
	private final int requestCollect = 2;
	private final int requestCancel = 3;
	/**
	 * Next page of related videos to request. It is reset to 1 for a full reload and advanced by
	 * bindList only when a page returns items.
	 */
	private int currPage = 1;
	/**
	 * Shared with DynVideoNineAdapter, so bindList edits this list in place and then notifies the
	 * adapter.
	 */
	ArrayList<SortListItemVo> videoList = new ArrayList<SortListItemVo>();
	/**
	 * Set to false when a detail request starts and back to true only after a successful reply.
	 * Grid clicks are ignored while it is false.
	 */
	private boolean canLoad = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dyn_paysource_video_detail);
		// 需要取出列表传入的参数：内容id
		contentId = getIntent().getStringExtra("payReadContentId");
		initViews();
		loadVideoDetail(requestLoad);
		//不允许屏幕锁屏。
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	private void initViews() {
		listView = (PullDownListViewAutoLoad) findViewById(R.id.dyn_paysource_video_list);
		loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		playButton = (ImageView)findViewById(R.id.player_play);
		controllerLayout = (LinearLayout) findViewById(R.id.player_controler);
		fullscreenButton = (ImageView)findViewById(R.id.player_fullscreen);
		seekBar = (SeekBar)findViewById(R.id.player_seekbar);
		loadingView = (ImageView)findViewById(R.id.player_loadingImageView);
		startTimeView = (TextView)findViewById(R.id.player_tv_start);
		durationView = (TextView)findViewById(R.id.player_tv_duration);
		bgImage = (RemoteImageView)findViewById(R.id.player_bg);
		playerBgLayout = (FrameLayout)findViewById(R.id.player_fl_bg);
		bgPlayButton = (ImageView) findViewById(R.id.player_bg_play);
		backButton = (ImageView)findViewById(R.id.player_btn_back);
		messageHandler = new ResultHandler();
		nameView = (TextView) findViewById(R.id.dyn_video_detail_name);
		timeView = (TextView) findViewById(R.id.dyn_video_detail_time);
		playNumberView = (TextView) findViewById(R.id.dyn_video_detail_play_number);
		priceView = (TextView) findViewById(R.id.dyn_video_detail_price);
		buyView = (TextView) findViewById(R.id.dyn_video_detail_buy);
		boughtView = (ImageView) findViewById(R.id.dyn_video_detail_buyed);
		likeView = (ImageView) findViewById(R.id.dyn_video_detail_like);

		LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The header is inflated without a parent and attached to the list below. Its views are
		// found through v rather than through the activity.
		View v = inflater.inflate(R.layout.dyn_paysource_video_head, null);
		promoteLayout = v.findViewById(R.id.promote_fra);
		promoteWidget = v.findViewById(R.id.promote_widget_promote);
		if(promoteWidget!=null) {
			promoteWidget.startGetData(WidgetPromoteLine.PROMOTE_TYPE_PAYREAD, contentId);
		}

		readTimeView = v.findViewById(R.id.payread_txt_tv_readTime);
		renewView = v.findViewById(R.id.payread_txt_tv_renew);
		readTimeLayout = v.findViewById(R.id.payread_txt_ll_readTime);
		// The valid-time row and renew button stay hidden until bindList finds a non-empty valid
		// time.
		readTimeLayout.setVisibility(View.GONE);
		renewView.setVisibility(View.GONE);
		renewView.setOnClickListener(this);

		// These fields were already bound from the activity layout above and are rebound here to
		// the header's views. Later text updates therefore go to the list header.
		nameView = (TextView) v.findViewById(R.id.dyn_video_detail_name);
		timeView = (TextView) v.findViewById(R.id.dyn_video_detail_time);
		playNumberView = (TextView) v.findViewById(R.id.dyn_video_detail_play_number);
		priceView = (TextView) v.findViewById(R.id.dyn_video_detail_price);

		plusLayout = v.findViewById(R.id.plus_ll);
		plusPriceView = v.findViewById(R.id.plus_price);
		plusImage = v.findViewById(R.id.plus_img);
		// The plus-price row stays hidden until bindList sees isPlus equal to "1".
		plusLayout.setVisibility(View.GONE);


		buyView = (TextView) v.findViewById(R.id.dyn_video_detail_buy);
		boughtView = (ImageView) v.findViewById(R.id.dyn_video_detail_buyed);
		likeView = (ImageView) v.findViewById(R.id.dyn_video_detail_like);
		shareButton = (ImageView) v.findViewById(R.id.dyn_video_detail_share);
		playButton.setOnClickListener(this);
		fullscreenButton.setOnClickListener(this);
		buyView.setOnClickListener(this);
		playButton.setOnClickListener(this);
		bgPlayButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
		likeView.setOnClickListener(this);
		shareButton.setOnClickListener(this);
		listView.addHeaderView(v);

		videoView = (TXCloudVideoView) findViewById(R.id.dyn_video_detail_videoview);
		// One player is created per activity and reused. startPlayback sets the view, listener and
		// config again before each start, because stopPlayback detaches the listener.
		player = new TXVodPlayer(this);
		player.setPlayerView(videoView);
		player.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
		playConfig = new TXVodPlayConfig();
		playConfig.setProgressInterval(1);
		playConfig.setSmoothSwitchBitrate(true);
		playConfig.setMaxBufferSize(5);
		playConfig.setPreferredResolution(1920 * 1080);
		playConfig.setMaxCacheItems(8);
		player.setConfig(playConfig);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

		seekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// The seek bar works in the same units as the progress events, and the text is
				// minutes:seconds. For example, 125 gives "02:05".
				startTimeView.setText(String.format("%02d:%02d", progress/60, progress%60));
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				seeking = true;
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				if (player != null) {
					// The seek goes to the bar's own position. Recording lastSeekTime afterwards
					// keeps the next progress events from overwriting the dragged position.
					player.seek(seekBar.getProgress());
				}
				lastSeekTime = System.currentTimeMillis();
				seeking = false;
			}
		});

		videoView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (controlsVisible) {
					controllerLayout.setVisibility(View.GONE);
					backButton.setVisibility(View.GONE);
					controlsVisible = false;
				} else if (!controlsVisible) {
					controllerLayout.setVisibility(View.VISIBLE);
					backButton.setVisibility(View.VISIBLE);
					controlsVisible = true;
				}
			}
		});

		playing = false;
		setTopMenuViewColor();
	}

	/**
	 * 处理事件回调
	 */
	@Override
	public void onPlayEvent(int event, Bundle param) {
		// PLAY_BEGIN is handled twice: once in this chain, and again in the check further down,
		// which also schedules the controls to hide.
		if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
			hideLoading();
		} else if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
			progress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);
			int duration = param.getInt(TXLiveConstants.EVT_PLAY_DURATION);
			// For example, if the user releases the bar at t=1000 ms, an event at t=1300 ms is
			// dropped and one at t=1600 ms updates the bar. Because this branch returns, progress
			// events never reach the toast check below.
			if (Math.abs(System.currentTimeMillis() - lastSeekTime) < 500) {
				return;
			}
			seekBar.setProgress(progress);
			startTimeView.setText(String.format("%02d:%02d", progress/60, progress%60));
			durationView.setText("/" + String.format("%02d:%02d", duration/60, duration%60));
			// The bar's maximum follows the duration reported with each progress event, so it
			// matches the video currently playing.
			seekBar.setMax(duration);
			return;
		} else if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT || event == TXLiveConstants.PLAY_EVT_PLAY_END) {
			stopPlayback();
			playing = false;
			paused = false;
			if (startTimeView != null) {
				startTimeView.setText("00:00");
			}
			if (seekBar != null) {
				seekBar.setProgress(0);
			}
			controllerLayout.setVisibility(View.VISIBLE);
			backButton.setVisibility(View.VISIBLE);
			controlsVisible = true;
			playerBgLayout.setVisibility(View.VISIBLE);
			playButton.setBackgroundResource(R.drawable.icon_play);
		} else if (event == TXLiveConstants.PLAY_EVT_PLAY_LOADING) {
			showLoading();
		}

		// Negative event codes are errors. They show the player's own message as a toast, after
		// any handling above.
		if (event < 0) {
			initToast(param.getString(TXLiveConstants.EVT_MSG));
		} else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
			hideLoading();
			autoHideControls();
		}
	}

	/**
	 * 网络状态回调
	 */
	@Override
	public void onNetStatus(Bundle status) {
	}

	private void loadVideoDetail(int requestCode) {
		// Cleared here so that grid clicks are blocked until ResultHandler receives a successful
		// reply for this request.
		canLoad = false ;
		Map<String, Object> requestDataMap = new HashMap<String, Object>();
		requestDataMap.put("appId", HQCHApplication.CLIENT_FLAG);
		requestDataMap.put("memberId", getInfo().getUserId() + "");
		requestDataMap.put("payReadContentId", contentId);
		// Pages hold 20 related videos, and currPage selects which page is returned.
		requestDataMap.put("pageSize", 20);
		requestDataMap.put("currPage", currPage);
		// The reply is delivered to messageHandler with requestCode as msg.what. This lets the
		// same method serve both the first load and reloads.
		WebServicePool wsPool = new WebServicePool(requestCode, messageHandler, "json", map2Json(requestDataMap), "http://ws.appservice.example", YYGYContants.PAY_READ_BASE, apiVideoDetail);
		wsPool.doRequest(wsPool);
	}

	private void collectSource(int requestCode) {
		Map<String, Object> requestDataMap = new HashMap<String, Object>();
		requestDataMap.put("appId", HQCHApplication.CLIENT_FLAG);
		requestDataMap.put("memberId", getInfo().getUserId());
		requestDataMap.put("sourceId", contentId);
		// Collect and cancel send the same fields and differ only in the API name.
		requestDataMap.put("type", "1");
		WebServicePool wsPool = new WebServicePool(requestCode, messageHandler, "json", map2Json(requestDataMap), "http://ws.appservice.example", YYGYContants.PAY_READ_BASE, apiCollect);
		wsPool.doRequest(wsPool);
	}

	private void cancelCollect(int requestCode) {
		Map<String, Object> requestDataMap = new HashMap<String, Object>();
		requestDataMap.put("appId", HQCHApplication.CLIENT_FLAG);
		requestDataMap.put("memberId", getInfo().getUserId());
		requestDataMap.put("sourceId", contentId);
		requestDataMap.put("type", "1");
		WebServicePool wsPool = new WebServicePool(requestCode, messageHandler, "json", map2Json(requestDataMap), "http://ws.appservice.example", YYGYContants.PAY_READ_BASE, apiCancelCollect);
		wsPool.doRequest(wsPool);
	}

	@Override
	public void onClick(View view) {
		// Buy, renew and the buy dialog all open the order screen with request code 1, so
		// onActivityResult reloads the detail whenever any of them returns.
		switch (view.getId()) {
			case R.id.dyn_video_detail_buy: {
				if (isLogin()) {
					Intent intent = new Intent(DynPaySourceVideoDetail.this, DynPaySourceOrderPay.class);
					intent.putExtra("type", "1");
					intent.putExtra("sourceId", contentId); //购买的资源ID
					intent.putExtra("buyType", DynPaySourceOrderPay.PAYSOURCE_BUY_TYPE_SINGLE);
					startActivityForResult(intent, 1);
				}
				break;
			}
			case R.id.dyn_video_detail_like: {
				// 已登录：收藏
				if (isLogin()) {
					// 已经收藏：取消收藏
					if ("1".equals(collectState)) {
						cancelCollect(requestCancel);
					} else
						collectSource(requestCollect);
				}
				// 收藏&取消收藏逻辑
				break;
			}
			case R.id.dyn_video_detail_share: {
				//分享
				Intent intent = new Intent(this, ShareActNew .class);
				Bundle bundle = new Bundle();
				// Uses payVideo, so sharing depends on a detail reply having already been parsed.
				bundle.putString("content", payVideo.getTitle() + "");
				bundle.putString("targetUrl", payVideo.getShareUrl());
				bundle.putString("imgpath","");
				bundle.putString("shareType", "");
				intent.putExtras(bundle);
				startActivity(intent);
				break;
			}
			case R.id.payread_txt_tv_renew: {
				//续费
				if (isLogin()) {
					Intent intent = new Intent(DynPaySourceVideoDetail.this, DynPaySourceOrderPay.class);
					intent.putExtra("type", "1");
					intent.putExtra("sourceId", contentId); //购买的资源ID
					intent.putExtra("buyType", DynPaySourceOrderPay.PAYSOURCE_BUY_TYPE_SINGLE);
					// Same as the buy case, except the extra isRenew flag is set to 1.
					intent.putExtra("isRenew", 1); //续费
					startActivityForResult(intent, 1);
				}
				break;
			}
			case R.id.player_bg_play : {
				// The cover's play button follows the same paid, login and purchase checks as the
				// main play button. It always starts fresh playback, because the cover is hidden
				// while a video plays.
				if ("1".equals(payVideo.getIsPay())) {
					if (isLogin()) {
						// 判断是否已经买断
						if ("0".equals(payVideo.getIsBuy())) {
							if(getInfo().getUserId() != null) {
								showBuyDialog();
							}
						} else {
							playing = startPlayback();
						}
					}
				} else {
					playing = startPlayback();
				}
				break;
			}
			case R.id.player_btn_back : {
				finish();
				break;
			}
			case R.id.player_fullscreen : {
				Intent intent = new Intent(this, VideoFullScreen.class);
				intent.putExtra("progress", progress);
				intent.putExtra("videoUrl", videoUrl);
				// Request code 2 returns the fullscreen screen's position in the "progress" extra.
				// onActivityResult stores it for onResume.
				startActivityForResult(intent, 2);
				break;
			}
			case R.id.player_play : {		//播放按钮，先判断是否是付费才能看，如果是下一步，不是直接下一步
				// For paid videos the sequence is: login check, then purchase check (isBuy "0"
				// opens the buy dialog), then play or toggle. Free videos skip straight to play or
				// toggle.
				if ("1".equals(payVideo.getIsPay())) {
					if (isLogin()) {
						// 判断是否已经买断
						if ("0".equals(payVideo.getIsBuy())) {
							showBuyDialog();
						} else {
							if (playing) {
								if (playerType != TXLivePlayer.PLAY_TYPE_VOD_FLV &&
										playerType != TXLivePlayer.PLAY_TYPE_VOD_HLS &&
										playerType != TXLivePlayer.PLAY_TYPE_VOD_MP4 &&
										playerType != TXLivePlayer.PLAY_TYPE_LOCAL_VIDEO) {
									stopPlayback();
								} else {
									// When a video is already playing, this button toggles between
									// pause and resume based on the player's actual state, and
									// mirrors the change in paused and the button icon.
									if (!this.player.isPlaying()) {
										this.player.resume();
										playButton.setBackgroundResource(R.drawable.icon_puase);
									} else {
										this.player.pause();
										playButton.setBackgroundResource(R.drawable.icon_play);
									}
									paused = !paused;
								}
								return;
							}
							playing = startPlayback();
						}
					}
				} else {
					if (playing) {
						if (playerType != TXLivePlayer.PLAY_TYPE_VOD_FLV &&
								playerType != TXLivePlayer.PLAY_TYPE_VOD_HLS &&
								playerType != TXLivePlayer.PLAY_TYPE_VOD_MP4 &&
								playerType != TXLivePlayer.PLAY_TYPE_LOCAL_VIDEO) {
							stopPlayback();
						} else {
							if (!this.player.isPlaying()) {
								this.player.resume();
								playButton.setBackgroundResource(R.drawable.icon_puase);
							} else {
								this.player.pause();
								playButton.setBackgroundResource(R.drawable.icon_play);
							}
							paused = !paused;
						}
						return;
					}
					playing = startPlayback();
				}
				break;
			}
		}
	}
	/**
	 * 处理逻辑
	 */
	class ResultHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			msg.getData();
			// Every reply carries its raw JSON text in the "soresult" entry of the message bundle.
			String result = msg.getData().getString("soresult");
			switch (msg.what) {
				case requestCollect: {
					// The icon and collectState change only when checkResult reports success. A
					// failed request leaves the previous state shown.
					if (checkResult(result, "收藏失败，请重试", "收藏成功")) {
						likeView.setImageResource(R.drawable.icon_liked);
						collectState = "1";
					}
					break;
				}
				case requestCancel: {
					if (checkResult(result, "取消收藏失败，请重试", "取消收藏成功")) {
						likeView.setImageResource(R.drawable.icon_like);
						collectState = "0";
					}
					break;
				}
				case requestLoad: {
					// Both pull-refresh indicators are finished before the result is checked, so
					// they stop on failure as well as on success.
					listView.onFootRefreshComplete();
					listView.onHeadRefreshComplete();
					// 判断返回结果
					if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)) {
						loadProgress.showError(R.string.loadfail, true, false,"255");
						loadProgress.setInterfaceRef(new IReloadDataProgress() {
							@Override
							public void reloadData() {
								loadProgress.show(R.string.loaddata, true, true,"255");
								loadVideoDetail(requestLoad);
							}
						});
					} else {
						loadProgress.hidden();
						// One reply holds both the related-video list, under "videoSourceList",
						// and the fields of the video itself.
						ArrayList<SortListItemVo> adList = JsonParserDyn.parseItem2Vo(result, new TypeToken<ArrayList<SortListItemVo>>() {}.getType(), "videoSourceList");
						payVideo = JsonParserUtil.parseJson2Vo(result, PayReadVideoVo.class);
						bindList(adList);
						canLoad = true ;
					}
					break;
				}
			}
		}

		private void bindList(ArrayList<SortListItemVo> adList) {
			// All header updates depend on payVideo having been parsed. The grid list update below
			// runs even when it is null.
			if (payVideo != null) {
				// 设置有效期及续费
				if (StringUtil.isNotNull(payVideo.getValidTime())) {
					renewView.setVisibility(View.VISIBLE);
					readTimeLayout.setVisibility(View.VISIBLE);
					readTimeView.setText(payVideo.getValidTime());
				} else {
					renewView.setVisibility(View.GONE);
					readTimeLayout.setVisibility(View.GONE);
				}

				if("1".equals(payVideo.getIsPlus())){
					plusLayout.setVisibility(View.VISIBLE);
					plusPriceView.setText(YYGYContants.moneyFlag+payVideo.getPlusPrice());
					plusImage.setImageUrl(payVideo.getPriceTagUrl());
				}else{
					plusLayout.setVisibility(View.GONE);
				}

				// Taken from the server each load, so the like toggle acts on the server's current
				// state.
				collectState = payVideo.getIsCollection();
				nameView.setText(payVideo.getTitle() + "");
				priceView.setText(YYGYContants.moneyFlag + payVideo.getPrice());
				playNumberView.setText("播放:" + payVideo.getPlayNumber());
				timeView.setText(payVideo.getCreateTime() + "");

				if("1".equals(payVideo.getOpenShare())){
					shareButton.setVisibility(View.VISIBLE);
				}else{
					shareButton.setVisibility(View.GONE);
				}

				// 判断是免费还是开启支付
				// 是否免费（0：免费 1：收费）,不进行下面的判断
				if ("0".equals(payVideo.getIsPay())) {
					priceView.setText(" 免费");
					FunctionPublic.setTextColor(priceView, "#2BBA43");
					buyView.setVisibility(View.GONE);
					boughtView.setVisibility(View.GONE);
					priceView.setVisibility(View.VISIBLE);
				} else {

					// 是否已购 （0：未购买 1：已购买）
					if ("0".equals(payVideo.getIsBuy())) {
						buyView.setVisibility(View.VISIBLE);
						boughtView.setVisibility(View.GONE);
						FunctionPublic.setTextColor(priceView, "#F53218");
					} else {
						// 已购买
							if ("0".equals(payVideo.getIsBuy())) {
								buyView.setVisibility(View.VISIBLE);
								boughtView.setVisibility(View.GONE);
							} else {
								buyView.setVisibility(View.GONE);
								plusLayout.setVisibility(View.GONE);

								// A bought video with a valid time hides the price and the
								// purchased badge, leaving the valid-time row to show the access
								// period. Without a valid time, the price reads purchased in
								// green.
								if(StringUtil.isNotNull(payVideo.getValidTime())){ //有有效期时隐藏价格
									boughtView.setVisibility(View.GONE);
									priceView.setVisibility(View.GONE);
								}else{
									boughtView.setVisibility(View.VISIBLE);
									priceView.setText(" 已购买");
									priceView.setVisibility(View.VISIBLE);

									FunctionPublic.setTextColor(priceView, "#2BBA43");
								}
							}
					}
				}
				// 设置已收藏图标
				if ("1".equals(payVideo.getIsCollection()))
					likeView.setImageResource(R.drawable.icon_liked);
				bgImage.setImageUrl(payVideo.getPicUrl());

				// 以*开头的地址不解密
				boolean isTestVideo = payVideo.getVideoUrl().toString().trim().startsWith("*");
				if (!isTestVideo) {
					//解密获取视频地址
					if(HQCHApplication.DEBUG){
						videoUrl = JavaAESCryptor.decrypt2Str(payVideo.getVideoUrl()) ;
					}else{
						videoUrl = PublicUtil.getAESCodes(payVideo.getVideoUrl());
					}
				}
			}

			// Page 1 replaces the grid contents, and later pages append to them.
			if (currPage == 1)
				videoList.clear();

			// The page counter advances only when items arrive. For example, a first reply with 20
			// items leaves currPage at 2, and an empty reply leaves it unchanged.
			if (adList != null && adList.size() > 0) {
				videoList.addAll(adList);
				currPage += 1;
			}

			// The adapter is created on the first reply and reused after that. Later replies only
			// notify it, because it holds the same videoList.
			if (nineAdapter == null) {
				nineAdapter = new DynVideoNineAdapter(DynPaySourceVideoDetail.this, videoList, "2", "");
				listView.setAdapter(nineAdapter);
			} else
				nineAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * 弹出购买提示框
	 */
	private void showBuyDialog() {
		// The message is the server's payTip. The positive button opens the same order screen as
		// the buy button, with request code 1.
		new DialogTwoBtn.Builder(this).setTitle(R.string.alertTitle).setMessage(payVideo.getPayTip() + "")
				.setPositiveButton(R.string.alertYES, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						if (isLogin()) {
							Intent intent = new Intent(DynPaySourceVideoDetail.this, DynPaySourceOrderPay.class);
							intent.putExtra("type", "1");
							intent.putExtra("sourceId", contentId); //购买的资源ID
							intent.putExtra("buyType", DynPaySourceOrderPay.PAYSOURCE_BUY_TYPE_SINGLE);
							startActivityForResult(intent, 1);
						}
					}
				}).setNegativeButton(R.string.alertNO, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {

					}
				}).create().show();
	}

	/**
	 * 九宫格适配器
	 */
	public class DynVideoNineAdapter extends TempBaseAdapter {
		private LayoutInflater inflater;
		private ArrayList<SortListItemVo> items;
		private Context context;
		private String listType; // 2：显示发布时间 1：显示副标题
		private String extraParam; // 为空时显示已购/免费标签

		/**
		 * Each list row shows this many items side by side. getCount and getView both derive rows
		 * from it.
		 */
		private int columns = 2; // 每行的格子数

		public DynVideoNineAdapter(Context context, ArrayList<SortListItemVo> items, String listType, String extraParam) {
			super();
			this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			this.context = context;
			this.items = items;
			this.listType = listType;
			this.extraParam = extraParam;
		}

		@Override
		public int getCount() {
			// With 2 columns this rounds up. For example, 5 items give (5+1)/2 = 3 rows, and 4
			// items give 2 rows.
			return (items.size() + 1) / columns;
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			NineItemHolder holder = null;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.dyn_paysource_nine_item, null);
				holder = new NineItemHolder();
				holder.cell1 = (RelativeLayout) convertView.findViewById(R.id.pay_rel_nine_cell1);
				holder.image1 = (RemoteImageView) convertView.findViewById(R.id.dyn_pay_nine_iv1);
				holder.tag1 = (ImageView) convertView.findViewById(R.id.dyn_pay_nine_tv1_tag);
				holder.tag1Extra = (ImageView) convertView.findViewById(R.id.dyn_pay_nine_tv1_tag2);
				holder.msg1 = (TextView) convertView.findViewById(R.id.dyn_pay_nine_tv_msg1);
				holder.title1 = (TextView) convertView.findViewById(R.id.dyn_pay_nine_title1);
				holder.content1 = (TextView) convertView.findViewById(R.id.dyn_pay_nine_content1);

				holder.cell2 = (RelativeLayout) convertView.findViewById(R.id.pay_rel_nine_cell2);
				holder.image2 = (RemoteImageView) convertView.findViewById(R.id.dyn_pay_nine_iv2);
				holder.tag2 = (ImageView) convertView.findViewById(R.id.dyn_pay_nine_tv2_tag);
				holder.tag2Extra = (ImageView) convertView.findViewById(R.id.dyn_pay_nine_tv2_tag2);
				holder.msg2 = (TextView) convertView.findViewById(R.id.dyn_pay_nine_tv_msg2);
				holder.title2 = (TextView) convertView.findViewById(R.id.dyn_pay_nine_title2);
				holder.content2 = (TextView) convertView.findViewById(R.id.dyn_pay_nine_content2);

				convertView.setTag(holder);
			} else {
				holder = (NineItemHolder) convertView.getTag();
			}

			int cellNum = 0;
			// This finds how many cells the row fills. For example, with 5 items, row 1 has 4 < 5,
			// so cellNum is 2; row 2 has 6 not < 5, so cellNum = 5 - 4 = 1, and the second cell is
			// made invisible.
			if ((position + 1) * columns < items.size()) {
				cellNum = columns;
			} else {
				cellNum = items.size() - columns * position;
			}
			if (cellNum == 1) {
				holder.cell2.setVisibility(View.INVISIBLE);
			} else {
				holder.cell2.setVisibility(View.VISIBLE);
			}

			for (int i = 0; i < columns; i++) {
				// 还有数据则显示
				if (i < cellNum) {
					// 当前列对应固定的数据索引
					SortListItemVo sortItem = items.get(position * columns + i);

					if (i == 0 && sortItem != null) {
						holder.image1.setImageUrl(sortItem.getPicUrl());
						holder.title1.setText(sortItem.getName());
						holder.msg1.setText(sortItem.getUpdateTips());
						holder.content1.setText(sortItem.getSubtitle());
						// 设置标签
						// 标签 0:不显示 1 最新 2热点 3推荐
						int label = FunctionPublic.str2int(sortItem.getLabel());
						holder.tag1.setVisibility(View.VISIBLE);
						switch (label) {
							case 0:
								holder.tag1.setVisibility(View.GONE);
								break;
							case 1:
								holder.tag1.setImageResource(R.drawable.label_new);
								break;
							case 2:
								holder.tag1.setImageResource(R.drawable.label_hot);
								break;
							case 3:
								holder.tag1.setImageResource(R.drawable.label_rec);
								break;
						}
						// Purchased and free badges are drawn only when extraParam is empty. This
						// screen always passes "".
						if ("".equals(extraParam)) {
							// 是否免费(0：免费 1:收费)
							if ("1".equals(sortItem.getIsPay())) {
								if ("1".equals(sortItem.getIsBuy()))
									holder.tag1Extra.setImageResource(R.drawable.label_purchased);
								else
									holder.tag1Extra.setVisibility(View.GONE);
							} else {
								holder.tag1Extra.setImageResource(R.drawable.label_free);
							}
						}
						// listType "2" replaces the subtitle set above with the creation time, and
						// "1" keeps the subtitle.
						if ("2".equals(listType))// 显示发布时间
							holder.content1.setText(sortItem.getCreateTime());
						else if ("1".equals(listType))
							holder.content1.setText(sortItem.getSubtitle());

						// The update-tips text is hidden when the item has no tips.
						if (StringUtil.isNull(sortItem.getUpdateTips()))
							holder.msg1.setVisibility(View.GONE);
						// A new listener per bind captures this cell's item, so a recycled row
						// opens whatever item it currently shows.
						holder.cell1.setOnClickListener(new ItemClickListener(sortItem));
					} else if (i == 1 && sortItem != null) {
						holder.image2.setImageUrl(sortItem.getPicUrl());
						holder.title2.setText(sortItem.getName());
						holder.msg2.setText(sortItem.getUpdateTips());
						holder.content2.setText(sortItem.getSubtitle());
						// 设置标签
						// 标签 0:不显示 1 最新 2热点 3推荐
						int label = FunctionPublic.str2int(sortItem.getLabel());
						holder.tag2.setVisibility(View.VISIBLE);
						switch (label) {
							case 0:
								holder.tag2.setVisibility(View.GONE);
								break;
							case 1:
								holder.tag2.setImageResource(R.drawable.label_new);
								break;
							case 2:
								holder.tag2.setImageResource(R.drawable.label_hot);
								break;
							case 3:
								holder.tag2.setImageResource(R.drawable.label_rec);
								break;
						}
						if ("".equals(extraParam)) {
							// 是否免费(0：免费 1:收费)
							if ("1".equals(sortItem.getIsPay())) {
								if ("1".equals(sortItem.getIsBuy()))
									holder.tag2Extra.setImageResource(R.drawable.label_purchased);
								else
									holder.tag2Extra.setVisibility(View.GONE);
							} else {
								holder.tag2Extra.setImageResource(R.drawable.label_free);
							}
						}
						if ("2".equals(listType))// 显示发布时间
							holder.content2.setText(sortItem.getCreateTime());
						else if ("1".equals(listType))
							holder.content2.setText(sortItem.getSubtitle());

						if (StringUtil.isNull(sortItem.getUpdateTips()))
							holder.msg2.setVisibility(View.GONE);
						holder.cell2.setOnClickListener(new ItemClickListener(sortItem));
					}
				}
			}
			return convertView;
		}

		/**
		 * 格子的点击监听器
		 */
		class ItemClickListener implements OnClickListener {

			private SortListItemVo item;

			public ItemClickListener(SortListItemVo item) {
				super();
				this.item = item;
			}

			@Override
			public void onClick(View view) {
				// 切换参数并重新加载数据
				contentId = item.getId();
				currPage = 1;
				// Skipped while a detail request has not yet succeeded, so a second tap cannot
				// start a reload on top of the first.
				if(canLoad) {
					stopPlayback();
					playing = false;
					paused = false;
					if (startTimeView != null) {
						startTimeView.setText("00:00");
					}
					if (seekBar != null) {
						seekBar.setProgress(0);
					}
					controllerLayout.setVisibility(View.VISIBLE);
					backButton.setVisibility(View.VISIBLE);
					controlsVisible = true;
					playerBgLayout.setVisibility(View.VISIBLE);
					playButton.setBackgroundResource(R.drawable.icon_play);
					loadVideoDetail(requestLoad);
					//刷新促销信息
					if(promoteWidget!=null) {
						promoteWidget.startGetData(WidgetPromoteLine.PROMOTE_TYPE_PAYREAD, contentId);
					}
				}

			}
		}
	}

	// 格子选项复用
	static class NineItemHolder {
		RelativeLayout cell1;
		RemoteImageView image1;
		ImageView tag1;
		ImageView tag1Extra; // 已购/免费标签
		TextView msg1;
		TextView title1;
		TextView content1;

		RelativeLayout cell2;
		RemoteImageView image2;
		ImageView tag2;
		ImageView tag2Extra; // 已购/免费标签
		TextView msg2;
		TextView title2;
		TextView content2;

		private NineItemHolder() {
		}
	}

	/**
	 * Empty hook. stopPlayback and startPlayback call it with true and false.
	 */
	protected void enableQRCodeBtn(boolean enabled) {
	}

	@Override
	public void setTopMenuViewColor() {
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops the player before releasing its view. The promotion widget's broadcast
		// registration is then released as well.
		player.stopPlay(true);
		videoView.onDestroy();
		videoView = null;
		playConfig = null;
		//反注册广播
		if(promoteWidget!=null) {
			promoteWidget.unRegisterBroadCast();
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		// For the four VOD types, the player is paused when the screen leaves the foreground.
		// Other types pause the video view instead.
		if (playerType == TXLivePlayer.PLAY_TYPE_VOD_FLV || playerType == TXLivePlayer.PLAY_TYPE_VOD_HLS ||
				playerType == TXLivePlayer.PLAY_TYPE_VOD_MP4 || playerType == TXLivePlayer.PLAY_TYPE_LOCAL_VIDEO) {
			if (player != null) {
				player.pause();
			}
		} else {
			if (videoView != null) {
				videoView.onPause();
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Playback resumes only if it was running and not paused by the user. It then seeks to
		// savedProgress, which holds the position returned by the fullscreen screen and starts at
		// 0.
		if (playing && !paused) {
			if (playerType == TXLivePlayer.PLAY_TYPE_VOD_FLV || playerType == TXLivePlayer.PLAY_TYPE_VOD_HLS ||
					playerType == TXLivePlayer.PLAY_TYPE_VOD_MP4 || playerType == TXLivePlayer.PLAY_TYPE_LOCAL_VIDEO) {
				if (player != null) {
					player.resume();
					this.player.seek(savedProgress);
				}
			} else {
				if (videoView != null) {
					videoView.onResume();
					this.player.seek(savedProgress);
				}
			}
		}
	}

	/**
	 * Assumes the loading image's drawable is an AnimationDrawable, which is started here and
	 * stopped in hideLoading.
	 */
	private void showLoading() {
		if (loadingView != null) {
			loadingView.setVisibility(View.VISIBLE);
			((AnimationDrawable)loadingView.getDrawable()).start();
		}
	}

	private void hideLoading() {
		if (loadingView != null) {
			loadingView.setVisibility(View.GONE);
			((AnimationDrawable)loadingView.getDrawable()).stop();
		}
	}

	private void stopPlayback() {
		enableQRCodeBtn(true);
		playButton.setBackgroundResource(R.drawable.icon_play);
		hideLoading();
		if (player != null) {
			// The listener is removed before stopping, so later events from this player no longer
			// reach onPlayEvent.
			player.setPlayListener(null);
			player.stopPlay(true);
		}
		paused = false;
		playing = false;
	}

	private boolean startPlayback() {
		// checkPlayUrl validates the address and sets playerType. On failure it shows a toast, and
		// playback is not started.
		if (!checkPlayUrl(videoUrl))
			return false;
		playerBgLayout.setVisibility(View.GONE);
		playButton.setBackgroundResource(R.drawable.icon_puase);
		player.setPlayerView(videoView);
		player.setPlayListener(this);
		player.setConfig(playConfig);
		player.setConfig(playConfig);
		// With autoplay on, startVodPlay begins playing as soon as it can, and PLAY_BEGIN then
		// hides the loading image.
		player.setAutoPlay(true);

		// A non-zero result means the start failed. The play icon is restored and false is
		// returned, so the caller's playing stays false.
		int result = player.startVodPlay(videoUrl);
		if (result != 0) {
			playButton.setBackgroundResource(R.drawable.icon_play);
			return false;
		}
		showLoading();
		enableQRCodeBtn(false);
		playStartTime = System.currentTimeMillis();
		return true;
	}

	public boolean checkPlayUrl(String playUrl) {
		// Only http, https and absolute local paths are accepted. An empty or null address is
		// rejected.
		if (TextUtils.isEmpty(playUrl) || (!playUrl.startsWith("http://") &&
				!playUrl.startsWith("https://") && !playUrl.startsWith("/"))) {
			this.initToast("播放地址错误！");
			return false;
		}

		if (playUrl.startsWith("http://") || playUrl.startsWith("https://")) {
			if (playUrl.contains(".flv")) {
				playerType = TXLivePlayer.PLAY_TYPE_VOD_FLV;
			} else if (playUrl.contains(".m3u8")) {
				playerType = TXLivePlayer.PLAY_TYPE_VOD_HLS;
			} else if (playUrl.toLowerCase().contains(".mp4")) {
				playerType = TXLivePlayer.PLAY_TYPE_VOD_MP4;
			} else {
				this.initToast("播放地址错误！");
				return false;
			}
		} else if (playUrl.startsWith("/")) {
			if (playUrl.contains(".mp4") || playUrl.contains(".flv")) {
				playerType = TXLivePlayer.PLAY_TYPE_LOCAL_VIDEO;
			} else {
				this.initToast("播放地址错误！");
				return false;
			}
		}

		return true;
	}

	private void autoHideControls() {
		// Posted on the main-thread handler. The controls hide 5 seconds after playback begins,
		// unless the user shows them again later.
		messageHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				controllerLayout.setVisibility(View.GONE);
				backButton.setVisibility(View.GONE);
				controlsVisible = false;
			}
		}, 5000);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			// The order screen returned, so the detail is reloaded from page 1 to pick up the new
			// purchase or renewal state.
			case 1: // 购买
				currPage = 1;
				loadVideoDetail(requestLoad);
				break;
			case 2: // 全屏返回的播放进度
				// The fullscreen screen's position is kept here. onResume runs after this result
				// and seeks to it.
				savedProgress = data.getIntExtra("progress", 0);
				break;
		}
	}
}
