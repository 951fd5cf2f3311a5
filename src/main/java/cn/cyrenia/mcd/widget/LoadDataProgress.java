package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;

/**
 * 数据加载层：加载中显示进度圈和提示语，加载失败显示提示语和重新加载按钮，
 * 点击重新加载时回调IReloadDataProgress.reloadData()。
 */
public class LoadDataProgress extends LinearLayout {
	private ProgressBar progressBar;// 进度圈
	private TextView msgTextView;// 提示语
	private Button reloadButton;// 重新加载
	private IReloadDataProgress interfaceRef;// 重新加载的回调

	public LoadDataProgress(Context context) {
		super(context);
		initView(context);
	}

	public LoadDataProgress(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		// The layer covers the page below it, so taps while it shows do not reach that page.
		setClickable(true);

		progressBar = new ProgressBar(context);
		addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

		msgTextView = new TextView(context);
		msgTextView.setTextColor(Color.GRAY);
		msgTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		msgTextView.setGravity(Gravity.CENTER);
		LayoutParams msgParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		msgParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
		addView(msgTextView, msgParams);

		reloadButton = new Button(context);
		reloadButton.setText("重新加载");
		reloadButton.setVisibility(View.GONE);
		addView(reloadButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		reloadButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The button goes away at once; the reload normally calls show again.
				reloadButton.setVisibility(View.GONE);
				// With no callback set, a tap only hides the button. The message stays, with
				// neither spinner nor button.
				if (interfaceRef != null) {
					interfaceRef.reloadData();
				}
			}
		});
	}

	/**
	 * 显示加载中（默认提示语）
	 */
	public void show() {
		// The default alpha "255" gives an opaque white layer with the spinner and the default
		// message.
		show(R.string.loaddata, true, true, "255");
	}

	/**
	 * 显示加载中
	 * 
	 * @param msgId 提示语
	 */
	public void show(int msgId) {
		show(msgId, true, true, "255");
	}

	/**
	 * 显示加载层
	 * 
	 * @param msgId 提示语
	 * @param isShowMsg 是否显示提示语
	 * @param isLoading true显示进度圈，false显示重新加载按钮
	 * @param alpha 背景(白色)透明度 0-255
	 */
	public void show(int msgId, boolean isShowMsg, boolean isLoading, String alpha) {
		// msgId must be a valid string resource even when isShowMsg is false, because the text is
		// set either way.
		msgTextView.setText(msgId);
		msgTextView.setVisibility(isShowMsg ? View.VISIBLE : View.GONE);
		progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
		// The spinner and the reload button never show together: isLoading picks exactly one of
		// them.
		reloadButton.setVisibility(isLoading ? View.GONE : View.VISIBLE);

		int a = 255;
		try {
			a = Integer.parseInt(alpha.trim());
		} catch (Exception e) {
			// a null or non-numeric alpha keeps the white background opaque
		}
		// Out-of-range values are clamped. For example, "128" gives a half-transparent white,
		// "300" gives 255 and "-5" gives 0.
		setBackgroundColor(Color.argb(Math.max(0, Math.min(255, a)), 255, 255, 255));
		setVisibility(View.VISIBLE);
	}

	/**
	 * 显示加载失败（默认提示语）
	 */
	public void showError() {
		// isLoading false is what turns the spinner into the reload button for the error state.
		showError(R.string.loadfail, true, false, "255");
	}

	/**
	 * 显示加载失败，参数同show
	 */
	public void showError(int msgId, boolean isShowMsg, boolean isLoading, String alpha) {
		// The caller's flags are used as given, so passing isLoading true here shows a spinner and
		// no reload button.
		show(msgId, isShowMsg, isLoading, alpha);
	}

	/**
	 * 隐藏加载层
	 */
	public void hidden() {
		// Only the layer is hidden. The children keep their last state until the next show.
		setVisibility(View.GONE);
	}

	/**
	 * 设置重新加载的回调
	 */
	public void setInterfaceRef(IReloadDataProgress interfaceRef) {
		this.interfaceRef = interfaceRef;
	}
}
