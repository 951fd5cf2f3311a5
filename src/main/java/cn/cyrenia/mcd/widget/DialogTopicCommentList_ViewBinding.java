/*
 * Copies the views of a DialogTopicCommentList layout into the target's fields, and clears them
 * again on unbind. The constructor looks up each id under source and checks that the view has the
 * expected type. ButterKnife's findRequiredViewAsType throws if an id is missing or has the wrong
 * class. unbind() sets all eleven fields to null and drops the target, so a binder instance can be
 * unbound only once.
 */
package cn.cyrenia.mcd.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;

public class DialogTopicCommentList_ViewBinding<T extends DialogTopicCommentList> implements Unbinder {
  /**
   * Holds the bound target until unbind(). A null here means the bindings were already cleared.
   */
  protected T target;

  @UiThread
  public DialogTopicCommentList_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup searches only the source view tree. The quoted field name is used only in the
    // exception message when a lookup fails.
    target.tv_commentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tv_commentCount'", TextView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.rl_viewType = Utils.findRequiredViewAsType(source, R.id.rl_view_type, "field 'rl_viewType'", RelativeLayout.class);
    target.tv_allComment = Utils.findRequiredViewAsType(source, R.id.tv_all_comment, "field 'tv_allComment'", TextView.class);
    target.iv_allComment = Utils.findRequiredViewAsType(source, R.id.iv_all_comment, "field 'iv_allComment'", ImageView.class);
    target.tv_onlyLandlord = Utils.findRequiredViewAsType(source, R.id.tv_only_landlord, "field 'tv_onlyLandlord'", TextView.class);
    target.iv_onlyLandlord = Utils.findRequiredViewAsType(source, R.id.iv_only_landlord, "field 'iv_onlyLandlord'", ImageView.class);
    // The list is cast to the project's PullDownListView4, so the layout must declare that class
    // for this id.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", PullDownListView4.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.loadData = Utils.findRequiredViewAsType(source, R.id.wid_loaddata, "field 'loadData'", LoadDataProgress.class);
    target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() fails here instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_commentCount = null;
    target.iv_close = null;
    target.rl_viewType = null;
    target.tv_allComment = null;
    target.iv_allComment = null;
    target.tv_onlyLandlord = null;
    target.iv_onlyLandlord = null;
    target.listView = null;
    target.ll_empty = null;
    target.loadData = null;
    target.ll_comment = null;

    // Dropping the target makes this binder single-use.
    this.target = null;
  }
}
