/*
 * Shows paid-reading catalog entries as cards. getView reuses a row when it can, caching its child
 * views in a holder stored as the tag, then binds the picture, name, update tips, subtitle and a
 * label icon parsed from the item's label number. Tapping the picture starts
 * DynPaySourceSortDetail with that item's sort id and name, through the context given to the
 * constructor.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.free.SortListItemVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.free.dyn.DynPaySourceSortDetail;

import java.util.ArrayList;

/**
 * 付费阅读目录页-卡片图样式适配器
 * 
 *
 */
public class DynPaySourceCardAdapter extends TempBaseAdapter {

	private LayoutInflater inflater;
	/**
	 * Used both to get the inflater and to start the detail screen from the click listener.
	 */
	private Context context;
	/**
	 * May be null: getCount then returns 0.
	 */
	private ArrayList<SortListItemVo> items =  null;//初始化分类集合
	private String sourceTag;

	private static class CardItemHolder {
		RemoteImageView picImage;
		TextView titleText;
		TextView contentText;
		ImageView tag1Icon;
		ImageView tag2Icon;
		TextView tipMsgText;
	}

	public DynPaySourceCardAdapter(Context context, ArrayList<SortListItemVo> items, String type){
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		this.items = items;
		this.sourceTag = type;
	}
	
	@Override
	public int getCount() {
		return items==null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every card reports id 0.
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		CardItemHolder holder;
		View viewItem;
		if (convertView == null) {
			viewItem = inflater.inflate(R.layout.dyn_paysource_card_item, null);

			holder = new CardItemHolder();
			holder.picImage = (RemoteImageView) viewItem.findViewById(R.id.dyn_pay_card_img1);
			holder.titleText = (TextView) viewItem.findViewById(R.id.dyn_pay_card_title);
			holder.tag1Icon = (ImageView) viewItem.findViewById(R.id.dyn_pay_card_tag1);
			holder.tag2Icon = (ImageView) viewItem.findViewById(R.id.dyn_pay_card_tag2);
			holder.tipMsgText = (TextView) viewItem.findViewById(R.id.dyn_pay_card_tv_msg);
			holder.contentText = (TextView) viewItem.findViewById(R.id.dyn_pay_card_content);

			viewItem.setTag(holder);
		} else {
			viewItem = convertView;
			holder = (CardItemHolder) viewItem.getTag();
		}

		SortListItemVo vo = items.get(position);
		
		holder.picImage.setImageUrl(vo.getPicUrl());
		holder.titleText.setText(vo.getName());
		holder.tipMsgText.setText(vo.getUpdateTips());
		holder.contentText.setText(vo.getSubtitle());

		
		//1标签1
		switch (FunctionPublic.str2int(vo.getLabel())) {

			case 0: //无标签
				holder.tag1Icon.setVisibility(View.GONE);
				break;

			case 1:  //最新
				holder.tag1Icon.setVisibility(View.VISIBLE);
				holder.tag1Icon.setImageResource(R.drawable.label_new);
				break;

			case 2: //热门
				holder.tag1Icon.setVisibility(View.VISIBLE);
				holder.tag1Icon.setImageResource(R.drawable.label_hot);
				break;
				
			case 3: //推荐
				holder.tag1Icon.setVisibility(View.VISIBLE);
				holder.tag1Icon.setImageResource(R.drawable.label_rec);
				break;
			default:
				break;
		}
		
		
		// A new listener holding this item is set on each bind, so a reused card opens the item it
		// now shows.
		holder.picImage.setOnClickListener(new CardItemClickListener(vo));


		return viewItem;
	}

	//图片点击
	class CardItemClickListener implements View.OnClickListener{
		private SortListItemVo sortItem;
		public CardItemClickListener(SortListItemVo item) {
			this.sortItem = item;
		}
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(context, DynPaySourceSortDetail.class);
			intent.putExtra("sortId", sortItem.getSortId());
			intent.putExtra("title", sortItem.getName());
			context.startActivity(intent);
		}
		
	}
}
