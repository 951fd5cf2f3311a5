/*
 * Carousel variant built on the deprecated Gallery widget: the selected image sits centered with
 * its neighbors partly visible and dimmed. Item views come from SelfGalleryView4013Adapter, and a
 * tap on an image with a target page id navigates to that page. Touch handling keeps the parent
 * from stealing horizontal swipes. Unlike SelfGalleryView, this class has no timer and does not
 * advance on its own.
 */
package cn.cyrenia.vertify.activity.free.typegallery;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Gallery;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.free.SelfGalleryItem2Vo;
import cn.cyrenia.mcd.vo.free.SelfGalleryItemVo;
import cn.cyrenia.vertify.activity.ISelfView;
import cn.cyrenia.vertify.adapter.SelfGalleryView4013Adapter;

import java.util.ArrayList;

/**
 * 焦点图样式4013：画廊式，中间一张居中两侧露出相邻图片
 */
@SuppressWarnings("deprecation")
public class SelfGalleryView4013 extends Gallery implements ISelfView {

	private FreePageVo pageVo;
	private SelfGalleryItemVo galleryVo;
	private ArrayList<SelfGalleryItem2Vo> items;

	public SelfGalleryView4013(Context context, FreePageVo pageVo, SelfGalleryItemVo galleryVo, ArrayList<SelfGalleryItem2Vo> items) {
		super(context);
		this.pageVo = pageVo;
		this.galleryVo = galleryVo;
		this.items = items != null ? items : new ArrayList<SelfGalleryItem2Vo>();
		init();
	}

	@Override
	public void init() {
		FunctionPublic.setBackground(this, galleryVo.getStyle_bgType(), galleryVo.getStyle_bgPic(), galleryVo.getStyle_bgColor());
		// The gap between items is 10 passed through FunctionPublic.getConvertValue; unselected
		// items are drawn at 60% opacity.
		setSpacing(FunctionPublic.getConvertValue(10));
		setUnselectedAlpha(0.6f);
		setAdapter(new SelfGalleryView4013Adapter(getContext(), galleryVo, items));
		// With two or fewer items the selection stays on the first one.
		if (items.size() > 2) {
			setSelection(1);//有前后图片时从第二张开始，两侧均有图片
		}
		setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				SelfGalleryItem2Vo vo = items.get(position);
				// Items without a target page id ignore taps.
				if (StringUtil.isNotNull(vo.getnPageId())) {
					HQCHApplication.mainActivity.pageGroup.goNextPage(pageVo.getSys_pageID(), vo.getnPageId(), true,
							vo.getnPageType(), vo.getnPageModuleType());
				}
			}
		});
	}

	/**
	 * Uses getParent directly rather than a passed ScrollView, so whatever container holds the
	 * gallery stops intercepting; interception is allowed again on UP or CANCEL.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		//左右滑动画廊时父控件不拦截
		getParent().requestDisallowInterceptTouchEvent(ev.getAction() != MotionEvent.ACTION_UP
				&& ev.getAction() != MotionEvent.ACTION_CANCEL);
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public void onDestroy() {

	}
}
