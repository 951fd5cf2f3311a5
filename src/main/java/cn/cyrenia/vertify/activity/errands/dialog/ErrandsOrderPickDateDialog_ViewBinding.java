/*
 * Binds the close icon and the two list views of ErrandsOrderPickDateDialog for ButterKnife. The
 * constructor fills the fields by id and type, and unbind sets them back to null and releases the
 * target.
 */
package cn.cyrenia.vertify.activity.errands.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;

public class ErrandsOrderPickDateDialog_ViewBinding<T extends ErrandsOrderPickDateDialog> implements Unbinder {
  protected T target;

  @UiThread
  public ErrandsOrderPickDateDialog_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw with an error naming the
    // quoted field.
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.errands_order_pick_iv_close, "field 'iv_close'", ImageView.class);
    target.listDate = Utils.findRequiredViewAsType(source, R.id.errands_order_pick_list_date, "field 'listDate'", ListView.class);
    target.listHour = Utils.findRequiredViewAsType(source, R.id.errands_order_pick_list_hour, "field 'listHour'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_close = null;
    target.listDate = null;
    target.listHour = null;

    this.target = null;
  }
}
