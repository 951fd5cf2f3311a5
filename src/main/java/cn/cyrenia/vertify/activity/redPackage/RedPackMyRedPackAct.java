/*
 * Shows a member's red packets in two tabs: ones they published and ones they grabbed. Each tab
 * pages through the same list web method, with a type field of 1 or 2 selecting the tab. Every
 * network reply comes back to one ResultHandler, keyed by message code: 1 and 2 for the lists, 3
 * for the pay detail, 4 for wallet payment, 5 and 9 for the Alipay and WeChat order signs, and 7
 * for the Alipay result. For a published packet with status 1, the flow runs from pay detail to
 * pay dialog to the chosen payment. WeChat results arrive separately through a broadcast receiver
 * registered in initView and unregistered in onDestroy.
 */
package cn.cyrenia.vertify.activity.redPackage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.BuySignVo;
import cn.cyrenia.mcd.vo.buy.BuyWeiXinSignVo;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.vo.buy.PayResult;
import cn.cyrenia.mcd.vo.redpack.RedPackMyRedPackVo;
import cn.cyrenia.mcd.vo.redpack.RedPackPayType;
import cn.cyrenia.mcd.weibo.WeiXinShareUtil;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView4;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.redPackage.adapter.RedPackMyRedPackAdapter;
import cn.cyrenia.vertify.activity.redPackage.dialog.OnYesOrNoClickListener;
import cn.cyrenia.vertify.activity.redPackage.dialog.RedPackPayDialog;
import cn.cyrenia.vertify.activity.redPackage.dialog.RedPackPayTypeDialog;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 我的红包页面
 */
public class RedPackMyRedPackAct extends AppBaseAct implements View.OnClickListener {
    @BindView(R.id.t_topmenu_btn_left)
    Button t_topmenu_btn_left;
    @BindView(R.id.t_topmenu_tv_title)
    TextView t_topmenu_tv_title;
    @BindView(R.id.t_topmenu_rel)
    RelativeLayout t_topmenu_rel;
    /**
     * Tab header for published packets; clicking it switches the visible list and loads page 1 if
     * that tab is still empty.
     */
    @BindView(R.id.redpack_myreapack_rel_publish)
    RelativeLayout rel_publish;
    @BindView(R.id.redpack_myreapack_rel_get)
    RelativeLayout rel_get;

    @BindView(R.id.redpack_myreapack_tv_publish)
    TextView tv_publish;
    @BindView(R.id.redpack_myreapack_tv_get)
    TextView tv_get;
    @BindView(R.id.redpack_myreapack_tv_line_publish)
    TextView tv_line_publish;
    @BindView(R.id.redpack_myreapack_tv_line_get)
    TextView tv_line_get;

    //列表
    @BindView(R.id.redpack_myreapack_fra_publish)
    FrameLayout fra_publish;
    /**
     * Published list; its head and foot pull gestures drive publishPage through loadPublishList.
     */
    @BindView(R.id.redpack_myreapack_list_publish)
    PullDownListView4 list_publish;
    /**
     * Created lazily on the first published-list reply, then only notified of changes, so the
     * click listener is attached once.
     */
    RedPackMyRedPackAdapter publishAdapter;
    /**
     * Backing list shared by reference with publishAdapter; it is cleared on page 1 and appended
     * otherwise, never replaced, so the adapter stays bound to it.
     */
    ArrayList<RedPackMyRedPackVo> publishList = new ArrayList<>();
    /**
     * Server total from the "count" node of the last published-list reply, passed to the footer
     * with the loaded size.
     */
    private int publishCount;
    /**
     * Next page to request; it starts at 1 and is reset to 1 on refresh, edit return or payment
     * success, and advances only when a reply carries items.
     */
    private int publishPage = 1;

    @BindView(R.id.redpack_myreapack_list_get)
    PullDownListView4 list_get;
    /**
     * Grabbed-tab adapter, built on the first reply to request code 2 with mode 2 and an item
     * click listener that ignores bottom clicks.
     */
    RedPackMyRedPackAdapter getAdapter;
    ArrayList<RedPackMyRedPackVo> getList = new ArrayList<>();
    /**
     * Server total from the "count" node of the last grabbed-list reply, used only by
     * updateGetFooter.
     */
    private int getCount;
    /**
     * Grabbed-tab paging cursor with the same rules as publishPage: reset to 1 on refresh, and
     * advanced only by a non-empty reply.
     */
    private int getPage = 1;

    /**
     * Single loading/error view shared by both tabs; its reload callback is replaced by whichever
     * list request failed last.
     */
    @BindView(R.id.wid_loaddata)
    LoadDataProgress load;
    @BindView(R.id.redpack_myreapack_ll_null)
    LinearLayout ll_null;
    /**
     * Card that opens the publish flow when the member is logged in.
     */
    @BindView(R.id.redpack_myreapack_card_publish)
    CardView card_publish;

    /**
     * Receives every web-service reply in this screen; the request code given to WebServicePool
     * comes back as msg.what.
     */
    private ResultHandler resultHandler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.redpack_recardhistory);
        // Binding must run before initView, because initView sets listeners and colours on the
        // bound views.
        ButterKnife.bind(this);
        resultHandler = new ResultHandler();

        initView();
        load.show();
        // Only the published tab is fetched at start; the grabbed tab loads the first time it is
        // selected.
        loadPublishList(1);
    }

    private void initView() {
        // Listens for the WeChat pay result broadcast; the matching unregisterReceiver is in
        // onDestroy.
        registerReceiver(payResultReceiver, new IntentFilter("cn.cyrenia.weixinpayresult"));

        // Shared progress dialog, shown while a payment request is in flight and dismissed in the
        // handler cases 3, 4, 5, 7 and 9.
        loadDialog = createLoadingDialog(R.string.loaddata);
        setTopMenuViewColor();
        t_topmenu_btn_left.setOnClickListener(this);
        rel_publish.setOnClickListener(this);
        rel_get.setOnClickListener(this);
        card_publish.setOnClickListener(this);
        //顶部风格色值
        tv_publish.setTextColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
        tv_line_publish.setBackgroundColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
        // Loading more keeps publishPage as is: the previous non-empty reply already advanced it,
        // so this requests the next page.
        list_publish.setonFootRefreshListener(new PullDownListView4.OnFootRefreshListener4() {
            @Override
            public void onFootRefresh() {
                loadPublishList(1);
            }
        });

        list_get.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                Intent intent = new Intent(RedPackMyRedPackAct.this, RedPackDetailAct.class);
                // Subtracts one from the clicked position before indexing getList, so list
                // positions run one ahead of getList indices here.
                intent.putExtra("currentOpenRedPackId", getList.get(position - 1).getRedPackId());
                intent.putExtra("showType", 1);
                startActivity(intent);
            }
        });

        // Pull-down refresh resets the cursor to 1, so the reply handler clears publishList before
        // adding the new first page.
        list_publish.setonRefreshListener(new PullDownListView4.OnRefreshListener4() {
            @Override
            public void onRefresh() {
                publishPage = 1;
                loadPublishList(1);
            }
        }, true);

        // Load-more for the grabbed tab uses request code 2, routing the reply to handler case 2.
        list_get.setonFootRefreshListener(new PullDownListView4.OnFootRefreshListener4() {
            @Override
            public void onFootRefresh() {
                loadGetList(2);
            }
        });

        // Pull-down refresh for the grabbed tab resets getPage so onGetListLoaded clears getList
        // first.
        list_get.setonRefreshListener(new PullDownListView4.OnRefreshListener4() {
            @Override
            public void onRefresh() {
                getPage = 1;
                loadGetList(2);
            }
        }, true);

    }

    @Override
    public void setTopMenuViewColor() {
        // Restyles the top bar from the app's configured top colour, using the same colour as the
        // active tab text and underline.
        FunctionPublic.setTextColorFromRootView(t_topmenu_rel);
        FunctionPublic.setButtonBg(mContext, t_topmenu_btn_left, R.drawable.t_back_new, R.drawable.black_back);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, t_topmenu_rel);
    }

    /**
     * 获取发布列表
     *
     * @param requestCode
     */
    private void loadPublishList(int requestCode) {
        // Request body for page publishPage of type 1 (published); pageSize comes from the base
        // class.
        Map<String, Object> requestDataMap = new HashMap<>();
        requestDataMap.put("appId", HQCHApplication.CLIENT_FLAG);
        requestDataMap.put("memberId", this.getUserId_2());
        requestDataMap.put("currPage", publishPage);
        requestDataMap.put("pageSize", pageSize);
        requestDataMap.put("type", 1);

        // Calls the list web method with this screen's handler, so the reply is delivered as a
        // message with what equal to requestCode.
        WebServicePool webservice = new WebServicePool(requestCode, this.resultHandler,
                "json", PublicUtil.map2Json(requestDataMap),
                "http://ws.service.example", RedPackContants.WS_REDPACK, RedPackContants.METHOD_GETMYREDPACKLIST);
        webservice.doRequest(webservice);
    }

    /**
     * 请求抢到的列表
     *
     * @param requestCode
     */
    private void loadGetList(int requestCode) {
        // Same body as the published request except for getPage and type 2, which selects grabbed
        // packets.
        Map<String, Object> requestDataMap = new HashMap<>();
        requestDataMap.put("appId", HQCHApplication.CLIENT_FLAG);
        requestDataMap.put("memberId", this.getUserId_2());
        requestDataMap.put("currPage", getPage);
        requestDataMap.put("pageSize", pageSize);
        requestDataMap.put("type", 2);

        WebServicePool webservice = new WebServicePool(requestCode, this.resultHandler,
                "json", PublicUtil.map2Json(requestDataMap),
                "http://ws.service.example", RedPackContants.WS_REDPACK, RedPackContants.METHOD_GETMYREDPACKLIST);
        webservice.doRequest(webservice);
    }

    /**
     * 请求完成支付详情
     *
     * @param requestCode 3
     * @param reapackId
     */
    private void loadReleasePayDetail(int requestCode, String reapackId) {
        // Asks for the pay price and the pay-type list of a saved packet; handler case 3 opens the
        // pay dialog from the reply.
        Map<String, Object> requestDataMap = new HashMap<>();
        requestDataMap.put("appId", HQCHApplication.CLIENT_FLAG);
        requestDataMap.put("memberId", this.getUserId_2());
        requestDataMap.put("redPackId", reapackId);

        WebServicePool webservice = new WebServicePool(requestCode, this.resultHandler,
                "json", PublicUtil.map2Json(requestDataMap),
                "http://ws.service.example", RedPackContants.WS_REDPACK, RedPackContants.METHOD_GETREDPACKRELEASEPAYDETAIL);
        webservice.doRequest(webservice);
    }

    /**
     * 余额支付
     *
     * @param requestCode
     * @param reapackId
     */
    private void payByWallet(int requestCode, String reapackId) {
        // Pays from the wallet in one call, with no sign step; handler case 4 closes the screen
        // when checkResult passes.
        Map<String, Object> requestDataMap = new HashMap<>();
        requestDataMap.put("appId", HQCHApplication.CLIENT_FLAG);
        requestDataMap.put("memberId", this.getUserId_2());
        requestDataMap.put("redPackId", reapackId);

        WebServicePool webservice = new WebServicePool(requestCode, this.resultHandler,
                "json", PublicUtil.map2Json(requestDataMap),
                "http://ws.service.example", RedPackContants.WS_REDPACK, RedPackContants.METHOD_UPDATEORDERPAYBYWALLET);
        webservice.doRequest(webservice);
    }

    //点击支付获取的签名
    private void requestOrderSign(int requestCode, String acardId, int payType) {
        // Fetches a pay order sign for the given pay type; with request code 5, handler case 5
        // reads it as an Alipay sign.
        Map<String, Object> requestDataMap = new HashMap<>();
        requestDataMap.put("memberId", this.getInfo().getUserId());
        requestDataMap.put("appId", HQCHApplication.CLIENT_FLAG);
        requestDataMap.put("redPackId", acardId);
        requestDataMap.put("payType", payType);
        WebServicePool webservice = new WebServicePool(requestCode, this.resultHandler,
                "json", PublicUtil.map2Json(requestDataMap),
                "http://ws.service.example", RedPackContants.WS_REDPACK, RedPackContants.METHOD_GETREDPACKORDERSIGN);
        webservice.doRequest(webservice);
    }

    //点击支付获取的签名方法
    private void requestOrderSignWithInfo(int requestCode, String acardId, int payType) {
        // Same request body and method as requestOrderSign; it is called with request code 9, so
        // handler case 9 reads the reply as a WeChat sign.
        Map<String, Object> requestDataMap = new HashMap<>();
        requestDataMap.put("memberId", this.getInfo().getUserId());
        requestDataMap.put("appId", HQCHApplication.CLIENT_FLAG);
        requestDataMap.put("redPackId", acardId);
        requestDataMap.put("payType", payType);
        WebServicePool webservice = new WebServicePool(requestCode, this.resultHandler,
                "json", PublicUtil.map2Json(requestDataMap),
                "http://ws.service.example", RedPackContants.WS_REDPACK, RedPackContants.METHOD_GETREDPACKORDERSIGN);
        webservice.doRequest(webservice);
    }

    /**
     * 获取发布列表数据 1
     *
     * @param vos
     */
    private void onPublishListLoaded(ArrayList<RedPackMyRedPackVo> vos) {

        // Page 1 means a fresh load, so earlier rows are dropped before the new ones are added.
        if (publishPage == 1) {
            publishList.clear();
        }

        // Null or empty replies leave the page unchanged. For example, page 1 with 10 rows moves
        // the cursor to 2; if page 2 comes back empty, the cursor stays at 2 and the list keeps
        // its 10 rows.
        if (vos != null && vos.size() > 0) {
            publishList.addAll(vos);
            publishPage++;
        }

        if (publishAdapter == null) {
            publishAdapter = new RedPackMyRedPackAdapter(this, publishList, 1);
            list_publish.setAdapter(publishAdapter);
            // Indexes go straight into publishList, with no offset, unlike the grabbed list's row
            // click.
            publishAdapter.setOnMyRedPackItemClick(new RedPackMyRedPackAdapter.OnMyRedPackItemClick() {
                @Override
                public void onTopPosClick(int index) {
                    Intent intent = new Intent(RedPackMyRedPackAct.this, RedPackDetailAct.class);
                    intent.putExtra("currentOpenRedPackId", publishList.get(index).getRedPackId());
                    intent.putExtra("showType", 1);
                    startActivity(intent);
                }

                @Override
                public void onBottomClick(int index) {
                    // Status 3 opens the publish form in edit mode for this packet;
                    // onActivityResult reloads page 1 when that form returns RESULT_OK.
                    if (publishList.get(index).getStatus() == 3) {
                        Intent intent = new Intent(mContext, RedPackPublishStepOne.class);
                        intent.putExtra("currentOpenRedPackId", publishList.get(index).getRedPackId());
                        intent.putExtra("isEditModel", "1");
                        startActivityForResult(intent, 1);
                    } else if (publishList.get(index).getStatus() == 1) {
                        //已经保存成功的完成支付
                        selectedVo = publishList.get(index);
                        selectedRedPackId = selectedVo.getRedPackId();
                        // A null id skips the request, so no pay dialog opens.
                        if (StringUtil.isNotNull(selectedRedPackId)) {
                            loadReleasePayDetail(3, selectedRedPackId);
                        }
                    }
                }
            });

        } else {
            publishAdapter.notifyDataSetChanged();
        }
        // Runs after both the first load and later pages, so the footer and empty toast always
        // reflect the current list.
        updatePublishFooter();
    }

    private void updatePublishFooter() {
        // Shows a toast on every empty result, including after a refresh that clears the list.
        if (publishList.size() == 0) {
            initToast("暂无数据", Toast.LENGTH_SHORT);
        }
        // Gives the list the server total and the loaded size, or zeros when nothing is loaded.
        if (publishList != null && publishList.size() > 0) {
            list_publish.onFootNodata(publishCount, publishList.size());

        } else {
            list_publish.onFootNodata(0, 0);

        }
    }

    /**
     * Mirrors onPublishListLoaded for getList and getPage: it clears on page 1, appends and
     * advances on a non-empty reply, then updates the footer.
     */
    private void onGetListLoaded(ArrayList<RedPackMyRedPackVo> vos) {
        if (getPage == 1) {
            getList.clear();
        }
        if (vos != null && vos.size() > 0) {
            getList.addAll(vos);
            getPage++;
        }

        // The adapter in mode 2 shares getList by reference, so later pages only need
        // notifyDataSetChanged.
        if (getAdapter == null) {
            getAdapter = new RedPackMyRedPackAdapter(this, getList, 2);
            list_get.setAdapter(getAdapter);
            getAdapter.setOnMyRedPackItemClick(new RedPackMyRedPackAdapter.OnMyRedPackItemClick() {
                @Override
                public void onTopPosClick(int index) {
                    Intent intent = new Intent(RedPackMyRedPackAct.this, RedPackDetailAct.class);
                    intent.putExtra("currentOpenRedPackId", getList.get(index).getRedPackId());
                    intent.putExtra("showType", 1);
                    startActivity(intent);
                }

                // Grabbed packets have no bottom action; only the top area opens the detail.
                @Override
                public void onBottomClick(int index) {
                }
            });

        } else {
            getAdapter.notifyDataSetChanged();
        }
        updateGetFooter();
    }

    private void updateGetFooter() {
        // Same empty-toast and footer rules as updatePublishFooter, using getCount.
        if (getList.size() == 0) {
            initToast("暂无数据", Toast.LENGTH_SHORT);
        }
        if (getList != null && getList.size() > 0) {
            list_get.onFootNodata(getCount, getList.size());
        } else {
            list_get.onFootNodata(0, 0);
        }
    }

    @Override
    public void onClick(View view) {
        // The two tab cases swap the highlight colour, the underline and the visible container,
        // and fetch only when that tab's list is empty.
        switch (view.getId()) {
            case R.id.t_topmenu_btn_left:
                finish();
                break;
            case R.id.redpack_myreapack_rel_publish:
                tv_publish.setTextColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
                tv_line_publish.setBackgroundColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
                tv_line_publish.setVisibility(View.VISIBLE);
                tv_line_get.setVisibility(View.INVISIBLE);
                tv_get.setTextColor(getResources().getColor(R.color.redpack_666666));
                fra_publish.setVisibility(View.VISIBLE);
                list_get.setVisibility(View.GONE);
                // An already loaded tab is not refetched on switch; the user pulls down to refresh
                // it.
                if (publishList == null || publishList.size() == 0) {
                    loadPublishList(1);
                }
                break;
            case R.id.redpack_myreapack_rel_get:
                tv_publish.setTextColor(getResources().getColor(R.color.redpack_666666));
                tv_line_publish.setVisibility(View.INVISIBLE);
                tv_line_get.setVisibility(View.VISIBLE);
                tv_get.setTextColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
                tv_line_get.setBackgroundColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));

                fra_publish.setVisibility(View.GONE);
                list_get.setVisibility(View.VISIBLE);
                if (getList == null || getList.size() == 0) {
                    loadGetList(2);
                }
                break;
            case R.id.redpack_myreapack_card_publish:
                // The publish flow opens only when getIsLoginInfo returns true.
                if (this.getIsLoginInfo()) {
                    Intent intent = new Intent(this, RedPackPublishStepOne.class);
                    RedPackMyRedPackAct.this.startActivity(intent);
                }
                break;


        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child returning RESULT_OK, such as the edit form started with request code 1,
        // triggers a reload of the published list from page 1.
        if (resultCode == RESULT_OK) {
            publishPage = 1;
            loadPublishList(1);
        }
    }

    /**
     * Runs on the thread whose Looper it was built on, here the UI thread from onCreate, so its
     * cases may touch views directly.
     */
    class ResultHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            msg.getData();
            // Raw reply text under the "soresult" key; cases 1 to 5 and 9 parse it, while case 7
            // reads msg.obj instead.
            String soResult = msg.getData().getString("soresult");
            switch (msg.what) {
                case 1:
                    // Both refresh indicators are stopped before the reply is checked, so they
                    // finish on success and on error.
                    list_publish.onFootRefreshComplete();
                    list_publish.onHeadRefreshComplete();
                    // No data or a network error shows the shared error view, and its reload
                    // callback retries the published list.
                    if (WebServiceRequest.NO_DATA.equals(soResult) || WebServiceRequest.WEB_ERROR.equals(soResult)) {
                        load.showError(R.string.loadfail, true, false, "255");
                        load.setInterfaceRef(new IReloadDataProgress() {
                            @Override
                            public void reloadData() {
                                loadPublishList(1);
                            }
                        });
                    } else {
                        load.hidden();
                        Type type = new TypeToken<ArrayList<RedPackMyRedPackVo>>() {
                        }.getType();
                        // The total is stored before onPublishListLoaded runs, because
                        // updatePublishFooter reads it at the end of that method.
                        publishCount = JsonParserDyn.parseJsonByNodeNameAsInt(soResult, "count");
                        // Rows come from the "redPackList" node; a null result is treated like an
                        // empty page.
                        ArrayList<RedPackMyRedPackVo> vos = (ArrayList<RedPackMyRedPackVo>) JsonParserDyn.parseJson2List(soResult, type, "redPackList");
                        onPublishListLoaded(vos);
                    }
                    break;
                case 2:
                    list_get.onFootRefreshComplete();
                    list_get.onHeadRefreshComplete();
                    // Error handling for the grabbed tab; it replaces the shared reload callback
                    // with one that retries loadGetList.
                    if (WebServiceRequest.NO_DATA.equals(soResult) || WebServiceRequest.WEB_ERROR.equals(soResult)) {
                        load.showError(R.string.loadfail, true, false, "255");
                        load.setInterfaceRef(new IReloadDataProgress() {
                            @Override
                            public void reloadData() {
                                loadGetList(2);
                            }
                        });
                    } else {
                        load.hidden();
                        Type type = new TypeToken<ArrayList<RedPackMyRedPackVo>>() {
                        }.getType();
                        // Stored before onGetListLoaded so updateGetFooter uses this reply's
                        // total.
                        getCount = JsonParserDyn.parseJsonByNodeNameAsInt(soResult, "count");
                        ArrayList<RedPackMyRedPackVo> vos = (ArrayList<RedPackMyRedPackVo>) JsonParserDyn.parseJson2List(soResult, type, "redPackList");
                        onGetListLoaded(vos);
                    }
                    break;
                case 3:
                    // Dismisses the dialog that onBottomClick never showed, and the dialog that
                    // onYesClick shows before a payment request.
                    loadDialog.dismiss();
                    // On success the reply yields the pay price and the allowed pay types; an
                    // empty type list shows a toast instead of the dialog.
                    if (checkResult(soResult, "提交失败", "提交成功")) {
                        String payMoney = JsonParserDyn.getStringByNodeName(soResult, "payPrice");
                        Type type = new TypeToken<ArrayList<RedPackPayType>>() {
                        }.getType();
                        // Kept in the field, where showPayDialog reads its default pay type.
                        payTypes = (ArrayList<RedPackPayType>) JsonParserDyn.parseJson2List(soResult, type, "payTypeList");
                        if (payTypes != null && payTypes.size() > 0) {
                            // Uses selectedRedPackId from the status-1 bottom click; the chosen
                            // payment goes to that packet.
                            showPayDialog(selectedRedPackId, payMoney, payTypes);
                        } else {
                            initToast("支付方式获取失败");
                        }
                    }
                    break;
                case 4:
                    loadDialog.dismiss();
                    // Wallet payment success closes this screen with RESULT_OK, rather than
                    // reloading the list as the Alipay and WeChat paths do.
                    if (checkResult(soResult, "支付失败")) {
                        initToast("支付成功", Toast.LENGTH_SHORT);
                        setResult(AppBaseAct.RESULT_OK);
                        finish();
                    }
                    break;
                case 5://支付宝支付
                    // The dialog stays up while the Alipay call runs and is dismissed in case 7 or
                    // on a sign error here.
                    loadDialog.show();
                    BuySignVo vo = JsonParserBuy.parseJson2Vo(soResult, BuySignVo.class);
                    if (vo != null) {
                        // A parsed reply without a sign is reported, with no call to Alipay.
                        if (vo.getSign() == null) {
                            loadDialog.dismiss();
                            initToast("支付失败，支付宝签名为空", Toast.LENGTH_SHORT);
                        } else {
                            // Passes code 7 and this handler, so the Alipay outcome comes back as
                            // case 7 with the result string in msg.obj.
                            payZFB(7, vo.getSignStr(), vo.getSign(), resultHandler, RedPackMyRedPackAct.this);
                        }

                    } else {
                        initToast("支付失败，请重试", Toast.LENGTH_SHORT);
                        loadDialog.dismiss();
                    }
                    break;
                case 7://支付宝接口返回结果
                    loadDialog.dismiss();
                    // Parses the Alipay result string carried in msg.obj and branches on its
                    // result status.
                    PayResult mResult = new PayResult((String) msg.obj);
                    String resultStatus = mResult.getResultStatus();

                    // "9000" counts as paid, so the published list reloads from page 1 to show the
                    // new status.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        initToast("支付成功", Toast.LENGTH_SHORT);
                        publishPage = 1;
                        loadPublishList(1);
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        initToast("支付结果确认中", Toast.LENGTH_SHORT);

                    } else {
                        initToast("支付失败", Toast.LENGTH_SHORT);
                    }
                    break;
                case 9://微信支付
                    loadDialog.dismiss();
                    // The WeChat result does not return here. It arrives later through the
                    // "cn.cyrenia.weixinpayresult" broadcast handled by payResultReceiver.
                    if (checkResult(soResult, "微信签名获取失败,请重试", "调用微信支付")) {
                        // Builds the WeChat pay request from the sign reply, using the app id it
                        // contains.
                        BuyWeiXinSignVo vo2 = JsonParserBuy.parseJson2Vo(soResult, BuyWeiXinSignVo.class);
                        WeiXinShareUtil weiXinShareUtil = new WeiXinShareUtil(RedPackMyRedPackAct.this, vo2.getAppid());
                        weiXinShareUtil.weiXinPay(vo2);
                    }
                    break;

            }
        }
    }

    /**
     * Pay flow state: the dialogs, the pay types from case 3, the chosen type code, and the packet
     * being paid, as set by onBottomClick.
     */
    private RedPackPayDialog payDialog;
    private RedPackPayTypeDialog payTypeDialog;
    private ArrayList<RedPackPayType> payTypes;
    private int selectedPayType;
    private String selectedRedPackId;
    private RedPackMyRedPackVo selectedVo;

    /**
     * Shows the amount and a default pay type; confirming sends one request chosen by
     * selectedPayType, and tapping the type row opens showPayTypeDialog.
     */
    private void showPayDialog(final String redPackId, final String money, final ArrayList<RedPackPayType> payTypes) {
        payDialog = new RedPackPayDialog(this, R.style.loading_dialog);
        payDialog.setOnYesOrNoClickListener(new OnYesOrNoClickListener() {
            @Override
            public void onNoClick() {
                payDialog.dismiss();
            }

            @Override
            public void onYesClick() {
                // Shown before the request, and dismissed by the handler case that receives the
                // reply.
                loadDialog.show();
                // 8: 支付宝, 9: 微信, 7: 余额
                if (selectedPayType == 8) {
                    requestOrderSign(5, redPackId, selectedPayType);
                } else if (selectedPayType == 9) {
                    requestOrderSignWithInfo(9, redPackId, selectedPayType);
                } else if (selectedPayType == 7) {
                    payByWallet(4, redPackId);
                }
                // The pay dialog closes on confirm whatever the type; a type other than 7, 8 or 9
                // sends no request.
                payDialog.dismiss();
            }
        });
        payDialog.setOnPayTypeClickListener(new RedPackPayDialog.OnPayTypeClickListener() {
            @Override
            public void onPayTypeClick() {
                showPayTypeDialog(payTypes, money);
            }
        });
        // setMoney and setPayType are called after show().
        payDialog.show();
        payDialog.setMoney(money);
        if (payTypes != null && payTypes.size() > 0) {
            // The first pay type becomes the default. The check is on the parameter, but the value
            // is read from the field; when called from case 3, both are the same list.
            payDialog.setPayType(RedPackMyRedPackAct.this.payTypes.get(0));
            selectedPayType = RedPackMyRedPackAct.this.payTypes.get(0).getPayType();
        }

    }

    /**
     * Lists the pay types with the amount; picking one updates selectedPayType and the pay
     * dialog's display.
     */
    private void showPayTypeDialog(ArrayList<RedPackPayType> payTypes, String money) {
        payTypeDialog = new RedPackPayTypeDialog(this, R.style.loading_dialog);
        payTypeDialog.setOnPayTypeClickListener(new RedPackPayTypeDialog.OnPayTypeClickListener() {
            @Override
            public void onPayTypeClick(RedPackPayType payType) {
                // This becomes the type onYesClick branches on; the pay dialog only updates its
                // display.
                selectedPayType = payType.getPayType();
                if (payDialog != null) {
                    payDialog.setPayType(payType);
                }
                payTypeDialog.dismiss();
            }
        });
        payTypeDialog.show();
        payTypeDialog.setPaytype(payTypes, money);

    }

    /**
     * Handles the WeChat result broadcast: extra "msg" equal to 0 counts as success and reloads
     * the published list from page 1.
     */
    private BroadcastReceiver payResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                // A missing extra also reads as 0, the success value.
                int payCode = intent.getIntExtra("msg", 0);
                if (payCode == 0) {
                    initToast("支付成功", Toast.LENGTH_SHORT);
                    publishPage = 1;
                    loadPublishList(1);
                } else {
                    initToast("支付失败,请重试", Toast.LENGTH_SHORT);
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initView.
        unregisterReceiver(payResultReceiver);

    }
}
