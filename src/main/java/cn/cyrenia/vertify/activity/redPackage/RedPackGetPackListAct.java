/*
 * Shows one opened red pack: a header with the sender and amount, the user's own result, and a
 * paged list of everyone who received it. onCreate needs the red pack id extra. With a detail
 * object passed in, it fills the header and requests the first page; otherwise it shows a progress
 * view and requests the detail, whose reply fills the header and then requests the list. All
 * replies come back through PackListHandler by message code: 1 for a list page, 2 for the detail,
 * 3 for the activity list read from a bundled asset file. currentPage, totalCount and packList are
 * shared by the paging steps and the footer.
 */
package cn.cyrenia.vertify.activity.redPackage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.StatusBarUtils;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.redpack.RedPackActivityItemVo;
import cn.cyrenia.mcd.vo.redpack.RedPackDetailVo;
import cn.cyrenia.mcd.vo.redpack.RedPackGetPacketListVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView4;
import cn.cyrenia.mcd.widget.RedPackMemberHeadWidget;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.person.PersonInfo;
import cn.cyrenia.vertify.activity.redPackage.adapter.RedPackGetPackListActAdapter;
import cn.cyrenia.vertify.activity.redPackage.dialog.OnYesOrNoClickListener;
import cn.cyrenia.vertify.activity.redPackage.dialog.RedPackActivityDialog;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RedPackGetPackListAct extends AppBaseAct implements View.OnClickListener {
    @BindView(R.id.redpack_getredpacklist_tv_name)
    TextView tv_name;
    @BindView(R.id.redpack_getredpacklist_tv_packprice)
    TextView tv_packprice;
    @BindView(R.id.redpack_getredpacklist_tv_position)
    TextView tv_position;
    @BindView(R.id.redpack_getredpacklist_tv_sign)
    TextView tv_sign;
    @BindView(R.id.redpack_getredpacklist_img_head)
    RedPackMemberHeadWidget img_head;
    @BindView(R.id.t_topmenu_btn_left)
    Button t_topmenu_btn_left;
    @BindView(R.id.t_topmenu_tv_title)
    TextView tv_title;
    @BindView(R.id.t_topmenu_rel)
    RelativeLayout t_topmenu_rel;
    @BindView(R.id.redpack_detail_cardView_tip)
    CardView redpack_detail_cardView_tip;//签到banner卡片
    @BindView(R.id.t_topic_list_listview)
    PullDownListView4 listview;
    @BindView(R.id.wid_loaddata)
    LoadDataProgress load;

    /**
     * 头部view
     */
    RedPackMemberHeadWidget topHeadView;
    /**
     * These header views live in the inflated list header layout, so initViews looks them up by
     * hand rather than by binding.
     */
    TextView topNameText, topPriceText, tipText, getCountText, activityText;
    LinearLayout rootLayout, noRedPackLayout;
    CardView topTipCard;
    RelativeLayout moneyLayout;

    /**
     * handler
     */
    private PackListHandler handler;
    /**
     * adapter
     */
    private RedPackGetPackListActAdapter adapter;
    /**
     * 所有活动弹窗
     */
    private RedPackActivityDialog activityDialog;

    /**
     * 开启的红包详情
     */
    private RedPackDetailVo redPackDetail;
    /**
     * 领取红包列表
     */
    private ArrayList<RedPackGetPacketListVo> packList = new ArrayList<>();
    /**
     * Next page to request. It starts at 1 and advances only after a page that returned rows.
     */
    private int currentPage = 1;
    /**
     * Server total from the count node of the last list reply; it drives the received-count text
     * and the footer.
     */
    private int totalCount;
    /**
     * 当前拆开的红包id
     */
    private String redPackId;

    /**
     * Replies are told apart by msg.what: 1 is a receive-list page, 2 the red pack detail, 3 the
     * activity list. Each carries its text under the soresult bundle key.
     */
    class PackListHandler extends Handler {
        private PackListHandler() {

        }

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle resultBundle = msg.getData();
            resultBundle = msg.getData();
            String result = resultBundle.getString("soresult");
            switch (msg.what) {

                case 1:
                    // A no-data reply shows an empty list page. Only the error reply shows the
                    // reload view.
                    if (WebServiceRequest.NO_DATA.equals(result)) {
                        load.hidden();
                        // Passing null still runs showPackList, so the count text, adapter and
                        // footer are refreshed; on page 1 this also clears the old rows.
                        showPackList(null);
                    } else if (!WebServiceRequest.WEB_ERROR.equals(result)) {
                        load.hidden();
                        //其他情况正常显示(例如连续）
                        Type type = new TypeToken<ArrayList<RedPackGetPacketListVo>>() {
                        }.getType();

                        // Read before showPackList, because the count text and the footer use it.
                        totalCount = JsonParserDyn.parseJsonByNodeNameAsInt(result, "count");

                        ArrayList<RedPackGetPacketListVo> list = JsonParserDyn.parseJson2List(result, type, "receiveList");
                        showPackList(list);
                    } else {
                        load.showError(R.string.loadfail, true, false, "255");
                        // A reload asks again for currentPage, which has not moved because nothing
                        // was added.
                        load.setInterfaceRef(new IReloadDataProgress() {

                            @Override
                            public void reloadData() {
                                loadPackList(1);
                            }
                        });
                    }
                    break;
                case 2:
                    if (!WebServiceRequest.NO_DATA.equals(result) && !WebServiceRequest.WEB_ERROR.equals(result)) {
                        // On this path the list is requested only after the detail has been parsed
                        // and shown.
                        load.hidden();
                        //其他情况正常显示(例如连续）
                        redPackDetail = JsonParserUtil.parseJson2Vo(result, RedPackDetailVo.class);
                        fillDetail();
                        loadPackList(1);
                    } else {
                        load.showError(R.string.loadfail, true, false, "255");
                        // Retry repeats the detail request, which on success goes on to load the
                        // list.
                        load.setInterfaceRef(new IReloadDataProgress() {

                            @Override
                            public void reloadData() {
                                loadDetail(2);
                            }
                        });
                    }
                    break;

                case 3:
                    //加载红包活动列表
                    if (checkResult(result, "")) {
                        //获取红包活动列表数据
                        ArrayList<RedPackActivityItemVo> activityVoList = JsonParserDyn.parseJson2List(result, new TypeToken<ArrayList<RedPackActivityItemVo>>() {

                        }.getType(), "activityList");

                        // The dialog opens only when checkResult accepts the asset text; its rows
                        // come from the activityList node.
                        showActivityDialog(activityVoList);
                    }
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.redpack_getredpacklist);
        ButterKnife.bind(this);
        // Both values come from the starting intent: the detail is optional, the id is not.
        redPackId = getIntent().getStringExtra("currentOpenRedPackId");
        redPackDetail = (RedPackDetailVo) getIntent().getSerializableExtra("redPackDetailVo");
        // Without an id no request can be built, so the screen closes; the return keeps the rest
        // of onCreate from running.
        if (StringUtil.isNull(redPackId)) {
            finish();
            return;
        }

        // Created before initViews and before any request, since every request and the footer
        // refresh report back through it.
        handler = new PackListHandler();
        initViews();

        if (redPackDetail != null) {
            fillDetail();
            //加载数据
            loadPackList(1);
        } else {
            // The progress view stays up until the detail case of the handler hides it or turns it
            // into a reload view.
            load.show(R.string.loaddata);
            loadDetail(2);
        }
    }

    /**
     * 填充布局
     */
    private void initViews() {
        // Inflated without a parent and added as the list header, so it scrolls together with the
        // rows.
        View headView = getLayoutInflater().inflate(R.layout.redpack_getredpacklist_top, null);
        topHeadView = (RedPackMemberHeadWidget) headView.findViewById(R.id.redpack_detail_top_img_head);
        topNameText = (TextView) headView.findViewById(R.id.redpack_detail_top_tv_name);
        topPriceText = (TextView) headView.findViewById(R.id.redpack_detail_tv_price);
        topTipCard = (CardView) headView.findViewById(R.id.redpack_detail_cardView_tip_top);
        tipText = (TextView) headView.findViewById(R.id.redpack_detail_tv_tip);
        rootLayout = (LinearLayout) headView.findViewById(R.id.redpack_map_rel_root);
        getCountText = (TextView) headView.findViewById(R.id.redpack_getredpacklist_tv_getCount);
        moneyLayout = (RelativeLayout) headView.findViewById(R.id.redpack_detail_rel_money);//领取金额的布局
        activityText = (TextView) headView.findViewById(R.id.redpack_getredpacklist_tv_activity);
        noRedPackLayout = (LinearLayout) headView.findViewById(R.id.redpack_detail_ll_noredpack);//没领取到红包，隐藏的布局显示

        listview.addHeaderView(headView);
        activityText.setOnClickListener(this);

        //刷新top状态栏
        setTopMenuViewColor();
        t_topmenu_btn_left.setOnClickListener(this);

        // The footer refresh always passes code 1; the page that is fetched comes from
        // currentPage, not from this argument.
        listview.setonFootRefreshListener(new PullDownListView4.OnFootRefreshListener4() {
            @Override
            public void onFootRefresh() {
                loadPackList(1);
            }
        });
    }

    @Override
    public void setTopMenuViewColor() {
        //判断沉浸式状态栏并设置
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        // The top bar height is the status bar height plus 44dp, e.g. 72 px plus 132 px at density
        // 3 gives 204 px.
        t_topmenu_rel.getLayoutParams().height = statusBarHeight + PublicUtil.dip2px(this, 44);
    }

    /**
     * Requests page currentPage with 10 rows; what is only the reply code. After two pages that
     * returned rows, currentPage is 3, so the next call asks for rows 21 to 30.
     */
    private void loadPackList(int what) {

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("redPackId", redPackId);
        map.put("memberId", getUserId_2());
        map.put("currPage", currentPage);
        map.put("pageSize", 10);

        WebServicePool wsPool = new WebServicePool(what, handler, "json", PublicUtil.map2Json(map),
                "http://ws.redpack-service.example", RedPackContants.WS_REDPACK,
                RedPackContants.METHOD_GETREDPACKRECEIVELIST);

        wsPool.doRequest(wsPool);

    }

    //读取本地json数据
    private void loadActivityFromAssets(int what) {
        // Reads the activity list from a bundled asset and posts it through the handler in the
        // same soresult shape a web reply has, so case 3 parses it like any other reply.
        String resultStr = getStringFromAssets(mContext, "redPackActivityList.json");

        // obtainMessage returns a pooled Message that already targets this handler.
        Message msg = handler.obtainMessage();
        msg.what = what;

        Bundle bundle = new Bundle();
        bundle.putString("soresult", resultStr);
        msg.setData(bundle);

        // The message is handled on a later pass of the handler's looper, not inside this call.
        handler.sendMessage(msg);
    }

    /**
     * Detail request for redPackId; the callers use code 2.
     */
    private void loadDetail(int what) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", getUserId_2());
        map.put("redPackId", redPackId);


        WebServicePool wsPool = new WebServicePool(what, handler, "json", PublicUtil.map2Json(map),
                "http://ws.redpack-service.example", RedPackContants.WS_REDPACK,
                RedPackContants.METHOD_GETREDPACKDETAIL);

        wsPool.doRequest(wsPool);
    }

    /**
     * 填充红包信息
     */
    private void fillDetail() {
        if (redPackDetail != null) {
            // Only a get status of exactly "1" shows the user's own avatar, name, amount and rank,
            // e.g. rank 3 renders as 第3名. Any other value shows the not-received layout instead.
            if ("1".equals(redPackDetail.getRedPackGetStatus())) {

                moneyLayout.setVisibility(View.VISIBLE);
                noRedPackLayout.setVisibility(View.GONE);
                redpack_detail_cardView_tip.setVisibility(View.VISIBLE);


                img_head.setData(redPackDetail.getUserHeadUrlOfMine(), redPackDetail.getIsRedPackVipOfMine());
                tv_name.setText(redPackDetail.getUserNameOfMine());
                tv_packprice.setText(redPackDetail.getRedPackMoney());
                tv_position.setText("第" + redPackDetail.getReceiveRank() + "名");
            } else {
                moneyLayout.setVisibility(View.GONE);
                noRedPackLayout.setVisibility(View.VISIBLE);
                redpack_detail_cardView_tip.setVisibility(View.GONE);
            }
            //填充头部的基本信息
            topHeadView.setData(redPackDetail.getUserHeadUrl(), redPackDetail.getIsRedPackVip());
            // The name and amount in the top header come from the sender fields, whatever the get
            // status.
            topNameText.setText(redPackDetail.getUserName());
            topPriceText.setText(redPackDetail.getRedPackMoney());

            //默认领取提示隐藏
            if ("1".equals(redPackDetail.getNeedSubmitUserInfo())) {
                // When the detail asks for user info, the tip card becomes tappable and leads to
                // the profile page.
                topTipCard.setVisibility(View.VISIBLE);
                tipText.setVisibility(View.VISIBLE);
                topTipCard.setOnClickListener(this);
            } else {
                topTipCard.setVisibility(View.GONE);
                tipText.setVisibility(View.GONE);
            }

        }
    }

    /**
     * 填充红包领取列表
     *
     * @param list
     */
    private void showPackList(ArrayList<RedPackGetPacketListVo> list) {
        // Page 1 means a fresh load, so the old rows are dropped before adding.
        if (currentPage == 1) {
            packList.clear();
        }

        // Shows totalCount from the server, not the number of rows loaded so far.
        getCountText.setText("已领取(" + totalCount + ")");

        if (list != null && list.size() > 0) {
            packList.addAll(list);
            // A null or empty page leaves currentPage as it is, so the next footer refresh asks
            // for the same page again.
            currentPage++;
        }

        // The adapter keeps a reference to packList, so later pages only need a notify.
        if (adapter == null) {
            adapter = new RedPackGetPackListActAdapter(this, packList);
            listview.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        updateFootState();
    }


    /**
     * 设置foot状态
     */
    private void updateFootState() {
        // The no-data toast fires whenever no rows are loaded, including after an empty first
        // page.
        if (packList.size() == 0) {
            initToast("暂无数据", Toast.LENGTH_SHORT);
        }

        if (packList != null && packList.size() > 0) {
            // The footer gets the server total and the loaded count, e.g. 25 and 20 after two
            // pages; with no rows it gets 0 and 0.
            listview.onFootNodata(totalCount, packList.size());
        } else {
            listview.onFootNodata(0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.redpack_detail_cardView_tip_top:
                // The tip card and the activity text act only when getIsLoginInfo returns true.
                if (getIsLoginInfo()) {
                    Intent i = new Intent(mContext, PersonInfo.class);
                    startActivity(i);
                }
                break;
            case R.id.t_topmenu_btn_left:
                finish();
                break;
            case R.id.redpack_getredpacklist_tv_activity:
                if (getIsLoginInfo()) {
                    loadActivityFromAssets(3);
                }
                break;
        }
    }

    /**
     * 填充红包活动弹窗
     *
     * @param lineDatas
     */
    private void showActivityDialog(ArrayList<RedPackActivityItemVo> lineDatas) {
        // A new dialog is built on each tap and replaces the field; its yes and no callbacks both
        // just dismiss it.
        activityDialog = new RedPackActivityDialog(this, R.style.loading_dialog);
        activityDialog.setOnYesOrNoClickListener(new OnYesOrNoClickListener() {
            @Override
            public void onYesClick() {
                activityDialog.dismiss();
            }

            @Override
            public void onNoClick() {
                activityDialog.dismiss();
            }
        });

        activityDialog.show();

        // The rows are handed to the dialog after show() has been called.
        activityDialog.setLineData(lineDatas);
    }
}
