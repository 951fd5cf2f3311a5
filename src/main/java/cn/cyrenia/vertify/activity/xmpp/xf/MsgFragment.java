/*
 * Lists the latest message of each conversation for the logged-in user, read from the local
 * message store. The list reloads in `onResume` and whenever the message broadcast arrives. A row
 * tap opens the chat screen for that contact. A swipe-button tap deletes a row by id and reloads.
 * The receiver is registered in `onCreate` and unregistered in `onDestroy`, so it lives as long as
 * the fragment, not its view.
 */
package cn.cyrenia.vertify.activity.xmpp.xf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.db.manager.RoasterMessageDao;
import cn.cyrenia.mcd.vo.xmpp.RoasterInfoVo;
import cn.cyrenia.mcd.vo.xmpp.XChartMsgVo;
import cn.cyrenia.mcd.widget.SwipeListView;
import cn.cyrenia.mcd.xmpptool.XmppConstant;
import cn.cyrenia.vertify.activity.xmpp.XfChatAct;
import cn.cyrenia.vertify.activity.xmpp.adapter.MsgFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 好友消息：和每个好友最近的一条聊天，点击进入聊天，左滑删除；收到好友消息时刷新
 */
public class MsgFragment extends Fragment {

	private SwipeListView listView;
	private LinearLayout emptyLayout;
	private List<XChartMsgVo> msgList = new ArrayList<XChartMsgVo>();
	private MsgFragmentAdapter adapter;

	/**
	 * Every message broadcast triggers a full reload from the database. The intent content is not
	 * read.
	 */
	private BroadcastReceiver msgReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			loadMessages();
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		IntentFilter filter = new IntentFilter();
		filter.addAction(XmppConstant.XF_BROADCASR_MSG);
		// This registration is paired with the unregister in `onDestroy`.
		getActivity().registerReceiver(msgReceiver, filter);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.xf_msglist, container, false);
		listView = (SwipeListView) rootView.findViewById(R.id.xf_msglist_listview);
		emptyLayout = (LinearLayout) rootView.findViewById(R.id.xf_msglist_ll_empty);

		// The list's right-view width is handed to the adapter for the swipe row layout.
		adapter = new MsgFragmentAdapter(getActivity(), msgList, listView.getRightViewWidth());
		adapter.setListener(new MsgFragmentAdapter.onItemClickListeners() {
			@Override
			public void itemRightClick(View view, int position) {
				// 删除这条会话的消息
				RoasterMessageDao.getInstance(getActivity()).delMsgById(msgList.get(position).getId());
				loadMessages();
			}
		});
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 下拉头占了第0个位置
				openChat(msgList.get(position - 1));
			}
		});
		listView.onFootNodata(0, 0);
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		loadMessages();
	}

	private void loadMessages() {
		// Until `onCreateView` has built the adapter and views, a broadcast or early call does
		// nothing.
		if (adapter == null) {
			return;
		}
		// The same list instance is cleared and refilled because the adapter holds a reference to
		// it.
		msgList.clear();
		// With no logged-in JID, the list stays empty and the empty layout is shown.
		if (HQCHApplication.selfJid != null) {
			List<XChartMsgVo> list = RoasterMessageDao.getInstance(getActivity()).getRosterHisList(HQCHApplication.selfJid);
			if (list != null) {
				msgList.addAll(list);
			}
		}
		adapter.notifyDataSetChanged();
		emptyLayout.setVisibility(msgList.size() == 0 ? View.VISIBLE : View.GONE);
	}

	private void openChat(XChartMsgVo msg) {
		// If no roster record exists for the contact, a minimal one carrying only the contact's
		// JID is used.
		RoasterInfoVo info = RoasterMessageDao.getInstance(getActivity()).getRosterInfoByJID(msg.getServerJid());
		if (info == null) {
			info = new RoasterInfoVo();
			info.setRoasterJid(msg.getServerJid());
		}
		// The current user's JID is stored in the id field before the object is passed to
		// `XfChatAct`.
		info.setId(HQCHApplication.selfJid);
		Intent intent = new Intent(getActivity(), XfChatAct.class);
		intent.putExtra(XfChatAct.REQUEST_FROM_PARAM, XfChatAct.REQUEST_FORM_CHATLIST);
		intent.putExtra(XfChatAct.SERVER_INFO_PARAM, info);
		startActivity(intent);
	}

	@Override
	public void onDestroy() {
		getActivity().unregisterReceiver(msgReceiver);
		super.onDestroy();
	}
}
