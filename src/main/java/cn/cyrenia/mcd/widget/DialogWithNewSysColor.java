/*
 * Shows a non-cancelable dialog from dialog_with_syscolor whose main button is tinted with the app
 * color held in HQCHApplication.PERSIONCENTER_TOP_COLOR. The layoutType passed to the Builder
 * chooses between a single confirm button (1) and a row with sure and cancel buttons (any other
 * value). setButton3 reads the same value to decide which button it wires. The Builder stores
 * layoutType in its constructor, before setNegativeButton can run. Title and message text, color
 * and size go to two TextViews.
 */
package cn.cyrenia.mcd.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;

/**
 * 使用系统颜色的dialog 可以动态确定
 */
public class DialogWithNewSysColor extends AlertDialog
{
	private LinearLayout rootView;
	private Context context;

	private LayoutInflater inflater;
	private LinearLayout buttonLayout;// 有确认取消按钮时布局
	private Button confirmButton;// 单个确认按钮

	private TextView titleView, messageView;

	/**
	 * 1 selects the single confirm button. Any other value selects the two-button row, including
	 * the default 0 on a dialog made without the Builder.
	 */
	private int layoutType;// 界面的类型,根据选择确定布局显示

	private static final int dialogHeight = PublicUtil.dip2px(206);

	private long lastClickTime = 0;
	private int clickCount = 0;

	protected DialogWithNewSysColor(Context context)
	{
		super(context);
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		rootView = (LinearLayout)inflater.inflate(R.layout.dialog_with_syscolor, null);
		titleView = (TextView)rootView.findViewById(R.id.dialog_with_syscolor_tv_title);
		messageView = (TextView)rootView.findViewById(R.id.dialog_with_syscolor_tv_msg);
		buttonLayout = (LinearLayout)rootView.findViewById(R.id.dialog_with_syscolor_ll_btn);
		confirmButton = (Button)rootView.findViewById(R.id.dialog_with_syscolor_btn_confirm);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Must come before the size lines, because it supplies rootView's layout params.
		setContentView(rootView);
		// 适配尺寸
		rootView.getLayoutParams().width = (int)(((Activity)context).getWindowManager().getDefaultDisplay().getWidth() * 7.5 / 10);
		rootView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
	}
	
	public void setTitle(CharSequence message)
	{
		titleView.setText(message);
	}
	
	public void setTitleColor(int color)
	{
		this.titleView.setTextColor(color);
	}
	
	public void setTitleSize(float size)
	{
		// The size is in scaled pixels, the unit TextView.setTextSize(float) uses.
		this.titleView.setTextSize(size);
	}

	public void setMessage(CharSequence message)
	{
		messageView.setText(message);
	}
	
	public void setMessageColor(int color)
	{
		this.messageView.setTextColor(color);
	}
	
	public void setMessageSize(float size)
	{
		this.messageView.setTextSize(size);
	}

	public void setButton(CharSequence text, final DialogInterface.OnClickListener listener)
	{
		Button closeBtn = (Button)rootView.findViewById(R.id.dialog_with_syscolor_btn_sure);
		// The button's background must be a GradientDrawable, or this cast throws. Its fill is set
		// from the app color as read at this call, so this code does not apply later changes to
		// that field.
		GradientDrawable myGrad = ((GradientDrawable)closeBtn.getBackground());
		myGrad.setColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
		closeBtn.setText(text);
		closeBtn.setVisibility(View.VISIBLE);
		ButtonColorFilter.setButtonFocusChanged(closeBtn);
		closeBtn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				if (listener != null)
					listener.onClick(DialogWithNewSysColor.this, 0);
				dismiss();
			}

		});
		super.setButton(text, listener);
	}

	public void setButton3(CharSequence text, final DialogInterface.OnClickListener listener)
	{
		Button closeBtn = null;
		// With layout type 1, the negative text and listener go onto the single confirm button,
		// which is tinted the same way setButton tints. Otherwise the row's cancel button is used,
		// keeping its own background and with no ButtonColorFilter call.
		if (this.layoutType == 1)
		{
			closeBtn = (Button)rootView.findViewById(R.id.dialog_with_syscolor_btn_confirm);
			GradientDrawable myGrad = ((GradientDrawable)closeBtn.getBackground());
			myGrad.setColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
		} else
		{
			closeBtn = (Button)rootView.findViewById(R.id.dialog_with_syscolor_btn_cancel);
		}
		closeBtn.setText(text);
		closeBtn.setVisibility(View.VISIBLE);
		closeBtn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				if (listener != null)
				{
					// Both setButton and setButton3 pass which = 0, so one shared listener cannot
					// tell the buttons apart by it.
					listener.onClick(DialogWithNewSysColor.this, 0);
				}
				dismiss();
			}

		});
		super.setButton3(text, listener);
	}

	public static class Builder extends android.app.AlertDialog.Builder
	{
		private DialogWithNewSysColor dialog;
		private Context context;

		public Builder(Context context, int layoutType)
		{
			super(context);
			this.dialog = new DialogWithNewSysColor(context);
			this.dialog.setCanceledOnTouchOutside(false);
			this.dialog.setCancelable(false);
			this.context = context;
			// Stored before any setter runs, so setButton3 picks the matching button. The
			// visibility switch below hides whichever button group the chosen type does not use.
			dialog.layoutType = layoutType;
			if (dialog.layoutType == 1)
			{
				dialog.buttonLayout.setVisibility(View.GONE);
				dialog.confirmButton.setVisibility(View.VISIBLE);
			} else
			{
				dialog.buttonLayout.setVisibility(View.VISIBLE);
				dialog.confirmButton.setVisibility(View.GONE);
			}
		}

		public Builder setMessage(CharSequence resId)
		{
			dialog.setMessage(resId);
			return this;
		}

		public Builder setTitle(CharSequence resId)
		{
			dialog.setTitle(resId);
			return this;
		}

		public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener)
		{
			dialog.setButton(text, listener);
			return this;
		}

		public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener)
		{
			dialog.setButton3(text, listener);
			return this;
		}

		public DialogWithNewSysColor create()
		{
			return dialog;
		}
	}
}
