/*
 * Connects RedPackPayDialog's five view fields to its layout and releases them again. The
 * constructor fills each field from the source view by id and type, and unbind nulls them and
 * forgets the target, so binding must happen before any unbind.
 */
package cn.cyrenia.vertify.activity.redPackage.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.IconFontTextview;
import cn.cyrenia.mcd.widget.NoSpaceTextView;

public class RedPackPayDialog_ViewBinding<T extends RedPackPayDialog> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType throws if an id is missing or its view is not the declared class;
   * tv_paytypeicon is read from the id ending in tv_icon, so its field name and id name differ.
   */
  @UiThread
  public RedPackPayDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.redpack_publish_pay_dialog_tv_title = Utils.findRequiredViewAsType(source, R.id.redpack_publish_pay_dialog_tv_title, "field 'redpack_publish_pay_dialog_tv_title'", TextView.class);
    target.redpack_publish_pay_dialog_tv_money = Utils.findRequiredViewAsType(source, R.id.redpack_publish_pay_dialog_tv_money, "field 'redpack_publish_pay_dialog_tv_money'", NoSpaceTextView.class);
    target.redpack_publish_pay_dialog_tv_paytype = Utils.findRequiredViewAsType(source, R.id.redpack_publish_pay_dialog_tv_paytype, "field 'redpack_publish_pay_dialog_tv_paytype'", TextView.class);
    target.redpack_publish_pay_dialog_card_pay = Utils.findRequiredViewAsType(source, R.id.redpack_publish_pay_dialog_card_pay, "field 'redpack_publish_pay_dialog_card_pay'", CardView.class);
    target.tv_paytypeicon = Utils.findRequiredViewAsType(source, R.id.redpack_publish_pay_dialog_tv_icon, "field 'tv_paytypeicon'", IconFontTextview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.redpack_publish_pay_dialog_tv_title = null;
    target.redpack_publish_pay_dialog_tv_money = null;
    target.redpack_publish_pay_dialog_tv_paytype = null;
    target.redpack_publish_pay_dialog_card_pay = null;
    target.tv_paytypeicon = null;

    this.target = null;
  }
}
