/*
 * Lets the user pick a coupon that is usable for a given purchase and hands the choice back to the
 * screen that opened it. onCreate reads the caller's extras (activity flag, activity id, price and
 * list positions), and initViews wires the list and sends the first request. Pull-down refresh and
 * the error view's reload both call requestCoupons again with page 1. Replies arrive on
 * UsefulCouponHandler; a good reply is parsed from the "couponItem" node and passed to
 * showCoupons, which refills the shared coupons list. Tapping a coupon returns its ids and title
 * through setResult(1, ...) and closes the screen, echoing back the positions it received.
 */
package cn.cyrenia.vertify.activity.buy;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.buy.BuyCouponListVo;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.vertify.activity.buy.adapter.BuyCouponListAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 可使用的优惠券
 */
public class BuyUsefulCoupon extends BuyBaseAct implements View.OnClickListener {
	
	private Button backButton;
	private PullDownListView listView;

	private BuyCouponListAdapter adapter;
	/**
	 * The single list instance the adapter is bound to; it is emptied and refilled in place rather
	 * than replaced, so the adapter always reads current data.
	 */
	private ArrayList<BuyCouponListVo> coupons = new ArrayList<BuyCouponListVo>();
	/**
	 * Starts at 1 and is raised in showCoupons only when a reply holds coupons; every request
	 * still asks for page 1.
	 */
	private int page = 1;	//当前页
	private UsefulCouponHandler handler;
	private LoadDataProgress progress;
	private String isPlantActive;
	private String activeId;//当在活动中调用优惠券时，活动id
	private String price;
	/**
	 * Both default to -1 when the caller omits them, and they go back unchanged in the result
	 * Intent.
	 */
	private int groupPosition,childPosition;//活动内商品的groupposition与childposition
	private RelativeLayout rootLayout;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buy_couponcard);
		// All extras must be read before initViews, because initViews sends the first request with
		// them.
		isPlantActive = getIntent().getStringExtra("isPlantActive");
		activeId = getIntent().getStringExtra("activeId");
		price = getIntent().getStringExtra("price");
		childPosition = getIntent().getIntExtra("childPosition",-1);
		groupPosition = getIntent().getIntExtra("groupPosition",-1);
		initViews();
	}

	private void initViews(){
		listView = (PullDownListView) findViewById(R.id.activity_coupon_lv);
		progress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		handler = new UsefulCouponHandler();
		backButton = (Button) findViewById(R.id.activity_coupon_back);
		rootLayout = (RelativeLayout) findViewById(R.id.activity_coupon_rl_root);
		rootLayout.setBackgroundColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
		backButton.setOnClickListener(this);
		requestCoupons(isPlantActive, 1,activeId,price);
		// A pull-down always reloads page 1 with the same values taken from the Intent.
		listView.setonRefreshListener(new PullDownListView.OnRefreshListener() {
			
			@Override
			public void onRefresh() {
				requestCoupons(isPlantActive, 1,activeId,price);
			}
		}, true);
		setTopMenuViewColor();
	}


	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(rootLayout);
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
	}

	/**
	 * 请求可用优惠券
	 * @param isPlantActive
	 * @param curPage
	 */
	private void requestCoupons(String isPlantActive,final int curPage,String activeId,String price){
		// Request body: user id, client flag and the three caller values, which are null when the
		// caller did not pass those extras; map2Json turns the map into JSON.
		Map<String, Object> paras = new HashMap<String, Object>();
		paras.put("memberId", getInfo().getUserId());
		paras.put("appId",HQCHApplication.CLIENT_FLAG);
		paras.put("isPlantActive", isPlantActive);
		paras.put("price",price);
		paras.put("activeId",activeId);

		// The handler field is passed here, so it must already exist; initViews creates it before
		// the first call.
		WebServicePool wsPool = new WebServicePool(curPage, this.handler, "json",
				map2Json(paras), "http://ws.shop.example",
				YYGYContants.BUY_SUBURL_PRODUCT, "getUseActiveCoupon");
		wsPool.doRequest(wsPool);
	}
	
	class UsefulCouponHandler extends Handler{

		private UsefulCouponHandler() {
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle bData = msg.getData();
			String soResult = bData.getString("soresult");
			Type listType;
			switch (msg.what) {
			case 1:
				// The pull-down header is closed for both outcomes, so a failed refresh does not
				// leave it spinning.
				listView.onHeadRefreshComplete();
				// NO_DATA and WEB_ERROR are marker strings; any other reply is treated as JSON.
				if(WebServiceRequest.NO_DATA.equals(soResult) || WebServiceRequest.WEB_ERROR.equals(soResult)) {
					//数据返回不完整时直接显示错误无网络界面
					progress.showError(R.string.loadfail, true, false, "255");
					progress.setInterfaceRef(new IReloadDataProgress() {
						
						@Override
						public void reloadData() {
							requestCoupons(isPlantActive, 1, activeId,price);
						}
					});

				}
				else {
					progress.hidden();
					listType = new TypeToken<ArrayList<BuyCouponListVo>>() {	}.getType();
					// The result may be null or empty; showCoupons then shows an empty list.
					ArrayList<BuyCouponListVo> dataListOrgin = JsonParserBuy.parseToListByNode(soResult,
							listType,"couponItem");
					showCoupons(dataListOrgin);
				}
				break;
			default:
				break;
			}
		}
	}

	private void showCoupons(ArrayList<BuyCouponListVo> data) {
		if (page == 1)
			coupons.clear();
		// The list is emptied on every reply whatever the page value, so it shows only the latest
		// reply; for example, a refresh returning 3 coupons leaves exactly those 3.
		coupons.clear();
		if (data != null && data.size() > 0) {
			coupons.addAll(data);
			this.page++;
		}
		if(adapter == null){
			// The adapter is created on the first reply and bound to the shared list; later
			// replies only notify it.
			adapter = new BuyCouponListAdapter(coupons, this,null);
			listView.setAdapter(adapter);
		}else{
			adapter.notifyDataSetChanged();
		}
		listView.onFootNodata(0, 0);
		// The listener is set again on each reply; it reads coupons at click time, so the position
		// indexes the list as currently shown.
		adapter.setOnGetCouponListener(new BuyCouponListAdapter.onClickGetCoupon() {
			@Override
			public void getCouponDetailProduct(int position) {
				
			}

			@Override
			public void onclickGetCoupon(int position,String gotoType) {
				Intent data=new Intent();
				data.putExtra("couponId",coupons.get(position).getCouponId());
				data.putExtra("receiveId",coupons.get(position).getId());
				data.putExtra("groupPosition",groupPosition);
				data.putExtra("childPosition",childPosition);
				data.putExtra("couponTitle",coupons.get(position).getCouponTitle());
				// Result code 1 carries couponId, receiveId, couponTitle and the two positions
				// back to the caller.
				BuyUsefulCoupon.this.setResult(1, data);
				BuyUsefulCoupon.this.finish();
			}
		});
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.activity_coupon_back:
			this.finish();
			break;
		default:
			break;
		}
	}
}
