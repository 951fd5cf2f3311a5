/*
 * Robolectric tests cover the hotel order list, order detail and comment screens against TestCms,
 * which before each test is reset and set to answer getMyReserveOrder with one order o7 at
 * Lakeside Inn. The list test presses the row's text with real touch events and expects
 * HotelOrderDetail with that order's id. The detail tests get no detail reply, wait for the reload
 * text, and check that the state buttons stay hidden and the rows start no activity. The comment
 * tests check that the last chosen type is the one published, and that cancelling the picture
 * picker keeps earlier picks.
 */
package cn.cyrenia.vertify.activity.reserve.hotel;

import static cn.cyrenia.ckj10901777.TestScreens.findText;
import static cn.cyrenia.ckj10901777.TestScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.RatingBar;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.vertify.base.ClientPersionInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The hotel order list, opened from the person centre: a finger on a row's text opens that order. */
@RunWith(RobolectricTestRunner.class)
public class HotelOrderListTest {

    /**
     * One order, id o7 in state "4", for one night; the list tests expect its shopName on screen
     * and its orderId passed on.
     */
    private static final String ORDERS = "{\"retFlag\":1,\"count\":\"1\",\"reserveHotelOrderList\":[{"
            + "\"orderId\":\"o7\",\"shopId\":\"h1\",\"shopName\":\"Lakeside Inn\",\"orderState\":\"4\","
            + "\"roomTypeName\":\"Twin\",\"roomNum\":\"1\",\"startTime\":\"2024-05-03\","
            + "\"endTime\":\"2024-05-04\",\"nightNum\":\"1\"}]}";

    @Before
    public void fillCms() throws Exception {
        TestCms.reset();
        TestCms.reply("reserveHotel", "getMyReserveOrder", ORDERS);
    }

    @Test
    public void tapOnARowsTextOpensThatOrder() throws Exception {
        // DynPersonCenter5060New opens the list of all hotel orders with type -2
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelOrderList.class);
        intent.putExtra("type", "-2");
        Activity activity = Robolectric.buildActivity(HotelOrderList.class, intent).setup().get();
        waitForText(activity, "Lakeside Inn");

        // A real down and up touch, not performClick, so the test fails if a child of the row
        // consumes the touch and the row's listener never runs.
        tap(activity, findText(activity, "Lakeside Inn"));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the tap reached no listener", next);
        assertEquals(HotelOrderDetail.class.getName(), next.getComponent().getClassName());
        assertEquals("o7", next.getStringExtra("orderId"));
    }

    /** A detail whose load failed shows the retry, and none of the state buttons with no state. */
    @Test
    public void failedDetailShowsNoActionButtons() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelOrderDetail.class);
        intent.putExtra("orderId", "o7");
        Activity activity = Robolectric.buildActivity(HotelOrderDetail.class, intent).setup().get();
        waitForText(activity, "重新加载");

        // With no order loaded there is no state, so each of the three state buttons must be GONE.
        assertEquals(View.GONE, activity.findViewById(R.id.hotel_orderdetail_btn1).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.hotel_orderdetail_btn2).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.hotel_orderdetail_btn3).getVisibility());
    }

    /** The rows of a detail whose load failed open nothing, where they threw before. */
    @Test
    public void rowsOfAFailedDetailOpenNothing() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelOrderDetail.class);
        intent.putExtra("orderId", "o7");
        Activity activity = Robolectric.buildActivity(HotelOrderDetail.class, intent).setup().get();
        waitForText(activity, "重新加载");

        // Each row is clicked in turn; none may start an activity or throw when the detail never
        // loaded.
        activity.findViewById(R.id.hotel_orderdetail_item_ll_phone).performClick();
        activity.findViewById(R.id.hotel_orderdetail_item_ll_hoteldetail).performClick();
        activity.findViewById(R.id.hotel_orderdetail_item_ll_location).performClick();
        activity.findViewById(R.id.hotel_orderdetail_checkdetail).performClick();

        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** The comment on an order, rated in full and marked 超棒, is published as the best type. */
    @Test
    public void bestChoiceIsPublishedAsTheBestType() throws Exception {
        new ClientPersionInfo(RuntimeEnvironment.getApplication()).updateUserId("1001");
        // Queues the reply for the comment upload path, so publishing completes and finishes the
        // screen.
        TestCms.file("v2.0/reserveHotelCommentServlet", "{\"retFlag\":1,\"retMsg\":\"ok\"}".getBytes(StandardCharsets.UTF_8));
        // HotelOrderList and HotelOrderDetail open the comment screen with the order's id
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelCommDetail.class);
        intent.putExtra("orderId", "o7");
        Activity activity = Robolectric.buildActivity(HotelCommDetail.class, intent).setup().get();
        // All five rating bars are set to the full 5 stars before publishing.
        for (int id : new int[]{R.id.reserve_hotel_commdetail_rb_total, R.id.reserve_hotel_commdetail_rb_healthy,
                R.id.reserve_hotel_commdetail_rb_location, R.id.reserve_hotel_commdetail_rb_service,
                R.id.reserve_hotel_commdetail_rb_price}) {
            ((RatingBar) activity.findViewById(id)).setRating(5);
        }

        // 差 is picked first and 超棒 second, so the later choice must replace the earlier one;
        // evaluateType "1" is expected as the best type.
        activity.findViewById(R.id.reserve_hotel_commdetail_ll_bad).performClick();
        activity.findViewById(R.id.reserve_hotel_commdetail_ll_best).performClick();
        activity.findViewById(R.id.reserve_hotel_commdetail_btn_publish).performClick();

        // The screen finishes once the publish reply arrives, after which the recorded request's
        // params can be read.
        TestCms.waitFor(() -> activity.isFinishing());
        assertEquals("1", TestCms.requests().get(0).params.get("evaluateType"));
    }

    /** Two pictures picked, the picker opened again and left, then one removed: the other stays. */
    @Test
    public void removingOnePictureAfterALeftPickerKeepsTheOther() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelCommDetail.class);
        intent.putExtra("orderId", "o7");
        Activity activity = Robolectric.buildActivity(HotelCommDetail.class, intent).setup().get();
        GridView grid = (GridView) activity.findViewById(R.id.hotel_comm_detail_gridview);
        ArrayList<String> picked = new ArrayList<String>();
        // Two real 20x20 PNG files are written so the picked paths point at decodable images.
        for (int i = 0; i < 2; i++) {
            File png = File.createTempFile("pic", ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            picked.add(png.getPath());
        }

        // With no pictures the grid holds only the add cell at position 0, which opens the picker.
        grid.performItemClick(null, 0, 0);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", picked));
        // Three cells: the two pictures plus the add cell, which now sits at position 2.
        assertEquals(3, grid.getAdapter().getCount());
        grid.performItemClick(null, 2, 2);
        // The picker is left with RESULT_CANCELED and null data, which must not clear the pictures
        // already picked.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        grid.performItemClick(null, 0, 0);

        // Clicking the picture at 0 removes it, leaving the other picture and the add cell.
        assertEquals(2, grid.getAdapter().getCount());
    }

    /** A finger down and up on the view's centre, dispatched from the window as a touch is. */
    private static void tap(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre in window coordinates, since the events are dispatched from the decor view.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        // Down and up at the same point 50 ms apart, in the flow a real touch takes.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the callbacks the touch posted, so any activity started by the click is recorded
        // before the test checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
