/*
 * Binds the views of the member-opening dialog layout into the fields of a RedPackOpenMemberDialog
 * and clears them again, following the ButterKnife Unbinder contract. The constructor looks up
 * each of the seventeen views by resource id in the supplied root view and stores it on the
 * target. unbind nulls the same seventeen fields and then drops the target reference. The expected
 * sequence is one bind followed by at most one unbind.
 */
package cn.cyrenia.vertify.activity.redPackage.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.IconFontTextview;

public class RedPackOpenMemberDialog_ViewBinding<T extends RedPackOpenMemberDialog> implements Unbinder {
  /**
   * The dialog whose fields are filled; it is non-null from construction until unbind, and its
   * null value is what marks the bindings as cleared.
   */
  protected T target;

  /**
   * Each lookup goes through Utils.findRequiredViewAsType, which throws an exception naming the
   * field when the id is absent from source or the view is not of the stated class, so the layout
   * must contain all seventeen ids with matching widget types.
   */
  @UiThread
  public RedPackOpenMemberDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.redpack_member_open_dialog_tv_title, "field 'tv_title'", TextView.class);
    target.ll_onemonth = Utils.findRequiredViewAsType(source, R.id.redpack_member_open_dialog_ll_onemonth, "field 'll_onemonth'", LinearLayout.class);
    target.tv_onemonth_price = Utils.findRequiredViewAsType(source, R.id.redpack_member_open_dialog_tv_onemonth_price, "field 'tv_onemonth_price'", TextView.class);
    target.tv_onemonth_oriprice = Utils.findRequiredViewAsType(source, R.id.redpack_member_open_dialog_tv_onemonth_oriprice, "field 'tv_onemonth_oriprice'", TextView.class);
    target.ll_threemonth = Utils.findRequiredViewAsType(source, R.id.redpack_member_open_dialog_ll_threemonth, "field 'll_threemonth'", LinearLayout.class);
    target.tv_threemonth_price = Utils.findRequiredViewAsType(source, R.id.redpack_member_open_dialog_tv_threemonth_price, "field 'tv_threemonth_price'", TextView.class);
    target.tv_threemonth_oriprice = Utils.findRequiredViewAsType(source, R.id.redpack_member_open_dialog_tv_threemonth_oriprice, "field 'tv_threemonth_oriprice'", TextView.class);
    target.ll_year = Utils.findRequiredViewAsType(source, R.id.redpack_member_open_dialog_ll_year, "field 'll_year'", LinearLayout.class);
    // tv_year_price and tv_year_oriprice are looked up under the ids
    // redpack_member_open_dialog_ll_year_price and redpack_member_open_dialog_ll_year_oriprice, so
    // renaming those layout ids means changing these two lines.
    target.tv_year_price = Utils.findRequiredViewAsType(source, R.id.redpack_member_open_dialog_ll_year_price, "field 'tv_year_price'", TextView.class);
    target.tv_year_oriprice = Utils.findRequiredViewAsType(source, R.id.redpack_member_open_dialog_ll_year_oriprice, "field 'tv_year_oriprice'", TextView.class);
    target.tv_check = Utils.findRequiredViewAsType(source, R.id.redpack_member_open_dialog_tv_check, "field 'tv_check'", IconFontTextview.class);
    target.tv_agreement = Utils.findRequiredViewAsType(source, R.id.redpack_member_open_dialog_tv_agreement, "field 'tv_agreement'", TextView.class);
    target.tv_agreementtitle = Utils.findRequiredViewAsType(source, R.id.redpack_member_open_dialog_tv_agreementtitle, "field 'tv_agreementtitle'", TextView.class);
    target.tv_paytypeicon = Utils.findRequiredViewAsType(source, R.id.redpack_member_open_dialog_tv_paytypeicon, "field 'tv_paytypeicon'", IconFontTextview.class);
    target.tv_paytype = Utils.findRequiredViewAsType(source, R.id.redpack_member_open_dialog_tv_paytype, "field 'tv_paytype'", TextView.class);
    target.card_pay = Utils.findRequiredViewAsType(source, R.id.redpack_member_open_dialog_card_pay, "field 'card_pay'", CardView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.redpack_member_open_dialog_tv_next, "field 'tv_next'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.ll_onemonth = null;
    target.tv_onemonth_price = null;
    target.tv_onemonth_oriprice = null;
    target.ll_threemonth = null;
    target.tv_threemonth_price = null;
    target.tv_threemonth_oriprice = null;
    target.ll_year = null;
    target.tv_year_price = null;
    target.tv_year_oriprice = null;
    target.tv_check = null;
    target.tv_agreement = null;
    target.tv_agreementtitle = null;
    target.tv_paytypeicon = null;
    target.tv_paytype = null;
    target.card_pay = null;
    target.tv_next = null;

    // Clearing target last is what makes the guard above reject any later unbind call.
    this.target = null;
  }
}
