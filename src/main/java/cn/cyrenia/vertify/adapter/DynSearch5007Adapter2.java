/*
 * Fills search result rows whose look is fixed for the whole adapter by the viewType passed to the
 * constructor, not decided per item. With viewType 1, a row shows a left image, title, price,
 * optional struck-through original price, sold count and a cart button. With viewType 2, a row
 * shows a right image, title, content and note, and the cart button is hidden. Cart clicks forward
 * the row position to the AddCarListener set through setAddCarListener. A single GradientDrawable
 * from the constructor is shared as the background of every cart image.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * 左右 动态模块Adapter
 * 
 */
public class DynSearch5007Adapter2 extends TempBaseAdapter {
	private ArrayList<Dyn5007ReturnVo> items;
	private LayoutInflater inflater;
	/**
	 * Applies to every row for the adapter's lifetime: 1 gives product rows with a cart button, 2
	 * gives content rows, and any other value binds no text or images.
	 */
	private int viewType;
	private AddCarListener addCarListener;
	private GradientDrawable background;

	public DynSearch5007Adapter2(Context mContext, ArrayList<Dyn5007ReturnVo> list, int mViewType) {
		this.inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.items = list;
		this.viewType = mViewType;
		// The same converted PERSIONCENTER_TOP_COLOR fills both colour arguments of the cart
		// button shape.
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
		ActItem2Holder holder;
		// The row is inflated, its child views looked up and the cart icon styled only for a new
		// row. A recycled row gets its holder from the tag.
		if (view == null) {
			view = inflater.inflate(R.layout.dyn_search5007_actitem2, null);
			holder = new ActItem2Holder();

			holder.line = (LinearLayout) view.findViewById(R.id.dyn_search5007_actitem2_ll_line);
			holder.leftImage = (RemoteImageView) view.findViewById(R.id.dyn_search5007_actitem2_img_left);
			holder.rightImage = (RemoteImageView) view.findViewById(R.id.dyn_search5007_actitem2_img_right);
			holder.text1 = (TextView) view.findViewById(R.id.dyn_search5007_actitem2_tv_1);
			holder.text2 = (TextView) view.findViewById(R.id.dyn_search5007_actitem2_tv_2);
			holder.text3 = (TextView) view.findViewById(R.id.dyn_search5007_actitem2_tv_3);
			holder.text2OrigPrice = (TextView) view.findViewById(R.id.dyn_search5007_actitem2_tv_2_orgprice);
			// The strike-through is set once per inflated row and applies every time the row is
			// reused.
			holder.text2OrigPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

			holder.shopCarLayout = (RelativeLayout) view.findViewById(R.id.rel_shopCar);
			holder.shopCarImage = (RemoteImageView) view.findViewById(R.id.img_shopCar);
			holder.shopCarImage.setImageUrlRoundWithSource(R.drawable.icon_shop, 12);
			holder.shopCarImage.setBackground(background);
			view.setTag(holder);
		} else {
			holder = (ActItem2Holder) view.getTag();
		}

		Dyn5007ReturnVo data = items.get(position);

		if (data != null) {
			// The original price is reset to hidden first, because case 1 has no else branch: a
			// recycled row whose new item lacks a valid price stays hidden.
			holder.text2OrigPrice.setVisibility(View.GONE);

			switch (viewType) {
				case 1:
					holder.line.setVisibility(View.VISIBLE);
					holder.leftImage.setVisibility(View.VISIBLE);
					holder.rightImage.setVisibility(View.GONE);

					holder.leftImage.setImageUrl(data.getPicPath());
					holder.text1.setText(data.getTitle());
					holder.text2.setText(YYGYContants.moneyFlag + data.getPrice() + "    ");
					// The original price is shown only when it is non-empty by StringUtil and not
					// "0". For example, "0" leaves it hidden.
					if (StringUtil.isNotNull(data.getOriPrice()) && !"0".equals(data.getOriPrice())) {
						holder.text2OrigPrice.setVisibility(View.VISIBLE);
						holder.text2OrigPrice.setText(data.getOriPrice());
					}
					holder.text3.setText("购买：" + data.getSoldCount());
					break;
				case 2:
					holder.line.setVisibility(View.VISIBLE);
					holder.rightImage.setVisibility(View.VISIBLE);
					holder.leftImage.setVisibility(View.GONE);

					holder.rightImage.setImageUrl(data.getPicUrl());
					holder.text2OrigPrice.setVisibility(View.GONE);
					holder.text1.setText(data.getTitle());
					holder.text2.setText(data.getContent());
					holder.text3.setText(data.getNote());

					break;
			}

			// The cart button is tied to viewType rather than to the item, so either every row
			// shows it or none does. INVISIBLE keeps its space for other types.
			if (viewType == 1) {
				holder.shopCarLayout.setVisibility(View.VISIBLE);
				holder.shopCarLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The listener is read at click time; without one, a click does nothing.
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

	static class ActItem2Holder {
		LinearLayout line;
		RemoteImageView leftImage;
		RemoteImageView rightImage;
		TextView text1;
		TextView text2;
		TextView text3;
		TextView text2OrigPrice;
		RelativeLayout shopCarLayout;
		RemoteImageView shopCarImage;
	}
}
