/*
 * Shows paid-reading entries in a two-column grid where each adapter position is one row that
 * holds the items at position*columns and position*columns+1. getCount turns the item count into a
 * row count. getView works out how many cells the row fills, hides the second cell when only one
 * item is left, and binds each filled cell with its picture, title, tips, label icon, pay icon and
 * a content line chosen by listType. Tapping a cell opens a sort detail for catalog lists. For
 * article lists it opens a video or a text detail, chosen by the item's source type.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.free.SortListItemVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.free.dyn.DynPaySourceSortDetail;
import cn.cyrenia.vertify.activity.free.dyn.DynPaySourceTxtDetail;
import cn.cyrenia.vertify.activity.free.dyn.DynPaySourceVideoDetail;

import java.util.ArrayList;

/**
 * 付费阅读目录页-九宫格样式适配器
 * 
 *
 */
public class DynPaySourceNineAdapter extends TempBaseAdapter {

	private LayoutInflater inflater;
	private Context context;
	private ArrayList<SortListItemVo> items =  null;//初始化分类集合
	/**
	 * Chooses both the content line in each cell and the screen a cell click opens.
	 */
	private String listType; //列表类型；2:文章列表；1：目录
	/**
	 * Fixed at 2; the round-up in getCount and the two cell branches in getView only fit this
	 * value.
	 */
	private int columns = 2; //纵列数

	/**
	 * Pay icons are updated only when this is empty.
	 */
	private String payFilter;

	private static class NineItemHolder {
		RelativeLayout cell1Layout; //格子1
		RemoteImageView picImage1;
		ImageView tag1Icon;
		ImageView payTag1Icon; //付费标签
		TextView tipMsg1Text; //提示消息
		TextView title1Text;
		TextView content1Text;
		
		RelativeLayout cell2Layout; //格子2
		RemoteImageView picImage2;
		ImageView tag2Icon;
		ImageView payTag2Icon; //付费标签
		TextView tipMsg2Text; //提示消息
		TextView title2Text;
		TextView content2Text;
	}

	public DynPaySourceNineAdapter(Context context, ArrayList<SortListItemVo> items, String type, String payFilter){
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		this.items = items;
		this.listType = type;
		this.payFilter = payFilter;
	}
	
	@Override
	public int getCount() {
		// Rounds up to whole rows for two columns: 5 items give 6/2 = 3 rows, 4 give 2, and 0 give
		// 0. The list is read with no null check.
		return (items.size() + 1) / columns;
	}

	@Override
	public Object getItem(int position) {
		// The position is used as an index into the flat item list, not as a row index.
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@SuppressWarnings("deprecation")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		NineItemHolder holder;
		View viewItem;
		if (convertView == null) {
			viewItem = inflater.inflate(R.layout.dyn_paysource_nine_item, null);

			holder = new NineItemHolder();
			holder.cell1Layout = (RelativeLayout) viewItem.findViewById(R.id.pay_rel_nine_cell1);
			holder.picImage1 = (RemoteImageView) viewItem.findViewById(R.id.dyn_pay_nine_iv1);
			holder.tag1Icon = (ImageView) viewItem.findViewById(R.id.dyn_pay_nine_tv1_tag);
			holder.payTag1Icon = (ImageView) viewItem.findViewById(R.id.dyn_pay_nine_tv1_tag2);
			holder.tipMsg1Text = (TextView) viewItem.findViewById(R.id.dyn_pay_nine_tv_msg1);
			holder.title1Text = (TextView) viewItem.findViewById(R.id.dyn_pay_nine_title1);
			holder.content1Text = (TextView) viewItem.findViewById(R.id.dyn_pay_nine_content1);
			//设置图片高度：高为格子宽的3/4
			int pic1Height = (YYGYContants.screenWidth/2 - PublicUtil.dip2px(15.0F))*3/4;
			holder.picImage1.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, pic1Height));
			
			holder.cell2Layout = (RelativeLayout) viewItem.findViewById(R.id.pay_rel_nine_cell2);
			holder.picImage2 = (RemoteImageView) viewItem.findViewById(R.id.dyn_pay_nine_iv2);
			holder.tag2Icon = (ImageView) viewItem.findViewById(R.id.dyn_pay_nine_tv2_tag);
			holder.payTag2Icon = (ImageView) viewItem.findViewById(R.id.dyn_pay_nine_tv2_tag2);
			holder.tipMsg2Text = (TextView) viewItem.findViewById(R.id.dyn_pay_nine_tv_msg2);
			holder.title2Text = (TextView) viewItem.findViewById(R.id.dyn_pay_nine_title2);
			holder.content2Text = (TextView) viewItem.findViewById(R.id.dyn_pay_nine_content2);
			//设置图片高度：高为格子宽的3/4
			holder.picImage2.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, pic1Height));

			viewItem.setTag(holder);
		} else {
			viewItem = convertView;
			holder = (NineItemHolder) viewItem.getTag();
		}

		// Number of cells filled in this row. Example with 5 items: row 0 has 2<5 and gets 2, row
		// 1 has 4<5 and gets 2, and row 2 takes 5-4 = 1. With 4 items, row 1 has 4<4 false but
		// still gets 4-2 = 2.
		int currentCell = 0;
		if ((position + 1) * columns < items.size()) {
			currentCell = columns;
		}else {
			currentCell = items.size() - columns * position;
		}

		// INVISIBLE rather than GONE keeps the space of the empty second cell in the row.
		if (currentCell == 1) {
			holder.cell2Layout.setVisibility(View.INVISIBLE);
		}else {
			holder.cell2Layout.setVisibility(View.VISIBLE);
		}
		
		// Only cells below currentCell are bound, and only indexes 0 and 1 have a branch, so no
		// more than two cells are ever filled.
		for (int i=0; i<columns; i++) {
			if (i < currentCell) {
				SortListItemVo vo = items.get(position * columns + i);

				if (i == 0 && vo != null) {
					holder.picImage1.setImageUrl(vo.getPicUrl());
					holder.title1Text.setText(vo.getName());
					holder.tipMsg1Text.setText(vo.getUpdateTips());
					holder.content1Text.setText(vo.getSubtitle());
					
					//1标签1
					holder.tag1Icon.setVisibility(View.VISIBLE);
					switch (FunctionPublic.str2int(vo.getLabel())) {

						case 0: //无标签
							holder.tag1Icon.setVisibility(View.GONE);
							break;

						case 1:  //最新
							holder.tag1Icon.setImageResource(R.drawable.label_new);
							break;

						case 2: //热门
							holder.tag1Icon.setImageResource(R.drawable.label_hot);
							break;
							
						case 3: //推荐
							holder.tag1Icon.setImageResource(R.drawable.label_rec);
							break;
						default:
							break;
					}
					//付费标志
					if ("".equals(payFilter)) {
						if ("1".equals(vo.getIsPay())) {//0免费,1付费
							if ("1".equals(vo.getIsBuy())) {//1 已购标志

								holder.payTag1Icon.setImageResource(R.drawable.label_purchased);
							}else {
								holder.payTag1Icon.setVisibility(View.GONE);
							}
						}else {
							holder.payTag1Icon.setImageResource(R.drawable.label_free);
						}
					}

					// For article lists the content line is replaced with the creation time;
					// catalog lists keep the subtitle.
					if ("2".equals(listType)) {
						holder.content1Text.setText(vo.getCreateTime());
					}else if ("1".equals(listType)) {
						holder.content1Text.setText(vo.getSubtitle());
					}
					// When StringUtil treats the tips as null, the tips line is hidden.
					if (StringUtil.isNull(vo.getUpdateTips())) {
						holder.tipMsg1Text.setVisibility(View.GONE);
					}
					// The listener holds this cell's item, so a reused row opens the items it now
					// shows.
					holder.cell1Layout.setOnClickListener(new NineItemClickListener(vo));
				}else if (i == 1 && vo != null) {
					holder.picImage2.setImageUrl(vo.getPicUrl());
					holder.title2Text.setText(vo.getName());
					holder.tipMsg2Text.setText(vo.getUpdateTips());
					holder.content2Text.setText(vo.getSubtitle());
					
					//1标签1
					holder.tag2Icon.setVisibility(View.VISIBLE);
					// Same label mapping as the first cell, applied to the second cell's icon.
					switch (FunctionPublic.str2int(vo.getLabel())) {

						case 0: //无标签
							holder.tag2Icon.setVisibility(View.GONE);
							break;

						case 1:  //最新
							holder.tag2Icon.setImageResource(R.drawable.label_new);
							break;

						case 2: //热门
							holder.tag2Icon.setImageResource(R.drawable.label_hot);
							break;
							
						case 3: //推荐
							holder.tag2Icon.setImageResource(R.drawable.label_rec);
							break;
						default:
							break;
					}

					//付费标志
					if ("".equals(payFilter)) {
						if ("1".equals(vo.getIsPay())) {//0免费,1付费
							if ("1".equals(vo.getIsBuy())) {//1 已购标志

								holder.payTag2Icon.setImageResource(R.drawable.label_purchased);
							}else {
								holder.payTag2Icon.setVisibility(View.GONE);
							}
						}else {
							holder.payTag2Icon.setImageResource(R.drawable.label_free);
						}
					}

					if ("2".equals(listType)) {
						holder.content2Text.setText(vo.getCreateTime());
					}else if ("1".equals(listType)) {
						holder.content2Text.setText(vo.getSubtitle());
					}
					if (StringUtil.isNull(vo.getUpdateTips())) {
						holder.tipMsg2Text.setVisibility(View.GONE);
					}
					holder.cell2Layout.setOnClickListener(new NineItemClickListener(vo));
				}
			}
		}

		return viewItem;
	}

	//格子点击
	class NineItemClickListener implements View.OnClickListener{
		private SortListItemVo sortItem;
		public NineItemClickListener(SortListItemVo item) {
			this.sortItem = item;
		}
		@Override
		public void onClick(View v) {
			 // Catalog lists open the sort detail with the item's sort id and name.
			 if ("1".equals(listType)) {//目录模块
					Intent intent = new Intent(context, DynPaySourceSortDetail.class);
					intent.putExtra("sortId", sortItem.getSortId());
					intent.putExtra("title", sortItem.getName());
					context.startActivity(intent);
			}else if ("2".equals(listType)) {
				// Article lists open the video detail for source type "1" with "payReadContentId",
				// or the text detail for "2" with "sourceId". Other source types start nothing.
				if ("1".equals(sortItem.getSourceType())) {//视频类型
					Intent intent = new Intent(context, DynPaySourceVideoDetail.class);
					intent.putExtra("payReadContentId", sortItem.getId());
					context.startActivity(intent);
				}else if ("2".equals(sortItem.getSourceType())) {
					Intent intent = new Intent(context, DynPaySourceTxtDetail.class);
					intent.putExtra("sourceId", sortItem.getId());
					context.startActivity(intent);
				}
			}
		}
		
	}
}
