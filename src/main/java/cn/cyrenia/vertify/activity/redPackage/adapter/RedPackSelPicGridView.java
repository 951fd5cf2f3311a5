/*
 * Fills a grid of picked images. Entries with image type 0 show a fixed "pick photo" drawable, and
 * all other entries load their path with 5dp rounded corners and show a delete cover. A holder in
 * each view's tag keeps the two child views, so recycled cells skip the id lookups.
 */
package cn.cyrenia.vertify.activity.redPackage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.redpack.RedPackImgPathVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

/**
 * 图片选择GridView
 */
public class RedPackSelPicGridView extends BaseAdapter{
	
	private Context context;
	private ArrayList<RedPackImgPathVo> imgs;
	private LayoutInflater inflater;
	
	public RedPackSelPicGridView(ArrayList<RedPackImgPathVo> imgs,Context context){
		this.imgs = imgs;
		// A list of exactly 10 entries loses its last entry. The removal changes the caller's
		// list, since the list is kept by reference.
		if(imgs.size() == 10){
			imgs.remove(imgs.size() - 1);
		}
		
		this.context = context;
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public int getCount() {
		return imgs.size();
	}

	@Override
	public Object getItem(int position) {
		return imgs.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids follow positions, so they change when entries move.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GridItemHolder holder;
		if(convertView == null){
			holder = new GridItemHolder();
			convertView = inflater.inflate(R.layout.takeaway_pic_select_gridview_item, parent,false);
			holder.img = (RemoteImageView) convertView.findViewById(R.id.info_pic_select_iv);
			holder.cover = (ImageView) convertView.findViewById(R.id.info_pic_cover);
			convertView.setTag(holder);
		}else{
			holder = (GridItemHolder) convertView.getTag();
		}
		
		String url = imgs.get(position).getImgShowPath();
		// Both branches set the cover's visibility, so a recycled cell never shows a stale delete
		// mark.
		if(imgs.get(position).getImgType() == 0){//最后一个是空图片 不显示删除
			holder.img.setScaleType(ImageView.ScaleType.CENTER_CROP);
			holder.img.setImageResource(R.drawable.pick_photo_small2);
			holder.cover.setVisibility(View.GONE);
		}else{
			
			holder.cover.setVisibility(View.VISIBLE);
			if(url.startsWith("http")){
				holder.img.setImageUrlCorner(url, PublicUtil.dip2px(context, 5));
			}else{
				holder.img.setImageUrlCorner("file:///"+url, PublicUtil.dip2px(context, 5));
			}
		}
		
		return convertView;
	}
	
	class GridItemHolder{
		RemoteImageView img;
		ImageView cover;//删除此图片
	}

}
