/*
 * Shows the question index as rows of icon, title and subtitle from the item list. getView
 * inflates a row only when no recycled view is given, binds a ViewHolder with ButterKnife and
 * stores it in the tag for reuse. setItemList swaps the backing list, which getCount and getView
 * read on their next call.
 */
package cn.cyrenia.vertify.activity.questions.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.questions.QuestionsIndexItemVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

public class QuestionsIndexAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private ArrayList<QuestionsIndexItemVo> indexItems;
	
	private Context context;
	
	public QuestionsIndexAdapter(Context context,ArrayList<QuestionsIndexItemVo> indexItems){
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.indexItems = indexItems;
	}

	/**
	 * Replaces the list without notifying the view; callers need notifyDataSetChanged for the rows
	 * to redraw.
	 */
	public void setItemList(ArrayList<QuestionsIndexItemVo> indexItems){
		this.indexItems = indexItems;
	}
	@Override
	public int getCount() {
		return indexItems.size();
	}

	@Override
	public Object getItem(int position) {
		return indexItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;


		if (view == null) {
			view = inflater.inflate(R.layout.questions_index_item, null);
			holder = new ViewHolder();
			ButterKnife.bind(holder, view);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		QuestionsIndexItemVo indexItemVo = indexItems.get(position);

		// Icon, title and subtitle are all set on every bind, so recycled rows never keep an
		// earlier item's content.
		holder.iv_icon.setImageUrl(indexItemVo.getPicUrl());
		holder.tv_title.setText(indexItemVo.getTitle());
		holder.tv_subTitle.setText(indexItemVo.getSubTitle());

		return view;
	}
	
	class ViewHolder{		
		@BindView(R.id.iv_icon)
		RemoteImageView iv_icon;
		@BindView(R.id.tv_title)
		TextView tv_title;
		@BindView(R.id.tv_sub_title)
		TextView tv_subTitle;
	}
}
