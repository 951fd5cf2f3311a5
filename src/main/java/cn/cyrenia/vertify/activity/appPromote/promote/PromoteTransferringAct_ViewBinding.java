/*
 * Generated ButterKnife binding that ButterKnife.bind(this) in PromoteTransferringAct uses to
 * assign its ten annotated view fields from the layout and later clear them. The constructor fills
 * each field from the given root view, and unbind nulls the same fields and then the target
 * reference.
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

public class PromoteTransferringAct_ViewBinding<T extends PromoteTransferringAct> implements Unbinder {
  /**
   * Held between construction and unbind; null afterwards marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public PromoteTransferringAct_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name in its message when the id is missing or the
    // view is not of the requested type, so a layout that drops one of these ids fails at bind
    // time in onCreate.
    target.topmenu_btn_back = Utils.findRequiredViewAsType(source, R.id.topmenu_btn_back, "field 'topmenu_btn_back'", Button.class);
    // Field name and id differ here, as in the search screen's binding, so renaming either side
    // must keep the pair.
    target.topmenu_rel_bg = Utils.findRequiredViewAsType(source, R.id.topmenu_rel_root, "field 'topmenu_rel_bg'", RelativeLayout.class);
    target.promote_transferring_ll_root = Utils.findRequiredViewAsType(source, R.id.promote_transferring_ll_root, "field 'promote_transferring_ll_root'", LinearLayout.class);
    target.promote_transferring_ll_success = Utils.findRequiredViewAsType(source, R.id.promote_transferring_ll_success, "field 'promote_transferring_ll_success'", LinearLayout.class);
    target.promote_transferring_image_head = Utils.findRequiredViewAsType(source, R.id.promote_transferring_image_head, "field 'promote_transferring_image_head'", RemoteImageView.class);
    target.promote_transferring_view_name = Utils.findRequiredViewAsType(source, R.id.promote_transferring_view_name, "field 'promote_transferring_view_name'", TextView.class);
    target.promote_transferring_view_phone = Utils.findRequiredViewAsType(source, R.id.promote_transferring_view_phone, "field 'promote_transferring_view_phone'", TextView.class);
    target.promote_transferring_view_code = Utils.findRequiredViewAsType(source, R.id.promote_transferring_view_code, "field 'promote_transferring_view_code'", TextView.class);
    target.promote_transferring_text_price = Utils.findRequiredViewAsType(source, R.id.promote_transferring_text_price, "field 'promote_transferring_text_price'", EditText.class);
    target.promote_transferring_btn_confirm = Utils.findRequiredViewAsType(source, R.id.promote_transferring_btn_confirm, "field 'promote_transferring_btn_confirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topmenu_btn_back = null;
    target.topmenu_rel_bg = null;
    target.promote_transferring_ll_root = null;
    target.promote_transferring_ll_success = null;
    target.promote_transferring_image_head = null;
    target.promote_transferring_view_name = null;
    target.promote_transferring_view_phone = null;
    target.promote_transferring_view_code = null;
    target.promote_transferring_text_price = null;
    target.promote_transferring_btn_confirm = null;

    // Dropping the target last lets a repeated unbind be caught by the null check above.
    this.target = null;
  }
}
