/*
 * Shows discounted products as fixed-height rows with an image, a price, a struck-through original
 * price, a sold count, a comment count, a badge title and an activity-type label. Setup that never
 * varies is done once at inflation: the strike-through, hiding the cart button and group tag, and
 * the row height. These are kept on the recycled view through a DiscountProductHolder tag. Each
 * bind sets every field that depends on the item, and it sets visibility in both directions, so a
 * recycled row does not keep the previous product's state.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.dyn.DynProductReturnVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.tieba.TBaseParam;

import java.util.List;

public class BuyDiscountProductAdapter extends BaseAdapter{

	private List<DynProductReturnVo> items;
	private LayoutInflater inflater; 
	private Context context;
	public BuyDiscountProductAdapter(List<DynProductReturnVo> items,Context context)
	{
		this.inflater	= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
		this.items 		= items;
		this.context = context;
	}

	
	@Override
	public int getCount()
	{
		// A null list gives zero rows.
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
	public View getView(int position, View convertView, ViewGroup parent)
	{
		DiscountProductHolder holder = null;
		View view = convertView;
		if (view == null)
		{
			holder = new DiscountProductHolder();
			// Inflated against the parent without attaching, so the XML params apply until they
			// are replaced further down.
			view = inflater.inflate(R.layout.dyn_product_item5004, parent, false);
			holder.rootLayout = (RelativeLayout) view.findViewById(R.id.dyn_item5004_rel_root);
			holder.image = (RemoteImageView) view.findViewById(R.id.dyn_item5004_img);
			holder.titleView = (TextView) view.findViewById(R.id.dyn_item5004_tv_title);
			holder.sellNumView = (TextView) view.findViewById(R.id.dyn_item5004_tv_sellnum);
			holder.priceView = (TextView) view.findViewById(R.id.dyn_item5004_tv_price);
			holder.oriPriceView = (TextView) view.findViewById(R.id.dyn_item5004_tv_price2);
			holder.commentNumView = (TextView) view.findViewById(R.id.dyn_item5004_tv_commentNum);
			holder.actTypeView = (TextView) view.findViewById(R.id.dyn_item5004_act_type);
			// The strike-through is set once on the view's paint and stays when the row is
			// recycled.
			holder.oriPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			
			holder.shopCarImage = (RemoteImageView) view.findViewById(R.id.img_shopCar);
			// Hidden only at inflation; nothing in the bind step shows it again, so it stays
			// hidden on every row.
			holder.shopCarImage.setVisibility(View.GONE);			//隐藏购物车按钮
			
			holder.groupView = (TextView) view.findViewById(R.id.dyn_item5013_tv_group);//隐藏团购标记
			holder.groupView.setVisibility(View.GONE);
			
			// AbsListView params because the row is a direct child of the list. The height comes
			// from FunctionPublic.getConvertValue(120).
			holder.rootLayout.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,FunctionPublic.getConvertValue(120)));
			
			view.setTag(holder);
		}else{
			holder = (DiscountProductHolder) view.getTag();
		}
		
		DynProductReturnVo item = items.get(position);
		
		if(item!=null){
			// The default image is set on every bind, before the URL is assigned.
			holder.image.setDefaultImage(R.drawable.def_images_100);
			holder.image.setImageUrl(item.getPicPath());
			
			holder.priceView.setText(YYGYContants.moneyFlag + item.getPrice());
			// Only the exact string "0" hides the original price. A null value leaves it visible,
			// and it is still given text either way. For example, "59" shows the money flag
			// followed by 59, struck through.
			if("0".equals(item.getOriPrice())){
				holder.oriPriceView.setVisibility(View.GONE);
			}else {
				holder.oriPriceView.setVisibility(View.VISIBLE);
			}
			holder.oriPriceView.setText(YYGYContants.moneyFlag + item.getOriPrice());
			
			// Concatenating the string resource with + produces a plain String, so any styling in
			// the resource is dropped.
			holder.sellNumView.setText(context.getText(R.string.buy) + item.getSoldCount());
			
			holder.commentNumView.setText(item.getCommentCount() + context.getText(R.string.personcomment));
			// Types "1", "2" and "3" put the new, hot or recommended icon in front of the title;
			// anything else shows the plain title.
			if("1".equals(item.getType())){
				holder.titleView.setText(TBaseParam.getSpanStrStartPic(context, item.getTitle(), R.drawable.p_new, R.color.black,26, 15));
			}else if("2".equals(item.getType())){
				holder.titleView.setText(TBaseParam.getSpanStrStartPic(context, item.getTitle(), R.drawable.p_hot, R.color.black,26, 15));
			}else if("3".equals(item.getType())){
				holder.titleView.setText(TBaseParam.getSpanStrStartPic(context, item.getTitle(), R.drawable.p_rec, R.color.black,26, 15));
			}else{
				holder.titleView.setText(item.getTitle());
			}
			
			// The label is made visible first, so a row recycled from a product with no label
			// shows it again when the type is 1, 2 or 3.
			holder.actTypeView.setVisibility(View.VISIBLE);
			if(item.getActivityType()==2){
				holder.actTypeView.setText("满减");
			}else if(item.getActivityType()==1){
				holder.actTypeView.setText("折扣");
			}else if(item.getActivityType()==3){
				holder.actTypeView.setText("优惠券");
			}else {
				holder.actTypeView.setVisibility(View.GONE);
			}
			
		}
		
		return view;
	}
	
	class DiscountProductHolder
	{
		RelativeLayout rootLayout;
		RemoteImageView image;	
		ImageView shopCarImage; //推荐商品的购物车按钮
		TextView titleView;
		TextView sellNumView;
		TextView priceView;
		TextView oriPriceView;	//原价（划线）
		TextView commentNumView;
		TextView actTypeView;
		
		TextView groupView;
	}
	
}
