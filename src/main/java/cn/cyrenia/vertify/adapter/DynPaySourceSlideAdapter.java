/*
 * Binds a list of category records into list rows, each showing a cover image, name, update tip,
 * subtitle and a label icon. When a category has paid contents, the row also shows a horizontal
 * strip of up to six content thumbnails. getView inflates a row or reuses one through a view
 * holder, then rebuilds the strip from scratch on every bind. Clicks go to the two inner listener
 * classes, which start detail activities from the adapter's stored context. The cover image opens
 * the category detail, a thumbnail opens a text or video detail by its source type, and the sixth
 * thumbnail opens the category detail instead.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.free.PayReadContentVo;
import cn.cyrenia.mcd.vo.free.SortListItemVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.free.dyn.DynPaySourceSortDetail;
import cn.cyrenia.vertify.activity.free.dyn.DynPaySourceTxtDetail;
import cn.cyrenia.vertify.activity.free.dyn.DynPaySourceVideoDetail;

import java.util.ArrayList;

public class DynPaySourceSlideAdapter extends TempBaseAdapter {
	private LayoutInflater inflater; 
	private Context context;
	private ArrayList<SortListItemVo> items;
	private String dataKey;
	public DynPaySourceSlideAdapter(Context context, ArrayList<SortListItemVo> items,String dataKey) {
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		this.items = items;
		this.dataKey = dataKey;
	}
	
	@Override
	public int getCount(){
		// A null list yields zero rows instead of throwing.
		return items == null?0:items.size();
	}
	
	@Override
	public Object getItem(int arg0) {
		return items.get(arg0);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = convertView;
		DynPaySourceSlideViewHolder holder;
		
		// Child views are looked up only when a row is first inflated. Recycled rows get the same
		// holder back from the view tag, so the tag must be set before the row is returned.
		if (view == null){			
			view = inflater.inflate(R.layout.dyn_paysource_slide_item,null);
			holder = new DynPaySourceSlideViewHolder(); 
			holder.image = (RemoteImageView)view.findViewById(R.id.dyn_pay_slide_img);
			holder.title = (TextView)view.findViewById(R.id.dyn_pay_slide_title);
			holder.tagIcon = (ImageView)view.findViewById(R.id.dyn_pay_slide_tag);
			holder.tvMsg = (TextView)view.findViewById(R.id.dyn_pay_slide_tv_msg);
			holder.content = (TextView)view.findViewById(R.id.dyn_pay_slide_content);
			holder.gallery = (LinearLayout)view.findViewById(R.id.dyn_payRead_gallery);
			holder.horiScrollView = (HorizontalScrollView)view.findViewById(R.id.dyn_payRead_hori_scrollview);
			holder.lineBottom = view.findViewById(R.id.dyn_payRead_line_bottom);
			holder.tagIcon2 = (ImageView)view.findViewById(R.id.dyn_pay_slide_tag2);
			holder.triangleIcon = (ImageView)view.findViewById(R.id.dyn_pay_slide_iv_triangle);
			view.setTag(holder);
		}else{
			holder = (DynPaySourceSlideViewHolder)view.getTag();
		}
		
		SortListItemVo temp = items.get(position);
		final ArrayList<PayReadContentVo> payReadContents = temp.getPayReadContents();
		holder.image.setImageUrl(temp.getPicUrl());
		holder.title.setText(temp.getName());
		holder.tvMsg.setText(temp.getUpdateTips());
		holder.content.setText(temp.getSubtitle());
		// The label string becomes an int: 0 hides the tag, and 1 to 3 pick the new, hot or
		// recommended icon. Any other value leaves the tag as a previous bind of this recycled row
		// left it.
		int labelStatus = FunctionPublic.str2int(temp.getLabel());
		switch(labelStatus){
		case 0:
			holder.tagIcon.setVisibility(View.GONE);
			break;
		case 1:
			holder.tagIcon.setVisibility(View.VISIBLE);
			holder.tagIcon.setImageResource(R.drawable.label_new);
			break;
		case 2:
			holder.tagIcon.setVisibility(View.VISIBLE);
			holder.tagIcon.setImageResource(R.drawable.label_hot);
			break;
		case 3:
			holder.tagIcon.setVisibility(View.VISIBLE);
			holder.tagIcon.setImageResource(R.drawable.label_rec);
			break;
		}
		
		// A new listener is made on each bind so that it captures the current item and not the one
		// this recycled row showed before.
		holder.image.setOnClickListener(new SortItemClickListener(temp));
		
		//有支付内容
		if(temp.getPayReadContentCoun() != 0){
			// The strip and the triangle are set visible again because an earlier bind of this
			// recycled row may have hidden them.
			holder.horiScrollView.setVisibility(View.VISIBLE);
			holder.triangleIcon.setVisibility(View.VISIBLE);
			// Clears thumbnails left by the row's previous item; without this they would pile up
			// on every bind.
			holder.gallery.removeAllViews();
			//最多显示6张图片，第六个为显示封面
			for(int i = 0;i < (temp.getPayReadContentCoun() >= 6?6:temp.getPayReadContentCoun());i ++){
				// Inflating against the gallery with attach set to false gives the view layout
				// params from the gallery without adding it; addView adds it later.
				View singleView = inflater.inflate(R.layout.dyn_payread_slide_sort_item,holder.gallery,false);
				//设置右侧边距
				ViewGroup.LayoutParams layoutParams = singleView.getLayoutParams(); 
				
				if (layoutParams instanceof ViewGroup.MarginLayoutParams){
					ViewGroup.MarginLayoutParams marginParams =  (ViewGroup.MarginLayoutParams) layoutParams;
					// Puts a right margin of 5 dp between thumbnails, for example 10 px at density
					// 2.0.
					marginParams.setMargins(0, 0, Dp2Px(context, 5), 0); 
					singleView.setLayoutParams(marginParams);
				}else{
					ViewGroup.MarginLayoutParams marginParams =  new ViewGroup.MarginLayoutParams(layoutParams);
					marginParams.setMargins(0, 0, Dp2Px(context, 5), 0); 
					singleView.setLayoutParams(marginParams);
				}
				
				RemoteImageView galleryImg = (RemoteImageView)singleView.findViewById(R.id.dyn_payread_slidesort_iv);
				TextView title = (TextView)singleView.findViewById(R.id.dyn_payread_slidesort_tv_title);
				TextView subTitle = (TextView)singleView.findViewById(R.id.dyn_payread_slidesort_tv_subtitle);
				ImageView galleryTagIcon = (ImageView)singleView.findViewById(R.id.dyn_payread_slidesort_tag);
				ImageView galleryTagIcon2 = (ImageView)singleView.findViewById(R.id.dyn_payread_slidesort_tag2);
				LinearLayout cover = (LinearLayout)singleView.findViewById(R.id.dyn_payread_slidesort_cover);
				
				galleryImg.setImageUrl(payReadContents.get(i).getPicUrl());
				title.setText(payReadContents.get(i).getName());
				subTitle.setText(payReadContents.get(i).getCreateTime());
				// Unlike the row tag, cases 1 to 3 never set VISIBLE. That works because each
				// thumbnail is freshly inflated, so the tag starts with whatever visibility the
				// layout gives it.
				int gallLabelStatus = FunctionPublic.str2int(payReadContents.get(i).getLabel());
				switch(gallLabelStatus){
				case 0:
					galleryTagIcon.setVisibility(View.GONE);
					break;
				case 1:
					galleryTagIcon.setImageResource(R.drawable.label_new);
					break;
				case 2:
					galleryTagIcon.setImageResource(R.drawable.label_hot);
					break;
				case 3:
					galleryTagIcon.setImageResource(R.drawable.label_rec);
					break;
				}
				// A paid, bought item gets the purchased badge, a paid, unbought item hides the
				// badge, and a free item gets the free badge. Any other combination keeps the
				// layout's default.
				if("1".equals(payReadContents.get(i).getIsPay())){
					if("1".equals(payReadContents.get(i).getIsBuy())){
						galleryTagIcon2.setImageResource(R.drawable.label_purchased);
					}else if("0".equals(payReadContents.get(i).getIsBuy())){
						galleryTagIcon2.setVisibility(View.GONE);
					}
				}else if("0".equals(payReadContents.get(i).getIsPay())){
					galleryTagIcon2.setImageResource(R.drawable.label_free);
				}
				
				// The cover overlay goes only on index 5, which exists only when the count is at
				// least 6. Even a count of exactly 6 gets it.
				if(temp.getPayReadContentCoun() >= 6 && i == 5){
					cover.setVisibility(View.VISIBLE);
				}
				// The index is passed along so that the listener can treat index 5 as the cover
				// tile.
				singleView.setOnClickListener(new PayContentClickListener(temp,i));
				holder.gallery.addView(singleView);
			}	
		}else{
			holder.horiScrollView.setVisibility(View.GONE);
			holder.triangleIcon.setVisibility(View.GONE);
		}
		return view;
	}
	
	class SortItemClickListener implements View.OnClickListener{
		private SortListItemVo sortItem;
		
		public SortItemClickListener(SortListItemVo sortItem) {
			super();
			this.sortItem = sortItem;
		}

		@Override
		public void onClick(View view) {
			
			Intent it = new Intent(context, DynPaySourceSortDetail.class);
			it.putExtra("sortId", sortItem.getSortId());
			it.putExtra("title", sortItem.getName());
			context.startActivity(it);
			
		}
	}
	
	class PayContentClickListener implements View.OnClickListener{
		private SortListItemVo sortItem;
		private int position;
		
		public PayContentClickListener(SortListItemVo sortItem, int position) {
			super();
			this.sortItem = sortItem;
			this.position = position;
		}

		@Override
		public void onClick(View view) {
			
			// Index 5 is always the cover tile, so it opens the whole category rather than a
			// single content.
			if(position == 5){
				Intent it = new Intent(context, DynPaySourceSortDetail.class);
				it.putExtra("sortId", sortItem.getSortId());
				it.putExtra("title", sortItem.getName());
				context.startActivity(it);
			}else{
				// Source type "2" opens the text detail with a sourceId extra, and "1" opens the
				// video detail with a payReadContentId extra. Any other type does nothing.
				if("2".equals(sortItem.getPayReadContents().get(position).getSourceType())){
					Intent it = new Intent(context, DynPaySourceTxtDetail.class);
					it.putExtra("sourceId", sortItem.getPayReadContents().get(position).getId());
					context.startActivity(it);
				}else if("1".equals(sortItem.getPayReadContents().get(position).getSourceType())){
					Intent it = new Intent(context, DynPaySourceVideoDetail.class);
					it.putExtra("payReadContentId", sortItem.getPayReadContents().get(position).getId());
					context.startActivity(it);
				}
				
			}
			
		}
	}
	
	static class DynPaySourceSlideViewHolder {
		RemoteImageView image;
		TextView title;
		TextView content;
		TextView tvMsg;
		ImageView tagIcon;
		ImageView tagIcon2;
		ImageView triangleIcon;
		LinearLayout gallery;
		HorizontalScrollView horiScrollView;
		View lineBottom;
		
		private DynPaySourceSlideViewHolder() {}
	}
	
	/**
	 * Converts dp to px by multiplying by the screen density and rounding half up, for example 5
	 * dp at density 2.75 gives 13.75 + 0.5, which truncates to 14.
	 */
	public int Dp2Px(Context context, float dp){
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int)(dp * scale + 0.5f);
	}
}
