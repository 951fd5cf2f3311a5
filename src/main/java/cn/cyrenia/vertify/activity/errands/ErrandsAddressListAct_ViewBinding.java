/*
 * Connects the address list screen's top bar, back button, pull-down list and loading widget to
 * its fields, and clears them on unbind. Every lookup is required, so construction throws if the
 * layout is missing one of these ids or has a view of another type.
 */
package cn.cyrenia.vertify.activity.errands;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView4;

public class ErrandsAddressListAct_ViewBinding<T extends ErrandsAddressListAct> implements Unbinder {
  protected T target;

  @UiThread
  public ErrandsAddressListAct_ViewBinding(T target, View source) {
    this.target = target;

    target.t_topmenu_rel = Utils.findRequiredViewAsType(source, R.id.t_topmenu_rel, "field 't_topmenu_rel'", RelativeLayout.class);
    target.t_topmenu_tv_title = Utils.findRequiredViewAsType(source, R.id.t_topmenu_tv_title, "field 't_topmenu_tv_title'", TextView.class);
    // The left button of the shared top menu layout is the one bound as btn_back.
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.t_topmenu_btn_left, "field 'btn_back'", Button.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.errands_address_list, "field 'listView'", PullDownListView4.class);
    target.load = Utils.findRequiredViewAsType(source, R.id.wid_loaddata, "field 'load'", LoadDataProgress.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a repeated unbind, since target is nulled at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.t_topmenu_rel = null;
    target.t_topmenu_tv_title = null;
    target.btn_back = null;
    target.listView = null;
    target.load = null;

    this.target = null;
  }
}
