/*
 * Connects the activity's @BindView fields to views in its inflated layout when ButterKnife.bind
 * is called on it. The constructor looks up each of the six ids in source and assigns the cast
 * view to the matching field, failing if a required view is absent. unbind sets those fields back
 * to null and releases the target, after which it cannot be called again.
 */
package cn.cyrenia.vertify.activity.redPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView4;

public class RedPackMemberApplyWithDrawHistoryListAct_ViewBinding<T extends RedPackMemberApplyWithDrawHistoryListAct> implements Unbinder {
  protected T target;

  @UiThread
  public RedPackMemberApplyWithDrawHistoryListAct_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not found or the view is not of the given
    // class, and the quoted field name appears in that error.
    target.redpack_map_rel_root = Utils.findRequiredViewAsType(source, R.id.redpack_map_rel_root, "field 'redpack_map_rel_root'", LinearLayout.class);
    target.t_topmenu_rel = Utils.findRequiredViewAsType(source, R.id.t_topmenu_rel, "field 't_topmenu_rel'", RelativeLayout.class);
    target.t_topmenu_tv_title = Utils.findRequiredViewAsType(source, R.id.t_topmenu_tv_title, "field 't_topmenu_tv_title'", TextView.class);
    target.t_topmenu_btn_left = Utils.findRequiredViewAsType(source, R.id.t_topmenu_btn_left, "field 't_topmenu_btn_left'", Button.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", PullDownListView4.class);
    target.load = Utils.findRequiredViewAsType(source, R.id.loaddata, "field 'load'", LoadDataProgress.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is cleared at the end, a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field stops the activity from keeping references to its views after unbinding.
    target.redpack_map_rel_root = null;
    target.t_topmenu_rel = null;
    target.t_topmenu_tv_title = null;
    target.t_topmenu_btn_left = null;
    target.listview = null;
    target.load = null;

    this.target = null;
  }
}
