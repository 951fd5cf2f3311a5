/*
 * Looks up the coupon list screen's back button, pull-down list, empty-state layout and loading
 * widget in the inflated view and writes them into fields of the activity, then nulls those same
 * four fields on unbind. The constructor is marked for the UI thread, and each lookup throws if
 * its id is missing or holds another view type.
 */
package cn.cyrenia.vertify.activity.errands;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView4;

public class ErrandsCouponListAct_ViewBinding<T extends ErrandsCouponListAct> implements Unbinder {
  protected T target;

  @UiThread
  public ErrandsCouponListAct_ViewBinding(T target, View source) {
    this.target = target;

    target.btn_left = Utils.findRequiredViewAsType(source, R.id.t_topmenu_btn_left, "field 'btn_left'", Button.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.errands_coupon_list_view, "field 'listView'", PullDownListView4.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.errands_coupon_list_ll_empty, "field 'll_empty'", LinearLayout.class);
    target.load = Utils.findRequiredViewAsType(source, R.id.wid_loaddata, "field 'load'", LoadDataProgress.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so the binding must be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_left = null;
    target.listView = null;
    target.ll_empty = null;
    target.load = null;

    this.target = null;
  }
}
