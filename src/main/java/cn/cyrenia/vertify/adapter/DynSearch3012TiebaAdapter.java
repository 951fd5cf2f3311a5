/*
 * Binds search results for posts to list rows: getView inflates dyn_search3012_tiebaitem once per
 * new row, caches its four text views in a TiebaItemHolder kept in the view's tag, and copies the
 * post's title, content, submit time and board name into them.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.dyn.Dyn3012ReturnTiebaVo;

import java.util.ArrayList;

/**
 * 3012模块搜索自定义列表view - 帖子
 * 
 */
public class DynSearch3012TiebaAdapter extends TempBaseAdapter {
	private ArrayList<Dyn3012ReturnTiebaVo> items;
	private LayoutInflater inflater;
	private Context context;

	public DynSearch3012TiebaAdapter(Context mContext, ArrayList<Dyn3012ReturnTiebaVo> list) {
		this.inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.items = list;
		this.context = mContext;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0; rows are distinguished only by position.
		return 0;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		TiebaItemHolder holder;
		// Lookups happen only for a freshly inflated row; a recycled row takes its holder from the
		// tag.
		if (view == null) {
			view = inflater.inflate(R.layout.dyn_search3012_tiebaitem, null);
			holder = new TiebaItemHolder();

			// 取出控件
			holder.title = (TextView) view.findViewById(R.id.dyn_searchtiebaitem3012_tv_title);
			holder.content = (TextView) view.findViewById(R.id.dyn_searchtiebaitem3012_tv_content);
			holder.time = (TextView) view.findViewById(R.id.dyn_searchtiebaitem3012_tv_time);
			holder.tiebaName = (TextView) view.findViewById(R.id.dyn_searchtiebaitem3012_tv_tiebaname);

			view.setTag(holder);
		} else {
			holder = (TiebaItemHolder) view.getTag();
		}

		final Dyn3012ReturnTiebaVo tieba = items.get(position);
		// A null entry leaves a recycled row showing its previous text.
		if (tieba != null) {
			holder.title.setText(tieba.getTitle());
			holder.content.setText(tieba.getContent());
			holder.time.setText(tieba.getSubTime());
			holder.tiebaName.setText(tieba.getTiebaName());
		}
		return view;
	}

	static class TiebaItemHolder {
		TextView title;
		TextView content;
		TextView time;
		TextView tiebaName;
	}
}
