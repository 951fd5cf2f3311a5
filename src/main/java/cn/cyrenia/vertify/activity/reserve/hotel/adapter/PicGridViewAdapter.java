/*
 * Backs a photo grid from a list of image locations. The entry "000000" is drawn as the add-photo
 * tile, locations starting with "http" load from the network, and anything else loads as a local
 * file. Each cell is inflated once and its views are kept in a holder stored as the tag.
 */
package cn.cyrenia.vertify.activity.reserve.hotel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

/** 
 * 图片gridview adapter
 */
public class PicGridViewAdapter extends BaseAdapter {

	private ArrayList<String> photoUrls;
	private Context context;
	private LayoutInflater inflater;
	
	public PicGridViewAdapter(ArrayList<String> photoUrls,Context context){
		this.photoUrls = photoUrls;
		// Edits the caller's own list: exactly 10 entries drop the last one, leaving 9, while 9 or
		// 11 entries are left as they are.
		if(photoUrls.size()==10){ //满10项时去掉最后一项
			photoUrls.remove(photoUrls.size()-1);
		}
		this.context = context;
		this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);  
	}
	
	@Override
	public int getCount() {
		return photoUrls.size();
	}

	@Override
	public String getItem(int position) {
		return photoUrls.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override 
	public View getView(int position, View convertView, ViewGroup parent) {
		PicGridViewHolder holder ;
		if(convertView==null){
			holder = new PicGridViewHolder();
			// Inflating against the grid without attaching lets the grid's layout parameters apply
			// to the cell.
			convertView = inflater.inflate(R.layout.info_pic_select_gridview_item, parent,false);
			holder.photoView = (RemoteImageView) convertView.findViewById(R.id.info_pic_select_iv);
			holder.coverView = (ImageView) convertView.findViewById(R.id.info_pic_cover);
			convertView.setTag(holder);
		}else{
			holder = (PicGridViewHolder)convertView.getTag();
		}
		String url = photoUrls.get(position);
		if(url.equals("000000")){//添加按钮，设置为图片
			holder.photoView.setImageResource(R.drawable.pick_photo_small);
			holder.coverView.setVisibility(View.GONE);
			
		}else{
			// Real photos show the cover overlay and the add tile hides it; both branches set it,
			// so recycled cells show the right state.
			holder.coverView.setVisibility(View.VISIBLE);
			if(url.startsWith("http")){
				holder.photoView.setImageUrl(url);
			}else{
				holder.photoView.setImageWithFile(url);
			}
			
		}
		
		return convertView;
	}

	class PicGridViewHolder{
		RemoteImageView photoView;
		ImageView coverView;
	}
}
