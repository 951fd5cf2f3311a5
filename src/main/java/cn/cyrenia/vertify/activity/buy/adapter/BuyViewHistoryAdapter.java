/*
 * Turns a list of BuyProductVo entries into rows for an Android list widget, showing the image,
 * title, price and sold count of each product. A row layout is inflated only when no recycled view
 * is supplied, and its child views are looked up once and cached in a HistoryViewHolder stored as
 * the view's tag. getCount and getItem read straight from the list given to the constructor.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.vo.buy.BuyProductVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.adapter.TMyHistoryAdapter;

import java.util.ArrayList;

public class BuyViewHistoryAdapter extends BaseAdapter
{
	private LayoutInflater inflater;
	private ArrayList<BuyProductVo> products;
	private TMyHistoryAdapter.onRightItemClickListener rightItemClickListener=null;
	/**
	 * The list is stored as given, not copied, and getCount calls size() on it, so it must not be
	 * null.
	 */
	public BuyViewHistoryAdapter(Context context,ArrayList<BuyProductVo> products)
	{
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.products = products;
	}

	@Override
	public int getCount()
	{
		return this.products.size();
	}

	@Override
	public Object getItem(int position)
	{
		return this.products.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		HistoryViewHolder holder = null;
		// A null convertView means there is no recycled row to reuse, so the layout is inflated
		// and its lookups are cached; later calls get the same holder back from the tag.
		if (convertView == null)
		{
			convertView = inflater.inflate(R.layout.buy_viewhistory_item, null);
			holder = new HistoryViewHolder();
			holder.root = (RelativeLayout)convertView.findViewById(R.id.dyn_viewhistory_rel_root);
			holder.image = (RemoteImageView) convertView
					.findViewById(R.id.dyn_viewhistory_img);
			holder.title = (TextView) convertView.findViewById(R.id.dyn_viewhistory_tv_title);
			holder.sellNum = (TextView) convertView.findViewById(R.id.dyn_viewhistory_tv_sellnum);
			holder.price = (TextView) convertView.findViewById(R.id.dyn_viewhistory_tv_price);
			holder.addButton = (Button) convertView.findViewById(R.id.dyn_viewhistory_btn_add);
			convertView.setTag(holder);
		}else {
			holder = (HistoryViewHolder) convertView.getTag();
		}
		BuyProductVo vo = this.products.get(position);
		// For a null entry nothing is set, so a recycled row keeps the texts and image of the
		// product it showed before.
		if(vo!=null){
			holder.image.setImageUrl(vo.getPicPath());
			holder.title.setText(vo.getTitle());
			// String concatenation puts YYGYContants.moneyFlag directly before the price's string
			// form.
			holder.price.setText(YYGYContants.moneyFlag+vo.getPrice());
			holder.sellNum.setText("购买:"+vo.getSoldCount());
		}
		
		return convertView;
	}
	
	public void setOnRightItemClickListener(TMyHistoryAdapter.onRightItemClickListener listener){
			rightItemClickListener = listener;
	}
	
	static class HistoryViewHolder  
	{
		RelativeLayout root;//根布局
		RemoteImageView image;//商品图片
		TextView title;//标题
		TextView sellNum;//购买量
		TextView price;//价格
		Button addButton;//加入购物车
	} 
}
