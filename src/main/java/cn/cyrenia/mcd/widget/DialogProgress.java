package cn.cyrenia.mcd.widget;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.PublicUtil;

/***
 * 进度条弹窗
 */
public class DialogProgress extends ProgressDialog {
	ProgressBar progressBar;
	TextView percentView;
	TextView numberView;

	private RelativeLayout contentView;
	private RelativeLayout smallStyleLayout;   // ProgressDialog.STYLE_SPINNER
	private RelativeLayout horizontalStyleLayout; // ProgressDialog.STYLE_HORIZONTAL
	private LinearLayout buttonPanel;
	private LinearLayout titlePanel;

	/**
	 * Mirrors the style passed to setProgressStyle; onCreate reads it to choose a layout, so the
	 * style must be set before the first show.
	 */
	private int style = ProgressDialog.STYLE_SPINNER;
	private String title; //标题

	private LayoutInflater inflater;
	private static final int dialogHeight = PublicUtil.dip2px(150);
	/**
	 * Cached copy of setMax, used for the bar maximum and for the count and percent text.
	 */
	private int max; //最大值

	protected Context mContext;

	public DialogProgress(Context context) {
		super(context);
		this.mContext = context;
		inflater = LayoutInflater.from(this.mContext);
		contentView = (RelativeLayout) inflater.inflate(R.layout.dialog_iphone_press,
				null);

		smallStyleLayout = (RelativeLayout) contentView.findViewById(R.id.dialog_style_small);
		horizontalStyleLayout = (RelativeLayout) contentView.findViewById(R.id.dialog_style_horizotal);

		titlePanel = (LinearLayout) contentView.findViewById(R.id.dialog_title_panel);
		buttonPanel = (LinearLayout) contentView.findViewById(R.id.dialog_buttons);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(contentView);

		contentView.getLayoutParams().height = dialogHeight;
		contentView.getLayoutParams().width = (int) (((Activity) mContext).getWindowManager().getDefaultDisplay().getWidth() * 4.5 / 5);

		//如果没有标题,隐藏顶部
		if (title == null) {
			titlePanel.getLayoutParams().height = 10;
			contentView.getLayoutParams().height = dialogHeight - 35;
		}
		// The value 1 is ProgressDialog.STYLE_HORIZONTAL; this branch also widens the dialog to
		// 94% of the screen instead of 90%.
		if(style == 1) {
			//是横向滚动条
			contentView.getLayoutParams().width = (int) (((Activity) mContext).getWindowManager().getDefaultDisplay().getWidth() * 4.7 / 5);
			horizontalStyleLayout.setVisibility(View.VISIBLE);
			smallStyleLayout.setVisibility(View.GONE);
			// The bar and its text views are looked up only in horizontal mode; they stay null
			// otherwise.
			progressBar = (ProgressBar) findViewById(R.id.dialog_progress_h);
			progressBar.setMax(max);
			progressBar.getLayoutParams().height = 8;

			percentView = (TextView) findViewById(R.id.dialog_progress_percent_tv);
			numberView = (TextView) findViewById(R.id.dialog_progress_number_tv);

			// Starts the text at 0/max; setMax must come before show, or max is 0 here.
			setTextProgress(0);

		}else {
			//是默认转圈
			horizontalStyleLayout.setVisibility(View.GONE);
			smallStyleLayout.setVisibility(View.VISIBLE);
		}

	}

	/***
	 * 设置加载的进度
	 * @param current
	 */
	public void setTextProgress(int current) {
		// Valid only after onCreate in horizontal mode, because the views are null before that.
		// With max 0 the float division gives NaN or Infinity, and the int cast turns it into 0 or
		// Integer.MAX_VALUE.
		numberView.setText(current+"/"+max);
		// Percent is truncated, not rounded: 2/3 gives 66%.
		percentView.setText((int)(((float)current/(float)max)*100)+"%");
		progressBar.setProgress(current);

	}

	@Override
	public void setProgressStyle(int style) {
		super.setProgressStyle(style);
		this.style = style;
	}

	@Override
	public void setMax(int max) {
		super.setMax(max);
		this.max = max;
	}

	@Override
	public void setMessage(CharSequence message) {
		((TextView)this.contentView.findViewById(R.id.dialog_message)).setText(message);
	}

	/**
	 * Sets the title to be displayed in the progress dialog.
	 */
	@Override
	public void setTitle(CharSequence title) {
		// A null title leaves the earlier stored title in place but still clears the shown text.
		if(title!=null) this.title = title.toString();
		((TextView)this.contentView.findViewById(R.id.dialog_title)).setText(title);
	}

	/**
	 * Creates and shows a ProgressDialog.
	 *
	 * @param context
	 *            the parent context
	 * @param title
	 *            the title text for the progress dialog
	 * @param message
	 *            the message text for the progress dialog
	 * @return the ProgressDialog
	 */
	public static ProgressDialog show(Context context, CharSequence title,
			CharSequence message) {
		return show(context, title, message, false);
	}

	/**
	 * Creates and shows a ProgressDialog.
	 *
	 * @param context
	 *            the parent context
	 * @param title
	 *            the title text for the progress dialog
	 * @param message
	 *            the message text for the progress dialog
	 * @param indeterminate
	 *            true if the progress is indeterminate
	 * @return the ProgressDialog
	 */
	public static ProgressDialog show(Context context, CharSequence title,
			CharSequence message, boolean indeterminate) {
		return show(context, title, message, indeterminate, false, null);
	}

	/**
	 * Creates and shows a ProgressDialog.
	 *
	 * @param context
	 *            the parent context
	 * @param title
	 *            the title text for the progress dialog
	 * @param message
	 *            the message text for the progress dialog
	 * @param indeterminate
	 *            true if the progress is indeterminate
	 * @param cancelable
	 *            true if the progress dialog is cancelable, false otherwise
	 * @return the ProgressDialog
	 */
	public static ProgressDialog show(Context context, CharSequence title,
			CharSequence message, boolean indeterminate, boolean cancelable) {
		return show(context, title, message, indeterminate, cancelable, null);
	}

	/**
	 * Creates and shows a ProgressDialog.
	 *
	 * @param context
	 *            the parent context
	 * @param title
	 *            the title text for the progress dialog
	 * @param message
	 *            the message text for the progress dialog
	 * @param indeterminate
	 *            true if the progress is indeterminate
	 * @param cancelable
	 *            true if the progress dialog is cancelable, false otherwise
	 * @param cancelListener
	 *            the OnCancelListener to be notified if the progress dialog
	 *            is canceled
	 * @return the ProgressDialog
	 */
	public static ProgressDialog show(Context context, CharSequence title,
			CharSequence message, boolean indeterminate, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		// All the show overloads end here; setTitle and setMessage write straight into the custom
		// layout, and outside taps never cancel it.
		DialogProgress dialog;
		dialog = new DialogProgress(context);
		dialog.setTitle(title);
		dialog.setMessage(message);
		dialog.setIndeterminate(indeterminate);
		dialog.setCancelable(cancelable);
		dialog.setOnCancelListener(cancelListener);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();

		return dialog;
	}

}
