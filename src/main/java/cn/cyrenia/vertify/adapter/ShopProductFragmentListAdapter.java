/*
 * Binds product value objects to list-style rows in the shop product page, with a holder caching
 * each row's child views. Each bind sets again the picture, sold-out overlay, plus price,
 * group-buy pricing, self-support title icon, a separate tag image, virtual-goods display,
 * activity badge and click handlers. Row taps start the product detail activity with the product
 * id. Cart taps pass the parsed id to the inherited addCarListener. The shared cart background is
 * built once in the constructor and restored whenever a product is in stock.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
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
import cn.cyrenia.vertify.activity.buy.BuyProductDetailNew;

import java.util.ArrayList;

/**
 * 商城 商品页   列表页 适配器
 * 
 */
public class ShopProductFragmentListAdapter extends TempBaseShopAdapter{
	
	/**
	 * Kept as passed in. Null gives zero rows in getCount, but getItem and getView index it
	 * without a check.
	 */
	private ArrayList<DynProductReturnVo> products;
	private LayoutInflater inflater;
	private Context context;

	public ShopProductFragmentListAdapter(Context context, ArrayList<DynProductReturnVo> products) {
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		this.products = products;

		// Called with the application's top color twice and 12 dip in pixels. This one drawable
		// backs every in-stock row's cart icon.
		bgDrawable = PublicUtil.getShapeBg(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR), FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR), PublicUtil.dip2px(12), 12);
	}

	@Override
	public int getCount() {
		return products == null ? 0 : products.size();
	}

	@Override
	public Object getItem(int position) {
		return products.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Returns 0 for every position.
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ListItemViewHolder viewHolder;
		// Views are looked up once per inflated row. Recycled rows reuse the holder from the tag,
		// so each conditional setting below has a matching reset.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.shop_product_fragment_right_item_list, null);
			viewHolder = new ListItemViewHolder();
			viewHolder.title = (TextView)convertView.findViewById(R.id.shop_fragment_right_list_item_tv_title);
			viewHolder.goodRate = (TextView)convertView.findViewById(R.id.shop_fragment_right_list_item_tv_goodrate);
			viewHolder.moneyFlag = (TextView)convertView.findViewById(R.id.shop_fragment_right_list_item_tv_moneyflag);
			viewHolder.price = (TextView)convertView.findViewById(R.id.shop_fragment_right_list_item_tv_price);
			viewHolder.soldCount = (TextView)convertView.findViewById(R.id.shop_fragment_right_list_item_tv_soldcount);
			viewHolder.picture = (ImageView)convertView.findViewById(R.id.shop_fragment_right_list_item_iv);
			viewHolder.tagImage = (ImageView)convertView.findViewById(R.id.shop_fragment_right_list_item_iv_tag);
			viewHolder.goodRateText = (TextView)convertView.findViewById(R.id.shop_fragment_right_list_item_tv_goodratetxt);
			viewHolder.rootLayout = (LinearLayout)convertView.findViewById(R.id.shop_fragment_right_list_item_ll_root);
			viewHolder.actImage = (ImageView) convertView.findViewById(R.id.shop_fragment_right_list_item_iv_act);
	        viewHolder.groupCount = (TextView)convertView.findViewById(R.id.shop_fragment_right_list_item_tv_groupcount);
	        viewHolder.oriPrice = (TextView)convertView.findViewById(R.id.shop_fragment_right_list_item_tv_oriprice);
			viewHolder.plusLayout = (LinearLayout)convertView.findViewById(R.id.plus_ll);
			viewHolder.plusPrice = (TextView) convertView.findViewById(R.id.plus_price);
			viewHolder.plusImage = (RemoteImageView) convertView.findViewById(R.id.plus_img);
			viewHolder.soldOutLayout = convertView.findViewById(R.id.product_rel_soldOut);
			viewHolder.cartImage = convertView.findViewById(R.id.img_shopCar);
			// The cart image is set at inflation only, since recycled rows keep it.
			viewHolder.cartImage.setImageUrlRoundWithSource(R.drawable.icon_shop,12);
			viewHolder.cartImage.setBackground(bgDrawable);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ListItemViewHolder) convertView.getTag();
		}


		// The picture is loaded on every bind, so a recycled row shows the current product's
		// image.
		FunctionPublic.setImageUrl(context, viewHolder.picture, products.get(position).getPicUrl(), false, 8);

		// Only the string "0" marks sold out. In-stock rows must get bgDrawable back because the
		// view may come from a sold-out row.
		if ("0".equals(products.get(position).getProductSum())) {
			viewHolder.soldOutLayout.setVisibility(View.VISIBLE);
			viewHolder.cartImage.setBackgroundResource(R.drawable.circle_corner_soldout4car);
		} else {
			viewHolder.soldOutLayout.setVisibility(View.GONE);
			viewHolder.cartImage.setBackground(bgDrawable);
		}

		if ("1".equals(products.get(position).getIsPlus())) {
			viewHolder.plusLayout.setVisibility(View.VISIBLE);
			viewHolder.plusPrice.setText(YYGYContants.moneyFlag + products.get(position).getPlusPrice());
			viewHolder.plusImage.setImageUrl(products.get(position).getPriceTagUrl());
		} else {
			viewHolder.plusLayout.setVisibility(View.GONE);
		}

		viewHolder.goodRate.setText(products.get(position).getGoodRate() + "%");
		viewHolder.soldCount.setText("售出：" + products.get(position).getSoldCount());
		viewHolder.price.setText("" + products.get(position).getPrice()); 
		viewHolder.moneyFlag.setText("" + YYGYContants.moneyFlag);
		// Group-buy rows replace the plain price. For a group number of 5 and a minimum price of
		// 9.9, the texts become "拼团价" plus the money flag, "5人团" and 9.9, with the normal price,
		// prefixed by the money flag, struck through.
		if ("1".equals(products.get(position).getIsGroup())) {
			viewHolder.moneyFlag.setText("拼团价" + YYGYContants.moneyFlag);
			viewHolder.groupCount.setVisibility(View.VISIBLE);
			viewHolder.groupCount.setText(products.get(position).getGroupNum()+"人团");
			viewHolder.price.setText(""+products.get(position).getResultMinPrice());
			viewHolder.oriPrice.setText(YYGYContants.moneyFlag + products.get(position).getPrice());
			viewHolder.oriPrice.setVisibility(View.VISIBLE);
			viewHolder.oriPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		}else {
			viewHolder.groupCount.setVisibility(View.GONE);
			viewHolder.oriPrice.setVisibility(View.GONE);
		}

		//设置是否显示自营图标
		int imgRes = "1".equals(products.get(position).getNeedShowSelfSupportIcon()) ? R.drawable.icon_self : -1; //自营图标
		// Android resource ids are positive, so imgRes > 0 means the self-support icon is wanted
		// and -1 means plain text.
		if (imgRes > 0) { //自营标识
			viewHolder.title.setText(PublicUtil.getSpanString4Icon(imgRes, -1, products.get(position).getTitle(), 24, 13));
		}else {
			viewHolder.title.setText(products.get(position).getTitle());
		}

		// Tags 1 to 4 each pick an icon for the separate tag image. Any other value hides it.
		if ("1".equals(products.get(position).getTag())){
			viewHolder.tagImage.setVisibility(View.VISIBLE);
			viewHolder.tagImage.setImageResource(R.drawable.icon_new_green);
		}else if ("3".equals(products.get(position).getTag())){
			viewHolder.tagImage.setVisibility(View.VISIBLE);
			viewHolder.tagImage.setImageResource(R.drawable.icon_reference_yellow);
		} else if ("2".equals(products.get(position).getTag())){
			viewHolder.tagImage.setVisibility(View.VISIBLE);
			viewHolder.tagImage.setImageResource(R.drawable.icon_hotsell_red);
		}
		else if ("4".equals(products.get(position).getTag())){
			viewHolder.tagImage.setVisibility(View.VISIBLE);
			viewHolder.tagImage.setImageResource(R.drawable.icon_sentiment_orange);
		}
		else{
			viewHolder.tagImage.setVisibility(View.GONE);
		}

		//虚拟商品显示使用时间
		if ("1".equals(products.get(position).getIsVirtual())) {
			// For virtual goods the rate view shows useTime in grey and its caption is hidden.
			// Other rows restore the caption and the FF5A49 color, which a recycled virtual row
			// would otherwise keep.
			viewHolder.goodRate.setText(""+products.get(position).getUseTime());
			viewHolder.goodRateText.setVisibility(View.GONE);
			FunctionPublic.setTextColor(viewHolder.goodRate, "999999");
		}else {
			viewHolder.goodRateText.setVisibility(View.VISIBLE);
			FunctionPublic.setTextColor(viewHolder.goodRate, "FF5A49");
		}

		//1折扣（蓝）；2打折（红）；3优惠券（黄）；
		if (products.get(position).getActivityType()==1) {
			// The badge is set as a background resource. The else branch only hides the view.
			viewHolder.actImage.setVisibility(View.VISIBLE);
			viewHolder.actImage.setBackgroundResource(R.drawable.icon_discount_blue);
		}else if (products.get(position).getActivityType()==2) {
			viewHolder.actImage.setVisibility(View.VISIBLE);
			viewHolder.actImage.setBackgroundResource(R.drawable.icon_sale_red);
		}else if (products.get(position).getActivityType()==3) {
			viewHolder.actImage.setVisibility(View.VISIBLE);
			viewHolder.actImage.setBackgroundResource(R.drawable.icon_coupon_yellow);
		}else {
			viewHolder.actImage.setVisibility(View.GONE);
		}

		// The listener captures the final position, so a tap opens the product this row is bound
		// to.
		viewHolder.rootLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent it = new Intent(context,BuyProductDetailNew.class);
				it.putExtra("id", products.get(position).getId());
				context.startActivity(it);
			}
		});

		// Group-buy and virtual rows keep the cart icon visible but mark it not clickable.
		if ("1".equals(products.get(position).getIsGroup()) || "1".equals(products.get(position).getIsVirtual())){
			viewHolder.cartImage.setClickable(false);
		}else {
			viewHolder.cartImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (addCarListener != null) {
						// Integer.parseInt throws if the id is not a decimal integer. Nothing
						// happens when no listener is set.
						addCarListener.onAddCarBtnClick(Integer.parseInt(products.get(position).getId()));
					}
				}
			});
		}
		
		return convertView;
	}
	
	/**
	 * Holds the row's child views. The fields are set once at inflation and read on every bind.
	 */
	static class ListItemViewHolder {
		TextView title;
		TextView goodRate;
		TextView soldCount;
		TextView moneyFlag;
		TextView price;
		ImageView picture;
		ImageView tagImage;
		ImageView actImage;
		TextView goodRateText;
		LinearLayout rootLayout;
        TextView groupCount;
        TextView oriPrice;
		LinearLayout plusLayout;
		TextView plusPrice;
		RemoteImageView plusImage;

		RemoteImageView cartImage;
		RelativeLayout soldOutLayout;
	}

}
