/*
 * Binds the certificate row's view fields by finding each required view in the inflated row and
 * casting it to the field's type. The constructor fills the holder's fields from one row view, and
 * unbind nulls them again. A second unbind throws because the stored target is cleared.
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

public class QuestionsCertificateListAdapter$ViewHolder_ViewBinding<T extends QuestionsCertificateListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public QuestionsCertificateListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or wrong view type in the row layout makes the lookup throw, naming the field
    // in the message.
    target.ll_data = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'll_data'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_previewBtn = Utils.findRequiredViewAsType(source, R.id.tv_previewBtn, "field 'tv_previewBtn'", TextView.class);
    target.tv_updateBtn = Utils.findRequiredViewAsType(source, R.id.tv_updateBtn, "field 'tv_updateBtn'", TextView.class);
    target.tv_selectBtn = Utils.findRequiredViewAsType(source, R.id.tv_selectBtn, "field 'tv_selectBtn'", TextView.class);
    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice; target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_data = null;
    target.tv_title = null;
    target.tv_previewBtn = null;
    target.tv_updateBtn = null;
    target.tv_selectBtn = null;
    target.v_line = null;

    this.target = null;
  }
}
