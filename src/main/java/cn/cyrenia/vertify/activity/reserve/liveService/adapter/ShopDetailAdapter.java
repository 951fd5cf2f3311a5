/*
 * Binds ShopDetaiInfoVo entries to rows of the item_liveservice_detail_home layout. It loads each
 * shop's picture from a URL into a RemoteImageView and sets the shop name. A row is inflated only
 * when no recycled view is offered, and its child views are looked up once and cached in a
 * ViewHolder stored as the view tag. The holder also caches score, rating, price, delivery, sales,
 * distance, home icon and divider views, which getView does not set.
 */
package cn.cyrenia.vertify.activity.reserve.liveService.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.reserve.hotel.PicListVo;
import cn.cyrenia.mcd.vo.reserve.liveService.ShopDetaiInfoVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

/**
 * 功能:服务商品详情(基本信息)
 */

public class ShopDetailAdapter extends BaseAdapter {
    ArrayList<ShopDetaiInfoVo> shopList = new ArrayList<ShopDetaiInfoVo>();
    ArrayList<PicListVo> picList = new ArrayList<PicListVo>();
    ArrayList<PicListVo> relatedPicList = new ArrayList<PicListVo>();
    private LayoutInflater inflater;

    private Context context;

    /**
     * The list reference is stored as given. getItem and getView index straight into it, so a
     * requested position must lie within its size.
     */
    public ShopDetailAdapter(Context context,
                             ArrayList<ShopDetaiInfoVo> shopList) {
        this.inflater = LayoutInflater.from(context);
        this.shopList = shopList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(int arg0) {
        return shopList.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        ViewHolder vh = null;
        // A fresh row is inflated without a parent and every child is looked up here once;
        // recycled rows reuse those lookups through the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_liveservice_detail_home, null);
            vh = new ViewHolder();
            vh.logoImage = (RemoteImageView) convertView.findViewById(R.id.item_liveservice_detail_home_img_iv);
            vh.goHome = (ImageView) convertView.findViewById(R.id.item_liveservice_detail_home_gohome);
            vh.base_ShopName = (TextView) convertView.findViewById(R.id.item_liveservice_detail_home_shopname);
            vh.base_Score = (TextView) convertView.findViewById(R.id.item_liveservice_detail_home_score);
            vh.base_Good = (TextView) convertView.findViewById(R.id.item_liveservice_detail_home_good);
            vh.base_Price = (TextView) convertView.findViewById(R.id.item_liveservice_detail_home_price);
            vh.base_Expect = (TextView) convertView.findViewById(R.id.item_liveservice_tv_expect);
            vh.base_Much = (TextView) convertView.findViewById(R.id.item_liveservice_detail_home_sold);
            vh.base_Distance = (TextView) convertView.findViewById(R.id.item_liveservice_detail_home_distance);
            vh.item_line = convertView.findViewById(R.id.item_liveservice_detail_home_line);

            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        // The picture is fetched by RemoteImageView from the entry's URL, and the name comes from
        // the same entry at this position.
        vh.logoImage.setImageUrl(shopList.get(position).getPicUrl());
        vh.base_ShopName.setText(shopList.get(position).getName());

        return convertView;
    }

    public class ViewHolder {
        //图片
        public RemoteImageView logoImage;
        public TextView base_ShopName;//店铺名称
        public TextView base_Score;//评价
        public TextView base_Good;//好评率
        public TextView base_Price;//人均价
        public TextView base_Expect;//预计送达
        public TextView base_Much;
        public TextView base_Distance;
        public ImageView goHome;
        public View item_line;

    }
}
