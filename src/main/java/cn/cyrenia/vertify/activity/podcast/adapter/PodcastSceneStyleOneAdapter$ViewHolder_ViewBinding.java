/*
 * Fills every view field of a PodcastSceneStyleOneAdapter.ViewHolder from an inflated item row,
 * and later clears those fields again. The constructor looks up each id under source and casts the
 * view to the field's declared type. unbind then nulls the same fields and drops the held holder.
 * Both methods share the target field: unbind reads it to find the holder to clear and leaves it
 * null afterwards. So each binding is created once and can be unbound once.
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
 * The type parameter lets any subclass of ViewHolder be bound with the same set of fields. As an
 * Unbinder, this object is what lets a caller clear the views later.
 */
public class PodcastSceneStyleOneAdapter$ViewHolder_ViewBinding<T extends PodcastSceneStyleOneAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder whose fields are written. It stays set from construction until unbind, and null
   * afterwards marks the binding as spent.
   */
  protected T target;

  /**
   * Runs on the UI thread, as annotated, because it reads from the view tree. Each
   * findRequiredViewAsType call throws if its id is missing under source or has a different type,
   * and the quoted field name goes into that error. So the layout must contain all 31 ids with
   * matching view classes.
   */
  @UiThread
  public PodcastSceneStyleOneAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Header block: the title container, the title, the subtitle and the "more" row.
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.podcast_album_item_ll_title, "field 'll_title'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.podcast_album_item_tv_title, "field 'tv_title'", TextView.class);
    target.tv_subTitle = Utils.findRequiredViewAsType(source, R.id.podcast_album_item_tv_sub_title,"field 'tv_subTitle'", TextView.class);
    target.ll_more = Utils.findRequiredViewAsType(source, R.id.podcast_album_item_ll_more, "field 'll_more'", LinearLayout.class);

    // First album slot: the container, the RemoteImageView cover, the title, the two tag images,
    // the subtitle and three counters. The second and third slots below repeat these nine views
    // with their own ids.
    target.ll_firstAlbum = Utils.findRequiredViewAsType(source, R.id.podcast_album_item_ll_first_program,"field 'll_firstAlbum'", LinearLayout.class);
    target.iv_firstPic = Utils.findRequiredViewAsType(source, R.id.podcast_album_item_iv_first_pic, "field 'iv_firstPic'", RemoteImageView.class);
    target.tv_firstTitle = Utils.findRequiredViewAsType(source, R.id.podcast_album_item_tv_first_title, "field 'tv_firstTitle'", TextView.class);
    target.iv_firstVipTag = Utils.findRequiredViewAsType(source, R.id.podcast_album_item_iv_first_vip_tag,"field 'iv_firstVipTag'", ImageView.class);
    target.iv_firstPayTag = Utils.findRequiredViewAsType(source, R.id.podcast_album_item_iv_first_pay_tag,"field 'iv_firstPayTag'", ImageView.class);
    target.tv_firstSubTitle = Utils.findRequiredViewAsType(source, R.id.podcast_album_item_tv_first_sub_title,"field 'tv_firstSubTitle'", TextView.class);
    target.tv_firstPlayCount = Utils.findRequiredViewAsType(source, R.id.podcast_album_item_tv_first_play_count,"field 'tv_firstPlayCount'", TextView.class);
    target.tv_firstMusicCount = Utils.findRequiredViewAsType(source, R.id.podcast_album_item_tv_first_music_count,"field 'tv_firstMusicCount'", TextView.class);
    target.tv_firstCommentCount = Utils.findRequiredViewAsType(source, R.id.podcast_album_item_tv_first_comment_count,"field 'tv_firstCommentCount'", TextView.class);

    target.ll_twoAlbum = Utils.findRequiredViewAsType(source, R.id.podcast_album_item_ll_two_program,"field 'll_twoAlbum'", LinearLayout.class);
    target.iv_twoPic = Utils.findRequiredViewAsType(source, R.id.podcast_album_item_iv_two_pic, "field 'iv_twoPic'", RemoteImageView.class);
    target.tv_twoTitle = Utils.findRequiredViewAsType(source, R.id.podcast_album_item_tv_two_title, "field 'tv_twoTitle'", TextView.class);
    target.iv_twoVipTag = Utils.findRequiredViewAsType(source, R.id.podcast_album_item_iv_two_vip_tag,"field 'iv_twoVipTag'", ImageView.class);
    target.iv_twoPayTag = Utils.findRequiredViewAsType(source, R.id.podcast_album_item_iv_two_pay_tag,"field 'iv_twoPayTag'", ImageView.class);
    target.tv_twoSubTitle = Utils.findRequiredViewAsType(source, R.id.podcast_album_item_tv_two_sub_title,"field 'tv_twoSubTitle'", TextView.class);
    target.tv_twoPlayCount = Utils.findRequiredViewAsType(source, R.id.podcast_album_item_tv_two_play_count,"field 'tv_twoPlayCount'", TextView.class);
    target.tv_twoMusicCount = Utils.findRequiredViewAsType(source, R.id.podcast_album_item_tv_two_music_count,"field 'tv_twoMusicCount'", TextView.class);
    target.tv_twoCommentCount = Utils.findRequiredViewAsType(source, R.id.podcast_album_item_tv_two_comment_count,"field 'tv_twoCommentCount'", TextView.class);

    target.ll_threeAlbum = Utils.findRequiredViewAsType(source, R.id.podcast_album_item_ll_three_program,"field 'll_threeAlbum'", LinearLayout.class);
    target.iv_threePic = Utils.findRequiredViewAsType(source, R.id.podcast_album_item_iv_three_pic, "field 'iv_threePic'", RemoteImageView.class);
    target.tv_threeTitle = Utils.findRequiredViewAsType(source, R.id.podcast_album_item_tv_three_title, "field 'tv_threeTitle'", TextView.class);
    target.iv_threeVipTag = Utils.findRequiredViewAsType(source, R.id.podcast_album_item_iv_three_vip_tag,"field 'iv_threeVipTag'", ImageView.class);
    target.iv_threePayTag = Utils.findRequiredViewAsType(source, R.id.podcast_album_item_iv_three_pay_tag,"field 'iv_threePayTag'", ImageView.class);
    target.tv_threeSubTitle = Utils.findRequiredViewAsType(source, R.id.podcast_album_item_tv_three_sub_title,"field 'tv_threeSubTitle'", TextView.class);
    target.tv_threePlayCount = Utils.findRequiredViewAsType(source, R.id.podcast_album_item_tv_three_play_count,"field 'tv_threePlayCount'", TextView.class);
    target.tv_threeMusicCount = Utils.findRequiredViewAsType(source, R.id.podcast_album_item_tv_three_music_count,"field 'tv_threeMusicCount'", TextView.class);
    target.tv_threeCommentCount = Utils.findRequiredViewAsType(source, R.id.podcast_album_item_tv_three_comment_count,"field 'tv_threeCommentCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy, so the field can be nulled at the end while the clearing still goes through
    // the holder.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, the holder no longer keeps any of the row's views reachable through these
    // fields.
    target.ll_title = null;
    target.tv_title = null;
    target.tv_subTitle = null;
    target.ll_more = null;

    target.ll_firstAlbum = null;
    target.iv_firstPic = null;
    target.tv_firstTitle = null;
    target.iv_firstVipTag = null;
    target.iv_firstPayTag = null;
    target.tv_firstSubTitle = null;
    target.tv_firstPlayCount = null;
    target.tv_firstMusicCount = null;
    target.tv_firstCommentCount = null;

    target.ll_twoAlbum = null;
    target.iv_twoPic = null;
    target.tv_twoTitle = null;
    target.iv_twoVipTag = null;
    target.iv_twoPayTag = null;
    target.tv_twoSubTitle = null;
    target.tv_twoPlayCount = null;
    target.tv_twoMusicCount = null;
    target.tv_twoCommentCount = null;

    target.ll_threeAlbum = null;
    target.iv_threePic = null;
    target.tv_threeTitle = null;
    target.iv_threeVipTag = null;
    target.iv_threePayTag = null;
    target.tv_threeSubTitle = null;
    target.tv_threePlayCount = null;
    target.tv_threeMusicCount = null;
    target.tv_threeCommentCount = null;

    // Cleared last. This is what makes a repeated unbind hit the exception above.
    this.target = null;
  }
}
