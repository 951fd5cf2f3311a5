/*
 * Builds the mixed rows of a search result list, where each Dyn5007ReturnVo picks its look through
 * showType within one shared row layout. The values are: 0 for a blank spacer, 1 for a title, 2
 * for a title with its icon, 3 for a product line with left image, price, struck-through original
 * price and sold count, and 4 for a line with right image, note and time. A cart button appears
 * when nextShowType is 1, and its click passes the row position to the AddCarListener installed
 * through setAddCarListener. One GradientDrawable, built in the constructor, serves as the
 * background of every row's cart image.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.dyn.Dyn5007ReturnVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.AddCarListener;

import java.util.ArrayList;

/**
 * 5007模块搜索自定义列表
 * 
 */
public class DynSearch5007Adapter extends TempBaseAdapter {
	private ArrayList<Dyn5007ReturnVo> items;
	private LayoutInflater inflater;
	private AddCarListener addCarListener;
	/**
	 * Built once in the constructor and assigned to each new row's cart image, rather than made
	 * again per row.
	 */
	private GradientDrawable background;

	public DynSearch5007Adapter(Context mContext, ArrayList<Dyn5007ReturnVo> list) {
		this.inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.items = list;
		// Uses the same converted PERSIONCENTER_TOP_COLOR for both colour arguments of the shape.
		background = PublicUtil.getShapeBg(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR), FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR), PublicUtil.dip2px(12), 12);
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
		return 0;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		ActItemHolder holder;
		if (view == null) {
			view = inflater.inflate(R.layout.dyn_search5007_actitem, null);
			holder = new ActItemHolder();

			holder.blank = (TextView) view.findViewById(R.id.dyn_search5007_actitem_tv_blank);
			holder.line = (LinearLayout) view.findViewById(R.id.dyn_search5007_actitem_ll_line);
			holder.leftImage = (RemoteImageView) view.findViewById(R.id.dyn_search5007_actitem_img_left);
			holder.rightImage = (RemoteImageView) view.findViewById(R.id.dyn_search5007_actitem_img_right);
			holder.text1 = (TextView) view.findViewById(R.id.dyn_search5007_actitem_tv_1);
			holder.text2 = (TextView) view.findViewById(R.id.dyn_search5007_actitem_tv_2);
			holder.text2OrigPrice = (TextView) view.findViewById(R.id.dyn_search5007_actitem_tv_2_orgprice);
			holder.text3 = (TextView) view.findViewById(R.id.dyn_search5007_actitem_tv_3);
			// Set once when the row is created: the original price is always drawn struck through,
			// on every later reuse as well.
			holder.text2OrigPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			
			holder.titleLayout = (LinearLayout) view.findViewById(R.id.dyn_search5007_actitem_ll_title);
			holder.titleImage = (ImageView) view.findViewById(R.id.dyn_search5007_actitem_img_title);
			holder.titleText = (TextView) view.findViewById(R.id.dyn_search5007_actitem_tv_title);

			holder.shopCarLayout = (RelativeLayout) view.findViewById(R.id.rel_shopCar);
			holder.shopCarImage = (RemoteImageView) view.findViewById(R.id.img_shopCar);
			// The cart icon and its background are the same for every row, so they are set only
			// when the row is inflated.
			holder.shopCarImage.setImageUrlRoundWithSource(R.drawable.icon_shop, 12);
			holder.shopCarImage.setBackground(background);

			view.setTag(holder);
		} else {
			holder = (ActItemHolder) view.getTag();
		}

		Dyn5007ReturnVo data = items.get(position);
		if (data != null) {
			// Every optional part is hidden before the switch, so a recycled row shows nothing
			// left over from its previous showType. Each case then re-shows only its own parts. A
			// showType outside 0 to 4 leaves all four of these parts hidden.
			holder.blank.setVisibility(View.GONE);
			holder.line.setVisibility(View.GONE);
			holder.titleLayout.setVisibility(View.GONE);
			holder.text2OrigPrice.setVisibility(View.GONE);


			switch (data.getShowType()) {
				case 0:
					holder.blank.setVisibility(View.VISIBLE);
					break;
				case 1:
					holder.titleLayout.setVisibility(View.VISIBLE);
					holder.titleImage.setVisibility(View.GONE);
					holder.titleText.setText(data.getTitle());
					break;
				case 2:
					holder.titleLayout.setVisibility(View.VISIBLE);
					holder.titleImage.setVisibility(View.VISIBLE);
					holder.titleText.setText(data.getTitle());
					break;
				case 3:
					holder.line.setVisibility(View.VISIBLE);
					holder.leftImage.setVisibility(View.VISIBLE);
					holder.rightImage.setVisibility(View.GONE);
					holder.leftImage.setImageUrl(data.getPicPath());
					holder.text1.setText(data.getTitle());
					holder.text2.setText(YYGYContants.moneyFlag + data.getPrice() + "    ");
					// The original price is shown only when StringUtil.isNotNull accepts it and it
					// is not "0". For example, "0" hides it, while "59" shows it struck through
					// next to the current price.
					if (StringUtil.isNotNull(data.getOriPrice()) && !"0".equals(data.getOriPrice())) {
						holder.text2OrigPrice.setVisibility(View.VISIBLE);
						holder.text2OrigPrice.setText(data.getOriPrice());
					} else {
						holder.text2OrigPrice.setVisibility(View.GONE);
					}
					holder.text3.setText("购买：" + data.getSoldCount());
					break;
				case 4:
					holder.line.setVisibility(View.VISIBLE);
					holder.rightImage.setVisibility(View.VISIBLE);
					holder.leftImage.setVisibility(View.GONE);

					holder.rightImage.setImageUrl(data.getPicUrl());
					holder.text1.setText(data.getTitle());
					holder.text2.setText(data.getNote());
					holder.text3.setText(data.getCreateTime());
					break;
			}

			// The cart button appears only for nextShowType 1. Otherwise it is INVISIBLE, which
			// keeps its space in the layout. The listener is replaced on each bind and captures
			// this row's position.
			if (data.getNextShowType() == 1) {
				holder.shopCarLayout.setVisibility(View.VISIBLE);
				holder.shopCarLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// If no listener has been set, clicks do nothing. The field is read at
						// click time, so a listener set after the rows are bound still receives
						// the clicks.
						if (addCarListener != null) {
							addCarListener.onAddCarBtnClick(position);
						}
					}
				});
			} else {
				holder.shopCarLayout.setVisibility(View.INVISIBLE);
			}
		}
		return view;
	}

	public void setAddCarListener(AddCarListener addCarListener) {
		this.addCarListener = addCarListener;
	}

	static class ActItemHolder {
		TextView blank;
		LinearLayout line;
		RemoteImageView leftImage;
		RemoteImageView rightImage;
		TextView text1;
		TextView text2;
		TextView text2OrigPrice;
		TextView text3;
		LinearLayout titleLayout;
		ImageView titleImage;
		TextView titleText;
		RelativeLayout shopCarLayout;
		RemoteImageView shopCarImage;
	}
}
