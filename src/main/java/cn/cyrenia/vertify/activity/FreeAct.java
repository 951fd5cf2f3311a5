/*
 * Builds one page from a JSON file. onCreate reads the file from the app resource directory and
 * parses it twice: once into FreePageVo and once as a raw object for the optional top menu. It
 * then creates each component in "item" through FreeViewFactory and adds it to an
 * ElasticScrollView. Dynamic components share loadEndListener and start loading at once. A
 * pull-to-refresh calls onRefresh on each of them and counts their replies in refreshingCount, so
 * the scroll's refresh ends after the last success or failure. Resume, pause and destroy are
 * forwarded to the top menu and to every component.
 */
package cn.cyrenia.vertify.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.file.SDFileUtils;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.navigation.NavigationHistoryVo;
import cn.cyrenia.mcd.vo.navigation.NavigationProVo;
import cn.cyrenia.mcd.vo.free.SelfDefineItemVo;
import cn.cyrenia.mcd.widget.ElasticScrollView;
import cn.cyrenia.mcd.widget.ProductShopCarWidget;
import cn.cyrenia.vertify.activity.topmenu.DynNavigationPro;
import cn.cyrenia.vertify.activity.topmenu.ITopView;
import cn.cyrenia.vertify.activity.topmenu.NavigationHistoryView;
import cn.cyrenia.vertify.activity.topmenu.NavigationSearch;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;

/**
 * 应用页面：读取页面文件(Intent的pageJson，如page_12.json)，用FreeViewFactory按顺序生成页面上的组件。
 * The page file is a JSON object; its "item" array holds the components, each with its type
 * code in "sys_moduleType" and its own data beside it.
 */
public class FreeAct extends AppBaseAct {

	/**
	 * 页面的滚动区，组件都加在里面
	 */
	public ElasticScrollView scroll;

	/**
	 * 顶部菜单高度
	 */
	public int topHeight = 0;

	/**
	 * 购物车，由需要的组件用addShopCar加上
	 */
	public ProductShopCarWidget shopCarWidget;

	/**
	 * Stacks the scroll area, the top menu, the shop car and any floating views.
	 */
	private FrameLayout rootLayout;
	private FreePageVo pageVo;
	/**
	 * Holds only the components the factory could create, in page order.
	 */
	private ArrayList<ISelfView> selfViews = new ArrayList<ISelfView>();
	// 顶部菜单，页面没有时为null
	private ITopView topView;
	// 下拉刷新时还没加载完的组件数
	private int refreshingCount = 0;

	/**
	 * Cache callbacks are ignored, so only network success or failure counts toward ending a
	 * refresh; the top menu reports through this same listener.
	 */
	private ILoadDataEndListener loadEndListener = new ILoadDataEndListener() {
		@Override
		public void onLoadSuccess(int moduleType) {
			refreshEnd();
		}

		@Override
		public void onLoadFail(int moduleType) {
			refreshEnd();
		}

		@Override
		public void onLoadCacheSuccess(int moduleType) {
		}

		@Override
		public void onLoadCacheFail(int moduleType) {
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initBaseDesplaySize();

		rootLayout = new FrameLayout(this);
		scroll = new ElasticScrollView(this);
		rootLayout.addView(scroll, new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		setContentView(rootLayout);

		// Example: the extra "page_12.json" reads <resource dir>/page_12.json.
		String json = SDFileUtils.readFileSD(HQCHApplication.getInstance().getAppPrivateFolderResourceDir()
				+ File.separator + getIntent().getStringExtra("pageJson"));
		// A missing file leaves an empty page with no top menu and no refresh listener.
		if (json == null) {
			return;
		}
		pageVo = JsonParserUtil.parseJson2Vo(json, FreePageVo.class);
		initTopMenu(JsonParserUtil.parseJson2Vo(json, JsonObject.class));
		JsonArray items = JsonParserUtil.parseJson2JsonArray(json, "item");
		if (items != null) {
			for (JsonElement item : items) {
				addSelfView(item);
			}
		}

		// The refresh listener is attached only after every component has been added.
		scroll.setonRefreshListener(new ElasticScrollView.OnRefreshListener() {
			@Override
			public void onRefresh() {
				refreshSelfViews();
			}
		});
	}

	/**
	 * 页面的顶部菜单：页面文件的topMenu，按它的sys_moduleType为1导航条、2搜索导航条、3多功能导航条，
	 * 标题是页面名sys_pageName；页面内容排在菜单下面
	 */
	private void initTopMenu(JsonObject page) {
		// Without a topMenu object no menu is built and topHeight stays 0.
		if (page == null || !page.has("topMenu") || !page.get("topMenu").isJsonObject()) {
			return;
		}
		JsonObject menu = page.getAsJsonObject("topMenu");
		// A missing type becomes 0 and falls to the default case, which builds no menu.
		int type = menu.has("sys_moduleType") ? FunctionPublic.str2int(menu.get("sys_moduleType").getAsString()) : 0;
		switch (type) {
			case 1:
				String title = page.has("sys_pageName") ? page.get("sys_pageName").getAsString() : "";
				topView = new NavigationHistoryView(this, JsonParserUtil.JsonElement2Obj(menu, NavigationHistoryVo.class), title);
				break;
			case 2:
				topView = new NavigationSearch(this, this, JsonParserUtil.JsonElement2Obj(menu, NavigationProVo.class), pageVo, scroll);
				break;
			case 3:
				topView = new DynNavigationPro(this, this, JsonParserUtil.JsonElement2Obj(menu, NavigationProVo.class), pageVo, scroll);
				break;
			default:
				return;
		}
		topView.setLoadendListener(loadEndListener);
		View menuView = (View) topView;
		// The menu sets its own layout height; that height is reused for its FrameLayout slot and
		// for the scroll's top margin, so content starts just below the menu.
		topHeight = menuView.getLayoutParams().height;
		rootLayout.addView(menuView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, topHeight, Gravity.TOP));
		((FrameLayout.LayoutParams) scroll.getLayoutParams()).topMargin = topHeight;
	}

	/**
	 * 生成一个组件加到页面上，动态组件接着加载数据
	 */
	private void addSelfView(JsonElement item) {
		// Items that are not JSON objects are skipped.
		if (!item.isJsonObject()) {
			return;
		}
		JsonObject itemObject = item.getAsJsonObject();
		int type = itemObject.has("sys_moduleType") ? FunctionPublic.str2int(itemObject.get("sys_moduleType").getAsString()) : 0;
		ISelfView selfView = FreeViewFactory.getInstance(type, this, this, scroll, item, pageVo, null, 0, 0);
		// A null from the factory means it has no component for this type, and the item is
		// skipped.
		if (selfView == null) {
			return;
		}
		// 组件按设计高度(sys_h)显示，没有设计高度的按内容撑开
		SelfDefineItemVo sizeVo = JsonParserUtil.JsonElement2Obj(item, SelfDefineItemVo.class);
		// Example: sys_h 100 with scaleUnite 1.5 gives a height of 150 px; a zero or missing sys_h
		// wraps the content.
		int height = sizeVo == null ? 0 : (int) (sizeVo.getSys_h() * YYGYContants.scaleUnite);
		if (height > 0) {
			scroll.addView((View) selfView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
		} else {
			scroll.addView((View) selfView);
		}
		selfViews.add(selfView);
		// The listener is set before initData so that a load which ends at once still reports
		// back.
		if (selfView instanceof ISelfViewDyn) {
			ISelfViewDyn dynView = (ISelfViewDyn) selfView;
			dynView.setLoadendListener(loadEndListener);
			dynView.initData();
		}
	}

	private void refreshSelfViews() {
		// One reply is expected from each dynamic component.
		refreshingCount = 0;
		for (ISelfView selfView : selfViews) {
			if (selfView instanceof ISelfViewDyn) {
				refreshingCount++;
				((ISelfViewDyn) selfView).onRefresh();
			}
		}
		// With no dynamic components, the refresh ends at once so the indicator does not stay
		// shown.
		if (refreshingCount == 0) {
			scroll.onRefreshComplete();
		}
	}

	private void refreshEnd() {
		// The > 0 guard ignores replies that come outside a refresh, such as from the first load
		// or from the top menu.
		if (refreshingCount > 0) {
			refreshingCount--;
			if (refreshingCount == 0) {
				scroll.onRefreshComplete();
			}
		}
	}

	/**
	 * 页面的根布局，浮在页面上的控件加在这里
	 */
	public FrameLayout getRootFragment() {
		return rootLayout;
	}

	/**
	 * 页面可用的高度(不含顶部菜单)
	 */
	public int getMainHeight() {
		int height = rootLayout.getHeight();
		// Before layout the root height is 0, so the configured content height is used; example:
		// 1200 - 96 gives 1104.
		if (height == 0) {
			height = YYGYContants.MainContentHeight;
		}
		return height - topHeight;
	}

	/**
	 * 添加购物车，一个页面只有一个
	 *
	 * @param showRefButton 是否显示刷新按钮
	 */
	public void addShopCar(boolean showRefButton) {
		// Only one shop car per page; later calls just bring the existing one to the front.
		if (shopCarWidget == null) {
			shopCarWidget = new ProductShopCarWidget(this, showRefButton);
			rootLayout.addView(shopCarWidget, shopCarWidget.getShopCarLayoutParam());
		}
		// Bringing it to the front keeps it above views added after it.
		shopCarWidget.bringToFront();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (topView != null) {
			topView.onResume();
		}
		for (ISelfView selfView : selfViews) {
			selfView.onResume();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (topView != null) {
			topView.onPause();
		}
		for (ISelfView selfView : selfViews) {
			selfView.onPause();
		}
	}

	@Override
	public void onDestroy() {
		// Components are destroyed before the activity's own teardown.
		if (topView != null) {
			topView.onDestroy();
		}
		for (ISelfView selfView : selfViews) {
			selfView.onDestroy();
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 在页面组里时返回键由页面组处理
		if (keyCode == KeyEvent.KEYCODE_BACK && isChild()
				&& HQCHApplication.mainActivity != null && HQCHApplication.mainActivity.pageGroup != null) {
			return HQCHApplication.mainActivity.pageGroup.onKeyDown(keyCode, event);
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void setTopMenuViewColor() {

	}
}
