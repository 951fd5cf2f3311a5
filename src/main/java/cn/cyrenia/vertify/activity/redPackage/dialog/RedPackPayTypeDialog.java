/*
 * Presents a bottom-anchored sheet of payment methods for publishing a red packet and reports the
 * one the user taps. onCreate inflates the layout, stretches the window to full width with a light
 * dim and pins it to the bottom. setPaytype then builds one text row and one thin divider per
 * entry inside the root layout. Rows for pay type 7 show a wallet balance and are greyed out with
 * a toast when that balance is unset or below the price; other rows hand their entry to the
 * registered listener. setPaytype writes into the root view bound in onCreate, so it must be
 * called after the dialog has been created.
 */
package cn.cyrenia.vertify.activity.redPackage.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.redpack.RedPackPayType;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * @Description: 发布红包支付类型选择
 */
public class RedPackPayTypeDialog extends Dialog {

    private Context context;
    @BindView(R.id.redpack_paytype_dialog_ll_root)
    LinearLayout ll_root;
    private OnPayTypeClickListener payTypeListener;
    /**
     * Kept so click handlers can look entries up by the index stored in each row's tag.
     */
    private ArrayList<RedPackPayType> payTypes;

    public RedPackPayTypeDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.redpack_paytype_dialog);
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.1f;//设置对话框背景浓度
        getWindow().setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        setupViews();
    }

    /**
     * Each call appends rows to ll_root without removing earlier ones, so calling it twice lists
     * every method twice. A null list throws on size(). price must parse as a BigDecimal whenever
     * a type-7 entry has a wallet price that StringUtil.isNull does not reject; otherwise the
     * BigDecimal constructor throws NumberFormatException.
     */
    public void setPaytype(ArrayList<RedPackPayType> payTypes, String price) {
        this.payTypes = payTypes;
        for (int i = 0; i < payTypes.size(); i++) {
            TextView tv_text = new TextView(getContext());
            // For code 7 the label is the pay name followed by the money flag and wallet price in
            // brackets; every other code shows only the pay name.
            if (payTypes.get(i).getPayType() == 7) {
                String text = payTypes.get(i).getPayName() + "(" + YYGYContants.moneyFlag + payTypes.get(i).getWalletPrice() + ")";
                tv_text.setText(text);
            } else {
                tv_text.setText(payTypes.get(i).getPayName());
            }
            FunctionPublic.setTextSize(tv_text, "14");
            tv_text.setTextColor(Color.BLACK);
            tv_text.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams lay_tv = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, PublicUtil.dip2px(50.0f));
            // The tag holds the list position i, which the click handler reads back to find the
            // entry.
            tv_text.setTag(i);
            tv_text.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (payTypeListener != null) {
                        // The lookup reads the field this.payTypes at click time, so it resolves
                        // against the list from the most recent setPaytype call.
                        int index = (Integer) v.getTag();
                        payTypeListener.onPayTypeClick(RedPackPayTypeDialog.this.payTypes.get(index));
                    }
                }
            });

            TextView tv_line = new TextView(getContext());
            tv_line.setBackgroundColor(getContext().getResources().getColor(R.color.background_gray1));
            // Each row is followed by a 0.5dp full-width view coloured background_gray1 that
            // serves as a divider.
            LinearLayout.LayoutParams lay_line = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, PublicUtil.dip2px(0.5f));

            if (payTypes.get(i).getPayType() == 7) {
                // An unset wallet price greys the text and replaces the selecting listener with
                // one that only shows a short toast.
                if (StringUtil.isNull(payTypes.get(i).getWalletPrice())) {
                    tv_text.setTextColor(Color.GRAY);
                    tv_text.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Toast.makeText(getContext(), "余额不足", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    BigDecimal priceBD = new BigDecimal(price);
                    BigDecimal walletBD = new BigDecimal(payTypes.get(i).getWalletPrice());
                    // compareTo returns -1 only when the wallet is strictly below the price.
                    // Wallet 5.00 against price 10 is disabled, while wallet 10.00 against price
                    // 10 gives 0 and stays selectable, since compareTo ignores scale.
                    if (walletBD.compareTo(priceBD) == -1) {
                        tv_text.setTextColor(Color.GRAY);
                        tv_text.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                Toast.makeText(getContext(), "余额不足", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            }

            // Rows are added only after their listener is settled, so a disabled row's toast
            // handler has already replaced the selecting one.
            ll_root.addView(tv_text, lay_tv);
            ll_root.addView(tv_line, lay_line);
        }
    }

    public void setOnPayTypeClickListener(OnPayTypeClickListener payTypeListener) {
        this.payTypeListener = payTypeListener;
    }

    private void setupViews() {

    }

    /**
     * @description:支付类型选择监听
     */
    public interface OnPayTypeClickListener {
        void onPayTypeClick(RedPackPayType payType);
    }
}
