/*
 * Connects RedPackMapFragment's @BindView fields to views in an inflated layout and disconnects
 * them again. The constructor looks up every id in the source view, checks its type and stores it
 * in the matching field of the target. unbind sets those same fields back to null and drops the
 * target, so a second unbind throws. The field set matches the @BindView fields of the fragment
 * one for one.
 */
package cn.cyrenia.vertify.activity.redPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.IconFontTextview;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.RedPackMemberHeadWidget;
import cn.cyrenia.mcd.widget.RemoteImageView;

import com.baidu.mapapi.map.TextureMapView;

public class RedPackMapFragment_ViewBinding<T extends RedPackMapFragment> implements Unbinder {
    /**
     * Holds the fragment until unbind; null afterwards marks the binding as already cleared.
     */
    protected T target;

    /**
     * Must run on the UI thread, after the layout holding all these ids has been inflated.
     * ButterKnife's required-view lookups throw if an id is missing or the view has a different
     * type, and the description string names the field in that error.
     */
    @UiThread
    public RedPackMapFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.t_topmenu_rel = Utils.findRequiredViewAsType(source, R.id.t_topmenu_rel, "field 't_topmenu_rel'", RelativeLayout.class);
        target.t_topmenu_tv_title = Utils.findRequiredViewAsType(source, R.id.t_topmenu_tv_title, "field 't_topmenu_tv_title'", TextView.class);
        target.t_topmenu_btn_left = Utils.findRequiredViewAsType(source, R.id.t_topmenu_btn_left, "field 't_topmenu_btn_left'", Button.class);
        target.rel_root = Utils.findRequiredViewAsType(source, R.id.redpack_map_rel_root, "field 'rel_root'", RelativeLayout.class);
        target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", TextureMapView.class);
        target.fra_hole = Utils.findRequiredViewAsType(source, R.id.redpack_map_fra_hole, "field 'fra_hole'", FrameLayout.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.redpack_map_tv_name, "field 'tv_name'", TextView.class);
        target.tv_activeStatus = Utils.findRequiredViewAsType(source, R.id.redpack_map_tv_activeStatus, "field 'tv_activeStatus'", TextView.class);
        target.tv_inviCode = Utils.findRequiredViewAsType(source, R.id.redpack_map_tv_inviCode, "field 'tv_inviCode'", TextView.class);
        // view_invi is declared as a plain View, so the untyped lookup is used and no cast is
        // checked.
        target.view_invi = Utils.findRequiredView(source, R.id.redpack_map_view_invi, "field 'view_invi'");
        target.tv_img_head = Utils.findRequiredViewAsType(source, R.id.redpack_map_tv_img_head, "field 'tv_img_head'", RedPackMemberHeadWidget.class);
        target.redpack_detail_rel_tip = Utils.findRequiredViewAsType(source, R.id.redpack_detail_rel_tip, "field 'redpack_detail_rel_tip'", RelativeLayout.class);
        target.redpack_detail_cardView_tip = Utils.findRequiredViewAsType(source, R.id.redpack_detail_cardView_tip, "field 'redpack_detail_cardView_tip'", CardView.class);
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.redpack_map_tv_tip, "field 'tv_tip'", TextView.class);
        target.ll_money = Utils.findRequiredViewAsType(source, R.id.redpack_map_ll_money, "field 'll_money'", LinearLayout.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.redpack_map_tv_money, "field 'tv_money'", TextView.class);
        target.tv_money_title = Utils.findRequiredViewAsType(source, R.id.redpack_map_tv_money_title, "field 'tv_money_title'", TextView.class);
        target.tv_coin = Utils.findRequiredViewAsType(source, R.id.redpack_map_tv_coin, "field 'tv_coin'", TextView.class);
        target.tv_message = Utils.findRequiredViewAsType(source, R.id.redpack_map_tv_message, "field 'tv_message'", IconFontTextview.class);
        target.tv_message_count = Utils.findRequiredViewAsType(source, R.id.redpack_map_tv_message_count, "field 'tv_message_count'", TextView.class);
        target.tv_redpack = Utils.findRequiredViewAsType(source, R.id.redpack_map_tv_redpack, "field 'tv_redpack'", IconFontTextview.class);
        target.tv_redpack_count = Utils.findRequiredViewAsType(source, R.id.redpack_map_tv_redpack_count, "field 'tv_redpack_count'", TextView.class);
        // view_packinfo is also a plain View; the fragment's click listener and shake animation
        // both use it.
        target.view_packinfo = Utils.findRequiredView(source, R.id.redpack_map_view_packinfo, "field 'view_packinfo'");
        target.music_playbar_img_icon = Utils.findRequiredViewAsType(source, R.id.music_playbar_img_icon, "field 'music_playbar_img_icon'", RemoteImageView.class);
        target.load = Utils.findRequiredViewAsType(source, R.id.wid_loaddata, "field 'load'", LoadDataProgress.class);
    }

    /**
     * Releases the view references so the fragment does not hold a destroyed view hierarchy;
     * subclasses that override this must call it.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call fails here rather than quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.t_topmenu_rel = null;
        target.t_topmenu_tv_title = null;
        target.t_topmenu_btn_left = null;
        target.rel_root = null;
        target.mapview = null;
        target.fra_hole = null;
        target.tv_name = null;
        target.tv_activeStatus = null;
        target.tv_inviCode = null;
        target.view_invi = null;
        target.tv_img_head = null;
        target.redpack_detail_rel_tip = null;
        target.redpack_detail_cardView_tip = null;
        target.tv_tip = null;
        target.ll_money = null;
        target.tv_money = null;
        target.tv_money_title = null;
        target.tv_coin = null;
        target.tv_message = null;
        target.tv_message_count = null;
        target.tv_redpack = null;
        target.tv_redpack_count = null;
        target.view_packinfo = null;
        target.music_playbar_img_icon = null;
        target.load = null;

        // Dropping the target is what makes any later unbind call throw.
        this.target = null;
    }
}
