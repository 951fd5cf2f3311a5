/*
 * Connects seven views of a layout to fields of a RedPackInviAct, looking each one up by id inside
 * source. A missing or wrongly typed view makes the constructor throw. unbind nulls the same
 * fields and the target, and a second call throws IllegalStateException.
 */
package cn.cyrenia.vertify.activity.redPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.LoadDataProgress;

public class RedPackInviAct_ViewBinding<T extends RedPackInviAct> implements Unbinder {
  protected T target;

  @UiThread
  public RedPackInviAct_ViewBinding(T target, View source) {
    this.target = target;

    // Ids and field names differ: for example, t_topmenu_btn_left fills topmenu_btn_back and
    // redpack_invi_card_save fills tv_share, a CardView.
    target.topmenu_btn_back = Utils.findRequiredViewAsType(source, R.id.t_topmenu_btn_left, "field 'topmenu_btn_back'", Button.class);
    target.topmenu_rel_bg = Utils.findRequiredViewAsType(source, R.id.t_topmenu_rel, "field 'topmenu_rel_bg'", RelativeLayout.class);
    target.topmenu_tv_title = Utils.findRequiredViewAsType(source, R.id.t_topmenu_tv_title, "field 'topmenu_tv_title'", TextView.class);
    target.mViewPagerContainer = Utils.findRequiredViewAsType(source, R.id.redpack_invi_viewPagerContainer, "field 'mViewPagerContainer'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.redpack_invi_viewpage, "field 'mViewPager'", ViewPager.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.redpack_invi_card_save, "field 'tv_share'", CardView.class);
    target.load = Utils.findRequiredViewAsType(source, R.id.wid_loaddata, "field 'load'", LoadDataProgress.class);
  }

  /**
   * Because of CallSuper, a subclass that overrides unbind must call this version so the fields
   * are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The check only works because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topmenu_btn_back = null;
    target.topmenu_rel_bg = null;
    target.topmenu_tv_title = null;
    target.mViewPagerContainer = null;
    target.mViewPager = null;
    target.tv_share = null;
    target.load = null;

    this.target = null;
  }
}
