/*
 * Connects DialogCouponDistribute's four @BindView fields to views inside a source view. The
 * constructor looks up each id and assigns the view to the target's field. unbind clears the same
 * fields and the stored target, so it can succeed only once.
 */
package cn.cyrenia.mcd.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;

public class DialogCouponDistribute_ViewBinding<T extends DialogCouponDistribute> implements Unbinder {
  protected T target;

  @UiThread
  public DialogCouponDistribute_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType raises an error that names the quoted field when the id is missing or
    // the view has another type, so the layout and the field types must agree.
    target.headerImage = Utils.findRequiredViewAsType(source, R.id.coupon_distribute_image_header, "field 'headerImage'", RemoteImageView.class);
    target.couponMainView = Utils.findRequiredViewAsType(source, R.id.coupon_distribute_ll_main, "field 'couponMainView'", LinearLayout.class);
    target.couponListView = Utils.findRequiredViewAsType(source, R.id.coupon_distribute_listview, "field 'couponListView'", ListView.class);
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.coupon_distribute_button_close, "field 'closeBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so a second call fails here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headerImage = null;
    target.couponMainView = null;
    target.couponListView = null;
    target.closeBtn = null;

    this.target = null;
  }
}
