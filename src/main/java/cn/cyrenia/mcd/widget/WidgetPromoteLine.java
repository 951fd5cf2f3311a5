/*
 * A promotion bar whose visibility and text come from a server response. The caller passes a
 * promotion type and id (and optionally a shop id) to startGetData, which sends a promoteStatus
 * request. The reply reaches ResultHandler, is parsed into PromoteBarVo, and setContent then shows
 * or hides the bar and chooses where the apply button leads. A login receiver registered at
 * construction repeats the request with the stored parameters, and the owner has to call
 * unRegisterBroadCast to release it.
 */
package cn.cyrenia.mcd.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.appSpread.PromoteBarVo;
import cn.cyrenia.vertify.activity.appPromote.promote.PromoteInviAct;
import cn.cyrenia.vertify.activity.appPromote.promote.PromoteRegisterAct;
import cn.cyrenia.vertify.activity.person.SmsLogin;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.util.HashMap;
import java.util.Map;

/**
 * 分享组建
 *
 */
public class WidgetPromoteLine extends FrameLayout{
	/**
	 * These codes are sent as the "type" field of the request.
	 */
	public static int PROMOTE_TYPE_PRODUCT = 1;//商品
	public static int PROMOTE_TYPE_HOTEL = 2;//酒店
	public static int PROMOTE_TYPE_LIVE = 3;//直播
	public static int PROMOTE_TYPE_PAYREADTYPE = 4;//付费阅读分类
	public static int PROMOTE_TYPE_PAYREAD = 5;//付费阅读详情
	public static int PROMOTE_TYPE_TAKEAWAYSHOPDETAIL = 6;//外卖
	private Context context;
	private PromoteBarVo promoteBar;
	private final String requestMethod="promoteStatus";
	/**
	 * This is passed to WebServicePool and compared with msg.what in ResultHandler, so only this
	 * widget's reply is applied.
	 */
	private final int requestCode=1;
	
	private TextView topLineView;//上线
	private TextView bottomLineView;//下线
	private TextView titleView;//标题
	private TextView tipView;//提示语句
	private TextView applyView;//申请分享
	private ImageView arrowView;//右箭头
	private LayoutInflater inflater;
	
	private OnShareClickListener shareClickListener;
	
	/***************传参**********/
	private int promoteType;
	private String promoteId;
	private String shopId;
	/*******************************/
	private ResultHandler resultHandler;
	private LoginReceiver loginReceiver;
	
	public WidgetPromoteLine(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView(context);
	}
	
	
	public WidgetPromoteLine(Context context) {
		super(context);
		this.context = context;
		initView(context);
	}
	
	private ClientPersionInfo clientInfo;

	/**
	 * The Handler is created here with no Looper argument, so it binds to the constructing
	 * thread's Looper, and replies run on that thread.
	 */
	private void initView(Context context){
		clientInfo = new ClientPersionInfo(this.context);
		loginReceiver = new LoginReceiver();
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LayoutInflater.from(context).inflate(R.layout.widget_promote_line, this, true);
		
		topLineView = (TextView) findViewById(R.id.widget_promoteline_tv_topLine);
		bottomLineView = (TextView) findViewById(R.id.widget_promoteline_tv_bottomLine);
		titleView = (TextView) findViewById(R.id.widget_promoteline_tv_title);
		tipView = (TextView) findViewById(R.id.widget_promoteline_tv_tip);
		applyView = (TextView) findViewById(R.id.widget_promoteline_tv_apply);
		arrowView = (ImageView) findViewById(R.id.widget_promoteline_img_arrow);
		
		resultHandler = new ResultHandler();
		//注册广播接收器
		IntentFilter mFilter1 = new IntentFilter();
		mFilter1.addAction("cn.cyrenia.ckj10901777.login");//登录
		// The receiver stays registered on this context until unRegisterBroadCast is called.
		context.registerReceiver(loginReceiver, mFilter1);
	
	}
	
	/**
	 * 设置上下线是否显示
	 * @param topFlag
	 * @param bottomFlag
	 */
	public void setLineStatus(boolean topFlag,boolean bottomFlag){
		// GONE rather than INVISIBLE, so a hidden line also gives up its space.
		if (topFlag){
			topLineView.setVisibility(View.VISIBLE);
		}else{
			topLineView.setVisibility(View.GONE);
		}
		if (bottomFlag){
			bottomLineView.setVisibility(View.VISIBLE);
		}else{
			bottomLineView.setVisibility(View.GONE);
		}
	}
	/**
	 * 设置相关视图属性
	 *
	 */
	public void setContent(){
		// With no reply parsed yet, or with a null parse result, the bar stays hidden.
		if (promoteBar == null){
			setVisibility(View.GONE);
			return;
		}
		//如果有个版和应用级别同时开启，才显示组建
		if (promoteBar == null //promoteBar未赋值
				|| !"1".equals(promoteBar.getHaveAppSpread()) || !"1".equals(HQCHApplication.havePromote) ){//个版和应用级别有一个未开启
			// Both switches must be "1". For example, getHaveAppSpread "1" with havePromote "0"
			// still hides the bar. Calling equals on the literal also treats null as off.
			setVisibility(View.GONE);
			return;
		}
		
		setVisibility(View.VISIBLE);
		
		titleView.setText(YYGYContants.PROMOTE_NAME);
		
		if (promoteBar != null && StringUtil.isNotNull(promoteBar.getSpreadDes())){
			tipView.setText(promoteBar.getSpreadDes());
		}else{
			// Clearing the tip keeps an earlier description from surviving a refresh.
			tipView.setText("");
		}
		// Only a logged-in user whose isPromoter is "1" sees the share label. Everyone else is
		// offered the apply label.
		if (StringUtil.isNull(clientInfo.getUserId())//未登录
				|| !"1".equals(promoteBar.getIsPromoter())){
			applyView.setText("立即申请"+ YYGYContants.PROMOTE_PROMOTER);
		}else {
			applyView.setText("立即分享");
		}

		// promoteBar is read when the tap happens, not when this is set. Checks run in order:
		// login, then registration, then the share listener, then the invite screen.
		applyView.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (StringUtil.isNull(clientInfo.getUserId())){
					Intent intent = new Intent(context, SmsLogin.class);
					context.startActivity(intent);
				}else{
					if (!"1".equals(promoteBar.getIsPromoter())){
						//跳入申请页面
						Intent intent = new Intent(context, PromoteRegisterAct.class);
						context.startActivity(intent);
					}else {
						if (shareClickListener != null){
							shareClickListener.onShareClick();
						}else {
							//跳入分享页面
							Intent intent = new Intent(context, PromoteInviAct.class);
							context.startActivity(intent);
						}
					}
				}
				
			}
		});
		
		
		
		
	}
	
	
	/**
	 * 请求PROMOTE数据
	 * @param type
	 * @param id
	 * @param shopId
	 */
	private void requestPromoteData(int type,String id,String shopId) {
		// A fresh ClientPersionInfo is built so memberId reflects the current login, for example
		// right after the login broadcast.
		ClientPersionInfo cpi = new ClientPersionInfo(context);

    	Map<String, Object> map = new HashMap<String, Object>();
    	map.put("appId", HQCHApplication.CLIENT_FLAG);
    	map.put("memberId", cpi.getUserId());
    	map.put("shopId", shopId);
    	map.put("type", type);
    	map.put("id", id);

		// The request map is sent as JSON, and the reply comes back to resultHandler tagged with
		// requestCode.
		WebServicePool wsPool = new WebServicePool(requestCode, resultHandler,
				"json", PublicUtil.map2Json(map), "http://ws.example",
				YYGYContants.APP_PROMOTE, requestMethod);
		wsPool.doRequest(wsPool);
	}
	
	/**
	 * 提供外部调用获取数据
	 */
	public void startGetData(int type,String id){
		// The type and id are stored so the login receiver can repeat the request. This overload
		// sends "" as the shop id but leaves this.shopId unchanged, so a repeat sends whatever was
		// stored earlier, or null if nothing was.
		promoteType = type;
		promoteId = id;
		requestPromoteData(promoteType, promoteId, "");
	}
	
	public void startGetData(int type,String id,String shopId){
		promoteType =type;
		promoteId = id;
		this.shopId = shopId;
		requestPromoteData(promoteType, promoteId, this.shopId);
	}


	public void unRegisterBroadCast(){
		if (loginReceiver!= null && context!= null) {
			// Android throws IllegalArgumentException when unregistering a receiver that is not
			// registered, so this should run only once.
			context.unregisterReceiver(loginReceiver);
		}
	}
	
	/**
	 * 设置判断分享
	 * @param listener
	 */
	public void setOnShareClickListener(OnShareClickListener listener){
		// A non-null listener replaces the invite screen on the share path, and null restores the
		// invite screen.
		this.shareClickListener = listener;
	}
	
	public interface OnShareClickListener{
		void onShareClick();
	}
	
	
	/***************************
	 * 内部类
	 **************************/
	
	class ResultHandler extends Handler{
		/**
		 * The reply string is read from the "soresult" key. Parsing and setContent run only when
		 * msg.what matches requestCode.
		 */
		@Override
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			Bundle bundle = msg.getData();
			String returnString = bundle.getString("soresult");
			if(msg.what == requestCode) {
				promoteBar = JsonParserUtil.parseJson2Vo(returnString, PromoteBarVo.class);
				setContent();
			}
		}
	 }
	
	class LoginReceiver extends BroadcastReceiver{

		@Override
		public void onReceive(Context context, Intent intent) {
			// If startGetData was never called, the repeated request sends type 0 and a null id.
			if(intent.getAction().equals("cn.cyrenia.ckj10901777.login")){//登录成功
				requestPromoteData(promoteType, promoteId,shopId);
			}
		}
	}
}
