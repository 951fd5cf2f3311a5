/*
 * Connects a list-style row holder to its views. The constructor finds each child of the inflated
 * row by resource id, checks that it has the expected widget type, and stores it in the matching
 * holder field. unbind later drops those references. ButterKnife.bind in the holder's constructor
 * runs this, so the row layout must contain every id listed here.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.SaleProgressView;

public class GroupBuyBaseAdapter$ViewHolder1_ViewBinding<T extends GroupBuyBaseAdapter.ViewHolder1> implements Unbinder {
  protected T target;

  @UiThread
  public GroupBuyBaseAdapter$ViewHolder1_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, and the quoted field name
    // goes into that error message.
    target.groupbuyItemIv = Utils.findRequiredViewAsType(source, R.id.groupbuy_item_iv, "field 'groupbuyItemIv'", ImageView.class);
    target.groupbuyItemTvName = Utils.findRequiredViewAsType(source, R.id.groupbuy_item_tv_name, "field 'groupbuyItemTvName'", TextView.class);
    target.groupbuyItemTvPricesymbol = Utils.findRequiredViewAsType(source, R.id.groupbuy_item_tv_pricesymbol, "field 'groupbuyItemTvPricesymbol'", TextView.class);
    target.groupbuyItemTvPrice = Utils.findRequiredViewAsType(source, R.id.groupbuy_item_tv_price, "field 'groupbuyItemTvPrice'", TextView.class);
    target.groupbuyItemTvSoldcount = Utils.findRequiredViewAsType(source, R.id.groupbuy_item_tv_soldcount, "field 'groupbuyItemTvSoldcount'", TextView.class);
    target.groupbuyItemBar = Utils.findRequiredViewAsType(source, R.id.groupbuy_item_bar, "field 'groupbuyItemBar'", SaleProgressView.class);
    target.ll_item_root = Utils.findRequiredViewAsType(source, R.id.groupbuy_item_ll_root, "field 'll_item_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails at once instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.groupbuyItemIv = null;
    target.groupbuyItemTvName = null;
    target.groupbuyItemTvPricesymbol = null;
    target.groupbuyItemTvPrice = null;
    target.groupbuyItemTvSoldcount = null;
    target.groupbuyItemBar = null;
    target.ll_item_root = null;

    // Clearing target last is what makes the check above catch any later call.
    this.target = null;
  }
}
