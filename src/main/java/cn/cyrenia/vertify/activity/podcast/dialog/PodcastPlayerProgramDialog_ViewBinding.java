/*
 * Binds the program dialog's four views: the constructor looks each id up under the given root
 * view and stores it in the dialog's package-visible fields, and unbind sets them and the target
 * back to null. ButterKnife.bind(this) in the dialog's onCreate leads here.
 */
package cn.cyrenia.vertify.activity.podcast.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView4;

public class PodcastPlayerProgramDialog_ViewBinding<T extends PodcastPlayerProgramDialog> implements Unbinder {
  protected T target;

  @UiThread
  public PodcastPlayerProgramDialog_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has another type.
    target.iv_sort = Utils.findRequiredViewAsType(source, R.id.podcast_player_iv_sort, "field 'iv_sort'", ImageView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.podcast_player_listview, "field 'listView'", PullDownListView4.class);
    target.load = Utils.findRequiredViewAsType(source, R.id.wid_loaddata, "field 'load'", LoadDataProgress.class);
    target.btn_close = Utils.findRequiredViewAsType(source, R.id.podcast_player_btn_close, "field 'btn_close'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_sort = null;
    target.listView = null;
    target.load = null;
    target.btn_close = null;

    this.target = null;
  }
}
