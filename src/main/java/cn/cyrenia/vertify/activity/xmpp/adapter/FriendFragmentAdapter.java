/*
 * RecyclerView adapter that shows each roster entry as a row with its nickname, an optional remark
 * in brackets, and a rounded head image. Every row uses the xf_friendcon_item layout and a
 * RosterViewHolder. A tap on a row's root layout is passed by position to the registered
 * onItemClickListener.
 */
package cn.cyrenia.vertify.activity.xmpp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.xmpp.RosterListVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;
import java.util.List;

public class FriendFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	
	/**
	 * The constructor replaces this empty list with its argument, so the list passed in must not
	 * be null: getItemCount calls size() on it.
	 */
	private List<RosterListVo> rosterList = new ArrayList<RosterListVo>();
	private onItemClickListener listener;
	private Context context;
	/**
	 * Kept as a field across binds, but recomputed on every bind before it is used.
	 */
	private String remarkSuffix;

	public FriendFragmentAdapter(Context context,List<RosterListVo> rosterList){
		this.context = context;
		this.rosterList = rosterList;
	}
	public int getContentItemCount(){
		return rosterList.size();
	}
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.xf_friendcon_item, parent, false);
        return new RosterViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		if(holder instanceof RosterViewHolder)
		{
			RosterViewHolder rosterViewHolder = (RosterViewHolder)holder;
				if(rosterList.size()!=0){
					
				RosterListVo rosterListVo = rosterList.get(position);
				
				// Example: nickname "A" with remark "B" shows "A (B)". When StringUtil.isNotNull
				// rejects the remark, nothing is appended.
				if(StringUtil.isNotNull(rosterListVo.getRemark())){
					remarkSuffix = " ("+rosterListVo.getRemark()+")";
				}else{
					remarkSuffix = "";
				}
				rosterViewHolder.nameText.setText(rosterListVo.getNickName()+remarkSuffix);
				rosterViewHolder.headImg.setDefaultImage(R.drawable.p_icon_80);
				rosterViewHolder.headImg.setImageUrlRound(rosterListVo.getHeadUrl(), 100);
				rosterViewHolder.headImg.refreshDrawableState();
					rosterViewHolder.rootLayout.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							// The listener is called as is, so setListener must be called before
							// any row can be tapped.
							listener.itemClick(position);
						}
					});
				}
		}
	}
	
	public void setListener(onItemClickListener listener) {
		this.listener = listener;
	}
	
	/**
	 * recycle正常显示内容
	 *
	 */
	public class RosterViewHolder extends RecyclerView.ViewHolder{
		TextView nameText;
		RemoteImageView headImg;
		LinearLayout rootLayout;
		public RosterViewHolder(View itemView) {
			super(itemView);
			nameText = (TextView) itemView.findViewById(R.id.xf_frienditem_name);
			headImg = (RemoteImageView) itemView.findViewById(R.id.xf_frienditem_head);
			rootLayout = (LinearLayout) itemView.findViewById(R.id.xf_frienditem_root);
		}
	}

	public interface onItemClickListener{
		public void itemClick(int position);
	}

	@Override
	public int getItemCount() {
		// Both branches return rosterList.size(). An empty list yields 0 rows, so onBindViewHolder
		// is not called with an empty list.
		return rosterList.size() ==0 ? 0 :  rosterList.size();
	}

}
