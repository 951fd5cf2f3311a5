/*
 * Connects the goods selection dialog to its layout views and later releases them. The constructor
 * finds each view in source by id, checks its type and assigns it to the dialog's matching field.
 * unbind nulls those fields and forgets the dialog, and it can run only once per binding.
 */
package cn.cyrenia.vertify.activity.errands.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;

public class ErrandsGoodSelectDialog_ViewBinding<T extends ErrandsGoodSelectDialog> implements Unbinder {
    protected T target;

    /**
     * Each lookup fails with the quoted field description if the id is missing from source or the
     * view is not of the given class, so the dialog layout must contain all nine ids.
     */
    @UiThread
    public ErrandsGoodSelectDialog_ViewBinding(T target, View source) {
        this.target = target;

        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.errands_goods_select_scroll_view, "field 'mScrollView'", ScrollView.class);
        target.iv_close = Utils.findRequiredViewAsType(source, R.id.errands_goods_select_iv_close, "field 'iv_close'", ImageView.class);
        target.gv_goods = Utils.findRequiredViewAsType(source, R.id.errands_goods_select_gv_goods, "field 'gv_goods'", GridView.class);
        target.tv_tips = Utils.findRequiredViewAsType(source, R.id.errands_goods_select_tv_tips, "field 'tv_tips'", TextView.class);
        target.tv_weight = Utils.findRequiredViewAsType(source, R.id.errands_goods_select_tv_weight, "field 'tv_weight'", TextView.class);
        target.sb_weight = Utils.findRequiredViewAsType(source, R.id.errands_goods_select_sb_weight, "field 'sb_weight'", SeekBar.class);
        target.tv_minWeight = Utils.findRequiredViewAsType(source, R.id.errands_goods_select_tv_min_weight, "field 'tv_minWeight'", TextView.class);
        target.tv_maxWeight = Utils.findRequiredViewAsType(source, R.id.errands_goods_select_tv_max_weight, "field 'tv_maxWeight'", TextView.class);
        target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.errands_goods_select_btn_confirm, "field 'btn_confirm'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mScrollView = null;
        target.iv_close = null;
        target.gv_goods = null;
        target.tv_tips = null;
        target.tv_weight = null;
        target.sb_weight = null;
        target.tv_minWeight = null;
        target.tv_maxWeight = null;
        target.btn_confirm = null;

        // Nulling the dialog reference is what arms the guard above for later calls.
        this.target = null;
    }
}
