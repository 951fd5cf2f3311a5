/*
 * Connects the two bound fields of DynTiebaSource5082 to their views: the constructor looks up
 * each id in the inflated view and casts it, and unbind clears them again.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;

public class DynTiebaSource5082_ViewBinding<T extends DynTiebaSource5082> implements Unbinder {
  protected T target;

  @UiThread
  public DynTiebaSource5082_ViewBinding(T target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.rl_tie_list, "field 'listView'", RecyclerView.class);
    target.btn_more = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btn_more'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.btn_more = null;

    // Dropping the target reference is what makes a repeated unbind detectable.
    this.target = null;
  }
}
