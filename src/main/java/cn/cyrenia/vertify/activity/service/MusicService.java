/*
 * Runs audio playback in the background on one static MediaPlayer, for a single URL, a list of
 * music items, or podcast programs looked up by id. Playback state lives in
 * HQCHApplication.musicHistoryVo, which the service updates as it goes. Control commands arrive as
 * broadcasts, are turned into Messages by controlReceiver, and are handled in order by
 * serviceHandler. Every state change goes back out as a PLAYER_TAG_SERVICE_OUT broadcast tagged
 * with operateStatus and musicType. A playback call goes playUrl → prepareAsync → onPrepared,
 * which starts the player, and then onCompletion, which moves to the next item, while a polling
 * thread reports the position once a second.
 */
package cn.cyrenia.vertify.activity.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.db.manager.PodcastPlayerHistoryDao;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.free.MusicVo;
import cn.cyrenia.mcd.vo.podcast.PodcastProgramVo;
import cn.cyrenia.vertify.activity.free.music.notification.MusicNotification;
import cn.cyrenia.vertify.activity.free.music.util.MusicConstants;
import cn.cyrenia.vertify.activity.free.music.util.MusicUtil;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MusicService extends Service implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener
{
	// mediaPlayer对象
	public static MediaPlayer mediaPlayer;
	
	private int duration;// 歌曲总时长
	
	/**
	 * Set once by updateSeekBar; while it is non-null no second polling thread is started.
	 */
	private Thread seekBarThread;
	/**
	 * Loop condition of the polling thread; set true in onDestroy to end it and reset to false by
	 * playUrl.
	 */
	public static boolean isStopThread;
	/**
	 * Supplies the user id sent with podcast status requests.
	 */
	private ClientPersionInfo clientInfo;
	
	public static int musicType = 0;//1:音乐 2：播客
	private PodcastPlayerHistoryDao historyDao;
	
	/**
	 * Set true by every onStartCommand; only while it is true does the podcast status response get
	 * a permission check before playback and possibly reset the sleep timer.
	 */
	private boolean awaitingPermissionCheck;
	/**
	 * Blocks a second podcast status request until serviceHandler case 2 clears it when the
	 * response is handled.
	 */
	private boolean requestPending;

	@Override
	public void onCreate()
	{
		super.onCreate();
		// 创建MediaPlayer
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setLooping(false);

		// 通过OnPrepareLister接口,使用户在MediaPlayer调用prepare()后即可使用start()来启动播放
		mediaPlayer.setOnPreparedListener(this);
		mediaPlayer.setOnCompletionListener(this);
		// 设置音频流的类型
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

		clientInfo = new ClientPersionInfo(this);
		
		MusicNotification.get().init(this);
		
		//锁屏监听
		screenOffReceiver = new ScreenOffReceiver();   
        IntentFilter filter = new IntentFilter();
        filter.addAction("cn.cyrenia.ckj10901777");
     // 锁屏广播常量BroadcastReceiver  
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        this.registerReceiver(screenOffReceiver, filter);
        
        filter = new IntentFilter();
        filter.addAction(MusicConstants.PLAYER_TAG);
        // Commands from the rest of the app reach the service only through this receiver.
        this.registerReceiver(controlReceiver, filter);
        
        //进度条线程
        isStopThread = false;
        // Starts the polling thread once per service instance; it stays alive across track changes
        // and idles while nothing is playing.
        updateSeekBar();
        
        historyDao = PodcastPlayerHistoryDao.getInstance(this);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		if(intent != null){
			// An intent without musicType gives 0 and matches none of the branches below, so
			// nothing plays.
			int requestType = intent.getIntExtra("musicType", 0);
			awaitingPermissionCheck = true;
			if(requestType == MusicConstants.MUSIC_TYPE_SIMPLE){
				String url = intent.getStringExtra("url");
				if(url != null){
					musicType = MusicConstants.MUSIC_TYPE_SIMPLE;
					MusicNotification.get().cancel();
					playUrl(url);
				}
			}else if(requestType == MusicConstants.MUSIC_TYPE_AUDIO){
				musicType = MusicConstants.MUSIC_TYPE_AUDIO;
				// The list and start index replace whatever audio list was stored before; a
				// missing list becomes an empty list.
				HQCHApplication.musicHistoryVo.setMusicPosition(intent.getIntExtra("position", 0));
				HQCHApplication.musicHistoryVo.setMusicVoList(intent.getParcelableArrayListExtra("musicList"));
				if(HQCHApplication.musicHistoryVo.getMusicVoList() == null){
					HQCHApplication.musicHistoryVo.setMusicVoList(new ArrayList<>());
				}
				playCurrentMusic();
			}else if(requestType == MusicConstants.MUSIC_TYPE_PODCAST){
				// musicType is not changed here; it becomes podcast only when the status response
				// arrives in serviceHandler.
				requestPodcastStatus(intent.getStringExtra("programId"));
			}
		}
		return super.onStartCommand(intent, flags, startId);
	}

	// 这个方法是接口OnPrepareLister的,当流被缓冲之后就会回调这个方法,
	// 	note:即music调用prepare()之后,在不调用start()的情况下回调这个方法
	@Override
	public void onPrepared(MediaPlayer mp)
	{
		// Duration in milliseconds, also stored as the max progress for the UI; a value of 0
		// pauses at the start and returns without starting playback.
		duration = mp.getDuration();
		HQCHApplication.musicHistoryVo.setMaxProgress(duration);
		if(duration == 0){
			this.pauseAt(0);
			return;
		}
		HQCHApplication.musicHistoryVo.setPlayStatus(MusicConstants.MUSIC_STATUS_PLAYING);
		
		// The progress broadcast with progress 0 goes out before start so listeners get the max
		// duration before the first tick from the polling thread.
		Intent intent = new Intent(MusicConstants.PLAYER_TAG_SERVICE_OUT);
        intent.putExtra("operateStatus", MusicConstants.SERVICE_OUT_PLAY_STATUS_PROGRESS);
        intent.putExtra("musicType", musicType);
        intent.putExtra("progress", 0);
        intent.putExtra("maxDuration", duration);
        sendBroadcast(intent);
              
        
		mediaPlayer.start();
		//通知已开始播放
		Intent intent2 = new Intent(MusicConstants.PLAYER_TAG_SERVICE_OUT);
        intent2.putExtra("operateStatus", MusicConstants.SERVICE_OUT_PLAY_STATUS_PLAYING);
        intent2.putExtra("musicType", musicType);
        sendBroadcast(intent2);
        
        if(musicType == MusicConstants.MUSIC_TYPE_PODCAST){
        	// Resumes a podcast from its saved position, kept in seconds. For example, a saved 120
        	// with a 300000 ms duration gives 300-120=180>1, so the player seeks to 120000 ms; a
        	// saved position within one second of the end starts from 0.
        	int lastReadTime =historyDao.queryPodcastPlayerHistoryProgressByProgramId(HQCHApplication.musicHistoryVo.getProgramVo().getProgramId());
    		if (lastReadTime > 0 && duration/1000-lastReadTime > 1)
    		{
    			int progress = lastReadTime *1000;
    			seekSafely(progress);
    			HQCHApplication.musicHistoryVo.setProgress(progress);
    		}
    		
    		historyDao.savePodcastPlayerHistoryByApplication();
		}
	}

	// 这个方法是接口OnCompletionListener的，当music的流正常地播放完毕之后就回调这个方法
	@Override
	public void onCompletion(MediaPlayer mp)
	{
		//播放结束
		HQCHApplication.musicHistoryVo.setPlayStatus(MusicConstants.MUSIC_STATUS_FINISH);
		
        Intent intent2 = new Intent(MusicConstants.PLAYER_TAG_SERVICE_OUT);
        intent2.putExtra("operateStatus", MusicConstants.SERVICE_OUT_PLAY_STATUS_FINISH);
        intent2.putExtra("musicType", musicType);
        sendBroadcast(intent2);
        
        
		// A musicType of 0 means a plain URL, which has no notification to update.
		if(musicType > 0)
			MusicNotification.get().showPause();
		
		if(musicType == MusicConstants.MUSIC_TYPE_PODCAST){
			HQCHApplication.musicHistoryVo.setProgress(HQCHApplication.musicHistoryVo.getMaxProgress());
			historyDao.savePodcastPlayerHistoryByApplication();
		}
		
		// Values up to 2 are checked here at track end, and values of 3 or more are checked by the
		// polling thread. checkTimerClose runs first, so an expired timer is reset even for audio,
		// but only a podcast stops here instead of moving on.
		if(HQCHApplication.timerCloseType <=2){
			//倒计时时间结束   
			if(checkTimerClose() && musicType == MusicConstants.MUSIC_TYPE_PODCAST){
				return;
			}
		}
		
		playAdjacent(true);
	}
	
	@Override
	public boolean onError(MediaPlayer mp, int what, int extra)
	{
		return false;
	}

	@Override
	public void onDestroy()
	{
		System.out.println("musicService-onDestroy:");
		// Saves history while musicHistoryVo still holds the current state, before the player is
		// released.
		HQCHApplication.mainActivity.savePlayHistory();
		isStopThread = true;
		// release runs whether the player is playing, paused, stopped or still preparing.
		MusicService.mediaPlayer.release();
		// Cleared so the polling thread's null check skips the released player until the loop flag
		// ends it.
		MusicService.mediaPlayer = null;
		this.unregisterReceiver(controlReceiver);
        this.unregisterReceiver(screenOffReceiver);
        stopForeground(true);
		super.onDestroy();
	}
	
	/**
	 *<p>
	 * 播放上一首或下一首
	 *</p>
	 * @param isNext true表示下一首，false表示上一首
	 */
	private void playAdjacent(boolean isNext){
		// With audio, if no current item is set, the stored position is played as it is rather
		// than moved. With a list of 3 at position 2, next gives 3>=3 and nothing happens.
		if(musicType == MusicConstants.MUSIC_TYPE_AUDIO){
			if(HQCHApplication.musicHistoryVo.getMusicVoList() == null || HQCHApplication.musicHistoryVo.getMusicVoList().size()<=0)
				return;
			int position = HQCHApplication.musicHistoryVo.getMusicPosition();
			
			if(HQCHApplication.musicHistoryVo.getMusicVo()!=null){
				if(isNext){//播放下一首
					position+=1;
					if(position>=HQCHApplication.musicHistoryVo.getMusicVoList().size())//如果是最后一首，不处理
						return;
				}else{
					if(position-1<0)//如果是第一首，不处理
						return;
					position-=1;
				}
			}
			//播放此音频
			HQCHApplication.musicHistoryVo.setMusicPosition(position);
			
			playCurrentMusic();
		}else if(musicType == MusicConstants.MUSIC_TYPE_PODCAST){
			// Podcast neighbours come from the program's prev/next links; the adjacent program is
			// fetched again by id so its permission is checked before it plays.
			PodcastProgramVo programVo = HQCHApplication.musicHistoryVo.getProgramVo();
			if(programVo == null)
				return;
			
			PodcastProgramVo adjacentProgram = null;
			if(isNext){
				adjacentProgram = programVo.getNext();
			}else{
				adjacentProgram = programVo.getPrev();
			}
			
			if(adjacentProgram == null)
				return;
			
			requestPodcastStatus(adjacentProgram.getProgramId());
		}
	}
	
	
	/**
	 * Expects a non-empty list and a position within it, because the item is taken with
	 * get(position) without a bounds check.
	 */
	private void playCurrentMusic(){
		//播音频的时候，播客停止
		HQCHApplication.musicHistoryVo.setMusicType(MusicConstants.MUSIC_TYPE_AUDIO);
		HQCHApplication.musicHistoryVo.setMusicVo(HQCHApplication.musicHistoryVo.getMusicVoList().get(HQCHApplication.musicHistoryVo.getMusicPosition()));
		HQCHApplication.musicHistoryVo.setPlayStatus(MusicConstants.MUSIC_STATUS_PLAYING);
		HQCHApplication.musicHistoryVo.setProgress(0);
		
		// CHANGE_MUSIC goes out before the permission check so listeners can switch to the new
		// item even when playback is then refused.
		Intent intent2 = new Intent(MusicConstants.PLAYER_TAG_SERVICE_OUT);
        intent2.putExtra("operateStatus", MusicConstants.SERVICE_OUT_PLAY_STATUS_CHANGE_MUSIC);
        intent2.putExtra("musicType", musicType);
        sendBroadcast(intent2);
        
		int permission = MusicUtil.checkPermissionByAudio(HQCHApplication.musicHistoryVo.getMusicVo());
		HQCHApplication.musicHistoryVo.setPermission(permission);
		// A permission code above 0 means refused: the player pauses at 0 and a 10006 broadcast
		// carries the code so a listener can show why.
		if(permission >0){//没有权限，暂停播放
			pauseAt(0);
			//没有权限封装消息
			Intent intent3 = new Intent(MusicConstants.PLAYER_TAG_SERVICE_OUT);
	        intent3.putExtra("operateStatus", 10006);
	        intent3.putExtra("musicType", musicType);
	        intent3.putExtra("permission", permission);
	        sendBroadcast(intent3);
		}else{
			playUrl(HQCHApplication.musicHistoryVo.getMusicVo().getMusicUrl());
			MusicNotification.get().showPlay();
		}
	}
	
	/**
	 * The 2 passed to WebServicePool matches case 2 of serviceHandler, which handles this status
	 * result and clears requestPending.
	 */
	private void requestPodcastStatus(String programId){
		if(requestPending)//防止重复请求
			return;
		requestPending = true;
		Map<String,Object> paramMap = new HashMap<String,Object>();
		paramMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramMap.put("memberId", clientInfo.getUserId());
		paramMap.put("programId", programId);
		
		WebServicePool webServicePool = new WebServicePool(2, serviceHandler, "json", 
				PublicUtil.map2Json(paramMap), "http://ws.service.example", YYGYContants.PODCAST_WS, "getPodcastProgramPlayStatus");
		
		webServicePool.doRequest(webServicePool);
	}
	
	/**
	 * The stored program, status and progress are replaced before the permission check, so a
	 * refused program still becomes the current one.
	 */
	private void playPodcast(PodcastProgramVo vo){
		//播播客的时候，音频停止
		HQCHApplication.musicHistoryVo.setMusicType(MusicConstants.MUSIC_TYPE_PODCAST);
		HQCHApplication.musicHistoryVo.setProgramVo(vo);
		HQCHApplication.musicHistoryVo.setPlayStatus(MusicConstants.MUSIC_STATUS_PLAYING);
		HQCHApplication.musicHistoryVo.setProgress(0);
		
		Intent intent2 = new Intent(MusicConstants.PLAYER_TAG_SERVICE_OUT);
        intent2.putExtra("operateStatus", MusicConstants.SERVICE_OUT_PLAY_STATUS_CHANGE_MUSIC);
        intent2.putExtra("musicType", musicType);
        sendBroadcast(intent2);
		
		int permission = MusicUtil.checkPermissionByPodcast(HQCHApplication.musicHistoryVo.getProgramVo());
		HQCHApplication.musicHistoryVo.setPermission(permission);
		if(permission >0){//没有权限，暂停播放
			pauseAt(0);
			//没有权限封装消息
			Intent intent3 = new Intent(MusicConstants.PLAYER_TAG_SERVICE_OUT);
	        intent3.putExtra("operateStatus", 10006);
	        intent3.putExtra("musicType", musicType);
	        intent3.putExtra("permission", permission);
	        intent3.putExtra("programId", HQCHApplication.musicHistoryVo.getProgramVo().getProgramId());
	        sendBroadcast(intent3);
		}else{
			playUrl(HQCHApplication.musicHistoryVo.getProgramVo().getMusicUrl());
			MusicNotification.get().showPlay();
		}
	}
	
	/**
	 *<p>
	 * 音频播放
	 *</p>
	 * @param url 音频资源的url
	 */
	private void playUrl(String url)
	{
		// Rejects an empty URL, an http URL not ending in .mp3 (for example one ending in .m4a),
		// and a non-http path not ending in TEMP_ENDFLAG. A rejected URL goes to onCompletion, so
		// a list simply moves on to its next item.
		if(StringUtil.isNull(url) 
				|| (url.toLowerCase().startsWith("http") && ! url.toLowerCase().endsWith(".mp3")) //过滤非mp3的链接
				|| !(url.toLowerCase().startsWith("http") || url.toLowerCase().endsWith(YYGYContants.TEMP_ENDFLAG))){ //本地音频文件
			onCompletion(mediaPlayer);
			return;
		}
		
		try
		{
			if (mediaPlayer.isPlaying())
			{
				mediaPlayer.stop();
			}
			// reset returns a used player to idle so setDataSource is accepted. prepareAsync
			// returns at once and onPrepared starts playback later.
			mediaPlayer.reset();
			mediaPlayer.setDataSource(url);
			mediaPlayer.prepareAsync();
			// The stored speed is applied to each new source, so a speed chosen by cycleSpeed
			// carries over to later items.
			mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(HQCHApplication.musicHistoryVo.getPlaySpeed()));
			// Plain URL playback (musicType 0) saves no history and reports no play count.
			if( musicType > 0){
				HQCHApplication.mainActivity.savePlayHistory();
				this.reportPlayCount();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		isStopThread = false;
	}
	
	/**
	 * A request for another type than the loaded one restarts playback from the saved history
	 * instead of resuming the current player.
	 */
	private void resumeOrStart(int requestMusicType){
		
		if(requestMusicType != musicType){//如果不相等，发送服务播放上次历史记录
			//发送service启动
			MusicUtil.startServicePlayByHistory(this);
		}else{
			
			//如果是音乐，要实时判断是否有权限播放
			//有权限，直接播放；无权限，发送权限消息
			if (musicType > 0 && HQCHApplication.musicHistoryVo.getPermission() > 0)
	         {
				// For audio a stored refusal is sent out again; for a podcast the server is asked
				// again, because its permission can change.
				if(musicType == MusicConstants.MUSIC_TYPE_AUDIO){
					//没有权限封装消息
					Intent intent3 = new Intent(MusicConstants.PLAYER_TAG_SERVICE_OUT);
			        intent3.putExtra("operateStatus", 10006);
			        intent3.putExtra("musicType", musicType);
			        intent3.putExtra("permission", HQCHApplication.musicHistoryVo.getPermission());
			        if(HQCHApplication.musicHistoryVo.getProgramVo() != null)
			        	intent3.putExtra("programId", HQCHApplication.musicHistoryVo.getProgramVo().getProgramId());
			        sendBroadcast(intent3);
				}else if(musicType == MusicConstants.MUSIC_TYPE_PODCAST){
					//重新请求权限获取
					requestPodcastStatus(HQCHApplication.musicHistoryVo.getProgramVo().getProgramId());
				}
				
	         }else{
	        	 // Resumes from the current position, since pauseAt(-1) paused without seeking.
	        	 mediaPlayer.start();
	        	 //更新播放状态
	        	 HQCHApplication.musicHistoryVo.setPlayStatus(MusicConstants.MUSIC_STATUS_PLAYING);
	        	 //通知已开始播放
	     		Intent intent2 = new Intent(MusicConstants.PLAYER_TAG_SERVICE_OUT);
	             intent2.putExtra("operateStatus", MusicConstants.SERVICE_OUT_PLAY_STATUS_PLAYING);
	             intent2.putExtra("musicType", musicType);
	             sendBroadcast(intent2);
	             
	             if(musicType > 0)
	             	MusicNotification.get().showPlay();
	         }
		}
		
			   
	}
	
	//这个定时器定时更新事件
  	public void updateSeekBar() {  
          // Synchronizes on the player object, so mediaPlayer must not be null when this is
          // called.
          synchronized (mediaPlayer)  
          {  
          	if (seekBarThread != null)  
          		return;  
          	seekBarThread = new Thread(){
          		@Override
          		public void run() {
          			// Reads the static fields on every pass, so it follows player swaps and stops
          			// within a sleep interval once the flag is set.
          			while(!isStopThread)  
          			{
          				if (mediaPlayer == null) {   
          		        	continue;   
          		        }  
          				try{  
          		            // 如果MediaPlayer在播放状态  
          		            if (mediaPlayer.isPlaying()){
          		            	int currentPosition = mediaPlayer.getCurrentPosition();
          		            	
          		            	HQCHApplication.musicHistoryVo.setProgress(currentPosition);
          		            	Intent intent = new Intent(MusicConstants.PLAYER_TAG_SERVICE_OUT);
          		                intent.putExtra("operateStatus", MusicConstants.SERVICE_OUT_PLAY_STATUS_PROGRESS);
          		                intent.putExtra("musicType", musicType);
          		                intent.putExtra("progress", currentPosition);
          		                intent.putExtra("maxDuration", mediaPlayer.getDuration());
          		                sendBroadcast(intent);
          		                
          		                // Saves podcast progress when the whole-second position is a
          		                // multiple of ten. For example, 20500 ms gives 20 % 10 == 0, so it
          		                // saves, while 21400 ms does not.
          		                if(musicType == MusicConstants.MUSIC_TYPE_PODCAST && currentPosition/1000 % 10 == 0)
          		                	historyDao.savePodcastPlayerHistoryByApplication();
          		                
          		                if(HQCHApplication.timerCloseType >=3){//倒计时时间结束   
          		                	if(checkTimerClose() && musicType == MusicConstants.MUSIC_TYPE_PODCAST){//播客到时停止播放
          		                		// Pauses through a broadcast, so the pause is handled on
          		                		// the handler's thread rather than this polling thread.
          		                		MusicUtil.sendServicePause(MusicService.this);
          		                	}
          		                }
          		            }
          		            // Sets the one-second interval between progress broadcasts.
          		            Thread.sleep(1000);  
          		        }catch (Exception ex){  
          		            ex.printStackTrace();
          		        }  
          			}
          			
          		}
          	};
              seekBarThread.start();
          }  
      }  

	@Override
	@Nullable
	public IBinder onBind(Intent arg0)
	{
		return null;
	}
	
	private BroadcastReceiver controlReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Only intents whose action equals the package name go on; others are dropped.
			if(!PublicUtil.getPackageName(context).equals(intent.getAction())){
				return;
			}
			int operateStatus = intent.getIntExtra("operateStatus", 0);
			int progress = intent.getIntExtra("progress",0);
			int tmpMusicType = intent.getIntExtra("musicType", 0);
			int fastTime = intent.getIntExtra("second",0);
			
			// Each case puts its one number into arg1: the music type for PLAY, seconds for skip
			// back or forward, and milliseconds for a seek. Other commands carry only what.
			Message message = Message.obtain();
			message.what = operateStatus;
			
			switch (operateStatus) {
			case MusicConstants.SERVICE_IN_PLAY_TYPE_PLAY:
				message.arg1 = tmpMusicType;
				break;
			case MusicConstants.SERVICE_IN_PLAY_TYPE_PREV_SECOND:
			case MusicConstants.SERVICE_IN_PLAY_TYPE_NEXT_SECOND:
				message.arg1 = fastTime;
				break;
			case MusicConstants.SERVICE_IN_PLAY_TYPE_UPDATE_PROGRESS:
				message.arg1 = progress;
				break;
			}
			
			serviceHandler.sendMessage(message);
		}
	};

	/**
	 * Returns true just once per expiry: type 0 means no timer, time still left gives false, and
	 * otherwise the type is reset to 0 so later checks return false.
	 */
	private boolean checkTimerClose(){
		if(HQCHApplication.timerCloseType == 0){//未设置定时器
			return false;
		} else{
			if(HQCHApplication.getTimerEndLastDuration() > 0)
				return false;
			HQCHApplication.timerCloseType =0;
			return true;
		}
	}
	
	@SuppressLint("HandlerLeak")
	public Handler serviceHandler = new Handler()
	{

		@Override
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);
			
			String result = msg.getData().getString("soresult");
			
			switch (msg.what)
			{
				//resume or start 指定的音频
				case MusicConstants.SERVICE_IN_PLAY_TYPE_PLAY:
					resumeOrStart(msg.arg1);
					break;
					//暂停播放
				case MusicConstants.SERVICE_IN_PLAY_TYPE_PAUSE:
					pauseAt(-1);
					break;
					//跳向指定位置
				case MusicConstants.SERVICE_IN_PLAY_TYPE_UPDATE_PROGRESS:
					mediaPlayer.seekTo(msg.arg1);
					break;
					// 上一首
				case MusicConstants.SERVICE_IN_PLAY_TYPE_PREV:
					playAdjacent(false);
					break;
					// 下一首
				case MusicConstants.SERVICE_IN_PLAY_TYPE_NEXT:
					playAdjacent(true);
					break;
					//快退|快进
				case MusicConstants.SERVICE_IN_PLAY_TYPE_PREV_SECOND:
				case MusicConstants.SERVICE_IN_PLAY_TYPE_NEXT_SECOND:
					// Skip amounts arrive in seconds. For example, at 5000 ms a 10-second skip
					// back gives -5000, which seekSafely clamps to 0.
					int newPosition = mediaPlayer.getCurrentPosition();
					if (msg.what == MusicConstants.SERVICE_IN_PLAY_TYPE_PREV_SECOND)
					{
						newPosition -= (msg.arg1 * 1000);
					}
					else
					{
						newPosition += (msg.arg1 * 1000);
					}
					seekSafely(newPosition);
					break;
					//切换倍速
				case MusicConstants.SERVICE_IN_PLAY_TYPE_SWITCH_SPEED:
					cycleSpeed();
					break;
				case 2://播客播放权限验证
					requestPending = false;
					// Any failed or empty response shows a toast and stops there, and
					// requestPending is already cleared so a retry can go out.
					if(WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result) || !YYGYContants.checkResult(result)){
						HQCHApplication.instance.initToast("播放失败", Toast.LENGTH_SHORT);
						break;
					}
					PodcastProgramVo vo = JsonParserUtil.parseJson2Vo(result, PodcastProgramVo.class);
					// When set, the permission is checked here on the fresh data before anything
					// changes. A refusal only broadcasts and leaves the current program as it was.
					if(awaitingPermissionCheck){
						int permission = MusicUtil.checkPermissionByPodcast(vo);
						if(permission >0){//没有权限，暂停播放
							Intent intent3 = new Intent(MusicConstants.PLAYER_TAG_SERVICE_OUT);
					        intent3.putExtra("operateStatus", 10006);
					        intent3.putExtra("musicType", MusicConstants.MUSIC_TYPE_PODCAST);
					        intent3.putExtra("permission", permission);
					        intent3.putExtra("programId", vo.getProgramId());
					        sendBroadcast(intent3);
					        break;
						}
						awaitingPermissionCheck = false;
						// Switching to a program of another album, or having none stored, cancels
						// the sleep timer. Staying in the same album keeps it.
						if(HQCHApplication.musicHistoryVo.getProgramVo() == null || ! vo.getAlbumId().equals(HQCHApplication.musicHistoryVo.getProgramVo().getAlbumId())){//如果是专辑不同，则取消定时停止
							HQCHApplication.timerCloseType =0;
						}
					}
					
					//修改musicType
					musicType = MusicConstants.MUSIC_TYPE_PODCAST;
					// playPodcast checks permission again itself, so a request without the check
					// above can still end in a refusal broadcast.
					playPodcast(vo);
					break;
				
			}

		}
	};

	private ScreenOffReceiver screenOffReceiver;

	class ScreenOffReceiver extends BroadcastReceiver{

		private ScreenOffReceiver() {}

		@Override
		public void onReceive(Context context, Intent intent) {
			intent.getAction().equals(Intent.ACTION_SCREEN_OFF);
		}
		
	}
	
	/**
	 * -1 pauses where playback is; 0 or more seeks there first. The status is set to paused even
	 * when the player was not playing.
	 */
	private void pauseAt(int seekTo){
		
		HQCHApplication.musicHistoryVo.setPlayStatus(MusicConstants.MUSIC_STATUS_PAUSE);
		if(seekTo > -1)
			mediaPlayer.seekTo(seekTo);
		if(mediaPlayer.isPlaying())
			mediaPlayer.pause();
		//发出消息已暂停
		Intent intent = new Intent(MusicConstants.PLAYER_TAG_SERVICE_OUT);
        intent.putExtra("operateStatus", MusicConstants.SERVICE_OUT_PLAY_STATUS_PAUSE);
        intent.putExtra("musicType", musicType);
        sendBroadcast(intent);
        
        if(musicType > 0)
        	MusicNotification.get().showPause();
	}

	//强制跳入指定位置
	private void seekSafely(int position) {
		// Does nothing unless the player is playing. Otherwise the target is clamped to
		// 0..duration, so a negative target goes to 0 and one past the end goes to the duration.
		if (!mediaPlayer.isPlaying()) {
			return;
		}
		int maxSeek = mediaPlayer.getDuration();
		if (position < 0) {
			mediaPlayer.seekTo(0);
		}else if (position > maxSeek) {
			mediaPlayer.seekTo(maxSeek);
		} else {
			mediaPlayer.seekTo(position);
		}
	}
	
	//切换倍速
	private void cycleSpeed() {
		// Steps through 1.0 → 1.25 → 1.5 → 2.0 → 0.5 → 1.0. 1.5 and 0.5 take the final branch
		// (+0.5), and 2.0 wraps to 0.5.
		float currentSpeed = HQCHApplication.musicHistoryVo.getPlaySpeed();
		if (currentSpeed == 1.0f) {
			currentSpeed += 0.25f;
		}else if(currentSpeed == 1.25) {
			currentSpeed+=0.25f;
		}else if (currentSpeed == 2.0f) {
			currentSpeed = 0.50f;
		}else{
			currentSpeed+=0.5f;
		}
		HQCHApplication.musicHistoryVo.setPlaySpeed(currentSpeed);
		// The new speed is saved before it is applied, so later items started by playUrl use it
		// too.
		HQCHApplication.mainActivity.savePlayHistory();
		MusicService.mediaPlayer.setPlaybackParams(MusicService.mediaPlayer.getPlaybackParams().setSpeed(HQCHApplication.musicHistoryVo.getPlaySpeed()));
		
		Intent intent = new Intent(MusicConstants.PLAYER_TAG_SERVICE_OUT);
        intent.putExtra("operateStatus", MusicConstants.SERVICE_OUT_PLAY_STATUS_SPEED);
        intent.putExtra("musicType", musicType);
        sendBroadcast(intent);
	}
	
	//上报播放次数
	private void reportPlayCount(){
		// Reports one play for the item just started. Audio sends musicId with code 1 and podcasts
		// send albumId and programId with code 3. An item without an id sends nothing, and
		// musicType 0 matches no case.
		switch (musicType)
		{
			case MusicConstants.MUSIC_TYPE_AUDIO://音频
				if(HQCHApplication.musicHistoryVo.getMusicVo() == null || StringUtil.isNull(HQCHApplication.musicHistoryVo.getMusicVo().getId()))
					return;
				Map<String,Object> paramMap = new HashMap<String,Object>();
				paramMap.put("appId", HQCHApplication.CLIENT_FLAG);
				paramMap.put("musicId", HQCHApplication.musicHistoryVo.getMusicVo().getId());
				WebServicePool webServicePool = new WebServicePool(1, serviceHandler, "json", 
								PublicUtil.map2Json(paramMap), "http://ws.service.example", YYGYContants.MUSIC_WS, "addMusicPlayCount");
				webServicePool.doRequest(webServicePool);
				break;
			case MusicConstants.MUSIC_TYPE_PODCAST://播客
				if(HQCHApplication.musicHistoryVo.getProgramVo() == null || StringUtil.isNull(HQCHApplication.musicHistoryVo.getProgramVo().getProgramId()))
					return;
				paramMap = new HashMap<String,Object>();
				paramMap.put("appId", HQCHApplication.CLIENT_FLAG);
				paramMap.put("albumId", HQCHApplication.musicHistoryVo.getProgramVo().getAlbumId());
				paramMap.put("programId", HQCHApplication.musicHistoryVo.getProgramVo().getProgramId());
				
				webServicePool = new WebServicePool(3, serviceHandler, "json", 
						PublicUtil.map2Json(paramMap), "http://ws.service.example", YYGYContants.PODCAST_WS, "addPodcastPlayRecord");
		
				webServicePool.doRequest(webServicePool);
				break;
		}
		
	}
	
}
