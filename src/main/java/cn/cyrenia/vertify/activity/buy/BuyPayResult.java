/*
 * Shows the outcome of a paid order. It reads the order object and two string flags from the
 * launching intent, then fills in the order number, total, currency label and payment-method text.
 * The user can tap through to the order list. If no order object arrived, the screen closes at
 * once without building any views.
 */
package cn.cyrenia.vertify.activity.buy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.buy.BuyOrderVo;

/**
 * 支付结果界面
 */
public class BuyPayResult extends BuyBaseAct implements View.OnClickListener
{
	private TextView orderNumberView, priceView, payTypeView,moneyFlagView;

	private LinearLayout returnOrderLayout;

	private BuyOrderVo orderVo;

	private String isVirtual; // 值为1时返回充值记录
	/**
	 * "1"余额支付，其他为在线支付
	 */
	private String isWallet;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buy_payresult);

		// Both flags may be missing from the intent. The comparisons are written as
		// "1".equals(flag), so a null flag simply falls into the online-payment or plain-list
		// branch.
		orderVo = (BuyOrderVo) getIntent().getSerializableExtra("buyOrderVo");
		isVirtual = getIntent().getStringExtra("isVirtual");
		isWallet = getIntent().getStringExtra("isWallet");
		if (orderVo != null)
		{
			initView();
		}
		else
		{
			// Closing here keeps initView from ever reading fields of a null order.
			finish();
		}
	}

	private void initView()
	{
		returnOrderLayout = (LinearLayout) findViewById(R.id.buy_payresult_ll_returnorder);
		orderNumberView = (TextView) findViewById(R.id.buy_payresult_item_tv_ordernumber);
		priceView = (TextView) findViewById(R.id.buy_payresult_tv_price);
		payTypeView = (TextView) findViewById(R.id.buy_payresult_item_tv_paytype);
		moneyFlagView = (TextView) findViewById(R.id.buy_payresult_tv_moneyflag);
		// The label carries the shared currency marker, so the price view below shows only the raw
		// total string from the order.
		moneyFlagView.setText("订单金额: " + YYGYContants.moneyFlag);
		orderNumberView.setText(orderVo.getOrderNumber());
		priceView.setText(orderVo.getTotalPrice());
		// Only the exact string "1" counts as balance payment; any other value, including null, is
		// shown as online payment.
		if ("1".equals(isWallet))
		{
			payTypeView.setText("余额支付");
		}
		else
		{
			payTypeView.setText("在线支付");
		}
		returnOrderLayout.setOnClickListener(this);

		setTopMenuViewColor();

	}

	@Override
	public void setTopMenuViewColor()
	{
		RelativeLayout titleLayout = (RelativeLayout) findViewById(R.id.buy_rel_topmenubg);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, titleLayout);
		FunctionPublic.setTextColorFromRootView(titleLayout);
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.buy_payresult_ll_returnorder:// 返回到订单列表
				// finish() does not stop this method, so the list screen still starts from this
				// context, and this result screen is not kept on the back stack behind it.
				finish();
				if ("1".equals(isVirtual))
				{
					// 跳转到充值记录界面
					Intent in = new Intent(this, BuyMyOrderList.class);
					// In recharge-record mode the list receives isVirtual "1" and status "-2"; for
					// any other isVirtual value the list opens with no extras at all.
					in.putExtra("isVirtual", "1");
					in.putExtra("status", "-2");
					startActivity(in);
				}
				else
				{
					Intent in1 = new Intent(this,
							BuyMyOrderList.class);
					startActivity(in1);
				}
				break;
			default:
				break;
		}
	}
}
