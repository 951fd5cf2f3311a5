/*
 * Shows the member's takeaway shopping cart, grouped by shop, and a paged "guess you like" product
 * list inside the same pull-down list view. Every request goes through WebServicePool with a
 * request code, and its reply comes back to ShoppingCartHandler, which switches on that code. The
 * cart reloads on each resume, on pull-down, and after a successful clear or shop delete.
 * Recommendations load once at creation and then page on footer refresh, using a cursor shared in
 * currentPage, realPage, realCount and productCount. resultCode turns -1 after any successful
 * delete and is handed back to the caller when the screen closes.
 */
package cn.cyrenia.vertify.activity.take_away;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.vo.takeaway.TakeawayProductVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayShopcartProductVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayShopcartVo;
import cn.cyrenia.mcd.widget.DialogWithNewSysColor;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView4Takeaway;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.take_away.adapter.ShopProductFragmentRightNineAdapter;
import cn.cyrenia.vertify.activity.take_away.adapter.TakeawayShoppingcartAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 外卖购物车
 *
 */
public class TakeawayShoppingCart extends AppBaseAct implements View.OnClickListener{
	/**
	 * Inner list taken from listView that holds the recommended products; its adapter is set only
	 * when the first recommendation reply is shown.
	 */
	private ListView productListView;
	private RelativeLayout topMenuLayout;
	private Button backButton;
	private TextView clearButton;

	/**
	 * One widget hosts both lists: its own adapter shows the cart, and productListView inside it
	 * shows recommendations.
	 */
	private PullDownListView4Takeaway listView;
	private ShoppingCartHandler handler;
	private TakeawayShoppingcartAdapter shoppingcartAdapter;
	/**
	 * Replaced on each successful cart load and null before the first one; positions passed to the
	 * cart adapter callbacks index into it.
	 */
	private ArrayList<TakeawayShopcartVo> shopcartList;
	private String packName;//打包费文案
	private LoadDataProgress loadProgress;
	
	/**
	 * The request codes come back as msg.what in ShoppingCartHandler; recommendations use
	 * loadCartCode+6, which is 7, so they must stay apart from 1, 2 and 3.
	 */
	private final int loadCartCode = 1;
	private final String getCartMethod = "getTakeawayShoppingcart";
	
	private final int clearCartCode = 2;
	private final String clearCartMethod = "clearShoppingcart";
	
	private final int deleteShopCode = 3;
	private final String deleteShopMethod = "deleteShoppingcartShop";
	private ArrayList<TakeawayProductVo> productList = new ArrayList<>();
	/**
	 * 返回结果代码：删除成功后为-1
	 */
	private int resultCode = 0;
	/** 是否推荐展示 */
	private String showRecommend;
	private ShopProductFragmentRightNineAdapter productAdapter;
	/**
	 * Recommendations from all pages loaded so far; the adapter holds this same list, so
	 * notifyDataSetChanged shows what is appended.
	 */
	private ArrayList<TakeawayProductVo> productVos = new ArrayList<>();
	private String recommendTitle;//推荐标题
	/**
	 * 猜你喜欢当前页码
	 */
	private int currentPage = 1;
	/**
	 * Cursor values returned by the server and sent back with the next recommendation request;
	 * they are reset to "1" and "0" whenever page 1 is shown.
	 */
	protected String realPage = "1";
	protected String realCount = "0";
	/**
	 * 是否还有更多商品
	 */
	protected boolean haveMoreProduct = true;
	/**
	 * Total recommendation count reported by the server; paging stops once productVos reaches it.
	 */
	private int productCount;

    /**
     * Two columns across the screen less 30dp of margins; for example, on a 1080-pixel screen
     * where 30dp is 90 px, each item is (1080 - 90) / 2 = 495 px.
     */
    int itemWidth = (YYGYContants.screenWidth - PublicUtil.dip2px(30)) / 2;//猜你喜欢商品宽度

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.takeaway_shoppingcart_layout);
		
		initViews();
	}
	
	private void initViews()
	{
		topMenuLayout = (RelativeLayout)findViewById(R.id.takeaway_shopppingcart_topmenubg);
		backButton = (Button)findViewById(R.id.takeaway_shopppingcart_btn_back);
		clearButton = (TextView)findViewById(R.id.takeaway_shopppingcart_tv_clear);
		listView = (PullDownListView4Takeaway)findViewById(R.id.takeaway_shopppingcart_listview);
		loadProgress = (LoadDataProgress)findViewById(R.id.wid_loaddata);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,topMenuLayout);

		backButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		// Created before the first request at the end of this method, because every reply is
		// delivered to it.
		handler = new ShoppingCartHandler();
		
		listView.setonRefreshListener(new PullDownListView4Takeaway.OnRefreshListener()
		{
			@Override
			public void onRefresh()
			{
				// Pull-down refreshes only the cart; the recommendation pages are left as they
				// are.
				loadShoppingCart(loadCartCode);
			}
		}, true);
		listView.setonFootRefreshListener(new PullDownListView4Takeaway.OnFootRefreshListener() {
			@Override
			public void onFootRefresh() {
                // Footer paging asks for more only while the last page left products to fetch and
                // the server said to show recommendations; showRecommend is null until the first
                // reply, so nothing pages before that.
                if (haveMoreProduct) {
                    //加载猜你喜欢商品数据
                    if ("1".equals(showRecommend))
                        loadRecommendProducts(loadCartCode+6);
                }
			}
		});
		
		setTopMenuViewColor();
		
		// Taken here, before any recommendation reply can reach the handler, because
		// showRecommendProducts sets its adapter.
		productListView = listView.getListViewProduct();

        // First recommendation page, requested once per creation; later pages come only from
        // footer refresh.
        loadRecommendProducts(loadCartCode+6);
	}

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here keeps the cart in step with the server each time the screen returns to
        // the front, including the first time after onCreate.
        loadShoppingCart(loadCartCode);
    }

    @Override
    public void setTopMenuViewColor()
	{
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new,R.drawable.black_back);
	}

    /**
     * 猜你喜欢数据请求
     */
    private void loadRecommendProducts(int requestCode) {
        // Sends the paging cursor (currPage, realPage, realCount) along with the location as
        // "longitude,latitude"; the reply arrives with msg.what equal to requestCode.
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramsMap.put("memberId", getInfo().getUserId());
        paramsMap.put("adCode", HQCHApplication.adCode);
        paramsMap.put("location", HQCHApplication.currentLng + "," + HQCHApplication.currentLat);
        paramsMap.put("currPage", currentPage);
        paramsMap.put("realPage", realPage);
        paramsMap.put("realCount", realCount);
        paramsMap.put("pageSize", pageSize);
        WebServicePool servicePool = new WebServicePool(requestCode, handler, "json", map2Json(paramsMap), "http://ws.service.example", YYGYContants.TAKEAWAY_BASE, "guessYouLikeTkyProductList");
        servicePool.doRequest(servicePool);
    }
	
	/**
	 * The cart needs only the app and member ids; the reply is parsed in the loadCartCode branch
	 * of the handler.
	 */
	private void loadShoppingCart(int requestCode)
	{
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramsMap.put("memberId",getInfo().getUserId());
		WebServicePool servicePool = new WebServicePool(requestCode, handler, "json", map2Json(paramsMap), "http://ws.service.example", YYGYContants.TAKEAWAY_BASE, "getTakeawayShoppingcart");
		servicePool.doRequest(servicePool);
    }
	
	private void clearShoppingCart(int requestCode)
	{
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramsMap.put("memberId",getInfo().getUserId());
		WebServicePool servicePool = new WebServicePool(requestCode, handler, "json", map2Json(paramsMap), "http://ws.service.example", YYGYContants.TAKEAWAY_BASE, "clearShoppingcart");
		servicePool.doRequest(servicePool);
    }
	
	/**
	 * Removes every item of one shop from the cart; on success the handler reloads the whole cart.
	 */
	private void deleteShop(int requestCode,String shopId)
	{
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramsMap.put("memberId",getInfo().getUserId());
		paramsMap.put("shopId", shopId);
		WebServicePool servicePool = new WebServicePool(requestCode, handler, "json", map2Json(paramsMap), "http://ws.service.example", YYGYContants.TAKEAWAY_BASE, "deleteShoppingcartShop");
		servicePool.doRequest(servicePool);
    }

    /**
     * 猜你喜欢数据展示
     *
     * @param productList 本页返回的商品列表
     * @param result 接口返回的原始数据
     */
    private void showRecommendProducts(ArrayList<TakeawayProductVo> productList, String result) {
        // Page 1 starts a fresh list, so earlier products and the server cursor are dropped before
        // this page is added.
        if (currentPage == 1) {
            productVos.clear();
            realPage = "1";
            realCount = "0";
        }

        if (productList != null && productList.size() > 0) {
            productVos.addAll(productList);
            // The page number advances only when this page brought products.
            currentPage++;
        }

        // The cursor and total count are read from the top level of the same raw reply; realPage
        // is always overwritten, while realCount keeps its old value when the reply has none.
        TakeawayProductVo vo = JsonParserDyn.parseJson2Vo(result, TakeawayProductVo.class);
        if (vo != null) {
            realPage = vo.getRealPage();
            if (StringUtil.isNotNull(vo.getRealCount())) {
                realCount = vo.getRealCount();
            }
            productCount = vo.getCount();
        }

        // The adapter is built once with add-to-cart hidden; later pages only notify it, because
        // it shares productVos.
        if (productAdapter == null) {
            productAdapter = new ShopProductFragmentRightNineAdapter(mContext, productVos, false, itemWidth);
            productAdapter.setNeedShowAddCar(false);
            productAdapter.setProductItemClickListener(new ProductItemClickHandler());
            productListView.setAdapter(productAdapter);
        } else {
            productAdapter.notifyDataSetChanged();
        }

        if (productList != null && productList.size() > 0)
            TakeawayShoppingCart.setListViewHeightBasedOnChildren(productListView, 0);

        // Paging continues while the last page brought products and fewer than productCount are
        // shown, and the footer's loading row ends; otherwise the footer is set to "no data" and
        // foot refresh stops asking.
        haveMoreProduct = productList != null && productList.size() > 0 && productVos.size() < productCount;
        if (!haveMoreProduct)
            listView.onFootNodata(0, 0);
        else
            listView.onFootRefreshComplete();
    }
	
	private void showShoppingCartList()
	{
		// A new adapter replaces the old one on every cart load, so the list always shows the
		// latest shopcartList.
		shoppingcartAdapter = new TakeawayShoppingcartAdapter(this, shopcartList,packName);
		listView.setAdapter(shoppingcartAdapter);
		shoppingcartAdapter.setTakeAwayShoppingcartClick(new TakeawayShoppingcartAdapter.onTakeAwayShoppingcartClick() {
            @Override
            public void onDeleteShopClick(final int position) {
                new DialogWithNewSysColor.Builder(mContext,2).setMessage("确认删除该商家所有商品？").setTitle("删除商家").setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The shop id is read from shopcartList when Delete is confirmed, using
                        // the position captured at the click.
                        deleteShop(deleteShopCode, shopcartList.get(position).getShopId());
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).create().show();
            }

            @Override
			public void onDeleteItemClick(final int cartPosition, final int pos)
			{
			}

            @Override
            public void clickShop(int position) {
                Intent intent = new Intent(TakeawayShoppingCart.this, TakeawayShopDetail.class);
                intent.putExtra("shopId", shopcartList.get(position).getShopId());
                startActivity(intent);
            }

            @Override
            public void accountCart(int position) {

                String productStr = "";
                String shopCartIds ="";

                // Joins product ids and cart ids in the same order, separated by commas; for
                // products p1, p2 with cart ids c1, c2 this gives "p1,p2" and "c1,c2", and an
                // empty product list leaves both as "".
                for (int i = 0; i < shopcartList.get(position).getProductList().size(); i++) {
                    if (i == 0) {
                        productStr = shopcartList.get(position).getProductList().get(i).getProductId();
                        shopCartIds = shopcartList.get(position).getProductList().get(i).getShoppingcartId();
                    } else {
                        productStr = productStr + "," + shopcartList.get(position).getProductList().get(i).getProductId();
                        shopCartIds = shopCartIds + "," + shopcartList.get(position).getProductList().get(i).getShoppingcartId();
                    }
                }

                Intent intent = new Intent(TakeawayShoppingCart.this, TakeAwayCommitOrder.class);
                intent.putExtra("productIds", productStr);
                intent.putExtra("shopId", shopcartList.get(position).getShopId());
                intent.putExtra("shopCartId", shopCartIds);
                startActivity(intent);
            }
        });

		// The no-data view inside the list is shown only when the cart has no shops.
		if (shopcartList.size() > 0) {
			listView.getLl_nodata().setVisibility(View.GONE);
		} else {
			listView.getLl_nodata().setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View v) 
	{
		switch (v.getId()) {
		case R.id.takeaway_shopppingcart_btn_back:
			// Returns 0, or -1 if a clear or shop delete has succeeded on this screen.
			this.setResult(resultCode);
			finish();
			break;

		case R.id.takeaway_shopppingcart_tv_clear:
			new DialogWithNewSysColor.Builder(mContext,2).setMessage("确定清空购物车所有商品？").setTitle("").setPositiveButton("删除", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// Runs only after Delete is confirmed; Cancel closes the dialog and does
					// nothing else.
					clearShoppingCart(clearCartCode);
				}
			}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
				 
				}
			}).create().show();
			break;
		default:
			break;
		}
	}
	
	//手机返回键
	@Override
	public void onBackPressed()
	{
		// The hardware back key returns the same result as the back button.
		this.setResult(resultCode);
		finish();
	}
	
	/**
	 * 外卖listview嵌套listview 重算listview高度
	 */
	public static void setListViewHeightBasedOnChildren(ListView listView, int height) {
		// Returns without changes when there is no list or no adapter, so callers may call it
		// before an adapter is set.
		if (listView == null) return;

		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter == null) {
			return;
		}

		int totalHeight = 0;
		for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
			View listItem = listAdapter.getView(i, null, listView);
			// Passing 0 for both specs measures each row as MeasureSpec.UNSPECIFIED with size 0,
			// so a row takes its own natural height.
			listItem.measure(0, 0);
			totalHeight += listItem.getMeasuredHeight();
		}

		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// Sum of row heights, plus one divider between each pair of rows, plus the extra height;
		// for example, 3 rows of 100 px with a 2 px divider and height 0 give 300 + 2*2 = 304 px.
		params.height = totalHeight
				+ (listView.getDividerHeight() * (listAdapter.getCount() - 1)) + height;

		listView.setLayoutParams(params);
	}


    /**
     * Opens product detail for one product of one shop; every recommendation click handled in this
     * file ends here.
     */
    private void openProductDetail(String shopId, String productId) {
        Intent mIntent = new Intent(mContext, TakeAwayProductDetailNew.class);
        mIntent.putExtra("productId", productId);
        mIntent.putExtra("shopId", shopId);
        mContext.startActivity(mIntent);
    }

    //普通item点击事件
    class ProductItemClickHandler implements ProductItemClickListener {

        @Override
        public void onRegularClick(int position) {
            // Regular and pop clicks both use the product at that position in the accumulated
            // list.
            openProductDetail(productVos.get(position).getShopId(), productVos.get(position).getProductId());
        }

        @Override
        public void onPopClick(int position) {
            openProductDetail(productVos.get(position).getShopId(), productVos.get(position).getProductId());
        }

        @Override
        public void onItemClick(String productId, String shopId) {
            // The adapter hands over ids directly here, so no list lookup is needed.
            openProductDetail(shopId,productId);
        }

        @Override
        public void onDelClick(int position) {
            openProductDetail(productVos.get(position).getShopId(), productVos.get(position).getProductId());
        }

        @Override
        public void onAddClick(int position, ImageView imageView) {
            openProductDetail(productVos.get(position).getShopId(), productVos.get(position).getProductId());
        }
    }

	/**
	 * Created during onCreate without an explicit looper, so replies are handled on the main
	 * thread, where views may be touched.
	 */
	class ShoppingCartHandler extends Handler
	{
		@Override
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);
			msg.getData();

			// Each reply's text is read from the "soresult" bundle entry, whichever request it
			// answers.
			String result = msg.getData().getString("soresult");
			switch (msg.what)
			{
				case loadCartCode:
					// The pull-down header is closed first, whether the load succeeded or failed.
					listView.onHeadRefreshComplete();
					// A missing reply, a network error or a failed result check shows the error
					// view; its retry shows loading again and reloads only the cart.
					if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result) || YYGYContants.checkResult(result) == false) {
						loadProgress.showError(R.string.loadfail, true, false, "255");
						loadProgress.setInterfaceRef(new IReloadDataProgress() {

							@Override
							public void reloadData() {
								loadProgress.show(R.string.loaddata, true, true, "255");
								loadShoppingCart(loadCartCode);
							}
						});
					} else {
						loadProgress.hidden();
						// The packing-fee label and the shop list both come from the same reply
						// and are passed on to the new cart adapter.
						packName = JsonParserBuy.parseNodeResult(result, "showPackName");
						shopcartList = (ArrayList<TakeawayShopcartVo>) JsonParserDyn.parseItem2Vo(result, new TypeToken<ArrayList<TakeawayShopcartVo>>() {}.getType(), "shoppingcartList");
						showShoppingCartList();
					}
					break;

				case loadCartCode+6:
					ArrayList<TakeawayProductVo> productList = JsonParserDyn.parseItem2Vo(result, new TypeToken<ArrayList<TakeawayProductVo>>() {
					}.getType(), "productList");
					// The flag is kept in showRecommend, which also gates footer paging.
					showRecommend = JsonParserDyn.getStringByNodeName(result, "isShowRecommend");
					recommendTitle = JsonParserDyn.getStringByNodeName(result, "recommendTitle");
					// A value of "1" shows the titled section and adds the page; any other value,
					// null included, hides the section and sets the footer to no data.
					if ("1".equals(showRecommend)) {
						listView.getLikeStyle().setRecommendTitle(recommendTitle);
						listView.getLl_like().setVisibility(View.VISIBLE);
						showRecommendProducts(productList, result);
					} else {
						listView.getLl_like().setVisibility(View.GONE);
						listView.onFootNodata(0, 0);
					}
					break;

				case clearCartCode:
					// On success the caller is told the cart changed, and the cart is loaded again
					// so the list empties.
					if (YYGYContants.checkResult(result, "删除失败", "删除成功")) {
						resultCode = -1;
						loadShoppingCart(loadCartCode);
					}
					break;
				case deleteShopCode:
					// Handled the same way as a full clear: mark the result as changed and reload
					// the cart.
					if (YYGYContants.checkResult(result, "删除失败", "删除成功")) {
						resultCode = -1;
						loadShoppingCart(loadCartCode);
					}
					break;
			}
		};
	}
}
