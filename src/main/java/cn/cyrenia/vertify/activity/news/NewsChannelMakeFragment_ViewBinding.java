/*
 * Connects NewsChannelMakeFragment's view fields to views in its inflated layout and clears them
 * again. The constructor looks up listview, ll_empty and wid_loaddata in the given root, and each
 * must exist with the stated type. unbind sets the three fields and the stored target to null, so
 * a second call throws IllegalStateException.
 */
package cn.cyrenia.vertify.activity.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.LoadDataProgress;

public class NewsChannelMakeFragment_ViewBinding<T extends NewsChannelMakeFragment> implements Unbinder {

    protected T target;

    @UiThread
    public NewsChannelMakeFragment_ViewBinding(T target, View souce) {
        this.target = target;

        // Each lookup fails with a message naming the field when the view is missing or has
        // another type.
        target.listView = Utils.findRequiredViewAsType(souce, R.id.listview, "field 'listView'", RecyclerView.class);
        target.ll_empty = Utils.findRequiredViewAsType(souce, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        target.loadData = Utils.findRequiredViewAsType(souce, R.id.wid_loaddata, "field 'loadData'", LoadDataProgress.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.listView = null;
        target.ll_empty = null;
        target.loadData = null;

        this.target = null;
    }

}
