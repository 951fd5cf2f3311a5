/*
 * Screen that lists the second-level categories under one first-level category and opens the one
 * the user taps. onCreate reads the category id, source id and title from the launching intent.
 * initViews then wires the views and starts the first request through loadData. The web service
 * reply arrives in ResultHandler, which ends both refresh indicators and then either parses the
 * list, rebuilds the adapter and updates the footer, or shows an error panel whose reload repeats
 * the request. Pull-to-refresh and retry both go through the same loadData path.
 */
package cn.cyrenia.vertify.activity.infoRelease;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.inforelease.InfoSubCategoryVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.infoRelease.adapter.InfoSubCategoryListAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/***
 *
 * 信息发布客户端，二级分类列表
 *
 */
public class InfoSubCategoryList extends AppBaseAct {

    private RelativeLayout topMenuLayout;

    private Button backButton;// 后退按钮
    private TextView titleView;

    private PullDownListView listView;

    private LoadDataProgress loadProgress;

    private ResultHandler resultHandler;

    /**
     * Id of the first-level category; it is not sent in the request but is forwarded as cateId to
     * the next screen.
     */
    private String categoryId;
    private String title;
    /**
     * Sent as sourceId in every request built by loadData.
     */
    private String sourceId;

    /**
     * Replaced wholesale on each successful response; the adapter is rebuilt with each new list.
     */
    private ArrayList<InfoSubCategoryVo> categoryList;

    private InfoSubCategoryListAdapter categoryAdapter;

    /**
     * Name of the web service method that loadData calls.
     */
    private final String subCategoryMethod = "getInfoReleaseSubCategory";// 获取二级分类列表

    /**
     * Passed to the pool by loadData; ResultHandler ignores any message whose what differs from
     * this value.
     */
    private final int requestCode = 1;// 请求码

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_subcategory_list);
        // Extras are read before initViews, because initViews shows the title and starts the
        // request that sends sourceId.
        categoryId = getIntent().getStringExtra("categoryId");// 一级分类id
        sourceId = getIntent().getStringExtra("sourceId");// 来源id
        title = getIntent().getStringExtra("title");// 标题，一级分类名称
        initViews();
        // Runs after initViews, since it needs topMenuLayout and backButton to have been found
        // already.
        setTopMenuViewColor();
    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenuLayout);
        FunctionPublic.setButtonBg(mContext, backButton,cn.cyrenia.ckj10901777.R.drawable.t_back_new,
                cn.cyrenia.ckj10901777.R.drawable.black_back);
    }

    private void initViews() {
        backButton = (Button) findViewById(R.id.info_subcategory_list_btn_back);
        titleView = (TextView) findViewById(R.id.info_subcategory_list_menu_title);
        topMenuLayout = (RelativeLayout) findViewById(R.id.info_subcategory_list_topmenubg);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
        listView = (PullDownListView) findViewById(R.id.info_subcategory_list_listview);
        loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);

        // The handler must exist before the first loadData call, because the pool is given this
        // handler to report to.
        resultHandler = new ResultHandler();

        titleView.setText(title);

        loadData(requestCode);

        // A pull refresh simply repeats the full request, and the response replaces the whole
        // list.
        listView.setonRefreshListener(new PullDownListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData(requestCode);
            }
        }, true);
        // item点击监听
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // Without a user id the tap only opens the login screen, and nothing about the row
                // is passed along.
                if (getInfo().getUserId() == null) {// 未登录进行登陆
                    Intent intent = new Intent(InfoSubCategoryList.this, YYGYContants.getLoginClass());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(InfoSubCategoryList.this, InfoReleaseDynamic.class);
                    intent.putExtra("cateId", categoryId);// 分类id
                    // Rows are read with position - 1, so list position 1 maps to categoryList
                    // index 0 and position 0 is not treated as a category.
                    intent.putExtra("subCateId", categoryList.get(position - 1).getCateId());// 二级分类id
                    intent.putExtra("title", categoryList.get(position - 1).getName());// 二级分类名称
                    startActivity(intent);
                }
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                InfoSubCategoryList.this.finish();
            }
        });
    }

    /**
     * 加载数据
     */
    private void loadData(int type) {
        Map<String, Object> parmsMap = new HashMap<String, Object>();
        parmsMap.put("appId", HQCHApplication.CLIENT_FLAG);
        // memberId may be null when nobody is logged in; it is put into the map as is.
        parmsMap.put("memberId", getInfo().getUserId());//会员id
        parmsMap.put("sourceId", sourceId);
        WebServicePool pool = new WebServicePool(type, resultHandler, "json", map2Json(parmsMap),
                "http://ws.service.example", YYGYContants.INFO_RELEASE_BASE, subCategoryMethod);
        pool.doRequest(pool);
    }

    class ResultHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            @SuppressWarnings("unused")
            Bundle data = msg.getData();
            String result = msg.getData().getString("soresult");
            if (msg.what == requestCode) {
                // Both refresh indicators are ended before the result is checked, so a failed load
                // does not leave the list spinning.
                listView.onFootRefreshComplete();
                listView.onHeadRefreshComplete();
                // Success needs all three checks: the reply is neither the no-data marker nor the
                // web-error marker, and checkResult accepts it.
                if (!WebServiceRequest.NO_DATA.equals(result) && !WebServiceRequest.WEB_ERROR.equals(result) && YYGYContants.checkResult(result)) {
                    loadProgress.hidden();

                    Type type = new TypeToken<ArrayList<InfoSubCategoryVo>>() {}.getType();
                    // Assigns a new list object; updateAdapter hands it to a new adapter.
                    categoryList =   (ArrayList<InfoSubCategoryVo>)JsonParserDyn.parseItem2Vo(result, type, "categoryAppSubList");
                    updateAdapter(categoryList);
                    refreshFooter();
                } else {
                    loadProgress.showError(cn.cyrenia.ckj10901777.R.string.loadfail, true, false,"255");
                    // The reload callback shows the loading state again and repeats the same
                    // request, so a retry ends back in this handler.
                    loadProgress.setInterfaceRef(new IReloadDataProgress() {

                        @Override
                        public void reloadData() {
                            loadProgress.show(cn.cyrenia.ckj10901777.R.string.loaddata, true, true,"255");
                            loadData(requestCode);
                        }
                    });
                }
            }
        }
    }

    /**
     * Builds an adapter on every result so that it always holds the current list.
     */
    private void updateAdapter(ArrayList<InfoSubCategoryVo> categoryList) {
        if (categoryAdapter == null) {
            categoryAdapter = new InfoSubCategoryListAdapter(this, categoryList);
            listView.setAdapter(categoryAdapter);
        } else {
            categoryAdapter = new InfoSubCategoryListAdapter(this, categoryList);
            listView.setAdapter(categoryAdapter);
        }
    }

    /**
     * 判断是否需要对footview进行更新
     */
    private void refreshFooter() {
        // An empty list shows a short "no content" toast.
        if (this.categoryList.size() == 0) {
            HQCHApplication.instance.initToast("暂无内容",Toast.LENGTH_SHORT);
        }

        // The footer gets the list size for both arguments; for example, 7 categories give
        // onFootNodata(7, 7), and an empty list gives (0, 0).
        if (this.categoryList != null && this.categoryList.size() > 0) {
            listView.onFootNodata(this.categoryList.size(), this.categoryList.size());
        } else {
            listView.onFootNodata(0, 0);
        }
    }
}
