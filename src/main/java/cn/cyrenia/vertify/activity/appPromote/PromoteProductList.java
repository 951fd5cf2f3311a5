/*
 * Shows a distributor's products for one category, passed in the launching intent, with three sort
 * tabs. initViews wires the views and sends the first request through loadProducts. The reply
 * comes back to ProductListHandler, which reads the count and the productList array, passes the
 * page to showProducts, then calls updateListFooter for the footer and empty state. currPage and
 * sortType are shared state: a tab tap resets currPage to 1 so the next reply replaces the list,
 * and each non-empty reply advances currPage by one.
 */
package cn.cyrenia.vertify.activity.appPromote;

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
import cn.cyrenia.vertify.activity.appPromote.adapter.PromoteProductListAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分销-商家商品列表
 * @ClassName: PromoteProductList
 */
public class PromoteProductList extends AppBaseAct implements
		View.OnClickListener {

	/**
	 * Used as the message code for every request and checked in the handler, not as a page number;
	 * the page actually sent is currPage.
	 */
	private final int firstPage = 1;//第一页
	private final String methodName = "getPromoteProductList"; //产品列表
	
	private ProductListHandler handler;
	private RelativeLayout topMenuBg; // 头部菜单背景
	private Button backButton; // 返回按钮
	private LoadDataProgress loadProgress; // 加载动画
	private PullDownListView listView; 
	private TextView titleView;
	
	private LinearLayout allTab;//全部
	private LinearLayout priceTab;//价格
	private LinearLayout sellNumTab;//销量
	private View allLine;
	private View priceLine;
	private View sellNumLine;
	
	private LinearLayout emptyLayout;//为空时内容布局
	/**
	 * Backing list shared with the adapter; it is cleared and refilled in place, so the adapter
	 * keeps the same reference.
	 */
	private ArrayList<SpreadProductVo> productList = new ArrayList<SpreadProductVo>();//产品列表数据实体
	private String categoryId;//分类id
	private String categoryName;//分类name
	private Dialog loadingDialog;
	
	/**
	 * Sent as the type parameter. It starts at the int default 0, so the first load sends "0"; the
	 * tabs set 1, 2 or 3.
	 */
	private int sortType;//排序类型
	
	private PromoteProductListAdapter productAdapter;


	/**
	 * Total item count from the server reply, kept as a string and converted only when the footer
	 * is updated.
	 */
	private String totalCount;
	
	private int currPage = 1;//当前页,1开始

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.promote_product_list_layout);
		HQCHApplication.addActivity(PromoteProductList.this);
		// When an extra is absent, getStringExtra yields null, and categoryId goes into the
		// request map as null.
		categoryId = getIntent().getStringExtra("categoryId");
		categoryName = getIntent().getStringExtra("categoryName");
		initViews(); 
		setTopMenuViewColor();
	}


	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topMenuBg);
		//设置按钮背景色
		FunctionPublic.setButtonBg(mContext,backButton, R.drawable.t_back_new,R.drawable.black_back);
		
	}
	
	private void initViews() {
		topMenuBg = (RelativeLayout) findViewById(R.id.spread_product_list_topmenubg);
		backButton = (Button) findViewById(R.id.spread_product_list_btn_back);
		listView = (PullDownListView) findViewById(R.id.spread_product_list_listview);
		loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		handler = new ProductListHandler();
		
		allTab = (LinearLayout) findViewById(R.id.spread_product_list_ll_all);
		priceTab = (LinearLayout) findViewById(R.id.spread_product_list_ll_price);
		sellNumTab = (LinearLayout) findViewById(R.id.spread_product_list_ll_sellnum);
		emptyLayout = (LinearLayout) findViewById(R.id.spread_product_list_ll_empty);
		
		allLine = findViewById(R.id.spread_product_list_line1);
		priceLine = findViewById(R.id.spread_product_list_line2);
		sellNumLine = findViewById(R.id.spread_product_list_line3);
		
		loadingDialog = createLoadingDialog(R.string.loaddata);
		
		titleView = (TextView) findViewById(R.id.spread_product_list_tv_title);
		titleView.setText(categoryName);
		
		//初始化选择状态
		hideSortLines();
		// hideSortLines runs first so that only the 'all' underline is visible at start.
		allLine.setVisibility(View.VISIBLE);
		
		//设置背景
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuBg);
		
		backButton.setOnClickListener(this);
		allTab.setOnClickListener(this);
		priceTab.setOnClickListener(this);
		sellNumTab.setOnClickListener(this);
		
		// The first request runs after the listeners are set and uses currPage 1 and sortType 0.
		loadProducts(firstPage);
	}
	
	/**
	 * 读取商品列表
	 */
	private void loadProducts(int what) {
		// currPage and sortType are read at call time, so callers must set them before calling;
		// pageSize is fixed at 20.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", this.getInfo().getUserId());
		map.put("type", sortType+"");
		map.put("categoryId", categoryId);//分类id
		map.put("currPage", currPage);//当前页,1开始
		map.put("pageSize", 20);//页大小
	
		// The what code travels with the request and comes back as msg.what, which the handler
		// matches against firstPage.
		WebServicePool webServicePool = new WebServicePool(what, handler,"json", map2Json(map), "http://service.example", YYGYContants.APP_PROMOTE, methodName);
		webServicePool.doRequest(webServicePool);
	}

	/**
	 * 商品列表加载
	 * @param list
	 */
	private void showProducts(ArrayList<SpreadProductVo> list) {
		// A page-1 reply replaces the list instead of appending to it, which is how a tab tap or a
		// reload starts over.
		if(currPage == 1){
			productList.clear();
		}
		// Only a non-empty page moves currPage forward, so an empty reply leaves the next request
		// on the same page. Example: a first reply of 20 items gives 20 entries and currPage 2; a
		// second reply of 5 gives 25 and currPage 3.
		if (list != null && list.size() > 0) {
			productList.addAll(list);
			currPage++;
		} 
		// The adapter is created on the first reply and reused; later replies only notify it,
		// because it holds productList itself.
		if(productAdapter == null){
			productAdapter = new PromoteProductListAdapter(this, productList);
			listView.setAdapter(productAdapter);
		}else{
			productAdapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * 设置列表尾部状态
	 */
	private void  updateListFooter(){
		if(productList.size() == 0){
			this.initToast("暂无内容", Toast.LENGTH_SHORT);
			emptyLayout.setVisibility(View.VISIBLE);
		}
		if(productList != null && productList.size() > 0){
			// Passes the server total and the loaded size to the footer, for example count "45"
			// with 25 loaded.
			listView.onFootNodata(FunctionPublic.str2int(totalCount), productList.size());
		}else{
			listView.onFootNodata(0, 0);
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.spread_product_list_btn_back:
			this.finish();
			break;
		// Each tab shows the loading dialog, moves the underline, sets its sort code and resets
		// currPage to 1, so the reply clears the list before adding the new order.
		case R.id.spread_product_list_ll_all:
			loadingDialog.show();
			hideSortLines();
			allLine.setVisibility(View.VISIBLE);
			sortType = 1;
			currPage = 1;
			loadProducts(firstPage);
			break;
		case R.id.spread_product_list_ll_price:
			loadingDialog.show();
			hideSortLines();
			priceLine.setVisibility(View.VISIBLE);
			sortType = 2;
			currPage = 1;
			loadProducts(firstPage);
			break;
		case R.id.spread_product_list_ll_sellnum:
			loadingDialog.show();
			hideSortLines();
			sellNumLine.setVisibility(View.VISIBLE);
			sortType = 3;
			currPage = 1;
			loadProducts(firstPage);
			break;
		default:
			break;
		}
	}
	
	private void hideSortLines(){
		allLine.setVisibility(View.GONE);
		priceLine.setVisibility(View.GONE);
		sellNumLine.setVisibility(View.GONE);
	}
	
	/**
	 * 内容Handler<br>
	 * 
	 */
	class ProductListHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle bundle = msg.getData();
			String result = msg.getData().getString("soresult");
			 
			// Only replies tagged with firstPage are handled; other message codes are ignored.
			if (msg.what == firstPage) {
				// Both refresh indicators are ended before the result is checked, so they stop on
				// success and on failure alike.
				listView.onHeadRefreshComplete();
				listView.onFootRefreshComplete();
				if (WebServiceRequest.NO_DATA.equals(result)
						|| WebServiceRequest.WEB_ERROR.equals(result)|| !YYGYContants.checkResult(result)) {
					// On failure the loading dialog shown by a tab tap is dismissed as well.
					if(loadingDialog != null){
						loadingDialog.dismiss();
					}
					loadProgress.showError(R.string.loadfail,true,false,"255");
					// Retry shows the progress widget again and repeats the request with the
					// current currPage and sortType.
					loadProgress.setInterfaceRef(new IReloadDataProgress() {
						@Override
						public void reloadData() {
							loadProgress.show(R.string.loaddata,true,true,"255");
							loadProducts(firstPage);
						}
					});
				} else {
					loadProgress.hidden();
					if(loadingDialog != null){
						loadingDialog.dismiss();
					}
					try {
						JSONObject jsonObject = new JSONObject(result);
						// If the reply has no count field, the exception is logged and totalCount
						// keeps its earlier value.
						totalCount = jsonObject.getString("count");
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// Reads the reply's productList array into value objects; showProducts treats
					// a null result as an empty page.
					ArrayList<SpreadProductVo> productVos = (ArrayList<SpreadProductVo>)JsonParserDyn.parseItem2Vo(result, new TypeToken<ArrayList<SpreadProductVo>>() {}.getType(),"productList");
					showProducts(productVos);
					// Must follow showProducts, because it reads the list size after the page has
					// been merged.
					updateListFooter();
				}
			}
		}
	}
	
}
