/*
 * Connects the seventeen view fields of the address list's header view to views inside the given
 * source, and clears them on unbind. Every lookup is required, so the constructor throws, quoting
 * the field description, if the source lacks an id or holds a view of another type. The fields
 * cover an empty-state layout, a background image and an identify section with a contact text box
 * plus clear and confirm controls. They also cover an address form with address, detail, name, man
 * and woman choices, phone and a confirm button.
 */
package cn.cyrenia.vertify.activity.errands;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;

public class ErrandsAddressListAct$HeaderView_ViewBinding<T extends ErrandsAddressListAct.HeaderView> implements Unbinder {
  protected T target;

  @UiThread
  public ErrandsAddressListAct$HeaderView_ViewBinding(T target, View source) {
    this.target = target;

    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.errands_address_list_ll_empty, "field 'll_empty'", LinearLayout.class);
    target.iv_background = Utils.findRequiredViewAsType(source, R.id.errands_address_list_header_iv_background, "field 'iv_background'", ImageView.class);
    target.rl_identify1 = Utils.findRequiredViewAsType(source, R.id.errands_address_list_rl_identify1, "field 'rl_identify1'", RelativeLayout.class);
    target.rl_identify2 = Utils.findRequiredViewAsType(source, R.id.errands_address_list_rl_identify2, "field 'rl_identify2'", RelativeLayout.class);
    target.et_identifyContact = Utils.findRequiredViewAsType(source, R.id.errands_address_list_et_identify_contact, "field 'et_identifyContact'", EditText.class);
    // Despite its btn_ prefix, this view is looked up as a TextView, so the field's declared type
    // has to accept a TextView.
    target.btn_identifyClear = Utils.findRequiredViewAsType(source, R.id.errands_address_list_btn_identify_clear, "field 'btn_identifyClear'", TextView.class);
    target.btn_identifyConfirm = Utils.findRequiredViewAsType(source, R.id.errands_address_list_btn_identify_confirm, "field 'btn_identifyConfirm'", Button.class);
    target.ll_address = Utils.findRequiredViewAsType(source, R.id.errands_address_list_header_ll_address, "field 'll_address'", LinearLayout.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.errands_address_list_header_tv_address, "field 'tv_address'", TextView.class);
    target.et_detailAddress = Utils.findRequiredViewAsType(source, R.id.errands_address_list_header_et_detail_address, "field 'et_detailAddress'", EditText.class);
    target.et_userName = Utils.findRequiredViewAsType(source, R.id.errands_address_list_header_et_username, "field 'et_userName'", EditText.class);
    // Each of the two choices is bound twice: once as its LinearLayout container and once as its
    // ImageView icon.
    target.ll_man = Utils.findRequiredViewAsType(source, R.id.errands_address_list_header_ll_man, "field 'll_man'", LinearLayout.class);
    target.iv_man = Utils.findRequiredViewAsType(source, R.id.errands_address_list_header_iv_man, "field 'iv_man'", ImageView.class);
    target.ll_woMan = Utils.findRequiredViewAsType(source, R.id.errands_address_list_header_ll_wo_man, "field 'll_woMan'", LinearLayout.class);
    target.iv_woMan = Utils.findRequiredViewAsType(source, R.id.errands_address_list_header_iv_wo_man, "field 'iv_woMan'", ImageView.class);
    target.et_userPhone = Utils.findRequiredViewAsType(source, R.id.errands_address_list_header_et_userphone, "field 'et_userPhone'", EditText.class);
    target.btn_sure = Utils.findRequiredViewAsType(source, R.id.errands_address_list_header_btn_sure, "field 'btn_sure'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, after which target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_empty = null;
    target.iv_background = null;
    target.rl_identify1 = null;
    target.rl_identify2 = null;
    target.et_identifyContact = null;
    target.btn_identifyClear = null;
    target.btn_identifyConfirm = null;
    target.ll_address = null;
    target.tv_address = null;
    target.et_detailAddress = null;
    target.et_userName = null;
    target.ll_man = null;
    target.iv_man = null;
    target.ll_woMan = null;
    target.iv_woMan = null;
    target.et_userPhone = null;
    target.btn_sure = null;

    // Cleared last so the guard above catches any later call.
    this.target = null;
  }
}
