/*
 * Runs the refund-application screen for one order: it asks the server for the order's refund
 * status, lays out either the form or a progress track from the reply, and submits a refund or a
 * receipt confirmation. Each request goes through WebServicePool with a step number, and
 * RefundResultHandler branches on that number: 1 rebuilds the page from the status reply, 2 closes
 * the page after a submission, and 3 re-queries the status after receipt is confirmed.
 * orderStatus, orderPrice and autoRefund are assigned only from the status reply, and the click
 * handler reads them. The receive and no-receive buttons form a two-way choice whose labels change
 * with the order status, and that choice, together with refuseState, decides the refundType that
 * is sent.
 */
package cn.cyrenia.vertify.activity.buy;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.BuyOrderVo;
import cn.cyrenia.mcd.vo.buy.BuyRefundVo;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.widget.DialogOneBtn;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.util.HashMap;
import java.util.Map;

/**
 * The helpers called without a qualifier (getInfo, map2Json, checkResult, initToast,
 * createMsgDialog, mContext) are inherited. One click listener serves the back button, both choice
 * buttons and the submit button.
 */
public class BuyRefundApplyAct extends BuyBaseAct implements View.OnClickListener{
	private RelativeLayout topMenuLayout;//头部菜单布局
	private Button backButton;//返回按钮
	private TextView titleText;//标题
	/**
	 * These dots form a four-point progress track. progressDotMiddle stands in for dots 2 and 3 in
	 * the short track that showAuditingState draws.
	 */
	private Button progressDot1,progressDot2,progressDot3,progressDot4;
	private Button progressDotMiddle;
	private TextView tipText;
	private LinearLayout moneyLayout,detailLayout;
	private EditText moneyEdit;
	private TextView maxMoneyText,lineMoneyText,refundLine,stepLabel1,stepLabel2,stepLabel3,stepLabel4;
	private LinearLayout reasonLayout; 
	private EditText reasonEdit;
	private LinearLayout contactLayout;
	private EditText contactEdit;
	private LinearLayout phoneLayout,receiveLayout,refundMsgLayout;
	private EditText phoneEdit;
	private EditText accountEdit;
	private LinearLayout refundStatusLayout;
	private LinearLayout refundStatusTitleLayout;
	private Button sureButton,serviceButton,receiveButton,noReceiveButton;
	/**
	 * These segments join the dots. They turn green as the refund advances, and segments 4 to 6
	 * turn red when a refund is rejected.
	 */
	private View progressLine1,progressLine2,progressLine3,progressLine4,progressLine5,progressLine6;
	private BuyOrderVo orderVo;
	private String orderId,groupId;
	FrameLayout refundAllLayout;//外层的整个布局
	private LoadDataProgress loadProgress;
	/**
	 * Service method names. Each request also passes a step number, which selects the case in
	 * RefundResultHandler.
	 */
	private final String refundStatusMethod = "getOrderRefundStatus";
	private final String commitRefundMethod = "commitRefund";
	private final String receiptMethod = "receipt";
	/**
	 * These must stay equal to the case labels 1, 2 and 3 in RefundResultHandler.
	 */
	private final int stepOne = 1,stepTwo = 2,stepThree = 3;
	private RefundResultHandler resultHandler;
	/**
	 * orderStatus and orderPrice stay null until the first status reply. The refund* strings are
	 * copied from the form just before commitRefund sends them.
	 */
	private String orderStatus,orderPrice,lastOrderPrice="",refundReason="",refundPhone="",refundUserName="",refundPrice="",refundAccount="";//订单状态

	/**
	 * Values sent in the code below: 1 for order status 1, 2 for 未收货, 3 for 仅退款 of the full price,
	 * 4 for 仅退款 of less than the price, and 5 for 退货退款.
	 */
	private int refundType;
	/**
	 * received and receiveSelected are only ever set together, by the two choice buttons in
	 * onClick.
	 */
	private boolean received = false;//选项是已收货
	private boolean receiveSelected = false;//选项是选择的收货按钮（针对已付款和已收货状态）
	/**
	 * This flag survives status replies, so a re-query on order status 3 reselects whichever
	 * button the user chose last.
	 */
	private boolean allowReceiveAction = true;// 为true时默认选中收货/退货退款按钮
	/**
	 * Set to 4 by a rejected-refund reply and back to -1 by the reapply press. While it is 4,
	 * every submit branch in onClick except the receipt dialog is skipped.
	 */
	int refuseState = -1;
	// 是否显示商家驳回的退款状态（重新申请后不再显示）

	private boolean showRefundStatus= true;
	/**
	 * Replaced by each status reply. "1" hides detailLayout and skips the contact and phone
	 * checks; any other value, null included, keeps them.
	 */
	private String autoRefund = "0";// 是否支持自动退款（若该字段为1，则不允许用户输入手动信息）
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buy_refundapply);
		orderVo = (BuyOrderVo)getIntent().getSerializableExtra("orderVo");
		orderId = getIntent().getStringExtra("orderId");
		groupId = getIntent().getStringExtra("groupId");
		
		// Without orderVo the page closes at once, because both requests and the status handler
		// read orderVo.
		if(orderVo==null)
		{
			finish();
		}
		else
		{
			resultHandler=new RefundResultHandler();
			initViews();
			// The form stays hidden behind the progress overlay until the stepOne reply hides the
			// overlay and shows the relevant sections.
			requestRefundStatus(stepOne);
			loadProgress.show(R.string.loaddata,true, true, "255");
		}
	}
	
	
	

	/**
	 * Binds every view and hides all optional sections; the status reply decides which of them to
	 * show.
	 */
	private void initViews(){
		topMenuLayout = (RelativeLayout)findViewById(R.id.buy_rel_topmenubg);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
		backButton = (Button)findViewById(R.id.buy_refundapply_btn_back);
		titleText = (TextView)findViewById(R.id.buy_refundapply_tv_title);

		progressDot1 = (Button)findViewById(R.id.buy_refundapply_dot_1);
		progressLine1 = findViewById(R.id.buy_refundapply_line_1);
		progressLine2 = findViewById(R.id.buy_refundapply_line_2);
		progressDot2 = (Button)findViewById(R.id.buy_refundapply_dot_2);
		progressLine3 = findViewById(R.id.buy_refundapply_line_3);
		progressLine4 = findViewById(R.id.buy_refundapply_line_4);
		progressDot3 = (Button)findViewById(R.id.buy_refundapply_dot_3);
		progressLine5 = findViewById(R.id.buy_refundapply_line_5);
		progressLine6 = findViewById(R.id.buy_refundapply_line_6);
		progressDot4 = (Button)findViewById(R.id.buy_refundapply_dot_4);
		stepLabel1 = (TextView)findViewById(R.id.buy_refundapply_tv_1);
		stepLabel2 = (TextView)findViewById(R.id.buy_refundapply_tv_2);
		stepLabel3 = (TextView)findViewById(R.id.buy_refundapply_tv_3);
		stepLabel4 = (TextView)findViewById(R.id.buy_refundapply_tv_4);
		progressDotMiddle = (Button)findViewById(R.id.buy_refundapply_dot_middle);
		refundLine = (TextView)findViewById(R.id.tuikuan_line);
		tipText = (TextView)findViewById(R.id.buy_refundapply_tv_tip);
		moneyLayout = (LinearLayout)findViewById(R.id.buy_refundapply_ll_money);
		moneyEdit = (EditText)findViewById(R.id.buy_refundapply_et_money);
		detailLayout = (LinearLayout)findViewById(R.id.buy_refundapply_ll_detailcontent);
		maxMoneyText = (TextView)findViewById(R.id.buy_refundapply_tv_maxmoney);
		lineMoneyText = (TextView)findViewById(R.id.buy_refundapply_tv_linemoney);
		reasonLayout = (LinearLayout)findViewById(R.id.buy_refundapply_ll_reason);
		reasonEdit = (EditText)findViewById(R.id.buy_refundapply_et_reason);
		contactLayout = (LinearLayout)findViewById(R.id.buy_refundapply_ll_connectionperson);
		contactEdit = (EditText)findViewById(R.id.buy_refundapply_et_connectionperson);
		phoneLayout = (LinearLayout)findViewById(R.id.buy_refundapply_ll_phone);
		phoneEdit = (EditText)findViewById(R.id.buy_refundapply_et_phone);
		accountEdit = (EditText)findViewById(R.id.buy_refundapply_et_account);
		sureButton = (Button)findViewById(R.id.buy_refundapply_btn_sure);
		serviceButton = (Button)findViewById(R.id.buy_refundapply_btn_service);
		refundAllLayout =(FrameLayout)findViewById(R.id.refund_all);
		receiveButton  = (Button)findViewById(R.id.buy_refundapply_btn_receive);
		noReceiveButton  = (Button)findViewById(R.id.buy_refundapply_btn_noreceive);
		receiveLayout = (LinearLayout)findViewById(R.id.buy_refundapply_ll_receive);//已发货时的部分布局
		loadProgress = (LoadDataProgress)findViewById(R.id.wid_loaddata);
		refundStatusLayout = (LinearLayout)findViewById(R.id.buy_refundapply_ll_refundstatus);//退款状态布局
		refundStatusTitleLayout = (LinearLayout)findViewById(R.id.buy_refundapply_ll_refundstatustitle);//退款状态title布局
		refundMsgLayout = (LinearLayout)findViewById(R.id.buy_refundapply_ll_refundmsg);//“退款信息”布局

		refundStatusLayout.setVisibility(View.GONE);//初始化隐藏
		refundStatusTitleLayout.setVisibility(View.GONE);
		refundMsgLayout.setVisibility(View.GONE);
		refundLine.setVisibility(View.GONE);

		serviceButton.setVisibility(View.GONE);
		sureButton.setVisibility(View.GONE);
		receiveLayout.setVisibility(View.GONE);
		tipText.setVisibility(View.GONE);
		
		receiveButton.setOnClickListener(this);
		noReceiveButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
		sureButton.setOnClickListener(this);
		serviceButton.setOnClickListener(this);
		moneyEdit.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);//只能输入数字，小数点

		setTopMenuViewColor();

	}
	
	
	/**
	 * Applies the header text colour and back-button drawables. initViews calls it after the
	 * header background is set.
	 */
	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
	}




	/**
	 * 获取用户订单退款状态
	 * @param what
	 */
	private void requestRefundStatus(int what){
		// what is handed to WebServicePool together with resultHandler; with stepOne, the reply
		// lands in case 1.
		Map<String, Object> paramValues = new HashMap<String, Object>();
		paramValues.put("appId", HQCHApplication.CLIENT_FLAG);
		paramValues.put("orderId", orderVo.getId());
		paramValues.put("memberId", getInfo().getUserId());
		WebServicePool httpPool =new WebServicePool(what,resultHandler,"json",map2Json(paramValues),
				"http://ws.shop.example",YYGYContants.BUY_SUBURL_BUSINESS,refundStatusMethod);
		httpPool.doRequest(httpPool);
	}
	
	/**
	 * 提交退款申请
	 * @param what
	 */
	private void commitRefund(int what){
		// Sends the refund* fields as they stand, so each caller copies the form into them first.
		// refundStatus is always sent as 1.
		Map<String, Object> paramValues = new HashMap<String, Object>();
		paramValues.put("appId", HQCHApplication.CLIENT_FLAG);
		paramValues.put("orderId", orderVo.getId());
		paramValues.put("memberId", getInfo().getUserId());
		paramValues.put("refundType", refundType);
		paramValues.put("refundReason", refundReason);
		paramValues.put("refundPhone", refundPhone);
		paramValues.put("refundUserName", refundUserName);
		paramValues.put("refundPrice", refundPrice);
		paramValues.put("refundAccount", refundAccount);
		paramValues.put("refundStatus", 1);

		WebServicePool httpPool =new WebServicePool(what,resultHandler,"json", map2Json(paramValues),
				"http://ws.shop.example",YYGYContants.BUY_SUBURL_BUSINESS,commitRefundMethod);
		httpPool.doRequest(httpPool);
	}

	/**
	 * 确认收货
	 * @param what
	 */
	private void confirmReceipt(int what){
		// Unlike the other requests, this one identifies the order by the Intent's orderId under
		// the key "id" and adds groupId. Either value is null if the Intent lacks it.
		Map<String, Object> paramValues = new HashMap<String, Object>();
		paramValues.put("id", orderId);
		paramValues.put("appId", HQCHApplication.CLIENT_FLAG);
		paramValues.put("memberId", getInfo().getUserId());
		paramValues.put("groupId",groupId);

		WebServicePool httpPool =new WebServicePool(what,resultHandler,"json", map2Json(paramValues),
				"http://ws.shop.example",YYGYContants.BUY_SUBURL_BUSINESS,receiptMethod);
		httpPool.doRequest(httpPool);
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.buy_refundapply_btn_back:
				finish();
				break;
			case R.id.buy_refundapply_btn_noreceive:
				//【未收货/仅退款】
				received = false;
				// Choosing this side clears all three flags, so a later status-3 reply reselects
				// 仅退款.
				receiveSelected = false;
				allowReceiveAction = false;
				receiveButton.setBackgroundResource(R.drawable.buy_nopaysel);
				updateDetailVisibility(autoRefund);
				noReceiveButton.setBackgroundResource(R.drawable.buy_paysel);
				tipText.setVisibility(View.GONE);
				// The amount field appears only under the 仅退款 label. Under 未收货, the full price is
				// refunded and no amount is asked for.
				if(noReceiveButton.getText().toString().trim().equals("仅退款")){
					moneyLayout.setVisibility(View.VISIBLE);
					maxMoneyText.setText("最多"+YYGYContants.moneyFlag+orderPrice);
					tipText.setVisibility(View.GONE);
				}
				sureButton.setText("立刻申请退款");
				break;
			case R.id.buy_refundapply_btn_receive:
				//【已收货/退货退款】
				//为“已收货”时显示提示信息，为“退货退款”时展开退款信息
				received = true;
				receiveSelected = true;
				allowReceiveAction = true;
				noReceiveButton.setBackgroundResource(R.drawable.buy_nopaysel);
				receiveButton.setBackgroundResource(R.drawable.buy_paysel);
				refundMsgLayout.setVisibility(View.GONE);
				// Under the 已收货 label, the submit button leads to the receipt dialog; under 退货退款,
				// it submits a type 5 refund.
				sureButton.setText("确认收货并申请退款");
				if(receiveButton.getText().toString().trim().equals("退货退款")){
					updateDetailVisibility(autoRefund);
					sureButton.setText("立刻申请退款");
					moneyLayout.setVisibility(View.GONE);
				}
				if(!receiveButton.getText().toString().trim().equals("退货退款")){
					refundMsgLayout.setVisibility(View.GONE);
					tipText.setVisibility(View.VISIBLE);
					tipText.setText("如果您已收到货品，请确认收货后再进行退款等售后服务");
				} else {
					tipText.setVisibility(View.GONE);
					updateDetailVisibility(autoRefund);
					moneyLayout.setVisibility(View.GONE);
				}
				break;
			case R.id.buy_refundapply_btn_sure:
				//【申请退款】按钮
				requestRefundStatus(stepOne);// 重新查询退款状态

				// The status request just sent is answered later through resultHandler. The checks
				// below therefore use orderStatus from the last reply already handled, and the new
				// reply's case 1 redraws the page afterwards.
				if(FunctionPublic.str2int(orderStatus) != 2 && FunctionPublic.str2int(orderStatus) != 3){
					// 【申请退款】待发货的状态
					if(FunctionPublic.str2int(orderStatus) == 1 && refuseState != 4
							&& ((FunctionPublic.str2int(orderStatus) == 1) || !receiveSelected)){
						refundPrice = orderPrice+"";
						refundType = 1;
						if(!validateInput(autoRefund)){
							return;
						}
						//待发货状态下提交退款申请，显示已提交、待商家审核的进度
						showSubmittedState();
						progressDotMiddle.setVisibility(View.VISIBLE);
						progressDot2.setVisibility(View.GONE);
						progressDot3.setVisibility(View.GONE);
						stepLabel3.setVisibility(View.GONE);
						refundReason = reasonEdit.getText().toString().trim();
						refundPhone = phoneEdit.getText().toString().trim();
						refundUserName = contactEdit.getText().toString().trim();
						refundAccount = accountEdit.getText().toString().trim();
						// The form is hidden before the reply arrives, and case 2 closes the page
						// whatever the outcome.
						refundAllLayout.setVisibility(View.GONE);
						commitRefund(stepTwo);
					}
				}
				else {
					// Each order status sets its own pair of labels, and the branches below then
					// choose by label and flags rather than by status.
					if(FunctionPublic.str2int(orderStatus)==3){
						receiveButton.setText("退货退款");
						noReceiveButton.setText("仅退款");
					}
					if(FunctionPublic.str2int(orderStatus)==2){
						receiveButton.setText("已收货");
						noReceiveButton.setText("未收货");
					}
					// This is the only submit path in this block that does not check refuseState.
					// The dialog's OK relabels the buttons for the 退货退款/仅退款 form and sends
					// confirmReceipt, whose case 3 re-queries the status.
					if(receiveButton.getText().toString().equals("已收货") && received){
						createMsgDialog("温馨提示", "是否确认收货并申请退款?", new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								updateDetailVisibility(autoRefund);
								moneyLayout.setVisibility(View.GONE);
								tipText.setVisibility(View.GONE);
								receiveButton.setText("退货退款");
								noReceiveButton.setText("仅退款");
								sureButton.setText("立刻申请退款");
								confirmReceipt(stepThree);
							}
						});
					}
					else if(receiveSelected && receiveButton.getText().toString().equals("退货退款") && refuseState != 4){
						updateDetailVisibility(autoRefund);
						moneyLayout.setVisibility(View.GONE);
						if(!validateInput(autoRefund)){
							return;
						}
						// Return-and-refund always claims the full price, and the amount field
						// stays hidden.
						refundType = 5;
						refundPrice = orderPrice+"";
						refundReason = reasonEdit.getText().toString().trim();
						refundPhone = phoneEdit.getText().toString().trim();
						refundUserName = contactEdit.getText().toString().trim();
						refundAccount = accountEdit.getText().toString().trim();
						commitRefund(stepTwo);
					}
					else if(noReceiveButton.getText().toString().equals("仅退款") && !receiveSelected && refuseState != 4){
							//仅退款，退款金额不能大于商品价格
						if(StringUtil.isNotNull(moneyEdit.getText().toString().trim())){
							// A non-numeric amount such as "." makes Double.parseDouble throw
							// here, and it is rejected. Only emptiness is checked before this line.
							try{
								if(Double.parseDouble(moneyEdit.getText().toString().trim()) > Double.parseDouble(orderPrice)){
									initToast("退款金额不能大于商品价格！");
									return;
								}
							}catch(NumberFormatException e){
								initToast("退款金额格式错误！");
								return;
							}
						}else{
							initToast("退款金额不能为空！");
							return;
						}
						// Example: "12.345" splits into "12" and "345" and is rejected. "12."
						// splits into just "12" and passes. This check runs after the price
						// comparison above.
						String[] temp = moneyEdit.getText().toString().trim().split("\\.");
						if(temp.length>=2){
							if(temp[1].length()>2){
								initToast("只能输入小数点后两位！");
								return;
							}

						}

						if(!validateInput(autoRefund)){
							return;
						}
						// The amount is parsed as a double and compared with the price. When
						// neither comparison holds, refundType keeps whatever value it had before.
						if(Double.parseDouble(moneyEdit.getText().toString().trim()) == Double.parseDouble(orderPrice)){
							// Example with orderPrice "100": "100" or "100.00" sends type 3, while
							// "99.5" sends type 4. refundPrice is then the text exactly as typed.
							refundType = 3;
						}else if(Double.parseDouble(moneyEdit.getText().toString().trim()) < Double.parseDouble(orderPrice)){
							refundType = 4;
						}
						refundPrice = moneyEdit.getText().toString().trim();
						refundReason = reasonEdit.getText().toString().trim();
						refundPhone = phoneEdit.getText().toString().trim();
						refundUserName = contactEdit.getText().toString().trim();
						refundAccount = accountEdit.getText().toString().trim();
						commitRefund(stepTwo);
					}
					else if(!received && noReceiveButton.getText().toString().equals("未收货") && refuseState != 4){
						if(!validateInput(autoRefund)){
							return;
						}
						// 未收货 refunds the full price as type 2 and switches to the submitted view
						// before the reply arrives.
						refundType = 2;
						refundPrice = orderPrice+"";
						showSubmittedState();
						refundReason = reasonEdit.getText().toString().trim();
						refundPhone = phoneEdit.getText().toString().trim();
						refundUserName = contactEdit.getText().toString().trim();
						refundAccount = accountEdit.getText().toString().trim();
						commitRefund(stepTwo);
					}
				}
				// Reached after the submit branches. While a rejection is shown, those branches
				// were skipped except the receipt dialog, so a press here reopens the form and a
				// later press submits.
				if(sureButton.getText().toString().equals("重新申请退款")){
					if(FunctionPublic.str2int(orderStatus) == 1){
						sureButton.setVisibility(View.VISIBLE);
						updateDetailVisibility(autoRefund);
						moneyLayout.setVisibility(View.GONE);
						sureButton.setText("立刻申请退款");
						tipText.setVisibility(View.GONE);
						refundStatusLayout.setVisibility(View.GONE);
						refuseState = -1;
						refundStatusTitleLayout.setVisibility(View.GONE);
						// From here on, a refund-status-4 reply is ignored, so the re-query
						// started above does not bring the rejection view back.
						this.showRefundStatus  = false;
					}else
					if(FunctionPublic.str2int(orderStatus) == 2 || FunctionPublic.str2int(orderStatus) == 3){

						if(FunctionPublic.str2int(orderStatus)==2){
							noReceiveButton.setText("未收货");
							receiveButton.setText("已收货");
							// performClick runs the choice case in this method, which resets the
							// flags and the visible fields just as a tap would.
							noReceiveButton.performClick();// 自动选择未收货
						}else if(FunctionPublic.str2int(orderStatus)==3){
							noReceiveButton.setText("仅退款");
							receiveButton.setText("退货退款");
							receiveButton.performClick();// 自动选择退货退款
						}

						receiveLayout.setVisibility(View.VISIBLE);
						sureButton.setVisibility(View.VISIBLE);
						sureButton.setVisibility(View.VISIBLE);
						moneyLayout.setVisibility(View.GONE);
						sureButton.setText("立刻申请退款");
						tipText.setVisibility(View.GONE);
						refuseState = -1;
						refundStatusLayout.setVisibility(View.GONE);
						refundStatusTitleLayout.setVisibility(View.GONE);
						this.showRefundStatus  = false;
					}
				}

				break;
		}
	}

	/**
	 * 检查录入合法性；autoRefund为1时不检查联系人和电话
	 * @param autoRefund
	 * @return
	 */
	private boolean validateInput(String autoRefund){
		// The reason is checked without trimming, so text of only spaces passes. A null autoRefund
		// counts as not "1" and keeps the contact and phone checks.
		if(reasonEdit.getText().toString().length()==0){
			initToast("退款原因不能为空！");
			return false;
		}
		if (!"1".equals(autoRefund)) {
			if(contactEdit.getText().toString().length()==0){
				initToast("联系人不能为空！");
				return false;
			}
			if(!PublicUtil.chekPhone(phoneEdit.getText().toString())){
				initToast("电话号码格式错误！");
				return false;
			}
		}
		return true;
	}

	/**
	 * 更新重要字段、标签的显隐，与autoRefund字段相关
	 * @param autoRefund
	 */
	private void updateDetailVisibility(String autoRefund){
		// Always reveals refundMsgLayout; autoRefund decides only whether detailLayout is shown.
		refundMsgLayout.setVisibility(View.VISIBLE);
		if("1".equals(autoRefund)){
			detailLayout.setVisibility(View.GONE);
		}else{
			detailLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 显示审核中状态
	 */
	private void showAuditingState(){
		// Does the same as showSubmittedState, then switches to the short track: dots 2 and 3 and
		// label 3 are hidden and the middle dot is shown. The handler uses it for order status 1
		// and for the refund-only types 3 and 4.
		receiveLayout.setVisibility(View.GONE);
		tipText.setText("您的退款申请已经成功提交，请等待商家审核。");
		refundMsgLayout.setVisibility(View.GONE);
		refundStatusLayout.setVisibility(View.VISIBLE);
		refundStatusTitleLayout.setVisibility(View.VISIBLE);
		sureButton.setVisibility(View.GONE);
		tipText.setVisibility(View.VISIBLE);
		progressDot2.setVisibility(View.GONE);
		progressDot3.setVisibility(View.GONE);
		progressDotMiddle.setVisibility(View.VISIBLE);
		stepLabel3.setVisibility(View.GONE);
	}

	/**
	 * 退款申请完成后，提交成功
	 */
	private void showSubmittedState(){
		// Leaves the full four-dot track in place. The handler uses it for the cases that
		// showAuditingState does not cover, and onClick uses it just before a submission.
		receiveLayout.setVisibility(View.GONE);
		tipText.setText("您的退款申请已经成功提交，请等待商家审核。");
		refundMsgLayout.setVisibility(View.GONE);
		refundStatusLayout.setVisibility(View.VISIBLE);
		refundStatusTitleLayout.setVisibility(View.VISIBLE);
		sureButton.setVisibility(View.GONE);
		tipText.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A child result of 1 is passed unchanged to this page's caller and closes the page; any
		// other code is ignored.
		int SUCCESSCODE = 1;
		if(resultCode == SUCCESSCODE){
			setResult(SUCCESSCODE, data);
			finish();
		}
	}

	@SuppressLint("HandlerLeak")
	class RefundResultHandler extends Handler{
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			msg.getData();
			// Each reply carries its body under "soresult" in the message data, and msg.what picks
			// the step.
			Bundle bunde =msg.getData();
			String result = bunde.getString("soresult");
			switch(msg.what){
				case 1:
					//根据返回信息更新订单状态
					if(checkResult(result,"获取退款状态失败,请重试")){
						BuyRefundVo vo = JsonParserBuy.parseJson2Vo(result, BuyRefundVo.class);
						orderStatus = vo.getOrderStatus();// 订单状态
						autoRefund = vo.getIsAutoRefund();// 是否支持自动退款 1=是（支持时只需填部分入参）
						orderPrice = vo.getOrderPrice();
						// A changed order status closes the page through the dialog, except a
						// change to "3", which lets the page move on to the 退货退款/仅退款 form. The
						// code below still runs while the dialog is shown.
						if(!orderStatus.equals(orderVo.getStatus()) && !orderStatus.equals("3")){// 订单状态与进页面时不一致，并且不是已收货
							loadProgress.hidden();
							refundAllLayout.setVisibility(View.GONE);
							new DialogOneBtn.Builder(BuyRefundApplyAct.this).setTitle(getString(R.string.alertTitle2)).setMessage(getString(R.string.statechange))
									.setPositiveButton(R.string.aboutOK, new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											finish();
										}
									}).create().show();
						}
						lastOrderPrice = vo.getOrderPrice();
						loadProgress.hidden();
						// With refund status 0, no refund exists yet, so the form is laid out
						// according to the order status.
						if(vo.getRefundStatus() == 0){
							if(FunctionPublic.str2int(orderStatus) == 1){
								sureButton.setVisibility(View.VISIBLE);
								updateDetailVisibility(autoRefund);
								moneyLayout.setVisibility(View.GONE);
								refundType = 1;
							}
							else if(FunctionPublic.str2int(orderStatus) == 2 && !received){
								receiveLayout.setVisibility(View.VISIBLE);
								sureButton.setVisibility(View.VISIBLE);
								noReceiveButton.setText("未收货");
								receiveButton.setText("已收货");
								noReceiveButton.performClick();
								moneyLayout.setVisibility(View.GONE);

							}
							else if(FunctionPublic.str2int(orderStatus) == 3){
								receiveLayout.setVisibility(View.VISIBLE);
								sureButton.setVisibility(View.VISIBLE);
								sureButton.setVisibility(View.VISIBLE);
								updateDetailVisibility(autoRefund);
								moneyLayout.setVisibility(View.GONE);
								receiveButton.setText("退货退款");
								noReceiveButton.setText("仅退款");
								// allowReceiveAction starts true and holds the user's last choice
								// across re-queries.
								if(allowReceiveAction){
									receiveButton.performClick();// 退货退款默认选中
								}else{
									noReceiveButton.performClick();// 仅退款默认选中
								}
								sureButton.setText("立刻申请退款");
							}
						}
						else if(vo.getRefundStatus() == 1){
							// Refund status 1 is shown as submitted: the short track applies for
							// order status 1 or types 3 and 4, and the full track otherwise.
							if(FunctionPublic.str2int(orderStatus)==1 || vo.getRefundType() == 3 || vo.getRefundType() == 4){
								showAuditingState();
								progressLine2.setBackgroundResource(R.drawable.buy_green2);
							}
							else
							{
								showSubmittedState();
							}
						}
						else if(vo.getRefundStatus() == 2){
							// Refund status 2 is shown as agreed. The short track fills to the
							// middle dot with a payout message; the full track fills to dot 2 and
							// shows the seller's return address, contact and phone from the reply.
							if(FunctionPublic.str2int(orderStatus)==1 || vo.getRefundType() == 3 || vo.getRefundType() == 4){
								showAuditingState();
								progressLine2.setBackgroundResource(R.drawable.buy_green2);
								progressLine3.setBackgroundResource(R.drawable.buy_green2);
								progressLine4.setBackgroundResource(R.drawable.buy_green2);
								stepLabel2.setTextColor(Color.rgb(41, 185, 65));
								progressDotMiddle.setBackgroundResource(R.drawable.circle_green);
								tipText.setText("您的退款申请商家已经同意，退款会在7-10个工作日内退回至您的支付账户中。");
							}
							else
							{
								showSubmittedState();
								progressLine2.setBackgroundResource(R.drawable.buy_green2);
								progressLine3.setBackgroundResource(R.drawable.buy_green2);
								progressDot2.setBackgroundResource(R.drawable.circle_green);
								stepLabel2.setTextColor(Color.rgb(41, 185, 65));
								tipText.setText("商家已经同意您的退款申请，请将货品邮寄至以下地址：\n"+vo.getSellerAddress()+"\n联系人:"+vo.getSellerUserName()+"\t联系电话："+vo.getSellerPhone());
							}

						}
						else if(vo.getRefundStatus()==5 || vo.getRefundStatus()==3){
							// Statuses 3 and 5 are drawn as finished: the lines and the last dot
							// turn green and the service button is hidden. Only this branch also
							// sends type 1 to the short track.
							if(FunctionPublic.str2int(orderStatus)==1  || vo.getRefundType() == 3 || vo.getRefundType() == 4 || vo.getRefundType() == 1){
								showAuditingState();
								progressLine2.setBackgroundResource(R.drawable.buy_green2);
								progressLine3.setBackgroundResource(R.drawable.buy_green2);
								progressLine4.setBackgroundResource(R.drawable.buy_green2);
								progressLine5.setBackgroundResource(R.drawable.buy_green2);
								progressLine6.setBackgroundResource(R.drawable.buy_green2);
								stepLabel2.setTextColor(Color.rgb(41, 185, 65));
								progressDot4.setBackgroundResource(R.drawable.circle_green);
								progressDotMiddle.setBackgroundResource(R.drawable.circle_green);
								stepLabel4.setTextColor(Color.rgb(41, 185, 65));
								tipText.setText("您的退款申请商家已经同意，退款会在7-10个工作日内退回至您的支付账户中。");
								serviceButton.setVisibility(View.GONE);
							}else{
								showSubmittedState();
								tipText.setText("您的退款申请商家已经同意，退款会在7-10个工作日内退回至您的支付账户中。");
								progressLine2.setBackgroundResource(R.drawable.buy_green2);
								progressLine3.setBackgroundResource(R.drawable.buy_green2);
								progressDot2.setBackgroundResource(R.drawable.circle_green);
								stepLabel2.setTextColor(Color.rgb(41, 185, 65));
								progressLine4.setBackgroundResource(R.drawable.buy_green2);
								progressLine5.setBackgroundResource(R.drawable.buy_green2);
								progressDot3.setBackgroundResource(R.drawable.circle_green);
								stepLabel3.setTextColor(Color.rgb(41, 185, 65));
								progressLine6.setBackgroundResource(R.color.refund_green);
								progressDot4.setBackgroundResource(R.drawable.circle_green);
								stepLabel4.setTextColor(Color.rgb(41, 185, 65));
								serviceButton.setVisibility(View.GONE);
							}
						}
						// 退款失败
						else if(vo.getRefundStatus() == 4 && BuyRefundApplyAct.this.showRefundStatus){
							showAuditingState();

							// refuseState 4 blocks the submit branches in onClick until the 重新申请退款
							// press resets it.
							refuseState = 4;
							progressDotMiddle.setVisibility(View.GONE);
							tipText.setText("您的退款申请已经被商家驳回：\n"+vo.getRefuseReason());
							sureButton.setVisibility(View.VISIBLE);
							sureButton.setText("重新申请退款");
							// Segments 2 and 3 are drawn green, while segments 4 to 6 and dot 4
							// are drawn red, marking where the request stopped.
							progressLine2.setBackgroundColor(Color.rgb(41, 185, 65));
							progressLine3.setBackgroundColor(Color.rgb(41, 185, 65));
							progressLine4.setBackgroundColor(Color.rgb(226, 46, 22));
							progressLine5.setBackgroundColor(Color.rgb(226, 46, 22));
							progressLine6.setBackgroundColor(Color.rgb(226, 46, 22));
							progressDot4.setBackgroundColor(Color.rgb(226, 46, 22));
							stepLabel2.setVisibility(View.GONE);
							stepLabel4.setText("退款失败");
							stepLabel4.setTextColor(Color.rgb(226, 46, 22));
						}
					}
					break;
				case 2://提交退款申请，返回申请是否成功
					loadProgress.hidden();
					// Either outcome closes the page; only success sets result 1 for the caller.
					if(checkResult(result,"退款提交失败","退款提交成功")){
						setResult(1);
						refundAllLayout.setVisibility(View.GONE);
						finish();
					}
					else{
						refundAllLayout.setVisibility(View.GONE);
						finish();
					}
					break;
				case 3:
					loadProgress.hidden();
					// On success, the status is fetched again so that case 1 redraws the page. On
					// failure, the form stays as it was.
					if(checkResult(result,"确认收货失败","确认收货成功")){
						setResult(1);
						requestRefundStatus(stepOne);
					}
					break;
			}
		}
	}


}
