/*
 * Runs a coupon popup that stays hidden until the server answers. popUp asks for the signed-in
 * member's coupons with request code 1. ResultHandler parses the reply, and on success with at
 * least one coupon it shows the dialog, sizes the list and sends a receive request (code 0) for
 * the same distribution. Without a member id, with a failed reply or with an empty list, the
 * dialog is dismissed instead. Tapping a coupon opens an errands or takeaway screen chosen by its
 * type.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.myinterface.IndexWindowDialog;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.base.CouponDistributeItemVo;
import cn.cyrenia.mcd.vo.base.CouponDistributeVo;
import cn.cyrenia.vertify.activity.errands.ErrandsOrderingAct;
import cn.cyrenia.vertify.activity.take_away.TakeawayActivityShopAct;
import cn.cyrenia.vertify.activity.take_away.TakeawayShopDetail;
import cn.cyrenia.vertify.adapter.IndexCouponDistributeAdapter;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DialogCouponDistribute extends IndexWindowDialog {

	private Context context;
	private LayoutInflater inflater;
	private LinearLayout rootView;
	/**
	 * Created with the dialog, so it handles messages on the looper of the thread that constructs
	 * it. A reply's what value equals the request code passed to WebServicePool.
	 */
	private ResultHandler resultHandler = new ResultHandler();

	/**
	 * Filled by ButterKnife.bind in onCreate, so these fields are null until the dialog has been
	 * shown once.
	 */
	@BindView(R.id.coupon_distribute_image_header)
	RemoteImageView headerImage;
	@BindView(R.id.coupon_distribute_ll_main)
	LinearLayout couponMainView;
	@BindView(R.id.coupon_distribute_listview)
	ListView couponListView;
	@BindView(R.id.coupon_distribute_button_close)
	Button closeBtn;

	private IndexCouponDistributeAdapter couponAdapter;

	public DialogCouponDistribute(Context context, int theme) {
		super(context, theme);
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		rootView = (LinearLayout) inflater.inflate(R.layout.dialog_coupon_distribute, null);
		// Turns off back-key cancel, so the dialog closes only through the close button or the
		// dismiss calls in the request flow.
		setCancelable(false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(rootView);
		// Binding must follow setContentView so the ids can be found in the dialog's window.
		ButterKnife.bind(this);
		closeBtn.setOnClickListener(this::onCloseClicked);

	}

	private void onCloseClicked(View view){
		this.dismiss();
	}

	@Override
	public void popUp() {
		requestCoupons();
	}

	/**
	 * An empty user id means nobody is signed in, so the dialog is dismissed without sending a
	 * request. Code 1 is the only code ResultHandler acts on.
	 */
	private void requestCoupons() {
		ClientPersionInfo pi = new ClientPersionInfo(HQCHApplication.mainActivity);
		String memberId = pi.getUserId();
		//未登录
		if (StringUtil.isNull(memberId)) {
			this.dismiss();
			return;
		}
		Map<String, Object> requestData = new HashMap<>();
		requestData.put("appId", HQCHApplication.CLIENT_FLAG);
		requestData.put("memberId", memberId);
		WebServicePool wp = new WebServicePool(1, resultHandler, "json", PublicUtil.map2Json(requestData),
				"http://ws.cms.example", YYGYContants.BUY_SUBURL_MEMBER, "indexCouponDistribute");
		wp.doRequest(wp);
	}

	/**
	 * Sent with code 0, which ResultHandler does not act on, so the reply to the receive call is
	 * ignored.
	 */
	private void receiveCoupon(String distributeId) {
		Map<String, Object> requestData = new HashMap<>();
		requestData.put("appId", HQCHApplication.CLIENT_FLAG);
		ClientPersionInfo pi = new ClientPersionInfo(HQCHApplication.mainActivity);
		requestData.put("memberId", pi.getUserId());
		requestData.put("distributeId", distributeId);
		WebServicePool wp = new WebServicePool(0, resultHandler, "json", PublicUtil.map2Json(requestData),
				"http://ws.cms.example", YYGYContants.BUY_SUBURL_MEMBER, "indexCouponDistributeReceive");
		wp.doRequest(wp);
	}


	/**
	 * show() comes first because the first show runs onCreate, which binds the views used below.
	 * Each item counts as 88 dp, and anything above 264 is set to 304. For example, 2 items give
	 * 176 + 12 = 188 dp, 3 give 276 dp, and 5 or more give 316 dp with a scrolling list.
	 */
	private void showCoupons(CouponDistributeVo vo){
		show();
		headerImage.setDefaultImage(R.drawable.transport);
		headerImage.setImageUrl(vo.getTopBgUrl());
		final ArrayList<CouponDistributeItemVo> couponList = vo.getCouponList();
		int itemHeight = 88;
		int layoutHeight = 264;
		int totalHeight = couponList.size() * itemHeight;
		if(totalHeight > layoutHeight){
			totalHeight = 304;
		}

		ViewGroup.LayoutParams lp = couponMainView.getLayoutParams();
		lp.height = PublicUtil.dip2px(totalHeight + 12);
		// The adapter and its click callback are created only on the first call; later calls only
		// notify the existing adapter.
		if(couponAdapter == null){
			couponAdapter = new IndexCouponDistributeAdapter(context, couponList, position -> onCouponItemClick(position, couponList));
			couponListView.setAdapter(couponAdapter);
		}else{
			couponAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Type 2 opens the errands ordering screen and type 1 a takeaway screen; any other type does
	 * nothing. A takeaway coupon with isSingleShop 1 goes to that shop's detail with shopId,
	 * otherwise to the activity shop list with the platform activity id, both passed as strings.
	 */
	private void onCouponItemClick(int position, ArrayList<CouponDistributeItemVo> couponList){
		final int ERRANDS = 2;
		final int TAKEAWAY = 1;
		final CouponDistributeItemVo vo = couponList.get(position);
		switch (vo.getDistributeType()){
			case ERRANDS:{
				Intent intent =
						new Intent(context, ErrandsOrderingAct.class);
				context.startActivity(intent);
				break;
			}
			case TAKEAWAY:{
				Intent intent;
				if(vo.getIsSingleShop() == 1){
					intent = new Intent(context, TakeawayShopDetail.class);
					intent.putExtra("shopId", String.valueOf(vo.getShopId()));
				}else{
					intent = new Intent(context, TakeawayActivityShopAct.class);
					intent.putExtra("activityId", String.valueOf(vo.getPlatformActivityId()));
				}
				context.startActivity(intent);
				break;
			}
		}
	}

	/**
	 * Reads the raw reply from the bundle key "soresult" and acts only on request code 1.
	 */
	class ResultHandler extends Handler{
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle bundle = msg.getData();
			String result = bundle.getString("soresult");
			if(msg.what == 1){
				CouponDistributeVo vo = JsonParserDyn.parseJson2Vo(result, CouponDistributeVo.class);
				// Only retFlag 1 counts as success; a null parse result or any other flag
				// dismisses the dialog.
				if(vo != null && vo.getRetFlag() == 1){
					if(vo.getCouponList() != null && vo.getCouponList().size() != 0){
						showCoupons(vo);
						receiveCoupon(vo.getDistributeId());
					}else{
						//无可显示的券
						DialogCouponDistribute.this.dismiss();
					}
				}
				else{
					// 请求失败
					DialogCouponDistribute.this.dismiss();
				}
			}
		}
	}
}
