/*
 * Fills the six TextView button fields of DialogTopicOperateMore from the source view tree. A
 * missing or wrongly typed view makes the lookup throw. unbind() nulls the same six fields and the
 * target, so it may be called only once.
 */
package cn.cyrenia.mcd.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;

public class DialogTopicOperateMore_ViewBinding<T extends DialogTopicOperateMore> implements Unbinder {
  protected T target;

  @UiThread
  public DialogTopicOperateMore_ViewBinding(T target, View source) {
    this.target = target;

    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", TextView.class);
    target.btn_reply = Utils.findRequiredViewAsType(source, R.id.btn_reply, "field 'btn_reply'", TextView.class);
    target.btn_shield1 = Utils.findRequiredViewAsType(source, R.id.btn_shield1, "field 'btn_shield1'", TextView.class);
    target.btn_shield2 = Utils.findRequiredViewAsType(source, R.id.btn_shield2, "field 'btn_shield2'", TextView.class);
    target.btn_shield3 = Utils.findRequiredViewAsType(source, R.id.btn_shield3, "field 'btn_shield3'", TextView.class);
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind() throws here rather than touching a target that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_delete = null;
    target.btn_reply = null;
    target.btn_shield1 = null;
    target.btn_shield2 = null;
    target.btn_shield3 = null;
    target.btn_cancel = null;

    // Clearing the target is what marks this binder as used.
    this.target = null;
  }
}
