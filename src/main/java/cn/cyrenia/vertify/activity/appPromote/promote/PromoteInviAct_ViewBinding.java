/*
 * Binds the seven views that PromoteInviAct declares with BindView: each one is looked up by id in
 * the source view and stored in the activity's field, and unbind clears them again.
 * ButterKnife.bind in the activity's onCreate depends on this, so each id must be present in the
 * content view with the stated class.
 */
package cn.cyrenia.vertify.activity.appPromote.promote;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;

public class PromoteInviAct_ViewBinding<T extends PromoteInviAct> implements Unbinder {
  protected T target;

  @UiThread
  public PromoteInviAct_ViewBinding(T target, View source) {
    this.target = target;

    target.topmenu_btn_back = Utils.findRequiredViewAsType(source, R.id.topmenu_btn_back, "field 'topmenu_btn_back'", Button.class);
    target.topmenu_rel_bg = Utils.findRequiredViewAsType(source, R.id.topmenu_rel_root, "field 'topmenu_rel_bg'", RelativeLayout.class);
    target.topmenu_tv_title = Utils.findRequiredViewAsType(source, R.id.topmenu_tv_title, "field 'topmenu_tv_title'", TextView.class);
    target.mViewPagerContainer = Utils.findRequiredViewAsType(source, R.id.promote_invi_viewPagerContainer, "field 'mViewPagerContainer'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.promote_invi_gallery, "field 'mViewPager'", ViewPager.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.promote_invi_web_rule, "field 'webView'", WebView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.promote_invi_tv_share, "field 'tv_share'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works only once: after target has been cleared, a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topmenu_btn_back = null;
    target.topmenu_rel_bg = null;
    target.topmenu_tv_title = null;
    target.mViewPagerContainer = null;
    target.mViewPager = null;
    target.webView = null;
    target.tv_share = null;

    this.target = null;
  }
}
