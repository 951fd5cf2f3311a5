/*
 * Binds the topic list screen's back button, loading widget, pull-down list and empty-state layout
 * to views under a root view, and clears them on unbind(). Every lookup throws if its view is
 * missing or of another class. A second unbind() throws because the target is already null.
 */
package cn.cyrenia.vertify.activity.podcast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView4;

public class PodcastTopicListAct_ViewBinding<T extends PodcastTopicListAct> implements Unbinder {
  protected T target;

  @UiThread
  public PodcastTopicListAct_ViewBinding(T target, View source) {
    this.target = target;

    target.btn_back = Utils.findRequiredViewAsType(source, R.id.topmenu_btn_back, "field 'btn_back'", Button.class);
    target.load = Utils.findRequiredViewAsType(source, R.id.wid_loaddata, "field 'load'", LoadDataProgress.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.podcast_topic_list_view, "field 'listView'", PullDownListView4.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.podcast_topic_ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields leaves the activity holding no references to these views after unbinding.
    target.btn_back = null;
    target.load = null;
    target.listView = null;
    target.ll_empty = null;

    this.target = null;
  }
}
