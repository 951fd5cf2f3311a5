/*
 * Binds a list of DynProductReturnVo products into a grid with two products per row. getCount
 * turns the flat product list into a row count. getView maps row `position` to product indexes
 * position*2 and position*2+1 and fills slot 1 and slot 2 of one inflated row layout. Row views
 * are recycled through a view holder stored as the view's tag, so each bind sets the visibility,
 * text and listeners of each slot it fills. A tap on a slot opens BuyProductDetailNew with the
 * product id, and a cart-button tap goes to the inherited addCarListener with the id parsed as an
 * int.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.dyn.DynProductReturnVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.photoview.RoundTransform;
import cn.cyrenia.vertify.activity.buy.BuyProductDetailNew;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Extends TempBaseShopAdapter, which supplies the bgDrawable and addCarListener fields used here.
 * The constructor sets bgDrawable before any row can be bound.
 */
public class ShopProductFragmentNineAdapter extends TempBaseShopAdapter
{
	private Context context;
	private LayoutInflater inflater;
	private ArrayList<DynProductReturnVo> items;
	/**
	 * Products per row. getCount, the per-row slot count and the index math all read it. getView
	 * only fills slots 0 and 1, and the holder has fields for two, so another value would also
	 * need the layout and holder changed.
	 */
	private int columnCount = 2;

	
	public ShopProductFragmentNineAdapter(Context context, ArrayList<DynProductReturnVo> items)
	{
		inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		this.items = items;
		// Builds the cart-button background once from the configured top color. Every row's cart
		// buttons share this drawable, and binding puts it back after a sold-out product swapped
		// in another background.
		bgDrawable = PublicUtil.getShapeBg(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR),
				FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR),
				PublicUtil.dip2px(12), 12);
	}

	@Override
	public int getCount()
	{
		// Rounds up to whole rows of two: 5 products give (5+1)/2 = 3 rows, and 4 products give
		// (4+1)/2 = 2. A null list yields zero rows, so no row is requested.
		return items == null ? 0:(items.size()+1)/columnCount;
	}

	public Object getItem(int position)
	{
		return items.get(position);
	}
	
	
	public long getItemId(int position)
	{
		return 0;
	}


	public View getView(final int position, View convertView, ViewGroup parent)
	{
		ShopProductFragmentNineViewHolder holder;
		View view = null;
		// Views are looked up and cached only for a fresh row. A recycled convertView already
		// carries its holder as the tag.
		if(convertView == null)
		{
			// Inflated with a null root, so the XML root's layout params are not applied at
			// inflation.
			view = inflater.inflate(R.layout.shop_product_fragment_right_item_nine, null);
			holder = new ShopProductFragmentNineViewHolder();
			holder.titleText1 = (TextView) view.findViewById(R.id.shop_fragment_right_nine_item_tv_title1);
			
			holder.goodRateText1 = (TextView) view.findViewById(R.id.shop_fragment_right_nine_item_tv_goodrate1);
			holder.moneyFlagText1 = (TextView) view.findViewById(R.id.shop_fragment_right_nine_item_tv_moneyflag1);
			holder.priceText1 = (TextView) view.findViewById(R.id.shop_fragment_right_nine_item_tv_price1);
			holder.soldCountText1 = (TextView) view.findViewById(R.id.shop_fragment_right_nine_item_tv_soldcount1);
			holder.productImage1 = (ImageView) view.findViewById(R.id.shop_fragment_right_nine_item_iv1);
			holder.rootLayout1 = (LinearLayout) view.findViewById(R.id.shop_fragment_right_nine_item_ll_root1);
			holder.upMsgText1 = (TextView) view.findViewById(R.id.shop_fragment_right_nine_item_tv_upmsg1);

			holder.goodRateLabel1 = (TextView) view.findViewById(R.id.shop_fragment_right_nine_item_tv_goodratetxt);
			holder.activityImage1 = (ImageView) view.findViewById(R.id.shop_fragment_right_nine_item_iv_act);

			holder.groupCountText1 = (TextView) view.findViewById(R.id.shop_fragment_right_nine_item_tv_groupcount);
			holder.originalPriceText1 = (TextView) view.findViewById(R.id.shop_fragment_right_nine_item_tv_oriprice1);

			holder.plusLayout1 = (LinearLayout) view.findViewById(R.id.plus_ll);
			holder.plusPriceText1 = (TextView) view.findViewById(R.id.plus_price);
			holder.plusImage1 = (RemoteImageView) view.findViewById(R.id.plus_img);

			holder.soldOutLayout1= (RelativeLayout) view.findViewById(R.id.product_rel_soldOut);

			
			holder.titleText2 = (TextView) view.findViewById(R.id.shop_fragment_right_nine_item_tv_title2);
			
			holder.goodRateText2 = (TextView) view.findViewById(R.id.shop_fragment_right_nine_item_tv_goodrate2);
			holder.moneyFlagText2 = (TextView) view.findViewById(R.id.shop_fragment_right_nine_item_tv_moneyflag2);
			holder.priceText2 = (TextView) view.findViewById(R.id.shop_fragment_right_nine_item_tv_price2);
			holder.soldCountText2 = (TextView) view.findViewById(R.id.shop_fragment_right_nine_item_tv_soldcount2);
			holder.productImage2 = (ImageView) view.findViewById(R.id.shop_fragment_right_nine_item_iv2);
			holder.rootLayout2 = (LinearLayout) view.findViewById(R.id.shop_fragment_right_nine_item_ll_root2);
			holder.upMsgText2 = (TextView) view.findViewById(R.id.shop_fragment_right_nine_item_tv_upmsg2);
			// The tag holds the holder reference itself, so the fields assigned after this line
			// are still reached through getTag on reuse.
			view.setTag(holder);
			
			holder.goodRateLabel2 = (TextView) view.findViewById(R.id.shop_fragment_right_nine_item_tv_goodratetxt2);
			holder.activityImage2 = (ImageView) view.findViewById(R.id.shop_fragment_right_nine_item_iv_act2);

			holder.groupCountText2 = (TextView) view.findViewById(R.id.shop_fragment_right_nine_item_tv_groupcount2);
			holder.originalPriceText2 = (TextView) view.findViewById(R.id.shop_fragment_right_nine_item_tv_oriprice2);

			holder.plusLayout2 = (LinearLayout) view.findViewById(R.id.plus_ll2);
			holder.plusPriceText2 = (TextView) view.findViewById(R.id.plus_price2);
			holder.plusImage2 = (RemoteImageView) view.findViewById(R.id.plus_img2);
			holder.shopCarImage1 = (RemoteImageView) view.findViewById(R.id.img_shopCar);
			// Cart buttons get their icon and shared background only at inflation. Binding later
			// only swaps the background for the sold-out state.
			holder.shopCarImage1.setImageUrlRoundWithSource(R.drawable.icon_shop, 12);
			holder.shopCarImage1.setBackground(bgDrawable);

			holder.shopCarImage2 = (RemoteImageView) view.findViewById(R.id.img_shopCar2);
			holder.shopCarImage2.setImageUrlRoundWithSource(R.drawable.icon_shop, 12);
			holder.shopCarImage2.setBackground(bgDrawable);

			holder.soldOutLayout2= (RelativeLayout) view.findViewById(R.id.product_rel_soldOut2);
		}else
		{
			view = convertView;
			holder = (ShopProductFragmentNineViewHolder) convertView.getTag();
		}

		// Number of products in this row. With 5 products, row 1 gives (1+1)*2 = 4 < 5, so 2. Row
		// 2 gives 3*2 = 6, which is not < 5, so 5 - 2*2 = 1. With 4 products, row 1 gives 4 - 2 =
		// 2.
		int currentCount = 0;
		if((position+1)*columnCount<items.size()){
			currentCount = columnCount;
		}else{
			currentCount = items.size()-position*columnCount;
		}
		// INVISIBLE keeps the second slot's space in the row. The else branch is needed because a
		// recycled row may come from a row where the slot was hidden.
		if(currentCount==1){//最后一个
			holder.rootLayout2.setVisibility(View.INVISIBLE);
		}else{
			holder.rootLayout2.setVisibility(View.VISIBLE);
		}
		
		// Slots at or beyond currentCount are skipped, and a null product leaves its slot's views
		// as they were.
		for(int i=0;i<columnCount;i++){
			if(i<currentCount){
				final DynProductReturnVo product = items.get(position*columnCount+i);
				if(i == 0&&product != null){//第一条
					//如果没库存，显示已售罄
					if("0".equals(product.getProductSum())){
						holder.soldOutLayout1.setVisibility(View.VISIBLE);
						holder.shopCarImage1.setBackgroundResource(R.drawable.circle_corner_soldout4car);
					}else{
						holder.soldOutLayout1.setVisibility(View.GONE);
						holder.shopCarImage1.setBackground(bgDrawable);
					}
					holder.titleText1.setText(product.getTitle());
					// Picasso loads asynchronously into the recycled ImageView. A new into() call
					// on the same target replaces any earlier pending request for it.
					Picasso.with(context)
							.load(product.getPicUrl())
							.error(R.drawable.def_images_100)
							.placeholder(R.drawable.def_images_100)
							.fit().transform(new RoundTransform(8))
							.into(holder.productImage1);
					// These texts are set first on every bind. The group and virtual branches
					// below overwrite some of them, so this order matters.
					holder.goodRateText1.setText(product.getGoodRate()+"%");
					holder.soldCountText1.setText("售出："+product.getSoldCount());
					holder.priceText1.setText(product.getPrice()+"");
					holder.moneyFlagText1.setText(""+YYGYContants.moneyFlag);
					// Group-buy products show the result minimum price as the main price and the
					// regular price as a struck-through original price.
					if ("1".equals(product.getIsGroup())){
						holder.moneyFlagText1.setText("拼团价"+YYGYContants.moneyFlag);
						holder.groupCountText1.setVisibility(View.VISIBLE);
						holder.groupCountText1.setText(product.getGroupNum()+"人团");
						holder.priceText1.setText(product.getResultMinPrice()+"");
						//原价文本
						holder.originalPriceText1.setText(YYGYContants.moneyFlag+product.getPrice());
						holder.originalPriceText1.setVisibility(View.VISIBLE);
						holder.originalPriceText1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//原价文本为划掉的效果
					}else {
						holder.groupCountText1.setVisibility(View.GONE);
						holder.originalPriceText1.setVisibility(View.GONE);
					}
					// Every branch of the tag check below replaces this spanned title, so the
					// title that finally shows comes from that check.
					ImageSpan span = new ImageSpan(context, R.drawable.icon_new_green);
					SpannableString ss = new SpannableString(product.getTitle());
					ss.setSpan(span,0,0,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					holder.titleText1.setText(ss);
					// -1 means no self-support icon. Tags 1 to 4 pick the leading badge and pass
					// iconId as the second icon. Any other tag uses the self-support icon alone,
					// and only when iconId holds a real resource id.
					int iconId = -1;
					if ("1".equals(product.getNeedShowSelfSupportIcon())) {
						iconId = R.drawable.icon_self;
					}
					if ("1".equals(product.getTag())) {
						holder.titleText1.setText(PublicUtil.getSpanString4Icon(R.drawable.icon_new_green, iconId, product.getTitle(), 24, 13));
					}else if ("2".equals(product.getTag())) {
						holder.titleText1.setText(PublicUtil.getSpanString4Icon(R.drawable.icon_hotsell_red, iconId, product.getTitle(), 24, 13));
					}else if ("3".equals(product.getTag())) {
						holder.titleText1.setText(PublicUtil.getSpanString4Icon(R.drawable.icon_reference_yellow, iconId, product.getTitle(), 24, 13));
					}else if ("4".equals(product.getTag())) {
						holder.titleText1.setText(PublicUtil.getSpanString4Icon(R.drawable.icon_sentiment_orange, iconId, product.getTitle(), 24, 13));
					}else {
						if (iconId > 0) {
							holder.titleText1.setText(PublicUtil.getSpanString4Icon(iconId, -1, product.getTitle(), 24, 13));
						}else {
							holder.titleText1.setText(product.getTitle());
						}
					}
					// Virtual products reuse the good-rate text for the use time, shown grey, and
					// hide its label. Other products show the label with the red color, which also
					// resets a row reused from a virtual product.
					if("1".equals(product.getIsVirtual())){//如果是虚拟商品
						holder.upMsgText1.setText(""+product.getAppointmentTime());
						holder.goodRateText1.setText(""+product.getUseTime());
						holder.goodRateLabel1.setVisibility(View.GONE);
						FunctionPublic.setTextColor(holder.goodRateText1, "999999");
						holder.upMsgText1.setVisibility(View.VISIBLE);
					}else{
						holder.goodRateLabel1.setVisibility(View.VISIBLE);
						holder.upMsgText1.setVisibility(View.GONE);
						FunctionPublic.setTextColor(holder.goodRateText1, "FF5A49");
					}
					// Activity types 1 to 3 choose a badge background. Any other value hides the
					// badge.
					if(product.getActivityType() ==1){//折扣
						holder.activityImage1.setVisibility(View.VISIBLE);
						holder.activityImage1.setBackgroundResource(R.drawable.icon_discount_blue);
					}else if(product.getActivityType() ==2){
						holder.activityImage1.setVisibility(View.VISIBLE);
						holder.activityImage1.setBackgroundResource(R.drawable.icon_sale_red);
					}else if(product.getActivityType() ==3){
						holder.activityImage1.setVisibility(View.VISIBLE);
						holder.activityImage1.setBackgroundResource(R.drawable.icon_coupon_yellow);
					}else{
						holder.activityImage1.setVisibility(View.GONE);
					}
					// A new listener is set on every bind, so the captured product matches the
					// current row after recycling.
					holder.rootLayout1.setOnClickListener(new OnClickListener()
					{
						public void onClick(View v)
						{
							Intent itProduct = new Intent(context, BuyProductDetailNew.class);
							itProduct.putExtra("id", product.getId());
							context.startActivity(itProduct);
						}
					});

					//PLUS会员价
					if ("1".equals(product.getIsPlus())) {
						// Only products flagged "1" show the member price and its tag image. Other
						// products hide the area with INVISIBLE, which keeps its space.
						holder.plusLayout1.setVisibility(View.VISIBLE);
						holder.plusPriceText1.setText(YYGYContants.moneyFlag+product.getPlusPrice());
						holder.plusImage1.setImageUrl(product.getPriceTagUrl());
					}else {
						holder.plusLayout1.setVisibility(View.INVISIBLE);
					}

					//如果是拼团商品或虚拟商品,购物车按钮点击无响应
					if ("1".equals(product.getIsGroup())||"1".equals(product.getIsVirtual())){
						// For group or virtual products the button is made non-clickable.
						// Otherwise a listener for this product is set.
						holder.shopCarImage1.setClickable(false);
					}else {
						//加入购物车按钮
						holder.shopCarImage1.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								if (addCarListener!=null){
									// Integer.parseInt throws NumberFormatException unless the id
									// is a plain integer string. With no listener set, the tap
									// does nothing.
									addCarListener.onAddCarBtnClick(Integer.parseInt(product.getId()));
								}
							}
						});
					}

					
				}else if(i == 1&& product != null){//第二条
					//如果没库存，显示已售罄
					if("0".equals(product.getProductSum())){
						// The second slot repeats the first slot's binding rules on the *2 views,
						// with two differences. The spanned-title step is absent, and a hidden
						// activity badge also gets the transport image.
						holder.soldOutLayout2.setVisibility(View.VISIBLE);
						holder.shopCarImage2.setBackgroundResource(R.drawable.circle_corner_soldout4car);
					}else{
						holder.soldOutLayout2.setVisibility(View.GONE);
						holder.shopCarImage2.setBackground(bgDrawable);
					}
					
					holder.titleText2.setText(product.getTitle());
					Picasso.with(context)
							.load(product.getPicUrl())
							.error(R.drawable.def_images_100)
							.placeholder(R.drawable.def_images_100)
							.fit().transform(new RoundTransform(8))
							.into(holder.productImage2);

					holder.goodRateText2.setText(product.getGoodRate()+"%");
					holder.soldCountText2.setText("售出："+product.getSoldCount());
					holder.priceText2.setText(product.getPrice()+"");
					holder.moneyFlagText2.setText(""+YYGYContants.moneyFlag);
					if ("1".equals(product.getIsGroup())){
						holder.moneyFlagText2.setText("拼团价"+YYGYContants.moneyFlag);
						holder.groupCountText2.setVisibility(View.VISIBLE);
						holder.groupCountText2.setText(product.getGroupNum()+"人团");
						holder.priceText2.setText(product.getResultMinPrice()+"");
						//原价文本
						holder.originalPriceText2.setText(YYGYContants.moneyFlag+product.getPrice());
						holder.originalPriceText2.setVisibility(View.VISIBLE);
						holder.originalPriceText2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//原价文本为划掉的效果
					}else {
						holder.groupCountText2.setVisibility(View.GONE);
						holder.originalPriceText2.setVisibility(View.GONE);
					}
					int iconId = -1;
					if ("1".equals(product.getNeedShowSelfSupportIcon())) {
						iconId = R.drawable.icon_self;
					}
					if ("1".equals(product.getTag())) {
						holder.titleText2.setText(PublicUtil.getSpanString4Icon(R.drawable.icon_new_green, iconId, product.getTitle(), 24, 13));
					}else if ("2".equals(product.getTag())) {
						holder.titleText2.setText(PublicUtil.getSpanString4Icon(R.drawable.icon_hotsell_red, iconId, product.getTitle(), 24, 13));
					}else if ("3".equals(product.getTag())) {
						holder.titleText2.setText(PublicUtil.getSpanString4Icon(R.drawable.icon_reference_yellow, iconId, product.getTitle(), 24, 13));
					}else if ("4".equals(product.getTag())) {
						holder.titleText2.setText(PublicUtil.getSpanString4Icon(R.drawable.icon_sentiment_orange, iconId, product.getTitle(), 24, 13));
					}else {
						if (iconId > 0) {
							holder.titleText2.setText(PublicUtil.getSpanString4Icon(iconId, -1, product.getTitle(), 24, 13));
						}else {
							holder.titleText2.setText(product.getTitle());
						}
					}
					if("1".equals(product.getIsVirtual())){//如果是虚拟商品
						holder.upMsgText2.setText(""+product.getAppointmentTime());
						holder.goodRateText2.setText(""+product.getUseTime());
						holder.goodRateLabel2.setVisibility(View.GONE);
						FunctionPublic.setTextColor(holder.goodRateText2, "999999");
						holder.upMsgText2.setVisibility(View.VISIBLE);
					}else{
						holder.goodRateLabel2.setVisibility(View.VISIBLE);
						holder.upMsgText2.setVisibility(View.GONE);
						FunctionPublic.setTextColor(holder.goodRateText2, "FF5A49");
					}
					
					if(product.getActivityType() ==1){
						holder.activityImage2.setVisibility(View.VISIBLE);
						holder.activityImage2.setBackgroundResource(R.drawable.icon_discount_blue);
					}else if(product.getActivityType() ==2){
						holder.activityImage2.setVisibility(View.VISIBLE);
						holder.activityImage2.setBackgroundResource(R.drawable.icon_sale_red);
					}else if(product.getActivityType() ==3){
						holder.activityImage2.setVisibility(View.VISIBLE);
						holder.activityImage2.setBackgroundResource(R.drawable.icon_coupon_yellow);
					}else{
						holder.activityImage2.setVisibility(View.GONE);
						holder.activityImage2.setImageResource(R.drawable.transport);
					}

					holder.rootLayout2.setOnClickListener(new OnClickListener()
					{
						public void onClick(View v)
						{
							Intent itProduct = new Intent(context, BuyProductDetailNew.class);
							itProduct.putExtra("id", product.getId());
							context.startActivity(itProduct);
						}
					});

					//PLUS会员价
					if ("1".equals(product.getIsPlus())) {
						holder.plusLayout2.setVisibility(View.VISIBLE);
						holder.plusPriceText2.setText(YYGYContants.moneyFlag+product.getPlusPrice());
						holder.plusImage2.setImageUrl(product.getPriceTagUrl());
					}else {
						holder.plusLayout2.setVisibility(View.INVISIBLE);
					}

					//如果是拼团商品或虚拟商品,购物车按钮点击无响应
					if ("1".equals(product.getIsGroup())||"1".equals(product.getIsVirtual())){
						holder.shopCarImage2.setClickable(false);
					}else {
						//加入购物车按钮
						holder.shopCarImage2.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								if (addCarListener!=null){
									addCarListener.onAddCarBtnClick(Integer.parseInt(product.getId()));
								}
							}
						});
					}

				}
			}
		}
		
		
		return view;
	}
	
	/**
	 * Holds the views of both slots of one row. Suffix 1 is the row's first product and suffix 2
	 * its second.
	 */
	static class ShopProductFragmentNineViewHolder
	{
		TextView titleText1;
		TextView goodRateText1;
		TextView soldCountText1;
		TextView moneyFlagText1;
		TextView priceText1;
		ImageView productImage1;
		ImageView activityImage1;
		LinearLayout rootLayout1;
		TextView upMsgText1;
		TextView goodRateLabel1;
		TextView groupCountText1;
		TextView originalPriceText1;
		LinearLayout plusLayout1;
		TextView plusPriceText1;
		RemoteImageView plusImage1;
		RemoteImageView shopCarImage1;
		RelativeLayout soldOutLayout1;
		
		TextView titleText2;
		TextView goodRateText2;
		TextView soldCountText2;
		TextView moneyFlagText2;
		TextView priceText2;
		ImageView productImage2;
		ImageView activityImage2;
		LinearLayout rootLayout2;
		TextView upMsgText2;
		
		TextView goodRateLabel2;
		TextView groupCountText2;
		TextView originalPriceText2;
		LinearLayout plusLayout2;
		TextView plusPriceText2;
		RemoteImageView plusImage2;
		RemoteImageView shopCarImage2;
		RelativeLayout soldOutLayout2;
	}
}
