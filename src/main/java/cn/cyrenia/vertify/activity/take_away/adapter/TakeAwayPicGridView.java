/*
 * Supplies the cells of a picture grid from a list of strings. An http address is loaded as is and
 * any other string as a local file path, both with 4dp rounded corners and a cover view on top. An
 * entry equal to "000000" shows the pick-photo image with no cover.
 */
package cn.cyrenia.vertify.activity.take_away.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.photoview.RoundTransform;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * 说明： 图片列表
 */
public class TakeAwayPicGridView extends BaseAdapter {

	private ArrayList<String> picPaths;
	private Context context;
	private LayoutInflater inflater;

	public TakeAwayPicGridView(ArrayList<String> picPaths,
			Context context) {
		this.picPaths = picPaths;
		// A list of exactly 10 loses its last entry, leaving 9, and lists of other sizes are kept
		// whole. The field holds the caller's list, so the caller sees the removal.
		if(this.picPaths.size() == 10){
			this.picPaths.remove(this.picPaths.size()-1);
		}
		this.context = context;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	@Override
	public int getCount() {
		return picPaths.size();
	}

	@Override
	public String getItem(int position) {
		return picPaths.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			PicViewHolder holder = new PicViewHolder();
			convertView = inflater.inflate(
					R.layout.takeaway_pic_select_gridview_item, parent, false);
			holder.picture = (RemoteImageView) convertView
					.findViewById(R.id.info_pic_select_iv);
			holder.coverView = (ImageView) convertView
					.findViewById(R.id.info_pic_cover);
			convertView.setTag(holder);
		}
		// Read from the tag in both cases; the holder created above is stored there before this
		// line.
		PicViewHolder holder = (PicViewHolder) convertView.getTag();

		String imgUrl = picPaths.get(position);
		if (imgUrl.equals("000000")) {
			holder.picture.setImageResource(R.drawable.pick_photo_small);
			holder.coverView.setVisibility(View.GONE);
		} else {
			holder.coverView.setVisibility(View.VISIBLE);
			//圆角加载图片
			if(imgUrl.startsWith("http")){// 网络地址
				Picasso.with(context).
				load(imgUrl).
				transform(new RoundTransform(PublicUtil.dip2px(4))).into(holder.picture);
			} else {
				Picasso.with(context).
				load("file:///"+imgUrl).
				transform(new RoundTransform(PublicUtil.dip2px(4))).into(holder.picture);
			}
			
		}

		return convertView;
	}

	class PicViewHolder {
		RemoteImageView picture;
		ImageView coverView;
	}

}
