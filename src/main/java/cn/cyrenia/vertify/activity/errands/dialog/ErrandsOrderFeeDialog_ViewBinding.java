/*
 * Binds the four view fields of ErrandsOrderFeeDialog for ButterKnife. The constructor looks each
 * one up by id and type in the dialog's view, and unbind sets them back to null and clears the
 * target.
 */
package cn.cyrenia.vertify.activity.errands.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;

public class ErrandsOrderFeeDialog_ViewBinding<T extends ErrandsOrderFeeDialog> implements Unbinder {
  protected T target;

  @UiThread
  public ErrandsOrderFeeDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_close = Utils.findRequiredViewAsType(source, R.id.errands_order_fee_iv_close, "field 'iv_close'", ImageView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.errands_order_fee_list_view, "field 'listView'", ListView.class);
    target.tv_rule = Utils.findRequiredViewAsType(source, R.id.errands_order_fee_tv_rule, "field 'tv_rule'", TextView.class);
    // btn_sure is looked up as a Button to match the field type in the dialog; any other view type
    // under this id makes the lookup throw.
    target.btn_sure = Utils.findRequiredViewAsType(source, R.id.errands_order_fee_btn_sure, "field 'btn_sure'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_close = null;
    target.listView = null;
    target.tv_rule = null;
    target.btn_sure = null;

    this.target = null;
  }
}
