/*
 * Picks one level of a five-level region hierarchy (province, city, area, street, community) and
 * loads that level's entries from a web service. It chains further instances of itself for deeper
 * levels. Each instance reads its level, end level and parent code from the Intent and requests
 * that level's list filtered by the parent code. DataHandler then parses the reply into
 * addressList and attaches a SelectAddressListAdapter. A tap writes the entry's code and name into
 * the static currentSelectAddress, which all instances share. It then returns that address once
 * the end level or level 5 is reached, or starts the next level for a result; a RESULT_OK from a
 * child is passed straight back, so the stack unwinds to the first caller.
 */
package cn.cyrenia.vertify.activity.address;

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
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.buy.SelectAddressVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.redPackage.RedPackContants;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 选择地区
 */
public class SelectAreaAct extends AppBaseAct implements View.OnClickListener {
    private RelativeLayout topMenuLayout;// 顶部菜单布局
    private Button backButton;// 返回按钮
    private LoadDataProgress loadProgress;// 加载进度界面

    private ListView listView;
    private SelectAddressListAdapter adapter;
    /**
     * Replaced by the parsed list on each successful reply. The item click listener indexes it by
     * position, so it must stay the same list the adapter shows.
     */
    private ArrayList<SelectAddressVo> addressList = new ArrayList<SelectAddressVo>();
    /**
     * 地址选择类型：1.省份；2.城市；3.地区；4.乡镇/街道；5.社区/小区
     */
    private int selectType;
    /**
     * 选择结束的类型：1.省份；2.城市；3.地区；4.乡镇/街道；5.社区/小区
     */
    private int endType;
    private boolean showArrow;

    /**
     * Code of the entry chosen one level up, which fillParams sends as the filter. It is ignored
     * at level 1.
     */
    private String parentId;

    /**
     * 保存用户选择的地址
     */
    public static SelectAddressVo currentSelectAddress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buy_selarea);

        // A missing extra gives 0, which matches no case in the switches below. With 0,
        // getMethodName returns null and no item click ever records a value.
        selectType = getIntent().getIntExtra("addressSelectType", 0);
        endType = getIntent().getIntExtra("addressSelectEndType", 0);
        parentId = getIntent().getStringExtra("parentId");
        // Must exist before initViews, because initViews calls requestData, which hands this
        // handler to the request.
        handler = new DataHandler();
        initViews();

        // Created only when absent, so values chosen at earlier levels survive as each deeper
        // instance starts. Because it is static and nothing here resets it, fields from an earlier
        // run stay until a later tap overwrites them.
        if (currentSelectAddress == null) {
            currentSelectAddress = new SelectAddressVo();
        }
    }

    private void initViews() {
        topMenuLayout = (RelativeLayout) findViewById(R.id.buy_rel_topmenubg);
        backButton = (Button) findViewById(R.id.buy_selarea_btn_back);
        loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
        backButton.setOnClickListener(this);
        setTopMenuViewColor();

        listView = (ListView) findViewById(R.id.buy_selarea_listView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                Intent intent = new Intent(SelectAreaAct.this, SelectAreaAct.class);

                // Each case stores the tapped entry's code and name for the current level. It also
                // prepares an Intent for the next level, carrying that code as parentId and the
                // unchanged end type.
                switch (selectType) {
                    case 1:// 省份
                        currentSelectAddress.setProvinceCode(addressList.get(position).getProvinceCode());
                        currentSelectAddress.setProvinceName(addressList.get(position).getProvinceName());

                        intent.putExtra("addressSelectType", 2);
                        intent.putExtra("parentId", addressList.get(position).getProvinceCode());
                        intent.putExtra("addressSelectEndType", endType);
                        break;

                    case 2:
                        currentSelectAddress.setCityCode(addressList.get(position).getCityCode());
                        currentSelectAddress.setCityName(addressList.get(position).getCityName());

                        intent.putExtra("addressSelectType", 3);
                        intent.putExtra("parentId", addressList.get(position).getCityCode());
                        intent.putExtra("addressSelectEndType", endType);
                        break;

                    case 3:
                        currentSelectAddress.setAreaCode(addressList.get(position).getAreaCode());
                        currentSelectAddress.setAreaName(addressList.get(position).getAreaName());

                        intent.putExtra("addressSelectType", 4);
                        intent.putExtra("parentId", addressList.get(position).getAreaCode());
                        intent.putExtra("addressSelectEndType", endType);
                        break;

                    case 4:
                        currentSelectAddress.setStreetCode(addressList.get(position).getStreetCode());
                        currentSelectAddress.setStreetName(addressList.get(position).getStreetName());

                        intent.putExtra("addressSelectType", 5);
                        intent.putExtra("parentId", addressList.get(position).getStreetCode());
                        intent.putExtra("addressSelectEndType", endType);
                        break;

                    case 5:
                        currentSelectAddress.setCommunityCode(addressList.get(position).getCommunityCode());
                        currentSelectAddress.setCommunityName(addressList.get(position).getCommunityName());
                        break;
                }

                // Example: with endType 3 and a start at level 1, the taps at levels 1 and 2 each
                // start a new instance. The tap at level 3 sets the result and finishes. Level 5
                // always finishes, since no deeper level exists.
                if (endType == selectType || selectType == 5) {
                    Intent intent1 = new Intent();
                    intent1.putExtra("currentSelectAddress", currentSelectAddress);
                    setResult(RESULT_OK, intent1);
                    finish();
                } else {
                    // Request code 1 is not checked in onActivityResult; only the result code
                    // matters.
                    startActivityForResult(intent, 1);
                }
            }
        });

        // Stays visible until the handler either hides it or switches it to the error state.
        loadProgress.show();
        // Message code 1 is the only one DataHandler acts on.
        requestData(1);
    }

    /**
     * Adds the parent code under the key each level's service expects. Level 1 needs no parent and
     * adds nothing.
     */
    private void fillParams(Map<String, Object> params) {
        switch (selectType) {
            case 1:// 省份列表无需上级编码
                break;

            case 2:
                params.put("provinceCode", parentId);
                break;

            case 3:
                params.put("cityCode", parentId);
                break;

            case 4:
                params.put("areaCode", parentId);
                break;

            case 5:
                params.put("streetCode", parentId);
                break;
        }
    }

    /**
     * 换背景色
     */
    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenuLayout);// 设置顶部菜单文字颜色
        FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new,
                R.drawable.black_back);// 设置顶部后退按钮背景
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);// 设置顶部背景色
    }

    /**
     * 请求接口获取相应的列表数据
     */
    private void requestData(int what) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("appId", HQCHApplication.CLIENT_FLAG);
        fillParams(params);// 填充参数

        // The params map, with the app id plus the level's parent key, becomes the JSON request
        // body. The service method is chosen by level through getMethodName.
        String jsonRequest = PublicUtil.map2Json(params);
        WebServicePool webServicePool = new WebServicePool(what, handler, "json",
                jsonRequest, "http://ws.service.example", RedPackContants.WS_SMS,
                getMethodName(selectType));
        webServicePool.doRequest(webServicePool);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.buy_selarea_btn_back) {
            finish();
        }
    }

    /**
     * 创建adapter并且填充数据
     */
    private void setupAdapter(int selectType) {
        // Builds a new adapter over the current addressList for levels 1–5. For any other level
        // the adapter is left as it was.
        switch (selectType) {
            case 1:
                adapter = new SelectAddressListAdapter(mContext, addressList, 1, showArrow);
                break;

            case 2:
                adapter = new SelectAddressListAdapter(mContext, addressList, 2, showArrow);
                break;

            case 3:
                adapter = new SelectAddressListAdapter(mContext, addressList, 3, showArrow);
                break;

            case 4:
                adapter = new SelectAddressListAdapter(mContext, addressList, 4, showArrow);
                break;

            case 5:
                adapter = new SelectAddressListAdapter(mContext, addressList, 5, showArrow);
                break;
        }

        listView.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result is forwarded up. If the child finishes without it, for example via its
        // back button, this level stays open for another choice.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    /**
     * Service method name for each level; null for any value outside 1–5.
     */
    private String getMethodName(int selectType) {
        switch (selectType) {
            case 1:// 1.省份；2.城市；3.地区；4.乡镇/街道；5.社区/小区
                return "getProvincesList";

            case 2:
                return "getCityList";

            case 3:
                return "getAreaList";

            case 4:
                return "getStreetList";

            case 5:
                return "getCommunityList";
        }
        return null;
    }

    /**
     * Key of the array inside the reply for each level, matching getMethodName case for case.
     */
    private String getJsonKey(int selectType) {
        switch (selectType) {
            case 1:// 1.省份；2.城市；3.地区；4.乡镇/街道；5.社区/小区
                return "provincesList";

            case 2:
                return "cityList";

            case 3:
                return "areaList";

            case 4:
                return "streetList";

            case 5:
                return "communityList";
        }
        return null;
    }

    /**
     * 获取信息的handler
     */
    DataHandler handler;

    class DataHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            @SuppressWarnings("unused")
            Bundle data = msg.getData();
            // The response text arrives in the message bundle under "soresult".
            String result = msg.getData().getString("soresult");
            if (msg.what == 1) {
                // Either sentinel string switches the progress view to an error. Its reload hook
                // repeats the same request with code 1.
                if (WebServiceRequest.NO_DATA.equals(result)
                        || WebServiceRequest.WEB_ERROR.equals(result)) {
                    loadProgress.showError(R.string.loadfail, true, false, "255");
                    loadProgress.setInterfaceRef(new IReloadDataProgress() {

                        @Override
                        public void reloadData() {
                            requestData(1);
                        }
                    });
                } else {
                    loadProgress.hidden();
                    Type type = new TypeToken<ArrayList<SelectAddressVo>>() {
                    }.getType();
                    // If parsing yields null, no adapter is attached and the list stays empty,
                    // while the progress view is already hidden.
                    addressList = JsonParserDyn.parseJson2List(result, type, getJsonKey(selectType));
                    if (addressList != null) {
                        setupAdapter(selectType);
                    }
                }
            }
        }
    }

}
