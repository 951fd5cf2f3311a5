/*
 * Binds the dialog's close icon and channel grid by looking each one up by id in the source view
 * and assigning it to the target's package-visible fields. unbind clears both fields and drops the
 * target. A second unbind finds the target already null and throws IllegalStateException.
 */
package cn.cyrenia.vertify.activity.news.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;

public class DialogNewsChannelList_ViewBinding<T extends DialogNewsChannelList> implements Unbinder {
  protected T target;

  @UiThread
  public DialogNewsChannelList_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.gv_channelList = Utils.findRequiredViewAsType(source, R.id.gv_channel_list, "field 'gv_channelList'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_close = null;
    target.gv_channelList = null;

    this.target = null;
  }
}
