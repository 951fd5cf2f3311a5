/*
 * Looks up six views in the source view by resource id and assigns them to the matching FormDetail
 * fields. Butter Knife's findRequiredViewAsType throws if a view is missing or of the wrong class.
 * unbind nulls the same six fields and then drops the target. It must be called after construction
 * and only once.
 */
package cn.cyrenia.vertify.activity.free.function;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView;

/**
 * Binds the top bar, the reply list, the load widget and the reply button of FormDetail.
 */
public class FormDetail_ViewBinding<T extends FormDetail> implements Unbinder {
  /**
   * Null after unbind; that null is what makes a second unbind fail.
   */
  protected T target;

  @UiThread
  public FormDetail_ViewBinding(T target, View source) {
    this.target = target;

    // Each description string appears in Butter Knife's error message if that lookup fails.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
    target.relTopbar = Utils.findRequiredViewAsType(source, R.id.rel_topbar, "field 'relTopbar'", RelativeLayout.class);
    target.replyListview = Utils.findRequiredViewAsType(source, R.id.reply_listview, "field 'replyListview'", PullDownListView.class);
    target.load = Utils.findRequiredViewAsType(source, R.id.wid_loaddata, "field 'load'", LoadDataProgress.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails fast instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.relTopbar = null;
    target.replyListview = null;
    target.load = null;
    target.tvReply = null;
    target.tvTitle = null;

    // Cleared last, after the fields, so the binder keeps no reference to the screen.
    this.target = null;
  }
}
