/*
 * Runs a hotel keyword search screen with a search box, a list of past keywords, and a paged
 * result list that can be pulled to refresh or extended from its foot. Every request goes through
 * requestHotels, which sends the keyword and currentPage to the hotel list service. ResultHandler
 * receives the reply on the main thread, and showResults merges it into hotels and advances
 * currentPage. The loading flag and the handler field are shared by these steps so that only the
 * newest page-1 search delivers results. Past keywords are kept by ClientInitInfoHelpler as one
 * comma-separated string, newest first, trimmed to ten entries when a search adds one.
 */
package cn.cyrenia.vertify.activity.reserve.hotel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.reserve.hotel.HotelInfoVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.reserve.hotel.adapter.HotelFilterListAdapter;
import cn.cyrenia.vertify.activity.reserve.hotel.adapter.HotelSearchHisAdapter;
import cn.cyrenia.vertify.base.ClientInitInfoHelpler;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 酒店搜索
 */
public class HotelSearchHotel extends AppBaseAct {
    private RelativeLayout searchBg;
    private PullDownListView hotelListView;//过滤详情列表
    private PullDownListView historyListView;//历史搜索列表
    private LoadDataProgress loadProgress;
    private EditText searchEdit;    //搜索框
    private LinearLayout historyRoot;//搜索词列表父layout
    private Button cancelButton;   //取消按钮
    private TextView clearView;   //清除搜索词

    /**
     * Page number 1. It is also the message what for every request, so ResultHandler handles all
     * replies through one branch.
     */
    private final int firstPage = 1;
    private final String serviceMethod = "getFliterHotelList";
    private HotelFilterListAdapter filterAdapter;
    private HotelSearchHisAdapter historyAdapter;
    /**
     * Next page to request. A new search or a refresh resets it to 1, and showResults raises it
     * only when a page brings rows.
     */
    private int currentPage = 1;//当前页
    /**
     * Backing list of filterAdapter. The adapter is built on this same list, so it is cleared and
     * appended in place, never replaced.
     */
    private ArrayList<HotelInfoVo> hotels = new ArrayList<HotelInfoVo>();//中间搜索结果数组
    private ArrayList<String> historyKeywords = new ArrayList<String>();//搜索key数组
    /**
     * True when no request is pending; requestHotels describes how it gates requests.
     */
    private boolean loading = true;//是否可以发起网络请求
    private ResultHandler handler;
    /**
     * keyword holds the trimmed search text sent to the service, and totalCount holds the server's
     * "count" string from the last good reply.
     */
    private String keyword, totalCount, history;//搜索关键字、搜索数量 和 搜索历史
    private ClientInitInfoHelpler clientHelper;
    /**
     * Scratch string used only while cutting the history down to ten entries.
     */
    private String historyBuffer = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hotel_search_hotel_layout);
        initViews();
        this.setTopMenuViewColor();

    }

    private void initViews() {
        searchBg = (RelativeLayout) findViewById(R.id.hotel_search_bg);
        hotelListView = (PullDownListView) findViewById(R.id.hotel_search_listview);
        historyListView = (PullDownListView) findViewById(R.id.hotel_search_listview_history);
        searchEdit = (EditText) findViewById(R.id.hotel_search_et);
        cancelButton = (Button) findViewById(R.id.hotel_search_cancel);
        historyRoot = (LinearLayout) findViewById(R.id.hotel_search_listview_root);
        clearView = (TextView) findViewById(R.id.hotel_search_listview_tv_clear);
        searchEdit.requestFocus();
        loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
        loadProgress.hidden();

        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, searchBg);
        clientHelper = new ClientInitInfoHelpler(HotelSearchHotel.this, HQCHApplication.CLIENT_FLAG);
        searchEdit.requestFocus();
        handler = new ResultHandler();
        // Shows the soft keyboard on the search box 1000 ms after setup, from the Timer's own
        // thread.
        Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) searchEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(searchEdit, 0);
            }
        };
        timer.schedule(task, 1000);
        searchEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilds historyKeywords from the stored string on each tap, so keywords saved
                // by earlier searches appear. historyAdapter exists only if history was non-empty
                // when the screen was built; otherwise nothing is notified.
                historyKeywords.clear();
                history = clientHelper.getHotelSearcgHistory();
                for (int m = 0; m < history.split(",").length; m++) {
                    historyKeywords.add(history.split(",")[m]);
                }
                historyListView.setVisibility(View.VISIBLE);
                if (historyAdapter != null) {
                    historyAdapter.notifyDataSetChanged();
                }
                historyRoot.setVisibility(View.VISIBLE);
            }
        });
        hotelListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // List positions are offset by one from hotels, so row position 1 opens
                // hotels.get(0).
                Intent intent = new Intent(HotelSearchHotel.this, HotelDetail.class);
                intent.putExtra("hotelId", hotels.get(position - 1).getShopId());
                startActivity(intent);
            }
        });
        //输入key
        searchEdit.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Acting only on ACTION_UP gives one search per Enter press, since a press also
                // sends ACTION_DOWN.
                if ((keyCode == KeyEvent.KEYCODE_ENTER)
                        && (event.getAction() == KeyEvent.ACTION_UP)) {

                    historyListView.setVisibility(View.GONE);
                    historyRoot.setVisibility(View.GONE);
                    loadProgress.show(R.string.loaddata);
                    hotelListView.setVisibility(View.VISIBLE);
                    keyword = searchEdit.getText().toString().trim();//获取搜索内容
                    loadProgress.show(R.string.loaddata, true, true, "255");
                    PublicUtil.closeKeyBoard(HotelSearchHotel.this);
                    // A new search starts from page 1, so showResults clears the old hotels when
                    // the reply arrives.
                    currentPage = 1;
                    requestHotels(firstPage);
                    //建立搜索历史
                    String keyword = searchEdit.getText().toString();
                    String history = clientHelper.getHotelSearcgHistory();
                    if (StringUtil.isNotNull(history)) {
                        StringBuilder sb = new StringBuilder(keyword).append("," + history);
                        // Skips an empty keyword, and also one already stored with a comma after
                        // it.
                        if (!TextUtils.isEmpty(keyword) && !history.contains(keyword + ",")) {
                            // Example: stored "a,b,c,d,e,f,g,h,i,j" (10 entries) with keyword "k"
                            // builds historyBuffer ",a,b,...,i", then stores
                            // "k,a,b,c,d,e,f,g,h,i", which keeps ten entries.
                            if (history.split(",").length > 9) {//保存历史最新的10条记录
                                historyBuffer = "";
                                for (int n = 0; n < 9; n++) {
                                    historyBuffer = historyBuffer + "," + history.split(",")[n];
                                }
                                historyBuffer = keyword + historyBuffer;
                                clientHelper.setHotelSearcgHistory(historyBuffer);
                            } else {
                                // With nine or fewer entries the keyword is simply prepended, so
                                // "k" with "a,b" becomes "k,a,b".
                                clientHelper.setHotelSearcgHistory(sb.toString());
                            }
                        }
                    } else {
                        // With no stored history the typed text becomes the whole history, even
                        // when it is empty.
                        clientHelper.setHotelSearcgHistory(keyword);
                    }

                    return true;
                }
                return false;
            }
        });
        clearView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clears both the stored string and the in-memory list that historyAdapter shows.
                clientHelper.setHotelSearcgHistory("");
                historyKeywords.clear();
                if (historyAdapter != null) {
                    historyAdapter.notifyDataSetChanged();
                }
            }
        });
        hotelListView.setonRefreshListener(new PullDownListView.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Pull-down refresh restarts at page 1 with the current keyword.
                currentPage = 1;
                requestHotels(firstPage);
            }
        }, true);
        hotelListView.setonFootRefreshListener(new PullDownListView.OnFootRefreshListener() {
            @Override
            public void onFootRefresh() {
                // firstPage here is only the message what. The page actually sent is currentPage,
                // which showResults has already advanced, so this loads the next page.
                requestHotels(firstPage);
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //列出搜索历史
        history = clientHelper.getHotelSearcgHistory();
        // The history adapter and its click handler are set up only when history exists at
        // startup.
        if (StringUtil.isNotNull(history)) {
            for (int m = 0; m < history.split(",").length; m++) {
                historyKeywords.add(history.split(",")[m]);
            }

            historyAdapter = new HotelSearchHisAdapter(HotelSearchHotel.this, historyKeywords);
            historyListView.setAdapter(historyAdapter);
            historyListView.onFootRefreshComplete();
            // Calls onFootNodata with zero totals, the same call updateFootState makes for an
            // empty result.
            this.historyListView.onFootNodata(0, 0);
            loadProgress.hidden();
            historyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // Tapping a past keyword runs the same page-1 search as Enter, but it neither
                    // writes history nor shows the progress view.
                    keyword = historyKeywords.get(position - 1);
                    currentPage = 1;
                    requestHotels(firstPage);
                    historyListView.setVisibility(View.GONE);
                    historyRoot.setVisibility(View.GONE);
                }
            });
        }


    }

    /**
     * 请求酒店搜索结果
     *
     * @param pageType 请求类型，结果消息的what
     */
    private void requestHotels(int pageType) {
        // loading acts as a single-request gate: it is cleared here and set again in
        // showResults or when a request fails. While a request is pending, a next-page call is
        // dropped, and a page 1 load (new search or refresh) takes over with a new handler.
        if (!loading) {
            if (currentPage != firstPage) {
                return;
            }
            handler = new ResultHandler();
        } else {
            loading = false;
        }

        Map<String, Object> map = new HashMap<String, Object>();
        // The request body holds the app flag, user id, keyword, page number and a fixed page size
        // of 20, serialized by map2Json.
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", getInfo().getUserId());
        map.put("keyWord", keyword);
        map.put("currPage", currentPage);
        map.put("pageSize", 20);
        // pageType becomes the reply's message what, and handler is captured as the reply target.
        // If a later page-1 call swaps the handler field, this request's reply is then ignored.
        WebServicePool webServicePool = new WebServicePool(pageType, handler, "json", map2Json(map), "http://ws.example", YYGYContants.RESERVE_HOTEL_BASE, serviceMethod);
        webServicePool.doRequest(webServicePool);
    }

    /**
     * 显示结果
     *
     * @param list
     */
    private void showResults(ArrayList<HotelInfoVo> list) {
        // A page-1 reply replaces the old results; later pages are appended.
        if (currentPage == 1) {
            hotels.clear();
        }
        // A null or empty page leaves currentPage unchanged, so the next foot load asks for the
        // same page again.
        if (list != null && list.size() > 0) {
            hotels.addAll(list);
            currentPage++;
        }

        // The adapter is created on the first reply and is only notified afterwards, because it
        // reads hotels directly.
        if (filterAdapter == null) {
            filterAdapter = new HotelFilterListAdapter(hotels, this);
            hotelListView.setAdapter(filterAdapter);
        } else {
            filterAdapter.notifyDataSetChanged();
        }

        // Reopens the request gate once the reply has been merged.
        loading = true;
    }

    private void updateFootState() {
        // Shows a toast when there are no rows. The foot then gets the total and the loaded count,
        // so a count of "45" with 40 rows loaded passes (45, 40).
        if (hotels.size() == 0) {
            HQCHApplication.instance.initToast("暂无内容", Toast.LENGTH_SHORT);
        }
        if (hotels != null && hotels.size() > 0) {
            hotelListView.onFootNodata(FunctionPublic.str2int(totalCount),
                    hotels.size());
        } else {
            hotelListView.onFootNodata(0, 0);
        }
    }


    /**
     * Left empty, so the call in onCreate changes nothing on this screen.
     */
    @Override
    public void setTopMenuViewColor() {

    }

    /**
     * Handles replies from WebServicePool, reading the reply text from the "soresult" key of the
     * message bundle.
     */
    class ResultHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Replies to a request that a newer page 1 load has replaced are ignored.
            if (this != handler) {
                return;
            }
            Bundle data = msg.getData();
            String result = data.getString("soresult");

            if (msg.what == firstPage) {
                // Stops both the head and foot indicators, because a reply may come from either a
                // refresh or a foot load.
                hotelListView.onHeadRefreshComplete();
                hotelListView.onFootRefreshComplete();

                //检测结果
                if (!WebServiceRequest.NO_DATA.equals(result)
                        && !WebServiceRequest.WEB_ERROR.equals(result)
                        && YYGYContants.checkResult(result)) {
                    loadProgress.hidden();
                    try {
                        JSONObject data2 = new JSONObject(result);
                        // If "count" can't be read, totalCount keeps its previous value and the
                        // rows are still shown.
                        totalCount = data2.getString("count");
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }

                    // The rows are taken from the "filterHotelList" field of the same reply.
                    ArrayList<HotelInfoVo> hotelList = JsonParserDyn.parseItem2Vo(result, new TypeToken<ArrayList<HotelInfoVo>>() {
                    }.getType(), "filterHotelList");

                    showResults(hotelList);
                    updateFootState();

                } else {
                    //失败
                    loading = true;
                    // Shows the error view with a reload action, which shows the loading view
                    // again and re-sends with the current page and keyword.
                    loadProgress.showError(R.string.loadfail, true,
                            false, "255");
                    loadProgress.setInterfaceRef(new IReloadDataProgress() {
                        @Override
                        public void reloadData() {
                            loadProgress.show(R.string.loaddata, true,
                                    true, "255");
                            requestHotels(firstPage);
                        }
                    });
                }
            }
        }
    }

}
