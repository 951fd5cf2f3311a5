/*
 * Binds the history activity's six layout views to its fields by resource id and nulls them again
 * on unbind. ButterKnife.bind in the activity's onCreate creates this binding after
 * setContentView, so every id must already be in the inflated layout.
 */
package cn.cyrenia.vertify.activity.podcast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView4;

public class PodcastPlayerHistoryAct_ViewBinding<T extends PodcastPlayerHistoryAct> implements Unbinder {
  protected T target;

  @UiThread
  public PodcastPlayerHistoryAct_ViewBinding(T target, View source) {
    this.target = target;

    // An id missing from source, or a view of another class, makes this lookup throw, which aborts
    // onCreate.
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.topmenu_btn_back, "field 'btn_back'", Button.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.topmenu_tv_title, "field 'tv_title'", TextView.class);
    target.load = Utils.findRequiredViewAsType(source, R.id.wid_loaddata, "field 'load'", LoadDataProgress.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.podcast_program_list_view, "field 'listView'", PullDownListView4.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.podcast_program_ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.podcast_program_tv_empty, "field 'tv_empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_back = null;
    target.tv_title = null;
    target.load = null;
    target.listView = null;
    target.ll_empty = null;
    target.tv_empty = null;

    this.target = null;
  }
}
