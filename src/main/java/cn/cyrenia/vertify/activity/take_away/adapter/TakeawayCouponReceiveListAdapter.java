/*
 * Lists TakeawayCouponItemVo coupons offered for claiming, using a dialog row layout. Each row
 * shows the title, subtitle, threshold amount, face value and a remote picture with rounded
 * corners. The row's button reports its position to the OnClickListener given at construction. Two
 * side blocks get filled rounded-rectangle backgrounds: the left one rounded at the bottom and the
 * right one rounded at the top.
 */
package cn.cyrenia.vertify.activity.take_away.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.takeaway.TakeawayCouponItemVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

/**
 * 领取优惠券List adapter
 */
public class TakeawayCouponReceiveListAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	private ArrayList<TakeawayCouponItemVo> coupons;
	/**
	 * Given at construction with no setter; it is called on every button tap, so it must not be
	 * null.
	 */
	private OnClickListener clickListener;

	public interface OnClickListener {
		void toUse(int pos);
	}

	public TakeawayCouponReceiveListAdapter(Context context, ArrayList<TakeawayCouponItemVo> coupons, OnClickListener clickListener) {
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		this.coupons = coupons;
		this.clickListener = clickListener;
	}

	@Override
	public int getCount() {
		// A null list counts as empty.
		return coupons == null ? 0 : coupons.size();
	}

	@Override
	public Object getItem(int position) {
		return coupons.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Turns off lint's resource-type check for the getColor calls below, which are passed
	 * R.drawable ids.
	 */
	@SuppressLint("ResourceType")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CouponReceiveItemHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.dialog_coupon_distribute_item, null);
			holder = new CouponReceiveItemHolder();
			holder.titleText = (TextView) convertView.findViewById(R.id.coupon_distribute_item_text_title);
			holder.subtitleText = (TextView) convertView.findViewById(R.id.coupon_distribute_item_text_subtitle);
			holder.quotaText = (TextView) convertView.findViewById(R.id.coupon_distribute_item_text_quota);
			holder.priceText = (TextView) convertView.findViewById(R.id.coupon_distribute_item_text_price);
			holder.picImage = (RemoteImageView) convertView.findViewById(R.id.coupon_distribute_item_image_pic);
			holder.useButton = (Button) convertView.findViewById(R.id.coupon_distribute_item_btn_use);
			holder.leftBlock = convertView.findViewById(R.id.coupon_distribute_item_view_block1);
			holder.rightBlock = convertView.findViewById(R.id.coupon_distribute_item_view_block2);
			convertView.setTag(holder);
		} else {
			holder = (CouponReceiveItemHolder) convertView.getTag();

		}
		TakeawayCouponItemVo couponItemVo = coupons.get(position);
		holder.titleText.setText(couponItemVo.getTitle());
		holder.subtitleText.setText(couponItemVo.getSubTitle());
		// Amount and face value are shown exactly as the item returns them, with no added currency
		// sign or wording.
		holder.quotaText.setText(couponItemVo.getUseConditionsAmount());
		holder.priceText.setText(couponItemVo.getDenomination());
		// Loads the picture from its URL with corner value 10, passed to RemoteImageView.
		holder.picImage.setImageUrlCorner(couponItemVo.getPicUrl(), 10);


		// The lambda captures this bind's position, so a recycled button reports the row it now
		// shows.
		holder.useButton.setOnClickListener(v -> useCoupon(position,v));

		// 设置圆角
		ShapeDrawable leftDrawable = new ShapeDrawable(
				new RoundRectShape(new float[]{0, 0, 0, 0, 20, 20, 20, 20}, // 左上、右上、右下、左下四个角的半径
						null, null));
		// RoundRectShape reads the eight values as x/y radius pairs clockwise from top-left: 0,0
		// top-left, 0,0 top-right, 20,20 bottom-right and 20,20 bottom-left, so this block is
		// rounded only at the bottom. The null inset and inner radii give a solid fill.
		leftDrawable.getPaint().setColor(context.getResources().getColor(R.drawable.ground_color));
		holder.leftBlock.setBackground(leftDrawable);

		// The mirrored array rounds only the top two corners. Each bind builds new drawables, so
		// rows never share a drawable.
		ShapeDrawable rightDrawable = new ShapeDrawable(
				new RoundRectShape(new float[]{20, 20, 20, 20, 0, 0, 0, 0}, // 左上、右上、右下、左下四个角的半径
						null, null));
		rightDrawable.getPaint().setColor(context.getResources().getColor(R.drawable.ground_color));
		holder.rightBlock.setBackground(rightDrawable);

		return convertView;
	}

	/**
	 * @Description 领取优惠券
	 */
	private void useCoupon(int pos,View view) {
		clickListener.toUse(pos);
	}

	/**
	 * Caches the row's child views across rebinds.
	 */
	static class CouponReceiveItemHolder {
		TextView titleText;
		TextView subtitleText;
		TextView quotaText;
		TextView priceText;
		RemoteImageView picImage;
		Button useButton;
		View leftBlock, rightBlock;
	}
}
