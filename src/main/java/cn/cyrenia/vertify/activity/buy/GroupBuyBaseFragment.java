/*
 * A ViewPager page that lists one category's group-buying products in a pull-down list, loaded
 * from the web service 20 at a time. newInstance stores resourceId and categoryId as arguments.
 * onCreate reads them, creates ProductHandler and requests page 1, and setUserVisibleHint requests
 * page 1 again each time the page becomes visible after its view exists. ProductHandler parses
 * count, type and the product list from each reply and passes the list to bindProducts.
 * bindProducts replaces or extends products, advances currentPage and wires pull-to-refresh,
 * load-more and item clicks. Every request path shares currentPage.
 */
package cn.cyrenia.vertify.activity.buy;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.buy.GroupBuyProductVo;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.vertify.activity.buy.adapter.GroupBuyBaseAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GroupBuyBaseFragment extends Fragment {
	/**
	 * Replies are handled only when their what equals this code.
	 */
	private final int requestCode = 1;
	private final String productListAction = "groupBuyingProductList";
	PullDownListView listView;
	LoadDataProgress loadProgress;
	private LinearLayout noDataLayout;
	/**
	 * Total product count as text from the reply; bindProducts compares it with the number loaded.
	 */
	private String count;
	private String productType;
	private String resourceId;
	/**
	 * Set in onCreateView; setUserVisibleHint can arrive before the view exists, and this flag
	 * stops it from loading then.
	 */
	private boolean viewCreated;
	private String categoryId;
	/**
	 * 1-based page to request next; after a non-empty page is bound it points one past it, and
	 * refresh or becoming visible resets it to 1.
	 */
	private int currentPage = 1;
	private ArrayList<GroupBuyProductVo> products = new ArrayList<>();
	private ProductHandler handler;
	private GroupBuyBaseAdapter adapter;

	static GroupBuyBaseFragment newInstance(String resourceId, String categoryId) {
		GroupBuyBaseFragment f = new GroupBuyBaseFragment();
		Bundle args = new Bundle();
		args.putString("categoryId",categoryId);
		args.putString("resourceId",resourceId);
		f.setArguments(args);
		return f;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser){
		super.setUserVisibleHint(isVisibleToUser);
		if(isVisibleToUser && viewCreated){
			currentPage = 1;
			loadProducts(requestCode);
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		handler = new ProductHandler();
		this.categoryId = getArguments().getString("categoryId");
		this.resourceId = getArguments().getString("resourceId");
		currentPage = 1;
		// The reply handler uses listView and loadProgress, which onCreateView binds, so this
		// early request relies on the view existing when the reply is handled.
		loadProducts(requestCode);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState){
		View view = inflater.inflate(R.layout.groupbuy_fragment_layout, container, false);
		listView = (PullDownListView)view.findViewById(R.id.groupbuy_listview);
		loadProgress = (LoadDataProgress)view.findViewById(R.id.wid_loaddata);
		noDataLayout = (LinearLayout) view.findViewById(R.id.groupbuy_ll_nodata);
		viewCreated = true;
		return view;
	}

	/**
	 * 拉取团购商品列表
	 */
	private void loadProducts(int requestCode){
		Map<String, Object> map = new HashMap<>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("resourceId", resourceId);
		map.put("categoryId",categoryId);
		// The same currentPage serves the first load, refresh and load-more; only its value at
		// send time picks the page.
		map.put("pageSize", 20);
		map.put("currPage", currentPage);
		map.put("areaCode", HQCHApplication.adCode);
		map.put("location", HQCHApplication.currentLng + "," + HQCHApplication.currentLat);
		WebServicePool webServicePool = new WebServicePool(requestCode,handler,"json",PublicUtil.map2Json(map),"http://ws.service.example",YYGYContants.GROUP_BUYING,productListAction);
		webServicePool.doRequest(webServicePool);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clearing the adapter makes the next bindProducts create one for the new list view;
		// products itself is kept.
		adapter = null;
	}

	private void bindProducts(ArrayList<GroupBuyProductVo> list){
		// On page 1 old items are cleared even when the reply is empty, so a refresh with no
		// results empties the list; currentPage only advances on a non-empty page. Example: after
		// pages 1 and 2 load, currentPage is 3.
		if(currentPage == 1){
			products.clear();
			if (list != null && list.size() > 0) {
				products.addAll(list);
				currentPage++;
			}
		}else{
			if (list != null && list.size() > 0) {
				products.addAll(list);
				currentPage++;
			}
		}
		// The adapter holds a reference to products and is created once per view. Later updates only notify
		// it, so products must stay the same list object.
		if(adapter == null) {
			adapter = new GroupBuyBaseAdapter(getContext(), products, productType);
			listView.setAdapter(adapter);
		}else{
			adapter.notifyDataSetChanged();
		}

		// onFootNodata gets the total and the loaded size, e.g. count "45" with 40 items shown.
		if (products != null && products.size() > 0) {
			noDataLayout.setVisibility(View.GONE);
			listView.onFootNodata(FunctionPublic.str2int(count), products.size());
		} else {
			listView.onFootNodata(0, 0);
			noDataLayout.setVisibility(View.VISIBLE);
		}

		// Listeners are set again on every bind; load-more requests the current currentPage, which
		// already points at the next page.
		listView.setonFootRefreshListener(new PullDownListView.OnFootRefreshListener() {
			@Override
			public void onFootRefresh(){
				loadProducts(requestCode);
			}
		});

		listView.setonRefreshListener(new PullDownListView.OnRefreshListener() {
			@Override
			public void onRefresh() {
				currentPage = 1;
				loadProducts(requestCode);
			}
		}, true);

		// position indexes products, which is the list the adapter shows.
		adapter.setItemClickListener(new GroupBuyBaseAdapter.ItemClickListener() {
			@Override
			public void onItemClick(int position) {
				Intent detail  = new Intent(getContext(), BuyProductDetailNew.class);
				detail.putExtra("id",products.get(position).getGroupProductId());
				startActivity(detail);
			}
		});
	}

	class ProductHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle data = msg.getData();
			String jsonStr = msg.getData().getString("soresult");
			if(msg.what == requestCode){
				// Both refresh indicators stop on every reply with this code, success or failure.
				listView.onHeadRefreshComplete();
				listView.onFootRefreshComplete();
				if (WebServiceRequest.NO_DATA.equals(jsonStr) || WebServiceRequest.WEB_ERROR.equals(jsonStr)){
					loadProgress.showError(R.string.loadfail, true, false, "255");
					loadProgress.setInterfaceRef(new IReloadDataProgress(){
						@Override
						public void reloadData(){
							loadProgress.show(R.string.loaddata, true, true, "255");
							loadProducts(requestCode);
						}
					});
				}else{
					if (YYGYContants.checkResult(jsonStr)) {
						loadProgress.hidden();
						// count and productType must be set before bindProducts; productType
						// reaches only a newly created adapter.
						count = JsonParserBuy.parseNodeResult(jsonStr,"count");
						productType = JsonParserBuy.parseNodeResult(jsonStr,"type");
                        Type type = new TypeToken<ArrayList<GroupBuyProductVo>>() {}.getType();
                        String key = "productList";
                        // The parsed list may be null or empty; bindProducts treats both as no new
                        // items.
                        ArrayList<GroupBuyProductVo> tempProducts = JsonParserDyn.parseItem2Vo(jsonStr,type,key);
						bindProducts(tempProducts);
					} else {
						loadProgress.showError(R.string.loadfail, true, false, "255");
						loadProgress.setInterfaceRef(new IReloadDataProgress() {
							@Override
							public void reloadData() {
								loadProgress.show(R.string.loaddata, true, true, "255");
								loadProducts(requestCode);
							}
						});
					}
				}
			}
		}
	}
}
