/*
 * An emoji panel built in code as an eight-column grid. It has one cell per code from the shared
 * `EmojiParser` list, plus one final delete cell. A tap on a grid position becomes either
 * `onEmoticonTap` with the code or `onEmoticonDel`. `init` must be called before the panel shows
 * anything.
 */
package cn.cyrenia.vertify.activity.xmpp.emoji;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 聊天的表情面板：表情格子加一个删除键，点击回调给聊天界面
 */
public class EmoticonView extends LinearLayout {

	/**
	 * 表情面板的点击
	 */
	public interface OnEmoticonTapListener {
		/**
		 * 点了一个表情，code为十六进制码点
		 */
		void onEmoticonTap(String code);

		/**
		 * 点了删除键
		 */
		void onEmoticonDel();
	}

	/**
	 * With 80 emojis plus the delete cell there are 81 cells, which gives ten full rows and an
	 * eleventh row holding only the delete key.
	 */
	private static final int COLUMNS = 8;

	private OnEmoticonTapListener tapListener;
	private List<String> codes;

	public EmoticonView(Context context) {
		super(context);
	}

	public EmoticonView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 建表情格子，最后一格是删除键
	 */
	public void init(Context context, OnEmoticonTapListener listener, Resources resources) {
		this.tapListener = listener;
		this.codes = EmojiParser.getInstance(context).getEmojiCodes();
		// Clearing the children first means that calling `init` again replaces the grid instead of
		// adding a second one.
		removeAllViews();

		// Converts 40dp to pixels for each cell's minimum height. At density 2.0 this is 80px.
		final int cellHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, resources.getDisplayMetrics());
		GridView gridView = new GridView(context);
		gridView.setNumColumns(COLUMNS);
		gridView.setSelector(android.R.color.transparent);
		gridView.setAdapter(new BaseAdapter() {
			@Override
			public int getCount() {
				// The extra cell is the delete key, at index `codes.size()`.
				return codes.size() + 1;
			}

			@Override
			public Object getItem(int position) {
				return position < codes.size() ? codes.get(position) : null;
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// Recycled cells may have shown either an emoji or the delete key, so every
				// property is set again on each bind.
				TextView cell = convertView == null ? new TextView(parent.getContext()) : (TextView) convertView;
				cell.setGravity(Gravity.CENTER);
				cell.setMinHeight(cellHeight);
				cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
				cell.setText(position < codes.size() ? EmojiParser.toEmoji(codes.get(position)) : "⌫");
				return cell;
			}
		});
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Taps before a listener is set are ignored.
				if (tapListener == null) {
					return;
				}
				// Grid positions match list indexes. Position 80 is the only position past the
				// list, and it is treated as delete.
				if (position < codes.size()) {
					tapListener.onEmoticonTap(codes.get(position));
				} else {
					tapListener.onEmoticonDel();
				}
			}
		});
		addView(gridView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}
}
