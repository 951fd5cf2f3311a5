/*
 * Connects a ViewHolder3's eight view fields to the views of one group-buy card layout, then
 * disconnects them again. The constructor looks up each id inside the given source view with
 * Butter Knife's findRequiredViewAsType. That call throws if a view is absent or of another type,
 * and its message quotes the field description. unbind sets the same fields to null and then drops
 * its own target, so the binding is constructed once and unbound at most once.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.SaleProgressView;

public class GroupBuyBaseAdapter$ViewHolder3_ViewBinding<T extends GroupBuyBaseAdapter.ViewHolder3> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value is what marks the bindings as
   * already cleared.
   */
  protected T target;

  @UiThread
  public GroupBuyBaseAdapter$ViewHolder3_ViewBinding(T target, View source) {
    this.target = target;

    target.groupbuyItemIv = Utils.findRequiredViewAsType(source, R.id.groupbuy_card_item_iv, "field 'groupbuyItemIv'", ImageView.class);
    target.groupbuyItemCardTvSoldcount = Utils.findRequiredViewAsType(source, R.id.groupbuy_item_card_tv_soldcount, "field 'groupbuyItemCardTvSoldcount'", TextView.class);
    target.groupbuyItemCardRel = Utils.findRequiredViewAsType(source, R.id.groupbuy_item_card_rel, "field 'groupbuyItemCardRel'", RelativeLayout.class);
    target.groupbuyItemCardTvName = Utils.findRequiredViewAsType(source, R.id.groupbuy_item_card_tv_name, "field 'groupbuyItemCardTvName'", TextView.class);
    target.groupbuyItemCardTvPricesymbol = Utils.findRequiredViewAsType(source, R.id.groupbuy_item_card_tv_pricesymbol, "field 'groupbuyItemCardTvPricesymbol'", TextView.class);
    target.groupbuyItemCardTvPrice = Utils.findRequiredViewAsType(source, R.id.groupbuy_item_card_tv_price, "field 'groupbuyItemCardTvPrice'", TextView.class);
    target.groupbuyItemCardBar = Utils.findRequiredViewAsType(source, R.id.groupbuy_item_card_bar, "field 'groupbuyItemCardBar'", SaleProgressView.class);
    target.ll_card_root = Utils.findRequiredViewAsType(source, R.id.groupbuy_item_card_ll_root, "field 'll_card_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.groupbuyItemIv = null;
    target.groupbuyItemCardTvSoldcount = null;
    target.groupbuyItemCardRel = null;
    target.groupbuyItemCardTvName = null;
    target.groupbuyItemCardTvPricesymbol = null;
    target.groupbuyItemCardTvPrice = null;
    target.groupbuyItemCardBar = null;
    target.ll_card_root = null;

    this.target = null;
  }
}
