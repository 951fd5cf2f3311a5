/*
 * Robolectric tests that start Main against CMS files written into the app's private resource
 * folder and replies stubbed in TestCms, then check what Main shows or hands on: the splash ad, a
 * template app's files, the menus and the official-client check, the promotion settings and the
 * location fix. setUp and tearDown bracket each test because Main and the download write static
 * fields in HQCHApplication and YYGYContants that would otherwise leak into the next test. Most
 * tests write clientBase.json and page files with write() before Main starts.
 */
package cn.cyrenia.ckj10901777;

import static cn.cyrenia.ckj10901777.TestCms.waitFor;
import static cn.cyrenia.ckj10901777.TestScreens.findText;
import static cn.cyrenia.ckj10901777.TestScreens.texts;
import static cn.cyrenia.ckj10901777.TestScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import cn.cyrenia.ckj10901777.view.DownLoadAppActivity;
import cn.cyrenia.ckj10901777.view.JSONUtil;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.base.SplashItemVo;
import cn.cyrenia.mcd.vo.model.AppListResult;
import cn.cyrenia.vertify.activity.appPromote.promote.PromoteCenterAct;
import cn.cyrenia.vertify.activity.take_away.TakeAwayShopList;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.base.Splash;
import cn.cyrenia.vertify.base.YygyResourceDirGenerator;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubs.cms.HostFlags;

/** Main as an app opens in it: the start flow, the menus, the settings and location it hands on. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /**
     * The toast text the official-client check shows when it refuses this build.
     */
    private static final String REFUSED = "对不起,您的客户端非官方出品,请到www.vendor.example安装官方正版";

    private Application app;
    /**
     * Static values saved in setUp and written back in tearDown, in the order listed there.
     */
    private String[] kept;

    @Before
    public void setUp() throws Exception {
        // What Main and the download set is kept for the process; the next test gets it back as it was.
        kept = new String[]{HQCHApplication.CLIENT_FLAG, HQCHApplication.CLIENT_FLAG_MOUDLE, YYGYContants.moneyFlag,
                YYGYContants.PROMOTE_NAME, YYGYContants.PROMOTE_MODEL, YYGYContants.PROMOTE_BUTTON};
        TestCms.reset();
        app = RuntimeEnvironment.getApplication();
        // A device starts each run in a new process; Robolectric keeps the last test's statics.
        ReflectionHelpers.setStaticField(YygyResourceDirGenerator.class, "instance", null);
        // A generator is built for the current CLIENT_FLAG right after the singleton is cleared,
        // so no test inherits one made for another flag.
        HQCHApplication.mDirGenerator = YygyResourceDirGenerator.getInstance(HQCHApplication.CLIENT_FLAG);
        // The module id matches the "2001" id in the clientBase.json files the tests write.
        HQCHApplication.CLIENT_FLAG_MOUDLE = "2001";
        HostFlags.allowEmbeddedActivities();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void tearDown() {
        HQCHApplication.CLIENT_FLAG = kept[0];
        HQCHApplication.CLIENT_FLAG_MOUDLE = kept[1];
        YYGYContants.moneyFlag = kept[2];
        YYGYContants.PROMOTE_NAME = kept[3];
        YYGYContants.PROMOTE_MODEL = kept[4];
        YYGYContants.PROMOTE_BUTTON = kept[5];
        // Clears the location fix the takeaway test injects, along with the static location values
        // that can be set from it.
        LocationClient.setFix(null);
        YYGYContants.LOCATION_DETAIL = null;
        HQCHApplication.currentPosName = null;
        HQCHApplication.currentLat = null;
        HQCHApplication.currentLng = null;
    }

    /** The start page's picture asks for the splash ad and, with the ad's picture cached, shows it. */
    @Test
    public void startImageAsksForTheSplashAdAndShowsTheCachedOne() throws Exception {
        // The ad picture is addressed on the TestCms server, and the same address names the cached
        // file below.
        String ad = TestCms.baseUrl() + "/upload/splash/ad.png";
        write("clientBase.json", "{\"id\":\"2001\",\"nPageId\":\"1\"}");
        // Page 1 holds only a start-image module whose event points to page 2; that page id is
        // what the test later waits for in mainPageId.
        write("page_1.json", "{\"sys_pageID\":\"1\",\"item\":[{\"sys_moduleType\":\"2\",\"data_pic\":\"start.png\","
                + "\"style_eventType\":\"2\",\"nPageId\":\"2\"}]}");
        // A picture an earlier start cached, named by the MD5 of its address.
        write("splash/" + PublicUtil.getMD5Str(ad), "png");
        // The splash reply gives playTime 4 and one item with the ad address, both checked on the
        // started intent.
        TestCms.reply("splash", "getSplashPicData", "{\"retFlag\":1,\"showCount\":3,\"playTime\":4,"
                + "\"splashPicList\":[{\"picUrl\":\"" + ad + "\",\"advertId\":\"9\",\"position\":\"1\"}]}");

        // Cleared so the wait below passes only once this run sets it to 2.
        YYGYContants.mainPageId = null;
        Main main = startMain();
        // The reply counts only within the start page's 3 seconds, so the clock stays until it is
        // handled: the start image's handler notes the next page at each message, the reply first.
        waitFor(() -> "2".equals(YYGYContants.mainPageId));
        // The clock moves 500 ms per step until an activity start is queued, so the start page's
        // timed handling can run.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return shadowOf(app).peekNextStartedActivity() != null;
        });
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(Splash.class.getName(), splash.getComponent().getClassName());
        assertEquals(4, splash.getIntExtra("playTime", 0));
        SplashItemVo item = (SplashItemVo) splash.getBundleExtra("bund").getSerializable("splashItemVo");
        assertEquals(ad, item.getPicUrl());
        // Starting Splash leaves Main running.
        assertFalse(main.isFinishing());
    }

    /** A template app's files are saved under its own id; Main reads them there, with the template's id as the app's. */
    @Test
    public void templateAppOpensItsOwnFiles() throws Exception {
        String base = TestCms.baseUrl() + "/upload/app/2005/";
        // The update service lists the template app's two files under its own id 2005, and TestCms
        // serves both.
        TestCms.reply("software", "app", "{\"retFlag\":1,\"isDeployAlone\":\"0\",\"url\":[\""
                + base + "clientBase.json\",\"" + base + "page_4.json\"]}");
        TestCms.file("upload/app/2005/clientBase.json", "{\"id\":\"2005\",\"nPageId\":\"4\"}".getBytes(StandardCharsets.UTF_8));
        TestCms.file("upload/app/2005/page_4.json", ("{\"sys_pageID\":\"4\",\"item\":[{\"sys_moduleType\":\"3\","
                + "\"data_text\":\"茶馆模板\"}]}").getBytes(StandardCharsets.UTF_8));
        // Parsed from JSON so the item is the same type DownLoadAppActivity receives in its "app"
        // extra; isTheme 1 and themeAppId 3001 mark it as built on a template.
        AppListResult list = (AppListResult) JSONUtil.parserJson("{\"retFlag\":1,\"item\":[{\"id\":\"2005\","
                + "\"name\":\"茶馆\",\"isVip\":\"0\",\"isTheme\":\"1\",\"themeAppId\":\"3001\"}]}", AppListResult.class);
        Intent intent = new Intent(app, DownLoadAppActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("app", list.getItem().get(0));

        Activity downloading = Robolectric.buildActivity(DownLoadAppActivity.class, intent).setup().get();
        // The download activity starts Main once its files are in; the test waits for that intent
        // and starts Main with it.
        waitFor(() -> shadowOf(downloading).peekNextStartedActivity() != null);
        Main main = Robolectric.buildActivity(Main.class, shadowOf(downloading).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.isFinishing());
        waitForText(main, "茶馆模板");
        // After the download the app id is the template's 3001 while the files stay in a folder
        // named 2005, which is why tearDown restores CLIENT_FLAG.
        assertEquals("3001", HQCHApplication.CLIENT_FLAG);
        assertEquals("2005", HQCHApplication.getInstance().getAppPrivateFolderResourceDir().getName());
    }

    /**
     * Main shows the page's top menu and the bottom navigation (with 更多 when clientBase asks); a
     * tab's tap meets the official-client check, which refuses this build: the page group closes,
     * and with it the app, as on a device.
     */
    @Test
    public void menusShowAndATabTapMeetsTheOfficialClientCheck() throws Exception {
        // isShowMore "1" adds the 更多 entry to the bottom navigation.
        write("clientBase.json", "{\"id\":\"2001\",\"nPageId\":\"1\",\"isShowMore\":\"1\"}");
        write("navigationTab.json", "{\"sys_h\":\"50\",\"style_bgType\":\"1\",\"style_bgColor\":\"FFFFFF\","
                + "\"item\":[{\"nPageId\":\"1\",\"data_text1Content\":\"首页\"},{\"nPageId\":\"2\",\"data_text1Content\":\"鲜花\"}]}");
        write("page_1.json", "{\"sys_pageID\":\"1\",\"sys_pageName\":\"花店\",\"topMenu\":{\"sys_moduleType\":\"1\","
                + "\"sys_h\":\"44\",\"style_bgType\":\"1\",\"style_bgColor\":\"E8546B\"},"
                + "\"item\":[{\"sys_moduleType\":\"3\",\"data_text\":\"欢迎\"}]}");
        write("page_2.json", "{\"sys_pageID\":\"2\",\"item\":[{\"sys_moduleType\":\"3\",\"data_text\":\"鲜花页\"}]}");

        Main main = startMain();
        assertTrue(texts(main).containsAll(List.of("花店", "欢迎", "首页", "鲜花", "更多")));
        // The text view sits two levels below the tab's layout, whose id marks it as the second
        // tab.
        View tab = (View) findText(main, "鲜花").getParent().getParent();
        assertEquals(R.id.navTab2Item_relLayout, tab.getId());
        // A single ACTION_DOWN at (1, 1) is dispatched; the idle after it runs what the tap
        // posted.
        tab.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
        assertNull(findText(main, "鲜花页"));
    }

    /** clientBase's currency sign and promotion names reach the promotion centre. */
    @Test
    public void clientBaseSignAndPromotionNamesReachThePromotionCentre() throws Exception {
        // havePromote, the currency sign and the three promotion names are the values the centre
        // is expected to show.
        write("clientBase.json", "{\"id\":\"2001\",\"nPageId\":\"1\",\"havePromote\":\"1\",\"currencySymbol\":\"MOP$\","
                + "\"promoteName\":\"代言\",\"promoteModule\":\"立即代言\",\"promoteBtn\":\"我的代言\"}");
        write("page_1.json", "{\"sys_pageID\":\"1\",\"item\":[]}");
        TestCms.reply("promote", "getPromotePersonCenter", "{\"retFlag\":1,\"userName\":\"林小满\",\"balanceMoney\":\"12.5\"}");
        // A member id is stored first, as after a login.
        new ClientPersionInfo(app).updateUserId("1001");
        // Main runs before the centre is built, so the clientBase values are applied first.
        startMain();

        Activity centre = Robolectric.buildActivity(PromoteCenterAct.class, new Intent(app, PromoteCenterAct.class)).setup().get();
        waitForText(centre, "林小满");
        assertTrue(texts(centre).containsAll(List.of("立即代言", "代言订单", "我的代言", "MOP$", "12.5")));
    }

    /** The fix the location reports is where the takeaway list looks for shops. */
    @Test
    public void takeawayListLooksAroundTheFix() throws Exception {
        BDLocation fix = new BDLocation();
        fix.setLatitude(22.19);
        fix.setLongitude(113.54);
        fix.setAddrStr("澳门新马路");
        // The stub LocationClient reports this fix to Main.
        LocationClient.setFix(fix);
        write("clientBase.json", "{\"id\":\"2001\",\"nPageId\":\"1\"}");
        write("page_1.json", "{\"sys_pageID\":\"1\",\"item\":[]}");
        TestCms.reply("takeAwayProduct", "getTakeawayLabelList", "{\"retFlag\":1,\"labelList\":[]}");
        TestCms.reply("takeAwayProduct", "getTakeawayShopList", "{\"retFlag\":1,\"count\":1,\"realPage\":\"1\","
                + "\"realCount\":\"1\",\"shopList\":[{\"shopId\":\"s9\",\"shopName\":\"面馆\",\"startPrice\":\"15\"}]}");
        startMain();
        // Main hands the fix on as longitude then latitude, joined by a comma.
        assertEquals("113.54,22.19", YYGYContants.BAIDU_LOCATION);

        Intent intent = new Intent(app, TakeAwayShopList.class);
        intent.putExtra("label", "3");
        intent.putExtra("subLabel", "0");
        intent.putExtra("showContentType", "1");
        Activity shops = Robolectric.buildActivity(TakeAwayShopList.class, intent).setup().get();
        waitForText(shops, "面馆");
        assertFalse(shops.isFinishing());
        // The address of the fix is shown on the list page.
        assertNotNull(findText(shops, "澳门新马路"));
        // TestCms keeps the request it received; its json parameter carries the same
        // longitude,latitude string as the location.
        JSONObject sent = new JSONObject(TestCms.request("getTakeawayShopList").params.get("json"));
        assertEquals("113.54,22.19", sent.getString("location"));
    }

    private Main startMain() {
        Intent intent = new Intent(app, Main.class);
        intent.putExtra("startType", 1);
        Main main = Robolectric.buildActivity(Main.class, intent).setup().get();
        // The main looper is idled once after setup, so work Main posted during creation has run
        // before the test checks anything.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static void write(String name, String text) throws Exception {
        // Files go to the resource folder of the current app, creating subfolders such as splash/
        // as needed; text is written as UTF-8 and replaces any earlier file.
        File file = new File(HQCHApplication.getInstance().getAppPrivateFolderResourceDir(), name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
