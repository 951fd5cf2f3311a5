/*
 * Gateway from pages to MusicService. The startServicePlay* methods validate their input and run a
 * permission check where one applies. If the requested item is already loaded they broadcast a
 * plain play command; otherwise they start MusicService with an Intent describing the new item,
 * and they return a MusicConstants permission code. The sendService* methods each broadcast one
 * control operation on the PLAYER_TAG action. What counts as current playback is read from shared
 * static state: MusicService.mediaPlayer, MusicService.musicType and
 * HQCHApplication.musicHistoryVo.
 */
package cn.cyrenia.vertify.activity.free.music.util;

import static cn.cyrenia.vertify.activity.free.music.util.MusicConstants.*;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.free.MusicVo;
import cn.cyrenia.mcd.vo.podcast.PodcastProgramVo;
import cn.cyrenia.vertify.activity.service.MusicService;
import cn.cyrenia.vertify.base.ClientPersionInfo;

import java.util.ArrayList;

public class MusicUtil {
	  /**
	   * Created lazily on the first permission check that needs a user id, then reused by every
	   * later call.
	   */
	  private static ClientPersionInfo clientInfo;
	  private static ClientPersionInfo getClientInfo(){
		  if(clientInfo == null){
			  clientInfo = new ClientPersionInfo(HQCHApplication.getInstance());
		  }
		  return clientInfo;
	  }
	  
	  
	  /**
	   * Only the program id is forwarded; the returned permission code is dropped, and
	   * checkPermissionByPodcast is not consulted on this path.
	   */
	  public static void playByPodcastProgram(Activity act,PodcastProgramVo vo){
		  startServicePlayByPodcast(act, vo.getProgramId());
	  }
	  
	  
	  /**
       * 开启service播放媒体文件。如果当前播放的歌曲和要播放的歌曲一样，那么只是更新界面
       */
      public static void startServicePlayByHistory(Context act){
    	  // Replays what musicHistoryVo last recorded. Audio restarts at the saved position in the
    	  // saved list, and podcasts use the saved program id. The simple type, or any other
    	  // value, matches no case and starts nothing.
    	  int musicType = HQCHApplication.musicHistoryVo.getMusicType();
    	  switch(musicType){
    		  case MusicConstants.MUSIC_TYPE_AUDIO:
    			  startServicePlayByAudio( 
    					  act,
    					  HQCHApplication.musicHistoryVo.getMusicPosition(),
     					  HQCHApplication.musicHistoryVo.getMusicVoList());
    			  break;
    		  case MusicConstants.MUSIC_TYPE_PODCAST:
    			  startServicePlayByPodcast( 
    					  act,
     					  HQCHApplication.musicHistoryVo.getProgramVo().getProgramId());
    			  break;
    	  }
      }
      
      
      
      public static int startServicePlayBySimple(Context act,String url){
    	  int status = MusicConstants.MUSIC_PERMISSION_SUCCESS;
    	  // Only a null or empty url fails. Unlike the audio and podcast paths there is no
    	  // permission or same-item check, so every valid url starts MusicService.
    	  if(StringUtil.isNull(url)){
    		  return MusicConstants.MUSIC_PERMISSION_ERROR;
    	  }
    	  
    	
    	  Intent intent = new Intent(act, MusicService.class);
			intent.putExtra(MUSIC_PARAM_KEY_MUSIC_TYPE, MUSIC_TYPE_SIMPLE);
			intent.putExtra("url", url);
			act.startService(intent);
    	  
    	  
    	  return status;
      }
  	

      /**
       * 开启service播放音频文件。如果当前播放的歌曲和要播放的歌曲一样，那么只是更新界面
       */
      public static int startServicePlayByAudio(Context act,int position, ArrayList<MusicVo> musicList) {
    	  int status = MusicConstants.MUSIC_PERMISSION_SUCCESS;
    	  // Rejects an empty list or an out-of-range index before get(position) can throw; for
    	  // example, with size 3 only positions 0 to 2 pass.
    	  if(musicList == null || musicList.size() == 0 || position < 0 ||position >= musicList.size()){
    		  return MusicConstants.MUSIC_PERMISSION_ERROR;
    	  }
    	  
    	  // Permission depends on the chosen track alone. Any LOGIN or PLUS code is returned as
    	  // is, and the service is not touched.
    	  status = checkPermissionByAudio(musicList.get(position));
    	  if(status != MUSIC_PERMISSION_SUCCESS){
			 return status;  //有无权限播放的标志
		  }
    	  
    	  // The track counts as already loaded only when the player exists, both the service and
    	  // the history are in audio mode, the history holds a track, and the ids match. In that
    	  // case a play broadcast is enough and the list is not resent. getId() on the chosen
    	  // track must not be null here.
    	  if(MusicService.mediaPlayer != null && MusicService.musicType == MusicConstants.MUSIC_TYPE_AUDIO && HQCHApplication.musicHistoryVo.getMusicType() == MusicConstants.MUSIC_TYPE_AUDIO && 
  				HQCHApplication.musicHistoryVo.getMusicVo() != null && musicList.get(position).getId().equals(HQCHApplication.musicHistoryVo.getMusicVo().getId())){
  				//要播放的音乐就是当前音乐，只发送播放广播
  			 MusicUtil.sendServicePlay(act, MusicConstants.MUSIC_TYPE_AUDIO);
  		}else {
  			// In every other case the service is started with the whole list and the chosen index
  			// as extras.
  			Intent intent = new Intent(act, MusicService.class);
  			intent.putExtra(MUSIC_PARAM_KEY_MUSIC_TYPE, MUSIC_TYPE_AUDIO);
  			intent.putExtra("position", position);
  			intent.putParcelableArrayListExtra("musicList", musicList);
  			act.startService(intent);
  		}
    	  
    	  return status;
      }
	
      /**
       * 开启service播放播客文件，如果当前播放的歌曲和要播放的歌曲一样，那么只是更新界面
       */
	  public static int startServicePlayByPodcast(Context act,String podcastProId){
		  int status = MusicConstants.MUSIC_PERMISSION_SUCCESS;
		  
		  if(StringUtil.isNull(podcastProId)){
			  return MusicConstants.MUSIC_PERMISSION_ERROR;
		  }
		  // Mirrors the audio same-item test but compares program ids; on a match only a play
		  // broadcast is sent.
		  if(MusicService.mediaPlayer != null && MusicService.musicType == MusicConstants.MUSIC_TYPE_PODCAST && HQCHApplication.musicHistoryVo.getMusicType() == MusicConstants.MUSIC_TYPE_PODCAST && 
    				HQCHApplication.musicHistoryVo.getProgramVo() != null && podcastProId.equals(HQCHApplication.musicHistoryVo.getProgramVo().getProgramId())){
			 MusicUtil.sendServicePlay(act, MusicConstants.MUSIC_TYPE_PODCAST);
		  }else{
			  
			  Intent intent = new Intent(act, MusicService.class);
		      intent.putExtra(MUSIC_PARAM_KEY_MUSIC_TYPE, MUSIC_TYPE_PODCAST);
		      // The literal key "programId" has the same value as MUSIC_PARAM_KEY_PROGRAM_ID.
		      intent.putExtra("programId", podcastProId);
		      act.startService(intent);
		  }
		  return status;
	  }
	
	/**
	 * 检查当前的播放音频是否有权限
	 */
	public static int checkPermissionByAudio(MusicVo vo){
		if(vo == null){
			return MusicConstants.MUSIC_PERMISSION_ERROR;
		}
		
		// Only the string "1" marks a track as needing plus; null or any other value plays freely.
		// For such a track, the plus status cached in musicHistoryVo decides. Without it, a
		// missing user id gives LOGIN and a present one gives PLUS.
		if("1".equals(vo.getNeedPlus())){
			String plusStatus = HQCHApplication.musicHistoryVo.getPlusStatus();
			if("1".equals(plusStatus)){//拥有vip权限
				return MUSIC_PERMISSION_SUCCESS;
			}else{//没有vip权限
				if(StringUtil.isNull(getClientInfo().getUserId())){//没有登录返回
					return MusicConstants.MUSIC_PERMISSION_LOGIN;
				}else{
					return MusicConstants.MUSIC_PERMISSION_PLUS;
				}
			}
		}else{
			return MUSIC_PERMISSION_SUCCESS;
		}
	}
	
	/**
	 * 检查有无权限收听
	 */  
	public static int checkPermissionByPodcast(PodcastProgramVo vo){
		if(vo == null){
			return MusicConstants.MUSIC_PERMISSION_ERROR;
		}
		// Fee type 1 returns SUCCESS before the paid flag is read. For any other fee type, a paid
		// flag of 1 succeeds. Otherwise a missing user id gives LOGIN, fee type 2 gives PLUS, and
		// 3 or 4 gives PAY.
		if(vo.getFeeType() == 1){//免费节目
			return MUSIC_PERMISSION_SUCCESS;
		}else{//付费节目
			if(vo.getIsPay() == 1){//已经付款
				return MUSIC_PERMISSION_SUCCESS;
			}else{//没有缴费
				if(StringUtil.isNull(getClientInfo().getUserId())){//没有登录返回
					return MusicConstants.MUSIC_PERMISSION_LOGIN;
				}else{
					switch(vo.getFeeType()){
						case 2:
							return MusicConstants.MUSIC_PERMISSION_PLUS;
						case 3:
						case 4:
							return MusicConstants.MUSIC_PERMISSION_PAY;
					}
				}
			}
		}
		// Reached only for an unpaid program with a logged-in user whose fee type is not 1 to 4,
		// for example 0 or 5.
		return MusicConstants.MUSIC_PERMISSION_ERROR;
	}
	
	
	
	  /***
       * 向MusicService发送广播播放
       */
      public static void sendServicePlay(Context act,int musicType){
			// Every control broadcast uses PLAYER_TAG as its action and puts the operation code
			// under MUSIC_PARAM_KEY_OPERATE. Only play also carries the music type.
			Intent intent = new Intent(MusicConstants.PLAYER_TAG);
			intent.putExtra(MUSIC_PARAM_KEY_OPERATE, MusicConstants.SERVICE_IN_PLAY_TYPE_PLAY);
			intent.putExtra(MUSIC_PARAM_KEY_MUSIC_TYPE, musicType);
			act.sendBroadcast(intent);
      }
      
      /***
       * 向MusicService发送广播暂停
       */
      public static void sendServicePause(Context act){
			Intent intent = new Intent(MusicConstants.PLAYER_TAG);
			intent.putExtra(MUSIC_PARAM_KEY_OPERATE, MusicConstants.SERVICE_IN_PLAY_TYPE_PAUSE);
			act.sendBroadcast(intent);
      }
      
      /***
       * 向MusicService发送广播更新进度条
       */
      public static void sendServiceUpdateProgress(Context act,int progress){
			Intent intent = new Intent(MusicConstants.PLAYER_TAG);
			intent.putExtra(MUSIC_PARAM_KEY_OPERATE, MusicConstants.SERVICE_IN_PLAY_TYPE_UPDATE_PROGRESS);
			// The progress value is sent unchanged; nothing here checks it against the track
			// length.
			intent.putExtra(MUSIC_PARAM_KEY_PROGRESS, progress);
			act.sendBroadcast(intent);
      }
      

      /***
       * 播放器前一首事件
       */
      public static void sendServicePrev(Context act){
    	 Intent intent = new Intent(MusicConstants.PLAYER_TAG);
    	 intent.putExtra(MUSIC_PARAM_KEY_OPERATE, MusicConstants.SERVICE_IN_PLAY_TYPE_PREV);
    	 act.sendBroadcast(intent);
      }
      
      /***
       * 播放器后一首事件
       */
      public static void sendServiceNext(Context act){
    	 Intent intent = new Intent(MusicConstants.PLAYER_TAG);
    	 intent.putExtra(MUSIC_PARAM_KEY_OPERATE, MusicConstants.SERVICE_IN_PLAY_TYPE_NEXT);
    	 act.sendBroadcast(intent);
      }
      
      /**
       * 播放时间后退几秒
       * @param act
       * @param second
       */
      public static void sendServicePrevSecond(Context act,int second){
    	  Intent intent = new Intent(MusicConstants.PLAYER_TAG);
     	 intent.putExtra(MUSIC_PARAM_KEY_OPERATE, MusicConstants.SERVICE_IN_PLAY_TYPE_PREV_SECOND);
     	 // Both second-step operations use the same MUSIC_PARAM_KEY_SECOND key; the operation code
     	 // tells them apart.
     	 intent.putExtra(MUSIC_PARAM_KEY_SECOND, second);
     	 act.sendBroadcast(intent);
      }
      
      /**
       * 播放时间前进几秒
       * @param act
       * @param second
       */
      public static void sendServiceNextSecond(Context act,int second){
    	  Intent intent = new Intent(MusicConstants.PLAYER_TAG);
     	 intent.putExtra(MUSIC_PARAM_KEY_OPERATE, MusicConstants.SERVICE_IN_PLAY_TYPE_NEXT_SECOND);
     	 intent.putExtra(MUSIC_PARAM_KEY_SECOND, second);
     	 act.sendBroadcast(intent);
      }
      
      /**
       * 切换速度
       * @param act
       */
      public static void sendServiceSwitchSpeed(Context act){
    	  Intent intent = new Intent(MusicConstants.PLAYER_TAG);
     	 intent.putExtra(MUSIC_PARAM_KEY_OPERATE, MusicConstants.SERVICE_IN_PLAY_TYPE_SWITCH_SPEED);
     	 act.sendBroadcast(intent);
      }
      
}
