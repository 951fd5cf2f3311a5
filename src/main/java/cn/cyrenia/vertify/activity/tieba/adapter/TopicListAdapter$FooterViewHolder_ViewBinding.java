/*
 * Binds the footer holder's two state layouts. The constructor looks each one up by id in the
 * inflated row and stores it on the holder. unbind clears both fields and the target, so a binding
 * can be unbound only once.
 */
package cn.cyrenia.vertify.activity.tieba.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;

public class TopicListAdapter$FooterViewHolder_ViewBinding<T extends TopicListAdapter.FooterViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TopicListAdapter$FooterViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.foot_loading = Utils.findRequiredViewAsType(source, R.id.foot_loading, "field 'foot_loading'", LinearLayout.class);
    target.foot_loadEnd = Utils.findRequiredViewAsType(source, R.id.foot_load_end, "field 'foot_loadEnd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.foot_loading = null;
    target.foot_loadEnd = null;

    this.target = null;
  }
}
