/*
 * Writes seven views of the order cancel layout into the package-private fields of
 * ErrandsOrderCancelAct when ButterKnife.bind runs in its onCreate, and clears them in unbind.
 * Each lookup throws an exception naming the field if the id is absent or the view has another
 * type, so the layout must keep every id.
 */
package cn.cyrenia.vertify.activity.errands;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.LoadDataProgress;

public class ErrandsOrderCancelAct_ViewBinding<T extends ErrandsOrderCancelAct> implements Unbinder {
  protected T target;

  @UiThread
  public ErrandsOrderCancelAct_ViewBinding(T target, View source) {
    this.target = target;

    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", Button.class);
    target.load = Utils.findRequiredViewAsType(source, R.id.wid_loaddata, "field 'load'", LoadDataProgress.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.errands_order_cancel_tv_title, "field 'tv_title'", TextView.class);
    target.tv_subTitle = Utils.findRequiredViewAsType(source, R.id.errands_order_cancel_tv_sub_title, "field 'tv_subTitle'", TextView.class);
    target.tv_rule = Utils.findRequiredViewAsType(source, R.id.errands_order_cancel_tv_rule, "field 'tv_rule'", TextView.class);
    // The confirm and dismiss controls are cast to TextView, so the views at these ids must be
    // TextView or a subclass, or the cast check throws.
    target.btn_sure = Utils.findRequiredViewAsType(source, R.id.errands_order_cancel_btn_sure, "field 'btn_sure'", TextView.class);
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.errands_order_cancel_btn_cancel, "field 'btn_cancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_back = null;
    target.load = null;
    target.tv_title = null;
    target.tv_subTitle = null;
    target.tv_rule = null;
    target.btn_sure = null;
    target.btn_cancel = null;

    this.target = null;
  }
}
