/*
 * Wires the income screen's views into a PromoteIncomeAct and releases them again. The constructor
 * resolves each of the twenty views from the source view by resource id, checks its class, and
 * stores it in the matching package-visible field of the target. unbind later sets those same
 * fields and the stored target to null, so the activity stops referring to its views. The two
 * calls must run in that order, and unbind works only once per binding.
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
import cn.cyrenia.mcd.widget.PullDownListView;

public class PromoteIncomeAct_ViewBinding<T extends PromoteIncomeAct> implements Unbinder {
  protected T target;

  /**
   * Each lookup passes the field's name so that a missing id or a view of another class fails at
   * bind time with an exception naming the field, rather than with a later NullPointerException.
   * The topmenu_rel_bg field is filled from the topmenu_rel_root id, and tv_leftMoney and
   * tv_commingSoon use ids whose spelling differs from their field names.
   */
  @UiThread
  public PromoteIncomeAct_ViewBinding(T target, View source) {
    this.target = target;

    target.topmenu_btn_back = Utils.findRequiredViewAsType(source, R.id.topmenu_btn_back, "field 'topmenu_btn_back'", Button.class);
    target.topmenu_rel_bg = Utils.findRequiredViewAsType(source, R.id.topmenu_rel_root, "field 'topmenu_rel_bg'", RelativeLayout.class);
    target.topmenu_tv_title = Utils.findRequiredViewAsType(source, R.id.topmenu_tv_title, "field 'topmenu_tv_title'", TextView.class);
    target.fra_bg = Utils.findRequiredViewAsType(source, R.id.promote_income_fra_bg, "field 'fra_bg'", FrameLayout.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.promote_income_ll_top, "field 'll_top'", LinearLayout.class);
    target.tv_tip_money = Utils.findRequiredViewAsType(source, R.id.promote_income_tv_tip_money, "field 'tv_tip_money'", TextView.class);
    target.tv_leftMoneyFlag = Utils.findRequiredViewAsType(source, R.id.promote_income_tv_leftMoneyFlag, "field 'tv_leftMoneyFlag'", TextView.class);
    target.tv_leftMoney = Utils.findRequiredViewAsType(source, R.id.promote_income_tv_leftmoney, "field 'tv_leftMoney'", TextView.class);
    target.ll_withDrawal = Utils.findRequiredViewAsType(source, R.id.promote_income_ll_withDrawal, "field 'll_withDrawal'", LinearLayout.class);
    target.tv_withDrawal = Utils.findRequiredViewAsType(source, R.id.promote_income_tv_withDrawal, "field 'tv_withDrawal'", TextView.class);
    target.tv_withDrawalHistory = Utils.findRequiredViewAsType(source, R.id.promote_income_tv_withDrawalHistory, "field 'tv_withDrawalHistory'", TextView.class);
    target.tv_tip_commingsoon = Utils.findRequiredViewAsType(source, R.id.promote_income_tv_tip_commingsoon, "field 'tv_tip_commingsoon'", TextView.class);
    target.tv_commingSoonMoneyFlag = Utils.findRequiredViewAsType(source, R.id.promote_income_tv_commingSoonMoneyFlag, "field 'tv_commingSoonMoneyFlag'", TextView.class);
    target.tv_commingSoon = Utils.findRequiredViewAsType(source, R.id.promote_income_tv_commingSoonMoney, "field 'tv_commingSoon'", TextView.class);
    target.tv_tip_allMoney = Utils.findRequiredViewAsType(source, R.id.promote_income_tv_tip_allMoney, "field 'tv_tip_allMoney'", TextView.class);
    target.tv_allMoneyFlag = Utils.findRequiredViewAsType(source, R.id.promote_income_tv_allMoneyFlag, "field 'tv_allMoneyFlag'", TextView.class);
    target.tv_allMoney = Utils.findRequiredViewAsType(source, R.id.promote_income_tv_allMoney, "field 'tv_allMoney'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.promote_income_tv_time, "field 'tv_time'", TextView.class);
    target.tv_arrow = Utils.findRequiredViewAsType(source, R.id.promote_income_tv_arrow, "field 'tv_arrow'", TextView.class);
    // listView is the custom PullDownListView, so the view under this id in the layout must be of
    // that class or a subclass.
    target.listView = Utils.findRequiredViewAsType(source, R.id.promote_income_listview, "field 'listView'", PullDownListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind has already run, so a second call throws here instead of quietly
    // doing nothing.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topmenu_btn_back = null;
    target.topmenu_rel_bg = null;
    target.topmenu_tv_title = null;
    target.fra_bg = null;
    target.ll_top = null;
    target.tv_tip_money = null;
    target.tv_leftMoneyFlag = null;
    target.tv_leftMoney = null;
    target.ll_withDrawal = null;
    target.tv_withDrawal = null;
    target.tv_withDrawalHistory = null;
    target.tv_tip_commingsoon = null;
    target.tv_commingSoonMoneyFlag = null;
    target.tv_commingSoon = null;
    target.tv_tip_allMoney = null;
    target.tv_allMoneyFlag = null;
    target.tv_allMoney = null;
    target.tv_time = null;
    target.tv_arrow = null;
    target.listView = null;

    // Clearing the stored target last is what makes any later unbind hit the guard above.
    this.target = null;
  }
}
