/*
 * Connects the comment editor's annotated fields to the views in its layout and releases them
 * again. The constructor looks up each id under the given source view and casts it to the field's
 * type. These lookups are required, so a missing id makes binding fail at once rather than leave
 * the field null. unbind clears every field and the target reference, so the fields must not be
 * used afterwards.
 */
package cn.cyrenia.mcd.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;

public class DialogTopicCommentEdit_ViewBinding<T extends DialogTopicCommentEdit> implements Unbinder {
    protected T target;

    @UiThread
    public DialogTopicCommentEdit_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted field name is used in the error message when the view is missing or of
        // another type.
        target.btn_camera = Utils.findRequiredViewAsType(source, R.id.btn_camera, "field 'btn_camera'", Button.class);
        target.btn_face = Utils.findRequiredViewAsType(source, R.id.btn_face, "field 'btn_face'", Button.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        target.btn_sendComment = Utils.findRequiredViewAsType(source, R.id.btn_sendcomment, "field 'btn_sendComment'", Button.class);
        target.rel_faceChose = Utils.findRequiredViewAsType(source, R.id.rel_facechoose, "field 'rel_faceChose'", RelativeLayout.class);
        target.faceViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_emoji, "field 'faceViewPager'", ViewPager.class);
        target.ll_point = Utils.findRequiredViewAsType(source, R.id.ll_point, "field 'll_point'", LinearLayout.class);
        target.rel_picChoose = Utils.findRequiredViewAsType(source, R.id.rel_picchoose, "field 'rel_picChoose'", RelativeLayout.class);
        target.parentScroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'parentScroll'", HorizontalScrollView.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", TCellLinearLayout.class);
        target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", Button.class);
        target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind is an error, because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btn_camera = null;
        target.btn_face = null;
        target.et_content = null;
        target.btn_sendComment = null;
        target.rel_faceChose = null;
        target.faceViewPager = null;
        target.ll_point = null;
        target.rel_picChoose = null;
        target.parentScroll = null;
        target.ll_content = null;
        target.btn_add = null;
        target.tv_number = null;

        // Dropping the target as well lets the dialog be garbage-collected even while this binding
        // object is still referenced.
        this.target = null;
    }
}
