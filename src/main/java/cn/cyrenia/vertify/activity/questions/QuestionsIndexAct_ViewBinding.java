/*
 * Fills the index activity's view fields from the inflated layout and clears them on unbind;
 * ButterKnife.bind in onCreate creates this binder. findRequiredViewAsType fails at bind time if
 * an id is missing or the view has another type, so the layout must contain all ten ids.
 */
package cn.cyrenia.vertify.activity.questions;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.RemoteImageView;

public class QuestionsIndexAct_ViewBinding<T extends QuestionsIndexAct> implements Unbinder {
  /**
   * Held until unbind sets it back to null.
   */
  protected T target;

  @UiThread
  public QuestionsIndexAct_ViewBinding(T target, View source) {
    // The record button, title, grid and empty hint are looked up here before initView uses them.
    this.target = target;

    target.iv_background = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'iv_background'", RemoteImageView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", ConstraintLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_answerRecord = Utils.findRequiredViewAsType(source, R.id.tv_answer_record, "field 'tv_answerRecord'", TextView.class);
    target.ll_data = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'll_data'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_subTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tv_subTitle'", TextView.class);
    target.gv_item = Utils.findRequiredViewAsType(source, R.id.gv_item, "field 'gv_item'", GridView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.loadData = Utils.findRequiredViewAsType(source, R.id.wid_loaddata, "field 'loadData'", LoadDataProgress.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_background = null;
    target.ll_top = null;
    target.iv_back = null;
    target.tv_answerRecord = null;
    target.ll_data = null;
    target.tv_title = null;
    target.tv_subTitle = null;
    target.gv_item = null;
    target.ll_empty = null;
    target.loadData = null;

    // Clearing target is what makes a repeated unbind fail instead of clearing the fields twice.
    this.target = null;
  }
}
