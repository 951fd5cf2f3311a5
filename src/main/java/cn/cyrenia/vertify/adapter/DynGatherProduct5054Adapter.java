/*
 * Renders a list of product cards for one dynamic module, combining module-wide style settings
 * from the DynProductVo with per-item data from a list of DynProductReturnVo. The constructor
 * stores both and builds one rounded cart-button background, which every row shares. getView
 * inflates the row layout only when no recycled view is given; on that path it applies the
 * module-level styling once and caches the child views in a ProductViewHolder kept as the view's
 * tag. On every call it then rebinds the item: sold-out state, member price, title placement,
 * virtual or physical goods, image size, group-buy price, title badges, activity label and click
 * handlers. Row taps go to clickListener and cart taps go to addCarListener, both supplied through
 * setters.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.dyn.DynProductReturnVo;
import cn.cyrenia.mcd.vo.dyn.DynProductVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.AddCarListener;

import java.util.ArrayList;

public class DynGatherProduct5054Adapter extends TempBaseAdapter{
	private LayoutInflater inflater;
	private ArrayList<DynProductReturnVo> items;

	private Context context;
	/**
	 * Receives the position of a tapped row. It is called without a null check, so
	 * setClickListener must be called before any row can be tapped.
	 */
	private DynMsg5011Adapter.MsgItemClickListener clickListener;
	
	/**
	 * Module-wide style settings. They are read both when a row is inflated and on every bind, and
	 * they are the same for all rows.
	 */
	private DynProductVo product;
	private AddCarListener addCarListener;
	/**
	 * One drawable instance shared by every cart button. Sold-out rows replace it with a resource
	 * background, so in-stock rows set it back on each bind.
	 */
	private GradientDrawable shapeBg;
	
	public void setClickListener(DynMsg5011Adapter.MsgItemClickListener clickListener) {
		this.clickListener = clickListener;
	}

	/**
	 * The items list is kept by reference, so later changes to it reach this adapter once the list
	 * view is told the data changed.
	 */
	public DynGatherProduct5054Adapter(Context context,DynProductVo product,ArrayList<DynProductReturnVo> items) {
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.product=product;
		this.items=items;	
		this.context=context;
		
		//购物车按钮背景
		shapeBg = PublicUtil.getShapeBg(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR), FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR), PublicUtil.dip2px(12.0F), 12);
	}

	@Override
	public int getCount() {		
		return items.size();
	}

	@Override
	public Object getItem(int arg0) {		
		return items.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		// Every row reports id 0, so item ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup arg2) {
		ProductViewHolder holder;
		// Styling that depends only on the module is applied on this path, because a recycled view
		// already carries it from its first inflation.
		if (convertView == null) {
			// Inflating with a null parent means the layout_* attributes on the XML root are not
			// applied.
			convertView = inflater.inflate(R.layout.dyn_gather_product_item5054, null);

			holder=new ProductViewHolder();
			holder.rootLayout=(RelativeLayout) convertView.findViewById(R.id.dyn_gather_item5014_ll_root);
			holder.image=(RemoteImageView)convertView.findViewById(R.id.dyn_gather_item5014_img);
			holder.contentLayout=(LinearLayout) convertView.findViewById(R.id.dyn_gather_item5014_ll_content);
			holder.numLayout=(LinearLayout) convertView.findViewById(R.id.dyn_gather_product_item5014_ll_num);
			holder.titleText=(TextView) convertView.findViewById(R.id.dyn_gather_product_item5014_tv_title);
			holder.orgPriceText=(TextView)convertView.findViewById(R.id.dyn_gather_product_item5014_tv_orgprice);
			holder.priceText=(TextView)convertView.findViewById(R.id.dyn_gather_product_item5014_tv_price);
			holder.sellNumText=(TextView)convertView.findViewById(R.id.dyn_gather_product_item5014_tv_sellnum);
			holder.commentNumText=(TextView)convertView.findViewById(R.id.dyn_gather_product_item5014_tv_commentnum);
			holder.actTypeText=(TextView)convertView.findViewById(R.id.dyn_gather_product_item5014_act_type);
			holder.virtualMsgText = (TextView) convertView.findViewById(R.id.dyn_gather_item5014_virtual_msg);
			holder.virtualSellNumText = (TextView) convertView.findViewById(R.id.dyn_gather_item5014_tv_virtual_sellnum);
			holder.virtualMsgUpText = (TextView) convertView.findViewById(R.id.dyn_gather_5014_tv_virtual_msg_up);
			holder.detailLayout=(LinearLayout) convertView.findViewById(R.id.dyn_gather_product_item5014_ll_detail);
			holder.emptyView = convertView.findViewById(R.id.dyn_gather_product_item5014_empty);
			holder.virtualEmptyView = convertView.findViewById(R.id.dyn_item5014_tv_virtual_empty);

			holder.plusLayout = (LinearLayout) convertView.findViewById(R.id.plus_ll);
			holder.plusPriceText = (TextView) convertView.findViewById(R.id.plus_price);
			holder.plusImage = (RemoteImageView) convertView.findViewById(R.id.plus_img);
			holder.shopCarImage=(RemoteImageView) convertView.findViewById(R.id.img_shopCar);
			holder.soldOutLayout = (RelativeLayout) convertView.findViewById(R.id.product_rel_soldOut);
			
			FunctionPublic.setBackgroundWithSel(holder.rootLayout, product.getStyle_rowBgType(), product.getStyle_rowBgPic(), product.getStyle_rowBgColor());
			if (holder.rootLayout.getBackground() != null) {
				// Alpha is configured as a percentage and scaled to 0–255 with integer arithmetic.
				// For example, 50 gives 50 * 255 / 100 = 127.
				holder.rootLayout.getBackground().setAlpha(FunctionPublic.str2int(product.getStyle_rowBgAlpha()) * 255 / 100);
			}

			holder.titleText.setVisibility(View.VISIBLE);
			FunctionPublic.setTextStyle(holder.titleText, product.getStyle_text1Size(), product.getStyle_text1Color(), product.getStyle_text1Bold());

			// The cart icon image is set once, but its background still changes per row below.
			holder.shopCarImage.setImageUrlRoundWithSource(R.drawable.icon_shop, 12);
			holder.shopCarImage.setBackground(shapeBg);
			
			// The holder is stored as the tag so the recycled-view branch can fetch it without
			// looking up the child views again.
			convertView.setTag(holder);
		}else{
			holder=(ProductViewHolder)convertView.getTag();
		}

		DynProductReturnVo vo=items.get(position);

		if (vo != null) {
			// A productSum of "0" shows the sold-out overlay and the sold-out cart background.
			// Both branches set both states, because a recycled view may still hold the other
			// state.
			if ("0".equals(vo.getProductSum())) {
				holder.soldOutLayout.setVisibility(View.VISIBLE);

				holder.shopCarImage.setBackgroundResource(R.drawable.circle_corner_soldout4car);
			} else {
				holder.soldOutLayout.setVisibility(View.GONE);
				holder.shopCarImage.setBackground(shapeBg);
			}

			// Member pricing shows its own price line and tag image only when isPlus is "1".
			if ("1".equals(vo.getIsPlus())) {
				holder.plusLayout.setVisibility(View.VISIBLE);
				holder.plusPriceText.setText(YYGYContants.moneyFlag + vo.getPlusPrice());
				holder.plusImage.setImageUrl(vo.getPriceTagUrl());
			} else {
				holder.plusLayout.setVisibility(View.GONE);
			}

			holder.titleText.setText(vo.getTitle());
			// This price text is replaced again further down by the group-buy or plain-price
			// branch, which has the final say.
			holder.priceText.setText(YYGYContants.moneyFlag + vo.getPrice());

			// titlePosition is a module setting, so every row takes the same branch. Style changes
			// made in the else branch therefore never need undoing on a recycled view. "0" places
			// the content block below the frame with id dyn_gather_5014_fl.
			if("0".equals(product.getStyle_titlePosition())){
				RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				layoutParams.addRule(RelativeLayout.BELOW,R.id.dyn_gather_5014_fl);
				holder.contentLayout.setLayoutParams(layoutParams);
				holder.virtualMsgUpText.setVisibility(View.GONE);
			}else{
				FunctionPublic.setBackground(holder.contentLayout, product.getStyle_titleBgType(), product.getStyle_titleBgPic(), product.getStyle_titleBgColor());
				// The title background gets its alpha only when a background exists and its type
				// is not "0".
				if(holder.contentLayout.getBackground() != null && !"0".equals(product.getStyle_titleBgType())){
					holder.contentLayout.getBackground().setAlpha(FunctionPublic.str2int(product.getStyle_titleBgAlpha()) * 255 / 100);
				}
				holder.virtualMsgUpText.setVisibility(View.GONE);
				// The virtual/physical branch below sets numLayout and virtualMsgUpText again, so
				// their final visibility is decided there.
				holder.numLayout.setVisibility(View.GONE);
				holder.titleText.setTextColor(FunctionPublic.convertColor("#FFFFFF"));
				holder.titleText.setTextSize(14);
				holder.priceText.setTextSize(16);
				holder.orgPriceText.setTextColor(FunctionPublic.convertColor("#FFFFFF"));
				holder.priceText.setTextColor(FunctionPublic.convertColor("#F85F4F"));
				holder.virtualSellNumText.setTextColor(FunctionPublic.convertColor("#FFFFFF"));
				holder.virtualMsgText.setVisibility(View.GONE);
			}

			//虚拟商品
			if ("1".equals(vo.getIsVirtual())) {
				// Virtual goods replace the sold/comment row with usage and appointment times.
				// They label the original-price text as a retail ("门市价") price.
				holder.numLayout.setVisibility(View.GONE);
				holder.virtualMsgText.setVisibility(View.VISIBLE);
				holder.actTypeText.setVisibility(View.VISIBLE);
				holder.virtualMsgText.setText(vo.getUseTime() + " | " + vo.getAppointmentTime());
				holder.orgPriceText.setText("门市价：" + YYGYContants.moneyFlag + vo.getRetailPrice());
				// The retail price is hidden when StringUtil.isZero reports it as zero.
				if(StringUtil.isZero(vo.getRetailPrice())){
					holder.orgPriceText.setVisibility(View.GONE);
				}else{
					holder.orgPriceText.setVisibility(View.VISIBLE);
				}
				holder.virtualSellNumText.setVisibility(View.VISIBLE);
				holder.virtualSellNumText.setText("售出：" + vo.getSoldCount());
				holder.virtualMsgUpText.setText(vo.getUseTime() + " | " + vo.getAppointmentTime());
				holder.virtualMsgUpText.setVisibility(View.VISIBLE);
				//如果是拼团虚拟商品
				if("1".equals(vo.getIsGroup())){
					holder.virtualEmptyView.setVisibility(View.VISIBLE);
				}else{
					holder.virtualEmptyView.setVisibility(View.GONE);
				}
			} else {
				holder.numLayout.setVisibility(View.VISIBLE);
				holder.virtualMsgText.setVisibility(View.GONE);
				holder.virtualMsgUpText.setVisibility(View.GONE);

				// Paint.setFlags replaces the whole flag set, not only strike-through. The
				// group-buy branch relies on this when it clears the flags with 0.
				holder.orgPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
				holder.actTypeText.setVisibility(View.VISIBLE);
				// Physical goods show oriPrice as the struck-out price, while virtual goods use
				// retailPrice.
				String strRetailPrice=vo.getOriPrice();
				holder.orgPriceText.setText(YYGYContants.moneyFlag + strRetailPrice);
				if(StringUtil.isZero(strRetailPrice)){
					holder.orgPriceText.setVisibility(View.GONE);
				}else{
					holder.orgPriceText.setVisibility(View.VISIBLE);
				}
				holder.sellNumText.setText("共售出" + vo.getSoldCount());
				holder.commentNumText.setText(vo.getCommentCount() + "人评论");
				holder.virtualSellNumText.setVisibility(View.GONE);
			}

			if (StringUtil.isNotNull(vo.getPicPath())) {
				FrameLayout.LayoutParams params = null;

				// Picture style "1" uses a configured height. Otherwise the height keeps the
				// image's aspect ratio at full screen width. For example, with a 1080-pixel screen
				// and a 750×500 picture, the height is 1080 * 500 / 750 = 720.
				if ("1".equals(product.getStyle_picStyle())) { //展示样式：1-自定义高度
					params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, FunctionPublic.getConvertValue(product.getStyle_picHeight()));
				} else if (vo.getPicWidth() > 0) {
					int height = YYGYContants.screenWidth * vo.getPicHeight() / vo.getPicWidth();
					params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, height);
				}

				if (params != null) {
					holder.image.setLayoutParams(params);
				}

				// The default drawable is shown while the remote image loads.
				holder.image.setDefaultImage(R.drawable.def_images_100);
				holder.image.setVisibility(View.VISIBLE);
				holder.image.setImageUrl(vo.getPicPath());
			} else {
				holder.image.setVisibility(View.GONE);
			}

			//判断是否是拼团
			if("1".equals(vo.getIsGroup())){
				// The group-buy price text is built as count + "人拼团价" + currency + minimum price.
				// The first 5 characters get 11dip and the rest 13dip. For example, with a group
				// of 3, "3人拼团价" is exactly those 5 characters, so the price that follows is drawn
				// larger.
				Spannable msp = new SpannableString(vo.getGroupNum() + "人拼团价" + YYGYContants.moneyFlag + vo.getResultMinPrice());
				msp.setSpan(new AbsoluteSizeSpan(11, true), 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
				msp.setSpan(new AbsoluteSizeSpan(13, true), 5, (vo.getGroupNum() + "人拼团价" + YYGYContants.moneyFlag + vo.getResultMinPrice()).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
				holder.priceText.setText(msp);
				// For group items the regular price becomes the struck-out reference price. This
				// overrides the choice made by the virtual/physical branch above.
				holder.orgPriceText.setText(YYGYContants.moneyFlag + vo.getPrice());
				holder.orgPriceText.setVisibility(View.VISIBLE);
				holder.orgPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

				if("1".equals(vo.getIsVirtual())){
					holder.orgPriceText.setText("门市价：" + YYGYContants.moneyFlag + vo.getRetailPrice());
					// Virtual group items show the retail price label instead, and setFlags(0)
					// removes the strike-through.
					holder.orgPriceText.getPaint().setFlags(0);
				}

				holder.detailLayout.setVisibility(View.VISIBLE);
				holder.emptyView.setVisibility(View.VISIBLE);
			}else{
				holder.priceText.setText(YYGYContants.moneyFlag + vo.getPrice());
				holder.detailLayout.setVisibility(View.GONE);
				holder.emptyView.setVisibility(View.GONE);
			}

			//是否显示自营图标
			int resImgSelf = -1;
			if("1".equals(vo.getNeedShowSelfSupportIcon())){
				resImgSelf = R.drawable.icon_self;
			}
			// Types "1" to "4" put a badge icon before the title, together with the self-operated
			// icon when one is set. Any other type shows only the self-operated icon or the plain
			// title.
			if ("1".equals(vo.getType())) {//新
				int resImg = R.drawable.p_new;
				holder.titleText.setText(PublicUtil.getSpanString4Icon(resImg,resImgSelf, vo.getTitle(),26,15));
			}else if("2".equals(vo.getType())){//热销
				int resImg = R.drawable.p_hot;
				holder.titleText.setText(PublicUtil.getSpanString4Icon(resImg, resImgSelf, vo.getTitle(),26,15));
			}else if("3".equals(vo.getType())){//推荐
				int resImg = R.drawable.p_rec;
				holder.titleText.setText(PublicUtil.getSpanString4Icon(resImg,resImgSelf, vo.getTitle(),26,15));
			}else if("4".equals(vo.getType())){
				int resImg = R.drawable.icon_sentiment_orange;
				holder.titleText.setText(PublicUtil.getSpanString4Icon(resImg,resImgSelf, vo.getTitle(),26,15));
			}else if(resImgSelf>0){
				holder.titleText.setText(PublicUtil.getSpanString4Icon(R.drawable.icon_self,-1, vo.getTitle(),26,15));
			}else{
				holder.titleText.setText(vo.getTitle());
			}
			holder.sellNumText.setText("共售出" + vo.getSoldCount());
			holder.commentNumText.setText(vo.getCommentCount() + "人评论");
			// The label is made visible first so that a recycled view hidden for an earlier item
			// can show again. Activity types other than 1, 2 and 3 hide it.
			holder.actTypeText.setVisibility(View.VISIBLE);
			//0:无活动(默认) 1.打折促销 2.满减活动 3 优惠券
			if(vo.getActivityType() == 2){
				holder.actTypeText.setText("满减");
			}else if(vo.getActivityType() == 1){
				holder.actTypeText.setText("折扣");
			}else if(vo.getActivityType() == 3){
				holder.actTypeText.setText("优惠券");
			}else{
				holder.actTypeText.setVisibility(View.GONE);
			}
			
			// A new listener is attached on each bind so that it captures this row's current
			// position and replaces the one left by a recycled view.
			holder.rootLayout.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					clickListener.onMsgItemClickListener(position);
					
				}
			});
			
			// Virtual and group-buy items cannot be added to the cart from the list, so their cart
			// button is hidden.
			if ("1".equals(vo.getIsVirtual()) || "1".equals(vo.getIsGroup())) {
				holder.shopCarImage.setVisibility(View.GONE);
				holder.shopCarImage.setClickable(false);
			}else{
				holder.shopCarImage.setVisibility(View.VISIBLE);
				holder.shopCarImage.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {//加入购物车
						// addCarListener is optional; without it, cart taps do nothing.
						if(addCarListener != null){
							addCarListener.onAddCarBtnClick(position);
						}
					}
				});
			}

		}

		return convertView;
	}
	
	/**
	 * Static, so a holder keeps no reference to the adapter.
	 */
	static class ProductViewHolder{
		RelativeLayout rootLayout;
		RemoteImageView image;
		RemoteImageView shopCarImage;
		LinearLayout contentLayout;
		LinearLayout numLayout;
		TextView titleText;
		TextView priceText;
		TextView orgPriceText;
		TextView sellNumText;
		TextView commentNumText;
		TextView actTypeText;
		TextView virtualMsgText;
		TextView virtualSellNumText;
		TextView virtualMsgUpText;
		LinearLayout detailLayout;
		View emptyView,virtualEmptyView;

		LinearLayout plusLayout;
		TextView plusPriceText;
		RemoteImageView plusImage;
		RelativeLayout soldOutLayout;
	}

	/**
	 * The field is read when the cart button is tapped, so it can be set after rows are already
	 * bound.
	 */
	public void setAddCarListener(AddCarListener addCarListener) {
		this.addCarListener = addCarListener;
	}

	
}
