/*
 * Connects the podcast player activity's fields to the views in its inflated layout, and later
 * releases them. The constructor looks up each view in the given source by resource id and assigns
 * it straight into the target's fields, so those fields must be visible to this class and have the
 * types used here. unbind reverses this by nulling every bound field and then dropping the target,
 * so a binding can be released only once.
 */
package cn.cyrenia.vertify.activity.podcast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.RemoteImageView;

/**
 * Generic over subclasses of PodcastPlayerAct, so one binding serves the activity and anything
 * that extends it; the Unbinder interface lets the caller release the views without knowing this
 * concrete type.
 */
public class PodcastPlayerAct_ViewBinding<T extends PodcastPlayerAct> implements Unbinder {
  /**
   * Holds the bound activity until unbind clears it; null here marks the binding as already
   * released.
   */
  protected T target;

  /**
   * Runs on the UI thread because it reads views from the hierarchy, and it expects source to
   * already contain every id below.
   */
  @UiThread
  public PodcastPlayerAct_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view found is not of the
    // requested class, and the quoted field description is what the error names, so the layout and
    // these fields must change together.
    target.iv_background = Utils.findRequiredViewAsType(source, R.id.podcast_player_iv_background, "field 'iv_background'", RemoteImageView.class);
    // The top menu ids have no podcast_player prefix, so the player layout must also contain views
    // with those shared ids.
    target.topmenu_rel_root = Utils.findRequiredViewAsType(source, R.id.topmenu_rel_root, "field 'topmenu_rel_root'", RelativeLayout.class);
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.topmenu_btn_back, "field 'btn_back'", Button.class);
    target.tv_topTitle = Utils.findRequiredViewAsType(source, R.id.topmenu_tv_title, "field 'tv_topTitle'", TextView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.podcast_player_iv_share, "field 'iv_share'", ImageView.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.podcast_player_iv_pic, "field 'iv_pic'", RemoteImageView.class);
    target.iv_vipTag = Utils.findRequiredViewAsType(source, R.id.podcast_player_iv_vip_tag, "field 'iv_vipTag'", ImageView.class);
    target.iv_payTag = Utils.findRequiredViewAsType(source, R.id.podcast_player_iv_pay_tag, "field 'iv_payTag'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.podcast_player_tv_title, "field 'tv_title'", TextView.class);
    target.rl_fav = Utils.findRequiredViewAsType(source, R.id.podcast_player_rl_fav, "field 'rl_fav'", RelativeLayout.class);
    target.iv_fav = Utils.findRequiredViewAsType(source, R.id.podcast_player_iv_fav, "field 'iv_fav'", ImageView.class);
    target.tv_favCount = Utils.findRequiredViewAsType(source, R.id.podcast_player_tv_fav_count, "field 'tv_favCount'", TextView.class);
    target.rl_star = Utils.findRequiredViewAsType(source, R.id.podcast_player_rl_star, "field 'rl_star'", RelativeLayout.class);
    target.iv_star = Utils.findRequiredViewAsType(source, R.id.podcast_player_iv_star, "field 'iv_star'", ImageView.class);
    target.tv_starCount = Utils.findRequiredViewAsType(source, R.id.podcast_player_tv_star_count, "field 'tv_starCount'", TextView.class);
    target.rl_comment = Utils.findRequiredViewAsType(source, R.id.podcast_player_rl_comment, "field 'rl_comment'", RelativeLayout.class);
    target.tv_commentCount = Utils.findRequiredViewAsType(source, R.id.podcast_player_tv_comment_count, "field 'tv_commentCount'", TextView.class);
    target.rl_timer = Utils.findRequiredViewAsType(source, R.id.podcast_player_rl_timer, "field 'rl_timer'", RelativeLayout.class);
    target.iv_timer = Utils.findRequiredViewAsType(source, R.id.podcast_player_iv_timer, "field 'iv_timer'", ImageView.class);
    target.tv_timer = Utils.findRequiredViewAsType(source, R.id.podcast_player_tv_timer, "field 'tv_timer'", TextView.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.podcast_player_rl_list, "field 'rl_list'", RelativeLayout.class);
    target.iv_list = Utils.findRequiredViewAsType(source, R.id.podcast_player_iv_list, "field 'iv_list'", ImageView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.podcast_player_seekBar, "field 'seekBar'", SeekBar.class);
    target.tv_currentTime = Utils.findRequiredViewAsType(source, R.id.podcast_player_tv_current_time, "field 'tv_currentTime'", TextView.class);
    target.tv_endTime = Utils.findRequiredViewAsType(source, R.id.podcast_player_tv_end_time, "field 'tv_endTime'", TextView.class);
    target.rl_speed = Utils.findRequiredViewAsType(source, R.id.podcast_player_rl_speed, "field 'rl_speed'", RelativeLayout.class);
    target.tv_speed = Utils.findRequiredViewAsType(source, R.id.podcast_player_tv_speed, "field 'tv_speed'", TextView.class);
    // Play and pause are bound as two separate image views rather than one toggle, as are
    // prev/prevNo and next/nextNo below, so the activity chooses which view of each pair to show.
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.podcast_player_iv_play, "field 'iv_play'", ImageView.class);
    target.iv_pause = Utils.findRequiredViewAsType(source, R.id.podcast_player_iv_pause, "field 'iv_pause'", ImageView.class);
    target.iv_prev = Utils.findRequiredViewAsType(source, R.id.podcast_player_iv_prev, "field 'iv_prev'", ImageView.class);
    target.iv_prevNo = Utils.findRequiredViewAsType(source, R.id.podcast_player_iv_prev_no, "field 'iv_prevNo'", ImageView.class);
    target.iv_next = Utils.findRequiredViewAsType(source, R.id.podcast_player_iv_next, "field 'iv_next'", ImageView.class);
    target.iv_nextNo = Utils.findRequiredViewAsType(source, R.id.podcast_player_iv_next_no, "field 'iv_nextNo'", ImageView.class);
    target.iv_prev30 = Utils.findRequiredViewAsType(source, R.id.podcast_player_iv_prev_30, "field 'iv_prev30'", ImageView.class);
    target.iv_next30 = Utils.findRequiredViewAsType(source, R.id.podcast_player_iv_next_30, "field 'iv_next30'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails at once instead of doing nothing, because target is nulled at the end of
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding its views after release; this list
    // mirrors the constructor one for one, so a view added there needs a matching line here.
    target.iv_background = null;
    target.topmenu_rel_root = null;
    target.btn_back = null;
    target.tv_topTitle = null;
    target.iv_share = null;
    target.iv_pic = null;
    target.iv_vipTag = null;
    target.iv_payTag = null;
    target.tv_title = null;
    target.rl_fav = null;
    target.iv_fav = null;
    target.tv_favCount = null;
    target.rl_star = null;
    target.iv_star = null;
    target.tv_starCount = null;
    target.rl_comment = null;
    target.tv_commentCount = null;
    target.rl_timer = null;
    target.iv_timer = null;
    target.tv_timer = null;
    target.rl_list = null;
    target.iv_list = null;
    target.seekBar = null;
    target.tv_currentTime = null;
    target.tv_endTime = null;
    target.rl_speed = null;
    target.tv_speed = null;
    target.iv_play = null;
    target.iv_pause = null;
    target.iv_prev = null;
    target.iv_prevNo = null;
    target.iv_next = null;
    target.iv_nextNo = null;
    target.iv_prev30 = null;
    target.iv_next30 = null;

    // Cleared last so that the guard above sees null on any later call.
    this.target = null;
  }
}
