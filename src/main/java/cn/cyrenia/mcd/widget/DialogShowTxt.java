package cn.cyrenia.mcd.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.PublicUtil;

/**
 * Text dialog that shows HTML content in a WebView with a single button that closes it; it uses
 * the dialog2 style.
 */
public class DialogShowTxt extends AlertDialog{
	private Context context;
	private LayoutInflater inflater;
	private LinearLayout rootView;
	private TextView titleView,buttonView;
	private WebView contentView;
	
	private long lastClickTime = 0;
	private int clickCount = 0;
	
	protected DialogShowTxt(Context context,int theme)
	{
		super(context,theme);
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		rootView = (LinearLayout) inflater.inflate(R.layout.dialog_show_txt, null);
		titleView = (TextView) rootView.findViewById(R.id.dialog_showtxt_title);
		contentView = (WebView) rootView.findViewById(R.id.dialog_showtxt_content);
		buttonView=(TextView) rootView.findViewById(R.id.dialog_showtxt_btn);
	}
	
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(rootView);
		
		// Fixed 300x412 dp size, applied after setContentView because the layout params exist only
		// from then on.
		this.rootView.getLayoutParams().width = PublicUtil.dip2px(300);
		this.rootView.getLayoutParams().height = PublicUtil.dip2px(412);
	}
	public void setMessage(CharSequence message) 
	{
		// A null message throws on toString here; it is caught and printed, and the content stays
		// empty.
		try {

			// A null base URL with an explicit utf-8 encoding renders the string as a page with no
			// origin.
			contentView.loadDataWithBaseURL(null, message.toString(),"text/html", "utf-8",null);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public void setTitle(CharSequence title) 
	{
		titleView.setText(title);
		
	}
	public void setButton(CharSequence text1,final OnClickListener listener){
		TextView view=(TextView) this.rootView.findViewById(R.id.dialog_showtxt_btn);
		view.setText(text1);
		view.setVisibility(View.VISIBLE);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A null listener only dismisses; otherwise it runs first with which 0.
				if (listener != null) {
					listener.onClick(DialogShowTxt.this,
							0);
				}
				DialogShowTxt.this.dismiss();
			}
		});
		super.setButton(text1, listener);
	}
	public static class Builder extends AlertDialog.Builder { 
        private DialogShowTxt dialog;
        private Context context;
        
        public Builder(Context context) { 
                super(context); 
                dialog = new DialogShowTxt(context,R.style.dialog2);
                dialog.setCanceledOnTouchOutside(false); 
                // Unlike the other builders, Back can close this one, while outside taps still
                // cannot.
                dialog.setCancelable(true); 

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
        public DialogShowTxt create() { 
                // Returns the instance built in the constructor, so repeated calls share the same
                // dialog.
                return dialog; 
        }
	}
}
