/*
 * Binds the four @BindView fields of PodcastAlbumListAct to views with matching ids under a root
 * view, and clears them again on unbind. All lookups happen in the constructor, and unbind can run
 * only once for each binding object.
 */
package cn.cyrenia.vertify.activity.podcast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView4;

public class PodcastAlbumListAct_ViewBinding<T extends PodcastAlbumListAct> implements Unbinder {
  protected T target;

  @UiThread
  public PodcastAlbumListAct_ViewBinding(T target, View source) {
    this.target = target;

    target.btn_back = Utils.findRequiredViewAsType(source, R.id.topmenu_btn_back, "field 'btn_back'", Button.class);
    target.load = Utils.findRequiredViewAsType(source, R.id.wid_loaddata, "field 'load'", LoadDataProgress.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.podcast_album_list_view, "field 'listView'", PullDownListView4.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.podcast_album_ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_back = null;
    target.load = null;
    target.listView = null;
    target.ll_empty = null;

    // Dropping the reference lets the activity be released and marks this binding as used.
    this.target = null;
  }
}
