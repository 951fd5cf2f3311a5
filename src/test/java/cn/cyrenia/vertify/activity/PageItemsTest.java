package cn.cyrenia.vertify.activity;

import static cn.cyrenia.ckj10901777.TestScreens.findText;
import static cn.cyrenia.ckj10901777.TestScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.ckj10901777.TestMain;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.widget.MZBannerView;
import cn.cyrenia.vertify.activity.buy.BuyProductDetailNew;
import cn.cyrenia.vertify.activity.buy.VipLevelDetailWebView;
import cn.cyrenia.vertify.activity.free.dyn.DynAdvanceSearch3012Act;
import cn.cyrenia.vertify.activity.free.dyn.DynMsgDetail;
import cn.cyrenia.vertify.activity.free.dyn.DynRssDetail;
import cn.cyrenia.vertify.activity.free.dyn.DynVideoWebView;
import cn.cyrenia.vertify.activity.free.dyn.NewShopAct;
import cn.cyrenia.vertify.activity.free.dyn.advancSearch.DynAdvanceSearch3012NewAct;
import cn.cyrenia.vertify.activity.free.self.Mp4PlayerActivity;
import cn.cyrenia.vertify.activity.msgYellow.MsgYellowPageDetailAct;
import cn.cyrenia.vertify.activity.topmenu.ITopView;
import cn.cyrenia.vertify.base.ClientPersionInfo;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The items of an app page as Main shows them: their rows on the page, and where a tap on a row leads; the page's top menu. */
@RunWith(RobolectricTestRunner.class)
public class PageItemsTest {

    private static final String REFUSED = "对不起,您的客户端非官方出品,请到www.vendor.example安装官方正版";

    private Application app;

    @Before
    public void setUp() throws Exception {
        TestCms.reset();
        app = RuntimeEnvironment.getApplication();
        TestMain.freshApp();
        TestMain.write("clientBase.json", "{\"id\":\"2001\",\"name\":\"花店小铺\",\"nPageId\":\"7\"}");
    }

    /**
     * A 2-row list and a 4-cell grid in their design height show every row inside the page's scroll,
     * each list row laid out at the height its adapter gives it; the video item opens its video; a tap
     * on a list row goes to its page, which the official-client check refuses the first time.
     */
    @Test
    public void listAndGridShowAllRowsAndTheirTapsLeadOn() throws Exception {
        String video = TestCms.baseUrl() + "/video/spring.mp4";
        Main main = openPage("{\"sys_moduleType\":\"4001\",\"sys_h\":\"80\",\"style_rowHeight\":\"40\",\"item\":["
                + "{\"data_text1\":\"玫瑰花束\",\"nPageId\":\"8\"},{\"data_text1\":\"百合花篮\",\"nPageId\":\"9\"}]},"
                + "{\"sys_moduleType\":\"9\",\"sys_w\":\"320\",\"sys_h\":\"120\",\"style_columnNum\":\"2\",\"item\":["
                + "{\"data_text\":\"鲜花\"},{\"data_text\":\"绿植\"},{\"data_text\":\"花篮\"},{\"data_text\":\"贺卡\"}]},"
                + "{\"sys_moduleType\":\"16\",\"data_videoFile\":\"" + video + "\"}");

        for (String text : new String[] {"玫瑰花束", "百合花篮", "鲜花", "绿植", "花篮", "贺卡"}) {
            waitForText(main, text);
        }
        ViewGroup column = (ViewGroup) ((FreeAct) main.pageGroup.pageActivityManager.getCurrentActivity()).scroll.getChildAt(0);
        column.getChildAt(3).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(DynVideoWebView.class.getName(), started.getComponent().getClassName());
        assertEquals(video, started.getStringExtra("videourl"));

        AdapterView<?> list = (AdapterView<?>) column.getChildAt(1);
        assertEquals(FunctionPublic.getConvertValue(40), list.getChildAt(1).getHeight());
        list.performItemClick(list.getChildAt(1), 1, 0);
        assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Grid cells of the 4006 and 4008 styles show only what their item has: a cell with a picture and
     * no words shows no empty words line, a cell with words and no picture no empty picture.
     */
    @Test
    public void gridCellsShowOnlyThePictureOrWordsTheirItemHas() throws Exception {
        String grid = "\"sys_w\":\"320\",\"sys_h\":\"120\",\"style_columnNum\":\"2\",\"item\":[{\"data_pic\":\"rose.png\"},{\"data_text\":\"贺卡\"}]";
        Main main = openPage("{\"sys_moduleType\":\"4006\"," + grid + "},{\"sys_moduleType\":\"4008\"," + grid + "}");

        waitForText(main, "贺卡");
        ViewGroup column = (ViewGroup) ((FreeAct) main.pageGroup.pageActivityManager.getCurrentActivity()).scroll.getChildAt(0);
        for (int i = 1; i <= 2; i++) {
            ViewGroup cells = (ViewGroup) column.getChildAt(i);
            assertEquals(View.GONE, cells.getChildAt(0).findViewById(R.id.self_grid_item_tv).getVisibility());
            assertEquals(View.GONE, cells.getChildAt(1).findViewById(R.id.self_grid_item_iv).getVisibility());
        }
    }

    /** The search block's results: a title row shows its title without the product and article pictures. */
    @Test
    public void searchBlockShowsATitleRowWithoutPictures() throws Exception {
        TestCms.reply("info", "search", "{\"item\":[{\"showType\":1,\"title\":\"春季新品\"}]}");
        Main main = openPage("{\"sys_moduleType\":\"5007\",\"interfaces\":\"3\"}");
        ViewGroup bar = (ViewGroup) findText(main, "搜索").getParent();
        ((EditText) bar.getChildAt(0)).setText("玫瑰");
        findText(main, "搜索").performClick();

        waitForText(main, "春季新品");
        View row = findText(main, "春季新品");
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        assertEquals(View.GONE, row.findViewById(R.id.dyn_search5007_actitem_img_left).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.dyn_search5007_actitem_img_right).getVisibility());
    }

    /**
     * A message list, a product list, an RSS list, the yellow pages and a banner fetch their rows from
     * the CMS and show them all on one page, which resumes before the banner's pictures arrive; a tap
     * on a row or a picture opens its detail.
     */
    @Test
    public void dynamicListsShowTheirRowsAndOpenTheirDetails() throws Exception {
        TestCms.reply("info", "list", "{\"item\":[{\"id\":\"41\",\"title\":\"春季花展\",\"count\":\"2\"},"
                + "{\"id\":\"42\",\"title\":\"插花课堂\",\"count\":\"2\"}]}");
        TestCms.reply("cms", "products_sd", "{\"item\":[{\"id\":\"31\",\"title\":\"红玫瑰\",\"price\":\"99\",\"count\":1}]}");
        TestCms.reply("info", "rssList", "{\"item\":[{\"title\":\"养花小知识\",\"pubDate\":\"2024-03-01\"}]}");
        TestCms.reply("yellowPage", "getMsgYellowPageTypeList", "{\"typeList\":[{\"id\":\"1\",\"name\":\"花店\"}]}");
        TestCms.reply("yellowPage", "getMsgYellowPageList", "{\"count\":1,\"msgList\":[{\"id\":\"77\",\"title\":\"城南花店\"}]}");
        TestCms.reply("cms", "getDynamicGalleryHisNav", "{\"retFlag\":1,\"retMsg\":\"\",\"galleryList\":[{\"name\":\"新店开业\",\"dynamicType\":8,\"dynamincId\":\"77\"}]}");
        Main main = openPage("{\"sys_moduleType\":\"5002\",\"interfaces\":\"11\"},"
                + "{\"sys_moduleType\":\"5004\",\"interfaces\":\"3\"},"
                + "{\"sys_moduleType\":\"5003\",\"style_rowHeight\":\"40\"},"
                + "{\"sys_moduleType\":\"5075\",\"sourceId\":\"5\"},"
                + "{\"sys_moduleType\":\"5034\",\"sys_h\":\"150\",\"sourceId\":\"6\"}");

        for (String text : new String[] {"春季花展", "插花课堂", "红玫瑰", "养花小知识", "城南花店", "新店开业"}) {
            waitForText(main, text);
        }
        assertEquals(DynMsgDetail.class.getName(), tapRow(main, "插花课堂").getComponent().getClassName());
        Intent product = tapRow(main, "红玫瑰");
        assertEquals(BuyProductDetailNew.class.getName(), product.getComponent().getClassName());
        assertEquals("31", product.getStringExtra("id"));
        assertEquals(DynRssDetail.class.getName(), tapRow(main, "养花小知识").getComponent().getClassName());
        Intent shop = tapRow(main, "城南花店");
        assertEquals(MsgYellowPageDetailAct.class.getName(), shop.getComponent().getClassName());
        assertEquals("77", shop.getStringExtra("msgId"));
        // The banner in its first style shows its own pager; the second style's stays hidden.
        View banner = findText(main, "新店开业");
        while (banner.getId() != R.id.selfview_bannerlayout_banner) {
            banner = (View) banner.getParent();
        }
        assertEquals(View.GONE, ((View) banner.getParent()).findViewById(R.id.selfview_bannerlayout_banner2).getVisibility());
        ((ViewGroup) findText(main, "新店开业").getParent()).getChildAt(0).performClick();
        Intent newShop = shadowOf(app).getNextStartedActivity();
        assertEquals(NewShopAct.class.getName(), newShop.getComponent().getClassName());
        // The shop opens on its goods tab: only that tab is underlined, in the bar and in its pinned copy.
        Activity shopScreen = Robolectric.buildActivity(NewShopAct.class, newShop).setup().get();
        for (int line : new int[] {R.id.dyn_shopdetail_view_line2, R.id.dyn_shopdetail_view_line3,
                R.id.dyn_shopdetail_view_line22, R.id.dyn_shopdetail_view_line32}) {
            assertEquals(View.GONE, shopScreen.findViewById(line).getVisibility());
        }
    }

    /**
     * A banner in either style shows each picture over the whole banner, its title on the picture's bottom edge, and
     * the banner's colour behind it at its size (in the second style, "1", not squeezed out by the first style's pager).
     */
    @Test
    public void bannerInEitherStyleShowsItsPicturesOverTheBanner() throws Exception {
        for (String style : new String[] {"0", "1"}) {
            TestCms.reply("cms", "getDynamicGalleryHisNav", "{\"retFlag\":1,\"retMsg\":\"\",\"style\":\"" + style + "\","
                    + "\"backgroundType\":\"1\",\"rgb\":\"3366cc\",\"galleryList\":["
                    + "{\"name\":\"新店开业\",\"dynamicType\":8,\"dynamincId\":\"77\"}]}");
            Main main = openPage("{\"sys_moduleType\":\"5034\",\"sys_h\":\"150\",\"sourceId\":\"6\"}");

            waitForText(main, "新店开业");
            View title = findText(main, "新店开业");
            View picture = ((ViewGroup) title.getParent()).getChildAt(0);
            View banner = (View) title.getParent();
            while (!(banner instanceof MZBannerView)) {
                banner = (View) banner.getParent();
            }
            View back = ((View) banner.getParent()).findViewById(R.id.selfview_bannerlayout_iv_back);
            assertTrue(style, banner.getHeight() > 100);
            assertEquals(style, banner.getHeight(), picture.getHeight());
            assertEquals(style, picture.getBottom(), title.getBottom());
            assertEquals(style, banner.getHeight(), back.getHeight());
            assertEquals(style, banner.getTop(), back.getTop());
        }
    }

    /** The commission system's web page on a page has no top bar of its own (its back button belongs to the screen version). */
    @Test
    public void commissionPageItemHasNoBarOfItsOwn() throws Exception {
        Main main = openPage("{\"sys_moduleType\":\"5057\"}");

        assertNull(findText(main, "返回"));
    }

    /** The news channel item offers its channel picker (更多) only for a channel list it has: not while it fails to load. */
    @Test
    public void newsChannelsThatFailToLoadOfferNoPicker() throws Exception {
        Main main = openPage("{\"sys_moduleType\":\"5083\",\"sourceId\":\"5\"}");

        waitForText(main, "重新加载");
        assertNull(findText(main, "更多"));
    }

    /** The new advanced search shows no hot-key or history heading while it has neither: here its hot keys fail to load. */
    @Test
    public void newAdvancedSearchWithoutHotKeysShowsNoHeadings() throws Exception {
        Intent intent = new Intent(app, DynAdvanceSearch3012NewAct.class);
        intent.putExtra("json", "{\"sourceId\":\"9\"}");
        intent.putExtra("functionJson", "{\"sourceId\":\"9\"}");
        Activity search = Robolectric.buildActivity(DynAdvanceSearch3012NewAct.class, intent).setup().get();

        waitForText(search, "重新加载");
        assertNull(findText(search, "热门搜索"));
        assertNull(findText(search, "搜索历史"));
    }

    /**
     * The person centre in head style 1, in its design height, shows the signed-in member's points
     * from the CMS and its configured rows; a tap on the points opens their detail.
     */
    @Test
    public void personCentreInAHeadStyleShowsTheMembersFiguresAndOpensThem() throws Exception {
        new ClientPersionInfo(app).updateUserId("1001");
        TestCms.reply("member", "getVipLevel", "{\"point\":\"120\",\"coins\":\"8\",\"signedStatus\":0}");
        Main main = openPage("{\"sys_moduleType\":\"5060\",\"layoutType\":\"3\",\"headType\":\"1\",\"sys_h\":\"480\","
                + "\"haveJifen\":\"1\",\"isJifen\":\"1\",\"jifenText\":\"积分\",\"collectionText\":\"我的收藏\",\"mouduleList\":["
                + "{\"mouduleType\":\"9\",\"itemList\":[{\"text\":\"我的收藏\",\"funType\":\"0\"}]}]}");

        waitForText(main, "120");
        waitForText(main, "我的收藏");
        View points = findText(main, "120");
        while (!points.hasOnClickListeners()) {
            points = (View) points.getParent();
        }
        points.performClick();
        assertEquals(VipLevelDetailWebView.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Advanced search, as a page calls the function, opens on its hot keys; a tap on one searches it and shows what it found. */
    @Test
    public void advancedSearchOpensOnHotKeysAndSearches() throws Exception {
        TestCms.reply("business", "advancedSearchHotKey", "{\"retFlag\":1,\"retMsg\":\"\",\"keyArray\":[{\"keyName\":\"玫瑰\"}],"
                + "\"tabArray\":[{\"tabName\":\"资讯\",\"tabType\":1}]}");
        TestCms.reply("business", "advancedSearchInfo", "{\"retFlag\":1,\"retMsg\":\"\",\"count\":1,"
                + "\"searchResultArray\":[{\"id\":\"5\",\"title\":\"玫瑰的养护\",\"content\":\"勤浇水\"}]}");
        TestMain.write("fun_12.json", "{\"sourceId\":\"9\"}");
        Main main = openPage("");
        main.pageGroup.goFunction("12", "3012", "");
        Intent intent = shadowOf(app).getNextStartedActivity();
        DynAdvanceSearch3012Act search = Robolectric.buildActivity(DynAdvanceSearch3012Act.class, intent).setup().get();

        waitForText(search, "玫瑰");
        findText(search, "玫瑰").performClick();
        waitForText(search, "玫瑰的养护");
        assertEquals("玫瑰", new JSONObject(TestCms.request("advancedSearchInfo").params.get("json")).getString("keyword"));
    }

    /**
     * A top menu's buttons given as text, without a picture: the navigation bar shows its title and
     * both words at the bar's height, and a tap on the right one leads on (to the official-client check).
     */
    @Test
    public void navigationBarShowsTextButtonsWithoutPictures() throws Exception {
        Main main = openPage("{\"sys_moduleType\":\"1\",\"sys_h\":\"44\",\"style_bgType\":\"1\",\"style_bgColor\":\"E8546B\","
                + "\"style_leftBtnType\":\"2\",\"data_leftBtnText\":\"返回\",\"style_leftBtnTextColor\":\"FFFFFF\","
                + "\"style_leftBtnTextSize\":\"16\",\"style_rightBtnType\":\"1\",\"data_rightBtnText\":\"联系\","
                + "\"style_rightBtnTextColor\":\"FFFFFF\",\"style_rightBtnTextSize\":\"16\",\"nRightPageId\":\"8\"}",
                "{\"sys_moduleType\":\"3\",\"data_text\":\"欢迎\"}");

        waitForText(main, "花店");
        assertNotNull(findText(main, "返回"));
        assertEquals(FunctionPublic.getConvertValue(44), findText(main, "联系").getHeight());
        findText(main, "联系").performClick();
        assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());
    }

    /** A listener that takes over the navigation bar's left button leaves a tap on the right one leading on. */
    @Test
    public void navigationBarRightButtonLeadsOnWhenTheLeftIsTakenOver() throws Exception {
        Main main = openPage("{\"sys_moduleType\":\"1\",\"sys_h\":\"44\",\"style_leftBtnType\":\"2\",\"data_leftBtnText\":\"返回\","
                + "\"style_rightBtnType\":\"1\",\"data_rightBtnText\":\"联系\",\"nRightPageId\":\"8\"}",
                "{\"sys_moduleType\":\"3\",\"data_text\":\"欢迎\"}");
        ITopView bar = ReflectionHelpers.getField(main.pageGroup.pageActivityManager.getCurrentActivity(), "topView");
        bar.setITopMenuViewClickListener(() -> true);

        waitForText(main, "联系");
        findText(main, "联系").performClick();
        assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());
    }

    /** A search bar whose right button has words, colour, size and bold but no picture shows the page, the word at the bar's height. */
    @Test
    public void searchBarWithATextRightButtonShowsThePage() throws Exception {
        Main main = openPage("{\"sys_moduleType\":\"2\",\"sys_h\":\"44\",\"androidBgColor\":\"FFFFFF\",\"searchContent\":\"搜索鲜花\","
                + "\"style_rightBtnType\":\"1\",\"data_rightBtnText\":\"联系\",\"style_rightBtnTextColor\":\"333333\","
                + "\"style_rightBtnTextSize\":\"16\",\"style_rightBtnTextBold\":1}",
                "{\"sys_moduleType\":\"3\",\"data_text\":\"欢迎\"}");

        waitForText(main, "欢迎");
        assertNotNull(findText(main, "搜索鲜花"));
        assertEquals(FunctionPublic.getConvertValue(44), findText(main, "联系").getHeight());
    }

    /** Taps the list row showing the text as a finger does: the row's own listener, else the list's; returns the screen it starts. */
    /** A product gather card's row of an ordinary product goes without the spacer of a virtual group product. */
    @Test
    public void gatheredOrdinaryProductRowHasNoVirtualSpacer() throws Exception {
        TestCms.reply("cms", "productsTogether_sdHisNav", "{\"item\":[{\"id\":\"31\",\"title\":\"红玫瑰\",\"price\":\"99\"}]}");
        Main main = openPage("{\"sys_moduleType\":\"5054\",\"interfaces\":\"3\"}");
        ListView list = main.pageGroup.pageActivityManager.getCurrentActivity().findViewById(R.id.dyn_gather_productlist5004_listview);
        TestCms.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount());
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals(View.GONE, row.findViewById(R.id.dyn_item5014_tv_virtual_empty).getVisibility());
    }

    /** A web page item grants a page that asks for the location only while it is shown: the grant is not remembered. */
    @Test
    public void webPageItemDoesNotRememberALocationGrant() throws Exception {
        Main main = openPage("{\"sys_moduleType\":\"15\",\"data_url\":\"" + TestCms.baseUrl() + "/map.html\",\"style_showNavFlag\":\"0\"}");
        ViewGroup column = (ViewGroup) ((FreeAct) main.pageGroup.pageActivityManager.getCurrentActivity()).scroll.getChildAt(0);
        WebView web = (WebView) ((ViewGroup) column.getChildAt(1)).getChildAt(0);
        boolean[] retained = {true};

        shadowOf(web).getWebChromeClient().onGeolocationPermissionsShowPrompt(TestCms.baseUrl(),
                (origin, allow, retain) -> retained[0] = retain);
        assertFalse(retained[0]);
    }

    /** A video item whose .mp4 is one of the app's own files plays that file. */
    @Test
    public void localMp4ItemPlaysItsVideoFile() throws Exception {
        Main main = openPage("{\"sys_moduleType\":\"5\",\"data_videoFile\":\"spring.mp4\"}");
        ViewGroup column = (ViewGroup) ((FreeAct) main.pageGroup.pageActivityManager.getCurrentActivity()).scroll.getChildAt(0);

        column.getChildAt(1).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Mp4PlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(HQCHApplication.cacheUtil.generatePath("spring.mp4"), started.getStringExtra("videourl"));
    }

    /** A container item on the app's home page shows its picture in the middle of the item, not in its corner. */
    @Test
    public void homePageContainerCentresItsPicture() throws Exception {
        Main main = openPage("{\"sys_moduleType\":\"19\",\"sys_h\":\"100\"}");
        ViewGroup column = (ViewGroup) ((FreeAct) main.pageGroup.pageActivityManager.getCurrentActivity()).scroll.getChildAt(0);
        ViewGroup container = (ViewGroup) column.getChildAt(1);
        View picture = container.getChildAt(0);

        assertEquals(container.getWidth(), picture.getLeft() + picture.getRight());
        assertEquals(container.getHeight(), picture.getTop() + picture.getBottom());
    }

    /** The takeaway shop list's refresh and sort, tapped while no area is known, leave no loading dialog open. */
    @Test
    public void takeawayShopListWithoutAnAreaLeavesNoLoadingDialogOpen() throws Exception {
        HQCHApplication.adCode = null;
        TestMain.write("page_7.json", "{\"sys_pageID\":\"7\",\"data_shoppingFloat\":\"2\",\"item\":[{\"sys_moduleType\":\"5061\",\"sys_h\":\"400\"}]}");
        Main main = Robolectric.buildActivity(Main.class, new Intent(app, Main.class).putExtra("startType", 1)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Activity page = main.pageGroup.pageActivityManager.getCurrentActivity();

        page.findViewById(R.id.dyntabkeawayshoplist_img_ref).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        page.findViewById(R.id.takeaway_productlist_ll_sort).performClick();
        page.findViewById(R.id.takeaway_product_popsort_tv_good).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private Intent tapRow(Main main, String text) {
        View row = findText(main, text);
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        if (row.hasOnClickListeners()) {
            row.performClick();
        } else {
            list.performItemClick(row, list.getPositionForView(row), 0);
        }
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(text + " opened nothing", started);
        return started;
    }

    private Main openPage(String items) throws Exception {
        return openPage(null, items);
    }

    private Main openPage(String topMenu, String items) throws Exception {
        TestMain.write("page_7.json", "{\"sys_pageID\":\"7\","
                + (topMenu == null ? "" : "\"sys_pageName\":\"花店\",\"topMenu\":" + topMenu + ",") + "\"item\":[" + items + "]}");
        Intent intent = new Intent(app, Main.class);
        intent.putExtra("startType", 1);
        Main main = Robolectric.buildActivity(Main.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.pageGroup.pageActivityManager.getCurrentActivity());
        return main;
    }
}
