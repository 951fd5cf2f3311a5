/*
 * Adapter for the information list. Each posted item is drawn with its picture, the member's round
 * avatar, title, price, member name, location, remark and a status cover. A flag given at
 * construction decides whether each row shows a more button. A listener set later through
 * setMoreBtnClickListener receives the position and item when that button is tapped. Rows are
 * recycled through a holder kept in the view tag, so each visible field is set again on every
 * call.
 */
package cn.cyrenia.vertify.activity.infoRelease.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.inforelease.InfoListBaseVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

/**
 * 信息发布列表adapter
 */
public class InfoListAdapter extends BaseAdapter{
    private LayoutInflater inflater;
    private Context context;
    private ArrayList<InfoListBaseVo> items;
    private String showMoreFlag;//为1时显示更多按钮，否则不显示
    /**
     * May stay null; the click handler checks it at tap time, so it can be set after rows have
     * been drawn.
     */
    private MoreBtnClickListener moreBtnListener;

    public InfoListAdapter(Context context, ArrayList<InfoListBaseVo> items,String showMoreFlag){
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context=context;
        this.items=items;
        this.showMoreFlag=showMoreFlag;
    }

    @Override
    public int getCount() {
        return items==null?0:items.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        final  InfoListHolder holder;
        if (convertView != null) {
            holder=(InfoListHolder)convertView.getTag();
        }else{
            convertView=inflater.inflate(R.layout.infolist_item,null);
            holder=new InfoListHolder();
            holder.headView=(RemoteImageView)convertView.findViewById(R.id.info_list_head);// 头像
            holder.smallHeadView=(RemoteImageView)convertView.findViewById(R.id.info_list_head_small);//小头像
            holder.titleView=(TextView)convertView.findViewById(R.id.info_list_tv_title);// 发布信息标题
            holder.userNameView=(TextView)convertView.findViewById(R.id.info_list_user_name);
            holder.priceView=(TextView)convertView.findViewById(R.id.info_list_tv_price);// 价格
            holder.locationView=(TextView)convertView.findViewById(R.id.info_list_tv_location);// 位置
            holder.moreView=(TextView)convertView.findViewById(R.id.info_list_tv_more);//更多按钮
            holder.coverLayout=(LinearLayout)convertView.findViewById(R.id.info_list_cover);
            holder.remarkView=(TextView)convertView.findViewById(R.id.info_list_tv_remark);
            convertView.setTag(holder);
        }
        final InfoListBaseVo vo=items.get(position);
        // When the item at this position is null no field is set, and the row keeps whatever the
        // inflated or recycled view already showed.
        if(vo != null) {
            holder.headView.setImageUrl(vo.getPicUrl());
            holder.smallHeadView.setImageUrlRound(vo.getMemberPicUrl(),24);
            // Concatenating with an empty string turns the value into text before it is set.
            holder.titleView.setText(""+vo.getTitle());
            // Without a price the text is cleared rather than left alone, so a recycled row does
            // not show the previous item's price; a price of 30 shows as the money flag followed
            // by 30.
            if(StringUtil.isNotNull(vo.getPrice())) {
                holder.priceView.setText(YYGYContants.moneyFlag+vo.getPrice());
            }else {
                holder.priceView.setText("");
            }
            holder.userNameView.setText(""+vo.getMemberName());
            holder.locationView.setText(""+vo.getLocation());

            //状态为2时显示遮罩层
            if ("2".equals(vo.getStatus())){
                holder.coverLayout.setVisibility(View.VISIBLE);
            }else{
                // Any status other than "2" hides the cover, which also removes a cover left over
                // on a recycled row.
                holder.coverLayout.setVisibility(View.GONE);
            }

            // The remark comes from listShowDetail and is cleared when that is empty.
            if (StringUtil.isNotNull(vo.getListShowDetail())) {
                holder.remarkView.setText(""+vo.getListShowDetail());
            }else {
                holder.remarkView.setText("");
            }


            // Only the exact string "1" shows the more button; null or any other value hides it.
            if ("1".equals(showMoreFlag)){
                holder.moreView.setVisibility(View.VISIBLE);
            }else {
                holder.moreView.setVisibility(View.GONE);
            }

            // The listener is attached again on each call, so it captures this row's position and
            // item rather than those of the row the view was recycled from.
            holder.moreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (moreBtnListener != null) {
                        moreBtnListener.onClick(position, vo);
                    }
                }
            });
        }

        return convertView;
    }
    static class InfoListHolder{
        RemoteImageView headView;
        RemoteImageView smallHeadView;
        TextView titleView;
        TextView userNameView;
        TextView priceView;
        TextView locationView;
        LinearLayout coverLayout;
        TextView remarkView;
        TextView moreView;

    }

    public void setMoreBtnClickListener(MoreBtnClickListener moreBtnListener) {
        this.moreBtnListener =moreBtnListener;
    }

    /**
     * Callback for the more button, given the row position and the item drawn in that row.
     */
    public interface MoreBtnClickListener {
        void onClick(int position, InfoListBaseVo vo);
    }
}
