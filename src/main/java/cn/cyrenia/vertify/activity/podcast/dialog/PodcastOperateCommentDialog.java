/*
 * Shows a full-width dialog at the bottom of the screen with reply, delete and cancel buttons for
 * a comment. The caller shows it through show(commentId, mine), where mine decides whether delete
 * is visible. Every button dismisses the dialog first. Reply and delete then call the listener
 * given at construction, and cancel only dismisses.
 */
package cn.cyrenia.vertify.activity.podcast.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;

/**
 * 评论操作弹窗：回复、删除（只有自己的评论可删）、取消
 */
public class PodcastOperateCommentDialog extends Dialog implements View.OnClickListener {

    private TextView tv_reply;
    private TextView tv_delete;
    private TextView tv_cancel;

    private OnEventListener eventListener;
    /**
     * False until show sets it; read by refreshDeleteVisible.
     */
    private boolean mine;

    public PodcastOperateCommentDialog(Context context, int themeResId, OnEventListener eventListener) {
        super(context, themeResId);
        this.eventListener = eventListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.podcast_operate_comment_dialog);

        // Stretches the window to the screen width and docks it at the bottom.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);

        tv_reply = (TextView) findViewById(R.id.podcast_operate_comment_tv_reply);
        tv_delete = (TextView) findViewById(R.id.podcast_operate_comment_tv_delete);
        tv_cancel = (TextView) findViewById(R.id.podcast_operate_comment_tv_cancel);
        tv_reply.setOnClickListener(this);
        tv_delete.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        // On the first show, Dialog runs onCreate inside super.show(), after mine is already set,
        // so the button must be refreshed here too.
        refreshDeleteVisible();
    }

    /**
     * 显示某条评论的操作，mine为true时才能删除；回复、删除由调用处按自己记下的评论处理
     */
    public void show(String commentId, boolean mine) {
        // mine is set before super.show so a first-time onCreate sees it. The refresh after it
        // covers later shows, where onCreate does not run again.
        this.mine = mine;
        super.show();
        refreshDeleteVisible();
    }

    private void refreshDeleteVisible() {
        // tv_delete is still null if show has never run onCreate.
        if (tv_delete != null) {
            tv_delete.setVisibility(mine ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Dismisses before any callback, so the listener may open other UI without this dialog in
        // the way.
        dismiss();
        // A null listener makes every button a plain dismiss.
        if (eventListener == null) {
            return;
        }
        if (v.getId() == R.id.podcast_operate_comment_tv_reply) {
            eventListener.onReply();
        } else if (v.getId() == R.id.podcast_operate_comment_tv_delete) {
            eventListener.onDelete();
        }
    }

    public interface OnEventListener {
        /**
         * 回复
         */
        void onReply();

        /**
         * 删除
         */
        void onDelete();
    }
}
