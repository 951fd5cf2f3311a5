/*
 * Shows one play image whose start picture and background come from the item's style. Tapping it
 * never plays in place: it opens MusicPlayAct with the audio URL, title and cover picture. Online
 * items ("1") need a path starting with "http"; any other item needs a non-empty audio file name,
 * which the cache utility turns into a local path. The MediaPlayer callbacks and the play, pause
 * and stop helpers swap the image between the start and pause pictures. The host's onPause pauses
 * playback, and onDestroy stops and releases the player.
 */
package cn.cyrenia.vertify.activity.free.self;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.free.SelfDefineItemVo;
import cn.cyrenia.vertify.activity.ISelfView;
import cn.cyrenia.vertify.activity.free.music.MusicPlayAct;

/**
 * 自定义功能的音频
**/
public class SelfMp3View extends LinearLayout implements MediaPlayer.OnBufferingUpdateListener,
		MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener,ISelfView{
	private static ImageView playImage; 
	private MediaPlayer mediaPlayer; 
	/**
	 * Set to true only by onPrepared and read only by onCompletion.
	 */
	private boolean prepared=false;
	private boolean playable = true;
	private Context context;
	
	private SelfDefineItemVo itemVo;

	public SelfMp3View(Context context,SelfDefineItemVo itemVo) {
		super(context);
		this.itemVo = itemVo;
		this.context = context;
		// The image fills the whole layout and scales to fit while staying centred.
		playImage = new ImageView(context); 
		playImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
		LayoutParams param = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		param.gravity = Gravity.CENTER ;
		this.addView(playImage,param);
		init();
	}

	public void init() {
		FunctionPublic.setBackground(itemVo.getStyle_bgPic(), this);
		FunctionPublic.setImageDrawable(itemVo.getStyle_startPic(), playImage);
		
		playImage.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, MusicPlayAct.class);
				if("1".equals(itemVo.getIsOnline())){
					intent.putExtra("url", itemVo.getData_yinpinPath());
					if(itemVo.getData_yinpinPath()==null || !itemVo.getData_yinpinPath().startsWith("http")){
						Toast.makeText(context, "音频路径不存在", Toast.LENGTH_LONG).show();
						return;
					}
				}else{
					// The file name is resolved through the cache path first and checked for
					// emptiness after, and an empty name still returns before startActivity.
					intent.putExtra("url", HQCHApplication.cacheUtil.generatePath(itemVo.getData_audioFile()));
					if(StringUtil.isNull(itemVo.getData_audioFile())){
						Toast.makeText(context, "音频文件不存在", Toast.LENGTH_LONG).show();
						return;
					}
				}
				// The online flag is passed unchanged, so the player receives both the url and
				// which kind of source it is.
				intent.putExtra("isOnline",itemVo.getIsOnline());
				intent.putExtra("title", itemVo.getData_title());
				intent.putExtra("picUrl", itemVo.getStyle_coverPic());
				context.startActivity(intent);
			}
		});

	}

	@Override
	public void onBufferingUpdate(MediaPlayer mp, int percent) {

	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		// Completion pauses only once a prepare has finished, and pause itself does nothing unless
		// the player reports it is playing.
		if (prepared)
			this.pause();

	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		// Playback starts here rather than in playUrl, because prepareAsync returns before the
		// source is ready.
		prepared=true;
		mp.start();
	}

	public void playUrl(String videoUrl) {
		// A null, empty or whitespace-only address only shows a toast and never touches the
		// player.
		if(videoUrl == null || "".equals(videoUrl.trim())){
			HQCHApplication.getInstance().initToast("播放地址为空", Toast.LENGTH_SHORT);
		}else{
			try {
				// reset returns the player to idle so that setDataSource accepts a new source; if
				// either call throws, the icon is not switched to the pause picture.
				mediaPlayer.reset();
				mediaPlayer.setDataSource(videoUrl);
				mediaPlayer.prepareAsync();//prepare之后自动播放            	
				FunctionPublic.setImageDrawable(itemVo.getStyle_pausePic(), playImage);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void play() {
		mediaPlayer.start();
		FunctionPublic.setImageDrawable(itemVo.getStyle_pausePic(), playImage);
	}

	public void pause() {
		// The null and isPlaying checks make this a no-op after stop() or before playback has
		// begun.
		if(mediaPlayer!=null&&mediaPlayer.isPlaying()){
			mediaPlayer.pause();
			FunctionPublic.setImageDrawable(itemVo.getStyle_startPic(), playImage);
		}
	}

	public void seekTo(int time) {
		mediaPlayer.seekTo(time);
	}

	public void stop() {
		if(mediaPlayer!=null){
			if(mediaPlayer.isPlaying())
				mediaPlayer.stop();
			// After release the reference is cleared, so a later pause or stop sees null and does
			// nothing.
			mediaPlayer.release();
			mediaPlayer=null;
		}
	}

	@Override
	public void onPause() {
		this.pause();
	}

	@Override
	public void onResume() {
		
	}

	@Override
	public void onDestroy() {
		this.stop();
	}

	@Override
	public boolean isOnMethod() {
		return true;
	}

}
