/*
 * Video trim screen: a title bar, a VideoView and a range bar whose two thumbs pick the start and
 * end times. Playback loops inside the range through a main-thread runnable that polls every 200
 * ms. The title bar action calls cut(), which runs on a background thread. It copies the selected
 * samples into a new MP4 in the cache directory using MediaExtractor and MediaMuxer, then grabs a
 * cover frame at the start. Success, failure or cancellation is posted back to the main thread
 * through OnCutListener. release() stops playback and interrupts a running cut.
 */
package cn.cyrenia.mcd.widget.ugckit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.Locale;

import cn.cyrenia.mcd.widget.SeekRangeBar;
import cn.cyrenia.mcd.widget.ugckit.basic.UGCKitResult;
import cn.cyrenia.mcd.widget.ugckit.module.cut.IVideoCutKit;

/**
 * 视频裁剪：预览视频，拖动范围条选出一段，点完成后把这一段另存为mp4(不重新编码)并取首帧作封面，
 * 结果通过OnCutListener返回。
 */
public class UGCKitVideoCut extends RelativeLayout {
	private TitleBarLayout titleBar;
	private VideoView videoView;
	private TextView rangeText;
	private SeekRangeBar rangeBar;

	private String videoPath;
	/**
	 * durationMs, startMs and endMs are in milliseconds; they are set from the player when it is
	 * prepared and from the range bar afterwards.
	 */
	private int durationMs;
	private int startMs, endMs;// 选中的范围
	/**
	 * prepared guards every player call that needs a loaded file; playing records the wanted
	 * state, so startPlay called before preparation starts playback from onPrepared.
	 */
	private boolean prepared;
	private boolean playing;
	private IVideoCutKit.OnCutListener cutListener;
	private Thread cutThread;
	/**
	 * Main-looper handler that runs the loop check and delivers cut results on the UI thread.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());

	// Playback loops inside the chosen range.
	private final Runnable loopRunnable = new Runnable() {
		@Override
		public void run() {
			// Because of the 200 ms polling, playback can run up to that far past endMs before
			// seeking back to startMs.
			if (playing && prepared && videoView.getCurrentPosition() >= endMs) {
				videoView.seekTo(startMs);
			}
			if (playing) {
				// Reposts itself only while playing; stopPlay removes any pending post.
				handler.postDelayed(this, 200);
			}
		}
	};

	public UGCKitVideoCut(Context context) {
		super(context);
		initView(context);
	}

	public UGCKitVideoCut(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		setBackgroundColor(Color.BLACK);
		float density = getResources().getDisplayMetrics().density;

		titleBar = new TitleBarLayout(context);
		titleBar.setId(View.generateViewId());
		addView(titleBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));

		LinearLayout bottom = new LinearLayout(context);
		bottom.setId(View.generateViewId());
		bottom.setOrientation(LinearLayout.VERTICAL);
		bottom.setPadding((int) (15 * density), (int) (10 * density), (int) (15 * density), (int) (20 * density));
		rangeText = new TextView(context);
		rangeText.setTextColor(Color.WHITE);
		rangeText.setGravity(Gravity.CENTER);
		bottom.addView(rangeText);
		rangeBar = new SeekRangeBar(context);
		bottom.addView(rangeBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (36 * density)));
		LayoutParams bottomParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		bottomParams.addRule(ALIGN_PARENT_BOTTOM);
		addView(bottom, bottomParams);

		videoView = new VideoView(context);
		LayoutParams videoParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		videoParams.addRule(BELOW, titleBar.getId());
		videoParams.addRule(ABOVE, bottom.getId());
		addView(videoView, videoParams);

		videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				prepared = true;
				// Each prepare resets the selection to the whole video.
				durationMs = mp.getDuration();
				startMs = 0;
				endMs = durationMs;
				showRange();
				if (playing) {
					videoView.start();
				}
			}
		});
		rangeBar.setOnSeekBarChangeListener(new SeekRangeBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekRangeBar seekBar, double progressLow, double progressHigh) {
				// Range bar values are treated as percentages: on a 60,000 ms video, thumbs at 25
				// and 50 select 15,000 to 30,000 ms.
				startMs = (int) (durationMs * progressLow / 100);
				endMs = (int) (durationMs * progressHigh / 100);
				showRange();
				if (prepared) {
					// The preview jumps to the new start on every thumb move.
					videoView.seekTo(startMs);
				}
			}
		});
		titleBar.actionText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				cut();
			}
		});
	}

	private void showRange() {
		rangeText.setText(time(startMs) + " - " + time(endMs));
	}

	private String time(int ms) {
		// Minutes are not capped at 60: 75,500 ms shows as "01:15" and 3,700,000 ms as "61:40".
		int s = ms / 1000;
		return String.format(Locale.getDefault(), "%02d:%02d", s / 60, s % 60);
	}

	public void setVideoPath(String videoPath) {
		this.videoPath = videoPath;
		// Cleared so nothing seeks or starts until the new source has been prepared.
		prepared = false;
		if (videoPath != null && videoPath.startsWith("content://")) {
			videoView.setVideoURI(Uri.parse(videoPath));
		} else {
			videoView.setVideoPath(videoPath);
		}
	}

	/**
	 * 设置裁剪后是否还要进入编辑(标题栏按钮显示"下一步"或"完成")
	 */
	public void setVideoEditFlag(boolean editFlag) {
		titleBar.actionText.setText(editFlag ? "下一步" : "完成");
	}

	public TitleBarLayout getTitleBar() {
		return titleBar;
	}

	public void setOnCutListener(IVideoCutKit.OnCutListener cutListener) {
		this.cutListener = cutListener;
	}

	public void startPlay() {
		playing = true;
		if (prepared) {
			videoView.start();
		}
		// Removing first keeps at most one loop runnable queued, even when startPlay is called
		// repeatedly.
		handler.removeCallbacks(loopRunnable);
		handler.post(loopRunnable);
	}

	public void stopPlay() {
		playing = false;
		handler.removeCallbacks(loopRunnable);
		if (prepared) {
			videoView.pause();
		}
	}

	/**
	 * 释放播放器，正在进行的裁剪被取消
	 */
	public void release() {
		stopPlay();
		videoView.stopPlayback();
		// The interrupt makes trim return false at its next sample, which is reported as
		// onCutterCanceled.
		if (cutThread != null && cutThread.isAlive()) {
			cutThread.interrupt();
		}
	}

	private void cut() {
		// Ignored without a source or while a cut is still running, so only one cut thread runs at
		// a time.
		if (videoPath == null || (cutThread != null && cutThread.isAlive())) {
			return;
		}
		stopPlay();
		final long startUs = startMs * 1000L;
		// A range whose end is not after its start cuts to the full duration instead: start 3000
		// and end 3000 give endUs = durationMs * 1000.
		final long endUs = (endMs > startMs ? endMs : durationMs) * 1000L;
		// Files go to the external cache when there is one, else the internal cache; a single
		// timestamp names both files so output and cover pair up.
		final File dir = getContext().getExternalCacheDir() != null ? getContext().getExternalCacheDir() : getContext().getCacheDir();
		final String stamp = String.valueOf(System.currentTimeMillis());
		cutThread = new Thread(new Runnable() {
			@Override
			public void run() {
				// Any exception from trim or saveCover sets errorCode -1 and leaves the paths
				// unset; success sets 0 with both paths.
				final UGCKitResult result = new UGCKitResult();
				try {
					File output = new File(dir, "cut_" + stamp + ".mp4");
					File cover = new File(dir, "cover_" + stamp + ".jpg");
					boolean done = trim(startUs, endUs, output.getPath());
					// An interrupted trim returns early and reports a cancellation instead of a
					// result.
					if (!done) {
						handler.post(new Runnable() {
							@Override
							public void run() {
								if (cutListener != null) {
									cutListener.onCutterCanceled();
								}
							}
						});
						return;
					}
					saveCover(startUs, cover);
					result.errorCode = 0;
					result.outputPath = output.getPath();
					result.coverPath = cover.getPath();
				} catch (Exception e) {
					result.errorCode = -1;
				}
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (cutListener != null) {
							cutListener.onCutterCompleted(result);
						}
					}
				});
			}
		});
		cutThread.start();
	}

	private void setSource(MediaExtractor extractor) throws Exception {
		if (videoPath.startsWith("content://")) {
			extractor.setDataSource(getContext(), Uri.parse(videoPath), null);
		} else {
			extractor.setDataSource(videoPath);
		}
	}

	/**
	 * 把[startUs, endUs]内的音视频数据原样写进新的mp4，从startUs之前最近的关键帧开始
	 * 
	 * @return false表示被中断
	 */
	private boolean trim(long startUs, long endUs, String outputPath) throws Exception {
		MediaExtractor extractor = new MediaExtractor();
		MediaMuxer muxer = null;
		try {
			setSource(extractor);
			muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
			// trackMap maps each extractor track to its muxer track, or to -1 for tracks that are
			// neither audio nor video, whose samples are skipped.
			int[] trackMap = new int[extractor.getTrackCount()];
			// The read buffer starts at 1 MiB and grows to the largest KEY_MAX_INPUT_SIZE reported
			// by a selected track.
			int bufferSize = 1024 * 1024;
			for (int i = 0; i < extractor.getTrackCount(); i++) {
				MediaFormat format = extractor.getTrackFormat(i);
				String mime = format.getString(MediaFormat.KEY_MIME);
				trackMap[i] = -1;
				if (mime != null && (mime.startsWith("video/") || mime.startsWith("audio/"))) {
					extractor.selectTrack(i);
					trackMap[i] = muxer.addTrack(format);
					if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
						bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
					}
				}
			}
			// Every track must be added before the muxer starts.
			muxer.start();
			// Seeking to the previous sync sample makes the output begin on a key frame, so it can
			// start slightly before startUs.
			extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
			ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
			MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
			long baseUs = -1;
			while (true) {
				// Checked once per sample so an interrupt from release stops the copy promptly;
				// the finally block still releases the extractor and muxer.
				if (Thread.currentThread().isInterrupted()) {
					return false;
				}
				info.offset = 0;
				info.size = extractor.readSampleData(buffer, 0);
				// A negative size means the extractor has no more samples.
				if (info.size < 0) {
					break;
				}
				long sampleUs = extractor.getSampleTime();
				// Reading stops at the first sample, from any track, that lies past endUs.
				if (sampleUs > endUs) {
					break;
				}
				if (baseUs < 0) {
					baseUs = sampleUs;
				}
				// Timestamps are shifted so the first written sample sits at 0: with the key frame
				// at 4,000,000 µs, a sample at 4,500,000 µs is written at 500,000.
				info.presentationTimeUs = Math.max(0, sampleUs - baseUs);
				// The extractor's sync flag is carried over as the key-frame flag so the muxer
				// keeps key frames marked.
				info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
				int track = trackMap[extractor.getSampleTrackIndex()];
				if (track >= 0) {
					muxer.writeSampleData(track, buffer, info);
				}
				extractor.advance();
			}
			muxer.stop();
			return true;
		} finally {
			extractor.release();
			if (muxer != null) {
				muxer.release();
			}
		}
	}

	private void saveCover(long timeUs, File cover) throws Exception {
		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		try {
			if (videoPath.startsWith("content://")) {
				retriever.setDataSource(getContext(), Uri.parse(videoPath));
			} else {
				retriever.setDataSource(videoPath);
			}
			// Takes the sync frame nearest the start time; when no frame is returned, no file is
			// written.
			Bitmap frame = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
			if (frame != null) {
				// The stream is closed even if compression throws; JPEG quality is 90.
				FileOutputStream out = new FileOutputStream(cover);
				try {
					frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
				} finally {
					out.close();
				}
			}
		} finally {
			retriever.release();
		}
	}

	/**
	 * 裁剪页标题栏：返回、标题、完成
	 */
	public static class TitleBarLayout extends RelativeLayout {
		/**
		 * The outer class reaches actionText directly to set its text and click handler, while
		 * backText is exposed only through setOnBackClickListener.
		 */
		private TextView backText;
		private TextView actionText;

		public TitleBarLayout(Context context) {
			super(context);
			float density = getResources().getDisplayMetrics().density;
			int padding = (int) (15 * density);

			backText = new TextView(context);
			backText.setText("返回");
			backText.setTextColor(Color.WHITE);
			backText.setGravity(Gravity.CENTER_VERTICAL);
			backText.setPadding(padding, 0, padding, 0);
			LayoutParams backParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
			backParams.addRule(ALIGN_PARENT_LEFT);
			addView(backText, backParams);

			TextView titleText = new TextView(context);
			titleText.setText("裁剪");
			titleText.setTextColor(Color.WHITE);
			titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
			titleText.setGravity(Gravity.CENTER);
			LayoutParams titleParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
			titleParams.addRule(CENTER_HORIZONTAL);
			addView(titleText, titleParams);

			actionText = new TextView(context);
			actionText.setText("完成");
			actionText.setTextColor(Color.WHITE);
			actionText.setGravity(Gravity.CENTER_VERTICAL);
			actionText.setPadding(padding, 0, padding, 0);
			LayoutParams actionParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
			actionParams.addRule(ALIGN_PARENT_RIGHT);
			addView(actionText, actionParams);
		}

		public void setOnBackClickListener(OnClickListener listener) {
			backText.setOnClickListener(listener);
		}
	}
}
