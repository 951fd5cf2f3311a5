/*
 * Binds a list of DynMsgListReturnVo entries to rows inflated from dyn_msgitem5002, all styled by
 * one DynMsgListVo. getView inflates and styles a row only when no recycled view is offered, then
 * keeps the looked-up children in a ViewHolder tag, so later calls rewrite only per-item content.
 * The style's picPosition picks the image side, and a tag block appears only in the left-image
 * layout. Row taps are passed by position to the MsgItemClickListener declared in
 * DynMsg5011Adapter.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.dyn.DynMsgListReturnVo;
import cn.cyrenia.mcd.vo.dyn.DynMsgListVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

public class DynMsg5002Adapter extends TempBaseAdapter
{
	/**
	 * Kept as passed, not copied; getCount and getView read it on each call, so its current size
	 * bounds the valid positions.
	 */
	private ArrayList<DynMsgListReturnVo> dataList;
	private LayoutInflater inflater;// 动态影响器
	/**
	 * Background and text styles from here are applied only when a row is inflated, while
	 * picPosition is read on every bind.
	 */
	private DynMsgListVo listVo;
	/**
	 * Typed with the interface from DynMsg5011Adapter, so one implementation can serve both
	 * adapters. It must be set before any row is tapped, since onClick calls it directly.
	 */
	private DynMsg5011Adapter.MsgItemClickListener clickListener;
	public void setClickListener(DynMsg5011Adapter.MsgItemClickListener clickListener) {
		this.clickListener = clickListener;
	}



	public DynMsg5002Adapter(Context mContext,DynMsgListVo listVo,ArrayList<DynMsgListReturnVo> dataList) {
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
		// Every row reports id 0, so item ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup arg2)
	{
		ViewHolder holder;
		if (convertView == null)
		{
			convertView = inflater.inflate(R.layout.dyn_msgitem5002, null);
			holder = new ViewHolder();
			holder.rootLayout = (LinearLayout)convertView.findViewById(R.id.dyn_item5002_ll_root);
			holder.commentLayout = (LinearLayout)convertView.findViewById(R.id.dyn_item5002_ll_commentnum);
			holder.leftImage = (RemoteImageView)convertView.findViewById(R.id.dyn_item5002_img_left);
			holder.rightImage = (RemoteImageView)convertView.findViewById(R.id.dyn_item5002_img_right);
			holder.viewNumView = (TextView)convertView.findViewById(R.id.dyn_item5002_tv_viewNum);
			holder.commentNumView = (TextView)convertView.findViewById(R.id.dyn_item5002_tv_commentnum);
			holder.titleView = (TextView)convertView.findViewById(R.id.dyn_item5002_tv_title);
			holder.contentView = (TextView)convertView.findViewById(R.id.dyn_item5002_tv_content);
			holder.timeView = (TextView)convertView.findViewById(R.id.dyn_item5002_tv_time);
			holder.stateImage = (ImageView)convertView.findViewById(R.id.dyn_item5002_img_state);
			holder.tagTitleView = (TextView)convertView.findViewById(R.id.dyn_item5002_tv_tagtitle);
			holder.tagContentView = (TextView)convertView.findViewById(R.id.dyn_item5002_tv_tagcontent);
			holder.tagBgView = (TextView)convertView.findViewById(R.id.dyn_item5002_tv_tagbg);
			holder.tagLayout =(RelativeLayout)convertView.findViewById(R.id.dyn_item5002_rel_tag);
			
			//设置点击背景
			FunctionPublic.setBackgroundWithSel(holder.rootLayout, listVo.getStyle_rowBgType(), listVo.getStyle_rowBgPic(), listVo.getStyle_rowBgColor());
			
			// The alpha percentage is scaled to 0-255 with integer arithmetic, for example "50"
			// gives 50*255/100 = 127. This step is skipped when the style produced no background.
			if(holder.rootLayout.getBackground() != null){
				holder.rootLayout.getBackground().setAlpha(FunctionPublic.str2int(listVo.getStyle_rowBgAlpha())*255/100);
			}

			// The tag block background and the tag content text share one color value, applied
			// once per inflated row.
			FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, holder.tagLayout);
			FunctionPublic.setTextColor(holder.tagContentView, HQCHApplication.PERSIONCENTER_TOP_COLOR);
			
			
			holder.titleView.setVisibility(View.VISIBLE);
			//设置文本样式
			FunctionPublic.setTextStyle(holder.titleView, listVo.getStyle_text1Size(), listVo.getStyle_text1Color(), listVo.getStyle_text1Bold());
			
			FunctionPublic.setTextStyle(holder.contentView, listVo.getStyle_text2Size(), listVo.getStyle_text2Color(), listVo.getStyle_text2Bold());
			
			// Every row gets the same height, the value getConvertValue returns for 80, and this
			// replaces the row's previous layout params.
			holder.rootLayout.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, FunctionPublic.getConvertValue(80)));
			convertView.setTag(holder);
		}
		else{
			holder = (ViewHolder)convertView.getTag();
		}
		DynMsgListReturnVo vo = dataList.get(position);
		// A null entry leaves a recycled row showing its last item and attaches no new click
		// listener.
		if (vo != null)
		{
			holder.titleView.setText(vo.getTitle());
			holder.contentView.setText(vo.getNote());
			// The tag is hidden first, so on this bind only the left-image case and the matching
			// no-image case below can show it.
			holder.tagLayout.setVisibility(View.GONE);
			if(StringUtil.isNotNull(vo.getPicUrl())){//有图片
				// Any value other than 0, 1 or 2 changes neither image view.
				switch (listVo.getStyle_picPosition()) {
				case 0://左边
					holder.leftImage.setDefaultImage(R.drawable.def_images_100);
					holder.leftImage.setImageUrl(vo.getPicUrl());
					holder.leftImage.setVisibility(View.VISIBLE);
					holder.rightImage.setVisibility(View.GONE);
					if("1".equals(vo.getShowRightTag())){//标签
						holder.tagLayout.setVisibility(View.VISIBLE);
						holder.tagTitleView.setText(vo.getRightTagTitle());
						holder.tagContentView.setText(vo.getRightTagContent());
					}else {
						holder.tagLayout.setVisibility(View.GONE);
					}
					break;
				case 1://右边
					holder.rightImage.setDefaultImage(R.drawable.def_images_100);
					holder.rightImage.setImageUrl(vo.getPicUrl());
					holder.rightImage.setVisibility(View.VISIBLE);
					holder.leftImage.setVisibility(View.GONE);
					break;
				case 2://单双行不同
					// At position 0, 1 % 2 = 1, so the image goes left; at position 1, 2 % 2 = 0,
					// so it goes right. The second, fourth and later even-numbered rows therefore
					// show it on the right.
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
			}else{
				holder.leftImage.setVisibility(View.GONE);
				holder.rightImage.setVisibility(View.GONE);
				// Without an image, the tag block still needs showRightTag "1" and picPosition 0,
				// the same rule as case 0.
				if("1".equals(vo.getShowRightTag())&&listVo.getStyle_picPosition()==0){//标签
					holder.tagLayout.setVisibility(View.VISIBLE);
					holder.tagTitleView.setText(vo.getRightTagTitle());
					holder.tagContentView.setText(vo.getRightTagContent());
				}else {
					holder.tagLayout.setVisibility(View.GONE);
				}
			}
			
			// Types "1", "2" and "3" each pick their own badge drawable; any other type, null
			// included, leaves the badge hidden.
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

			// A new listener is attached on each bind, so the captured position matches the item
			// now shown in this recycled row.
			holder.rootLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					clickListener.onMsgItemClickListener(position);
				}
			});
			//评论数
			if("1".equals(vo.getOpenComment())){//开启了评论才显示评论数
				// "1".equals is used here, so a null openComment hides the count instead of
				// throwing.
				holder.commentLayout.setVisibility(View.VISIBLE);
			}else{
				holder.commentLayout.setVisibility(View.GONE);
			}
		}
		return convertView;
	}
	/**
	 * Holds the child views found at inflation, so a recycled row needs no further findViewById
	 * calls.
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

		RelativeLayout tagLayout;
		TextView tagTitleView;
		TextView tagBgView;
		TextView tagContentView;
	}
}
