/*
 * Binds eight view fields of a FormReply target to views found by id in a source View, and clears
 * them again on unbind. The constructor fills every field, and unbind sets each one back to null
 * and then drops the target reference. A second unbind call throws, so each binding can be
 * released only once.
 */
package cn.cyrenia.vertify.activity.free.function;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class FormReply_ViewBinding<T extends FormReply> implements Unbinder {
  /**
   * Held from construction until unbind; a null value here marks the binding as already cleared.
   */
  protected T target;

  @UiThread
  public FormReply_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup casts the found view to the given class, and the quoted field name is used in
    // the error Butter Knife raises when a required view is missing.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
    target.relTopbar = Utils.findRequiredViewAsType(source, R.id.rel_topbar, "field 'relTopbar'", RelativeLayout.class);
    target.etReply = Utils.findRequiredViewAsType(source, R.id.et_reply, "field 'etReply'", EditText.class);
    target.tvTxtnum = Utils.findRequiredViewAsType(source, R.id.tv_txtnum, "field 'tvTxtnum'", TextView.class);
    target.llPic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'llPic'", LinearLayout.class);
    target.gridView_pic = Utils.findRequiredViewAsType(source, R.id.formreply_gridview_pic, "field 'gridView_pic'", GridView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of the first unbind, so any later call fails here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.relTopbar = null;
    target.etReply = null;
    target.tvTxtnum = null;
    target.llPic = null;
    target.gridView_pic = null;
    target.ivPic = null;
    target.tvReply = null;

    // Dropping the reference releases the target and arms the check above.
    this.target = null;
  }
}
