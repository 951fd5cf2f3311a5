/*
 * Wires the topic detail screen's nine view fields to views found under a root view, from the top
 * menu and background image to the pull-down list and loading widget, and detaches them again.
 * Construction fills every field in order. unbind() reverses it by nulling the fields and the
 * stored target, and calling unbind() a second time throws.
 */
package cn.cyrenia.vertify.activity.podcast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView4;
import cn.cyrenia.mcd.widget.RemoteImageView;

public class PodcastTopicDetailAct_ViewBinding<T extends PodcastTopicDetailAct> implements Unbinder {
  protected T target;

  @UiThread
  public PodcastTopicDetailAct_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws if its id is missing or the view is not of the requested class,
    // naming the field in the message. A layout change that drops any of these views therefore
    // fails here at bind time rather than later.
    target.rl_topMenu = Utils.findRequiredViewAsType(source, R.id.podcast_topic_detail_rl_topMenu, "field 'rl_topMenu'", RelativeLayout.class);
    target.iv_background = Utils.findRequiredViewAsType(source, R.id.podcast_topic_detail_iv_background, "field 'iv_background'", RemoteImageView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.podcast_album_detail_rl_back, "field 'rl_back'", RelativeLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.podcast_topic_detail_iv_back, "field 'iv_back'", ImageView.class);
    target.iv_volume = Utils.findRequiredViewAsType(source, R.id.podcast_topic_detail_iv_volume, "field 'iv_volume'", ImageView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.podcast_topic_detail_iv_share, "field 'iv_share'", ImageView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.podcast_topic_detail_list_view, "field 'listView'", PullDownListView4.class);
    target.rl_comment = Utils.findRequiredViewAsType(source, R.id.podcast_topic_detail_rl_comment, "field 'rl_comment'", RelativeLayout.class);
    target.load = Utils.findRequiredViewAsType(source, R.id.wid_loaddata, "field 'load'", LoadDataProgress.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl_topMenu = null;
    target.iv_background = null;
    target.rl_back = null;
    target.iv_back = null;
    target.iv_volume = null;
    target.iv_share = null;
    target.listView = null;
    target.rl_comment = null;
    target.load = null;

    // Clearing the target last makes the null check above reject repeated unbinding.
    this.target = null;
  }
}
