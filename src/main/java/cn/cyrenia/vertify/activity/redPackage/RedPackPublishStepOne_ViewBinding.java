/*
 * Binds the views of the first red-packet publish screen to the fields of a RedPackPublishStepOne
 * instance, and clears them again later. The constructor looks up each view by resource id under
 * the given root view and casts it to the field's type. unbind sets the same fields to null and
 * then drops the target. Calls must come in that order, and unbind can run only once per binder.
 */
package cn.cyrenia.vertify.activity.redPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.LoadDataProgress;

/**
 * The type parameter lets this binder serve RedPackPublishStepOne or any subclass. Its fields are
 * assigned directly from this class, so they cannot be private.
 */
public class RedPackPublishStepOne_ViewBinding<T extends RedPackPublishStepOne> implements Unbinder {
  protected T target;

  @UiThread
  public RedPackPublishStepOne_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required. If an id is missing under source, or the view has a different
    // class, findRequiredViewAsType throws with the quoted field name in its message. A layout
    // that drops or retypes one of these views therefore fails here, when binding, instead of
    // later.
    target.t_topmenu_rel = Utils.findRequiredViewAsType(source, R.id.t_topmenu_rel, "field 't_topmenu_rel'", RelativeLayout.class);
    target.t_topmenu_tv_title = Utils.findRequiredViewAsType(source, R.id.t_topmenu_tv_title, "field 't_topmenu_tv_title'", TextView.class);
    target.t_topmenu_btn_left = Utils.findRequiredViewAsType(source, R.id.t_topmenu_btn_left, "field 't_topmenu_btn_left'", Button.class);
    target.t_topmenu_tv_next = Utils.findRequiredViewAsType(source, R.id.t_topmenu_tv_next, "field 't_topmenu_tv_next'", TextView.class);
    // The field name and the resource id differ here (card_next against cardview_next). The quoted
    // string names the field, not the id.
    target.t_topmenu_card_next = Utils.findRequiredViewAsType(source, R.id.t_topmenu_cardview_next, "field 't_topmenu_card_next'", CardView.class);
    target.step1_et_content = Utils.findRequiredViewAsType(source, R.id.redpack_publish_step1_et_content, "field 'step1_et_content'", EditText.class);
    target.step1_cardview_link = Utils.findRequiredViewAsType(source, R.id.redpack_publish_step1_cardview_link, "field 'step1_cardview_link'", CardView.class);
    target.step1_cardview_wx = Utils.findRequiredViewAsType(source, R.id.redpack_publish_step1_cardview_wx, "field 'step1_cardview_wx'", CardView.class);
    target.step1_ll_photo = Utils.findRequiredViewAsType(source, R.id.redpack_publish_step1_ll_photo, "field 'step1_ll_photo'", LinearLayout.class);
    target.step1_ll_selectPic = Utils.findRequiredViewAsType(source, R.id.redpack_publish_step1_ll_selectpic, "field 'step1_ll_selectPic'", LinearLayout.class);
    target.img_selectPic = Utils.findRequiredViewAsType(source, R.id.redpack_publish_step1_img_selectpic, "field 'img_selectPic'", ImageView.class);
    target.grid_selectPic = Utils.findRequiredViewAsType(source, R.id.redpack_publish_step1_grid_selectpic, "field 'grid_selectPic'", GridView.class);
    target.card_save = Utils.findRequiredViewAsType(source, R.id.redpack_publish_step1_card_save, "field 'card_save'", CardView.class);
    target.card_save2 = Utils.findRequiredViewAsType(source, R.id.redpack_publish_step1_card_save2, "field 'card_save2'", CardView.class);
    // The loading widget uses a shared id without the step1 prefix, so the layout must include it
    // under exactly that id.
    target.load = Utils.findRequiredViewAsType(source, R.id.wid_loaddata, "field 'load'", LoadDataProgress.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently, so a lifecycle that releases the
    // bindings twice shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.t_topmenu_rel = null;
    target.t_topmenu_tv_title = null;
    target.t_topmenu_btn_left = null;
    target.t_topmenu_tv_next = null;
    target.t_topmenu_card_next = null;
    target.step1_et_content = null;
    target.step1_cardview_link = null;
    target.step1_cardview_wx = null;
    target.step1_ll_photo = null;
    target.step1_ll_selectPic = null;
    target.img_selectPic = null;
    target.grid_selectPic = null;
    target.card_save = null;
    target.card_save2 = null;
    target.load = null;

    // Clearing the reference last is what lets the null check above catch repeated calls. It also
    // stops this binder from holding the target.
    this.target = null;
  }
}
