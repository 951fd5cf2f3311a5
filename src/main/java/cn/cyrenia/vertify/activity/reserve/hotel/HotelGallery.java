/*
 * Shows a shop's pictures in a paged pull-down list, split over four tabs that each send a
 * different type code (0 to 3) to the hotelGallery web service. A tab click or a pull-down resets
 * the page to 1 and calls loadData, and a footer pull asks for the next page. Each reply reaches
 * ResultHandler, which drops replies meant for a replaced handler, shows an error panel with a
 * retry on failure, and otherwise reads the total count and the picList array, adds the pictures
 * through onPicsLoaded and then updates the footer. The loading flag, currentPage and
 * resultHandler are shared by these paths so that only the newest request's reply is used.
 */
package cn.cyrenia.vertify.activity.reserve.hotel;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.reserve.hotel.PicVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.reserve.hotel.adapter.HotelGalleryAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HotelGallery extends AppBaseAct implements View.OnClickListener{
	private View lineView1,lineView2,lineView3,lineView4;
	private LinearLayout picLayout1,picLayout2,picLayout3,picLayout4;
	private RelativeLayout topMenuLayout;
	private Button backButton;
	private TextView tabText1,tabText2,tabText3,tabText4;
	private String shopId;
	private String type;
	/**
	 * Serves both as page number 1 and as the function id given to WebServicePool; every loadData
	 * call here passes it, and the handler only processes messages whose what equals it.
	 */
	private final int firstPage = 1;
	private final String functionName = "hotelGallery";
	/**
	 * Next page to request; reset to 1 by tab clicks and pull-down refresh, and advanced in
	 * onPicsLoaded only when a reply brings pictures.
	 */
	private int currentPage = 1;
	/**
	 * Total picture count as the server's string, kept from the last reply whose JSON carried it
	 * and read by updateFooter.
	 */
	private String count;
	/**
	 * Reply target of the current request; replaced when a page 1 load starts while another is
	 * pending, which makes older handlers ignore their replies.
	 */
	private ResultHandler resultHandler;
	
	private ArrayList<PicVo> picList = new ArrayList<PicVo>();
	private HotelGalleryAdapter adapter;
	private PullDownListView listView;
	private LoadDataProgress progress;
	
	ArrayList<String> urls = new ArrayList<String>();
	private List<Integer> indexList = new ArrayList<Integer>();
	private boolean loading = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hotel_gallery);
		
		// Sent with every request; a missing extra leaves it null.
		shopId = getIntent().getStringExtra("shopId");
		
		this.initViews();
		setTopMenuViewColor();
	}

	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
	}
	
	private void initViews(){
		picLayout1=(LinearLayout)findViewById(R.id.hotel_gallery_pic1);
		picLayout2=(LinearLayout)findViewById(R.id.hotel_gallery_pic2);
		picLayout3=(LinearLayout)findViewById(R.id.hotel_gallery_pic3);
		picLayout4=(LinearLayout)findViewById(R.id.hotel_gallery_pic4);
		
		lineView1=findViewById(R.id.hotel_gallery_line1);
		lineView2=findViewById(R.id.hotel_gallery_line2);
		lineView3=findViewById(R.id.hotel_gallery_line3);
		lineView4=findViewById(R.id.hotel_gallery_line4);
		
		tabText1=(TextView)findViewById(R.id.hotel_gallery_tv1);
		tabText2=(TextView)findViewById(R.id.hotel_gallery_tv2);
		tabText3=(TextView)findViewById(R.id.hotel_gallery_tv3);
		tabText4=(TextView)findViewById(R.id.hotel_gallery_tv4);
		
		backButton=(Button)findViewById(R.id.hotel_gallery_btn_back);
		topMenuLayout=(RelativeLayout)findViewById(R.id.hotel_gallery_topmenu);
		listView=(PullDownListView)findViewById(R.id.hotel_gallery_listview);
		progress=(LoadDataProgress)findViewById(R.id.wid_loaddata);
		
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
		
		resultHandler = new ResultHandler();
		
		backButton.setOnClickListener(this);
		picLayout1.setOnClickListener(this);
		picLayout2.setOnClickListener(this);
		picLayout3.setOnClickListener(this);
		picLayout4.setOnClickListener(this);
		
		// Selects the first tab on start, which sets type to 0 and issues the first page 1 load
		// before the list listeners below are set.
		picLayout1.performClick();
		
		listView.setonRefreshListener(new PullDownListView.OnRefreshListener() {
			
			@Override
			public void onRefresh() {
				// Restarting at page 1 lets a pending request be taken over and makes onPicsLoaded
				// clear the list before adding the reply.
				currentPage = 1;
				loadData(firstPage);
				
			}
		},true);
		
		listView.setonFootRefreshListener(new PullDownListView.OnFootRefreshListener() {
			
			@Override
			public void onFootRefresh() {
				// firstPage is only the function id here; the page sent is currentPage, which the
				// last non-empty reply already advanced, e.g. to 2 after the first page arrived.
				loadData(firstPage);
				
			}
		});
	}
	
	private void loadData(int functionId){
		// Only one request runs at a time. The flag is cleared in onPicsLoaded on success or in
		// the handler's failure branch. While a request is pending, a next-page call is dropped,
		// and a page 1 load (tab switch or refresh) takes over with a new handler.
		if(loading){
			if(currentPage != 1){
				return;
			}
			resultHandler = new ResultHandler();
		}
		loading = true;
		
		Map<String,Object> paramsMap = new HashMap<String,Object>();
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramsMap.put("memberId", this.getInfo().getUserId());
		paramsMap.put("shopId", shopId);
		paramsMap.put("type", type);
		// currPage carries currentPage, not functionId, and the map is sent as JSON through
		// map2Json.
		paramsMap.put("currPage", currentPage);
		paramsMap.put("pageSize", 21);
		
		WebServicePool webServicePool = new WebServicePool(functionId, resultHandler, "json",
					map2Json(paramsMap), "http://webservice.example", YYGYContants.RESERVE_HOTEL_BASE, functionName);
		webServicePool.doRequest(webServicePool);
	}
	
	/**
	 * 更新listview的footer
	 */
	private void updateFooter(){
		// An empty list after a load shows a no-content toast; the footer then gets the server
		// total and the loaded size, or zeros when nothing is loaded.
		if(picList.size() == 0){
			HQCHApplication.instance.initToast("暂无内容", Toast.LENGTH_SHORT);
		}
		
		if(picList != null && picList.size()>0){
			listView.onFootNodata(FunctionPublic.str2int(count), picList.size());
		}else{
			listView.onFootNodata(0, 0);
		}
	}
	
	private void onPicsLoaded(ArrayList<PicVo> pics){
		// Cleared first so the next footer pull or refresh can start a request.
		loading = false;
		
		// Page 1 replaces the list and later pages append. A null or empty page adds nothing and
		// leaves currentPage as is, so the next footer pull asks for the same page again.
		if(currentPage == 1){
			picList.clear();
		}
		if(pics != null && pics.size()>0){
			picList.addAll(pics);
			currentPage++;
		}
		// The adapter is built on the first reply; later replies only notify it, since picList is
		// changed in place.
		if(adapter == null){
			adapter = new HotelGalleryAdapter(picList, this);
			
			listView.setAdapter(adapter);
		}else{
			adapter.notifyDataSetChanged();
		}
	}
	
	class ResultHandler extends Handler {
		private ResultHandler() {}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Replies to a request that a newer page 1 load has replaced are ignored.
			if (this != resultHandler) {
				return;
			}
			Bundle b = msg.getData();
			String result = b.getString("soresult");
			// Both refresh indicators are stopped whether the request failed or succeeded.
			if (msg.what == firstPage) {
				listView.onHeadRefreshComplete();
				listView.onFootRefreshComplete();
				
				// A NO_DATA or WEB_ERROR marker, or a result that fails checkResult, counts as
				// failure.
				if (WebServiceRequest.NO_DATA.equals(result)||WebServiceRequest.WEB_ERROR.equals(result)||!YYGYContants.checkResult(result)){
					// a failed request must not block the next one
					loading = false;
					progress.showError(R.string.loadfail, true,false,"255");
					//初始化后，再设置接口实现
					progress.setInterfaceRef(new IReloadDataProgress() {
						@Override
						public void reloadData() {
							// The retry keeps currentPage unchanged, so it asks again for the page
							// that failed.
							progress.show(R.string.loaddata, true, true,"255");
							loadData(firstPage);
						}
					});
				} else {//数据加载成功，隐藏浮层
					progress.hidden();
			        try {
						JSONObject localJSONObject = new JSONObject(result);
						// If the reply lacks a count field, the exception is only logged and count
						// keeps its earlier value.
						count = localJSONObject.getString("count");
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// Pictures come from the picList array of the same reply.
					ArrayList<PicVo> pics = JsonParserDyn.parseItem2Vo(result, new TypeToken<ArrayList<PicVo>>(){}.getType(),"picList");
					
					// onPicsLoaded runs before updateFooter so the footer sees the new list size
					// and the count just read.
					onPicsLoaded(pics);
					//更新footer
					updateFooter();
				}
				
				
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Each tab clears all tabs, colors its own text and underline with the top menu color,
		// sets its type code and restarts at page 1; currentPage must be 1 before loadData so a
		// pending request is taken over rather than the click being dropped.
		switch(v.getId()){
			case R.id.hotel_gallery_btn_back:
				finish();
				break;
			case R.id.hotel_gallery_pic1:
				resetTabs();
				tabText1.setTextColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
				lineView1.setVisibility(View.VISIBLE);
				FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, lineView1);
				type="0";
				currentPage = 1;
				loadData(firstPage);
				break;
			case R.id.hotel_gallery_pic2:
				resetTabs();
				tabText2.setTextColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
				lineView2.setVisibility(View.VISIBLE);
				FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, lineView2);
				type="1";
				currentPage = 1;
				loadData(firstPage);
				break;
			case R.id.hotel_gallery_pic3:
				resetTabs();
				tabText3.setTextColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
				lineView3.setVisibility(View.VISIBLE);
				FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, lineView3);
				type="2";
				currentPage = 1;
				loadData(firstPage);
				break;
			case R.id.hotel_gallery_pic4:
				resetTabs();
				tabText4.setTextColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
				lineView4.setVisibility(View.VISIBLE);
				FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, lineView4);
				type="3";
				currentPage = 1;
				loadData(firstPage);
				break;
		}
	}
	
	/**
	 * Greys all four tab texts and hides all underlines, so only the tab colored afterwards looks
	 * selected.
	 */
	private void resetTabs(){
	
		tabText1.setTextColor(FunctionPublic.convertColor("#666666"));
		tabText2.setTextColor(FunctionPublic.convertColor("#666666"));
		tabText3.setTextColor(FunctionPublic.convertColor("#666666"));
		tabText4.setTextColor(FunctionPublic.convertColor("#666666"));
		
		lineView1.setVisibility(View.GONE);
		lineView2.setVisibility(View.GONE);
		lineView3.setVisibility(View.GONE);
		lineView4.setVisibility(View.GONE);
	}
	
}
