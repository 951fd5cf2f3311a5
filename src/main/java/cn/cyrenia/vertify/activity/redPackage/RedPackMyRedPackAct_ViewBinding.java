/*
 * Connects RedPackMyRedPackAct's fields to views in its layout and releases them. The constructor
 * finds fifteen views by id under the given root and writes them into the target: the top menu,
 * the loading widget, an empty-state layout, a frame and a card, and two sections, publish and
 * get. Each section has a container, a label, a line view and its own pull-down list. unbind
 * clears exactly those fields and then drops the target, so none of them can be used afterwards.
 */
package cn.cyrenia.vertify.activity.redPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView4;

public class RedPackMyRedPackAct_ViewBinding<T extends RedPackMyRedPackAct> implements Unbinder {
  protected T target;

  @UiThread
  public RedPackMyRedPackAct_ViewBinding(T target, View source) {
    // The target is kept so that unbind can later null its fields.
    this.target = target;

    // Each lookup fails if the view is absent or not of the named class; the quoted field name
    // only serves that error.
    target.t_topmenu_rel = Utils.findRequiredViewAsType(source, R.id.t_topmenu_rel, "field 't_topmenu_rel'", RelativeLayout.class);
    target.t_topmenu_tv_title = Utils.findRequiredViewAsType(source, R.id.t_topmenu_tv_title, "field 't_topmenu_tv_title'", TextView.class);
    target.t_topmenu_btn_left = Utils.findRequiredViewAsType(source, R.id.t_topmenu_btn_left, "field 't_topmenu_btn_left'", Button.class);
    target.load = Utils.findRequiredViewAsType(source, R.id.wid_loaddata, "field 'load'", LoadDataProgress.class);
    target.rel_publish = Utils.findRequiredViewAsType(source, R.id.redpack_myreapack_rel_publish, "field 'rel_publish'", RelativeLayout.class);
    target.tv_publish = Utils.findRequiredViewAsType(source, R.id.redpack_myreapack_tv_publish, "field 'tv_publish'", TextView.class);
    target.tv_line_publish = Utils.findRequiredViewAsType(source, R.id.redpack_myreapack_tv_line_publish, "field 'tv_line_publish'", TextView.class);
    target.rel_get = Utils.findRequiredViewAsType(source, R.id.redpack_myreapack_rel_get, "field 'rel_get'", RelativeLayout.class);
    target.tv_get = Utils.findRequiredViewAsType(source, R.id.redpack_myreapack_tv_get, "field 'tv_get'", TextView.class);
    target.tv_line_get = Utils.findRequiredViewAsType(source, R.id.redpack_myreapack_tv_line_get, "field 'tv_line_get'", TextView.class);
    // The publish and get lists are separate views of the same PullDownListView4 type, each bound
    // to its own field.
    target.list_publish = Utils.findRequiredViewAsType(source, R.id.redpack_myreapack_list_publish, "field 'list_publish'", PullDownListView4.class);
    target.list_get = Utils.findRequiredViewAsType(source, R.id.redpack_myreapack_list_get, "field 'list_get'", PullDownListView4.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.redpack_myreapack_ll_null, "field 'll_null'", LinearLayout.class);
    target.fra_publish = Utils.findRequiredViewAsType(source, R.id.redpack_myreapack_fra_publish, "field 'fra_publish'", FrameLayout.class);
    target.card_publish = Utils.findRequiredViewAsType(source, R.id.redpack_myreapack_card_publish, "field 'card_publish'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind can run only once, because its last step clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.t_topmenu_rel = null;
    target.t_topmenu_tv_title = null;
    target.t_topmenu_btn_left = null;
    target.load = null;
    target.rel_publish = null;
    target.tv_publish = null;
    target.tv_line_publish = null;
    target.rel_get = null;
    target.tv_get = null;
    target.tv_line_get = null;
    target.list_publish = null;
    target.list_get = null;
    target.ll_null = null;
    target.fra_publish = null;
    target.card_publish = null;

    // Dropping the reference means this binding no longer holds the activity.
    this.target = null;
  }
}
