/*
 * Binds the views of an enter-application form onto the matching fields of an EnterApplyAct or a
 * subclass, and releases them again. The constructor looks up each view in the given source view
 * by resource id, casts it to the field's type and assigns it to the target. unbind later sets
 * every one of those fields to null and drops the target reference. The two calls must come in
 * that order, and unbind may run only once per binding.
 */
package cn.cyrenia.vertify.activity.thirdFunction.enterApply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.RemoteImageView;

/**
 * T may be EnterApplyAct or any subclass, so one binding class serves them all, because the fields
 * are set through the target.
 */
public class EnterApplyAct_ViewBinding<T extends EnterApplyAct> implements Unbinder {
  /**
   * Stays non-null from construction until unbind; unbind uses null here to detect that the
   * bindings were already cleared.
   */
  protected T target;

  @UiThread
  public EnterApplyAct_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception that names the quoted field if the id is
    // missing from source or the view is of another type. A layout lacking any of these ids
    // therefore fails here, not later on first use.
    target.load = Utils.findRequiredViewAsType(source, R.id.wid_loaddata, "field 'load'", LoadDataProgress.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnBack'", Button.class);
    target.relTopbar = Utils.findRequiredViewAsType(source, R.id.rel_topMenu, "field 'relTopbar'", RelativeLayout.class);
    // Each lookup below follows the same pattern: a resource id, a field description used only in
    // the error message, and the expected view class.
    target.scroll = Utils
        .findRequiredViewAsType(source, R.id.enter_apply_scroll, "field 'scroll'", ScrollView.class);
    target.tv_titleTip =
        Utils.findRequiredViewAsType(source, R.id.enter_apply_tv_titletip, "field 'tv_titleTip'",
            TextView.class);
    target.tv_title =
        Utils.findRequiredViewAsType(source, R.id.enter_apply_tv_title, "field 'tv_title'",
            TextView.class);
    target.et_name =
        Utils.findRequiredViewAsType(source, R.id.enter_apply_et_name, "field 'et_name'",
            EditText.class);
    target.et_phone =
        Utils.findRequiredViewAsType(source, R.id.enter_apply_et_phone, "field 'et_phone'",
            EditText.class);
    target.et_smscode =
        Utils.findRequiredViewAsType(source, R.id.enter_apply_et_smscode, "field 'et_smscode'",
            EditText.class);
    target.tv_smscode =
        Utils.findRequiredViewAsType(source, R.id.enter_apply_tv_getsmscode, "field 'tv_smscode'",
            TextView.class);
    target.et_shopName =
        Utils.findRequiredViewAsType(source, R.id.enter_apply_shopname, "field 'et_shopName'",
            EditText.class);
    target.tv_shopAddress =
        Utils.findRequiredViewAsType(source, R.id.enter_apply_tv_address, "field 'tv_shopAddress'",
            TextView.class);
    target.et_shopAddressDetail =
        Utils.findRequiredViewAsType(source, R.id.enter_apply_et_addressdetail,
            "field 'et_shopAddressDetail'", EditText.class);
    target.et_detail =
        Utils.findRequiredViewAsType(source, R.id.enter_apply_et_detail, "field 'et_detail'",
            EditText.class);
    target.tv_check =
        Utils.findRequiredViewAsType(source, R.id.enter_apply_tv_check, "field 'tv_check'",
            TextView.class);
    target.tv_checkTxt =
        Utils.findRequiredViewAsType(source, R.id.enter_apply_tv_checktxt, "field 'tv_checkTxt'",
            TextView.class);
    target.tv_platformAgreement =
        Utils.findRequiredViewAsType(source, R.id.enter_apply_tv_platform_agreement,
            "field 'tv_platformAgreement'", TextView.class);
    target.tv_serverAgreement =
        Utils.findRequiredViewAsType(source, R.id.enter_apply_tv_platform_server_agreement,
            "field 'tv_serverAgreement'", TextView.class);
    target.tv_submit =
        Utils.findRequiredViewAsType(source, R.id.enter_apply_tv_submit, "field 'tv_submit'",
            TextView.class);
    // These five image slots are RemoteImageView rather than plain views, so the fields keep that
    // type.
    target.img_shopFace =
        Utils.findRequiredViewAsType(source, R.id.enter_apply_img_shopface, "field 'img_shopFace'",
            RemoteImageView.class);
    target.img_shopEnter =
        Utils.findRequiredViewAsType(source, R.id.enter_apply_img_shopenter, "field 'img_shopEnter'",
            RemoteImageView.class);
    target.img_shopLiscence =
        Utils.findRequiredViewAsType(source, R.id.enter_apply_img_liscence, "field 'img_shopLiscence'",
            RemoteImageView.class);
    target.img_idcardFace =
        Utils.findRequiredViewAsType(source, R.id.enter_apply_img_idcardface, "field 'img_idcardFace'",
            RemoteImageView.class);
    target.img_idcardNational =
        Utils.findRequiredViewAsType(source, R.id.enter_apply_img_idcardnational, "field 'img_idcardNational'",
            RemoteImageView.class);
  }

  /**
   * Callers must not call this twice; subclasses that override it must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the rest of the method clear fields through one reference after the null
    // check.
    T target = this.target;
    // A second call to unbind lands here because the last line of the first call nulled the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is nulled, so the activity holds no views after
    // unbinding.
    target.load = null;
    target.btnBack = null;
    target.relTopbar = null;
    target.scroll = null;
    target.tv_titleTip = null;
    target.tv_title = null;
    target.et_name = null;
    target.et_phone = null;
    target.et_smscode = null;
    target.tv_smscode = null;
    target.et_shopName = null;
    target.tv_shopAddress = null;
    target.et_shopAddressDetail = null;
    target.et_detail = null;
    target.tv_check = null;
    target.tv_checkTxt = null;
    target.tv_platformAgreement = null;
    target.tv_serverAgreement = null;
    target.tv_submit = null;
    target.img_shopFace = null;
    target.img_shopEnter = null;
    target.img_shopLiscence = null;
    target.img_idcardFace = null;
    target.img_idcardNational = null;

    // Drops the activity reference so this object no longer keeps it alive, and marks the binding
    // as cleared.
    this.target = null;
  }
}
