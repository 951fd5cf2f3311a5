/*
 * Runs the shopping-cart screen: it loads the cart from a web service, shows each shop's items in
 * an ExpandableListView placed as the header of a pull-down list, and fills the rest of that list
 * with pages of recommended products. Every request goes through WebServicePool and comes back to
 * ResultHandler, which picks a branch by msg.what (1 to 4 for cart load, quantity save, delete and
 * order submit, 7 for recommendations). cartItems backs the cart adapter, requestVos carries one
 * preferential type per shop into cart and order requests, and selectedOrders holds the items that
 * checkout submits. canSubmit stops a second delete or order request while one is pending.
 * saveNumber, delCommodity, setTotalPrice, selShopTotalPrice and showSelActPopMenu are public and
 * are not called within this class.
 */
package cn.cyrenia.vertify.activity.buy;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.vo.buy.ShopCarActivityVo;
import cn.cyrenia.mcd.vo.buy.ShopCarOrderVo;
import cn.cyrenia.mcd.vo.buy.ShopCarRequestVo;
import cn.cyrenia.mcd.vo.buy.ShopItemVo;
import cn.cyrenia.mcd.vo.dyn.DynProductReturnVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LikeStyleWidget;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.ProductShopCarWidget;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.vertify.Group;
import cn.cyrenia.vertify.activity.AddCarListener;
import cn.cyrenia.vertify.activity.buy.adapter.BuyCarNewAdapter;
import cn.cyrenia.vertify.activity.buy.adapter.BuyCarNewSecondListAdapter;
import cn.cyrenia.vertify.adapter.ShopProductFragmentNineAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** 
* 购物车  
*/
public class BuyCarNewRecom extends BuyBaseAct{	
	private String cartAction = "myShoppingCart_sd_activity"; 		//请求购物车的接口
	private String updateAction = "updateBatchShoppingNumber_sd"; 	//更新购物车的接口
	private String deleteAction = "deleteShopping";					//删除购物车商品的接口
	private String saveOrderAction = "saveShoppingOrder_sd_activity";	//保存购物车订单的接口
	/**
	 * The four type constants are passed to WebServicePool as the request type and come back as
	 * msg.what, so each value must match a case in ResultHandler; the recommendation request uses
	 * the literal 7 the same way.
	 */
	private final int typeLoadCart = 1;
	private final int typeSaveNumber = 2;
	private final int typeDelete = 3;
	private final int typeSubmitOrder = 4;
	
	private Context context;	
	private Dialog loadingDialog;
	private ArrayList<ShopItemVo> cartItems = new ArrayList<ShopItemVo>();			//把购物车分级处理的数据放在shopItems，然后给adapter使用
	private PullDownListView productListView;
	private ExpandableListView expandableListView;
	public BuyCarNewAdapter adapter;
	private ArrayList<ShopCarRequestVo> requestVos =  new ArrayList<ShopCarRequestVo>();	//数据提交的参数数组,保存类型,order条件在adapter中进行添加删除
	private ArrayList<ShopItemVo> loadedItems;
	private LinearLayout calculateLayout;
	public ImageView iv_Sel_buycar;
	private TextView moneyText;
	private Button calculateButton;
	private Button backButton;
	private ShopProductFragmentNineAdapter productAdapter;
	private LinearLayout selActLayout;
	private RelativeLayout topMenuLayout;

	/**
	 * Read from the launching Intent in initViews; the value "1" switches the cart, update and
	 * save actions to their single-item variants and makes each cart load select everything.
	 */
	public String isImmediatelyBuy;	//是否立即购买
	public String isBuyVirtual;//是否购买虚拟
	private LinearLayout emptyLayout;	//空布局
	/**
	 * Set to false before a delete or order request and back to true when any save, delete or
	 * submit reply arrives, so a second tap cannot send a duplicate request while one is in
	 * flight.
	 */
	private boolean canSubmit = true;	//是否能提交数据
	public boolean isSelectAll = false;
	private View headView;
	private Button selActType1Button, selActType2Button, selActType3Button;	//价格弹窗
	private TextView  selActLine1, selActLine2;								//价格分割线
	private SelActPopup selActPopup;
	/**
	 * Index chosen in the preferential-type popup; the popup buttons use it to pick which
	 * requestVos entry gets the new type.
	 */
	private int popupIndex;	//弹窗的角标

	
	/**
	 * Last formatted total from setTotalPrice, shown by the adapter's footer callback set in the
	 * cart-load branch.
	 */
	public String totalPricess;//总价格格式化
	private ResultHandler resultHandler;
	private LoadDataProgress loadProgress;
	private ArrayList<ShopCarOrderVo> orderList = new ArrayList<ShopCarOrderVo>();
	/**
	 * Overwritten both by the cart reply's count and by the recommendation reply's count, so it
	 * holds whichever arrived last.
	 */
	private String totalCount;
	
	private LinearLayout likeLayout;
	private LikeStyleWidget likeWidget;
	private ArrayList<DynProductReturnVo> recommendProducts = new ArrayList<DynProductReturnVo>();
	/**
	 * Page number sent with each recommendation request; showRecommend advances it only when a
	 * page brings products.
	 */
	private int currentPage = 1;
	private String isShowRecommend;
	private String recommendTitle;
	
	/**
	 * Null after each cart load; the price methods fill it, and checkout submits the ids it holds.
	 */
	private ArrayList<ShopCarOrderVo> selectedOrders; //选中的数据
	private TextView goAroundView; //去逛逛view
	/**
	 * The dialog, progress widget and resultHandler are built before any request goes out, because
	 * replies are delivered to resultHandler and touch those views. The cart itself is not loaded
	 * here: onResume, which runs after onCreate, does the first loadCart.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buy_buycar_new_recom);
		
		context = this;
		loadingDialog = this.createLoadingDialog(R.string.loaddata);
		loadProgress = (LoadDataProgress)findViewById(R.id.wid_loaddata);
		resultHandler = new ResultHandler();
		initViews();
		requestRecommendList(7);
		
		loadProgress.show(R.string.loaddata);
		setTopMenuViewColor();
	}

	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
	}
	
	/**
	 * Builds the views, hooks up listeners and chooses the web-service actions from the Intent
	 * extras; it must run before any reply arrives, since the handler uses these fields.
	 */
	private void initViews(){
		topMenuLayout = (RelativeLayout)findViewById(R.id.buy_rel_topmenubg);
		FunctionPublic.setBackgroundColor( HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
		productListView= (PullDownListView)findViewById(R.id.buy_buycar_new_listproduct);	
		//上拉操作
		productListView.setonFootRefreshListener(new PullDownListView.OnFootRefreshListener() {

			@Override
			public void onFootRefresh() {
				// Loads the next recommendation page only once at least one page has arrived and
				// the server has said recommendations are shown.
				if(recommendProducts != null && recommendProducts.size()>0  && "1".equals(isShowRecommend)){
					requestRecommendList(7);
				}
			}
		});
		
		productListView.onFootNodata(0,0);
		
		//全选listview
		selActLayout=(LinearLayout) findViewById(R.id.buy_buycar_new_ll_iv_sel);
		
		backButton=(Button) findViewById(R.id.buy_buycar_new_btn_back);
		calculateButton=(Button) findViewById(R.id.buy_buycar_new_btn_caculate);
		calculateLayout=(LinearLayout) findViewById(R.id.buy_buycar_new_ll_caculate);
		moneyText=(TextView) findViewById(R.id.buy_buycar_new_tv_money);
		iv_Sel_buycar=(ImageView)findViewById(R.id.buy_buycar_new_iv_sel);
		
		LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		headView = inflater.inflate(R.layout.buy_buycar_new_recom_head, productListView, false);

		expandableListView=(ExpandableListView)headView.findViewById(R.id.buy_buycar_new_expandableListView);
		likeLayout = (LinearLayout) headView.findViewById(R.id.buy_buycar_new_ll_like);
		likeLayout.setVisibility(View.INVISIBLE);
		likeWidget = (LikeStyleWidget)headView.findViewById(R.id.wigdet_like);
		goAroundView = (TextView) headView.findViewById(R.id.tv_goaround);
		emptyLayout=(LinearLayout) headView.findViewById(R.id.buy_ll_new_null);
		emptyLayout.setVisibility(View.GONE);

		expandableListView.setDividerHeight(0);
		productListView.addHeaderView(headView);
		
		ButtonColorFilter.setButtonFocusChanged(backButton);
		ButtonColorFilter.setButtonFocusChanged(calculateButton);
		selActLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Selecting all marks every shop item as selected; each expanded group is
				// collapsed and expanded again so its child rows redraw with the new state.
				if(!isSelectAll){	//全选判断
					for(int i=0;i<cartItems.size();i++){	
						cartItems.get(i).setSelected(true);
						adapter.isSelChild=false;
						adapter.notifyDataSetChanged();
						for(int q = 0; q< adapter.getGroupCount(); q++){
							if(expandableListView.isGroupExpanded(q)){//判断组是否是展开状态
								expandableListView.collapseGroup(q);//收缩
								expandableListView.expandGroup(q);//展开,一瞬间可以消除闪动的跳转
							}
						}
					}
					iv_Sel_buycar.setImageResource(R.drawable.bg_checkbox_checked);
					iv_Sel_buycar.setBackgroundColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
					// The total then comes from each activity's server-given totalPrice, not from
					// price times number, and selectedOrders takes every order item.
					setAllProductPrice();
					isSelectAll=true;
				}else { //反选判断
					for(int i=0;i<cartItems.size();i++){	
						cartItems.get(i).setSelected(false);
						adapter.isSelChild=false;
						adapter.notifyDataSetChanged();
					}
					iv_Sel_buycar.setImageResource(R.drawable.bg_checkbox);
					// Deselecting skips the price calculation and empties selectedOrders, so
					// checkout has nothing to submit until items are selected again.
					selectedOrders = new ArrayList<ShopCarOrderVo>();
					moneyText.setText("0.00");
					isSelectAll=false;
				}
			}
		});
		// The back button only closes this screen, while the go-around link below also sends the
		// main activity's page group back to its home page.
		expandableListView.setGroupIndicator(null);  // 去除系统自带的下拉箭头  
		//返回按钮
		backButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		//设置去逛逛
		GradientDrawable myGrad2 = (GradientDrawable) goAroundView.getBackground();
		myGrad2.setStroke(1,FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));  //第一参数为描边宽度（单位为像素）、第二参数为描边颜色
		goAroundView.setBackground(myGrad2);
		goAroundView.setVisibility(View.GONE);
		goAroundView.setTextColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
		goAroundView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				BuyCarNewRecom.this.finish();
				Group group = new Group(HQCHApplication.mainActivity.pageGroup);
				group.pageBackHome();
			}
		});
		
		//结算按钮
		calculateButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Checkout joins the selected order ids with commas and strips the trailing comma,
				// so ids 5 and 7 give "5,7". canSubmit is cleared before saveOrder and is reset in
				// the submit reply.
				if(selectedOrders != null && selectedOrders.size()>0){
					String ids="";
					for(int i=0;i< selectedOrders.size();i++){
						ids+= selectedOrders.get(i).getId()+",";
					}
					if ("".equals(ids)) {
						HQCHApplication.instance.initToast("请选择至少一件商品", Toast.LENGTH_SHORT);
						return;
					}
					if(canSubmit){
						canSubmit = false;
						loadingDialog.show();
						saveOrder(ids.substring(0, ids.length()-1), typeSubmitOrder);
					}					
				}else{
					initToast("选择的数量不能为0",Toast.LENGTH_SHORT);
				}
			}
		});	
		// Immediate buy wins when both extras are "1"; with neither set, the actions keep the same
		// values as the field initializers.
		isImmediatelyBuy = getIntent().getStringExtra("isImmediatelyBuy");
		isBuyVirtual = getIntent().getStringExtra("isBuyVirtual");
		if("1".equals(isImmediatelyBuy)){
			cartAction = "myShoppingCart_sd_activity_single"; 		//请求购物车的接口
			updateAction = "updateShoppingNumber_single"; 	//更新购物车的接口
			saveOrderAction = "saveShoppingOrder_sd_activity_single";	//保存购物车订单的接口
		}else if("1".equals(isBuyVirtual)){
			cartAction = "myShoppingCart_sd_virtual"; 		//请求虚拟购物车的接口
			updateAction = "updateShoppingNumber_virtual"; 	//更新虚拟购物车的接口
			saveOrderAction = "saveShoppingOrder_sd_virtual";	//保存虚拟购物车订单的接口
		}else{
			cartAction = "myShoppingCart_sd_activity"; 		//请求购物车的接口
			updateAction = "updateBatchShoppingNumber_sd"; 	//更新购物车的接口
			saveOrderAction = "saveShoppingOrder_sd_activity";	//保存购物车订单的接口
		}
		
		
		// When a recommended product is added to the cart, the cart is reloaded so the new item
		// shows up in the header list.
		ProductShopCarWidget productShopCarWidget = new ProductShopCarWidget(this,false);
		productShopCarWidget.setOnShopCarAddSuccess(new ProductShopCarWidget.OnShopCarAddSuccessListener() {
			@Override
			public void onShopCarAddSuccess() {
				loadCart(typeLoadCart);
			}
		});
		// Recommended products share the pull-down list with the cart header: the header holds the
		// cart and this adapter supplies the rows below it.
		productAdapter = new ShopProductFragmentNineAdapter(context, recommendProducts);
		productAdapter.setAddCarListener(new AddCarListener() {
			@Override
			public void onAddCarBtnClick(int proId) {
				if(productShopCarWidget != null){
					productShopCarWidget.addCar(proId+"");
				}
			}
		});
		productListView.setAdapter(productAdapter);
		
	}
	
	/**
	 * Builds a JSON array body from the list, e.g. ids 5 and 7 with numbers 2 and 1 give
	 * {"id":5,"number":2},{"id":7,"number":1} once the trailing comma is cut. The first item's id
	 * and number are passed too, because the single and virtual update actions send just one item.
	 * An empty or null list sends nothing.
	 */
	public void saveNumber(ArrayList<ShopCarOrderVo> list){
		if(list!=null && list.size()>0){
			String carts="";
			for(int i=0;i<list.size();i++){
				carts+="{\"id\":"+list.get(i).getId()+",\"number\":"+list.get(i).getNumber()+"},";
			}
			if(carts.length()>0){
				loadingDialog.show();
				// The dialog cannot be dismissed by the user; it stays up until the typeSaveNumber
				// reply dismisses it.
				loadingDialog.setCancelable(false);
				String id=list.get(0).getId();
				String num=list.get(0).getNumber();
				updateNumber(carts.substring(0, carts.length()-1), typeSaveNumber,id,num);
			}else{
				initToast("选择的数量不能为0",Toast.LENGTH_SHORT);
			}
		}
	}
	
	//获取推荐列表
	private void requestRecommendList(int type){
		// Asks for one page of 20 products at currentPage, with the location sent as "lng,lat";
		// the reply is handled in the msg.what 7 branch.
		Map<String, Object> keyValues = new HashMap<String, Object>();
		keyValues.put("appId", HQCHApplication.CLIENT_FLAG);  
		keyValues.put("memberId", getInfo().getUserId());
		keyValues.put("adCode", HQCHApplication.adCode);
		keyValues.put("location", HQCHApplication.currentLng + "," + HQCHApplication.currentLat);
		keyValues.put("currPage", currentPage);
		keyValues.put("pageSize", 20);
		
		WebServicePool wsPool = new WebServicePool(type, resultHandler, "json",map2Json(keyValues),"http://ws.shop.example",YYGYContants.BUY_SUBURL_PRODUCT, "guessYouLikeProductList");
		wsPool.doRequest(wsPool);
	}
	
	private void loadCart(int type){
		Map<String, Object> keyValues = new HashMap<String, Object>();
		keyValues.put("appId", HQCHApplication.CLIENT_FLAG);  
		keyValues.put("memberId", getInfo().getUserId());
		// Sends requestVos as shopItem so the server applies each shop's chosen preferential type;
		// the popup buttons change an entry and call this again.
		keyValues.put("shopItem", requestVos);
		WebServicePool wsPool = new WebServicePool(type, resultHandler, "json",map2Json(keyValues),"http://ws.shop.example",YYGYContants.BUY_SUBURL_BUSINESS, cartAction);
		wsPool.doRequest(wsPool);
	}
	private void deleteItems(String id,int type){
		Map<String, Object> keyValues = new HashMap<String, Object>();
		keyValues.put("appId", HQCHApplication.CLIENT_FLAG);  
		keyValues.put("memberId", getInfo().getUserId());
		// Deletes one cart entry by id; the typeDelete reply then reloads the whole cart.
		keyValues.put("id",id);
		WebServicePool wsPool = new WebServicePool(type, resultHandler, "json",map2Json(keyValues),"http://ws.shop.example",YYGYContants.BUY_SUBURL_BUSINESS, deleteAction);
		wsPool.doRequest(wsPool);
	}
	private void updateNumber(String cartsJson,int type,String id,String number){

		// The body is built by string concatenation: batch mode sends the carts array, while
		// immediate-buy and virtual modes replace it with a single quoted id and number.
		String jsonStr = "{ "
				+ "\"appId\":\""+HQCHApplication.CLIENT_FLAG+"\", "
				+ " \"memberId\":\""+this.getInfo().getUserId()+"\", "
				+ " \"carts\":[" +cartsJson
				+"] }";
		if("1".equals(isImmediatelyBuy) || "1".equals(isBuyVirtual)){
			jsonStr = "{ "
					+ "\"appId\":\""+HQCHApplication.CLIENT_FLAG+"\", "
					+ " \"memberId\":\""+this.getInfo().getUserId()+"\", "
					+ " \"id\":\""+id+"\","
					+ " \"number\":\""+number+"\" }";
		}
		
		WebServicePool wsPool = new WebServicePool(type, resultHandler, "json",jsonStr,"http://ws.shop.example",YYGYContants.BUY_SUBURL_BUSINESS,updateAction);
		wsPool.doRequest(wsPool);
		
	}
	/***************************************
	 * 保存商品购物订单
	 * @param ids 选中商品的id,以逗号分隔
	 */
	private void saveOrder(String ids,int type){
		// The order request sends the comma-joined ids together with requestVos, so each shop's
		// preferential type goes with the order.
		Map<String, Object> keyValues = new HashMap<String, Object>();
		keyValues.put("appId", HQCHApplication.CLIENT_FLAG);  
		keyValues.put("memberId", getInfo().getUserId());
		keyValues.put("ids", ids);
		keyValues.put("shopItem", requestVos);
		WebServicePool wsPool = new WebServicePool(type, resultHandler, "json",map2Json(keyValues),"http://ws.shop.example",YYGYContants.BUY_SUBURL_BUSINESS, saveOrderAction);
		wsPool.doRequest(wsPool);
	}
	
	/**
	 * Runs on the thread whose Looper it was created on, the UI thread in onCreate, so each branch
	 * can update views directly; the reply text is read from the "soresult" Bundle key.
	 */
	class ResultHandler extends Handler{

		private ResultHandler() {}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			msg.getData();
			String soResult = msg.getData().getString("soresult");
			switch (msg.what) {
				// The JSON is first parsed just to read retFlag; a parse failure is only logged
				// and the branch goes on.
				case typeLoadCart:	//请求购物车列表
					boolean hasData = true;
					try {
						JSONObject jsonObject = new JSONObject(soResult);
						String retFlag = jsonObject.getString("retFlag");

						if("-2".equals(retFlag)){
							hasData = false;
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// A no-data or network-error reply shows the error state with a reload hook
					// that calls loadCart again; any other reply is parsed as a cart.
					if(WebServiceRequest.NO_DATA.equals(soResult) || WebServiceRequest.WEB_ERROR.equals(soResult)){	//无数据或网络错误
						loadProgress.showError(R.string.loadfail,true,false,"255");
						loadProgress.setInterfaceRef(new IReloadDataProgress() {
							
							@Override
							public void reloadData() {
								loadProgress.show(R.string.loaddata,true,true,"255");
								loadCart(typeLoadCart);
							}
						});
					}else{
						loadProgress.hidden();
						// The cart is read from the "shopItem" node; a null result becomes an
						// empty list, so an empty cart shows the empty layout and hides the
						// checkout bar.
						Type type = new TypeToken<ArrayList<ShopItemVo>>() {}.getType();
						loadedItems = (ArrayList<ShopItemVo>) JsonParserBuy.parseToListByNode(soResult,type,"shopItem");	//为了作数据为空的情况，使用loadedItems临时数据
						if(loadedItems == null){
							loadedItems = new ArrayList<ShopItemVo>();
						}
						// The adapter is made once over cartItems; later loads refill the same
						// list in place and just notify, so the adapter never needs a new list.
						if(adapter == null){	//新建adapter
							cartItems.clear();
							cartItems.addAll(loadedItems);	
							adapter = new BuyCarNewAdapter(context,BuyCarNewRecom.this,cartItems);
							expandableListView.setAdapter(adapter);	
						}else{
							cartItems.clear();
							cartItems.addAll(loadedItems);
							adapter.notifyDataSetChanged();						//更新adapter
						}
						// Every reload clears the selection state (total, selectedOrders,
						// select-all flag and checkbox), so old choices never carry over to fresh
						// data.
						moneyText.setText("0.00");
						selectedOrders = null;
						isSelectAll = false;
						iv_Sel_buycar.setImageResource(R.drawable.bg_checkbox);
						if(loadedItems.size() == 0){	//判断数据是否为空
							emptyLayout.setVisibility(View.VISIBLE);
							calculateLayout.setVisibility(View.GONE);
						}else{
							emptyLayout.setVisibility(View.GONE);
							calculateLayout.setVisibility(View.VISIBLE);
						}
						
						// requestVos is rebuilt only when its size no longer matches the shop
						// count; at the same size the entries, and any preferential type picked in
						// the popup, are kept. For 3 shops and 2 entries it is cleared and
						// refilled with 3 entries taken from the loaded items.
						if(requestVos.size() != cartItems.size()){
							requestVos.clear();
						}
						for(int i=0;i<cartItems.size();i++){	//初始化数据提交时的vo值
							if(requestVos.size() != cartItems.size()){
								ShopCarRequestVo vo = new ShopCarRequestVo();
								vo.setPreferentialType(cartItems.get(i).getPreferentialType());
								vo.setShopId(cartItems.get(i).getShopId());
								requestVos.add(vo);
							}
						}
						
						// All groups are expanded before adjustHeaderHeight runs, so the measured
						// height takes in the child rows.
						for(int i=0;i<adapter.getGroupCount();i++) {    
							expandableListView.expandGroup(i);
						}
						// The adapter callbacks for the popup and delete are empty here; only
						// setFootView does work, writing the latest subtotal into the footer.
						adapter.setInterfaces(new BuyCarNewSecondListAdapter.ShopCarInterface() {
							@Override
							public void selActivityType(int popupIndex) {
							}	

							@Override
							public void OnDeleteListener(final int index) {

							}

							@Override
							public void setFootView(TextView totalPrices) {
								totalPrices.setText(totalPricess+"");
							}

							
						});
						
						// In immediate-buy mode, isSelectAll was just set to false, so this click
						// takes the select-all path and the item is selected and totalled without
						// user action.
						if("1".equals(isImmediatelyBuy)){
							selActLayout.performClick();
						}
						try {	//购物车总数
							JSONObject jso = new JSONObject(soResult);
							totalCount = jso.getString("count");
						} catch (JSONException e) {
							e.printStackTrace();
						}
						adjustHeaderHeight();
					}
					break;
				case typeSaveNumber:	//保存数量接口
					loadingDialog.dismiss();
					canSubmit = true;
					// The cart is reloaded only when checkResult returns false, so the list goes
					// back to the server's quantities after a failed save.
					if(!checkResult(soResult, "保存失败","保存成功")){
						loadCart(typeLoadCart);
					}
					break;
				case typeDelete:		//删除购物车接口
					loadingDialog.dismiss();
					canSubmit = true;
					// The empty-state check below still sees the pre-delete list, since nothing is
					// removed locally; the reload that follows fixes the view.
					if(checkResult(soResult, "删除失败,请重试","删除成功")){
						adapter.notifyDataSetChanged();
					}
					if(cartItems.size() == 0){	//判断数据是否为空
						emptyLayout.setVisibility(View.VISIBLE);
						calculateLayout.setVisibility(View.GONE);
					}else{
						emptyLayout.setVisibility(View.GONE);
						calculateLayout.setVisibility(View.VISIBLE);
					}
					
					loadCart(typeLoadCart);	//删除完成后会重新请求购物车，避免数组越界情况产生
					break;
				case typeSubmitOrder:	//提交订单接口
					loadingDialog.dismiss();
					canSubmit = true;
					// On success the order screen is opened with requestVos and the same mode
					// flags, so it continues in immediate-buy or virtual mode.
					if(checkResult(soResult, "提交失败,请重试")){
						Intent intent = new Intent(context, BuyOrderTempNew.class);
						intent.putExtra("vos", requestVos);
						if("1".equals(isImmediatelyBuy)){
							intent.putExtra("isImmediatelyBuy", "1");
						}
						if("1".equals(isBuyVirtual)){
							intent.putExtra("isBuyVirtual", "1");
						}
						startActivity(intent);
					}
					break;
				// Recommendation reply: the "dataList" products are shown only when
				// isShowRecommoned is "1"; otherwise the like section is hidden but keeps its
				// space (INVISIBLE).
				case 7:
					//解析推荐列表
					try {
						JSONObject jsonObject = new JSONObject(soResult);
						totalCount = jsonObject.getString("count");
					} catch (JSONException e) {
						e.printStackTrace();
					}
					ArrayList<DynProductReturnVo> list = JsonParserDyn.parseItem2Vo(soResult,
							new TypeToken<ArrayList<DynProductReturnVo>>() {}.getType(),"dataList");
					isShowRecommend = JsonParserDyn.getStringByNodeName(soResult,"isShowRecommoned");
					recommendTitle = JsonParserDyn.getStringByNodeName(soResult,"recommonedTitle");
					
					if("1".equals(isShowRecommend)){
						likeWidget.setRecommendTitle(recommendTitle);
						likeLayout.setVisibility(View.VISIBLE);
						showRecommend(list);
					}else {
						likeLayout.setVisibility(View.INVISIBLE);
						productListView.onFootNodata(0,0);
					}
					break;
			}
		}

		
	}
	
 
	/**
	 * Nothing happens unless canSubmit is true; the confirm dialog's positive button clears
	 * canSubmit, shows the loading dialog and sends the delete. The list and popupIndex arguments
	 * are not used.
	 */
	public void delCommodity(final String cartId, final ArrayList<ShopCarOrderVo> list,final int popupIndex){	//删除商品
		if(canSubmit){
			createMsgDialog("温馨提示", "确定删除该商品?", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {		
					canSubmit = false;
					loadingDialog.show();
					deleteItems(cartId, typeDelete);
				}		
			});
		}
	}
	
	/**
	 * 调节头部高度
	 */
	int listHeight;
	/**
	 * Fixes the header height so the expandable cart list shows all its rows inside the outer
	 * scrolling list.
	 */
	private void adjustHeaderHeight(){
		listHeight = getListViewHeightBasedOnChildren(expandableListView,0);
		// A zero height, as with no adapter yet, falls back to 400dp so the header still has room.
		if(listHeight <= 0){
			listHeight = PublicUtil.dip2px(400.0F);
		}

		ViewGroup.LayoutParams linearParams = headView.getLayoutParams();
		linearParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
		// 60dp more is added for the header's other content; for 500px of rows at density 2 the
		// header becomes 500 + 120 = 620px.
		linearParams.height = listHeight+ PublicUtil.dip2px(60.0F);
		headView.setLayoutParams(linearParams);
	}
	
	/**
	 * 显示推荐
	 * @param products
	 */
	private void showRecommend(ArrayList<DynProductReturnVo> products) {

		// The first page replaces the list; later pages append. currentPage moves on only when a
		// page had products, so an empty reply asks for the same page next time.
		if (currentPage == 1) {
			recommendProducts.clear();
		}

		if (products != null && products.size() > 0) {
			recommendProducts.addAll(products);
			currentPage++;
		}
		// productAdapter is already set in initViews, so in practice this only notifies; the null
		// branch makes a fresh one.
		if(productAdapter == null){
			productAdapter = new ShopProductFragmentNineAdapter(context,recommendProducts);
			productListView.setAdapter(productAdapter);
		}else{
			productAdapter.notifyDataSetChanged();
		}
		productListView.onFootNodata(0,0);
	}
	
	/**
	 * Sums price times number over the selected items of every group in gpItems, not just the one
	 * at position, and stores the formatted sum as that group's subtotal and in totalPricess.
	 * Example: 19.90 times 2 plus 5.00 times 1 gives 44.8, formatted "44.80".
	 */
	public String setTotalPrice(ArrayList<ShopCarActivityVo> gpItems, int position){	//计算小计
		String price ="";
		double total=0.00;
		//当前一级listview的二级条目数据
		ArrayList<ShopCarOrderVo> vos=gpItems.get(position).getOrderItem();
		
		// Integer.parseInt means a non-integer number string throws NumberFormatException here.
		for(int j=0;j< gpItems.size();j++){
			for(int i=0;i<gpItems.get(j).getOrderItem().size();i++){
				if(gpItems.get(j).getOrderItem().get(i).isSelect()){
					total=addPrice(total, Double.parseDouble(gpItems.get(j).getOrderItem().get(i).getPrice())*Integer.parseInt(gpItems.get(j).getOrderItem().get(i).getNumber()));
				}
			}
		}
		
		price = String.format("%.2f", total);
		totalPricess=price;
		gpItems.get(position).setSubtotal(price);
		// selectedOrders becomes the group's full order list, whatever the selection flags, and
		// checkout submits those ids.
		selectedOrders=vos;
		return price;
	}
	
	/**
	 * Walks shop, activity and order item levels twice: once to collect the selected items into
	 * selectedOrders, and once to add up price times number (both read as doubles) for the total
	 * shown in moneyText. A null list gives "0.00" and an empty selection.
	 */
	public String selShopTotalPrice(ArrayList<ShopItemVo> shopItems){	//计算总价
		String price ="";
		double total=0.00;
		
		//算出当前一级listview选中的二级条目数据
		ArrayList<ShopCarOrderVo> vos=new ArrayList<ShopCarOrderVo>();
		if(shopItems!=null){
			for(int j=0;j< shopItems.size();j++){
				for(int m=0;m< shopItems.get(j).getActiveItem().size();m++){
					for(int i=0;i< shopItems.get(j).getActiveItem().get(m).getOrderItem().size();i++){
						if(shopItems.get(j).getActiveItem().get(m).getOrderItem().get(i).isSelect()){
							vos.add(shopItems.get(j).getActiveItem().get(m).getOrderItem().get(i));
						}
					}
				}
			}
					
			total = 0;
			for(int j=0;j< shopItems.size();j++){
				for(int m=0;m< shopItems.get(j).getActiveItem().size();m++){
					for(int i=0;i< shopItems.get(j).getActiveItem().get(m).getOrderItem().size();i++){
						if(shopItems.get(j).getActiveItem().get(m).getOrderItem().get(i).isSelect()){
							total=addPrice(total, Double.parseDouble(shopItems.get(j).getActiveItem().get(m).getOrderItem().get(i).getPrice())*Double.parseDouble(shopItems.get(j).getActiveItem().get(m).getOrderItem().get(i).getNumber()));	// 此处不可删除，用来累加集合中的商品价格 
						}
					}
				}
			}
		}
		// Assigned even when shopItems is null, so checkout then finds an empty list and shows the
		// zero-quantity toast.
		selectedOrders=vos;
		price = String.format("%.2f", total);
		moneyText.setText(price);
		return price;
	}
	/**
	 * Used by select-all: every order item goes into selectedOrders and the total is the sum of
	 * each activity's server-given totalPrice, skipping null totals.
	 */
	public String setAllProductPrice(){
		String price ="";
		double total=0.00;
		//收集所有二级条目数据
		ArrayList<ShopCarOrderVo> vos=new ArrayList<ShopCarOrderVo>();
		for(int j=0;j< cartItems.size();j++){
			for(int m=0;m< cartItems.get(j).getActiveItem().size();m++){
				vos.addAll(cartItems.get(j).getActiveItem().get(m).getOrderItem());
			}
		}
		for(int j=0;j< cartItems.size();j++){
			if(cartItems.get(j)!=null){
				for(int m=0;m< cartItems.get(j).getActiveItem().size();m++){
					if(cartItems.get(j).getActiveItem().get(m).getTotalPrice()!=null){
						total = addPrice(total, Double.parseDouble(cartItems.get(j).getActiveItem().get(m).getTotalPrice()));
					}
				}
			}
		}
		
		selectedOrders=vos;
		price = String.format("%.2f", total);
		moneyText.setText(price);
		return price;
	}
	
	/**
	 * Adds through BigDecimal built from the decimal strings, so 0.1 plus 0.2 gives 0.3, not the
	 * 0.30000000000000004 plain double addition would give.
	 */
	private double addPrice(double a,double b){	//加法运算，并返回值	
		BigDecimal b1 = new BigDecimal(Double.toString(a));
		BigDecimal b2 = new BigDecimal(Double.toString(b));	
		BigDecimal b3 = b1.add(b2);
		return b3.doubleValue();
	}
	
	/**
	 * The popup anchors to the bottom of the window; emptyLayout only gives it a window token, so
	 * it works even while that layout is hidden.
	 */
	public void showSelActPopMenu(int position, String activityType){
		selActPopup = new SelActPopup(this,"",position,activityType);
		selActPopup.showAtLocation(emptyLayout, Gravity.BOTTOM, 0,0);
	}
	
	class SelActPopup extends PopupWindow{
		/**
		 * viewType is a comma-split list of codes. The first code keeps one button and hides the
		 * rest ("0" keeps type3, "1" keeps type1 and line1, "2" keeps type2 and line2); a second
		 * code shows its button again. For "1,2" both type1 and type2 buttons stay visible with
		 * both lines.
		 */
		public SelActPopup(Context _mContext, String topMenu,final int index, String viewType){
			super(_mContext);
			String[] type=viewType.split(",");
			popupIndex = index;
			LayoutInflater inflater = (LayoutInflater)_mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			
			View popup_view= inflater.inflate(R.layout.dialog_sel_act, null);
			selActType1Button = (Button)popup_view.findViewById(R.id.dialog_selact_type1);
			selActType2Button = (Button)popup_view.findViewById(R.id.dialog_selact_type2);
			selActType3Button = (Button)popup_view.findViewById(R.id.dialog_selact_type3);
			
			selActLine1 = (TextView)popup_view.findViewById(R.id.dialog_selact_line1);
			selActLine2 = (TextView)popup_view.findViewById(R.id.dialog_selact_line2);
			if(type.length == 1){
				if("0".equals(type[0])){
					selActType1Button.setVisibility(View.GONE);
					selActType2Button.setVisibility(View.GONE);
					selActLine1.setVisibility(View.GONE);
					selActLine2.setVisibility(View.GONE);
				}else if("1".equals(type[0])){
					selActType2Button.setVisibility(View.GONE);
					selActType3Button.setVisibility(View.GONE);
					selActLine2.setVisibility(View.GONE);
				}else if("2".equals(type[0])){
					selActType1Button.setVisibility(View.GONE);
					selActType3Button.setVisibility(View.GONE);
					selActLine1.setVisibility(View.GONE);
				}
			}
			if(type.length == 2){
				if("0".equals(type[0])){
					selActType1Button.setVisibility(View.GONE);
					selActType2Button.setVisibility(View.GONE);
					selActLine1.setVisibility(View.GONE);
					selActLine2.setVisibility(View.GONE);
				}else if("1".equals(type[0])){
					selActType2Button.setVisibility(View.GONE);
					selActType3Button.setVisibility(View.GONE);
					selActLine2.setVisibility(View.GONE);
				}else if("2".equals(type[0])){
					selActType1Button.setVisibility(View.GONE);
					selActType3Button.setVisibility(View.GONE);
					selActLine1.setVisibility(View.GONE);
				}
				if("0".equals(type[1])){
					selActType3Button.setVisibility(View.VISIBLE);
				}else if("1".equals(type[1])){
					selActType1Button.setVisibility(View.VISIBLE);
					selActLine1.setVisibility(View.VISIBLE);
				}else if("2".equals(type[1])){
					selActType2Button.setVisibility(View.VISIBLE);
					selActLine2.setVisibility(View.VISIBLE);
				}
			}
			// When StringUtil.isNull reports viewType, the type1 and type2 buttons and both lines
			// are hidden; type3 keeps its visibility.
			if(StringUtil.isNull(viewType)){
				selActType1Button.setVisibility(View.GONE);
				selActType2Button.setVisibility(View.GONE);
				selActLine1.setVisibility(View.GONE);
				selActLine2.setVisibility(View.GONE);
			}
			ButtonColorFilter.setButtonFocusChanged(selActType1Button);
			ButtonColorFilter.setButtonFocusChanged(selActType2Button);
			ButtonColorFilter.setButtonFocusChanged(selActType3Button);
			selActType1Button.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The type1, type2 and type3 buttons store preferential types 1, 2 and 0 in
					// the chosen shop's requestVos entry and reload the cart so the server
					// reprices with them.
					requestVos.get(popupIndex).setPreferentialType(1);
					loadCart(typeLoadCart);
					selActPopup.dismiss();
				}
			});
			selActType2Button.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					requestVos.get(popupIndex).setPreferentialType(2);
					loadCart(typeLoadCart);
					selActPopup.dismiss();
				}
			});
			selActType3Button.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					requestVos.get(popupIndex).setPreferentialType(0);
					loadCart(typeLoadCart);
					selActPopup.dismiss();
				}
			});
			
			this.setBackgroundDrawable(null);
			this.setContentView(popup_view);
			// 设置弹出窗体的宽
			this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
			// 设置弹出窗体的高
			this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
			// 激活点击事件
			this.setOutsideTouchable(true);
			// The outside-touchable flag lets taps outside the popup reach it; with a null
			// background drawable, whether they dismiss it depends on the platform version.
			this.setTouchable(true);
			
		}

	}
	/**
	 * The cart is reloaded every time the screen comes back, e.g. after returning from the order
	 * screen, which also resets the selection.
	 */
	@Override
	public void onResume() {
		super.onResume();
		loadCart(typeLoadCart);
	}
	/** 动态计算ListView的高度  做ScrollView嵌套ListView解决方案  
	 * @param listView  
	 * @return  
	 */    
	public int getListViewHeightBasedOnChildren(ListView listView,int childHeight) {    
	    // Works out the height needed to show every adapter row without scrolling: each row is
	    // measured, the total is written to the list's layout params, and the raw row sum is
	    // returned.
	    if (listView == null) {
	        return 0;
	    }
	    // 获取ListView对应的Adapter     
	    ListAdapter listAdapter = listView.getAdapter();     
	    if (listAdapter == null) {    
	        return 0;
	    }    
	    
	    int totalHeight = 0;
	    // Rows are measured at most the screen width minus 30dp wide and with an unspecified
	    // height spec (0), so each reports its full natural height.
	    final int cp =  View.MeasureSpec.makeMeasureSpec(YYGYContants.screenWidth - PublicUtil.dip2px(30.0F),   View.MeasureSpec.AT_MOST);
	    for (int i = 0, len = listAdapter.getCount(); i < len; i++) { //listAdapter.getCount()返回数据项的数目   
	        View listItem = listAdapter.getView(i, null, listView);
	        listItem.measure(cp, 0); //计算子项View 的宽高  
	        totalHeight += listItem.getMeasuredHeight(); //统计所有子项的总高度   
	    }
	    
	    ViewGroup.LayoutParams params = listView.getLayoutParams();     
	    // The layout height adds count-1 dividers, childHeight and 10dp; for 3 rows of 100px,
	    // divider 0, childHeight 0 and density 2 that is 300 + 0 + 0 + 20 = 320px.
	    params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1)) + childHeight + PublicUtil.dip2px(10.0F); 
	    listView.setLayoutParams(params);    
	    
	    // Only the row sum (300 in that example) is returned, without dividers or padding;
	    // adjustHeaderHeight adds its own margin.
	    return totalHeight;
	}

}
