/*
 * Connects the dialog's @BindView fields to views found in a source view, and clears them again on
 * unbind. ButterKnife.bind(this) in the dialog's onCreate creates this binding with the dialog
 * window's view as the source.
 */
package cn.cyrenia.vertify.activity.errands.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;

public class ErrandsOrderTipDialog_ViewBinding<T extends ErrandsOrderTipDialog> implements Unbinder {
  /**
   * Held only so that unbind() can null the fields; it becomes null after the first unbind.
   */
  protected T target;

  /**
   * Each lookup throws an exception naming the field when the id is missing from the layout or the
   * view has a different type, so the dialog layout must contain all thirteen ids with matching
   * view classes.
   */
  @UiThread
  public ErrandsOrderTipDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_close = Utils.findRequiredViewAsType(source, R.id.errands_order_tip_iv_close, "field 'iv_close'", ImageView.class);
    target.tv_item1 = Utils.findRequiredViewAsType(source, R.id.errands_order_tip_tv_item1, "field 'tv_item1'", TextView.class);
    target.tv_item2 = Utils.findRequiredViewAsType(source, R.id.errands_order_tip_tv_item2, "field 'tv_item2'", TextView.class);
    target.tv_item3 = Utils.findRequiredViewAsType(source, R.id.errands_order_tip_tv_item3, "field 'tv_item3'", TextView.class);
    target.tv_item4 = Utils.findRequiredViewAsType(source, R.id.errands_order_tip_tv_item4, "field 'tv_item4'", TextView.class);
    target.tv_item5 = Utils.findRequiredViewAsType(source, R.id.errands_order_tip_tv_item5, "field 'tv_item5'", TextView.class);
    target.tv_item6 = Utils.findRequiredViewAsType(source, R.id.errands_order_tip_tv_item6, "field 'tv_item6'", TextView.class);
    target.tv_other1 = Utils.findRequiredViewAsType(source, R.id.errands_order_tip_tv_other1, "field 'tv_other1'", TextView.class);
    target.ll_other = Utils.findRequiredViewAsType(source, R.id.errands_order_tip_ll_other, "field 'll_other'", LinearLayout.class);
    target.tv_other2 = Utils.findRequiredViewAsType(source, R.id.errands_order_tip_tv_other2, "field 'tv_other2'", TextView.class);
    target.et_tip = Utils.findRequiredViewAsType(source, R.id.errands_order_tip_et_tip, "field 'et_tip'", EditText.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.errands_order_tip_tv_tip, "field 'tv_tip'", TextView.class);
    target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.errands_order_tip_btn_confirm, "field 'btn_confirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws instead of doing nothing, because target is cleared at the end of
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the dialog's references to its views.
    target.iv_close = null;
    target.tv_item1 = null;
    target.tv_item2 = null;
    target.tv_item3 = null;
    target.tv_item4 = null;
    target.tv_item5 = null;
    target.tv_item6 = null;
    target.tv_other1 = null;
    target.ll_other = null;
    target.tv_other2 = null;
    target.et_tip = null;
    target.tv_tip = null;
    target.btn_confirm = null;

    this.target = null;
  }
}
