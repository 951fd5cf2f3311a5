/*
 * ActivityGroup that shows one page at a time inside a FrameLayout, using its
 * LocalActivityManager. onCreate registers this group on the main activity, creates a Group bound
 * to it, and opens the page named by the "pageId" extra as a FreeAct that reads page_<id>.json.
 * Navigation calls are forwarded to Group; startPageActivity also selects the matching bottom
 * navigation item. Function ids open separate activities fed from fun_<id>.json, and the back key
 * is always routed to pageBack.
 */
package cn.cyrenia.vertify;

import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.file.SDFileUtils;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.widget.DialogTwoBtn;
import cn.cyrenia.vertify.activity.FreeAct;
import cn.cyrenia.vertify.activity.free.dyn.DynAdvanceSearch3012Act;
import cn.cyrenia.vertify.activity.free.dyn.DynLocation3013Act;
import cn.cyrenia.vertify.activity.free.dyn.DynMsgSubmit3011Act;
import cn.cyrenia.vertify.activity.free.dyn.DynPaySourceBase;

import java.io.File;
import java.util.ArrayList;

/**
 * 页面组：在主界面里一次显示一个应用页面(FreeAct)，记录页面历史，处理页面跳转和返回
 */
public class PageGroup extends ActivityGroup {

	/**
	 * 管理页面组里的页面
	 */
	public LocalActivityManager pageActivityManager;

	/**
	 * 页面容器
	 */
	public FrameLayout pageGroupLayout;
	/**
	 * Makes each hosted page fill the container in both directions.
	 */
	public FrameLayout.LayoutParams includeViewLayoutParams;

	/**
	 * 页面历史，后退时按顺序取出
	 */
	public ArrayList<PageHistory> activityHistoryList = new ArrayList<PageHistory>();

	/**
	 * Created in onCreate; every navigation method delegates to it, so those methods need onCreate
	 * to have run first.
	 */
	private Group group;

	// 广告是否显示
	private boolean adShowing = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 页面在创建时就会用到页面组
		if (HQCHApplication.mainActivity != null) {
			HQCHApplication.mainActivity.pageGroup = this;
		}
		pageActivityManager = getLocalActivityManager();
		pageGroupLayout = new FrameLayout(this);
		includeViewLayoutParams = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		setContentView(pageGroupLayout);

		group = new Group(this);

		// 显示首页
		String pageId = getIntent().getStringExtra("pageId");
		// Without a pageId no first page is shown; showAD runs first so adShowing is set for that
		// page.
		if (StringUtil.isNotNull(pageId)) {
			showAD();
			Intent intent = new Intent(this, FreeAct.class);
			// Example: pageId "12" loads "page_12.json".
			intent.putExtra("pageJson", "page_" + pageId + ".json");
			startPageActivity(pageId, intent);
		}
	}

	public void goNextPage(String style, String id, boolean isSave, String openFuncState, String activityState) {
		// This overload passes an empty requestParam.
		goNextPage(style, id, isSave, openFuncState, activityState, "");
	}

	public void goNextPage(String style, String id, boolean isSave, String openFuncState, String activityState, String requestParam) {
		group.goNextPage(style, id, isSave, openFuncState, activityState, requestParam);
	}

	public void pageBack() {
		group.pageBack();
	}

	public void startPageActivity(String id, Intent intent) {
		// The bottom bar is updated after Group has shown the page, using the same id.
		group.startPageActivity(id, intent);
		// 底部导航跟着选中当前页
		Main main = HQCHApplication.mainActivity;
		if (main != null && main.bottomView != null) {
			main.bottomView.setSelectItem(id);
		}
	}

	/**
	 * 记下当前显示的页面，后退时回到它
	 */
	public void saveActivityHistory(String id, String style, Intent intent) {
		String currentId = pageActivityManager.getCurrentId();
		// The entry describes the page being left: its id, its own launch intent and the ad flag
		// at that moment; nothing is recorded when no page is current.
		if (currentId == null || pageActivityManager.getCurrentActivity() == null) {
			return;
		}
		activityHistoryList.add(new PageHistory(currentId,
				pageActivityManager.getCurrentActivity().getIntent(), adShowing));
	}

	/**
	 * 打开城市切换页，城市数据在功能文件fun_<id>.json里
	 */
	public void goCityPage(String style, String id, boolean isSave) {
		// The city page starts as a normal activity, outside this group's container and history,
		// and gets the file path rather than its content.
		Intent intent = new Intent(this, DynLocation3013Act.class);
		intent.putExtra("json", getFunctionPath(id));
		startActivity(intent);
	}

	/**
	 * 调用功能：按功能模块类型打开对应界面，功能数据在fun_<id>.json里
	 */
	public void goFunction(String id, String activityState, String requestParam) {
		// This file name is passed on only for type 3012.
		String functionJson = "fun_" + id + ".json";
		String json = SDFileUtils.readFileSD(getFunctionPath(id));
		Intent intent;
		// Types not listed return without starting anything; 3013 returns through goCityPage
		// before requestParam is added.
		switch (FunctionPublic.str2int(activityState)) {
			case 3011:// 留言板(动态表单)
				intent = new Intent(this, DynMsgSubmit3011Act.class);
				intent.putExtra("json", json);
				break;
			case 3012:// 高级搜索
				intent = new Intent(this, DynAdvanceSearch3012Act.class);
				intent.putExtra("json", json);
				intent.putExtra("functionJson", functionJson);
				break;
			case 3013:// 城市切换
				goCityPage(null, id, false);
				return;
			case 3016:// 付费阅读
				intent = new Intent(this, DynPaySourceBase.class);
				intent.putExtra("json", json);
				break;
			default:
				return;
		}
		// requestParam is added to each intent built by the switch.
		intent.putExtra("requestParam", requestParam);
		startActivity(intent);
	}

	private String getFunctionPath(String id) {
		// Example: id "5" gives <resource dir>/fun_5.json.
		return HQCHApplication.getInstance().getAppPrivateFolderResourceDir() + File.separator + "fun_" + id + ".json";
	}

	/**
	 * 显示广告(应用配置开启了广告时)
	 */
	public void showAD() {
		// The flag is true only when the client config is loaded and its isShowAD value is "1".
		adShowing = Main.clientBaseVo != null && "1".equals(Main.clientBaseVo.getIsShowAD());
	}

	public void hiddenAD() {
		adShowing = false;
	}

	/**
	 * 在首页按返回键时提示退出
	 */
	public void showExitDialog() {
		new DialogTwoBtn.Builder(HQCHApplication.mainActivity)
				.setTitle(R.string.alertTitle)
				.setMessage("确定要退出吗？")
				.setPositiveButton(R.string.alertYES, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						exitApp();
					}
				})
				.setNegativeButton(R.string.alertNO, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				}).create().show();
	}

	/**
	 * 退出应用：关闭主界面
	 */
	public void exitApp() {
		if (HQCHApplication.mainActivity != null) {
			HQCHApplication.mainActivity.finish();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is always consumed here; Group's pageBack decides what going back does.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			pageBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public String getPKG() {
		return getPackageName();
	}

	/**
	 * 官方客户端的签名。本工程不带官方签名，所以为空，Group里的校验不会通过
	 */
	public String getCC() {
		return "";
	}

	/**
	 * 一条页面历史
	 */
	public static class PageHistory {
		private String id;
		private Intent intent;
		private boolean showAd;

		public PageHistory(String id, Intent intent, boolean showAd) {
			this.id = id;
			this.intent = intent;
			this.showAd = showAd;
		}

		public String getId() {
			return id;
		}

		public Intent getIntent() {
			return intent;
		}

		public boolean isShowAd() {
			return showAd;
		}
	}
}
