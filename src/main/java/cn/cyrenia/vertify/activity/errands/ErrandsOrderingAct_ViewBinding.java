/*
 * Wires the views of the errand ordering screen's layout into fields of an ErrandsOrderingAct and
 * clears them again. The constructor looks up each view by its resource id inside the given root
 * and stores it on the target. unbind nulls those same fields and then drops the target reference.
 * Binding must come first, and unbind can run only once, since a second call finds target null and
 * throws. Every field assigned in the constructor is nulled in unbind, so the two lists must be
 * kept in step when a view is added to or removed from the layout.
 */
package cn.cyrenia.vertify.activity.errands;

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
import cn.cyrenia.mcd.widget.JifenWidget;
import cn.cyrenia.mcd.widget.LoadDataProgress;

import com.baidu.mapapi.map.TextureMapView;

/**
 * The type parameter lets a subclass of ErrandsOrderingAct be bound, as long as it inherits these
 * same fields.
 */
public class ErrandsOrderingAct_ViewBinding<T extends ErrandsOrderingAct> implements Unbinder {
  /**
   * Holds the bound screen until unbind; a null value is what marks the bindings as already
   * cleared.
   */
  protected T target;

  /**
   * Must run on the UI thread after the layout has been inflated into source, otherwise the
   * lookups below fail.
   */
  @UiThread
  public ErrandsOrderingAct_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the result to the given class. Butter Knife
    // throws an IllegalStateException naming the quoted field if the id is missing or the view is
    // of another type. A layout change that drops or retypes any of these views therefore fails
    // here, at bind time, rather than later in the activity.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", TextureMapView.class);
    target.load = Utils.findRequiredViewAsType(source, R.id.wid_loaddata, "field 'load'", LoadDataProgress.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.errands_ordering_iv_back, "field 'iv_back'", ImageView.class);
    target.t_topmenu_rel = Utils.findRequiredViewAsType(source, R.id.t_topmenu_rel, "field 't_topmenu_rel'", RelativeLayout.class);
    target.t_topmenu_tv_title = Utils.findRequiredViewAsType(source, R.id.t_topmenu_tv_title, "field 't_topmenu_tv_title'", TextView.class);
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.t_topmenu_btn_left, "field 'btn_back'", Button.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.errands_ordering_scroll_view, "field 'mScrollView'", ErrandsOrderScrollView.class);
    target.ll_pickAddress = Utils.findRequiredViewAsType(source, R.id.errands_ordering_ll_pick_address, "field 'll_pickAddress'", LinearLayout.class);
    target.tv_pickAddress = Utils.findRequiredViewAsType(source, R.id.errands_ordering_tv_pick_address, "field 'tv_pickAddress'", TextView.class);
    target.tv_pickContact = Utils.findRequiredViewAsType(source, R.id.errands_ordering_tv_pick_contact, "field 'tv_pickContact'", TextView.class);
    target.ll_receiveAddress = Utils.findRequiredViewAsType(source, R.id.errands_ordering_ll_receive_address, "field 'll_receiveAddress'", LinearLayout.class);
    target.tv_receiveAddress = Utils.findRequiredViewAsType(source, R.id.errands_ordering_tv_receive_address, "field 'tv_receiveAddress'", TextView.class);
    target.tv_receiveContact = Utils.findRequiredViewAsType(source, R.id.errands_ordering_tv_receive_contact, "field 'tv_receiveContact'", TextView.class);
    target.ll_reserve = Utils.findRequiredViewAsType(source, R.id.errands_ordering_ll_reserve, "field 'll_reserve'", LinearLayout.class);
    target.tv_hasReserve = Utils.findRequiredViewAsType(source, R.id.errands_ordering_tv_has_reserve, "field 'tv_hasReserve'", TextView.class);
    target.tv_reserveTime = Utils.findRequiredViewAsType(source, R.id.errands_ordering_tv_reserve_time, "field 'tv_reserveTime'", TextView.class);
    target.ll_goods = Utils.findRequiredViewAsType(source, R.id.errands_ordering_ll_goods, "field 'll_goods'", LinearLayout.class);
    target.tv_goods = Utils.findRequiredViewAsType(source, R.id.errands_ordering_tv_goods, "field 'tv_goods'", TextView.class);
    target.ll_remark = Utils.findRequiredViewAsType(source, R.id.errands_ordering_ll_remark, "field 'll_remark'", LinearLayout.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.errands_ordering_tv_remark, "field 'tv_remark'", TextView.class);
    target.ll_coupon = Utils.findRequiredViewAsType(source, R.id.errands_ordering_ll_coupon, "field 'll_coupon'", LinearLayout.class);
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.errands_ordering_tv_coupon, "field 'tv_coupon'", TextView.class);
    target.ll_tip = Utils.findRequiredViewAsType(source, R.id.errands_ordering_ll_tip, "field 'll_tip'", LinearLayout.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.errands_ordering_tv_tip, "field 'tv_tip'", TextView.class);
    target.jifenWidget = Utils.findRequiredViewAsType(source, R.id.jfwidget, "field 'jifenWidget'", JifenWidget.class);
    // This is the untyped lookup, so v_jfBottom receives a plain View and a view of any type is
    // accepted for this id.
    target.v_jfBottom = Utils.findRequiredView(source, R.id.v_jf_bottom, "field 'v_jfBottom'");
    target.iv_receiptCode = Utils.findRequiredViewAsType(source, R.id.errands_ordering_iv_receipt_code, "field 'iv_receiptCode'", ImageView.class);
    target.ll_protocol = Utils.findRequiredViewAsType(source, R.id.errands_ordering_ll_protocol, "field 'll_protocol'", LinearLayout.class);
    target.iv_protocol = Utils.findRequiredViewAsType(source, R.id.errands_ordering_iv_protocol, "field 'iv_protocol'", ImageView.class);
    target.tv_protocol = Utils.findRequiredViewAsType(source, R.id.errands_ordering_tv_protocol, "field 'tv_protocol'", TextView.class);
    target.ll_fee = Utils.findRequiredViewAsType(source, R.id.errands_ordering_ll_fee, "field 'll_fee'", LinearLayout.class);
    target.tv_totalPrice = Utils.findRequiredViewAsType(source, R.id.errands_ordering_tv_totalPrice, "field 'tv_totalPrice'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.errands_ordering_tv_distance, "field 'tv_distance'", TextView.class);
    target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.errands_ordering_btn_confirm, "field 'btn_confirm'", Button.class);
  }

  /**
   * Call this when the screen no longer needs its views; subclasses that override it must call
   * through to this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds the target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field means the activity object no longer holds its view tree, so the views can
    // be collected even while the activity is still referenced.
    target.mapView = null;
    target.load = null;
    target.iv_back = null;
    target.t_topmenu_rel = null;
    target.t_topmenu_tv_title = null;
    target.btn_back = null;
    target.mScrollView = null;
    target.ll_pickAddress = null;
    target.tv_pickAddress = null;
    target.tv_pickContact = null;
    target.ll_receiveAddress = null;
    target.tv_receiveAddress = null;
    target.tv_receiveContact = null;
    target.ll_reserve = null;
    target.tv_hasReserve = null;
    target.tv_reserveTime = null;
    target.ll_goods = null;
    target.tv_goods = null;
    target.ll_remark = null;
    target.tv_remark = null;
    target.ll_coupon = null;
    target.tv_coupon = null;
    target.ll_tip = null;
    target.tv_tip = null;
    target.jifenWidget = null;
    target.v_jfBottom = null;
    target.iv_receiptCode = null;
    target.ll_protocol = null;
    target.iv_protocol = null;
    target.tv_protocol = null;
    target.ll_fee = null;
    target.tv_totalPrice = null;
    target.tv_distance = null;
    target.btn_confirm = null;

    // The target is cleared last, after the fields, so the null check above signals only a
    // completed unbind.
    this.target = null;
  }
}
