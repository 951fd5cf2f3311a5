/*
 * Feeds an emoji grid in which each position shows the drawable resource at that index of faceIds.
 * faceStrs holds the matching text at the same index, so a caller can turn a tapped cell back into
 * its string. Both arrays are read by position, so faceStrs needs an entry for every index of
 * faceIds that is looked up.
 */
package cn.cyrenia.vertify.activity.xmpp.adapter;

import android.app.Service;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.cyrenia.ckj10901777.R;

/**
 * 表情框 适配器
 */

// 参数说明，faceIds用于显示表情
public class TEmojiCellAdapter extends BaseAdapter {
	private int[] faceIds;
	private String[] faceStrs;
	private LayoutInflater inflater;

	public TEmojiCellAdapter(Context context, int[] faceIds, String[] faceStrs) {
		this.faceIds = faceIds;
		this.faceStrs = faceStrs;
		inflater = (LayoutInflater) context
				.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// The cell count comes from faceIds alone.
		return faceIds.length;
	}

	@Override
	public Object getItem(int position) {
		return faceIds[position];
	}

	/**
	 * Returns the resource id shown at position; it is the same value getItem returns, but
	 * unboxed.
	 */
	public int getFaceId(int position) {
		return faceIds[position];
	}

	/**
	 * Returns the text paired with a cell; for example, position 3 gives faceStrs[3].
	 */
	public String getFaceStr(int position) {
		return faceStrs[position];
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the id, which stays stable because neither array field is ever
		// reassigned.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		EmojiViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.t_edit_emojicell,
					null);
			holder = new EmojiViewHolder();
			holder.faceView = (ImageView) convertView
					.findViewById(R.id.t_edit_emojicell_img);
			convertView.setTag(holder);
		} else {
			holder = (EmojiViewHolder) convertView.getTag();
		}
		// The image is set on every bind, because recycled cells keep the previous face.
		holder.faceView.setImageResource(faceIds[position]);
		return convertView;
	}

	class EmojiViewHolder {
		ImageView faceView;
	}
}
