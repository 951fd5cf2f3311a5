/*
 * Connects RedPackPublishResult's annotated fields to its layout views and releases them. The
 * constructor looks up twenty views by id under the given root: the top menu, a status block, a
 * publish-info block, a head image, detail and view labels and a show block with time, date, count
 * and money labels. It assigns each view to the matching field of the target. unbind nulls every
 * one of those fields and the stored target, and it throws if it is called again.
 */
package cn.cyrenia.vertify.activity.redPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.RemoteImageView;

public class RedPackPublishResult_ViewBinding<T extends RedPackPublishResult> implements Unbinder {
  protected T target;

  @UiThread
  public RedPackPublishResult_ViewBinding(T target, View source) {
    // The target is stored so that unbind can clear the same fields later.
    this.target = target;

    // Each typed lookup fails when the id is absent from the layout or the view is not of the
    // given class; the quoted field name goes into that error.
    target.t_topmenu_rel = Utils.findRequiredViewAsType(source, R.id.t_topmenu_rel, "field 't_topmenu_rel'", RelativeLayout.class);
    target.t_topmenu_tv_title = Utils.findRequiredViewAsType(source, R.id.t_topmenu_tv_title, "field 't_topmenu_tv_title'", TextView.class);
    target.t_topmenu_btn_left = Utils.findRequiredViewAsType(source, R.id.t_topmenu_btn_left, "field 't_topmenu_btn_left'", Button.class);
    target.ll_status = Utils.findRequiredViewAsType(source, R.id.redpack_publish_result_ll_status, "field 'll_status'", LinearLayout.class);
    // view_status is declared as a plain View, so it is found without a type check.
    target.view_status = Utils.findRequiredView(source, R.id.redpack_publish_result_view_status, "field 'view_status'");
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.redpack_publish_result_tv_status, "field 'tv_status'", TextView.class);
    target.tv_status_tip = Utils.findRequiredViewAsType(source, R.id.redpack_publish_result_tv_status_tip, "field 'tv_status_tip'", TextView.class);
    target.ll_publishinfo = Utils.findRequiredViewAsType(source, R.id.redpack_publish_result_ll_publishinfo, "field 'll_publishinfo'", LinearLayout.class);
    target.tv_publishinfo_status = Utils.findRequiredViewAsType(source, R.id.redpack_publish_result_tv_publishinfo_status, "field 'tv_publishinfo_status'", TextView.class);
    target.tv_publishinfo_time = Utils.findRequiredViewAsType(source, R.id.redpack_publish_result_tv_publishinfo_time, "field 'tv_publishinfo_time'", TextView.class);
    target.tv_publishinfo_getcount = Utils.findRequiredViewAsType(source, R.id.redpack_publish_result_tv_publishinfo_getcount, "field 'tv_publishinfo_getcount'", TextView.class);
    target.tv_publishinfo_money = Utils.findRequiredViewAsType(source, R.id.redpack_publish_result_tv_publishinfo_money, "field 'tv_publishinfo_money'", TextView.class);
    // img_head is bound as the project's RemoteImageView rather than a standard image view.
    target.img_head = Utils.findRequiredViewAsType(source, R.id.redpack_publish_result_img_head, "field 'img_head'", RemoteImageView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.redpack_publish_result_tv_detail, "field 'tv_detail'", TextView.class);
    target.tv_view = Utils.findRequiredViewAsType(source, R.id.redpack_publish_result_tv_view, "field 'tv_view'", TextView.class);
    target.ll_show = Utils.findRequiredViewAsType(source, R.id.redpack_publish_result_ll_show, "field 'll_show'", LinearLayout.class);
    target.tv_showtime = Utils.findRequiredViewAsType(source, R.id.redpack_publish_result_tv_showtime, "field 'tv_showtime'", TextView.class);
    target.tv_showdate = Utils.findRequiredViewAsType(source, R.id.redpack_publish_result_tv_showdate, "field 'tv_showdate'", TextView.class);
    target.tv_showcount = Utils.findRequiredViewAsType(source, R.id.redpack_publish_result_tv_showcount, "field 'tv_showcount'", TextView.class);
    target.tv_showmoney = Utils.findRequiredViewAsType(source, R.id.redpack_publish_result_tv_showmoney, "field 'tv_showmoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are cleared in the order they were bound, one for one with the constructor.
    target.t_topmenu_rel = null;
    target.t_topmenu_tv_title = null;
    target.t_topmenu_btn_left = null;
    target.ll_status = null;
    target.view_status = null;
    target.tv_status = null;
    target.tv_status_tip = null;
    target.ll_publishinfo = null;
    target.tv_publishinfo_status = null;
    target.tv_publishinfo_time = null;
    target.tv_publishinfo_getcount = null;
    target.tv_publishinfo_money = null;
    target.img_head = null;
    target.tv_detail = null;
    target.tv_view = null;
    target.ll_show = null;
    target.tv_showtime = null;
    target.tv_showdate = null;
    target.tv_showcount = null;
    target.tv_showmoney = null;

    // Clearing the reference last makes any further unbind call fail at the check above.
    this.target = null;
  }
}
