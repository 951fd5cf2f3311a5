/*
 * Connects AddLinkDialog's title, its two input fields and its two buttons to views found under
 * the given source, and clears them on unbind. A second unbind throws.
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

public class AddLinkDialog_ViewBinding<T extends AddLinkDialog> implements Unbinder {
  protected T target;

  @UiThread
  public AddLinkDialog_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the dialog layout lacks the id or has a
    // different view type there. et_url and et_title must be EditText.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.redpack_publish_addlink_tv_title, "field 'tv_title'", TextView.class);
    target.et_url = Utils.findRequiredViewAsType(source, R.id.redpack_publish_addlink_et_url, "field 'et_url'", EditText.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.redpack_publish_addlink_et_title, "field 'et_title'", EditText.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.redpack_publish_addlink_tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.redpack_publish_addlink_tv_sure, "field 'tv_sure'", TextView.class);
  }

  /**
   * Overrides must call super. After clearing, the dialog's guarded setters and getters see null
   * views and do nothing or return null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.et_url = null;
    target.et_title = null;
    target.tv_cancel = null;
    target.tv_sure = null;

    this.target = null;
  }
}
