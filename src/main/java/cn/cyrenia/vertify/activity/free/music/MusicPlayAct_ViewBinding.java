/*
 * Generated binder that fills MusicPlayAct's five @BindView fields from a root view by id. Each
 * lookup is required, so a missing id or a view of another class makes the constructor fail
 * instead of leaving a null field. unbind nulls the same fields and drops the target.
 */
package cn.cyrenia.vertify.activity.free.music;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;

public class MusicPlayAct_ViewBinding<T extends MusicPlayAct> implements Unbinder {
    protected T target;

    @UiThread
    public MusicPlayAct_ViewBinding(T target, View source) {
        this.target = target;

        target.musicPlayerIvBg = Utils.findRequiredViewAsType(source, R.id.music_player_iv_bg, "field 'musicPlayerIvBg'", ImageView.class);
        target.musicPlayerBtnBack = Utils.findRequiredViewAsType(source, R.id.music_player_btn_back, "field 'musicPlayerBtnBack'", Button.class);
        target.musicPlayerTvTitle = Utils.findRequiredViewAsType(source, R.id.music_player_tv_title, "field 'musicPlayerTvTitle'", TextView.class);
        target.musicPlayerTopmenubg = Utils.findRequiredViewAsType(source, R.id.music_player_topmenubg, "field 'musicPlayerTopmenubg'", RelativeLayout.class);
        target.musicPlayerRelFilm = Utils.findRequiredViewAsType(source, R.id.music_player_rel_film, "field 'musicPlayerRelFilm'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.musicPlayerIvBg = null;
        target.musicPlayerBtnBack = null;
        target.musicPlayerTvTitle = null;
        target.musicPlayerTopmenubg = null;
        target.musicPlayerRelFilm = null;

        this.target = null;
    }
}
