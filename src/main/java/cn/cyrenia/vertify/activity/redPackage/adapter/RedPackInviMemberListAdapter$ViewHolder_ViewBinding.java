/*
 * Ties the avatar, name and time fields of an invited-member row holder to the children of its
 * layout, and clears them again on unbind. Each lookup checks the type and throws for a missing or
 * mismatched view. unbind may run once; after that, target is null and another call throws.
 */
package cn.cyrenia.vertify.activity.redPackage.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.RedPackMemberHeadWidget;

public class RedPackInviMemberListAdapter$ViewHolder_ViewBinding<T extends RedPackInviMemberListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RedPackInviMemberListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.item_img = Utils.findRequiredViewAsType(source, R.id.redpack_invi_memberlist_item_img, "field 'item_img'", RedPackMemberHeadWidget.class);
    target.item_tv_name = Utils.findRequiredViewAsType(source, R.id.redpack_invi_memberlist_item_tv_name, "field 'item_tv_name'", TextView.class);
    target.item_tv_time = Utils.findRequiredViewAsType(source, R.id.redpack_invi_memberlist_item_tv_time, "field 'item_tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the holder drop its references to the row's views.
    target.item_img = null;
    target.item_tv_name = null;
    target.item_tv_time = null;

    this.target = null;
  }
}
