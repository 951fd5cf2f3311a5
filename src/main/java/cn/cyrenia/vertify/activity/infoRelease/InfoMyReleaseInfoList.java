/*
 * Shows the signed-in member's own published info items as a paged pull-down list, and lets them
 * edit, view, complain about, mark complete, delete, refresh or renew each one. Every server call
 * builds a parameter map, serialises it with map2Json and hands it to a WebServicePool along with
 * a message code and MyReleaseHandler. The handler reads the reply from the "soresult" bundle
 * entry and branches on that code. pageIndex and infoList are shared by loadData, setListData and
 * the handler, so any action that changes server data, or any return from the edit, detail or
 * payment screens, resets pageIndex to 1 and reloads.
 */
package cn.cyrenia.vertify.activity.infoRelease;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.inforelease.InfoMyReleaseVo;
import cn.cyrenia.mcd.widget.DialogTwoBtn;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.infoRelease.adapter.InfoReleaseListAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的发布信息list页
 */
public class InfoMyReleaseInfoList extends AppBaseAct implements View.OnClickListener {
    private RelativeLayout topMenuBg;
    private Button closeButton;
    /**
     * Gets the head and foot refresh listeners set in initViews; every listWhat reply completes
     * both indicators.
     */
    private PullDownListView listView;
    /**
     * Full-page progress view used only for hiding load state or showing the error and retry
     * action after a failed list request.
     */
    private LoadDataProgress loadProgress;

    private MyReleaseHandler handler;
    private InfoReleaseListAdapter adapter;
    /**
     * Service method names; each request method passes exactly one of them to its pool.
     */
    private final String listMethodName = "myInfoReleaseList";//我的发布列表
    private final String deleteMethodName = "deleteMyReleaseInfo";//删除
    private final String remarkMethodName = "remarkInfoComplete";//标记完成
    private final String refreshMethodName = "infoReleaseRefresh";//刷新
    /**
     * Message codes that each request passes as its what and that MyReleaseHandler matches as case
     * labels, so they must stay final with literal values to remain legal in the switch.
     * editRequestCode is instead the request code for every sub-activity started for a result and
     * is checked in onActivityResult.
     */
    private final int listWhat = 1;
    private final int editRequestCode = 2;
    private final int deleteWhat = 3;
    private final int remarkWhat = 4;
    private final int refreshWhat = 5;
    /**
     * Shown before each delete, mark or refresh request and dismissed in the matching handler
     * case; list requests do not use it.
     */
    private Dialog loadingDialog;//loading效果
    /**
     * Only cleared or appended to once it is given to the adapter; the click callbacks index into
     * it by the adapter position.
     */
    private ArrayList<InfoMyReleaseVo> infoList = new ArrayList<InfoMyReleaseVo>();

    /**
     * Next page to request, 1-based: setListData increments it only when a page returns rows, and
     * every reload from the top sets it back to 1 first.
     */
    private int pageIndex = 1;
    /**
     * The "count" value from the last list reply that carried one, kept as text and converted with
     * str2int in updateFootState; null until such a reply arrives.
     */
    private String totalCount;
    /**
     * Optional filter; sent only when StringUtil reports it as not null, otherwise the list is
     * unfiltered.
     */
    private String auditStatus;//传入的审核状态筛选

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_myreleaseinfo_layout);
        // Null when the caller passes no such extra, in which case loadData leaves the filter out.
        auditStatus = getIntent().getStringExtra("auditStatus");

        // initViews must run first because setTopMenuViewColor uses topMenuBg and closeButton,
        // which initViews assigns.
        initViews();
        setTopMenuViewColor();
    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenuBg);
        FunctionPublic.setButtonBg(mContext,
                closeButton, R.drawable.t_back_new,
                R.drawable.black_back);
    }

    private void initViews() {
        // Without a user id the login activity is started on top of this one.
        if (getInfo().getUserId() == null) {
            startActivity(new Intent(this, YYGYContants.getLoginClass()));
        }

        topMenuBg = (RelativeLayout) findViewById(R.id.info_myrelease_topmenubg);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuBg);
        closeButton = (Button) findViewById(R.id.info_myrelease_btn_close);
        listView = (PullDownListView) findViewById(R.id.info_myrelease_list_listview);
        loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);

        closeButton.setOnClickListener(this);
        // Built once here and reused by every confirm dialog's positive action.
        loadingDialog = createLoadingDialog(R.string.loaddata);

        // The handler must exist before loadData, because the pool is given this.handler to
        // deliver the reply to.
        handler = new MyReleaseHandler();
        loadData(listWhat);

        listView.setonRefreshListener(new PullDownListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling down restarts at page 1, so setListData clears infoList before adding
                // the reply.
                pageIndex = 1;
                loadData(listWhat);
            }
        }, true);

        listView.setonFootRefreshListener(new PullDownListView.OnFootRefreshListener() {
            @Override
            public void onFootRefresh() {
                // Loading more keeps pageIndex, which setListData already advanced after the last
                // non-empty page.
                loadData(listWhat);
            }
        });
    }

    /**
     * list加载
     */
    private void loadData(int what) {
        // currPage is pageIndex and pageSize is fixed at 20; for example, after two non-empty
        // pages pageIndex is 3, so currPage 3 is requested with size 20.
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramsMap.put("memberId", getInfo().getUserId());
        paramsMap.put("currPage", pageIndex);
        paramsMap.put("pageSize", 20);
        if (StringUtil.isNotNull(auditStatus))
            paramsMap.put("auditStatus", auditStatus);

        // what travels through the pool back to MyReleaseHandler, so one method serves the first
        // load, pull refresh, load more and every reload.
        WebServicePool pool = new WebServicePool(what, this.handler, "json", this.map2Json(paramsMap), "http://ws.example",
                YYGYContants.INFO_RELEASE_BASE, this.listMethodName);
        pool.doRequest(pool);
    }

    /**
     * 删除
     */
    private void deleteInfo(int what, String infoReleaseId) {
        // Delete, mark complete and refresh send the same three parameters and differ only in
        // method name and message code.
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramsMap.put("memberId", getInfo().getUserId());
        paramsMap.put("infoReleaseId", infoReleaseId);

        WebServicePool pool = new WebServicePool(what, this.handler, "json", this.map2Json(paramsMap), "http://ws.example",
                YYGYContants.INFO_RELEASE_BASE, this.deleteMethodName);
        pool.doRequest(pool);
    }

    /**
     * 标记完成
     */
    private void remarkComplete(int what, String infoReleaseId) {
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramsMap.put("memberId", getInfo().getUserId());
        paramsMap.put("infoReleaseId", infoReleaseId);

        WebServicePool pool = new WebServicePool(
                what, this.handler, "json", this.map2Json(paramsMap), "http://ws.example",
                YYGYContants.INFO_RELEASE_BASE, this.remarkMethodName);
        pool.doRequest(pool);
    }

    /**
     * 刷新信息
     */
    private void refreshInfo(int what, String infoReleaseId) {
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramsMap.put("memberId", getInfo().getUserId());
        paramsMap.put("infoReleaseId", infoReleaseId);

        WebServicePool pool = new WebServicePool(what, this.handler, "json", this.map2Json(paramsMap), "http://ws.example",
                YYGYContants.INFO_RELEASE_BASE, this.refreshMethodName);
        pool.doRequest(pool);
    }

    /**
     * 设置列表相关数据
     */
    private void setListData(ArrayList<InfoMyReleaseVo> data) {
        // Page 1 means a fresh load, so earlier rows are dropped; later pages append. Example:
        // page 1 returns 20 rows, so infoList holds 20 and pageIndex becomes 2; page 2 returns 7,
        // giving 27 rows and pageIndex 3; an empty page 3 adds nothing and pageIndex stays at 3.
        if (this.pageIndex == 1) {
            infoList.clear();
        }

        if (data != null && data.size() > 0) {
            infoList.addAll(data);
            pageIndex++;
        }
        // The adapter is created on the first reply; later replies only notify it, because
        // infoList was changed in place.
        if (this.adapter == null) {
            this.adapter = new InfoReleaseListAdapter(this, infoList);

            this.listView.setAdapter(adapter);
        } else {
            this.adapter.notifyDataSetChanged();
        }

        // Set again on every reply. Each callback looks up infoList at the clicked position when
        // the click happens, so it sees the current rows.
        adapter.setReleaseInterface(new InfoReleaseListAdapter.MyReleaseInterface() {//定义监听接口

            @Override
            public void onFixClickListener(int position) {
                // Editing, viewing details and both payment paths share editRequestCode, so
                // returning from any of them reloads page 1.
                Intent it = new Intent(InfoMyReleaseInfoList.this, InfoReleaseEditDynamic.class);
                it.putExtra("releaseId", infoList.get(position).getInfoReleaseId());
                it.putExtra("title", infoList.get(position).getTitle());
                startActivityForResult(it, editRequestCode);//编辑，需要返回参数刷新列表
            }

            @Override
            public void onFinishClickListener(final int position) {

                // Marks complete only after confirmation; the loading dialog is shown before the
                // request and dismissed in the remarkWhat case.
                Dialog dialog = new DialogTwoBtn.Builder(InfoMyReleaseInfoList.this)
                        .setTitle(R.string.alertTitle)
                        .setMessage("状态更改后将无法改变，您确定要改变该信息状态吗？")
                        .setPositiveButton(R.string.alertYES, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                loadingDialog.show();
                                remarkComplete(remarkWhat, infoList.get(position).getInfoReleaseId());

                            }

                        })

                        .setNegativeButton(R.string.alertNO, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .create();
                dialog.show();
            }

            @Override
            public void onDelClickListener(final int position) {
                // Same confirm pattern as marking complete, ending in the deleteWhat case.
                Dialog dialog = new DialogTwoBtn.Builder(InfoMyReleaseInfoList.this)
                        .setTitle(R.string.alertTitle)
                        .setMessage("删除后将无法恢复该信息，您确定要删除该信息吗？")
                        .setPositiveButton(R.string.alertYES, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                loadingDialog.show();
                                deleteInfo(deleteWhat, infoList.get(position).getInfoReleaseId());

                            }

                        })

                        .setNegativeButton(R.string.alertNO, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .create();
                dialog.show();

            }

            @Override
            public void onCheckClickListener(int position) {
                Intent it = new Intent(InfoMyReleaseInfoList.this, InfoReleaseDetail.class);
                it.putExtra("infoReleaseId", infoList.get(position).getInfoReleaseId());
                it.putExtra("isDelete", infoList.get(position).getIsDelete());
                startActivityForResult(it, editRequestCode);//查看，需要返回参数刷新列表
            }

            @Override
            public void onRefreshListener(final int position) {//刷新信息——会涉及到额外的收费
                // A releaseLimitCount of "0" or "1" refreshes directly through the service. Any
                // other value goes to InfoOrderPay with type "2" after confirmation; a null count
                // also takes that branch, because equals on a literal returns false for null.
                if ("0".equals(infoList.get(position).getReleaseLimitCount()) || "1".equals(infoList.get(position).getReleaseLimitCount())) {
                    Dialog dialog = new DialogTwoBtn.Builder(InfoMyReleaseInfoList.this)
                            .setTitle(R.string.alertTitle)
                            .setMessage("您确定要刷新该信息吗？")
                            .setPositiveButton(R.string.alertYES, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    loadingDialog.show();
                                    refreshInfo(refreshWhat, infoList.get(position).getInfoReleaseId());

                                }

                            })

                            .setNegativeButton(R.string.alertNO, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .create();
                    dialog.show();
                } else {
                    Dialog dialog = new DialogTwoBtn.Builder(InfoMyReleaseInfoList.this)
                            .setTitle(R.string.alertTitle)
                            .setMessage("您确定要刷新该信息吗？")
                            .setPositiveButton(R.string.alertYES, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent it = new Intent(InfoMyReleaseInfoList.this, InfoOrderPay.class);
                                    it.putExtra("infoReleaseId", infoList.get(position).getInfoReleaseId());
                                    it.putExtra("type", "2");
                                    // The list reloads when InfoOrderPay returns, through
                                    // onActivityResult.
                                    startActivityForResult(it, editRequestCode);  //刷新，在跳转支付页面刷新

                                }

                            })

                            .setNegativeButton(R.string.alertNO, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .create();
                    dialog.show();
                }

            }

            @Override
            public void onComplainListener(int position) {
                Intent it = new Intent(InfoMyReleaseInfoList.this, InfoReleaseComplain.class);
                it.putExtra("title", infoList.get(position).getTitle());
                it.putExtra("infoReleaseId", infoList.get(position).getInfoReleaseId());
                // Started without a request code, so coming back from the complaint page does not
                // reload the list.
                startActivity(it);
            }

            @Override
            public void onRenewListener(final int position) {
                // Renewal always goes through InfoOrderPay, with type "3" instead of the refresh
                // path's "2".
                Dialog dialog = new DialogTwoBtn.Builder(InfoMyReleaseInfoList.this)
                        .setTitle(R.string.alertTitle)
                        .setMessage("您确定要续费该信息吗？")
                        .setPositiveButton(R.string.alertYES, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                Intent it = new Intent(InfoMyReleaseInfoList.this, InfoOrderPay.class);
                                it.putExtra("infoReleaseId", infoList.get(position).getInfoReleaseId());
                                it.putExtra("type", "3");
                                startActivityForResult(it, editRequestCode);  //续费的刷新，在支付页面刷新列表
                            }

                        })

                        .setNegativeButton(R.string.alertNO, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .create();
                dialog.show();
            }

        });

    }

    /**
     * 返回后刷新列表
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code, a cancel included, triggers a reload from page 1.
        if (requestCode == editRequestCode) {//返回后直接刷新
            pageIndex = 1;
            loadData(listWhat);
        }
    }

    /**
     * 更新脚布局显示状态
     */
    private void updateFootState() {
        // An empty list after a reply shows a toast, then still tells the footer there is nothing
        // to load.
        if (infoList.size() == 0) {
            HQCHApplication.instance.initToast("暂无内容", Toast.LENGTH_SHORT);
        }
        if (infoList != null && infoList.size() > 0) {
            // Gives the footer the server total, converted with str2int, and the number of rows
            // loaded so far.
            listView.onFootNodata(FunctionPublic.str2int(totalCount), infoList.size());

        } else {
            listView.onFootNodata(0, 0);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.info_myrelease_btn_close:
                this.finish();
                break;
        }
    }

    /**
     * Non-static inner handler so it can reach the activity's views and fields; created in
     * initViews and passed to every request.
     */
    class MyReleaseHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            // The reply text, which is compared against WebServiceRequest.NO_DATA and WEB_ERROR
            // before any parsing.
            String result = data.getString("soresult");
            switch (msg.what) {
                case listWhat: {
                    // Both indicators are closed whatever the outcome, since a pull or a foot load
                    // may have started this request.
                    listView.onHeadRefreshComplete();
                    listView.onFootRefreshComplete();
                    // Any of the three failure checks shows the error state with a retry that
                    // restarts at page 1; infoList keeps its previous rows.
                    if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)
                            || !YYGYContants.checkResult(result)) {
                        loadProgress.showError(R.string.loadfail, true, false, "255");
                        loadProgress.setInterfaceRef(new IReloadDataProgress() {

                            @Override
                            public void reloadData() {
                                loadProgress.show(R.string.loaddata, true, true, "255");
                                pageIndex = 1;
                                loadData(listWhat);
                            }
                        });
                    } else {
                        loadProgress.hidden();
                        //json解析
                        Type type = new TypeToken<ArrayList<InfoMyReleaseVo>>() {
                        }.getType();
                        // Rows come from the "infoReleaseList" field, parsed into a list of
                        // InfoMyReleaseVo through the TypeToken type.
                        ArrayList<InfoMyReleaseVo> result_ = JsonParserDyn.parseItem2Vo(result, type, "infoReleaseList");

                        // A reply without "count" throws JSONException, which is caught, so the
                        // rows still display and totalCount keeps its previous value.
                        try {
                            JSONObject object = new JSONObject(result);
                            totalCount = object.getString("count");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // setListData must run before updateFootState, which reads the updated
                        // infoList size.
                        setListData(result_);
                        updateFootState();
                    }
                    break;
                }

                // checkResult from the base class gets the failure and success texts; on success
                // the list reloads from page 1 so it reflects the server's new state.
                case deleteWhat: {
                    loadingDialog.dismiss();
                    if (checkResult(result, "删除失败", "删除成功")) {
                        pageIndex = 1;
                        loadData(listWhat);
                    }

                    break;
                }

                case remarkWhat: {
                    loadingDialog.dismiss();
                    if (checkResult(result, "标记失败", "标记成功")) {
                        pageIndex = 1;
                        loadData(listWhat);
                    }

                    break;
                }
                // Same flow as delete and mark complete, for the direct refresh path.
                case refreshWhat: {
                    loadingDialog.dismiss();
                    if (checkResult(result, "刷新失败", "刷新成功")) {
                        pageIndex = 1;
                        loadData(listWhat);
                    }

                    break;
                }

            }
        }
    }

}
