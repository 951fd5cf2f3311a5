/*
 * Turns a tapped banner or container item into navigation. Each of the two static methods switches
 * on a numeric type code and starts the matching screen, putting the item's id under the extra key
 * that screen reads. setDynamicBannerClick first reports the click through PublicRequest and then
 * navigates without checking any id. setDynamicContainerClick reports nothing, returns on a null
 * item and checks the needed id before each launch. Most codes lead to the same screen and key in
 * both methods (for example 21 opens TakeawayShopDetail with shopId), so changing a code's target
 * in one method leaves the other unchanged unless it is edited too.
 */
package cn.cyrenia.mcd.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.dyn.DynMsgListReturnVo;
import cn.cyrenia.mcd.vo.free.ContainerVo;
import cn.cyrenia.mcd.vo.free.selfViewBannerItemVo;
import cn.cyrenia.mcd.weibo.WeiXinShareUtil;
import cn.cyrenia.vertify.activity.buy.BuyActivityDetailWebView;
import cn.cyrenia.vertify.activity.buy.BuyDisCountProductList;
import cn.cyrenia.vertify.activity.buy.BuyProductDetailNew;
import cn.cyrenia.vertify.activity.free.dyn.DynMsgDetail;
import cn.cyrenia.vertify.activity.free.dyn.DynMsgSubmit3011Act;
import cn.cyrenia.vertify.activity.free.dyn.DynPaySourceBase;
import cn.cyrenia.vertify.activity.free.dyn.NewShopAct;
import cn.cyrenia.vertify.activity.infoRelease.InfoReleaseDetail;
import cn.cyrenia.vertify.activity.infoRelease.InfoSubCategorySourceList;
import cn.cyrenia.vertify.activity.podcast.PodcastAlbumDetailAct;
import cn.cyrenia.vertify.activity.podcast.PodcastProgramDetailAct;
import cn.cyrenia.vertify.activity.podcast.PodcastTopicDetailAct;
import cn.cyrenia.vertify.activity.redPackage.RedPackMapAct;
import cn.cyrenia.vertify.activity.reserve.hotel.HotelDetail;
import cn.cyrenia.vertify.activity.reserve.liveService.LiveServiceBase;
import cn.cyrenia.vertify.activity.reserve.liveService.LiveServiceDetail;
import cn.cyrenia.vertify.activity.reserve.liveService.LiveServiceDetailHome;
import cn.cyrenia.vertify.activity.reserve.liveService.LiveServiceShopBase;
import cn.cyrenia.vertify.activity.take_away.TakeAwayProductDetailNew;
import cn.cyrenia.vertify.activity.take_away.TakeAwayShopList;
import cn.cyrenia.vertify.activity.take_away.TakeawayShopDetail;
import cn.cyrenia.vertify.activity.thirdFunction.automat.AutomatActivityDetail;
import cn.cyrenia.vertify.activity.tieba.TMain;
import cn.cyrenia.vertify.base.PublicWebView;
import cn.cyrenia.vertify.network.PublicRequest;

/**
 * 针对动态功能跳转的统一处理方式
 */
public class DynamicClickUtil {

    //setDynamicBannerClick中的分类需要和selfViewBannerItemVo的DynamicType进行对比
    public static void setDynamicBannerClick(Context mContext, selfViewBannerItemVo vo){
        // The click is counted before the switch, so every banner tap is reported, including types
        // that reach the empty default branch.
        PublicRequest request = new PublicRequest();
        request.subCountClickTime(vo.getDynamicGalleryId(),"1");
        // vo.getDynamicType() picks the target screen, and each case passes vo.getDynamincId()
        // under that screen's extra key; no case here checks the id first.
        switch (vo.getDynamicType()) {
            case 21: //外卖店铺详情
                // intent is declared inside case 21, but the whole switch body is one scope. The
                // later cases that assign and reuse intent therefore depend on this declaration
                // staying here. Those cases always assign it before use.
                Intent intent=new Intent(mContext,TakeawayShopDetail.class);
                intent.putExtra("shopId",vo.getDynamincId());
                mContext.startActivity(intent);
                break;
            case 22: //外卖商品列表(产品的分类id)
                intent = new Intent(mContext,TakeAwayShopList.class);
                intent.putExtra("label",vo.getDynamincId());
                // subLabel is always the empty string here; only label carries the id.
                intent.putExtra("subLabel", "");
                mContext.startActivity(intent);
                break;
            case 23: //外卖商品详情
                intent = new Intent(mContext, TakeAwayProductDetailNew.class);
                intent.putExtra("productId", vo.getDynamincId());
                // The product screen also receives the owning shop, taken from vo.getShopId()
                // rather than from the dynamic id.
                intent.putExtra("shopId", vo.getShopId());
                mContext.startActivity(intent);
                break;
            case 19: //预定美容理发店铺列表
                intent = new Intent(mContext, LiveServiceShopBase.class);
                intent.putExtra("liveServiceSortSourceId", vo.getDynamincId());
                mContext.startActivity(intent);
                break;
            case 18: //预定美容理发服务列表
                intent = new Intent(mContext, LiveServiceBase.class);
                intent.putExtra("liveServiceSortSourceId", vo.getDynamincId());
                mContext.startActivity(intent);
                break;
            case 16: //预定美容理发
                intent = new Intent(mContext, LiveServiceDetailHome.class);
                intent.putExtra("shopId", vo.getDynamincId());
                mContext.startActivity(intent);
                break;
            case 17: //预定美容理发详情
                intent = new Intent(mContext, LiveServiceDetail.class);
                intent.putExtra("serviceId", vo.getDynamincId());
                mContext.startActivity(intent);
                break;
            case 14: //预定酒店
                // Codes 14 and 20 exist only in this method; setDynamicContainerClick has no
                // branch for them, so the same code opens nothing there.
                intent = new Intent(mContext, HotelDetail.class);
                intent.putExtra("hotelId", vo.getDynamincId());
                mContext.startActivity(intent);

                break;
            case 20:
                // 跳信息发布内容
                intent = new Intent(mContext, InfoReleaseDetail.class);
                intent.putExtra("infoReleaseId", vo.getDynamincId());
                mContext.startActivity(intent);
                break;
            case 5:
                // 商品
                intent = new Intent(mContext, BuyProductDetailNew.class);
                intent.putExtra("id", vo.getDynamincId());
                mContext.startActivity(intent);

                break;
            case 12: //缴费
                Intent intent3 = new Intent(mContext, DynPaySourceBase.class);
                intent3.putExtra("sourceId", vo.getDynamincId());
                mContext.startActivity(intent3);
                break;
            case 10: //预约
                Intent intent4 = new Intent(mContext, DynMsgSubmit3011Act.class);
                // jumpType is fixed at 1 and the id travels as formId; the container method sends
                // the same pair for codes 9 and 10.
                intent4.putExtra("jumpType", 1);
                intent4.putExtra("formId", vo.getDynamincId());
                mContext.startActivity(intent4);
                break;
            case 2:
                // 跳动态消息详情
                Intent intent6 = new Intent(mContext, DynMsgDetail.class);
                // DynMsgDetail receives a serialized DynMsgListReturnVo rather than a plain id. A
                // fresh vo carrying only the id is built, put in a Bundle under "vo", and the
                // Bundle is put under "bund" next to type 2. Container code 2 builds the same
                // structure.
                DynMsgListReturnVo vo1 = new DynMsgListReturnVo();
                vo1.setId(vo.getDynamincId());
                intent6.putExtra("type", 2);
                Bundle bundle = new Bundle();
                bundle.putSerializable("vo", vo1);
                intent6.putExtra("bund", bundle);
                mContext.startActivity(intent6);

                break;
            case 8:
                // 精品团
                Intent intent8 = new Intent(mContext, NewShopAct.class);
                intent8.putExtra("groupId", vo.getDynamincId());
                mContext.startActivity(intent8);

                break;
            case 31:
                // Codes 29 to 31 send the id as topicId, albumId or programId, matching the
                // container method's keys for the same codes.
                intent = new Intent(mContext,PodcastTopicDetailAct.class);
                intent.putExtra("topicId", vo.getDynamincId());
                mContext.startActivity(intent);
                break;
            case 29:
                intent = new Intent(mContext,PodcastAlbumDetailAct.class);
                intent.putExtra("albumId", vo.getDynamincId());
                mContext.startActivity(intent);
                break;
            case 30:
                intent = new Intent(mContext,PodcastProgramDetailAct.class);
                intent.putExtra("programId", vo.getDynamincId());
                mContext.startActivity(intent);
                break;
            case 26:
                // Code 26 carries no extras; the red-packet map opens from mContext with no id.
                intent =new Intent(mContext, RedPackMapAct.class);
                mContext.startActivity(intent);
                break;
            case 25:
                // Code 25 sends the id as sourceId, the same key that code 12 uses for
                // DynPaySourceBase.
                intent = new Intent(mContext, AutomatActivityDetail.class);
                intent.putExtra("sourceId", vo.getDynamincId());
                mContext.startActivity(intent);
                break;
            case 32:
                intent = new Intent(mContext, PublicWebView.class);
                // Code 32 opens the generic web view, with the banner name as title and getH5Url()
                // as urlStr. Nothing here checks that the URL is present, whereas the container
                // method returns when isNull is true for it.
                intent.putExtra("title", vo.getName());
                intent.putExtra("urlStr", vo.getH5Url());
                mContext.startActivity(intent);
                break;
            // Any other type, such as 15 or 28, opens nothing, but the click was already counted
            // at the top.
            default:
                break;
        }

    }

    /**
     * 店铺||专题模块的点击事件处理
     *
     * @param mContext
     */
    public static void setDynamicContainerClick(Context mContext, int clickType, ContainerVo vo) {
        // A null item opens nothing. This method never reports the click, unlike
        // setDynamicBannerClick.
        if(vo==null)return;

        // Shared by most cases; code 11 uses its own intent_tieba, and code 27 makes no intent at
        // all.
        Intent intent;

        // clickType comes from the caller, not from vo. Each case returns early when
        // StringUtil.isZero is true for the id it needs (isNull for codes 27 and 32), so such an
        // item starts nothing. There is no default: codes 14, 15, 20 and 28 open nothing here,
        // although the banner method handles 14 and 20.
        switch (clickType) {
            case 1:
                // 活动详情
                if (StringUtil.isZero(vo.getActiveId())) {
                    return;
                }
                intent = new Intent(mContext, BuyActivityDetailWebView.class);
                intent.putExtra("activityId", vo.getActiveId());
                intent.putExtra("activityType", vo.getActiveType());
                intent.putExtra("activityTitle", vo.getActiveTitle());
                mContext.startActivity(intent);
                break;
            case 2:
                // 跳动态消息详情
                if (StringUtil.isZero(vo.getDynamicId())) {
                    return;
                }
                intent = new Intent(mContext, DynMsgDetail.class);
                DynMsgListReturnVo vo1 = new DynMsgListReturnVo();
                vo1.setId(vo.getDynamicId());
                intent.putExtra("type", 2);
                Bundle bundle = new Bundle();
                bundle.putSerializable("vo", vo1);
                intent.putExtra("bund", bundle);
                mContext.startActivity(intent);

                break;
            // Codes 3, 4 and 5 fall through to one branch, so all three open product detail with
            // the dynamic id as id. Likewise, 6 to 8 open NewShopAct, and 9 and 10 open the form
            // screen.
            case 3:
            case 4:
            case 5:
                // 商品
                if (StringUtil.isZero(vo.getDynamicId())) {
                    return;
                }
                intent = new Intent(mContext, BuyProductDetailNew.class);
                intent.putExtra("id", vo.getDynamicId());
                mContext.startActivity(intent);

                break;
            case 6:
            case 7:
            case 8:
                // 精品团
                if (StringUtil.isZero(vo.getDynamicId())) {
                    return;
                }
                intent = new Intent(mContext, NewShopAct.class);
                intent.putExtra("groupId", vo.getDynamicId());
                mContext.startActivity(intent);

                break;
            case 9:
            case 10:
                // 预约
                if (StringUtil.isZero(vo.getDynamicId())) {
                    return;
                }
                intent = new Intent(mContext, DynMsgSubmit3011Act.class);
                intent.putExtra("jumpType", 1);
                intent.putExtra("formId", vo.getDynamicId());
                mContext.startActivity(intent);
                break;
            case 11:
                //贴吧
                if (StringUtil.isZero(vo.getDynamicId())) {
                    return;
                }
                // The forum screen gets the dynamic id as tiebaId.
                Intent intent_tieba = new Intent(mContext, TMain.class);
                intent_tieba.putExtra("tiebaId", vo.getDynamicId());
                mContext.startActivity(intent_tieba);
                break;
            case 12:
                // 缴费
                if (StringUtil.isZero(vo.getDynamicId())) {
                    return;
                }
                intent = new Intent(mContext, DynPaySourceBase.class);
                intent.putExtra("sourceId", vo.getDynamicId());
                mContext.startActivity(intent);
                break;
            case 13:
                // 信息发布子分类
                if (StringUtil.isZero(vo.getDynamicId())) {
                    return;
                }
                // Code 13 sends three extras: the dynamic id as categoryAppSub, plus the item's
                // sourceId, and its name as title. Only the first is checked.
                intent = new Intent(mContext, InfoSubCategorySourceList.class);
                intent.putExtra("categoryAppSub", vo.getDynamicId());
                intent.putExtra("sourceId", vo.getSourceId());
                intent.putExtra("title", vo.getName());
                mContext.startActivity(intent);
                break;
            case 16:
                //预定美容理发
                if (StringUtil.isZero(vo.getDynamicId())) {
                    return;
                }
                intent = new Intent(mContext, LiveServiceDetailHome.class);
                intent.putExtra("shopId", vo.getDynamicId());
                mContext.startActivity(intent);
                break;
            case 17:
                //预定美容理发详情
                if (StringUtil.isZero(vo.getDynamicId())) {
                    return;
                }
                intent = new Intent(mContext, LiveServiceDetail.class);
                intent.putExtra("serviceId", vo.getDynamicId());
                mContext.startActivity(intent);
                break;
            case 18:
                //查看生活服务产品列表
                if (StringUtil.isZero(vo.getDynamicId())) {
                    return;
                }
                intent = new Intent(mContext, LiveServiceBase.class);
                intent.putExtra("liveServiceSortSourceId", vo.getDynamicId());
                mContext.startActivity(intent);
                break;
            case 19:
                //查看生活服务店铺列表
                if (StringUtil.isZero(vo.getDynamicId())) {
                    return;
                }
                intent = new Intent(mContext, LiveServiceShopBase.class);
                intent.putExtra("liveServiceSortSourceId", vo.getDynamicId());
                mContext.startActivity(intent);
                break;
            case 21:
                //外卖店铺详情
                if (StringUtil.isZero(vo.getDynamicId())) {
                    return;
                }
                intent = new Intent(mContext, TakeawayShopDetail.class);
                intent.putExtra("shopId", vo.getDynamicId());
                mContext.startActivity(intent);
                break;
            case 22:
                //外卖商品列表(产品的分类id)
                if (StringUtil.isZero(vo.getDynamicId())) {
                    return;
                }
                intent = new Intent(mContext, TakeAwayShopList.class);
                intent.putExtra("label", vo.getDynamicId());
                intent.putExtra("subLabel", "");
                mContext.startActivity(intent);
                break;
            case 23:
                if (StringUtil.isZero(vo.getDynamicId())) {
                    return;
                }
                intent = new Intent(mContext, TakeAwayProductDetailNew.class);
                intent.putExtra("productId", vo.getDynamicId());
                // shopId is passed without a check of its own; only the product id is tested.
                intent.putExtra("shopId", vo.getShopId());
                mContext.startActivity(intent);
                break;
            case 24:
                //打折类活动跳转
                if(StringUtil.isZero(vo.getActiveId())){
                    return;
                }

                intent = new Intent(mContext,BuyDisCountProductList.class);
                intent.putExtra("activeId",vo.getActiveId()); //打折信息id
                intent.putExtra("activeType",vo.getActiveType()); //活动类型
                // isPlantActive is always the string "2" on this path; activeId and activeType
                // come from the container's activity fields.
                intent.putExtra("isPlantActive","2");
                mContext.startActivity(intent);
                break;
            case 29:
                if (StringUtil.isZero(vo.getDynamicId())) {
                    return;
                }
                intent = new Intent(mContext,PodcastAlbumDetailAct.class);
                intent.putExtra("albumId", vo.getDynamicId());
                mContext.startActivity(intent);

                break;
            case 30:
                if (StringUtil.isZero(vo.getDynamicId())) {
                    return;
                }
                intent = new Intent(mContext,PodcastProgramDetailAct.class);
                intent.putExtra("programId", vo.getDynamicId());
                mContext.startActivity(intent);

                break;
            case 31:
                if (StringUtil.isZero(vo.getDynamicId())) {
                    return;
                }
                intent = new Intent(mContext,PodcastTopicDetailAct.class);
                intent.putExtra("topicId", vo.getDynamicId());
                mContext.startActivity(intent);

                break;
            case 26: //跳转到红包地图页
                // Code 26 skips the id check and does not use mContext. The intent is built on the
                // application object and started from HQCHApplication.mainActivity, so it relies
                // on that static field being set when the tap arrives.
                HQCHApplication app = HQCHApplication.getInstance();
                intent =new Intent(app, RedPackMapAct.class);
                HQCHApplication.mainActivity.startActivity(intent);
                break;
            case 25:
                if (StringUtil.isZero(vo.getDynamicId())) {
                    return;
                }

                intent = new Intent(mContext, AutomatActivityDetail.class);
                intent.putExtra("sourceId", vo.getDynamicId());
                mContext.startActivity(intent);

                break;
            case 27:
                //跳转微信小程序
                if(StringUtil.isNull(vo.getXcxOriginId())){
                    return;
                }

                WeiXinShareUtil weiXinShareUtil = new WeiXinShareUtil(mContext, Main.clientBaseVo.getWeixinAppID());
                weiXinShareUtil.launchMiniProgram(vo.getXcxOriginId(), vo.getXcxPath());
                break;
            case 32:
                // The URL is checked with isNull; when it is present, the item's name becomes the
                // page title.
                if(StringUtil.isNull(vo.getH5Url())){
                    return;
                }
                intent = new Intent(mContext, PublicWebView.class);
                intent.putExtra("title", vo.getName());
                intent.putExtra("urlStr", vo.getH5Url());
                mContext.startActivity(intent);
                break;
        }
    }
}
