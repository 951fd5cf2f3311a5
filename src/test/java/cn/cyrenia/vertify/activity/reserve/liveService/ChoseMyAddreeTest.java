/*
 * Checks the address picker in three states: signed out, signed in with one address, and signed in
 * with six. Each test starts with a cleared TestCms and a fixed location from setUp. The signed-in
 * tests first store a member id and register an address-list reply built by signedInWith, then
 * start the screen, so the reply is in place before the activity is built.
 */
package cn.cyrenia.vertify.activity.reserve.liveService;

import static cn.cyrenia.ckj10901777.TestScreens.findText;
import static cn.cyrenia.ckj10901777.TestScreens.tap;
import static cn.cyrenia.ckj10901777.TestScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.vertify.base.ClientPersionInfo;

import com.baidu.location.BDLocation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The service address picker: the member's addresses above, the places near the location below. */
@RunWith(RobolectricTestRunner.class)
public class ChoseMyAddreeTest {

    @Before
    public void setUp() throws Exception {
        TestCms.reset();
        BDLocation location = new BDLocation();
        location.setLatitude(39.9);
        location.setLongitude(116.4);
        // The location is a static field, so forgetThePlace sets it back to null after each test;
        // otherwise the next test in the same run would start with this place.
        YYGYContants.LOCATION_DETAIL = location;
    }

    @After
    public void forgetThePlace() {
        YYGYContants.LOCATION_DETAIL = null;
    }

    /** Signed out, the address block is hidden, but the back button and the search field stay. */
    @Test
    public void signedOutKeepsBackAndSearch() throws Exception {
        ChoseMyAddree act = Robolectric.buildActivity(ChoseMyAddree.class).setup().get();

        assertNotNull(findText(act, "返回"));
        EditText search = (EditText) act.findViewById(R.id.address_edit_input);
        // The top menu bar is looked up from the search field's root view, and it too must stay
        // visible while signed out.
        assertEquals(View.VISIBLE, search.getRootView().findViewById(R.id.liveservice_address_select_rel_topmenu).getVisibility());
        assertEquals(View.VISIBLE, search.getVisibility());
        assertEquals("请输入关键词", search.getHint().toString());
    }

    /** Up to five addresses need no expand row. */
    @Test
    public void fewAddressesShowNoExpandRow() throws Exception {
        ChoseMyAddree act = signedInWith(1);
        // Waiting for the first address name makes sure the reply has been drawn before the expand
        // row's visibility is read.
        waitForText(act, "a0");

        assertEquals(View.GONE, act.findViewById(R.id.liveservice_address_select_ll_expand).getVisibility());
    }

    /** More than five: the list is capped and the row offers to expand it, then to fold it again. */
    @Test
    public void manyAddressesOfferToExpand() throws Exception {
        ChoseMyAddree act = signedInWith(6);
        waitForText(act, "展开全部地址");

        tap(findText(act, "展开全部地址"));
        waitForText(act, "收起地址");
    }

    private static ChoseMyAddree signedInWith(int count) throws Exception {
        new ClientPersionInfo(RuntimeEnvironment.getApplication()).updateUserId("m5");
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < count; i++) {
            // Row i gets id i, name a plus i and a phone ending in i. The comma goes before every
            // row but the first, so two rows join as {..a0..},{..a1..}.
            rows.append(i == 0 ? "" : ",").append("{\"addressId\":\"").append(i).append("\",\"addressName\":\"a").append(i)
                    .append("\",\"contactPerson\":\"Li\",\"contactPhone\":\"1380000000").append(i).append("\"}");
        }
        // The count is sent as a string, so six rows give "count":"6" next to an addressList of
        // six objects.
        TestCms.reply("liveService", "getMyServiceAddressList", "{\"retFlag\":1,\"count\":\"" + count + "\",\"addressList\":[" + rows + "]}");
        return Robolectric.buildActivity(ChoseMyAddree.class).setup().get();
    }
}
