package cn.cyrenia.mcd.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.PublicUtil;

/***
 * webView版 协议弹框
 *
 */
public class DialogProtocol extends AlertDialog {

	private Context context;
	private LayoutInflater inflater;
	private LinearLayout rootView;
	private TextView titleView;
	private MyWebView4Video webView;
	private Button cancelButton;
	private Button sureButton;
	private static final int dialogHeight = PublicUtil.dip2px(402);
	private long lastClickTime = 0;
	private int clickCount = 0;


	protected DialogProtocol(Context context)
	{
		super(context);
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		rootView = (LinearLayout) inflater.inflate(R.layout.dialog_protocol, null);
		titleView = (TextView) rootView.findViewById(R.id.dialog_title);
		cancelButton = (Button) rootView.findViewById(R.id.dialog_cancel);
		sureButton = (Button) rootView.findViewById(R.id.dialog_yes);
		webView = (MyWebView4Video) rootView.findViewById(R.id.dialog_webview);
		setupWebView();
	}

	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(rootView);

		// Width is 86% of the screen, since 4.3/5 = 0.86; the height is fixed at 402 dp. The cast
		// needs an Activity context.
		this.rootView.getLayoutParams().width = (int) (((Activity) context).getWindowManager().getDefaultDisplay().getWidth() * 4.3 /5);
		this.rootView.getLayoutParams().height = dialogHeight;


	}

	/**
	 * The message is treated as a URL; a null message becomes the string "null".
	 */
	public void setMessage(CharSequence message)
	{
		webView.loadUrl(message+"");
	}

	public void setTitle(CharSequence title)
	{
		titleView.setText(title);

		// 两秒内连续点击标题5次切换调试模式
		titleView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (System.currentTimeMillis() - lastClickTime < 2000) {
					clickCount++;

					// The toggle fires only on the exact fifth tap; more fast taps keep counting
					// and do not toggle again.
					if (clickCount == 5) {
						boolean isDebug = HQCHApplication.mHelper.getIsDebug();
						Toast.makeText(context, "debug:" + !isDebug+"-"+HQCHApplication.CLIENT_FLAG, Toast.LENGTH_LONG).show();
						// The debug flag is written both to the stored helper and to the static
						// field, so the two stay in step.
						HQCHApplication.mHelper.setIsDebug(!isDebug);
						HQCHApplication.DEBUG = !isDebug;
					}

				} else {
					clickCount = 1;
				}
				// The time is updated on every tap, so the 2000 ms window runs between taps, not
				// from the first one.
				lastClickTime = System.currentTimeMillis();
			}
		});

	}

	/**
	 * Set a listener to be invoked when the positive button of the dialog is
	 * pressed.
	 *
	 * @param text1
	 *            The text to display in the positive button
	 * @param listener
	 *            The {@link DialogInterface.OnClickListener} to use.
	 */
	public void setButton(CharSequence text1,
						  final OnClickListener listener) {

		Button button = (Button) rootView
				.findViewById(R.id.dialog_yes);
		button.setText(text1);
		button.setVisibility(View.VISIBLE);
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (listener != null) {
					listener.onClick(DialogProtocol.this,
							0);
				}
				DialogProtocol.this.dismiss();

			}
		});
		super.setButton(text1, listener);
	}

	/**
	 * Used for the negative button; it passes which 0 just like the positive button and always
	 * dismisses.
	 */
	public void setButton3(CharSequence text1,final OnClickListener listener) {
		cancelButton = (Button) rootView.findViewById(R.id.dialog_cancel);
		ButtonColorFilter.setButtonFocusChanged(cancelButton);
		cancelButton.setText(text1);
		cancelButton.setVisibility(View.VISIBLE);
		cancelButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (listener != null) {
					listener.onClick(DialogProtocol.this,
							0);
				}
				DialogProtocol.this.dismiss();

			}
		});
		super.setButton3(text1, listener);
	}

	private void setupWebView(){
		webView.setWebViewClient(new WebViewClient() {
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				//阻止webView的跳转
				return true;
			}
		});
	}

	/**
	 * 隐藏取消按钮
	 */
	public void setButtonCancelHidden(){
		// The cancel button is found in the constructor, so this hides it whenever the layout has
		// it.
		if(cancelButton!=null){
			cancelButton.setVisibility(View.GONE);
		}
	}

	/**
	 * 设置按钮样式
	 */
	public void setButtonSureColor(GradientDrawable gradientDrawable){
		if(sureButton!=null){
			sureButton.setBackground(gradientDrawable);
		}
	}


	/**
	 * The Builder makes the dialog at construction; outside taps and Back never close it, so only
	 * the buttons do.
	 */
	public static class Builder extends AlertDialog.Builder {
		private DialogProtocol dialog;
		private Context context;

		public Builder(Context context) {
			super(context);
			dialog = new DialogProtocol(context);
			dialog.setCanceledOnTouchOutside(false);
			dialog.setCancelable(false);

			this.context = context;
		}

		public Builder setMessage(int messageId) {
			this.dialog.setMessage(context.getResources().getString(messageId));
			return this;
		}

		/**
		 * Set the Dialog message from String
		 * @param message
		 */
		public Builder setMessage(CharSequence message) {
			this.dialog.setMessage(message);
			return this;
		}

		/**
		 * Set the Dialog title from resource
		 * @param titleId
		 */
		public Builder setTitle(int titleId) {
			this.dialog.setTitle(context.getResources().getString(titleId));
			return this;
		}

		/**
		 * Set the Dialog title from String
		 * @param title
		 */
		public Builder setTitle(CharSequence title) {
			this.dialog.setTitle(title);
			return this;
		}

		/**
		 * Set a listener to be invoked when the positive button of the dialog is
		 * pressed.
		 *
		 * @param textId
		 *            The resource id of the text to display in the positive button
		 * @param listener
		 *            The {@link DialogInterface.OnClickListener} to use.
		 * @return This Builder object to allow for chaining of calls to set
		 *         methods
		 */
		public Builder setPositiveButton(int textId,
										 final OnClickListener listener) {
			this.dialog.setButton(context.getResources()
					.getString(textId), listener);
			return this;
		}

		/**
		 * Set a listener to be invoked when the positive button of the dialog is
		 * pressed.
		 *
		 * @param text
		 *            The text to display in the positive button
		 * @param listener
		 *            The {@link DialogInterface.OnClickListener} to use.
		 * @return This Builder object to allow for chaining of calls to set
		 *         methods
		 */
		public Builder setPositiveButton(CharSequence text,
										 OnClickListener listener) {
			this.dialog.setButton(text, listener);
			return this;
		}

		/**
		 * Set a listener to be invoked when the negative button of the dialog is
		 * pressed.
		 *
		 * @param textId
		 *            The resource id of the text to display in the negative button
		 * @param listener
		 *            The {@link DialogInterface.OnClickListener} to use.
		 * @return This Builder object to allow for chaining of calls to set
		 *         methods
		 */
		public Builder setNegativeButton(int textId,
										 final OnClickListener listener) {
			this.dialog.setButton3(context.getResources()
					.getString(textId), listener);
			return this;
		}

		/**
		 * Set a listener to be invoked when the negative button of the dialog is
		 * pressed.
		 *
		 * @param text
		 *            The text to display in the negative button
		 * @param listener
		 *            The {@link DialogInterface.OnClickListener} to use.
		 * @return This Builder object to allow for chaining of calls to set
		 *         methods
		 */
		public Builder setNegativeButton(CharSequence text,
										 OnClickListener listener) {
			this.dialog.setButton3(text, listener);
			return this;
		}

		/**
		 * Creates the Dialog
		 */
		public DialogProtocol create() {
			return dialog;
		}
	}

}
