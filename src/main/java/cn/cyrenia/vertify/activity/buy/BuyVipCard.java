/*
 * Lists the member's shopping-mall VIP cards and opens a card's detail page when it is tapped.
 * initViews sets up the views and the handler, then requestVipCards(1) sends the member id and
 * client flag to the "vipCard" service. VipCardHandler receives the reply and parses the
 * "itemList" node; it appends the cards to vipCards and refreshes the list through showVipList, or
 * shows the empty view when none came back. A tap passes the card's groupId to
 * BuyVipDetailWebView.
 */
package cn.cyrenia.vertify.activity.buy;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.buy.BuyVipListVo;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListViewAutoLoad;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.buy.adapter.BuyVipListAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 普通商城会员卡列表
 */
public class BuyVipCard extends AppBaseAct implements View.OnClickListener {
    private Button backButton;
    private PullDownListViewAutoLoad listView;

    private BuyVipListAdapter adapter;
    /**
     * The list the adapter is bound to; replies are appended to it and it is never cleared.
     */
    private ArrayList<BuyVipListVo> vipCards = new ArrayList<BuyVipListVo>();
    private VipCardHandler handler;
    private LoadDataProgress progress;
    /**
     * Shown only when a successful reply has no cards; hidden again when cards arrive.
     */
    private View emptyView;
    private RelativeLayout topMenuLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buy_vip_card);

        initViews();
    }

    private void initViews() {
        listView = (PullDownListViewAutoLoad) findViewById(R.id.activity_vip_lv);
        emptyView = findViewById(R.id.activity_vip_empty);
        progress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
        backButton = (Button) findViewById(R.id.activity_vip_back);
        topMenuLayout = (RelativeLayout) findViewById(R.id.activity_vip_rl_topmenu);
        topMenuLayout.setBackgroundColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
        // Must be set before requestVipCards runs, since the request passes this.handler.
        handler = new VipCardHandler();
        backButton.setOnClickListener(this);
        requestVipCards(1);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 列表带有头部，位置需减一
                Intent intent = new Intent(BuyVipCard.this, BuyVipDetailWebView.class);
                // For example, tapping the first card gives position 1 and reads vipCards index 0.
                intent.putExtra("groupId", vipCards.get(position - 1).getGroupId());
                startActivity(intent);

            }
        });
        setTopMenuViewColor();
    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenuLayout);
        FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);

    }

    /**
     * 请求会员卡列表
     */
    private void requestVipCards(final int curPage) {
        // Only the user id and client flag go in the body; curPage is handed to the pool
        // separately.
        Map<String, Object> paras = new HashMap<String, Object>();
        paras.put("memberId", getInfo().getUserId());
        paras.put("appId", HQCHApplication.CLIENT_FLAG);

        WebServicePool wsPool = new WebServicePool(curPage, this.handler, "json",
                map2Json(paras), "http://ws.shop.example",
                YYGYContants.BUY_SUBURL_MEMBER, "vipCard");
        wsPool.doRequest(wsPool);
    }

    class VipCardHandler extends Handler {

        private VipCardHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bData = msg.getData();
            String soResult = bData.getString("soresult");
            Type listType;
            switch (msg.what) {
                case 1:
                    // Either marker string means no usable reply, so the error view replaces the
                    // list.
                    if (WebServiceRequest.NO_DATA.equals(soResult) || WebServiceRequest.WEB_ERROR.equals(soResult)) {
                        //数据返回不完整时直接显示错误无网络界面
                        progress.showError(R.string.loadfail, true, false, "255");
                        progress.setInterfaceRef(new IReloadDataProgress() {

                            @Override
                            public void reloadData() {
                                // Retry asks for page 1 again with the same parameters.
                                requestVipCards(1);
                            }
                        });

                    } else {
                        progress.hidden();
                        listType = new TypeToken<ArrayList<BuyVipListVo>>() {
                        }.getType();
                        ArrayList<BuyVipListVo> dataListOrgin = JsonParserBuy.parseToListByNode(soResult,
                                listType, "itemList");
                        // A null or empty parse result leaves vipCards and the adapter untouched
                        // and only shows the empty view.
                        if (dataListOrgin != null && dataListOrgin.size() > 0) {
                            emptyView.setVisibility(View.GONE);
                            // Cards are appended, so several successful replies add up in the list
                            // rather than replacing it.
                            vipCards.addAll(dataListOrgin);
                            showVipList();
                        } else {
                            emptyView.setVisibility(View.VISIBLE);
                        }

                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void showVipList() {

        // The adapter is created once on the first non-empty reply; later replies just notify it
        // of the changed list.
        if (adapter == null) {
            adapter = new BuyVipListAdapter(vipCards, this);
            listView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_vip_back:
                this.finish();
                break;

            default:
                break;
        }
    }

}
