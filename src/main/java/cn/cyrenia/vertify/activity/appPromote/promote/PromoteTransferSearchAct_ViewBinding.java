/*
 * Generated ButterKnife binding that ButterKnife.bind(this) in PromoteTransferSearchAct uses to
 * fill the activity's annotated view fields from its layout and to clear them again. The
 * constructor looks up each id in the given root view and assigns it, and unbind sets the same
 * fields back to null.
 */
package cn.cyrenia.vertify.activity.appPromote.promote;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.PullDownListView;

public class PromoteTransferSearchAct_ViewBinding<T extends PromoteTransferSearchAct> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks the bindings as already cleared.
   */
  protected T target;

  @UiThread
  public PromoteTransferSearchAct_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view has another type;
    // assigning directly needs the activity's fields to be non-private.
    target.topmenu_btn_back = Utils.findRequiredViewAsType(source, R.id.topmenu_btn_back, "field 'topmenu_btn_back'", Button.class);
    // Field name and id differ here, so renaming either side must keep this pairing.
    target.topmenu_rel_bg = Utils.findRequiredViewAsType(source, R.id.topmenu_rel_root, "field 'topmenu_rel_bg'", RelativeLayout.class);
    target.promote_transfer_search_text_keyword = Utils.findRequiredViewAsType(source, R.id.promote_transfer_search_text_keyword, "field 'promote_transfer_search_text_keyword'", EditText.class);
    target.promote_transfer_search_btn_clear = Utils.findRequiredViewAsType(source, R.id.promote_transfer_search_btn_clear, "field 'promote_transfer_search_btn_clear'", ImageButton.class);
    target.promote_transfer_search_btn_confirm = Utils.findRequiredViewAsType(source, R.id.promote_transfer_search_btn_confirm, "field 'promote_transfer_search_btn_confirm'", Button.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.promote_transfer_search_listview, "field 'listView'", PullDownListView.class);
    target.promote_transfer_search_text_empty = Utils.findRequiredViewAsType(source, R.id.promote_transfer_search_text_empty, "field 'promote_transfer_search_text_empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topmenu_btn_back = null;
    target.topmenu_rel_bg = null;
    target.promote_transfer_search_text_keyword = null;
    target.promote_transfer_search_btn_clear = null;
    target.promote_transfer_search_btn_confirm = null;
    target.listView = null;
    target.promote_transfer_search_text_empty = null;

    this.target = null;
  }
}
