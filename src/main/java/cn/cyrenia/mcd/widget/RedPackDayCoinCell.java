/*
 * Builds, in code, one day of a daily sign-in coin strip. A horizontal row holds a connecting
 * line, a coloured circle with the coin amount, and a second line, and a status label sits below.
 * One colour, chosen by the day's sign status, paints the lines, the circle and the label. The
 * value object's hidden flags make an end line invisible so that cells still line up in a strip.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.mcd.vo.redpack.RedPackSelectCellVo;

/**
 * 签到领币中的一天：圆里显示当天可得的币，两边是连接线(首尾隐藏)，下面显示是否已签到
 */
public class RedPackDayCoinCell extends LinearLayout {

	public RedPackDayCoinCell(Context context, RedPackSelectCellVo vo) {
		super(context);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		// Only a status of exactly "1" counts as signed. Any other value, including null, draws
		// the unsigned colour and label.
		boolean isSign = "1".equals(vo.getSignStatus());
		int color = isSign ? 0xFFFF5A4E : 0xFFCCCCCC;
		float density = getResources().getDisplayMetrics().density;

		LinearLayout row = new LinearLayout(context);
		row.setOrientation(HORIZONTAL);
		row.setGravity(Gravity.CENTER_VERTICAL);
		// Each line has width 0 and weight 1, so the two lines share the row's leftover width
		// equally. At density 2 the line is 2px tall.
		row.addView(line(context, color, vo.isHiddenLeftBlank()), new LayoutParams(0, (int) density, 1));

		TextView coinText = new TextView(context);
		coinText.setGravity(Gravity.CENTER);
		coinText.setTextColor(Color.WHITE);
		coinText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
		Object money = vo.getMoney();
		// A null amount shows nothing. Otherwise a plus sign is prefixed, so an amount of 5 shows
		// "+5".
		coinText.setText(money == null ? "" : "+" + money);
		GradientDrawable circle = new GradientDrawable();
		circle.setShape(GradientDrawable.OVAL);
		circle.setColor(color);
		coinText.setBackground(circle);
		// The circle is 30dp square; at density 2 that is 60px.
		int size = (int) (30 * density);
		row.addView(coinText, new LayoutParams(size, size));

		row.addView(line(context, color, vo.isHiddenRightBlank()), new LayoutParams(0, (int) density, 1));
		addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		TextView stateText = new TextView(context);
		stateText.setGravity(Gravity.CENTER);
		stateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
		stateText.setTextColor(color);
		stateText.setText(isSign ? "已签到" : "未签到");
		addView(stateText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	}

	private View line(Context context, int color, boolean hidden) {
		View line = new View(context);
		line.setBackgroundColor(color);
		// A hidden line keeps its space, so the circles stay centred in every cell.
		line.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
		return line;
	}
}
