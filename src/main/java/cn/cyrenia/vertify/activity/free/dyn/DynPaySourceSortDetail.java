/*
 * Activity that shows one paid content category: it reads the category id and title from the
 * launching intent, loads the category's items page by page, and loads its price, purchase and
 * collection state from a web service, then lets the user collect or uncollect the category, buy
 * it or renew it. Each request goes through WebServicePool with a request code, and the reply
 * comes back as a Message to ResultHandler, which switches on msg.what. The fields currentPage,
 * sortItems, contentVo and collectionFlag are shared between the request methods, the handler and
 * the click handler. onResume resets to page 1 and reloads, so the first page is fetched again
 * each time the screen comes back to the front.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.free.PayReadSortContentVo;
import cn.cyrenia.mcd.vo.free.SortListItemVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.WidgetPromoteLine;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.adapter.DynPaySourceNineAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 视频分类
 *
 */
public class DynPaySourceSortDetail extends AppBaseAct implements View.OnClickListener{

	private String title;
	/**
	 * Read from the "sortId" extra; it is sent as typeId when loading and as sourceId when
	 * collecting or buying.
	 */
	private String sortId;//分类id
	private RelativeLayout topMenuLayout;//顶部布局
	private Button backButton;//返回
	private ImageView collectionImage;//收藏
	private ImageView buyedImage;//已购买
	private TextView countText;//总数
	private TextView priceText;//价格
	private TextView buyNowText;//立即购买
	private TextView titleText;
	private TextView validTimeText;
	private TextView renewText;
	private LinearLayout readTimeLayout;
	private LinearLayout plusLayout;
	private TextView plusPriceText;
	private RemoteImageView plusImage;

	private PullDownListView listView;
	private DynPaySourceNineAdapter adapter;
	private LoadDataProgress loadProgress;//加载进度条

	private ResultHandler resultHandler;
	/**
	 * The method names pick the web service operation. The request codes come back as msg.what, so
	 * they must stay distinct for the handler to tell replies apart.
	 */
	private final String typeDetailMethod = "getPayReadTypeDetail";//获取视频分类详情
	private final String collectMethod = "collectSource";//收藏
	private final String deleteCollectMethod = "deletePayReadCollection";//取消收藏
	private final int loadRequestCode = 1;//获取分类数据
	private final int collectRequestCode = 2;//收藏
	private final int deleteRequestCode = 3;//删除收藏
	/**
	 * 1-based page sent as currPage. It is reset to 1 by pull-to-refresh and onResume, and
	 * bindData advances it only when a page returns items.
	 */
	private int currentPage = 1;
	private PayReadSortContentVo contentVo;//页面的整体配置
	/**
	 * Set from the server in bindData and from the collect and delete replies. onClick treats
	 * anything other than "1", including null before the first load, as not collected and sends a
	 * collect request.
	 */
	private String collectionFlag;//收藏标识 1收藏
	/**
	 * The adapter is built over this same list instance, so clearing it and appending to it in
	 * place is what notifyDataSetChanged shows.
	 */
	private ArrayList<SortListItemVo> sortItems = new ArrayList<SortListItemVo>();

	private FrameLayout promoteFrame;
	private WidgetPromoteLine promoteLine;//广告容器

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.dyn_paysource_sort_detail);

		sortId = this.getIntent().getStringExtra("sortId");
		title = this.getIntent().getStringExtra("title");
		
		// No load starts here; the first request is made in onResume, which runs after onCreate.
		initViews();
		
	}
	
	private void initViews(){
		promoteFrame = (FrameLayout)this.findViewById(R.id.promote_fra);
		promoteLine  = (WidgetPromoteLine)this.findViewById(R.id.promote_widget_promote);
		// The promote widget may be missing from the layout, so it is only set up when found.
		if(promoteLine!=null){
			promoteLine.setLineStatus(true,false);
			promoteLine.startGetData(WidgetPromoteLine.PROMOTE_TYPE_PAYREADTYPE, sortId);
		}
		
		topMenuLayout = (RelativeLayout)findViewById(R.id.dyn_pay_sort_topmenubg);
		backButton = (Button)findViewById(R.id.dyn_pay_sort_btn_back);
		countText = (TextView)findViewById(R.id.dyn_pay_sort_count);
		priceText = (TextView)findViewById(R.id.dyn_pay_sort_price);
		buyNowText = (TextView)findViewById(R.id.dyn_pay_sort_buynow);

		collectionImage = (ImageView)findViewById(R.id.dyn_pay_sort_collection);
		buyedImage = (ImageView)findViewById(R.id.dyn_pay_sort_buyed);
		listView = (PullDownListView)findViewById(R.id.dyn_pay_sort_listview);
		
		loadProgress = (LoadDataProgress)findViewById(R.id.wid_loaddata);
		titleText = (TextView)findViewById(R.id.dyn_pay_sort_title);

        plusLayout = (LinearLayout) findViewById(R.id.plus_ll);
        plusPriceText = (TextView) findViewById(R.id.plus_price);
        plusImage = (RemoteImageView) findViewById(R.id.plus_img);

		validTimeText = (TextView)findViewById(R.id.payread_txt_tv_readTime);
		renewText = (TextView)findViewById(R.id.payread_txt_tv_renew);
		readTimeLayout = (LinearLayout)findViewById(R.id.payread_txt_ll_readTime);
		// The validity and renewal row stays hidden until bindData finds a validTime.
		readTimeLayout.setVisibility(View.GONE);
		renewText.setVisibility(View.GONE);
		renewText.setOnClickListener(this);

		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
		// The handler must exist before loadData runs, because every request is given it to post
		// its reply to.
		resultHandler = new ResultHandler();
		titleText.setText(title);
		backButton.setOnClickListener(this);
		collectionImage.setOnClickListener(this);
		buyNowText.setOnClickListener(this);
	
		listView.setonRefreshListener(new PullDownListView.OnRefreshListener() {
			
			@Override
			public void onRefresh() {
				// Resetting to page 1 makes bindData clear the list before adding the fresh page.
				currentPage = 1;
				loadData(loadRequestCode);
				
			}
		}, true);
		
		listView.setonFootRefreshListener(new PullDownListView.OnFootRefreshListener() {
			
			@Override
			public void onFootRefresh() {
				// currentPage already points past the last page loaded, so this appends the next
				// page.
				loadData(loadRequestCode);
			}
		});
		
		setTopMenuViewColor();//给文本和图片设置随顶部布局变化的颜色
	}

	@Override
	public void setTopMenuViewColor(){
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext,backButton, R.drawable.t_back_new, R.drawable.black_back); //设置返回按钮的背景
	}
	
	/**
	 * 加载数据
	 * @param requestCode
	 */
	private void loadData(int requestCode){
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramsMap.put("memberId", getInfo().getUserId());
		paramsMap.put("typeId", sortId);
		// Pages hold 20 items; for example, after pages 1 and 2 have loaded, currentPage is 3 and
		// the next request asks for page 3.
		paramsMap.put("pageSize", 20);
		paramsMap.put("currPage", currentPage);
		WebServicePool webServicePool = new WebServicePool(requestCode, resultHandler, "json",map2Json(paramsMap), "http://ws.service.example",YYGYContants.PAY_READ_BASE,typeDetailMethod);
		webServicePool.doRequest(webServicePool);
	}
	
	/**
	 * 收藏
	 */
	private void requestCollect(int requestCode){
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramsMap.put("memberId", getInfo().getUserId());
		paramsMap.put("sourceId", sortId);
		paramsMap.put("type", "2");
		WebServicePool webServicePool = new WebServicePool(requestCode, resultHandler, "json",map2Json(paramsMap), "http://ws.service.example",YYGYContants.PAY_READ_BASE,collectMethod);
		webServicePool.doRequest(webServicePool);
	}
	
	/**
	 * 删除收藏
	 */
	private void requestDeleteCollect(int requestCode){
		// Sends the same parameters as requestCollect and differs only in the service method
		// called.
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramsMap.put("memberId", getInfo().getUserId());
		paramsMap.put("sourceId", sortId);
		paramsMap.put("type", "2");
		WebServicePool webServicePool = new WebServicePool(requestCode, resultHandler, "json",map2Json(paramsMap), "http://ws.service.example",YYGYContants.PAY_READ_BASE,deleteCollectMethod);
		webServicePool.doRequest(webServicePool);
	}
	
	@SuppressLint("HandlerLeak")
	class ResultHandler extends Handler{
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			msg.getData();
			// The reply text is stored under "soresult" and is checked against the NO_DATA and
			// WEB_ERROR markers before it is parsed.
			String result = msg.getData().getString("soresult");

			switch (msg.what) {
			case loadRequestCode:		
				// Both refresh indicators are completed whichever gesture started the load, so the
				// one that is showing stops.
				listView.onFootRefreshComplete();
				listView.onHeadRefreshComplete();
				if(WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)){
					// On failure, the retry callback shows the loading state and requests again
					// with currentPage unchanged.
					loadProgress.showError(R.string.loadfail, true, false, "255");
					loadProgress.setInterfaceRef(new IReloadDataProgress() {
						
						@Override
						public void reloadData() {
							loadProgress.show(R.string.loaddata, true, true, "255");
							loadData(loadRequestCode);
						}
					});
				}else{
					loadProgress.hidden();
					Type type = new TypeToken<ArrayList<SortListItemVo>>(){}.getType();
					// The items come from the reply's "videoSourceList" array, and the whole reply
					// is also parsed into contentVo for the page-level settings.
					ArrayList<SortListItemVo> items = JsonParserDyn.parseItem2Vo(result,type,"videoSourceList");
					contentVo = JsonParserUtil.parseJson2Vo(result, PayReadSortContentVo.class);
					bindData(items);
					updateFootState();
				}
				break;
			case collectRequestCode:
				// checkResult receives the failure and success messages. The icon and
				// collectionFlag change only when it returns true.
				if(checkResult(result,"收藏失败，请重试","收藏成功")){
					collectionImage.setImageResource(R.drawable.icon_liked);
					collectionFlag = "1";
				}
				
				break;
			case deleteRequestCode:
				if(checkResult(result,"取消收藏失败，请重试","取消收藏成功")){
					collectionImage.setImageResource(R.drawable.icon_like);
					collectionFlag = "0";
				}
				
				break;
			default:
				break;
			}
			
		}
		
		private void bindData(ArrayList<SortListItemVo> items){

			// When contentVo is null, the header is left untouched but the list is still updated.
			if(contentVo != null){
				if(contentVo != null && StringUtil.isNotNull(contentVo.getValidTime())){
					renewText.setVisibility(View.VISIBLE);
					readTimeLayout.setVisibility(View.VISIBLE);
					validTimeText.setText(contentVo.getValidTime());
				}else{
					renewText.setVisibility(View.GONE);
					readTimeLayout.setVisibility(View.GONE);
				}

				// The plus row is shown only for isPlus "1", but the purchase branches below may
				// hide it again.
				if("1".equals(contentVo.getIsPlus())) {
                    plusLayout.setVisibility(View.VISIBLE);
					plusPriceText.setText(YYGYContants.moneyFlag + contentVo.getPlusPrice());
                    plusImage.setImageUrl(contentVo.getPriceTagUrl());
                }else {
                    plusLayout.setVisibility(View.GONE);
                }

				collectionFlag = contentVo.getIsCollection();
				
				priceText.setText(YYGYContants.moneyFlag+contentVo.getPrice());
				countText.setText("共"+contentVo.getTotalNumber()+"个内容");
				// There are three cases. When isPay is "0", the price is blanked and the buy,
				// bought and plus views are hidden. When isBuy is "0", the buy button is shown.
				// Otherwise the item is bought: with a validTime, the price and bought badge are
				// hidden in favour of the validity row; without one, the bought badge and the
				// "已购买" price text are shown.
				if("0".equals(contentVo.getIsPay())){
				    priceText.setText(" ");
                    priceText.setVisibility(View.VISIBLE);
                    FunctionPublic.setTextColor(priceText, "#2BBA43");
                    buyNowText.setVisibility(View.GONE);
                    buyedImage.setVisibility(View.GONE);
                    plusLayout.setVisibility(View.GONE);
                }else if("0".equals(contentVo.getIsBuy())){
					buyNowText.setVisibility(View.VISIBLE);
					buyedImage.setVisibility(View.GONE);
				}else{
					buyNowText.setVisibility(View.GONE);
                    plusLayout.setVisibility(View.GONE);
					if(StringUtil.isNotNull(contentVo.getValidTime())){
						buyedImage.setVisibility(View.GONE);
                        priceText.setVisibility(View.GONE);
					}else{
						buyedImage.setVisibility(View.VISIBLE);
						priceText.setText(" 已购买");
                        FunctionPublic.setTextColor(priceText, "#2BBA43");
					}

				}
				
				if("1".equals(contentVo.getIsCollection())){
					collectionImage.setImageResource(R.drawable.icon_liked);
				}
			}
			
			// Page 1 replaces the list. Because the page advances only on a non-empty result, an
			// empty page makes the next foot refresh ask for the same page again.
			if(currentPage==1){
				sortItems.clear();
			}
			if(items!=null&&items.size()>0){
				sortItems.addAll(items);
				currentPage++;
			}
			
			// The adapter is created once, on the first reply; later replies only notify it.
			if(adapter == null){
				adapter = new DynPaySourceNineAdapter(DynPaySourceSortDetail.this, sortItems,"2","");
				listView.setAdapter(adapter);
			}else{
				adapter.notifyDataSetChanged();
			}
			
		}
	}

	@Override
	public void onClick(View v) {
		Intent it;
		switch (v.getId()) {
		case R.id.dyn_pay_sort_btn_back:
			finish();
			break;
		case R.id.dyn_pay_sort_collection:
			// isLogin gates the action, and nothing is sent unless it returns true.
			if(isLogin()){
					if("1".equals(collectionFlag)){//已收藏
						requestDeleteCollect(deleteRequestCode);
					}else{
						requestCollect(collectRequestCode);
					}
				}
			break;
		case R.id.dyn_pay_sort_buynow://立即购买
			if(isLogin()){
				it = new Intent(DynPaySourceSortDetail.this,DynPaySourceOrderPay.class);
				it.putExtra("type", "2");
				it.putExtra("sourceId", sortId);
				it.putExtra("buyType", DynPaySourceOrderPay.PAYSOURCE_BUY_TYPE_SORT);
				// onActivityResult does nothing, so the state after a purchase is refreshed by
				// onResume reloading page 1 when this screen returns.
				startActivityForResult(it, 1);
			}
			break;
		case R.id.payread_txt_tv_renew://续期
			if(isLogin()){
				Intent it1 = new Intent(DynPaySourceSortDetail.this,DynPaySourceOrderPay.class);
				it1.putExtra("type", "2");
				it1.putExtra("sourceId", sortId);
				it1.putExtra("buyType", DynPaySourceOrderPay.PAYSOURCE_BUY_TYPE_SORT);
				// The renew intent is the same as the buy intent plus isRenew = 1.
				it1.putExtra("isRenew", 1);
				startActivityForResult(it1, 1);
			}
			break;
		default:
			break;
		}
		
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data){

	}

	@Override
	public void onResume() {
		super.onResume();
		currentPage = 1;
		loadData(loadRequestCode);
	}
	
	@Override
    public void onDestroy() {
		super.onDestroy();
		// The promote widget registered a broadcast receiver, which is released here when the
		// widget exists.
		if(promoteLine!=null)
			promoteLine.unRegisterBroadCast();
	}
	

	/**
	 * 更新尾部主布局状态
	 */
	private void updateFootState(){
		// Runs after each successful load, so an empty first page shows the "暂无内容" toast.
		if(sortItems.size()==0){
			HQCHApplication.instance.initToast("暂无内容", Toast.LENGTH_SHORT);
		}
		if(contentVo!=null&&sortItems!=null&&sortItems.size()>0){
			// Passes the server's total (the totalNumber string converted to int) and the loaded
			// count. For example, totalNumber "45" with 40 items loaded passes 45 and 40; without
			// contentVo or items, both are 0.
			listView.onFootNodata(FunctionPublic.str2int(contentVo.getTotalNumber()), sortItems.size());
		}else{
			listView.onFootNodata(0,0);
		}
		
	}

}
