/*
 * Drives the "my apps" home screen: it asks a web service for the user's app list, shows it in a
 * pull-down list, and handles search, refresh, QR scanning and a version check. Every list request
 * goes through loadAppList with a code (2 for load, 3 for refresh, 4 for search), and MyHandler
 * branches on those same codes. Successful replies go to handleAppListResult, which appends to the
 * shared apps list that the adapter holds by reference. It also saves the fetched apps to local
 * history and hands the history rows to the adapter. pageIndex and needToRefresh carry state
 * between requests and across returns from the download screen.
 */
package cn.cyrenia.ckj10901777.view;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.ckj10901777.view.adapter.ViewMyAppListAdapter;
import cn.cyrenia.mcd.db.AppsHistoryManager;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.model.AppListResult;
import cn.cyrenia.mcd.vo.model.VersionCopyRightResult;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.vertify.network.VersionUpdateManager;
import cn.cyrenia.vertify.network.request.NetWorkRequest;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * app首页
 */
public class ViewMyAppList extends BaseActivity implements View.OnClickListener {
    public static final int SUCCESS = 1;

    /**
     * Next page to request. Each refresh resets it to 1, and it moves up by one after every
     * handled reply, so a retry after a failed load asks again for the page that never arrived.
     */
    private int pageIndex = 1;
    private Button leftButton; // title左button
    private Button rightButton; // title右button
    private PullDownListView listView;
    private Info userInfo;
    private ImageView emptyImage;

    private Button deleteButton;
    private Button cancelButton;
    private EditText searchEdit;

    private ViewMyAppListAdapter adapter;
    private ArrayList<AppListResult.AppVo> fetchedApps; //每次请求得到的应用列表
    private ArrayList<AppListResult.AppVo> dbApps; //本地数据库的应用列表
    private AppsHistoryManager historyManager;

    private ArrayList<AppListResult.AppVo> apps = new ArrayList<AppListResult.AppVo>(); //保存从服务器加载回来的应用列表，主要是从此列表读取应用信息进行下载
    public MyHandler myHandler = new MyHandler();

    /**
     * Counts Enter key events in the search box. The search runs on every second event, and the
     * count then goes back to 0.
     */
    private int enterCount = 0; // 回车的次数(连续两次回车才调用检索功能)
    /**
     * Set before the download screen opens, so onResume reloads the list once on return. It is
     * cleared before that reload.
     */
    private boolean needToRefresh = false;
    /**
     * Milliseconds of the last back press that showed the exit hint. It starts at 0, so the first
     * press always shows the hint.
     */
    private long lastBackTime = 0L; //上次的返回键点击的时间

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.viewmyapplist);

        initTopBar();
        initListViews();

        // Built after initListViews but before loadAppList, which reads the user id from it.
        userInfo = new Info(context);

        initBaseDesplaySize();// 初始化父类尺寸

        HQCHApplication.isViewing = false;
        HQCHApplication.isDeployAlone = false;

        historyManager = new AppsHistoryManager(this);

        load = (LoadDataProgress) this.findViewById(R.id.wid_loaddata);
        // The progress view stays up until handleAppListResult hides it or a failed load replaces
        // it with an error view.
        load.show(R.string.loaddata, true, true, "255");

        // The first load uses code 2, the only branch that appends without clearing and offers a
        // retry on failure.
        loadAppList(pageIndex, 2);

        checkAppVersion();
    }

    private void initTopBar() {
        leftButton = (Button) findViewById(R.id.btn_left);
        rightButton = (Button) findViewById(R.id.btn_right);
        leftButton.setBackgroundResource(R.drawable.view_icon_qrcode);
        rightButton.setBackgroundResource(R.drawable.view_icon_more);

        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);

        ButtonColorFilter.setButtonFocusChanged(rightButton);
        ButtonColorFilter.setButtonFocusChanged(leftButton);

        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("我的应用");
    }

    private void initListViews() {
        deleteButton = (Button) findViewById(R.id.viewmyapplist_btn_delete);
        ButtonColorFilter.setButtonFocusChanged(deleteButton);
        deleteButton.setOnClickListener(this);

        cancelButton = (Button) findViewById(R.id.viewmyapplist_btn_cancel);
        ButtonColorFilter.setButtonFocusChanged(cancelButton);
        cancelButton.setOnClickListener(this);

        emptyImage = (ImageView) this.findViewById(R.id.viewlit_img_nodata);

        listView = (PullDownListView) findViewById(R.id.viewmyapplist_listview);
        listView.setDividerHeight(0);//将分隔线隐藏，不占用空间

        searchEdit = (EditText) findViewById(R.id.viewmyapplist_et_search);
        searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean re = false;
                // 点击搜索
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // Every Enter event returns true whether or not the search runs, so the edit
                    // box never handles Enter itself. Only every second event closes the keyboard
                    // and starts the search.
                    enterCount++;
                    if (enterCount == 2) {
                        enterCount = 0;
                        PublicUtil.closeKeyBoard(ViewMyAppList.this);
                        refreshFromSearch();
                    }
                    re = true;
                }
                return re;
            }
        });

        listView.setonRefreshListener(new PullDownListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshList();
            }
        }, true);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ViewMyAppList.this, DownLoadAppActivity.class);
                intent.putExtra("type", 1);
                // List positions run one ahead of apps, so position 1 opens apps.get(0). The app
                // object goes to the download screen as a Serializable extra.
                intent.putExtra("app", (Serializable) apps.get(position - 1));

                // Set before leaving so that onResume reloads the list when the user comes back.
                setNeedToRefresh(true);
                startActivityForResult(intent, 1);
            }
        });
    }

    private void loadAppList(int index, int requestCode) {
        // Parameters become JSON through PublicUtil.map2Json. The page size is fixed at 99, and
        // the search box text is sent as userName, so an empty box asks for the unfiltered list.
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("currPage", index);
        paramsMap.put("pageSize", 99);
        paramsMap.put("userId", userInfo.getUserId());
        paramsMap.put("userName", searchEdit.getText().toString());
        paramsMap.put("version", 2);

        // The request gets requestCode and myHandler. MyHandler's cases 2, 3 and 4 match the codes
        // passed by onCreate, refreshList and refreshFromSearch.
        WebServicePool request = new WebServicePool(requestCode, myHandler, "json", PublicUtil.map2Json(paramsMap),
                "http://ws.cms.appservice.example", HQCHApplication.IP_CYRENIA_UPDATE + "/v2.0/software.ws", "appList");
        request.doRequest(request);
    }

    /**
     * 刷新应用列表
     */
    private void refreshList() {
        // Starts again from page 1 with code 3. The current rows are cleared only when the reply
        // succeeds, so a failed refresh leaves the list as it was.
        listView.autoHeadRefresh();
        pageIndex = 1;
        loadAppList(pageIndex, 3);
    }

    private void refreshFromSearch() {
        // Works like refreshList but with code 4. Both send the current search text, because
        // loadAppList always reads it.
        listView.autoHeadRefresh();
        pageIndex = 1;
        loadAppList(pageIndex, 4);
    }

    /**
     * 处理服务器返回的数据
     * @param res 服务器返回的数据
     */
    private void handleAppListResult(String res) {
        load.hidden();
        // pageIndex goes up before parsing, so it counts handled replies, whether or not they
        // carried items.
        pageIndex++;

        AppListResult paserResult = (AppListResult) JSONUtil.parserJson(res, AppListResult.class);

        fetchedApps = paserResult.getItem();
        if (fetchedApps != null) {
            // Adds to the list instead of replacing it. Cases 3 and 4 of MyHandler clear apps
            // first, so only the first load and its retries add up rows.
            apps.addAll(fetchedApps);
        }
        // The fetched rows are saved under the current user id, and that user's full history is
        // read back. The adapter pairs the history rows with apps by position.
        historyManager.saveApps(fetchedApps, userInfo.getUserId());
        dbApps = historyManager.getAll(userInfo.getUserId());

        // The adapter is created only once, around this same apps object. Later changes to apps
        // show up after notifyDataSetChanged without passing the list again.
        if (adapter == null) {
            adapter = new ViewMyAppListAdapter(this, apps);
            adapter.setmDataSrouceDb(dbApps);
            listView.setAdapter(adapter);
        } else {
            adapter.setmDataSrouceDb(dbApps);
            adapter.notifyDataSetChanged();
        }

        listView.onFootNodata(0, 0);

        // apps starts non-null, so the empty branch runs when neither this reply nor any earlier
        // one added rows.
        if (apps == null || apps.size() == 0) {
            initToast("没有记录", Toast.LENGTH_SHORT);
            emptyImage.setVisibility(View.VISIBLE);
        } else {
            emptyImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left: //二维码
                // Without camera permission, a request is made instead, and
                // onRequestPermissionsResult opens the scanner once it is granted.
                if (ActivityCompat.checkSelfPermission(this, PublicUtil.cameraPermission)
                        == PackageManager.PERMISSION_GRANTED) {
                    startActivity(new Intent(context, CaptureActivity.class));
                } else {
                    PublicUtil.requestPermissions(this, PublicUtil.cameraPermission);
                }

                break;
            case R.id.btn_right: //更多
                // 更多界面
                startActivity(new Intent(context, MoreActivity.class));
                break;
            case R.id.viewmyapplist_btn_cancel: //取消
                PublicUtil.closeKeyBoard(this);
                // Cancel reloads the full list only when the trimmed search text is empty. If text
                // is present, it just closes the keyboard and returns.
                if(!StringUtil.isNull(searchEdit.getText().toString().trim())){
                    return;
                }else {
                    refreshList();
                }
                break;
            case R.id.viewmyapplist_btn_delete: //删除搜索内容
                searchEdit.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, 
    		@NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

	   	// requestCode is not checked: any result whose first entry is granted opens the scanner.
	   	if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
	   		startActivity(new Intent(context, CaptureActivity.class));  
        } 
	}

    @Override
    public void onResume() {
        super.onResume();
        // A missing user id ends this screen and opens login. The rest of onResume still runs
        // afterward.
        if (userInfo.getUserId() == null) {
            this.finish();

            // 进入登录界面
            Intent intent = new Intent(context, LoginActivity.class);
            startActivity(intent);
        }

        HQCHApplication.isViewing = false;
        HQCHApplication.isDeployAlone = false;

        if (needToRefresh) {
            // Cleared before refreshList, so one return from the download screen triggers exactly
            // one reload.
            needToRefresh = false;
            refreshList();
        }
    }

    public void setNeedToRefresh(boolean needToRefresh) {
        this.needToRefresh = needToRefresh;
    }

    /**
     * Reads the reply text from the message bundle under "soresult", where "-1" marks a failed
     * request, and branches on msg.what.
     */
    public class MyHandler extends Handler {
        protected MyHandler() {
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            msg.getData();
            String res = msg.getData().getString("soresult");
            switch (msg.what) {
                case 2: // 加载
                    listView.onFootRefreshComplete();
                    // Only the first load shows an error with retry. The retry asks for pageIndex
                    // again, which is unchanged because handleAppListResult did not run.
                    if ("-1".equals(res)) {
                        load.showError(R.string.loadfail, true, false, "255");
                        load.setInterfaceRef(new IReloadDataProgress() {
                            @Override
                            public void reloadData() {
                                load.show(R.string.loaddata, true, true, "255");
                                loadAppList(pageIndex, 2);
                            }
                        });
                    } else {
                        handleAppListResult(res);
                    }
                    break;
                case 3: // 刷新
                    listView.onHeadRefreshComplete();
                    // Refresh clears apps and the local rows before handling, so the first page
                    // replaces the list. A failed reply leaves the list untouched and shows no
                    // error. Case 4 does the same for search.
                    if (!"-1".equals(res)) {
                        if (apps != null) {
                            apps.clear();
                            if (dbApps != null) {
                                dbApps.clear();
                            }
                        }
                        handleAppListResult(res);
                    }
                    break;
                case 4:
                    // 搜索后刷新
                    listView.onHeadRefreshComplete();
                    if (!"-1".equals(res)) {
                        if (apps != null) {
                            apps.clear();
                            if (dbApps != null) {
                                dbApps.clear();
                            }
                        }
                        handleAppListResult(res);
                    }
                    break;
            }

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a hint at 8,500 ms and a press at 10,000 ms are 1,500 ms apart, so the app
            // exits. A press at 10,600 ms would be 2,100 ms later and only show the hint again.
            if (System.currentTimeMillis() - lastBackTime > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                lastBackTime = System.currentTimeMillis();
            } else {
                this.finish();
                System.exit(0);
            }
        }

        // Returns true for every key, so this method consumes all key presses, back included.
        return true;
    }

    /**
     * 检测更新
     */
    private void checkAppVersion() {
        NetWorkRequest.OnSuccessListener callback = new NetWorkRequest.OnSuccessListener() {
            @Override
            public void onResponse(String response) {
                VersionCopyRightResult paserResult = (VersionCopyRightResult) JSONUtil.parserJson(response, VersionCopyRightResult.class);
                // An update starts only when the reply parses with retFlag 1 and the local
                // VERSION_CODE, read as an integer, is lower than the server's verCode. For
                // example, local 12 and server 13 start VersionUpdateManager with the server URL.
                if (paserResult != null && 1 == paserResult.getRetFlag()) {
                    if (Integer.parseInt(YYGYContants.VERSION_CODE) < paserResult.getVerCode()) {
                        VersionUpdateManager manager = new VersionUpdateManager(paserResult.getVerUrl(), "1");
                        manager.checkUpdate();
                    }
                }
            }
        };
        // Errors are ignored, so a failed check leaves the screen as it is.
        NetWorkRequest.OnErrorListener error = new NetWorkRequest.OnErrorListener() {
            @Override
            public void onErrorResponse(String content) {
            }
        };

        WebServicePool request = new WebServicePool(callback, error, "json", "{\"deviceType\":\"1\"}",
                "http://ws.cms.appservice.example", HQCHApplication.IP_CMS + "/software.ws", "version");
        request.doRequest(request);
    }
}
