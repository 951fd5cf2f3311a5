/*
 * Connects the activity's annotated view fields to views in an inflated layout, and later
 * disconnects them. The constructor looks up each id under source and stores the view in the
 * matching package-visible field of target. unbind sets every one of those fields back to null and
 * then forgets the target. Both sides list the same twenty-one fields, so a field added to one
 * side must also be added to the other.
 */
package cn.cyrenia.vertify.activity.podcast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.RemoteImageView;

/**
 * T may be PodcastAlbumDetailAct or a subclass; the fields are reached through it because they are
 * package-visible.
 */
public class PodcastAlbumDetailAct_ViewBinding<T extends PodcastAlbumDetailAct> implements Unbinder {
    /**
     * Held until unbind; after that, null marks the binding as cleared.
     */
    protected T target;

    @UiThread
    public PodcastAlbumDetailAct_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws, naming the field from the quoted description, when the id is missing
        // under source or the view has another type, so binding stops at the first such field.
        target.load = Utils.findRequiredViewAsType(source, R.id.wid_loaddata, "field 'load'", LoadDataProgress.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.podcast_album_detail_rl_back, "field 'rl_back'", RelativeLayout.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.podcast_album_detail_iv_back, "field 'iv_back'", ImageView.class);
        target.iv_share = Utils.findRequiredViewAsType(source, R.id.podcast_album_detail_iv_share, "field 'iv_share'", ImageView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.podcast_album_detail_view_pager, "field 'viewPager'", ViewPager.class);
        target.iv_background = Utils.findRequiredViewAsType(source, R.id.podcast_album_detail_iv_background, "field 'iv_background'", RemoteImageView.class);
        target.iv_pic = Utils.findRequiredViewAsType(source, R.id.podcast_album_detail_iv_pic, "field 'iv_pic'", RemoteImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.podcast_album_detail_tv_title, "field 'tv_title'", TextView.class);
        target.tv_subTitle = Utils.findRequiredViewAsType(source, R.id.podcast_album_detail_tv_sub_title, "field 'tv_subTitle'", TextView.class);
        target.tv_author = Utils.findRequiredViewAsType(source, R.id.podcast_album_detail_tv_author, "field 'tv_author'", TextView.class);
        target.tv_subscription = Utils.findRequiredViewAsType(source, R.id.podcast_album_detail_tv_subscription, "field 'tv_subscription'", TextView.class);
        target.btn_subscription = Utils.findRequiredViewAsType(source, R.id.podcast_album_detail_btn_subscription, "field 'btn_subscription'", Button.class);
        target.rl_program = Utils.findRequiredViewAsType(source, R.id.podcast_album_detail_rl_program, "field 'rl_program'", RelativeLayout.class);
        target.tv_program = Utils.findRequiredViewAsType(source, R.id.podcast_album_detail_tv_program, "field 'tv_program'", TextView.class);
        target.iv_program = Utils.findRequiredViewAsType(source, R.id.podcast_album_detail_iv_program, "field 'iv_program'", ImageView.class);
        target.rl_album = Utils.findRequiredViewAsType(source, R.id.podcast_album_detail_rl_album, "field 'rl_album'", RelativeLayout.class);
        target.tv_album = Utils.findRequiredViewAsType(source, R.id.podcast_album_detail_tv_album, "field 'tv_album'", TextView.class);
        target.iv_album = Utils.findRequiredViewAsType(source, R.id.podcast_album_detail_iv_album, "field 'iv_album'", ImageView.class);
        target.rl_comment = Utils.findRequiredViewAsType(source, R.id.podcast_album_detail_rl_comment, "field 'rl_comment'", RelativeLayout.class);
        target.tv_comment = Utils.findRequiredViewAsType(source, R.id.podcast_album_detail_tv_comment, "field 'tv_comment'", TextView.class);
        target.iv_comment = Utils.findRequiredViewAsType(source, R.id.podcast_album_detail_iv_comment, "field 'iv_comment'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After clearing, any later use of these fields through the activity fails with a null
        // reference instead of reaching detached views.
        target.load = null;
        target.rl_back = null;
        target.iv_back = null;
        target.iv_share = null;
        target.viewPager = null;
        target.iv_background = null;
        target.iv_pic = null;
        target.tv_title = null;
        target.tv_subTitle = null;
        target.tv_author = null;
        target.tv_subscription = null;
        target.btn_subscription = null;
        target.rl_program = null;
        target.tv_program = null;
        target.iv_program = null;
        target.rl_album = null;
        target.tv_album = null;
        target.iv_album = null;
        target.rl_comment = null;
        target.tv_comment = null;
        target.iv_comment = null;

        // Set last, after the fields are cleared, so the check above treats the binding as spent.
        this.target = null;
    }
}
