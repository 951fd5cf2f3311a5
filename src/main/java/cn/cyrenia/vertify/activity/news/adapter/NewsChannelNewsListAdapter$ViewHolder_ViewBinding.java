/*
 * Fills the sixteen view fields of NewsChannelNewsListAdapter.ViewHolder from one news row, and
 * clears them on request. ButterKnife.bind(holder, convertView) in the adapter reaches this
 * constructor, which resolves each field by id inside the inflated row. unbind drops those
 * references and the holder, and it may be called only once per binding.
 */
package cn.cyrenia.vertify.activity.news.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.RemoteImageView;

public class NewsChannelNewsListAdapter$ViewHolder_ViewBinding<T extends NewsChannelNewsListAdapter.ViewHolder> implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards marks the binding as spent.
     */
    protected T target;

    @UiThread
    public NewsChannelNewsListAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.rl_cover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rl_cover'", RelativeLayout.class);
        target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", RemoteImageView.class);
        target.ll_player = Utils.findRequiredViewAsType(source, R.id.ll_player, "field 'll_player'", LinearLayout.class);
        target.tv_videoTime = Utils.findRequiredViewAsType(source, R.id.tv_videoTime, "field 'tv_videoTime'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // The quoted text names the Java field (ll_multiImage), not the layout id
        // (ll_multi_image), so a failure message points at the field.
        target.ll_multiImage = Utils.findRequiredViewAsType(source, R.id.ll_multi_image, "field 'll_multiImage'", LinearLayout.class);
        target.iv_multiImage1 = Utils.findRequiredViewAsType(source, R.id.iv_multi_image_1, "field 'iv_multiImage1'", RemoteImageView.class);
        target.iv_multiImage2 = Utils.findRequiredViewAsType(source, R.id.iv_multi_image_2, "field 'iv_multiImage2'", RemoteImageView.class);
        target.iv_multiImage3 = Utils.findRequiredViewAsType(source, R.id.iv_multi_image_3, "field 'iv_multiImage3'", RemoteImageView.class);
        target.tv_releaseName = Utils.findRequiredViewAsType(source, R.id.tv_release_name, "field 'tv_releaseName'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.ll_button = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'll_button'", LinearLayout.class);
        target.iv_good = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'iv_good'", ImageView.class);
        target.tv_good = Utils.findRequiredViewAsType(source, R.id.tv_good, "field 'tv_good'", TextView.class);
        target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
        target.iv_singleImage = Utils.findRequiredViewAsType(source, R.id.iv_single_image, "field 'iv_singleImage'", RemoteImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A repeat call lands here, with the message saying the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rl_cover = null;
        target.iv_cover = null;
        target.ll_player = null;
        target.tv_videoTime = null;
        target.tv_title = null;
        target.ll_multiImage = null;
        target.iv_multiImage1 = null;
        target.iv_multiImage2 = null;
        target.iv_multiImage3 = null;
        target.tv_releaseName = null;
        target.tv_time = null;
        target.ll_button = null;
        target.iv_good = null;
        target.tv_good = null;
        target.iv_share = null;
        target.iv_singleImage = null;

        // Nulling the holder last makes the guard above fail on any later call.
        this.target = null;
    }
}
