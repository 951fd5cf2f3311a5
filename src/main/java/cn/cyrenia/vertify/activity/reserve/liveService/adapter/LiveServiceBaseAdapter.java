/*
 * Shared adapter that binds LiveServiceInfoVo items into item_deatil_base rows: image, name, shop
 * name, price, optional plus price, rating, sold count, distance and a free tag. Most parts of a
 * row are shown or hidden by "1" string flags on the item, re-applied on each bind because rows
 * are recycled. Two constructor options stay fixed for the adapter's life. showExtras false hides
 * the distance and the linearLayout block. clickEnabled "1" wires each row's root layout to the
 * MyItemClick set through setMyItemClick.
 */
package cn.cyrenia.vertify.activity.reserve.liveService.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.reserve.liveService.LiveServiceInfoVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

/**
 * liveservice版块列表公共基础adapter
 */
public class LiveServiceBaseAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private ArrayList<LiveServiceInfoVo> items = new ArrayList<LiveServiceInfoVo>();
	private Context context;
	/**
	 * When false, the linearLayout block and the distance are hidden on every row; when true, both
	 * are left to the other rules in getView.
	 */
	private boolean showExtras;//是否显示距离信息
	/**
	 * Only the exact string "1" installs row click listeners; any other value, null included,
	 * leaves rows without one.
	 */
	private String clickEnabled;//是否启用点击效果
	
	/**
	 * Receives the row position when clickEnabled is "1"; it may stay null, and then taps do
	 * nothing.
	 */
	private MyItemClick itemClickListener;
	
	public interface MyItemClick{
		void onItemClick(int position);
	}
	
	public LiveServiceBaseAdapter(Context context, ArrayList<LiveServiceInfoVo> items,boolean showExtras,String clickEnabled) {
		this.inflater = LayoutInflater.from(context);
		this.items = items;
		this.context = context;
		this.showExtras = showExtras;
		this.clickEnabled = clickEnabled;
	}
	
	public void setMyItemClick(MyItemClick itemClickListener){
		this.itemClickListener = itemClickListener;
	}

	public int getCount() {
		return this.items == null ? 0 : items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return 0;
	}
	
	public class ViewHolder {
		LinearLayout linearLayout;
		RemoteImageView itemImage;// 图片
		TextView nameText;// 名称
		TextView shopNameText;
		TextView favorableRateText;// 好评百分比
		TextView favorableGoodText;// 好评字样
		TextView soldText;// 已售数量
		TextView distanceText;// 距离 
		TextView priceText;// 价格
		TextView freeTag;//不过期标记
		TextView moneyFlagText;//货币符号
		View lineView;
		LinearLayout rootLayout;//根布局
		LinearLayout favorableRateLayout;//好评百分比layout
		TextView goHome;

		LinearLayout plusLayout;
		TextView plusPriceText;// 价格
		RemoteImageView plusImage;// 图片
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_deatil_base, null);
			holder = new ViewHolder();
			holder.itemImage = (RemoteImageView) convertView
					.findViewById(R.id.liveservice_list_item_iv);
			holder.linearLayout = (LinearLayout) convertView
					.findViewById(R.id.liveservice_list_item_linear);
			holder.nameText = (TextView) convertView
					.findViewById(R.id.liveservice_list_name);
			holder.shopNameText = (TextView) convertView
					.findViewById(R.id.liveservice_tv_shopname);
			holder.favorableRateText = (TextView) convertView
					.findViewById(R.id.liveservice_tv_favorableRate);
			holder.favorableGoodText = (TextView) convertView
					.findViewById(R.id.liveservice_tv_favorableRate_good);
			holder.soldText = (TextView) convertView
					.findViewById(R.id.liveservice_tv_soldnumber);
			holder.distanceText = (TextView) convertView
					.findViewById(R.id.liveservice_tv_distance);
			holder.priceText = (TextView) convertView
					.findViewById(R.id.liveservice_tv_price);
			holder.lineView = convertView
					.findViewById(R.id.liveservice_vw_line);
			holder.favorableRateLayout = (LinearLayout) convertView.findViewById(R.id.liveservice_base_ll_favorableRate);
			holder.goHome  = (TextView) convertView.findViewById(R.id.liveservice_list_iv_gohome);
			
			// The red rounded background is built once per inflated row and kept when the row is
			// recycled.
			GradientDrawable background = PublicUtil.getShapeBg(FunctionPublic.convertColor("f85f50"), FunctionPublic.convertColor("f85f50"), PublicUtil.dip2px(2), 1);
			holder.goHome.setBackground(background);
			holder.freeTag = (TextView) convertView.findViewById(R.id.liveservice_tv_free);
			holder.rootLayout = (LinearLayout) convertView.findViewById(R.id.liveservice_list_ll_rootview);
			holder.moneyFlagText = (TextView) convertView.findViewById(R.id.liveservice_tv_moneyflag);// 标记
			holder.plusLayout = (LinearLayout) convertView.findViewById(R.id.plus_ll);
			holder.plusPriceText = (TextView) convertView.findViewById(R.id.plus_price);
			holder.plusImage = (RemoteImageView)convertView.findViewById(R.id.plus_img);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// The plus price block shows only for isPlus "1", with YYGYContants.moneyFlag before the
		// price; any other value hides it.
		if("1".equals(this.items.get(position).getIsPlus())){
			holder.plusLayout.setVisibility(View.VISIBLE);
			holder.plusPriceText.setText(YYGYContants.moneyFlag + this.items.get(position).getPlusPrice());
			holder.plusImage.setImageUrl(this.items.get(position).getPriceTagUrl());
		}else{
			holder.plusLayout.setVisibility(View.GONE);
		}

		holder.moneyFlagText.setText(YYGYContants.moneyFlag + "");// 价格标记

		// extras
		if (position >= 1) {
			if ("0".equals(this.items.get(position).getIsBeyond())
					&& "1".equals(this.items.get(position - 1).getIsBeyond())) {
				holder.linearLayout.setVisibility(View.VISIBLE);
			} else {
				holder.linearLayout.setVisibility(View.GONE);
			}
		} else {
			if("0".equals(this.items.get(position).getIsBeyond())){
				holder.linearLayout.setVisibility(View.VISIBLE);
			}else if("1".equals(this.items.get(position).getIsBeyond())){
				holder.linearLayout.setVisibility(View.GONE);
			}
		}
		
		//是否显示extras
		if(!showExtras){
			holder.linearLayout.setVisibility(View.GONE);
			holder.distanceText.setVisibility(View.GONE);
		}
		
		//是否显示好评
		if("1".equals(items.get(position).getIsShowComment())){
			holder.favorableRateLayout.setVisibility(View.VISIBLE);
		}else{
			holder.favorableRateLayout.setVisibility(View.GONE);
		}
		
		//是否显示数量
		if("1".equals(items.get(position).getIsShowSale())){
			holder.soldText.setVisibility(View.VISIBLE);
			holder.lineView.setVisibility(View.VISIBLE);
		}else{
			holder.soldText.setVisibility(View.GONE);
			holder.lineView.setVisibility(View.GONE);
		}
		
		// The visit button shows for isVisit "1". Its text changes only when accessTitle passes
		// StringUtil.isNotNull; otherwise it keeps whatever text the view already had.
		if("1".equals(items.get(position).getIsVisit())){
			holder.goHome.setVisibility(View.VISIBLE);
			if (StringUtil.isNotNull(this.items.get(position).getAccessTitle())){
				holder.goHome.setText(this.items.get(position).getAccessTitle());
			}

		}else{
			holder.goHome.setVisibility(View.GONE);
		}
		
		//是否启用点击效果
		if("1".equals(clickEnabled)){
			// A new listener is set on every bind, so a recycled row reports its current position
			// and not the one it was created for. itemClickListener is read at tap time, so
			// setMyItemClick may be called after rows are bound.
			holder.rootLayout.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(itemClickListener != null){
						itemClickListener.onItemClick(position);
					}
				}
			});
		}
		
		holder.itemImage.setImageUrl(items.get(position).getPicUrl());
		holder.shopNameText.setText(items.get(position).getShopName());
		holder.nameText.setText(items.get(position).getName());
		holder.soldText.setText("已售"+items.get(position).getSoldNumber());
		holder.priceText.setText(items.get(position).getPrice());
		holder.favorableRateText.setText(items.get(position).getFavorableRate() + "%");
		holder.favorableGoodText.setText("好评");
		
		// The free tag's border and text take HQCHApplication.PERSIONCENTER_TOP_COLOR. The cast
		// needs the tag's background in the layout to be a GradientDrawable, and its stroke is set
		// again on each bind.
		if("1".equals(items.get(position).getIsFree())){
			holder.freeTag.setVisibility(View.VISIBLE);
			GradientDrawable drawable = (GradientDrawable)holder.freeTag.getBackground();
			drawable.setStroke(1, FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
			FunctionPublic.setTextColor(holder.freeTag, HQCHApplication.PERSIONCENTER_TOP_COLOR);
			
		}else{
			holder.freeTag.setVisibility(View.GONE);
		}
		
		// Distances of 1000 and up are shown in whole kilometres by integer division, so 2500
		// gives "2km" and 1999 gives "1km". Smaller values show the raw string followed by "m",
		// for example "850m".
		if (FunctionPublic.str2int(items.get(position).getDistance()) >= 1000) {
			holder.distanceText.setText(FunctionPublic.str2int(items.get(position).getDistance())/1000 + "km");
		} else {
			holder.distanceText.setText(items.get(position).getDistance() + "m");
		}
		
		return convertView;
	}

}
