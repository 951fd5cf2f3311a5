/*
 * Shows the SMS country or area code for an info-release form and tags a linked phone EditText
 * with the chosen code. At construction the code comes from the passed-in value, or from the first
 * entry of the shared YYGYContants.smsAreaTypeList. If that list is empty, the code is requested
 * from the web service and AreaListHandler applies the first entry of the reply. Tapping the
 * selector puts a return listener on the InfoReleaseDynamicBase and opens SmsAreaTypeSelectList
 * for a result; when that listener is called it updates the label, the field and the tag. The view
 * stays hidden unless the cached list has more than one code.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.person.AreaTypeVo;
import cn.cyrenia.vertify.activity.infoRelease.InfoReleaseDynamicBase;
import cn.cyrenia.vertify.activity.person.SmsAreaTypeSelectList;
import cn.cyrenia.vertify.network.request.WebServicePool;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * SMS国家代码选择组件for信息发布
 * @Description: 手机短信验证码国家及区号选择组件 
 */
public class SmsCountryCode4InfoReleaseWidget extends FrameLayout{
	private Context context;
	private InfoReleaseDynamicBase infoReleaseBase;
	/**
	 * Request code passed to startActivityForResult when the area list is opened.
	 */
	public final static int REQ_AREATYPE = 88;
	
	private LinearLayout areaSelectLayout;
	private TextView areaTextView;
	private EditText phoneEditText;
	private Handler resultHandler;
	/**
	 * The selected code, null until one is set; it is copied onto phoneEditText under
	 * R.id.tag_smsAreaCode.
	 */
	private String areaCode;
	
	public static final String METHOD_GETCOUNTRYCODE = "getSMSCountryCodeList";
	/**
	 * Passed as the request's what value; the handler ignores replies with any other value.
	 */
	public static final int WHAT_GETCOUNTRY_CODE = 100; //获取地区码
	
	/**
	 * Constructor used for layout inflation; infoReleaseBase is left unset here.
	 */
	public SmsCountryCode4InfoReleaseWidget(Context context,
											AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView(context);
	}
	
	public SmsCountryCode4InfoReleaseWidget(Context context,InfoReleaseDynamicBase infoReleaseBase) {
		super(context);
		this.context = context;
		this.infoReleaseBase = infoReleaseBase;
		initView(context);
	}

	/**
	 * The code is stored before initView so that initView shows it instead of using the cache or
	 * the network; a null or empty value leaves the field null.
	 */
	public SmsCountryCode4InfoReleaseWidget(Context context,InfoReleaseDynamicBase infoReleaseBase,String areaCode) {
		super(context);
		this.context = context;
		this.infoReleaseBase = infoReleaseBase;
		if(StringUtil.isNotNull(areaCode)){
			this.areaCode = areaCode;
		}
		initView(context);
	}
	
	private void initView(final Context context){
		// Created before any request so that WebServicePool gets a non-null handler; the
		// no-argument Handler posts to the current thread's looper.
		resultHandler = new AreaListHandler();
		LayoutInflater.from(context).inflate(R.layout.smscountrycodewidget, this, true);
		areaSelectLayout = (LinearLayout) findViewById(R.id.sms_countrycode_widget_ll_areaselect);
		areaTextView = (TextView) findViewById(R.id.sms_countrycode_widget_tv_area);
		this.setVisibility(View.GONE);
		
		// A preset code is shown directly and no request is made, so with an empty cache the view
		// stays hidden.
		if(StringUtil.isNotNull(areaCode)){
			this.setAreaValue(areaCode);	
		}else{
			//查询地区信息
			if(YYGYContants.smsAreaTypeList == null || YYGYContants.smsAreaTypeList.size() <= 0){
				this.requestCountryCodes(WHAT_GETCOUNTRY_CODE);
			}else{
				this.setAreaValue(YYGYContants.smsAreaTypeList.get(0).getCountryCode());
			}
		}
		
		areaSelectLayout.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Replaces any earlier listener, so only the most recent tap receives the returned
				// code.
				infoReleaseBase.setOnSmsCodeReturnListener(null);
				infoReleaseBase.setOnSmsCodeReturnListener(new OnSmsCodeReturnListener() {
					
					@Override
					public void onSmsCodeReturn(String areaCode) {
						areaTextView.setText(areaCode);
						// Does the same as setAreaValue, except that visibility is left unchanged.
						SmsCountryCode4InfoReleaseWidget.this.areaCode = areaCode;
						if(phoneEditText != null){
							phoneEditText.setTag(R.id.tag_smsAreaCode,SmsCountryCode4InfoReleaseWidget.this.areaCode);
						}
						
					}
				});
				
				Intent it = new Intent(context,SmsAreaTypeSelectList.class);
				infoReleaseBase.startActivityForResult(it, REQ_AREATYPE);
			}
		});
	}
	
	//查询区域信息
	private void requestCountryCodes(int what){
		// Request body is the JSON object {"appId": CLIENT_FLAG}.
		Map<String,Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		
		WebServicePool webServicePool = new WebServicePool(what, resultHandler, "json",
				PublicUtil.map2Json(paramsMap),
				"http://ws.appserver.example",
				YYGYContants.BUY_SUBURL_SMS, METHOD_GETCOUNTRYCODE);
		webServicePool.doRequest(webServicePool);
	}
	
	class AreaListHandler extends Handler{

		private AreaListHandler() {
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			msg.getData();
			// The reply text arrives in the message Bundle under "soresult".
			String result = msg.getData().getString("soresult");
			ArrayList<AreaTypeVo> areaList = null;
			if(msg.what == WHAT_GETCOUNTRY_CODE){
				Type type = new TypeToken<ArrayList<AreaTypeVo>>(){}.getType();  
				// Parses the JSON array under the node "typeList" into AreaTypeVo items.
				areaList = (ArrayList<AreaTypeVo>) JsonParserDyn.parseJson2List(result, type,"typeList");  
				
				// Overwrites the shared cache even when parsing yields null, so a later widget
				// will request the list again.
				YYGYContants.smsAreaTypeList = areaList;
				
				if(YYGYContants.smsAreaTypeList != null && YYGYContants.smsAreaTypeList.size() > 0){
					setAreaValue(YYGYContants.smsAreaTypeList.get(0).getCountryCode());
				}
			}
		}
	}
	
	/**
	 * Sets label, field and tag together; visibility follows the size of the shared list, not this
	 * code, e.g. two cached codes make the view visible.
	 */
	private void setAreaValue(String areaCode){
		this.areaTextView.setText(areaCode);
		this.areaCode = areaCode;
		if(phoneEditText != null){
			phoneEditText.setTag(R.id.tag_smsAreaCode,this.areaCode);
		}
		//当设置多区域编码
		if(YYGYContants.smsAreaTypeList != null && YYGYContants.smsAreaTypeList.size() > 1){
			this.setVisibility(View.VISIBLE);
		}else{
			this.setVisibility(View.GONE);
		}
	}
	
	
	/**
	 * Tags at once if a code is already known; later changes re-tag through setAreaValue or the
	 * return listener.
	 */
	public void setEt_Text(EditText phoneEditText) {
		this.phoneEditText = phoneEditText;
		if(areaCode != null)
			this.phoneEditText.setTag(R.id.tag_smsAreaCode,areaCode);
	}



	//=======返回值接口============
	public static interface OnSmsCodeReturnListener{
		/**
		 * 选中后返回值
		 * @param smsCode
		 */
		public void onSmsCodeReturn(String smsCode);
	}
	
	
}
