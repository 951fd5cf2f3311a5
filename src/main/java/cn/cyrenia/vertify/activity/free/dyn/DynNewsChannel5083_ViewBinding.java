/*
 * Assigns the four @BindView fields of DynNewsChannel5083 by looking up their ids in the source
 * view; findRequiredViewAsType fails when a view is missing or has the wrong type. unbind sets the
 * same fields to null.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.recycle.PagerSlidingTabStrip;

public class DynNewsChannel5083_ViewBinding<T extends DynNewsChannel5083> implements Unbinder {
  protected T target;

  @UiThread
  public DynNewsChannel5083_ViewBinding(T target, View source) {
    this.target = target;

    target.ll_channelList = Utils.findRequiredViewAsType(source, R.id.ll_channel_list, "field 'll_channelList'", PagerSlidingTabStrip.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.rl_button = Utils.findRequiredViewAsType(source, R.id.rl_button, "field 'rl_button'", RelativeLayout.class);
    target.loadData = Utils.findRequiredViewAsType(source, R.id.wid_loaddata, "field 'loadData'", LoadDataProgress.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_channelList = null;
    target.viewPager = null;
    target.rl_button = null;
    target.loadData = null;

    this.target = null;
  }
}
