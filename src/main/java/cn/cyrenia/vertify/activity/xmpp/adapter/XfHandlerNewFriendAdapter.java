package cn.cyrenia.vertify.activity.xmpp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.xmpp.RoasterInfoVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.List;

public class XfHandlerNewFriendAdapter extends BaseAdapter {
	List<RoasterInfoVo> roasterList;
	private Context context;
	private LayoutInflater inflater;
	private int itemType = 1;
	private OnRemoveListener removeListener;

	/**
	 * 构造函数
	 * 
	 * @param roasterList
	 * @param context
	 */
	public XfHandlerNewFriendAdapter(List<RoasterInfoVo> roasterList, Context context) {
		this.roasterList = roasterList;
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getItemtype() {
		return itemType;
	}

	public void setItemtype(int itemtype) {
		itemType = itemtype;
	}

	public int getCount() {
		return roasterList == null ? 0 : roasterList.size();
	}

	public Object getItem(int position) {
		return roasterList == null ? null : roasterList.get(position);
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		NewFriendViewHolder holder;
		if (convertView == null) {
			holder = new NewFriendViewHolder();
			convertView = inflater.inflate(R.layout.xf_handlefriend_item, parent, false);
			holder.nameView = (TextView) convertView.findViewById(R.id.xf_handler_newfriend_name);
			holder.msgView = (TextView) convertView.findViewById(R.id.xf_handler_newfriend_msg);
			holder.deleteView = (ImageView) convertView.findViewById(R.id.xf_handler_newfriend_delete_item);
			holder.headView = (RemoteImageView) convertView.findViewById(R.id.xf_handler_newfriend_head);
			holder.passButton = (Button) convertView.findViewById(R.id.xf_handler_newfriend_pass);
			holder.passedView = (TextView) convertView.findViewById(R.id.xf_handler_passed);
			convertView.setTag(holder);
		} else {
			holder = (NewFriendViewHolder) convertView.getTag();
		}
		RoasterInfoVo vo = roasterList.get(position);
		holder.nameView.setText(vo.getRoasterName());
		holder.msgView.setText(vo.getStatus());
		holder.headView.setDefaultImage(R.drawable.p_icon_80);
		holder.headView.setImageUrlRound(vo.getRoasterHeadFace(), 100);
		holder.headView.refreshDrawableState();
		if ("1".equals(vo.getRoaster_isadd())) {
			holder.passButton.setVisibility(View.GONE);
			holder.passedView.setVisibility(View.VISIBLE);
		} else {
			holder.passButton.setVisibility(View.VISIBLE);
			holder.passedView.setVisibility(View.GONE);
		}
		holder.passButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (removeListener != null) {
					removeListener.onPass(position);
				}
			}
		});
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

		public void onPass(int position);
	}

	public void setRemoveListener(OnRemoveListener removeListener) {
		this.removeListener = removeListener;
	}

	class NewFriendViewHolder {
		private TextView nameView, msgView, passedView;
		private Button passButton;
		private ImageView deleteView;
		private RemoteImageView headView;
	}

}
