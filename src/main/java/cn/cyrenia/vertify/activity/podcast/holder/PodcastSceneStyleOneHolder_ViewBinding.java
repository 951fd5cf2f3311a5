/*
 * Implements ButterKnife's Unbinder for a PodcastSceneStyleOneHolder. The constructor looks up the
 * RecyclerView with id podcast_album_list_view inside the source view and stores it in the
 * target's listView. unbind clears that field and drops the target, and it may run only once per
 * binding.
 */
package cn.cyrenia.vertify.activity.podcast.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;

/**
 * Binds the album list of PodcastSceneStyleOneHolder in its row.
 */
public class PodcastSceneStyleOneHolder_ViewBinding<T extends PodcastSceneStyleOneHolder> implements Unbinder {
  /**
   * Null after unbind; this is how a second unbind is detected.
   */
  protected T target;

  @UiThread
  public PodcastSceneStyleOneHolder_ViewBinding(T target, View source) {
    this.target = target;

    // ButterKnife throws here, naming field 'listView', if the view is missing or not a
    // RecyclerView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.podcast_album_list_view, "field 'listView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;

    // Releases the holder so this binding no longer references it.
    this.target = null;
  }
}
