/*
 * Binds a gallery holder's image view and title text by id from the inflated banner item, throwing
 * if either id is missing or of another class, and clears both fields on unbind.
 */
package cn.cyrenia.vertify.activity.tieba.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.RemoteImageView;

public class TopicDetailGalleryAdapter$ViewHolder_ViewBinding<T extends TopicDetailGalleryAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TopicDetailGalleryAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.selfview_banner_image2, "field 'iv_pic'", RemoteImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.selfview_banner_tv_title2, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_pic = null;
    target.tv_title = null;

    this.target = null;
  }
}
