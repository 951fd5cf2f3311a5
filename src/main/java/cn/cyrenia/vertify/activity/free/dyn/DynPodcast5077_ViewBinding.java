/*
 * Connects DynPodcast5077's annotated view fields to the views inside its inflated layout, and
 * clears them again later. The constructor looks up each id in the source view and casts it to the
 * field's type; findRequiredViewAsType throws, naming the field, if a view is missing or has the
 * wrong type. unbind sets those six fields and the stored target back to null.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.LoadDataProgress;

public class DynPodcast5077_ViewBinding<T extends DynPodcast5077> implements Unbinder {
  protected T target;

  @UiThread
  public DynPodcast5077_ViewBinding(T target, View source) {
    this.target = target;

    target.topmenu_rel_root = Utils.findRequiredViewAsType(source, R.id.topmenu_rel_root, "field 'topmenu_rel_root'", LinearLayout.class);
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.topmenu_btn_back, "field 'btn_back'", Button.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.topmenu_tv_title, "field 'tv_title'", TextView.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.podcast_home_rl_search, "field 'rl_search'", RelativeLayout.class);
    target.load = Utils.findRequiredViewAsType(source, R.id.wid_loaddata, "field 'load'", LoadDataProgress.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.podcast_home_view_root, "field 'rootView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topmenu_rel_root = null;
    target.btn_back = null;
    target.tv_title = null;
    target.rl_search = null;
    target.load = null;
    target.rootView = null;

    this.target = null;
  }
}
