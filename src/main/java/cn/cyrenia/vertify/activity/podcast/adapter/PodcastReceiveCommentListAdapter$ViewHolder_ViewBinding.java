/*
 * Binds the six views of a received-comment row to PodcastReceiveCommentListAdapter.ViewHolder
 * fields, and later sets them back to null. Each lookup throws, naming the quoted field, if the id
 * is missing from the row or its view has a different widget class. A second unbind throws because
 * the first one clears target.
 */
package cn.cyrenia.vertify.activity.podcast.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.RemoteImageView;

public class PodcastReceiveCommentListAdapter$ViewHolder_ViewBinding<T extends PodcastReceiveCommentListAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder whose fields are filled. It becomes null after unbind.
   */
  protected T target;

  @UiThread
  public PodcastReceiveCommentListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_userFace = Utils.findRequiredViewAsType(source, R.id.podcast_receive_comment_list_item_iv_user_face, "field 'iv_userFace'", RemoteImageView.class);
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.podcast_receive_comment_list_item_tv_user_name, "field 'tv_userName'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.podcast_receive_comment_list_item_tv_time, "field 'tv_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.podcast_receive_comment_list_item_tv_content, "field 'tv_content'", TextView.class);
    target.tv_originContent = Utils.findRequiredViewAsType(source, R.id.podcast_receive_comment_list_item_tv_origin_content, "field 'tv_originContent'", TextView.class);
    // The reply area must be a LinearLayout in the layout, otherwise the typed lookup throws.
    target.ll_reply = Utils.findRequiredViewAsType(source, R.id.podcast_receive_comment_list_item_ll_reply, "field 'll_reply'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_userFace = null;
    target.tv_userName = null;
    target.tv_time = null;
    target.tv_content = null;
    target.tv_originContent = null;
    target.ll_reply = null;

    // Clearing this reference is what makes a repeated unbind throw above.
    this.target = null;
  }
}
