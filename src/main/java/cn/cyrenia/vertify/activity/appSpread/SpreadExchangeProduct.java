/*
 * Shows one redeemable product and lets the member exchange it for commission points. On creation
 * it reads the product id and loads the product detail from the service. ResultHandler parses the
 * reply and fills the views, and only then do the quantity buttons get listeners. The member picks
 * a delivery address through BuyAddressList, which comes back in onActivityResult, and the
 * exchange request sends the quantity with that address. Each quantity change recomputes the
 * discount and the amount due from the product's price and discount rate.
 */
package cn.cyrenia.vertify.activity.appSpread;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.appSpread.SpreadExchangeDetailVo;
import cn.cyrenia.mcd.vo.buy.BuyAddressVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.buy.BuyAddressList;
import cn.cyrenia.vertify.activity.buy.BuyBaseParam;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 商品兑换
 */
public class SpreadExchangeProduct extends AppBaseAct implements View.OnClickListener{
	private RelativeLayout topMenuLayout;
	private Button backButton, exchangeButton,exchangeRecordButton, minusButton, addButton,backCenterButton;
	private TextView titleView,pointsView,pointsBottomView,countView,addressView,contactPersonView,discountView,hintView;
	private RemoteImageView headImage;
	private LinearLayout addressRootLayout,addressLayout,discountLayout,exchangedLayout;
	
	private ResultHandler resultHandler;
	/**
	 * Null until the first successful detail reply; the quantity branches of onClick read the sale
	 * limit, price and rate from it.
	 */
	private SpreadExchangeDetailVo productDetail;
	private LoadDataProgress loadProgress;
	/**
	 * Stays null until an address is chosen; the exchange button refuses to send while it is null,
	 * and requestExchange reads name, phone and combined address from it.
	 */
	private BuyAddressVo address;
	/**
	 * Request codes come back as Message.what and select the branch in ResultHandler.
	 */
	private final int detailRequestCode = 1;
	private final String detailMethodName = "exchangeSpreadProductDetail";
	private final int exchangeRequestCode = 2;
	private final String exchangeMethodName = "exchangeSpreadProduct";
	private String productId;
	/**
	 * Starts at 1 and is what the quantity buttons change and what the exchange request sends as
	 * productNum; each press redraws countView from it.
	 */
	private int quantity=1;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.spread_exchange_product_layout);
		productId = getIntent().getStringExtra("productId");
		// Registers with the application's activity list; the back-to-center branch of onClick
		// later calls HQCHApplication.finishActivity.
		HQCHApplication.addActivity(this);
		initViews();
		setTopMenuViewColor();
	}
	
	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
	}

	private void initViews() {
		topMenuLayout = (RelativeLayout) findViewById(R.id.spread_exchange_product_topmenubg);
		backButton = (Button) findViewById(R.id.spread_exchange_product_back);
		exchangeButton = (Button) findViewById(R.id.spread_exchange_product_btn_exchange);
		exchangeRecordButton = (Button) findViewById(R.id.spread_exchange_product_btn_exchange_record);
		backCenterButton = (Button) findViewById(R.id.spread_exchange_product_btn_back_center);
		minusButton = (Button) findViewById(R.id.spread_exchange_product_btn_minus);
		addButton = (Button) findViewById(R.id.spread_exchange_product_btn_add);
		addressLayout = (LinearLayout) findViewById(R.id.spread_exchange_product_ll_address);
		addressRootLayout = (LinearLayout) findViewById(R.id.spread_exchange_product_ll_address_root);
		exchangedLayout = (LinearLayout) findViewById(R.id.spread_exchange_product_ll_exchanged);
		headImage = (RemoteImageView) findViewById(R.id.spread_exchange_product_iv_head);
		titleView = (TextView) findViewById(R.id.spread_exchange_product_tv_title);
		discountLayout = (LinearLayout) findViewById(R.id.spread_exchange_product_ll_discount);
		
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
		
		addressView = (TextView) findViewById(R.id.spread_exchange_product_tv_address);
		contactPersonView = (TextView) findViewById(R.id.spread_exchange_product_tv_contactperson);
		countView = (TextView) findViewById(R.id.spread_exchange_product_tv_count);
		discountView = (TextView) findViewById(R.id.spread_exchange_product_tv_discount);
		pointsView = (TextView) findViewById(R.id.spread_exchange_product_tv_points);
		pointsBottomView = (TextView) findViewById(R.id.spread_exchange_product_tv_points_bottom);
		hintView = (TextView) findViewById(R.id.spread_exchange_product_tv_hint);
		loadProgress = (LoadDataProgress)findViewById(R.id.wid_loaddata);
		
		resultHandler = new ResultHandler();
		backButton.setOnClickListener(this);
		exchangeButton.setOnClickListener(this);
		addressRootLayout.setOnClickListener(this);
		backCenterButton.setOnClickListener(this);
		exchangeRecordButton.setOnClickListener(this);
		
		ButtonColorFilter.setButtonFocusChanged(backButton);
		ButtonColorFilter.setButtonFocusChanged(exchangeButton);
		ButtonColorFilter.setButtonFocusChanged(exchangeRecordButton);

		ButtonColorFilter.setButtonFocusChanged(addButton);
		ButtonColorFilter.setButtonFocusChanged(minusButton);
		// The detail request is sent only after every view and resultHandler are set, since the
		// reply is delivered to that handler and fills those views.
		requestProductDetail(detailRequestCode);
		
	}
	
	private void requestProductDetail(int requestCode){
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", getInfo().getUserId());
		map.put("productId", productId);
		
		WebServicePool request = new WebServicePool(requestCode, resultHandler, "json", map2Json(map), "http://ws.service.example", YYGYContants.APP_SPREAD_BASE, detailMethodName);
		request.doRequest(request);
	}
	
	private void requestExchange(int requestCode){
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", getInfo().getUserId());
		map.put("productId", productId);
		map.put("productNum", quantity);
		map.put("contactPerson", address.getName());
		map.put("contactPhone", address.getPhone());
		map.put("receiveAddress", address.getAddress());
		
		WebServicePool request = new WebServicePool(requestCode, resultHandler, "json", map2Json(map), "http://ws.service.example", YYGYContants.APP_SPREAD_BASE, exchangeMethodName);
		request.doRequest(request);
	}
	
	private void fillProductDetail(){
		if (productDetail != null) {
			titleView.setText(productDetail.getProductName()+"");
			pointsView.setText(productDetail.getPointsPrice()+"");
			pointsBottomView.setText(productDetail.getPayPrice()+"");//需要支付的金额
			headImage.setImageUrl(productDetail.getPicPath());
			// The discount row is hidden unless the flag is exactly "1"; otherwise it shows the
			// discount points and rate from the detail.
			if(!"1".equals(productDetail.getHaveDiscount() )) {
				discountLayout.setVisibility(View.GONE);
			}else {
				discountView.setText("-"+productDetail.getDiscountPoints()+"佣金点("+StringUtil.clearTailZero(productDetail.getDiscountRate())+"折)");
			}
			
			// Quantity buttons are wired only here, after productDetail is set, because their
			// click branches read from it.
			addButton.setOnClickListener(this);
			minusButton.setOnClickListener(this);
			
		}
		
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.spread_exchange_product_back://返回

			this.finish();
			break;
		
		case R.id.spread_exchange_product_btn_add://加号
			// The limit check reads the number shown in countView; a sale limit of zero or less
			// blocks every increase with a limit-reached message, and otherwise the message names
			// the maximum, e.g. with a limit of 3, pressing add at 3 leaves the quantity at 3.
			if ((FunctionPublic.str2int(countView.getText().toString())+1)>productDetail.getSaleRestrict()) {
				if (productDetail.getSaleRestrict()<=0) {
					initToast("该商品已达到兑换上限");
				}else {
					initToast("最多可兑换"+productDetail.getSaleRestrict()+"件");
				}
				
			}else {
				quantity = quantity+1;
			}
			// The count is redrawn from quantity whether or not it changed.
			countView.setText(quantity+"");
			
			//设置折扣点和佣金点（实际需要支付的金额）
			discountView.setText("-"+new BigDecimal(String.valueOf(productDetail.getPointsPrice() * quantity * ((10 - productDetail.getDiscountRate()) / 10))).setScale(2,BigDecimal.ROUND_DOWN)+"佣金点("+StringUtil.clearTailZero(productDetail.getDiscountRate())+"折)");
			// Discount above is price × quantity × (10 − rate)/10, rounded down to 2 decimals, and
			// the amount due here is the full price less that discount, rounded up; e.g. price
			// 100, quantity 2, rate 8 gives 40.00 off and 160.00 to pay. Going through
			// String.valueOf hands BigDecimal the printed value rather than the raw binary one.
			pointsBottomView.setText(new BigDecimal(String.valueOf(productDetail.getPointsPrice() * quantity - productDetail.getPointsPrice() * quantity * ((10 - productDetail.getDiscountRate()) / 10))).setScale(2,BigDecimal.ROUND_UP)+"");//实际支付的金额
			
			break;
		
		case R.id.spread_exchange_product_btn_minus://减号
			// Quantity never drops below 1; at 1 a press only shows the at-least-one message.
			if ((FunctionPublic.str2int(countView.getText().toString())-1)<=0) {
				initToast("至少兑换一件");
			}else {
				quantity = quantity-1;
			}
			countView.setText(quantity+"");
			//设置折扣点和佣金点
			discountView.setText("-"+new BigDecimal(String.valueOf(productDetail.getPointsPrice() * quantity * ((10 - productDetail.getDiscountRate()) / 10))).setScale(2,BigDecimal.ROUND_DOWN)+"佣金点("+StringUtil.clearTailZero(productDetail.getDiscountRate())+"折)");
			// Same formula and rounding as in the add branch, applied to the current quantity.
			pointsBottomView.setText(new BigDecimal(String.valueOf(productDetail.getPointsPrice() * quantity - productDetail.getPointsPrice() * quantity * ((10 - productDetail.getDiscountRate()) / 10))).setScale(2,BigDecimal.ROUND_UP)+"");//实际支付的金额
			break;
			
		case R.id.spread_exchange_product_btn_exchange://确定兑换
			// Without a chosen address nothing is sent; the return leaves the method before the
			// request.
			if (address==null) {
				initToast("请选择收货地址");
				return;
			}
			requestExchange(exchangeRequestCode);
			
			break;
		case R.id.spread_exchange_product_ll_address_root://地址
			Intent addressIt = new Intent(SpreadExchangeProduct.this,BuyAddressList.class);
			addressIt.putExtra("addressType", 1);//选择地址
			// The chosen address comes back through onActivityResult under
			// REQUEST_CODE_GET_ADDRESS.
			startActivityForResult(addressIt, BuyBaseParam.REQUEST_CODE_GET_ADDRESS);
			break;
		case R.id.spread_exchange_product_btn_exchange_record://兑换记录
			Intent exchangeIt = new Intent(SpreadExchangeProduct.this,SpreadOrderList.class);
			startActivity(exchangeIt);
			break;
		case R.id.spread_exchange_product_btn_back_center://返回我的推广
			Intent it = new Intent(SpreadExchangeProduct.this, SpreadPersonCenter.class);
			startActivity(it);
			// Called after the promotion center has been started; what it closes is decided by
			// HQCHApplication.
			HQCHApplication.finishActivity();
			break;

		default:
			break;
		}
	}
	
	@Override	
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == BuyBaseParam.REQUEST_CODE_GET_ADDRESS && resultCode == 1) {
			//从地址列表选择了一个地址后要返回，其他则不用，故这里判断的是成功返回地址列表的标志
			address = (BuyAddressVo) data.getSerializableExtra("address");
			// The two address parts are joined into the address field, which requestExchange later
			// sends as receiveAddress.
			address.setAddress(address.getAddress1()+address.getAddress2());
			addressView.setText(address.getAddress()+"");
			contactPersonView.setText(address.getName()+"  "+address.getPhone());
			addressLayout.setVisibility(View.VISIBLE);
			hintView.setVisibility(View.GONE);
		}
	}
	
	class ResultHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle b = msg.getData();
			String result = b.getString("soresult");
			switch (msg.what) {
			case detailRequestCode:
				// Either service marker or a failed checkResult counts as a load failure; the
				// error view offers a reload that shows the loading state again and repeats the
				// same detail request.
				if (WebServiceRequest.NO_DATA.equals(result)||WebServiceRequest.WEB_ERROR.equals(result)||!YYGYContants.checkResult(result)) {
					loadProgress.showError(R.string.loadfail, true, false,"255");
					loadProgress.setInterfaceRef(new IReloadDataProgress() {
						
						@Override
						public void reloadData() {
							loadProgress.show(R.string.loaddata, true, true,"255");
							requestProductDetail(detailRequestCode);
						}
					});
				}else {
					loadProgress.hidden();
					// The parsed detail replaces any earlier one, and fillProductDetail then shows
					// it and enables the quantity buttons.
					productDetail = JsonParserUtil.parseJson2Vo(result, SpreadExchangeDetailVo.class);
					fillProductDetail();
				}
				break;

			case exchangeRequestCode:
				// checkResult is given the failure and success texts; on success only the
				// exchanged panel is shown and the screen stays open.
				if (YYGYContants.checkResult(result, "兑换失败，请重试", "兑换成功")){
					
					exchangedLayout.setVisibility(View.VISIBLE);
					
				}
				break;
			default:
				break;
			}
		}
		
	}

}
