/*
 * Lets the user pick a city or area from a list read out of a JSON file, then stores the choice
 * and tells the rest of the app about it. onCreate reads the file, binds views and calls
 * loadCityData. loadCityData turns the grouped data into one flat list and posts message 1 to
 * MessageHandler. That handler fills the alphabetic list, the hot-area grid, the located-city grid
 * and the history grid. Typing in the search box filters the same flat list, and a location
 * broadcast refreshes the located-city grid. selectCity is the single exit point: it saves the
 * choice and history, broadcasts it, moves the page group and finishes.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.file.SDFileUtils;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.dyn.Dyn3013LetterArrayVo;
import cn.cyrenia.mcd.vo.dyn.Dyn3013Vo;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.adapter.DynLocation3013Adapter;
import cn.cyrenia.vertify.base.ClientInitInfoHelpler;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 动态库城市定位
 *
 */
public class DynLocation3013Act extends AppBaseAct implements View.OnClickListener, View.OnKeyListener {
    /**
     * Counts ENTER key events in onKey; it is reset to zero after every second one.
     */
    private int backPressCount = 0;
    private RelativeLayout menuLayout;
    private RelativeLayout searchLayout;
    private LinearLayout nullLayout;//无数据view
    private LinearLayout historyLayout;//搜索历史
    private LinearLayout hotLayout;//热门area
    private LinearLayout getLocationLayout;
    private LinearLayout locationContentLayout;
    private LinearLayout searchPanel; //搜索面板
    private LinearLayout hotContent;
    private LinearLayout historyContent;

    private TextView titleView, locationTipView;

    private TextWatcher searchWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (StringUtil.isNotNull(keywordEdit.getText().toString())) {
                searchCity(keywordEdit.getText().toString());
                clearButton.setVisibility(View.VISIBLE);
            } else {// 内容为空
                clearButton.setVisibility(View.GONE);
            }
        }
    };

    private EditText keywordEdit;
    private Button cancelButton, clearButton;

    private ListView cityListView, searchListView;//地区列表和搜索列表
    /**
     * 4dp margin on every side of each grid cell, converted to pixels once per activity instance.
     */
    private int cellMargin = PublicUtil.dip2px(4);//单元格间距

    /**
     * Flat list mixing letter header rows (isLetter true) with city rows; it backs the main list
     * adapter, the search filter and the location match.
     */
    private ArrayList<Dyn3013Vo> cityList;// 城市信息列表
    private ArrayList<Dyn3013LetterArrayVo> letterList; //只有字母的list
    /**
     * Last history loaded by loadHistory; saveHistory merges the new choice into it, so a null
     * value means the new history holds only the new choice.
     */
    private ArrayList<Dyn3013Vo> historyList;
    /**
     * Reused across searches (cleared, not replaced), so the search adapter bound to it on the
     * first search sees later results after notifyDataSetChanged.
     */
    private ArrayList<Dyn3013Vo> searchResults; //搜索城市集合
    private ArrayList<Dyn3013Vo> hotAreas;//热门城市
    private DynLocation3013Adapter cityAdapter, searchAdapter;

    private MessageHandler messageHandler;
    /**
     * Raw file content; null makes onCreate finish without building any views.
     */
    private String jsonData; //原始json数据
    private LayoutInflater inflater;

    private Button closeButton; // 关闭按钮

    /**
     * Overwritten in onCreate from YYGYContants.CURRENT_JUMPTYPE; when it is 1 the close button is
     * hidden and back needs a double press to leave.
     */
    private int jumpType = 1; //首次选择地区跳转标识 1:代表第一次 2：非第一次

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dyn_location3013);
        // The "json" extra is a file path on external storage, and its content is read
        // synchronously here.
        jsonData = SDFileUtils.readFileSD(getIntent().getStringExtra("json"));
        jumpType = YYGYContants.CURRENT_JUMPTYPE;
        // Registered before the null check so that the unregister in onDestroy always has a
        // matching registration.
        initReceiver();

        if (jsonData != null) {
            // bindViews must run before initViews, because initViews uses the inflater and
            // cityListView that bindViews creates; loadCityData runs last because its handler
            // message touches all of these views.
            bindViews();
            initViews();
            loadCityData();
            if (HQCHApplication.mainActivity != null) {
                // Asks the main activity for a location fix; the result arrives later through
                // locationReceiver, which calls refreshLocation.
                HQCHApplication.mainActivity.getBaiduLocation();// 允许定位
            }
        } else {
            finish();
        }
    }

    private void initReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("cn.cyrenia.ckj10901777.baidulocation");
        registerReceiver(locationReceiver, filter);
    }

    private void initViews() {
        View headView = inflater.inflate(R.layout.dyn_location3013_head, null);
        // The header goes in before any adapter is set (the adapter is set in MessageHandler case
        // 1), and it shifts every data row's list position by one.
        cityListView.addHeaderView(headView);

        getLocationLayout = (LinearLayout) headView.findViewById(R.id.dyn_location3013_ll_getlocation);
        locationContentLayout = (LinearLayout) headView.findViewById(R.id.dyn_location3013_ll_locationcontent);
        locationTipView = (TextView) headView.findViewById(R.id.dyn_location3013_tv_locationtip);
        historyLayout = (LinearLayout) headView.findViewById(R.id.dyn_location3013_ll_history);
        historyContent = (LinearLayout) headView.findViewById(R.id.dyn_location3013_ll_historycontent);
        hotLayout = (LinearLayout) headView.findViewById(R.id.dyn_location3013_ll_hot);
        hotContent = (LinearLayout) headView.findViewById(R.id.dyn_location3013_ll_hotcontent);
        searchLayout = (RelativeLayout) headView.findViewById(R.id.dyn_location3013_rel_search);
        // Stays hidden until MessageHandler finds more than 10 rows.
        searchLayout.setVisibility(View.GONE);
    }

    private void bindViews() {
        messageHandler = new MessageHandler();
        // Kept for initViews, which inflates the list header with it.
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        menuLayout = (RelativeLayout) findViewById(R.id.dyn_location3013_rel_menu);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, menuLayout);


        closeButton = (Button) findViewById(R.id.dyn_location3013_btn_close);
        // On a first-time selection the user cannot close the screen; it is left only by choosing
        // a city or by the double-back exit in onKeyDown.
        if (jumpType == 1) {
            closeButton.setVisibility(View.GONE);
        } else {
            closeButton.setOnClickListener(this);
        }

        cityListView = (ListView) findViewById(R.id.dyn_location3013_listview);
        titleView = (TextView) findViewById(R.id.dyn_location3013_tv_title);
        nullLayout = (LinearLayout) findViewById(R.id.dyn_location3013_ll_null);
        nullLayout.setVisibility(View.GONE);

        searchPanel = (LinearLayout) findViewById(R.id.dyn_location3013_ll_search);
        keywordEdit = (EditText) findViewById(R.id.dyn_location3013_et_keyword);
        cancelButton = (Button) findViewById(R.id.dyn_location3013_btn_cancel);
        clearButton = (Button) findViewById(R.id.dyn_location3013_btn_clear);
        searchListView = (ListView) findViewById(R.id.dyn_location3013_listview_search);

        keywordEdit.setOnKeyListener(this);
        cancelButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        clearButton.setVisibility(View.GONE);
        keywordEdit.addTextChangedListener(searchWatcher);

        // 添加监听器
        cityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> view, View itemView, int position, long rowid) {
                // 普通条目
                int itemPosition = position - 1;
                if (itemPosition >= 0) {
                    if (cityList != null) {
                        selectCity(cityList.get(itemPosition));
                    }
                }
            }
        });

        searchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> view, View itemView, int position, long rowid) {

                // The search list has no header, so the position indexes searchResults directly.
                selectCity(searchResults.get(position));
            }
        });

        setTopMenuViewColor();
    }

    /**
     * 设置菜单颜色
     */
    @Override
    public void setTopMenuViewColor() {
        // Recolours text under the menu bar; it runs at the end of bindViews, once menuLayout and
        // cancelButton are bound.
        FunctionPublic.setTextColorFromRootView(menuLayout);

        //设置关闭按钮
        FunctionPublic.setButtonBg(mContext, cancelButton, R.drawable.btn_close, R.drawable.black_btn_close);
    }

    /**
     * 选定城市
     */
    private void selectCity(Dyn3013Vo cityVo) {

        // Persists the selection as user code, name, area, JSON history entry and data id through
        // the helper, then mirrors the code into HQCHApplication.adCode.
        ClientInitInfoHelpler infoHelpler = new ClientInitInfoHelpler(this, HQCHApplication.CLIENT_FLAG);

        infoHelpler.setUserSelectCityCode(cityVo.getCityId());
        infoHelpler.setUserSelectCityName(cityVo.getCityName());
        infoHelpler.setUserSelectAreaName(cityVo.getAreaName());
        infoHelpler.setUserSelectCityHistory(JsonParserDyn.toJson(cityVo));
        infoHelpler.setUserSelectDataId(cityVo.getId());
        HQCHApplication.adCode = cityVo.getCityId() + "";

        Intent cityIntent = new Intent();
        cityIntent.setAction("cn.cyrenia.ckj10901777.selectcity");
        cityIntent.putExtra("cityName", cityVo.getCityName());
        cityIntent.putExtra("areaName", cityVo.getAreaName());
        cityIntent.putExtra("cityCode", cityVo.getCityId());
        // Sent as an ordered broadcast so the home page can react; the intent carries name, area
        // and code extras.
        sendOrderedBroadcast(cityIntent, null);//通知首页
        // Points the page group at the city's home page, marking the request as coming from
        // location selection.
        HQCHApplication.mainActivity.pageGroup.goNextPage(cityVo.getHomePageId(), cityVo.getHomePageId(), false, cityVo.getnPageType(), cityVo.getnPageModuleType(), "request_from_location");//告诉pagegroup主页去哪页了

        // History is saved before finish so the next opening of this screen shows the city first.
        saveHistory(cityVo);
        finish();
    }

    /**
     * 显示键盘
     */
    private void showSearchKeyboard() {
        // 搜索关键词的输入框获取焦点
        keywordEdit.requestFocus();
        // The 500 ms delay gives the focus change time to settle; the visibility check skips the
        // keyboard if the panel was closed in the meantime.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // 如果搜索面板是显示状态
                if (searchPanel.getVisibility() == View.VISIBLE) {
                    // 弹出软键盘
                    InputMethodManager imm = (InputMethodManager) keywordEdit.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(keywordEdit, 0);
                }
            }
        }, 500);
    }

    /**
     * 刷新定位
     */
    private void refreshLocation() {
        // Runs once data is loaded and again on each location broadcast; the loop below needs
        // cityList, which loadCityData assigns.
        ClientInitInfoHelpler infoHelpler = new ClientInitInfoHelpler(this, HQCHApplication.CLIENT_FLAG);

        // A known Baidu city code hides the "get location" prompt and fills the located-city grid;
        // without one, the prompt shows and the grid is hidden.
        if (infoHelpler.getBaiduCityCode() != null) {
            getLocationLayout.setVisibility(View.GONE);

            String cityDesc = null;

            if (StringUtil.isNotNull(infoHelpler.getUserSelectCityName())) {
                if (StringUtil.isNotNull(infoHelpler.getUserSelectAreaName())) {
                    // For example, area "X" and city "Y" give the title "X,Y"; with no selected
                    // city name the title falls back to "城市选择".
                    cityDesc = infoHelpler.getUserSelectAreaName() + "," + infoHelpler.getUserSelectCityName();
                } else {
                    cityDesc = infoHelpler.getUserSelectCityName();
                }
            }

            if (cityDesc != null) {
                titleView.setText(cityDesc);
            } else {
                titleView.setText("城市选择");
            }

            ArrayList<Dyn3013Vo> list = new ArrayList<Dyn3013Vo>();

            for (Dyn3013Vo vo : cityList) {
                // Matches on city id, so every area row of the located city is collected; letter
                // rows can match only if their id equals the code.
                if (infoHelpler.getBaiduCityCode().equals(vo.getCityId())) {
                    list.add(vo);
                }
            }

            if (list.size() == 0) {//百度监测到城市并不存在
                locationContentLayout.setVisibility(View.GONE);
                locationTipView.setVisibility(View.VISIBLE);
            } else if (list.size() > 0) {
                locationTipView.setVisibility(View.GONE);
                locationContentLayout.setVisibility(View.VISIBLE);

                fillCityGrid(list, locationContentLayout);
            }

        } else {
            getLocationLayout.setVisibility(View.VISIBLE);
            locationContentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 填充城市list
     */
    private void fillCityGrid(ArrayList<Dyn3013Vo> cityList, LinearLayout contentLayout) {
        // Empties the container first so that repeated calls, such as each location refresh,
        // rebuild the grid instead of appending to it.
        contentLayout.removeAllViews();

        ArrayList<LinearLayout> rowLayoutList = new ArrayList<LinearLayout>();

        // Builds rows of three cells; for example, 5 cities give rows [0,1,2] and [3,4], because a
        // new row starts at every index divisible by 3.
        int rowIndex = 0;
        for (int i = 0; i < cityList.size(); i++) {
            Dyn3013Vo vo = cityList.get(i);

            if (i == 0) {//第一行
                rowLayoutList.add(createRowLayout());
                contentLayout.addView(rowLayoutList.get(rowIndex));
            } else {// 两个以上元素
                if (i % 3 == 0) {
                    rowLayoutList.add(createRowLayout());
                    ++rowIndex;
                    contentLayout.addView(rowLayoutList.get(rowIndex));
                }
            }

            TextView tv = createCityView(vo);
            rowLayoutList.get(rowIndex).addView(tv, createCellParams());
        }

        // Pads the last row with blank weighted views (3 - 5 % 3 = 1 for 5 cities) so its cells
        // keep the same width as full rows; an empty list adds no rows and no padding.
        if (cityList.size() % 3 != 0) {
            for (int index = 0; index < 3 - (cityList.size() % 3); index++) {
                View v = new View(mContext);
                rowLayoutList.get(rowIndex).addView(v, createCellParams());
            }
        }

        // Only clears this method's temporary references; the rows stay attached to contentLayout.
        rowLayoutList.clear();
    }

    /**
     * 创建单元格布局参数
     */
    @SuppressWarnings("deprecation")
    private LinearLayout.LayoutParams createCellParams() {
        // Weight 1 with equal margins shares the row width evenly among the three cells; the
        // height is fixed at 36dp.
        LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, PublicUtil.dip2px(36));
        tvParams.setMargins(cellMargin, cellMargin, cellMargin, cellMargin);
        tvParams.weight = 1;
        tvParams.gravity = Gravity.LEFT | Gravity.CENTER;
        return tvParams;
    }

    /**
     * 创建rowLayout
     */
    private LinearLayout createRowLayout() {
        LinearLayout rowLayout = new LinearLayout(mContext);
        rowLayout.setOrientation(LinearLayout.HORIZONTAL);

        return rowLayout;
    }

    /**
     * 创建textView
     */
    @SuppressWarnings("deprecation")
    private TextView createCityView(Dyn3013Vo vo) {
        TextView tv = new TextView(mContext);
        tv.setBackgroundResource(R.drawable.style_locationcity_bg);
        tv.setGravity(Gravity.CENTER);
        tv.setSingleLine(true);
        tv.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
        // Shows the area name when present, otherwise the city name, in 12-size grey text,
        // ellipsized to one line.
        if (StringUtil.isNotNull(vo.getAreaName())) {
            FunctionPublic.setTextStyle(tv, vo.getAreaName(), "12", "666666", "0");

        } else {
            FunctionPublic.setTextStyle(tv, vo.getCityName(), "12", "666666", "0");
        }

        // The tag carries the city object, so the shared click handler can call selectCity without
        // an index lookup.
        tv.setTag(vo);
        tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Dyn3013Vo cityVo = (Dyn3013Vo) v.getTag();
                selectCity(cityVo);
            }
        });

        return tv;
    }

    /**
     * 处理数据
     */
    @SuppressWarnings("unchecked")
    private void loadCityData() {
        // Assigned before the parse so that cityList is non-null even when no letter data is
        // found, which lets the handler show the empty-data view.
        cityList = new ArrayList<Dyn3013Vo>();

        // run() is called directly, not start(), so the body executes on the calling thread and
        // cityList is complete before onCreate returns; message 1 is still queued and handled
        // later on the main looper.
        new Thread(new Runnable() {

            @Override
            public void run() {
                String result = jsonData;

                Type type = new TypeToken<ArrayList<Dyn3013Vo>>() {
                }.getType();
                // Hot areas and letter groups come from two keys of the same JSON document, and
                // each is parsed on its own, so either can be null.
                hotAreas = (ArrayList<Dyn3013Vo>) JsonParserUtil.parseJson2List(result, type, "hotAreaArray");
                Type type2 = new TypeToken<ArrayList<Dyn3013LetterArrayVo>>() {
                }.getType();
                letterList = (ArrayList<Dyn3013LetterArrayVo>) JsonParserDyn.parseJson2List(result, type2, "letterArray");
                if (letterList != null) {
                    if (cityList == null) {
                        cityList = new ArrayList<Dyn3013Vo>();
                    }
                    // Flattens the groups: each letter becomes a header row whose text is the
                    // letter, followed by its areas, for example [B, "X,Y", "Z"], where "X,Y" is
                    // area X of city Y and "Z" is a city with no area name.
                    for (Dyn3013LetterArrayVo vo : letterList) {
                        Dyn3013Vo letterVo = new Dyn3013Vo();
                        letterVo.setLetter(true);
                        letterVo.setTextContent(vo.getLetter());

                        cityList.add(letterVo);
                        for (Dyn3013Vo areaVo : vo.getAreaArray()) {
                            areaVo.setLetter(false);
                            if (StringUtil.isNotNull(areaVo.getAreaName())) {
                                areaVo.setTextContent(areaVo.getAreaName() + "," + areaVo.getCityName());//设置显示的内容
                            } else {
                                areaVo.setTextContent(areaVo.getCityName());//设置显示的内容
                            }
                            cityList.add(areaVo);
                        }
                    }
                }
                // Message 1 triggers adapter setup, the hot grid, the location refresh and the
                // history load.
                messageHandler.sendEmptyMessage(1);
            }
        }).run();
    }

    /**
     * 载入搜索历史
     */
    @SuppressWarnings("unchecked")
    private void loadHistory() {
        ClientInitInfoHelpler infoHelpler = getInfo();

        // History is stored as a JSON array of city objects, written by saveHistory.
        String history = infoHelpler.getUserLocationHistory();
        // The container is cleared whatever the outcome; empty or unparsable history hides the
        // whole history section.
        historyContent.removeAllViews();
        if (StringUtil.isNotNull(history)) {
            Type type = new TypeToken<ArrayList<Dyn3013Vo>>() {
            }.getType();
            historyList = (ArrayList<Dyn3013Vo>) JsonParserDyn.parseJson2ListNoItem(history, type);//存入本地的格式是json
            if (historyList != null && historyList.size() > 0) {
                fillCityGrid(historyList, historyContent);
            } else {
                historyLayout.setVisibility(View.GONE);
            }
        } else {
            historyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 保存数据
     */
    private void saveHistory(Dyn3013Vo cityVo) {
        // Puts the chosen city first, then up to two older entries with a different id, so at most
        // 3 are kept; for example, history [A,B,C] with B chosen becomes [B,A,C], and with D
        // chosen becomes [D,A,B].
        ArrayList<Dyn3013Vo> list = new ArrayList<Dyn3013Vo>();
        list.add(0, cityVo);
        if (historyList != null) {
            for (Dyn3013Vo vo : historyList) {
                if (!vo.getId().equals(cityVo.getId())) {
                    list.add(vo);
                    if (list.size() == 3) {
                        break;
                    }
                }
            }
        }
        getInfo().updateUserLocationHistory(JsonParserDyn.toJson(list));
    }

    /**
     * 搜索城市actioin
     */
    private void searchCity(final String keyword) {
        // Clearing the existing list instead of replacing it keeps the adapter bound to
        // searchResults in sync.
        if (searchResults != null) {
            searchResults.clear();
        } else {
            searchResults = new ArrayList<Dyn3013Vo>();
        }

        // As in loadCityData, run() executes the filter synchronously on the calling thread before
        // message 2 is posted.
        new Thread(new Runnable() {

            @Override
            public void run() {
                if (cityList != null) {
                    for (Dyn3013Vo vo : cityList) {
                        // Letter header rows are skipped; a city row matches when its area or city
                        // name contains the keyword as a case-sensitive substring.
                        if (vo.isLetter())
                            continue;
                        if ((vo.getAreaName() != null && vo.getAreaName().contains(keyword))
                                || (vo.getCityName() != null && vo.getCityName().contains(keyword))) {
                            searchResults.add(vo);
                        }
                    }
                }

                messageHandler.sendEmptyMessage(2);
            }
        }).run();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only reachable once MessageHandler has shown searchLayout and set this listener.
            case R.id.dyn_location3013_rel_search: // 搜索
                searchPanel.setVisibility(View.VISIBLE);
                showSearchKeyboard();
                break;
            case R.id.dyn_location3013_btn_cancel:
                searchPanel.setVisibility(View.GONE);
                PublicUtil.closeKeyBoard(this);
                break;
            case R.id.dyn_location3013_btn_clear:
                // Emptying the text fires searchWatcher, which hides the clear button; the
                // keyboard is then reopened for new input.
                keywordEdit.setText("");
                showSearchKeyboard();
                break;
            case R.id.dyn_location3013_btn_close:
                finish();
                break;
        }
    }

    /**
     * Created in bindViews on the main thread, so both messages are handled there and can touch
     * views.
     */
    @SuppressLint("HandlerLeak")
    class MessageHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1: // 城市数据加载完成
                    if (cityList != null && cityList.size() > 0) {
                        // The same DynLocation3013Adapter renders letter and city rows from
                        // cityList.
                        cityAdapter = new DynLocation3013Adapter(mContext, cityList);
                        cityListView.setAdapter(cityAdapter);

                        // The size counts letter header rows too, so the search entry appears once
                        // the flat list has more than 10 rows.
                        if (cityList.size() > 10) {
                            searchLayout.setVisibility(View.VISIBLE);
                            searchLayout.setOnClickListener(DynLocation3013Act.this);
                        }
                    } else {
                        nullLayout.setVisibility(View.VISIBLE);
                    }

                    if (hotAreas != null && hotAreas.size() > 0) {
                        fillCityGrid(hotAreas, hotContent);
                    } else {
                        hotLayout.setVisibility(View.GONE);
                    }

                    // Runs after cityList is populated because refreshLocation scans it;
                    // loadHistory runs last so historyList is ready for saveHistory.
                    refreshLocation();
                    loadHistory();

                    break;
                case 2:// 模糊查询

                    // The first search creates the adapter over searchResults; later searches only
                    // notify it, because the list object stays the same.
                    if (searchAdapter != null) {
                        searchAdapter.notifyDataSetChanged();
                    } else {
                        searchAdapter = new DynLocation3013Adapter(mContext, searchResults);
                        searchListView.setAdapter(searchAdapter);
                    }

                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(locationReceiver);
    }

    // 接收百度定位的广播
    private BroadcastReceiver locationReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            // Repeats the filter's action check before refreshing the located-city grid.
            if (action.equals("cn.cyrenia.ckj10901777.baidulocation")) {
                // 刷新位置获取数据
                refreshLocation();
            }
        }
    };

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Every ENTER event is consumed; the event's action is not checked, so only every second
        // ENTER event closes the keyboard and runs the search.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            backPressCount += 1;
            if (backPressCount == 2) {
                backPressCount = 0;
                PublicUtil.closeKeyBoard(this);
                searchCity(keywordEdit.getText().toString());
            }
            return true;
        }
        return false;
    }

    /**
     * Time of the last back press that showed the exit toast; starting at 0 means the first press
     * always shows it.
     */
    private long lastBackTime = 0;

    public boolean onKeyDown(int cmd, KeyEvent event) {
        // An open search panel takes the first back press and is only hidden; otherwise a
        // first-time selection needs a second press within 2000 ms to exit the app through the
        // page group, while other cases simply finish.
        if (cmd == KeyEvent.KEYCODE_BACK) {
            if (searchPanel.getVisibility() == View.GONE) {
                if (jumpType == 1) {
                    long nowTime = System.currentTimeMillis();
                    if (nowTime - lastBackTime > 2000L) {
                        Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                        lastBackTime = nowTime;
                    } else {
                        finish();
                        HQCHApplication.mainActivity.pageGroup.exitApp();
                    }
                    return true;
                } else {
                    finish();
                }
            } else {
                searchPanel.setVisibility(View.GONE);
            }
        }
        // Returns true for every key-down, back or not, so no key-down reaches the default
        // handling.
        return true;
    }
}
