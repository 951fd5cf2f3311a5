/*
 * Binds hotel orders to list rows that show the shop, room, stay dates, breakfast and cancel
 * terms, an order-state label and up to three action buttons. getView inflates a row once, stores
 * its child views in a HotelOrderViewHolder kept as the view tag, and rebinds that holder whenever
 * the row is recycled. The order-state code picks the label text and colour and which buttons
 * show. Every button click, and a tap on the whole row, is passed with the row position to the
 * onOrderStateClick callback set through setOnOrderStateClick. Refund progress is applied last and
 * can override the notice area that the state set.
 */
package cn.cyrenia.vertify.activity.reserve.hotel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.reserve.hotel.HotelOrderVo;

import java.util.ArrayList;

/** 
 * 订单列表adapter 
 */
public class HotelOrderListAdapter extends BaseAdapter{

	private Context context;
	private LayoutInflater inflater;
	private ArrayList<HotelOrderVo> orders;
	/**
	 * Every row click goes here, and it is read only when a button or row is tapped, so it must be
	 * set before the user can tap the list.
	 */
	private onOrderStateClick orderStateListener;
	
	public void setOnOrderStateClick(onOrderStateClick listener){
		this.orderStateListener = listener;
	}
	
	/**
	 * Keeps the caller's list itself, so changes to it show after notifyDataSetChanged; a null
	 * list counts as zero rows through getCount.
	 */
	public HotelOrderListAdapter(Context context,ArrayList<HotelOrderVo> orders){		
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);  
		this.context = context;
		this.orders = orders;
	}
	
	@Override 
	public int getCount() {
		return orders == null?0:orders.size();
	}

	@Override
	public Object getItem(int position) {
		return orders.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Reuses convertView when the list offers one and fetches the holder from its tag instead of
	 * calling findViewById again. A recycled row still carries the previous order's texts,
	 * colours, visibilities and listeners, so each state branch below sets every view it relies
	 * on.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final HotelOrderViewHolder holder;
		if(convertView == null){
			convertView = inflater.inflate(R.layout.hotel_orderlist_item_layout, null);
			holder = new HotelOrderViewHolder();
			holder.shopNameView = (TextView) convertView.findViewById(R.id.hotel_orderlist_item_title);
			holder.redStatusView = (TextView) convertView.findViewById(R.id.hotel_orderlist_item_tv_status_red);
			holder.statusView = (TextView) convertView.findViewById(R.id.hotel_orderlist_item_tv_status);
			holder.roomTypeView = (TextView) convertView.findViewById(R.id.hotel_orderlist_item_tv_roomtype);
			holder.breakfastView = (TextView) convertView.findViewById(R.id.hotel_orderlist_item_tv_breakfasttype);
			holder.cancelTypeView = (TextView) convertView.findViewById(R.id.hotel_orderlist_item_tv_canceltype);
			holder.checkInTimeView = (TextView) convertView.findViewById(R.id.hotel_orderlist_item_tv_intime);
			holder.checkInWeekView = (TextView) convertView.findViewById(R.id.hotel_orderlist_item_tv_intime2);
			holder.checkOutTimeView = (TextView) convertView.findViewById(R.id.hotel_orderlist_item_tv_leavetime);
			holder.checkOutWeekView = (TextView) convertView.findViewById(R.id.hotel_orderlist_item_tv_leavetime2);
			holder.nightNumView = (TextView) convertView.findViewById(R.id.hotel_orderlist_item_tv_time);
			holder.button1 = (Button) convertView.findViewById(R.id.hotel_orderlist_item_btn1);
			holder.button2 = (Button) convertView.findViewById(R.id.hotel_orderlist_item_btn2);
			holder.button3 = (Button) convertView.findViewById(R.id.hotel_orderlist_item_btn3);
			holder.rootLayout = (LinearLayout) convertView.findViewById(R.id.hotel_orderlist_item_root);
			holder.noticeLayout = (LinearLayout) convertView.findViewById(R.id.hotel_orderlist_item_ll_notice);
			holder.noticeView = (TextView) convertView.findViewById(R.id.hotel_orderlist_item_tv_notice);
			convertView.setTag(holder);
		}else{
			holder = (HotelOrderViewHolder) convertView.getTag();
		}	
		
		// position is final so each anonymous listener below reports the row it was bound for; the
		// listeners are replaced on every bind, so a recycled button never reports its earlier
		// row.
		HotelOrderVo vo = orders.get(position);
		holder.shopNameView.setText(""+vo.getShopName());
		// Appends the room count in brackets, so 2 rooms reads "(2间)" after the room type name;
		// the night count likewise reads "共3晚" for 3.
		holder.roomTypeView.setText(vo.getRoomTypeName()+"("+vo.getRoomNum()+"间)");
		// Start and end times must be dash-separated year-month-day text with at least two dashes:
		// split("-") gives the month at index 1 and the day at index 2, shown as month then 月, day
		// then 日.
		if(StringUtil.isNotNull(vo.getStartTime())){
			holder.checkInTimeView.setText(vo.getStartTime().split("-")[1]+"月"+vo.getStartTime().split("-")[2]+"日");
		}
		if(StringUtil.isNotNull(vo.getEndTime())){
			holder.checkOutTimeView.setText(vo.getEndTime().split("-")[1]+"月"+vo.getEndTime().split("-")[2]+"日");
		}
		
		holder.checkInWeekView.setText("("+vo.getStartWeekDay()+")");
		holder.checkOutWeekView.setText("("+vo.getEndWeekDay()+")");
		holder.nightNumView.setText("共"+vo.getNightNum()+"晚");
		
		// The state is a string code compared with equals, so a null state matches no branch; each
		// of the codes -1 to 4 sets the status label, its colour, the notice area and the
		// visibility of all three buttons.
		if("-1".equals(vo.getOrderState())){//待支付
			holder.noticeLayout.setVisibility(View.VISIBLE);
			holder.noticeView.setText(vo.getOrderInfo()+"前未支付订单将取消。");
		
			holder.statusView.setText("等待支付");
			FunctionPublic.setTextColor(holder.statusView, "#F85F4F");
			holder.button1.setVisibility(View.GONE);
			holder.button2.setVisibility(View.GONE);
			holder.button3.setVisibility(View.VISIBLE);
			holder.button3.setText("立即支付");
			// Only the unpaid state gives button3 a red solid background and white text; every
			// other state sets the grey frame and #666666 text again, which resets a recycled row
			// last bound as unpaid.
			holder.button3.setBackgroundResource(R.drawable.shape_red_big_cornor_solid);
			FunctionPublic.setTextColor(holder.button3, "#ffffff");			
			
			holder.button3.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					orderStateListener.onPayOrderClick(position);
				}
			});
		}else if("0".equals(vo.getOrderState())){//等待确认
			holder.noticeLayout.setVisibility(View.VISIBLE);
			holder.noticeView.setText("请稍等,正在等待商家确认。");
			
			holder.statusView.setText("等待酒店确认");
			FunctionPublic.setTextColor(holder.statusView, "#FD8F33");
			holder.button1.setVisibility(View.GONE);
			// After this branch button1 and button3 are both hidden, so only the rebook button
			// shows, although button3 still gets a cancel listener and grey styling.
			holder.button2.setVisibility(View.VISIBLE);
			holder.button2.setText("再次预定");
			holder.button3.setVisibility(View.VISIBLE);
			holder.button3.setText("取消订单");
			holder.button3.setVisibility(View.GONE);
			
			holder.button2.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					orderStateListener.onRebookClick(position);
				}
			});
			
			holder.button3.setBackgroundResource(R.drawable.shape_gray_cornor_frame);
			FunctionPublic.setTextColor(holder.button3, "#666666");
			holder.button3.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					orderStateListener.onCancelOrderClick(position);
				}
			});
		}else if("1".equals(vo.getOrderState())){//等待入住
			holder.noticeLayout.setVisibility(View.GONE);
			
			holder.statusView.setText("等待入住");
			FunctionPublic.setTextColor(holder.statusView, "#2BBA43");
			// button1 likewise ends hidden after getting a cancel label and listener, leaving
			// navigation on button2 and the phone call on button3.
			holder.button1.setVisibility(View.VISIBLE);
			holder.button2.setVisibility(View.VISIBLE);
			holder.button3.setVisibility(View.VISIBLE);
			holder.button1.setText("取消订单");
			holder.button2.setText("地图导航");
			holder.button3.setText("联系电话");
			
			holder.button1.setVisibility(View.GONE);
			holder.button3.setBackgroundResource(R.drawable.shape_gray_cornor_frame);
			FunctionPublic.setTextColor(holder.button3, "#666666");
			
			holder.button1.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					orderStateListener.onCancelOrderClick(position);
				}
			});
			
			holder.button2.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {  
					orderStateListener.onLocationClick(position);
				}
			});
			
			holder.button3.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					orderStateListener.onPhoneClick(position);
				}
			});
		}else if("2".equals(vo.getOrderState())){//已入住
			// The checked-in, completed and cancelled states all hide button1 and put delete on
			// button3; checked-in and cancelled also put rebook on button2.
			holder.noticeLayout.setVisibility(View.GONE);
			
			holder.statusView.setText("已入住");
			FunctionPublic.setTextColor(holder.statusView, "#2BBA43");
			holder.button1.setVisibility(View.GONE);
			holder.button2.setVisibility(View.VISIBLE);
			holder.button3.setVisibility(View.VISIBLE);
			holder.button2.setText("再次预定");
			holder.button3.setText("删除订单");
			
			holder.button3.setBackgroundResource(R.drawable.shape_gray_cornor_frame);
			FunctionPublic.setTextColor(holder.button3, "#666666");
			
			holder.button2.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) { 
					orderStateListener.onRebookClick(position);
				}
			});
			
			holder.button3.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					orderStateListener.onDeleteClick(position);
				}
			});
		}else if("3".equals(vo.getOrderState())){//已完成
			holder.noticeLayout.setVisibility(View.GONE);
			
			holder.statusView.setText("订单已完成");
			FunctionPublic.setTextColor(holder.statusView, "#666666");
			holder.button1.setVisibility(View.GONE);
			holder.button2.setVisibility(View.VISIBLE);
			holder.button3.setVisibility(View.VISIBLE);
			holder.button3.setText("删除订单");
			holder.button3.setBackgroundResource(R.drawable.shape_gray_cornor_frame);
			FunctionPublic.setTextColor(holder.button3, "#666666");
			
			// For completed orders button2 follows the evaluation flag: only "0" offers writing a
			// review through onCommClick, and any other value, null included, offers viewing it
			// through onCheckCommClick.
			if("0".equals(vo.getIsEvaluate())){//未评价
				holder.button2.setText("评价");
				holder.button2.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						orderStateListener.onCommClick(position);
					}
				});
				
			}else{
				holder.button2.setText("查看评价");
				holder.button2.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						orderStateListener.onCheckCommClick(position);
					}
				});
			}
			
			holder.button3.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					orderStateListener.onDeleteClick(position);
				}
			});
		}else if("4".equals(vo.getOrderState())){//已取消
			holder.noticeLayout.setVisibility(View.GONE);
			
			holder.statusView.setText("订单已取消");
			FunctionPublic.setTextColor(holder.statusView, "#666666");
			holder.button1.setVisibility(View.GONE);
			holder.button2.setVisibility(View.VISIBLE);
			holder.button3.setVisibility(View.VISIBLE);
			holder.button2.setText("再次预定");
			holder.button3.setText("删除订单");
			holder.button3.setBackgroundResource(R.drawable.shape_gray_cornor_frame);
			FunctionPublic.setTextColor(holder.button3, "#666666");
			
			holder.button2.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					orderStateListener.onRebookClick(position);
				}
			});
			
			holder.button3.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					orderStateListener.onDeleteClick(position);
				}
			});
		}
		
		// Set for every row whatever its state, so a tap outside the buttons always reports
		// onCheckDetailClick with this position.
		holder.rootLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				orderStateListener.onCheckDetailClick(position);
			}
		});
		
		// Codes 0 to 4 map to fixed breakfast labels, and the code order is not the
		// breakfast-count order: "1" gives the double label and "4" the single one.
		if("0".equals(vo.getBreakfastType())){
			holder.breakfastView.setText("无早");
		}else if("1".equals(vo.getBreakfastType())){
			holder.breakfastView.setText("双早");
		}else if("2".equals(vo.getBreakfastType())){
			holder.breakfastView.setText("三早");
		}else if("3".equals(vo.getBreakfastType())){
			holder.breakfastView.setText("四早");
		}else if("4".equals(vo.getBreakfastType())){
			holder.breakfastView.setText("单早");
		}
		
		if("1".equals(vo.getCancelType())){
			holder.cancelTypeView.setText("不可取消");
		}else if("2".equals(vo.getCancelType())){
			holder.cancelTypeView.setText("限时取消");
		}else if("3".equals(vo.getCancelType())){
			holder.cancelTypeView.setText("免费取消");
		}
		 
		//退款进度 1已提交，2已同意，3已拒绝
		holder.redStatusView.setVisibility(View.VISIBLE);
		// Runs after the state branches, so refund progress "1" makes the notice area visible and
		// replaces its text even for states that hid it; codes 2 and 3 change only the red label,
		// and any other value hides it.
		if("1".equals(vo.getRefundSchedule())){
			holder.noticeLayout.setVisibility(View.VISIBLE);
			holder.redStatusView.setText("申请退款中");
			holder.noticeView.setText("请稍等，正在等待商家审核。");
		}else if("2".equals(vo.getRefundSchedule())){
			holder.redStatusView.setText("商家已同意退款");
		}else if("3".equals(vo.getRefundSchedule())){
			holder.redStatusView.setText("商家驳回退款申请");
		}else{
			holder.redStatusView.setVisibility(View.GONE);
		}
		
		return convertView;
	} 

	/**
	 * Fields are package-visible and filled only in getView's inflate branch; button1 to button3
	 * take different labels and callbacks depending on the order state.
	 */
	static class HotelOrderViewHolder{
		TextView shopNameView,roomTypeView,breakfastView,cancelTypeView,statusView;
		TextView checkInTimeView,checkOutTimeView,nightNumView,checkInWeekView,checkOutWeekView;
		Button button1,button2,button3;
		LinearLayout rootLayout;
		LinearLayout noticeLayout;
		TextView noticeView,redStatusView;
	}
	
	/**
	 * Each callback gets the adapter position of the tapped row rather than an order, so the
	 * implementer looks the order up in the same list, for example through getItem.
	 */
	public interface onOrderStateClick{
		void onCancelOrderClick(int position);
		void onPhoneClick(int position);
		void onDeleteClick(int position);
		void onLocationClick(int position);
		void onCheckCommClick(int position);
		void onCommClick(int position);
		void onRebookClick(int position);
		void onCheckDetailClick(int position);
		void onPayOrderClick(int position);
	}
}
