/*
 * Two-level expandable list of configured entries. A group with children expands or collapses on
 * tap, while a group without children and any child open their configured page through goNextPage.
 * As in SelfListView4001, setup runs only for a non-empty list and the adapter is attached in
 * onResume, once. Touch handling keeps the page ScrollView from intercepting while the finger is
 * on the list.
 */
package cn.cyrenia.vertify.activity.free.typelist;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ScrollView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.free.SelfMutiListViewItem2Vo;
import cn.cyrenia.mcd.vo.free.SelfMutiListViewItem2VoParent;
import cn.cyrenia.mcd.vo.free.SelfMutiListViewItemVo;
import cn.cyrenia.vertify.activity.ISelfView;
import cn.cyrenia.vertify.adapter.SelfMutiListViewAdapter;

import java.util.ArrayList;

/**
 * 自定义二级列表：点击一级展开，点击二级跳转配置的页面（无子项的一级直接跳转）
 */
public class SelfMutiListView extends ExpandableListView implements ISelfView {

	private Context context;
	private FreePageVo pageVo;
	private SelfMutiListViewItemVo styleVo;
	private ArrayList<SelfMutiListViewItem2Vo> items;
	private ScrollView scrollParent;
	private SelfMutiListViewAdapter adapter;

	public SelfMutiListView(Context context, FreePageVo pageVo, SelfMutiListViewItemVo styleVo, ArrayList<SelfMutiListViewItem2Vo> items, ScrollView scrollParent) {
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

	@Override
	public void init() {
		this.setCacheColorHint(0);
		// Removing the group indicator hides the default expand arrow; group dividers are cleared
		// and child dividers made transparent.
		this.setGroupIndicator(null);
		this.setDivider(null);
		this.setChildDivider(new ColorDrawable(Color.TRANSPARENT));
		this.setSelector(new ColorDrawable(Color.TRANSPARENT));

		// The adapter gets its own new ArrayList typed as the parent class, holding the same
		// entries; this compiles only because SelfMutiListViewItem2Vo is a
		// SelfMutiListViewItem2VoParent. Later changes to the items list itself are not seen by
		// the adapter's copy.
		adapter = new SelfMutiListViewAdapter(context, styleVo, new ArrayList<SelfMutiListViewItem2VoParent>(items));

		this.setOnGroupClickListener(new OnGroupClickListener() {
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
				SelfMutiListViewItem2Vo vo = items.get(groupPosition);
				// A null or empty child list makes the group a leaf: it navigates and returns true
				// so the group does not expand, while returning false lets ExpandableListView
				// toggle it.
				if (vo.getChildItemList() == null || vo.getChildItemList().size() == 0) {
					goNextPage(vo);
					return true;
				}
				return false;//有子项时展开/收起
			}
		});

		this.setOnChildClickListener(new OnChildClickListener() {
			@Override
			public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
				// Children are SelfMutiListViewItem2Vo entries too, so they go through the same
				// goNextPage; returning true marks the click handled.
				goNextPage(items.get(groupPosition).getChildItemList().get(childPosition));
				return true;
			}
		});

		this.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Same rule as the flat list: parent interception is blocked on every action
				// except UP, and scrollParent must not be null when items exist.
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

	private void goNextPage(SelfMutiListViewItem2Vo vo) {
		// Shared by group and child clicks; it passes the entry's page id, page type and module
		// type on from this page's id.
		HQCHApplication.mainActivity.pageGroup.goNextPage(pageVo.getSys_pageID(), vo.getnPageId(), true, vo.getnPageType(), vo.getnPageModuleType());
	}

	@Override
	public void onResume() {
		// Attaching only when no adapter is set makes repeated onResume calls harmless; when init
		// never ran the field is null and nothing happens.
		if (adapter != null && getExpandableListAdapter() == null) {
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
