/*
 * Searches posts by keyword within the source passed in the intent and shows the results in a
 * pull-to-refresh list whose entries open InfoReleaseDetail. Pressing Enter, pulling down, pulling
 * up at the footer and the error view's reload all go through requestData. requestData sends the
 * page held in currPage and installs a fresh SearchResultHandler for the reply. Two mechanisms
 * guard the flow: canRequest lets only one request out at a time, and the handler identity check
 * drops replies to replaced requests. bindData merges each page into infoList and reopens
 * canRequest, and updateFooter then compares the size of infoList with the server's total.
 */
package cn.cyrenia.vertify.activity.infoRelease;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.inforelease.InfoListBaseVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.infoRelease.adapter.InfoListAdapter;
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

public class InfoReleaseSearchAll extends AppBaseAct {

    private RelativeLayout rootLayout;//根布局
    private EditText searchEdit;
    private Button cancelButton;

    private PullDownListView listView;//列表
    private SearchResultHandler handler;
    private InfoListAdapter adapter;
    private LoadDataProgress loadProgress;

    private final String requestMethod = "getInfoSearchResult";//搜索
    /**
     * Serves both as the first page number and as the only message code, so every request goes out
     * with what = 1 and the handler matches on it.
     */
    private final int firstPage = 1;
    private int currPage = firstPage;

    /**
     * Read from the intent before initViews and sent unchanged with every search.
     */
    private String sourceId;

    private String totalCount;//总条数
    private ArrayList<InfoListBaseVo> infoList = new ArrayList<InfoListBaseVo>();

    //搜索关键字
    private String keyword;
    /**
     * Only one request may be outstanding at a time. It is reopened in bindData after a successful
     * reply, or in the handler's failure branch. A footer load made while it is closed is dropped
     * rather than queued; a new search or refresh replaces the outstanding request.
     */
    private boolean canRequest = true;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.info_release_search_layout);

        sourceId = getIntent().getStringExtra("sourceId");

        initViews();
        setTopMenuViewColor();
    }

    @Override
    public void setTopMenuViewColor() {

    }

    private void initViews() {
        loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
        // The progress view and the list stay hidden until the first search is submitted.
        loadProgress.hidden();

        rootLayout = (RelativeLayout) findViewById(R.id.info_base_search_bg);
        searchEdit = (EditText) findViewById(R.id.info_base_search_et);
        listView = (PullDownListView) findViewById(R.id.info_base_search_listview);
        listView.setVisibility(View.GONE);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, rootLayout);
        // requestData replaces this handler before it builds any request, so this instance never
        // receives a reply.
        handler = new SearchResultHandler();
        cancelButton = (Button) findViewById(R.id.info_base_search_cancel);
        searchEdit.requestFocus();
        // The keyboard is shown after a one-second delay, from the Timer's own background thread
        // rather than the main thread.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) searchEdit
                        .getContext().getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(searchEdit, 0);
            }
        }, 1000);

        searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The key action is not checked, so one Enter press delivers both its down and up
                // events here; the second runs the same reset, and its request replaces the first.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {

                    //请求列表
                    listView.setVisibility(View.VISIBLE);
                    keyword = searchEdit.getText().toString().trim();
                    loadProgress.show(R.string.loaddata, true, true, "255");
                    PublicUtil.closeKeyBoard(InfoReleaseSearchAll.this);
                    // currPage is reset so the result replaces the previous search instead of
                    // being appended. An earlier outstanding request is replaced by this one.
                    currPage = firstPage;
                    canRequest = true;

                    requestData(firstPage);//搜索
                    return true;
                }
                return false;
            }

        });

        listView.setonRefreshListener(new PullDownListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-down restarts at page 1 and reopens canRequest, so it replaces any
                // request still outstanding.
                currPage = firstPage;
                canRequest = true;
                requestData(firstPage);
            }
        }, true);

        listView.setonFootRefreshListener(new PullDownListView.OnFootRefreshListener() {
            @Override
            public void onFootRefresh() {
                // A footer load keeps currPage, so it asks for the next page, and it is dropped
                // while a request is outstanding.
                requestData(firstPage);
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(InfoReleaseSearchAll.this, InfoReleaseDetail.class);
                // List positions run one ahead of infoList indexes, so position 1 opens the first
                // result.
                intent.putExtra("infoReleaseId", infoList.get(position-1).getInfoReleaseId());//资讯Id
                InfoReleaseSearchAll.this.startActivity(intent);
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InfoReleaseSearchAll.this.finish();
            }
        });
    }

    /**
     * what is used only as the message code for the reply. The page requested comes from
     * currPage.
     */
    private void requestData(int what) {
        if (!canRequest)//防止抖动
            return;
        canRequest = false;

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", getInfo().getUserId());
        map.put("sourceId", sourceId);
        // keyword is the text captured at the last Enter press, so footer loads and refreshes keep
        // searching for it even after the field has been edited.
        map.put("keyword", keyword);
        map.put("currPage", currPage);

        map.put("pageSize", 20);

        // A new handler for each request lets the identity check in handleMessage tell the current
        // reply from stale ones.
        handler = new SearchResultHandler();
        WebServicePool w = new WebServicePool(what, handler, "json", map2Json(map), "http://ws.service.example", YYGYContants.INFO_RELEASE_BASE, requestMethod);
        w.doRequest(w);
    }

    private void bindData(ArrayList<InfoListBaseVo> bodyList) {

        // currPage is 1 only for a new search, a refresh or a reload, or until a page has been
        // bound, so earlier results are replaced here.
        if (currPage == 1) {//首次加载
            infoList.clear();
        }

        if (bodyList != null && bodyList.size() > 0) {
            infoList.addAll(bodyList);
            // Advances only after a non-empty page, e.g. pages of 20, 20 and 5 move currPage from
            // 1 to 4, while an empty reply leaves it unchanged.
            currPage++;
        }

        if (adapter == null) {
            adapter = new InfoListAdapter(this, infoList, null);
            listView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // Reopening after the list is bound lets the next footer load through.
        canRequest = true;
    }

    private void updateFooter() {
        // Both checks use the accumulated infoList, so an empty later page after earlier results
        // neither shows the toast nor zeroes the footer.
        if (infoList.size() == 0) {
            HQCHApplication.instance.initToast("暂无内容", Toast.LENGTH_SHORT);
        }

        if (infoList == null || infoList.size() <= 0) {
            listView.onFootNodata(0, 0);
        } else {
            // E.g. count "45" after pages of 20, 20 and 5 gives onFootNodata(45, 45).
            listView.onFootNodata(FunctionPublic.str2int(totalCount), infoList.size());
        }
    }

    /**
     * requestData runs from onCreate and view callbacks, so each instance is bound to the main
     * thread's Looper and may update the views.
     */
    class SearchResultHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // a reply to a request that has since been replaced is ignored
            if (this != InfoReleaseSearchAll.this.handler)
                return;
            Bundle bundle = msg.getData();
            String result = bundle.getString("soresult");
            if (msg.what == firstPage) {//请求列表
                // Both refresh indicators are stopped before the result is checked, since either
                // gesture may have started the request.
                listView.onHeadRefreshComplete();
                listView.onFootRefreshComplete();

                ArrayList<InfoListBaseVo> list;
                if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result) || !YYGYContants.checkResult(result)) {//请求失败
                    // allow the reload below to send a new request
                    canRequest = true;
                    loadProgress.showError(R.string.loadfail, true, false, "255");
                    loadProgress.setInterfaceRef(new IReloadDataProgress() {
                        @Override
                        public void reloadData() {
                            loadProgress.show(R.string.loaddata, true, true, "255");
                            // The reload restarts from page 1, so a failed footer load is retried
                            // as a fresh first page that replaces the list.
                            currPage = firstPage;
                            requestData(firstPage);
                        }
                    });
                } else {
                    loadProgress.hidden();
                    // Results come from the reply's searchListItem array.
                    list = (ArrayList<InfoListBaseVo>) JsonParserDyn.parseItem2Vo(result, new TypeToken<ArrayList<InfoListBaseVo>>() {
                    }.getType(), "searchListItem");
                    JSONObject jo;
                    try {
                        jo = new JSONObject(result);
                        // A parse failure is only printed, so totalCount keeps the value from the
                        // previous reply.
                        totalCount = jo.getString("count");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    bindData(list);
                    updateFooter();
                }
            }
        }
    }

}
