/*
 * Wires the album item's seven views into a holder's fields, and clears them again on unbind. The
 * constructor looks up each view by id inside the item view and casts it to the field's type.
 * Butter Knife's required lookup throws if an id is missing or the type differs, so the layout and
 * the holder must stay in step. unbind nulls every field and then drops the target.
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

public class PodcastAlbumStyleTwoAdapter$ViewHolder_ViewBinding<T extends PodcastAlbumStyleTwoAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PodcastAlbumStyleTwoAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.podcast_album_item_iv_pic, "field 'iv_pic'", RemoteImageView.class);
    target.iv_payTag = Utils.findRequiredViewAsType(source, R.id.podcast_album_item_iv_pay_tag, "field 'iv_payTag'", ImageView.class);
    target.iv_vipTag = Utils.findRequiredViewAsType(source, R.id.podcast_album_item_iv_vip_tag, "field 'iv_vipTag'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.podcast_album_item_tv_title, "field 'tv_title'", TextView.class);
    target.tv_subTitle = Utils.findRequiredViewAsType(source, R.id.podcast_album_item_tv_sub_title, "field 'tv_subTitle'", TextView.class);
    target.tv_playCount = Utils.findRequiredViewAsType(source, R.id.podcast_album_item_tv_play_count, "field 'tv_playCount'", TextView.class);
    target.tv_musicCount = Utils.findRequiredViewAsType(source, R.id.podcast_album_item_tv_music_count, "field 'tv_musicCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here, so unbind can run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_pic = null;
    target.iv_payTag = null;
    target.iv_vipTag = null;
    target.tv_title = null;
    target.tv_subTitle = null;
    target.tv_playCount = null;
    target.tv_musicCount = null;

    // Nulling target last is what makes the check above fire on a repeat call.
    this.target = null;
  }
}
