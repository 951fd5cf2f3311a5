/*
 * Presents a list of payment method rows, each with a check icon, and reports the user's choice as
 * an int code plus a caller-supplied string. All six rows start hidden; callers reveal the ones
 * they support through openPayType or the open* methods. A click resets every icon, marks the
 * tapped row, stores its code in payType and calls the listener, except a click on the wallet row
 * while the balance is flagged as short. showPayType changes only icons, while
 * setWallHaveMoneyEnough can drop a wallet choice and report -1.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.more.StringUtil;

/**
 * 支付方式选择的widget
 */

public class PayTypeWidget extends FrameLayout implements View.OnClickListener {


    /**
     * May stay null; every call site checks it before use.
     */
    private OnPaytypeChangeListener listener;
    /**
     * Opaque to this widget: stored by setParam and passed unchanged with each selection.
     */
    private String param;
    private Context context;
    private LayoutInflater inflater;
    private RelativeLayout weixinLayout;
    private RelativeLayout zhifubaoLayout;
    private RelativeLayout walletLayout;
    private RelativeLayout onlineLayout;//线上支付
    private RelativeLayout offlineLayout;//线下支付
    private RelativeLayout saobeiLayout;

    private ImageView weixinCheck;
    private ImageView zhifubaoCheck;
    private ImageView paypalCheck;
    private ImageView onlineCheck;
    private ImageView offlineCheck;
    private ImageView saobeiCheck;

    private TextView moneyText;
    /**
     * -1 means no method is chosen; clicks set 2, 1, 7, 0 or 20 depending on the row, with both
     * the zhifubao and online rows reporting 1.
     */
    private int payType = -1;
    private boolean walletEnough = true;//默认有钱(但是可支持支付宝、微信支付)

    public PayTypeWidget(Context context) {
        super(context);
        this.context = context;
        initViews(context);
    }

    public PayTypeWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews(context);
    }

    private void initViews(Context context) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = LayoutInflater.from(context).inflate(R.layout.paytype_widget, this, true);
        weixinLayout = (RelativeLayout) view.findViewById(R.id.paytype_rel_weixin);
        zhifubaoLayout = (RelativeLayout) view.findViewById(R.id.paytype_rel_zhifubao);
        walletLayout = (RelativeLayout) view.findViewById(R.id.paytype_rel_wallet);
        onlineLayout = (RelativeLayout) view.findViewById(R.id.paytype_rel_online);
        offlineLayout = (RelativeLayout) view.findViewById(R.id.paytype_rel_offline);
        saobeiLayout = (RelativeLayout) view.findViewById(R.id.paytype_rel_saobei);

        weixinCheck = (ImageView) view.findViewById(R.id.paytype_check_weixin);
        zhifubaoCheck = (ImageView) view.findViewById(R.id.paytype_check_zhifubao);
        paypalCheck = (ImageView) view.findViewById(R.id.paytype_check_paypal);
        onlineCheck = (ImageView) view.findViewById(R.id.paytype_check_online);
        offlineCheck = (ImageView) view.findViewById(R.id.paytype_check_offline);
        saobeiCheck = (ImageView) view.findViewById(R.id.paytype_check_saobei);
        moneyText = (TextView) view.findViewById(R.id.paytype_tv_money);
        // The balance text stays empty until setWalletMoney is given a value.
        moneyText.setText("");

        // Every row starts hidden, so a caller that opens none shows an empty widget.
        weixinLayout.setVisibility(View.GONE);
        zhifubaoLayout.setVisibility(View.GONE);
        walletLayout.setVisibility(View.GONE);

        onlineLayout.setVisibility(View.GONE);
        offlineLayout.setVisibility(View.GONE);
        saobeiLayout.setVisibility(View.GONE);

        weixinLayout.setOnClickListener(this);
        zhifubaoLayout.setOnClickListener(this);
        walletLayout.setOnClickListener(this);
        onlineLayout.setOnClickListener(this);
        offlineLayout.setOnClickListener(this);
        saobeiLayout.setOnClickListener(this);

    }

    /**
     * Sets only the zhifubao, wallet and weixin rows; the online, offline and saobei rows keep
     * their current visibility.
     */
    public void openPayType(boolean zfb, boolean weixin, boolean wallet) {
        if (zfb) {
            zhifubaoLayout.setVisibility(View.VISIBLE);
        } else {
            zhifubaoLayout.setVisibility(View.GONE);
        }

        if (wallet) {
            walletLayout.setVisibility(View.VISIBLE);
        } else {
            walletLayout.setVisibility(View.GONE);
        }

        if (weixin) {
            weixinLayout.setVisibility(View.VISIBLE);
        } else {
            weixinLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The open* methods only reveal a row; none of them hides it again.
     */
    public void openWeiXin() {
        weixinLayout.setVisibility(View.VISIBLE);
    }

    public void openZFB() {
        zhifubaoLayout.setVisibility(View.VISIBLE);
    }

    public void openOffline() {
        offlineLayout.setVisibility(View.VISIBLE);
    }

    public void openOnline() {
        onlineLayout.setVisibility(View.VISIBLE);
    }

    public void openWallet() {
        walletLayout.setVisibility(View.VISIBLE);
    }

    public void openSaobei() {
        saobeiLayout.setVisibility(View.VISIBLE);
    }

    //reset
    public void resetPayType() {
        // Clearing payType here means every path through reset, including showPayType, drops the
        // stored choice without telling the listener.
        payType = -1;
        weixinCheck.setImageResource(R.drawable.bg_checkbox);
        zhifubaoCheck.setImageResource(R.drawable.bg_checkbox);
        onlineCheck.setImageResource(R.drawable.bg_checkbox);
        offlineCheck.setImageResource(R.drawable.bg_checkbox);
        saobeiCheck.setImageResource(R.drawable.bg_checkbox);
        // The wallet icon returns to its unusable look while the balance is short, so the disabled
        // state survives every reset.
        if (!walletEnough) {
            paypalCheck.setImageResource(R.drawable.bg_checkbox_unuse);
        } else {
            paypalCheck.setImageResource(R.drawable.bg_checkbox);
        }
    }

    /**
     * Only the icons change: payType stays -1 from the reset and the listener is not called. Codes
     * other than 1, 2, 7 and 20, including 0, leave every box empty.
     */
    public void showPayType(int type) {
        resetPayType();
        switch (type) {
            case 2:
                weixinCheck.setImageResource(R.drawable.checkbox_checked);
                break;
            case 1:
                zhifubaoCheck.setImageResource(R.drawable.checkbox_checked);
                break;
            case 7:
                paypalCheck.setImageResource(R.drawable.checkbox_checked);
                break;
            case 20:
                saobeiCheck.setImageResource(R.drawable.checkbox_checked);
                break;
        }
    }


    /**
     * 设置钱包余额状态（默认余额足够）
     */
    public void setWallHaveMoneyEnough(boolean isEnough) {
        // 7 is the code the wallet row sets in onClick; a stored wallet choice is dropped and the
        // listener receives -1 before the wallet icon is redrawn unchecked.
        if (payType == 7) {
            payType = -1;  //已选钱包支付时，清除所选支付方式
            if (listener != null) {
                listener.onPaytypeSelect(payType, param);
            }
        }
        this.walletEnough = isEnough;
        if (walletEnough) {
            paypalCheck.setImageResource(R.drawable.bg_checkbox);

        } else {
            paypalCheck.setImageResource(R.drawable.bg_checkbox_unuse);
        }
    }

    /**
     * 设置钱包余额状态
     */
    public void setWallHaveMoneyEnoughProduct(boolean isEnough) {
        // Unlike setWallHaveMoneyEnough, a stored wallet choice stays in payType and the listener
        // is not called, although the wallet icon loses its checked look.
        this.walletEnough = isEnough;
        if (walletEnough) {
            paypalCheck.setImageResource(R.drawable.bg_checkbox);

        } else {
            paypalCheck.setImageResource(R.drawable.bg_checkbox_unuse);
        }
    }

    /**
     * 设置钱包余额数
     *
     * @param walletMoney
     */
    public void setWalletMoney(String walletMoney) {
        // For example, walletMoney "12.50" is shown as "(余额:" + moneyFlag + "12.50)"; otherwise
        // the text is cleared.
        if (StringUtil.isNotNull(walletMoney)) {
            moneyText.setText("(余额:" + YYGYContants.moneyFlag + walletMoney + ")");
        } else {
            moneyText.setText("");
        }

    }


    @Override
    public void onClick(View v) {
        // With a short balance a tap on the wallet does nothing, so the current choice and the
        // listener's method stay as they were.
        if (v.getId() == R.id.paytype_rel_wallet && !walletEnough) //没有钱
            return;
        // Resetting first leaves at most one icon checked after the switch.
        resetPayType();
        switch (v.getId()) {
            case R.id.paytype_rel_weixin:
                payType = 2;
                weixinCheck.setImageResource(R.drawable.checkbox_checked);
                if (listener != null) {
                    listener.onPaytypeSelect(payType, param);
                }
                break;
            case R.id.paytype_rel_zhifubao:
                payType = 1;
                zhifubaoCheck.setImageResource(R.drawable.checkbox_checked);
                if (listener != null) {
                    listener.onPaytypeSelect(payType, param);
                }
                break;
            // paypalCheck is the icon inside the wallet row.
            case R.id.paytype_rel_wallet:
                payType = 7;
                paypalCheck.setImageResource(R.drawable.checkbox_checked);
                if (listener != null) {
                    listener.onPaytypeSelect(payType, param);
                }
                break;
            case R.id.paytype_rel_online:
                payType = 1;
                onlineCheck.setImageResource(R.drawable.checkbox_checked);
                if (listener != null) {
                    listener.onPaytypeSelect(payType, param);
                }
                break;
            case R.id.paytype_rel_offline:
                payType = 0;
                offlineCheck.setImageResource(R.drawable.checkbox_checked);

                if (listener != null) {
                    listener.onPaytypeSelect(payType, param);
                }
                break;
            case R.id.paytype_rel_saobei:
                payType = 20;
                saobeiCheck.setImageResource(R.drawable.checkbox_checked);

                if (listener != null) {
                    listener.onPaytypeSelect(payType, param);
                }
                break;
        }
    }

    public void setOnPaytypeChangeListener(
            OnPaytypeChangeListener changeListener) {
        listener = changeListener;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    /**
     * type is one of the codes set in onClick, or -1 when setWallHaveMoneyEnough drops a wallet
     * choice.
     */
    public interface OnPaytypeChangeListener {
        public void onPaytypeSelect(int type, String param);
    }


}
