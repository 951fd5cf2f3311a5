/*
 * Shows one promoter product that can be exchanged for points, lets the user choose a quantity and
 * a delivery address, and submits the exchange. initViews requests the product detail.
 * ExchangeResultHandler parses the reply into productVo, and showProductDetail fills the views and
 * only then wires the plus and minus buttons, which both read productVo. The address comes back
 * from BuyAddressList through onActivityResult into addressVo, which must be set before
 * submitExchange runs. productNum is the quantity sent with the exchange, and it drives the totals
 * recomputed on every plus or minus tap.
 */
package cn.cyrenia.vertify.activity.appPromote;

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
 * 推广员 兑换商品
 */
public class PromoteExchangeProduct extends AppBaseAct implements View.OnClickListener{
	private RelativeLayout topMenuLayout;
	private Button backButton,exchangeButton,exchangeRecordButton,backCenterButton,
		minusButton,addButton;
	private LinearLayout addressLayout,addressRootLayout,exchangedLayout,discountLayout;
	private RemoteImageView headImage;
	private TextView productNameText,pointsText,
		pointsBottomText,countText,hintText,addressText,contactPersonText,discountText;//points为消费点，points_bottom为需要支付的
	private LoadDataProgress loadDataProgress;
	private ExchangeResultHandler handler;
	/**
	 * The request ids are constant literals so they can serve as case labels in
	 * ExchangeResultHandler.
	 */
	private final int detailRequestId = 1;
	private final String detailMethodName = "exchangePromoteProductDetail";
	private final int exchangeRequestId = 2;
	private final String exchangeMethodName = "exchangePromoteProduct";
	private String productId;//商品ID
	private SpreadExchangeDetailVo productVo;//商品详情实体类
	private int productNum = 1;//兑换商品的数量，默认为1
	private BuyAddressVo addressVo;//收货地址实体类
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.promote_exchange_product_layout);
        productId = getIntent().getStringExtra("productId");
        // Registers this screen with the application object; the back-to-center button later calls
        // HQCHApplication.finishActivity.
        HQCHApplication.addActivity(this);
        initViews();
        setTopMenuViewColor();
    }
    
	@Override
	public void setTopMenuViewColor(){
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new,R.drawable.black_back);
	}
    
    private void initViews(){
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
    	productNameText = (TextView) findViewById(R.id.spread_exchange_product_tv_title);
    	discountLayout = (LinearLayout) findViewById(R.id.spread_exchange_product_ll_discount);
    	FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
    	
    	addressText = (TextView) findViewById(R.id.spread_exchange_product_tv_address);
    	contactPersonText = (TextView) findViewById(R.id.spread_exchange_product_tv_contactperson);
    	countText = (TextView) findViewById(R.id.spread_exchange_product_tv_count);
    	discountText = (TextView) findViewById(R.id.spread_exchange_product_tv_discount);
    	pointsText = (TextView) findViewById(R.id.spread_exchange_product_tv_points);
    	pointsBottomText = (TextView) findViewById(R.id.spread_exchange_product_tv_points_bottom);
    	hintText = (TextView) findViewById(R.id.spread_exchange_product_tv_hint);
    	
    	loadDataProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
    	// The handler is created on the main thread before requestDetail runs, so a handler exists
    	// when the detail reply arrives and that reply is handled on the UI thread.
    	handler = new ExchangeResultHandler();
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

    	//请求网络加载页面
    	requestDetail(detailRequestId);
    }
    
    /**
     * 获取商品详情
     */
    private void requestDetail(int requestId){
    	Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", getInfo().getUserId());
		map.put("productId", productId);
		
		WebServicePool wp = new WebServicePool(requestId, handler, "json", map2Json(map), "http://ws.mall.example", YYGYContants.APP_PROMOTE, detailMethodName);
		wp.doRequest(wp);
    }
    
    /**
     * 提交兑换
     */
    private void submitExchange(int requestId){
    	// addressVo is non-null here because onClick checks it first. Its address field holds the
    	// joined line that onActivityResult set.
    	Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", getInfo().getUserId());
		map.put("productId", productId);
		map.put("productNum", productNum);
		map.put("contactPerson", addressVo.getName());
		map.put("contactPhone", addressVo.getPhone());
		map.put("receiveAddress", addressVo.getAddress());
		
		WebServicePool wp = new WebServicePool(requestId, handler, "json", map2Json(map), "http://ws.mall.example", YYGYContants.APP_PROMOTE, exchangeMethodName);
		wp.doRequest(wp);
    }
    
    /**
     * 将商品详情内容展现在页面上
     */
    private void showProductDetail(){
    	// If the detail has not loaded, or parsing gave null, the views keep their layout defaults
    	// and the plus and minus buttons have no listeners.
    	if(productVo!=null){
    		productNameText.setText("" + productVo.getProductName());
			pointsText.setText("" + productVo.getPointsPrice());
			// The first amount to pay is the server's payPrice; plus and minus taps replace it
			// with a total computed on the device.
			pointsBottomText.setText("" + productVo.getPayPrice());
			headImage.setImageUrl(productVo.getPicPath());
			// Any value other than "1" hides the discount row. Otherwise the first discount shown
			// comes straight from the server's discountPoints instead of being computed here.
			if(!"1".equals(productVo.getHaveDiscount())){
				discountLayout.setVisibility(View.GONE);
			}else{
				discountText.setText("-"+productVo.getDiscountPoints() +"佣金点("+StringUtil.clearTailZero(productVo.getDiscountRate())+"折)");
			}
			addButton.setOnClickListener(this);//只有productVo不为空才能进行加减数的操作
			minusButton.setOnClickListener(this);
    	}
    }

 
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.spread_exchange_product_back:
			finish();
			break;
			
		case R.id.spread_exchange_product_btn_add://加数
			// The limit is checked against the number shown in countText. A limit of 0 or less
			// means nothing more can be exchanged. productNum is left unchanged in both refusal
			// cases, and the totals below are recomputed anyway.
			if(FunctionPublic.str2int(countText.getText().toString())+1 > productVo.getSaleRestrict()){
				if(productVo.getSaleRestrict() <= 0){
					initToast("该商品已达到兑换上限");
				}else{
					initToast("最多可兑换"+productVo.getSaleRestrict()+"件");
				}
				
			}else{
				productNum++;
			}
			
			countText.setText(""+productNum);
			// Discount = price × count × (10 − rate) / 10, rounded down to two places; for
			// example, price 100, count 2 and rate 8.5 give 200 × 0.15 = 30.00. The double passes
			// through String.valueOf, so BigDecimal starts from its short decimal text and not
			// from its exact binary value. This text is rewritten even when discountLayout is
			// hidden, where it stays out of view.
			discountText.setText("-"+new BigDecimal(String.valueOf(productVo.getPointsPrice()*productNum*((10-productVo.getDiscountRate())/10)))
					.setScale(2, BigDecimal.ROUND_DOWN)+"佣金点("+StringUtil.clearTailZero(productVo.getDiscountRate())+"折)");
			if("1".equals(productVo.getHaveDiscount())){
				// To pay = total minus that same discount, rounded up to two places; the numbers
				// above give 200 − 30 = 170.00. Without a discount the plain total is shown, also
				// rounded up.
				pointsBottomText.setText("" +new BigDecimal(String.valueOf(productVo.getPointsPrice()*productNum-(productVo.getPointsPrice()*productNum)*((10-productVo.getDiscountRate())/10))).setScale(2, BigDecimal.ROUND_UP));
			}else{
				pointsBottomText.setText("" +new BigDecimal(String.valueOf(productVo.getPointsPrice()*productNum)).setScale(2, BigDecimal.ROUND_UP));
			}
			break;
			
		case R.id.spread_exchange_product_btn_back_center://返回个人中心
			startActivity(new Intent(this, PromotePersonCenter.class));
			HQCHApplication.finishActivity();
			break;
			
		case R.id.spread_exchange_product_btn_exchange://兑换
			// An exchange needs an address; the product and quantity come from productId and
			// productNum.
			if(addressVo == null){
				initToast("请选择收货地址");
				return;
			}
			submitExchange(exchangeRequestId);
			break;
			
		case R.id.spread_exchange_product_btn_exchange_record://兑换记录
			startActivity(new Intent(this, PromoteMallOrderList.class));
			break;
			
		case R.id.spread_exchange_product_btn_minus://减数
			// Refuses to go below 1, then recomputes the totals with the same formulas as the plus
			// case.
			if(FunctionPublic.str2int(countText.getText().toString())-1 <= 0){
				initToast("至少兑换一件");
			}else{
				productNum--;
			}
			
			countText.setText(""+productNum);
			discountText.setText("-"+new BigDecimal(String.valueOf(productVo.getPointsPrice()*productNum*((10-productVo.getDiscountRate())/10)))
					.setScale(2, BigDecimal.ROUND_DOWN)+"佣金点("+StringUtil.clearTailZero(productVo.getDiscountRate())+"折)");
			if("1".equals(productVo.getHaveDiscount())){
				pointsBottomText.setText("" +new BigDecimal(String.valueOf(productVo.getPointsPrice()*productNum-(productVo.getPointsPrice()*productNum)*((10-productVo.getDiscountRate())/10))).setScale(2, BigDecimal.ROUND_UP));//不四舍五入的点
			}else{
				pointsBottomText.setText("" +new BigDecimal(String.valueOf(productVo.getPointsPrice()*productNum)).setScale(2, BigDecimal.ROUND_UP));
			}
			break;
			
		case R.id.spread_exchange_product_ll_address_root://收货地址
			Intent i = new Intent(this, BuyAddressList.class);
			i.putExtra("addressType", 1);
			// The chosen address comes back in onActivityResult under this request code.
			startActivityForResult(i, BuyBaseParam.REQUEST_CODE_GET_ADDRESS);
			break;
			
			default:break;
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == BuyBaseParam.REQUEST_CODE_GET_ADDRESS) {
			// Result code 1 means an address was chosen; any other code keeps the earlier address,
			// or none.
			if (resultCode == 1) {//选择了地址返回
				addressVo = (BuyAddressVo) data.getSerializableExtra("address");

				// address1 and address2 are joined into the address field, which the screen shows
				// and which submitExchange sends as receiveAddress.
				addressVo.setAddress(addressVo.getAddress1() + addressVo.getAddress2());//这个名字比较坑，当个详址用，不用管address1，2
				addressText.setText(""+addressVo.getAddress());
				contactPersonText.setText(addressVo.getName()+"  "+addressVo.getPhone());
				addressLayout.setVisibility(View.VISIBLE);
				// Swaps the prompt for the filled address block.
				hintText.setVisibility(View.GONE);
			}
		}
	}
	
	//回调
	class ExchangeResultHandler extends Handler {
		private ExchangeResultHandler() {}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle data = msg.getData();
			String jsonString = data.getString("soresult");
			switch (msg.what) {
			case detailRequestId://加载产品详情
				// The no-data and web-error marker strings, and a failed result check, all show
				// the load error with a retry option.
				if(WebServiceRequest.NO_DATA.equals(jsonString) || WebServiceRequest.WEB_ERROR.equals(jsonString) ||
						!YYGYContants.checkResult(jsonString)){//错误
					loadDataProgress.showError(R.string.loadfail, true, false, "255");
					loadDataProgress.setInterfaceRef(new IReloadDataProgress(){
						@Override
						public void reloadData() {
							// Retry shows the loading view again and repeats the detail request;
							// its reply comes back through this same case.
							loadDataProgress.show(R.string.loaddata, true, true, "255");
							requestDetail(detailRequestId);
						}});
				}else{
					//将json串转化为实体类
					loadDataProgress.hidden();
					// The parsed result goes to showProductDetail, which turns on quantity changes
					// only when the result is non-null.
					productVo = JsonParserUtil.parseJson2Vo(jsonString, SpreadExchangeDetailVo.class);
					showProductDetail();
				}
				break;
			case exchangeRequestId://提交兑换请求的返回
				// Success only reveals the exchanged panel; checkResult shows the prompt on either
				// outcome.
				if(YYGYContants.checkResult(jsonString, "兑换失败，请重试", "兑换成功")){
					exchangedLayout.setVisibility(View.VISIBLE);
				}
				break;
			}

		}
	}

}
