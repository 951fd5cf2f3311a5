/*
 * Shows a recommended list of released info items as a custom LinearLayout, with a title bar, an
 * optional sort-type selector, a category tab strip and a ViewPager of list fragments. The host
 * calls initData or onRefresh, and each sends a JSON request tagged with load type 1 or 2.
 * ResultHandler gets the reply, reports success or failure to the ILoadDataEndListener, parses the
 * reply into baseVo and calls renderView. The first render builds the pager adapter and its
 * listeners, and later renders only notify it. The view keeps resetting its own layout height to
 * fit the current fragment plus the header.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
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
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.inforelease.InfoListBaseVo;
import cn.cyrenia.mcd.vo.inforelease.InfoReleaseBaseVo;
import cn.cyrenia.mcd.vo.inforelease.InfoTypeVo;
import cn.cyrenia.mcd.widget.InfoReleaseTypeWidget;
import cn.cyrenia.mcd.widget.recycle.PagerSlidingTabStrip;
import cn.cyrenia.vertify.activity.FreeAct;
import cn.cyrenia.vertify.activity.ILoadDataEndListener;
import cn.cyrenia.vertify.activity.ISelfViewDyn;
import cn.cyrenia.vertify.activity.infoRelease.newStyle.InfoCategoryListFragment;
import cn.cyrenia.vertify.activity.infoRelease.newStyle.InfoListViewPageAdapter;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 信息发布列表
 */
public class DynInfoReleaseList extends LinearLayout implements ISelfViewDyn{
	private Context context;
		

	
	private ILoadDataEndListener loadEndListener;
	/**
	 * Remote method name sent with every request from loadData.
	 */
	private final String methodName = "infoReleaseRecommendInfo";
	private ResultHandler messageHandler;
	
	private ClientPersionInfo userInfo;
	/**
	 * Sent in the request body and also handed to the page adapter.
	 */
	private String recommendSourceId;//显示在哪个模块的对应id
	
	private FreeAct activity;
	private FreePageVo pageVo;
	private int topOffset;
	
	/**
	 * Used as the request's what code and matched in ResultHandler's switch, so both must stay
	 * compile-time constants to serve as case labels.
	 */
	private final int initLoadType = 1;
	private final int refreshLoadType = 2;

	/**
	 * Parsed reply, replaced on every successful load and read by renderView and setupTabStrip.
	 */
	private InfoReleaseBaseVo baseVo;
	private LayoutInflater layoutInflater;

	/***viewpage等变量定义*****/
	InfoReleaseTypeWidget typeWidget;
	PagerSlidingTabStrip tabStrip;//显示当前隐藏的类型，如全部、外国、中数国等
	ViewPager viewPager; 
	/**
	 * Set to the first sort entry of each rendered reply and then follows the type widget;
	 * fragment refreshes are passed its type.
	 */
	private InfoTypeVo selectedType;//当前选的的类型

	
	/*******颜色定义 start*****/
	int topColor,redValue,greenValue,blueValue;
	/*******颜色定义 end*****/ 
	private InfoListViewPageAdapter pageAdapter;
	
	/*********标题栏控件声明****************/
	TextView titleNameText;
	ImageView titleImageLeft,titleImageSecond,titleImageThird,titleImageRight;
	
	/**
	 * hasTypes and hasCategories start true and are only ever set to false afterwards;
	 * getHeadHeigh reads them.
	 */
	private boolean firstLoad = true;//是否是第一次加载
	private boolean hasTypes;
	private boolean hasCategories;
	public DynInfoReleaseList(FreeAct activity,Context context,FreePageVo pageVo,String recommendSourceId,int minHeigh,int topOffset){
		super(context);
		// The cast makes construction throw ClassCastException unless the context is a
		// FragmentActivity.
		this.context = (FragmentActivity)context;
		this.recommendSourceId = recommendSourceId;
		this.activity = activity;
		this.pageVo = pageVo;
		this.hasTypes = true;
		this.hasCategories = true;
		this.topOffset = topOffset;
		
		// Must run before any load, because it creates messageHandler and userInfo, which loadData
		// needs, and the child views that renderView fills.
		this.init();
	}

	
	
	@Override
	public void init() {
		// The theme color is split into channels so the two middle title images can reuse it at
		// alpha 50 of 255, about 20% opacity.
		topColor = FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR);
		redValue = Color.red(topColor);
		greenValue = Color.green(topColor);
		blueValue = Color.blue(topColor);
		
		messageHandler = new ResultHandler();
		userInfo = new ClientPersionInfo(context);
		layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		/*********标题栏控件声明****************/
		View recommendView = layoutInflater.inflate(R.layout.info_release_recommend, null);

		viewPager = (ViewPager) recommendView.findViewById(R.id.info_release_recommend_viewPager);
		titleNameText = (TextView)recommendView.findViewById(R.id.infonew_title_tv_name);
		titleImageLeft = (ImageView)recommendView.findViewById(R.id.infonew_title_img1);
		titleImageSecond = (ImageView)recommendView.findViewById(R.id.infonew_title_img2);
		titleImageThird = (ImageView)recommendView.findViewById(R.id.infonew_title_img3);
		titleImageRight = (ImageView)recommendView.findViewById(R.id.infonew_title_img4);
		
		titleNameText.setTextColor(topColor);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, titleImageLeft);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, titleImageRight); 
		
		titleImageSecond.setBackgroundColor(Color.argb(50, redValue,greenValue,blueValue));
		
		titleImageThird.setBackgroundColor(Color.argb(50, redValue,greenValue,blueValue));
		
		
		typeWidget = (InfoReleaseTypeWidget)recommendView.findViewById(R.id.infonew_typeWigdet);//排序类型
		tabStrip = (PagerSlidingTabStrip)recommendView.findViewById(R.id.infonew_headtype);//类型	
		
		
		
		this.addView(recommendView,new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}
	
	
	
	/**
	 * 加载数据（根据loadType区分）
	 */
	private void loadData(int loadType){
		// The load type becomes the reply message's what, which is how ResultHandler tells an
		// initial load from a refresh.
		Map<String,Object> obj=new HashMap<>();
		obj.put("appId",HQCHApplication.CLIENT_FLAG);
		obj.put("memberId",userInfo.getUserId());
		obj.put("recommendSourceId",recommendSourceId);
		WebServicePool wsl=new WebServicePool(loadType,messageHandler,"json",PublicUtil.map2Json(obj),"http://ws.app.example",YYGYContants.INFO_RELEASE_BASE,methodName);
		wsl.doRequest(wsl);
	}

	
	/**
	 * 根据接口返回的对象，渲染list
	 */
	private void renderView(){
		if(baseVo != null){//加载到有效数据
			typeWidget.initTypeCell(topColor,baseVo.getSort());
			if(baseVo.getSort()!= null && baseVo.getSort().size() > 0)
				 selectedType = baseVo.getSort().get(0);
			// With one or zero sort entries the selector is hidden and hasTypes cleared, which
			// shrinks the header by 40 dp; a null sort list leaves the selector visible.
			if(baseVo.getSort() != null && baseVo.getSort().size()<=1)
			{
				typeWidget.setVisibility(View.GONE);
				hasTypes = false;
			}
				
			typeWidget.setOnInfoTypeChangeListener(new InfoReleaseTypeWidget.OnInfoTypeChangeListener() {
				@Override
				public void onTypeChange(InfoTypeVo infoTypeVo) {
					selectedType = infoTypeVo;
					
					//当前类型改变时视图同步改变
					if(pageAdapter!=null){
						pageAdapter.setSearchType(infoTypeVo.getType());
						pageAdapter.getCurrentFragment().ref(selectedType.getType());
					}
					
				}
			});
			
			titleNameText.setText(baseVo.getLookAroundName());
		}

		if(pageAdapter==null){
			// Type "0" is used when the reply had no sort entries.
			String type = "0";
			if(selectedType!=null){
				type = selectedType.getType();
			}
			// Inserts an "全部" entry with id "0" at the front of the parsed list itself, so the
			// first tab covers all categories; this happens only when the adapter is first built.
			if(baseVo !=null && baseVo.getCategoryList()!=null){
				InfoListBaseVo infoListBaseVo = new InfoListBaseVo();
				infoListBaseVo.setName("全部");
				infoListBaseVo.setCategoryAppSubId("0"); //分类关联的子栏目id 0表示对应旧版所有分类为0的
				infoListBaseVo.setId("0"); //分类id 0表示查询所有分类
				baseVo.getCategoryList().add(0,infoListBaseVo);
			}
			pageAdapter = new InfoListViewPageAdapter(activity.getSupportFragmentManager(), context,baseVo.getCategoryList(),recommendSourceId,false,false,InfoCategoryListFragment.LIST_TYPE_RECOM,type);
			pageAdapter.setOnRecycleFragmentDataLoadFinish(new InfoCategoryListFragment.OnRecycleFragmentDataLoadFinish() {
				@Override
				public void onDataLoadFinish() {
					// Sizes the view to the loaded fragment's content plus the header, with no
					// minimum.
					int height = pageAdapter.getCurrentFragment().getCurrentHeigh()+getHeadHeigh();
					ViewGroup.LayoutParams layoutParams = getLayoutParams();
					layoutParams.height = height ;
					setLayoutParams(layoutParams);
				}
			});
			viewPager.setAdapter(pageAdapter);
			// Keeps up to three pages on each side of the current one alive, so swiping back does
			// not rebuild their fragments.
			viewPager.setOffscreenPageLimit(3);
			viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				@Override
				public void onPageScrolled(int i, float v, int i1) {
				}

				@Override
				public void onPageSelected(final int i) {
					if(selectedType!=null){
						pageAdapter.getCurrentFragment().ref(selectedType.getType());
					}
					// Waits 1500 ms after a page switch before resizing, then uses the larger of
					// the content height and the space left below topOffset. Example: main height
					// 1800 px, topOffset 200, header 242 and fragment 500 give 742 against a floor
					// of 1358, so the view becomes 1358 px.
					Handler handler = new Handler();
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							int height = pageAdapter.getCurrentFragment().getCurrentHeigh()+getHeadHeigh();
							ViewGroup.LayoutParams layoutParams = getLayoutParams();
							layoutParams.height = height < (activity.getMainHeight()-topOffset-getHeadHeigh()) ? activity.getMainHeight()-topOffset-getHeadHeigh() : height;
							setLayoutParams(layoutParams);
						}
					}, 1500);

				}

				@Override
				public void onPageScrollStateChanged(int i) {

				}
			});
			if(baseVo !=null && baseVo.getCategoryList()!=null && baseVo.getCategoryList().size()>0)
				tabStrip.setViewPager(viewPager);
			setupTabStrip();
		}else {
			pageAdapter.notifyDataSetChanged();
		}
		// Only the first render sets the full-screen height; after that, resizing comes from the
		// fragment and page callbacks.
		if(firstLoad){
			firstLoad = false;
			adjustHeight();
		}
	}

	/**
	 * 获取头部高度
	 * @return
	 */
	private int getHeadHeigh(){
		// Header height in dp is 81 with sort types or 41 without, plus 40 when categories are
		// shown. For example, no types but with categories gives 41 + 40 = 81 dp, which is then
		// converted to pixels.
		int height = 81;
		if(!hasTypes){
			height = 41;
		}
		if(hasCategories){
			height += 40;
		}
		return PublicUtil.dip2px(height);
	}

	private void setupTabStrip(){
		tabStrip.setTextColor(Color.parseColor("#999999"));
		tabStrip.setTextColorSelected(Color.parseColor("#000000"));
		tabStrip.setBottomLineResource(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
		tabStrip.setTextSize(PublicUtil.dip2px(12));
		tabStrip.setTextSizeSelected(PublicUtil.dip2px(13));
		tabStrip.setShouldExpand(true);

		// Hides the strip and clears hasCategories only when the list is non-null and empty.
		if(baseVo !=null && baseVo.getCategoryList()!=null && baseVo.getCategoryList().size()<=0){
			tabStrip.setVisibility(GONE);
			hasCategories = false;
		}
	}

	private void adjustHeight(){
		ViewGroup.LayoutParams layoutParams = getLayoutParams();
		// The height fills the screen below topOffset, measured in pixels.
		layoutParams.height = YYGYContants.screenHeight-topOffset;
		setLayoutParams(layoutParams);
	}
	


	
	class ResultHandler  extends Handler{
		private ResultHandler() {
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle bundle = msg.getData();
			String result = bundle.getString("soresult");
			
			switch (msg.what) {
			case initLoadType:
			case refreshLoadType:
				
				// On a refresh, the current fragment is reloaded with the selected type before the
				// reply is even checked.
				if(msg.what==refreshLoadType){
					if(pageAdapter!=null && selectedType!=null){
						pageAdapter.getCurrentFragment().ref(selectedType.getType());
					}
				}
				// NO_DATA, WEB_ERROR or a result that fails checkResult counts as failure. The
				// listener gets code 3 for a refresh and 2 for an initial load, on both the
				// failure and success paths.
				if(WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)|| !YYGYContants.checkResult(result)){//没有获取到数据
					if (msg.what == refreshLoadType) {//刷新加载数据时
						loadFail(3);
					}else{//初始加载数据
						loadFail(2);
					}
				}else{
					if (msg.what == refreshLoadType) {//刷新加载数据时
						loadSuccess(3);
					}else{//初始加载数据
						loadSuccess(2);
					}
					// The listener is told of success before the reply is parsed and rendered.
					baseVo  = JsonParserUtil.parseJson2Vo(result, InfoReleaseBaseVo.class);
					renderView();
				}
				
				break;
				
			default:

				
				break;
			}
		}
	}
	

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		
	}



	@Override
	public void onPause() {
		
	}



	@Override
	public void onResume() {
		
	}



	@Override
	public void onDestroy() {
		
	}



	@Override
	public boolean isCache() {
		return false;
	}



	@Override
	public void initData() {
		loadData(initLoadType);
	}



	@Override
	public boolean isOnMethod() {
		return false;
	}



	@Override
	public void onRefresh() {
		loadData(refreshLoadType);
	}



	@Override
	public void setLoadendListener(ILoadDataEndListener loadEndListener) {
		// Can be null, in which case loadSuccess and loadFail do nothing.
		this.loadEndListener = loadEndListener;
		
	}
	
	
	/**
	 * 初始化成功
	 */
	public void loadSuccess(int loadResult){
		if(loadEndListener != null)
			loadEndListener.onLoadSuccess(loadResult);
	}

	/***
	 * 加载失败
	 */
	public void loadFail(int loadResult){
		if(loadEndListener != null)
			loadEndListener.onLoadFail(loadResult);
	}
}
