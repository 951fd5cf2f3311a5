/*
 * Shows the locally stored chat history with one contact, loading the newest page first and adding
 * older pages each time the user pulls down. initViews sets up the list and top bar. initRoster
 * then reads the contact from the "serverInfo" extra and starts the first load. loadMessages hands
 * a database query to XmppRequestPool; the query writes pageMessages, msgCount, pageCount and
 * loadedPages, and MessageHandler later reads them to fill the adapter and decide whether more
 * pages remain. Both loads pass request type 1, the only message code the handler acts on.
 */
package cn.cyrenia.vertify.activity.xmpp.xf;

import android.annotation.SuppressLint;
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
import cn.cyrenia.mcd.db.manager.RoasterMessageDao;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.xmpp.RoasterInfoVo;
import cn.cyrenia.mcd.vo.xmpp.XChartMsgVo;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.mcd.widget.photoview.PhotoViewPagerActivity;
import cn.cyrenia.mcd.xmpptool.XmppStringUtil;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.xmpp.adapter.ChatAdapter;
import cn.cyrenia.vertify.activity.xmpp.adapter.XfChatAdapter;
import cn.cyrenia.vertify.base.ClientInitInfoHelpler;
import cn.cyrenia.vertify.network.XmppRequestPool;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class XfChatHistory extends AppBaseAct implements View.OnClickListener, ChatAdapter.OnCellClickListener, XfChatAdapter.OnCellClickListeners {
	private PullDownListView listView;
	private XfChatAdapter adapter;
	private View emptyView;// 空信息视图
	/**
	 * Backing list shared with the adapter; the handler appends the first page and inserts each
	 * older page at index 0, so every older page lands above what is already shown.
	 */
	private List<XChartMsgVo> messages = new ArrayList<XChartMsgVo>();


	RelativeLayout topMenu;
	private Button backButton;

	private int topColor;
	private int adapterMode = -1;// 最终传入adapter的mode


	/**
	 * Counts pages already requested; 0 means the total has not been counted yet, and
	 * queryMsgCount sets it to 1 before the first page is read.
	 */
	private int loadedPages = 0;// 已经加载过的页数
	/**
	 * Kept as a float so msgCount / pageSize in queryMsgCount is not integer division and
	 * Math.ceil can round a partial last page up.
	 */
	private float pageSize = 20;// 每页条数
	private int msgCount;// 本地的聊天消息总数
	private int pageCount;// 本地的聊天消息总页数
	private MessageHandler handler;
	private List<XChartMsgVo> pageMessages;// 分页的消息
	private RoasterInfoVo roasterInfo;
	private String jid;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.xf_chat_history);
		initViews();
	}

	/**
	 * 初始化聊天展示listview
	 *
	 */
	private void initViews() {
		// Contact JID used by pull-down refreshes; the first load uses the roster JID from the
		// "serverInfo" extra instead.
		jid = getIntent().getStringExtra("jid");

		emptyView = findViewById(R.id.xf_chathistory_empty);
		listView = (PullDownListView) findViewById(R.id.xf_chathistory_listview);
		listView.setDividerHeight(0);
		listView.onFootNodata(0, 0);
		ClientInitInfoHelpler clientInitInfoHelpler = new ClientInitInfoHelpler(this, HQCHApplication.CLIENT_FLAG);
		topColor = FunctionPublic.convertColor(clientInitInfoHelpler.getTopMenuBgColor());

		handler = new MessageHandler(this);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			}
		});
		listView.setFooterDividersEnabled(false);
		listView.setHeaderDividersEnabled(false);
		// Pull-down asks for the next older page; the handler has already advanced loadedPages
		// after the previous page.
		listView.setonRefreshListener(new PullDownListView.OnRefreshListener() {
			@Override
			public void onRefresh() {
				loadMessages(1,jid);
			}
		}, true);
		listView.onFootNodata(0, 0);
		initTopBar();
		initRoster();
		setTopMenuViewColor();
	}

	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topMenu);
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
	}

	private void initTopBar() {
		/*顶部自定义title栏*/
		topMenu = (RelativeLayout) findViewById(R.id.topmenu);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenu);
		backButton = (Button) findViewById(R.id.t_topmenu_btn_left);
		backButton.setBackgroundResource(R.drawable.t_back_new);
		TextView title = (TextView)findViewById(R.id.t_topmenu_tv_title);
		title.setText("历史消息");
		backButton.setOnClickListener(this);
	}


	private void initRoster() {
		//页面初始化时候才获取一次，暂不更新
		roasterInfo = (RoasterInfoVo) getIntent().getSerializableExtra("serverInfo");
		roasterInfo.setAppId(HQCHApplication.CLIENT_FLAG);
		roasterInfo.setUserJid(XmppStringUtil.getJidByName(getInfo().getUserJIDUserName(),HQCHApplication.XMPP_SERVER_NAME));
		loadMessages(1,roasterInfo.getRoasterJid());
	}

	/**
	 * Returns at once; the count and page query run through XmppRequestPool, and MessageHandler
	 * picks up pageMessages when the request completes.
	 */
	private void loadMessages(int requestType,String roasterJid) {
		XmppRequestPool requestPool = new XmppRequestPool(requestType,handler, new XmppRequestPool.DoXmppRequest() {
			@Override
			public int onXmppRequest() {
				// Only the first load counts messages; later loads reuse msgCount and pageCount.
				if (loadedPages == 0) {
					queryMsgCount(roasterJid);
				}

				// Reads the page numbered loadedPages, of pageSize messages, between the current
				// user and roasterJid.
				pageMessages = RoasterMessageDao.getInstance(XfChatHistory.this).getMessageListByFrom(
						getInfo().getUserJIDUserName(),
						roasterJid, loadedPages,
						(int) pageSize, msgCount);

				return 1;
			}
		});
		requestPool.doRequest(requestPool);
	}

	private void queryMsgCount(String roasterJid) {
		msgCount = RoasterMessageDao.getInstance(XfChatHistory.this).getChatMsgCount2Roster(roasterJid);
		// Example: 45 messages give 45 / 20.0 = 2.25, rounded up to 3 pages; 0 messages give 0
		// pages.
		pageCount = (int) Math.ceil(msgCount / pageSize);
		// Marks the first page as the one about to be read, so the handler's loadedPages <
		// pageCount check counts it.
		loadedPages = 1;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.t_topmenu_btn_left) {
			finish();
		}
	}

	@Override
	public void clickAddFriend(int position) {

	}

	@Override
	public void onImgClick(int position) {

	}

	@Override
	public void onImgClicks(int position) {
		// Collects only image messages (content type 2) so the photo pager can page through them,
		// and finds where the tapped one sits among them.
		ArrayList<XChartMsgVo> imgList = new ArrayList<>();

		String selectId = messages.get(position).getId();
		int selectPos = 0;
		for(int i=0;i< messages.size();i++)
		{
			if(messages.get(i).getMsgContentType() ==2){
				imgList.add(messages.get(i));
				// Example: messages [text, image A, text, image B] and a tap on position 3 give
				// imgList [A, B] and selectPos 1.
				if(selectId.equals(messages.get(i).getId())){
					selectPos = imgList.size() - 1;
				}
			}
		}

		if(imgList.size() > 0)
		{
			Intent intent = new Intent(mContext, PhotoViewPagerActivity.class);
			intent.putExtra(PhotoViewPagerActivity.PARAM_PICURLS, imgList);
			intent.putExtra(PhotoViewPagerActivity.PARAM_INITPOSITION, selectPos);
			startActivity(intent);
		}

	}

	@Override
	public void clickHeadRight(int position) {
		initToast("hahaha");
	}

	@Override
	public void clickHeadLeft(int position) {
		initToast("hahaha");
	}

	@Override
	public void onReSendBtnClick(int msgPos) {

	}

	@Override
	public void onReSendBtnClicks(int msgPos) {

	}

	@SuppressLint("HandlerLeak")
	class MessageHandler extends Handler {
		/**
		 * Weak reference, so a pending message does not keep a finished activity from being
		 * collected.
		 */
		WeakReference<XfChatHistory> activityRef;

		MessageHandler(XfChatHistory activity) {
			activityRef = new WeakReference<XfChatHistory>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			XfChatHistory activity = activityRef.get();
			if (msg.what == 1) {
				// A null page is treated as empty and reveals the empty view; emptyView is read
				// from the outer activity, not through activityRef.
				if (activity.pageMessages == null) {
					activity.pageMessages = new ArrayList<>();
					emptyView.setVisibility(View.VISIBLE);
				}

				// No adapter yet means this is the first page: the adapter is built over messages
				// and the list scrolls to its end.
				if (activity.adapter == null) {
					activity.messages.addAll(activity.pageMessages);
					activity.adapter = new XfChatAdapter(activity.mContext, activity.messages, activity.adapterMode, activity.topColor, activity.roasterInfo);
					activity.adapter.setOnCellClickListener(activity);
					activity.listView.setAdapter(activity.adapter);
					activity.refreshAdapter();
				} else {
					// The older page goes in front; selecting the index equal to the number of
					// inserted rows keeps the previously first message in view instead of jumping
					// to the top.
					activity.messages.addAll(0,activity.pageMessages);
					activity.adapter.notifyDataSetChanged();
					activity.listView.setSelected(true);
					activity.listView.setSelection(activity.pageMessages.size());
				}

				// Example with 3 pages: after the first load loadedPages goes from 1 to 2, after
				// the second from 2 to 3, and after the third 3 < 3 fails, so pull-down is turned
				// off.
				if(activity.loadedPages<activity.pageCount) {
					activity.loadedPages++;
					activity.listView.onHeadRefreshComplete();
				} else {
					activity.listView.setRefreshable(false);
					activity.listView.onHeadRefreshComplete();//如果已经加载完所有消息，则关闭刷新功能
				}
			}
		}
	}

	private void refreshAdapter() {
		if(adapter!=null){
			adapter.notifyDataSetChanged();
			// Selecting the last position scrolls to the newest end of the list.
			listView.setSelection(adapter.getCount());
		}
	}
}
