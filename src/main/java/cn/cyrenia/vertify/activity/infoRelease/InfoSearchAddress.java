/*
 * Lets the user search places by keyword inside a city with Baidu map search and returns the
 * chosen place as this activity's result. onCreate reads the city, province, template id, keyword
 * and flag from the intent. initViews then binds the views, loads the stored history list and runs
 * a first search. searchAddress sends either a POI city search or a suggestion request, and the
 * matching callback rebuilds addressList and sets a new adapter. Tapping a row stores the place in
 * static application fields, updates the history list and reverse-geocodes the point; on success
 * it saves history and finishes with the place's name, coordinates and area code.
 */
package cn.cyrenia.vertify.activity.infoRelease;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.StatusBarUtils;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.reserve.liveService.BaiduiAddressVo;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.buy.BuySelProvience;
import cn.cyrenia.vertify.activity.reserve.liveService.adapter.LiveserviceAddressAdapter;
import cn.cyrenia.vertify.base.ClientInitInfoHelpler;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;

import java.util.ArrayList;

/**
 * 发布界面地址选择界面
 */
public class InfoSearchAddress extends AppBaseAct implements View.OnClickListener, OnGetPoiSearchResultListener, OnGetSuggestionResultListener {
    private TextView cancelView;//取消
    private EditText searchEdit;//搜索框
    private LinearLayout selectCityLayout;//选择城市布局
    private TextView cityView;//城市textview
    private PullDownListView listView;//地址列表数据
    private LoadDataProgress loadProgress;

    /**
     * Set from the intent, replaced by the city picker result, and filled from the located city
     * when still empty at search time.
     */
    private String cityName;//城市名称
    private String provinceName;//省份名称
    /**
     * Starts as the intent keyword; each non-empty Enter in the search box replaces it with the
     * trimmed text.
     */
    private String keyword;//关键字
    /**
     * Passed back unchanged in the result intent.
     */
    private String templateId;//模板ID
    private String isInfoRelease;

    /**
     * Created in initViews and destroyed in onDestroy, like suggestionSearch; geoCoder is instead
     * created anew on every row tap.
     */
    private PoiSearch poiSearch;//调用百度地图poi 搜索
    private SuggestionSearch suggestionSearch = null;//调用百度地图主词条搜索
    private GeoCoder geoCoder = null;
    private LiveserviceAddressAdapter addressAdapter;

    /**
     * Backing list of the adapter; the click handler reads index i - 1, so list positions are one
     * ahead of this list.
     */
    private ArrayList<BaiduiAddressVo> addressList = new ArrayList<>();//搜索出的地址信息数据
    /**
     * Replaced in initViews by the stored list under "_InfoListData" and kept to at most 10
     * entries by the click handler.
     */
    private ArrayList<BaiduiAddressVo> historyList = new ArrayList<>();//已选过的地址历史数据

    private ClientInitInfoHelpler infoHelper;//用来存储临时数据


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_search_address);

        // Any of these extras may be null; searchAddress then shows a toast instead of searching
        // when city or keyword is empty.
        cityName = getIntent().getStringExtra("cityName");
        provinceName = getIntent().getStringExtra("provinceName");
        templateId = getIntent().getStringExtra("templateId");
        keyword = getIntent().getStringExtra("keyword");
        isInfoRelease = getIntent().getStringExtra("isInfoRelease");

        StatusBarUtils.with(this).setColor(FunctionPublic.convertColor("ffffff"), YYGYContants.COLOR_TYPE_WHITE).init(true);

        initViews();
    }

    /**
     * 初始化布局数据
     */
    private void initViews() {
        cancelView = (TextView) findViewById(R.id.info_search_address_tv_cancel);
        searchEdit = (EditText) findViewById(R.id.info_search_address_et_search);
        selectCityLayout = (LinearLayout) findViewById(R.id.info_search_address_ll_select_city);
        cityView = (TextView) findViewById(R.id.info_search_address_tv_city);
        listView = (PullDownListView) findViewById(R.id.info_search_address_listview);
        loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);

        // The helper must exist before historyList is read from it.
        infoHelper = new ClientInitInfoHelpler(InfoSearchAddress.this, HQCHApplication.CLIENT_FLAG);
        //初始化之后的临时数据
        historyList = infoHelper.getInfoDataList("_InfoListData");

        cancelView.setOnClickListener(this);
        selectCityLayout.setOnClickListener(this);

        // 1、创建PoiSearch实例
        poiSearch = PoiSearch.newInstance();
        // 2、注册PoiSearch的监听
        poiSearch.setOnGetPoiSearchResultListener(this);

        // 1、创建SuggestionSearch实例
        suggestionSearch = SuggestionSearch.newInstance();
        // 2、注册SuggestionSearch的监听
        suggestionSearch.setOnGetSuggestionResultListener(this);


        // First search uses the intent's city and keyword, so the screen can open with results
        // already showing.
        searchAddress();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                //首先存当前地址
                HQCHApplication.currentPosName = "" + addressList.get(i - 1).getName();
                HQCHApplication.currentLat = "" + addressList.get(i - 1).getLatitude();
                HQCHApplication.currentLng = "" + addressList.get(i - 1).getLongtitude();

                // A new GeoCoder and listener per tap; each answer finishes the activity with the
                // row captured in i.
                geoCoder = GeoCoder.newInstance();
                OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
                    @Override
                    public void onGetGeoCodeResult(GeoCodeResult result) {
                    }

                    @Override
                    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                        // On failure nothing is returned and the screen stays open, so the user
                        // can tap again.
                        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                            //详细地址获取失败
                        } else {

                            HQCHApplication.adCode = "" + result.getAddressDetail().adcode;
                            FunctionPublic.updateAllLocationInfo(HQCHApplication.currentPosName, result.getAddressDetail().city, HQCHApplication.currentLat, HQCHApplication.currentLng, result.getAddressDetail().adcode + "", result.getCityCode() + "");
                            // Persists historyList as changed by the steps after the request in
                            // this click handler.
                            infoHelper.setInfoDataList("_InfoListData", historyList);
                            Intent showIntent = new Intent();
                            showIntent.putExtra("templateId", templateId);
                            showIntent.putExtra("adCode", "" + result.getAddressDetail().adcode);
                            showIntent.putExtra("lng", "" + addressList.get(i - 1).getLongtitude());
                            showIntent.putExtra("lat", "" + addressList.get(i - 1).getLatitude());
                            //地名
                            showIntent.putExtra("posName", addressList.get(i - 1).getName());
                            // RESULT_OK plus lat, lng, posName, adCode and templateId as string
                            // extras.
                            setResult(RESULT_OK, showIntent);

                            finish();

                        }
                    }
                };
                geoCoder.setOnGetGeoCodeResultListener(listener);
                // 反Geo搜索
                geoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                        .location(new LatLng(addressList.get(i-1).getLatitude(), addressList.get(i-1).getLongtitude())).newVersion(1));


                // Cap of 10: with exactly 10 entries the oldest (index 0) is dropped first,
                // leaving 9 so one more can be added, e.g. 10 → 9 → 10. The drop happens before
                // the duplicate check, so a repeated name leaves 9.
                if (historyList.size() == 10) {
                    historyList.remove(0);
                }
                // Duplicates are matched by name only; a match returns early without adding, but
                // the geocode request was already sent, so the selection still completes.
                if (historyList.size() >= 0 && historyList.size() < 10) {
                    for (int j = 0; j < historyList.size(); j++) {
                        if (addressList.get(i - 1).getName().equals(historyList.get(j).getName())) {
                            return;
                        }
                    }

                    // Only name, latitude and longitude are kept in history, not the address text.
                    BaiduiAddressVo address = new BaiduiAddressVo();
                    address.setName("" + addressList.get(i - 1).getName());
                    address.setLatitude(addressList.get(i - 1).getLatitude());
                    address.setLongtitude(addressList.get(i - 1).getLongtitude());
                    historyList.add(address);
                }
            }
        });

        if (StringUtil.isNotNull(cityName)) {
            cityView.setText(cityName);
        }

        //搜索监听器
        searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Only the key-up of Enter triggers, so one press searches once; returning true
                // consumes the key.
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {

                    if (!    StringUtil.isNull(searchEdit.getText().toString().trim())) {//不为空

                        // Without a chosen city, falls back to the city of the last location fix
                        // when one exists.
                        if (StringUtil.isNull(cityName) && YYGYContants.LOCATION_DETAIL != null) {
                            cityName = YYGYContants.LOCATION_DETAIL.getCity();//设置当前城市为定位的城市
                        }
                        keyword = searchEdit.getText().toString().trim();
                        searchAddress();

                        return true;
                    } else {
                        // Blank input shows a toast and returns false, leaving the key unhandled.
                        initToast("请输入关键词");
                    }
                }
                return false;
            }
        });

    }

    /**
     * 搜索请求
     */

    private void searchAddress() {
        // Asks for the first page of up to 20 results.
        PoiCitySearchOption option = new PoiCitySearchOption();
        option.city(cityName);

        option.keyword(keyword);
        option.pageCapacity(20);
        option.pageNum(1);
        // Both city and keyword are required; otherwise the toast asks the user to check location
        // and the progress view is hidden.
        if (StringUtil.isNotNull(cityName) && StringUtil.isNotNull(keyword)) {
            // isLocationProSearch 为 0 时用 poi 搜索，否则为主词条
            if ("0".equals(HQCHApplication.isLocationProSearch)) {

                // 3、发起请求
                poiSearch.searchInCity(option);
            } else {
                // 3、进行主词条请求
                suggestionSearch.requestSuggestion((new SuggestionSearchOption())
                        .keyword(keyword).citylimit(true).city(cityName));
            }
        } else {
            initToast("请检查定位是否开启！");
            loadProgress.hidden();
        }


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.info_search_address_ll_select_city://选择城市
                Intent citySelIntent = new Intent(this, BuySelProvience.class);
                citySelIntent.putExtra("isSecond", "1");
                // Request code 2 is the one onActivityResult checks.
                startActivityForResult(citySelIntent, 2);
                break;
            case R.id.info_search_address_tv_cancel://取消
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 获取选择的城市信息
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only result code 1, not RESULT_OK. The new city changes the label and the next
        // search; the shown list stays until the user searches again.
        if (requestCode == 2 && resultCode == 1) {
            if (data != null) {
                cityName = data.getStringExtra("cityName");
                cityView.setText(cityName + "");
            }
        }
    }

    /**
     * poi 查询结果
     */
    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // On a null result or list, addressList and the adapter keep their previous contents.
        if (poiResult == null || poiResult.getAllPoi() == null) {
            //该城市该类型无兴趣点
            loadProgress.hidden();
            initToast("暂无数据");
        } else {
            // Clears and rebuilds, so each search replaces the shown rows.
            addressList.clear();
            for (int i = 0; i < poiResult.getAllPoi().size(); i++) {
                // 没有坐标的地点无法返回位置，不显示
                if (poiResult.getAllPoi().get(i).location == null) {
                    continue;
                }
                BaiduiAddressVo addressVo = new BaiduiAddressVo();
                addressVo.setName(poiResult.getAllPoi().get(i).name);
                addressVo.setAddress(poiResult.getAllPoi().get(i).address);
                // Location string puts longitude first, e.g. "116.40,39.91".
                addressVo.setLocation(poiResult.getAllPoi().get(i).location.longitude + "," + poiResult.getAllPoi().get(i).location.latitude);
                addressVo.setLongtitude(poiResult.getAllPoi().get(i).location.longitude);
                addressVo.setLatitude(poiResult.getAllPoi().get(i).location.latitude);
                addressList.add(addressVo);

            }
            // A new adapter per result set.
            addressAdapter = new LiveserviceAddressAdapter(this, addressList);
            listView.setAdapter(addressAdapter);
            loadProgress.hidden();
        }
    }

    /**
     * 主词条查询结果
     */
    @Override
    public void onGetSuggestionResult(SuggestionResult suggestionResult) {
        if (suggestionResult == null || suggestionResult.getAllSuggestions() == null) {
            //该城市该类型无兴趣点
            loadProgress.hidden();
            initToast("暂无数据");
        } else {
            addressList.clear();
            for (int i = 0; i < suggestionResult.getAllSuggestions().size(); i++) {


                BaiduiAddressVo addressVo = new BaiduiAddressVo();
                addressVo.setName(suggestionResult.getAllSuggestions().get(i).key);
                addressVo.setAddress(suggestionResult.getAllSuggestions().get(i).address);
                // Suggestions without a point are still added, but their coordinates stay unset.
                if (suggestionResult.getAllSuggestions().get(i).pt != null) {
                    addressVo.setLocation(suggestionResult.getAllSuggestions().get(i).pt.longitude + "," + suggestionResult.getAllSuggestions().get(i).pt.latitude);
                    addressVo.setLongtitude(suggestionResult.getAllSuggestions().get(i).pt.longitude);
                    addressVo.setLatitude(suggestionResult.getAllSuggestions().get(i).pt.latitude);
                }
                addressList.add(addressVo);

            }
            addressAdapter = new LiveserviceAddressAdapter(this, addressList);
            listView.setAdapter(addressAdapter);
            listView.onFootNodata(0, 0);
            loadProgress.hidden();
        }
    }


    /**
     * Detail and indoor searches are never started here; these overrides exist only because the
     * listener interface requires them.
     */
    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

    }

    /**
     * Empty here, so this screen applies no themed top-bar colors.
     */
    @Override
    public void setTopMenuViewColor() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the two search instances created in initViews.
        poiSearch.destroy();
        suggestionSearch.destroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denied first permission and an empty result both show the same toast; only
        // grantResults[0] is checked.
        if (grantResults != null && grantResults.length > 0) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                initToast("应用需要定位及存储权限,请授权");

            }

        } else {
            initToast("应用需要定位及存储权限,请授权");
        }

    }
}
