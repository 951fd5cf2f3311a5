/*
 * Connects the topic detail header's six view fields to the views inside a given root view and
 * later detaches them. The constructor looks each one up by id and stores the target. unbind()
 * nulls every field and then the target, so it may run only once per binding.
 */
package cn.cyrenia.vertify.activity.podcast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;

public class PodcastTopicDetailAct$HeaderView_ViewBinding<T extends PodcastTopicDetailAct.HeaderView> implements Unbinder {
  protected T target;

  @UiThread
  public PodcastTopicDetailAct$HeaderView_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // has another type, so the header layout must contain all six views.
    target.iv_mark = Utils.findRequiredViewAsType(source, R.id.podcast_topic_detail_head_iv_mark, "field 'iv_mark'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.podcast_topic_detail_head_tv_title, "field 'tv_title'", TextView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.podcast_topic_detail_head_tv_intro, "field 'tv_intro'", TextView.class);
    target.ll_godComment = Utils.findRequiredViewAsType(source, R.id.podcast_topic_detail_head_ll_god_comment, "field 'll_godComment'", LinearLayout.class);
    target.tv_godComment = Utils.findRequiredViewAsType(source, R.id.podcast_topic_detail_head_tv_god_comment, "field 'tv_godComment'", TextView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.podcast_topic_detail_head_ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_mark = null;
    target.tv_title = null;
    target.tv_intro = null;
    target.ll_godComment = null;
    target.tv_godComment = null;
    target.ll_empty = null;

    this.target = null;
  }
}
