/*
 * Extends the two-column topic grid with a full-width header row before the topics and a
 * full-width footer row after them. Positions map as 0 for the header, 1 through n for the n
 * topics and n + 1 for the footer. The header draws pinned topics from detail and shows the
 * empty-state panel when the list is empty. The footer shows loading or end-of-list state read
 * from detail. Both read that state only when bound, so they need rebinding after it changes.
 */
package cn.cyrenia.vertify.activity.tieba.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.StatusBarUtil;
import cn.cyrenia.mcd.vo.tieba.TiebaDetailVo;
import cn.cyrenia.mcd.vo.tieba.TiebaTopicDetailVo;

import java.util.ArrayList;

/**
 * 论坛帖子列表（带头部和底部）
 */
public class TiebaTopicListGridAdapter extends SimpleTopicListGridAdapter {

	/**
	 * These values are returned by getItemViewType and switched on in onCreateViewHolder and
	 * onBindViewHolder, so all three places must agree.
	 */
	public final static int TYPE_ITEM = 0;
	public final static int TYPE_HEADER = 1;
	public final static int TYPE_FOOTER = 2;
	
	private TiebaDetailVo detail;
	
	public TiebaTopicListGridAdapter(Context context, TiebaDetailVo detail, ArrayList<TiebaTopicDetailVo> itemList) {
		super(context, itemList);
		this.detail = detail;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		switch (viewType) {
			case TYPE_HEADER:
				return new HeaderViewHolder(layoutInflater.inflate(R.layout.t_main2_item_header, parent, false));
			case TYPE_FOOTER:
				return new FooterViewHolder(layoutInflater.inflate(R.layout.t_main2_item_footer, parent, false));
			default:
				return new ItemViewHolder(layoutInflater.inflate(R.layout.t_main2_item, parent, false));
		}
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		int viewType = getItemViewType(position);
		switch (viewType) {
			case TYPE_HEADER:
				HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
				headerHolder.bindHeader();
				break;
			case TYPE_FOOTER:
				FooterViewHolder footerHolder = (FooterViewHolder) holder;
				footerHolder.bindFooter();
				break;
			default:
				ItemViewHolder itemHolder = (ItemViewHolder) holder;
				// Shifting by one skips the header; with three topics, positions 1, 2 and 3 bind
				// indices 0, 1 and 2.
				itemHolder.bindItem(null == detail ? position : position - 1);
				break;
		}
	}

	@Override
	public int getItemCount() {
		// Header and footer are always counted, so an empty list still yields two rows, the header
		// at 0 and the footer at 1.
		return itemList.size() + 2;
	}

	@Override
	public int getItemViewType(int position) {
		if (position == 0) {
			return TYPE_HEADER;
		} else if (position == itemList.size() + 1) {
			return TYPE_FOOTER;
		} else {
			return TYPE_ITEM;
		}
	}

	@Override
	public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
		// Full span is applied only when the layout params belong to a StaggeredGridLayoutManager;
		// under other layout managers header and footer keep their normal params.
		int viewType = holder.getItemViewType();
		if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
			ViewGroup.LayoutParams p = holder.itemView.getLayoutParams();
			if (p instanceof StaggeredGridLayoutManager.LayoutParams) {
				StaggeredGridLayoutManager.LayoutParams sglp = (StaggeredGridLayoutManager.LayoutParams) p;
				sglp.setFullSpan(true);
			}
		}
		super.onViewAttachedToWindow(holder);
	}

	/**********************************View************************************/
	
	class HeaderViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.rl_main)
		RelativeLayout rl_main;
		@BindView(R.id.ll_top_list)
		LinearLayout ll_topList;
		@BindView(R.id.ll_empty)
		LinearLayout ll_empty;
		
		public HeaderViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			// Header height is the status bar height plus 180dp, set once when the holder is
			// created.
			rl_main.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(mContext) + PublicUtil.dip2px(180);
		}
		
		public void bindHeader() {
			ll_empty.setVisibility(itemList.size() > 0 ? View.GONE : View.VISIBLE);
			// Old pinned rows are removed first so rebinding the header does not stack duplicates.
			ll_topList.removeAllViews();
			if (null != detail.getItemTop() && detail.getItemTop().size() > 0) {
				for (int i = 0 ; i < detail.getItemTop().size() ; i++) {
					TiebaTopicDetailVo itemData = detail.getItemTop().get(i);
					View topView = layoutInflater.inflate(R.layout.t_main2_item_top, null);
					TextView tv_title = (TextView) topView.findViewById(R.id.tv_title);
					tv_title.setText(itemData.getTitle());
					ll_topList.addView(topView);
					if (null != onItemClickListener) {
						// The copy gives the lambda an effectively final value; the listener
						// receives an index into the pinned-topic list, not an adapter position.
						int topIndex = i;
						topView.setOnClickListener(v -> handleTopClick(topIndex, v));
					}
				}
				ll_topList.setVisibility(View.VISIBLE);
			} else {
				ll_topList.setVisibility(View.GONE);
			}
		}
		
		private void handleTopClick(int position, View v) {
			onItemClickListener.onItemClickTop(position);
		}
	}
	
	class FooterViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.foot_loading)
		LinearLayout foot_loading;
		@BindView(R.id.foot_load_end)
		LinearLayout foot_loadEnd;
		
		public FooterViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
		
		public void bindFooter() {
			foot_loading.setVisibility(detail.isLoading() ? View.VISIBLE : View.GONE);
			// The end-of-list panel shows only when detail is neither loading nor able to load
			// more; while loading only the spinner row shows, and when more can load both stay
			// hidden.
			foot_loadEnd.setVisibility(detail.isLoading() || detail.isCanLoad() ? View.GONE : View.VISIBLE);
		}
	}
	
}
