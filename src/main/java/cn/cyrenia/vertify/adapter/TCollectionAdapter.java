/*
 * Lists the user's collected TMyCollectionVo items, each row split into a left content area and a
 * right area of set width. getView recycles rows through a TCollectionViewHolder in the view tag
 * and sizes both areas when a row is inflated. Taps on the right area are passed, with the row
 * position, to the listener set through setOnRightItemClickListener.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.tieba.TMyCollectionVo;

import java.util.ArrayList;

/**
 * 我的收藏列表
 */
public class TCollectionAdapter extends BaseAdapter
{
	private Context context;
	private LayoutInflater inflater;
	private ArrayList<TMyCollectionVo> items;
	/**
	 * Pixel width given to each row's right area. It stays 0 with the two-argument constructor, so
	 * that area then has no width.
	 */
	private int rightWidth = 0;

	/**
	 * Item右侧按钮点击事件
	 */
	private onRightItemClickListener rightItemClickListener = null;

	public TCollectionAdapter(Context context, ArrayList<TMyCollectionVo> items)
	{
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.items = items;
		this.context = context;
	}

	public TCollectionAdapter(Context context, ArrayList<TMyCollectionVo> items, int rightWidth)
	{
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.items = items;
		this.context = context;
		this.rightWidth = rightWidth;
	}

	@Override
	public int getCount()
	{
		return items.size();
	}

	public Object getItem(int position)
	{
		return items.get(position);
	}

	public long getItemId(int position)
	{
		return 0;
	}

	public View getView(final int position, View convertView, ViewGroup parent)
	{
		TCollectionViewHolder holder;
		View view = null;
		if (convertView == null)
		{
			// Inflated against the parent without attaching it, so the layout's root params apply.
			view = inflater.inflate(R.layout.t_collection_item, parent, false);
			holder = new TCollectionViewHolder();

			holder.leftItem = (RelativeLayout) view.findViewById(R.id.item_left);
			holder.rightItem = (RelativeLayout) view.findViewById(R.id.item_right);
			holder.titleText = (TextView) view.findViewById(R.id.t_collection_item_tv_title);
			holder.timeText = (TextView) view.findViewById(R.id.t_collection_item_tv_time);
			holder.sourceText = (TextView) view.findViewById(R.id.t_collection_item_tv_source);

			// 您可以动态设置ITEM的宽度
			LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.FILL_PARENT);

			// The left area fills the row and the right area gets rightWidth. Both are set once
			// per inflated row.
			holder.leftItem.setLayoutParams(lp1);

			LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(rightWidth, LinearLayout.LayoutParams.FILL_PARENT);
			holder.rightItem.setLayoutParams(lp2);

			view.setTag(holder);
		} else
		{
			view = convertView;
			holder = (TCollectionViewHolder) convertView.getTag();
		}

		TMyCollectionVo item = items.get(position);

		if (item != null)
		{
			// Set again on each bind so the captured position matches the current row. With no
			// listener set, the tap does nothing.
			holder.rightItem.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					if (rightItemClickListener != null)
					{
						rightItemClickListener.onRightItemClick(v, position);
					}
				}
			});

			holder.titleText.setText(item.getTitle());
			holder.timeText.setText(item.getCommentNum());
			holder.sourceText.setText(item.getTiebaName());
		}
		return view;

	}

	static class TCollectionViewHolder
	{
		RelativeLayout leftItem;
		RelativeLayout rightItem;
		TextView titleText;
		TextView timeText;
		TextView sourceText;
	}

	/**
	 * 设置Item右侧按钮点击事件
	 */
	public void setOnRightItemClickListener(onRightItemClickListener listener)
	{
		rightItemClickListener = listener;
	}

	/**
	 * Callback receiving the tapped right view and its row position in items.
	 */
	public interface onRightItemClickListener
	{
		void onRightItemClick(View v, int position);
	}
}
