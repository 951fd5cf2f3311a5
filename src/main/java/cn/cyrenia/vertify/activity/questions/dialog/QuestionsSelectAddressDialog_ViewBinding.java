/*
 * Attaches the address dialog's seven views (the close icon, the select, reselect and confirm
 * buttons, the address block and its two text lines) to the views with matching ids under the
 * given root, and detaches them on unbind.
 */
package cn.cyrenia.vertify.activity.questions.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;

public class QuestionsSelectAddressDialog_ViewBinding<T extends QuestionsSelectAddressDialog> implements Unbinder {
  protected T target;

  @UiThread
  public QuestionsSelectAddressDialog_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws at bind time when its id is missing or the view has another type, so a
    // layout change breaks here first.
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.tv_selectBtn = Utils.findRequiredViewAsType(source, R.id.tv_selectBtn, "field 'tv_selectBtn'", TextView.class);
    target.ll_addressInfo = Utils.findRequiredViewAsType(source, R.id.ll_address_info, "field 'll_addressInfo'", LinearLayout.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_contact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tv_contact'", TextView.class);
    target.tv_reselectBtn = Utils.findRequiredViewAsType(source, R.id.tv_reselectBtn, "field 'tv_reselectBtn'", TextView.class);
    target.tv_sureBtn = Utils.findRequiredViewAsType(source, R.id.tv_sureBtn, "field 'tv_sureBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_close = null;
    target.tv_selectBtn = null;
    target.ll_addressInfo = null;
    target.tv_address = null;
    target.tv_contact = null;
    target.tv_reselectBtn = null;
    target.tv_sureBtn = null;

    // Clearing target last makes any later unbind fail the null check above.
    this.target = null;
  }
}
