/*
 * Picasso transformation that rounds all four corners with one radius in pixels, using
 * RoundCornerTransform.roundCorners.
 */
package cn.cyrenia.mcd.widget.photoview;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Picasso变换：四个角画成圆角
 */
public class RoundTransform implements Transformation {
	private int radius;// 圆角半径(px)

	public RoundTransform(int radius) {
		this.radius = radius;
	}

	@Override
	public Bitmap transform(Bitmap source) {
		return RoundCornerTransform.roundCorners(source, radius, true, true, true, true);
	}

	@Override
	public String key() {
		// The key carries the radius so results with different radii are cached apart.
		return "round(" + radius + ")";
	}
}
