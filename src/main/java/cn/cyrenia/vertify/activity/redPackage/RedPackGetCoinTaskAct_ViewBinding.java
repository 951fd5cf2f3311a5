/*
 * Connects the activity's view fields to views found in a source view, and releases them again.
 * The constructor looks up each of the seven ids as a required view of the stated type and assigns
 * it to the target. unbind nulls those fields and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package cn.cyrenia.vertify.activity.redPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.PullDownListView4;

public class RedPackGetCoinTaskAct_ViewBinding<T extends RedPackGetCoinTaskAct> implements Unbinder {
  protected T target;

  @UiThread
  public RedPackGetCoinTaskAct_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised when the id is missing or has the
    // wrong type.
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.redpack_map_getcoin_tv_day, "field 'tv_day'", TextView.class);
    target.redpack_detail_cardView_tip = Utils.findRequiredViewAsType(source, R.id.redpack_detail_cardView_tip, "field 'redpack_detail_cardView_tip'", CardView.class);
    target.ll_day = Utils.findRequiredViewAsType(source, R.id.redpack_map_getcoin_ll_day, "field 'll_day'", LinearLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.redpack_map_getcoin_list, "field 'list'", PullDownListView4.class);
    target.tv_close = Utils.findRequiredViewAsType(source, R.id.redpack_map_getcoin_tv_close, "field 'tv_close'", TextView.class);
    target.tv_task = Utils.findRequiredViewAsType(source, R.id.redpack_map_getcoin_tv_task, "field 'tv_task'", TextView.class);
    target.tv_coin = Utils.findRequiredViewAsType(source, R.id.redpack_map_getcoin_tv_coin, "field 'tv_coin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice; target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_day = null;
    target.redpack_detail_cardView_tip = null;
    target.ll_day = null;
    target.list = null;
    target.tv_close = null;
    target.tv_task = null;
    target.tv_coin = null;

    this.target = null;
  }
}
