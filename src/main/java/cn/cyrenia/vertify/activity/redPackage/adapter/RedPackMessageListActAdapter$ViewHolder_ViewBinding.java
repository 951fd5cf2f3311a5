/*
 * Binds the eight views of one message-list row into a RedPackMessageListActAdapter.ViewHolder by
 * resource id, and unbind clears them again. The constructor must run first with the inflated row
 * as source. unbind then nulls the same eight fields and drops the holder, so a second unbind
 * throws.
 */
package cn.cyrenia.vertify.activity.redPackage.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.RemoteImageView;

public class RedPackMessageListActAdapter$ViewHolder_ViewBinding<T extends RedPackMessageListActAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public RedPackMessageListActAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType looks the id up under source and casts the result to the given class.
    // The quoted field name goes into the error it raises, so a layout lacking any of these ids
    // fails here rather than at first use.
    target.item_img = Utils.findRequiredViewAsType(source, R.id.redpack_message_list_item_img, "field 'item_img'", RemoteImageView.class);
    target.item_img_cover = Utils.findRequiredViewAsType(source, R.id.redpack_message_list_item_img_cover, "field 'item_img_cover'", RemoteImageView.class);
    target.redpack_member_balance_ll_changerecard = Utils.findRequiredViewAsType(source, R.id.redpack_member_balance_ll_changerecard, "field 'redpack_member_balance_ll_changerecard'", LinearLayout.class);
    target.item_tv_name = Utils.findRequiredViewAsType(source, R.id.redpack_message_list_item_tv_name, "field 'item_tv_name'", TextView.class);
    target.item_tv_action = Utils.findRequiredViewAsType(source, R.id.redpack_message_list_item_tv_action, "field 'item_tv_action'", TextView.class);
    target.item_tv_content = Utils.findRequiredViewAsType(source, R.id.redpack_message_list_item_tv_content, "field 'item_tv_content'", TextView.class);
    target.item_tv_time = Utils.findRequiredViewAsType(source, R.id.redpack_message_list_item_tv_time, "field 'item_tv_time'", TextView.class);
    target.item_img_right = Utils.findRequiredViewAsType(source, R.id.redpack_message_list_item_img_right, "field 'item_img_right'", RemoteImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This guard allows unbind to run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_img = null;
    target.item_img_cover = null;
    target.redpack_member_balance_ll_changerecard = null;
    target.item_tv_name = null;
    target.item_tv_action = null;
    target.item_tv_content = null;
    target.item_tv_time = null;
    target.item_img_right = null;

    this.target = null;
  }
}
