/*
 * Fetches the cancellation rule for one order from the errands web service, shows its wording, and
 * on confirmation sends the cancel request with the refund amount from that rule. Both requests go
 * through WebServicePool with this activity's ResultHandler, which tells the replies apart by
 * request code and updates the screen on the UI thread. Cancelling needs the rule reply first. A
 * successful cancel sets RESULT_OK and closes, either at once or after a refund notice.
 */
package cn.cyrenia.vertify.activity.errands;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.StatusBarUtils;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.errands.ErrandsOrderCancelRuleVo;
import cn.cyrenia.mcd.widget.DialogOneBtn;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.base.PublicWebView;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.util.HashMap;
import java.util.Map;

public class ErrandsOrderCancelAct extends AppBaseAct implements View.OnClickListener
{
	@BindView(R.id.btn_back)
	Button btn_back;	
	@BindView(R.id.wid_loaddata)
	LoadDataProgress load;
	
	@BindView(R.id.errands_order_cancel_tv_title)
	TextView tv_title;
	
	@BindView(R.id.errands_order_cancel_tv_sub_title)
	TextView tv_subTitle;
	
	@BindView(R.id.errands_order_cancel_tv_rule)
	TextView tv_rule;
	
	@BindView(R.id.errands_order_cancel_btn_sure)
	TextView btn_sure;
	
	@BindView(R.id.errands_order_cancel_btn_cancel)
	TextView btn_cancel;
	
	private String orderId;
	
	/**
	 * Stays null until a rule reply parses, and requestCancel returns without sending while it is
	 * null.
	 */
	private ErrandsOrderCancelRuleVo rule;
	
	private ResultHandler handler;
	
	/**
	 * These come back as msg.what, and being final with literal values is what lets ResultHandler
	 * use them as case labels.
	 */
	private final int ruleRequestCode = 1;
	private final String ruleMethodName = "getErrandsOrderCancelRule";
	
	private final int cancelRequestCode = 2;
	private final String cancelMethodName = "cancelErrandsOrder";
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		StatusBarUtils.with(this).setColor(Color.WHITE,YYGYContants.COLOR_TYPE_BLACK).init(true);
		setContentView(R.layout.errands_order_cancel);
		ButterKnife.bind(this);
		
		orderId = getIntent().getStringExtra("orderId");
		
		// Created here on the UI thread, so replies are handled on that thread's looper and can
		// touch views directly.
		handler = new ResultHandler();
		loadDialog = createLoadingDialog(R.string.loaddata);
		load.show();
		
		initViews();
		requestRule();
	}

	private void initViews()
	{
		setTopMenuViewColor();
		
		btn_back.setOnClickListener(this);
		tv_rule.setOnClickListener(this);
		btn_sure.setOnClickListener(this);
		btn_cancel.setOnClickListener(this);
	}
	
	@Override
	public void setTopMenuViewColor(){
		
		// Paints the confirm button with the app's top colour and rounds its corners by 6 dp
		// converted to pixels.
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, btn_sure);
		ImgUtil.clipViewCornerByDp(btn_sure,PublicUtil.dip2px(6));
		
	}
	
	private void requestRule(){
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", getInfo().getUserId());
		map.put("orderId", orderId);
		
		WebServicePool pool = new WebServicePool(ruleRequestCode, handler, "json",map2Json(map), "http://webservice.example", YYGYContants.ERRANDS_WS, ruleMethodName);
		pool.doRequest(pool);
	}
	
	private void requestCancel(){
		// A tap before the rule has loaded does nothing, so a cancel never goes out without the
		// quoted refund amount.
		if(rule == null){
			return;
		}
		// Dismissed first thing in the cancel branch of ResultHandler, whether or not the reply is
		// valid.
		loadDialog.show();
		
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", getInfo().getUserId());
		map.put("orderId", orderId);
		map.put("refundPrice", rule.getRefundPrice());
		
		WebServicePool pool = new WebServicePool(cancelRequestCode, handler, "json",map2Json(map), "http://webservice.example", YYGYContants.ERRANDS_WS, cancelMethodName);
		pool.doRequest(pool);
	}

	@Override
	public void onClick(View v)
	{
		switch(v.getId()){
		case R.id.btn_back:
			//关闭
			finish();
			break;
		case R.id.errands_order_cancel_tv_rule:
			//查看规则
			Intent intent = new Intent(this,
					PublicWebView.class);
			intent.putExtra("title", "取消规则");
			intent.putExtra("urlStr",
					rule.getRuleUrl());
			startActivity(intent);
			break;
		case R.id.errands_order_cancel_btn_sure:
			//确认取消
			requestCancel();
			break;
			// Like the back button, this closes without setResult, so the caller gets the default
			// cancelled result.
			case R.id.errands_order_cancel_btn_cancel:
				finish();
				break;
		}
	}
	
	class ResultHandler extends Handler{
		@Override
		public void handleMessage(Message msg) {   
		    super.handleMessage(msg);
		    Bundle data = msg.getData();
	    	// msg.what carries the request code given to WebServicePool, and the reply text is in
	    	// the data bundle under "soresult".
	    	String result = data.getString("soresult");//网络请求的结果
		    switch(msg.what){
		    	case ruleRequestCode:
		    		
		    		//检验result是否合法。错误或data为null，直接关闭
		    		boolean checkResultFlag = PublicUtil.checkResult(result, "获取失败");
		    		if(!checkResultFlag){
		    			finish();
		    			return;
		    		}
		    		
		    		rule = JsonParserUtil.parseJson2Vo(result, ErrandsOrderCancelRuleVo.class);
		    		if(rule==null){
		    			initToast("获取订单信息失败");
		    			finish();
		    			return;
		    		}
		    		
		    		load.hidden();
		    		// Status -1 swaps the server wording for a fixed confirmation question and
		    		// hides the subtitle and rule link. Any other status shows the server's title
		    		// and subtitle and makes both visible.
		    		if(rule.getStatus() == -1){
		    			tv_title.setText("确定要取消订单吗？");
		    			tv_subTitle.setVisibility(View.GONE);
			    		tv_rule.setVisibility(View.GONE);
		    		}else{
		    			tv_title.setText(rule.getTitle());
			    		tv_subTitle.setText(rule.getSubTitle());
			    		tv_subTitle.setVisibility(View.VISIBLE);
			    		tv_rule.setVisibility(View.VISIBLE);
		    		}
		    		
		    		break;
		    	case cancelRequestCode:
		    		
		    		loadDialog.dismiss();
		    		
		    		//检验result是否合法，不合法则直接返回
		    		boolean checkResultFlag2 = PublicUtil.checkResult(result, "取消失败");
		    		// An invalid reply leaves the screen open, so the user can tap confirm again.
		    		if(!checkResultFlag2){
		    			return;
		    		}
		    		
		    		// A zero refund shows a short toast and closes at once. Otherwise a one-button
		    		// dialog says the refund returns by the original route within 1 to 7 working
		    		// days, and RESULT_OK and finish wait for its button.
		    		if(StringUtil.isZero(rule.getRefundPrice())){
		    			PublicUtil.initToast("取消成功", Toast.LENGTH_SHORT);
		    			setResult(RESULT_OK);
			    		//将自己取消丢掉
			    		finish();
		    		}else{
		    			new DialogOneBtn.Builder(ErrandsOrderCancelAct.this)
		    			.setTitle("订单已取消")
		    			.setMessage("退款将在1-7个工作日内原路退回")
		    			.setPositiveButton("我知道了", new DialogInterface.OnClickListener()
						{

							@Override
							public void onClick(DialogInterface dialog, int which)
							{
								setResult(RESULT_OK);
					    		//将自己取消丢掉
					    		finish();
							}
						})
		    			.show();
		    		}
		    		break;
		    }
		}
	}

}
