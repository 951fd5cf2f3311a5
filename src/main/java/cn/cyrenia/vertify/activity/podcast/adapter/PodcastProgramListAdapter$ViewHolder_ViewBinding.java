/*
 * Binds the row holder of the plain podcast program list to the views of an inflated row, and
 * later clears them. The constructor stores the holder and fills every one of its fields from the
 * source row. unbind nulls the same fields and then drops the holder, so a second unbind throws.
 */
package cn.cyrenia.vertify.activity.podcast.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;

public class PodcastProgramListAdapter$ViewHolder_ViewBinding<T extends PodcastProgramListAdapter.ViewHolder> implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public PodcastProgramListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A lookup throws, naming the field, when the id is missing under source or its view is not of
    // the given class; the ids here must match those in the holder's annotations.
    target.tv_sort = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_tv_sort, "field 'tv_sort'", TextView.class);
    target.iv_playing = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_iv_playing, "field 'iv_playing'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_tv_title, "field 'tv_title'", TextView.class);
    target.iv_payTag = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_iv_pay_tag, "field 'iv_payTag'", ImageView.class);
    target.iv_vipTag = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_iv_vip_tag, "field 'iv_vipTag'", ImageView.class);
    target.ll_extra = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_ll_extra, "field 'll_extra'", LinearLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_tv_time, "field 'tv_time'", TextView.class);
    target.tv_duration = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_tv_duration, "field 'tv_duration'", TextView.class);
    target.tv_playCount = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_tv_play_count, "field 'tv_playCount'", TextView.class);
    target.tv_commentCount = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_tv_comment_count, "field 'tv_commentCount'", TextView.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_iv_play, "field 'iv_play'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Stops a repeated unbind once the holder has been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_sort = null;
    target.iv_playing = null;
    target.tv_title = null;
    target.iv_payTag = null;
    target.iv_vipTag = null;
    target.ll_extra = null;
    target.tv_time = null;
    target.tv_duration = null;
    target.tv_playCount = null;
    target.tv_commentCount = null;
    target.iv_play = null;

    // Clearing target last makes any later call hit the check above.
    this.target = null;
  }
}
