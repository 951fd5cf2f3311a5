/*
 * Hosts the app's pages. On creation it becomes the application's mainActivity, loads the app
 * configuration from the resource directory, and copies its switches into the global fields of
 * HQCHApplication and YYGYContants. With no start page it shows an error and finishes; otherwise
 * it registers the push receiver, starts a one-shot location request, runs PageGroup as a local
 * activity and adds the bottom navigation below it. The music play bar is an overlay added lazily
 * to the root FrameLayout and fed to page components through status handlers, and playback history
 * goes to shared preferences keyed by CLIENT_FLAG. It also shows podcast permission prompts and
 * downloads splash images on a background thread.
 */
package cn.cyrenia.ckj10901777;

import android.app.ActivityGroup;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.cyrenia.ckj10901777.view.ViewConstant;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.file.SDFileUtils;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.base.ClientBaseVo;
import cn.cyrenia.mcd.vo.base.SplashItemVo;
import cn.cyrenia.mcd.widget.DialogTwoBtn;
import cn.cyrenia.mcd.widget.MusicPlayBarWidget;
import cn.cyrenia.vertify.Group;
import cn.cyrenia.vertify.PageGroup;
import cn.cyrenia.vertify.activity.bottommenu.NavigationBottomView;
import cn.cyrenia.vertify.activity.free.music.broadcast.MusicStatusHandler;
import cn.cyrenia.vertify.activity.free.self.SelfImageView;
import cn.cyrenia.vertify.activity.person.PlusInfo;
import cn.cyrenia.vertify.activity.podcast.PodcastOrderingAct;
import cn.cyrenia.vertify.activity.service.JpushSelfMsgReceiver;
import cn.cyrenia.vertify.network.FileUpdater;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * 应用主界面：读取应用配置(clientBase.json)，在页面组里显示应用首页，
 * 并管理音乐播放条、定位、推送和播放记录
 */
public class Main extends ActivityGroup {

	/**
	 * 当前应用的配置
	 */
	public static ClientBaseVo clientBaseVo;

	/**
	 * 显示启动图的组件，启动广告页通过它继续启动流程
	 */
	public static SelfImageView startImageView;

	/**
	 * 显示应用页面的页面组
	 */
	public PageGroup pageGroup;

	/**
	 * 页面区域
	 */
	public LinearLayout linearLayoutMain;

	/**
	 * 启动广告页结束后的回调
	 */
	public ISplashPageLoadListener iSplashPageLoadListener;

	/**
	 * 底部导航，应用没有导航文件时为null
	 */
	public NavigationBottomView bottomView;

	/**
	 * Used as the name of both the file in the resource directory and the rewritten copy in the
	 * cache directory.
	 */
	private static final String NAVIGATION_TAB_FILE = "navigationTab.json";

	private FrameLayout rootLayout;
	private MusicPlayBarWidget playBarWidget;
	private JpushSelfMsgReceiver pushReceiver;

	public interface ISplashPageLoadListener {
		void onLoadSplashPageSuccess();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before anything else so getDialog and other global helpers can reach this activity
		// during setup.
		HQCHApplication.mainActivity = this;
		HQCHApplication.isViewing = true;

		// A FrameLayout root lets the play bar sit above the vertical column of pages and
		// navigation.
		rootLayout = new FrameLayout(this);
		linearLayoutMain = new LinearLayout(this);
		linearLayoutMain.setOrientation(LinearLayout.VERTICAL);
		rootLayout.addView(linearLayoutMain, new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		setContentView(rootLayout);

		// 启动广告页结束后，检测应用资源是否有更新
		iSplashPageLoadListener = new ISplashPageLoadListener() {
			@Override
			public void onLoadSplashPageSuccess() {
				// Starts the resource update check only after the splash flow reports that it has
				// finished.
				new FileUpdater(Main.this, false, 0).execute();
			}
		};

		// The return after finish() skips push, location and page setup when the configuration
		// yields no start page.
		if (!loadClientBase()) {
			PublicUtil.makeEventToast(getApplicationContext(), R.string.client_init_error);
			finish();
			return;
		}
		initPush();
		getBaiduLocation();

		// 页面组显示应用首页
		Intent intent = new Intent(this, PageGroup.class);
		// loadClientBase has already checked that this page id is not empty.
		intent.putExtra("pageId", clientBaseVo.getnPageId());
		// The local activity manager runs PageGroup inside this activity; its decor view gets
		// height 0 and weight 1 so it fills whatever the bottom navigation leaves free.
		Window window = getLocalActivityManager().startActivity(ViewConstant.CONTENT_ACTIVITY_PAGEGROUP, intent);
		linearLayoutMain.addView(window.getDecorView(), new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		// Fetched after startActivity so it refers to the running instance; onKeyDown forwards
		// back presses to it.
		pageGroup = (PageGroup) getLocalActivityManager().getActivity(ViewConstant.CONTENT_ACTIVITY_PAGEGROUP);
		// Called after the page view is added so the navigation lands below it in the vertical
		// layout.
		initBottomNavigation();
	}

	/**
	 * 底部导航：应用资源目录里有导航文件(navigationTab.json)时显示在页面组下面，
	 * 配置的isShowMore为1时最后多一个"更多"(打开更多功能)
	 */
	private void initBottomNavigation() {
		String path = HQCHApplication.getInstance().getAppPrivateFolderResourceDir() + File.separator + NAVIGATION_TAB_FILE;
		String json = SDFileUtils.readFileSD(path);
		// When readFileSD returns null, no navigation is built and bottomView stays null.
		if (json == null) {
			return;
		}
		if ("1".equals(clientBaseVo.getIsShowMore())) {
			// The file must be a JSON object with an item array; one more entry is appended to it.
			// Example: three tabs become four, the last opening Group.PAGE_MORE.
			JsonObject tab = JsonParser.parseString(json).getAsJsonObject();
			JsonObject more = new JsonObject();
			more.addProperty("nPageId", Group.PAGE_MORE);
			more.addProperty("data_text1Content", "更多");
			tab.getAsJsonArray("item").add(more);
			// The extended copy goes to the cache directory, so the resource file itself is left
			// unchanged.
			File withMore = new File(getCacheDir(), NAVIGATION_TAB_FILE);
			try {
				Files.write(withMore.toPath(), tab.toString().getBytes("UTF-8"));
				path = withMore.getAbsolutePath();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		bottomView = new NavigationBottomView(this, path, clientBaseVo.getnPageId());
		linearLayoutMain.addView(bottomView, new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	/**
	 * 读取应用资源目录里的配置，并设置全局开关。
	 * Page mode (startType 2) needs no configuration file: its start page comes from the Intent.
	 * Returns false when there is no page to show.
	 */
	private boolean loadClientBase() {
		// Falls back to application start when the Intent carries no startType.
		int startType = getIntent().getIntExtra("startType", ViewConstant.STARTUP_APPLICATION);
		String json = SDFileUtils.readFileSD(HQCHApplication.getInstance().getAppPrivateFolderResourceDir()
				+ File.separator + ViewConstant.STARTUP_FILE);
		// Cleared first so a configuration left by an earlier Main instance is never reused.
		clientBaseVo = null;
		if (json != null) {
			clientBaseVo = JsonParserUtil.parseJson2Vo(json, ClientBaseVo.class);
		}
		// A missing or unparseable file gives an empty configuration whose id is the module flag.
		if (clientBaseVo == null) {
			clientBaseVo = new ClientBaseVo();
			clientBaseVo.setId(HQCHApplication.CLIENT_FLAG_MOUDLE);
		}
		// In template start the Intent's page id replaces the configured one, and becomes null
		// when the extra is missing, since getStringExtra returns null then.
		if (startType == ViewConstant.STARTUP_TEMPLETE) {
			clientBaseVo.setnPageId(getIntent().getStringExtra("startPageId"));
		}

		HQCHApplication.havePromote = clientBaseVo.getHavePromote();
		HQCHApplication.haveSpread = clientBaseVo.getHaveSpread();
		HQCHApplication.isMacao = clientBaseVo.getIsMacao();
		HQCHApplication.isTraditional = clientBaseVo.getIsTraditional();
		HQCHApplication.isLocationProSearch = clientBaseVo.getIsLocationProSearch();
		HQCHApplication.miniAppId = clientBaseVo.getMiniAppId();
		HQCHApplication.haveMiniApp = clientBaseVo.getJumpMiniApp();
		// Only the exact string 1 turns these on; null or any other value leaves them off.
		HQCHApplication.haveThirdLogin = "1".equals(clientBaseVo.getThirdLogin());
		HQCHApplication.haveFreeLogin = "1".equals(clientBaseVo.getAutoLogin());
		HQCHApplication.XMPP_HAVE_ROSTER_POWER = clientBaseVo.getMsg_haveFriends();
		HQCHApplication.APP_ICON = clientBaseVo.getIcon();
		// 货币符和推广的叫法，配置里没有时用默认的
		YYGYContants.moneyFlag = StringUtil.isNotNull(clientBaseVo.getCurrencySymbol()) ? clientBaseVo.getCurrencySymbol() : "¥";
		YYGYContants.PROMOTE_NAME = StringUtil.isNotNull(clientBaseVo.getPromoteName()) ? clientBaseVo.getPromoteName() : "推广";
		YYGYContants.PROMOTE_PROMOTER = StringUtil.isNotNull(clientBaseVo.getPromoterName()) ? clientBaseVo.getPromoterName() : "推广员";
		YYGYContants.PROMOTE_MODEL = StringUtil.isNotNull(clientBaseVo.getPromoteModule()) ? clientBaseVo.getPromoteModule() : "立即推广";
		YYGYContants.PROMOTE_BUTTON = StringUtil.isNotNull(clientBaseVo.getPromoteBtn()) ? clientBaseVo.getPromoteBtn() : "我的推广";
		if (StringUtil.isNotNull(clientBaseVo.getStyle_userCenterNavBgColor())) {
			HQCHApplication.PERSIONCENTER_TOP_COLOR = clientBaseVo.getStyle_userCenterNavBgColor();
		} else {
			HQCHApplication.PERSIONCENTER_TOP_COLOR = HQCHApplication.PERSIONCENTER_DEFAULT_COLOR;
		}

		// Every global field above is set even when this returns false; onCreate then shows the
		// init error and finishes.
		return StringUtil.isNotNull(clientBaseVo.getnPageId());
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 返回键交给页面组，页面组在首页时提示退出
		if (keyCode == KeyEvent.KEYCODE_BACK && pageGroup != null) {
			// The page group's result decides how back presses are handled; other keys, and back
			// presses before the group exists, fall through.
			return pageGroup.onKeyDown(keyCode, event);
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		// Both the play bar's registrations and the push receiver are released before
		// super.onDestroy, so neither outlives this activity.
		if (playBarWidget != null) {
			playBarWidget.unregisterAll();
		}
		if (pushReceiver != null) {
			unregisterReceiver(pushReceiver);
			pushReceiver = null;
		}
		super.onDestroy();
	}

	/**
	 * 初始化推送：主界面打开期间接收推送消息并显示通知
	 */
	public void initPush() {
		// The null check means repeated calls register one receiver; onDestroy unregisters it.
		if (pushReceiver == null) {
			pushReceiver = new JpushSelfMsgReceiver();
			IntentFilter filter = new IntentFilter();
			// Listens for the push library's message-received, notification-received and
			// notification-opened broadcasts.
			filter.addAction("cn.jpush.android.intent.MESSAGE_RECEIVED");
			filter.addAction("cn.jpush.android.intent.NOTIFICATION_RECEIVED");
			filter.addAction("cn.jpush.android.intent.NOTIFICATION_OPENED");
			registerReceiver(pushReceiver, filter);
		}
	}

	/**
	 * 定位。
	 * 百度定位取一次位置(没有定位权限时不定位)；位置放进全局的定位信息和启动设置，
	 * 再用定位广播通知等着它的页面。
	 */
	public void getLocation() {
		HQCHApplication app = HQCHApplication.getInstance();
		// Without the permission there is no request and no broadcast, so pages waiting for the
		// location broadcast receive nothing.
		if (!PublicUtil.hasPermission(app, PublicUtil.locationPermission)) {
			return;
		}
		// A new client is built on the application context for each call; bd09ll selects that
		// coordinate system, and setIsNeedAddress asks for the address fields such as city and
		// codes that setLocation reads.
		final LocationClient client = new LocationClient(app);
		LocationClientOption option = new LocationClientOption();
		option.setIsNeedAddress(true);
		option.setCoorType("bd09ll");
		client.setLocOption(option);
		client.registerLocationListener(new BDAbstractLocationListener() {
			@Override
			public void onReceiveLocation(BDLocation location) {
				// Stopped on the first callback, so each getLocation call yields a single fix.
				client.stop();
				if (location != null) {
					setLocation(location);
				}
			}
		});
		client.start();
	}

	private void setLocation(BDLocation location) {
		YYGYContants.LOCATION_DETAIL = location;
		String lat = location.getLatitude() + "";
		String lng = location.getLongitude() + "";
		// Longitude comes first, e.g. lng 116.4 and lat 39.9 give 116.4,39.9.
		YYGYContants.BAIDU_LOCATION = lng + "," + lat;
		// The adCode and cityCode checks below read the global fields, not the BDLocation, so they
		// see whatever this call left in them.
		FunctionPublic.updateAllLocationInfo(YYGYContants.getAddressStr(), location.getCity(), lat, lng,
				location.getAdCode(), location.getCityCode());
		HQCHApplication.mHelper.setBaiduLocation(YYGYContants.BAIDU_LOCATION);
		if (StringUtil.isNotNull(HQCHApplication.adCode)) {
			HQCHApplication.mHelper.setBaiduAdcode(HQCHApplication.adCode);
		}
		if (StringUtil.isNotNull(HQCHApplication.cityCode)) {
			HQCHApplication.mHelper.setBaiduCityCode(HQCHApplication.cityCode);
		}
		// Sent last, after every store is updated, so receivers read the new location.
		HQCHApplication.getInstance().sendBroadcast(new Intent(YYGYContants.BROADCAST_ACTION_LOCATION));
	}

	/**
	 * 开始定位
	 */
	public void getBaiduLocation() {
		getLocation();
	}

	/**
	 * 恢复上次保存的播放记录
	 */
	public void initPlayHistory() {
		// Nothing changes when no JSON is saved or Gson returns null; the current history stays.
		String json = getHistoryPrefs().getString("MusicHistory", null);
		if (json != null) {
			HQCHApplication.MusicHistoryVo history = new Gson().fromJson(json, HQCHApplication.MusicHistoryVo.class);
			if (history != null) {
				HQCHApplication.musicHistoryVo = history;
			}
		}
	}

	/**
	 * 保存播放记录
	 */
	public void savePlayHistory() {
		SharedPreferences.Editor ed = getHistoryPrefs().edit();
		ed.putString("MusicHistory", new Gson().toJson(HQCHApplication.musicHistoryVo));
		// commit writes synchronously on the calling thread.
		ed.commit();
	}

	private SharedPreferences getHistoryPrefs() {
		// The file name includes CLIENT_FLAG, so each app keeps its own playback history.
		return getSharedPreferences("music_history" + HQCHApplication.CLIENT_FLAG, MODE_PRIVATE);
	}

	/**
	 * 添加音乐播放条；播放过音乐且播放条没被关闭时显示
	 */
	public void addPlayBar() {
		initPlayBar();
		// Shown only when something was played before and the helper's bar status is not 1; status
		// 1 keeps the bar hidden even with a history.
		if (HQCHApplication.musicHistoryVo.getMusicType() != 0
				&& !"1".equals(HQCHApplication.mHelper.getMusicPlayBarStatus())) {
			showOrHiddenPlayBar(true);
		}
	}

	private void initPlayBar() {
		// Created once and added hidden; addPlayBar and addPlayBarHandler both go through here, so
		// either can be called first.
		if (playBarWidget == null) {
			playBarWidget = new MusicPlayBarWidget(this);
			playBarWidget.setVisibility(View.GONE);
			rootLayout.addView(playBarWidget, playBarWidget.getPlayBarLayoutParam());
		}
	}

	/**
	 * 页面上的组件接收播放状态
	 */
	public void addPlayBarHandler(MusicStatusHandler handler) {
		initPlayBar();
		playBarWidget.addMusicStatusHandler(handler);
	}

	public void removeLastMusicStatusHandler() {
		if (playBarWidget != null) {
			playBarWidget.removeLastMusicStatusHandler();
		}
	}

	public void showOrHiddenPlayBar(boolean show) {
		if (playBarWidget == null) {
			return;
		}
		if (show) {
			// Data and expand state are refreshed before the bar becomes visible, so it first
			// appears with current content.
			playBarWidget.setPlayData();
			playBarWidget.changeExpandStatus();
			playBarWidget.setVisibility(View.VISIBLE);
		} else {
			playBarWidget.setVisibility(View.GONE);
		}
	}

	/**
	 * 其他页面展开或收起了播放条，主界面的播放条跟着改变并保存
	 */
	public void setPlayBarExpandStatus() {
		if (playBarWidget != null) {
			playBarWidget.changeExpandStatus();
		}
		// The history is saved whether or not a bar exists.
		savePlayHistory();
	}

	/**
	 * 没有收听权限的提示：2需要登录，3需要会员，4需要购买
	 */
	public void showPermissionTipByPodcast(int permission, String programId) {
		// A finishing activity cannot host the dialog, so nothing is shown.
		if (isFinishing()) {
			return;
		}
		String msg;
		final Intent intent;
		switch (permission) {
			case 2:
				msg = "请登录";
				intent = new Intent(this, YYGYContants.getLoginClass());
				break;
			case 3:
				msg = "该内容为会员专享，请开通会员后收听。";
				intent = new Intent(this, PlusInfo.class);
				break;
			case 4:
				msg = "该内容为付费专享，请购买后收听。";
				intent = new Intent(this, PodcastOrderingAct.class);
				intent.putExtra("programId", programId);
				break;
			// Any other value shows no prompt.
			default:
				return;
		}
		// The positive button carries the alertNO label and does nothing; the negative button
		// carries alertYES and opens the screen chosen above.
		new DialogTwoBtn.Builder(this)
				.setTitle(R.string.alertTitle)
				.setMessage(msg)
				.setPositiveButton(R.string.alertNO, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				})
				.setNegativeButton(R.string.alertYES, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						startActivity(intent);
					}
				}).create().show();
	}

	/**
	 * 把启动广告图下载到缓存目录，文件名为图片地址的MD5，已有的不再下载
	 */
	public void downLoadSplashImage2Cache(final ArrayList<SplashItemVo> splashPicList) {
		// The directory is worked out on the calling thread; the downloads run on a new thread so
		// network work stays off the caller.
		final File dir = new File(HQCHApplication.getInstance().getAppPrivateFolderResourceDir(),
				HQCHApplication.IMAGE_SPLASH_CACHE_PATH);
		new Thread(new Runnable() {
			@Override
			public void run() {
				dir.mkdirs();
				for (SplashItemVo item : splashPicList) {
					if (StringUtil.isNull(item.getPicUrl())) {
						continue;
					}
					// The MD5 of the URL is the file name, so a given URL always maps to the same
					// file and is downloaded once.
					File file = new File(dir, PublicUtil.getMD5Str(item.getPicUrl()));
					if (file.exists()) {
						continue;
					}
					try {
						download(item.getPicUrl(), file);
					} catch (IOException e) {
						e.printStackTrace();
						// A partial file is deleted on failure so the exists check does not skip
						// it next time.
						file.delete();
					}
				}
			}
		}).start();
	}

	private void download(String url, File file) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			InputStream in = conn.getInputStream();
			FileOutputStream out = new FileOutputStream(file);
			try {
				byte[] buffer = new byte[4096];
				int len;
				// Copies in 4096-byte chunks until read returns -1 at the end of the stream.
				while ((len = in.read(buffer)) != -1) {
					out.write(buffer, 0, len);
				}
			} finally {
				// The streams close in the inner finally and the connection disconnects in the
				// outer one, even when the copy throws.
				out.close();
				in.close();
			}
		} finally {
			conn.disconnect();
		}
	}
}
