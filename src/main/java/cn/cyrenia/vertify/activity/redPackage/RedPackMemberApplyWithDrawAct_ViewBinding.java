/*
 * Binds a withdrawal screen's views to fields on a target object, then clears them. The
 * constructor finds each view by resource id inside the given source view, casts it to the field's
 * declared widget type and stores it on the target. unbind nulls those same fields and drops the
 * target. Construct once and unbind at most once, because a second unbind throws.
 */
package cn.cyrenia.vertify.activity.redPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.IconFontTextview;
import cn.cyrenia.mcd.widget.LoadDataProgress;

/**
 * The type parameter lets one binding serve the target class or any subclass of it.
 */
public class RedPackMemberApplyWithDrawAct_ViewBinding<T extends RedPackMemberApplyWithDrawAct> implements Unbinder {
  /**
   * Kept until unbind; null afterward marks the bindings as cleared.
   */
  protected T target;

  /**
   * Reads the view hierarchy, so it runs on the UI thread; source must contain all sixteen ids.
   */
  @UiThread
  public RedPackMemberApplyWithDrawAct_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field description if the id is absent or the view has
    // another type, so a layout mismatch fails here rather than as a later null.
    target.t_topmenu_rel = Utils.findRequiredViewAsType(source, R.id.t_topmenu_rel, "field 't_topmenu_rel'", RelativeLayout.class);
    target.t_topmenu_tv_title = Utils.findRequiredViewAsType(source, R.id.t_topmenu_tv_title, "field 't_topmenu_tv_title'", TextView.class);
    target.t_topmenu_btn_left = Utils.findRequiredViewAsType(source, R.id.t_topmenu_btn_left, "field 't_topmenu_btn_left'", Button.class);
    target.tv_totalmoney = Utils.findRequiredViewAsType(source, R.id.redpack_member_apply_withdraw_tv_totalmoney, "field 'tv_totalmoney'", TextView.class);
    target.tv_wxlogo = Utils.findRequiredViewAsType(source, R.id.redpack_member_apply_withdraw_tv_logo, "field 'tv_wxlogo'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.redpack_member_apply_withdraw_tv_tip, "field 'tv_tip'", TextView.class);
    target.tv_band = Utils.findRequiredViewAsType(source, R.id.redpack_member_apply_withdraw_tv_band, "field 'tv_band'", TextView.class);
    target.tv_wallet = Utils.findRequiredViewAsType(source, R.id.redpack_member_apply_withdraw_tv_wallet, "field 'tv_wallet'", TextView.class);
    target.tv_wx = Utils.findRequiredViewAsType(source, R.id.redpack_member_apply_withdraw_tv_wx, "field 'tv_wx'", TextView.class);
    target.grid = Utils.findRequiredViewAsType(source, R.id.redpack_member_apply_withdraw_grid, "field 'grid'", GridView.class);
    target.tv_withdrawrule = Utils.findRequiredViewAsType(source, R.id.redpack_member_apply_withdraw_tv_withdrawrule, "field 'tv_withdrawrule'", TextView.class);
    target.card_sure = Utils.findRequiredViewAsType(source, R.id.redpack_member_apply_withdraw_card_sure, "field 'card_sure'", CardView.class);
    // These three fields are typed as IconFontTextview, not plain TextView, so the layout must use
    // that widget.
    target.tv_tip1 = Utils.findRequiredViewAsType(source, R.id.redpack_member_apply_withdraw_tv_tip1, "field 'tv_tip1'", IconFontTextview.class);
    target.tv_tip2 = Utils.findRequiredViewAsType(source, R.id.redpack_member_apply_withdraw_tv_tip2, "field 'tv_tip2'", IconFontTextview.class);
    target.tv_tip3 = Utils.findRequiredViewAsType(source, R.id.redpack_member_apply_withdraw_tv_tip3, "field 'tv_tip3'", IconFontTextview.class);
    target.load = Utils.findRequiredViewAsType(source, R.id.wid_loaddata, "field 'load'", LoadDataProgress.class);
  }

  /**
   * Subclasses overriding this must call through so these fields still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field releases the views even if the target object outlives them.
    target.t_topmenu_rel = null;
    target.t_topmenu_tv_title = null;
    target.t_topmenu_btn_left = null;
    target.tv_totalmoney = null;
    target.tv_wxlogo = null;
    target.tv_tip = null;
    target.tv_band = null;
    target.tv_wallet = null;
    target.tv_wx = null;
    target.grid = null;
    target.tv_withdrawrule = null;
    target.card_sure = null;
    target.tv_tip1 = null;
    target.tv_tip2 = null;
    target.tv_tip3 = null;
    target.load = null;

    // Cleared last so the guard above trips on any later call.
    this.target = null;
  }
}
