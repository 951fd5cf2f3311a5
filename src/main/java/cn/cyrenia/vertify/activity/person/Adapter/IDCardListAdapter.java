/*
 * Shows IDCardVo entries as rows with a full-width left area holding the name and ID number, and a
 * right area of fixed width holding edit and delete controls. getView inflates a row or reuses
 * one, sizes both areas, fills the texts and attaches click handlers to the two controls. Those
 * handlers forward the row position to listener interfaces declared in TMyHistoryAdapter, which
 * the owner registers through the setters. Until a listener is set, taps on its control do
 * nothing.
 */
package cn.cyrenia.vertify.activity.person.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.person.IDCardVo;
import cn.cyrenia.vertify.adapter.TMyHistoryAdapter;

import java.util.ArrayList;

public class IDCardListAdapter extends BaseAdapter  {
	private LayoutInflater inflater;
	private ArrayList<IDCardVo> idCards;
	/**
	 * Width in pixels given to the right action area of each row; it is fixed at construction and
	 * applied only when a row is first inflated.
	 */
	private int itemRightWidth = 0;
	/**
	 * Receives the view and row position when the delete area is tapped; null means those taps are
	 * ignored.
	 */
	private TMyHistoryAdapter.onRightItemClickListener rightItemClickListener = null;
	/**
	 * Receives the view and row position when the edit area is tapped; null means those taps are
	 * ignored.
	 */
	private TMyHistoryAdapter.onRightItem2ClickListener rightItem2ClickListener = null;
	public IDCardListAdapter(Context context,ArrayList<IDCardVo> idCards,int itemRightWidth) {
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.idCards = idCards;
		this.itemRightWidth = itemRightWidth;
	}

	public int getCount() {
		return idCards.size();
	}

	public Object getItem(int position) {
		return idCards.get(position);
	}

	public long getItemId(int position) {
		// Every row reports id 0, so the position is the only way to identify a row.
		return 0;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		IDCardItemHolder idcardItemHolder;
		// Layout params are set only on first inflation; because itemRightWidth never changes
		// after construction, a reused row already has the right sizes.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.idcard_list_item, null);
			
			idcardItemHolder = new IDCardItemHolder();

			idcardItemHolder.leftLayout = (RelativeLayout) convertView.findViewById(R.id.item_left);
			idcardItemHolder.rightLayout = (LinearLayout) convertView.findViewById(R.id.item_right);
			idcardItemHolder.editLayout = (LinearLayout) convertView.findViewById(R.id.item_right_edit);
			idcardItemHolder.deleteLayout = (LinearLayout) convertView.findViewById(R.id.item_right_delete);
			idcardItemHolder.rootLayout = (LinearLayout) convertView.findViewById(R.id.buy_addresslist_item_ll_root);
			idcardItemHolder.arrowImage = (ImageView) convertView.findViewById(R.id.buy_addresslist_item_img_arrow); 
			idcardItemHolder.nameText = (TextView) convertView.findViewById(R.id.idcard_item_tv_name); 
			idcardItemHolder.timeText = (TextView) convertView.findViewById(R.id.idcard_item_tv_time);
			
			// The left area fills the row width, and the right area gets exactly itemRightWidth
			// pixels beside it.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			idcardItemHolder.leftLayout.setLayoutParams(params);
			LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(itemRightWidth, LinearLayout.LayoutParams.MATCH_PARENT);
			idcardItemHolder.rightLayout.setLayoutParams(params2);
			convertView.setTag(idcardItemHolder);
		}else {
			idcardItemHolder = (IDCardItemHolder) convertView.getTag();
		}
		IDCardVo idCardVo = idCards.get(position);
		// A null entry skips both the texts and the listeners, so a recycled row keeps the
		// previous entry's content and handlers bound to its old position.
		if(idCardVo != null)
		{
			idcardItemHolder.nameText.setText(idCardVo.getIdName());
			// The second line is a fixed label followed by the value of getIdCard.
			idcardItemHolder.timeText.setText("身份证:"+idCardVo.getIdCard());
			
			// New handlers are made on every bind so the captured final position matches the entry
			// the recycled row now shows; the listener field is read at click time, so a listener
			// registered after binding still receives taps.
			idcardItemHolder.deleteLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(rightItemClickListener != null){
						rightItemClickListener.onRightItemClick(v, position);
					}
				}
			});
			
			// 编辑
			idcardItemHolder.editLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(rightItem2ClickListener != null){
						rightItem2ClickListener.onRightItem2Click(v, position);
					}
				}
			});
		}
		
		return convertView;
	}
	
	static class IDCardItemHolder {
		LinearLayout rootLayout;
		RelativeLayout leftLayout;
		LinearLayout rightLayout;
		LinearLayout editLayout;
		LinearLayout deleteLayout;
		ImageView arrowImage;
		TextView nameText;
		TextView timeText;
	}
	
	/**
	 * Registers the delete callback; rows already on screen use it too, because their handlers
	 * read the field when tapped.
	 */
	public void setOnRightItemClickListener(TMyHistoryAdapter.onRightItemClickListener listener){
		rightItemClickListener = listener;
	}
	
	//右侧选项被点击监听事件
	public TMyHistoryAdapter.onRightItem2ClickListener getmListener2(){
		return rightItem2ClickListener;
	}

	public void setOnRightItem2ClickListener(TMyHistoryAdapter.onRightItem2ClickListener listener2){
		rightItem2ClickListener = listener2;
	}
}
