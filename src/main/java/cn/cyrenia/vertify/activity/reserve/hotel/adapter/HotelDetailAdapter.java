/*
 * Feeds an expandable list where each group row is one HotelRoomVo from roomList and each child
 * row is one HotelRoomPriceVo from that room's price list. getGroupView and getChildView reuse
 * recycled rows through holders stored in the view tag. They then fill text from coded string
 * fields (bed, window, breakfast, cancel, pay type) and toggle the plus-price, recommend and
 * sold-out views. Taps are forwarded through HotelChildListener: the room image goes to
 * onGroupHeadClick, a price row to onChildItemRootClick, and its reserve area to onChildItemClick
 * unless the room is marked sold out. The listener is read at tap time, so setChildListener must
 * run before the user can tap.
 */
package cn.cyrenia.vertify.activity.reserve.hotel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.reserve.hotel.HotelRoomPriceVo;
import cn.cyrenia.mcd.vo.reserve.hotel.HotelRoomVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

public class HotelDetailAdapter extends BaseExpandableListAdapter {

    /**
     * Backing data, kept as the same list object the caller passed in; group and child counts are
     * read from it on every call, so later changes to it show up the next time the list asks the
     * adapter.
     */
    private ArrayList<HotelRoomVo> roomList;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Null until setChildListener is called; every click handler below dereferences it without a
     * check.
     */
    private HotelChildListener childListener;

    /**
     * Callback contract for taps; the positions passed are the group index into roomList and the
     * child index into that room's price list, as captured when the row was bound.
     */
    public interface HotelChildListener {
        void onChildItemClick(int groupPosition, int chilePosition);

        void onGroupHeadClick(int groupPosition);

        void onChildItemRootClick(int groupPosition, int chilePosition);
    }

    public void setChildListener(HotelChildListener childListener) {
        this.childListener = childListener;
    }

    public HotelDetailAdapter(Context context, ArrayList<HotelRoomVo> roomList) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.roomList = roomList;
    }

    @Override
    public int getGroupCount() {
        return roomList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is the size of the room's price list, so every room must carry a
        // non-null price list.
        return roomList.get(groupPosition).getRoomPriceList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return roomList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return roomList.get(groupPosition).getRoomPriceList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Ids are plain positions, so an id does not follow its item when the list changes, which is
     * what reporting false here declares.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int position, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // Views are inflated and looked up only for a fresh row; a recycled convertView already
        // carries its GroupViewHolder in its tag.
        if (convertView == null) {
            holder = new GroupViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.hotel_detail_listitem, parent, false);
            holder.image = (RemoteImageView) convertView.findViewById(R.id.hotel_detail_item_iv);
            holder.titleView = (TextView) convertView.findViewById(R.id.hotel_detail_item_tv_title);
            holder.areaView = (TextView) convertView.findViewById(R.id.hotel_detail_item_tv_area);
            holder.priceView = (TextView) convertView.findViewById(R.id.hotel_detail_item_tv_price);
            holder.retailPriceView = (TextView) convertView.findViewById(R.id.hotel_detail_item_tv_retailprice);
            holder.moreIcon = (ImageView) convertView.findViewById(R.id.hotel_detail_item_iv_more);
            holder.soldOutIcon = (ImageView) convertView.findViewById(R.id.hotel_detail_item_iv_soldout);
            holder.bedTypeView = (TextView) convertView.findViewById(R.id.hotel_detail_item_tv_bedtype);
            holder.windowTypeView = (TextView) convertView.findViewById(R.id.hotel_detail_item_tv_windowtype);
            holder.picNumView = (TextView) convertView.findViewById(R.id.hotel_detail_item_tv_picnum);
            holder.commandView = (TextView) convertView.findViewById(R.id.hotel_detail_item_tv_iscommand);
            holder.moneyFlagView = (TextView) convertView.findViewById(R.id.hotel_detail_item_tv_moneyflag);
            holder.plusLayout = (LinearLayout) convertView.findViewById(R.id.plus_ll);
            holder.plusPriceView = (TextView) convertView.findViewById(R.id.plus_price);
            holder.plusImageView = (RemoteImageView) convertView.findViewById(R.id.plus_img);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        HotelRoomVo vo = roomList.get(position);

        // Every field is rewritten on each bind because the row may have been recycled from
        // another room.
        holder.image.setImageUrl(vo.getPicUrl());
        holder.titleView.setText(vo.getName() + "");
        holder.areaView.setText(vo.getRoomArea() + "㎡");
        // Builds the retail text from the currency flag, the retail price and a suffix, e.g. flag
        // M and retail 299 give 门店价:M299起.
        holder.retailPriceView.setText("门店价:" + YYGYContants.moneyFlag + vo.getRetailPrice() + "起");
        holder.picNumView.setText(vo.getPicUrlSize() + "");
        holder.priceView.setText(vo.getDefaultPrice() + "");
        holder.moneyFlagView.setText(YYGYContants.moneyFlag + "");

        // The plus block appears only when isPlus is exactly "1"; any other value, null included,
        // hides it with GONE so it takes no space.
        if ("1".equals(vo.getIsPlus())) {
            holder.plusLayout.setVisibility(View.VISIBLE);
            holder.plusPriceView.setText(YYGYContants.moneyFlag + vo.getPlusPrice() + "起");
            holder.plusImageView.setImageUrl(vo.getPriceTagUrl());
        } else {
            holder.plusLayout.setVisibility(View.GONE);
        }
        // Bed type codes 1 to 6 map to fixed labels; any other code sets no text, so the view
        // keeps whatever it already showed.
        if ("1".equals(vo.getBedType())) {
            holder.bedTypeView.setText("大床");
        } else if ("2".equals(vo.getBedType())) {
            holder.bedTypeView.setText("双床");
        } else if ("3".equals(vo.getBedType())) {
            holder.bedTypeView.setText("三床");
        } else if ("4".equals(vo.getBedType())) {
            holder.bedTypeView.setText("四床");
        } else if ("5".equals(vo.getBedType())) {
            holder.bedTypeView.setText("单人床");
        } else if ("6".equals(vo.getBedType())) {
            holder.bedTypeView.setText("上下铺");
        }

        // Only "1" counts as having a window; every other value, null included, shows the
        // no-window label.
        if ("1".equals(vo.getWindowType())) {
            holder.windowTypeView.setText("有窗");
        } else {
            holder.windowTypeView.setText("无窗");
        }

        // The recommend tag is hidden only for "0"; null or any other value shows it.
        if ("0".equals(vo.getIsRecommend())) {
            holder.commandView.setVisibility(View.GONE);
        } else {
            holder.commandView.setVisibility(View.VISIBLE);
        }

        // A value of "0" shows the sold-out icon; getChildView treats the same value as sold out
        // when it grays the pay type and ignores reserve taps.
        if ("0".equals(vo.getIsSoldOut())) {
            holder.soldOutIcon.setVisibility(View.VISIBLE);
        } else {
            holder.soldOutIcon.setVisibility(View.GONE);
        }

        // A new listener is set on every bind so the captured position matches the room now shown
        // in a recycled row.
        holder.image.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                childListener.onGroupHeadClick(position);
            }
        });



        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        // Same holder pattern as getGroupView: inflate and look up only when there is no recycled
        // row to reuse.
        if (convertView == null) {
            holder = new ChildViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.hotel_detail_item_roomitem, parent, false);
            holder.titleView = (TextView) convertView.findViewById(R.id.hotel_detail_item_roomitem_tv_title);
            holder.breakfastView = (TextView) convertView.findViewById(R.id.hotel_detail_item_roomitem_tv_breakfasttype);
            holder.cancelView = (TextView) convertView.findViewById(R.id.hotel_detail_item_roomitem_tv_canceltype);
            holder.priceView = (TextView) convertView.findViewById(R.id.hotel_detail_item_roomitem_tv_price);
            holder.reserveLayout = (LinearLayout) convertView.findViewById(R.id.hotel_detail_item_roomitem_reserve);
            holder.payTypeView = (TextView) convertView.findViewById(R.id.hotel_detail_item_roomitem_paytype);
            holder.payTypeTopView = (TextView) convertView.findViewById(R.id.hotel_detail_item_roomitem_paytype_top);
            holder.rootLayout = (RelativeLayout) convertView.findViewById(R.id.hotel_detail_item_roomitem_ll_root);
            holder.moneyFlagView = (TextView) convertView.findViewById(R.id.hotel_detail_item_roomitem_moneyflag);

            holder.plusLayout = (LinearLayout) convertView.findViewById(R.id.plus_ll);
            holder.plusPriceView = (TextView) convertView.findViewById(R.id.plus_price);
            holder.plusImageView = (RemoteImageView) convertView.findViewById(R.id.plus_img);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // Reserve taps are dropped when the parent room's isSoldOut is "0"; the check runs at tap
        // time against roomList, not against the value seen at bind time.
        holder.reserveLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if ("0".equals(roomList.get(groupPosition).getIsSoldOut())) {
                    return;
                }
                childListener.onChildItemClick(groupPosition, childPosition);
            }
        });

        // Taps elsewhere on the row are always forwarded, whether or not the room is sold out.
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                childListener.onChildItemRootClick(groupPosition, childPosition);
            }
        });

        // The plus flag and tag image come from the room, but the plus price comes from this
        // child's price entry, so each plan can show its own plus price.
        if ("1".equals(roomList.get(groupPosition).getIsPlus())) {
            holder.plusLayout.setVisibility(View.VISIBLE);
            holder.plusPriceView.setText(YYGYContants.moneyFlag + roomList.get(groupPosition).getRoomPriceList().get(childPosition).getPlusPrice());
            holder.plusImageView.setImageUrl(roomList.get(groupPosition).getPriceTagUrl());
        } else {
            holder.plusLayout.setVisibility(View.GONE);
        }

        // Both branches set the backgrounds and the text colour, so a recycled row never keeps the
        // other state's styling.
        if ("0".equals(roomList.get(groupPosition).getIsSoldOut())) {
            holder.payTypeView.setBackgroundResource(R.drawable.shape_gray_stroke_bottom);
            holder.payTypeTopView.setBackgroundResource(R.drawable.shape_gray_top_cornor);
            holder.payTypeView.setTextColor(FunctionPublic.convertColor("#aaaaaa"));
        } else {
            holder.payTypeView.setBackgroundResource(R.drawable.shape_red_stroke_bottom_cornor);
            holder.payTypeTopView.setBackgroundResource(R.drawable.shape_red_top_cornor);
            holder.payTypeView.setTextColor(FunctionPublic.convertColor("#F85F4F"));
        }




        HotelRoomPriceVo vo = roomList.get(groupPosition).getRoomPriceList().get(childPosition);
        holder.moneyFlagView.setText(YYGYContants.moneyFlag + "");
        holder.titleView.setText(vo.getPriceName());
        holder.priceView.setText(vo.getPrice());
        // Only "1" is shown as online payment; every other value is shown as pay at the hotel.
        if ("1".equals(vo.getPayType())) {
            holder.payTypeView.setText("在线付");
        } else {
            holder.payTypeView.setText("到店付");
        }
        // Breakfast codes 0 to 4 map to labels: "1" is the two-breakfast label and "4" the single
        // one. Other codes set no text.
        if ("0".equals(vo.getBreakfastType())) {
            holder.breakfastView.setText("无早");
        } else if ("1".equals(vo.getBreakfastType())) {
            holder.breakfastView.setText("双早");
        } else if ("2".equals(vo.getBreakfastType())) {
            holder.breakfastView.setText("三早");
        } else if ("3".equals(vo.getBreakfastType())) {
            holder.breakfastView.setText("四早");
        } else if ("4".equals(vo.getBreakfastType())) {
            holder.breakfastView.setText("单早");
        }

        // Cancel codes 1 to 3 map to labels; other codes leave the view text unchanged.
        if ("1".equals(vo.getCancelType())) {
            holder.cancelView.setText("不可取消");
        } else if ("2".equals(vo.getCancelType())) {
            holder.cancelView.setText("限时取消");
        } else if ("3".equals(vo.getCancelType())) {
            holder.cancelView.setText("免费取消");
        }

        return convertView;
    }

    /**
     * Children report as not selectable, so taps on them reach callers only through the view
     * listeners set in getChildView.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Caches the group row's subviews in the row's tag so rebinding skips findViewById.
     */
    class GroupViewHolder {
        RemoteImageView image;
        TextView titleView;
        TextView areaView;
        TextView bedTypeView;
        TextView windowTypeView;
        TextView picNumView;
        TextView priceView;
        TextView retailPriceView;
        ImageView moreIcon;
        ImageView soldOutIcon;
        TextView commandView;
        TextView moneyFlagView;
        LinearLayout plusLayout;
        TextView plusPriceView;
        RemoteImageView plusImageView;
    }


    /**
     * Caches the price row's subviews, including the plus block shared by id with the group
     * layout.
     */
    class ChildViewHolder {
        TextView titleView;
        TextView priceView;
        TextView breakfastView;
        TextView cancelView;
        LinearLayout reserveLayout;
        TextView payTypeView;
        TextView payTypeTopView;
        RelativeLayout rootLayout;
        TextView moneyFlagView;
        LinearLayout plusLayout;
        TextView plusPriceView;
        RemoteImageView plusImageView;
    }



}
