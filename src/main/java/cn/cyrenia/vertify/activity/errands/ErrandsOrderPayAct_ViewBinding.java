/*
 * Binds the pay screen's views onto fields of an ErrandsOrderPayAct and later clears them. The
 * constructor looks up each view by resource id inside the given root view and stores it on the
 * target. unbind() sets the same fields back to null and drops the target, so it works only once
 * after construction.
 */
package cn.cyrenia.vertify.activity.errands;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PayTypeWidget;

public class ErrandsOrderPayAct_ViewBinding<T extends ErrandsOrderPayAct> implements Unbinder {
  /**
   * Holds the bound target until unbind(); null afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * Runs on the UI thread. Each lookup fails with an exception if the id is absent from source or
   * the view is not of the expected class, and the message names the quoted field.
   */
  @UiThread
  public ErrandsOrderPayAct_ViewBinding(T target, View source) {
    this.target = target;

    target.t_topmenu_rel = Utils.findRequiredViewAsType(source, R.id.t_topmenu_rel, "field 't_topmenu_rel'", RelativeLayout.class);
    target.t_topmenu_tv_title = Utils.findRequiredViewAsType(source, R.id.t_topmenu_tv_title, "field 't_topmenu_tv_title'", TextView.class);
    // btn_back is taken from the shared top menu's left-button id, not from an id of its own.
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.t_topmenu_btn_left, "field 'btn_back'", Button.class);
    target.iv_background = Utils.findRequiredViewAsType(source, R.id.errands_order_pay_iv_background, "field 'iv_background'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.errands_order_pay_tv_time, "field 'tv_time'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.errands_order_pay_tv_number, "field 'tv_number'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.errands_order_pay_tv_price, "field 'tv_price'", TextView.class);
    target.pay_paytype = Utils.findRequiredViewAsType(source, R.id.pay_paytype, "field 'pay_paytype'", PayTypeWidget.class);
    target.btn_sure = Utils.findRequiredViewAsType(source, R.id.errands_order_pay_btn_sure, "field 'btn_sure'", Button.class);
    target.load = Utils.findRequiredViewAsType(source, R.id.wid_loaddata, "field 'load'", LoadDataProgress.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() call ends here, because the first call nulls this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.t_topmenu_rel = null;
    target.t_topmenu_tv_title = null;
    target.btn_back = null;
    target.iv_background = null;
    target.tv_time = null;
    target.tv_number = null;
    target.tv_price = null;
    target.pay_paytype = null;
    target.btn_sure = null;
    target.load = null;

    // Cleared last, so the check above rejects repeat calls.
    this.target = null;
  }
}
