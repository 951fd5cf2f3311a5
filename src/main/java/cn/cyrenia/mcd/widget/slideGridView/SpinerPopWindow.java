/*
 * Pop-up list of option names for a dropdown. An inline adapter over the options list feeds a
 * ListView, and item clicks go straight to the caller's listener, so the position it receives
 * indexes that same list. The window spans the full width, sizes its height to content, and is
 * focusable and outside-touchable with a transparent background, so a touch outside it dismisses
 * it.
 */
package cn.cyrenia.mcd.widget.slideGridView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

import cn.cyrenia.mcd.vo.inforelease.InfoReleaseTemplateItemVo;

/**
 * 下拉选择弹窗：列出选项名称，点击回调itemClickListener(位置即选项在列表中的位置)
 */
public class SpinerPopWindow extends PopupWindow {
	private List<InfoReleaseTemplateItemVo.InfoReleaseTemplateOptionVo> options;

	public SpinerPopWindow(final Context context, List<InfoReleaseTemplateItemVo.InfoReleaseTemplateOptionVo> options,
			AdapterView.OnItemClickListener itemClickListener) {
		super(context);
		this.options = options;

		ListView listView = new ListView(context);
		listView.setBackgroundColor(Color.WHITE);
		listView.setAdapter(new BaseAdapter() {
			@Override
			public int getCount() {
				// A null option list shows an empty window rather than failing.
				return SpinerPopWindow.this.options == null ? 0 : SpinerPopWindow.this.options.size();
			}

			@Override
			public Object getItem(int position) {
				return SpinerPopWindow.this.options.get(position);
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// A recycled row is reused as a TextView and only its text is reset; new rows get
				// 15 dp side padding and 12 dp vertical padding.
				TextView text = (TextView) convertView;
				if (text == null) {
					float density = context.getResources().getDisplayMetrics().density;
					text = new TextView(context);
					text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
					text.setTextColor(Color.BLACK);
					text.setPadding((int) (15 * density), (int) (12 * density), (int) (15 * density), (int) (12 * density));
				}
				text.setText(SpinerPopWindow.this.options.get(position).getName());
				return text;
			}
		});
		// The caller's listener receives the row position, which equals the index into options
		// because the adapter maps positions one to one.
		listView.setOnItemClickListener(itemClickListener);

		setContentView(listView);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setOutsideTouchable(true);
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}
}
