/*
 * ButterKnife binding for InviFriendDialog: the constructor looks up each annotated view in source
 * by id, checks its type and assigns it straight into the dialog's package-private fields, and
 * unbind clears them again. ButterKnife.bind(this) in the dialog's onCreate finds this class by
 * its name, so the ids and field names here must match the @BindView annotations on the dialog.
 */
package cn.cyrenia.vertify.activity.redPackage.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.IconFontTextview;
import cn.cyrenia.mcd.widget.ListView4CaculateHeigh;
import cn.cyrenia.mcd.widget.RemoteImageView;

public class InviFriendDialog_ViewBinding<T extends InviFriendDialog> implements Unbinder {
  protected T target;

  @UiThread
  public InviFriendDialog_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout, and the quoted field text is only
    // used in that error message.
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.redpack_map_invifriend_dialog_tv_detail, "field 'tv_detail'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.redpack_map_invifriend_dialog_tv_next, "field 'tv_next'", IconFontTextview.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.redpack_map_invifriend_list, "field 'list'", ListView4CaculateHeigh.class);
    target.ll_sharecircle = Utils.findRequiredViewAsType(source, R.id.redpack_map_invifriend_dialog_ll_sharecircle, "field 'll_sharecircle'", LinearLayout.class);
    target.ll_sharewx = Utils.findRequiredViewAsType(source, R.id.redpack_map_invifriend_dialog_ll_sharewx, "field 'll_sharewx'", LinearLayout.class);
    target.ll_save = Utils.findRequiredViewAsType(source, R.id.redpack_map_invifriend_dialog_ll_save, "field 'll_save'", LinearLayout.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.redpack_map_invifriend_dialog_tv_cancel, "field 'tv_cancel'", TextView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.redpack_map_invifriend_dialog_ll_root, "field 'll_root'", LinearLayout.class);
    target.shareImg = Utils.findRequiredViewAsType(source, R.id.redpack_map_invifriend_shareimg, "field 'shareImg'", RemoteImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing; target is cleared before the fields so the
    // binding no longer holds the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_detail = null;
    target.tv_next = null;
    target.list = null;
    target.ll_sharecircle = null;
    target.ll_sharewx = null;
    target.ll_save = null;
    target.tv_cancel = null;
    target.ll_root = null;
    target.shareImg = null;
  }
}
