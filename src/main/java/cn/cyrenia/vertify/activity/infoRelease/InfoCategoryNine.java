/*
 * Shows the information-release categories in a grid fetched from a web service, and opens the
 * sub-category list for a tapped cell. initViews starts loadCategories, whose reply arrives on
 * CategoryListHandler. On success the handler parses the reply into categoryList and passes it to
 * showCategories; on failure it shows an error with a retry that repeats the request. categoryList
 * is the state shared with the grid click handler, so taps only work after a successful load.
 */
package cn.cyrenia.vertify.activity.infoRelease;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.inforelease.InfoReleaseCategoryVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.infoRelease.adapter.GridViewNineAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 分类（九宫格）
 */
public class InfoCategoryNine extends AppBaseAct {
    private RelativeLayout topMenuLayout;
    private Button backButton;
    private TextView titleView;
    private TextView rightTextView;

    private ArrayList<InfoReleaseCategoryVo> categoryList;
    private GridView gridView;

    private GridViewNineAdapter adapter; // 适配器
    private final String requestName = "getCategoryList";
    /**
     * A final int set to a literal is a compile-time constant, which is what lets the handler use
     * it as a switch case label.
     */
    private final int requestId = 1;
    private LoadDataProgress loadDataProgress;
    private CategoryListHandler categoryHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_category_nine_layout);
        initViews();
        setTopMenuViewColor();

    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenuLayout);
        FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
    }


    private void initViews() {
        backButton = (Button) findViewById(R.id.info_category_nine_btn_back);
        titleView = (TextView) findViewById(R.id.info_category_nine_menu_title);
        rightTextView = (TextView) findViewById(R.id.info_category_nine_menu_righttxt);
        topMenuLayout = (RelativeLayout) findViewById(R.id.info_category_nine_topmenubg);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);

        gridView = (GridView) findViewById(R.id.info_category_nine_gridview);
        categoryHandler = new CategoryListHandler();
        loadDataProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
        // Only starts the request; the reply comes later on the handler, so categoryList is still
        // unset when this returns.
        loadCategories(requestId);


        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position indexes categoryList directly because the grid has no header row;
                    // the grid has no cells before a successful load sets that list.
                    Intent intent = new Intent(InfoCategoryNine.this, InfoSubCategoryList.class);
                    intent.putExtra("categoryId", categoryList.get(position).getCategoryId());
                    intent.putExtra("sourceId", categoryList.get(position).getSourceId());
                    intent.putExtra("title", categoryList.get(position).getSourceName());

                    startActivity(intent);
            }
        });

        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(InfoCategoryNine.this, InfoMyReleaseInfoList.class);
                startActivity(intent);
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    // 加载分类列表
    private void loadCategories(int action) {
        // The only parameter is the application flag under appId, turned into JSON by map2Json;
        // the action is passed to the pool with the handler, and the handler matches msg.what
        // against requestId to pick its case.
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
        WebServicePool pool = new WebServicePool(action, categoryHandler, "json", map2Json(paramsMap), "http://ws.service.example", YYGYContants.INFO_RELEASE_BASE, requestName);
        pool.doRequest(pool);
    }

    private void showCategories(ArrayList<InfoReleaseCategoryVo> list) {
        // The first successful load creates the adapter and binds it to the grid; later calls only
        // ask the existing adapter to redraw.
        if (adapter == null) {
            adapter = new GridViewNineAdapter(this, list);
            gridView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates it, here the UI
     * thread during onCreate, so handleMessage may touch views directly.
     */
    class CategoryListHandler extends Handler {
        private CategoryListHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String requestResult = msg.getData().getString("soresult");
            switch (msg.what) {
                case requestId: // 分类
                    // A reply counts as success only if it is neither the no-data nor the
                    // web-error marker and checkResult accepts it; any other outcome goes to the
                    // error branch.
                    if (!WebServiceRequest.NO_DATA.equals(requestResult) && !WebServiceRequest.WEB_ERROR.equals(requestResult) && YYGYContants.checkResult(requestResult)) {
                        loadDataProgress.hidden();
                        Type type = new TypeToken<ArrayList<InfoReleaseCategoryVo>>() {
                        }.getType();
                        // The category array is read from the reply's sourceList field and
                        // replaces categoryList, which grid clicks read.
                        categoryList = (ArrayList<InfoReleaseCategoryVo>) JsonParserDyn.parseItem2Vo(requestResult, type, "sourceList");
                        showCategories(categoryList);
                    } else {
                        loadDataProgress.showError(R.string.loadfail, true, false, "255");
                        // Retry shows the loading state again and sends the same request, so a
                        // failed load can be retried any number of times through this callback.
                        loadDataProgress.setInterfaceRef(new IReloadDataProgress() {

                            @Override
                            public void reloadData() {
                                loadDataProgress.show(R.string.loaddata, true, true, "255");
                                loadCategories(requestId);
                            }
                        });
                    }
                    break;
            }
        }
    }
}
