/*
 * Lets the user pick a service address and returns it to the calling screen as a "location" string
 * ordered longitude,latitude, plus a "name". On start it reverse-geocodes the stored current
 * location to fill the lower list with nearby points of interest. For a logged-in user it also
 * requests the saved address list, whose reply arrives through AddressListHandler and fills the
 * upper list. Choosing an entry in either list updates the app-wide current position before
 * finishing. The search box, city picker and new-address screen are launched for results that
 * onActivityResult handles, and setListViewHeightBasedOnChildren sizes both lists, limiting the
 * upper one to five rows while collapsed.
 */
package cn.cyrenia.vertify.activity.reserve.liveService;

import android.content.Intent;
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

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.reserve.liveService.MyAddressListInfroVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.buy.BuySelProvience;
import cn.cyrenia.vertify.activity.reserve.liveService.adapter.MyAddressAdapter;
import cn.cyrenia.vertify.activity.reserve.liveService.adapter.PoiSearchAdapter;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description: 选择我的地址
 */
public class ChoseMyAddree extends AppBaseAct implements View.OnClickListener,OnGetGeoCoderResultListener {

    //请求类型：我的地址列表
    private final int requestType = 1;
    /**
     * Web service operation called by requestAddressList; its reply is routed to
     * AddressListHandler under requestType.
     */
    private final String serviceMethod = "getMyServiceAddressList";

    private ListView topListView;
    private ListView downListView;
    private LinearLayout searchLayout;
    private LinearLayout expandLayout;

    private Button selectButton;
    private Button backButton;
    private TextView addLocationText;
    private TextView autoLocationText;
    private TextView foldText;
    private EditText searchEdit;
    private ImageView foldImage;
    private boolean collapsed = true; //地址列表是否限制显示条数

    /**
     * Saved addresses parsed from the latest reply; each entry's location is a
     * "longitude,latitude" string that the upper list's click handler splits.
     */
    private ArrayList<MyAddressListInfroVo> addressList;
    private AddressListHandler addressHandler;
    private MyAddressAdapter myAddressAdapter;
    private PoiSearchAdapter poiSearchAdapter;
    private LoadDataProgress loadProgress;

    private ClientInitInfoHelpler clientInitHelper;
    /**
     * Raw "count" field from the address list reply; updateFooter compares it with 5 to decide
     * whether the expand control is shown.
     */
    private String addressCount;
    private LinearLayout myAddressLayout;
    private RelativeLayout topMenuLayout;

    /**
     * Nearby points from the most recent reverse geocode of the current location; backs the lower
     * list and its clicks.
     */
    private List<PoiInfo> poiList;
    private String selectedName;

    /**
     * Province and city chosen through the picker (request code 2); while these are empty, the
     * search box falls back to the current location's values.
     */
    private String  provinceName, cityName;
    /**
     * Reassigned by each list click; onDestroy releases whichever instance the field holds last.
     */
    private GeoCoder geoCoder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.liveservice_address);
        HQCHApplication.addActivity(this);
        initViews();
        setTopMenuViewColor();
    }
    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenuLayout);
        FunctionPublic.setButtonBg(mContext, backButton,R.drawable.t_back_new,R.drawable.black_back);
    }

    private void initViews() {
        searchLayout = (LinearLayout) findViewById(R.id.liveservice_address_select_ll_search);
        expandLayout = (LinearLayout) findViewById(R.id.liveservice_address_select_ll_expand);
        topMenuLayout = (RelativeLayout) findViewById(R.id.liveservice_address_select_rel_topmenu);

        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,topMenuLayout);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,searchLayout);

        downListView = (ListView) findViewById(R.id.address_fragment_down_listview);
        loadProgress = (LoadDataProgress) findViewById(R.id.liveservice_cancel_loaddata);
        topListView = (ListView) findViewById(R.id.address_fragment_top_listview);
        clientInitHelper = new ClientInitInfoHelpler(this, HQCHApplication.CLIENT_FLAG);
        selectButton = (Button) findViewById(R.id.livaeservice_btn_address_select);
        backButton = (Button) findViewById(R.id.liveservice_address_select_btn_back);
        addLocationText = (TextView) findViewById(R.id.liveservice_address_select_tv_addlocation);

        searchEdit = (EditText) findViewById(R.id.address_edit_input);
        autoLocationText = (TextView) findViewById(R.id.address_auto_location);
        // The city button starts with the city of the current location until the picker returns
        // another.
        selectButton.setText(YYGYContants.LOCATION_DETAIL.getCity());

        myAddressLayout = (LinearLayout) findViewById(R.id.address_fragment_top_ll_myaddress);
        foldText = (TextView) findViewById(R.id.tv_fold);
        foldImage = (ImageView) findViewById(R.id.iv_fold);

        addressHandler = new AddressListHandler();

        autoLocationText.setOnClickListener(this);
        backButton.setOnClickListener(this);
        selectButton.setOnClickListener(this);
        addLocationText.setOnClickListener(this);
        expandLayout.setOnClickListener(this);


        //反地理位置
        geoCoder = GeoCoder.newInstance();
        // Looks up the stored current location once on start; the reply comes back to this
        // activity's onGetReverseGeoCodeResult, which fills the lower list with nearby points.
        ReverseGeoCodeOption option = new ReverseGeoCodeOption();
        option.location(new LatLng(YYGYContants.LOCATION_DETAIL.getLatitude(),YYGYContants.LOCATION_DETAIL.getLongitude()));
        option.newVersion(1);
        geoCoder.setOnGetGeoCodeResultListener(this);
        geoCoder.reverseGeoCode(option);


        searchEdit.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter is handled on key release only, so one press is not handled twice; request
                // code 3 lets onActivityResult pass the search screen's choice straight back to
                // this screen's caller.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)) {
                    if(!StringUtil.isNull(searchEdit.getText().toString().trim())){
                        //如果没有选择城市，采用默认城市定位
                        if (StringUtil.isNull(provinceName)) {
                            provinceName = YYGYContants.LOCATION_DETAIL.getProvince();
                            cityName = YYGYContants.LOCATION_DETAIL.getCity();
                        }

                        Intent intent = new Intent(ChoseMyAddree.this,LiveserviceSearchAddressList.class);
                        intent.putExtra("provinceName",provinceName);
                        intent.putExtra("cityName",cityName);
                        intent.putExtra("keyword",searchEdit.getText().toString().trim());
                        startActivityForResult(intent,3);
                        // Returning true consumes the key; the blank-text branch falls through to
                        // false, so the event carries on normally.
                        return true;
                    }else{
                        initToast("请输入关键词");
                    }
                }
                return false;
            }
        });

        //判断是否登录，展示我的地址列表
        if (StringUtil.isNotNull(getInfo().getUserId())) {
            // Saved addresses are fetched only for a logged-in user; the reply is handled by
            // AddressListHandler.
            requestAddressList(requestType);
        } else {
            // Without a user id no request is made, so the loader is hidden and the my-address
            // section is taken out of the layout.
            loadProgress.hidden();
            myAddressLayout.setVisibility(View.GONE);
        }

        // Both item handlers read addressList or poiList at the moment of the click.
        initListeners();
    }

    private void initListeners(){
        topListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                String local;

                // Saved locations are "longitude,latitude", so index 1 is latitude and index 0 is
                // longitude; for "116.40,39.91", currentLat becomes "39.91" and currentLng becomes
                // "116.40".
                HQCHApplication.currentPosName = addressList.get(position).getAddressName();
                HQCHApplication.currentLat = addressList.get(position).getLocation().split(",")[1]+"";
                HQCHApplication.currentLng = addressList.get(position).getLocation().split(",")[0]+"";

                // A fresh GeoCoder looks up the chosen point, while the activity sets its result
                // and finishes without waiting for that reply.
                geoCoder = GeoCoder.newInstance();
                OnGetGeoCoderResultListener geoCoderResultListener = new OnGetGeoCoderResultListener() {
                    @Override
                    public void onGetGeoCodeResult(GeoCodeResult result) {
                    }

                    @Override
                    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                        // Only a successful lookup stores the area code in HQCHApplication.adCode
                        // and pushes city, coordinates and codes through
                        // FunctionPublic.updateAllLocationInfo; a failure leaves only the name and
                        // coordinates set above.
                        if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                            HQCHApplication.adCode = result.getAddressDetail().adcode+"";
                            FunctionPublic.updateAllLocationInfo(HQCHApplication.currentPosName,
                                    result.getAddressDetail().city,
                                    HQCHApplication.currentLat,
                                    HQCHApplication.currentLng,
                                    result.getAddressDetail().adcode+"",
                                    result.getCityCode()+"");
                        }
                    }
                };

                geoCoder.setOnGetGeoCodeResultListener(geoCoderResultListener);
                geoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                        .location(new LatLng(Double.parseDouble(addressList.get(position).getLocation().split(",")[1]),
                                Double.parseDouble(addressList.get(position).getLocation().split(",")[0])))
                        .newVersion(1));

                // The caller receives the saved location string unchanged under "location", with
                // the address name under "name".
                Intent intent  = new Intent();
                local = addressList.get(position).getLocation();
                intent.putExtra("location", local);
                intent.putExtra("name", addressList.get(position).getAddressName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        downListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Points from the geocoder carry a LatLng, so their coordinates are read directly
                // instead of being split from a string.
                HQCHApplication.currentPosName = poiList.get(position).name;
                HQCHApplication.currentLat = poiList.get(position).location.latitude+"";
                HQCHApplication.currentLng = poiList.get(position).location.longitude+"";

                // Same lookup as for saved addresses, except that this callback leaves
                // HQCHApplication.adCode unchanged.
                geoCoder = GeoCoder.newInstance();
                OnGetGeoCoderResultListener geoCoderResultListener = new OnGetGeoCoderResultListener() {
                    @Override
                    public void onGetGeoCodeResult(GeoCodeResult result) {
                    }

                    @Override
                    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                        if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                            FunctionPublic.updateAllLocationInfo(HQCHApplication.currentPosName,
                                    result.getAddressDetail().city,
                                    HQCHApplication.currentLat,
                                    HQCHApplication.currentLng,
                                    result.getAddressDetail().adcode+"",
                                    result.getCityCode()+"");
                        }
                    }
                };

                geoCoder.setOnGetGeoCodeResultListener(geoCoderResultListener);
                geoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                        .location(poiList.get(position).location)
                        .newVersion(1));

                Intent intent  = new Intent();
                // Built as longitude then latitude, so the caller gets the same "location" order
                // as for saved addresses, e.g. "116.40,39.91".
                intent.putExtra("location", poiList.get(position).location.longitude+","+poiList.get(position).location.latitude);
                intent.putExtra("name", poiList.get(position).name);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * 请求我的地址列表
     */
    private void requestAddressList(int requestType) {
        // appId identifies the client and memberId the logged-in user; map2Json serializes the map
        // to JSON before it is sent.
        Map<String, Object> params = new HashMap<>();
        params.put("appId", HQCHApplication.CLIENT_FLAG);
        params.put("memberId", getInfo().getUserId());

        // The handler switches on msg.what against requestType, so the same value is passed to the
        // pool here; the reply text is read from the "soresult" bundle entry.
        WebServicePool pool = new WebServicePool(requestType, addressHandler, "json", map2Json(params),
                "http://ws.appservice.example", YYGYContants.LIVESERVICE_BASE, serviceMethod);
        pool.doRequest(pool);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.address_auto_location:  //定位到当前地址
                // Returns YYGYContants.BAIDU_LOCATION as the location and the current address text
                // as the name, bypassing both lists.
                searchEdit.setText(YYGYContants.getAddressStr());
                Intent autoIntent = new Intent();
                autoIntent.putExtra("location", YYGYContants.BAIDU_LOCATION);
                autoIntent.putExtra("name", YYGYContants.getAddressStr());
                setResult(RESULT_OK,autoIntent);
                finish();
                break;
            case R.id.liveservice_address_select_btn_back://返回
                finish();
                break;
            case R.id.liveservice_address_select_tv_addlocation://添加新地址
                // Adding an address needs a user id; otherwise the login screen opens without a
                // result request, so the list is not reloaded on return.
                if ( StringUtil.isNull(getInfo().getUserId())) {
                    Intent toLoginIntent = new Intent(this, YYGYContants.getLoginClass());
                    startActivity(toLoginIntent);
                    return;
                }
                Intent intent = new Intent(this, NewAddMyAddress.class);
                // Request code 1: on RESULT_OK, onActivityResult shows the my-address section
                // again and requests the list again.
                startActivityForResult(intent, 1);
                break;
            case R.id.livaeservice_btn_address_select:
                // Request code 2 opens the province picker with isSecond set to "1"; its reply is
                // accepted only with result code 1, not RESULT_OK.
                Intent intent1 = new Intent(this, BuySelProvience.class);
                intent1.putExtra("isSecond","1");
                startActivityForResult(intent1, 2);
                break;
            case R.id.liveservice_address_select_ll_expand:  //收起展开
                // The labels describe what the next tap will do. While collapsed, a tap expands,
                // so the up arrow and "收起地址" are shown, the flag flips to false and all rows are
                // measured.
                if(collapsed){
                    foldImage.setImageResource(R.drawable.icon_up_syscolor);
                    foldText.setText("收起地址");
                }else{
                    foldImage.setImageResource(R.drawable.icon_down_syscolor);
                    foldText.setText("展开全部地址");
                }
                collapsed = ! collapsed;
                setListViewHeightBasedOnChildren(topListView,collapsed);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch checks its own request code together with the result code that screen uses:
        // codes 1 and 3 expect RESULT_OK, code 2 expects 1.
        if (resultCode == RESULT_OK && requestCode == 1) {
            myAddressLayout.setVisibility(View.VISIBLE);
            requestAddressList(requestType);
        }else if(requestCode == 2 && resultCode == 1 ){
            if(data != null){
                // The picked city replaces the button text and, with its province, scopes later
                // keyword searches.
                selectedName = data.getStringExtra("name");
                cityName = data.getStringExtra("cityName");
                provinceName = data.getStringExtra("provinceName");

                selectButton.setText(cityName+"");
            }
        }else if(requestCode == 3 && resultCode == RESULT_OK){
            // The search screen's data is forwarded unchanged as this screen's own result.
            setResult(RESULT_OK,data);
            finish();
        }
    }


    /**
     * 搜索周边地址回调
     * @param result
     */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // A failed lookup may give a null result or an error code; nothing is shown then.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            return;
        }
        // Points of interest come with the reverse geocode result. The first non-null list creates
        // the adapter and sizes the lower list to all its rows; later results only notify the
        // existing adapter.
        poiList = result.getPoiList();
        if (poiList != null && !"".equals(poiList)) {
            if (poiSearchAdapter == null) {
                poiSearchAdapter = new PoiSearchAdapter(this, poiList);
                downListView.setAdapter(poiSearchAdapter);
                setListViewHeightBasedOnChildren(downListView, false);
            } else {
                poiSearchAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the Baidu search object held in geoCoder when the screen is destroyed.
        if (geoCoder != null) {
            geoCoder.destroy();
        }
    }

    /**
     * 根据listview 适配器绑定的数据，计算listview的高度
     * @param listView
     */
    public static void setListViewHeightBasedOnChildren(ListView listView,Boolean limitCount) {
        // A null list, or a list with no adapter, leaves the height unchanged.
        if(listView == null) return;

        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = 0;

        // len is the number of rows measured: at most 5 when limitCount is true, every row
        // otherwise. The height adds one divider between every pair of adapter items, so 8 rows of
        // 100px with 2px dividers and limitCount true give 500 + 2 × 7 = 514.
        int len = 10;
        if(limitCount){
            len = Math.min(listAdapter.getCount(),5);
        }else{
            len = listAdapter.getCount();
        }

        for (int i = 0; i < len; i++) {
            // Each row is built without a recycled view and measured unconstrained, so the height
            // it reports is its natural height.
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight+ (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    /**
     * Created in initViews on the UI thread, so its messages are handled there and it can update
     * views directly.
     */
    private class AddressListHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();

            String result = data.getString("soresult");
            switch (msg.what) {
                case requestType:
                    // A reply counts as a success only if it is neither of WebServiceRequest's
                    // no-data or error markers and YYGYContants.checkResult accepts it.
                    if (!WebServiceRequest.NO_DATA.equals(result)
                            && !WebServiceRequest.WEB_ERROR.equals(result)
                            && YYGYContants.checkResult(result)) {
                        loadProgress.hidden();
                        JSONObject json;
                        try {
                            // A missing or malformed count leaves addressCount as it was; the list
                            // is still parsed from the "addressList" array.
                            json = new JSONObject(result);
                            addressCount = json.getString("count");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        addressList = (ArrayList<MyAddressListInfroVo>) JsonParserDyn.parseItem2Vo(result,
                                new TypeToken<ArrayList<MyAddressListInfroVo>>() {
                                }.getType(), "addressList");

                        refreshAdapter();
                        updateFooter();

                    } else {
                        // On failure the loader shows an error whose reload callback shows the
                        // loading state again and repeats the same request.
                        loadProgress.showError(R.string.loadfail, true, false, "255");
                        loadProgress.setInterfaceRef(new IReloadDataProgress() {
                            @Override
                            public void reloadData() {
                                loadProgress.show(R.string.loaddata, true, true, "255");
                                requestAddressList(requestType);
                            }
                        });
                    }
                    break;
            }
        }


        /**
         * 刷新适配器
         */
        private void refreshAdapter() {
            // The adapter is given the list and its size at creation, so it is rebuilt for each
            // newly loaded list.
            myAddressAdapter = new MyAddressAdapter(ChoseMyAddree.this, addressList, addressList.size());
            topListView.setAdapter(myAddressAdapter);
            // Sized with the current collapsed flag, so a reload keeps the expanded or collapsed
            // view the user chose.
            setListViewHeightBasedOnChildren(topListView, collapsed);
        }

        /**
         * 更新尾部视图的值
         */
        private void updateFooter() {
            // 没有加载到列表时给用户提示
            if (addressList.size() == 0) {
                // An empty list only produces a message; the adapter is still set, so the upper
                // list shows no rows.
                HQCHApplication.instance.initToast(
                        "暂无内容", 0);
            }

            /** 更新被动态加载进来的View */
            if(FunctionPublic.str2int(addressCount)>5){
                // More than five saved addresses means some are hidden while collapsed, so the
                // expand control is shown; this method never hides it again.
                expandLayout.setVisibility(View.VISIBLE);
            }

            if (addressList != null) {
                int size = addressList.size();
            }
        }
    }




    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        // Only the first grant result is checked; an empty array or a denial prompts the user to
        // allow location and storage access.
        if(grantResults == null || grantResults.length<=0 || grantResults[0] != PackageManager.PERMISSION_GRANTED){
            initToast("应用需要定位及存储权限,请授权");
        }
    }
}
