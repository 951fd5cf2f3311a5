/*
 * Connects the view fields of a GroupBuyDetail screen to the views inside a given root view,
 * looking each one up by resource id, and later releases them. The constructor runs once after the
 * screen's layout exists and fills every field, casting each view to the field's declared type.
 * unbind() sets the same fields back to null and drops the stored target, so it can run only once
 * per binding. Between those two calls the screen can use its fields.
 */
package cn.cyrenia.vertify.activity.buy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.PileAvertView;

/**
 * The type parameter lets a subclass of GroupBuyDetail use this binding while keeping its own type
 * for target.
 */
public class GroupBuyDetail_ViewBinding<T extends GroupBuyDetail> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null here to detect a second call.
   */
  protected T target;

  /**
   * Each lookup passes a field description that Butter Knife puts in its error when an id is
   * absent or the view has the wrong type. The assignments run in order, so if one lookup fails,
   * the fields before it stay set and the later ones stay unassigned.
   */
  @UiThread
  public GroupBuyDetail_ViewBinding(T target, View source) {
    this.target = target;

    target.groupbuyDetailBtnBack = Utils.findRequiredViewAsType(source, R.id.groupbuy_detail_btn_back, "field 'groupbuyDetailBtnBack'", Button.class);
    target.groupbuyDetailRelTopmenubg = Utils.findRequiredViewAsType(source, R.id.groupbuy_detail_rel_topmenubg, "field 'groupbuyDetailRelTopmenubg'", RelativeLayout.class);
    target.groupbuyDetailIvHead = Utils.findRequiredViewAsType(source, R.id.groupbuy_detail_iv_head, "field 'groupbuyDetailIvHead'", ImageView.class);
    target.groupbuyDetailTvVirtualmsg = Utils.findRequiredViewAsType(source, R.id.groupbuy_detail_tv_virtualmsg, "field 'groupbuyDetailTvVirtualmsg'", TextView.class);
    target.groupbuyDetailTvSale = Utils.findRequiredViewAsType(source, R.id.groupbuy_detail_tv_sale, "field 'groupbuyDetailTvSale'", TextView.class);
    target.groupbuyDetailRel = Utils.findRequiredViewAsType(source, R.id.groupbuy_detail_rel, "field 'groupbuyDetailRel'", RelativeLayout.class);
    target.groupbuyDetailTvName = Utils.findRequiredViewAsType(source, R.id.groupbuy_detail_tv_name, "field 'groupbuyDetailTvName'", TextView.class);
    target.groupbuyDetailTvPrice = Utils.findRequiredViewAsType(source, R.id.groupbuy_detail_tv_price, "field 'groupbuyDetailTvPrice'", TextView.class);
    target.groupbuyDetailTvRetailprice = Utils.findRequiredViewAsType(source, R.id.groupbuy_detail_tv_retailprice, "field 'groupbuyDetailTvRetailprice'", TextView.class);
    target.groupbuyDetailTvRobnow = Utils.findRequiredViewAsType(source, R.id.groupbuy_detail_tv_robnow, "field 'groupbuyDetailTvRobnow'", TextView.class);
    target.groupbuyDetailTvNotice = Utils.findRequiredViewAsType(source, R.id.groupbuy_detail_tv_notice, "field 'groupbuyDetailTvNotice'", TextView.class);
    target.groupbuyDetailTvStatus = Utils.findRequiredViewAsType(source, R.id.groupbuy_detail_tv_status, "field 'groupbuyDetailTvStatus'", TextView.class);
    // Looked up without a cast because the field is typed as a plain View, so any widget with this
    // id is accepted.
    target.groupbuyDetailViewEmpty = Utils.findRequiredView(source, R.id.groupbuy_detail_view_empty, "field 'groupbuyDetailViewEmpty'");
    target.groupbuyDetailTvBtn = Utils.findRequiredViewAsType(source, R.id.groupbuy_detail_tv_btn, "field 'groupbuyDetailTvBtn'", TextView.class);
    target.groupbuyDetailTvTime = Utils.findRequiredViewAsType(source, R.id.groupbuy_detail_tv_time, "field 'groupbuyDetailTvTime'", TextView.class);
    target.groupbuyDetailLlGroupbuymsg = Utils.findRequiredViewAsType(source, R.id.groupbuy_detail_ll_groupbuymsg, "field 'groupbuyDetailLlGroupbuymsg'", LinearLayout.class);
    target.groupbuyDetailLlDetailmsg = Utils.findRequiredViewAsType(source, R.id.groupbuy_detail_ll_detailmsg, "field 'groupbuyDetailLlDetailmsg'", LinearLayout.class);
    target.groupbuyDetailListview = Utils.findRequiredViewAsType(source, R.id.groupbuy_detail_listview, "field 'groupbuyDetailListview'", ListView.class);
    target.groupbuyDetailLlData = Utils.findRequiredViewAsType(source, R.id.groupbuy_detail_ll_data, "field 'groupbuyDetailLlData'", LinearLayout.class);
    // The view with this id in the layout must be a PileAvertView or a subclass of it, or the
    // typed lookup fails.
    target.groupbuyDetailPileview = Utils.findRequiredViewAsType(source, R.id.groupbuy_detail_pileview, "field 'groupbuyDetailPileview'", PileAvertView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.groupbuyDetailBtnBack = null;
    target.groupbuyDetailRelTopmenubg = null;
    target.groupbuyDetailIvHead = null;
    target.groupbuyDetailTvVirtualmsg = null;
    target.groupbuyDetailTvSale = null;
    target.groupbuyDetailRel = null;
    target.groupbuyDetailTvName = null;
    target.groupbuyDetailTvPrice = null;
    target.groupbuyDetailTvRetailprice = null;
    target.groupbuyDetailTvRobnow = null;
    target.groupbuyDetailTvNotice = null;
    target.groupbuyDetailTvStatus = null;
    target.groupbuyDetailViewEmpty = null;
    target.groupbuyDetailTvBtn = null;
    target.groupbuyDetailTvTime = null;
    target.groupbuyDetailLlGroupbuymsg = null;
    target.groupbuyDetailLlDetailmsg = null;
    target.groupbuyDetailListview = null;
    target.groupbuyDetailLlData = null;
    target.groupbuyDetailPileview = null;

    // Dropping the reference makes the guard above fire on any later call.
    this.target = null;
  }
}
