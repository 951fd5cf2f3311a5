/*
 * Binds the views of a detail screen's layout to fields on a MsgYellowPageDetailAct instance, then
 * releases them on request. The constructor looks up each view by resource id under the given
 * source view and writes it into the matching target field. unbind() later nulls those same fields
 * and forgets the target, so it can succeed only once per binding.
 */
package cn.cyrenia.vertify.activity.msgYellow;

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

public class MsgYellowPageDetailAct_ViewBinding<T extends MsgYellowPageDetailAct> implements Unbinder {
  /**
   * Non-null from construction until unbind(); null is the marker that the bindings were already
   * cleared.
   */
  protected T target;

  @UiThread
  public MsgYellowPageDetailAct_ViewBinding(T target, View source) {
    this.target = target;

    // Butter Knife finds the view by id and casts it to the given class, throwing if it is absent
    // or of another type; the quoted field name goes into that error, so a layout missing any id
    // fails here rather than later.
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.topmenu_btn_back, "field 'btn_back'", Button.class);
    target.btn_fav = Utils.findRequiredViewAsType(source, R.id.topmenu_btn_fav, "field 'btn_fav'", Button.class);
    target.rel_bg = Utils.findRequiredViewAsType(source, R.id.topmenu_rel_root, "field 'rel_bg'", RelativeLayout.class);
    target.tv_bgTitle = Utils.findRequiredViewAsType(source, R.id.topmenu_rel_title, "field 'tv_bgTitle'", TextView.class);
    target.load = Utils.findRequiredViewAsType(source, R.id.wid_loaddata, "field 'load'", LoadDataProgress.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.msg_yellow_detail_tv_title, "field 'tv_title'", TextView.class);
    target.ll_phone = Utils.findRequiredViewAsType(source, R.id.msg_yellow_detail_ll_phone, "field 'll_phone'", LinearLayout.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.msg_yellow_detail_tv_phone, "field 'tv_phone'", TextView.class);
    target.iv_phone = Utils.findRequiredViewAsType(source, R.id.msg_yellow_detail_iv_phone, "field 'iv_phone'", ImageView.class);
    // findRequiredView still throws when the id is missing but does no type cast, so the field
    // gets a plain View.
    target.block_line1 = Utils.findRequiredView(source, R.id.msg_yellow_detail_block_line1, "field 'block_line1'");
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.msg_yellow_detail_ll_time, "field 'll_time'", LinearLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.msg_yellow_detail_tv_time, "field 'tv_time'", TextView.class);
    target.block_line2 = Utils.findRequiredView(source, R.id.msg_yellow_detail_block_line2, "field 'block_line2'");
    target.ll_address = Utils.findRequiredViewAsType(source, R.id.msg_yellow_detail_ll_address, "field 'll_address'", LinearLayout.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.msg_yellow_detail_tv_address, "field 'tv_address'", TextView.class);
    target.iv_address = Utils.findRequiredViewAsType(source, R.id.msg_yellow_detail_iv_address, "field 'iv_address'", ImageView.class);
    target.block_title = Utils.findRequiredView(source, R.id.msg_yellow_detail_block_title, "field 'block_title'");
    target.ll_webView = Utils.findRequiredViewAsType(source, R.id.msg_yellow_detail_ll_webView, "field 'll_webView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() call lands here and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field bound in the constructor stops the target from keeping references to
    // these views after unbind.
    target.btn_back = null;
    target.btn_fav = null;
    target.rel_bg = null;
    target.tv_bgTitle = null;
    target.load = null;
    target.tv_title = null;
    target.ll_phone = null;
    target.tv_phone = null;
    target.iv_phone = null;
    target.block_line1 = null;
    target.ll_time = null;
    target.tv_time = null;
    target.block_line2 = null;
    target.ll_address = null;
    target.tv_address = null;
    target.iv_address = null;
    target.block_title = null;
    target.ll_webView = null;

    // Clearing target arms the guard above for any later call.
    this.target = null;
  }
}
