/*
 * Shows a non-cancelable dialog from dialog_close_layout with a title, a message and a close
 * button, sized to a fraction of the screen width. The nested Builder creates the dialog in its
 * constructor and forwards each setter to it, so every call edits the already inflated views and
 * create() returns that same object. setPositiveButton wires the close button, which runs the
 * listener and then dismisses the dialog.
 */
package cn.cyrenia.mcd.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.PublicUtil;

public class DialogWithClose extends AlertDialog
{
	private LinearLayout rootView;
	private Context context;

	private LayoutInflater inflater;

	private TextView titleView,messageView;

	private static final int dialogHeight = PublicUtil.dip2px(206);

	private long lastClickTime = 0;
	private int clickCount = 0;

	protected DialogWithClose(Context context)
	{
		super(context);

		this.context = context;
		this.inflater = LayoutInflater.from(this.context);

		rootView = (LinearLayout)inflater.inflate(R.layout.dialog_close_layout,null);
		titleView = (TextView)rootView.findViewById(R.id.dialog_close_tv_title);
		messageView = (TextView)rootView.findViewById(R.id.dialog_close_tv_content);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Must precede the size lines: setContentView supplies the layout params that are null on
		// the freshly inflated view.
		setContentView(rootView);
		//适配尺寸
		rootView.getLayoutParams().width = (int) (((Activity)context).getWindowManager().getDefaultDisplay().getWidth()*6.9/10) ;
		rootView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
	}


	public void setMessage(CharSequence message)
	{
		messageView.setText(message);
	}

	public void setTitle(CharSequence message)
	{
		titleView.setText(message);
	}




	/**
	 * The text argument is never put on the close button; it only reaches AlertDialog's own button
	 * slot through super.setButton. The listener gets which = 0 and runs before dismiss().
	 */
	public void setButton(CharSequence text, final DialogInterface.OnClickListener listener)
	{
		Button closeBtn = (Button)rootView.findViewById(R.id.dialog_close_iv_close);
		closeBtn.setVisibility(View.VISIBLE);
		ButtonColorFilter.setButtonFocusChanged(closeBtn);
		closeBtn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				if (listener != null)
					listener.onClick(DialogWithClose.this, 0);
				dismiss();
			}

		});
		super.setButton(text, listener);
	}

	public static class Builder extends AlertDialog.Builder
	{
		private DialogWithClose dialog;

		private Context context;

		public Builder(Context context)
		{
			super(context);
			// The dialog is created here rather than in create(), so setters can write into its
			// views before it is shown; outside touches and the back key cannot close it.
			this.dialog = new DialogWithClose(context);
			this.dialog.setCanceledOnTouchOutside(false);
			this.dialog.setCancelable(false);
			this.context = context;
		}

		public Builder setMessage(int resId)
		{
			dialog.setMessage(context.getResources().getString(resId));
			return this;
		}

		public Builder setMessage(CharSequence resId)
		{
			dialog.setMessage(resId);
			return this;
		}

		public Builder setTitle(int resId)
		{
			dialog.setTitle(context.getResources().getString(resId));
			return this;
		}

		public Builder setTitle(CharSequence resId)
		{
			dialog.setTitle(resId);
			return this;
		}

		public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener)
		{
			dialog.setButton(context.getResources().getString(textId), listener);
			return this;
		}

		public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener)
		{
			dialog.setButton(text, listener);
			return this;
		}



		public DialogWithClose create()
		{
			return dialog;
		}
	}
}
