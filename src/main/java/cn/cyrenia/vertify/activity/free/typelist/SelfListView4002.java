/*
 * List style that reuses all of SelfListView4001's behavior and only swaps the row adapter through
 * the createAdapter hook.
 */
package cn.cyrenia.vertify.activity.free.typelist;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.ScrollView;

import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.free.SelfListViewItem2Vo;
import cn.cyrenia.mcd.vo.free.SelfListViewItemVo;
import cn.cyrenia.vertify.adapter.SelfListView4002Adapter;

import java.util.ArrayList;

/**
 * 自定义列表（样式4002），行布局由SelfListView4002Adapter决定
 */
public class SelfListView4002 extends SelfListView4001 {

	public SelfListView4002(Context context, FreePageVo pageVo, SelfListViewItemVo styleVo, ArrayList<SelfListViewItem2Vo> items, ScrollView scrollParent) {
		super(context, pageVo, styleVo, items, scrollParent);
	}

	@Override
	protected BaseAdapter createAdapter() {
		return new SelfListView4002Adapter(context, styleVo, items);
	}
}
