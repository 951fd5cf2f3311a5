/*
 * Carousel variant that adds a row of small dots at the bottom center, one per image, with the dot
 * of the current page highlighted. init runs the base setup first, so the pager and the item list
 * exist, then builds the dots and marks the first one. The dot row is hidden when there is only
 * one image.
 */
package cn.cyrenia.vertify.activity.free.typegallery;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.free.SelfGalleryItem2Vo;
import cn.cyrenia.mcd.vo.free.SelfGalleryItemVo;

import java.util.ArrayList;

/**
 * 焦点图样式4011：底部居中圆点指示
 */
public class SelfGalleryView4011 extends SelfGalleryView {

	private LinearLayout dotLayout;

	public SelfGalleryView4011(Context context, FreePageVo pageVo, SelfGalleryItemVo galleryVo, ArrayList<SelfGalleryItem2Vo> items) {
		super(context, pageVo, galleryVo, items);
	}

	@Override
	public void init() {
		super.init();
		dotLayout = new LinearLayout(context);
		dotLayout.setGravity(Gravity.CENTER);
		// Each dot is 6 dp square, with half that as left and right margin, so neighboring dots
		// sit one dot-width apart.
		int size = PublicUtil.dip2px(6);
		for (int i = 0; i < items.size(); i++) {
			ImageView dot = new ImageView(context);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
			lp.setMargins(size / 2, 0, size / 2, 0);
			dotLayout.addView(dot, lp);
		}
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		params.addRule(ALIGN_PARENT_BOTTOM);
		params.bottomMargin = PublicUtil.dip2px(8);
		addView(dotLayout, params);
		// Marks the first dot, since the pager starts on page 0; the size check avoids
		// highlighting in an empty gallery.
		if (items.size() > 0) {
			onItemSelected(0);
		}
		//只有一张时不显示指示点
		dotLayout.setVisibility(items.size() > 1 ? VISIBLE : GONE);
	}

	@Override
	protected void onItemSelected(int position) {
		// Every dot is reset on each page change, so only the dot whose index equals position
		// shows the selected image.
		for (int i = 0; i < dotLayout.getChildCount(); i++) {
			((ImageView) dotLayout.getChildAt(i)).setImageResource(i == position ? R.drawable.dot_selected : R.drawable.dot_normal);
		}
	}
}
