/*
 * Shows a paged list of takeaway shops for one activity, loaded from a web service and opened into
 * shop details on tap. onCreate binds the views, wires pull-down refresh and footer load-more, and
 * requests the first page. loadPage builds a request from pageIndex plus the paging values the
 * server returned last time, and sends it to ShopListHandler. The handler reopens the loading
 * gate, then either shows a retry view or parses the reply and passes it to showShops, which
 * merges rows into shopList, advances pageIndex and updates the adapter and empty view. The
 * loading gate allows one request at a time.
 */
package cn.cyrenia.vertify.activity.take_away;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.takeaway.TakeawayProductVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayShopDetailVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.take_away.adapter.TakeAwayPorductAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TakeawayActivityShopAct extends AppBaseAct implements View.OnClickListener{
	@BindView(R.id.topmenu_btn_back)
	Button topmenu_btn_back;
	@BindView(R.id.topmenu_rel_root)
	RelativeLayout topmenu_rel_bg;//顶部背景
	@BindView(R.id.takeaway_activity_shop_lv)
	PullDownListView listView;//列表窗口
	@BindView(R.id.takeaway_activity_shop_empty)
	View emptyView;
	
	/**
	 * Receives each reply as a message whose bundle carries the result string under "soresult";
	 * only msg.what 1 is acted on.
	 */
	private ShopListHandler listHandler;
	private String activityId;
	
	/**
	 * The same list instance is handed to the adapter, so clear and addAll followed by
	 * notifyDataSetChanged are enough to redraw it; it must not be reassigned.
	 */
	private ArrayList<TakeawayShopDetailVo> shopList = new ArrayList<TakeawayShopDetailVo>();
	private TakeAwayPorductAdapter productAdapter;
	
	private LoadDataProgress loadProgress;

	//记录总数、当前页及分页参数
	private int totalCount;
	/**
	 * Next page to request. It advances only in showShops when a non-empty page arrives, so an
	 * empty reply leaves it unchanged and the next footer load asks for the same page again.
	 */
	private int pageIndex = 1;
	/**
	 * realPage, realCount and isRevert are echoed back to the server unchanged; they reset to "1",
	 * "0", "0" for page 1 and are otherwise replaced from each reply.
	 */
	private String realPage = "1";
	private String realCount = "0";
	private String isRevert = "0";
	/**
	 * Acts as a gate, not a progress flag: true means no request is in flight. loadPage sets it
	 * false, and the response handler sets it back once any reply arrives, including a failed one.
	 */
	private boolean loading = true;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.takeaway_activity_shop);
		ButterKnife.bind(this);
		activityId = getIntent().getStringExtra("activityId");
		loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		listHandler = new ShopListHandler();

		this.setTopMenuViewColor();
		topmenu_btn_back.setOnClickListener(this);
		// Footer loads reuse pageIndex as it stands, while pull-down refresh restarts from page 1.
		listView.setonFootRefreshListener(this::loadNextPage);
		listView.setonRefreshListener(this::refreshList, true);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Position 0 is the pull-down header, so item i sits at position i+1 and the shop
				// index is position-1. A header click at position 0 is ignored.
				if(position>=1&&position<=shopList.size()){
					Intent detailIntent = new Intent(TakeawayActivityShopAct.this,TakeawayShopDetail.class);
					detailIntent.putExtra("shopId", shopList.get(position-1).getShopId());
					startActivity(detailIntent);
				}
			}
		});
		// Set before the first loadPage because every request sends pageSize.
		pageSize = 6;
		
		loadPage(pageIndex);
	}
 
	private void loadNextPage(){
		loadPage(pageIndex);
	}
	
	private void refreshList(){
		// Without this check, a refresh during an in-flight later-page request would set pageIndex
		// to 1, and showShops would then clear the list when that later page's reply arrived.
		if(!loading)
			return;
		pageIndex = 1;
		loadPage(pageIndex);
	}

	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topmenu_rel_bg);
		FunctionPublic.setButtonBg(mContext, topmenu_btn_back,
				R.drawable.t_back_new, R.drawable.black_back);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,topmenu_rel_bg);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.topmenu_btn_back:
			finish();
			break;
		default:
			break;
		}
		
	}
	/**
	 * 请求店铺列表
	 * @param page
	 */
	private void loadPage(int page){
		if(!loading)
			return;
		else
			loading = false;
		// A page-1 request drops the previous paging values, so the server starts from the
		// beginning instead of continuing from the last reply.
		if(page==1){
			realPage = "1";
			realCount = "0";
			isRevert = "0";
		}

		Map<String, Object> map = new HashMap<String, Object>();
		
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", getInfo().getUserId());
		map.put("activityId", this.activityId);
		map.put("adCode", HQCHApplication.adCode);
		// Location is sent only when a longitude is known, as "lng,lat".
		if(StringUtil.isNotNull(HQCHApplication.currentLng))
			map.put("location", HQCHApplication.currentLng+","+HQCHApplication.currentLat);
		map.put("realPage", realPage);
		map.put("realCount", realCount);
		map.put("isRevert", isRevert);
		map.put("currPage", page);
		map.put("pageSize", pageSize);

		// The first argument 1 matches the only message code ShopListHandler handles.
		WebServicePool wsPool = new WebServicePool(1, listHandler, "json", map2Json(map),  "http://ws.example",
				YYGYContants.TAKEAWAY_BASE, "getTakeawayActivityShopList");
		wsPool.doRequest(wsPool);
	}
	
	class ShopListHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle bundle = msg.getData();
			String soapResult = bundle.getString("soresult");

			switch (msg.what) {
			case 1:
				if (loadDialog != null)
					loadDialog.dismiss();
				
				// Both refresh indicators stop and the gate reopens before the result is checked,
				// so even a failed reply allows another load.
				listView.onHeadRefreshComplete();
				listView.onFootRefreshComplete();
				loading = true;

				if (WebServiceRequest.NO_DATA.equals(soapResult)
						|| WebServiceRequest.WEB_ERROR.equals(soapResult)) {
					loadProgress.showError(R.string.loadfail, true, false, "255");
					loadProgress.setInterfaceRef(new IReloadDataProgress() {
						
						@Override
						public void reloadData() {
							loadProgress.show(R.string.loaddata, true, true, "255");
							// Retry always restarts from page 1, so loadPage also resets the
							// paging values.
							pageIndex = 1;
							loadPage(pageIndex);
						}
					});
				} else {
					if (YYGYContants.checkResult(soapResult)) {
						loadProgress.hidden();
						TypeToken<ArrayList<TakeawayShopDetailVo>> token = new TypeToken<ArrayList<TakeawayShopDetailVo>>() {
						};
						// Only the "shopList" array is parsed here; it may be null or empty, and
						// showShops handles both.
						ArrayList<TakeawayShopDetailVo> list = JsonParserDyn.parseItem2Vo(soapResult, token.getType(),"shopList");
						showShops(list,soapResult);
					} else {
						loadProgress.showError(R.string.loadfail, true, false, "255");
						loadProgress.setInterfaceRef(new IReloadDataProgress() {
							
							@Override
							public void reloadData() {
								loadProgress.show(R.string.loaddata, true, true, "255");
								pageIndex = 1;
								loadPage(pageIndex);
							}
						});
					}
				}
				break;
			default:
				break;
			}
		}
	}
	
	private void  showShops(ArrayList<TakeawayShopDetailVo> list,String soapResult){ 
		// pageIndex 1 means this reply is the first page, so it replaces the list rather than
		// appending.
		if(pageIndex==1){
			shopList.clear();
			realPage = "1";
			realCount = "0";
			isRevert = "0";
		}
		// The whole reply is parsed a second time to read the total count and the paging values;
		// if that fails, the previous values are kept.
		TakeawayProductVo proVo = JsonParserDyn.parseJson2Vo(soapResult, TakeawayProductVo.class);
		if(proVo!=null){
			totalCount = proVo.getCount();
			realPage = proVo.getRealPage();
			realCount = proVo.getRealCount();
			isRevert = proVo.getIsRevert();
		}
		if(list!=null&&list.size()>0){
			shopList.addAll(list);
			// Example: the first page returns 6 shops, so pageIndex becomes 2 and the next footer
			// load sends currPage 2.
			pageIndex++;
		}
		// The adapter is created on the first reply only; later replies just notify it, since it
		// shares shopList.
		if(productAdapter==null){
			productAdapter = new TakeAwayPorductAdapter(this,shopList,totalCount,1);
			listView.setAdapter(productAdapter);
		}else{
			productAdapter.notifyDataSetChanged();
		}
		if(shopList.size()==0){
			HQCHApplication.instance.initToast("暂无内容", Toast.LENGTH_SHORT);
			emptyView.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
		}else{
			emptyView.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
		}
		// Example: with 6 shops and a non-empty realCount this calls onFootNodata(7, 6); with no
		// shops or an empty realCount it calls onFootNodata(0, 0).
		if(shopList!=null&&shopList.size()>0&&StringUtil.isNotNull(realCount)){
			listView.onFootNodata(shopList.size()+1,shopList.size());
		}else{
			listView.onFootNodata(0, 0);
		}
		loading = true;
	}
}
