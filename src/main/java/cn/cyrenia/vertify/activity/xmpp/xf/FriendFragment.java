/*
 * Shows the user's friend roster as a letter-grouped list and keeps it in step with a remote
 * roster service. Each onResume calls loadRosterList, which posts a request through
 * WebServicePool; RosterHandler takes the reply, drops entries with no first letter, refills the
 * shared rosterList, sorts it with PinyinComparator, saves each entry through RoasterMessageDao
 * and refreshes the adapter. The side letter bar reports touches to showTextView, which scrolls to
 * the first entry for that letter. A receiver registered in onCreate for the "xf_add_friend"
 * broadcast reruns the refresh and is unregistered in onDestroy. The loading flag keeps requests
 * from overlapping until the handler sees the reply.
 */
package cn.cyrenia.vertify.activity.xmpp.xf;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.db.manager.RoasterMessageDao;
import cn.cyrenia.mcd.util.DividerItemDecoration;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.StickyDecoration;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.vo.xmpp.RoasterInfoVo;
import cn.cyrenia.mcd.vo.xmpp.RosterListVo;
import cn.cyrenia.mcd.widget.CircleTextView;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.MySlideView;
import cn.cyrenia.mcd.xmpptool.XmppConstant;
import cn.cyrenia.vertify.activity.xmpp.XfChatAct;
import cn.cyrenia.vertify.activity.xmpp.adapter.FriendFragmentAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.ecity.android.tinypinyin.Pinyin;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FriendFragment extends Fragment implements android.view.View.OnClickListener,MySlideView.onTouchListener, FriendFragmentAdapter.onItemClickListener{

	private View rootView;
	private LinearLayout newFriendLayout,searchLayout;
	private TextView msgCountText,msgContentText,searchText;
	
	/**
	 * Passed as the "fromJid" extra when the new-friend screen is opened.
	 */
	private String fromJid;
	
	private RecyclerView recyclerView;
	private LinearLayoutManager layoutManager;
	private FriendFragmentAdapter adapter;
	/**
	 * Static, so it outlives this fragment and is shared by every instance; it is refilled in
	 * place with clear and addAll rather than reassigned, so the reference given to the adapter in
	 * initList stays the one being updated.
	 */
	public static List<RosterListVo> rosterList = new ArrayList<RosterListVo>();
	private MySlideView slideView;
	private CircleTextView letterCircleView;
	private LoadDataProgress loadProgress;
	private PinyinComparator pinyinComparator;
	/**
	 * Filled by initList with 27 entries, "A" through "Z" followed by "#".
	 */
	public static List<String> pinyinList = new ArrayList<String>();//所有字母
	
	private RosterHandler handler;
	private RoasterInfoVo roasterInfo;
	private RosterListVo currentRoster;
	private String selfName;
	
	/**
	 * Used both as the request type handed to WebServicePool and as the msg.what value the handler
	 * matches, so the two must stay equal.
	 */
	private final int requestType= 1;
	/**
	 * Insertion-ordered, so copying it into pinyinList keeps "A" through "Z" first and "#" last.
	 */
	private Set<String> letterSet = new LinkedHashSet<String>();
	
	/** 定义一个临时列表存储刷新后的临时列表 */
	public List<RosterListVo> tempVoList = new ArrayList<RosterListVo>();
	/**
	 * Set by loadRosterList and cleared only when the handler receives a message of requestType.
	 */
	private boolean loading = false;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.xf_myfriendlist, container, false);
		initViews();
		initList();
		return rootView;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		registerMsgReceiver();
	}
	
	@Deprecated
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}
	
	private void initViews(){
		newFriendLayout = (LinearLayout) rootView.findViewById(R.id.xf_ll_newfriend);
		searchLayout = (LinearLayout) rootView.findViewById(R.id.xf_ll_search);
		newFriendLayout.setOnClickListener(this);
		searchLayout.setOnClickListener(this);
		
		msgCountText = (TextView) rootView.findViewById(R.id.xf_tv_msgnum);
		msgContentText = (TextView) rootView.findViewById(R.id.xf_msg_content);
		slideView = (MySlideView) rootView.findViewById(R.id.xf_mySlideView);
		letterCircleView = (CircleTextView) rootView.findViewById(R.id.xf_myCircleView);
		recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_sticky_example);
		searchText = (TextView) rootView.findViewById(R.id.xf_tv_search);
		
		// Created here so it exists before onResume passes it to loadRosterList.
		handler = new RosterHandler();
		
		loadProgress = (LoadDataProgress) rootView.findViewById(R.id.wid_loaddata);
		roasterInfo = new RoasterInfoVo();
		
		// Keeps the part before '@', for example "user01@host" gives "user01"; if selfJid is null,
		// selfName stays null and is sent as the jid.
		if(HQCHApplication.selfJid != null) {
			selfName = HQCHApplication.selfJid.split("@")[0];
		}
		
		if("1".equals(HQCHApplication.isMacao)) {
			FunctionPublic.convertToFantiWithTextView(searchText);
		}
		
	}
	
	private void initList(){
		// The static lists survive fragment recreation, so without these clears a new view would
		// append a second set of 27 letters to pinyinList.
		rosterList.clear();
		// 字母按A-Z排序
		letterSet.clear();
		pinyinList.clear();
		pinyinComparator = new PinyinComparator();
		// Character codes 65 to 90 are 'A' to 'Z'.
		for (int i = 65; i < 91; i++) {
			letterSet.add((char) i + "");
		}
		letterSet.add("#");
		for (String pinyin : letterSet) {
			pinyinList.add(pinyin);
		}
		
		slideView.setListener(this);
		
		layoutManager = new LinearLayoutManager(getActivity());
		recyclerView.setLayoutManager(layoutManager);
		adapter = new FriendFragmentAdapter(getActivity(), rosterList);
		adapter.setListener(this);
		
		recyclerView.setAdapter(adapter);
		recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
		recyclerView.addItemDecoration(new StickyDecoration(getActivity().getApplicationContext()));
	}
	
	@Override
	public void onResume() {
		super.onResume();
		slideView.onWindowVisibilityChanged(View.VISIBLE);
		slideView.performClick();
		
		// Every return to the fragment reloads the roster; while an earlier request is still
		// pending, the call returns at once.
		loadRosterList(requestType);
		updateNewFriendTip();
	}
	
	private void updateNewFriendTip() {
		// Shows the name of the first stored request when there is one, otherwise generic text; a
		// count of zero hides the whole bar.
		if(RoasterMessageDao.getInstance(getActivity()).queryFirstInfoVo() != null) {
			msgContentText.setText(RoasterMessageDao.getInstance(getActivity()).queryFirstInfoVo().getRoasterName()+"申请添加你为好友！");
		} else {
			msgContentText.setText("您有新的好友请求消息");
		}
		
		if(RoasterMessageDao.getInstance(getActivity()).getAddFriendCount() == 0) {
			newFriendLayout.setVisibility(View.GONE);
		} else {
			newFriendLayout.setVisibility(View.VISIBLE);
			msgCountText.setText(RoasterMessageDao.getInstance(getActivity()).getAddFriendCount()+"");
		}
	}
	
	// 刷新通讯录
	private void loadRosterList(int type) {
		if(loading) {
			return;
		}
		loading = true;
		// The request body is this map as JSON, holding the app id and the user name.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("jid", selfName);
		
		// RosterHandler reads the reply from the "soresult" string of a message whose what equals
		// this type.
		WebServicePool pool = new WebServicePool(type, handler, "json", mapToJson(map), "http://ws.vendor.example", YYGYContants.XMPP_MEG, "rosterList");
		pool.doRequest(pool);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.xf_ll_newfriend:
				Intent intent = new Intent(getActivity(), XfHandleNewFriend.class);
				intent.putExtra("fromJid",fromJid);
				startActivity(intent);
				break;
			case R.id.xf_ll_search:
				startActivity(new Intent(getActivity(), XfSearchFriend.class));
				break;
		}
	}
	
	@SuppressLint("HandlerLeak")
	class RosterHandler extends Handler{
		
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle data = msg.getData();
			String result = data.getString("soresult");
			
			if(msg.what == requestType){
				loading = false;
				// On failure a retry control is shown, and its reloadData calls loadRosterList
				// with the same type.
				if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)) {
					loadProgress.showError(R.string.loadfail, true,false,"255");
					loadProgress.setInterfaceRef(new IReloadDataProgress() {
						
						@Override
						public void reloadData() {
							loadRosterList(requestType);
						}
					});
					
				} else {
					loadProgress.hidden();
					
					Type type = new TypeToken<ArrayList<RosterListVo>>(){}.getType();
					tempVoList = (List<RosterListVo>) JsonParserBuy.parseToListByNode(result,type,"rosterList");
					// After a removal, i is stepped back so the element that slid into slot i is
					// checked too; for [a, null, null, b], both nulls are removed, leaving [a, b].
					if (tempVoList != null) {
						for (int i = 0; i < tempVoList.size(); i++) {
							if (tempVoList.get(i).getFirstLetter() == null) {
								tempVoList.remove(i);
								i--;
							}
						}
					}
					// A null or empty result leaves the list on screen unchanged and skips
					// notifyDataSetChanged.
					if (tempVoList != null && tempVoList.size() != 0) {
						rosterList.clear();
						rosterList.addAll(tempVoList);
						Collections.sort(rosterList, pinyinComparator);
						for (int i = 0; i < rosterList.size(); i++) {
							
							// One roasterInfo object is reused for every save; all its fields are
							// set on each pass, so no value carries over from the previous entry.
							currentRoster = rosterList.get(i);
							
							roasterInfo.setAppId(HQCHApplication.CLIENT_FLAG);
							// The stored jid has the XmppConstant.getAfterJid() suffix appended,
							// unlike the bare jid that itemClick passes to the chat screen.
							roasterInfo.setRoasterJid(currentRoster.getJid()+XmppConstant.getAfterJid());
							roasterInfo.setUserJid(HQCHApplication.selfJid);
							roasterInfo.setRoasterHeadFace(currentRoster.getHeadUrl());
							roasterInfo.setRoasterName(currentRoster.getNickName());
							roasterInfo.setRoasterRemark(currentRoster.getRemark());

							RoasterMessageDao.getInstance(getActivity()).saveOrUpdateRosterInfo(roasterInfo);
						}
						adapter.notifyDataSetChanged();
					}

				}
			}
		}
	}
	
	//给联系人的数据按照名字排序
	public class PinyinComparator implements Comparator<RosterListVo> {

		@Override
		public int compare(RosterListVo o1, RosterListVo o2) {
			// '\0' stays if getFirstLetter is null or empty and the exception is swallowed, so
			// such entries count as non-letters; if o1 throws, firstLetter2 is never read and both
			// stay '\0', giving 0.
			char firstLetter1 = '\0'; 
			char firstLetter2 = '\0';
			try {
				firstLetter1 = o1.getFirstLetter().toUpperCase().charAt(0);
				firstLetter2 = o2.getFirstLetter().toUpperCase().charAt(0);
			} catch (Exception e) {
			}
			
			// Letter entries come before all others, e.g. "B" against "#" gives -1. Two non-letter
			// entries compare as equal.
			if (firstLetter1 >= 'A' && firstLetter1 <= 'Z') {
				if (firstLetter2 >= 'A' && firstLetter2 <= 'Z') {
					// Compares whole upper-cased strings, so "BA" sorts before "BC" within the
					// same letter.
					return o1.getFirstLetter().toUpperCase().compareTo(o2.getFirstLetter().toUpperCase());
				} else {
					return -1;
				}
			} else {
				if (firstLetter2 >= 'A' && firstLetter2 <= 'Z') {
					return 1;
				}
				return 0;
			}
		}

	}
	
	/*
	 * 广播接受者，接收好友请求的广播
	 */
	
	protected BroadcastReceiver msgBroadCastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			updateNewFriendTip();
			// Calling onResume directly reloads the roster and updates the tip a second time.
			onResume();
		}
	};
	/**
	 * 注册广播接受者
	 */
	private void registerMsgReceiver() {
		
		IntentFilter filter = new IntentFilter();
		filter.addAction("xf_add_friend");
		// Uses getActivity, so the fragment must already be attached when onCreate runs.
		this.getActivity().registerReceiver(msgBroadCastReceiver, filter);
	}

	
	@Override
	public void onDestroy() {
		// Nulling the field after unregistering prevents a second unregisterReceiver call, which
		// Android rejects with IllegalArgumentException.
		if (msgBroadCastReceiver != null && getActivity()!=null) {
			getActivity().unregisterReceiver(msgBroadCastReceiver);
			msgBroadCastReceiver = null;
		}
		super.onDestroy();
	}
	
	/**
	 * 滚动列表使该索引的条目处于顶部
	 * 
	 * @param n 索引的位置
	 */
	private void scrollToLetter(int n) {
		int firstItem = layoutManager.findFirstVisibleItemPosition();
		int lastItem =  layoutManager.findLastVisibleItemPosition();
		// scrollToPosition puts an item at or above the first visible one at the top; for an item
		// already on screen, scrolling by its child's top offset moves it to the top, e.g. with
		// first visible 3 and n 5, child index 2 is used.
		if (n <= firstItem) {
			recyclerView.scrollToPosition(n);
		} else if (n <= lastItem) {
			int top = recyclerView.getChildAt(n - firstItem).getTop();
			recyclerView.scrollBy(0, top);
		} else {
			// For an item below the screen this only brings it into view and may not put it at the
			// top.
			recyclerView.scrollToPosition(n);
		}
	}
	
	@Override
	public void showTextView(String textString, boolean gone) {
		if (gone) {// 当手指离开字母导航栏时，隐藏字母提示
			letterCircleView.setVisibility(View.GONE);
		} else {// 在字母导航栏上移动时，显示字母提示
			letterCircleView.setVisibility(View.VISIBLE);
			letterCircleView.setText(textString);
		}
		// Stays 0 when no entry's letter matches, so a letter with no friends scrolls to the start
		// of the list.
		int position = 0;
		for (int i = 0; i < rosterList.size(); i++) {
			String firstL = rosterList.get(i).getFirstLetter();
			if (firstL.toUpperCase().equals(textString)) {
				position = i;
				break;
			}
		}
		scrollToLetter(position);
	}
	
	/**
	 * Appends the pinyin of each character with no separator between them, then upper-cases the
	 * whole result.
	 */
	public String transformPinYin(String inputString) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < inputString.length(); i++) {

			sb.append(Pinyin.toPinyin(inputString.charAt(i)));

		}
		// 大写
		return sb.toString().toUpperCase();
	}

	@Override
	public void itemClick(int pos) {
		// The chat screen receives the bare jid, with no suffix, and selfJid set as the id.
		RoasterInfoVo info = new RoasterInfoVo();
		info.setId(HQCHApplication.selfJid);
		info.setRoasterHeadFace(rosterList.get(pos).getHeadUrl());
		info.setRoasterJid(rosterList.get(pos).getJid());
		info.setRoasterName(rosterList.get(pos).getNickName());
		info.setRoasterRemark(rosterList.get(pos).getRemark());
		Intent intent = new Intent(getActivity(),XfChatAct.class);
		intent.putExtra(XfChatAct.REQUEST_FROM_PARAM, XfChatAct.REQUEST_FORM_CHATLIST);
		intent.putExtra(XfChatAct.SERVER_INFO_PARAM, info);
		startActivity(intent);
	}
	private String mapToJson(Map<String, Object> map) {
		return PublicUtil.map2Json(map);
	}

	
	
}
