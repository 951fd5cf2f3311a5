/*
 * Shows the member's coupons in up to three tabs: mall, takeaway and errands. The takeaway and
 * errands tabs appear only when the launching intent passes "1" for them. Each tab click resets a
 * shared page counter and sends a paged request; the request type (1, 2 or 3) comes back as the
 * message code to CouponHandler. The handler parses the JSON reply and hands the list to the
 * matching show method, which appends or replaces that tab's data, toggles the empty view and
 * updates paging. A failed reply shows a retry screen that re-sends the same request.
 */
package cn.cyrenia.vertify.activity.buy;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.buy.BuyCouponListVo;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.vo.errands.ErrandsCouponVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayCouponItemVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.mcd.widget.PullDownListView4;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.buy.adapter.BuyCouponListAdapter;
import cn.cyrenia.vertify.activity.errands.adapter.ErrandsCouponListAdapter;
import cn.cyrenia.vertify.activity.take_away.TakeawayActivityShopAct;
import cn.cyrenia.vertify.activity.take_away.TakeawayShopDetail;
import cn.cyrenia.vertify.activity.take_away.adapter.TakeawayCouponReceiveListAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 优惠券页列表
 */
@SuppressLint("HandlerLeak")
public class BuyCouponCard extends AppBaseAct implements View.OnClickListener{
	/**
	 * Receives every web reply; each request passes this instance, so it must exist before the
	 * first load is sent.
	 */
	private CouponHandler handler;

	private  Button backButton;

	/**
	 * One page counter shared by all three tabs; a tab click or pull-down refresh sets it to 1,
	 * and each non-empty page of results adds one, so it always names the next page to request.
	 */
	private int pageIndex = 1;
	/**
	 * Total coupon count from the latest mall or errands reply, kept as a string and converted
	 * with str2int when paging is updated.
	 */
	private String totalCount;
	private BuyCouponListAdapter shopCouponAdapter; // 商城优惠券适配器
	private TakeawayCouponReceiveListAdapter takeawayCouponAdapter; // 外卖优惠券适配器
	private ErrandsCouponListAdapter errandsCouponAdapter; // 跑腿优惠券适配器
	/**
	 * Shared by all tabs and shown whenever the visible tab's list ends up with zero items.
	 */
	private View emptyView; // 空数据页
	private  LoadDataProgress loadProgress; // 加载动画页

	private  RelativeLayout rootLayout;
	private PullDownListView shopListView; // 商城优惠券列表
	ListView takeawayListView; // 外卖优惠券列表
	PullDownListView4 errandsListView; // 跑腿优惠券列表

	LinearLayout topLayout;
	LinearLayout shopTab, takeawayTab, errandsTab;
	TextView shopTabText, takeawayTabText, errandsTabText;
	View shopTabLine, takeawayTabLine, errandsTabLine;

	// 数据列表
	private ArrayList<BuyCouponListVo> shopCouponList = new ArrayList<>(); // 商城优惠券列表数据源
	private ArrayList<TakeawayCouponItemVo> takeawayCouponList = new ArrayList<>(); // 外卖优惠券列表数据源
	private ArrayList<ErrandsCouponVo> errandsCouponList = new ArrayList<>(); // 跑腿优惠券列表数据源

	/**
	 * Compared only with "1"; null or any other value hides the tab.
	 */
	private String showTakeawayFlag; // 是否显示外卖优惠券（1-显示）
	private String showErrandsFlag; // 是否显示跑腿优惠券（1-显示）


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buy_couponcard);
		showTakeawayFlag = getIntent().getStringExtra("isShowTakeawayCoupon");
		showErrandsFlag = getIntent().getStringExtra("isShowErrandsCoupon");
		initViews();
		// Runs after initViews because it styles rootLayout and backButton, which are looked up
		// there.
		setTopMenuViewColor();
	}

	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(rootLayout);
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
	}

	/***
	 * 初始化
	 */
	private void initViews() {
		// Created before the tab clicks below, since those clicks send requests that reply through
		// this handler.
		handler = new CouponHandler();

		loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		emptyView = findViewById(R.id.activity_coupon_empty);
		//导航
		backButton = findViewById(R.id.activity_coupon_back);
		rootLayout = findViewById(R.id.activity_coupon_rl_root);
		rootLayout.setBackgroundColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
		// Stays up until a reply either hides it or turns it into an error screen.
		loadProgress.show();

		backButton.setOnClickListener(this);

		topLayout = findViewById(R.id.activity_coupon_ll_top);
		shopTab = findViewById(R.id.activity_coupon_ll_top_shop);
		takeawayTab = findViewById(R.id.activity_coupon_ll_top_takeaway);
		errandsTab = findViewById(R.id.activity_coupon_ll_top_errands);
		shopTabText = findViewById(R.id.activity_coupon_tv_top_shop);
		takeawayTabText = findViewById(R.id.activity_coupon_tv_top_takeaway);
		errandsTabText = findViewById(R.id.activity_coupon_tv_top_errands);
		shopTabLine = findViewById(R.id.activity_coupon_line_top_shop);
		takeawayTabLine = findViewById(R.id.activity_coupon_line_top_takeaway);
		errandsTabLine = findViewById(R.id.activity_coupon_line_top_errands);

		shopListView = (PullDownListView) findViewById(R.id.activity_coupon_lv); // 商家优惠券页列表
		takeawayListView = (ListView) findViewById(R.id.activity_coupon_lv_takeaway); // 外卖优惠券页列表
		errandsListView = (PullDownListView4) findViewById(R.id.activity_coupon_lv_errands); // 跑腿优惠券页列表

		shopTab.setOnClickListener(this);
		takeawayTab.setOnClickListener(this);
		errandsTab.setOnClickListener(this);

		takeawayTab.setVisibility("1".equals(showTakeawayFlag) ? View.VISIBLE : View.GONE);
		errandsTab.setVisibility("1".equals(showErrandsFlag) ? View.VISIBLE : View.GONE);

		// With neither optional tab shown, only the mall list is left, so the whole tab bar is
		// hidden.
		if (!"1".equals(showTakeawayFlag) && !"1".equals(showErrandsFlag)) {
			topLayout.setVisibility(View.GONE);
		}
	
		// 初始化
		if ("1".equals(showTakeawayFlag)) {
			// performClick runs onClick at once, which styles the tab, shows its list and loads
			// page 1; takeaway is preferred over mall when both are available.
			takeawayTab.performClick();
		} else {
			shopTab.performClick();
		}
	}

	/**
	 * 获取商城优惠券列表
	 * 
	 */
	private void loadShopCoupons(int currentPage, int loadType) {
		// The request code passed in as loadType becomes msg.what in CouponHandler; every caller
		// here passes 1, which routes the reply to the mall branch.
		Map<String, Object> paramsMap = new HashMap<>();
		paramsMap.put("memberId", getInfo().getUserId());
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramsMap.put("currPage", currentPage);
		paramsMap.put("pageSize", 20);
		WebServicePool webServicePool = new WebServicePool(loadType, handler, "json", map2Json(paramsMap), "http://ws.appbuilder.example", YYGYContants.BUY_SUBURL_MEMBER, "couponList");
		webServicePool.doRequest(webServicePool);
	}

	/**
	 * 获取外卖优惠券列表
	 */
	private void loadTakeawayCoupons(int currPage) {
		Map<String, Object> paramsMap = new HashMap<>();
		paramsMap.put("memberId", getInfo().getUserId());
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramsMap.put("currPage", currPage);
		paramsMap.put("pageSize", 20);
		// Code 2 routes the reply to the takeaway branch of the handler.
		WebServicePool webServicePool = new WebServicePool(2, handler, "json", map2Json(paramsMap), "http://ws.appbuilder.example", YYGYContants.TAKEAWAY_BASE, "getTakeawayReceiveCouponList");
		webServicePool.doRequest(webServicePool);
	}


	/**
	 * 获取跑腿优惠券列表
	 */
	private void loadErrandsCoupons() {
		Map<String, Object> paramsMap = new HashMap<>();
		paramsMap.put("memberId", getInfo().getUserId());
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		// Sent as "0" so the errands coupon list is not filtered by an order total.
		paramsMap.put("totalPrice", "0");
		// Reads the shared pageIndex, not a parameter, so callers must set it before calling; a
		// tab click sets it to 1 first.
		paramsMap.put("currPage", pageIndex);
		paramsMap.put("pageSize", 20);
		// Code 3 routes the reply to the errands branch of the handler.
		WebServicePool webServicePool = new WebServicePool(3, handler, "json", map2Json(paramsMap), "http://ws.appbuilder.example", YYGYContants.ERRANDS_WS, "getErrandsCouponList");
		webServicePool.doRequest(webServicePool);
	}

	/**
	 * 显示商家优惠券
	 */
	private void showShopCoupons(ArrayList<BuyCouponListVo> couponVos) {
		// Drops a reply that arrives after the user has switched to another tab, so it cannot
		// overwrite that tab's data.
		if (shopListView.getVisibility() != View.VISIBLE) {
			return;
		}
		// Page 1 means a fresh load or refresh, so old items are dropped instead of appended to.
		if (pageIndex == 1) {
			shopCouponList.clear();
		}
		if (couponVos != null && couponVos.size() > 0) {
			shopCouponList.addAll(couponVos);
			// The counter moves on only when the page held items. For example, a first reply with
			// 20 coupons clears the list, adds 20 and sets pageIndex to 2, so the next footer pull
			// asks for page 2.
			pageIndex++;
		}
		if (shopCouponList.size() == 0) {
			emptyView.setVisibility(View.VISIBLE);
		} else {
			emptyView.setVisibility(View.GONE);
		}

		// The adapter keeps a reference to shopCouponList, so it is built once and later pages
		// only need notifyDataSetChanged; the refresh and tap listeners are also registered just
		// once here.
		if (shopCouponAdapter == null) {
			shopCouponAdapter = new BuyCouponListAdapter(shopCouponList, this, null);
			shopListView.setAdapter(shopCouponAdapter);
			//上拉加载更多
			shopListView.setonFootRefreshListener(new PullDownListView.OnFootRefreshListener() {
				@Override
				public void onFootRefresh() {
					// Footer pull asks for the page pageIndex points to, which is the one after
					// the last non-empty page.
					loadShopCoupons(pageIndex, 1);
				}
			});

			shopListView.setonRefreshListener(new PullDownListView.OnRefreshListener() {
				@Override
				public void onRefresh() {
					// Pull-down refresh starts again from page 1, so the next reply replaces the
					// list.
					pageIndex = 1;
					loadShopCoupons(pageIndex, 1);
				}
			}, true);

			// Both callbacks open the same discount product screen for the tapped coupon, with
			// activeType "3"; the memberId argument is not used.
			shopCouponAdapter.setOnGetCouponListener(new BuyCouponListAdapter.onClickGetCoupon() {

				@Override
				public void onclickGetCoupon(int position, String memberId) {

					Intent intent = new Intent(BuyCouponCard.this, BuyDisCountProductList.class);
					intent.putExtra("activeId", shopCouponList.get(position).getActiveId());
					intent.putExtra("activeType", "3");
					// Appending "" turns the platform flag into a string extra.
					intent.putExtra("isPlantActive", shopCouponList.get(position).getIsPlatForm() + "");
					intent.putExtra("startTime", shopCouponList.get(position).getCouponStartTime());
					intent.putExtra("endTime", shopCouponList.get(position).getCouponEndTime());
					startActivity(intent);
				}

				@Override
				public void getCouponDetailProduct(int positon) {
					Intent intent = new Intent(BuyCouponCard.this, BuyDisCountProductList.class);
					intent.putExtra("activeId", shopCouponList.get(positon).getActiveId());
					intent.putExtra("activeType", "3");
					intent.putExtra("isPlantActive", shopCouponList.get(positon).getIsPlatForm() + "");
					intent.putExtra("startTime", shopCouponList.get(positon).getCouponStartTime());
					intent.putExtra("endTime", shopCouponList.get(positon).getCouponEndTime());
					startActivity(intent);
				}
			});

		} else {
			shopCouponAdapter.notifyDataSetChanged();
		}
		if (shopCouponList != null && shopCouponList.size() > 0) {
			// Passes the server total and the loaded count so the list can tell whether more pages
			// remain; an empty list passes 0 and 0.
			shopListView.onFootNodata(FunctionPublic.str2int(totalCount), shopCouponList.size());
		} else {
			shopListView.onFootNodata(0, 0);
		}
	}

	/**
	 * 显示外卖优惠券
	 */
	private void showTakeawayCoupons(ArrayList<TakeawayCouponItemVo> couponVos) {
		// Same flow as the mall list, but the reply carries no total, and no footer or pull-down
		// listener is set on this list.
		if (takeawayListView.getVisibility() != View.VISIBLE) {
			return;
		}
		if (pageIndex == 1) {
			takeawayCouponList.clear();
		}
		if (couponVos != null && couponVos.size() > 0) {
			takeawayCouponList.addAll(couponVos);
			pageIndex++;
		}
		if (takeawayCouponList.size() == 0) {
			emptyView.setVisibility(View.VISIBLE);
		} else {
			emptyView.setVisibility(View.GONE);
		}

		if (takeawayCouponAdapter == null) {
			// The tap callback receives a row position, which onTakeawayCouponClick looks up in
			// takeawayCouponList.
			takeawayCouponAdapter = new TakeawayCouponReceiveListAdapter(this, takeawayCouponList, position -> onTakeawayCouponClick(position));
			takeawayListView.setAdapter(takeawayCouponAdapter);
		} else {
			takeawayCouponAdapter.notifyDataSetChanged();
		}
	}

	private void onTakeawayCouponClick(int position) {
		// Platform type 1 or a single-shop coupon opens that shop's detail page; any other coupon
		// opens the platform activity page. Both ids are sent as strings.
		TakeawayCouponItemVo takeawayCouponItemVo = takeawayCouponList.get(position);
		//点击优惠券 跳转活动页/店铺详情页
		if (takeawayCouponItemVo.getPlatfromType() == 1 || takeawayCouponItemVo.getIsSingleShop() == 1) {
			Intent intent = new Intent(mContext, TakeawayShopDetail.class);
			intent.putExtra("shopId", String.valueOf(takeawayCouponItemVo.getShopId()));
			mContext.startActivity(intent);
		} else {
			Intent intent = new Intent(mContext, TakeawayActivityShopAct.class);
			intent.putExtra("activityId", String.valueOf(takeawayCouponItemVo.getPlatformActivityId()));
			mContext.startActivity(intent);
		}
	}

	/**
	 * 显示跑腿优惠券
	 */
	private void showErrandsCoupons(ArrayList<ErrandsCouponVo> couponVos) {
		// Same clear, append and paging steps as the mall list, applied to the errands data.
		if (errandsListView.getVisibility() != View.VISIBLE) {
			return;
		}
		if (pageIndex == 1) {
			errandsCouponList.clear();
		}
		if (couponVos != null && couponVos.size() > 0) {
			errandsCouponList.addAll(couponVos);
			pageIndex++;
		}
		if (errandsCouponList.size() == 0) {
			emptyView.setVisibility(View.VISIBLE);
		} else {
			emptyView.setVisibility(View.GONE);
		}

		if (errandsCouponAdapter == null) {
			errandsCouponAdapter = new ErrandsCouponListAdapter(this, errandsCouponList, ErrandsCouponListAdapter.STYLE_TYPE_LIST);
			errandsListView.setAdapter(errandsCouponAdapter);
			// Footer pull calls loadErrandsCoupons, which reads pageIndex, so it fetches the page
			// after the last non-empty one.
			errandsListView.setonFootRefreshListener(() -> loadMoreErrandsCoupons());
		} else {
			errandsCouponAdapter.notifyDataSetChanged();
		}
		if (errandsCouponList != null && errandsCouponList.size() > 0) {
			// Uses the total parsed from the "count" node of the errands reply.
			errandsListView.onFootNodata(FunctionPublic.str2int(totalCount), errandsCouponList.size());
		} else {
			errandsListView.onFootNodata(0, 0);
		}
	}

	/**
	 * 加载更多跑腿优惠券
	 */
	private void loadMoreErrandsCoupons() {
		loadErrandsCoupons();
	}

	/**
	 * 点击事件
	 */
	@SuppressLint("ResourceType")
	@Override
	public void onClick(View v) {
		System.out.println("点击");
		// Each tab case sets the selected tab's text red and shows its underline, greys the other
		// two, shows only that tab's list, then reloads from page 1.
		switch (v.getId()) {
		case R.id.activity_coupon_back:
			finish();
			break;

		case R.id.activity_coupon_ll_top_shop: // 点击商城tab
			shopTabText.setTextColor(getResources().getColor(R.drawable.red151));
			shopTabLine.setVisibility(View.VISIBLE);
			takeawayTabText.setTextColor(getResources().getColor(R.drawable.gray6));
			takeawayTabLine.setVisibility(View.INVISIBLE);
			errandsTabText.setTextColor(getResources().getColor(R.drawable.gray6));
			errandsTabLine.setVisibility(View.INVISIBLE);

			shopListView.setVisibility(View.VISIBLE);
			takeawayListView.setVisibility(View.GONE);
			errandsListView.setVisibility(View.GONE);

			// Reset before loading so showShopCoupons clears any items left from an earlier visit
			// to this tab.
			pageIndex = 1;
			loadShopCoupons(pageIndex, 1);
			break;

		case R.id.activity_coupon_ll_top_takeaway: // 点击外卖tab
			takeawayTabText.setTextColor(getResources().getColor(R.drawable.red151));
			takeawayTabLine.setVisibility(View.VISIBLE);
			shopTabText.setTextColor(getResources().getColor(R.drawable.gray6));
			shopTabLine.setVisibility(View.INVISIBLE);
			errandsTabText.setTextColor(getResources().getColor(R.drawable.gray6));
			errandsTabLine.setVisibility(View.INVISIBLE);

			takeawayListView.setVisibility(View.VISIBLE);
			shopListView.setVisibility(View.GONE);
			errandsListView.setVisibility(View.GONE);

			// Reset before loading so showTakeawayCoupons clears any earlier items.
			pageIndex = 1;
			loadTakeawayCoupons(pageIndex);
			break;

		case R.id.activity_coupon_ll_top_errands: // 点击跑腿tab
			errandsTabText.setTextColor(getResources().getColor(R.drawable.red151));
			errandsTabLine.setVisibility(View.VISIBLE);
			shopTabText.setTextColor(getResources().getColor(R.drawable.gray6));
			shopTabLine.setVisibility(View.INVISIBLE);
			takeawayTabText.setTextColor(getResources().getColor(R.drawable.gray6));
			takeawayTabLine.setVisibility(View.INVISIBLE);

			errandsListView.setVisibility(View.VISIBLE);
			shopListView.setVisibility(View.GONE);
			takeawayListView.setVisibility(View.GONE);

			// Must be set before loadErrandsCoupons, which reads pageIndex itself instead of
			// taking a page argument.
			pageIndex = 1;
			loadErrandsCoupons();
			break;

		default:
			break;
		}
	}

	/**
	 * 数据接收Handler
	 */
	class CouponHandler extends Handler{

		/**
		 * A Handler made with no Looper argument binds to the thread that creates it; initViews
		 * creates it on the UI thread, so replies are handled there.
		 */
		private CouponHandler() {}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			msg.getData();
			// The reply text is read from the "soresult" key, and msg.what is the request code
			// chosen when the request was built.
			String json = msg.getData().getString("soresult");
			switch (msg.what) {
			case 1:
				// Ends both the pull-down and footer spinners on the mall list, whether the reply
				// succeeded or failed.
				shopListView.onHeadRefreshComplete();
				shopListView.onFootRefreshComplete();
				if (WebServiceRequest.NO_DATA.equals(json) || WebServiceRequest.WEB_ERROR.equals(json)) {
					// NO_DATA and WEB_ERROR are both shown as a load failure with a retry option.
					loadProgress.showError(R.string.loadfail, true, false, "255");
					// 设置重新加载接口
					loadProgress.setInterfaceRef(new IReloadDataProgress() {

						// Retry asks again for the current pageIndex, so a failed footer load
						// retries that same page instead of restarting.
						@Override
						public void reloadData() {
							loadShopCoupons(pageIndex, 1);
						}
					});
				} else {
					loadProgress.hidden();
					// The total is read from the node named "couponsCoun", and the list from
					// "couponItem".
					totalCount = JsonParserBuy.parseNodeResult(json, "couponsCoun");
					ArrayList<BuyCouponListVo> array = JsonParserBuy.parseToListByNode(json, new TypeToken<ArrayList<BuyCouponListVo>>() {
					}.getType(), "couponItem");
					showShopCoupons(array);
				}
				break;

			case 2:
				// Takeaway failures use the same retry screen, re-requesting the current
				// pageIndex.
				if (WebServiceRequest.NO_DATA.equals(json) || WebServiceRequest.WEB_ERROR.equals(json)) {
					loadProgress.showError(R.string.loadfail, true, false, "255");
					//设置重新加载接口
					loadProgress.setInterfaceRef(new IReloadDataProgress() {
						@Override
						public void reloadData() {
							loadTakeawayCoupons(pageIndex);
						}
					});
				} else {
					loadProgress.hidden();
					// No total is parsed in this branch, so totalCount keeps whatever value an
					// earlier reply set.
					ArrayList<TakeawayCouponItemVo> array = JsonParserBuy.parseToListByNode(json,
							new TypeToken<ArrayList<TakeawayCouponItemVo>>() {
							}.getType(), "couponList");
					showTakeawayCoupons(array);
				}
				break;

			case 3:
				if (WebServiceRequest.NO_DATA.equals(json) || WebServiceRequest.WEB_ERROR.equals(json)) {
					loadProgress.showError(R.string.loadfail, true, false, "255");
					// 设置重新加载接口
					loadProgress.setInterfaceRef(new IReloadDataProgress() {

						@Override
						public void reloadData() {
							loadErrandsCoupons();
						}
					});
				} else {
					loadProgress.hidden();
					// The errands total comes from "count", and the list is parsed with
					// JsonParserDyn from "couponList".
					totalCount = JsonParserBuy.parseNodeResult(json, "count");
					ArrayList<ErrandsCouponVo> array = JsonParserDyn.parseItem2Vo(json, new TypeToken<ArrayList<ErrandsCouponVo>>() {
					}.getType(), "couponList");
					showErrandsCoupons(array);
				}
				break;
			default:
				break;
			}
		}
	}
}
