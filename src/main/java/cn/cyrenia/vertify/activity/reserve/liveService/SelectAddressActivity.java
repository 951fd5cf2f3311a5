/*
 * Lets the user choose a place on a map. Each time a drag ends, the map center is reverse
 * geocoded; the reply sets centerResult, the address line and the nearby-place list, and enables
 * the confirm button. Confirming returns the center, and tapping a nearby place returns that
 * place. A keyword search opens LiveserviceSearchAddressList and passes its pick straight back.
 * The map view's lifecycle calls are forwarded from this activity's own callbacks.
 */
package cn.cyrenia.vertify.activity.reserve.liveService;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.reserve.liveService.adapter.PoiSearchAdapter;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 在地图上选择地址：拖动地图取中心点地址，或选周边地点，或按关键字搜索。
 * 用中心点地址时返回结果码4（selectAddress、location），选地点时返回RESULT_OK（name、location），
 * location为"经度,纬度"
 */
public class SelectAddressActivity extends AppBaseAct implements View.OnClickListener, OnGetGeoCoderResultListener {

    private TextureMapView mapView;
    private TextView addressText;
    private Button sureButton;
    private EditText searchEdit;
    private ListView poiListView;

    private BaiduMap baiduMap;
    private GeoCoder geoCoder;
    /**
     * Last successful reverse-geocode reply. It is null before the first reply and after a failed
     * one, and is read by the confirm button and by search.
     */
    private ReverseGeoCodeResult centerResult;
    /**
     * This is the list handed to poiAdapter; it is only cleared and refilled, never replaced.
     */
    private List<PoiInfo> poiList = new ArrayList<>();
    private PoiSearchAdapter poiAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.liveservice_select_address);

        findViewById(R.id.liveservice_select_address_btn_back).setOnClickListener(this);
        mapView = (TextureMapView) findViewById(R.id.mapview);
        addressText = (TextView) findViewById(R.id.liveservice_select_address_tv_address);
        sureButton = (Button) findViewById(R.id.liveservice_select_address_btn_sure);
        searchEdit = (EditText) findViewById(R.id.liveservice_select_address_et_search);
        poiListView = (ListView) findViewById(R.id.liveservice_select_address_listview);
        sureButton.setOnClickListener(this);
        // Stays disabled until a reverse geocode succeeds, so confirm cannot return a center that
        // has no address yet.
        sureButton.setEnabled(false);

        poiAdapter = new PoiSearchAdapter(this, poiList);
        poiListView.setAdapter(poiAdapter);
        poiListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows map one to one onto poiList with no header, so position needs no offset.
                PoiInfo poi = poiList.get(position);
                Intent intent = new Intent();
                intent.putExtra("name", poi.name);
                // Same longitude,latitude order as the search screen, for example
                // "116.404,39.915".
                intent.putExtra("location", poi.location.longitude + "," + poi.location.latitude);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    search();
                    return true;
                }
                return false;
            }
        });

        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(this);
        baiduMap = mapView.getMap();
        baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus status) {
            }

            @Override
            public void onMapStatusChangeStart(MapStatus status, int reason) {
            }

            @Override
            public void onMapStatusChange(MapStatus status) {
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus status) {
                // Each finished move disables confirm and shows a waiting text until the lookup
                // for the new center replies, so the previous center's address cannot be confirmed
                // meanwhile.
                if (status.target != null) {
                    addressText.setText("正在获取地址...");
                    sureButton.setEnabled(false);
                    geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(status.target).newVersion(1));
                }
            }
        });

        // 以当前定位为初始中心点
        try {
            // currentLat and currentLng are strings. If either is null or not numeric, parsing
            // throws and the catch shows a drag prompt without moving the map.
            LatLng current = new LatLng(Double.parseDouble(HQCHApplication.currentLat), Double.parseDouble(HQCHApplication.currentLng));
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(current).zoom(17).build()));
        } catch (Exception e) {
            addressText.setText("请拖动地图选择地址");
        }
    }

    /**
     * 关键字搜索，在当前城市内搜
     */
    private void search() {
        String keyword = searchEdit.getText().toString().trim();
        if (StringUtil.isNull(keyword)) {
            initToast("请输入关键词");
            return;
        }
        Intent intent = new Intent(this, LiveserviceSearchAddressList.class);
        // Searches in the city of the last resolved center when there is one, otherwise in the
        // located city; request code 3 is matched in onActivityResult.
        if (centerResult != null && centerResult.getAddressDetail() != null) {
            intent.putExtra("cityName", centerResult.getAddressDetail().city);
        } else {
            intent.putExtra("cityName", YYGYContants.LOCATION_DETAIL.getCity());
        }
        intent.putExtra("keyword", keyword);
        startActivityForResult(intent, 3);
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // Cleared first, so a failed lookup also empties the nearby list.
        poiList.clear();
        // On failure nothing re-enables confirm, so it stays disabled from the drag listener.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            centerResult = null;
            addressText.setText("获取地址失败，请重新拖动地图");
        } else {
            centerResult = result;
            addressText.setText(result.getAddress());
            sureButton.setEnabled(true);
            if (result.getPoiList() != null) {
                poiList.addAll(result.getPoiList());
            }
        }
        poiAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.liveservice_select_address_btn_back:
                finish();
                break;
            case R.id.liveservice_select_address_btn_sure:
                // Tapping confirm before any center has resolved does nothing.
                if (centerResult != null) {
                    Intent intent = new Intent();
                    intent.putExtra("selectAddress", centerResult.getAddress());
                    intent.putExtra("location", centerResult.getLocation().longitude + "," + centerResult.getLocation().latitude);
                    // Result code 4 tells a confirmed center (selectAddress) apart from a picked
                    // place (RESULT_OK with name).
                    setResult(4, intent);
                    finish();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 搜索选中的地点原样返回
        if (requestCode == 3 && resultCode == RESULT_OK) {
            // Any other result, such as backing out of the search, keeps the map screen open.
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void setTopMenuViewColor() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view is resumed after the activity and paused before it, matching the order of
        // the surrounding calls.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Releases the geocoder, then the map view, before the activity's own teardown.
        geoCoder.destroy();
        mapView.onDestroy();
        super.onDestroy();
    }
}
