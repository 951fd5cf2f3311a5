/*
 * Handles a scanned vending-machine code: it takes the scanned text from the Intent, pulls an
 * order id and a product id out of it, asks the automat service for the matching activity record
 * and shows it, then lets the member confirm pickup. Both requests go through WebServicePool and
 * come back to ResultHandler, which dispatches on the request code: GET_DETAIL_TYPE fills
 * activityVo and calls showResult, and SUBMIT_PRODUCT_TYPE reports the pickup outcome. orderId and
 * productId are set in parseContent and shared by both requests. The pickup button only submits
 * after showResult has seen status "1".
 */
package cn.cyrenia.vertify.activity.thirdFunction.automat;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.ckj10901777.view.BaseActivity;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.function.AutomatActivityVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 自助售货机扫描后的展示结果的页面
 */
public class AutomatCaptureAnalyticalActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Service method names for the pickup submit and for the detail lookup.
	 */
	public static final String METHOD_GETPRODUCT = "getAutomatQRcodeProduct";
	public static final String GET_DETAIL = "getAutomatQRcodeDetail";
	/**
	 * Codes handed to WebServicePool and returned as msg.what to ResultHandler.
	 */
	private static final int GET_DETAIL_TYPE = 1;//请求详情
	private static final int SUBMIT_PRODUCT_TYPE = 2;//确定提货
	private ResultHandler resultHandler;
	private String contentStr;//扫码内容
	private String orderId;//订单id
	private String productId;//商品id
	@BindView(R.id.btn_left)
	Button btnBack;
	@BindView(R.id.automat_scanreslut_ll_error)
	LinearLayout ll_error;
	@BindView(R.id.automat_scanresult_tv_sure)
	TextView tv_sure;
	@BindView(R.id.automat_scanreslut_ll_getresult)
	LinearLayout ll_getResult;
	@BindView(R.id.automat_scanreslut_ll_success)
	LinearLayout ll_success;
	@BindView(R.id.automat_scanresult_tv_gettime)
	TextView tv_getTime;
	@BindView(R.id.automat_scanresult_tv_gettype)
	TextView tv_getType;
	@BindView(R.id.automat_scanresult_name_icon)
	TextView tv_name_icon;
	@BindView(R.id.automat_scanreslut_tv_activityId)
	TextView tv_activityId;
	@BindView(R.id.automat_scanresult_tv_username)
	TextView tv_userName;
	@BindView(R.id.automat_scanresult_tv_phone)
	TextView tv_userPhone;
	@BindView(R.id.automat_scanresult_tv_jointime)
	TextView tv_joinTime;
	@BindView(R.id.automat_scanresult_tv_userid)
	TextView tv_userId;
	@BindView(R.id.wid_loaddata)
	LoadDataProgress load;
	@BindView(R.id.rel_topbg)
	RelativeLayout relTopbar;
	/**
	 * Last parsed detail reply; it stays null until one arrives.
	 */
	private AutomatActivityVo activityVo;//活动馆vo
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_capture_analytical_4normal_layout);

		// If this extra is empty, the screen shows a toast and closes without wiring views or
		// sending any request.
		contentStr = getIntent().getStringExtra("contentStr");
		// Must follow setContentView so the generated binding finds the views in the inflated
		// layout.
		ButterKnife.bind(this);
		if(StringUtil.isNull(contentStr))
		{
			initToast("数据格式错误"+contentStr);
			finish();
		}else
		{
			resultHandler = new ResultHandler();
			setupViews();
			parseContent();
		}

	}
	

	private void setupViews() {
		btnBack.setOnClickListener(this);
		// loadDialog is the modal shown while pickup is submitted; load is the inline progress
		// used for the detail request.
		loadDialog=createLoadingDialog(R.string.loaddata);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,relTopbar);
		FunctionPublic.setTextColorFromRootView(relTopbar);
		FunctionPublic.setButtonBg(this,btnBack,R.drawable.t_back_new,R.drawable.black_back);
		// Gives the confirm button a fill and outline in the top-bar color with 22dp rounded
		// corners.
		GradientDrawable shapeStock = PublicUtil.getShapeBg(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR),FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR), PublicUtil.dip2px(22.0F),1);
		tv_sure.setBackground(shapeStock);
		btnBack.setOnClickListener(this);
		// Until showResult sees status "1", a tap on tv_sure reaches onClick, which acts only on
		// the back button, so the tap does nothing.
		tv_sure.setOnClickListener(this);
	}

	private void parseContent() {
		if(StringUtil.isNotNull(contentStr))
		{
			System.out.println(">>>>returnURLStr>>>" + contentStr);
			if(StringUtil.isNotNull(contentStr))
			{
				//orderId正则匹配
				orderId = matchGroup(contentStr,"uuid=((.)*?)\"");
				//productId正则匹配
				productId = matchGroup(contentStr,"product_id=((.)*?)&");
			}
			// Only productId is required here; orderId may still be null.
			if(StringUtil.isNotNull(productId))
			{
				load.show(R.string.loaddata);
				requestDetail(GET_DETAIL_TYPE);
			}else
			{
				//格式错误
				initToast("数据格式错误"+contentStr);
				finish();
			}
		}else
		{
			//没有数据
			finish();
		}

	}

	//id正则匹配
	private String matchGroup(String source, String regex) {
		// Each pattern has two groups, the lazy outer one and the one-character inner one, so
		// groupCount is 2 and group(1) returns all the text between the key and the terminator; no
		// match returns null.
		Pattern pattern = Pattern.compile(regex);
		String result = null;
		Matcher matcher = pattern.matcher(source);
		if(matcher.find()){
			System.out.println();
			if(matcher.groupCount() > 1){
				result = matcher.group(1);
			}
		}
		return result;
	}

	//展示数据
	private void showResult() {
		if(activityVo != null)
		{
			tv_activityId.setText(activityVo.getActivityId());
			tv_userId.setText(activityVo.getUserId());
			tv_userName.setText(activityVo.getUserName());
			tv_userPhone.setText(activityVo.getUserPhone());
			tv_joinTime.setText("参与时间:"+activityVo.getJoinTime());
			tv_getTime.setText("领取时间:"+activityVo.getGetTime());
			tv_getType.setText("领取方式:"+activityVo.getGetType());

			if(StringUtil.isNotNull(activityVo.getUserName()) && activityVo.getUserName().length()>0)
			{
				// The name badge shows the first character of the user name.
				tv_name_icon.setText(activityVo.getUserName().substring(0,1));
			}
			// Status "1" hides pickup time and type and arms the button; "2" shows them and grays
			// the button without a submit listener; any other value shows only the error panel.
			if("1".equals(activityVo.getStatus()))
			{
				tv_getTime.setVisibility(View.GONE);
				tv_getType.setVisibility(View.GONE);
				ll_error.setVisibility(View.GONE);
				ll_success.setVisibility(View.VISIBLE);
				// Replaces the activity as this button's listener, so from now on taps submit the
				// pickup.
				tv_sure.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						loadDialog.show();
						submitProduct(SUBMIT_PRODUCT_TYPE);
					}
				});
			}else if("2".equals(activityVo.getStatus()))
			{
				tv_getTime.setVisibility(View.VISIBLE);
				tv_getType.setVisibility(View.VISIBLE);
				ll_error.setVisibility(View.GONE);
				ll_success.setVisibility(View.VISIBLE);
				tv_sure.setBackgroundResource(R.drawable.shape_grayf5_22cornor);
				tv_sure.setTextColor(getResources().getColor(R.color.gray11));
			}else
			{
				//其他状态显示错误
				ll_error.setVisibility(View.VISIBLE);
				ll_success.setVisibility(View.GONE);
			}
		}

	}
	
	/**
	 * 确定提货
	 */
	private void submitProduct(int what)
	{
		// Sends the same ids as the detail request, plus an automatId field.
		Map<String, Object> map = new HashMap<>();
		map.put("appId",HQCHApplication.CLIENT_FLAG);
		map.put("memberId",getInfo().getUserId());
		map.put("automatProductId",productId);
		map.put("automatOrderId",orderId);
		map.put("automatId","");
		WebServicePool pool = new WebServicePool(what,
				this.resultHandler,
				"json",
				map2Json(map),
				"http://ws.appservice.example",
				YYGYContants.AUTOMAT_WS,
				METHOD_GETPRODUCT);
		pool.doRequest(pool);
	}
	//请求结果详情
	private void requestDetail(int what)
	{
		Map<String, Object> map = new HashMap<>();
		map.put("appId",HQCHApplication.CLIENT_FLAG);
		map.put("memberId",getInfo().getUserId());
		map.put("automatProductId",productId);
		map.put("automatOrderId",orderId);

		WebServicePool pool = new WebServicePool(what,
				this.resultHandler,
				"json",
				map2Json(map),
				"http://ws.appservice.example",
				YYGYContants.AUTOMAT_WS,
				GET_DETAIL);
		pool.doRequest(pool);
	}
	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.btn_left)
		{
			finish();
		}
	}

	/**
	 * 接口请求的回调
	 *
	 */
	class ResultHandler extends Handler {
		private ResultHandler() {
		}
		@Override
		public void handleMessage(Message msg) {
			String result = "";
			Bundle b;
			super.handleMessage(msg);
			b = msg.getData();
			result = b.getString("soresult");

			switch (msg.what) {
				case GET_DETAIL_TYPE:
					// Any failure shows an error with a reload action that repeats the detail
					// request with the same ids.
					if(WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result) || !YYGYContants.checkResult(result))
					{
						load.showError(R.string.loadfail, true, false, "255");
						load.setInterfaceRef(new IReloadDataProgress()
						{
							@Override
							public void reloadData()
							{
								load.show(R.string.loaddata, true, true, "255");
								requestDetail(GET_DETAIL_TYPE);
							}
						});
					}else
					{
						// 解析
						load.hidden();
						// The parsed object replaces activityVo before showResult reads it.
						activityVo = JsonParserDyn.parseJson2Vo(result,
								AutomatActivityVo.class);
						showResult();
					}
					break;
				case SUBMIT_PRODUCT_TYPE:
					// Dismissed before the check, so the dialog closes on failure as well.
					loadDialog.dismiss();
					// checkResult from the base activity gets the failure and success texts; only
					// a true result reveals the pickup result panel.
					if(checkResult(result,"领取失败,请重试","领取成功"))
					{
						ll_error.setVisibility(View.GONE);
						ll_getResult.setVisibility(View.VISIBLE);
						ll_success.setVisibility(View.VISIBLE);
					}
					break;
			}
		}
	}
}
