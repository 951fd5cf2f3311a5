/*
 * Shows one paged list of info items, either the main list or the recommended list depending on
 * the listType argument. onCreateView reads the arguments, sets up the refresh layout and requests
 * page one. Each request goes out through WebServicePool with MessageHandler as its reply target,
 * and the handler parses the reply and passes it to showList. showList appends the rows to
 * infoList, which the adapter holds by reference, then advances currPage and tells the optional
 * load-finish listener. ref restarts from page one when the search type or the selected area
 * changes, and getCurrentHeigh sizes the RecyclerView to fit all rows.
 */
package cn.cyrenia.vertify.activity.infoRelease.newStyle;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.inforelease.InfoListBaseNewVo;
import cn.cyrenia.vertify.activity.infoRelease.InfoReleaseDetail;
import cn.cyrenia.vertify.activity.infoRelease.InfoSubCategorySourceList;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServicePool;

import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**内容列表*/
public class InfoCategoryListFragment extends Fragment implements OnLoadMoreListener {
	private String sourceId;//来源id
	private String categoryAppSubId;//信息分类id
	private String categoryId;
	private String searchType;
	private SmartRefreshLayout refreshLayout;
	private RecyclerView recyclerView;
	private InfoCategoryListFragmentAdapter adapter;
	/**
	 * The adapter holds this same list. showList clears it when page one arrives and appends later
	 * pages before notifying, so any other edit appears only after a notify.
	 */
	private ArrayList<InfoListBaseNewVo> infoList = new ArrayList<>();
	public static final int LIST_TYPE_MAIN=0;//0:主要列表
	public static final int LIST_TYPE_RECOM=1;//1：推荐列表
	private OnRecycleFragmentDataLoadFinish listener;

	private Handler handler;
	/**
	 * currPage is the next page to request and starts at 1. showList advances it only when a page
	 * brings rows, so an empty reply leaves the next request on the same page. pageSize 20 is sent
	 * with every request.
	 */
	private int currPage=1,pageSize=20;
	public boolean isFirstInit=true;
	private int listType;//0：主要列表，1：推荐列表
    private ClientPersionInfo clientInfo;
	public InfoCategoryListFragment() {
	}

	/**
	 * The Bundle is empty, so onCreateView would read null for every string argument, true for
	 * both booleans and 0 for listType, which selects the main list.
	 */
	public static Fragment newInstance() {
		Fragment fragment = new InfoCategoryListFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	private final String recInfoListName = "infoReleaseRecInfoList";
	private final int recType = 2;//：推荐列表：
	private final String secInfoListName = "infoReleaseSecInfoList";
	private final int secType = 1;//：查询二级信息列表

	boolean needScroll=true;//是否需要滚动，true：需要，false：不需要
	boolean needLoadMore = true;//是否需要加载更多
	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        clientInfo = new ClientPersionInfo(getContext());
		View v = inflater.inflate(R.layout.fragment_base, container, false);
		recyclerView = (RecyclerView) v.findViewById(R.id.recyclerView);
		refreshLayout = (SmartRefreshLayout) v.findViewById(R.id.refreshLayout);
		// The handler is built here, on the UI thread, before the first request, so handleMessage
		// and showList run on that thread.
		handler = new MessageHandler();
		refreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
		refreshLayout.setOnLoadMoreListener(this);//设置上拉加载更多事件监听器

		// 取得前一页传进来的参数
		Bundle bundle = getArguments();
		sourceId = bundle.getString("sourceId");
		categoryAppSubId = bundle.getString("categoryAppSubId");
		searchType = bundle.getString("searchType");
		categoryId = bundle.getString("categoryId");
		needScroll = bundle.getBoolean("needScroll",true);
		needLoadMore = bundle.getBoolean("needLoadMore",true);
		listType = bundle.getInt("listType");
		refreshLayout.setEnableAutoLoadMore(needLoadMore);
		recyclerView.setNestedScrollingEnabled(needScroll);


		refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
			@Override
			public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
				if(isDragging) {
					refreshLayout.closeHeaderOrFooter();
				}
			}
		});
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

		recyclerView.setLayoutManager(layoutManager);//给RecyclerView设置布局管理器

		isFirstInit = false;
		loadCurrentList();
		return v;
	}

	/**
	 * Picks the request by listType: 0 asks for the main list with code secType, 1 asks for the
	 * recommend list with code recType, and any other value sends nothing.
	 */
	private void loadCurrentList(){
		if(listType==LIST_TYPE_MAIN){
			getDetail(secType);
		}else if(listType==LIST_TYPE_RECOM){
			getRecommendList(recType);
		}
	}
	@Override
	public void setArguments(@Nullable Bundle args) {
		super.setArguments(args);
	}

	/**
	 * Receives each parsed page, which may be null. While currPage is still 1 it re-enables
	 * load-more and drops the old rows first; for example, a ref reset followed by a 20-row reply
	 * leaves exactly those 20 rows with currPage at 2.
	 */
	private void showList(ArrayList<InfoListBaseNewVo> list){
		refreshLayout.finishLoadMore();
		if (currPage == 1) {
			refreshLayout.setEnableLoadMore(true);
			infoList.clear();
		}
		if (list != null && list.size() > 0) {
			infoList.addAll(list);
			currPage++;
		}
		// The adapter is created once, on the first reply, over infoList itself; later replies
		// only notify it. Plain mode is chosen when categoryAppSubId is the string "0".
		if(adapter==null){
			boolean isPlain = false;
			if("0".equals(categoryAppSubId)){
				isPlain = true;
			}
			adapter = new InfoCategoryListFragmentAdapter(getContext(),infoList,isPlain,listType);
			recyclerView.setAdapter(adapter);

			adapter.setOnItemClickListener(new InfoCategoryListFragmentAdapter.OnItemClickListener() {
				@Override
				public void onClick(View v, int position) {
					Intent intent = new Intent(getContext(), InfoReleaseDetail.class);
					intent.putExtra("infoReleaseId",infoList.get(position).getInfoReleaseId());
					intent.putExtra("title",infoList.get(position).getCategoryName());
					startActivity(intent);
				}
			});

			adapter.setOnItemComeFromClickListener(new InfoCategoryListFragmentAdapter.OnItemComeFromClickListener() {
				@Override
				public void onClick(int position) {
					Intent intent = new Intent(getContext(), InfoSubCategorySourceList.class);
					intent.putExtra("categoryAppSub",infoList.get(position).getCategoryAppSubId());
					intent.putExtra("sourceId",infoList.get(position).getSourceId());
					intent.putExtra("title",infoList.get(position).getCategoryName());
					startActivity(intent);
				}
			});
		}else{
			adapter.notifyDataSetChanged();
		}

		if(listener != null){
			listener.onDataLoadFinish();
		}
	}


	/**
	 * Requests page currPage of the main list using categoryAppSubId. what becomes the reply's
	 * message code, and location is sent as longitude and latitude joined by a comma.
	 */
	public void getDetail(int what) {
		Map<String, Object> maps = new HashMap<>();
		maps.put("appId", HQCHApplication.CLIENT_FLAG);
        maps.put("memberId", clientInfo.getUserId());
		maps.put("sourceId", sourceId);
		maps.put("categoryAppSubId", categoryAppSubId);
		maps.put("currPage", currPage);
		maps.put("pageSize", pageSize);
		maps.put("type", searchType);
		maps.put("areaCode", HQCHApplication.adCode);
		maps.put("location", HQCHApplication.currentLng+","+HQCHApplication.currentLat);

		WebServicePool wsPool = new WebServicePool(what, this.handler, "json", PublicUtil.map2Json(maps),
				"http://ws.infoapp.example",YYGYContants.INFO_RELEASE_BASE,secInfoListName);
		wsPool.doRequest(wsPool);
	}

	/**
	 * Set while a recommend request is outstanding, so repeated load-more calls send no duplicate.
	 * Only MessageHandler's recType case clears it, and the main-list request ignores it.
	 */
	boolean requesting = false;

	public void getRecommendList(int what){
		if(requesting){
			return;
		}
		requesting = true;
		Map<String, Object> maps = new HashMap<>();
		maps.put("appId", HQCHApplication.CLIENT_FLAG);
        maps.put("memberId", clientInfo.getUserId());
		maps.put("sourceId", sourceId);
		maps.put("categoryId", categoryId);
		maps.put("currPage", currPage);
		maps.put("pageSize", pageSize);
		maps.put("type", searchType);
		maps.put("areaCode", HQCHApplication.adCode);
		maps.put("location", HQCHApplication.currentLng+","+HQCHApplication.currentLat);

		WebServicePool wsPool = new WebServicePool(what, this.handler, "json", PublicUtil.map2Json(maps),
				"http://ws.infoapp.example",YYGYContants.INFO_RELEASE_BASE,recInfoListName);
		wsPool.doRequest(wsPool);
	}

	@Override
	public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
		// Ends the footer's loading state after 1500 ms whether or not the reply has arrived;
		// showList also ends it when the page is shown.
		refreshLayout.finishLoadMore(1500);
		// Load-more asks for the next page of whichever list this fragment shows.
		loadCurrentList();
	}

	private String lastAdCode = "";
	/**
	 * Reloads from page one for a new search type. If the fragment is unbuilt or the type is
	 * unchanged, it still reloads when HQCHApplication.adCode differs from the code stored at the
	 * last reload, unless that stored code is null. For example, after the user picks another
	 * area, the same type records the new code, resets currPage to 1 and requests again.
	 */
	public void ref(String searchType) {
		if(isFirstInit || this.searchType.equals(searchType)){
			if(lastAdCode==null || lastAdCode.equals(HQCHApplication.adCode)){//如果当前选择的地区没有改变，不去刷新
				return;
			}
		}
		lastAdCode = HQCHApplication.adCode;
		currPage = 1;
		this.searchType = searchType;
		loadCurrentList();
	}

	class MessageHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle bundle = msg.getData();
			String str = bundle.getString("soresult");
			switch (msg.what) {
				// Replies carry the text under soresult and the rows under its infoList field. A
				// recommend reply clears requesting, then falls through, with no break, to the
				// shared parse-and-show path.
				case recType:
					requesting = false;
				case secType:
					ArrayList<InfoListBaseNewVo> partlist = JsonParserDyn.parseItem2Vo(str,
							new TypeToken<ArrayList<InfoListBaseNewVo>>() {
							}.getType(), "infoList");
					showList(partlist);
					break;
			}
		}
	}

	int contentHeight = 1;
	/**
	 * Binds row 0 off screen, measures it at the list's width with unbounded height and multiplies
	 * by the row count, taking every row to be as tall as the first. For example, a 180 px row and
	 * 20 rows give 3600 px. With no adapter or no rows it returns the last height, 1 at first, and
	 * leaves the layout params alone.
	 */
	public int getCurrentHeigh(){
		if(adapter!=null){
			int count = adapter.getItemCount();
			if(count>0){
				RecyclerView.ViewHolder viewHolder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(0));
				adapter.onBindViewHolder(viewHolder, 0);
				viewHolder.itemView.measure(View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(),
						View.MeasureSpec.EXACTLY),
						View.MeasureSpec.makeMeasureSpec(0,
								View.MeasureSpec.UNSPECIFIED));
				//布局方法
				viewHolder.itemView.layout(0, 0, viewHolder.itemView.getMeasuredWidth(), viewHolder.itemView.getMeasuredHeight());
				//开启绘制缓存
				viewHolder.itemView.setDrawingCacheEnabled(true);
				//创建一个绘制缓存
				viewHolder.itemView.buildDrawingCache();
				contentHeight = viewHolder.itemView.getMeasuredHeight()*count;

				//给控件设置自定义布局参数
				SmartRefreshLayout.LayoutParams params = new SmartRefreshLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, contentHeight);
				recyclerView.setLayoutParams(params);
			}
		}
		return contentHeight;
	}

	public interface OnRecycleFragmentDataLoadFinish{
		void onDataLoadFinish();
	}

	public void setOnRecycleFragmentDataLoadFinish(OnRecycleFragmentDataLoadFinish listener){
		this.listener = listener;
	}
}
