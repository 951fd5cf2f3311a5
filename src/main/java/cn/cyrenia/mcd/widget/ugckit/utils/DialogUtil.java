/*
 * Builds and shows a one-button message dialog from a layout resource, filling in the title and
 * message texts. A click on the button first dismisses the dialog and then, if a listener was
 * given, passes the same click on to it.
 */
package cn.cyrenia.mcd.widget.ugckit.utils;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;

public class DialogUtil {
    /**
     * 提示对话框
     *
     * @param context 上下文
     * @param title 标题
     * @param msg 信息
     * @param clickListener 点击监听
     */
    public static void showDialog(@NonNull final Context context, String title, String msg, @Nullable final View.OnClickListener clickListener) {
        final Dialog dialog = new Dialog(context, R.style.UGCKitConfirmDialogStyle);
        // Inflated without a parent; the dialog's own window then holds the inflated view.
        dialog.setContentView(LayoutInflater.from(context).inflate(R.layout.ugckit_dialog_ugc_tip, null));
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_title);
        TextView tvMsg = (TextView) dialog.findViewById(R.id.tv_msg);
        Button btnOk = (Button) dialog.findViewById(R.id.btn_ok);
        tvTitle.setText(title);
        tvMsg.setText(msg);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal runs before the callback, so the listener is invoked while the dialog
                // is already closing. A null listener just closes it.
                dialog.dismiss();
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
            }
        });
        dialog.show();
    }
}
