/*
 * Shows a product's comments, fetched in one web-service request and split locally into good,
 * middle, bad and with-picture lists. onCreate reads the product id, builds the views and starts
 * the first load. Replies arrive at ResultHandler, which parses them, rebuilds the category lists,
 * updates the tab counts and shows the full list. Tab clicks only swap the adapter to an
 * already-built list and never issue a request. A pull-down refresh sends the request again with
 * type 1, and a failed load offers a retry with type 0.
 */
package cn.cyrenia.vertify.activity.buy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.buy.BuyProCommentVo;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.vertify.activity.buy.adapter.BuyProComment2Adapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BuyProCommentList2 extends BuyBaseAct implements View.OnClickListener{
	
	private PullDownListView commentListView;
	private Button allButton;
	private Button goodButton;
	private Button centerButton;
	private Button badButton;
	private Button picButton;
	private TextView allTextView;
	private TextView goodTextView;
	private TextView centerTextView;
	private TextView badTextView;
	private TextView picTextView;
	private ResultHandler resultHandler;
	private BuyProComment2Adapter adapter;
	private Button backButton;
	private RelativeLayout topMenuLayout;
	private LoadDataProgress loadProgress;
	private String productId;
	private Context context = this;
	/**
	 * Replaced by a new list on each successful reply, not cleared, so it always holds exactly
	 * what the last reply parsed.
	 */
	private ArrayList<BuyProCommentVo> allComments = new ArrayList<BuyProCommentVo>();
	private ArrayList<BuyProCommentVo> goodComments = new ArrayList<BuyProCommentVo>();//好评
	private ArrayList<BuyProCommentVo> centerComments = new ArrayList<BuyProCommentVo>();//中评
	private ArrayList<BuyProCommentVo> badComments = new ArrayList<BuyProCommentVo>();//差评
	/**
	 * Filled by picture count, not score, so a comment can sit in both this list and one of the
	 * score lists.
	 */
	private ArrayList<BuyProCommentVo> picComments = new ArrayList<BuyProCommentVo>();
	/**
	 * Web-service method name that loadComments passes to WebServicePool.
	 */
	public final static String METHOD = "commentList";
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buy_productcommentlist2);
		productId = getIntent().getStringExtra("id");
		loadProgress = (LoadDataProgress)findViewById(R.id.wid_loaddata);
		resultHandler = new ResultHandler();
		initViews();
		// The loading view covers the screen until ResultHandler hides it on success or swaps it
		// for an error view.
		loadProgress.show(R.string.loaddata, true, true, "255");
		// Initial load uses type 0; request code 1 is the only msg.what value ResultHandler acts
		// on.
		loadComments(0,1);
		
		// Must run after initViews, because it reads topMenuLayout and backButton, which are still
		// null before initViews assigns them.
		setTopMenuViewColor();
	}

	@Override
	public void setTopMenuViewColor() {

		// mContext comes from the base activity; the back button gets one of two drawables
		// depending on FunctionPublic's own test.
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
        FunctionPublic.setButtonBg(mContext,backButton,R.drawable.t_back_new,R.drawable.black_back);
		
	}


	
	private void initViews(){
		topMenuLayout = (RelativeLayout)findViewById(R.id.buy_rel_topmenubg);
		// The top bar and the five tab indicator views below all use the same configured colour.
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
		backButton = (Button)findViewById(R.id.buy_btn_back);
		ButtonColorFilter.setButtonFocusChanged(backButton);
		backButton.setOnClickListener(this);
		allButton = (Button)findViewById(R.id.replayproductlist2_btn_all);
		goodButton = (Button)findViewById(R.id.replayproductlist2_btn_good);
		centerButton = (Button)findViewById(R.id.replayproductlist2_btn_center);
		badButton = (Button)findViewById(R.id.replayproductlist2_btn_bad);
		picButton = (Button)findViewById(R.id.replayproductlist2_btn_pic);
		allTextView = (TextView)findViewById(R.id.replayproductlist2_tv_all);
		goodTextView = (TextView)findViewById(R.id.replayproductlist2_tv_good);
		centerTextView = (TextView)findViewById(R.id.replayproductlist2_tv_center);
		badTextView = (TextView)findViewById(R.id.replayproductlist2_tv_bad);
		picTextView = (TextView)findViewById(R.id.replayproductlist2_tv_pic);
		
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, allTextView);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, goodTextView);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, centerTextView);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, badTextView);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, picTextView);
		
		allButton.setOnClickListener(this);
		goodButton.setOnClickListener(this);
		centerButton.setOnClickListener(this);
		badButton.setOnClickListener(this);
		picButton.setOnClickListener(this);
		
		commentListView = (PullDownListView) findViewById(R.id.buy_replayproductlist2_list);
		commentListView.setDividerHeight(0);
		commentListView.setFooterDividersEnabled(false);
		commentListView.setHeaderDividersEnabled(false);
		// A refresh reloads every comment, not a next page, because loadComments always asks for
		// the first page of 999.
		commentListView.setonRefreshListener(new PullDownListView.OnRefreshListener() {
			public void onRefresh() {
				 // Refresh sends type 1, while the first load and the retry send 0; all use code
				 // 1, so the same handler branch rebuilds every list.
				 loadComments(1,1);
			}
		}, false);
	}
	
  /**
   * type is passed to the service unchanged and reqCode tags the request; start 1 with pageSize
   * 999 means the category counts cover at most the 999 comments in that one page.
   */
  private void loadComments(int type,int reqCode){
		
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramMap.put("productId", productId);
		paramMap.put("start", 1);
		paramMap.put("pageSize", 999);//全部加载，不分页
		paramMap.put("type", type);
		
		// map2Json, from the base activity, turns the parameter map into the JSON body; the reply
		// is delivered to resultHandler.
		WebServicePool wsp = new WebServicePool(reqCode,resultHandler, "json", map2Json(paramMap),"http://ws.service.example",YYGYContants.BUY_SUBURL_PRODUCT,METHOD);
		wsp.doRequest(wsp);
		
	}


	@SuppressLint("ResourceType")
	public void onClick(View v) {
		// All five indicators are hidden first so that only the one for the clicked tab is shown
		// again below.
		allTextView.setVisibility(View.GONE);
		goodTextView.setVisibility(View.GONE);
		centerTextView.setVisibility(View.GONE);
		badTextView.setVisibility(View.GONE);
		picTextView.setVisibility(View.GONE);
		
		switch (v.getId()) {
		// Each tab case makes its own button black, greys the other four, shows its indicator and
		// builds a new adapter over the category list from the last reply.
		case R.id.replayproductlist2_btn_all://全部
			allButton.setTextColor(Color.BLACK);
			goodButton.setTextColor(getResources().getColor(R.drawable.buy_title_text9));
			centerButton.setTextColor(getResources().getColor(R.drawable.buy_title_text9));
			badButton.setTextColor(getResources().getColor(R.drawable.buy_title_text9));
			allTextView.setVisibility(View.VISIBLE);
			picButton.setTextColor(getResources().getColor(R.drawable.buy_title_text9));
			adapter = null;
			adapter = new BuyProComment2Adapter(context, allComments, false);
			commentListView.setAdapter(adapter);
			break;
		case R.id.replayproductlist2_btn_good://好评
			allButton.setTextColor(getResources().getColor(R.drawable.buy_title_text9));
			goodButton.setTextColor(Color.BLACK);
			centerButton.setTextColor(getResources().getColor(R.drawable.buy_title_text9));
			badButton.setTextColor(getResources().getColor(R.drawable.buy_title_text9));
			picButton.setTextColor(getResources().getColor(R.drawable.buy_title_text9));
			goodTextView.setVisibility(View.VISIBLE);
			adapter = null;
			adapter = new BuyProComment2Adapter(context, goodComments, false);
			commentListView.setAdapter(adapter);
			break;
		case R.id.replayproductlist2_btn_center://中评
			allButton.setTextColor(getResources().getColor(R.drawable.buy_title_text9));
			goodButton.setTextColor(getResources().getColor(R.drawable.buy_title_text9));
			centerButton.setTextColor(Color.BLACK);
			badButton.setTextColor(getResources().getColor(R.drawable.buy_title_text9));
			picButton.setTextColor(getResources().getColor(R.drawable.buy_title_text9));
			centerTextView.setVisibility(View.VISIBLE);
			adapter = null;
			adapter = new BuyProComment2Adapter(context, centerComments, false);
			commentListView.setAdapter(adapter);
			break;
		case R.id.replayproductlist2_btn_bad://差评
			allButton.setTextColor(getResources().getColor(R.drawable.buy_title_text9));
			goodButton.setTextColor(getResources().getColor(R.drawable.buy_title_text9));
			centerButton.setTextColor(getResources().getColor(R.drawable.buy_title_text9));
			badButton.setTextColor(Color.BLACK);
			picButton.setTextColor(getResources().getColor(R.drawable.buy_title_text9));
			badTextView.setVisibility(View.VISIBLE);
			adapter = null;
			adapter = new BuyProComment2Adapter(context, badComments, false);
			commentListView.setAdapter(adapter);
			break;
		case R.id.replayproductlist2_btn_pic://有图
			allButton.setTextColor(getResources().getColor(R.drawable.buy_title_text9));
			goodButton.setTextColor(getResources().getColor(R.drawable.buy_title_text9));
			centerButton.setTextColor(getResources().getColor(R.drawable.buy_title_text9));
			badButton.setTextColor(getResources().getColor(R.drawable.buy_title_text9));
			picButton.setTextColor(Color.BLACK);
			picTextView.setVisibility(View.VISIBLE);
			adapter = null;
			adapter = new BuyProComment2Adapter(context, picComments, false);
			commentListView.setAdapter(adapter);
			break;
		// The back button shares this listener because initViews registers the activity for it
		// too.
		case R.id.buy_btn_back:
			finish();
			  break;
		default:
			break;
		}
	}
	
	 /**
	  * Created in onCreate with no Looper argument, so it runs on the main thread and may update
	  * views directly.
	  */
	 class ResultHandler extends Handler {
	      public void handleMessage(Message msg) {
		    	super.handleMessage(msg);
				Bundle bundle =	msg.getData();
		    	// The reply text is read from the message bundle under the key "soresult".
		    	String result = bundle.getString("soresult");
		    	
		    	if(msg.what == 1)
				{	
					// Called before checking the result, so the pull-down header is reset after
					// both failed and successful loads.
					commentListView.onHeadRefreshComplete();
					// An empty reply and a request error are handled the same way, with the
					// failure view.
					if(WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)){ //无数据或请求失败
						loadProgress.showError(R.string.loadfail, true, false, "255");
						// Retry shows the loading view again and repeats the first load with type
						// 0 and code 1.
						loadProgress.setInterfaceRef(new IReloadDataProgress() {
							public void reloadData() {
								loadProgress.show(R.string.loaddata, true, true, "255");
								loadComments(0, 1);
							}
						});
					}else{
						loadProgress.hidden();
						
						Type type = new TypeToken<ArrayList<BuyProCommentVo>>(){}.getType();
						// Only the array under the "item" node is parsed; a null result is
						// replaced by an empty list so the size checks and the adapter below never
						// see null.
						allComments = (ArrayList<BuyProCommentVo>) JsonParserBuy.parseToListByNode(result, type,"item");
						if(allComments == null || allComments.size() == 0){
							allComments = new ArrayList<BuyProCommentVo>();
						}
						// 重新分类前清空，避免刷新后重复
						goodComments.clear();
						centerComments.clear();
						badComments.clear();
						picComments.clear();
						
						// With no comments the four category lists stay empty after clearing, and
						// every tab label shows (0).
						if ( allComments.size() == 0) {
							HQCHApplication.instance.initToast("暂无评价", Toast.LENGTH_SHORT);
						}else{
							for (int i = 0; i < allComments.size(); i++) {
								// Scores 1, 2 and 3 map to good, middle and bad; any other score
								// counts only toward the total. For example, scores 1, 3 and 5,
								// with pictures only on the 5, give all 3, good 1, middle 0, bad 1
								// and pictures 1.
								switch (allComments.get(i).getScore()) {//分类
								case 1://好評
									goodComments.add(allComments.get(i));
									break;
								case 2://中評
									centerComments.add(allComments.get(i));
									break;
								case 3://差評
									badComments.add(allComments.get(i));
									break;
								default:
									break;
								}
								// Checked for every comment whatever its score, so the
								// with-picture count is separate from the three score counts.
								if (allComments.get(i).getPicList().size() > 0) {//有圖list
									picComments.add(allComments.get(i));
								}
							}
						}
						// The labels are rewritten after each load, so their counts follow the
						// latest reply.
						allButton.setText("全部("+allComments.size()+")");
						goodButton.setText("好评("+goodComments.size()+")");
						centerButton.setText("中评("+centerComments.size()+")");
						badButton.setText("差评("+badComments.size()+")");
						picButton.setText("有图("+picComments.size()+")");
						
						// After every load the list shows all comments, whichever tab was selected
						// before.
						adapter = new BuyProComment2Adapter(context, allComments, false);
						commentListView.setAdapter(adapter);
						commentListView.onFootNodata(0,0);
					}
				}
	      }
	  }


}
