/*
 * Renders takeaway product rows for a list view from a list of product objects, filling image,
 * name, price, discount, tags, hot level, sale-time or sold-out state, purchase limit and a
 * plus-price badge. getView inflates a row once, caches its child views in a holder, applies the
 * theme colour and text sizes, then on every call resets and refills the row from the product at
 * that position. Taps on add, reduce, image, detail area, spec chooser and the message strip are
 * forwarded to the ProductItemClickListener set from outside. configurePinnedHeader writes the
 * category name of the product at a position into a TextView header.
 */
package cn.cyrenia.mcd.widget.PinnedHeaderListView;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.takeaway.TakeawayProductVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.take_away.ProductItemClickListener;
import cn.cyrenia.vertify.base.ClientPersionInfo;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class PinnedAdapter2 extends BaseAdapter{
	private Context context;
	private ArrayList<TakeawayProductVo> products;
	private ProductItemClickListener itemClickListener;// 商品操作回调
	private ClientPersionInfo clientInfo;
	/**
	 * Only compared against "1" in the add-button handler; when it equals "1", that handler never
	 * reveals the reduce button and count.
	 */
	private String shopStatus;
	/**
	 * Only the value 1 selects the second plus-price layout; the first constructor leaves it at 0,
	 * so rows use the default layout.
	 */
	private int displayMode;
	/**
	 * Precondition: every click handler calls this listener directly, so it must be set before any
	 * row can be tapped.
	 */
	public void setProductItemClickListener(ProductItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	public PinnedAdapter2(Context context,ImageView iv, RelativeLayout rl,ArrayList<TakeawayProductVo> products,String shopStatus,boolean f){
		this.context=context;
		this.products=products;		
		this.shopStatus=shopStatus;
		// Created once per adapter; the add handler asks it for the user id at click time, so
		// login state is read fresh on every tap.
		clientInfo = new ClientPersionInfo(context);
	}

	/**
	 * 新版外卖
	 * @param context
	 * @param iv
	 * @param rl
	 * @param products
	 * @param shopStatus
	 * @param f
	 * @param displayMode：价格标识显示方式，1时使用第二套加价布局
	 */
	public PinnedAdapter2(Context context,ImageView iv, RelativeLayout rl,ArrayList<TakeawayProductVo> products,String shopStatus,boolean f, int displayMode){
		this.context=context;
		this.products=products;
		this.shopStatus=shopStatus;
		this.displayMode = displayMode;
		clientInfo = new ClientPersionInfo(context);
	}
	
	public int getCount() {
		// A null list yields zero rows, so getView and getItem are never reached for it by the
		// list view.
		return products==null?0:products.size();
	}

	public Object getItem(int position) {
		return products.get(position);
	}

	public long getItemId(int position) {
		// Every row reports id 0, so callers cannot tell rows apart by id.
		return 0;
	}

	/**
	 * Each call rebinds every view from scratch, because a recycled row still carries the
	 * visibility, text and listeners of whichever product it showed before.
	 */
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder=null ;
		if(convertView == null){
			// Inflated with no parent, so the list view attaches the row itself.
			convertView=View.inflate(context, R.layout.takeaway_shop_fragment_right_list2, null);
			holder=new ViewHolder();
			holder.rootLayout=(LinearLayout)convertView.findViewById(R.id.takeaway_shop_fragment_rightlist_item_rel_root);
			holder.msgRootLayout=(LinearLayout)convertView.findViewById(R.id.takeaway_shop_fragment_rightlist_item_ll_msg_root);
			
			holder.headView=(ImageView)convertView.findViewById(R.id.takeaway_shop_fragment_rightlist_item_iv_head);
			holder.titleView=(TextView)convertView.findViewById(R.id.takeaway_shop_fragment_rightlist_item_tv_title);
			holder.countView=(TextView)convertView.findViewById(R.id.takeaway_shop_fragment_rightlist_item_tv_count);
			holder.addView=(ImageView)convertView.findViewById(R.id.takeaway_shop_fragment_rightlist_item_iv_add);
			holder.reduceView=(ImageView)convertView.findViewById(R.id.takeaway_shop_fragment_rightlist_item_iv_reduce);
			
			holder.soldCountView = (TextView) convertView.findViewById(R.id.takeaway_product_item_tv_soldcount);//月售数量
			holder.likeView = (TextView) convertView.findViewById(R.id.takeaway_product_item_tv_like);//点赞数
			holder.priceView= (TextView) convertView.findViewById(R.id.takeaway_product_item_tv_price);//价格
			holder.originalPriceView = (TextView) convertView.findViewById(R.id.takeaway_product_item_tv_originalprice);//原价
			holder.discountView = (TextView) convertView.findViewById(R.id.takeaway_product_item_tv_discount);//折扣
			holder.discountLayout = (LinearLayout) convertView.findViewById(R.id.takeaway_product_item_ll_discount);//折扣layout
			
			holder.contentView=(TextView)convertView.findViewById(R.id.takeaway_shop_fragment_rightlist_item_tv_content);
			
			holder.hotView= (ImageView) convertView.findViewById(R.id.takeaway_product_item_iv_hot);
			holder.hotView2= (ImageView) convertView.findViewById(R.id.takeaway_product_item_iv_hot2);
			holder.hotView3= (ImageView) convertView.findViewById(R.id.takeaway_product_item_iv_hot3);
			holder.plusLayout = (LinearLayout) convertView.findViewById(R.id.plus_ll);
			holder.plusPrice = (TextView) convertView.findViewById(R.id.plus_price);
			holder.plusImage = (RemoteImageView) convertView.findViewById(R.id.plus_img);


			holder.limitCountView=(TextView)convertView.findViewById(R.id.takeaway_product_item1_tv_limitCount);
			holder.plusLayout2 = (LinearLayout) convertView.findViewById(R.id.plus_ll2);
			holder.plusPrice2 = (TextView) convertView.findViewById(R.id.plus_price2);
			holder.plusImage2 = (RemoteImageView) convertView.findViewById(R.id.plus_img2);

			holder.msgTextLayout=(LinearLayout)convertView.findViewById(R.id.takeaway_shop_fragment_rightlist_item_ll_tv_msg);
			holder.msgView=(TextView)convertView.findViewById(R.id.takeaway_shop_fragment_rightlist_item_tv_msg);
			holder.msgIconView=(ImageView)convertView.findViewById(R.id.takeaway_shop_fragment_rightlist_item_iv_msg);
			holder.addLayout=(LinearLayout)convertView.findViewById(R.id.takeaway_shop_fragment_rightlist_item_ll_add);
			
			holder.chooseRegularView=(TextView)convertView.findViewById(R.id.takeaway_shop_fragment_rightlist_item_tv_choseregular);
			holder.tagView=(ImageView)convertView.findViewById(R.id.takeaway_shop_fragment_rightlist_item_iv_tag);
			
			holder.chooseRegularLayout=(FrameLayout)convertView.findViewById(R.id.takeaway_shop_fragment_rightlist_item_fl_choseregular);
			holder.regularCountView=(TextView)convertView.findViewById(R.id.takeaway_productlist_fl_tv_regularcount);
			/** ------------------------- 设置统一颜色 -------------------**/
			FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,holder.addView);
			FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,holder.reduceView);
			((GradientDrawable) holder.chooseRegularView.getBackground()).setColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR)); // 设置图形填充色

			// Stored so that a recycled view recovers the same holder without repeating the
			// findViewById calls.
			convertView.setTag(holder);
			FunctionPublic.setTextSize(holder.titleView, "14");
			FunctionPublic.setTextSize(holder.contentView, "12");
			FunctionPublic.setTextSize(holder.soldCountView, "10");
			FunctionPublic.setTextSize(holder.priceView, "13");
			
			FunctionPublic.setTextSize(holder.msgView, "13");
			FunctionPublic.setTextSize(holder.plusPrice, "12");
			FunctionPublic.setTextSize(holder.plusPrice2, "12");
		}else{
			holder=(ViewHolder)convertView.getTag();
		}
		/**设置视图填充值*/
		//商品图片
		String prePicUrl = products.get(position).getPrePicUrl();
		// A blank or whitespace URL is passed as null, so Picasso shows the default image rather
		// than issuing a request; fit() waits until the view has been measured.
		Picasso.with(context).load(prePicUrl == null || prePicUrl.trim().length() == 0 ? null : prePicUrl).error(R.drawable.def_images_100).placeholder(R.drawable.def_images_100).fit().centerCrop().into(holder.headView);
		holder.titleView.setText(products.get(position).getProductName()+"");
		// Reduce and count start hidden; the cart-count block below shows them again when the
		// product is already in the cart.
		holder.reduceView.setVisibility(View.GONE);
		holder.countView.setVisibility(View.GONE);
		// The row's own reduce and count views ride on the add button as tags, so the handler can
		// reach them through v.
		holder.addView.setTag(R.id.tag_first, holder.reduceView);
		holder.addView.setTag(R.id.tag_second, holder.countView);
		
		//加号按钮监听
		holder.addView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				itemClickListener.onAddClick(position,(ImageView)v);//加号监听
				// Example: cart count 2 and stock "5" give 2 < 5, so while shopStatus is not "1"
				// the reduce button and count are shown or hidden depending on login.
				if (products.get(position).getShopCartCount()<FunctionPublic.str2int(products.get(position).getStock()) && !"1".equals(shopStatus)) {//未达库存且未打烊
					// A non-null user id is treated as logged in; without it the reduce and count
					// stay hidden.
					if (clientInfo.getUserId() != null) {//是否登录
						((ImageView) v.getTag(R.id.tag_first)).setVisibility(View.VISIBLE);
						((TextView) v.getTag(R.id.tag_second)).setVisibility(View.VISIBLE);
					}else {
						((ImageView) v.getTag(R.id.tag_first)).setVisibility(View.GONE);
						((TextView) v.getTag(R.id.tag_second)).setVisibility(View.GONE);
					}
				}
			}
		});
		holder.reduceView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				itemClickListener.onDelClick(position);
			}
		});

		// The text area and the product image open the same detail, keyed by product id and shop
		// id.
		holder.msgRootLayout.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				itemClickListener.onItemClick(products.get(position).getProductId(),products.get(position).getShopId());
			}
		});
		holder.headView.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				itemClickListener.onItemClick(products.get(position).getProductId(),products.get(position).getShopId());
			}
		});
		if (StringUtil.isNotNull(products.get(position).getMainPara())) {//商品详情显示
			holder.contentView.setVisibility(View.VISIBLE);
			holder.contentView.setText(products.get(position).getMainPara());
		}else {
			// INVISIBLE rather than GONE keeps the description's space, so rows without text keep
			// the same height.
			holder.contentView.setVisibility(View.INVISIBLE);
		}
		
		//折扣显示
		if (StringUtil.isNotNull(products.get(position).getDiscount())) {
			holder.discountLayout.setVisibility(View.VISIBLE);
			// Example: discount "8.5" is shown as "8.5折".
			holder.discountView.setText(products.get(position).getDiscount()+"折");
		}else {
			holder.discountLayout.setVisibility(View.GONE);
		}
		// A discount of exactly "10" first becomes visible above and is then hidden here; any
		// other non-empty value stays visible.
		if ("10".equals(products.get(position).getDiscount())) {//折扣等于10不显示
			holder.discountLayout.setVisibility(View.GONE);
		}
		//赞数显示
		holder.likeView.setText("赞"+products.get(position).getLikeCount());
		//设置现价
		holder.priceView.setText(YYGYContants.moneyFlag+products.get(position).getPrice()+"");
		//设置原价
		if (!"0".equals(products.get(position).getOriginalPrice())) {
			holder.originalPriceView.setText(YYGYContants.moneyFlag+products.get(position).getOriginalPrice());
			holder.originalPriceView.setVisibility(View.VISIBLE);
			holder.originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线
		}else {
			holder.originalPriceView.setVisibility(View.GONE);
		}
		//添加商品显示
		if (products.get(position).getShopCartCount()>0) {//如果有已添加商品
			holder.addLayout.setVisibility(View.VISIBLE);
			holder.countView.setText(products.get(position).getShopCartCount()+"");
			holder.regularCountView.setText(products.get(position).getShopCartCount()+"");
			holder.regularCountView.setVisibility(View.VISIBLE);;
			holder.countView.setVisibility(View.VISIBLE);
			holder.reduceView.setVisibility(View.VISIBLE);
		}else {
			holder.addLayout.setVisibility(View.VISIBLE);
			holder.countView.setVisibility(View.GONE);
			holder.regularCountView.setVisibility(View.GONE);
			holder.reduceView.setVisibility(View.GONE);
		}
		// Example: cart count 3 and stock "3" give a grey add icon on white with no click
		// listener; the count != 0 check keeps a zero cart from matching a stock that parses to 0.
		if (products.get(position).getShopCartCount()==FunctionPublic.str2int(products.get(position).getStock()) && products.get(position).getShopCartCount()!=0 && StringUtil.isNotNull(products.get(position).getStock())) {//添加数量与库存相等
			holder.addView.setImageResource(R.drawable.icon_takeaway_add_gray);
			FunctionPublic.setBackgroundColor("ffffff",holder.addView);
			holder.addView.setOnClickListener(null);
		}else {
			holder.addView.setImageResource(R.drawable.icon_add_syscolor);
			FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,holder.addView);
		}
		
		//添加标识
		if ("1".equals(products.get(position).getMarkType())) {
			holder.tagView.setImageResource(R.drawable.icon_newproduct);
			holder.tagView.setVisibility(View.VISIBLE);
		}else if ("2".equals(products.get(position).getMarkType())) {
			holder.tagView.setImageResource(R.drawable.icon_important);
			holder.tagView.setVisibility(View.VISIBLE);
		}else if ("3".equals(products.get(position).getMarkType())) {
			holder.tagView.setImageResource(R.drawable.icon_bossrecommand);
			holder.tagView.setVisibility(View.VISIBLE);
		}else if ("4".equals(products.get(position).getMarkType())) {
			holder.tagView.setImageResource(R.drawable.icon_peoplelike);
			holder.tagView.setVisibility(View.VISIBLE);
		}else {
			holder.tagView.setVisibility(View.INVISIBLE);
		}
		//月售数量
		holder.soldCountView.setText("月售"+products.get(position).getTotalMonthSale());
		// The hot level sets how many flame icons show: "1" shows one, "2" two, "3" all three; any
		// other value hides them all.
		if ("1".equals(products.get(position).getHotLevel())) {//hot
			holder.hotView.setVisibility(View.VISIBLE);
			holder.hotView2.setVisibility(View.GONE);
			holder.hotView3.setVisibility(View.GONE);
		}else if ("2".equals(products.get(position).getHotLevel())) {//hot two
			holder.hotView.setVisibility(View.VISIBLE);
			holder.hotView2.setVisibility(View.VISIBLE);
			holder.hotView3.setVisibility(View.GONE);
		}else if ("3".equals(products.get(position).getHotLevel())) {//hot three
			holder.hotView.setVisibility(View.VISIBLE);
			holder.hotView2.setVisibility(View.VISIBLE);
			holder.hotView3.setVisibility(View.VISIBLE);
		}else {//no hot
			holder.hotView.setVisibility(View.GONE);
			holder.hotView2.setVisibility(View.GONE);
			holder.hotView3.setVisibility(View.GONE);
		}
		
		// Products with specifications swap the add controls for the spec chooser, and the price
		// gains the suffix "起", e.g. price "12" becomes moneyFlag + "12起".
		if ("1".equals(products.get(position).getHaveStandard())) {//选择规格
			//设置现价
			holder.addLayout.setVisibility(View.GONE);
			
			holder.chooseRegularView.setVisibility(View.VISIBLE);
			holder.chooseRegularLayout.setVisibility(View.VISIBLE);
			holder.msgTextLayout.setVisibility(View.GONE);
			
			holder.priceView.setText(YYGYContants.moneyFlag+products.get(position).getPrice()+"起");
			
			holder.chooseRegularView.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					itemClickListener.onRegularClick(position);
					
				}
			});
		}else {
			holder.addLayout.setVisibility(View.VISIBLE);
			
			holder.chooseRegularView.setVisibility(View.GONE);
			holder.chooseRegularLayout.setVisibility(View.GONE);
			
			holder.msgTextLayout.setVisibility(View.VISIBLE);
		}
		//["0"不可售时间1可售时间]
		if ("0".equals(products.get(position).getIsSoldTime())) {//不可售时间
			holder.addLayout.setVisibility(View.GONE);
			holder.chooseRegularView.setVisibility(View.GONE);
			holder.chooseRegularLayout.setVisibility(View.GONE);
			
			holder.msgTextLayout.setVisibility(View.VISIBLE);
			holder.msgView.setText(" 非可售时间");
			holder.msgIconView.setVisibility(View.VISIBLE);
			holder.msgTextLayout.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					itemClickListener.onPopClick(position);
					
				}
			});
		}else {
			// Sold out shows the notice without an icon; the strip's listener is cleared so a
			// recycled row does not keep the popup handler from an earlier product.
			if ("1".equals(products.get(position).getIsSoldOut())) {
				//售罄字样显示
				holder.addLayout.setVisibility(View.GONE);
				
				holder.chooseRegularView.setVisibility(View.GONE);
				
				holder.msgTextLayout.setVisibility(View.VISIBLE);
				holder.msgView.setText(" 售罄");
				holder.msgIconView.setVisibility(View.GONE);
				holder.msgTextLayout.setOnClickListener(null);
			}else {
				//添加商品按钮显示
				if ("1".equals(products.get(position).getHaveStandard())) {
					holder.addLayout.setVisibility(View.GONE);
				}else {
					holder.addLayout.setVisibility(View.VISIBLE);
				}
				
				// The message strip is hidden only when the product is on sale and not sold out.
				holder.msgTextLayout.setVisibility(View.GONE);
			}
		}
		//设置限购
		if (StringUtil.isNotNull(products.get(position).getLimitCount())) {
			// Example: limit "2" is shown as "限2份".
			holder.limitCountView.setText("限"+products.get(position).getLimitCount()+"份");
			holder.limitCountView.setVisibility(View.VISIBLE);
		}else {
			// The text is cleared as well as hidden, so a recycled row drops the old product's
			// limit.
			holder.limitCountView.setText("");
			holder.limitCountView.setVisibility(View.GONE);
		}

		//加价显示
		if ("1".equals(products.get(position).getIsPlus())) {//是否显示加价

			// Mode 1 shows the second badge and makes the first INVISIBLE, so the first layout
			// still holds its space.
			if(displayMode == 1) {
				holder.plusLayout2.setVisibility(View.VISIBLE);
				holder.plusLayout.setVisibility(View.INVISIBLE);
				holder.plusPrice2.setText(YYGYContants.moneyFlag + products.get(position).getPlusPrice());
				holder.plusImage2.setImageUrl(products.get(position).getPriceTagUrl());
			}else {
				holder.plusLayout.setVisibility(View.VISIBLE);
				holder.plusLayout2.setVisibility(View.GONE);
				holder.plusPrice.setText(YYGYContants.moneyFlag + products.get(position).getPlusPrice());
				holder.plusImage.setImageUrl(products.get(position).getPriceTagUrl());
			}

		}else {
			// Without a plus price the first badge keeps its space and the second collapses,
			// matching the row height of the default mode.
			holder.plusLayout.setVisibility(View.INVISIBLE);
			holder.plusLayout2.setVisibility(View.GONE);
		}
		return convertView;
	}

	/**
	 * Holds the child views found once when a row is inflated, so later binds reuse them.
	 */
	private static class ViewHolder{
		LinearLayout rootLayout;
		LinearLayout msgRootLayout;
		ImageView headView,addView,reduceView,tagView,hotView,hotView2,hotView3,msgIconView;
		TextView titleView,contentView,countView,msgView,regularCountView;
		TextView soldCountView, likeView, priceView, originalPriceView,discountView;
		LinearLayout discountLayout,msgTextLayout,addLayout,plusLayout;
		TextView chooseRegularView,limitCountView;
		FrameLayout chooseRegularLayout;
		RemoteImageView plusImage;
		TextView plusPrice;

		LinearLayout plusLayout2;
		TextView plusPrice2;
		RemoteImageView plusImage2;
	}
	
	/**
	 * Only TextView headers are filled; any other header view is left as it is.
	 */
	public void configurePinnedHeader(View header, int position) {
		// An empty list leaves the header untouched; otherwise position must be a valid index,
		// because getItem reads the list directly.
		if(products.size()!=0){			
			final TakeawayProductVo item = (TakeawayProductVo) getItem(position);
			if (item != null) {
				if (header instanceof TextView) {
					((TextView) header).setText(item.getCategoryName());
				}
			}
		}
	}
}
