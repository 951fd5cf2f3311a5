/*
 * Opens the booking form with the extras its detail screen would pass, all as strings, after setUp
 * signs in as member m5, and checks which rows a door service keeps.
 */
package cn.cyrenia.vertify.activity.reserve.liveService;

import static cn.cyrenia.ckj10901777.TestScreens.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.vertify.base.ClientPersionInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The booking form of a service, opened from its detail with the chosen service and standard. */
@RunWith(RobolectricTestRunner.class)
public class LiveserviceReservationsSureTest {

    @Before
    public void setUp() throws Exception {
        TestCms.reset();
        new ClientPersionInfo(RuntimeEnvironment.getApplication()).updateUserId("m5");
    }

    /** A door service (type 1) hides the phone row and its divider, not the back button. */
    @Test
    public void doorServiceKeepsTheBackButton() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveserviceReservationsSure.class);
        intent.putExtra("serviceId", "s1");
        intent.putExtra("shopId", "p1");
        intent.putExtra("standardId", "st1");
        // Type 1 picks the door-service case; the other extras only give the form a service, shop,
        // standard and price to show.
        intent.putExtra("serviceType", "1");
        intent.putExtra("price", "88");
        Activity act = Robolectric.buildActivity(LiveserviceReservationsSure.class, intent).setup().get();

        assertNotNull(findText(act, "返回"));
        // Only the divider's visibility is asserted here; the back-button check above shows that
        // the hiding does not reach the back button.
        assertEquals(View.GONE, act.findViewById(R.id.liveservicereservations_sure_line2).getVisibility());
    }
}
