/*
 * Binds a list of product entries to card rows. Each card shows a wide image, a title with badge
 * icons, the current and original price, sale and comment counts, and an optional promotion label.
 * The constructor works out the image size once, from the screen width, a 15dp margin and the tab
 * position. getView applies that size to each newly inflated row and caches the row's child views
 * in a holder kept in the view's tag. Rows are recycled, so each branch sets the text and
 * visibility of the views it touches. Virtual goods (isVirtual "1") show a retail price and a
 * usage message instead of the struck-through original price and the count icons.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.dyn.DynProductReturnVo;
import cn.cyrenia.mcd.vo.dyn.DynProductVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

/**
 * 商品卡片
 */
public class SProductCard5033Adapter extends TempBaseAdapter
{
	private ArrayList<DynProductReturnVo> items;

	private LayoutInflater inflater;
	private DynProductVo product;
	private Context context;
	
	/**
	 * 15dp converted to pixels; it is used on all four sides of the image and subtracted from the
	 * screen width.
	 */
	int  margin;
	/**
	 * Image size in pixels shared by every row, fixed at construction.
	 */
	int contentWidth,contentHeight;
	
	public SProductCard5033Adapter(Context context,DynProductVo product, ArrayList<DynProductReturnVo> listItem)
	{
		this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.product=product;
		this.items=listItem;
		
		this.context = context;
		
		margin=PublicUtil.dip2px(15);
		// 图片宽度随 tab 位置扣除不同边距,高宽比 27:58
		if(YYGYContants.POSITION_TOP.equals(product.getStyle_tabPosition())){
			// With the tab on top, only the image's own left and right margins are removed;
			// otherwise 4 × margin is removed. The integer division runs first, so a 990px width
			// gives 990/58 = 17, then 17 × 27 = 459px high, slightly under the exact ratio.
			contentWidth=YYGYContants.screenWidth-margin*2;
			contentHeight=contentWidth/58*27;
		}else{
			contentWidth=YYGYContants.screenWidth-margin*4;
			contentHeight=contentWidth/58*27;
		}
	}
	
	@Override
	public int getCount()
	{
		// listItem must be non-null, since its size is read directly as the row count.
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
		ProductCardHolder holder = null;
		// Child views are looked up only for a fresh row; recycled rows get the same holder back
		// from getTag without calling findViewById again.
		if (view == null)
		{
			view = inflater.inflate(R.layout.s_product_item5033, null);
			holder = new ProductCardHolder();
			holder.rootLayout = (RelativeLayout)view.findViewById(R.id.dyn_item5033_ll_root);
			holder.contentLayout = (LinearLayout)view.findViewById(R.id.dyn_item5033_ll_content);
			holder.image = (RemoteImageView)view.findViewById(R.id.dyn_item5033_img);
			holder.soldCountView = (TextView)view.findViewById(R.id.dyn_item5033_tv_selnum);
			holder.commentCountView = (TextView)view.findViewById(R.id.dyn_item5033_tv_commentnum);
			holder.titleView = (TextView)view.findViewById(R.id.dyn_item5033_tv_title);
			holder.priceView = (TextView)view.findViewById(R.id.dyn_item5033_tv_price);
			holder.originalPriceView = (TextView)view.findViewById(R.id.dyn_item5033_tv_orgprice);
			holder.activityTypeView = (TextView)view.findViewById(R.id.dyn_item5033_tv_act_type);
			holder.virtualMsgView = (TextView)view.findViewById(R.id.dyn_item5033_tv_virtual_msg);
			holder.seeIcon = (ImageView)view.findViewById(R.id.dyn_item5033_iv_see);
			holder.seeIcon2 = (ImageView)view.findViewById(R.id.dyn_item5033_iv_see);
			// The image layout params are set only at inflation, because contentWidth and
			// contentHeight never change after construction.
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(contentWidth, contentHeight);
			params.setMargins(margin, margin, margin, margin);
			holder.image.setLayoutParams(params);

			view.setTag(holder);
		}else{
			holder = (ProductCardHolder)view.getTag();
		}

		DynProductReturnVo obj = items.get(position);
		if (obj != null)
		{
			holder.image.setDefaultImage(R.drawable.def_images_100);
			holder.image.setImageUrl(obj.getPicPath());
			holder.priceView.setText(YYGYContants.moneyFlag+obj.getPrice());

			// For a virtual product, the original-price slot shows the retail price and only the
			// strike-through bit is cleared. The sold count moves into the comment-count view, and
			// the sold view and both icons are hidden.
			if ("1".equals(obj.getIsVirtual())) {//虚拟商品
				holder.originalPriceView.setText(" 门市价"+ YYGYContants.moneyFlag+obj.getRetailPrice());
				holder.originalPriceView.setVisibility(View.VISIBLE);
				holder.originalPriceView.getPaint().setFlags(holder.originalPriceView.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
				
				holder.soldCountView.setVisibility(View.GONE);
				holder.seeIcon.setVisibility(View.GONE);
				holder.seeIcon2.setVisibility(View.GONE);
				
				holder.commentCountView.setText("已售出:" + obj.getSoldCount());
				holder.virtualMsgView.setText(obj.getUseTime() + "|"+ obj.getAppointmentTime());
				holder.virtualMsgView.setVisibility(View.VISIBLE);
			}else{ 
				// This branch later sets the paint flags to strike-through alone, replacing any
				// others. The virtual branch's bit-clear removes it again when a recycled row
				// switches kind.
				holder.originalPriceView.setText(YYGYContants.moneyFlag + obj.getOriPrice());
				// Only an original price of exactly "0" hides the label; any other string, null
				// included, is shown.
				if("0".equals(obj.getOriPrice())){
					holder.originalPriceView.setVisibility(View.GONE);
				}else{
					holder.originalPriceView.setVisibility(View.VISIBLE);
				} 
				holder.commentCountView.setText(obj.getCommentCount());
				holder.soldCountView.setText(obj.getSoldCount());
				holder.soldCountView.setVisibility(View.VISIBLE);
				holder.seeIcon.setVisibility(View.VISIBLE);
				holder.seeIcon2.setVisibility(View.VISIBLE);
				holder.virtualMsgView.setVisibility(View.GONE);
				
				//设置删除线
				holder.originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			}
				
			// Stays -1 unless the self-support flag is "1"; it is then passed as the second icon
			// to the span builder.
			int icon = -1;
			if("1".equals(obj.getNeedShowSelfSupportIcon())){
				icon = R.drawable.icon_self;
			}
			
			// Types "1" to "4" each pick a leading badge drawable, which is combined with the
			// optional self-support icon.
			if("1".equals(obj.getType())){
				holder.titleView.setText(PublicUtil.getSpanString4Icon(R.drawable.p_new,icon, obj.getTitle(), 26, 15));
			}else if("2".equals(obj.getType())){
				holder.titleView.setText(PublicUtil.getSpanString4Icon(R.drawable.p_hot,icon, obj.getTitle(), 26, 15));
			}else if("3".equals(obj.getType())){
				holder.titleView.setText(PublicUtil.getSpanString4Icon(R.drawable.p_rec,icon, obj.getTitle(), 26, 15));
			}else if("4".equals(obj.getType())){
				holder.titleView.setText(PublicUtil.getSpanString4Icon(R.drawable.icon_sentiment_orange,icon, obj.getTitle(), 26, 15));
			}else {
				// With no type badge, the self-support icon takes the first slot and -1 the
				// second. Android resource ids are positive, so icon > 0 holds only when the flag
				// was "1".
				if(icon > 0){
					holder.titleView.setText(PublicUtil.getSpanString4Icon(R.drawable.icon_self,-1, obj.getTitle(), 26, 15));
				}else{
					holder.titleView.setText(obj.getTitle());
				}
			}
			
			// The label is made visible first and hidden only for activity types other than 1, 2
			// and 3, so a recycled row never keeps a stale label.
			holder.activityTypeView.setVisibility(View.VISIBLE);
			if(obj.getActivityType() == 2){
				holder.activityTypeView.setText("满减");
			}else if(obj.getActivityType() == 1){
				holder.activityTypeView.setText("折扣");
			}else if(obj.getActivityType() == 3){
				holder.activityTypeView.setText("优惠券");
			}else{
				holder.activityTypeView.setVisibility(View.GONE);
			}
		}

		return view;
	}

	/**
	 * Holds one row's child views and is stored as that row's tag, so getView can rebind it
	 * without repeated lookups.
	 */
	static class ProductCardHolder
	{
		RelativeLayout rootLayout;
		LinearLayout contentLayout;
		RemoteImageView image;
		TextView titleView;
		TextView priceView;
		TextView originalPriceView;
		TextView soldCountView;
		TextView commentCountView;
		TextView activityTypeView;
		TextView virtualMsgView;//虚拟商品信息
		ImageView seeIcon; //看图标
		ImageView seeIcon2; //看图标
	}
}
