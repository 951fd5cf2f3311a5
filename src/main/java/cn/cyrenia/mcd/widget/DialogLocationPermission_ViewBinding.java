/*
 * Butter Knife binding that looks up the root RelativeLayout in the dialog's view and stores it in
 * target.rl_root; unbind clears that field and the target reference.
 */
package cn.cyrenia.mcd.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;

/**
 * Binds the tappable root of DialogLocationPermission.
 */
public class DialogLocationPermission_ViewBinding<T extends DialogLocationPermission> implements Unbinder {
  protected T target;

  @UiThread
  public DialogLocationPermission_ViewBinding(T target, View source) {
    this.target = target;

    // Fails at bind time if the id is absent from source or is not a RelativeLayout.
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.dialog_location_permission_rl_root, "field 'rl_root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind is an error, because target is set to null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl_root = null;

    this.target = null;
  }
}
