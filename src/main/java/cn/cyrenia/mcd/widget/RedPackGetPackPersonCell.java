/*
 * Builds one entry in a red-packet detail's list of members who took a packet: a 40dp square
 * member head widget centred in a LinearLayout. The widget is filled from the value object's head
 * URL and VIP field.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import cn.cyrenia.mcd.vo.redpack.RedPackUserGetVo;

/**
 * 红包详情中"已领取"的一个人：会员头像
 */
public class RedPackGetPackPersonCell extends LinearLayout {

	public RedPackGetPackPersonCell(Context context, RedPackUserGetVo vo) {
		super(context);
		setGravity(Gravity.CENTER);
		RedPackMemberHeadWidget head = new RedPackMemberHeadWidget(context);
		// 40dp becomes pixels here; at density 2 the head is 80px square.
		int size = (int) (getResources().getDisplayMetrics().density * 40);
		addView(head, new LayoutParams(size, size));
		// The head is filled after it is added, so setData runs on a widget that already has its
		// layout parameters.
		head.setData(vo.getUserHeadUrl(), vo.getIsRedPackVip());
	}
}
