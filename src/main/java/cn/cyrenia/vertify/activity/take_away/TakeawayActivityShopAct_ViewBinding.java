/*
 * Connects the four annotated view fields of the shop list activity to views found in a source
 * view, and clears them again. The constructor looks up each view by id and assigns it to the
 * target. unbind nulls the fields and the target, so a second call throws.
 */
package cn.cyrenia.vertify.activity.take_away;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.PullDownListView;

public class TakeawayActivityShopAct_ViewBinding<T extends TakeawayActivityShopAct> implements Unbinder {
  protected T target;

  @UiThread
  public TakeawayActivityShopAct_ViewBinding(T target, View source) {
    this.target = target;

    target.topmenu_btn_back = Utils.findRequiredViewAsType(source, R.id.topmenu_btn_back, "field 'topmenu_btn_back'", Button.class);
    target.topmenu_rel_bg = Utils.findRequiredViewAsType(source, R.id.topmenu_rel_root, "field 'topmenu_rel_bg'", RelativeLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.takeaway_activity_shop_lv, "field 'listView'", PullDownListView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.takeaway_activity_shop_empty, "field 'emptyView'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; calling it twice throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topmenu_btn_back = null;
    target.topmenu_rel_bg = null;
    target.listView = null;
    target.emptyView = null;

    this.target = null;
  }
}
