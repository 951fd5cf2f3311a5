/*
 * Connects each view field of a comment-row holder to the matching child of an inflated row
 * layout, and later clears those fields. The constructor runs once per holder and casts each
 * looked-up view to the field's type. unbind reverses this and may run only once per instance,
 * after construction.
 */
package cn.cyrenia.vertify.activity.redPackage.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.IconFontTextview;
import cn.cyrenia.mcd.widget.RedPackMemberHeadWidget;

public class RedPackDetailCommentActAdapter$ViewHolder_ViewBinding<T extends RedPackDetailCommentActAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder whose fields get written here. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public RedPackDetailCommentActAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or if the view is not of the given
    // class; the quoted text names the field in that error. Two of the fields use IconFontTextview
    // rather than TextView.
    target.img_head = Utils.findRequiredViewAsType(source, R.id.redpack_detail_img_head, "field 'img_head'", RedPackMemberHeadWidget.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.redpack_detail_tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.redpack_detail_tv_time, "field 'tv_time'", TextView.class);
    target.tv_clickGood = Utils.findRequiredViewAsType(source, R.id.redpack_detail_tv_clickGood, "field 'tv_clickGood'", IconFontTextview.class);
    target.tv_goodCount = Utils.findRequiredViewAsType(source, R.id.redpack_detail_tv_goodCount, "field 'tv_goodCount'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.redpack_detail_tv_comment, "field 'tv_comment'", TextView.class);
    target.tv_repply = Utils.findRequiredViewAsType(source, R.id.redpack_detail_tv_repply, "field 'tv_repply'", TextView.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.redpack_detail_tv_more, "field 'tv_more'", IconFontTextview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_head = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_clickGood = null;
    target.tv_goodCount = null;
    target.tv_comment = null;
    target.tv_repply = null;
    target.tv_more = null;

    this.target = null;
  }
}
