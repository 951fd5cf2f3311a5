/*
 * Binds the four view fields of the album style-three holder by required id lookups in the item
 * view, and nulls them on unbind. A lookup that fails raises an error when the binding is
 * constructed.
 */
package cn.cyrenia.vertify.activity.podcast.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;

/**
 * PodcastAlbumStyleThreeHolder Binding
 */
public class PodcastAlbumStyleThreeHolder_ViewBinding<T extends PodcastAlbumStyleThreeHolder> implements Unbinder {

    /**
     * Null once unbind has run, which makes a second unbind throw.
     */
    protected T target;

    @UiThread
    public PodcastAlbumStyleThreeHolder_ViewBinding(T target, View source) {
        this.target = target;

        // The field name string is used only in the failure message.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.podcast_album_tv_title, "field 'tv_title'", TextView.class);
        target.tv_subTitle = Utils.findRequiredViewAsType(source, R.id.podcast_album_tv_sub_title, "field 'tv_subTitle'", TextView.class);
        target.ll_more = Utils.findRequiredViewAsType(source, R.id.podcast_album_ll_more, "field 'll_more'", LinearLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.podcast_album_list_view, "field 'listView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.tv_title = null;
        target.tv_subTitle = null;
        target.ll_more = null;
        target.listView = null;

        // Reset after the fields, so the guard at the top rejects any further unbind.
        this.target = null;
    }
}
