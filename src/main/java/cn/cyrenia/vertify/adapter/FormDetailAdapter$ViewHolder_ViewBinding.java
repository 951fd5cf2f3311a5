/*
 * Holds the four views of one reply row for a FormDetailAdapter.ViewHolder: the constructor looks
 * each one up by id in the inflated row and stores it in the holder, and unbind clears them again.
 */
package cn.cyrenia.vertify.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;

public class FormDetailAdapter$ViewHolder_ViewBinding<T extends FormDetailAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FormDetailAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row or the
    // view found there has another type.
    target.tvAppname = Utils.findRequiredViewAsType(source, R.id.tv_appname, "field 'tvAppname'", TextView.class);
    target.tvCreatetime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tvCreatetime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.formdetail_item_dyn_add_root, "field 'll_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, since target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAppname = null;
    target.tvCreatetime = null;
    target.tvContent = null;
    target.ll_root = null;

    this.target = null;
  }
}
