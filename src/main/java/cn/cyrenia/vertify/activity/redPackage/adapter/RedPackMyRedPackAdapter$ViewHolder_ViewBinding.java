/*
 * Binds the thirteen views of one record row into a RedPackMyRedPackAdapter.ViewHolder by resource
 * id, and unbind clears them again. The constructor runs with the inflated row as source and fills
 * every field before the adapter touches the holder. unbind nulls the same fields and drops the
 * holder, so calling it twice throws.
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
import cn.cyrenia.mcd.widget.IconFontTextview;
import cn.cyrenia.mcd.widget.RedPackMemberHeadWidget;
import cn.cyrenia.mcd.widget.RemoteImageView;

public class RedPackMyRedPackAdapter$ViewHolder_ViewBinding<T extends RedPackMyRedPackAdapter.ViewHolder> implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  @UiThread
  public RedPackMyRedPackAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup searches under source and casts to the stated class. A missing id or a wrong
    // view type raises an error naming the quoted field.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.redpack_myreapack_list_item_tv_name, "field 'tv_name'", TextView.class);
    target.tv_sign = Utils.findRequiredViewAsType(source, R.id.redpack_myreapack_list_item_tv_sign, "field 'tv_sign'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.redpack_myreapack_list_item_img, "field 'img'", RemoteImageView.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.redpack_myreapack_list_item_img_head, "field 'img_head'", RedPackMemberHeadWidget.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.redpack_myreapack_list_item_tv_content, "field 'tv_content'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.redpack_myreapack_list_item_tv_time, "field 'tv_time'", TextView.class);
    target.ll_tip = Utils.findRequiredViewAsType(source, R.id.redpack_myreapack_list_item_ll_tip, "field 'll_tip'", LinearLayout.class);
    target.tv_tipcontent = Utils.findRequiredViewAsType(source, R.id.redpack_myreapack_list_item_tv_tipcontent, "field 'tv_tipcontent'", TextView.class);
    // The id containing ll_ is bound as a TextView here, so the layout must hold a TextView at
    // that id or the cast fails.
    target.tv_tipcontent2 = Utils.findRequiredViewAsType(source, R.id.redpack_myreapack_list_item_ll_tipcontent2, "field 'tv_tipcontent2'", TextView.class);
    // tv_go must be an IconFontTextview in the layout for this cast to succeed.
    target.tv_go = Utils.findRequiredViewAsType(source, R.id.redpack_myreapack_list_item_tv_go, "field 'tv_go'", IconFontTextview.class);
    target.tv_line = Utils.findRequiredViewAsType(source, R.id.redpack_myreapack_list_item_tv_line, "field 'tv_line'", TextView.class);
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.redpack_myreapack_list_ll_head, "field 'll_head'", LinearLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.redpack_myreapack_list_ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_name = null;
    target.tv_sign = null;
    target.img = null;
    target.img_head = null;
    target.tv_content = null;
    target.tv_time = null;
    target.ll_tip = null;
    target.tv_tipcontent = null;
    target.tv_tipcontent2 = null;
    target.tv_go = null;
    target.tv_line = null;
    target.ll_head = null;
    target.ll_content = null;

    // Clearing the holder last lets the null check at the top reject any later call.
    this.target = null;
  }
}
