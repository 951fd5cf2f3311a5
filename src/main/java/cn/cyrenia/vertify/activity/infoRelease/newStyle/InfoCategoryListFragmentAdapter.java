/*
 * Binds InfoListBaseNewVo rows into a single row layout for InfoCategoryListFragment, reading the
 * list passed in directly at each bind. The plain-mode and list-type flags fixed at construction
 * decide whether a row shows its summary or its source name. Row taps and source-name taps are
 * handed out as positions through the two listener interfaces, which the fragment sets after
 * building the adapter.
 */
package cn.cyrenia.vertify.activity.infoRelease.newStyle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.inforelease.InfoListBaseNewVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.tieba.TBaseParam;

import java.util.List;

public class InfoCategoryListFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private List<InfoListBaseNewVo> dataList;
	private Context context;
	private OnItemClickListener itemClickListener;
	private OnItemComeFromClickListener comeFromClickListener;
	/**
	 * With listType 1 (recommend) or plainMode set, rows swap the summary for a clickable source
	 * name.
	 */
	private boolean plainMode = false;
	private int listType = 0; // 数据列表类型，0:信息列表，1:推荐列表

	public InfoCategoryListFragmentAdapter(Context context, List<InfoListBaseNewVo> list, boolean isPlain,int listType) {
		this.dataList = list;
		this.context = context;
		plainMode = isPlain;
		this.listType = listType;
	}

	/**
	 * 创建ViewHolder
	 */
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(context);
		RecyclerView.ViewHolder holder = null;
		switch(viewType){
			case 0:
				holder = new ItemViewHolder(inflater.inflate(R.layout.info_new_main_list_item, parent, false));
				break;
			default:
				break;
		}

		final RecyclerView.ViewHolder viewHolder = holder;
		if(holder != null){
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(itemClickListener != null){
						itemClickListener.onClick(viewHolder.itemView,viewHolder.getPosition());
					}
				}
			});
		}
		return holder;
	}

	/**
	 * 绑定ViewHolder的View元素。可以通过viewholder拿到相关控件，区分类型，进行绑定
	 */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final @SuppressLint("RecyclerView") int position) {
		// Each optional field is set in both branches, by emptying text or hiding the view,
		// because recycled holders keep whatever the previous row set.
		int viewType = holder.getItemViewType();
		switch(viewType){
			case 0:
				ItemViewHolder h = (ItemViewHolder)holder;
				h.titleView.setText(dataList.get(position).getTitle());
				// Status "2" puts the complete icon before the title and takes priority over
				// isTop. Otherwise isTop "1" adds the top icon; with neither, the plain title set
				// above stays.
				if("2".equals(dataList.get(position).getStatus())){
					h.titleView.setText(TBaseParam.getSpanStrStartPic(context,dataList.get(position).getTitle(),R.drawable.icon_status_complete,Color.BLACK,35,15));
				}else if("1".equals(dataList.get(position).getIsTop())){
					h.titleView.setText(TBaseParam.getSpanStrStartPic(context,dataList.get(position).getTitle(),R.drawable.icon_top_red,Color.BLACK,35,15));
				}

				//推荐列表或plainMode时摘要为空;主列表不是plainMode才展示摘要
				if(listType==InfoCategoryListFragment.LIST_TYPE_RECOM || plainMode || StringUtil.isNull(dataList.get(position).getMessage())){
					h.messageView.setText("");
				}else{
					h.messageView.setVisibility(View.VISIBLE);
					h.messageView.setText(dataList.get(position).getMessage());
				}

				//推荐列表或主列表为plainMode时才显示来源名称
				if(listType==InfoCategoryListFragment.LIST_TYPE_RECOM || plainMode){
					if(StringUtil.isNotNull(dataList.get(position).getCategoryName())){
						h.comeTitleView.setVisibility(View.VISIBLE);
						h.comeNameView.setVisibility(View.VISIBLE);
						h.comeNameView.setText(dataList.get(position).getCategoryName());
						h.comeNameView.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								if(comeFromClickListener!=null){
									comeFromClickListener.onClick(position);
								}
							}
						});
					}else{
						h.comeTitleView.setVisibility(View.GONE);
						h.comeNameView.setText("");
						h.comeNameView.setVisibility(View.GONE);
						h.comeNameView.setOnClickListener(null);
					}
				}else{
					h.comeTitleView.setVisibility(View.GONE);
					h.comeNameView.setText("");

					h.comeNameView.setVisibility(View.GONE);
					h.comeNameView.setOnClickListener(null);

				}
				// The price is emptied like the summary. A missing address hides both its text and
				// the location icon, and a missing picture URL hides the picture.
				if(StringUtil.isNull(dataList.get(position).getPrice())){
					h.priceView.setText("");
				}else{
					h.priceView.setVisibility(View.VISIBLE);
					h.priceView.setText(dataList.get(position).getPrice());
				}
				if(StringUtil.isNull(dataList.get(position).getAddress())){
					h.addressView.setVisibility(View.GONE);
					h.locationIcon.setVisibility(View.GONE);
				}else{
					h.locationIcon.setVisibility(View.VISIBLE);
					h.addressView.setVisibility(View.VISIBLE);
					h.addressView.setText(dataList.get(position).getAddress());
				}
				if(StringUtil.isNull(dataList.get(position).getPicUrl())){
					h.picView.setVisibility(View.GONE);
				}else{
					h.picView.setVisibility(View.VISIBLE);
					h.picView.setImageUrl(dataList.get(position).getPicUrl());
				}

				// The avatar is set round with setPixels(10) before its URL loads, and the
				// location icon is tinted with PERSIONCENTER_TOP_COLOR on each bind.
				h.nameView.setText(dataList.get(position).getUserName());
				((ItemViewHolder) holder).headView.setRound(true);
				((ItemViewHolder) holder).headView.setPixels(10);
				((ItemViewHolder) holder).headView.setImageUrl(dataList.get(position).getUserHeadUrl());
				FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,((ItemViewHolder) holder).locationIcon);
				break;
			default:
				break;
		}
	}

	public void setOnItemClickListener(OnItemClickListener listener){
		itemClickListener = listener;
	}

	public void setOnItemComeFromClickListener(OnItemComeFromClickListener listener){
		comeFromClickListener = listener;
	}
	public interface OnItemClickListener{
		void onClick(View v, int position);
	}

	public interface OnItemComeFromClickListener{
		void onClick(int position);
	}

	@Override
	public int getItemCount() {
		// The count is the shared list's current size, so the fragment's appends appear once it
		// calls notifyDataSetChanged.
		return dataList.size();

	}

	//此方法返回 position 位置的 view type
	@Override
	public int getItemViewType(int position) {
		return 0;
	}

	/**
	 * item里的元素
	 */
	class ItemViewHolder extends RecyclerView.ViewHolder {
		TextView titleView,messageView,priceView,nameView,addressView,comeTitleView,comeNameView;
		RemoteImageView picView,headView;
		ImageView locationIcon;
		public ItemViewHolder(View itemView) {
			super(itemView);
			titleView = itemView.findViewById(R.id.info_new_main_list_item_title);
			messageView = itemView.findViewById(R.id.info_new_main_list_item_msg);
			priceView = itemView.findViewById(R.id.info_new_main_list_item_price);
			nameView = itemView.findViewById(R.id.info_new_main_list_item_name);
			addressView = itemView.findViewById(R.id.info_new_main_list_item_location);
			picView = itemView.findViewById(R.id.info_new_main_list_item_icon);
			headView = itemView.findViewById(R.id.info_new_main_list_item_head);
			locationIcon = itemView.findViewById(R.id.info_new_main_list_item_locationicon);
			comeTitleView = itemView.findViewById(R.id.info_new_main_list_item_tv_cometitle);
			comeNameView = itemView.findViewById(R.id.info_new_main_list_item_tv_comeName);

			FunctionPublic.setTextColor(comeNameView, HQCHApplication.PERSIONCENTER_TOP_COLOR);
		}
	}
}
