/*
 * Shows a bottom audio play bar for music and podcast playback whose title, artwork, progress and
 * play button mirror the shared HQCHApplication.musicHistoryVo. The constructor inflates the
 * layout, binds views, applies the colour style and registers a broadcast receiver for
 * PLAYER_TAG_SERVICE_OUT. Receiver callbacks refresh the bar, show it again when hidden and
 * forward status codes to a list of MusicStatusHandler listeners. User taps travel the other way,
 * as play, pause, seek and pause-on-close requests sent to the music service through MusicUtil.
 * The receiver stays registered with the host activity until unregisterAll is called.
 */
package cn.cyrenia.mcd.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.vertify.activity.free.music.MusicLockScreenAct;
import cn.cyrenia.vertify.activity.free.music.broadcast.MusicStatusBroadcastReceiver;
import cn.cyrenia.vertify.activity.free.music.broadcast.MusicStatusHandler;
import cn.cyrenia.vertify.activity.free.music.util.MusicConstants;
import cn.cyrenia.vertify.activity.free.music.util.MusicUtil;
import cn.cyrenia.vertify.activity.podcast.PodcastPlayerAct;
import cn.cyrenia.vertify.activity.podcast.constants.PodcastFeeType;
import cn.cyrenia.vertify.activity.service.MusicService;

import java.util.LinkedList;

/**
 * 底部音频播放条
 */
public class MusicPlayBarWidget extends FrameLayout implements View.OnClickListener {

	//收起
    @BindView(R.id.music_playbar_fra_close)
    FrameLayout fra_close;
    @BindView(R.id.music_playbar_img_arrow)
    ImageView img_arrow;
	@BindView(R.id.music_playbar_img_icon)
	RemoteImageView img_icon;
	@BindView(R.id.music_playbar_img_plus)
	RemoteImageView img_plus;
	@BindView(R.id.music_playbar_rel_lefticon)
	RelativeLayout rel_leftIcon;
	@BindView(R.id.music_playbar_view_left)
	View leftView;
	@BindView(R.id.music_playbar_rel_right)
	RelativeLayout rel_right;
	@BindView(R.id.music_playbar_tv_play)
	TextView tv_play;
	@BindView(R.id.music_playbar_tv_close)
	TextView tv_close;
	@BindView(R.id.music_playbar_tv_title)
	TextView tv_title;
	@BindView(R.id.music_playbar_seekbar)
	SeekBar seekBar;
	//vip、pay标识
	@BindView(R.id.music_playbar_iv_vip_tag)
	ImageView iv_vipTag;
	@BindView(R.id.music_playbar_iv_pay_tag)
	ImageView iv_payTag;

	/**
	 * loadStyle swaps these icon ids, and setPlayButtonStatus applies whichever pair was chosen
	 * there.
	 */
	private int pauseIcon = R.drawable.music_pause_white;
	private int playIcon = R.drawable.music_play_white;
	/**
	 * Set only by setPlayButtonStatus; togglePlayback reads it to choose between pausing and
	 * resuming.
	 */
	private boolean playing; // 是否在播放

	// 状态改变的广播接收器
	private MusicStatusBroadcastReceiver statusReceiver;
	/**
	 * Listeners in insertion order; dispatchMessage sends each code to all of them, except 10006,
	 * which reaches only the last one added.
	 */
	private LinkedList<MusicStatusHandler> statusHandlers;

	/**
	 * Held so that service intents, player launches and receiver registration all go through the
	 * activity the bar was built for.
	 */
	private Activity activity;

	public MusicPlayBarWidget(Activity context) {
		super(context);
		activity = context;
		initView(context);
	}

	public MusicPlayBarWidget(Activity context, AttributeSet attrs) {
		super(context, attrs);
		activity = context;
		initView(context);
	}
	
	private void initView(Context context) {
		LayoutInflater.from(context).inflate(R.layout.music_playbar, this, true);
		// Binding must come before loadStyle and the listener setup below, because all of them
		// dereference the bound fields.
		ButterKnife.bind(this);
		loadStyle();

        // The bar starts in the expanded layout; changeExpandStatus later brings it in line with
        // the saved expand flag.
        leftView.setVisibility(View.GONE);

        // Clips the artwork panel to 4dp rounded corners, computed from the view's size each time
        // the outline is requested.
        rel_leftIcon.setClipToOutline(true);
		rel_leftIcon.setOutlineProvider(new ViewOutlineProvider() {
			@Override
			public void getOutline(View view, Outline outline) {
				outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), PublicUtil.dip2px(4));
			}
		});

		rel_right.setOnTouchListener(new OnTouchListener() {

			// True from an accepted ACTION_DOWN until UP or CANCEL, so a drag that wanders out of
			// the enlarged zone still reaches the seek bar.
			private boolean tracking;

			@Override
			public boolean onTouch(View v, MotionEvent event) {
		        Rect seekBarRect = new Rect();
		        seekBar.getHitRect(seekBarRect);

		        // Accept touches up to 50 px above or below the seek bar but only within its
		        // horizontal span, so the thin bar is easier to grab inside the rounded right
		        // panel. A gesture that starts there is followed to its end.
		        if (tracking || (event.getY() >= (seekBarRect.top - 50) && event.getY() <= (seekBarRect.bottom + 50) && //纵向扩大触摸范围
		                event.getX() >= seekBarRect.left && event.getX() <= seekBarRect.right)) {
		        	int action = event.getActionMasked();
		        	if (action == MotionEvent.ACTION_DOWN) {
		        		tracking = true;
		        	} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
		        		tracking = false;
		        	}
		        	// Retargets the event. X is shifted by the bar's left edge into the bar's own
		        	// coordinates, and Y is pinned to its vertical centre so the bar treats the
		        	// touch as inside; e.g. with the hit rect starting at 40, a touch at x=100
		        	// becomes x=60.
		        	MotionEvent ev = MotionEvent.obtain(event.getDownTime(), event.getEventTime(),
                            event.getAction(), event.getX() - seekBarRect.left, seekBarRect.top + seekBarRect.height() / 2f, event.getMetaState());
		            return seekBar.onTouchEvent(ev);
		        }

				// Touches outside the zone are not consumed and fall through to the panel's normal
				// handling.
				return false;
			}
		});

		seekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
			
			// The progress sent is in the same units as the max that setSeekBarProgress took from
			// the service's last progress push.
			@Override
			public void onStopTrackingTouch(SeekBar arg0) {
				// 拖动完才更改
				MusicUtil.sendServiceUpdateProgress(activity, arg0.getProgress());
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar arg0) {
			}
			
			@Override
			public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
			}

		});
		
		tv_play.setOnClickListener(this);

		fra_close.setOnClickListener(this);
		tv_title.setOnClickListener(this);
		img_arrow.setOnClickListener(this);
		img_icon.setOnClickListener(this);
		
		// Registered last, after every view exists, because its callbacks write to the bound
		// views.
		registerStatusReceiver();
	}

	/**
	 * 根据页面状态进行逻辑处理
	 *
	 */
	public void changeExpandStatus() {
		// The flag lives in the shared musicHistoryVo, so every reader sees the same state; the
		// collapsed branch leaves rel_leftIcon's visibility as it was.
		if (HQCHApplication.musicHistoryVo.isBarExpandStatus()) {
			rel_leftIcon.setVisibility(View.VISIBLE);
			rel_right.setVisibility(View.VISIBLE);
			leftView.setVisibility(View.GONE);
			img_arrow.setBackgroundResource(R.drawable.music_arrow_right);

		} else {
			img_arrow.setBackgroundResource(R.drawable.music_arrow_left);
			rel_right.setVisibility(View.GONE);
			leftView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 加载对应风格
	 */
	public void loadStyle() {
		// When StringUtil.isNull reports no style, black is used and written back to
		// Main.clientBaseVo, so later reads find it set.
		String style = Main.clientBaseVo.getPlayBarStyle();
		if (StringUtil.isNull(style)) {
			style = MusicConstants.MUSIC_STYLE_BLACK;
			Main.clientBaseVo.setPlayBarStyle(MusicConstants.MUSIC_STYLE_BLACK);
		}

		// Any value other than the white constant gets the black style. Swapping the icons here
		// does not repaint tv_play; the new icon appears on the next setPlayButtonStatus call.
		if (MusicConstants.MUSIC_STYLE_WHITE.equals(style)) { //白色风格
			pauseIcon = R.drawable.music_pause_black;
			playIcon = R.drawable.music_play_black;
			tv_title.setTextColor(Color.BLACK);
			tv_close.setBackgroundResource(R.drawable.icon_close_black);

			// The artwork panel gets 10dp corners and the right panel 22dp in the same solid fill;
			// the progress fill uses PERSIONCENTER_TOP_COLOR in both styles.
			GradientDrawable colorPic = PublicUtil.getShapeBg(FunctionPublic.convertColor("ffffff"),
					FunctionPublic.convertColor("ffffff"), PublicUtil.dip2px(10),0);
			rel_leftIcon.setBackground(colorPic);
			GradientDrawable colorPic1 = PublicUtil.getShapeBg(FunctionPublic.convertColor("ffffff"),
					FunctionPublic.convertColor("ffffff"), PublicUtil.dip2px(22),0);
			rel_right.setBackground(colorPic1);

			GradientDrawable progressDrawable = PublicUtil.getShapeBg(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR),
					FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR), 0, 0);
			setSeekBarStyle(seekBar, getResources().getDrawable(R.drawable.line), progressDrawable, style);

		} else { //黑色风格

			pauseIcon = R.drawable.music_pause_white;
			playIcon = R.drawable.music_play_white;
			tv_title.setTextColor(Color.WHITE);
			tv_close.setBackgroundResource(R.drawable.icon_close_white);

			GradientDrawable colorPic = PublicUtil.getShapeBg(FunctionPublic.convertColor("4A4A4A"),
					FunctionPublic.convertColor("4A4A4A"), PublicUtil.dip2px(10),0);
			rel_leftIcon.setBackground(colorPic);
			GradientDrawable colorPic1 = PublicUtil.getShapeBg(FunctionPublic.convertColor("4A4A4A"),
					FunctionPublic.convertColor("4A4A4A"), PublicUtil.dip2px(22),0);
			rel_right.setBackground(colorPic1);

			GradientDrawable progressDrawable = PublicUtil.getShapeBg(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR),
					FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR), 0, 0);
			setSeekBarStyle(seekBar, getResources().getDrawable(R.drawable.black), progressDrawable, style);

		}
	}

	/**
	 * 设置播放状态
	 * @param playStatus 2为正在播放，其他为未播放
	 */
	public void setPlayButtonStatus(int playStatus) {
		// Every status other than MUSIC_STATUS_PLAYING counts as not playing and shows the play
		// icon.
		playing = playStatus == MusicConstants.MUSIC_STATUS_PLAYING;

		if (playing) {
			tv_play.setBackgroundResource(pauseIcon);
		} else {
			tv_play.setBackgroundResource(playIcon);
		}
	}

	/**
	 * 设置音频播放页数据
	 *
	 */
	public void setPlayData() {
		// Type 1 reads musicVo and type 2 reads programVo; any other type hides the whole bar and
		// skips the progress and button updates.
		switch (HQCHApplication.musicHistoryVo.getMusicType()) {

			case 1: //音乐

				// A missing item returns before any view is touched, leaving the previous title,
				// artwork and progress in place.
				if (HQCHApplication.musicHistoryVo.getMusicVo() == null) return;

				// The fee tags apply only to podcasts; music shows the plus badge instead when
				// needPlus is "1".
				iv_vipTag.setVisibility(View.GONE);
				iv_payTag.setVisibility(View.GONE);

				if ("1".equals(HQCHApplication.musicHistoryVo.getMusicVo().getNeedPlus())) {
					img_plus.setImageUrl(HQCHApplication.musicHistoryVo.getMusicVo().getPlusPicUrl());
					img_plus.setVisibility(View.VISIBLE);
				} else {
					img_plus.setVisibility(View.GONE);
				}

				tv_title.setText(HQCHApplication.musicHistoryVo.getMusicVo().getTitle());
				img_icon.setImageUrl(HQCHApplication.musicHistoryVo.getMusicVo().getMusicBgUrl());
				break;

			case 2: //播客

				if (HQCHApplication.musicHistoryVo.getProgramVo() == null) return;

				//播客无plus功能
				img_plus.setVisibility(View.GONE);
				// PodcastFeeType picks which of the pay and VIP tags to show from the program's
				// fee type.
				PodcastFeeType.setShowFeeTag(HQCHApplication.musicHistoryVo.getProgramVo().getFeeType(), iv_payTag, iv_vipTag);
				tv_title.setText(HQCHApplication.musicHistoryVo.getProgramVo().getTitle());
				img_icon.setImageUrl(HQCHApplication.musicHistoryVo.getProgramVo().getPicUrl());
				break;

			default: //其他
				setVisibility(View.GONE);
				return;
		}

		// With a max of 0 the seek bar is left alone; e.g. progress 30 with max 0 keeps whatever
		// position the bar already had.
		if (HQCHApplication.musicHistoryVo.getMaxProgress() > 0) {
			setSeekBarProgress(HQCHApplication.musicHistoryVo.getProgress(), HQCHApplication.musicHistoryVo.getMaxProgress());
		}

		setPlayButtonStatus(HQCHApplication.musicHistoryVo.getPlayStatus());
	}

	/**
	 * 设置进度条进度
	 * @param progress 进度
	 * @param max 最大值
	 */
	public void setSeekBarProgress(int progress, int max) {
		// seekBar is null once the ButterKnife binding is cleared, and the update is then dropped.
		if (seekBar != null) {
			seekBar.setProgress(progress);
			seekBar.setMax(max);
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.music_playbar_tv_play: //播放、暂停
				togglePlayback();
				break;
			case R.id.music_playbar_tv_title: //打开
				// Opening the player requires a MediaPlayer in MusicService; before the first
				// playback, tapping the title does nothing.
				if (MusicService.mediaPlayer != null) {
					openPlayer();
				}
				break;
			// Toggles the shared expand flag, then updates both this bar and the main activity's
			// bar from it.
			case R.id.music_playbar_img_icon:
				//点击图标切换展开、收起
				HQCHApplication.musicHistoryVo.setBarExpandStatus(!HQCHApplication.musicHistoryVo.isBarExpandStatus());
				changeExpandStatus();
				HQCHApplication.mainActivity.setPlayBarExpandStatus();
				break;
			case R.id.music_playbar_fra_close: //收起
				// Stores "1" as the hidden state, which the receiver's re-show path resets to "0".
				// Handlers hear BAR_OUT_CHANGE_STATUS before the service is asked to pause.
				HQCHApplication.mHelper.setMusicPlayBarStatus("1");
				setVisibility(GONE);
				if (HQCHApplication.mainActivity != null) {
					HQCHApplication.mainActivity.showOrHiddenPlayBar(false);
				}

				dispatchMessage(MusicConstants.BAR_OUT_CHANGE_STATUS, null);
				MusicUtil.sendServicePause(activity);
			// The arrow has no action of its own; the close case above also ends at this break.
			case R.id.music_playbar_img_arrow:
				break;
		}
	}

	/**
	 * 点击条打开音频页
	 *
	 */
	private void openPlayer() {
		// Music opens MusicLockScreenAct with showNext=1 and a podcast opens PodcastPlayerAct,
		// both with FLAG_ACTIVITY_NEW_TASK; other types open nothing.
		switch (HQCHApplication.musicHistoryVo.getMusicType()) {
			case 1: //音乐
				Intent intent = new Intent(activity, MusicLockScreenAct.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.putExtra("showNext", 1);
				activity.startActivity(intent);
				break;
			case 2: //播客

				Intent podIntent = new Intent(activity, PodcastPlayerAct.class);
				podIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				activity.startActivity(podIntent);

			default: //其他
				break;
		}
	}

	/**
	 * 设置进度条的样式
	 */
	private void setSeekBarStyle(SeekBar bar, Drawable bgDrawable, Drawable progressDrawable, String style) {
		try {
			// API 26 and up rebuild the existing layer list; older versions swap in the prebuilt
			// seekbar_white or seekbar_black drawable and ignore both drawables passed in.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				bar.setThumb(getResources().getDrawable(R.drawable.music_seekbar_playbar_thumb));//进度条上手指滑动的图片

				LayerDrawable layer = (LayerDrawable) bar.getProgressDrawable();

				// Each layer is mapped by id. The background is replaced outright, while the
				// progress layer is rewrapped in a left-anchored horizontal ClipDrawable with its
				// level copied, so the current fill length survives the swap.
				Drawable[] d = new Drawable[layer.getNumberOfLayers()];
				for (int i = 0; i < layer.getNumberOfLayers(); i++) {

					int id = layer.getId(i);
					if (id == android.R.id.background) { //底背景
						d[i] = bgDrawable;
					} else if (id == android.R.id.progress) {  //进度背景
						ClipDrawable cd = (ClipDrawable) layer.getDrawable(i);
						ClipDrawable progressDraw = new ClipDrawable(progressDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL);
						progressDraw.setLevel(cd.getLevel());
						d[i] = progressDraw;
					}
				}
				LayerDrawable nd = new LayerDrawable(d);

				bar.setProgressDrawable(nd);

			} else {
				if (MusicConstants.MUSIC_STYLE_WHITE.equals(style)) {
					bar.setProgressDrawable(getResources().getDrawable(R.drawable.seekbar_white));
				} else {
					bar.setProgressDrawable(getResources().getDrawable(R.drawable.seekbar_black));
				}
			}

		} catch (Exception e) {
			// A failure, such as a progress drawable that is not a LayerDrawable, is only logged
			// and leaves the bar with whatever parts were already set.
			e.printStackTrace();
		}
	}

	public FrameLayout.LayoutParams getPlayBarLayoutParam() {
		// Full width and wrap height, anchored bottom-right with zero margins, for adding the bar
		// to a FrameLayout host.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.RIGHT | Gravity.BOTTOM;
		params.rightMargin = PublicUtil.dip2px(0);
		params.bottomMargin = PublicUtil.dip2px(0);
		return params;
	}

	private void togglePlayback() {
		// With no MediaPlayer in MusicService, playback starts from the saved history. Otherwise
		// the cached playing flag picks pause or resume for the current music type.
		if (MusicService.mediaPlayer == null) { //初始播放
			MusicUtil.startServicePlayByHistory(activity);
		} else if (playing) { //暂停
			MusicUtil.sendServicePause(activity);
		} else { //继续播放
			MusicUtil.sendServicePlay(activity, HQCHApplication.musicHistoryVo.getMusicType());
		}
	}

	// 注册播放状态广播接收器
	private void registerStatusReceiver() {
		statusHandlers = new LinkedList<>();

		statusReceiver = new MusicStatusBroadcastReceiver() {
			@Override
			public void onChangeMusic(int operateStatus) {
				// A track change refreshes all bar data, then shows a hidden bar again. The view's
				// own visibility is set only when its context isn't the main activity; the main
				// activity is told through showOrHiddenPlayBar when present; "0" is stored and
				// BAR_OUT_CHANGE_STATUS is dispatched before operateStatus.
				setPlayData();

				//如果是收起状态、在变更时展开
				if (getVisibility() == GONE) {

					if (getContext() != HQCHApplication.mainActivity) {
						setVisibility(VISIBLE);
					}
					if (HQCHApplication.mainActivity != null) {
						HQCHApplication.mainActivity.showOrHiddenPlayBar(true);
					}
					HQCHApplication.mHelper.setMusicPlayBarStatus("0");

					dispatchMessage(MusicConstants.BAR_OUT_CHANGE_STATUS, null);
				}

				dispatchMessage(operateStatus, null);
			}

			/**
			 * 播放状态改变
			 */
			@Override
			public void onChangeStatus(int status, int playStatus) {
				// Runs the same re-show sequence as onChangeMusic, but only when the new status is
				// playing, so a pause never brings a hidden bar back.
				setPlayButtonStatus(playStatus);

				//如果是收起状态、在变更时展开
				if (playStatus == MusicConstants.MUSIC_STATUS_PLAYING && getVisibility() == GONE) {

					if (getContext() != HQCHApplication.mainActivity) {
						setVisibility(VISIBLE);
					}

					if (HQCHApplication.mainActivity != null) {
						HQCHApplication.mainActivity.showOrHiddenPlayBar(true);
					}

					HQCHApplication.mHelper.setMusicPlayBarStatus("0");

					dispatchMessage(MusicConstants.BAR_OUT_CHANGE_STATUS, null);
				}

				dispatchMessage(status, null);
			}

			@Override
			public void onChangeProgress(int type, int progress, int maxProgress) {
				// Progress pushes from the service keep the bar in step; type is not checked here.
				setSeekBarProgress(progress, maxProgress);
			}

			@Override
			public void onShowPower(int msgType, int permission, String id) {
				// The permission and program id travel in a Bundle under "permission" and
				// "programId", with msgType as the what code.
				Bundle bundle = new Bundle();
				bundle.putInt("permission", permission);
				bundle.putString("programId", id);
				dispatchMessage(msgType, bundle);
			}

			@Override
			public boolean isAgreeType(int type) {
				// Only audio and podcast types are accepted.
				return type == MusicConstants.MUSIC_TYPE_AUDIO
						|| type == MusicConstants.MUSIC_TYPE_PODCAST;
			}
		};

		IntentFilter filter = new IntentFilter();
		// Only the service's PLAYER_TAG_SERVICE_OUT action reaches the receiver.
		filter.addAction(MusicConstants.PLAYER_TAG_SERVICE_OUT);
		activity.registerReceiver(statusReceiver, filter);
	}

	public void unregisterAll() {
		try {
			// Errors, e.g. the IllegalArgumentException from unregistering a receiver that is no
			// longer registered, are logged and swallowed.
			if (statusReceiver != null) {
				activity.unregisterReceiver(statusReceiver);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 添加MusicStatus监听事件
	 */
	public void addMusicStatusHandler(MusicStatusHandler handler) {
		// dispatchMessage calls handlers in insertion order; the last one added is the only target
		// of code 10006.
		statusHandlers.add(handler);
	}

	/**
	 * 去除最后一个MusicStatus监听事件
	 */
	public void removeLastMusicStatusHandler() {
		// Throws NoSuchElementException when no handler is registered, because
		// LinkedList.removeLast rejects an empty list.
		statusHandlers.removeLast();
	}

	private void dispatchMessage(int what, Bundle data) {
		// Returning early skips Message.obtain when no one is listening.
		if (statusHandlers.isEmpty()) {
			return;
		}

		// Handlers are called directly on the calling thread rather than posted to a queue, so
		// they all run before dispatchMessage returns; data may be null.
		Message message = Message.obtain();
		message.what = what;
		message.setData(data);

		// 此类消息只分发给最后一个监听
		if(what == 10006) {
			// A what of 10006 goes only to the newest handler; every other code goes to all
			// handlers in order.
			statusHandlers.getLast().handleMessage(message);
		} else {
			for (MusicStatusHandler handler : statusHandlers) {
				handler.handleMessage(message);
			}
		}
	}

}
