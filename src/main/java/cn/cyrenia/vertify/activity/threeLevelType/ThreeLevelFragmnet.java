/*
 * Shows a two-column staggered grid of either products or shops for one pair of category IDs,
 * loaded page by page from a web service. onCreate reads the category IDs, a page identifier and
 * the list of show types from the fragment arguments. onCreateView then wires the adapter, the
 * type menu and sort widgets, and the pull-to-refresh layout. refreshForType restarts at page 1
 * for the current type and loadMore asks for the next page; both post their replies to
 * ResultHandler, which drops replies for a type no longer shown, clears the shared items list on
 * page 1, appends wrapped entries and advances currentPage. Clicks on entries open a product or
 * shop screen, and add-to-cart clicks are passed on to addCarListener.
 */
package cn.cyrenia.vertify.activity.threeLevelType;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.dyn.DynProductReturnVo;
import cn.cyrenia.mcd.vo.free.DynShopVo;
import cn.cyrenia.mcd.vo.threeLevelType.SecondCategoryVo;
import cn.cyrenia.mcd.vo.threeLevelType.ShowTypeVo;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.recycle.MyProductSortWidget;
import cn.cyrenia.mcd.widget.recycle.MyRecommendMenu;
import cn.cyrenia.mcd.widget.recycle.MyShopSortWidget;
import cn.cyrenia.mcd.widget.recycle.SuperSwipeRefreshLayout;
import cn.cyrenia.vertify.activity.AddCarListener;
import cn.cyrenia.vertify.activity.buy.BuyProductDetailNew;
import cn.cyrenia.vertify.activity.free.dyn.NewShopAct;
import cn.cyrenia.vertify.activity.threeLevelType.adapter.LevelBaseFragmnet;
import cn.cyrenia.vertify.activity.threeLevelType.adapter.TwoLevelRecycleAdapter;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThreeLevelFragmnet extends LevelBaseFragmnet {
	// 二级分类ID
	private String secondCategoryId;
	// 三级分类ID
	private String thirdCategoryId;

	/**
	 * Total number of entries for the current type, taken from the count on the first item of each
	 * page-1 reply; loadMore compares it with items.size() to decide whether another page exists.
	 */
	private int totalCount;

	private SuperSwipeRefreshLayout refreshLayout;
	// 商品或店铺
	private RecyclerView recycleRecommend;
	private LoadDataProgress loadDataProgress;

	private TwoLevelRecycleAdapter adapter;
	private MyRecommendMenu recommendMenu;
	private MyProductSortWidget productSortWidget;
	private MyShopSortWidget shopSortWidget;
	/**
	 * May stay null; add-to-cart clicks from the adapter are forwarded only when it is set.
	 */
	public AddCarListener addCarListener;
	public void setAddCarListener(AddCarListener addCarListener){
		this.addCarListener = addCarListener;
	}	
	// 如果没有商品或店铺的显示
	private LinearLayout noDataLayout;
	private ImageView noDataImage;
	private TextView noDataText;
	
	// 切换类别
	private ArrayList<ShowTypeVo> showTypes;
	// 已选择的类别
	private int currentType;
	/**
	 * Index of the chosen entry in showTypes; a menu click on the same index is ignored, so
	 * re-tapping the current tab does not reload.
	 */
	private int selectedMenuIndex;

	// 商品
	private final int productRequestCode = 2;
	// 店铺
	private final int shopRequestCode = 3;
	private final String productMethodName = "getCategoryProductList";
	private final String shopMethodName = "getCategoryShopList";

	private ClientPersionInfo clientInfo = new ClientPersionInfo(HQCHApplication.getInstance());
	private ResultHandler resultHandler;
	/**
	 * Page to ask for next, starting at 1; refreshForType resets it to 1, and ResultHandler raises
	 * it only while totalCount exceeds the loaded entries.
	 */
	private int currentPage = 1;

	
	/**
	 * The list given to the adapter; ResultHandler and the menu clear or append to it and then
	 * call notifyDataSetChanged, and click positions index straight into it.
	 */
	private List<SecondCategoryVo> items = new ArrayList<>();

	
	//商品排序
	private int productSortType = 0;
	//店铺排序
	private int shopSortType = 0;

	private String pageId;
	
	/**
	 * Sets no arguments, so the caller must call setArguments with the keys onCreate reads, or
	 * getArguments() there returns null and the read throws.
	 */
	public static ThreeLevelFragmnet newInstance() {
		return new ThreeLevelFragmnet();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resultHandler = new ResultHandler();
		secondCategoryId = getArguments().getString("secondCategoryId");
		thirdCategoryId = getArguments().getString("thirdCategoryId");
		pageId = getArguments().getString("mNpageId");
		// showTypeList may be missing; initSortAndMenu then skips the menu setup and no first load
		// is started.
		showTypes = (ArrayList<ShowTypeVo>) getArguments().getSerializable("showTypeList");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.level_type_three_fragment, container, false);

		recycleRecommend = (RecyclerView) v.findViewById(R.id.level_type_three_fragment_recycle_recommend);
		loadDataProgress = (LoadDataProgress) v.findViewById(R.id.wid_loaddata);

		productSortWidget = (MyProductSortWidget) v.findViewById(R.id.level_type_three_productsort_widget);
		shopSortWidget = (MyShopSortWidget) v.findViewById(R.id.level_type_three_shop_widget);
		// Both sort widgets share the same highlight color as the type menu.
		productSortWidget.setSelectColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
		shopSortWidget.setSelectColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));

		noDataLayout = (LinearLayout) v.findViewById(R.id.level_type_three_fragment_ll_nodata);
		noDataImage = (ImageView) v.findViewById(R.id.level_type_three_fragment_img_nodata);
		noDataText = (TextView) v.findViewById(R.id.level_type_three_fragment_tv_nodata);
		noDataLayout.setVisibility(View.GONE);
		setupAdapter();
		// initSortAndMenu runs before initRefreshLayout, so the first refreshForType call sees
		// refreshLayout still null; the null check in refreshForType covers that case.
		initSortAndMenu(v);
		initRefreshLayout(v);
		return v;
	}
	
	

	private void initSortAndMenu(View v) {
		productSortWidget.setOnSortItemClickListener(new MyProductSortWidget.OnSortItemClickListener() {
			
			@Override
			public void onItemClick(int sortType) {
				// Only the sort type changes here; refreshForType restarts at page 1, and the old
				// entries are cleared when the page-1 reply arrives.
				productSortType = sortType;
				refreshForType();
				refreshLayout.showHeadRefing("数据加载");
				refreshLayout.setRefreshing(true);
			}

		});
		shopSortWidget.setOnShopSortItemClickListener(new MyShopSortWidget.OnShopSortItemClickListener() {
			
			@Override
			public void onItemClick(int sortType) {
				shopSortType = sortType;
				refreshForType();
				refreshLayout.showHeadRefing("数据加载");
				refreshLayout.setRefreshing(true);
			}
		});
		recommendMenu = (MyRecommendMenu) v.findViewById(R.id.level_type_three_recommendmenu);
		if (showTypes != null && showTypes.size() > 0) {
			selectedMenuIndex = 0;
			recommendMenu.setSelectColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
			recommendMenu.initData(showTypes, currentType);
			// The type string of the selected ShowTypeVo must parse as an int; 1 means products
			// and 2 means shops in refreshForType, and any other value loads nothing.
			currentType = Integer.parseInt(showTypes.get(selectedMenuIndex).getType());
			refreshForType();
			recommendMenu.setOnMenuItemClickListener(new MyRecommendMenu.OnMenuItemClickListener() {

				@Override
				public void onItemClick(int position, ShowTypeVo vo) {
					if (selectedMenuIndex != position) {
						// Clears the list at once, so entries of the old type never sit under the
						// new type's sort widget while the request is pending.
						if (items != null) {
							items.clear();
							if (adapter != null) {
								adapter.notifyDataSetChanged();
							}
						}
						selectedMenuIndex = position;
						currentType = Integer.parseInt(vo.getType());
						refreshForType();

						refreshLayout.showHeadRefing("数据加载");
						refreshLayout.setRefreshing(true);
					}

				}
			});
		}
	}

	private void initRefreshLayout(View view) {
		// 刷新下拉
		refreshLayout = (SuperSwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_widget);
		refreshLayout.setHeaderView(refreshLayout.createHeaderView(getContext()));
		refreshLayout.setFooterView(refreshLayout.createFooterView(getContext()));
		refreshLayout.setTargetScrollWithLayout(true);
		refreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {

			@Override
			public void onRefresh() {
				refreshLayout.showHeadRefing(null);
				refreshForType();
			}

			@Override
			public void onPullDistance(int distance) {
			}

			@Override
			public void onPullEnable(boolean enable) {
				refreshLayout.changeHeadRefState(enable);
			}
		});

		refreshLayout.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {

			@Override
			public void onLoadMore() {
				refreshLayout.showFootLoading();
				// Turns off the push-to-load state before the request; loadMore then either starts
				// the next page or marks that no next page exists.
				refreshLayout.setLoadMore(false);
				loadMore();
			}

			@Override
			public void onPushEnable(boolean enable) {
				refreshLayout.changeFootLoadState(enable);
			}

			@Override
			public void onPushDistance(int distance) {
			}
		});
		
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	private void refreshForType() {
		if (refreshLayout != null) {
			refreshLayout.setHaveNextPage(true);
		}

		// Each case resets paging to page 1 and shows only the sort widget for its type before it
		// sends the request.
		switch (currentType) {
		case 1:
			// 商品
			currentPage = 1;
			productSortWidget.setVisibility(View.VISIBLE);
			shopSortWidget.setVisibility(View.GONE);
			loadProducts(productRequestCode);
			break;
		case 2:
			// 店铺
			currentPage = 1;
			productSortWidget.setVisibility(View.GONE);
			shopSortWidget.setVisibility(View.VISIBLE);
			loadShops(shopRequestCode);
			break;
		}
		
	}

	private void loadMore() {
		// Example with 25 entries and page size 10: after pages 1 and 2 there are 20 items, so
		// page 3 is requested; after it there are 25, which is not below 25, so the else branch
		// stops further loading.
		if (totalCount > items.size()) {
			if (refreshLayout != null) {
				refreshLayout.setHaveNextPage(true);
				refreshLayout.showFootLoading();
			}

			switch (currentType) {
			case 1:
				// 商品
				loadProducts(productRequestCode);
				break;
			case 2:
				// 店铺
				loadShops(shopRequestCode);
				break;
			}
		} else {
			refreshLayout.setHaveNextPage(false);
		}
	}


	
	private void setupAdapter() {
		if (items != null) {
			items.clear();
		} else {
			items = new ArrayList<SecondCategoryVo>();
		}

		adapter = new TwoLevelRecycleAdapter(getContext(), items, getActivity(),pageId);
		// Two vertical columns; item heights can differ, so each cell keeps its own height.
		StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
		recycleRecommend.setLayoutManager(manager);
		recycleRecommend.setAdapter(adapter);
		// 10 dp in pixels; outer columns get the full spacing and inner edges get half, so with 10
		// dp the gap between the two columns is 5 + 5 = 10 dp, the same as the outer margins.
		final int spacing = PublicUtil.dip2px(10);
		RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
				int itemViewType = adapter.getItemViewType(parent.getChildAdapterPosition(view));
				// 商品条目
				if (itemViewType == 1) {

					StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
					int spanIndex = layoutParams.getSpanIndex();
					outRect.top = spacing;
					if (spanIndex == 0) {
						outRect.left = spacing;
						outRect.right = spacing / 2;
					} else {
						outRect.right = spacing;
						outRect.left = spacing / 2;
					}
				}
			}
		};
		recycleRecommend.addItemDecoration(decoration);
		adapter.setOnItemClickListener(new TwoLevelRecycleAdapter.OnItemClickListener() {
			
			@Override
			public void onClick(View view,int position) {
				 // ResultHandler tags products with 1 and shops with 5, so the position's type
				 // picks which detail screen to open and which id to pass.
				 if (adapter.getItemViewType(position) == 1) {
					 Intent intent = new Intent(HQCHApplication.mainActivity, BuyProductDetailNew.class);
					 intent.putExtra("id", items.get(position).getProductDetail().getId());
					 getActivity().startActivity(intent);
				}else if(adapter.getItemViewType(position) == 5){
					Intent intent = new Intent(HQCHApplication.mainActivity, NewShopAct.class);
			    	intent.putExtra("groupId", items.get(position).getShopInfo().getShopId());
			    	getActivity().startActivity(intent);
				} 
			}
		});
		adapter.setAddCarListener(new AddCarListener() {
			
			@Override
			public void onAddCarBtnClick(int productId) {
				if(addCarListener!=null){
					addCarListener.onAddCarBtnClick(productId);
				}
				
			}
		});
	}

	/*************************商品、店铺的加载*****************************/

	private void loadProducts(int requestCode) {
		// The request body is the same for both types except for the sort value and the method
		// name; page size is fixed at 10 and location is sent as "longitude,latitude".
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", clientInfo.getUserId());
		map.put("location",HQCHApplication.currentLng + "," + HQCHApplication.currentLat);
		map.put("secCategoryId", secondCategoryId);
		map.put("thirdCategoryId", thirdCategoryId);
		map.put("type", productSortType);
		map.put("currPage", currentPage);
		map.put("pageSize", 10);
		map.put("areaCode", HQCHApplication.adCode);
		
		WebServicePool wsp = new WebServicePool(requestCode, resultHandler, "json", PublicUtil.map2Json(map),
				"http://ws.shop.example", YYGYContants.DYN_LABEL, productMethodName);
		wsp.doRequest(wsp);
	}

	private void loadShops(int requestCode) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", clientInfo.getUserId());
		map.put("location",HQCHApplication.currentLng + "," + HQCHApplication.currentLat);
		map.put("secCategoryId", secondCategoryId);
		map.put("thirdCategoryId", thirdCategoryId);
		map.put("type", shopSortType);
		map.put("currPage", currentPage);
		map.put("pageSize", 10);
		map.put("areaCode", HQCHApplication.adCode);

		WebServicePool wsp = new WebServicePool(requestCode, resultHandler, "json", PublicUtil.map2Json(map),
				"http://ws.shop.example", YYGYContants.DYN_LABEL, shopMethodName);
		wsp.doRequest(wsp);
	}

	class ResultHandler extends Handler {

		private ResultHandler() {
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			Bundle b = msg.getData();
			String soResult = b.getString("soresult");

			switch (msg.what) {
			case productRequestCode:
				// A reply for a type the user has since left is dropped without touching the list
				// or the refresh indicator.
				if (currentType != 1) {
					break;
				}
				// 加载掉数据处理
				loadDataProgress.hidden();
				refreshLayout.setRefreshing(false);
				// 服务器返回数据问题处理
				if (WebServiceRequest.NO_DATA.equals(soResult) || WebServiceRequest.WEB_ERROR.equals(soResult) || !YYGYContants.checkResult(soResult)) {
					return;
				}

				// 解析数据

				Type type = new TypeToken<ArrayList<DynProductReturnVo>>() {
				}.getType();
				// This local list shadows the fragment's items field; the outer list is reached
				// through ThreeLevelFragmnet.this.items below.
				ArrayList<DynProductReturnVo> items = JsonParserDyn.parseJson2List(soResult, type, "dataList", "count");

				// 解析判断数据

				if (currentPage == 1 && ThreeLevelFragmnet.this.items != null) {
					ThreeLevelFragmnet.this.items.clear();
					if (ThreeLevelFragmnet.this.adapter != null) {
						ThreeLevelFragmnet.this.adapter.notifyDataSetChanged();
					}
				}

				if (items != null && items.size() > 0) {
					for (DynProductReturnVo item : items) {
						SecondCategoryVo vo = new SecondCategoryVo();
						vo.setProductDetail(item);
						vo.setDateType(1);
						ThreeLevelFragmnet.this.items.add(vo);
					}
					// 商品处理
					if (ThreeLevelFragmnet.this.adapter != null) {
						ThreeLevelFragmnet.this.adapter.notifyDataSetChanged();
					}
					// 商品处理
					if (currentPage == 1) {
						// totalCount is set only on page 1, so later pages keep comparing against
						// the first count, and the grid jumps back to the top.
						totalCount = items.get(0).getCount();
						recycleRecommend.scrollToPosition(0);
					}

					// The page number advances only after new entries are appended; a reply with
					// no entries leaves currentPage and totalCount unchanged.
					if (totalCount > ThreeLevelFragmnet.this.items.size()) {
						currentPage++;
					}
				}
				// For products the no-data view follows this reply's own size, so an empty later
				// page also shows it.
				if(items==null || items.size()==0){
					noDataLayout.setVisibility(View.VISIBLE);
					noDataText.setText("暂无产品");
					noDataImage.setBackgroundResource(R.drawable.icon_noshop);
				}else {
					noDataLayout.setVisibility(View.GONE);
				}

				break;
			case shopRequestCode:
				// Same stale-reply guard as for products, using type 2.
				if (currentType != 2) {
					break;
				}
				// 加载掉数据处理
				loadDataProgress.hidden();
				refreshLayout.setRefreshing(false);
				// 服务器返回数据问题处理
				if (WebServiceRequest.NO_DATA.equals(soResult) || WebServiceRequest.WEB_ERROR.equals(soResult) || !YYGYContants.checkResult(soResult)) {
					return;
				}

				// 解析数据

				Type shopType = new TypeToken<ArrayList<DynShopVo>>() {
				}.getType();
				ArrayList<DynShopVo> shopItems = JsonParserDyn.parseJson2List(soResult, shopType, "dataList", "count");

				// 解析判断数据

				if (currentPage == 1 && ThreeLevelFragmnet.this.items != null) {
					ThreeLevelFragmnet.this.items.clear();
					if (ThreeLevelFragmnet.this.adapter != null) {
						ThreeLevelFragmnet.this.adapter.notifyDataSetChanged();
					}
				}

				if (shopItems != null && shopItems.size() > 0) {
					for (DynShopVo item : shopItems) {
						SecondCategoryVo vo = new SecondCategoryVo();
						vo.setShopInfo(item);
						vo.setDateType(5);
						ThreeLevelFragmnet.this.items.add(vo);
					}

					// 店铺处理
					if (ThreeLevelFragmnet.this.adapter != null) {
						ThreeLevelFragmnet.this.adapter.notifyDataSetChanged();
					}
					// 店铺处理
					if (currentPage == 1) {
						// Shop paging reuses totalCount and currentPage, which refreshForType has
						// reset when the type switched.
						totalCount = shopItems.get(0).getCount();
						recycleRecommend.scrollToPosition(0);
					}

					if (totalCount > ThreeLevelFragmnet.this.items.size()) {
						currentPage++;
					}
				}

				// For shops the no-data view follows the whole accumulated list, so it appears
				// only when no shop entries are loaded at all.
				if(ThreeLevelFragmnet.this.items == null || ThreeLevelFragmnet.this.items.size()==0){
					noDataLayout.setVisibility(View.VISIBLE);
					noDataText.setText("暂无店铺");
					noDataImage.setBackgroundResource(R.drawable.icon_noshop);
				}else {
					noDataLayout.setVisibility(View.GONE);
				}

				break;

			}

		}
	}

	
	
	
}
