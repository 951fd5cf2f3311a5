/*
 * Fills the view fields of a PromoteBindInviCodeAct from an inflated layout and later clears them.
 * The constructor looks up each view by resource id under source and stores it on the target.
 * unbind then nulls those same fields and drops the target, so it must run after construction and
 * only once per binding.
 */
package cn.cyrenia.vertify.activity.appPromote.promote;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.RemoteImageView;

/**
 * Holds the target between construction and unbind; null means the bindings are already cleared.
 */
public class PromoteBindInviCodeAct_ViewBinding<T extends PromoteBindInviCodeAct> implements Unbinder {
  protected T target;

  @UiThread
  public PromoteBindInviCodeAct_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view has another class; the
    // quoted string names the field in that error.
    target.topmenu_btn_back = Utils.findRequiredViewAsType(source, R.id.topmenu_btn_back, "field 'topmenu_btn_back'", Button.class);
    // Fields are matched by resource id, not by name: topmenu_rel_bg receives the view whose id is
    // topmenu_rel_root.
    target.topmenu_rel_bg = Utils.findRequiredViewAsType(source, R.id.topmenu_rel_root, "field 'topmenu_rel_bg'", RelativeLayout.class);
    target.topmenu_tv_title = Utils.findRequiredViewAsType(source, R.id.topmenu_tv_title, "field 'topmenu_tv_title'", TextView.class);
    target.ll_bind = Utils.findRequiredViewAsType(source, R.id.promote_bindinvite_ll_bind, "field 'll_bind'", LinearLayout.class);
    // Likewise et_code receives the EditText with id promote_bindinvite_et_phone.
    target.et_code = Utils.findRequiredViewAsType(source, R.id.promote_bindinvite_et_phone, "field 'et_code'", EditText.class);
    target.btn_sure = Utils.findRequiredViewAsType(source, R.id.promote_bindinvite_btn_sure, "field 'btn_sure'", Button.class);
    target.ll_notBind = Utils.findRequiredViewAsType(source, R.id.promote_bindinvite_ll_noinvite, "field 'll_notBind'", LinearLayout.class);
    target.tv_how2getInviCode = Utils.findRequiredViewAsType(source, R.id.promote_bindinvite_tv_how2getInvi, "field 'tv_how2getInviCode'", TextView.class);
    target.ll_infiMemberInfo = Utils.findRequiredViewAsType(source, R.id.sureinvite_ll_inviMemberInfo, "field 'll_infiMemberInfo'", LinearLayout.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.sureinvite_img_head, "field 'img_head'", RemoteImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.sureinvite_tv_inviteName, "field 'tv_name'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.sureinvite_tv_inviteCode, "field 'tv_code'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.sureinvite_tv_phone, "field 'tv_phone'", TextView.class);
    target.btn_commit = Utils.findRequiredViewAsType(source, R.id.sureinvite_btn_sure, "field 'btn_commit'", Button.class);
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.sureinvite_btn_cancel, "field 'btn_cancel'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field means the target no longer holds these views after unbind.
    target.topmenu_btn_back = null;
    target.topmenu_rel_bg = null;
    target.topmenu_tv_title = null;
    target.ll_bind = null;
    target.et_code = null;
    target.btn_sure = null;
    target.ll_notBind = null;
    target.tv_how2getInviCode = null;
    target.ll_infiMemberInfo = null;
    target.img_head = null;
    target.tv_name = null;
    target.tv_code = null;
    target.tv_phone = null;
    target.btn_commit = null;
    target.btn_cancel = null;

    // Clearing the reference arms the null check above for any later call.
    this.target = null;
  }
}
