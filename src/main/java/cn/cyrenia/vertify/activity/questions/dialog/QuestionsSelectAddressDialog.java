/*
 * Lets the user choose and confirm a mailing address for a given key, shown as a full-width bottom
 * sheet. The caller opens it with show(key). A tap on the select or reselect button calls
 * OnSelectAddressListener. An address comes back only through setAddressVo, which swaps the select
 * button for the address block. A tap on the confirm button then reports the key and the address
 * to OnSureAddressListener.
 */
package cn.cyrenia.vertify.activity.questions.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.vo.buy.BuyAddressVo;

/**
 * 问问 选择收货地址
 *
 */
public class QuestionsSelectAddressDialog extends Dialog {
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.tv_selectBtn)
    TextView tv_selectBtn;
    @BindView(R.id.ll_address_info)
    LinearLayout ll_addressInfo;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_contact)
    TextView tv_contact;
    @BindView(R.id.tv_reselectBtn)
    TextView tv_reselectBtn;
    @BindView(R.id.tv_sureBtn)
    TextView tv_sureBtn;
    /**
     * Holds the address last passed to setAddressVo; null means nothing is chosen, which blocks
     * confirmation.
     */
    private BuyAddressVo addressVo;
    private OnSelectAddressListener selectAddressListener;
    private OnSureAddressListener sureAddressListener;
    /**
     * Key from the latest show call; it is null until the first show, so the first show always
     * clears the address.
     */
    private String addressKey;

    public QuestionsSelectAddressDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.questions_select_address_dialog);
        ButterKnife.bind(this);
        // 让弹窗和手机屏幕同宽
        WindowManager.LayoutParams p = this.getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = FrameLayout.LayoutParams.MATCH_PARENT;
        // Unlike the other question dialogs here, the height is left as the window already has it.
        p.gravity = Gravity.BOTTOM;
        this.getWindow().setAttributes(p);
        initViews();
    }

    private void initViews() {
        resetAddressView();

        FunctionPublic.setTextColor(tv_selectBtn, HQCHApplication.PERSIONCENTER_TOP_COLOR);
        FunctionPublic.setTextColor(tv_reselectBtn, HQCHApplication.PERSIONCENTER_TOP_COLOR);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, tv_sureBtn);
        ImgUtil.clipViewCornerByDp(tv_sureBtn, PublicUtil.dip2px(24));

        iv_close.setOnClickListener(this::onCloseClick);
        tv_selectBtn.setOnClickListener(this::onSelectClick);
        tv_reselectBtn.setOnClickListener(this::onReselectClick);
        tv_sureBtn.setOnClickListener(this::onSureClick);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onSelectClick(View v) {
        notifySelectAddress();
    }

    private void onReselectClick(View v) {
        // Reselect behaves exactly like select, so the listener cannot tell the two apart.
        notifySelectAddress();
    }

    private void onSureClick(View v) {
        confirmAddress();
    }

    /**
     * Hides the address block but leaves addressVo untouched, so a full reset must also clear the
     * field, as show does.
     */
    private void resetAddressView() {
        tv_selectBtn.setVisibility(View.VISIBLE);
        ll_addressInfo.setVisibility(View.GONE);
    }

    private void notifySelectAddress() {
        if (selectAddressListener != null) {
            selectAddressListener.onSelectAddress();
        }
    }

    /**
     * addressKey must not be null, because equals is called on it. When the same key comes back,
     * the last chosen address stays on screen; a new key clears both the view and addressVo.
     */
    public void show(String addressKey) {
        super.show();
        if (!addressKey.equals(this.addressKey)) {
            addressVo = null;
            resetAddressView();
        }
        this.addressKey = addressKey;
    }

    /**
     * Requires the dialog to have been created, since it writes to bound views. Passing null
     * returns the view to the select state.
     */
    public void setAddressVo(BuyAddressVo addressVo) {
        this.addressVo = addressVo;
        if (addressVo == null) {
            tv_selectBtn.setVisibility(View.VISIBLE);
            ll_addressInfo.setVisibility(View.GONE);
        } else {
            tv_selectBtn.setVisibility(View.GONE);
            ll_addressInfo.setVisibility(View.VISIBLE);
            // The two address parts are joined without a separator, so "A" and "B" give "AB".
            tv_address.setText(addressVo.getAddress1() + addressVo.getAddress2());
            tv_contact.setText(addressVo.getName() + "  " + addressVo.getPhone());
        }
    }

    private void confirmAddress() {
        if (addressVo == null) {
            // Confirming with no chosen address shows a short toast asking for a mailing address
            // and leaves the dialog open.
            PublicUtil.initToast("请选择邮寄地址", Toast.LENGTH_SHORT);
            return;
        }
        // With no confirm listener the tap does nothing and the dialog stays open. With one, the
        // listener is told first and the dialog is dismissed afterwards.
        if (sureAddressListener != null) {
            sureAddressListener.onSureAddress(addressKey, addressVo);
            dismiss();
        }
    }

    public void setOnSelectAddressListener(OnSelectAddressListener selectAddressListener) {
        this.selectAddressListener = selectAddressListener;
    }

    public void setOnSureAddressListener(OnSureAddressListener sureAddressListener) {
        this.sureAddressListener = sureAddressListener;
    }

    public interface OnSelectAddressListener {
        void onSelectAddress();
    }

    public interface OnSureAddressListener {
        void onSureAddress(String addressKey, BuyAddressVo addressVo);
    }

}
