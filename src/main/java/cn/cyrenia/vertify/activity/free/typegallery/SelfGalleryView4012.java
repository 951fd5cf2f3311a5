/*
 * Carousel variant with a translucent caption bar along the bottom showing the current page
 * number, the total and the title of the image. init runs the base setup first, adds the bar, and
 * fills it for the first page; later page changes update it through onItemSelected.
 */
package cn.cyrenia.vertify.activity.free.typegallery;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.free.SelfGalleryItem2Vo;
import cn.cyrenia.mcd.vo.free.SelfGalleryItemVo;

import java.util.ArrayList;

/**
 * 焦点图样式4012：底部半透明标题栏，显示当前图片标题和序号
 */
public class SelfGalleryView4012 extends SelfGalleryView {

	private TextView tvTitle;

	public SelfGalleryView4012(Context context, FreePageVo pageVo, SelfGalleryItemVo galleryVo, ArrayList<SelfGalleryItem2Vo> items) {
		super(context, pageVo, galleryVo, items);
	}

	@Override
	public void init() {
		super.init();
		tvTitle = new TextView(context);
		tvTitle.setBackgroundColor(0x66000000);
		tvTitle.setTextColor(Color.WHITE);
		// A single line that ends in an ellipsis keeps long titles from growing the bar over the
		// image.
		tvTitle.setSingleLine(true);
		tvTitle.setEllipsize(TextUtils.TruncateAt.END);
		int padding = PublicUtil.dip2px(8);
		tvTitle.setPadding(padding, padding / 2, padding, padding / 2);
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		params.addRule(ALIGN_PARENT_BOTTOM);
		addView(tvTitle, params);
		// Fills in the caption for page 0; the size check avoids reading from an empty list.
		if (items.size() > 0) {
			onItemSelected(0);
		}
	}

	@Override
	protected void onItemSelected(int position) {
		String title = items.get(position).getData_title();
		// The number is shown 1-based, e.g. position 1 of 3 items titled Sale shows "2/3  Sale"; a
		// null title shows only the counter.
		tvTitle.setText((position + 1) + "/" + items.size() + "  " + (title == null ? "" : title));
	}
}
