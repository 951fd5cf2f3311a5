/*
 * Android screen that searches takeaway shops and their products by keyword, pages through the
 * results and keeps a short history of past keywords. A search starts from a keyword passed in the
 * launching intent, the Enter key, the search button or a tapped history chip. Each of these sets
 * currentPage to 1 and calls requestSearchList, which posts a JSON request whose reply reaches
 * ResultHandler. The handler stores the server's paging cursor and passes the parsed shop list to
 * showSearchResult, which appends the shops and advances the page for the next footer refresh.
 * History is one comma-joined string: saveSearchHistory prepends to it, and loadSearchHistory
 * splits it into wrapped rows of tappable chips.
 */
package cn.cyrenia.vertify.activity.take_away;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.vo.takeaway.TakeawayProductVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawaySearchVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.mcd.widget.PullDownListView.OnFootRefreshListener;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.take_away.adapter.TakeawayProductSearchAdapter;
import cn.cyrenia.vertify.base.ClientInitInfoHelpler;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class TakeawayproductSearchList extends AppBaseAct implements OnClickListener{

	private Button backButton;
	private LinearLayout topMenuLayout;//顶部菜单容器
	private PopupWindow sortPopup;
	private LinearLayout sortRootLayout,sortLayout,dynamicRoot;
	private EditText searchEditText;
	private PullDownListView resultListView;
	private TakeawayProductSearchAdapter resultAdapter;
	private LoadDataProgress loadProgress;
	private ResultHandler resultHandler;
	private ClientInitInfoHelpler clientInfoHelper;
	/**
	 * Used as the message what value, so ResultHandler only handles replies to search requests.
	 */
	private final int requestCode = 1;
	private final String requestMethod = "getTakeawaySearchList";
	private TextView searchButton,sortLabel,soldHighLabel,closestLabel,emptyHistoryView,comprehensiveLabel,goodReviewLabel,lowPriceLabel,fastDeliveryLabel;
	private ImageView deleteImageView;
	private LinearLayout historyLayout;
	/**
	 * Keywords split from the stored history string, newest first, in the order the chips are laid
	 * out.
	 */
	private ArrayList<String> historyList = new ArrayList<String>();//历史搜索
	/**
	 * Horizontal rows of history chips built by loadSearchHistory, then added in order to
	 * dynamicRoot.
	 */
	private ArrayList<LinearLayout> lineList = new ArrayList<LinearLayout>();
	/**
	 * spaceWidth and draWidth are pixel amounts used both in the row-width estimate and in chip
	 * padding and margins.
	 */
	private int spaceWidth = PublicUtil.dip2px(5);
	private WindowManager windowManager ;
	private int draWidth = PublicUtil.dip2px(30);
	private int textMinWidth = PublicUtil.dip2px(20);
	/**
	 * Page number sent as currPage. A value of 1 means a fresh search. showSearchResult increments
	 * it only when a reply contains at least one shop.
	 */
	private int currentPage = 1;
	/**
	 * Scratch buffer that saveSearchHistory fills with ",k1,...,k9" when the history is trimmed.
	 */
	private String searchHistoryText = "";
	/**
	 * Total result count from the last successful reply, used by the list footer to decide whether
	 * more pages exist.
	 */
	private String resultCount,keyWord;
	private String savedHistory;
	private Timer timer = new Timer();
	/**
	 * Backing list shared with the adapter. It is cleared and refilled in place so the adapter
	 * keeps seeing the same list object.
	 */
	private ArrayList<TakeawaySearchVo> searchItems = new ArrayList<TakeawaySearchVo>();

	/**
	 * Paging cursor echoed back to the server. It is reset to these initial values whenever
	 * currentPage is 1 and overwritten from every successful reply.
	 */
	private String realPage = "1";
	private String realCount = "0";
	private String isRevert = "0";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.takeaway_product_search_layout);
		Intent intent=getIntent();
		// If this extra is non-empty, initViews runs a search right away. Otherwise the screen
		// opens on the history view.
		keyWord=intent.getStringExtra("keyWord");
		initViews();
	}
	private void initViews(){

		windowManager = getWindowManager();
		topMenuLayout = (LinearLayout) findViewById(R.id.takeaway_product_search_rel_topmenu);
		backButton = (Button) findViewById(R.id.takeaway_product_search_btn_back);
		sortLabel = (TextView) findViewById(R.id.takeaway_product_search_tv_sort);
		soldHighLabel = (TextView) findViewById(R.id.takeaway_product_search_tv_soldhight);
		closestLabel = (TextView) findViewById(R.id.takeaway_product_search_tv_closest);
		sortLayout = (LinearLayout) findViewById(R.id.takeaway_product_search_ll_sort);
		sortRootLayout = (LinearLayout) findViewById(R.id.takeaway_product_search_ll_sortroot);
		searchEditText = (EditText) findViewById(R.id.takeaway_product_search_edittext);
		resultListView = (PullDownListView) findViewById(R.id.takeaway_product_search_listview);
		searchButton = (TextView) findViewById(R.id.takeaway_product_search_tv_search);
		loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		dynamicRoot = (LinearLayout) findViewById(R.id.takeaway_product_search_dynroot);
		historyLayout = (LinearLayout) findViewById(R.id.takeaway_product_search_ll_history);
		deleteImageView = (ImageView) findViewById(R.id.takeaway_product_search_iv_delete);
		emptyHistoryView = (TextView) findViewById(R.id.takeaway_product_search_tv_nohistory);
		// Created on the main thread, so its handleMessage runs there and may touch views
		// directly.
		resultHandler = new ResultHandler();
		loadProgress.hidden();
		loadDialog = createLoadingDialog(R.string.loaddata);
		// Stores and returns the comma-joined search history used by loadSearchHistory and
		// saveSearchHistory.
		clientInfoHelper = new ClientInitInfoHelpler(this, HQCHApplication.CLIENT_FLAG);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
		backButton.setOnClickListener(this);
		sortLayout.setOnClickListener(this);
		closestLabel.setOnClickListener(this);
		soldHighLabel.setOnClickListener(this);
		searchButton.setOnClickListener(this);
		deleteImageView.setOnClickListener(this);


		//获取历史搜索
		loadSearchHistory();
		//设置搜索框默认值并搜素
		if(StringUtil.isNotNull(keyWord)){
			searchEditText.setText(keyWord);
			loadProgress.show(R.string.loaddata);
			resultListView.setVisibility(View.VISIBLE);
			// Re-read from the edit text so that keyWord holds the trimmed form of the intent
			// extra.
			keyWord = searchEditText.getText().toString().trim();
			loadProgress.show(R.string.loaddata,true,true,"255");
			currentPage = 1;
			requestSearchList(requestCode);
			backButton.setVisibility(View.GONE);
			// Saving reads the edit text, so it must come after setText above.
			saveSearchHistory();
		}else{
			//打开软件盘
			timer.schedule(new TimerTask() {

				@Override
				public void run() {
					InputMethodManager imm = (InputMethodManager) searchEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.showSoftInput(searchEditText, 0);
				}
			}, 500);
		}

		searchEditText.setOnKeyListener(new OnKeyListener() {
			@Override
			public boolean onKey(View view, int keyCode, KeyEvent event) {
				// Acts only on key release, so one press of Enter starts one search.
				if(keyCode == KeyEvent.KEYCODE_ENTER && event.getAction()==KeyEvent.ACTION_UP){
					// An empty trimmed keyword shows a toast and returns false, leaving the key
					// event unconsumed.
					if(StringUtil.isNull(searchEditText.getText().toString().trim())){
						initToast("关键词不能为空!");
						return false;
					}
					loadProgress.show(R.string.loaddata);
					resultListView.setVisibility(View.VISIBLE);
					keyWord = searchEditText.getText().toString().trim();
					loadProgress.show(R.string.loaddata,true,true,"255");
					PublicUtil.closeKeyBoard(TakeawayproductSearchList.this);
					historyLayout.setVisibility(View.GONE);
					currentPage = 1;
					requestSearchList(requestCode);
					backButton.setVisibility(View.GONE);
					saveSearchHistory();
					return true;
				}
				return false;
			}
		});

		resultListView.setonFootRefreshListener(new OnFootRefreshListener() {
			@Override
			public void onFootRefresh() {
				// Loads the next page. It relies on currentPage having been advanced by
				// showSearchResult and on the cursor values from the last reply.
				requestSearchList(requestCode);
			}
		});

		setTopMenuViewColor();
	}

	@Override
	public void setTopMenuViewColor(){
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);

	}

	/**
	 * 动态加载搜索记录
	 */
	private void loadSearchHistory(){
		// The stored string "a,b,c" gives three entries. String.split drops trailing empty
		// strings, so a trailing comma adds no empty chip.
		savedHistory = clientInfoHelper.getTakeawayShopSearcgHistory();
		historyList.clear();
		if(StringUtil.isNotNull(savedHistory)){
			String[] split = savedHistory.split(",");
			for (int i = 0; i < split.length; i++) {
				historyList.add(savedHistory.split(",")[i]);
			}
		}

		// The history panel is only forced visible while the results list is not showing.
		if(resultListView.getVisibility() != View.VISIBLE){
			historyLayout.setVisibility(View.VISIBLE);
			dynamicRoot.setVisibility(View.VISIBLE);
		}
		//先移除所有view
		dynamicRoot.removeAllViews();
		if(historyList.size()>0){
			lineList.clear();
			emptyHistoryView.setVisibility(View.GONE);
			// allTextLength is the estimated width of the row being filled, and currentIndex is
			// the row the next chip goes into.
			float allTextLength= 0 ;
			int currentIndex = 0;
			for (int i = 0; i < historyList.size() ; i++) {
				String text = historyList.get(i);
				float textWidth = FunctionPublic.getTextWidth(mContext, text,12);
				// Each chip counts as its text width plus draWidth plus two spaceWidth gaps.
				allTextLength += (textWidth+draWidth+spaceWidth+spaceWidth);
				int screenWidth = windowManager.getDefaultDisplay().getWidth();
				// Wrap when the row reaches the screen width minus draWidth. Example: screen 1080
				// px, draWidth 90, spaceWidth 15 and 100 px texts give 220 per chip. Four chips
				// total 880, under 990. The fifth brings the total to 1100, so it starts a new row
				// whose running width is 220.
				if(allTextLength>=screenWidth-draWidth){
					// lineList.size() is read before the add below, so it is the index of the row
					// about to be created.
					currentIndex = lineList.size();//换行
					textWidth+=(draWidth+spaceWidth+spaceWidth);
					allTextLength =textWidth;
					LinearLayout lineLayout = new LinearLayout(mContext);
					lineLayout.setOrientation(LinearLayout.HORIZONTAL);
					lineList.add(lineLayout);
				}else if(currentIndex==0&&lineList.size()==0){//首次创建
					LinearLayout lineLayout = new LinearLayout(mContext);
					lineLayout.setOrientation(LinearLayout.HORIZONTAL);
					lineList.add(lineLayout);
				}

				TextView textView = new TextView(mContext);
				textView.setPadding(2*spaceWidth+spaceWidth, 0, 2*spaceWidth+spaceWidth, 0);
				textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, PublicUtil.dip2px(30)));
				textView.setGravity(Gravity.CENTER);
				textView.setBackgroundResource(R.drawable.shape_grayf4_cornor15);
				FunctionPublic.setTextStyle(textView, historyList.get(i), "12", "#333333", "0");
				// The tag carries the keyword so the shared click logic knows which chip was
				// tapped.
				textView.setTag(historyList.get(i));
				textView.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// A tapped chip starts a page-1 search for its keyword. It does not resave
						// history, since the keyword is already stored.
						keyWord = (String) v.getTag();
						historyLayout.setVisibility(View.GONE);
						currentPage = 1;
						searchEditText.setText(keyWord);
						requestSearchList(requestCode);
						PublicUtil.closeKeyBoard(TakeawayproductSearchList.this);
					}
				});
				// The chip is attached before its margins are set, so the params object being
				// edited is the one the row already holds.
				lineList.get(currentIndex).addView(textView);
				LinearLayout.LayoutParams fromLayoutParams1 = (LinearLayout.LayoutParams) textView.getLayoutParams();
				fromLayoutParams1.setMargins(0, spaceWidth+spaceWidth, spaceWidth+spaceWidth, 0);//设置上边距和右边距
			}
			int size = lineList.size();
			for (int i = 0; i < size; i++) {
				dynamicRoot.addView(lineList.get(i));
			}
		}else{
			emptyHistoryView.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * 保存搜索的商品到历史记录
	 */
	private void saveSearchHistory(){
		// Saves whatever is in the edit text, so callers must set the text before calling.
		String text = searchEditText.getText().toString().trim();
		String historyString = clientInfoHelper.getTakeawayShopSearcgHistory();
		ArrayList<String> historyEntries =new ArrayList<String>();
		if(StringUtil.isNotNull(historyString)){
			String[] split = historyString.split(",");
			for (int i = 0; i < split.length; i++) {
				historyEntries.add(historyString.split(",")[i]);
			}
			for (int i = 0; i < historyEntries.size(); i++) {
				// An exact match leaves history unchanged, so repeating a search does not move its
				// keyword to the front.
				if(text.equals(historyEntries.get(i))){//如果当前搜索结构已存在，不进行保存
					return;
				}
			}
		}
		/********添加本次搜索内容*start*********/

			if(StringUtil.isNotNull(historyString)){
				// The new keyword goes in front, so the most recent search is shown first.
				StringBuilder sb =	new StringBuilder(text).append(","+historyString);
				if(!TextUtils.isEmpty(text) && !historyString.contains(text+",")){
					String[] entries = historyString.split(",");
					// With more than 9 stored entries, only the first 9 are kept behind the new
					// one. Example: "k1,...,k10" plus "n" becomes "n,k1,...,k9", so history holds
					// at most 10 entries.
					if(entries.length>9){
						//只保留最近的9条记录
						searchHistoryText = "";
						for (int i = 0; i < 9; i++) {
							searchHistoryText = searchHistoryText +"," +historyString.split(",")[i];
						}
						historyString = text+""+searchHistoryText ;
						clientInfoHelper.setTakeawayShopSearcgHistory(historyString);
					}else{
						clientInfoHelper.setTakeawayShopSearcgHistory(sb.toString()+"");
					}
				}
			}else{
				// With no stored history the text is stored as it is, without the empty check used
				// above.
				clientInfoHelper.setTakeawayShopSearcgHistory(text+"");
			}

	}

	/**
	 * 请求搜索列表
	 */
	private void requestSearchList(int what){
		// Page 1 resets the cursor so a new keyword does not continue an earlier search's paging.
		if(currentPage == 1){
			realPage = "1";
			realCount = "0";
			isRevert = "0";
		}
		historyLayout.setVisibility(View.GONE);
		emptyHistoryView.setVisibility(View.GONE);
		Map<String, Object> maps = new HashMap<String, Object>();
		maps.put("appId", HQCHApplication.CLIENT_FLAG);
		maps.put("memberId", getInfo().getUserId());
		maps.put("adCode", HQCHApplication.adCode);
		maps.put("location", HQCHApplication.currentLng + "," + HQCHApplication.currentLat);
		maps.put("type", "1");
		// The keyword comes from the edit text, not the keyWord field, so the text box must hold
		// the term before this is called.
		maps.put("keyWord", searchEditText.getText().toString().trim());
		maps.put("realPage", realPage);
		maps.put("realCount", realCount);
		maps.put("isRevert", isRevert);
		maps.put("currPage", currentPage);
		// Pages hold 20 shops, and currPage tells the server which page to return.
		maps.put("pageSize", 20);

		// what and resultHandler route the reply back as a message handled in ResultHandler.
		WebServicePool pool = new WebServicePool(what, resultHandler, "json", map2Json(maps),
				"http://ws.service.example", YYGYContants.TAKEAWAY_BASE, "getTakeawaySearchList");
		pool.doRequest(pool);

	}

	/**
	 * 显示搜索列表
	 * @param itemLists
	 */
	private void showSearchResult(ArrayList<TakeawaySearchVo> itemLists){
		// The "取消" label is what onClick checks to decide whether the button resets to history or
		// searches.
		searchButton.setText("取消");
		backButton.setVisibility(View.GONE);
		dynamicRoot.setVisibility(View.GONE);
		historyLayout.setVisibility(View.GONE);
		// Page 1 replaces the list, while later pages append to it.
		if(currentPage == 1){
			searchItems.clear();
		}
		if(itemLists!=null&&itemLists.size()>0){
			searchItems.addAll(itemLists);
			currentPage++;
		}
		// The adapter is created once over searchItems. Later calls only notify it, because the
		// list is changed in place.
		if(resultAdapter == null){
			resultAdapter = new TakeawayProductSearchAdapter(this, searchItems);
			resultListView.setAdapter(resultAdapter);
		}else{
			resultAdapter.notifyDataSetChanged();
		}
		// No results at all: show a toast, mark the footer as having no data and hide the sort
		// row.
		if(searchItems.size() == 0){
			HQCHApplication.instance.initToast("暂无内容", Toast.LENGTH_SHORT);
			resultListView.onFootNodata(0, 0);
			sortRootLayout.setVisibility(View.GONE);
		}else if(searchItems!= null && searchItems.size() > 0){
			// The total from the reply and the number loaded let the footer decide whether to keep
			// offering more pages.
			resultListView.onFootNodata(FunctionPublic.str2int(resultCount),searchItems.size());
		}

		// Positions index into searchItems, so the list must not change between layout and click.
		resultAdapter.setOnSearchItemClick(new TakeawayProductSearchAdapter.OnSearchItemClick() {
			@Override
			public void onShopClick(int position) {
				Intent intent = new Intent(TakeawayproductSearchList.this, TakeawayShopDetail.class);
				intent.putExtra("shopId",searchItems.get(position).getShopId());
				startActivity(intent);
			}

			@Override
			public void onProductClick(int position,int index) {
				Intent intent = new Intent(TakeawayproductSearchList.this, TakeAwayProductDetailNew.class);
				intent.putExtra("productId",searchItems.get(position).getProductList().get(index).getProductId());
				intent.putExtra("shopId",searchItems.get(position).getShopId());
				startActivity(intent);
			}
		});
	}

	/**
	 * 打开排序方式pop
	 */
	private void showSortPopup() {
		// The popup and its four option labels are built only on the first call. Later calls just
		// show the same window again.
		if(sortPopup == null){
			View contentView = LayoutInflater.from(TakeawayproductSearchList.this).inflate(R.layout.takeaway_product_sort_poplayout, null);
			// A focusable full-screen popup receives key events, which the key listener below
			// relies on to close it on back.
			sortPopup = new PopupWindow(contentView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
			View popView = contentView.findViewById(R.id.takeaway_product_popsort_view_empty);
			 comprehensiveLabel = (TextView) contentView.findViewById(R.id.takeaway_product_popsort_tv_zhonghe);
			 goodReviewLabel = (TextView) contentView.findViewById(R.id.takeaway_product_popsort_tv_good);
			 lowPriceLabel = (TextView) contentView.findViewById(R.id.takeaway_product_popsort_tv_lowprice);
			 fastDeliveryLabel = (TextView) contentView.findViewById(R.id.takeaway_product_popsort_tv_fast);

			popView.setOnClickListener(this);
			comprehensiveLabel.setOnClickListener(this);
			goodReviewLabel.setOnClickListener(this);
			lowPriceLabel.setOnClickListener(this);
			fastDeliveryLabel.setOnClickListener(this);

			// 设置好参数之后再show
			contentView.setFocusable(true);
			contentView.setFocusable(true);
			contentView.setFocusableInTouchMode(true);
			// Consumes every key while the popup has focus, and back dismisses it.
			contentView.setOnKeyListener(new OnKeyListener() {

				@Override
				public boolean onKey(View v, int keyCode, KeyEvent event) {
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						sortPopup.dismiss();
					}
					return true;
				}
			});

			PublicUtil.showAsDropDown(sortPopup, sortRootLayout, 0, 0);
		}else{
			PublicUtil.showAsDropDown(sortPopup, sortRootLayout, 0, 0);
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.takeaway_product_search_btn_back:
			finish();
			break;
		// Opens the sort menu and highlights the sort tab, dimming the other two tabs.
		case R.id.takeaway_product_search_ll_sort:
			showSortPopup();
			sortLabel.setTextColor(FunctionPublic.convertColor("333333"));
			soldHighLabel.setTextColor(FunctionPublic.convertColor("666666"));
			closestLabel.setTextColor(FunctionPublic.convertColor("666666"));

			break;
		// The sold and closest tabs only change which tab is highlighted. They send no request.
		case R.id.takeaway_product_search_tv_soldhight:
			sortLabel.setTextColor(FunctionPublic.convertColor("666666"));
			soldHighLabel.setTextColor(FunctionPublic.convertColor("333333"));
			closestLabel.setTextColor(FunctionPublic.convertColor("666666"));
			break;
		case R.id.takeaway_product_search_tv_closest:
			sortLabel.setTextColor(FunctionPublic.convertColor("666666"));
			soldHighLabel.setTextColor(FunctionPublic.convertColor("666666"));
			closestLabel.setTextColor(FunctionPublic.convertColor("333333"));
			break;
		// A tap outside the popup only dismisses it.
		case R.id.takeaway_product_popsort_view_empty:
			sortPopup.dismiss();
			break;
		case R.id.takeaway_product_search_tv_search:
			// While results are showing, the button resets to the history view and keeps the typed
			// text. Otherwise it starts a page-1 search and saves the keyword.
			if("取消".equals(searchButton.getText().toString())){
				dynamicRoot.setVisibility(View.VISIBLE);
				historyLayout.setVisibility(View.VISIBLE);
				searchButton.setText("搜索");
				searchItems.clear();
				resultAdapter.notifyDataSetChanged();
				backButton.setVisibility(View.VISIBLE);
			}else{
				historyLayout.setVisibility(View.GONE);
				currentPage = 1;
				requestSearchList(requestCode);
				saveSearchHistory();
			}
			break;
		case R.id.takeaway_product_search_iv_delete:
			// Clears the stored history, then rebuilds the panel so the empty-history label
			// appears.
			clientInfoHelper.setTakeawayShopSearcgHistory("");
			loadSearchHistory();
			break;

			// Each sort option only updates highlighting and the sort label and closes the popup.
			// None of these cases sends a new request.
			case R.id.takeaway_product_popsort_tv_zhonghe:
				// All four options are reset before one is marked, so at most one shows the orange
				// check.
				resetSortColors();
				comprehensiveLabel.setTextColor(FunctionPublic.convertColor("FD8F33"));
				Drawable dw = getResources().getDrawable(R.drawable.icon_check_orange);
				comprehensiveLabel.setCompoundDrawablesWithIntrinsicBounds(null,null,dw,null);
				sortPopup.dismiss();
				sortLabel.setText("综合排序");
				break;

			case R.id.takeaway_product_popsort_tv_good:
				resetSortColors();
				goodReviewLabel.setTextColor(FunctionPublic.convertColor("FD8F33"));
				dw = getResources().getDrawable(R.drawable.icon_check_orange);
				goodReviewLabel.setCompoundDrawablesWithIntrinsicBounds(null,null,dw,null);
				sortPopup.dismiss();
				sortLabel.setText("好评优先");
				break;

			case R.id.takeaway_product_popsort_tv_lowprice:
				resetSortColors();
				lowPriceLabel.setTextColor(FunctionPublic.convertColor("FD8F33"));
				dw = getResources().getDrawable(R.drawable.icon_check_orange);
				lowPriceLabel.setCompoundDrawablesWithIntrinsicBounds(null,null,dw,null);
				sortPopup.dismiss();
				sortLabel.setText("起送价最低");
				break;

			case R.id.takeaway_product_popsort_tv_fast:
				resetSortColors();
				fastDeliveryLabel.setTextColor(FunctionPublic.convertColor("FD8F33"));
				dw = getResources().getDrawable(R.drawable.icon_check_orange);
				fastDeliveryLabel.setCompoundDrawablesWithIntrinsicBounds(null,null,dw,null);
				sortPopup.dismiss();
				sortLabel.setText("配送最快");
				break;
		default:
			break;
		}
	}

	/**
	 * Uses the popup's option labels, so it may only run after showSortPopup has built them.
	 */
	private void resetSortColors()
	{
		comprehensiveLabel.setTextColor(FunctionPublic.convertColor("666666"));
		goodReviewLabel.setTextColor(FunctionPublic.convertColor("666666"));
		lowPriceLabel.setTextColor(FunctionPublic.convertColor("666666"));
		fastDeliveryLabel.setTextColor(FunctionPublic.convertColor("666666"));
		comprehensiveLabel.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
		goodReviewLabel.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
		lowPriceLabel.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
		fastDeliveryLabel.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK){
			// dynamicRoot is hidden by showSearchResult, so GONE here means results are showing.
			// Back then returns to the history view instead of closing the screen.
			if(dynamicRoot.getVisibility() == View.GONE){
				dynamicRoot.setVisibility(View.VISIBLE);
				historyLayout.setVisibility(View.VISIBLE);
				searchButton.setText("搜索");
				searchItems.clear();
				loadSearchHistory();
				resultAdapter.notifyDataSetChanged();
				backButton.setVisibility(View.VISIBLE);
			}else{
				finish();
			}
		}
		// Returns true for every key, so this screen consumes all key-down events.
		return true;
	}

	@SuppressLint("HandlerLeak")
	class ResultHandler extends Handler{
		private ResultHandler() {}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// The reply body is carried in the message data under "soresult".
			String result = msg.getData().getString("soresult");

			if(msg.what == requestCode){
				// Both refresh indicators are stopped whatever the outcome, so the list never
				// stays stuck loading.
				resultListView.onHeadRefreshComplete();
				resultListView.onFootRefreshComplete();
				// A no-data marker, a network error marker or a failed result check all show the
				// error view. Its reload action restarts from page 1.
				if(WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)|| !YYGYContants.checkResult(result)){
					loadProgress.showError(R.string.loadfail, true, false,"255");
					loadProgress.setInterfaceRef(new IReloadDataProgress() {
						@Override
						public void reloadData() {
							loadProgress.show(R.string.loaddata,true,true,"255");
							currentPage = 1;
							requestSearchList(requestCode);
						}
					});
				}else{
					loadProgress.hidden();
					if(loadDialog!=null){
						loadDialog.dismiss();
					}
					// Stores the server's paging cursor so the next footer refresh continues where
					// this reply ended.
					realPage = JsonParserBuy.parseNodeResult(result,"realPage");
					realCount = JsonParserBuy.parseNodeResult(result,"realCount");
					isRevert = JsonParserBuy.parseNodeResult(result,"isRevert");
					  resultCount = JsonParserBuy.parseNodeResult(result,"count");
					  // Shops are read from the "shopList" node of the reply and passed on for
					  // display.
					  ArrayList<TakeawaySearchVo> itemLists = JsonParserDyn.parseItem2Vo(result, new TypeToken<ArrayList<TakeawaySearchVo>>(){}.getType(), "shopList");
					  showSearchResult(itemLists);

				}

			}

	   }

	}


}
