/*
 * Shows a paged list of products for the category named in the launching Intent, with three sort
 * tabs. initViews wires the views and fires the first request. requestProductList posts the
 * category, sort code and currPage to the web service, and the reply reaches ProductListHandler,
 * which runs on the main thread because it is created there. The handler either shows a retryable
 * error, or reads the total count and the productList array, after which refreshList merges the
 * page into productList and updateFooter sets the empty view and footer. currPage, sortType and
 * count are shared by these steps, and a sort change resets currPage to 1 before requesting so the
 * list is replaced rather than appended.
 */
package cn.cyrenia.vertify.activity.appSpread;

import android.app.Dialog;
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
import cn.cyrenia.mcd.vo.appSpread.SpreadProductVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.appSpread.adapter.SpreadProductListAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品集合列表
 */
public class SpreadProductList extends AppBaseAct implements View.OnClickListener{
	private RelativeLayout topMenuBg; //顶部布局
	private Button backBtn; //返回按钮
	private TextView titleView;

	private PullDownListView listView;
	private LoadDataProgress loadProgress;
	private Dialog loadingDialog;
	
	private LinearLayout allLayout,priceLayout,sellNumLayout,emptyLayout;
	private View allLine,priceLine,sellNumLine;
	private ProductListHandler handler;
	private SpreadProductListAdapter adapter;
	
	/**
	 * firstPage is both the type handed to WebServicePool and the msg.what value the handler acts
	 * on, so the two uses must stay equal.
	 */
	private final int firstPage = 1;
	private final String requestMethod = "getSpreadProductList";
		
	private ArrayList<SpreadProductVo> productList = new ArrayList<SpreadProductVo>(); //列表的运行时数据
	/**
	 * Page number for the next request; starts at 1 and is advanced by refreshList only when a
	 * page returns items.
	 */
	private int currPage = 1;	//当前页
	
	/**
	 * Kept as the raw string from the reply's "count" field and turned into a number with str2int
	 * in updateFooter; it keeps its old value if a reply cannot be read as JSON.
	 */
	private String count; //总的记录数
	
	/**
	 * Sent as "type": onClick sets 1 for all, 2 for price and 3 for sales, and it stays 0 until a
	 * tab is first tapped.
	 */
	private int sortType;//排序
	
	private String categoryId,categoryName; //分类id
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.spread_product_list_layout);
		HQCHApplication.addActivity(this);
		
		// categoryName becomes the title and categoryId is sent with every request.
		categoryId = getIntent().getStringExtra("categoryId");
		categoryName = getIntent().getStringExtra("categoryName");
		
		initViews();
		this.setTopMenuViewColor();//设置顶部颜色
		
	}
	
	@Override
	public void setTopMenuViewColor(){
		FunctionPublic.setTextColorFromRootView(topMenuBg);
		FunctionPublic.setButtonBg(mContext,backBtn, R.drawable.t_back_new, R.drawable.black_back);
	}
	
	


	private void initViews(){
		topMenuBg = (RelativeLayout) findViewById(R.id.spread_product_list_topmenubg);		
		backBtn = (Button) findViewById(R.id.spread_product_list_btn_back);
		listView = (PullDownListView)findViewById(R.id.spread_product_list_listview);
		loadProgress = (LoadDataProgress)findViewById(R.id.wid_loaddata);
		handler = new ProductListHandler();
		allLayout = (LinearLayout)findViewById(R.id.spread_product_list_ll_all);
		priceLayout = (LinearLayout)findViewById(R.id.spread_product_list_ll_price);
		sellNumLayout = (LinearLayout)findViewById(R.id.spread_product_list_ll_sellnum);
		emptyLayout = (LinearLayout)findViewById(R.id.spread_product_list_ll_empty);
		allLine = findViewById(R.id.spread_product_list_line1);
		priceLine = findViewById(R.id.spread_product_list_line2);
		sellNumLine = findViewById(R.id.spread_product_list_line3);
		// Shown when a sort tab is tapped and dismissed by the handler on either outcome.
		loadingDialog = this.createLoadingDialog(R.string.loaddata);
		
		titleView = (TextView)findViewById(R.id.spread_product_list_tv_title);
		titleView.setText(categoryName);
		
		// Only the "all" indicator is visible at start.
		hideSortLines();
		allLine.setVisibility(View.VISIBLE);
		
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuBg);

		
		backBtn.setOnClickListener(this);
		allLayout.setOnClickListener(this);
		priceLayout.setOnClickListener(this);
		sellNumLayout.setOnClickListener(this);

		// The first load starts here, after the handler and views above exist, because the reply
		// is delivered to that handler and updates those views.
		requestProductList(firstPage);

	}
	
	/**
	 * 请求商品集合接口
	 */
	private void requestProductList(int type){
		// Page size is fixed at 20 and currPage picks the page; the handler only reacts when the
		// type argument equals firstPage.
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramsMap.put("memberId", this.getInfo().getUserId());
		paramsMap.put("type", sortType + "");
		paramsMap.put("categoryId", categoryId);
		paramsMap.put("currPage", currPage);
		paramsMap.put("pageSize", 20);
		
		
		WebServicePool wsp = new WebServicePool(type,handler,"json",map2Json(paramsMap),"http://api.service.example", YYGYContants.APP_SPREAD_BASE, requestMethod);
		wsp.doRequest(wsp);

	}
	
	
	private void refreshList(ArrayList<SpreadProductVo> mList){
		// Page 1 replaces the list: after a sort tap currPage is 1, so old items are cleared, and
		// a reply of 20 items fills the list and moves currPage to 2, so the next request asks for
		// items 21 to 40. An empty page leaves currPage unchanged.
		if(currPage == 1){
			productList.clear();
		}
		
		if(mList != null && mList.size()>0){
			productList.addAll(mList);
			
			currPage++;
		}
		
		// The adapter is built once over productList itself, so later pages only need
		// notifyDataSetChanged.
		if(adapter == null){
			adapter = new SpreadProductListAdapter(this, productList);
			listView.setAdapter(adapter);
		}else{
			adapter.notifyDataSetChanged();
		}
	}
	
	
	private void updateFooter(){
		// An empty list shows a toast and the empty layout.
		if(productList.size() == 0){
			HQCHApplication.instance.initToast("暂无内容", Toast.LENGTH_SHORT);
			emptyLayout.setVisibility(View.VISIBLE);
		}
		if(productList != null && productList.size()>0){
		
		    // The footer compares the server total with the loaded count; for example count "45"
		    // with 40 items loaded passes 45 and 40.
		    listView.onFootNodata( FunctionPublic.str2int(count), productList.size());
		
		}else{
	    	listView.onFootNodata(0, 0);
		}
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.spread_product_list_btn_back://返回
			finish();
			break;
			
		// Each tab shows the dialog, moves the indicator, sets sortType and resets currPage to 1
		// so refreshList clears the old results.
		case R.id.spread_product_list_ll_all:
			loadingDialog.show();
			hideSortLines();
			allLine.setVisibility(View.VISIBLE);
			sortType = 1;
			currPage = 1;
			requestProductList(firstPage);
			break;
		case R.id.spread_product_list_ll_price:
			loadingDialog.show();
			hideSortLines();
			priceLine.setVisibility(View.VISIBLE);
			sortType = 2;
			currPage = 1;
			requestProductList(firstPage);
			break;
		case R.id.spread_product_list_ll_sellnum:
			loadingDialog.show();
			hideSortLines();
			sellNumLine.setVisibility(View.VISIBLE);
			sortType = 3;
			currPage = 1;
			requestProductList(firstPage);
			break;
		}
		
	}
	/**
	 * 隐藏所有排序指示线
	 */
	private void hideSortLines(){
		allLine.setVisibility(View.GONE);
		priceLine.setVisibility(View.GONE);
		sellNumLine.setVisibility(View.GONE);
	}
	
	/**
	 * 商品列表
	 */
	class ProductListHandler extends Handler
	{

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			
			Bundle bundle = msg.getData();		
			String result = msg.getData().getString("soresult");
			
			switch (msg.what) {
			// Both refresh indicators are stopped before the result is checked, so they end on
			// success and failure alike.
			case firstPage://下拉刷新
				listView.onHeadRefreshComplete();
				listView.onFootRefreshComplete();
				//没有数据
				if (WebServiceRequest.NO_DATA.equals(result)||WebServiceRequest.WEB_ERROR.equals(result)||!YYGYContants.checkResult(result)) {
					loadProgress.showError(R.string.loadfail, true, false, "255");
					if(loadingDialog!=null){
						 loadingDialog.dismiss();
					}
					//重新加载
					loadProgress.setInterfaceRef(new IReloadDataProgress(){
						public void reloadData(){
							loadProgress.show(R.string.loaddata, true, true, "255");
							requestProductList(firstPage);
							
						
						}
					});
				
				}else{//有数据
					loadProgress.hidden();
					if(loadingDialog!=null){
						 loadingDialog.dismiss();
					}
					
			        try {
			        	JSONObject obj = new JSONObject(result);
			            // The count is read separately from the list; a JSONException is only
			            // logged, so the list below is still parsed.
			            count = obj.getString("count");
			                    				
					} catch (JSONException e) {
						e.printStackTrace();
					}
			        
					// Products come from the "productList" array of the same reply.
					ArrayList<SpreadProductVo> mList = (ArrayList<SpreadProductVo>)JsonParserDyn.parseItem2Vo(result,new TypeToken<ArrayList<SpreadProductVo>>() {}.getType(),"productList");
					
					refreshList(mList);
					updateFooter();
				}
				break;
			
			default:
				break;
			}
		}
	}
	

}
