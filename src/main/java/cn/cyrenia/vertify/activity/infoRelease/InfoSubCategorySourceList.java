/*
 * Shows a paged list of info entries for one sub-category and lets the user sort it by price,
 * distance or publish time, narrow it with a dropdown, filter options and a keyword, and change
 * the search location. Each request is built from shared query state (currentPage, the three sort
 * fields, areaCode, coordinates, keyword, filterConditions) and sent through WebServicePool with a
 * request code, and ResponseHandler picks how to handle the reply from that code. At startup the
 * location switch is read from the intent or, when it is absent, fetched first; then a list
 * request and a sub-category detail request run, and the detail reply builds the dropdown, the
 * filter items and which sort buttons show. List replies either append a page or replace the whole
 * list, so any query meant to start over sets currentPage to 1 first. A per-row menu sends one of
 * three operation types for that entry and reloads the list when it succeeds.
 */
package cn.cyrenia.vertify.activity.infoRelease;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.vo.inforelease.FilterSumbitVo;
import cn.cyrenia.mcd.vo.inforelease.InfoListBaseVo;
import cn.cyrenia.mcd.vo.inforelease.InfoReleaseTemplateItemVo;
import cn.cyrenia.mcd.vo.inforelease.InfoSearchDetailVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.mcd.widget.slideGridView.SpinerPopWindow;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.infoRelease.adapter.InfoListAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 二级分类信息列表
 */
public class InfoSubCategorySourceList extends AppBaseAct implements View.OnClickListener {
	/**
	 * Remote method names passed to WebServicePool; both list refreshes and searches call the
	 * search method, while the detail request uses the list method name.
	 */
	private final String searchMethodName = "getSubcategorySearchList";
	private final String listMethodName = "getSubcategoryList";
	private final String openLocationMethodName = "getIsOpenLocation";
	
	/**
	 * Request codes come back as msg.what and choose how ResponseHandler treats a reply:
	 * listRefreshCode appends through appendList, searchListCode replaces through replaceList,
	 * detailCode binds the filter bar, and locationCode resolves the location switch. They are
	 * constants, so they can serve as switch labels.
	 */
	private final int listRefreshCode = 1,detailCode=2,searchListCode = 3,locationCode = 4;

	private PullDownListView pullListView;
	private LinearLayout rootLayout;
	private LinearLayout spinnerLayout,priceLayout,distanceLayout,filterLayout,searchFilterLayout,allLayout,locationLayout;
	private Button backButton;
	private TextView menuTitleText,spinnerText,filterText,allText,locationText;
	private RelativeLayout topMenuBg;
	private View spinnerLine,priceLine,distanceLine,filterLine,mainView,coverView;
	private ImageView spinnerArrow,priceArrow,distanceArrow,filterArrow,allArrow;
	private InfoListAdapter listAdapter;
	private LoadDataProgress loadProgress;
	
	/**
	 * Next page to ask for, counting from 1; appendList and replaceList raise it only when a reply
	 * holds rows.
	 */
	private int currentPage=1;
	/**
	 * Backing list shared with listAdapter; it is changed in place and never reassigned, so the
	 * adapter keeps seeing the same rows.
	 */
	private ArrayList<InfoListBaseVo> infoList = new ArrayList<InfoListBaseVo>();
	private InfoSearchDetailVo searchDetail;
	/**
	 * Template items whose type is not "1", handed to FilterPopupWindow; it stays null until
	 * bindSearchDetail sees at least one item.
	 */
	private ArrayList<InfoReleaseTemplateItemVo> filterItems;
	private ArrayList<FilterSumbitVo> filterConditions = new ArrayList<FilterSumbitVo>();//筛选的集合
	/**
	 * Dropdown choice built in itemClickListener; once set, collectFilters puts it first in every
	 * later condition list.
	 */
	private FilterSumbitVo currentFilter;
	/**
	 * Options of the dropdown item; bindSearchDetail fills it only while it is empty, so the first
	 * qualifying item wins.
	 */
	private ArrayList<InfoReleaseTemplateItemVo.InfoReleaseTemplateOptionVo> optionList = new ArrayList<InfoReleaseTemplateItemVo.InfoReleaseTemplateOptionVo>();
	private ArrayList<InfoReleaseTemplateItemVo.InfoReleaseTemplateOptionVo> spinnerOptions;
	/**
	 * Rebuilt on each filter tap; filterConfirmListener dismisses whichever one was built last.
	 */
	private FilterPopupWindow filterPopup;
	
	/**
	 * totalCount holds the reply's count string for updateFooter; areaCode is the region sent with
	 * list queries and is empty when location is off; keyword is taken from the search box on
	 * Enter.
	 */
	private String sourceId,totalCount,categoryAppSubId,title,templateItemId,areaCode,currentLng,currentLat,keyword;
	private int priceOrderByValue = 0;//价格排序字段，默认为0，点击在1和2之间切换
	private int locationOrderByValue = 0;//距离排序字段，默认为0，点击在1和2之间切换
	private int timeOrderByValue = 0;//发布时间排序字段，默认为0，点击在1和2之间切换

	private EditText searchEdit;
	private SpinerPopWindow spinnerPopWindow;

	private boolean listReady = true;
	private ResponseHandler responseHandler;
	/**
	 * "1" turns the location row on and "0" turns it off; when the intent does not carry it, the
	 * locationCode reply fills it in.
	 */
	private String openLocationFlag;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.info_subcategorysource_layout);
		// The extras must be read before initViews, because it uses title, the location flag and
		// the two ids in its first requests.
		categoryAppSubId = this.getIntent().getStringExtra("categoryAppSub");//二级分类ID
		sourceId = this.getIntent().getStringExtra("sourceId");
		title = this.getIntent().getStringExtra("title");
		openLocationFlag = this.getIntent().getStringExtra("isOpenLocation");
		// These coordinates go with every list query until a location pick in onActivityResult
		// replaces them.
		currentLat = HQCHApplication.currentLat;
		currentLng = HQCHApplication.currentLng;
		initViews();
		setTopMenuViewColor();
	}
	
	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topMenuBg);
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new,R.drawable.black_back);
	}
	
	private void initViews(){
		topMenuBg = (RelativeLayout) this.findViewById(R.id.info_subcategory_source_list_topmenubg);
		backButton = (Button) this.findViewById(R.id.info_subcategory_source_list_btn_back);
		menuTitleText = (TextView) this.findViewById(R.id.info_subcategory_source_list_menu_title);
		filterText = (TextView) this.findViewById(R.id.info_subcategory_source_tv_filter);
		menuTitleText.setText(title);
		
		rootLayout = (LinearLayout) this.findViewById(R.id.info_subcategory_source_root);
		spinnerLayout = (LinearLayout) this.findViewById(R.id.info_subcategory_source_list_ll_spinner);
		priceLayout = (LinearLayout) this.findViewById(R.id.info_subcategory_source_list_ll_price);
		distanceLayout = (LinearLayout) this.findViewById(R.id.info_subcategory_source_list_ll_distance);
		filterLayout = (LinearLayout) this.findViewById(R.id.info_subcategory_source_list_ll_filter);
		searchFilterLayout = (LinearLayout) this.findViewById(R.id.info_subcategory_ll_search_filter);
		allLayout = (LinearLayout) this.findViewById(R.id.info_subcategory_source_list_ll_all);
		allText = (TextView) this.findViewById(R.id.info_subcategory_source_list_tv_all);
		allArrow = (ImageView) this.findViewById(R.id.info_subcategory_source_list_iv_all);
		mainView = this.findViewById(R.id.info_subcategory_source_list_main);
		coverView = this.findViewById(R.id.info_subcategory_source_list_cover);
		locationLayout = (LinearLayout) this.findViewById(R.id.info_subcategory_ll_location);
		locationText = (TextView) this.findViewById(R.id.info_subcategory_tv_location);
		loadProgress = (LoadDataProgress) this.findViewById(R.id.wid_loaddata);
		coverView.setVisibility(View.GONE);
		priceLine = this.findViewById(R.id.info_filter_line1);
		distanceLine = this.findViewById(R.id.info_filter_line2);
		filterLine = this.findViewById(R.id.info_filter_line3);
		spinnerLine = this.findViewById(R.id.info_filter_line0);

		loadDialog = createLoadingDialog(R.string.loaddata);

		searchEdit = (EditText) this.findViewById(R.id.info_subcategory_ll_search_et);
		
		backButton.setOnClickListener(this);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,mainView);
		spinnerArrow = (ImageView) this.findViewById(R.id.info_subcategory_source_list_iv_spinner);
		priceArrow = (ImageView) this.findViewById(R.id.info_subcategory_source_list_iv_price);
		distanceArrow = (ImageView) this.findViewById(R.id.info_subcategory_source_list_iv_distance);
		filterArrow = (ImageView) this.findViewById(R.id.info_subcategory_source_list_iv_filter);
		spinnerText = (TextView) this.findViewById(R.id.info_subcategory_source_list_tv_spinner);
		pullListView = (PullDownListView)this.findViewById(R.id.info_subcategory_source_list_listview);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuBg);
		// The handler must exist before the requests below, since each request is given it to
		// deliver its reply.
		responseHandler = new ResponseHandler();

    // The "1" and "0" branches send the list and detail requests right away; when the flag is
    // missing, requestOpenLocation fetches it and the locationCode reply sends the same two
    // requests.
    if("1".equals(openLocationFlag)){//开启定位
      // The stored place name comes first, then the address from the stored location detail; with
      // neither, the screen reports the failure and closes.
      if(StringUtil.isNotNull(HQCHApplication.currentPosName)){//有地址
        locationText.setText(""+HQCHApplication.currentPosName);
      }else if(YYGYContants.LOCATION_DETAIL!=null){//有定位详情
        String addressStr = YYGYContants.getAddressStr();
        if(addressStr==null){
          locationText.setText("定位失败");
        }else{
          locationText.setText(addressStr);
        }

      }else{
        locationText.setText("定位失败");
        this.initToast("您当前不支持定位,请进行相关设置");
        finish();
      }
      // The list is scoped to the application's current region while location is on.
      areaCode = HQCHApplication.adCode;
      locationLayout.setVisibility(View.VISIBLE);
      loadSearchList(listRefreshCode);
      requestSubcategories(detailCode);
    }else if("0".equals(openLocationFlag)){//关闭定位
      locationLayout.setVisibility(View.GONE);
      areaCode = "";
      loadSearchList(listRefreshCode);
      requestSubcategories(detailCode);
    }else if(StringUtil.isNull(openLocationFlag)){//都不是，请求接口
      requestOpenLocation(locationCode);
    }

		distanceLayout.setOnClickListener(this);
		priceLayout.setOnClickListener(this);
		filterLayout.setOnClickListener(this);
		locationLayout.setOnClickListener(this);
		
		allLayout.setOnClickListener(this);
		spinnerLayout.setOnClickListener(this);
		// Pulling down restarts at page 1; both refreshes use listRefreshCode, so their replies
		// are appended rather than replacing the list.
		pullListView.setonRefreshListener(new PullDownListView.OnRefreshListener() {
			public void onRefresh() {
				currentPage = 1;
				loadSearchList(listRefreshCode);
			}
		}, true);
		// currentPage is not reset here: appendList already moved it past the last page loaded, so
		// this fetches the next page.
		pullListView.setonFootRefreshListener(new PullDownListView.OnFootRefreshListener() {
			public void onFootRefresh() {
				loadSearchList(listRefreshCode);
			}
		});
		
		pullListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				Intent it = new Intent(InfoSubCategorySourceList.this,InfoReleaseDetail.class);
				// position runs one ahead of infoList: position 1 opens infoList.get(0).
				it.putExtra("infoReleaseId", infoList.get(position - 1).getInfoReleaseId());
				// Request code 1 is the same code the location picker uses, so a RESULT_OK from
				// the detail screen also makes onActivityResult reload the list.
				startActivityForResult(it, 1);
			}
		});

		searchEdit.setOnKeyListener(new View.OnKeyListener() {
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Enter runs a fresh keyword query through searchListCode, so the reply replaces
				// the list; returning true consumes the key.
				if (keyCode == KeyEvent.KEYCODE_ENTER) {
					keyword = searchEdit.getText().toString().trim();
					loadProgress.show(R.string.loaddata, true, true, "255");
					PublicUtil.closeKeyBoard(InfoSubCategorySourceList.this);
					currentPage = 1;
					requestSearchList(searchListCode);
					return true;
				} else {
					return false;
				}
			}
		});
	}

	/**
	 * 请求定位的开关
	 */
	private void requestOpenLocation(int requestCode){
		// Sends only the app and member ids; the reply's isOpenLocation value is read in the
		// locationCode branch.
		Map<String, Object> requestDataMap = new HashMap<String, Object>();
		requestDataMap.put("appId", HQCHApplication.CLIENT_FLAG);
		requestDataMap.put("memberId",getInfo().getUserId());
		WebServicePool webServicePool = new WebServicePool(requestCode,
				responseHandler, "json", map2Json(requestDataMap),
				"http://ws.service.example",
				YYGYContants.INFO_RELEASE_BASE, openLocationMethodName);
		webServicePool.doRequest(webServicePool);
	}

	/**
	 * 	信息列表
	 */
	private void loadSearchList(int requestCode) {
		// The request code alone decides whether the reply appends to or replaces the list.
		requestSearchList(requestCode);
	}

	private void requestSearchList(int requestCode){
		// Every query sends the whole current state (page, a fixed page size of 20, three sort
		// fields, region, coordinates, keyword, conditions), so a changed field takes effect on
		// the next request; callers set currentPage before calling.
		Map<String, Object> requestDataMap = new HashMap<String, Object>();
		requestDataMap.put("appId", HQCHApplication.CLIENT_FLAG);
		requestDataMap.put("memberId",getInfo().getUserId());
		requestDataMap.put("sourceId",sourceId);
		requestDataMap.put("categoryAppSubId",categoryAppSubId);
		requestDataMap.put("currPage",currentPage);
		requestDataMap.put("pageSize",20);
		requestDataMap.put("priceOrderBy",priceOrderByValue);
		requestDataMap.put("locationOrderBy",locationOrderByValue);
		requestDataMap.put("timeOrderBy",timeOrderByValue);
		requestDataMap.put("areaCode",areaCode);
		requestDataMap.put("lng",currentLng);
		requestDataMap.put("lat",currentLat);
		requestDataMap.put("keyword",keyword);
		requestDataMap.put("filterConditionList",filterConditions);
		WebServicePool webServicePool = new WebServicePool(requestCode,
				responseHandler, "json", map2Json(requestDataMap),
				"http://ws.service.example",
				YYGYContants.INFO_RELEASE_BASE, searchMethodName);
		webServicePool.doRequest(webServicePool);
	}

	/**
	 * 	二级分类详情
	 */
	private void requestSubcategories(int requestCode) {
		
		// The detailCode reply becomes searchDetail, which drives the dropdown, the filter popup
		// and which sort controls stay visible.
		Map<String, Object> requestDataMap = new HashMap<String, Object>();
		requestDataMap.put("appId", HQCHApplication.CLIENT_FLAG);
		requestDataMap.put("memberId",getInfo().getUserId());
		requestDataMap.put("categoryAppSubId",categoryAppSubId);
		
		WebServicePool webServicePool = new WebServicePool(requestCode,
				responseHandler, "json", map2Json(requestDataMap),
				"http://ws.service.example",
				YYGYContants.INFO_RELEASE_BASE, listMethodName);
		webServicePool.doRequest(webServicePool);
	}
	
	private void bindSearchDetail(){
		if(searchDetail!=null){
			
			// Splits template items by type: a type "1" item feeds the dropdown and records its
			// item id in templateItemId for later conditions, and every other item goes to
			// filterItems.
			for (int i = 0; i < searchDetail.getInfoReleaseTemplateItemList().size(); i++) {
				if (filterItems==null) {
					filterItems= new ArrayList<InfoReleaseTemplateItemVo>();
				}
				if ("1".equals(searchDetail.getInfoReleaseTemplateItemList().get(i).getType())) {//类型，1：下拉列表，其他：筛选
					if(optionList!=null && optionList.size()==0){
						optionList.addAll(searchDetail.getInfoReleaseTemplateItemList().get(i).getInfoReleaseTemplateOptionsList());
						templateItemId = searchDetail.getInfoReleaseTemplateItemList().get(i).getInfoReleaseTemplateItemId();
						spinnerText.setText(searchDetail.getInfoReleaseTemplateItemList().get(i).getName());
					}

				}else {
					filterItems.add(searchDetail.getInfoReleaseTemplateItemList().get(i));
				}
			}
			
			//初始化下拉列表
			spinnerOptions = new ArrayList<InfoReleaseTemplateItemVo.InfoReleaseTemplateOptionVo>();
			for (int i = 0; i < optionList.size(); i++) {
					spinnerOptions.add(optionList.get(i));
			}
			// The dropdown popup exists only from here on, so the dropdown tap in onClick depends
			// on a detail reply having been bound.
			spinnerPopWindow = new SpinerPopWindow(InfoSubCategorySourceList.this, spinnerOptions, itemClickListener);
			// Closing the dropdown restores its arrow and hides the dimming cover shown when it
			// opened.
			spinnerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					spinnerArrow.setImageResource(R.drawable.triangle_down);
					coverView.setVisibility(View.GONE);
				}
			});
			//初始化布局
			if ("0".equals(searchDetail.getIsFilter())) {
				filterLayout.setVisibility(View.GONE);
				filterLine.setVisibility(View.GONE);
			}
			if ("0".equals(searchDetail.getShowDistance())) {
				distanceLayout.setVisibility(View.GONE);
				distanceLine.setVisibility(View.GONE);
			}
			if ("0".equals(searchDetail.getShowPrice())) {
				priceLayout.setVisibility(View.GONE);
				priceLine.setVisibility(View.GONE);
			}
			if ("0".equals(searchDetail.getIsCategoryAppSubCates())) {
				spinnerLayout.setVisibility(View.GONE);
				spinnerLine.setVisibility(View.GONE);
			}
			
			// The filter bar becomes visible only once a detail reply has been bound.
			searchFilterLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 	列表加载后绑定
	 */
	private void appendList(ArrayList<InfoListBaseVo> list) {
		// Page 1 means a fresh load, so old rows are dropped; later pages add to them. Example: a
		// first reply of 20 rows leaves 20 rows and currentPage 2, so the next foot refresh asks
		// for page 2.
		if (currentPage == 1) {
			infoList.clear();
		}
		// A null or empty reply leaves currentPage unchanged, so the next foot refresh asks for
		// the same page again.
		if (list != null && list.size() > 0) {
			infoList.addAll(list);
			currentPage++;
		}

		// The adapter is created once, with the showShieldBlack value current at that moment;
		// later replies only notify it, and it is not handed later values of that field.
		if (listAdapter == null) {
			listAdapter = new InfoListAdapter(this, infoList,showShieldBlack);
			pullListView.setAdapter(listAdapter);

			listAdapter.setMoreBtnClickListener(new InfoListAdapter.MoreBtnClickListener() {
				@Override
				public void onClick(int position, InfoListBaseVo vo) {
					showDislikePopup(vo.getInfoReleaseId());
				}
			});
		}else{
			listAdapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * Search and sort replies always replace the list. currentPage moves on when rows came back,
	 * so the next foot-refresh asks for the following page.
	 */
	private void replaceList(ArrayList<InfoListBaseVo> list) {
		if (infoList.size() > 0) {
			infoList.clear();
		}
		infoList.addAll(list);
		if (list.size() > 0) {
			currentPage++;
		}
		if (listAdapter == null) {
			listAdapter = new InfoListAdapter(this, infoList,showShieldBlack);
			pullListView.setAdapter(listAdapter);
		}else{
			listAdapter.notifyDataSetChanged();
		}
		listReady = true;
	}

	/**
	 * 	列表加载后更新加载栏
	 */
	private void updateFooter() {
		// The toast appears on any reply that leaves the list empty, whichever request it came
		// from.
		if(infoList.size() == 0){
			HQCHApplication.instance.initToast("暂无内容", Toast.LENGTH_SHORT);
		}
		
		// onFootNodata gets the server's total and the number of rows held; for example, count
		// "45" with 20 rows passes 45 and 20.
		if (infoList != null && infoList.size() > 0) {
			pullListView.onFootNodata(FunctionPublic
					.str2int(totalCount), infoList.size());
		} else {
			pullListView.onFootNodata(0, 0);
		}
	}

  /**
   * Read from each listRefreshCode reply and passed to InfoListAdapter when the adapter is first
   * created.
   */
  private String showShieldBlack;

	//集合筛选后的结果
	private void collectFilters(){
		// Only appends, so callers clear filterConditions first. The dropdown choice, if any, goes
		// first; then comes one entry per checked option of every template item, carrying the
		// option id, item id and item type. Once a dropdown choice exists, it is also included
		// when the filter popup is confirmed.
		if (currentFilter!=null) {
			filterConditions.add(currentFilter);
		}
		for (int i = 0; i < searchDetail.getInfoReleaseTemplateItemList().size(); i++) {
			for (int j = 0; j < searchDetail.getInfoReleaseTemplateItemList().get(i).getInfoReleaseTemplateOptionsList().size(); j++) {
				if (searchDetail.getInfoReleaseTemplateItemList().get(i).getInfoReleaseTemplateOptionsList().get(j).isCheck()) {
					FilterSumbitVo filterVo = new FilterSumbitVo();
					filterVo.setInfoReleaseTemplateOptionId(searchDetail.getInfoReleaseTemplateItemList().get(i).getInfoReleaseTemplateOptionsList().get(j).getInfoReleaseTemplateOptionId());
					filterVo.setInfoReleaseTemplateItemId(searchDetail.getInfoReleaseTemplateItemList().get(i).getInfoReleaseTemplateItemId());
					filterVo.setType(searchDetail.getInfoReleaseTemplateItemList().get(i).getType());
					filterConditions.add(filterVo);
				}
			}
		}
	}
	
	//下拉列表切换
	private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
			spinnerPopWindow.dismiss();
			spinnerText.setText(spinnerOptions.get(position).getName());
			// With no dropdown options nothing is requested; otherwise the choice replaces all
			// earlier conditions, checked options are added again, and page 1 is fetched through
			// searchListCode.
			filterConditions.clear();
			if (optionList.size()!=0) {
				currentFilter = new FilterSumbitVo();
				currentFilter.setInfoReleaseTemplateOptionId(spinnerOptions.get(position).getInfoReleaseTemplateOptionId());
				currentFilter.setInfoReleaseTemplateItemId(templateItemId);
				currentFilter.setType("1");
				collectFilters();
				currentPage = 1;
				requestSearchList(searchListCode);
			}
		}
	};
	
	//筛选列表确认切换
	private View.OnClickListener filterConfirmListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Rebuilds the whole condition list from the current check states plus any dropdown
			// choice, then restarts at page 1 with a search that replaces the list.
			filterConditions.clear();
			collectFilters();
			currentPage = 1;
			requestSearchList(searchListCode);
			filterPopup.dismiss();
			filterText.setTextColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
		}
	};
	

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.info_subcategory_source_list_btn_back:
			finish();
			break;
		case R.id.info_subcategory_source_list_ll_spinner://下拉列表选择
			//获取屏幕宽度
			int width = getWindowManager().getDefaultDisplay().getWidth();
			spinnerPopWindow.setWidth(width);
			spinnerPopWindow.setHeight(PublicUtil.dip2px(400.0F));
			spinnerPopWindow.showAsDropDown(searchFilterLayout);
			coverView.setVisibility(View.VISIBLE);
			spinnerArrow.setImageResource(R.drawable.triangle_up_red);
			break;
		case R.id.info_subcategory_source_list_ll_price://价格排序
			// loadDialog is dismissed by the success branches of ResponseHandler.
			loadDialog.show();
			// Each sort resets the other two fields to 0, so at most one sort is sent. Repeated
			// taps cycle 0 → 1 → 2 → 1: the first tap sends 1 with the up arrow, the next sends 2
			// with the down arrow.
			locationOrderByValue = 0;
			timeOrderByValue = 0;
			distanceArrow.setImageResource(R.drawable.triangle_down);
			allArrow.setImageResource(R.drawable.triangle_down);
			if (priceOrderByValue==0||priceOrderByValue==2) {
				priceOrderByValue = 1;
				currentPage = 1;
				requestSearchList(searchListCode);
				priceArrow.setImageResource(R.drawable.triangle_up_red);
			}else if(priceOrderByValue==1){
				priceOrderByValue = 2;
				currentPage = 1;
				requestSearchList(searchListCode);
				priceArrow.setImageResource(R.drawable.triangle_down);
			}
			break;
		case R.id.info_subcategory_source_list_ll_distance://距离排序
			// Same reset and 0 → 1 → 2 → 1 cycle as price sorting, applied to distance.
			loadDialog.show();
			priceOrderByValue = 0;
			timeOrderByValue = 0;
			priceArrow.setImageResource(R.drawable.triangle_down);
			allArrow.setImageResource(R.drawable.triangle_down);
			if (locationOrderByValue==0||locationOrderByValue==2) {
				locationOrderByValue = 1;
				currentPage = 1;
				requestSearchList(searchListCode);
				distanceArrow.setImageResource(R.drawable.triangle_up_red);
			}else if(locationOrderByValue==1){
				locationOrderByValue = 2;
				currentPage = 1;
				requestSearchList(searchListCode);
				distanceArrow.setImageResource(R.drawable.triangle_down);
			}
			break;
		case R.id.info_subcategory_source_list_ll_filter://其他筛选排序
			// filterItems holds the same item objects as searchDetail, and those objects are where
			// collectFilters reads each option's isCheck state.
			filterPopup= new FilterPopupWindow(InfoSubCategorySourceList.this,filterItems,filterConfirmListener);
			filterPopup.showFilterPopup(mainView);
			break;
		case R.id.info_subcategory_source_list_ll_all://按发布时间排序
			// Same reset and 0 → 1 → 2 → 1 cycle as price sorting, applied to publish time.
			loadDialog.show();
			locationOrderByValue =0;
			priceOrderByValue = 0;
			priceArrow.setImageResource(R.drawable.triangle_down);
			distanceArrow.setImageResource(R.drawable.triangle_down);
			if (timeOrderByValue==0||timeOrderByValue==2) {
				timeOrderByValue = 1;
				currentPage = 1;
				requestSearchList(searchListCode);
				allArrow.setImageResource(R.drawable.triangle_up_red);
			}else if(timeOrderByValue==1){
				timeOrderByValue = 2;
				currentPage = 1;
				requestSearchList(searchListCode);
				allArrow.setImageResource(R.drawable.triangle_down);
			}
			break;
		case R.id.info_subcategory_ll_location://定位功能
			// Request code 1 brings the result back to onActivityResult, which reloads the list
			// with the new position.
			startActivityForResult(new Intent(InfoSubCategorySourceList.this, InfoAddressSelect.class), 1);
			break;
		default:
			break;
		}
	}
	
	
	/**
	 * 设置添加屏幕的背景透明度
	 * @param bgAlpha
	 */
	public void setBackgroundAlpha(float bgAlpha) {
		// Changes the alpha of the whole activity window; 1 is fully opaque and 0 fully
		// transparent.
		WindowManager.LayoutParams lp = this.getWindow().getAttributes();
		lp.alpha = bgAlpha;
		this.getWindow().setAttributes(lp);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The picked position is read from application-wide fields rather than from data; the list
		// then reloads from page 1 through listRefreshCode, whose handling clears the old rows at
		// page 1.
		if (requestCode==1&&resultCode==Activity.RESULT_OK) {
			locationText.setText(StringUtil.isNull(HQCHApplication.currentPosName)?"定位失败":HQCHApplication.currentPosName);
			loadDialog.show();
			currentLat = HQCHApplication.currentLat;
			currentLng = HQCHApplication.currentLng;
			areaCode = HQCHApplication.adCode;
			currentPage = 1;
			loadSearchList(listRefreshCode);
		}
	}


	/**
	 * Created with no Looper argument in initViews, which onCreate calls, so it runs on the main
	 * thread and may update views.
	 */
	class ResponseHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle data = msg.getData();
			// Every reply arrives as the "soresult" string, and msg.what is the request code that
			// was given to WebServicePool.
			String result = data.getString("soresult");
			switch (msg.what) {
				case listRefreshCode://list
					// Both refresh indicators stop whatever the outcome.
					pullListView.onHeadRefreshComplete();
					pullListView.onFootRefreshComplete();
					// A no-data marker, a network-error marker or a reply that fails checkResult
					// all count as failure; retrying restarts the list at page 1.
					if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)
							|| !YYGYContants.checkResult(result)) {
						loadProgress.showError(R.string.loadfail, true, false, "255");
						loadProgress.setInterfaceRef(new IReloadDataProgress() {

							@Override
							public void reloadData() {
								loadProgress.show(R.string.loaddata, true, true, "255");
								currentPage = 1;
								loadSearchList(listRefreshCode);
							}
						});
					} else {
						loadProgress.hidden();
						if (loadDialog!=null) {
							loadDialog.dismiss();
						}

						try {
							JSONObject jsonObject = new JSONObject(result);
							// When count cannot be read, the previous totalCount stays and
							// updateFooter uses it.
							totalCount = jsonObject.getString("count");
						} catch (JSONException e) {
							e.printStackTrace();
						}

						showShieldBlack = JsonParserDyn.parseJsonByNodeName(result, "isShowShieldBlack");
						ArrayList<InfoListBaseVo> list = (ArrayList<InfoListBaseVo>) JsonParserDyn.parseItem2Vo(result,new TypeToken<ArrayList<InfoListBaseVo>>() {}.getType(),"filterConditionList");
						appendList(list);
						updateFooter();
					}

					break;
				case searchListCode://search list
					// The checks match the list branch, but a failure also shows the raw reply as
					// a toast and its retry goes through listRefreshCode; a success replaces the
					// list and leaves showShieldBlack as it was.
					pullListView.onHeadRefreshComplete();
					pullListView.onFootRefreshComplete();
					if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)
							|| !YYGYContants.checkResult(result)) {
						loadProgress.showError(R.string.loadfail, true, false, "255");
						loadProgress.setInterfaceRef(new IReloadDataProgress() {

							@Override
							public void reloadData() {
								loadProgress.show(R.string.loaddata, true, true, "255");
								currentPage = 1;
								loadSearchList(listRefreshCode);
							}
						});
						initToast(""+result);
					} else {
						loadProgress.hidden();
						if (loadDialog!=null) {
							loadDialog.dismiss();
						}

						try {
							JSONObject jsonObject = new JSONObject(result);
							totalCount = jsonObject.getString("count");
						} catch (JSONException e) {
							e.printStackTrace();
						}

						ArrayList<InfoListBaseVo> list = (ArrayList<InfoListBaseVo>) JsonParserDyn.parseItem2Vo(result,new TypeToken<ArrayList<InfoListBaseVo>>() {}.getType(),"filterConditionList");
						replaceList(list);
						updateFooter();
					}

					break;
				case detailCode://请求接口返回
					if (WebServiceRequest.NO_DATA.equals(result)
							|| WebServiceRequest.WEB_ERROR.equals(result)
							|| !YYGYContants.checkResult(result)) {
						loadProgress.showError(R.string.loadfail, true, false, "255");
						loadProgress.setInterfaceRef(new IReloadDataProgress() {
							public void reloadData() {
								loadProgress.show(R.string.loaddata, true, true, "255");
								currentPage = 1;
								// A failed detail load retries both the list and the detail request.
								loadSearchList(listRefreshCode);
								requestSubcategories(detailCode);
							}
						});
					} else {
						loadProgress.hidden();
						if (loadDialog!=null) {
							loadDialog.dismiss();
						}
						
						// searchDetail is replaced on each successful reply and bound again.
						searchDetail = JsonParserUtil.parseJson2Vo(result, InfoSearchDetailVo.class);
						bindSearchDetail();
					}
					break;
				case locationCode:
          if (WebServiceRequest.NO_DATA.equals(result)
              || WebServiceRequest.WEB_ERROR.equals(result)
              || !YYGYContants.checkResult(result)) {
            loadProgress.showError(R.string.loadfail, true, false, "255");
            loadProgress.setInterfaceRef(new IReloadDataProgress() {
              public void reloadData() {
                loadProgress.show(R.string.loaddata, true, true, "255");
                requestOpenLocation(locationCode);
              }
            });
          }else{//0,1
            // Any value other than "1" hides the location row and clears areaCode; in either case
            // the list and detail requests follow.
            openLocationFlag = JsonParserBuy.parseNodeResult(result,"isOpenLocation");
            if("1".equals(openLocationFlag)){//开启定位
              if(StringUtil.isNotNull(HQCHApplication.currentPosName)){//有地址
                locationText.setText(""+HQCHApplication.currentPosName);
              }else if(YYGYContants.LOCATION_DETAIL!=null){//有定位详情
                locationText.setText(YYGYContants.getAddressStr());
              }else{
                locationText.setText("定位失败");
                initToast("您当前不支持定位,请进行相关设置");
                finish();
              }
              locationLayout.setVisibility(View.VISIBLE);
              areaCode = HQCHApplication.adCode;
            }else{
              locationLayout.setVisibility(View.GONE);
              areaCode = "";
            }
            loadSearchList(listRefreshCode);
            requestSubcategories(detailCode);
          }
					break;
				case operateCode:
					// A successful operation reloads from page 1 through listRefreshCode, which
					// clears the old rows before adding the new ones.
					if (checkResult(result,"操作失败")){
						loadDialog.show();
						currentPage = 1;
						loadSearchList(listRefreshCode);
					}
					break;
				default:
					break;
			}
		}
	}

	// -----------------------------防骚扰客--------------------------------
	/**
	 * 显示防骚扰客集合弹窗
	 */
	private PopupWindow dislikePopup;
	private TextView popLine1Text,popLine2Text,popLine3Text;
	/**
	 * The popup and its views are built once and reused; the three option listeners are set again
	 * on every call so they capture the current releaseId and send type "1", "2" or "3".
	 */
	private void showDislikePopup(final String releaseId){
		if(dislikePopup==null){
			View view = LayoutInflater.from(this).inflate(R.layout.black_pop_layout,null);
			// Full-screen and focusable; both the empty area and the cancel text dismiss it.
			dislikePopup = new PopupWindow(view,LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
			popLine1Text = (TextView) view.findViewById(R.id.black_pop_line1);
			popLine2Text = (TextView) view.findViewById(R.id.black_pop_line2);
			popLine3Text = (TextView) view.findViewById(R.id.black_pop_line3);
			TextView cancelText = (TextView) view.findViewById(R.id.black_pop_cancel);
			View emptyView = view.findViewById(R.id.black_pop_emptyview);

			popLine1Text.setText("对此内容不感兴趣");
			popLine2Text.setText("内容质量太差");
			popLine3Text.setText("不看此人");

			emptyView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dislikePopup.dismiss();
				}
			});
			cancelText.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dislikePopup.dismiss();
				}
			});
		}

		popLine1Text.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendOperate(releaseId,"1",operateCode);
				dislikePopup.dismiss();
			}
		});
		popLine2Text.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendOperate(releaseId,"2",operateCode);
				dislikePopup.dismiss();
			}
		});
		popLine3Text.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendOperate(releaseId,"3",operateCode);
				dislikePopup.dismiss();
			}
		});
		dislikePopup.showAtLocation(pullListView, Gravity.BOTTOM,0,0);
	}

	/**
	 * Sends the chosen type for one entry; the reply returns as operateCode.
	 */
	private void sendOperate(String releaseId,String type,int requestCode){
		Map<String, Object> requestDataMap = new HashMap<String, Object>();
		requestDataMap.put("appId", HQCHApplication.CLIENT_FLAG);
		requestDataMap.put("memberId", getInfo().getUserId());
		requestDataMap.put("releaseId", releaseId);
		requestDataMap.put("type", type);

		WebServicePool webServicePool = new WebServicePool(requestCode,
				responseHandler, "json", map2Json(requestDataMap),
				"http://ws.service.example",
				YYGYContants.INFO_RELEASE_BASE, "infoReleaseOperate");
		webServicePool.doRequest(webServicePool);
	}

	/**
	 * It is a constant set in its declaration, so ResponseHandler can use it as a case label even
	 * though it is declared at the end of the class.
	 */
	private final int operateCode = 15;
}
