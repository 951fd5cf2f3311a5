/*
 * Shows a picture-captcha dialog built from its own layout: a remote image for the user to read,
 * an input box, and a confirm and a cancel button. The layout is inflated in the constructor, so
 * the nested Builder can set up the buttons before show() runs onCreate. onCreate then installs
 * that view and fixes its size. The button setters tint the layout's buttons with the application
 * colour and send clicks to the DialogInterface listener passed in, and getText reads back the
 * trimmed answer.
 */
package cn.cyrenia.mcd.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;

/**
 * 图片验证码对话框
 */
public class DialogWithPicValidate extends AlertDialog
{
	private Context context;
	private LayoutInflater inflater;
	private EditText inputEdit;
	private RemoteImageView validateImage;

	/**
	 * Inflated once in the constructor and used as the content view; every child view is looked up
	 * through it.
	 */
	private LinearLayout rootView;
	
	/**
	 * Pixel sizes converted from 290 and 180 dp when the class is initialized, and applied to the
	 * root view in onCreate.
	 */
	private static final int popupWidth = PublicUtil.dip2px(290); //弹出框的宽度
	private static final int popupHeight= PublicUtil.dip2px(180); //弹出框的高度

	/**
	 * Protected, so instances come from Builder. Inflating here rather than in onCreate lets
	 * setButton and setButton3 find their buttons before the dialog is shown.
	 */
	protected DialogWithPicValidate(Context context)
	{
		super(context);
		this.context = context;
		inflater     = LayoutInflater.from(this.context);
		rootView     = (LinearLayout)inflater.inflate(R.layout.pop_pic_validate_layout, null);
		inputEdit    = (EditText)rootView.findViewById(R.id.pop_pic_validate_et);
		validateImage= (RemoteImageView)rootView.findViewById(R.id.pop_pic_validate_iv);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(rootView);

		// The view was inflated with no parent and so had no layout params; they can only be read
		// after setContentView has attached it.
		rootView.getLayoutParams().width=popupWidth;
		rootView.getLayoutParams().height=popupHeight;
		
		inputEdit.setFocusable(true);
		inputEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			public void onFocusChange(View v, boolean hasFocus) {
				if(!StringUtil.isNull(inputEdit.getText().toString().trim())){
				}
			}
		});
	}
    
    /**
     * Loads the captcha from url into the image and makes the image clickable, so a tap runs the
     * caller's listener.
     */
    public void setImageUrlSetting(String url,android.view.View.OnClickListener listener){
    	validateImage.setImageUrl(url);
    	validateImage.setOnClickListener(listener);
    }
	
	@Override
	public void setButton(CharSequence text, OnClickListener listener) {
		// The confirm button's background must be a GradientDrawable, or the cast below throws
		// ClassCastException.
		Button sureButton=(Button)this.rootView.findViewById(R.id.pop_pic_validate_btn_sure);

		GradientDrawable myGrad = (GradientDrawable)sureButton.getBackground();
		// Fills the button with the application colour parsed by convertColor.
		myGrad.setColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
		
		sureButton.setText(text);
		sureButton.setVisibility(View.VISIBLE);
        ButtonColorFilter.setButtonFocusChanged(sureButton);
		// Copied into a final local so the anonymous click listener can capture it.
		final OnClickListener listener2=listener;
		sureButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(listener2!=null){
					// Calls back with which = 0 and leaves the dialog open, so the caller decides
					// when to dismiss, for instance after checking getText().
					listener2.onClick(DialogWithPicValidate.this,0);
				}
			}
		});
		// Also registers the text and listener in AlertDialog's positive button slot.
		super.setButton(text, listener);
	}
	
	//用第三个按钮作取消
	@Override
	public void setButton3(CharSequence text, final OnClickListener listener) {
		// Styles the cancel button as an outline: a 1 dp stroke and text in the application
		// colour, while the fill stays as the layout defines it.
		Button cancelButton=(Button)this.rootView.findViewById(R.id.pop_pic_validate_btn_cancel);

		GradientDrawable myGrad = (GradientDrawable)cancelButton.getBackground();
		myGrad.setStroke(PublicUtil.dip2px(1), FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
		cancelButton.setTextColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
		
		cancelButton.setText(text);
		cancelButton.setVisibility(View.VISIBLE);
		cancelButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// Unlike confirm, a cancel tap notifies the listener, also with which = 0, and
				// then dismisses whether or not a listener was given.
				if (listener != null) {
					listener.onClick(DialogWithPicValidate.this, 0);
				}
				DialogWithPicValidate.this.dismiss();
			}
		});
		// Also registers the pair in AlertDialog's neutral (third) button slot.
		super.setButton3(text, listener);
	}

	/**
	 * Returns the input without surrounding whitespace, or "" when nothing but whitespace was
	 * typed; for example "  ab12 " gives "ab12".
	 */
	public String getText(){
		String str="";
		if(StringUtil.isNotNull(inputEdit.getText().toString().trim())){
			str=inputEdit.getText().toString().trim();
		}
		return str;
	}
	
	/**
	 * Creates the dialog at once in its constructor and forwards each setter to it, returning this
	 * for chaining; create() returns that same instance on every call rather than building a new
	 * one.
	 */
	public static class Builder extends AlertDialog.Builder {
		private Context context;

		private DialogWithPicValidate dialog;
		
		public Builder(Context context) {
			super(context);
			dialog = new DialogWithPicValidate(context);
			// Neither an outside touch nor the back key closes this dialog, so it goes away
			// through the cancel button or a dismiss by the caller.
			dialog.setCanceledOnTouchOutside(false);
			dialog.setCancelable(false);
			this.context = context;
		}

		public DialogWithPicValidate.Builder setMessage(int message) {
			// The resource id is resolved to its string through the builder's context before it is
			// passed on.
			dialog.setMessage(context.getResources().getString(message));
			return this;
		}

		public DialogWithPicValidate.Builder setMessage(CharSequence message) {
			dialog.setMessage(message);
			return this;
		}

		public DialogWithPicValidate.Builder setTitle(int title) {
			dialog.setTitle(context.getResources().getString(title));
			return this;
		}

		public DialogWithPicValidate.Builder setTitle(CharSequence title) {
			dialog.setTitle(title);
			return this;
		}

		public DialogWithPicValidate.Builder setPositiveButton(int textId,
                                                               OnClickListener listener) {
			// Positive maps to the layout's confirm button through setButton.
			dialog.setButton(context.getResources().getString(textId), listener);
			return this;
		}

		public DialogWithPicValidate.Builder setPositiveButton(CharSequence text,
                                                               OnClickListener listener) {
			dialog.setButton(text, listener);
			return this;
		}

		public DialogWithPicValidate.Builder setNegativeButton(int textId,
                                                               OnClickListener listener) {
			// Negative maps to the layout's cancel button through setButton3, which also dismisses
			// on tap.
			dialog.setButton3(context.getResources().getString(textId), listener);
			return this;
		}

		public DialogWithPicValidate.Builder setNegativeButton(CharSequence text,
                                                               OnClickListener listener) {
			dialog.setButton3(text, listener);
			return this;
		}

		public DialogWithPicValidate create() {
			return dialog;
		}
	}
}
