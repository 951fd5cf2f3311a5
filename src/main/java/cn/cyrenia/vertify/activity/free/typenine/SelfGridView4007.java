/*
 * Builds a link grid for a page inside a vertical ScrollView, drawing cells with
 * SelfGridView4007Adapter. When the item list is non-empty, the constructor runs init. init styles
 * the grid from styleVo, builds the adapter and sets the listeners. onResume attaches the adapter.
 * Clicks go through the main activity's page group, using the current page id and the clicked
 * item's target fields. While a finger is down, touch handling keeps the parent ScrollView from
 * taking over.
 */
package cn.cyrenia.vertify.activity.free.typenine;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ScrollView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.free.SelfGridItem2Vo;
import cn.cyrenia.mcd.vo.free.SelfGridItemVo;
import cn.cyrenia.vertify.activity.ISelfView;
import cn.cyrenia.vertify.adapter.SelfGridView4007Adapter;

import java.util.ArrayList;

public class SelfGridView4007 extends GridView implements ISelfView{
	private SelfGridItemVo styleVo;
	private ArrayList<SelfGridItem2Vo> items;

	private ScrollView scrollParent;
	private Context context;
	private FreePageVo pageVo;
	
	private SelfGridView4007Adapter adapter;
	
	public SelfGridView4007(Context context,FreePageVo pageVo, SelfGridItemVo gridItemVo,ArrayList<SelfGridItem2Vo> items,ScrollView scrollParent) {
		super(context);
        this.context = context;
        this.pageVo = pageVo;
		this.styleVo = gridItemVo;
        this.setFadingEdgeLength(0);
        this.items = items;
        this.scrollParent = scrollParent;
        // If the list is null or empty, init is skipped, so adapter stays null and onResume sets a
        // null adapter.
        if(items!=null && items.size()>0)
		{
        	init();
		}
	}
	
	/**
	 * 初始化数据，样式
	 */
	public void init()
	{
		FunctionPublic.setBackground(this, styleVo.getStyle_bgType(), styleVo.getStyle_bgPic(), styleVo.getStyle_bgColor(), styleVo.getStyle_bgAlpha());
        this.setCacheColorHint(0);// 取消滑动时的黑色背影
        
        int margin =  FunctionPublic.getConvertValue(styleVo.getStyle_margin());
        this.setPadding(margin, margin, margin, margin);
        // The column count comes from a string field through str2int, so the style record must
        // hold a numeric string.
        this.setNumColumns(FunctionPublic.str2int(styleVo.getStyle_columnNum()));
        this.setHorizontalSpacing(FunctionPublic.getConvertValue(styleVo.getStyle_columnSpace()));
        this.setVerticalSpacing(FunctionPublic.getConvertValue(styleVo.getStyle_rowSpace()));
        this.setHorizontalScrollBarEnabled(false);
        this.setVerticalScrollBarEnabled(false);
        
        adapter = new SelfGridView4007Adapter(this.context, styleVo, items);
        
        this.setOnItemClickListener(new OnItemClickListener()
        {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,int position, long arg3) {

				// The click position is an index into the same list the adapter holds.
				SelfGridItem2Vo itemVo = items.get(position);
				HQCHApplication.mainActivity.pageGroup.goNextPage(pageVo.getSys_pageID(),itemVo.getnPageId(),true,itemVo.getnPageType(),itemVo.getnPageModuleType());
			} 
        });
        
        this.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				// Any action other than ACTION_UP sets disallow to true on the parent; ACTION_UP
				// sets it back to false.
				switch (arg1.getAction()) {
				case MotionEvent.ACTION_UP:
					scrollParent.requestDisallowInterceptTouchEvent(false);
					break;
				default:
					scrollParent.requestDisallowInterceptTouchEvent(true);
				}
				// The event is not consumed, so the GridView's own scrolling and click detection
				// still run.
				return false;
			}
		});
	}

	@Override
	public void onResume() {
		// Attaching the adapter here, not in init, means cells are created only once the host
		// resumes the view.
		this.setAdapter(adapter);
	}

	@Override
	public void onDestroy() {
		
	}

	@Override
	public void onPause() {
		
	}

	@Override
	public boolean isOnMethod() {
		return true;
	}
}
