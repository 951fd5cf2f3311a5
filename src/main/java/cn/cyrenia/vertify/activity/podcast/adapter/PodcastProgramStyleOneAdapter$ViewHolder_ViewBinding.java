/*
 * Looks up each view of a podcast program row inside the given root view and stores it in the
 * matching field of the holder, then sets those fields back to null on unbind. The constructor
 * fills the fields first; unbind may be called only once, because it clears the stored target.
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

public class PodcastProgramStyleOneAdapter$ViewHolder_ViewBinding<T extends PodcastProgramStyleOneAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PodcastProgramStyleOneAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view found is not of the
    // requested class, and the message names the field, so layout ids and field types must stay in
    // step.
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_iv_pic, "field 'iv_pic'", RemoteImageView.class);
    target.iv_payTag = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_iv_pay_tag, "field 'iv_payTag'", ImageView.class);
    target.iv_vipTag = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_iv_vip_tag, "field 'iv_vipTag'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_tv_title, "field 'tv_title'", TextView.class);
    target.tv_subTitle = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_tv_sub_title, "field 'tv_subTitle'", TextView.class);
    target.tv_anchor = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_tv_anchor, "field 'tv_anchor'", TextView.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_iv_play, "field 'iv_play'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.iv_pic = null;
    target.iv_payTag = null;
    target.iv_vipTag = null;
    target.tv_title = null;
    target.tv_subTitle = null;
    target.tv_anchor = null;
    target.iv_play = null;

    // With target now null, a second unbind call reaches the IllegalStateException check above.
    this.target = null;
  }
}
