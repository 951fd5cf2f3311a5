/*
 * Builds a fixed-size modal dialog from the pop_shopcar_et_num layout with a title, a message, one
 * text field and up to two buttons, and reads the field back as an int. The nested Builder creates
 * the dialog at once in its constructor and makes it non-cancelable. Each Builder setter writes
 * straight into the already inflated views, so create() just hands back that same instance. The
 * constructor inflates the views and looks them up, onCreate attaches them and sets the size, and
 * getText reads the typed number afterwards.
 */
package cn.cyrenia.mcd.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;

public class DialogWith1EditText extends AlertDialog
{
	private LinearLayout rootView;
	private Context context;

	private LayoutInflater inflater;

	private TextView titleView,messageView;

	private EditText inputEdit;

	/**
	 * Both sizes are computed once, when the class loads, from 320 and 180 via PublicUtil.dip2px,
	 * and every instance shares them.
	 */
	private static final int dialogWidth = PublicUtil.dip2px(320);
	private static final int dialogHeight = PublicUtil.dip2px(180);

	protected DialogWith1EditText(Context context)
	{
		super(context);
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		// Inflated with a null parent, so rootView has no layout params until onCreate attaches it
		// with setContentView.
		rootView = (LinearLayout)inflater.inflate(R.layout.pop_shopcar_et_num,null);

		titleView = (TextView)rootView.findViewById(R.id.dialog_tv_title);
		messageView = (TextView)rootView.findViewById(R.id.dialog_tv_msg);
		inputEdit = (EditText)rootView.findViewById(R.id.et_dialog);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Must come before the two size assignments: setContentView gives rootView the layout
		// params that are null on the freshly inflated view.
		setContentView(rootView);
		//适配尺寸
		rootView.getLayoutParams().width = dialogWidth;
		rootView.getLayoutParams().height = dialogHeight;

		inputEdit.setFocusable(true);
		inputEdit.setOnFocusChangeListener(new View.OnFocusChangeListener()
		{

			@Override
			public void onFocusChange(View v, boolean hasFocus)
			{
				StringUtil.isNull(inputEdit.getText().toString().trim());
			}
		});
	}

	public void setMessage(CharSequence message)
	{
		messageView.setText(message);
	}

	public void setButton(CharSequence text, final DialogInterface.OnClickListener listener)
	{
		Button btn_yes = (Button)rootView.findViewById(R.id.dialog_et_yes);
		btn_yes.setText(text);
		btn_yes.setVisibility(View.VISIBLE);
		ButtonColorFilter.setButtonFocusChanged(btn_yes);
		btn_yes.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				// Either button calls the listener with which = 0, so the listener cannot tell
				// them apart by that argument; dismiss() runs after it returns.
				if (listener != null)
					listener.onClick(DialogWith1EditText.this, 0);
				dismiss();
			}

		});
		// Also registers the text and listener in AlertDialog's own button slot, while the click
		// handling above goes through the layout button.
		super.setButton(text, listener);
	}


	public void setButton3(CharSequence text, final DialogInterface.OnClickListener listener)
	{
		Button btn_cancel = (Button)rootView.findViewById(R.id.dialog_et_cancle);
		ButtonColorFilter.setButtonFocusChanged(btn_cancel);
		btn_cancel.setText(text);
		btn_cancel.setVisibility(View.VISIBLE);
		btn_cancel.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				if (listener != null)
				{
					listener.onClick(DialogWith1EditText.this, 0);
				}
				dismiss();
			}
		});
		super.setButton3(text, listener);
	}

	/**
	 * Trims the field and returns -1 when StringUtil.isNotNull rejects it, else parses it: " 12 "
	 * gives 12. Typing -1 also returns -1, and text that is not a decimal int, such as "abc" or
	 * "3000000000", makes Integer.parseInt throw NumberFormatException.
	 */
	public int getText()
	{
		if(StringUtil.isNotNull(inputEdit.getText().toString().trim()))
		{
			return Integer.parseInt(inputEdit.getText().toString().trim());
		}else
		{
			return -1;
		}
	}

	public static class Builder extends android.app.AlertDialog.Builder
	{
		private DialogWith1EditText dialog;

		private Context context;

		public Builder(Context context)
		{
			super(context);
			this.dialog = new DialogWith1EditText(context);
			// Neither the back key nor an outside touch closes the dialog; the button handlers'
			// dismiss() calls do.
			this.dialog.setCanceledOnTouchOutside(false);
			this.dialog.setCancelable(false);
			this.context = context;
		}

		@Override
		public Builder setMessage(int resId)
		{
			dialog.setMessage(this.context.getResources().getString(resId));
			return this;
		}

		public Builder setMessage(CharSequence resId)
		{
			dialog.setMessage(resId);
			return this;
		}

		@Override
		public Builder setTitle(int resId)
		{
			// Writes to the dialog's private titleView directly, because the dialog has no
			// setTitle override of its own.
			dialog.titleView.setText(this.context.getResources().getString(resId));
			return this;
		}

		public Builder setTitle(CharSequence resId)
		{
			dialog.titleView.setText(resId);
			return this;
		}

		public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener)
		{
			dialog.setButton(this.context.getResources().getString(textId), listener);
			return this;
		}

		public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener)
		{
			dialog.setButton(text, listener);
			return this;
		}

		public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener)
		{
			dialog.setButton3(this.context.getResources().getString(textId), listener);
			return this;
		}

		public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener)
		{
			dialog.setButton3(text, listener);
			return this;
		}

		/**
		 * Returns the instance built in the constructor, so repeated calls give the same dialog.
		 */
		public DialogWith1EditText create()
		{
			return dialog;
		}
	}
}
