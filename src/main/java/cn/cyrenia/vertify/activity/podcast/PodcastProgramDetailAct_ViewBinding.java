/*
 * Connects PodcastProgramDetailAct's @BindView fields to the views in its layout. The constructor
 * looks up each id in source with Utils.findRequiredViewAsType, which fails when a view is missing
 * or has the wrong type, and writes it into the activity's package-visible field. unbind sets
 * every one of those fields to null and drops the target.
 */
package cn.cyrenia.vertify.activity.podcast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.RemoteImageView;

public class PodcastProgramDetailAct_ViewBinding<T extends PodcastProgramDetailAct> implements
        Unbinder {
    /**
     * Null after unbind; the constructor sets it and unbind uses it to know whether bindings are
     * still live.
     */
    protected T target;

    @UiThread
    public PodcastProgramDetailAct_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup passes the field name, so a failure names the field that could not be bound.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.podcast_program_detail_iv_back, "field 'iv_back'", ImageView.class);
        target.iv_fav = Utils.findRequiredViewAsType(source, R.id.podcast_program_detail_iv_fav, "field 'iv_fav'", ImageView.class);
        target.iv_share = Utils.findRequiredViewAsType(source, R.id.podcast_program_detail_iv_share, "field 'iv_share'", ImageView.class);
        target.iv_pic = Utils.findRequiredViewAsType(source, R.id.podcast_program_detail_iv_pic, "field 'iv_pic'", RemoteImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.podcast_program_detail_tv_title, "field 'tv_title'", TextView.class);
        target.tv_duration = Utils.findRequiredViewAsType(source, R.id.podcast_program_detail_tv_duration, "field 'tv_duration'", TextView.class);
        target.tv_commentCount = Utils.findRequiredViewAsType(source, R.id.podcast_program_detail_tv_comment_count, "field 'tv_commentCount'", TextView.class);
        target.ll_play = Utils.findRequiredViewAsType(source, R.id.podcast_program_detail_ll_play, "field 'll_play'", LinearLayout.class);
        target.iv_play = Utils.findRequiredViewAsType(source, R.id.podcast_program_detail_iv_play, "field 'iv_play'", ImageView.class);
        target.tv_play = Utils.findRequiredViewAsType(source, R.id.podcast_program_detail_tv_play, "field 'tv_play'", TextView.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.podcast_program_detail_ll_content, "field 'll_content'", LinearLayout.class);
        target.load = Utils.findRequiredViewAsType(source, R.id.wid_loaddata, "field 'load'", LoadDataProgress.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call reaches this check and throws instead of clearing again.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.iv_back = null;
        target.iv_fav = null;
        target.iv_share = null;
        target.iv_pic = null;
        target.tv_title = null;
        target.tv_duration = null;
        target.tv_commentCount = null;
        target.ll_play = null;
        target.iv_play = null;
        target.tv_play = null;
        target.ll_content = null;
        target.load = null;

        // Dropping the reference lets the activity be collected and marks the binding as cleared.
        this.target = null;
    }
}
