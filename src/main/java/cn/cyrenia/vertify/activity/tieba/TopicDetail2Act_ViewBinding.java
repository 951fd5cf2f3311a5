/*
 * Binds twenty-one views found under a root view into fields of a TopicDetail2Act, including a
 * PullDownListView4 list, and nulls them all in unbind. The constructor is annotated for the UI
 * thread and has to finish before the activity reads any of these fields. unbind clears the target
 * as its last step, so a second call throws.
 */
package cn.cyrenia.vertify.activity.tieba;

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
import cn.cyrenia.mcd.widget.RemoteImageView;

/**
 * The type parameter lets a subclass of TopicDetail2Act reuse this binder unchanged.
 */
public class TopicDetail2Act_ViewBinding<T extends TopicDetail2Act> implements Unbinder {
  protected T target;

  @UiThread
  public TopicDetail2Act_ViewBinding(T target, View source) {
    // Set before the lookups, so if one of them throws, the fields bound up to that point stay
    // assigned on the activity.
    this.target = target;

    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", Button.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", RemoteImageView.class);
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_userName'", TextView.class);
    target.tv_browseNum = Utils.findRequiredViewAsType(source, R.id.tv_browse_num, "field 'tv_browseNum'", TextView.class);
    target.btn_share = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btn_share'", Button.class);
    // The lookup casts to PullDownListView4, so the view under this id must be that widget or a
    // subclass of it; a plain list view here fails at bind time.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", PullDownListView4.class);
    // These five ids are also bound by the HeaderView binder. Which view each field gets depends
    // only on the source root passed to each constructor.
    target.rl_viewType = Utils.findRequiredViewAsType(source, R.id.rl_view_type, "field 'rl_viewType'", RelativeLayout.class);
    target.tv_allComment = Utils.findRequiredViewAsType(source, R.id.tv_all_comment, "field 'tv_allComment'", TextView.class);
    target.iv_allComment = Utils.findRequiredViewAsType(source, R.id.iv_all_comment, "field 'iv_allComment'", ImageView.class);
    target.tv_onlyLandlord = Utils.findRequiredViewAsType(source, R.id.tv_only_landlord, "field 'tv_onlyLandlord'", TextView.class);
    target.iv_onlyLandlord = Utils.findRequiredViewAsType(source, R.id.iv_only_landlord, "field 'iv_onlyLandlord'", ImageView.class);
    // wid_loaddata is bound to a loadData field in all three binders in this package, each time as
    // a LoadDataProgress.
    target.loadData = Utils.findRequiredViewAsType(source, R.id.wid_loaddata, "field 'loadData'", LoadDataProgress.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
    target.ll_like = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'll_like'", LinearLayout.class);
    target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
    target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
    target.ll_fav = Utils.findRequiredViewAsType(source, R.id.ll_fav, "field 'll_fav'", LinearLayout.class);
    target.iv_fav = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'iv_fav'", ImageView.class);
    target.tv_fav = Utils.findRequiredViewAsType(source, R.id.tv_fav, "field 'tv_fav'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind stops here with an IllegalStateException rather than nulling fields on an
    // activity that is no longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field written in the constructor is nulled below, and each new binding above needs its
    // own line here.
    target.btn_back = null;
    target.ll_top = null;
    target.iv_head = null;
    target.tv_userName = null;
    target.tv_browseNum = null;
    target.btn_share = null;
    target.listview = null;
    target.rl_viewType = null;
    target.tv_allComment = null;
    target.iv_allComment = null;
    target.tv_onlyLandlord = null;
    target.iv_onlyLandlord = null;
    target.loadData = null;
    target.ll_bottom = null;
    target.ll_comment = null;
    target.ll_like = null;
    target.iv_like = null;
    target.tv_like = null;
    target.ll_fav = null;
    target.iv_fav = null;
    target.tv_fav = null;

    // Cleared last so the check above can tell that the bindings are already released.
    this.target = null;
  }
}
