/*
 * Holds a single listener slot shared by the publish and edit screens, so that a country-code
 * result received in a subclass's onActivityResult can be handed back to the widget that asked for
 * it.
 */
package cn.cyrenia.vertify.activity.infoRelease;

import cn.cyrenia.mcd.widget.SmsCountryCode4InfoReleaseWidget;
import cn.cyrenia.vertify.activity.AppBaseAct;

/**
 * 发布信息、编辑信息界面的基类。表单里的区号选择控件打开区号列表后，
 * 选中的区号由子类在onActivityResult里交给这里登记的监听
 */
public abstract class InfoReleaseDynamicBase extends AppBaseAct {

    /**
     * 最后点击的区号控件登记的监听
     */
    protected SmsCountryCode4InfoReleaseWidget.OnSmsCodeReturnListener onSmsCodeReturnListener;

    public void setOnSmsCodeReturnListener(SmsCountryCode4InfoReleaseWidget.OnSmsCodeReturnListener onSmsCodeReturnListener) {
        this.onSmsCodeReturnListener = onSmsCodeReturnListener;
    }
}
