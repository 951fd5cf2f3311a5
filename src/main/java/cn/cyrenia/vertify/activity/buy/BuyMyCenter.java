package cn.cyrenia.vertify.activity.buy;

import android.annotation.SuppressLint;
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
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.vertify.activity.free.dyn.DynPersonCenter5006;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 本地生活个人中心
 * 
 *
 */
public class BuyMyCenter extends BuyBaseAct implements View.OnClickListener
{

	private Button backButton;
	private TextView commentCountView;
	private LinearLayout myOrderLayout,myCollectionLayout,historyLayout,addressLayout,buyCarLayout,replyProductLayout;
	private RelativeLayout topMenuLayout;

	private final int loadCode = 5;
	private final String detailMethod = "detail";

	private CommentCountHandler handler;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.buy_personbuy);
		initViews();
		loadDialog = createLoadingDialog(R.string.loaddata);
		this.handler = new CommentCountHandler();
		setTopMenuViewColor();

	}

	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext,backButton,R.drawable.t_back_new,R.drawable.black_back);
	}

	private void initViews(){
		topMenuLayout = (RelativeLayout) findViewById(R.id.buy_rel_topmenubg);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,topMenuLayout);

		String title = getIntent().getStringExtra(DynPersonCenter5006.PARAM_TITLE); //标题
		TextView titleTextView = (TextView) findViewById(R.id.buy_personbuy_tv_title);
		if (StringUtil.isNotNull(title)) {
			titleTextView.setText(title);
		}

		commentCountView = (TextView) findViewById(R.id.buy_personbuy_tv_commentcount);

		myOrderLayout = (LinearLayout) findViewById(R.id.buy_personbuy_ll_myorder);
		myCollectionLayout = (LinearLayout) findViewById(R.id.buy_personbuy_ll_mycollection);
		historyLayout = (LinearLayout) findViewById(R.id.buy_personbuy_ll_history);
		addressLayout = (LinearLayout) findViewById(R.id.buy_personbuy_ll_address);
		buyCarLayout = (LinearLayout) findViewById(R.id.buy_personbuy_ll_buycar);
		replyProductLayout = (LinearLayout) findViewById(R.id.buy_personbuy_ll_replayproduct);
		backButton = (Button) findViewById(R.id.buy_personbuy_btn_back);


		myOrderLayout.setOnClickListener(this);
		myCollectionLayout.setOnClickListener(this);
		historyLayout.setOnClickListener(this);
		addressLayout.setOnClickListener(this);
		buyCarLayout.setOnClickListener(this);
		replyProductLayout.setOnClickListener(this);
		backButton.setOnClickListener(this);
		ButtonColorFilter.setButtonFocusChanged(backButton);

	}

	
	
	@Override
	public void onResume()
	{
		requestCommentCount(loadCode);
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() != R.id.buy_personbuy_btn_back && getInfo().getUserId() == null) {
			Intent intent = new Intent(this, YYGYContants.getLoginClass());
			startActivity(intent);
		} else {
			switch (v.getId()) {
				case R.id.buy_personbuy_btn_back: {
					this.finish();
					break;
				}
				case R.id.buy_personbuy_ll_myorder: {
					Intent intent = new Intent(this, BuyMyOrderList.class);
					startActivity(intent);
					break;
				}
				case R.id.buy_personbuy_ll_mycollection: {
					Intent intent = new Intent(this, BuyProductCollection.class);
					startActivity(intent);
					break;
				}
				case R.id.buy_personbuy_ll_history: {
					Intent intent = new Intent(this, BuyViewHistory.class);
					startActivity(intent);
					break;
				}
				case R.id.buy_personbuy_ll_address: {
					Intent intent = new Intent(this, BuyAddressList.class);
					startActivity(intent);
					break;
				}
				case R.id.buy_personbuy_ll_buycar: {
					Intent intent = new Intent(this, BuyBuyCar.class);
					startActivity(intent);
					break;
				}
				case R.id.buy_personbuy_ll_replayproduct: {
					Intent intent = new Intent(this, BuyProCommentList.class);
					startActivity(intent);
					break;
				}
				default: {
					break;
				}
			}
		}
	}
	
	/**
	 * 请求评论数量
	 * 
	 */
	private void requestCommentCount(int what) 
	{
		// 组织参数
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("appId", HQCHApplication.CLIENT_FLAG);
		params.put("id", this.getInfo().getUserId());
		
		WebServicePool webServicePool = null; // 请求线程池
		String url = YYGYContants.BUY_SUBURL_MEMBER;
		webServicePool = new WebServicePool(what, handler,
				"json", map2Json(params), "http://ws.shop.example", url, detailMethod);
		// 进入线程池处理
		webServicePool.doRequest(webServicePool);
	}
	
	@SuppressLint("HandlerLeak")
	class CommentCountHandler extends Handler
	{

		private CommentCountHandler() {}

		 @Override
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);
			Bundle bundle = msg.getData();
			String soapResult = bundle.getString("soresult");
			switch (msg.what)
			{
			case loadCode:
				try {
					JSONObject obj = new JSONObject(soapResult);
					String countStr = obj.getString("notCommentCount");
					if (countStr != null) {
						if (StringUtil.isNotZero(countStr)) {
							commentCountView.setVisibility(View.VISIBLE);
							commentCountView.setText(countStr);
						}else {
							commentCountView.setVisibility(View.GONE);
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			default: 
				break;
			}
		}

	}
}
