/*
 * Binds the six view fields of a special-list row holder to views looked up by id in an inflated
 * row, and clears them again on unbind. The constructor must run on the UI thread. Each lookup is
 * a required one: it fails with an exception if the id is missing from the row or the view is not
 * of the expected type.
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

public class QuestionsSpecialListAdapter$ViewHolder_ViewBinding<T extends QuestionsSpecialListAdapter.ViewHolder> implements Unbinder {
	protected T target;

	@UiThread
	public QuestionsSpecialListAdapter$ViewHolder_ViewBinding(T target, View source) {
		this.target = target;

		target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
		target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
		target.tv_point = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tv_point'", TextView.class);
		target.ll_parseInfo = Utils.findRequiredViewAsType(source, R.id.ll_parse_info, "field 'll_parseInfo'", LinearLayout.class);
		target.tv_startAnswer = Utils.findRequiredViewAsType(source, R.id.tv_start_answer, "field 'tv_startAnswer'", TextView.class);
		target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second unbind finds target null and throws, so a binding can be cleared only once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.tv_title = null;
		target.tv_time = null;
		target.tv_point = null;
		target.ll_parseInfo = null;
		target.tv_startAnswer = null;
		target.tv_score = null;

		// Dropping the holder reference is what marks the binding cleared for the check above.
		this.target = null;
	}
}
