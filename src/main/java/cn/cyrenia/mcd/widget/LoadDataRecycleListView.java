/*
 * Builds a compound view from an inflated layout that holds a recycler list inside a swipe-refresh
 * container, a loading prompt, and an empty prompt with a reload button. Each constructor runs
 * initView before anything else, because every other method uses the fields it looks up. The
 * reload button passes clicks to the listener set most recently. The getters hand out the inner
 * views for further setup.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.recycle.SuperSwipeRefreshLayout;

/**
 * Switches among three states: the list inside the refresh layout, the loading prompt and the
 * empty prompt. Each show method sets all three visibilities so only the chosen state remains,
 * except showNull with isHideRefresh false.
 */
public class LoadDataRecycleListView extends FrameLayout {
	private RecyclerView recyclerView;
	private FrameLayout rootLayout;
	private LinearLayout nullLayout;
	private TextView nullText;
	private Button nullButton;
	private OnClickReloadListener reloadListener;
	private LinearLayout loadDataLayout;
	private SuperSwipeRefreshLayout refreshLayout;
	
	public LoadDataRecycleListView(Context context) {
		super(context);
		initView(context);
	}
	
	public LoadDataRecycleListView(Context context, AttributeSet attrs){
		super(context, attrs);
		initView(context);
	}
	
	private void initView(Context context){
		LayoutInflater inflater = (LayoutInflater) context
		.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Passing this as the root attaches the inflated views as children of this FrameLayout, so
		// the findViewById calls below search them.
		inflater.inflate(R.layout.mylistviewrecycle, this);
		refreshLayout = (SuperSwipeRefreshLayout) this.findViewById(R.id.swipe_refresh_widget);
		rootLayout = (FrameLayout) this.findViewById(R.id.wid_fra_root);
		recyclerView = (RecyclerView) this.findViewById(R.id.wid_recycle);
		nullLayout = (LinearLayout)this.findViewById(R.id.wid_ll_null);
		nullText = (TextView) this.findViewById(R.id.wid_tv_null);
		nullButton  = (Button)this.findViewById(R.id.wid_btn_null);
		nullButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener is read at click time, so it can be set after construction. While
				// it is null, clicks do nothing.
				if (reloadListener!=null) {
					reloadListener.onReload();
				}
			}
		});
		loadDataLayout = (LinearLayout) this.findViewById(R.id.loaddata_lay_loaddata);
	}
	
    /**
     * 设置根布局背景图片
     */
	public void setRootBg(int bg){
		rootLayout.setBackgroundResource(bg);
	}
	
	/**
	 * 展示没有数据
	 * @param showTxt 显示内容
	 */
	public void showNull(String showTxt){		
		refreshLayout.setVisibility(View.GONE);
		loadDataLayout.setVisibility(View.GONE);
		nullLayout.setVisibility(View.VISIBLE);
		nullText.setText(showTxt);
	}
	
	/**
	 * 展示没有数据，并决定是否隐藏刷新布局
	 * @param showTxt 显示内容
	 * @param isHideRefresh 为 true 时隐藏刷新布局
	 */
	public void showNull(String showTxt,boolean isHideRefresh){		
		if(isHideRefresh){
			refreshLayout.setVisibility(View.GONE);
		}else {
			// The refresh layout is made visible here rather than left as it was, so a hide from
			// an earlier showNull(String) or showLoadData is undone.
			refreshLayout.setVisibility(View.VISIBLE);
		}
		loadDataLayout.setVisibility(View.GONE);
		nullLayout.setVisibility(View.VISIBLE);
		nullText.setText(showTxt);
	}
	
	/**
	 * 展示加载提示
	 */
	public void showLoadData(){
		refreshLayout.setVisibility(View.GONE);
		nullLayout.setVisibility(View.GONE);
		loadDataLayout.setVisibility(View.VISIBLE);
	}
	
	/**
	 * 展示列表，隐藏加载提示和空提示
	 */
	public void showList(){		
		refreshLayout.setVisibility(View.VISIBLE);
		nullLayout.setVisibility(View.GONE);
		loadDataLayout.setVisibility(View.GONE);
	}
	
	/**
	 * 设置上面空白高度
	 * @param margin 空提示布局的上边距
	 */
	public void setBlank(int margin){
		// The new params replace the old ones, so width and height are reset to fill the parent on
		// every call. For example, a margin of 40 moves the empty prompt's top 40 pixels down.
		LayoutParams lp = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		lp.setMargins(0, margin, 0, 0);
		nullLayout.setLayoutParams(lp);
	}
	
	/**
	 * 设置点击按钮后的事件
	 */
	public void setOnClickReloadListener(OnClickReloadListener reloadListener){
		// Passing null turns the reload button into a no-op.
		this.reloadListener = reloadListener;
	}
	
	public interface OnClickReloadListener{
		public void onReload();
	}

	/**
	 * This returns the live child view, so changes to it act on this widget directly.
	 */
	public SuperSwipeRefreshLayout getRefLayout() {
		return refreshLayout;
	}

	public RecyclerView getRecyclerView() {
		return recyclerView;
	}
}
