/*
 * Binds hotel summaries to cards showing a picture, name, address, hotel type, price and a rated
 * score. Each card is inflated once and its views are kept in a holder stored as the tag. The plus
 * flag switches between two price layouts, and a show-comment flag controls whether the score is
 * visible, while the score text is still computed for every card.
 */
package cn.cyrenia.vertify.activity.reserve.hotel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.vo.reserve.hotel.HotelInfoVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

/** 
 * 酒店列表adapter
 */
public class ReserveHotelCardAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	private ArrayList<HotelInfoVo> hotels; 

	/**
	 * Keeps the list by reference; a null list reads as zero cards.
	 */
	public ReserveHotelCardAdapter(Context context, ArrayList<HotelInfoVo> hotels) {
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		this.hotels = hotels;
	}

	@Override
	public int getCount() {
		return hotels == null ? 0 : hotels.size();
	}

	@Override
	public Object getItem(int position) {
		return hotels.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ReserveHotelCardViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.reserve_hotel_card_item, null);
			holder = new ReserveHotelCardViewHolder();
			holder.picView = (RemoteImageView) convertView.findViewById(R.id.reserve_hotel_card_iv);
			holder.titleView = (TextView) convertView.findViewById(R.id.reserve_hotel_card_tv_title);
			holder.hotelTypeView = (TextView) convertView.findViewById(R.id.reserve_hotel_card_tv_hotel_type);
			holder.addressView = (TextView) convertView.findViewById(R.id.reserve_hotel_card_tv_address);
			holder.priceView = (TextView) convertView.findViewById(R.id.reserve_hotel_card_tv_price);
			holder.scoreView = (TextView) convertView.findViewById(R.id.reserve_hotel_card_tv_score);
			holder.plusOldPriceView = (TextView) convertView.findViewById(R.id.reserve_hotel_card_tv_price2);
			holder.plusEndPriceView2 = (TextView) convertView.findViewById(R.id.reserve_hotel_card_tv_price_end2);
			holder.priceEndView = (TextView) convertView.findViewById(R.id.reserve_hotel_card_tv_price_end);
			holder.plusPriceView = (TextView) convertView.findViewById(R.id.reserve_hotel_card_tv_plusprice);
			holder.plusTagView = (RemoteImageView) convertView.findViewById(R.id.reserve_hotel_card_img_plus);
			convertView.setTag(holder);
		} else {
			holder = (ReserveHotelCardViewHolder) convertView.getTag();
		}

		HotelInfoVo vo = hotels.get(position);
		holder.titleView.setText(vo.getName());
		holder.addressView.setText("" + vo.getAddress());
		// The default price goes to both the normal price view and the plus layout's old-price
		// view, so it shows under whichever layout the plus flag picks.
		holder.priceView.setText(""+vo.getDefaultPrice());
		holder.plusOldPriceView.setText(""+vo.getDefaultPrice());
		holder.picView.setImageUrl(vo.getPicUrl());
		
		// Only "1" shows the score; the score text below is set either way.
		if("1".equals(vo.getIsShowComment())){
			holder.scoreView.setVisibility(View.VISIBLE);
		}else{
			holder.scoreView.setVisibility(View.GONE);
		}
		
		// A plus value of exactly "1" shows the old price, its suffix, the plus price and the tag
		// image and hides the normal price pair; any other value, null included, does the reverse.
		// Each branch sets all six views, so recycled cards don't keep the other layout.
		if("1".equals(vo.getIsPlus())){
			holder.plusOldPriceView.setVisibility(View.VISIBLE);
			holder.plusEndPriceView2.setVisibility(View.VISIBLE);
			
			holder.priceEndView.setVisibility(View.GONE);
			holder.priceView.setVisibility(View.GONE);
			  
			holder.plusTagView.setVisibility(View.VISIBLE);
			holder.plusPriceView.setVisibility(View.VISIBLE);
			// The plus price reads as the currency flag, the amount and 起, so a plus price of 199
			// shows the flag followed by "199起".
			holder.plusPriceView.setText(YYGYContants.moneyFlag+vo.getPlusPrice()+"起");
			
			holder.plusTagView.setImageUrl(vo.getPriceTagUrl());
		}else{
			holder.plusOldPriceView.setVisibility(View.GONE);
			holder.plusEndPriceView2.setVisibility(View.GONE);
			
			holder.priceEndView.setVisibility(View.VISIBLE);
			holder.priceView.setVisibility(View.VISIBLE);
			
			holder.plusTagView.setVisibility(View.GONE);
			holder.plusPriceView.setVisibility(View.GONE);
		}

		// Shop type codes 1 to 6 each pick a hotel category label.
		if ("1".equals(vo.getShopType())) {
			holder.hotelTypeView.setText("客栈/公寓");
		} else if ("2".equals(vo.getShopType())) {
			holder.hotelTypeView.setText("经济连锁");
		} else if ("3".equals(vo.getShopType())) {
			holder.hotelTypeView.setText("二星/其他");
		} else if ("4".equals(vo.getShopType())) {
			holder.hotelTypeView.setText("三星/舒适");
		} else if ("5".equals(vo.getShopType())) {
			holder.hotelTypeView.setText("四星/高档");
		} else if ("6".equals(vo.getShopType())) {
			holder.hotelTypeView.setText("五星/豪华");
		}

		// These checks run in sequence, so the last matching threshold wins: 4.6 gives "极好", 4.9
		// gives "非常满意". A score of 1 or less leaves the text empty.
		holder.scoreView.setText("");
		// Each threshold is strict, so a score of exactly 4 reads 一般 and exactly 4.5 reads 不错.
		if (vo.getTotalScore() > 1) {
			holder.scoreView.setText(vo.getTotalScore() + " 很差");
		}
		if (vo.getTotalScore() > 2) {
			holder.scoreView.setText(vo.getTotalScore() +" 较差");
		}
		if (vo.getTotalScore() > 3) {
			holder.scoreView.setText(vo.getTotalScore() + " 一般");
		}
		if (vo.getTotalScore() > 4) {
			holder.scoreView.setText(vo.getTotalScore() + " 不错");
		}
		if (vo.getTotalScore() > 4.5) {
			holder.scoreView.setText(vo.getTotalScore() + " 极好");
		}
		if (vo.getTotalScore() > 4.8) {
			holder.scoreView.setText(vo.getTotalScore() + " 非常满意");
		}

		return convertView;
	}

	/**
	 * Two image views load from URLs: the hotel picture and the plus tag.
	 */
	static class ReserveHotelCardViewHolder {
		RemoteImageView picView;
		TextView titleView, hotelTypeView, addressView, priceView, scoreView;
		TextView plusOldPriceView,plusEndPriceView2,priceEndView,plusPriceView;
		RemoteImageView plusTagView;
	}
	
	 
}
