/*
 * Shows each DynMsgListReturnVo as a picture-led row from dyn_msgitem5011, with the title either
 * below the picture or laid over it, as the DynMsgListVo style decides. Styling and title
 * placement happen once, when a row is inflated, and the children are kept in a ViewHolder tag.
 * Each getView call then sizes the picture for its item, rebinds text and badge, and attaches a
 * click listener. MsgItemClickListener, declared here, is also the listener type DynMsg5002Adapter
 * uses.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.dyn.DynMsgListReturnVo;
import cn.cyrenia.mcd.vo.dyn.DynMsgListVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

public class DynMsg5011Adapter extends TempBaseAdapter
{
	private ArrayList<DynMsgListReturnVo> dataList;
	private LayoutInflater inflater;// 动态影响器
	private DynMsgListVo listVo;
	/**
	 * Must be set through setClickListener before any row can be tapped, since the row listener
	 * calls it directly.
	 */
	private MsgItemClickListener clickListener;
	public void setClickListener(MsgItemClickListener clickListener) {
		this.clickListener = clickListener;
	}



	public DynMsg5011Adapter(Context mContext, DynMsgListVo listVo, ArrayList<DynMsgListReturnVo> dataList) {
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

	@Override
	public View getView(final int position, View convertView, ViewGroup arg2)
	{
		ViewHolder holder;
		if (convertView == null)
		{
			convertView = inflater.inflate(R.layout.dyn_msgitem5011, null);
			holder = new ViewHolder();
			holder.rootLayout = (RelativeLayout)convertView.findViewById(R.id.dyn_item5011_ll_root);
			holder.contentLayout = (LinearLayout)convertView.findViewById(R.id.dyn_item5011_ll_content);
			holder.commentLayout = (LinearLayout)convertView.findViewById(R.id.dyn_item5011_ll_commentnum);
			holder.image = (RemoteImageView)convertView.findViewById(R.id.dyn_item5011_img);
			holder.viewNumView = (TextView)convertView.findViewById(R.id.dyn_item5011_tv_viewNum);
			holder.commentNumView = (TextView)convertView.findViewById(R.id.dyn_item5011_tv_commentnum);
			holder.titleView = (TextView)convertView.findViewById(R.id.dyn_item5011_tv_title);
			holder.timeView = (TextView)convertView.findViewById(R.id.dyn_item5011_tv_time);
			holder.stateImage = (ImageView)convertView.findViewById(R.id.dyn_item5011_img_state);
			
			//设置点击背景
			FunctionPublic.setBackgroundWithSel(holder.rootLayout, listVo.getStyle_rowBgType(), listVo.getStyle_rowBgPic(), listVo.getStyle_rowBgColor());
			
			if(holder.rootLayout.getBackground() != null){
				holder.rootLayout.getBackground().setAlpha(FunctionPublic.str2int(listVo.getStyle_rowBgAlpha())*255/100);
			}
			
			
			holder.titleView.setVisibility(View.VISIBLE);
			//设置文本样式
			FunctionPublic.setTextStyle(holder.titleView, listVo.getStyle_text1Size(), listVo.getStyle_text1Color(), listVo.getStyle_text1Bold());

			// The title color alpha scales the text1Alpha percentage to 0-255, for example 80
			// gives 255*80/100 = 204.
			FunctionPublic.setTextColorAlpha(holder.titleView,listVo.getStyle_text1Color(),255 * listVo.getStyle_text1Alpha()/100);
			// Title position "0" anchors the content block below the image view. Any other value
			// keeps its existing layout params and gives it its own background, which is the
			// overlay case.
			if("0".equals(listVo.getStyle_titlePosition())){//位于图片下方
				RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
				contentParams.addRule(RelativeLayout.BELOW,R.id.dyn_item5011_img);
				holder.contentLayout.setLayoutParams(contentParams);
			}else{//浮于图上
				// The overlay background has its own type, picture, color and alpha, separate from
				// the row background above.
				FunctionPublic.setBackground(holder.contentLayout,listVo.getStyle_titleBgType(),listVo.getStyle_titleBgPic(),listVo.getStyle_titleBgColor());
				if(holder.contentLayout.getBackground() != null){
					if(!"0".equals(listVo.getStyle_titleBgType())){//无背景时不设置透明度
						holder.contentLayout.getBackground().setAlpha(FunctionPublic.str2int(listVo.getStyle_titleBgAlpha())*255/100);
					}
				}
			}
			convertView.setTag(holder);
		}
		else{
			holder = (ViewHolder)convertView.getTag();
		}
		// A null entry keeps the previous content but still gets a fresh click listener below.
		DynMsgListReturnVo vo = dataList.get(position);
		if (vo != null)
		{
			holder.titleView.setText(vo.getTitle());
			//图片
			if(StringUtil.isNotNull(vo.getPicUrl())){//有图片
				RelativeLayout.LayoutParams contentParams;
				// For picture height, style "1" uses the converted fixed picHeight; otherwise the
				// picture keeps its own aspect ratio across the full screen width.
				if("1".equals(listVo.getStyle_picStyle())){//固定高度
					contentParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, FunctionPublic.getConvertValue(listVo.getStyle_picHeight()));
				}else{//原图比例
					// For example, screenWidth 1080 and an 800 by 600 picture give 1080*600/800 =
					// 810. A picWidth of 0 skips the division and falls back to WRAP_CONTENT.
					int imageHeight = vo.getPicWidth() != 0 ? (YYGYContants.screenWidth*vo.getPicHeight())/vo.getPicWidth() : RelativeLayout.LayoutParams.WRAP_CONTENT;
					contentParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, imageHeight);
				}
				// Set on every bind, not at inflation, because each item can need a different
				// height.
				holder.image.setLayoutParams(contentParams);
				holder.image.setDefaultImage(R.drawable.def_images_100);
				holder.image.setVisibility(View.VISIBLE);
				holder.image.setImageUrl(vo.getPicUrl());
			}else{
				holder.image.setVisibility(View.GONE);
			}
			// Types "1", "2" and "3" each select a badge drawable; any other type hides it.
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
				// Integer.valueOf throws NumberFormatException for a null or non-numeric
				// openComment, so this line is reached only when the parsed value is 1.
				holder.commentLayout.setVisibility(View.VISIBLE);
			}
			else
			{
				holder.commentLayout.setVisibility(View.GONE);
			}
		}
		// Attached even for a null entry, and rebuilt on each bind so the captured position
		// follows the row's current item.
		holder.rootLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clickListener.onMsgItemClickListener(position);
			}
		});
		return convertView;
	}
	/**
	 * Holds the children found at inflation; contentLayout is the block that is either moved below
	 * the image or overlaid on it.
	 */
	static class ViewHolder{
		RelativeLayout rootLayout;
		LinearLayout commentLayout;
		LinearLayout contentLayout;
		RemoteImageView  image;

		TextView  titleView;
		TextView  timeView;
		TextView viewNumView;
		TextView commentNumView;

		ImageView stateImage;
	}


	/**
	 *  所有动态信息Item点击的监听事件
	 */
	public interface MsgItemClickListener{
		/**
		 * Receives the adapter position of the tapped row, an index into the list passed to the
		 * adapter's constructor.
		 */
		void onMsgItemClickListener(int position);
	}
}
