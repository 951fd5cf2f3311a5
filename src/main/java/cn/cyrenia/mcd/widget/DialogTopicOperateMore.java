/*
 * Shows a full-width dialog at the bottom of the screen with delete, reply, three shield choices
 * and cancel. onCreate inflates the layout, binds the buttons with ButterKnife, sizes the window
 * and wires the clicks. Every action first dismisses the dialog and then, if a listener was given
 * to show(listener), reports the choice. The enable* methods change visibility on the bound
 * buttons, so they need onCreate to have run first, for example by calling them after show.
 */
package cn.cyrenia.mcd.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.R;

/** 帖子操作更多（删除、回复、屏蔽） */
public class DialogTopicOperateMore extends Dialog {
	
	public interface OnMenuClickListener {
		/** 删除 */
		void onDelete();
		/** 回复 */
		void onReply();
		/** 屏蔽 */
		void onShield(int type);
	}
	
	private Context context;
	/**
	 * Replaced on every show(listener) call. It may be null, in which case the buttons only
	 * dismiss the dialog.
	 */
	private OnMenuClickListener listener;
	
	@BindView(R.id.btn_delete) TextView btn_delete;
	@BindView(R.id.btn_reply) TextView btn_reply;
	@BindView(R.id.btn_shield1) TextView btn_shield1;
	@BindView(R.id.btn_shield2) TextView btn_shield2;
	@BindView(R.id.btn_shield3) TextView btn_shield3;
	@BindView(R.id.btn_cancel) TextView btn_cancel;
	
	
	public DialogTopicOperateMore(@NonNull Context context, int themeResId) {
		super(context, themeResId);
		this.context = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_topic_operate_more);
		// Binding must come after setContentView because the buttons are looked up in the dialog's
		// content view.
		ButterKnife.bind(this);
		
		Window dialogWindow = getWindow();
		WindowManager.LayoutParams wmlp = getWindow().getAttributes();
		// The window spans the screen width, is as tall as its content, and is anchored to the
		// bottom by the gravity set below.
		wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
		wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		getWindow().setAttributes(wmlp);
		dialogWindow.setGravity(Gravity.BOTTOM);
		
		bindListeners();
	}

	private void bindListeners() {
		btn_cancel.setOnClickListener(v -> onCancelClick(v));
		btn_delete.setOnClickListener(v -> onDeleteClick(v));
		btn_reply.setOnClickListener(v -> onReplyClick(v));
		btn_shield1.setOnClickListener(v -> onShield1Click(v));
		btn_shield2.setOnClickListener(v -> onShield2Click(v));
		btn_shield3.setOnClickListener(v -> onShield3Click(v));
	}
	
	private void onCancelClick(View v) {
		dismiss();
	}
	
	/**
	 * dismiss() runs before the callback, so the dialog is already closing when the listener acts.
	 * The same order is used for every menu action.
	 */
	private void onDeleteClick(View v) {
		dismiss();
		if (listener != null) {
			listener.onDelete();
		}
	}
	
	private void onReplyClick(View v) {
		dismiss();
		if (listener != null) {
			listener.onReply();
		}
	}
	
	private void onShield1Click(View v) {
		dismiss();
		if (listener != null) {
			// The shield type passed on is the button's number: 1, 2 or 3 for btn_shield1 to
			// btn_shield3.
			listener.onShield(1);
		}
	}
	
	private void onShield2Click(View v) {
		dismiss();
		if (listener != null) {
			listener.onShield(2);
		}
	}
	
	private void onShield3Click(View v) {
		dismiss();
		if (listener != null) {
			listener.onShield(3);
		}
	}
	
	/** 开启/关闭删除按钮 */
	public void enableDelete(boolean flag) {
		// GONE removes the button from the layout, so the remaining buttons close up instead of
		// leaving a gap.
		btn_delete.setVisibility(flag ? View.VISIBLE : View.GONE);
	}
	
	/** 开启/关闭回复按钮 */
	public void enableReply(boolean flag) {
		btn_reply.setVisibility(flag ? View.VISIBLE : View.GONE);
	}
	
	/** 开启/关闭屏蔽按钮 */
	public void enableShield(boolean flag) {
		// All three shield buttons are shown or hidden together.
		btn_shield1.setVisibility(flag ? View.VISIBLE : View.GONE);
		btn_shield2.setVisibility(flag ? View.VISIBLE : View.GONE);
		btn_shield3.setVisibility(flag ? View.VISIBLE : View.GONE);
	}
	
	public void show(OnMenuClickListener listener) {
		// On the first show, super.show() runs onCreate, which binds the buttons. The listener is
		// stored right after, before any click can be handled.
		super.show();
		this.listener = listener;
	}
}
