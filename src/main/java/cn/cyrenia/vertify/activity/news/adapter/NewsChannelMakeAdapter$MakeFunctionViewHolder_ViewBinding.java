/*
 * Wires MakeFunctionViewHolder to its row layout. The constructor finds the spacer view and the
 * function row by id in the source view and stores them on the holder; unbind clears both fields
 * and then drops the target.
 */
package cn.cyrenia.vertify.activity.news.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;

public class NewsChannelMakeAdapter$MakeFunctionViewHolder_ViewBinding<T extends NewsChannelMakeAdapter.MakeFunctionViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NewsChannelMakeAdapter$MakeFunctionViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.v_block = Utils.findRequiredView(source, R.id.v_block, "field 'v_block'");
    target.ll_function = Utils.findRequiredViewAsType(source, R.id.ll_function, "field 'll_function'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws here instead of quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.v_block = null;
    target.ll_function = null;

    this.target = null;
  }
}
