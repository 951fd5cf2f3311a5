/*
 * Picasso transformation that rounds chosen corners of a bitmap. roundCorners draws the whole
 * image as a rounded rectangle through a bitmap shader, then repaints the corners that should stay
 * square. RoundHalfTransform and RoundTransform reuse roundCorners with their own corner flags.
 */
package cn.cyrenia.mcd.widget.photoview;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso变换：按HalfType给部分角画圆角
 */
public class RoundCornerTransform implements Transformation {

	public enum HalfType {
		ALL, // 四个角
		TOP_BOTTOM // 左上角和右下角
	}

	private int radius;// 圆角半径(px)
	private HalfType type;

	public RoundCornerTransform(int radius, HalfType type) {
		this.radius = radius;
		this.type = type;
	}

	@Override
	public Bitmap transform(Bitmap source) {
		boolean all = type == HalfType.ALL;
		// Arguments are top-left, top-right, bottom-right, bottom-left: top-left and bottom-right
		// are always rounded, the other two only for ALL.
		return roundCorners(source, radius, true, all, true, all);
	}

	@Override
	public String key() {
		// The key includes radius and type so Picasso keeps differently rounded results apart.
		return "roundCorner(" + radius + "," + type + ")";
	}

	/**
	 * 给指定的角画圆角，其余的角保持直角；会回收source
	 */
	static Bitmap roundCorners(Bitmap source, int radius, boolean topLeft, boolean topRight, boolean bottomRight, boolean bottomLeft) {
		int w = source.getWidth();
		int h = source.getHeight();
		Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		// A clamped bitmap shader at the origin paints the source's own pixels wherever a shape is
		// drawn, which lets the corner rectangles below restore square corners with the original
		// image.
		paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		canvas.drawRoundRect(new RectF(0, 0, w, h), radius, radius, paint);
		// The corners that stay square are painted over again without rounding.
		if (!topLeft) {
			canvas.drawRect(0, 0, radius, radius, paint);
		}
		if (!topRight) {
			canvas.drawRect(w - radius, 0, w, radius, paint);
		}
		if (!bottomRight) {
			canvas.drawRect(w - radius, h - radius, w, h, paint);
		}
		if (!bottomLeft) {
			canvas.drawRect(0, h - radius, radius, h, paint);
		}
		// The source is recycled here, so callers must not use it after this call.
		source.recycle();
		return result;
	}
}
