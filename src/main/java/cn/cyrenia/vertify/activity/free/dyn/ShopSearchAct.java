/*
 * A product search screen that shows saved keywords as wrapped rows of tappable tags, sends
 * keyword searches to a web service and lists paged results under a shopping-cart widget. A search
 * starts from the Enter key, the cancel/search text or a history tag; each sets keyword and
 * currPage and calls requestSearch, whose reply reaches SearchResultHandler, which parses the
 * total count and product list and passes them to showResults. The label "取消" on cancelText marks
 * that results are showing, and both its click and the Back key use it to return to the history
 * view. History is one comma-separated string kept through ClientInitInfoHelpler, prepended by
 * saveSearchHistory and read back by loadSearchHistory.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.dyn.DynProductReturnVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.ProductShopCarWidget;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.vertify.activity.AddCarListener;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.IOnShopCarListener;
import cn.cyrenia.vertify.adapter.ShopProductFragmentListAdapter;
import cn.cyrenia.vertify.base.ClientInitInfoHelpler;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopSearchAct extends AppBaseAct implements android.view.View.OnClickListener{
	private LoadDataProgress loadProgress;
	private RelativeLayout rootLayout;
	private LinearLayout topMenuLayout;
	private LinearLayout historyLayout;
	private EditText searchEdit;
	private TextView cancelText;
	private LinearLayout dynRootLayout;
	private PullDownListView listView;
	private ShopProductFragmentListAdapter adapter;
	private WindowManager windowManager;
	private Button backButton;
	private ImageView deleteImage;
	private TextView noHistoryText;
	private FrameLayout historyFrame;
	private SearchResultHandler resultHandler;

	private String groupId;
	private String keyword;

	/**
	 * Set from the "count" field of each successful reply and turned into an int by
	 * FunctionPublic.str2int for the list footer; if that field fails to parse, the previous value
	 * stays.
	 */
	private String productCount;//表示总条数


	private final int firstPage = 1;
	private final String searchMethodName= "searchProduct_new";
	/**
	 * Page number sent with the next request. It goes back to firstPage before a new search and is
	 * raised in showResults only when a page brings items, so an empty page leaves it unchanged.
	 */
	private int currPage = 1;


	private ClientInitInfoHelpler clientInitHelper;

	/**
	 * Scratch buffer used only while trimming a long history in saveSearchHistory.
	 */
	private String searchHistory="";

	/**
	 * One horizontal LinearLayout per visual line of history tags, rebuilt on each
	 * loadSearchHistory call.
	 */
	private ArrayList<LinearLayout> historyRows = new ArrayList<LinearLayout>();


	private int smallPadding = PublicUtil.dip2px(5);
	private int itemSpacing = PublicUtil.dip2px(30);
	private int rowMargin = PublicUtil.dip2px(20);
	private String historyStr;
	/**
	 * Parsed from historyStr in stored order, which is newest first because saveSearchHistory
	 * prepends.
	 */
	private ArrayList<String> historyKeywords = new ArrayList<String>();

	private ArrayList<DynProductReturnVo> productList = new ArrayList<DynProductReturnVo>();
	public ProductShopCarWidget shopCarWidget; //购物车控件

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shop_search_layout);


		// Sent unchanged with every search request; it is null when the extra is absent.
		groupId =getIntent().getStringExtra("groupId");;
		initViews();
		initViews();

		// Must run after initViews, because addShopCar adds the widget into historyFrame, which
		// initViews looks up.
		initShopCar();//初始化购物车控件

	}

	private void initShopCar(){
		addShopCar();
		shopCarWidget.setOnShopCarListener(new IOnShopCarListener() {
			@Override
			public void onShopCarBtnClick() {
			}

			@Override
			public void onShopCarRefBtnClick() {
			}



		});
	}


	/**
	 * The null guard means the widget is created and added to historyFrame at most once, using the
	 * widget's own layout params.
	 */
	public void addShopCar(){
		if(shopCarWidget==null){
			shopCarWidget = new ProductShopCarWidget(ShopSearchAct.this,false,"1");
			shopCarWidget.bringToFront();
			historyFrame.addView(shopCarWidget, shopCarWidget.getShopCarLayoutParam());
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		// Refreshes the cart count each time the screen comes back to the front; the null check
		// covers calls before the widget exists.
		if(shopCarWidget!=null){
			shopCarWidget.refCarCount();
		}
	}

	private void initViews(){
		historyFrame = (FrameLayout) findViewById(R.id.shop_search_all_fra_history);
		rootLayout =(RelativeLayout) findViewById(R.id.shop_search_all_rel_root);
		topMenuLayout = (LinearLayout) findViewById(R.id.shop_search_all_ll_topmenu);
		searchEdit = (EditText) findViewById(R.id.shop_search_all_et_search);
		cancelText = (TextView) findViewById(R.id.shop_search_all_tv_cancel);
		deleteImage = (ImageView) findViewById(R.id.shop_search_iv_delete);
		loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		listView = (PullDownListView) findViewById(R.id.shop_search_listview);
		dynRootLayout = (LinearLayout) findViewById(R.id.shop_search_dynroot);
		noHistoryText =(TextView) findViewById(R.id.shop_search_all_tv_nohistory);
		historyLayout =(LinearLayout) findViewById(R.id.shop_search_all_ll_history);
		backButton =(Button) findViewById(R.id.shop_search_all_btn_back);
		windowManager = getWindowManager();
		loadProgress.hidden();

		clientInitHelper = new ClientInitInfoHelpler(ShopSearchAct.this, HQCHApplication.CLIENT_FLAG);


		resultHandler = new SearchResultHandler();
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);



		cancelText.setOnClickListener(this);
		deleteImage.setOnClickListener(this);
		backButton.setOnClickListener(this);

		// Placed after the lookups of listView, windowManager and clientInitHelper, all of which
		// loadSearchHistory uses.
		loadSearchHistory();


		searchEdit.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Acting only on ACTION_UP makes one Enter press start one search rather than one
				// per key event; blank trimmed text shows a toast and returns false.
				if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
					if(StringUtil.isNull(searchEdit.getText().toString().trim())){
						initToast("关键词不能为空!");
						return false;
					}

					loadProgress.show(R.string.loaddata);
					listView.setVisibility(View.VISIBLE);
					keyword = searchEdit.getText().toString().trim();
					loadProgress.show(R.string.loaddata, true, true,"255");
					PublicUtil.closeKeyBoard(ShopSearchAct.this);
					// Resetting to the first page makes showResults clear the old list before
					// adding the new results.
					currPage = firstPage;
					requestSearch(firstPage);
					saveSearchHistory();
					return true;
				}
				return false;
			}
		});

		// The int argument goes to WebServicePool as its first value; the page actually fetched
		// comes from currPage, which showResults has already advanced.
		listView.setonFootRefreshListener(new PullDownListView.OnFootRefreshListener() {

			@Override
			public void onFootRefresh() {
				requestSearch(firstPage);
			}

		});


		setTopMenuViewColor();
	}
	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setButtonBg(mContext,backButton,R.drawable.t_back_new,R.drawable.black_back);
		FunctionPublic.setTextColor(cancelText);
	}
	/**
	 * Rebuilds the history tags by measuring each keyword and wrapping into a new row when the
	 * running width gets too wide.
	 */
	private void loadSearchHistory(){
		historyStr = clientInitHelper.getShopSearcgHistory();
		historyKeywords.clear();

		if(StringUtil.isNotNull(historyStr)){
			for (int i = 0; i < historyStr.split(",").length; i++) {
				historyKeywords.add(historyStr.split(",")[i]);
			}
		}
		// The history area is re-shown here only while the result list is hidden; the cancel paths
		// show it themselves.
		if(listView.getVisibility()!=View.VISIBLE){
			dynRootLayout.setVisibility(View.VISIBLE);
		}
		if(historyKeywords.size()>0){
			noHistoryText.setVisibility(View.GONE);
			// Clearing both the row list and the child views keeps repeated calls from doubling
			// the tags.
			historyRows.clear();
			dynRootLayout.removeAllViews();
			float totalLength=0; //TextView中字符串总长度
			int lineNum = 0;//行数
			for (int i = 0; i < historyKeywords.size(); i++) {
				float itemLength = FunctionPublic.getTextWidth(mContext, historyKeywords.get(i), 10);
				totalLength+=itemLength+itemSpacing;
				// Example: with itemSpacing 90 px on a 1080 px display the limit is 900; widths
				// 300, 300, 300 give totals 390, 780, 1170, so the third tag starts row 1 and the
				// total resets to 390.
				if(historyRows.size()>0&&totalLength>=windowManager.getDefaultDisplay().getWidth()-itemSpacing*2){
					lineNum++;
					LinearLayout itemRow = new LinearLayout(mContext);
					itemRow.setOrientation(LinearLayout.HORIZONTAL);
					historyRows.add(itemRow);
					totalLength = itemSpacing + itemLength; //重置总宽度为下一行定宽
				}else{
					// The first row is created lazily with the first keyword. That way
					// historyRows.get(lineNum) always has a row for lineNum 0.
					if(lineNum==0&&historyRows.size()==0){ //第一行创建添加
						LinearLayout itemRow = new LinearLayout(mContext);
						itemRow.setOrientation(LinearLayout.HORIZONTAL);
						historyRows.add(itemRow);
					}
				}

				TextView historyItem = new TextView(mContext);
				historyItem.setPadding(smallPadding+smallPadding, 0, smallPadding+smallPadding, 0);
				historyItem.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, PublicUtil.dip2px(20)));
				historyItem.setBackgroundResource(R.drawable.search_bg);
				FunctionPublic.setTextStyle(historyItem,historyKeywords.get(i),"12","#666666","0");
				// The tag carries the keyword so the shared click handler can read it back from
				// the clicked view.
				historyItem.setTag(historyKeywords.get(i));
				historyItem.setOnClickListener(new android.view.View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Searches with the tapped keyword directly; the search box text and the
						// stored history are left as they are.
						keyword = (String) v.getTag();
						currPage=firstPage;
						requestSearch(firstPage);
						PublicUtil.closeKeyBoard(ShopSearchAct.this);
					}
				});

				// lineNum always indexes the last row created, so each tag lands in the current
				// row.
				historyRows.get(lineNum).addView(historyItem);
				// The cast holds because adding to a LinearLayout turns the plain params into
				// LinearLayout.LayoutParams; the margins apply at the next layout pass.
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)historyItem.getLayoutParams();
				params.setMargins(0, smallPadding + smallPadding, rowMargin, 0);
			}
			for (int i = 0; i < historyRows.size(); i++) {

				dynRootLayout.addView(historyRows.get(i));
			}
		}else{
			noHistoryText.setVisibility(View.VISIBLE);
		}
	}


	/**
	 * Builds a JSON body with appId, groupId, keyword, currPage and a page size of 20 and calls
	 * searchProduct_new; the reply is posted to resultHandler.
	 */
	private void requestSearch(int fromHead) {
		//网络请求获取结果
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("groupId", groupId);
		map.put("keyword", keyword);
		map.put("currPage", currPage);
		map.put("pageSize", 20);
		WebServicePool webServicePool = new WebServicePool(
				fromHead, resultHandler, "json",PublicUtil.map2Json(map),"http://ws.service.example",YYGYContants.DYN_SUBURL_PRODUCT,searchMethodName);
		webServicePool.doRequest(webServicePool);
	}
	/**
	 * Example: a first search returning 20 items leaves 20 in the list and currPage 2; a further
	 * page of 5 makes 25 and currPage 3; an empty page changes neither.
	 */
	private void showResults(ArrayList<DynProductReturnVo> resultList) {
		historyLayout.setVisibility(View.GONE);
		dynRootLayout.setVisibility(View.GONE);
		// This label switches the cancel text and the Back key into their return-to-history
		// behaviour.
		cancelText.setText("取消");

		noHistoryText.setVisibility(View.GONE);
		if( currPage == firstPage){
			productList.clear();
		}
		if (resultList!=null&&resultList.size()>0) {
			productList.addAll(resultList);
			currPage++;
		}
		// The adapter is made on the first result and holds productList itself, so later changes
		// to the list need only a notify.
		if(adapter==null){
			adapter = new ShopProductFragmentListAdapter(this,productList);
			adapter.setAddCarListener(new AddCarListener() {

				@Override
				public void onAddCarBtnClick(int proId) {
					if(shopCarWidget!=null){
						// The product id is passed to the cart widget as a string.
						shopCarWidget.addCar(proId+"");
					}

				}
			});
			listView.setAdapter(adapter);

		}else{
			adapter.notifyDataSetChanged();

		}
		if (productList.size() == 0) {
			HQCHApplication.instance.initToast("暂无内容", Toast.LENGTH_SHORT);
		}

		if (productList!=null&&productList.size()>0) {
			// The footer gets the server's total and the loaded size so it can tell whether more
			// pages remain.
			listView.onFootNodata(FunctionPublic.str2int(productCount), productList.size());
		}else{
			listView.onFootNodata(0, 0);
		}

	}
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.shop_search_all_btn_back:
			finish();
			break;
		case R.id.shop_search_all_tv_cancel:
			// The label decides the action: "取消" goes back to history, any other text starts a
			// search.
			if ("取消".equals(cancelText.getText().toString())) {
				productList.clear();
				// adapter is set here, because the label only becomes "取消" in showResults, which
				// creates the adapter in the same call.
				adapter.notifyDataSetChanged();
				dynRootLayout.setVisibility(View.VISIBLE);
				historyLayout.setVisibility(View.VISIBLE);
				cancelText.setText("搜索");
				backButton.setVisibility(View.VISIBLE);
				loadSearchHistory();
			} else {
				if (StringUtil.isNull(searchEdit.getText().toString().trim())) {
					initToast("关键词不能为空!");
				} else {
					loadProgress.show(R.string.loaddata);
					listView.setVisibility(View.VISIBLE);
					 keyword = searchEdit.getText().toString().trim();
					loadProgress.show(R.string.loaddata, true, true,"255");
					PublicUtil.closeKeyBoard(ShopSearchAct.this);
					currPage = firstPage;
					requestSearch(firstPage);
					saveSearchHistory();
				}
			}
			break;
		case R.id.shop_search_iv_delete:
			// Storing an empty string empties the history, so loadSearchHistory then shows the
			// no-history text.
			clientInitHelper.setShopSearcgHistory("");
			dynRootLayout.setVisibility(View.GONE);
			loadSearchHistory();
			break;


		default:
			break;
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// While results are showing, Back returns to the history view instead of closing the
		// screen.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if ("取消".equals(cancelText.getText().toString())) {
				productList.clear();
				adapter.notifyDataSetChanged();
				dynRootLayout.setVisibility(View.VISIBLE);
				historyLayout.setVisibility(View.VISIBLE);
				cancelText.setText("搜索");
				backButton.setVisibility(View.VISIBLE);
				loadSearchHistory();
			} else {
				finish();
			}
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Prepends the raw search box text to the stored history. Example: stored "shoe,bag" with new
	 * "shoe" is skipped because it contains "shoe,", while new "hat" gives "hat,shoe,bag".
	 */
	private void saveSearchHistory(){
		String historyStr = searchEdit.getText().toString();
		String shopSearcgHistory = clientInitHelper.getShopSearcgHistory();
		if(StringUtil.isNotNull(shopSearcgHistory)){
			StringBuilder newHistory = new StringBuilder(historyStr).append(","+shopSearcgHistory);
			if(TextUtils.isEmpty(historyStr) || shopSearcgHistory.contains(historyStr+",")){
				return;
			}else if(shopSearcgHistory.split(",").length>9){
				// keep the new keyword plus the 9 most recent entries
				searchHistory = "";
				for (int i = 0; i < 9; i++) {
					searchHistory+= ","+ shopSearcgHistory.split(",")[i];
				}
				searchHistory = historyStr + searchHistory;
				clientInitHelper.setShopSearcgHistory(searchHistory);
			}else{
				clientInitHelper.setShopSearcgHistory(newHistory.toString());
			}
		}else{
			clientInitHelper.setShopSearcgHistory(historyStr);
		}
	}
	/**
	 * Built in initViews with the default constructor, so it runs on the main thread and can touch
	 * views; only messages with what equal to 1 are handled.
	 */
	class SearchResultHandler extends Handler {
		private SearchResultHandler() {
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			msg.getData();
			String resultStr = msg.getData().getString("soresult");
			if (msg.what == 1) {// 下刷
				listView.onHeadRefreshComplete();
				listView.onFootRefreshComplete();
				// A no-data marker, a web-error marker or a failed checkResult shows the error
				// view, whose retry repeats the request with the current currPage.
				if (WebServiceRequest.NO_DATA.equals(resultStr)
						|| WebServiceRequest.WEB_ERROR.equals(resultStr)
						|| !YYGYContants.checkResult(resultStr)) {

					loadProgress.showError(R.string.loadfail, true, false,"255");
					loadProgress.setInterfaceRef(new IReloadDataProgress() {

						@Override
						public void reloadData() {
							loadProgress.show(R.string.loaddata, true, true,"255");
							requestSearch(firstPage);
						}
					});
				} else {

					loadProgress.hidden();
					listView.onFootRefreshComplete();
					JSONObject j = null;
					try {
						// The total count is read apart from the list; if that parse fails,
						// productCount keeps its previous value.
						j = new JSONObject(resultStr);
						productCount =  j.getString("count");
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// Parses the "productList" array of the same reply into product objects for
					// showResults.
					ArrayList<DynProductReturnVo> list = (ArrayList<DynProductReturnVo>) JsonParserDyn
							.parseItem2Vo(
									resultStr,
									new TypeToken<ArrayList<DynProductReturnVo>>() {
									}.getType(),"productList");
					showResults(list);
				}
			}
		}
	}
}
