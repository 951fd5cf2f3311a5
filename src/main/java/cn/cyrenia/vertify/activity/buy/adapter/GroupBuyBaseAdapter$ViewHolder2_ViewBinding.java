/*
 * Connects the two-column grid row holder to its views. One inflated row carries two product
 * cells, so each widget appears twice: fields without a suffix belong to the left cell and fields
 * ending in 2 to the right cell. The constructor resolves all eighteen views by id and type into
 * the holder, and unbind nulls them again. ButterKnife.bind in the holder constructor runs this,
 * so the grid row layout must define every id listed here.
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
import cn.cyrenia.mcd.widget.SquareLayout;

public class GroupBuyBaseAdapter$ViewHolder2_ViewBinding<T extends GroupBuyBaseAdapter.ViewHolder2> implements Unbinder {
  /**
   * Holds the bound holder between the constructor and unbind; null afterwards marks the bindings
   * as released.
   */
  protected T target;

  @UiThread
  public GroupBuyBaseAdapter$ViewHolder2_ViewBinding(T target, View source) {
    // Stored before the lookups so that unbind can reach the same holder later.
    this.target = target;

    // Each lookup throws if its id is absent from source or names a different widget class, and
    // the field is named in the message. A row layout that lacks the right-hand cell therefore
    // fails here, when the holder is built, rather than later in getView.
    target.groupbuyItemNineIv = Utils.findRequiredViewAsType(source, R.id.groupbuy_item_nine_iv, "field 'groupbuyItemNineIv'", ImageView.class);
    target.groupbuyItemNineSquarelayout = Utils.findRequiredViewAsType(source, R.id.groupbuy_item_nine_squarelayout, "field 'groupbuyItemNineSquarelayout'", SquareLayout.class);
    target.groupbuyItemNineTvName = Utils.findRequiredViewAsType(source, R.id.groupbuy_item_nine_tv_name, "field 'groupbuyItemNineTvName'", TextView.class);
    target.groupbuyItemNineTvPricesymbol = Utils.findRequiredViewAsType(source, R.id.groupbuy_item_nine_tv_pricesymbol, "field 'groupbuyItemNineTvPricesymbol'", TextView.class);
    target.groupbuyItemNineTvPrice = Utils.findRequiredViewAsType(source, R.id.groupbuy_item_nine_tv_price, "field 'groupbuyItemNineTvPrice'", TextView.class);
    target.groupbuyItemNineTvSoldcount = Utils.findRequiredViewAsType(source, R.id.groupbuy_item_nine_tv_soldcount, "field 'groupbuyItemNineTvSoldcount'", TextView.class);
    target.groupbuyItemNineLlMsg = Utils.findRequiredViewAsType(source, R.id.groupbuy_item_nine_ll_msg, "field 'groupbuyItemNineLlMsg'", LinearLayout.class);
    target.groupbuyItemNineBar = Utils.findRequiredViewAsType(source, R.id.groupbuy_item_nine_bar, "field 'groupbuyItemNineBar'", SaleProgressView.class);
    target.groupbuyItemNineRel = Utils.findRequiredViewAsType(source, R.id.groupbuy_item_nine_rel, "field 'groupbuyItemNineRel'", RelativeLayout.class);
    // From here the lookups fill the right-hand cell. The name field for that cell puts its words
    // in a different order from its siblings, and its id follows the same order.
    target.groupbuyItemNineIv2 = Utils.findRequiredViewAsType(source, R.id.groupbuy_item_nine_iv2, "field 'groupbuyItemNineIv2'", ImageView.class);
    target.groupbuyItemNineSquarelayout2 = Utils.findRequiredViewAsType(source, R.id.groupbuy_item_nine_squarelayout2, "field 'groupbuyItemNineSquarelayout2'", SquareLayout.class);
    target.groupbuyItemTvNineName2 = Utils.findRequiredViewAsType(source, R.id.groupbuy_item_tv_nine_name2, "field 'groupbuyItemTvNineName2'", TextView.class);
    target.groupbuyItemNineTvPricesymbol2 = Utils.findRequiredViewAsType(source, R.id.groupbuy_item_nine_tv_pricesymbol2, "field 'groupbuyItemNineTvPricesymbol2'", TextView.class);
    target.groupbuyItemNineTvPrice2 = Utils.findRequiredViewAsType(source, R.id.groupbuy_item_nine_tv_price2, "field 'groupbuyItemNineTvPrice2'", TextView.class);
    target.groupbuyItemNineTvSoldcount2 = Utils.findRequiredViewAsType(source, R.id.groupbuy_item_nine_tv_soldcount2, "field 'groupbuyItemNineTvSoldcount2'", TextView.class);
    target.groupbuyItemNineLlMsg2 = Utils.findRequiredViewAsType(source, R.id.groupbuy_item_nine_ll_msg2, "field 'groupbuyItemNineLlMsg2'", LinearLayout.class);
    target.groupbuyItemNineBar2 = Utils.findRequiredViewAsType(source, R.id.groupbuy_item_nine_bar2, "field 'groupbuyItemNineBar2'", SaleProgressView.class);
    target.groupbuyItemNineRel2 = Utils.findRequiredViewAsType(source, R.id.groupbuy_item_nine_rel2, "field 'groupbuyItemNineRel2'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double release: after the first call target is null, and a repeat call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.groupbuyItemNineIv = null;
    target.groupbuyItemNineSquarelayout = null;
    target.groupbuyItemNineTvName = null;
    target.groupbuyItemNineTvPricesymbol = null;
    target.groupbuyItemNineTvPrice = null;
    target.groupbuyItemNineTvSoldcount = null;
    target.groupbuyItemNineLlMsg = null;
    target.groupbuyItemNineBar = null;
    target.groupbuyItemNineRel = null;
    target.groupbuyItemNineIv2 = null;
    target.groupbuyItemNineSquarelayout2 = null;
    target.groupbuyItemTvNineName2 = null;
    target.groupbuyItemNineTvPricesymbol2 = null;
    target.groupbuyItemNineTvPrice2 = null;
    target.groupbuyItemNineTvSoldcount2 = null;
    target.groupbuyItemNineLlMsg2 = null;
    target.groupbuyItemNineBar2 = null;
    target.groupbuyItemNineRel2 = null;

    // Dropping the holder reference last lets the guard above detect later calls.
    this.target = null;
  }
}
