/*
 * Shows a video through VideoView's playback while recording the video's pixel size and, on
 * request, forcing the view to a fixed display size. The constructors install an internal prepared
 * listener on the parent class. On prepare it stores the size, registers a size-change listener
 * with the player, and only then runs any listener the caller set. Each nonzero size report
 * updates the stored width and height before MySizeChangeLinstener is told, so its callback can
 * read the new values through the getters.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * 可按指定宽高显示的VideoView，视频尺寸确定后回调MySizeChangeLinstener
 */
public class Mp4VideoView extends VideoView {
	private int videoWidth;// 视频宽度
	private int videoHeight;// 视频高度
	private int scaleWidth;// setVideoScale指定的显示宽度，0为默认
	private int scaleHeight;
	private MySizeChangeLinstener sizeChangeLinstener;
	private MediaPlayer.OnPreparedListener preparedListener;

	public Mp4VideoView(Context context) {
		super(context);
		init();
	}

	public Mp4VideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		// This must call the parent's setter: the overridden setOnPreparedListener only stores the
		// caller's listener and would never reach the player.
		super.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

			@Override
			public void onPrepared(MediaPlayer mp) {
				// The size is recorded before the caller's prepared listener runs, so that
				// listener already sees the real size through getVideoWidth and getVideoHeight.
				onVideoSize(mp.getVideoWidth(), mp.getVideoHeight());
				mp.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {

					@Override
					public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
						onVideoSize(width, height);
					}
				});
				// The caller's listener is read at prepare time, so it can be set at any point
				// before playback is prepared.
				if (preparedListener != null) {
					preparedListener.onPrepared(mp);
				}
			}
		});
	}

	private void onVideoSize(int width, int height) {
		// A zero in either dimension is ignored, so the stored size and the callback keep the last
		// real size.
		if (width == 0 || height == 0) {
			return;
		}
		videoWidth = width;
		videoHeight = height;
		if (sizeChangeLinstener != null) {
			sizeChangeLinstener.doMyThings();
		}
	}

	@Override
	public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
		// The own listener stays installed to learn the video size; the caller's runs after it.
		this.preparedListener = l;
	}

	public void setMySizeChangeLinstener(MySizeChangeLinstener linstener) {
		this.sizeChangeLinstener = linstener;
	}

	/**
	 * Returns 0 until the player has reported a nonzero size.
	 */
	public int getVideoWidth() {
		return videoWidth;
	}

	public int getVideoHeight() {
		return videoHeight;
	}

	/**
	 * 按指定宽高显示视频
	 */
	public void setVideoScale(int width, int height) {
		scaleWidth = width;
		scaleHeight = height;
		// The surface buffer is fixed to the same size that onMeasure reports.
		getHolder().setFixedSize(width, height);
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Both values must be positive to override measuring, so setVideoScale(0, 0) returns the
		// view to VideoView's own measuring.
		if (scaleWidth > 0 && scaleHeight > 0) {
			setMeasuredDimension(scaleWidth, scaleHeight);
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}
}
