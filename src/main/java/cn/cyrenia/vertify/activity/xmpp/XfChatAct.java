/*
 * Runs a one-to-one XMPP chat screen: it reads the partner's roster data from the launching
 * intent, turns the partner name into a full JID, fills in a missing name or avatar from a web
 * service, and pages message history out of RoasterMessageDao. Every outgoing text or image is
 * saved locally, appended to msgList, broadcast to other screens and only then sent over XMPP, and
 * the send result later updates both the database row and the in-memory entry. Background work
 * reports back through ChatHandler, using message codes 1 for a history page, 2 for a prepared
 * image, 3 for a send result or layout resize, and 4 for server info. Incoming messages arrive as
 * broadcasts whose action is the partner JID. msgList, pageIndex/pageCount and picBitmap/imagePath
 * are shared between click handlers, worker callbacks and the handler.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.db.manager.RoasterMessageDao;
import cn.cyrenia.mcd.util.AndroidBug5497Workaround;
import cn.cyrenia.mcd.util.DateUtil;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.xmpp.RoasterInfoVo;
import cn.cyrenia.mcd.vo.xmpp.ServerInfoVo;
import cn.cyrenia.mcd.vo.xmpp.XChartMsgVo;
import cn.cyrenia.mcd.widget.MyChatTextView;
import cn.cyrenia.mcd.widget.MyResizeLinearLayout;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.mcd.widget.photoview.PhotoViewPagerActivity;
import cn.cyrenia.mcd.xmpptool.XMPPManager;
import cn.cyrenia.mcd.xmpptool.XmppMethod;
import cn.cyrenia.mcd.xmpptool.XmppMyDefaultMsg;
import cn.cyrenia.mcd.xmpptool.XmppStringUtil;
import cn.cyrenia.vertify.activity.xmpp.adapter.XfChatAdapter;
import cn.cyrenia.vertify.activity.xmpp.emoji.EmojiParser;
import cn.cyrenia.vertify.activity.xmpp.emoji.EmoticonView;
import cn.cyrenia.vertify.activity.xmpp.xf.XfPersonDetail;
import cn.cyrenia.vertify.base.ClientInitInfoHelpler;
import cn.cyrenia.vertify.network.XmppRequestPool;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 聊天界面
 */
public class XfChatAct extends XBaseAct implements View.OnClickListener, XfChatAdapter.OnCellClickListeners,
        EmoticonView.OnEmoticonTapListener {
    /**
     * Intent extra keys a caller must set: SERVER_INFO_PARAM carries a RoasterInfoVo with at least
     * a roster JID, and REQUEST_FROM_PARAM carries one of the REQUEST_FORM_* codes below, which
     * decide whether server info is fetched and whether a connection is started.
     */
    public static String SERVER_INFO_PARAM = "serverInfo";
    public static String REQUEST_FROM_PARAM = "requestFrom";
    public static int REQUEST_FORM_PAGE = 1;//界面跳转进入
    public static int REQUEST_FORM_CHATLIST = 2;//聊天列表进入
    public static int REQUEST_FORM_NOTIFICATION = 3;//推送消息进入
    public static int REQUEST_FORM_TEMPLATE = 4;
    /**
     * Content-type codes stored on XChartMsgVo and sent in the packet extension; secondType makes
     * the body Base64 image data while the stored content is the local file path.
     */
    private final int firstType = 1; // 文本
    private final int secondType = 2;// 图片
    private final int thirdType = 3;


    private MyResizeLinearLayout rootLayout;
    private MyChatTextView sendView;
    private Button leftButton;
    private Button rightButton;
    private TextView titleView;
    private EditText inputEdit;
    private TextView tipText;
    private PullDownListView listView;
    private XfChatAdapter adapter;
    private RelativeLayout topMenuLayout;
    private String serverJid; // 聊天用户的jid
    /**
     * Created in onCreate before initRosterInfo, because the history load and the server-info
     * request started from there post their results to it.
     */
    private ChatHandler handler;

    /**
     * Holds the image being sent; buildXmppMsg reads its width and height, so it must be the
     * bitmap of the current image when an image message is built.
     */
    private Bitmap picBitmap;
    private RelativeLayout faceLayout;
    private List<XChartMsgVo> loadedMsgs; // 本次加载的消息
    private List<XChartMsgVo> msgList = new ArrayList<XChartMsgVo>(); // 总共的消息

    private String imagePath;
    private LinearLayout fileLayout;
    private Button picButton;
    private Button cameraButton;
    private EmoticonView emoticonView;
    private Button faceButton;
    private Button selPicButton;
    private int topMenuColor;
    private RoasterInfoVo roasterInfo;

    /**
     * Starts at 0, which tells the first loadMsgs call to count messages first; after that it is
     * the next page to fetch, and ChatHandler advances it after each page arrives.
     */
    private int pageIndex;
    private int pageCount;
    private int msgCount; // 总共消息个数
    /**
     * A float so msgCount / pageSize is not integer division and Math.ceil rounds a partial page
     * up.
     */
    private float pageSize = 20;
    private Context context = this;

    /**
     * Passed unchanged to XfChatAdapter when the adapter is first built.
     */
    private int defaultPosition = -1;

    /**
     * Sets the layout and keyboard workaround, creates the handler and computes topMenuColor
     * before initRosterInfo, since initViews (reached from there) uses that color and the loads it
     * starts post to the handler.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x_chatlist);
        AndroidBug5497Workaround.assistActivity(findViewById(android.R.id.content)); // 软键盘挡住输入框bug
        regisConnectBroadcast();
        EmojiParser.getInstance(this);
        handler = new ChatHandler(this);
        topMenuColor = FunctionPublic.convertColor(new ClientInitInfoHelpler(this, HQCHApplication.CLIENT_FLAG).getTopMenuBgColor());
        initBaseDesplaySize();
        initRosterInfo(); // 初始化聊天窗口信息
    }

    /**
     * 初始化好友的信息
     */
    private void initRosterInfo() {
        roasterInfo = (RoasterInfoVo) this.getIntent().getSerializableExtra(SERVER_INFO_PARAM);
        if (roasterInfo == null || StringUtil.isNull(roasterInfo.getRoasterJid())) {
            // Nulling the receiver makes onDestroy skip unregisterReceiver, because
            // registerMsgReceiver is never reached on this path.
            msgBroadCastReceiver = null;
            this.initToast("数据初始化错误");
            this.finish();
        } else {
            // Builds the user's own full JID from the stored login name so the roster record has
            // both sides of the conversation.
            roasterInfo.setUserJid(XmppStringUtil.getJidByName(this.getInfo().getUserJIDUserName(), HQCHApplication.XMPP_SERVER_NAME));
            roasterInfo.setAppId(HQCHApplication.CLIENT_FLAG);
            initChatInfo();
        }
    }

    /**
     * Works out the partner's full JID, decides whether name and avatar must be fetched, builds
     * the views, registers receivers, may start the XMPP connection and finally requests the first
     * history page.
     */
    private void initChatInfo() {
        serverJid = XmppStringUtil.getJidByName(roasterInfo.getRoasterJid(), HQCHApplication.XMPP_SERVER_NAME);
        HQCHApplication.currentChatServerJID = serverJid; // 本地的聊天服务器jid（便于后面在数据库中查询消息）
        roasterInfo.setRoasterJid(HQCHApplication.currentChatServerJID);
        // With no extra the screen is treated as opened from the chat list, which neither consults
        // the local roster table nor starts a connection.
        int requestFrom = this.getIntent().getIntExtra(REQUEST_FROM_PARAM, REQUEST_FORM_CHATLIST); // 验证从哪个页面跳转进入聊天
        // Screens opened normally only fetch server info when name or avatar is empty;
        // notification and template entries check the local roster table first.
        if (requestFrom != REQUEST_FORM_NOTIFICATION && requestFrom != REQUEST_FORM_TEMPLATE) {
            if (StringUtil.isNull(roasterInfo.getRoasterName()) || StringUtil.isNull(roasterInfo.getRoasterHeadFace())) {
                requestServerInfo(4, roasterInfo.getRoasterJid());
            }
        } else { // 如果从通知跳转过来，验证该服务号是否存在
            RoasterMessageDao roasterMessageDao = RoasterMessageDao.getInstance(this.context);
            RoasterInfoVo roasterInfoVo = roasterMessageDao.getRosterInfoByJID(serverJid); // 数据库查找出来的好友信息
            // Any missing field in the stored record, or no record at all, triggers the web
            // request; only a record with both head face and name is copied into roasterInfo.
            if (roasterInfoVo != null && (roasterInfoVo.getRoasterHeadFace() == null || roasterInfoVo.getRoasterName() == null)) {
                requestServerInfo(4, roasterInfo.getRoasterJid());
            } else if (roasterInfoVo != null) {
                this.roasterInfo.setRoasterHeadFace(roasterInfoVo.getRoasterHeadFace());
                this.roasterInfo.setRoasterName(roasterInfoVo.getRoasterName());
            } else {
                requestServerInfo(4, roasterInfo.getRoasterJid());
            }

        }

        // Views must exist before registerMsgReceiver and loadMsgs, because the receiver and
        // ChatHandler's case 1 touch listView and the adapter.
        initViews();
        registerMsgReceiver(); // 注册消息receiver
        regisConnectBroadcast();

        // Only page and template entries try to connect; the other entries assume an existing
        // connection.
        if (requestFrom == REQUEST_FORM_PAGE || requestFrom == REQUEST_FORM_TEMPLATE) { // 如果是从页面跳转进入
            connectXmppIfNeeded();
        }
        // The what code 1 routes the loaded page to ChatHandler's history branch.
        loadMsgs(1, serverJid);
    }

    /**
     * Sets the debug tip text to match the connection state and asks the base class to connect
     * whenever the user has no JID name yet, the connection is down, or it is connected but not
     * logged in.
     */
    private void connectXmppIfNeeded() {
        if (this.getInfo().getUserJIDUserName() == null) {
            tipText.setText("自动注册中...");
            this.connnectXmppService();
        }

        if (!XMPPManager.isXmppConnecting()) { // 重新连接后,需要重新登录
            tipText.setText("聊天服务器连接中...");
            this.connnectXmppService();
        } else {
            if (XMPPManager.isXmppConnecting() && !XMPPManager.isXmppLogin()) { // 连接但是未登录
                tipText.setText("聊天登录中...");
                this.connnectXmppService();
            } else { //已登录
                tipText.setText("服务器登录成功");
            }
        }
    }


    /**
     * Runs on every onResume and after server info arrives, so the stored roster row follows the
     * latest name and avatar.
     */
    private void saveRoster(RoasterInfoVo roasterInfo) {
        RoasterMessageDao roasterMsgDao = RoasterMessageDao.getInstance(context);
        // Passes send status 1 for all messages to this roster JID under the current user before
        // saving the roster record itself.
        roasterMsgDao.updateMsgSendStatusByRosterJid(HQCHApplication.CLIENT_FLAG, getInfo().getUserJIDUserName(), roasterInfo.getRoasterJid(), 1);
        roasterMsgDao.saveOrUpdateRosterInfo(roasterInfo);
    }

    /**
     * 注册消息接收器
     */
    private void registerMsgReceiver() {
        // The filter action is the partner JID itself, so only broadcasts sent with exactly that
        // action reach this screen's receiver.
        IntentFilter filter = new IntentFilter();
        filter.addAction(serverJid);
        this.registerReceiver(msgBroadCastReceiver, filter);
    }

    /**
     * Looks up the top bar, input and tip views and wires clicks to onClick; the title prefers the
     * remark, then the name, and stays at the layout default when both are empty until
     * ChatHandler's case 4 sets it.
     */
    private void initViews() {
        loadDialog = this.createLoadingDialog(R.string.loaddata);

        tipText = (TextView) findViewById(R.id.chat_tip);
        // The tip text showing connection state is only visible in debug builds, but it is still
        // updated in all builds.
        if (HQCHApplication.DEBUG) {// 调试信息
            tipText.setVisibility(View.VISIBLE);
        } else {
            tipText.setVisibility(View.GONE);
        }
        // Shares the tip view with the base class field so base-class status messages land in the
        // same view.
        this.tv_tipMsg = tipText;
        tv_tipMsg.setText("服务器连接成功");
        leftButton = (Button) findViewById(R.id.topmenu_btn_left);
        rightButton = (Button) findViewById(R.id.topmenu_btn_right);
        titleView = (TextView) findViewById(R.id.topmenu_tv_title);
        titleView.setOnClickListener(this);
        topMenuLayout = (RelativeLayout) findViewById(R.id.topmenu_rel);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
        sendView = (MyChatTextView) findViewById(R.id.chat_tv_send);
        sendView.setBgColor(topMenuColor, MyChatTextView.ARRORPOS_NONE);
        inputEdit = (EditText) findViewById(R.id.chat_et_content);
        inputEdit.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        sendView.setOnClickListener(this);
        // 主题栏显示
        if (StringUtil.isNotNull(roasterInfo.getRoasterRemark())) { // 如果备注了
            titleView.setText(roasterInfo.getRoasterRemark());
        } else if (StringUtil.isNotNull(roasterInfo.getRoasterName()) && !StringUtil.isNotNull(roasterInfo.getRoasterRemark())) {
            titleView.setText(roasterInfo.getRoasterName());
        }

        // Order matters: the list and input watcher are set up before initMenuAndEmoji, which
        // assigns selPicButton; the watcher only touches that button once text changes, by which
        // time it exists.
        initListView();

        bindInputWatcher();

        initMenuAndEmoji(); // 初始化 选择的菜单
        setTopMenuViewColor();
    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenuLayout);
        FunctionPublic.setButtonBg(mContext, leftButton, R.drawable.t_back_new, R.drawable.black_back);
        FunctionPublic.setButtonBg(mContext, rightButton, R.drawable.xf_icon_person_detail, R.drawable.black_user_info);
    }

    /**
     * Swaps the send button and the picture button on every text change; sendChatMsg clearing the
     * input also fires this, so the send button hides after each send.
     */
    private void bindInputWatcher() {
        inputEdit.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (s.length() <= 0) {
                    sendView.setVisibility(View.GONE);
                    selPicButton.setVisibility(View.VISIBLE);
                } else {
                    sendView.setVisibility(View.VISIBLE);
                    selPicButton.setVisibility(View.GONE);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * A pull-down on the list asks for the next older page; setRefreshable(false) in ChatHandler
     * turns this off once the last page is loaded.
     */
    private void initListView() {
        listView = (PullDownListView) findViewById(R.id.chat_listview);
        listView.setDividerHeight(0);
        listView.setonRefreshListener(new PullDownListView.OnRefreshListener() {
            public void onRefresh() {
                loadMsgs(1, serverJid);
            }
        }, true);
        listView.onFootNodata(0, 0); // 增加底部空看是隐藏
    }

    /**
     * 初始化菜单和表情
     */
    private void initMenuAndEmoji() {
        rootLayout = (MyResizeLinearLayout) findViewById(R.id.t_main_menu_ll_root);
        // Reports keyboard show/hide as what 3 with arg1 2 when the height shrank and 1 otherwise;
        // the message has no data bundle, so ChatHandler's case 3 finds no request id and ignores
        // it apart from dismissing the loading dialog.
        rootLayout.setOnResizeListener(new MyResizeLinearLayout.OnResizeListener() {
            @Override
            public void OnResize(int w, int h, int oldw, int oldh) {
                int change = h < oldh ? 2 : 1;
                Message msg = new Message();
                msg.what = 3;
                msg.arg1 = change;
                handler.sendMessage(msg);
            }
        });

        fileLayout = (LinearLayout) findViewById(R.id.t_commentlist_ll_file);
        picButton = (Button) findViewById(R.id.chat_btn_pic);
        cameraButton = (Button) findViewById(R.id.chat_btn_camera);
        faceButton = (Button) findViewById(R.id.chat_btn_face);
        selPicButton = (Button) findViewById(R.id.chat_btn_selpic);
        emoticonView = (EmoticonView) findViewById(R.id.xchat_emoji);
        faceLayout = (RelativeLayout) findViewById(R.id.t_commentlist_rel_facechoose);
        cameraButton.setOnClickListener(this);
        picButton.setOnClickListener(this);
        selPicButton.setOnClickListener(this);
        faceButton.setOnClickListener(this);
        emoticonView.init(this, this, this.getResources());
    }

    /**
     * Counts all stored messages for the partner and derives the page count; for example 45
     * messages give 45 / 20.0 = 2.25, rounded up to 3 pages, and pageIndex restarts at 1.
     */
    private void loadChatMsgCount(final String serverJID) {
        // 利用roaster jid来获取聊天界面的消息
        RoasterMessageDao roasterMessageDao = RoasterMessageDao.getInstance(context);
        msgCount = roasterMessageDao.getChatMsgCount2Roster(serverJID);
        // With no messages pageCount is 0, so after the first load pageIndex 1 is not below 0 and
        // ChatHandler disables pulling.
        pageCount = (int) Math.ceil(msgCount / pageSize);
        pageIndex = 1;
    }

    /**
     * Queries one page of messages between the current user and jid into loadedMsgs and returns 1;
     * the what code passed in is what ChatHandler switches on when the page is handed over.
     */
    private void loadMsgs(int what, final String jid) {
        XmppRequestPool request = new XmppRequestPool(what, handler, new XmppRequestPool.DoXmppRequest() {
            public int onXmppRequest() {
                // Only the very first load counts messages; later pulls reuse msgCount and
                // pageCount from that count.
                if (pageIndex == 0) {
                    loadChatMsgCount(jid);
                }
                RoasterMessageDao roasterMessageDao = RoasterMessageDao.getInstance(context);
                loadedMsgs = roasterMessageDao.getMessageListByFrom(getInfo().getUserJIDUserName(), jid, pageIndex, (int) pageSize,
                        msgCount); // 本次加载消息
                return 1;
            }
        });
        request.doRequest(request);
    }

    // 发送聊天消息
    private void sendXmppMsg(final int msgId, final org.jivesoftware.smack.packet.Message msg) {
        // The message id is passed as the request parameter so ChatHandler's case 3 can find the
        // matching row; the what code 3 routes the result there.
        XmppRequestPool request = new XmppRequestPool(3, handler, new XmppRequestPool.DoXmppRequest() {
            public int onXmppRequest() {
                int ret = 0;
                try {
                    // Returns 2 only when connected and logged in and sending did not throw;
                    // otherwise 0 is reported, and that value becomes the saved send status.
                    if (XMPPManager.isXmppConnecting() && XMPPManager.isXmppLogin()) {
                        XmppMethod.sendTalkMsg(serverJid, msg);
                        ret = 2;
                    }
                } catch (Exception e) {

                }
                return ret;
            }
        }, Integer.toString(msgId));
        request.doRequest(request);
    }


    // 调用webservice 获取好友的信息
    private void requestServerInfo(int what, final String serverJID) {
        // The partner's user name must split on underscores into at least three parts; for a name
        // like a_12_3, serviceId becomes 12 and userType 3, and fewer parts throw an index
        // exception.
        String[] jids = XmppStringUtil.getUserNameByJid(serverJID).split("_");
        Map<String, Object> param = new HashMap<>();
        param.put("appId", HQCHApplication.CLIENT_FLAG);
        param.put("serviceId", jids[1]);
        param.put("userType", jids[2]);

        // Result code what (always 4 from this class) sends the JSON reply to ChatHandler's
        // server-info branch under the soresult key.
        WebServicePool request = new WebServicePool(what, handler, "json", map2Json(param),
                "http://ws.service.example", YYGYContants.BUY_SUBURL_MEMBER, "getServiceInfoById");
        request.doRequest(request);
    }

    /**
     * Builds, stores and shows an outgoing message, then sends it; sendMsg is the packet body,
     * while showMsg is what gets stored for image messages, namely the local file path rather than
     * the Base64 data.
     */
    private void sendChatMsg(int msgType, String sendMsg, String showMsg) {
        inputEdit.setText("");
        fileLayout.setVisibility(View.GONE);
        faceLayout.setVisibility(View.GONE);
        String curDate = DateUtil.getCurDateStr();
        // When the newest listed message is at least one minute old, a separate time row is saved
        // and added before the new message.
        if (msgList != null && msgList.size() > 0) {
            String lastDate = msgList.get(msgList.size() - 1).getCreateTime();
            if (lastDate != null) {
                int diff = DateUtil.getTimeDiffent2Min(lastDate);
                if (diff >= 1) {
                    addTimeMsg(lastDate);
                }
            }
        }
        XChartMsgVo msgVo = new XChartMsgVo();
        msgVo.setAppId(HQCHApplication.CLIENT_FLAG);
        msgVo.setServerJid(serverJid);
        msgVo.setServerHeadUrl(roasterInfo.getRoasterHeadFace());
        msgVo.setServerName(roasterInfo.getRoasterName());
        msgVo.setUserJid(this.getInfo().getUserJIDUserName());
        msgVo.setSendType(1); // 表示是自己
        msgVo.setSendStatus(0); // 0发送中

        msgVo.setMsgContentType(msgType); // 图片或者文本
        // Image rows keep the file path so the adapter and the picture viewer can load the image
        // from disk.
        if (msgType == secondType) {
            msgVo.setMsgContent(showMsg);
        } else {
            msgVo.setMsgContent(sendMsg);
        }

        msgVo.setReadStatus(1);
        msgVo.setCreateTime(curDate);
        RoasterMessageDao roasterMessageDao = RoasterMessageDao.getInstance(context);
        // Saving first gives the row id that the send result later uses to update this exact
        // message.
        int msgId = (int) (roasterMessageDao.saveXIMMessage(msgVo)); // 保存消息
        msgVo.setId(Integer.toString(msgId)); // 对内部id先赋值,以便修改状态
        // The row is stored with status 0 and only the in-memory copy is marked 1 before sending;
        // ChatHandler's case 3 then writes the real result to both.
        msgVo.setSendStatus(1); // 表示已经成功发送
        msgList.add(msgVo);
        refreshMsgList();
        this.broadcastMsg(msgVo); // 作为订阅号的消息更新

        // 后期检测连接状态
        sendXmppMsg(msgId, buildXmppMsg(msgType, sendMsg));
    }

    /**
     * 作为聊天好友列表的消息同步更新
     *
     * @param msgVo
     */
    private void broadcastMsg(XChartMsgVo msgVo) {
        //写一个广播消息
        Intent intent = new Intent();
        // Other screens listening for this action receive the outgoing message in the msg extra so
        // their chat lists update too.
        intent.setAction("xf_receiveMsg");
        intent.putExtra("msg", msgVo);
        context.sendBroadcast(intent);
    }

    // 构建xmppMsg
    private org.jivesoftware.smack.packet.Message buildXmppMsg(int msgType, String body) {
        // Puts the body text (or Base64 image data) into a Smack message and attaches the app's
        // own extension carrying the type, a millisecond timestamp and the client flag.
        org.jivesoftware.smack.packet.Message msg = new org.jivesoftware.smack.packet.Message();
        msg.setBody(body);

        org.jivesoftware.smack.packet.PacketExtension extension;
        if (msgType == secondType) { // 图片类型
            // Image packets also carry picBitmap's width and height, so picBitmap must already
            // hold the decoded image being sent.
            extension = XmppMyDefaultMsg.getMyDefaultPicMsg(Integer.toString(msgType),
                    System.currentTimeMillis() + "", HQCHApplication.CLIENT_FLAG, picBitmap.getWidth(),
                    picBitmap.getHeight(), 3, null, null);
        } else {// 文本类型
            extension = XmppMyDefaultMsg.getMyDefaultMsg(Integer.toString(msgType), System.currentTimeMillis() + "",
                    HQCHApplication.CLIENT_FLAG, 3, null, null);
        }

        msg.addExtension(extension);
        return msg;
    }

    private String encodeBitmapBase64(String picPath) {
        // Decoding into the field is what later gives buildXmppMsg the image size; a missing or
        // unreadable file returns null before anything is compressed.
        picBitmap = BitmapFactory.decodeFile(picPath);
        if (picBitmap == null) { // 图片文件已不存在或无法解码
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 50 has no effect on the output bytes.
        picBitmap.compress(Bitmap.CompressFormat.PNG, 50, baos);
        byte[] bytes = baos.toByteArray();
        // Base64.DEFAULT inserts line breaks into the encoded text, and those become part of the
        // message body.
        bytes = Base64.encode(bytes, Base64.DEFAULT);
        return new String(bytes);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.chat_tv_send: // 发送消息
                // Trimmed non-empty text is sent as a text message; blank input hides the emoji
                // panel and shows the attachment panel.
                String sendMsg = inputEdit.getText().toString().trim();
                if (StringUtil.isNotNull(sendMsg)) {
                    sendChatMsg(firstType, sendMsg, null);
                } else {
                    faceLayout.setVisibility(View.GONE);
                    if (faceLayout.getVisibility() == View.VISIBLE) {
                        fileLayout.setVisibility(View.GONE);
                    } else {
                        PublicUtil.closeKeyBoard(this);
                        fileLayout.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.chat_btn_face:
                PublicUtil.closeKeyBoard(this);
                fileLayout.setVisibility(View.GONE);
                faceLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.chat_btn_selpic: // 显示发送按钮
                PublicUtil.closeKeyBoard(this);
                fileLayout.setVisibility(View.VISIBLE);
                faceLayout.setVisibility(View.GONE);
                break;
            case R.id.chat_btn_camera:
                // Without camera permission it requests it with request code 0, which
                // onRequestPermissionsResult answers by opening the camera.
                if (ActivityCompat.checkSelfPermission(this, PublicUtil.cameraPermission) == PackageManager.PERMISSION_GRANTED) {
                    ImgUtil.openCameraImage(this);
                    fileLayout.setVisibility(View.GONE);
                } else {
                    PublicUtil.requestPermissions(this, PublicUtil.cameraPermission, 0);
                }

                break;
            case R.id.chat_btn_pic:
                // The gallery opens only with read permission; otherwise the storage permission is
                // requested, and a grant with request code 1 opens the gallery in
                // onRequestPermissionsResult.
                if (PublicUtil.hasPermission(this, PublicUtil.readPermission)) {
                    ImgUtil.openLocalImage(this);
                    fileLayout.setVisibility(View.GONE);
                } else {
                    PublicUtil.verifyStoragePermissions(this);
                }

                break;
            case R.id.chat_et_content:
                fileLayout.setVisibility(View.GONE);
                faceLayout.setVisibility(View.GONE);
                break;
            case R.id.topmenu_btn_left:
                this.finish();
                break;
            case R.id.topmenu_tv_title:
                break;
            case R.id.topmenu_btn_right: // 显示好友资料
                Intent intent = new Intent(this, XfPersonDetail.class);
                intent.putExtra("jid", serverJid);
                intent.putExtra("name", StringUtil.getUserNameByJid(serverJid));
                intent.putExtra("isChatAct", "isChatAct");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch reads a different source: 5003 and 5001 use URIs kept on ImgUtil, while 5002
        // resolves the returned data URI to a file and then to a content URI.
        switch (requestCode) {
            case 5003:
                if (ImgUtil.cropImageUri != null) {
                    sendImageUri(ImgUtil.cropImageUri);
                }
                break;
            case 5001:
                if (ImgUtil.imageUriFromCamera != null) {
                    sendImageUri(ImgUtil.imageUriFromCamera);
                }
                break;
            case 5002:
                if (data != null && data.getData() != null) {
                    File file = new File(ImgUtil.getPath(this.context, data.getData()));
                    Uri uri = FunctionPublic.getImageContentUri(this.context, file);
                    if (uri != null) {
                        sendImageUri(uri);
                    }
                }
                break;
            default:
                break;
        }
    }

    private void sendImageUri(Uri ImageUri) {
        // Decoding happens on the calling thread; a null bitmap stops here before the loading
        // dialog is shown.
        picBitmap = ImgUtil.getBitmapFromUri(ImageUri, this);
        if (picBitmap == null) {
            return;
        }
        loadDialog.show();
        // The worker saves the bitmap, reloads it scaled to the screen width at quality 80, and
        // saves it again under the same name, so imagePath ends up pointing to the reduced file.
        new Thread(new Runnable() { // 开启线程压缩并保存图片
            @Override
            public void run() {
                try {
                    // The file name is the MD5 of the current date string, so both saves in this
                    // run use one name and the second overwrites the first.
                    String fileName = PublicUtil.getMD5Str(DateUtil.getCurDateStr());
                    imagePath = ImgUtil.saveMyBitmap4Path(picBitmap, HQCHApplication.baseImgCachePath, fileName);
                    picBitmap = ImgUtil.compressBywidth(imagePath, YYGYContants.screenWidth, 80);
                    imagePath = ImgUtil.saveMyBitmap4Path(picBitmap, HQCHApplication.baseImgCachePath, fileName);
                    // Message 2 hands imagePath and picBitmap to ChatHandler on the handler's
                    // thread, where the image message is built and sent; if anything throws, no
                    // message is posted.
                    handler.sendEmptyMessage(2);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Creates a separator row with send type 0 and content type 1, stamped with the current time,
     * saves it and appends it to msgList so it shows right above the next message.
     */
    private void addTimeMsg(String time) {
        try {
            XChartMsgVo msgVo = new XChartMsgVo();
            msgVo.setAppId(HQCHApplication.CLIENT_FLAG);
            msgVo.setServerJid(serverJid);
            msgVo.setUserJid(this.getInfo().getUserJIDUserName());
            msgVo.setSendType(0); // 时间显示
            msgVo.setMsgContentType(1);
            msgVo.setCreateTime(DateUtil.getCurDateStr());
            RoasterMessageDao rosterDao = RoasterMessageDao.getInstance(context);
            rosterDao.saveXIMMessage(msgVo);
            msgList.add(msgVo);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static with a weak reference so queued messages do not keep a destroyed activity alive;
     * every message first dismisses the loading dialog, even resize notices.
     */
    private static class ChatHandler extends Handler {

        WeakReference<XfChatAct> activityRef;

        ChatHandler(XfChatAct activity) {
            activityRef = new WeakReference<XfChatAct>(activity);
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            Bundle data = message.getData();
            XfChatAct act = activityRef.get();
            if (act == null) { // 页面已被回收
                return;
            }
            act.loadDialog.dismiss();
            switch (message.what) {
                // The first page creates the adapter over msgList; later pages are older messages,
                // so they are inserted at the front.
                case 1: // 查询成功
                    act.listView.onHeadRefreshComplete();
                    if (act.loadedMsgs == null) {
                        act.loadedMsgs = new ArrayList<XChartMsgVo>();
                    }
                    if (act.adapter == null) {
                        act.msgList.addAll(act.loadedMsgs);
                        act.adapter = new XfChatAdapter(act.context, act.msgList, act.defaultPosition, act.topMenuColor, act.roasterInfo);
                        act.adapter.setOnCellClickListener(act);
                        act.listView.setAdapter(act.adapter);
                        act.refreshMsgList();
                    } else {
                        // After prepending n rows, selecting position n keeps the row that was on
                        // top before in view; with 20 loaded rows, position 20 is the previous
                        // first message.
                        act.msgList.addAll(0, act.loadedMsgs);
                        act.adapter.notifyDataSetChanged();
                        act.listView.setSelected(true);
                        act.listView.setSelection(act.loadedMsgs.size());// 定位到消息后面
                    }
                    // For example with 3 pages, pageIndex goes 1 to 2 to 3 across loads and the
                    // third load turns off pulling.
                    if (act.pageIndex < act.pageCount) {
                        act.pageIndex += 1;// 此处应执行在获取数据成功之后
                    } else {
                        act.listView.setRefreshable(false);
                    }
                    break;
                case 3: // 保存状态
                    String msgId = data.getString("requestParam");
                    if (msgId == null) { // 布局尺寸变化的消息没有消息id
                        break;
                    }
                    int status = data.getInt("intresult");
                    RoasterMessageDao roasterMessageDao = RoasterMessageDao.getInstance(act.context);
                    roasterMessageDao.updateMsgSendStatue(msgId, status);

                    // Searches from the end because just-sent messages are the newest entries;
                    // only the first match by row id is updated.
                    for (int x = act.msgList.size() - 1; x >= 0; x--) {
                        if (act.msgList.get(x).getId() != null && act.msgList.get(x).getId().equals(msgId)) {
                            act.msgList.get(x).setSendStatus(status);
                            act.refreshMsgList();
                            break;

                        }
                    }
                    break;
                case 2:// 图片发送
                    // encodeBitmapBase64 runs as an argument, before sendChatMsg, so it decodes
                    // imagePath into picBitmap before buildXmppMsg reads its size.
                    act.sendChatMsg(act.secondType, act.encodeBitmapBase64(act.imagePath), act.imagePath);
                    break;
                case 4:
                    // A null reply or failed JSON parse leaves the current name, avatar and title
                    // unchanged.
                    String soresult = data.getString("soresult");
                    if (soresult != null) {
                        ServerInfoVo serverInfoVo = JsonParserUtil.parseJson2Vo(soresult, ServerInfoVo.class);
                        if (serverInfoVo != null) {
                            // The title uses the service user's nickname when set, otherwise the
                            // service name, even if that is empty.
                            if (StringUtil.isNotNull(serverInfoVo.getServiceUserNickName())) { // 如果昵称不为空
                                act.roasterInfo.setRoasterName(serverInfoVo.getServiceUserNickName());
                                act.titleView.setText(serverInfoVo.getServiceUserNickName());
                            } else {
                                act.roasterInfo.setRoasterName(serverInfoVo.getServiceName());
                                act.titleView.setText(serverInfoVo.getServiceName());
                            }
                            // The avatar is only replaced by a non-empty value, keeping any
                            // existing head face.
                            if (StringUtil.isNotNull(serverInfoVo.getServiceHeadFace())) {
                                act.roasterInfo.setRoasterHeadFace(serverInfoVo.getServiceHeadFace());
                            }
                            // The merged info is saved and the list refreshed so message rows pick
                            // up the new name and avatar.
                            act.saveRoster(act.roasterInfo); // 保存好此时的好友信息
                            if (act.adapter != null) {
                                act.adapter.notifyDataSetChanged();
                            }
                        }
                    }

                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public void onEmoticonTap(String codePoint) {
        // The code point arrives as a hexadecimal string; values above 0xFFFF, such as 1F600,
        // become two UTF-16 chars, which is why the cursor moves by emoji.length().
        int cp = Integer.parseInt(codePoint, 16);
        String emoji = new String(Character.toChars(cp));

        Editable editable = inputEdit.getText();
        int pos = inputEdit.getSelectionEnd();
        // Inserts at the cursor when it is inside the text and appends when it is at the end;
        // either way the cursor lands just after the emoji.
        if (pos < inputEdit.length()) {
            editable.insert(pos, emoji);
        } else {
            editable.append(emoji);
        }

        inputEdit.setSelection(pos + emoji.length());
    }

    @Override
    public void onEmoticonDel() {
        // A down and up delete key pair lets the EditText delete the character before the cursor
        // as the soft keyboard would, including a whole surrogate pair.
        inputEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        inputEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
    }

    @Override
    public void onImgClicks(int position) {
        // Collects the stored content (local paths) of every picture message with this partner,
        // then looks for the clicked message's content, searching from the end, to pick the
        // viewer's starting page.
        ArrayList<String> picUrls = new ArrayList<String>();
        RoasterMessageDao roasterMsgDao = RoasterMessageDao.getInstance(context);
        ArrayList<XChartMsgVo> picMsgList = (ArrayList<XChartMsgVo>) roasterMsgDao.getRosterHisPicList(serverJid, HQCHApplication.CLIENT_FLAG, XmppStringUtil.getJidByName(this.getInfo().getUserJIDUserName(), HQCHApplication.XMPP_SERVER_NAME));
        int initPosition = 0; // 初始化点击位置
        for (int i = 0; i < picMsgList.size(); i++) {
            picUrls.add(picMsgList.get(i).getMsgContent());
        }

        for (int i = picMsgList.size() - 1; i > 0; i--) { // 查询出该点击的图片原始位置
            if (msgList.get(position).getMsgContent().equals(picMsgList.get(i).getMsgContent())) {
                initPosition = i;
                break;
            }
        }

        if (picMsgList != null && picMsgList.size() > 0) {
            Intent intent = new Intent(mContext, PhotoViewPagerActivity.class);
            intent.putExtra(PhotoViewPagerActivity.PARAM_PICURLS, picUrls);
            intent.putExtra(PhotoViewPagerActivity.PARAM_INITPOSITION, initPosition);
            startActivity(intent);
        }
    }

    @Override
    public void onReSendBtnClicks(int position) {
        // Re-sending creates a new row and id through sendChatMsg, then deletes the old row;
        // sendChatMsg only appends to msgList, so position still points to the old message when it
        // is removed.
        XChartMsgVo msgVo = msgList.get(position);
        // For images the stored content is a file path that must be encoded again; if the file can
        // no longer be decoded, nothing is sent and the failed message stays.
        if (msgVo.getMsgContentType() == secondType) {
            String base64 = encodeBitmapBase64(msgVo.getMsgContent());
            if (base64 == null) {
                return;
            }
            sendChatMsg(msgVo.getMsgContentType(), base64, msgVo.getMsgContent());
        } else {
            sendChatMsg(msgVo.getMsgContentType(), msgVo.getMsgContent(), msgVo.getMsgContent());
        }
        // 需要将原有的消息进行清空
        RoasterMessageDao roasterMessageDao = RoasterMessageDao.getInstance(context);
        roasterMessageDao.delMsgById(msgVo.getId());
        msgList.remove(position);
        refreshMsgList();
    }

    /**
     * Does nothing until ChatHandler's first history page has created the adapter; otherwise it
     * redraws and scrolls to the last row.
     */
    private void refreshMsgList() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            listView.setSelection(adapter.getCount());// 定位到消息最后面
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    @Override
    public void onPause() {
        // Global flag telling other parts of the app whether a chat screen is in the foreground;
        // it is true only between onResume and onPause.
        HQCHApplication.isChatActive = false; // 停止该状态变量
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        HQCHApplication.isChatActive = true;
        // Runs on every return to the screen, so roasterInfo must be non-null here.
        saveRoster(roasterInfo); // 保存好此时的好友信息
    }

    /**
     * Appends each incoming message carried in the msg extra at the end and scrolls down; messages
     * without that extra are ignored.
     */
    protected BroadcastReceiver msgBroadCastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            XChartMsgVo chartMsgVo = (XChartMsgVo) intent.getSerializableExtra("msg");
            if (chartMsgVo != null) {
                msgList.add(chartMsgVo);
                refreshMsgList();
            }
        }

    };

    @Override
    void onLoginSuccess() {
        tipText.setText("登录成功");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the last image bitmap and clears the global chat JID so other parts of the app
        // no longer treat this partner's chat as open.
        if (picBitmap != null && !picBitmap.isRecycled()) {
            picBitmap.recycle();
            picBitmap = null;
        }
        HQCHApplication.currentChatServerJID = null; // 停止该状态变量
        HQCHApplication.isChatActive = false; // 停止该状态变量
        try {
            // The receiver is null when initialization failed and it was never registered; any
            // unregister exception is swallowed.
            if (msgBroadCastReceiver != null) {
                unregisterReceiver(msgBroadCastReceiver);
            }
        } catch (Exception e) {

        }
        if (handler != null) {
            // Drops pending results so no queued load, send or info reply reaches the handler
            // after destroy.
            handler.removeCallbacksAndMessages(null);
        }

        finish();

    }

    @Override
    public void clickHeadRight(int position) {
        Intent intent = new Intent(this, XfPersonDetail.class);
        intent.putExtra("jid", msgList.get(position).getUserJid());
        intent.putExtra("name", StringUtil.getUserNameByJid(msgList.get(position).getUserJid()));
        intent.putExtra("isChatAct", "isChatAct");
        startActivity(intent);
    }

    @Override
    public void clickHeadLeft(int position) {
        Intent intent = new Intent(this, XfPersonDetail.class);
        intent.putExtra("jid", msgList.get(position).getServerJid());
        intent.putExtra("name", StringUtil.getUserNameByJid(msgList.get(position).getServerJid()));
        startActivity(intent);
    }

    @Override
    public void clickAddFriend(int position) {
        Intent intent = new Intent(this, XfPersonDetail.class);
        intent.putExtra("jid", serverJid);
        intent.putExtra("name", StringUtil.getUserNameByJid(serverJid));
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a first-permission grant acts: code 1 opens the gallery and code 0 the camera,
        // matching the requests made from onClick.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 1) {
                ImgUtil.openLocalImage(this);
                fileLayout.setVisibility(View.GONE);
            } else if (requestCode == 0) {
                ImgUtil.openCameraImage(this);
                fileLayout.setVisibility(View.GONE);
            }
        }

    }
}
