/*
 * Picasso transformation that rounds either the two top or the two bottom corners through
 * RoundCornerTransform.roundCorners.
 */
package cn.cyrenia.mcd.widget.photoview;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Picasso变换：只给上边或下边的两个角画圆角
 */
public class RoundHalfTransform implements Transformation {

	public enum HalfType {
		TOP, // 上边两个角
		BOTTOM // 下边两个角
	}

	private int radius;// 圆角半径(px)
	private HalfType type;

	public RoundHalfTransform(int radius, HalfType type) {
		this.radius = radius;
		this.type = type;
	}

	@Override
	public Bitmap transform(Bitmap source) {
		boolean top = type == HalfType.TOP;
		// TOP rounds top-left and top-right and keeps the bottom square; BOTTOM does the reverse.
		return RoundCornerTransform.roundCorners(source, radius, top, top, !top, !top);
	}

	@Override
	public String key() {
		return "roundHalf(" + radius + "," + type + ")";
	}
}
