/*
 * ButterKnife binder for PromoteWillIncomeAct. The constructor finds each annotated view in the
 * source view and assigns it straight to the activity's field, so those fields cannot be private.
 * findRequiredViewAsType fails if a view is missing or has the wrong type, and unbind clears the
 * same four fields.
 */
package cn.cyrenia.vertify.activity.appPromote.promote;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.PullDownListView;

public class PromoteWillIncomeAct_ViewBinding<T extends PromoteWillIncomeAct> implements Unbinder {
    protected T target;

    @UiThread
    public PromoteWillIncomeAct_ViewBinding(T target, View source) {
        this.target = target;

        target.topmenu_btn_back = Utils.findRequiredViewAsType(source, R.id.topmenu_btn_back, "field 'topmenu_btn_back'", Button.class);
        target.topmenu_rel_bg = Utils.findRequiredViewAsType(source, R.id.topmenu_rel_root, "field 'topmenu_rel_bg'", RelativeLayout.class);
        target.topmenu_tv_title = Utils.findRequiredViewAsType(source, R.id.topmenu_tv_title, "field 'topmenu_tv_title'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.promote_order_listview, "field 'listView'", PullDownListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.topmenu_btn_back = null;
        target.topmenu_rel_bg = null;
        target.topmenu_tv_title = null;
        target.listView = null;

        this.target = null;
    }
}
