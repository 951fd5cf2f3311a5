/*
 * Shows a hotel's review summary and a paged list of its reviews, for the shopId passed in the
 * launching intent. loadComments sends a request through WebServicePool with ResultHandler as the
 * receiver. The handler parses the reply into HotelCommVo, then bindData fills in the scores, tab
 * counts and list, and updateFooter sets the list footer. The request reads shared fields
 * (evaluateType, roomTypeId, currPage) that the tabs, the room-type popup and the refresh
 * listeners change, so each of them sets these fields before calling loadComments. currPage goes
 * back to 1 before any fresh query and moves forward after each non-empty page.
 */
package cn.cyrenia.vertify.activity.reserve.hotel;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.vo.reserve.hotel.HotelCommDetailVo;
import cn.cyrenia.mcd.vo.reserve.hotel.HotelCommVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.reserve.hotel.adapter.HotelCommListAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HotelCommList extends AppBaseAct implements View.OnClickListener{
	private RelativeLayout topMenuLayout;
	private ProgressBar healthyProgress,locationProgress,serviceProgress,priceProgress;
	
	private Button backButton;
	private PullDownListView commentListView;//评论列表
	private HotelCommListAdapter commentAdapter;
	private TextView totalScoreView,levelView,healthScoreView,locationScoreView,serviceScoreView,priceScoreView,allTab,picTab,goodTab,recommendTab,normalTab,improveTab,allRoomView,filterResetView,filterSureView;
	private LinearLayout filterTranLayout,rootLayout,filterRootLayout;
	
	private PopupWindow filterPopup;//筛选房型弹出框
	
	private LoadDataProgress loadDataProgress;
	private ResultHandler resultHandler;
	
	/**
	 * Every request passes this as its loadType, and it is the case label in ResultHandler. It can
	 * be a case label only because it is a final int set from a literal.
	 */
	private final int initialPage = 1;//初始化页码
	
	/**
	 * Page number sent with the next request. bindData clears the list when this equals
	 * initialPage, so any reload that should replace the list must reset it first.
	 */
	private int currPage = 1;// 当前页码
	private String totalCount;//总条数
	private String shopId;//酒店id
	private String evaluateType;//评价分类（0.全部2.推荐3.一般4.待改善5.有图）
	private String roomTypeId;//房型id(用于按评价房型分类)
	/**
	 * Room type picked in the popup but not yet applied. It is copied into roomTypeId only when
	 * the confirm button is pressed.
	 */
	private String pendingRoomTypeId;
	
	private Dialog loadingDialog;
	
	private final String requestFunction = "getHotelCommList";//获取酒店评论列表
	
	private HotelCommVo commVo;//酒店评论总VO
	/**
	 * Added to each measured room name as that chip's allowance, and subtracted twice from the
	 * screen width as the row limit.
	 */
	private int edgeWidth = PublicUtil.dip2px(30);
	private int smallGap = PublicUtil.dip2px(5);
	
	/**
	 * The adapter holds this same list instance, so it is cleared and appended in place and never
	 * reassigned.
	 */
	private ArrayList<HotelCommDetailVo> comments = new ArrayList<HotelCommDetailVo>();;//评论列表
	private ArrayList<HotelCommVo.RoomTypeVo> roomTypes = new ArrayList<HotelCommVo.RoomTypeVo>();//房型列表
	private ArrayList<LinearLayout> roomRowLayouts = new ArrayList<LinearLayout>();//筛选房型弹出页用多行布局展示房型
	private ArrayList<TextView> roomTypeViews = new ArrayList<TextView>();//筛选房型的view
	private int paddingSize = PublicUtil.dip2px(10); //筛选房型布局边距
	
	/**
	 * Width used so far in the popup row being filled, and that row's index in roomRowLayouts.
	 */
	private float rowWidth = 0;//行宽度
	private int rowIndex = 0;//当前行
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.hotelcommlist_layout);
		shopId = getIntent().getStringExtra("shopId");
		
		initViews();
		
		setTopMenuViewColor();
	}
	
	@Override
	public void setTopMenuViewColor(){
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext,backButton ,R.drawable.t_back_new, R.drawable.black_back);
	}
	
	private void initViews(){
		totalScoreView = (TextView)findViewById(R.id.reserve_hotel_comm_score);
		levelView = (TextView)findViewById(R.id.reserve_hotel_comm_type);
		healthScoreView = (TextView)findViewById(R.id.reserve_hotel_comm_score_healthy);
		locationScoreView = (TextView)findViewById(R.id.reserve_hotel_comm_score_location);
		serviceScoreView = (TextView)findViewById(R.id.reserve_hotel_comm_score_service);
		priceScoreView = (TextView)findViewById(R.id.reserve_hotel_comm_score_price);
		allTab = (TextView)findViewById(R.id.reserve_hotel_comm_tv_all);
		picTab = (TextView)findViewById(R.id.reserve_hotel_comm_tv_have_pic);
		goodTab = (TextView)findViewById(R.id.reserve_hotel_comm_tv_good);
		recommendTab = (TextView)findViewById(R.id.reserve_hotel_comm_tv_recommand);
		normalTab = (TextView)findViewById(R.id.reserve_hotel_comm_tv_normal);
		improveTab = (TextView)findViewById(R.id.reserve_hotel_comm_tv_needimprove);
		healthyProgress = (ProgressBar)findViewById(R.id.reserve_hotel_comm_progressbar_healthy);
		locationProgress = (ProgressBar)findViewById(R.id.reserve_hotel_comm_progressbar_location);
		serviceProgress = (ProgressBar)findViewById(R.id.reserve_hotel_comm_progressbar_service);
		priceProgress = (ProgressBar)findViewById(R.id.reserve_hotel_comm_progressbar_price);
		commentListView = (PullDownListView)findViewById(R.id.reserve_hotel_comm_listview);
		topMenuLayout = (RelativeLayout)findViewById(R.id.reserve_hotel_comm_topmenu);
		allRoomView = (TextView)findViewById(R.id.reserve_hotel_comm_tv_allroom);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
		loadDataProgress = (LoadDataProgress)findViewById(R.id.wid_loaddata);
		loadingDialog = this.createLoadingDialog(R.string.loaddata);
		backButton = (Button)findViewById(R.id.reserve_hotel_comm_btn_back);
		rootLayout = (LinearLayout)findViewById(R.id.reserve_hotel_comm_ll_root);
		allTab.setOnClickListener(this);
		picTab.setOnClickListener(this);
		recommendTab.setOnClickListener(this);
		normalTab.setOnClickListener(this);
		improveTab.setOnClickListener(this);
		allRoomView.setOnClickListener(this);
		backButton.setOnClickListener(this);
		// Created before any listener or the first loadComments call, since every request reports
		// back to this handler.
		resultHandler = new ResultHandler();
		
		// Pull-down resets to the first page, so bindData clears the old rows before adding the
		// fresh ones.
		commentListView.setonRefreshListener(new PullDownListView.OnRefreshListener() {

			@Override
			public void onRefresh() {
				currPage = initialPage;
				loadComments(initialPage);
			}
		}, true);
		// The foot load leaves currPage where bindData advanced it, so it fetches the next page.
		// The argument is the loadType, not a page number.
		commentListView.setonFootRefreshListener(new PullDownListView.OnFootRefreshListener() {

			@Override
			public void onFootRefresh() {
				loadComments(initialPage);
			}
		});
		
		loadComments(initialPage);
	}
	
	/**
	 * Null filters are sent as empty strings, and each page holds 20 items.
	 */
	private void loadComments(int loadType){
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("appId", HQCHApplication.CLIENT_FLAG);
		parameterMap.put("memberId", getInfo().getUserId());
		parameterMap.put("shopId", shopId);
		parameterMap.put("evaluateType", evaluateType == null ? "" : evaluateType);
		parameterMap.put("roomTypeId", roomTypeId == null ? "" : roomTypeId);
		parameterMap.put("currPage", currPage);
		parameterMap.put("pageSize", 20);
		String json = map2Json(parameterMap);
		WebServicePool wsPool = new WebServicePool(loadType, resultHandler, "json",json,
				"http://ws.hotelapp.example", YYGYContants.RESERVE_HOTEL_BASE, requestFunction);
		wsPool.doRequest(wsPool);
	}
	
	/**
	 * 绑定数据
	 */
	private void bindData(ArrayList<HotelCommDetailVo> addComments){
		//赋值
		totalScoreView.setText(commVo.getTotalScore() + "");
		healthScoreView.setText(commVo.getHealthScore() + "");
		serviceScoreView.setText(commVo.getServiceScore() + "");
		locationScoreView.setText(commVo.getLocationScore() + "");
		priceScoreView.setText(commVo.getPerformanceScore() + "");
		allTab.setText("全部(" + commVo.getCommentCount() + ")");
		picTab.setText("有图(" + commVo.getPicCount() + ")");
		recommendTab.setText("推荐(" + commVo.getRecommendedCount() + ")");
		normalTab.setText("一般(" + commVo.getNormalCount() + ")");
		improveTab.setText("待改善(" + commVo.getToBeImprovedCount() + ")");
		// Each later check overwrites the label, so the highest threshold passed wins. A total of
		// 4.6 passes >4 and >4.5 but not >4.8, so it ends as 极好.
		if(commVo.getTotalScore()>1|| commVo.getTotalScore()<=1){
			levelView.setText("很差");
		}
		if(commVo.getTotalScore()>2){
			levelView.setText("较差");
		}
		if(commVo.getTotalScore()>3){
			levelView.setText("一般");
		}
		if(commVo.getTotalScore()>4){
			levelView.setText("不错");
		}
		if(commVo.getTotalScore()>4.5){
			levelView.setText("极好");
		}
		if(commVo.getTotalScore()>4.8){
			levelView.setText("非常满意");
		}
		//进度条
		healthyProgress.setProgress((int)(commVo.getHealthScore()/5.0*100.0));
		// Each score out of 5 becomes a 0–100 progress value, truncated by the int cast. A score
		// of 4.0 gives 4.0/5.0*100 = 80.
		locationProgress.setProgress((int)(commVo.getLocationScore()/5.0*100.0));
		priceProgress.setProgress((int)(commVo.getPerformanceScore()/5.0*100.0));
		serviceProgress.setProgress((int)(commVo.getServiceScore()/5.0*100.0));
		
		//添加评价数据
		if(currPage==initialPage){//第一页就先清空
			comments.clear();
		}
		// The page counter moves on only when rows arrived, so after an empty page the next foot
		// load asks for the same page again.
		if(addComments != null && addComments.size()>0){
			comments.addAll(addComments);
			currPage++;//加载成功增加下一页内容页码
		}
		// The adapter is made once over the shared list; later responses only notify it.
		if(commentAdapter==null){
			commentAdapter = new HotelCommListAdapter(HotelCommList.this, comments);
			commentListView.setAdapter(commentAdapter);
		}else{
			commentAdapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * 列表底部状态设置
	 */
	private void updateFooter(){
		// With nothing loaded this shows a toast and passes 0 and 0 to the footer. Otherwise it
		// passes the server total, parsed from totalCount, and the loaded count.
		if(comments.size() == 0){
			HQCHApplication.instance.initToast("暂无内容", Toast.LENGTH_SHORT);
		}
		if(comments != null && comments.size()>0){
			commentListView.onFootNodata(FunctionPublic.str2int(totalCount), comments.size());
		}else{
			commentListView.onFootNodata(0, 0);
		}
	}
	
	/**
	 * 筛选房型选择
	 */
	private void showRoomFilter(){
		// The popup and its room chips are built on the first open only, from the roomTypes of the
		// latest response at that time. Later opens show the same popup again below the top menu.
		if(filterPopup==null){
			LayoutInflater mLayoutInflater = LayoutInflater.from(this);
			View hotelImgsLayout = mLayoutInflater.inflate(R.layout.hotel_comm_list_filterroom, null);
			filterPopup = new PopupWindow(hotelImgsLayout, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT,true);
			filterPopup.setContentView(hotelImgsLayout);
			filterRootLayout = (LinearLayout)hotelImgsLayout.findViewById(R.id.hotel_comm_filter_ll_root);
			filterResetView = (TextView)hotelImgsLayout.findViewById(R.id.hotel_comm_filter_tv_reset);
			filterSureView = (TextView)hotelImgsLayout.findViewById(R.id.hotel_comm_filter_tv_sure);
			filterTranLayout = (LinearLayout)hotelImgsLayout.findViewById(R.id.hotel_comm_filter_ll_tran);
			//动态添加房型
			if(roomTypes.size() != 0){
				for(int i=0;i<roomTypes.size();i++){
					// When the running sum reaches the screen width less two edgeWidths and a row
					// already exists, this chip starts a new row. With edgeWidth 90, a screen 1080
					// wide and names 300 wide, the sums run 390, 780, 1170, so the third chip
					// opens row two, whose width restarts at 390.
					float width = getTextWidth(mContext, roomTypes.get(i).getName(), 12);
					rowWidth += edgeWidth + width;
					if(roomRowLayouts.size()>0 && rowWidth >= YYGYContants.screenWidth-edgeWidth*2){
						rowIndex++;
						LinearLayout layout = new LinearLayout(mContext);
						layout.setOrientation(LinearLayout.HORIZONTAL);
						roomRowLayouts.add(layout);
						rowWidth = width+edgeWidth;
					}else{
						// The very first chip has no row to join yet, so the first row is made
						// here.
						if(rowIndex==0 && roomRowLayouts.size()==0){//当第一次进入时添加第一行
							LinearLayout layout = new LinearLayout(mContext);
							layout.setOrientation(LinearLayout.HORIZONTAL);
							roomRowLayouts.add(layout);
						}
					}
					TextView roomView = new TextView(mContext);
					roomView.setPadding(paddingSize, paddingSize, paddingSize, paddingSize);
					roomView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
					roomView.setBackgroundResource(R.drawable.gray_cornor_shape_btnbg);
					FunctionPublic.setTextStyle(roomView , roomTypes.get(i).getName(), "12", "#666666", "0");
					roomRowLayouts.get(rowIndex).addView(roomView);
					// This cast works only after addView. On add, LinearLayout replaces the plain
					// ViewGroup params with its own LinearLayout.LayoutParams.
					LinearLayout.LayoutParams mlp = (LinearLayout.LayoutParams)roomView.getLayoutParams();
					mlp.setMargins(0, paddingSize, paddingSize, 0);
					roomTypeViews.add(roomView);
					
					roomView.setOnClickListener(new RoomTypeClickListener(i,roomView));
				}
				//行添加进跟布局
				for(int i=0;i<roomRowLayouts.size();i++){
					filterRootLayout.addView(roomRowLayouts.get(i));
				}
				roomRowLayouts.clear();
			}
			filterResetView.setOnClickListener(this);
			filterSureView.setOnClickListener(this);
			filterTranLayout.setOnClickListener(this);
			filterPopup.showAsDropDown(topMenuLayout);
		}else{
			filterPopup.showAsDropDown(topMenuLayout);
		}
	}
	
	class RoomTypeClickListener implements View.OnClickListener{
		int roomIndex;
		TextView roomView;
		
		public RoomTypeClickListener(int roomIndex,TextView roomView) {
			super();
			this.roomIndex = roomIndex;
			this.roomView = roomView;
		}
		/**
		 * Stores the chosen room id as pending, then turns every chip gray before marking this one
		 * red, so only one chip shows as selected.
		 */
		@Override
		public void onClick(View v) {
			pendingRoomTypeId = roomTypes.get(roomIndex).getId();
			for(int i=0;i<roomTypeViews.size();i++){
				roomTypeViews.get(i).setBackgroundResource(R.drawable.gray_cornor_shape_btnbg);
				roomTypeViews.get(i).setTextColor(FunctionPublic.convertColor("#666666"));
			}
			roomView.setBackgroundResource(R.drawable.red_cornor_shape_btnbg);
			roomView.setTextColor(FunctionPublic.convertColor("ffffff"));
		}
	}

	/**
	 * Each tab sets its evaluateType code, resets to the first page and shows the loading dialog
	 * before reloading. Confirm applies the pending room type, reset sends an empty one, and
	 * tapping filterTranLayout only closes the popup.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.reserve_hotel_comm_btn_back:
				this.finish();
				break;
			case R.id.reserve_hotel_comm_tv_all:
				evaluateType = "0";
				currPage = initialPage;
				loadingDialog.show();
				loadComments(initialPage);
				break;
			case R.id.reserve_hotel_comm_tv_have_pic:
				evaluateType = "5";
				currPage = initialPage;
				loadingDialog.show();
				loadComments(initialPage);
				break;
			case R.id.reserve_hotel_comm_tv_recommand:
				evaluateType = "2";
				currPage = initialPage;
				loadingDialog.show();
				loadComments(initialPage);
				break;
			case R.id.reserve_hotel_comm_tv_normal:
				evaluateType = "3";
				currPage = initialPage;
				loadingDialog.show();
				loadComments(initialPage);
				break;
			case R.id.reserve_hotel_comm_tv_needimprove:
				evaluateType = "4";
				currPage = initialPage;
				loadingDialog.show();
				loadComments(initialPage);
				break;
			case R.id.reserve_hotel_comm_tv_allroom:
				showRoomFilter();//展示房型筛选
				break;
			case R.id.hotel_comm_filter_tv_sure:
				filterPopup.dismiss();
				roomTypeId = pendingRoomTypeId;
				currPage = initialPage;
				loadComments(initialPage);
				break;
			case R.id.hotel_comm_filter_tv_reset:
				filterPopup.dismiss();
				roomTypeId = "";
				currPage = initialPage;
				loadComments(initialPage);
				break;
			case R.id.hotel_comm_filter_ll_tran:
				filterPopup.dismiss();
				break;
		}
	}
	
	/**
	 * Acts only on messages whose what equals initialPage, and reads the reply from the "soresult"
	 * bundle key.
	 */
	class ResultHandler extends Handler{
		private ResultHandler() {}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle data = msg.getData();
			String result = data.getString("soresult");
			switch (msg.what) {
				// Both the header and footer refresh states end here, whichever one started the
				// request. The loading dialog is dismissed on success and on failure.
				case initialPage:
					loadingDialog.dismiss();
					commentListView.onHeadRefreshComplete();
					commentListView.onFootRefreshComplete();
					// The no-data and error markers, or a reply that YYGYContants.checkResult
					// rejects, count as failure and show a retry view. Its reload repeats the
					// request with the current filters and page.
					if (WebServiceRequest.NO_DATA.equals(result)||WebServiceRequest.WEB_ERROR.equals(result) || !YYGYContants.checkResult(result)) {
						loadDataProgress.showError(R.string.loadfail, true,false,"255");
						
						loadDataProgress.setInterfaceRef(new IReloadDataProgress() {
							public void reloadData() {
								loadDataProgress.show(R.string.loaddata,true, true,"255");
								loadComments(initialPage);
							}
						});
					}else{
						loadDataProgress.hidden();
						commVo = JsonParserUtil.parseJson2Vo(result,HotelCommVo.class);
						ArrayList<HotelCommDetailVo> commList = commVo.getCommonList();
						// roomTypes and totalCount are replaced from each response, and totalCount
						// feeds updateFooter.
						roomTypes = commVo.getRoomTypeList();
						totalCount = commVo.getCount();
						bindData(commList);
						updateFooter();
					}
					break;
				default:
					break;
			}
		}
	}
	
	//计算textview文字的宽度
	public  float getTextWidth(Context context, String msg, int textsize) {   
	    // Measures with a new paint sized by FunctionPublic.scaleNumber(14); the context and
	    // textsize arguments are not read.
	    float width = 0;   
	    TextPaint tp = new TextPaint();   
	    tp.setTextSize(FunctionPublic.scaleNumber(14));   
	    width = tp.measureText(msg);

	    return width;  
	}
}
