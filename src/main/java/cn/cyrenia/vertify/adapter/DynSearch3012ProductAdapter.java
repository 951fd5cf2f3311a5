/*
 * Shows product search results as rows with an image, a title, a price, a reference price, and
 * sold and comment counts. A plus-member price row shows only when isPlus is "1". The
 * strike-through on the reference price is set once at inflation. Everything that depends on the
 * item is set again on every bind so recycled rows stay correct. The sold and comment labels come
 * from string resources through the stored context.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.dyn.Dyn3012ReturnProductVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

/**
 * 商品搜索结果Adapter
 */
public class DynSearch3012ProductAdapter extends TempBaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<Dyn3012ReturnProductVo> productList;
    /**
     * Kept for reading the localized sold and comment labels in getView.
     */
    private Context context;

    static class SearchProductHolder {
        RelativeLayout rootLayout; //块背景
        RemoteImageView image;

        TextView titleView;
        TextView priceView; //售价
        TextView oldPriceView; //原价
        TextView sellNumView;
        TextView commentNumView;

        LinearLayout plusLayout;
        TextView plusPriceView;

        RemoteImageView plusImage;
    }


    /**
     * productList must not be null; the list is stored as passed.
     */
    public DynSearch3012ProductAdapter(Context context, ArrayList<Dyn3012ReturnProductVo> productList) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.productList = productList;
        this.context = context;
    }

    /*
     * 组件Adapter类
     */
    @Override
    public int getCount() {
        // Row count; null entries are skipped in getView.
        return this.productList.size();
    }

    @Override
    public Object getItem(int position) {
        return this.productList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchProductHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.dyn_search3012_productitem, null);
            holder = new SearchProductHolder();

            holder.rootLayout = (RelativeLayout) convertView.findViewById(R.id.dyn_searchproductitem3012_rel_root);
            holder.image = (RemoteImageView) convertView.findViewById(R.id.dyn_searchproductitem3012_img);
            holder.titleView = (TextView) convertView.findViewById(R.id.dyn_searchproductitem3012_tv_title);
            holder.priceView = (TextView) convertView.findViewById(R.id.dyn_searchproductitem3012_tv_price);
            holder.oldPriceView = (TextView) convertView.findViewById(R.id.dyn_searchproductitem3012_tv_price2);
            // The strike-through is set once here because the reference price is always drawn
            // struck through.
            holder.oldPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            holder.sellNumView = (TextView) convertView.findViewById(R.id.dyn_searchproductitem3012_tv_sellnum);
            holder.commentNumView = (TextView) convertView.findViewById(R.id.dyn_searchproductitem3012_tv_commentNum);

            //plus会员逻辑
            holder.plusLayout = (LinearLayout) convertView.findViewById(R.id.plus_ll);
            holder.plusPriceView = (TextView) convertView.findViewById(R.id.plus_price);
            holder.plusImage = (RemoteImageView) convertView.findViewById(R.id.plus_img);

            convertView.setTag(holder);
        } else {
            holder = (SearchProductHolder) convertView.getTag();
        }

        Dyn3012ReturnProductVo temp = productList.get(position);
        if (temp != null) {
            // 加载图片
            holder.image.setDefaultImage(R.drawable.def_images_100);
            // The search picture is preferred; the product's main picture is used only when the
            // search picture is null or empty.
            if(StringUtil.isNotNull(temp.getSearchPic())){
                holder.image.setImageUrl(temp.getSearchPic());
            }
            else{
                holder.image.setImageUrl(temp.getPicPath());
            }

            // The plus row shows only when isPlus is "1"; otherwise it is hidden so a recycled row
            // drops it.
            if ("1".equals(temp.getIsPlus())) {//plus会员逻辑
                holder.plusLayout.setVisibility(View.VISIBLE);
                holder.plusPriceView.setText(YYGYContants.moneyFlag + temp.getPlusPrice());
                holder.plusImage.setImageUrl(temp.getPriceTagUrl());
            } else {
                holder.plusLayout.setVisibility(View.GONE);
            }


            holder.titleView.setText(temp.getTitle());
            holder.priceView.setText(YYGYContants.moneyFlag + temp.getPrice());

            // The reference price is hidden when its string form is "0" or "0.0", which covers a
            // zero value whether it was printed as an integer or a double.
            if ("0".equals(temp.getOriPrice() + "") || "0.0".equals(temp.getOriPrice() + "")) {
                holder.oldPriceView.setVisibility(View.GONE);
            } else {
                holder.oldPriceView.setVisibility(View.VISIBLE);
            }
            // The text is set even when the view is hidden, so a later bind only needs to change
            // visibility.
            holder.oldPriceView.setText(YYGYContants.moneyFlag + temp.getOriPrice());

            // The sold label comes before the count and the comment label after it, both read from
            // string resources through the stored context.
            holder.sellNumView.setText(context.getText(R.string.buy).toString() + temp.getSoldCount());
            holder.commentNumView.setText(temp.getCommentCount() + context.getText(R.string.personcomment).toString());


        }

        return convertView;
    }
}
