/*
 * Activity that searches by keyword for either services or shops, chosen by the "type" extra, and
 * shows paged results in a pull-down list. Pressing Enter stores the keyword, resets page to 1 and
 * calls requestServiceList or requestShopList. The WebServicePool replies to ResultHandler with
 * msg.what equal to the request code. The handler reads the total count and the item array, merges
 * them into the matching list and adapter, then updates the footer. Page advances only after a
 * non-empty batch, so a footer refresh asks for the next page; tapping a row opens the matching
 * detail screen.
 */
package cn.cyrenia.vertify.activity.reserve.liveService;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.reserve.liveService.LiveServiceInfoVo;
import cn.cyrenia.mcd.vo.reserve.liveService.LiveServiceShopInfoVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.reserve.liveService.adapter.LiveServiceBaseAdapter;
import cn.cyrenia.vertify.activity.reserve.liveService.adapter.LiveServiceShopBaseAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活动预约搜索全部
 *
 */
public class LiveServiceSearchAll extends AppBaseAct{
	private LinearLayout topMenuLayout;
	/**
	 * Receives the replies to both request kinds; msg.what is serviceListWhat or shopListWhat.
	 */
	private ResultHandler handler;//处理返回的结果
	private EditText searchEdit;//关键词
	private TextView cancelText;//取消
	private PullDownListView listView;	
	private LoadDataProgress loadProgress; //预加载状态框
	private LiveServiceBaseAdapter serviceAdapter;//服务的适配器
	private LiveServiceShopBaseAdapter shopAdapter;//机构的适配器
	private ArrayList<LiveServiceInfoVo> serviceList;//服务的列表
	ArrayList<LiveServiceShopInfoVo> shopList;//机构的列表
	/**
	 * These what codes are used as case labels in ResultHandler, so they must stay final with
	 * constant initializers.
	 */
	private final int serviceListWhat = 1;
	private final String serviceListMethod = "getLiveServiceList";//获取全部活动的列表接口
	private final int shopListWhat = 2;
	private final String shopListMethod = "getLiveServiceShopList";//获取机构列表的数据
	private String location;//地址位置
	/**
	 * Only "1" selects services; any other value, including null when the extra is missing,
	 * selects shops.
	 */
	private String type;//搜索类型1是服务2是机构
	/**
	 * One-based page number sent with the next request; reset to 1 for a new search or a reload.
	 */
	private int page = 1;
	private String keyword;
	private String sortSourceId;//服务所属的大类
	/**
	 * Kept as the string from the response's "count" field; it keeps its previous value if that
	 * field cannot be read.
	 */
	private String totalCount;//服务的总数
	/**
	 * Both lists exist before any response, so the update methods and the item click handler can
	 * use them before the first search.
	 */
	public LiveServiceSearchAll() {
		serviceList = new ArrayList<LiveServiceInfoVo>();
		shopList = new ArrayList<LiveServiceShopInfoVo>();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.liveservice_search_shop);
		HQCHApplication.addActivity(this);
		// Extras are read once; location goes into both requests, sortSourceId only into the
		// service request.
		location = getIntent().getStringExtra("location");
		sortSourceId= getIntent().getStringExtra("liveServiceSortSourceId");
		type = getIntent().getStringExtra("type");
		initViews();
		setTopMenuViewColor();
	}
	
    @Override
    public void setTopMenuViewColor(){
    	//顶部颜色
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		//返回按钮颜色
		FunctionPublic.setTextColor(cancelText);
	}
	
	/*=====================初始化的方法==========================*/




	private void initViews() {
		//顶部菜单
		topMenuLayout = (LinearLayout)findViewById(R.id.liveservice_search_all_ll_topmenu);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
		//预加载
		loadProgress = (LoadDataProgress)findViewById(R.id.wid_loaddata);
		searchEdit = (EditText)findViewById(R.id.liveservice_search_all_et_search);
		cancelText = (TextView)findViewById(R.id.liveservice_search_all_tv_cancel);
		listView = (PullDownListView)findViewById(R.id.liveservice_search_all_listview);
		handler = new ResultHandler();
		// Nothing loads when the screen opens, so the progress view stays hidden until the first
		// search.
		loadProgress.hidden();//预加载状态框
		//初始化时设置光标和软键盘
		Timer time = new Timer();
		TimerTask task = new TimerTask() {  
		    @Override
		    public void run() {  
		        InputMethodManager imm = (InputMethodManager) searchEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);  
		        imm.showSoftInput(searchEdit, 0);  
		    }  
		}; 
		// Asks the input method to show the keyboard for the search box 500 ms after setup, on the
		// Timer's own thread.
		time.schedule(task, 500L); 
		 //点击搜索
        searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //如果keyCode==66 并且已经松开回车键
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {                    
                   // Text is trimmed first, so input made only of spaces counts as empty and only
                   // triggers the toast.
                   if(!StringUtil.isNull(searchEdit.getText().toString().trim())){
                	    //请求接口
                	    loadProgress.show(R.string.loaddata);
                		keyword = searchEdit.getText().toString().trim();
                		// A new keyword always starts from page 1, which makes the update methods
                		// clear the previous results.
                		page = 1;
                		//判断type
                		if("1".equals(type)){//1是服务
                		   requestServiceList(serviceListWhat);
                		}else{//2是服务机构
                		   requestShopList(shopListWhat);
                		}
                   	    // The Enter release is consumed only when a search was sent; for empty
                   	    // input the method shows a toast and returns false.
                   	    return true;   
                   }else{
                	   initToast("请输入关键词");
                   }
                    
                }
                return false;
            }
        });
		//点击取消
       cancelText.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			finish();
		}
	});
       bindListeners();
	}

	/*=====================服务接口的调取==========================*/	
	/**
	 * 请求全部服务列表的数据
	 * @param requestCode
	 */
	private void requestServiceList(int requestCode) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", getInfo().getUserId());
		map.put("location",location);
		map.put("serviceTogetherId",sortSourceId);
		map.put("keyWord",""+keyword);
		// For example, after two full batches page is 3, so this asks for items 41 to 60 with the
		// fixed page size of 20.
		map.put("currPage",page);
		map.put("pageSize",20);
		// The request code becomes msg.what of the reply, which selects the branch in
		// ResultHandler.
		WebServicePool webServicePool = new WebServicePool(requestCode,
				handler, "json", map2Json(map), "http://ws.service.example",
				YYGYContants.LIVESERVICE_BASE, serviceListMethod);
		webServicePool.doRequest(webServicePool);		
	}
	
	/**
	 * 请求机构列表方法
	 * @param requestCode
	 */
	private void requestShopList(int requestCode) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", getInfo().getUserId());		//会员ID
		map.put("location",location);					//位置
		// Unlike the service request, this one sends no serviceTogetherId.
		map.put("keyWord", keyword);	//搜索关键字
		map.put("currPage", page);//当前页
		map.put("pageSize", 20);//每页记录数
		WebServicePool webServicePool = new WebServicePool(requestCode, handler, "json", map2Json(map), "http://ws.service.example", YYGYContants.LIVESERVICE_BASE, shopListMethod);
		webServicePool.doRequest(webServicePool);
	}
	
	
	/**
	 * 更新机构列表
	 * @param shopListTemp
	 */
	private void updateShopList(ArrayList<LiveServiceShopInfoVo> shopListTemp) {
		// Page 1 means a new search or a reload, so earlier results are dropped before the new
		// batch is added.
		if(page == 1){
			shopList.clear();
		}
		if(shopListTemp != null && shopListTemp.size() > 0){	
			shopList.addAll(shopListTemp);
			// Page advances only on a non-empty batch; an empty or unparsed batch leaves it as is,
			// so the next footer refresh asks for the same page again.
			page++;
		}
		// The adapter is built once around shopList and set on the list; later batches change that
		// list in place and only notify.
		if(shopAdapter == null){
			shopAdapter = new LiveServiceShopBaseAdapter(this,shopList,false,"0");
			listView.setAdapter(shopAdapter);
		}else{
			shopAdapter.notifyDataSetChanged();
		}
	}
	/**
	 * 更新服务列表
	 * @param serviceListTemp
	 */
	private void updateServiceList(ArrayList<LiveServiceInfoVo> serviceListTemp) {
		// Same flow as updateShopList, applied to services.
		if(page == 1){
			serviceList.clear();
		}
		if(serviceListTemp != null && serviceListTemp.size() > 0){	
			serviceList.addAll(serviceListTemp);
			page++;
		}
		if(serviceAdapter == null){
			serviceAdapter = new LiveServiceBaseAdapter(this,serviceList,false,"");
			listView.setAdapter(serviceAdapter);
		}else{
			serviceAdapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * Picks the list by type and shows a toast when it is empty. It then passes the server total,
	 * converted with str2int, and the loaded count to onFootNodata, or 0 and 0 when nothing is
	 * loaded.
	 */
	private void updateFootView() {
		if("1".equals(type)){//1是服务
			if(serviceList.size() == 0){
				HQCHApplication.instance.initToast("暂无内容", Toast.LENGTH_SHORT);
			}
			if(serviceList != null && serviceList.size() > 0){
				listView.onFootNodata(FunctionPublic.str2int(totalCount), serviceList.size());
			}else{
				//数据为0，第一页
				listView.onFootNodata(0, 0);
			}
		}else{//2是服务机构
			if(shopList.size() == 0){
				HQCHApplication.instance.initToast("暂无内容", Toast.LENGTH_SHORT);
			}
			if(shopList != null && shopList.size() > 0){
				listView.onFootNodata(FunctionPublic.str2int(totalCount), shopList.size());
			}else{
				//数据为0，第一页
				listView.onFootNodata(0, 0);
			}
		}
		
	}
			
	/** 设置监听事件 **/
	private void bindListeners() {
		//列表中item的点击事件
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				// The clicked position is shifted down by one before indexing, so list position 1
				// maps to element 0.
				if("1".equals(type)){//服务
					Intent intent = new Intent(LiveServiceSearchAll.this,LiveServiceDetail.class);
					intent.putExtra("serviceId", serviceList.get(position-1).getServiceId());
					startActivity(intent);
				}else{//机构
					Intent intent = new Intent(LiveServiceSearchAll.this,LiveServiceDetailHome.class);
					intent.putExtra("shopId", shopList.get(position-1).getShopId());
					startActivity(intent);
				}
			}
		});
		//上提加载更多监听
		listView.setonFootRefreshListener(new PullDownListView.OnFootRefreshListener() {
			@Override
			public void onFootRefresh() {
				// Loading more reuses the current keyword and page without resetting either, so it
				// continues the last search.
				if("1".equals(type)){//服务
					requestServiceList(serviceListWhat);
				}else{//机构
					requestShopList(shopListWhat);
				}
			}
		});
	}

	/** handler处理类【与服务器交互返回的结果】 **/
	class ResultHandler extends Handler {
		private ResultHandler() {
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle data = msg.getData();
			// The raw reply text is read from the "soresult" entry of the message bundle.
			String result = data.getString("soresult");
			switch (msg.what) {
				case serviceListWhat:
					// Both refresh indicators are ended before the outcome is checked, so they
					// stop on failure as well as success.
					listView.onHeadRefreshComplete();
					listView.onFootRefreshComplete();
					//无数据或者超时
					if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result) || !YYGYContants.checkResult(result)) {
						loadProgress.showError(R.string.loadfail, true, false, "255");
						// The retry callback resets page to 1 and repeats the service request with
						// the current keyword.
						loadProgress.setInterfaceRef(new IReloadDataProgress() {
							@Override
							public void reloadData() {
								loadProgress.show(R.string.loaddata, true, true, "255");
								page = 1;
								requestServiceList(serviceListWhat);
							}
						});
					}else{
						loadProgress.hidden();
						//获取总数
						try {
							JSONObject jsonObE = new JSONObject(result);
							// The total count is read separately from the item list; a
							// JSONException only prints a trace and parsing of the list continues.
							totalCount =  jsonObE.getString("count");//服务返回的总数
						} catch (JSONException e) {
							e.printStackTrace();
						}
						// Items are read from the "liveServiceList" array into value objects.
						ArrayList<LiveServiceInfoVo> serviceListTemp = JsonParserDyn.parseItem2Vo(result, new TypeToken<ArrayList<LiveServiceInfoVo>>() {
						}.getType(),"liveServiceList");
						updateServiceList(serviceListTemp);	
						// The footer is updated after the list, so it sees the size that includes
						// the new batch.
						updateFootView();
					}
					break;
				case shopListWhat:
					listView.onHeadRefreshComplete();
					listView.onFootRefreshComplete();
					//无数据或者超时
					if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result) || !YYGYContants.checkResult(result)) {
						loadProgress.showError(R.string.loadfail, true, false, "255");
						// Same retry logic as for services, but it repeats the shop request.
						loadProgress.setInterfaceRef(new IReloadDataProgress() {
							@Override
							public void reloadData() {
								loadProgress.show(R.string.loaddata, true, true, "255");
								page = 1;
								requestShopList(shopListWhat);
							}
						});
					}else{
						loadProgress.hidden();
						//获取总数
						try {
							JSONObject jsonObE = new JSONObject(result);
							totalCount =  jsonObE.getString("count");//服务返回的总数
						} catch (JSONException e) {
							e.printStackTrace();
						}
						// Shop items come from the "serviceShopList" array, and the total comes
						// from the same "count" field.
						ArrayList<LiveServiceShopInfoVo> shopListTemp = JsonParserDyn.parseItem2Vo(result, new TypeToken<ArrayList<LiveServiceShopInfoVo>>() {
						}.getType(),"serviceShopList");
						updateShopList(shopListTemp);	
						updateFootView();
					}
					break;	
				default:
					break;
			}
		}
	}
	

}
