/*
 * Connects the thirteen view fields of PodcastProgramFavAct to views in its layout and clears them
 * again. The constructor looks up each field by id under a root view using ButterKnife's required
 * lookup, which fails with a message naming the field if the view is missing or has another type.
 * unbind nulls every field and then the target, so a second call throws.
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

/**
 * The type parameter lets the binding be used for PodcastProgramFavAct or any subclass of it.
 */
public class PodcastProgramFavAct_ViewBinding<T extends cn.cyrenia.vertify.activity.podcast.PodcastProgramFavAct> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how a repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public PodcastProgramFavAct_ViewBinding(T target, View source) {
    this.target = target;

    target.btn_back = Utils.findRequiredViewAsType(source, R.id.topmenu_btn_back, "field 'btn_back'", Button.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.topmenu_tv_title, "field 'tv_title'", TextView.class);
    target.ll_type = Utils.findRequiredViewAsType(source, R.id.podcast_program_ll_type, "field 'll_type'", LinearLayout.class);
    target.rl_star = Utils.findRequiredViewAsType(source, R.id.podcast_program_rl_star, "field 'rl_star'", RelativeLayout.class);
    target.tv_star = Utils.findRequiredViewAsType(source, R.id.podcast_program_tv_star, "field 'tv_star'", TextView.class);
    target.iv_star = Utils.findRequiredViewAsType(source, R.id.podcast_program_iv_star, "field 'iv_star'", ImageView.class);
    target.rl_fav = Utils.findRequiredViewAsType(source, R.id.podcast_program_rl_fav, "field 'rl_fav'", RelativeLayout.class);
    target.tv_fav = Utils.findRequiredViewAsType(source, R.id.podcast_program_tv_fav, "field 'tv_fav'", TextView.class);
    target.iv_fav = Utils.findRequiredViewAsType(source, R.id.podcast_program_iv_fav, "field 'iv_fav'", ImageView.class);
    target.load = Utils.findRequiredViewAsType(source, R.id.wid_loaddata, "field 'load'", LoadDataProgress.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.podcast_program_list_view, "field 'listView'", PullDownListView4.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.podcast_program_ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.podcast_program_tv_empty, "field 'tv_empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_back = null;
    target.tv_title = null;
    target.ll_type = null;
    target.rl_star = null;
    target.tv_star = null;
    target.iv_star = null;
    target.rl_fav = null;
    target.tv_fav = null;
    target.iv_fav = null;
    target.load = null;
    target.listView = null;
    target.ll_empty = null;
    target.tv_empty = null;

    // Clearing the target last is what marks this binding as released.
    this.target = null;
  }
}
