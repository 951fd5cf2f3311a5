/*
 * Fills the ten view fields of a topic card holder by id lookups in the inflated row, casting each
 * view to its declared widget type. unbind nulls every field so the holder no longer points at the
 * views, and then drops the target.
 */
package cn.cyrenia.vertify.activity.tieba.adapter;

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

public class TopicListAdapter$ItemViewHolder_ViewBinding<T extends TopicListAdapter.ItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TopicListAdapter$ItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // ItemViewHolder clips the corners of ll_main immediately after binding, so this lookup must
    // succeed before the holder's constructor goes on.
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    target.rl_pic = Utils.findRequiredViewAsType(source, R.id.rl_pic, "field 'rl_pic'", RelativeLayout.class);
    // iv_picUrl and iv_userFace are typed as the project's RemoteImageView, so the layout must
    // declare that class at these ids for the typed lookup to succeed.
    target.iv_picUrl = Utils.findRequiredViewAsType(source, R.id.iv_pic_url, "field 'iv_picUrl'", RemoteImageView.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_userFace = Utils.findRequiredViewAsType(source, R.id.iv_user_face, "field 'iv_userFace'", RemoteImageView.class);
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_userName'", TextView.class);
    target.ll_good = Utils.findRequiredViewAsType(source, R.id.ll_good, "field 'll_good'", LinearLayout.class);
    target.iv_good = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'iv_good'", ImageView.class);
    target.tv_goodNumber = Utils.findRequiredViewAsType(source, R.id.tv_good_number, "field 'tv_goodNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here, because the first call cleared target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_main = null;
    target.rl_pic = null;
    target.iv_picUrl = null;
    target.iv_play = null;
    target.tv_title = null;
    target.iv_userFace = null;
    target.tv_userName = null;
    target.ll_good = null;
    target.iv_good = null;
    target.tv_goodNumber = null;

    this.target = null;
  }
}
