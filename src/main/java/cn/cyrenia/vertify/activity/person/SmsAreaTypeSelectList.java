/*
 * Lets the user pick an SMS country dialing code from a list and hands the chosen code back to the
 * activity that started this screen. On creation it reuses the static list
 * YYGYContants.smsAreaTypeList if that list has entries, and otherwise requests the list from a
 * web service. DataHandler receives the reply, parses it into that same static list and shows it,
 * so later openings can skip the request. Tapping a row returns that row's country code and closes
 * the screen.
 */
package cn.cyrenia.vertify.activity.person;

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
import cn.cyrenia.mcd.vo.person.AreaTypeVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.buy.BuyBaseAct;
import cn.cyrenia.vertify.activity.person.Adapter.AreaTypeSelectListAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * [区域代码选择列表]
 */
public class SmsAreaTypeSelectList extends BuyBaseAct {

    /**
     * The top bar whose text colors and background are restyled in setTopMenuViewColor.
     */
    private RelativeLayout topMenuLayout; // top菜单栏

    private ListView listView; // 区号数据容器
    private AreaTypeSelectListAdapter adapter;
    private DataHandler handler;
    private LoadDataProgress loadProgress; // 数据载入动画显示
    private Button backButton; // 后退按钮

    /**
     * Remote method name passed to WebServicePool in loadCountryCodes.
     */
    public static final String METHOD_GETCOUNTRYCODE = "getSMSCountryCodeList"; // 获取国家区号

    private int page = 1; // 数据页

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.areatype_list);
        handler = new DataHandler();
        loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
        initViews();
        setTopMenuViewColor();
        // The 100 is the request id; it comes back as msg.what and selects the matching case in
        // DataHandler.
        if (YYGYContants.smsAreaTypeList == null || YYGYContants.smsAreaTypeList.size() <= 0) {// 全局的允许列表中为空，则进行调用获取
            loadCountryCodes(100);
        } else {
            showList();
        }
    }

    @Override
    public void setTopMenuViewColor(){
        FunctionPublic.setTextColorFromRootView(topMenuLayout);
        FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
        //底色
        int color = FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR);
        FunctionPublic.setBackgroundColor(color, topMenuLayout);
    }

    private void initViews() {
        topMenuLayout = (RelativeLayout) findViewById(R.id.areatye_rel_topmenubg);
        backButton = (Button) findViewById(R.id.areatye_btn_back);
        listView = (ListView) findViewById(R.id.areatye_listview);
        listView.setDividerHeight(0);

        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent();
                // The position indexes straight into the static list the adapter was built from,
                // so a row and its item match.
                intent.putExtra("areatypenumber", YYGYContants.smsAreaTypeList.get(position).getCountryCode());
                // The caller receives result code 1, with the chosen code in the "areatypenumber"
                // extra.
                setResult(1, intent);
                finish();

            }
        });
    }

    /**
     * 调用接口获得区号列表
     *
     * @param id
     */
    private void loadCountryCodes(int id) {
        // The request body holds only the appId, turned into JSON by the base class's map2Json.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);

        WebServicePool pool = new WebServicePool(id, handler, "json", map2Json(map), "http://ws.service.example",
                YYGYContants.BUY_SUBURL_SMS, METHOD_GETCOUNTRYCODE);
        // The pool runs the request and posts the reply to handler, with msg.what set to the id
        // passed in.
        pool.doRequest(pool);
    }

    private void showList() {
        loadProgress.hidden();
        // The adapter is created only once; later calls just tell it to refresh its rows.
        if (adapter == null) {
            // With a null list an empty adapter is created here, so the screen shows no rows
            // instead of failing.
            if (YYGYContants.smsAreaTypeList == null) {// 这儿不应该空，但为了以防万一
                YYGYContants.smsAreaTypeList = new ArrayList<AreaTypeVo>();
            }
            adapter = new AreaTypeSelectListAdapter(mContext, YYGYContants.smsAreaTypeList);

            listView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    class DataHandler extends Handler {

        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            msg.getData();
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            // "soresult" carries either the response text or one of the marker strings that
            // WebServiceRequest defines for no data or a network error.
            String result = bundle.getString("soresult");
            switch (msg.what) {
                case 100:
                    // The error panel appears only if no list has been shown yet; any other result
                    // goes to the parsing branch.
                    if (adapter == null && (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result))) {// 刚打开就没数据
                        loadProgress.showError(R.string.loaddata, true, false, "255");
                        // Retrying shows the loading animation again and repeats the request with
                        // id 100, so its reply comes back through this same case.
                        loadProgress.setInterfaceRef(new IReloadDataProgress() {

                            @Override
                            public void reloadData() {
                                loadProgress.show(R.string.loaddata, true, true, "255");
                                loadCountryCodes(100);
                            }
                        });
                    } else { //获得数据
                        loadProgress.hidden();
                        // Parses the array under the "typeList" key into AreaTypeVo items and
                        // replaces the shared static list with it.
                        YYGYContants.smsAreaTypeList = (ArrayList<AreaTypeVo>) JsonParserDyn.parseJson2List(result, new TypeToken<ArrayList<AreaTypeVo>>() {
                        }.getType(), "typeList");
                        showList();
                    }
                    break;
            }

        }

    }

}
