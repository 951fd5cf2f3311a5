/*
 * Binds the title and content text fields of a rule-row holder to its inflated layout and clears
 * them on unbind. Each lookup checks the view's class and throws if the id is absent. unbind
 * throws if it runs a second time.
 */
package cn.cyrenia.vertify.activity.redPackage.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;

public class RedPackInviRuleAdapter$ViewHolder_ViewBinding<T extends RedPackInviRuleAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RedPackInviRuleAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.redpack_map_invifriend_dialog_item_tv_title, "field 'tv_title'", TextView.class);
    target.tv_conent = Utils.findRequiredViewAsType(source, R.id.redpack_map_invifriend_dialog_item_tv_content, "field 'tv_conent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target afterwards marks this binding as already used.
    target.tv_title = null;
    target.tv_conent = null;

    this.target = null;
  }
}
