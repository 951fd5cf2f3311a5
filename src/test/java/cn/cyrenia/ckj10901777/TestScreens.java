package cn.cyrenia.ckj10901777;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Shadows;

/** What a started screen shows: its visible texts, after a layout pass. */
public final class TestScreens {

    private TestScreens() {
    }

    /** Runs the main looper until the screen shows the text, 10 s at most. */
    public static void waitForText(final Activity activity, final String text) throws InterruptedException {
        TestCms.waitFor(() -> findText(activity, text) != null,
                "\"" + text + "\" not shown in " + texts(activity) + "; requests " + TestCms.requests());
    }

    /** The shown TextView (or Button) with that text, after a layout pass. */
    public static TextView findText(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        // A fixed 1080 by 1920 pass gives every view a size and position, so visibility and tap
        // points match a phone screen.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        for (TextView view : shown(root)) {
            if (text.equals(view.getText().toString())) {
                return view;
            }
        }
        return null;
    }

    public static List<String> texts(Activity activity) {
        // Called only for its layout pass; the result is ignored.
        findText(activity, "");
        List<String> texts = new ArrayList<>();
        for (TextView view : shown(activity.getWindow().getDecorView())) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    private static List<TextView> shown(View root) {
        List<TextView> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<TextView> out) {
        // Skipping a hidden view skips its whole subtree. INVISIBLE and GONE are both left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons extend TextView, so they are collected too.
        if (view instanceof TextView) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /**
     * A finger's tap on the middle of a shown view: the touch goes through the window's views, so
     * it reaches whatever would take it on a device (the view, or the row or block around it).
     */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The middle of the view in window coordinates. Dispatching from the root lets hit testing
        // pick the receiver.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        // Same point, 50 ms after the press, so it reads as a tap rather than a long press.
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        // A list takes the tap once the pressed state has shown.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
