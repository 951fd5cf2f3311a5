/*
 * Binds the five views of a RedPackDetailMoreDialog when it is built and clears them in unbind.
 * Utils.findRequiredViewAsType throws if an id is missing from source or its view has another
 * type; iconfont_top is checked against IconFontTextview.
 */
package cn.cyrenia.vertify.activity.redPackage.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.IconFontTextview;

public class RedPackDetailMoreDialog_ViewBinding<T extends RedPackDetailMoreDialog> implements Unbinder {
  protected T target;

  @UiThread
  public RedPackDetailMoreDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.ll_report = Utils.findRequiredViewAsType(source, R.id.redpack_more_operate_ll_report, "field 'll_report'", LinearLayout.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.redpack_more_operate_ll_top, "field 'll_top'", LinearLayout.class);
    target.ll_delete = Utils.findRequiredViewAsType(source, R.id.redpack_more_operate_ll_delete, "field 'll_delete'", LinearLayout.class);
    // The pin icon must be an IconFontTextview in the layout, or this cast check fails.
    target.iconfont_top = Utils.findRequiredViewAsType(source, R.id.redpack_more_operate_iconfont_top, "field 'iconfont_top'", IconFontTextview.class);
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.redpack_more_operate_tv_top, "field 'tv_top'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_report = null;
    target.ll_top = null;
    target.ll_delete = null;
    target.iconfont_top = null;
    target.tv_top = null;

    this.target = null;
  }
}
