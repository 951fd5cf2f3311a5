/*
 * Builds a product list block with a search bar and sort tabs, loads it page by page from the web
 * service, and lets each row open a product detail or be added to the cart. The constructor
 * inflates the views and hooks up the cart widget but requests nothing. initData, a search or a
 * tab click resets to page 1 and calls loadProducts, while pull-to-refresh and the cart's refresh
 * button go through reloadFirstPage. Replies reach ResultHandler keyed by the action code, which
 * fills the shared items list shown by the adapter and advances pageNo for the footer loader.
 * keyword and orderBy persist between requests, so later pages keep the last search and sort.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.dyn.DynProductReturnVo;
import cn.cyrenia.mcd.vo.dyn.DynProductVo;
import cn.cyrenia.mcd.widget.ElasticScrollView;
import cn.cyrenia.mcd.widget.MyEditText;
import cn.cyrenia.mcd.widget.MyEditText.MyEditTextClickListener;
import cn.cyrenia.mcd.widget.PullDownListViewAutoLoad;
import cn.cyrenia.mcd.widget.PullDownListViewAutoLoad.OnFootRefreshListener;
import cn.cyrenia.vertify.activity.AddCarListener;
import cn.cyrenia.vertify.activity.FreeAct;
import cn.cyrenia.vertify.activity.ILoadDataEndListener;
import cn.cyrenia.vertify.activity.IOnShopCarListener;
import cn.cyrenia.vertify.activity.ISelfViewDyn;
import cn.cyrenia.vertify.activity.buy.BuyProductDetailNew;
import cn.cyrenia.vertify.adapter.DynMsg5011Adapter.MsgItemClickListener;
import cn.cyrenia.vertify.adapter.DynProduct5013Adapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品图文动态块（5013）：带搜索、排序的图文商品列表，可加入购物车
 */
public class DynProductGalleryText5013 extends LinearLayout implements OnClickListener, ISelfViewDyn {

	/**
	 * Both codes go to WebServicePool as the request id and come back as msg.what, which picks the
	 * branch in ResultHandler: the first appends a page, the second replaces the list.
	 */
	private final int firstCode = 1;//首次加载标识
	private final int secondCode = 2;//刷新加载标识
	
	private DynProductVo productVo;
	private FreePageVo pageVo;

	private LinearLayout typeLayout;
	private ImageView lineImage;
	private Button searchButton;
	private Button allButton;
	private Button hotButton;
	private Button sellButton;
	private Button priceButton;
	private MyEditText keywordEditText;
	private ElasticScrollView scrollView;
	
	private PullDownListViewAutoLoad listView;
	private DynProduct5013Adapter adapter;
	/**
	 * The adapter is built on this same list object, so it is cleared and refilled in place and
	 * never replaced; the item listeners also index into it by position.
	 */
	private ArrayList<DynProductReturnVo> items = new ArrayList<DynProductReturnVo>();
	/**
	 * Holds only the most recent parsed page; each reply overwrites it.
	 */
	private ArrayList<DynProductReturnVo> parsedList;
	/**
	 * Number of the next page to request; initData and reloadFirstPage reset it to 1 and
	 * ResultHandler advances it after a page is applied.
	 */
	private int pageNo = 1;//加载的页数
	
	private ResultHandler resultHandler;
	private Dialog loadingDialog; //加载框
	private String keyword = "";//查询关键字
	private ILoadDataEndListener loadEndListener;
	
	private int orderDefault = 0;//默认排序
	private int orderPriceUp = 1;//价格升序
	private int orderPriceDown = 2;//价格降序
	private int orderHot = 3;//人气
	private int orderSell = 4;//销量
	/**
	 * Sort code sent as orderBy; it starts at the default, is changed only by the tab buttons and
	 * stays in force for footer loads.
	 */
	private int orderBy;
	
	private Context context;
	private FreeAct activity;
	
	public DynProductGalleryText5013(FreeAct act,Context context, FreePageVo pageVo, DynProductVo vo,ElasticScrollView scrollView) {
		super(context);
		this.context = context;
		this.productVo = vo;
		this.pageVo = pageVo;
		this.scrollView = scrollView;
		// The dialog is built against the application's main activity, not this view's context; it
		// is shown before user-started loads and dismissed only in the first-load branch of
		// ResultHandler, whether that reply succeeds or fails.
		this.loadingDialog = HQCHApplication.createLoadingDialog(HQCHApplication.mainActivity, R.string.loaddata);
		this.resultHandler = new ResultHandler();
		this.orderBy = orderDefault;
		
		this.activity = act;
		
		initViews();
		// No data is requested here, so the owner has to call initData to load the first page.
		initShopCar();
	}
	
	/**
	 * 初始化购物车
	 */
	private void initShopCar(){
		// Adds the cart widget and refreshes the first page when its refresh button is pressed; a
		// cart button click does nothing here.
		activity.addShopCar(true);
        activity.shopCarWidget.setOnShopCarListener(new IOnShopCarListener() {			
			@Override
			public void onShopCarRefBtnClick() {
				reloadFirstPage();
			}
			
			@Override
			public void onShopCarBtnClick() {					
			}
		});
	}

	private void initViews() {
		FunctionPublic.setBackground(this,productVo.getStyle_bgType(), productVo.getStyle_bgPic(),productVo.getStyle_bgColor());
		// A background type of "0" is left at full opacity.
		if(getBackground() != null && !"0".equals(productVo.getStyle_bgType())){
			// The style alpha is a percentage from 0 to 100, scaled to the 0 to 255 range of
			// Drawable.setAlpha; for example 40 gives 40*255/100 = 102.
			getBackground().setAlpha(FunctionPublic.str2int(productVo.getStyle_bgAlpha())*255/100);
		}
		
		LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The inflated card is added as this view's child further down, after its search bar and
		// list have been wired.
		View cardView = mInflater.inflate(R.layout.dyn_product5004, null);
		
		typeLayout = (LinearLayout) cardView.findViewById(R.id.dyn_productlist5004_ll_type);
		lineImage = (ImageView) cardView.findViewById(R.id.dyn_productlist5004_img_line);
		if("0".equals(productVo.getStyle_showSearchBar())){//是否显示搜索栏
			typeLayout.setVisibility(View.GONE);
			lineImage.setVisibility(View.GONE);
		}
		
		searchButton = (Button) cardView.findViewById(R.id.dyn_productlist5004_btn_search);	//搜索按钮
		allButton = (Button) cardView.findViewById(R.id.dyn_productlist5004_btn_all);	//默认排序按钮
		hotButton = (Button) cardView.findViewById(R.id.dyn_productlist5004_btn_hot);	//人气按钮
		sellButton = (Button) cardView.findViewById(R.id.dyn_productlist5004_btn_sell);	//销量按钮
		priceButton = (Button) cardView.findViewById(R.id.dyn_productlist5004_btn_price);	//价格按钮
		keywordEditText = (MyEditText) cardView.findViewById(R.id.dyn_productlist5004_et_keyword);	//关键字输入框
		// Pressing enter behaves like the search button: the trimmed text becomes the keyword kept
		// for later pages, and the list reloads from page 1 with the current sort.
		keywordEditText.setListener(new MyEditTextClickListener() {			
			@Override
			public void onKeyEnter() {
				keyword = keywordEditText.getText().toString().trim();
				loadingDialog.show();
				initData();
			}
		});
		
		searchButton.setOnClickListener(this);
		allButton.setOnClickListener(this);
		hotButton.setOnClickListener(this);
		sellButton.setOnClickListener(this);
		priceButton.setOnClickListener(this);
		
		listView = (PullDownListViewAutoLoad) cardView.findViewById(R.id.dyn_productlist5004_listview);
		// The list passes touch events up to the enclosing scroll view it is given below.
		listView.setNeedDispatchEvent2Parent(true);
		FunctionPublic.setDevider(listView, productVo.getStyle_rowLineBgType(), productVo.getStyle_rowLineBgPic(), productVo.getStyle_rowLineColor(),productVo.getStyle_rowLineHeight());
		
		addView(cardView);		
		listView.setParentScroll(scrollView);
		listView.setonFootRefreshListener(new OnFootRefreshListener() {			
			@Override
			public void onFootRefresh() {
				// Footer loads use the first-load code so the reply is appended by the firstCode
				// branch, which uses the pageNo already advanced after the last page.
				loadProducts(pageNo, firstCode);
			}
		});
		
		// A value of "0" turns off scrolling inside the list.
		if("0".equals(productVo.getStyle_enableScroll())){//判断组件内部是否可滑动
			listView.setScroll(false);
		}
		
	}
	
	/**
	 * Resets to page 1 but reports through the refresh code, so the reply replaces the whole list
	 * instead of appending.
	 */
	private void reloadFirstPage(){
		pageNo = 1;
		loadProducts(pageNo, secondCode);
	}
	
	/**
	 * 加载产品数据
	 * @param pageNo 当前页
	 * @param actionId 加载标识
	 */
	private void loadProducts(int pageNo,int actionId){
		// The pageNo parameter shadows the field, so the caller decides which page is sent; the
		// request carries the current keyword and orderBy, and actionId comes back as msg.what to
		// choose the append or replace branch.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("sortId", productVo.getInterfaces());
		map.put("orderBy", orderBy);
		map.put("keyword", keyword);
		map.put("currPage", pageNo);
		// The page size is fixed at 20; the footer's no-more-data check compares the reported
		// total against the rows held so far.
		map.put("pageSize", 20);
		map.put("areaCode", HQCHApplication.adCode);
		// Sent as "longitude,latitude" in that order.
		map.put("location", HQCHApplication.currentLng+","+HQCHApplication.currentLat);
		
		WebServicePool	wsp = new WebServicePool(actionId,resultHandler, "json",
				PublicUtil.map2Json(map), "http://ws.service.example", YYGYContants.DYN_SUBURL_PRODUCT ,"products_sd");
		// The reply is delivered later to resultHandler, not returned from this call.
		wsp.doRequest(wsp);
	}
	
	@Override
	public void onRefresh() {
		// Unlike searches and tab clicks, the pull-to-refresh path shows no loading dialog.
		reloadFirstPage();
	}

	/**
	 * The action id is passed through to the listener unchanged: 2 means the first load and 3
	 * means a refresh.
	 */
	public void loadSuccess(int actionId){
		if(loadEndListener != null){
			loadEndListener.onLoadSuccess(actionId);
		}
	}
	
	public void loadFail(int actionId){
		if(loadEndListener != null){
			loadEndListener.onLoadFail(actionId);
		}
	}
	@Override
	public void setLoadendListener(ILoadDataEndListener loadEndListener) {
		this.loadEndListener = loadEndListener;
	}
	
	/**
	 * Handles replies on the thread that created it; msg.what carries the action id passed to
	 * WebServicePool, and the reply text is read from the "soresult" key.
	 */
	class ResultHandler extends Handler {

		private ResultHandler() {
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle data = msg.getData();
			String soResult = data.getString("soresult");
			switch (msg.what) {
			case firstCode:
				listView.onFootRefreshComplete();
				if (loadingDialog != null) {
					loadingDialog.dismiss();
				}
				//没发送网络请求，则不刷新
				if (!WebServiceRequest.NO_DATA.equals(soResult) && !WebServiceRequest.WEB_ERROR.equals(soResult)) {
					Type type = new TypeToken<ArrayList<DynProductReturnVo>>() {
					}.getType();
					parsedList = (ArrayList<DynProductReturnVo>) JsonParserDyn.parseJson2List(soResult, type);
					if(parsedList == null){
						parsedList = new ArrayList<DynProductReturnVo>();
					}

					// pageNo is still 1 only before the first page of a fresh load is applied, so
					// the old rows are cleared here and the first-load success is reported; later
					// pages append to what is already shown.
					if (pageNo == 1) {
						items.clear();
						loadSuccess(2);
					}
					// The first reply ever creates the adapter over items; later replies only
					// notify it, since it already holds the same list.
					if (adapter == null) {//初始化
						items.addAll(parsedList);
						adapter = new DynProduct5013Adapter(context, productVo, items);
						listView.setAdapter(adapter);
					} else {//重置
						items.addAll(parsedList);
						adapter.notifyDataSetChanged();
					}
					
					// Listeners are attached again on every page; they read from the shared items
					// list, so positions stay valid after pages are appended.
					adapter.setClickListener(new MsgItemClickListener() {
						
						@Override
						public void onMsgItemClickListener(int position) {
							Intent intent = new Intent(HQCHApplication.mainActivity,BuyProductDetailNew.class);
							intent.putExtra("id", items.get(position).getId());
							context.startActivity(intent);
						}
					});
					
					adapter.setAddCarListener(new AddCarListener() {				
						@Override
						public void onAddCarBtnClick(int position) {
							//请求购物车接口
							activity.shopCarWidget.addCar(items.get(position).getId());
						}
					});
					
					// pageNo advances only after a page is applied, so a failed request leaves it
					// unchanged and the next footer refresh asks for the same page again.
					pageNo++;
					// items is never reassigned after creation, so in practice only the size test
					// decides this branch.
					if (items != null && items.size() > 0) {
						// The total count is read from the first item, so every row is expected to
						// carry the same total; with it and the rows held so far, the footer
						// decides whether more pages remain.
						listView.onFootNodata(items.get(0).getCount(), items.size());
					} else {
						// An empty result passes zeros, so the footer sees no rows held and none
						// to come.
						listView.onFootNodata(0, 0);
					}

				} else {
					loadFail(2);
				}
				break;
			// Pull-to-refresh path; it creates the adapter if no first load has done so yet.
			case secondCode://刷新加载
				if (!WebServiceRequest.NO_DATA.equals(soResult) && !WebServiceRequest.WEB_ERROR.equals(soResult)) {
					loadSuccess(3);
					// The refresh has just loaded page 1, so the next footer load must ask for
					// page 2.
					pageNo = 2;
					Type type = new TypeToken<ArrayList<DynProductReturnVo>>() {
					}.getType();
					parsedList = (ArrayList<DynProductReturnVo>) JsonParserDyn.parseJson2List(soResult, type);
					// A null parse keeps the old rows, unlike the first-load path, which turns
					// null into an empty list and clears the rows.
					if (parsedList != null) {
						// The list is refilled in place because the adapter holds this same
						// object.
						items.clear();
						items.addAll(parsedList);
						if (adapter == null) {
							adapter = new DynProduct5013Adapter(context, productVo, items);
							listView.setAdapter(adapter);
							// When a refresh creates the adapter, the listeners are attached here,
							// because the first-load branch has not yet run to attach them.
							attachAdapterListeners();
						} else {
							adapter.notifyDataSetChanged();
						}
						if(items.size()>0){
							// Scrolls back to the top so the replaced first page is shown from its
							// start.
							listView.setSelection(0);
						}
					}
					if (items != null && items.size() > 0) {
						listView.onFootNodata(items.get(0).getCount(), items.size());
					} else {
						listView.onFootNodata(0, 0);
					}
				}else{
					loadFail(3);
				}
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Attaches the item click and add-to-cart listeners to the adapter.
	 */
	private void attachAdapterListeners(){
		adapter.setClickListener(new MsgItemClickListener() {
			@Override
			public void onMsgItemClickListener(int position) {
				Intent intent = new Intent(HQCHApplication.mainActivity,BuyProductDetailNew.class);
				intent.putExtra("id", items.get(position).getId());
				context.startActivity(intent);
			}
		});
		adapter.setAddCarListener(new AddCarListener() {
			@Override
			public void onAddCarBtnClick(int position) {
				activity.shopCarWidget.addCar(items.get(position).getId());
			}
		});
	}

	/**
	 * 开始调用加载动态数据
	 */
	@Override
	public void initData() {
		// Starts a fresh load with the current keyword and sort. For example, after three pages
		// pageNo is 4; this sets it to 1, the reply clears items in the first-load branch, adds
		// the returned rows and leaves pageNo at 2.
		pageNo = 1;
		loadProducts(pageNo,firstCode);
	}
	
	@Override
	public void onClick(View v) {
		// Every branch ends in initData, so each change restarts at page 1. The keyword is read
		// only on search or enter, so a tab click keeps the last searched keyword even if the box
		// has been edited since.
		switch (v.getId()) {
		case R.id.dyn_productlist5004_btn_search:
			keyword = keywordEditText.getText().toString().trim();
			loadingDialog.show();
			initData();
			break;

		case R.id.dyn_productlist5004_btn_all:
			//默认排序
			orderBy = orderDefault;
			loadingDialog.show();
			initData();
			
			// The other tabs do not reset the price button's text, so it keeps showing the last
			// price arrow while another tab is selected.
			resetTabColors();
			// Only the default tab also changes its background; the other tabs change only their
			// text color.
			allButton.setTextColor(Color.BLACK);
			allButton.setBackgroundResource(R.drawable.buy_searchleftsel);
			break;
			
		case R.id.dyn_productlist5004_btn_hot:
			orderBy = orderHot;
			loadingDialog.show();
			initData();
			
			resetTabColors();
			hotButton.setTextColor(Color.BLACK);
			break;
		
		case R.id.dyn_productlist5004_btn_sell:
			orderBy = orderSell;
			loadingDialog.show();
			initData();
			
			resetTabColors();
			sellButton.setTextColor(Color.BLACK);
			break;
			
		case R.id.dyn_productlist5004_btn_price:
			// The price button toggles: from ascending it switches to descending, and from any
			// other order it starts with ascending.
			if(orderBy == orderPriceUp){
				orderBy = orderPriceDown;
				loadingDialog.show();
				initData();
				
				priceButton.setText("价格 ↓");
			}else{
				priceButton.setText("价格 ↑");
				orderBy = orderPriceUp;
				loadingDialog.show();
				initData();
				
			}
			
			resetTabColors();
			priceButton.setTextColor(Color.BLACK);
			break;
		default:
			break;
		}
		
	}

	/**
	 * Greys out every tab so that the caller can highlight just the selected one.
	 */
	private void resetTabColors(){
		allButton.setTextColor(Color.GRAY);
		hotButton.setTextColor(Color.GRAY);
		sellButton.setTextColor(Color.GRAY);
		priceButton.setTextColor(Color.GRAY);
	}
	
	@Override
	public boolean isOnMethod() {
		return true;
	}

	/**
	 * These lifecycle callbacks do nothing in this block.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onResume() {
	}

	@Override
	public void onDestroy() {
		
	}

	/**
	 * 判断购物车操作是否成功<br/>
	 * 
	 */
	public boolean checkResult(String soResult,String webFailMsg,String successMsg){
		if(WebServiceRequest.WEB_ERROR.equals(soResult)){
			HQCHApplication.instance.initToast(webFailMsg, Toast.LENGTH_SHORT);
		}else{
    		try {    			
				JSONObject jo = new JSONObject(soResult);
				// getString throws if either key is missing; the catch below then treats the reply
				// as a failure.
				String retFlag = jo.getString("retFlag");
				String retMsg = jo.getString("retMsg");
				if("1".equals(retFlag)){
					HQCHApplication.instance.initToast(successMsg, Toast.LENGTH_SHORT);
					return true;
				}else{
					HQCHApplication.instance.initToast(retMsg, Toast.LENGTH_LONG);
				}
			} catch (JSONException e) {
				HQCHApplication.instance.initToast(webFailMsg, Toast.LENGTH_SHORT);
				e.printStackTrace();
			}
		}
		return false;
	}
	
	@Override
	public boolean isCache() {
		return false;
	}
	
	@Override
	public void init() {
		
	}
}
