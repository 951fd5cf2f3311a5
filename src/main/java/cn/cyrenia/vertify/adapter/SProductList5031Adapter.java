/*
 * Binds product entries to 80dp list rows. Each row has a rounded-corner image, a badged title,
 * the price, an original or retail price, sales and comment counts, and an optional promotion
 * label. getView inflates a row only when none is recycled, caches its child views in a holder
 * kept in the tag, and fixes the row height at inflation. Because rows are reused, each branch
 * sets both the text and the visibility of the views it touches. Virtual goods (isVirtual "1")
 * show the retail price, the usage and appointment text, and the sold count, hide the count icons
 * and show a spacer view. Other goods show a struck-through original price and plain counts.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.dyn.DynProductReturnVo;
import cn.cyrenia.mcd.vo.dyn.DynProductVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

/**
 * 商品列表
 */
public class SProductList5031Adapter extends TempBaseAdapter
{
	private ArrayList<DynProductReturnVo> items;

	private LayoutInflater inflater;
	private DynProductVo product;
	private Context context;

	/**
	 * listItem is stored by reference, not copied, and must be non-null because getCount reads its
	 * size.
	 */
	public SProductList5031Adapter(Context context,DynProductVo product, ArrayList<DynProductReturnVo> listItem)
	{
		this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.product=product;
		this.items=listItem;
		
		this.context = context;
		
	}
	
	@Override
	public int getCount()
	{
		return items.size();
	}

	@Override
	public Object getItem(int position)
	{
		return items.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent)
	{
		ProductListHolder holder = null;
		// Child views are looked up only for a fresh row; a recycled row returns its holder
		// through getTag.
		if (view == null)
		{
			view = inflater.inflate(R.layout.s_product_item5031, null);
			holder = new ProductListHolder();
			holder.rootLayout = (LinearLayout)view.findViewById(R.id.dyn_item5031_rel_root);
			holder.image = (RemoteImageView)view.findViewById(R.id.dyn_item5031_img);
			holder.titleView = (TextView)view.findViewById(R.id.dyn_item5031_tv_title);
			holder.sellNumView = (TextView)view.findViewById(R.id.dyn_item5031_tv_sellnum);
			holder.priceView = (TextView)view.findViewById(R.id.dyn_item5031_tv_price);
			holder.originalPriceView = (TextView)view.findViewById(R.id.dyn_item5031_tv_price2);
			holder.commentNumView = (TextView)view.findViewById(R.id.dyn_item5031_tv_commentNum);
			holder.activityTypeView = (TextView)view.findViewById(R.id.dyn_item5031_tv_act_type);
			holder.commentNumIcon = (ImageView)view.findViewById(R.id.dyn_item5031_img_commentNum);
			holder.sellNumIcon = (ImageView)view.findViewById(R.id.dyn_item5031_img_sellnum);
			holder.emptyView = view.findViewById(R.id.dyn_item5031_emp_view);
			// The height is fixed at 80dp through AbsListView.LayoutParams, the params type a list
			// view's children use. It is set only at inflation because it never varies.
			holder.rootLayout.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, PublicUtil.dip2px(80)));

			view.setTag(holder);
		}else{
			holder = (ProductListHolder)view.getTag();
		}


		DynProductReturnVo obj = items.get(position);
		if (obj != null)
		{
			// The default drawable and the URL, with corner radius 5, are set on every bind, so a
			// recycled row never keeps the previous product's image request.
			holder.image.setDefaultImage(R.drawable.def_images_100_2);
			holder.image.setImageUrlCorner(obj.getPicPath(),5);
			holder.priceView.setText(YYGYContants.moneyFlag+obj.getPrice());
			// For a virtual product, the retail price replaces the original price with only the
			// strike-through bit cleared. The sell-count slot carries the use and appointment
			// times, the comment slot carries the sold count, and the spacer view is shown.
			if("1".equals(obj.getIsVirtual())){//虚拟商品
				holder.originalPriceView.setVisibility(View.VISIBLE);
				holder.originalPriceView.setText("门市价:" + YYGYContants.moneyFlag + obj.getRetailPrice());
				holder.originalPriceView.getPaint().setFlags(holder.originalPriceView.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
				
				holder.commentNumIcon.setVisibility(View.GONE);
				holder.sellNumIcon.setVisibility(View.GONE);
				
				holder.sellNumView.setText(obj.getUseTime() + "|"+ obj.getAppointmentTime());
				holder.commentNumView.setText(" 已售出:"+obj.getSoldCount());
				holder.emptyView.setVisibility(View.VISIBLE);
			}else{
				// Only an exact "0" hides the original price; null or "0.00" is still shown.
				if("0".equals(obj.getOriPrice())){
					holder.originalPriceView.setVisibility(View.GONE);
				}else{
					holder.originalPriceView.setVisibility(View.VISIBLE);
				}
				holder.originalPriceView.setText(YYGYContants.moneyFlag + obj.getOriPrice());
				// Appending "" makes each argument a String, so setText treats it as text whatever
				// type the getter returns.
				holder.sellNumView.setText(obj.getSoldCount()+"");
				holder.commentNumView.setText(obj.getCommentCount()+"");
				holder.commentNumIcon.setVisibility(View.VISIBLE);
				holder.sellNumIcon.setVisibility(View.VISIBLE);
				holder.emptyView.setVisibility(View.GONE);
				//设置删除线
				holder.originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			}

			// Stays -1 unless the self-support flag is "1"; it is then the second icon passed with
			// the type badge.
			int icon = -1;
			if("1".equals(obj.getNeedShowSelfSupportIcon())){
				icon = R.drawable.icon_self;
			}
			if("1".equals(obj.getType())){
				holder.titleView.setText(PublicUtil.getSpanString4Icon(R.drawable.p_new,icon, obj.getTitle(), 26, 15));
			}else if("2".equals(obj.getType())){
				holder.titleView.setText(PublicUtil.getSpanString4Icon(R.drawable.p_hot,icon, obj.getTitle(), 26, 15));
			}else if("3".equals(obj.getType())){
				holder.titleView.setText(PublicUtil.getSpanString4Icon(R.drawable.p_rec,icon, obj.getTitle(), 26, 15));
			}else if("4".equals(obj.getType())){
				holder.titleView.setText(PublicUtil.getSpanString4Icon(R.drawable.icon_sentiment_orange,icon, obj.getTitle(), 26, 15));
			}else {
				// Without a type badge, the self-support icon takes the first slot. Resource ids
				// are positive, so this branch runs only when the flag was "1".
				if(icon > 0){
					holder.titleView.setText(PublicUtil.getSpanString4Icon(R.drawable.icon_self,-1, obj.getTitle(), 26, 15));
				}else{
					holder.titleView.setText(obj.getTitle());
				}
			}
			// The label is shown first and hidden only when the activity type is not 1, 2 or 3.
			holder.activityTypeView.setVisibility(View.VISIBLE);
			if (obj.getActivityType() == 2) {
				holder.activityTypeView.setText("满减");
			} else if (obj.getActivityType() == 1) {
				holder.activityTypeView.setText("折扣");
			} else if (obj.getActivityType() == 3) {
				holder.activityTypeView.setText("优惠券");
			} else {
				holder.activityTypeView.setVisibility(View.GONE);
			}
			
		}
		
		return view;
	}

	/**
	 * Holds one row's child views and is stored as the row's tag so recycled rows skip the
	 * lookups.
	 */
	static class ProductListHolder
	{
		LinearLayout rootLayout;
		RemoteImageView image;
		TextView titleView;
		TextView sellNumView;
		TextView priceView;
		TextView originalPriceView;
		TextView commentNumView;
		TextView activityTypeView;
		ImageView sellNumIcon;
		ImageView commentNumIcon;
		View emptyView;
	}
}
