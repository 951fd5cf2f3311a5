/*
 * Lets the user pick a place and return it to the calling screen. The screen shows the current
 * located city and address, a list of points of interest near the current location from a Baidu
 * reverse geocode, and a second list. That second list holds stored history entries, or the
 * member's saved delivery addresses from a web service when the "isTakeaway" extra is non-empty.
 * Tapping any entry reverse-geocodes its coordinates, writes name, coordinates and area codes into
 * HQCHApplication statics through FunctionPublic.updateAllLocationInfo, then finishes with
 * RESULT_OK. A location broadcast, registered in onCreate and unregistered in onDestroy, refreshes
 * the header and reloads the nearby list.
 */
package cn.cyrenia.vertify.activity.infoRelease;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.StatusBarUtils;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.reserve.liveService.BaiduiAddressVo;
import cn.cyrenia.mcd.vo.reserve.liveService.MyAddressListInfroVo;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.buy.BuySelProvience;
import cn.cyrenia.vertify.activity.infoRelease.adapter.AddressListAdapter;
import cn.cyrenia.vertify.activity.reserve.liveService.NewAddMyAddress;
import cn.cyrenia.vertify.activity.take_away.adapter.TakeawayAddressNewListAdapter;
import cn.cyrenia.vertify.base.ClientInitInfoHelpler;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 信息发布地址选择页
 */
public class InfoAddressSelect extends AppBaseAct implements View.OnClickListener, OnGetGeoCoderResultListener
{
	/**
	 * Passed to WebServicePool as the operation name in requestAddressList.
	 */
	public static final String DETAIL_GET = "getTakeawayAddressList";
	
	private RelativeLayout rootLayout,emptyLayout;
	private LinearLayout selectCityLayout,relocationLayout,historyLayout,foldLayout,noDataLayout;
	private Button backButton;
	private TextView cityText,positionText,titleText,addText,relocationText,foldText,addAddressText;
	private EditText searchEditText;
	
	private ListView historyListView, nearbyListView;
	/**
	 * History entries read in initViews; in non-takeaway mode their indexes match historyListView
	 * rows, which the click handler relies on.
	 */
	private ArrayList<BaiduiAddressVo> addressList; 
	
	/**
	 * cityName and provinceName come from the city picker (request 2); the search falls back to
	 * the located province and city when provinceName is still empty.
	 */
	private String selectedName,cityName,provinceName;
	
	private View foldLine;
	private ImageView relocationIcon,foldIcon;
	
	private ClientInitInfoHelpler infoHelper;
	
	/**
	 * Receives web service responses; it must exist before requestAddressList runs, so initViews
	 * creates it before the takeaway request.
	 */
	private ResultHandler resultHandler;

	private AddressListAdapter nearbyAdapter; //定位周边地址
	private AddressListAdapter historyAdapter;
	
	
	/**
	 * Starts empty so the takeaway click handler can test its size before any response arrives;
	 * ResultHandler replaces it.
	 */
	private ArrayList<MyAddressListInfroVo> myAddressList = new ArrayList<>();
	private TakeawayAddressNewListAdapter takeawayAdapter;//外卖配送地址列表的adapter
	/**
	 * Holds the most recently created GeoCoder; each reverse geocode here creates a new one, and
	 * onDestroy destroys the one held at that time.
	 */
	private GeoCoder geoCoder;

	/**
	 * When true, setListViewHeightBasedOnChildren caps the saved-address list at 5 rows; the fold
	 * layout toggles it.
	 */
	private boolean collapsed = true; //收货地址列表是否限制显示条数

	private String templateId; //所属模板id，选择页返回时，原样返回在intent中
	private String isInfoRelease,isTakeaway; //来源页面标识
	
	/**
	 * Kept in the same order as the nearby adapter's rows, so a tapped position indexes straight
	 * into it.
	 */
	private List<PoiInfo> poiList; //反查地址返回的周边POI
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.info_address_select_layout);
		
		// Read from the "id" extra but sent back under "templateId".
		templateId = getIntent().getStringExtra("id");
		isInfoRelease = getIntent().getStringExtra("isInfoRelease"); //是否来自信息发布页面，单独处理区域码是否存储静态变量
		isTakeaway = getIntent().getStringExtra("isTakeaway"); //非空时显示我的收货地址列表

		//沉浸式处理
		StatusBarUtils.with(this).setColor(FunctionPublic.convertColor("ffffff"),YYGYContants.COLOR_TYPE_WHITE).init(true);
		
		initViews();
		// Registered after initViews so loadDialog, which the receiver dismisses, already exists
		// when a broadcast arrives.
		registerLocationReceiver();
		setTopMenuViewColor();
	}
	
	/**
	 * 刷新定位信息
	 */
	private void refreshLocation()
	{
		//先判断是否有定位权限
		if(!PublicUtil.hasPermission(this, PublicUtil.locationPermission))
		{
			// Without location permission the screen cannot work, so it shows a tip and closes
			// before touching any location data.
			this.initToast(R.string.needLocationPermissionTip,Toast.LENGTH_SHORT);
			this.finish();
			return;
		}
		
		// With no location yet, it asks the main activity for one and shows the loading dialog;
		// the broadcast receiver later dismisses it and calls this method again, which then takes
		// the else branch.
		if(YYGYContants.LOCATION_DETAIL==null){
			HQCHApplication.mainActivity.getLocation();
			loadDialog.show();
		}		
		else{
			if (YYGYContants.LOCATION_DETAIL != null) {
				cityText.setText(YYGYContants.LOCATION_DETAIL.getCity());
				positionText.setText(YYGYContants.getAddressStr());
				emptyLayout.setVisibility(View.GONE);
				// A location object with an empty address string is still shown as a failure.
				if(StringUtil.isNull(YYGYContants.getAddressStr())){
					cityText.setText("定位失败");
					positionText.setText("定位服务未开启");
					emptyLayout.setVisibility(View.VISIBLE);
				}
			}
			else {
				cityText.setText("定位失败");
				positionText.setText("定位服务未开启");
				emptyLayout.setVisibility(View.VISIBLE);
				initToast("您当前不支持定位,请进行相关设置");
			}
			
			// Checked last, so a missing network overrides whatever the branches above displayed.
			if(!FunctionPublic.isNetUseable(this)){
				cityText.setText("定位失败");
				positionText.setText("无法获取地址");
				emptyLayout.setVisibility(View.VISIBLE);
				initToast("您的网络好像不太给力，请稍后再试");
			}
			
		}
			
	}
	
	//根据经纬度反查地址
	private void reverseGeoCodeCurrentLocation(){
		geoCoder = GeoCoder.newInstance();
		// Nothing is requested without a location; the broadcast receiver calls this again once
		// one arrives. The result goes to this activity's onGetReverseGeoCodeResult, which fills
		// the nearby list.
		if(geoCoder!=null && YYGYContants.LOCATION_DETAIL!=null){
			ReverseGeoCodeOption option = new ReverseGeoCodeOption();
			option.location(new LatLng(YYGYContants.LOCATION_DETAIL.getLatitude(), YYGYContants.LOCATION_DETAIL.getLongitude())).newVersion(1);
			geoCoder.setOnGetGeoCodeResultListener(this);
			geoCoder.reverseGeoCode(option);
		}
		
	}
	
	
	private void initViews(){
		
		rootLayout = (RelativeLayout)this.findViewById(R.id.rel_info_address_select);
		backButton = (Button)this.findViewById(R.id.info_address_select_btn_back);
		selectCityLayout = (LinearLayout)findViewById(R.id.info_address_select_ll_select_city);
		relocationLayout = (LinearLayout)findViewById(R.id.info_address_select_ll_relocation);
		cityText = (TextView)this.findViewById(R.id.info_address_select_tv_city);
		positionText = (TextView)this.findViewById(R.id.info_address_select_tv_current_position);
		searchEditText = (EditText)this.findViewById(R.id.info_address_select_et_search);
		historyListView = (ListView)this.findViewById(R.id.info_address_select_listview_history);
		nearbyListView = (ListView)this.findViewById(R.id.info_address_select_listview_nearby);
		emptyLayout = (RelativeLayout)findViewById(R.id.info_address_select_rel_empty);
		relocationIcon = (ImageView)findViewById(R.id.info_address_select_iv_relocation);
		historyLayout = (LinearLayout)findViewById(R.id.info_address_select_ll_history);
		titleText = (TextView)findViewById(R.id.info_address_select_tv_title);
		addText = (TextView)findViewById(R.id.info_address_select_tv_add); //外卖配送添加按钮
		relocationText = (TextView)findViewById(R.id.info_address_select_tv_relocation); //重新定位文字
		foldLayout = (LinearLayout)findViewById(R.id.info_address_select_ll_fold); //展开布局
		foldText = (TextView)findViewById(R.id.info_address_select_tv_fold); //展开文字
		foldIcon = (ImageView)findViewById(R.id.info_address_select_iv_fold); //展开三角
		foldLine = findViewById(R.id.info_address_select_line_fold); //展开布局下面的线
		noDataLayout = (LinearLayout)findViewById(R.id.info_address_select_ll_nodata); //无数据提示
		addAddressText = (TextView)findViewById(R.id.info_address_select_tv_addaddress);
		
		
		
		// Tints the relocation and fold controls with the app's top colour.
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,relocationIcon);
		FunctionPublic.setTextColor(relocationText, HQCHApplication.PERSIONCENTER_TOP_COLOR);
		FunctionPublic.setTextColor(foldText, HQCHApplication.PERSIONCENTER_TOP_COLOR);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,foldIcon);

		backButton.setOnClickListener(this);
		selectCityLayout.setOnClickListener(this);
		relocationLayout.setOnClickListener(this);
		addText.setOnClickListener(this);
		foldLayout.setOnClickListener(this);
		addAddressText.setOnClickListener(this);
		resultHandler = new ResultHandler();
		
		// Hidden at start to match collapsed being true.
		foldLine.setVisibility(View.GONE);
		
		//Loading对话框
		loadDialog = createLoadingDialog(R.string.loaddata);
		refreshLocation();
		
		reverseGeoCodeCurrentLocation();
		
		//附近的历史信息列表
		infoHelper = new ClientInitInfoHelpler(this, HQCHApplication.CLIENT_FLAG);
		addressList = infoHelper.getInfoDataList("_InfoListData");
		
		// With no stored history the whole section is hidden; takeaway mode may show it again once
		// addresses load.
		if(addressList.size() == 0){
			historyLayout.setVisibility(View.GONE);
			historyListView.setVisibility(View.GONE);
		}
		else{
			if(historyAdapter == null){
				historyAdapter = new AddressListAdapter(InfoAddressSelect.this, addressList);
				historyListView.setAdapter(historyAdapter);
				// false means no row cap, so every history entry is measured into the height.
				InfoAddressSelect.setListViewHeightBasedOnChildren(historyListView,false);		
			}else{
				historyAdapter.notifyDataSetChanged();	
			}
		
		}
		
		// Takeaway mode reuses historyListView for saved addresses; its adapter is replaced when
		// the address response arrives.
		if(StringUtil.isNotNull(isTakeaway)){ 
			//修改为我的收货地址
			addText.setVisibility(View.VISIBLE);
			titleText.setText("我的收货地址");
			
		    requestAddressList(1);
			
			historyListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
			{
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id)
				{
					// Ignores taps until addresses have loaded.
					if (myAddressList.size() <= 0)
					{
						return;
					}
					//更新所有地址信息
					HQCHApplication.currentPosName = myAddressList.get(position).getAddressName();
					
					//解析经纬度转换为广播需要的区域码、地址、经纬度等
					geoCoder = GeoCoder.newInstance();
					OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
						@Override
						public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
						}

						@Override
						public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
							if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
								FunctionPublic.updateAllLocationInfo(HQCHApplication.currentPosName, reverseGeoCodeResult.getAddressDetail().city,
										HQCHApplication.currentLat, HQCHApplication.currentLng, "" + reverseGeoCodeResult.getAddressDetail().adcode, reverseGeoCodeResult.getCityCode()+"");

								// No intent is returned here, unlike the other two lists; the
								// choice is left only in the HQCHApplication fields written above.
								setResult(RESULT_OK);
								finish();
							}
						}
					};
					
					// The location string is "lng,lat": for "116.40,39.91", index 0 gives
					// currentLng 116.40 and index 1 gives currentLat 39.91.
					if(StringUtil.isNotNull(myAddressList.get(position).getLocation())){
						HQCHApplication.currentLat = myAddressList.get(position).getLocation().split(",")[1] + "";
						HQCHApplication.currentLng = myAddressList.get(position).getLocation().split(",")[0] + "";
						
						geoCoder.setOnGetGeoCodeResultListener(listener);
						geoCoder.reverseGeoCode(new ReverseGeoCodeOption()
								.location(new LatLng(Double.parseDouble(HQCHApplication.currentLat), Double.parseDouble(HQCHApplication.currentLng))).newVersion(1));
					}else{
						initToast("地址信息有误");
					}
				}
			});
			
		}else{ //否则为历史定位信息
			
			// The fold control and no-data prompt belong only to saved addresses, so they stay
			// hidden for history.
			foldLayout.setVisibility(View.GONE);
			noDataLayout.setVisibility(View.GONE);
			
			//历史记录listview点击事件
			historyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
					//更新所有地址信息
					HQCHApplication.currentPosName = addressList.get(position).getName();
					HQCHApplication.currentLat = addressList.get(position).getLatitude() + "";
					HQCHApplication.currentLng = addressList.get(position).getLongtitude() + "";
					
					//解析经纬度转换为广播需要的区域码、地址、经纬度等
					geoCoder = GeoCoder.newInstance();
					OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {

						@Override
						public void onGetGeoCodeResult(GeoCodeResult result) {
						}

						@Override
						public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
							if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
					
								// The adcode is still returned in the intent and passed to
								// updateAllLocationInfo either way.
								if (!"1".equals(isInfoRelease))
								{
									HQCHApplication.adCode = result.getAddressDetail().adcode + ""; //只有非信息发布页才存储区域码，单独考虑
								}
								   FunctionPublic.updateAllLocationInfo(HQCHApplication.currentPosName, result.getAddressDetail().city,
										HQCHApplication.currentLat, HQCHApplication.currentLng, "" + result.getAddressDetail().adcode,result.getCityCode() + "");

								Intent intent = new Intent();
								intent.putExtra("templateId", templateId);
								intent.putExtra("adCode", "" + result.getAddressDetail().adcode);
								intent.putExtra("lng", "" + addressList.get(position).getLongtitude());
								intent.putExtra("lat", "" + addressList.get(position).getLatitude());
								intent.putExtra("posName", addressList.get(position).getName());

								setResult(RESULT_OK, intent);
								finish();
							}
						}
					};
					geoCoder.setOnGetGeoCodeResultListener(listener);
					// Finishing happens only inside the callback, so a null or failed result
					// leaves the screen open with no message.
					geoCoder.reverseGeoCode(new ReverseGeoCodeOption()
							.location(new LatLng(addressList.get(position).getLatitude(), addressList.get(position).getLongtitude())).newVersion(1));
				}
			});
		}
		
		searchEditText.setOnKeyListener(new View.OnKeyListener()
		{
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event)
			{
				// Enter produces both a down and an up event; acting only on ACTION_UP opens the
				// search once.
				if (keyCode == KeyEvent.KEYCODE_ENTER)
				{
					if (event.getAction() == KeyEvent.ACTION_UP)
					{
						if (StringUtil.isNull(searchEditText.getText().toString().trim()))
						{
							initToast("请输入关键词");
							return false;
						}
						else
						{
							// The fallback applies only while the user has not chosen a city
							// through the picker.
							if(StringUtil.isNull(provinceName) && YYGYContants.LOCATION_DETAIL != null){
								provinceName = YYGYContants.LOCATION_DETAIL.getProvince();
								cityName = YYGYContants.LOCATION_DETAIL.getCity();
							}
							
							Intent intent = new Intent(InfoAddressSelect.this,InfoSearchAddress.class);
							intent.putExtra("provinceName", provinceName);
							intent.putExtra("cityName", cityName);
							intent.putExtra("keyword", searchEditText.getText().toString().trim());
							intent.putExtra("isInfoRelease", isInfoRelease);
							intent.putExtra("templateId", templateId);
							// Request code 3 is shared with the add-address screen;
							// onActivityResult treats an OK result from either as the final
							// selection.
							startActivityForResult(intent,3);
							return true;
						}
					}
				}
				return false;
			}
		});
		
		
		//周边listview点击事件
		nearbyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,final int position, long id) {
				//更新所有地址信息
				HQCHApplication.currentPosName = poiList.get(position).name;
				HQCHApplication.currentLat = poiList.get(position).location.latitude + "";
				HQCHApplication.currentLng = poiList.get(position).location.longitude + "";
				//解析经纬度转换为广播需要的区域码、地址、经纬度等
				geoCoder = GeoCoder.newInstance();
				OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
					
					@Override
					public void onGetGeoCodeResult(GeoCodeResult result) {
					}
					
					@Override
					public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
						if(result!=null && result.error== SearchResult.ERRORNO.NO_ERROR){
							if (!"1".equals(isInfoRelease))
							{
								HQCHApplication.adCode = result.getAddressDetail().adcode + ""; //只有非信息发布页才存储区域码，单独考虑
							}
							FunctionPublic.updateAllLocationInfo(HQCHApplication.currentPosName, result.getAddressDetail().city, HQCHApplication.currentLat, HQCHApplication.currentLng, "" + result.getAddressDetail().adcode,"" + result.getCityCode());

							

							Intent intent = new Intent();
							intent.putExtra("templateId", templateId);
							intent.putExtra("adCode", ""+result.getAddressDetail().adcode);
							intent.putExtra("lng", ""+poiList.get(position).location.longitude);
							intent.putExtra("lat", ""+poiList.get(position).location.latitude);
							intent.putExtra("posName", poiList.get(position).name);
							setResult(RESULT_OK,intent);
						
							finish();
						}
					}
				};
				geoCoder.setOnGetGeoCodeResultListener(listener);
				// The POI's own LatLng is geocoded, and its values are the ones sent back in the
				// intent.
				geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(poiList.get(position).location).newVersion(1));
			}
		});
	}
	
	@Override
	public void setTopMenuViewColor()
	{

	}

	@Override
	public void onClick(View v)
	{
		switch(v.getId()){	
			case R.id.info_address_select_ll_select_city:
				// The city picker replies with result code 1, which onActivityResult checks for
				// instead of RESULT_OK.
				Intent intent = new Intent(this, BuySelProvience.class);
				intent.putExtra("isSecond", "1");
				startActivityForResult(intent, 2);
			
				break;
			case R.id.info_address_select_btn_back:
				this.finish();
				break;
			case R.id.info_address_select_ll_relocation:
			
				//重新获取定位
				HQCHApplication.mainActivity.getBaiduLocation();
				loadDialog.show();
				break;
			case R.id.info_address_select_tv_add: //外卖添加地址
			case R.id.info_address_select_tv_addaddress: //无地址时添加
				
		      // The add-address screen opens only when getIsLoginInfo returns true; otherwise the
		      // tap does nothing here.
		      if(this.getIsLoginInfo()){
		  		Intent addIntent = new Intent(this, NewAddMyAddress.class);
		  		addIntent.putExtra("isTakeaway", "0"); //外卖配送地址
		  		startActivityForResult(addIntent, 3);
		      }
			
				break;
			case R.id.info_address_select_ll_fold: //展开
				
				// The icon and line are set for the new state before the flag flips; the height is
				// then recomputed with the flipped flag, so 8 addresses show 5 rows when collapsed
				// and all 8 when expanded.
				if(collapsed){
					foldIcon.setImageResource(R.drawable.icon_up_syscolor);
					foldLine.setVisibility(View.VISIBLE);
				}else{
					foldIcon.setImageResource(R.drawable.icon_down_syscolor);
					foldLine.setVisibility(View.GONE);
				}
				
				collapsed = !collapsed;
				
				setListViewHeightBasedOnChildren(historyListView,collapsed);
				break;
			default:
				break;
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Only the city picker's code 1 updates the city label and the names used by the search.
		if (requestCode == 2 && resultCode == 1)
		{
			if (data != null)
			{
				selectedName = data.getStringExtra("name");
				cityName = data.getStringExtra("cityName");
				provinceName = data.getStringExtra("provinceName");
				cityText.setText("" + cityName);
			}
		}
		else if(requestCode == 3 && resultCode == Activity.RESULT_OK)
		{
			// A selection made on the search or add screen is passed back unchanged, and this
			// screen closes as well.
			setResult(Activity.RESULT_OK,data);
			finish();
		}
		
		// Runs for any request code 3 result in takeaway mode, including a cancel, so the address
		// list reflects addresses added on that page.
		if(requestCode == 3 && StringUtil.isNotNull(isTakeaway))
		{
	    	requestAddressList(1);
		}
		
	}
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// Releases the held geocoder and the location receiver registered in onCreate.
		if (geoCoder != null)
		{
			geoCoder.destroy();
		}
		
		if (locationReceiver != null)
		{
			this.unregisterReceiver(locationReceiver);
		}
	}

	@Override
	public void onGetGeoCodeResult(GeoCodeResult result) {
    	
    }

	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
		// With no POI list, the previous nearby list and poiList stay as they are.
		if(result.getPoiList() == null){
			return;
		}
		poiList = result.getPoiList();
		
		// Builds name-only entries in poiList order, so a row position maps back to the matching
		// PoiInfo.
		ArrayList<BaiduiAddressVo> list = new ArrayList<>();
		for(int i = 0;i < poiList.size();i++) {
			BaiduiAddressVo vo = new BaiduiAddressVo();
			vo.setName(poiList.get(i).name+"");
			list.add(vo);
		}
		
		if(poiList!=null && !"".equals(poiList)){
			// Both branches install a fresh adapter and remeasure the list with no row cap.
			if(nearbyAdapter == null){
				nearbyAdapter = new AddressListAdapter(InfoAddressSelect.this, list);
				nearbyListView.setAdapter(nearbyAdapter);
				InfoAddressSelect.setListViewHeightBasedOnChildren(nearbyListView,false);
			}else{
				nearbyAdapter = new AddressListAdapter(InfoAddressSelect.this, list);
				nearbyListView.setAdapter(nearbyAdapter);
				InfoAddressSelect.setListViewHeightBasedOnChildren(nearbyListView,false);
			}
			
		}
		
	}
	
	
	//重新设置Listview的高度
	public static void setListViewHeightBasedOnChildren(ListView listView,Boolean limitCount) {   
        // Returns without changes when there is no list or no adapter to measure.
        if (listView == null) {
            return;
        }
        // 获取ListView对应的Adapter   
        ListAdapter listAdapter = listView.getAdapter();   
        if (listAdapter == null) {   
            return;   
        }   
        int totalHeight = 0;   
        int length = listAdapter.getCount();
        // limitCount is unboxed here, so it must not be null. With more than 5 items and
        // limitCount true, only the first 5 rows are measured.
        if (length > 5)   
        {  
        	if(limitCount){
        	length = 5;  
        	}
        }
        for (int i = 0, len = length; i < len; i++) { // listAdapter.getCount()返回数据项的数目   
            // A null convertView makes the adapter build a fresh row; measure(0, 0) uses
            // unspecified specs, so each row reports its natural height.
            View listItem = listAdapter.getView(i, null, listView);   
            // 计算子项View 的宽高   
            listItem.measure(0, 0);   
            // 统计所有子项的总高度   
            totalHeight += listItem.getMeasuredHeight();   
        }   
       
        ViewGroup.LayoutParams params = listView.getLayoutParams();   
        // Dividers are counted from the full item count, so with 8 items and the cap on, the
        // height is 5 row heights plus 7 divider heights.
        params.height = totalHeight  
                + (listView.getDividerHeight() * (listAdapter.getCount() - 1));   
        // listView.getDividerHeight()获取子项间分隔符占用的高度   
        // params.height最后得到整个ListView完整显示需要的高度   
        listView.setLayoutParams(params);
    } 
	
	/**
	 * 请求地址列表
	 * 
	 * @param what
	 */
	private void requestAddressList(int what)
	{
		// what becomes the message code of the reply; ResultHandler handles only 1. The member is
		// identified by getInfo().getUserId().
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramsMap.put("memberId", getInfo().getUserId());

		WebServicePool wsPool = new WebServicePool(what, resultHandler, "json", map2Json(paramsMap),
				"http://ws.service.example", YYGYContants.TAKE_AWAY, DETAIL_GET);
		// The reply arrives later on resultHandler as a message whose data holds the response
		// string under "soresult".
		wsPool.doRequest(wsPool);
	}

	private void showAddressList(ArrayList<MyAddressListInfroVo> myAddressList)
	{
		// The fold control appears only above 5 addresses, the same limit the collapsed height
		// uses.
		if(myAddressList.size()>5){
			foldLayout.setVisibility(View.VISIBLE);
		}else{
			foldLayout.setVisibility(View.GONE);
		}
		
		historyLayout.setVisibility(View.VISIBLE);
		historyListView.setVisibility(View.VISIBLE);
		
		// A new adapter is set in both branches, so the list always shows the list passed in.
		if (takeawayAdapter == null)
		{
			takeawayAdapter = new TakeawayAddressNewListAdapter(this, myAddressList);
			historyListView.setAdapter(takeawayAdapter);
		}
		else
		{
			takeawayAdapter = new TakeawayAddressNewListAdapter(this, myAddressList);
			historyListView.setAdapter(takeawayAdapter);
		}
		
		// Uses the current collapsed state, so a reload keeps whatever fold state the user chose.
		setListViewHeightBasedOnChildren(historyListView,collapsed);
		
		// For a logged-in member with no addresses, the section stays visible with the no-data
		// prompt instead of disappearing.
		if(myAddressList.size() == 0){
			historyLayout.setVisibility(View.GONE);
			historyListView.setVisibility(View.GONE);
			
			//已登录时显示“无地址”提示
			if(this.getInfo().getUserId()!=null){
				historyLayout.setVisibility(View.VISIBLE);
				noDataLayout.setVisibility(View.VISIBLE);
			}
		}
		
	}
	
	/**
	 * Created on the main thread with the no-argument constructor, so handleMessage runs there and
	 * may update views.
	 */
	private class ResultHandler extends Handler
	{
		@Override
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);
			Bundle bundle = msg.getData();
			String result = bundle.getString("soresult");

			if (msg.what == 1)
			{
				// On no data, a web error or a failed result check the section is hidden, and
				// myAddressList keeps its previous contents.
				if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result) || !YYGYContants.checkResult(result))
				{
					historyLayout.setVisibility(View.GONE);
					historyListView.setVisibility(View.GONE);
				}
				else
				{
					
					Type type = new TypeToken<ArrayList<MyAddressListInfroVo>>()
					{
					}.getType();
					// Reads the "addressList" array from the response; a null result becomes an
					// empty list so showAddressList shows the no-data state.
					myAddressList = (ArrayList<MyAddressListInfroVo>) JsonParserDyn.parseItem2Vo(result, type,
							"addressList");
					
					if(myAddressList == null){
						myAddressList = new ArrayList<>();
					}
					
					showAddressList(myAddressList);

				}

			}
			
		}
	}
	
	
	//注册定位广播
	private void registerLocationReceiver()
	{
		// Listens for the location broadcast that refreshLocation and the relocation button wait
		// for.
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("cn.cyrenia.ckj10901777.baidulocation");
		this.registerReceiver(locationReceiver, intentFilter);
	}
	
	//定位广播接收器
	private BroadcastReceiver locationReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			// Dismissed before anything else so the dialog closes for any delivered broadcast.
			loadDialog.dismiss();
			if (intent.getAction().equals("cn.cyrenia.ckj10901777.baidulocation"))
			{
				//获取详细地址信息以便显示
				HQCHApplication.currentPosName=YYGYContants.getAddressStr();
				// Reads LOCATION_DETAIL without a null check, so it must be set before this
				// broadcast is sent.
				HQCHApplication.currentLat = YYGYContants.LOCATION_DETAIL.getLatitude()+"";
				HQCHApplication.currentLng = YYGYContants.LOCATION_DETAIL.getLongitude()+"";
				FunctionPublic.updateAllLocationInfo(HQCHApplication.currentPosName, YYGYContants.LOCATION_DETAIL.getCity(), HQCHApplication.currentLat, HQCHApplication.currentLng,YYGYContants.LOCATION_DETAIL.getAdCode()+"",""+YYGYContants.LOCATION_DETAIL.getCityCode());
			
				positionText.setText(YYGYContants.getAddressStr());
				//刷新定位信息
				refreshLocation();
				reverseGeoCodeCurrentLocation();
			}
		}
	};
	
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only the first grant result is checked; when granted it requests a location and waits
		// for the broadcast, otherwise it shows a tip and stays open.
		if(grantResults!=null && grantResults.length>0 && grantResults[0]==PackageManager.PERMISSION_GRANTED){//有定位权限
			HQCHApplication.mainActivity.getBaiduLocation();
			loadDialog.show();
		}else{//未授权
			initToast("应用需要定位权限,请授权");
		}
	}
}
