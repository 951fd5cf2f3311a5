/*
 * Shows the agreement-reject dialog, which has the same shape as DialogAgreement but uses its own
 * layout. It has no title view and a fixed height. The constructor inflates the layout, puts the
 * app name in place of "AAAA" in the first line and fills the third line with two colored links
 * that open AgreementAct. onCreate installs the view at four fifths of the display width. The
 * Builder creates one non-cancelable dialog and exposes only the two button setters.
 */
package cn.cyrenia.mcd.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.vertify.base.AgreementAct;

public class DialogAgreementReject extends AlertDialog{

	private Context context;
	private LayoutInflater inflater;
	private LinearLayout rootView;
	private TextView line1View, line3View;
	private Button cancelButton,confirmButton;	
	/**
	 * Computed once when the class loads by passing 240 to PublicUtil.dip2px; onCreate uses it as
	 * the fixed height.
	 */
	private static final int dialogHeight = PublicUtil.dip2px(240);
	protected DialogAgreementReject(Context context) {
		super(context);
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		rootView = (LinearLayout) inflater.inflate(R.layout.dialog_agreement_reject, null);
		cancelButton = (Button) rootView.findViewById(R.id.dialog_cancel);
		confirmButton = (Button) rootView.findViewById(R.id.dialog_yes);
		line1View = (TextView) rootView.findViewById(R.id.agreement_tv_line1);

		String name = getContext().getResources().getString(com.umeng.umzid.R.string.app_name);
		// Replaces every "AAAA" in the layout's first line with the app name from the
		// com.umeng.umzid.R string resources.
		line1View.setText(line1View.getText().toString().replaceAll("AAAA",name));

		line3View = (TextView) rootView.findViewById(R.id.agreement_tv_line3);

		line3View.setHighlightColor(0x00000000);
		line3View.setMovementMethod(LinkMovementMethod.getInstance());
		line3View.setText(buildAgreementSpan(FunctionPublic.convertColor("#FF0092FF")));
	}

	/**
	 * Builds the same 17-character text and ranges as DialogAgreement: the user agreement covers
	 * [8,12) and the privacy policy [13,17), all derived from the piece lengths.
	 */
	private SpannableString buildAgreementSpan(int hightColorStyle) {
		String leftText = "您可以阅读完整版";
		String userNote = "用户协议";
		String and = "和";
		String privacy = "隐私政策";
		String fullContent = leftText + userNote + and + privacy;
		SpannableString spanStr = new SpannableString(fullContent);

		// Opens AgreementAct with agreementType "2" for privacy and "1" for the user agreement;
		// both use jumpType "1".
		final View.OnClickListener privacyClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(HQCHApplication.getInstance(), AgreementAct.class);
				intent.putExtra("jumpType", "1");
				intent.putExtra("agreementType", "2");
				getContext().startActivity(intent);
			}
		};
		final View.OnClickListener userNoteClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(HQCHApplication.getInstance(), AgreementAct.class);
				intent.putExtra("jumpType", "1");
				intent.putExtra("agreementType", "1");
				getContext().startActivity(intent);
			}
		};


		ClickableSpan clickableSpan1 = new ClickableSpan() {
			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
			}

			@Override
			public void onClick(View widget) {
				privacyClickListener.onClick(widget);
			}
		};
		spanStr.setSpan(clickableSpan1,leftText.length() + userNote.length() + and.length(), leftText.length() + userNote.length() + and.length() + privacy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spanStr.setSpan(new ForegroundColorSpan(hightColorStyle), leftText.length() + userNote.length() + and.length(), leftText.length() + userNote.length() + and.length() + privacy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		ClickableSpan clickableSpan2 = new ClickableSpan() {
			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
			}

			@Override
			public void onClick(View widget) {
				userNoteClickListener.onClick(widget);
			}
		};
		spanStr.setSpan(clickableSpan2,leftText.length(), leftText.length() + userNote.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spanStr.setSpan(new ForegroundColorSpan(hightColorStyle), leftText.length(), leftText.length() + userNote.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		return spanStr;

	}
	/**
	 * Runs on the first show(), after which the layout params exist. The width is 4.8/6 of the
	 * display, for example 720 px gives 576 px, and the height is the fixed dialogHeight rather
	 * than wrapping the content.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(rootView);
		
		//set root view size
		int width = (int) (((Activity)context).getWindowManager().getDefaultDisplay().getWidth()*4.8/6);
		int height = dialogHeight;
		
		rootView.getLayoutParams().width = width;
		rootView.getLayoutParams().height = height;
	}
		
	/**
	 * A null text keeps the label from the layout. The click calls the listener with which = 0
	 * when one is given, then always dismisses.
	 */
	@Override
	public void setButton(CharSequence text, final OnClickListener listener){

		if (text != null)
			confirmButton.setText(text);
		confirmButton.setVisibility(View.VISIBLE);
		confirmButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(listener!=null){
					listener.onClick(DialogAgreementReject.this, 0);
				}
				DialogAgreementReject.this.dismiss();
			}
		});
		
		super.setButton(text, listener);
	}
	
	/**
	 * Works like setButton for the cancel view, applying ButtonColorFilter before the text and
	 * click handler are set.
	 */
	@Override
	public void setButton3(CharSequence text, final OnClickListener listener){
		ButtonColorFilter.setButtonFocusChanged(cancelButton);
		if (text != null)
			cancelButton.setText(text);
		cancelButton.setVisibility(View.VISIBLE);
		cancelButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(listener!=null){
					listener.onClick(DialogAgreementReject.this, 0);
				}	
				DialogAgreementReject.this.dismiss();
			}
		});
		
		super.setButton3(text, listener);
	}

	/**
	 * description: 设置取消按钮隐藏
	 *
	 */
	public void setButtonCancelHidden(){
		if (cancelButton != null)
			cancelButton.setVisibility(View.GONE);
	}

	/**
	 * description: 设置确定按钮的颜色
	 *
	 */
	public void setButtonSureColor(GradientDrawable gb){
		if (confirmButton != null)
			confirmButton.setBackground(gb);
	}
	
	/**
	 * Builds the dialog immediately and makes it non-cancelable. It offers only button setters,
	 * since this layout has no title or message handling, and create() returns the single
	 * instance.
	 */
	public static class Builder extends AlertDialog.Builder{
		private DialogAgreementReject dialog;
		private Context context;
		public Builder(Context context) {
			super(context);
			dialog = new DialogAgreementReject(context);
			dialog.setCanceledOnTouchOutside(false);
			dialog.setCancelable(false);
			this.context = context;
		}
		
		/**
		 * Set the positive button resource and its listener
		 */
		public Builder setPositiveButton(int positiveButtonText,
                                         OnClickListener listener) {
			dialog.setButton(context.getResources().getString(
					positiveButtonText), listener);
			return this;
		}
		
		/**
		 * Set the positive button text and its listener
		 */
		public Builder setPositiveButton(CharSequence positiveButtonText,
                                         OnClickListener listener) {
			dialog.setButton(positiveButtonText, listener);
			return this;
		}
		
		public Builder setNegativeButton(int negativeButtonText,
                                         OnClickListener listener) {
			dialog.setButton3(context.getResources().getString(
					negativeButtonText), listener);
			return this;
		}
		
		/**
		 * Set the negative button text and its listener
		 */
		public Builder setNegativeButton(CharSequence negativeButtonText,
                                         OnClickListener listener) {
			dialog.setButton3(negativeButtonText, listener);
			return this;
		}
		
		public DialogAgreementReject create() {
			return dialog;
		}
	}
}
