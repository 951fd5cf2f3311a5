/*
 * Backs a grid of picked images that ends with an extra "add" cell. getCount reports one slot more
 * than the list while fewer than maxCount images are held. getView fills real slots with the
 * Picasso-loaded photo and a delete icon, and fills the extra slot with an add icon. Taps go to
 * the OnImageItemClickListener, onSelect from the add cell and onDelete(position) from a delete
 * icon, but only if a listener was set before the views are bound. getGirdViewHeight sizes the
 * grid for three columns.
 */
package cn.cyrenia.mcd.widget.imgpicker.yimagepicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.widget.RemoteImageView;

import com.squareup.picasso.Picasso;
import com.ypx.imagepicker.bean.ImageItem;

import java.util.List;

public class ImageSelectedItemAdapter extends BaseAdapter {
	private Context context;
	private List<ImageItem> items;
	private int maxCount; //最多几张
	private int imageSize;

	public ImageSelectedItemAdapter(Context context, List<ImageItem> items, int imageItemWidth) {
		// With maxCount 1 the add cell shows only while the list is empty.
		this(context, items, imageItemWidth,1);
	}
	
	public ImageSelectedItemAdapter(Context context, List<ImageItem> items, int imageItemWidth,int maxCount) {
		this.context = context;
		this.items = items;
		this.imageSize = imageItemWidth;
		this.maxCount = maxCount;
	}
	
	/**
	 * Assumes three columns. For 7 cells, fullRows is 2 and rows is 3, so the height is
	 * 3*imageSize + 2*rowSpace.
	 */
	public int getGirdViewHeight(int rowSpace){
		int size = getCount();
		int fullRows = size/3;
		int rows = fullRows + (size%3>0?1:0);
		return imageSize*rows+rowSpace*fullRows;
	}

	@Override
	public int getCount() {
		int actualSize = items == null ? 0 : items.size();
		// For maxCount 9, eight items give 9 cells, the last being the add cell; nine items give 9
		// cells with no add cell.
		if (actualSize < maxCount) {
			actualSize += 1;
		}
		return actualSize;
	}

	@Override
	public Object getItem(int i) {
		return items.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup viewGroup) {
		final ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.system_select_image_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}
		else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Any position past the list is the add cell.
		if (position >= items.size()) {
			// Clears the photo a recycled view may still show.
			holder.imageView.setImageUrl("");
			holder.deleteIcon.setBackgroundResource(R.color.transparent);
			holder.deleteIcon.setImageResource(R.drawable.asy);//add img
			// Drops a delete listener left over when a photo cell is reused as the add cell.
			holder.deleteIcon.setOnClickListener(null);
			if(onImageItemClickListener!=null){
				holder.itemView.setOnClickListener(v->notifySelect(v));
				holder.deleteIcon.setClickable(false);
			}
		}
		else {
			ImageItem imageItem = items.get(position);
			Picasso.with(context).load(imageItem.getUri())
					.placeholder(R.drawable.default_store_img)
					.resize(imageSize, imageSize)
					.centerCrop()
					.into(holder.imageView);
			holder.deleteIcon.setBackgroundResource(R.drawable.shape_grayf5_22cornor); //圆角delete img设置
          	holder.deleteIcon.setImageResource(R.drawable.icon_delete_black); //delete img
			if(onImageItemClickListener!=null){//可删除
				// Keeps the cell itself from taking taps, so a recycled view's add-cell click no
				// longer fires and only the delete icon reacts.
				holder.itemView.setClickable(false);//屏蔽事件消耗
				holder.deleteIcon.setOnClickListener(v->{
					// The position is captured at bind time, and each rebind replaces the
					// listener.
					notifyDelete(position,v);
				});
			}
		}
		return convertView;
	}	

	class ViewHolder{
		RemoteImageView imageView;
		ImageView deleteIcon;
		View itemView;
		public ViewHolder(View view) {
			itemView = view;
			// Every cell is forced to an imageSize square, and the image corners are clipped to a
			// 12dp radius.
			itemView.setLayoutParams(new ViewGroup.LayoutParams(imageSize, imageSize));
			deleteIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
			imageView = (RemoteImageView) itemView.findViewById(R.id.iv_image);
			imageView.setDefaultImage(R.drawable.background_gray2);
			ImgUtil.clipViewCornerByDp(imageView , PublicUtil.dip2px(12.0F));
		}
	}
	
	private void notifySelect(View v){
		onImageItemClickListener.onSelect();
	}

	private void notifyDelete(int position,View v){
		onImageItemClickListener.onDelete(position);
	}
	/**
	 * image item点击事件监听
	 *
	 */
	private OnImageItemClickListener onImageItemClickListener;
	
	public interface OnImageItemClickListener{
		public void onSelect(); //点击增加
		public void onDelete(int position); //删除
	}
	
	public void setOnImageItemClickListener(OnImageItemClickListener onImageItemClickListener){
		this.onImageItemClickListener = onImageItemClickListener;
	}
}
