/*
 * Binds the four views of a RedPackActivityDialog by resource id when it is built, and clears them
 * again in unbind. ButterKnife's Utils.findRequiredViewAsType throws if an id is absent from the
 * source view or the view has another type, so the dialog's layout must contain all four.
 */
package cn.cyrenia.vertify.activity.redPackage.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;

public class RedPackActivityDialog_ViewBinding<T extends RedPackActivityDialog> implements Unbinder {
  protected T target;

  @UiThread
  public RedPackActivityDialog_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup searches the given source view, so source must be the inflated root that holds
    // these ids.
    target.activitydetail_tv_title = Utils.findRequiredViewAsType(source, R.id.redpack_map_activitydetail_tv_title, "field 'activitydetail_tv_title'", TextView.class);
    target.activitydetail_tv_content = Utils.findRequiredViewAsType(source, R.id.redpack_map_activitydetail_tv_content, "field 'activitydetail_tv_content'", TextView.class);
    target.activitydetail_list = Utils.findRequiredViewAsType(source, R.id.redpack_map_activitydetail_list, "field 'activitydetail_list'", ListView.class);
    target.activitydetail_tv_sure = Utils.findRequiredViewAsType(source, R.id.redpack_map_activitydetail_tv_sure, "field 'activitydetail_tv_sure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activitydetail_tv_title = null;
    target.activitydetail_tv_content = null;
    target.activitydetail_list = null;
    target.activitydetail_tv_sure = null;

    // Dropping the reference last lets the dialog be collected and turns any later unbind call
    // into the exception above.
    this.target = null;
  }
}
