/*
 * Shows a 360-degree view as a row of still images, swapping frames as the user drags sideways.
 * init applies the style and shows frame 0. onTouchEvent turns horizontal movement into
 * whole-frame steps of STEP_DP and wraps the index around the list. While a drag is in progress,
 * the parent ScrollView is told not to intercept touches. With fewer than two frames, touches go
 * to the normal image view handling.
 */
package cn.cyrenia.vertify.activity.free.self;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.ScrollView;

import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.free.Self360Item2Vo;
import cn.cyrenia.mcd.vo.free.Self360ItemVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.ISelfView;

import java.util.ArrayList;

/**
 * 360度展示：左右拖动切换各角度的图片
 */
public class Self360View extends RemoteImageView implements ISelfView {

	/**
	 * Converted to pixels in init using the screen density.
	 */
	private static final int STEP_DP = 10;//拖动多少dp切换一帧

	private Self360ItemVo itemVo;
	private ArrayList<Self360Item2Vo> items;
	private ScrollView scrollParent;

	private int index = 0;
	private float lastX;
	/**
	 * Pixels per frame; for example, density 2.0 gives 20.
	 */
	private int step;

	public Self360View(Context context, Self360ItemVo itemVo, ArrayList<Self360Item2Vo> items, ScrollView scrollParent) {
		super(context);
		this.itemVo = itemVo;
		this.items = items;
		this.scrollParent = scrollParent;
		init();
	}

	@Override
	public void init() {
		FunctionPublic.setBackground(this, itemVo.getStyle_bgType(), itemVo.getStyle_bgPic(), itemVo.getStyle_bgColor());
		setScaleType(ImageView.ScaleType.FIT_CENTER);
		// The cast truncates, so a density of 1.5 gives exactly 15 px.
		step = (int) (STEP_DP * getResources().getDisplayMetrics().density);
		if (items != null && items.size() > 0) {
			showFrame(0);
		}
	}

	private void showFrame(int position) {
		String pic = items.get(position).getData_pic();
		// Absolute http or https paths are loaded remotely; anything else, including null, goes to
		// setImageDrawable.
		if (pic != null && (pic.startsWith("http://") || pic.startsWith("https://"))) {
			setImageUrl(pic);
		} else {
			FunctionPublic.setImageDrawable(pic, this);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A single frame has nothing to rotate, so the drag logic is skipped.
		if (items == null || items.size() < 2) {
			return super.onTouchEvent(event);
		}
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				lastX = event.getX();
				// Keeps the parent ScrollView from taking over a horizontal drag.
				scrollParent.requestDisallowInterceptTouchEvent(true);
				break;
			case MotionEvent.ACTION_MOVE:
				// Truncates toward zero. For example, a 45 px move with a 20 px step gives 2, and
				// -19 gives 0.
				int frames = (int) ((event.getX() - lastX) / step);
				if (frames != 0) {
					int size = items.size();
					//循环切换，向右拖动逆序
					index = ((index - frames) % size + size) % size;
					showFrame(index);
					// Only moved after a frame change, so moves smaller than one step add up.
					lastX = event.getX();
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				scrollParent.requestDisallowInterceptTouchEvent(false);
				break;
		}
		// Claims every event so the move and up events keep arriving here.
		return true;
	}

	@Override
	public void onDestroy() {

	}
}
