/*
 * Binds the eight @BindView fields of PodcastAlbumProgramListFragment to views under the inflated
 * fragment root, and clears them on unbind. onCreateView calls ButterKnife.bind right after
 * inflating and before initViews, so all these fields are set before initViews reads them. Lookups
 * happen only in the constructor, and unbind can run only once for each binding object.
 */
package cn.cyrenia.vertify.activity.podcast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView4;

public class PodcastAlbumProgramListFragment_ViewBinding<T extends PodcastAlbumProgramListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PodcastAlbumProgramListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.ll_play = Utils.findRequiredViewAsType(source, R.id.podcast_program_ll_play, "field 'll_play'", LinearLayout.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.podcast_program_iv_play, "field 'iv_play'", ImageView.class);
    target.tv_play = Utils.findRequiredViewAsType(source, R.id.podcast_program_tv_play, "field 'tv_play'", TextView.class);
    target.tv_musicCount = Utils.findRequiredViewAsType(source, R.id.podcast_program_tv_music_count, "field 'tv_musicCount'", TextView.class);
    target.iv_sort = Utils.findRequiredViewAsType(source, R.id.podcast_program_iv_sort, "field 'iv_sort'", ImageView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.podcast_program_list_view, "field 'listView'", PullDownListView4.class);
    target.load = Utils.findRequiredViewAsType(source, R.id.wid_loaddata, "field 'load'", LoadDataProgress.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.podcast_program_ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the fields are cleared; listeners already attached to the views remain attached to
    // those views.
    target.ll_play = null;
    target.iv_play = null;
    target.tv_play = null;
    target.tv_musicCount = null;
    target.iv_sort = null;
    target.listView = null;
    target.load = null;
    target.ll_empty = null;

    // Dropping the reference lets the fragment be released and marks this binding as used.
    this.target = null;
  }
}
