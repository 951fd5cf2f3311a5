/*
 * Plays a configured list of images as a frame animation and opens a configured page when tapped.
 * init reads the frame interval, shows frame 0 and attaches the click handler. Playback starts
 * only in onResume, which posts nextFrame on the view's Handler. Each run of nextFrame shows the
 * next frame and reposts itself after the interval. onPause and onDestroy remove the pending
 * callback, so playback runs only between resume and pause.
 */
package cn.cyrenia.vertify.activity.free.self;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.free.SelfAnimaItem2Vo;
import cn.cyrenia.mcd.vo.free.SelfAnimaItemVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.ISelfView;

import java.util.ArrayList;

/**
 * 自定义动画：按间隔依次播放图片帧，点击跳转配置的页面
 */
public class SelfAnimaView extends RemoteImageView implements ISelfView {

	/**
	 * Used when the configured interval is missing or not positive.
	 */
	private static final int DEFAULT_INTERVAL = 200;//默认帧间隔(毫秒)

	private FreePageVo pageVo;
	private SelfAnimaItemVo animaVo;
	private ArrayList<SelfAnimaItem2Vo> items;

	/**
	 * Created on the thread that builds the view, so frames are posted back to that thread.
	 */
	private final Handler handler = new Handler();
	private int index = 0;
	private int interval;
	/**
	 * Prevents a second onResume from posting a second chain of frames.
	 */
	private boolean playing = false;

	private final Runnable nextFrame = new Runnable() {
		@Override
		public void run() {
			// Wraps around; for example, with 3 frames, index 2 goes to 0.
			index = (index + 1) % items.size();
			showFrame(index);
			// Reposts itself, so the loop runs until removeCallbacks in onPause.
			handler.postDelayed(this, interval);
		}
	};

	public SelfAnimaView(Context context, FreePageVo pageVo, SelfAnimaItemVo animaVo, ArrayList<SelfAnimaItem2Vo> items) {
		super(context);
		this.pageVo = pageVo;
		this.animaVo = animaVo;
		this.items = items;
		init();
	}

	@Override
	public void init() {
		setScaleType(ImageView.ScaleType.FIT_XY);
		interval = FunctionPublic.str2int(animaVo.getStyle_interval());
		// A parsed value of 0 or less falls back to 200 ms.
		if (interval <= 0) {
			interval = DEFAULT_INTERVAL;
		}
		if (items != null && items.size() > 0) {
			showFrame(0);
		}

		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// A click does nothing unless a target page id is set.
				if (StringUtil.isNotNull(animaVo.getnPageId())) {
					HQCHApplication.mainActivity.pageGroup.goNextPage(pageVo.getSys_pageID(), animaVo.getnPageId(), true,
							animaVo.getnPageType(), animaVo.getnPageModuleType());
				}
			}
		});
	}

	private void showFrame(int position) {
		String pic = items.get(position).getData_pic();
		if (pic != null && (pic.startsWith("http://") || pic.startsWith("https://"))) {
			setImageUrl(pic);
		} else {
			FunctionPublic.setImageDrawable(pic, this);
		}
	}

	@Override
	public void onResume() {
		//多于一帧才播放
		if (!playing && items != null && items.size() > 1) {
			playing = true;
			handler.postDelayed(nextFrame, interval);
		}
	}

	@Override
	public void onPause() {
		playing = false;
		// Removes the pending frame, which ends the self-posting loop.
		handler.removeCallbacks(nextFrame);
	}

	@Override
	public boolean isOnMethod() {
		return true;
	}

	@Override
	public void onDestroy() {
		// Stops playback the same way onPause does.
		onPause();
	}
}
