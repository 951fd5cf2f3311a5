/*
 * Fills the list activity's view fields from the inflated layout and clears them again on unbind;
 * ButterKnife.bind in onCreate creates this binder. findRequiredViewAsType fails at bind time if
 * an id is missing or the view has another type.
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

public class QuestionsCertificateListAct_ViewBinding<T extends QuestionsCertificateListAct> implements Unbinder {
  /**
   * Held until unbind, which sets it back to null.
   */
  protected T target;

  @UiThread
  public QuestionsCertificateListAct_ViewBinding(T target, View source) {
    // Assignment order does not matter, because each field is looked up by its own id.
    this.target = target;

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
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_background = null;
    target.ll_top = null;
    target.iv_back = null;
    target.listView = null;
    target.ll_empty = null;
    target.loadData = null;

    // Clearing target is what makes a later unbind fail.
    this.target = null;
  }
}
