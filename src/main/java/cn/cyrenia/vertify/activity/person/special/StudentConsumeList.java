/*
 * Activity that shows one student's records, either as consumption details or as recharge records,
 * in a list that grows one page at a time. onCreate reads the query from the intent, encrypts and
 * URL-encodes the student id, and posts the first request through HttpPostRequestPool. Each
 * response comes back to ConsumeHandler, which parses the "data" array and "totalCount" and then
 * calls handleLoadResult. handleLoadResult merges the page into dataList, advances page and
 * refreshes the adapter. Pull-down resets page to 1 before it requests again, while pull-up
 * requests whatever page is current.
 */
package cn.cyrenia.vertify.activity.person.special;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.vo.person.StudentConsumeVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.vertify.activity.buy.BuyBaseAct;
import cn.cyrenia.vertify.network.request.HttpPostRequestPool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * 消费列表
 */
public class StudentConsumeList extends BuyBaseAct implements View.OnClickListener {

    private Context context = this;

    private LoadDataProgress progressView;

    private RelativeLayout topMenuLayout;// 顶部菜单
    private Button backButton;//返回按钮

    private PullDownListView listView;//list
    private TextView titleView;
    private TextView titleView2;
    private StudentConsumeListAdapter adapter;
    private ConsumeHandler handler;
    private RelativeLayout emptyLayout;

    /**
     * Holds only the rows of the latest response. It is replaced on every parse and appended to
     * dataList.
     */
    private ArrayList<StudentConsumeVo> fetchedList;//从服务器取出来的数据
    /**
     * Backs the adapter. The same instance is cleared and refilled, so the adapter never needs to
     * be replaced.
     */
    private ArrayList<StudentConsumeVo> dataList = new ArrayList<StudentConsumeVo>();//真正放入list中的数据

    private String baseUrl = HQCHApplication.STUDENT_CONSUME_HOST + "/ActionApi/Consumermachine/SelectConsumermachine?";
    private String studentId = "";
    private String beginDate = "";//开始时间
    private String endDate = "";//结束时间
    /**
     * Sent as the Type parameter and passed to the adapter. It also picks the titles in initViews.
     */
    private int consumeType;//显示类型

    private int pageSize = 20;// 定义分页时每页显示的条数
    /**
     * Next page to request. It moves forward only after a non-empty page arrives, so a pull-up
     * after an empty page asks for the same page again.
     */
    private int page = 1;// 当前要取的页数

    /**
     * Last totalCount the server sent. It is kept when a response lacks the node, and it lets the
     * list footer decide whether more rows remain.
     */
    private int totalCount;//总条数

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.studentconsume_list);

        studentId = getIntent().getStringExtra("studentId");
        beginDate = getIntent().getStringExtra("beginDate");
        endDate = getIntent().getStringExtra("endDate");
        // If the extra is absent, the list defaults to consumption records.
        consumeType = getIntent().getIntExtra("consumeType", StudentConsumeMain.CONSUMETYPE_COMSUME);

        // If encryption or encoding throws, the assignment is skipped and the raw id from the
        // intent is sent.
        try {
            studentId = URLEncoder.encode(StudentConsumeAES.Encrypt(studentId, "AES_KEY_16_BYTES"), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        loadDialog = createLoadingDialog(R.string.loaddata);
        progressView = (LoadDataProgress) findViewById(R.id.wid_loaddata);
        handler = new ConsumeHandler();
        initViews();
        setTopMenuViewColor();
        // The request is posted before the progress view is shown. The handler hides that view, or
        // turns it into a retry prompt, when the reply arrives.
        getData(buildRequestUrl(), 1, handler);
        progressView.show(R.string.loaddata, true, true, "255");
    }


    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenuLayout);
        FunctionPublic.setButtonBg(this.mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 初始化布局
     */
    private void initViews() {
        topMenuLayout = (RelativeLayout) findViewById(R.id.idcard_rel_topmenubg);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);

        titleView = (TextView) findViewById(R.id.idcard_title);
        titleView2 = (TextView) findViewById(R.id.idcard_title2);

        if (this.consumeType == StudentConsumeMain.CONSUMETYPE_COMSUME) {
            titleView.setText("消费明细");
            titleView2.setText("消费明细");
        } else {
            titleView.setText("充值记录");
            titleView2.setText("充值记录");
        }

        backButton = (Button) findViewById(R.id.idcard_btn_back);
        listView = (PullDownListView) findViewById(R.id.idcard_listview);

        emptyLayout = (RelativeLayout) findViewById(R.id.wid_null);
        listView.setDividerHeight(0);
        //返回
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        listView.setonFootRefreshListener(new PullDownListView.OnFootRefreshListener() {

            @Override
            public void onFootRefresh() {
                // Reads page as already advanced by the last successful load, so this fetches the
                // next page.
                getData(buildRequestUrl(), 1, handler);
            }
        });
        listView.setonRefreshListener(new PullDownListView.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Resetting to 1 makes handleLoadResult clear dataList before the fresh first page
                // is added.
                page = 1;
                getData(buildRequestUrl(), 1, handler);
            }
        }, true);

    }


    private String buildRequestUrl() {
        // page and pageSize give the server an offset. For example, page 3 with limit 20 asks for
        // rows 41 to 60.
        return baseUrl + "studentId=" + studentId + "&equipment=&Type=" + consumeType + "&beginDate=" + beginDate + "&endDate=" + endDate + "&page=" + page + "&limit=" + pageSize;
    }


    /**
     * 获取内容
     */
    public void getData(String url, int type, Handler handler) {
        // Type 1 comes back as msg.what, which is the only value ConsumeHandler acts on.
        HttpPostRequestPool pool = new HttpPostRequestPool(type, url, handler, "");
        pool.doRequest(pool);
    }

    /**
     * 加载数据,并根据返回结果显示相应的信息
     */
    private void handleLoadResult() {
        // A page-1 reply replaces the list instead of extending it. Without this, a pull-down
        // refresh would duplicate rows.
        if (page == 1 && dataList != null) {
            dataList.clear();
        }
        if (fetchedList != null && fetchedList.size() > 0) {
            if (dataList == null) {
                dataList = new ArrayList<StudentConsumeVo>();
            }
            dataList.addAll(fetchedList);
            // Example: with page 1 and a reply of 20 rows, dataList holds 20 and page becomes 2.
            // An empty reply leaves page unchanged.
            page++;
        }

        // The adapter is created once, on the first handled reply. Its existence then tells the
        // handler that the list has been shown at least once.
        if (adapter == null) {
            adapter = new StudentConsumeListAdapter(context, dataList, consumeType);
            listView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        updateEmptyState();
    }


    /**
     * 控制空数据视图显示及列表底部状态
     */
    private void updateEmptyState() {
        emptyLayout.setVisibility(View.GONE);
        // An empty list shows the placeholder, hides the second title and pops a short toast.
        if (dataList.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            titleView2.setVisibility(View.GONE);
            HQCHApplication.instance.initToast("暂无信息", Toast.LENGTH_SHORT);
        }
        if (dataList != null && dataList.size() > 0) {
            // The footer compares the loaded size with totalCount. For example, 40 of 45 means
            // more rows remain.
            listView.onFootNodata(totalCount, dataList.size());
        } else {
            listView.onFootNodata(0, 0);
        }
    }

    class ConsumeHandler extends Handler {

        private ConsumeHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String result = data.getString("soresult");
            if (msg.what == 1) {
                // Both refresh indicators are stopped, whichever gesture started the request.
                listView.onFootRefreshComplete();
                listView.onHeadRefreshComplete();
                // Only before the first successful load does a no-data or network-error result
                // become a full-screen retry. Afterwards, such a result goes down the parse path
                // like any other reply.
                if (adapter == null && (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result))) {
                    progressView.showError(R.string.loadfail, true, false, "255");
                    progressView.setInterfaceRef(new IReloadDataProgress() {

                        @Override
                        public void reloadData() {
                            progressView.show(R.string.loaddata, true, true, "255");
                            // Retry uses the current page. That is still 1 here, because no load
                            // has succeeded yet.
                            getData(buildRequestUrl(), 1, handler);
                        }
                    });
                } else {
                    progressView.hidden();
                    Type type = new TypeToken<ArrayList<StudentConsumeVo>>() {}.getType();
                    fetchedList = (ArrayList<StudentConsumeVo>) JsonParserBuy.parseToListByNode(result, type, "data");
                    // totalCount is read separately from the same JSON and is parsed only when it
                    // is present and not empty.
                    String count = JsonParserDyn.parseJsonByNodeName(result, "totalCount");
                    if (StringUtil.isNotNull(count)) {
                        totalCount = Integer.parseInt(count);
                    }
                    handleLoadResult();
                }
            }
        }

    }

}
