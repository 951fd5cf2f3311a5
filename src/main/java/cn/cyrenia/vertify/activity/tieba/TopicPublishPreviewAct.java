/*
 * Full-screen preview of the video whose path arrives in the key_video_editer_path extra. onCreate
 * sets the layout, keeps the screen on, blacks out the status bar and makes the VideoView loop
 * once it is prepared. Playback starts in onResume and pauses in onPause, so it follows the
 * activity's visibility. onDestroy clears the keep-screen-on flag and stops playback before the
 * base teardown runs.
 */
package cn.cyrenia.vertify.activity.tieba;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.VideoView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.StatusBarUtils;
import cn.cyrenia.vertify.activity.AppBaseAct;

/**
 * 发帖前预览选择的视频(key_video_editer_path)，循环播放
 */
public class TopicPublishPreviewAct extends AppBaseAct {

	private VideoView videoView;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.t_topic_publish_preview);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		StatusBarUtils.with(this).setColor(Color.BLACK, YYGYContants.COLOR_TYPE_WHITE).init(true);

		((Button) findViewById(R.id.t_topic_publish_preview_btn_back)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		videoView = (VideoView) findViewById(R.id.t_topic_publish_preview_videoview);
		videoView.setVideoPath(getIntent().getStringExtra("key_video_editer_path"));
		videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				// Looping is set on the prepared MediaPlayer because VideoView itself has no
				// looping setter.
				mp.setLooping(true);
			}
		});
	}

	/**
	 * Left empty, so this screen applies no top-menu tinting.
	 */
	@Override
	public void setTopMenuViewColor() {
	}

	@Override
	public void onResume() {
		super.onResume();
		// This also covers the first showing: the path is set in onCreate, and a start requested
		// before preparation takes effect once the video is prepared.
		videoView.start();
	}

	@Override
	public void onPause() {
		super.onPause();
		videoView.pause();
	}

	@Override
	public void onDestroy() {
		// The flag added in onCreate is cleared here, so the screen can sleep again after the
		// preview closes.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		videoView.stopPlayback();
		super.onDestroy();
	}
}
