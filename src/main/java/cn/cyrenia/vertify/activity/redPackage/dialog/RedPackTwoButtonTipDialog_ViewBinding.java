/*
 * Fills the four text views of RedPackTwoButtonTipDialog from its layout by id and type, and later
 * nulls them through unbind.
 */
package cn.cyrenia.vertify.activity.redPackage.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;

public class RedPackTwoButtonTipDialog_ViewBinding<T extends RedPackTwoButtonTipDialog> implements Unbinder {
  protected T target;

  /**
   * Construction throws if any of the four ids is missing from source or holds a view that is not
   * a TextView.
   */
  @UiThread
  public RedPackTwoButtonTipDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.redpack_tip_tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.redpack_tip_tv_content, "field 'tv_content'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.redpack_tip_tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.redpack_tip_tv_sure, "field 'tv_sure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws IllegalStateException, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.tv_content = null;
    target.tv_cancel = null;
    target.tv_sure = null;

    this.target = null;
  }
}
