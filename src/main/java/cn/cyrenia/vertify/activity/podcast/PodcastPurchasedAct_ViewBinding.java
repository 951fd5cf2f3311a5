/*
 * Wires the ten view fields of a PodcastPurchasedAct to the views under a given root and clears
 * them again on unbind. The constructor fetches each view by resource id and casts it to the
 * field's type. These cover the back button, both tab rows with their labels and indicator images,
 * the loader, the list and the empty panel. unbind nulls those fields and then the target
 * reference.
 */
package cn.cyrenia.vertify.activity.podcast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView4;

public class PodcastPurchasedAct_ViewBinding<T extends PodcastPurchasedAct> implements Unbinder {
    protected T target;

    @UiThread
    public PodcastPurchasedAct_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing from source or the view has a
        // different type, so the layout must contain all ten ids.
        target.btn_back = Utils.findRequiredViewAsType(source, R.id.topmenu_btn_back, "field 'btn_back'", Button.class);
        target.rl_album = Utils.findRequiredViewAsType(source, R.id.podcast_purchased_rl_album, "field 'rl_album'", RelativeLayout.class);
        target.tv_album = Utils.findRequiredViewAsType(source, R.id.podcast_purchased_tv_album, "field 'tv_album'", TextView.class);
        target.iv_album = Utils.findRequiredViewAsType(source, R.id.podcast_purchased_iv_album, "field 'iv_album'", ImageView.class);
        target.rl_program = Utils.findRequiredViewAsType(source, R.id.podcast_purchased_rl_program, "field 'rl_program'", RelativeLayout.class);
        target.tv_program = Utils.findRequiredViewAsType(source, R.id.podcast_purchased_tv_program, "field 'tv_program'", TextView.class);
        target.iv_program = Utils.findRequiredViewAsType(source, R.id.podcast_purchased_iv_program, "field 'iv_program'", ImageView.class);
        target.load = Utils.findRequiredViewAsType(source, R.id.wid_loaddata, "field 'load'", LoadDataProgress.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.podcast_purchased_list_view, "field 'listView'", PullDownListView4.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.podcast_purchased_ll_empty, "field 'll_empty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A cleared target means unbind already ran, so a second call fails at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btn_back = null;
        target.rl_album = null;
        target.tv_album = null;
        target.iv_album = null;
        target.rl_program = null;
        target.tv_program = null;
        target.iv_program = null;
        target.load = null;
        target.listView = null;
        target.ll_empty = null;

        // Dropping the target last lets the null check above catch any later unbind.
        this.target = null;
    }
}
