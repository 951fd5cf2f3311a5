/*
 * Binds a list of shop carts to list rows. Each row shows one shop's name, an optional
 * member-level badge, the packing fee, a discount or minimum-order shortfall, the total, and one
 * child view per product, inflated fresh on every bind. Row views are recycled through a
 * ViewHolder kept in the row's tag, so getView must set every visible state it depends on each
 * time. Clicks are not handled here: each is forwarded, with the shop position and sometimes a
 * product index, to the listener given to setTakeAwayShoppingcartClick. Shops with more than three
 * products get a clipped list that ExpandToggleListener opens and closes.
 */
package cn.cyrenia.vertify.activity.take_away.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import cn.cyrenia.mcd.vo.takeaway.TakeawayShopcartProductVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayShopcartVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.photoview.RoundCornerTransform;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * 外卖购物车适配器
 * 
 */
public class TakeawayShoppingcartAdapter extends BaseAdapter
{

	private Context context;
	private LayoutInflater inflater;

	/**
	 * Holds the caller's list by reference, not a copy, and getCount reads its size on every call.
	 * The caller changes this list and then notifies the adapter; a null list shows no rows.
	 */
	private ArrayList<TakeawayShopcartVo> shopcarts;

	/**
	 * Label for the packing-fee row. It is applied only when non-empty; otherwise the layout's own
	 * text stays.
	 */
	private String packPriceName;

	/**
	 * Caches a row's child views so a recycled row skips findViewById. One is created per inflated
	 * row and stored as that row's tag.
	 */
	class ViewHolder
	{
		TextView accountButton;
		TextView shopName;// 店铺
		LinearLayout shopLayout;// 店铺
		RemoteImageView levelImage;//等级图片
		TextView levelText;//等级名
		FrameLayout levelFrame;//等级frame
		TextView packPrice;// 打包费
		TextView saleMsg;// 优惠信息
		TextView totalPrice;// 总实价
		TextView expandText;// 展开/收起
		TextView packPriceName; //打包费名称 
		ImageView expandIcon;// 展开/收起图标
		ImageView headImage;// 商户图片
		LinearLayout deleteLayout;// 删除整个店铺
		LinearLayout reduceLayout;
		LinearLayout expandLayout;// 展开
		LinearLayout productLayout;// 商品列表
	}

	public void setTakeAwayShoppingcartClick(onTakeAwayShoppingcartClick listener)
	{
		this.listener = listener;
	}

	/**
	 * Must be set before any row is tapped, because every click and long-click handler below calls
	 * it directly.
	 */
	private onTakeAwayShoppingcartClick listener;

	public interface onTakeAwayShoppingcartClick
	{
		public void accountCart(int shopIndex);//购物车点击结算

		public void onDeleteShopClick(final int position);// 删除整个店铺

		/**
		 * shopIndex is the row position; proIndex is the product's position within that shop's
		 * product list.
		 */
		public void onDeleteItemClick(final int shopIndex, final int proIndex);// 删除整个商品

		public void clickShop(int position);//店铺点击

	}

	public TakeawayShoppingcartAdapter(Context context, ArrayList<TakeawayShopcartVo> shopcarts,String packPriceName)
	{
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		this.shopcarts = shopcarts;
		this.packPriceName = packPriceName;
	}

	@Override
	public int getCount()
	{
		// A null list counts as empty, so the list shows nothing instead of failing on size().
		return shopcarts == null ? 0 : shopcarts.size();
	}

	@Override
	public Object getItem(int position)
	{
		return shopcarts.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		// Every row reports id 0, so ids cannot tell rows apart; callbacks identify rows by
		// position instead.
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup arg2)
	{
		View rowView = convertView;
		ViewHolder holder;
		if (convertView == null)
		{ // if it's not recycled, initialize some attributes
			rowView = inflater.inflate(R.layout.takeaway_shoppingcart_item_layout, null);
			holder = new ViewHolder();
			holder.shopName = (TextView) rowView.findViewById(R.id.takeaway_shoppingcart_item_tv_shopname);
			holder.packPrice = (TextView) rowView.findViewById(R.id.takeaway_shoppingcart_item_tv_packprice);
			holder.accountButton = (TextView) rowView.findViewById(R.id.takeaway_shoppingcart_item_tv_account);
			holder.saleMsg = (TextView) rowView.findViewById(R.id.takeaway_shoppingcart_item_tv_reduce);
			holder.totalPrice = (TextView) rowView.findViewById(R.id.takeaway_shoppingcart_item_tv_totalprice);
			holder.shopLayout = (LinearLayout) rowView.findViewById(R.id.takeaway_shoppingcart_item_ll_shop);
			holder.levelImage = (RemoteImageView) rowView.findViewById(R.id.takeaway_shopdetail_iv_head_level);
			holder.levelText = (TextView) rowView.findViewById(R.id.takeaway_shopdetail_tv_head_level);
			holder.levelFrame = (FrameLayout) rowView.findViewById(R.id.takeaway_shopdetail_fl_head);
			holder.expandLayout = (LinearLayout) rowView.findViewById(R.id.takeaway_shoppingcart_item_ll_expand);
			holder.productLayout = (LinearLayout) rowView.findViewById(R.id.takeaway_shoppingcart_item_ll_product);
			holder.expandIcon = (ImageView) rowView.findViewById(R.id.takeaway_shoppingcart_item_iv_expand);
			holder.headImage = (ImageView) rowView.findViewById(R.id.takeaway_shoppingcart_item_iv_head);
			holder.expandText = (TextView) rowView.findViewById(R.id.takeaway_shoppingcart_item_tv_expand);
			holder.deleteLayout = (LinearLayout) rowView.findViewById(R.id.takeaway_shoppingcart_item_ll_delete);
			holder.reduceLayout = (LinearLayout) rowView.findViewById(R.id.takeaway_shoppingcart_item_ll_reduce);
			holder.packPriceName = (TextView)rowView.findViewById(R.id.takeaway_shoppingcart_item_tv_packpricename);
			rowView.setTag(holder);
		} else
		{ // view already defined, retrieve view holder
			// A recycled row reuses its cached views, which still show the previous shop's values
			// until they are overwritten below.
			holder = (ViewHolder) rowView.getTag();
		}

		holder.shopName.setText(shopcarts.get(position).getShopName());

		//会员等级
		if("1".equals(shopcarts.get(position).getIsShopLevelOpen())){
			holder.levelFrame.setVisibility(View.VISIBLE);
			// The frame width is the level name's measured width at size 10 plus dip2px(6) of
			// padding. For example, a name 40px wide gives 40 plus the 6dp padding in pixels.
			int textWidth = (int)FunctionPublic.getTextWidth(context, shopcarts.get(position).getShopLevelName(), 10);
			holder.levelFrame.getLayoutParams().width = textWidth+ PublicUtil.dip2px(6);
			holder.levelImage.setImageUrlWithConer(shopcarts.get(position).getShopLevelPicUrl(), PublicUtil.dip2px(2), RoundCornerTransform.HalfType.TOP_BOTTOM);
			holder.levelText.setText(shopcarts.get(position).getShopLevelName());
			// The text color is changed only when a color string is present.
			if(StringUtil.isNotNull(shopcarts.get(position).getShopLevelNameColor())){
				holder.levelText.setTextColor(FunctionPublic.convertColor(shopcarts.get(position).getShopLevelNameColor()));
			}

		}else{
			holder.levelFrame.setVisibility(View.GONE);
		}
		holder.packPrice.setText(YYGYContants.moneyFlag + shopcarts.get(position).getPackageFee());
		// The discount line appears only when a message exists. The minimum-order branch further
		// down may overwrite this text and force the row visible.
		if (StringUtil.isNotNull(shopcarts.get(position).getSaleMsg()))
		{
			holder.saleMsg.setText(shopcarts.get(position).getSaleMsg());
			holder.reduceLayout.setVisibility(View.VISIBLE);
		} else
		{
			holder.reduceLayout.setVisibility(View.GONE);
		}
		holder.totalPrice.setText(YYGYContants.moneyFlag + shopcarts.get(position).getTotalPrice());
		// Counts the products hidden beyond the first three: 5 products give 2. With three or
		// fewer the number is zero or negative, but the expand row is then hidden below.
		holder.expandText.setText("查看其他" + (shopcarts.get(position).getProductList().size() - 3) + "个商品");

		// The logo loads only when a URL is present; if loading fails, Picasso shows the default
		// image instead.
		if (StringUtil.isNotNull(shopcarts.get(position).getLogoUrl()))
		{
			Picasso.with(context).load(shopcarts.get(position).getLogoUrl()).error(R.drawable.def_images_100).into(holder.headImage);
		}
		
		if(StringUtil.isNotNull(packPriceName)){
			holder.packPriceName.setText(packPriceName);
		}

		// Product rows are rebuilt on every bind, so the children left from the row's previous use
		// are removed first.
		holder.productLayout.removeAllViews();
		for (int i = 0; i < shopcarts.get(position).getProductList().size(); i++)
		{
			View dynView = inflater.inflate(R.layout.takeaway_shoppingcart_dynitem_layout, null);
			TextView name = (TextView) dynView.findViewById(R.id.takeaway_shoppingcart_dynitem_tv_name);
			TextView standard = (TextView) dynView.findViewById(R.id.takeaway_shoppingcart_dynitem_tv_standard);
			TextView count = (TextView) dynView.findViewById(R.id.takeaway_shoppingcart_dynitem_tv_count);
			TextView price = (TextView) dynView.findViewById(R.id.takeaway_shoppingcart_dynitem_tv_price);
			ImageView headImage = (ImageView) dynView.findViewById(R.id.takeaway_shoppingcart_dynitem_iv_head);
			View line = dynView.findViewById(R.id.takeaway_shoppingcart_dynitem_line);
			RelativeLayout root = (RelativeLayout) dynView.findViewById(R.id.takeaway_shoppingcart_dynitem_rel_root);

			// The first product has no divider line above it.
			if (i == 0)
			{
				line.setVisibility(View.GONE);
			}

			name.setText(shopcarts.get(position).getProductList().get(i).getProductnName());
			count.setText("x" + shopcarts.get(position).getProductList().get(i).getCount());
			price.setText(YYGYContants.moneyFlag + shopcarts.get(position).getProductList().get(i).getSellPrice());
			standard.setText(shopcarts.get(position).getProductList().get(i).getRegular());

			Picasso.with(context).load(shopcarts.get(position).getProductList().get(i).getProductPic()).error(R.drawable.img_load_square).into(headImage);

			holder.productLayout.addView(dynView);

			// Stores the product index on the view and reads it back in the long-click, so the
			// callback gets the pressed product's index. Returning false marks the long press as
			// not consumed.
			root.setTag(i);
			root.setOnLongClickListener(new View.OnLongClickListener()
			{

				@Override
				public boolean onLongClick(View v)
				{
					int index = (Integer) v.getTag();
					listener.onDeleteItemClick(position, index);

					return false;
				}
			});
		}

		// With more than three products, the list is clipped to 212dp and the expand control
		// appears. ExpandToggleListener compares against this same height to tell whether the list
		// is collapsed.
		if (shopcarts.get(position).getProductList().size() > 3)
		{
			ViewGroup.LayoutParams vg = holder.productLayout.getLayoutParams();
			vg.height = PublicUtil.dip2px(212);
			holder.productLayout.setLayoutParams(vg);
			holder.expandLayout.setVisibility(View.VISIBLE);
		} else
		{
			holder.expandLayout.setVisibility(View.GONE);
		}

		// A new listener is created on each bind to capture this row's position and views,
		// replacing the one from the row's previous use.
		holder.expandLayout.setOnClickListener(new ExpandToggleListener(position, holder.productLayout, holder.expandIcon, holder.expandText));

		holder.deleteLayout.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View arg0)
			{
				listener.onDeleteShopClick(position);

			}
		});

		holder.shopLayout.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				listener.clickShop(position);

			}
		});

		//未达到起送价时引导去凑单
		if (Float.parseFloat(shopcarts.get(position).getToSendPrice()) > 0)
		{
			// A positive amount still needed to reach the minimum order turns the button into an
			// orange "add more" button that opens the shop. The discount text is replaced by the
			// shortfall; for example, "5.5" shows 还差5.5元起送. The value is parsed as a float, so it
			// has to be a numeric string.
			holder.accountButton.setBackgroundResource(R.drawable.shape_orange_15cornor_frame);
			holder.accountButton.setText("去凑单");
			FunctionPublic.setTextColor(holder.accountButton, "#FD8F33");

			holder.reduceLayout.setVisibility(View.VISIBLE);
			holder.saleMsg.setText("还差" + shopcarts.get(position).getToSendPrice() + "元起送");
			holder.accountButton.setOnClickListener(new View.OnClickListener()
			{

				@Override
				public void onClick(View v)
				{
					listener.clickShop(position);
				}
			});
		} else
		{
			// When the shortfall is zero or below, the button checks out this shop through
			// accountCart.
			holder.accountButton.setBackgroundResource(R.drawable.shape_syscorlor_15cornor);
			holder.accountButton.setText("去结算");
			FunctionPublic.setTextColor(holder.accountButton, "#ffffff");
			holder.accountButton.setOnClickListener(new View.OnClickListener()
			{

				@Override
				public void onClick(View arg0)
				{
					listener.accountCart(position);

				}
			});
		}

		return rowView;
	}

	/**
	 * Toggles a shop's product list between the clipped 212dp height and wrap-content. The current
	 * height is the only state it keeps; the icon and label follow it.
	 */
	class ExpandToggleListener implements View.OnClickListener
	{

		private int shopIndex;
		private LinearLayout productLayout;
		private ImageView expandIcon;
		private TextView expandText;

		public ExpandToggleListener(int shopIndex, LinearLayout productLayout, ImageView expandIcon, TextView expandText)
		{
			this.shopIndex = shopIndex;
			this.productLayout = productLayout;
			this.expandIcon = expandIcon;
			this.expandText = expandText;
		}

		@Override
		public void onClick(View v)
		{
			ViewGroup.LayoutParams vg = productLayout.getLayoutParams();
			// A height exactly equal to the clipped value means collapsed; any other height is
			// treated as expanded.
			if (vg.height == PublicUtil.dip2px(212))
			{
				// -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so every product row becomes visible.
				vg.height = -2;
				productLayout.setLayoutParams(vg);
				expandText.setText("收起");
				expandIcon.setBackgroundResource(R.drawable.icon_tab_up);
			} else
			{
				vg.height = PublicUtil.dip2px(212);
				productLayout.setLayoutParams(vg);
				// On collapse, the hidden count comes from the shop's total count string minus
				// three, rather than from the product list size used in getView. For example, a
				// total of 7 gives 4.
				expandText.setText("查看其他" + (FunctionPublic.str2int(shopcarts.get(shopIndex).getTotalCount()) - 3) + "个商品");
				expandIcon.setBackgroundResource(R.drawable.liveservice_address_alldown);
			}
		}

	}

}
