/*
 * Connects an item holder's ten view fields to the views with matching ids inside the inflated
 * row, then releases them on unbind. The constructor fills the fields before the holder reads
 * them. unbind clears each field and drops the target, so the holder must not be used afterwards.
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

public class SimpleTopicListGridAdapter$ItemViewHolder_ViewBinding<T extends SimpleTopicListGridAdapter.ItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SimpleTopicListGridAdapter$ItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id or the view is of another class; the
    // quoted field name only labels that error message.
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    target.rl_pic = Utils.findRequiredViewAsType(source, R.id.rl_pic, "field 'rl_pic'", RelativeLayout.class);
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
    // A null target means unbind already ran, so calling it twice throws instead of silently
    // succeeding.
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

    // Clearing the target last is what makes the guard above fire on a repeated call.
    this.target = null;
  }
}
