/*
 * Shows a fixed-size tip dialog with a title, a message and one button, all drawn in a custom
 * inflated layout instead of AlertDialog's own views. Callers go through the nested Builder. The
 * Builder's setters write straight into one dialog instance made in the Builder's constructor, so
 * create() hands back that same object. The dialog's constructor inflates the layout and finds the
 * text views, and onCreate later installs the layout and sizes it to 300 by 170 dp.
 */
package cn.cyrenia.mcd.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.PublicUtil;

public class DialogShowTxtTip extends AlertDialog {

    private long lastClickTime = 0;

    private int tipCount = 0;

    private LayoutInflater inflater;

    private LinearLayout contentView;

    private Context context;

    private TextView titleView;
    private TextView messageView;
    private TextView buttonView;

    /**
     * Inflated with a null root, so the layout has no layout params until onCreate attaches it
     * through setContentView.
     */
    protected DialogShowTxtTip(Context context, int theme) {
        super(context, theme);
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.contentView = (LinearLayout) inflater.inflate(
                R.layout.dialog_show_txt_tip, null);
        titleView = (TextView) contentView.findViewById(R.id.dialog_showtxt_title);
        messageView = (TextView) contentView.findViewById(R.id.dialog_showtxt_content);
        buttonView = (TextView) contentView.findViewById(R.id.dialog_showtxt_btn);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);

        // Must follow setContentView, because the window gives the view its layout params there;
        // before that getLayoutParams on a view inflated with a null root returns null.
        contentView.getLayoutParams().width = PublicUtil.dip2px(300);
        contentView.getLayoutParams().height = PublicUtil.dip2px(170);
    }

    /**
     * Overridden so the text lands in the custom message view rather than in AlertDialog's
     * built-in one; setTitle below does the same for the title.
     */
    @Override
    public void setMessage(CharSequence message) {
        messageView.setText(message);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /**
     * The button view is looked up again by id and made visible. A click first calls the listener,
     * if any, with which set to 0, then dismisses the dialog, so the listener cannot keep it open.
     * The text and listener are also handed on to AlertDialog's own setButton.
     */
    @Override
    public void setButton(final CharSequence text,
                          final DialogInterface.OnClickListener listener) {
        final TextView button = (TextView) contentView
                .findViewById(R.id.dialog_showtxt_btn);
        button.setText(text);
        button.setVisibility(View.VISIBLE);

        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(DialogShowTxtTip.this, 0);
                }
                dismiss();
            }
        });
        super.setButton(text, listener);
    }

    public static class Builder extends AlertDialog.Builder {

        private DialogShowTxtTip dialog;

        private Context context;

        /**
         * The dialog is built here, once per Builder, with the dialog2 style; taps outside do not
         * close it, while the back key still cancels it.
         */
        public Builder(Context context) {
            super(context);
            dialog = new DialogShowTxtTip(context, R.style.dialog2);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(true);
            this.context = context;
        }

        /**
         * Resolves the string resource through the Builder's context before passing it on; the
         * title and positive-button id variants do the same.
         */
        @Override
        public Builder setMessage(int messageId) {
            dialog.setMessage(context.getResources().getString(messageId));
            return this;
        }

        @Override
        public Builder setMessage(CharSequence message) {
            dialog.setMessage(message);
            return this;
        }

        @Override
        public Builder setTitle(int titleId) {
            dialog.setTitle(context.getResources().getString(titleId));
            return this;
        }

        @Override
        public Builder setTitle(CharSequence title) {
            dialog.setTitle(title);
            return this;
        }

        @Override
        public Builder setPositiveButton(int textId,
                                         DialogInterface.OnClickListener listener) {
            dialog.setButton(context.getResources().getString(textId), listener);
            return this;
        }

        @Override
        public Builder setPositiveButton(CharSequence text,
                                         DialogInterface.OnClickListener listener) {
            dialog.setButton(text, listener);
            return this;
        }


        /**
         * Returns the instance created in the constructor, so calling create twice yields the same
         * dialog with every earlier setter call already applied.
         */
        @Override
        public DialogShowTxtTip create() {
            return dialog;
        }
    }
}
