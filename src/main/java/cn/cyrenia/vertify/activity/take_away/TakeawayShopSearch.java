/*
 * Lets the user search the products of one takeaway shop and change that shop's cart from the
 * results. The shop id and shop display settings come in as intent extras. Searches, cart reads
 * and cart edits are sent through WebServicePool, and every response returns to ResultHandler,
 * which dispatches on the request code. Search history is kept by ClientInitInfoHelpler as one
 * comma-joined string and drawn as wrapping rows of tags. The cart popup and the
 * standard-selection popup are built on first use. The cancel text works as a state flag: "取消"
 * means results are showing, "搜索" means history is showing.
 */
package cn.cyrenia.vertify.activity.take_away;

import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.takeaway.DetailStandardVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayProductVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayShopcartVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayStandardVo;
import cn.cyrenia.mcd.widget.DialogWithNewSysColor2;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PinnedHeaderListView.PinnedAdapter;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.mcd.widget.photoview.RoundTransform;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.base.ClientInitInfoHelpler;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TakeawayShopSearch extends AppBaseAct implements View.OnClickListener {

	private EditText searchEdit;
	private Button backButton;
	private TextView saleMsgText, cartCountText, priceText, sendPriceText, commitText, selfTakeText, noHistoryText, restText;
	private TextView cancelText;
	private ImageView deleteIcon, cartIcon;
	private LoadDataProgress loadProgress;
	private PullDownListView resultListView;
	private LinearLayout historyContainer, topMenuLayout, historyLayout, bottomBarLayout, cartLayout, packFeeLayout, noDataLayout;
	private RelativeLayout rootLayout;
	private View bottomLine;

	/**
	 * Request code for searches; ResultHandler matches it against msg.what, and every search call
	 * passes the literal 1, which must stay equal to this value.
	 */
	private final int searchRequestCode = 1;
	/**
	 * Service method name sent with every search request.
	 */
	private final String searchAction = "takeawaySearchShopProduct";
	private String shopId;
	private ClientInitInfoHelpler infoHelper;
	private ResultHandler resultHandler;
	/**
	 * historyRaw holds the stored comma-joined history as last loaded; searchHistoryText is the
	 * scratch string built when the history is trimmed to ten entries.
	 */
	private String historyRaw, searchHistoryText = "";
	/**
	 * Keywords split from historyRaw in stored order, newest first, and drawn as tags by
	 * loadSearchHistory.
	 */
	private ArrayList<String> historyList = new ArrayList<String>();
	/**
	 * Replaced by each cart response; only element 0 is read, so the response's first
	 * shopping-cart entry is treated as this shop's cart.
	 */
	private ArrayList<TakeawayShopcartVo> cartList = new ArrayList<TakeawayShopcartVo>();
	/**
	 * Shared with PinnedAdapter, so it is cleared and refilled in place rather than reassigned;
	 * adapter positions index straight into it.
	 */
	private ArrayList<TakeawayProductVo> productList = new ArrayList<TakeawayProductVo>();
	/**
	 * Last searched keyword; foot refresh and the error retry reuse it as is.
	 */
	private String keyword;
	/**
	 * The "count" field of the last successful search response, passed to the list footer as the
	 * total.
	 */
	private String totalCount;
	/**
	 * Row containers for tag wrapping, shared by the history tags and the standard popup; each
	 * user clears it before building, so it only holds the rows of the current build.
	 */
	private ArrayList<LinearLayout> rowLayouts = new ArrayList<>();
	/**
	 * Pixel sizes converted from dp once per instance and reused by both wrapping layouts.
	 */
	private int smallPadding = PublicUtil.dip2px(5), itemSpacing = PublicUtil.dip2px(30), bigSpacing = PublicUtil.dip2px(20);

	/**
	 * Compared against "1" to decide whether the self-pickup label shows.
	 */
	private String selfTakeType;//是否可自取，1为可以
	/**
	 * Compared against "0" to show free delivery; otherwise shown after the money sign.
	 */
	private String deliveryPrice;//商家基础配送费
	private String reduceMsg;
	private String headUrl;
	/**
	 * "1" marks the shop as closed; cart changes are then blocked, and the cart area is swapped
	 * for the rest notice.
	 */
	private String isRest;
	/**
	 * Minimum order amount, shown on the commit button while the cart is empty.
	 */
	private String startPrice;
	/**
	 * 用于获取屏幕宽度
	 */
	private WindowManager windowManager;

	/**
	 * Reads the shop extras before building the views, because initViews already branches on
	 * isRest; any missing extra stays null.
	 */
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shop_search_layout);
		shopId = getIntent().getStringExtra("shopId");
		selfTakeType = getIntent().getStringExtra("selfTakeType");
		deliveryPrice = getIntent().getStringExtra("deliveryPrice");
		reduceMsg = getIntent().getStringExtra("reduceMsg");
		headUrl = getIntent().getStringExtra("headUrl");
		isRest = getIntent().getStringExtra("isRest");
		startPrice = getIntent().getStringExtra("startPrice");
		initViews();
	}


	/**
	 * Binds views, applies the closed-shop layout, wires listeners, draws the stored history and
	 * requests the current cart. ResultHandler is created here before the first request, so cart
	 * responses always have a handler to reach.
	 */
	private void initViews() {
		topMenuLayout = (LinearLayout) findViewById(R.id.shop_search_all_ll_topmenu);
		searchEdit = (EditText) findViewById(R.id.shop_search_all_et_search);
		cancelText = (TextView) findViewById(R.id.shop_search_all_tv_cancel);
		deleteIcon = (ImageView) findViewById(R.id.shop_search_iv_delete);
		loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		resultListView = (PullDownListView) findViewById(R.id.shop_search_listview);
		historyContainer = (LinearLayout) findViewById(R.id.shop_search_dynroot);
		historyLayout = (LinearLayout) findViewById(R.id.shop_search_all_ll_history);
		backButton = (Button) findViewById(R.id.shop_search_all_btn_back);
		bottomBarLayout = (LinearLayout) findViewById(R.id.takeway_product_search_head_ll_bottom);
		cartLayout = (LinearLayout) findViewById(R.id.takeway_product_search_ll_cart);
		cartIcon = (ImageView) findViewById(R.id.takeway_product_search_bottom_iv_cart);
		saleMsgText = (TextView) findViewById(R.id.takeway_product_search_tv_reduce);
		cartCountText = (TextView) findViewById(R.id.takeway_product_search_bottom_tv_count);
		priceText = (TextView) findViewById(R.id.takeway_product_search_bottom_tv_price);
		sendPriceText = (TextView) findViewById(R.id.takeway_product_search_bottom_tv_sendprice);
		bottomLine = findViewById(R.id.takeway_product_search_bottom_line);
		selfTakeText = (TextView) findViewById(R.id.takeway_product_search_bottom_tv_selftype);
		commitText = (TextView) findViewById(R.id.takeway_product_search_bottom_tv_commit);
		rootLayout = (RelativeLayout) findViewById(R.id.shop_search_all_rel_root);
		noHistoryText = (TextView) findViewById(R.id.shop_search_all_tv_nohistory);
		restText = (TextView) findViewById(R.id.takeway_product_search_tv_rest);
		noDataLayout = (LinearLayout) findViewById(R.id.shop_search_all_ll_nodata);
		noHistoryText.setVisibility(View.GONE);//默认隐藏，出现图标点击后再显示
		windowManager = getWindowManager();

		// The progress overlay starts hidden and is shown only once a search starts.
		loadProgress.hidden();
		// 初始化客户端ID
		infoHelper = new ClientInitInfoHelpler(this, HQCHApplication.CLIENT_FLAG);
		resultHandler = new ResultHandler();

		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);

		// A closed shop hides the cart entry and the sale message and shows the rest notice; the
		// add and remove methods also return early for such a shop.
		if ("1".equals(isRest)) {
			cartLayout.setVisibility(View.GONE);
			saleMsgText.setVisibility(View.GONE);
			restText.setVisibility(View.VISIBLE);
		}

		cancelText.setOnClickListener(this);
		deleteIcon.setOnClickListener(this);
		backButton.setOnClickListener(this);
		bottomBarLayout.setOnClickListener(this);
		commitText.setOnClickListener(this);

		// 加载历史
		loadSearchHistory();

		// Only the ENTER key's ACTION_UP starts a search, so one key press triggers one request
		// rather than two.
		searchEdit.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// 键盘enter键输入的事件监听
				if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
					// A blank keyword only shows a toast, and returning false leaves the key event
					// unconsumed.
					if (StringUtil.isNull(searchEdit.getText().toString().trim())) {
						initToast("关键词不能为空!");
						return false;
					}
					loadProgress.show(R.string.loaddata);
					resultListView.setVisibility(View.VISIBLE);
					keyword = searchEdit.getText().toString().trim();
					// 执行搜索
					loadProgress.show(R.string.loaddata, true, true, "255");
					historyLayout.setVisibility(View.GONE);
					PublicUtil.closeKeyBoard(TakeawayShopSearch.this);
					backButton.setVisibility(View.GONE);
					// The history is saved after the request is queued; saveSearchHistory reads
					// the edit text again rather than the keyword field.
					searchProducts(1);
					saveSearchHistory();
					return true;
				}
				return false;
			}
		});

		// Pulling the footer repeats the same keyword search; no page number is sent, so the
		// response replaces the whole result list.
		resultListView.setonFootRefreshListener(new PullDownListView.OnFootRefreshListener() {
			@Override
			public void onFootRefresh() {
				searchProducts(1);
			}
		});

		// Subtracts one from the clicked position to reach the productList index, treating list
		// position 0 as a row that productList does not back.
		resultListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
				Intent intent = new Intent(TakeawayShopSearch.this, TakeAwayProductDetailNew.class);
				intent.putExtra("productId", productList.get(position - 1).getProductId());
				intent.putExtra("shopId", shopId);
				startActivity(intent);
			}
		});

		// Asks for the existing cart at start so the badge, price and commit button reflect items
		// added earlier.
		requestShopcart(cartRequestCode);

		//设置顶部颜色
		this.setTopMenuViewColor();
	}

	//设置顶部颜色
	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(this.topMenuLayout);
		FunctionPublic.setButtonBg(mContext, this.backButton, R.drawable.t_back_new, R.drawable.black_back);
	}


	/**
	 * 查询购物车
	 */
	private void requestShopcart(int requestCode) {
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramMap.put("memberId", getInfo().getUserId());
		paramMap.put("shopId", shopId);

		// The parameter map is serialised to JSON and posted under the given method name; the same
		// pattern serves the add, remove and search calls.
		WebServicePool webServicePool = new WebServicePool(requestCode, resultHandler, "json",
				PublicUtil.map2Json(paramMap), "http://api.takeaway.example", YYGYContants.TAKEAWAY_BASE, "getTakeawayShoppingcart");
		webServicePool.doRequest(webServicePool);
	}

	/**
	 * 从购物车移除单个商品
	 */
	private void removeCartProduct(int requestCode, String productId, String shoppingcartId) {
		if ("1".equals(isRest)) {
			return;
		}
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramMap.put("memberId", getInfo().getUserId());
		paramMap.put("shopId", shopId);
		paramMap.put("shoppingcartId", shoppingcartId);
		paramMap.put("productId", productId);

		WebServicePool webServicePool = new WebServicePool(requestCode, resultHandler, "json",
				PublicUtil.map2Json(paramMap), "http://api.takeaway.example", YYGYContants.TAKEAWAY_BASE, "removeSingleProductFromShopcart");
		webServicePool.doRequest(webServicePool);
	}

	/**
	 * 添加购物车
	 */
	private void addCartProduct(int requestCode, String productId, String standardIds, String shoppingcartId) {
		if ("1".equals(isRest)) {
			return;
		}
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramMap.put("memberId", getInfo().getUserId());
		paramMap.put("shopId", shopId);
		paramMap.put("standardIds", standardIds);
		paramMap.put("productId", productId);
		paramMap.put("shoppingcartId", shoppingcartId);


		WebServicePool webServicePool = new WebServicePool(requestCode, resultHandler, "json",
				PublicUtil.map2Json(paramMap), "http://api.takeaway.example", YYGYContants.TAKEAWAY_BASE, "takeawayAddToShoppingcart");
		webServicePool.doRequest(webServicePool);
	}

	/**
	 * Rebuilds the history tag rows from storage; it is called on start and whenever the user
	 * leaves the results view.
	 */
	private void loadSearchHistory() {
		historyRaw = infoHelper.getTakeawayShopDetailSearcgHistory();
		historyList.clear();
		if (StringUtil.isNotNull(historyRaw)) {
			// Splitting on commas turns "a,b,c" into three tags; an empty stored value skips the
			// loop and leads to the no-history branch.
			for (int j = 0; j < historyRaw.split(",").length; j++) {
				historyList.add(historyRaw.split(",")[j]);
			}
		}


		// The history area stays hidden while the result list is visible.
		if (resultListView.getVisibility() != View.VISIBLE) {
			historyContainer.setVisibility(View.VISIBLE);
		}

		if (historyList.size() > 0) {

			// Old rows and tags are dropped first, so repeated loads do not stack duplicate tags.
			rowLayouts.clear();
			historyContainer.removeAllViews();

			// pos is the index of the row that receives the current tag; it advances only when a
			// tag overflows the screen width.
			int pos = 0;
			float textlength = 0;
			for (int i = 0; i < historyList.size(); i++) {
				// Each tag's width is its text width at size 12 plus the item spacing and padding
				// on both sides. When the running sum reaches the screen width minus one spacing
				// and a row already exists, a new row starts and the sum restarts with this tag
				// alone, e.g. on a 1080px screen with 90px spacing the row breaks at 990px.
				textlength += FunctionPublic.getTextWidth(mContext, historyList.get(i), 12) + itemSpacing + smallPadding * 2;
				if (textlength >= windowManager.getDefaultDisplay().getWidth() - itemSpacing && rowLayouts.size() > 0) {
					textlength = FunctionPublic.getTextWidth(mContext, historyList.get(i), 12) + itemSpacing + smallPadding * 2;
					pos = pos + 1;
					// 超出屏幕宽度，换到新的一行
					LinearLayout linearLayout = new LinearLayout(mContext);
					linearLayout.setOrientation(LinearLayout.HORIZONTAL);
					rowLayouts.add(linearLayout);

				} else {
					// The first row is created lazily by the first tag, so
					// rowLayouts.get(pos) always has a row to add to.
					if (pos == 0 && rowLayouts.size() == 0) {
						LinearLayout linearLayout = new LinearLayout(mContext);
						linearLayout.setOrientation(LinearLayout.HORIZONTAL);
						rowLayouts.add(linearLayout);
					}
				}

				TextView textView = new TextView(mContext);
				textView.setPadding(smallPadding * 3, 0, smallPadding * 3, 0);
				textView.setGravity(Gravity.CENTER);
				textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, PublicUtil.dip2px(30)));
				textView.setBackgroundResource(R.drawable.shape_grayf4_cornor15);
				FunctionPublic.setTextStyle(textView, historyList.get(i), "12", "#666666", "0");

				// The tag stores its own keyword, so the click handler can search for it without
				// reading the edit text.
				textView.setTag(historyList.get(i));
				textView.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						keyword = (String) view.getTag();
						searchProducts(1);
						PublicUtil.closeKeyBoard(TakeawayShopSearch.this);
					}
				});

				// Only after addView has the row replaced the plain ViewGroup.LayoutParams with
				// LinearLayout.LayoutParams; that is why the cast that follows works and must stay
				// after this call.
				rowLayouts.get(pos).addView(textView);

				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
				// Each tag gets a top margin of two paddings and a right margin of two paddings,
				// which produces the gaps between tags and rows.
				layoutParams.setMargins(0, smallPadding + smallPadding, smallPadding * 2, 0);

			}

			// Rows are added to the container in creation order, so the newest keywords appear
			// first, top left.
			for (int j = 0; j < rowLayouts.size(); j++) {
				historyContainer.addView(rowLayouts.get(j));
			}

		} else {
			// With no stored history, the history block is hidden and the no-history text is shown
			// instead.
			historyLayout.setVisibility(View.GONE);
			noHistoryText.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Puts the current edit text at the front of the stored history and keeps at most ten entries;
	 * a keyword already stored is left where it is.
	 */
	private void saveSearchHistory() {
		String search = searchEdit.getText().toString().trim();
		String history = infoHelper.getTakeawayShopDetailSearcgHistory();
		// A local list that shadows the field; the stored history displayed on screen is not
		// changed here.
		ArrayList<String> historyList = new ArrayList<String>();
		if (StringUtil.isNotNull(history)) {
			for (int j = 0; j < history.split(",").length; j++) {
				historyList.add(history.split(",")[j]);
			}
			// An exact match of an existing entry ends the save early, so duplicates never enter
			// the string.
			for (int i = 0; i < historyList.size(); i++) {
				if (search.equals(historyList.get(i))) {
					return;
				}
			}
		}


		if (StringUtil.isNotNull(history)) {
			// The new keyword is put before the old string, making the history newest first.
			StringBuilder sb = new StringBuilder(search).append("," + history);

			if (!TextUtils.isEmpty(search) && !history.contains(search + ",")) {
				// With more than nine old entries, only the first nine are kept after the new one.
				// For example, ten stored entries a..j and a search for k give
				// "k,a,b,c,d,e,f,g,h,i".
				if (history.split(",").length > 9) {
					searchHistoryText = "";
					for (int i = 0; i < 9; i++) {
						searchHistoryText = searchHistoryText + "," + history.split(",")[i];
					}
					searchHistoryText = search + searchHistoryText;
					infoHelper.setTakeawayShopDetailSearcgHistory(searchHistoryText);
				} else {
					infoHelper.setTakeawayShopDetailSearcgHistory(sb.toString());
				}
			}
		} else {
			// With no history yet, the keyword alone becomes the stored string.
			infoHelper.setTakeawayShopDetailSearcgHistory(search);
		}
	}


	/**
	 * Sends the keyword field, not the edit text, so tag clicks and retries can search without
	 * typing; the result is handled under the given request code.
	 */
	private void searchProducts(int requestCode) {
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramMap.put("memberId", getInfo().getUserId());
		paramMap.put("shopId", shopId);
		paramMap.put("keyWord", keyword);


		WebServicePool webServicePool = new WebServicePool(requestCode, resultHandler, "json",
				PublicUtil.map2Json(paramMap), "http://api.takeaway.example", YYGYContants.TAKEAWAY_BASE, searchAction);
		webServicePool.doRequest(webServicePool);
	}

	/***移除单个商品code*/
	private final int removeRequestCode = 4;
	private final String removeAction = "removeSingleProductFromShopcart";
	/***添加购物车code*/
	private final int addRequestCode = 5;
	private final String addAction = "takeawayAddToShoppingcart";
	/***查询购物车code*/
	private final int cartRequestCode = 2;
	private final String cartAction = "getTakeawayShoppingcart";

	private PinnedAdapter resultAdapter;
	/**
	 * Switches the screen to results mode and loads the products into the adapter. Setting the
	 * cancel text to "取消" here is what the cancel click and back key later test.
	 */
	private void showSearchResults(ArrayList<TakeawayProductVo> result) {
		cancelText.setText("取消");
		backButton.setVisibility(View.GONE);
		historyContainer.setVisibility(View.GONE);
		historyLayout.setVisibility(View.GONE);
		bottomBarLayout.setVisibility(View.VISIBLE);

		bottomBarLayout.setVisibility(View.GONE);
		noHistoryText.setVisibility(View.GONE);

		// The adapter keeps this same list, so it is refilled in place rather than replaced with
		// result.
		productList.clear();
		productList.addAll(result);
		// The adapter is built on the first results and only notified afterwards; the cancel and
		// back paths rely on it existing once "取消" is shown.
		if(resultAdapter == null){
			resultAdapter = new PinnedAdapter(TakeawayShopSearch.this, cartIcon, rootLayout, productList, isRest, true);
			resultListView.setAdapter(resultAdapter);
		}else{
			resultAdapter.notifyDataSetChanged();
		}
		// The item callbacks are installed again on every result load; the positions they receive
		// index productList.
		resultAdapter.setProductItemClickListener(new ProductItemClickListener() {
			@Override
			public void onAddClick(int position, ImageView imageView) {
				// A missing user id sends the user to login with request code 1, and
				// onActivityResult then reloads the cart.
				if (getInfo().getUserId() == null) {
					Intent intent = new Intent(TakeawayShopSearch.this, YYGYContants.getLoginClass());
					startActivityForResult(intent, 1);
				} else {
					if ("1".equals(isRest)) {
						return;
					}
					// A product added from the list carries no standards and no cart line id.
					addCartProduct(addRequestCode, productList.get(position).getProductId(), "", "");
				}
			}

			@Override
			public void onDelClick(int position) {
				if ("1".equals(isRest)) {
					return;
				}
				// Removal uses the cart line id the search response placed on the product.
				removeCartProduct(removeRequestCode, productList.get(position).getProductId(), productList.get(position).getShopcartId());
			}

			@Override
			public void onRegularClick(int position) {
				if ("1".equals(isRest)) {
					return;
				}
				// Products with standards open the selection popup instead of being added
				// directly.
				showRegularPopup(position);
			}

			@Override
			public void onPopClick(int position) {
				// Shows the product's sale time with its week text as the title; neither button
				// runs any further code.
				new DialogWithNewSysColor2.Builder(TakeawayShopSearch.this, 1).setMessage(productList.get(position).getSoldTime()).setTitle(productList.get(position).getWeek()).setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					}
				}).setNegativeButton("知道了", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					}
				}).create().show();
			}

			@Override
			public void onItemClick(String productId, String shopId) {
				Intent intent = new Intent(TakeawayShopSearch.this, TakeAwayProductDetailNew.class);
				intent.putExtra("productId", productId);
				intent.putExtra("shopId", shopId);
				startActivity(intent);
			}

		});
		// An empty result shows the no-data layout; any other result hides it.
		if (productList.size() == 0) {
			bottomBarLayout.setVisibility(View.GONE);
			noDataLayout.setVisibility(View.VISIBLE);
		} else {
			noDataLayout.setVisibility(View.GONE);
		}
		if (productList != null && productList.size() > 0) {
			// The footer gets the server total and the loaded count, which it uses to decide
			// whether more can be pulled.
			this.resultListView.onFootNodata(FunctionPublic.str2int(totalCount), productList.size());
		} else {
			this.resultListView.onFootNodata(0, 0);
		}
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.shop_search_all_btn_back:
				finish();
				break;
			case R.id.shop_search_all_tv_cancel:
				// "取消" means results are visible: they are cleared and the history view is
				// restored. Otherwise the click starts a search like the ENTER key does.
				if ("取消".equals(cancelText.getText().toString())) {
					productList.clear();
					resultAdapter.notifyDataSetChanged();
					historyContainer.setVisibility(View.VISIBLE);
					historyLayout.setVisibility(View.VISIBLE);
					cancelText.setText("搜索");
					backButton.setVisibility(View.VISIBLE);
					bottomBarLayout.setVisibility(View.GONE);
					noDataLayout.setVisibility(View.GONE);
					loadSearchHistory();
				} else {
					if (StringUtil.isNull(searchEdit.getText().toString().trim())) {
						initToast("关键词不能为空!");
						return;
					}
					loadProgress.show(R.string.loaddata);
					resultListView.setVisibility(View.VISIBLE);
					keyword = searchEdit.getText().toString().trim();
					// 执行搜索
					searchProducts(1);
					saveSearchHistory();
				}
				break;
			case R.id.shop_search_iv_delete:
				// Storing an empty string clears the history; the tags are hidden, not removed,
				// until the next load.
				infoHelper.setTakeawayShopDetailSearcgHistory("");//清除旧数据
				historyContainer.setVisibility(View.GONE);
				noHistoryText.setVisibility(View.VISIBLE);
				break;
			case R.id.takeway_product_search_head_ll_bottom:
				// The bottom bar opens the cart popup; its own empty area, below, closes it.
				showCartPopup();
				break;
			case R.id.takeaway_shopcart_view_empty:
				cartPopup.dismiss();
				break;
			// The three commit buttons of the bar and popups share one path: login first, then the
			// order screen with the product ids and cart line ids that the last cart response
			// joined.
			case R.id.takeaway_shopdetail_bottom_tv_commit:
			case R.id.takeway_product_search_bottom_tv_commit:
			case R.id.takeaway_shopcart_tv_commit:
				if (getInfo().getUserId() == null) {
					Intent intent = new Intent(TakeawayShopSearch.this, YYGYContants.getLoginClass());
					startActivityForResult(intent, 1);
					return;
				}
				Intent intent = new Intent(TakeawayShopSearch.this, TakeAwayCommitOrder.class);
				intent.putExtra("productIds", productIds);
				intent.putExtra("shopId", shopId);
				intent.putExtra("shopCartId", shopCartIds);
				startActivity(intent);
				break;
			case R.id.takeaway_regular_pop_view_empty:
				regularPopup.dismiss();
				break;
			default:
				break;
		}
	}


	//返回事件
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {//返回事件监听
			if ("取消".equals(cancelText.getText().toString())) {
				productList.clear();
				resultAdapter.notifyDataSetChanged();
				historyContainer.setVisibility(View.VISIBLE);
				historyLayout.setVisibility(View.VISIBLE);
				cancelText.setText("搜索");
				backButton.setVisibility(View.VISIBLE);
				bottomBarLayout.setVisibility(View.GONE);
				noDataLayout.setVisibility(View.GONE);
				loadSearchHistory();
			} else {
				this.finish();
			}

			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * 结果handler
	 *
	 */
	class ResultHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle data = msg.getData();
			String result = data.getString("soresult");

			switch (msg.what) {
				// Both refresh indicators are stopped first, so the list never stays in a loading
				// state, whatever the outcome.
				case searchRequestCode:
					resultListView.onHeadRefreshComplete();
					resultListView.onFootRefreshComplete();
					// A reply counts as good only if it is neither the no-data nor the web-error
					// marker and passes checkResult.
					if (!WebServiceRequest.NO_DATA.equals(result) && !WebServiceRequest.WEB_ERROR.equals(result)
							&& YYGYContants.checkResult(result)) {
						loadProgress.hidden();
						resultListView.onFootRefreshComplete();
						try {
							JSONObject jsonObject = new JSONObject(result);

							// If "count" cannot be read, the exception is printed and totalCount
							// keeps its previous value.
							totalCount = jsonObject.getString("count");

						} catch (JSONException e) {
							e.printStackTrace();
						}
						// The products are parsed from the "productList" key of the same reply.
						ArrayList<TakeawayProductVo> list = JsonParserDyn
								.parseItem2Vo(result, new com.google.gson.reflect.TypeToken<ArrayList<TakeawayProductVo>>() {
								}.getType(), "productList");
						showSearchResults(list);
					} else {
						// A failed search shows an error state whose retry shows loading again and
						// repeats the same keyword search.
						loadProgress.showError(R.string.loadfail, true, false, "255");
						loadProgress.setInterfaceRef(new IReloadDataProgress() {

							@Override
							public void reloadData() {
								loadProgress.show(R.string.loaddata, true, true, "255");
								searchProducts(1);
							}
						});
					}
					break;
				case cartRequestCode:
					// A reply that fails checkResult leaves the previous cart and bottom bar
					// unchanged.
					if (YYGYContants.checkResult(result)) {
						cartList = (ArrayList<TakeawayShopcartVo>) JsonParserDyn.parseItem2Vo(result,
								new TypeToken<ArrayList<TakeawayShopcartVo>>() {
								}.getType(),
								"shoppingcartList");

						// The popup is refreshed only once it has been built, because
						// refreshCartPopup uses popup views that are null until then.
						if (cartPopupCreated) {
							refreshCartPopup();
						}

						// The id strings are rebuilt from scratch, so checkout always sends the
						// latest cart.
						productIds = "";
						shopCartIds = "";
						cartCountText.setVisibility(View.GONE);
						if (cartList.size() > 0) {
							if (packFeeLayout != null) {
								packFeeLayout.setVisibility(View.VISIBLE);
							}
							// Joins the ids in cart order with commas. Two lines with products p1
							// and p2 and cart ids c1 and c2 give "p1,p2" and "c1,c2".
							for (int j = 0; j < cartList.get(0).getProductList().size(); j++) {
								if (j == 0) {
									productIds = cartList.get(0).getProductList().get(j).getProductId();
									shopCartIds = cartList.get(0).getProductList().get(j).getShoppingcartId();
								} else {
									productIds = productIds + "," + cartList.get(0).getProductList().get(j).getProductId();
									shopCartIds = shopCartIds + "," + cartList.get(0).getProductList().get(j).getShoppingcartId();
								}

							}


							priceText.setText(YYGYContants.moneyFlag + cartList.get(0).getTotalPrice());
							// A remaining amount of "0" means the minimum order is met, so
							// checkout is enabled and shown; otherwise the shortfall text is set
							// and the button is hidden.
							if ("0".equals(cartList.get(0).getToSendPrice())) {
								commitText.setText("去结算");
								commitText.setOnClickListener(TakeawayShopSearch.this);
								FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, commitText);
								commitText.setVisibility(View.VISIBLE);
							} else {
								commitText.setText("差" + YYGYContants.moneyFlag + cartList.get(0).getToSendPrice() + "起送");
								FunctionPublic.setBackgroundColor("CC666666", commitText);
								commitText.setVisibility(View.GONE);
							}

							if (StringUtil.isNotNull(cartList.get(0).getSaleMsg())) {
								saleMsgText.setText(cartList.get(0).getSaleMsg());
								if (popupSaleMsgText != null) popupSaleMsgText.setText(cartList.get(0).getSaleMsg());
							}
							// The badge shows the total item count, capped at "99+"; a count of 0,
							// or text that str2int does not read above 0, hides it.
							if (FunctionPublic.str2int(cartList.get(0).getTotalCount()) > 0) {
								cartCountText.setVisibility(View.VISIBLE);
								if (FunctionPublic.str2int(cartList.get(0).getTotalCount()) > 99) {
									cartCountText.setText("99+");
								} else {
									cartCountText.setText(cartList.get(0).getTotalCount());
								}
							} else {
								cartCountText.setVisibility(View.GONE);
							}
						} else {
							// With an empty cart the commit text shows the shop's minimum order
							// and loses its click listener, so checkout cannot start.
							if (commitText != null && StringUtil.isNotNull(startPrice)) {
								commitText.setText(YYGYContants.moneyFlag + startPrice + "起送");
								FunctionPublic.setBackgroundColor("CC666666", commitText);
							}
							commitText.setOnClickListener(null);
							// The popup price is guarded because the popup may not exist yet; the
							// bar price is hidden in the same step.
							if (popupPriceText != null) {
								popupPriceText.setVisibility(View.GONE);
								priceText.setVisibility(View.GONE);
							}
							// With an empty cart, the shop's reduce message from the intent
							// replaces the cart sale message in both the bar and the popup.
							if (reduceMsg != null) {
								if (StringUtil.isNotNull(reduceMsg)) {
									saleMsgText.setVisibility(View.VISIBLE);
									saleMsgText.setText(reduceMsg);
									if (popupSaleMsgText != null) {
										popupSaleMsgText.setVisibility(View.VISIBLE);
										popupSaleMsgText.setText(reduceMsg);
									}
								} else {
									saleMsgText.setVisibility(View.GONE);
									if (popupSaleMsgText != null) {
										popupSaleMsgText.setVisibility(View.GONE);
									}
								}
							}

						}
					}
					break;
				case removeRequestCode:
					// Remove, add and delete replies all reload the cart and repeat the search so
					// the quantities in the list update; a failure shows "操作失败".
					if (YYGYContants.checkResult(result)) {
						requestShopcart(cartRequestCode);
						searchProducts(1);
					} else {
						initToast("操作失败");
					}
					break;
				case addRequestCode:
					if (YYGYContants.checkResult(result)) {
						requestShopcart(cartRequestCode);
						searchProducts(1);
					} else {
						initToast("操作失败");
					}
					break;
				case deleteRequestCode:
					if (YYGYContants.checkResult(result)) {
						requestShopcart(cartRequestCode);
						searchProducts(1);
					} else {
						initToast("操作失败");
					}
					break;
				default:
					break;
			}
		}
	}

	private final int deleteRequestCode = 6;
	private final String deleteAction = "deleteShoppingcartShop";


	/**
	 * 购物车
	 */
	private TextView popupCommitText, popupPriceText, popupSendPriceText, popupSelfTakeText, popupCountText, popupSaleMsgText,packFeeText;
	private LinearLayout cartItemsLayout;
	private View cartLine;
	private View cartView;
	private PopupWindow cartPopup;
	/**
	 * Set when the cart popup is built, and tested by the cart reply before refreshing the popup.
	 */
	private boolean cartPopupCreated = false;
	/**
	 * Comma-joined product ids and cart line ids from the last cart reply, passed to the order
	 * screen.
	 */
	private String productIds, shopCartIds;
	private ScrollView cartScrollView;

	/**
	 * The first call inflates the popup, looks up its views, fills it and shows it. Later calls
	 * reuse the same popup and only refresh its content before showing it again.
	 */
	private void showCartPopup() {
		if (cartPopup == null) {
			// The flag is set before the first refresh, so cart replies from then on also update
			// the popup.
			cartPopupCreated = true;
			cartView = LayoutInflater.from(TakeawayShopSearch.this).inflate(R.layout.takeawaay_shopdetail_cart_layout, null);
			cartPopup = new PopupWindow(cartView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

			// A local variable that shadows the field; it is the popup's empty area, whose click
			// closes the popup through onClick.
			View cartLayout = cartView.findViewById(R.id.takeaway_shopcart_view_empty);
			cartScrollView = (ScrollView) cartView.findViewById(R.id.takeaway_shopcart_scrollview);
			cartItemsLayout = (LinearLayout) cartView.findViewById(R.id.takeaway_shopcart_ll_dynroot);
			popupCommitText = (TextView) cartView.findViewById(R.id.takeaway_shopcart_tv_commit);
			popupPriceText = (TextView) cartView.findViewById(R.id.takeaway_shopdetail_tv_price);
			popupSendPriceText = (TextView) cartView.findViewById(R.id.takeaway_shopdetail_tv_sendprice);
			popupSelfTakeText = (TextView) cartView.findViewById(R.id.takeaway_shopdetail_tv_isSelfTake);
			popupCountText = (TextView) cartView.findViewById(R.id.takeaway_shopdetail_tv_cartcount);
			cartLine = cartView.findViewById(R.id.takeaway_shopdetail_line);
			popupSaleMsgText = (TextView) cartView.findViewById(R.id.takeaway_shopcart_tv_reduce);
			packFeeLayout = (LinearLayout) cartView.findViewById(R.id.takeaway_shopdetail_pop_ll_packfee);
			packFeeText = (TextView) cartView.findViewById(R.id.takeaway_shopdetail_pop_tv_packfee);


			FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, popupCommitText);

			refreshCartPopup();

			cartLayout.setOnClickListener(this);

			cartView.setFocusable(true);
			cartView.setFocusable(true);
			cartView.setFocusableInTouchMode(true);
			// The listener consumes every key, and BACK dismisses the popup, so the activity's
			// back handling does not run while the popup has focus.
			cartView.setOnKeyListener(new View.OnKeyListener() {
				public boolean onKey(View v, int keyCode, KeyEvent event) {
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						cartPopup.dismiss();
					}
					return true;
				}
			});

			cartPopup.setContentView(cartView);
			cartPopup.showAtLocation(rootLayout, Gravity.NO_GRAVITY, 0, 0);

		} else {
			refreshCartPopup();
			cartPopup.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
		}
	}

	/**
	 * Rebuilds the popup from cartList: header, price, messages, commit state and one row per cart
	 * line. The popup views must already exist.
	 */
	private void refreshCartPopup() {
		cartItemsLayout.removeAllViews();
		packFeeLayout.setVisibility(View.VISIBLE);
		if (cartList.size() > 0) {
			// The self-pickup label and its divider show only when selfTakeType is "1".
			if ("1".equals(selfTakeType)) {
				popupSelfTakeText.setVisibility(View.VISIBLE);
				cartLine.setVisibility(View.VISIBLE);
			} else {
				popupSelfTakeText.setVisibility(View.GONE);
				cartLine.setVisibility(View.GONE);
			}
			// A delivery price of "0" shows free delivery on both the bar and the popup; otherwise
			// the fee is shown with the money sign.
			if ("0".equals(deliveryPrice)) {
				sendPriceText.setText("免配送费");
				popupSendPriceText.setText("免配送费");
			} else {
				sendPriceText.setText("另需配送费" + YYGYContants.moneyFlag + deliveryPrice);
				popupSendPriceText.setText("另需配送费" + YYGYContants.moneyFlag + deliveryPrice);
			}
			popupPriceText.setText(YYGYContants.moneyFlag + cartList.get(0).getTotalPrice());
			// The intent's reduce message is shown first, and a non-empty sale message from the
			// cart then replaces it.
			if (StringUtil.isNotNull(reduceMsg)) {
				popupSaleMsgText.setText("" + reduceMsg);
				popupSaleMsgText.setVisibility(View.VISIBLE);
			} else {
				popupSaleMsgText.setVisibility(View.GONE);
			}
			if (StringUtil.isNotNull(cartList.get(0).getSaleMsg())) {
				popupSaleMsgText.setVisibility(View.VISIBLE);
				popupSaleMsgText.setText(cartList.get(0).getSaleMsg());
			}
			FunctionPublic.setTextColor(popupCommitText, "ffffff");
			// Checkout is clickable only when nothing remains to reach the minimum; otherwise the
			// button shows the shortfall, goes grey and the popup price is hidden.
			if ("0".equals(cartList.get(0).getToSendPrice())) {
				popupCommitText.setText("去结算");
				popupCommitText.setOnClickListener(this);
				FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, popupCommitText);
				popupPriceText.setVisibility(View.VISIBLE);
			} else {
				popupCommitText.setText("差" + YYGYContants.moneyFlag + cartList.get(0).getToSendPrice() + "起送");
				FunctionPublic.setBackgroundColor("CC666666", popupCommitText);
				popupCommitText.setOnClickListener(null);
				popupPriceText.setVisibility(View.GONE);
			}
			if (FunctionPublic.str2int(cartList.get(0).getTotalCount()) > 0) {
				popupCountText.setVisibility(View.VISIBLE);
				if (FunctionPublic.str2int(cartList.get(0).getTotalCount()) > 99) {
					popupCountText.setText("99+");
				} else {
					popupCountText.setText(cartList.get(0).getTotalCount());
				}
			} else {
				popupCountText.setVisibility(View.GONE);
			}
			packFeeLayout.setVisibility(View.VISIBLE);
			packFeeText.setText(YYGYContants.moneyFlag+cartList.get(0).getPackageFee());
			// Each cart line gets an inflated row; the plus and minus buttons keep the row index
			// in their tag, so the shared listeners know which line to use.
			for (int i = 0; i < cartList.get(0).getProductList().size(); i++) {
				LayoutInflater inflater = (LayoutInflater) getSystemService(Service.LAYOUT_INFLATER_SERVICE);
				View view = inflater.inflate(R.layout.takeaway_shopdetail_shopcart_item, null);
				TextView nameText = (TextView) view.findViewById(R.id.takeaway_shopdetail_shopcart_tv_name);
				TextView standardText = (TextView) view.findViewById(R.id.takeaway_shopdetail_shopcart_tv_standard);
				TextView priceText = (TextView) view.findViewById(R.id.takeaway_shopdetail_shopcart_tv_price);
				TextView countText = (TextView) view.findViewById(R.id.takeaway_shopdetail_shopcart_tv_count);
				ImageView reduceBtn = (ImageView) view.findViewById(R.id.takeaway_shopdetail_shopcart_iv_reduce);
				ImageView addBtn = (ImageView) view.findViewById(R.id.takeaway_shopdetail_shopcart_iv_add);

				FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, addBtn);
				FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, reduceBtn);

				addBtn.setTag(i);
				reduceBtn.setTag(i);

				nameText.setText("" + cartList.get(0).getProductList().get(i).getProductnName());
				standardText.setText("" + cartList.get(0).getProductList().get(i).getRegular());
				priceText.setText(YYGYContants.moneyFlag + cartList.get(0).getProductList().get(i).getSellPrice());
				countText.setText("" + cartList.get(0).getProductList().get(i).getCount());

				view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, PublicUtil.dip2px(58)));
				cartItemsLayout.addView(view);
				//重新设置滚动区域高度
				if (cartList.get(0).getProductList().size() < 6) {
					ViewGroup.LayoutParams params = cartScrollView.getLayoutParams();
					params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
					cartScrollView.setLayoutParams(params);
				} else {
					ViewGroup.LayoutParams params = cartScrollView.getLayoutParams();
					params.height = PublicUtil.dip2px(348);
					cartScrollView.setLayoutParams(params);
				}

				addBtn.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (getInfo().getUserId() == null) {
							Intent intent = new Intent(TakeawayShopSearch.this, YYGYContants.getLoginClass());
							startActivityForResult(intent, 1);
							return;
						}
						// Adds one more unit to an existing line by sending that line's cart id
						// along with the product id.
						addCartProduct(addRequestCode, cartList.get(0).getProductList().get((int) v.getTag()).getProductId(), "", cartList.get(0)
								.getProductList().get((int) v.getTag()).getShoppingcartId());
					}
				});

				reduceBtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Takes one unit off the line at the tagged index.
						removeCartProduct(removeRequestCode, cartList.get(0).getProductList().get((int) v.getTag()).getProductId(), cartList.get(0)
								.getProductList().get((int) v.getTag()).getShoppingcartId());
					}
				});
			}
		} else {
			popupCountText.setVisibility(View.GONE);
			packFeeLayout.setVisibility(View.GONE);
			if ("1".equals(selfTakeType)) {
				selfTakeText.setVisibility(View.VISIBLE);
				bottomLine.setVisibility(View.VISIBLE);
			} else {
				selfTakeText.setVisibility(View.GONE);
				bottomLine.setVisibility(View.GONE);
			}
			popupSendPriceText.setText("另需配送费" + YYGYContants.moneyFlag + deliveryPrice);
			popupCommitText.setText(YYGYContants.moneyFlag + deliveryPrice + "起送");
			FunctionPublic.setBackgroundColor("CC666666", popupCommitText);
		}
	}

	/**
	 * 选择规格
	 */
	private PopupWindow regularPopup;
	/**
	 * The choices summed by StandardClickListener: names joined by "/", ids joined by ",", and the
	 * total of their add prices.
	 */
	private String selectedStandardNames, selectedStandardIds;
	private float extraPrice = 0;
	/**
	 * Every option view in the open popup, across all standard groups; selected options are found
	 * by their text colour.
	 */
	private ArrayList<TextView> standardViews = new ArrayList<TextView>();
	/**
	 * The theme colour as an int; the selection scan compares text colours against it, so the
	 * selected text colour must equal this value.
	 */
	private int themeColor = FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR);
	/**
	 * One shared background drawable for the selected option.
	 */
	private Drawable selectedBackground = PublicUtil.getShapeBg(themeColor, Color.WHITE, PublicUtil.dip2px(15), PublicUtil.dip2px(1));
	private void showRegularPopup(int position) {
		// The popup, its option views and its listeners are built for the given position each
		// time the popup is opened.
		if (this.regularPopup == null || !this.regularPopup.isShowing()) {
			View regularView = LayoutInflater.from(this).inflate(R.layout.takeaway_regular_pop_layout, null);
			this.regularPopup = new PopupWindow(regularView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

			View emptyView = regularView.findViewById(R.id.takeaway_regular_pop_view_empty);
			LinearLayout dynRoot = (LinearLayout) regularView.findViewById(R.id.takeaway_regular_pop_ll_dynroot);

			LinearLayout rl = (LinearLayout) regularView.findViewById(R.id.takeaway_regular_pop_ll_rootview);

			ImageView img = (ImageView) regularView.findViewById(R.id.takeaway_regular_pop_iv);
			TextView nameText = (TextView) regularView.findViewById(R.id.takeaway_regular_pop_tv_name);
			TextView regularText = (TextView) regularView.findViewById(R.id.takeaway_regular_pop_tv_regular);
			TextView priceText = (TextView) regularView.findViewById(R.id.takeaway_regular_pop_tv_price);
			final TextView selectedText = (TextView) regularView.findViewById(R.id.takeaway_regular_pop_tv_selected);

			regularText.setVisibility(View.GONE);
			priceText.setVisibility(View.VISIBLE);
			// The price line starts at the product's base price and is updated as standards are
			// picked.
			priceText.setText(YYGYContants.moneyFlag + productList.get(position).getPrice());
			selectedStandardNames = "";
			extraPrice = 0;
			selectedStandardIds = "";

			// The confirm button keeps the product position in its tag for its click handler.
			selectedText.setTag(position);
			selectedText.setBackground(PublicUtil.getShapeBg(themeColor, themeColor, PublicUtil.dip2px(15), PublicUtil.dip2px(1)));
			selectedText.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Requires one choice per standard group. With two groups and one pick,
					// "12".split gives one id, fewer than two, so a toast appears. With a single
					// group and nothing picked, "".split still gives one element, so the second
					// test catches that case.
					if (selectedStandardIds.split(",").length < productList.get((int) v.getTag()).getStandardList().size() || (productList.get((int) v.getTag()).getStandardList().size() == 1 && StringUtil
							.isNull(selectedStandardIds))) {
						initToast("请选择规格");
						return;
					}
					if (getInfo().getUserId() == null) {
						Intent intent = new Intent(TakeawayShopSearch.this, YYGYContants.getLoginClass());
						startActivityForResult(intent, 1);
						return;
					}
					// Without a matching cart line, an empty cart id is sent.
					String shopCartId = "";
					if (cartList != null && cartList.size() > 0) {
						// The cart row is looked up by the chosen product's id.
						String chosenId = productList.get((int) v.getTag()).getProductId();
						for (int k = 0; k < cartList.get(0).getProductList().size(); k++) {
							if (chosenId != null && chosenId.equals(cartList.get(0).getProductList().get(k).getProductId())) {
								shopCartId = cartList.get(0).getProductList().get(k).getShoppingcartId();
								break;
							}
						}
					}
					try {
						addCartProduct(addRequestCode, productList.get((int) v.getTag()).getProductId(), selectedStandardIds, shopCartId);
					} catch (Exception e) {
						e.printStackTrace();
					}
					regularPopup.dismiss();
				}
			});


			// The shop's head image from the intent is shown with 8dp rounded corners, and the
			// default image is used while loading or on failure.
			Picasso.with(this).load(headUrl)
					.error(R.drawable.def_images_100)
					.placeholder(R.drawable.def_images_100).fit().centerCrop().transform(new RoundTransform(PublicUtil.dip2px(8))).into(img);
			nameText.setText(productList.get(position).getProductName());
			// Fewer than three standard groups let the popup wrap its content; three or more fix
			// its height at 450dp.
			if (productList.get(position).getStandardList().size() < 3) {
				ViewGroup.LayoutParams params = rl.getLayoutParams();
				params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
				rl.setLayoutParams(params);
			} else {
				ViewGroup.LayoutParams params = rl.getLayoutParams();
				params.height = PublicUtil.dip2px(450);
				rl.setLayoutParams(params);
			}


			// Tapping outside the content closes the popup through onClick.
			emptyView.setOnClickListener(this);
			dynRoot.removeAllViews();


			selectedStandardNames = "";
			extraPrice = 0;


			// Emptied before the groups are built, so the scan only sees options of the product
			// now shown.
			standardViews.clear();

			// One block per standard group; its options are wrapped into rows by the same width
			// rule as the history tags, but measured at text size 14.
			for (int i = 0; i < productList.get(position).getStandardList().size(); i++) {
				LayoutInflater inflater = (LayoutInflater) getSystemService(Service.LAYOUT_INFLATER_SERVICE);
				View standardView = inflater.inflate(R.layout.dyn_standard_item, null);
				TextView standardText = (TextView) standardView.findViewById(R.id.dyn_standard_tv_standard);
				LinearLayout standardRoot = (LinearLayout) standardView.findViewById(R.id.dyn_standard_ll_root);
				standardText.setText(productList.get(position).getStandardList().get(i).getStandardTitle());

				standardRoot.removeAllViews();
				// Rows are rebuilt for each group, so one group's options never share a row with
				// another's.
				rowLayouts.clear();
				standardRoot.removeAllViews();
				// Holds only this group's option views, in the same order as its detail list,
				// which lets the listener reset them by index.
				final ArrayList<TextView> tempList = new ArrayList<>();
				int pos = 0;
				float textlength = 0;
				for (int j = 0; j < productList.get(position).getStandardList().get(i).getDetailStandard().size(); j++) {

					textlength += (FunctionPublic
							.getTextWidth(this, productList.get(position).getStandardList().get(i).getDetailStandard().get(j).getStandardName(), 14)
							+ itemSpacing + smallPadding * 2);
					if (textlength >= getWindowManager().getDefaultDisplay().getWidth() - itemSpacing && rowLayouts.size() > 0) {
						textlength = FunctionPublic
								.getTextWidth(this, productList.get(position).getStandardList().get(i).getDetailStandard().get(j).getStandardName(), 14)
								+ itemSpacing + smallPadding * 2;
						pos = pos + 1;
						// 超出屏幕宽度，换到新的一行
						LinearLayout linearLayout = new LinearLayout(this);
						linearLayout.setOrientation(LinearLayout.HORIZONTAL);
						rowLayouts.add(linearLayout);

					} else {
						if (pos == 0 && rowLayouts.size() == 0) {
							LinearLayout linearLayout = new LinearLayout(this);
							linearLayout.setOrientation(LinearLayout.HORIZONTAL);
							rowLayouts.add(linearLayout);
						}
					}

					TextView textView = new TextView(this);
					// Names of three characters or fewer get a fixed 68dp width so short options
					// line up; longer names wrap their text with side padding.
					if (productList.get(position).getStandardList().get(i).getDetailStandard().get(j).getStandardName().length() <= 3) {
						ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(PublicUtil.dip2px(68), PublicUtil.dip2px(30));
						textView.setLayoutParams(layoutParams);
						textView.setGravity(Gravity.CENTER);
					} else {
						textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, PublicUtil.dip2px(30)));
						textView.setPadding(smallPadding * 3, 0, smallPadding * 3, 0);
						textView.setGravity(Gravity.CENTER);
					}
					textView.setBackgroundResource(R.drawable.shape_standard_bg);
					FunctionPublic.setTextStyle(textView, productList.get(position).getStandardList().get(i).getDetailStandard().get(j).getStandardName(),
							"14", "333333", "0");

					// The tag carries the option's data, from which the scan reads the name, id
					// and add price.
					textView.setTag(productList.get(position).getStandardList().get(i).getDetailStandard().get(j));
					tempList.add(textView);
					standardViews.add(textView);
					// Only options with haveStock "1" get dark text and a click listener; the rest
					// are grey and cannot be chosen.
					if ("1".equals(productList.get(position).getStandardList().get(i).getDetailStandard().get(j).getHaveStock())) {
						FunctionPublic.setTextColor(textView, "333333");
						final ArrayList<TakeawayStandardVo> standardList = productList.get(position).getStandardList();
						final String price = productList.get(position).getPrice();
						textView.setOnClickListener(new StandardClickListener(i, j, regularText, priceText, standardList, tempList, price));

					} else {
						FunctionPublic.setTextColor(textView, "d9d9d9");
						textView.setOnClickListener(null);
					}

					rowLayouts.get(pos).addView(textView);

					LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
					// The margins are set after addView for the same reason as the history tags:
					// only then are the params LinearLayout params.
					layoutParams.setMargins(smallPadding + smallPadding, smallPadding + smallPadding, 0, 0);

				}

				for (int j = 0; j < rowLayouts.size(); j++) {
					standardRoot.addView(rowLayouts.get(j));
				}
				dynRoot.addView(standardView);
			}

			// Back key presses on the popup view are consumed, and BACK dismisses it.
			this.regularPopup.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
			regularView.setFocusable(true);
			regularView.setFocusable(true);
			regularView.setFocusableInTouchMode(true);
			regularView.setOnKeyListener(new View.OnKeyListener() {
				public boolean onKey(View v, int keyCode, KeyEvent event) {
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						regularPopup.dismiss();
					}
					return true;
				}
			});


		} else {
			this.regularPopup.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
		}
	}

	/**
	 * Handles a click on one option: it marks the option as the only choice in its group, then
	 * rebuilds the combined names, ids and price from every group's selected options.
	 */
	class StandardClickListener implements View.OnClickListener {
		private int standardIndex;
		private int detailIndex;
		private TextView selectedNameView, priceView;
		private ArrayList<TakeawayStandardVo> standardList;
		private ArrayList<TextView> standardViews;
		/**
		 * Base price as text; it must parse as a float, or the price update throws
		 * NumberFormatException.
		 */
		private String basePrice;

		public StandardClickListener(int standardIndex, int detailIndex, TextView selectedNameView, TextView priceView,
									 ArrayList<TakeawayStandardVo> standardList, ArrayList<TextView> standardViews, String basePrice) {
			this.standardIndex = standardIndex;
			this.detailIndex = detailIndex;
			this.selectedNameView = selectedNameView;
			this.priceView = priceView;
			this.standardList = standardList;
			this.standardViews = standardViews;
			this.basePrice = basePrice;
		}

		@Override
		public void onClick(View view) {
			// Resets only this group's views, restoring dark or grey text by each option's stock
			// flag; the index into the detail list matches because both lists were built in the
			// same order.
			for (int i = 0; i < standardViews.size(); i++) {
				standardViews.get(i).setBackgroundResource(R.drawable.shape_standard_bg);
				if ("1".equals(standardList.get(standardIndex).getDetailStandard().get(i).getHaveStock())) {
					FunctionPublic.setTextColor(standardViews.get(i), "333333");
				} else {
					FunctionPublic.setTextColor(standardViews.get(i), "d9d9d9");
				}
			}
			// Stores the chosen name, add price and id on the group's data object.
			standardList.get(standardIndex).setChooseRegular(standardList.get(standardIndex).getDetailStandard().get(detailIndex).getStandardName());
			standardList.get(standardIndex).setChoosePrice(standardList.get(standardIndex).getDetailStandard().get(detailIndex).getAddPrice());
			standardList.get(standardIndex).setChooseId(standardList.get(standardIndex).getDetailStandard().get(detailIndex).getStandardId());

			// Theme-coloured text is what marks an option as selected; the scan below depends on
			// it.
			FunctionPublic.setTextColor((TextView) view, HQCHApplication.PERSIONCENTER_TOP_COLOR);
			((TextView) view).setBackground(selectedBackground);

			// Totals are recomputed from scratch on every click rather than adjusted, so switching
			// an option never counts it twice.
			selectedStandardNames = "";
			extraPrice = 0;
			selectedStandardIds = "";
			// 遍历所有规格项，汇总选中项（文字为主题色）的名称、ID和加价
			for (int i = 0; i < TakeawayShopSearch.this.standardViews.size(); i++) {
				if (TakeawayShopSearch.this.standardViews.get(i).getCurrentTextColor() == themeColor) {
					if (StringUtil.isNull(selectedStandardNames)) {
						selectedStandardNames += ((DetailStandardVo) TakeawayShopSearch.this.standardViews.get(i).getTag()).getStandardName();
					} else {
						selectedStandardNames += "/" + ((DetailStandardVo) TakeawayShopSearch.this.standardViews.get(i).getTag()).getStandardName();
					}
					if (StringUtil.isNull(selectedStandardIds)) {
						selectedStandardIds += ((DetailStandardVo) TakeawayShopSearch.this.standardViews.get(i).getTag()).getStandardId();
					} else {
						selectedStandardIds += "," + ((DetailStandardVo) TakeawayShopSearch.this.standardViews.get(i).getTag()).getStandardId();
					}
					// Each add price must parse as a float. A base price "12" with picks adding
					// "2" and "1.5" shows 15.5 after the money sign.
					extraPrice += Float.parseFloat(((DetailStandardVo) TakeawayShopSearch.this.standardViews.get(i).getTag()).getAddPrice()) + 0F;
					selectedNameView.setText(selectedStandardNames);
					priceView.setText(YYGYContants.moneyFlag + (Float.parseFloat(basePrice) + extraPrice));
				}
			}

			selectedNameView.setVisibility(View.VISIBLE);
			priceView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Request code 1 is used by every login launch on this screen; whatever the result code, the
	 * cart is reloaded afterwards.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1) {
			requestShopcart(cartRequestCode);
		}
	}
}
