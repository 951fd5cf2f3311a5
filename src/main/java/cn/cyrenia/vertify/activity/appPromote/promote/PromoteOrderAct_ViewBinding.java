/*
 * Binds the views of PromoteOrderAct for ButterKnife. The constructor finds each annotated view in
 * source by its id and assigns it to the matching field of target, and unbind sets those fields
 * and the target reference back to null.
 */
package cn.cyrenia.vertify.activity.appPromote.promote;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.PullDownListView;

public class PromoteOrderAct_ViewBinding<T extends PromoteOrderAct> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws an exception naming the field if the id is absent or the view has a
   * different type.
   */
  @UiThread
  public PromoteOrderAct_ViewBinding(T target, View source) {
    this.target = target;

    target.topmenu_btn_back = Utils.findRequiredViewAsType(source, R.id.topmenu_btn_back, "field 'topmenu_btn_back'", Button.class);
    target.topmenu_rel_bg = Utils.findRequiredViewAsType(source, R.id.topmenu_rel_root, "field 'topmenu_rel_bg'", RelativeLayout.class);
    target.topmenu_tv_title = Utils.findRequiredViewAsType(source, R.id.topmenu_tv_title, "field 'topmenu_tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.promote_order_tv_time, "field 'tv_time'", TextView.class);
    target.tv_arrow = Utils.findRequiredViewAsType(source, R.id.promote_order_tv_arrow, "field 'tv_arrow'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.promote_order_listview, "field 'listView'", PullDownListView.class);
  }

  /**
   * A second call throws because target is already null. loadProgress is left alone, since
   * onCreate assigns it without an annotation.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topmenu_btn_back = null;
    target.topmenu_rel_bg = null;
    target.topmenu_tv_title = null;
    target.tv_time = null;
    target.tv_arrow = null;
    target.listView = null;

    this.target = null;
  }
}
