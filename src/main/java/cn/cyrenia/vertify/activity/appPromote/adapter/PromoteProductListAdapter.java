/*
 * Lays products out two per list row: each adapter position is a row, and row r shows the products
 * at indices 2r and 2r+1. The row count, the number of filled cells in a row and the product
 * indices are all derived from columns, but the holder and the binding code only have a left cell
 * and a right cell. Tapping a filled cell starts PromoteWebView with that product's name, url and
 * id. Row views are recycled through a ViewHolder in the view tag.
 */
package cn.cyrenia.vertify.activity.appPromote.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.appSpread.SpreadProductVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.appPromote.PromoteWebView;

import java.util.ArrayList;

public class PromoteProductListAdapter extends BaseAdapter
{
	private Context context;
	private ArrayList<SpreadProductVo> products;
	private LayoutInflater inflater;
	/**
	 * Products per row. getCount divides by it and getView multiplies by it; the binding code only
	 * handles cells 0 and 1.
	 */
	private int columns = 2;

	public PromoteProductListAdapter(Context context, ArrayList<SpreadProductVo> products)
	{
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		this.products = products;
	}

	// 必须实现的方法
	// 返回所要显示item数目
	public int getCount()
	{
		// Row count rounded up for two columns: 5 products give (5+1)/2 = 3 rows and 4 products
		// give 5/2 = 2 rows; a null list gives zero.
		return products == null ? 0 : (products.size() + 1) / columns;
	}

	// 必须实现的方法
	// 返回当前索引的item
	public Object getItem(int position)
	{
		return products.get(position);
	}

	// 重点：创建每个item要显示的内容
	public View getView(final int position, View convertView, ViewGroup parent)
	{

		ViewHolder mHolder;
		if (convertView == null)
		{
			convertView = inflater.inflate(R.layout.promote_product_list_item, null);// 根据自定义的Item布局加载布局
			mHolder = new ViewHolder();
			mHolder.rootLeft = (LinearLayout) convertView.findViewById(R.id.spread_product_item_ll_root1);
			mHolder.imageLeft = (RemoteImageView) convertView.findViewById(R.id.spread_product_item_iv_head);
			mHolder.newLeft = (ImageView) convertView.findViewById(R.id.spread_product_item_iv_new);
			mHolder.titleLeft = (TextView) convertView.findViewById(R.id.spread_product_item_tv_title);
			mHolder.pointLeft = (TextView) convertView.findViewById(R.id.spread_product_item_tv_point);
			mHolder.soldLeft = (TextView) convertView.findViewById(R.id.spread_product_item_tv_soldnum);

			mHolder.rootRight = (LinearLayout) convertView.findViewById(R.id.spread_product_item_ll_root2);
			mHolder.imageRight = (RemoteImageView) convertView.findViewById(R.id.spread_product_item_iv_head2);
			mHolder.newRight = (ImageView) convertView.findViewById(R.id.spread_product_item_iv_new2);
			mHolder.titleRight = (TextView) convertView.findViewById(R.id.spread_product_item_tv_title2);
			mHolder.pointRight = (TextView) convertView.findViewById(R.id.spread_product_item_tv_point2);
			mHolder.soldRight = (TextView) convertView.findViewById(R.id.spread_product_item_tv_soldnum2);

			convertView.setTag(mHolder); // 绑定ViewHolder对象
		}
		else
		{
			mHolder = (ViewHolder) convertView.getTag(); // 取出ViewHolder对象
		}

		int itemDataCount;

		// When the end index of the next row, (position+1)*columns, is below the size, this row is
		// full. Otherwise it holds whatever products remain. Example with 5 products: row 1 gives
		// 4 < 5, so 2 cells; row 2 gives 6, which is not below 5, so 5 - 4 = 1 cell.
		if ((position + 1) * columns < products.size())
		{ // 最后一行的数据量，不足列数
			itemDataCount = columns;
		}
		else
		{
			itemDataCount = products.size() - columns * position;
		}

		if (itemDataCount == 1)        //数量为1，隐藏右布局
		{
			// INVISIBLE rather than GONE keeps the right cell's space in the layout when only the
			// left cell has data.
			mHolder.rootRight.setVisibility(View.INVISIBLE);
		}
		else
		{
			// Set back to visible because a recycled row may have had its right cell hidden.
			mHolder.rootRight.setVisibility(View.VISIBLE);
		}

		for (int i = 0; i < columns; i++)
		{
			// Cells past this row's data count are skipped, so the invisible right cell is not
			// rebound.
			if (i >= itemDataCount)
			{
				continue;
			}
			// Row-major index: row 2, cell 1 reads product 2*2+1 = 5.
			SpreadProductVo tempItem = products.get(position * columns + i);


			if (i == 0 && tempItem != null)
			{
				mHolder.imageLeft.setImageUrl(tempItem.getPicPath());

				if ("1".equals(tempItem.getIsNewExclusive()))
				{
					mHolder.newLeft.setVisibility(View.VISIBLE);
				}
				else
				{
					mHolder.newLeft.setVisibility(View.GONE);
				}

				mHolder.titleLeft.setText(tempItem.getProductName());
				mHolder.pointLeft.setText(tempItem.getPointsPrice());
				mHolder.soldLeft.setText("已售:" + tempItem.getSoldCount());

				// A new listener bound to this product replaces the one a recycled row carried, so
				// a tap opens the product now shown.
				mHolder.rootLeft.setOnClickListener(new ProductClickListener(tempItem));
			}
			else if (i == 1 && tempItem != null)
			{
				mHolder.imageRight.setImageUrl(tempItem.getPicPath());

				if ("1".equals(tempItem.getIsNewExclusive()))
				{
					mHolder.newRight.setVisibility(View.VISIBLE);
				}
				else
				{
					mHolder.newRight.setVisibility(View.GONE);
				}

				mHolder.titleRight.setText(tempItem.getProductName());
				mHolder.pointRight.setText(tempItem.getPointsPrice());
				mHolder.soldRight.setText("已售:" + tempItem.getSoldCount());

				mHolder.rootRight.setOnClickListener(new ProductClickListener(tempItem));
			}
		}
		return convertView;
	}

	static class ViewHolder
	{
		LinearLayout rootLeft; //图文布局
		RemoteImageView imageLeft;//商品头图
		ImageView newLeft; //新品标记
		TextView titleLeft; //商品标题
		TextView pointLeft; //商品积分
		TextView soldLeft; //已售商品

		LinearLayout rootRight; //图文布局
		RemoteImageView imageRight;//商品头图
		ImageView newRight; //商品新品标记
		TextView titleRight; //商品标题
		TextView pointRight; //商品积分
		TextView soldRight; //已售商品
	}

	// 必须实现的方法
	// 返回item的id，固定为0
	public long getItemId(int position)
	{
		return 0;
	}


	/**
	 * A non-static inner class, so onClick can use the adapter's context to build the intent and
	 * start the activity.
	 */
	class ProductClickListener implements View.OnClickListener
	{
		private SpreadProductVo product;

		public ProductClickListener(SpreadProductVo product)
		{
			this.product = product;
		}

		@Override
		public void onClick(View v)
		{
			Intent jIntent = new Intent(context, PromoteWebView.class);
			jIntent.putExtra("title", product.getProductName());
			jIntent.putExtra("url", product.getProductUrl());
			jIntent.putExtra("productId", product.getProductId());
			// Passed as the string "1", not a boolean, so the receiving activity must read it as a
			// string extra.
			jIntent.putExtra("isProduct", "1"); //标记该链接是否为商品
			context.startActivity(jIntent);
		}
	}

}
