/*
 * Binds the result screen's 21 views into the fields of the target activity and releases them
 * again. The constructor finds each view by id in the source view, checks that it has the field's
 * widget type and assigns it. unbind() sets the same 21 fields back to null, then clears its own
 * reference, so a second call throws.
 */
package cn.cyrenia.vertify.activity.questions;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.NoSpaceTextView;
import cn.cyrenia.mcd.widget.RemoteImageView;

public class QuestionsAnswerResultAct_ViewBinding<T extends QuestionsAnswerResultAct> implements Unbinder {
  /**
   * Holds the activity between construction and unbind(). A null value marks the bindings as
   * released.
   */
  protected T target;

  @UiThread
  public QuestionsAnswerResultAct_ViewBinding(T target, View source) {
    // The reference is kept before the lookups so unbind() can reach the same fields later.
    this.target = target;

    // Any id missing from the layout, or a view whose type differs from the requested class, stops
    // binding with an error naming the quoted field.
    target.iv_background = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'iv_background'", RemoteImageView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", ConstraintLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", NoSpaceTextView.class);
    target.tv_scoreSpec = Utils.findRequiredViewAsType(source, R.id.tv_score_spec, "field 'tv_scoreSpec'", TextView.class);
    target.tv_certificateName = Utils.findRequiredViewAsType(source, R.id.tv_certificate_name, "field 'tv_certificateName'", TextView.class);
    target.iv_certificatePic = Utils.findRequiredViewAsType(source, R.id.iv_certificate_pic, "field 'iv_certificatePic'", RemoteImageView.class);
    // Both bottom panels are bound even though the activity shows only one at a time, so either
    // branch can toggle the other's visibility.
    target.cl_resultBottom1 = Utils.findRequiredViewAsType(source, R.id.cl_result_bottom1, "field 'cl_resultBottom1'", ConstraintLayout.class);
    target.tv_correctRate = Utils.findRequiredViewAsType(source, R.id.tv_correct_rate, "field 'tv_correctRate'", TextView.class);
    target.tv_wrongNumber = Utils.findRequiredViewAsType(source, R.id.tv_wrong_number, "field 'tv_wrongNumber'", TextView.class);
    target.tv_timeCost1 = Utils.findRequiredViewAsType(source, R.id.tv_time_cost1, "field 'tv_timeCost1'", TextView.class);
    target.tv_point1 = Utils.findRequiredViewAsType(source, R.id.tv_point1, "field 'tv_point1'", TextView.class);
    target.tv_pointTips1 = Utils.findRequiredViewAsType(source, R.id.tv_point_tips1, "field 'tv_pointTips1'", TextView.class);
    target.tv_cancelBtn = Utils.findRequiredViewAsType(source, R.id.tv_cancelBtn, "field 'tv_cancelBtn'", TextView.class);
    target.tv_againBtn = Utils.findRequiredViewAsType(source, R.id.tv_againBtn, "field 'tv_againBtn'", TextView.class);
    target.ll_resultBottom2 = Utils.findRequiredViewAsType(source, R.id.ll_result_bottom2, "field 'll_resultBottom2'", LinearLayout.class);
    target.tv_timeCost2 = Utils.findRequiredViewAsType(source, R.id.tv_time_cost2, "field 'tv_timeCost2'", TextView.class);
    target.tv_point2 = Utils.findRequiredViewAsType(source, R.id.tv_point2, "field 'tv_point2'", TextView.class);
    target.tv_pointTips2 = Utils.findRequiredViewAsType(source, R.id.tv_point_tips2, "field 'tv_pointTips2'", TextView.class);
    target.tv_parseBtn = Utils.findRequiredViewAsType(source, R.id.tv_parseBtn, "field 'tv_parseBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second release of the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is cleared here, so the activity keeps no view references
    // after release.
    target.iv_background = null;
    target.ll_top = null;
    target.iv_back = null;
    target.tv_title = null;
    target.tv_score = null;
    target.tv_scoreSpec = null;
    target.tv_certificateName = null;
    target.iv_certificatePic = null;
    target.cl_resultBottom1 = null;
    target.tv_correctRate = null;
    target.tv_wrongNumber = null;
    target.tv_timeCost1 = null;
    target.tv_point1 = null;
    target.tv_pointTips1 = null;
    target.tv_cancelBtn = null;
    target.tv_againBtn = null;
    target.ll_resultBottom2 = null;
    target.tv_timeCost2 = null;
    target.tv_point2 = null;
    target.tv_pointTips2 = null;
    target.tv_parseBtn = null;

    // Clearing the reference last makes the null check above reject any repeated unbind().
    this.target = null;
  }
}
