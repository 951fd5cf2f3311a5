/*
 * Text view whose every constructor switches its typeface to the shared font in
 * HQCHApplication.ICON_FONT, so text set from XML or from code is drawn in that font.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import cn.cyrenia.ckj10901777.HQCHApplication;

/**
 * IconFont
 */

public class IconFontTextview extends AppCompatTextView {
    public IconFontTextview(Context context) {
        super(context);
        // 设置图标字体
        initTypeface(context);
    }
    public IconFontTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 设置图标字体
        initTypeface(context);
    }

    public IconFontTextview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // 设置图标字体
        initTypeface(context);
    }

    private void initTypeface(Context context) {
        // The static font is read when each view is built, so it needs to be set before these
        // views are created or inflated.
        this.setTypeface(HQCHApplication.ICON_FONT);
    }
}
