/*
 * Builds the rows of a picture news list from a shared style object and a list of items. getView
 * inflates a row only when there is none to reuse, styles it once, and keeps its child views in a
 * holder stored as the view's tag; every call then refills that holder for the given position. The
 * picture height either follows the display width proportionally or comes from the style,
 * depending on the style's picture setting. Row clicks go to the listener set through
 * setmOonclickItem, which is called without a null check, so it must be set before any row can be
 * clicked.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.vo.dyn.DynMsgListReturnVo;
import cn.cyrenia.mcd.vo.dyn.DynMsgListVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

/**
 * 图片新闻适配器
 *
 */
public class DynMsgWaterNewAdapter extends BaseAdapter{

	private LayoutInflater inflater;
	/**
	 * Read in getView: the title style and row background only when a row is first inflated, and
	 * the picture style and height on every call.
	 */
	private DynMsgListVo listVo; // 业务内容相关数据
	private OonclickItem itemClickListener; // 条目点击事件监听

	/**
	 * Held as passed, with no copy; getCount and getView read it with no null check, so it must
	 * not be null.
	 */
	private ArrayList<DynMsgListReturnVo> items =  null;//初始化分类集合
	/**
	 * Target width for proportional picture scaling; a value of 0 turns that scaling off and
	 * leaves the item's own picture height.
	 */
	private int displayWidth; //屏幕宽度

	/**
	 * Cached as the row's tag so that a reused row skips the findViewById lookups.
	 */
	static class MsgWaterItemHolder {
		RemoteImageView picImage;
		TextView titleText; //标题
		TextView contentText;
		TextView timeText;
		TextView viewNumText;
		TextView commentNumText;
		ImageView stateIcon; //最新或热门的图标

		RelativeLayout rootLayout; //根layout
		LinearLayout commentLayout; //评论layout
		
	}
	
	public void setmOonclickItem(OonclickItem itemListener) {
		this.itemClickListener = itemListener;
	}

	/**
	 * Receives the adapter position of the tapped row.
	 */
	public interface OonclickItem {
		void clickEvent(int position);
	}

	public DynMsgWaterNewAdapter(Context context,DynMsgListVo listVo, ArrayList<DynMsgListReturnVo> items,int displayWidth){
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.listVo = listVo;
		this.items= items;
		this.displayWidth = displayWidth;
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
		// Every row reports id 0, so the list gets no stable ids from this adapter.
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		MsgWaterItemHolder holder;
		View viewItem;
		if (convertView == null) {
			viewItem = inflater.inflate(R.layout.dyn_msgitem5012, null);

			holder = new MsgWaterItemHolder();
			holder.picImage = (RemoteImageView) viewItem.findViewById(R.id.dyn_item5012_img);
			holder.viewNumText = (TextView) viewItem.findViewById(R.id.dyn_item5012_tv_viewNum);
			holder.commentNumText = (TextView) viewItem.findViewById(R.id.dyn_item5012_tv_commentnum);
			holder.titleText = (TextView) viewItem.findViewById(R.id.dyn_item5012_tv_title);
			holder.contentText = (TextView) viewItem.findViewById(R.id.dyn_item5012_tv_content);
			holder.timeText = (TextView) viewItem.findViewById(R.id.dyn_item5012_tv_time);
			holder.stateIcon = (ImageView) viewItem.findViewById(R.id.dyn_item5012_img_state);
			holder.rootLayout = (RelativeLayout) viewItem.findViewById(R.id.dyn_item5012_ll_root);
			holder.commentLayout = (LinearLayout) viewItem.findViewById(R.id.dyn_item5012_ll_commentnum);

			// Styling is applied only to newly inflated rows because it is the same for every
			// position.
			FunctionPublic.setTextStyle(holder.titleText, listVo.getStyle_text1Size(), listVo.getStyle_text1Color(), listVo.getStyle_text1Bold()); //设置样式
			viewItem.setBackgroundDrawable(ImgUtil.getRoundColorBg(listVo.getStyle_rowBgColor()));

			viewItem.setTag(holder);
		} else {
			viewItem = convertView;
			holder = (MsgWaterItemHolder) viewItem.getTag();
		}

		DynMsgListReturnVo vo = items.get(position);
		
		//状态标志
		holder.stateIcon.setVisibility(View.GONE);
		// Type "1", "2" and "3" pick the new, hot and recommended icons; any other value hides it,
		// so a reused row never keeps an earlier icon.
		if("1".equals(vo.getType())){
			holder.stateIcon.setVisibility(View.VISIBLE);
			holder.stateIcon.setImageResource(R.drawable.dyn_new);
		}else if("2".equals(vo.getType())){
			holder.stateIcon.setVisibility(View.VISIBLE);
			holder.stateIcon.setImageResource(R.drawable.dyn_hot);
		}else if("3".equals(vo.getType())){
			holder.stateIcon.setVisibility(View.VISIBLE);
			holder.stateIcon.setImageResource(R.drawable.dyn_rec);
		}else{
			holder.stateIcon.setVisibility(View.GONE);
		}


		holder.titleText.setText(vo.getTitle());
		holder.contentText.setText(vo.getNote());
		holder.commentNumText.setText(vo.getCommentCount());
		holder.viewNumText.setText(vo.getBrowseCount());
		// A new listener is attached on every bind, capturing the final position, so a reused row
		// reports the position it now shows.
		holder.rootLayout.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				itemClickListener.clickEvent(position);

			}
		});
		

		holder.picImage.setImageUrl(vo.getPicUrl());
		int picWidth = vo.getPicWidth();
		int picHeight = vo.getPicHeight();
		int height = vo.getPicHeight();
		// Example: a 800x600 picture on a 1080-wide display gives 600*1080/800 = 810; integer
		// division drops any remainder, and a zero in any of the three values keeps the item's own
		// height.
		if("0".equals(listVo.getStyle_picStyle())){ //等比例:图片高*屏幕宽/图片宽
			if (picWidth != 0 && picHeight != 0 && displayWidth != 0) {
				height = picHeight * displayWidth / picWidth;
			}
		}else { //按传过来的高度为准
			// Any other picture style uses the style's height for every row, converted through
			// getConvertValue.
			height = FunctionPublic.getConvertValue(listVo.getStyle_picHeight());
		}

		// Width fills the parent, and the computed height is applied before the URL is set again
		// below.
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, height);

		holder.picImage.setScaleType(ImageView.ScaleType.FIT_XY);
		holder.picImage.setLayoutParams(layoutParams);
		holder.picImage.setImageUrl(vo.getPicUrl());

		// The comment counter is shown only when the item's openComment is "1".
		if("1".equals(vo.getOpenComment())){
			holder.commentLayout.setVisibility(View.VISIBLE);
		}else{
			holder.commentLayout.setVisibility(View.GONE);
		}


		return viewItem;
	}

}
