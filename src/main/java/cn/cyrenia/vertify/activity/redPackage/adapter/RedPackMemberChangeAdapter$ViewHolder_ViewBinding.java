/*
 * Connects the title, amount and time fields of a balance-change row holder to the children of its
 * layout, and clears them on unbind. Lookups throw for a missing id or a wrong class, and the
 * quoted text names the field. unbind works once; then target is null and a repeat call throws.
 */
package cn.cyrenia.vertify.activity.redPackage.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;

public class RedPackMemberChangeAdapter$ViewHolder_ViewBinding<T extends RedPackMemberChangeAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RedPackMemberChangeAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.item_tv_name = Utils.findRequiredViewAsType(source, R.id.redpack_member_change_item_tv_title, "field 'item_tv_name'", TextView.class);
    // The item_tv_price field is bound to the view whose id ends in money.
    target.item_tv_price = Utils.findRequiredViewAsType(source, R.id.redpack_member_change_item_tv_money, "field 'item_tv_price'", TextView.class);
    target.item_tv_time = Utils.findRequiredViewAsType(source, R.id.redpack_member_change_item_tv_time, "field 'item_tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_tv_name = null;
    target.item_tv_price = null;
    target.item_tv_time = null;

    this.target = null;
  }
}
