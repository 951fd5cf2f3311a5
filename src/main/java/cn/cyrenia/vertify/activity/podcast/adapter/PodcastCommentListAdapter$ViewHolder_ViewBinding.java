/*
 * Wires the comment row's eighteen views into a holder's fields, and clears them again on unbind.
 * The constructor finds each view by id inside the row. v_divider is taken as a plain View; the
 * rest are cast to the holder's declared types, and Butter Knife throws if an id is absent or the
 * type differs. The fields cover the main comment (avatar, name, user type icon, time, like area,
 * more button, text) and one embedded reply block with its own avatar, name, type icon, text, time
 * and expand label. unbind nulls every field and then the target.
 */
package cn.cyrenia.vertify.activity.podcast.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.RemoteImageView;

public class PodcastCommentListAdapter$ViewHolder_ViewBinding<T extends PodcastCommentListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PodcastCommentListAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    // The divider needs no cast because the holder keeps it as a plain View, and the adapter
    // changes only its visibility.
    target.v_divider = Utils.findRequiredView(source, R.id.podcast_comment_item_v_divider, "field 'v_divider'");
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.podcast_comment_item_iv_head, "field 'iv_head'", RemoteImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.podcast_comment_item_tv_name, "field 'tv_name'", TextView.class);
    target.iv_type = Utils.findRequiredViewAsType(source, R.id.podcast_comment_item_iv_type, "field 'iv_type'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.podcast_comment_item_tv_time, "field 'tv_time'", TextView.class);
    target.ll_star = Utils.findRequiredViewAsType(source, R.id.podcast_comment_item_ll_star, "field 'll_star'", LinearLayout.class);
    target.tv_star = Utils.findRequiredViewAsType(source, R.id.podcast_comment_item_tv_star, "field 'tv_star'", TextView.class);
    target.iv_star = Utils.findRequiredViewAsType(source, R.id.podcast_comment_item_iv_star, "field 'iv_star'", ImageView.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.podcast_comment_item_iv_more, "field 'iv_more'", ImageView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.podcast_comment_item_tv_content, "field 'tv_content'", TextView.class);
    // ll_subComment is the outer reply block that the adapter shows or hides, and rl_subComment
    // sits inside it.
    target.ll_subComment = Utils.findRequiredViewAsType(source, R.id.podcast_comment_item_ll_sub_comment, "field 'll_subComment'", LinearLayout.class);
    target.rl_subComment = Utils.findRequiredViewAsType(source, R.id.podcast_comment_item_rl_sub_comment, "field 'rl_subComment'", RelativeLayout.class);
    target.iv_subHead = Utils.findRequiredViewAsType(source, R.id.podcast_comment_item_iv_sub_head, "field 'iv_subHead'", RemoteImageView.class);
    target.tv_subName = Utils.findRequiredViewAsType(source, R.id.podcast_comment_item_tv_sub_name, "field 'tv_subName'", TextView.class);
    target.iv_subType = Utils.findRequiredViewAsType(source, R.id.podcast_comment_item_iv_sub_type, "field 'iv_subType'", ImageView.class);
    target.tv_subContent = Utils.findRequiredViewAsType(source, R.id.podcast_comment_item_tv_sub_content, "field 'tv_subContent'", TextView.class);
    target.tv_subTime = Utils.findRequiredViewAsType(source, R.id.podcast_comment_item_tv_sub_time, "field 'tv_subTime'", TextView.class);
    // tv_subAll is the label that offers to expand the remaining replies.
    target.tv_subAll = Utils.findRequiredViewAsType(source, R.id.podcast_comment_item_tv_sub_all, "field 'tv_subAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.v_divider = null;
    target.iv_head = null;
    target.tv_name = null;
    target.iv_type = null;
    target.tv_time = null;
    target.ll_star = null;
    target.tv_star = null;
    target.iv_star = null;
    target.iv_more = null;
    target.tv_content = null;
    target.ll_subComment = null;
    target.rl_subComment = null;
    target.iv_subHead = null;
    target.tv_subName = null;
    target.iv_subType = null;
    target.tv_subContent = null;
    target.tv_subTime = null;
    target.tv_subAll = null;

    // Target is dropped last so that a repeat unbind is caught by the check above.
    this.target = null;
  }
}
