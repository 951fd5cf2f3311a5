package cn.cyrenia.vertify.activity.xmpp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.xmpp.XChartMsgVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.tieba.TBaseParam;

import java.util.List;

public class XfMyFriendAdapter extends BaseAdapter {
	private List<XChartMsgVo> msgList;
	private Context context;
	private LayoutInflater inflater;

	private int itemType = 1;
	private OnRemoveListener removeListener;

	public XfMyFriendAdapter(List<XChartMsgVo> msgList, Context context) {
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.msgList = msgList;
		this.context = context;
	}

	public void setItemList(List<XChartMsgVo> list) {
		this.msgList = list;
	}

	public int getItemtype() {
		return itemType;
	}

	public void setItemtype(int itemtype) {
		itemType = itemtype;
	}

	@Override
	public int getCount() {
		return msgList == null ? 0 : msgList.size();
	}

	@Override
	public Object getItem(int item) {
		return msgList == null ? 0 : msgList.get(item);
	}

	@Override
	public long getItemId(int id) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		MyFriendViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.xf_myfriendlist_item, parent, false);
			holder = new MyFriendViewHolder();
			holder.headView = (RemoteImageView) convertView.findViewById(R.id.xf_img_head);
			holder.titleView = (TextView) convertView.findViewById(R.id.xf_msg_title);
			holder.contentView = (TextView) convertView.findViewById(R.id.xf_msg_content);
			holder.unreadView = (TextView) convertView.findViewById(R.id.xf_tv_msgnum);
			holder.timeView = (TextView) convertView.findViewById(R.id.xf_msg_time);
			holder.deleteView = (ImageView) convertView.findViewById(R.id.xf_img_delete);
			convertView.setTag(holder);
		} else {
			holder = (MyFriendViewHolder) convertView.getTag();
		}
		XChartMsgVo vo = msgList.get(position);
		if (vo != null) {
			if (StringUtil.isNotNull(vo.getServerName())) {
				holder.titleView.setText(vo.getServerName());
			} else {
				holder.titleView.setText("客服消息");
			}
			holder.headView.setDefaultImage(R.drawable.p_icon_80);
			holder.headView.setImageUrlRound(vo.getServerHeadUrl(), PublicUtil.dip2px(50));
			if (StringUtil.isNull(vo.getCreateTime())) {
				holder.timeView.setVisibility(View.GONE);
			} else {
				holder.timeView.setVisibility(View.VISIBLE);
				holder.timeView.setText(vo.getCreateTime());
			}
			if (vo.getNotReadMsgSum() == null || vo.getNotReadMsgSum() == 0) {
				holder.unreadView.setVisibility(View.GONE);
			} else {
				holder.unreadView.setVisibility(View.VISIBLE);
				holder.unreadView.setText(vo.getNotReadMsgSum() + "");
			}
			if (vo.getMsgContentType() == 2) {
				holder.contentView.setText("图片消息");
			} else {
				holder.contentView.setText(TBaseParam.getSpanStr(context, vo.getMsgContent(), Color.BLACK));
			}
		}

		holder.deleteView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (removeListener != null) {
					removeListener.onRemoveItem(position);
				}
			}
		});
		return convertView;
	}

	public interface OnRemoveListener {
		public void onRemoveItem(int position);
	}

	public void setRemoveListener(OnRemoveListener removeListener) {
		this.removeListener = removeListener;
	}

	static class MyFriendViewHolder {
		private TextView titleView;
		private TextView contentView;
		private RemoteImageView headView;
		private TextView timeView;
		private TextView unreadView;
		private ImageView deleteView;
	}

}
