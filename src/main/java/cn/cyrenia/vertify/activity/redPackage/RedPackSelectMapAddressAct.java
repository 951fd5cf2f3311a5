/*
 * Lets the user pick a drop location by dragging a map; the address at the map centre becomes the
 * choice. Each time a map status change finishes, searchAddress starts a reverse geocode of the
 * centre and disables the confirm button. onGetReverseGeoCodeResult then stores the result in
 * geoCodeResult and enables the button again. Confirm returns that result to the caller as the
 * reverseGeoCodeResult extra with RESULT_OK, while back closes without a result.
 */
package cn.cyrenia.vertify.activity.redPackage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.vertify.activity.AppBaseAct;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

/**
 * 位置发布红包时选择投放位置：拖动地图，以地图中心点的地址为投放位置
 */
public class RedPackSelectMapAddressAct extends AppBaseAct implements View.OnClickListener, OnGetGeoCoderResultListener {

    private RelativeLayout t_topmenu_rel;
    private Button t_topmenu_btn_left;
    private TextureMapView mapView;
    private TextView tv_address;
    private Button btn_sure;

    private BaiduMap baiduMap;
    private GeoCoder geoCoder;
    /**
     * Last good address for the centre, or null after a failed lookup; confirm returns nothing
     * while it is null.
     */
    private ReverseGeoCodeResult geoCodeResult; //中心点的地址

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.redpack_select_map_address);

        t_topmenu_rel = (RelativeLayout) findViewById(R.id.t_topmenu_rel);
        t_topmenu_btn_left = (Button) findViewById(R.id.t_topmenu_btn_left);
        TextView t_topmenu_tv_title = (TextView) findViewById(R.id.t_topmenu_tv_title);
        mapView = (TextureMapView) findViewById(R.id.mapview);
        tv_address = (TextView) findViewById(R.id.redpack_select_map_address_tv_address);
        btn_sure = (Button) findViewById(R.id.redpack_select_map_address_btn_sure);

        t_topmenu_tv_title.setText("选择位置");
        t_topmenu_btn_left.setOnClickListener(this);
        btn_sure.setOnClickListener(this);
        // Disabled until a lookup succeeds, so the user cannot confirm before an address is known.
        btn_sure.setEnabled(false);
        setTopMenuViewColor();

        // The listener is set before any drag can start a lookup, so every result comes back to
        // this activity.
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

            // Only the end of a change triggers a lookup, so a drag does not fire a geocode on
            // every intermediate status.
            @Override
            public void onMapStatusChangeFinish(MapStatus status) {
                searchAddress(status.target);
            }
        });

        // 以当前定位为初始中心点
        try {
            // currentLat and currentLng are strings; a null or non-numeric value makes parseDouble
            // throw, which leaves the map where it is and shows a hint instead.
            LatLng current = new LatLng(Double.parseDouble(HQCHApplication.currentLat), Double.parseDouble(HQCHApplication.currentLng));
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(current).zoom(17).build()));
        } catch (Exception e) {
            tv_address.setText("请拖动地图选择位置");
        }
    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(t_topmenu_rel);
        FunctionPublic.setButtonBg(mContext, t_topmenu_btn_left, R.drawable.t_back_new, R.drawable.black_back);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, t_topmenu_rel);
    }

    /**
     * A null centre is ignored. Otherwise the old address text is replaced and confirm is disabled
     * at once, so a stale address cannot be confirmed while the new one loads.
     */
    private void searchAddress(LatLng location) {
        if (location == null) {
            return;
        }
        tv_address.setText("正在获取地址...");
        btn_sure.setEnabled(false);
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(location).newVersion(1));
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // A null result or any error code clears the stored address; confirm stays disabled from
        // searchAddress until a later lookup succeeds.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            geoCodeResult = null;
            tv_address.setText("获取地址失败，请重新拖动地图");
            return;
        }
        geoCodeResult = result;
        tv_address.setText(result.getAddress());
        btn_sure.setEnabled(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.t_topmenu_btn_left:
                finish();
                break;
            case R.id.redpack_select_map_address_btn_sure:
                // Guards taps that arrive with no address; the extra carries the whole result
                // object, not just its text.
                if (geoCodeResult != null) {
                    Intent data = new Intent();
                    data.putExtra("reverseGeoCodeResult", geoCodeResult);
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The geocoder made in onCreate is released here, before the base teardown.
        geoCoder.destroy();
        super.onDestroy();
    }
}
