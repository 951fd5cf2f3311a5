/*
 * Binds the four views of the remark screen's layout to ErrandsRemarkAct's fields and clears them
 * again. The constructor must run once after the layout is set, and unbind may be called only
 * once.
 */
package cn.cyrenia.vertify.activity.errands;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;

public class ErrandsRemarkAct_ViewBinding<T extends ErrandsRemarkAct> implements Unbinder {
  protected T target;

  @UiThread
  public ErrandsRemarkAct_ViewBinding(T target, View source) {
    this.target = target;

    // Each id must exist in source with the given type, or Butter Knife throws an exception naming
    // the quoted field.
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", Button.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.errands_remark_tv_confirm, "field 'tv_confirm'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.errands_remark_et_content, "field 'et_content'", EditText.class);
    target.tv_limit = Utils.findRequiredViewAsType(source, R.id.errands_remark_tv_limit, "field 'tv_limit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_back = null;
    target.tv_confirm = null;
    target.et_content = null;
    target.tv_limit = null;

    this.target = null;
  }
}
