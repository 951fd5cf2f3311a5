/*
 * Builds paged search requests for several kinds of content and sends them to backend services,
 * with one public method per kind. Each method fills a map with appId, the sourceId of the
 * Dyn3012Vo given at construction, a keyword and paging values, serialises it with
 * PublicUtil.map2Json and passes it to a new WebServicePool along with a message code and the
 * caller's Handler. Some methods use a fixed WHAT_ constant as that code, while searchInfo,
 * searchTakeaway, searchServiceShop, searchService and searchPay take it from the caller.
 * searchProduct, searchShop and searchTakeaway also send the member id from a ClientPersionInfo
 * created lazily by getInfo, a location string and a sort type.
 */
package cn.cyrenia.vertify.activity.free.dyn.advancSearch;

import android.content.Context;
import android.os.Handler;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.dyn.Dyn3012Vo;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.util.HashMap;
import java.util.Map;

/**
 * 高级搜索接口调用
 *
 */
public class AdvanceSearchBaseData {
    private Context context;
    private Handler handler;
    private ClientPersionInfo clientInfo;
    public static String PUBLIC_SEARCH_KEY;          //供页面获取搜索词

    /**
     * Must be non-null before any search runs, because every method reads its source id.
     */
    private Dyn3012Vo sourceInfo;

    public static final int TABTYPE_NEWS = 1;
    public static final int TABTYPE_PRODUCT = 2;
    public static final int TABTYPE_SHOP = 3;
    public static final int TABTYPE_TIEBA = 4;
    public static final int TABTYPE_PAYREAD = 5;
    public static final int TABTYPE_INFO = 6;
    public static final int TABTYPE_SERVICESHOP = 7;
    public static final int TABTYPE_SERVICE = 8;
    public static final int TABTYPE_TAKEAWAY = 9;
    public static final int TABTYPE_MSG_YELLOW = 10;
    public static final int TABTYPE_PODCAST_ALBUM = 11;
    public static final int TABTYPE_PODCAST_PROGRAM = 12;

    /**
     * Codes given to WebServicePool with the handler; the values are all different, so one handler
     * can tell apart results from the methods that use these constants.
     */
    public static final int WHAT_GETHOTKEY = 1;
    public static final int WHAT_SEARCH_NEWS = 2;
    public static final int WHAT_SEARCH_PRODUCT = 3;
    public static final int WHAT_SEARCH_SHOP = 4;
    public static final int WHAT_SEARCH_TIEBA = 5;
    public static final int WHAT_SEARCH_PAYREAD = 6;
    public static final int WHAT_SEARCH_INFO = 7;
    public static final int WHAT_SEARCH_SERVICE = 8;
    public static final int WHAT_SEARCH_SERVICESHOP = 9;
    public static final int WHAT_SEARCH_TAKEAWAY = 10;
    public static final int WHAT_SEARCH_MSG_YELLOW = 11;
    public static final int WHAT_SEARCH_PODCAST_ALBUM = 12;
    public static final int WHAT_SEARCH_PODCAST_PROGRAM = 13;

    public AdvanceSearchBaseData(Context context, Handler handler, Dyn3012Vo sourceInfo) {
        this.handler = handler;
        this.context = context;
        this.sourceInfo = sourceInfo;
    }

    /**
     * 高级搜索_资讯
     *
     * @param currPage
     * @param pageSize
     * @param keyWord
     */
    public void searchNews(int currPage, int pageSize, String keyWord) {
        // The request always asks for 20 items; the pageSize argument is not put into the map.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("currPage", currPage);
        map.put("pageSize", 20);
        map.put("keyword", keyWord);
        map.put("sourceId", sourceInfo.getSourceId());

        // Sends the advancedSearchInfo operation of the UPDATA_BUSINESS service, with the map
        // passed as a JSON string under the "json" name.
        WebServicePool webServicePool = new WebServicePool(
                WHAT_SEARCH_NEWS, handler,
                "json",
                PublicUtil.map2Json(map),
                "http://ws.app.example", YYGYContants.UPDATA_BUSINESS,
                "advancedSearchInfo");
        // The pool object runs its own request, so each call creates a fresh pool for one request.
        webServicePool.doRequest(webServicePool);
    }

    /**
     * 高级搜索_信息发布
     *
     * @param currPage
     * @param what
     * @param keyWord
     */
    public void searchInfo(int currPage, int what, String keyWord) {
        // The message code is the second argument here, while searchTakeaway takes it first;
        // callers must keep to each method's order.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("currPage", currPage);
        map.put("pageSize", 20);
        map.put("keyword", keyWord);
        map.put("sourceId", sourceInfo.getSourceId());

        WebServicePool webServicePool = new WebServicePool(
                what, handler,
                "json",
                PublicUtil.map2Json(map),
                "http://ws.app.example", YYGYContants.INFO_RELEASE_BASE,
                "advancedSearchInfoRelease");
        webServicePool.doRequest(webServicePool);
    }

    /**
     * 高级搜索_商品
     *
     * @param currPage
     * @param pageSize
     * @param keyWord
     * @param distSort
     */
    public void searchProduct(int currPage, int pageSize, String keyWord, String distSort) {
        Map<String, Object> map = new HashMap<String, Object>();

        map.put("appId", HQCHApplication.CLIENT_FLAG);
        // getInfo creates ClientPersionInfo on first use, so the context given to the constructor
        // must still be usable at this point.
        map.put("memberId", getInfo().getUserId());
        map.put("keyword", keyWord);
        map.put("sourceId", sourceInfo.getSourceId());
        map.put("areaCode", HQCHApplication.adCode);
        // Location is sent as "longitude,latitude" from the application's current values, e.g.
        // 116.4 and 39.9 give "116.4,39.9".
        map.put("location", HQCHApplication.currentLng + "," + HQCHApplication.currentLat);
        map.put("type", distSort);               //排序方式
        map.put("currPage", currPage);
        map.put("pageSize", 20);

        WebServicePool webServicePool = new WebServicePool(
                WHAT_SEARCH_PRODUCT, handler,
                "json",
                PublicUtil.map2Json(map),
                "http://ws.app.example", YYGYContants.ADVANCE_SEARCH,
                "advancedSearchProductNew");
        webServicePool.doRequest(webServicePool);
    }

    /**
     * 高级搜索_商家
     *
     * @param currPage
     * @param pageSize
     * @param keyWord
     * @param distSort
     */
    public void searchShop(int currPage, int pageSize, String keyWord, String distSort) {
        Map<String, Object> map = new HashMap<String, Object>();

        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", getInfo().getUserId());
        map.put("keyword", keyWord);
        map.put("sourceId", sourceInfo.getSourceId());
        // Unlike the product and takeaway searches, the shop search takes its location from
        // YYGYContants.BAIDU_LOCATION, and it always asks for 4 items per page.
        map.put("location", YYGYContants.BAIDU_LOCATION);
        map.put("currPage", currPage);
        map.put("type", distSort);               //排序方式
        map.put("pageSize", 4);

        WebServicePool webServicePool = new WebServicePool(
                WHAT_SEARCH_SHOP, handler,
                "json",
                PublicUtil.map2Json(map),
                "http://ws.app.example", YYGYContants.ADVANCE_SEARCH,
                "advancedSearchShopNew");
        webServicePool.doRequest(webServicePool);
    }

    /**
     * 高级搜索_外卖
     *
     * @param what
     * @param currPage
     * @param distSort
     * @param keyWord
     */
    public void searchTakeaway(int what, int currPage, String distSort, String keyWord) {
        Map<String, Object> map = new HashMap<String, Object>();

        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", getInfo().getUserId());
        map.put("sourceId", sourceInfo.getSourceId());
        // The takeaway service reads the keyword under "keyWord" with a capital W and the region
        // under "adCode", while the product search sends "keyword" and "areaCode".
        map.put("keyWord", keyWord);
        map.put("adCode", HQCHApplication.adCode);
        map.put("location", HQCHApplication.currentLng + "," + HQCHApplication.currentLat);
        map.put("type", distSort);               //排序方式

        map.put("currPage", currPage);
        map.put("pageSize", 20);

        WebServicePool webServicePool = new WebServicePool(
                what, handler,
                "json",
                PublicUtil.map2Json(map),
                "http://ws.app.example", YYGYContants.TAKEAWAY_BASE,
                "advancedSearchTakeaway");
        webServicePool.doRequest(webServicePool);
    }

    /**
     * 高级搜索_服务商家
     *
     * @param what
     * @param currPage
     * @param keyWord
     */
    public void searchServiceShop(int what, int currPage, String keyWord) {
        Map<String, Object> map = new HashMap<String, Object>();

        // Service-shop and service searches send neither a member id nor a location, only the app
        // id, source id, keyword and paging.
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("sourceId", sourceInfo.getSourceId());
        map.put("keyWord", keyWord);

        map.put("currPage", currPage);
        map.put("pageSize", 20);

        WebServicePool webServicePool = new WebServicePool(
                what, handler,
                "json",
                PublicUtil.map2Json(map),
                "http://ws.app.example", YYGYContants.LIVESERVICE_BASE,
                "getLiveServiceShopList");
        webServicePool.doRequest(webServicePool);
    }

    /**
     * 高级搜索_服务
     *
     * @param what
     * @param currPage
     * @param keyWord
     */
    public void searchService(int what, int currPage, String keyWord) {
        Map<String, Object> map = new HashMap<String, Object>();

        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("sourceId", sourceInfo.getSourceId());
        map.put("keyWord", keyWord);

        map.put("currPage", currPage);
        map.put("pageSize", 20);

        WebServicePool webServicePool = new WebServicePool(
                what, handler,
                "json",
                PublicUtil.map2Json(map),
                "http://ws.app.example", YYGYContants.LIVESERVICE_BASE,
                "getLiveServiceList");
        webServicePool.doRequest(webServicePool);
    }

    /**
     * 高级搜索_贴吧
     *
     * @param currPage
     * @param pageSize
     * @param keyWord
     */
    public void searchTieba(int currPage, int pageSize, String keyWord) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("currPage", currPage);
        map.put("pageSize", 20);
        map.put("keyword", keyWord);
        map.put("sourceId", sourceInfo.getSourceId());

        // Uses the same UPDATA_BUSINESS service as searchNews, with the fixed WHAT_SEARCH_TIEBA
        // code.
        WebServicePool webServicePool = new WebServicePool(
                WHAT_SEARCH_TIEBA, handler,
                "json",
                PublicUtil.map2Json(map),
                "http://ws.app.example", YYGYContants.UPDATA_BUSINESS,
                "advancedSearchTieba");
        webServicePool.doRequest(webServicePool);
    }

    /**
     * 高级搜索_付费阅读
     *
     * @param currPage
     * @param what
     * @param keyWord
     */
    public void searchPay(int currPage, int what, String keyWord) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("currPage", currPage);
        map.put("pageSize", 20);
        map.put("keyword", keyWord);
        map.put("sourceId", sourceInfo.getSourceId());

        // The caller's code is used, so callers may pass WHAT_SEARCH_PAYREAD or a code of their
        // own.
        WebServicePool webServicePool = new WebServicePool(
                what, handler,
                "json",
                PublicUtil.map2Json(map),
                "http://ws.app.example", YYGYContants.PAY_READ_BASE,
                "advancedSearchPayRead");
        webServicePool.doRequest(webServicePool);
    }

    /**
     * Created on the first call and reused afterwards, so every later search in this instance
     * sends the same member source.
     */
    public ClientPersionInfo getInfo() {
        if (this.clientInfo == null) {
            this.clientInfo = new ClientPersionInfo(context);
        }
        return this.clientInfo;
    }
}
