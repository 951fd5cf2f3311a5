/*
 * Base banner carousel: a ViewPager of images that the user can swipe, that advances on a timer,
 * and that opens a configured page when an image is tapped. init reads the background and the
 * interval, then adds the pager with an adapter that creates one RemoteImageView per item. Page
 * changes are forwarded to onItemSelected, which subclasses override to update their indicators.
 * Auto-play starts in onResume and stops in onPause or onDestroy, and the playing flag keeps
 * repeated onResume calls from posting the runnable twice.
 */
package cn.cyrenia.vertify.activity.free.typegallery;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.free.SelfGalleryItem2Vo;
import cn.cyrenia.mcd.vo.free.SelfGalleryItemVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.ISelfView;

import java.util.ArrayList;

/**
 * 自定义焦点图：左右滑动/自动轮播，点击跳转配置的页面
 */
public class SelfGalleryView extends RelativeLayout implements ISelfView {

	private static final int DEFAULT_INTERVAL = 3000;//默认轮播间隔(毫秒)

	protected Context context;
	protected FreePageVo pageVo;
	protected SelfGalleryItemVo galleryVo;
	protected ArrayList<SelfGalleryItem2Vo> items;
	protected ViewPager viewPager;

	/**
	 * Created on the thread that builds the view, so autoPlay runs on that same thread.
	 */
	private final Handler handler = new Handler();
	private int interval;
	/**
	 * True while autoPlay is posted; it guards against scheduling the loop a second time.
	 */
	private boolean playing = false;

	/**
	 * Self-reposting step of the auto-play loop; it keeps running until onPause removes it.
	 */
	private final Runnable autoPlay = new Runnable() {
		@Override
		public void run() {
			// Wraps back to the first page after the last, e.g. with 3 items the order is 0, 1, 2,
			// 0; items.size() is above 1 whenever this runs, since onResume only starts it then.
			viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % items.size(), true);
			handler.postDelayed(this, interval);
		}
	};

	public SelfGalleryView(Context context, FreePageVo pageVo, SelfGalleryItemVo galleryVo, ArrayList<SelfGalleryItem2Vo> items) {
		super(context);
		this.context = context;
		this.pageVo = pageVo;
		this.galleryVo = galleryVo;
		this.items = items != null ? items : new ArrayList<SelfGalleryItem2Vo>();
		init();
	}

	@Override
	public void init() {
		FunctionPublic.setBackground(this, galleryVo.getStyle_bgType(), galleryVo.getStyle_bgPic(), galleryVo.getStyle_bgColor());
		interval = FunctionPublic.str2int(galleryVo.getStyle_interval());
		// A zero or negative parsed interval falls back to DEFAULT_INTERVAL of 3000 ms.
		if (interval <= 0) {
			interval = DEFAULT_INTERVAL;
		}

		viewPager = new ViewPager(context);
		viewPager.setAdapter(new GalleryPagerAdapter());
		viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				onItemSelected(position);
			}
		});
		addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/**
	 * 切换到某一张时调用，子类更新指示点/标题
	 */
	protected void onItemSelected(int position) {

	}

	//点击跳转
	protected void onItemClick(int position) {
		// Tapping an item with no target page id does nothing.
		SelfGalleryItem2Vo vo = items.get(position);
		if (StringUtil.isNotNull(vo.getnPageId())) {
			HQCHApplication.mainActivity.pageGroup.goNextPage(pageVo.getSys_pageID(), vo.getnPageId(), true,
					vo.getnPageType(), vo.getnPageModuleType());
		}
	}

	static void setPic(String pic, RemoteImageView imageView) {
		if (pic != null && (pic.startsWith("http://") || pic.startsWith("https://"))) {
			imageView.setImageUrl(pic);
		} else {
			FunctionPublic.setImageDrawable(pic, imageView);
		}
	}

	@Override
	public void onResume() {
		// An empty gallery or one with a single image never auto-plays.
		if (!playing && items.size() > 1) {
			playing = true;
			handler.postDelayed(autoPlay, interval);
		}
	}

	@Override
	public void onPause() {
		playing = false;
		// Removing the callback stops the loop even when a run is already queued.
		handler.removeCallbacks(autoPlay);
	}

	@Override
	public boolean isOnMethod() {
		return true;
	}

	@Override
	public void onDestroy() {
		onPause();
	}

	/**
	 * Creates a fresh image view each time the pager instantiates a page and removes it when the
	 * pager discards that page; no views are cached or reused.
	 */
	class GalleryPagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// The object returned by instantiateItem is the page view itself, so an identity check
			// is enough.
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, final int position) {
			RemoteImageView imageView = new RemoteImageView(context);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			setPic(items.get(position).getData_pic(), imageView);
			imageView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// position is captured per page, so each image reports its own index to
					// onItemClick.
					onItemClick(position);
				}
			});
			container.addView(imageView);
			return imageView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
	}
}
