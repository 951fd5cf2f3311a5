/*
 * Supplies a list view with shop rows from a search result. getView inflates level_shop_item only
 * when no recycled row is given, and caches its child views in a ShopItemHolder stored as the
 * row's tag. bindItem then fills those views from the DynShopVo at that position, showing up to
 * three product thumbnails per shop. Tapping a thumbnail calls openProductDetail, which starts
 * BuyProductDetailNew through the context given to the constructor. The constructor keeps the list
 * itself rather than a copy, so getCount and getItem always reflect that list's current contents.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.dyn.DynProductReturnVo;
import cn.cyrenia.mcd.vo.free.DynShopVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.buy.BuyProductDetailNew;

import java.util.ArrayList;

/**
 * 3012模块搜索自定义列表view
 * 
 */
public class DynSearch3012ShopAdapter extends TempBaseAdapter {
	/**
	 * Backing list read directly by getCount, getItem and getView; it must be non-null before the
	 * list view first asks for the count.
	 */
	private ArrayList<DynShopVo> items;
	private LayoutInflater inflater;
	/**
	 * Only used by openProductDetail to launch the product detail screen.
	 */
	private Context context;

	public DynSearch3012ShopAdapter(Context mContext, ArrayList<DynShopVo> list) {
		this.inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.items = list;
		this.context = mContext;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	/**
	 * Every row reports id 0, so rows can be told apart only by their position.
	 */
	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		ShopItemHolder holder;
		// A null view means nothing can be recycled: inflate a new row and look its children up
		// once. A recycled row reuses the holder saved in its tag.
		if (view == null) {
			view = inflater.inflate(R.layout.level_shop_item, null);
			holder = new ShopItemHolder();

			holder.icon = (RemoteImageView) view.findViewById(R.id.level_shop_item_icon);
			holder.title = (TextView) view.findViewById(R.id.level_shop_item_shoptitle);
			holder.distance = (TextView) view.findViewById(R.id.level_shop_item_shopdistance);
			holder.viewCount = (TextView) view.findViewById(R.id.level_shop_item_tv_view_count);
			holder.goShop = (TextView) view.findViewById(R.id.level_shop_item_btn_goshop);

			holder.product1Layout = (RelativeLayout) view.findViewById(R.id.level_shop_item_product_rel1);
			holder.product2Layout = (RelativeLayout) view.findViewById(R.id.level_shop_item_product_rel2);
			holder.product3Layout = (RelativeLayout) view.findViewById(R.id.level_shop_item_product_rel3);
			holder.product1Image = (RemoteImageView) view.findViewById(R.id.level_shop_item_product_img1);
			holder.product2Image = (RemoteImageView) view.findViewById(R.id.level_shop_item_product_img2);
			holder.product3Image = (RemoteImageView) view.findViewById(R.id.level_shop_item_product_img3);
			holder.product1Price = (TextView) view.findViewById(R.id.level_shop_item_product_price1);
			holder.product2Price = (TextView) view.findViewById(R.id.level_shop_item_product_price2);
			holder.product3Price = (TextView) view.findViewById(R.id.level_shop_item_product_price3);

			view.setTag(holder);
		} else {
			holder = (ShopItemHolder) view.getTag();
		}

		final DynShopVo shop = items.get(position);
		// A null entry skips binding, so a recycled row keeps showing whatever it held before.
		if (shop != null) {
			bindItem(holder, shop);
		}
		return view;
	}

	private void bindItem(ShopItemHolder holder, final DynShopVo shop) {

		// Rows are recycled, so all three product slots are hidden first and the loop re-shows
		// only those that have data. For example, a row that showed 3 products and is reused for a
		// shop with 1 product leaves slots 2 and 3 hidden. INVISIBLE rather than GONE keeps their
		// space, so the row height does not change.
		holder.product1Layout.setVisibility(View.INVISIBLE);
		holder.product2Layout.setVisibility(View.INVISIBLE);
		holder.product3Layout.setVisibility(View.INVISIBLE);

		// 显示图片
		holder.icon.setDefaultResourceIdRound(R.drawable.def_images_100_2);
		holder.icon.setImageUrlRound(shop.getPicUrl(), PublicUtil.dip2px(18));

		holder.title.setText(shop.getTitle());
		holder.distance.setText("距离" + shop.getDistance());
		// The view-count label is removed entirely when StringUtil.isNull reports no value;
		// otherwise it is shown with its prefix.
		if (StringUtil.isNull(shop.getViewCount())) {
			holder.viewCount.setVisibility(View.GONE);
		} else {
			holder.viewCount.setVisibility(View.VISIBLE);
			holder.viewCount.setText("浏览量：" + shop.getViewCount());
		}

		// 涉及到三个商品
		if (shop.getProductList() != null && shop.getProductList().size() > 0) {
			// Only indices 0 to 2 map to a slot; any fourth or later product is skipped. Each pass
			// replaces the click listener on that slot's image, so a recycled row never opens the
			// previous shop's product.
			for (int i = 0; i < shop.getProductList().size(); i++) {
				if (i == 0) {
					holder.product1Layout.setVisibility(View.VISIBLE);
					holder.product1Image.setImageUrlCorner(shop.getProductList().get(i).getPicUrl(), PublicUtil.dip2px(6));
					holder.product1Price.setText(YYGYContants.moneyFlag + shop.getProductList().get(i).getPrice());
					holder.product1Image.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// The index is fixed at 0, but the list is read again at click time,
							// so the id comes from this shop's current product list.
							openProductDetail(shop.getProductList().get(0).getId());

						}
					});
				} else if (i == 1) {
					holder.product2Layout.setVisibility(View.VISIBLE);
					holder.product2Image.setImageUrlCorner(shop.getProductList().get(i).getPicUrl(), PublicUtil.dip2px(6));
					holder.product2Price.setText(YYGYContants.moneyFlag + shop.getProductList().get(i).getPrice());
					holder.product2Image.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							openProductDetail(shop.getProductList().get(1).getId());

						}
					});
				} else if (i == 2) {
					holder.product3Layout.setVisibility(View.VISIBLE);
					holder.product3Image.setImageUrlCorner(shop.getProductList().get(i).getPicUrl(), PublicUtil.dip2px(6));
					holder.product3Price.setText(YYGYContants.moneyFlag + shop.getProductList().get(i).getPrice());
					holder.product3Image.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							openProductDetail(shop.getProductList().get(2).getId());

						}
					});
				}
			}
		}
	}

	/**
	 * Builds the intent for the detail screen. "" + productId turns the id into a string extra,
	 * and a null id becomes the text "null". isNeedMatch is always sent as the int 0.
	 */
	private void openProductDetail(String productId) {
		Intent it = new Intent(context, BuyProductDetailNew.class);
		it.putExtra("id", "" + productId);
		it.putExtra("isNeedMatch", 0);
		context.startActivity(it);
	}

	/**
	 * Caches the row's child views so getView avoids repeated findViewById calls on recycled rows.
	 */
	static class ShopItemHolder {
		RemoteImageView icon;
		TextView title;
		TextView distance;
		TextView viewCount;
		TextView goShop;
		RelativeLayout product1Layout;
		RelativeLayout product2Layout;
		RelativeLayout product3Layout;
		RemoteImageView product1Image;
		RemoteImageView product2Image;
		RemoteImageView product3Image;
		TextView product1Price;
		TextView product2Price;
		TextView product3Price;
	}
}
