/*
 * A product card that lays out a sort and search bar above a paged product list and fills the list
 * from a remote product service. The constructor may swap the data source for the user's chosen
 * one, then inflates the layout and hooks the cart widget's refresh button. Every load goes
 * through fetchProducts with a tag, and ResultHandler picks its branch from that tag when the
 * reply arrives. The tag-1 branch appends a page, and the tag-2 branch replaces the list with page
 * one. Button handlers and the handler share currentPage, sortMode, keyword and productList, so a
 * load always uses the sort and keyword set before it.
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
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.dyn.DynProductReturnVo;
import cn.cyrenia.mcd.vo.dyn.DynProductVo;
import cn.cyrenia.mcd.widget.ElasticScrollView;
import cn.cyrenia.mcd.widget.MyEditText;
import cn.cyrenia.mcd.widget.PullDownListViewAutoLoad;
import cn.cyrenia.vertify.activity.AddCarListener;
import cn.cyrenia.vertify.activity.FreeAct;
import cn.cyrenia.vertify.activity.ILoadDataEndListener;
import cn.cyrenia.vertify.activity.IOnShopCarListener;
import cn.cyrenia.vertify.activity.ISelfViewDyn;
import cn.cyrenia.vertify.activity.buy.BuyProductDetailNew;
import cn.cyrenia.vertify.adapter.DynGatherProduct5054Adapter;
import cn.cyrenia.vertify.adapter.DynMsg5011Adapter;
import cn.cyrenia.vertify.base.ClientInitInfoHelpler;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * 自定义聚合商品列表
 */
public class DynGatherProductCard5054 extends LinearLayout implements View.OnClickListener,ISelfViewDyn {
	private Context context;
	private DynProductVo productVo;
	
	private FreeAct freeAct;
	private ILoadDataEndListener loadEndListener;
	private FreePageVo pageVo;

	private ElasticScrollView scrollView;

	/**
	 * Holds only the latest parsed page. productList below gathers all pages and is the same list
	 * object the adapter is built on, so it is changed in place with clear and addAll, never
	 * replaced.
	 */
	private ArrayList<DynProductReturnVo> resultList; //接口返回的商品列表
	private ArrayList<DynProductReturnVo> productList = new ArrayList<>(); //展示在初始列表
	private DynGatherProduct5054Adapter adapter;
	private Dialog loadingDialog;
	private ResultHandler resultHandler;
	/**
	 * One-based number of the next page to request. The tag-1 reply branch raises it by one after
	 * each reply, and the tag-2 branch sets it to 2.
	 */
	private int currentPage = 1;

	/**
	 * These are the request tags that come back as msg.what. Tag 1 is used for page one from
	 * initData and for footer paging, and its replies are appended. Tag 2 is used by
	 * reloadFirstPage, and its replies replace the list.
	 */
	private final int refreshType = 1,loadMoreType = 2; //刷新状态

	//======页面控件
	private LinearLayout typeLayout;
	private ImageView lineImage;
	private PullDownListViewAutoLoad listView;
	private Button searchButton;
	private Button allButton;
	private Button hotButton;
	private Button sellButton;
	private Button priceButton;

	private MyEditText keywordEdit;

	/****
	 *============参数===========
	 */
	private String keyword = "";	//筛选条件
	private int sortDefault = 0,sortPriceAsc = 1,sortPriceDesc = 2,sortHot = 3,sortSell = 4; //四个分类方式
	/**
	 * The chosen code is sent unchanged as the orderBy request parameter.
	 */
	private int sortMode = sortDefault;	//排序方式 0:默认综合降序 1:价格升序 2::价格降序 3:人气降序 4:销量降序

	public DynGatherProductCard5054(FreeAct act,Context context, FreePageVo pageVo,DynProductVo productVo, ElasticScrollView scrollView) {
		super(context);
		this.context = context;
		this.productVo = productVo;
		this.pageVo = pageVo;
		this.scrollView = scrollView;
		this.freeAct = act;
		
		// The dialog is shown before user-started loads. It is dismissed only in the tag-1 reply
		// branch.
		loadingDialog = HQCHApplication.createLoadingDialog(HQCHApplication.mainActivity,R.string.loaddata);
		resultHandler = new ResultHandler();
		sortMode = sortDefault;
		
		// When multi-source is "1" and the user's saved data id matches an entry's id, that
		// entry's sourceId becomes interfaces, which fetchProducts sends as sourceId. With an
		// empty id or no match, interfaces is left unchanged.
		if("1".equals(productVo.getIsMultiSource()) && productVo.getMultiSource() != null){
			ClientInitInfoHelpler helpler = new ClientInitInfoHelpler(context, HQCHApplication.CLIENT_FLAG);
			String id = helpler.getUserSelectDataId();
			if(StringUtil.isNotNull(id)){
				for(int i = 0;i<productVo.getMultiSource().size();i++){
					if(id.equals(productVo.getMultiSource().get(i).getId())){
						productVo.setInterfaces(productVo.getMultiSource().get(i).getSourceId());
						break;
					}
				}
			}
		}
		
		initView();
		initShopCar();
	}
	
	/**
	 * 初始化购物车
	 */
	private void initShopCar(){
		freeAct.addShopCar(true);
		
		// The cart widget's refresh button reloads page one through the tag-2 path, without the
		// loading dialog.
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

	/**
	 * 初始化页面
	 */
	private void initView(){
		// 设置背景
		FunctionPublic.setBackground(this, productVo.getStyle_bgType(), productVo.getStyle_bgPic(), productVo.getStyle_bgColor());
		if(this.getBackground()!=null && !"0".equals(productVo.getStyle_bgType())){
			// The alpha is a percentage mapped to 0–255 with integer math, so "60" gives
			// 60*255/100 = 153. The step is skipped when the background type is "0".
			this.getBackground().setAlpha(FunctionPublic.str2int(productVo.getStyle_bgAlpha()) * 255 / 100);
		}

		LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = vi.inflate(R.layout.dyn_gather_product5051, null); //布局和商品列表5004一样
		
		//排序栏
		typeLayout = (LinearLayout) view.findViewById(R.id.dyn_gather_productlist5004_ll_type);
		lineImage = (ImageView) view.findViewById(R.id.dyn_gather_productlist5004_img_line);
		
		//是否显示搜索栏
		if("0".equals(productVo.getStyle_showSearchBar())){
			typeLayout.setVisibility(View.GONE);
			lineImage.setVisibility(View.GONE);
		}
		
		//筛选方式按钮
		searchButton = (Button) view.findViewById(R.id.dyn_gather_productlist5004_btn_search);
		allButton = (Button) view.findViewById(R.id.dyn_gather_productlist5004_btn_all);
		hotButton = (Button) view.findViewById(R.id.dyn_gather_productlist5004_btn_hot);
		sellButton = (Button) view.findViewById(R.id.dyn_gather_productlist5004_btn_sell);
		priceButton = (Button) view.findViewById(R.id.dyn_gather_productlist5004_btn_price);
		keywordEdit = (MyEditText) view.findViewById(R.id.dyn_gather_productlist5004_et_keyword);

		// Pressing Enter in the keyword box does the same as the search button: it reads the
		// trimmed text, shows the dialog and reloads from page one.
		keywordEdit.setListener(new MyEditText.MyEditTextClickListener() {
			@Override
			public void onKeyEnter() {
				keyword = keywordEdit.getText().toString().trim();
				loadingDialog.show();
				initData();
			}
		});

		searchButton.setOnClickListener(this);
		allButton.setOnClickListener(this);
		hotButton.setOnClickListener(this);
		sellButton.setOnClickListener(this);
		priceButton.setOnClickListener(this);
		
		//商品列表
		listView = (PullDownListViewAutoLoad) view.findViewById(R.id.dyn_gather_productlist5004_listview);
		listView.setNeedDispatchEvent2Parent(true);
		FunctionPublic.setDevider(listView, productVo.getStyle_rowLineBgType(), productVo.getStyle_rowLineBgPic(), productVo.getStyle_rowLineColor(), productVo.getStyle_rowLineHeight());
		this.addView(view);

		listView.setParentScroll(scrollView);
		
		// currentPage already points past the last loaded page, so the footer asks for the next
		// page. The tag-1 reply appends it.
		listView.setonFootRefreshListener(new PullDownListViewAutoLoad.OnFootRefreshListener() {

			@Override
			public void onFootRefresh() {
				fetchProducts(DynGatherProductCard5054.this.currentPage, DynGatherProductCard5054.this.refreshType);
			}
		});
		
		
		// Only "0" turns off list scrolling.
		if("0".equals(productVo.getStyle_enableScroll())){ //禁止滚动
			listView.setScroll(false);
		}

	}
	
	/**
	 * 刷新首页
	 */
	private void reloadFirstPage() {
		// This resets to page one and uses the tag-2 path, whose reply replaces the list and jumps
		// to the first row.
		currentPage = 1;
		fetchProducts(currentPage, loadMoreType);
	}

	/***
	 * 获取商品列表
	 * @param page
	 * @param tag
	 */
	private void fetchProducts(int page, int tag) {
		// pageSize is fixed at 20, and location is sent as "longitude,latitude" from the
		// application's current values.
		Map<String,Object> mapParams = new HashMap<String,Object>();
		mapParams.put("appId", HQCHApplication.CLIENT_FLAG);
		mapParams.put("sourceId", productVo.getInterfaces());
		mapParams.put("orderBy",sortMode);//排序方式
		mapParams.put("keyword", keyword);
		mapParams.put("currPage", page);
		mapParams.put("pageSize",20 );
		mapParams.put("areaCode",HQCHApplication.adCode);
		mapParams.put("location",HQCHApplication.currentLng+","+HQCHApplication.currentLat);


		// The tag is passed through so the reply reaches resultHandler with it as msg.what.
		WebServicePool webServicePool = new WebServicePool(tag, resultHandler,"json",PublicUtil.map2Json(mapParams), "http://ws.service.example", YYGYContants.DYN_SUBURL_PRODUCT,"productsTogether_sdHisNav");
		webServicePool.doRequest(webServicePool);
	}

	@Override
	public void onRefresh() {
		reloadFirstPage();
	}

	public void loadSuccess(int type) {
		// These forward the result codes (2 for tag-1 replies, 3 for tag-2 replies) and do nothing
		// if no listener is set.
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
	* @Title: setLoadendListener 
	* @Description: 数据加载完成后监听
	* @param loadEndListener
	*/
	@Override
	public void setLoadendListener(ILoadDataEndListener loadEndListener){
		this.loadEndListener = loadEndListener;
	}
	
	@Override
	public void init() {
		
	}
	
	@Override
	public void initData() {
		// Page one with tag 1 makes the handler clear productList before adding the reply, because
		// currentPage is still 1 when it arrives.
		currentPage = 1;
		fetchProducts(currentPage, refreshType);
	}

	@Override
	public void onClick(View v) {
		// Each sort button sets sortMode and reloads from page one, keeping the current keyword.
		// The other buttons' text turns gray and the chosen one's turns black.
		switch (v.getId()) {
		case R.id.dyn_gather_productlist5004_btn_search://搜索
			keyword = keywordEdit.getText().toString().trim();
			loadingDialog.show();
			initData();
			
			break;
		case R.id.dyn_gather_productlist5004_btn_all://综合——》默认
			sortMode = sortDefault;
			loadingDialog.show();
			initData();
			
			allButton.setTextColor(Color.BLACK);
			// Only this branch sets a background resource. The other branches change text colors
			// only.
			allButton.setBackgroundResource(R.drawable.buy_searchleftsel);
			hotButton.setTextColor(Color.GRAY);
			sellButton.setTextColor(Color.GRAY);
			priceButton.setTextColor(Color.GRAY);
			break;
		case R.id.dyn_gather_productlist5004_btn_hot://人气
			sortMode = sortHot;
			loadingDialog.show();
			initData();
			
			allButton.setTextColor(Color.GRAY);
			hotButton.setTextColor(Color.BLACK);
			sellButton.setTextColor(Color.GRAY);
			priceButton.setTextColor(Color.GRAY);
			break;
		case R.id.dyn_gather_productlist5004_btn_sell://销量
			sortMode = sortSell;
			loadingDialog.show();
			initData();
			
			allButton.setTextColor(Color.GRAY);
			hotButton.setTextColor(Color.GRAY);
			sellButton.setTextColor(Color.BLACK);
			priceButton.setTextColor(Color.GRAY);
			break;
		case R.id.dyn_gather_productlist5004_btn_price://价格 --》升降序
			// From ascending the mode goes to descending; from any other mode, default, hot and
			// sell included, it goes to ascending. So after pressing hot, one press gives
			// ascending, the next gives descending and a third gives ascending again.
			if(sortMode == sortPriceAsc){   //现在升序，置为降序
				sortMode = sortPriceDesc;
				loadingDialog.show();
				initData();
				priceButton.setText("价格 ↓");
			}else{ //现在降序，置为升序
				priceButton.setText("价格 ↑");
				sortMode = sortPriceAsc;
				loadingDialog.show();
				initData();
			}
			
			allButton.setTextColor(Color.GRAY);
			hotButton.setTextColor(Color.GRAY);
			sellButton.setTextColor(Color.GRAY);
			priceButton.setTextColor(Color.BLACK);
			break;
		default:
			break;
		}
	}

	

	/**
	 * 判断返回状态
	 * @param soResult
	 * @param noDataMsg
	 * @param sucessMsg
	 */
	public boolean checkResult(String soResult, String noDataMsg,String sucessMsg) {
		// Returns true only when the reply parses and retFlag is "1", and shows sucessMsg. An
		// error reply, bad JSON or a missing retFlag or retMsg key (getString throws) shows
		// noDataMsg. Any other flag shows the server's retMsg.
		boolean result = false;
		if (WebServiceRequest.WEB_ERROR.equals(soResult)) {
			HQCHApplication.instance.initToast(noDataMsg, Toast.LENGTH_SHORT);
		} else {
			try {
				JSONObject jsonObject = new JSONObject(soResult);
				String resultFlag = jsonObject.getString("retFlag");
				String msg = jsonObject.getString("retMsg");
				if ("1".equals(resultFlag)) {
					result = true;
					HQCHApplication.instance.initToast(sucessMsg, Toast.LENGTH_SHORT);
				} else {
					HQCHApplication.instance.initToast(msg, Toast.LENGTH_LONG);
				}
			} catch (JSONException e) {
				HQCHApplication.instance.initToast(noDataMsg, Toast.LENGTH_SHORT);
				e.printStackTrace();
			}
		}
		return result;
	}
	
	/**
	 * 页面回调的相关方法
	 */

	@Override
	public boolean isOnMethod() {
		return true;
	}

	@Override
	public boolean isCache() {
		return false;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

	}
	
	@Override
	public void onDestroy() {
	
	}

	@Override
	public void onResume() {

	}
	
	@Override
	public void onPause() {
	
	}
	
	/****
	 * 接口调用回调
	 * 
	 */
	class ResultHandler extends Handler {
		/**
		 * A no-argument Handler is bound to the Looper of the thread that built the card, so
		 * replies are handled there, and widgets can be touched.
		 */
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle data = msg.getData();
			// The raw reply text is read from the "soresult" key of the message bundle.
			String result = data.getString("soresult");
			Type type;
			switch (msg.what) {
			case refreshType://首次加载及加载更多
				// The footer is completed and the dialog dismissed before the result is checked,
				// so both happen on failure as well.
				listView.onFootRefreshComplete();
				if (loadingDialog != null) {
					loadingDialog.dismiss();
				}
				if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)) {
					loadFail(2);
				} else {
					//解析数据
					type = new TypeToken<ArrayList<DynProductReturnVo>>(){}.getType();
					resultList = JsonParserDyn.parseJson2List(result, type);
					// A null parse counts as an empty page, so the steps below still run and
					// currentPage still advances.
					if(resultList == null){
						resultList = new ArrayList<>();
					}
					
					//第一页，需要把原数据都去掉
					if(currentPage == 1){
						productList.clear();
						loadSuccess(2);
					}
					
					if(adapter == null){
						productList.addAll(resultList);
						adapter = new DynGatherProduct5054Adapter(context, productVo, productList);
						listView.setAdapter(adapter);
					}else{
						productList.addAll(resultList);
						adapter.notifyDataSetChanged();
					}
					
					// Listeners are set again on every reply. Positions index productList, which
					// is the adapter's own list.
					adapter.setClickListener(new DynMsg5011Adapter.MsgItemClickListener() {
						
						@Override
						public void onMsgItemClickListener(int position) {
	
							Intent intent = new Intent(HQCHApplication.mainActivity, BuyProductDetailNew.class);
							intent.putExtra("id", productList.get(position).getId());
							context.startActivity(intent);
						}
					});
					
					//加入到购物车
					adapter.setAddCarListener(new AddCarListener() {
						
						@Override
						public void onAddCarBtnClick(int position) {
							freeAct.shopCarWidget.addCar(productList.get(position).getId());
						}
					});

					// For example, after page one arrives currentPage becomes 2, and the next
					// footer refresh asks for page 2.
					currentPage++;

					if(productList != null && productList.size() >0){

						// The first item's count is passed as the total, along with how many rows
						// are loaded.
						listView.onFootNodata(productList.get(0).getCount(),productList.size());
					}else{
						listView.onFootNodata(0,0);
					}
				}
				break;
			// Unlike the tag-1 branch, this one does not complete the footer or dismiss the
			// dialog, and it reports success before parsing.
			case loadMoreType://刷新首页
				if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)) {
					loadFail(3);
				} else {
					loadSuccess(3);

					// Page one is taken as loaded, so footer paging goes on from page 2.
					currentPage = 2;
					type = new TypeToken<ArrayList<DynProductReturnVo>>(){}.getType();
					resultList = JsonParserDyn.parseJson2List(result, type);
					// A null parse leaves the shown list as it was. If no adapter exists yet, the
					// list is filled but nothing is bound here.
					if(resultList != null){
						productList.clear();
						productList.addAll(resultList);
						if(adapter != null){
							adapter.notifyDataSetChanged();
						}

						if(productList.size() > 0){
							//加载第一页后，要跳到到第一条
							listView.setSelection(0);
						}
					}

					if(productList != null && productList.size() >0){

						listView.onFootNodata(productList.get(0).getCount(),productList.size());
					}else{
						listView.onFootNodata(0,0);
					}
				}	
				break;
			default:
				break;
			}
		}
	}
	

	
}
