/*
 * Fills and clears the four view fields of a PodcastSceneStyleTwoHolder. This holder uses
 * podcast_album ids and a Button where the program holders use a LinearLayout.
 */
package cn.cyrenia.vertify.activity.podcast.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;

public class PodcastSceneStyleTwoHolder_ViewBinding<T extends PodcastSceneStyleTwoHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if its id is missing from source or the view has another class. The
   * holder's constructor styles btn_more right after binding, so that field must be present.
   */
  @UiThread
  public PodcastSceneStyleTwoHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.podcast_album_tv_title, "field 'tv_title'", TextView.class);
    target.tv_subTitle = Utils.findRequiredViewAsType(source, R.id.podcast_album_tv_sub_title, "field 'tv_subTitle'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.podcast_album_list_view, "field 'listView'", RecyclerView.class);
    target.btn_more = Utils.findRequiredViewAsType(source, R.id.podcast_album_btn_more, "field 'btn_more'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.tv_subTitle = null;
    target.listView = null;
    // All four fields are nulled so the holder no longer references the item's views.
    target.btn_more = null;

    this.target = null;
  }
}
