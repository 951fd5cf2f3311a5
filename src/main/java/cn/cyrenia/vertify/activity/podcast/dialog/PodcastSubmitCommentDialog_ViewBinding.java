/*
 * Binds the comment dialog's text field, length counter and confirm button by id under the given
 * root view into its fields. unbind nulls them and the target, and a second unbind throws.
 */
package cn.cyrenia.vertify.activity.podcast.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;

public class PodcastSubmitCommentDialog_ViewBinding<T extends PodcastSubmitCommentDialog> implements Unbinder {
  protected T target;

  @UiThread
  public PodcastSubmitCommentDialog_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the layout lacks the id or the view has another
    // type.
    target.et_content = Utils.findRequiredViewAsType(source, R.id.podcast_submit_comment_et_content, "field 'et_content'", EditText.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.podcast_submit_comment_tv_size, "field 'tv_size'", TextView.class);
    target.btn_sure = Utils.findRequiredViewAsType(source, R.id.podcast_submit_comment_btn_sure, "field 'btn_sure'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_content = null;
    target.tv_size = null;
    target.btn_sure = null;

    this.target = null;
  }
}
