/*
 * Connects ErrandsOrderListAct's view fields to the views in an inflated layout and later
 * disconnects them. The constructor looks up each view by its resource id under source, checks its
 * type and stores it in the matching field of target. unbind sets those fields back to null and
 * drops target, so the instance can be unbound only once. ButterKnife.bind in the activity's
 * onCreate creates this object, which is why every field is usable before bindListeners runs.
 */
package cn.cyrenia.vertify.activity.errands;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView4;

public class ErrandsOrderListAct_ViewBinding<T extends ErrandsOrderListAct> implements Unbinder {
  /**
   * Kept so that unbind can reach the activity's fields. It is set to null once unbinding
   * finishes.
   */
  protected T target;

  @UiThread
  public ErrandsOrderListAct_ViewBinding(final T target, View source) {
    this.target = target;

    // Per ButterKnife, findRequiredViewAsType throws if the id is absent under source or the view
    // is not of the given class. The quoted field name appears in that error message.
    target.t_topmenu_rel = Utils.findRequiredViewAsType(source, R.id.t_topmenu_rel, "field 't_topmenu_rel'", RelativeLayout.class);
    target.t_topmenu_btn_left = Utils.findRequiredViewAsType(source, R.id.t_topmenu_btn_left, "field 't_topmenu_btn_left'", Button.class);
    target.load = Utils.findRequiredViewAsType(source, R.id.wid_loaddata, "field 'load'", LoadDataProgress.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.errands_order_list_view, "field 'listView'", PullDownListView4.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.errands_order_list_ll_null, "field 'll_null'", LinearLayout.class);
    target.ll_status = Utils.findRequiredViewAsType(source, R.id.errands_order_list_ll_status, "field 'll_status'", LinearLayout.class);
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.errands_order_list_tv_all, "field 'tv_all'", TextView.class);
    target.statusScroll = Utils.findRequiredViewAsType(source, R.id.errands_order_list_status_scroll, "field 'statusScroll'", HorizontalScrollView.class);
    target.tv_status1 = Utils.findRequiredViewAsType(source, R.id.errands_order_list_tv_status_1, "field 'tv_status1'", TextView.class);
    target.tv_status2 = Utils.findRequiredViewAsType(source, R.id.errands_order_list_tv_status_2, "field 'tv_status2'", TextView.class);
    target.tv_status3 = Utils.findRequiredViewAsType(source, R.id.errands_order_list_tv_status_3, "field 'tv_status3'", TextView.class);
    target.tv_status4 = Utils.findRequiredViewAsType(source, R.id.errands_order_list_tv_status_4, "field 'tv_status4'", TextView.class);
    target.tv_status5 = Utils.findRequiredViewAsType(source, R.id.errands_order_list_tv_status_5, "field 'tv_status5'", TextView.class);
    target.tv_status6 = Utils.findRequiredViewAsType(source, R.id.errands_order_list_tv_status_6, "field 'tv_status6'", TextView.class);
    target.tv_status7 = Utils.findRequiredViewAsType(source, R.id.errands_order_list_tv_status_7, "field 'tv_status7'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every field assigned in the constructor, so the activity keeps no references to the
    // views after unbinding.
    target.t_topmenu_rel = null;
    target.t_topmenu_btn_left = null;
    target.load = null;
    target.listView = null;
    target.ll_null = null;
    target.ll_status = null;
    target.tv_all = null;
    target.statusScroll = null;
    target.tv_status1 = null;
    target.tv_status2 = null;
    target.tv_status3 = null;
    target.tv_status4 = null;
    target.tv_status5 = null;
    target.tv_status6 = null;
    target.tv_status7 = null;

    // Clearing target last marks the binding as used, which the check at the top of unbind relies
    // on.
    this.target = null;
  }
}
