/*
 * Binds PodcastMyTopicAct's six annotated fields to views in its layout and clears them on unbind.
 * Each lookup is required, so a missing id or a view of another class makes the constructor throw.
 * After unbind every field is null, and a second call throws IllegalStateException.
 */
package cn.cyrenia.vertify.activity.podcast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView4;

public class PodcastMyTopicAct_ViewBinding<T extends PodcastMyTopicAct> implements Unbinder {
  protected T target;

  @UiThread
  public PodcastMyTopicAct_ViewBinding(T target, View source) {
    this.target = target;

    target.btn_back = Utils.findRequiredViewAsType(source, R.id.topmenu_btn_back, "field 'btn_back'", Button.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.topmenu_tv_title, "field 'tv_title'", TextView.class);
    // load must be a LoadDataProgress and listView a PullDownListView4, the widget types the
    // activity calls for its error display and paging.
    target.load = Utils.findRequiredViewAsType(source, R.id.wid_loaddata, "field 'load'", LoadDataProgress.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.podcast_topic_list_view, "field 'listView'", PullDownListView4.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.podcast_topic_ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.podcast_topic_tv_empty, "field 'tv_empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_back = null;
    target.tv_title = null;
    target.load = null;
    target.listView = null;
    target.ll_empty = null;
    target.tv_empty = null;

    this.target = null;
  }
}
