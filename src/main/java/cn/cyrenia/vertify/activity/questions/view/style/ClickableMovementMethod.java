/*
 * Makes spans inside a TextView clickable without making the text scrollable or selectable.
 * onTouchEvent converts the touch point into a character offset and looks for a ClickableSpan or
 * IconTextClickableSpan there. It consumes both the down and up events over a span and fires the
 * click on the up. One shared instance is handed out by getInstance.
 */
package cn.cyrenia.vertify.activity.questions.view.style;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 文字中的可点击区域：抬手时找出手指下的ClickableSpan或IconTextClickableSpan并触发点击，
 * 不像LinkMovementMethod那样让TextView可滚动、可选中
 */
public class ClickableMovementMethod extends BaseMovementMethod
{
	/**
	 * Created on first use and shared by every TextView using this method; it holds no per-view
	 * state.
	 */
	private static ClickableMovementMethod instance;

	public static ClickableMovementMethod getInstance()
	{
		if (instance == null)
		{
			instance = new ClickableMovementMethod();
		}
		return instance;
	}

	@Override
	public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event)
	{
		int action = event.getActionMasked();
		// Move and cancel events are not consumed, so the TextView handles them as usual.
		if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN)
		{
			return false;
		}
		// Turns view coordinates into layout coordinates. For example, a touch at x 120 with 20 px
		// total left padding and no scroll gives layout x 100.
		int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
		int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
		Layout layout = widget.getLayout();
		// The layout is null before the TextView has been laid out, so there is no offset to look
		// up yet.
		if (layout == null)
		{
			return false;
		}
		// Picks the line under y, then the character offset nearest to x on that line.
		int line = layout.getLineForVertical(y);
		int offset = layout.getOffsetForHorizontal(line, x);

		ClickableSpan[] clickableSpans = buffer.getSpans(offset, offset, ClickableSpan.class);
		IconTextClickableSpan[] iconSpans = buffer.getSpans(offset, offset, IconTextClickableSpan.class);
		// Returning false when no span is hit lets the TextView handle the touch itself.
		if (clickableSpans.length == 0 && iconSpans.length == 0)
		{
			return false;
		}
		// The down is consumed only so the up reaches this method; only the first span found is
		// clicked, and a ClickableSpan wins over an IconTextClickableSpan.
		if (action == MotionEvent.ACTION_UP)
		{
			if (clickableSpans.length > 0)
			{
				clickableSpans[0].onClick(widget);
			}
			else
			{
				iconSpans[0].onClick(widget);
			}
		}
		return true;
	}

	@Override
	public void initialize(TextView widget, Spannable text)
	{
		// Keeps the TextView from taking focus, so a tap only triggers spans.
		widget.setFocusable(false);
	}
}
