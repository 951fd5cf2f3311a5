/*
 * An AlertDialog subclass that shows its own inflated layout with a title, a message and up to two
 * buttons. The Builder creates the dialog in its constructor and forwards each title, message and
 * button setter to it, and create() returns that same instance. The overridden setters write into
 * the custom views, which exist from construction, so they work before the dialog is shown.
 * Tapping the title five times, each tap within 2 s of the previous one, toggles a debug flag.
 */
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
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;

/**
 * 自定义对话框(包括一个确定按钮和一个取消按钮)
 */
public class DialogTwoBtn extends AlertDialog {
	/** debug-开启关闭开发者模式用 */
	private long lastClickTime = 0;
	/**
	 * Counts title taps, each within 2000 ms of the last. A slower tap resets the count to 1.
	 */
	private int clickCount = 0;

	private Context context;// 上下文对象
	/** LayoutInflater 加载布局 */
	private LayoutInflater inflater;
	/** 布局对象 */
	private LinearLayout rootView;
	/** 对话框标题 */
	private TextView titleView;
	/** 对话框信息 */
	private TextView messageView;

	/** 对话框高度 */
	private static final int DIALOG_HEIGHT = PublicUtil.dip2px(180);

	/**
	 * 构造方法 用于初始化context、inflater等对象
	 */
	protected DialogTwoBtn(Context context) {
		// The layout is inflated here, not in onCreate, so the Builder's setters can fill the
		// views before show().
		super(context);
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		rootView = (LinearLayout) inflater.inflate(R.layout.dialog_twobtn,null);
		// The root layout's corners are clipped with a 5 dp radius.
		ImgUtil.clipViewCornerByDp(rootView, PublicUtil.dip2px(5));
		titleView = (TextView) rootView.findViewById(R.id.dialog_title);
		messageView = (TextView) rootView.findViewById(R.id.dialog_message);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(rootView);
		// 通过WindowManager获取屏幕宽,这里也可以通过Window获取
		rootView.getLayoutParams().width = (int) (((Activity) context)
				.getWindowManager().getDefaultDisplay().getWidth() * 4.3 / 5.0);
		// The width is 4.3/5 of the display width, e.g. 1080 px gives 928 px. The height is fixed
		// at 180 dp. The context must be an Activity for that cast, and the layout params exist
		// only after setContentView.
		rootView.getLayoutParams().height = DIALOG_HEIGHT;

	}

	/**
	 * 设置提示信息对象
	 */
	@Override
	public void setMessage(CharSequence message) {
		// Only the custom message view is updated, not AlertDialog's built-in message.
		messageView.setText(message);

	}

	/**
	 * 设置标题
	 */
	@Override
	public void setTitle(CharSequence title) {
		titleView.setText(title);
		// Each setTitle call installs a new tap listener that shares the same counter fields.
		titleView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The first tap compares against 0, so it starts the count at 1. Taps at 0 s, 1 s,
				// 2 s, 3 s and 4 s reach 5 and toggle the flag once. Further quick taps raise the
				// count past 5 without toggling again.
				if(System.currentTimeMillis() - lastClickTime < 2000){
					clickCount++;
					if(clickCount == 5){
						boolean isDebug = HQCHApplication.mHelper.getIsDebug();
						Toast.makeText(context, "debug:"+!isDebug+"-"+HQCHApplication.CLIENT_FLAG, Toast.LENGTH_LONG).show();
						HQCHApplication.mHelper.setIsDebug(!isDebug);
						// The new value is both saved through mHelper and copied into the static
						// DEBUG flag; the toast shows the new value.
						HQCHApplication.DEBUG = !isDebug;
					}
				}else{
					clickCount = 1;
				}
				lastClickTime = System.currentTimeMillis();
			}
		});
	}

	/**
	 * 设置按钮
	 */
	@Override
	public void setButton(CharSequence text, OnClickListener clickListener) {
		final OnClickListener listener = clickListener;
		Button btn_yes = (Button) rootView.findViewById(R.id.dialog_yes);
		btn_yes.setText(text);
		btn_yes.setVisibility(View.VISIBLE);
		ButtonColorFilter.setButtonFocusChanged(btn_yes);
		
		btn_yes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(listener != null){
					// The listener receives the dialog and which = 0, then the dialog is
					// dismissed. The cancel button also passes 0, so each button needs its own
					// listener to be told apart.
					listener.onClick(DialogTwoBtn.this, 0);
				}
				DialogTwoBtn.this.dismiss();
			}
		});

		// The text and listener are also handed to AlertDialog's own button handling.
		super.setButton(text, clickListener);
	}
	/**
	 * 设置按钮
	 */
	@Override
	public void setButton3(CharSequence text, OnClickListener clickListener) {
		final OnClickListener listener = clickListener;
		Button btn_cancel = (Button) rootView.findViewById(R.id.dialog_cancel);
		ButtonColorFilter.setButtonFocusChanged(btn_cancel);
		btn_cancel.setText(text);
		btn_cancel.setVisibility(View.VISIBLE);
		btn_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(listener != null){
					// Same flow as the confirm button: the listener runs first, then the dialog
					// closes.
					listener.onClick(DialogTwoBtn.this, 0);
				}
				DialogTwoBtn.this.dismiss();
			}
		});
		super.setButton3(text, clickListener);
	}

	/**
	 * 用于构建自定义对话框(DialogTwoBtn)的建造者类
	 */
	public static class Builder extends AlertDialog.Builder {
		private Context context;
		private DialogTwoBtn dialog;

		public Builder(Context context) {
			super(context);
			dialog = new DialogTwoBtn(context);
			// Neither an outside touch nor the back key closes the dialog; only its buttons do.
			dialog.setCanceledOnTouchOutside(false);// 不可按外部取消
			dialog.setCancelable(false);// 不可取消
			this.context = context;
		}

		@Override
		public Builder setMessage(int resId) {
			// 将字符串转化为字符序列
			dialog.setMessage(context.getResources().getString(resId));
			return this;
		}

		@Override
		public Builder setMessage(CharSequence message) {
			// 直接设置字符序列
			dialog.setMessage(message);
			return this;
		}

		@Override
		public Builder setTitle(int resId) {
			dialog.setTitle(context.getResources().getString(resId));
			return this;
		}

		@Override
		public Builder setTitle(CharSequence title) {
			dialog.setTitle(title);
			return this;
		}

		@Override
		public Builder setPositiveButton(int resId, OnClickListener listener) {
			dialog.setButton(context.getResources().getString(resId), listener);
			return this;
		}

		@Override
		public Builder setPositiveButton(CharSequence text, OnClickListener listener) {
			dialog.setButton(text, listener);
			return this;
		}

		@Override
		public Builder setNegativeButton(int resId, OnClickListener listener) {
			dialog.setButton3(context.getResources().getString(resId), listener);
			return this;
		}

		@Override
		public Builder setNegativeButton(CharSequence text,OnClickListener listener) {
			dialog.setButton3(text, listener);
			return this;
		}

		/**
		 * 创建自定义的对话框
		 * 
		 * @return 创建的对话框
		 */
		@Override
		public DialogTwoBtn create() {
			// Returns the instance made in the constructor, so every create() call on one Builder
			// gives the same dialog.
			return dialog;
		}
	}

}
