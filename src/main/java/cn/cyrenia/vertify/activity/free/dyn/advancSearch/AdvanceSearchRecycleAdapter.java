/*
 * Feeds a RecyclerView with either product cards or shop cards from one list, and the card kind is
 * fixed for the whole adapter when it is constructed. onCreateViewHolder inflates the layout for
 * that kind. onBindViewHolder casts each list element to the matching value object and passes it
 * to bindProductItem or bindShopItem, which fill the holder's views. Taps on a whole card go to an
 * optional OnItemClickListener with the tapped position. A shop's header and its product
 * thumbnails instead start detail screens themselves through the stored Context.
 */
package cn.cyrenia.vertify.activity.free.dyn.advancSearch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.dyn.DynProductReturnVo;
import cn.cyrenia.mcd.vo.free.DynShopVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.buy.BuyProductDetailNew;
import cn.cyrenia.vertify.activity.free.dyn.NewShopAct;
import cn.cyrenia.vertify.activity.tieba.TBaseParam;

import java.util.ArrayList;
import java.util.List;

public class AdvanceSearchRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * Holds DynProductReturnVo elements when viewType is 2 and DynShopVo elements when it is 3.
	 * The constructor replaces this default with the caller's own list reference, so later changes
	 * to that list show only after a notify call.
	 */
	private List items = new ArrayList();
	private Activity activity;
	private Context context;
	/**
	 * Card kind shared by every row: 2 for products, 3 for shops. Every element of items must
	 * match it, because onBindViewHolder casts without checking.
	 */
	private int viewType;

	/**
	 * Optional; while it is null, taps on a whole card do nothing.
	 */
	private OnItemClickListener listener;
	public AdvanceSearchRecycleAdapter(Context context, List items, Activity activity,int viewType) {
		this.items = items;
		this.activity = activity;
		this.context = context;
		this.viewType = viewType;
	}


	/**
	 * The viewType argument here is always the adapter's own field, since getItemViewType returns
	 * it for each position. Click listeners are attached once per holder, not on each bind, and
	 * they read the position at tap time so they stay correct after recycling.
	 */
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder viewHolder = null;
		LayoutInflater inflater = LayoutInflater.from(context);

		switch (viewType) {
			case 2:
				ProductViewHolder productHolder = new ProductViewHolder(inflater.inflate(R.layout.level_product_item,parent,false));
				productHolder.itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (listener != null) {
							listener.onClick(productHolder.itemView,productHolder.getPosition());
						}
					}
				});
				viewHolder = productHolder;
				break;
			case 3:
				View view = inflater.inflate(R.layout.level_shop_item,parent,false);
				// This cast requires the RecyclerView to use a StaggeredGridLayoutManager. Full
				// span makes each shop card take the whole row across all columns.
				StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
				layoutParams.setFullSpan(true);
				final ShopViewHolder shopHolder = new ShopViewHolder(view);
				shopHolder.itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (listener != null) {
							listener.onClick(shopHolder.itemView,shopHolder.getPosition());
						}
					}
				});
				viewHolder = shopHolder;

				break;
		}

		return viewHolder;
	}

	/**
	 * Returns one kind for every position, so RecyclerView creates and recycles a single holder
	 * type.
	 */
	@Override
	public int getItemViewType(int position) {
		return viewType;
	}

	/**
	 * Picks the cast by the holder's type, so a list element of the wrong class throws
	 * ClassCastException here.
	 */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		int viewType = holder.getItemViewType();
		Object object = items.get(position);

		switch (viewType) {


			case 2:
					DynProductReturnVo productVo = (DynProductReturnVo)object;
					bindProductItem(((ProductViewHolder)holder), productVo);

				break;
			case 3:
				DynShopVo shop = (DynShopVo)object;
				bindShopItem((ShopViewHolder)holder, shop);
		}
	}



	/**
	 * May be set before or after the list is shown, because the holder click listeners read this
	 * field on every tap.
	 */
	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}

	public interface OnItemClickListener{
		/**
		 * position is the holder's position at tap time, an index into items.
		 */
		public void onClick(View view, int position);
	}


	@Override
	public int getItemCount() {
		return items.size();
	}


	/**
	 * Step order matters. Views that a branch may show are hidden first, because reused holders
	 * would otherwise keep views from the previous product. Later blocks overwrite earlier ones:
	 * the original-price block runs for every product after the virtual-goods branch, and the
	 * group-buy block then sets price and oriPrice again when isGroup is "1".
	 */
	private void bindProductItem(ProductViewHolder holder,DynProductReturnVo product){
		holder.icon.setImageUrlCorner(product.getPicUrl(), PublicUtil.dip2px(5));
		holder.icon.setDefaultImage(R.drawable.def_images_100);
		holder.title.setText(product.getTitle());
		// Re-applied on each bind because the virtual group-buy case clears paint flags with
		// setFlags(0). Without this, a recycled holder would keep its price without the
		// strike-through.
		holder.oriPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		holder.price.setText(product.getPrice());
		//隐藏一些view
		holder.groupBuyTitle.setVisibility(View.GONE);
		holder.tag.setVisibility(View.GONE);
		holder.groupBuyNum.setVisibility(View.GONE);
		holder.couponNum.setVisibility(View.GONE);
		holder.virtualMsg.setVisibility(View.GONE);

		holder.goodRate.setText(product.getGoodRate() + "%");
		holder.soldCount.setText("已售:" + product.getSoldCount());
		holder.moneyFlag.setText(YYGYContants.moneyFlag);
		// Flags are compared as strings, so null or any value other than "1" counts as a
		// non-virtual product. For virtual goods, virtualMsg joins use time and appointment time
		// with " | ", and an isRebate of "0" hides the price line in this branch.
		if ("1".equals(product.getIsVirtual())) { // 虚拟商品，原价改成零售价
			holder.oriPrice.setText("门市价" + YYGYContants.moneyFlag + product.getRetailPrice());
			holder.virtualMsg.setVisibility(View.VISIBLE);
			holder.virtualMsg.setText(product.getUseTime() + " | " + product.getAppointmentTime());
			if ("0".equals(product.getIsRebate())) {
				holder.oriPrice.setVisibility(View.GONE);
			} else {
				holder.oriPrice.setVisibility(View.VISIBLE);
			}
		}else{
			if (StringUtil.isNotNull(product.getOriPrice())) {
				holder.oriPrice.setText(YYGYContants.moneyFlag + product.getOriPrice());
				holder.oriPrice.setVisibility(View.VISIBLE);
			} else {
				holder.oriPrice.setVisibility(View.GONE);
			}
		}
		//原价
		if (StringUtil.isNotNull(product.getOriPrice())) {
			holder.oriPrice.setText(YYGYContants.moneyFlag + product.getOriPrice());
			holder.oriPrice.setVisibility(View.VISIBLE);
		} else {
			holder.oriPrice.setVisibility(View.GONE);
		}

		//拼团
		if ("1".equals(product.getIsGroup())) {

			holder.groupBuyTitle.setVisibility(View.VISIBLE);
			holder.price.setText(product.getResultMinPrice());
			holder.oriPrice.setText(YYGYContants.moneyFlag + product.getPrice());
			holder.oriPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			holder.oriPrice.setVisibility(View.VISIBLE);
			
			//虚拟商品，原价改成零售价
			if("1".equals(product.getIsVirtual())){ 
				holder.oriPrice.setText("门市价:"+YYGYContants.moneyFlag +product.getRetailPrice());
				// setFlags(0) replaces all paint flags. This removes the strike-through so the
				// retail price reads as a plain label, but it also clears any other flag on this
				// TextView's paint.
				holder.oriPrice.getPaint().setFlags(0);
			}
			
			holder.groupBuyNum.setVisibility(View.VISIBLE);
			holder.groupBuyNum.setText(product.getGroupNum() + "人团");	
		}else{

			// Restores the plain price in case this recycled holder last showed a group product's
			// minimum price.
			holder.price.setText(product.getPrice());

			holder.groupBuyNum.setVisibility(View.GONE);
			
		}
		
		//plus会员
		if ("1".equals(product.getIsPlus())) {
			// plusLayout is not reset earlier, so both branches set its visibility to keep
			// recycled holders consistent.
			holder.plusLayout.setVisibility(View.VISIBLE);
			holder.plusPrice.setText(YYGYContants.moneyFlag + product.getPlusPrice());
			holder.plusImage.setImageUrl(product.getPriceTagUrl());
		}else{
			holder.plusLayout.setVisibility(View.GONE);
		}
		

		
		//设置商品相关标签   1新品 2热销 3推荐
		setTypeTag(product.getType(),holder.title,product.getTitle());
	}
	
	/**
	 * 设置商品相关标签
	 * @param type 1=新品  2=热销 3=推荐 其他只显示标题
	 * @param textView 标签控件
	 * @param title
	 */
	private void setTypeTag(String type, TextView textView, String title) {
		// Every tagged title is black. A null or unknown type falls through to the plain title,
		// since "1".equals(null) is false. The three known types build the same span from
		// TBaseParam and differ only in the leading drawable.
		int titleColor = Color.parseColor("#000000");
		// textView is the product title itself, so it is forced visible on every bind.
		textView.setVisibility(View.VISIBLE);
		if ("1".equals(type)) {
			textView.setText(TBaseParam.getSpanStrStartPic(context, title,
					R.drawable.p_new, titleColor, 24, 13));
		} else if ("2".equals(type)) {
			textView.setText(TBaseParam.getSpanStrStartPic(context, title,
					R.drawable.p_hot, titleColor, 24, 13));
		} else if ("3".equals(type)) {
			textView.setText(TBaseParam.getSpanStrStartPic(context, title,
					R.drawable.p_rec, titleColor, 24,13 ));
		} else {
			textView.setText(title);
		}
	}

	/**
	 * Sets all three product slots to INVISIBLE, which keeps their layout space, then reveals one
	 * slot per product for at most the first three products. A null or empty product list leaves
	 * all three hidden. The click listeners capture the shop and look up the product by a fixed
	 * index when tapped.
	 */
	private void bindShopItem(ShopViewHolder holder,final DynShopVo shop) {
		holder.productLayout1.setVisibility(View.INVISIBLE);
		holder.productLayout2.setVisibility(View.INVISIBLE);
		holder.productLayout3.setVisibility(View.INVISIBLE);


		holder.icon.setDefaultResourceIdRound(R.drawable.def_images_100_2 );
		holder.icon.setImageUrlRound(shop.getPicUrl(), PublicUtil.dip2px(18));
		holder.title.setText(shop.getTitle());
		holder.distance.setText("距离" + shop.getDistance()); // 相隔距离
		// Opens NewShopAct with the shop id under the key groupId. HQCHApplication.mainActivity
		// only supplies the package for the Intent's component, while the adapter's context starts
		// the activity.
		holder.shopTitleLayout.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(HQCHApplication.mainActivity, NewShopAct.class);
				intent.putExtra("groupId", shop.getShopId());
				context.startActivity(intent);
			}
		});
		//商品初始化
		if(shop.getProductList()!=null
				&&shop.getProductList().size()>0){
			// Example: five products fill the slots for i = 0, 1 and 2, and the break stops the
			// loop at i = 3. Two products show slots 1 and 2 and leave slot 3 invisible.
			for (int i = 0; i < shop.getProductList().size(); i++) {
				if(i==0){
					holder.productLayout1.setVisibility(View.VISIBLE);
					holder.productImage1.setImageUrlCorner(shop.getProductList().get(i).getPicUrl(), PublicUtil.dip2px(6));
					holder.productPrice1.setText(YYGYContants.moneyFlag+shop.getProductList().get(i).getPrice());
					holder.productLayout1.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							Intent intent = new Intent(HQCHApplication.mainActivity, BuyProductDetailNew.class);
							// Index 0 is read from the shop's product list at tap time, not at
							// bind time, and passed to BuyProductDetailNew under the key id.
							intent.putExtra("id", shop.getProductList().get(0).getId());
							context.startActivity(intent);
						}
					});
				}else if(i==1){
					holder.productLayout2.setVisibility(View.VISIBLE);
					holder.productImage2.setImageUrlCorner(shop.getProductList().get(i).getPicUrl(), PublicUtil.dip2px(6));
					holder.productPrice2.setText(YYGYContants.moneyFlag+shop.getProductList().get(i).getPrice());
					holder.productLayout2.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							Intent intent = new Intent(HQCHApplication.mainActivity, BuyProductDetailNew.class);
							intent.putExtra("id", shop.getProductList().get(1).getId());
							context.startActivity(intent);
						}
					});
				}else if(i==2){
					holder.productLayout3.setVisibility(View.VISIBLE);
					holder.productImage3.setImageUrlCorner(shop.getProductList().get(i).getPicUrl(), PublicUtil.dip2px(6));
					holder.productPrice3.setText(YYGYContants.moneyFlag+shop.getProductList().get(i).getPrice());
					holder.productLayout3.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							Intent intent = new Intent(HQCHApplication.mainActivity, BuyProductDetailNew.class);
							intent.putExtra("id", shop.getProductList().get(2).getId());
							context.startActivity(intent);
						}
					});
				}else{
					break;
				}
			}
		}


	}

	/**
	 * Finds each view of the level_product_item card once, when the holder is created, so binds do
	 * not repeat findViewById.
	 */
	class ProductViewHolder extends RecyclerView.ViewHolder{
		RemoteImageView icon;
		TextView title;
		TextView goodRate;
		TextView soldCount;
		TextView groupBuyNum;
		TextView couponNum;
		TextView groupBuyTitle;
		TextView moneyFlag;
		TextView price;
		TextView oriPrice;
		TextView virtualMsg;
		TextView tag;
		LinearLayout plusLayout;
		TextView plusPrice;
		RemoteImageView plusImage;

		public ProductViewHolder(View itemView) {
			super(itemView);
			icon = (RemoteImageView)itemView.findViewById(R.id.level_product_item_icon);
			title = (TextView)itemView.findViewById(R.id.level_product_item_title);
			goodRate = (TextView)itemView.findViewById(R.id.level_product_item_tv_goodpercent);
			soldCount = (TextView)itemView.findViewById(R.id.level_product_item_tv_soldcount);
			groupBuyNum = (TextView)itemView.findViewById(R.id.level_product_item_tv_groupbuynum);
			couponNum = (TextView)itemView.findViewById(R.id.level_product_item_tv_couponnum);
			groupBuyTitle = (TextView)itemView.findViewById(R.id.level_product_item_tv_groupbytitile);
			moneyFlag = (TextView)itemView.findViewById(R.id.level_product_item_tv_moneyflag);
			price = (TextView)itemView.findViewById(R.id.level_product_item_tv_price);
			oriPrice = (TextView)itemView.findViewById(R.id.level_product_item_tv_oriPrice);
			virtualMsg = (TextView)itemView.findViewById(R.id.level_product_item_tv_virtualMsg);
			tag = (TextView)itemView.findViewById(R.id.level_product_item_tag);
			plusLayout= (LinearLayout)itemView.findViewById(R.id.plus_ll);
			plusPrice= (TextView)itemView.findViewById(R.id.plus_price);
			plusImage= (RemoteImageView)itemView.findViewById(R.id.plus_img);
		}
	}

	/**
	 * Caches the shop card views: the header row plus three numbered thumbnail slots that map to
	 * product list indices 0 to 2.
	 */
	class ShopViewHolder extends RecyclerView.ViewHolder{
		RemoteImageView icon; // 店铺头像
		TextView title;//店铺title
		TextView goShopButton;//去店铺按钮
		RelativeLayout shopTitleLayout;//店铺头部View
		TextView distance;//店铺距离
		RelativeLayout productLayout1;
		RelativeLayout productLayout2;
		RelativeLayout productLayout3;
		RemoteImageView productImage1;
		RemoteImageView productImage2;
		RemoteImageView productImage3;
		TextView productPrice1;
		TextView productPrice2;
		TextView productPrice3;

		public ShopViewHolder(View itemView) {
			super(itemView);
			icon = (RemoteImageView) itemView.findViewById(R.id.level_shop_item_icon);
			title = (TextView)itemView.findViewById(R.id.level_shop_item_shoptitle);
			distance = (TextView)itemView.findViewById(R.id.level_shop_item_shopdistance);
			goShopButton = (TextView)itemView.findViewById(R.id.level_shop_item_btn_goshop);
			shopTitleLayout = (RelativeLayout)itemView.findViewById(R.id.level_shop_item_rel_shoptitle);
			productLayout1 = (RelativeLayout)itemView.findViewById(R.id.level_shop_item_product_rel1);
			productLayout2 = (RelativeLayout)itemView.findViewById(R.id.level_shop_item_product_rel2);
			productLayout3 = (RelativeLayout)itemView.findViewById(R.id.level_shop_item_product_rel3);
			productImage1 = (RemoteImageView)itemView.findViewById(R.id.level_shop_item_product_img1);
			productImage2 = (RemoteImageView)itemView.findViewById(R.id.level_shop_item_product_img2);
			productImage3 = (RemoteImageView)itemView.findViewById(R.id.level_shop_item_product_img3);
			productPrice1 = (TextView)itemView.findViewById(R.id.level_shop_item_product_price1);
			productPrice2 = (TextView)itemView.findViewById(R.id.level_shop_item_product_price2);
			productPrice3 = (TextView)itemView.findViewById(R.id.level_shop_item_product_price3);
		}
	}


}
