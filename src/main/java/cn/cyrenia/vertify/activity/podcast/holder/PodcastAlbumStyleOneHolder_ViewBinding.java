/*
 * Fills the album holder's view fields by looking up ids in the item view, and clears them again
 * on unbind. Each lookup is a required one, so a missing id or a view of the wrong type raises an
 * error as soon as the binding is built. unbind nulls every field and then its own target, so a
 * second unbind throws.
 */
package cn.cyrenia.vertify.activity.podcast.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;

/**
 * PodcastAlbumStyleOneHolder Binding
 */
public class PodcastAlbumStyleOneHolder_ViewBinding<T extends PodcastAlbumStyleOneHolder> implements Unbinder {

    /**
     * The holder being filled. It is null after unbind, which is how a repeated unbind is
     * detected.
     */
    protected T target;

    @UiThread
    public PodcastAlbumStyleOneHolder_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted field name appears only in the error message raised when the lookup fails.
        target.ll_title = Utils.findRequiredViewAsType(source, R.id.podcast_album_ll_title, "field 'll_title'", LinearLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.podcast_album_tv_title, "field 'tv_title'", TextView.class);
        target.tv_subTitle = Utils.findRequiredViewAsType(source, R.id.podcast_album_tv_sub_title, "field 'tv_subTitle'", TextView.class);
        target.ll_refresh = Utils.findRequiredViewAsType(source, R.id.podcast_album_ll_refresh, "field 'll_refresh'", LinearLayout.class);
        target.iv_refresh = Utils.findRequiredViewAsType(source, R.id.podcast_album_iv_refresh, "field 'iv_refresh'", ImageView.class);
        target.tv_refresh = Utils.findRequiredViewAsType(source, R.id.podcast_album_tv_refresh, "field 'tv_refresh'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.podcast_album_list_view, "field 'listView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.ll_title = null;
        target.tv_title = null;
        target.tv_subTitle = null;
        target.ll_refresh = null;
        target.iv_refresh = null;
        target.tv_refresh = null;
        target.listView = null;

        // Cleared last, so the guard above trips on any later call.
        this.target = null;
    }
}
