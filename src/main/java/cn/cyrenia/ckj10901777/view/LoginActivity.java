/*
 * Runs the login form: it checks that both fields are filled, posts the user name and password as
 * JSON to the "login" web service, and reads the reply. A loading dialog is shown before the
 * request and dismissed in both the success and error callbacks. If the reply is a JSON object
 * whose retFlag is "1", it saves the returned user id, name and picture URL through Info, then
 * opens ViewMyAppList and finishes. Any other reply, or a failed request, only shows a toast and
 * leaves the form open.
 */
package cn.cyrenia.ckj10901777.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.vertify.network.request.NetWorkRequest;
import cn.cyrenia.vertify.network.request.WebServicePool;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity{
	Button loginButton;
	EditText usernameEdit;
	EditText passwordEdit;
	/** Enter键点击次数*/
	private int enterKeyCount = 0;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_login_layout);
		
		// Resets the application-wide HQCHApplication flags isViewing and isDeployAlone each time
		// this screen is created, the same reset SplashActivity performs.
		HQCHApplication.isViewing = false;
		HQCHApplication.isDeployAlone = false;
		
		initViews();
	}
	
	private void initViews(){
		loginButton = (Button)findViewById(R.id.testmain_btn);
		usernameEdit = (EditText)findViewById(R.id.testmain_et_username);
		passwordEdit = (EditText)findViewById(R.id.testmain_et_passowrd);
		
		ButtonColorFilter.setButtonFocusChanged(loginButton);
		loginButton.setOnClickListener(loginClickListener);
		// Enter is watched only on the password field, so pressing it there submits the form
		// without touching the button.
		passwordEdit.setOnKeyListener(enterKeyListener);
	}
	
	
	private View.OnClickListener loginClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			attemptLogin();
		}
	};
	
	/**
	 * 登录提交
	 * @param username
	 * @param password
	 */
	private void login(String username,String password){
		// The keys "userName" and "passWord" become the JSON field names, because
		// PublicUtil.map2Json converts this map when the request is built.
		Map<String,Object> parms = new HashMap<String, Object>();
		parms.put("userName", username);
		parms.put("passWord", password);
		
		WebServicePool currentWebServicePool = new WebServicePool(new NetWorkRequest.OnSuccessListener() {
			@Override
			public void onResponse(String arg0) {
				
				// The dialog is dismissed before parsing, so it closes whether or not the body
				// turns out to be usable.
				if(loadDialog != null){
					loadDialog.dismiss();
				}
				
				JsonElement parsed;
				// A malformed body and a valid non-object body, such as an array or a bare string,
				// both end in the same "login failed" toast.
				try {
					parsed = new JsonParser().parse(arg0);
				} catch (JsonParseException e) {
					parsed = null;
				}
				if(parsed == null || !parsed.isJsonObject()) {
					initToast("登录失败",Toast.LENGTH_SHORT);
					return;
				}
				JsonObject jo = parsed.getAsJsonObject();
				String retFlag = getJsonString(jo, "retFlag");
				// retFlag is compared as text, so a numeric 1 and the string "1" both pass, since
				// getAsString turns 1 into "1". A missing or null retFlag gives null and falls
				// through to the wrong-password toast.
				if("1".equals(retFlag)) {
					initToast("登录成功",Toast.LENGTH_SHORT);
					// The password is cleared only on success, so after a rejected attempt both
					// fields keep their text for a retry.
					passwordEdit.setText("");//清掉密码
					
					String userId = getJsonString(jo, "userId");
					String userName = getJsonString(jo, "userName");
					String userPicUrl = getJsonString(jo, "userPicUrl");
					
					Info info = new Info(context);
					info.updateRealName(userName);
					info.updateUserId(userId);
					info.updateUserPic(userPicUrl);
					
					Intent i = new Intent(context, ViewMyAppList.class);
					// CLEAR_TOP together with finish() keeps the login screen off the back stack
					// once the user is in.
					i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);
					finish();
				}else{
					initToast("用户名或密码错误",Toast.LENGTH_SHORT);
				}
			}
		}, new NetWorkRequest.OnErrorListener() {
			
			@Override
			public void onErrorResponse(String arg0) {
				if(loadDialog != null){
					loadDialog.dismiss();
				}
				
				initToast("登录失败",Toast.LENGTH_SHORT);
			}
		}, "json", PublicUtil.map2Json(parms), "http://ws.cms.example",YYGYContants.VIEW_DYN_SUBURL, "login");
		
		// The dialog is created once and reused on later attempts, and it is shown before the
		// request starts so it is visible while the reply is awaited.
		if(loadDialog == null){
			loadDialog = createLoadingDialog("数据提交中...");
		}
		loadDialog.show();
		currentWebServicePool.doRequest(currentWebServicePool);
	
	}
	
	/**
	 * Returns the element as a string only when it exists and is a primitive. A missing key, a
	 * JSON null, an object or an array all give null, so callers never face a parse exception
	 * here.
	 */
	private static String getJsonString(JsonObject jo, String key) {
		JsonElement e = jo.get(key);
		return (e == null || !e.isJsonPrimitive()) ? null : e.getAsString();
	}
	
	/**
	 * 检查用户名和密码是否已填写，都已填写则提交登录，否则提示用户。
	 */
	private void attemptLogin() {
		String email = usernameEdit.getText().toString();
		String password = passwordEdit.getText().toString();

		// 先检查用户名，再检查密码
		if (TextUtils.isEmpty(email)) {
			PublicUtil.makeEventToast(getApplicationContext(), R.string.enter_username);
		}else if(TextUtils.isEmpty(password)) {
			PublicUtil.makeEventToast(getApplicationContext(), R.string.enter_password);
		}else{
			// 登录
			login(email,password);
		}
	}
	
	/** 
    * 监听回车键 
    */  
	private View.OnKeyListener enterKeyListener = new View.OnKeyListener() {
	
	   @Override  
	   public boolean onKey(View v, int keyCode, KeyEvent event) {  
		   
		   // onKey is called for each Enter key event, and a single press delivers both a down
		   // event and an up event. The counter therefore submits on every second event and then
		   // resets. Returning true consumes Enter, so the field never gets its default Enter
		   // handling.
		   if (keyCode == KeyEvent.KEYCODE_ENTER ) { //回车键   
			   enterKeyCount++;
	           if(enterKeyCount == 2){
	        	   enterKeyCount = 0;
	        	   attemptLogin();
	           }
	           return true;  
	       }
		   return false;
	   } 
  	};
}
