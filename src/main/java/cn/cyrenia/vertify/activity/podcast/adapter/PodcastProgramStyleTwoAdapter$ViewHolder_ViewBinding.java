/*
 * Binds the ten views of a style-two program row to the fields of a
 * PodcastProgramStyleTwoAdapter.ViewHolder, and later clears them. The constructor looks up each
 * view by id inside the inflated row and casts it to the field's type. unbind sets every one of
 * those fields to null and drops the held holder, so each binding can be unbound once.
 */
package cn.cyrenia.vertify.activity.podcast.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.RemoteImageView;

public class PodcastProgramStyleTwoAdapter$ViewHolder_ViewBinding<T extends PodcastProgramStyleTwoAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder being filled. It is set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public PodcastProgramStyleTwoAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is absent from the row
    // or its view is not of the given class. The row layout must therefore hold every one of these
    // ids with a matching widget type.
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_iv_pic, "field 'iv_pic'", RemoteImageView.class);
    target.iv_payTag = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_iv_pay_tag, "field 'iv_payTag'", ImageView.class);
    target.iv_vipTag = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_iv_vip_tag, "field 'iv_vipTag'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_tv_title, "field 'tv_title'", TextView.class);
    target.tv_subTitle = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_tv_sub_title, "field 'tv_subTitle'", TextView.class);
    target.tv_anchor = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_tv_anchor, "field 'tv_anchor'", TextView.class);
    target.tv_playCount = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_tv_play_count, "field 'tv_playCount'", TextView.class);
    target.tv_musicCount = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_tv_music_count, "field 'tv_musicCount'", TextView.class);
    target.tv_commentCount = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_tv_comment_count, "field 'tv_commentCount'", TextView.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_iv_play, "field 'iv_play'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of doing nothing, because the first unbind cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_pic = null;
    target.iv_payTag = null;
    target.iv_vipTag = null;
    target.tv_title = null;
    target.tv_subTitle = null;
    target.tv_anchor = null;
    target.tv_playCount = null;
    target.tv_musicCount = null;
    target.tv_commentCount = null;
    target.iv_play = null;

    // Dropping the reference lets the holder be collected even while this binding object is still
    // referenced.
    this.target = null;
  }
}
