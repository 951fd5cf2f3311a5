/*
 * Binds the answer-record row's view fields by finding each required view in the inflated row and
 * casting it to the field's type. The constructor fills every field of the holder from one row
 * view, and unbind later sets them all back to null. The binding must be built before the holder's
 * fields are read, and unbind works only once.
 */
package cn.cyrenia.vertify.activity.questions.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;

public class QuestionsAnswerRecordListAdapter$ViewHolder_ViewBinding<T extends QuestionsAnswerRecordListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public QuestionsAnswerRecordListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has another type; the quoted
    // text names the field in that error.
    target.ll_month = Utils.findRequiredViewAsType(source, R.id.ll_month, "field 'll_month'", LinearLayout.class);
    // v_month and v_line need no cast because their fields are declared as plain View.
    target.v_month = Utils.findRequiredView(source, R.id.v_month, "field 'v_month'");
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    target.ll_data = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'll_data'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_point = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tv_point'", TextView.class);
    target.tv_rightNum = Utils.findRequiredViewAsType(source, R.id.tv_right_num, "field 'tv_rightNum'", TextView.class);
    target.tv_totalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tv_totalNum'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_pointTips = Utils.findRequiredViewAsType(source, R.id.tv_point_tips, "field 'tv_pointTips'", TextView.class);
    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already nulled below and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_month = null;
    target.v_month = null;
    target.tv_month = null;
    target.ll_data = null;
    target.tv_title = null;
    target.tv_point = null;
    target.tv_rightNum = null;
    target.tv_totalNum = null;
    target.tv_time = null;
    target.tv_pointTips = null;
    target.v_line = null;

    // Dropping the holder reference last makes the null check above the marker for bindings that
    // are already cleared.
    this.target = null;
  }
}
