/*
 * Binds and clears the three views of a PodcastPlayerTimerAdapter list row holder: the constructor
 * looks each view up by id in the row and stores it in the holder's fields, and unbind sets them
 * back to null.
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

public class PodcastPlayerTimerAdapter$ViewHolder_ViewBinding<T extends PodcastPlayerTimerAdapter.ViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public PodcastPlayerTimerAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is missing from the row
        // layout.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.podcast_timer_item_tv_title, "field 'tv_title'", TextView.class);
        target.tv_lastTime = Utils.findRequiredViewAsType(source, R.id.podcast_timer_item_tv_last_time, "field 'tv_lastTime'", TextView.class);
        target.iv_checked = Utils.findRequiredViewAsType(source, R.id.podcast_timer_item_iv_checked, "field 'iv_checked'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_title = null;
        target.tv_lastTime = null;
        target.iv_checked = null;

        this.target = null;
    }
}
