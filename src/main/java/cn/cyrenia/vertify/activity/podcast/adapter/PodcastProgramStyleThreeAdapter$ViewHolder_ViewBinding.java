/*
 * Binds the twenty-one views of one three-slot podcast row onto a ViewHolder's fields, and clears
 * them again. The constructor looks up every view by id under the given source view and writes it
 * into the matching target field. unbind then nulls those same fields and drops the target, so it
 * must come after construction and can run only once.
 */
package cn.cyrenia.vertify.activity.podcast.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.RemoteImageView;

public class PodcastProgramStyleThreeAdapter$ViewHolder_ViewBinding<T extends PodcastProgramStyleThreeAdapter.ViewHolder>
        implements Unbinder {
    /**
     * Holder whose fields are filled here; unbind sets it to null, and that null marks the
     * bindings as cleared.
     */
    protected T target;

    /**
     * Runs on the UI thread because it reads the view tree. Source is the row's inflated root, and
     * every id must resolve under it.
     */
    @UiThread
    public PodcastProgramStyleThreeAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws, naming the quoted field, when the id is
        // absent or the view is of another type. A layout missing any of these ids therefore fails
        // here rather than later in binding.
        target.ll_first = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_ll_first, "field 'll_first'",
                LinearLayout.class);
        target.iv_firstPic = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_iv_first_pic,
                "field 'iv_firstPic'", RemoteImageView.class);
        target.tv_firstTitle = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_tv_first_title,
                "field 'tv_firstTitle'", TextView.class);
        target.tv_firstSubTitle = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_tv_first_sub_title,
                "field 'tv_firstSubTitle'", TextView.class);
        target.iv_firstPayTag = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_iv_first_pay_tag,
                "field 'iv_firstPayTag'", ImageView.class);
        target.iv_firstVipTag = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_iv_first_vip_tag,
                "field 'iv_firstVipTag'", ImageView.class);
        target.iv_firstPlay = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_iv_first_play,
                "field 'iv_firstPlay'", ImageView.class);
        // The second slot repeats the first slot's seven views with its own ids, and the third
        // slot does the same below.
        target.ll_two = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_ll_two, "field 'll_two'",
                LinearLayout.class);
        target.iv_twoPic = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_iv_two_pic, "field 'iv_twoPic'",
                RemoteImageView.class);
        target.tv_twoTitle = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_tv_two_title,
                "field 'tv_twoTitle'", TextView.class);
        target.tv_twoSubTitle = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_tv_two_sub_title,
                "field 'tv_twoSubTitle'", TextView.class);
        target.iv_twoPayTag = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_iv_two_pay_tag,
                "field 'iv_twoPayTag'", ImageView.class);
        target.iv_twoVipTag = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_iv_two_vip_tag,
                "field 'iv_twoVipTag'", ImageView.class);
        target.iv_twoPlay = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_iv_two_play, "field 'iv_twoPlay'",
                ImageView.class);
        target.ll_three = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_ll_three, "field 'll_three'",
                LinearLayout.class);
        target.iv_threePic = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_iv_three_pic, "field 'iv_threePic'",
                RemoteImageView.class);
        target.tv_threeTitle = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_tv_three_title,
                "field 'tv_threeTitle'", TextView.class);
        target.tv_threeSubTitle = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_tv_three_sub_title,
                "field 'tv_threeSubTitle'", TextView.class);
        target.iv_threePayTag = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_iv_three_pay_tag,
                "field 'iv_threePayTag'", ImageView.class);
        target.iv_threeVipTag = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_iv_three_vip_tag,
                "field 'iv_threeVipTag'", ImageView.class);
        target.iv_threePlay = Utils.findRequiredViewAsType(source, R.id.podcast_program_item_iv_three_play,
                "field 'iv_threePlay'", ImageView.class);
    }

    /**
     * Subclasses overriding this must call super so these fields are still released.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each field lets the holder stop referencing views of a row that is no longer
        // used. The order among the fields does not matter.
        target.ll_first = null;
        target.iv_firstPic = null;
        target.tv_firstTitle = null;
        target.tv_firstSubTitle = null;
        target.iv_firstPayTag = null;
        target.iv_firstVipTag = null;
        target.iv_firstPlay = null;
        target.ll_two = null;
        target.iv_twoPic = null;
        target.tv_twoTitle = null;
        target.tv_twoSubTitle = null;
        target.iv_twoPayTag = null;
        target.iv_twoVipTag = null;
        target.iv_twoPlay = null;
        target.ll_three = null;
        target.iv_threePic = null;
        target.tv_threeTitle = null;
        target.tv_threeSubTitle = null;
        target.iv_threePayTag = null;
        target.iv_threeVipTag = null;
        target.iv_threePlay = null;

        // Cleared last, so a failure above leaves target set and the call can be repeated.
        this.target = null;
    }
}
