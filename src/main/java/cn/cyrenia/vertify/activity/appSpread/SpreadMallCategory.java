/*
 * Shows the mall's product categories in a grid and opens the product list for the category
 * tapped. initViews binds the views, creates CategoryRequestHandler and sends a single web-service
 * request. The handler parses the reply into categoryList, and showCategories attaches or
 * refreshes the grid adapter. Failed or rejected replies show a retry panel whose callback resends
 * the same request. A grid tap looks up the tapped entry in categoryList by its position.
 */
package cn.cyrenia.vertify.activity.appSpread;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.appSpread.SpreadMallCategoryVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.appSpread.adapter.SpreadMallCategtoryAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 各类列表界面
 */
public class SpreadMallCategory extends AppBaseAct implements View.OnClickListener {
    private LoadDataProgress loadProgress;
    private RelativeLayout topMenuBg;
    private Button backButton;
    private GridView gridView;

    private CategoryRequestHandler requestHandler;

    /**
     * Request code returned as msg.what. It works as a switch case label because it is a final int
     * with a constant initializer.
     */
    private final int categoryRequestCode = 1;
    private final String categoryActionName = "spreadMallClassifyList";
    private SpreadMallCategtoryAdapter categoryAdapter;

    /**
     * Null until the first successful reply; each later success replaces it with a freshly parsed
     * list.
     */
    private ArrayList<SpreadMallCategoryVo> categoryList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spread_mall_category_layout);

        HQCHApplication.addActivity(this);
        initViews();
        setTopMenuViewColor();
    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenuBg);
        FunctionPublic.setButtonBg(mContext, backButton,
                R.drawable.t_back_new, R.drawable.black_back);
    }

    private void initViews() {
        loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
        topMenuBg = (RelativeLayout) findViewById(R.id.spread_mall_catrgory_topmenubg);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuBg);
        backButton = (Button) findViewById(R.id.spread_mall_catrgory_btn_back);
        backButton.setOnClickListener(this);
        gridView = (GridView) findViewById(R.id.spread_mall_catrgory_gridview);

        // The handler is created before the request, because WebServicePool is given it as the
        // target for the reply.
        requestHandler = new CategoryRequestHandler();
        requestCategories(categoryRequestCode);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {
                // arg2 is the tapped position, used as the index into categoryList. That entry's
                // category id and class name are passed on to SpreadProductList.
                Intent intent = new Intent(SpreadMallCategory.this, SpreadProductList.class);
                intent.putExtra("categoryId", categoryList.get(arg2).getCategoryId());
                intent.putExtra("categoryName", categoryList.get(arg2).getClassName());
                startActivity(intent);
            }
        });
    }

    /**
     * 获取品类列表
     */
    private void requestCategories(int requestCode) {
        // Sends the app id and member id as JSON; requestCode comes back to the handler as
        // msg.what.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", getInfo().getUserId());
        WebServicePool pool = new WebServicePool(requestCode, requestHandler, "json", map2Json(map),
                "http://ws.example", YYGYContants.APP_SPREAD_BASE, categoryActionName);
        pool.doRequest(pool);
    }

    /**
     * 展示品类列表
     */
    private void showCategories() {
        // The first success creates and sets the adapter; later ones only call
        // notifyDataSetChanged.
        if (categoryAdapter == null) {
            categoryAdapter = new SpreadMallCategtoryAdapter(this, categoryList);
            gridView.setAdapter(categoryAdapter);
        } else {
            categoryAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.spread_mall_catrgory_btn_back)
            finish();
    }

    /**
     * Reads the reply text under the "soresult" key and routes it by msg.what on the thread that
     * created the handler.
     */
    class CategoryRequestHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            msg.getData();
            String result = msg.getData().getString("soresult");
            switch (msg.what) {
                case categoryRequestCode:
                    // A no-data or network-error marker shows the retry panel. Its callback shows
                    // the loading state again and resends the category request.
                    if (WebServiceRequest.NO_DATA.equals(result)
                            || WebServiceRequest.WEB_ERROR.equals(result)) {
                        loadProgress.showError(R.string.loadfail, true, false, "255");
                        loadProgress.setInterfaceRef(new IReloadDataProgress() {
                            @Override
                            public void reloadData() {
                                loadProgress.show(R.string.loaddata, true, true,
                                        "255");

                                requestCategories(categoryRequestCode);
                            }
                        });
                    } else {
                        // Only a reply that passes checkResult hides the progress widget and is
                        // parsed from its categoryList key.
                        if (YYGYContants.checkResult(result)) {
                            loadProgress.hidden();
                            // 这里要处理下数据，解析
                            categoryList = JsonParserDyn.parseItem2Vo(result, new TypeToken<ArrayList<SpreadMallCategoryVo>>() {
                            }.getType(), "categoryList");
                            showCategories();
                        } else {
                            // A reply rejected by checkResult takes the same retry path as a
                            // transport failure.
                            loadProgress.showError(R.string.loadfail, true, false, "255");
                            loadProgress.setInterfaceRef(new IReloadDataProgress() {
                                @Override
                                public void reloadData() {
                                    loadProgress.show(R.string.loaddata, true, true,
                                            "255");

                                    requestCategories(categoryRequestCode);
                                }
                            });
                        }
                    }
                default:
                    break;
            }
        }
    }

}
