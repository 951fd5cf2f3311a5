/*
 * Shows a searchable, sortable product list that pages through a remote product service and can
 * add items to a shop car. The constructor picks the data source, builds the search bar, sort
 * buttons and pull-down list, and hooks the car's refresh button to a first-page reload.
 * Searching, sorting and initData reset to page 1 and request with type 1, and footer loads use
 * type 1 with the current page. Refreshes use type 2. ResultHandler parses the replies into
 * dataList, which it shares with the adapter, and advances pageIndex and the canLoadMore flag that
 * gates the next footer load.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.dyn.DynProductReturnVo;
import cn.cyrenia.mcd.vo.dyn.DynProductVo;
import cn.cyrenia.mcd.widget.ElasticScrollView;
import cn.cyrenia.mcd.widget.PullDownListViewAutoLoad;
import cn.cyrenia.mcd.widget.PullDownListViewAutoLoad.OnFootRefreshListener;
import cn.cyrenia.vertify.activity.AddCarListener;
import cn.cyrenia.vertify.activity.FreeAct;
import cn.cyrenia.vertify.activity.ILoadDataEndListener;
import cn.cyrenia.vertify.activity.IOnShopCarListener;
import cn.cyrenia.vertify.activity.ISelfViewDyn;
import cn.cyrenia.vertify.adapter.DynGatherProduct5053Adapter;
import cn.cyrenia.vertify.base.ClientInitInfoHelpler;
import cn.cyrenia.vertify.base.ClientPersionInfo;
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
 * 商品列表
 */
public class DynGatherProductNine5053 extends LinearLayout implements OnClickListener, ISelfViewDyn{
	private LinearLayout typeLayout;//搜索及排序栏，全部／最热／销量／价格
	private ImageView dividerImage;
	private Button searchBtn;
	private Button allBtn;
	private Button hotBtn;
	private Button sellBtn;
	private Button priceBtn;
	private EditText keywordInput;
	private PullDownListViewAutoLoad listView;
	private DynGatherProduct5053Adapter adapter; // 列表ListAdapter
	private ILoadDataEndListener loadEndListener;
	
	/**
	 * Backing list handed to the adapter, so it is cleared and refilled in place rather than
	 * replaced; the adapter keeps this same instance.
	 */
	private ArrayList<DynProductReturnVo> dataList = new ArrayList<DynProductReturnVo>();
	/**
	 * Items parsed from the latest reply; in the type 1 path it is appended to dataList.
	 */
	private ArrayList<DynProductReturnVo> pageResults;
	
	private DynProductVo productVo;
	/**
	 * pageIndex is the next page to request: it starts at 1, grows by one after each type 1
	 * success, and is forced to 2 after a refresh. orderBy holds one of the sort codes below and
	 * is sent with every request.
	 */
	private int counter = 0, pageIndex = 1, orderBy ;
	private String keyword = "";
	private int sortDefault = 0; //默认0，1价低到高2 价高到低，3最热，4销量排序
	private int sortPriceUp = 1;
	private int sortPriceDown = 2;
	private int sortHot = 3;
	private int sortSales = 4;
	private int enterPressCount = 0;
	/**
	 * Guards the footer against overlapping page requests: cleared when a footer load starts and
	 * set again only after a reply is parsed successfully.
	 */
	private boolean canLoadMore = true;
	private boolean showShopCar;
	private FreeAct freeAct;
	private Dialog loadingDialog;
	private ResultHandler resultHandler;
	private Context context;
	private ElasticScrollView parentScroll;
	
	
	private ClientPersionInfo userInfo;
	
	/**
	 * The constructor finishes by calling initViews and setupShopCar but loads no data; the host
	 * calls initData or onRefresh for the first page.
	 */
	public DynGatherProductNine5053(FreeAct act,Context context,DynProductVo vo,ElasticScrollView parentScroll,boolean showShopCar) {
		super(context);
		this.context = context;
		this.productVo = vo;
		this.showShopCar = showShopCar;
		this.freeAct = act;
		this.loadingDialog = HQCHApplication.createLoadingDialog(HQCHApplication.mainActivity, R.string.loaddata);
		resultHandler = new ResultHandler();
		this.parentScroll = parentScroll;
		this.orderBy = sortDefault;
		
		//选择多数据源时，将数据源转换
		userInfo = new ClientPersionInfo(context);
		// When the component has several sources, the user's saved choice replaces the interface
		// id on the shared vo. If no saved id matches, or none is saved, the configured interface
		// stays.
		if ("1".equals(vo.getIsMultiSource())
				&& vo.getMultiSource() != null) {
			ClientInitInfoHelpler helpler = new ClientInitInfoHelpler(context,HQCHApplication.CLIENT_FLAG);
			String usID = helpler.getUserSelectDataId();
			if (StringUtil.isNotNull(usID)) {
				// Linear scan; the first source whose id equals the saved id wins.
				for (int i = 0; i < vo.getMultiSource().size(); i++) {
					if(usID.equals(vo.getMultiSource().get(i).getId())){
						vo.setInterfaces(vo.getMultiSource().get(i).getSourceId());
						break;
					}
				}
			}
		}
		initViews();
		setupShopCar();
	}
	
	/**
	 * Does nothing without a host FreeAct; otherwise it shows the car and makes its refresh button
	 * reload page 1 through the type 2 path.
	 */
	private void setupShopCar() {
		if(freeAct == null){
			return;
		}
		
		//显示购物车
		freeAct.addShopCar(true);
		//监听购物车状态变化
		freeAct.shopCarWidget.setOnShopCarListener(new IOnShopCarListener() {
			@Override
			public void onShopCarRefBtnClick() {
				reloadFirstPage();
			}

			@Override
			public void onShopCarBtnClick() {
				
			}
		});
	}
	
	@SuppressLint("ResourceAsColor")
	private void initViews(){
		FunctionPublic.setBackground(this, productVo.getStyle_bgType(), productVo.getStyle_bgPic(), productVo.getStyle_bgColor());
		// Alpha is a percentage scaled to 0–255 with integer math, e.g. 60 gives 60*255/100 = 153.
		// Type "0" is skipped.
		if(this.getBackground() != null && !"0".equals(productVo.getStyle_bgType()))
			this.getBackground().setAlpha(FunctionPublic.str2int(productVo.getStyle_bgAlpha()) * 255/100);
		
		LayoutInflater mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view  = mInflater.inflate(R.layout.dyn_gather_product5051, null);
		
		typeLayout = (LinearLayout)view.findViewById(R.id.dyn_gather_productlist5004_ll_type);
		dividerImage = (ImageView)view.findViewById(R.id.dyn_gather_productlist5004_img_line);
		// "0" hides both the search and sort bar and its divider line.
		if("0".equals(productVo.getStyle_showSearchBar())){
			typeLayout.setVisibility(View.GONE);
			dividerImage.setVisibility(View.GONE);
		}
		searchBtn = (Button)view.findViewById(R.id.dyn_gather_productlist5004_btn_search);
		allBtn = (Button)view.findViewById(R.id.dyn_gather_productlist5004_btn_all);
		hotBtn = (Button)view.findViewById(R.id.dyn_gather_productlist5004_btn_hot);
		sellBtn = (Button)view.findViewById(R.id.dyn_gather_productlist5004_btn_sell);
		priceBtn = (Button)view.findViewById(R.id.dyn_gather_productlist5004_btn_price);
		
		keywordInput = (EditText)view.findViewById(R.id.dyn_gather_productlist5004_et_keyword);
		keywordInput.setSingleLine(true);
		keywordInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
		keywordInput.setOnKeyListener(new OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				boolean consumed = false;
				// A hardware ENTER reaches onKey once for key down and once for key up, so the
				// counter runs the search only on every second event, once per press. Both events
				// are consumed.
				if (keyCode == KeyEvent.KEYCODE_ENTER) {// 监听确定
					enterPressCount++;
					if (enterPressCount == 2) {
						enterPressCount = 0;
						keyword = keywordInput.getText().toString().trim();
						loadingDialog.show();
						initData();
					}
					consumed = true;
				}
				return consumed;
			}
		});
		
		searchBtn.setOnClickListener(this);
		allBtn.setOnClickListener(this);
		hotBtn.setOnClickListener(this);
		sellBtn.setOnClickListener(this);
		priceBtn.setOnClickListener(this);

		listView = (PullDownListViewAutoLoad)view.findViewById(R.id.dyn_gather_productlist5004_listview);
		listView.setNeedDispatchEvent2Parent(true);
		listView.setDividerHeight(0);
		this.addView(view);
		listView.setParentScroll(parentScroll);
		listView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,long id) {

			}

		});

		// Footer loads ask for pageIndex, which the handler has already moved past the last loaded
		// page.
		listView.setonFootRefreshListener(new OnFootRefreshListener() {
			@Override
			public void onFootRefresh() {
				if(canLoadMore){
					canLoadMore = false;
					requestData(pageIndex,1);
				}
			}
		});
		
		// "0" stops the list from scrolling by itself, leaving scrolling to parentScroll.
		if("0".equals(productVo.getStyle_enableScroll())){
			listView.setScroll(false);
		}
	}
	
	/**
	 * Unlike initData, this uses type 2, which replaces the list contents and jumps back to the
	 * top; it shows no loading dialog.
	 */
	private void reloadFirstPage(){
		this.pageIndex = 1;
		this.requestData(pageIndex,2);
	}
	
	//type=1表示加载列表，2表示购物车刷新
	private void requestData(int page,int type){
		// The service takes one JSON body built from these keys; the handler's cases 1 and 2 match
		// the two type values.
		Map<String,Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("sourceId", productVo.getInterfaces());
		map.put("orderBy", this.orderBy);
		map.put("keyword", keyword);
		// Pages are 1-based and hold 20 items each, so page 3 covers items 41–60.
		map.put("currPage", page);
		map.put("pageSize", 20);
		map.put("areaCode", HQCHApplication.adCode);
		// Sent as "longitude,latitude" in one string.
		map.put("location", HQCHApplication.currentLng+","+HQCHApplication.currentLat);
		WebServicePool wsp = new WebServicePool(type, resultHandler, "json",  PublicUtil.map2Json(map), "http://ws.service.example", YYGYContants.DYN_SUBURL_PRODUCT, "productsTogether_sdHisNav");
		wsp.doRequest(wsp);
	}


	@Override
	public void init() {
	}

	@Override
	public void onRefresh() {
		reloadFirstPage();
		
	}
	
	@Override
	public void onResume() {
	}

	@Override
	public void onPause() {
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		
	}
	
	/**
	 * Passes the result code to the host listener if one is set; the handler reports 2 for page
	 * loads and 3 for refreshes, and loadFail uses the same codes.
	 */
	public void loadSuccess(int type) {
		if (loadEndListener != null) {
			loadEndListener.onLoadSuccess(type);
		}
	}

	public void loadFail(int type) {
		if (loadEndListener != null) {
			loadEndListener.onLoadFail(type);
		}
	}

	/**
	 * action的加载结果Handler
	 */
	@SuppressLint("HandlerLeak")
	class ResultHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			msg.getData();
			String result = msg.getData().getString("soresult");
			switch (msg.what) {
				case 1: // 加载分页结果
					listView.onFootRefreshComplete();
					if (loadingDialog != null)
						loadingDialog.dismiss();
					
					// An error or empty reply stops here after the footer and dialog are cleared,
					// so canLoadMore is not set again on this path.
					if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)){
						loadFail(2);
					}else {
						Type type = new TypeToken<ArrayList<DynProductReturnVo>>() {
						}.getType();
						// A null parse is turned into an empty list so the merge below always has
						// a list to add.
						pageResults = (ArrayList<DynProductReturnVo>) JsonParserDyn.parseJson2List(result, type);
						if (pageResults == null) {
							pageResults = new ArrayList<DynProductReturnVo>();
						}
						loadSuccess(2);
						
						// Page 1 means a fresh search or sort, so earlier pages are dropped before
						// the new results are added.
						if (pageIndex == 1) {
							dataList.clear();
							loadSuccess(2);
						}
						
						// The first reply creates the adapter over dataList; later replies only
						// append and notify.
						if (adapter == null) {
							dataList.addAll(pageResults);
							adapter = new DynGatherProduct5053Adapter(DynGatherProductNine5053.this,
									DynGatherProductNine5053.this.context, productVo, dataList);
							listView.setAdapter(adapter);
							adapter.setNeedShowCarBtn(showShopCar);
						}else {
							dataList.addAll(pageResults);
							adapter.notifyDataSetChanged();
						}
						
						//加入购物车
						adapter.setAddCarListener(new AddCarListener() {
							
							@Override
							public void onAddCarBtnClick(int pos) {
								if(freeAct == null)
									return;
								
								freeAct.shopCarWidget.addCar(dataList.get(pos).getId());
								
							}
						});
						
						// Moves to the page the next footer load will ask for, e.g. after page 1
						// this becomes 2.
						pageIndex = pageIndex + 1;
						// Each item's count is taken as the server's total, so with a total of 45
						// and 20 items loaded the footer can still offer more; once 45 are loaded
						// it can show no more data.
						if (dataList != null && dataList.size() > 0) {
							listView.onFootNodata(dataList.get(0).getCount(), dataList.size());
						} else
							listView.onFootNodata(0, 0);
						
						canLoadMore = true;
					}
					break;
				// Refresh path: it replaces the whole list with page 1 and sets pageIndex to 2 so
				// footer loads continue from page 2.
				case 2:
					if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)){
						loadFail(3);
					}else {
						loadSuccess(3);
						pageIndex = 2;
						Type type = new TypeToken<ArrayList<DynProductReturnVo>>() {
						}.getType();
						
						pageResults = (ArrayList<DynProductReturnVo>) JsonParserDyn.parseJson2List(result, type);
						// A refresh only touches the list after the first type 1 load has created
						// the adapter.
						if (pageResults != null && adapter != null) {
							dataList.clear();
							dataList.addAll(pageResults);
							adapter.notifyDataSetChanged();
							if (dataList.size() > 0) {
								listView.setSelection(0);
							}
						}
						
						if (dataList != null && dataList.size() > 0) {
							listView.onFootNodata(dataList.get(0).getCount(), dataList.size());
						} else
							listView.onFootNodata(0, 0);
						canLoadMore = true;
					}
					break;
			}
		}
	}
	
	@Override
	public void setLoadendListener(ILoadDataEndListener l) {
		this.loadEndListener = l;
	}

	@Override
	public boolean isOnMethod() {
		return true;
	}

	@Override
	public boolean isCache() {
		return false;
	}

	/**
	 * Always restarts from page 1 with the current keyword and sort code; type 1 clears dataList
	 * when the reply arrives.
	 */
	@Override
	public void initData() {
		this.pageIndex = 1;
		this.requestData(pageIndex,1);
	}
	
	/**
	 * Each sort button stores its code and reloads page 1, then greys every sort button and
	 * blackens the chosen one. Search keeps the sort and only takes the new keyword.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.dyn_gather_productlist5004_btn_all:
				this.orderBy = sortDefault;
				this.loadingDialog.show();
				initData();
				resetSortColors();
				allBtn.setTextColor(Color.BLACK);
				break;
			case R.id.dyn_gather_productlist5004_btn_hot:
				this.orderBy = sortHot;
				this.loadingDialog.show();
				initData();
				resetSortColors();
				hotBtn.setTextColor(Color.BLACK);
				break;
			case R.id.dyn_gather_productlist5004_btn_search:
				keyword = keywordInput.getText().toString().trim();
				this.loadingDialog.show();
				initData();
				break;
			case R.id.dyn_gather_productlist5004_btn_sell:
				this.orderBy = sortSales;
				this.loadingDialog.show();
				initData();
				resetSortColors();
				sellBtn.setTextColor(Color.BLACK);
				break;
			// Price toggles direction: from any sort other than ascending price, including the
			// default, it goes to ascending (1); a second tap goes to descending (2) with the
			// arrow label to match.
			case R.id.dyn_gather_productlist5004_btn_price:
				if (this.orderBy == sortPriceUp) {
					this.orderBy = sortPriceDown;
					this.loadingDialog.show();
					initData();
					priceBtn.setText("价格 ↓");
				} else {
					priceBtn.setText("价格 ↑");
					this.orderBy = sortPriceUp;
					this.loadingDialog.show();
					initData();
				}
				
				resetSortColors();
				priceBtn.setTextColor(Color.BLACK);
				break;
		}
	}
	
	private void resetSortColors(){
		allBtn.setTextColor(Color.GRAY);
		hotBtn.setTextColor(Color.GRAY);
		sellBtn.setTextColor(Color.GRAY);
		priceBtn.setTextColor(Color.GRAY);
	}
	
	@Override
	public void onDestroy() {
		
	}
	
	/**
	 * Returns true only when the JSON reply has retFlag "1". An error marker or unparsable JSON
	 * toasts errStr, and any other retFlag toasts the server's retMsg.
	 */
	public boolean checkResult(String result,String errStr, String okStr) {
		boolean isSuccess = false;
		if (WebServiceRequest.WEB_ERROR.equals(result)) {
			HQCHApplication.instance.initToast(errStr, Toast.LENGTH_SHORT);
		} else {
			try {
				JSONObject json = new JSONObject(result);
				String retFlag = json.getString("retFlag");
				String retMsg = json.getString("retMsg");
				// A missing retFlag or retMsg key also throws JSONException and ends in the errStr
				// toast.
				if ("1".equals(retFlag)) {
					HQCHApplication.instance.initToast(okStr, Toast.LENGTH_SHORT);
					isSuccess = true;
				} else {
					HQCHApplication.instance.initToast(retMsg, Toast.LENGTH_LONG);
				}
			} catch (JSONException e) {
				HQCHApplication.instance.initToast(errStr, Toast.LENGTH_SHORT);
				e.printStackTrace();
			}
		}
		
		return isSuccess;
	}

}
