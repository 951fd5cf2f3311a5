/*
 * Binds the row holder of the favourites podcast list to the views of an inflated row, and later
 * clears them. The constructor looks up every holder field's view under the source row and stores
 * it, typed, on the holder. unbind then nulls those same fields and drops the holder, so it can
 * run only once per binding object.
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
import cn.cyrenia.mcd.widget.RemoteImageView;

/**
 * It sets the holder's package-private fields directly, which works because both types share a
 * package; the type parameter lets a subclass of the holder use the same binding.
 */
public class PodcastProgramFavListAdapter$ViewHolder_ViewBinding<T extends PodcastProgramFavListAdapter.ViewHolder> implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public PodcastProgramFavListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row layout lacks that id or the view there has
    // another type, so the layout and the holder must change together.
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_tv_day, "field 'tv_day'", TextView.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_iv_pic, "field 'iv_pic'", RemoteImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_tv_title, "field 'tv_title'", TextView.class);
    target.tv_albumTitle = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_tv_album_title, "field 'tv_albumTitle'", TextView.class);
    target.iv_payTag = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_iv_pay_tag, "field 'iv_payTag'", ImageView.class);
    target.iv_vipTag = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_iv_vip_tag, "field 'iv_vipTag'", ImageView.class);
    target.tv_duration = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_tv_duration, "field 'tv_duration'", TextView.class);
    target.tv_read = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_tv_read, "field 'tv_read'", TextView.class);
    target.tv_endTime = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_tv_end_time, "field 'tv_endTime'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_tv_time, "field 'tv_time'", TextView.class);
    target.ll_playCount = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_ll_play_count, "field 'll_playCount'", LinearLayout.class);
    target.tv_playCount = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_tv_play_count, "field 'tv_playCount'", TextView.class);
    target.ll_commentCount = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_ll_comment_count, "field 'll_commentCount'", LinearLayout.class);
    target.tv_commentCount = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_tv_comment_count, "field 'tv_commentCount'", TextView.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_iv_play, "field 'iv_play'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second call: once target is null there is nothing left to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_day = null;
    target.iv_pic = null;
    target.tv_title = null;
    target.tv_albumTitle = null;
    target.iv_payTag = null;
    target.iv_vipTag = null;
    target.tv_duration = null;
    target.tv_read = null;
    target.tv_endTime = null;
    target.tv_time = null;
    target.ll_playCount = null;
    target.tv_playCount = null;
    target.ll_commentCount = null;
    target.tv_commentCount = null;
    target.iv_play = null;

    // Dropping the holder last is what makes any later call hit the check above.
    this.target = null;
  }
}
