/*
 * Lets the user pick an address from places near the stored location or from saved history, or
 * pass a typed keyword to a search screen. initViews shows the stored city and address, starts a
 * reverse geocode whose place list fills the nearby list through onGetReverseGeoCodeResult, and
 * loads the history list from local storage. Tapping a nearby or history entry may first copy its
 * name and coordinates into HQCHApplication statics. It then reverse-geocodes that point for its
 * adcode and returns RESULT_OK with the chosen place. A city pick (request 2) changes the city
 * used for searching, and a search result (request 3) is passed straight back to the caller. The
 * geoCoder field is shared by all lookups and destroyed in onDestroy.
 */
package cn.cyrenia.vertify.activity.take_away;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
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
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.reserve.liveService.BaiduiAddressVo;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.buy.BuySelProvience;
import cn.cyrenia.vertify.activity.infoRelease.InfoSearchAddress;
import cn.cyrenia.vertify.activity.infoRelease.adapter.AddressListAdapter;
import cn.cyrenia.vertify.base.ClientInitInfoHelpler;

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

public class TakeawaySelectAddress extends AppBaseAct implements
        View.OnClickListener, OnGetGeoCoderResultListener {

    private Button backButton; //返回按钮
    private LinearLayout relocationLayout, selectCityLayout, historyLayout;
    private TextView cityView, currentPositionView;
    private EditText searchEdit;
    private RelativeLayout emptyLayout, rootLayout;
    private ListView nearbyListView, historyListView;
    private AddressListAdapter nearbyAdapter, historyAdapter;
    private GeoCoder geoCoder;
    private String cityName, provinceName, selectedName;
    private ArrayList<BaiduiAddressVo> addressHistory;
    private ImageView relocationIcon;
    private List<PoiInfo> poiList;
    private ClientInitInfoHelpler infoHelper;
    /**
     * When isInfoRelease is "1", selections leave HQCHApplication's current position untouched;
     * templateId is echoed back in every returned result.
     */
    private String isInfoRelease, templateId; //信息发布模块跳转时 isInfoRelease 为1

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_address_select_layout);
        // Read from the "id" extra but handed on and returned under the key "templateId".
        templateId = getIntent().getStringExtra("id");
        isInfoRelease = getIntent().getStringExtra("isInfoRelease");
        initViews();
        setTopMenuViewColor();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        rootLayout = (RelativeLayout) findViewById(R.id.rel_info_address_select);
        backButton = (Button) findViewById(R.id.info_address_select_btn_back);
        selectCityLayout = (LinearLayout) findViewById(R.id.info_address_select_ll_select_city);
        relocationLayout = (LinearLayout) findViewById(R.id.info_address_select_ll_relocation);
        cityView = (TextView) findViewById(R.id.info_address_select_tv_city);
        currentPositionView = (TextView) findViewById(R.id.info_address_select_tv_current_position);
        searchEdit = (EditText) findViewById(R.id.info_address_select_et_search);
        historyListView = (ListView) findViewById(R.id.info_address_select_listview_history);
        nearbyListView = (ListView) findViewById(R.id.info_address_select_listview_nearby);
        emptyLayout = (RelativeLayout) findViewById(R.id.info_address_select_rel_empty);
        relocationIcon = (ImageView) findViewById(R.id.info_address_select_iv_relocation);
        historyLayout = (LinearLayout) findViewById(R.id.info_address_select_ll_history);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, relocationIcon);
        backButton.setOnClickListener(this);
        selectCityLayout.setOnClickListener(this);
        relocationLayout.setOnClickListener(this);
        // Three display cases: no stored location, or a location whose address string is empty,
        // both show the failure texts and the empty layout; otherwise the city and address are
        // shown and the empty layout is hidden.
        if (YYGYContants.LOCATION_DETAIL != null) {
            cityView.setText(YYGYContants.LOCATION_DETAIL.getCity());
            currentPositionView.setText(YYGYContants.getAddressStr());
            emptyLayout.setVisibility(View.GONE);
            if (StringUtil.isNull(YYGYContants.getAddressStr())) {
                cityView.setText("定位失败");
                currentPositionView.setText("定位服务未开启");
                emptyLayout.setVisibility(View.VISIBLE);
            }
        } else {
            cityView.setText("定位失败");
            currentPositionView.setText("定位服务未开启");
            emptyLayout.setVisibility(View.VISIBLE);
        }
        // The activity itself is the listener here, so this first lookup's reply lands in
        // onGetReverseGeoCodeResult and fills the nearby list.
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(this);
        //无定位信息时不查询附近位置
        if (YYGYContants.LOCATION_DETAIL != null) {
            ReverseGeoCodeOption opi = new ReverseGeoCodeOption();
            opi.location(new LatLng(YYGYContants.LOCATION_DETAIL.getLatitude(), YYGYContants.LOCATION_DETAIL.getLongitude())).newVersion(1);
            geoCoder.reverseGeoCode(opi);
        }
        infoHelper = new ClientInitInfoHelpler(this, HQCHApplication.CLIENT_FLAG);
        // An empty history hides both the history header and its list.
        addressHistory = infoHelper.getInfoDataList("_InfoListData");
        if (addressHistory.size() == 0) {
            historyLayout.setVisibility(View.GONE);
            historyListView.setVisibility(View.GONE);
        } else {
            // initViews runs once from onCreate, so the adapter is still null here and the first
            // branch is taken.
            if (historyAdapter == null) {
                historyAdapter = new AddressListAdapter(this, addressHistory);
                historyListView.setAdapter(historyAdapter);
                // The list is stretched to the full height of all its rows so every entry is laid
                // out at once.
                setListViewHeightBasedOnChildren(historyListView);
            } else {
                historyAdapter.notifyDataSetChanged();
            }
        }

        searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter is handled only on ACTION_UP, so a single press triggers one search and
                // not one per key event.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)) {
                    if (!StringUtil.isNull(searchEdit.getText().toString().trim())) {
                        //搜索
                        if (StringUtil.isNull(provinceName) && YYGYContants.LOCATION_DETAIL != null) {    //未选择城市时，直接默认定位城市
                            provinceName = YYGYContants.LOCATION_DETAIL.getProvince();
                            cityName = YYGYContants.LOCATION_DETAIL.getCity();
                        }
                        Intent intent = new Intent(TakeawaySelectAddress.this, InfoSearchAddress.class);
                        intent.putExtra("provinceName", provinceName);
                        intent.putExtra("cityName", cityName);
                        intent.putExtra("keyword", searchEdit.getText().toString().trim());
                        intent.putExtra("isInfoRelease", isInfoRelease);
                        intent.putExtra("templateId", templateId);
                        // Request code 3 is matched in onActivityResult, which forwards this
                        // screen's result to the caller.
                        startActivityForResult(intent, 3);
                        return true;
                    } else {
                        // An all-whitespace keyword is trimmed to empty, shows this toast and
                        // falls through to return false.
                        initToast("请输入关键词");
                    }
                }
                return false;
            }
        });
        //附近点击
        nearbyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // position indexes poiList directly, because the nearby adapter's list is built
                // from poiList in the same order.
                if (!"1".equals(isInfoRelease)) {    //非信息发布模块跳转  才相对默认地址赋值
                    HQCHApplication.currentPosName = poiList.get(position).name;
                    HQCHApplication.currentLat = poiList.get(position).location.latitude + "";
                    HQCHApplication.currentLng = poiList.get(position).location.longitude + "";
                }
                // A fresh GeoCoder with its own listener replaces the field, so this reply reaches
                // the anonymous listener and not the activity's own callback.
                geoCoder = GeoCoder.newInstance();
                OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
                    @Override
                    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                        // On a failed lookup nothing is returned and the screen stays open, though
                        // the statics above may already have been updated.
                        if (result == null
                                || result.error != SearchResult.ERRORNO.NO_ERROR) {
                            //详细地址获取失败
                        } else {
                            if (!"1".equals(isInfoRelease)) {    //非信息发布模块跳转  才相对默认地址赋值
                                // The adcode is turned into a string by appending "", both for the
                                // static and for the result extra.
                                HQCHApplication.adCode = result.getAddressDetail().adcode + "";
                            }
                            Intent intent = new Intent();
                            intent.putExtra("templateId", templateId);
                            intent.putExtra("adCode", result.getAddressDetail().adcode + "");
                            intent.putExtra("lng", poiList.get(position).location.longitude + "");
                            intent.putExtra("lat", poiList.get(position).location.latitude + "");
                            intent.putExtra("posName", poiList.get(position).name);
                            // The caller receives adCode, lng, lat,
                            // posName and templateId, all as strings.
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }

                    @Override
                    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                    }
                };
                geoCoder.setOnGetGeoCodeResultListener(listener);
                geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(poiList.get(position).location).newVersion(1));
            }
        });
        //历史记录点击
        historyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Same flow as the nearby list, but the name and coordinates come from the saved
                // history entry.
                if (!"1".equals(isInfoRelease)) {    //非信息发布模块跳转  才相对默认地址赋值
                    HQCHApplication.currentPosName = addressHistory.get(position).getName();
                    HQCHApplication.currentLat = addressHistory.get(position).getLatitude() + "";
                    HQCHApplication.currentLng = addressHistory.get(position).getLongtitude() + "";
                }
                geoCoder = GeoCoder.newInstance();
                OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
                    @Override
                    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                        if (result == null
                                || result.error != SearchResult.ERRORNO.NO_ERROR) {
                            //详细地址获取失败
                        } else {
                            if (!"1".equals(isInfoRelease)) {    //非信息发布模块跳转  才相对默认地址赋值
                                HQCHApplication.adCode = result.getAddressDetail().adcode + "";
                            }
                            Intent intent = new Intent();
                            intent.putExtra("templateId", templateId);
                            intent.putExtra("adCode", result.getAddressDetail().adcode + "");
                            intent.putExtra("lng", addressHistory.get(position).getLongtitude() + "");
                            intent.putExtra("lat", addressHistory.get(position).getLatitude() + "");
                            intent.putExtra("posName", addressHistory.get(position).getName());
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }

                    @Override
                    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                    }
                };
                geoCoder.setOnGetGeoCodeResultListener(listener);
                // The point is rebuilt from the stored latitude and longitude, in that order, as
                // the LatLng constructor expects.
                geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(addressHistory.get(position).getLatitude(), addressHistory.get(position).getLongtitude())).newVersion(1));
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.info_address_select_btn_back:
                finish();
                break;
            case R.id.info_address_select_ll_relocation:
                // Re-reads the stored address string only; no new geocode is started.
                currentPositionView.setText(YYGYContants.getAddressStr());
                break;
            case R.id.info_address_select_ll_select_city:
                Intent intent = new Intent(this, BuySelProvience.class);
                // The picker is opened with isSecond "1"; its reply is handled under request code
                // 2.
                intent.putExtra("isSecond", "1");
                startActivityForResult(intent, 2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The city picker reports success with result code 1, not RESULT_OK; a missing cityName
        // shows as the text "null", because null + "" gives "null".
        if (requestCode == 2 && resultCode == 1) {
            if (data != null) {
                selectedName = data.getStringExtra("name");
                cityName = data.getStringExtra("cityName");
                provinceName = data.getStringExtra("provinceName");
                cityView.setText(cityName + "");
            }
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            // The search screen's intent is passed back unchanged, so the caller gets the same
            // extras as from a direct pick.
            setResult(RESULT_OK, data);
            finish();
        }
    }

    /**
     * 销毁地址搜索类
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the GeoCoder currently held in the field is destroyed here.
        if (geoCoder != null) {
            geoCoder.destroy();
        }
    }

    /**
     * 获取附近位置回调
     */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // A null place list returns early and leaves the nearby list as it was.
        poiList = result.getPoiList();
        if (poiList == null) {
            return;
        }
        ArrayList<BaiduiAddressVo> list = new ArrayList<>();
        for (int i = 0; i < poiList.size(); i++) {
            // Each place becomes a BaiduiAddressVo carrying only its name, which is all the nearby
            // adapter displays.
            BaiduiAddressVo vo = new BaiduiAddressVo();
            vo.setName(poiList.get(i).name + "");
            list.add(vo);
        }
        if (poiList != null && !"".equals(poiList)) {
            // The first reply creates the adapter and sizes the list to its rows; later replies
            // only notify the adapter that already exists.
            if (nearbyAdapter == null) {
                nearbyAdapter = new AddressListAdapter(this, list);
                nearbyListView.setAdapter(nearbyAdapter);
                setListViewHeightBasedOnChildren(nearbyListView);
            } else {
                nearbyAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 自适应高度
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // A null list or a list without an adapter is left unchanged.
        if (listView == null) {
            return;
        }
        //获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            //listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            //计算子项View的宽高
            listItem.measure(0, 0);
            //统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        //listView.getDividerHeight()获取子项间分隔符占用的高度
        //params.height最后得到整个ListView完整显示需要的高度
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked; a missing or denied first permission shows the
        // toast.
        if (grantResults == null || grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            initToast("应用需要定位及存储权限,请授权");
        }
    }

    /**
     * Forward geocoding is never requested here, so this callback has nothing to do.
     */
    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
    }

    /**
     * Left empty; this screen does not recolour its top menu.
     */
    @Override
    public void setTopMenuViewColor() {
    }
}
