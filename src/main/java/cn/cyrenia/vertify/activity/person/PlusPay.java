/*
 * Runs the screen for buying a Plus membership with Alipay or WeChat. On creation it requests the
 * Plus details from a web service and waits for the reply in PayResultHandler. From that reply it
 * fills in the year, season and month cards, the payment-method rows and a paged grid of benefits.
 * The fields selectedType, payType and agreementChecked hold the user's choices, and the pay
 * button checks them before a signed order is requested. For Alipay, a client check (message 8)
 * comes first, then the order submission (message 12), then the SDK call, whose result returns as
 * message 7. For WeChat, the order is submitted directly and the outcome arrives later as a
 * broadcast on "cn.cyrenia.weixinpayresult".
 */
package cn.cyrenia.vertify.activity.person;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.BuyWeiXinSignVo;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.vo.buy.PayResult;
import cn.cyrenia.mcd.vo.person.PlusCardTypeVo;
import cn.cyrenia.mcd.vo.person.PlusDetailInfoVo;
import cn.cyrenia.mcd.vo.person.PlusPowerInfoVo;
import cn.cyrenia.mcd.vo.person.PlusSubmitOrderVo;
import cn.cyrenia.mcd.weibo.WeiXinShareUtil;
import cn.cyrenia.vertify.activity.buy.BuyBaseAct;
import cn.cyrenia.vertify.activity.person.Adapter.PlusNineGridAdapter;
import cn.cyrenia.vertify.activity.person.Adapter.PlusViewPageAdapter;
import cn.cyrenia.vertify.base.PublicWebView;
import cn.cyrenia.vertify.network.request.WebServicePool;

import com.alipay.sdk.app.PayTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 升级plus支付界面
 */
public class PlusPay extends BuyBaseAct implements View.OnClickListener
{
    /**
     * The request code is also the Message.what that PayResultHandler switches on. Because it is a
     * final field with a literal value, it is a compile-time constant, so it can be used as a case
     * label.
     */
    private final String buyApiName = "buyPlusVipApi";
    private final int buyRequestCode = 1;

    /**
     * Same pairing as the detail request: the reply to submitApiName comes back to the handler
     * under what 12.
     */
    private final String submitApiName = "submitPlusOrderAndSign";
    private final int submitRequestCode = 12;

    private RelativeLayout topMenuLayout;
    private ImageView topBgImage;
    private Button backButton;
    private TextView titleText;

    private TextView yearCardPrice;
    private TextView yearCardOriPrice;
    private TextView yearCardMonthPrice;

    private TextView seasonCardPrice;
    private TextView seasonCardOriPrice;
    private TextView seasonCardSeasonPrice;

    private TextView monthCardPrice;
    private TextView monthCardOriPrice;
    private TextView monthCardMonthPrice;

    private TextView yearMoneyFlag;
    private TextView seasonMoneyFlag;
    private TextView monthMoneyFlag;
    private TextView payMoneyFlag;

    private ImageView yearFlag;
    private ImageView seasonFlag;
    private ImageView monthFlag;

    private RelativeLayout yearCardLayout;
    private RelativeLayout monthCardLayout;
    private RelativeLayout seasonCardLayout;

    private LinearLayout wechatLine;
    private LinearLayout alipayLine;

    private ImageView wechatCheckIcon;
    private ImageView alipayCheckIcon;

    private LinearLayout payLayout;

    /**
     * Created in onCreate on the main thread, so its messages are handled there even when a
     * background payment thread sends them.
     */
    private PayResultHandler resultHandler;

    private Context context = this;

    private ViewPager viewPager;// 专享内容
    private LinearLayout pointLayout;// 专享内容导航点
    private ImageView[] pointViews;// 导航点集合

    private TextView readCheckText;//我已阅读并同意
    private TextView readProtocolText;//服务协议

    private TextView moneyText;//实际花销

    private PlusDetailInfoVo detailInfo;

    /**
     * Stays 0 until showServiceCards finds a card or the user taps one. At 0 the pay button only
     * shows a toast.
     */
    private int selectedType = 0;// 1：年卡 2：季卡 3：月卡
    /**
     * Set from the detail reply, which prefers WeChat, or from a tap on a payment row. If neither
     * method is offered it stays 0 and payment is refused.
     */
    private int payType = 0;// 1：支付宝 2：微信

    /**
     * Starts at 0, so the user must tap the read-check text once before the pay button goes ahead.
     */
    private int agreementChecked = 0;// 1：已阅读协议 其它：未阅读

    /**
     * Holds the benefit list split into chunks of up to nine. createPointViews sizes its dots from
     * this list, so it must be filled before that call.
     */
    private ArrayList<ArrayList<PlusPowerInfoVo>> powerPages = new ArrayList<ArrayList<PlusPowerInfoVo>>();

    /**
     * setCardSelected only tests a value for equality with selectedState; any other value,
     * including unselectedState, draws the card as unselected.
     */
    private int selectedState = 1;
    private int unselectedState = 2;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks up views by id.
        this.setContentView(R.layout.plus_pay);
        // The handler must exist before requestPlusDetail, because the request delivers its reply
        // to it.
        resultHandler = new PayResultHandler();
        initViews();
        // The loading dialog is created here but shown only when payment starts; the handler
        // dismisses it.
        loadDialog = createLoadingDialog(R.string.loaddata);
        requestPlusDetail(buyRequestCode);
        // This registration is paired with unregisterReceiver in onDestroy, so the receiver lives
        // exactly as long as the activity.
        registerReceiver(payResultReceiver, new IntentFilter("cn.cyrenia.weixinpayresult"));
    }

    @SuppressWarnings("deprecation")
    private void initViews()
    {
        topMenuLayout = (RelativeLayout) findViewById(R.id.pluspay_rel_topmenubg);
        topBgImage = (ImageView) findViewById(R.id.pluspay_img_bg);
        backButton = (Button) findViewById(R.id.pluspay_btn_back);
        titleText = (TextView) findViewById(R.id.pluspay_tv_title);

        yearCardPrice = (TextView) findViewById(R.id.plus_pay_yearcard_price);
        yearCardOriPrice = (TextView) findViewById(R.id.plus_pay_yearcard_oriprice);
        yearCardMonthPrice = (TextView) findViewById(R.id.plus_pay_yearcard_monthprice);

        seasonCardPrice = (TextView) findViewById(R.id.plus_pay_seasoncard_price);
        seasonCardOriPrice = (TextView) findViewById(R.id.plus_pay_seasoncard_oriprice);
        seasonCardSeasonPrice = (TextView) findViewById(R.id.plus_pay_seasoncard_seasonprice);

        monthCardPrice = (TextView) findViewById(R.id.plus_pay_monthcard_price);
        monthCardOriPrice = (TextView) findViewById(R.id.plus_pay_monthcard_oriprice);
        monthCardMonthPrice = (TextView) findViewById(R.id.plus_pay_monthcard_monthprice);

        yearMoneyFlag = (TextView) findViewById(R.id.year_rm);
        seasonMoneyFlag = (TextView) findViewById(R.id.year_season_rm);
        monthMoneyFlag = (TextView) findViewById(R.id.year_month_rm);
        payMoneyFlag = (TextView) findViewById(R.id.pluspay_tv_pay_moneyflag);

        // The currency symbol comes from a shared constant and is set once for all three cards and
        // the total.
        yearMoneyFlag.setText(YYGYContants.moneyFlag);
        seasonMoneyFlag.setText(YYGYContants.moneyFlag);
        monthMoneyFlag.setText(YYGYContants.moneyFlag);
        payMoneyFlag.setText(YYGYContants.moneyFlag);

        yearCardLayout = (RelativeLayout) findViewById(R.id.plus_pay_year_rel);
        monthCardLayout = (RelativeLayout) findViewById(R.id.plus_pay_month_rel);
        seasonCardLayout = (RelativeLayout) findViewById(R.id.plus_pay_season_rel);

        wechatLine = (LinearLayout) findViewById(R.id.pluspay_online_line_wechat);
        alipayLine = (LinearLayout) findViewById(R.id.pluspay_online_line_alipay);

        payLayout = (LinearLayout) findViewById(R.id.pluspay_ll_pay);

        wechatCheckIcon = (ImageView) findViewById(R.id.pluspay_online_wechat);
        alipayCheckIcon = (ImageView) findViewById(R.id.pluspay_online_alipay);

        yearFlag = (ImageView) findViewById(R.id.plus_pay_year_flag);
        seasonFlag = (ImageView) findViewById(R.id.plus_pay_season_flag);
        monthFlag = (ImageView) findViewById(R.id.plus_pay_month_flag);

        readCheckText = (TextView) findViewById(R.id.pluspay_tv_read_check);
        readProtocolText = (TextView) findViewById(R.id.pluspay_tv_read_plus);

        moneyText = (TextView) findViewById(R.id.pluspay_tv_money);

        viewPager = (ViewPager) findViewById(R.id.pluspay_card_viewpager);
        pointLayout = (LinearLayout) findViewById(R.id.pluspay_card_ll_point);

        payLayout.setOnClickListener(this);
        wechatLine.setOnClickListener(this);
        alipayLine.setOnClickListener(this);
        backButton.setOnClickListener(this);
        readCheckText.setOnClickListener(this);
        readProtocolText.setOnClickListener(this);
        yearCardLayout.setOnClickListener(this);
        monthCardLayout.setOnClickListener(this);
        seasonCardLayout.setOnClickListener(this);
        readCheckText.setOnClickListener(this);
        readProtocolText.setOnClickListener(this);
        // Must run after every view above has been found, since it recolours the header, the
        // selection flags and the pay button.
        setTopMenuViewColor();
    }

    @Override
    public void setTopMenuViewColor()
    {
        // Applies HQCHApplication.PERSIONCENTER_TOP_COLOR to the header, background image, card
        // flags and pay layout, and picks the back-button image through
        // FunctionPublic.setButtonBg.
        FunctionPublic.setTextColorFromRootView(topMenuLayout);
        FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topBgImage);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, yearFlag);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, monthFlag);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, seasonFlag);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, payLayout);
    }

    /**
     * 获取plus详情
     */
    private void requestPlusDetail(int pageId)
    {
        // The map is serialised by map2Json. pageId becomes the message what, and buyRequestCode
        // is passed, so the reply is handled by the first case of PayResultHandler.
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramsMap.put("memberId", getInfo().getUserId());

        WebServicePool webServicePool = new WebServicePool(pageId, resultHandler, "json", map2Json(paramsMap), "http://ws.example", YYGYContants.BUY_SUBURL_MEMBER, buyApiName);
        webServicePool.doRequest(webServicePool);
    }

    /**
     * 显示基本信息
     */
    private void showPlusDetail(PlusDetailInfoVo info)
    {
        // The protocol title is built from the app name and the Plus name. The same string is used
        // as the web-view title when the protocol link is tapped.
        readProtocolText.setText("《" + getResources().getString(com.umeng.umzid.R.string.app_name) + info.getPlusName() + "协议》");
        titleText.setText(info.getPlusName());
        // A payment row is shown only when its flag is exactly "1". Any other value, including
        // null, hides it, because "1".equals never throws.
        if ("1".equals(info.getHaveAliPay()))
        {
            alipayLine.setVisibility(View.VISIBLE);
        }
        else
        {
            alipayLine.setVisibility(View.GONE);
        }

        if ("1".equals(info.getHaveWXPay()))
        {
            wechatLine.setVisibility(View.VISIBLE);
        }
        else
        {
            wechatLine.setVisibility(View.GONE);
        }

        // When both methods are offered, WeChat is ticked by default. When neither is, payType and
        // the icons are left as they were.
        if ("1".equals(info.getHaveWXPay()))
        {
            payType = 2; //1：支付宝 2：微信
            alipayCheckIcon.setBackgroundResource(R.drawable.bg_checkbox);
            wechatCheckIcon.setBackgroundResource(R.drawable.pay_sucess);
        }
        else if ("1".equals(info.getHaveAliPay()))
        {
            payType = 1; //1：支付宝 2：微信
            alipayCheckIcon.setBackgroundResource(R.drawable.pay_sucess);
            wechatCheckIcon.setBackgroundResource(R.drawable.bg_checkbox);
        }
        // The cards are built after the payment rows, so the default card selection and its price
        // show at the end.
        showServiceCards(info);
    }

    /*
     显示年季月会员
     */
    private void showServiceCards(PlusDetailInfoVo info)
    {
        // With a null service list nothing changes: all three cards keep their layout defaults and
        // selectedType stays 0.
        if (info.getServiceList() != null)
        {
            //默认全部不显示，只显示后台有值的
            yearCardLayout.setVisibility(View.GONE);
            // All cards start hidden so that only the types present in the list appear. A later
            // entry of the same type overwrites the earlier one's texts.
            seasonCardLayout.setVisibility(View.GONE);
            monthCardLayout.setVisibility(View.GONE);
            monthCardMonthPrice.setVisibility(View.GONE);
            boolean hasYear = false;
            boolean hasSeason = false;
            boolean hasMonth = false;
            // Types are matched as the strings "1", "2" and "3"; entries with any other type are
            // skipped.
            for (int i = 0; i < info.getServiceList().size(); i++)
            {
                PlusCardTypeVo vo = info.getServiceList().get(i);
                if ("1".equals(vo.getType()))
                {//年卡
                    yearCardLayout.setVisibility(View.VISIBLE);
                    yearCardPrice.setText(vo.getPrice());
                    yearCardOriPrice.setText(YYGYContants.moneyFlag + vo.getOriginalPrice() + "/年");
                    // With an original price, the original is struck through and a per-month price
                    // is shown under it. Without one, the per-month price moves into the
                    // original-price view and the month line goes INVISIBLE, which keeps its
                    // space.
                    if (StringUtil.isNotNull(vo.getOriginalPrice()))
                    {
                        yearCardOriPrice.setText(YYGYContants.moneyFlag + vo.getOriginalPrice() + "/年");
                        yearCardMonthPrice.setText(YYGYContants.moneyFlag + vo.getMonthPrice() + "/月");
                        yearCardOriPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线
                    }
                    else
                    {
                        yearCardMonthPrice.setVisibility(View.INVISIBLE);
                        yearCardOriPrice.setText(YYGYContants.moneyFlag + vo.getMonthPrice() + "/月");
                    }

                    // The card width follows the price text. For example, if "199" measures 30 px
                    // at size 16, the card is 30 px plus 50 dp wide.
                    int width = PublicUtil.getTextWidth(this, yearCardPrice.getText().toString(), 16);
                    yearCardLayout.getLayoutParams().width = width + PublicUtil.dip2px(50);
                    hasYear = true;
                }
                else if ("2".equals(vo.getType()))
                {//季卡
                    seasonCardLayout.setVisibility(View.VISIBLE);
                    seasonCardPrice.setText(vo.getPrice());
                    if (StringUtil.isNotNull(vo.getOriginalPrice()))
                    {
                        seasonCardOriPrice.setText(YYGYContants.moneyFlag + vo.getOriginalPrice() + "/季");
                        seasonCardSeasonPrice.setText(YYGYContants.moneyFlag + vo.getMonthPrice() + "/月");
                        seasonCardOriPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线
                    }
                    else
                    {
                        seasonCardSeasonPrice.setVisibility(View.INVISIBLE);
                        seasonCardOriPrice.setText(YYGYContants.moneyFlag + vo.getMonthPrice() + "/月");
                    }

                    int width = PublicUtil.getTextWidth(this, seasonCardPrice.getText().toString(), 16);
                    seasonCardLayout.getLayoutParams().width = width + PublicUtil.dip2px(50);
                    hasSeason = true;
                }
                else if ("3".equals(vo.getType()))
                {//月卡
                    monthCardLayout.setVisibility(View.VISIBLE);
                    monthCardPrice.setText(vo.getPrice());
                    // The month card's strike-through is set before the original price is checked,
                    // so it applies even when that view ends up invisible.
                    monthCardOriPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线
                    if (StringUtil.isNotNull(vo.getOriginalPrice()))
                    {
                        monthCardOriPrice.setText(YYGYContants.moneyFlag + vo.getOriginalPrice() + "/月");
                    }
                    else
                    {
                        monthCardOriPrice.setVisibility(View.INVISIBLE);
                    }

                    int width = PublicUtil.getTextWidth(this, monthCardPrice.getText().toString(), 16);
                    monthCardLayout.getLayoutParams().width = width + PublicUtil.dip2px(50);
                    hasMonth = true;
                }
            }

            // The default selection goes to year first, then season, then month, whichever card
            // was found.
            if (hasYear)
            {
                selectedType = 1;
                moneyText.setText(yearCardPrice.getText().toString());
                selectCardType(selectedType);
            }
            else if (hasSeason)
            {
                selectedType = 2;
                moneyText.setText(seasonCardPrice.getText().toString());
                selectCardType(selectedType);
            }
            else if (hasMonth)
            {
                selectedType = 3;
                moneyText.setText(monthCardPrice.getText().toString());
                selectCardType(selectedType);
            }
            else
            {
                // With no known card types, selectedType stays 0, which later stops payment with
                // "请选择服务类型".
                selectedType = 0;
            }

        }
    }

    /**
     * 显示plus专享信息
     */
    private void showPowerPages(ArrayList<PlusPowerInfoVo> powerInfoList)
    {
        // The list is split into pages of nine. For example, 10 benefits give ceil(10 / 9.0) = 2
        // pages: items 0–8, then item 9.
        int pageNum = (int) Math.ceil(powerInfoList.size() / 9.0f);
        for (int i = 0; i < pageNum; i++)
        {
            ArrayList<PlusPowerInfoVo> subList = new ArrayList<PlusPowerInfoVo>();
            // The size test stops the last page at the end of the list instead of reading past it.
            for (int j = i * 9; j < i * 9 + 9 && powerInfoList.size() > j; j++)
            {
                subList.add(powerInfoList.get(j));
            }

            powerPages.add(subList);
        }

        ArrayList<View> viewpageList = new ArrayList<>();
        for (int i = 0; i < powerPages.size(); i++)
        {
            GridView grid = new GridView(this);

            // With three or fewer benefits, each one gets its own column on one short page: the
            // pager is fixed at 90 dp and the dots are hidden.
            if (powerInfoList.size() <= 3)
            {//不超过3个时按实际个数分列
                grid.setNumColumns(powerInfoList.size());
                viewPager.getLayoutParams().height = PublicUtil.dip2px(90);
                pointLayout.setVisibility(View.GONE);
            }
            else
            {
                // With four or more benefits, the grid has three columns, and the dots are hidden
                // only when everything fits on one page.
                if (pageNum == 1)
                    pointLayout.setVisibility(View.GONE);
                grid.setNumColumns(3);
            }
            grid.setVerticalSpacing(1);
            grid.setHorizontalSpacing(1);// 左右的间隔
            grid.setHorizontalSpacing(0);
            grid.setHorizontalScrollBarEnabled(false);
            grid.setVerticalScrollBarEnabled(false);
            grid.setSelector(new ColorDrawable(Color.TRANSPARENT));
            grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);

            // Each page gets its own adapter over its chunk of powerPages, so positions in a grid
            // are relative to that page.
            PlusNineGridAdapter adapter = new PlusNineGridAdapter(PlusPay.this, powerPages.get(i));

            grid.setAdapter(adapter);

            viewpageList.add(grid);
        }

        PlusViewPageAdapter pagerAdapter = new PlusViewPageAdapter(viewpageList);
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        // The page listener and the dots are set up last, because onPageSelected indexes
        // pointViews, which createPointViews builds from powerPages.
        viewPager.setOnPageChangeListener(new PageChangeListener());
        createPointViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v)
    {
        Intent it;
        switch (v.getId())
        {
            case R.id.pluspay_online_line_wechat:
                // Tapping a payment row changes only payType and swaps the tick icons; nothing is
                // sent until the pay button is pressed.
                payType = 2;
                alipayCheckIcon.setBackgroundResource(R.drawable.bg_checkbox);
                wechatCheckIcon.setBackgroundResource(R.drawable.pay_sucess);
                break;
            case R.id.pluspay_online_line_alipay:
                payType = 1;
                alipayCheckIcon.setBackgroundResource(R.drawable.pay_sucess);
                wechatCheckIcon.setBackgroundResource(R.drawable.bg_checkbox);
                break;
            case R.id.pluspay_btn_back:
                // Result code 1 is the same code set after a successful payment, so the caller
                // cannot tell the two apart.
                setResult(1);
                finish();
                break;
            // The view ids map to the type codes year 1, season 2 and month 3, the same codes sent
            // as "type" in submitPlusOrder.
            case R.id.plus_pay_year_rel:
                selectCardType(1);
                break;
            case R.id.plus_pay_month_rel:
                selectCardType(3);
                break;
            case R.id.plus_pay_season_rel:
                selectCardType(2);
                break;
            case R.id.pluspay_tv_read_check:
            {
                Drawable drawable;
                // Each tap flips the agreement state and swaps the left-hand check image.
                if (agreementChecked == 1)
                {//未阅读
                    drawable = getResources().getDrawable((R.drawable.plus_check_unselect));
                    agreementChecked = 0;
                }
                else
                {//阅读协议
                    drawable = getResources().getDrawable((R.drawable.plus_check_select));
                    agreementChecked = 1;
                }
                // setCompoundDrawables draws the drawable at its own bounds, so they must be set
                // first or the image would not appear.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                readCheckText.setCompoundDrawables(drawable, null, null, null);
                break;
            }
            case R.id.pluspay_tv_read_plus:
            {
                //协议内容
                it = new Intent(mContext, PublicWebView.class);
                // Reads detailInfo, which is filled only after the detail reply has been parsed.
                it.putExtra("title", "《" + getResources().getString(com.umeng.umzid.R.string.app_name) + detailInfo.getPlusName() + "协议》");
                it.putExtra("urlStr", detailInfo.getProtocolUrl());
                startActivity(it);
                break;
            }

            case R.id.pluspay_ll_pay://确认支付
            {
                // The checks run in a fixed order: card type, then payment type, then agreement.
                // The first one that fails shows its toast and returns before the loading dialog
                // appears.
                if (selectedType <= 0)
                {
                    initToast("请选择服务类型");
                    return;
                }

                if (payType <= 0)
                {
                    initToast("请选择支付类型");
                    return;
                }

                if (agreementChecked <= 0)
                {
                    initToast("请阅读并同意协议");
                    return;
                }

                // Alipay first goes through checkExistZFB, whose message 8 triggers the order
                // submission. WeChat submits straight away. In both cases the dialog is dismissed
                // later in the handler.
                if (payType == 1)
                {//支付宝
                    loadDialog.show();
                    checkExistZFB(8);
                }
                else if (payType == 2)
                {//微信
                    loadDialog.show();
                    submitPlusOrder(submitRequestCode);
                }
                else
                {
                    this.initToast("请选择支付方式", Toast.LENGTH_SHORT);
                }
                break;
            }

            default:
                break;
        }
    }

    /**
     * 选择某一个会员类型
     */
    private void selectCardType(int type)
    {
        // All three cards are reset to unselected and their flags hidden before the chosen one is
        // highlighted. A type outside 1–3 therefore leaves nothing highlighted, and moneyText
        // keeps its old value.
        selectedType = type;
        setCardSelected(yearCardLayout, unselectedState);
        setCardSelected(monthCardLayout, unselectedState);
        setCardSelected(seasonCardLayout, unselectedState);
        yearFlag.setVisibility(View.GONE);
        seasonFlag.setVisibility(View.GONE);
        monthFlag.setVisibility(View.GONE);
        if (selectedType == 1)
        {
            yearFlag.setVisibility(View.VISIBLE);
            moneyText.setText(yearCardPrice.getText().toString());
            setCardSelected(yearCardLayout, selectedState);
        }
        else if (selectedType == 2)
        {
            seasonFlag.setVisibility(View.VISIBLE);
            moneyText.setText(seasonCardPrice.getText().toString());
            setCardSelected(seasonCardLayout, selectedState);
        }
        else if (selectedType == 3)
        {
            moneyText.setText(monthCardPrice.getText().toString());
            monthFlag.setVisibility(View.VISIBLE);
            setCardSelected(monthCardLayout, selectedState);
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    /*
    设置选中/未选中状态
     */
    private void setCardSelected(ViewGroup view, int type)
    {
        // Only direct TextView children are recoloured: the theme colour when selected, grey
        // "999999" otherwise. TextViews nested deeper keep their colour.
        for (int i = 0; i < view.getChildCount(); i++)
        {
            if (view.getChildAt(i) instanceof TextView)
            {
                TextView childView = (TextView) view.getChildAt(i);
                if (type == selectedState)
                {
                    childView.setTextColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
                }
                else
                {
                    childView.setTextColor(FunctionPublic.convertColor("999999"));
                }
            }
        }

        // The selected card gets a freshly built rounded border in the theme colour; an unselected
        // card gets the plus_graycircle resource.
        if (type == selectedState)
        {
            view.setBackground(createRoundBorder(HQCHApplication.PERSIONCENTER_TOP_COLOR));
        }
        else
        {
            view.setBackgroundResource(R.drawable.plus_graycircle);
        }
    }

    @SuppressLint("WrongConstant")
    private GradientDrawable createRoundBorder(String colorStr)
    {
        // Builds a white rectangle with a 1 dp theme-coloured stroke and 5 dp corners. The literal
        // 0 passed to setGradientType is GradientDrawable.LINEAR_GRADIENT, which is why the lint
        // warning is suppressed.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setStroke(PublicUtil.dip2px(1), FunctionPublic.convertColor(colorStr));
        drawable.setGradientType(0);
        drawable.setCornerRadius(PublicUtil.dip2px(5));
        drawable.setColor(Color.WHITE);
        return drawable;
    }

    /**
     * 创建点
     */
    private void createPointViews()
    {
        // Adds one dot per page: 5 dp square with 10 px side margins, the first one red and the
        // rest grey, matching page 0 being shown first.
        pointViews = new ImageView[powerPages.size()];
        for (int i = 0; i < powerPages.size(); i++)
        {
            ImageView pointView = new ImageView(this);
            LinearLayout.LayoutParams ps = new LinearLayout.LayoutParams(PublicUtil.dip2px(5), PublicUtil.dip2px(5));
            ps.setMargins(10, 0, 10, 0);
            pointView.setLayoutParams(ps);
            pointViews[i] = pointView;
            if (i == 0)
            {
                pointViews[i].setBackgroundResource(R.drawable.point_red);
            }
            else
            {
                pointViews[i].setBackgroundResource(R.drawable.point_gray);
            }
            pointLayout.addView(pointViews[i], ps);
        }
    }

    @SuppressLint("HandlerLeak")
    class PayResultHandler extends Handler
    {
        @Override
        public void handleMessage(Message msg)
        {
            // Every message is read from its data bundle under "soresult". Messages 7 and 8 carry
            // no bundle, so resultStr is null there and they read msg.obj instead.
            super.handleMessage(msg);
            Bundle b = msg.getData();
            String resultStr = b.getString("soresult");
            switch (msg.what)
            {
                case buyRequestCode://获取基本详情
                    // The detail is parsed and shown only when checkResult accepts the reply. The
                    // benefit pages are built only when the parsed list is non-null.
                    if (checkResult(resultStr, "信息获取失败", null))
                    {
                        detailInfo = JsonParserUtil.parseJson2Vo(resultStr, PlusDetailInfoVo.class);
                        if (detailInfo != null)
                        {
                            showPlusDetail(detailInfo);
                            if (detailInfo.getVipeQuitiesList() != null)
                            {
                                showPowerPages(detailInfo.getVipeQuitiesList());
                            }
                        }
                    }
                    break;
                case submitRequestCode:
                    loadDialog.show();
                    // The reply is parsed before checkResult runs; the parsed order is used only
                    // after the check passes.
                    PlusSubmitOrderVo wp = JsonParserBuy.parseJson2Vo(resultStr, PlusSubmitOrderVo.class);
                    if (checkResult(resultStr, "签名获取失败,请重试", "支付调用"))
                    {
                        loadDialog.dismiss();
                        if (payType == 1)
                        {//支付宝
                            if (wp != null)
                            {
                                // For Alipay, a parsed order with a null sign stops with a toast;
                                // otherwise signStr and sign go to payZFB, whose result returns as
                                // message 7.
                                if (wp.getSign() == null)
                                {
                                    loadDialog.dismiss();
                                    initToast("支付失败，签名为空", Toast.LENGTH_SHORT);
                                }
                                else
                                {
                                    payZFB(7, wp.getSignStr(), wp.getSign());
                                }
                            }
                            else
                            {
                                initToast("支付失败，请重试", Toast.LENGTH_SHORT);
                                loadDialog.dismiss();
                            }

                        }
                        else if (payType == 2)
                        {//微信
                            // For WeChat, the signing fields are copied into a BuyWeiXinSignVo and
                            // passed to WeiXinShareUtil. The outcome of this path arrives through
                            // payResultReceiver, not through this handler.
                            BuyWeiXinSignVo signVo = new BuyWeiXinSignVo();
                            signVo.setSign(wp.getSign());
                            signVo.setAppid(wp.getAppid());
                            signVo.setPrepayid(wp.getPrepayid());
                            signVo.setPartnerid(wp.getPartnerid());
                            signVo.setPackageStr(wp.getPackageStr());
                            signVo.setNoncestr(wp.getNoncestr());
                            signVo.setTimestamp(wp.getTimestamp());
                            WeiXinShareUtil weiXinUtil = new WeiXinShareUtil(PlusPay.this, signVo.getAppid());
                            weiXinUtil.weiXinPay(signVo);
                        }
                    }
                    break;
                case 8://支付宝客户端检查结果
                    // msg.obj is a Boolean and is unboxed here. true continues with
                    // submitPlusOrder; false stops with a toast.
                    if ((boolean) msg.obj)
                    {
                        submitPlusOrder(submitRequestCode);
                    }
                    else
                    {
                        loadDialog.dismiss();
                        initToast("支付宝客户端不存在，请检查", Toast.LENGTH_SHORT);
                    }
                    break;

                case 7://支付宝支付结果
                    loadDialog.dismiss();
                    // msg.obj is the string returned by PayTask.pay in payZFB, and PayResult reads
                    // the status code from it.
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // "9000"为支付成功，"8000"为支付结果确认中，其它为支付失败
                    if (TextUtils.equals(resultStatus, "9000"))
                    {
                        initToast("支付成功", Toast.LENGTH_SHORT);
                        // Only a confirmed payment closes the screen with result 1. "Confirming"
                        // and failure keep the screen open so the user can try again.
                        setResult(1);
                        finish();
                    }
                    else if (TextUtils.equals(resultStatus, "8000"))
                    {
                        initToast("支付结果确认中", Toast.LENGTH_SHORT);
                    }
                    else
                    {
                        initToast("支付失败", Toast.LENGTH_SHORT);
                    }
                    break;

            }
        }
    }

    /**
     * 监听页面变换
     */
    class PageChangeListener implements ViewPager.OnPageChangeListener
    {
        @Override
        public void onPageScrollStateChanged(int arg0)
        {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2)
        {

        }

        @Override
        public void onPageSelected(int arg0)
        {
            // Marks the dot at the selected page red and the rest grey. pointViews has one entry
            // per page, so the indices match.
            for (int i = 0; i < pointViews.length; i++)
            {
                if (i == arg0)
                {
                    pointViews[i].setBackgroundResource(R.drawable.point_red);
                }
                else
                {
                    pointViews[i].setBackgroundResource(R.drawable.point_gray);
                }
            }
        }
    }

    /**
     * 检查支付宝是否存在
     */
    public void checkExistZFB(int msgWhat)
    {
        // Creates a PayTask on a background thread, then posts what 8 with Boolean true. The
        // handler treats that as the client being present and continues to the order submission.
        Runnable payRunnable = new Runnable()
        {
            @SuppressWarnings("deprecation")
            @Override
            public void run()
            {
                PayTask alipay = new PayTask(PlusPay.this);

                Message msg = new Message();
                msg.what = 8;
                msg.obj = (Boolean) true;
                resultHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 调用支付宝的支付接口
     */
    public void payZFB(final int what, final String signStr, String sign)
    {
        // 替换转码“+”
        sign = sign.replace(" ", "+");

        // urlEncode
        try
        {
            // UTF-8 is a charset every Java platform must support, so the catch branch does not
            // run in practice.
            sign = URLEncoder.encode(sign, "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }

        // The order string is signStr followed by &sign="…"&sign_type="RSA", with the sign already
        // URL-encoded.
        final String orderInfo = signStr + "&sign=\"" + sign + "\"&sign_type=\"RSA\"";

        Runnable payRunnable = new Runnable()
        {
            @Override
            public void run()
            {
                PayTask alipay = new PayTask(PlusPay.this);
                // PayTask.pay blocks until the Alipay flow ends, which is why it runs on a
                // separate thread. The result goes back to the main thread through resultHandler.
                String result = alipay.pay(orderInfo, true);

                Message msg = new Message();
                msg.what = what;
                msg.obj = result;
                resultHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 提交plus订单
     */
    private void submitPlusOrder(int pageId)
    {
        // Sends the chosen card type (1–3) and payment type (1 Alipay, 2 WeChat) as integers; the
        // reply comes back to the handler under submitRequestCode.
        Map<String, Object> paramsMap = new HashMap<>();

        paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramsMap.put("memberId", getInfo().getUserId());
        paramsMap.put("type", selectedType);
        paramsMap.put("payType", payType);

        WebServicePool webServicePool = new WebServicePool(pageId, resultHandler, "json", map2Json(paramsMap), "http://ws.example", YYGYContants.BUY_SUBURL_MEMBER, submitApiName);
        webServicePool.doRequest(webServicePool);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Unregisters the receiver registered in onCreate. Without this, the activity's receiver
        // would stay registered after destruction.
        unregisterReceiver(payResultReceiver);
    }

    private BroadcastReceiver payResultReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            if (intent != null)
            {
                // A missing "msg" extra reads as 0 and takes the success branch. Any non-zero
                // value shows a failure toast and keeps the screen open.
                int flag = intent.getIntExtra("msg", 0);
                if (flag == 0)
                {//成功
                    initToast("支付成功", Toast.LENGTH_SHORT);
                    PlusPay.this.setResult(1);
                    finish();
                }
                else
                {
                    initToast("支付失败,请重试", Toast.LENGTH_SHORT);
                }
            }
        }

    };
}
