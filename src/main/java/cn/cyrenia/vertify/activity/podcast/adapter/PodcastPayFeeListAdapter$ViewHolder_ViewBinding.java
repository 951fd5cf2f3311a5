/*
 * Binds and clears the three views of a PodcastPayFeeListAdapter row holder: the constructor looks
 * each view up by id in the row and stores it in the holder's fields, and unbind sets them back to
 * null.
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

public class PodcastPayFeeListAdapter$ViewHolder_ViewBinding<T extends PodcastPayFeeListAdapter.ViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public PodcastPayFeeListAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is missing from the row
        // layout.
        target.iv_check = Utils.findRequiredViewAsType(source, R.id.podcast_ordering_item_iv_check, "field 'iv_check'", ImageView.class);
        target.tv_days = Utils.findRequiredViewAsType(source, R.id.podcast_ordering_item_tv_days, "field 'tv_days'", TextView.class);
        target.tv_peasPrice = Utils.findRequiredViewAsType(source, R.id.podcast_ordering_item_tv_peas_price, "field 'tv_peasPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iv_check = null;
        target.tv_days = null;
        target.tv_peasPrice = null;

        this.target = null;
    }
}
