/*
 * Shows a list of pop-up windows one at a time. startPopUp opens the entry at currentIndex, and
 * dismissing that dialog advances the index and opens the next entry. Only type 1 entries get a
 * dialog (coupon distribution). Other types are skipped at once, and the chain stops when the
 * index passes the end of the list.
 */
package cn.cyrenia.mcd.util;

import android.content.DialogInterface;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.myinterface.IndexWindowDialog;
import cn.cyrenia.mcd.vo.base.PopUpWindowVo;
import cn.cyrenia.mcd.widget.DialogCouponDistribute;

import java.util.List;

public class IndexWindowUtil {

    /**
     * Position of the entry being shown. It only increases, so an instance runs through its list
     * once.
     */
    private int currentIndex = 0;

    private List<PopUpWindowVo> popUps;

    public IndexWindowUtil(List<PopUpWindowVo> popUps) {
        this.popUps = popUps;
    }

    public void startPopUp() {
        showCurrentPopUp();
    }

    private void showCurrentPopUp() {
        // Ends the chain; an empty list shows nothing.
        if (currentIndex >= popUps.size()) {
            return;
        }

        IndexWindowDialog indexWindowDialog = createPopUpDialog();
        if (indexWindowDialog == null) {
            // An entry without a dialog is skipped at once, so a run of such entries recurses
            // through showNextPopUp.
            showNextPopUp();
            return;
        }

        indexWindowDialog.setOnDismissListener(this::onPopUpDismissed);
        indexWindowDialog.popUp();
    }

    private void onPopUpDismissed(DialogInterface dialog) {
        showNextPopUp();
    }

    // 只有类型1(优惠券发放)有对应的弹窗，其余类型返回null
    private IndexWindowDialog createPopUpDialog() {
        IndexWindowDialog indexWindowDialog = null;
        PopUpWindowVo popUp = popUps.get(currentIndex);
        if (popUp.getType() == 1) {
            indexWindowDialog = new DialogCouponDistribute(HQCHApplication.mainActivity, R.style.loading_dialog);
        }

        return indexWindowDialog;
    }

    private void showNextPopUp() {
        currentIndex++;
        showCurrentPopUp();
    }

}
