/*
 * Shows the signed-in member's answer records as a paged, pull-to-refresh list. onCreate reads the
 * background URL and calls initView, which sets the header, creates the reply handler, shows the
 * loader and requests page 1. Each request sends currentPage and pageSize; RecordListHandler ends
 * both refresh indicators and then either shows the error view or passes the parsed "count" and
 * "itemList" to showRecords. showRecords appends rows, clearing first on page 1, and advances
 * currentPage after any page that returned items. On first use it creates the adapter and hooks
 * the footer to the next page and pull-down to page 1.
 */
package cn.cyrenia.vertify.activity.questions;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.questions.QuestionsAnswerRecordItemVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView4;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.questions.adapter.QuestionsAnswerRecordListAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 答卷记录
 */
public class QuestionsAnswerRecordListAct extends QuestionsBackgroundBaseAct{

    @BindView(R.id.iv_background)
    RemoteImageView iv_background;
    private String backgroundUrl;
    @BindView(R.id.ll_top)
    ConstraintLayout ll_top;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.wid_loaddata)
    LoadDataProgress loadData;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty; //无记录提示区域

    @BindView(R.id.list_view)
    PullDownListView4 listView;
    private QuestionsAnswerRecordListAdapter adapter;

    /**
     * Created on the first good reply and afterwards cleared and refilled in place rather than
     * reassigned.
     */
    private ArrayList<QuestionsAnswerRecordItemVo> recordList;
    /**
     * The page the next request will ask for; page 1 means the shown rows are replaced instead of
     * extended.
     */
    private int currentPage = 1;
    /**
     * The server's total row count, passed to the footer together with the number of rows shown.
     */
    private int totalCount;


    private RecordListHandler recordHandler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.questions_answer_record_list);
        ButterKnife.bind(this);
        backgroundUrl = getIntent().getStringExtra("backgroundUrl");
        initView();
    }

    private void initView(){
        setTopMenuViewColor();

        recordHandler =  new RecordListHandler();

        iv_back.setOnClickListener(this::onBackClick);

        loadData.show();
        reloadFirstPage();
    }


    private void onBackClick(View view){
        finish();
    }

    @Override
    public void setTopMenuViewColor(){
        setActivityBackground(iv_background, backgroundUrl);
        // The top padding pushes the header content below the status bar, and the height grows by
        // the same amount.
        ll_top.setPadding(0, statusBarHeight, 0, 0);
        ll_top.getLayoutParams().height = PublicUtil.dip2px(44) + statusBarHeight;
    }


    private void reloadFirstPage(){
        // Resetting to 1 makes showRecords clear the old rows when the reply arrives.
        currentPage = 1;
        requestRecordList();
    }

    /**
     * 请求记录列表
     */
    private void requestRecordList(){
        Map<String, Object> param = new HashMap<>();
        param.put("appId", HQCHApplication.CLIENT_FLAG);
        param.put("memberId", getInfo().getUserId());
        param.put("currPage", currentPage);
        // pageSize is not declared in this class, so it comes from the base activity.
        param.put("pageSize", pageSize);

        WebServicePool webServicePool = new WebServicePool(1, recordHandler, "json", map2Json(param), "http://ws.questions.example", YYGYContants.QUESTIONS_WS, "getQuestionAnswerList");
        webServicePool.doRequest(webServicePool);
    }

    class RecordListHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String result = bundle.getString("soresult");
            if(msg.what == 1){
                // Both indicators end on every reply, whichever of pull-down or footer loading
                // started the request.
                QuestionsAnswerRecordListAct.this.listView.onHeadRefreshComplete();
                QuestionsAnswerRecordListAct.this.listView.onFootRefreshComplete();

                // The error screen appears only before the first page has shown; later failures
                // leave the shown list as it is.
                if(!PublicUtil.checkResult(result, null)) {
                    if(adapter != null) {
                        return;
                    }
                    loadData.showError();
                    //重新加载
                    loadData.setInterfaceRef(new IReloadDataProgress() {
                        @Override
                        public void reloadData() {
                            loadData.show();
                            reloadFirstPage();
                        }
                    });
                }else{
                    loadData.hidden();
                    Type type = new TypeToken<ArrayList<QuestionsAnswerRecordItemVo>>() {
                    }.getType();
                    // The total count is read from the reply's "count" node.
                    totalCount = JsonParserDyn.parseJsonByNodeNameAsInt(result, "count");
                    ArrayList<QuestionsAnswerRecordItemVo> list = JsonParserDyn.parseItem2Vo(result, type, "itemList");
                    showRecords(list);
                }
            }
        }
    }


    private void showRecords(ArrayList<QuestionsAnswerRecordItemVo> records){
        // The first reply creates the list; later replies to a page-1 request empty it before
        // adding.
        if(recordList == null){
            recordList = new ArrayList<>();
        }else if(currentPage == 1){
            recordList.clear();
        }
        // A reply without "itemList" parses to null and adds no rows; the page stays.
        if(records != null){
            recordList.addAll(records);

            // For example, page 1 returning rows moves currentPage to 2, so the next footer load
            // asks for page 2.
            currentPage++;
        }

        // Runs once, on the first good reply; the handler's adapter != null check relies on this
        // to tell whether a list is already on screen.
        if(adapter == null){
            adapter = new QuestionsAnswerRecordListAdapter(this, recordList);
            listView.setAdapter(adapter);
            listView.setonFootRefreshListener(() -> loadNextPage());
            // Pull-down always returns to page 1.
            listView.setonRefreshListener(() -> refreshFirstPage(), true);
        }else{
            adapter.notifyDataSetChanged();
        }

        // recordList is non-null by this point, so only its size picks the branch.
        if(recordList == null || recordList.size() <= 0){
            ll_empty.setVisibility(View.VISIBLE);
            // With no rows, the empty hint shows and the footer gets zero counts.
            listView.onFootNodata(0, 0);
        }else{
            ll_empty.setVisibility(View.GONE);
            // The footer compares the total with the rows shown, for example 25 total against 10
            // loaded.
            listView.onFootNodata(totalCount, recordList.size());
        }
    }



    /**
     * Uses currentPage as already advanced by showRecords, so it asks for the page after the last
     * one loaded.
     */
    private void loadNextPage(){
        requestRecordList();
    }

    /**
     * Pull-down handler; it restarts at page 1 without showing the full-screen loader.
     */
    private void refreshFirstPage(){
        reloadFirstPage();
    }
}
