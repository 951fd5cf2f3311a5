/*
 * Lists TakeawayCouponVo coupons for the user to choose from. Each row shows the title, currency
 * sign and amount, the "满X可用" threshold, a store or platform label, and the validity range. A tick
 * appears on the coupon whose id equals selectedCouponId. Coupons carrying a non-use reason show
 * that reason together with a divider and an overlay view. The adapter handles no taps itself.
 */
package cn.cyrenia.vertify.activity.take_away.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.takeaway.TakeawayCouponVo;

import java.util.ArrayList;

public class TakeawayCouponAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	private ArrayList<TakeawayCouponVo> coupons;
	/**
	 * Set only in the constructor; no method here changes it, so a different selection needs a new
	 * adapter.
	 */
	private String selectedCouponId;

	public TakeawayCouponAdapter(Context context,ArrayList<TakeawayCouponVo> coupons, String selectedCouponId) {
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		this.coupons = coupons;
		this.selectedCouponId = selectedCouponId;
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

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CouponItemHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.takeaway_coupon_item_layout, null);
			holder = new CouponItemHolder();
			holder.coinText = (TextView) convertView.findViewById(R.id.takeaway_coupponlist_coin);
			holder.priceText = (TextView) convertView.findViewById(R.id.takeaway_coupponlist_price);
			holder.conditionText = (TextView) convertView.findViewById(R.id.takeaway_coupponlist_condition);
			holder.titleText = (TextView) convertView.findViewById(R.id.takeaway_coupponlist_tv_title);
			holder.typeText = (TextView) convertView.findViewById(R.id.takeaway_coupponlist_tv_type);
			holder.validTimeText = (TextView) convertView.findViewById(R.id.takeaway_coupponlist_tv_time);
			holder.reasonText = (TextView) convertView.findViewById(R.id.takeaway_coupponlist_tv_reason);
			holder.reasonLayout = (LinearLayout) convertView.findViewById(R.id.takeaway_coupponlist_ll_reason);
			holder.lineImage = (ImageView) convertView.findViewById(R.id.takeaway_coupponlist_iv_line);
			holder.selectIcon = (ImageView) convertView.findViewById(R.id.iv_select);
			holder.transparentView = convertView.findViewById(R.id.takeaway_coupponlist_view_tran);
			convertView.setTag(holder);
		} else {
			holder = (CouponItemHolder) convertView.getTag();

		}
		holder.titleText.setText(coupons.get(position).getCouponTitle());
		holder.coinText.setText(YYGYContants.moneyFlag);
		// A condition of "50", for example, shows as "满50可用".
		holder.conditionText.setText("满" + coupons.get(position).getCouponCondition() + "可用");
		// Comparing from the "2" literal means a null flag falls to the platform label.
		if ("2".equals(coupons.get(position).getIsPlatForm())){//isPlatForm 2：店铺优惠券，其他：平台优惠券
			holder.typeText.setText("店铺优惠券");
		}else {
			holder.typeText.setText("平台优惠券");
		}
		holder.priceText.setText(coupons.get(position).getCouponPrice());
		// Shows as "有效期： " followed by the start and end joined by "---".
		holder.validTimeText.setText("有效期： " + coupons.get(position).getCouponStartTime() + "---"+ coupons.get(position).getCouponEndTime());
		// equals is called on the coupon's id, so a null selectedCouponId ticks no row, while each
		// coupon needs a non-null id.
		if (coupons.get(position).getCouponId().equals(selectedCouponId)) {
			holder.selectIcon.setVisibility(View.VISIBLE);
		}else{
			holder.selectIcon.setVisibility(View.GONE);
		}
		// The reason, divider and overlay are shown and hidden together. In the hidden case the
		// old reason text stays in the view, but its layout is gone.
		if (StringUtil.isNotNull(coupons.get(position).getUnUseReason())) {
			holder.reasonLayout.setVisibility(View.VISIBLE);
			holder.reasonText.setText(coupons.get(position).getUnUseReason());
			holder.lineImage.setVisibility(View.VISIBLE);
			holder.transparentView.setVisibility(View.VISIBLE);
		}else {
			holder.reasonLayout.setVisibility(View.GONE);
			holder.lineImage.setVisibility(View.GONE);
			holder.transparentView.setVisibility(View.GONE);
		}
		return convertView;
	}

	/**
	 * Caches the row's child views across rebinds.
	 */
	class CouponItemHolder {
		TextView coinText;
		TextView priceText;
		TextView conditionText;
		TextView typeText;
		TextView titleText;
		TextView validTimeText;
		TextView reasonText;
		View transparentView;
		LinearLayout reasonLayout;
		ImageView lineImage;
		ImageView selectIcon;
	}

}
