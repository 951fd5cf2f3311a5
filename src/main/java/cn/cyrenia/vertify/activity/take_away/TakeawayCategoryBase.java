/*
 * Shows takeaway labels as a column of text tabs and the selected label's sub-labels in a grid,
 * then opens the shop list for a tapped sub-label. initViews sends the label request with code
 * requestType, and LabelHandler either shows a retry error or parses "labelList" into categoryList
 * and builds the tabs. Each tab stores its list index as its tag. A tap restyles every tab,
 * highlights itself and rebuilds the grid for that index, and a grid tap starts TakeAwayShopList
 * with the label and sub-label ids. The search field and search button both lead to the product
 * search screen.
 */
package cn.cyrenia.vertify.activity.take_away;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.takeaway.TakeawayProductCategoryVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayProductSubCategoryVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.take_away.adapter.TakeAwayPopAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 外卖标签分类选择
 */
public class TakeawayCategoryBase extends AppBaseAct implements
        View.OnClickListener {

    private Button backButton;

    private TextView searchView;

    private EditText searchEditText;

    private GridView subCategoryGrid;

    private LabelHandler resultHandler;

    private ArrayList<TakeawayProductCategoryVo> categoryList = new ArrayList<TakeawayProductCategoryVo>();

    private TakeAwayPopAdapter subCategoryAdapter;
    private LinearLayout labelContainer;
    private ArrayList<TextView> labelViews = new ArrayList<TextView>();
    private LoadDataProgress loadProgress;

    private String labelId;
    private String subLabelId;

    /**
     * Passed unchanged to every TakeAwayPopAdapter this class creates; nothing here changes it.
     */
    private boolean popMode = true;

    /**
     * Serves both as the request code and as a case label in LabelHandler. A final int with a
     * constant initializer is a compile-time constant, which is what allows it in a switch case.
     */
    private final int requestType = 2;

    private final String labelApiName = "getTakeawayLabelList";



    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.takeaway_categorybase_layout);

        initViews();
    }


    private void initViews() {
        searchView = (TextView)findViewById(R.id.takeaway_categorybase_tv_search);
        backButton = (Button) findViewById(R.id.takeaway_categorybase_btn_back);
        subCategoryGrid = (GridView) findViewById(R.id.takeaway_categorybase_gridview);
        labelContainer = (LinearLayout) findViewById(R.id.takeaway_product_poplayout_ll_dynroot);
        // Created before loadLabels is called below, since the request is given this handler for
        // its reply.
        resultHandler = new LabelHandler();
        loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);

        searchEditText = (EditText)findViewById(R.id.takeaway_categorybase_search_edittext);
        searchEditText.clearFocus();


        // The label request starts during view setup, so the reply can arrive only after onCreate
        // has finished.
        loadLabels(requestType);

        searchView.setOnClickListener(this);
        backButton.setOnClickListener(this);

        // Tapping the text field itself opens the search screen with no keyword. The search button
        // below passes the typed keyword instead.
        searchEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TakeawayCategoryBase.this, TakeawayproductSearchList.class);
                startActivity(intent);

            }
        });

        setTopMenuViewColor();
    }


    /**
     * 标签请求
     *
     * @param type
     */
    private void loadLabels(int type) {

        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("appId", HQCHApplication.CLIENT_FLAG);
        // The current position is sent as "longitude,latitude" together with the application's
        // adCode.
        paramMap.put("location",HQCHApplication.currentLng+","+HQCHApplication.currentLat);
        paramMap.put("adCode", HQCHApplication.adCode);

        WebServicePool webServicePool = new WebServicePool(type, resultHandler,
                "json", map2Json(paramMap),
                "http://ws.takeaway.example", YYGYContants.TAKEAWAY_BASE,
                labelApiName);
        webServicePool.doRequest(webServicePool);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.takeaway_categorybase_btn_back:
                this.finish();
                break;
            //跳转至外卖商品列表页
            case R.id.takeaway_categorybase_tv_search:
                // A keyword that is empty or only whitespace is rejected with a toast, and no
                // screen opens.
                if(StringUtil.isNull(searchEditText.getText().toString().trim())){
                    initToast("关键词不能为空!");
                    return;
                }else{
                    Intent intent = new Intent(this, TakeawayproductSearchList.class);
                    intent.putExtra("keyWord", searchEditText.getText().toString().trim());
                    startActivity(intent);
                }
                break;


        }
    }

    /**
     * Adds one full-width, 44dp-high tab per category, in list order, to both labelContainer and
     * labelViews.
     */
    private void buildLabelViews() {
        for (int i = 0; i < categoryList.size(); i++) {
            TextView textView = new TextView(this);
            textView.setTextSize(12);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(FunctionPublic.convertColor("333333"));
            textView.setBackgroundColor(FunctionPublic.convertColor("F5F5F5"));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, PublicUtil.dip2px(44));
            textView.setText("" + categoryList.get(i).getLabelName());
            // The tag holds the category index. The click listener reads it back to pick the
            // sub-label list.
            textView.setTag(i);
            // The first tab starts highlighted, which matches the showSubLabels call for index 0
            // after the loop.
            if (i == 0) {
                textView.setBackgroundColor(FunctionPublic.convertColor("FFFFFF"));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            textView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Every tab in labelViews is reset before the tapped one is made white and
                    // bold, so only the latest tap stays highlighted.
                    for (int i = 0; i < labelViews.size(); i++) {
                        TextView curTV = labelViews.get(i);
                        curTV.setBackgroundColor(FunctionPublic.convertColor("F5F5F5"));
                        curTV.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                    }
                    v.setBackgroundColor(FunctionPublic.convertColor("FFFFFF"));
                    ((TextView) v).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                    int index = (Integer) v.getTag();
                    showSubLabels(subCategoryGrid, popMode, index);

                }
            });
            labelViews.add(textView);
            labelContainer.addView(textView, lp);
        }

        // The guard avoids calling showSubLabels(0) on an empty list, where categoryList.get(0)
        // would throw.
        if (categoryList.size() > 0) {
            showSubLabels(subCategoryGrid, popMode, 0);
        }
    }

    private void showSubLabels(GridView subCategoryList, boolean popMode,
                               final int index) {
        // A new adapter is built from the sub-label list of the category at index each time a tab
        // is chosen.
        subCategoryAdapter = new TakeAwayPopAdapter(TakeawayCategoryBase.this, categoryList.get(index)
                .getTakeawayLabelSubList(), popMode);
        subCategoryList.setVisibility(View.VISIBLE);
        subCategoryList.setAdapter(subCategoryAdapter);
        subCategoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                                    int position, long arg3) {
                // Ids are looked up by the captured tab index and the grid position. For example,
                // tab 1 and grid position 3 give the fourth sub-label of the second category,
                // together with that category's labelId.
                subLabelId = (categoryList
                        .get(index).getTakeawayLabelSubList()
                        .get(position)).getSubLabelId();
                labelId = categoryList
                        .get(index).getLabelId();
                Intent intent = new Intent(mContext,
                        TakeAwayShopList.class);
                intent.putExtra("label", labelId);
                intent.putExtra("subLabel", subLabelId);
                mContext.startActivity(intent);
            }

        });
    }

    /**
     * 处理各种handler请求
     */
    class LabelHandler extends Handler {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String result = bundle.getString("soresult");
            switch (msg.what) {

                case requestType:

                    // A reply that fails checkResult is treated like no data or a network error.
                    // It shows the error page, whose retry shows loading and sends the request
                    // again.
                    if (WebServiceRequest.NO_DATA.equals(result)
                            || WebServiceRequest.WEB_ERROR.equals(result)
                            || !YYGYContants.checkResult(result)) {

                        loadProgress.showError(R.string.loadfail, true, false,
                                "255");
                        loadProgress.setInterfaceRef(new IReloadDataProgress() {
                            @Override
                            public void reloadData() {
                                loadProgress.show(R.string.loaddata, true, true,
                                        "255");
                                loadLabels(requestType);
                            }
                        });
                    } else {
                        loadProgress.hidden();
                        Type type = new TypeToken<ArrayList<TakeawayProductCategoryVo>>() {
                        }.getType();

                        ArrayList<TakeawayProductCategoryVo> list = (ArrayList<TakeawayProductCategoryVo>) JsonParserDyn
                                .parseItem2Vo(result, type, "labelList");

                        // Clearing before addAll replaces the categories instead of appending to
                        // an earlier load.
                        categoryList.clear();
                        categoryList.addAll(list);
                        buildLabelViews();
                    }
                    break;

                default:
                    break;
            }

        }
    }

    @Override
    public void setTopMenuViewColor() {
    }
}
