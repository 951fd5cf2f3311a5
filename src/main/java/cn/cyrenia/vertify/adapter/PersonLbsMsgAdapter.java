/*
 * Shows LBSReturnVo messages as rows of person_lbsmsg_item, each with title, time and content
 * text. The list is kept by reference and indexed by position in getCount, getItem and getView.
 * getView inflates a row once, stores its three TextViews in a PersonLbsMsgViewHolder set as the
 * view's tag, and on recycling reads that holder back and rebinds the texts.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.free.LBSReturnVo;

import java.util.ArrayList;

public class PersonLbsMsgAdapter extends TempBaseAdapter
{
	private Context context;
	private LayoutInflater inflater;//视图容器
	private ArrayList<LBSReturnVo> msgList;

	public PersonLbsMsgAdapter(Context context, ArrayList<LBSReturnVo> msgList)
	{
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.msgList=msgList;
		this.context=context;
	}

	@Override
	public int getCount() {
		return msgList.size();
	}

	@Override
	public Object getItem(int position) {
		return msgList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every position reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PersonLbsMsgViewHolder holder;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.person_lbsmsg_item, null);
			holder = new PersonLbsMsgViewHolder();
			holder.titleView = (TextView) convertView.findViewById(R.id.person_lbsmsg_item_tv_name);
			holder.timeView = (TextView) convertView.findViewById(R.id.person_lbsmsg_item_tv_time);
			holder.contentView = (TextView) convertView.findViewById(R.id.person_lbsmsg_item_tv_content);

			convertView.setTag(holder);
		} else {
			// The tag cast requires that recycled views come from this adapter's own layout.
			holder = (PersonLbsMsgViewHolder) convertView.getTag();
		}

        LBSReturnVo vo=msgList.get(position);
		// A null entry skips binding, so the returned view keeps whatever text it last showed.
		if(vo!=null){
			holder.titleView.setText(vo.getTitle());
			holder.timeView.setText(vo.getTime());
			holder.contentView.setText(vo.getContent());
		}

		return convertView;
	}

	static class PersonLbsMsgViewHolder
	{
		TextView titleView;
		TextView timeView;
		TextView contentView;
	}

}
