/*
 * Renders product rows for template 5004: an image, a title with type and self-support icons,
 * price lines, sales and comment counts or virtual-goods info, group-buy tags, a plus-member price
 * and a cart button. Row styling (background, background alpha, title text style, fixed height)
 * comes from the shared DynProductVo. It is applied only when a row is first inflated, while item
 * data is rebound on every getView. Callers set the two listeners through setters: row taps pass
 * the position to clickListener, and cart taps pass it to addCarListener. Row taps call
 * clickListener without a null check, so setClickListener must be called before any row can be
 * tapped.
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
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.dyn.DynProductReturnVo;
import cn.cyrenia.mcd.vo.dyn.DynProductVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.AddCarListener;

import java.util.ArrayList;

/**
 * 模板：5004 商品，适配器
 */
public class DynProduct5004Adapter extends TempBaseAdapter {
	private LayoutInflater inflater;

	private DynProductVo product; // 模板数据vo
	private ArrayList<DynProductReturnVo> items; // 模板数据列表

	private Context context;
	private AddCarListener addCarListener; // 用于该模板中添加商品购物车的事件监听器

	public void setClickListener(DynMsg5011Adapter.MsgItemClickListener clickListener) {
		this.clickListener = clickListener;
	}

	private DynMsg5011Adapter.MsgItemClickListener clickListener;

	/**
	 * Built once in the constructor from the personal-center top color and shared as the
	 * cart-button background by every in-stock row.
	 */
	private GradientDrawable bgDrawable;

	public DynProduct5004Adapter(Context context, DynProductVo product,
			ArrayList<DynProductReturnVo> items) {
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.product = product;
		this.items = items;
		this.context = context;

		bgDrawable = PublicUtil.getShapeBg(
				FunctionPublic
						.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR),
				FunctionPublic
						.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR),
				PublicUtil.dip2px(12), 12);

	}

	@Override
	public int getCount() {
		// items must not be null here, since there is no guard.
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = convertView;
		final DynProduct5004ViewHolder holder;
		// Styling depends only on the template, not on the item, so it is done once per inflated
		// row; recycled rows keep it.
		if (view == null) {
			view = inflater.inflate(R.layout.dyn_product_item5004, null);

			holder = new DynProduct5004ViewHolder();
			holder.root = (RelativeLayout) view
					.findViewById(R.id.dyn_item5004_rel_root);
			holder.img = (RemoteImageView) view
					.findViewById(R.id.dyn_item5004_img);
			holder.title = (TextView) view
					.findViewById(R.id.dyn_item5004_tv_title);
			holder.sellNum = (TextView) view
					.findViewById(R.id.dyn_item5004_tv_sellnum);
			holder.price = (TextView) view
					.findViewById(R.id.dyn_item5004_tv_price);
			holder.price2 = (TextView) view
					.findViewById(R.id.dyn_item5004_tv_price2);
			holder.commentNum = (TextView) view
					.findViewById(R.id.dyn_item5004_tv_commentNum);
			holder.actType = (TextView) view
					.findViewById(R.id.dyn_item5004_act_type);
			holder.groupTv = (TextView) view.findViewById(R.id.dyn_item5013_tv_group);
			// Hidden here, and its visibility is set again on every bind further down.
			holder.groupTv.setVisibility(View.GONE);
			holder.virtualMsg = (TextView) view
					.findViewById(R.id.dyn_item5004_virtual_msg);
			holder.sellMsg = (LinearLayout) view
					.findViewById(R.id.dyn_item5004_sellMsg);
			holder.virtualSellNum = (TextView) view
					.findViewById(R.id.dyn_item5004_tv_virtual_sellnum);
			holder.groupCount = (TextView) view
					.findViewById(R.id.dyn_item5004_tv_groupcount);

			holder.imgShopCar = (RemoteImageView) view
					.findViewById(R.id.img_shopCar);
			holder.soldOutLayout = (RelativeLayout) view
					.findViewById(R.id.product_rel_soldOut);

			holder.plusLayout = (LinearLayout) view.findViewById(R.id.plus_ll);
			holder.plusPrice = (TextView) view.findViewById(R.id.plus_price);
			holder.plusImg = (RemoteImageView) view.findViewById(R.id.plus_img);

			FunctionPublic.setBackgroundWithSel(holder.root,
					product.getStyle_rowBgType(),
					product.getStyle_rowBgPic(), product.getStyle_rowBgColor());

			// The alpha setting is a percentage scaled to 0–255 with integer math, for example
			// "50" gives 50 * 255 / 100 = 127.
			if (holder.root.getBackground() != null) {
				holder.root.getBackground().setAlpha(
						FunctionPublic.str2int(product.getStyle_rowBgAlpha())
								* 255 / 100);
			}

			FunctionPublic.setTextStyle(holder.title,
					product.getStyle_text1Size(),
					product.getStyle_text1Color(),
					product.getStyle_text1Bold());

			// Every row gets the same height from getConvertValue(120); the params are AbsListView
			// ones because the row sits directly in a list.
			AbsListView.LayoutParams params = new AbsListView.LayoutParams(
					AbsListView.LayoutParams.MATCH_PARENT,
					FunctionPublic.getConvertValue(120));
			holder.root.setLayoutParams(params);

			view.setTag(holder);

			// The cart icon is the same on every row, so it is set once at inflate time.
			holder.imgShopCar.setImageUrlRoundWithSource(
					R.drawable.icon_shop, 12);
		} else {
			holder = (DynProduct5004ViewHolder) view.getTag();
		}

		DynProductReturnVo temp = items.get(position);
		// A null item leaves the recycled row showing whatever it held before.
		if (temp != null) {
			holder.img.setDefaultImage(R.drawable.def_images_100);
			holder.img.setImageUrl(temp.getPicPath());
			if ("0".equals(temp.getProductSum())) {// 库存为0时，显示售罄的遮罩层
				holder.soldOutLayout.setVisibility(View.VISIBLE);
				holder.imgShopCar
						.setBackgroundResource(R.drawable.circle_corner_soldout4car);//购物车背景色
			} else {
				holder.soldOutLayout.setVisibility(View.GONE);
				// An in-stock item restores the shared colored background that a sold-out bind may
				// have replaced.
				holder.imgShopCar.setBackground(bgDrawable);
			}

			if ("1".equals(temp.getIsPlus())) {
				holder.plusLayout.setVisibility(View.VISIBLE);
				holder.plusPrice
						.setText(YYGYContants.moneyFlag + temp.getPlusPrice());
				holder.plusImg.setImageUrl(temp.getPriceTagUrl());
			} else {
				holder.plusLayout.setVisibility(View.GONE);
			}

			// For virtual goods, the sales block is replaced by the use and appointment times, and
			// price2 becomes an unstruck retail-price line. That line is hidden when the retail
			// price is zero.
			if ("1".equals(temp.getIsVirtual())) {
				holder.sellMsg.setVisibility(View.GONE);
				holder.virtualMsg.setVisibility(View.VISIBLE);
				holder.actType.setVisibility(View.GONE);
				holder.virtualMsg.setText(temp.getUseTime() + " | "
						+ temp.getAppointmentTime());
				holder.price2.setText("门市价:" + YYGYContants.moneyFlag
						+ temp.getRetailPrice());
				// Setting the flags to 0 clears the strike-through that a non-virtual bind of this
				// recycled view may have set.
				holder.price2.getPaint().setFlags(0);
				if(StringUtil.isZero(temp.getRetailPrice())){
					holder.price2.setVisibility(View.GONE);
				}else{
					holder.price2.setVisibility(View.VISIBLE);
				}				
				//将销量展示出来
				holder.virtualSellNum.setVisibility(View.VISIBLE);
				holder.virtualSellNum.setText("售出："+temp.getSoldCount());
			} else {
				holder.sellMsg.setVisibility(View.VISIBLE);
				holder.virtualMsg.setVisibility(View.GONE);
				holder.actType.setVisibility(View.VISIBLE);
				holder.price2.setText(YYGYContants.moneyFlag
						+ temp.getOriPrice());
				holder.price2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
				// For ordinary goods, the struck-through original price shows unless the rebate
				// flag is "0".
				if ("0".equals(temp.getIsRebate())) {
					holder.price2.setVisibility(View.GONE);
				} else {
					holder.price2.setVisibility(View.VISIBLE);
				}
				holder.sellNum.setText(context.getText(R.string.buy) + temp.getSoldCount());
				holder.commentNum.setText(temp.getCommentCount()
						+ context.getText(R.string.personcomment));

				holder.virtualSellNum.setVisibility(View.GONE);
			}

			// -1 means no self-support icon; it is passed as the second icon to the title span
			// builder.
			int resSelf = -1;
			if ("1".equals(temp.getNeedShowSelfSupportIcon())) {
				resSelf = R.drawable.icon_self;
			}

			// 取值1新品，2热卖，3推荐
			if ("1".equals(temp.getType())) {
				holder.title.setText(PublicUtil.getSpanString4Icon(
						R.drawable.p_new, resSelf, temp.getTitle(), 26, 15));
			} else if ("2".equals(temp.getType())) {
				holder.title.setText(PublicUtil.getSpanString4Icon(
						R.drawable.p_hot, resSelf, temp.getTitle(), 26, 15));
			} else if ("3".equals(temp.getType())) {
				holder.title.setText(PublicUtil.getSpanString4Icon(
						R.drawable.p_rec, resSelf, temp.getTitle(), 26, 15));
			} else if ("4".equals(temp.getType())) {
				holder.title.setText(PublicUtil.getSpanString4Icon(
						R.drawable.icon_sentiment_orange, resSelf,
						temp.getTitle(), 26, 15));
			} else {
				// When no type icon applies, the self-support icon takes the first slot and -1
				// fills the second; with neither, the title is plain text.
				if (resSelf > 0) {
					holder.title.setText(PublicUtil.getSpanString4Icon(
							R.drawable.icon_self, -1, temp.getTitle(), 26, 15));
				} else {
					holder.title.setText(temp.getTitle());
				}
			}

			// This sets actType visible again even for virtual goods, which hid it above. A
			// virtual item with activity type 1, 2 or 3 therefore still shows the tag, and any
			// other type hides it.
			holder.actType.setVisibility(View.VISIBLE);
			if (temp.getActivityType() == 2) {
				holder.actType.setText("满减");
			} else if (temp.getActivityType() == 1) {
				holder.actType.setText("折扣");
			} else if (temp.getActivityType() == 3) {
				holder.actType.setText("优惠券");
			} else {
				holder.actType.setVisibility(View.GONE);
			}

			// Group buys override the price lines set above: price shows the group minimum and
			// price2 is forced visible. For virtual group items, the retail-price line shows
			// unstruck even when its value is zero.
			if ("1".equals(temp.getIsGroup())) {
				holder.price
						.setText("拼团价" + YYGYContants.moneyFlag
								+ temp.getResultMinPrice());
				holder.price2.setText(YYGYContants.moneyFlag + temp.getPrice());
				holder.price2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
				holder.price2.setVisibility(View.VISIBLE);
				// 虚拟商品显示门市价
				if ("1".equals(temp.getIsVirtual())) {
					holder.price2.setText("门市价:" + YYGYContants.moneyFlag + temp.getRetailPrice());
					holder.price2.getPaint().setFlags(0);
				}
				holder.groupCount.setVisibility(View.VISIBLE);
				holder.groupCount.setText(temp.getGroupNum() + "人团");
			} else {
				holder.price.setText(YYGYContants.moneyFlag + temp.getPrice());
				holder.groupCount.setVisibility(View.GONE);
			}

			// A new listener per bind captures this row's position; the click goes to
			// clickListener with no null check.
			holder.root.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					clickListener.onMsgItemClickListener(position);
				}
			});

			holder.groupTv.setVisibility(View.GONE);
			holder.imgShopCar.setVisibility(View.VISIBLE);
			// Group items show the group tag and hide the cart. Virtual non-group items keep the
			// cart visible but set it unclickable.
			if ("1".equals(temp.getIsGroup()) || "1".equals(temp.getIsVirtual())) {
				if ("1".equals(temp.getIsGroup())) {
					holder.groupTv.setVisibility(View.VISIBLE);
					holder.imgShopCar.setVisibility(View.GONE);
				} else {
					holder.groupTv.setVisibility(View.GONE);
					holder.imgShopCar.setVisibility(View.VISIBLE);
				}
				holder.imgShopCar.setClickable(false);
			} else {
				// Only ordinary, non-group, non-virtual items get a cart listener. Taps are
				// ignored until setAddCarListener has been called.
				holder.imgShopCar.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (addCarListener != null) {
							addCarListener.onAddCarBtnClick(position);
						}
					}
				});
			}

		}
		return view;
	}

	/**
	 * 设置添加购物车的监听器
	 *
	 * @param addCarListener
	 */
	public void setAddCarListener(AddCarListener addCarListener) {
		this.addCarListener = addCarListener;
	}

	static class DynProduct5004ViewHolder {
		RelativeLayout root;
		RemoteImageView img;
		TextView title;
		TextView sellNum;
		TextView price;
		TextView price2;
		TextView commentNum;
		TextView actType;
		TextView virtualMsg;
		LinearLayout sellMsg;
		TextView virtualSellNum;
		TextView groupCount;

		RemoteImageView imgShopCar;

		LinearLayout plusLayout;
		TextView plusPrice;
		RemoteImageView plusImg;
		TextView groupTv;
		RelativeLayout soldOutLayout;
	}

}
