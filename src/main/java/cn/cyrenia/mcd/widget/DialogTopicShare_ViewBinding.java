/*
 * Fills the twelve view fields of DialogTopicShare from the source view tree, checking each view's
 * class. Ten share and action tiles are LinearLayouts, and the sort icon and label are an
 * ImageView and a TextView. A missing id or a mismatched class makes the lookup throw. unbind()
 * clears every field and the target, so it can run only once per binder.
 */
package cn.cyrenia.mcd.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;

public class DialogTopicShare_ViewBinding<T extends DialogTopicShare> implements Unbinder {
  protected T target;

  @UiThread
  public DialogTopicShare_ViewBinding(T target, View source) {
    this.target = target;

    target.ll_weixin = Utils.findRequiredViewAsType(source, R.id.ll_weixin, "field 'll_weixin'", LinearLayout.class);
    target.ll_friends = Utils.findRequiredViewAsType(source, R.id.ll_friends, "field 'll_friends'", LinearLayout.class);
    target.ll_qq = Utils.findRequiredViewAsType(source, R.id.ll_qq, "field 'll_qq'", LinearLayout.class);
    target.ll_qzone = Utils.findRequiredViewAsType(source, R.id.ll_qzone, "field 'll_qzone'", LinearLayout.class);
    target.ll_weibo = Utils.findRequiredViewAsType(source, R.id.ll_weibo, "field 'll_weibo'", LinearLayout.class);
    target.ll_copy = Utils.findRequiredViewAsType(source, R.id.ll_copy, "field 'll_copy'", LinearLayout.class);
    target.ll_page = Utils.findRequiredViewAsType(source, R.id.ll_page, "field 'll_page'", LinearLayout.class);
    target.ll_sort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'll_sort'", LinearLayout.class);
    // DialogTopicShare.setSortType checks iv_sort for null, so it is safe to call before this
    // binding has run or after unbind.
    target.iv_sort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'iv_sort'", ImageView.class);
    target.tv_sort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tv_sort'", TextView.class);
    target.ll_report = Utils.findRequiredViewAsType(source, R.id.ll_report, "field 'll_report'", LinearLayout.class);
    // The cancel control is the only field bound as a Button; the layout must declare it as one.
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Refuses a second unbind() once the target has been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_weixin = null;
    target.ll_friends = null;
    target.ll_qq = null;
    target.ll_qzone = null;
    target.ll_weibo = null;
    target.ll_copy = null;
    target.ll_page = null;
    target.ll_sort = null;
    target.iv_sort = null;
    target.tv_sort = null;
    target.ll_report = null;
    target.btn_cancel = null;

    // With the target gone, this binder cannot be reused.
    this.target = null;
  }
}
