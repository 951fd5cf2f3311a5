/*
 * Binds the index row's icon, title and subtitle views from the inflated row, and unbind sets them
 * back to null. A second unbind throws because the stored target is already cleared.
 */
package cn.cyrenia.vertify.activity.questions.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.RemoteImageView;

public class QuestionsIndexAdapter$ViewHolder_ViewBinding<T extends QuestionsIndexAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public QuestionsIndexAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Lookup throws if the row lacks the id or the view is not of the field's type.
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", RemoteImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_subTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tv_subTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_icon = null;
    target.tv_title = null;
    target.tv_subTitle = null;

    this.target = null;
  }
}
