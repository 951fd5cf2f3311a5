/*
 * Shows coupon cards, each with a money sign, a price, a spending threshold, a title and a
 * validity period, plus an action button. The button's text comes from the coupon count, or,
 * without a count, from whether there is an activity and a logged-in user. A second pass then
 * styles the card from couponStatus, or from useStatus when couponStatus is null, and that pass
 * may replace the text. Clicks on the button pass the position and the button's current text to
 * the onClickGetCoupon listener. Clicks on the bottom area ask the listener for the coupon's
 * products.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.vo.buy.BuyCouponListVo;
import cn.cyrenia.vertify.activity.buy.BuyDiscountActivity;

import java.util.List;

public class BuyCouponListAdapter extends BaseAdapter{

	private List<BuyCouponListVo> items;
	private LayoutInflater inflater; 
	private Context context;
	/**
	 * May be null. Without it, a coupon that has no count shows "立即使用" on its button.
	 */
	private BuyDiscountActivity activity;
	/**
	 * 优惠券列表Adapter
	 */	
	public BuyCouponListAdapter(List<BuyCouponListVo> items,Context context,BuyDiscountActivity activity)
	{
		this.inflater	= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
		this.items 		= items;
		this.context	= context;
		this.activity	= activity;
		
	}

	
	@Override
	public int getCount()
	{
		// A null list yields zero rows, so getView is never reached with a null list.
		return items==null?0:items.size();
	}

	@Override
	public Object getItem(int position)
	{
		return items==null?0:items.get(position);
	}

	@Override
	public long getItemId(int arg0)
	{
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		CouponHolder holder = null;
		View view = convertView;
		BuyCouponListVo item = null;
		if (view == null)
		{
			holder = new CouponHolder();
			// Passing the parent with attachToRoot false keeps the XML root's layout params
			// without adding the view to the list.
			view = inflater.inflate(R.layout.buy_couponcard_item, parent, false);
			holder.moneyFlagView = (TextView) view.findViewById(R.id.coupon_item_moneyflag);
			holder.priceView = (TextView) view.findViewById(R.id.coupon_miane);
			holder.conditionView = (TextView) view.findViewById(R.id.coupon_condition);
			holder.titleView = (TextView) view.findViewById(R.id.coupon_title);
			holder.timeView = (TextView) view.findViewById(R.id.coupon_time);
			
			holder.useTextView = (TextView) view.findViewById(R.id.coupon_use_txt);
			holder.useSituationLayout = (LinearLayout) view.findViewById(R.id.coupon_use_situation);		//底部可领取标记
			// The default background and colours are captured from the freshly inflated button,
			// before any status styling touches it. The usable branches restore from these on
			// recycled rows.
			holder.useDefaultBackground = holder.useTextView.getBackground();
			holder.useDefaultTextColors = holder.useTextView.getTextColors();
			
			holder.rootLayout = (LinearLayout) view.findViewById(R.id.coupon_ll_root);
			holder.bottomLayout = (LinearLayout) view.findViewById(R.id.coupon_ll_bottomroot);//优惠券背景和领取优惠券按钮的下部分根布局
			
			view.setTag(holder);
		}else{
			holder = (CouponHolder) view.getTag();
		}
		item = items.get(position);
		
		// Concatenating with an empty string makes the flag a String whatever its type, so setText
		// shows it as text.
		holder.moneyFlagView.setText(YYGYContants.moneyFlag+"");
		
		holder.priceView.setText(item.getCouponPrice());
		holder.conditionView.setText("满"+item.getCouponCondition()+"可用");
		
		holder.titleView.setText(item.getCouponTitle());
		// When the start time is null, the period falls back to createTime and couponTime. For
		// example, start "06-01" and end "06-30" show "06-01--06-30".
		if(item.getCouponStartTime()!=null){
			holder.timeView.setText(item.getCouponStartTime()+"--"+item.getCouponEndTime());
		}else{
			holder.timeView.setText(item.getCreateTime()+"--"+item.getCouponTime());
		}
		
		// The count must be a decimal integer string; Integer.parseInt throws on anything else. A
		// count of 3 shows "立即领券", 0 shows "立即使用", and a negative count sets no text, which leaves
		// the previous text in place.
		if(item.getCouponNumber()!=null){
			if (Integer.parseInt(item.getCouponNumber()) > 0) {
				holder.useTextView.setText("立即领券");
			}
			else if (Integer.parseInt(item.getCouponNumber()) == 0) {
				holder.useTextView.setText("立即使用");
			}
		}else{
			// With an activity and a logged-in user the button is left without text, as on a new
			// row, so no other coupon's text stays on it.
			if(activity!=null){
				if(activity.getInfo().getUserId()==null){
					holder.useTextView.setText("立即领券");
				}else{
					holder.useTextView.setText("");
				}
			}else{
				holder.useTextView.setText("立即使用");
			}
		}
		// couponStatus wins over useStatus. Here 0 is usable and restores the default button look,
		// 1 is used and hides the button behind the used icon, and 2 is expired. Any other value
		// changes no styling.
		if(item.getCouponStatus()!=null){
            if (Integer.parseInt(item.getCouponStatus()) == 0) {
    			holder.useTextView.setBackgroundDrawable(holder.useDefaultBackground);
    			holder.useTextView.setTextColor(holder.useDefaultTextColors);
    			holder.rootLayout.setBackgroundResource(R.drawable.bg_coupon_1);
    			holder.useSituationLayout.setBackgroundResource(R.drawable.transport);
    			holder.useTextView.setVisibility(View.VISIBLE);
    		}else if( Integer.parseInt(item.getCouponStatus()) == 1){
    			holder.rootLayout.setBackgroundResource(R.drawable.bg_coupon_2);
    			holder.useSituationLayout.setBackgroundResource(R.drawable.icon_coupon_used);
    			holder.useTextView.setVisibility(View.GONE);
    		}else if( Integer.parseInt(item.getCouponStatus()) == 2){
    			holder.rootLayout.setBackgroundResource(R.drawable.bg_coupon_2);
    			// The expired styling changes the button background and colour; the usable
    			// branches restore the defaults captured when the row was inflated.
    			holder.useTextView.setBackgroundResource(R.drawable.shape_sign_type2);
    			// This replaces whatever text the count logic set above, so the expired label
    			// always shows regardless of the count.
    			holder.useTextView.setText("已过期");
    			holder.useTextView.setVisibility(View.VISIBLE);
    			holder.useSituationLayout.setBackgroundResource(R.drawable.transport);
    			holder.useTextView.setTextColor(context.getResources().getColorStateList(R.color.black_dark));
    		}
		}else if(item.getUseStatus()!=null){
			if (Integer.parseInt(item.getUseStatus()) == 0) {
    			holder.useTextView.setBackgroundDrawable(holder.useDefaultBackground);
    			holder.useTextView.setTextColor(holder.useDefaultTextColors);
    			holder.rootLayout.setBackgroundResource(R.drawable.bg_coupon_1);
    			holder.useSituationLayout.setBackgroundResource(R.drawable.transport);
    			holder.useTextView.setVisibility(View.VISIBLE);
    		}else if( Integer.parseInt(item.getUseStatus()) == 1){
    			holder.rootLayout.setBackgroundResource(R.drawable.bg_coupon_2);
    			holder.useSituationLayout.setBackgroundResource(R.drawable.icon_coupon_used);
    			holder.useTextView.setVisibility(View.GONE);
    		}
		}
		
		lastUseText = holder.useTextView.getText().toString();
		lastItem = item;
		
		// The listener gets the button's visible text, not a status code, so it tells claim, use
		// and expired apart by that string.
		holder.useTextView.setOnClickListener(new View.OnClickListener() {	//领取优惠券按钮
			@Override
			public void onClick(View v) {
				if(couponListener !=null){
					couponListener.onclickGetCoupon(position,((TextView)v).getText().toString());
				}
			}
		});
		
		// Re-registered on each bind so the captured position follows the recycled view's current
		// coupon.
		holder.bottomLayout.setOnClickListener(new View.OnClickListener() {	//点击跳转优惠券下详情的按钮
			@Override
			public void onClick(View v) {
				if(couponListener !=null){
					couponListener.getCouponDetailProduct(position);
				}
			}
		});
		return view;
	}
	
	
	/**
	 * Null until setOnGetCouponListener is called; both click handlers check it at click time.
	 */
	private onClickGetCoupon couponListener;
	public void setOnGetCouponListener(onClickGetCoupon listener){
		this.couponListener = listener;
	}
	public interface onClickGetCoupon{
		/**
		 * 领取优惠券接口
		 * @param position
		 * @param useStatus
		 */
		void onclickGetCoupon(int position,String useStatus);
		/**
		 * 点击查看优惠券下可购买商品接口
		 * @param position
		 */
		void getCouponDetailProduct(int position);
		
	}
	
	/**
	 * Overwritten on every getView call with the button text and item of the row most recently
	 * bound.
	 */
	private String lastUseText;
	private BuyCouponListVo lastItem;
	class CouponHolder
	{
		LinearLayout rootLayout,bottomLayout;//root为背景；bottom为背景下的领取优惠券按钮的根布局
		TextView priceView;
		TextView conditionView;
		TextView titleView;
		TextView timeView;
		TextView useTextView;
		LinearLayout useSituationLayout;	//底部可领取标记
		TextView moneyFlagView;
		Drawable useDefaultBackground;
		ColorStateList useDefaultTextColors;
	}
	
}
