/*
 * Wires the answer hint dialog's close icon and web view to the views with matching ids under the
 * given root, and clears them again on unbind.
 */
package cn.cyrenia.vertify.activity.questions.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.MyWebView4Video;

public class QuestionsAnswerHintDialog_ViewBinding<T extends QuestionsAnswerHintDialog> implements Unbinder {
  protected T target;

  @UiThread
  public QuestionsAnswerHintDialog_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type, and the message names
    // the field.
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", MyWebView4Video.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_close = null;
    target.webView = null;

    this.target = null;
  }
}
