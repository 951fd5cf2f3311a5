/*
 * Binds the views of the red-packet report screen to the fields of a RedPackReportAct instance,
 * and clears them again later. The constructor resolves each view by id under the root view with a
 * required, type-checked lookup and keeps the target. unbind sets the same eight fields to null
 * and then drops the target. Binding must come before the screen uses these fields, and unbind can
 * run only once.
 */
package cn.cyrenia.vertify.activity.redPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.IconFontTextview;

public class RedPackReportAct_ViewBinding<T extends RedPackReportAct> implements Unbinder {
  protected T target;

  @UiThread
  public RedPackReportAct_ViewBinding(T target, View source) {
    this.target = target;

    target.t_topmenu_rel = Utils.findRequiredViewAsType(source, R.id.t_topmenu_rel, "field 't_topmenu_rel'", RelativeLayout.class);
    target.t_topmenu_tv_title = Utils.findRequiredViewAsType(source, R.id.t_topmenu_tv_title, "field 't_topmenu_tv_title'", TextView.class);
    target.t_topmenu_btn_left = Utils.findRequiredViewAsType(source, R.id.t_topmenu_btn_left, "field 't_topmenu_btn_left'", Button.class);
    // Both check views must be IconFontTextview in the layout, or the lookup throws naming the
    // field.
    target.tv_check_legal = Utils.findRequiredViewAsType(source, R.id.redpack_report_tv_check_legal, "field 'tv_check_legal'", IconFontTextview.class);
    target.tv_check_notreal = Utils.findRequiredViewAsType(source, R.id.redpack_report_tv_check_notreal, "field 'tv_check_notreal'", IconFontTextview.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.redpack_report_et_content, "field 'et_content'", EditText.class);
    target.tv_commit = Utils.findRequiredViewAsType(source, R.id.redpack_report_tv_commit, "field 'tv_commit'", TextView.class);
    // The field is really named cardcard_commit. The quoted string must match it for the error
    // message to name the right field.
    target.cardcard_commit = Utils.findRequiredViewAsType(source, R.id.redpack_report_card_commit, "field 'cardcard_commit'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.t_topmenu_rel = null;
    target.t_topmenu_tv_title = null;
    target.t_topmenu_btn_left = null;
    target.tv_check_legal = null;
    target.tv_check_notreal = null;
    target.et_content = null;
    target.tv_commit = null;
    target.cardcard_commit = null;

    // Clearing the target last lets the check above catch repeated calls, and stops this binder
    // from holding the activity.
    this.target = null;
  }
}
