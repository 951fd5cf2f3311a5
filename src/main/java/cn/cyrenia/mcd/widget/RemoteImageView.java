/*
 * Wraps Picasso loading so every public setter picks a default image and an optional
 * Transformation, then funnels into load. load turns an empty address into a plain default image
 * instead of a request. The setters choose between round, corner, blur and mask shapes, and the
 * last two are built here. The defaultResId, round and pixels fields are set beforehand and read
 * at load time, so they must be set before the setter is called.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import java.io.File;

import cn.cyrenia.mcd.widget.photoview.CircleTransform;
import cn.cyrenia.mcd.widget.photoview.RoundCornerTransform;
import cn.cyrenia.mcd.widget.photoview.RoundHalfTransform;
import cn.cyrenia.mcd.widget.photoview.RoundTransform;

/**
 * 加载网络图片的ImageView（Picasso），加载中和失败时显示默认图片，可圆形、圆角、模糊显示
 */
public class RemoteImageView extends ImageView {
	private int defaultResId;// 默认图片
	private int defaultRoundResId;// 圆角显示时的默认图片
	private boolean round;// 是否圆形(或圆角)显示
	/**
	 * Only setImageUrl reads this. Above 0 it picks RoundTransform with this radius, and 0 or
	 * below picks CircleTransform.
	 */
	private int pixels;// round为true时的圆角半径，0为圆形

	public RemoteImageView(Context context) {
		super(context);
	}

	public RemoteImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 设置默认图片，加载中及加载失败时显示
	 */
	public void setDefaultImage(int resId) {
		this.defaultResId = resId;
	}

	/**
	 * 设置圆角加载(setImageUrlRound)时的默认图片
	 */
	public void setDefaultResourceIdRound(int resId) {
		this.defaultRoundResId = resId;
	}

	/**
	 * 设置setImageUrl是否圆形显示
	 */
	public void setRound(boolean round) {
		this.round = round;
	}

	/**
	 * 设置圆形显示时的圆角半径(px)，0为圆形
	 */
	public void setPixels(int pixels) {
		this.pixels = pixels;
	}

	/**
	 * 加载网络图片
	 */
	public void setImageUrl(String url) {
		Transformation transformation = null;
		if (round) {
			transformation = pixels > 0 ? new RoundTransform(pixels) : new CircleTransform();
		}
		load(url, defaultResId, transformation);
	}

	/**
	 * 加载网络图片，圆角显示
	 * 
	 * @param radius 圆角半径(px)
	 */
	public void setImageUrlRound(String url, int radius) {
		// A round default of 0 means none was set, so the plain default image is used instead.
		load(url, defaultRoundResId != 0 ? defaultRoundResId : defaultResId, new RoundTransform(radius));
	}

	/**
	 * 加载网络图片，四角圆角显示
	 */
	public void setImageUrlCorner(String url, int radius) {
		load(url, defaultResId, new RoundCornerTransform(radius, RoundCornerTransform.HalfType.ALL));
	}

	/**
	 * 加载网络图片，按type给部分角画圆角
	 */
	public void setImageUrlWithConer(String url, int radius, RoundCornerTransform.HalfType type) {
		load(url, defaultResId, new RoundCornerTransform(radius, type));
	}

	/**
	 * 加载网络图片，只给上边或下边画圆角
	 */
	public void setImageUrlHalfCorner(String url, int radius, RoundHalfTransform.HalfType type) {
		load(url, defaultResId, new RoundHalfTransform(radius, type));
	}

	/**
	 * 加载网络图片，模糊显示
	 * 
	 * @param radius 模糊半径(px)
	 */
	public void setImageUrlBlur(String url, int radius) {
		load(url, defaultResId, new BlurTransform(radius));
	}

	/**
	 * 本地图片资源圆角显示
	 */
	public void setImageUrlRoundWithSource(int resId, int radius) {
		Picasso.with(getContext()).load(resId).transform(new RoundTransform(radius)).into(this);
	}

	/**
	 * 加载本地文件图片
	 */
	public void setImageWithFile(String path) {
		// An empty path reuses load's empty-address branch, which cancels any pending request and
		// shows the default.
		if (path == null || path.length() == 0) {
			load(null, defaultResId, null);
			return;
		}
		RequestCreator creator = Picasso.with(getContext()).load(new File(path));
		if (defaultResId != 0) {
			creator.placeholder(defaultResId).error(defaultResId);
		}
		creator.into(this);
	}

	/**
	 * 聊天图片：网络图片按默认图片(气泡)的形状裁剪显示
	 */
	public void setCharImgBg(String url) {
		// With no default image there is no mask shape, so the picture loads untransformed.
		load(url, defaultResId, defaultResId != 0 ? new MaskTransform(defaultResId) : null);
	}

	/**
	 * Shared end of the URL loaders. A placeholder of 0 means no placeholder or error image, a
	 * null transformation leaves the bitmap as decoded, and the address is trimmed before loading.
	 */
	private void load(String url, int placeholder, Transformation transformation) {
		if (url == null || url.trim().length() == 0) {
			// Picasso refuses an empty path, so an empty address just shows the default image.
			Picasso.with(getContext()).cancelRequest(this);
			if (placeholder != 0) {
				setImageResource(placeholder);
			} else {
				setImageDrawable(null);
			}
			return;
		}
		RequestCreator creator = Picasso.with(getContext()).load(url.trim());
		if (placeholder != 0) {
			creator.placeholder(placeholder).error(placeholder);
		}
		if (transformation != null) {
			creator.transform(transformation);
		}
		creator.into(this);
	}

	/**
	 * 用一张图片(如聊天气泡)作遮罩裁剪
	 */
	private class MaskTransform implements Transformation {
		private int maskResId;

		MaskTransform(int maskResId) {
			this.maskResId = maskResId;
		}

		@Override
		public Bitmap transform(Bitmap source) {
			// The mask is drawn into a blank bitmap the size of the source. SRC_IN then keeps
			// source pixels only where the mask has alpha, so the picture takes the mask's shape.
			Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(result);
			Drawable mask = getResources().getDrawable(maskResId);
			mask.setBounds(0, 0, source.getWidth(), source.getHeight());
			mask.draw(canvas);
			Paint paint = new Paint();
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
			canvas.drawBitmap(source, 0, 0, paint);
			// Picasso requires the source to be recycled when a new bitmap is returned in its
			// place.
			source.recycle();
			return result;
		}

		@Override
		public String key() {
			// Picasso keys cached results on this string, so it has to change with the mask
			// resource.
			return "mask(" + maskResId + ")";
		}
	}

	/**
	 * 简单的均值模糊（横竖各做一次）
	 */
	private static class BlurTransform implements Transformation {
		private int radius;

		BlurTransform(int radius) {
			// A radius below 1 is raised to 1, so every window spans at least three pixels.
			this.radius = Math.max(1, radius);
		}

		@Override
		public Bitmap transform(Bitmap source) {
			int w = source.getWidth();
			int h = source.getHeight();
			int[] pixels = new int[w * h];
			source.getPixels(pixels, 0, w, 0, 0, w, h);
			int[] temp = new int[w * h];
			blur(pixels, temp, w, h, 1, w);// 纵向
			blur(temp, pixels, h, w, w, 1);// 横向
			Bitmap result = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
			source.recycle();
			return result;
		}

		/**
		 * 对lines条线各做一次均值，step为线内相邻像素的间隔，lineStep为相邻线的间隔
		 */
		private void blur(int[] in, int[] out, int lines, int len, int lineStep, int step) {
			for (int l = 0; l < lines; l++) {
				int base = l * lineStep;
				for (int i = 0; i < len; i++) {
					int a = 0, r = 0, g = 0, b = 0, n = 0;
					// The window from i-radius to i+radius is clipped to the line, and n counts
					// only the pixels actually summed, so edge pixels average fewer neighbours.
					// For example, radius 2 at i=0 sums k=0..2 with n=3.
					for (int k = Math.max(0, i - radius); k <= Math.min(len - 1, i + radius); k++) {
						int c = in[base + k * step];
						// The unsigned shift keeps alpha in 0..255 even when its top bit makes the
						// int negative.
						a += c >>> 24;
						r += (c >> 16) & 0xff;
						g += (c >> 8) & 0xff;
						b += c & 0xff;
						n++;
					}
					out[base + i * step] = ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
				}
			}
		}

		@Override
		public String key() {
			return "blur(" + radius + ")";
		}
	}
}
