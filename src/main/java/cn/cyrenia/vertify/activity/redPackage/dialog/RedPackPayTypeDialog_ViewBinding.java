/*
 * Finds the required LinearLayout by id and stores it in the dialog's ll_root field; unbind clears
 * that field and the target.
 */
package cn.cyrenia.vertify.activity.redPackage.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;

/**
 * Binds the row container of RedPackPayTypeDialog, where the pay types are added.
 */
public class RedPackPayTypeDialog_ViewBinding<T extends RedPackPayTypeDialog> implements Unbinder {
  protected T target;

  @UiThread
  public RedPackPayTypeDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.ll_root = Utils.findRequiredViewAsType(source, R.id.redpack_paytype_dialog_ll_root, "field 'll_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_root = null;

    this.target = null;
  }
}
