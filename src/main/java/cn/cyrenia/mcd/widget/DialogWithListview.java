/*
 * Shows a non-cancelable dialog from dialog_listview_layout holding a ListView fed by an adapter
 * the caller supplies, plus a close button. The nested Builder builds the dialog at once and
 * forwards its setters to it. setListView exists only on the dialog, so callers set the adapter on
 * the object that create() returns.
 */
package cn.cyrenia.mcd.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.PublicUtil;

public class DialogWithListview extends AlertDialog
{
	private RelativeLayout rootView;
	private Context context;

	private LayoutInflater inflater;

	private ListView listView;

	/**
	 * Fixed dialog height, computed once at class load from 350 via PublicUtil.dip2px.
	 */
	private static final int listHeight = PublicUtil.dip2px(350);

	private long lastClickTime = 0;
	private int clickCount = 0;

	protected DialogWithListview(Context context)
	{
		super(context);

		this.context = context;
		this.inflater = LayoutInflater.from(this.context);

		rootView = (RelativeLayout)inflater.inflate(R.layout.dialog_listview_layout,null);
		listView = (ListView)rootView.findViewById(R.id.dialog_listview_listview);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Must come before the size lines, because it supplies rootView's layout params.
		setContentView(rootView);
		//适配尺寸
		rootView.getLayoutParams().width = ((Activity)context).getWindowManager().getDefaultDisplay().getWidth() *6/7;
		rootView.getLayoutParams().height = listHeight;

	}



	/**
	 * The close button is given no text; the text only reaches AlertDialog's slot via
	 * super.setButton. The listener runs with which = 0, then dismiss() is called.
	 */
	public void setButton(CharSequence text, final DialogInterface.OnClickListener listener)
	{
		Button closeBtn = (Button)rootView.findViewById(R.id.dialog_listview_iv_close);
		closeBtn.setVisibility(View.VISIBLE);
		ButtonColorFilter.setButtonFocusChanged(closeBtn);
		closeBtn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				if (listener != null)
					listener.onClick(DialogWithListview.this, 0);
				dismiss();
			}

		});
		super.setButton(text, listener);
	}

	public void setListView(BaseAdapter adapter){
		this.listView.setAdapter(adapter);
	}

	public static class Builder extends AlertDialog.Builder
	{
		private DialogWithListview dialog;

		private Context context;

		public Builder(Context context)
		{
			super(context);
			this.dialog = new DialogWithListview(context);
			this.dialog.setCanceledOnTouchOutside(false);
			this.dialog.setCancelable(false);
			this.context = context;
		}

		public Builder setMessage(int resId)
		{
			// This class defines no setMessage or setTitle, so these Builder methods reach
			// AlertDialog's and Dialog's own versions rather than any view in the inflated layout.
			dialog.setMessage(context.getResources().getString(resId));
			return this;
		}

		public Builder setMessage(CharSequence resId)
		{
			dialog.setMessage(resId);
			return this;
		}

		public Builder setTitle(int resId)
		{
			dialog.setTitle(context.getResources().getString(resId));
			return this;
		}

		public Builder setTitle(CharSequence resId)
		{
			dialog.setTitle(resId);
			return this;
		}

		public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener)
		{
			dialog.setButton(context.getResources().getString(textId), listener);
			return this;
		}

		public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener)
		{
			dialog.setButton(text, listener);
			return this;
		}



		public DialogWithListview create()
		{
			return dialog;
		}
	}
}
