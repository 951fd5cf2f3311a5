/*
 * Binds the activity's five annotated view fields by looking up each id in the source view,
 * failing when a view is missing or has the wrong type.
 */
package cn.cyrenia.vertify.activity.tieba;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.LoadDataProgress;

public class TopicVideoPlayAct_ViewBinding<T extends TopicVideoPlayAct> implements Unbinder {
  protected T target;

  @UiThread
  public TopicVideoPlayAct_ViewBinding(T target, View source) {
    this.target = target;

    target.ll_menu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'll_menu'", LinearLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.rv_videoList = Utils.findRequiredViewAsType(source, R.id.rv_video_list, "field 'rv_videoList'", RecyclerView.class);
    target.loadData = Utils.findRequiredViewAsType(source, R.id.wid_loaddata, "field 'loadData'", LoadDataProgress.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once: it clears the target at the end, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every bound field so the activity no longer holds its views.
    target.ll_menu = null;
    target.iv_back = null;
    target.iv_share = null;
    target.rv_videoList = null;
    target.loadData = null;

    this.target = null;
  }
}
