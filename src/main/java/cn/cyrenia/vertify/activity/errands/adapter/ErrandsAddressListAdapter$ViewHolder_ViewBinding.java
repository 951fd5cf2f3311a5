/*
 * Wires the views of an address list row into a ViewHolder's fields and later releases them. The
 * constructor looks up each view by id under the given root view and assigns it to the matching
 * field. unbind clears every field and then drops the holder, so a second unbind finds no target
 * and throws.
 */
package cn.cyrenia.vertify.activity.errands.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;

public class ErrandsAddressListAdapter$ViewHolder_ViewBinding<T extends ErrandsAddressListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ErrandsAddressListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required, so a layout missing one of these ids, or holding a view of another
    // class under it, fails here at construction with the quoted field name in the error rather
    // than later when the field is used.
    target.tv_unavailable = Utils.findRequiredViewAsType(source, R.id.errands_address_list_item_unavailable, "field 'tv_unavailable'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.errands_address_list_item_tv_address, "field 'tv_address'", TextView.class);
    target.tv_contact = Utils.findRequiredViewAsType(source, R.id.errands_address_list_item_tv_contact, "field 'tv_contact'", TextView.class);
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.errands_address_list_item_tv_reason, "field 'tv_reason'", TextView.class);
    target.iv_edit = Utils.findRequiredViewAsType(source, R.id.errands_address_list_item_iv_edit, "field 'iv_edit'", ImageView.class);
    target.v_overlay = Utils.findRequiredViewAsType(source, R.id.errands_address_list_item_iv_overlay, "field 'v_overlay'", ImageView.class);
    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_unavailable = null;
    target.tv_address = null;
    target.tv_contact = null;
    target.tv_reason = null;
    target.iv_edit = null;
    target.v_overlay = null;
    target.v_line = null;

    this.target = null;
  }
}
