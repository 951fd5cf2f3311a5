/*
 * Connects a RedPackDetailAct's view fields to the views of an inflated layout and later detaches
 * them. The constructor looks each view up by resource id under source and stores it in the
 * matching field of target. unbind sets those fields and the stored target to null. The binder
 * holds the target until unbind, and a second unbind call throws because the target is already
 * gone.
 */
package cn.cyrenia.vertify.activity.redPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView4;
import cn.cyrenia.mcd.widget.RedPackMemberHeadWidget;

public class RedPackDetailAct_ViewBinding<T extends RedPackDetailAct> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
   */
  protected T target;

  @UiThread
  public RedPackDetailAct_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing under source or the view is not
    // of the requested type, so layout ids and field types must stay in step.
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.redpack_detail_ll_root, "field 'll_root'", LinearLayout.class);
    target.t_topmenu_rel = Utils.findRequiredViewAsType(source, R.id.t_topmenu_rel, "field 't_topmenu_rel'", RelativeLayout.class);
    target.t_topmenu_tv_title = Utils.findRequiredViewAsType(source, R.id.t_topmenu_tv_title, "field 't_topmenu_tv_title'", TextView.class);
    target.t_topmenu_btn_left = Utils.findRequiredViewAsType(source, R.id.t_topmenu_btn_left, "field 't_topmenu_btn_left'", Button.class);
    // The field named t_topmenu_tv_time receives the view whose id is t_topmenu_tv_left.
    target.t_topmenu_tv_time = Utils.findRequiredViewAsType(source, R.id.t_topmenu_tv_left, "field 't_topmenu_tv_time'", TextView.class);
    target.cardView_topUserInfo = Utils.findRequiredViewAsType(source, R.id.redpack_detail_cardView_topUserInfo, "field 'cardView_topUserInfo'", CardView.class);
    target.redpack_detal_img_head = Utils.findRequiredViewAsType(source, R.id.redpack_detal_img_head, "field 'redpack_detal_img_head'", RedPackMemberHeadWidget.class);
    target.redpack_tv_name = Utils.findRequiredViewAsType(source, R.id.redpack_tv_name, "field 'redpack_tv_name'", TextView.class);
    target.redpack_tv_sign = Utils.findRequiredViewAsType(source, R.id.redpack_tv_sign, "field 'redpack_tv_sign'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.redpack_detail_list, "field 'list'", PullDownListView4.class);
    target.et_comment = Utils.findRequiredViewAsType(source, R.id.redpack_detail_et_comment, "field 'et_comment'", EditText.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.redpack_detail_tv_comment, "field 'tv_comment'", TextView.class);
    target.ll_comment = Utils.findRequiredViewAsType(source, R.id.redpack_detail_ll_comment, "field 'll_comment'", LinearLayout.class);
    target.ll_comment_tip = Utils.findRequiredViewAsType(source, R.id.redpack_detail_ll_commenttip, "field 'll_comment_tip'", LinearLayout.class);
    target.card_comment_tip = Utils.findRequiredViewAsType(source, R.id.redpack_detail_card_commenttip, "field 'card_comment_tip'", CardView.class);
    // Looked up without a type check, so view_comment_bg holds the plain View.
    target.view_comment_bg = Utils.findRequiredView(source, R.id.redpack_detail_view_bg, "field 'view_comment_bg'");
    target.tv_comment_cancel = Utils.findRequiredViewAsType(source, R.id.redpack_tv_comment_cancel, "field 'tv_comment_cancel'", TextView.class);
    target.load = Utils.findRequiredViewAsType(source, R.id.wid_loaddata, "field 'load'", LoadDataProgress.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields releases the views while the target object lives on; after this, the
    // target's code must not use them.
    target.ll_root = null;
    target.t_topmenu_rel = null;
    target.t_topmenu_tv_title = null;
    target.t_topmenu_btn_left = null;
    target.t_topmenu_tv_time = null;
    target.cardView_topUserInfo = null;
    target.redpack_detal_img_head = null;
    target.redpack_tv_name = null;
    target.redpack_tv_sign = null;
    target.list = null;
    target.et_comment = null;
    target.tv_comment = null;
    target.ll_comment = null;
    target.ll_comment_tip = null;
    target.card_comment_tip = null;
    target.view_comment_bg = null;
    target.tv_comment_cancel = null;
    target.load = null;

    // Dropping the target releases it and makes the null check above reject any further unbind.
    this.target = null;
  }
}
