/*
 * Binds the fragment's four annotated view fields: the constructor looks up each view by id in the
 * inflated layout and assigns it to its field, and unbind clears the fields again, only once.
 */
package cn.cyrenia.vertify.activity.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView4;

public class NewsChannelSourceFragment_ViewBinding<T extends NewsChannelSourceFragment> implements Unbinder {
  protected T target;

  @UiThread
  public NewsChannelSourceFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view has another type.
    target.rv_subList = Utils.findRequiredViewAsType(source, R.id.rv_sub_list, "field 'rv_subList'", RecyclerView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", PullDownListView4.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.loadData = Utils.findRequiredViewAsType(source, R.id.wid_loaddata, "field 'loadData'", LoadDataProgress.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_subList = null;
    target.listView = null;
    target.ll_empty = null;
    target.loadData = null;
  }
}
