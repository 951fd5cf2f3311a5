/*
 * Butter Knife binding for NewsVideoPlayAct: the constructor finds the list and loading views by
 * id in source and assigns them to the activity's fields. unbind clears those fields and drops the
 * reference to the activity.
 */
package cn.cyrenia.vertify.activity.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.LoadDataProgress;

public class NewsVideoPlayAct_ViewBinding<T extends NewsVideoPlayAct> implements Unbinder {
    protected T target;

    @UiThread
    public NewsVideoPlayAct_ViewBinding(T target, View source) {
        this.target = target;

        target.rv_videoList = Utils.findRequiredViewAsType(source, R.id.rv_video_list, "field 'rv_videoList'", RecyclerView.class);
        target.loadData = Utils.findRequiredViewAsType(source, R.id.wid_loaddata, "field 'loadData'", LoadDataProgress.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails, because the target reference is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_videoList = null;
        target.loadData = null;
    }
}
