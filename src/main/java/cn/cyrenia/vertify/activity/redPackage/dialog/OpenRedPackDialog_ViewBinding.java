/*
 * ButterKnife binding for OpenRedPackDialog: the constructor finds each required view by id and
 * writes it into the dialog's fields, and unbind nulls them once, throwing on a second call.
 */
package cn.cyrenia.vertify.activity.redPackage.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.RedPackMemberHeadWidget;

public class OpenRedPackDialog_ViewBinding<T extends OpenRedPackDialog> implements Unbinder {
  protected T target;

  @UiThread
  public OpenRedPackDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.view_open = Utils.findRequiredViewAsType(source, R.id.redpack_map_openpack_view_open, "field 'view_open'", ImageView.class);
    // text_cancel is declared as a plain View, so it is looked up without a type check.
    target.text_cancel = Utils.findRequiredView(source, R.id.redpack_map_openpack_view_close, "field 'text_cancel'");
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.redpack_map_openpack_tv_name, "field 'tv_name'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.redpack_map_openpack_tv_title, "field 'tv_title'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.redpack_map_openpack_img_head, "field 'img'", RedPackMemberHeadWidget.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.redpack_map_openpack_tv_tip, "field 'tv_tip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared before the fields so a repeated unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_open = null;
    target.text_cancel = null;
    target.tv_name = null;
    target.tv_title = null;
    target.img = null;
    target.tv_tip = null;
  }
}
