/*
 * Searches the server for users by keyword and lists them, so that one can be opened in the
 * person-detail screen. A keyboard search clears users, refreshes the list and posts a JSON
 * request through WebServicePool. RosterSearchHandler reads the reply string stored under
 * "soresult". On an error marker it shows a load error whose retry repeats the search; otherwise
 * it parses the "searchList" node and appends the hits to users. The handler is created in
 * initViews before any search can be started.
 */
package cn.cyrenia.vertify.activity.xmpp.xf;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.vo.xmpp.SearchUserVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListViewAutoLoad;
import cn.cyrenia.mcd.xmpptool.XmppMethod;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.xmpp.adapter.SearchNewFriendAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.jivesoftware.smack.XMPPConnection;

public class XfSearchRoster extends AppBaseAct implements OnClickListener{
	private EditText etKeyword;
	private Button btnCancel;
	private PullDownListViewAutoLoad listView;
	
	private SearchNewFriendAdapter adapter;
	
	private LoadDataProgress loadProgress;
	private RosterSearchHandler handler;
	
	private RelativeLayout rootLayout;
	
	/**
	 * Both searchUsers calls pass 1, and the handler compares msg.what against this field, so the
	 * two must stay equal.
	 */
	private final int requestType = 1;
	
	private ArrayList<SearchUserVo> users = new ArrayList<SearchUserVo>(); //列表中显示的所有数据
	private ArrayList<SearchUserVo> searchResult = new ArrayList<SearchUserVo>(); //用于接收查询返回到的数据
	XMPPConnection connection = XmppMethod.getConnection();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xf_search_roster);
		initViews();
	}

	private void initViews(){
		etKeyword = (EditText)findViewById(R.id.xf_searchfriend_et_keyword);
		btnCancel = (Button)findViewById(R.id.xf_searchfriend_btn_cancel);
		listView = (PullDownListViewAutoLoad)findViewById(R.id.xf_searchfriend_listview);
		adapter = new SearchNewFriendAdapter(this, users);
		loadProgress = (LoadDataProgress)findViewById(R.id.wid_loaddata);
		rootLayout = (RelativeLayout)findViewById(R.id.xf_search_roster_root);
		rootLayout.setBackgroundColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
		
		handler = new RosterSearchHandler();
		
		listView.setAdapter(adapter);
		loadProgress.hidden();
		etKeyword.setFocusable(true);
		InputMethodManager m = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);  
		m.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
		
		listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(XfSearchRoster.this, XfPersonDetail.class);
				intent.putExtra("name", users.get(position - 1).getNickName()); //注意position是从1开始的
				intent.putExtra("jid", users.get(position - 1).getJid());
				startActivity(intent);
			}
			
		});
		
		btnCancel.setOnClickListener(this);
		//为输入框设置监听
		etKeyword.setOnEditorActionListener(new OnEditorActionListener() {
			
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if(actionId == EditorInfo.IME_ACTION_SEARCH){
					loadProgress.show(R.string.loaddata);
					// Clearing first matters because the handler appends rather than replaces;
					// without it, a second search would add its hits below those of the first.
					users.clear();
					adapter.notifyDataSetChanged();
					searchUsers(1);
				}
				return false;
			}
		});
		
		this.setTopMenuViewColor();
	}
	
	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(rootLayout);
	}
	
	private void searchUsers(int requestCode){
		// The request body holds appId from HQCHApplication.CLIENT_FLAG and keyWord as the trimmed
		// text, e.g. " tom " is sent as "tom". map2Json turns the map into the JSON string given
		// to the pool together with the service method searchUser.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("keyWord", etKeyword.getText().toString().trim());
		WebServicePool webServicePool = new WebServicePool(requestCode, handler, "json",
				map2Json(map), "http://ws.webservice.example", YYGYContants.XMPP_MEG, "searchUser");
		webServicePool.doRequest(webServicePool);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.xf_searchfriend_btn_cancel:
			finish();
			break;

		default:
			break;
		}
	}

	@SuppressLint("HandlerLeak")
	class RosterSearchHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String result = msg.getData().getString("soresult");
			
			if (msg.what == requestType) {
				// Either marker string leads to the error view with a retry; only other replies
				// are parsed.
				if (WebServiceRequest.NO_DATA.equals(result)
						|| WebServiceRequest.WEB_ERROR.equals(result)) {
					loadProgress.showError(R.string.loadfail, true, false, "255");
					loadProgress.setInterfaceRef(new IReloadDataProgress(){

						@Override
						public void reloadData() {
							// The retry reads the keyword box again, so an edited keyword is used.
							// users is still empty from the cleared search, since nothing was
							// appended on failure.
							searchUsers(1);
						}
					});
				}else{
					loadProgress.hidden();
					Type type = new TypeToken<ArrayList<SearchUserVo>>() {
					}.getType();
					// The reply is parsed with the Gson type token for ArrayList<SearchUserVo>,
					// taking the list found under the "searchList" node.
					searchResult = (ArrayList<SearchUserVo>)JsonParserBuy.parseToListByNode(result, type, "searchList");
					// An empty parsed list leaves users empty, as cleared before the request, and
					// only shows a toast.
					if (searchResult.size()!=0) {
						users.addAll(searchResult);
						adapter.notifyDataSetChanged();
					}else{
						initToast("暂无此人");
					}
				}
			}
		}
	}
}
