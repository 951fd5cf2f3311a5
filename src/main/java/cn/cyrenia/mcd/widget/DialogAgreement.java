/*
 * Shows a non-cancelable agreement dialog that replaces the stock AlertDialog layout with its own
 * inflated view. The constructor inflates that view and puts the app name into the first text line
 * in place of the "AAAA" marker. It also fills the third line with a span string whose two colored
 * words open AgreementAct. onCreate installs the view and sizes it to four fifths of the display
 * width. setTitle, setButton and setButton3 write straight into the custom views, and the nested
 * Builder forwards every call to one dialog it creates up front.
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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.vertify.base.AgreementAct;

public class DialogAgreement extends AlertDialog{

	/**
	 * Kept because onCreate casts it to Activity to read the display width, so the dialog must be
	 * built with an Activity context.
	 */
	private Context context;
	private LayoutInflater inflater;
	private LinearLayout rootView;
	private TextView titleView,line1View, line3View;
	private Button cancelButton,confirmButton;	
	private static final int dialogWidth = PublicUtil.dip2px(310);
	protected DialogAgreement(Context context) {
		super(context);
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		// Inflated without a parent; the child views below are looked up in this detached tree,
		// and it only becomes the window's content in onCreate.
		rootView = (LinearLayout) inflater.inflate(R.layout.dialog_agreement, null);
		titleView = (TextView) rootView.findViewById(R.id.dialog_title);	
		cancelButton = (Button) rootView.findViewById(R.id.dialog_cancel);
		confirmButton = (Button) rootView.findViewById(R.id.dialog_yes);
		line1View = (TextView) rootView.findViewById(R.id.agreement_tv_line1);
		line3View = (TextView) rootView.findViewById(R.id.agreement_tv_line3);

		// Every "AAAA" in the layout's first line is replaced with the app name read from the
		// com.umeng.umzid.R string resources.
		String name = getContext().getResources().getString(com.umeng.umzid.R.string.app_name);
		line1View.setText(line1View.getText().toString().replaceAll("AAAA",name));

		// A transparent highlight stops a tapped link from flashing the default press color, and
		// LinkMovementMethod is what routes taps on a ClickableSpan to its onClick.
		line3View.setHighlightColor(0x00000000);
		line3View.setMovementMethod(LinkMovementMethod.getInstance());
		line3View.setText(buildAgreementSpan(FunctionPublic.convertColor("#FF0092FF")));
	}

	/**
	 * Builds the 17-character line from four pieces of 8, 4, 1 and 4 characters and marks the two
	 * agreement names as clickable and colored. The ranges are sums of the piece lengths, so the
	 * user agreement covers [8,12) and the privacy policy [13,17). Editing any piece moves both
	 * ranges with it.
	 */
	private SpannableString buildAgreementSpan(int hightColorStyle) {
		String leftText = "您可以阅读完整版";
		String userNote = "用户协议";
		String and = "和";
		String privacy = "隐私政策";
		String fullContent = leftText + userNote + and + privacy;
		SpannableString spanStr = new SpannableString(fullContent);

		// Both listeners start AgreementAct with jumpType "1"; only agreementType differs, "2" for
		// the privacy link here and "1" for the user agreement below. The Intent is built from the
		// application instance but started through the dialog's context.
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


		// updateDrawState only defers to the default ClickableSpan drawing; the
		// ForegroundColorSpan set on the same range supplies the chosen color.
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
		// SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range out of the
		// link.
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
	 * Runs on the first show(). setContentView must come first, because the root view has no
	 * layout params until it is attached. The width is 4.8/6 of the display, for example 1080 px
	 * gives 864 px, and the height wraps the content.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(rootView);
		
		//set root view size
		int width = (int) (((Activity)context).getWindowManager().getDefaultDisplay().getWidth()*4.8/6);
		int height = ViewGroup.LayoutParams.WRAP_CONTENT;
		
		rootView.getLayoutParams().width = width;
		rootView.getLayoutParams().height = height;
	}
	
	/**
	 * Redirects titles, including those passed through Builder.setTitle, to the custom title view
	 * instead of AlertDialog's own title area.
	 */
	@Override
	public void setTitle(CharSequence title) {
		titleView.setText(title);
	}

	@Override
	public void setMessage(CharSequence message){}
	
	/**
	 * Reveals the confirm button, which is the same view as confirmButton. Its click calls the
	 * listener with which = 0 when a listener is given and then always dismisses. super.setButton
	 * also registers the text and listener with AlertDialog's own button handling.
	 */
	@Override
	public void setButton(CharSequence text, final OnClickListener listener){
		Button yesButton = (Button) rootView.findViewById(R.id.dialog_yes);
		yesButton.setText(text);
		yesButton.setVisibility(View.VISIBLE);
		yesButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(listener!=null){
					listener.onClick(DialogAgreement.this, 0);
				}
				DialogAgreement.this.dismiss();
			}
		});
		
		super.setButton(text, listener);
	}
	
	/**
	 * Does the same for the cancel button, looking it up again by the same id and applying
	 * ButtonColorFilter first. Its listener also receives which = 0, so a shared listener cannot
	 * tell the two buttons apart by that argument.
	 */
	@Override
	public void setButton3(CharSequence text, final OnClickListener listener){
		cancelButton = (Button) rootView.findViewById(R.id.dialog_cancel);
		ButtonColorFilter.setButtonFocusChanged(cancelButton);
		cancelButton.setText(text);
		cancelButton.setVisibility(View.VISIBLE);
		cancelButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(listener!=null){
					listener.onClick(DialogAgreement.this, 0);
				}	
				DialogAgreement.this.dismiss();
			}
		});
		
		super.setButton3(text, listener);
	}

	/**
	 * description: 设置取消按钮隐藏
	 *
	 */
	public void setButtonCancelHidden(){
		// The null check covers a layout without that id. GONE also removes the space the button
		// took.
		if (cancelButton != null)
			cancelButton.setVisibility(View.GONE);
	}

	/**
	 * description: 设置确定按钮的颜色
	 *
	 */
	public void setButtonSureColor(GradientDrawable gb){
		// The drawable replaces whatever background the layout gave the confirm button.
		if (confirmButton != null)
			confirmButton.setBackground(gb);
	}
	
	/**
	 * Creates its dialog in the constructor and turns off back-key and outside-touch cancelling,
	 * so only the buttons close it. Each setter changes that dialog at once and returns the
	 * builder. create() hands back that same instance every time it is called.
	 */
	public static class Builder extends AlertDialog.Builder{
		private DialogAgreement dialog;
		private Context context;
		public Builder(Context context) {
			super(context);
			dialog = new DialogAgreement(context);
			dialog.setCanceledOnTouchOutside(false);
			dialog.setCancelable(false);
			this.context = context;
		}
		
		/**
		 * Set the Dialog message from string
		 */
		public Builder setMessage(int message) {
			dialog.setMessage(context.getResources().getString(message));
			return this;
		}
		
		/**
		 * Set the Dialog message from String
		 */
		public Builder setMessage(CharSequence message) {
			dialog.setMessage(message);
			return this;
		}
		
		/**
		 * Set the Dialog title from resource
		 */
		public Builder setTitle(int title) {
			dialog.setTitle(context.getResources().getString(title));
			return this;
		}
		
		/**
		 * Set the Dialog title from String
		 */
		public Builder setTitle(CharSequence title) {
			dialog.setTitle(title);
			return this;
		}
		
		/**
		 * Set the positive button resource and its listener
		 */
		public Builder setPositiveButton(int positiveButtonText,
                                         OnClickListener listener) {
			// The resource id is resolved to text through the builder's context before it reaches
			// setButton.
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
		
		public DialogAgreement create() {
			return dialog;
		}
	}
}
