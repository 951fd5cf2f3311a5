/*
 * ButterKnife-style binder that looks up four views in the given source view by resource id and
 * stores them in an AutomatActivityDetail's fields, then nulls those fields again in unbind. The
 * constructor runs on the UI thread and does all lookups at once; unbind may be called only once
 * per binder.
 */
package cn.cyrenia.vertify.activity.thirdFunction.automat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.LoadDataProgress;

public class AutomatActivityDetail_ViewBinding<T extends AutomatActivityDetail> implements Unbinder {
    protected T target;

    @UiThread
    public AutomatActivityDetail_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted field text only labels that error.
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
        target.relTopbar = Utils.findRequiredViewAsType(source, R.id.rel_topbar, "field 'relTopbar'", RelativeLayout.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.automat_activity_webview, "field 'mWebView'", WebView.class);
        target.load = Utils.findRequiredViewAsType(source, R.id.wid_loaddata, "field 'load'", LoadDataProgress.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and fails here rather than silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btnBack = null;
        target.relTopbar = null;
        target.mWebView = null;
        target.load = null;

        // Clearing the reference last drops the binder's hold on the activity and arms the guard
        // above.
        this.target = null;
    }
}
