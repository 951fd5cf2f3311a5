/*
 * Holds the app's process-wide state as static fields that screens read and write directly, and
 * builds the shared helpers when the process starts. onCreate records the instance, tracks the
 * foreground activity through lifecycle callbacks, creates the resource-directory generator,
 * client-info helper and bitmap cache, then reads the version code and prepares the image cache
 * directory and icon font. Server addresses are read from system properties once, when the class
 * is initialised. The instance owns one loading dialog tied to the current mainActivity, and a
 * list of activities that finishActivity closes together. MusicHistoryVo holds playback state that
 * Main saves as JSON, and CacheUtil reads files from the directory getAppPrivateFolderResourceDir
 * returns.
 */
package cn.cyrenia.ckj10901777;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.BuyTempShopMsgVo;
import cn.cyrenia.mcd.vo.free.MusicVo;
import cn.cyrenia.mcd.vo.podcast.PodcastProgramVo;
import cn.cyrenia.vertify.base.ClientInitInfoHelpler;
import cn.cyrenia.vertify.base.YygyResourceDirGenerator;

import java.io.File;
import java.util.ArrayList;

/**
 * 应用全局状态：当前应用标识、服务器地址、定位、音乐播放记录等
 */
public class HQCHApplication extends Application {

	/**
	 * Set in onCreate and null until then; CacheUtil and Main reach the application context
	 * through it.
	 */
	public static HQCHApplication instance;

	/**
	 * 当前显示应用页面的主界面，未打开应用时为null
	 */
	public static Main mainActivity;

	/*
	 * Server addresses are settings. They are read from system properties when the class loads,
	 * and are empty where none is given (the student consumption host keeps the code's own
	 * address); runs and tests point them at this machine (for example
	 * -Dcms.host=http://127.0.0.1:8080, or by assigning the fields before YYGYContants loads).
	 */
	// CMS服务地址，如 http://127.0.0.1:8080
	public static String IP_CMS = System.getProperty("cms.host", "");
	// 应用更新服务地址，默认与CMS相同
	public static String IP_CYRENIA_UPDATE = System.getProperty("cms.update.host", IP_CMS);
	// 表单、活动页面的地址，默认与CMS相同
	public static String NEWFORM_SUBMIT = System.getProperty("cms.form.host", IP_CMS);
	// 学生消费记录服务，StudentConsumeList打开时读取
	public static String STUDENT_CONSUME_HOST = System.getProperty("studentconsume.host", "http://203.0.113.10:3030");
	// 聊天服务
	public static String XMPP_SERVER = System.getProperty("xmpp.host", "");
	/**
	 * Integer.getInteger falls back to 5222 both when the property is absent and when it does not
	 * parse as an int.
	 */
	public static int XMPP_PORT = Integer.getInteger("xmpp.port", 5222);
	public static String XMPP_SERVER_NAME = System.getProperty("xmpp.domain", "");
	/**
	 * Copied once at class initialisation; assigning XMPP_SERVER_NAME later does not change
	 * DOMAIN.
	 */
	public static String DOMAIN = XMPP_SERVER_NAME;
	public static String XMPP_DEVICETYPE = "android";
	// 聊天服务是否有好友功能，0为没有
	public static int XMPP_HAVE_ROSTER_POWER = 0;

	// 独立部署的应用，地址由更新检测返回
	public static boolean isDeployAlone = false;
	public static String deployAloneKey;
	public static String DEPLOYALONE_IP_CMS;
	public static String DEPLOYALONE_DOMAIN;
	public static String DEPLOYALONE_NEWFORM_SUBMIT;

	// 当前应用标识
	public static String CLIENT_FLAG = "";
	// 当前应用的模块标识(模板应用时为应用本身的id)
	public static String CLIENT_FLAG_MOUDLE = "";
	// 资源最后更新的时间标记
	public static String lastUpdateTimeFlag;

	public static boolean DEBUG = false;
	/**
	 * 是否为官方助手预览版，本工程不是
	 */
	public static final boolean ISASSIT_VIEW = false;
	// 是否正在预览应用
	public static boolean isViewing = false;
	public static String isHD;
	public static String havePreviewWater;

	// 主色
	public static String PERSIONCENTER_DEFAULT_COLOR = "0092FF";
	/**
	 * Main.loadClientBase overwrites this with the configured colour, or puts the default back
	 * when the configuration has none.
	 */
	public static String PERSIONCENTER_TOP_COLOR = PERSIONCENTER_DEFAULT_COLOR;
	// 图标字体
	public static Typeface ICON_FONT;
	// 应用图标，分享时没有图片则用它
	public static String APP_ICON;

	// 应用配置里的开关，由Main读取配置后设置
	public static String havePromote;
	public static String haveSpread;
	public static String isMacao;
	public static String isTraditional;
	public static String isLocationProSearch;
	public static String miniAppId;
	public static String haveMiniApp;
	public static boolean haveThirdLogin = false;
	public static boolean haveFreeLogin = false;

	// 定位信息
	public static String currentLat;
	public static String currentLng;
	public static String currentPosName;
	public static String currentCity;
	public static String cityCode;
	public static String adCode;

	// 聊天
	public static String selfJid;
	public static String currentUserJid;
	public static String currentChatServerJID;
	public static boolean isChatActive = false;

	// 缓存目录名
	public static final String IMAGE_CACHE_UPLOAD = "upload";
	public static final String IMAGE_SPLASH_CACHE_PATH = "splash";
	public static String baseImgCachePath;

	public static YygyResourceDirGenerator mDirGenerator;
	public static ClientInitInfoHelpler mHelper;
	public static CacheUtil cacheUtil;

	// 提交订单时给各商家的留言
	public static ArrayList<BuyTempShopMsgVo> tempMsgVos = new ArrayList<BuyTempShopMsgVo>();

	// 音乐、播客的播放记录
	public static MusicHistoryVo musicHistoryVo = new MusicHistoryVo();
	// 定时关闭：类型(0未设置)、结束时间(秒)、设置时播放的节目
	public static int timerCloseType = 0;
	/**
	 * Epoch time in seconds, compared in getTimerEndLastDuration with currentTimeMillis divided by
	 * 1000.
	 */
	public static long timerEndTimestamp;
	public static String timerCloseProgramId;

	// 按顺序关闭的一组页面
	private static ArrayList<Activity> activityList = new ArrayList<Activity>();

	/**
	 * Reused by getDialog while its owner is still the current mainActivity, and rebuilt
	 * otherwise.
	 */
	private Dialog loadDialog;

	// 当前在前台(已onResume)的页面，FunctionPublic.isTopActivity用它判断
	public static Activity resumedActivity;

	@Override
	public void onCreate() {
		super.onCreate();
		// Assigned first so getInstance and the helpers created below see this object.
		instance = this;

		registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
			@Override
			public void onActivityResumed(Activity activity) {
				// Only the most recently resumed activity is kept.
				resumedActivity = activity;
			}

			@Override
			public void onActivityPaused(Activity activity) {
				// The identity check means a pause from some other activity cannot clear a newer
				// value.
				if (resumedActivity == activity) {
					resumedActivity = null;
				}
			}

			@Override
			public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
			}

			@Override
			public void onActivityStarted(Activity activity) {
			}

			@Override
			public void onActivityStopped(Activity activity) {
			}

			@Override
			public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
			}

			@Override
			public void onActivityDestroyed(Activity activity) {
			}
		});

		// Both helpers take CLIENT_FLAG as it stands when onCreate runs.
		mHelper = new ClientInitInfoHelpler(this, CLIENT_FLAG);
		mDirGenerator = YygyResourceDirGenerator.getInstance(CLIENT_FLAG);
		cacheUtil = new CacheUtil();

		// 版本号，检查更新时与服务器的版本比较
		try {
			// Stored as a string; if the package lookup throws, VERSION_CODE keeps whatever value
			// it already had.
			YYGYContants.VERSION_CODE = String.valueOf(getPackageManager().getPackageInfo(getPackageName(), 0).versionCode);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		File imgCache = new File(getCacheDir(), "img");
		imgCache.mkdirs();
		// Ends with a separator so callers can append a file name directly, e.g. the img directory
		// path followed by a name.
		baseImgCachePath = imgCache.getAbsolutePath() + File.separator;

		// 没有图标字体文件时用默认字体
		try {
			// After this block ICON_FONT is never null: either the asset font or Typeface.DEFAULT.
			ICON_FONT = Typeface.createFromAsset(getAssets(), "iconfont.ttf");
		} catch (RuntimeException e) {
			ICON_FONT = Typeface.DEFAULT;
		}
	}

	public static HQCHApplication getInstance() {
		return instance;
	}

	/**
	 * 当前应用的资源目录：应用本身的目录(模板应用时CLIENT_FLAG是模板的id，资源仍在CLIENT_FLAG_MOUDLE下)
	 */
	public File getAppPrivateFolderResourceDir() {
		// Side effect: a non-empty module flag is written into the shared generator, and later
		// calls keep using it even if CLIENT_FLAG_MOUDLE is cleared, since nothing here sets it
		// back.
		if (StringUtil.isNotNull(CLIENT_FLAG_MOUDLE)) {
			mDirGenerator.setmClientFlag(CLIENT_FLAG_MOUDLE);
		}
		return mDirGenerator.getAppPrivateFolderResourceDir();
	}

	public void initToast(String str, int duration) {
		Toast.makeText(this, str, duration).show();
	}

	/**
	 * 全局的加载框，显示在主界面上
	 */
	public Dialog getDialog() {
		// Rebuilt when none exists or mainActivity has changed since it was built, so the dialog
		// follows the current main activity. mainActivity must be non-null here, because
		// LayoutInflater.from needs a context; showLoadDialog checks this before calling.
		if (loadDialog == null || loadDialog.getOwnerActivity() != mainActivity) {
			loadDialog = createLoadingDialog(mainActivity, R.string.loaddata);
			loadDialog.setOwnerActivity(mainActivity);
		}
		return loadDialog;
	}

	public void showLoadDialog() {
		// Does nothing when there is no main activity or it is finishing, so no dialog is shown on
		// a closing window.
		if (mainActivity != null && !mainActivity.isFinishing()) {
			getDialog().show();
		}
	}

	public void hiddenDialog() {
		// Acts only on the cached dialog; nothing happens when none was built or it is already
		// hidden.
		if (loadDialog != null && loadDialog.isShowing()) {
			loadDialog.dismiss();
		}
	}

	/**
	 * 创建 loading dialog
	 */
	public static Dialog createLoadingDialog(Context context, int tip) {
		View v = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
		LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);
		TextView tipTextView = (TextView) v.findViewById(R.id.tipTextView);
		// tip is a string resource id, so setText(int) resolves it.
		tipTextView.setText(tip);
		Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);
		loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		return loadingDialog;
	}

	/**
	 * 记下一组页面，用finishActivity一起关闭
	 */
	public static void addActivity(Activity activity) {
		// contains compares with equals, so adding the same activity twice keeps a single entry.
		if (!activityList.contains(activity)) {
			activityList.add(activity);
		}
	}

	public static void finishActivity() {
		// Finishes every recorded activity not already finishing, then empties the list so the
		// next group starts from nothing.
		for (Activity activity : activityList) {
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
		activityList.clear();
	}

	/**
	 * 定时关闭剩余的秒数，已到时或未设置时为0
	 */
	public static int getTimerEndLastDuration() {
		// Example: with timerEndTimestamp 1000 and the clock at 940 s the result is 60; at 1005 s
		// last is -5 and 0 is returned.
		long last = timerEndTimestamp - System.currentTimeMillis() / 1000;
		if (timerCloseType == 0 || last < 0) {
			return 0;
		}
		return (int) last;
	}

	/**
	 * 音乐、播客的播放记录，Main保存和恢复
	 */
	public static class MusicHistoryVo {
		private int musicType;// 0未播放过，1音频，2播客
		private MusicVo musicVo;
		private ArrayList<MusicVo> musicVoList;
		private int musicPosition;
		private PodcastProgramVo programVo;
		private int playStatus;// 2播放中
		private int progress;
		private int maxProgress;
		/**
		 * These defaults (speed 1.0, sort order 1, bar expanded) hold for a fresh history; when
		 * Main restores one with Gson, values present in the JSON replace them.
		 */
		private float playSpeed = 1.0f;
		private int sortType = 1;// 1正序，2倒序
		private int permission;
		private String plusStatus;
		private boolean barExpandStatus = true;

		public int getMusicType() {
			return musicType;
		}

		public void setMusicType(int musicType) {
			this.musicType = musicType;
		}

		public MusicVo getMusicVo() {
			return musicVo;
		}

		public void setMusicVo(MusicVo musicVo) {
			this.musicVo = musicVo;
		}

		public ArrayList<MusicVo> getMusicVoList() {
			return musicVoList;
		}

		public void setMusicVoList(ArrayList<MusicVo> musicVoList) {
			this.musicVoList = musicVoList;
		}

		public int getMusicPosition() {
			return musicPosition;
		}

		public void setMusicPosition(int musicPosition) {
			this.musicPosition = musicPosition;
		}

		public PodcastProgramVo getProgramVo() {
			return programVo;
		}

		public void setProgramVo(PodcastProgramVo programVo) {
			this.programVo = programVo;
		}

		public int getPlayStatus() {
			return playStatus;
		}

		public void setPlayStatus(int playStatus) {
			this.playStatus = playStatus;
		}

		public int getProgress() {
			return progress;
		}

		public void setProgress(int progress) {
			this.progress = progress;
		}

		public int getMaxProgress() {
			return maxProgress;
		}

		public void setMaxProgress(int maxProgress) {
			this.maxProgress = maxProgress;
		}

		public float getPlaySpeed() {
			return playSpeed;
		}

		public void setPlaySpeed(float playSpeed) {
			this.playSpeed = playSpeed;
		}

		public int getSortType() {
			return sortType;
		}

		public void setSortType(int sortType) {
			this.sortType = sortType;
		}

		public int getPermission() {
			return permission;
		}

		public void setPermission(int permission) {
			this.permission = permission;
		}

		public String getPlusStatus() {
			return plusStatus;
		}

		public void setPlusStatus(String plusStatus) {
			this.plusStatus = plusStatus;
		}

		public boolean isBarExpandStatus() {
			return barExpandStatus;
		}

		public void setBarExpandStatus(boolean barExpandStatus) {
			this.barExpandStatus = barExpandStatus;
		}
	}

	/**
	 * 读取应用资源目录里的图片、音频等文件。
	 * Resource files are stored under the last part of their name plus YYGYContants.TEMP_ENDFLAG,
	 * as NetworkIO saves them.
	 */
	public static class CacheUtil {
		// 最多占用可用内存的八分之一
		private LruCache<String, Bitmap> bitmaps = new LruCache<String, Bitmap>(
				(int) (Runtime.getRuntime().maxMemory() / 8)) {
			// Entries are weighed in bytes, matching the limit of maxMemory/8 bytes; with 256 MB
			// of max memory the cache keeps up to 32 MB of bitmaps before evicting the least
			// recently used.
			@Override
			protected int sizeOf(String key, Bitmap value) {
				return value.getByteCount();
			}
		};

		/**
		 * 资源文件在本地的路径
		 */
		public String generatePath(String name) {
			// A name that StringUtil.isNull accepts gives null, which getCachedBitmap turns into a
			// null bitmap.
			if (StringUtil.isNull(name)) {
				return null;
			}
			// Keeps only the text after the last slash; with no slash lastIndexOf gives -1 and the
			// whole name is kept. Example: a/b/c.png becomes c.png followed by TEMP_ENDFLAG.
			String fileName = name.substring(name.lastIndexOf('/') + 1);
			// Needs instance to be set, and goes through getAppPrivateFolderResourceDir, which may
			// switch the generator to the module flag.
			return instance.getAppPrivateFolderResourceDir() + File.separator + fileName + YYGYContants.TEMP_ENDFLAG;
		}

		/**
		 * 资源图片，文件不存在时为null
		 */
		public Bitmap getCachedBitmap(String name) {
			String path = generatePath(name);
			if (path == null) {
				return null;
			}
			// Keyed by the full path, so the same file name under different client directories is
			// cached separately.
			Bitmap bitmap = bitmaps.get(path);
			if (bitmap == null) {
				bitmap = BitmapFactory.decodeFile(path);
				// A missing or undecodable file is not cached, so every later call tries
				// decodeFile again.
				if (bitmap != null) {
					bitmaps.put(path, bitmap);
				}
			}
			return bitmap;
		}

		public Drawable getCachedDrawable(String name) {
			Bitmap bitmap = getCachedBitmap(name);
			if (bitmap == null) {
				return null;
			}
			// Each call wraps the cached Bitmap in a new drawable; all of them share that one
			// Bitmap object.
			return new BitmapDrawable(instance.getResources(), bitmap);
		}
	}
}
