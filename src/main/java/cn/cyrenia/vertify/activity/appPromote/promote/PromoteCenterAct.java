/*
 * Shows a promotion member's personal center. It loads the member's center data from a web
 * service, binds it into the screen and sends taps on to other promotion pages. At startup a
 * global promote flag is checked first. The page then either asks for the member's point record
 * (what code 7) or goes straight to the center request (what code 1). PromoteCenterHandler
 * receives both replies on the main thread and chooses the next step. When the data asks for a
 * timed payout, a countdown runs through tickTask and the same handler (what code 2), and the
 * center is fetched again when it reaches zero.
 */
package cn.cyrenia.vertify.activity.appPromote.promote;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.appSpread.PromoteCenterVo;
import cn.cyrenia.mcd.vo.appSpread.SpreadPersoncenterPointVo;
import cn.cyrenia.mcd.vo.appSpread.SpreadProductVo;
import cn.cyrenia.mcd.widget.DialogShowTxtTip;
import cn.cyrenia.mcd.widget.DialogTwoBtn;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.appPromote.PromoteMall;
import cn.cyrenia.vertify.activity.appPromote.PromoteWebView;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 分销个人中心
 * 
 */
public class PromoteCenterAct extends AppBaseAct implements View.OnClickListener
{
	/**
	 * The fields below are injected by ButterKnife.bind in onCreate from the promote_center
	 * layout, so they are null before that call.
	 */
	@BindView(R.id.promote_center_fra_bg)
	FrameLayout fra_bg;
	@BindView(R.id.promote_center_ll_clock)
	LinearLayout ll_clock;
	@BindView(R.id.promote_center_tv_clock_money)
	TextView tv_clock_money;
	@BindView(R.id.promote_center_tv_clockbg)
	TextView tv_clock_bg;
	@BindView(R.id.promote_center_tv_clock_hour)
	TextView tv_clock_hour;
	@BindView(R.id.promote_center_tv_clock_min)
	TextView tv_clock_minute;
	@BindView(R.id.promote_center_tv_clock_second)
	TextView tv_clock_second;

	@BindView(R.id.promote_center_img_header)
	RemoteImageView img_head;
	@BindView(R.id.promote_center_tv_name)
	TextView tv_name;
	@BindView(R.id.promote_center_tv_level)
	TextView tv_level;

	@BindView(R.id.promote_center_ll_order)
	LinearLayout ll_order;
	@BindView(R.id.promote_center_ll_member)
	LinearLayout ll_member;
	@BindView(R.id.promote_center_ll_money)
	LinearLayout ll_money;
	@BindView(R.id.promote_center_ll_question)
	LinearLayout ll_question;
	@BindView(R.id.promote_center_ll_commander)
	LinearLayout ll_commander;
	@BindView(R.id.promote_center_tv_invidCode)
	TextView tv_invidCode;

	@BindView(R.id.promote_center_tv_order)
	TextView tv_order;
	@BindView(R.id.promote_center_tv_member)
	TextView tv_member;
	@BindView(R.id.promote_center_tv_money)
	TextView tv_money;
	@BindView(R.id.promote_center_tv_question)
	TextView tv_question;
	@BindView(R.id.promote_center_tv_commander)
	TextView tv_commander;

	@BindView(R.id.promote_center_tv_moneyRemainderFlag)
	TextView tv_moneyRemainderFlag;;
	@BindView(R.id.promote_center_tv_moneyRemainder)
	TextView tv_moneyRemainder;
	@BindView(R.id.promote_center_tv_commingSoonMoneyFlag)
	TextView tv_commingSoonMoneyFlag;
	@BindView(R.id.promote_center_tv_commingSoon)
	TextView tv_commingSoon;
	@BindView(R.id.promote_center_ll_moneyRemainder)
	LinearLayout ll_moneyRemainder;
	@BindView(R.id.promote_center_tv_invid)
	TextView tv_invid;
	@BindView(R.id.promote_center_tv_teamlevelname)
	TextView tv_teamLevelName;

	@BindView(R.id.promote_center_ll_commingSoon)
	LinearLayout ll_commingSoon;

	@BindView(R.id.promote_center_tv_withDraw)
	TextView tv_withDraw;

	@BindView(R.id.promote_center_tv_changeaccount)
	TextView tv_changeAccount;
	@BindView(R.id.promote_center_ll_withDraw)
	LinearLayout ll_withDraw;

	@BindView(R.id.promote_center_ll_product)
	LinearLayout ll_product;

	@BindView(R.id.promote_center_ll_titleProduct)
	RelativeLayout ll_titleProduct;
	@BindView(R.id.promote_center_tv_titleProduct)
	TextView tv_product_title;
	@BindView(R.id.promote_center_tv_moreProduct)
	TextView tv_moreProduct;

	@BindView(R.id.promote_center_ll_product1)
	LinearLayout ll_product1;
	@BindView(R.id.promote_center_tv_img_product1)
	RemoteImageView img_product1;
	@BindView(R.id.promote_center_tv_title_product1)
	TextView tv_product_title1;
	@BindView(R.id.promote_center_tv_content_product1)
	TextView tv_product_content1;

	@BindView(R.id.promote_center_ll_product2)
	LinearLayout ll_product2;
	@BindView(R.id.promote_center_tv_img_product2)
	RemoteImageView img_product2;
	@BindView(R.id.promote_center_tv_title_product2)
	TextView tv_product_title2;
	@BindView(R.id.promote_center_tv_content_product2)
	TextView tv_product_content2;

	@BindView(R.id.promote_center_ll_product3)
	LinearLayout ll_product3;
	@BindView(R.id.promote_center_tv_img_product3)
	RemoteImageView img_product3;
	@BindView(R.id.promote_center_tv_title_product3)
	TextView tv_product_title3;
	@BindView(R.id.promote_center_tv_content_product3)
	TextView tv_product_content3;

	@BindView(R.id.promote_center_tv_gift)
	TextView tv_moreGift;

	@BindView(R.id.promote_center_ll_empty)
	LinearLayout ll_empty;

	@BindView(R.id.promote_center_ll_moneyRemainderTip)
	LinearLayout ll_moneyRemainderTip;
	@BindView(R.id.promote_center_ll_commingSoonTip)
	LinearLayout ll_commingSoonTip;
	@BindView(R.id.promote_center_ll_invi)
	LinearLayout ll_invi;
	@BindView(R.id.promote_center_tv_invi)
	TextView tv_tv_invi;

	/**
	 * Full-page loading and error widget. It is looked up by id in onCreate rather than injected,
	 * and it offers a reload callback when a request fails.
	 */
	private LoadDataProgress loadProgress;

	/**
	 * Last parsed center reply, null until the first successful what-1 reply. bindData and onClick
	 * both read it, so every refresh replaces what the clicks act on.
	 */
	private PromoteCenterVo centerVo;
	/**
	 * Parsed reply of the point request, used only to choose the startup route.
	 */
	private SpreadPersoncenterPointVo pointVo;

	/**
	 * Receives web replies and countdown ticks. onDestroy sets it to null, and scheduleTick and
	 * tickTask check for that before posting.
	 */
	private PromoteCenterHandler handler;

	/**
	 * Passed as the what code of every center request, so it must keep matching the handler's case
	 * 1.
	 */
	private final int startPage = 1;
	private final String personCenterMethod = "getPromotePersonCenter";
	/**
	 * Read from the launching intent. The value "1" sends startup through the point check before
	 * the center is loaded.
	 */
	private String needVertify;

	@BindView(R.id.topmenu_btn_back)
	Button topmenu_btn_back;
	@BindView(R.id.topmenu_rel_root)
	RelativeLayout topmenu_rel_bg;
	@BindView(R.id.topmenu_tv_title)
	TextView topmenu_tv_title;

	/**
	 * Shared by bindData, secToTime and the tick case. The three display fields always hold the
	 * time that the next tick will show.
	 */
	private int remainSeconds = 0;
	private int hours = 0;
	private int minutes = 0;
	private int seconds = 0;

	/**
	 * Order matters here. The views are bound before initView uses them, and the handler exists
	 * before any request that replies to it is built.
	 */
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.promote_center);
		ButterKnife.bind(this);

		loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		loadDialog = createLoadingDialog(R.string.loaddata); // 转圈

		handler = new PromoteCenterHandler();

		initView();

		loadProgress.show(R.string.loaddata);

		// A member without the promote flag leaves at once. The progress widget has already been
		// shown but no request is sent.
		if (!"1".equals(HQCHApplication.havePromote))
			finish();
		else
		{
			needVertify = getIntent().getStringExtra("isNeedVertify");

			// The point route may redirect or close the page before the center is ever requested;
			// see the handler's case 7.
			if ("1".equals(needVertify))
				requestPoint(7);
			else
				requestCenter(startPage);
		}
	}

	/**
	 * Only resultCode 1 triggers a reload. The requestCode is not checked, so any child page that
	 * returns 1 causes a refresh. The transfer page is started with request code 1.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 1)
		{
			// 转账成功后刷新数据
			loadProgress.show(R.string.loaddata);
			requestCenter(startPage);
		}
	}

	/**
	 * Sets the default state before any data arrives. The clock stays hidden until bindData
	 * decides to show it, and the labels get the configured promotion name as a prefix. Every
	 * clickable view shares this activity as its listener, and onClick picks the action by view
	 * id. The three product slots are not registered here; bindData registers each slot only when
	 * it fills it.
	 */
	private void initView()
	{
		// 默认不显示时钟
		ll_clock.setVisibility(View.GONE);
		tv_clock_bg.setVisibility(View.INVISIBLE);
		topmenu_tv_title.setText(YYGYContants.PROMOTE_MODEL);

		tv_order.setText(YYGYContants.PROMOTE_NAME + "订单");
		tv_member.setText(YYGYContants.PROMOTE_NAME + "会员");
		tv_question.setText(YYGYContants.PROMOTE_NAME + "百科");
		tv_product_title.setText(YYGYContants.PROMOTE_NAME + "商城 好物推荐");
		tv_tv_invi.setText(YYGYContants.PROMOTE_BUTTON);

		ll_empty.setVisibility(View.GONE);

		setTopMenuViewColor();
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topmenu_rel_bg);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, fra_bg);

		// 设置监听方法
		ll_clock.setOnClickListener(this);
		topmenu_btn_back.setOnClickListener(this);
		ll_moneyRemainder.setOnClickListener(this);
		ll_commingSoon.setOnClickListener(this);
		tv_withDraw.setOnClickListener(this);
		tv_changeAccount.setOnClickListener(this);
		tv_invid.setOnClickListener(this);
		tv_moreGift.setOnClickListener(this);
		tv_moreProduct.setOnClickListener(this);
		ll_order.setOnClickListener(this);
		ll_member.setOnClickListener(this);
		ll_money.setOnClickListener(this);
		ll_question.setOnClickListener(this);
		ll_commander.setOnClickListener(this);
		ll_moneyRemainderTip.setOnClickListener(this);
		ll_commingSoonTip.setOnClickListener(this);
		ll_invi.setOnClickListener(this);
		tv_level.setOnClickListener(this);

		// The invite button gets a shape drawable built from the top-bar color and a 5 dp value
		// converted to pixels.
		GradientDrawable db = PublicUtil.getShapeBg(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR),
				FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR), PublicUtil.dip2px(5), 1);
		ll_invi.setBackground(db);
	}

	@Override
	public void setTopMenuViewColor()
	{
		FunctionPublic.setTextColorFromRootView(topmenu_rel_bg);
		FunctionPublic.setButtonBg(mContext, topmenu_btn_back, R.drawable.t_back_new, R.drawable.black_back);
	}

	/**
	 * Posts the next one-second tick only while the countdown has not gone negative and the page
	 * is not closing. This stops the loop once onDestroy has run or finish() was called. A tick
	 * still pending is dropped first, so a reload while the clock counts keeps a single loop.
	 */
	private void scheduleTick()
	{
		if (remainSeconds >= 0 && !isFinishing() && handler != null)
		{
			handler.removeCallbacks(tickTask);
			handler.postDelayed(tickTask, 1000);
		}
	}

	/**
	 * Sends memberId and appId as JSON to the promote service's getPromotePoint method. The reply
	 * reaches the handler with the given what; onCreate passes 7.
	 */
	private void requestPoint(int what)
	{
		// 请求Vip积分的服务
		Map<String, Object> paraMap = new HashMap<>();
		paraMap.put("memberId", getInfo().getUserId()); // 注册人的ID
		paraMap.put("appId", HQCHApplication.CLIENT_FLAG);
		WebServicePool pool = new WebServicePool(what, handler, "json", PublicUtil.map2Json(paraMap),
				"http://ws.service.example", YYGYContants.APP_PROMOTE, "getPromotePoint");
		pool.doRequest(pool);
	}

	/**
	 * 获取分销个人中心信息
	 */
	private void requestCenter(int what)
	{
		// Sends the same two parameters to personCenterMethod. The what passed in comes back as
		// msg.what, and every caller passes startPage, so replies land in case 1.
		Map<String, Object> paraMap = new HashMap<>();
		paraMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paraMap.put("memberId", getInfo().getUserId());

		WebServicePool pool =
				new WebServicePool(what, handler, "json", PublicUtil.map2Json(paraMap), "http://ws.service.example",
						YYGYContants.APP_PROMOTE, personCenterMethod);
		pool.doRequest(pool);
	}

	/**
	 * Pads 0 to 9 with a leading zero: 7 gives "07" and 15 gives "15". The fields passed in are
	 * never negative, because secToTime only assigns them from a positive time.
	 */
	private String twoDigit(int num)
	{
		return (num <= 9) ? ("0" + num) : ("" + num);
	}

	/**
	 * Does nothing when centerVo is null, for example when the reply could not be parsed. Most
	 * views are set both ways so that a rebind after a refresh or countdown reload replaces the
	 * earlier state.
	 */
	private void bindData()
	{
		if (centerVo != null)
		{
			// 限时赚省钱时钟
			if ("1".equals(centerVo.getShowRegularArrival()))
			{
				ll_clock.setVisibility(View.VISIBLE);
				tv_clock_bg.setVisibility(View.VISIBLE);
				tv_clock_money.setText(YYGYContants.moneyFlag + centerVo.getRegularArrivalPrice());

				// The server value is a deadline in epoch milliseconds. The millisecond difference
				// is divided into seconds before the cast, and then padded by 10 seconds.
				// Example: a deadline 90,000 ms ahead gives 90 + 10 = 100 seconds. When the value
				// is zero or missing, remainSeconds keeps its previous value.
				if (StringUtil.isNotZero(centerVo.getLatestRegularArrival()))
					remainSeconds = (int) ((Long.parseLong(centerVo.getLatestRegularArrival()) - System.currentTimeMillis()) / 1000) + 10;
				// Fills the display fields before the first tick, so 100 seconds shows as
				// 00:01:40. The loop only starts above one second. Otherwise the clock stays
				// visible with its last fields.
				secToTime(remainSeconds);
				if (remainSeconds > 1)
					scheduleTick();
			}
			else
			{
				ll_clock.setVisibility(View.GONE);
				tv_clock_bg.setVisibility(View.INVISIBLE);
			}

			// 根据级别判断显示内容
			if ("1".equals(centerVo.getCommissionLevel()))
				YYGYContants.MemberType = 1;
			else if ("2".equals(centerVo.getCommissionLevel()))
				YYGYContants.MemberType = 2;
			else if ("3".equals(centerVo.getCommissionLevel()))
				YYGYContants.MemberType = 3;

			img_head.setImageUrlRound(centerVo.getAvatarUrl(), PublicUtil.dip2px(35)); // 头像
			tv_name.setText(centerVo.getUserName());
			tv_level.setText(centerVo.getGradeName());
			tv_invidCode.setText(centerVo.getInviteCode());

			tv_moneyRemainderFlag.setText(YYGYContants.moneyFlag);
			if (StringUtil.isNotNull(centerVo.getBalanceMoney()))
				tv_moneyRemainder.setText(centerVo.getBalanceMoney());
			else
				tv_moneyRemainder.setText("0");

			tv_commingSoonMoneyFlag.setText(YYGYContants.moneyFlag);
			tv_commingSoon.setText(centerVo.getSoonGetMoney());
			if (StringUtil.isNotNull(centerVo.getSoonGetMoney()))
				tv_commingSoon.setText(centerVo.getSoonGetMoney());
			else
				tv_commingSoon.setText("0");

			// The team level name starts hidden and is shown only for a team member whose reply
			// carries a level name.
			tv_teamLevelName.setVisibility(View.GONE);
			// 判断是否是团队成员
			if ("1".equals(centerVo.getIsTeam()))
			{
				ll_commander.setVisibility(View.VISIBLE);
				if (StringUtil.isNotNull(centerVo.getTeamName()))
					tv_commander.setText(centerVo.getTeamName());

				if (StringUtil.isNotNull(centerVo.getTeamLevelName()))
				{
					tv_teamLevelName.setVisibility(View.VISIBLE);

					if (StringUtil.isNotNull(centerVo.getTeamLevelName()))
						tv_teamLevelName.setText(centerVo.getTeamLevelName());
				}
				else
					tv_teamLevelName.setVisibility(View.GONE);
			}
			else
				ll_commander.setVisibility(View.GONE);

			tv_level.setBackgroundResource(PublicUtil.getBgWithMemberLevel(centerVo.getLevel()));
			tv_level.setTextColor(PublicUtil.getColorWithMemberLevel(mContext, centerVo.getLevel()));
			tv_level.setText(centerVo.getLevelName());

			if ("1".equals(centerVo.getIsWithdraw()))
				tv_withDraw.setVisibility(View.VISIBLE);
			else
				tv_withDraw.setVisibility(View.GONE);

			if ("1".equals(centerVo.getIsTransfer()))
				tv_changeAccount.setVisibility(View.VISIBLE);
			else
				tv_changeAccount.setVisibility(View.GONE);

			// The withdraw row is shown when either of its two buttons is shown, and hidden when
			// both are hidden.
			if ("1".equals(centerVo.getIsWithdraw()) || "1".equals(centerVo.getIsTransfer()))
				ll_withDraw.setVisibility(View.VISIBLE);
			else
				ll_withDraw.setVisibility(View.GONE);

			// Only the exact value "0" hides the mall block. Any other value, including null,
			// shows it.
			if ("0".equals(centerVo.getIsPromoteMall()))
			{
				ll_product.setVisibility(View.GONE);
				ll_titleProduct.setVisibility(View.GONE);
			}
			else
			{
				ll_product.setVisibility(View.VISIBLE);
				ll_titleProduct.setVisibility(View.VISIBLE);
				// All three slots are reset to INVISIBLE first so products from an earlier bind do
				// not stay on screen. One entry fills slot 1, two entries fill slots 1 and 2, and
				// three fill all three.
				ll_product1.setVisibility(View.INVISIBLE);
				ll_product2.setVisibility(View.INVISIBLE);
				ll_product3.setVisibility(View.INVISIBLE);

				if (centerVo.getGoodsRecommendList() != null && centerVo.getGoodsRecommendList().size() > 0)
				{
					ll_product1.setVisibility(View.VISIBLE);
					ll_empty.setVisibility(View.GONE);
					img_product1.setImageUrl(centerVo.getGoodsRecommendList().get(0).getPicPath());
					tv_product_title1.setText(centerVo.getGoodsRecommendList().get(0).getProductName());
					tv_product_content1.setText(centerVo.getGoodsRecommendList().get(0).getProductMsg());
					ll_product1.setOnClickListener(this);

					// The second slot is filled when the list has two or three entries, and the
					// third slot only when it has exactly three.
					if (centerVo.getGoodsRecommendList().size() == 2)
					{
						ll_product2.setVisibility(View.VISIBLE);

						img_product2.setImageUrl(centerVo.getGoodsRecommendList().get(1).getPicPath());
						tv_product_title2.setText(centerVo.getGoodsRecommendList().get(1).getProductName());
						tv_product_content2.setText(centerVo.getGoodsRecommendList().get(1).getProductMsg());
						ll_product2.setOnClickListener(this);

					}
					else if (centerVo.getGoodsRecommendList().size() == 3)
					{
						ll_product2.setVisibility(View.VISIBLE);
						ll_product3.setVisibility(View.VISIBLE);

						img_product2.setImageUrl(centerVo.getGoodsRecommendList().get(1).getPicPath());
						tv_product_title2.setText(centerVo.getGoodsRecommendList().get(1).getProductName());
						tv_product_content2.setText(centerVo.getGoodsRecommendList().get(1).getProductMsg());

						img_product3.setImageUrl(centerVo.getGoodsRecommendList().get(2).getPicPath());
						tv_product_title3.setText(centerVo.getGoodsRecommendList().get(2).getProductName());
						tv_product_content3.setText(centerVo.getGoodsRecommendList().get(2).getProductMsg());

						ll_product2.setOnClickListener(this);
						ll_product3.setOnClickListener(this);
					}
				}
				else
					ll_empty.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Dispatches by view id, and several ids share one target page. The withdraw, invite,
	 * encyclopedia and product cases read centerVo.
	 */
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
				// 返回
			case R.id.topmenu_btn_back:
				this.finish();
				break;
				// 省钱时钟
			case R.id.promote_center_ll_clock:
				startActivity(new Intent(PromoteCenterAct.this, PromoteWillIncomeAct.class));
				break;
				// 团队长
			case R.id.promote_center_ll_commander:
				startActivity(new Intent(PromoteCenterAct.this, PromoteCommanderAct.class));
				break;
				// 收入
			case R.id.promote_center_ll_moneyRemainder:
			case R.id.promote_center_ll_commingSoon:
			case R.id.promote_center_ll_money:
				startActivity(new Intent(PromoteCenterAct.this, PromoteIncomeAct.class));
				break;
				// 提现
			case R.id.promote_center_tv_withDraw:
				// A zero balance shows a toast instead of opening the withdraw page.
				if (StringUtil.isZero(centerVo.getBalanceMoney()))
					initToast("账户余额为0无法提现");
				else
					startActivity(new Intent(PromoteCenterAct.this, PromoteApplyWithdraw.class));
				break;
				// 转账
			case R.id.promote_center_tv_changeaccount:
				// Request code 1 pairs with onActivityResult, which reloads the center when the
				// transfer page returns result 1.
				startActivityForResult(new Intent(PromoteCenterAct.this, PromoteTransferSearchAct.class), 1);
				break;
				// 推广注册 邀请
			case R.id.promote_center_tv_invid:
			case R.id.promote_center_ll_invi:
				Intent intent = new Intent(PromoteCenterAct.this, PromoteInviAct.class);
				// Hands the whole current reply to the invite page under the key "detailVo".
				intent.putExtra("detailVo", centerVo);
				startActivity(intent);
				break;
				// 注册
			case R.id.promote_center_tv_gift:
				startActivity(new Intent(PromoteCenterAct.this, PromoteRegisterAct.class));
				break;
				// 等级
			case R.id.promote_center_tv_level:
				startActivity(new Intent(PromoteCenterAct.this, PromoteMemberLevelDetail.class));
				break;
			case R.id.promote_center_ll_moneyRemainderTip:
				showTipDialog("余额", "已结算但未提现或消费的金额", "知道了");
				break;
			case R.id.promote_center_ll_commingSoonTip:
				showTipDialog("即将到账", "尚未结算的金额", "知道了");
				break;
			case R.id.promote_center_ll_product1:
				// Each product tap checks the list size again before indexing, using the same list
				// that bindData used to fill the slot.
				if (centerVo.getGoodsRecommendList() != null && centerVo.getGoodsRecommendList().size() > 0)
					openProduct(centerVo.getGoodsRecommendList().get(0));
				break;
			case R.id.promote_center_ll_product2:
				if (centerVo.getGoodsRecommendList() != null && centerVo.getGoodsRecommendList().size() >= 2)
					openProduct(centerVo.getGoodsRecommendList().get(1));
				break;
			case R.id.promote_center_ll_product3:
				if (centerVo.getGoodsRecommendList() != null && centerVo.getGoodsRecommendList().size() >= 3)
					openProduct(centerVo.getGoodsRecommendList().get(2));
				break;
			case R.id.promote_center_tv_moreProduct:// 跳转商城
				Intent productIntent = new Intent(PromoteCenterAct.this, PromoteMall.class);
				startActivity(productIntent);
				break;
			case R.id.promote_center_ll_order:
				Intent orderIntent = new Intent(PromoteCenterAct.this, PromoteOrderAct.class);
				startActivity(orderIntent);
				break;
			case R.id.promote_center_ll_member:// 下属成员
				Intent otherIntent = new Intent(PromoteCenterAct.this, PromoteMyMemberList.class);
				startActivity(otherIntent);
				break;
			case R.id.promote_center_ll_question:// 推广百科
				Intent questionIntent = new Intent(PromoteCenterAct.this, PromoteWebView.class);
				questionIntent.putExtra("title", "推广百科");
				questionIntent.putExtra("url", centerVo.getBaikeUrl());
				startActivity(questionIntent);

				break;
			default:
				break;
		}
	}

	/**
	 * A null product is ignored. The product URL is decoded as UTF-8. If decoding throws, the url
	 * extra is left out and the page still opens with the title, productId and the isProduct flag.
	 */
	private void openProduct(SpreadProductVo vo)
	{
		if (vo != null)
		{
			Intent productIntent = new Intent(PromoteCenterAct.this, PromoteWebView.class);
			productIntent.putExtra("title", vo.getProductName());
			try
			{
				productIntent.putExtra("url", URLDecoder.decode(vo.getProductUrl(), "utf-8"));
			}
			catch (Exception ex)
			{
			}

			productIntent.putExtra("productId", vo.getProductId());
			productIntent.putExtra("isProduct", "1");
			startActivity(productIntent);
		}
	}

	/**
	 * 信息提示框
	 */
	private void showTipDialog(String title, String message, String buttonStr)
	{
		// Builds a one-button information dialog. The button's listener does nothing of its own.
		DialogShowTxtTip.Builder builder = new DialogShowTxtTip.Builder(mContext);
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int which)
			{
			}
		};
		builder.setTitle(title).setMessage("" + message).setPositiveButton(buttonStr, listener).create().show();
	}

	/**
	 * 提示用户必须绑定邀请人的处理方法
	 */
	private void showBindInviterDialog(final SpreadPersoncenterPointVo pointVo)
	{
		// Both buttons close this page. The bind button first opens the bind page with codeGet
		// from the point record, the isJustNeedBind flag and regType "1".
		new DialogTwoBtn.Builder(mContext)
			.setTitle(R.string.alertTitle)
			.setMessage("申请注册" + YYGYContants.PROMOTE_PROMOTER + "必须先绑定邀请人")
			.setPositiveButton("暂不绑定", new android.content.DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					PromoteCenterAct.this.finish();
				}
			})
			.setNegativeButton("去绑定", new android.content.DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					Intent intent = new Intent(PromoteCenterAct.this, PromoteBindInviCodeAct.class);
					intent.putExtra("isJustNeedBind", "1");
					intent.putExtra("codeGet", pointVo.getCodeGet());
					intent.putExtra("regType", "1");
					startActivity(intent);
					// 同时销毁当前的页面
					PromoteCenterAct.this.finish();
				}
			})
			.create()
			.show();
	}

	/**
	 * Created in onCreate without a Looper, so it runs on the main thread and may touch views. The
	 * reply text is read from the message data under the key "soresult".
	 */
	class PromoteCenterHandler extends Handler
	{
		@Override
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);
			Bundle bundle = msg.getData();
			String result = msg.getData().getString("soresult");
			switch (msg.what)
			{
				// Shows the current fields first and then moves them one second back. While
				// seconds is above 1 it only decrements. Otherwise it recomputes all three fields
				// from remainSeconds so minutes and hours roll over. Example: 01:01 is shown with
				// remainSeconds 61, which drops to 60, and secToTime(60) gives 01:00. The next
				// tick shows 01:00 and recomputes 59 as 00:59.
				case 2: // 计时
					tv_clock_hour.setText(twoDigit(hours)); // 时
					tv_clock_minute.setText(twoDigit(minutes)); // 分
					tv_clock_second.setText(twoDigit(seconds)); // 秒

					remainSeconds--;

					if (seconds <= 1)
						secToTime(remainSeconds);
					else
						seconds--;
					// At zero no further tick is scheduled. The spinner shows, and one second
					// later the center is requested again. Its case-1 reply dismisses the spinner
					// and rebinds, which may start a new countdown.
					if (remainSeconds <= 0)
					{
						loadDialog.show(); // 转圈
						handler.postDelayed(new Runnable()
						{
							@Override
							public void run()
							{
								requestCenter(startPage);
							}
						}, 1000);
					}
					else
						scheduleTick(); // 使定时器生效
					break;
				// A reply counts as failed when it is NO_DATA, WEB_ERROR or rejected by
				// checkResult. On failure the error state is shown with a reload action that
				// repeats the center request.
				case 1:
					if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)
							|| !YYGYContants.checkResult(result))
					{
						loadProgress.showError(R.string.loadfail, true, false, "255");
						loadProgress.setInterfaceRef(new IReloadDataProgress()
						{
							@Override
							public void reloadData()
							{
								loadProgress.show(R.string.loaddata, true, true, "255");
								requestCenter(startPage);
							}
						});
					}
					else
					{
						loadProgress.hidden();
						if (loadDialog != null)
							loadDialog.dismiss();

						// Replaces the previous reply before binding, so the clicks act on the new
						// data from here on.
						centerVo = JsonParserUtil.parseJson2Vo(result, PromoteCenterVo.class);
						bindData();
					}
					break;
				// Three routes follow the point record. A member with no inviter bound sees the
				// bind dialog. A member who is not yet a promoter goes to registration and this
				// page closes. Everyone else gets the center request. A reply that cannot be
				// parsed shows a toast and closes the page.
				case 7: // 获取会员信息
					pointVo = JsonParserUtil.parseJson2Vo(result, SpreadPersoncenterPointVo.class);
					// 判断是否绑定邀请人
					if (pointVo != null)
					{
						if (!"1".equals(pointVo.getIsBindingInviter()))
							showBindInviterDialog(pointVo);
						else if (!"1".equals(pointVo.getIsPromote()))
						{
							Intent intent = new Intent(mContext, PromoteRegisterAct.class);
							mContext.startActivity(intent);
							finish();
						}
						else
							requestCenter(startPage);
					}
					else
					{
						initToast("暂无数据");
						finish();
					}
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Splits a count of seconds into the hours, minutes and seconds fields. Example: 3725 gives 1,
	 * 2 and 5. Example: 125 gives hours 0, minutes 2 and seconds 5. A time of 0 or less leaves all
	 * three fields unchanged.
	 */
	public void secToTime(int time)
	{
		// Under an hour, the division already gives the whole minutes, so only the seconds are
		// left to take. From an hour up, the minutes are split again. Example: 3725 gives minutes
		// 62, then hours 1, minutes 2 and seconds 3725 - 3600 - 120 = 5.
		if (time > 0)
		{
			hours = 0;
			minutes = time / 60;
			if (minutes < 60)
				seconds = time % 60;
			else
			{
				hours = minutes / 60;
				minutes = minutes % 60;
				seconds = time - hours * 3600 - minutes * 60;
			}
		}
	}

	/**
	 * Each run queues one what-2 message. The tick case calls scheduleTick to post this runnable
	 * again, so each run drives one second of the countdown.
	 */
	private Runnable tickTask = new Runnable()
	{
		public void run()
		{
			if (handler != null)
			{
				Message message = handler.obtainMessage();
				message.what = 2;
				handler.sendMessage(message);
			}
		}
	};

	@Override
	public void onDestroy()
	{
		super.onDestroy();

		// Clearing the countdown and the handler makes pending ticks stop rescheduling and stop
		// sending messages. Messages already queued are dropped first.
		remainSeconds = 0;

		if (handler != null)
		{
			handler.removeCallbacksAndMessages(null);
			handler = null;
		}
	}
}
