/*
 * Wires the views of BuyOrderExtraInfoEditAct for ButterKnife: the constructor finds every bound
 * field's view by its layout id in the given root and assigns it, and unbind clears them again.
 * Each id and type here must match the activity's @BindView annotations. A view that is missing
 * from the layout, or has another class, makes the lookup throw instead of leaving the field null.
 * The activity triggers this through ButterKnife.bind(this) after setContentView, and the instance
 * keeps its target until unbind.
 */
package cn.cyrenia.vertify.activity.buy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.LoadDataProgress;

/**
 * T lets the same binding serve the activity or any subclass, since only fields declared in
 * BuyOrderExtraInfoEditAct are touched.
 */
public class BuyOrderExtraInfoEditAct_ViewBinding<T extends BuyOrderExtraInfoEditAct> implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as already cleared.
   */
  protected T target;

  @UiThread
  public BuyOrderExtraInfoEditAct_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name only serves to describe the failure when a view is absent or of the
    // wrong type.
    target.rel_top = Utils.findRequiredViewAsType(source, R.id.buy_rel_topmenubg, "field 'rel_top'", RelativeLayout.class);
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.buy_temporder_btn_back, "field 'btn_back'", Button.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.buy_update_tv_title, "field 'tv_title'", TextView.class);
    // The cancel and sure buttons are looked up as TextView, matching their declared field type,
    // not as Button.
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.buy_update_btn_cancel, "field 'btn_cancel'", TextView.class);
    target.btn_sure = Utils.findRequiredViewAsType(source, R.id.buy_update_btn_sure, "field 'btn_sure'", TextView.class);
    // The layout must use the LoadDataProgress class for wid_loaddata, or this lookup fails.
    target.load = Utils.findRequiredViewAsType(source, R.id.wid_loaddata, "field 'load'", LoadDataProgress.class);
    target.et_userName = Utils.findRequiredViewAsType(source, R.id.buy_extra_et_userName, "field 'et_userName'", EditText.class);
    target.et_identityNumber = Utils.findRequiredViewAsType(source, R.id.buy_extra_et_identityNumber, "field 'et_identityNumber'", EditText.class);
    target.et_invoiceLookUp = Utils.findRequiredViewAsType(source, R.id.buy_extra_et_invoiceLookUp, "field 'et_invoiceLookUp'", EditText.class);
    target.et_invoiceTaxNumber = Utils.findRequiredViewAsType(source, R.id.buy_extra_et_invoiceTaxNumber, "field 'et_invoiceTaxNumber'", EditText.class);
    target.et_companyAddress = Utils.findRequiredViewAsType(source, R.id.buy_extra_et_companyAddress, "field 'et_companyAddress'", EditText.class);
    target.et_companyPhone = Utils.findRequiredViewAsType(source, R.id.buy_extra_et_companyPhone, "field 'et_companyPhone'", EditText.class);
    target.et_bankName = Utils.findRequiredViewAsType(source, R.id.buy_extra_et_bankName, "field 'et_bankName'", EditText.class);
    target.et_bankAccount = Utils.findRequiredViewAsType(source, R.id.buy_extra_et_bankAccount, "field 'et_bankAccount'", EditText.class);
    target.et_invoiceDetail = Utils.findRequiredViewAsType(source, R.id.buy_extra_et_invoiceDetail, "field 'et_invoiceDetail'", EditText.class);
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.buy_extra_tv_userName, "field 'tv_userName'", TextView.class);
    target.tv_identityNumber = Utils.findRequiredViewAsType(source, R.id.buy_extra_tv_identityNumber, "field 'tv_identityNumber'", TextView.class);
    target.tv_invoiceLookUp = Utils.findRequiredViewAsType(source, R.id.buy_extra_tv_invoiceLookUp, "field 'tv_invoiceLookUp'", TextView.class);
    target.tv_invoiceTaxNumber = Utils.findRequiredViewAsType(source, R.id.buy_extra_tv_invoiceTaxNumber, "field 'tv_invoiceTaxNumber'", TextView.class);
    target.tv_companyAddress = Utils.findRequiredViewAsType(source, R.id.buy_extra_tv_companyAddress, "field 'tv_companyAddress'", TextView.class);
    target.tv_companyPhone = Utils.findRequiredViewAsType(source, R.id.buy_extra_tv_companyPhone, "field 'tv_companyPhone'", TextView.class);
    target.tv_bankName = Utils.findRequiredViewAsType(source, R.id.buy_extra_tv_bankName, "field 'tv_bankName'", TextView.class);
    target.tv_bankAccount = Utils.findRequiredViewAsType(source, R.id.buy_extra_tv_bankAccount, "field 'tv_bankAccount'", TextView.class);
    target.tv_invoiceDetail = Utils.findRequiredViewAsType(source, R.id.buy_extra_tv_invoiceDetail, "field 'tv_invoiceDetail'", TextView.class);
  }

  /**
   * A subclass that overrides unbind must call this one so that these fields are still cleared.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws instead of quietly succeeding, because the first call nulls target at
    // its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping the view references lets the views be collected even while the activity object is
    // still referenced.
    target.rel_top = null;
    target.btn_back = null;
    target.tv_title = null;
    target.btn_cancel = null;
    target.btn_sure = null;
    target.load = null;
    target.et_userName = null;
    target.et_identityNumber = null;
    target.et_invoiceLookUp = null;
    target.et_invoiceTaxNumber = null;
    target.et_companyAddress = null;
    target.et_companyPhone = null;
    target.et_bankName = null;
    target.et_bankAccount = null;
    target.et_invoiceDetail = null;
    target.tv_userName = null;
    target.tv_identityNumber = null;
    target.tv_invoiceLookUp = null;
    target.tv_invoiceTaxNumber = null;
    target.tv_companyAddress = null;
    target.tv_companyPhone = null;
    target.tv_bankName = null;
    target.tv_bankAccount = null;
    target.tv_invoiceDetail = null;

    this.target = null;
  }
}
