/*
 * Draws a fixed-size rounded box with an optional border and a line of text in place of a span's
 * characters, so it can serve as an inline button in styled text. initPaint gives the fill, border
 * and text paints defaults built from the app's top colour, and the setters override them
 * afterwards. getSize reports the box width plus margins and reshapes the line's font metrics to
 * the box height. draw then paints fill, border and text at the position the layout passes in. The
 * span takes no touches itself: the host view must forward clicks to onClick, which hands them to
 * the stored listener.
 */
package cn.cyrenia.vertify.activity.questions.view.style;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;
import android.view.View;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;

/**
 *@Description: 带icon的文字按钮，span处理，但点击事件需要在外层的click等事件里处理
 */
public class IconTextClickableSpan extends ReplacementSpan
{
	private String text; //显示的文字
	private Rect bgRect; //背景矩形区域
	private TextPaint textPaint; //文字画笔
	private Paint bgPaint; //背景画笔
	private Paint strokePaint; //边框画笔
	private int cornerRadius; //角度
	private int marginLeft; //外边距
	private int marginRight; //外边距
	private OnClickListener clickListener; //点击事件接口
	private boolean strokeEnabled; //边框是否可用


	/**
	 * This constructor leaves bgRect null, and getSize and draw both read it, so setBgRect must be
	 * called before the span is measured or drawn.
	 */
	public IconTextClickableSpan(String text)
	{
		this.text = text;
		initPaint();
	}

	/**
	 * Only bgRect.right and bgRect.bottom are read later, as width and height, so the rectangle is
	 * expected to start at zero; margins are stored as raw pixels.
	 */
	public IconTextClickableSpan(Rect bgRect, String text, int marginLeft, int marginRight)
	{
		this(text);
		this.bgRect = bgRect;
		this.marginLeft = marginLeft;
		this.marginRight = marginRight;
	}


	/**
	 * 画笔初始化
	 */
	public void initPaint()
	{
		//矩形角度
		cornerRadius = PublicUtil.dip2px(4);
		//画笔初始化
		bgPaint = new Paint();
		// The prefix is joined in front of the shared colour string, so the fill gets its own
		// transparency while the border and text use the shared colour as it is.
		String bgAlpha = "33";
		//加透明度
		String bgColor = bgAlpha + HQCHApplication.PERSIONCENTER_TOP_COLOR;
		bgPaint.setStyle(Paint.Style.FILL);
		bgPaint.setColor(FunctionPublic.convertColor(bgColor));
		bgPaint.setAntiAlias(true);
		//边框可用
		strokeEnabled = true;
		//边框画笔初始化
		strokePaint = new Paint();
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
		strokePaint.setStrokeWidth(PublicUtil.dip2px(0.5F));
		strokePaint.setAntiAlias(true);
		//文字画笔初始化
		textPaint = new TextPaint();
		textPaint.setColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
		textPaint.setTextSize(PublicUtil.dip2px(14));
		textPaint.setAntiAlias(true);
	}

	/**
	 * 设置背景矩形
	 * @param bgRect
	 */
	public void setBgRect(Rect bgRect)
	{
		this.bgRect = bgRect;
	}

	/**
	 * 设置背景样式
	 * @param bgColor
	 * @param corner
	 */
	public void setBgStyle(String bgColor, int corner)
	{
		// corner is in dp and is converted to pixels here; the new colour replaces the translucent
		// default fill.
		this.cornerRadius = PublicUtil.dip2px(corner);
		bgPaint.setColor(FunctionPublic.convertColor(bgColor));
	}

	/**
	 * 设置边框样式
	 * @param strokeEnabled
	 * @param borderColor
	 * @param borderWidth
	 */
	public void setStrokeStyle(boolean strokeEnabled, String borderColor, float borderWidth)
	{
		this.strokeEnabled = strokeEnabled;
		strokePaint.setColor(FunctionPublic.convertColor(borderColor));
		// borderWidth is in dp; when strokeEnabled is false, colour and width are still stored but
		// draw skips the border.
		strokePaint.setStrokeWidth(PublicUtil.dip2px(borderWidth));
	}

	/**
	 * 设置文字样式
	 * @param textColor
	 * @param textSize
	 */
	public void setTextStyle(String textColor, int textSize)
	{
		textPaint.setColor(FunctionPublic.convertColor(textColor));
		// textSize is in dp and is converted to pixels before it is set on the paint.
		textPaint.setTextSize(PublicUtil.dip2px(textSize));
	}

	/**
	 * 设置边距
	 * @param marginLeft
	 * @param marginRight
	 */
	public void setMargin(int marginLeft, int marginRight)
	{
		// Unlike the style setters, margins are taken as pixels and are not converted from dp.
		this.marginLeft = marginLeft;
		this.marginRight = marginRight;
	}

	/**
	 * 设置点击事件
	 * @param clickListener
	 */
	public void setOnClickListener(OnClickListener clickListener)
	{
		this.clickListener = clickListener;
	}

	@Override
	public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm)
	{
		// fm is null when the layout only asks for the width, so the metrics are changed only when
		// a caller supplies them.
		if (fm != null)
		{
			// 高度等分，上对齐
			Paint.FontMetricsInt tempFm = paint.getFontMetricsInt();
			int tempHeight = tempFm.bottom-tempFm.top;
			int rectHalfHeight = (bgRect.bottom-bgRect.top)/2;
			// Example: box height 40 px and font height 20 px give a half of 20 and a quarter of
			// 5, so ascent is -25 and descent is 15, making the line exactly 40 px tall with the
			// baseline 25 px down.
			int descent = rectHalfHeight-tempHeight/4;
			fm.top = fm.ascent = -(rectHalfHeight+tempHeight/4);
			fm.bottom = descent;
			fm.descent = descent;
		}
		// Width is bgRect.right plus both margins; bgRect.left plays no part.
		return bgRect.right+marginLeft+marginRight;
	}

	@Override
	public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint)
	{
		//背景样式矩形
		RectF bgRectF = new RectF(x+marginLeft, top, x+marginLeft+bgRect.right, top+bgRect.bottom);
		canvas.drawRoundRect(bgRectF, cornerRadius, cornerRadius, bgPaint);
		//是否绘制边框
		if (strokeEnabled)
		{
			// The border rectangle is one pixel inside the fill rectangle on every side, so the
			// border is drawn within the fill's bounds rather than on its outer edge.
			RectF strokeRect = new RectF(x+marginLeft+1, top+1, x+marginLeft+bgRect.right-1, top+bgRect.bottom-1);
			canvas.drawRoundRect(strokeRect, cornerRadius, cornerRadius, strokePaint);
		}

		//文字
		if (StringUtil.isNotNull(this.text))
		{
			Rect textRect = new Rect();
			//获取首个字符的宽高
			textPaint.getTextBounds(this.text, 0, 1, textRect);
			// Centring uses the width of the first character only. Example: box 60 px, character
			// 14 px, offset (60-14)/2 = 23 px after the left margin. The text sits on the baseline
			// y, which getSize's metrics set.
			int textWidth  = textRect.width();
			//居中处理
			float textX = x+marginLeft+(bgRect.right-textWidth)/2;
			canvas.drawText(this.text,textX,y,textPaint);
		}
	}

	/**
	 * 点击事件
	 * @param view
	 */
	public void onClick(View view) {
		// Does nothing when no listener has been set.
		if (clickListener!=null)
		{
			clickListener.onClick(view);
		}
	}


	/**
	 * 点击事件接口
	 */
	public interface OnClickListener
	{
		public void onClick(View view);
	}


}
