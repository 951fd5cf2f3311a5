/*
 * Shows past chat messages between the logged-in user and one service provider in a
 * pull-to-refresh list. onCreate reduces both JIDs to user names with XmppStringUtil and sets the
 * paging cursor startMsgTime. The screen closes if the peer name is empty. Each request, whether
 * from the first load or a pull-down refresh, calls getChatlogs with request id 1.
 * HistoryResultHandler turns each returned record into an XChartMsgVo, prepends it to msgList and
 * moves the cursor to the last record's time. The ChatAdapter and list share msgList. A tapped
 * image opens a photo pager over every image message in the list.
 */
package cn.cyrenia.vertify.activity.xmpp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.xmpp.ServerInfoVo;
import cn.cyrenia.mcd.vo.xmpp.XChartHistoryMsgVo;
import cn.cyrenia.mcd.vo.xmpp.XChartMsgVo;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.mcd.widget.photoview.PhotoViewPagerActivity;
import cn.cyrenia.mcd.xmpptool.XmppStringUtil;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.xmpp.adapter.ChatAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Title: XChatHistory.java
 * @Description: 历史消息
 */

public class XChatHistory extends AppBaseAct implements View.OnClickListener, ChatAdapter.OnCellClickListener {

    /**
     * 服务商的head
     */
    public static final String PARAM_SERVERHEAD = "serviceHeadUrl";
    /**
     * 服务商的jid
     */
    public static final String PARAM_SERVERJID = "serviceJID";

    private Button backButton;

    /**
     * Created in initListView, before the first request, and receives every getChatlogs reply.
     */
    private HistoryResultHandler handler;

    private PullDownListView listView;

    private ChatAdapter adapter;

    private final int pageIndex = 1;

    /**
     * Backing list shared with the adapter; replies add items only at the front, so earlier pages
     * end up above later ones.
     */
    private List<XChartMsgVo> msgList = new ArrayList<XChartMsgVo>();

    /**
     * @Fields //服务商的头像
     */
    private String serviceHead;

    /**
     * @Fields //商家jid,消息接收者
     */
    private String peerJid;

    /**
     * @Fields //用户jid,消息发送者
     */
    private String senderJid;

    /**
     * @Fields //开始查看聊天时间
     */
    private String startMsgTime;

    /**
     * Records from the latest reply only; the handler checks it after each load to decide on the
     * "no more" toast.
     */
    private List<XChartHistoryMsgVo> historyMsgs;

    private View emptyView;

    private RelativeLayout topMenuLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x_chathistory);

        serviceHead = getIntent().getStringExtra(PARAM_SERVERHEAD);
        peerJid = getIntent().getStringExtra(PARAM_SERVERJID);
        peerJid = XmppStringUtil.getUserNameByJid(peerJid);
        // The sender is the logged-in user, so records with this sender are drawn as outgoing.
        senderJid = XmppStringUtil.getUserNameByJid(getInfo().getUserJIDUserName());
        // 起始时间取当前时间之后，以包含最新消息
        long startViewTime = System.currentTimeMillis() + 52560000L;
        // Kept as a string because it goes straight into the request map.
        startMsgTime = startViewTime + "";

        // Without a peer, neither the menu nor the list is set up and no request is sent.
        if (StringUtil.isNotNull(peerJid)) {
            initTopMenu();
            initListView();
        } else {
            this.initToast("数据初始化错误");
            finish();
        }
    }

    private void initTopMenu() {
        topMenuLayout = (RelativeLayout) findViewById(R.id.topmenu);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);

        backButton = (Button) findViewById(R.id.t_topmenu_btn_left);
        backButton.setBackgroundResource(R.drawable.t_back_new);
        TextView title = (TextView) findViewById(R.id.t_topmenu_tv_title);
        title.setText("历史消息");

        backButton.setOnClickListener(this);

    }

    private void initListView() {

        // The dialog is shown only before the first request but dismissed on every reply.
        loadDialog = createLoadingDialog(R.string.loaddata);
        handler = new HistoryResultHandler();

        emptyView = findViewById(R.id.chathistory_empty);
        listView = (PullDownListView) findViewById(R.id.chathistory_listview);
        listView.setDividerHeight(0);
        listView.onFootNodata(0, 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });

        listView.setFooterDividersEnabled(false);
        listView.setHeaderDividersEnabled(false);
        listView.onFootNodata(0, 0);
        // Pull-down uses the same request id as the first load, so the handler treats both the
        // same, paging further back from startMsgTime.
        listView.setonRefreshListener(new PullDownListView.OnRefreshListener() {

            @Override
            public void onRefresh() {
                requestHistory(1);
            }
        }, true);

        loadDialog.show();
        requestHistory(1);

        setTopMenuViewColor();
    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenuLayout);
        FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
    }

    private void requestHistory(int requestType) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("senderJID", senderJid);
        map.put("receiverJID", peerJid);
        map.put("startMsgTime", startMsgTime);
        // The reply comes back to handler with msg.what equal to the request type.
        WebServicePool webServicePool = new WebServicePool(requestType, handler, "json", map2Json(map), "http://ws.app.example",
                YYGYContants.XMPP_MEG, "getChatlogs");
        webServicePool.doRequest(webServicePool);
    }

    /**
     * 解析返回结果
     */
    class HistoryResultHandler extends Handler {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String result = data.getString("soresult");

            // Dismissed before checking what, so any reply closes the dialog.
            loadDialog.dismiss();
            if (msg.what == 1) {
                // Ends the pull-down animation whether or not data came back.
                listView.onHeadRefreshComplete();
                // On no data or a web error the list and cursor stay unchanged, so the next pull
                // retries from the same time.
                if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)) {
                    // 无数据
                } else {
                    Type type = new TypeToken<ArrayList<XChartHistoryMsgVo>>() {
                    }.getType();
                    // The records are read from the JSON array named "msgArray".
                    historyMsgs = JsonParserUtil.parseJson2List(result, type, "msgArray");
                    int counts = 0;
                    if (historyMsgs != null && historyMsgs.size() > 0) {
                        if (adapter != null) {
                            // Item count before this page, used afterwards to keep the view on the
                            // messages that were already shown.
                            counts = adapter.getCount();
                        }

                        for (int i = 0; i < historyMsgs.size(); i++) {
                            XChartHistoryMsgVo historyMsgVo = historyMsgs.get(i);
                            XChartMsgVo msgVo = new XChartMsgVo();
                            msgVo.setMsgContent(historyMsgVo.getMsgBody());
                            msgVo.setMsgContentType(historyMsgVo.getMsgType());
                            // History items are all marked read and sent.
                            msgVo.setReadStatus(1);
                            msgVo.setSendStatus(2);
                            msgVo.setId(historyMsgVo.getId() + "");
                            // Send type 1 draws the message as the user's own; 2 draws it as the
                            // provider's.
                            if (historyMsgVo.getSenderJID().equals(senderJid)) {
                                msgVo.setSendType(1);
                            } else {
                                msgVo.setSendType(2);
                            }

                            // Inserting at index 0 reverses the reply: records [A, B, C] become
                            // [C, B, A, ...older list].
                            msgList.add(0, msgVo);
                        }

                        // The record now at the top of the list sets the cursor for the next pull.
                        startMsgTime = historyMsgs.get(historyMsgs.size() - 1).getMsgTime();
                    }

                    if (msgList == null || msgList.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }

                    // On the first reply the adapter is created and the list scrolls to the last
                    // item, so the view opens at the bottom.
                    if (adapter == null) {
                        int color = FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR);
                        ServerInfoVo serverInfo = new ServerInfoVo();
                        serverInfo.setServiceHeadFace(serviceHead);
                        adapter = new ChatAdapter(mContext, msgList, -1, color, serverInfo);
                        adapter.setOnCellClickListener(XChatHistory.this);
                        listView.setAdapter(adapter);
                        listView.setSelected(true);
                        listView.setSelection(adapter.getCount());
                    } else {
                        adapter.notifyDataSetChanged();
                        // An existing adapter with an empty page means paging has reached the end.
                        if (historyMsgs == null || historyMsgs.size() == 0) {
                            XChatHistory.this.initToast("已无更多内容");
                        } else {
                            // Keeps the old top in view; for example, with 10 items before and 5
                            // added, the selection is 15 - 10 = 5.
                            listView.setSelection(adapter.getCount() - counts);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The back button just closes the screen.
        if (v.getId() == R.id.t_topmenu_btn_left) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onImgClick(int position) {
        // Collects the URLs of all image messages (content type 2) in list order and finds where
        // the tapped message falls among them; with types [1, 2, 1, 2] and a tap at position 3,
        // two URLs are collected and the start index is 1.
        ArrayList<String> imgUrl = new ArrayList<String>();
        String msgId = msgList.get(position).getId();
        int curImgIndex = 0;
        for (int i = 0; i < msgList.size(); i++) {
            if (msgList.get(i).getMsgContentType() == 2) {
                imgUrl.add(msgList.get(i).getMsgContent());
                if (msgId.equals(msgList.get(i).getId())) {
                    curImgIndex = imgUrl.size() - 1;
                }
            }
        }
        // The pager opens only if at least one image message exists.
        if (imgUrl.size() > 0) {
            Intent in = new Intent(mContext, PhotoViewPagerActivity.class);
            in.putExtra(PhotoViewPagerActivity.PARAM_PICURLS, imgUrl);
            in.putExtra(PhotoViewPagerActivity.PARAM_INITPOSITION, curImgIndex);
            startActivity(in);
        }
    }

    @Override
    public void onReSendBtnClick(int position) {

    }

}
