/*
 * Turns a list of BuyVipListVo entries into membership-card rows, each showing a shop name, a card
 * name and a rounded shop icon. Backgrounds cycle through four drawables by position. Rows are
 * recycled through convertView, with a VipViewHolder kept in the view's tag, so each inflated row
 * runs its findViewById lookups only once.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.buy.BuyVipListVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.List;

public class BuyVipListAdapter extends BaseAdapter {
	private LayoutInflater inflater;

	private List<BuyVipListVo> vipList; // vip列表
	private Context context;

	/**
	 * The list may be null; getCount then reports zero rows, and getItem returns Integer 0 instead
	 * of an entry.
	 */
	public BuyVipListAdapter(List<BuyVipListVo> vipList, Context context) {		
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.vipList = vipList;
		this.context = context;
	}

	@Override
	public int getCount() {
		return this.vipList == null ? 0 : this.vipList.size();
	}

	@Override
	public Object getItem(int position) {
		return this.vipList == null ? Integer.valueOf(0) : this.vipList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		VipViewHolder holder;		
		if (convertView == null) {
			holder = new VipViewHolder();
			// Passing the parent with attachToRoot false lets the row's layout params be resolved
			// against the list without adding the row to it, since the list view attaches the
			// returned view itself.
			view=this.inflater.inflate(R.layout.buy_vip_card_item, parent, false);
			holder.shopName = (TextView) view.findViewById(R.id.activity_vip_item_shop_name);
			holder.cardName = (TextView) view.findViewById(R.id.activity_vip_item_card_name);
			holder.head = (RemoteImageView) view.findViewById(R.id.activity_vip_item_head);
			holder.background = (LinearLayout) view.findViewById(R.id.activity_vip_ll_bg);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (VipViewHolder) convertView.getTag();
		}

		BuyVipListVo vo = this.vipList.get(position);
		holder.shopName.setText(vo.getShopName());
		holder.cardName.setText(vo.getVipCardName());

        holder.head.setImageUrlRound(vo.getShopIcon(),100);
        holder.head.refreshDrawableState();
		
		// 四种卡片背景轮流使用
		int temp=position % 4;
		if(temp == 0){
			holder.background.setBackgroundResource(R.drawable.bg_manber_card_1);
		}else if(temp == 1){
			holder.background.setBackgroundResource(R.drawable.bg_manber_card_2);
		}else if(temp == 2){
			holder.background.setBackgroundResource(R.drawable.bg_manber_card_3);
		}else if(temp == 3){
			holder.background.setBackgroundResource(R.drawable.bg_manber_card_4);
		}
		
		return view;
	}
	
	/**
	 * Not static, so each holder also keeps a reference to the adapter that created it.
	 */
	class VipViewHolder {
        TextView shopName;
        TextView cardName;
        RemoteImageView head;
        LinearLayout background;
	}

}
