/*
 * Connects the five view fields of a GroupBuyListAdapter row holder to the views of its row
 * layout, and clears them on unbind. Each lookup is required, so construction throws if the layout
 * lacks any of the ids or holds a view of another type. unbind nulls every field and then its own
 * target.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;

public class GroupBuyListAdapter$ViewHolder_ViewBinding<T extends GroupBuyListAdapter.ViewHolder> implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here to detect a repeated call.
   */
  protected T target;

  @UiThread
  public GroupBuyListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.groupbuyListItemIv = Utils.findRequiredViewAsType(source, R.id.groupbuy_list_item_iv, "field 'groupbuyListItemIv'", ImageView.class);
    target.groupbuyListItemTvName = Utils.findRequiredViewAsType(source, R.id.groupbuy_list_item_tv_name, "field 'groupbuyListItemTvName'", TextView.class);
    target.groupbuyListItemTvCount = Utils.findRequiredViewAsType(source, R.id.groupbuy_list_item_tv_count, "field 'groupbuyListItemTvCount'", TextView.class);
    target.groupbuyListItemTvCountdown = Utils.findRequiredViewAsType(source, R.id.groupbuy_list_item_tv_countdown, "field 'groupbuyListItemTvCountdown'", TextView.class);
    target.groupbuyListItemTvBtn = Utils.findRequiredViewAsType(source, R.id.groupbuy_list_item_tv_btn, "field 'groupbuyListItemTvBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.groupbuyListItemIv = null;
    target.groupbuyListItemTvName = null;
    target.groupbuyListItemTvCount = null;
    target.groupbuyListItemTvCountdown = null;
    target.groupbuyListItemTvBtn = null;

    // Because the reference is dropped last, a later unbind throws IllegalStateException rather
    // than nulling the fields twice.
    this.target = null;
  }
}
