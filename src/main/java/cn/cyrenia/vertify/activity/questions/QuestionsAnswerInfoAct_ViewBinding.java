/*
 * Binds the eleven views that QuestionsAnswerInfoAct declares with @BindView, and clears them on
 * unbind. ButterKnife.bind(this) in the activity's onCreate creates this binding after
 * setContentView. Each lookup is by id and type and fails with an exception naming the field if
 * the view is missing. unbind() nulls the same eleven fields and then the target, so a second call
 * throws.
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

public class QuestionsAnswerInfoAct_ViewBinding<T extends QuestionsAnswerInfoAct> implements Unbinder {
  /**
   * A null target means unbind() has already run.
   */
  protected T target;

  /**
   * Runs on the UI thread against the inflated layout; every one of the eleven views is required.
   */
  @UiThread
  public QuestionsAnswerInfoAct_ViewBinding(T target, View source) {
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
    target.questionsAnswerView = Utils.findRequiredViewAsType(source, R.id.question_answer, "field 'questionsAnswerView'", QuestionsAnswerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Repeated unbind() calls fail here instead of touching the activity again.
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
    target.questionsAnswerView = null;

    // The target is cleared last, after its fields, so the check above catches any later call.
    this.target = null;
  }
}
