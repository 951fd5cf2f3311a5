/*
 * Binds the gallery holder's placeholder image and list by required id lookups, and nulls both on
 * unbind. A missing view fails at construction.
 */
package cn.cyrenia.vertify.activity.podcast.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.RemoteImageView;

/**
 * PodcastGalleryStyleHolder Binding
 */
public class PodcastGalleryStyleHolder_ViewBinding<T extends PodcastGalleryStyleHolder> implements Unbinder {

    /**
     * Cleared on unbind, which lets the guard detect a repeated call.
     */
    protected T target;

    @UiThread
    public PodcastGalleryStyleHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.iv_default = Utils.findRequiredViewAsType(source, R.id.podcast_gallery_iv_default, "field 'iv_default'", RemoteImageView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.podcast_gallery_list_view, "field 'listView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.iv_default = null;
        target.listView = null;

        // Reset after the fields, so any later unbind throws.
        this.target = null;
    }
}
