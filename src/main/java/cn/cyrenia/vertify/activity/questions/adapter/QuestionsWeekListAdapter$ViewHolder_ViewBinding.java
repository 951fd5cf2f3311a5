/*
 * Binds the eight view fields of a weekly-list row holder to views looked up by id in an inflated
 * row, and clears them on unbind. Lookups are required: a missing id or a view of the wrong type
 * fails with an exception. The constructor must run on the UI thread.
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

public class QuestionsWeekListAdapter$ViewHolder_ViewBinding<T extends QuestionsWeekListAdapter.ViewHolder> implements Unbinder {
	protected T target;

	@UiThread
	public QuestionsWeekListAdapter$ViewHolder_ViewBinding(T target, View source) {
		this.target = target;

		target.ll_month = Utils.findRequiredViewAsType(source, R.id.ll_month, "field 'll_month'", LinearLayout.class);
		// v_month and v_line are plain View fields, so no type cast is asked for here.
		target.v_month = Utils.findRequiredView(source, R.id.v_month, "field 'v_month'");
		target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
		target.ll_data = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'll_data'", LinearLayout.class);
		target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
		target.tv_answerInfo = Utils.findRequiredViewAsType(source, R.id.tv_answer_info, "field 'tv_answerInfo'", TextView.class);
		target.tv_point = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tv_point'", TextView.class);
		target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second unbind finds target null and throws, so clearing can happen only once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.ll_month = null;
		target.v_month = null;
		target.tv_month = null;
		target.ll_data = null;
		target.tv_title = null;
		target.tv_answerInfo = null;
		target.tv_point = null;
		target.v_line = null;

		// Nulling the reference is what the check above uses to detect an earlier unbind.
		this.target = null;
	}
}
