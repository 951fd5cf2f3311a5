/*
 * Binds the record list screen's views into the fields of the target activity and later releases
 * them. The constructor looks up each view by id in the given source view, casts it to the field's
 * widget type and assigns it. unbind() nulls those fields and then its own reference, so the same
 * binding can be released only once.
 */
package cn.cyrenia.vertify.activity.questions;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView4;
import cn.cyrenia.mcd.widget.RemoteImageView;

public class QuestionsAnswerRecordListAct_ViewBinding<T extends QuestionsAnswerRecordListAct> implements Unbinder {
  /**
   * Activity whose fields are filled; it stays set until unbind(), and null afterwards means the
   * bindings are already cleared.
   */
  protected T target;

  @UiThread
  public QuestionsAnswerRecordListAct_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field description is used only in the error raised when the id is missing from
    // the layout or the view has another type.
    target.iv_background = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'iv_background'", RemoteImageView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", ConstraintLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", PullDownListView4.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.loadData = Utils.findRequiredViewAsType(source, R.id.wid_loaddata, "field 'loadData'", LoadDataProgress.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() fails loudly here rather than silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_background = null;
    target.ll_top = null;
    target.iv_back = null;
    target.listView = null;
    target.ll_empty = null;
    target.loadData = null;

    // Dropping the reference lets the null check above detect a repeated unbind().
    this.target = null;
  }
}
