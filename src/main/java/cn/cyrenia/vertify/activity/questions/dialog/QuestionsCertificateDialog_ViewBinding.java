/*
 * Attaches the certificate dialog's close icon, picture view and save button to the views with
 * matching ids under the given root, and detaches them on unbind.
 */
package cn.cyrenia.vertify.activity.questions.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.RemoteImageView;

public class QuestionsCertificateDialog_ViewBinding<T extends QuestionsCertificateDialog> implements Unbinder {
  protected T target;

  @UiThread
  public QuestionsCertificateDialog_ViewBinding(T target, View source) {
    this.target = target;

    // A missing or wrongly typed view makes these lookups throw at bind time rather than later at
    // first use.
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.iv_picUrl = Utils.findRequiredViewAsType(source, R.id.iv_pic_url, "field 'iv_picUrl'", RemoteImageView.class);
    target.tv_saveBtn = Utils.findRequiredViewAsType(source, R.id.tv_saveBtn, "field 'tv_saveBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of silently succeeding, because the first call already
    // cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_close = null;
    target.iv_picUrl = null;
    target.tv_saveBtn = null;

    this.target = null;
  }
}
