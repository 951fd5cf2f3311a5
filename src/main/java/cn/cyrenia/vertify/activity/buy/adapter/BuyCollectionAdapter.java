/*
 * Fills a list of collected products, where each row shows an image, a title with an optional
 * self-run icon, a price prefixed with YYGYContants.moneyFlag and a sold count. Rows are recycled
 * through a ViewHolder kept in each view's tag.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.buy.BuyCollectionVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

public class BuyCollectionAdapter extends BaseAdapter
{
	private LayoutInflater inflater;
	private ArrayList<BuyCollectionVo> collections;

	public BuyCollectionAdapter(Context context, ArrayList<BuyCollectionVo> collections)
	{
		// "layout_inflater" is the string value of Context.LAYOUT_INFLATER_SERVICE.
		this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
		this.collections = collections;
	}

	@Override
	public int getCount()
	{
		return collections.size();
	}

	@Override
	public Object getItem(int position)
	{
		return collections.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ViewHolder holder;
		// The first bind inflates the row and caches its views; recycled views read the cached
		// holder from the tag.
		if (convertView == null)
		{
			convertView = inflater.inflate(R.layout.buy_collection_item, null);
			holder = new ViewHolder();
			holder.rootLayout = (RelativeLayout) convertView
					.findViewById(R.id.dyn_collection_rel_root);
			holder.image = (RemoteImageView) convertView
					.findViewById(R.id.dyn_collection_img);
			holder.titleText = (TextView) convertView.findViewById(R.id.dyn_collection_tv_title);
			holder.sellNumText = (TextView) convertView.findViewById(R.id.dyn_collection_tv_sellnum);
			holder.priceText = (TextView) convertView.findViewById(R.id.dyn_collection_tv_price);
			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder) convertView.getTag();
		}
		
		BuyCollectionVo vo = collections.get(position);

		if (vo != null)
		{
			holder.image.setImageUrl(vo.getPicPath());
			setTitleWithIcon(holder.titleText,vo.getTitle(),vo.getNeedShowSelfSupportIcon());
			holder.priceText.setText(YYGYContants.moneyFlag + vo.getPrice());
			holder.sellNumText.setText("购买:"+vo.getSoldCount());
			
		}

		return convertView;
	}

	/**
	 * Only the flag "1" selects the self-run icon. Otherwise icon stays -1 and the plain title is
	 * set. With an icon, PublicUtil.getSpanString4Icon builds a spanned title from the icon and
	 * text, and its numeric arguments are passed through as given.
	 */
	private void setTitleWithIcon(final TextView textTitle, String title,
			String needShowSelfSupportIcon) {

		int icon = -1;
		if ("1".equals(needShowSelfSupportIcon)) {//显示自营图标
			icon = R.drawable.icon_self;
		}
		if (icon > 0) {

			textTitle.setText(PublicUtil.getSpanString4Icon(
					icon, -1, title, 26, 15));
		} else {
			textTitle.setText(title);
		}

	}

	static class ViewHolder
	{
		RelativeLayout rootLayout;
		RemoteImageView image;
		TextView titleText;
		TextView sellNumText;
		TextView priceText;
	}
}
