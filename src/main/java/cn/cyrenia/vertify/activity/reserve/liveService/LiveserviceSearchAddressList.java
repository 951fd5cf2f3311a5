/*
 * Searches places by city and keyword and returns the one picked. A search runs at once from the
 * extras, and again each time Enter is pressed in the search box. Replies reach onGetPoiResult or
 * onGetSuggestionResult, which both rebuild addressList and hand it to a new list adapter. The
 * city can be changed through BuySelProvience. The picked place goes back with RESULT_OK as "name"
 * plus "location", in longitude,latitude order.
 */
package cn.cyrenia.vertify.activity.reserve.liveService;

import android.content.Intent;
import android.os.Bundle;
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
 * 生活服务地址搜索：按城市和关键字搜索地点，选中后把地名和坐标（经度,纬度）返回
 */
public class LiveserviceSearchAddressList extends AppBaseAct implements View.OnClickListener, OnGetPoiSearchResultListener, OnGetSuggestionResultListener {

    private EditText searchEdit;
    private TextView cityView;
    private PullDownListView listView;
    private LoadDataProgress loadProgress;

    /**
     * Starts from the "cityName" extra. It changes when a city is picked, or when Enter is pressed
     * with no city, in which case the located city is used.
     */
    private String cityName;
    /**
     * Last keyword searched; set from the extra, then again on each Enter.
     */
    private String keyword;

    private PoiSearch poiSearch;
    private SuggestionSearch suggestionSearch;
    /**
     * Shared by both result callbacks and by the item click, which reads it by position.
     */
    private ArrayList<BaiduiAddressVo> addressList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_search_address);

        cityName = getIntent().getStringExtra("cityName");
        keyword = getIntent().getStringExtra("keyword");

        StatusBarUtils.with(this).setColor(FunctionPublic.convertColor("ffffff"), YYGYContants.COLOR_TYPE_WHITE).init(true);

        TextView cancelView = (TextView) findViewById(R.id.info_search_address_tv_cancel);
        LinearLayout selectCityLayout = (LinearLayout) findViewById(R.id.info_search_address_ll_select_city);
        searchEdit = (EditText) findViewById(R.id.info_search_address_et_search);
        cityView = (TextView) findViewById(R.id.info_search_address_tv_city);
        listView = (PullDownListView) findViewById(R.id.info_search_address_listview);
        loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
        cancelView.setOnClickListener(this);
        selectCityLayout.setOnClickListener(this);

        if (StringUtil.isNotNull(cityName)) {
            cityView.setText(cityName);
        }
        if (StringUtil.isNotNull(keyword)) {
            searchEdit.setText(keyword);
        }

        // Both search clients are created, because the mode is only chosen inside searchAddress;
        // both are released in onDestroy.
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(this);
        suggestionSearch = SuggestionSearch.newInstance();
        suggestionSearch.setOnGetSuggestionResultListener(this);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 下拉头占了第0个位置
                BaiduiAddressVo vo = addressList.get(position - 1);
                Intent intent = new Intent();
                intent.putExtra("name", vo.getName());
                // Longitude comes first; for example, 116.404 and 39.915 give "116.404,39.915".
                intent.putExtra("location", vo.getLongtitude() + "," + vo.getLatitude());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on key release, so one Enter press runs one search instead of one for
                // the down event and one for the up event.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    if (StringUtil.isNull(searchEdit.getText().toString().trim())) {
                        initToast("请输入关键词");
                        // Returning false for a blank box lets the key event continue as usual.
                        return false;
                    }
                    // A missing city is filled from the current location only here, not for the
                    // first search made from onCreate.
                    if (StringUtil.isNull(cityName)) {
                        cityName = YYGYContants.LOCATION_DETAIL.getCity();
                    }
                    keyword = searchEdit.getText().toString().trim();
                    searchAddress();
                    return true;
                }
                return false;
            }
        });

        // The first search uses only the extras; if either extra is missing, the location prompt
        // is shown instead.
        searchAddress();
    }

    private void searchAddress() {
        // If either value is missing, the method ends with a toast and a hidden progress view
        // instead of a search.
        if (StringUtil.isNull(cityName) || StringUtil.isNull(keyword)) {
            initToast("请检查定位是否开启！");
            loadProgress.hidden();
            return;
        }
        loadProgress.show();
        // isLocationProSearch 为 0 时用 poi 搜索，否则为主词条
        if ("0".equals(HQCHApplication.isLocationProSearch)) {
            PoiCitySearchOption option = new PoiCitySearchOption();
            option.city(cityName);
            option.keyword(keyword);
            // Asks for one page of up to 20 places in the city, with page index 1.
            option.pageCapacity(20);
            option.pageNum(1);
            poiSearch.searchInCity(option);
        } else {
            // citylimit(true) keeps suggestions within the given city.
            suggestionSearch.requestSuggestion(new SuggestionSearchOption().keyword(keyword).citylimit(true).city(cityName));
        }
    }

    private void showAddresses() {
        // A new adapter is set on every refresh, so the list always shows the current addressList.
        listView.setAdapter(new LiveserviceAddressAdapter(this, addressList));
        listView.onFootNodata(0, 0);
        loadProgress.hidden();
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // A null reply or place list leaves addressList and the shown rows as they were, so older
        // results stay on screen under the toast.
        if (poiResult == null || poiResult.getAllPoi() == null) {
            loadProgress.hidden();
            initToast("暂无数据");
            return;
        }
        // Cleared only once the reply is usable. Places without a location are skipped, so 20
        // places with 3 lacking a location give 17 rows.
        addressList.clear();
        for (int i = 0; i < poiResult.getAllPoi().size(); i++) {
            // 没有坐标的地点无法返回位置，不显示
            if (poiResult.getAllPoi().get(i).location == null) {
                continue;
            }
            BaiduiAddressVo addressVo = new BaiduiAddressVo();
            addressVo.setName(poiResult.getAllPoi().get(i).name);
            addressVo.setAddress(poiResult.getAllPoi().get(i).address);
            addressVo.setLongtitude(poiResult.getAllPoi().get(i).location.longitude);
            addressVo.setLatitude(poiResult.getAllPoi().get(i).location.latitude);
            addressList.add(addressVo);
        }
        showAddresses();
    }

    @Override
    public void onGetSuggestionResult(SuggestionResult suggestionResult) {
        if (suggestionResult == null || suggestionResult.getAllSuggestions() == null) {
            loadProgress.hidden();
            initToast("暂无数据");
            return;
        }
        // Same rebuild as for places, but each suggestion's key becomes the name and pt supplies
        // the coordinates.
        addressList.clear();
        for (int i = 0; i < suggestionResult.getAllSuggestions().size(); i++) {
            // 没有坐标的词条无法返回位置，不显示
            if (suggestionResult.getAllSuggestions().get(i).pt == null) {
                continue;
            }
            BaiduiAddressVo addressVo = new BaiduiAddressVo();
            addressVo.setName(suggestionResult.getAllSuggestions().get(i).key);
            addressVo.setAddress(suggestionResult.getAllSuggestions().get(i).address);
            addressVo.setLongtitude(suggestionResult.getAllSuggestions().get(i).pt.longitude);
            addressVo.setLatitude(suggestionResult.getAllSuggestions().get(i).pt.latitude);
            addressList.add(addressVo);
        }
        showAddresses();
    }

    /**
     * The detail and indoor callbacks are left empty; the listener interface requires them but
     * this screen uses none of their results.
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.info_search_address_ll_select_city:
                Intent citySelIntent = new Intent(this, BuySelProvience.class);
                // Request code 2 is matched in onActivityResult; isSecond "1" is passed to the
                // city picker unchanged.
                citySelIntent.putExtra("isSecond", "1");
                startActivityForResult(citySelIntent, 2);
                break;
            case R.id.info_search_address_tv_cancel:
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 城市选择成功时返回1
        if (requestCode == 2 && resultCode == 1 && data != null) {
            // The new city is only stored and shown; no new search runs until the next Enter.
            cityName = data.getStringExtra("cityName");
            cityView.setText(cityName + "");
        }
    }

    @Override
    public void setTopMenuViewColor() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases both search clients created in onCreate.
        poiSearch.destroy();
        suggestionSearch.destroy();
    }
}
