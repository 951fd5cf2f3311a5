/*
 * Picasso transformation that crops the bitmap to its centred square and paints it as an
 * antialiased circle, leaving the area outside the circle transparent.
 */
package cn.cyrenia.mcd.widget.photoview;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso变换：把图片裁成居中的正方形后画成圆形
 */
public class CircleTransform implements Transformation {

	@Override
	public Bitmap transform(Bitmap source) {
		int size = Math.min(source.getWidth(), source.getHeight());
		// Offsets centre the crop: a 300x200 image gives size 200 and x = 50, y = 0.
		int x = (source.getWidth() - size) / 2;
		int y = (source.getHeight() - size) / 2;

		Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
		// createBitmap can hand back the source itself when no crop is needed, so the source is
		// only recycled here when a new bitmap was made.
		if (squared != source) {
			source.recycle();
		}

		Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		Paint paint = new Paint();
		paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		paint.setAntiAlias(true);
		float r = size / 2f;
		canvas.drawCircle(r, r, r, paint);

		squared.recycle();
		return result;
	}

	@Override
	public String key() {
		// Constant key, since the output depends only on the input bitmap.
		return "circle";
	}
}
