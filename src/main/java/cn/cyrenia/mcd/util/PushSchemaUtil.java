/*
 * Turns a link description into an Intent for one of the app's detail or list screens. The LinkVo
 * overload copies its fields into a string map and passes it to the map overload. The map overload
 * parses linkType, picks a target activity and its extras, starts that activity itself, and
 * returns the Intent. The JPushReturnVo overload switches on the numeric content type and only
 * builds the Intent, leaving the launch to the caller. Every overload returns null when its input
 * is null or the type has no case.
 */
package cn.cyrenia.mcd.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.mcd.vo.base.JPushReturnVo;
import cn.cyrenia.mcd.vo.dyn.Dyn5007ReturnVo;
import cn.cyrenia.mcd.vo.redpack.LinkVo;
import cn.cyrenia.vertify.activity.buy.BuyProductDetailNew;
import cn.cyrenia.vertify.activity.buy.GroupBuyDetail;
import cn.cyrenia.vertify.activity.free.dyn.DynMsgDetail;
import cn.cyrenia.vertify.activity.free.dyn.DynMsgSubmit3011Act;
import cn.cyrenia.vertify.activity.free.dyn.DynPaySourceTxtDetail;
import cn.cyrenia.vertify.activity.free.dyn.DynPaySourceVideoDetail;
import cn.cyrenia.vertify.activity.free.dyn.NewShopAct;
import cn.cyrenia.vertify.activity.free.dyn.SProductGatherBaseAct;
import cn.cyrenia.vertify.activity.infoRelease.InfoReleaseDetail;
import cn.cyrenia.vertify.activity.infoRelease.newStyle.InfoReleaseNewMainAct;
import cn.cyrenia.vertify.activity.reserve.hotel.HotelDetail;
import cn.cyrenia.vertify.activity.reserve.liveService.LiveServiceBase;
import cn.cyrenia.vertify.activity.reserve.liveService.LiveServiceDetail;
import cn.cyrenia.vertify.activity.reserve.liveService.LiveServiceDetailHome;
import cn.cyrenia.vertify.activity.reserve.liveService.LiveServiceShopBase;
import cn.cyrenia.vertify.activity.take_away.TakeAwayProductDetailNew;
import cn.cyrenia.vertify.activity.take_away.TakeAwayShopList;
import cn.cyrenia.vertify.activity.take_away.TakeawayShopDetail;
import cn.cyrenia.vertify.base.PushWebView;

import java.util.HashMap;
import java.util.Map;

/**
 * 推送跳转工具类
 * 
 */
public class PushSchemaUtil {

	/**
	 * 跳转到相应的功能（如套餐）
	 */
	public static Intent jump2DiffFunction(Context context,LinkVo vo){
		// The map is the shared input format. The LinkVo id goes in under both "id" and
		// "productId", so the group-buy case, which reads "productId" for one extra and "id" for
		// another, gets the same value in both.
		Map<String, String> linkMap = new HashMap<String, String>();
		linkMap.put("linkType", vo.getLinkType());
		linkMap.put("id", vo.getId());
		linkMap.put("productId", vo.getId());
		linkMap.put("sourceType", vo.getSourceType());
		return jump2DiffFunction(context, linkMap);
	}
	
	/**
	 * 跳转到相应的功能（如套餐），并启动对应页面
	 */
	public static Intent jump2DiffFunction(Context context,Map<String, String> linkMap){
		// A null map returns null before any Intent is built, so nothing is started.
		if(linkMap == null) return null;
		
		Intent intent = null;
		// -1 matches no case, so a map without "linkType" falls to default, starts nothing and
		// returns null.
		int linkType = -1;
		String id = linkMap.get("id");
		if(linkMap.get("linkType") != null){
			// parseInt throws NumberFormatException for text that is not a decimal integer, and
			// nothing here catches it.
			linkType = Integer.parseInt(linkMap.get("linkType"));
		}
		switch (linkType) {
		case 1:
			// The detail screen gets a Dyn5007ReturnVo holding only the id. It is wrapped in a
			// Bundle under "vo" and passed as the "bund" extra, alongside type 3.
			Dyn5007ReturnVo currInfoVo = new Dyn5007ReturnVo();
			currInfoVo.setId(id);
			intent = new Intent(context,DynMsgDetail.class);
			intent.putExtra("type", 3);
			Bundle bundle = new Bundle();
			bundle.putSerializable("vo",currInfoVo);
			intent.putExtra("bund", bundle);
			break;
		case 2:
		// Link types 2 and 3 open the same product detail screen with the same extras.
		case 3:
			intent = new Intent(context, BuyProductDetailNew.class);
			intent.putExtra("id", id);
			intent.putExtra("isNeedMatch", 1);
			break;
		case 4:
			intent = new Intent(context, GroupBuyDetail.class);
			intent.putExtra("groupProductId", linkMap.get("productId"));
			intent.putExtra("managerOrderId", id);
			intent.putExtra("isOrder","1");
			
			break;

		case 5:
			intent = new Intent(context,LiveServiceDetail.class);
			intent.putExtra("serviceId", id);
			break;
		case 6:
			intent = new Intent(context, HotelDetail.class);
			intent.putExtra("hotelId", id);
			break;
		case 7:
			intent = new Intent(context,InfoReleaseDetail.class);
			intent.putExtra("infoReleaseId", id);
			break;
		case 9:
		case 8:
			// Types 8 and 9 share one branch chosen by sourceType: "1" opens the video page and
			// "2" the text page. Any other value, including null, leaves intent null, so nothing
			// starts and null is returned.
			String sourceType = linkMap.get("sourceType");
			if("1".equals(sourceType)){
				intent = new Intent(context, DynPaySourceVideoDetail.class);
				intent.putExtra("payReadContentId", id);
			}else if("2".equals(sourceType)){
				intent = new Intent(context, DynPaySourceTxtDetail.class);
				intent.putExtra("sourceId", id);
			}
			break;
		case 10://反馈表单
			
			intent = new Intent(context, DynMsgSubmit3011Act.class);
			intent.putExtra("formId", id);
			intent.putExtra("jumpType", 1);
			break;
		case 11://外卖商品详情
			intent = new Intent(context, TakeAwayProductDetailNew.class);
			intent.putExtra("productId", id);
			break;
		case 201://外卖店铺
			intent = new Intent(context, TakeawayShopDetail.class);
			intent.putExtra("shopId", id);
			intent.putExtra("needCollection","1");
			break;
		case 202://平台（选择商家）
			intent = new Intent(context, NewShopAct.class);
			intent.putExtra("groupId", id);
			break;
		default:
			break;
		}
		
		// This overload launches the screen itself, so the Intent it returns has already been
		// started.
		if(intent != null){
			context.startActivity(intent);
		}

		return intent;
	}

	
	/**
	 *	根据JpushReturnVo生成相应页面的Intent
	 */
	public static Intent jump2diffFunction(Context context,JPushReturnVo jPushReturnVo){
		// Unlike the map overload, this one never calls startActivity. The caller launches the
		// returned Intent, which is null for a null vo or a contentType with no case.
		if(jPushReturnVo == null)return null;
		int contentType = jPushReturnVo.getContentType();

		Intent intent = null;
		switch (contentType) {
		case 0:// 外部连接
			// The web view is the only target that gets title, content and URL; the other cases
			// pass ids taken from getDynamicId or label ids.
			intent = new Intent(context, PushWebView.class);
			intent.putExtra("id", jPushReturnVo.getId());
			intent.putExtra("content", jPushReturnVo.getContent());
			intent.putExtra("title", jPushReturnVo.getTitle());
			intent.putExtra("urlStr", jPushReturnVo.getUrl());
			break;
		case 5:// 商品详情
			intent = new Intent(context, BuyProductDetailNew.class);
			intent.putExtra("id", jPushReturnVo.getDynamicId());
			intent.putExtra("isNeedMatch", 1);
			break;
		case 50: // 商品聚合
			intent = new Intent(context, SProductGatherBaseAct.class);
			intent.putExtra("id", jPushReturnVo.getDynamicId());
			break;
		case 14:// 酒店详情
			// This case and types 8 and 10 build the Intent from HQCHApplication.mainActivity
			// instead of the passed context.
			intent = new Intent(HQCHApplication.mainActivity, HotelDetail.class);
			intent.putExtra("hotelId", jPushReturnVo.getDynamicId());

			break;
		case 16:// 店铺详情首页
			intent = new Intent(context, LiveServiceDetailHome.class);
			intent.putExtra("shopId", jPushReturnVo.getDynamicId());
			break;
		case 17:// 服务项目详情
			intent = new Intent(context, LiveServiceDetail.class);
			intent.putExtra("serviceId", jPushReturnVo.getDynamicId());

			break;
		case 18:// 更多项目页面
			intent = new Intent(context, LiveServiceBase.class);
			intent.putExtra("liveServiceSortSourceId", jPushReturnVo.getDynamicId());

			break;
		case 19:// 更多店铺
			intent = new Intent(context, LiveServiceShopBase.class);
			intent.putExtra("liveServiceSortSourceId", jPushReturnVo.getDynamicId());
			break;
		case 20:// 信息详情
			intent = new Intent(context, InfoReleaseDetail.class);
			intent.putExtra("infoReleaseId", jPushReturnVo.getDynamicId());
			break;
		case 21:// 外卖店铺详情
			intent = new Intent(context, TakeawayShopDetail.class);
			intent.putExtra("shopId", jPushReturnVo.getDynamicId());
			break;
		case 23:// 外卖商品详情
			intent = new Intent(context, TakeAwayProductDetailNew.class);
			intent.putExtra("productId", jPushReturnVo.getDynamicId());
			break;
		case 24:
		case 26:// 外卖店铺列表
			// Types 24/26 and 25/27 open the same shop list with the label and sub-label ids. They
			// differ only in showContentType, "2" versus "1".
			intent = new Intent(context, TakeAwayShopList.class);
			intent.putExtra("label", jPushReturnVo.getLabelId());
			intent.putExtra("subLabel", jPushReturnVo.getSubLabelId());
			intent.putExtra("showContentType", "2");
			break;
		case 25:
		case 27:// 外卖店铺列表
			intent = new Intent(context, TakeAwayShopList.class);
			intent.putExtra("label", jPushReturnVo.getLabelId());
			intent.putExtra("subLabel", jPushReturnVo.getSubLabelId());
			intent.putExtra("showContentType", "1");
			break;
		case 29:// 付费文章详情
			intent = new Intent(context, DynPaySourceTxtDetail.class);
			intent.putExtra("sourceId", jPushReturnVo.getDynamicId());
			break;
			
		case 8:// 选择商家
			intent = new Intent(HQCHApplication.mainActivity,NewShopAct.class);
			intent.putExtra("groupId", jPushReturnVo.getDynamicId());
			break;
		case 10:// 反馈表单
			intent = new Intent(HQCHApplication.mainActivity, DynMsgSubmit3011Act.class);
			intent.putExtra("formId", jPushReturnVo.getDynamicId());
			intent.putExtra("jumpType", 1);
			break;
			
		case 28:// 付费视频详情
			intent = new Intent(context, DynPaySourceVideoDetail.class);
			intent.putExtra("payReadContentId", jPushReturnVo.getDynamicId());
			break;
		case 30:// 信息发布新样式
			intent = new Intent(context, InfoReleaseNewMainAct.class);
			intent.putExtra("sourceId", jPushReturnVo.getDynamicId());
			break;
 		case 2:// 动态详情
			// Builds the same bundle as link type 1 in the map overload: a Dyn5007ReturnVo holding
			// only the id, under "vo" inside the "bund" extra, with type 3.
			String dpId = jPushReturnVo.getDynamicId();
			Dyn5007ReturnVo currInfoVo = new Dyn5007ReturnVo();
			currInfoVo.setId(dpId);
			intent = new Intent(context,DynMsgDetail.class);
			intent.putExtra("type", 3);
			Bundle bundle = new Bundle();
			bundle.putSerializable("vo",currInfoVo);
			intent.putExtra("bund", bundle);
			break;
		
		default:
			break;
		}

		return intent;

	}
}
