/*
 * Binds the five views of a RedPackOneButtonTipDialog when it is built and clears them in unbind.
 * Missing ids make the lookups throw, so the layout must provide every field, including the
 * divider.
 */
package cn.cyrenia.vertify.activity.redPackage.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;

public class RedPackOneButtonTipDialog_ViewBinding<T extends RedPackOneButtonTipDialog> implements Unbinder {
  protected T target;

  @UiThread
  public RedPackOneButtonTipDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.redpack_tip_tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.redpack_tip_tv_content, "field 'tv_content'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.redpack_tip_tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.redpack_tip_tv_sure, "field 'tv_sure'", TextView.class);
    // The divider is bound with findRequiredView, which does no type check, because the field is a
    // plain View.
    target.tv_line = Utils.findRequiredView(source, R.id.redpack_tip_tv_line, "field 'tv_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.tv_content = null;
    target.tv_cancel = null;
    target.tv_sure = null;
    target.tv_line = null;

    this.target = null;
  }
}
