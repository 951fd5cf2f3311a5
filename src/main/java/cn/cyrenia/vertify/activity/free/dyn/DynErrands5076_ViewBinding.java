/*
 * Fills the view fields of a DynErrands5076 from its inflated layout and clears them again. The
 * constructor looks up each view by id in source, checks it against the field's type and assigns
 * it; unbind sets the same fields back to null. ButterKnife.bind in DynErrands5076.init reaches
 * this constructor with the inflated view as source, so every id listed here must exist in that
 * layout.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;

import com.baidu.mapapi.map.TextureMapView;

public class DynErrands5076_ViewBinding<T extends DynErrands5076> implements Unbinder {
  /**
   * Held only until unbind runs; null afterwards marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public DynErrands5076_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is absent or
    // the view has another type, so a layout change that drops or retypes one of these views
    // breaks construction.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", TextureMapView.class);
    target.ll_location = Utils.findRequiredViewAsType(source, R.id.errands_map_ll_location, "field 'll_location'", LinearLayout.class);
    target.iv_location = Utils.findRequiredViewAsType(source, R.id.errands_map_iv_location, "field 'iv_location'", ImageView.class);
    target.tv_locationTip = Utils.findRequiredViewAsType(source, R.id.errands_map_tv_location_tip, "field 'tv_locationTip'", TextView.class);
    target.ll_typePick = Utils.findRequiredViewAsType(source, R.id.errands_map_ll_type_pick, "field 'll_typePick'", LinearLayout.class);
    target.tv_typePick = Utils.findRequiredViewAsType(source, R.id.errands_map_tv_type_pick, "field 'tv_typePick'", TextView.class);
    target.v_typePick = Utils.findRequiredViewAsType(source, R.id.errands_map_v_type_pick, "field 'v_typePick'", TextView.class);
    target.ll_typeReceive = Utils.findRequiredViewAsType(source, R.id.errands_map_ll_type_receive, "field 'll_typeReceive'", LinearLayout.class);
    target.tv_typeReceive = Utils.findRequiredViewAsType(source, R.id.errands_map_tv_type_receive, "field 'tv_typeReceive'", TextView.class);
    target.v_typeReceive = Utils.findRequiredViewAsType(source, R.id.errands_map_v_type_receive, "field 'v_typeReceive'", TextView.class);
    target.ll_pickAddress = Utils.findRequiredViewAsType(source, R.id.errands_map_ll_pick_address, "field 'll_pickAddress'", LinearLayout.class);
    target.tv_pickAddress = Utils.findRequiredViewAsType(source, R.id.errands_map_tv_pick_address, "field 'tv_pickAddress'", TextView.class);
    target.tv_pickContact = Utils.findRequiredViewAsType(source, R.id.errands_map_tv_pick_contact, "field 'tv_pickContact'", TextView.class);
    target.tv_pickIcon = Utils.findRequiredViewAsType(source, R.id.errands_map_tv_pick_icon, "field 'tv_pickIcon'", TextView.class);
    target.ll_receiveAddress = Utils.findRequiredViewAsType(source, R.id.errands_map_ll_receive_address, "field 'll_receiveAddress'", LinearLayout.class);
    target.tv_receiveAddress = Utils.findRequiredViewAsType(source, R.id.errands_map_tv_receive_address, "field 'tv_receiveAddress'", TextView.class);
    target.tv_receiveContact = Utils.findRequiredViewAsType(source, R.id.errands_map_tv_receive_contact, "field 'tv_receiveContact'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Once these fields are nulled, DynErrands5076 methods that use its views must not run.
    target.mapView = null;
    target.ll_location = null;
    target.iv_location = null;
    target.tv_locationTip = null;
    target.ll_typePick = null;
    target.tv_typePick = null;
    target.v_typePick = null;
    target.ll_typeReceive = null;
    target.tv_typeReceive = null;
    target.v_typeReceive = null;
    target.ll_pickAddress = null;
    target.tv_pickAddress = null;
    target.tv_pickContact = null;
    target.tv_pickIcon = null;
    target.ll_receiveAddress = null;
    target.tv_receiveAddress = null;
    target.tv_receiveContact = null;

    this.target = null;
  }
}
