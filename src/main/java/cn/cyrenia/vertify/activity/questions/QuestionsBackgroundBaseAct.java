/*
 * Serves as the base for the question screens. onCreate stores the status bar height so subclasses
 * can push their top bar below it. setActivityBackground fills a page-sized image view either with
 * a remote picture or with the app's top color when no URL is given. Subclasses must call
 * super.onCreate before reading statusBarHeight, because it is 0 until then.
 */
package cn.cyrenia.vertify.activity.questions;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.StatusBarUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.AppBaseAct;

/**
 * 答题模块各界面的基类：全屏显示（AppBaseAct里按此类设置状态栏），整页用一张背景图，
 * 顶部栏要让出状态栏的高度
 */
public abstract class QuestionsBackgroundBaseAct extends AppBaseAct {

    /**
     * 状态栏高度，像素
     */
    protected int statusBarHeight;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Measured once per activity instance, after the base class set up the window.
        statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
    }

    /**
     * 设置整页的背景图，没有背景图时用主题色
     */
    protected void setActivityBackground(RemoteImageView backgroundView, String backgroundUrl) {
        // Set before either branch so a remote picture fills the view, cropped, without
        // distortion.
        backgroundView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The image is loaded only when StringUtil.isNotNull accepts the URL; otherwise the view
        // gets the color from HQCHApplication.PERSIONCENTER_TOP_COLOR.
        if (StringUtil.isNotNull(backgroundUrl)) {
            backgroundView.setImageUrl(backgroundUrl);
        } else {
            FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, backgroundView);
        }
    }
}
