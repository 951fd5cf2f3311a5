/*
 * Shows the default SMS country code and reports taps and load failures to an
 * OnCountryCodeSelectListener. On creation it reuses the shared YYGYContants.smsAreaTypeList if
 * that list has entries, and otherwise requests the list from the web service. CountryCodeHandler
 * parses the reply and hands it to setCountryCodeData, which caches it, shows the first code and
 * shows the view only when there are several codes. The host reads or overrides the shown code
 * with getCountryCode and setCountryCode, and does the selecting itself in the listener.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.person.AreaTypeVo;
import cn.cyrenia.vertify.network.request.WebServicePool;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 国家地区号选择组件
 */
public class SmsCountryCodeWidget extends FrameLayout {
	private Context context;
	public final String METHOD_GETCOUNTRYCODE = "getSMSCountryCodeList";
	/**
	 * Tags the request and filters the handler's replies.
	 */
	private final int requestWhat = 100;
	/**
	 * Stays empty until data arrives or setCountryCode is called.
	 */
	private String countryCode = "";
	private CountryCodeHandler resultHandler;
	private TextView countryCodeView;
	
	public SmsCountryCodeWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context =  context;
		initView(context);
	}
	
	

	public SmsCountryCodeWidget(Context context) {
		super(context);
		this.context =  context;
		initView(context);
	}
	
	private void initView(Context context){
		LayoutInflater.from(context).inflate(R.layout.select_sms_countrycode, this, true);
		//初始化的时候先隐藏
		setVisibility(View.GONE);
		countryCodeView = (TextView) findViewById(R.id.tv_country_code);
		
		
		// Taps anywhere on the widget are forwarded; with no listener set they do nothing.
		this.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(selectListener != null){
					selectListener.onSelectClick();							
				}
			}
		});
		
		
		// Must exist before requestCountryCodes, which hands it to WebServicePool.
		resultHandler = new CountryCodeHandler();
		
		//如果已经请求到数据，则直接取
		if(YYGYContants.smsAreaTypeList != null && YYGYContants.smsAreaTypeList.size() > 0){
			// Reusing the cached list avoids a second network call when several widgets are
			// created.
			this.setCountryCodeData(YYGYContants.smsAreaTypeList);
		}else{
			this.requestCountryCodes(requestWhat);			
		}
	}
	
	//查询区域信息
	private void requestCountryCodes(int what){
		
		Map<String,Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		
		WebServicePool webServicePool = new WebServicePool(what, resultHandler, "json",
				PublicUtil.map2Json(paramsMap),
				"http://ws.appserver.example",
				YYGYContants.BUY_SUBURL_SMS, METHOD_GETCOUNTRYCODE);
		webServicePool.doRequest(webServicePool);
	}
	
	class CountryCodeHandler extends Handler{

		private CountryCodeHandler() {
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			msg.getData();
			String result = msg.getData().getString("soresult");
			
			if(msg.what == requestWhat){
				// A failed check goes to onCountryCodeGetError instead of parsing.
				if (PublicUtil.checkResult(result,null)) {
					JsonParserDyn.getStringByNodeName(result, "retFlag");
					Type type = new TypeToken<ArrayList<AreaTypeVo>>(){}.getType();  
					// Reads the JSON array under "typeList" into AreaTypeVo items.
					ArrayList<AreaTypeVo> countryCodeList = (ArrayList<AreaTypeVo>) JsonParserDyn.parseJson2List(result, type,"typeList");  
					
					setCountryCodeData(countryCodeList);		
				}else{
					if(selectListener != null){
						selectListener.onCountryCodeGetError();							
					}
				}
			}
		}
	}
	
	/**
	 * A null or empty list only hides the view, leaving the cache and countryCode unchanged. With
	 * three codes the first is shown and the view becomes visible; with one code the text is set
	 * but the view stays hidden.
	 */
	private void setCountryCodeData(ArrayList<AreaTypeVo> countryCodeList){
		if(countryCodeList != null && countryCodeList.size() > 0){
			//设置显示数据
			YYGYContants.smsAreaTypeList = countryCodeList;
			countryCodeView.setText(countryCodeList.get(0).getCountryCode());//这里显示返回结果的第一个数据
			countryCode = countryCodeList.get(0).getCountryCode();
			
			//有多个地区码时才可选
			if(countryCodeList.size() > 1){
				this.setVisibility(View.VISIBLE);
			}else{
				this.setVisibility(View.GONE);
			}
			
		}else{
			//这里没有返回数据，隐藏掉组建
			this.setVisibility(View.GONE);
		}
	}
	
	public String getCountryCode(){
		return countryCode;
	}
	
	/**
	 * Null or empty values are ignored; visibility and the cache are not touched.
	 */
	public void setCountryCode(String countryCode){
		if(StringUtil.isNotNull(countryCode)){
			countryCodeView.setText(countryCode);
			this.countryCode = countryCode;
		}
	}
	
	/**
	 * Null until setOnCountryCodeSelectListener is called; each callback checks it first.
	 */
	private OnCountryCodeSelectListener selectListener;
	/**
	 * 设置区号点击事件监听器
	 * @param selectListener
	 */
	public void setOnCountryCodeSelectListener(OnCountryCodeSelectListener selectListener){
		this.selectListener = selectListener;
	}
	
	//=======接口============
	public static interface OnCountryCodeSelectListener{
		/**
		 * 点击区号时回调
		 */
		public void onSelectClick();
		
		/**
		 * 获取区号列表失败时回调
		 */
		public void onCountryCodeGetError();
	}
	
}
