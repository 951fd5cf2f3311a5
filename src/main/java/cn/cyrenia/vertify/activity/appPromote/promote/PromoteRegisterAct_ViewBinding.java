/*
 * Binds the activity's annotated view fields to views looked up by id in the layout, and clears
 * them again on unbind. ButterKnife.bind(this) in onCreate reaches this class, and its constructor
 * sets all nineteen fields. unbind sets them back to null and works only once per instance.
 */
package cn.cyrenia.vertify.activity.appPromote.promote;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.LoadDataProgress;

public class PromoteRegisterAct_ViewBinding<T extends PromoteRegisterAct> implements Unbinder {
  /**
   * The activity whose fields are set; it becomes null after unbind, which marks the bindings as
   * cleared.
   */
  protected T target;

  @UiThread
  public PromoteRegisterAct_ViewBinding(T target, View source) {
    this.target = target;

    target.topmenu_btn_back = Utils.findRequiredViewAsType(source, R.id.topmenu_btn_back, "field 'topmenu_btn_back'", Button.class);
    target.topmenu_rel_bg = Utils.findRequiredViewAsType(source, R.id.topmenu_rel_root, "field 'topmenu_rel_bg'", RelativeLayout.class);
    target.topmenu_tv_title = Utils.findRequiredViewAsType(source, R.id.topmenu_tv_title, "field 'topmenu_tv_title'", TextView.class);
    target.ll_becomeTitle = Utils.findRequiredViewAsType(source, R.id.promote_register_ll_becomeTitle, "field 'll_becomeTitle'", LinearLayout.class);
    target.ll_becomeContent = Utils.findRequiredViewAsType(source, R.id.promote_register_ll_becomeContent, "field 'll_becomeContent'", LinearLayout.class);
    target.tv_becomeContent = Utils.findRequiredViewAsType(source, R.id.promote_register_tv_becomeTitle, "field 'tv_becomeContent'", TextView.class);
    target.tv_missionfinish = Utils.findRequiredViewAsType(source, R.id.promote_register_tv_missionfinish, "field 'tv_missionfinish'", TextView.class);
    target.tv_missionProgress = Utils.findRequiredViewAsType(source, R.id.promote_register_tv_missionProgress, "field 'tv_missionProgress'", TextView.class);
    target.tv_missionTip = Utils.findRequiredViewAsType(source, R.id.promote_register_tv_missionTip, "field 'tv_missionTip'", TextView.class);
    target.tv_missionTitle = Utils.findRequiredViewAsType(source, R.id.promote_register_tv_missiontitle, "field 'tv_missionTitle'", TextView.class);
    target.listView_mission = Utils.findRequiredViewAsType(source, R.id.promote_register_listView_mission, "field 'listView_mission'", ListView.class);
    target.tv_promotePowertitle = Utils.findRequiredViewAsType(source, R.id.promote_register_promotePowertitle, "field 'tv_promotePowertitle'", TextView.class);
    target.tv_promotePower = Utils.findRequiredViewAsType(source, R.id.promote_register_web_promotePower, "field 'tv_promotePower'", WebView.class);
    target.btn_usre = Utils.findRequiredViewAsType(source, R.id.promote_register_btn_usre, "field 'btn_usre'", Button.class);
    target.ll_agreement = Utils.findRequiredViewAsType(source, R.id.promote_register_ll_agreement, "field 'll_agreement'", LinearLayout.class);
    target.ll_readAgreement = Utils.findRequiredViewAsType(source, R.id.promote_register_ll_readagreement, "field 'll_readAgreement'", LinearLayout.class);
    target.tv_readAgreement = Utils.findRequiredViewAsType(source, R.id.promote_register_tv_readagreement, "field 'tv_readAgreement'", TextView.class);
    target.tv_checkAgreement = Utils.findRequiredViewAsType(source, R.id.promote_register_tv_checkAgreement, "field 'tv_checkAgreement'", TextView.class);
    target.load = Utils.findRequiredViewAsType(source, R.id.wid_loaddata, "field 'load'", LoadDataProgress.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws here, since the first call clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topmenu_btn_back = null;
    target.topmenu_rel_bg = null;
    target.topmenu_tv_title = null;
    target.ll_becomeTitle = null;
    target.ll_becomeContent = null;
    target.tv_becomeContent = null;
    target.tv_missionfinish = null;
    target.tv_missionProgress = null;
    target.tv_missionTip = null;
    target.tv_missionTitle = null;
    target.listView_mission = null;
    target.tv_promotePowertitle = null;
    target.tv_promotePower = null;
    target.btn_usre = null;
    target.ll_agreement = null;
    target.ll_readAgreement = null;
    target.tv_readAgreement = null;
    target.tv_checkAgreement = null;
    target.load = null;

    // Clearing target last is what makes the check above fail on a repeat call.
    this.target = null;
  }
}
