/*
 * List of configured entries that opens each entry's target page on tap, and the base for the
 * other list styles. Setup runs only when the item list is non-empty; otherwise the view stays an
 * empty ListView. init builds the adapter through createAdapter, which subclasses override, but
 * the adapter is attached only later in onResume, and only once. Touch handling lets the list
 * scroll inside a page ScrollView.
 */
package cn.cyrenia.vertify.activity.free.typelist;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ScrollView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.free.SelfListViewItem2Vo;
import cn.cyrenia.mcd.vo.free.SelfListViewItemVo;
import cn.cyrenia.vertify.activity.ISelfView;
import cn.cyrenia.vertify.adapter.SelfListView4001Adapter;

import java.util.ArrayList;

/**
 * 自定义列表（样式4001，类型7同样使用）；有数据时才初始化样式、adapter和监听
 */
public class SelfListView4001 extends ListView implements ISelfView {

	protected Context context;
	protected FreePageVo pageVo;
	protected SelfListViewItemVo styleVo;
	protected ArrayList<SelfListViewItem2Vo> items;
	private ScrollView scrollParent;
	private BaseAdapter adapter;

	public SelfListView4001(Context context, FreePageVo pageVo, SelfListViewItemVo styleVo, ArrayList<SelfListViewItem2Vo> items, ScrollView scrollParent) {
		super(context);
		this.context = context;
		this.pageVo = pageVo;
		this.styleVo = styleVo;
		this.items = items;
		this.scrollParent = scrollParent;
		// Fading edges are turned off for every instance, including ones with no items.
		this.setFadingEdgeLength(0);
		if (items != null && items.size() > 0) {
			init();
		}
	}

	/**
	 * 各样式使用的adapter
	 */
	protected BaseAdapter createAdapter() {
		return new SelfListView4001Adapter(context, styleVo, items);
	}

	@Override
	public void init() {
		this.setCacheColorHint(0);// 取消滑动时的黑色背影
		this.setDivider(null);
		this.setVerticalScrollBarEnabled(false);
		// A transparent selector hides the default press highlight on rows.
		this.setSelector(new ColorDrawable(Color.TRANSPARENT));

		// Kept in a field rather than attached here; onResume attaches it.
		adapter = createAdapter();

		this.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				SelfListViewItem2Vo itemVo = items.get(position);
				// Navigates from this page to the row's configured page id, page type and module
				// type.
				HQCHApplication.mainActivity.pageGroup.goNextPage(pageVo.getSys_pageID(), itemVo.getnPageId(), true, itemVo.getnPageType(), itemVo.getnPageModuleType());
			}
		});

		// 列表内滑动时父ScrollView不拦截，抬起后交还
		this.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Any action other than UP, including MOVE and CANCEL, blocks interception by the
				// parent; returning false leaves the event to ListView's own scrolling and click
				// handling. scrollParent must not be null when items exist, as it is called here
				// without a check.
				switch (event.getAction()) {
					case MotionEvent.ACTION_UP:
						scrollParent.requestDisallowInterceptTouchEvent(false);
						break;
					default:
						scrollParent.requestDisallowInterceptTouchEvent(true);
				}
				return false;
			}
		});
	}

	@Override
	public void onResume() {
		// Attaching only when no adapter is set makes repeated onResume calls harmless; when init
		// never ran the field is null and nothing happens.
		if (adapter != null && getAdapter() == null) {
			this.setAdapter(adapter);
		}
	}

	@Override
	public void onDestroy() {

	}

	@Override
	public boolean isOnMethod() {
		return true;
	}
}
