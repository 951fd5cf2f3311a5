/*
 * Lists pending friend requests read from the local database and lets the user accept or remove
 * each one, or open a contact's details. Every onResume calls loadFriends, which reads the
 * requests through XmppRequestPool into loadedFriends; ResultHandler then copies them into
 * friendList, the list the adapter shows. Accepting calls a web service and, on success, marks the
 * request as added locally and reloads; removing deletes it locally and reloads. actionPass,
 * actionLoad and actionRemove are the message codes that tie each request to its branch in
 * ResultHandler.
 */
package cn.cyrenia.vertify.activity.xmpp.xf;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.db.manager.RoasterMessageDao;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.xmpp.RoasterInfoVo;
import cn.cyrenia.mcd.widget.ListSlideView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.xmpp.adapter.XfHandlerNewFriendAdapter;
import cn.cyrenia.vertify.network.XmppRequestPool;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 处理新加朋友
 *
 */
public class XfHandleNewFriend extends AppBaseAct implements View.OnClickListener {
    private ListSlideView listView;
    private List<RoasterInfoVo> friendList;
    private List<RoasterInfoVo> loadedFriends;// 后台读出的好友申请
    private XfHandlerNewFriendAdapter adapter;
    private LinearLayout searchLayout;
    private String selfJid;
    private RelativeLayout topMenu;
    private Button backButton;
    /**
     * Request codes passed to the pools and switched on in ResultHandler; they must stay distinct.
     */
    private final int actionPass = 1;
    private final int actionLoad = 2;
    private final int actionRemove = 3;
    private ResultHandler handler;
    /**
     * The request being accepted; the handler reads it when the accept result arrives, to mark
     * that record as added.
     */
    private RoasterInfoVo selectedFriend;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xf_handlernewfriend);
        listView = (ListSlideView) findViewById(R.id.xf_ll_newfriend_lv);
        selfJid = HQCHApplication.selfJid;
        handler = new ResultHandler();
        // Shown by sendAddFriend and dismissed when the accept result reaches the handler.
        loadDialog = createLoadingDialog(R.string.loaddata);
        initList();
        initViews();
        setTopMenuViewColor();
    }

    private void initViews(){
        topMenu = (RelativeLayout) findViewById(R.id.topmenu);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenu);
        backButton = (Button) findViewById(R.id.t_topmenu_btn_left);
        backButton.setBackgroundResource(R.drawable.t_back_new);
        TextView title = (TextView)findViewById(R.id.t_topmenu_tv_title);
        title.setText("新的好友");
        backButton.setOnClickListener(this);
    }

    /**
     * 初始化列表
     */
    private void initList(){
        View head = View.inflate(this, R.layout.xf_handlernewfriend_head, null);
        searchLayout = (LinearLayout) head.findViewById(R.id.xf_ll_newfriend_search);
        searchLayout.setOnClickListener(this);
        // The header takes list position 0, which is why item clicks index friendList with
        // position - 1.
        listView.addHeaderView(head);
        friendList = new ArrayList<>();
        adapter = new XfHandlerNewFriendAdapter(friendList, this);
        listView.setAdapter(adapter);
        adapter.setRemoveListener(new XfHandlerNewFriendAdapter.OnRemoveListener() {
            @Override
            public void onRemoveItem(int index) {
                removeFriend(actionRemove, friendList.get(index).getRoasterJid());
            }
            @Override
            public void onPass(int index) {
                // selectedFriend is set after the request starts, yet in time: ResultHandler was
                // created on the UI thread and cannot run the result until this callback returns.
                sendAddFriend(actionPass, friendList.get(index).getRoasterJid());
                selectedFriend = friendList.get(index);
                // The broadcast goes out as soon as the request starts, before the server has
                // answered.
                broadcastAddFriend(XfHandleNewFriend.this);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent it = new Intent(XfHandleNewFriend.this, XfPersonDetail.class);
                it.putExtra("jid", friendList.get(position - 1).getRoasterJid());
                it.putExtra("name", friendList.get(position - 1).getRoasterName());
                it.putExtra("status", friendList.get(position - 1).getStatus());
                it.putExtra("isAdd", friendList.get(position - 1).getRoaster_isadd());
                startActivity(it);
            }
        });
    }

    @Override
    public void setTopMenuViewColor() {
        if(topMenu!=null){
            FunctionPublic.setTextColorFromRootView(topMenu);
        }
        if(backButton!=null){
            FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
        }
    }



    /**
	 * 同意好友申请
	 * 
	 * @param actionCode
	 *            请求结果的消息类型
	 * @param friInfo
	 *            朋友JID
	 */
	private void sendAddFriend(int actionCode,String friInfo) {
		loadDialog.show();
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userJID", HQCHApplication.selfJid);
		params.put("friendJID", friInfo);
		// The body goes as a single "json" parameter to the sureAddFriend operation; ResultHandler
		// handles the reply under actionPass and reads its text from the "soresult" entry.
		String json = map2Json(params);

		WebServicePool webPool = new WebServicePool(actionCode, handler, "json", json,
                "http://ws.example", YYGYContants.XMPP_MEG,
                "sureAddFriend");
		webPool.doRequest(webPool);
	}


    /**
     * 从本地数据库加载好友申请列表
     *
     */
    private void loadFriends(int requestType){
        // Returns -1 when the query throws; loadedFriends then keeps its previous value, and the
        // handler's null check keeps the shown list unchanged only if it was never loaded.
        XmppRequestPool requestPool = new XmppRequestPool(requestType,handler, new  XmppRequestPool.DoXmppRequest(){
            @Override
            public int onXmppRequest() {
                try{
                    // Runs inside the request pool, so the requests are kept aside and copied
                    // into friendList on the UI thread, in the handler.
                    loadedFriends = RoasterMessageDao.getInstance(XfHandleNewFriend.this).queryForAll(selfJid, HQCHApplication.CLIENT_FLAG);
                    return 1;
                }catch (Exception ee) {
                    ee.printStackTrace();
                    return -1;
                }
            }
        });
        requestPool.doRequest(requestPool);
    }

    private void removeFriend(int requestType,String friendJid){
        XmppRequestPool requestPool = new XmppRequestPool(requestType,handler, new  XmppRequestPool.DoXmppRequest(){
            @Override
            public int onXmppRequest() {
                try{
                    // Deletes by the request's roster JID; the actionRemove branch then rereads
                    // the list instead of removing the row in place, so the list matches the
                    // database.
                    RoasterMessageDao.getInstance(XfHandleNewFriend.this).deleteAddedFriend(friendJid);
                    return 1;
                }catch (Exception ee) {
                    ee.printStackTrace();
                    return -1;
                }
            }
        });
        requestPool.doRequest(requestPool);
    }

    public void onClick(View v) {
        switch(v.getId()){
        case R.id.t_topmenu_btn_left:
            this.finish();
            break;
        case R.id.xf_ll_newfriend_search:
            Intent searchIntent = new Intent(this,XfSearchRoster.class);
            startActivity(searchIntent);
            break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the database each time the screen comes to the front, including the first
        // start, so friendList stays empty until the first load returns.
        loadFriends(actionLoad);
    }

    /**
     * initList normally creates the adapter already; the null branch builds one over the same
     * friendList.
     */
    public void refreshData(){
        if(adapter==null){
            adapter = new XfHandlerNewFriendAdapter(friendList, mContext);
            listView.setAdapter(adapter);
        }else {
            adapter.notifyDataSetChanged();
        }
    }

    @SuppressLint("HandlerLeak")
	class ResultHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            // Only the actionPass branch uses this text.
            String soapResult = data.getString("soresult");
            switch (msg.what) {
                case actionPass:
                    loadDialog.dismiss();
                    boolean success = checkResult(soapResult, "添加失败，请重试", "添加成功");
                    // Only when checkResult reports success is the record marked added ("1") and
                    // the list reloaded; otherwise the list stays as it was.
                    if(success){
                        RoasterMessageDao.getInstance(XfHandleNewFriend.this).updateIsAdd(selectedFriend,"1");
                        loadFriends(actionLoad);
                    }
                    break;
                case actionLoad:
                    // A null result keeps the old list as it is.
                    if(loadedFriends != null) {
                        if(friendList!=null){
                            friendList.clear();
                        }
                        // friendList is the same list the adapter holds, so it is filled in place
                        // and not replaced, and refreshData only needs to refresh the adapter.
                        friendList.addAll(loadedFriends);
                    }
                    refreshData();
                    break;
                case actionRemove:
                    loadFriends(actionLoad);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Sends a bare "xf_add_friend" broadcast with no extras, from the given context.
     */
    private static void broadcastAddFriend(Context context) {
        Intent intent = new Intent();
        intent.setAction("xf_add_friend");
        context.sendBroadcast(intent);
    }
}
