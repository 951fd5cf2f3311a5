/*
 * Binds the views of a PromoteCommanderAct from an inflated view tree, then releases them. The
 * constructor looks up each view by resource id, casts it to the field's type and stores it
 * directly in the target's fields. unbind sets every one of those fields back to null and then
 * drops the target. The calls must come in that order: construct once, then unbind once, because a
 * second unbind throws.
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

/**
 * The bound T may be PromoteCommanderAct or any subclass. target is the only state: it is non-null
 * from construction until unbind.
 */
public class PromoteCommanderAct_ViewBinding<T extends PromoteCommanderAct> implements Unbinder {
  protected T target;

  /**
   * Must run on the UI thread. Utils.findRequiredViewAsType throws, naming the quoted field, if an
   * id is absent from source or its view is not of the given class. So a layout missing one of
   * these ids fails here instead of through a later null field.
   */
  @UiThread
  public PromoteCommanderAct_ViewBinding(T target, View source) {
    this.target = target;

    // Field and id names need not match, as here where topmenu_rel_bg gets the view with id
    // topmenu_rel_root; these lines alone decide which view each field holds.
    target.topmenu_btn_back = Utils.findRequiredViewAsType(source, R.id.topmenu_btn_back, "field 'topmenu_btn_back'", Button.class);
    target.topmenu_rel_bg = Utils.findRequiredViewAsType(source, R.id.topmenu_rel_root, "field 'topmenu_rel_bg'", RelativeLayout.class);
    target.topmenu_tv_title = Utils.findRequiredViewAsType(source, R.id.topmenu_tv_title, "field 'topmenu_tv_title'", TextView.class);
    target.fra_bg = Utils.findRequiredViewAsType(source, R.id.promote_commander_fra_bg, "field 'fra_bg'", FrameLayout.class);
    target.tv_totalMember = Utils.findRequiredViewAsType(source, R.id.promote_commander_tv_totalMember, "field 'tv_totalMember'", TextView.class);
    target.tv_totalMember_today = Utils.findRequiredViewAsType(source, R.id.promote_commander_tv_totalMember_today, "field 'tv_totalMember_today'", TextView.class);
    target.tv_totalMember_yestorday = Utils.findRequiredViewAsType(source, R.id.promote_commander_tv_totalMember_yestorday, "field 'tv_totalMember_yestorday'", TextView.class);
    target.tv_totalOrder = Utils.findRequiredViewAsType(source, R.id.promote_commander_tv_totalOrder, "field 'tv_totalOrder'", TextView.class);
    target.tv_totalOrder_today = Utils.findRequiredViewAsType(source, R.id.promote_commander_tv_totalOrder_today, "field 'tv_totalOrder_today'", TextView.class);
    target.tv_totalOrder_yestorday = Utils.findRequiredViewAsType(source, R.id.promote_commander_tv_totalOrder_yestorday, "field 'tv_totalOrder_yestorday'", TextView.class);
    target.tv_totalMoney = Utils.findRequiredViewAsType(source, R.id.promote_commander_tv_totalMoney, "field 'tv_totalMoney'", TextView.class);
    target.tv_totalMoney_today = Utils.findRequiredViewAsType(source, R.id.promote_commander_tv_totalMoney_today, "field 'tv_totalMoney_today'", TextView.class);
    target.tv_totalMoney_yestorday = Utils.findRequiredViewAsType(source, R.id.promote_commander_tv_totalMoney_yestorday, "field 'tv_totalMoney_yestorday'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.promote_commander_tv_time, "field 'tv_time'", TextView.class);
    target.tv_totalmember_month = Utils.findRequiredViewAsType(source, R.id.promote_commander_tv_totalmember_month, "field 'tv_totalmember_month'", TextView.class);
    target.tv_totalOrder_month = Utils.findRequiredViewAsType(source, R.id.promote_commander_tv_totalOrder_month, "field 'tv_totalOrder_month'", TextView.class);
    target.tv_totalMoney_month = Utils.findRequiredViewAsType(source, R.id.promote_commander_tv_totalMoney_month, "field 'tv_totalMoney_month'", TextView.class);
    target.tv_predictMoney_month = Utils.findRequiredViewAsType(source, R.id.promote_commander_tv_predictMoney_month, "field 'tv_predictMoney_month'", TextView.class);
    target.ll_achievement_month = Utils.findRequiredViewAsType(source, R.id.promote_commander_ll_achievement_month, "field 'll_achievement_month'", LinearLayout.class);
    target.ll_nurtureNumber_month = Utils.findRequiredViewAsType(source, R.id.promote_commander_ll_nurtureNumber_month, "field 'll_nurtureNumber_month'", LinearLayout.class);
    target.tv_achievement_month = Utils.findRequiredViewAsType(source, R.id.promote_commander_tv_achievement_month, "field 'tv_achievement_month'", TextView.class);
    target.tv_nurtureNumber_month = Utils.findRequiredViewAsType(source, R.id.promote_commander_tv_nurtureNumber_month, "field 'tv_nurtureNumber_month'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local before the check lets the null test guard the whole method. A
    // repeated unbind therefore fails with IllegalStateException rather than passing silently.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is cleared here so the activity no longer points into the
    // view tree. Any field added above needs a matching null assignment in this list.
    target.topmenu_btn_back = null;
    target.topmenu_rel_bg = null;
    target.topmenu_tv_title = null;
    target.fra_bg = null;
    target.tv_totalMember = null;
    target.tv_totalMember_today = null;
    target.tv_totalMember_yestorday = null;
    target.tv_totalOrder = null;
    target.tv_totalOrder_today = null;
    target.tv_totalOrder_yestorday = null;
    target.tv_totalMoney = null;
    target.tv_totalMoney_today = null;
    target.tv_totalMoney_yestorday = null;
    target.tv_time = null;
    target.tv_totalmember_month = null;
    target.tv_totalOrder_month = null;
    target.tv_totalMoney_month = null;
    target.tv_predictMoney_month = null;
    target.ll_achievement_month = null;
    target.ll_nurtureNumber_month = null;
    target.tv_achievement_month = null;
    target.tv_nurtureNumber_month = null;

    // Cleared last, so a later unbind call hits the null check above.
    this.target = null;
  }
}
