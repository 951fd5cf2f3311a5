/*
 * Shows the confirmation step before a red packet is paid for: an amount label, the chosen payment
 * method with its icon-font glyph, and a pay card. Callers register two listeners. Tapping the pay
 * card forwards to the yes/no listener's onYesClick, and tapping the payment-method label forwards
 * to the pay-type listener, so the caller can offer a choice and report it back through
 * setPayType. Views exist only after onCreate has bound them, so setMoney and setPayType change
 * nothing on screen before that.
 */
package cn.cyrenia.vertify.activity.redPackage.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.redpack.RedPackPayType;
import cn.cyrenia.mcd.widget.IconFontTextview;
import cn.cyrenia.mcd.widget.NoSpaceTextView;

/**
 * @Description: 发布红包确定dialog
 */
public class RedPackPayDialog extends Dialog {


    @BindView(R.id.redpack_publish_pay_dialog_tv_title)
    TextView redpack_publish_pay_dialog_tv_title;
    @BindView(R.id.redpack_publish_pay_dialog_tv_money)
    NoSpaceTextView redpack_publish_pay_dialog_tv_money;
    @BindView(R.id.redpack_publish_pay_dialog_tv_paytype)
    TextView redpack_publish_pay_dialog_tv_paytype;
    @BindView(R.id.redpack_publish_pay_dialog_card_pay)
    CardView redpack_publish_pay_dialog_card_pay;
    @BindView(R.id.redpack_publish_pay_dialog_tv_icon)
    IconFontTextview tv_paytypeicon;


    private OnYesOrNoClickListener yesOrNoListener;
    private OnPayTypeClickListener payTypeListener;
    /**
     * Last pay-type code passed to setPayType; it is recorded even when the views are not yet
     * bound.
     */
    private int payType;

    public RedPackPayDialog(Context context, int theme) {
        super(context, theme);
    }

    public void setOnYesOrNoClickListener(OnYesOrNoClickListener yesOrNoListener) {
        this.yesOrNoListener = yesOrNoListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.redpack_publish_pay_dialog);
        // Binding must come before setClickListeners, since the listeners are attached to the
        // bound card and label fields.
        ButterKnife.bind(this);
        setClickListeners();
    }

    private void setClickListeners() {
        redpack_publish_pay_dialog_card_pay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Both listeners are optional; a tap with none registered is ignored.
                if (yesOrNoListener != null) {
                    yesOrNoListener.onYesClick();
                }
            }
        });
        redpack_publish_pay_dialog_tv_paytype.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (payTypeListener != null) {
                    payTypeListener.onPayTypeClick();
                }
            }
        });
    }

    public void setMoney(String money) {
        // An amount that StringUtil.isNotNull rejects leaves the label unchanged, as does a call
        // made before onCreate binds the views.
        if (StringUtil.isNotNull(money) && redpack_publish_pay_dialog_tv_money != null) {
            redpack_publish_pay_dialog_tv_money.setText(money);
        }
    }

    public void setPayType(RedPackPayType type) {
        if (type != null && redpack_publish_pay_dialog_tv_paytype != null) {
            redpack_publish_pay_dialog_tv_paytype.setText(type.getPayName());
            // Codes 8, 9 and 7 each choose one glyph string; any other code keeps the icon's
            // previous glyph while the label still shows the new name.
            if (type.getPayType() == 8) {
                tv_paytypeicon.setText(R.string.redpack_font_zfb);
            } else if (type.getPayType() == 9) {
                tv_paytypeicon.setText(R.string.redpack_font_wx_pay);
            } else if (type.getPayType() == 7) {
                tv_paytypeicon.setText(R.string.redpack_font_wx_wallet);
            }
        }
        // payType is stored outside the view check, so a choice made before the dialog is created
        // is still kept.
        if (type != null) {
            payType = type.getPayType();
        }
    }

    public void setOnPayTypeClickListener(OnPayTypeClickListener payTypeListener) {
        this.payTypeListener = payTypeListener;
    }

    /**
     * @description:支付类型选择监听
     */
    public interface OnPayTypeClickListener {
        void onPayTypeClick();
    }
}
