/*
 * Binds fifty-four views of the order detail layout into ErrandsOrderDetailAct, covering the map,
 * top bar, status header, action buttons, refund, photo, staff, address, price and order-info
 * rows, and nulls each of them again in unbind. Every field set in the constructor has a matching
 * null in unbind, so adding a view means editing both lists. The constructor is marked for the UI
 * thread and takes the inflated root as source. After one unbind, a second call throws.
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
import cn.cyrenia.mcd.widget.LoadDataProgress;

import com.baidu.mapapi.map.TextureMapView;

/**
 * Generic over subclasses of ErrandsOrderDetailAct, so binding a subclass writes the same
 * inherited fields.
 */
public class ErrandsOrderDetailAct_ViewBinding<T extends ErrandsOrderDetailAct> implements Unbinder {
  /**
   * The activity whose package-private fields receive the views. It is set to null by unbind,
   * which is how a repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public ErrandsOrderDetailAct_ViewBinding(T target, View source) {
    // Lookups run in order and stop at the first id that is missing or of the wrong type, throwing
    // an exception that names the field. Fields before that point stay assigned and the rest stay
    // unset.
    this.target = target;

    // The map is a TextureMapView from the Baidu map SDK, so the view at mapview must be that
    // class or a subclass.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", TextureMapView.class);
    target.load = Utils.findRequiredViewAsType(source, R.id.wid_loaddata, "field 'load'", LoadDataProgress.class);
    target.iv_top = Utils.findRequiredViewAsType(source, R.id.errands_order_detail_iv_top, "field 'iv_top'", ImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.errands_order_detail_iv_back, "field 'iv_back'", ImageView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.errands_order_detail_ll_root, "field 'll_root'", LinearLayout.class);
    // v_block uses the untyped lookup, so its field only needs a plain View and any widget type at
    // that id passes.
    target.v_block = Utils.findRequiredView(source, R.id.v_block, "field 'v_block'");
    target.iv_refresh = Utils.findRequiredViewAsType(source, R.id.errands_order_detail_iv_refresh, "field 'iv_refresh'", ImageView.class);
    target.tv_topStatus = Utils.findRequiredViewAsType(source, R.id.errands_order_detail_tv_top_status, "field 'tv_topStatus'", TextView.class);
    // t_topmenu_rel, t_topmenu_tv_title and t_topmenu_btn_left are shared top menu ids. The coupon
    // list screen binds the same t_topmenu_btn_left id as btn_left, while here it fills btn_back.
    target.t_topmenu_rel = Utils.findRequiredViewAsType(source, R.id.t_topmenu_rel, "field 't_topmenu_rel'", RelativeLayout.class);
    target.t_topmenu_tv_title = Utils.findRequiredViewAsType(source, R.id.t_topmenu_tv_title, "field 't_topmenu_tv_title'", TextView.class);
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.t_topmenu_btn_left, "field 'btn_back'", Button.class);
    // ErrandsOrderScrollView is used without an import, so it resolves to a class in this package,
    // and the view at errands_order_detail_scroll must be an instance of it.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.errands_order_detail_scroll, "field 'mScrollView'", ErrandsOrderScrollView.class);
    target.tv_receiveCode = Utils.findRequiredViewAsType(source, R.id.errands_order_detail_tv_receive_code, "field 'tv_receiveCode'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.errands_order_detail_tv_title, "field 'tv_title'", TextView.class);
    target.tv_subTitle = Utils.findRequiredViewAsType(source, R.id.errands_order_detail_tv_sub_title, "field 'tv_subTitle'", TextView.class);
    // The cancel, pay, more, invoice and comment controls are cast to TextView, so the layout may
    // use any TextView subclass there but not another widget type.
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.errands_order_detail_btn_cancel, "field 'btn_cancel'", TextView.class);
    target.btn_pay = Utils.findRequiredViewAsType(source, R.id.errands_order_detail_btn_pay, "field 'btn_pay'", TextView.class);
    target.btn_more = Utils.findRequiredViewAsType(source, R.id.errands_order_detail_btn_more, "field 'btn_more'", TextView.class);
    target.btn_invoice = Utils.findRequiredViewAsType(source, R.id.errands_order_detail_btn_invoice, "field 'btn_invoice'", TextView.class);
    target.btn_comment = Utils.findRequiredViewAsType(source, R.id.errands_order_detail_btn_comment, "field 'btn_comment'", TextView.class);
    target.rl_share = Utils.findRequiredViewAsType(source, R.id.errands_order_detail_rl_share, "field 'rl_share'", RelativeLayout.class);
    // Refund, pickup photo, receive photo, staff, tip, coupon and point sections each bind their
    // LinearLayout container as a separate field next to their text or image views.
    target.ll_refund = Utils.findRequiredViewAsType(source, R.id.errands_order_detail_ll_refund, "field 'll_refund'", LinearLayout.class);
    target.tv_refundStatus = Utils.findRequiredViewAsType(source, R.id.errands_order_detail_tv_refund_status, "field 'tv_refundStatus'", TextView.class);
    target.tv_refundPrice = Utils.findRequiredViewAsType(source, R.id.errands_order_detail_tv_refund_price, "field 'tv_refundPrice'", TextView.class);
    target.ll_pickPic = Utils.findRequiredViewAsType(source, R.id.errands_order_detail_ll_pick_pic, "field 'll_pickPic'", LinearLayout.class);
    target.iv_pickPic = Utils.findRequiredViewAsType(source, R.id.errands_order_detail_iv_pick_pic, "field 'iv_pickPic'", ImageView.class);
    target.ll_receivePic = Utils.findRequiredViewAsType(source, R.id.errands_order_detail_ll_receive_pic, "field 'll_receivePic'", LinearLayout.class);
    target.iv_receivePic = Utils.findRequiredViewAsType(source, R.id.errands_order_detail_iv_receive_pic, "field 'iv_receivePic'", ImageView.class);
    target.ll_staff = Utils.findRequiredViewAsType(source, R.id.errands_order_detail_ll_staff, "field 'll_staff'", LinearLayout.class);
    target.iv_staffPic = Utils.findRequiredViewAsType(source, R.id.errands_order_detail_iv_staff_pic, "field 'iv_staffPic'", ImageView.class);
    target.tv_staffName = Utils.findRequiredViewAsType(source, R.id.errands_order_detail_tv_staff_name, "field 'tv_staffName'", TextView.class);
    target.tv_staffScore = Utils.findRequiredViewAsType(source, R.id.errands_order_detail_tv_staff_score, "field 'tv_staffScore'", TextView.class);
    target.iv_staffComment = Utils.findRequiredViewAsType(source, R.id.errands_order_detail_iv_staff_comment, "field 'iv_staffComment'", ImageView.class);
    target.iv_staffPhone = Utils.findRequiredViewAsType(source, R.id.errands_order_detail_iv_staff_phone, "field 'iv_staffPhone'", ImageView.class);
    target.tv_goodsInfo = Utils.findRequiredViewAsType(source, R.id.errands_order_detail_tv_goods_info, "field 'tv_goodsInfo'", TextView.class);
    target.tv_pickIcon = Utils.findRequiredViewAsType(source, R.id.errands_order_detail_tv_pick_icon, "field 'tv_pickIcon'", TextView.class);
    target.tv_pickAddress = Utils.findRequiredViewAsType(source, R.id.errands_order_detail_tv_pick_address, "field 'tv_pickAddress'", TextView.class);
    target.tv_pickContact = Utils.findRequiredViewAsType(source, R.id.errands_order_detail_tv_pick_contact, "field 'tv_pickContact'", TextView.class);
    target.tv_receiveAddress = Utils.findRequiredViewAsType(source, R.id.errands_order_detail_tv_receive_address, "field 'tv_receiveAddress'", TextView.class);
    target.tv_receiveContact = Utils.findRequiredViewAsType(source, R.id.errands_order_detail_tv_receive_contact, "field 'tv_receiveContact'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.errands_order_detail_tv_distance, "field 'tv_distance'", TextView.class);
    // Total and delivery prices are bound without a container field, unlike tip, coupon and points
    // below, which each come with an ll_ layout.
    target.tv_totalPrice = Utils.findRequiredViewAsType(source, R.id.errands_order_detail_tv_total_price, "field 'tv_totalPrice'", TextView.class);
    target.tv_deliveryPrice = Utils.findRequiredViewAsType(source, R.id.errands_order_detail_tv_delivery_price, "field 'tv_deliveryPrice'", TextView.class);
    target.ll_tip = Utils.findRequiredViewAsType(source, R.id.errands_order_detail_ll_tip, "field 'll_tip'", LinearLayout.class);
    target.tv_tipPrice = Utils.findRequiredViewAsType(source, R.id.errands_order_detail_tv_tip_price, "field 'tv_tipPrice'", TextView.class);
    target.ll_coupon = Utils.findRequiredViewAsType(source, R.id.errands_order_detail_ll_coupon, "field 'll_coupon'", LinearLayout.class);
    target.tv_couponPrice = Utils.findRequiredViewAsType(source, R.id.errands_order_detail_tv_coupon_price, "field 'tv_couponPrice'", TextView.class);
    target.ll_point = Utils.findRequiredViewAsType(source, R.id.errands_order_detail_ll_point, "field 'll_point'", LinearLayout.class);
    target.tv_pointPrice = Utils.findRequiredViewAsType(source, R.id.errands_order_detail_tv_point_price, "field 'tv_pointPrice'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.errands_order_detail_tv_remark, "field 'tv_remark'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.errands_order_detail_tv_number, "field 'tv_number'", TextView.class);
    // btn_copy is cast to TextView like the other controls and sits among the order number,
    // creation time and payment type fields.
    target.btn_copy = Utils.findRequiredViewAsType(source, R.id.errands_order_detail_btn_copy, "field 'btn_copy'", TextView.class);
    target.tv_createTime = Utils.findRequiredViewAsType(source, R.id.errands_order_detail_tv_create_time, "field 'tv_createTime'", TextView.class);
    target.tv_payType = Utils.findRequiredViewAsType(source, R.id.errands_order_detail_tv_pay_type, "field 'tv_payType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reading target into a local lets the check and the clearing share one reference. On a second
    // call it is null and the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field drops the activity's references into the view tree once the binding is
    // released.
    target.mapView = null;
    target.load = null;
    target.iv_top = null;
    target.iv_back = null;
    target.ll_root = null;
    target.v_block = null;
    target.iv_refresh = null;
    target.tv_topStatus = null;
    target.t_topmenu_rel = null;
    target.t_topmenu_tv_title = null;
    target.btn_back = null;
    target.mScrollView = null;
    target.tv_receiveCode = null;
    target.tv_title = null;
    target.tv_subTitle = null;
    target.btn_cancel = null;
    target.btn_pay = null;
    target.btn_more = null;
    target.btn_invoice = null;
    target.btn_comment = null;
    target.rl_share = null;
    target.ll_refund = null;
    target.tv_refundStatus = null;
    target.tv_refundPrice = null;
    target.ll_pickPic = null;
    target.iv_pickPic = null;
    target.ll_receivePic = null;
    target.iv_receivePic = null;
    target.ll_staff = null;
    target.iv_staffPic = null;
    target.tv_staffName = null;
    target.tv_staffScore = null;
    target.iv_staffComment = null;
    target.iv_staffPhone = null;
    target.tv_goodsInfo = null;
    target.tv_pickIcon = null;
    target.tv_pickAddress = null;
    target.tv_pickContact = null;
    target.tv_receiveAddress = null;
    target.tv_receiveContact = null;
    target.tv_distance = null;
    target.tv_totalPrice = null;
    target.tv_deliveryPrice = null;
    target.ll_tip = null;
    target.tv_tipPrice = null;
    target.ll_coupon = null;
    target.tv_couponPrice = null;
    target.ll_point = null;
    target.tv_pointPrice = null;
    target.tv_remark = null;
    target.tv_number = null;
    target.btn_copy = null;
    target.tv_createTime = null;
    target.tv_payType = null;

    // Clearing target last marks the binding as released, which the null check above depends on.
    this.target = null;
  }
}
