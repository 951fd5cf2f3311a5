/*
 * Attaches the logistics dialog's close icon, address and contact texts, and web view to the views
 * with matching ids under the given root, and detaches them on unbind.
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
import cn.cyrenia.mcd.widget.MyWebView4Video;

public class QuestionsLogisticsDialog_ViewBinding<T extends QuestionsLogisticsDialog> implements Unbinder {
  protected T target;

  @UiThread
  public QuestionsLogisticsDialog_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws at bind time if its id is missing from the layout or the view is not of
    // the requested type.
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_contact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tv_contact'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", MyWebView4Video.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_close = null;
    target.tv_address = null;
    target.tv_contact = null;
    target.webView = null;

    this.target = null;
  }
}
