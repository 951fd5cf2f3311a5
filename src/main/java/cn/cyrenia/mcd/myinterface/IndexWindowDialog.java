/*
 * Declares an abstract themed Dialog whose subclasses put their own loading and showing logic into
 * popUp.
 */
package cn.cyrenia.mcd.myinterface;

import android.app.Dialog;
import android.content.Context;

/**
 * 首页弹窗的基类：IndexWindowUtil按顺序调用popUp，一个弹窗关闭(dismiss)后再弹下一个。
 * popUp可以先请求数据，没有内容时直接dismiss。
 */
public abstract class IndexWindowDialog extends Dialog {

    public IndexWindowDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * 弹出
     */
    public abstract void popUp();
}
