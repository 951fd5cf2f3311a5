/*
 * Binds a list of product records to rows of a list view: one style record sets how every row
 * looks, and each list entry fills in its row's contents. getView inflates a row only when no
 * recycled view is given, stores its child views in a ViewHolder tag, and applies the style at
 * that point only. On every call it then rebinds price, badges, sold-out, group-buy and
 * virtual-goods state. A tap on a row reports its position to the message-item listener, and a tap
 * on the cart icon reports it to the add-to-cart listener; both listeners are set through setters
 * after construction.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.dyn.DynProductReturnVo;
import cn.cyrenia.mcd.vo.dyn.DynProductVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.AddCarListener;

import java.util.ArrayList;

public class DynProduct5013Adapter extends TempBaseAdapter {

	private Context context;
	private LayoutInflater inflater;

	public void setClickListener(DynMsg5011Adapter.MsgItemClickListener clickListener) {
		this.clickListener = clickListener;
	}

	/**
	 * Called directly on every row tap, so it must be set before the list can be tapped.
	 */
	private DynMsg5011Adapter.MsgItemClickListener clickListener;

	/**
	 * Backs getCount and getItem; the position passed to getView indexes this list.
	 */
	private ArrayList<DynProductReturnVo> products;
	/**
	 * Only its style fields are read; they shape every row the same way.
	 */
	private DynProductVo product;

	/**
	 * One drawable instance, shared by the cart icon of every non-sold-out row.
	 */
	private GradientDrawable shapeBackground;
	public DynProduct5013Adapter(Context context, DynProductVo product, ArrayList<DynProductReturnVo> products) {
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.product = product;
		this.products = products;
		this.context = context;
		
		// Fill and border both come from the application's top color, with a 12dp corner radius
		// converted to pixels.
		shapeBackground = PublicUtil.getShapeBg(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR), FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR), PublicUtil.dip2px(12.0F), 12);
	}

	@Override
	public int getCount() {
		return products.size();
	}

	@Override
	public Object getItem(int position) {
		return products.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every item reports id 0, so ids never tell rows apart.
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = convertView;
		ViewHolder holder;
		if (view == null) {
			view = inflater.inflate(R.layout.dyn_product_item5013, null);
			holder = new ViewHolder();

			holder.root = (RelativeLayout) view.findViewById(R.id.dyn_item5013_rel_root);
			holder.llRoot = (LinearLayout) view.findViewById(R.id.dyn_item5013_ll_root);
			holder.divider = (TextView) view.findViewById(R.id.dyn_item5013_tv_divider);
			holder.image = (RemoteImageView) view.findViewById(R.id.dyn_item5013_img);
			holder.title = (TextView) view.findViewById(R.id.dyn_item5013_tv_title);
			holder.sellNum = (TextView) view.findViewById(R.id.dyn_item5013_tv_sellnum);
			holder.price = (TextView) view.findViewById(R.id.dyn_item5013_tv_price);
			holder.retailPrice = (TextView) view.findViewById(R.id.dyn_item5013_tv_price2);
			holder.commentNum = (TextView) view.findViewById(R.id.dyn_item5013_tv_commentNum);
			holder.activityType = (TextView) view.findViewById(R.id.dyn_item5013_act_type);
			holder.groupLabel = (TextView) view.findViewById(R.id.dyn_item5013_tv_group);
			// Hidden here, and hidden again on every bind further down, before the group-buy check
			// decides whether to show it.
			holder.groupLabel.setVisibility(View.GONE);

			holder.plusLayout = (LinearLayout) view.findViewById(R.id.plus_ll);
			holder.plusPrice = (TextView) view.findViewById(R.id.plus_price);
			holder.plusImage = (RemoteImageView) view.findViewById(R.id.plus_img);

			holder.shopCarImage = (RemoteImageView) view.findViewById(R.id.img_shopCar);

			//虚拟商品组合代码
			holder.virtualMsg = (TextView) view.findViewById(R.id.dyn_item5013_virtual_msg);
			holder.sellMsg = (LinearLayout) view.findViewById(R.id.dyn_item5013_sellMsg);
			holder.virtualSellNum = (TextView) view.findViewById(R.id.dyn_item5013_tv_virtual_sellnum);
			//拼团人数
			holder.groupCount = (TextView) view.findViewById(R.id.dyn_item5013_tv_groupcount);

			//售罄蒙层
			holder.soldOutLayout = (RelativeLayout) view.findViewById(R.id.product_rel_soldOut);

			//设置自定义样式
			FunctionPublic.setBackgroundWithSel(holder.root, product.getStyle_rowBgType(), product.getStyle_rowBgPic(), product.getStyle_rowBgColor());

			// Row alpha is a 0–100 percentage scaled to 0–255 with integer division, e.g. "50"
			// gives 50*255/100 = 127; a view with no background is left untouched.
			if (holder.root.getBackground() != null) {
				holder.root.getBackground().setAlpha(FunctionPublic.str2int(product.getStyle_rowBgAlpha()) * 255 / 100);
			}

			FunctionPublic.setTextStyle(holder.title, product.getStyle_text1Size(), product.getStyle_text1Color(), product.getStyle_text1Bold());

			FunctionPublic.setBackground(holder.divider, product.getStyle_rowLineBgType(), product.getStyle_rowLineBgPic(), product.getStyle_rowLineColor());
			// The divider height comes from the style, converted through the shared value
			// converter.
			holder.divider.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, FunctionPublic.getConvertValue(product.getStyle_rowLineHeight())));

			// Every row gets the same fixed height, the converted value of 120.
			holder.llRoot.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, FunctionPublic.getConvertValue(120)));

			holder.shopCarImage.setImageUrlRoundWithSource(R.drawable.icon_shop,12);
			holder.shopCarImage.setBackground(shapeBackground);
			view.setTag(holder);
		} else {
			// Recycled views keep the style applied at inflation; only item data is rebound below.
			holder = (ViewHolder) view.getTag();
		}

		// A null entry skips all binding, so a recycled view keeps whatever the previous item put
		// there.
		DynProductReturnVo vo = products.get(position);
		if (vo != null) {//设置商品具体数据
			holder.image.setDefaultImage(R.drawable.def_images_100);
			holder.image.setImageUrl(vo.getPicPath());

			holder.price.setText(YYGYContants.moneyFlag + vo.getPrice());

			// Only the exact string "0" means sold out; any other value, null included, takes the
			// normal branch.
			if ("0".equals(vo.getProductSum())) {//售罄
				holder.soldOutLayout.setVisibility(View.VISIBLE);
				holder.shopCarImage.setBackgroundResource(R.drawable.circle_corner_soldout4car);
			} else {
				holder.soldOutLayout.setVisibility(View.GONE);
				// Restoring the shared background is needed because a recycled view may still
				// carry the sold-out drawable.
				holder.shopCarImage.setBackground(shapeBackground);
			}

			if ("1".equals(vo.getIsPlus())) {//是否是Plus定制商品
				holder.plusLayout.setVisibility(View.VISIBLE);
				holder.plusPrice.setText(YYGYContants.moneyFlag + vo.getPlusPrice());
				holder.plusImage.setImageUrl(vo.getPriceTagUrl());
			} else {
				holder.plusLayout.setVisibility(View.GONE);
			}

			// Virtual goods show usage and appointment text in place of sales and comment counts,
			// and their reference price is a plain store price without strikethrough (flags 0).
			if ("1".equals(vo.getIsVirtual())) {
				holder.sellMsg.setVisibility(View.GONE);
				holder.virtualMsg.setVisibility(View.VISIBLE);
				holder.activityType.setVisibility(View.GONE);
				holder.retailPrice.getPaint().setFlags(0);
				holder.virtualMsg.setText(vo.getUseTime() + " | " + vo.getAppointmentTime());
				holder.retailPrice.setText("门市价:" + YYGYContants.moneyFlag + vo.getRetailPrice());

				// && binds tighter than ||, so the price shows when it is not a zero string, or
				// when the rebate flag is not "0". Example: "0.00" with rebate "0" hides it;
				// "0.00" with rebate "1" shows it. A null price counts as non-zero.
				if (!"0".equals(vo.getRetailPrice()) && !"0.00".equals(vo.getRetailPrice()) && !"0.0".equals(vo.getRetailPrice())
						|| !"0".equals(vo.getIsRebate())) {
					holder.retailPrice.setVisibility(View.VISIBLE);
				} else {
					holder.retailPrice.setVisibility(View.GONE);
				}


				holder.virtualSellNum.setVisibility(View.VISIBLE);
				holder.virtualSellNum.setText("售出：" + vo.getSoldCount());
			} else {
				holder.sellMsg.setVisibility(View.VISIBLE);
				holder.virtualMsg.setVisibility(View.GONE);
				holder.activityType.setVisibility(View.VISIBLE);

				holder.retailPrice.setText(YYGYContants.moneyFlag + vo.getOriPrice());
				//设置价格划线
				holder.retailPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
				if (!"0".equals(vo.getOriPrice()) && !"0.00".equals(vo.getOriPrice()) && !"0.0".equals(vo.getOriPrice())
						|| !"0".equals(vo.getIsRebate())) {
					holder.retailPrice.setVisibility(View.VISIBLE);
				} else {
					holder.retailPrice.setVisibility(View.GONE);
				}


				holder.sellNum.setText(context.getText(R.string.buy) + vo.getSoldCount());
				holder.commentNum.setText(vo.getCommentCount()
						+ context.getText(R.string.personcomment).toString());

				holder.virtualSellNum.setVisibility(View.GONE);
			}

			//是否是自营
			int selfSupportIconRes = -1;
			// -1 stands for no self-operated icon; the helper receives it as-is.
			if ("1".equals(vo.getNeedShowSelfSupportIcon())) {
				selfSupportIconRes = R.drawable.icon_self;
			}

			//根据商品类型，在标题前加相应的图标
			if ("1".equals(vo.getType())) {//新品
				// Types 1 to 4 each put their own leading badge before the title, followed by the
				// self-operated icon if present.
				holder.title.setText(PublicUtil.getSpanString4Icon(R.drawable.p_new, selfSupportIconRes,
						vo.getTitle(), 26, 15));
			} else if ("2".equals(vo.getType())) {//热销
				holder.title.setText(PublicUtil.getSpanString4Icon(R.drawable.p_hot, selfSupportIconRes,
						vo.getTitle(), 26, 15));
			} else if ("3".equals(vo.getType())) {//推荐
				holder.title.setText(PublicUtil.getSpanString4Icon(R.drawable.p_rec, selfSupportIconRes,
						vo.getTitle(), 26, 15));
			} else if ("4".equals(vo.getType())) {//时令
				holder.title.setText(PublicUtil.getSpanString4Icon(R.drawable.icon_sentiment_orange, selfSupportIconRes,
						vo.getTitle(), 26, 15));
			} else {
				// For any other type, the self-operated icon alone becomes the badge; without it
				// the title is plain text.
				if (selfSupportIconRes > 0) {
					holder.title.setText(PublicUtil.getSpanString4Icon(R.drawable.icon_self, -1,
							vo.getTitle(), 26, 15));
				} else {
					holder.title.setText(vo.getTitle());
				}
			}

			// This re-shows the tag hidden in the virtual branch, so virtual items also display it
			// when the activity type is 1, 2 or 3.
			holder.activityType.setVisibility(View.VISIBLE);
			//活动类型
			if (vo.getActivityType() == 2) {
				holder.activityType.setText("满减");
			} else if (vo.getActivityType() == 1) {
				holder.activityType.setText("折扣");
			} else if (vo.getActivityType() == 3) {
				holder.activityType.setText("优惠券");
			} else {
				holder.activityType.setVisibility(View.GONE);
			}

			// Group-buy replaces the price with the group minimum and forces the reference price
			// visible, overriding the zero checks above. Physical items show the regular price
			// struck through; virtual items show the store price plain.
			if ("1".equals(vo.getIsGroup())) {//是否拼团
				holder.price.setText("拼团价" + YYGYContants.moneyFlag + vo.getResultMinPrice());
				holder.retailPrice.setText(YYGYContants.moneyFlag + vo.getPrice());
				holder.retailPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
				holder.retailPrice.setVisibility(View.VISIBLE);
				if ("1".equals(vo.getIsVirtual())) {
					holder.retailPrice.setText("门市价:" + YYGYContants.moneyFlag + vo.getRetailPrice());
					holder.retailPrice.getPaint().setFlags(0);
				}

				holder.groupCount.setVisibility(View.VISIBLE);
				holder.groupCount.setText(vo.getGroupNum() + "人团");
			} else {
				holder.price.setText(YYGYContants.moneyFlag + vo.getPrice());
				holder.groupCount.setVisibility(View.GONE);
			}

			// A fresh listener is set on each bind so that the captured position matches the item
			// now shown in this recycled view.
			holder.llRoot.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					clickListener.onMsgItemClickListener(position);
				}
			});

			//拼团
			holder.groupLabel.setVisibility(View.GONE);
			holder.shopCarImage.setVisibility(View.VISIBLE);
			// Group-buy and virtual items get a cart icon that does not respond to taps. Group-buy
			// hides the icon and shows the group label; virtual items keep the icon visible.
			if("1".equals(vo.getIsGroup()) || "1".equals(vo.getIsVirtual())){//是否拼团
				holder.shopCarImage.setClickable(false);
				if("1".equals(vo.getIsGroup())){
					holder.groupLabel.setVisibility(View.VISIBLE);
					holder.shopCarImage.setVisibility(View.GONE);
				}else{
					holder.groupLabel.setVisibility(View.GONE);
					holder.shopCarImage.setVisibility(View.VISIBLE);
				}
			}else{
				// setOnClickListener also makes the view clickable again, undoing
				// setClickable(false) left on a recycled view by an earlier group or virtual item.
				holder.shopCarImage.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The add-to-cart listener is optional; taps are ignored until it is set.
						if(addCarListener!=null){
							addCarListener.onAddCarBtnClick(position);
						}
					}
				});
			}
		}
		return view;
	}

	private AddCarListener addCarListener;

	public void setAddCarListener(AddCarListener addCarListener) {
		this.addCarListener = addCarListener;
	}

	/**
	 * Caches child-view lookups so that a recycled row skips findViewById on rebinding.
	 */
	static class ViewHolder {

		LinearLayout llRoot; //整体布局
		RelativeLayout root; //内容布局
		TextView divider; //分割线
		RemoteImageView image;
		TextView title;
		TextView sellNum;
		TextView retailPrice;
		TextView price;
		TextView commentNum;
		TextView activityType;
		TextView groupLabel;
		LinearLayout plusLayout;
		TextView plusPrice;
		RemoteImageView plusImage;
		RemoteImageView shopCarImage;
		//虚拟商品combo布局
		TextView virtualMsg;
		LinearLayout sellMsg;
		TextView virtualSellNum;

		TextView groupCount;

		RelativeLayout soldOutLayout;//售罄蒙层

	}
}
