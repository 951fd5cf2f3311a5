/*
 * Turns a list of errand orders into list rows, each showing the title, the pick-up and delivery
 * addresses with contacts, the creation time, a status tag and the action buttons that status
 * allows. getView inflates a row once and keeps its bound view holder in the view's tag, so
 * recycled rows skip inflation and one-time styling. Each call then rewrites the text, resets
 * button visibility and chooses the status look from the order's status code. Taps on the row or
 * its buttons are forwarded with the row index to the single OnClickListener set through
 * setOnClickListener.
 */
package cn.cyrenia.vertify.activity.errands.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.vo.errands.ErrandsOrderItemVo;

import java.util.ArrayList;

public class ErrandsOrderListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Kept as the same list object the caller passes, so the caller's later changes to it show up
     * after notifyDataSetChanged without a new adapter.
     */
    private ArrayList<ErrandsOrderItemVo> orderItems;
    private OnClickListener clickListener;

    public ErrandsOrderListAdapter(Context context, ArrayList<ErrandsOrderItemVo> orderItems) {
        this.context = context;
        this.orderItems = orderItems;
    }

    @Override
    public int getCount() {
        return orderItems.size();
    }

    @Override
    public Object getItem(int index) {
        return orderItems.get(index);
    }

    @Override
    public long getItemId(int index) {
        return 0;
    }

    @Override
    public View getView(int index, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A non-null view is a recycled row that already carries its holder in its tag, set in the
        // branch below.
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.errands_order_item, null);
            holder = new ViewHolder();
            ButterKnife.bind(holder, view);
            view.setTag(holder);
            // Corner clipping and the pay button color are applied only when the row is created,
            // because they do not depend on the order and stay on the view when it is reused.
            ImgUtil.clipViewCornerByDp(holder.v_pick, PublicUtil.dip2px(4));
            ImgUtil.clipViewCornerByDp(holder.v_receive, PublicUtil.dip2px(4));
            ImgUtil.clipViewCornerByDp(holder.tv_status, PublicUtil.dip2px(4));
            ImgUtil.clipViewCornerByDp(holder.tv_refundStatus, PublicUtil.dip2px(4));
            ImgUtil.clipViewCornerByDp(holder.btn_pay, PublicUtil.dip2px(4));
            FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, holder.btn_pay);
        }

        ErrandsOrderItemVo vo = orderItems.get(index);
        //1.初始化基础数据
        holder.tv_title.setText(vo.getTitle());
        holder.tv_pickAddress.setText(vo.getPickAddress());
        holder.tv_pickContact.setText(vo.getPickUserName() + " " + vo.getPickUserPhone());
        holder.tv_receiveAddress.setText(vo.getReceiveAddress());
        holder.tv_receiveContact.setText(vo.getReceiveUserName() + " " + vo.getReceiveUserPhone());
        holder.tv_createTime.setText(vo.getCreateTime());

        //2.初始化按钮状态
        holder.tv_refundStatus.setVisibility(View.GONE);
        holder.btn_cancel.setVisibility(View.GONE);
        holder.btn_more.setVisibility(View.GONE);
        holder.btn_pay.setVisibility(View.GONE);

        //3.根据订单状态显示对应内容
        switch (vo.getStatus()) {
            case -1:
                holder.tv_status.setText("待付款");
                FunctionPublic.setTextColor(holder.tv_status, "FA5151");
                FunctionPublic.setBackgroundColor("33FA5151", holder.tv_status);

                holder.btn_cancel.setVisibility(View.VISIBLE);
                holder.btn_pay.setVisibility(View.VISIBLE);
                break;
            case 0:
                holder.tv_status.setText("待接单");
                FunctionPublic.setTextColor(holder.tv_status, "FA9D3B");
                FunctionPublic.setBackgroundColor("33FA9D3B", holder.tv_status);
                holder.btn_cancel.setVisibility(View.VISIBLE);

                break;
            case 1:
                holder.tv_status.setText("待取件");
                FunctionPublic.setTextColor(holder.tv_status, "FA9D3B");
                FunctionPublic.setBackgroundColor("33FA9D3B", holder.tv_status);
                holder.btn_cancel.setVisibility(View.VISIBLE);

                break;
            case 2:
                holder.tv_status.setText("取件中");
                FunctionPublic.setTextColor(holder.tv_status, "FA9D3B");
                FunctionPublic.setBackgroundColor("33FA9D3B", holder.tv_status);
                holder.btn_cancel.setVisibility(View.VISIBLE);
                break;
            case 3:
                holder.tv_status.setText("送件中");
                FunctionPublic.setTextColor(holder.tv_status, "FA9D3B");
                FunctionPublic.setBackgroundColor("33FA9D3B", holder.tv_status);
                holder.btn_cancel.setVisibility(View.VISIBLE);
                break;
            case 5:
                holder.tv_status.setText("已完成");
                FunctionPublic.setTextColor(holder.tv_status, "07C160");
                FunctionPublic.setBackgroundColor("3307C160", holder.tv_status);

                break;
            case 6:
                holder.tv_status.setText("已取消");
                FunctionPublic.setTextColor(holder.tv_status, "999999");
                FunctionPublic.setBackgroundColor("F9F9F9", holder.tv_status);


                // A refundStatus of 0 or below leaves the tag hidden by the reset above.
                if (vo.getRefundStatus() > 0) {
                    holder.tv_refundStatus.setVisibility(View.VISIBLE);
                    holder.tv_refundStatus.setText("已退款");
                }
                break;
        }

        //4.绑定操作监听事件
        view.setOnClickListener(v -> dispatchItemClick(index, v));
        holder.btn_pay.setOnClickListener(v -> dispatchPay(index, v));
        holder.btn_cancel.setOnClickListener(v -> dispatchCancel(index, v));
        holder.btn_more.setOnClickListener(v -> dispatchMore(index, v));
        return view;
    }

    /**
     * The view argument is unused; only the index reaches the listener.
     */
    private void dispatchItemClick(final int index, View view) {
        clickListener.onItemClick(index);
    }

    private void dispatchPay(final int index, View view) {
        clickListener.onPay(index);
    }

    private void dispatchCancel(final int index, View view) {
        clickListener.onCancel(index);
    }

    private void dispatchMore(final int index, View view) {
        clickListener.onMore(index);
    }

    /**
     * Must be called before the user can tap a row, because the dispatch methods call
     * clickListener with no null check.
     */
    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Each position is the index into orderItems that getView was drawing when the listener was
     * set.
     */
    public interface OnClickListener {
        void onItemClick(int position);

        void onPay(int position);

        void onCancel(int position);

        void onMore(int position);
    }

    /**
     * Fields are filled by ErrandsOrderListAdapter$ViewHolder_ViewBinding through ButterKnife.bind
     * in getView, so they stay null until that bind.
     */
    class ViewHolder {
        @BindView(R.id.errands_order_item_v_pick)
        View v_pick;
        @BindView(R.id.errands_order_item_v_receive)
        View v_receive;

        @BindView(R.id.errands_order_item_tv_title)
        TextView tv_title;
        @BindView(R.id.errands_order_item_tv_refund_status)
        TextView tv_refundStatus;
        @BindView(R.id.errands_order_item_tv_status)
        TextView tv_status;
        @BindView(R.id.errands_order_item_tv_pick_address)
        TextView tv_pickAddress;
        @BindView(R.id.errands_order_item_tv_pick_contact)
        TextView tv_pickContact;
        @BindView(R.id.errands_order_item_tv_receive_address)
        TextView tv_receiveAddress;
        @BindView(R.id.errands_order_item_tv_receive_contact)
        TextView tv_receiveContact;
        @BindView(R.id.errands_order_item_tv_create_time)
        TextView tv_createTime;

        @BindView(R.id.errands_order_item_btn_more)
        Button btn_more;
        @BindView(R.id.errands_order_item_btn_cancel)
        Button btn_cancel;
        @BindView(R.id.errands_order_item_btn_pay)
        Button btn_pay;
    }
}
