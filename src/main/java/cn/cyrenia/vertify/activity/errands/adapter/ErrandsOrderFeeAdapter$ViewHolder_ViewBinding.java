/*
 * Binds the title, subtitle and price text views of a fee row to a ViewHolder's fields by id,
 * failing at once if any view is missing or is not a TextView. unbind nulls the three fields and
 * then the holder, so a second unbind throws.
 */
package cn.cyrenia.vertify.activity.errands.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;

public class ErrandsOrderFeeAdapter$ViewHolder_ViewBinding<T extends ErrandsOrderFeeAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ErrandsOrderFeeAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.errands_order_fee_item_tv_title, "field 'tv_title'", TextView.class);
    target.tv_subTitle = Utils.findRequiredViewAsType(source, R.id.errands_order_fee_item_tv_sub_title, "field 'tv_subTitle'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.errands_order_fee_item_tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.tv_subTitle = null;
    target.tv_price = null;

    this.target = null;
  }
}
