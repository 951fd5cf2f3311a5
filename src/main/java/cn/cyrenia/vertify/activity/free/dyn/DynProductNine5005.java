/*
 * A product list view with a search bar, four sort tabs and a paging list loads products page by
 * page from a web service and shows them through a DynProduct5005Adapter. Tab clicks, the search
 * button and a second Enter event set orderBy or keyword and call initData, which requests page 1
 * with state 1; the list footer requests the next page with state 1, while onRefresh and the
 * shop-car refresh button request page 1 with state 2. ResponseHandler handles case 1 by appending
 * a page to products and advancing currPage, and case 2 by replacing the rows and setting currPage
 * to 2. The currPage, products and canLoadMore fields are shared between the request side and the
 * handler, and results are reported to an optional ILoadDataEndListener.
 */
package cn.cyrenia.vertify.activity.free.dyn;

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
import cn.cyrenia.mcd.vo.base.FreePageVo;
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
import cn.cyrenia.vertify.adapter.DynProduct5005Adapter;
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

public class DynProductNine5005 extends LinearLayout implements OnClickListener, ISelfViewDyn {
	private ElasticScrollView scrollView;
	FreeAct activity;
	private Context context;
	private LinearLayout typeLayout;
	private ImageView lineView;
	private Button searchBtn,allBtn,hotBtn,sellBtn,priceBtn;
	private EditText keywordEdit;
	private PullDownListViewAutoLoad listView;
	private DynProduct5005Adapter adapter;
	private FreePageVo pageVo;
	private DynProductVo productVo;
	private Dialog loadingDialog;
	private ResponseHandler handler;
	private ILoadDataEndListener loadEndListener;
	ClientPersionInfo clientInfo;
	private int pageCount = 0;
	/**
	 * The list handed to the adapter when it is created; later responses clear and refill it in
	 * place and call notifyDataSetChanged, so it is never reassigned.
	 */
	private ArrayList<DynProductReturnVo> products = new ArrayList<DynProductReturnVo>();
	private ArrayList<DynProductReturnVo> parsedProducts;
	/**
	 * Page number the footer asks for next: initData and refreshData set it to 1, each successful
	 * case-1 response adds one, and a successful refresh sets it to 2.
	 */
	private int currPage = 1;
	private String keyword = "";	//搜索关键字
	/**
	 * Sort code sent to the server as orderBy; it is one of the five values below, 0 default, 1
	 * price ascending, 2 price descending, 3 hot, 4 sell.
	 */
	private int orderBy;
	private int orderDefault = 0;
	private int orderPriceAsc = 1;	//价格升序
	private int orderPriceDesc = 2;
	private int orderHot = 3;
	private int orderSell = 4;
	
	/**
	 * onKey receives both the key-down and the key-up event of one Enter press, so searching on
	 * every second call runs one search per press.
	 */
	private int enterCount = 0;	//回车次数，用来记录2次回车
	/**
	 * Guard for footer loads; cleared when a footer request is sent, set again when a case-1
	 * response or a successful case-2 response is handled.
	 */
	private boolean canLoadMore = true;
	

	/**
	 * 产品构造方法
	 * 
	 * @param activity
	 * @param context
	 * @param pageVo
	 * @param productVo
	 * @param parentscroll
	 */
	public DynProductNine5005(FreeAct activity,Context context, FreePageVo pageVo, DynProductVo productVo,
                              ElasticScrollView parentscroll) {
		super(context);
		this.context = context;
		this.productVo = productVo;
		this.pageVo = pageVo;
		loadingDialog = HQCHApplication.createLoadingDialog(HQCHApplication.mainActivity, R.string.loaddata);
		handler = new ResponseHandler();
		this.scrollView = parentscroll;
		orderBy = orderDefault;
		// activity must be set before initShopCar runs, because that method calls addShopCar and
		// reaches shopCarWidget through it.
		this.activity = activity;
		this.clientInfo = new ClientPersionInfo(context);
		initView();
		initShopCar();
	}
	
	/**
	 * Shows the activity's shop-car widget and makes its refresh button reload page 1 through
	 * refreshData, so the reply takes the replacing case-2 path.
	 */
	private void initShopCar(){
		activity.addShopCar(true);
		activity.shopCarWidget.setOnShopCarListener(new IOnShopCarListener() {
			
			@Override
			public void onShopCarRefBtnClick() {//监听购物车页重新读取数据
				refreshData();
			}
			
			@Override
			public void onShopCarBtnClick() {
			}
		});
	}

	private void initView() {
		FunctionPublic.setBackground(this, productVo.getStyle_bgType(),
				productVo.getStyle_bgPic(), productVo.getStyle_bgColor());
		if(getBackground()!=null){
			if(!"0".equals(productVo.getStyle_bgType())){
				// The alpha setting is a percentage scaled to 0-255 with integer division, e.g.
				// "50" gives 50*255/100 = 127; background type "0" keeps the drawable's own alpha.
				getBackground().setAlpha(FunctionPublic.str2int(productVo.getStyle_bgAlpha())*255/100); //0-255 透明度
			}
		}
		
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.dyn_product5004, null);
		//搜索栏
		typeLayout = (LinearLayout) view.findViewById(R.id.dyn_productlist5004_ll_type);
		lineView = (ImageView) view.findViewById(R.id.dyn_productlist5004_img_line);
		// A showSearchBar value of "0" hides both the search row and the line under it; the
		// buttons are still found and wired below.
		if("0".equals(productVo.getStyle_showSearchBar())){
			typeLayout.setVisibility(View.GONE);
			lineView.setVisibility(View.GONE);
		}
		searchBtn = (Button) view.findViewById(R.id.dyn_productlist5004_btn_search);
		allBtn = (Button) view.findViewById(R.id.dyn_productlist5004_btn_all);
		hotBtn = (Button) view.findViewById(R.id.dyn_productlist5004_btn_hot);
		sellBtn = (Button) view.findViewById(R.id.dyn_productlist5004_btn_sell);
		priceBtn = (Button) view.findViewById(R.id.dyn_productlist5004_btn_price);
		keywordEdit = (EditText) view.findViewById(R.id.dyn_productlist5004_et_keyword);
		keywordEdit.setSingleLine(true); //防止搜索按键变成换行
		keywordEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);//设置虚拟键盘中回车键为搜索
		
		keywordEdit.setOnKeyListener(new OnKeyListener() {
			
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Only Enter is consumed, on both its events; any other key returns false so the
				// EditText handles it.
				boolean isEnter = false;
				if(keyCode == KeyEvent.KEYCODE_ENTER){
					isEnter = true;
					enterCount ++;
					if(enterCount == 2){//过滤一次回车
						enterCount = 0;
						//响应回车搜索事件
						keyword = keywordEdit.getText().toString().trim();
						loadingDialog.show();
						initData();
					}
				}
				return isEnter;
			}
		});
		
		searchBtn.setOnClickListener(this);
		allBtn.setOnClickListener(this);
		hotBtn.setOnClickListener(this);
		sellBtn.setOnClickListener(this);
		priceBtn.setOnClickListener(this);
		
		// 列表
		listView = (PullDownListViewAutoLoad) view
				.findViewById(R.id.dyn_productlist5004_listview);
		listView.setNeedDispatchEvent2Parent(true);
		
		listView.setDividerHeight(0);// 隐藏顶部和底部的线
		addView(view);// 当前视图
		listView.setParentScroll(scrollView);// 设置所属父scroll
		
		// 条目点击不做处理
		listView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			}
		});
		
		
		// 底部加载更多监听
		listView.setonFootRefreshListener(new OnFootRefreshListener() {
			@Override
			public void onFootRefresh() {
				// canLoadMore is cleared here and set back when the load ends, and the request
				// below is sent only when it was set.
				if(canLoadMore){
					canLoadMore = false;
					// State 1 makes the reply append to the current rows, since currPage is above
					// 1 after the first page.
					requestProducts(currPage, 1);
				}
			}
		});
		
		// An enableScroll value of "0" turns off scrolling in the list itself.
		if("0".equals(productVo.getStyle_enableScroll())){
			listView.setScroll(false);
		}

	}
	
	/**
	 * 刷新要重新读取第一页数据
	 */
	private void refreshData(){
		//刷新默认重新加载第一页 
		currPage = 1;
		// State 2 makes ResponseHandler replace the rows instead of appending and scroll back to
		// the top.
		requestProducts(currPage, 2);
	}


	/**
	 * 请求商品列表
	 * @param currPage
	 * @param reflashState
	 */
	private void requestProducts(int currPage, int reflashState) {
		// The currPage parameter shadows the field, so the page sent is the argument; keyword and
		// orderBy come from the fields at the moment of the call.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("sortId", productVo.getInterfaces());
		map.put("orderBy", orderBy);
		map.put("keyword", keyword);
		map.put("currPage", currPage);
		map.put("pageSize", 20);
		// The handler tells replies apart by cases 1 and 2, the same values passed here as
		// reflashState.
		WebServicePool wsPool = new WebServicePool(reflashState, handler, "json", PublicUtil.map2Json(map), 
				"http://ws.shop.example", YYGYContants.DYN_SUBURL_PRODUCT, "products_sd");
		wsPool.doRequest(wsPool);
	}


	// 刷新
	public void onRefresh() {
		refreshData();
	}
	
	/**
	 * Forwards to the listener only when one is set; the handler passes 2 for the first page of a
	 * state-1 load and 3 for a successful refresh.
	 */
	public void loadSuccess(int type) {
		if(loadEndListener != null){//加载成功
			loadEndListener.onLoadSuccess(type);
		}
	}
	
	public void loadFail(int type) {
		if(loadEndListener != null){
			loadEndListener.onLoadFail(type);
		}
	}
	
	/**
	 * @param loadEndListener the loadEndListener to set
	 */
	public void setLoadendListener(ILoadDataEndListener loadEndListener) {
		this.loadEndListener = loadEndListener;
	}
	
	//初始化
	public void initData() {
		// Used by every tab and the search action; resetting to page 1 makes the case-1 reply
		// clear the old rows before adding the new page.
		currPage = 1;
		requestProducts(currPage, 1);
	}
	
	public void init(){
		
	}
	
	class ResponseHandler extends Handler {

		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			msg.getData();
			// The reply text is read from the "soresult" bundle entry and compared against the
			// NO_DATA and WEB_ERROR markers before parsing.
			String result = msg.getData().getString("soresult");
			switch (msg.what) {
			case 1:
				// The footer and the loading dialog are closed before the result is checked, so
				// they also close when the load fails.
				listView.onFootRefreshComplete();
				if(loadingDialog != null){loadingDialog.dismiss();}
				if (!WebServiceRequest.NO_DATA.equals(result) && !WebServiceRequest.WEB_ERROR.equals(result)) {
					Type type = new TypeToken<ArrayList<DynProductReturnVo>>() {}.getType();
					parsedProducts = (ArrayList<DynProductReturnVo>) JsonParserDyn.parseJson2List(result, type);
					// A null parse becomes an empty list, so the rest of the branch still runs and
					// currPage still advances.
					if (parsedProducts == null) {
						parsedProducts = new ArrayList<DynProductReturnVo>();
					}
					
					// currPage 1 marks a new query: e.g. after a tab click the old rows are
					// cleared, 20 new rows are added and currPage becomes 2.
					if(currPage == 1){
						loadSuccess(2);
						products.clear();
					}
					if(adapter == null){
						products.addAll(parsedProducts);
						adapter = new DynProduct5005Adapter(DynProductNine5005.this, context, pageVo, productVo, products);
						listView.setAdapter(adapter);
					}else{
						products.addAll(parsedProducts);
						adapter.notifyDataSetChanged();
					}
					
					// The add-to-car listener is set again on every successful reply and passes
					// the product id to the shop-car widget as a string.
					adapter.setAddCarListener(new AddCarListener() {
						@Override
						public void onAddCarBtnClick(int proId) {
							activity.shopCarWidget.addCar(proId+"");
						}
					});
					
					
					
					currPage++;
					if(products != null && products.size() >0){//有
						// The footer gets the count reported by the first row and the number of
						// rows loaded so far, or 0 and 0 when the list is empty.
						listView.onFootNodata(products.get(0).getCount(),products.size());
					}else{//无
						listView.onFootNodata(0,0);
					}
					
					canLoadMore = true;
				}else{//读取失败
					loadFail(2);
					// On failure currPage is left unchanged, so the next footer load asks for the
					// same page again.
					canLoadMore = true;
					
				}
				break;
			case 2:
				if (!WebServiceRequest.NO_DATA.equals(result) && !WebServiceRequest.WEB_ERROR.equals(result)) {
					loadSuccess(3);//加载成功
					
					// A refresh always loads page 1, so the next footer load must ask for page 2.
					currPage = 2;
					Type type = new TypeToken<ArrayList<DynProductReturnVo>>() {}.getType();
					parsedProducts = (ArrayList<DynProductReturnVo>) JsonParserDyn.parseJson2List(result, type);
					// Unlike case 1, a null parse result leaves the current rows untouched. An
					// existing adapter gets its list replaced; a missing one is created.
					if(parsedProducts != null){
						if(adapter != null){
							products.clear();
							products.addAll(parsedProducts);
							adapter.notifyDataSetChanged();
							if(products.size() > 0){//回到列表顶部
								// Scrolling to the top happens only when there are rows, after the
								// replaced list has been shown.
								listView.setSelection(0);
							}
						}else{
							products.addAll(parsedProducts);
							adapter = new DynProduct5005Adapter(DynProductNine5005.this, context, pageVo, productVo, products);
							adapter.setAddCarListener(new AddCarListener() {
								@Override
								public void onAddCarBtnClick(int proId) {
									activity.shopCarWidget.addCar(proId+"");
								}
							});
							listView.setAdapter(adapter);
						}
					}
					
					if(products != null && products.size() >0){//有
						listView.onFootNodata(products.get(0).getCount(),products.size());
					}else{//无
						listView.onFootNodata(0, 0);
					}
					canLoadMore = true;
				}else{
					// The rows and the adapter stay as they were; only the listener hears about
					// the failure.
					loadFail(3);//加载失败
					
				}
				break;
				 
			default:
				break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Each tab sets orderBy and reloads page 1 while keeping the keyword, then greys all four
		// tabs and blackens the chosen one.
		switch(v.getId()){
		case R.id.dyn_productlist5004_btn_all:
			orderBy = orderDefault;
			loadingDialog.show();
			initData();
			resetTabColors();
			allBtn.setTextColor(Color.BLACK);
			break;
		case R.id.dyn_productlist5004_btn_hot:
			orderBy = orderHot;
			loadingDialog.show();
			initData();
			resetTabColors();
			hotBtn.setTextColor(Color.BLACK);
			break;
		case R.id.dyn_productlist5004_btn_price:
			// The price tab toggles: from ascending it goes to descending, from any other order,
			// descending included, it goes to ascending; e.g. default, then ascending, then
			// descending, then ascending again.
			if(orderBy == orderPriceAsc){
				orderBy = orderPriceDesc;
				loadingDialog.show();
				initData();
				priceBtn.setText("价格 ↓");
			}else{
				priceBtn.setText("价格 ↑");
				orderBy = orderPriceAsc;
				loadingDialog.show();
				initData();
			}
			resetTabColors();
			priceBtn.setTextColor(Color.BLACK);
			break;
		case R.id.dyn_productlist5004_btn_search:
			// The search button keeps the current sort and leaves the tab colours as they are.
			keyword = keywordEdit.getText().toString().trim();
			loadingDialog.show();
			initData();
			break;
		case R.id.dyn_productlist5004_btn_sell:
			orderBy = orderSell;
			loadingDialog.show();
			initData();
			resetTabColors();
			sellBtn.setTextColor(Color.BLACK);
			break;
		}
	}
	
	private void resetTabColors(){
		allBtn.setTextColor(Color.GRAY);
		hotBtn.setTextColor(Color.GRAY);
		sellBtn.setTextColor(Color.GRAY);
		priceBtn.setTextColor(Color.GRAY);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		
	}

	@Override
	public void onResume() {
		
	}

	@Override
	public void onPause() {
		
	}

	@Override
	public void onDestroy() {
		
	}

	@Override
	public boolean isCache() {
		return false;
	}

	@Override
	public boolean isOnMethod() {
		return true;
	}
	
	/**
	 * Returns true only when the result parses as JSON with retFlag "1", showing successMsg;
	 * another retFlag shows the server's retMsg for a long toast, while WEB_ERROR or a JSON error,
	 * including a missing retFlag or retMsg, shows failMsg and returns false.
	 */
	public boolean checkResult(String result, String failMsg, String successMsg){
		boolean isSuccess = false;
		if(WebServiceRequest.WEB_ERROR.equals(result)){
			//网络异常
			HQCHApplication.instance.initToast(failMsg, Toast.LENGTH_SHORT);
		}else{
			try {
				JSONObject jsonObject = new JSONObject(result);
				String retFlag = jsonObject.getString("retFlag");
				String retMsg = jsonObject.getString("retMsg");
				if("1".equals(retFlag)){
					isSuccess = true;
					HQCHApplication.instance.initToast(successMsg, Toast.LENGTH_SHORT);
				}else{
					HQCHApplication.instance.initToast(retMsg, Toast.LENGTH_LONG);
				}
				
			} catch (JSONException e) {
				HQCHApplication.instance.initToast(failMsg, Toast.LENGTH_SHORT);
				e.printStackTrace();
			}
			
		}
	
		return isSuccess;
	}
	
}
