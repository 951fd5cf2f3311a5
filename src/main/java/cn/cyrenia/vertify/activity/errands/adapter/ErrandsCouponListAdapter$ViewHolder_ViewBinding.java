/*
 * Connects the nine views of a coupon list row to the fields of a ViewHolder, and clears them
 * again on unbind. The constructor looks each view up by id under the row's root view, checking
 * its expected type. unbind nulls all nine fields and then drops the holder, so a second unbind
 * finds nothing and throws IllegalStateException.
 */
package cn.cyrenia.vertify.activity.errands.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;

public class ErrandsCouponListAdapter$ViewHolder_ViewBinding<T extends ErrandsCouponListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ErrandsCouponListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required, so a row layout missing an id, or with a view of another class
    // under that id, fails at construction, and the error quotes the field string given here.
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.errands_coupon_item_iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.errands_coupon_item_tv_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.errands_coupon_item_tv_price, "field 'tv_price'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.errands_coupon_item_tv_time, "field 'tv_time'", TextView.class);
    target.tv_conditions = Utils.findRequiredViewAsType(source, R.id.errands_coupon_item_tv_conditions, "field 'tv_conditions'", TextView.class);
    target.rl_check = Utils.findRequiredViewAsType(source, R.id.errands_coupon_item_rl_check, "field 'rl_check'", RelativeLayout.class);
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.errands_coupon_item_iv_check, "field 'iv_check'", ImageView.class);
    target.tv_use = Utils.findRequiredViewAsType(source, R.id.errands_coupon_item_tv_use, "field 'tv_use'", TextView.class);
    target.iv_overlay = Utils.findRequiredViewAsType(source, R.id.errands_coupon_item_iv_overlay, "field 'iv_overlay'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target marks bindings that were already released, and throwing here keeps a double
    // unbind from passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_icon = null;
    target.tv_title = null;
    target.tv_price = null;
    target.tv_time = null;
    target.tv_conditions = null;
    target.rl_check = null;
    target.iv_check = null;
    target.tv_use = null;
    target.iv_overlay = null;

    this.target = null;
  }
}
