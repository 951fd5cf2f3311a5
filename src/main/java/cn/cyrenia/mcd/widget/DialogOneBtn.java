package cn.cyrenia.mcd.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.PublicUtil;

/**
 * Alert dialog with a custom layout, a title, a message and a single button; build it through
 * Builder.
 */
public class DialogOneBtn extends AlertDialog {

	private Context context;
	private LayoutInflater inflater;
	private LinearLayout rootView;
	private TextView titleView, messageView;
	private static final int dialogHeight = PublicUtil.dip2px(180);

	private long lastClickTime = 0;
	private int clickCount = 0;


	protected DialogOneBtn(Context context)
	{
		super(context);
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		rootView = (LinearLayout) inflater.inflate(R.layout.dialog_onebtn, null);
		titleView = (TextView) rootView.findViewById(R.id.dialog_title);
		messageView = (TextView) rootView.findViewById(R.id.dialog_message);
	}

	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(rootView);
		
		// Width is 94% of the screen, since 4.7/5 = 0.94; for example 1080 px gives 1015 px. The
		// cast needs an Activity context.
		this.rootView.getLayoutParams().width = (int) ( ((Activity) context).getWindowManager().getDefaultDisplay().getWidth() * 4.7 /5);
		this.rootView.getLayoutParams().height = dialogHeight;
		
		
	}
	
	public void setMessage(CharSequence message) 
	{
		messageView.setText(message);
	}

	public void setTitle(CharSequence title) 
	{
		titleView.setText(title);
		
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

		// Clicking runs the listener with which 0 and then always dismisses, even when listener is
		// null.
		Button button = (Button) rootView
				.findViewById(R.id.dialog_yes);
		button.setText(text1);
		button.setVisibility(View.VISIBLE);
		ButtonColorFilter.setButtonFocusChanged(button);
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (listener != null) {
					listener.onClick(DialogOneBtn.this,
							0);
				}
				DialogOneBtn.this.dismiss();

			}
		});
		// The listener is also handed to AlertDialog, although the custom layout shows only this
		// button.
		super.setButton(text1, listener);
	}
	
	/**
	 * The Builder creates the dialog at construction and every setter writes straight into it, so
	 * create() returns that same instance each time.
	 */
	public static class Builder extends AlertDialog.Builder { 
        private DialogOneBtn dialog;
        private Context context;
        
        public Builder(Context context) { 
                super(context); 
                dialog = new DialogOneBtn(context); 
                // Neither outside taps nor Back close it; the button is the only exit.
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
         * Creates the Dialog 
         */ 
        public DialogOneBtn create() { 
                return dialog; 
        }
	}

}
