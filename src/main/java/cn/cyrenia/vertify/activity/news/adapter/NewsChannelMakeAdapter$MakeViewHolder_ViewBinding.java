/*
 * Wires MakeViewHolder to its row layout. The constructor finds seven views by id in the source
 * view: the spacer, the title strip with its text and "more" link, the banner, and the image area
 * with its image. It stores each on the holder, and unbind nulls them all before dropping the
 * target. Each lookup is required, so a layout missing one of these ids fails at bind time, not
 * later.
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
import cn.cyrenia.mcd.widget.MZBannerView;

public class NewsChannelMakeAdapter$MakeViewHolder_ViewBinding<T extends NewsChannelMakeAdapter.MakeViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NewsChannelMakeAdapter$MakeViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.v_block = Utils.findRequiredView(source, R.id.v_block, "field 'v_block'");
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", LinearLayout.class);
    // Typed as MZBannerView, so the layout's banner_view element must be that widget for the
    // lookup to succeed.
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", MZBannerView.class);
    target.rl_image = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rl_image'", RelativeLayout.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because target is set to null as the last step below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.v_block = null;
    target.ll_title = null;
    target.tv_title = null;
    target.ll_more = null;
    target.bannerView = null;
    target.rl_image = null;
    target.iv_image = null;

    this.target = null;
  }
}
