/*
 * Robolectric tests that script promotion member list replies through TestCms and check two
 * screens. One taps a member in PromoteMyMemberList and passes the intent it starts through a
 * Parcel to show that its extras survive. The other checks that PromoteUnActMemberList writes the
 * day limit from its reply into its notice.
 */
package cn.cyrenia.vertify.activity.appPromote.promote;

import static cn.cyrenia.ckj10901777.TestCms.waitFor;
import static cn.cyrenia.ckj10901777.TestScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.widget.ListView;

import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.mcd.vo.appSpread.SpreadMemberVo;
import cn.cyrenia.vertify.activity.appPromote.PromoteUnActMemberList;
import cn.cyrenia.vertify.base.ClientPersionInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** A promoter's member opens its detail in an intent Android can parcel; the inactive members' list tells its day limit. */
@RunWith(RobolectricTestRunner.class)
public class PromoteMyMemberListTest {

    @Before
    public void setUp() throws Exception {
        TestCms.reset();
        // The setup stores user id m7 after the reset, so each test's requests carry that member.
        new ClientPersionInfo(RuntimeEnvironment.getApplication()).updateUserId("m7");
    }

    @Test
    public void memberTappedOpensItsDetailInAParcelableIntent() throws Exception {
        TestCms.reply("promote", "getMyPromoteMemberList", "{\"retFlag\":1,\"count\":\"1\",\"memberList\":["
                + "{\"memberId\":\"m9\",\"name\":\"林小满\",\"gradeName\":\"银卡\"}]}");
        PromoteMyMemberList list = Robolectric.buildActivity(PromoteMyMemberList.class).setup().get();
        // The list view is read from the private field pullListOne by reflection, so renaming that
        // field breaks this test.
        ListView rows = ReflectionHelpers.getField(list, "pullListOne");
        // Tapping waits until the adapter reports more than two rows, so position 1 exists.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 2);
        rows.performItemClick(null, 1, 0);

        Intent detail = shadowOf(list).getNextStartedActivity();
        // Writing the intent to a Parcel and reading it back does what Android does with an intent
        // that starts an activity; an extra that cannot be written fails here.
        Parcel parcel = Parcel.obtain();
        detail.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent back = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // Without the test's class loader the serialized SpreadMemberVo in extra "data" could not
        // be read back.
        back.setExtrasClassLoader(getClass().getClassLoader());
        assertEquals(PromoteMyMemberDetailAct.class.getName(), back.getComponent().getClassName());
        assertEquals("林小满", ((SpreadMemberVo) back.getSerializableExtra("data")).getName());
    }

    /** The day limit of the inactive members' list is the one its reply gives. */
    @Test
    public void inactiveListShowsTheDayLimitOfTheReply() throws Exception {
        // activeRequestTime 30 is the day limit the notice must repeat.
        TestCms.reply("spread", "getMyMemberList", "{\"retFlag\":1,\"count\":\"1\",\"activeRequestTime\":\"30\","
                + "\"memberList\":[{\"memberId\":\"m9\",\"name\":\"林小满\"}]}");
        PromoteUnActMemberList list = Robolectric.buildActivity(PromoteUnActMemberList.class).setup().get();
        // waitForText waits until the list shows the sentence carrying that day limit of 30.
        waitForText(list, "非活跃一级会员超过30天未登录，即不再获得此用户之后的贡献佣金。");
    }
}
