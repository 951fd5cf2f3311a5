/*
 * Binds and releases PileAvertView's pileView field: the constructor looks up R.id.pile_view in
 * the source view and requires it to be a PileView. unbind clears that field and drops the target,
 * so a second unbind throws IllegalStateException.
 */
package cn.cyrenia.mcd.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;

public class PileAvertView_ViewBinding<T extends PileAvertView> implements Unbinder {
  protected T target;

  @UiThread
  public PileAvertView_ViewBinding(T target, View source) {
    this.target = target;

    target.pileView = Utils.findRequiredViewAsType(source, R.id.pile_view, "field 'pileView'", PileView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pileView = null;

    this.target = null;
  }
}
