/*
 * Holds the fifteen views of one question row for a FormListAdapter.ViewHolder: the constructor
 * looks each view up by id in the row and stores it in the holder field of the same name, and
 * unbind sets all of them back to null.
 */
package cn.cyrenia.vertify.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.RemoteImageView;

public class FormListAdapter$ViewHolder_ViewBinding<T extends FormListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FormListAdapter$ViewHolder_ViewBinding(T target, View source) {
    // The target is kept so unbind can clear the same holder later.
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view found is not of the given
    // class, with the quoted field name in the message. The row layout must therefore contain all
    // fifteen ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tvCreate'", TextView.class);
    target.tvCreatetime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tvCreatetime'", TextView.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
    target.tvReplytime = Utils.findRequiredViewAsType(source, R.id.tv_replytime, "field 'tvReplytime'", TextView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    target.tvNewcount = Utils.findRequiredViewAsType(source, R.id.tv_newcount, "field 'tvNewcount'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    target.ll_pay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'll_pay'", LinearLayout.class);
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    target.plus_price = Utils.findRequiredViewAsType(source, R.id.plus_price, "field 'plus_price'", TextView.class);
    // plus_img is looked up as a RemoteImageView, so the view with this id must be that widget or
    // a subclass of it.
    target.plus_img = Utils.findRequiredViewAsType(source, R.id.plus_img, "field 'plus_img'", RemoteImageView.class);
    target.jifen_price = Utils.findRequiredViewAsType(source, R.id.jifen_price, "field 'jifen_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvCreate = null;
    target.tvCreatetime = null;
    target.tvReply = null;
    target.tvReplytime = null;
    target.tvNew = null;
    target.tvNewcount = null;
    target.tvDelete = null;
    target.tvLine = null;
    target.ll_price = null;
    target.ll_pay = null;
    target.tv_pay = null;
    target.plus_price = null;
    target.plus_img = null;
    target.jifen_price = null;

    this.target = null;
  }
}
