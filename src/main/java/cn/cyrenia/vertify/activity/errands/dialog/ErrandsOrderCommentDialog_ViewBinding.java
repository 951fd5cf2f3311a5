/*
 * Connects the view fields of ErrandsOrderCommentDialog to the views of its layout for
 * ButterKnife. ButterKnife.bind(dialog) creates this class with the dialog and the view of its
 * window, and the constructor assigns all eleven fields in one pass. unbind reverses this by
 * setting every field back to null, after which the instance cannot be used again.
 */
package cn.cyrenia.vertify.activity.errands.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;

public class ErrandsOrderCommentDialog_ViewBinding<T extends ErrandsOrderCommentDialog> implements Unbinder {
  /**
   * Becomes null once unbind has run; that null is how a second unbind is detected.
   */
  protected T target;

  @UiThread
  public ErrandsOrderCommentDialog_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in source with the stated type; otherwise ButterKnife
    // throws, using the quoted field description in its message. The fields are written directly,
    // so their names and package-private access in the dialog must stay in step with these lines.
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.errands_order_comment_iv_close, "field 'iv_close'", ImageView.class);
    target.tv_staffName = Utils.findRequiredViewAsType(source, R.id.errands_order_comment_tv_staff_name, "field 'tv_staffName'", TextView.class);
    target.tv_reachTime = Utils.findRequiredViewAsType(source, R.id.errands_order_comment_tv_reach_time, "field 'tv_reachTime'", TextView.class);
    target.ll_notLike = Utils.findRequiredViewAsType(source, R.id.errands_order_comment_ll_not_like, "field 'll_notLike'", LinearLayout.class);
    target.iv_notLike = Utils.findRequiredViewAsType(source, R.id.errands_order_comment_iv_not_like, "field 'iv_notLike'", ImageView.class);
    target.tv_notLike = Utils.findRequiredViewAsType(source, R.id.errands_order_comment_tv_not_like, "field 'tv_notLike'", TextView.class);
    target.ll_like = Utils.findRequiredViewAsType(source, R.id.errands_order_comment_ll_like, "field 'll_like'", LinearLayout.class);
    target.iv_like = Utils.findRequiredViewAsType(source, R.id.errands_order_comment_iv_like, "field 'iv_like'", ImageView.class);
    target.tv_like = Utils.findRequiredViewAsType(source, R.id.errands_order_comment_tv_like, "field 'tv_like'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.errands_order_comment_et_content, "field 'et_content'", EditText.class);
    target.btn_sure = Utils.findRequiredViewAsType(source, R.id.errands_order_comment_btn_sure, "field 'btn_sure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the dialog's references to its views, so the views are not kept
    // alive through it.
    target.iv_close = null;
    target.tv_staffName = null;
    target.tv_reachTime = null;
    target.ll_notLike = null;
    target.iv_notLike = null;
    target.tv_notLike = null;
    target.ll_like = null;
    target.iv_like = null;
    target.tv_like = null;
    target.et_content = null;
    target.btn_sure = null;

    this.target = null;
  }
}
