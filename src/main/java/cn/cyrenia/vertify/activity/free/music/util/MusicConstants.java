/*
 * Shared codes for the music player. They cover the permission results returned by MusicUtil,
 * playback states, the three music types, UI style ids, the broadcast action names and operation
 * codes passed between pages and the music service, and the Intent extra keys that carry them.
 * Pages broadcast SERVICE_IN_* codes under MUSIC_PARAM_KEY_OPERATE on the PLAYER_TAG action. Per
 * their own comment, the SERVICE_OUT_* codes carry messages from the service back to a page.
 * Callers compare these codes by value, so the members of each group must stay distinct.
 */
package cn.cyrenia.vertify.activity.free.music.util;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.mcd.util.PublicUtil;

public class MusicConstants {
	//播放状态
	public static final int MUSIC_PERMISSION_ERROR 				= 1;  //能否播放状态
	/**
	 * SUCCESS is 0 and ERROR is 1. MusicUtil's start and check methods return one of these, or
	 * LOGIN, PLUS or PAY, so callers branch on the code rather than on a boolean.
	 */
	public static final int MUSIC_PERMISSION_SUCCESS 			= 0;
	public static final int MUSIC_PERMISSION_LOGIN	 			= 2;
	public static final int MUSIC_PERMISSION_PLUS	 			= 3;
	public static final int MUSIC_PERMISSION_PAY	 			= 4;
	
	public static final int MUSIC_STATUS_PLAYING				= 2;  //播放状态
	public static final int MUSIC_STATUS_PAUSE					= 1;
	public static final int MUSIC_STATUS_FINISH					= 3;
	
	public static final int MUSIC_TYPE_SIMPLE				= 0;  //音乐类型分三种：0.单音频 1.音频列表 2.播客
	public static final int MUSIC_TYPE_AUDIO				= 1;
	public static final int MUSIC_TYPE_PODCAST				= 2;
	
	public static String MUSIC_STYLE_BLACK				= "1";  //界面风格
	public static String MUSIC_STYLE_WHITE				= "2";
	
	//播放广播
	public static String PLAYER_TAG 				= PublicUtil.getPackageName(HQCHApplication.getInstance());
	public static String PLAYER_TAG_SERVICE_OUT 	= PLAYER_TAG + "_OUT";
	public static final int SERVICE_OUT_PLAY_STATUS_PLAYING			= 10001; //音乐服务向页面传输信息
	public static final int SERVICE_OUT_PLAY_STATUS_PAUSE			= 10002;
	public static final int SERVICE_OUT_PLAY_STATUS_FINISH			= 10003;
	public static final int SERVICE_OUT_PLAY_STATUS_CHANGE_MUSIC	= 10004;
	public static final int SERVICE_OUT_PLAY_STATUS_PROGRESS		= 10005; 
	public static final int SERVICE_OUT_PLAY_STATUS_SHOW_POWER		= 10006;
	public static final int SERVICE_OUT_PLAY_STATUS_SPEED			= 10007;
	
	public static final String MUSIC_PARAM_KEY_MUSIC_TYPE			= "musicType";
	public static final String MUSIC_PARAM_KEY_OPERATE				= "operateStatus";
	public static final String MUSIC_PARAM_KEY_PROGRAM_ID			= "programId";
	public static final String MUSIC_PARAM_KEY_PERMISSION			= "permission";
	public static final String MUSIC_PARAM_KEY_PROGRESS				= "progress";
	public static final String MUSIC_PARAM_KEY_MAX_DURATION			= "maxDuration";
	public static final String MUSIC_PARAM_KEY_SECOND				= "second";
	
	/**
	 * These operation codes are sent under MUSIC_PARAM_KEY_OPERATE by MusicUtil's sendService*
	 * broadcasts. The 1001 to 1008 range keeps them apart from the 10001+ outgoing codes.
	 */
	public static final int SERVICE_IN_PLAY_TYPE_PLAY				= 1001; 
	public static final int SERVICE_IN_PLAY_TYPE_PAUSE				= 1002;
	public static final int SERVICE_IN_PLAY_TYPE_UPDATE_PROGRESS	= 1003;
	public static final int SERVICE_IN_PLAY_TYPE_PREV				= 1004;
	public static final int SERVICE_IN_PLAY_TYPE_NEXT				= 1005;
	public static final int SERVICE_IN_PLAY_TYPE_PREV_SECOND		= 1006;
	public static final int SERVICE_IN_PLAY_TYPE_NEXT_SECOND		= 1007;
	public static final int SERVICE_IN_PLAY_TYPE_SWITCH_SPEED		= 1008;
    
    
    //播放条状态变化
    public static final int BAR_OUT_CHANGE_STATUS					= 20001;
	
}
