/*
 * Fills a list of distributed coupons, each row showing a title, subtitle, usage condition, amount
 * and picture, with a use button. Rows are reused through a holder kept in the view tag. A tap on
 * the use button reports the row position to the CouponDistributeListener given at construction.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.base.CouponDistributeItemVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

public class IndexCouponDistributeAdapter extends BaseAdapter{
	private LayoutInflater inflater;
	private ArrayList<CouponDistributeItemVo> couponList;
	private Context context;
	/**
	 * Receives the position of the coupon whose use button was tapped. It is called without a null
	 * check, so it must not be null when a button is tapped.
	 */
	private CouponDistributeListener listener;
	public IndexCouponDistributeAdapter(Context context, ArrayList<CouponDistributeItemVo> couponList,CouponDistributeListener listener) {
		super();
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		this.couponList = couponList;
		this.listener = listener;
	}
	@Override
	public int getCount() {
		return couponList == null ? 0 : couponList.size();
	}
	@Override
	public Object getItem(int position) {
		return couponList.get(position);
	}
	@Override
	public long getItemId(int position) {
		return 0;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CouponViewHolder holder = null;
		// Views are looked up only when a new row is inflated; a reused row gets its holder back
		// from the tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.dialog_coupon_distribute_item, null);
			holder = new CouponViewHolder();
			holder.titleView = (TextView)convertView.findViewById(R.id.coupon_distribute_item_text_title);
			holder.subtitleView = (TextView)convertView.findViewById(R.id.coupon_distribute_item_text_subtitle);
			holder.quotaView = (TextView)convertView.findViewById(R.id.coupon_distribute_item_text_quota);
			holder.priceView = (TextView)convertView.findViewById(R.id.coupon_distribute_item_text_price);
			holder.picView = (RemoteImageView)convertView.findViewById(R.id.coupon_distribute_item_image_pic);
			holder.useButton = (Button)convertView.findViewById(R.id.coupon_distribute_item_btn_use);
			convertView.setTag(holder);
		} else {
			holder = (CouponViewHolder) convertView.getTag();
		}
		CouponDistributeItemVo vo = couponList.get(position);
		holder.titleView.setText(vo.getTitle());
		holder.subtitleView.setText(vo.getSubTitle());
		holder.quotaView.setText(vo.getUseConditionsAmount());
		holder.priceView.setText(vo.getDenomination());
		holder.picView.setImageUrlCorner(vo.getPicUrl(), 10);
		//处理按钮事件
		holder.useButton.setOnClickListener(v -> onUseClicked(position, v));
		return convertView;
	}
	
	private void onUseClicked(int position, View v) {
		listener.toUse(position);
	}

	/**
	 * Caches the row's six child views so getView does not search the row again when it is reused.
	 */
	static class CouponViewHolder {
		/**
		 * 标题
		 */
		TextView titleView;
		/**
		 * 副标题
		 */
		TextView subtitleView;
		/**
		 * 满多少能用
		 */
		TextView quotaView;
		/**
		 * 多少钱
		 */
		TextView priceView;
		/**
		 * 优惠券图片
		 */
		RemoteImageView picView;
		/**
		 * 使用按钮
		 */
		Button useButton;
	}
	
	/**
	 * 优惠券按钮点击回调
	 */
	public  interface CouponDistributeListener{
		/**
		 * position is the adapter position, an index into the list given to the constructor.
		 */
		void toUse(int position);
	}



}
