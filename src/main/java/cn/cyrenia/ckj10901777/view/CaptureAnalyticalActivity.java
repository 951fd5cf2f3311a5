/*
 * Shows what a scanned code contains and acts on it, based on the "contentStr" extra.
 * handleContent sorts the text into one of five cases: JSON carrying an appId, a template or page
 * URL, an app-store link, an "/app/<id>.html" link, any other web URL, or plain text. App cases
 * fetch details through loadAppDetail, which fills the views and shows the preview button.
 * Template URLs open the page preview straight away. The buttons route through onClick to
 * DownLoadAppActivity or to the system browser, and some of these paths finish this screen.
 */
package cn.cyrenia.ckj10901777.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.db.CaptureHistoryManager;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.model.AppListResult;
import cn.cyrenia.mcd.vo.model.AppResult;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.network.request.NetWorkRequest;
import cn.cyrenia.vertify.network.request.WebServicePool;

import com.google.zxing.encoding.EncodingHandler;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 解析结果处理
 * 例如打开模版或者app
 * ***/
public class CaptureAnalyticalActivity extends BaseActivity implements View.OnClickListener {

	private TextView noteText;

	private TextView contentText;

	private Button previewButton;

	private Button webUrlButton;//非app网络链接

	private Button downButton;

	private Button viewTemplateButton;

	private RemoteImageView qrImage;

	/**
	 * Raw scanned text. It is the history key, the fallback display text and the target of the
	 * browser buttons.
	 */
	private String content;

	/**
	 * Set only after a successful detail reply; the preview button does nothing while it is null.
	 */
	private AppListResult.AppVo appVo;
	public static final int TEMPLATE=4;
	public static final int TYPE_APP=5;
	public static final int TYPE_HTTPADDRESS=6;
	public static final int TYPE_DEFAULT=7;
	private CaptureHistoryManager historyManager;
	Bitmap qrBitmap = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.view_capture_analytical_layout);
		this.initTitleBar();
		this.initViews();
		this.handleContent();
	}

	private void initTitleBar() {
		Button leftButton = (Button) this.findViewById(R.id.btn_left);
		// Only the close button on the right is used; the left one is hidden.
		leftButton.setVisibility(View.GONE);
		Button rightButton = (Button) this.findViewById(R.id.btn_right);
		rightButton.setBackgroundResource(R.drawable.view_icon_close);
		rightButton.setOnClickListener(this);
		ButtonColorFilter.setButtonFocusChanged(rightButton);
		TextView titleText = (TextView) this.findViewById(R.id.tv_title);
		titleText.setText("应用预览");
	}

	private void initViews() {
		this.noteText = (TextView) this.findViewById(R.id.tv_note);
		this.contentText = (TextView) this.findViewById(R.id.tv_content);
		this.downButton = (Button) this.findViewById(R.id.bt_down);
		this.previewButton = (Button) this.findViewById(R.id.bt_preview);
		this.webUrlButton = (Button) this.findViewById(R.id.bt_weburl);

		this.viewTemplateButton = (Button) this.findViewById(R.id.bt_viewtemplate);
		this.previewButton.setVisibility(View.GONE);
		this.downButton.setVisibility(View.GONE);
		this.webUrlButton.setVisibility(View.GONE);
		this.viewTemplateButton.setVisibility(View.GONE);

		ButtonColorFilter.setButtonFocusChanged(this.previewButton);
		ButtonColorFilter.setButtonFocusChanged(downButton);
		ButtonColorFilter.setButtonFocusChanged(this.webUrlButton);
		ButtonColorFilter.setButtonFocusChanged(this.viewTemplateButton);
		this.previewButton.setOnClickListener(this);
		this.downButton.setOnClickListener(this);
		this.webUrlButton.setOnClickListener(this);
		this.viewTemplateButton.setOnClickListener(this);

		this.qrImage = (RemoteImageView) this.findViewById(R.id.iv_qcode_image);
		contentText.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View arg0) {
				// Copies whatever is displayed, which may be an app name rather than the raw
				// content. Returning false leaves the event unconsumed.
				ClipboardManager clip=(ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
				clip.setText(contentText.getText());
				Toast.makeText(context, "信息已复制到剪切板", Toast.LENGTH_SHORT).show();
				return false;
			}
		});
	}

	/**
	 * 处理二维码内容
	 */
	private void handleContent() {
		historyManager= new CaptureHistoryManager(this);
		content = this.getIntent().getStringExtra("contentStr");
		System.out.println(">>>>qcodeContent>>>>>>" + content);
		// The scanned text is kept as it was read (the history stores it the same way) and
		// re-encoded as a 200-pixel QR bitmap.
		if (!TextUtils.isEmpty(content)) {
			try {
				qrBitmap = EncodingHandler.createQRCode(content, 200);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// Any text starting with "{" is treated as JSON. A missing or empty appId leaves every
		// view unchanged.
		if(content.startsWith("{")){
			String appId = JsonParserDyn.getStringByNodeName(content,"appId");
			if(!TextUtils.isEmpty(appId)){
				//先获取详情
				try {
					loadAppDetail(appId);
				}catch (NumberFormatException nfe){
					nfe.printStackTrace();
				}
			}
		}else if(URLUtil.isNetworkUrl(content)){
			// Page links show the URL-decoded pageName (for example "pageName=My%20Page" becomes
			// "My Page") and fall back to the whole URL. They are recorded with a "(页面)" prefix,
			// and the page preview then opens at once and finishes this screen.
			if(content.contains("getTemplateJson") || content.contains("getMobilePageJson")){
				Map<String,String> queryMap = parseQuery(content);
				String pageName = queryMap.get("pageName");
				if(pageName != null){
					try {
						pageName = URLDecoder.decode(pageName,"utf-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
						pageName = content;
					}
				}else{
					pageName = content;
				}
				this.contentText.setText(pageName);
				historyManager.addHistoryItemDetails(content, "(页面)" + pageName);
				this.viewTemplateButton.setVisibility(View.VISIBLE);
				openPreviewPage(content);
			}else if(content.contains("appstore.example/software_two.action")){
				//商城app
				Map<String,String> queryMap = parseQuery(content);
				// Store links carry the app id in the "id" query parameter.
				String appId = queryMap.get("id");
				if(!TextUtils.isEmpty(appId)){
					//先获取详情
					try {
						loadAppDetail(appId);
					}catch (NumberFormatException nfe){
						nfe.printStackTrace();
					}
				}
			}else if(content.contains("/app/")){
				String appId = null;
				// The lazy group takes the text between "/app/" and the first following ".html".
				// The pattern has two groups, so groupCount() is 2 and the check passes whenever
				// find() succeeds; ".../app/123.html" yields "123".
				Pattern pat = Pattern.compile("/app/((.)*?)\\.html");
				Matcher matcher = pat.matcher(content);
				if (matcher.find() && matcher.groupCount()>1) {
					appId=matcher.group(1);
				}
				if(!TextUtils.isEmpty(appId)){
					//先获取详情
					try {
						loadAppDetail(appId);
					}catch (NumberFormatException nfe){
						nfe.printStackTrace();
					}
				}

			}else{
				//外网路径
				this.contentText.setText(content);
				this.webUrlButton.setVisibility(View.VISIBLE);

			}

		}else{

			//普通文本
			this.contentText.setText(content);

		}
	}

	/**
	 * 解析url问号后面的参数
	 * **/
	private Map<String,String> parseQuery(String url){
		// Splits the text after the first '?' on '&', then each item on '='. Only pairs with
		// exactly two parts are kept, so "a=b=c" is dropped, and so is "a=", because split removes
		// the trailing empty part. Values stay encoded, a repeated key keeps its last value, and a
		// URL without '?' gives an empty map. Example: "x?id=7&f" gives {id=7}.
		Map<String,String> queryMap =new HashMap<>();
		String queryStr = null;
		int index = url.indexOf('?');
		if(index > -1){
			queryStr = url.substring(index + 1);
		}
		String[] paramsArr = queryStr != null ? queryStr.split("&") : null;
		if(paramsArr != null){
			String[] mapArr =null;
			for(String item:paramsArr){
				mapArr =item.split("=");
				if(mapArr.length == 2) {
					queryMap.put(mapArr[0], mapArr[1]);
				}
			}
		}
		return queryMap;
	}


	/**
	 * 打开App预览
	 **/
	public void openPreviewApp(AppListResult.AppVo vo) {
		// Type 1 tells DownLoadAppActivity to preview the app passed as "app"; this screen then
		// finishes.
		Intent intent = new Intent(CaptureAnalyticalActivity.this, DownLoadAppActivity.class);
		intent.putExtra("app", vo);
		intent.putExtra("type", 1);
		this.startActivity(intent);
		finish();
	}

	/**
	 * 打开页面预览
	 * **/
	public void openPreviewPage(String url){
		// Type 2 tells DownLoadAppActivity to preview the page at "urlStr"; this screen then
		// finishes.
		Intent intent = new Intent(CaptureAnalyticalActivity.this, DownLoadAppActivity.class);
		intent.putExtra("urlStr",url);
		intent.putExtra("type", 2);
		this.startActivity(intent);
		finish();
	}

	/**
	 * 打开http路径
	 * **/
	public void openHttpURL(String url){
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(url));
		// The screen finishes only if some activity accepted the VIEW intent; otherwise it stays
		// open.
		try{
			startActivity(intent);
			finish();
		}catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}

	private void loadAppDetail(final String appId){
		// Both application-wide client flags are set to this appId before the request is sent.
		HQCHApplication.CLIENT_FLAG = appId;
		HQCHApplication.CLIENT_FLAG_MOUDLE=appId;
		final String jsonRequest = "{\"appId\":\""+appId+"\"}";
		WebServicePool pool = new WebServicePool(new NetWorkRequest.OnSuccessListener() {
			@Override
			public void onResponse(String result) {
				if(loadDialog != null){
					loadDialog.dismiss();
				}
				// A reply counts as a success only when it parses, retFlag is 1 and an app object
				// is present. The app's id is then overwritten with the requested appId, and the
				// name and a version/size note are shown. The reply is also recorded in history
				// with a "(应用)" prefix, and the preview button replaces the download button. Any
				// other reply shows the raw content.
				AppResult appResult = (AppResult) JSONUtil.parserJson(result,AppResult.class);
				if (null != appResult && 1 == appResult.getRetFlag() && appResult.getApp() != null) {
					appVo = appResult.getApp();
					appVo.setUpdateTime("2023-02-13 10:40:033");
					appVo.setId(appId);
					qrImage.setImageUrl(appVo.getIconUrl());

					qrImage.setImageUrl(appVo.getIconUrl());
					historyManager.addHistoryItemDetails(content, "(应用)" + appVo.getName());
					contentText.setText(appVo.getName());
					noteText.setText("版本:" + appVo.getAppVersion() + " 大小 "
							+ appVo.getAndroidSize());
					downButton.setVisibility(View.GONE);
					previewButton.setVisibility(View.VISIBLE);
				} else {
					contentText.setText(content);
				}
			}
		}, new NetWorkRequest.OnErrorListener() {
			@Override
			public void onErrorResponse(String error) {
				// On a network error, the raw scanned text is shown.
				if (loadDialog != null) {
					loadDialog.dismiss();
				}
				contentText.setText(content);
			}
		}, "json", jsonRequest,
				"http://ws.cms.example",
				YYGYContants.SOFTWARE_WS, "appDetail");

		// The dialog is created once and stored in the inherited loadDialog field, so
		// BaseActivity.onDestroy can dismiss it. It is shown before the request starts, and both
		// callbacks dismiss it.
		if(loadDialog == null){
			loadDialog = createLoadingDialog("数据加载中...");
		}
		loadDialog.show();
		pool.doRequest(pool);
	}

	@Override
	public void onClick(View v) {
		// The download and web buttons both open content in a browser. The preview button waits
		// for appVo, and the template button reopens the page preview.
		switch (v.getId()) {
			case R.id.btn_right:
				finish();

				break;
			case R.id.bt_preview:
				if(appVo != null){
					this.openPreviewApp(appVo);
				}

				break;
			case R.id.bt_down:
				openHttpURL(content);
				break;
			case R.id.bt_weburl:
				openHttpURL(content);
				break;
			case R.id.bt_viewtemplate:
				openPreviewPage(content);
				break;
			default:
				break;
		}
	}
}
