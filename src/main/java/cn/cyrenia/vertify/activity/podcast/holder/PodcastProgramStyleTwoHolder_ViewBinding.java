/*
 * Fills and clears the four view fields of a PodcastProgramStyleTwoHolder. It uses the same ids as
 * the style-three binding, so both holders expect the same four views in their layouts.
 */
package cn.cyrenia.vertify.activity.podcast.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;

public class PodcastProgramStyleTwoHolder_ViewBinding<T extends PodcastProgramStyleTwoHolder> implements Unbinder {
  protected T target;

  /**
   * Throws if any id is missing from source or maps to a view of another class. The quoted field
   * name in each call is what the error message reports.
   */
  @UiThread
  public PodcastProgramStyleTwoHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.podcast_program_tv_title, "field 'tv_title'", TextView.class);
    target.tv_subTitle = Utils.findRequiredViewAsType(source, R.id.podcast_program_tv_sub_title, "field 'tv_subTitle'", TextView.class);
    target.ll_more = Utils.findRequiredViewAsType(source, R.id.podcast_program_ll_more, "field 'll_more'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.podcast_program_list_view, "field 'listView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled at the end, so calling unbind twice throws IllegalStateException.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.tv_subTitle = null;
    target.ll_more = null;
    target.listView = null;

    // Clearing target also marks this binding as spent for the guard above.
    this.target = null;
  }
}
