/*
 * Shows the mall's product categories in a grid. initViews sends one web request with code 1, and
 * CategoryHandler receives the result. On success the handler parses the "categoryList" array and
 * shows it through a grid adapter; on failure it shows a load error with a retry. Tapping a cell
 * opens PromoteProductList with that category's id and name.
 */
package cn.cyrenia.vertify.activity.appPromote;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.appSpread.SpreadMallCategoryVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.appPromote.adapter.PromoteMallCategtoryAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 商城分类界面
 *
 */
public class PromoteMallCategory extends AppBaseAct implements View.OnClickListener{

	/******* 各种控件 *******/
	private LoadDataProgress loadProgress;

	private RelativeLayout topMenuLayout;	
	private TextView titleText;
	private Button backButton;
	
	private GridView categoryGrid;	//分类列表
	
	/******* 对象定义 *******/
	private CategoryHandler categoryHandler;
	/**
	 * Sent with the request and matched as msg.what in CategoryHandler; being a final int with a
	 * constant value lets it serve as a case label.
	 */
	private final int categoryRequestCode = 1;
	/**
	 * Remote method name for the category list, passed to WebServicePool together with the same
	 * client flag and user id parameters the mall screen sends.
	 */
	private final String categoryMethodName = "promoteMallClassifyList";
	
	/**数据 * */
	private ArrayList<SpreadMallCategoryVo> categoryList;
	
	private PromoteMallCategtoryAdapter categoryAdapter;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.promote_mall_category_layout);
		HQCHApplication.addActivity(this);
		
		initViews();
		setTopMenuViewColor();
	}
	
	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new,R.drawable.black_back);
	}
	
	/**
	 * 控件初始化
	 */
	private void initViews(){
		
		loadProgress = (LoadDataProgress)findViewById(R.id.wid_loaddata);
		
		topMenuLayout = (RelativeLayout)findViewById(R.id.spread_mall_catrgory_topmenubg);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,topMenuLayout);
		backButton = (Button)findViewById(R.id.spread_mall_catrgory_btn_back);
		
		titleText = (TextView)findViewById(R.id.spread_mall_tv_title);
		titleText.setText(YYGYContants.PROMOTE_NAME+"商城");
		
		backButton.setOnClickListener(this);
		
		categoryGrid = (GridView)findViewById(R.id.spread_mall_catrgory_gridview);
		
		// Created before requestCategoryList is called, because the request is handed this handler
		// for delivering its result.
		categoryHandler = new CategoryHandler();
		
		requestCategoryList(categoryRequestCode);
		
		// The click handler reads categoryList by position. That list is assigned only on a
		// successful result, and the grid gets an adapter, and so clickable cells, only then.
		categoryGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Intent intent = new Intent(PromoteMallCategory.this,PromoteProductList.class);
				intent.putExtra("categoryId", categoryList.get(position).getCategoryId());
				intent.putExtra("categoryName", categoryList.get(position).getClassName());
				startActivity(intent);
				
			}
		});
	}
	
	/**
	 * 请求分类集合
	 */
	private void requestCategoryList(int reqCode) {

		// The request body is the client flag and the current user id, serialised to JSON by
		// map2Json.
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramsMap.put("memberId", getInfo().getUserId());
		WebServicePool pool = new WebServicePool(reqCode, categoryHandler, "json", map2Json(paramsMap),
				"http://ws.appservice.example", YYGYContants.APP_PROMOTE, categoryMethodName);
		pool.doRequest(pool);
	}
	
	/**
	 * The first successful result creates the adapter from categoryList and sets it on the grid;
	 * any later call only notifies the existing adapter.
	 */
	private void showCategories(){
		if(categoryAdapter==null){
			categoryAdapter = new PromoteMallCategtoryAdapter(this,categoryList);
			categoryGrid.setAdapter(categoryAdapter);
		}else{
			categoryAdapter.notifyDataSetChanged();
		}
		
	}


	 
	 /**
	  * 跳转页面
	  */
	 @Override
	 public void onClick(View v) {
		 switch (v.getId()) {
		 case R.id.spread_mall_catrgory_btn_back:
			 finish();
			 break;
		 default:
			 break;
		 }
	 }



	 /**
	  * 处理分类列表请求的结果
	  */
	 class CategoryHandler extends Handler {
		 private CategoryHandler() {}

		 @Override
		 public void handleMessage(final Message msg) {
			 super.handleMessage(msg);

			 Bundle bundle = msg.getData();
			 String result = bundle.getString("soresult");

			 switch (msg.what) {
			 case categoryRequestCode:
				 // A failure is either sentinel from WebServiceRequest or a result that fails
				 // YYGYContants.checkResult; only other results are parsed.
				 if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result) || !YYGYContants.checkResult(result)) {
					 loadProgress.showError(R.string.loadfail, true, false, "255");
					 // The retry callback shows the progress again and repeats the same request,
					 // whose result arrives back in this handler.
					 loadProgress.setInterfaceRef(new IReloadDataProgress() {
						 @Override
						 public void reloadData() {
							 loadProgress.show(R.string.loaddata, true, true, "255");
							 requestCategoryList(categoryRequestCode);

						 }
					 });
				 } else {
					 loadProgress.hidden();
					 // Replaces categoryList with the parsed "categoryList" array before
					 // showCategories reads it.
					 categoryList = (ArrayList<SpreadMallCategoryVo>) JsonParserDyn.parseItem2Vo(result,
							 new TypeToken<ArrayList<SpreadMallCategoryVo>>() {
							 }.getType(),"categoryList");
					 showCategories();
				 }
				 break;

			 }

		 }
	 }
}
