/*
 * Builds the rows of a takeaway search result list, one row per shop, showing the shop's header
 * data, discount tags, opening state and an inline list of its matching products. getView fills
 * each recycled row through ProductViewHolder. It rebuilds the product sub-views and the
 * reduce-tag rows on every bind, because a recycled row still holds the previous shop's children.
 * Clicks on the shop header and on each product go to the OnSearchItemClick registered through
 * setOnSearchItemClick, which the handlers call without a null check, so it must be set before
 * rows can be clicked. Rows with more than two products start collapsed to a fixed height, and a
 * per-row ExpandClickListener toggles that height.
 */
package cn.cyrenia.vertify.activity.take_away.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.takeaway.TakeawaySearchVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.photoview.RoundCornerTransform;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class TakeawayProductSearchAdapter extends BaseAdapter
{
	/**
	 * Kept as passed, not copied, so edits to the caller's list show up after the adapter is
	 * notified.
	 */
	private ArrayList<TakeawaySearchVo> searchList;
	private LayoutInflater inflater;
	private Context context;
	private OnSearchItemClick itemClickListener;
	/**
	 * Replaces any earlier listener; the click handlers built in getView read this field when
	 * clicked, not when bound.
	 */
	public void setOnSearchItemClick(OnSearchItemClick itemClickListener){this.itemClickListener=itemClickListener;}

	/**
	 * Both callbacks receive adapter positions; productPosition is an index into that shop's
	 * getProductList().
	 */
	public interface OnSearchItemClick{
		void onShopClick(int shopPosition);
		void onProductClick(int shopPosition,int productPosition);
	}


	public TakeawayProductSearchAdapter(Context context,ArrayList<TakeawaySearchVo> searchList)
	{
		super();
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context=context;
		this.searchList=searchList;
	}

	@Override
	public int getCount() {
		// A null list is treated as empty, so the list shows no rows instead of failing.
		return searchList == null?0:searchList.size();
	}

	@Override
	public Object getItem(int position) {
		return searchList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ProductViewHolder holder;
		// Only a fresh row pays for inflation and the findViewById lookups; the holder is stored
		// as the view's tag and read back for recycled rows.
		if(convertView == null)
		{
			convertView = inflater.inflate(R.layout.takeaway_product_search_item,
					null);
			holder = new ProductViewHolder();
			holder.tagView=convertView.findViewById(R.id.takeaway_product_search_item_tv_tag);
			holder.shopView=convertView.findViewById(R.id.takeaway_product_search_item_tv_shop);
			holder.sendTimeView=convertView.findViewById(R.id.takeaway_product_search_item_tv_sendtime);
			holder.distanceView=convertView.findViewById(R.id.takeaway_product_search_item_tv_distance);
			holder.soldCountView=convertView.findViewById(R.id.takeaway_product_search_item_tv_soldcount);
			holder.commentView=convertView.findViewById(R.id.takeaway_product_search_item_tv_comm);
			holder.canSendPriceView=convertView.findViewById(R.id.takeaway_product_search_item_tv_cansendprice);
			holder.sendPriceView=convertView.findViewById(R.id.takeaway_product_search_item_tv_sendprice);
			holder.reduceLayout=convertView.findViewById(R.id.takeaway_product_search_item_ll_reduce);
			holder.stateLayout=convertView.findViewById(R.id.takeaway_product_search_item_ll_state);
			holder.selfTakeView=convertView.findViewById(R.id.takeaway_product_search_item_tv_self);
			holder.expandLayout=convertView.findViewById(R.id.takeaway_product_search_item_ll_expand);
			holder.addRootLayout=convertView.findViewById(R.id.takeaway_product_search_item_ll_addroot);
			holder.headImage=convertView.findViewById(R.id.takeaway_product_search_item_iv_head);
			holder.expandView=convertView.findViewById(R.id.takeaway_product_search_item_tv_expand);
			holder.expandImage=convertView.findViewById(R.id.takeaway_product_search_item_iv_expand);
			holder.headLevelImage=convertView.findViewById(R.id.takeaway_shopdetail_iv_head_level);
			holder.headLevelText=convertView.findViewById(R.id.takeaway_shopdetail_tv_head_level);
			holder.headFrame=convertView.findViewById(R.id.takeaway_shopdetail_fl_head);
			holder.headLayout=convertView.findViewById(R.id.takeaway_product_search_item_rel_head);
			holder.restView=convertView.findViewById(R.id.takeaway_product_search_item_tv_rest);
			holder.transparentView=convertView.findViewById(R.id.takeaway_product_search_item_view_transparent);
			holder.tagLayout=convertView.findViewById(R.id.takeaway_product_search_item_ll_tag);
			holder.tagTimeView=convertView.findViewById(R.id.takeaway_product_search__item_tag_time);
			holder.tagTypeView=convertView.findViewById(R.id.takeaway_product_search_item_tag_type);
			convertView.setTag(holder);
		}
		else
		{
			holder = (ProductViewHolder) convertView.getTag();
		}
		//商铺信息
		Picasso.with(context).load(searchList.get(position).getLogoUrl()).error(R.drawable.def_images_100).into(holder.headImage);
		// Every field below is set on each bind, because a recycled row would otherwise keep the
		// previous shop's text and visibility.
		holder.shopView.setText(searchList.get(position).getShopName());

		// The level badge shows only when the flag is exactly "1"; any other value, including
		// null, hides the whole frame.
		if ("1".equals(searchList.get(position).getIsShopLevelOpen())){
			holder.headFrame.setVisibility(View.VISIBLE);
			// The frame is sized to the level name's width at text size 10 plus 6 dp, so the badge
			// background fits the name.
			int width= (int) FunctionPublic.getTextWidth(context,searchList.get(position).getShopLevelName(),10)+ PublicUtil.dip2px(6);
			holder.headFrame.getLayoutParams().width=width;
			holder.headLevelImage.setImageUrlWithConer(searchList.get(position).getShopLevelPicUrl(), PublicUtil.dip2px(2), RoundCornerTransform.HalfType.ALL);
			holder.headLevelText.setText(searchList.get(position).getShopLevelName());
			// The name colour changes only when a colour string is present; otherwise the text
			// keeps whatever colour it already has.
			if (StringUtil.isNotNull(searchList.get(position).getShopLevelNameColor()))
				holder.headLevelText.setTextColor(FunctionPublic.convertColor(searchList.get(position).getShopLevelNameColor()));
		}else {
			holder.headFrame.setVisibility(View.GONE);
		}

		//评分
		holder.commentView.setText("评价"+searchList.get(position).getTotalScore());
		//距离
		if(FunctionPublic.str2int(searchList.get(position).getDistance())>1000){
			// Distances above 1000 are shown as the parsed value divided by 1000 followed by "km";
			// 1000 or less shows the raw string followed by "m", e.g. "800" becomes "800m".
			holder.distanceView.setText(FunctionPublic.str2int(searchList.get(position).getDistance())/1000+"km");
		}else{
			holder.distanceView.setText(searchList.get(position).getDistance()+"m");
		}
		//配送费
		if("0".equals(searchList.get(position).getDeliveryPrice())){
			// A delivery price of exactly "0" picks the free-delivery wording; the price is still
			// appended after the currency flag.
			holder.sendPriceView.setText("免配送费"+ YYGYContants.moneyFlag+searchList.get(position).getDeliveryPrice());
		}else{
			holder.sendPriceView.setText("配送费"+YYGYContants.moneyFlag+searchList.get(position).getDeliveryPrice());
		}
		//起送价
		holder.canSendPriceView.setText("起送"+YYGYContants.moneyFlag+searchList.get(position).getStartPrice());
		//设置进入商铺监听器
		holder.headLayout.setTag(position);
		// A new listener is attached on every bind, and it reads the position back from the
		// header's tag.
		holder.headLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				itemClickListener.onShopClick((int) v.getTag());
			}
		});
		//满减
		if("1".equals(searchList.get(position).getSelfTakeType())){
			// The state row shows whenever the shop offers self-take (type "1") or has reduce
			// text. The self-take label shows only for type "1", and the reduce tags only when
			// reduce text exists.
			if(StringUtil.isNotNull(searchList.get(position).getReduce())){
				holder.stateLayout.setVisibility(View.VISIBLE);
				holder.selfTakeView.setVisibility(View.VISIBLE);
				addReduceTags(holder.reduceLayout,position);
			}else {
				holder.stateLayout.setVisibility(View.VISIBLE);
				holder.selfTakeView.setVisibility(View.VISIBLE);
				holder.reduceLayout.setVisibility(View.GONE);
			}
		}else{
			// Without self-take, the state row exists only to hold reduce tags, so it is hidden
			// along with them when there are none.
			if(StringUtil.isNotNull(searchList.get(position).getReduce())){
				holder.stateLayout.setVisibility(View.VISIBLE);
				holder.selfTakeView.setVisibility(View.GONE);
				addReduceTags(holder.reduceLayout,position);
			}else {
				holder.stateLayout.setVisibility(View.GONE);
				holder.selfTakeView.setVisibility(View.GONE);
				holder.reduceLayout.setVisibility(View.GONE);
			}
		}
		//月销量
		holder.soldCountView.setText("月售"+searchList.get(position).getTotalMonthSale());
		//送达时间
		holder.sendTimeView.setText(searchList.get(position).getStockTime()+"分钟");
		//动态添加商品列表
		holder.addRootLayout.removeAllViews();
		// One product sub-view is inflated per product on every bind; the removeAllViews call just
		// above stops products from a recycled row from piling up.
		for(int i=0;i<searchList.get(position).getProductList().size();i++){
			View itemView = inflater.inflate(R.layout.takeaway_product_item_layout,
					null);
			ImageView headImage=itemView.findViewById(R.id.takeaway_product_item_iv_head);
			TextView nameView=itemView.findViewById(R.id.takeaway_product_item_tv_name);
			TextView monthCountView=itemView.findViewById(R.id.takeaway_product_item_tv_soldcount);
			TextView likeCountView=itemView.findViewById(R.id.takeaway_product_item_tv_like);
			ImageView discountImage=itemView.findViewById(R.id.takeaway_product_item_iv_discount);
			TextView priceView=itemView.findViewById(R.id.takeaway_product_item_tv_price);
			TextView originalPriceView=itemView.findViewById(R.id.takeaway_product_item_tv_originalprice);
			TextView discountView=itemView.findViewById(R.id.takeaway_product_item_tv_discount);
			ImageView hot1Image=itemView.findViewById(R.id.takeaway_product_item_iv_hot1);
			ImageView hot2Image=itemView.findViewById(R.id.takeaway_product_item_iv_hot2);
			ImageView hot3Image=itemView.findViewById(R.id.takeaway_product_item_iv_hot3);
			LinearLayout rootLayout=itemView.findViewById(R.id.takeaway_product_item_ll_root);
			LinearLayout plusLL = itemView.findViewById(R.id.plus_ll);
			TextView plusPrice = itemView.findViewById(R.id.plus_price);
			RemoteImageView img = itemView.findViewById(R.id.plus_img);
			// The member-price strip shows only when isPlus is "1", with the plus price and a tag
			// image loaded from its URL.
			if ("1".equals(searchList.get(position).getProductList().get(i).getIsPlus())) {
				plusLL.setVisibility(View.VISIBLE);
				plusPrice.setText(YYGYContants.moneyFlag + searchList.get(position).getProductList().get(i).getPlusPrice());
				img.setImageUrl(searchList.get(position).getProductList().get(i).getPriceTagUrl());
			} else {
				plusLL.setVisibility(View.GONE);
			}
			monthCountView.setText("月售"+searchList.get(position).getProductList().get(i).getMonthSale());
			likeCountView.setText("赞"+searchList.get(position).getProductList().get(i).getLikeCount());
			priceView.setText(YYGYContants.moneyFlag+searchList.get(position).getProductList().get(i).getPrice());
			originalPriceView.setText(YYGYContants.moneyFlag+searchList.get(position).getProductList().get(i).getOriginalPrice());
			// setFlags replaces all paint flags with strike-through, so the original price is
			// drawn crossed out.
			originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			// A discount of "10" hides the discount badge and the original price; any other value
			// shows, for example, "8" as "8折" next to the struck-through original price.
			if("10".equals(searchList.get(position).getProductList().get(i).getDiscount())){
				discountImage.setVisibility(View.GONE);
				discountView.setVisibility(View.GONE);
				originalPriceView.setVisibility(View.GONE);
			}else{
				discountImage.setVisibility(View.VISIBLE);
				discountView.setText(searchList.get(position).getProductList().get(i).getDiscount()+"折");
				originalPriceView.setVisibility(View.VISIBLE);
			}
			Picasso.with(context).load(searchList.get(position).getProductList().get(i).getProductPic()).error(R.drawable.def_images_100).into(headImage);
			// The hot level is parsed and shows that many flame images (1 to 3). Any other value
			// hides all three.
			if(FunctionPublic.str2int(searchList.get(position).getProductList().get(i).getHotLevel())==1){
				hot1Image.setVisibility(View.VISIBLE);
				hot2Image.setVisibility(View.GONE);
				hot3Image.setVisibility(View.GONE);
			}else if(FunctionPublic.str2int(searchList.get(position).getProductList().get(i).getHotLevel())==2){
				hot1Image.setVisibility(View.VISIBLE);
				hot2Image.setVisibility(View.VISIBLE);
				hot3Image.setVisibility(View.GONE);
			}else if(FunctionPublic.str2int(searchList.get(position).getProductList().get(i).getHotLevel())==3){
				hot1Image.setVisibility(View.VISIBLE);
				hot2Image.setVisibility(View.VISIBLE);
				hot3Image.setVisibility(View.VISIBLE);
			}else{
				hot1Image.setVisibility(View.GONE);
				hot2Image.setVisibility(View.GONE);
				hot3Image.setVisibility(View.GONE);
			}
			//设置商品详情监听器
			rootLayout.setTag(position+"_"+i);
			// The tag packs both indices as "shop_product", e.g. "3_1" for the second product of
			// the fourth row, so one handler shape serves every product.
			rootLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Splitting "3_1" on "_" gives ["3","1"], which are parsed into
					// onProductClick(3, 1).
					String [] tagString=v.getTag().toString().split("_");
					itemClickListener.onProductClick(Integer.parseInt(tagString[0]),Integer.parseInt(tagString[1]));
				}
			});

			nameView.setText(searchList.get(position).getProductList().get(i).getProductName());
			holder.addRootLayout.addView(itemView);
		}
		//是否显示收起
		if(searchList.get(position).getProductList().size()>2){
			// With more than two products, the container is clipped to a fixed 162 dp and the
			// expand bar is shown. ExpandClickListener compares against this same height to tell
			// which state the row is in.
			ViewGroup.LayoutParams params = holder.addRootLayout.getLayoutParams();
			params.height= PublicUtil.dip2px(162);
			holder.addRootLayout.setLayoutParams(params);
			holder.expandLayout.setVisibility(View.VISIBLE);
		}else{
			// With two or fewer products, the container wraps its content and the expand bar is
			// hidden, so every product is visible.
			ViewGroup.LayoutParams params = holder.addRootLayout.getLayoutParams();
			params.height= ViewGroup.LayoutParams.WRAP_CONTENT;
			holder.addRootLayout.setLayoutParams(params);
			holder.expandLayout.setVisibility(View.GONE);
		}

		// The hidden count is size minus 2, e.g. 5 products give "查看其它3个商品". This text is only
		// seen when the expand bar is visible.
		holder.expandView.setText("查看其它"+(searchList.get(position).getProductList().size()-2)+"个商品");
		//添加展开收起监听器
		holder.expandLayout.setOnClickListener(new ExpandClickListener(position,holder.addRootLayout, holder.expandImage,holder.expandView,searchList.get(position).getProductList().size()-2));

		//营业状态
		if("1".equals(searchList.get(position).getIsRest())){
			// A resting shop shows the rest label and a translucent overlay, and hides the status
			// tag entirely.
			holder.restView.setVisibility(View.VISIBLE);
			holder.transparentView.setVisibility(View.VISIBLE);
			holder.tagLayout.setVisibility(View.GONE);
		}else{
			holder.restView.setVisibility(View.GONE);
			holder.tagLayout.setVisibility(View.VISIBLE);
			holder.transparentView.setVisibility(View.GONE);
			//营业状态
			if (StringUtil.isNotNull(searchList.get(position).getBusinessEndTime())) {
				// For an open shop, a closing time takes priority. It shows "<time>打烊" on the
				// closing background in orange with the "关店" type label.
				holder.tagLayout.setVisibility(View.VISIBLE);
				holder.tagLayout.setBackgroundResource(R.drawable.lab_bg_close);
				holder.tagTimeView.setText(searchList.get(position).getBusinessEndTime() + "打烊");
				FunctionPublic.setTextColor(holder.tagTimeView,"FD8F33");
				holder.tagTypeView.setText("关店");

			} else if (StringUtil.isNotNull(searchList.get(position).getUnBusinessReserveTime())) {
				// Otherwise a reservation start time shows "<time>起送" on the status background in
				// green with the "预定" type label.
				holder.tagLayout.setVisibility(View.VISIBLE);
				holder.tagLayout.setBackgroundResource(R.drawable.label_bg_status);
				holder.tagTimeView.setText(searchList.get(position).getUnBusinessReserveTime() + "起送");
				FunctionPublic.setTextColor(holder.tagTimeView,"00DCA8");
				holder.tagTypeView.setText("预定");

			} else {
				// With neither time present, the tag row is hidden.
				holder.tagLayout.setVisibility(View.GONE);
			}
		}
		return convertView;
	}
	
	//商铺信息
	static class ProductViewHolder{
		/**
		 * Holds the looked-up child views of one inflated row, so recycled rows skip findViewById.
		 */
		TextView tagView;
		TextView shopView;
		TextView sendTimeView;
		TextView distanceView;
		TextView soldCountView;
		TextView commentView;
		TextView canSendPriceView;
		TextView sendPriceView;
		LinearLayout reduceLayout;
		LinearLayout expandLayout;
		LinearLayout addRootLayout;
		LinearLayout tagLayout;
		ImageView headImage;
		ImageView expandImage;
		TextView expandView;
		LinearLayout stateLayout;
		TextView selfTakeView;
		RemoteImageView headLevelImage;
		TextView headLevelText;
		FrameLayout headFrame;
		RelativeLayout headLayout;
		TextView restView;
		View transparentView;
		TextView tagTimeView;
		TextView tagTypeView;
	}

	//添加满减标签
	private void addReduceTags(LinearLayout root,int position){
		// Lays the reduce text out as a simple flow layout. It splits the text into tags, packs
		// them into horizontal LinearLayout rows by measured width, and replaces the root's
		// children with those rows.
		root.setVisibility(View.VISIBLE);
		DisplayMetrics dm = new DisplayMetrics();
		((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
		//布局宽度
		int width=dm.widthPixels-PublicUtil.dip2px(30);
		// The width above is the screen width minus 30 dp. A row is closed once its running length
		// reaches that width minus a further 60 dp (15 dp × 4).
		List<String> reduceTagList = new ArrayList<>();
		List<LinearLayout> addReduceList=new ArrayList<>();

		// 拆分满减标签
		for(int i=0;i<searchList.get(position).getReduce().split("，").length;i++){
			// Tags are separated by the full-width comma "，", so text using an ASCII comma stays
			// one tag.
			reduceTagList.add((searchList.get(position)).getReduce().split("，")[i]);
		}
		//如果标签数大于0则动态添加标签
		if (reduceTagList.size() > 0) {
			// Clears the old tag rows left in a recycled root before building new ones.
			addReduceList.clear();
			root.removeAllViews();
			//组合流式布局
			float length=0;
			LinearLayout childHor=null;
			int index=0;
			for (int i = 0; i < reduceTagList.size(); i++) {
				float currentLength = FunctionPublic.getTextWidth(context,reduceTagList.get(i),12);
				// Each tag adds its text width at size 12 plus a 10 dp gap. For example, with a
				// limit of 250 and tags adding 120 each: the first tag reaches 120 and the second
				// 240, so both share a row. The third reaches 360 and starts a new row.
				length=length+currentLength+PublicUtil.dip2px(10f);
				//文字宽度大于布局宽度时
				if (length >= width-PublicUtil.dip2px(15f)*4) {
					// The tag that crosses the limit opens the new row, and the running length
					// restarts from that tag's own width plus gap.
					childHor = new LinearLayout(context);
					childHor.setOrientation(LinearLayout.HORIZONTAL);
					index++;
					length=currentLength+PublicUtil.dip2px(10f);
					addReduceList.add(childHor);
				}else if(index==0&&addReduceList.size()==0){
					childHor = new LinearLayout(context);
					childHor.setOrientation(LinearLayout.HORIZONTAL);
					addReduceList.add(childHor);
				}
				TextView tagView = new TextView(context);
				if (childHor != null){
					ViewGroup.LayoutParams lay = new ViewGroup.LayoutParams(
							ViewGroup.LayoutParams.WRAP_CONTENT,
							PublicUtil.dip2px(15) );
					tagView.setLayoutParams(lay);
					//设置宽高形状
					tagView.setBackgroundResource(R.drawable.shape_reduce_takeaway);
					FunctionPublic.setTextStyle(tagView, reduceTagList.get(i), "9",
							"#CD7066", "0");
					tagView.setTag(reduceTagList.get(i));
					tagView.setGravity(Gravity.CENTER);
					tagView.setPadding(PublicUtil.dip2px(2), 0, PublicUtil.dip2px(2), 0);
					tagView.setDuplicateParentStateEnabled(true);
					// The cast works because adding to a LinearLayout converts the plain
					// ViewGroup.LayoutParams into LinearLayout.LayoutParams. The right margin can
					// therefore only be set after addView.
					childHor.addView(tagView);
					((LinearLayout.LayoutParams) tagView.getLayoutParams()).
							setMargins(0, 0, PublicUtil.dip2px(10), 0);
				}
			}
			//把各行标签添加到界面上
			for (int i = 0; i < addReduceList.size(); i++) {
				// Rows are attached in creation order, so tags keep their order from the reduce
				// text.
				root.addView(addReduceList.get(i));
			}
		}
	}
	/**
	 * Toggles one row's product container between the fixed 162 dp collapsed height and
	 * wrap-content. It updates the bar's text and arrow to match, and holds references to that
	 * row's views as they were at bind time.
	 */
	class ExpandClickListener implements View.OnClickListener{
		private LinearLayout productContainer;
		private TextView expandText;
		private int position;
		private int hiddenCount;
		private ImageView arrowImage;




		public ExpandClickListener(int position,LinearLayout productContainer,ImageView arrowImage,TextView expandText,int hiddenCount) {
			this.position=position;
			this.productContainer=productContainer;
			this.arrowImage=arrowImage;
			this.expandText=expandText;
			this.hiddenCount=hiddenCount;
		}

		@Override
		public void onClick(View v) {
			//是否显示展开
			ViewGroup.LayoutParams params = productContainer.getLayoutParams();
			// The current height is the only state. If it equals the collapsed height the row
			// expands; any other height collapses it back.
			if(params.height==PublicUtil.dip2px(162)){
				params.height=ViewGroup.LayoutParams.WRAP_CONTENT;
				productContainer.setLayoutParams(params);
				expandText.setText("收起");
				arrowImage.setBackgroundResource(R.drawable.icon_tab_up);
			}else{
				// On collapse, the count text is restored from hiddenCount, e.g. 3 gives
				// "查看其它3个商品", and the down arrow is shown.
				params.height=PublicUtil.dip2px(162);
				productContainer.setLayoutParams(params);
				expandText.setText("查看更多");
				expandText.setText("查看其它"+ hiddenCount+"个商品");
				arrowImage.setBackgroundResource(R.drawable.liveservice_address_alldown);
			}
		}
	}

}
