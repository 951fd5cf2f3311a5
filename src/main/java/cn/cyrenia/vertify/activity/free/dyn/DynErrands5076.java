/*
 * Shows a map for choosing a pickup and a delivery address for an errand order, as a view hosted
 * in an activity that forwards lifecycle and result calls to it. A location broadcast or the
 * locate button fills the address of the active type from the cached Baidu location and animates
 * the map there. When a map move ends, a reverse geocode fills that same address and a nearby-info
 * query to the server follows; its reply redraws the address rows and the center marker. Tapping
 * an address row opens an address list for result, and once both addresses carry an id the
 * ordering screen starts. addressType decides which of the two address objects map moves
 * overwrite.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.errands.LocationNearInfoVo;
import cn.cyrenia.mcd.vo.reserve.liveService.MyAddressListInfroVo;
import cn.cyrenia.vertify.activity.ILoadDataEndListener;
import cn.cyrenia.vertify.activity.ISelfViewDyn;
import cn.cyrenia.vertify.activity.errands.ErrandsAddressListAct;
import cn.cyrenia.vertify.activity.errands.ErrandsOrderingAct;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServicePool;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import java.util.HashMap;
import java.util.Map;

/**
 * 同城跑腿
 */
public class DynErrands5076 extends RelativeLayout implements View.OnClickListener,
		ISelfViewDyn, BaiduMap.OnMapStatusChangeListener {
	private final int defaultType = 0;
	 
	/**
	 * Receives the reply of the nearby-info request. msg.what 0 matches the first argument given
	 * to WebServicePool, and the reply text arrives in the data bundle under soresult. When the
	 * check fails, nearInfo keeps its earlier value and nothing is redrawn.
	 */
	class LocationNearHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			final String soresult = msg.getData().getString("soresult");
			if (msg.what == 0) {// 地点附近信息的查询
				boolean isResult = PublicUtil.checkResult(soresult, "获取定位附近信息失败");
				if (!isResult) {
					return ;
				}
				// Both redraws depend on this value: the marker reads the staff count and minutes
				// from nearInfo.
				nearInfo = JsonParserUtil.parseJson2Vo(soresult, LocationNearInfoVo.class);
				refreshAddressViews();
				updateMarker();
			}
		}
	}
	
	@BindView(R.id.mapview)
	TextureMapView mapView;
	@BindView(R.id.errands_map_ll_location)
	LinearLayout ll_location;
	@BindView(R.id.errands_map_iv_location)
	ImageView iv_location;
	@BindView(R.id.errands_map_tv_location_tip)
	TextView tv_locationTip;
	@BindView(R.id.errands_map_ll_type_pick)
	LinearLayout ll_typePick;
	@BindView(R.id.errands_map_tv_type_pick)
	TextView tv_typePick;
	@BindView(R.id.errands_map_v_type_pick)
	TextView v_typePick;
	@BindView(R.id.errands_map_ll_type_receive)
	LinearLayout ll_typeReceive;
	@BindView(R.id.errands_map_tv_type_receive)
	TextView tv_typeReceive;
	@BindView(R.id.errands_map_v_type_receive)
	TextView v_typeReceive;
	@BindView(R.id.errands_map_ll_pick_address)
	LinearLayout ll_pickAddress;
	@BindView(R.id.errands_map_tv_pick_address)
	TextView tv_pickAddress;
	@BindView(R.id.errands_map_tv_pick_contact)
	TextView tv_pickContact;
	@BindView((R.id.errands_map_tv_pick_icon))
	TextView tv_pickIcon;
	@BindView(R.id.errands_map_ll_receive_address)
	LinearLayout ll_receiveAddress;
	@BindView(R.id.errands_map_tv_receive_address)
	TextView tv_receiveAddress;
	@BindView(R.id.errands_map_tv_receive_contact)
	TextView tv_receiveContact;
	
	private BaiduMap baiduMap;
	/**
	 * Holds the last reason passed to onMapStatusChangeStart; onMapStatusChangeFinish reads it to
	 * choose between a reverse geocode and a bare nearby-info query.
	 */
	private int statusChangeReason;
	/**
	 * Holds the status from the latest finished map move and stays null until the first one;
	 * updateMarker and getErrandsLocationNearInfo both read its target.
	 */
	private MapStatus mapStatus;
	/**
	 * Holds the single center marker, which updateMarker replaces instead of adding another.
	 */
	private Overlay markerOverlay;
	/**
	 * Created lazily on the first finished move that needs a reverse geocode, and destroyed in
	 * onDestroy.
	 */
	private GeoCoder geoCoder;
	
	//地点附近信息
	private final String nearInfoMethod = "getErrandsLocationNearInfo";
	
	private ClientPersionInfo userInfo;
	private ILoadDataEndListener loadEndListener;// 加载完成后 通知activity的接口
	private Context context;
	private Activity activity;
	private LayoutInflater inflater;
	
	private LocationNearHandler nearInfoHandler;
	/**
	 * Stays null until the first successful nearby-info reply; updateMarker treats null the same
	 * as zero staff.
	 */
	private LocationNearInfoVo nearInfo;
	
	private final int pickType = 1;
	private final int receiveType = 2;

	/**
	 * Lets applyBaiduLocation act once. The flag starts true, is cleared after a location is
	 * applied, and is set again only by the locate button, so later broadcasts don't move the map
	 * again.
	 */
	private boolean locationPending = true;
	/**
	 * Selects which address the map center edits, pickType or receiveType.
	 */
	private int addressType = pickType;
	
	/**
	 * Both start as empty objects, so refreshAddressViews and startOrdering can call their getters
	 * before any address is chosen.
	 */
	private MyAddressListInfroVo pickAddressInfo;
	private MyAddressListInfroVo receiveAddressInfo;
	
	/**
	 * Calls applyBaiduLocation when the location broadcast action arrives; it is registered in
	 * initData and unregistered in onDestroy.
	 */
	private BroadcastReceiver locationReceiver = new BroadcastReceiver() {
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("cn.cyrenia.ckj10901777.baidulocation")) {
				applyBaiduLocation();
			}
		}
	};
	
	/**
	 * init inflates and binds the views before the user info, handler and empty address objects
	 * exist, so setupViews must not touch those fields.
	 */
	public DynErrands5076(Context context, Activity activity) {
		super(context);
		this.context = context;
		this.activity = activity;
		init();
		userInfo = new ClientPersionInfo(this.context);
		nearInfoHandler = new LocationNearHandler();
		pickAddressInfo = new MyAddressListInfroVo();
		receiveAddressInfo = new MyAddressListInfroVo();
	}
	
	@Override
	public void init() {
		// The map SDK is initialized before the layout that holds the map view is inflated.
		SDKInitializer.initialize(context.getApplicationContext());
		inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.errands_map_5076, null);
		this.addView(view);
		// Binding has to come before setupViews, which reads the bound fields.
		ButterKnife.bind(this, view);
		setupViews();
	}

	private void setupViews(){
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,v_typePick);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,v_typeReceive);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,tv_pickIcon);
		
		ImgUtil.clipViewCornerByDp(v_typePick,PublicUtil.dip2px(4));
		ImgUtil.clipViewCornerByDp(v_typeReceive,PublicUtil.dip2px(4));
		ImgUtil.clipViewCornerByDp(tv_pickIcon,PublicUtil.dip2px(18));
		
		ll_location.setOnClickListener(this);
		ll_typePick.setOnClickListener(this);
		ll_typeReceive.setOnClickListener(this);
		ll_pickAddress.setOnClickListener(this);
		ll_receiveAddress.setOnClickListener(this);
		
		baiduMap = mapView.getMap();
		mapView.showZoomControls(false);
		mapView.showScaleControl(false);
		mapView.setLogoPosition(LogoPosition.logoPostionRightBottom);
		baiduMap.getUiSettings().setRotateGesturesEnabled(false);
		baiduMap.getUiSettings().setDoubleClickZoomEnabled(false);
		// Zoom is limited to the range 10 to 18; moveMapTo animates to the maximum of 18.
		baiduMap.setMaxAndMinZoomLevel(18, 10);
		baiduMap.setViewPadding(PublicUtil.dip2px(10), PublicUtil.dip2px(10), PublicUtil.dip2px(10), PublicUtil.dip2px(234));
		// From here on, each finished map move reaches onMapStatusChangeFinish.
		baiduMap.setOnMapStatusChangeListener(this);
	}
	
	@Override
	public void onDestroy() {
		// The receiver field is never null, so this expects initData to have registered it.
		mapView.onDestroy();
		if (locationReceiver != null) {
			context.unregisterReceiver(locationReceiver);
		}
		if (geoCoder != null) {
			geoCoder.destroy();
		}
	}
	
	@Override
	public void onResume() {
		mapView.onResume();
	}
	
	@Override
	public void onPause() {
		mapView.onPause();
	}

	@Override
	public void initData() {
		// Success is reported with flag 2 before any location or network work starts.
		loadSuccess(2);
		if (!PublicUtil.hasPermission(context, PublicUtil.locationPermission)) {
			PublicUtil.verifyLocationPermissions(activity);
		} 
		registerLocationReceiver();
		// Applies a location already cached in YYGYContants right away; if there is none yet, the
		// receiver registered above tries again when a broadcast arrives.
		applyBaiduLocation();
	}

	/**
	 * Reports success with flag 3 without reloading anything.
	 */
	@Override
	public void onRefresh() {
		if (this.loadEndListener != null) {
			loadEndListener.onLoadSuccess(3);
		}
	}

	@Override
	public void setLoadendListener(ILoadDataEndListener loadEndListener) {
		this.loadEndListener = loadEndListener;
	}

	@Override
	public boolean isCache() {
		return false;
	}

	/**
	 * 是否是当前方法
	 */
	@Override
	public boolean isOnMethod() {
		return true;
	}
	
	/**
	 * Forwards to the listener only when setLoadendListener was called; otherwise the report is
	 * dropped.
	 */
	public void loadSuccess(int flag) {
		if (this.loadEndListener != null) {
			loadEndListener.onLoadSuccess(flag);
		}
	}

	public void loadFail(int flag) {
		if (this.loadEndListener != null) {
			loadEndListener.onLoadFail(flag);
		}
	}
	
	/**
	 * Runs after each address result and goes on only when both addresses have an id. The located
	 * and geocoded objects built in this class never set an id, so only addresses returned from
	 * the list screen qualify.
	 */
	private void startOrdering(){
		if (StringUtil.isNull(pickAddressInfo.getAddressId())
				|| StringUtil.isNull(receiveAddressInfo.getAddressId())) {
			return;
		}
		
		Intent intent = new Intent(context,ErrandsOrderingAct.class);
		intent.putExtra("pickAddressInfo", pickAddressInfo);
		intent.putExtra("receiveAddressInfo", receiveAddressInfo);
		// Started through the parent activity, like the address list requests in onClick.
		activity.getParent().startActivity(intent);
		return;
	}
	
	/**
	 * 注册定位广播接收者
	 */
	private void registerLocationReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction("cn.cyrenia.ckj10901777.baidulocation");
		context.registerReceiver(locationReceiver, filter);
	}

	
	/**
	 * 用已获得的百度定位更新当前类型的地址，并把地图移到该位置
	 */
	private void applyBaiduLocation() {
		// No cached latitude means no fix yet; locationPending stays set, so the next broadcast
		// can try again.
		if (StringUtil.isNull(YYGYContants.BAIDU_LAT)) {
			return;
		}
		if (!locationPending) {
			return;
		}
		locationPending = false;
		
		// Resets the icon and hides the tip once a location is applied.
		this.iv_location.setBackgroundResource(R.drawable.icon_location);
		tv_locationTip.setVisibility(View.GONE);
		// Only the address of the active type is replaced; the other one keeps its value.
		if(addressType == pickType){
			pickAddressInfo = new MyAddressListInfroVo();
			pickAddressInfo.setBaiduAddress(YYGYContants.getAddressStr());
			pickAddressInfo.setDetailAddress("");
			pickAddressInfo.setLocation(YYGYContants.BAIDU_LOCATION);
		}else if(addressType == receiveType){
			receiveAddressInfo = new MyAddressListInfroVo();
			receiveAddressInfo.setBaiduAddress(YYGYContants.getAddressStr());
			receiveAddressInfo.setDetailAddress("");
			receiveAddressInfo.setLocation(YYGYContants.BAIDU_LOCATION);
		}
		// When the animation ends, onMapStatusChangeFinish runs. Unless the start reason was 3, it
		// reverse geocodes the new center and overwrites this address again.
		moveMapTo(YYGYContants.BAIDU_LOCATION);
	}

	/**
	 * Expects "longitude,latitude", the order this class writes. A missing comma, a comma at index
	 * 0 or an unparsable part leaves the map where it is. For "116.40,39.91" the map animates to
	 * latitude 39.91, longitude 116.40 at zoom 18.
	 */
	private void moveMapTo(String location) {
		if (StringUtil.isNull(location) || (location.indexOf(",") < 1)) {
			return;
		}
		String[] mapLocation = location.split(",");
		if (mapLocation.length < 2) {
			return;
		}
		try {
			// Index 1 holds the latitude and index 0 the longitude, because LatLng takes latitude
			// first; both parts are parsed as float, then widened to double.
			double x = Float.parseFloat(mapLocation[1]);
			double y = Float.parseFloat(mapLocation[0]);
			LatLng latLng = new LatLng(x, y);
			// 定位到屏幕中央
			baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(
					latLng, 18));
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * A repeat tap on the type that is already active does nothing.
	 */
	private void switchAddressType(int addressType){
		if(this.addressType == addressType){
			return;
		}else{
			this.addressType = addressType;
		}
		
		if(addressType == pickType){
			tv_typePick.setTextColor(FunctionPublic.convertColor("333333"));
			tv_typePick.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			v_typePick.setVisibility(View.VISIBLE);
			tv_typeReceive.setTextColor(FunctionPublic.convertColor("666666"));
			tv_typeReceive.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
			v_typeReceive.setVisibility(View.GONE);
		}else if(addressType == receiveType){
			tv_typeReceive.setTextColor(FunctionPublic.convertColor("333333"));
			tv_typeReceive.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			v_typeReceive.setVisibility(View.VISIBLE);
			tv_typePick.setTextColor(FunctionPublic.convertColor("666666"));
			tv_typePick.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
			v_typePick.setVisibility(View.GONE);
		}
		
		// After the style change the two address objects trade places, so whatever sat in the pick
		// slot now shows in the receive row, and the other way round.
		MyAddressListInfroVo temp = this.receiveAddressInfo;
		this.receiveAddressInfo = this.pickAddressInfo;
		this.pickAddressInfo = temp;
		
		refreshAddressViews();
		
		// Redraws the marker, whose icon and text depend on the new addressType.
		updateMarker();
	}
	
	/**
	 * 刷新取件、收件地址的显示
	 */
	private void refreshAddressViews(){
		// A row shows its address plus detail once a map address exists. The contact line then
		// appears, with a prompt when no contact person is set; otherwise it is made INVISIBLE and
		// still takes up space.
		if (StringUtil.isNotNull(pickAddressInfo.getBaiduAddress())) {
			tv_pickAddress.setText(pickAddressInfo.getBaiduAddress() + " " + pickAddressInfo.getDetailAddress());
			tv_pickContact.setVisibility(View.VISIBLE);
			if(StringUtil.isNotNull(pickAddressInfo.getContactPerson())){
				tv_pickContact.setText(pickAddressInfo.getContactPerson() + " " + pickAddressInfo.getContactPhone());
			}else{
				tv_pickContact.setText("填写联系人");
			}
		}else{
			tv_pickAddress.setText("从哪里取件");
			tv_pickContact.setVisibility(View.INVISIBLE);
		}
		if (StringUtil.isNotNull(receiveAddressInfo.getBaiduAddress())) {
			tv_receiveAddress.setText(receiveAddressInfo.getBaiduAddress() + " " + receiveAddressInfo.getDetailAddress());
			tv_receiveContact.setVisibility(View.VISIBLE);
			if(StringUtil.isNotNull(receiveAddressInfo.getContactPerson())){
				tv_receiveContact.setText(receiveAddressInfo.getContactPerson() + " " + receiveAddressInfo.getContactPhone());
			}else{
				tv_receiveContact.setText("填写联系人");
			}
		}else{
			tv_receiveAddress.setText("送到哪里");
			tv_receiveContact.setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * 更新地图中心点marker
	 */
	private void updateMarker(){
		LayoutInflater cInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflates the marker layout afresh on each call and turns it into a bitmap below.
		View tempView = cInflater.inflate(R.layout.errands_map_marker, null);
		
		TextView tv_remark = (TextView) tempView.findViewById(R.id.errands_map_marker_tv_remark);
		TextView tv_staffCount = (TextView) tempView.findViewById(R.id.errands_map_marker_tv_staff_count);
		LinearLayout ll_minutes = (LinearLayout) tempView.findViewById(R.id.errands_map_marker_ll_minutes);
		TextView tv_minutes = (TextView) tempView.findViewById(R.id.errands_map_marker_tv_minutes);
		FunctionPublic.setTextColor(tv_minutes, HQCHApplication.PERSIONCENTER_TOP_COLOR);
		
		// In receive mode the marker shows fixed text. In pick mode it shows minutes and staff
		// count when nearInfo reports at least one staff, and fallback text otherwise, including
		// before any reply.
		if(addressType == receiveType){
			ll_minutes.setVisibility(View.GONE);
			tv_staffCount.setVisibility(View.GONE);
			tv_remark.setVisibility(View.VISIBLE);
			tv_remark.setText("送到这里");
		}else{
			if(nearInfo != null && nearInfo.getStaffCount() > 0){
				tv_remark.setVisibility(View.GONE);
				ll_minutes.setVisibility(View.VISIBLE);
				tv_staffCount.setVisibility(View.VISIBLE);
				tv_minutes.setText(nearInfo.getOrderMinutes()+"分钟");
				tv_staffCount.setText("附近有"+nearInfo.getStaffCount()+"位骑手");
			}else {
				ll_minutes.setVisibility(View.GONE);
				tv_staffCount.setVisibility(View.GONE);
				tv_remark.setVisibility(View.VISIBLE);
				tv_remark.setText("附近骑手较少");
			}
		}
		
		ImageView iv_icon = (ImageView) tempView.findViewById(R.id.errands_map_marker_iv_icon);
		iv_icon.setBackgroundResource(addressType == pickType ?R.drawable.icon_pick:R.drawable.icon_deliver);
		
		BitmapDescriptor addressIcon = BitmapDescriptorFactory
				.fromView(tempView);
		// mapStatus is set only in onMapStatusChangeFinish, so no marker is placed before the map
		// has reported its first status.
		if (mapStatus == null) {
			return;
		}
		// fixedScreenPosition pins the marker to the screen point of the map target, so it stays
		// put on screen while the map moves beneath it.
		MarkerOptions addressOption = new MarkerOptions().position(mapStatus.target).icon(addressIcon).fixedScreenPosition(mapStatus.targetScreen);
		// Removing the old overlay keeps exactly one marker on the map.
		if (markerOverlay != null) {
			markerOverlay.remove();
		}
		markerOverlay = baiduMap.addOverlay(addressOption);
	}
	
	
	/**
	 * 查询地图中心点附近信息
	 */
	private void getErrandsLocationNearInfo()
	{		
		// Requires a non-null mapStatus. Both callers run after onMapStatusChangeFinish has set
		// it, so this holds.
		Map<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramsMap.put("memberId", userInfo.getUserId());
		// Sends the location as "longitude,latitude", the same order moveMapTo reads.
		paramsMap.put("location", mapStatus.target.longitude+","+mapStatus.target.latitude);

		// The first argument, 0, comes back as msg.what in LocationNearHandler, which handles only
		// 0.
		WebServicePool webServicePool = new WebServicePool(0, nearInfoHandler,"json",
				PublicUtil.map2Json(paramsMap), "http://ws.appserver.example", YYGYContants.ERRANDS_WS,nearInfoMethod);
		webServicePool.doRequest(webServicePool);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.errands_map_ll_location:{
				// Sets locationPending again so the cached location is applied even if one was
				// applied before.
				locationPending = true;
				applyBaiduLocation();
				break;
			}
			case R.id.errands_map_ll_type_pick:{
				switchAddressType(pickType);
				break;
			}
			case R.id.errands_map_ll_type_receive:{
				switchAddressType(receiveType);
				break;
			}
			case R.id.errands_map_ll_pick_address:{
				// A null user id opens the login screen from this activity, not its parent, and no
				// address list opens.
				if (userInfo.getUserId() == null) {
					Intent intent = new Intent(context,YYGYContants.getLoginClass());
					activity.startActivity(intent);
					return;
				}
				Intent intent = new Intent(context,ErrandsAddressListAct.class);
				intent.putExtra("title", "取件地址");
				// The list gets the other address as selectedAddress and the address being edited
				// as addressInfo. Request code 1 here and 2 below tell onActivityResult which slot
				// to fill.
				intent.putExtra("selectedAddress", receiveAddressInfo);
				intent.putExtra("addressInfo",pickAddressInfo);
				activity.getParent().startActivityForResult(intent, 1);
				break;
			}
			case R.id.errands_map_ll_receive_address:{
				if (userInfo.getUserId() == null) {
					Intent intent = new Intent(context,YYGYContants.getLoginClass());
					activity.startActivity(intent);
					return;
				}
				Intent intent = new Intent(context,ErrandsAddressListAct.class);
				intent.putExtra("title", "收件地址");
				intent.putExtra("selectedAddress", pickAddressInfo);
				intent.putExtra("addressInfo",receiveAddressInfo);
				activity.getParent().startActivityForResult(intent, 2);
				break;
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any result other than RESULT_OK leaves both addresses untouched.
		if(resultCode != Activity.RESULT_OK){
			return;
		}
		if(requestCode == 1){
			pickAddressInfo = (MyAddressListInfroVo) data.getSerializableExtra("addressInfo");
			refreshAddressViews();
			// The map moves only when the returned address belongs to the active type, because a
			// move ends in a reverse geocode that overwrites the active slot.
			if(addressType == pickType){
				moveMapTo(pickAddressInfo.getLocation());
			}
			startOrdering();
		}else if(requestCode == 2){
			receiveAddressInfo = (MyAddressListInfroVo) data.getSerializableExtra("addressInfo");
			refreshAddressViews();
			if(addressType == receiveType){
				moveMapTo(receiveAddressInfo.getLocation());
			}
			startOrdering();
		}
	}

	@Override
	public void onMapStatusChangeStart(MapStatus mapStatus) {
		
	}

	@Override
	public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {
		// Stored for onMapStatusChangeFinish; the one-argument overload above leaves it unchanged.
		this.statusChangeReason = reason;
	}

	@Override
	public void onMapStatusChangeFinish(MapStatus mapStatus) {
		this.mapStatus = mapStatus;
		// For reason 3 the center address is kept and only the nearby info is refreshed.
		if(statusChangeReason == 3){
			getErrandsLocationNearInfo();
			return;
		}
		
		// The geocoder and its listener are created once and reused for every later move.
		if(geoCoder == null){
			geoCoder = GeoCoder.newInstance();
			OnGetGeoCoderResultListener locationListener = new OnGetGeoCoderResultListener(){
				@Override
				public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
				}
				@Override
				public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
					// A null or failed result changes nothing and skips the nearby-info query.
					if ((result != null) && (result.error == SearchResult.ERRORNO.NO_ERROR)) {
						System.out.println("地图中心点移动到："+result.getAddress()+":"+result.getLocation().longitude+","+result.getLocation().latitude);
						// addressType is read when the result arrives, not when the move finished.
						if(addressType == pickType){
							pickAddressInfo = new MyAddressListInfroVo();
							pickAddressInfo.setBaiduAddress(result.getAddress());
							pickAddressInfo.setDetailAddress("");
							pickAddressInfo.setLocation(result.getLocation().longitude+","+result.getLocation().latitude);
						}else if(addressType == receiveType){
							receiveAddressInfo = new MyAddressListInfroVo();
							receiveAddressInfo.setBaiduAddress(result.getAddress());
							receiveAddressInfo.setDetailAddress("");
							receiveAddressInfo.setLocation(result.getLocation().longitude+","+result.getLocation().latitude);
						}
						// The rows are redrawn only in LocationNearHandler, so the new address
						// shows once this query's reply passes its check.
						getErrandsLocationNearInfo();
					}
				}
			};
			geoCoder.setOnGetGeoCodeResultListener(locationListener);
		}
		geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(mapStatus.target).newVersion(1));
	}

	@Override
	public void onMapStatusChange(MapStatus mapStatus) {
		
	}

}
