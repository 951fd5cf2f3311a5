/*
 * Shows a full-screen filter popup with a transparent background that lists template items and
 * their options through GoodsAttrListAdapter. The constructor inflates the layout and sets up
 * dismissal through the transparent area and the back key. Reset clears the check flag on every
 * option of the same items list the adapter shows, then redraws. Confirm goes to the caller's
 * listener, which can read the selections from that shared list. showFilterPopup shows the popup
 * below a view, or dismisses it if it is already showing.
 */
package cn.cyrenia.vertify.activity.infoRelease;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.inforelease.InfoReleaseTemplateItemVo;
import cn.cyrenia.vertify.activity.infoRelease.adapter.GoodsAttrListAdapter;

import java.util.ArrayList;

public class FilterPopupWindow extends PopupWindow {

	private Context context;
	private View popupView;
	private ListView selectionList;
	private View cancelView;
	private GoodsAttrListAdapter attrAdapter;
	private TextView resetView;
	private TextView sureView;

	@SuppressWarnings("deprecation")
	public FilterPopupWindow(final Activity activity, final ArrayList<InfoReleaseTemplateItemVo> items,
			View.OnClickListener listener) {
		context = activity;
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		popupView = inflater.inflate(R.layout.popup_goods_details, null);
		// 屏幕透明部分
		cancelView = popupView.findViewById(R.id.popup_goods_noview);
		// 选项listView
		selectionList = (ListView) popupView.findViewById(R.id.selection_list);
		resetView = (TextView) popupView.findViewById(R.id.filter_reset);
		sureView = (TextView) popupView.findViewById(R.id.filter_sure);

		cancelView.setOnClickListener(new CancelOnClickListener());
		// Returns true for every key, so while the popup has focus all key events end here; only a
		// back-key press, acted on at ACTION_DOWN, dismisses it.
		popupView.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
					dismiss();
				}
				return true;
			}
		});

		attrAdapter = new GoodsAttrListAdapter(activity, items);
		selectionList.setAdapter(attrAdapter);
		resetView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Changes the adapter's own option objects in place, so notifying the adapter is
				// enough to redraw every option unchecked.
				for (int i = 0; i < items.size(); i++) {
					for (int j = 0; j < items.get(i).getInfoReleaseTemplateOptionsList().size(); j++) {
						items.get(i).getInfoReleaseTemplateOptionsList().get(j).setCheck(false);
					}
				}
				attrAdapter.notifyDataSetChanged();
			}
		});
		sureView.setOnClickListener(listener);

		setContentView(popupView);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		// 设置透明背景
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// Being focusable lets the popup receive the back key through the listener above; outside
		// touches don't dismiss it, so the transparent area's click listener does that.
		setFocusable(true);
		setOutsideTouchable(false);
		update();
	}

	/**
	 * Lets an activity pass a back-key press to the popup; it stores the given context and reports
	 * every key as handled.
	 */
	public boolean onKeyDown(Context context, int keyCode, KeyEvent event) {
		this.context = context;
		if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
			dismiss();
		}
		return true;
	}

	public void showFilterPopup(View parent) {
		if (!this.isShowing()) {
			this.showAsDropDown(parent);
		} else {
			this.dismiss();
		}
	}

	public class CancelOnClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			dismiss();
		}

	}

}
