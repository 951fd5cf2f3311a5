/*
 * Shows the signed-in member's withdrawal records as a paged list with pull-to-refresh.
 * loadHistory sends the member id and currentPage to the withdrawRecordNew service. The reply
 * arrives on ResultHandler, which either shows a reload prompt on failure or reads the total count
 * and the withdrawList items. onHistoryLoaded merges those items into historyList, clearing it
 * first when currentPage is still the first page, and then advances currentPage. updateFooter then
 * tells the list how many of the total are loaded, and each entry's help action opens a dialog
 * with its rejection reason.
 */
package cn.cyrenia.vertify.activity.appPromote;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.appSpread.SpreadWithdrawHistoryVo;
import cn.cyrenia.mcd.widget.DialogShowTxtTip;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.appPromote.adapter.PromoteWithdrawHistoryAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提现记录
 *
 */
public class PromoteWithdrawHistory extends AppBaseAct implements
        View.OnClickListener {

    // title标识
    private RelativeLayout topMenuView;
    private Button backButton;// 返回键

    private PullDownListView listView;
    private LoadDataProgress loadProgress;

    private PromoteWithdrawHistoryAdapter adapter;
    private ResultHandler handler;

    /**
     * Passed to the adapter once, then only cleared and appended in place and never reassigned, so
     * notifying the adapter is how later loads reach the screen.
     */
    private ArrayList<SpreadWithdrawHistoryVo> historyList = new ArrayList<SpreadWithdrawHistoryVo>();
    /**
     * Page number sent with the next request. It starts at 1, moves forward only when a reply
     * brings at least one item, and pull-down refresh resets it to 1. After a first page of 20
     * items it is 2, so the next footer load asks for page 2.
     */
    private int currentPage = 1;

    /**
     * Serves both as the first page number and as the message code of every request, and it is the
     * only code ResultHandler acts on.
     */
    private final int firstPage = 1;

    private final String methodName = "withdrawRecordNew";
    /**
     * Total record count taken from the reply's count field, kept as text and converted when the
     * footer is updated; it keeps its previous value if that field cannot be read.
     */
    private String totalCount;

    private LinearLayout emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.promote_withdraw_history);
        // initViews must run before setTopMenuViewColor, because that method styles topMenuView
        // and backButton, which initViews looks up.
        initViews();
        setTopMenuViewColor();
    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenuView);
        FunctionPublic.setButtonBg(mContext, backButton,
                R.drawable.t_back_new, R.drawable.black_back);
    }

    private void initViews() {
        topMenuView = (RelativeLayout) findViewById(R.id.spread_withdraw_history_topmenubg);
        backButton = (Button) findViewById(R.id.spread_withdraw_history_btn_back);
        listView = (PullDownListView) findViewById(R.id.spread_withdraw_history_listview);
        loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
        emptyView = (LinearLayout) findViewById(R.id.spread_withdraw_history_empty);
        // The handler has to exist before the first loadHistory call below, because the request is
        // given this handler to deliver its reply to.
        handler = new ResultHandler();

        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuView);

        backButton.setOnClickListener(this);
        loadHistory(firstPage);
        listView.setonRefreshListener(new PullDownListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting the page before loading makes onHistoryLoaded clear the old rows and
                // fill the list again from page 1.
                currentPage = firstPage;
                loadHistory(firstPage);
            }
        }, true);

        listView.setonFootRefreshListener(new PullDownListView.OnFootRefreshListener() {
            @Override
            public void onFootRefresh() {
                // Passes firstPage only as the reply code; the page actually requested is
                // currentPage, which the previous successful load has already advanced.
                loadHistory(firstPage);
            }
        });
    }

    /**
     * requestCode becomes the message code of the reply, while the page number sent to the server is
     * always currentPage.
     */
    private void loadHistory(int requestCode) {
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramsMap.put("memberId", getInfo().getUserId());
        paramsMap.put("currPage", currentPage);
        paramsMap.put("pageSize", 20);

        // The reply comes back to handler as a message whose what is requestCode and whose data
        // holds the result text under soresult.
        WebServicePool webServicePool = new WebServicePool(requestCode, handler,
                "json", map2Json(paramsMap),
                "http://ws.service.example", YYGYContants.APP_PROMOTE,
                methodName);
        webServicePool.doRequest(webServicePool);
    }

    private void onHistoryLoaded(ArrayList<SpreadWithdrawHistoryVo> list) {
        // Only a reply while currentPage is 1 wipes the old rows, so a refresh replaces the list
        // while later pages append to it.
        if (currentPage == firstPage) {
            historyList.clear();
        }

        if (null != list && list.size() > 0) {
            this.historyList.addAll(list);
            // An empty or null page leaves currentPage unchanged, so the next footer load asks for
            // the same page again.
            currentPage++;
        }

        // The adapter is created on the first reply and reused afterwards, since historyList is
        // changed in place.
        if (null == adapter) {
            adapter = new PromoteWithdrawHistoryAdapter(this, historyList);
            listView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }


        // The listener is set again after every load, and it reads the rejection reason from
        // historyList at the tapped position.
        this.adapter.setSpreadWithdrawClickListener(new PromoteWithdrawHistoryAdapter.SpreadWithdrawClickListener() {
            @Override
            public void onHelpClick(int position) {
                showTipDialog("提示",
                        historyList.get(position).getRejectReason(),
                        "知道了");
            }
        });

    }

    private void updateFooter() {
        // With no rows at all, a toast is shown and the empty view is revealed.
        if (historyList.size() == 0) {
            this.initToast("暂无内容", Toast.LENGTH_SHORT);
            emptyView.setVisibility(View.VISIBLE);
        }

        // The list widget gets the server's total and the number of rows loaded so far, for
        // example 45 and 40, or 0 and 0 when nothing is loaded.
        if (historyList != null && historyList.size() > 0) {
            listView.onFootNodata(FunctionPublic.str2int(totalCount), this.historyList.size());
        } else {
            listView.onFootNodata(0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.spread_withdraw_history_btn_back) {
            this.finish();
        }
    }

    /**
     * 描述：回调业务处理类.
     *
     */
    class ResultHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            msg.getData();
            Bundle data = msg.getData();
            String result = data.getString("soresult");
            // Every request here uses firstPage as its code, so every reply passes this check;
            // both refresh indicators are stopped before the result is examined.
            if (msg.what == firstPage) {
                listView.onHeadRefreshComplete();
                listView.onFootRefreshComplete();

                // A no-data or network-error marker, or a result that checkResult rejects, shows
                // the load-failure view and returns before any parsing. Its retry action reloads
                // with whatever currentPage holds at that moment.
                if (WebServiceRequest.NO_DATA.equals(result)
                        || WebServiceRequest.WEB_ERROR.equals(result)
                        || (!YYGYContants.checkResult(result))) {
                    loadProgress.showError(R.string.loadfail, true, false,
                            "255");
                    loadProgress
                            .setInterfaceRef(new IReloadDataProgress() {

                                @Override
                                public void reloadData() {
                                    loadProgress.show(R.string.loaddata,
                                            true, true, "255");
                                    loadHistory(firstPage);
                                }
                            });
                    return;
                }
                loadProgress.hidden();

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // A missing or malformed count only prints the exception, and the list items
                    // are still parsed below.
                    totalCount = jsonObject.getString("count");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Items are read from the withdrawList field of the same result text.
                ArrayList<SpreadWithdrawHistoryVo> tmpList = JsonParserDyn
                        .parseItem2Vo(
                                result,
                                new TypeToken<ArrayList<SpreadWithdrawHistoryVo>>() {
                                }.getType(), "withdrawList");
                onHistoryLoaded(tmpList);
                updateFooter();
            }
        }
    }


    /**
     * Shows a text dialog with one button, whose listener does nothing itself.
     */
    private void showTipDialog(String title, String msg, String btnText) {
        DialogShowTxtTip.Builder builder = new DialogShowTxtTip.Builder(mContext);
        builder.setTitle(title);
        builder.setMessage("" + msg);
        builder.setPositiveButton(btnText, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.create().show();
    }

}
