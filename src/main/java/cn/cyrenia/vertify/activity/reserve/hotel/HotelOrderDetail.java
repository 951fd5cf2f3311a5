/*
 * Shows one hotel order and lets the user act on it. The order id from the launching Intent is
 * sent to a hotel web service, and the reply comes back to ResultHandler. On success the JSON is
 * parsed into orderVo, and bindOrderData fills the views. It also chooses which of the three
 * action buttons are shown, and which OrderActionListener code each one runs. Those listeners open
 * other hotel screens or send a delete request; a successful delete closes this screen. onResume
 * reloads the order each time the screen comes back, so the views and buttons are bound again from
 * the fresh reply.
 */
package cn.cyrenia.vertify.activity.reserve.hotel;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.location.Location;
import cn.cyrenia.mcd.util.location.NativeDialog;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.reserve.hotel.HotelOrderVo;
import cn.cyrenia.mcd.widget.DialogWithClose;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 酒店模块 - 订单详情
 */
public class HotelOrderDetail extends AppBaseAct implements View.OnClickListener {

	/**
	 * Created in initViews and shared by both requests; the two replies are told apart only by
	 * their request code.
	 */
	private ResultHandler resultHandler;
	private LoadDataProgress loadProgress;//加载动画

	/**
	 * These are final with constant initialisers, so they count as compile-time constants. That is
	 * what lets ResultHandler use them as switch case labels; removing final would stop it
	 * compiling.
	 */
	private final int detailRequestCode = 1, deleteRequestCode = 2;
	private final String orderDetailMethod = "getHotelOrderDetail", deleteOrderMethod = "deleteHotelOrder";

	/**
	 * Read once in onCreate, sent with every request, and passed on to the pay, comment and cancel
	 * screens. If the extra is missing it stays null and is sent as null.
	 */
	private String orderId;//订单id
	/**
	 * Stays null until the first successful detail reply. The click handlers in onClick return
	 * early while it is null, because they all read from it.
	 */
	private HotelOrderVo orderVo;//订单详情值对象
	private Button backButton, actionButton1, actionButton2, actionButton3; //返回按钮及动作按钮
	private TextView stateView, stateTxtView, totalPriceView, hotelNameView, roomTypeView, breakfastView, cancelTypeView;
	private RelativeLayout topMenuLayout;
	private LinearLayout hotelDetailLayout, phoneLayout, locationLayout, cancelRuleLayout;

	private LinearLayout rootView;
	private ImageView payTypeIcon;
	private TextView startTimeView, startWeekView, endTimeView, endWeekView, orderNumView, nightNumView, cancelRuleView, payTypeView, bookTimeView, checkDetailView;
	/**
	 * One shared Intent slot, overwritten by each navigation in OrderActionListener and onClick;
	 * it holds no state between clicks.
	 */
	private Intent intent;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hotel_orderdetail_layout);
		// Must run before initViews, because initViews starts the detail request that sends
		// orderId.
		orderId = this.getIntent().getStringExtra("orderId");
		// Must come before setTopMenuViewColor, which needs topMenuLayout and backButton as found
		// here.
		initViews();

		//设置界面样式文件 
		setTopMenuViewColor();
	}

	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext,backButton,R.drawable.t_back_new,R.drawable.black_back);
	}

	private void initViews() {
		stateView = (TextView) findViewById(R.id.hotel_orderdetail_tv_state);
		stateTxtView = (TextView) findViewById(R.id.hotel_orderdetail_tv_state_txt);
		totalPriceView = (TextView) findViewById(R.id.hotel_orderdetail_tv_totalprice);
		hotelNameView = (TextView) findViewById(R.id.hotel_orderdetail_tv_hotelname);
		roomTypeView = (TextView) findViewById(R.id.hotel_orderdetail_tv_roomtype);
		breakfastView = (TextView) findViewById(R.id.hotel_orderdetail_tv_breakfasttype);
		cancelTypeView = (TextView) findViewById(R.id.hotel_orderdetail_tv_canceltype);
		loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		// A Handler made with no arguments here is tied to the main thread's looper, so
		// handleMessage can touch views directly.
		resultHandler = new ResultHandler();
		topMenuLayout = (RelativeLayout) findViewById(R.id.hotel_orderdetail_rel_topmenu);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
		backButton = (Button) findViewById(R.id.hotel_orderdetail_btn_back);
		rootView = (LinearLayout) findViewById(R.id.hotel_orderdetail_rootview);
		startTimeView = (TextView) findViewById(R.id.hotel_orderdetail_item_tv_starttime);
		startWeekView = (TextView) findViewById(R.id.hotel_orderdetail_item_tv_startweek);
		endTimeView = (TextView) findViewById(R.id.hotel_orderdetail_item_tv_endtime);
		endWeekView = (TextView) findViewById(R.id.hotel_orderdetail_item_tv_endweek);
		nightNumView = (TextView) findViewById(R.id.hotel_orderdetail_item_tv_nightnum);
		cancelRuleView = (TextView) findViewById(R.id.hotel_orderdetail_item_tv_cancerrule);
		payTypeView = (TextView) findViewById(R.id.hotel_orderdetail_tv_paytype);
		orderNumView = (TextView) findViewById(R.id.hotel_orderdetail_item_tv_ordernum);
		((TextView) findViewById(R.id.orderdetail_tv_ordercopy)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Copies whatever the order-number view shows when tapped, which is empty text
				// before the first detail reply is bound.
				PublicUtil.copy2Clipboard(mContext, orderNumView.getText().toString());

			}
		});
		bookTimeView = (TextView) findViewById(R.id.hotel_orderdetail_item_tv_booktime);
		payTypeIcon = (ImageView) findViewById(R.id.hotel_orderdetail_iv_paytype);
		
		checkDetailView = (TextView) findViewById(R.id.hotel_orderdetail_checkdetail);
		hotelDetailLayout = (LinearLayout) findViewById(R.id.hotel_orderdetail_item_ll_hoteldetail);
		phoneLayout = (LinearLayout) findViewById(R.id.hotel_orderdetail_item_ll_phone);
		locationLayout = (LinearLayout) findViewById(R.id.hotel_orderdetail_item_ll_location);
		cancelRuleLayout = (LinearLayout) findViewById(R.id.hotel_orderdetail_item_ll_cancerrule);
		actionButton1 = (Button) findViewById(R.id.hotel_orderdetail_btn1);
		actionButton2 = (Button) findViewById(R.id.hotel_orderdetail_btn2);
		actionButton3 = (Button) findViewById(R.id.hotel_orderdetail_btn3);

		//绑定事件
		hotelDetailLayout.setOnClickListener(this);
		backButton.setOnClickListener(this);
		phoneLayout.setOnClickListener(this);
		locationLayout.setOnClickListener(this);

		// All of these send clicks to this activity's onClick, which picks the action by view id.
		checkDetailView.setOnClickListener(this);
		//加载订单详情
		loadOrderDetail(detailRequestCode);
	}

	/**
	 * 加载订单详情
	 */
	private void loadOrderDetail(int requestCode) {

		// The request body is built as a map, then turned into a JSON string by map2Json.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", this.getInfo().getUserId());
		// Only the detail request sends this flag; deleteOrder leaves it out.
		map.put("isRefundOrder", "1");
		map.put("orderId", orderId);

		// The request code given here is the value ResultHandler's switch uses to pick how the
		// reply is handled.
		WebServicePool wsPool = new WebServicePool(requestCode, resultHandler, "json",
				this.map2Json(map), "http://ws.app.example", YYGYContants.RESERVE_HOTEL_BASE, orderDetailMethod);
		wsPool.doRequest(wsPool);
	}

	/**
	 * 删除一个订单
	 */
	private void deleteOrder(int requestCode) {
		// Sends the same identifying fields as the detail request (app, member, order) to the
		// delete method.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", this.getInfo().getUserId());
		map.put("orderId", orderId);

		WebServicePool wsPool = new WebServicePool(requestCode, resultHandler, "json",
				this.map2Json(map), "http://ws.app.example", YYGYContants.RESERVE_HOTEL_BASE, deleteOrderMethod);
		wsPool.doRequest(wsPool);
	}

	/**
	 * 绑定订单详情数据
	 */
	private void bindOrderData(){
		// Guards against a parse that produced no object; in that case the views keep what they
		// showed before.
		if(orderVo != null){
			// Unpaid: only the pay button is shown, and its listener opens HotelOrderPay.
			if("-1".equals(orderVo.getOrderState())){//未付款
				stateView.setText("等待支付房费");
				stateTxtView.setText("请于"+ orderVo.getPayTime() +"之前完成支付,超时订单将会自动取消");
				payTypeView.setText("订单总额:");
				payTypeIcon.setVisibility(View.GONE);
				actionButton1.setText("立即支付");
				actionButton1.setVisibility(View.VISIBLE);
				actionButton2.setVisibility(View.GONE);
				actionButton3.setVisibility(View.GONE);
				actionButton1.setOnClickListener(new OrderActionListener("1"));
			}else if("0".equals(orderVo.getOrderState())){//待酒店确认
				
				stateView.setText("等待酒店确认");
				stateTxtView.setText("");
				payTypeIcon.setVisibility(View.VISIBLE);
				// Maps the pay-type code to a label and icon. A code outside 1, 2, 3 and 5 leaves
				// the label and icon from an earlier binding or from the layout.
				if ("1".equals(orderVo.getPayType())) {
					payTypeView.setText("支付宝支付 | 支付金额:");
					payTypeIcon.setImageResource(R.drawable.icon_alipay_small);
				} else if ("2".equals(orderVo.getPayType())) {
					payTypeView.setText("微信支付 | 支付金额:");
					payTypeIcon.setImageResource(R.drawable.icon_wexinpay_small);
				} else if ("3".equals(orderVo.getPayType())) {
					payTypeView.setText("到店支付 | 支付金额:");
					payTypeIcon.setVisibility(View.GONE);
				} else if ("5".equals(orderVo.getPayType())) {//余额支付
					payTypeView.setText("余额支付 | 支付金额:");
					payTypeIcon.setImageResource(R.drawable.pay_wallet);
				}
				
				actionButton2.setText("取消订单");
				actionButton3.setText("再次预定");
				
				actionButton1.setVisibility(View.GONE);
				actionButton2.setVisibility(View.VISIBLE);
				actionButton3.setVisibility(View.VISIBLE);
				
				actionButton2.setOnClickListener(new OrderActionListener("2"));
				actionButton3.setOnClickListener(new OrderActionListener("3"));
				// Runs after the button was made visible above. If canCancelOrder is "0" the
				// cancel button is hidden again, so the order of these two steps matters.
				if("0".equals(orderVo.getCanCancelOrder())){
					actionButton2.setVisibility(View.GONE);
				}
			}else if("1".equals(orderVo.getOrderState())){//被确认后
				stateView.setText("等待入住");
				stateTxtView.setText("您的订单已被确认，期待您的光临。");
				payTypeIcon.setVisibility(View.VISIBLE);
				//支付方式
				if ("1".equals(orderVo.getPayType())) {
					payTypeView.setText("支付宝支付 | 支付金额:");
					payTypeIcon.setImageResource(R.drawable.icon_alipay_small);
				} else if ("2".equals(orderVo.getPayType())) {
					payTypeView.setText("微信支付 | 支付金额:");
					payTypeIcon.setImageResource(R.drawable.icon_wexinpay_small);
				} else if ("3".equals(orderVo.getPayType())) {
					payTypeView.setText("到店支付 | 支付金额:");
					payTypeIcon.setVisibility(View.GONE);
				} else if ("5".equals(orderVo.getPayType())) {//余额支付
					payTypeView.setText("余额支付 | 支付金额:");
					payTypeIcon.setImageResource(R.drawable.pay_wallet);
				}
				
				//动作
				actionButton2.setText("取消订单");
				actionButton3.setText("再次预定");
				
				actionButton1.setVisibility(View.GONE);
				actionButton2.setVisibility(View.VISIBLE);
				actionButton3.setVisibility(View.VISIBLE);
				
				actionButton2.setOnClickListener(new OrderActionListener("2"));
				actionButton3.setOnClickListener(new OrderActionListener("3"));
				if("0".equals(orderVo.getCanCancelOrder())){
					actionButton2.setVisibility(View.GONE);
				}
			}else if("2".equals(orderVo.getOrderState())){//已入住
				// Checked in: the only button left is rebook (button 3).
				stateView.setText("已入住");
				stateTxtView.setText("");
				payTypeIcon.setVisibility(View.VISIBLE);
				if ("1".equals(orderVo.getPayType())) {
					payTypeView.setText("支付宝支付 | 支付金额:");
					payTypeIcon.setImageResource(R.drawable.icon_alipay_small);
				} else if ("2".equals(orderVo.getPayType())) {
					payTypeView.setText("微信支付 | 支付金额:");
					payTypeIcon.setImageResource(R.drawable.icon_wexinpay_small);
				} else if ("3".equals(orderVo.getPayType())) {
					payTypeView.setText("到店支付 | 支付金额:");
					payTypeIcon.setVisibility(View.GONE);
				} else if ("5".equals(orderVo.getPayType())) {//余额支付
					payTypeView.setText("余额支付 | 支付金额:");
					payTypeIcon.setImageResource(R.drawable.pay_wallet);
				}
				actionButton3.setText("再次预定");
				
				actionButton1.setVisibility(View.GONE);
				actionButton2.setVisibility(View.GONE);
				actionButton3.setVisibility(View.VISIBLE);
				
				actionButton3.setOnClickListener(new OrderActionListener("3"));
			}else if("3".equals(orderVo.getOrderState())){//已完成
				stateView.setText("订单已完成");
				stateTxtView.setText("您的订单已被确认，期待您的光临。");
				payTypeIcon.setVisibility(View.VISIBLE);
					if ("1".equals(orderVo.getPayType())) {
						payTypeView.setText("支付宝支付 | 支付金额:");
						payTypeIcon.setImageResource(R.drawable.icon_alipay_small);
					} else if ("2".equals(orderVo.getPayType())) {
						payTypeView.setText("微信支付 | 支付金额:");
						payTypeIcon.setImageResource(R.drawable.icon_wexinpay_small);
					} else if ("3".equals(orderVo.getPayType())) {
						payTypeView.setText("到店支付 | 支付金额:");
						payTypeIcon.setVisibility(View.GONE);
					} else if ("5".equals(orderVo.getPayType())) {//余额支付
						payTypeView.setText("余额支付 | 支付金额:");
						payTypeIcon.setImageResource(R.drawable.pay_wallet);
					}
					// In this state button 2 rebooks and button 3 deletes, the reverse of the
					// earlier states.
					actionButton3.setText("删除订单");
					actionButton2.setText("再次预定");
					// An isEvaluate of "0" gives a red "write review" button (code 4). Any other
					// value gives a grey "view review" button (code 6).
					if("0".equals(orderVo.getIsEvaluate())){//未评论
						actionButton1.setText("去评价");
						actionButton1.setOnClickListener(new OrderActionListener("4"));
						actionButton1.setBackgroundResource(R.drawable.shape_red_big_cornor_solid);
						FunctionPublic.setTextColor(actionButton1, "#ffffff");
					}else{//已经评论
						actionButton1.setText("查看评价");
						actionButton1.setOnClickListener(new OrderActionListener("6"));
						actionButton1.setBackgroundResource(R.drawable.shape_gray_cornor_frame);
						FunctionPublic.setTextColor(actionButton1, "#666666");
					}
					actionButton1.setVisibility(View.VISIBLE);
					actionButton2.setVisibility(View.VISIBLE);
					actionButton3.setVisibility(View.VISIBLE);
					
					actionButton2.setOnClickListener(new OrderActionListener("3"));
					actionButton3.setOnClickListener(new OrderActionListener("5"));
				
			}else if("4".equals(orderVo.getOrderState())){//已取消
				stateView.setText("订单已取消");
				// With a cancel reason, the status line becomes tappable and opens a dialog with
				// that reason.
				if(StringUtil.isNotNull(orderVo.getCancelReason())){
					stateTxtView.setText("预约失败：点击查看");
					// The listener reads orderVo when it is tapped, not when it is bound, so a
					// later reload changes the reason it shows.
					stateTxtView.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View arg0) {
							DialogWithClose.Builder builder = new DialogWithClose.Builder(HotelOrderDetail.this);
							builder.setTitle(R.string.alertTitle);
							// The empty-string prefix makes a null reason show as the text "null"
							// instead of failing.
							builder.setMessage(""+orderVo.getCancelReason());
							builder.setPositiveButton(R.string.alertYES,
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
									}
								});
		
							builder.create().show();
						}
					});
				}else{
					stateTxtView.setText("很遗憾，您的订单已取消，您可以重新预订");
				}
			
				// A cancelled order shows the order total with no pay-type icon, the same as the
				// unpaid case.
				payTypeView.setText("订单总额:");
				payTypeIcon.setVisibility(View.GONE);
				actionButton3.setText("删除订单");
				actionButton2.setText("再次预定");

				actionButton1.setVisibility(View.GONE);
				actionButton2.setVisibility(View.VISIBLE);
				actionButton3.setVisibility(View.VISIBLE);
				actionButton2.setOnClickListener(new OrderActionListener("3"));
				actionButton3.setOnClickListener(new OrderActionListener("5"));
			}
			
			// The fields below are bound for every order state, including codes that match none of
			// the branches above.
			hotelNameView.setText(orderVo.getShopName());
			totalPriceView.setText(YYGYContants.moneyFlag + orderVo.getOrderPrice());
			// For example, room "A" with price name "B" shows as "A-B"; an empty price name shows
			// only "A".
			roomTypeView.setText(orderVo.getRoomTypeName() + (StringUtil.isNotNull(orderVo.getPriceName()) ? "-" + orderVo.getPriceName() : ""));

			// Expects a year-month-day string with at least two dashes. For an input "Y-M-D",
			// parts 1 and 2 give "M月D日", and the year is dropped.
			if(StringUtil.isNotNull(orderVo.getStartTime()))
				startTimeView.setText(orderVo.getStartTime().split("-")[1]+"月"+orderVo.getStartTime().split("-")[2]+"日");
			if(StringUtil.isNotNull(orderVo.getEndTime()))
				endTimeView.setText(orderVo.getEndTime().split("-")[1]+"月"+orderVo.getEndTime().split("-")[2]+"日");
			orderNumView.setText(orderVo.getOrderNum());
			bookTimeView.setText(orderVo.getReserveTime());
			// An empty cancel rule hides the whole row; otherwise the rule text is shown.
			if(StringUtil.isNull(orderVo.getCancelRuler())){
				cancelRuleLayout.setVisibility(View.GONE);
			}else{
				cancelRuleView.setText(orderVo.getCancelRuler());
			}
			
			startWeekView.setText("("+orderVo.getStartWeekDay()+")");
			endWeekView.setText("("+orderVo.getEndWeekDay()+")");
			nightNumView.setText("共" + orderVo.getNightNum() + "晚");
			
			//早餐类型 0无早 1双早 2三早 3四早 4单早
			if("0".equals(orderVo.getBreakfastType())){
				breakfastView.setText("无早");
			}else if("1".equals(orderVo.getBreakfastType())){
				breakfastView.setText("双早");
			}else if("2".equals(orderVo.getBreakfastType())){
				breakfastView.setText("三早");
			}else if("3".equals(orderVo.getBreakfastType())){
				breakfastView.setText("四早");
			}else if("4".equals(orderVo.getBreakfastType())){
				breakfastView.setText("单早");
			}
			
			// Cancel-type codes 1, 2 and 3 map to labels; the label text is also passed on to
			// HotelCancelOrder.
			if("1".equals(orderVo.getCancelType())){
				cancelTypeView.setText("不可取消");
			}else if("2".equals(orderVo.getCancelType())){
				cancelTypeView.setText("限时取消");
			}else if("3".equals(orderVo.getCancelType())){
				cancelTypeView.setText("免费取消");
			}
		}
	}
	
	/**
	 * 动作按钮监听
	 *
	 */
	class OrderActionListener implements View.OnClickListener{
		
		/**
		 * The code is fixed when the listener is built in bindOrderData. An unknown code makes a
		 * click do nothing.
		 */
		private String actionType ;//1-立即支付 2-取消订单 3-再次预订 4-去评价 5-删除订单 6-查看评论
		
		public OrderActionListener(String str){
			this.actionType = str ;
		}

		@Override
		public void onClick(View arg0) {
			if("1".equals(actionType)){//去支付
				intent= new Intent(HotelOrderDetail.this,HotelOrderPay.class);
				intent.putExtra("orderId", orderId);
				HotelOrderDetail.this.startActivity(intent);
			}else if("2".equals(actionType)){//取消订单
				intent= new Intent(HotelOrderDetail.this,HotelCancelOrder.class);
				// The cancel screen is given the texts already shown in this activity's views
				// (room, breakfast, cancel type, dates), not raw codes.
				intent.putExtra("hotelName", orderVo.getShopName());
				intent.putExtra("hotelName", orderVo.getShopName());
				intent.putExtra("roomType", roomTypeView.getText());
				intent.putExtra("breakfasttype", breakfastView.getText());
				intent.putExtra("cancelTypeString", cancelTypeView.getText());
				// For example, start "M1月D1日", end "M2月D2日" and two nights give "M1月D1日-M2月D2日 |
				// 共2晚".
				intent.putExtra("time", startTimeView.getText()+"-"+endTimeView.getText()+" | "+nightNumView.getText());
				intent.putExtra("orderId", orderId);
				intent.putExtra("orderNum", orderVo.getOrderNum());
				intent.putExtra("bookTime", orderVo.getReserveTime());
				intent.putExtra("refundPrice", orderVo.getOrderPrice());
				intent.putExtra("hotelId", orderVo.getShopId());
				HotelOrderDetail.this.startActivity(intent);
			}else if("3".equals(actionType)){
				//打开酒店详情页面并传入hotelId
				intent= new Intent(HotelOrderDetail.this,HotelDetail.class);
				intent.putExtra("hotelId", orderVo.getShopId());
				HotelOrderDetail.this.startActivity(intent);
			}else if("4".equals(actionType)){
				intent= new Intent(HotelOrderDetail.this,HotelCommDetail.class);
				intent.putExtra("orderId", orderId);
				HotelOrderDetail.this.startActivity(intent);
			}else if("5".equals(actionType)){
				// No confirmation step: the delete request goes out at once, and ResultHandler
				// closes the screen if it succeeds.
				deleteOrder(deleteRequestCode);
			}else if("6".equals(actionType)){
				intent= new Intent(HotelOrderDetail.this,HotelCheckSingleComm.class);
				intent.putExtra("orderId", orderId);
				HotelOrderDetail.this.startActivity(intent);
			}

		}
		
	}

	//价格详情
	private LinearLayout popupTranLayout,popupDynContainer;
	private TextView popupTotalView, popupNightView;
	private ImageView popupCloseIcon;
	private PopupWindow popupWindow;
	/**
	 * Builds the price-breakdown popup from orderVo. It is reached only through onClick after
	 * orderVo is known to be non-null.
	 */
	private void showPriceDetail() {
		LayoutInflater pop = LayoutInflater.from(this);
		// A new content view is inflated on every call, so the popup never shows rows from an
		// earlier opening.
		View vPopu = pop.inflate(R.layout.hotel_orderdetail_pricedetail,null);
		//初始化视图控件
		popupCloseIcon = (ImageView) vPopu.findViewById(R.id.hotel_reserve_price_detail_iv_close);
		popupTotalView = (TextView) vPopu.findViewById(R.id.hotel_reserve_price_detail_tv_total);//价格合计
		popupDynContainer = (LinearLayout) vPopu.findViewById(R.id.hotel_reserve_price_detail_ll_dyn_add);//动态添加详情行
		popupTranLayout = (LinearLayout) vPopu.findViewById(R.id.hotel_reserve_price_detail_ll_tran);//上方的外层透明
		//先清空dyn内容
		popupDynContainer.removeAllViews();
		
		popupNightView = (TextView) vPopu.findViewById(R.id.hotel_reserve_price_detail_tv_night);//共计晚数
		LinearLayout jfLayout = (LinearLayout) vPopu.findViewById(R.id.jfwidget_ll_pop_price);//积分抵扣部分
		TextView jfPriceView = (TextView) vPopu.findViewById(R.id.jfwidget_pop_jf_price);//积分抵扣的金额
		
		//先添加serverDetail内容
		for (int i = 0; i < orderVo.getPriceDetail().size(); i++) {
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
			View view=inflater.inflate(R.layout.hotel_pricedetail_dyn_item, null);

			TextView serverDateView = (TextView) view.findViewById(R.id.hotel_pricedetail_dyn_item_time);
			TextView serverTypeView = (TextView) view.findViewById(R.id.hotel_pricedetail_dyn_item_type);
			TextView serverPriceView = (TextView) view.findViewById(R.id.hotel_pricedetail_dyn_item_price);
			RemoteImageView plusImage = (RemoteImageView) view.findViewById(R.id.plus_img);

			// Entries with isPlus "1" show a remote tag image loaded from the entry's URL; all
			// others hide it.
			if("1".equals(orderVo.getPriceDetail().get(i).getIsPlus())){
				plusImage.setVisibility(View.VISIBLE);
				plusImage.setImageUrl(orderVo.getPriceDetail().get(i).getPriceTagUrl());
			}else{
				plusImage.setVisibility(View.GONE);
			}
			
			serverDateView.setText(YYGYContants.moneyFlag + orderVo.getPriceDetail().get(i).getLiveTime());
			//早餐类型 0无早 1双早 2三早 3四早  4-单早
			if("0".equals(orderVo.getPriceDetail().get(i).getBreakfastType())){
				serverTypeView.setText("无早");
			}else if("1".equals(orderVo.getPriceDetail().get(i).getBreakfastType())){
				serverTypeView.setText("双早");
			}else if("2".equals(orderVo.getPriceDetail().get(i).getBreakfastType())){
				serverTypeView.setText("三早");
			}else if("3".equals(orderVo.getPriceDetail().get(i).getBreakfastType())){
				serverTypeView.setText("四早");
			}else if("4".equals(orderVo.getPriceDetail().get(i).getBreakfastType())){
				serverTypeView.setText("单早");
			}
			serverPriceView.setText(YYGYContants.moneyFlag + orderVo.getPriceDetail().get(i).getPrice());
			
			popupDynContainer.addView(view);//添加到total中
		}
		
		
		//获取价格总计
		popupTotalView.setText(YYGYContants.moneyFlag + orderVo.getOrderPrice());
		
		// The points-discount row appears only when StringUtil reports the value both non-empty
		// and non-zero, and it is shown as a negative amount.
		if(StringUtil.isNotNull(orderVo.getJiFenPrice())&&StringUtil.isNotZero(orderVo.getJiFenPrice())){//积分优惠了金额计价
			jfLayout.setVisibility(View.VISIBLE);
			jfPriceView.setText("-"+YYGYContants.moneyFlag+orderVo.getJiFenPrice());
		}else{
			jfLayout.setVisibility(View.GONE);
		}
		
		// Both the close icon and the transparent area send clicks to this activity's onClick,
		// which dismisses the popup.
		popupCloseIcon.setOnClickListener(this);//关闭按钮
		popupTranLayout.setOnClickListener(this);//透明处
		
		popupNightView.setText("共计: " + orderVo.getNightNum() + "晚");
		// The PopupWindow is made once, then reused with the new content on later calls.
		if (popupWindow == null) {
			// Focusable true lets the popup take touch and back-key events while it is open.
			popupWindow = new PopupWindow(vPopu, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
			popupWindow.setContentView(vPopu);
			// Anchored to the bottom of the root view, lifted by 100 dp turned into pixels.
			popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, PublicUtil.dip2px(100.0F));
		} else {
			popupWindow.setContentView(vPopu);
			popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, PublicUtil.dip2px(100.0F));
		}

	}
	
	
	/**
	 * @功能 处理请求结果
	 */
	class ResultHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle bundle = msg.getData();
			String result = bundle.getString("soresult");
			switch (msg.what) {
			case detailRequestCode: {
				// A no-data marker, a network-error marker or a failed checkResult all count as
				// failure. Each shows an error state with a retry callback.
				if(WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)
						|| !YYGYContants.checkResult(result)){
					loadProgress.showError(R.string.loadfail, true, false, "255");
					// Retry shows the loading state again and sends the same detail request, whose
					// reply comes back through this same case.
					loadProgress.setInterfaceRef(new IReloadDataProgress() {
						@Override
						public void reloadData() {
							loadProgress.show(R.string.loaddata, true, true, "255");
							loadOrderDetail(detailRequestCode);
						}
					});
				}else{
					loadProgress.hidden();
					// orderVo is replaced only on success, so a failed reload keeps the last order
					// that was bound.
					orderVo = JsonParserUtil.parseJson2Vo(result, HotelOrderVo.class);
					bindOrderData();
				}
				break;
			}
			case deleteRequestCode :{
				// checkResult is given the failure and success messages. The activity closes only
				// when it returns true.
				if(checkResult(result, "删除失败", "删除成功")){
					finish();
				}
				break;
			}

			default:
				break;
			}
		}
	}

	/**
	 * @功能 onClick事件的处理
	 */
	@Override
	public void onClick(View v) {
		// Every case that reads orderVo breaks early while it is still null, so taps before the
		// first reply do nothing.
		switch (v.getId()) {
		case R.id.hotel_orderdetail_item_ll_phone: {
			if (orderVo == null) break;
			// ACTION_DIAL only opens the dialer with the number filled in; the user still has to
			// place the call.
			Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + orderVo.getContactPhone()));
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			break;
		}
		case R.id.hotel_orderdetail_btn_back: {
			finish();
			break;
		}
		case R.id.hotel_orderdetail_checkdetail : {//价格详情
			if (orderVo == null) break;
			showPriceDetail();
			break;
		}
		case R.id.hotel_orderdetail_item_ll_hoteldetail : {
			if (orderVo == null) break;
			intent= new Intent(HotelOrderDetail.this,HotelDetail.class);
			intent.putExtra("hotelId", orderVo.getShopId());
			HotelOrderDetail.this.startActivity(intent);
			break;
		}
		case R.id.hotel_orderdetail_item_ll_location : {
			if (orderVo == null) break;
			
			// Routing needs both the hotel's location string and the stored current location. If
			// either is missing, a toast is shown instead.
			if(StringUtil.isNotNull(orderVo.getLocation())&&YYGYContants.BAIDU_LOCATION!=null){
				
				// Both strings are split on a comma, with part 1 passed first and part 0 second.
				// For "a,b" this gives Location(b, a). Both parts must parse as doubles.
				Location startLoc = new Location(Double.parseDouble(YYGYContants.BAIDU_LOCATION.split(",")[1]), 
						Double.parseDouble(YYGYContants.BAIDU_LOCATION.split(",")[0]), "我的位置");
				Location endLoc = new Location(Double.parseDouble(orderVo.getLocation().split(",")[1]), 
						Double.parseDouble(orderVo.getLocation().split(",")[0]), orderVo.getShopName()  + "");
				NativeDialog nativeDialog = new NativeDialog(this, startLoc, endLoc);
				nativeDialog.show();
			}else{
				Toast.makeText(this, "该酒店不支持定位", Toast.LENGTH_SHORT).show();
			}
			
			break;
		}
		case R.id.hotel_reserve_price_detail_iv_close://关闭
		case R.id.hotel_reserve_price_detail_ll_tran ://透明部分
		{
			// These ids exist only inside the popup's view, so popupWindow has already been
			// created when these cases run.
			popupWindow.dismiss();
			break;
		}
		default:
			break;
		}
	}
	
	@Override
	public void onResume(){
		super.onResume();
		// The initial request from initViews is followed by this one, and returning from the pay,
		// cancel or review screens fetches the order again, so a changed state is bound anew.
		loadOrderDetail(detailRequestCode);
	}

}
