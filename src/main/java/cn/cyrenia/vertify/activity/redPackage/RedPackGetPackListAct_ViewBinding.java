/*
 * Connects views of a layout to fields of a RedPackGetPackListAct. The constructor looks up each
 * view by resource id inside source and stores it in the matching target field. unbind clears
 * those fields and drops the target. Every lookup is required, so a missing id or a view of
 * another type makes the constructor throw rather than leave a null field behind.
 */
package cn.cyrenia.vertify.activity.redPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView4;
import cn.cyrenia.mcd.widget.RedPackMemberHeadWidget;

public class RedPackGetPackListAct_ViewBinding<T extends RedPackGetPackListAct> implements Unbinder {
  protected T target;

  @UiThread
  public RedPackGetPackListAct_ViewBinding(T target, View source) {
    this.target = target;

    target.t_topmenu_btn_left = Utils.findRequiredViewAsType(source, R.id.t_topmenu_btn_left, "field 't_topmenu_btn_left'", Button.class);
    target.t_topmenu_rel = Utils.findRequiredViewAsType(source, R.id.t_topmenu_rel, "field 't_topmenu_rel'", RelativeLayout.class);
    // Field names and ids differ here, since tv_title is filled from t_topmenu_tv_title, so
    // renaming either side means updating this mapping.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.t_topmenu_tv_title, "field 'tv_title'", TextView.class);
    // The pull-down list comes from the t_topic_list_listview id, and the following views from
    // redpack_getredpacklist ids.
    target.listview = Utils.findRequiredViewAsType(source, R.id.t_topic_list_listview, "field 'listview'", PullDownListView4.class);
    target.redpack_detail_cardView_tip = Utils.findRequiredViewAsType(source, R.id.redpack_detail_cardView_tip, "field 'redpack_detail_cardView_tip'", CardView.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.redpack_getredpacklist_img_head, "field 'img_head'", RedPackMemberHeadWidget.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.redpack_getredpacklist_tv_name, "field 'tv_name'", TextView.class);
    target.tv_packprice = Utils.findRequiredViewAsType(source, R.id.redpack_getredpacklist_tv_packprice, "field 'tv_packprice'", TextView.class);
    target.tv_position = Utils.findRequiredViewAsType(source, R.id.redpack_getredpacklist_tv_position, "field 'tv_position'", TextView.class);
    target.tv_sign = Utils.findRequiredViewAsType(source, R.id.redpack_getredpacklist_tv_sign, "field 'tv_sign'", TextView.class);
    target.load = Utils.findRequiredViewAsType(source, R.id.wid_loaddata, "field 'load'", LoadDataProgress.class);
  }

  /**
   * Because of CallSuper, a subclass that overrides unbind must call this version, or the view
   * fields stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws rather than silently doing nothing, because the target was cleared by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.t_topmenu_btn_left = null;
    target.t_topmenu_rel = null;
    target.tv_title = null;
    target.listview = null;
    target.redpack_detail_cardView_tip = null;
    target.img_head = null;
    target.tv_name = null;
    target.tv_packprice = null;
    target.tv_position = null;
    target.tv_sign = null;
    target.load = null;

    // Dropping the target releases the activity and makes any later unbind hit the check above.
    this.target = null;
  }
}
