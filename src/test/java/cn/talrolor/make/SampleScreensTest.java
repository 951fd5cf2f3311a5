/*
 * Starts every Activity subclass among the scanned classes under Robolectric. Each one's content
 * view must hold one LinearLayout whose first TextView reads the layout name its source passes to
 * setContentView. Exactly 347 activities must be checked.
 */
package cn.talrolor.make;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SampleScreensTest {

    /**
     * Group 1 is the layout name from the first setContentView(R.layout.name) call found in the
     * source.
     */
    private static final Pattern LAYOUT = Pattern.compile("setContentView\\(R\\.layout\\.(\\w+)\\s*\\)");

    /** Each sample Activity starts and shows the layout its onCreate names (each layout's label is its own name). */
    @Test
    public void everyScreenStartsWithItsOwnLayout() throws Exception {
        int screens = 0;
        for (Class<?> c : SampleClasses.all()) {
            if (!Activity.class.isAssignableFrom(c)) {
                continue;
            }
            Matcher m = LAYOUT.matcher(SampleClasses.source(c));
            assertTrue(c.getName(), m.find());
            Activity activity = Robolectric.buildActivity(c.asSubclass(Activity.class)).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            // android.R.id.content holds the inflated layout, so exactly one child means the
            // Activity set a single root view.
            assertEquals(c.getName(), 1, content.getChildCount());
            LinearLayout root = (LinearLayout) content.getChildAt(0);
            assertEquals(c.getName(), m.group(1), ((TextView) root.getChildAt(0)).getText().toString());
            screens++;
        }
        assertEquals(347, screens);
    }
}
