/*
 * Connects the five view fields of PodcastCommentListFragment to views in the inflated layout and
 * clears them again. The constructor finds each view by id in source, requiring it to exist with
 * the given type; the description string names the field in the error raised otherwise. unbind
 * sets every field back to null and drops its target.
 */
package cn.cyrenia.vertify.activity.podcast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView4;

public class PodcastCommentListFragment_ViewBinding<T extends PodcastCommentListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PodcastCommentListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.podcast_comment_list_view, "field 'listView'", PullDownListView4.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.podcast_comment_ll_empty, "field 'll_empty'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.podcast_comment_ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.ll_comment = Utils.findRequiredViewAsType(source, R.id.podcast_comment_ll_comment, "field 'll_comment'", LinearLayout.class);
    target.load = Utils.findRequiredViewAsType(source, R.id.wid_loaddata, "field 'load'", LoadDataProgress.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, since bindings are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.ll_empty = null;
    target.ll_bottom = null;
    target.ll_comment = null;
    target.load = null;

    this.target = null;
  }
}
