/*
 * Binds the footer holder's two state panels, the loading row and the end-of-list row, by id from
 * the inflated footer, and clears both on unbind.
 */
package cn.cyrenia.vertify.activity.tieba.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;

public class TiebaTopicListGridAdapter$FooterViewHolder_ViewBinding<T extends TiebaTopicListGridAdapter.FooterViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TiebaTopicListGridAdapter$FooterViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.foot_loading = Utils.findRequiredViewAsType(source, R.id.foot_loading, "field 'foot_loading'", LinearLayout.class);
    target.foot_loadEnd = Utils.findRequiredViewAsType(source, R.id.foot_load_end, "field 'foot_loadEnd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once: after the first call the target is null and any further call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.foot_loading = null;
    target.foot_loadEnd = null;

    this.target = null;
  }
}
