/*
 * Binds LiveServiceDetailHomeListVo items into item_liveservice_detail_home rows, caching each
 * row's views in a ViewHolder kept in the view tag. Each bind sets the picture, name, sold count
 * and price. It then shows or hides the visit button, plus price, sold count, rating, item_line
 * and free tag according to "1" string flags on the item. The distance string is parsed as an
 * integer and shown in metres or whole kilometres.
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
import cn.cyrenia.mcd.vo.reserve.liveService.LiveServiceDetailHomeListVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

/**
 * liveservice版块详情首页列表adapter
 */
public class LiveServiceDetailHomeAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	/**
	 * The caller's list is kept by reference, replacing this empty initial list; a null list makes
	 * getCount return 0.
	 */
	private ArrayList<LiveServiceDetailHomeListVo> items = new ArrayList<LiveServiceDetailHomeListVo>();
	private Context context;

	public LiveServiceDetailHomeAdapter(Context context,
			ArrayList<LiveServiceDetailHomeListVo> items) {
		this.inflater = LayoutInflater.from(context);
		this.items = items;
		this.context = context;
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
		public RemoteImageView img_plus_price;
		public RemoteImageView logoImage;
		public TextView base_ShopName;
		public TextView base_Score;
		public TextView base_Good;
		public TextView base_Price;
		public TextView base_Expect;
		public TextView tv_plus_price;
		public LinearLayout ll_plus;
		public TextView base_Much;
		public TextView base_Distance;
		public View item_line;
		public TextView goHome;

		TextView freeTag;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_liveservice_detail_home, null);
			holder = new ViewHolder();
			holder.logoImage = (RemoteImageView) convertView.findViewById(R.id.item_liveservice_detail_home_img_iv);
			holder.goHome = (TextView) convertView.findViewById(R.id.item_liveservice_detail_home_gohome);
			// The red rounded background is built once per inflated row and survives recycling.
			GradientDrawable background = PublicUtil.getShapeBg(FunctionPublic.convertColor("f85f50"), FunctionPublic.convertColor("f85f50"), PublicUtil.dip2px(2), 1);
			holder.goHome.setBackground(background);
			holder.base_ShopName = (TextView) convertView.findViewById(R.id.item_liveservice_detail_home_shopname);
			holder.base_Score = (TextView) convertView.findViewById(R.id.item_liveservice_detail_home_score);
			holder.base_Good = (TextView) convertView.findViewById(R.id.item_liveservice_detail_home_good);
			holder.base_Price = (TextView) convertView.findViewById(R.id.item_liveservice_detail_home_price);
			holder.base_Expect = (TextView) convertView.findViewById(R.id.item_liveservice_tv_expect);
			holder.base_Much = (TextView) convertView.findViewById(R.id.item_liveservice_detail_home_sold);
			holder.base_Distance = (TextView) convertView.findViewById(R.id.item_liveservice_detail_home_distance);
			holder.freeTag = (TextView) convertView.findViewById(R.id.item_liveservice_detail_home_tv_free);
			holder.item_line = convertView.findViewById(R.id.item_liveservice_detail_home_line);
			holder.ll_plus = (LinearLayout) convertView.findViewById(R.id.plus_ll);
			holder.tv_plus_price = (TextView) convertView.findViewById(R.id.plus_price);
			holder.img_plus_price = (RemoteImageView) convertView.findViewById(R.id.plus_img);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.logoImage.setImageUrl(items.get(position).getPicUrl());
		holder.base_ShopName.setText(items.get(position).getName());// 商品名数据
		holder.base_Much.setText("售出"+items.get(position).getSoldNumber());
		// The price text is YYGYContants.moneyFlag, a space, then the price string.
		holder.base_Price.setText(YYGYContants.moneyFlag + " " + items.get(position).getPrice());// 价格数据

		// The visit button shows for isVisit "1"; its text changes only when accessTitle passes
		// StringUtil.isNotNull, so otherwise it keeps its current text.
		if("1".equals(items.get(position).getIsVisit())){
			holder.goHome.setVisibility(View.VISIBLE);
			if (StringUtil.isNotNull(this.items.get(position).getAccessTitle())){
				holder.goHome.setText(this.items.get(position).getAccessTitle());
			}
		}else{
			holder.goHome.setVisibility(View.GONE);
		}

		if("1".equals(items.get(position).getIsPlus())){
			holder.ll_plus.setVisibility(View.VISIBLE);
			holder.tv_plus_price.setText(YYGYContants.moneyFlag+items.get(position).getPlusPrice());
			holder.img_plus_price.setImageUrl(items.get(position).getPriceTagUrl());
		}else{
			holder.ll_plus.setVisibility(View.GONE);
		}
		
		// item_line is shown here for isShowSale "1", but the rating block below hides it again
		// when isShowComment is not "1". The line therefore appears only when both flags are "1",
		// and this order of the two blocks is what produces that.
		if("1".equals(items.get(position).getIsShowSale())){
			holder.base_Much.setVisibility(View.VISIBLE);
			holder.item_line.setVisibility(View.VISIBLE);
		}else{
			holder.base_Much.setVisibility(View.GONE);
			holder.item_line.setVisibility(View.GONE);
		}
		
		// The rating shows as the favourable rate followed by "%", for example "98%", together
		// with the base_Good label.
		if("1".equals(items.get(position).getIsShowComment())){
			holder.base_Score.setVisibility(View.VISIBLE);
			holder.base_Good.setVisibility(View.VISIBLE);
			holder.base_Score.setText(items.get(position).getFavorableRate() + "%");
		}else{
			holder.item_line.setVisibility(View.GONE);
			holder.base_Score.setVisibility(View.GONE);
			holder.base_Good.setVisibility(View.GONE);
		}
		
		// A null, empty or non-numeric distance leaves the distance text empty. 2500 shows as "2km".
		try {
			int distance = Integer.valueOf(items.get(position).getDistance()).intValue();
			if (distance >= 1000) {
				// Integer division truncates, so 1999 shows as "1km", while 999 shows as "999m".
				holder.base_Distance.setText(distance/1000 + "km");
			} else {
				holder.base_Distance.setText(distance + "m");
			}
		} catch (NumberFormatException e) {
			holder.base_Distance.setText("");
		}
		
		if("1".equals(items.get(position).getIsFree())){
			holder.freeTag.setVisibility(View.VISIBLE);
			// The cast needs the free tag's layout background to be a GradientDrawable; its border
			// and text take HQCHApplication.PERSIONCENTER_TOP_COLOR on each bind.
			GradientDrawable drawable = (GradientDrawable)holder.freeTag.getBackground();
			drawable.setStroke(1, FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
			FunctionPublic.setTextColor(holder.freeTag, HQCHApplication.PERSIONCENTER_TOP_COLOR);
			
		}else{
			holder.freeTag.setVisibility(View.GONE);
		}
		
		return convertView;
	}

}
