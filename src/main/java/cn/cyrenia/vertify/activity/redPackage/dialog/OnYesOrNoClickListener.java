package cn.cyrenia.vertify.activity.redPackage.dialog;

/**
 * 红包弹框的确定、取消按钮回调
 */
public interface OnYesOrNoClickListener {

    /**
     * 点击确定
     */
    void onYesClick();

    /**
     * 点击取消
     */
    void onNoClick();
}
