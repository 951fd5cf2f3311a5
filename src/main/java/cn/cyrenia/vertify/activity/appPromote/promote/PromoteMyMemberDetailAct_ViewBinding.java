/*
 * Looks up ten views under a given root view by resource id and stores each one, cast to its
 * widget type, in a field of the target activity, then clears them again on unbind. The
 * constructor must run on the UI thread before the target uses these fields. Unbind may run only
 * once, because it drops its reference to the target and throws if called again.
 */
package cn.cyrenia.vertify.activity.appPromote.promote;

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
import cn.cyrenia.mcd.widget.PullDownListViewAutoLoad;
import cn.cyrenia.mcd.widget.RemoteImageView;

public class PromoteMyMemberDetailAct_ViewBinding<T extends PromoteMyMemberDetailAct> implements Unbinder {
  protected T target;

  @UiThread
  public PromoteMyMemberDetailAct_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class; the quoted field name is used in that error message.
    target.topmenu_btn_back = Utils.findRequiredViewAsType(source, R.id.topmenu_btn_back, "field 'topmenu_btn_back'", Button.class);
    target.topmenu_rel_bg = Utils.findRequiredViewAsType(source, R.id.topmenu_rel_root, "field 'topmenu_rel_bg'", RelativeLayout.class);
    target.topmenu_tv_title = Utils.findRequiredViewAsType(source, R.id.topmenu_tv_title, "field 'topmenu_tv_title'", TextView.class);
    target.ll_headbg = Utils.findRequiredViewAsType(source, R.id.promote_mymemberdetail_ll_head, "field 'll_headbg'", LinearLayout.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.promote_mymemberdetail_img_head, "field 'img_head'", RemoteImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.promote_mymemberdetail_tv_name, "field 'tv_name'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.promote_bindinvite_tv_money, "field 'tv_money'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.promote_mymemberdetail_tv_time, "field 'tv_time'", TextView.class);
    target.tv_arrow = Utils.findRequiredViewAsType(source, R.id.promote_mymemberdetail_tv_arrow, "field 'tv_arrow'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.promote_mymember_listView, "field 'listView'", PullDownListViewAutoLoad.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topmenu_btn_back = null;
    target.topmenu_rel_bg = null;
    target.topmenu_tv_title = null;
    target.ll_headbg = null;
    target.img_head = null;
    target.tv_name = null;
    target.tv_money = null;
    target.tv_time = null;
    target.tv_arrow = null;
    target.listView = null;

    // Dropping the target reference is what lets a repeated unbind be detected.
    this.target = null;
  }
}
