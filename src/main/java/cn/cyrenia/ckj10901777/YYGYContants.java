/*
 * Holds the app's shared constants and global mutable state, plus a few helpers that read server
 * replies and gate content. Service URLs are built by appending fixed paths to
 * HQCHApplication.IP_CMS, or to IP_CYRENIA_UPDATE for the update group. Each URL is fixed once the
 * class is initialized, so changing the host afterwards does not change them. The other fields are
 * type codes, URL prefixes, broadcast actions and static slots for device, screen, location and
 * session values. The checkResult methods treat a reply whose retFlag is "1" as success and report
 * through toasts on HQCHApplication.mainActivity. checkMsgPower compares the user's view power
 * with a comma-separated list and shows login or refusal screens when it does not match.
 */
package cn.cyrenia.ckj10901777;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.widget.Toast;

import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.base.PowerTipVo;
import cn.cyrenia.mcd.vo.person.AreaTypeVo;
import cn.cyrenia.mcd.widget.DialogOneBtn;
import cn.cyrenia.mcd.widget.DialogTwoBtn;
import cn.cyrenia.vertify.activity.person.RegNew;
import cn.cyrenia.vertify.activity.person.SmsLogin;
import cn.cyrenia.vertify.activity.person.SmsRegNew;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.base.PowerWebView;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.baidu.location.BDLocation;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 常量定义类
 *
 */
public class YYGYContants {

    /**
     * Every endpoint below follows the same pattern: a host field from HQCHApplication plus a
     * literal path. Only the host part can vary; the paths are compile-time text.
     */
    public static final String ABOUT_YYGY = HQCHApplication.IP_CMS
            + "/about.html";
    // 获取app的信息
    public static final String SOFTWARE_WS = HQCHApplication.IP_CMS
            + "/v2.0/software.ws";
    // splash接口
    public static final String SPLASH_WS = HQCHApplication.IP_CMS
            + "/v2.0/splash.ws";
    // 动态接口【分页】
    public static final String DYN_SUBURL_PRODUCT = HQCHApplication.IP_CMS
            + "/v2.0/cms.ws";

    // 动态接口【分页】
    public static final String DYN_SUBURL = HQCHApplication.IP_CMS
            + "/v2.0/info.ws";
    // 会员接口
    public static final String DYN_SUBURL_MEMBER = HQCHApplication.IP_CMS
            + "/v2.0/member.ws";
    // 类似于点赞
    public static final String DYN_SUBURL_CLICKGOOD = HQCHApplication.IP_CMS
            + "/v2.0/praise.ws";
    // 报名接口
    public static final String UPDATA_BUSINESS = HQCHApplication.IP_CMS
            + "/v2.0/business.ws";
    // 高级搜索
    public static final String ADVANCE_SEARCH = HQCHApplication.IP_CMS
            + "/v2.0/advanceSearch.ws";
    // 标签搜索
    public static final String DYN_LABEL = HQCHApplication.IP_CMS
            + "/v2.0/label.ws";
    // 留言板
    public static final String subMsgUrl = HQCHApplication.IP_CMS
            + "/v2.0/form.ws";
    // 推送消息
    public static final String MSG_PUSH_URL = HQCHApplication.IP_CMS
            + "/v2.0/push.ws";
    // 贴吧
    public static final String TB_WS = HQCHApplication.IP_CMS
            + "/v2.0/tieba.ws";
    // 贴吧独有的高级搜索
    public static final String TB_ADVANCE_WS = HQCHApplication.IP_CMS
            + "/v2.0/tiebaAdvance.ws";
    // 用于发布帖子(自己跳转)
    public static final String TB_SENDTOPIC = HQCHApplication.IP_CMS
            + "/servlet/v2.0/sendTopic";
    // 用于发布贴子评论(自己跳转)
    public static final String TB_SENDCOMMENT = HQCHApplication.IP_CMS
            + "/servlet/v2.0/sendComment";
    // 用于发布贴子举报(自己跳转)
    public static final String TB_SENDREPORT = HQCHApplication.IP_CMS
            + "/servlet/v2.0/sendReport";
    // 资讯用于发布贴子举报(自己跳转)
    public static final String INFO_SENDREPORT = HQCHApplication.IP_CMS
            + "/v2.0/infoReport";
    // 用于发布贴吧信息(自己跳转)
    public static final String TB_PUBLISH_TOPIC = HQCHApplication.IP_CMS
            + "/servlet/v2.0/publishTiebaTopic";
    /**
     * These reply and submit paths have no .ws suffix and no /servlet prefix, like INFO_SENDREPORT
     * above. They must be spelled exactly as written, because nothing here normalizes them.
     */
    public static final String INFO_RELEASE_SUBMIT = HQCHApplication.IP_CMS
            + "/v2.0/infoReleaseSubmit";
    /**
     * Unlike its neighbours, this concatenation sits on one line, but it is built the same way
     * from IP_CMS.
     */
    public static final String FORM_REPLY = HQCHApplication.IP_CMS + "/v2.0/formReply";
    public static final String PRODUCT_REPLY = HQCHApplication.IP_CMS
            + "/v2.0/commentProduct";
    public static final String HOTEL_RESERVE_COMM_SUBMIT = HQCHApplication.IP_CMS
            + "/v2.0/reserveHotelCommentServlet";
    public static final String LIVESERVICE_COMM_SUBMIT = HQCHApplication.IP_CMS
            + "/v2.0/reserveLiveCommentServlet";

    // 购买所需要的借口
    public static final String BUY_SUBURL_PRODUCT = HQCHApplication.IP_CMS
            + "/v2.0/cms.ws";
    // 购买所需要的借口
    public static final String BUY_SUBURL_BUSINESS = HQCHApplication.IP_CMS
            + "/v2.0/business.ws";
    // 购买所需要的借口
    public static final String BUY_SUBURL_MEMBER = HQCHApplication.IP_CMS
            + "/v2.0/member.ws";
    // 购买所需要的借口
    public static final String BUY_SUBURL_SMS = HQCHApplication.IP_CMS
            + "/v2.0/sms.ws";

    // 自动咖啡机接口
    public static final String AUTOMAT_WS = HQCHApplication.IP_CMS
            + "/v2.0/automat.ws";

    // 申请入驻、推广
    public static final String ENTER_APPLY_WS = HQCHApplication.IP_CMS
            + "/v2.0/memberEnterApply.ws";

    // 钱包
    public static final String WALLET_WS = HQCHApplication.IP_CMS
            + "/v2.0/wallet.ws";
    // 拼团
    public static final String GROUP_BUYING = HQCHApplication.IP_CMS
            + "/v2.0/groupBuying.ws";
    // 付费阅读
    public static final String PAY_READ_BASE = HQCHApplication.IP_CMS
            + "/v2.0/payRead.ws";
    // 信息发布
    public static final String INFO_RELEASE_BASE = HQCHApplication.IP_CMS
            + "/v2.0/InfoRelease.ws";
    // 酒店
    public static final String RESERVE_HOTEL_BASE = HQCHApplication.IP_CMS
            + "/v2.0/reserveHotel.ws";
    //音频链接，获得直播间列表，可以获得，声音，点赞，评论等操作
    public static final String MUSIC_WS = HQCHApplication.IP_CMS
            + "/v2.0/audio.ws";
    //app分享赚取
    public static final String APP_SPREAD_BASE = HQCHApplication.IP_CMS
            + "/v2.0/spread.ws";

    //app推广
    public static final String APP_PROMOTE = HQCHApplication.IP_CMS
            + "/v2.0/promote.ws";

    //直播点播
    public static final String LIVESERVICE_BASE = HQCHApplication.IP_CMS
            + "/v2.0/liveService.ws";

    //外卖
    public static final String TAKEAWAY_BASE = HQCHApplication.IP_CMS
            + "/v2.0/takeAwayProduct.ws";

    //外卖订单
    public static final String TAKE_AWAY = HQCHApplication.IP_CMS
            + "/v2.0/takeAwayOrder.ws";

    //小程序链接
    public static final String MINIAPP_BASE = HQCHApplication.IP_CMS
            + "/v2.0/miniapp.ws";

    //聊天链接
    public static final String XMPP_MEG = HQCHApplication.IP_CMS
            + "/v2.0/openfire.ws";

    //新版表单
    public static final String FORM_WS = HQCHApplication.IP_CMS
            + "/v2.0/newForm.ws";
    // 分类信息【黄页】
    public static final String MSG_YELLOW_PAGE_WS = HQCHApplication.IP_CMS
            + "/v2.0/yellowPage.ws";
    // 帮办事接口
    public static final String ERRANDS_WS = HQCHApplication.IP_CMS
            + "/v2.0/errands.ws";

    // 播客
    public static final String PODCAST_WS = HQCHApplication.IP_CMS
            + "/v2.0/podcast.ws";
    // 支付
    public static final String PAY_WS = HQCHApplication.IP_CMS
            + "/v2.0/pay.ws";

    //调查问卷
    public static final String QUESTIONS_WS = HQCHApplication.IP_CMS
            + "/v2.0/questionData.ws";

    // 删除未支付订单
    public static final String BUY_DEL_ORDER = HQCHApplication.IP_CMS
            + "/apliay_deleteOrder.action";
    // 实现支付宝服务器签名
    public static final String BUY_GET_SIGN_ZHIFUBAO = HQCHApplication.IP_CMS
            + "/apliay_sign.action";
    // 支付宝支付完成后向server发起的链接
    public static final String BUY_GET_SERVER_ORDERSTATE = HQCHApplication.IP_CMS
            + "/apliay_order.action";
    // 获得服务器签名微信支付
    public static final String BUY_GET_SIGN_WEIXIN = HQCHApplication.IP_CMS
            + "/weixin_sign.action";
    // 付费阅读-获得服务器签名(发起支付)
    public static final String PAY_READ_GET_SIGN = HQCHApplication.IP_CMS
            + "/apliay_payReadSign.action";
    // 付费阅读-获得服务器签名(微信)
    public static final String PAY_READ_GET_SIGN_WEIXIN = HQCHApplication.IP_CMS
            + "/weixin_payReadSign.action";
    // 付费阅读-支付完成后向server发起的链接
    public static final String PAY_READ_SERVER_ORDERSTATE_PAYREAD = HQCHApplication.IP_CMS
            + "/apliay_payReadOrder.action";

    // 信息发布-服务器签名(支付宝)
    public static final String INFO_RELEASE_SIGN = HQCHApplication.IP_CMS
            + "/apliay_infoReleaseSign.action";
    // 信息发布-服务器签名(微信)
    public static final String INFO_RELEASE_SIGN_WEXIN = HQCHApplication.IP_CMS
            + "/weixin_infoReleaseSign.action";
    // 信息发布-支付完成后向server发起的链接
    public static final String PAY_READ_SERVER_ORDERSTATE_INFORELEASE = HQCHApplication.IP_CMS
            + "/apliay_infoReleaseOrder.action";

    //新版表单----------》服务器签名
    public static final String NEWFORM_SIGN = HQCHApplication.IP_CMS
            + "/apliay_newFormSign.action";
    //新版表单----------》微信服务器签名
    public static final String NEWFORM_SIGN_WEXIN = HQCHApplication.IP_CMS
            + "/weixin_newFormSign.action";
    //新版表单----------》向服务器发起的链接
    public static final String NEWFORM_SERVER_ORDERSTATE = HQCHApplication.IP_CMS
            + "/apliay_newFormOrder.action";


    //酒店订单---服务器签名
    public static final String RESERVE_HOTEL_SIGN = HQCHApplication.IP_CMS
            + "/apliay_reserveHotelSign.action";
    //酒店订单--微信-服务器签名
    public static final String RESERVE_HOTEL_SIGN_WEIXIN = HQCHApplication.IP_CMS
            + "/weixin_reserveHotelSign.action";
    //酒店订单--查询
    public static final String RESERVE_HOTEL_SIGN_ORDERSTATE = HQCHApplication.IP_CMS
            + "/apliay_reserveHotelOrder.action";

    //直播点播订单---服务器签名
    public static final String RESERVE_LIVESERVICE_SIGN = HQCHApplication.IP_CMS
            + "/apliay_reserveLiveSign.action";
    //直播点播订单--微信-服务器签名
    public static final String RESERVE_LIVESERVICE_SIGN_WEIXIN = HQCHApplication.IP_CMS
            + "/weixin_reserveLiveSign.action";
    //直播点播订单--查询
    public static final String RESERVE_LIVESERVICE_SIGN_ORDERSTATE = HQCHApplication.IP_CMS
            + "/apliay_reserveLiveOrder.action";

    // 外卖订单----》支付宝签名
    public static final String TAKEAWAY_SIGN = HQCHApplication.IP_CMS + "/apliay_takeawaySign.action";

    // 外卖订单----》微信服务器签名
    public static final String TAKEAWAY_SIGN_WEIXIN = HQCHApplication.IP_CMS
            + "/weixin_takeawayWxSign.action";

    // 外卖订单----》向服务器发起的链接
    public static final String TAKEAWAY_SIGN_ORDER = HQCHApplication.IP_CMS
            + "/apliay_takeawayOrder.action";

    // 钱包订单----》支付宝服务器签名
    public static final String WALLET_SIGN = HQCHApplication.IP_CMS
            + "/apliay_walletSign.action";
    // 钱包订单----》微信服务器签名
    public static final String WALLET_SIGN_WEXIN = HQCHApplication.IP_CMS
            + "/weixin_walletWxSign.action";
    // 钱包订单----》向服务器发起的链接
    public static final String WALLET_ORDERSTATE_INFORELEASE = HQCHApplication.IP_CMS
            + "/apliay_infoReleaseOrder.action";

    //帮办事微信/支付宝服务器签名
    public static final String ERRANDS_SIGN_ALI = HQCHApplication.IP_CMS
            + "/apliay_errandsSign.action";
    //帮办事微信/支付宝服务器签名
    public static final String ERRANDS_SIGN_WEIXIN = HQCHApplication.IP_CMS
            + "/weixin_errandsWxSign.action";

    // 平台的使用协议
    public static final String YYGY_USE_PROTOCOL = HQCHApplication.IP_CMS
            + "/app_agreement.jsp?name=";

    /**
     * These four use the update host IP_CYRENIA_UPDATE, not IP_CMS. The paths repeat the CMS ones
     * but point to a different server.
     */
    public static final String UPDATA_FILE = HQCHApplication.IP_CYRENIA_UPDATE
            + "/v2.0/software.ws";
    // 动态接口
    public static final String VIEW_DYN_SUBURL = HQCHApplication.IP_CYRENIA_UPDATE
            + "/v2.0/info.ws";
    // 更新接口
    public static final String VIEW_UPDATA_SUBURL = HQCHApplication.IP_CYRENIA_UPDATE
            + "/v2.0/software.ws";
    // 报名接口
    public static final String VIEW_UPDATA_BUSINESS = HQCHApplication.IP_CYRENIA_UPDATE
            + "/v2.0/business.ws";


    /**
     * Holds a plain directory name with no separators. Callers are expected to join it to a base
     * storage path themselves.
     */
    public static final String ROOT_DIR = "yygy";
    // 手机IMEI号，在程序中初始化，作为全局参数
    public static String IMEI = null;
    // 手机的电话号
    public static String PHONE_NUMBER = null;
    // 邀请码
    public static String inviteCode;
    /**
     * The API level is parsed from its string form while the class initializes. A value that is
     * not a plain integer would throw NumberFormatException and the class would fail to load.
     */
    public static int SDK = Integer.valueOf(android.os.Build.VERSION.SDK);

    // 版本号
    public static String VERSION_CODE;
    // 机型
    public static String MODEL = android.os.Build.MODEL;
    // 手机操作系统
    public static String SYSTEM = "android";

    /**
     * Both screen sizes start at 0, and nothing in this class assigns them. Any code that divides
     * by them must run only after they have been filled in.
     */
    public static int screenHeight;
    public static int screenWidth;
    /**
     * 屏幕缩放值
     */
    public static float scaleUnite = 1.0f;
    /**
     * 屏幕分辨率
     */
    public static int dpi;
    /**
     * 经扩展到像素级缩放值
     */
    public static float dpiScaleUnite;
    //首页主区域高度
    public static int MainContentHeight = 0;

    public static final int PUSH_TIME = 10000;

    /**
     * 自定义消息类型-链接地址
     */
    public static final int PUSH_CONTENT_TYPE_WEBURL = 0;
    /**
     * 自定义消息类型-文字顶部消息
     */
    public static final int PUSH_CONTENT_TYPE_MSG = 2;

    // 自定义消息类型-表单
    public static final int PUSH_CONTENT_TYPE_FORM = 10;
    /**
     * Push content codes are compared as ints, so each one must stay distinct. They are not
     * contiguous: the set used is 0, 2, 5, 8, 10, 14, 16 to 21, 23 to 30 and 50.
     */
    public static final int PUSH_CONTENT_TYPE_HOTEL_SHOP = 14; //酒店
    public static final int PUSH_CONTENT_TYPE_PRODUCT = 5;
    public static final int PUSH_CONTENT_TYPE_PRODUCT_SHOP = 8;
    public static final int PUSH_CONTENT_TYPE_LIVE_SHOP = 16;
    public static final int PUSH_CONTENT_TYPE_LIVE_PRODUCT = 17;
    public static final int PUSH_CONTENT_TYPE_LIVE_SERVICE_GATHER = 18;
    public static final int PUSH_CONTENT_TYPE_LIVE_SHOP_GATHER = 19;
    public static final int PUSH_CONTENT_TYPE_INFORELEASE = 20;

    /**
     * The TK_* codes skip 22, so a new code placed in that gap cannot collide with an existing
     * one.
     */
    public static final int PUSH_CONTENT_TYPE_TK_SHOP = 21;
    public static final int PUSH_CONTENT_TYPE_TK_PRODUCT = 23;
    public static final int PUSH_CONTENT_TYPE_TK_PRODUCT_GATHER = 24;
    public static final int PUSH_CONTENT_TYPE_TK_SHOP_GATHER = 25;
    public static final int PUSH_CONTENT_TYPE_TK_PRODUCT_GATHER_SON = 26;
    public static final int PUSH_CONTENT_TYPE_TK_SHOP_GATHER_SON = 27;
    public static final int PUSH_CONTENT_TYPE_PAYREAD_VIDEO = 28;
    public static final int PUSH_CONTENT_TYPE_PAYREAD_TXT = 29;

    /**
     * Code 30 sits right after the pay-read codes 28 and 29. The gather code 50 stands apart from
     * the rest.
     */
    public static final int PUSH_CONTENT_TYPE_INFORELEASE_TYPE = 30;
    public static final int PUSH_CONTENT_TYPE_PRODUCT_GATHER = 50;


    /**
     * This field is not final, so it can be changed at runtime, unlike the push codes above.
     */
    public static int JPUSH_SEQUENCETAG = 7;
    /**
     * This is a string key rather than a number, so it can be used as an extra name or an action
     * tag.
     */
    public static final String REQUEST_FROM_LOCATION = "request_from_location";


    // ***********************问答社区*************************
    public static final int QUESTION_SOURCE_TYPE_1 = 1; // 热门问答
    /**
     * The hot and newest source codes reuse the values 1 and 2, which the QUESTION_TYPE_* status
     * codes also use. A bare int cannot show which family it belongs to.
     */
    public static final int QUESTION_SOURCE_TYPE_2 = 2; // 最新回答
    // 问题状态--待解决、已解决
    public static final int QUESTION_TYPE_1 = 1; // 待解决
    /**
     * QUESTION_TYPE_1 and QUESTION_TYPE_2 have the same values as QUESTION_SOURCE_TYPE_1 and
     * QUESTION_SOURCE_TYPE_2. They must be read in the right context.
     */
    public static final int QUESTION_TYPE_2 = 2; // 已解决
    // 类型--提问、回答
    public static final int QUESTION_SOURCE_TYPE_3 = 3; // 提问
    /**
     * Both families also meet at 3, where one constant means asking and the other means answering.
     */
    public static final int QUESTION_TYPE_3 = 3; // 回答
    //**************************************

    // *********************消息相关**********************
    // 消息类型
    public static int MSG_TYPE_SYSTEM = 1;
    /**
     * MSG_TYPE_USER and PUSH_TYPE_SELFPAGE both hold 2, and PUSH_TYPE_LINK holds 1. None of them
     * is final, so any code can reassign them.
     */
    public static int MSG_TYPE_USER = 2;
    public static int PUSH_TYPE_SELFPAGE = 2;
    public static int PUSH_TYPE_LINK = 1;

    /**
     * Holds a bare file name with no directory. A location must be supplied wherever it is opened.
     */
    public static String USETIME_FILE_NAME = "usetime.json";

    // 首页id
    public static String mainPageId = "";
    // 当前回答id
    public static String CURRENT_ANSWERID = null;
    // 当前分享内容
    public static String CURRENT_SHARECONTENT = null;

    // 申请加入黑名单返回码
    public static int REQUEST_CODE_MSG_BLACKLIST = 1;
    // ****************************************

    // *********************直播相关*********************
    public static final int LINE_TYPE_TITLE = 0;// 标题
    /**
     * Line layout types run in order from 0 for the title row up to 5 for the list view. A switch
     * over them covers 0 to 5.
     */
    public static final int LINE_TYPE_GRID = 1;// grid
    public static final int LINE_TYPE_GALLERY = 2;// gallery
    public static final int LINE_TYPE_RECOMMEND = 3;// 推荐
    public static final int LINE_TYPE_HORIZON_TYPE = 4;// HorizonTypeView
    public static final int LINE_TYPE_LISTVIEW_TYPE = 5;// ListViewTypeView

    /**
     * REQUEST_FROM_* and LOGIN_REQUEST_FROM_* both use 1 for the start screen and 2 for a page
     * module. checkMsgPower sends LOGIN_REQUEST_FROM_PAGE as the loginRequestFrom extra.
     */
    public static final int REQUEST_FROM_START = 1; // startFragment
    public static final int REQUEST_FROM_PAGE = 2; // page模块
    /**
     * Request code 101 is kept apart from the 100 that checkMsgPower passes to
     * startActivityForResult, so the two results can be told apart in onActivityResult.
     */
    public final static int REQ_AREATYPE = 101; // 注册区号
    /**
     * The colour type codes are not final, and the trailing comments say other values also occur.
     */
    public static int COLOR_TYPE_WHITE = 0;// 还有其他的值
    public static int COLOR_TYPE_BLACK = 1;// 还有其他的值
    public static final int LOGIN_REQUEST_FROM_START = 1; // startFragment
    public static final int LOGIN_REQUEST_FROM_PAGE = 2; // page模块

    // 登陆样式
    public static final int LOGIN_STYLE_1 = 1; // -------左图右短信
    /**
     * getLoginClass returns SmsLogin whatever these style codes hold, so any choice between styles
     * has to happen inside that screen.
     */
    public static final int LOGIN_STYLE_2 = 2; // -------上图下短信
    public static final int LOGIN_STYLE_3 = 3; // -------全屏短信(左边图片)
    public static final int LOGIN_STYLE_4 = 4; // -------全屏短信(上图下短信)

    /**
     * Stays null until a location fix is stored. getAddressStr checks for null before it reads any
     * field.
     */
    public static BDLocation LOCATION_DETAIL;

    /**
     * 标准排序
     */
    public static final int SORT_TYPE_MULT = 1;

    /**
     * 销量优先
     */
    public static final int SORT_TYPE_SOLD = 2;

    /**
     * 距离最近
     */
    public static final int SORT_TYPE_PRICE_DISTANCE = 3;

    /**
     * 价格由低到高
     */
    public static final int SORT_TYPE_PRICE_UP = 3;

    /**
     * 价格由高到低
     */
    public static final int SORT_TYPE_PRICE_DOWN = 4;

    /**
     * 推荐类型
     */
    public static final int RECOMMEND_TYPE_PRODUCT = 1;
    /**
     * The recommend codes 1 and 2 reuse the values of SORT_TYPE_MULT and SORT_TYPE_SOLD. They are
     * a separate family.
     */
    public static final int RECOMMEND_TYPE_SHOP = 2;

    // 保存区号分类列表
    public static ArrayList<AreaTypeVo> smsAreaTypeList = new ArrayList<AreaTypeVo>();

    // 最后发送短信的毫秒数
    public static long SMS_LAST_SENDTIME;

    /**
     * Starts at 1 and is mutable shared state, so the last writer decides the jump type that other
     * code sees.
     */
    public static int CURRENT_JUMPTYPE = 1;

    /**
     * 会员等级
     */
    public static int MemberType = 0;
    /**
     * 是否登录
     */
    public static boolean isActive = false;
    /**
     * 积分单位
     */
    public static String moneyFlag = "";
    /**
     * 钱包单位
     **/
    public static String walletPeasUnitText = "";
    /**
     * 动画存储文件夹结束字符
     */
    public static String TEMP_ENDFLAG = ".data";
    //是否显示三级地址
    public static boolean HAS_BAIDUKEY = true;

    //百度地址信息内容
    public static String BAIDU_LOCATION = "";
    //区代码
    public static String BAIDU_ADCODE = "";
    //城市代码
    public static String BAIDU_CITYCODE = "";
    //经度
    public static String BAIDU_LNG = "";
    //纬度
    public static String BAIDU_LAT = "";
    //百度定位切换显示
    public static String LOCATION_NAME = "";
    //百度定位详细的地址,精确到街道
    public static String LOCATION_DETAIL_STREET = "";

    //定位信息
    public static final String BROADCAST_ACTION_LOCATION = "cn.cyrenia.ckj10901777.baidulocation";

    // 定义了特殊发文规则的发文，内容控制;
    public static String URL_NEWS = "url-news:";
    /**
     * Content prefixes end in a colon, and the link body follows it. Matching code should compare
     * against these fields rather than retyping the text.
     */
    public static String URL_PRODUCT = "url-product:";
    public static String URL_FORM = "url-form:";
    /**
     * The prefix text here is url-active:, not url-activity:, so callers must go through the
     * field.
     */
    public static String URL_ACTIVITY = "url-active:";

    /**
     * The taobao, pdd and jd prefixes end in "://". They have the form of app schemes, unlike the
     * url-*: content markers.
     */
    public static String URL_TAOBAO = "taobao://";

    /**
     * The pay-read prefixes line up with SCHEMA_TYPE_PAYREAD_TXT and SCHEMA_TYPE_PAYREAD_VIDEO.
     */
    public static String URL_PAYVIDEO = "url-payvideo:";
    public static String URL_PAYTXT = "url-paytxt:";

    /**
     * The tel, location and spread markers use the same url-...: form as the other content
     * prefixes.
     */
    public static String URL_PHONE = "url-tel:";
    public static String URL_LOCATION = "url-location:";
    public static String URL_SPREAD = "url-spread:";
    /**
     * This prefix, like URL_TAOBAO and URL_JD, starts with an app scheme name.
     */
    public static String URL_PDD = "pdd://";
    public static String URL_JD = "openapp.jdmobile://";

    //大众点击相关链接
    public static String URL_TAKEAWAY_PRODUCT = "url-tkproduct:";
    /**
     * The takeaway markers are url-tkproduct: and url-tkshop:, matching the TK_* push and schema
     * codes.
     */
    public static String URL_TAKEAWAY_SHOP = "url-tkshop:";
    // 贴吧话题详情url标识
    public static String URL_TIEBA = "url-tieba:";

    // 信息发布url标识
    public static String URL_INFORELEASE = "url-inforeleasehome:";

    /**
     * URL_LIVESERVICE is url-live:, and url-liveshop: below begins with the same url-live text. A
     * startsWith test must therefore check URL_LIVESERVICE_SHOP first, or shop links would match
     * the plain live prefix.
     */
    public static String URL_LIVESERVICE = "url-live:";

    public static String URL_LIVESERVICE_SHOP = "url-liveshop:";

    /**
     * The hex literals 0x01 to 0x09 are simply the ints 1 to 9. The decimal 10 and 11 below carry
     * the sequence on without a gap.
     */
    public static final int SCHEMA_TYPE_MSG = 0x01;
    public static final int SCHEMA_TYPE_PRODUCT = 0x02;
    public static final int SCHEMA_TYPE_GROUPBY = 0x03;
    public static final int SCHEMA_TYPE_GROUPBY_IN = 0x04;
    public static final int SCHEMA_TYPE_LIVE_PRODUCT = 0x05;
    public static final int SCHEMA_TYPE_HOTELDETAIL = 0x06;

    public static final int SCHEMA_TYPE_INFORELEASE_DETAIL = 0x07;

    public static final int SCHEMA_TYPE_PAYREAD_TXT = 0x08;
    public static final int SCHEMA_TYPE_PAYREAD_VIDEO = 0x09;

    /**
     * Values 10 and 11 continue straight after 0x09.
     */
    public static final int SCHEMA_TYPE_ADVANCEFORM = 10; // 高级表单
    public static final int SCHEMA_TYPE_TK_PRODUCTDETAIL = 11; // 大众点击 商品详情

    /**
     * Starts at 0 because nothing here computes it. It is meant to be derived, for example as item
     * count times PRODUCT_INFO_BASEHEIGHT: 3 items give 630.
     */
    public static int PRODUCT_INFO_HEIGHT;// 商品信息区域高度
    public static int PRODUCT_INFO_BASEHEIGHT = 210; // 商品信息每一项的高度

    /**
     * Schema codes from 201 up form a second block, well away from 1 to 11, so the two blocks
     * cannot overlap.
     */
    public static final int SCHEMA_TYPE_TK_SHOPDETAIL_COLLECTION = 201;
    public static final int SCHEMA_TYPE_PRODUCT_SHOPDETAIL = 202;

    public static final int SCHEMA_TYPE_REDPACK = 203;

    /**
     * The TB, BUY and METHOD domains hold the same string, while NAME_SPACE holds a different one.
     */
    public static final String TB_DOMAIN = "http://ws.app.example";
    public static final String BUY_DOMAIN = "http://ws.app.example";
    public static final String METHOD_DOMAIN = "http://ws.app.example";
    public static final String NAME_SPACE = "http://ws.cms.example";
    /**
     * A string, not an int, so compare it with equals.
     */
    public static String POSITION_TOP = "1"; // 置顶

    public static String splashImgCachePath;// splash图片缓存路径
    /**
     * 启动界面时间
     **/
    public static String START_TIME;

    public static int SMS_COUTTIME = 30;

    /**
     * A plain key string that is shared by whoever sends and whoever receives the share action.
     */
    public static String SHARE_ACTION_MSG = "share_action_msg";

    // 推广相关文字
    public static String PROMOTE_NAME = "推广";
    /**
     * The promote labels are non-final, so they can be replaced at runtime, for example with
     * server-provided wording.
     */
    public static String PROMOTE_PROMOTER = "推广员";
    public static String PROMOTE_MODEL = "立即推广";
    public static String PROMOTE_BUTTON = "我的推广";

    // vip等级
    public static String VIP_0 = "0";
    /**
     * VIP levels are the strings "0" to "3". Compare them with equals, because == on strings
     * checks identity.
     */
    public static String VIP_1 = "1";
    public static String VIP_2 = "2";
    public static String VIP_3 = "3";

    /**
     * Every broadcast action starts with the app package name, which keeps the actions distinct
     * from other apps.
     */
    public static final String BROADCAST_ACTION_SELECTCITY = "cn.cyrenia.ckj10901777.selectcity";

    // 发广播通知传值
    public static final String BROADCAST_ACTION_TIEBA_TOPIC_INFO = "cn.cyrenia.ckj10901777.tieba.topic.info";

    // 登录广播
    public static final String BROADCAST_ACTION_LOGIN = "cn.cyrenia.ckj10901777.login";

    /**
     * Starts false and is shared by all screens. Whoever sets it must also clear it.
     */
    public static boolean IS_STARTCITYSWITCH = false;


    /**
     * Same package-prefixed naming as the other broadcast actions.
     */
    public static final String BROADCAST_ACTION_SETTING = "cn.cyrenia.ckj10901777.setting";

    // 发广播通知传值-当期资讯
    public static final String BROADCAST_ACTION_NEWS_INFO = "cn.cyrenia.ckj10901777.news.info";

    // 颜色矩阵, r,g,b 的配置
    public static float[] mFloatSel = new float[]{1, 0, 0, 0, 50, 0, 1,
            0, 0, 50, 0, 0, 1, 0, 50, 0, 0, 0, 1, 0};

    /**
     * Starts empty, and nothing in this class fills it or reads it. HashMap is not synchronized,
     * so writers on several threads need outside locking.
     */
    public static HashMap<String, String[]> POWER_LEVEL_MAP = new
            HashMap<String, String[]>();

    /**
     * 判断结果是否正确
     *
     * @param retFlag       返回的结果字符串，其中retFlag为1表示正确
     * @param err           网络异常提示文字
     * @param suc           成功提示文字
     * @return true正确，false错误
     */
    public static boolean checkResult(String retFlag, String err, String suc) {
        // Stays false on every path except a parsed reply whose retFlag is "1". It is set only
        // after the toast is shown.
        boolean isOk = false;

        // The network error sentinel is checked before any parsing. Calling equals on the constant
        // means a null reply does not throw at this step.
        if (WebServiceRequest.WEB_ERROR.equals(retFlag)) {
            initToast(err, Toast.LENGTH_SHORT);
        } else {
            try {
                // Parsing errors and a missing retFlag or retMsg key (getString throws
                // JSONException) all land in the catch below. This version catches Exception, so
                // other runtime errors end up there too.
                JSONObject json = new JSONObject(retFlag);
                // Example: for {"retFlag":"1","retMsg":"ok"} with suc null, the toast shows "ok"
                // and the method returns true.
                if ("1".equals(json.getString("retFlag"))) {
                    // A null suc means the server's own retMsg is shown as the success text
                    // instead of a caller string.
                    if (suc == null) {
                        initToast(json.getString("retMsg"), Toast.LENGTH_SHORT);
                    } else {
                        initToast(suc, Toast.LENGTH_SHORT);
                    }
                    isOk = true;
                } else {
                    // Failures use LENGTH_LONG so the server's explanation stays on screen longer
                    // than the short success toast.
                    initToast(json.getString("retMsg"), Toast.LENGTH_LONG);
                }
            } catch (Exception e) {
                // A reply that is not valid JSON is reported with the same err text as a network
                // failure. If err is null, initToast shows nothing.
                initToast(err, Toast.LENGTH_SHORT);
                e.printStackTrace();
            }
        }

        return isOk;
    }

    /**
     * A silent variant that shows no toast. It returns true only when retFlag is "1".
     */
    public static boolean checkResult(String retStr) {
        boolean isOk = false;

        // Only JSONException is caught here, unlike the three-argument String version. Any other
        // runtime exception from parsing reaches the caller.
        try {
            JSONObject json = new JSONObject(retStr);
            if ("1".equals(json.getString("retFlag"))) {
                isOk = true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return isOk;
    }

    /**
     * Takes resource ids for the error and success messages. Despite its name, errMessage is the
     * raw reply text.
     */
    public static boolean checkResult(String errMessage, int eStrId, int sStrId) {
        boolean isOk = false;

        if (WebServiceRequest.WEB_ERROR.equals(errMessage)) {
            initToast(eStrId, Toast.LENGTH_SHORT);
        } else {
            try {
                JSONObject json = new JSONObject(errMessage);
                // retMsg is read before retFlag is tested. A success reply without retMsg
                // therefore throws, shows eStrId and returns false, whereas the String version
                // would still succeed when suc is given.
                String retFlag = json.getString("retFlag");
                String retMsg = json.getString("retMsg");

                if ("1".equals(retFlag)) {
                    initToast(sStrId, Toast.LENGTH_SHORT);
                    isOk = true;
                } else {
                    initToast(retMsg, Toast.LENGTH_LONG);
                }
            } catch (JSONException e) {
                // The resource-id overload of initToast is used here, so eStrId must be a valid
                // string resource.
                initToast(eStrId, Toast.LENGTH_SHORT);
                e.printStackTrace();
            }
        }

        return isOk;
    }

    /**
     * 弹出提示信息
     *
     * @param value    提示内容
     * @param duration 显示时间
     */
    protected static void initToast(String value, int duration) {
        // A null text is skipped silently, so callers can pass null to suppress a message.
        if (value != null) {
            // Every toast uses HQCHApplication.mainActivity as its context, so that field must be
            // set before any checkResult call. Toast.makeText must run on a thread that has a
            // Looper, such as the main thread.
            Toast.makeText(HQCHApplication.mainActivity, value, duration).show();
        }
    }

    /**
     * 弹出提示信息
     */
    protected static void initToast(int value, int duration) {
        // No null guard is needed for an int, but an id that is not a string resource makes
        // makeText throw Resources.NotFoundException.
        Toast.makeText(HQCHApplication.mainActivity, value, duration).show();
    }

    /**
     * 得到key
     *
     * @param context
     * @param packageName
     * @return 成功返回key
     */
    public static int getKey(Context context, String packageName) {
        // signCode keeps its 0 when the package is not found or there is no signature. 0 is also a
        // possible hash, so the caller cannot tell failure from a real result.
        PackageInfo packageInfo = null;
        int signCode = 0;
        PackageManager packageManager = context.getPackageManager();
        try {
            // GET_SIGNATURES fills packageInfo.signatures, and only the first entry is hashed.
            packageInfo = packageManager.getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES);
            Signature[] signs = packageInfo.signatures;
            // An empty signatures array throws ArrayIndexOutOfBoundsException, which the catch
            // below absorbs.
            signCode = signs[0].hashCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return signCode;
    }

    /**
     * Builds "*" plus the last two characters of CLIENT_FLAG plus "#". For example, a flag ending
     * in "42" gives "*42#".
     */
    public static String getSuperPass() {
        String sVersionName = HQCHApplication.CLIENT_FLAG;

        int cnt = sVersionName.length();
        // A CLIENT_FLAG shorter than two characters makes the start index negative, and substring
        // then throws StringIndexOutOfBoundsException.
        String sShortVersion = sVersionName.substring(cnt - 2, cnt);

        String sPass = "*" + sShortVersion + "#";
        return sPass;
    }

    /**
     * 登陆的class 返回登陆样式
     */

    public static Class<? extends Activity> getLoginClass() {
        // Always returns SmsLogin. The LOGIN_STYLE_* codes do not affect the choice here.
        return SmsLogin.class;
    }

    public static Class<? extends Activity> getRegClass() {
        // SMS registration is chosen when either the helper's own flag or the client-base flag
        // asks for SMS. Only when both are false is plain RegNew used.
        if (HQCHApplication.mHelper.getNeedSMS() || HQCHApplication.mHelper.getClientBaseNeedSMS()) {
            return SmsRegNew.class;
        } else {
            return RegNew.class;
        }
    }

    /**
     * 检查阅读权限
     *
     * @param viewPower 阅读权限，多个用,分割<br>
     *                  只要有一个与用户的阅读权限相匹配就可以阅读
     * @param activity
     * @return
     */
    public static boolean checkMsgPower(String viewPower, Activity activity) {
        // 如果没有限制的话，那么即可全部查看
        if (!StringUtil.isNotNull(viewPower)) {
            // With no power list at all, access is granted even to a user who is not logged in.
            return true;
        }

        boolean isCanAccess = false;
        // User data is read fresh on each call through a new ClientPersionInfo.
        ClientPersionInfo mInfo = new ClientPersionInfo(activity);
        // 判断登录
        if (mInfo.getUserId() == null) {
            // Without a user id, the method opens SmsLogin, finishes the current page and returns
            // false before any level is compared.
            Intent i = new Intent(activity, SmsLogin.class);
            i.putExtra("loginRequestFrom",
                    YYGYContants.LOGIN_REQUEST_FROM_PAGE);
            // Request code 100 is kept apart from REQ_AREATYPE (101).
            activity.startActivityForResult(i, 100);
            activity.finish();
            return false;
        }

        // Example: "1,3" splits into "1" and "3", and a user whose view power is "3" passes.
        // Spaces are not trimmed, so in "1, 3" the second level becomes " 3", which does not match
        // "3".
        String[] viewLevel = viewPower.split(",");

        if (viewLevel != null && viewLevel.length > 0) {
            for (String level : viewLevel) {
                // A null user power never matches, because equals is called on the level string.
                if (level.equals(mInfo.getUserViewPower())) {
                    isCanAccess = true;
                    break;
                }
            }
        }

        if (isCanAccess) {
            return true;
        }

        // A tip mode of 1 gives a two-button dialog that can open the explanation page. Any other
        // value gives a one-button refusal.
        if (mInfo.getUserShowPowerTip() == 1) {// 显示阅读权限提示
            DialogTwoBtn.Builder b = new DialogTwoBtn.Builder(activity);
            // show() does not block, so the method returns false straight away. Callers must stop
            // loading the content rather than wait for the dialog.
            b.setTitle(R.string.alertTitle)
                    .setMessage(mInfo.getUserPowerTipTitle())
                    .setPositiveButton(R.string.smsCancel,
                            new DialogInterface.OnClickListener() {
                                // Both dialog paths end by finishing the activity, so a refused
                                // user never stays on the protected page.
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    // 阅读权限不够，点击取消把该页面关闭,重新回到发现列表
                                    activity.finish();
                                }
                            })
                    .setNegativeButton(R.string.alertDetail,
                            new DialogInterface.OnClickListener() {
                                // The details button opens PowerWebView and then closes the
                                // current page.
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    // 阅读权限不够，点击详情进入阅读权限说明
                                    ClientPersionInfo mInfo = new ClientPersionInfo(
                                            activity);
                                    Intent it = new Intent(activity,
                                            PowerWebView.class);
                                    PowerTipVo tipVo = new PowerTipVo();
                                    tipVo.setTipTitle(mInfo
                                            .getUserPowerTipTitle());
                                    tipVo.setTipUrl(mInfo.getUserPowerTipUrl());
                                    // putExtra accepts the value object, which requires PowerTipVo
                                    // to be Serializable or Parcelable. The receiving screen reads
                                    // it under the key "powerTipVo".
                                    it.putExtra("powerTipVo", tipVo);
                                    activity.startActivity(it);
                                    activity.finish();
                                }
                            }).show();
        } else {
            // The fallback dialog uses fixed text instead of the user's tip title.
            DialogOneBtn.Builder b = new DialogOneBtn.Builder(activity);
            b.setTitle(R.string.alertTitle)
                    .setMessage("您的阅读权限不足")
                    .setPositiveButton(R.string.smsCancel,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    // 阅读权限不够，点击取消把该页面关闭,重新回到发现列表
                                    activity.finish();
                                }
                            }).show();
        }

        // Reached after a dialog has been shown. The false tells the caller to deny access while
        // the user chooses.
        return false;
    }

    /**
     * 获得定位后的地址
     *
     * @return
     */
    public static String getAddressStr() {
        // Returns the most specific non-empty part, trying street, then full address, then
        // district. For example, an empty street with an address string set returns the address
        // string.
        if (LOCATION_DETAIL != null) {
            if (StringUtil.isNotNull(LOCATION_DETAIL.getStreet())) {
                return LOCATION_DETAIL.getStreet();
            } else if (StringUtil.isNotNull(LOCATION_DETAIL.getAddrStr())) {
                return LOCATION_DETAIL.getAddrStr();
            } else if (StringUtil.isNotNull(LOCATION_DETAIL.getDistrict())) {
                return LOCATION_DETAIL.getDistrict();
            }
        }
        // Null means there is no fix, or every one of the three fields is empty. Callers must
        // handle null.
        return null;
    }
}
