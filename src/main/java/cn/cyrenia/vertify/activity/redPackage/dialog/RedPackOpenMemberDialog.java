/*
 * A membership purchase dialog. setMemberType fills three plan rows (1, 3 and 12 months) from a
 * list of RedPackMemberType and stores each entry's list index in its row's tag. A row click reads
 * that tag to pick the member id and highlight the row. The host supplies the payment method
 * through setPayType, and may do so again after an onPayTypeSelect callback. A tap on the pay card
 * is passed to onSureClickListener only once the agreement box is ticked. setMemberType uses bound
 * views, so it must run after onCreate, while the stored pay code from setPayType is kept even
 * before then.
 */
package cn.cyrenia.vertify.activity.redPackage.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.redpack.RedPackMemberType;
import cn.cyrenia.mcd.vo.redpack.RedPackPayType;
import cn.cyrenia.mcd.widget.IconFontTextview;
import cn.cyrenia.vertify.base.PublicWebView;

import java.util.ArrayList;

/**
 * 会员开通
 */

public class RedPackOpenMemberDialog extends Dialog implements View.OnClickListener {
    @BindView(R.id.redpack_member_open_dialog_tv_title)
    TextView tv_title;

    @BindView(R.id.redpack_member_open_dialog_ll_onemonth)
    LinearLayout ll_onemonth;

    @BindView(R.id.redpack_member_open_dialog_ll_threemonth)
    LinearLayout ll_threemonth;

    @BindView(R.id.redpack_member_open_dialog_ll_year)
    LinearLayout ll_year;

    @BindView(R.id.redpack_member_open_dialog_ll_year_oriprice)
    TextView tv_year_oriprice;

    @BindView(R.id.redpack_member_open_dialog_ll_year_price)
    TextView tv_year_price;

    @BindView(R.id.redpack_member_open_dialog_tv_onemonth_oriprice)
    TextView tv_onemonth_oriprice;

    @BindView(R.id.redpack_member_open_dialog_tv_onemonth_price)
    TextView tv_onemonth_price;

    @BindView(R.id.redpack_member_open_dialog_tv_threemonth_oriprice)
    TextView tv_threemonth_oriprice;

    @BindView(R.id.redpack_member_open_dialog_tv_threemonth_price)
    TextView tv_threemonth_price;

    @BindView(R.id.redpack_member_open_dialog_tv_check)
    IconFontTextview tv_check;

    @BindView(R.id.redpack_member_open_dialog_tv_agreementtitle)
    TextView tv_agreementtitle;

    @BindView(R.id.redpack_member_open_dialog_tv_agreement)
    TextView tv_agreement;

    @BindView(R.id.redpack_member_open_dialog_tv_paytype)
    TextView tv_paytype;

    @BindView(R.id.redpack_member_open_dialog_tv_paytypeicon)
    IconFontTextview tv_paytypeicon;

    @BindView(R.id.redpack_member_open_dialog_tv_next)
    TextView tv_next;

    @BindView(R.id.redpack_member_open_dialog_card_pay)
    CardView card_pay;

    private OnYesOrNoClickListener yesOrNoClickListener;

    private OnPayTypeSelectClickListener payTypeSelectClickListener;
    private ArrayList<RedPackMemberType> memberTypes;
    /**
     * Pay method code passed to onSureClickListener. It stays 0 until setPayType receives a
     * non-null value.
     */
    private int payType;
    /**
     * Highlight drawable, built on the first selection and reused for every later one.
     */
    private GradientDrawable background;
    private Context context;
    /**
     * Starts unticked, so paying is blocked until the user taps the check icon.
     */
    private boolean agreementChecked = false;
    /**
     * Id sent on pay. It stays null until setMemberType finds a 1-month entry or the user taps a
     * row that has a tag.
     */
    private String selectedMemberId; // 1个月或3个月或12个月
    private String agreementUrl;

    public RedPackOpenMemberDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public void setOnYesOrNoClickListener(OnYesOrNoClickListener yesOrNoClickListener) {
        this.yesOrNoClickListener = yesOrNoClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView comes before ButterKnife.bind so the ids can be found in the inflated
        // content.
        setContentView(R.layout.redpack_member_open_dialog);
        ButterKnife.bind(this);
        bindClickListeners();
    }

    private void bindClickListeners() {
        ll_onemonth.setOnClickListener(this);
        ll_threemonth.setOnClickListener(this);
        ll_year.setOnClickListener(this);
        tv_check.setOnClickListener(this);
        tv_agreementtitle.setOnClickListener(this);
        tv_agreement.setOnClickListener(this);
        tv_paytype.setOnClickListener(this);
        card_pay.setOnClickListener(this);

        // One color, derived from the application's top-color setting, tints the prices, the check
        // icon, the agreement link, the next text and the pay card.
        int flagColor = FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR);
        tv_onemonth_price.setTextColor(flagColor);
        tv_threemonth_price.setTextColor(flagColor);
        tv_year_price.setTextColor(flagColor);
        tv_check.setTextColor(flagColor);
        tv_agreement.setTextColor(flagColor);
        tv_next.setTextColor(flagColor);
        card_pay.setCardBackgroundColor(flagColor);

        // 给textview添加贯穿线
        tv_onemonth_oriprice.setPaintFlags(tv_onemonth_oriprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 贯穿线
        // OR-ing in the strike-through flag keeps the other paint flags the view already has.
        tv_threemonth_oriprice.setPaintFlags(tv_threemonth_oriprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 贯穿线
        tv_year_oriprice.setPaintFlags(tv_year_oriprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 贯穿线
    }

    /**
     * Codes 8 and 9 pick one of two icon strings; any other code keeps the current icon but still
     * shows the name and stores the code. The stored code is updated even when tv_paytype is not
     * yet bound.
     */
    public void setPayType(RedPackPayType payType) {
        if (payType != null && tv_paytype != null) {
            tv_paytype.setText(payType.getPayName());
            if (payType.getPayType() == 8) {
                tv_paytypeicon.setText(R.string.redpack_font_zfb);
            } else if (payType.getPayType() == 9) {
                tv_paytypeicon.setText(R.string.redpack_font_wx_pay);
            }
        }
        if (payType != null) {
            this.payType = payType.getPayType();
        }
    }

    /**
     * refreshCheckText runs first so the check icon matches agreementChecked. Each entry is
     * matched by month count, and others are ignored. For example, a list of [3-month, 1-month,
     * 12-month] tags the three-month row 0, the one-month row 1 and the year row 2. It then
     * selects the 1-month entry's id and highlights that row. If two entries share a month count,
     * the later one's prices and index win.
     */
    public void setMemberType(ArrayList<RedPackMemberType> memberTypes) {
        refreshCheckText();
        this.memberTypes = memberTypes;
        for (int i = 0; i < memberTypes.size(); i++) {
            if (memberTypes.get(i).getMonthCount() == 1) {
                // Prices are shown as the currency prefix joined to the raw value returned by the
                // entry.
                tv_onemonth_oriprice.setText(YYGYContants.moneyFlag + memberTypes.get(i).getOriPrice());
                tv_onemonth_price.setText(YYGYContants.moneyFlag + memberTypes.get(i).getPrice());
                ll_onemonth.setTag(i);
                // The 1-month plan is the default choice; with no 1-month entry, no row is
                // highlighted here.
                selectedMemberId = memberTypes.get(i).getId();
                updateMonthSelection(1);
            } else if (memberTypes.get(i).getMonthCount() == 3) {
                tv_threemonth_oriprice.setText(YYGYContants.moneyFlag + memberTypes.get(i).getOriPrice());
                tv_threemonth_price.setText(YYGYContants.moneyFlag + memberTypes.get(i).getPrice());
                ll_threemonth.setTag(i);
            } else if (memberTypes.get(i).getMonthCount() == 12) {
                tv_year_oriprice.setText(YYGYContants.moneyFlag + memberTypes.get(i).getOriPrice());
                tv_year_price.setText(YYGYContants.moneyFlag + memberTypes.get(i).getPrice());
                ll_year.setTag(i);
            }
        }
    }

    public void setAgreementUrl(String url) {
        this.agreementUrl = url;
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.redpack_member_open_dialog_ll_onemonth:
                // The tag is set only by setMemberType. Clicking a row whose month count was not
                // in the list finds a null tag, and the click is ignored.
                if (ll_onemonth.getTag() == null) {
                    break;
                }
                // The tag holds the Integer index from setMemberType, and the cast unboxes it to
                // look up the entry in memberTypes.
                int monthIndex = (int) ll_onemonth.getTag();
                selectedMemberId = memberTypes.get(monthIndex).getId();
                updateMonthSelection(1);
                break;
            case R.id.redpack_member_open_dialog_ll_threemonth:
                if (ll_threemonth.getTag() == null) {
                    break;
                }
                int threeMonthIndex = (int) ll_threemonth.getTag();
                selectedMemberId = memberTypes.get(threeMonthIndex).getId();
                updateMonthSelection(3);
                break;
            case R.id.redpack_member_open_dialog_ll_year:
                if (ll_year.getTag() == null) {
                    break;
                }
                int yearIndex = (int) ll_year.getTag();
                selectedMemberId = memberTypes.get(yearIndex).getId();
                updateMonthSelection(12);
                break;

            case R.id.redpack_member_open_dialog_tv_check:
                // Each tap flips the flag, and the icon is redrawn to match.
                agreementChecked = !agreementChecked;
                refreshCheckText();

                break;

            case R.id.redpack_member_open_dialog_tv_agreement:
                // 协议
                Intent wintent = new Intent(context, PublicWebView.class);
                wintent.putExtra("title", "会员协议");
                wintent.putExtra("urlStr", agreementUrl);
                context.startActivity(wintent);
                break;
            case R.id.redpack_member_open_dialog_tv_paytype:
                // The host chooses the method and is expected to report it back through
                // setPayType.
                if (payTypeSelectClickListener != null) {
                    payTypeSelectClickListener.onPayTypeSelect();
                }
                break;
            case R.id.redpack_member_open_dialog_card_pay:
                // Returning here ends the click just as break would; the user only gets a toast
                // asking them to read and tick the agreement.
                if (!agreementChecked) {
                    Toast.makeText(context, "请查看并勾选会员协议", Toast.LENGTH_SHORT).show();
                    return;
                }

                // 开启会员
                if (payTypeSelectClickListener != null) {
                    // Passes the selected id, which may still be null, and the stored pay code.
                    payTypeSelectClickListener.onSureClickListener(selectedMemberId, payType);
                }

                break;
        }
    }

    /**
     * All three rows are first reset to the gray outline, and then only the row for the month
     * count gets the shared highlight. For example, 3 highlights the three-month row, while any
     * count other than 1, 3 or 12 leaves all three gray. The highlight is built with the theme
     * color, white, 5dp converted to pixels, and 1.
     */
    private void updateMonthSelection(int monthCount) {
        if (background == null) {
            int flagColor = FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR);
            background = PublicUtil.getShapeBg(flagColor, Color.WHITE, PublicUtil.dip2px(getContext(), 5.0F), 1);
        }
        ll_onemonth.setBackgroundResource(R.drawable.redpack_shape_line_gray_8cornor);
        ll_threemonth.setBackgroundResource(R.drawable.redpack_shape_line_gray_8cornor);
        ll_year.setBackgroundResource(R.drawable.redpack_shape_line_gray_8cornor);
        if (monthCount == 1) {
            ll_onemonth.setBackground(background);
        } else if (monthCount == 3) {
            ll_threemonth.setBackground(background);
        } else if (monthCount == 12) {
            ll_year.setBackground(background);
        }
    }

    /**
     * Switches the icon-font string between the checked and unchecked glyphs, following
     * agreementChecked.
     */
    private void refreshCheckText() {
        if (agreementChecked) {
            tv_check.setText(context.getResources().getString(R.string.redpack_font_check));
        } else {
            tv_check.setText(context.getResources().getString(R.string.redpack_font_uncheck));
        }
    }

    public void setOnPayTypeSelectClickListener(OnPayTypeSelectClickListener payTypeSelectClickListener) {
        this.payTypeSelectClickListener = payTypeSelectClickListener;
    }

    /**
     * onSureClickListener receives the chosen member id and pay code after the agreement check
     * passes. onPayTypeSelect asks the host to choose a payment method.
     */
    public interface OnPayTypeSelectClickListener {
        void onSureClickListener(String id, int payType);

        void onPayTypeSelect();
    }
}
