/*
 * Binds a scene row's picture and title to PodcastSceneListAdapter.ViewHolder fields, and sets
 * them to null on unbind. A missing id or wrong widget type throws during binding, and a second
 * unbind throws.
 */
package cn.cyrenia.vertify.activity.podcast.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.RemoteImageView;

public class PodcastSceneListAdapter$ViewHolder_ViewBinding<T extends PodcastSceneListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PodcastSceneListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.podcast_scene_item_iv_pic, "field 'iv_pic'", RemoteImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.podcast_scene_item_tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_pic = null;
    target.tv_title = null;

    this.target = null;
  }
}
