/*
 * Searches the locally stored roster for friends matching a typed keyword, lists them, and opens a
 * person-detail screen when one is tapped. A search submitted from the keyboard runs the DAO query
 * through an XmppRequestPool, whose worker hands its list over in the volatile searchResult field.
 * FriendSearchHandler then picks that list up on the UI thread, refills friends and refreshes the
 * adapter, or shows the empty view when nothing is listed. initViews creates the handler before
 * any listener can start a search, because the pool is given the handler to report back to.
 */
package cn.cyrenia.vertify.activity.xmpp.xf;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.db.manager.RoasterMessageDao;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.xmpp.RoasterInfoVo;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListViewAutoLoad;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.xmpp.adapter.SearchFriendAdapter;
import cn.cyrenia.vertify.network.XmppRequestPool;

import java.util.ArrayList;
import java.util.List;

public class XfSearchFriend extends AppBaseAct implements OnClickListener{
	private EditText etKeyword;
	private Button btnCancel;
	private PullDownListViewAutoLoad listView;
	
	private SearchFriendAdapter adapter;
	/**
	 * One list instance is handed to the adapter at setup; searches clear and refill it in place
	 * rather than reassigning it, and item clicks index into it.
	 */
	private List<RoasterInfoVo> friends = new ArrayList<RoasterInfoVo>();
	/**
	 * Hand-off slot between the pool's worker and the handler: it is set only after a successful
	 * query, then read and cleared on the UI thread, and volatile makes the worker's write visible
	 * there.
	 */
	private volatile List<RoasterInfoVo> searchResult;
	
	private LoadDataProgress loadProgress;
	private FriendSearchHandler handler;
	
	private RelativeLayout rootLayout;
	
	private View emptyView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xf_search_friend);
		initViews();
	}

	private void initViews(){
		etKeyword = (EditText)findViewById(R.id.xf_searchfriends_et_keyword);
		btnCancel = (Button)findViewById(R.id.xf_searchfriends_btn_cancel);
		listView = (PullDownListViewAutoLoad)findViewById(R.id.xf_searchfriends_listview);
		loadProgress = (LoadDataProgress)findViewById(R.id.wid_loaddata);
		rootLayout = (RelativeLayout)findViewById(R.id.xf_search_friend_root);
		rootLayout.setBackgroundColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
		emptyView = findViewById(R.id.xf_search_friend_empty);
		
		handler = new FriendSearchHandler();
		
		etKeyword.setFocusable(true);
		adapter = new SearchFriendAdapter(this, friends);
		listView.setAdapter(adapter);
		loadProgress.hidden();
		InputMethodManager m = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);  
		m.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
		
		btnCancel.setOnClickListener(this);
		
		listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(XfSearchFriend.this, XfPersonDetail.class);
				// Positions arrive one higher than the index in friends, so row 1 maps to
				// friends[0]; a click at position 0 becomes -1 and opens nothing.
				position -= 1;
				if(position >=0){
					intent.putExtra("name", friends.get(position).getRoasterName());
					intent.putExtra("jid", friends.get(position).getRoasterJid());
					startActivity(intent);
				}
			}
			
		});
		
		etKeyword.setOnEditorActionListener(new OnEditorActionListener() {
			
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if(actionId == EditorInfo.IME_ACTION_SEARCH){
					// The progress is shown before the keyword is checked, so the empty branch
					// must hide it again; a whitespace-only keyword such as "  " trims to empty
					// and takes that branch.
					loadProgress.show(R.string.loaddata);
					if(TextUtils.isEmpty(etKeyword.getText().toString().trim())){
						initToast("请输入搜索内容");
						loadProgress.hidden();
					}else{
						searchFriends(1);
					}
					
				}
				// Returning false leaves the editor's default handling of the action in place.
				return false;
			}
		});
		
		this.setTopMenuViewColor();
	}
	
	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(rootLayout);
	}
	private void searchFriends(int requestCode){
		// Hides any earlier "not found" view while the new search runs.
		emptyView.setVisibility(View.GONE);
		XmppRequestPool requestPool = new XmppRequestPool(requestCode, handler, new XmppRequestPool.DoXmppRequest() {
			
			@Override
			public int onXmppRequest() {
				try {
					// Runs inside the request pool, so the result is kept aside and copied into
					// friends on the UI thread, in the handler.
					List<RoasterInfoVo> temp = RoasterMessageDao.getInstance(XfSearchFriend.this).searchFriend(etKeyword.getText().toString().trim());
					searchResult = temp;
					// Returns 1 on success and -1 when the DAO throws; searchResult is set only on
					// the success path.
					return 1;
				} catch (Exception e) {
					e.printStackTrace();
				}
				return -1;
			}
		});
		requestPool.doRequest(requestPool);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.xf_searchfriends_btn_cancel:
			finish();
			break;

		default:
			break;
		}
	}

	@SuppressLint("HandlerLeak")
	class FriendSearchHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);			
			// Only what 1 is handled; for any other code the progress stays visible and the list
			// is left untouched.
			if (msg.what == 1) {
				loadProgress.hidden();
				List<RoasterInfoVo> temp = searchResult;
				// Cleared right after reading so that a later message cannot apply the same result
				// twice.
				searchResult = null;
				// A null hand-off leaves friends as it was, so earlier results stay listed, or the
				// empty view shows again if there were none.
				if(temp!=null){
					if (friends != null) {
						friends.clear();
					}
					friends.addAll(temp);
				}
				// The empty case refreshes the adapter too while showing the empty view over it.
				if(friends != null && friends.size() != 0){
					emptyView.setVisibility(View.GONE);
					adapter.notifyDataSetChanged();
				}else{
					initToast("没有此好友！");
					adapter.notifyDataSetChanged();
					emptyView.setVisibility(View.VISIBLE);
				}
			}
		}
	}
}
