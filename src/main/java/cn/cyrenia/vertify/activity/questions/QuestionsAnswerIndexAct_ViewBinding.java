/*
 * Binds sixteen views from the inflated layout into fields of a QuestionsAnswerIndexAct and clears
 * them again. The constructor looks each view up by resource id and type through ButterKnife's
 * findRequiredViewAsType, which fails with an exception naming the field when a view is absent or
 * of another type. unbind() sets every bound field back to null and then drops the target. It may
 * run only once per binding, because the target reference doubles as the "still bound" flag.
 */
package cn.cyrenia.vertify.activity.questions;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.questions.view.QuestionsAnswerView;

/**
 * The type parameter lets the same binding fill a subclass of the activity, since it only touches
 * fields the base activity declares.
 */
public class QuestionsAnswerIndexAct_ViewBinding<T extends QuestionsAnswerIndexAct> implements Unbinder {
  /**
   * Holds the activity until unbind(); a null value here means the bindings were already cleared.
   */
  protected T target;

  /**
   * Must run after the activity's layout is inflated, since every lookup searches the given source
   * view and none of the sixteen views is optional.
   */
  @UiThread
  public QuestionsAnswerIndexAct_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_background = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'iv_background'", RemoteImageView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", ConstraintLayout.class);
    target.iv_topBackground = Utils.findRequiredViewAsType(source, R.id.iv_top_background, "field 'iv_topBackground'", ImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_confirmBtn = Utils.findRequiredViewAsType(source, R.id.tv_confirmBtn, "field 'tv_confirmBtn'", TextView.class);
    target.tv_nextBtn = Utils.findRequiredViewAsType(source, R.id.tv_nextBtn, "field 'tv_nextBtn'", TextView.class);
    target.tv_finishBtn = Utils.findRequiredViewAsType(source, R.id.tv_finishBtn, "field 'tv_finishBtn'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", NestedScrollView.class);
    target.loadData = Utils.findRequiredViewAsType(source, R.id.wid_loaddata, "field 'loadData'", LoadDataProgress.class);
    target.ll_specialBlock = Utils.findRequiredViewAsType(source, R.id.ll_special_block, "field 'll_specialBlock'", LinearLayout.class);
    target.tv_hours = Utils.findRequiredViewAsType(source, R.id.tv_hours, "field 'tv_hours'", TextView.class);
    target.tv_timeSuffix = Utils.findRequiredViewAsType(source, R.id.tv_time_suffix, "field 'tv_timeSuffix'", TextView.class);
    target.tv_minutes = Utils.findRequiredViewAsType(source, R.id.tv_minutes, "field 'tv_minutes'", TextView.class);
    target.tv_seconds = Utils.findRequiredViewAsType(source, R.id.tv_seconds, "field 'tv_seconds'", TextView.class);
    target.tv_prevBtn = Utils.findRequiredViewAsType(source, R.id.tv_prevBtn, "field 'tv_prevBtn'", TextView.class);
    target.questionsAnswerView = Utils.findRequiredViewAsType(source, R.id.question_answer, "field 'questionsAnswerView'", QuestionsAnswerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() call reaches this check with a null target and throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.iv_background = null;
    target.ll_top = null;
    target.iv_topBackground = null;
    target.iv_back = null;
    target.tv_confirmBtn = null;
    target.tv_nextBtn = null;
    target.tv_finishBtn = null;
    target.mScrollView = null;
    target.loadData = null;
    target.ll_specialBlock = null;
    target.tv_hours = null;
    target.tv_timeSuffix = null;
    target.tv_minutes = null;
    target.tv_seconds = null;
    target.tv_prevBtn = null;
    target.questionsAnswerView = null;

    // Clearing the target last makes any later unbind() fail at the check above rather than touch
    // the activity again.
    this.target = null;
  }
}
