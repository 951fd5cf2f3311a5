/*
 * Wires the gallery item's image and title views into a holder's fields, and clears them on
 * unbind. Each lookup is by id within the item view and is cast to the field's type, throwing if
 * the view is missing or of the wrong type.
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

public class PodcastGalleryStyleAdapter$ViewHolder_ViewBinding<T extends PodcastGalleryStyleAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PodcastGalleryStyleAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.selfview_banner_image2, "field 'iv_pic'", RemoteImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.selfview_banner_tv_title2, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one nulled target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_pic = null;
    target.tv_title = null;

    this.target = null;
  }
}
