/*
 * Turns a flat list of takeaway products into a two-column list. Each row built by getView shows
 * the products at flat indexes position*2 and position*2+1, and hides the right column when the
 * row has only one product. Rows reuse recycled views through a ViewHolder, so each bind sets the
 * visibility, text and listeners again instead of trusting what the recycled view held. Taps are
 * forwarded to the ProductItemClickListener, mostly with the flat product index. An inline
 * category title shows when a row's first product starts a new category, and getPinnedHeaderState
 * and configurePinnedHeader supply the header the list keeps pinned on top.
 */
package cn.cyrenia.vertify.activity.take_away.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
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
import cn.cyrenia.mcd.widget.PinnedHeaderListView.PinAdapter;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.take_away.ProductItemClickListener;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

// 店铺外卖左右2列表，点餐item右边的adapter
public class ShopProductFragmentRightNineAdapter extends PinAdapter
{
	/**
	 * Used to get the layout inflater and as the Picasso context for product images.
	 */
	private Context context;
	private LayoutInflater inflater;
	/**
	 * Held by reference and never copied. Rows index into it as position*columnCount+i, and click
	 * handlers read it again when tapped, so they see its contents at that moment.
	 */
	private ArrayList<TakeawayProductVo> products; //productVo集合
	/**
	 * When false, the add and spec controls are hidden for every product after their normal state
	 * has been chosen. It changes only through setNeedShowAddCar.
	 */
	private boolean showAddCar = true;
	
	/**
	 * Set after construction and may stay null; the callbacks that check for null then do nothing.
	 */
	private ProductItemClickListener listener;
	/**
	 * getCount, the end calculation and the index math use this value. The inline header and
	 * pinned-header code use a literal 2, so they line up with rows only while this stays 2.
	 */
	private int columnCount = 2; // 每行的列数，默认2列
	/**
	 * When false, the inline category title is hidden on every row.
	 */
	private boolean showHeaders;
	/**
	 * Pixel height forced onto both image areas when a row view is first inflated. Zero or a
	 * negative value keeps the layout's own height.
	 */
	private int itemHeight; //ITEM图片区域的高度
	
    /**
     * 显示在屏幕上的head
     */
    public static final int PINNED_HEADER_VISIBLE = 1;

    /**
     * 有下一个head滑上来，但只有部分在显示，需要此种状态识别
     */
    public static final int PINNED_HEADER_PUSHED_UP = 2;

    /**
     * 位于第一个item，原本的header不再显示，用此状态识别
     */
    public static final int PINNED_HEADER_GONE = 0;
	
	/**
	 * Stores the list and options as given. A null list makes getCount return zero rows. No
	 * listener is set here, so callbacks need setProductItemClickListener.
	 */
	public ShopProductFragmentRightNineAdapter(Context context,ArrayList<TakeawayProductVo> products,boolean showHeaders,int itemHeight) 
	{
		this.context = context;
		this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.products = products;
		this.showHeaders = showHeaders;
		this.itemHeight = itemHeight;
	}
	
	/**
	 * Replaces any earlier listener. Handlers read this field when tapped, so rows bound earlier
	 * also use the new listener.
	 */
	public void setProductItemClickListener(ProductItemClickListener listener){
		this.listener = listener;
	}
	


	/**
	 * Rows needed: (size+1)/columnCount, which rounds up for two columns. Examples: 4 products
	 * give 5/2 = 2 rows, 5 give 6/2 = 3 rows, and an empty or null list gives 0.
	 */
	@Override
	public int getCount() {
		return products == null ? 0 : (products.size()+1) / columnCount;
	}

	/**
	 * Looks up by flat product index, not by row. Callers holding a row position multiply it by
	 * two first, as configurePinnedHeader does.
	 */
	@Override
	public Object getItem(int position) 
	{
		return products.get(position);
	}

	/**
	 * Returns 0 for every position, so item ids do not tell rows apart.
	 */
	@Override
	public long getItemId(int position) {
		return 0;
	}
	
	/**
	 * Caches the views of one two-column row so that binding needs no findViewById after
	 * inflation. Fields named One belong to the left product, fields named Two to the right, and
	 * headerTitle to the row.
	 */
	static class ViewHolder {
		RelativeLayout itemOneLayout;//item1布局
		RelativeLayout itemTwoLayout;	//item2布局
		RelativeLayout itemOneHead,itemTwoHead;//图片区域
		LinearLayout itemOneDiscountLayout;
		LinearLayout itemTwoDiscountLayout;
		LinearLayout itemOneAddLayout;
		LinearLayout itemTwoAddLayout;
		ImageView itemOneImage,itemTwoImage;//item1的product图片
		ImageView itemOneAddButton,itemTwoAddButton;//item1增加按钮
		ImageView itemOneReduceButton,itemTwoReduceButton;//减少按钮
		TextView itemOneTitle,itemTwoTitle;//item1的product名称
		TextView itemOneDiscount,itemTwoDiscount;//折扣
		TextView itemOneLimitCount,itemTwoLimitCount;//商品限购数
		TextView itemOneOriginalPrice,itemTwoOriginalPrice;//原价
		TextView itemOneSoldCount,itemTwoSoldCount;//月销量
		TextView itemOneLike,itemTwoLike;//点赞
		TextView itemOnePrice,itemTwoPrice;//一口价
		TextView itemOneCount,itemTwoCount;//已添加餐品数量
		TextView itemOneRegularButton,itemTwoRegularButton;//规格
		FrameLayout itemOneRegularLayout,itemTwoRegularLayout;
		TextView itemOneRegularCount,itemTwoRegularCount;
		TextView itemOneMsg;
		TextView itemTwoMsg;
		ImageView itemOneHot1,itemOneHot2,itemOneHot3;//热度
		ImageView itemTwoHot1,itemTwoHot2,itemTwoHot3;//热度
		TextView itemOneTag,itemTwoTag;//商品标签
		LinearLayout rootLayout;
		
		LinearLayout itemOnePlusLayout;
		TextView itemOnePlusPrice;
		RemoteImageView itemOnePlusImage;
		LinearLayout itemTwoPlusLayout;
		TextView itemTwoPlusPrice;
		RemoteImageView itemTwoPlusImage;
		
		LinearLayout itemOneMsgLayout;
		LinearLayout itemTwoMsgLayout;
		ImageView itemOneMsgIcon;
		ImageView itemTwoMsgIcon;
		
		
		TextView headerTitle;
	}

	/**
	 * Binds row position in three steps: it works out how many products the row holds, fills each
	 * column from its product, then decides whether the inline category title shows.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) 
	{
		ViewHolder holder;

		// Inflation and the one-time setup below (image height, text sizes, spec button colour)
		// happen only for a fresh view. That setup then stays on the view through recycling.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.takeaway_shop_fragment_right_nine, null);
			holder = new ViewHolder();
			holder.itemOneImage = (ImageView) convertView.findViewById(R.id.takeaway_shop_fragment_ninelist_item1_iv_head);
			holder.itemOneHead = (RelativeLayout) convertView.findViewById(R.id.takeaway_shop_fragment_ninelist_item1_rel_head);
			holder.itemTwoHead = (RelativeLayout) convertView.findViewById(R.id.takeaway_shop_fragment_ninelist_item2_rel_head);
			holder.itemOneTitle = (TextView) convertView.findViewById(R.id.takeaway_shop_fragment_ninelist_item1_tv_title);
			holder.itemOneDiscount = (TextView) convertView.findViewById(R.id.takeaway_product_item1_tv_discount);
			holder.itemOneOriginalPrice = (TextView) convertView.findViewById(R.id.takeaway_product_item1_tv_originalprice);
			holder.itemOneSoldCount = (TextView) convertView.findViewById(R.id.takeaway_product_item1_tv_soldcount);
			holder.itemOneCount = (TextView) convertView.findViewById(R.id.takeaway_shop_fragment_ninelist_item1_tv_count);
			holder.itemOnePrice = (TextView) convertView.findViewById(R.id.takeaway_product_item1_tv_price);
			holder.itemOneAddButton = (ImageView) convertView.findViewById(R.id.takeaway_shop_fragment_ninelist_item1_iv_add);
			holder.itemOneReduceButton = (ImageView) convertView.findViewById(R.id.takeaway_shop_fragment_ninelist_item1_iv_reduce);
			holder.itemOneDiscountLayout = (LinearLayout) convertView.findViewById(R.id.takeaway_shop_fragment_ninelist_item1_ll_discount);
			holder.itemOneLayout = (RelativeLayout) convertView.findViewById(R.id.takeaway_shop_fragment_ninelist_item1);
			holder.itemOneAddLayout= (LinearLayout) convertView.findViewById(R.id.takeaway_shop_fragment_ninelist_item1_ll_add);
			holder.itemOneTag = (TextView) convertView.findViewById(R.id.takeaway_shop_fragment_ninelist_item1_iv_tag);
			holder.itemOneRegularButton = (TextView) convertView.findViewById(R.id.takeaway_shop_fragment_ninelist_item1_tv_choseregular);
			holder.itemOneRegularLayout = (FrameLayout) convertView.findViewById(R.id.takeaway_shop_fragment_ninelist_item1_fl_choseregular);
			holder.itemOneRegularCount = (TextView) convertView.findViewById(R.id.takeaway_shop_fragment_ninelist_item1_tv_regularcount);
			holder.itemOneLike = (TextView) convertView.findViewById(R.id.takeaway_product_item1_tv_like);
			holder.itemOneHot1 = (ImageView) convertView.findViewById(R.id.takeaway_product_item1_iv_hot1);
			holder.itemOneHot2 = (ImageView) convertView.findViewById(R.id.takeaway_product_item1_iv_hot2);
			holder.itemOneHot3 = (ImageView) convertView.findViewById(R.id.takeaway_product_item1_iv_hot3);
			holder.itemOneMsg = (TextView) convertView.findViewById(R.id.takeaway_shop_fragment_rightlist_item1_tv_msg);
			holder.itemOneMsgLayout = (LinearLayout) convertView.findViewById(R.id.takeaway_shop_fragment_rightlist_item1_ll_tv_msg);
			holder.itemOneMsgIcon =(ImageView) convertView.findViewById(R.id.takeaway_shop_fragment_rightlist_item1_iv_msg);
			holder.itemOneLimitCount = (TextView) convertView.findViewById(R.id.takeaway_product_item1_tv_limitCount);
			holder.itemTwoLimitCount = (TextView) convertView.findViewById(R.id.takeaway_product_item1_tv_limitCount2);
			
			holder.itemOnePlusLayout = (LinearLayout) convertView.findViewById(R.id.plus_ll);
			holder.itemOnePlusPrice = (TextView) convertView.findViewById(R.id.plus_price);
			holder.itemOnePlusImage = (RemoteImageView)convertView.findViewById(R.id.plus_img);
	
			holder.itemTwoPlusLayout = (LinearLayout) convertView.findViewById(R.id.plus_ll2);
			holder.itemTwoPlusPrice = (TextView) convertView.findViewById(R.id.plus_price2);
			holder.itemTwoPlusImage = (RemoteImageView)convertView.findViewById(R.id.plus_img2);
		
			
			//列表的右边
			holder.itemTwoImage = (ImageView) convertView.findViewById(R.id.takeaway_shop_fragment_ninelist_item2_iv_head);
			holder.itemTwoTitle = (TextView) convertView.findViewById(R.id.takeaway_shop_fragment_ninelist_item2_tv_title);
			holder.itemTwoDiscount = (TextView) convertView.findViewById(R.id.takeaway_product_item2_tv_discount);
			holder.itemTwoOriginalPrice = (TextView) convertView.findViewById(R.id.takeaway_product_item2_tv_originalprice);
			holder.itemTwoSoldCount = (TextView) convertView.findViewById(R.id.takeaway_product_item2_tv_soldcount);
			holder.itemTwoCount = (TextView) convertView.findViewById(R.id.takeaway_shop_fragment_ninelist_item2_tv_count);
			holder.itemTwoPrice = (TextView) convertView.findViewById(R.id.takeaway_product_item2_tv_price);
			holder.itemTwoAddButton = (ImageView) convertView.findViewById(R.id.takeaway_shop_fragment_ninelist_item2_iv_add);
			holder.itemTwoReduceButton = (ImageView) convertView.findViewById(R.id.takeaway_shop_fragment_ninelist_item2_iv_reduce);
			holder.itemTwoDiscountLayout = (LinearLayout) convertView.findViewById(R.id.takeaway_shop_fragment_ninelist_item2_ll_discount);
			holder.itemTwoLayout = (RelativeLayout) convertView.findViewById(R.id.takeaway_shop_fragment_ninelist_item2);
			holder.itemTwoAddLayout = (LinearLayout) convertView.findViewById(R.id.takeaway_shop_fragment_ninelist_item2_ll_add);
			holder.itemTwoTag = (TextView) convertView.findViewById(R.id.takeaway_shop_fragment_ninelist_item2_iv_tag);
			holder.itemTwoRegularButton = (TextView) convertView.findViewById(R.id.takeaway_shop_fragment_ninelist_item2_tv_choseregular);
			holder.itemTwoRegularLayout = (FrameLayout) convertView.findViewById(R.id.takeaway_shop_fragment_ninelist_item2_fl_choseregular);
			holder.itemTwoRegularCount = (TextView) convertView.findViewById(R.id.takeaway_shop_fragment_ninelist_item2_tv_regularcount);
			holder.itemTwoLike = (TextView) convertView.findViewById(R.id.takeaway_product_item2_tv_like);
			holder.itemTwoHot1 = (ImageView) convertView.findViewById(R.id.takeaway_product_item1_iv_hot21);
			holder.itemTwoHot2 = (ImageView) convertView.findViewById(R.id.takeaway_product_item1_iv_hot22);
			holder.itemTwoHot3 = (ImageView) convertView.findViewById(R.id.takeaway_product_item1_iv_hot23);
			holder.itemTwoMsg = (TextView) convertView.findViewById(R.id.takeaway_shop_fragment_rightlist_item2_tv_msg);
			holder.itemTwoMsgLayout = (LinearLayout) convertView.findViewById(R.id.takeaway_shop_fragment_rightlist_item2_ll_tv_msg);
			holder.itemTwoMsgIcon =(ImageView) convertView.findViewById(R.id.takeaway_shop_fragment_rightlist_item2_iv_msg);
		
			
			holder.rootLayout = (LinearLayout) convertView.findViewById(R.id.takeaway_shop_fragment_ninelist_item_rel_root);
			holder.headerTitle = (TextView) convertView.findViewById(R.id.takeaway_shop_fragment_rightlist_item_tv_head);
			
			// Only a positive height overrides the image areas. It is set once, on inflation,
			// because the layout params stay with the view when it is recycled.
			if(itemHeight>0){
				holder.itemOneHead.getLayoutParams().height = itemHeight;
				holder.itemTwoHead.getLayoutParams().height = itemHeight;
			}
			
			// Text sizes are applied once per inflated view and carry over on reuse.
			FunctionPublic.setTextSize(holder.itemOneTitle, "14");
			FunctionPublic.setTextSize(holder.itemTwoTitle, "14");
			FunctionPublic.setTextSize(holder.itemOneSoldCount, "10");
			FunctionPublic.setTextSize(holder.itemTwoSoldCount, "10");
			FunctionPublic.setTextSize(holder.itemOneLike, "10");
			FunctionPublic.setTextSize(holder.itemTwoLike, "10");
			FunctionPublic.setTextSize(holder.itemOnePrice, "13");
			FunctionPublic.setTextSize(holder.itemTwoPrice, "13");
			
			// Plus prices get their size here. Right after, both spec buttons' backgrounds are
			// cast to GradientDrawable and tinted with the app colour, so the layout must give
			// those buttons a shape background.
			FunctionPublic.setTextSize(holder.itemOnePlusPrice, "12");
			FunctionPublic.setTextSize(holder.itemTwoPlusPrice, "12");
			
			((GradientDrawable)holder.itemOneRegularButton.getBackground()).setColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
			((GradientDrawable)holder.itemTwoRegularButton.getBackground()).setColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));

			// The tag lets the else branch recover this holder when ListView hands the view back.
			convertView.setTag(holder);

		} else
		{
			holder = (ViewHolder) convertView.getTag();
		}
		
		//是否还有第二项，有的话，需要显示
		int end ;
		// The row is full when the next row still starts inside the list; otherwise it holds the
		// remainder. Example with 5 products: row 1 gives (1+1)*2 = 4 < 5, so end = 2; row 2 gives
		// 6 < 5 false, so end = 5 - 4 = 1.
		if((position+1)*columnCount < products.size()){
			end = columnCount;
		}else{
			end = products.size() - position*columnCount;
		}
		
		// A single-product row hides the right column with INVISIBLE, which keeps that column's
		// space in the layout.
		if(end == 1){
			holder.itemTwoLayout.setVisibility(View.INVISIBLE);
		}else{
			holder.itemTwoLayout.setVisibility(View.VISIBLE);
		}

		// Columns at or past end are skipped entirely, so a hidden right column keeps whatever its
		// recycled views last showed.
		for(int i=0;i<columnCount;i++){
			
			if(i<end){
				//取得getView的位置
				final int index = position*columnCount+i;
				
				// index is the flat product index (row*columnCount + column) that the click
				// handlers below capture. A null entry matches neither branch, so that column
				// keeps whatever the view already showed.
				final TakeawayProductVo vo = products.get(position*columnCount+i);
				if(i==0 && vo!=null){
					// Picasso loads into the recycled ImageView and shows the square image while
					// loading and on error.
					Picasso.with(context).load(vo.getPrePicUrl()).error(R.drawable.img_load_square)
					.placeholder(R.drawable.img_load_square).fit().centerCrop().into(holder.itemOneImage);
					holder.itemOneTitle.setText(""+vo.getProductName());
					holder.itemOneSoldCount.setText("月售"+vo.getTotalMonthSale());
					holder.itemOneLike.setText("赞"+vo.getLikeCount());			
					setHotIcons(vo.getHotLevel(),holder);//加载热度
					setMarkTag(vo.getMarkType(),holder.itemOneTag);
					
					//一口价标签
					if("1".equals(vo.getIsPlus())){
						// Only "1" shows the plus tag. Otherwise it is hidden with INVISIBLE, so
						// its space stays.
						holder.itemOnePlusLayout.setVisibility(View.VISIBLE);
						holder.itemOnePlusPrice.setText(YYGYContants.moneyFlag+vo.getPlusPrice());
						holder.itemOnePlusImage.setImageUrl(vo.getPriceTagUrl());
					}else{
						holder.itemOnePlusLayout.setVisibility(View.INVISIBLE);
					}
					// Set when either the discount or the limit label shows. It decides below
					// whether the strip holding them appears at all.
					boolean isHaveBottom =false;
					//折扣
					if(StringUtil.isNotNull(vo.getDiscount()) && !"10".equals(vo.getDiscount())){
						// A discount shows only when StringUtil.isNotNull accepts it and it is not
						// "10". Otherwise the label is hidden and cleared, so a recycled row
						// cannot keep an old value.
						holder.itemOneDiscount.setVisibility(View.VISIBLE);
						holder.itemOneDiscount.setText(vo.getDiscount()+"折");
						isHaveBottom = true;
					}else{
						holder.itemOneDiscount.setVisibility(View.GONE);
						holder.itemOneDiscount.setText("");
					}
					
					//判断有无限购标签
					if(StringUtil.isNotNull(vo.getLimitCount())){
						// The limit label uses INVISIBLE when absent, so it keeps its space in the
						// strip even when only the discount shows.
						holder.itemOneLimitCount.setVisibility(View.VISIBLE);
						holder.itemOneLimitCount.setText("限"+vo.getLimitCount()+"份");
						isHaveBottom = true;
					}else{
						holder.itemOneLimitCount.setVisibility(View.INVISIBLE);
						holder.itemOneLimitCount.setText("");
					}
					
					//折扣栏是否显示
					if(isHaveBottom){
						holder.itemOneDiscountLayout.setVisibility(View.VISIBLE);
					}else{
						holder.itemOneDiscountLayout.setVisibility(View.GONE);
					}
					
					// The plain price written here is replaced below with a "起" suffix for
					// products that have specs.
					holder.itemOnePrice.setText(YYGYContants.moneyFlag+vo.getPrice());
					//原价
					if("0".equals(vo.getOriginalPrice())){
						// Only an original price of exactly "0" hides the struck-through price;
						// any other value, null included, is shown after moneyFlag. setFlags
						// replaces the paint's flags with the strike-through flag alone rather
						// than adding it.
						holder.itemOneOriginalPrice.setVisibility(View.GONE);
					}else{
						holder.itemOneOriginalPrice.setText(YYGYContants.moneyFlag+vo.getOriginalPrice());
						holder.itemOneOriginalPrice.setVisibility(View.VISIBLE);
						holder.itemOneOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
					}
					
					//初始化
					holder.itemOneAddLayout.setVisibility(View.GONE);
					// Resets the add, spec and message areas before the branches below pick one,
					// since a recycled view may still show another product's controls.
					holder.itemOneRegularLayout.setVisibility(View.GONE);
					holder.itemOneMsg.setVisibility(View.GONE);
					holder.itemOneMsgLayout.setVisibility(View.GONE);
					
					//有规格
					if("1".equals(vo.getHaveStandard())){
						// With specs, the spec button takes the place of the add controls and its
						// badge shows the cart count. Choosing a spec is left to onRegularClick,
						// which gets the flat index.
						holder.itemOneRegularLayout.setVisibility(View.VISIBLE);
						holder.itemOnePrice.setText(YYGYContants.moneyFlag+vo.getPrice()+"起");
						if(vo.getShopCartCount()>0){
							holder.itemOneRegularCount.setText(""+vo.getShopCartCount());
							holder.itemOneRegularCount.setVisibility(View.VISIBLE);
						}else{
							holder.itemOneRegularCount.setText("");
							holder.itemOneRegularCount.setVisibility(View.GONE);	
						}
						holder.itemOneRegularButton.setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								if(listener!=null){
									listener.onRegularClick(index);
								}
							}
						});
					}else{
						// Without specs, the add controls show. The count and reduce button appear
						// only when the cart already holds this product; at zero the count is
						// emptied and the button hidden.
						holder.itemOneAddLayout.setVisibility(View.VISIBLE);
						holder.itemOnePrice.setText(YYGYContants.moneyFlag+vo.getPrice());
						if(vo.getShopCartCount()>0){
							holder.itemOneCount.setText(""+vo.getShopCartCount());
							holder.itemOneReduceButton.setVisibility(View.VISIBLE);
							FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, holder.itemOneReduceButton);
						}else{
							holder.itemOneCount.setText("");
							holder.itemOneReduceButton.setVisibility(View.GONE);
						}
					}
					
					// Runs after the branches above, so turning the cart off hides both the add
					// and spec controls whatever was chosen.
					if(showAddCar == false){
						holder.itemOneAddLayout.setVisibility(View.GONE);
						holder.itemOneRegularLayout.setVisibility(View.GONE);
					}
					
					//空心点击加号
					if(vo.getShopCartCount() == FunctionPublic.str2int(vo.getStock()) && vo.getShopCartCount() != 0){
				    	// The add button turns grey and loses its listener when the cart count
				    	// equals the stock parsed by str2int and is non-zero. Example: stock "3"
				    	// with 3 in the cart disables it; stock "0" with 0 in the cart leaves it
				    	// active.
				    	holder.itemOneAddButton.setImageResource(R.drawable.icon_takeaway_add_gray);
				        FunctionPublic.setBackgroundColor("ffffff", holder.itemOneAddButton);
				        holder.itemOneAddButton.setOnClickListener(null);
				    }else{
				    	holder.itemOneAddButton.setImageResource(R.drawable.icon_add_syscolor);
				        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, holder.itemOneAddButton);
				        holder.itemOneAddButton.setOnClickListener(new OnClickListener(){
				           @Override
				           public void onClick(View view){
				              if(listener!=null){
				                   //view是点击的+号  执行购物车动画
				                 listener.onAddClick(index,(ImageView)view);
				               }
				            }
				         });
					}
					
					//非可售时间
					if( "0".equals(vo.getIsSoldTime())){
						// The sale-time check runs before the sold-out check, so a product that is
						// both shows only the time message. Either case hides the add and spec
						// controls even if they were made visible above. The message tap reports
						// the row position, not the flat product index.
						holder.itemOneAddLayout.setVisibility(View.GONE);
						holder.itemOneRegularLayout.setVisibility(View.GONE);
						holder.itemOneMsgLayout.setVisibility(View.VISIBLE);
						holder.itemOneMsg.setVisibility(View.VISIBLE);
						holder.itemOneMsg.setText("非可售时间");
						holder.itemOneMsg.setVisibility(View.VISIBLE);
						holder.itemOneMsgLayout.setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								listener.onPopClick(position);
								
							}
						});
					}else if("1".equals(vo.getIsSoldOut())){//售罄
						// Sold out shows its message and clears the message layout's click, which
						// an earlier bind of this view may have set.
						holder.itemOneAddLayout.setVisibility(View.GONE);
						holder.itemOneRegularLayout.setVisibility(View.GONE);
						holder.itemOneMsgLayout.setVisibility(View.VISIBLE);
						holder.itemOneMsg.setVisibility(View.VISIBLE);
						holder.itemOneMsg.setText("售罄");
						holder.itemOneMsgLayout.setOnClickListener(null);
					}
					
					//减
					holder.itemOneReduceButton.setOnClickListener(new OnClickListener() {
						
						// The reduce listener is set on every bind, even while the button is
						// hidden, and reports the flat index.
						@Override
						public void onClick(View view) {
							if(listener!=null){
								listener.onDelClick(index);
							}
						}
					});
					
					//去详情页,点击通栏
					holder.itemOneLayout.setOnClickListener(new OnClickListener() {
						
						// The whole left item opens the detail page. Product and shop ids are read
						// from the list at tap time through the captured index.
						@Override
						public void onClick(View v) 
						{
							if(listener!=null){
								listener.onItemClick(products.get(index).getProductId(),products.get(index).getShopId());
							}
						}
					});
					
				}else if(i==1 && vo!=null){
					
					// An empty placeholder product hides the right column and turns off its
					// clicks. The setClickable(true) below restores clicks when a recycled view
					// later gets a real product.
					if(vo.isEmptyData()){
						holder.itemTwoLayout.setVisibility(View.INVISIBLE);
						holder.itemTwoLayout.setClickable(false);//空数据不需要响应事件
					}else{
						holder.itemTwoLayout.setClickable(true);
						Picasso.with(context).load(vo.getPrePicUrl()).error(R.drawable.img_load_square)
						.placeholder(R.drawable.img_load_square).fit().centerCrop().into(holder.itemTwoImage);
						// Same binding as the left column, using the Two views and
						// setSecondHotIcons.
						holder.itemTwoTitle.setText(""+vo.getProductName());
						holder.itemTwoSoldCount.setText("月售"+vo.getTotalMonthSale());
						setMarkTag(vo.getMarkType(),holder.itemTwoTag);
						setSecondHotIcons(vo.getHotLevel(),holder);
						
						//一口价标签
						if("1".equals(vo.getIsPlus())){
							holder.itemTwoPlusLayout.setVisibility(View.VISIBLE);
							holder.itemTwoPlusPrice.setText(YYGYContants.moneyFlag+vo.getPlusPrice());
							holder.itemTwoPlusImage.setImageUrl(vo.getPriceTagUrl());
						}else{
							holder.itemTwoPlusLayout.setVisibility(View.INVISIBLE);
						}
						
						boolean isHaveBottom = false;
						//折扣是否有
						if(StringUtil.isNotNull(vo.getDiscount()) && !"10".equals(vo.getDiscount())){
							holder.itemTwoDiscount.setVisibility(View.VISIBLE);
							holder.itemTwoDiscount.setText(vo.getDiscount()+"折");
							isHaveBottom = true;
						}else{
							holder.itemTwoDiscount.setVisibility(View.GONE);
							holder.itemTwoDiscount.setText("");
						}
						
						//判断有无限购标签
						if(StringUtil.isNotNull(vo.getLimitCount())){
							holder.itemTwoLimitCount.setVisibility(View.VISIBLE);
							holder.itemTwoLimitCount.setText("限"+vo.getLimitCount()+"份");
							isHaveBottom = true;
						}else{
							holder.itemTwoLimitCount.setVisibility(View.INVISIBLE);
							holder.itemTwoLimitCount.setText("");
						}
						
						if(isHaveBottom){
							holder.itemTwoDiscountLayout.setVisibility(View.VISIBLE);
						}else{
							holder.itemTwoDiscountLayout.setVisibility(View.GONE);
						}
						
						holder.itemTwoLike.setText("赞"+vo.getLikeCount());
						holder.itemTwoPrice.setText(YYGYContants.moneyFlag+vo.getPrice());
						//原价
						if("0".equals(vo.getOriginalPrice())){
							holder.itemTwoOriginalPrice.setVisibility(View.GONE);
						}else{
							holder.itemTwoOriginalPrice.setText(YYGYContants.moneyFlag+vo.getOriginalPrice());
							holder.itemTwoOriginalPrice.setVisibility(View.VISIBLE);
							holder.itemTwoOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
						}
						
						//初始化
						holder.itemTwoAddLayout.setVisibility(View.GONE);
						// Resets as in the left column so the recycled view drops the previous
						// product's controls.
						holder.itemTwoRegularLayout.setVisibility(View.GONE);
						holder.itemTwoMsg.setVisibility(View.GONE);
						holder.itemTwoMsgLayout.setVisibility(View.GONE);
						
						//有规格
						if("1".equals(vo.getHaveStandard())){
							holder.itemTwoRegularLayout.setVisibility(View.VISIBLE);
							holder.itemTwoPrice.setText(YYGYContants.moneyFlag+vo.getPrice()+"起");
							if(vo.getShopCartCount()>0){
								holder.itemTwoRegularCount.setText(""+vo.getShopCartCount());
								holder.itemTwoRegularCount.setVisibility(View.VISIBLE);
							}else{
								holder.itemTwoRegularCount.setText("");
								holder.itemTwoRegularCount.setVisibility(View.GONE);
							}
							holder.itemTwoRegularButton.setOnClickListener(new OnClickListener() {
								
								@Override
								public void onClick(View v) {
									if(listener!=null){
										listener.onRegularClick(index);
									}
								}
							});
						}else{
							holder.itemTwoAddLayout.setVisibility(View.VISIBLE);
							holder.itemTwoPrice.setText(YYGYContants.moneyFlag+vo.getPrice());
							if(vo.getShopCartCount()>0){
								holder.itemTwoCount.setText(""+vo.getShopCartCount());
								holder.itemTwoReduceButton.setVisibility(View.VISIBLE);
								FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, holder.itemTwoReduceButton);
							}else{
								holder.itemTwoCount.setText("");
								holder.itemTwoReduceButton.setVisibility(View.GONE);
							}
						}
						
						if(showAddCar == false){
							holder.itemTwoAddLayout.setVisibility(View.GONE);
							holder.itemTwoRegularLayout.setVisibility(View.GONE);
						}
						
						//空心加号点击
						if(vo.getShopCartCount() == FunctionPublic.str2int(vo.getStock()) && vo.getShopCartCount() != 0){
					    	// Greyed and unclickable under the same stock rule as the left add
					    	// button.
					    	holder.itemTwoAddButton.setImageResource(R.drawable.icon_takeaway_add_gray);
					        FunctionPublic.setBackgroundColor("ffffff", holder.itemTwoAddButton);
					        holder.itemTwoAddButton.setOnClickListener(null);
					    }else{
					    	holder.itemTwoAddButton.setImageResource(R.drawable.icon_add_syscolor);
					        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, holder.itemTwoAddButton);
					        holder.itemTwoAddButton.setOnClickListener(new OnClickListener(){
					           @Override
					           public void onClick(View view){
					              if(listener!=null){
					                   //view是点击的+号  执行购物车动画
					                 listener.onAddClick(index,(ImageView)view);
					               }
					            }
					         });
						}
						
						//不可售时间
						if( "0".equals(vo.getIsSoldTime())){
							// As on the left, the sale-time message wins over sold out, and its
							// tap passes the row position.
							holder.itemTwoAddLayout.setVisibility(View.GONE);
							holder.itemTwoRegularLayout.setVisibility(View.GONE);
							holder.itemTwoMsg.setVisibility(View.VISIBLE);
							holder.itemTwoMsg.setText("非可售时间");
							holder.itemTwoMsgLayout.setVisibility(View.VISIBLE);
							holder.itemTwoMsg.setVisibility(View.VISIBLE);
							holder.itemTwoMsgLayout.setOnClickListener(new OnClickListener() {
								
								@Override
								public void onClick(View v) {
									listener.onPopClick(position);
									
								}
							});
						}else if("1".equals(vo.getIsSoldOut())){//售罄
							holder.itemTwoAddLayout.setVisibility(View.GONE);
							holder.itemTwoRegularLayout.setVisibility(View.GONE);
							holder.itemTwoMsg.setVisibility(View.VISIBLE);
							holder.itemTwoMsgLayout.setVisibility(View.VISIBLE);
							holder.itemTwoMsg.setText("售罄");
							holder.itemTwoMsgLayout.setOnClickListener(null);
						}
						
						//减
						holder.itemTwoReduceButton.setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View view) {
								if(listener!=null){
									listener.onDelClick(index);
								}
							}
						});
						
						//去详情页
						holder.itemTwoLayout.setOnClickListener(new OnClickListener() {
							
							// Detail-page tap for the right product; the ids are read from the
							// list at tap time.
							@Override
							public void onClick(View v) {
								if(listener!=null){
									listener.onItemClick(products.get(index).getProductId(),products.get(index).getShopId());
								}
							}
						});
					}

				}
			}
		}
		
		//更新分组
		if(showHeaders){
			//第一个不用区别,position乘以2才是外部真正的position
			if(position*2 == 0){
				// Row 0 always shows its title. A later row compares the category of its first
				// product (flat index position*2) with that of the previous row's first product
				// and shows the title only when it changes. Example: with product 2 in A and
				// product 4 in B, row 2 shows B.
				holder.headerTitle.setVisibility(View.VISIBLE);
				holder.headerTitle.setText(products.get(position * 2).getCategoryName());
			}else{
				//判断当前position与前一个一致时，不用显示group
				if(!TextUtils.equals(products.get(position*2).getCategoryName(), products.get((position-1)*2).getCategoryName())){
					holder.headerTitle.setVisibility(View.VISIBLE);
					holder.headerTitle.setText(products.get(position * 2).getCategoryName());
					
				}else if(TextUtils.equals(products.get(position * 2).getCategoryName(), products.get((position-1)*2).getCategoryName())){
					holder.headerTitle.setVisibility(View.GONE);
				}
			}
		}else{
			// With headers off, the title is hidden on every bind, including for recycled views.
			holder.headerTitle.setVisibility(View.GONE);
		}
		
			
		return convertView;
		
	}

	//初始化处理pinnedItem效果
	@Override
	public int getPinnedHeaderState(int position)
	{
		// Negative positions have no header to pin. Row 0 always pins as visible.
		if (position < 0)
        {
            return PINNED_HEADER_GONE;
        }
        if(position == 0){
        	return  PINNED_HEADER_VISIBLE;
        }
        // Once (position+1)*2 reaches the list size, no row follows, so no header can push this
        // one. Example with 6 products: row 2 gives 6 >= 6 and returns visible.
        if((position+1)*2 >= products.size()){
        	return PINNED_HEADER_VISIBLE;
        }
        //由于是两两分组,所下一个item的position要*2
        if(!TextUtils.equals(products.get(position*2).getCategoryName(), products.get((position+1)*2).getCategoryName())) {
            // The next row's first product starts another category, so its header is about to push
            // this one up.
            return PINNED_HEADER_PUSHED_UP;
        } else {
            return PINNED_HEADER_VISIBLE;
        }

	}

	@Override
	public void configurePinnedHeader(View header, int position)
	{
		// Skips an empty list. Otherwise it converts the row to the flat index of its first
		// product and writes that product's category into the header, but only when the header is
		// a TextView.
		if(products.size()!= 0){
			TakeawayProductVo item = (TakeawayProductVo) getItem(position*2);
            if(item != null
                    && header instanceof TextView){
                ((TextView)header).setText(item.getCategoryName());
            }
		}

	}
	
	/**
	 * Shows as many left-column heat icons as the level "1" to "3" gives, counting from the first
	 * icon. Any other value, null included, hides all three.
	 */
	private void setHotIcons(String level,ViewHolder holder) {
		if("1".equals(level)) {	//热度1级
			holder.itemOneHot1.setVisibility(View.VISIBLE);
			holder.itemOneHot2.setVisibility(View.GONE);
			holder.itemOneHot3.setVisibility(View.GONE);
			
		} else if ("2".equals(level)) {	//热度2级
			holder.itemOneHot1.setVisibility(View.VISIBLE);
			holder.itemOneHot2.setVisibility(View.VISIBLE);
			holder.itemOneHot3.setVisibility(View.GONE);
			
		} else if ("3".equals(level)) {	//热度3级
			holder.itemOneHot1.setVisibility(View.VISIBLE);
			holder.itemOneHot2.setVisibility(View.VISIBLE);
			holder.itemOneHot3.setVisibility(View.VISIBLE);
		
		} else {	//无热度
			holder.itemOneHot1.setVisibility(View.GONE);
			holder.itemOneHot2.setVisibility(View.GONE);
			holder.itemOneHot3.setVisibility(View.GONE);
			
		}
	}
	
	/**
	 * Right-column copy of setHotIcons with the same level rules.
	 */
	private void setSecondHotIcons(String level,ViewHolder holder) {
		if("1".equals(level)) {	//热度1级
			holder.itemTwoHot1.setVisibility(View.VISIBLE);
			holder.itemTwoHot2.setVisibility(View.GONE);
			holder.itemTwoHot3.setVisibility(View.GONE);
			
		} else if ("2".equals(level)) {	//热度2级
			holder.itemTwoHot1.setVisibility(View.VISIBLE);
			holder.itemTwoHot2.setVisibility(View.VISIBLE);
			holder.itemTwoHot3.setVisibility(View.GONE);
			
		} else if ("3".equals(level)) {	//热度3级
			holder.itemTwoHot1.setVisibility(View.VISIBLE);
			holder.itemTwoHot2.setVisibility(View.VISIBLE);
			holder.itemTwoHot3.setVisibility(View.VISIBLE);
		
		} else {	//无热度
			holder.itemTwoHot1.setVisibility(View.GONE);
			holder.itemTwoHot2.setVisibility(View.GONE);
			holder.itemTwoHot3.setVisibility(View.GONE);
			
		}
	}
	
	/**
	 * Maps each of the four mark types to its own text and background. Any other value, null
	 * included, hides the tag. A shown tag always gets fresh text and background, so a recycled
	 * tag never keeps an old label.
	 */
	private void setMarkTag(String type,TextView tagView) {
		//1-新品 2-招牌 3-老板推荐 4-网友最爱
		
		if("1".equals(type)) {	//新品
			tagView.setText("新品");
			tagView.setVisibility(View.VISIBLE);
			tagView.setBackgroundResource(R.color.refund_green);
			
		} else if ("2".equals(type)) {	//招牌
			tagView.setVisibility(View.VISIBLE);
			tagView.setBackgroundResource(R.drawable.yellow);
			tagView.setText("招牌");
			
		} else if ("3".equals(type)) {	//老板推荐
			tagView.setBackgroundResource(R.color.cc_orage);
			tagView.setVisibility(View.VISIBLE);
			tagView.setText("老板推荐");
		
		} else if ("4".equals(type)) {	//网友最爱
			tagView.setVisibility(View.VISIBLE);
			tagView.setBackgroundResource(R.drawable.azury);
			tagView.setText("网友最爱");
			
		} else {
			tagView.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Takes effect the next time each row is bound, since getView reads showAddCar while binding.
	 */
	public void setNeedShowAddCar(boolean flag){
		showAddCar = flag;
	}
}
