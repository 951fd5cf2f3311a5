/*
 * Routes a URL loaded in a web view to a native action by testing it against a chain of prefixes
 * from YYGYContants. For most prefixes, the text after the prefix is taken as an id and passed as
 * an Intent extra to a screen. Taobao links open in the Taobao app or a browser, and location
 * links show a NativeDialog. Any other URL goes to an outside app when the client settings allow
 * it. The two paid-content branches first call isLogin, which keeps a shared static
 * ClientPersionInfo and may start the login screen instead.
 */
package cn.cyrenia.mcd.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.location.Location;
import cn.cyrenia.mcd.util.location.NativeDialog;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.dyn.Dyn5007ReturnVo;
import cn.cyrenia.vertify.activity.buy.BuyProductDetailNew;
import cn.cyrenia.vertify.activity.free.dyn.DynMsgDetail;
import cn.cyrenia.vertify.activity.free.dyn.DynMsgSubmit3011Act;
import cn.cyrenia.vertify.activity.free.dyn.DynPaySourceTxtDetail;
import cn.cyrenia.vertify.activity.free.dyn.DynPaySourceVideoDetail;
import cn.cyrenia.vertify.activity.infoRelease.newStyle.InfoReleaseNewMainAct;
import cn.cyrenia.vertify.activity.reserve.liveService.LiveServiceDetail;
import cn.cyrenia.vertify.activity.reserve.liveService.LiveServiceDetailHome;
import cn.cyrenia.vertify.activity.take_away.TakeAwayProductDetailNew;
import cn.cyrenia.vertify.activity.take_away.TakeawayShopDetail;
import cn.cyrenia.vertify.activity.tieba.TMain;
import cn.cyrenia.vertify.base.ClientPersionInfo;

public class WebViewSchemaUtil
{

	/**
	 * Created on the first isLogin call from the application instance, then reused by every later
	 * call.
	 */
	public static ClientPersionInfo info;

	/**
	 * 跳转至不同的功能
	 * @return true--特殊处理,不继续跳转
	 */
	public static boolean jump2diffFunction(Context context, String strLoad)
	{
		// The chain stops at the first matching prefix, so a URL matching several prefixes is
		// handled only by the earliest one; for example, URL_NEWS followed by "42" yields id "42".
		if (strLoad.startsWith(YYGYContants.URL_NEWS))
		{// 跳转至资讯
			String id = strLoad.substring(YYGYContants.URL_NEWS.length(), strLoad.length());
			Dyn5007ReturnVo vo = new Dyn5007ReturnVo();
			vo.setId(id);
			// The target is built against HQCHApplication.mainActivity, but the launch goes
			// through the given context.
			Intent intent = new Intent(HQCHApplication.mainActivity, DynMsgDetail.class);
			intent.putExtra("type", 3);
			Bundle bund = new Bundle();
			// The detail screen gets the id inside a Serializable Dyn5007ReturnVo, wrapped in a
			// Bundle stored under "bund"; no other field of the vo is set here.
			bund.putSerializable("vo", vo);
			intent.putExtra("bund", bund);
			context.startActivity(intent);
		}
		else if (strLoad.startsWith(YYGYContants.URL_TAOBAO))
		{// 跳转至淘宝
			if (FunctionPublic.checkPackage("com.taobao.taobao", context))
			{// 已安装淘宝客户端，则原生打开
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);
				// The remainder after the prefix is parsed unchanged as the data URI for Taobao's
				// detail activity.
				intent.setData(Uri.parse(strLoad.substring(YYGYContants.URL_TAOBAO.length(), strLoad.length())));
				intent.setClassName("com.taobao.taobao", "com.taobao.tao.detail.activity.DetailActivity");
				context.startActivity(intent);
			}
			else
			{// 未安装淘宝客户端，用浏览器打开
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("http://" + strLoad.substring(YYGYContants.URL_TAOBAO.length(), strLoad.length())));
				context.startActivity(intent);
			}
		}
		else if (strLoad.startsWith(YYGYContants.URL_PRODUCT))
		{// 跳转至直销
			String id = strLoad.substring(YYGYContants.URL_PRODUCT.length(), strLoad.length());
			Intent intent = new Intent(HQCHApplication.mainActivity, BuyProductDetailNew.class);
			intent.putExtra("id", id);
			intent.putExtra("isNeedMatch", 1);// 需要配货
			context.startActivity(intent);
		}
		else if (strLoad.startsWith(YYGYContants.URL_FORM))
		{// 跳转至表单展示
			String id = strLoad.substring(YYGYContants.URL_FORM.length(), strLoad.length());
			Intent intent = new Intent(HQCHApplication.mainActivity, DynMsgSubmit3011Act.class);
			intent.putExtra("formId", id);
			intent.putExtra("jumpType", 1);
			context.startActivity(intent);
		}
		else if (strLoad.startsWith(YYGYContants.URL_PAYVIDEO))
		{// 知识付费视频章节
			// When no user is logged in, isLogin has already started the login screen, and this
			// branch opens nothing.
			if (isLogin())
			{
				String id = strLoad.substring(YYGYContants.URL_PAYVIDEO.length(), strLoad.length());
				Intent intent = new Intent(HQCHApplication.mainActivity, DynPaySourceVideoDetail.class);
				intent.putExtra("payReadContentId", id);
				context.startActivity(intent);
			}
		}
		else if (strLoad.startsWith(YYGYContants.URL_PAYTXT))
		{// 知识付费文章章节
			if (isLogin())
			{
				String id = strLoad.substring(YYGYContants.URL_PAYTXT.length(), strLoad.length());
				Intent intent = new Intent(context, DynPaySourceTxtDetail.class);
				intent.putExtra("sourceId", id);
				context.startActivity(intent);
			}
		}
		else if (strLoad.startsWith(YYGYContants.URL_TIEBA))
		{// 进入论坛
			String id = strLoad.substring(YYGYContants.URL_TIEBA.length(), strLoad.length());
			Intent intent = new Intent(context, TMain.class);
			intent.putExtra("tiebaId", id);
			context.startActivity(intent);
		}
		else if (strLoad.startsWith(YYGYContants.URL_TAKEAWAY_SHOP))
		{// 店铺详情
			String id = strLoad.substring(YYGYContants.URL_TAKEAWAY_SHOP.length(), strLoad.length());
			Intent intent = new Intent(context, TakeawayShopDetail.class);
			intent.putExtra("shopId", id);
			context.startActivity(intent);
		}
		else if (strLoad.startsWith(YYGYContants.URL_TAKEAWAY_PRODUCT))
		{// 店铺商品详情
			String id = strLoad.substring(YYGYContants.URL_TAKEAWAY_PRODUCT.length(), strLoad.length());
			String[] strArr = null;
			// The remainder must be "shop-product"; for example, "12-345" gives shopId "12" and
			// productId "345". An empty id, "12", or "1-2-3" opens nothing.
			if (StringUtil.isNotNull(id))
			{
				strArr = id.split("-");
			}
			if (strArr != null && strArr.length == 2)
			{
				Intent intent = new Intent(context, TakeAwayProductDetailNew.class);
				intent.putExtra("productId", strArr[1]);
				intent.putExtra("shopId", strArr[0]);
				context.startActivity(intent);
			}
		}
		else if (strLoad.startsWith(YYGYContants.URL_LIVESERVICE))
		{// 服务详情
			String id = strLoad.substring(YYGYContants.URL_LIVESERVICE.length(), strLoad.length());
			Intent intent = new Intent(context, LiveServiceDetail.class);
			intent.putExtra("serviceId", id);
			context.startActivity(intent);
		}
		else if (strLoad.startsWith(YYGYContants.URL_LIVESERVICE_SHOP))
		{// 商家详情
			String id = strLoad.substring(YYGYContants.URL_LIVESERVICE_SHOP.length(), strLoad.length());
			Intent intent = new Intent(context, LiveServiceDetailHome.class);
			intent.putExtra("shopId", id);
			context.startActivity(intent);
		}
		else if (strLoad.startsWith(YYGYContants.URL_INFORELEASE))
		{// 进入分类信息
			String id = strLoad.substring(YYGYContants.URL_INFORELEASE.length(), strLoad.length());
			Intent intent = new Intent(context, InfoReleaseNewMainAct.class);
			intent.putExtra("sourceId", id);
			context.startActivity(intent);
		}
		else if (strLoad.startsWith(YYGYContants.URL_LOCATION))
		{// 地图上标点
			String num = strLoad.substring(YYGYContants.URL_LOCATION.length(), strLoad.length());
			// Both coordinate strings are split on commas, and element 1 is passed before element
			// 0. A non-numeric part makes parseDouble throw a NumberFormatException, which leaves
			// this method.
			if(StringUtil.isNotNull(num) && num.split(",").length>1 && YYGYContants.BAIDU_LOCATION != null)
			{
				Location loc=new Location(Double.parseDouble(YYGYContants.BAIDU_LOCATION.split(",")[1]), Double.parseDouble(YYGYContants.BAIDU_LOCATION.split(",")[0]), "我的位置");
				Location tarloc=new Location(Double.parseDouble(num.split(",")[1]), Double.parseDouble(num.split(",")[0]), "地图导航");
				NativeDialog dialog = new NativeDialog(context, loc,tarloc);
				dialog.show();
			}
		}
		else
		{// 其他跳转，用浏览器打开
			// If clientBaseVo has not been loaded yet, nothing is opened, just as when outside
			// links are refused with "1".
			if (Main.clientBaseVo != null && !"1".equals(Main.clientBaseVo.getRefuseOpenOutLink()))
			{// 没有禁止其他应用打开连接
				try
				{
					Intent intent = new Intent();
					intent.setAction(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(strLoad));
					context.startActivity(intent);
				}
				catch (Exception e)
				{
					// A failed launch, such as no app being able to handle the URI, is only
					// logged.
					e.printStackTrace();
				}
			}
		}

		// Every path returns true, even ones that opened nothing, so the caller never goes on to
		// load the URL itself.
		return true;
	}

	/**
	 * 判断是否登录
	 */
	public static boolean isLogin()
	{
		// The instance is built lazily from the application context, so isLogin works without an
		// Activity.
		if (info == null)
			info = new ClientPersionInfo(HQCHApplication.getInstance());

		// A null user id is treated as logged out.
		if (info.getUserId() == null)
		{
			Intent intent = new Intent(HQCHApplication.getInstance(), YYGYContants.getLoginClass());
			// This flag is required because the login screen is started from the application
			// context rather than from an Activity.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			HQCHApplication.getInstance().startActivity(intent);
			// Returning false lets the caller skip opening the content while the login screen is
			// shown.
			return false;
		}
		else
		{
			return true;
		}
	}

}
