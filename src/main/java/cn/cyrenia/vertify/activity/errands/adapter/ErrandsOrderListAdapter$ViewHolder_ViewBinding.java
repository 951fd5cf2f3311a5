/*
 * Connects one order-row holder to the views of an inflated row and later releases them. The
 * constructor stores the holder, then finds each view in source by its id and writes it into the
 * holder's matching field. unbind clears those same fields and drops the holder. The binding must
 * be made on the UI thread after the row layout is inflated, and unbind may run only once per
 * binding.
 */
package cn.cyrenia.vertify.activity.errands.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;

public class ErrandsOrderListAdapter$ViewHolder_ViewBinding<T extends ErrandsOrderListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    /**
     * Each lookup fails with the quoted field description if source has no view with that id, so a
     * layout missing any of these ids stops binding at the first absent one.
     */
    @UiThread
    public ErrandsOrderListAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // The two markers are fetched as plain View because the adapter only clips their corners
        // and needs no type-specific behavior.
        target.v_pick = Utils.findRequiredView(source, R.id.errands_order_item_v_pick, "field 'v_pick'");
        target.v_receive = Utils.findRequiredView(source, R.id.errands_order_item_v_receive, "field 'v_receive'");
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.errands_order_item_tv_title, "field 'tv_title'", TextView.class);
        target.tv_refundStatus = Utils.findRequiredViewAsType(source, R.id.errands_order_item_tv_refund_status, "field 'tv_refundStatus'", TextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.errands_order_item_tv_status, "field 'tv_status'", TextView.class);
        target.tv_pickAddress = Utils.findRequiredViewAsType(source, R.id.errands_order_item_tv_pick_address, "field 'tv_pickAddress'", TextView.class);
        target.tv_pickContact = Utils.findRequiredViewAsType(source, R.id.errands_order_item_tv_pick_contact, "field 'tv_pickContact'", TextView.class);
        target.tv_receiveAddress = Utils.findRequiredViewAsType(source, R.id.errands_order_item_tv_receive_address, "field 'tv_receiveAddress'", TextView.class);
        target.tv_receiveContact = Utils.findRequiredViewAsType(source, R.id.errands_order_item_tv_receive_contact, "field 'tv_receiveContact'", TextView.class);
        target.tv_createTime = Utils.findRequiredViewAsType(source, R.id.errands_order_item_tv_create_time, "field 'tv_createTime'", TextView.class);
        target.btn_more = Utils.findRequiredViewAsType(source, R.id.errands_order_item_btn_more, "field 'btn_more'", Button.class);
        target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.errands_order_item_btn_cancel, "field 'btn_cancel'", Button.class);
        target.btn_pay = Utils.findRequiredViewAsType(source, R.id.errands_order_item_btn_pay, "field 'btn_pay'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.v_pick = null;
        target.v_receive = null;
        target.tv_title = null;
        target.tv_refundStatus = null;
        target.tv_status = null;
        target.tv_pickAddress = null;
        target.tv_pickContact = null;
        target.tv_receiveAddress = null;
        target.tv_receiveContact = null;
        target.tv_createTime = null;
        target.btn_more = null;
        target.btn_cancel = null;
        target.btn_pay = null;

        // Dropping the holder reference is what makes the guard above trip on any later call.
        this.target = null;
    }
}
