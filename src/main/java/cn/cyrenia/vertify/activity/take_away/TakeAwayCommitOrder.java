/*
 * Runs the takeaway checkout screen, from loading the order summary to paying for the submitted
 * order. On start it asks the server whether the last saved address is in range (what=4). Either
 * answer then loads the order detail (what=1), and refreshView draws the screen from the parsed
 * detailVo. The user picks delivery or self-pickup, a time, tableware, invoice, remark, coupon,
 * points and a pay type, and most of these choices re-request the detail so prices stay current.
 * Submitting (what=2) returns an orderId. That orderId then goes to cash on delivery, Alipay,
 * WeChat, wallet, points-only or mini-program payment, and every path ends in TakeAwayOrderDetail.
 * All server replies arrive on the single ResultHandler, keyed by the request's "what" code.
 */
package cn.cyrenia.vertify.activity.take_away;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.SpUtils;
import cn.cyrenia.mcd.util.StringAmountCalUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.location.Location;
import cn.cyrenia.mcd.util.location.NativeDialog;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.BuySignVo;
import cn.cyrenia.mcd.vo.buy.BuyWeiXinSignVo;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.vo.buy.PayResult;
import cn.cyrenia.mcd.vo.reserve.liveService.MyAddressListInfroVo;
import cn.cyrenia.mcd.vo.takeaway.TablewareVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayCommitDetailVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayHourTimeVo;
import cn.cyrenia.mcd.weibo.WeiXinShareUtil;
import cn.cyrenia.mcd.widget.DialogTwoBtn;
import cn.cyrenia.mcd.widget.DialogWithNewSysColor;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.JifenWidget;
import cn.cyrenia.mcd.widget.JifenWidget.OnJifenSwitchBtnClickListener;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PayTypeWidget;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.photoview.RoundCornerTransform;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.take_away.adapter.CommitOrderTablewareListAdapter;
import cn.cyrenia.vertify.activity.take_away.adapter.TakeawayCommitSelectLeftAdapter;
import cn.cyrenia.vertify.activity.take_away.adapter.TakeawayCommitSelectLeftAdapter.onTakeawayCommitLeftItem;
import cn.cyrenia.vertify.activity.take_away.adapter.TakeawayCommitSelectRightAdapter;
import cn.cyrenia.vertify.network.request.HttpPostRequestPool;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.alipay.sdk.app.PayTask;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 外卖提交订单
 */
public class TakeAwayCommitOrder extends AppBaseAct implements OnClickListener {
	/**
	 * Remote method names passed to WebServicePool: the detail query behind what=1 and what=3, the
	 * order submission behind what=2, and the address range check behind what=4.
	 */
	public static final String ORDERDETAIL = "getTakeawaySubmitOrderDetail_new";
	public static final String METHOD_COMMITORDER = "takeawaySubmitOrder_new";
	public static final String CHECK_LOCATIONVALUE = "addressIsOutRange";
	/**
	 * Request codes for startActivityForResult. onActivityResult matches each returned result
	 * against them to decide which piece of state it updates.
	 */
	private static int REQUEST_INVOICE = 1;
	private static int REQUEST_ADDRESS = 2;
	private static int REQUEST_REMARK = 3;
	private static int REQUEST_COUPON = 4;
	private LinearLayout llBottom;// 底部布局
	private LinearLayout llExpand;// 展开布局
	private LinearLayout llDrawing;// 开发票
	private LinearLayout llTablewareNumber;// 选择餐具份数
	private LinearLayout llEnvironmentalHelp;// 绿色环保
	private LinearLayout llSelectCompany;// 选择公司
	private LinearLayout llSelectPerson;// 选择个人
	private LinearLayout llMsg;// 消息布局
	private LinearLayout llAddress;// 地址布局
	private LinearLayout llAddRoot;// 菜单布局
	private LinearLayout llCoupon;// 优惠券布局
	private LinearLayout llReduce;// 立减布局
	private LinearLayout llPacketFee;// 打包费布局
	private LinearLayout llToShop;// 到店自提布局
	private LinearLayout llToHome;// 外卖配送布局
	private LinearLayout llLine;// 自提分隔线
	private LinearLayout llAgree;// 自提协议
	private LinearLayout llPayType;// 支付方式布局
	private LinearLayout llRemarks;// 备注布局
	private LinearLayout llSelectDrawing;// 选择发票
	private LinearLayout llBaseMsg;// 基本信息布局
	private TextView tvToShop;// 到店自提
	private TextView tvToHome;// 外卖配送
	private TextView tvMsgType;// 消息类型
	private TextView tvAddress;// 消息地址
	private TextView tvContactName;// 联系人姓名
	private TextView tvSelfTakeTime;// 自提时间
	private TextView tvPacketFeeName;// 打包费名称
	private TextView tvPhone;// 电话
	private TextView tvCommit;// 提交订单
	private TextView tvPayType;// 支付方式
	private TextView tvTablewareNumber;// 餐具信息
	private TextView tvMore;// 更多文本
	private TextView tvPacketFee;// 打包费信息
	private TextView tvDeliveryPrice;//配送费
	private TextView tvShopName;// 商家名称
	private TextView tvTotalPrice;// 总价格
	private TextView tvPreference;// 优惠信息
	private TextView tvTotalPriceBottom;// 总价格--底部
	private TextView tvPreferenceBottom;// 优惠信息--底部
	private TextView tvReduce;// 立减信息
	private TextView tvReducePrice;// 立减价格信息
	private TextView tvCompanyName;// 发票抬头
	private TextView tvCompanyNumber;// 纳税人识别号
	private TextView tvSelectName;// 选择抬头名称
	private TextView tvRemarks;// 备注
	private TextView tvSelectTime;// 选择时间
	private TextView tvAgree;// 同意
	private TextView tvCoupon;// 优惠券name
	private TextView tvNewUser;// 新用户立减
	private Button btnBack;// 后退按钮
	private EditText etSelfTake;// 联系信息
	private ImageView ivOpenDrawing;// 开发票选项
	private ImageView ivLeaf;// 餐具份数图标
	private ImageView ivExpand;// 展开图标
	private ImageView ivAgree;// 同意勾选
	private ImageView ivReduce;// 立减图片
	private ScrollView scrollView;// 滚动
	private View reduceLine;// 立减线
	private View lineDrawing;// 发票线
	private View lineTablewareNumber;// 餐具份数上面的线
	private RelativeLayout topMenuBg;// 顶部颜色布局
	private RelativeLayout llSelfTakeTime;//到店自提时间
	private ImageView ivNext;//下一步按钮
	private LoadDataProgress loadProgress;
	private PopupWindow payTypePopup;//支付方式popUp
	private PopupWindow selectTimePopup;//选择时间popUp
	private PopupWindow tablewarePopup;//餐具份数popup
	
	/**
	 * Remote method for wallet payment. Its reply comes back with what=18.
	 */
	private final String walletMethodName = "takeawayPay_wallet";
	/**
	 * Used as a case label in ResultHandler.handleMessage. This compiles because a final int field
	 * with a constant initializer counts as a constant expression.
	 */
	private final int walletRequestCode = 18;
	/**
	 * Remote method used when points bring the payable total to zero. The order is settled on the
	 * server with what=16 instead of through an external payment app.
	 */
	public String METHOD_ZEROORDER_NORMAL = "takeawayPay_jiFen";
	private boolean isInvoiceOpen = false;// 是否开发票
	private String invoiceId = "";// 当前的发票信息id
	private String remark = "";// 备注信息
	private String shopId;// 店铺id;
	private String productIds;// 商品ids
	private String shopCartId;// 购物车信息id
	private String addressLocation = "";// 当前的地址坐标
	private String addressId = "";// 当前的地址信息id
	/**
	 * Full "dayTime detailTime" string built when an hour is picked. submitOrder sends it as
	 * deliveryTime unless the first day and first hour are chosen, in which case it sends an empty
	 * value.
	 */
	private String reserveTime = "";//预約时间
	/**
	 * Always a count followed by the one-character unit "份". submitOrder strips the last
	 * character, so "3份" is sent as "3" and the default "0份" is sent as "0".
	 */
	private String tablewareNum = "0份";//餐具份数
	/**
	 * Only the hour part of a chosen delivery slot. requestOrderDetail sends it so the server can
	 * re-price delivery. It stays empty for the as-soon-as-possible slot and whenever delivery
	 * mode is re-entered.
	 */
	private String reserveDeliveryTime = "";//预约配送时间
	private String couponId = "";//优惠卷ID
	private String isPlatForm;//平台优惠卷
	private String contactName;//联系人名称
	private String contactSex;//联系人性别
	private String contactPhone;//联系人电话
	private String addressName;//地址名称
	private boolean isDelivery = true;// 是否配送至家
	private boolean isAgreeProtocol = false;// 是否同意到店自提协议
	/**
	 * The right-hand list in the time popup is built on this same list object. The click handlers
	 * clear and refill it in place instead of replacing it.
	 */
	private ArrayList<TakeawayHourTimeVo> hourTimeList = new ArrayList<>();//外卖配送--小时列表
	/**
	 * True until the time popup is first opened in the current mode. Switching mode sets it back
	 * to true so day 0 is marked as the default again.
	 */
	private boolean loadTimeForDelivery = true;//外卖配送-加载时间
	private boolean loadTimeForSelfTake = true;//到店自提-加载时间
	/**
	 * The pair (dayIndex 0, hourIndex 0) means "as soon as possible". Both the time popup and
	 * submitOrder test for exactly this pair.
	 */
	private int dayIndex = 0;//日期列表下标
	private int hourIndex = 0;//小时列表下标
	private boolean isUseJifen = false;// 是否使用积分
	private int payType = -1;// 0-线下,1-支付宝,2-微信,7-钱包，20-立即支付
	/**
	 * Set only by a what=1 reply. Handlers that read it, such as pay type, mode switching, coupon
	 * and navigation, need the first detail load to have finished.
	 */
	private TakeawayCommitDetailVo detailVo;// 所有信息
	private String orderId;//订单id
	private LinearLayout llJifenWidget;
	private JifenWidget jifenWidget;
	private TextView tvJifenLine;//积分线
	/**
	 * Copied from detailVo in applyJifen. submitOrder sends jifenPrice only while isUseJifen is
	 * true. Case 2 checks jifenLaterTotalPrice to decide whether the order is free.
	 */
	private String jifenPrice;// 积分抵扣金额
	private String jifenLaterTotalPrice;// 使用积分后的总价
	private PayTypeWidget payTypeWidget;//支付方式
	/**
	 * Address id saved in SharedPreferences after the last address was chosen. The first range
	 * check sends it so that address can be preselected.
	 */
	private String localAddressId;//地址id
	
	private TakeawayCommitSelectLeftAdapter timeLeftAdapter;
	private TakeawayCommitSelectRightAdapter timeRightAdapter;
	private CommitOrderTablewareListAdapter tablewareAdapter;
	private MyAddressListInfroVo addressVo;

	protected RemoteImageView iv_level;
	protected TextView tv_head_level;
	FrameLayout headLevelLayout;
	/**
	 * Receives the broadcast that reports the WeChat payment outcome once wxUtil.weiXinPay has
	 * handed off. An int extra "msg" of 0 means success, and a missing extra also reads as 0. On
	 * success the activity sets result 1 and opens the order detail; otherwise it only shows a
	 * toast and stays on this screen.
	 */
	private BroadcastReceiver payResultReceiver = new BroadcastReceiver() {
		
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent !=null) {
				if (intent.getIntExtra("msg",0)==0) {
					initToast("支付成功",Toast.LENGTH_SHORT);
					TakeAwayCommitOrder.this.setResult(1);
					goToOrderDetail();
				}else {
					initToast("支付失败,请重试",Toast.LENGTH_SHORT);
				}
			}
		}
	};
	
	/**
	 * Reads shopId, productIds and shopCartId from the launching intent. Every detail and submit
	 * request sends these three values.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.takeaway_commitorder_layout);
		
		shopId = this.getIntent().getStringExtra("shopId");
		productIds = this.getIntent().getStringExtra("productIds");
		shopCartId = this.getIntent().getStringExtra("shopCartId");
		// Created before initViews, because initViews immediately starts the address check and
		// every request posts its reply to this handler.
		resultHandler = new ResultHandler();
		// Registered here and unregistered in onDestroy, so it listens for the whole life of the
		// screen.
		this.registerReceiver(payResultReceiver, new IntentFilter("cn.cyrenia.weixinpayresult"));
		
		localAddressId = SpUtils.getString(mContext,"localAddressId",null);
		initViews();
		
		// If location permission is missing, the system prompt is shown.
		// onRequestPermissionsResult then reloads the detail once permission is granted, or closes
		// the screen if it is refused.
		if (!PublicUtil.hasPermission(TakeAwayCommitOrder.this,PublicUtil.locationPermission)){
			PublicUtil.verifyLocationPermissions(TakeAwayCommitOrder.this);
		}
	}

	/**
	 * Binds every view and applies the theme colour. It hides the points widget, shop level badge
	 * and self-pickup rows until refreshView decides what to show, wires all clicks to onClick,
	 * and then starts the first server call.
	 */
	private void initViews() {
		loadDialog = createLoadingDialog(R.string.loaddata);
		tvToShop = (TextView) this.findViewById(R.id.takeaway_commitorder_tv_toshop);
		tvToHome = (TextView) this.findViewById(R.id.takeaway_commitorder_tv_tohome);
		llToShop = (LinearLayout) this.findViewById(R.id.takeaway_commitorder_ll_toshop);
		llToHome = (LinearLayout) this.findViewById(R.id.takeaway_commitorder_ll_tohome);
		btnBack = (Button) this.findViewById(R.id.takeaway_commitorder_btn_back);
		tvMsgType = (TextView) this.findViewById(R.id.takeaway_commitorder_tv_msg_type);
		tvAddress = (TextView) this.findViewById(R.id.takeaway_commitorder_tv_address);
		tvContactName = (TextView) this.findViewById(R.id.takeaway_commitorder_tv_name);
		tvPhone = (TextView) this.findViewById(R.id.takeaway_commitorder_tv_phone);
		llAgree = (LinearLayout) this.findViewById(R.id.takeaway_commitorder_ll_agree);
		llLine = (LinearLayout) this.findViewById(R.id.takeaway_commitorder_ll_line);
		llPayType = (LinearLayout) this.findViewById(R.id.takeaway_commitorder_ll_paytype);
		ivOpenDrawing = (ImageView) this.findViewById(R.id.takeaway_commitorder_iv_opendrawing);
		llSelectDrawing = (LinearLayout) this.findViewById(R.id.takeaway_commitorder_ll_selectdrawing);
		scrollView = (ScrollView) this.findViewById(R.id.takeaway_commitorder_sv);
		topMenuBg = (RelativeLayout) this.findViewById(R.id.takeaway_commitorder_topmenubg);
		llBaseMsg = (LinearLayout) this.findViewById(R.id.takeaway_commitorder_ll_basemsg);
		tvCommit = (TextView) this.findViewById(R.id.takeaway_commitorder_tv_commit);
		llBottom = (LinearLayout) this.findViewById(R.id.takeaway_commitorder_ll_bottom);
		tvPayType = (TextView) this.findViewById(R.id.takeaway_commitorder_tv_paytype);
		llTablewareNumber = (LinearLayout) this.findViewById(R.id.takeaway_commitorder_ll_tablewarenumber);
		llEnvironmentalHelp = (LinearLayout) this.findViewById(R.id.takeaway_commitorder_ll_environmentalhelp);
		tvTablewareNumber = (TextView) this.findViewById(R.id.takeaway_commitorder_tv_tablewarenumber);
		ivLeaf = (ImageView) this.findViewById(R.id.takeaway_commitorder_iv_leaf);
		llSelectCompany = (LinearLayout) this.findViewById(R.id.takeaway_commitorder_ll_selectcompany);
		llSelectPerson = (LinearLayout) this.findViewById(R.id.takeaway_commitorder_ll_selectperson);
		tvCompanyName = (TextView) this.findViewById(R.id.takeaway_commitorder_tv_companyname);
		tvCompanyNumber = (TextView) this.findViewById(R.id.takeaway_commitorder_tv_companynumber);
		tvSelectName = (TextView) this.findViewById(R.id.takeaway_commitorder_tv_selectname);
		llRemarks = (LinearLayout) this.findViewById(R.id.takeaway_commitorder_ll_remarks);
		tvRemarks = (TextView) this.findViewById(R.id.takeaway_commitorder_tv_remarks);
		loadProgress = (LoadDataProgress) this.findViewById(R.id.wid_loaddata);
		llAddress = (LinearLayout) this.findViewById(R.id.takeaway_commitorder_ll_address);
		llMsg = (LinearLayout) this.findViewById(R.id.takeaway_commitorder_ll_msg);
		llAddRoot = (LinearLayout) this.findViewById(R.id.takeaway_commitorder_ll_addroot);
		tvMore = (TextView) this.findViewById(R.id.takeaway_commitorder_tv_more);
		tvDeliveryPrice = (TextView) this.findViewById(R.id.takeaway_commitorder_tv_deliveryprice);
		tvPacketFee = (TextView) this.findViewById(R.id.takeaway_commitorder_tv_packetfee);
		tvTotalPrice = (TextView) this.findViewById(R.id.takeaway_commitorder_tv_totalprice);
		tvPreference = (TextView) this.findViewById(R.id.takeaway_commitorder_tv_preference);
		tvPreferenceBottom = (TextView) this.findViewById(R.id.takeaway_commitorder_tv_preference_bottom);
		tvTotalPriceBottom = (TextView) this.findViewById(R.id.takeaway_commitorder_tv_totalprice_bottom);
		llExpand = (LinearLayout) this.findViewById(R.id.takeaway_commitorder_ll_expand);
		ivExpand = (ImageView) this.findViewById(R.id.takeaway_commitorder_iv_expand);
		llSelfTakeTime = (RelativeLayout) this.findViewById(R.id.takeaway_commitorder_ll_selftaketime);
		etSelfTake = (EditText) this.findViewById(R.id.takeaway_commitorder_et_selttake);
		tvSelectTime = (TextView) this.findViewById(R.id.takeaway_commitorder_tv_selecttime);
		ivNext = (ImageView) this.findViewById(R.id.takeaway_commitorder_iv_next);
		tvSelfTakeTime = (TextView) this.findViewById(R.id.takeaway_commitorder_tv_selftaketime);
		llCoupon = (LinearLayout) this.findViewById(R.id.takeaway_commitorder_ll_coupon);
		ivAgree = (ImageView) this.findViewById(R.id.takeaway_commitorder_iv_agree);
		tvAgree = (TextView) this.findViewById(R.id.takeaway_commitorder_tv_agree);
		tvCoupon = (TextView) this.findViewById(R.id.takeaway_commitorder_tv_coupon);
		ivReduce = (ImageView) this.findViewById(R.id.takeaway_commitorder_iv_reduce);
		tvReduce = (TextView) this.findViewById(R.id.takeaway_commitorder_tv_reduce);
		tvReducePrice = (TextView) this.findViewById(R.id.takeaway_commitorder_tv_reduceprice);
		tvNewUser = (TextView) this.findViewById(R.id.takeaway_commitorder_tv_newuser);
		llReduce = (LinearLayout) this.findViewById(R.id.takeaway_commitorder_ll_reducec);
		llDrawing = (LinearLayout) this.findViewById(R.id.takeaway_commitorder_ll_drawing);
		reduceLine = this.findViewById(R.id.takeaway_commitorder_reduceline);
		llPacketFee =(LinearLayout) this.findViewById(R.id.takeaway_commitorder_ll_packetfee);
		lineDrawing = this.findViewById(R.id.takeaway_commitorder_line_drawing);
		tvShopName = (TextView) this.findViewById(R.id.takeaway_commitorder_tv_shopname);
		iv_level = (RemoteImageView) this.findViewById(R.id.takeaway_shopdetail_iv_head_level);
		tv_head_level = (TextView) this.findViewById(R.id.takeaway_shopdetail_tv_head_level);
		headLevelLayout = (FrameLayout) this.findViewById(R.id.takeaway_shopdetail_fl_head);
		headLevelLayout.setVisibility(View.GONE);
		tvPacketFeeName = (TextView) this.findViewById(R.id.takeaway_commitorder_tv_packetfeename);
		lineTablewareNumber = this.findViewById(R.id.line_tablewarenumber);
		jifenWidget = (JifenWidget) findViewById(R.id.jfwidget);
		llJifenWidget = (LinearLayout) findViewById(R.id.ll_jfwidget);
		tvJifenLine = (TextView) findViewById(R.id.jfwidget_jf_line);
		
		jifenWidget.setVisibility(View.GONE);
		llJifenWidget.setVisibility(View.GONE);
		tvJifenLine.setVisibility(View.GONE);
		
		//文字部分颜色
		FunctionPublic.setTextColor(tvSelectTime,HQCHApplication.PERSIONCENTER_TOP_COLOR);
		FunctionPublic.setTextColor(tvPayType,HQCHApplication.PERSIONCENTER_TOP_COLOR);
		FunctionPublic.setTextColor(tvToHome,HQCHApplication.PERSIONCENTER_TOP_COLOR);
		FunctionPublic.setTextColor(tvAgree,HQCHApplication.PERSIONCENTER_TOP_COLOR);
		FunctionPublic.setTextColor(tvSelfTakeTime,"333333");
		
		loadDialog = createLoadingDialog(R.string.loaddata);
		llLine.setVisibility(View.GONE);
		llAgree.setVisibility(View.GONE);
		llPayType.setBackgroundResource(R.drawable.shape_white_bottom_4cornor);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuBg);//顶部
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, tvCommit);//底部
		
		try {
			// Builds a top-to-bottom gradient from the theme colour: an opaque "0xff" prefix at
			// the top fading to a fully transparent "0x00" prefix at the bottom. Any failure to
			// parse the colour is caught, and the header keeps its default background.
			int mColorList[] = new int[2];
			mColorList[0] = FunctionPublic.OxStringtoInt("0xff" + HQCHApplication.PERSIONCENTER_TOP_COLOR);
			mColorList[1] = FunctionPublic.str2int("0x00" + HQCHApplication.PERSIONCENTER_TOP_COLOR);
			GradientDrawable myGrad = new GradientDrawable(
					GradientDrawable.Orientation.TOP_BOTTOM, mColorList);
			llBaseMsg.setBackgroundDrawable(myGrad);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		tvToHome.setOnClickListener(this);
		tvToShop.setOnClickListener(this);// 到店自提
		btnBack.setOnClickListener(this);
		ivOpenDrawing.setOnClickListener(this);
		tvCommit.setOnClickListener(this);// 提交订单
		llPayType.setOnClickListener(this);// 支付方式
		llToHome.setOnClickListener(this);// 外卖配送
		llSelectDrawing.setOnClickListener(this);// 发票信息
		llTablewareNumber.setOnClickListener(this);// 餐具份数
		llSelectCompany.setOnClickListener(this);// 选择公司
		llSelectPerson.setOnClickListener(this);// 选择个人
		tvPhone.setOnClickListener(this);// 手机号
		llRemarks.setOnClickListener(this);// 备注信息
		llAddress.setOnClickListener(this);// 地址信息
		tvMore.setOnClickListener(this);//展开更多
		llSelfTakeTime.setOnClickListener(this);
		tvPhone.setOnClickListener(this);
		llCoupon.setOnClickListener(this);
		tvAgree.setOnClickListener(this);
		llAgree.setOnClickListener(this);
		// 检查地址是否超出范围
		checkAddressInRange(4, "");
		// Covers the screen with the loading overlay until the first what=1 reply hides it or
		// turns it into an error with a reload option.
		loadProgress.show(R.string.loaddata, true, true, "255");
		setTopMenuViewColor();
	}
	
	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topMenuBg);
		FunctionPublic.setButtonBg(mContext, btnBack,R.drawable.t_back_new, R.drawable.black_back);//返回
	}

	/**
	 * Builds the pay type popup on first use and reuses it afterwards. Each time it shows, it
	 * re-opens the options whose detailVo flag is "1". For the wallet it also passes the balance
	 * and refreshes the "enough money" state. Choosing an option dismisses the popup, stores its
	 * id in payType and sets the label.
	 */
	private void showPayTypePopup() {
		if (payTypePopup == null) {
			View view = LayoutInflater.from(TakeAwayCommitOrder.this).inflate(
					R.layout.takeaway_commitorder_poplayout, null);
			payTypePopup = new PopupWindow(view,
					LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
					true);
			View emptyView = view
					.findViewById(R.id.takeaway_commitorder_pop_empty_view);
			ImageView ivClose = (ImageView) view
					.findViewById(R.id.takeaway_commitorder_pop_iv_close);
			payTypeWidget = (PayTypeWidget) view.findViewById(R.id.pay_paytype);
			payTypeWidget.setOnPaytypeChangeListener(new PayTypeWidget.OnPaytypeChangeListener() {
				@Override
				public void onPaytypeSelect(int id, String value) {
					payTypePopup.dismiss();
					payType = id;
					switch (id) {
					case 0:
						tvPayType.setText("货到付款");
						break;
					case 1:
						tvPayType.setText("支付宝支付");
						break;
					case 2:
						tvPayType.setText("微信支付");
						break;
					case 7:
						tvPayType.setText("余额支付");
						break;
					case 20:
						tvPayType.setText("立即支付");
						break;
					default:
						break;
					}
				}
			});
			
			// Clicks on the empty area and the close icon go to the activity's onClick, which
			// dismisses this popup.
			emptyView.setOnClickListener(this);
			ivClose.setOnClickListener(this);
			payTypePopup.showAtLocation(llBottom, Gravity.BOTTOM, 0, 0);
		} else {
			payTypePopup.showAtLocation(llBottom, Gravity.BOTTOM, 0, 0);
		}
		if ("1".equals(detailVo.getHaveWexinPay())) {
			payTypeWidget.openWeiXin();
		}
		if ("1".equals(detailVo.getHaveAlipay())) {
			payTypeWidget.openZFB();
		}
		if ("1".equals(detailVo.getHaveCod())) {
			payTypeWidget.openOffline();
		}
		if ("1".equals(detailVo.getHaveWalletPay())) {
			payTypeWidget.openWallet();
			payTypeWidget.setWalletMoney(detailVo.getWalletPrice());
			isWalletEnough();
		}
		if ("1".equals(detailVo.getHaveSaobei())) {
			payTypeWidget.openSaobei();
		}
	}
	
	/**
	 * Compares the wallet balance with the amount due. The amount due is the points-adjusted total
	 * while points are in use, and the plain total otherwise. The result is pushed to the pay
	 * widget once it exists. refreshPayType also uses the return value to decide whether the
	 * wallet can be the default.
	 */
	private boolean isWalletEnough(){
		String totalPrice;
		if (isUseJifen) {
			totalPrice = detailVo.getJiFenLaterTolPrice();
		}else {
			totalPrice = detailVo.getTotalPrice();
		}
		boolean isEnough = PublicUtil.compareNumber(detailVo.getWalletPrice(), totalPrice);
		if (payTypeWidget!=null) {
			payTypeWidget.setWallHaveMoneyEnough(isEnough);
		}
		return isEnough;
	}
	
	/**
	 * 选择时间
	 */
	private void showSelectTimePopup() {
			// A new popup and new adapters are built on every call, so the lists always reflect
			// the current detailVo. The left list shows days and the right list shows the hours of
			// day dayIndex.
			View view = LayoutInflater.from(TakeAwayCommitOrder.this).inflate(R.layout.takeaway_commitorder_popchosetime_layout, null);
			selectTimePopup = new PopupWindow(view,LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,true);
			ListView lvLeft = (ListView) view.findViewById(R.id.takeaway_commitorder_pop_selecttime_lv_left);
			ListView lvRight = (ListView) view.findViewById(R.id.takeaway_commitorder_pop_selecttime_lv_right);
			TextView tvCancel = (TextView)view.findViewById(R.id.takeaway_commitorder_pop_selecttime_tv_cancel);
			View emptyView = view.findViewById(R.id.takeaway_commitorder_pop_selecttime_view_empty);
			
			timeLeftAdapter = new TakeawayCommitSelectLeftAdapter(TakeAwayCommitOrder.this, detailVo.getDeliveryTime());
			lvLeft.setAdapter(timeLeftAdapter);
			
			//初始化小时时间--默认给第一个值
			hourTimeList.clear();
			// Guards against an empty day list. With no days, the hour list stays empty and the
			// right-hand list shows nothing.
			if (detailVo.getDeliveryTime()!= null && detailVo.getDeliveryTime().size()>0) {
				hourTimeList.addAll(detailVo.getDeliveryTime().get(dayIndex).getHourTime());
			}
			timeRightAdapter = new TakeawayCommitSelectRightAdapter(TakeAwayCommitOrder.this, hourTimeList,isDelivery,dayIndex);
			lvRight.setAdapter(timeRightAdapter);
			
			timeLeftAdapter.setItemClick(new onTakeawayCommitLeftItem() {
				@Override
				public void onItemClick(int position) {
						// Choosing a day swaps in that day's hours and marks only that day as
						// selected. The hour list scrolls back to the top. No time is committed
						// until an hour is tapped.
						dayIndex = position;
						hourTimeList.clear();
						hourTimeList.addAll(detailVo.getDeliveryTime().get(position).getHourTime());
						timeRightAdapter.UpData(hourTimeList,dayIndex);
						
						for (int i =0;i<detailVo.getDeliveryTime().size();i++){
							detailVo.getDeliveryTime().get(i).setSelect(false);
						}
						detailVo.getDeliveryTime().get(position).setSelect(true);
						timeLeftAdapter.notifyDataSetChanged();
						lvRight.smoothScrollToPosition(0);
				}
			});
			timeRightAdapter.setItemClick(new onTakeawayCommitLeftItem() {
				@Override
				public void onItemClick(int position) {
						// Finds the selected day to rebuild dayIndex and the date part of
						// reserveTime, then appends the tapped hour. For example, day "明天" with
						// hour "12:30" gives "明天 12:30".
						hourIndex = position;
						for(int i = 0;i< detailVo.getDeliveryTime().size();i++){
							if (detailVo.getDeliveryTime().get(i).isSelect()){
								reserveTime = detailVo.getDeliveryTime().get(i).getDayTime();
								dayIndex = i;
							}
						}
						reserveTime = reserveTime+" "+hourTimeList.get(hourIndex).getDetailTime();
						// In delivery mode the slot at day 0, hour 0 shows the estimated
						// fast-delivery text and clears reserveDeliveryTime. Any other slot is
						// shown as a booking and sent for re-pricing with what=3. Self-pickup only
						// shows the chosen time and needs no new price.
						if (isDelivery){//外卖配送
							//尽快送达--dayIndex 为0且小时为0
							if (dayIndex == 0 && hourIndex == 0) {
								tvSelectTime.setText("尽快送达（大约"+ detailVo.getFastDeliveryTime() + "送达）");
								reserveDeliveryTime = "";
							}else {//预约送达
								tvSelectTime.setText("预约送达"+reserveTime);
								reserveDeliveryTime = hourTimeList.get(hourIndex).getDetailTime();
							}
							requestOrderDetail(3);
						}else {//到店自提
							tvSelfTakeTime.setText(reserveTime);
						}
						
						// Marks exactly one hour across all days as selected, at (dayIndex,
						// hourIndex), so a later popup highlights the committed choice.
						for (int n = 0;n < detailVo.getDeliveryTime().size();n++){
							for (int m = 0;m< detailVo.getDeliveryTime().get(n).getHourTime().size();m++){
								if (dayIndex==n && hourIndex == m){
									detailVo.getDeliveryTime().get(n).getHourTime().get(m).setSelect(true);
								}else {
									detailVo.getDeliveryTime().get(n).getHourTime().get(m).setSelect(false);
								}
							}
						}
					timeRightAdapter.notifyDataSetChanged();
					selectTimePopup.dismiss();
				}
			});
			emptyView.setOnClickListener(this);
			tvCancel.setOnClickListener(this);
			selectTimePopup.showAtLocation(llBottom, Gravity.BOTTOM, 0, 0);
	}

	/**
	 * 显示餐具份数
	 */
	private void showTablewarePopup() {
		// Built once and then reused. The list has a "no tableware" header and a footer around ten
		// generated rows, "1份" to "10份".
		if (tablewarePopup == null) {
			View view = LayoutInflater.from(TakeAwayCommitOrder.this)
					.inflate(R.layout.takeaway_commitorder_poptableware, null);
			tablewarePopup = new PopupWindow(view,
					LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
			View emptyView = view
					.findViewById(R.id.takeaway_commitorder_pop_tableware_empty_view);
			LinearLayout llCancel = (LinearLayout) view.findViewById(R.id.takeaway_commitorder_pop_ll_tableware_cancel);
			ListView lv = (ListView) view.findViewById(R.id.takeaway_commitorder_pop_lv_tableware);
			View header = LayoutInflater.from(TakeAwayCommitOrder.this).inflate(R.layout.takeaway_commitorder_tableware_list_header, null);
			final ImageView trueIcon = (ImageView)header.findViewById(R.id.takeaway_commitorder_pop_iv_tableware_true);
			View footer = LayoutInflater.from(TakeAwayCommitOrder.this).inflate(R.layout.takeaway_commitorder_tableware_list_footer, null);
			lv.addHeaderView(header);
			lv.addFooterView(footer);
			final ArrayList<TablewareVo> tablewareList = new ArrayList<>();
			for (int i = 1;i<=10;i++){
				TablewareVo tablewareVo = new TablewareVo();
				tablewareVo.setNumber(i+"份");
				tablewareVo.setSelect(false);
				tablewareList.add(tablewareVo);
			}
			final ListView finalLv = lv;
			tablewareAdapter = new CommitOrderTablewareListAdapter(TakeAwayCommitOrder.this, tablewareList);
			lv.setAdapter(tablewareAdapter);
			// The header row means no tableware. It shows its tick, resets tablewareNum to "0份",
			// restores the leaf icon and clears every numbered row's selection.
			header.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
						trueIcon.setVisibility(View.VISIBLE);
						tvTablewareNumber.setText("无需餐具");
						FunctionPublic.setTextColor(tvTablewareNumber,"333333");
						llEnvironmentalHelp.setVisibility(View.GONE);
						ivLeaf.setVisibility(View.VISIBLE);
						tablewareNum = "0份";
						tablewarePopup.dismiss();
						for (int i = 0;i<tablewareList.size();i++){
							tablewareList.get(i).setSelect(false);
							tablewareAdapter.UpdataItem(tablewareList,i,finalLv);
						}
				}
			});
			// Positions count the header row as 0, so position i maps to list index i-1; for
			// example, position 3 selects "3份". The id >= 0 test skips header and footer rows,
			// which a ListView with headers reports with a negative id.
			lv.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						if (id >= 0){
							trueIcon.setVisibility(View.GONE);
							for (int i = 1;i<=tablewareList.size();i++){
								if (i == position){//选中item
									tablewareList.get(i-1).setSelect(true);
									tvTablewareNumber.setText(tablewareList.get(i-1).getNumber());
									FunctionPublic.setTextColor(tvTablewareNumber,"333333");
									llEnvironmentalHelp.setVisibility(View.GONE);
									ivLeaf.setVisibility(View.GONE);
									tablewareNum = tablewareList.get(i-1).getNumber();
									tablewareAdapter.UpdataItem(tablewareList,i-1,finalLv);
								}else {//没有选中item
									tablewareList.get(i-1).setSelect(false);
								}
							}
							tablewarePopup.dismiss();
						}
				}
			});
			emptyView.setOnClickListener(this);
			llCancel.setOnClickListener(this);
			tablewarePopup.showAtLocation(llBottom, Gravity.BOTTOM, 0, 0);
		} else {
				tablewarePopup.showAtLocation(llBottom, Gravity.BOTTOM, 0, 0);
		}
	}

	/**
	 * Central click dispatcher for the page and for the empty areas and close controls of all
	 * three popups.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 订单提交
		case R.id.takeaway_commitorder_tv_commit:
			// Submission is blocked until a pay type is chosen. Delivery also needs an address
			// with coordinates, and self-pickup needs the protocol tick. The loading dialog is
			// made non-cancellable until case 2 answers, so the user cannot submit twice.
			if (payType < 0 ) {
				initToast("请选择支付方式");
				break;
				}
			if (isDelivery){//外卖配送
				if (StringUtil.isNull(addressLocation)) {//外卖配送--判断地址
					initToast("请选择配送地址");
					break;
				}
			}else {
				if (!isAgreeProtocol) {//自提-已读协议
					new DialogWithNewSysColor.Builder(mContext,1)
							.setMessage("您没有同意并接受到店自取协议，同意后方可提交")
							.setTitle("")
							.setPositiveButton("确定",
									new android.content.DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialogInterface, int i) {

										}
									})
							.setNegativeButton("知道了",
									new android.content.DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialogInterface, int i) {

										}
									})
							.create().show();
					break;
				}
			}
			loadDialog.show();
			loadDialog.setCancelable(false);
			submitOrder(2);
			break;
		// 返回按钮
		case R.id.takeaway_commitorder_btn_back:
			setResult(1);
			this.finish();
			break;
		// 展开更多
		case R.id.takeaway_commitorder_tv_more:
			// Toggles the product list between its collapsed height of 212dp and its full height.
			// refreshView only sets the collapsed height when there are more than three products,
			// and the current height decides which way the toggle goes.
			LinearLayout.LayoutParams vParams = (LinearLayout.LayoutParams) llAddRoot.getLayoutParams();
			if (vParams.height == PublicUtil.dip2px(212)){
				vParams.height = LayoutParams.WRAP_CONTENT;
			 llAddRoot.setLayoutParams(vParams);
			 tvMore.setText("收起");
			 ivExpand.setBackgroundResource(R.drawable.icon_tab_up);
			}else {
				vParams.height = PublicUtil.dip2px(212);
				llAddRoot.setLayoutParams(vParams);
				tvMore.setText("查看更多");
				ivExpand.setBackgroundResource(R.drawable.liveservice_address_alldown);
			}
			
			break;
		// 选择支付方式
		case R.id.takeaway_commitorder_ll_paytype:
			showPayTypePopup();
			break;
		case R.id.takeaway_commitorder_pop_empty_view:
		case R.id.takeaway_commitorder_pop_iv_close:
			payTypePopup.dismiss();
			break;
		case R.id.takeaway_commitorder_pop_selecttime_view_empty:
		case R.id.takeaway_commitorder_pop_selecttime_tv_cancel:
			selectTimePopup.dismiss();
			break;
		case R.id.takeaway_commitorder_pop_tableware_empty_view:
		case R.id.takeaway_commitorder_pop_ll_tableware_cancel:
			tablewarePopup.dismiss();
			break;

		// 选择公司
		case R.id.takeaway_commitorder_ll_selectcompany:
			// 选择个人
		case R.id.takeaway_commitorder_ll_selectperson:
			// 选择发票信息
		case R.id.takeaway_commitorder_ll_selectdrawing:
			// The company row, person row and invoice selector all open the invoice list with the
			// current invoiceId. The result comes back to onActivityResult as REQUEST_INVOICE.
			startActivityForResult(new Intent(
					TakeAwayCommitOrder.this, TakeAwayBillList.class)
					.putExtra("invoiceId",invoiceId),REQUEST_INVOICE);
			break;
			//外卖配送--加载时间
		case R.id.takeaway_commitorder_ll_tohome:
			// The delivery time picker needs an address first. On the first opening after entering
			// delivery mode it marks day 0 as selected, so the popup starts on the
			// as-soon-as-possible day.
			if (StringUtil.isNull(addressLocation)) {// 还没有选择地址
				initToast("请选择地址");
				break;
			}
			if (loadTimeForDelivery){
				if (detailVo.getDeliveryTime().size() > 0){//因为第一个时间默认为 尽快送达，所以直接选择中
					detailVo.getDeliveryTime().get(0).setSelect(true);
					hourTimeList.addAll(detailVo.getDeliveryTime().get(0).getHourTime());
				}
				loadTimeForDelivery = false;
			}
			showSelectTimePopup();
			break;
			//到店自提--加载时间
		case R.id.takeaway_commitorder_ll_selftaketime:
			// Same defaulting as in delivery mode, but with no address needed. Self-pickup times
			// are only shown and never re-priced.
			if (loadTimeForSelfTake){
				if (detailVo.getDeliveryTime().size() > 0){//因为第一个时间默认为 尽快送达，所以直接选择中
					detailVo.getDeliveryTime().get(0).setSelect(true);
					hourTimeList.addAll(detailVo.getDeliveryTime().get(0).getHourTime());
				}
				loadTimeForSelfTake = false;
			}
			showSelectTimePopup();
			break;
		// Flips the self-pickup protocol tick. The submit check reads isAgreeProtocol.
		case R.id.takeaway_commitorder_ll_agree:
			if (!isAgreeProtocol){
				ivAgree.setImageResource(R.drawable.icon_square_check);
				isAgreeProtocol = true;
			}else {
				ivAgree.setImageResource(R.drawable.takeaway_unchoose);
				isAgreeProtocol = false;
			}
			break;
			//到店自提协议
		case R.id.takeaway_commitorder_tv_agree:
			Intent intentAgree = new Intent(this,TakeAwayWebView.class);
			intentAgree.putExtra("url",detailVo.getProtocol());
			startActivity(intentAgree);
			break;
			//餐具份数
		case R.id.takeaway_commitorder_ll_tablewarenumber:
			showTablewarePopup();
			break;
		// 显示发票
		case R.id.takeaway_commitorder_iv_opendrawing:
			// Turning the invoice switch off clears invoiceId, so submitOrder sends an empty
			// value. Turning it on shows the selector and scrolls to the bottom after layout, by
			// posting the scroll instead of running it directly.
			if (isInvoiceOpen) {
				ivOpenDrawing.setImageResource(R.drawable.icon_switch_close);
				isInvoiceOpen = false;
				invoiceId = "";
				llSelectDrawing.setVisibility(View.GONE);
				llSelectCompany.setVisibility(View.GONE);
				llSelectPerson.setVisibility(View.GONE);
			} else {
				ivOpenDrawing.setImageResource(R.drawable.icon_switch_open);
				isInvoiceOpen = true;
				llSelectDrawing.setVisibility(View.VISIBLE);
				new Handler().post(new Runnable() {
					@Override
					public void run() {
						scrollView.fullScroll(ScrollView.FOCUS_DOWN);
					}
				});

			}
			break;
		// 地址信息
		case R.id.takeaway_commitorder_ll_address:
			// The address list is only opened in delivery mode. In self-pickup the row shows the
			// shop address and cannot be changed.
			if (isDelivery){
				Intent intent = new Intent(TakeAwayCommitOrder.this,TakeawayAddressList.class);
				intent.putExtra("shopId", shopId);
				intent.putExtra("deliveryPrice", detailVo.getDeliveryPrice());
				startActivityForResult(intent, REQUEST_ADDRESS);
			}
			break;
		// 输入备注
		case R.id.takeaway_commitorder_ll_remarks:
			Intent intent = new Intent(this, TakeAwayAddRemark.class);
			intent.putExtra("remark", remark);
			startActivityForResult(intent, REQUEST_REMARK);
			break;
		// Passes the current couponId so the list can highlight it, and the original price so it
		// can judge which coupons apply.
		case R.id.takeaway_commitorder_ll_coupon:// 优惠券选择
			Intent intentCoupon = new Intent(this, TakeawayCouponList.class);
			intentCoupon.putExtra("shopId", shopId);
			intentCoupon.putExtra("selectId", couponId);
			intentCoupon.putExtra("totalPrice", detailVo.getOriginalPrice());
			startActivityForResult(intentCoupon, REQUEST_COUPON);
			break;
		// 自提时地图导航
		case R.id.takeaway_commitorder_tv_phone:
			// In self-pickup the phone row becomes a map navigation button. Each coordinate
			// string, the device's and the shop's, is split on the comma, and its second part is
			// passed to Location before its first.
			if (!isDelivery && StringUtil.isNotNull(detailVo.getShopLocation())) {
				Location myLocation = new Location(Double.parseDouble(YYGYContants.BAIDU_LOCATION.split(",")[1]),
						Double.parseDouble(YYGYContants.BAIDU_LOCATION.split(",")[0]), "我的位置");
				Location shopLocation = new Location(Double.parseDouble(detailVo.getShopLocation().split(",")[1]),
						Double.parseDouble(detailVo.getShopLocation().split(",")[0]), "" + detailVo.getShopName());
				new NativeDialog(this, myLocation, shopLocation).show();
			}
			break;
		// 切换到外卖配送
		case R.id.takeaway_commitorder_tv_tohome:
			// Switching to delivery resets the chosen time to the first slot and clears
			// reserveDeliveryTime. The address row is refilled from addressVo when one was picked
			// from the list. The detail is then reloaded with type "1".
			isDelivery = true;
			loadTimeForDelivery = true;
			resetDeliveryTimeSelection();
			reserveDeliveryTime = "";
			llToHome.setVisibility(View.VISIBLE);
			llToShop.setVisibility(View.GONE);
			llAgree.setVisibility(View.GONE);
			llLine.setVisibility(View.GONE);
			llPacketFee.setVisibility(View.VISIBLE);
			if (addressVo != null) {
				tvAddress.setText(addressVo.getBaiduAddress() + "   " + addressVo.getDetailAddress());
				tvContactName.setText(addressVo.getContactPerson()
						+ ("1".equals(addressVo.getSex()) ? "先生" : "女士"));
				tvPhone.setText(addressVo.getContactPhone());
				llMsg.setVisibility(View.VISIBLE);
			} else {
				tvAddress.setText("选择收货地址");
				llMsg.setVisibility(View.GONE);
			}
			FunctionPublic.setTextColor(tvPhone, "333333");
			tvToHome.setBackgroundResource(R.drawable.shape_white_top_4cornor);
			tvToShop.setBackgroundResource(R.drawable.transport);
			FunctionPublic.setTextColor(tvToShop, "ffffff");
			FunctionPublic.setTextColor(tvToHome, HQCHApplication.PERSIONCENTER_TOP_COLOR);
			tvMsgType.setText("订单配送至");
			llPayType.setBackgroundResource(R.drawable.shape_white_bottom_4cornor);
			ivNext.setVisibility(View.VISIBLE);
			requestOrderDetail(1);
			loadDialog.show();
			break;
		// 切换到到店自提
		case R.id.takeaway_commitorder_tv_toshop:
			// Switching to self-pickup shows the shop address, the protocol row and the navigation
			// link. It hides packaging fee and the address arrow, then reloads the detail with
			// type "2" and the device location.
			isDelivery = false;
			loadTimeForSelfTake = true;
			llToHome.setVisibility(View.GONE);
			llToShop.setVisibility(View.VISIBLE);
			llAgree.setVisibility(View.VISIBLE);
			llLine.setVisibility(View.VISIBLE);
			tvAddress.setText(detailVo.getShopAddress());
			tvPhone.setText("地图导航");
			llMsg.setVisibility(View.VISIBLE);
			FunctionPublic.setTextColor(tvPhone, HQCHApplication.PERSIONCENTER_TOP_COLOR);
			tvToHome.setBackgroundResource(R.drawable.transport);
			tvToShop.setBackgroundResource(R.drawable.shape_white_top_4cornor);
			FunctionPublic.setTextColor(tvToShop, HQCHApplication.PERSIONCENTER_TOP_COLOR);
			FunctionPublic.setTextColor(tvToHome, "ffffff");
			llPayType.setBackgroundResource(R.drawable.white);
			tvMsgType.setText("自取地址");
			llPacketFee.setVisibility(View.GONE);
			ivNext.setVisibility(View.GONE);
			requestOrderDetail(1);
			loadDialog.show();
			break;
		default:
			break;
		}

	}

	/**
	 * Applies results from the invoice, address, remark and coupon screens. Only the address and
	 * coupon results trigger a new detail request, because they change the price.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		//发票抬头
		if (requestCode == REQUEST_INVOICE && resultCode == TakeAwayBillList.BACK_BILLLIST) {
			if (data == null) {
				return;
			}
			
			invoiceId = data.getStringExtra("invoiceId");
			// An invoiceId of "*" from the list switches invoicing off, exactly as the switch
			// does.
			if (invoiceId.equals("*")) {
				ivOpenDrawing.setImageResource(R.drawable.icon_switch_close);
				isInvoiceOpen = false;
				invoiceId = "";
				llSelectDrawing.setVisibility(View.GONE);
				llSelectCompany.setVisibility(View.GONE);
				llSelectPerson.setVisibility(View.GONE);
				return;
			}
			
			String type = data.getStringExtra("invoiceType");
			String lookup = data.getStringExtra("lookUp");
			String taxNumber = data.getStringExtra("taxNumber");
			
			// Type "1" shows the company layout with its title and tax number. Any other type
			// shows the personal layout with only the title.
			if ("1".equals(type)) {
				llSelectDrawing.setVisibility(View.GONE);
				llSelectCompany.setVisibility(View.VISIBLE);
				llSelectPerson.setVisibility(View.GONE);
				
				tvCompanyName.setText(lookup);
				tvCompanyNumber.setText(taxNumber);
				new Handler().post(new Runnable() {
					@Override
					public void run() {
						scrollView.fullScroll(ScrollView.FOCUS_DOWN);
					}
				});
			}else {
				llSelectDrawing.setVisibility(View.GONE);
				llSelectCompany.setVisibility(View.GONE);
				llSelectPerson.setVisibility(View.VISIBLE);
				tvSelectName.setText(lookup);
			}
		}
		// 选择地址
		if (requestCode == REQUEST_ADDRESS) {
			if (data == null) {
				return;
			}
			// Any result that carries an addressVo is applied, whatever the resultCode. Its
			// coordinates become addressLocation, which the delivery checks and requests depend
			// on.
			addressVo = (MyAddressListInfroVo) data.getSerializableExtra("addressVo");
			if (addressVo != null) {
				tvAddress.setText(addressVo.getBaiduAddress() + "   "
						+ addressVo.getDetailAddress());
				tvContactName.setText(addressVo.getContactPerson()
						+ ("1".equals(addressVo.getSex()) ? "先生" : "女士"));
				tvPhone.setText(addressVo.getContactPhone());

				addressLocation = addressVo.getLocation();// 地址的坐标
				addressId = addressVo.getAddressId();
				
				contactName = addressVo.getContactPerson();
				addressName = addressVo.getBaiduAddress() + "   " + addressVo.getDetailAddress();
				contactSex = addressVo.getSex();
				contactPhone = addressVo.getContactPhone();
				//保存该地址，供下次买单的时候默认选中
				SpUtils.putString(mContext, "localAddressId", addressVo.getAddressId());
				llMsg.setVisibility(View.VISIBLE);
				requestOrderDetail(1);
				loadDialog.show();
			}
		}
		// 返回备注内容
		if (requestCode == REQUEST_REMARK && resultCode == 1) {
			if (data == null) {
				return;
			}
			remark = data.getStringExtra("remark");
			tvRemarks.setText(remark);
		}
		//优惠卷选中
		if (requestCode == REQUEST_COUPON) {
			// resultCode 1 means a coupon was chosen. RESULT_OK means "no coupon" and clears
			// couponId. Both cases reload the detail so the totals include or drop the discount.
			if (resultCode == 1) {
				if (data == null) {
					return;
				}
				couponId = data.getStringExtra("couponId");
				isPlatForm = data.getStringExtra("isPlatForm");
				tvCoupon.setText(data.getStringExtra("couponTitle") + "");
				requestOrderDetail(1);
			}else if (resultCode == RESULT_OK){
				tvCoupon.setText("不使用优惠券");
				couponId = "";
				requestOrderDetail(1);
			}
		}
	}

		//余额支付
		private void payWallet(int type,String orderId) {
			// Settles the order from the wallet balance. The reply comes back as
			// what=walletRequestCode.
			Map<String, Object> paramsMap = new HashMap<String, Object>();
			paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
			paramsMap.put("memberId", getInfo().getUserId());
			paramsMap.put("orderId", orderId);
			WebServicePool wsp = new WebServicePool(type, resultHandler,
					"json", map2Json(paramsMap),
					"http://ws.service.example", YYGYContants.TAKE_AWAY,
					walletMethodName);
			wsp.doRequest(wsp);
		}

	/**
	 * Sends the saved address id, the shop and the device's "lng,lat". A successful reply carries
	 * an address, which applyAddress fills in. Otherwise case 4 loads the detail with no address.
	 */
	private void checkAddressInRange(int type, String location) {
		Map<String, Object> pMap = new HashMap<String, Object>();
		pMap.put("appId", HQCHApplication.CLIENT_FLAG);
		pMap.put("memberId", getInfo().getUserId());
		pMap.put("addressId", localAddressId);
		pMap.put("shopId", shopId );
		pMap.put("location", location);
		pMap.put("currentLocation", HQCHApplication.currentLng+","+HQCHApplication.currentLat);

		WebServicePool wsp = new WebServicePool(type, resultHandler, "json", map2Json(pMap),
				"http://ws.service.example", YYGYContants.TAKE_AWAY, CHECK_LOCATIONVALUE);
		wsp.doRequest(wsp);
	}

	/**
	 * 请求订单详情数据
	 */
	private void requestOrderDetail(int type) {
		// Delivery mode prices against the chosen address and booked hour. Self-pickup prices
		// against the device location with no booked time. Callers pass type 1 for a full redraw
		// through refreshView, or 3 to update only delivery fee and totals.
		Map<String, Object> pMap = new HashMap<String, Object>();
		pMap.put("appId", HQCHApplication.CLIENT_FLAG);
		pMap.put("memberId", getInfo().getUserId());
		if (isDelivery) {
			pMap.put("location", addressLocation );
			pMap.put("deliveryReloadTime", reserveDeliveryTime);//预约送达日期
		}else {
			pMap.put("deliveryReloadTime", "");
			pMap.put("location", HQCHApplication.currentLng+","+HQCHApplication.currentLat);
		}
		pMap.put("type", isDelivery ? "1":"2");//1-配送，2-自提
		pMap.put("shopId", shopId );
		pMap.put("shopCartId", shopCartId );
		pMap.put("productIds", productIds );
		pMap.put("couponId", couponId );
		pMap.put("isPlatForm", isPlatForm );
		WebServicePool wsp = new WebServicePool(type, resultHandler,"json", map2Json(pMap),
				"http://ws.service.example", YYGYContants.TAKE_AWAY,ORDERDETAIL);
		wsp.doRequest(wsp);
	}
	
	/**
	 * Marks only the first day and that day's first hour as selected, and resets dayIndex and
	 * hourIndex to 0. The next submission therefore sends an empty deliveryTime unless the user
	 * picks another slot.
	 */
	private void resetDeliveryTimeSelection() {
		for (int i = 0; i < detailVo.getDeliveryTime().size(); i++) {
			if (i == 0) {
				dayIndex = 0;
				detailVo.getDeliveryTime().get(i).setSelect(true);
			} else {
				detailVo.getDeliveryTime().get(i).setSelect(false);
			}
			for (int j = 0; j < detailVo.getDeliveryTime().get(i).getHourTime().size(); j++) {
				if (i == 0 && j == 0) {
					hourIndex = 0;
					detailVo.getDeliveryTime().get(i).getHourTime().get(j).setSelect(true);
				}else {
					detailVo.getDeliveryTime().get(i).getHourTime().get(j).setSelect(false);
				}
			}
		}
	}
	
	/**
	 * 提交订单
	 */
	private void submitOrder(int type) {
		// Builds the order from the current screen state. The same fields decide pricing on the
		// server, so they must match the last detail load, including couponId, isPlatForm and the
		// points amount.
		Map<String, Object> pMap = new HashMap<String, Object>();
		pMap.put("appId", HQCHApplication.CLIENT_FLAG);// appId
		pMap.put("memberId", getInfo().getUserId() );// 会员id
		pMap.put("shopId", shopId);// 店铺id
		pMap.put("shopCartId", shopCartId);// 购物车id
		pMap.put("productIds", productIds);// 商品id
		pMap.put("addressId", addressId);// 地址id
		if (isDelivery) {
			pMap.put("location", addressLocation);//配送地址用--收货人地址
			pMap.put("pickUpPhone", "");
		}else {
			pMap.put("location", HQCHApplication.currentLng+","+HQCHApplication.currentLat);
			// Self-pickup sends the contact phone typed in etSelfTake, which refreshView pre-fills
			// from the detail.
			pMap.put("pickUpPhone", etSelfTake.getText().toString());
		}
		
		if (dayIndex ==0 && hourIndex == 0) {
			pMap.put("deliveryTime", "");
		}else {
			pMap.put("deliveryTime", reserveTime);
		}
		pMap.put("payType", payType);//支付方式
		pMap.put("remark", remark);
		pMap.put("invoiceId", invoiceId);

		pMap.put("type", isDelivery ? "1":"2");//1-配送，2-自提
		pMap.put("couponId", couponId );//优惠卷
		pMap.put("tablewareNum", tablewareNum.substring(0,tablewareNum.length()-1));//餐具份数
		pMap.put("proSumCount",detailVo.getProSumCount()+"");
		pMap.put("preferencePrice", detailVo.getPreferencePrice()+"");//促销优惠价格
		// The points amount is sent only while the points switch is on. Otherwise neither
		// isShowJiFen nor jiFenPrice is sent.
		if (isUseJifen) {//使用积分
			pMap.put("isShowJiFen", "1");
			pMap.put("jiFenPrice", jifenPrice);
		}
		pMap.put("isPlatForm", isPlatForm);//平台优惠卷
		
		WebServicePool wsp = new WebServicePool(type, resultHandler,"json", map2Json(pMap),
				"http://ws.service.example", YYGYContants.TAKE_AWAY,METHOD_COMMITORDER);
		wsp.doRequest(wsp);
	}

	/**
	 * 应用地址
	 */
	private void applyAddress(MyAddressListInfroVo address) {
		// Fills the address row from an address returned by the range check. An address without an
		// id hides the contact row. In every case the detail is reloaded, so this is also the path
		// that gives the screen its first content.
		if (address != null) {
			if (StringUtil.isNotNull(address.getAddressId())) {
				contactName = address.getContactPerson();
				contactSex = address.getSex(); 
				addressName = address.getAddressName();
				contactPhone = address.getContactPhone();
				
				addressId = address.getAddressId();
				addressLocation = address.getLocation();
				tvAddress.setText(addressName);
				tvContactName.setText(contactName + ("1".equals(contactSex) ? "先生" : "女士"));
				tvPhone.setText(contactPhone);
				llMsg.setVisibility(View.VISIBLE);
				//保存该地址，供下次买单的时候默认选中
				SpUtils.putString(mContext, "localAddressId", address.getAddressId());
			} 
			if (StringUtil.isNull(address.getAddressId())) {//配送地址
				llMsg.setVisibility(View.GONE);
			}
		} else {// 没有地址
			llMsg.setVisibility(View.GONE);
		}
		requestOrderDetail(1);
		loadDialog.show();
	}
	
	/**
	 * 使用or不使用积分--初始化界面
	 */
	private void applyJifen(boolean isOpen) {
		// With points on, the totals come from getJiFenLaterTolPrice and the discount shown is the
		// promotion discount plus the points value. For example, 3.00 plus 1.50 shows 4.50. With
		// points off, the plain total and promotion discount are shown.
		if (isOpen) {
			detailVo.setIsUseJifenSiwtchOpen("1");
			tvTotalPrice.setText(YYGYContants.moneyFlag + detailVo.getJiFenLaterTolPrice());// 已选--总金额
			tvTotalPriceBottom.setText("合计" + YYGYContants.moneyFlag + detailVo.getJiFenLaterTolPrice());// 已选--总金额
			isUseJifen = true;
			jifenPrice = detailVo.getJiFenPrice();
			jifenLaterTotalPrice = detailVo.getJiFenLaterTolPrice();
			
			String noJfPreferentialPrice = detailVo.getPreferencePrice();
			String jfPreferentialPrice = jifenPrice;
			String sumPreferentialPrice = StringAmountCalUtil.add(noJfPreferentialPrice,
					jfPreferentialPrice);
			tvPreference.setText("已优惠" + YYGYContants.moneyFlag + sumPreferentialPrice);// 已选--优惠
			tvPreferenceBottom.setText("已优惠" + YYGYContants.moneyFlag + sumPreferentialPrice);// 已选--优惠
		} else {
			detailVo.setIsUseJifenSiwtchOpen(null);
			tvTotalPrice.setText(YYGYContants.moneyFlag + detailVo.getTotalPrice());// 已选--总金额
			tvTotalPriceBottom.setText("合计" + YYGYContants.moneyFlag + detailVo.getTotalPrice());// 已选--总金额
			isUseJifen = false;
			jifenPrice = detailVo.getJiFenPrice();
			jifenLaterTotalPrice = detailVo.getJiFenLaterTolPrice();
			tvPreference.setText("已优惠" + YYGYContants.moneyFlag + detailVo.getPreferencePrice());// 已选--优惠
			tvPreferenceBottom.setText("已优惠" + YYGYContants.moneyFlag + detailVo.getPreferencePrice());// 已选--优惠
		}
		// Any call, including the one refreshView makes after refreshPayType, resets a wallet
		// choice back to -1, so the wallet must be picked again from the popup.
		if (payType == 7) {//去掉余额
			tvPayType.setText("请选择支付方式");
			payType = -1;
		}
	}

	/**
	 * 所有信息处理完成之后，在进行一次加载，更新界面数据
	 */
	private void refreshView() {

		// Redraws the whole screen from detailVo after each what=1 reply. It sets the feature rows
		// shown, the default pay type, fees, totals, time text, coupon and reduction rows and the
		// product list, and it ends by resetting the time selection.
		if ("1".equals(detailVo.getIsShowJiFen())) {
			jifenWidget.setVisibility(View.VISIBLE);
			llJifenWidget.setVisibility(View.VISIBLE);
			tvJifenLine.setVisibility(View.VISIBLE);
			jifenWidget.setJifenData(detailVo.getJiFenStatus(), detailVo.getJiFenDes(), detailVo.getJiFenPrice(), detailVo.getJiFenLaterTolPrice());
			jifenWidget.setOnJifenSwitchBtnClickListener(new OnJifenSwitchBtnClickListener() {
				@Override
				public void onSwitchClick(boolean isUsed, String des1, String des2) {
					applyJifen(isUsed);
				}

				@Override
				public void onQuestionClick(String jifenMsg) {
				}
			});
		}else {
			jifenWidget.setVisibility(View.GONE);
			llJifenWidget.setVisibility(View.GONE);
			tvJifenLine.setVisibility(View.GONE);
		}
		
		// The self-pickup tab only exists when the shop supports it.
		if ("1".equals(detailVo.getIsSupportSelfTake())){//是否支持到店自提
			tvToShop.setVisibility(View.VISIBLE);
		}else {
			tvToShop.setVisibility(View.GONE);
		}
		
		refreshPayType();
		
		//更换显示打包费的名称
		if (StringUtil.isNotNull(detailVo.getShowPackName())){
			tvPacketFeeName.setText(detailVo.getShowPackName());
		}
		//餐具份数是否显示
		if ("1".equals(detailVo.getIsShowTableware())){
			llTablewareNumber.setVisibility(View.VISIBLE);
			lineTablewareNumber.setVisibility(View.VISIBLE);
		}else {
			llTablewareNumber.setVisibility(View.GONE);
			lineTablewareNumber.setVisibility(View.GONE);
		}
		//是否支持开发票
		if ("1".equals(detailVo.getIsSupportTicket())){
			llDrawing.setVisibility(View.VISIBLE);
			lineDrawing.setVisibility(View.VISIBLE);
		}else {
			llDrawing.setVisibility(View.GONE);
			lineDrawing.setVisibility(View.GONE);
		}
		
		// In self-pickup the contact line shows the shop distance rounded to one decimal place
		// with HALF_UP, so "3.14" shows as 3.1 km.
		if (!isDelivery){//不是外卖配送
			tvContactName.setText("商家距离当前位置"+String.valueOf(new BigDecimal(Double.valueOf(detailVo.getDistance())).setScale(1,BigDecimal.ROUND_HALF_UP).doubleValue())+"km");
		}

		if ("1".equals(detailVo.getIsShopLevelOpen())) {
			// The badge width is the measured text width at size 10 plus 6dp of padding, so the
			// level image fits its name.
			int width = (int) FunctionPublic.getTextWidth(mContext,detailVo.getShopLevelName(), 10)+PublicUtil.dip2px(6);
			headLevelLayout.setVisibility(View.VISIBLE);
			headLevelLayout.getLayoutParams().width = width;
			iv_level.setImageUrlWithConer(detailVo.getShopLevelPicUrl(), PublicUtil.dip2px(2), RoundCornerTransform.HalfType.ALL);
			tv_head_level.setText(detailVo.getShopLevelName());
			if (StringUtil.isNotNull(detailVo.getShopLevelNameColor())) {
				tv_head_level.setTextColor(FunctionPublic.convertColor(detailVo.getShopLevelNameColor()));
			}
		} else {
			headLevelLayout.setVisibility(View.GONE);
		}
		tvShopName.setText(detailVo.getShopName());
		// An empty delivery price is skipped, because Double.valueOf cannot parse it. Otherwise
		// the price is rounded to one decimal place.
		if (!"".equals(detailVo.getDeliveryPrice())) {
			tvDeliveryPrice.setText(YYGYContants.moneyFlag+String.valueOf(new BigDecimal(Double.valueOf(detailVo.getDeliveryPrice())).setScale(1,BigDecimal.ROUND_HALF_UP).doubleValue()));
		}
		tvPacketFee.setText(YYGYContants.moneyFlag + detailVo.getPackageFee());
		// Re-applies the current points state so totals and discount labels match the new
		// detailVo.
		applyJifen(isUseJifen);

		//预约送达时间
		if (StringUtil.isNotNull(detailVo.getFastDeliveryTime())) {
			tvSelectTime.setText("尽快送达（大约" + detailVo.getFastDeliveryTime() + "送达）");
		}
		etSelfTake.setText(detailVo.getPickUserPhone() + "");
		tvSelfTakeTime.setText(detailVo.getFastDeliveryTime() + "");// 到店自提
		// 优惠券
		if (StringUtil.isNull(couponId)) {
			// With no coupon chosen, the label shows the available count in red, or a grey "none"
			// text when the count is "0". A chosen coupon keeps the title set in onActivityResult.
			tvCoupon.setText(detailVo.getCouponCount()+"张可用");
			tvCoupon.setTextColor(FunctionPublic.convertColor("F45A42"));
			if ("0".equals(detailVo.getCouponCount())) {
				tvCoupon.setText("无可用优惠券");
				tvCoupon.setTextColor(FunctionPublic.convertColor("999999"));
			}
		}
		// 立减
		llReduce.setVisibility(View.GONE);
		reduceLine.setVisibility(View.GONE);

		// Both reduction rows start hidden. A non-zero shop reduction takes priority. The
		// first-order reduction is shown only when the shop reduction is zero and a new-user
		// amount exists.
		if (StringUtil.isNotNull(detailVo.getReducePrice())
				&& StringUtil.isNotZero(detailVo.getReducePrice())) {
			tvReducePrice.setText("-" + YYGYContants.moneyFlag
					+ detailVo.getReducePrice());
			ivReduce.setLayoutParams(new LinearLayout.LayoutParams(PublicUtil
					.dip2px(16), PublicUtil.dip2px(16)));
			ivReduce.setBackgroundResource(R.drawable.icon_sale_red);
			tvNewUser.setVisibility(View.GONE);
			llReduce.setVisibility(View.VISIBLE);
			reduceLine.setVisibility(View.VISIBLE);
		} else if (StringUtil.isNotNull(detailVo.getNewUserReduce())
				&& StringUtil.isZero(detailVo.getReducePrice())) {
			tvReducePrice.setText("-" + YYGYContants.moneyFlag
					+ detailVo.getNewUserReduce());
			tvReduce.setText("首单立减");
			ivReduce.setLayoutParams(new LinearLayout.LayoutParams(PublicUtil
					.dip2px(20), PublicUtil.dip2px(13)));
			ivReduce.setImageResource(R.drawable.lab_first_green);
			tvNewUser.setVisibility(View.VISIBLE);
			llReduce.setVisibility(View.VISIBLE);
			reduceLine.setVisibility(View.VISIBLE);
		}
		
		//初始化外层布局
		if (detailVo.getProductList().size() > 3){//如果超过3个，比设置为展开收回
			// With more than three products the list starts collapsed at 212dp and shows the
			// expand control. With fewer it shows in full.
			llExpand.setVisibility(View.VISIBLE);
			LinearLayout.LayoutParams vParams = (LinearLayout.LayoutParams) llAddRoot.getLayoutParams();
			vParams.height = PublicUtil.dip2px(212);
			llAddRoot.setLayoutParams(vParams);
		}else {//否则直接展开，不用展开收回
			llExpand.setVisibility(View.GONE);
		}
		// Rows are rebuilt from scratch on every refresh, so a reload never leaves duplicates.
		llAddRoot.removeAllViews();
		// 动态添加菜单
		for (int i = 0; i < detailVo.getProductList().size(); i++) {
			LayoutInflater inflate = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View dynView = inflate.inflate(R.layout.takeaway_shoppingcart_dynitem_layout, null);
			TextView tvName = (TextView) dynView.findViewById(R.id.takeaway_shoppingcart_dynitem_tv_name);
			TextView tvStandard = (TextView) dynView.findViewById(R.id.takeaway_shoppingcart_dynitem_tv_standard);
			TextView tvCount = (TextView) dynView.findViewById(R.id.takeaway_shoppingcart_dynitem_tv_count);
			TextView tvPrice = (TextView) dynView.findViewById(R.id.takeaway_shoppingcart_dynitem_tv_price);
			ImageView ivHead = (ImageView) dynView.findViewById(R.id.takeaway_shoppingcart_dynitem_iv_head);
			View line = dynView.findViewById(R.id.takeaway_shoppingcart_dynitem_line);
			RelativeLayout rlyRoot = (RelativeLayout) dynView.findViewById(R.id.takeaway_shoppingcart_dynitem_rel_root);
			ImageView ivDiscount = (ImageView) dynView.findViewById(R.id.takeaway_shoppingcart_dynitem_iv_discount);
			TextView tvPriceOriginal = (TextView) dynView.findViewById(R.id.takeaway_shoppingcart_dynitem_tv_originalprice);
			LinearLayout llPlus =(LinearLayout) dynView.findViewById(R.id.plus_ll);
			TextView tvPlusPrice = (TextView) dynView.findViewById(R.id.plus_price);
			RemoteImageView plusImg = (RemoteImageView) dynView.findViewById(R.id.plus_img);
			// The first row has no divider above it.
			if (i == 0) {
				line.setVisibility(View.GONE);
			}

			tvName.setText(detailVo.getProductList().get(i).getProductName());
			tvCount.setText("x"+detailVo.getProductList().get(i).getCount());
			tvPrice.setText(YYGYContants.moneyFlag + detailVo.getProductList().get(i).getProductPrice());
			tvStandard.setText(detailVo.getProductList().get(i).getStandardStr());
			// "Plus" products show the price in the plus block with its tag image instead of the
			// plain price.
			if("1".equals(detailVo.getProductList().get(i).getIsPlus())){
				llPlus.setVisibility(View.VISIBLE);
				tvPlusPrice.setText(YYGYContants.moneyFlag+detailVo.getProductList().get(i).getProductPrice());
				plusImg.setImageUrl(detailVo.getProductList().get(i).getPriceTagUrl());

				tvPrice.setVisibility(View.GONE);
			}else {
				llPlus.setVisibility(View.GONE);
				tvPrice.setVisibility(View.VISIBLE);
			}

			// A non-zero priceSign is shown struck through with a discount icon, beside the
			// current price.
			if (StringUtil.isZero(detailVo.getProductList().get(i).getPriceSign())) {
				tvPriceOriginal.setVisibility(View.GONE);
				ivDiscount.setVisibility(View.GONE);
			}else {
				tvPriceOriginal.setVisibility(View.VISIBLE);
				ivDiscount.setVisibility(View.VISIBLE);
				tvPriceOriginal.setText(detailVo.getProductList().get(i).getPriceSign());
				tvPriceOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			}
			Picasso.with(this)
					.load(detailVo.getProductList().get(i).getProductPic())
					.error(R.drawable.def_images_100).into(ivHead);

			llAddRoot.addView(dynView);
			rlyRoot.setTag(i);
			rlyRoot.setOnLongClickListener(new OnLongClickListener() {
				@Override
				public boolean onLongClick(View view) {
					int index = (int) view.getTag();
					return false;
				}
			});
		}
		// Runs last so the time selection starts at the first slot after every reload.
		resetDeliveryTimeSelection();
	}
	
	/**
	 * Picks a default pay type in a fixed order: WeChat, Alipay, cash on delivery, then wallet if
	 * the balance is enough, then immediate pay (20). If none is available, payType is set to -1
	 * and submission is blocked.
	 */
	private void refreshPayType(){
		if ("1".equals(detailVo.getHaveWexinPay())) {
			tvPayType.setText("微信支付");
			payType = 2;
		} else if ("1".equals(detailVo.getHaveAlipay())) {
			tvPayType.setText("支付宝");
			payType = 1;
		} else if ("1".equals(detailVo.getHaveCod())) {
			tvPayType.setText("货到付款");
			payType = 0;
		} else if ("1".equals(detailVo.getHaveWalletPay()) && isWalletEnough()) {
			//余额支付且余额够用
			tvPayType.setText("余额支付");
			payType = 7;//余额
		} else if ("1".equals(detailVo.getHaveSaobei())) {
			tvPayType.setText("立即支付");
			payType = 20;//立即支付
		} else {// 不需要支付类型
			tvPayType.setText("请选择支付方式");
			payType = -1;
		}
	}

	/**
	 * 请求订单签名
	 */
	private void requestSign(int type) {
		// Asks for the Alipay order string and signature. The reply arrives as what=5.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("orderId", orderId);
		map.put("memberId", getInfo().getUserId());
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		HttpPostRequestPool hprp = new HttpPostRequestPool(type, YYGYContants.TAKEAWAY_SIGN, resultHandler, PublicUtil.map2Json(map));
		hprp.doRequest(hprp);
	}

	/**
	 * 请求微信支付签名信息
	 */
	private void requestWeixinSign(int type) {
		// Asks for the WeChat payment parameters. The reply arrives as what=9.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("orderId", orderId);
		map.put("memberId", getInfo().getUserId());
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		HttpPostRequestPool hprp = new HttpPostRequestPool(type, YYGYContants.TAKEAWAY_SIGN_WEIXIN, resultHandler, PublicUtil.map2Json(map));
		hprp.doRequest(hprp);
	}

	/**
	 * 请求给订单的阿里支付签名
	 */
	private void requestSignOrder(int type) {
		// Called after Alipay reports success. Its reply, handled as what=6, confirms the payment
		// on the server before the order detail opens.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("orderId", orderId);
		map.put("memberId", getInfo().getUserId());
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		HttpPostRequestPool hprp = new HttpPostRequestPool(type, YYGYContants.TAKEAWAY_SIGN_ORDER, resultHandler, PublicUtil.map2Json(map));
		hprp.doRequest(hprp);
	}

	private ResultHandler resultHandler;
	
	/**
	 * Runs on the main thread and receives every server reply and payment callback. msg.what is
	 * the request type given when the call was made, and most replies carry their text under the
	 * "soresult" key.
	 */
	class ResultHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String soresult = msg.getData().getString("soresult");
			switch (msg.what) {
			case 1:// 获取订单详情数据
				// A missing reply, a network error or a failed result check leaves the error
				// overlay up. Its reload action repeats the full detail request.
				if (WebServiceRequest.NO_DATA.equals(soresult)
						|| WebServiceRequest.WEB_ERROR.equals(soresult)) {
					loadProgress.showError(R.string.loadfail, true, false, "255");
					loadProgress.setInterfaceRef(new IReloadDataProgress() {
						@Override
						public void reloadData() {
							loadProgress.show(R.string.loaddata, true, true, "255");
							requestOrderDetail(1);
						}
					});
					break;
				}
				if (!YYGYContants.checkResult(soresult)) {
					loadProgress.showError(R.string.loadfail, true, false, "255");
					loadProgress.setInterfaceRef(new IReloadDataProgress() {
						@Override
						public void reloadData() {
							loadProgress.show(R.string.loaddata, true, true, "255");
							requestOrderDetail(1);
						}
					});
					break;
				}
				loadProgress.hidden();
				if (loadDialog != null) {
					loadDialog.dismiss();
				}
				new TypeToken<ArrayList<MyAddressListInfroVo>>() {}.getType();
				// The new detail replaces the old one entirely, and refreshView then rebuilds the
				// screen from it.
				detailVo = JsonParserUtil.parseJson2Vo(soresult, TakeawayCommitDetailVo.class);
				refreshView();
				break;
			case 2:// 提交订单
				if (loadDialog != null) {
					loadDialog.dismiss();
					loadDialog.setCancelable(true);
				}
				// A rejected submission shows the server's retMsg. orderId stays unset and the
				// user stays on the screen.
				if (!YYGYContants.checkResult(soresult)) {
				 String msg1 = JsonParserBuy.parseNodeResult(
				 		soresult, "retMsg");
					new DialogWithNewSysColor.Builder(mContext,1)
							.setMessage(msg1)
							.setTitle("")
							.setPositiveButton("确定",
									new android.content.DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialogInterface, int i) {

										}
									})
							.setNegativeButton("知道了",
									new android.content.DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialogInterface, int i) {

										}
									})
							.create().show();
					break;
				}
				orderId = JsonParserBuy.parseNodeResult(soresult,"orderId");
				// Types 1, 2, 7 and 20 pay online after submission. Any other type, meaning cash
				// on delivery (0), opens the order detail straight away.
				if (payType == 1 || payType == 2 || payType == 7 || payType == 20) {//线上支付
					// If points bring the total to zero, no payment app is needed. The order is
					// settled through METHOD_ZEROORDER_NORMAL and handled as what=16.
					if (isUseJifen&&!StringUtil.isNotZero(jifenLaterTotalPrice)) {
						loadDialog.show();
						payOrderByMethod(16, orderId, payType+"",METHOD_ZEROORDER_NORMAL);
					}else {
						// Alipay goes through the client check (8), the signature (5), payment (7)
						// and server confirmation (6). WeChat fetches parameters (9) and finishes
						// in payResultReceiver.
						if (payType == 1) {//支付宝支付
							checkExistZFB(8);
						}else if (payType == 2){//是微信支付
							requestWeixinSign(9);
						}else if (payType == 7){//余额支付
							loadDialog.show();
							payWallet(walletRequestCode,orderId);
						}else if (payType == 20 ){
							//立即支付
							Main mainActivity = HQCHApplication.mainActivity;
							// Immediate pay launches the WeChat mini-program flow with the
							// orderId. Its outcome is not reported back here, so the dialog asks
							// the user. Both answers open the order detail.
							String weixinAppID = Main.clientBaseVo.getWeixinAppID();
							WeiXinShareUtil wxUtil = new WeiXinShareUtil(TakeAwayCommitOrder.this,weixinAppID);
							wxUtil.miniPay(orderId,6,20);
							new DialogTwoBtn.Builder(TakeAwayCommitOrder.this)
									.setTitle(R.string.alertTitle)
									.setMessage("是否已支付成功？")
									.setPositiveButton("否",(di, which) -> this.onPaymentUnconfirmed(di, which))
									.setNegativeButton("是",(di, which) -> this.onPaymentConfirmed(di, which))
									.show();
						}
					}
				}else {
					goToOrderDetail();
				}
				break;
			case 4:// 检查地址
				// A successful range check carries an address to apply. A failure still loads the
				// detail, without an address.
				if (YYGYContants.checkResult(soresult)) {
					new TypeToken<ArrayList<MyAddressListInfroVo>>() {}.getType();
					MyAddressListInfroVo address = JsonParserUtil.parseJson2Vo(soresult,MyAddressListInfroVo.class);
					applyAddress(address);
				}else {
					requestOrderDetail(1);
				}
				break;
			case 5:
				loadDialog.show();
				BuySignVo signvo = JsonParserBuy.parseJson2Vo(soresult,BuySignVo.class);
				if (signvo != null) {
					// A missing signature aborts payment with a toast. Otherwise the signed order
					// string is passed to payZFB, whose result comes back as what=7.
					if (signvo.getSign() == null) {
						if (loadDialog != null) {
							loadDialog.dismiss();
						}
						initToast("支付失败，签名为空",Toast.LENGTH_SHORT);
						break;
					}
					payZFB(7,signvo.getSignStr(), signvo.getSign());
				}else {
					initToast("支付失败，请重试",Toast.LENGTH_SHORT);
					if (loadDialog != null) {
						loadDialog.dismiss();
					}
				}
				break;
			// 回调不成功，再调用一次服务器
			case 6:
				if (loadDialog != null) {
					loadDialog.dismiss();
				}
				// checkResult shows the failure or success text. Only a confirmed payment opens
				// the order detail.
				Boolean check = checkResult(soresult, "支付失败","支付成功");
				if (check) {//支付成功
					goToOrderDetail();
				}
				break;
			// 支付宝支付结果
			case 7:
				if (loadDialog != null) {
					loadDialog.dismiss();
				}
				// msg.obj holds the raw string returned by PayTask.pay, which PayResult parses to
				// read its status.
				String resultInfo = (String) msg.obj;
				PayResult payResult = new PayResult(resultInfo);
				String resultStatus = payResult.getResultStatus();
				// 判断resultStatus 为9000则代表支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					loadDialog.show();
					// The server is asked to confirm the payment. That request's reply is handled
					// by case 6.
					requestSignOrder(6);
				} else {
					// 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
					if (TextUtils.equals(resultStatus, "8000")) {
						initToast("支付结果确认中",Toast.LENGTH_SHORT);
					} else {// 该笔订单真实的支付结果，需要依赖服务端的异步通知。
						initToast("支付失败",Toast.LENGTH_SHORT);
					}
					// Pending or failed payments still open the order detail, because the order
					// already exists.
					goToOrderDetail();//跳转到订单详情
				}
				break;
			// 检测支付宝是否可用
			case 8:
				// msg.obj is the Boolean posted by checkExistZFB. A false value stops payment with
				// a toast.
				boolean isExist = (Boolean) msg.obj;
				if (isExist) {
					requestSign(5);
				} else {
					if (loadDialog != null) {
						loadDialog.dismiss();
					}
					initToast("支付宝客户端不存在，请检查",Toast.LENGTH_SHORT);
				}
				break;
			case 9:
				if (loadDialog != null) {
					loadDialog.dismiss();
				}
				// On success the reply is parsed into WeChat pay parameters, and weiXinPay is
				// called with the returned appid.
				if (checkResult(soresult,"微信签名获取失败,请重试","调用微信支付") ) {
					BuyWeiXinSignVo weixinSignVo = JsonParserBuy.parseJson2Vo(soresult, BuyWeiXinSignVo.class);
					WeiXinShareUtil wxUtil = new WeiXinShareUtil(TakeAwayCommitOrder.this,weixinSignVo.getAppid());
					wxUtil.weiXinPay(weixinSignVo);
				}
				break;
			case 16:
				if (loadDialog != null) {
					loadDialog.dismiss();
				}
				// Reply to the zero-amount points settlement. Only success opens the order detail.
				if (checkResult(soresult,"支付失败,请重试","支付成功")) {
					goToOrderDetail();
				}
				break;
				//余额支付
				case walletRequestCode:
					if (loadDialog != null) {
						loadDialog.dismiss();
					}
					if (checkResult(soresult,"支付失败","支付成功")) {
						goToOrderDetail();
					}
					break;

				// Reply to the re-pricing sent after a delivery time is chosen. Only the delivery
				// fee and totals are copied into detailVo, so all other rows stay as they were.
				case 3:

							if (checkResultShowRet(soresult,"网络错误"))
							{
								loadProgress.hidden();
								if (loadDialog != null)
								{
									loadDialog.dismiss();
								}
								TakeawayCommitDetailVo detail = JsonParserUtil.parseJson2Vo(soresult, TakeawayCommitDetailVo.class);
								if (!"".equals(detailVo.getDeliveryPrice())) {
									tvDeliveryPrice.setText(YYGYContants.moneyFlag + String.valueOf(new BigDecimal(Double.valueOf(detail.getDeliveryPrice())).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue()));
								}
								tvTotalPrice.setText(YYGYContants.moneyFlag + detail.getTotalPrice());// 已选--总金额
								tvTotalPriceBottom.setText("合计" + YYGYContants.moneyFlag + detail.getTotalPrice());// 已选--总金额
								//刷新后，其余不用变化
								detailVo.setDeliveryPrice(detail.getDeliveryPrice());
								detailVo.setTotalPrice(detail.getTotalPrice());
							}else {
								loadProgress.hidden();
							}

					break;
				default:
					break;
			}
		}

		/**
		 * Both answers of the immediate-pay dialog open the order detail. Its own screen shows the
		 * real payment state.
		 */
		private void onPaymentUnconfirmed(DialogInterface di, int which) {
			goToOrderDetail();
		}

		private void onPaymentConfirmed(DialogInterface di, int which) {
			goToOrderDetail();
		}
	}
	
	/**
	 * 调用服务器支付
	 * @param type
	 * @param payType
	 * @param method
	 */
	private void payOrderByMethod(int type,String orderId,String payType,String method){
		// Shared server-side payment call, used here for the zero-amount points settlement. The
		// method name and pay type are chosen by the caller.
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramsMap.put("memberId", getInfo().getUserId());
		paramsMap.put("orderId", orderId);
		paramsMap.put("payType", payType);
		WebServicePool wsp = new WebServicePool(type, resultHandler,
				"json", map2Json(paramsMap),
				"http://ws.service.example", YYGYContants.TAKE_AWAY,
				method);
		wsp.doRequest(wsp);
	}
	
	/**
	 * 支付宝客户端存在判断
	 */
	public void checkExistZFB(int msgcode) {
		// Constructs a PayTask on a worker thread and posts a what=8 message whose obj is the
		// Boolean that case 8 reads.
		Runnable checkRunnable = new Runnable() {
			@Override
			public void run() {
				// 构造PayTask 对象
				PayTask payTask = new PayTask(TakeAwayCommitOrder.this);
				boolean isExist = true;

				Message msg = new Message();
				msg.what = 8;
				msg.obj = isExist;
				resultHandler.sendMessage(msg);
			}
		};
		// 必须异步调用
		Thread signThread = new Thread(checkRunnable);
		signThread.start();
	}
	
	/**
	 * 调用支付宝支付接口
	 * 
	 * @param type
	 *            支付结果的消息类型
	 */
	public void payZFB(int type, String orderInfo, String sign) {
		// 对签名做编码
		String resultSign = sign.replace(" ", "+");
		// Every space in the signature is turned into "+" before UTF-8 URL encoding. The encoded
		// signature and a fixed RSA sign_type are appended in quoted key="value" form to the order
		// string built by the server.
		try {
			resultSign = URLEncoder.encode(resultSign, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// 完整的符合支付宝参数规范的订单信息
		final String payInfo = orderInfo + "&sign=\"" + resultSign
				+ "\"&sign_type=\"RSA\"";
		// PayTask.pay runs on a worker thread, and its result string is posted with the caller's
		// what code so handleMessage can continue on the main thread.
		Runnable payRunnable = new Runnable() {
			@Override
			public void run() {// 构造PayTask 对象
				PayTask alipay = new PayTask(TakeAwayCommitOrder.this);
				// 调用支付接口，获取支付结果
				String result = alipay.pay(payInfo, true);
				Message msg = new Message();
				msg.what = type;
				msg.obj = result;
				resultHandler.sendMessage(msg);
			}
		};
		// 必须异步调用
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}
	
	@Override
	public void onDestroy() {
		// Pairs with the registration in onCreate.
		super.onDestroy();
		this.unregisterReceiver(payResultReceiver);
	}
	
	/**
	 * 跳转到订单详情
	 */
	private void goToOrderDetail() {
		// Every completed, pending or cash order ends here. It opens the detail for orderId and
		// closes this screen, so the user cannot go back and submit the same cart again.
		Intent in = new Intent(TakeAwayCommitOrder.this,
				TakeAwayOrderDetail.class);
		in.putExtra("orderId",orderId);
		startActivity(in);
		finish();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// If request is cancelled, the result arrays are empty.
		if (grantResults != null && grantResults.length > 0
				&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {

			// Only the first grant result is checked. Once granted, the location is refreshed
			// through the main activity and the detail is reloaded with it. Refusal closes the
			// screen, because self-pickup pricing and the range check use the device location.
			HQCHApplication.mainActivity.getLocation();
			requestOrderDetail(1);
			loadDialog.show();
		} else {
			Toast.makeText(this, R.string.needLocationPermissionTip, Toast.LENGTH_SHORT).show();
			this.finish();
		}
	}
}
