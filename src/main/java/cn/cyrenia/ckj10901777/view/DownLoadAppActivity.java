/*
 * Prepares an app or a template before opening Main. It reads the launch type from the Intent,
 * then either asks an update service for a list of files or posts to a page URL for one. Each
 * listed file is downloaded on a worker thread, and then Main starts. Replies and progress come
 * back as Messages to MyHandler, keyed by the ACTION_ constants, so all view changes happen in the
 * handler. Read permission must be granted before loadAppFromIntent runs: onCreate either calls it
 * or requests permission, and onRequestPermissionsResult calls it once permission is granted. The
 * cancelled flag set in onDestroy stops the download loop and makes MyHandler ignore the end
 * message.
 */
package cn.cyrenia.ckj10901777.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.db.AppsHistoryManager;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.file.SDFileUtils;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.base.ClientBaseVo;
import cn.cyrenia.mcd.vo.model.AppDownLoadListResult;
import cn.cyrenia.mcd.vo.model.AppListResult;
import cn.cyrenia.mcd.vo.model.PageDownLoadListResult;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.network.request.HttpPostRequestPool;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DownLoadAppActivity extends BaseActivity {

	private RemoteImageView headImage;
	private View iconViewGroup;
	private RemoteImageView headImage2;
	private ProgressBar progressBar;
	private ProgressBar progressBar2;
	private TextView titleText;
	private TextView progressText;
	/**
	 * Page id from the template reply, handed to Main on the template path.
	 */
	private String startPageId;
	/**
	 * Set only for a non-VIP theme; when non-empty it replaces CLIENT_FLAG after a successful
	 * update check and is passed to Main as "moudleId".
	 */
	private String themeAppId;

	private String appId;

	/**
	 * Kept from the update check so the end message can record the update time; it stays null on
	 * the template path.
	 */
	private AppDownLoadListResult downloadListResult;

	/**
	 * Message codes for MyHandler; the two check codes are also given to the request pools, so
	 * their replies arrive under these codes.
	 */
	public static final int ACTION_DOWN_LOAD_END = 1;
	public static final int ACTION_CHECK_APP_UPDATE = 2;
	public static final int ACTION_CHECK_TEMPLATE_UPDATE = 3;
	public static final int ACTION_DOWNLOADING = 4;

	/**
	 * 启动类型，取自 Intent 的 type 参数
	 */
	private int launchType;

	/**
	 * Created in a field initializer, so it is bound to the thread that constructs the activity,
	 * which is the main thread.
	 */
	public MyHandler myHandler = new MyHandler();

	private AppsHistoryManager appsHistoryManager;

	/**
	 * Set in onDestroy and read by both the download thread and MyHandler.
	 */
	private boolean cancelled = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.viewdownload);

		initViews();
		if(!PublicUtil.hasPermission(this,PublicUtil.readPermission)){
			// Without read permission, loading waits for onRequestPermissionsResult.
			PublicUtil.verifyStorageLocationPermissions(this);
		}else{
			loadAppFromIntent();
		}
	}

	private void initViews() {
		this.headImage = (RemoteImageView) findViewById(R.id.viewdownload_img_head);
		this.iconViewGroup = findViewById(R.id.appIconViewGroup);
		this.headImage2 = (RemoteImageView) findViewById(R.id.viewdownload_img_head2);
		this.titleText = (TextView) findViewById(R.id.viewdownload_tv_title);
		this.progressText = (TextView) findViewById(R.id.viewdownload_tv_progress);
		this.progressBar = (ProgressBar) findViewById(R.id.viewdownload_progressBar1);
		// Progress is shown as a percentage, computed under ACTION_DOWNLOADING.
		progressBar.setMax(100);
		this.progressBar2 = (ProgressBar) findViewById(R.id.viewdownload_progressBar2);
	}

	private void loadAppFromIntent() {
		// A missing "type" extra defaults to 2.
		launchType = getIntent().getIntExtra("type", 2);
		switch (launchType) {
			case ViewConstant.STARTUP_APPLICATION:
				AppListResult.AppVo appVo = (AppListResult.AppVo) getIntent().getSerializableExtra("app");
				// On the app path the chosen app's id becomes the current client flag in the
				// helper, the application statics and the directory generator before the update
				// check.
				HQCHApplication.mHelper.updateCurrentFlag(appVo.getId());
				HQCHApplication.CLIENT_FLAG = appVo.getId();
				HQCHApplication.mDirGenerator.setmClientFlag(appVo.getId());

				// The app counts as a theme only when isTheme is "1" and str2int gives isVip below
				// 1.
				if ("1".equals(appVo.getIsTheme()) && FunctionPublic.str2int(appVo.getIsVip())<1) {
					//如果是模板
					themeAppId = appVo.getThemeAppId();
				}
				appId = appVo.getId();
				HQCHApplication.CLIENT_FLAG_MOUDLE = appId;

				headImage.setVisibility(View.GONE);
				iconViewGroup.setVisibility(View.VISIBLE);
				titleText.setText(appVo.getName());
				headImage2.setImageUrl(appVo.getIconUrl());

				ClientBaseVo tempApp = new ClientBaseVo();
				tempApp.setId(appVo.getId());
				tempApp.setName(appVo.getName());
				tempApp.setIcon(appVo.getIconUrl());

				appsHistoryManager = new AppsHistoryManager(DownLoadAppActivity.this);
				// 检查版本更新
				checkAppUpdate(appVo.getId(), appVo.getClientUpdateTime());

				break;
			case ViewConstant.STARTUP_TEMPLETE:
				// On the template path the fixed id "1" is used as the client flag everywhere, and
				// the "urlStr" page URL is requested directly.
				String url = getIntent()
						.getStringExtra("urlStr");
				HQCHApplication.mHelper.updateCurrentFlag("1");
				HQCHApplication.CLIENT_FLAG ="1";
				HQCHApplication.CLIENT_FLAG_MOUDLE ="1";
				ClientBaseVo baseVo = new ClientBaseVo();
				baseVo.setId("1");
				appId = "1";
				HQCHApplication.mDirGenerator.setmClientFlag("1");

				iconViewGroup.setVisibility(View.GONE);
				headImage.setVisibility(View.VISIBLE);
				requestPageData(url);

				break;
			default:
				break;
		}
	}

	/**
	 * Both known types pass launchType as "startType". The app path adds the module and app ids
	 * only when a theme id exists. The template path adds the start page id and the app id. The
	 * activity finishes after Main starts.
	 */
	private void startMainActivity() {
		Intent intent = new Intent(this, Main.class);
		switch (launchType) {
			case ViewConstant.STARTUP_APPLICATION:
				intent.putExtra("startType", launchType);
				if(StringUtil.isNotNull(themeAppId)){
					intent.putExtra("moudleId",themeAppId);
					intent.putExtra("appId", appId);
				}
				// CLIENT_FLAG may by now be the theme id, so it is applied again to the helper and
				// the directory generator.
				HQCHApplication.mHelper.updateCurrentFlag( HQCHApplication.CLIENT_FLAG);
				HQCHApplication.mDirGenerator.setmClientFlag( HQCHApplication.CLIENT_FLAG);
				break;
			case ViewConstant.STARTUP_TEMPLETE:
				intent.putExtra("startType", launchType);
				intent.putExtra("startPageId", startPageId);
				intent.putExtra("appId", appId);
				break;
			default:
				break;
		}
		startActivity(intent);
		finish();
	}

	/**
	 * 检测app升级
	 */
	private void checkAppUpdate(String appId, String appTime) {
		// Sent as JSON: the app id, its last client update time and the fixed flag is375=1.
		Map<String, String> params = new HashMap<String, String>();
		params.put("appId", appId);
		params.put("updateTime", appTime);
		params.put("is375","1");
		// The reply reaches MyHandler under ACTION_CHECK_APP_UPDATE, with its body under
		// "soresult".
		WebServicePool webServicePool = new WebServicePool(ACTION_CHECK_APP_UPDATE, myHandler, "json",
				PublicUtil.map2Json(params), "http://ws.cms.appservice.example", HQCHApplication.IP_CYRENIA_UPDATE
				+"/v2.0/software.ws", "app");
		webServicePool.doRequest(webServicePool);
	}

	private void requestPageData(String url) {
		// POST to the page URL with no parameters; the reply arrives under
		// ACTION_CHECK_TEMPLATE_UPDATE.
		HttpPostRequestPool rPool = new HttpPostRequestPool(ACTION_CHECK_TEMPLATE_UPDATE, url, myHandler, null);
		rPool.doRequest(rPool);
	}


	@SuppressLint("NewApi")
	private void downloadResources(final List<String> urls) {
		// A null list skips the thread and posts END at once, which leads straight to Main.
		if (urls != null) {
			new Thread(new Runnable() {
				// Loop counter held by the Runnable; only this thread touches it.
				int index = 0;

				@Override
				@TargetApi(17)
				public void run() {
					// Files are fetched one at a time in list order, and the cancelled flag is
					// checked before each one.
					while (index < urls.size()) {
						// 已取消则停止下载
						if(cancelled){
							break;
						}
						try {
							// When the resource folder is null, the download is skipped but
							// progress is still reported for that index.
							if (HQCHApplication.getInstance().getAppPrivateFolderResourceDir() != null)
							SDFileUtils.downloadToSd(urls.get(index),
									HQCHApplication.getInstance().getAppPrivateFolderResourceDir());
							// 当此线程执行取消操作时不发送消息
							if(!cancelled){
								Message message = myHandler.obtainMessage();
								message.what = DownLoadAppActivity.ACTION_DOWNLOADING;
								// arg1 is the zero-based index of the file just handled, so with
								// three files the last progress shown is 2/3 before END arrives.
								message.arg1 = index;
								message.arg2 = urls.size();
								myHandler.sendMessage(message);
							}
						} catch (IOException e) {
							e.printStackTrace();
							// The first IOException ends the download and reports the failure
							// instead of sending the END message.
							myHandler.post(new Runnable() {
								@Override
								public void run() {
									progressText.setText(R.string.update_failed);
									progressBar2.setVisibility(View.GONE);
								}
							});
							return;
						}
						index++;
					}
					// 资源下载,通知界面更新
					Message message = myHandler.obtainMessage();
					message.what = DownLoadAppActivity.ACTION_DOWN_LOAD_END;
					// After a finished or cancelled loop, or a null list, END is posted; the handler
					// ignores it once the activity is cancelled.
					message.arg1 = 1;
					myHandler.sendMessage(message);
				}
			}).start();
		} else {
			Message message = myHandler.obtainMessage();
			message.what = DownLoadAppActivity.ACTION_DOWN_LOAD_END;
			message.arg1 = 1;
			myHandler.sendMessage(message);
		}
	}

	public class MyHandler extends Handler {

		protected MyHandler() {

		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// The first getData result is discarded. Messages from the worker carry no "soresult",
			// so msgApi is null for them.
			msg.getData();
			String msgApi = msg.getData().getString("soresult");
			switch (msg.what) {
				case ACTION_CHECK_APP_UPDATE:
					// "-1" under "soresult" marks a failed request.
					if ("-1".equals(msgApi)) {
						progressText.setText("更新检测失败...请重试");
						progressBar2.setVisibility(View.GONE);
					} else {
						downloadListResult = (AppDownLoadListResult) JSONUtil
								.parserJson(msgApi, AppDownLoadListResult.class);
						// A retFlag of 1 means success; any other value shows retMsg and closes
						// the screen.
						if (downloadListResult.getRetFlag() == 1) {

							if(StringUtil.isNotNull(themeAppId)){
								HQCHApplication.CLIENT_FLAG = themeAppId;
								HQCHApplication.CLIENT_FLAG_MOUDLE = appId;
							}

							// The reply also sets application-wide statics: HD mode, the preview
							// watermark, and, for a separately deployed app, its key, CMS base URL
							// and XMPP domain.
							HQCHApplication.isHD = downloadListResult.getIsHD();
							// 是否显示预览水印图
							HQCHApplication.havePreviewWater = downloadListResult.getHavePreviewWater();
							// 独立部署
							if ("1".equals(downloadListResult.getIsDeployAlone())) {
								HQCHApplication.isDeployAlone = true;
								HQCHApplication.deployAloneKey = downloadListResult.getKey();
								HQCHApplication.DEPLOYALONE_IP_CMS = downloadListResult.getPreUrl();
								HQCHApplication.DEPLOYALONE_DOMAIN = downloadListResult.getXmppDomain().replace(
										"http://", "").replace("/", "");
								HQCHApplication.DEPLOYALONE_NEWFORM_SUBMIT = downloadListResult.getPreUrl();
							}

							// An empty URL list means there is nothing to fetch, so Main starts at
							// once.
							if (downloadListResult.getUrl().isEmpty()) {
								progressText.setText(R.string.last_version);
								startMainActivity();
							} else {
								progressText.setText(getString(R.string.file_updating));

								downloadResources(downloadListResult.getUrl());
							}
						} else {
							initToast(downloadListResult.getRetMsg(), Toast.LENGTH_SHORT);
							finish();
						}
					}
					break;
				case ACTION_CHECK_TEMPLATE_UPDATE:
					if ("-1".equals(msgApi)) {
						progressText.setText(R.string.update_failed);
						progressBar2.setVisibility(View.GONE);
					} else {

						PageDownLoadListResult downloadResult = (PageDownLoadListResult) JSONUtil.parserJson(msgApi,
								PageDownLoadListResult.class);
						// A null result, as from a parse failure, shows the raw reply text and
						// closes the screen.
						if (downloadResult != null) {
							startPageId = downloadResult.getId();
							// The page's files go through the same download path;
							// downloadListResult stays null, so END skips the update-time record.
							downloadResources(downloadResult.getFiles());
						} else {
							Toast.makeText(DownLoadAppActivity.this, msgApi, Toast.LENGTH_SHORT).show();
							finish();
						}
					}
					break;
				case DownLoadAppActivity.ACTION_DOWN_LOAD_END:// 资源下载成功
					// An END message that arrives after onDestroy does nothing, so Main is not
					// started from a destroyed activity.
					if (cancelled) {
						break;
					}
					// Only the app path with files records the new update time, under
					// CLIENT_FLAG_MOUDLE, which holds the app id.
					if (downloadListResult != null && downloadListResult.getUrl().size() > 0) {
						appsHistoryManager.updateClientUpdateTime(HQCHApplication.CLIENT_FLAG_MOUDLE, downloadListResult.getUpdateTime());
					}

					PublicUtil.makeEventToast(getApplicationContext(), R.string.file_update_success);
					startMainActivity();
					break;
				// sd卡下载
				case ACTION_DOWNLOADING:
					// Integer percent: index 1 of 4 gives 1*100/4 = 25. Since rate is already an
					// int, Math.round changes nothing. arg2 is at least 1, because these messages
					// come only from inside the loop over a non-empty list.
					int rate = msg.arg1 * 100 / msg.arg2;
					progressBar.setProgress(Math.round(rate));
					progressText.setText("应用加载中,请稍候..." + msg.arg1 + "/" + msg.arg2);
					break;
				default:
					break;
			}
		}
	}

	@Override
	public void onDestroy() {
		// The flag is set first so the worker stops before its next file and MyHandler drops END.
		cancelled = true;
		super.onDestroy();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// If the first permission is granted, data loads; otherwise a message is shown and the
		// screen closes.
		if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//获取权限成功
			//加载数据
			loadAppFromIntent();
		} else {//获取权限失败
			Toast.makeText(this, "需要存储及定位权限,请在设置中授权", Toast.LENGTH_SHORT).show();
			finish();
		}
	}
}
