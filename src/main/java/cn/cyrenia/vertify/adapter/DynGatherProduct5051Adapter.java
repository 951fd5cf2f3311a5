/*
 * Binds a list of products to rows inflated from dyn_gather_product_item5051, styled by one
 * DynProductVo shared by all rows. Some settings are the same for every row: background, its
 * alpha, title text style, the strike-through on the original price and row height. They are
 * applied once, when a row is inflated, and recycled rows keep them. Per-item data is bound on
 * every call: image, prices, sales and comment counts, the title with an optional leading icon,
 * and the activity label. Child views are cached in a holder stored as the view tag.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.dyn.DynProductReturnVo;
import cn.cyrenia.mcd.vo.dyn.DynProductVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.tieba.TBaseParam;

import java.util.ArrayList;

public class DynGatherProduct5051Adapter extends TempBaseAdapter {
	/**
	 * Used for string resources and for building the title with a leading icon.
	 */
	private Context context;
	private LayoutInflater inflater;
	/**
	 * Style settings shared by every row; read at inflation and for the title color of tagged
	 * items.
	 */
	private DynProductVo product;
	private ArrayList<DynProductReturnVo> products;

	public DynGatherProduct5051Adapter(Context context, DynProductVo product,
									   ArrayList<DynProductReturnVo> products) {
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.product = product;
		this.products = products;
		this.context = context;
	}

	public int getCount() {
		return products.size();
	}

	public Object getItem(int position) {
		return products.get(position);
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		GatherProduct5051ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.dyn_gather_product_item5051,
					null);
			holder = new GatherProduct5051ViewHolder();
			holder.root = (RelativeLayout) convertView
					.findViewById(R.id.dyn_gather_item5004_rel_root);
			holder.image = (RemoteImageView) convertView
					.findViewById(R.id.dyn_gather_item5004_img);
			holder.title = (TextView) convertView
					.findViewById(R.id.dyn_gather_item5004_tv_title);
			holder.sellNum = (TextView) convertView
					.findViewById(R.id.dyn_gather_item5004_tv_sellnum);
			holder.price = (TextView) convertView
					.findViewById(R.id.dyn_gather_item5004_tv_price);
			holder.oriPrice = (TextView) convertView
					.findViewById(R.id.dyn_gather_item5004_tv_price2);
			holder.commentNum = (TextView) convertView
					.findViewById(R.id.dyn_gather_item5004_tv_commentNum);
			holder.actType = (TextView) convertView.findViewById(R.id.dyn_gather_item5004_act_type);

			// Set once at inflation; the flag stays on the paint when the row is recycled.
			holder.oriPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);// 中划线


			//设置显示样式
			//背景
			FunctionPublic.setBackgroundWithSel(holder.root, product.getStyle_rowBgType(), product
					.getStyle_rowBgPic(), product.getStyle_rowBgColor());

			// Alpha is given as a percentage and scaled to 0 to 255, so "40" gives 40*255/100 =
			// 102. Skipped when the style leaves the row with no background drawable.
			if(holder.root.getBackground() != null){
				holder.root.getBackground().setAlpha(FunctionPublic.str2int(product.getStyle_rowBgAlpha())*255/100);
			}

			//文字1
			FunctionPublic.setTextStyle(holder.title, product
					.getStyle_text1Size(), product.getStyle_text1Color(), product.getStyle_text1Bold());



			//宽高
			AbsListView.LayoutParams lpRowRoot = new AbsListView.LayoutParams(
					AbsListView.LayoutParams.MATCH_PARENT,FunctionPublic.getConvertValue(120));
			// Every row gets full width and a height of FunctionPublic.getConvertValue(120).
			holder.root.setLayoutParams(lpRowRoot);

			convertView.setTag(holder);
		} else {
			holder = (GatherProduct5051ViewHolder) convertView.getTag();
		}
		DynProductReturnVo temp = products.get(position);
		if (temp != null) {
			holder.image.setDefaultImage(R.drawable.def_images_100);
			holder.image.setImageUrl(temp.getPicPath());
			holder.price.setText(YYGYContants.moneyFlag + temp.getPrice());
			// Visibility is chosen on each bind so a recycled row does not keep the previous
			// item's choice; the text below is set in both cases.
			if (StringUtil.isZero(temp.getOriPrice())) {
				holder.oriPrice.setVisibility(View.GONE);
			} else {
				holder.oriPrice.setVisibility(View.VISIBLE);
			}
			holder.oriPrice.setText(YYGYContants.moneyFlag
					+ temp.getOriPrice());
			// getText returns a CharSequence, but string concatenation turns it into a plain
			// String, so any styling in the resource is dropped.
			holder.sellNum.setText(context.getText(R.string.buy)
					+ temp.getSoldCount());
			holder.commentNum.setText(temp.getCommentCount()
					+ context.getText(R.string.personcomment));

			// Types "1", "2" and "3" each put their own drawable before the title through
			// TBaseParam.getSpanStrStartPic, passing the style's title color from
			// FunctionPublic.convertColor. Any other type, null included, shows the plain title.
			if("1".equals(temp.getType())){//新
				int foreColor = FunctionPublic.convertColor(product.getStyle_text1Color());
				holder.title.setText(TBaseParam.getSpanStrStartPic(context, temp.getTitle(), R.drawable.p_new, foreColor, 26, 15));
			}else if("2".equals(temp.getType())){//爆
				int foreColor = FunctionPublic.convertColor(product.getStyle_text1Color());
				holder.title.setText(TBaseParam.getSpanStrStartPic(context, temp.getTitle(), R.drawable.p_hot, foreColor,26, 15));
			}else if("3".equals(temp.getType())){//荐
				int foreColor = FunctionPublic.convertColor(product.getStyle_text1Color());
				holder.title.setText(TBaseParam.getSpanStrStartPic(context, temp.getTitle(), R.drawable.p_rec, foreColor, 26, 15));
			}else{
				holder.title.setText(temp.getTitle());
			}

			// Made visible first so a row hidden for an earlier item shows again. Activity types
			// 1, 2 and 3 each get their own label, and any other value hides it.
			holder.actType.setVisibility(View.VISIBLE);
			if(temp.getActivityType()==1){
				holder.actType.setText("满减");
			}else if(temp.getActivityType()==2){
				holder.actType.setText("折扣");
			}else if(temp.getActivityType()==3){
				holder.actType.setText("优惠券");
			}else{
				holder.actType.setVisibility(View.GONE);
			}
		}
		return convertView;
	}

	/**
	 * Child views of one row, found once at inflation and reused on every later bind of that row.
	 */
	static class GatherProduct5051ViewHolder {
		RelativeLayout root;
		RemoteImageView image;
		TextView title;
		TextView sellNum;
		TextView price;
		TextView oriPrice;
		TextView commentNum;
		TextView actType;//活动类型
	}
}
