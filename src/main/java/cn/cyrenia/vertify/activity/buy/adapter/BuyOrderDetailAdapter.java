/*
 * Binds order line items to list rows, using a holder stored in each row's tag. Each row shows an
 * image, a title with an optional self-run icon, the price after a currency flag, the quantity,
 * and an optional spec. It also shows a plus-price tag, a group-buy status and the group size.
 * String flag fields choose which of these are visible: only exact string matches show the plus
 * tag and the status text. Every optional view is explicitly shown or hidden on each bind, so
 * recycled rows do not carry over old state.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.BuyOrderVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

/**
 * 订单详情中商品列表的适配器
 */
public class BuyOrderDetailAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<BuyOrderVo> orders;

    public BuyOrderDetailAdapter(Context context, ArrayList<BuyOrderVo> orders) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.orders = orders;
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so row ids do not identify items.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderDetailItemHolder holder;
        // The child views are looked up only on first inflation. Recycled views reuse the holder
        // found in their tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.buy_orderdetail_item, null);
            holder = new OrderDetailItemHolder();
            holder.image = (RemoteImageView) convertView.findViewById(R.id.buy_orderdetail_item_img);
            holder.name = (TextView) convertView.findViewById(R.id.buy_orderdetail_item_tv_name);
            holder.price = (TextView) convertView.findViewById(R.id.buy_orderdetail_item_tv_price);
            holder.number = (TextView) convertView.findViewById(R.id.buy_orderdetail_item_tv_number);
            holder.standard = (TextView) convertView.findViewById(R.id.buy_orderdetail_item_tv_standard);
            holder.status = (TextView) convertView.findViewById(R.id.buy_orderdetail_tv_status);
            holder.groupNum = (TextView) convertView.findViewById(R.id.order_detail_groupnum);
            holder.plusImage = (RemoteImageView) convertView.findViewById(R.id.plus_img);
            convertView.setTag(holder);
        } else {
            holder = (OrderDetailItemHolder) convertView.getTag();
        }

        BuyOrderVo vo = orders.get(position);
        if (vo != null) {
            holder.image.setImageUrl(vo.getPicPath());
            setTitleWithIcon(holder.name, vo.getTitle(), vo.getNeedShowSelfSupportIcon());
            // Both values are plain string concatenation. A price of 9.90 shows the currency flag
            // followed by 9.90, and a number of 2 shows as "2 X".
            holder.price.setText(YYGYContants.moneyFlag + vo.getPrice());
            holder.number.setText(vo.getNumber() + " X");
            if (StringUtil.isNotNull(vo.getStandardValue())) {
                holder.standard.setText(vo.getStandardValue());
                holder.standard.setVisibility(View.VISIBLE);
            } else {
                // The text is cleared as well as hidden, so a recycled row never keeps an earlier
                // item's spec.
                holder.standard.setText("");
                holder.standard.setVisibility(View.GONE);
            }
        }
        // A null vo hides the plus, status and group size views; the checks below read vo
        // directly.
        if (vo == null) {
            holder.plusImage.setVisibility(View.GONE);
            holder.status.setVisibility(View.GONE);
            holder.groupNum.setVisibility(View.GONE);
            return convertView;
        }
        // Only the exact string "1" shows the plus image with its tag URL. Any other value,
        // including null, hides it.
        if ("1".equals(vo.getIsPlus())) {
            holder.plusImage.setVisibility(View.VISIBLE);
            holder.plusImage.setImageUrl(vo.getPriceTagUrl());
        } else {
            holder.plusImage.setVisibility(View.GONE);
        }

        // Status "1" shows 待成团, "2" shows 拼团成功 and "3" shows 拼团失败. Any other value hides the
        // status view.
        if ("1".equals(vo.getGroupStatus())) {
            holder.status.setText("待成团");
            holder.status.setVisibility(View.VISIBLE);
        } else if ("2".equals(vo.getGroupStatus())) {
            holder.status.setText("拼团成功");
            holder.status.setVisibility(View.VISIBLE);
        } else if ("3".equals(vo.getGroupStatus())) {
            holder.status.setText("拼团失败");
            holder.status.setVisibility(View.VISIBLE);
        } else {
            holder.status.setVisibility(View.GONE);
        }
        // The group size is hidden only when the value is exactly "0". Any other value is shown
        // with a suffix, for example "3" becomes "3人团".
        if (!"0".equals(vo.getGroupNum())) {
            holder.groupNum.setText(vo.getGroupNum() + "人团");
            holder.groupNum.setVisibility(View.VISIBLE);
        } else {
            holder.groupNum.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * markIconId starts at -1 to mean no icon. Only the flag "1" selects the self-run drawable,
     * and drawable resource ids are positive, so the > 0 check separates the two cases. With an
     * icon, PublicUtil.getSpanString4Icon builds styled text from the icon id and the name.
     * Otherwise the plain name is set.
     */
    private void setTitleWithIcon(TextView target, String originName, String showIconFlag) {
        int markIconId = -1;
        if ("1".equals(showIconFlag)) { // 1:显示自营图标
            markIconId = R.drawable.icon_self;
        }
        if (markIconId > 0) {
            target.setText(PublicUtil.getSpanString4Icon(markIconId, -1, originName, 26, 15));
        } else {
            target.setText(originName);
        }
    }

    /**
     * Holds one row's child views so that rebinding a recycled row avoids repeated findViewById
     * calls.
     */
    static class OrderDetailItemHolder {
        RemoteImageView image; // 图片
        TextView name; // 名称
        TextView price; // 价格
        TextView number; // 数量
        TextView standard;
        TextView status;
        TextView groupNum;
        RemoteImageView plusImage;
    }

}
