/*
 * Collects the shared names for the red-packet screens: broadcast actions, service endpoint paths
 * built on the CMS host, remote method names, and integer codes grouped by meaning. The three send
 * methods fire bare broadcasts with one of the action strings, so any receiver registered for that
 * exact action can refresh. The intents carry no extras. Codes from different groups reuse the
 * same numbers, so a value only has meaning together with its group.
 */
package cn.cyrenia.vertify.activity.redPackage;

import android.content.Context;
import android.content.Intent;

import cn.cyrenia.ckj10901777.HQCHApplication;

public class RedPackContants
{
	/**
	 * Each action must match the string a receiver registers for; changing one side alone means
	 * the broadcast is no longer received.
	 */
	public final static String BROADCAST_ACTION_REDPACKINFO = "cn.cyrenia.ckj10901777.redpackinfo";
	public final static String BROADCAST_ACTION_REDPACKLIST = "cn.cyrenia.ckj10901777.redpacklist";
	public final static String BROADCAST_ACTION_REDPACKCHANGE = "cn.cyrenia.ckj10901777.redpackchange";

	/**
	 * Endpoint paths are fixed once from the host string in the application class, so a later
	 * change to that host does not reach them.
	 */
	public final static String METHOD_BASE_PATH = HQCHApplication.IP_CMS + "/v2.0/";
	public final static String WS_SMS = METHOD_BASE_PATH + "/sms.ws";
	public final static String WS_REDPACK = METHOD_BASE_PATH + "/redPack.ws";
	/**
	 * Method names without final are not compile-time constants, so callers read the current value
	 * at run time, and any code can reassign them.
	 */
	public static String METHOD_GETINVITEDETAIL = "getInviteDetail"; //获取邀新列表数据
	public static String METHOD_GETINVITEMEMBERLIST = "getInviteMemberList"; //获取推荐成员列表
	public final static String METHOD_GETPROVINCESLIST = "getProvincesList"; //获取省份列表
	public final static String METHOD_GETCITYLIST = "getCityList"; //根据省份获取城市列表
	public final static String METHOD_GETAREALIST = "getAreaList"; //根据城市变化区域列表
	public final static String METHOD_GETSTREETLIST = "getStreetList"; //根据区域变化街道列表
	public final static String METHOD_GETCOMMUNITYLIST = "getCommunityList"; //根据街道获取社区列表
	public final static String METHOD_GETREDPACKSHAREINFO = "getRedPackShareInfo"; //获取分享信息
	public static String METHOD_GETPUBLISHREDPACKBASEINFO = "getPublishRedPackBaseInfo"; //获取各个红包类型的基本信息
	/**
	 * Unlike its neighbours, this value already includes the base path, so it is a path rather
	 * than a bare method name.
	 */
	public static String METHOD_SUBMITREDPACKPUBLISHINFO = METHOD_BASE_PATH + "submitRedPackPublish"; //提交发布信息
	public static String METHOD_UPDATEORDERPAYBYWALLET = "updateOrderPayByWallet"; //混合支付直接接口支付成功接口
	public static String METHOD_GETREDPACKTASKINFO = "getRedPackTaskInfo"; //获取长帮任务版及红包答题答题信息
	public static String METHOD_GETSIGNCOIN = "getSignCoin"; //红包答题 签到
	public static String METHOD_CYCLEREDUCEACTIVENESS = "cycleReduceActiveness"; //答题开始后循环判断扣除红包币方法
	public static String METHOD_GETREDPACKMAPINFO = "getRedPackMapInfo"; //获取红包地图信息
	public static String METHOD_GETREDPACKLIST = "getRedPackList"; //获取首页列表信息
	public static String METHOD_REDPACKOPEN = "redPackOpen";  //打开红包
	public static String METHOD_GETREDPACKOPENSTATUS = "getRedPackOpenStatus";  //获取红包状态信息
	public static String METHOD_GETREDPACKDETAIL = "getRedPackDetail";  //获取红包详细信息
	public static String METHOD_GETREDPACKRECEIVELIST = "getRedPackReceiveList";  //获取红包领取列表
	public static String METHOD_SUBMITREDPACKCOMMENT = "submitRedPackComment";  //提交红包评论信息
	public static String METHOD_SUBMITREDPACKGRATUITY = "submitRedPackGratuity";  //免费一元金额红包领取
	public static String METHOD_UPDATEREDPACKCOMMENTSTATUS = "updateRedPackCommentStatus";  //提交红包评论追加信息
	public static String METHOD_GETREDPACKCOMMENTLIST = "getRedPackCommentList";  //获取红包评论列表
	public static String METHOD_SUBMITREDPACKREPORT = "submitRedPackReport";  //提交红包举报
	public static String METHOD_GETMYCHANGEINFO = "getMyChangeInfo";  //获取我的兑换信息
	public static String METHOD_GETMYCHANGELIST = "getMyChangeList";  //获取我的兑换列表
	public static String METHOD_GETMYCOINLIST = "getMyCoinList";  //获取我的红包币列表
	public static String METHOD_GETREDPACKMEMBERINFO = "getRedPackMemberInfo";  //获取红包会员信息
	public static String METHOD_GETREDPACKPAYINFO = "getRedPackPayInfo";  //获取红包充值信息
	public static String METHOD_GETMYREDPACKLIST = "getMyRedPackList";  //获取我的红包列表
	public static String METHOD_GETREDPACKWITHDRAWINFO = "getRedPackWithDrawInfo";  //获取提现信息
	public static String METHOD_SUBMITREDPACKWITHDRAW = "submitRedPackWithDraw";  //提现
	public static String METHOD_GETMYREDPACKWITHDRAWLIST = "getMyRedPackWithDrawList";  //获取提现记录
	public static String METHOD_SUBMITREDPACKMEMBERORDERANDSIGN = "submitRedPackMemberOrderAndSign";  //提交充值或抢红包信息
	public static String METHOD_GETREDPACKRELEASEPAYDETAIL = "getRedPackReleasePayDetail";  //获取红包详情提现信息
	public static String METHOD_GETREDPACKRELEASEPAYTYPE = "getRedPackReleasePayType";  //获取详情发布支出信息
	public static String METHOD_GETREDPACKORDERSIGN = "getRedPackOrderSign";  //获取发布红包详情
	public static String METHOD_GETMESSAGELIST = "getMessageList";   //获取app 信息列表
	public static String METHOD_GETREDPACKEDITDETAIL = "getRedPackEditDetail";   //获取发布详情
	public static String METHOD_GETURLJUMPINFO = "getUrlJumpInfo";   //红包首页/会员协议等链接跳转信息

	public static final int REDPACK_POWER_TYPE_COIN = 1; //签到状态
	public static final int REDPACK_POWER_TYPE_REDPACK = 2; //所剩红包
	public static final int REDPACK_POWER_TYPE_FREE = 3; //免费额度
	public static final int REDPACK_POWER_TYPE_LONG = 4; //长效体力值

	public static final int REDPACK_OPEN_SUCCESS = 1; //抢成功
	public static final int REDPACK_OPEN_FINISH = 2; //红包已抢完
	public static final int REDPACK_OPEN_NOCOIN = 3; //体力不足
	public static final int REDPACK_OPEN_ING = 4; //打开中，获取坐标中，转圈

	public static final int REDPACK_PUBLISH_TYPE_NOAREA = 1; //对所有人发放
	public static final int REDPACK_PUBLISH_TYPE_CITY = 2; //对同城人发放
	public static final int REDPACK_PUBLISH_TYPE_AREA = 3; //对同区域人发放
	public static final int REDPACK_PUBLISH_TYPE_DISTANCE = 4; //对附近人发放

	public static final int REDPACK_STATUS_NOTPAY = 1; //待付款
	public static final int REDPACK_STATUS_VERTIFY = 2; //待审核
	public static final int REDPACK_STATUS_UNVERTIFY = 3; //审核驳回
	public static final int REDPACK_STATUS_UNDERGROUND = 4; //已下架
	public static final int REDPACK_STATUS_PUBLISHING = 5; //发布中
	public static final int REDPACK_STATUS_FINISH = 6; //已完结

	/**
	 * Payment codes 7 to 9 are the only values above 6 here, so unlike the withdrawal codes 1 and
	 * 2 they collide with no other group.
	 */
	public static final int PAYTYPE_WALLET = 7; //本站钱包支付
	public static final int PAYTYPE_ZFB = 8; //支付宝支付
	public static final int PAYTYPE_WX = 9; //微信支付

	public static final int WITHDRAWTYPE_WALLET = 1; //本站钱包提现
	public static final int WITHDRAWTYPE_WX = 2; //微信提现

	public static final int REDPACK_ACTIVITY_BASEINFO = 1;
	public static final int REDPACK_ACTIVITY_MEMBER = 2;
	public static final int REDPACK_ACTIVITY_INVIFRIEND = 3;
	public static final int REDPACK_ACTIVITY_PUBLISHREDPACK = 4;
	public static final int REDPACK_ACTIVITY_GETREDPACK = 5;
	public static final int REDPACK_ACTIVITY_COMMENTREDPACK = 6;

	/**
	 * Address levels run from broadest (1) to narrowest (5), in the same order as the province,
	 * city, area, street and community list methods, where each list is fetched for an item of the
	 * level above.
	 */
	public static final int ADDRESS_TYPE_PROVINCE = 1; //省份
	public static final int ADDRESS_TYPE_CITY = 2; //城市
	public static final int ADDRESS_TYPE_AREA = 3; //区
	public static final int ADDRESS_TYPE_STEET = 4; //街道
	public static final int ADDRESS_TYPE_COMMUNITY = 5; //社区

	/**
	 * The context may be any Context, since only sendBroadcast is called on it. The intent carries
	 * only the info action, so it reaches receivers filtered on BROADCAST_ACTION_REDPACKINFO.
	 */
	public static void sendRefRedPackInfoBroadCast(Context context)
	{
		Intent i = new Intent();
		i.setAction(BROADCAST_ACTION_REDPACKINFO);//action与接收器相同
		context.sendBroadcast(i);
	}

	/**
	 * Same pattern as above, but with the list action, for receivers that reload red-packet lists.
	 */
	public static void sendRefRedPackListBroadCast(Context context)
	{
		Intent i = new Intent();
		i.setAction(BROADCAST_ACTION_REDPACKLIST);//action与接收器相同
		context.sendBroadcast(i);
	}

	/**
	 * Same pattern again, with the change action.
	 */
	public static void sendRefChangeBroadCast(Context context)
	{
		Intent i = new Intent();
		i.setAction(BROADCAST_ACTION_REDPACKCHANGE);//action与接收器相同
		context.sendBroadcast(i);
	}
}
