/*
 * Attaches the five view fields of a received-packet row holder to the children of its inflated
 * layout, and later clears them. Construction looks up each one by id with a type check. unbind,
 * allowed only once, nulls them in turn.
 */
package cn.cyrenia.vertify.activity.redPackage.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.RedPackMemberHeadWidget;

public class RedPackGetPackListActAdapter$ViewHolder_ViewBinding<T extends RedPackGetPackListActAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RedPackGetPackListActAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source or the view has another class; the
    // quoted name goes into that message.
    target.item_img = Utils.findRequiredViewAsType(source, R.id.redpack_getredpacklist_item_img, "field 'item_img'", RedPackMemberHeadWidget.class);
    target.item_tv_name = Utils.findRequiredViewAsType(source, R.id.redpack_getredpacklist_item_tv_name, "field 'item_tv_name'", TextView.class);
    target.item_tv_price = Utils.findRequiredViewAsType(source, R.id.redpack_getredpacklist_item_tv_price, "field 'item_tv_price'", TextView.class);
    target.item_tv_time = Utils.findRequiredViewAsType(source, R.id.redpack_getredpacklist_item_tv_time, "field 'item_tv_time'", TextView.class);
    target.item_card_best = Utils.findRequiredViewAsType(source, R.id.redpack_getredpacklist_item_cardview_tip, "field 'item_card_best'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind already ran, so a second call fails here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_img = null;
    target.item_tv_name = null;
    target.item_tv_price = null;
    target.item_tv_time = null;
    target.item_card_best = null;

    this.target = null;
  }
}
