/*
 * Binds the header holder's container, pinned-topic list and empty-state panel by id from the
 * inflated header, failing fast if any id is missing or of another view class, and clears all
 * three on unbind.
 */
package cn.cyrenia.vertify.activity.tieba.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;

public class TiebaTopicListGridAdapter$HeaderViewHolder_ViewBinding<T extends TiebaTopicListGridAdapter.HeaderViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TiebaTopicListGridAdapter$HeaderViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
    target.ll_topList = Utils.findRequiredViewAsType(source, R.id.ll_top_list, "field 'll_topList'", LinearLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Nulling the target at the end of unbind makes a second call hit this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl_main = null;
    target.ll_topList = null;
    target.ll_empty = null;

    this.target = null;
  }
}
