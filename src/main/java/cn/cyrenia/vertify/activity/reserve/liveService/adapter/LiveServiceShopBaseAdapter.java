/*
 * Binds merchant shop entries to list rows: logo, name, a company or individual badge, review
 * score with a tier label, sales count and distance. getView reuses rows through a ViewHolder kept
 * in the view tag and rewrites each field from the shop at that position. It also reads the
 * previous shop to decide whether to show a separator between the groups marked by isBeyond. The
 * showDistance and clickMode flags are fixed at construction. Row taps are forwarded only when
 * clickMode is "1", to a LiveServiceBaseAdapter.MyItemClick listener set through setMyItemClick.
 */
package cn.cyrenia.vertify.activity.reserve.liveService.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.reserve.liveService.LiveServiceShopInfoVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

public class LiveServiceShopBaseAdapter extends BaseAdapter
{
	private Context context;
	private ArrayList<LiveServiceShopInfoVo> shops = new ArrayList<>();
	private LayoutInflater inflater;

	/**
	 * Only "1" makes rows clickable; any other value attaches no row listener.
	 */
	private String clickMode;
	/**
	 * When false, distance and the isBeyond separator are hidden on every row.
	 */
	private boolean showDistance;

	private LiveServiceBaseAdapter.MyItemClick itemClickListener;
	public LiveServiceShopBaseAdapter(Context context, ArrayList<LiveServiceShopInfoVo> shops,boolean showDistance,String clickMode)
	{
		inflater = LayoutInflater.from(context);
		this.shops = shops;
		this.context = context;
		this.showDistance = showDistance;
		this.clickMode = clickMode;
	}
	
	
	public void setMyItemClick(LiveServiceBaseAdapter.MyItemClick listener){
		this.itemClickListener = listener;
	}

	public int getCount()
	{
		return shops == null ? 0 : shops.size();
	}

	public Object getItem(int position)
	{
		return shops.get(position);
	}

	public long getItemId(int position)
	{
		return 0;
	}

	public View getView(final int position, View convertView, ViewGroup parent)
	{
		ViewHolder holder;

		if (convertView == null)
		{
			convertView = inflater.inflate(R.layout.item_liveservice_base, null);

			holder = new ViewHolder();
			holder.logoImage = (RemoteImageView) convertView.findViewById(R.id.liveservice_filter_list_item_iv);
			holder.base_ShopName = (TextView) convertView.findViewById(R.id.item_liveservice_tv_shopname);
			holder.isCompany = (ImageView) convertView.findViewById(R.id.item_liveservice_iv_personal);
			holder.base_Authentication = (TextView) convertView.findViewById(R.id.item_liveservice_authentication);
			holder.base_Score = (TextView) convertView.findViewById(R.id.item_liveservice_tv_score);
			holder.base_Expect = (TextView) convertView.findViewById(R.id.item_liveservice_tv_expect);
			holder.base_Much = (TextView) convertView.findViewById(R.id.item_liveservice_tv_much);
			holder.base_Distance = (TextView) convertView.findViewById(R.id.item_liveservice_tv_distance);
			holder.item_line = convertView.findViewById(R.id.item_liveservice_line);
			holder.ll_commRoot = (LinearLayout) convertView.findViewById(R.id.item_liveservice_comm_root);
			holder.beyondLayout = (LinearLayout)convertView.findViewById(R.id.liveservice_list_item_shop_linear);
			holder.tv_scoretxt = (TextView)convertView.findViewById(R.id.item_liveservice_tv_scoretxt);

			holder.itemRootLayout = (LinearLayout)convertView.findViewById(R.id.item_liveservice_ll_rootview);
			
			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder) convertView.getTag();
		}

		holder.logoImage.setImageUrl(shops.get(position).getPicUrl());
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, holder.isCompany);
		holder.base_ShopName.setText(shops.get(position).getName());
		// Reset to visible first, so only an unknown shop type hides the divider.
		holder.item_line.setVisibility(View.VISIBLE);
		if ("1".equals(shops.get(position).getShopType()))
		{// 1-企业商家 2-个人

			holder.isCompany.setVisibility(View.VISIBLE);
			holder.isCompany.setImageResource(R.drawable.icon_company_trans);
			holder.base_Authentication.setText("企业认证");
			holder.base_Authentication.setVisibility(View.VISIBLE);
		}
		else if ("2".equals(shops.get(position).getShopType()))
		{

			holder.isCompany.setVisibility(View.VISIBLE);
			holder.base_Authentication.setText("个人工商户");
			holder.base_Authentication.setVisibility(View.VISIBLE);
			holder.isCompany.setImageResource(R.drawable.merchant_picture);
		}
		else
		{
			holder.isCompany.setVisibility(View.GONE);
			holder.base_Authentication.setVisibility(View.GONE);
			holder.item_line.setVisibility(View.GONE);
		}
		holder.base_Score.setText("" + shops.get(position).getCommScore());
		holder.base_Much.setText("已售" + shops.get(position).getSellCount() +"单");
		if ("1".equals(shops.get(position).getIsShowComment())){
			holder.ll_commRoot.setVisibility(View.VISIBLE);
		}else {
			holder.ll_commRoot.setVisibility(View.GONE);
		}
		// The str2int result is split at 1000: values of 1000 and up use integer division and the
		// km label, so 1500 shows as 1km and 999 as 999m.
		if (FunctionPublic.str2int(shops.get(position).getDistance()) >= 1000)
		{
			holder.base_Distance.setText(FunctionPublic.str2int(shops.get(position).getDistance()) / 1000 + "km");
		}
		else
		{
			holder.base_Distance.setText(FunctionPublic.str2int(shops.get(position).getDistance()) + "m");
		}
		
		if ("1".equals(clickMode)){
			holder.itemRootLayout.setOnClickListener(new OnClickListener()
			{
				
				@Override
				public void onClick(View v)
				{
					// The null check makes taps do nothing until setMyItemClick has been called.
					if (itemClickListener!=null){
						itemClickListener.onItemClick(position);
					}
				}
			});
		}

		// Only "0" hides the sales count; any other value, null included, shows it.
		if ("0".equals(shops.get(position).getIsShowSale()))
		{
			holder.base_Much.setVisibility(View.GONE);
		}
		else
		{
			holder.base_Much.setVisibility(View.VISIBLE);
		}

		// The separator marks where items switch from isBeyond "1" to "0": for isBeyond values 1,
		// 1, 0, 0 it shows only on the third row. The first row has no previous item, so it shows
		// the separator when its own value is "0"; any other first-row value leaves the recycled
		// visibility.
		if (position >= 1)
		{
			if ("0".equals(shops.get(position).getIsBeyond())
					&& "1".equals(shops.get(position - 1).getIsBeyond()))
			{
				holder.beyondLayout.setVisibility(View.VISIBLE);
			}
			else
			{
				holder.beyondLayout.setVisibility(View.GONE);
			}
		}
		else
		{
			if ("0".equals(shops.get(position).getIsBeyond()))
			{
				holder.beyondLayout.setVisibility(View.VISIBLE);
			}
			else if("1".equals(shops.get(position).getIsBeyond())){
				holder.beyondLayout.setVisibility(View.GONE);
			}
		}
		// Applied after the separator logic, so it overrides it.
		if (!showDistance){
			holder.beyondLayout.setVisibility(View.GONE);
			holder.base_Distance.setVisibility(View.GONE);
		}
		
		holder.base_Score.setText(""+shops.get(position).getCommScore());
		 // The tiers use bounds in steps of 0.1: 4.8 and up, 4.5 to 4.7, 4.0 to 4.4, 3.0 to 3.9,
		 // 2.0 to 2.9, and 1.9 or below.
		 if (shops.get(position).getCommScore() >= 4.8)
		{
			holder.base_Expect.setText("非常满意");

		}
		else if (shops.get(position).getCommScore() >= 4.5 && shops.get(position).getCommScore() <= 4.7)
		{

			holder.base_Expect.setText("极好");
		}
		else if (shops.get(position).getCommScore() >= 4.0 && shops.get(position).getCommScore() <= 4.4)
		{

			holder.base_Expect.setText("不错");
		}
		else if (shops.get(position).getCommScore() >= 3.0 && shops.get(position).getCommScore() <= 3.9)
		{

			holder.base_Expect.setText("一般");
		}
		else if (shops.get(position).getCommScore() >= 2.0 && shops.get(position).getCommScore() <= 2.9)
		{

			holder.base_Expect.setText("较差");
		}
		else if (shops.get(position).getCommScore() <= 1.9)
		{

			holder.base_Expect.setText("很差");
		}
		 // A score of exactly 0 means no reviews: the number is replaced with a text, shrunk from
		 // size 16 to 12, and the score caption and tier label are hidden. The else branch
		 // restores all three for recycled rows.
		 if (shops.get(position).getCommScore()==0){
			 holder.base_Score.setText("暂无评论");
			 FunctionPublic.setTextSize(holder.base_Score, "12");
			 holder.tv_scoretxt.setVisibility(View.GONE);
			 holder.base_Expect.setVisibility(View.GONE);
		 }else {
			 FunctionPublic.setTextSize(holder.base_Score, "16");
			 holder.tv_scoretxt.setVisibility(View.VISIBLE);
			 holder.base_Expect.setVisibility(View.VISIBLE);
		 }
		return convertView;
	}

	public class ViewHolder
	{
		public RemoteImageView logoImage;
		public TextView base_ShopName;
		public TextView base_Authentication;
		public ImageView isCompany;
		public View item_line;
		public TextView base_Score;
		public TextView base_Expect;
		public TextView base_Much;
		public LinearLayout ll_commRoot;
		public TextView base_Distance;
		LinearLayout beyondLayout;
		public TextView textView;
		public TextView tv_scoretxt;
		LinearLayout itemRootLayout;
	}
}
