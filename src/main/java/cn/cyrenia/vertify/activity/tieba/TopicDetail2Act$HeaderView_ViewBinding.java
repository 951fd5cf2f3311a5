/*
 * Binds seventeen views found under a given root into fields of a TopicDetail2Act.HeaderView, and
 * later nulls them. Lookups happen only in the constructor and release only in unbind, which
 * throws if called a second time.
 */
package cn.cyrenia.vertify.activity.tieba;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.LoadDataProgress;

/**
 * Several ids here, rl_view_type, tv_all_comment, tv_only_landlord, their two icons and
 * wid_loaddata, are also bound by TopicDetail2Act_ViewBinding. Each binder searches only its own
 * source subtree, so the two sets of fields point at different views only when the roots passed in
 * are different trees.
 */
public class TopicDetail2Act$HeaderView_ViewBinding<T extends TopicDetail2Act.HeaderView> implements Unbinder {
  protected T target;

  @UiThread
  public TopicDetail2Act$HeaderView_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another class throws IllegalStateException naming the field, so
    // the header layout must carry all seventeen ids with these exact types or subclasses of them.
    target.gv_picUrl = Utils.findRequiredViewAsType(source, R.id.gv_pic_url, "field 'gv_picUrl'", RecyclerView.class);
    target.ll_picMark = Utils.findRequiredViewAsType(source, R.id.ll_pic_mark, "field 'll_picMark'", LinearLayout.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.ll_tieba = Utils.findRequiredViewAsType(source, R.id.ll_tieba, "field 'll_tieba'", LinearLayout.class);
    target.tv_tiebaName = Utils.findRequiredViewAsType(source, R.id.tv_tieba_name, "field 'tv_tiebaName'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_location = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'iv_location'", ImageView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.ll_notLike = Utils.findRequiredViewAsType(source, R.id.ll_not_like, "field 'll_notLike'", LinearLayout.class);
    target.rl_viewType = Utils.findRequiredViewAsType(source, R.id.rl_view_type, "field 'rl_viewType'", RelativeLayout.class);
    target.tv_allComment = Utils.findRequiredViewAsType(source, R.id.tv_all_comment, "field 'tv_allComment'", TextView.class);
    target.iv_allComment = Utils.findRequiredViewAsType(source, R.id.iv_all_comment, "field 'iv_allComment'", ImageView.class);
    target.tv_onlyLandlord = Utils.findRequiredViewAsType(source, R.id.tv_only_landlord, "field 'tv_onlyLandlord'", TextView.class);
    target.iv_onlyLandlord = Utils.findRequiredViewAsType(source, R.id.iv_only_landlord, "field 'iv_onlyLandlord'", ImageView.class);
    target.fl_comment = Utils.findRequiredViewAsType(source, R.id.fl_comment, "field 'fl_comment'", FrameLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.loadData = Utils.findRequiredViewAsType(source, R.id.wid_loaddata, "field 'loadData'", LoadDataProgress.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind, which would otherwise fail with a NullPointerException on the first
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor has to be nulled here, so a binding added above needs a
    // matching line in this block.
    target.gv_picUrl = null;
    target.ll_picMark = null;
    target.tv_content = null;
    target.ll_tieba = null;
    target.tv_tiebaName = null;
    target.tv_time = null;
    target.iv_location = null;
    target.tv_location = null;
    target.ll_notLike = null;
    target.rl_viewType = null;
    target.tv_allComment = null;
    target.iv_allComment = null;
    target.tv_onlyLandlord = null;
    target.iv_onlyLandlord = null;
    target.fl_comment = null;
    target.ll_empty = null;
    target.loadData = null;

    // Marks this binder as spent; the check above relies on it.
    this.target = null;
  }
}
