/*
 * Binds the views of the second red-packet publish screen to the fields of a RedPackPublishStepTwo
 * instance, and clears them again later. The constructor resolves each view by id under the root
 * view with a required, type-checked lookup. It stores the target so unbind can set every bound
 * field back to null. Binding must happen before the screen touches these fields, and unbind can
 * run only once. After unbind, any use of a field finds null.
 */
package cn.cyrenia.vertify.activity.redPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.IconFontTextview;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.NonScrollGridView;
import cn.cyrenia.mcd.widget.RemoteImageView;

/**
 * Bound to RedPackPublishStepTwo or a subclass. The only state it holds is the target reference,
 * which unbind checks and then clears.
 */
public class RedPackPublishStepTwo_ViewBinding<T extends RedPackPublishStepTwo> implements Unbinder {
  protected T target;

  @UiThread
  public RedPackPublishStepTwo_ViewBinding(T target, View source) {
    this.target = target;

    // The three top-menu views use shared ids without the step2 prefix, so the layout must provide
    // them under exactly those ids.
    target.t_topmenu_rel = Utils.findRequiredViewAsType(source, R.id.t_topmenu_rel, "field 't_topmenu_rel'", RelativeLayout.class);
    target.t_topmenu_tv_title = Utils.findRequiredViewAsType(source, R.id.t_topmenu_tv_title, "field 't_topmenu_tv_title'", TextView.class);
    target.t_topmenu_btn_left = Utils.findRequiredViewAsType(source, R.id.t_topmenu_btn_left, "field 't_topmenu_btn_left'", Button.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.redpack_publish_step2_img_head, "field 'img_head'", RemoteImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.redpack_publish_step2_tv_name, "field 'tv_name'", TextView.class);
    target.tv_view = Utils.findRequiredViewAsType(source, R.id.redpack_publish_step2_tv_view, "field 'tv_view'", TextView.class);
    // The resource id is spelled gridVew, and the lookup must use that spelling to match the
    // layout. Both grids are cast to NonScrollGridView, so a plain GridView in the layout would
    // fail the type check.
    target.grid_area = Utils.findRequiredViewAsType(source, R.id.redpack_publish_step2_gridVew_area, "field 'grid_area'", NonScrollGridView.class);
    target.tv_selectarea = Utils.findRequiredViewAsType(source, R.id.redpack_publish_step2_tv_selectarea, "field 'tv_selectarea'", TextView.class);
    target.tv_publishsingleprice = Utils.findRequiredViewAsType(source, R.id.redpack_publish_step2_tv_publishsingleprice, "field 'tv_publishsingleprice'", TextView.class);
    target.grid_view = Utils.findRequiredViewAsType(source, R.id.redpack_publish_step2_grid_view, "field 'grid_view'", NonScrollGridView.class);
    target.view_tip = Utils.findRequiredViewAsType(source, R.id.redpack_publish_step2_view_tip, "field 'view_tip'", TextView.class);
    target.tv_publishprice = Utils.findRequiredViewAsType(source, R.id.redpack_publish_step2_tv_publishprice, "field 'tv_publishprice'", TextView.class);
    // tv_check and tv_useredpack are cast to IconFontTextview. Declaring either one as a plain
    // TextView in the layout throws here.
    target.tv_check = Utils.findRequiredViewAsType(source, R.id.redpack_publish_step2_tv_check, "field 'tv_check'", IconFontTextview.class);
    target.tv_check_tip = Utils.findRequiredViewAsType(source, R.id.redpack_publish_step2_tv_check_tip, "field 'tv_check_tip'", TextView.class);
    target.tv_agreement = Utils.findRequiredViewAsType(source, R.id.redpack_publish_step2_tv_agreement, "field 'tv_agreement'", TextView.class);
    target.tv_payprice = Utils.findRequiredViewAsType(source, R.id.redpack_publish_step2_tv_payprice, "field 'tv_payprice'", TextView.class);
    target.tv_serviceprice = Utils.findRequiredViewAsType(source, R.id.redpack_publish_step2_tv_serviceprice, "field 'tv_serviceprice'", TextView.class);
    target.card_pay = Utils.findRequiredViewAsType(source, R.id.redpack_publish_step2_card_pay, "field 'card_pay'", CardView.class);
    target.fra_useredpack = Utils.findRequiredViewAsType(source, R.id.redpack_publish_step2_fra_useredpack, "field 'fra_useredpack'", FrameLayout.class);
    // The field names here do not follow the ids: ll_useredpack_line2 reads the ll_redpack_line2
    // view, and tv_useredpack_tip reads tv_redpack_tip. Renaming one side means editing the quoted
    // field string and the id together.
    target.ll_useredpack_line2 = Utils.findRequiredViewAsType(source, R.id.redpack_publish_step2_ll_redpack_line2, "field 'll_useredpack_line2'", LinearLayout.class);
    target.tv_useredpack_tip = Utils.findRequiredViewAsType(source, R.id.redpack_publish_step2_tv_redpack_tip, "field 'tv_useredpack_tip'", TextView.class);
    target.tv_useredpack = Utils.findRequiredViewAsType(source, R.id.redpack_publish_step2_tv_useredpack, "field 'tv_useredpack'", IconFontTextview.class);
    target.ll_noredpack = Utils.findRequiredViewAsType(source, R.id.redpack_publish_step2_ll_noredpack, "field 'll_noredpack'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.redpack_publish_step2_scrollView, "field 'scrollView'", ScrollView.class);
    target.card_viptip = Utils.findRequiredViewAsType(source, R.id.redpack_publish_step2_card_viptip, "field 'card_viptip'", CardView.class);
    // The loading widget uses the shared wid_loaddata id, not a step2 id.
    target.load = Utils.findRequiredViewAsType(source, R.id.wid_loaddata, "field 'load'", LoadDataProgress.class);
    // tv_icon1 to tv_icon4 map in order to the redpack_line1 to redpack_line4 views. The number in
    // each field matches the number in its id.
    target.tv_icon1 = Utils.findRequiredViewAsType(source, R.id.redpack_publish_step2_tv_redpack_line1, "field 'tv_icon1'", TextView.class);
    target.tv_icon2 = Utils.findRequiredViewAsType(source, R.id.redpack_publish_step2_tv_redpack_line2, "field 'tv_icon2'", TextView.class);
    target.tv_icon3 = Utils.findRequiredViewAsType(source, R.id.redpack_publish_step2_tv_redpack_line3, "field 'tv_icon3'", TextView.class);
    target.tv_icon4 = Utils.findRequiredViewAsType(source, R.id.redpack_publish_step2_tv_redpack_line4, "field 'tv_icon4'", TextView.class);
    target.card_openmember = Utils.findRequiredViewAsType(source, R.id.redpack_publish_step2_card_openmember, "field 'card_openmember'", CardView.class);
    target.tv_memberPrice = Utils.findRequiredViewAsType(source, R.id.redpack_publish_step2_tv_memberprice, "field 'tv_memberPrice'", TextView.class);
    target.tv_openmember = Utils.findRequiredViewAsType(source, R.id.redpack_publish_step2_tv_openmember, "field 'tv_openmember'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws if the bindings were already cleared, so a double release in the lifecycle shows up
    // at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field assigned in the constructor is cleared here. Adding a binding above needs a
    // matching null here, or the target keeps holding that view after unbind.
    target.t_topmenu_rel = null;
    target.t_topmenu_tv_title = null;
    target.t_topmenu_btn_left = null;
    target.img_head = null;
    target.tv_name = null;
    target.tv_view = null;
    target.grid_area = null;
    target.tv_selectarea = null;
    target.tv_publishsingleprice = null;
    target.grid_view = null;
    target.view_tip = null;
    target.tv_publishprice = null;
    target.tv_check = null;
    target.tv_check_tip = null;
    target.tv_agreement = null;
    target.tv_payprice = null;
    target.tv_serviceprice = null;
    target.card_pay = null;
    target.fra_useredpack = null;
    target.ll_useredpack_line2 = null;
    target.tv_useredpack_tip = null;
    target.tv_useredpack = null;
    target.ll_noredpack = null;
    target.scrollView = null;
    target.card_viptip = null;
    target.load = null;
    target.tv_icon1 = null;
    target.tv_icon2 = null;
    target.tv_icon3 = null;
    target.tv_icon4 = null;
    target.card_openmember = null;
    target.tv_memberPrice = null;
    target.tv_openmember = null;

    // Clearing the target last lets the check above catch a second call, and stops this binder
    // from holding the screen.
    this.target = null;
  }
}
