/*
 * Shows a non-cancelable dialog from dialog_with_syscolor2 in which setTitle writes to the day
 * TextView and setMessage to the time TextView, with color and size setters for each. The
 * Builder's layoutType chooses a single confirm button (1) or the two-button row (any other
 * value). setButton always wires the sure button, tinted with
 * HQCHApplication.PERSIONCENTER_TOP_COLOR, while setButton3 wires the confirm or the cancel button
 * according to layoutType. The Builder builds the dialog in its constructor, and its setters write
 * straight into it.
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

public class DialogWithNewSysColor2 extends AlertDialog
{
	private LinearLayout rootView;
	private Context context;

	private LayoutInflater inflater;
	private LinearLayout buttonLayout;//有确认取消按钮时布局
	private Button confirmButton;//单个确认按钮

	private TextView dayView,timeView;

	/**
	 * 1 means the single confirm button. Any other value means the two-button row, including 0
	 * when the dialog is built without the Builder.
	 */
	private int layoutType;//界面的类型,根据选择确定布局显示

	private static final int dialogHeight = PublicUtil.dip2px(206);

	private long lastClickTime = 0;
	private int clickCount = 0;

	protected DialogWithNewSysColor2(Context context)
	{
		super(context);

		this.context = context;
		this.inflater = LayoutInflater.from(this.context);

		rootView = (LinearLayout)inflater.inflate(R.layout.dialog_with_syscolor2,null);
		dayView = (TextView)rootView.findViewById(R.id.dialog_with_syscolor_tv_day);
		timeView = (TextView)rootView.findViewById(R.id.dialog_with_syscolor_tv_time);
		buttonLayout = (LinearLayout)rootView.findViewById(R.id.dialog_with_syscolor_ll_btn);
		confirmButton = (Button)rootView.findViewById(R.id.dialog_with_syscolor_btn_confirm);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Must precede the size lines, since it gives rootView its layout params.
		setContentView(rootView);
		//适配尺寸
		rootView.getLayoutParams().width = (int) (((Activity)context).getWindowManager().getDefaultDisplay().getWidth()*7.5/10) ;
		rootView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
	}


	/**
	 * Title text goes into dayView, not into AlertDialog's own title.
	 */
	public void setTitle(CharSequence message)
	{
		dayView.setText(message);
	}
	
	public void setTitleColor(int color){
		this.dayView.setTextColor(color);
	}
	
	public void setTitleSize(float size){
		// The size is in scaled pixels, as TextView.setTextSize(float) takes it.
		this.dayView.setTextSize(size);
	}

	public void setMessage(CharSequence message)
	{
		timeView.setText(message);
	}
	
	public void setMessageColor(int color){
		this.timeView.setTextColor(color);
	}
	
	public void setMessageSize(float size){
		this.timeView.setTextSize(size);
	}
	public void setButton(CharSequence text, final DialogInterface.OnClickListener listener)
	{
		Button closeBtn = (Button) rootView.findViewById(R.id.dialog_with_syscolor_btn_sure);
		// The background must be a GradientDrawable, or the cast throws. Its fill comes from the
		// app color as it stands at this call.
		GradientDrawable myGrad = ((GradientDrawable) closeBtn.getBackground());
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
					listener.onClick(DialogWithNewSysColor2.this, 0);
				dismiss();
			}

		});
		super.setButton(text, listener);
	}

	public void setButton3(CharSequence text, final DialogInterface.OnClickListener listener)
	{
		Button closeBtn = null;
		// With type 1, the negative text goes onto the single confirm button, tinted like the sure
		// button. Otherwise the cancel button in the row is used, with no ButtonColorFilter call.
		if (this.layoutType == 1) {
			closeBtn = (Button)rootView.findViewById(R.id.dialog_with_syscolor_btn_confirm);
			GradientDrawable myGrad = ((GradientDrawable)closeBtn.getBackground());
			myGrad.setColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
		}else {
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
					// which is always 0 here and in setButton, so a listener shared by both
					// buttons cannot tell them apart by it.
					listener.onClick(DialogWithNewSysColor2.this, 0);
				}
				dismiss();
			}

		});
		super.setButton3(text, listener);
	}


	public static class Builder extends android.app.AlertDialog.Builder
	{
		private DialogWithNewSysColor2 dialog;

		private Context context;

		public Builder(Context context,int layoutType)
		{
			super(context);
			this.dialog = new DialogWithNewSysColor2(context);
			this.dialog.setCanceledOnTouchOutside(false);
			this.dialog.setCancelable(false);
			this.context = context;
			// Set before any button setter runs; the branch below shows only the button group that
			// this type uses.
			dialog.layoutType = layoutType;
			if (dialog.layoutType == 1) {
				dialog.buttonLayout.setVisibility(View.GONE);
				dialog.confirmButton.setVisibility(View.VISIBLE);
			}else {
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



		/**
		 * Returns the one dialog built in the constructor, so calling create() twice gives the
		 * same instance.
		 */
		public DialogWithNewSysColor2 create()
		{
			return dialog;
		}
	}
}
