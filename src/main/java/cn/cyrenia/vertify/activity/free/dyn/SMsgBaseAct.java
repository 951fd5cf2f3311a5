/*
 * Shows a message list configured from intent extras inside a pull-to-refresh scroll view.
 * onCreate builds a DynMsgListVo from the extras, styles the top bar and embeds an SMsgBase list
 * in the scroll view. It registers this activity as the list's load-end listener and then starts
 * the first load. Load results update the progress widget and the scroll view's refresh state; a
 * failed load offers a retry that repeats the initial load.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.dyn.DynMsgListVo;
import cn.cyrenia.mcd.widget.ElasticScrollView;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.ILoadDataEndListener;

/**
 * 
 ****************************************************************************** 
 * 通用消息Demo类
 ****************************************************************************** 
 */
public class SMsgBaseAct extends AppBaseAct implements ILoadDataEndListener
{    
	private LoadDataProgress loadProgress;    
	private RelativeLayout topMenuBg;    
	
	private SMsgBase msgList;
	private Button backButton;	
	private TextView titleView;
	
	public ElasticScrollView scroll;

	
	String searchGroupId;
	

	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.smsgbase);		
		
		DynMsgListVo vo = new DynMsgListVo();
		// The module type falls back to 5021 when the intent carries no "moduleType" extra.
		vo.setSys_moduleType(getIntent().getIntExtra("moduleType", 5021));//系统模块type		
		vo.setGroupId(this.getIntent().getStringExtra("groupId"));
		vo.setStyle_tabPosition(this.getIntent().getStringExtra("tabPos"));//顶部或者底部
		vo.setGroupId(this.getIntent().getStringExtra("groupId"));
		searchGroupId = this.getIntent().getStringExtra("searchGroupId");		
		
		loadProgress = (LoadDataProgress)findViewById(R.id.wid_loaddata);
		
		scroll = (ElasticScrollView)findViewById(R.id.s_together_scroll_scrollView);
		topMenuBg  = (RelativeLayout)findViewById(R.id.s_together_rel_topmenubg);
		titleView = (TextView)findViewById(R.id.smsgbase_tv_title);
		titleView.setText(this.getIntent().getStringExtra("title"));
		backButton = (Button)findViewById(R.id.s_together_btn_back);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuBg);//设置topmenu背景色

		backButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				SMsgBaseAct.this.finish();
			}
		});
	      
        // The list is wrapped in a plain RelativeLayout, which is inserted into the scroll view at
        // child index 1.
        RelativeLayout control = new RelativeLayout(mContext);
		scroll.addChild(control, 1); 		
		scroll.setonRefreshListener(new ElasticScrollView.OnRefreshListener() 
		{
			public void onRefresh() 
			{				
				// Pulling to refresh first starts the scroll view's head-refresh state and then
				// asks the list to refresh. onLoadSuccess later ends that state.
				scroll.autoHeadRefresh();
				refreshData();
			}			
		});
		
		// The list's height is MainContentHeight plus PRODUCT_INFO_HEIGHT minus the 44dp top bar,
		// and its width is the full screen.
		RelativeLayout.LayoutParams manageParams = new RelativeLayout.LayoutParams(YYGYContants.screenWidth,YYGYContants.MainContentHeight+YYGYContants.PRODUCT_INFO_HEIGHT-PublicUtil.dip2px(44));//高度-顶部导航的高度
		scroll.setTopMenuHeight(PublicUtil.dip2px(44));//除去菜单高度	
		msgList=new SMsgBase(mContext, vo, scroll, searchGroupId);
		control.addView(msgList,manageParams);
		// The listener is set before initData so that the first load's result reaches this
		// activity.
		msgList.setLoadendListener(this);
		
		msgList.initData();
		
		setTopMenuViewColor();
	}	
	
	
	@Override
	public void setTopMenuViewColor()
	{	
		FunctionPublic.setTextColorFromRootView(topMenuBg);
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new,R.drawable.black_back);		
	}	

	/**
	 * 刷新操作
	 */
	private void refreshData()
	{
		msgList.onRefresh();
	}
	
	@Override
	public void onLoadSuccess(int result) {
		loadProgress.hidden();
		// Ends the pull-to-refresh state that onRefresh started.
		scroll.onRefreshComplete();
	}

	@Override
	public void onLoadFail(int result) {
		loadProgress.showError(R.string.loadfail, true, false, "255");
		// The retry calls initData, not onRefresh, so it repeats the initial load.
		loadProgress.setInterfaceRef(new IReloadDataProgress() {				
			@Override
			public void reloadData() {
				msgList.initData();
			}
		});
	}	

	/**
	 * Cache load results are ignored; only onLoadSuccess and onLoadFail change the screen.
	 */
	@Override
	public void onLoadCacheSuccess(int result) {
	}

	@Override
	public void onLoadCacheFail(int result) {
	}
	
}
