/*
 * Builds the rows of a purchased paid-reading list. getView inflates a row only when none can be
 * reused, keeps its child views in a holder stored as the tag, and then binds the picture, name,
 * subtitle, a tip line chosen by pay type, and the reading time limit. Items that have a time
 * limit show a renew button whose taps pass the row position to the listener registered with
 * setOnRenewBtnClickListener. If no listener is set, taps do nothing.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.free.SortListItemVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

/**
 * 付费阅读通用的适配器
 *
 */
public class DynPayReadBuylistAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private Context context;
	/**
	 * May be null: getCount then returns 0, so getView is never asked for a row.
	 */
	private ArrayList<SortListItemVo> items =  null;//初始化分类集合
	
	/**
	 * May stay null; the renew click handler checks it before calling.
	 */
	private OnRenewBtnClickListener renewListener; //点击续读监听

	
		
		
	private static class BuylistItemHolder {
		LinearLayout rootLayout;
		RemoteImageView picImage;
		TextView nameText;
		TextView subtitleText;
		TextView updateTipsText;
		
		LinearLayout readTimeLayout; //阅读时限
		TextView readTimeText; //阅读时限
		TextView renewButton; //续读
	}

	public DynPayReadBuylistAdapter(Context context, ArrayList<SortListItemVo> items){
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		this.items = items;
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
		// Every row reports id 0, so no stable ids are offered.
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		BuylistItemHolder holder;
		View viewItem;
		if (convertView == null) {
			viewItem = inflater.inflate(R.layout.payread_buylist_item, null);

			holder = new BuylistItemHolder();
			holder.rootLayout = (LinearLayout) viewItem.findViewById(R.id.dyn_pay_buy_item_ll_root);
			holder.picImage = (RemoteImageView) viewItem.findViewById(R.id.dyn_pay_buy_item_iv);
			holder.nameText = (TextView) viewItem.findViewById(R.id.dyn_pay_buy_item_tv_name);
			holder.subtitleText = (TextView) viewItem.findViewById(R.id.dyn_pay_buy_item_tv_subtitle1);
			holder.updateTipsText = (TextView) viewItem.findViewById(R.id.dyn_pay_buy_item_tv_subtitle2);
			holder.readTimeText = (TextView) viewItem.findViewById(R.id.payread_txt_tv_readTime);
			holder.renewButton = (TextView) viewItem.findViewById(R.id.dyn_pay_buy_item_tv_renew);
			holder.readTimeLayout = (LinearLayout) viewItem.findViewById(R.id.payread_txt_ll_readTime);

			viewItem.setTag(holder);
		} else {
			viewItem = convertView;
			holder = (BuylistItemHolder) viewItem.getTag();
		}

		SortListItemVo vo = items.get(position);
		
		holder.picImage.setImageUrl(vo.getPicUrl());
		// Appending an empty string turns the value into a String for setText.
		holder.nameText.setText(vo.getName()+"");
		holder.subtitleText.setText(vo.getSubtitle()+"");
		
		//付费类型为1显示创建时间，为2显示更新提示
		if ("1".equals(vo.getPayType())) {
			holder.updateTipsText.setText(vo.getCreateTime() + "");
		}else if ("2".equals(vo.getPayType())) {
			holder.updateTipsText.setText(vo.getUpdateTips() + "");
		}

		// Only when StringUtil accepts the valid time are the limit and the renew button shown.
		if (StringUtil.isNotNull(vo.getValidTime())) { //阅读时限，没有阅读时限的内容，不显示任何文本
			holder.readTimeLayout.setVisibility(View.VISIBLE);
			holder.readTimeText.setText(vo.getValidTime());
			holder.renewButton.setVisibility(View.VISIBLE);
			// The listener is replaced on each bind and captures this call's final position, so a
			// reused row reports its current position.
			holder.renewButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (renewListener != null) {
						renewListener.onRenewClick(position);
					}
				}
			});
		}else {
			// INVISIBLE hides the limit while keeping its space in the row; the button is removed
			// with GONE and its listener cleared, so a reused row cannot trigger a renew for an
			// earlier item.
			holder.readTimeLayout.setVisibility(View.INVISIBLE);
			holder.renewButton.setVisibility(View.GONE);
			holder.renewButton.setOnClickListener(null);
		}

		return viewItem;
	}

	public void setOnRenewBtnClickListener(OnRenewBtnClickListener renewListener) {
		this.renewListener = renewListener;
	}

	/**
	 * Receives the position of the row whose renew button was tapped.
	 */
	public interface OnRenewBtnClickListener {
		void onRenewClick(int position);
	}

}
