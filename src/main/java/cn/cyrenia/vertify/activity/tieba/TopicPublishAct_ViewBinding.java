/*
 * Connects each @BindView field of TopicPublishAct to the view with the matching id inside source,
 * and releases them again in unbind. The quoted field description is what the lookup reports if a
 * required view is absent. unbind sets every field to null and clears target, so a second call
 * throws IllegalStateException.
 */
package cn.cyrenia.vertify.activity.tieba;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.RemoteImageView;

public class TopicPublishAct_ViewBinding<T extends TopicPublishAct> implements Unbinder {
  protected T target;

  @UiThread
  public TopicPublishAct_ViewBinding(T target, View source) {
    this.target = target;

    target.rel_menu = Utils.findRequiredViewAsType(source, R.id.rel_menu, "field 'rel_menu'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", Button.class);
    target.gv_releasePic = Utils.findRequiredViewAsType(source, R.id.gv_release_pic, "field 'gv_releasePic'", GridView.class);
    target.ll_video = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'll_video'", LinearLayout.class);
    target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
    target.iv_coverUrl = Utils.findRequiredViewAsType(source, R.id.iv_cover_url, "field 'iv_coverUrl'", RemoteImageView.class);
    target.ll_addCover = Utils.findRequiredViewAsType(source, R.id.ll_add_cover, "field 'll_addCover'", LinearLayout.class);
    target.ll_previewVideo = Utils.findRequiredViewAsType(source, R.id.ll_preview_video, "field 'll_previewVideo'", LinearLayout.class);
    target.ll_editCover = Utils.findRequiredViewAsType(source, R.id.ll_edit_cover, "field 'll_editCover'", LinearLayout.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.btn_release = Utils.findRequiredViewAsType(source, R.id.btn_release, "field 'btn_release'", Button.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target becomes null after the first unbind, so this guard rejects a repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rel_menu = null;
    target.tv_title = null;
    target.btn_back = null;
    target.gv_releasePic = null;
    target.ll_video = null;
    target.rl_video = null;
    target.iv_coverUrl = null;
    target.ll_addCover = null;
    target.ll_previewVideo = null;
    target.ll_editCover = null;
    target.et_title = null;
    target.et_content = null;
    target.btn_release = null;

    // Dropping the reference lets the activity be released and arms the guard above.
    this.target = null;
  }
}
