/*
 * Fills the four annotated view fields of a TPublishFinish from a source view, and clears them
 * again on unbind. topMenuView is not bound here, so its value comes only from initViews.
 */
package cn.cyrenia.vertify.activity.tieba;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;

public class TPublishFinish_ViewBinding<T extends TPublishFinish> implements Unbinder {
  protected T target;

  @UiThread
  public TPublishFinish_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.tTopmenuTvTitle = Utils.findRequiredViewAsType(source, R.id.t_topmenu_tv_title, "field 'tTopmenuTvTitle'", TextView.class);
    target.tTopmenuBtnLeft = Utils.findRequiredViewAsType(source, R.id.t_topmenu_btn_left, "field 'tTopmenuBtnLeft'", Button.class);
    target.tPublishTvMsg = Utils.findRequiredViewAsType(source, R.id.t_publish_tv_msg, "field 'tPublishTvMsg'", TextView.class);
    target.tPublishTvReturn = Utils.findRequiredViewAsType(source, R.id.t_publish_tv_return, "field 'tPublishTvReturn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tTopmenuTvTitle = null;
    target.tTopmenuBtnLeft = null;
    target.tPublishTvMsg = null;
    target.tPublishTvReturn = null;

    this.target = null;
  }
}
