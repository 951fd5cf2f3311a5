/*
 * Binds the takeaway shop list, where each row shows one shop's name, an optional level badge,
 * logo, monthly sales, rating, distance, cart badge, delivery fees, open/closed tag, rest overlay
 * and up to five promotion lines. getView fills a recycled ProductViewHolder from the shop at that
 * position. While it does so it counts the promotions it shows in the promoCount field, and that
 * count decides how many lines stay visible and whether the expand control appears.
 * ExpandClickListener is attached to that row's more area on each bind; it toggles the shop's
 * expand flag and shows or hides the three lower promotion lines. A notice footer appears under
 * the last row only when the loaded list size equals totalCount and noticeFlag is 1.
 */
package cn.cyrenia.vertify.activity.take_away.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.takeaway.TakeawayShopDetailVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.photoview.RoundCornerTransform;
import cn.cyrenia.mcd.widget.photoview.RoundTransform;

import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class TakeAwayPorductAdapter extends BaseAdapter
{

	private LayoutInflater inflater;
	private Context context;//上下文
	private ArrayList<TakeawayShopDetailVo> shops;
	/**
	 * Total shop count given by the caller; only when it equals shops.size() can the last row show
	 * the notice footer.
	 */
	private int totalCount;
	/**
	 * Only the value 1 lets the notice footer show on the last row.
	 */
	private int noticeFlag;
	public TakeAwayPorductAdapter(Context context,ArrayList<TakeawayShopDetailVo> shops,int totalCount,int noticeFlag)
	{
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		this.shops = shops;
		this.totalCount = totalCount;
		this.noticeFlag = noticeFlag;
	}

	@Override
	public int getCount()
	{
		if(shops == null){
			return 0;
		}else{
			return shops.size();
		}
	}

	@Override
	public Object getItem(int position)
	{
		return shops.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		ProductViewHolder holder;
		
		// Every view getView touches is looked up once here and cached in the holder, so later
		// binds of a recycled row skip findViewById.
		if(convertView == null){
			convertView = inflater.inflate(R.layout.takeaway_shop_list_item_layout, null);
			holder = new ProductViewHolder();
			holder.nameText = convertView.findViewById(R.id.takeaway_product_item_tv_name);
			holder.scoreText = convertView.findViewById(R.id.takeaway_product_item_tv_score);
			holder.soldCountText = convertView.findViewById(R.id.takeaway_product_item_tv_soldcount);
			holder.toDoorText = convertView.findViewById(R.id.takeaway_product_item_tv_todoor);
			holder.lowestSendPriceText = convertView.findViewById(R.id.takeaway_product_item_tv_lowestsendprice);
			holder.sendPriceText = convertView.findViewById(R.id.takeaway_product_item_tv_sendprice);
			holder.sendTimeText = convertView.findViewById(R.id.takeaway_product_item_tv_sendtime);
			holder.distanceText = convertView.findViewById(R.id.takeaway_product_item_tv_distance);
			holder.tagTypeText = convertView.findViewById(R.id.takeaway_product_item_tag_type);
			holder.tagTimeText = convertView.findViewById(R.id.takeaway_product_item_tag_time);
			holder.tagNameText = convertView.findViewById(R.id.takeaway_product_item_tag_name);
			holder.reduceText = convertView.findViewById(R.id.takeaway_product_item_tv_reduce);
			holder.couponText = convertView.findViewById(R.id.takeaway_product_item_tv_coupon);
			
			holder.reduceLayout = convertView.findViewById(R.id.takeaway_product_item_ll_reduce);
			holder.discountLayout = convertView.findViewById(R.id.takeaway_product_item_ll_discount);
			holder.couponLayout = convertView.findViewById(R.id.takeaway_product_item_ll_coupon);
			holder.tagLayout = convertView.findViewById(R.id.takeaway_product_item_ll_tag);
			holder.logoImage = convertView.findViewById(R.id.takeaway_product_item_iv_head);
			holder.ratingBar = convertView.findViewById(R.id.takeaway_product_item_rb_score);
			holder.moreLayout = convertView.findViewById(R.id.takeaway_product_item_rel_more);
			holder.restText = convertView.findViewById(R.id.takeaway_product_item_tv_rest);
			holder.resetView = convertView.findViewById(R.id.takeaway_product_item_view_reset);
			holder.newUserLayout = convertView.findViewById(R.id.takeaway_product_item_ll_newuser);
			holder.freeDeliveryLayout = convertView.findViewById(R.id.takeaway_product_item_ll_freedelivery);
			holder.freeDeliveryText = convertView.findViewById(R.id.takeaway_product_item_tv_freedelivery);
			holder.newUserText = convertView.findViewById(R.id.takeaway_product_item_tv_newuser);
			holder.discountText = convertView.findViewById(R.id.takeaway_product_item_tv_discount);
			
			holder.typeImage = convertView.findViewById(R.id.takeaway_product_item_iv_type);
			holder.moreImage = convertView.findViewById(R.id.takeaway_product_item_iv_more);
			holder.shoppingCartCountText = convertView.findViewById(R.id.takeaway_product_item_tv_count);
			holder.noticeLayout = convertView.findViewById(R.id.ll_notice);
			holder.levelImage = convertView.findViewById(R.id.takeaway_shopdetail_iv_head_level);
			holder.levelText = convertView.findViewById(R.id.takeaway_shopdetail_tv_head_level);
			holder.levelFrame = convertView.findViewById(R.id.takeaway_shopdetail_fl_level);

			convertView.setTag(holder);
		}else{
			holder = (ProductViewHolder) convertView.getTag();
		}

		TakeawayShopDetailVo vo = shops.get(position);
		// promoCount is a field shared by all rows, so without this reset the previous row's count
		// would be added to this one.
		promoCount = 0;//填充前需要清零
		// A new listener is made on every bind, so a recycled row's more area always acts on the
		// shop it shows now, not the one it showed before.
		holder.moreLayout.setOnClickListener(new ExpandClickListener(holder.reduceText,holder,shops.get(position),holder.moreImage));
		holder.nameText.setText(vo.getShopName());
		// The badge frame is sized to the level name's text width at size 10 plus 6dp, so it fits
		// the text. The name color is only changed when a color string is given.
		if("1".equals(vo.getIsShopLevelOpen())){
			float levelWidth = FunctionPublic.getTextWidth(context,vo.getShopLevelName(),10)+ PublicUtil.dip2px(6);
			holder.levelFrame.setVisibility(View.VISIBLE);
			holder.levelFrame.getLayoutParams().width = (int) levelWidth;
			holder.levelImage.setImageUrlWithConer(vo.getShopLevelPicUrl(),PublicUtil.dip2px(2),RoundCornerTransform.HalfType.ALL);
			holder.levelText.setText(vo.getShopLevelName());
			if(StringUtil.isNotNull(vo.getShopLevelNameColor())) {
				holder.levelText.setTextColor(FunctionPublic.convertColor(vo.getShopLevelNameColor()));

			}
		}else{
			holder.levelFrame.setVisibility(View.GONE);
		}
		// The logo is loaded with 4dp rounded corners.
		Picasso.with(context).load(vo.getLogoUrl()).transform(new RoundTransform(PublicUtil.dip2px(4))).into(holder.logoImage);
		holder.soldCountText.setText(vo.getTotalMonthSale());
		if("1".equals(vo.getOperateType())){//1品牌
			holder.typeImage.setImageResource(R.drawable.icon_brand);
			holder.typeImage.setVisibility(View.VISIBLE);
		}else if("2".equals(vo.getOperateType())){//2新店
			holder.typeImage.setImageResource(R.drawable.icon_newshop);
			holder.typeImage.setVisibility(View.VISIBLE);
		}else{
			holder.typeImage.setVisibility(View.GONE);
		}

		//距离
		if(FunctionPublic.str2int(vo.getDistance()) > 1000){//通过1000m进行判断
			double distance = Float.parseFloat(vo.getDistance())/1000;//1000m转1km
			DecimalFormat fnum = new DecimalFormat("0.0");//保留一位小数
			holder.distanceText.setText(fnum.format(distance)+"km");
		}else{
			holder.distanceText.setText(vo.getDistance()+"m");
		}
		
		//购物车中超过0个才会显示角标,超过99显示99+
		if(FunctionPublic.str2int(vo.getShoppingcartCount()) > 0){
			holder.shoppingCartCountText.setVisibility(View.VISIBLE);
			if(FunctionPublic.str2int(vo.getShoppingcartCount()) > 99){
				holder.shoppingCartCountText.setText("99+");
			}else{
				holder.shoppingCartCountText.setText(""+vo.getShoppingcartCount());
			}

		}else{
			holder.shoppingCartCountText.setVisibility(View.GONE);
		}
		
		
		// Adding 0.0f makes the score a float, so an integral score of 4 fills the bar as 4.0 and
		// reads "4.0" in the text.
		holder.ratingBar.setRating(vo.getTotalScore()+0.0f);
		holder.scoreText.setText(""+(vo.getTotalScore()+0.0f));
		//是否免配送费
		if ("0".equals(vo.getDeliveryPrice())) {
			holder.sendPriceText.setText("免配送费");
		}else{
			holder.sendPriceText.setText("配送"+YYGYContants.moneyFlag+vo.getDeliveryPrice());
		}
		if("1".equals(vo.getIsNightDelivery())){
			holder.sendPriceText.setText("夜间配送"+YYGYContants.moneyFlag+vo.getDeliveryPrice());
		}
		// The minimum order reads 起送 followed by the currency flag and the start price, and the
		// stock time is shown in minutes, e.g. "30" becomes "30分钟".
		holder.lowestSendPriceText.setText("起送"+YYGYContants.moneyFlag+vo.getStartPrice());
		holder.sendTimeText.setText(vo.getStockTime()+"分钟");
		holder.tagNameText.setText(vo.getTagName());
		//关店预订
		if(StringUtil.isNotNull(vo.getBusinessEndTime())){//关店
			holder.tagLayout.setVisibility(View.VISIBLE);
			holder.tagLayout.setBackgroundResource(R.drawable.lab_bg_close);
			holder.tagTimeText.setText(vo.getBusinessEndTime()+"打烊");
			FunctionPublic.setTextColor(holder.tagTimeText, "FD8F33");
			holder.tagTypeText.setText("关店");
		}else if(StringUtil.isNotNull(vo.getUnBusinessReserveTime())){//预订
			holder.tagLayout.setVisibility(View.VISIBLE);
			holder.tagLayout.setBackgroundResource(R.drawable.label_bg_status);
			holder.tagTimeText.setText(vo.getUnBusinessReserveTime()+"起送");
			FunctionPublic.setTextColor(holder.tagTimeText, "00DCA8");
			holder.tagTypeText.setText("预定");
		}else{
			holder.tagLayout.setVisibility(View.GONE);
		}
		
		//上门自取
		if("1".equals(vo.getSelfTakeType())){
			holder.toDoorText.setVisibility(View.VISIBLE);
		}else{
			holder.toDoorText.setVisibility(View.GONE);
		}
		
		//是否休息
		if("1".equals(vo.getIsRest())){
			holder.resetView.setVisibility(View.VISIBLE);
			holder.restText.setVisibility(View.VISIBLE);
		}else{
			holder.resetView.setVisibility(View.GONE);
			holder.restText.setVisibility(View.GONE);
		}

		//减免、折扣、优惠券、新用户、免配送费
		if (StringUtil.isNotNull(vo.getReduce())) {
			holder.reduceLayout.setVisibility(View.VISIBLE);
			holder.reduceText.setText(""+vo.getReduce());
			promoCount++;
		}else{
			holder.reduceLayout.setVisibility(View.GONE);
		}
		if (StringUtil.isNotNull(vo.getHaveDiscount())) {
			holder.discountLayout.setVisibility(View.VISIBLE);
			holder.discountText.setText(vo.getHaveDiscount());
			promoCount++;
		}else{
			holder.discountLayout.setVisibility(View.GONE);
		}
		if (StringUtil.isNotNull(vo.getCoupon())) {
			holder.couponLayout.setVisibility(View.VISIBLE);
			holder.couponText.setText(vo.getCoupon());
			promoCount++;
		}else{
			holder.couponLayout.setVisibility(View.GONE);
		}
		if (StringUtil.isNotNull(vo.getNewUserAct())) {
			holder.newUserLayout.setVisibility(View.VISIBLE);
			holder.newUserText.setText(vo.getNewUserAct());
			promoCount ++;
		}else{
			holder.newUserLayout.setVisibility(View.GONE);
		}
		if (StringUtil.isNotNull(vo.getFreeDeliveryPrice())) {
			holder.freeDeliveryLayout.setVisibility(View.VISIBLE);
			holder.freeDeliveryText.setText(vo.getFreeDeliveryPrice());
			promoCount++;
		}else{
			holder.freeDeliveryLayout.setVisibility(View.GONE);
		}

		// This is the collapsed form: with three or more promotions only reduce and discount can
		// remain. For example, reduce, coupon and new-user (count 3) leave just the reduce line
		// until the row is expanded.
		if(promoCount>2){
			holder.couponLayout.setVisibility(View.GONE);
			holder.newUserLayout.setVisibility(View.GONE);
			holder.freeDeliveryLayout.setVisibility(View.GONE);

		}
		// The expand control is hidden only when the shop has no promotion at all.
		if(promoCount==0){
			holder.moreLayout.setVisibility(View.GONE);
		}else{
			holder.moreLayout.setVisibility(View.VISIBLE);
		}

		// Footer rule: with totalCount 20, 20 shops loaded and noticeFlag 1, only row 19 shows it.
		// While fewer than 20 are loaded, no row does.
		if(totalCount==shops.size()){
			if(position==shops.size()-1&&noticeFlag==1){
				holder.noticeLayout.setVisibility(View.VISIBLE);
			}else{
				holder.noticeLayout.setVisibility(View.GONE);
			}

		}else{
			holder.noticeLayout.setVisibility(View.GONE);

		}
		
		return convertView;
	}

	static class ProductViewHolder
	{
		TextView nameText;//店铺名称
		TextView scoreText;//评分
		TextView soldCountText;//销售月量
		TextView toDoorText;//上门自取
		TextView lowestSendPriceText;//最低起送价
		TextView sendPriceText;//配送费用
		TextView sendTimeText;//配送时间
		TextView distanceText;//距离
		TextView tagTypeText;//标签类型 关店,预定
		TextView tagTimeText;//标签时间
		TextView tagNameText;//标签内容
		TextView reduceText;//减免
		TextView couponText;//优惠券
		TextView restText;//休息中
		TextView newUserText;//新用户
		TextView freeDeliveryText;//免配送费
		TextView shoppingCartCountText;//购物车数量
		TextView discountText;//优惠折扣
		RemoteImageView logoImage;//logo
		ImageView typeImage;//类型
		ImageView moreImage;//更多
		RatingBar ratingBar;//评分
		LinearLayout tagLayout;//标签
		LinearLayout reduceLayout;//减免
		LinearLayout	discountLayout;//折扣
		LinearLayout couponLayout;//优惠券
		LinearLayout newUserLayout;//新用户
		LinearLayout freeDeliveryLayout;//免配送费
		RelativeLayout moreLayout;//更多
		View resetView;//休息中遮罩
		LinearLayout noticeLayout;
		RemoteImageView levelImage;
		FrameLayout levelFrame;
		TextView levelText;
	}
	/**
	 * Scratch counter for the row being bound. It lives on the adapter rather than in the holder,
	 * so each getView has to zero it before counting.
	 */
	int promoCount=0;

	/**
	 * Toggles one row between showing and hiding the coupon, new-user and free-delivery lines. It
	 * keeps that state in the shop object through isExpand and setExpand, and swaps the arrow
	 * image to match.
	 */
	class ExpandClickListener implements View.OnClickListener{
		TextView nameView;
		ProductViewHolder holder;
		TakeawayShopDetailVo shop;
		ImageView arrowImage;

		public ExpandClickListener(TextView nameView,ProductViewHolder holder,TakeawayShopDetailVo shop,ImageView arrowImage) {
			this.nameView = nameView;
			this.holder=holder;
			this.shop = shop;
			this.arrowImage = arrowImage;
		}
		@Override
		public void onClick(View v) {
			// Expanding reads the shop's data again, so only promotions that exist are shown. The
			// arrow then switches to the up icon.
			if(!shop.isExpand()){
				if (StringUtil.isNotNull(shop.getCoupon())) {
					holder.couponLayout.setVisibility(View.VISIBLE);
					holder.couponText.setText(shop.getCoupon());
				}else{
					holder.couponLayout.setVisibility(View.GONE);
				}
				if (StringUtil.isNotNull(shop.getNewUserAct())) {
					holder.newUserLayout.setVisibility(View.VISIBLE);
					holder.newUserText.setText(shop.getNewUserAct());
				}else{
					holder.newUserLayout.setVisibility(View.GONE);
				}
				if (StringUtil.isNotNull(shop.getFreeDeliveryPrice())) {
					holder.freeDeliveryLayout.setVisibility(View.VISIBLE);
					holder.freeDeliveryText.setText(shop.getFreeDeliveryPrice());
				}else{
					holder.freeDeliveryLayout.setVisibility(View.GONE);
				}
				shop.setExpand(true);
				arrowImage.setImageResource(R.drawable.icon_tab_up);
			}else{
				holder.couponLayout.setVisibility(View.GONE);
				holder.newUserLayout.setVisibility(View.GONE);
				holder.freeDeliveryLayout.setVisibility(View.GONE);
				arrowImage.setImageResource(R.drawable.icon_unfold);
				shop.setExpand(false);
			}


		}
	}



}
