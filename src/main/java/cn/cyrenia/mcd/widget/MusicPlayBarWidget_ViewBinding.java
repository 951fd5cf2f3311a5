/*
 * Binds each of MusicPlayBarWidget's 13 @BindView fields to its view under a given root and clears
 * them again on unbind, following ButterKnife's Unbinder contract. It writes the widget's
 * package-private fields directly, so those fields must stay non-private.
 */
package cn.cyrenia.mcd.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;

/**
 * 音频播放条的视图绑定
 *
 */
public class MusicPlayBarWidget_ViewBinding<T extends MusicPlayBarWidget> implements Unbinder {
	/**
	 * Null after unbind, which is how a second unbind is detected.
	 */
	protected T target;

	@UiThread
	public MusicPlayBarWidget_ViewBinding(T target, View source) {
		this.target = target;

		// Each lookup throws if the id is missing from source or the view has the wrong type, so a
		// layout without any of these ids fails at bind time rather than on first use.
		target.rel_leftIcon = Utils.findRequiredViewAsType(source, R.id.music_playbar_rel_lefticon, "field 'rel_leftIcon'", RelativeLayout.class);
		target.rel_right = Utils.findRequiredViewAsType(source, R.id.music_playbar_rel_right, "field 'rel_right'", RelativeLayout.class);
		target.img_icon = Utils.findRequiredViewAsType(source, R.id.music_playbar_img_icon, "field 'img_icon'", RemoteImageView.class);
		target.img_plus = Utils.findRequiredViewAsType(source, R.id.music_playbar_img_plus, "field 'img_plus'", RemoteImageView.class);
		target.img_arrow = Utils.findRequiredViewAsType(source, R.id.music_playbar_img_arrow, "field 'img_arrow'", ImageView.class);
		target.fra_close = Utils.findRequiredViewAsType(source, R.id.music_playbar_fra_close, "field 'fra_close'", FrameLayout.class);
		target.tv_close = Utils.findRequiredViewAsType(source, R.id.music_playbar_tv_close, "field 'tv_close'", TextView.class);
		target.tv_title = Utils.findRequiredViewAsType(source, R.id.music_playbar_tv_title, "field 'tv_title'", TextView.class);
		target.tv_play = Utils.findRequiredViewAsType(source, R.id.music_playbar_tv_play, "field 'tv_play'", TextView.class);
		target.seekBar = Utils.findRequiredViewAsType(source, R.id.music_playbar_seekbar, "field 'seekBar'", SeekBar.class);
		// leftView is a plain View, so only its presence is checked, not its type.
		target.leftView = Utils.findRequiredView(source, R.id.music_playbar_view_left, "field 'leftView'");
		target.iv_vipTag = Utils.findRequiredViewAsType(source, R.id.music_playbar_iv_vip_tag, "field 'iv_vipTag'", ImageView.class);
		target.iv_payTag = Utils.findRequiredViewAsType(source, R.id.music_playbar_iv_pay_tag, "field 'iv_payTag'", ImageView.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		T target = this.target;
		// Unbinding twice throws rather than passing silently.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		// Clearing every field lets the widget drop its view references; afterwards, methods such
		// as setSeekBarProgress see a null seekBar.
		target.rel_leftIcon = null;
		target.rel_right = null;
		target.img_icon = null;
		target.img_plus = null;
		target.img_arrow = null;
		target.fra_close = null;
		target.tv_close = null;
		target.tv_title = null;
		target.tv_play = null;
		target.seekBar = null;
		target.leftView = null;
		target.iv_vipTag = null;
		target.iv_payTag = null;

		this.target = null;
	}
}
