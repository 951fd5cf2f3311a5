/*
 * Connects PodcastCommentReportAct's annotated fields to the views of its layout, and clears them
 * again. The constructor looks up each id in source and casts the view to the field's type.
 * ButterKnife's required lookup throws if an id is absent or the view is of another class, so the
 * layout must contain all sixteen views. unbind drops every view reference and then target itself,
 * so a second call meets the IllegalStateException guard.
 */
package cn.cyrenia.vertify.activity.podcast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;

/**
 * T may be the activity or a subclass of it. target holds the activity only between construction
 * and unbind.
 */
public class PodcastCommentReportAct_ViewBinding<T extends PodcastCommentReportAct> implements Unbinder {
  protected T target;

  @UiThread
  public PodcastCommentReportAct_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name is used in the error message when this lookup fails.
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.topmenu_btn_back, "field 'btn_back'", Button.class);
    target.ll_reason1 = Utils.findRequiredViewAsType(source, R.id.podcast_comment_report_ll_reason1, "field 'll_reason1'", LinearLayout.class);
    target.iv_reason1 = Utils.findRequiredViewAsType(source, R.id.podcast_comment_report_iv_reason1, "field 'iv_reason1'", ImageView.class);
    target.ll_reason2 = Utils.findRequiredViewAsType(source, R.id.podcast_comment_report_ll_reason2, "field 'll_reason2'", LinearLayout.class);
    target.iv_reason2 = Utils.findRequiredViewAsType(source, R.id.podcast_comment_report_iv_reason2, "field 'iv_reason2'", ImageView.class);
    target.ll_reason3 = Utils.findRequiredViewAsType(source, R.id.podcast_comment_report_ll_reason3, "field 'll_reason3'", LinearLayout.class);
    target.iv_reason3 = Utils.findRequiredViewAsType(source, R.id.podcast_comment_report_iv_reason3, "field 'iv_reason3'", ImageView.class);
    target.ll_reason4 = Utils.findRequiredViewAsType(source, R.id.podcast_comment_report_ll_reason4, "field 'll_reason4'", LinearLayout.class);
    target.iv_reason4 = Utils.findRequiredViewAsType(source, R.id.podcast_comment_report_iv_reason4, "field 'iv_reason4'", ImageView.class);
    target.ll_reason5 = Utils.findRequiredViewAsType(source, R.id.podcast_comment_report_ll_reason5, "field 'll_reason5'", LinearLayout.class);
    target.iv_reason5 = Utils.findRequiredViewAsType(source, R.id.podcast_comment_report_iv_reason5, "field 'iv_reason5'", ImageView.class);
    target.ll_reason6 = Utils.findRequiredViewAsType(source, R.id.podcast_comment_report_ll_reason6, "field 'll_reason6'", LinearLayout.class);
    target.iv_reason6 = Utils.findRequiredViewAsType(source, R.id.podcast_comment_report_iv_reason6, "field 'iv_reason6'", ImageView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.podcast_comment_report_et_content, "field 'et_content'", EditText.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.podcast_comment_report_tv_size, "field 'tv_size'", TextView.class);
    target.btn_sure = Utils.findRequiredViewAsType(source, R.id.podcast_comment_report_btn_sure, "field 'btn_sure'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so this line rejects any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments the activity no longer holds its views. Any later use of these
    // fields in the activity would find null.
    target.btn_back = null;
    target.ll_reason1 = null;
    target.iv_reason1 = null;
    target.ll_reason2 = null;
    target.iv_reason2 = null;
    target.ll_reason3 = null;
    target.iv_reason3 = null;
    target.ll_reason4 = null;
    target.iv_reason4 = null;
    target.ll_reason5 = null;
    target.iv_reason5 = null;
    target.ll_reason6 = null;
    target.iv_reason6 = null;
    target.et_content = null;
    target.tv_size = null;
    target.btn_sure = null;

    this.target = null;
  }
}
