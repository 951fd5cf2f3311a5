/*
 * Shows a full-screen player for the podcast program held in the application-wide listening
 * history (HQCHApplication.musicHistoryVo). Playback state is read from that shared history, and
 * play, seek, speed and track commands go to the music service through MusicUtil. Status
 * broadcasts from the service repaint the player, and a track change reloads the program detail.
 * Two web-service requests share one ResultHandler and are told apart by the codes 1 (detail) and
 * 2 (favourite/like). A one-second Timer posts to TimerHandler to repaint the sleep-timer label.
 */
package cn.cyrenia.vertify.activity.podcast;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.StatusBarUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.podcast.PodcastCommentExtraParamsVo;
import cn.cyrenia.mcd.vo.podcast.PodcastProgramVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.free.music.MusicBasePlayAct;
import cn.cyrenia.vertify.activity.free.music.broadcast.MusicStatusBroadcastReceiver;
import cn.cyrenia.vertify.activity.free.music.util.MusicConstants;
import cn.cyrenia.vertify.activity.free.music.util.MusicUtil;
import cn.cyrenia.vertify.activity.podcast.constants.PodcastFeeType;
import cn.cyrenia.vertify.activity.podcast.dialog.PodcastPlayerProgramDialog;
import cn.cyrenia.vertify.activity.podcast.dialog.PodcastPlayerTimerDialog;
import cn.cyrenia.vertify.activity.share.ShareActNew;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class PodcastPlayerAct extends MusicBasePlayAct implements View.OnClickListener {
	/**
	 * Views below are injected by ButterKnife.bind in onCreate, so they stay null until that call;
	 * initViews and every refresh method depend on it having run first.
	 */
	@BindView(R.id.topmenu_tv_title)
	TextView tv_topTitle;
	@BindView(R.id.topmenu_btn_back)
	Button btn_back;
	
	@BindView(R.id.topmenu_rel_root)
	RelativeLayout topmenu_rel_root;
	
	@BindView(R.id.podcast_player_tv_title)
	TextView tv_title;
	@BindView(R.id.podcast_player_tv_end_time)
	TextView tv_endTime;
	@BindView(R.id.podcast_player_tv_current_time)
	TextView tv_currentTime;
	@BindView(R.id.podcast_player_seekBar)
	SeekBar seekBar;
	@BindView(R.id.podcast_player_tv_speed)
	TextView tv_speed;
	@BindView(R.id.podcast_player_tv_fav_count)
	TextView tv_favCount;
	@BindView(R.id.podcast_player_tv_star_count)
	TextView tv_starCount;
	@BindView(R.id.podcast_player_tv_comment_count)
	TextView tv_commentCount;
	@BindView(R.id.podcast_player_tv_timer)
	TextView tv_timer;
	
	@BindView(R.id.podcast_player_rl_fav)
	RelativeLayout rl_fav;
	@BindView(R.id.podcast_player_rl_star)
	RelativeLayout rl_star;
	@BindView(R.id.podcast_player_rl_comment)
	RelativeLayout rl_comment;
	@BindView(R.id.podcast_player_rl_timer)
	RelativeLayout rl_timer;
	@BindView(R.id.podcast_player_rl_list)
	RelativeLayout rl_list;
	@BindView(R.id.podcast_player_rl_speed)
	RelativeLayout rl_speed;
	
	@BindView(R.id.podcast_player_iv_background)
	RemoteImageView iv_background;
	@BindView(R.id.podcast_player_iv_pic)
	RemoteImageView iv_pic;
	@BindView(R.id.podcast_player_iv_pay_tag)
	ImageView iv_payTag;
	@BindView(R.id.podcast_player_iv_vip_tag)
	ImageView iv_vipTag;
	@BindView(R.id.podcast_player_iv_prev_30)
	ImageView iv_prev30;
	@BindView(R.id.podcast_player_iv_play)
	ImageView iv_play;
	@BindView(R.id.podcast_player_iv_pause)
	ImageView iv_pause;
	@BindView(R.id.podcast_player_iv_next_30)
	ImageView iv_next30;
	@BindView(R.id.podcast_player_iv_prev_no)
	ImageView iv_prevNo;
	@BindView(R.id.podcast_player_iv_prev)
	ImageView iv_prev;
	@BindView(R.id.podcast_player_iv_next_no)
	ImageView iv_nextNo;
	@BindView(R.id.podcast_player_iv_next)
	ImageView iv_next;
	@BindView(R.id.podcast_player_iv_fav)
	ImageView iv_fav;
	@BindView(R.id.podcast_player_iv_star)
	ImageView iv_star;
	@BindView(R.id.podcast_player_iv_timer)
	ImageView iv_timer;
	@BindView(R.id.podcast_player_iv_list)
	ImageView iv_list;
	@BindView(R.id.podcast_player_iv_share)
	ImageView iv_share;
	
	/**播客节目详情对象*/
	private PodcastProgramVo program;
	/**
	 * Set on a favourite or like click and cleared when the code-2 reply arrives, so only one
	 * operate request is in flight; clicks in between are ignored.
	 */
	private boolean requestPending = false;
	/**
	 * Shared by the detail request and the operate request; each reply is routed by its message
	 * code.
	 */
	private ResultHandler resultHandler;
	/**操作类型：1收藏；2取消收藏；3点赞；4取消点赞*/
	private int operateType = 0;
	
	/**
	 * Both dialogs are built once in initViews and dismissed and nulled in onDestroy.
	 */
	private PodcastPlayerProgramDialog programDialog;
	private PodcastPlayerTimerDialog timerDialog;
	/**
	 * Registered in initViews and unregistered in onDestroy.
	 */
	private MusicStatusBroadcastReceiver statusReceiver;
	/**
	 * Built once; the program id is set again on each comment click so it follows whichever
	 * program is currently loaded.
	 */
	private PodcastCommentExtraParamsVo commentParams;
	
	/**
	 * Null while no sleep-timer tick is running; startTimer uses that null check to avoid starting
	 * a second timer.
	 */
	private Timer timer;
	private TimerHandler timerHandler;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		//全屏设置放在super.onCreate(savedInstanceState);这一行前面
		setFullScreen(true);
		// Enter animation; the finish override plays the matching exit animation.
		overridePendingTransition(R.anim.bottom_in, R.anim.anim_silent);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.podcast_player);
		ButterKnife.bind(this);
		
		// Without a program there is nothing to show, so the activity closes before any view
		// setup, receiver registration or timer start; the null checks in onDestroy cover this
		// path.
		if(HQCHApplication.musicHistoryVo.getProgramVo() == null){
			//为空不处理
			finish();
			return;
		}
		
		// Local copy shown until the detail reply replaces it.
		program = HQCHApplication.musicHistoryVo.getProgramVo();
		
		//处理返回
		resultHandler = new ResultHandler();
		
		// Must run before loadProgramDetail, which immediately paints the bound views with the
		// local copy.
		initViews();
		
		loadProgramDetail();
	}
	
	private void initViews() {
		setTopMenuViewColor();
		//圆角图
		ImgUtil.clipViewCornerByDp(iv_pic, PublicUtil.dip2px(16.0F));
		//事件
		btn_back.setOnClickListener(this);
		iv_share.setOnClickListener(this);
		rl_fav.setOnClickListener(this);
		rl_star.setOnClickListener(this);
		rl_comment.setOnClickListener(this);
		rl_timer.setOnClickListener(this);
		rl_list.setOnClickListener(this);
		rl_speed.setOnClickListener(this);
		iv_play.setOnClickListener(this);
		iv_pause.setOnClickListener(this);
		iv_prev.setOnClickListener(this);
		iv_next.setOnClickListener(this);
		iv_prev30.setOnClickListener(this);
		iv_next30.setOnClickListener(this);
		
		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				// The seek is sent only when the user lets go, in the same milliseconds as the
				// history progress that sets the bar. The label updates at once, e.g. progress
				// 125000 gives getTime(125).
				MusicUtil.sendServiceUpdateProgress(mContext,seekBar.getProgress());
				tv_currentTime.setText(PublicUtil.getTime(seekBar.getProgress()/1000));
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				
			}
		});
		
		// Receiver is registered here, after the views are bound, because its callbacks repaint
		// them.
		registerStatusReceiver();
		
		commentParams = new PodcastCommentExtraParamsVo();
		// The type stays fixed for this screen; only the program id changes per click.
		commentParams.setType(2);
		
		// Built with the album id of the program shown at open time.
		programDialog = new PodcastPlayerProgramDialog(this, R.style.bottomDialog, program.getAlbumId());
		programDialog.setOnChangeSortTypeListener(()->{
			onSortTypeChanged();
		});
		
		// Painted once before the timer starts, so the label is correct before the first tick.
		refreshTimerLabel();
		timerDialog = new PodcastPlayerTimerDialog(mContext, R.style.bottomDialog);
		timerDialog.setOnChangeListener(()->{
			onTimerChanged();
		});
		
		timerHandler = new TimerHandler();
		// Does nothing when timerCloseType is 0.
		startTimer();
	}
	
	/**
	 * 排序发生变化后事件
	 */
	private void onSortTypeChanged(){
		//刷新收藏点赞状态
		refreshFavAndStar();
	}
	
	/**
	 * startTimer returns early while a timer already exists, so this only starts ticking when none
	 * was running, e.g. when the close type was 0 at open.
	 */
	private void onTimerChanged(){
		startTimer();
	}
	
	@Override
	/**
	 * 扩展topmenu高度
	 */
	public void setTopMenuViewColor() {
		// The top margin is set to the status bar height so the top menu starts below the status
		// bar.
		int statuBarHeight = StatusBarUtil.getStatusBarHeight(mContext);
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)topmenu_rel_root.getLayoutParams();
		params.topMargin = statuBarHeight;
	}
	
	//播客接口
	private void loadProgramDetail(){
        // The local copy is painted first so the screen is filled while the request runs; the
        // code-1 reply then replaces program.
        refreshProgramInfo();
		Map<String, Object> paramMap = new HashMap<>();
		paramMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramMap.put("memberId", getInfo().getUserId());
		// Taken from the shared history rather than the field, so after a track change the request
		// targets the new program while the field still holds the old one.
		paramMap.put("programId", HQCHApplication.musicHistoryVo.getProgramVo().getProgramId());
		
		// The 1 pairs with case 1 in ResultHandler, which handles this request's reply.
		WebServicePool webServicePool = new WebServicePool(1,resultHandler,"json", PublicUtil.map2Json(paramMap),
				"http://ws.service.example", YYGYContants.PODCAST_WS, "getPodcastProgramDetail");
		webServicePool.doRequest(webServicePool);
	}
	
	private void refreshProgramInfo(){
		// Background shows the cover blurred; the top title joins album title and anchor info with
		// a hyphen.
		iv_background.setImageUrlBlur(program.getPicUrl(),25);
		tv_topTitle.setText(program.getAlbumTitle()+"-"+program.getAnchorInfo());
		FunctionPublic.setImageUrl(mContext,iv_pic,program.getPicUrl(),false,0);
		PodcastFeeType.setShowFeeTag(program.getFeeType(),iv_payTag,iv_vipTag);
		tv_title.setText(program.getTitle());
		// Player state comes from the shared history, and fav/star counts come from program.
		refreshPlayerState();
		refreshFavAndStar();
	}
	
	/**
	 * 注册收听状态广播
	 */
	private void registerStatusReceiver() {
		// Progress, speed and status callbacks ignore their arguments and repaint everything from
		// the shared history.
		statusReceiver = new MusicStatusBroadcastReceiver() {
			
			@Override
			public void onShowPower(int leaderId, int flag, String msg) {
				showPermissionTipByPodcast(flag,msg);
			}
			
			@Override
			public void onChangeProgress(int action, int nowPosition,int progress) {
				refreshPlayerState();
			}
			
			@Override
			public void onChangeSpeed(int action, float progress) {
				refreshPlayerState();
			}
			
			@Override
			public void onChangeStatus(int action, int progress) {
				refreshPlayerState();
			}
			
			@Override
			public void onChangeMusic(int nowPosition) {
				//重新获取实际数据
				loadProgramDetail();
				//刷新列表
				if(programDialog != null){
					programDialog.notifyListAdapter();
				}
			}
			
			@Override
			public boolean isAgreeType(int showType) {
				// Only broadcasts whose showType is 2 are handled by this receiver.
				return showType == 2;
			}
		};
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(MusicConstants.PLAYER_TAG_SERVICE_OUT);
		// Listens for a single action; the receiver must be unregistered in onDestroy.
		registerReceiver(statusReceiver, intentFilter);
	}
	
	
	private void refreshPlayerState() {
		// Same guard as in onCreate; a repaint is skipped when the history has no program.
		if(HQCHApplication.musicHistoryVo.getProgramVo() == null){
			//为空不处理
			return;
		}
		
		if(HQCHApplication.musicHistoryVo.getPlayStatus()== MusicConstants.MUSIC_STATUS_PLAYING){
			iv_play.setVisibility(View.GONE);
			iv_pause.setVisibility(View.VISIBLE);
		}else{
			iv_play.setVisibility(View.VISIBLE);
			iv_pause.setVisibility(View.GONE);
		}
		tv_speed.setText(StringUtil.clearTailZero(HQCHApplication.musicHistoryVo.getPlaySpeed())+"x");
		// Progress is in milliseconds and is divided into whole seconds for getTime, e.g. 125000
		// becomes 125.
		tv_currentTime.setText(PublicUtil.getTime(HQCHApplication.musicHistoryVo.getProgress()/1000));
		tv_endTime.setText(PublicUtil.getTime(HQCHApplication.musicHistoryVo.getMaxProgress()/1000));
		
		// Max is set before progress because SeekBar clamps progress to the current max, and an
		// older smaller max would cut the value.
		seekBar.setMax(HQCHApplication.musicHistoryVo.getMaxProgress());
		seekBar.setProgress(HQCHApplication.musicHistoryVo.getProgress());
	}
	
	/**
	 * 刷新标签
	 */
	private void refreshFavAndStar(){
		// Only an isFav of 1 shows the selected icon, and any other value shows gray; isStar works
		// the same way.
		iv_fav.setImageResource(1==program.getIsFav()?R.drawable.icon_fav2_selected:R.drawable.icon_fav2_gray);
		tv_favCount.setText(StringUtil.formatNumberByMusic(program.getFavCount(),""));
		
		iv_star.setImageResource(1==program.getIsStar()?R.drawable.icon_good3_yellow:R.drawable.icon_good3_gray);
		tv_starCount.setText(StringUtil.formatNumberByMusic(program.getStarCount(),""));
		
		tv_commentCount.setText(StringUtil.formatNumberByMusic(program.getCommentCount(),""));
		
		//上一集下一集切换
		boolean hasNext = HQCHApplication.musicHistoryVo.getProgramVo().hasNext();
		boolean hasPrev = HQCHApplication.musicHistoryVo.getProgramVo().hasPrev();
		iv_next.setVisibility(hasNext?View.VISIBLE:View.GONE);
		iv_nextNo.setVisibility(hasNext?View.GONE:View.VISIBLE);
		
		iv_prev.setVisibility(hasPrev?View.VISIBLE:View.GONE);
		iv_prevNo.setVisibility(hasPrev?View.GONE:View.VISIBLE);
		
		//刷新时间对话框数据
		if(timerDialog != null && timerDialog.isShowing()){
			timerDialog.refreshDuration();
		}
	}
	
	/**
	 * Icon and text are shown only when a close type is set and the remaining duration is
	 * positive; otherwise the icon is off and the text is cleared.
	 */
	private void refreshTimerLabel(){
		boolean isShow = false;
		//刷新时间
		if(HQCHApplication.timerCloseType > 0){
			int timerEndLastDuration = HQCHApplication.getTimerEndLastDuration();
			if(timerEndLastDuration > 0){
				isShow = true;
				tv_timer.setText(StringUtil.formatNumberByDuration(timerEndLastDuration));
			}
		}
		iv_timer.setImageResource(isShow?R.drawable.icon_timer_on:R.drawable.icon_timer_off);
		if(!isShow){
			tv_timer.setText("");
		}
	}
	
	/**
	 * 发起收藏点赞相关的操作
	 */
	private void requestOperate() {
		// Carries the operateType chosen by the click, and the reply comes back under code 2.
		Map<String, Object> paramMap = new HashMap<>();
		paramMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramMap.put("memberId", getInfo().getUserId());
		paramMap.put("programId", program.getProgramId());
		paramMap.put("type", operateType);
		
		WebServicePool webServicePool = new WebServicePool(2,resultHandler,"json", PublicUtil.map2Json(paramMap),
				"http://ws.service.example", YYGYContants.PODCAST_WS, "operatePodcastProgramInfo");
		webServicePool.doRequest(webServicePool);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		//返回
		case R.id.topmenu_btn_back:
			finish();
			break;
		//分享
		case R.id.podcast_player_iv_share:
			Intent intent = new Intent(this, ShareActNew.class);
			intent.putExtra("content", program.getTitle());
			// The share URL is decoded as UTF-8, a charset Java always supports; if decoding
			// throws, the share screen opens without a target URL.
			try {
				intent.putExtra("targetUrl", URLDecoder.decode(program.getShareUrl(), "utf-8"));
			} catch (UnsupportedEncodingException e) {
			}
			startActivity(intent);
			break;
		//收藏
		case R.id.podcast_player_rl_fav:
			// When isLogin returns false, nothing is sent and requestPending stays unchanged.
			if(!isLogin()) return;
			
			if(requestPending) return;
			requestPending = true;
			
			// Toggles the state: an already favourited program sends 2 (cancel), and any other
			// sends 1.
			operateType = program.getIsFav()==1?2:1;
			requestOperate();
			break;
		//点赞
		case R.id.podcast_player_rl_star:
			if(!isLogin()) return;
			
			if(requestPending) return;
			requestPending = true;
			
			// Same toggle for likes: 4 cancels an existing like and 3 adds one.
			operateType = program.getIsStar()==1?4:3;
			requestOperate();
			break;
		//评论
		case R.id.podcast_player_rl_comment:
			commentParams.setProgramId(program.getProgramId());
			Intent commentIntent = new Intent(this, PodcastCommentListAct.class);
			commentIntent.putExtra("commentParamsVo", commentParams);
			commentIntent.putExtra("title", "节目评论");
			startActivity(commentIntent);
			break;
		case R.id.podcast_player_rl_timer:
			timerDialog.show();
			break;
		case R.id.podcast_player_rl_list:
			programDialog.show();
			break;
		case R.id.podcast_player_rl_speed:
			// The speed label is not touched here; the receiver's onChangeSpeed callback repaints
			// it.
			MusicUtil.sendServiceSwitchSpeed(this);
			break;
		case R.id.podcast_player_iv_play:
			MusicUtil.sendServicePlay(PodcastPlayerAct.this,2);
			break;
		case R.id.podcast_player_iv_pause:
			MusicUtil.sendServicePause(PodcastPlayerAct.this);
			break;
		case R.id.podcast_player_iv_prev:
			MusicUtil.sendServicePrev(PodcastPlayerAct.this);
			break;
		case R.id.podcast_player_iv_next:
			MusicUtil.sendServiceNext(PodcastPlayerAct.this);
			break;
		case R.id.podcast_player_iv_prev_30:
			// The two buttons skip back or forward by 30 seconds in the service.
			MusicUtil.sendServicePrevSecond(PodcastPlayerAct.this,30);
			break;
		case R.id.podcast_player_iv_next_30:
			MusicUtil.sendServiceNextSecond(PodcastPlayerAct.this,30);
			break;
		}
	}
	
	@Override
	public void onDestroy() {
		// Null when onCreate finished early, so unregistering is skipped.
		if(statusReceiver != null){
			unregisterReceiver(statusReceiver);
		}
		
		//对话框回收
		if(programDialog != null){
			programDialog.dismiss();
			programDialog = null;
		}
		if(timerDialog != null){
			timerDialog.dismiss();
			timerDialog = null;
		}
		//计时器回收
		if(timer != null){
			// Stops the TimerTask from posting further ticks to timerHandler.
			timer.cancel();
			timer = null;
		}
		
		// Super runs after this screen's own cleanup.
		super.onDestroy();
	}
	
	
	@Override
	public void finish() {
		super.finish();
		// The exit animation must follow super.finish to replace the default transition.
		overridePendingTransition(R.anim.anim_silent, R.anim.bottom_out);
	}
	
	/**
	 * 启动时间计时器
	 */
	private void startTimer(){
		// Prevents a second timer and starts none while no close type is set.
		if(timer != null || HQCHApplication.timerCloseType ==0 ){
			return;
		}
		
		timer = new Timer();
		TimerTask timerTask = new TimerTask() {
			@Override
			public void run() {
				timerHandler.sendEmptyMessage(1);
			}
		};
		// First tick fires at once and then every 1000 ms. The task runs on a background thread,
		// so it only posts a message and the views are changed on the handler's thread.
		timer.schedule(timerTask, 0,1000);
	}
	
	class TimerHandler extends Handler{
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Only code 1 is used by the timer task.
			if(msg.what == 1){
				refreshTimerLabel();
				if(timerDialog.isShowing()){
					timerDialog.refreshDuration();
				}
			}
		}
	}
	/**
	 * 处理返回
	 *
	 */
	class ResultHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Both replies carry their body under the key soresult.
			String result = msg.getData().getString("soresult");
			switch (msg.what) {
			case 1:
				// On NO_DATA or WEB_ERROR a toast is shown and the previous program stays on
				// screen.
				if(WebServiceRequest.NO_DATA.equals(result)||WebServiceRequest.WEB_ERROR.equals(result)){
					initToast("节目信息获取失败");
				}else{
					// Replaces program with the parsed reply; if parsing returns null or
					// checkResult fails, the activity closes.
					program = JsonParserUtil.parseJson2Vo(result,PodcastProgramVo.class);
					if(program != null && checkResult(result, "节目信息获取失败", null)){
						refreshProgramInfo();
					}else{
						finish();
					}
				}
				break;
			case 2:
				// Failure hint chosen by the pending operateType; it stays empty for any other
				// value.
				String hintText = "";
				switch(operateType){
				case 1:
					hintText = "收藏失败";
					break;
				case 2:
					hintText = "取消收藏失败";
					break;
				case 3:
					hintText = "点赞失败";
					break;
				case 4:
					hintText = "取消点赞失败";
					break;
				}
				
				// Cleared before the result check so that a failed reply still allows a new click.
				requestPending = false;
				
				if(!PublicUtil.checkResult(result,hintText)){
					return;
				}
				
				// Counts are updated locally instead of reloading, e.g. favourite on a program
				// with favCount 10 sets isFav to 1 and the count to 11.
				switch (operateType) {
				case 1:
					program.setIsFav(1);
					program.setFavCount(program.getFavCount()+1);
					break;
				case 2:
					program.setIsFav(0);
					program.setFavCount(program.getFavCount()-1);
					break;
				case 3:
					program.setIsStar(1);
					program.setStarCount(program.getStarCount() + 1);
					break;
				case 4:
					program.setIsStar(0);
					program.setStarCount(program.getStarCount() - 1);
					break;
				}
				// Repaints icons and counts from the updated program.
				refreshFavAndStar();
				break;
			}
		}
	}


}
