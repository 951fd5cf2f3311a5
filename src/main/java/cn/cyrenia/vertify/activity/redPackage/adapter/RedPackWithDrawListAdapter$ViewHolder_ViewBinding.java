/*
 * Connects a withdrawal-list row holder to the five text views of its row, and disconnects them
 * again on unbind. The constructor runs on the UI thread. Unbind may be called only once, after
 * which this binding no longer refers to the holder.
 */
package cn.cyrenia.vertify.activity.redPackage.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;

public class RedPackWithDrawListAdapter$ViewHolder_ViewBinding<T extends RedPackWithDrawListAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind call is detected
   * and rejected.
   */
  protected T target;

  @UiThread
  public RedPackWithDrawListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once, with a message naming the field, if the row layout lacks the id
    // or the view found there is not a TextView.
    target.item_tv_title = Utils.findRequiredViewAsType(source, R.id.redpack_member_withdraw_item_tv_title, "field 'item_tv_title'", TextView.class);
    target.item_tv_price = Utils.findRequiredViewAsType(source, R.id.redpack_member_withdraw_item_tv_money, "field 'item_tv_price'", TextView.class);
    target.item_tv_time = Utils.findRequiredViewAsType(source, R.id.redpack_member_withdraw_item_tv_time, "field 'item_tv_time'", TextView.class);
    target.item_tv_status = Utils.findRequiredViewAsType(source, R.id.redpack_member_withdraw_item_tv_status, "field 'item_tv_status'", TextView.class);
    target.item_tv_status_tip = Utils.findRequiredViewAsType(source, R.id.redpack_member_withdraw_item_tv_status_tip, "field 'item_tv_status_tip'", TextView.class);
  }

  /**
   * Overrides must call super. This nulls the holder's view fields so the holder no longer refers
   * to the row's views.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_tv_title = null;
    target.item_tv_price = null;
    target.item_tv_time = null;
    target.item_tv_status = null;
    target.item_tv_status_tip = null;

    this.target = null;
  }
}
