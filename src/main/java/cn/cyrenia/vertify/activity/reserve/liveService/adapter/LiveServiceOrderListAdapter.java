/*
 * Binds a list of live-service reservation orders to list rows and routes taps on each row's
 * buttons to one onLiveServiceOrderStateClick listener. getView reuses recycled rows through an
 * OrderItemHolder kept in the view tag. It fills the shared fields, then picks button labels,
 * visibility and click targets from the order status, and a refund banner from the refund status.
 * Every click passes the row position, so the listener looks up the order in its own copy of the
 * list. setOrderClick must be called before rows are tapped, because the handlers call the
 * listener directly.
 */
package cn.cyrenia.vertify.activity.reserve.liveService.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.DateUtil;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.reserve.liveService.LiveServiceOrderListVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class LiveServiceOrderListAdapter extends BaseAdapter
{
	private Context context;
	private LayoutInflater inflater;
	/**
	 * Kept by reference, not copied, so changes the caller makes to the list appear after
	 * notifyDataSetChanged.
	 */
	private ArrayList<LiveServiceOrderListVo> orders;
	/**
	 * Set through setOrderClick and null until then.
	 */
	private onLiveServiceOrderStateClick clickListener;
	public LiveServiceOrderListAdapter(Context context, ArrayList<LiveServiceOrderListVo> orders)
	{
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		this.context = context;
		this.orders = orders;

	}
	
	public void setOrderClick(onLiveServiceOrderStateClick listener){
		this.clickListener = listener;
	}

	public int getCount()
	{
		// A null list counts as empty, so the list shows no rows instead of failing.
		return orders == null ? 0 : orders.size();
	}

	public Object getItem(int position)
	{
		return orders.get(position);
	}

	public long getItemId(int position)
	{
		return 0;
	}

	public View getView(final int position, View convertView, ViewGroup parent)
	{

		OrderItemHolder holder;
		if (convertView == null)
		{
			convertView = inflater.inflate(R.layout.item_liveservice_myappointment_list, null);
			holder = new OrderItemHolder();
			holder.serviceNameView = (TextView) convertView.findViewById(R.id.item_myappointment_servicename);
			holder.priceView = (TextView) convertView.findViewById(R.id.item_myappointment_price);
			holder.timeView = (TextView) convertView.findViewById(R.id.item_myappointment_time);
			holder.stateView = (TextView) convertView.findViewById(R.id.item_myappointment_state);
			holder.shopNameView = (TextView) convertView.findViewById(R.id.item_myappointment_shopname);
			holder.shopLayout = (LinearLayout) convertView.findViewById(R.id.item_myappointment_ll_shopname);
			holder.orderStateView = (TextView) convertView.findViewById(R.id.item_myappointment_order_state);
			holder.regularView = (TextView) convertView.findViewById(R.id.item_myappointment_regular);
			holder.button1View = (TextView) convertView.findViewById(R.id.item_myappointment_btn1);
			holder.button2View = (TextView) convertView.findViewById(R.id.item_myappointment_btn2);
			holder.button3View = (TextView) convertView.findViewById(R.id.item_myappointment_btn3);

			holder.headImageView = (RemoteImageView) convertView.findViewById(R.id.item_myappointment_iv_head);
			holder.rootLayout = (LinearLayout)convertView.findViewById(R.id.item_myappointment_ll_root);
			holder.qrcodeLayout = (LinearLayout)convertView.findViewById(R.id.item_myappointment_ll_qrcode);
			// The holder is stored in the tag so recycled rows skip the findViewById lookups; the
			// else branch relies on every row view having been created here.
			convertView.setTag(holder);
		}
		else
		{
			holder = (OrderItemHolder) convertView.getTag();
		}
		// Everything below overwrites the recycled row's content, so each state a row can show
		// must be set explicitly on every bind.
		LiveServiceOrderListVo vo = orders.get(position);
		// Concatenating with an empty string shows a null name as the text "null" instead of
		// throwing.
		holder.shopNameView.setText("" + vo.getShopName());
		holder.headImageView.setImageUrl(vo.getServicePicUrl());
		holder.priceView.setText(YYGYContants.moneyFlag + vo.getTotalPrice());
		Date date = null;
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		try
		{
			// reserveTime must start with a ten-character yyyy-MM-dd date; a shorter value throws
			// StringIndexOutOfBoundsException, while a badly formed date is only logged and leaves
			// date null.
			date = formatter.parse(vo.getReserveTime().substring(0, 10));
		} catch (ParseException e1)
		{
			e1.printStackTrace();
		}
		// The row text is the date part, then the weekday from DateUtil in parentheses, then two
		// spaces, then the rest of reserveTime from index 10 on.
		holder.timeView.setText("预约时间：" + vo.getReserveTime().substring(0, 10) + "(" + DateUtil.getWeekOfDate(date) + ")  "
				+ vo.getReserveTime().substring(10, vo.getReserveTime().length()));
		holder.serviceNameView.setText("" + vo.getServiceName());
		// The state text colour follows the application's top colour on every bind.
		FunctionPublic.setTextColor(holder.stateView, HQCHApplication.PERSIONCENTER_TOP_COLOR);
		holder.regularView.setText("规格详情：" + vo.getRegular());
		//-1-未付款 0-等待商家确认 1-待服务 2-服务中 3-已完成 4-已取消
		if ("-1".equals(vo.getStatus()))
		{
			// button1 is hidden in every branch except statuses 2 and 3, where it shows. A status
			// outside -1 to 4 matches no branch and leaves the recycled row's state text, buttons
			// and QR code area as they were.
			holder.qrcodeLayout.setVisibility(View.GONE);
			holder.stateView.setText("未付款");
			holder.button1View.setVisibility(View.GONE);
			holder.button2View.setText("取消预约");
			holder.button3View.setText("付款");
			holder.button3View.setVisibility(View.VISIBLE);
			
			holder.button2View.setOnClickListener(new OnClickListener()
			{
				
				@Override
				public void onClick(View v)
				{
					// position is captured as final, so the handler reports the row this bind was
					// for; a later bind replaces the listener.
					clickListener.onLiveServiceCancelOrderClick(position);
				}
			});
			
			
			holder.button3View.setOnClickListener(new OnClickListener()
			{
				
				@Override
				public void onClick(View v)
				{
					clickListener.onLiveServicePayOrderClick(position);
				}
			});
			
			
		}
		else if ("0".equals(vo.getStatus()))
		{
			holder.qrcodeLayout.setVisibility(View.GONE);
			holder.stateView.setText("等待商家确认");
			holder.button1View.setVisibility(View.GONE);
			holder.button3View.setVisibility(View.VISIBLE);
			holder.button2View.setText("取消预约");
			holder.button3View.setText("状态跟踪");
			
			
			holder.button2View.setOnClickListener(new OnClickListener()
			{
				
				@Override
				public void onClick(View v)
				{
					clickListener.onLiveServiceCancelOrderClick(position);
				}
			});
			
			holder.button3View.setOnClickListener(new OnClickListener()
			{
				
				@Override
				public void onClick(View v)
				{
					clickListener.onLiveServiceTraceOrder(position);
				}
			});
			
		}
		else if ("1".equals(vo.getStatus()))
		{
			// The QR code area shows only in statuses 1, 2 and 3.
			holder.qrcodeLayout.setVisibility(View.VISIBLE);
			holder.stateView.setText("待服务");
			holder.button1View.setVisibility(View.GONE);
			holder.button3View.setVisibility(View.VISIBLE);
			holder.button2View.setText("取消预约");
			holder.button3View.setText("状态跟踪");
			
			
			holder.button2View.setOnClickListener(new OnClickListener()
			{
				
				@Override
				public void onClick(View v)
				{
					clickListener.onLiveServiceCancelOrderClick(position);
				}
			});
			
			
			holder.button3View.setOnClickListener(new OnClickListener()
			{
				
				@Override
				public void onClick(View v)
				{
					clickListener.onLiveServiceTraceOrder(position);
				}
			});
						
		}
		else if ("2".equals(vo.getStatus()))
		{
			holder.qrcodeLayout.setVisibility(View.VISIBLE);
			holder.stateView.setText("服务中");
			holder.button1View.setVisibility(View.VISIBLE);
			holder.button1View.setText("取消预约");
			// In service all three buttons are used: button1 cancels, button2 tracks and button3
			// confirms completion.
			holder.button2View.setText("状态跟踪");
			holder.button3View.setText("确认完成");
			holder.button3View.setVisibility(View.VISIBLE);
			
			holder.button1View.setOnClickListener(new OnClickListener()
			{
				
				@Override
				public void onClick(View v)
				{
					clickListener.onLiveServiceCancelOrderClick(position);
				}
			});
			
			holder.button2View.setOnClickListener(new OnClickListener()
			{
				
				@Override
				public void onClick(View v)
				{
					clickListener.onLiveServiceTraceOrder(position);
				}
			});
			
			holder.button3View.setOnClickListener(new OnClickListener()
			{
				
				@Override
				public void onClick(View v)
				{
					clickListener.onLiveServiceSureFinish(position);
				}
			});
					
		}
		else if ("3".equals(vo.getStatus()))
		{
			holder.qrcodeLayout.setVisibility(View.VISIBLE);
			holder.stateView.setText("已完成");
			holder.button1View.setVisibility(View.VISIBLE);
			holder.button1View.setText("删除订单");
			holder.button2View.setText("再次预约");
			// Any value other than "1" or "0" leaves button3 visibility as the recycled row had
			// it; the other status branches always show button3.
			if ("1".equals(vo.getIsShowComment())){
				holder.button3View.setVisibility(View.VISIBLE);
			}else if ("0".equals(vo.getIsShowComment())){
				holder.button3View.setVisibility(View.GONE);
			}
			// isEvaluate "1" turns button3 into a link to the existing review; any other value,
			// including null, offers to write one.
			if ("1".equals(vo.getIsEvaluate())) {
				holder.button3View.setText("看评价");
				holder.button3View.setOnClickListener(new OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						clickListener.onCheckCommClick(position);
					}
				});
			}else {
				holder.button3View.setText("评价");
				holder.button3View.setOnClickListener(new OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						clickListener.onLiveServiceComm(position);
					}
				});
			}

			holder.button1View.setOnClickListener(new OnClickListener()
			{
				
				@Override
				public void onClick(View v)
				{
					clickListener.onLiveServiceDeleteClick(position);
				}
			});
			
			holder.button2View.setOnClickListener(new OnClickListener()
			{
				
				@Override
				public void onClick(View v)
				{
					clickListener.onLiveServiceRebookClick(position);
				}
			});
			
			
			
			
		}
		else if ("4".equals(vo.getStatus()))
		{
			holder.qrcodeLayout.setVisibility(View.GONE);
			holder.stateView.setText("订单已取消");
			holder.button1View.setVisibility(View.GONE);
			holder.button2View.setText("删除订单");
			holder.button3View.setText("再次预约");
			holder.button3View.setVisibility(View.VISIBLE);
			
			holder.button2View.setOnClickListener(new OnClickListener()
			{
				
				@Override
				public void onClick(View v)
				{
					clickListener.onLiveServiceDeleteClick(position);
				}
			});
			
			holder.button3View.setOnClickListener(new OnClickListener()
			{
				
				@Override
				public void onClick(View v)
				{
					clickListener.onLiveServiceRebookClick(position);
				}
			});
					
			
		}
		//1-申请退款中 2-退款审核同意 3-退款审核不同意
		if ("1".equals(vo.getRefundStatus()))
		{
			holder.orderStateView.setVisibility(View.VISIBLE);
			holder.orderStateView.setText("申请退款中");
		}
		else if ("2".equals(vo.getRefundStatus()))
		{
			holder.orderStateView.setVisibility(View.VISIBLE);
			holder.orderStateView.setText("商家已同意退款");
		}
		else if ("3".equals(vo.getRefundStatus()))
		{
			holder.orderStateView.setVisibility(View.VISIBLE);
			holder.orderStateView.setText("商家驳回退款申请");
		}
		else
		{
			// Any refund status other than 1, 2 or 3, null included, hides the refund banner; this
			// is decided independently of the order status above.
			holder.orderStateView.setVisibility(View.GONE);
		}
		
		// The shop, root and QR code listeners are set on every bind regardless of status; the QR
		// code handler is attached even while that area is hidden.
		holder.shopLayout.setOnClickListener(new OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				clickListener.onShopClick(position);
			}
		});
		
		holder.rootLayout.setOnClickListener(new OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				clickListener.onItemClick(position);
			}
		});
		
		holder.qrcodeLayout.setOnClickListener(new OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				clickListener.onClickQrcode(position);
			}
		});

		return convertView;
	}

	

	/**
	 * Caches a row's child views; one instance lives in each row's tag for as long as the row
	 * exists.
	 */
	static class OrderItemHolder
	{
		TextView serviceNameView;
		TextView priceView;
		TextView timeView;
		TextView stateView;
		TextView shopNameView;
		LinearLayout shopLayout;
		TextView orderStateView;
		TextView regularView;
		TextView button1View;
		TextView button2View;
		TextView button3View;
		RemoteImageView headImageView;
		
		LinearLayout qrcodeLayout;
		LinearLayout rootLayout;
	}
	
	/**
	 * Callbacks receive the adapter position of the tapped row; which ones a row can fire depends
	 * on its status.
	 */
	public interface onLiveServiceOrderStateClick{
		/** -1、0、1、2 用户取消预约 */
		void onLiveServiceCancelOrderClick(int postion);
		
		/**-1-待付款 用户付款*/
		void onLiveServicePayOrderClick(int postion);
		/**状态跟踪*/
		void onLiveServiceTraceOrder(int postion);
		
		/** 2 - 服务中  用户确认完成  */
		void onLiveServiceSureFinish(int postion);
		
		/**3、4-用户删除 */
		void onLiveServiceDeleteClick(int postion);  
		
		/**3、4-再次预约*/
		void onLiveServiceRebookClick(int postion);
		
		/**3-评价*/
		void onLiveServiceComm(int postion);
		/**
		 * Status 3 with isEvaluate "1": view the existing review.
		 */
		void onCheckCommClick(int postion);
		
		
		/**
		 * Fired from the shop-name area on any row.
		 */
		void onShopClick(int position);
		
		
		/**
		 * Fired from the QR code area, which rows show only in statuses 1 to 3.
		 */
		void onClickQrcode(int position);
		/**
		 * Fired from a tap on the row's root layout.
		 */
		void onItemClick(int position);
	}

}
