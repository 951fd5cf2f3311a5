/*
 * Shows DynMsgListReturnVo entries as background-styled rows from dyn_msgitem5010. The
 * DynMsgListVo style is applied once per inflated row, and per-item content is rebound on every
 * getView call through a ViewHolder kept in the row's tag. Compared with DynMsg5002Adapter it adds
 * a configurable divider line view, has no tag block, and attaches no click handling.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.dyn.DynMsgListReturnVo;
import cn.cyrenia.mcd.vo.dyn.DynMsgListVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

/**
 * 带背景列表数据展示
 */
public class DynMsg5010Adapter extends TempBaseAdapter
{
	/**
	 * Kept as passed, not copied; getCount and getView read it on each call.
	 */
	private ArrayList<DynMsgListReturnVo> dataList;
	private LayoutInflater inflater;// 动态影响器
	private DynMsgListVo listVo;



	public DynMsg5010Adapter(Context mContext,DynMsgListVo listVo,ArrayList<DynMsgListReturnVo> dataList) {
		this.inflater = (LayoutInflater)mContext.getSystemService("layout_inflater");
		this.listVo = listVo;
		this.dataList = dataList;
	}
	
	@Override
	public int getCount()
	{
		return dataList.size();
	}

	@Override
	public Object getItem(int arg0)
	{
		return dataList.get(arg0);
	}

	@Override
	public long getItemId(int arg0)
	{
		// Every row reports id 0.
		return 0;
	}

	/**
	 * A null convertView is inflated and styled once; otherwise the ViewHolder in its tag is
	 * reused. In both cases the item at position is then bound.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup arg2)
	{
		ViewHolder holder;
		if (convertView == null)
		{
			convertView = inflater.inflate(R.layout.dyn_msgitem5010, null);
			holder = new ViewHolder();
			holder.rootLayout = (LinearLayout)convertView.findViewById(R.id.dyn_item5010_ll_root);
			holder.commentLayout = (LinearLayout)convertView.findViewById(R.id.dyn_item5010_ll_commentnum);
			holder.leftImage = (RemoteImageView)convertView.findViewById(R.id.dyn_item5010_img_left);
			holder.rightImage = (RemoteImageView)convertView.findViewById(R.id.dyn_item5010_img_right);
			holder.viewNumView = (TextView)convertView.findViewById(R.id.dyn_item5010_tv_viewNum);
			holder.commentNumView = (TextView)convertView.findViewById(R.id.dyn_item5010_tv_commentnum);
			holder.titleView = (TextView)convertView.findViewById(R.id.dyn_item5010_tv_title);
			holder.contentView = (TextView)convertView.findViewById(R.id.dyn_item5010_tv_content);
			holder.timeView = (TextView)convertView.findViewById(R.id.dyn_item5010_tv_time);
			holder.stateImage = (ImageView)convertView.findViewById(R.id.dyn_item5010_img_state);
			holder.lineView = (TextView)convertView.findViewById(R.id.dyn_item5010_tv_line);
			
			//设置点击背景
			FunctionPublic.setBackgroundWithSel(holder.rootLayout, listVo.getStyle_rowBgType(), listVo.getStyle_rowBgPic(), listVo.getStyle_rowBgColor());
			
			// Integer scaling of the alpha percentage, for example "80" gives 80*255/100 = 204.
			// This step runs only when the style produced a background.
			if(holder.rootLayout.getBackground() != null){
				holder.rootLayout.getBackground().setAlpha(FunctionPublic.str2int(listVo.getStyle_rowBgAlpha())*255/100);
			}
			
			holder.titleView.setVisibility(View.VISIBLE);
			//设置文本样式
			FunctionPublic.setTextStyle(holder.titleView, listVo.getStyle_text1Size(), listVo.getStyle_text1Color(), listVo.getStyle_text1Bold());
			
			FunctionPublic.setTextStyle(holder.contentView, listVo.getStyle_text2Size(), listVo.getStyle_text2Color(), listVo.getStyle_text2Bold());
			
			//横线
			if(StringUtil.isNotZero(listVo.getStyle_rowLineHeight())){
				// The divider gets its own background type, picture and color; a height that
				// StringUtil.isNotZero rejects hides the divider instead.
				FunctionPublic.setBackground(holder.lineView, listVo.getStyle_rowLineBgType(), listVo.getStyle_rowLineBgPic(),listVo.getStyle_rowLineColor());
				ViewGroup.LayoutParams params = holder.lineView.getLayoutParams();
				// Edits the divider's current layout params object in place rather than assigning
				// a new one.
				params.height = FunctionPublic.getConvertValue(listVo.getStyle_rowLineHeight());
			}else {
				holder.lineView.setVisibility(View.GONE);
			}
			
			// Rows get the converted height for 90, while DynMsg5002Adapter uses 80.
			holder.rootLayout.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, FunctionPublic.getConvertValue(90)));
			convertView.setTag(holder);
		}
		else{
			holder = (ViewHolder)convertView.getTag();
		}
		// A null entry leaves the recycled row showing its previous content.
		DynMsgListReturnVo vo = dataList.get(position);
		if (vo != null)
		{
			holder.titleView.setText(vo.getTitle());
			holder.contentView.setText(vo.getNote());

			if(StringUtil.isNotNull(vo.getPicUrl())){//有图片
				// Same side rule as DynMsg5002Adapter: 0 is left, 1 is right, and 2 alternates,
				// with the second, fourth and later even-numbered rows on the right. Other values
				// change neither image view.
				switch (listVo.getStyle_picPosition()) {
				case 0://左边
					holder.leftImage.setDefaultImage(R.drawable.def_images_100);
					holder.leftImage.setImageUrl(vo.getPicUrl());
					holder.leftImage.setVisibility(View.VISIBLE);
					holder.rightImage.setVisibility(View.GONE);
					break;
				case 1://右边
					holder.rightImage.setDefaultImage(R.drawable.def_images_100);
					holder.rightImage.setImageUrl(vo.getPicUrl());
					holder.rightImage.setVisibility(View.VISIBLE);
					holder.leftImage.setVisibility(View.GONE);
					break;
				case 2://单双行不同
					if((position+ 1) % 2 == 0){
						holder.rightImage.setDefaultImage(R.drawable.def_images_100);
						holder.rightImage.setImageUrl(vo.getPicUrl());
						holder.rightImage.setVisibility(View.VISIBLE);
						
						holder.leftImage.setVisibility(View.GONE);
					}else {
						holder.leftImage.setDefaultImage(R.drawable.def_images_100);
						holder.leftImage.setImageUrl(vo.getPicUrl());
						holder.leftImage.setVisibility(View.VISIBLE);
						holder.rightImage.setVisibility(View.GONE);
					}
					break;
				}
			}else{//没图片
				// Both image views are hidden so a recycled row does not keep a picture from an
				// earlier item.
				holder.leftImage.setVisibility(View.GONE);
				holder.rightImage.setVisibility(View.GONE);
			}
			
			// Types "1", "2" and "3" each select a badge drawable; any other type hides the badge.
			holder.stateImage.setVisibility(View.GONE);
			if ("1".equals(vo.getType()))//最新、热门、推荐
			{
				holder.stateImage.setVisibility(View.VISIBLE);
				holder.stateImage.setImageResource(R.drawable.dyn_new);
			}
			else if ("2".equals(vo.getType()))
			{
				holder.stateImage.setVisibility(View.VISIBLE);
				holder.stateImage.setImageResource(R.drawable.dyn_hot);
			}
			else if ("3".equals(vo.getType()))
			{
				holder.stateImage.setVisibility(View.VISIBLE);
				holder.stateImage.setImageResource(R.drawable.dyn_rec);
			}
			else{
				holder.stateImage.setVisibility(View.GONE);
			}
			
			holder.timeView.setText(vo.getCreateTime());
			holder.commentNumView.setText(vo.getCommentCount());
			holder.viewNumView.setText(vo.getBrowseCount());
			
			//评论数
			if(Integer.valueOf(vo.getOpenComment()) == 1)//开启了评论才显示评论数
			{
				// Reached only when Integer.valueOf(openComment) equals 1. A null or non-numeric
				// openComment makes that parse throw NumberFormatException before either branch
				// runs.
				holder.commentLayout.setVisibility(View.VISIBLE);
			}
			else
			{
				holder.commentLayout.setVisibility(View.GONE);
			}
		}
		return convertView;
	}
	/**
	 * lineView is the divider; unlike DynMsg5002Adapter, this holder has no tag views.
	 */
	static class ViewHolder{
		LinearLayout  rootLayout;
		LinearLayout commentLayout;
		RemoteImageView  leftImage,rightImage;
		TextView  titleView;
		TextView  contentView;
		
		TextView  timeView;
		TextView viewNumView;
		TextView commentNumView;
		ImageView stateImage;
		TextView lineView;
	}
	
}
