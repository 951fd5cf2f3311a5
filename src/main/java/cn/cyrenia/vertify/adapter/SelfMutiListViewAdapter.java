/*
 * Feeds an expandable list whose group rows and child rows both inflate self_listitem4001. Every
 * row takes its look (row height, row background, text sizes and colors) from the one
 * SelfMutiListViewItemVo passed in, and its content from the group entry or from that group's
 * child list. Each row's views are looked up once and kept in a holder stored in the view tag, so
 * a recycled row only rebinds. Pictures are fetched through HQCHApplication.cacheUtil using the
 * picture string as the key. A null or empty picture or text string hides its view.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.free.SelfMutiListViewItem2Vo;
import cn.cyrenia.mcd.vo.free.SelfMutiListViewItem2VoParent;
import cn.cyrenia.mcd.vo.free.SelfMutiListViewItemVo;

import java.util.ArrayList;

public class SelfMutiListViewAdapter extends BaseExpandableListAdapter {
	private Context context;
	private SelfMutiListViewItemVo style;
	/**
	 * The constructor stores the caller's list reference, so every call reads whatever that list
	 * holds at that moment; each entry carries its own children in getChildItemList.
	 */
	private ArrayList<SelfMutiListViewItem2VoParent> groups = new ArrayList<SelfMutiListViewItem2VoParent>();

	public SelfMutiListViewAdapter(Context context, SelfMutiListViewItemVo style, ArrayList<SelfMutiListViewItem2VoParent> groups){
		this.style = style;
		this.context = context;
		this.groups = groups;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return groups.get(groupPosition).getChildItemList().get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Child ids are just the position inside the group, so child 0 of every group has id 0.
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		ChildViewHolder viewHolder ;
		// The item is fetched before the recycle check so it is bound the same way for new and
		// reused rows; an out-of-range position throws from ArrayList.get.
		SelfMutiListViewItem2Vo vo = groups.get(groupPosition).getChildItemList().get(childPosition);
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.self_listitem4001, parent, false);
			viewHolder = new ChildViewHolder();
			viewHolder.leftImage = convertView.findViewById(R.id.simplePageListItem_ImageView);
			viewHolder.rightImage = convertView.findViewById(R.id.simplePageListItem_ImageView_Right);
			viewHolder.text1 = convertView.findViewById(R.id.simplePageListItem_TextView1);
			viewHolder.text2 = convertView.findViewById(R.id.simplePageListItem_TextView2);
			viewHolder.rowLayout = convertView.findViewById(R.id.rl_all);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ChildViewHolder) convertView.getTag();
		}
		// A null child leaves the recycled row's previous content in place; only the padding below
		// is still applied.
		if(vo != null){
			// Height and background are set on every bind, because a reused row may have been
			// sized or styled by an earlier call.
			viewHolder.rowLayout.getLayoutParams().height = FunctionPublic.getConvertValue(style.getStyle_rowHeight());
			FunctionPublic.setBackground(style.getStyle_rowBgPic(), viewHolder.rowLayout);
			
			if(vo.getData_leftPic() != null && !"".equals(vo.getData_leftPic())){
				// The left picture is a square whose side equals the converted row height, so it
				// spans the full height of the row.
				viewHolder.leftImage.getLayoutParams().height = FunctionPublic.getConvertValue(style.getStyle_rowHeight());
				viewHolder.leftImage.getLayoutParams().width = FunctionPublic.getConvertValue(style.getStyle_rowHeight());
				viewHolder.leftImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
				viewHolder.leftImage.setVisibility(View.VISIBLE);
				Drawable dr = HQCHApplication.cacheUtil.getCachedDrawable(vo.getData_leftPic());
				viewHolder.leftImage.setImageDrawable(dr);
			}else{
				viewHolder.leftImage.setVisibility(View.GONE);
			}
			
			// The style is applied before the visibility choice, so a text that becomes visible
			// already has the current size and color.
			FunctionPublic.setTextStyle(viewHolder.text1, "", style.getStyle_text1Size(), style.getStyle_text1Color(), "");
			if(vo.getData_text1() != null && !"".equals(vo.getData_text1())){
				viewHolder.text1.setVisibility(View.VISIBLE);
				viewHolder.text1.setText(vo.getData_text1());
			}else{
				viewHolder.text1.setVisibility(View.GONE);
			}
			
			FunctionPublic.setTextStyle(viewHolder.text2, "", style.getStyle_text2Size(), style.getStyle_text2Color(), "");
			if(vo.getData_text2() != null && !"".equals(vo.getData_text2())){
				viewHolder.text2.setVisibility(View.VISIBLE);
				viewHolder.text2.setText(vo.getData_text2());
			}else{
				viewHolder.text2.setVisibility(View.GONE);
			}
			// Only child rows carry a right picture; it keeps its size from the layout, unlike the
			// left one.
			if (vo.getData_rightPic() != null
					&& !"".equals(vo.getData_rightPic())) {
				viewHolder.rightImage.setVisibility(View.VISIBLE);
				Drawable dr = HQCHApplication.cacheUtil.getCachedDrawable(vo.getData_rightPic());
				viewHolder.rightImage.setImageDrawable(dr);
			} else {
				viewHolder.rightImage.setVisibility(View.GONE);
			}
		}
		
		// Padding is in raw pixels, not dp, and is set even when vo is null.
		viewHolder.text1.setPadding(10, 0, 10, 0);
		viewHolder.text2.setPadding(10, 0, 10, 0);
		
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return groups.get(groupPosition).getChildItemList().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Group ids are the group position, matching the position-based child ids above.
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		GroupViewHolder viewHolder ;
		// The group entry is read through the same getters as a child item, so a group row shows a
		// left picture and two texts but no right picture.
		SelfMutiListViewItem2Vo vo = (SelfMutiListViewItem2Vo) groups.get(groupPosition);
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.self_listitem4001, parent, false);
			viewHolder = new GroupViewHolder();
			viewHolder.leftImage = convertView.findViewById(R.id.simplePageListItem_ImageView);
			viewHolder.text1 = convertView.findViewById(R.id.simplePageListItem_TextView1);
			viewHolder.text2 = convertView.findViewById(R.id.simplePageListItem_TextView2);
			viewHolder.rowLayout = convertView.findViewById(R.id.rl_all);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (GroupViewHolder) convertView.getTag();
		}
		
		if(vo != null){
			viewHolder.rowLayout.getLayoutParams().height = FunctionPublic.getConvertValue(style.getStyle_rowHeight());
			FunctionPublic.setBackground(style.getStyle_rowBgPic(), viewHolder.rowLayout);
			if(vo.getData_leftPic() != null && !"".equals(vo.getData_leftPic())){
				viewHolder.leftImage.getLayoutParams().height = FunctionPublic.getConvertValue(style.getStyle_rowHeight());
				viewHolder.leftImage.getLayoutParams().width = FunctionPublic.getConvertValue(style.getStyle_rowHeight());
				viewHolder.leftImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
				viewHolder.leftImage.setVisibility(View.VISIBLE);
				Drawable dr = HQCHApplication.cacheUtil.getCachedDrawable(vo.getData_leftPic());
				viewHolder.leftImage.setImageDrawable(dr);
			}else{
				viewHolder.leftImage.setVisibility(View.GONE);
			}
			
			FunctionPublic.setTextStyle(viewHolder.text1, "", style.getStyle_text1Size(), style.getStyle_text1Color(), "");
			if(vo.getData_text1() != null && !"".equals(vo.getData_text1())){
				viewHolder.text1.setVisibility(View.VISIBLE);
				viewHolder.text1.setText(vo.getData_text1());
			}else{
				viewHolder.text1.setVisibility(View.GONE);
			}
			
			FunctionPublic.setTextStyle(viewHolder.text2, "", style.getStyle_text2Size(), style.getStyle_text2Color(), "");
			if(vo.getData_text2() != null && !"".equals(vo.getData_text2())){
				viewHolder.text2.setVisibility(View.VISIBLE);
				viewHolder.text2.setText(vo.getData_text2());
			}else{
				viewHolder.text2.setVisibility(View.GONE);
			}
		}
		
		viewHolder.text1.setPadding(10, 0, 10, 0);
		viewHolder.text2.setPadding(10, 0, 10, 0);
		
		return convertView;
	}
	
	/**
	 * Holds the views a group row binds. It has no rightImage because group rows never touch it.
	 */
	class GroupViewHolder {
		ImageView leftImage;
		TextView text1;
		TextView text2;
		ViewGroup rowLayout;
	}
	
	class ChildViewHolder {
		ImageView leftImage;
		ImageView rightImage;
		TextView text1;
		TextView text2;
		ViewGroup rowLayout;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are reported as stable although they are the plain group and child positions.
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

}
