/*
 * Personal-center screen with links to collections and message replies, plus a badge for the
 * number of replies. Each onResume sends the app id and current user id as JSON through
 * WebServicePool, tagged with requestCode. The inner handler gets the reply back as a Message,
 * reads replyCount from it and shows the badge when the count isn't "0". Taps other than back need
 * a logged-in user; otherwise the login screen opens instead.
 */
package cn.cyrenia.vertify.activity.buy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 个人中心
 *
 */
public class BuyPersonMsg extends BuyBaseAct implements View.OnClickListener{
	private Button backButton;
	private LinearLayout collectionLayout,replyLayout;//收藏、回复
	private TextView replyCountView;//回复数目
	private RelativeLayout topMenuLayout;
	/**
	 * Created in onCreate, which runs before the first onResume, so requestReplyCount always has a
	 * handler to pass on.
	 */
	private ReplyCountHandler replyHandler;
	
	/**
	 * Passed to WebServicePool as its last argument, after the member sub-URL.
	 */
	private final String requestType = "detail";
	/**
	 * Serves both as the what code of the request and as the case label in the handler, so the two
	 * always match. As a constant final int it is allowed as a switch label.
	 */
	private final int requestCode = 5;
	private Context context = this;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buy_personmsg);
		
		initView();
		
		loadDialog = 
			   this.createLoadingDialog(R.string.loaddata);//加载动画
		
		replyHandler = new ReplyCountHandler();		
	}

	private void initView() {
		topMenuLayout = (RelativeLayout)findViewById(R.id.buy_rel_topmenubg);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
		collectionLayout = (LinearLayout)findViewById(R.id.buy_personmsg_ll_mycollection);
		replyLayout = (LinearLayout)findViewById(R.id.buy_personmsg_ll_replaymsg);
		backButton = (Button)findViewById(R.id.buy_personmsg_btn_back);
		replyCountView = (TextView)findViewById(R.id.buy_personmsg_tv_msgcount);
		
		collectionLayout.setOnClickListener(this);
		replyLayout.setOnClickListener(this);
		backButton.setOnClickListener(this);
		
		ButtonColorFilter.setButtonFocusChanged(backButton);
		
		setTopMenuViewColor();
		
	}
	
	/**
	 * 设置顶部等颜色
	 */
	@Override
	public void setTopMenuViewColor() 
	{
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		
		FunctionPublic.setButtonBg(mContext,backButton,R.drawable.t_back_new,R.drawable.black_back);
	}

	@Override
	public void onResume() {
		// This runs on every return to the screen, so the badge refreshes after the user visits
		// the reply list.
		requestReplyCount(requestCode);
		super.onResume();
	}

	
	@Override
	public void onClick(View v) 
	{
		 if(v.getId() != R.id.buy_personmsg_btn_back){
			 //back键不需要判断登录直接返回
			 if(this.getInfo().getUserId() == null){
				//未登录直接跳转到登录界面
				 this.startActivity(new Intent(this, YYGYContants.getLoginClass()));
				return;	
			 }
		 }
		 
		 switch (v.getId()) {
		 case R.id.buy_personmsg_btn_back://返回按钮
			 finish();
			break;
		 case R.id.buy_personmsg_ll_mycollection://我的收藏
			 Intent intent = new Intent(this, BuyCollectionMsgList.class);
			 startActivity(intent);
			break;
		 case R.id.buy_personmsg_ll_replaymsg://留言回复
			 Intent intent1 = new Intent(this,BuyMsgCommentList.class);
			 startActivity(intent1);
			break;
		 default:
			break;
		}
	}
	
	
	/**
	 * 请求留言回复的数目
	 * @param what
	 */
	private void requestReplyCount(int what) {
		// map2Json turns this map into the JSON request body.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("id", getInfo().getUserId());
		WebServicePool webServicePool = new WebServicePool(what,this
				.replyHandler,"json", map2Json(map),
				"http://ws.shop.example", YYGYContants.BUY_SUBURL_MEMBER,
				requestType);
		// The result comes back as a Message to replyHandler, with what set to the code passed in
		// above.
		webServicePool.doRequest(webServicePool);
	}
	
	@SuppressLint("HandlerLeak")
	class ReplyCountHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			msg.getData();
			JSONObject rootJson;
			// The reply text is read from the bundle key "soresult". Invalid JSON or a missing
			// replyCount throws JSONException, which is caught and printed, and the badge is left
			// as it was.
			String result = msg.getData().getString("soresult");

			switch (msg.what) 
			{
				case requestCode:
					try {
						rootJson = new JSONObject(result);
						String replyCount = rootJson.getString("replyCount");
						// For example, "3" makes the badge visible showing 3, while "0" leaves its
						// visibility and text untouched.
						if(replyCount != null && !"0".equals(replyCount)){
							replyCountView.setVisibility(View.VISIBLE);
							replyCountView.setText(replyCount);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
					break;
			}
		}

	}
}
