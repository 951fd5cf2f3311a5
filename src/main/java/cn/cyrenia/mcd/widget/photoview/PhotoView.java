/*
 * Image view that, once enable() is called, handles pinch zoom, drag and double tap itself, while
 * passing single taps and long presses on as normal click callbacks. Zooming switches the view to
 * MATRIX scale type, starting from the current image matrix, and remembers the previous scale
 * type. reset() restores that type when the scale returns to 1 or on double tap. currentScale is
 * shared by the scale and scroll handlers and decides whether drags pan the image and whether the
 * parent may intercept touches.
 */
package cn.cyrenia.mcd.widget.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import cn.cyrenia.mcd.widget.RemoteImageView;

/**
 * 可缩放查看的图片：enable()后双指缩放、单指拖动，双击还原；单击、长按照常回调
 */
public class PhotoView extends RemoteImageView {
	private static final float MAX_SCALE = 4f;

	private boolean enabled;// 是否允许缩放
	private ScaleType originalScaleType;// 缩放前的显示方式，双击还原到它
	private float currentScale = 1f;// 相对原始显示的缩放倍数
	private ScaleGestureDetector scaleDetector;
	private GestureDetector gestureDetector;

	public PhotoView(Context context) {
		super(context);
		init(context);
	}

	public PhotoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				float factor = detector.getScaleFactor();
				// Clamps the total scale to 1..4 and applies only the remaining step: at 3.5 with
				// a gesture factor of 1.5 the target is 4, so the matrix is scaled by 4 / 3.5.
				float target = Math.max(1f, Math.min(MAX_SCALE, currentScale * factor));
				factor = target / currentScale;
				currentScale = target;
				Matrix matrix = toMatrixMode();
				matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
				setImageMatrix(matrix);
				if (currentScale == 1f) {
					// Back at scale 1, the original scale type is restored so the image is laid
					// out as it was before zooming.
					reset();
				}
				return true;
			}
		});
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onSingleTapConfirmed(MotionEvent e) {
				return performClick();
			}

			@Override
			public void onLongPress(MotionEvent e) {
				performLongClick();
			}

			@Override
			public boolean onDoubleTap(MotionEvent e) {
				reset();
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				// At scale 1 drags are not consumed, so the image does not pan.
				if (currentScale > 1f) {
					Matrix matrix = toMatrixMode();
					matrix.postTranslate(-distanceX, -distanceY);
					setImageMatrix(matrix);
					return true;
				}
				return false;
			}
		});
	}

	/**
	 * 允许缩放
	 */
	public void enable() {
		enabled = true;
	}

	/**
	 * 改为MATRIX显示，从当前画面的矩阵开始
	 */
	private Matrix toMatrixMode() {
		Matrix matrix = new Matrix(getImageMatrix());
		// The original type is saved only on the first switch, so later calls do not overwrite it
		// with MATRIX.
		if (getScaleType() != ScaleType.MATRIX) {
			originalScaleType = getScaleType();
			setScaleType(ScaleType.MATRIX);
		}
		return matrix;
	}

	private void reset() {
		currentScale = 1f;
		// Null when the view was never zoomed, leaving the scale type as it is.
		if (originalScaleType != null) {
			setScaleType(originalScaleType);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!enabled) {
			// Without enable() the view behaves as a plain image view.
			return super.onTouchEvent(event);
		}
		// Both detectors see every event, and the event is always consumed so the rest of the
		// gesture keeps coming to this view.
		scaleDetector.onTouchEvent(event);
		gestureDetector.onTouchEvent(event);
		if (getParent() != null) {
			// While zoomed in, a drag moves the picture instead of turning the pager.
			getParent().requestDisallowInterceptTouchEvent(currentScale > 1f || event.getPointerCount() > 1);
		}
		return true;
	}
}
