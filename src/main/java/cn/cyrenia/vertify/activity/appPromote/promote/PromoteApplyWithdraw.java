/*
 * Loads a member's withdrawal details from the promote web service, shows the withdrawable
 * balance, minimum and payout account, and submits a withdrawal request. onCreate runs initViews,
 * which ends by calling requestDetail. ApplyHandler receives both replies by their action code,
 * parses the detail reply into detailVo and calls showDetail. detailVo and accountId are shared
 * state: the amount watcher, the confirm button and the rule link do nothing until detailVo has
 * loaded. Returning from the account-binding screen with result 1 reloads the details. A
 * successful application opens the history screen and closes this one.
 */
package cn.cyrenia.vertify.activity.appPromote.promote;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.appSpread.SpreadWithdrawDetailVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.appPromote.PromoteBindingAccount;
import cn.cyrenia.vertify.activity.appPromote.PromoteWebView;
import cn.cyrenia.vertify.activity.appPromote.PromoteWithdrawHistory;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 提现申请
 */
public class PromoteApplyWithdraw extends AppBaseAct implements View.OnClickListener {
	/**
	 * Compared with detailVo.getWithdrawChannel(). Channel 1 needs a bound, selectable account.
	 * Channel 2 pays into the balance and needs no account.
	 */
	public static final int WITHDRAW_TYPE_ZFB = 1;// 提现方式：支付宝
	public static final int WITHDRAW_TYPE_WALLET = 2;// 提现方式：余额

	private Button backButton;
	private Button sureButton;
	private RelativeLayout topMenuLayout;

	private TextView canWithdrawView;// 可提现
	private TextView accountView;// 提现账号
	private LinearLayout minWithdrawLayout;// 提现起付线
	private TextView minWithdrawView;// 提现起付线

	private EditText priceEdit;// 提现金额

	private ImageView arrowView;//右侧角标

	private LinearLayout accountLayout;

	private TextView ruleView;// 提现规则

	private LoadDataProgress loadProgress;// 请求进度条

	/**
	 * Null until the first successful detail reply, and replaced whole on each reload.
	 */
	private SpreadWithdrawDetailVo detailVo;

	/**
	 * Action codes are handed to WebServicePool and come back as msg.what in ApplyHandler, so they
	 * must stay distinct.
	 */
	private final int detailAction = 1;
	private final String detailMethod = "withdrawDetail";

	private final int applyAction = 2;
	private final String applyMethod = "applyWithdraw";

	/**
	 * Request code for the binding screen, matched in onActivityResult.
	 */
	private final int bindingRequestCode = 3;

// 请求handler

	private ApplyHandler handler;


	/**
	 * Set only in showDetail for channel 1 and sent as receivablesAccountId. For channel 2 it
	 * stays unset.
	 */
	private String accountId;// 提现账户id

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.promote_apply_withdraw_layout);
		initViews();
		setTopMenuViewColor();
	}

	@Override
	public void setTopMenuViewColor() {
		//设置和顶部菜单相关的view颜色
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
	}

	//初始化view
	private void initViews() {
		topMenuLayout = (RelativeLayout) findViewById(R.id.spread_apply_withdraw_topmenubg);
		backButton = (Button) findViewById(R.id.spread_apply_withdraw_btn_back);
		canWithdrawView = (TextView) findViewById(R.id.spread_apply_withdraw_tv_canwithdraw);
		priceEdit = (EditText) findViewById(R.id.spread_apply_withdraw_et);
		arrowView = (ImageView) findViewById(R.id.spread_apply_withdraw_img_arrow);
		accountView = (TextView) findViewById(R.id.spread_apply_withdraw_tv_account);
		accountLayout = (LinearLayout) findViewById(R.id.spread_apply_withdraw_ll_account);
		sureButton = (Button) findViewById(R.id.spread_apply_withdraw_btn_sure);

		ruleView = (TextView) findViewById(R.id.spread_apply_withdraw_tv_rule);

		minWithdrawView = (TextView) findViewById(R.id.spread_apply_withdraw_tv_minwithdraw);
		minWithdrawLayout = (LinearLayout) findViewById(R.id.spread_apply_withdraw_ll_minwithdraw);

		// Hidden until showDetail finds the balance below the minimum.
		minWithdrawLayout.setVisibility(View.GONE);

		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);

		loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);

		// Created before the requestDetail call at the end of this method, because the request is
		// handed this handler for its reply.
		handler = new ApplyHandler();
		accountView.setHintTextColor(FunctionPublic.convertColor("#d9d9d9"));
		priceEdit.setHintTextColor(FunctionPublic.convertColor("#d9d9d9"));

		backButton.setOnClickListener(this);
		sureButton.setOnClickListener(this);
		ruleView.setOnClickListener(this);
		ButtonColorFilter.setButtonFocusChanged(sureButton);

		// Caps the typed amount at the withdrawable balance. Nothing is checked until detailVo has
		// loaded, since it is null until the detail request succeeds.
		priceEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (detailVo == null) return;
				// Example: with a balance of 50, typing 80 shows a toast and resets the text to
				// 50. setText re-enters this callback, but 50 is not greater than 50, so the reset
				// does not repeat.
				if (FunctionPublic.str2int(s.toString()) > detailVo.getPrice()) {
					initToast("不能超过最大可提取余额");
					priceEdit.setText(detailVo.getPrice() + "");
				} else {
					detailVo.getChangeRatio();
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		requestDetail(detailAction);
	}

	// 请求详情
	private void requestDetail(int action) {
		Map<String, Object> paramMaps = new HashMap<String, Object>();
		paramMaps.put("appId", HQCHApplication.CLIENT_FLAG);
		paramMaps.put("memberId", getInfo().getUserId());

		// The reply reaches the handler with msg.what equal to action, which is how detail and
		// apply replies are told apart.
		WebServicePool pool = new WebServicePool(action, handler, "json", map2Json(paramMaps), "http://ws.service.example",
				YYGYContants.APP_PROMOTE, detailMethod);
		pool.doRequest(pool);
	}

	// 提交申请
	private void submitApply(int action) {
		Map<String, Object> paramMaps = new HashMap<String, Object>();
		paramMaps.put("appId", HQCHApplication.CLIENT_FLAG);
		paramMaps.put("memberId", getInfo().getUserId());
		// The amount is sent as trimmed text, not as a parsed number.
		paramMaps.put("price", priceEdit.getText().toString().trim());//提现积分
		paramMaps.put("receivablesAccountId", accountId);
		// Reads detailVo, so it may only run after details have loaded; onClick checks this before
		// calling.
		paramMaps.put("withdrawChannel", detailVo.getWithdrawChannel());

		WebServicePool pool = new WebServicePool(action, handler, "json", map2Json(paramMaps), "http://ws.service.example",
				YYGYContants.APP_PROMOTE, applyMethod);
		pool.doRequest(pool);
	}

	// 显示详情
	private void showDetail() {
		if (detailVo != null) {
			canWithdrawView.setText(detailVo.getPrice() + "");
			// Example: a balance of 30 with a minimum of 50 shows the minimum row with 50. A
			// balance of 60 hides it.
			if (detailVo.getPrice() < detailVo.getMinWithdrawPoints()) {
				minWithdrawLayout.setVisibility(View.VISIBLE);
				minWithdrawView.setText(detailVo.getMinWithdrawPoints() + "");
			} else {
				minWithdrawLayout.setVisibility(View.GONE);
			}
			// Only channel 1 makes the account row clickable, opening the binding screen, and
			// shows the arrow. Channel 2 shows a fixed label and sets no click listener here.
			if (detailVo.getWithdrawChannel() == WITHDRAW_TYPE_ZFB) {//支付宝提现
				accountId = detailVo.getWithdrawAccountId();
				if (StringUtil.isNotNull(detailVo.getWithdrawAccount())) {
					accountView.setText(detailVo.getWithdrawAccount());
				} else {
					accountView.setText("");
				}

				accountLayout.setOnClickListener(this);
				arrowView.setVisibility(View.VISIBLE);
			} else if (detailVo.getWithdrawChannel() == WITHDRAW_TYPE_WALLET) {
				//余额提现
				accountView.setText("余额账户");
				arrowView.setVisibility(View.INVISIBLE);
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result 1 from the binding screen triggers a full detail reload, so the new account id
		// and label are picked up through showDetail.
		if (requestCode == bindingRequestCode && resultCode == 1) {// 绑定账户之后
			requestDetail(detailAction);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.spread_apply_withdraw_btn_back:
				finish();
				break;
			case R.id.spread_apply_withdraw_btn_sure:
				// Checks run in order: the amount must be non-empty, then details must be loaded,
				// then an account is required only for channel 1.
				if (StringUtil.isNull(priceEdit.getText().toString().trim())) {
					initToast("请填写提取金额");
					return;
				} else {
					// Nothing is submitted until detailVo has loaded, since the channel comes from it.
					if (detailVo == null) break;
					if (StringUtil.isNull(accountId) && detailVo.getWithdrawChannel() == WITHDRAW_TYPE_ZFB) {
						initToast("请填写提现账号");
					} else {
						submitApply(applyAction);
					}

				}
				break;
			case R.id.spread_apply_withdraw_ll_account: {
				Intent intent = new Intent(PromoteApplyWithdraw.this, PromoteBindingAccount.class);
				intent.putExtra("phone", detailVo.getPhone());
				// The account id is passed as a string extra.
				intent.putExtra("withdrawAccountId", detailVo.getWithdrawAccountId() + "");
				startActivityForResult(intent, bindingRequestCode);
			}
				break;
			case R.id.spread_apply_withdraw_tv_rule: {
				if (detailVo == null) break;
				Intent intent = new Intent(PromoteApplyWithdraw.this, PromoteWebView.class);
				intent.putExtra("title", "提现规则&流程");
				intent.putExtra("url", detailVo.getRuleUrl());
				startActivity(intent);
				break;
			}

			default:
				break;
		}
	}

	// 提现详情与申请handler
	class ApplyHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			Bundle bundle = msg.getData();
			// The web service reply text is read from the message bundle under the key "soresult".
			String result = bundle.getString("soresult");

			switch (msg.what) {
				case detailAction:
					//检测返回的result是否可以，还是需要登录
					if (!WebServiceRequest.NO_DATA.equals(result) && !WebServiceRequest.WEB_ERROR.equals(result)
							&& YYGYContants.checkResult(result)) {
						loadProgress.hidden();
						detailVo = JsonParserUtil.parseJson2Vo(result, SpreadWithdrawDetailVo.class);
						showDetail();
					} else {
						loadProgress.showError(R.string.loadfail, true, false, "255");
						loadProgress.setInterfaceRef(new IReloadDataProgress() {
							@Override
							public void reloadData() {
								loadProgress.show(R.string.loaddata, true, true, "255");
								requestDetail(detailAction);
							}
						});
					}
					break;
				case applyAction:
					// checkResult shows the given failure or success message. On success the
					// history screen opens and this screen finishes, so going back does not return
					// to the filled form.
					if (checkResult(result, "申请失败", "申请成功")) {
						Intent intent = new Intent(PromoteApplyWithdraw.this, PromoteWithdrawHistory.class);
						startActivity(intent);
						finish();
					}
					break;

				default:
					break;
			}
		}
	}
}
