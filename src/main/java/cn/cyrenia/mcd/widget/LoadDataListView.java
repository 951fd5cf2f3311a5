/*
 * Wraps a PullDownListView, an empty-state panel and a loading panel in one frame, and switches
 * which of them is visible. Callers pick a state with showList, showLoadData or showNull; each one
 * hides the others. The exception is the two-argument showNull, which can leave the list visible
 * under the empty panel. The empty panel's retry button forwards taps to an OnClickReloadListener,
 * and getListView exposes the list for further setup.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;

public class LoadDataListView extends FrameLayout {
	private FrameLayout rootLayout;

	private PullDownListView listView;// 列表
	private LinearLayout nullLayout;// 显示数据为空
	private TextView nullTextView;// 数据为空时的提示语
	private Button reloadButton;// 重试按钮
	private OnClickReloadListener reloadListener;// 点击重试的监听
	private LinearLayout loadDataLayout;// 加载数据

	public LoadDataListView(Context context) {
		super(context);
		initView(context);
	}

	public LoadDataListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);// 取得XMLService对象

		// With a non-null root, the layout is attached to this view, so the findViewById calls
		// below search the inflated children.
		inflater.inflate(R.layout.mylistview, this);

		rootLayout = (FrameLayout) findViewById(R.id.wid_fra_root);
		listView = (PullDownListView) findViewById(R.id.wid_listview);
		nullLayout = (LinearLayout) findViewById(R.id.wid_ll_null);
		nullTextView = (TextView) findViewById(R.id.wid_tv_null);
		reloadButton = (Button) findViewById(R.id.wid_btn_null);

		reloadButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Taps made before a listener is set do nothing.
				if (reloadListener != null) {
					reloadListener.onReload();
				}
			}
		});

		loadDataLayout = (LinearLayout) findViewById(R.id.loaddata_lay_loaddata);
	}

	/**
	 * Sets the background of the inflated root frame, not of this widget itself.
	 */
	public void setRootBg(int resId) {
		rootLayout.setBackgroundResource(resId);
	}

	/**
	 * 显示数据为空的布局
	 * 
	 * @param msg 显示的提示语
	 */
	public void showNull(String msg) {
		listView.setVisibility(View.GONE);
		loadDataLayout.setVisibility(View.GONE);

		nullLayout.setVisibility(View.VISIBLE);
		// The message stays until the next showNull call replaces it; the other show methods only
		// hide the panel.
		nullTextView.setText(msg);
	}

	/**
	 * 显示数据为空的布局
	 * 
	 * @param msg 显示的提示语
	 * @param isHidListView 是否隐藏listView
	 */
	public void showNull(String msg,boolean isHidListView) {
		// With false, the list is shown together with the empty panel; with true, this behaves
		// like showNull(msg).
		if(isHidListView){
			listView.setVisibility(View.GONE);
		}else{
			listView.setVisibility(View.VISIBLE);
		}

		loadDataLayout.setVisibility(View.GONE);

		nullLayout.setVisibility(View.VISIBLE);
		nullTextView.setText(msg);
	}

	/**
	 * 显示加载数据
	 */
	public void showLoadData() {
		listView.setVisibility(View.GONE);
		nullLayout.setVisibility(View.GONE);

		loadDataLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * 显示列表
	 */
	public void showList() {
		listView.setVisibility(View.VISIBLE);
		nullLayout.setVisibility(View.GONE);

		loadDataLayout.setVisibility(View.GONE);
	}

	/**
	 * 设置提示的居中显示的位置
	 * 
	 * @param marginTop
	 *            距离上端的距离
	 */
	public void setBlank(int marginTop) {
		// LayoutParams here resolves to FrameLayout.LayoutParams. The new fill-parent params
		// replace the ones from the layout file, so any gravity or other margins set there are
		// lost. For example, with marginTop 100 the panel starts 100 pixels down and fills the
		// rest.
		LayoutParams par=new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		par.setMargins(0, marginTop, 0, 0);
		nullLayout.setLayoutParams(par);
	}

	/**
	 * 返回真实的listView以设置listView属性
	 */
	public PullDownListView getListView() {
		// Returns the same instance each time, so settings made on it persist across state
		// changes.
		return listView;
	}

	/**
	 * 设置重试的点击行为监听
	 */
	public void setOnClickReloadListener(OnClickReloadListener listener) {
		this.reloadListener = listener;
	}

	/**
	 * Called once per retry tap; the implementer decides what to reload and which show method to
	 * call next.
	 */
	public interface OnClickReloadListener {
		public void onReload();
	}
}
