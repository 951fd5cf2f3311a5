/*
 * Binds the activity's annotated view fields: the constructor looks up seven views by id in source
 * and assigns them to the target, and unbind sets them and the target back to null.
 */
package cn.cyrenia.vertify.activity.free.music;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;

public class MusicLockScreenAct_ViewBinding<T extends MusicLockScreenAct> implements Unbinder {
    protected T target;

    @UiThread
    public MusicLockScreenAct_ViewBinding(T target, View source) {
        this.target = target;
        // Every lookup is required, so both layout roots and all detail-layout views must exist in
        // the inflated layout even when the plain player is shown.
        target.rl_main1 = Utils.findRequiredViewAsType(source, R.id.music_lock_rl_main1, "field 'rl_main1'", RelativeLayout.class);
        target.rl_main2 = Utils.findRequiredViewAsType(source, R.id.music_lock_rl_main2, "field 'rl_main2'", RelativeLayout.class);
        target.main2_rl_top = Utils.findRequiredViewAsType(source, R.id.music_lock_main2_rl_top, "field 'main2_rl_top'", RelativeLayout.class);
        target.main2_ll_menu = Utils.findRequiredViewAsType(source, R.id.music_lock_main2_ll_menu, "field 'main2_ll_menu'", LinearLayout.class);
        target.main2_btn_share = Utils.findRequiredViewAsType(source, R.id.music_lock_main2_btn_share, "field 'main2_btn_share'", ImageButton.class);
        target.main2_btn_speed = Utils.findRequiredViewAsType(source, R.id.music_lock_main2_btn_speed, "field 'main2_btn_speed'", Button.class);
        target.main2_webView = Utils.findRequiredViewAsType(source, R.id.music_lock_main2_webView, "field 'main2_webView'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds the target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.rl_main1 = null;
        target.rl_main2 = null;
        target.main2_rl_top = null;
        target.main2_ll_menu = null;
        target.main2_btn_share = null;
        target.main2_btn_speed = null;
        target.main2_webView = null;

        this.target = null;
    }
}
