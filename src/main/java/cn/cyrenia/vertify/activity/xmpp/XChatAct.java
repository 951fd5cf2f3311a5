/*
 * Runs one chat conversation between the logged-in user and a service provider. It reads a
 * ServerInfoVo from the launch intent, turns the provider name into a full JID, fetches a missing
 * name or avatar from a web service, and shows stored messages in pages through a pull-down list.
 * Background work reports to ChatHandler by message code: 1 page loaded, 3 send result and 4
 * provider info come from the request pools, 2 from the image thread and 7 from the resize
 * listener. Outgoing text or images are saved to ServerMessageDao, appended to msgList and then
 * sent as a Smack message, and the send result is written back to both. Incoming messages arrive
 * through a broadcast whose action is the provider JID, and msgList is shared with ChatAdapter, so
 * each change to it is followed by an adapter notify.
 */
package cn.cyrenia.vertify.activity.xmpp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.db.manager.ServerMessageDao;
import cn.cyrenia.mcd.util.AndroidBug5497Workaround;
import cn.cyrenia.mcd.util.DateUtil;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.xmpp.ServerInfoVo;
import cn.cyrenia.mcd.vo.xmpp.XChartMsgVo;
import cn.cyrenia.mcd.widget.MyChatTextView;
import cn.cyrenia.mcd.widget.MyResizeLinearLayout;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.mcd.widget.photoview.PhotoViewPagerActivity;
import cn.cyrenia.mcd.xmpptool.XMPPManager;
import cn.cyrenia.mcd.xmpptool.XmppConstant;
import cn.cyrenia.mcd.xmpptool.XmppMethod;
import cn.cyrenia.mcd.xmpptool.XmppMyDefaultMsg;
import cn.cyrenia.mcd.xmpptool.XmppStringUtil;
import cn.cyrenia.vertify.activity.xmpp.adapter.ChatAdapter;
import cn.cyrenia.vertify.activity.xmpp.emoji.EmojiParser;
import cn.cyrenia.vertify.activity.xmpp.emoji.EmoticonView;
import cn.cyrenia.vertify.base.ClientInitInfoHelpler;
import cn.cyrenia.vertify.network.XmppRequestPool;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户自己与服务提供者聊天
 */
public class XChatAct extends XBaseAct implements View.OnClickListener, ChatAdapter.OnCellClickListener, EmoticonView.OnEmoticonTapListener {
    /**
     * Intent extra key for one of the REQUEST_FORM_* values; initChat reads it and falls back to
     * REQUEST_FORM_CHATLIST when the extra is absent.
     */
    public static String REQUEST_FROM_PARAM = "requestFrom";//参数key
    /**
     * Intent extra key for the Serializable ServerInfoVo; without it, or with a blank server JID,
     * loadServerInfo closes the activity.
     */
    public static String SERVER_INFO_PARAM = "serverInfo";//参数key
    /**
     * Together with REQUEST_FORM_TEMPLATE, this is one of only two entry values for which initChat
     * runs refreshConnectStatus.
     */
    public static int REQUEST_FORM_PAGE = 1;   // 普通请求
    public static int REQUEST_FORM_CHATLIST = 2;//从 商家列表进来
    /**
     * Notification and template entries check the local database copy of the provider before
     * deciding whether to call the web service.
     */
    public static int REQUEST_FORM_NOTIFICATION = 3;//从通知进入
    public static int REQUEST_FORM_TEMPLATE = 4;//从自定义模板进入
    private Context context = this;

    /**
     * Created in onCreate on the main thread, so handleMessage, and all the view work inside it,
     * runs on that thread.
     */
    private ChatHandler handler;
    /**
     * initChat rewrites its server JID to the full form, and handler case 4 changes its name and
     * avatar in place; ChatAdapter receives this same object, so it sees those changes after a
     * notify.
     */
    private ServerInfoVo serverInfo;//根据操作方式不同，这个有可能为null
    /**
     * Backing list of ChatAdapter: older pages are inserted at index 0, while sent, received and
     * separator messages are appended at the end.
     */
    private List<XChartMsgVo> msgList = new ArrayList<>();
    /**
     * Written by the worker thread in processImageUri and read by handler case 2, which only runs
     * after that thread posts message 2.
     */
    private String imagePath;//用户发送图片消息的本地路径
    /**
     * Most recently decoded image; buildXmppMessage reads its width and height for picture
     * messages, and onDestroy recycles it.
     */
    private Bitmap pendingBitmap;

    private PullDownListView listView;
    private MyResizeLinearLayout rootLayout;
    private EditText contentEdit;
    private Button picButton, cameraButton, faceButton;//本地图片按钮，拍照按钮，表情按钮
    private RelativeLayout topLayout, faceChoosePanel;
    private MyChatTextView sendButton;
    private EmoticonView emoticonView;
    private TextView titleText, historyText, tipText;
    private Button leftButton, rightButton, selPicButton;
    private LinearLayout filePanel; // 功能面板

    private ChatAdapter chatAdapter;
    /**
     * One page written by the loading request and consumed by handler case 1; a null page is
     * treated as empty there.
     */
    private List<XChartMsgVo> fetchedMsgs;

    /**
     * Passed unchanged to the ChatAdapter constructor.
     */
    private int adapterMode = -1;//adapter模式

    /**
     * 0 means the history count has not been loaded yet; loadHistoryCount sets it to 1, and
     * handler case 1 advances it after each page until it reaches historyPageCount.
     */
    private int pageIndex = 0;
    /**
     * Kept as a float so that historyMsgCount / pageSize in loadHistoryCount divides without
     * truncation before Math.ceil.
     */
    private float pageSize = 20; // 每次加载20条记录
    private int historyPageCount; // 消息记录总页数
    private int historyMsgCount; // 消息记录总数量
    private String serverJid;
    private String orderId;
    private String productId;
    /**
     * Decides whether orderId or productId is filled; both references are attached, together with
     * idType, to every outgoing message extension.
     */
    private int idType; // 1代表产品id，2代表订单id
    private int topMenuBgColor;

    /**
     * The order of steps matters: the handler must exist before loadServerInfo, which can start
     * requests that post to it, and topMenuBgColor must be set before initViews colours the send
     * button.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x_chatlist);
        //为当前activity添加修复软键盘的类
        AndroidBug5497Workaround.assistActivity(findViewById(android.R.id.content));
        regisConnectBroadcast();
        //初始化表情模式
        EmojiParser.getInstance(this);
        handler = new ChatHandler(this);

        ClientInitInfoHelpler helpler = new ClientInitInfoHelpler(this, HQCHApplication.CLIENT_FLAG);
        topMenuBgColor = FunctionPublic.convertColor(helpler.getTopMenuBgColor());

        initBaseDesplaySize();
        loadServerInfo();

    }

    /**
     * 加载服务数据
     */
    private void loadServerInfo() {
        // Fills in the app id and the user's full JID, built from the stored user name and
        // XMPP_SERVER_NAME, so the record that saveServerInfo later stores carries both.
        serverInfo = (ServerInfoVo) getIntent().getSerializableExtra(SERVER_INFO_PARAM);
        if (serverInfo != null) {
            serverInfo.setAppId(HQCHApplication.CLIENT_FLAG);
            serverInfo.setUserJid(XmppStringUtil.getJidByName(getInfo().getUserJIDUserName(), HQCHApplication.XMPP_SERVER_NAME));
        }

        if (serverInfo == null || StringUtil.isNull(serverInfo.getServerJid())) {
            // Clearing the receiver makes onDestroy skip unregistering a receiver that was never
            // registered on this path.
            msgBroadCastReceiver = null;
            initToast("数据初始化错误");
            finish();
        } else {

            // idType 2 takes the order id and 1 takes the product id; any other value leaves both
            // null.
            idType = serverInfo.getIdType();
            if (idType == 2) {//订单
                orderId = serverInfo.getOrderId();
            } else if (idType == 1) {//产品
                productId = serverInfo.getProductId();
            }

            initChat();
        }


    }

    /**
     * 初始化聊天
     */
    private void initChat() {
        // The resulting full JID is the broadcast action for incoming messages, the key for
        // database queries and the target of every sent message.
        serverJid = XmppStringUtil.getJidByName(serverInfo.getServerJid(), HQCHApplication.XMPP_SERVER_NAME);// 格式化供应商jid

        // Global marker of the open conversation; onDestroy sets it back to null.
        HQCHApplication.currentChatServerJID = serverJid;

        serverInfo.setServerJid(serverJid);

        int requestFrom = getIntent().getIntExtra(REQUEST_FROM_PARAM, REQUEST_FORM_CHATLIST);
        // Notification and template entries use the database copy only when both avatar and name
        // are present, and otherwise ask the web service; other entries check only the values that
        // came with the intent. Each lookup returns through handler case 4.
        if (requestFrom == REQUEST_FORM_NOTIFICATION
                || requestFrom == REQUEST_FORM_TEMPLATE) {
            ServerInfoVo infoVo = ServerMessageDao.getInstance(context).getServerInfoByJID(serverJid);//本地没有头像或者名字，则重新请求
            if (infoVo == null) {
                requestServiceInfo(4, serverInfo.getServerJid());
            } else if (infoVo.getServiceHeadFace() == null || infoVo.getServiceName() == null) {
                requestServiceInfo(4, serverInfo.getServerJid());
            } else {
                serverInfo.setServiceHeadFace(infoVo.getServiceHeadFace());
                serverInfo.setServiceName(infoVo.getServiceName());
            }
        } else {//如果服务名称或者头像为空，则需要请求一次
            if (StringUtil.isNull(serverInfo.getServiceName()) || StringUtil.isNull(serverInfo.getServiceHeadFace())) {
                requestServiceInfo(4, serverInfo.getServerJid());
            }
        }

        // Views must exist before this point, because refreshConnectStatus writes tipText, the
        // receiver refreshes the list and the page load fills listView.
        initViews();
        registerMsgReceiver();
        regisConnectBroadcast();
        // 保存服务供应商
        saveServerInfo(serverInfo);
        // 从普通页面或自定义模板进入时，如果连接中断，重新连接
        if (requestFrom == REQUEST_FORM_PAGE || requestFrom == REQUEST_FORM_TEMPLATE)
            refreshConnectStatus();
        // On the first load pageIndex is still 0, so the request also counts the history before it
        // reads page 1.
        loadMessages(1, serverJid);
        // Sends the app-wide "xmpp_receiveMsg" broadcast with no message attached.
        XmppMethod.sendMsgBoradCast(HQCHApplication.getInstance(), null, "xmpp_receiveMsg");

    }

    /**
     * 刷新重连信息
     */
    private void refreshConnectStatus() {
        // Each branch writes the debug tip text; every branch except the logged-in one calls
        // connnectXmppService.
        if (getInfo().getUserJIDUserName() == null) {
            tipText.setText("自动注册中...");
            connnectXmppService();
        }
        if (!XMPPManager.isXmppConnecting()) {
            tipText.setText("聊天服务器连接中...");
            connnectXmppService();
        } else if (XMPPManager.isXmppConnecting() && !XMPPManager.isXmppLogin()) {
            tipText.setText("聊天登录中...");
            connnectXmppService();
        } else {
            tipText.setText("服务器登录成功");
        }
    }

    /**
     * 保存服务器和登录用户信息
     *
     * @param info 服务器和登录用户信息
     */
    private void saveServerInfo(ServerInfoVo info) {
        // Sets send status 1 on all messages between this user and this provider before the
        // provider record is saved, so no row for the pair stays at status 0 (sending) once the
        // screen is opened again.
        ServerMessageDao.getInstance(context)
                .updateMsgSendStatusByServerJid(HQCHApplication.CLIENT_FLAG, getInfo().getUserJIDUserName(), info.getServerJid(),
                        1);
        ServerMessageDao.getInstance(context).saveOrUpdateServerInfo(info);

    }

    /**
     * Receives only broadcasts whose action is serverJid, and is registered only by
     * registerMsgReceiver. Messages sent from this screen are broadcast with the action
     * "xmpp_receiveMsg", so the direct append in sendChatMessage is not repeated here.
     */
    protected BroadcastReceiver msgBroadCastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            XChartMsgVo msg = (XChartMsgVo) intent.getSerializableExtra("msg");
            // serverJid must split on "_" into at least three parts; a message is shown only when
            // part index 2 equals "1" or "2" followed by XmppConstant.getAfterJid().
            String[] tempUserJid = serverJid.split("_");
            //只有本地局域网或者连接服务才可以接收
            if (msg != null && (("1" + XmppConstant.getAfterJid()).equals(tempUserJid[2]) || ("2" + XmppConstant.getAfterJid()).equals(tempUserJid[2]))) {
                msgList.add(msg);
                refreshAdapter();
            }
        }
    };

    /**
     * 注册聊天记录广播
     */
    private void registerMsgReceiver() {
        // 注册消息广播
        IntentFilter myIntentFilter = new IntentFilter();
        // The filter action is the provider JID, so only broadcasts tagged for this conversation
        // reach the receiver.
        myIntentFilter.addAction(serverJid);

        //只有本地或者连接都需要注册，
        String[] tempUserJid = serverJid.split("_");
        // Uses the same third-part test as onReceive; when it fails nothing is registered, and the
        // unregister call in onDestroy throws an exception that its catch discards.
        if (("1" + XmppConstant.getAfterJid()).equals(tempUserJid[2]) || ("2" + XmppConstant.getAfterJid()).equals(tempUserJid[2]))
            registerReceiver(msgBroadCastReceiver, myIntentFilter);
    }

    private void initViews() {

        // ChatHandler dismisses loadDialog at the start of every message it handles.
        loadDialog = createLoadingDialog(R.string.loaddata);

        tipText = (TextView) findViewById(R.id.chat_tip);
        if (HQCHApplication.DEBUG)//DEBUG模式才显示相关信息 (主要是调试服务使用)
            tipText.setVisibility(View.VISIBLE);
        else
            tipText.setVisibility(View.GONE);

        // tv_tipMsg belongs to the base class; pointing it at this view lets the base class's
        // connection updates appear in this screen's tip text.
        tv_tipMsg = tipText;
        tv_tipMsg.setText("服务器连接成功");

        historyText = (TextView) findViewById(R.id.top_his_tv);
        leftButton = (Button) findViewById(R.id.topmenu_btn_left);
        rightButton = (Button) findViewById(R.id.topmenu_btn_right);
        titleText = (TextView) findViewById(R.id.topmenu_tv_title);
        titleText.setOnClickListener(this);
        topLayout = (RelativeLayout) findViewById(R.id.topmenu_rel);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topLayout);
        sendButton = (MyChatTextView) findViewById(R.id.chat_tv_send);
        sendButton.setBgColor(topMenuBgColor, MyChatTextView.ARRORPOS_NONE);//设置发送按钮背景色

        contentEdit = (EditText) findViewById(R.id.chat_et_content);
        contentEdit.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        historyText.setOnClickListener(this);
        sendButton.setOnClickListener(this);

        // 展示“聊天历史”，隐藏“详情”
        historyText.setVisibility(View.VISIBLE);
        rightButton.setVisibility(View.GONE);
        // A blank service name leaves the layout's default title until handler case 4 sets one.
        if (StringUtil.isNotNull(serverInfo.getServiceName()))
            titleText.setText(serverInfo.getServiceName());


        // The watcher added in bindInputWatcher uses selPicButton, which initBottomMenu assigns
        // afterwards; the watcher only fires once the user types, and by then both have run.
        initListView();
        bindInputWatcher();
        initBottomMenu();
        setTopMenuViewColor();//设置头部效果
    }

    /**
     * 设置顶部效果
     */
    @Override
    public void setTopMenuViewColor() {
        // FunctionPublic styles the top bar text and chooses between two drawables for each top
        // button; the right button is styled even though initViews hides it.
        FunctionPublic.setTextColorFromRootView(topLayout);
        FunctionPublic.setButtonBg(mContext, leftButton, R.drawable.t_back_new, R.drawable.black_back);
        FunctionPublic.setButtonBg(mContext, rightButton, R.drawable.xf_icon_person_detail, R.drawable.black_user_info);

    }

    /**
     * 监听发送消息框文本改变
     */
    private void bindInputWatcher() {
        // Shows the send button only while the box has text, and the picture button only while it
        // is empty; for example, typing one letter swaps the two and deleting it swaps them back.
        contentEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (s.length() <= 0) {// 若输入框字符为空
                    sendButton.setVisibility(View.GONE);
                    selPicButton.setVisibility(View.VISIBLE);
                } else {// 输入框有字符
                    sendButton.setVisibility(View.VISIBLE);
                    selPicButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void initListView() {
        listView = (PullDownListView) findViewById(R.id.chat_listview);
        listView.setDividerHeight(0);

        // Each pull-down loads the next older page with the same request type as the first load.
        listView.setonRefreshListener(new PullDownListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadMessages(1, serverJid);

            }
        }, true);
        listView.onFootNodata(0, 0);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int pos,
                                    long id) {
            }
        });
    }

    /**
     * 初始化底部菜单
     */
    private void initBottomMenu() {
        rootLayout = (MyResizeLinearLayout) findViewById(R.id.t_main_menu_ll_root);
        rootLayout.setOnResizeListener(new MyResizeLinearLayout.OnResizeListener() {

            @Override
            public void OnResize(int w, int h, int oldw, int oldh) {
                // h<oldh软键盘弹出，反之收起
                int change = h < oldh ? 2 : 1;

                Message msg = new Message();
                msg.what = 7;
                msg.arg1 = change;
                handler.sendMessage(msg);
            }
        });
        filePanel = (LinearLayout) findViewById(R.id.t_commentlist_ll_file);

        picButton = (Button) findViewById(R.id.chat_btn_pic);//从本地选取照片按钮
        cameraButton = (Button) findViewById(R.id.chat_btn_camera);//打开照相机按钮
        faceButton = (Button) findViewById(R.id.chat_btn_face);//表情按钮
        // Tapping it opens filePanel; it is visible only while the input box is empty.
        selPicButton = (Button) findViewById(R.id.chat_btn_selpic);//选择照片按钮（会打开filePanel）
        emoticonView = (EmoticonView) findViewById(R.id.xchat_emoji);//表情布局
        faceChoosePanel = (RelativeLayout) findViewById(R.id.t_commentlist_rel_facechoose);//表情有关的部分布局

        cameraButton.setOnClickListener(this);
        picButton.setOnClickListener(this);
        selPicButton.setOnClickListener(this);
        faceButton.setOnClickListener(this);
        // 表情部分初始化
        emoticonView.init(this, this, getResources());


    }

    /**
     * 加载历史记录数
     */
    private void loadHistoryCount(final String jid) {
        // Counts every stored message with this provider. For example, 45 messages give 45 / 20 =
        // 2.25, rounded up to 3 pages, while 0 messages give 0 pages. Setting pageIndex to 1 keeps
        // the count from being loaded again on later pulls.
        historyMsgCount = ServerMessageDao.getInstance(context).getChatMsgCount2Server(
                jid);
        historyPageCount = (int) Math.ceil(historyMsgCount / pageSize);
        pageIndex = 1;
    }

    /**
     * 加载消息
     */
    private void loadMessages(final int requestType, final String jid) {
        // Inside XmppRequestPool it counts the history (first time only), reads one page into
        // fetchedMsgs and returns 1; both call sites pass requestType 1, which is the code
        // ChatHandler handles as a loaded page.
        XmppRequestPool.DoXmppRequest request = new XmppRequestPool.DoXmppRequest() {
            @Override
            public int onXmppRequest() {
                if (pageIndex == 0) {
                    loadHistoryCount(jid);
                }
                fetchedMsgs = ServerMessageDao.getInstance(context)
                        .getMessageListByFrom(getInfo().getUserJIDUserName(),
                                jid, pageIndex, (int) pageSize,
                                historyMsgCount);

                return 1;
            }
        };
        XmppRequestPool requestPool = new XmppRequestPool(requestType, handler, request);
        requestPool.doRequest(requestPool);
    }

    /**
     * 异步方法发送消息
     *
     * @param msgId 本地消息id
     * @param msg   xmpp消息
     */
    private void sendXmppMessage(final int msgId, final org.jivesoftware.smack.packet.Message msg) {
        //发送消息
        XmppRequestPool.DoXmppRequest request = new XmppRequestPool.DoXmppRequest() {

            // Returns 0 when the connection is down, login has not finished or sending throws, and
            // 2 once sendTalkMsg returns; this value becomes the send status that handler case 3
            // stores.
            @Override
            public int onXmppRequest() {
                int requestCode = 0;
                try {
                    if (!XMPPManager.isXmppConnecting() || !XMPPManager.isXmppLogin())
                        return requestCode;
                    XmppMethod.sendTalkMsg(serverJid, msg);
                    requestCode = 2;//发送成功

                } catch (Exception e) {
                    return requestCode;
                }
                return requestCode;
            }
        };
        // Request code 3 routes the result to handler case 3, and msgId travels as the request
        // parameter, which that case reads back under "requestParam".
        XmppRequestPool requestPool = new XmppRequestPool(3, handler, request, Integer.toString(msgId));
        requestPool.doRequest(requestPool);

    }

    /**
     * 获取服务提供者的信息（昵称、头像）
     */
    private void requestServiceInfo(int requestCode, String serverJID) {
        // Splits the user-name part of the JID on "_"; part 1 is sent as serviceId and part 2 as
        // userType, so at least three parts are required.
        String[] strId = XmppStringUtil.getUserNameByJid(serverJID).split("_");
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("serviceId", strId[1]);
        map.put("userType", strId[2]);
        // Calls the getServiceInfoById web method with a JSON body; the reply comes back under
        // code 4, which handler case 4 parses.
        WebServicePool requestPool = new WebServicePool(requestCode, handler, "json", map2Json(map),
                "http://ws.service.example", YYGYContants.BUY_SUBURL_MEMBER, "getServiceInfoById");
        requestPool.doRequest(requestPool);
    }

    /**
     * 上传数据至服务器
     *
     * @param msgContentType 消息内容类型 1文本 2图片
     * @param msgContent     消息内容
     * @param imgPath        本地图片路径（MessageType.Text值可传null）
     */
    private void sendChatMessage(final int msgContentType, final String msgContent,
                                 String imgPath) {
        // Clearing the input makes the watcher swap back to the picture button, and both panels
        // close before the message is built.
        contentEdit.setText("");
        filePanel.setVisibility(View.GONE);
        faceChoosePanel.setVisibility(View.GONE);
        String dateStr = DateUtil.getCurDateStr();

        // 发送时间差距
        if (msgList != null && msgList.size() > 0) {
            // If the newest message in the list is at least one minute old by DateUtil, a
            // separator is added before the new message.
            String addTime = msgList.get(msgList.size() - 1).getCreateTime();
            if (addTime != null
                    && DateUtil.getTimeDiffent2Min(addTime) >= 1) {
                addTimeSeparator(addTime);
            }
        }

        // For a picture, the database and the list keep the local file path, while the XMPP body
        // carries msgContent, the Base64 text; for text, both hold the same string.
        XChartMsgVo msg = new XChartMsgVo();
        msg.setAppId(HQCHApplication.CLIENT_FLAG);
        msg.setServerJid(serverJid);
        msg.setServerHeadUrl(serverInfo.getServiceHeadFace());
        msg.setServerName(serverInfo.getServiceName());
        msg.setUserJid(getInfo().getUserJIDUserName());
        msg.setSendType(1);
        msg.setSendStatus(0);//发送中
        msg.setMsgContentType(msgContentType);
        if (msgContentType == 2)
            msg.setMsgContent(imgPath);
        else
            msg.setMsgContent(msgContent);
        msg.setReadStatus(1); // 已经阅读
        msg.setCreateTime(dateStr);
        // The row is saved with status 0, and its generated id becomes the message id that
        // sendXmppMessage carries through to handler case 3.
        int msgId = (int) ServerMessageDao.getInstance(context).saveXIMMessage(msg);
        msg.setId(Integer.toString(msgId));
        // Only the in-memory copy is set to 1 here; handler case 3 later overwrites both the row
        // and this copy with 0 or 2.
        msg.setSendStatus(1);//本地显示发送成功
        msgList.add(msg);
        refreshAdapter();//刷新adapter
        broadcastMessage(msg);//广播通知
        // For a picture, buildXmppMessage reads pendingBitmap, which processImageUri or
        // encodeImageBase64 set just before this call.
        sendXmppMessage(msgId, buildXmppMessage(msgContentType, msgContent));
    }

    /**
     * 广播通知
     *
     * @param msg 消息实体
     */
    private void broadcastMessage(XChartMsgVo msg) {
        Intent intent = new Intent();
        // This goes to app-wide listeners of "xmpp_receiveMsg", not to this screen's receiver,
        // which listens on serverJid.
        intent.setAction("xmpp_receiveMsg");
        intent.putExtra("msg", msg);
        context.sendBroadcast(intent);
    }

    /**
     * xmpp网络发送消息
     *
     * @param msgContentType 消息内容类型 1文本 2图片
     * @param msgContent     消息内容
     * @return xmpp消息
     */
    private org.jivesoftware.smack.packet.Message buildXmppMessage(int msgContentType, String msgContent) {
        org.jivesoftware.smack.packet.Message msg = new org.jivesoftware.smack.packet.Message();
        msg.setBody(msgContent);
        // Both extension variants carry the content type, the current time in milliseconds, the
        // app id, idType and the product or order reference; the picture variant also reads
        // pendingBitmap's width and height, so pendingBitmap must be set for type 2.
        msg.addExtension(msgContentType == 2 ? XmppMyDefaultMsg
                .getMyDefaultPicMsg(Integer.toString(msgContentType), ""
                        + System.currentTimeMillis(), HQCHApplication.CLIENT_FLAG, pendingBitmap.getWidth(), pendingBitmap.getHeight(), idType, productId, orderId)
                : XmppMyDefaultMsg.getMyDefaultMsg(Integer
                .toString(msgContentType), ""
                + System.currentTimeMillis(), HQCHApplication.CLIENT_FLAG, idType, productId, orderId));
        return msg;
    }

    /**
     * 转换图片成base64格式
     *
     * @param path 文件路径
     * @return imageBase64
     */
    private String encodeImageBase64(String path) {
        // Also keeps the decoded bitmap in pendingBitmap, since buildXmppMessage reads its size. A
        // path that cannot be decoded gives null.
        pendingBitmap = BitmapFactory.decodeFile(path);
        if (pendingBitmap == null)
            return null;
        // Re-encodes the image as PNG, which ignores the quality value, and then as Base64 with
        // DEFAULT flags, which inserts line breaks into the text.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        pendingBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        // 转为Base64
        byte[] bytes = Base64.encode(baos.toByteArray(), Base64.DEFAULT);
        return new String(bytes);
    }

    /**
     * Dispatches clicks by view id; the picture-panel and emoji buttons close the keyboard through
     * PublicUtil before showing their panel, and tapping the input box hides both panels.
     */
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.chat_et_content:  // 编辑框
                filePanel.setVisibility(View.GONE);
                faceChoosePanel.setVisibility(View.GONE);
                break;

            case R.id.topmenu_btn_left:
                XChatAct.this.finish();
                break;
            case R.id.chat_btn_pic:// 从本地相册上传图片
                ImgUtil.openLocalImage(XChatAct.this);
                filePanel.setVisibility(View.GONE);
                break;
            case R.id.chat_tv_send: // 发送内容
                // The text is trimmed, so a box holding only spaces sends nothing and falls
                // through to the panel branch.
                String msgText = contentEdit.getText().toString().trim();
                if (StringUtil.isNotNull(msgText)) {
                    sendChatMessage(1, msgText, null);
                } else {//显示图片文件框
                    faceChoosePanel.setVisibility(View.GONE);
                    if (faceChoosePanel.getVisibility() == View.VISIBLE) {// 表情面板已打开
                        filePanel.setVisibility(View.GONE);
                    } else {
                        PublicUtil.closeKeyBoard(this);
                        filePanel.setVisibility(View.VISIBLE);
                    }
                }

                break;
            case R.id.topmenu_btn_right:
                break;
            case R.id.top_his_tv: // 查看完整历史记录
                // The history screen receives the full provider JID and the avatar URL.
                Intent intent = new Intent(mContext, XChatHistory.class);
                intent.putExtra("serviceJID", serverJid);
                intent.putExtra("serviceHeadUrl", serverInfo.getServiceHeadFace());
                startActivity(intent);
                break;
            case R.id.chat_btn_camera:
                // Without camera permission this only asks for it; onRequestPermissionsResult
                // opens the camera once it is granted.
                if (ActivityCompat.checkSelfPermission(this, PublicUtil.cameraPermission) != PackageManager.PERMISSION_GRANTED) {
                    PublicUtil.requestPermissions(this, PublicUtil.cameraPermission);
                } else {
                    ImgUtil.openCameraImage(XChatAct.this);
                    filePanel.setVisibility(View.GONE);
                }

                break;
            // 选择文件/选择表情
            case R.id.chat_btn_selpic: // 点击时，若隐藏，则打开
                PublicUtil.closeKeyBoard(XChatAct.this);
                filePanel.setVisibility(View.VISIBLE);
                faceChoosePanel.setVisibility(View.GONE);
                break;
            case R.id.chat_btn_face:
                PublicUtil.closeKeyBoard(XChatAct.this);
                filePanel.setVisibility(View.GONE);
                faceChoosePanel.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * Codes 5001, 5002 and 5003 are the camera, gallery and crop results, as labelled. The camera
     * and crop Uris are read from static fields of ImgUtil rather than from data, and each path
     * ends in processImageUri.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri = null;// 图片
        switch (requestCode) {
            case 5001:// 返回拍摄图片
                if (ImgUtil.imageUriFromCamera != null) {
                    processImageUri(ImgUtil.imageUriFromCamera);
                }
                break;
            case 5002:// 返回本地选择图片
                if (data != null) {
                    if (data.getData() == null) {
                        return;
                    }
                    // Converts the returned content Uri into a file path with ImgUtil.getPath and
                    // wraps that path as a file Uri.
                    uri = Uri.fromFile(new File(ImgUtil.getPath(XChatAct.this, data.getData())));
                    if (uri != null) {
                        processImageUri(uri);
                    }
                }
                break;
            case 5003:// 返回裁剪图片
                if (ImgUtil.cropImageUri != null) {
                    processImageUri(ImgUtil.cropImageUri);
                }
                break;
        }

    }

    /**
     * Processes image that user picked.
     */
    private void processImageUri(final Uri uri) {
        // Decodes on the main thread, then saves, shrinks and saves again on a worker thread;
        // nothing is sent if decoding gives null.
        pendingBitmap = ImgUtil.getBitmapFromUri(uri, this);
        if (pendingBitmap == null)
            return;
        // The dialog stays up until a handler message arrives, normally message 2 from the thread
        // below.
        loadDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String name = DateUtil.getCurDateStr();
                    // The file name is the MD5 of the current date string; the second save reuses
                    // it, so the shrunken image replaces the first file.
                    String fileName = PublicUtil.getMD5Str(name);
                    imagePath = ImgUtil.saveMyBitmap4Path(pendingBitmap, HQCHApplication.baseImgCachePath,
                            fileName);
                    // Reloads the saved file through ImgUtil.compressBywidth with the screen width
                    // and 100; the result of this step is what gets saved and sent.
                    pendingBitmap = ImgUtil.compressBywidth(imagePath, YYGYContants.screenWidth, 100);
                    imagePath = ImgUtil.saveMyBitmap4Path(pendingBitmap, HQCHApplication.baseImgCachePath,
                            fileName);

                    // Message 2 makes the handler encode imagePath and send it as a picture
                    // message.
                    handler.sendEmptyMessage(2);
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        }).start();
    }

    /**
     * 添加一个时间差超过1分钟的分隔显示
     */
    private void addTimeSeparator(String date) {
        // Builds a text-type message with sendType 0, no content and the current time, saves it
        // and appends it, so the separator is stored in history as well.
        try {
            XChartMsgVo msgVo = new XChartMsgVo();
            msgVo.setAppId(HQCHApplication.CLIENT_FLAG);
            msgVo.setServerJid(serverJid);
            msgVo.setUserJid(getInfo().getUserJIDUserName());
            msgVo.setSendType(0);
            msgVo.setMsgContentType(1);
            msgVo.setCreateTime(DateUtil.getCurDateStr());
            ServerMessageDao.getInstance(context).saveXIMMessage(msgVo);
            msgList.add(msgVo);
            chatAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Recycles the pending image, clears the global conversation flags, unregisters the receiver
     * and drops queued handler messages, so no message posted later runs against this activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pendingBitmap != null && !pendingBitmap.isRecycled()) {
            pendingBitmap.recycle();
            pendingBitmap = null;
        }
        HQCHApplication.currentChatServerJID = null;
        HQCHApplication.isChatActive = false;
        //注销广播接收器
        try {
            if (msgBroadCastReceiver != null)
                unregisterReceiver(msgBroadCastReceiver);
        } catch (Exception e) {
        }

        if (handler != null) {
            // A null token removes every pending callback and message.
            handler.removeCallbacksAndMessages(null);
        }
        finish();

    }

    @Override
    void onLoginSuccess() {
        tipText.setText("登录成功");
    }

    /**
     * The code is parsed as a hexadecimal code point. For example, "263A" gives 9786, a single
     * char, while "1F600" gives 128512, which is above 0xFFFF, so Character.toChars returns a
     * surrogate pair of two chars.
     */
    @Override
    public void onEmoticonTap(String code) {

        //16进制转换成emoji编码
        int emoji = Integer.parseInt(code, 16);
        String str = new String(Character.toChars(emoji));

        // Inserts at the selection end and then moves the cursor past the whole inserted string,
        // for example by 2 for a surrogate pair.
        Editable et = contentEdit.getText();
        int start = contentEdit.getSelectionEnd();

        //如果光标不在最后一位，在指定光标位置添加表情，否则追加到末尾
        if (start < contentEdit.length())
            et.insert(start, str);
        else
            et.append(str);
        // 编辑框设置光标位置
        contentEdit.setSelection(start + str.length());

    }

    /**
     * Sending a DEL key-down followed by a key-up makes the input box delete the character before
     * the cursor, as a hardware backspace would.
     */
    @Override
    public void onEmoticonDel() {
        contentEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        contentEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
    }

    /**
     * 图片被单击后处理
     *
     * @param position 被单击消息的位置
     */
    @Override
    public void onImgClick(int position) {
        // The viewer list comes from every stored picture message with this provider, not only the
        // messages currently loaded in msgList.
        List<String> list = new ArrayList<String>();
        int setPos = 0;
        List<XChartMsgVo> serverHisLst = ServerMessageDao.getInstance(context).getServerHisPicList(serverJid, HQCHApplication.CLIENT_FLAG,
                XmppStringUtil.getJidByName(getInfo().getUserJIDUserName(), HQCHApplication.XMPP_SERVER_NAME));
        //先根据serverJID获取当前所有的图片地址
        for (int i = 0; i < serverHisLst.size(); i++) {
            list.add(serverHisLst.get(i).getMsgContent());

        }
        //在根据传递过来的pos获取图片地址，进而确定显示的哪一张图片的初始值
        for (int i = serverHisLst.size() - 1; i > 0; i--) {
            // Scans from the last stored picture down to index 1 and stops at the first equal
            // content; with no match, or a match only at index 0, the viewer opens at position 0.
            if (msgList.get(position).getMsgContent()
                    .equals(serverHisLst.get(i).getMsgContent())) {
                setPos = i;
                break;
            }
        }
        if (list != null && list.size() > 0) {
            Intent intent = new Intent(mContext, PhotoViewPagerActivity.class);
            intent.putExtra(PhotoViewPagerActivity.PARAM_PICURLS, (Serializable) list);
            intent.putExtra(PhotoViewPagerActivity.PARAM_INITPOSITION, setPos);
            startActivity(intent);
        }
    }

    /**
     * 重新发送被单击后
     *
     * @param position 被单击消息的位置
     */
    @Override
    public void onReSendBtnClick(final int position) {
        // Resends by building a new message, then deletes the old row and list item; removing
        // after the append keeps position valid, because new items only go to the end of the list.
        XChartMsgVo msg = msgList.get(position);
        if (msg.getMsgContentType().intValue() == 2) {
            // A picture is read again from its stored local path; if it cannot be decoded, nothing
            // is resent or removed.
            String imageBase64 = encodeImageBase64(msg.getMsgContent());
            if (imageBase64 == null)
                return;
            sendChatMessage(msg.getMsgContentType(), imageBase64, msg.getMsgContent());
        } else {
            // For text the third argument is not used, because sendChatMessage reads imgPath only
            // for type 2.
            sendChatMessage(msg.getMsgContentType(), msg.getMsgContent(), msg.getMsgContent());
        }
        ServerMessageDao.getInstance(context).delMsgById(msg.getId());
        msgList.remove(position);
        refreshAdapter();
    }


    /**
     * Does nothing until the first page has created the adapter; otherwise it notifies and scrolls
     * to the end, where the newest message is.
     */
    private void refreshAdapter() {
        if (chatAdapter != null) {
            chatAdapter.notifyDataSetChanged();
            listView.setSelection(chatAdapter.getCount());
        }
    }

    /**
     * 处理消息
     */
    static class ChatHandler extends Handler {
        WeakReference<XChatAct> mActivity;

        ChatHandler(XChatAct activity) {
            mActivity = new WeakReference<XChatAct>(activity);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            // The weak reference lets the activity be collected; onDestroy removes pending
            // messages, and messages arriving after the activity is collected are skipped.
            XChatAct theAct = mActivity.get();
            if (theAct == null)
                return;
            // Every message closes the loading dialog first, including message 7 from resizing.
            theAct.loadDialog.dismiss();

            switch (msg.what) {
                case 2:// 图片处理完毕
                    // Encoding imagePath also decodes it into pendingBitmap, so buildXmppMessage
                    // reports the size of the saved image.
                    theAct.sendChatMessage(2, theAct
                            .encodeImageBase64(theAct.imagePath), theAct.imagePath);
                    break;
                case 3://xmpp返回结果
                    String reqMsgId = bundle.getString("requestParam");
                    int msgStatus = bundle.getInt("intresult");

                    // Updates the database first, then the matching list item, searching from the
                    // newest end; a message no longer in the list only gets the database update.
                    ServerMessageDao.getInstance(theAct.context).updateMsgSendStatus(reqMsgId, msgStatus);
                    int size = theAct.msgList.size();
                    for (int i = size - 1; i >= 0; i--) {
                        if (theAct.msgList.get(i).getId() != null && theAct.msgList.get(i).getId().equals(reqMsgId)) {
                            theAct.msgList.get(i).setSendStatus(msgStatus);
                            theAct.refreshAdapter();
                            return;
                        }
                    }
                    break;
                // The first page builds the adapter on msgList and scrolls to the bottom; later
                // pages go in front, and the selection is set to their count so the previously top
                // message stays in view. With 3 pages, pageIndex goes 1→2 and 2→3, and the third
                // load turns pull-down off; with 0 pages it turns off after the first load.
                case 1://加载xmpp消息完成
                    theAct.listView.onHeadRefreshComplete();
                    if (theAct.fetchedMsgs == null)
                        theAct.fetchedMsgs = new ArrayList<>();
                    if (theAct.chatAdapter == null) {
                        theAct.msgList.addAll(theAct.fetchedMsgs);
                        theAct.chatAdapter = new ChatAdapter(theAct.context, theAct.msgList, theAct.adapterMode, theAct.topMenuBgColor, theAct.serverInfo);
                        theAct.chatAdapter.setOnCellClickListener(theAct);
                        theAct.listView.setAdapter(theAct.chatAdapter);
                        theAct.refreshAdapter();
                    } else {
                        theAct.msgList.addAll(0, theAct.fetchedMsgs);
                        theAct.chatAdapter.notifyDataSetChanged();
                        theAct.listView.setSelected(true);
                        theAct.listView.setSelection(theAct.fetchedMsgs.size());
                    }
                    // 没有下一页了
                    if (theAct.pageIndex < theAct.historyPageCount)
                        theAct.pageIndex++;
                    else
                        theAct.listView.setRefreshable(false);
                    break;

                case 4://获取服务商远程数据完毕
                    // "soresult" holds the web service reply as JSON; a null reply, or one that
                    // does not parse, leaves everything unchanged.
                    String result = bundle.getString("soresult");
                    if (result != null) {
                        ServerInfoVo tempServiceInfo = JsonParserUtil.parseJson2Vo(result, ServerInfoVo.class);
                        if (tempServiceInfo != null) {
                            // A non-blank nickname wins over the service name for both the stored
                            // record and the title.
                            if (StringUtil.isNotNull(tempServiceInfo.getServiceUserNickName())) {//优化：如果有备注名称，则显示
                                theAct.serverInfo.setServiceName(tempServiceInfo.getServiceUserNickName());
                                theAct.titleText.setText(tempServiceInfo.getServiceUserNickName());
                            } else {
                                theAct.serverInfo.setServiceName(tempServiceInfo.getServiceName());
                                theAct.titleText.setText(tempServiceInfo.getServiceName());
                            }

                            // A blank avatar in the reply keeps the avatar already held.
                            if (StringUtil.isNotNull(tempServiceInfo.getServiceHeadFace()))
                                theAct.serverInfo.setServiceHeadFace(tempServiceInfo.getServiceHeadFace());

                            // Saves the updated record; because the adapter shares serverInfo, a
                            // notify is enough to show the new name and avatar.
                            theAct.saveServerInfo(theAct.serverInfo);

                            if (theAct.chatAdapter != null)
                                theAct.chatAdapter.notifyDataSetChanged();
                        }
                    }
                    break;

                case 7:/* 表情菜单开启状态；关闭状态 */
                    if (theAct.chatAdapter != null) {
                        theAct.listView.setSelection(theAct.chatAdapter.getCount());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The new intent is not read, so an already open conversation keeps its provider.
     */
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    /**
     * isChatActive is true only between onResume and onPause; onDestroy also clears it.
     */
    @Override
    public void onPause() {
        HQCHApplication.isChatActive = false;
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        HQCHApplication.isChatActive = true;

    }

    /**
     * Treats a grant of the first requested permission as the camera permission asked for in
     * onClick, and opens the camera as the click path would.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            ImgUtil.openCameraImage(XChatAct.this);
            filePanel.setVisibility(View.GONE);
        }
    }

}// end class
