/*
 * Builds a full-screen shop page from a FrameLayout holding an elastic scroll view, which wraps a
 * DynShopDetail for the shop id passed as the "groupId" extra, with a shared cart widget layered
 * above it. Pulling the scroll view to refresh calls the detail's onRefresh. The detail's load
 * listener ends the scroll view's refresh indicator on network success or failure and ignores the
 * cache callbacks. Resume, pause, destroy and activity results are passed on to the detail.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.cyrenia.mcd.widget.ElasticScrollView;
import cn.cyrenia.mcd.widget.ProductShopCarWidget;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.ILoadDataEndListener;

/**
 * 店铺首页（参数groupId为店铺id）：全屏显示店铺详情组件，带购物车，返回键关闭界面
 */
public class NewShopAct extends AppBaseAct {

	private ElasticScrollView scroll;
	private DynShopDetail shopDetail;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initBaseDesplaySize();

		FrameLayout rootLayout = new FrameLayout(this);
		scroll = new ElasticScrollView(this);
		rootLayout.addView(scroll, new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		setContentView(rootLayout);

		// The detail receives the scroll view it lives in; the two true flags are passed through
		// unchanged.
		shopDetail = new DynShopDetail(this, getIntent().getStringExtra("groupId"), scroll, true, true);
		scroll.addView(shopDetail);

		//购物车，与店铺商品共用
		ProductShopCarWidget shopCarWidget = new ProductShopCarWidget(this, true);
		// Added after the scroll view, so the FrameLayout draws the cart on top of the shop
		// content.
		rootLayout.addView(shopCarWidget, shopCarWidget.getShopCarLayoutParam());
		shopDetail.setShopCarWidget(shopCarWidget);
		// initShopCar is called only after the widget has been handed to the detail.
		shopDetail.initShopCar();

		shopDetail.setLoadendListener(new ILoadDataEndListener() {
			@Override
			public void onLoadSuccess(int moduleType) {
				scroll.onRefreshComplete();
			}

			@Override
			public void onLoadFail(int moduleType) {
				scroll.onRefreshComplete();
			}

			@Override
			public void onLoadCacheSuccess(int moduleType) {
			}

			@Override
			public void onLoadCacheFail(int moduleType) {
			}
		});
		scroll.setonRefreshListener(new ElasticScrollView.OnRefreshListener() {
			@Override
			public void onRefresh() {
				shopDetail.onRefresh();
			}
		});
		// The first load starts last, after both listeners are registered, so its result can end
		// the refresh indicator.
		shopDetail.initData();
	}

	@Override
	public void setTopMenuViewColor() {
		//顶部栏由店铺组件自己设置
	}

	@Override
	public void onResume() {
		super.onResume();
		shopDetail.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		shopDetail.onPause();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		shopDetail.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onDestroy() {
		// The detail is torn down before the activity's own onDestroy runs.
		shopDetail.onDestroy();
		super.onDestroy();
	}
}
