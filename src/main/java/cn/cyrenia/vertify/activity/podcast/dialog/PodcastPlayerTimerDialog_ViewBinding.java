/*
 * Binds the timer dialog's list and close button by id under the given root view into its fields,
 * and unbind nulls them and the target. Calling unbind a second time throws.
 */
package cn.cyrenia.vertify.activity.podcast.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;

public class PodcastPlayerTimerDialog_ViewBinding<T extends PodcastPlayerTimerDialog> implements Unbinder {
  protected T target;

  @UiThread
  public PodcastPlayerTimerDialog_ViewBinding(T target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view has another type.
    target.listView = Utils.findRequiredViewAsType(source, R.id.podcast_player_timer_list_view, "field 'listView'", ListView.class);
    target.btn_close = Utils.findRequiredViewAsType(source, R.id.podcast_player_timer_btn_close, "field 'btn_close'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.btn_close = null;

    this.target = null;
  }
}
