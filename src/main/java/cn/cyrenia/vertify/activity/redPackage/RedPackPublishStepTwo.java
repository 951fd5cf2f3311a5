/*
 * Drives the second step of publishing a red packet: the user picks a publish type, an area and a
 * number of people, agrees to the terms, and then either publishes with a coupon or pays in cash,
 * and can also buy a membership on the way. The step-one content and image paths arrive through
 * the Intent, and a base-info request fills the screen. Every network reply comes back to
 * ResultHandler, keyed by the integer flag given when the request was made. Fields such as
 * selectedType, selectedPersonCell, useCoupon, payMode, payType and releaseId carry the state from
 * one request to the next. Cash payment runs submitPublish, then payOrder, then a sign or wallet
 * request, and ends in onPaySuccess or onPayFailed; the membership purchase ends in the same two
 * methods.
 */
package cn.cyrenia.vertify.activity.redPackage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.StringAmountCalUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.BuySignVo;
import cn.cyrenia.mcd.vo.buy.BuyWeiXinSignVo;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.vo.buy.PayResult;
import cn.cyrenia.mcd.vo.buy.SelectAddressVo;
import cn.cyrenia.mcd.vo.redpack.RedPackMemberInfo;
import cn.cyrenia.mcd.vo.redpack.RedPackMemberType;
import cn.cyrenia.mcd.vo.redpack.RedPackPayType;
import cn.cyrenia.mcd.vo.redpack.RedPackPublishInfoVo;
import cn.cyrenia.mcd.vo.redpack.RedPackPublishStepTwoVo;
import cn.cyrenia.mcd.vo.redpack.RedPackSelectCellVo;
import cn.cyrenia.mcd.weibo.WeiXinShareUtil;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.IconFontTextview;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.NonScrollGridView;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.address.SelectAreaAct;
import cn.cyrenia.vertify.activity.redPackage.adapter.PublishAreaGridAdapter;
import cn.cyrenia.vertify.activity.redPackage.dialog.AddPersonNumberDialog;
import cn.cyrenia.vertify.activity.redPackage.dialog.OnYesOrNoClickListener;
import cn.cyrenia.vertify.activity.redPackage.dialog.RedPackOpenMemberDialog;
import cn.cyrenia.vertify.activity.redPackage.dialog.RedPackPayDialog;
import cn.cyrenia.vertify.activity.redPackage.dialog.RedPackPayTypeDialog;
import cn.cyrenia.vertify.activity.redPackage.dialog.RedPackTwoButtonTipDialog;
import cn.cyrenia.vertify.base.PublicWebView;
import cn.cyrenia.vertify.network.request.HttpUploadFileRequestPool;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * All form state lives in fields of the activity, and the request methods never return data. Each
 * one sends a flag, and the matching case in ResultHandler continues the flow, so a new request
 * needs a flag that does not clash with 5, 7, 9, 15, 16 or 21 to 25.
 */
public class RedPackPublishStepTwo extends AppBaseAct implements View.OnClickListener {


    //onCreate接口 同时需要获取到的基本信息
    @BindView(R.id.t_topmenu_btn_left)
    Button t_topmenu_btn_left;//topMenu的left
    @BindView(R.id.t_topmenu_tv_title)
    TextView t_topmenu_tv_title;//topMenu的title
    @BindView(R.id.t_topmenu_rel)
    RelativeLayout t_topmenu_rel;//topMenu的根布局
    /**
     * Covers the screen until the flag 21 reply arrives. On a network failure it shows an error
     * whose reload callback sends loadBaseInfo(21) again.
     */
    @BindView(R.id.wid_loaddata)
    LoadDataProgress load;//加载数据
    @BindView(R.id.redpack_publish_step2_scrollView)
    ScrollView scrollView;

    //步骤线条 使用主题色
    @BindView(R.id.redpack_publish_step2_tv_redpack_line1)
    TextView tv_icon1;
    @BindView(R.id.redpack_publish_step2_tv_redpack_line2)
    TextView tv_icon2;
    @BindView(R.id.redpack_publish_step2_tv_redpack_line3)
    TextView tv_icon3;
    @BindView(R.id.redpack_publish_step2_tv_redpack_line4)
    TextView tv_icon4;

    //1.立即查看相关 目前只调用详情页
    @BindView(R.id.redpack_publish_step2_tv_view)
    TextView tv_view;//查看

    //2.红包内容相关 图片 投放红包数 分类 商家简称
    private ArrayList<String> imagePaths;//上传的图片path字符串
    @BindView(R.id.redpack_publish_step2_img_head)
    RemoteImageView img_head;//红包头图
    @BindView(R.id.redpack_publish_step2_tv_publishprice)
    TextView tv_publishprice;//提交的总金额
    @BindView(R.id.redpack_publish_step2_tv_publishsingleprice)
    TextView tv_publishsingleprice;//单红包金额
    @BindView(R.id.redpack_publish_step2_tv_name)
    TextView tv_name;//商家简称

    //3.实付相关 原价 实付价
    @BindView(R.id.redpack_publish_step2_tv_payprice)
    TextView tv_payprice;//实付金额文字
    @BindView(R.id.redpack_publish_step2_tv_memberprice)
    TextView tv_memberPrice;//实付金额数字

    //4.使用红包抵用 初始未展开 有红包时显示（要判断）
    @BindView(R.id.redpack_publish_step2_tv_useredpack)
    IconFontTextview tv_useredpack;//箭头
    @BindView(R.id.redpack_publish_step2_ll_redpack_line2)
    LinearLayout ll_useredpack_line2;//第二行
    @BindView(R.id.redpack_publish_step2_tv_redpack_tip)
    TextView tv_useredpack_tip;//第二行小字
    @BindView(R.id.redpack_publish_step2_ll_noredpack)
    LinearLayout ll_noredpack;//无使用红包抵用

    //5.平台技术服务费 根据服务费加载
    @BindView(R.id.redpack_publish_step2_tv_serviceprice)
    TextView tv_serviceprice;//服务费

    //6.分类 动态加载 地区加载或者不加载
    @BindView(R.id.redpack_publish_step2_gridVew_area)
    NonScrollGridView grid_area;   //带“不限”的gridview
    @BindView(R.id.redpack_publish_step2_tv_selectarea)
    TextView tv_selectarea;//选择地区时加载
    /**
     * Built over stepTwoVo's publish type list. The selected state is stored on the cell objects
     * through setSelect, so clearSelection must run before another cell is marked.
     */
    private PublishAreaGridAdapter areaAdapter;
    /**
     * The chosen publish-type cell. Its unit price, minPutQuantity and publishType feed pricing,
     * the person-count filter, the area text and validation. It is first set in fillData, so the
     * methods that read it expect the flag 21 reply to have been handled.
     */
    private RedPackSelectCellVo selectedType;

    //7.投放多少人 动态加载 必定加载
    @BindView(R.id.redpack_publish_step2_grid_view)
    NonScrollGridView grid_view;
    private PublishAreaGridAdapter personNumAdapter;
    /**
     * Filtered subset of the server's person-count options. showPersonNumGrid clears and refills
     * this same list object instead of replacing it.
     */
    ArrayList<RedPackSelectCellVo> personNumCells = new ArrayList<RedPackSelectCellVo>();
    /**
     * Stays null until showPersonNumGrid finds at least one option. setTotalPrice skips pricing
     * while it is null, and checkPublishInput refuses to publish.
     */
    private RedPackSelectCellVo selectedPersonCell;

    //8.提示
    @BindView(R.id.redpack_publish_step2_view_tip)
    TextView view_tip;

    //9.协议
    @BindView(R.id.redpack_publish_step2_tv_check)
    IconFontTextview tv_check;//勾选文字
    @BindView(R.id.redpack_publish_step2_card_openmember)
    CardView card_openmember;
    @BindView(R.id.redpack_publish_step2_tv_openmember)
    TextView tv_openmember;//会员优惠文字
    @BindView(R.id.redpack_publish_step2_card_viptip)
    CardView card_viptip;
    @BindView(R.id.redpack_publish_step2_fra_useredpack)
    FrameLayout fra_useredpack;//红包抵用区域布局
    @BindView(R.id.redpack_publish_step2_tv_check_tip)
    TextView tv_check_tip;//勾选sub文字
    @BindView(R.id.redpack_publish_step2_tv_agreement)
    TextView tv_agreement;//协议

    //10.立即支付
    @BindView(R.id.redpack_publish_step2_card_pay)
    CardView card_pay;

    //数据
    private RedPackPublishInfoVo publishInfo; //第一次存储的数据
    /**
     * Set from the flag 21 reply. The membership refresh later copies three fields into this same
     * object instead of replacing it.
     */
    private RedPackPublishStepTwoVo stepTwoVo;//onCreate时传回的
    /**
     * Holds the flag 25 reply only as the source that refreshPublishData copies from.
     */
    private RedPackPublishStepTwoVo refreshVo;//刷新时传回的

    //地区信息 四级联动 + 平台 + 位置
    private String provinceName;
    private String cityName;
    private String areaName;
    /**
     * Written by both area pickers, request 10 for a city and request 11 for a district.
     * checkPublishInput requires it for publish types 2 and 3, and submitPublish sends it whenever
     * it is set.
     */
    private String cityCode;//省市cityCode
    private String adCode;//地区areaCode
    /**
     * Built in onActivityResult case 8 as longitude, then latitude, joined by a comma. Publish
     * type 4 requires it.
     */
    private String location;//定位 -- 地图返回的经纬度 xxx,xxx
    private String locationAddress;//定位地址

    /**
     * Toggled by tv_useredpack. It chooses between coupon and cash in the pay click, decides
     * whether couponId or typeId is sent, and decides whether the flag 22 reply finishes the
     * screen or starts payment.
     */
    private boolean useCoupon = false;//默认是否使用抵用券
    /**
     * Flipped by either the check icon or its caption. Publishing is refused until it is true.
     */
    private boolean agreed = false;//勾选是否同意

    //支付
    private String payPrice = "";//需要支付的价格  平台支付  抵用券/会员价格
    /**
     * Set to MODE_MEMBER when the membership tip is confirmed and to MODE_PAY on a cash pay click.
     * The Alipay callback (flag 7) and the WeChat broadcast serve both flows, so this field alone
     * tells onPaySuccess and onPayFailed which flow finished.
     */
    private int payMode;

    /**
     * Only compared against payMode; the two values just need to differ.
     */
    private static int MODE_MEMBER = 1;
    private static int MODE_PAY = 2;

    //支付过程所有数据
    private ArrayList<RedPackPayType> payTypeList;//可用支付方式列表
    private RedPackPayTypeDialog payTypeDialog;//所有方式都放在这个的list中
    private RedPackPayDialog payDialog;
    private RedPackMemberInfo memberInfo;//开通会员标题 + 开通会员时支付的dialog
    private RedPackOpenMemberDialog openMemberDialog;

    /**
     * Preset to the first entry in showPayDialog and changed in showPayTypeDialog. payOrder sends
     * 8 to the Alipay sign request, 9 to the WeChat sign request and 7 to the wallet request.
     */
    private int payType;//支付方式 payType
    /**
     * Empty until the flag 22 reply supplies it. Once set, the pay dialog's confirm button and the
     * retry path pay this existing release instead of submitting the publish again.
     */
    private String releaseId;
    private String orderId;
    //开通会员数据
    private int memberPayType;//支付方式 payType
    /**
     * Receives the id passed to onSureClickListener of the membership dialog and is sent with
     * submitMemberOrder.
     */
    private String payItemId;

    private RedPackTwoButtonTipDialog payFailDialog;//支付失败后重试

    private RedPackTwoButtonTipDialog openMemberTipDialog;

    //数量相关
    private AddPersonNumberDialog addPersonNumDialog;//输入人数

    /**
     * Created in onCreate on the UI thread, so every reply case runs there and can touch views
     * directly.
     */
    private ResultHandler resultHandler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.redpack_publish_step2);
        ButterKnife.bind(this);
        // The previous step supplies both extras. imagePaths is read again by fillData,
        // submitPublish and the preview click, so its order matters: the first path is the header
        // image.
        imagePaths = (ArrayList<String>) getIntent().getSerializableExtra("mSelectPath");
        publishInfo = (RedPackPublishInfoVo) getIntent().getSerializableExtra("publishInfoVo");

        resultHandler = new ResultHandler();
        // Registers the WeChat result receiver. onDestroy unregisters it, and the two calls must
        // stay paired.
        initListeners();
        loadDialog = createLoadingDialog(R.string.loaddata);
        load.show(R.string.loaddata);
        // The flag 21 reply parses stepTwoVo and calls fillData. Until then selectedType is null,
        // and the grids and prices stay empty.
        loadBaseInfo(21);
    }

    private void initListeners() {
        registerReceiver(payResultReceiver, new IntentFilter(
                "cn.cyrenia.weixinpayresult"));
        setTopMenuViewColor();
        //设置红包抵用隐藏
        fra_useredpack.setVisibility(View.GONE);

        t_topmenu_btn_left.setOnClickListener(this);
        tv_view.setOnClickListener(this);
        card_pay.setOnClickListener(this);
        tv_check.setOnClickListener(this);
        tv_check_tip.setOnClickListener(this);
        tv_agreement.setOnClickListener(this);
        card_openmember.setOnClickListener(this);
        tv_useredpack.setOnClickListener(this);
        // Runs before any data has loaded, so selectedType and selectedPersonCell are still null.
        // The setTotalPrice call inside therefore changes nothing, and only the switch icon and
        // row visibility are set.
        refreshCouponView();

    }

    @Override
    public void setTopMenuViewColor() {
        int color = FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR);
        tv_icon1.setBackgroundColor(color);
        tv_icon2.setBackgroundColor(color);
        tv_icon3.setBackgroundColor(color);
        tv_icon4.setBackgroundColor(color);
    }

    /**
     * Switches the screen between coupon mode and cash mode. Only the cash branch recomputes the
     * price.
     */
    private void refreshCouponView() {
        if (useCoupon) {
            tv_useredpack.setText(getResources().getString(R.string.redpack_font_switchright));
            tv_useredpack.setTextColor(getResources().getColor(R.color.redpack_topMenu));
            //设置抵用券数据
            ll_useredpack_line2.setVisibility(View.VISIBLE);
            tv_useredpack_tip.setVisibility(View.VISIBLE);
            ll_noredpack.setVisibility(View.GONE);
            // Publishing with a coupon costs nothing, so a fixed 0 is shown and the service-fee
            // line is hidden.
            tv_payprice.setText("实付:" + YYGYContants.moneyFlag + "0");
            tv_serviceprice.setVisibility(View.GONE);

        } else {
            tv_useredpack.setText(getResources().getString(R.string.redpack_font_switchleft));
            tv_useredpack.setTextColor(getResources().getColor(R.color.redpack_999999));
            ll_useredpack_line2.setVisibility(View.GONE);
            tv_useredpack_tip.setVisibility(View.GONE);
            ll_noredpack.setVisibility(View.VISIBLE);
            // Turning the coupon off recomputes the cash price from the current type and
            // person-count selections, replacing the 0 shown before.
            setTotalPrice();
            tv_serviceprice.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Redraws the agreement box from agreed. The ticked color matches the theme color used in
     * setTopMenuViewColor.
     */
    private void refreshCheckView() {
        if (agreed) {
            tv_check.setText(getResources().getString(R.string.redpack_font_check));
            int color = FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR);
            tv_check.setTextColor(color);
        } else {
            tv_check.setText(getResources().getString(R.string.redpack_font_uncheck));
            tv_check.setTextColor(getResources().getColor(R.color.redpack_999999));

        }
    }

    //支付过程中成功的步骤
    private void onPaySuccess() {
        //只有开通会员 + 刷新 操作
        if (payMode == MODE_MEMBER) {
            // The membership flow keeps the user on this screen and sends base info again with
            // flag 25, so the member discount and the banner update through refreshPublishData.
            initToast("支付成功", Toast.LENGTH_SHORT);
            loadDialog.show();
            loadBaseInfo(25);
        } else {
            // A red-packet payment is complete: open the user's red-packet list and close this
            // step with RESULT_OK so the caller can react.
            startActivity(new Intent(this, RedPackMyRedPackAct.class));
            initToast("支付成功", Toast.LENGTH_SHORT);
            setResult(RESULT_OK);
            finish();
        }

    }

    //支付过程失败后步骤
    private void onPayFailed() {
        // Both modes show the same toast. Only a red-packet payment offers the retry dialog,
        // because a membership can be restarted from the banner.
        if (payMode == MODE_MEMBER) {
            initToast("支付失败,请重试", Toast.LENGTH_SHORT);
        } else {
            initToast("支付失败,请重试", Toast.LENGTH_SHORT);
            showRetryDialog();
        }

    }

    /**
     * Copies only hasCoupon, isRedPackVip and releaseDiscountPercent into the existing stepTwoVo,
     * so the field must already hold the flag 21 result. The parameter shares the field's name,
     * hence this.stepTwoVo. After the copy, the coupon row, the banner and the price are redrawn
     * from the merged values.
     */
    private void refreshPublishData(RedPackPublishStepTwoVo stepTwoVo) {
        this.stepTwoVo.setHasCoupon(stepTwoVo.getHasCoupon());
        this.stepTwoVo.setIsRedPackVip(stepTwoVo.getIsRedPackVip());
        this.stepTwoVo.setReleaseDiscountPercent(stepTwoVo.getReleaseDiscountPercent());

        //刷新是否有优惠券 是否有会员
        if ("1".equals(this.stepTwoVo.getHasCoupon())) {
            fra_useredpack.setVisibility(View.VISIBLE);
        } else {
            fra_useredpack.setVisibility(View.GONE);
        }
        updateMemberBanner(this.stepTwoVo);

        setTotalPrice();
    }

    /**
     * Fills the screen from publishInfo and stepTwoVo once the flag 21 reply arrives. It
     * preselects the first publish type, builds both grids, and finally refreshes the area text
     * for the selected type.
     */
    private void fillData() {
        if (publishInfo != null) {
            tv_name.setText(publishInfo.getContent());
            if (imagePaths != null && imagePaths.size() > 0) {
                // Paths already on the server start with "http" and load as rounded remote images.
                // Anything else is treated as a local file path.
                if (imagePaths.get(0).startsWith("http")) {
                    img_head.setImageUrlCorner(imagePaths.get(0), PublicUtil.dip2px(3));
                } else {
                    img_head.setImageWithFile(imagePaths.get(0));
                }
            }
        }

        if (stepTwoVo != null) {
            //服务费
            tv_serviceprice.setText("包含" + stepTwoVo.getPlatformServicePercent() + "%的平台技术服务费");
            //红包抵用小字
            tv_useredpack_tip.setText(stepTwoVo.getCouponSubTitle());
            //有无红包抵用券
            if ("1".equals(stepTwoVo.getHasCoupon())) {
                fra_useredpack.setVisibility(View.VISIBLE);
            } else {
                fra_useredpack.setVisibility(View.GONE);
            }

            //分类信息
            if (stepTwoVo.getPublishTypeList() != null && stepTwoVo.getPublishTypeList().size() > 0) {
                //默认选中第一个
                stepTwoVo.getPublishTypeList().get(0).setSelect(true);
                // The first type is selected by default, so selectedType is set whenever the list
                // is not empty, before the person grid reads its minPutQuantity.
                selectedType = stepTwoVo.getPublishTypeList().get(0);

                //设置高度
                int size = (int) Math.ceil(stepTwoVo.getPublishTypeList().size() / 4.0);
                // The grid does not scroll, so its height is fixed from the row count at four
                // cells per row. For example, 5 types give ceil(1.25) = 2 rows, so the height is 2
                // × dip2px(40).
                grid_area.getLayoutParams().height = PublicUtil.dip2px(mContext, 40) * size;
                areaAdapter = new PublishAreaGridAdapter(mContext, stepTwoVo.getPublishTypeList(), PublishAreaGridAdapter.SELECT_TYPE_AREA);
                grid_area.setAdapter(areaAdapter);
                grid_area.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        clearSelection(stepTwoVo.getPublishTypeList());
                        stepTwoVo.getPublishTypeList().get(i).setSelect(true);
                        selectedType = stepTwoVo.getPublishTypeList().get(i);
                        // After a new type is chosen, the matching area picker opens and the area
                        // text is redrawn. The person options are then filtered again against the
                        // new type's minimum, which also resets the selected count and the price.
                        areaAdapter.notifyDataSetChanged();
                        //选择地区后-地区的点击事件
                        selectArea();
                        //更新数据
                        updateAreaText(selectedType);
                        //重新判断投放人数
                        showPersonNumGrid(stepTwoVo.getPublishPersonNumList(), selectedType.getMinPutQuantity());
                    }
                });

            }

            //投放人数列表
            if (stepTwoVo.getPublishPersonNumList() != null && stepTwoVo.getPublishPersonNumList().size() > 0) {
                //设置高度
                int size = (int) Math.ceil(stepTwoVo.getPublishPersonNumList().size() / 3.0);
                // Three cells per row here, so 7 options give ceil(2.33) = 3 rows. The count uses
                // the unfiltered list, before showPersonNumGrid drops any option.
                grid_view.getLayoutParams().height = PublicUtil.dip2px(mContext, 40) * size;
                // selectedType comes from the type list above, so that list must not be empty for
                // this call to work.
                showPersonNumGrid(stepTwoVo.getPublishPersonNumList(), selectedType.getMinPutQuantity());
            }

            //会员信息
            updateMemberBanner(stepTwoVo);

        }
        //地区刷新
        updateAreaText(selectedType);
    }


    //更新会员信息
    private void updateMemberBanner(RedPackPublishStepTwoVo stepTwoVo) {
        //设置会员显示
        if ("1".equals(stepTwoVo.getIsRedPackVip())) {
            //会员状态
            card_openmember.setVisibility(View.GONE);
            // Members do not see the join banner, but its text is still updated with the discount
            // percent.
            tv_openmember.setText("会员尊享发红包优惠" + stepTwoVo.getReleaseDiscountPercent() + "%");
        } else {
            //非会员状态
            card_openmember.setVisibility(View.VISIBLE);
            tv_openmember.setText("开通会员发红包优惠" + stepTwoVo.getReleaseDiscountPercent() + "%");
        }
    }

    /**
     * Shows the selection for the current publish type and returns the same text for
     * submitPublish's locationAddress. It returns null for type 1, for a type whose selection is
     * still missing, and for unknown types. Types 2 and 3 also make the text clickable so the
     * picker can be reopened.
     */
    private String updateAreaText(RedPackSelectCellVo selectedType) {
        String areaStr = null;
        switch (selectedType.getPublishType()) {
            case 1:
                //全国发布
                tv_selectarea.setText(selectedType.getPublishTitle());
                break;
            case 2:
                //区域发布--城市
                if (StringUtil.isNull(cityCode)) {
                    tv_selectarea.setText("请选择城市");
                } else {
                    areaStr = provinceName + cityName;
                    tv_selectarea.setText(provinceName + cityName);
                }
                // The listener stays attached after it is set once; onClick routes this view to
                // selectArea.
                tv_selectarea.setOnClickListener(this);
                break;
            case 3:
                //区域发布--区县
                if (StringUtil.isNull(adCode)) {
                    tv_selectarea.setText("请选择区县");
                } else {
                    areaStr = provinceName + cityName + areaName;
                    tv_selectarea.setText(provinceName + cityName + areaName);
                }
                tv_selectarea.setOnClickListener(this);
                break;
            case 4:
                //选择位置
                if (StringUtil.isNull(location)) {
                    tv_selectarea.setText("请选择发布位置");
                } else {
                    areaStr = locationAddress;
                    tv_selectarea.setText(locationAddress);
                }
                break;
            default:
                break;
        }
        return areaStr;
    }

    //显示投放人数信息
    private void showPersonNumGrid(ArrayList<RedPackSelectCellVo> publishPersonNumList, int minPutQuantity) {
        //刷新最大投放人数
        if (personNumCells != null) {
            // The list is emptied in place before refilling, so the adapter created on the first
            // call sees the new contents after notifyDataSetChanged.
            personNumCells.clear();
        }


        for (int i = 0; i < publishPersonNumList.size(); i++) {
            // Keeps fixed options that reach the type's minimum, plus every option whose
            // publishType is not 1, such as the custom entry (type 2). For example, with a minimum
            // of 100 and options 50, 100, 200 and custom, the grid shows 100, 200 and custom.
            if (publishPersonNumList.get(i).getPersonNum() >= minPutQuantity || publishPersonNumList.get(i).getPublishType() != 1) {
                personNumCells.add(publishPersonNumList.get(i));
            }
        }


        //重置选择状态 选择第一个
        clearSelection(personNumCells);
        // The first remaining option becomes the default selection. If nothing survives the
        // filter, selectedPersonCell keeps its previous value.
        if (personNumCells.size() > 0) {
            personNumCells.get(0).setSelect(true);
            selectedPersonCell = personNumCells.get(0);
            // The adapter and the click listener are created only on the first call; later calls
            // just notify, because the list object is the same.
            if (personNumAdapter == null) {
                personNumAdapter = new PublishAreaGridAdapter(mContext, personNumCells, PublishAreaGridAdapter.SELECT_TYPE_PERSONNUM);
                grid_view.setAdapter(personNumAdapter);
                grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Tapping the custom cell (type 2) does not select it directly; the count
                        // dialog selects it only after a valid number is entered.
                        if (personNumCells.get(i).getPublishType() == 2) {
                            //如果是自定义 -- 弹出自定义
                            showPersonNumDialog(i);
                        } else {
                            //普通选择
                            clearSelection(personNumCells);
                            personNumCells.get(i).setSelect(true);
                            selectedPersonCell = personNumCells.get(i);
                            personNumAdapter.notifyDataSetChanged();
                            setTotalPrice();

                        }
                    }
                });
            } else {
                personNumAdapter.notifyDataSetChanged();
            }

        } else if (personNumAdapter != null) {
            personNumAdapter.notifyDataSetChanged();
        }


        // Called on every path, so a change of type or option always reprices the screen.
        setTotalPrice();


    }

    /**
     * 设置总需要支付价格
     */
    public void setTotalPrice() {
        // Renders the unit price, the total, the member price and the amount actually payable from
        // selectedType, selectedPersonCell and stepTwoVo's discount. payPrice is left untouched
        // until a person cell exists.
        if (selectedType != null) {
            tv_publishsingleprice.setText("最低投放单价:平均" + selectedType.getUnitPrice() + "元/人");
        }
        if (selectedPersonCell != null) {
            // The total is computed by string arithmetic, unit price times person count, and is
            // parsed into a BigDecimal below.
            String totalPrice = StringAmountCalUtil.multiply(selectedType.getUnitPrice(), "" + selectedPersonCell.getPersonNum());
            //总共发布
            tv_publishprice.setText(totalPrice + "");
            // The member price is total × (100 − discount) / 100, rounded half-up to 2 decimals.
            // Dividing by 100 always terminates, so divide needs no rounding mode. For example, a
            // total of 50 with a 20% discount gives 50 × 80 / 100 = 40.00.
            BigDecimal totalPriceB = new BigDecimal(totalPrice);
            //优惠价
            BigDecimal realPrice = totalPriceB.multiply(new BigDecimal(100 - stepTwoVo.getReleaseDiscountPercent())).divide(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP);

            // Only members pay the discounted price. Non-members pay the full total but still see
            // the member price as an incentive.
            if ("1".equals(stepTwoVo.getIsRedPackVip())) {
                //会员状态 -- 直接给出优惠
                payPrice = realPrice + "";
            } else {
                //非会员 -- 全额
                payPrice = totalPrice + "";
            }

            tv_payprice.setText("实付:" + YYGYContants.moneyFlag + payPrice + "");
            //给出会员优惠
            tv_memberPrice.setText(YYGYContants.moneyFlag + realPrice);
        }
    }

    //清除所有cell的选中状态
    private void clearSelection(ArrayList<RedPackSelectCellVo> cells) {
        // Resets the selected flags and also zeroes the count on custom cells (type 2), so a
        // number entered earlier does not remain after another option is chosen.
        if (cells != null) {
            for (int i = 0; i < cells.size(); i++) {
                cells.get(i).setSelect(false);
                if (cells.get(i).getPublishType() == 2) {
                    cells.get(i).setPersonNum(0);
                }
            }
        }
    }

    //地区选择界面
    private void selectArea() {
        // Publish type 1 needs no picker, so nothing opens for it.
        if (selectedType.getPublishType() == 2) {
            //区域发布--城市
            Intent intent = new Intent(this, SelectAreaAct.class);
            intent.putExtra("addressSelectType", 1);
            intent.putExtra("addressSelectEndType", 2);
            // Request codes 10, 11 and 8 must match the cases in onActivityResult. The extras ask
            // SelectAreaAct to stop at level 2 for a city, or at level 3 for a district.
            startActivityForResult(intent, 10);

        } else if (selectedType.getPublishType() == 3) {
            //区域发布--区县
            Intent intent = new Intent(this, SelectAreaAct.class);
            intent.putExtra("addressSelectType", 1);
            intent.putExtra("addressSelectEndType", 3);
            startActivityForResult(intent, 11);

        } else if (selectedType.getPublishType() == 4) {
            //位置发布
            Intent intent = new Intent(this, RedPackSelectMapAddressAct.class);
            // Sets the bottom slide animation before the map picker starts.
            overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
            startActivityForResult(intent, 8);
        }
    }

    @Override
    public void onClick(View v) {
        // Single click dispatcher for every view registered in initListeners and updateAreaText.
        switch (v.getId()) {
            case R.id.t_topmenu_btn_left:
                finish();
                break;
            case R.id.redpack_publish_step2_card_pay:
                //点击立即支付
                if (useCoupon) {
                    //使用抵用券 直接发布
                    if (checkPublishInput()) {
                        // With a coupon, publishing needs no payment step: the flag 22 reply
                        // finishes the screen.
                        loadDialog.show();
                        submitPublish();
                    }

                } else {
                    //支付现金
                    payMode = MODE_PAY;
                    // Cash payment first loads the pay types with flag 23. The pay dialog that
                    // follows submits the publish, because releaseId is still empty at that point.
                    if (checkPublishInput()) {
                        loadDialog.show();
                        loadPayTypes(23);
                    }
                }
                break;
            case R.id.redpack_publish_step2_tv_check_tip:
            case R.id.redpack_publish_step2_tv_check:
                // The check icon and its caption share the toggle, so either one flips agreement.
                agreed = !agreed;
                refreshCheckView();
                break;
            case R.id.redpack_publish_step2_tv_agreement:
                Intent intent = new Intent(this, PublicWebView.class);
                intent.putExtra("title", "使用协议");
                // Reads stepTwoVo, which is set only after the flag 21 reply.
                intent.putExtra("urlStr", stepTwoVo.getAgreementUrl());
                startActivity(intent);
                break;
            case R.id.redpack_publish_step2_card_openmember:
                showOpenMemberTip();
                break;
            case R.id.redpack_publish_step2_tv_selectarea:
                selectArea();
                break;
            case R.id.redpack_publish_step2_tv_useredpack:
                // Toggles coupon mode and redraws the coupon row and the payable amount.
                useCoupon = !useCoupon;
                refreshCouponView();
                break;
            case R.id.redpack_publish_step2_tv_view:
                Intent intent1 = new Intent(mContext, RedPackDetailAct.class);
                // Before the preview opens, the user's vip flag, avatar and name from the server
                // are copied into publishInfo, so the detail screen can render the packet as it
                // will appear once published.
                if (stepTwoVo != null) {
                    //更新状态
                    publishInfo.setIsRedPackVip(stepTwoVo.getIsRedPackVip());
                    publishInfo.setUserHeadUrl(stepTwoVo.getUserHeadUrl());
                    publishInfo.setUserName(stepTwoVo.getUserName());
                }
                intent1.putExtra("publishInfoVo", publishInfo);
                intent1.putExtra("mSelectPath", imagePaths);
                intent1.putExtra("showType", RedPackDetailAct.REDPACK_DETAIL_SHOWTYPE_UNPUBLISH);
                startActivity(intent1);
                break;
        }
    }

    //检验发布条件
    private boolean checkPublishInput() {
        // Checks run in order and stop at the first failure, with a toast: agreement, then person
        // count, then the area data that the selected publish type requires.
        if (!agreed) {
            initToast("请阅读并同意发布协议");
            return false;
        }
        if (selectedPersonCell == null) {
            initToast("请选择投放人数");
            return false;
        }
        switch (selectedType.getPublishType()) {
            case 1:
                //平台发布-不做操作

                break;
            case 2:
                //区域-城市发布
                if (StringUtil.isNull(cityCode)) {
                    initToast("请选择城市");
                    return false;
                }
                break;
            case 3:
                //区域-区域发布

                if (StringUtil.isNull(cityCode)) {
                    // District publishing requires the city as well; the request 11 result sets
                    // both cityCode and adCode together.
                    initToast("请选择城市");
                    return false;
                }
                if (StringUtil.isNull(adCode)) {
                    initToast("请选择地区");
                    return false;
                }
                break;
            case 4:
                //选择位置

                if (StringUtil.isNull(location)) {
                    initToast("请选择位置");
                    return false;
                }
                break;
            default:
                break;

        }
        return true;
    }


    /**
     * 余额支付
     */
    private void payByWallet(int flag, String redPackId) {
        // Pays an existing release from the wallet. The reply arrives as the flag passed in, which
        // payOrder sets to 24.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("appId", HQCHApplication.CLIENT_FLAG);
        params.put("memberId", getUserId_2());
        params.put("redPackId", redPackId);//订单ID

        // The request is sent as JSON built from the params map. The reply reaches resultHandler
        // under the flag.
        WebServicePool pool = new WebServicePool(flag, resultHandler, "json", PublicUtil.map2Json(params), "http://ws.appserver.example", RedPackContants.WS_REDPACK, RedPackContants.METHOD_UPDATEORDERPAYBYWALLET);
        pool.doRequest(pool);
    }


    /**
     * Used with flag 21 for the first load and with flag 25 after a membership purchase. Both
     * replies parse the same RedPackPublishStepTwoVo.
     */
    private void loadBaseInfo(int flag) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("appId", HQCHApplication.CLIENT_FLAG);
        params.put("memberId", getUserId_2());

        WebServicePool pool = new WebServicePool(flag, resultHandler, "json", PublicUtil.map2Json(params), "http://ws.appserver.example", RedPackContants.WS_REDPACK, RedPackContants.METHOD_GETPUBLISHREDPACKBASEINFO);
        pool.doRequest(pool);
    }


    //获取支付方式
    private void loadPayTypes(int flag) {
        // The reply arrives as flag 23, whose case parses payTypeList and opens the pay dialog.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("appId", HQCHApplication.CLIENT_FLAG);
        params.put("memberId", getUserId_2());

        WebServicePool pool = new WebServicePool(flag, resultHandler, "json", PublicUtil.map2Json(params), "http://ws.appserver.example", RedPackContants.WS_REDPACK, RedPackContants.METHOD_GETREDPACKRELEASEPAYTYPE);
        pool.doRequest(pool);
    }

    //获取支付宝签名
    private void loadAlipaySign(int flag, String redPackId, int payType) {
        // Asks for the order sign for the given release and pay type. Flag 5 routes the reply to
        // the Alipay branch.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("memberId", this.getInfo().getUserId());
        params.put("appId", HQCHApplication.CLIENT_FLAG);
        params.put("redPackId", redPackId);//订单ID
        params.put("payType", payType);//方式

        WebServicePool pool = new WebServicePool(flag, resultHandler, "json", PublicUtil.map2Json(params), "http://ws.appserver.example", RedPackContants.WS_REDPACK, RedPackContants.METHOD_GETREDPACKORDERSIGN);
        pool.doRequest(pool);
    }

    //获取微信签名
    private void loadWeixinSign(int flag, String redPackId, int payType) {
        // Same remote method as loadAlipaySign; only the flag (9) differs, which routes the reply
        // to the WeChat branch.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("memberId", this.getInfo().getUserId());
        params.put("appId", HQCHApplication.CLIENT_FLAG);
        params.put("redPackId", redPackId);//订单ID
        params.put("payType", payType);//方式

        WebServicePool pool = new WebServicePool(flag, resultHandler, "json", PublicUtil.map2Json(params), "http://ws.appserver.example", RedPackContants.WS_REDPACK, RedPackContants.METHOD_GETREDPACKORDERSIGN);
        pool.doRequest(pool);
    }

    //提交发布红包
    private void submitPublish() {
        // Builds a multipart upload of the publish form plus the local image files. The reply
        // always arrives as flag 22.
        Map<String, String> params = new HashMap<String, String>();
        //入参
        params.put("checkFlag", PublicUtil.getAESCode());
        // requestType is "1" when the application runs in DEBUG mode and "0" otherwise.
        if (HQCHApplication.DEBUG) {
            //测试模式
            params.put("requestType", "1");
        } else {
            //正式模式
            params.put("requestType", "0");
        }
        params.put("deviceType", "1");
        params.put("token", getInfo().getUserToken());
        params.put("imei", YYGYContants.IMEI);
        params.put("appId", HQCHApplication.CLIENT_FLAG);
        params.put("memberId", getInfo().getUserId());

        //提交数据
        if (StringUtil.isNotNull(publishInfo.getContent())) {
            params.put("content", publishInfo.getContent());
        }
        //使用抵用券传couponId 否则传typeId
        if (useCoupon) {
            params.put("couponId", stepTwoVo.getCouponId());
        } else {
            // A coupon publish sends couponId and a cash publish sends typeId; never both.
            params.put("typeId", selectedType.getTypeId());
        }


        if (StringUtil.isNotNull(publishInfo.getLinkTitle())) {
            params.put("linkTitle", publishInfo.getLinkTitle());
        }
        if (StringUtil.isNotNull(publishInfo.getLinkUrl())) {
            params.put("linkUrl", publishInfo.getLinkUrl());
        }
        if (StringUtil.isNotNull(publishInfo.getWxNumber())) {
            params.put("wxNumber", publishInfo.getWxNumber());
        }
        // Area fields are sent only when set, so a type 1 publish carries no area codes.
        if (StringUtil.isNotNull(adCode)) {
            params.put("adCode", adCode);
        }
        if (StringUtil.isNotNull(cityCode)) {
            params.put("cityCode", cityCode);
        }
        //封装locaiton
        if (StringUtil.isNotNull(location)) {
            params.put("location", location);
        }
        //封装locationAddress
        if (StringUtil.isNotNull(updateAreaText(selectedType))) {
            // Uses the same text shown on screen: the city or district name for types 2 and 3, the
            // map address for type 4, and nothing for type 1.
            params.put("locationAddress", updateAreaText(selectedType));
        }
        //封装投放人数
        params.put("estimatedViews", selectedPersonCell.getPersonNum() + "");

        // picPath gets one ";"-ended slot per image, in order. A remote image leaves its slot
        // empty, and a local one writes "_" plus a fresh UUID. For a remote path followed by a
        // local one, picts becomes ";_<uuid>;" and files holds "<local path>##_<uuid>".
        ArrayList<String> files = new ArrayList<String>();
        String picts = "";
        if (imagePaths != null && imagePaths.size() > 0) {
            for (int i = 0; i < imagePaths.size(); i++) {
                //如果是http开头的 picts只追加分隔符
                if (imagePaths.get(i).startsWith("http")) {
                    picts += ";";
                } else {
                    UUID uuid = UUID.randomUUID();
                    picts += "_" + uuid.toString() + ";";
                    files.add(imagePaths.get(i) + "##_" + uuid.toString());
                }
            }
        }
        if (picts != null)
            params.put("picPath", picts);

        // 键文件名，值文件内容,使用LinkedHashMap保证顺序否则有可能出错
        Map<String, File> filesMap = new LinkedHashMap<String, File>();
        // The LinkedHashMap keeps the files in the same order as the picPath slots.
        for (int i = 0; i < files.size(); i++) {
            // The map key keeps the "##_uuid" suffix so the upload can match each file to its
            // picPath slot. The File is built from the text before "##".
            File file = new File(files.get(i).substring(0, files.get(i).indexOf("##")));
            filesMap.put(files.get(i), file);
        }

        //如果是DEBUG模式 打印
        if (HQCHApplication.DEBUG) {
            for (Map.Entry<String, File> entry : filesMap.entrySet()) {
                System.out.println("--文件路径-" + entry.getKey() + "---" + entry.getValue());
            }
            Gson gson = new Gson();
            System.out.println(">>>参数>>>" + gson.toJson(params));
        }

        // Flag 22 is passed directly here, unlike the other requests, which take it as a
        // parameter.
        HttpUploadFileRequestPool requestPool = new HttpUploadFileRequestPool(22, RedPackContants.METHOD_SUBMITREDPACKPUBLISHINFO, resultHandler, params, filesMap);
        //noinspection unchecked
        requestPool.doRequest(requestPool);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the three pickers started by selectArea. Every case ignores a cancel or missing
        // data, and each redraws the area text for the current type.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 8://选择地址或者获取当前位置
                if (resultCode == RESULT_OK && data != null) {
                    ReverseGeoCodeResult geoCodeResult = data.getParcelableExtra("reverseGeoCodeResult");
                    if (geoCodeResult != null) {
                        // Stores longitude first, then latitude, joined by a comma, which is the
                        // format sent as location in submitPublish.
                        location = geoCodeResult.getLocation().longitude + "," + geoCodeResult.getLocation().latitude;
                        locationAddress = geoCodeResult.getAddress();//获取实际地址
                        //接下去的操作 更新界面地址显示等等
                        updateAreaText(selectedType);
                    }

                }
                break;
            // The city picker replaces the province and city but leaves any earlier district
            // fields as they were.
            case 10://市
                if (resultCode == RESULT_OK && data != null) {
                    SelectAddressVo areaSelect = (SelectAddressVo) data.getSerializableExtra("currentSelectAddress");
                    provinceName = areaSelect.getProvinceName();
                    cityCode = areaSelect.getCityCode();
                    cityName = areaSelect.getCityName();
                    updateAreaText(selectedType);
                }
                break;
            // The district picker sets all five fields, so it satisfies both checks for type 3.
            case 11://区县
                if (resultCode == RESULT_OK && data != null) {
                    SelectAddressVo areaSelect = (SelectAddressVo) data.getSerializableExtra("currentSelectAddress");
                    provinceName = areaSelect.getProvinceName();
                    cityCode = areaSelect.getCityCode();
                    cityName = areaSelect.getCityName();
                    adCode = areaSelect.getAreaCode();
                    areaName = areaSelect.getAreaName();
                    updateAreaText(selectedType);
                }
                break;
            default:
                break;
        }

    }

    //监听实现UI交互
    class ResultHandler extends Handler {
        private ResultHandler() {
        }

        /**
         * Each request reports its reply text under "soresult" with msg.what equal to the flag it
         * was sent with. Case 7 reads msg.obj instead.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String result = data.getString("soresult");
            String errorMessage;
            switch (msg.what) {
                // On a network failure the screen stays up with a reload option. On a failed
                // server result the screen closes, because it cannot work without stepTwoVo.
                case 21: {
                    //基本信息
                    if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)) {
                        //网络连接失败
                        load.showError(R.string.loadfail, true, false, "255");
                        load.setInterfaceRef(new IReloadDataProgress() {

                            @Override
                            public void reloadData() {
                                loadBaseInfo(21);
                            }
                        });
                    } else {
                        errorMessage = "数据获取失败";
                        if (checkResult(result, errorMessage)) {
                            load.hidden();
                            // The parsed object becomes the stepTwoVo that every later pricing and
                            // refresh step updates.
                            stepTwoVo = JsonParserUtil.parseJson2Vo(result, RedPackPublishStepTwoVo.class);
                            fillData();
                        } else {
                            finish();
                        }
                    }
                }
                break;
                case 22: {
                    //提交发布红包 -- 选择支付支付
                    loadDialog.dismiss();
                    errorMessage = "发布失败";
                    // Nothing happens on failure beyond checkResult's handling. A missing
                    // releaseId after success also stops the flow silently.
                    if (checkResult(result, errorMessage)) {
                        //拿数据
                        if (useCoupon) {
                            //用券 -- 发布完成
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            //不用券 -- 支付
                            releaseId = JsonParserDyn.getStringByNodeName(result, "releaseId");
                            // The pay type chosen in the pay dialog is already in payType, so
                            // payment starts right away.
                            if (StringUtil.isNotNull(releaseId)) {
                                payOrder();
                            }
                        }

                    }
                }
                break;
                case 23: {
                    //获取支付信息
                    loadDialog.dismiss();
                    errorMessage = "提交失败";
                    if (checkResult(result, errorMessage)) {
                        //获取支付方式 -- 弹出支付界面
                        Type type = new TypeToken<ArrayList<RedPackPayType>>() {
                        }.getType();
                        // The list is kept in payTypeList so the retry dialog can reopen the pay
                        // dialog without fetching the types again.
                        payTypeList = (ArrayList<RedPackPayType>) JsonParserDyn.parseJson2List(result, type, "payTypeList");
                        if (payTypeList != null && payTypeList.size() > 0) {
                            // releaseId is still empty on the first pass, so confirming this
                            // dialog submits the publish before paying.
                            showPayDialog(releaseId, payPrice, payTypeList);
                        } else {
                            initToast("支付方式获取失败");
                        }
                    }

                }
                break;
                case 24: {
                    //余额支付
                    loadDialog.dismiss();
                    errorMessage = "发布失败";
                    if (checkResult(result, errorMessage)) {
                        // A wallet payment finishes right here. On failure the retry dialog offers
                        // to pay the same release again.
                        onPaySuccess();
                    } else {
                        showRetryDialog();
                    }
                }
                break;
                case 25: {
                    //开通会员后刷新数据
                    loadDialog.dismiss();
                    errorMessage = "数据刷新失败";
                    // Only the flag 25 reply reaches refreshPublishData, which merges the new
                    // membership state and reprices the screen.
                    if (checkResult(result, errorMessage)) {
                        load.hidden();
                        refreshVo = JsonParserUtil.parseJson2Vo(result, RedPackPublishStepTwoVo.class);
                        refreshPublishData(refreshVo);
                    }
                }
                break;
                case 5: {
                    //支付宝返回
                    loadDialog.show();
                    // The loading dialog stays up while the sign is handed to payZFB. That call is
                    // given flag 7, and case 7 dismisses the dialog.
                    BuySignVo payVo = JsonParserBuy.parseJson2Vo(result, BuySignVo.class);
                    if (payVo != null) {
                        String aliSign = payVo.getSign();
                        if (aliSign == null) {
                            loadDialog.dismiss();
                            initToast("支付失败，支付宝签名为空", Toast.LENGTH_SHORT);
                        } else {
                            payZFB(7, payVo.getSignStr(), aliSign, resultHandler, RedPackPublishStepTwo.this);
                        }
                    } else {
                        initToast("支付失败，请重试", Toast.LENGTH_SHORT);
                        loadDialog.dismiss();
                    }
                }
                break;
                case 7: {
                    //支付宝回调
                    loadDialog.dismiss();
                    // The payment result arrives as a string in msg.obj and is parsed by
                    // PayResult. Every status other than "9000" takes the failure path.
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
                    if (TextUtils.equals(resultStatus, "9000")) {
                        onPaySuccess();
                    } else {
                        onPayFailed();
                    }
                }
                break;
                case 9: {
                    //微信签名返回
                    loadDialog.dismiss();
                    errorMessage = "微信签名获取失败,请重试";
                    // The WeChat result does not come back through this handler; it arrives later
                    // through payResultReceiver.
                    if (checkResult(result, errorMessage, "调用微信支付")) {
                        BuyWeiXinSignVo weiXinSignVo = JsonParserBuy.parseJson2Vo(result, BuyWeiXinSignVo.class);
                        WeiXinShareUtil weiXinShareUtil = new WeiXinShareUtil(RedPackPublishStepTwo.this, weiXinSignVo.getAppid());
                        //发起微信支付
                        weiXinShareUtil.weiXinPay(weiXinSignVo);
                    }
                }
                break;
                case 15:
                    //提交会员订单返回 -- 发起支付
                    loadDialog.dismiss();
                    errorMessage = "支付失败";
                    if (checkResult(result, errorMessage)) {
                        // A single reply carries the order id and the sign data for either pay
                        // type. memberPayType decides which branch uses it.
                        orderId = JsonParserDyn.getStringByNodeName(result, "orderId");
                        BuySignVo payVo = JsonParserBuy.parseJson2Vo(result, BuySignVo.class);
                        // Type 8 goes through payZFB with flag 7 and type 9 goes through WeChat.
                        // Any other type does nothing after the dialog is dismissed.
                        if (memberPayType == 8) {
                            //支付宝返回
                            if (payVo != null) {
                                String aliSign = payVo.getSign();
                                if (aliSign == null) {
                                    initToast("支付失败，支付宝签名为空", Toast.LENGTH_SHORT);
                                } else {
                                    payZFB(7, payVo.getSignStr(), aliSign, resultHandler, RedPackPublishStepTwo.this);
                                }
                            } else {
                                initToast("支付失败，请重试", Toast.LENGTH_SHORT);
                                loadDialog.dismiss();
                            }

                        } else if (memberPayType == 9) {
                            BuyWeiXinSignVo weiXinSignVo = JsonParserBuy.parseJson2Vo(result, BuyWeiXinSignVo.class);
                            WeiXinShareUtil weiXinShareUtil = new WeiXinShareUtil(RedPackPublishStepTwo.this, weiXinSignVo.getAppid());
                            //发起微信支付
                            weiXinShareUtil.weiXinPay(weiXinSignVo);
                        }
                    }
                    break;
                case 16:
                    //开通会员获取信息成功 -- 弹出对话框
                    errorMessage = "";
                    loadDialog.dismiss();
                    // checkResult gets an empty message for this request. The membership dialog
                    // opens only when the reply parses and includes pay types.
                    if (checkResult(result, errorMessage)) {
                        memberInfo = JsonParserUtil.parseJson2Vo(result, RedPackMemberInfo.class);
                        if (memberInfo != null && memberInfo.getPayTypeList() != null) {
                            showOpenMemberDialog(memberInfo.getPayTypeList(), memberInfo.getPayInfoList(), memberInfo.getAgreementUrl());
                        }

                    }

                    break;
                default:
                    break;

            }
        }
    }

    /**
     * 自定义投放人数--输入框
     */
    private void showPersonNumDialog(final int position) {
        // Builds a new dialog each time, so the listener refers to the current instance.
        addPersonNumDialog = new AddPersonNumberDialog(this, R.style.loading_dialog);
        addPersonNumDialog.setOnYesOrNoClickListener(new OnYesOrNoClickListener() {
            @Override
            public void onYesClick() {
                // Rejects input that StringUtil.isZero reports, then input below the type's
                // minimum. For example, with a minimum of 100, entering 80 shows the toast and 150
                // is accepted.
                if (StringUtil.isZero(addPersonNumDialog.getEditWX())) {
                    initToast("请输入人数");
                } else if (Integer.parseInt(addPersonNumDialog.getEditWX()) < selectedType.getMinPutQuantity()) {
                    initToast("人数不能小于" + selectedType.getMinPutQuantity());
                } else {
                    // Clearing first zeroes every custom cell, so the entered number must be
                    // stored after this call.
                    clearSelection(personNumCells);
                    personNumCells.get(position).setSelect(true);
                    personNumCells.get(position).setPersonNum(Integer.parseInt(addPersonNumDialog.getEditWX()));
                    selectedPersonCell = personNumCells.get(position);
                    personNumAdapter.notifyDataSetChanged();
                    //更新总价
                    setTotalPrice();
                    addPersonNumDialog.dismiss();
                }
            }

            @Override
            public void onNoClick() {
                addPersonNumDialog.dismiss();
            }
        });
        addPersonNumDialog.show();
    }

    //显示支付选项卡界面
    private void showPayDialog(String releaseId, String totalPrice, ArrayList<RedPackPayType> payTypeList) {
        // releaseId and totalPrice are the values passed in, captured when the dialog is built.
        // payType is read from the field when confirm is pressed.
        payDialog = new RedPackPayDialog(this, R.style.loading_dialog);
        payDialog.setOnYesOrNoClickListener(new OnYesOrNoClickListener() {
            @Override
            public void onYesClick() {
                // With a release already created (the retry path), only payment runs. Otherwise
                // the form is checked again and submitted, and the flag 22 reply calls payOrder.
                if (StringUtil.isNotNull(releaseId)) {
                    payOrder();
                } else {
                    if (checkPublishInput()) {
                        loadDialog.show();
                        submitPublish();
                    }
                }
                payDialog.dismiss();
            }

            @Override
            public void onNoClick() {
                payDialog.dismiss();
            }
        });
        //点击支付方式 发送数据加载支付列表
        payDialog.setOnPayTypeClickListener(new RedPackPayDialog.OnPayTypeClickListener() {
            @Override
            public void onPayTypeClick() {
                showPayTypeDialog(payTypeList, totalPrice);
            }
        });

        payDialog.show();
        payDialog.setMoney(totalPrice);
        if (payTypeList != null && payTypeList.size() > 0) {
            // Presets the first pay type, so confirming without opening the type list pays with
            // it.
            payDialog.setPayType(this.payTypeList.get(0));
            payType = this.payTypeList.get(0).getPayType();
        }

    }

    //显示支付选项卡（选择支付方式）界面
    private void showPayTypeDialog(ArrayList<RedPackPayType> payTypeList, String payPrice) {
        // A choice here updates the payType field and the label in the open pay dialog, and then
        // closes the list.
        payTypeDialog = new RedPackPayTypeDialog(this, R.style.loading_dialog);
        payTypeDialog.setOnPayTypeClickListener(new RedPackPayTypeDialog.OnPayTypeClickListener() {
            @Override
            public void onPayTypeClick(RedPackPayType payType) {
                // The field must be qualified because the callback parameter shares its name.
                RedPackPublishStepTwo.this.payType = payType.getPayType();
                if (payDialog != null) {
                    payDialog.setPayType(payType);
                }
                payTypeDialog.dismiss();
            }
        });

        payTypeDialog.show();
        payTypeDialog.setPaytype(payTypeList, payPrice);
    }


    //支付订单调用
    private void payOrder() {
        // Picks the request from payType: 8 asks for the Alipay sign (reply flag 5), 9 asks for
        // the WeChat sign (flag 9), and 7 pays from the wallet (flag 24). Any other value leaves
        // only the loading dialog showing.
        loadDialog.show();
        if (payType == 8) {
            loadAlipaySign(5, releaseId, payType);
        } else if (payType == 9) {
            loadWeixinSign(9, releaseId, payType);
        } else if (payType == 7) {
            payByWallet(24, releaseId);
        }
    }


    //显示支付失败对话框
    private void showRetryDialog() {
        // Cannot be cancelled by tapping outside, so the user must choose between paying again and
        // leaving.
        payFailDialog = new RedPackTwoButtonTipDialog(this, R.style.loading_dialog);
        payFailDialog.setOnYesOrNoClickListener(new OnYesOrNoClickListener() {
            @Override
            public void onNoClick() {
                payFailDialog.dismiss();
                // Leaving opens the user's red-packet list when logged in, then always closes this
                // step.
                if (getIsLoginInfo()) {
                    startActivity(new Intent(RedPackPublishStepTwo.this, RedPackMyRedPackAct.class));
                }
                finish();
            }

            @Override
            public void onYesClick() {
                payFailDialog.dismiss();
                // Retry reuses the cached pay types and the existing releaseId when possible, so
                // the publish is not submitted again.
                if (payTypeList != null) {
                    showPayDialog(releaseId, payPrice, payTypeList);
                } else {
                    loadPayTypes(23);
                }

            }
        });
        payFailDialog.show();
        payFailDialog.setCancelable(false);
        payFailDialog.setTitle("温馨提示");
        payFailDialog.setMessage("取消");
        payFailDialog.setSureTxt("去支付");
    }

    /**
     * 微信支付回调
     */
    private BroadcastReceiver payResultReceiver = new BroadcastReceiver() {
        // Receives the WeChat pay result broadcast registered in initListeners. An extra "msg"
        // equal to 0 means success; an absent extra also reads as 0.
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                int code = intent.getIntExtra("msg", 0);
                if (code == 0) {
                    //支付成功
                    onPaySuccess();
                } else {
                    //支付失败
                    onPayFailed();
                }
            }
        }
    };

    //销毁
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches registerReceiver in initListeners.
        unregisterReceiver(payResultReceiver);
    }


//--------------------------开通会员---------------------------------------

    /**
     * 获取支付相关信息 -- 开通会员用的
     */
    private void loadPayInfo(int flag) {
        // The reply comes back as flag 16, whose case builds the membership dialog from the member
        // types, pay types and agreement URL.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", getUserId_2());

        WebServicePool pool = new WebServicePool(
                flag,
                resultHandler, "json",
                PublicUtil.map2Json(map),
                "http://ws.appserver.example", RedPackContants.WS_REDPACK,
                RedPackContants.METHOD_GETREDPACKPAYINFO);
        pool.doRequest(pool);
    }


    /**
     * 提交会员订单
     */
    private void submitMemberOrder(int flag) {
        // Sends the chosen membership item and pay type. The flag 15 reply carries the order id
        // and the sign for payment.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", getUserId_2());

        map.put("payType", memberPayType);
        map.put("payItemId", payItemId);

        WebServicePool pool = new WebServicePool(
                flag,
                resultHandler, "json",
                PublicUtil.map2Json(map),
                "http://ws.appserver.example", RedPackContants.WS_REDPACK,
                RedPackContants.METHOD_SUBMITREDPACKMEMBERORDERANDSIGN);
        pool.doRequest(pool);
    }

    //第一层提示界面
    private void showOpenMemberTip() {
        // First confirmation before any membership data is fetched. Only confirming sets payMode
        // to MODE_MEMBER, so the payment callbacks take the membership path.
        openMemberTipDialog = new RedPackTwoButtonTipDialog(this, R.style.loading_dialog);
        openMemberTipDialog.setOnYesOrNoClickListener(new OnYesOrNoClickListener() {
            @Override
            public void onYesClick() {
                //加载支付方式
                payMode = MODE_MEMBER;
                // The loading dialog is dismissed in case 16 when the pay info reply arrives.
                loadDialog.show();
                loadPayInfo(16);
                openMemberTipDialog.dismiss();
            }

            @Override
            public void onNoClick() {
                openMemberTipDialog.dismiss();
            }
        });
        openMemberTipDialog.show();
        openMemberTipDialog.setTitle("温馨提示");
        openMemberTipDialog.setMessage("是否开通红包会员?");
        openMemberTipDialog.setSureTxt("去开通");

    }

    //显示对话框
    private void showOpenMemberDialog(final ArrayList<RedPackPayType> payTypeList, ArrayList<RedPackMemberType> memberTypes, String agreementUrl) {
        // The dialog's own confirm and cancel buttons only close it. The membership purchase
        // starts from onSureClickListener.
        openMemberDialog = new RedPackOpenMemberDialog(this, R.style.loading_dialog);
        openMemberDialog.setOnYesOrNoClickListener(new OnYesOrNoClickListener() {
            @Override
            public void onYesClick() {

                openMemberDialog.dismiss();
            }

            @Override
            public void onNoClick() {
                openMemberDialog.dismiss();
            }
        });
        //点击支付方式
        openMemberDialog.setOnPayTypeSelectClickListener(new RedPackOpenMemberDialog.OnPayTypeSelectClickListener() {
            @Override
            public void onPayTypeSelect() {
                showMemberPayTypeDialog(payTypeList);
            }

            @Override
            public void onSureClickListener(String memberId, int selectPayType) {
                loadDialog.show();
                // The id passed to onSureClickListener becomes payItemId. The selectPayType
                // argument is not used, and memberPayType comes from this class's own selection.
                payItemId = memberId;
                submitMemberOrder(15);

                openMemberDialog.dismiss();
            }
        });
        openMemberDialog.show();
        openMemberDialog.setAgreementUrl(agreementUrl);

        //加载会员种类
        if (memberTypes != null && memberTypes.size() > 0) {
            openMemberDialog.setMemberType(memberTypes);
        }

        //加载第一个支付方式
        if (payTypeList != null && payTypeList.size() > 0) {
            // Presets the first pay type, so a purchase without opening the type list uses it.
            memberPayType = payTypeList.get(0).getPayType();
            openMemberDialog.setPayType(payTypeList.get(0));
        }
    }

    //支付方式对话框
    private RedPackPayTypeDialog memberPayTypeDialog;

    //支付选项的弹框
    private void showMemberPayTypeDialog(ArrayList<RedPackPayType> payTypeList) {
        // Each choice updates memberPayType and the open membership dialog's label. Nothing
        // changes if that dialog is gone.
        memberPayTypeDialog = new RedPackPayTypeDialog(this, R.style.loading_dialog);
        memberPayTypeDialog.setOnPayTypeClickListener(new RedPackPayTypeDialog.OnPayTypeClickListener() {
            @Override
            public void onPayTypeClick(RedPackPayType payType) {
                if (openMemberDialog != null) {
                    memberPayType = payType.getPayType();
                    openMemberDialog.setPayType(payType);
                }
                memberPayTypeDialog.dismiss();
            }
        });

        memberPayTypeDialog.show();
        // Passes null as the price, since the membership dialog shows the amount itself.
        memberPayTypeDialog.setPaytype(payTypeList, null);
    }

}
