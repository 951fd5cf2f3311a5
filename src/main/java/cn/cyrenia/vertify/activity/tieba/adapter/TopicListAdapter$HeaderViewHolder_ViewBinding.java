/*
 * Binds the header holder's container, pinned-topic list and empty-state layout by id lookups in
 * the inflated row. unbind nulls the same three fields and drops the target.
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

public class TopicListAdapter$HeaderViewHolder_ViewBinding<T extends TopicListAdapter.HeaderViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TopicListAdapter$HeaderViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // HeaderViewHolder resizes rl_main right after ButterKnife.bind returns, so this field has to
    // be filled here before that code runs.
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
    target.ll_topList = Utils.findRequiredViewAsType(source, R.id.ll_top_list, "field 'll_topList'", LinearLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a second call fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl_main = null;
    target.ll_topList = null;
    target.ll_empty = null;

    this.target = null;
  }
}
