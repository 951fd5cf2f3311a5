/*
 * Connects AddWXDialog's title, number input and two buttons to views found under the given
 * source, and clears them on unbind. A second unbind throws.
 */
package cn.cyrenia.vertify.activity.redPackage.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;

public class AddWXDialog_ViewBinding<T extends AddWXDialog> implements Unbinder {
  protected T target;

  @UiThread
  public AddWXDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.redpack_publish_addwx_tv_title, "field 'tv_title'", TextView.class);
    // Fails with a message naming the field if the layout has no such id or the view there is not
    // an EditText.
    target.et_wx = Utils.findRequiredViewAsType(source, R.id.redpack_publish_addwx_et_wx, "field 'et_wx'", EditText.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.redpack_publish_addwx_tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.redpack_publish_addwx_tv_sure, "field 'tv_sure'", TextView.class);
  }

  /**
   * Overrides must call super. Clearing the fields turns the dialog's guarded setters into no-ops.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.et_wx = null;
    target.tv_cancel = null;
    target.tv_sure = null;

    this.target = null;
  }
}
