/*
 * Wires the view fields of a PodcastProgramListAct to the views under a given root and clears them
 * again. The constructor looks up six views by resource id and casts each one to its field's type.
 * unbind nulls the same fields and then drops the target, so the activity stops holding those
 * views.
 */
package cn.cyrenia.vertify.activity.podcast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView4;

public class PodcastProgramListAct_ViewBinding<T extends PodcastProgramListAct> implements Unbinder {
    protected T target;

    @UiThread
    public PodcastProgramListAct_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is absent from source or the view has
        // another type, so the layout must contain all six ids.
        target.btn_back = Utils.findRequiredViewAsType(source, R.id.topmenu_btn_back, "field 'btn_back'", Button.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.topmenu_tv_title, "field 'tv_title'", TextView.class);
        target.load = Utils.findRequiredViewAsType(source, R.id.wid_loaddata, "field 'load'", LoadDataProgress.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.podcast_program_list_view, "field 'listView'", PullDownListView4.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.podcast_program_ll_empty, "field 'll_empty'", LinearLayout.class);
        target.tv_empty = Utils.findRequiredViewAsType(source, R.id.podcast_program_tv_empty, "field 'tv_empty'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btn_back = null;
        target.tv_title = null;
        target.load = null;
        target.listView = null;
        target.ll_empty = null;
        target.tv_empty = null;

        this.target = null;
    }
}
