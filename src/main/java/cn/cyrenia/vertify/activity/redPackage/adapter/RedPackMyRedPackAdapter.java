/*
 * Fills rows of a record list whose content depends on the type given at construction. Type 1
 * shows a status tip bar and the publish time; any other type hides the bar and shows the receive
 * time. getView reuses a holder stored in the view's tag and rewrites the name, content,
 * signature, first picture and avatar from the record at the position. Taps on the tip bar, the
 * head area and the content area go to the single listener set through setOnMyRedPackItemClick.
 * Taps are ignored while no listener is set.
 */
package cn.cyrenia.vertify.activity.redPackage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.redpack.RedPackMyRedPackVo;
import cn.cyrenia.mcd.widget.IconFontTextview;
import cn.cyrenia.mcd.widget.RedPackMemberHeadWidget;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

/**
 * 记录的适配类
 */
public class RedPackMyRedPackAdapter extends BaseAdapter {
	LayoutInflater inflater;
	private Context context;
	private ArrayList<RedPackMyRedPackVo> items;
	/**
	 * May stay null; each click handler checks it before calling.
	 */
	private OnMyRedPackItemClick itemClickListener;
	/**
	 * Fixed for the adapter's lifetime and checked on every getView call.
	 */
	private int type;

	/**
	 * 
	 * @param type
	 *            1我发布 2我领取
	 * 
	 */
	public RedPackMyRedPackAdapter(Context context, ArrayList<RedPackMyRedPackVo> items, int type) {
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		this.items = items;
		this.type = type;
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int arg0) {
		return items.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.redpack_recardhistory_item, null);

			holder = new ViewHolder(convertView);

			// Rounds the image corners once, when the row is created, so recycled rows keep the
			// clipping without redoing it.
			ImgUtil.clipViewCornerByDp(holder.img, PublicUtil.dip2px(10));
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		RedPackMyRedPackVo vo = items.get(position);

		holder.tv_name.setText(vo.getUserName());
		holder.tv_content.setText(vo.getRedPackContent());
		
		// The signature line is collapsed when the signature is empty, so no blank gap remains.
		if(StringUtil.isNotNull(vo.getUserSign())){
			holder.tv_sign.setText(vo.getUserSign());
			holder.tv_sign.setVisibility(View.VISIBLE);
		}else{
			holder.tv_sign.setVisibility(View.GONE);
		}
		
		// Only the first picture is shown; with no pictures the image view is hidden so a
		// recycled row shows no image.
		if(vo.getRedPackPicUrls() != null && vo.getRedPackPicUrls().size() > 0){
			holder.img.setImageUrl(vo.getRedPackPicUrls().get(0));
			holder.img.setVisibility(View.VISIBLE);
		}else{
			holder.img.setVisibility(View.GONE);
		}

		holder.img_head.setData(vo.getUserHeadUrl(), vo.getIsRedPackVip());

		// setTipByStatus only handles the tip bar, so the time is set separately in each branch.
		if (type == 1) {
			
			setTipByStatus(holder,items.get(position).getStatus());
			
			holder.tv_time.setText(vo.getRedPackPublishTime());
		} else {
			holder.ll_tip.setVisibility(View.GONE);

			holder.tv_time.setText(vo.getReceiveTime());
		}
		
		// Listeners are replaced on every bind, so each one captures the position of the row's
		// current record.
		holder.ll_tip.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(itemClickListener != null){
					itemClickListener.onBottomClick(position);
				}
			}
		});
		
		holder.ll_head.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(itemClickListener != null){
					itemClickListener.onTopPosClick(position);
				}
			}
		});
		
		// The content area reports onTopPosClick, the same callback as the head, so both count as
		// one tap target.
		holder.ll_content.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(itemClickListener != null){
					itemClickListener.onTopPosClick(position);
				}
			}
		});

		return convertView;
	}
	
	/**
	 * Statuses 1 and 3 show the tip with an action text and the arrow. Statuses 2 and 4 show only
	 * the message and hide the action and arrow. Statuses 5 and 6 hide the whole bar. Any other
	 * value leaves the bar's views as they were.
	 */
	private void setTipByStatus(ViewHolder holder,int status){
		switch (status) {
		case 1:
			holder.ll_tip.setVisibility(View.VISIBLE);
			
			holder.tv_tipcontent.setText("红包未支付");
			holder.tv_tipcontent2.setText("立即支付");
			holder.tv_tipcontent2.setVisibility(View.VISIBLE);
			holder.tv_go.setVisibility(View.VISIBLE);
			break;
		case 2:
			holder.ll_tip.setVisibility(View.VISIBLE);

			holder.tv_tipcontent.setText("红包正在审核中");
			holder.tv_tipcontent2.setVisibility(View.GONE);
			holder.tv_go.setVisibility(View.GONE);
			break;
		case 3:
			holder.ll_tip.setVisibility(View.VISIBLE);

			holder.tv_tipcontent.setText("红包信息内容审核不通过,请修改后重新发布");
			holder.tv_tipcontent2.setText("去修改");
			holder.tv_tipcontent2.setVisibility(View.VISIBLE);
			holder.tv_go.setVisibility(View.VISIBLE);
			break;
		case 4:
			holder.ll_tip.setVisibility(View.VISIBLE);

			holder.tv_tipcontent.setText("红包已下架");
			holder.tv_tipcontent2.setVisibility(View.GONE);
			holder.tv_go.setVisibility(View.GONE);
			break;
		case 5:
			holder.ll_tip.setVisibility(View.GONE);
			break;
		case 6:
			holder.ll_tip.setVisibility(View.GONE);
			break;

		default:
			break;
		}
	}

	static class ViewHolder {
		@BindView(R.id.redpack_myreapack_list_item_tv_name) TextView tv_name;
		@BindView(R.id.redpack_myreapack_list_item_tv_sign) TextView tv_sign;
		@BindView(R.id.redpack_myreapack_list_item_img) RemoteImageView img;
		@BindView(R.id.redpack_myreapack_list_item_img_head) RedPackMemberHeadWidget img_head;
		@BindView(R.id.redpack_myreapack_list_item_tv_content) TextView tv_content;
		@BindView(R.id.redpack_myreapack_list_item_tv_time) TextView tv_time;
		@BindView(R.id.redpack_myreapack_list_item_ll_tip) LinearLayout ll_tip;
		@BindView(R.id.redpack_myreapack_list_item_tv_tipcontent) TextView tv_tipcontent;
		@BindView(R.id.redpack_myreapack_list_item_ll_tipcontent2) TextView tv_tipcontent2;
		@BindView(R.id.redpack_myreapack_list_item_tv_go) IconFontTextview tv_go;
		@BindView(R.id.redpack_myreapack_list_item_tv_line) TextView tv_line;
		@BindView(R.id.redpack_myreapack_list_ll_head) LinearLayout ll_head;
		@BindView(R.id.redpack_myreapack_list_ll_content) LinearLayout ll_content;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * Holds one listener at a time; a later call replaces it, and null turns taps off.
	 */
	public void setOnMyRedPackItemClick(OnMyRedPackItemClick l){
		itemClickListener = l;
	}
	
	/**
	 * Both methods receive the list position of the tapped row.
	 */
	public interface OnMyRedPackItemClick{
		void onBottomClick(int position);
		void onTopPosClick(int position);
	}
}
