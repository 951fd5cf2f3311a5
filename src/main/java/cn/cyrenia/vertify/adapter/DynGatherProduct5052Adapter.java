/*
 * Binds a list of products to rows inflated from dyn_gather_product_item5052, styled by one
 * DynProductVo shared by all rows. Inflating a row applies the row background and its alpha on
 * rowRoot, the title text style, a divider with its own background and height, the strike-through
 * on the original price, and a fixed height on llRoot. These stay with the view when it is
 * recycled. Every call then binds the item's image, prices, sales and comment counts, title with
 * an optional leading icon, and activity label. Child views are cached in a holder stored as the
 * view tag.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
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

public class DynGatherProduct5052Adapter extends TempBaseAdapter {
    /**
     * Needed by TBaseParam.getSpanStrStartPic when a title gets a leading icon.
     */
    private Context context;
    private LayoutInflater inflater;
    /**
     * Style settings for every row: background, alpha, title text, divider look and height. Read
     * only at inflation, apart from the title color reread for tagged items.
     */
    private DynProductVo product;
    private ArrayList<DynProductReturnVo> products;

    public DynGatherProduct5052Adapter(Context context, DynProductVo product,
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
        GatherProduct5052ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.dyn_gather_product_item5052,
                    null);
            holder = new GatherProduct5052ViewHolder();
            holder.rowRoot = (RelativeLayout) convertView
                    .findViewById(R.id.dyn_gather_item5013_rel_root);
            // Separate from rowRoot: the height is applied to this view, while the background and
            // alpha go on rowRoot.
            holder.llRoot = (LinearLayout) convertView.findViewById(R.id.dyn_gather_item5013_ll_root);
            holder.divider = (TextView) convertView
                    .findViewById(R.id.dyn_gather_item5013_tv_divider);
            holder.image = (RemoteImageView) convertView
                    .findViewById(R.id.dyn_gather_item5013_img);
            holder.title = (TextView) convertView
                    .findViewById(R.id.dyn_gather_item5013_tv_title);
            holder.sellNum = (TextView) convertView
                    .findViewById(R.id.dyn_gather_item5013_tv_sellnum);
            holder.price = (TextView) convertView
                    .findViewById(R.id.dyn_gather_item5013_tv_price);
            holder.oriPrice = (TextView) convertView
                    .findViewById(R.id.dyn_gather_item5013_tv_price2);
            holder.commentNum = (TextView) convertView
                    .findViewById(R.id.dyn_gather_item5013_tv_commentNum);
            holder.actType = (TextView) convertView.findViewById(R.id.dyn_gather_item5013_act_type);

            // Applied once per inflated row; recycled rows keep it on their paint.
            holder.oriPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);// 中划线

            //行背景
            FunctionPublic.setBackgroundWithSel(holder.rowRoot, product.getStyle_rowBgType(), product
                    .getStyle_rowBgPic(), product.getStyle_rowBgColor());
            // The alpha percentage is scaled to 0 to 255 with integer division, so "100" gives 255
            // and "50" gives 12750/100 = 127. Skipped when the style leaves no background
            // drawable.
            if(holder.rowRoot.getBackground() != null){
                holder.rowRoot.getBackground().setAlpha(FunctionPublic.str2int(product.getStyle_rowBgAlpha())*255/100);
            }
            //文字1
            FunctionPublic.setTextStyle(holder.title, product.getStyle_text1Size(), product.getStyle_text1Color(), product.getStyle_text1Bold());

            //行分隔线
            FunctionPublic.setBackground(holder.divider, product.getStyle_rowLineBgType(), product.getStyle_rowLineBgPic(), product.getStyle_rowLineColor());
            // Divider height is the style's row-line height passed through
            // FunctionPublic.getConvertValue, at full width; it is fixed at inflation like the
            // rest of the styling.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,FunctionPublic.getConvertValue(product.getStyle_rowLineHeight()));
            holder.divider.setLayoutParams(lp);

            //宽高
            AbsListView.LayoutParams lpRowRoot = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, FunctionPublic.getConvertValue(120));
            // Every row gets full width and a height of FunctionPublic.getConvertValue(120).
            holder.llRoot.setLayoutParams(lpRowRoot);

            convertView.setTag(holder);
        } else {
            holder = (GatherProduct5052ViewHolder) convertView.getTag();
        }
        // A null entry skips binding, so the row keeps whatever it showed when inflated or last
        // bound.
        DynProductReturnVo temp = products.get(position);
        if (temp != null) {
            holder.image.setDefaultImage(R.drawable.def_images_100);
            holder.image.setImageUrl(temp.getPicPath());
            holder.price.setText(YYGYContants.moneyFlag + temp.getPrice());
            // Chosen on each bind so a recycled row never keeps the previous item's visibility;
            // the text is set either way.
            if (StringUtil.isZero(temp.getOriPrice())) {
                holder.oriPrice.setVisibility(View.GONE);
            } else {
                holder.oriPrice.setVisibility(View.VISIBLE);
            }
            holder.oriPrice.setText(YYGYContants.moneyFlag
                    + temp.getOriPrice());
            // Labels are fixed strings with the count appended, so a sold count of 5 reads "购买:5".
            holder.sellNum.setText("购买:" + temp.getSoldCount());
            holder.commentNum.setText(temp.getCommentCount() + "人评论");

            // Types "1", "2" and "3" each put their own drawable before the title through
            // TBaseParam.getSpanStrStartPic, using the style's title color converted by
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

            // Reset to visible before choosing the label, so a row hidden for an earlier item can
            // show again. Activity types 1, 2 and 3 each have a label, and any other value hides
            // it.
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
     * Child views of one row, looked up once at inflation and reused on every later bind of that
     * view.
     */
    static class GatherProduct5052ViewHolder {
        LinearLayout llRoot;
        TextView divider;
        RelativeLayout rowRoot;
        RemoteImageView image;
        TextView title;
        TextView sellNum;
        TextView price;
        TextView oriPrice;
        TextView actType;
        TextView commentNum;
    }
}
