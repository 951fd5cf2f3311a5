/*
 * Shows a list of hotel cities loaded from a web service and hands the chosen city's code and name
 * back to the calling screen. onCreate builds the views, and initViews starts the request, giving
 * the handler to the request pool. The reply comes back as a Message to ResultHandler. A failed
 * reply shows an error view with a retry that sends the request again. A good reply is parsed and
 * copied into the shared cities list, which the item click then reads by position.
 */
package cn.cyrenia.vertify.activity.reserve.hotel;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.reserve.hotel.HotelCityVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.reserve.hotel.adapter.HotelCityListAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 酒店城市列表
 */
public class HotelCityList extends AppBaseAct implements View.OnClickListener {
    /**
     * A final field with a constant initializer counts as a compile-time constant, which is why
     * the handler's switch can use it as a case label; the same value is passed as the request
     * type.
     */
    private final int requestType = 1;// 接口类型
    private final String methodName = "getHotelCityList";// 方法名

    private RelativeLayout topMenu;
    private Button closeButton;// 关闭按钮

    private ListView listView;
    private LoadDataProgress loadProgress;

    private ResultHandler handler;
    private HotelCityListAdapter adapter;
    /**
     * The adapter is built over this same list instance, so it has to be refilled in place rather
     * than reassigned, or the adapter would keep showing the old list.
     */
    private ArrayList<HotelCityVo> cities = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hotel_citylist_layout);
        initViews();
        setTopMenuViewColor();
    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenu);
        FunctionPublic.setButtonBg(mContext, closeButton,
                R.drawable.btn_close, R.drawable.black_btn_close);
    }


    /**
     * 初始化控件
     */
    private void initViews() {
        topMenu = (RelativeLayout) findViewById(R.id.hotel_citylist_top_menu);
        closeButton = (Button) findViewById(R.id.hotel_citylist_btn_close);
        listView = (ListView) findViewById(R.id.hotel_citylist_listview);
        loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
        // The handler has to exist before requestCityList runs below, because the request pool is
        // built with this reference.
        handler = new ResultHandler();
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,
                topMenu);

        closeButton.setOnClickListener(this);
        requestCityList(requestType);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Intent it = new Intent();
                // The position indexes cities directly, which works because the adapter shows
                // exactly that list in the same order.
                it.putExtra("cityCode", cities.get(position).getCityId());
                it.putExtra("cityName", cities.get(position).getCityName());
                setResult(RESULT_OK, it);
                finish();
            }

        });
    }

    private void requestCityList(int requestType) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        // The request body is the JSON form of the map, which holds only the app id, and the reply
        // goes to handler.
        WebServicePool pool = new WebServicePool(requestType, handler, "json", map2Json(map), "http://ws.service.example", YYGYContants.RESERVE_HOTEL_BASE, methodName);
        pool.doRequest(pool);
    }


    /**
     * 解析完城市列表后进行设置，并更新adapter
     *
     * @param temp 城市列表
     */
    private void setCities(ArrayList<HotelCityVo> temp) {
        // Clearing and refilling keeps the list the adapter holds. The adapter is made only on the
        // first successful load; later loads just notify it of the change.
        if (cities.size() > 0)
            cities.clear();
        cities.addAll(temp);
        if (adapter == null) {
            adapter = new HotelCityListAdapter(this, cities);
            listView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.hotel_citylist_btn_close) {
            finish();
        }
    }


    class ResultHandler extends Handler {
        private ResultHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            // The reply text is read from the bundle under "soresult", whatever the message type.
            String result = bundle.getString("soresult");// 从bundle中获取String类型的soresult
            switch (msg.what) {
                case requestType:// 城市列表请求

                    // A reply counts as failed if it equals either sentinel or fails checkResult;
                    // any of these shows the error view instead of parsing.
                    if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result) || !YYGYContants.checkResult(result)) {
                        loadProgress.showError(R.string.loadfail, true, false, "255");
                        loadProgress.setInterfaceRef(new IReloadDataProgress() {
                            @Override
                            public void reloadData() {
                                // The retry shows the loading view again and sends the same
                                // request, so its reply comes back to this handler.
                                loadProgress.show(R.string.loaddata, true, true, "255");
                                requestCityList(requestType);
                            }
                        });
                    } else {

                        loadProgress.hidden();
                        // Only the array under the "cityList" key is turned into HotelCityVo
                        // objects.
                        ArrayList<HotelCityVo> temp = JsonParserDyn.parseItem2Vo(result, new TypeToken<ArrayList<HotelCityVo>>() {
                        }.getType(), "cityList");

                        setCities(temp);

                    }
                    break;

            }
        }
    }

}
