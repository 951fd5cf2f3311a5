/*
 * Binds the activity's annotated view fields to views in the inflated layout and clears them again
 * on unbind. The constructor runs once per bind, looking up each id under source and casting the
 * view to the field's type. unbind nulls the same fields and then drops target, so it can run only
 * once per binding.
 */
package cn.cyrenia.vertify.activity.thirdFunction.automat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.LoadDataProgress;

public class AutomatCaptureAnalyticalActivity_ViewBinding<T extends AutomatCaptureAnalyticalActivity> implements Unbinder {
  /**
   * Held only until unbind clears it.
   */
  protected T target;

  @UiThread
  public AutomatCaptureAnalyticalActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name when the id is absent or the view
    // has another type, so a layout missing any of these ids fails at bind time rather than on
    // first use.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btnBack'", Button.class);
    target.relTopbar = Utils.findRequiredViewAsType(source, R.id.rel_topbg, "field 'relTopbar'", RelativeLayout.class);
    target.ll_error = Utils.findRequiredViewAsType(source, R.id.automat_scanreslut_ll_error, "field 'll_error'", LinearLayout.class);
    target.ll_success = Utils.findRequiredViewAsType(source, R.id.automat_scanreslut_ll_success, "field 'll_success'", LinearLayout.class);
    target.ll_getResult = Utils.findRequiredViewAsType(source, R.id.automat_scanreslut_ll_getresult, "field 'll_getResult'", LinearLayout.class);
    target.tv_activityId = Utils.findRequiredViewAsType(source, R.id.automat_scanreslut_tv_activityId, "field 'tv_activityId'", TextView.class);
    target.tv_name_icon = Utils.findRequiredViewAsType(source, R.id.automat_scanresult_name_icon, "field 'tv_name_icon'", TextView.class);
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.automat_scanresult_tv_username, "field 'tv_userName'", TextView.class);
    target.tv_userId = Utils.findRequiredViewAsType(source, R.id.automat_scanresult_tv_userid, "field 'tv_userId'", TextView.class);
    target.tv_userPhone = Utils.findRequiredViewAsType(source, R.id.automat_scanresult_tv_phone, "field 'tv_userPhone'", TextView.class);
    target.tv_joinTime = Utils.findRequiredViewAsType(source, R.id.automat_scanresult_tv_jointime, "field 'tv_joinTime'", TextView.class);
    target.tv_getTime = Utils.findRequiredViewAsType(source, R.id.automat_scanresult_tv_gettime, "field 'tv_getTime'", TextView.class);
    target.tv_getType = Utils.findRequiredViewAsType(source, R.id.automat_scanresult_tv_gettype, "field 'tv_getType'", TextView.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.automat_scanresult_tv_sure, "field 'tv_sure'", TextView.class);
    target.load = Utils.findRequiredViewAsType(source, R.id.wid_loaddata, "field 'load'", LoadDataProgress.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Releasing every view reference lets the views be collected while the activity object lives
    // on.
    target.btnBack = null;
    target.relTopbar = null;
    target.ll_error = null;
    target.ll_success = null;
    target.ll_getResult = null;
    target.tv_activityId = null;
    target.tv_name_icon = null;
    target.tv_userName = null;
    target.tv_userId = null;
    target.tv_userPhone = null;
    target.tv_joinTime = null;
    target.tv_getTime = null;
    target.tv_getType = null;
    target.tv_sure = null;
    target.load = null;

    // Cleared last so that the check above catches repeated calls.
    this.target = null;
  }
}
