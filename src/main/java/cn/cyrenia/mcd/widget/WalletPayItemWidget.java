/*
 * A tappable wallet pay item: it inflates the wallet_pay_item layout into itself, keeps the money,
 * gift money and flag views, and forwards taps on the money text to an OnPayItemClickListener when
 * one is held.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;

/**
 * 钱包支付项Item
 *
 */
public class WalletPayItemWidget extends FrameLayout{

	private Context context;
	private LayoutInflater inflater;

	private TextView moneyText;

	private TextView giftMoneyText;

	private ImageView flagView;
	public WalletPayItemWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView(context);
	}

	public WalletPayItemWidget(Context context) {
		super(context);
		this.context = context;
		initView(context);
	}

	private void initView(Context context){
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Attaching to this root makes the inflated views children of the widget, which is why the
		// findViewById calls below can search this.
		LayoutInflater.from(context).inflate(R.layout.wallet_pay_item, this, true);

		moneyText = (TextView) this.findViewById(R.id.wallet_pay_item_money);

		giftMoneyText = (TextView) this.findViewById(R.id.wallet_pay_item_money_gift);

		flagView = (ImageView) this.findViewById(R.id.wallet_pay_item_flag);

		moneyText.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// With no listener held, the tap is ignored rather than failing.
				if(payItemListener != null){
					payItemListener.onPayItemClick();
				}
				
			}
		});

	}
	
	private OnPayItemClickListener payItemListener;
	
	/**
	 * The callback takes no arguments, so a listener must already know which item it belongs to.
	 */
	public interface OnPayItemClickListener{
		void onPayItemClick();
	}

}
