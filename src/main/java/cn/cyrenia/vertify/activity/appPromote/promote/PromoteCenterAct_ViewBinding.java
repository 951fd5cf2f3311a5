/*
 * Binds the views of a promote-center screen to its fields and releases them again. The
 * constructor looks up each view under `source` by resource id, casts it to the declared widget
 * class and stores it in the matching field of `target`. `unbind` sets every one of those fields
 * back to null and then drops `target`, so a second `unbind` throws. Each instance must be created
 * once, after the layout holding all these ids has been inflated, and unbound at most once when
 * the screen is torn down.
 */
package cn.cyrenia.vertify.activity.appPromote.promote;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.RemoteImageView;

/**
 * The bound `T` may be `PromoteCenterAct` or any subclass of it, since the constructor writes only
 * fields declared on `PromoteCenterAct`.
 */
public class PromoteCenterAct_ViewBinding<T extends PromoteCenterAct> implements Unbinder {
  /**
   * This is the only state the binding holds: it is non-null from construction until `unbind`, and
   * null afterwards is what marks the bindings as cleared.
   */
  protected T target;

  /**
   * Every lookup here is required: `Utils.findRequiredViewAsType` throws if the id is absent under
   * `source` or the view is not of the given class. The quoted text names the field in that error,
   * so one missing or mistyped view in the layout stops the whole binding.
   */
  @UiThread
  public PromoteCenterAct_ViewBinding(T target, View source) {
    this.target = target;

    target.topmenu_btn_back = Utils.findRequiredViewAsType(source, R.id.topmenu_btn_back, "field 'topmenu_btn_back'", Button.class);
    // The field `topmenu_rel_bg` is filled from the id `topmenu_rel_root`; field names and ids do
    // not always match in this file, so search by id when editing the layout.
    target.topmenu_rel_bg = Utils.findRequiredViewAsType(source, R.id.topmenu_rel_root, "field 'topmenu_rel_bg'", RelativeLayout.class);
    target.topmenu_tv_title = Utils.findRequiredViewAsType(source, R.id.topmenu_tv_title, "field 'topmenu_tv_title'", TextView.class);
    target.fra_bg = Utils.findRequiredViewAsType(source, R.id.promote_center_fra_bg, "field 'fra_bg'", FrameLayout.class);
    // The view under this id must be a `RemoteImageView`, or a subclass of it, for the cast to
    // succeed.
    target.img_head = Utils.findRequiredViewAsType(source, R.id.promote_center_img_header, "field 'img_head'", RemoteImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.promote_center_tv_name, "field 'tv_name'", TextView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.promote_center_tv_level, "field 'tv_level'", TextView.class);
    target.tv_invidCode = Utils.findRequiredViewAsType(source, R.id.promote_center_tv_invidCode, "field 'tv_invidCode'", TextView.class);
    target.tv_invid = Utils.findRequiredViewAsType(source, R.id.promote_center_tv_invid, "field 'tv_invid'", TextView.class);
    target.ll_withDraw = Utils.findRequiredViewAsType(source, R.id.promote_center_ll_withDraw, "field 'll_withDraw'", LinearLayout.class);
    target.tv_withDraw = Utils.findRequiredViewAsType(source, R.id.promote_center_tv_withDraw, "field 'tv_withDraw'", TextView.class);
    target.tv_changeAccount = Utils.findRequiredViewAsType(source, R.id.promote_center_tv_changeaccount, "field 'tv_changeAccount'", TextView.class);
    target.ll_moneyRemainder = Utils.findRequiredViewAsType(source, R.id.promote_center_ll_moneyRemainder, "field 'll_moneyRemainder'", LinearLayout.class);
    target.tv_moneyRemainder = Utils.findRequiredViewAsType(source, R.id.promote_center_tv_moneyRemainder, "field 'tv_moneyRemainder'", TextView.class);
    target.tv_moneyRemainderFlag = Utils.findRequiredViewAsType(source, R.id.promote_center_tv_moneyRemainderFlag, "field 'tv_moneyRemainderFlag'", TextView.class);
    // The tip rows for the remainder and coming-soon groups are bound as `LinearLayout`, so the
    // layout must use that class, or a subclass of it, for these ids.
    target.ll_moneyRemainderTip = Utils.findRequiredViewAsType(source, R.id.promote_center_ll_moneyRemainderTip, "field 'll_moneyRemainderTip'", LinearLayout.class);
    target.ll_commingSoon = Utils.findRequiredViewAsType(source, R.id.promote_center_ll_commingSoon, "field 'll_commingSoon'", LinearLayout.class);
    target.tv_commingSoonMoneyFlag = Utils.findRequiredViewAsType(source, R.id.promote_center_tv_commingSoonMoneyFlag, "field 'tv_commingSoonMoneyFlag'", TextView.class);
    target.tv_commingSoon = Utils.findRequiredViewAsType(source, R.id.promote_center_tv_commingSoon, "field 'tv_commingSoon'", TextView.class);
    target.ll_commingSoonTip = Utils.findRequiredViewAsType(source, R.id.promote_center_ll_commingSoonTip, "field 'll_commingSoonTip'", LinearLayout.class);
    target.ll_invi = Utils.findRequiredViewAsType(source, R.id.promote_center_ll_invi, "field 'll_invi'", LinearLayout.class);
    // `tv_moreGift` comes from the id `promote_center_tv_gift`, not an id containing "moreGift".
    target.tv_moreGift = Utils.findRequiredViewAsType(source, R.id.promote_center_tv_gift, "field 'tv_moreGift'", TextView.class);
    target.tv_moreProduct = Utils.findRequiredViewAsType(source, R.id.promote_center_tv_moreProduct, "field 'tv_moreProduct'", TextView.class);
    target.ll_commander = Utils.findRequiredViewAsType(source, R.id.promote_center_ll_commander, "field 'll_commander'", LinearLayout.class);
    target.tv_commander = Utils.findRequiredViewAsType(source, R.id.promote_center_tv_commander, "field 'tv_commander'", TextView.class);
    target.tv_teamLevelName = Utils.findRequiredViewAsType(source, R.id.promote_center_tv_teamlevelname, "field 'tv_teamLevelName'", TextView.class);
    target.ll_order = Utils.findRequiredViewAsType(source, R.id.promote_center_ll_order, "field 'll_order'", LinearLayout.class);
    target.ll_member = Utils.findRequiredViewAsType(source, R.id.promote_center_ll_member, "field 'll_member'", LinearLayout.class);
    target.ll_money = Utils.findRequiredViewAsType(source, R.id.promote_center_ll_money, "field 'll_money'", LinearLayout.class);
    target.ll_question = Utils.findRequiredViewAsType(source, R.id.promote_center_ll_question, "field 'll_question'", LinearLayout.class);
    target.tv_order = Utils.findRequiredViewAsType(source, R.id.promote_center_tv_order, "field 'tv_order'", TextView.class);
    target.tv_member = Utils.findRequiredViewAsType(source, R.id.promote_center_tv_member, "field 'tv_member'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.promote_center_tv_money, "field 'tv_money'", TextView.class);
    target.tv_question = Utils.findRequiredViewAsType(source, R.id.promote_center_tv_question, "field 'tv_question'", TextView.class);
    // `tv_product_title` is bound from `promote_center_tv_titleProduct`, and `tv_tv_invi` from
    // `promote_center_tv_invi`, again with field and id named differently.
    target.tv_product_title = Utils.findRequiredViewAsType(source, R.id.promote_center_tv_titleProduct, "field 'tv_product_title'", TextView.class);
    target.tv_tv_invi = Utils.findRequiredViewAsType(source, R.id.promote_center_tv_invi, "field 'tv_tv_invi'", TextView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.promote_center_ll_empty, "field 'll_empty'", LinearLayout.class);
    target.ll_product = Utils.findRequiredViewAsType(source, R.id.promote_center_ll_product, "field 'll_product'", LinearLayout.class);
    // Despite its `ll_` prefix this field is cast to `RelativeLayout`, so the layout element for
    // this id must be a `RelativeLayout` or a subclass.
    target.ll_titleProduct = Utils.findRequiredViewAsType(source, R.id.promote_center_ll_titleProduct, "field 'll_titleProduct'", RelativeLayout.class);
    // Three product slots follow the same pattern: a container, an image, a title and a content
    // text. Their ids end in 1, 2 and 3, and the fields use the same numbers.
    target.ll_product1 = Utils.findRequiredViewAsType(source, R.id.promote_center_ll_product1, "field 'll_product1'", LinearLayout.class);
    // These ids contain `tv_img`, yet the views are cast to `RemoteImageView`, so the type comes
    // from the class argument and not from the id.
    target.img_product1 = Utils.findRequiredViewAsType(source, R.id.promote_center_tv_img_product1, "field 'img_product1'", RemoteImageView.class);
    target.tv_product_title1 = Utils.findRequiredViewAsType(source, R.id.promote_center_tv_title_product1, "field 'tv_product_title1'", TextView.class);
    target.tv_product_content1 = Utils.findRequiredViewAsType(source, R.id.promote_center_tv_content_product1, "field 'tv_product_content1'", TextView.class);
    target.ll_product2 = Utils.findRequiredViewAsType(source, R.id.promote_center_ll_product2, "field 'll_product2'", LinearLayout.class);
    target.img_product2 = Utils.findRequiredViewAsType(source, R.id.promote_center_tv_img_product2, "field 'img_product2'", RemoteImageView.class);
    target.tv_product_title2 = Utils.findRequiredViewAsType(source, R.id.promote_center_tv_title_product2, "field 'tv_product_title2'", TextView.class);
    target.tv_product_content2 = Utils.findRequiredViewAsType(source, R.id.promote_center_tv_content_product2, "field 'tv_product_content2'", TextView.class);
    target.ll_product3 = Utils.findRequiredViewAsType(source, R.id.promote_center_ll_product3, "field 'll_product3'", LinearLayout.class);
    target.img_product3 = Utils.findRequiredViewAsType(source, R.id.promote_center_tv_img_product3, "field 'img_product3'", RemoteImageView.class);
    target.tv_product_title3 = Utils.findRequiredViewAsType(source, R.id.promote_center_tv_title_product3, "field 'tv_product_title3'", TextView.class);
    target.tv_product_content3 = Utils.findRequiredViewAsType(source, R.id.promote_center_tv_content_product3, "field 'tv_product_content3'", TextView.class);
    // The clock group has a background text plus money, hour, minute and second texts; the minute
    // field is bound from the id ending in `clock_min`.
    target.ll_clock = Utils.findRequiredViewAsType(source, R.id.promote_center_ll_clock, "field 'll_clock'", LinearLayout.class);
    target.tv_clock_bg = Utils.findRequiredViewAsType(source, R.id.promote_center_tv_clockbg, "field 'tv_clock_bg'", TextView.class);
    target.tv_clock_money = Utils.findRequiredViewAsType(source, R.id.promote_center_tv_clock_money, "field 'tv_clock_money'", TextView.class);
    target.tv_clock_hour = Utils.findRequiredViewAsType(source, R.id.promote_center_tv_clock_hour, "field 'tv_clock_hour'", TextView.class);
    target.tv_clock_minute = Utils.findRequiredViewAsType(source, R.id.promote_center_tv_clock_min, "field 'tv_clock_minute'", TextView.class);
    target.tv_clock_second = Utils.findRequiredViewAsType(source, R.id.promote_center_tv_clock_second, "field 'tv_clock_second'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The guard makes a repeated call fail loudly instead of quietly clearing fields again;
    // callers must pair each binding with exactly one `unbind`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are cleared in the same order they were bound, and every field the constructor
    // set is nulled. This keeps the target from holding the view tree after teardown. Any later
    // code in the screen that reads these fields will see null.
    target.topmenu_btn_back = null;
    target.topmenu_rel_bg = null;
    target.topmenu_tv_title = null;
    target.fra_bg = null;
    target.img_head = null;
    target.tv_name = null;
    target.tv_level = null;
    target.tv_invidCode = null;
    target.tv_invid = null;
    target.ll_withDraw = null;
    target.tv_withDraw = null;
    target.tv_changeAccount = null;
    target.ll_moneyRemainder = null;
    target.tv_moneyRemainder = null;
    target.tv_moneyRemainderFlag = null;
    target.ll_moneyRemainderTip = null;
    target.ll_commingSoon = null;
    target.tv_commingSoonMoneyFlag = null;
    target.tv_commingSoon = null;
    target.ll_commingSoonTip = null;
    target.ll_invi = null;
    target.tv_moreGift = null;
    target.tv_moreProduct = null;
    target.ll_commander = null;
    target.tv_commander = null;
    target.tv_teamLevelName = null;
    target.ll_order = null;
    target.ll_member = null;
    target.ll_money = null;
    target.ll_question = null;
    target.tv_order = null;
    target.tv_member = null;
    target.tv_money = null;
    target.tv_question = null;
    target.tv_product_title = null;
    target.tv_tv_invi = null;
    target.ll_empty = null;
    target.ll_product = null;
    target.ll_titleProduct = null;
    target.ll_product1 = null;
    target.img_product1 = null;
    target.tv_product_title1 = null;
    target.tv_product_content1 = null;
    target.ll_product2 = null;
    target.img_product2 = null;
    target.tv_product_title2 = null;
    target.tv_product_content2 = null;
    target.ll_product3 = null;
    target.img_product3 = null;
    target.tv_product_title3 = null;
    target.tv_product_content3 = null;
    target.ll_clock = null;
    target.tv_clock_bg = null;
    target.tv_clock_money = null;
    target.tv_clock_hour = null;
    target.tv_clock_minute = null;
    target.tv_clock_second = null;

    // Clearing the reference is what makes the guard above trigger on a second call.
    this.target = null;
  }
}
