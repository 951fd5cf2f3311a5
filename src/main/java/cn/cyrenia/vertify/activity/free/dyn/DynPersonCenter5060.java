/*
 * Builds the user-centre page as a LinearLayout that the hosting FreeAct embeds. The constructor
 * picks the header colour, then initViews inflates and wires the layout and fills the label lists
 * through initMenuData, initMenuCells turns those lists into five-column grids, and two broadcast
 * receivers are registered. Each request method hands requestHandler a what code, and
 * ResultHandler switches on that code to update the matching views when the server reply arrives.
 * The host drives refreshes through onResume and onActivityResult, login and settings broadcasts
 * do the same through MyBroadcastReceiver, and onDestroy must run to unregister the receivers.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.db.manager.ServerMessageDao;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.appSpread.SpreadPersoncenterPointVo;
import cn.cyrenia.mcd.vo.buy.VipLevelVo;
import cn.cyrenia.mcd.vo.dyn.Dyn5060Vo;
import cn.cyrenia.mcd.vo.xmpp.XChartMsgVo;
import cn.cyrenia.mcd.widget.DialogTwoBtn;
import cn.cyrenia.mcd.widget.ElasticScrollView;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.photoview.RoundHalfTransform;
import cn.cyrenia.vertify.activity.FreeAct;
import cn.cyrenia.vertify.activity.ILoadDataEndListener;
import cn.cyrenia.vertify.activity.ISelfViewDyn;
import cn.cyrenia.vertify.activity.appPromote.promote.PromoteBindInviCodeAct;
import cn.cyrenia.vertify.activity.appPromote.promote.PromoteCenterAct;
import cn.cyrenia.vertify.activity.appPromote.promote.PromoteInviAct;
import cn.cyrenia.vertify.activity.appPromote.promote.PromoteRegisterAct;
import cn.cyrenia.vertify.activity.appSpread.SpreadPersonCenter;
import cn.cyrenia.vertify.activity.appSpread.SpreadWebView;
import cn.cyrenia.vertify.activity.buy.BuyAddressList;
import cn.cyrenia.vertify.activity.buy.BuyCarNewRecom;
import cn.cyrenia.vertify.activity.buy.BuyCouponCard;
import cn.cyrenia.vertify.activity.buy.BuyMyOrderList;
import cn.cyrenia.vertify.activity.buy.BuyProCommentList;
import cn.cyrenia.vertify.activity.buy.BuyViewHistory;
import cn.cyrenia.vertify.activity.buy.BuyVipCard;
import cn.cyrenia.vertify.activity.buy.VipLevelDetailWebView;
import cn.cyrenia.vertify.activity.free.function.FormList;
import cn.cyrenia.vertify.activity.infoRelease.InfoMyReleaseInfoList;
import cn.cyrenia.vertify.activity.person.PersionCollection;
import cn.cyrenia.vertify.activity.person.PlusInfo;
import cn.cyrenia.vertify.activity.person.SetInfo;
import cn.cyrenia.vertify.activity.person.SmsLogin;
import cn.cyrenia.vertify.activity.person.wallet.WalletPayMainAct;
import cn.cyrenia.vertify.activity.reserve.hotel.HotelOrderList;
import cn.cyrenia.vertify.activity.reserve.liveService.LiveServiceOrderList;
import cn.cyrenia.vertify.activity.service.XChatService;
import cn.cyrenia.vertify.activity.take_away.TakeawayOrderList;
import cn.cyrenia.vertify.activity.tieba.TBBaseAct;
import cn.cyrenia.vertify.activity.tieba.TMsg;
import cn.cyrenia.vertify.activity.tieba.TMyCollection;
import cn.cyrenia.vertify.activity.tieba.TMyHistory;
import cn.cyrenia.vertify.activity.tieba.TMytopicAndComment;
import cn.cyrenia.vertify.activity.xmpp.xf.XfMsgCenter;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.XmppRequestPool;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements View.OnClickListener for the fixed views that initViews wires to this, and
 * ISelfViewDyn so the host can drive it like a page through init, onResume, onActivityResult and
 * onDestroy.
 */
public class DynPersonCenter5060 extends LinearLayout implements View.OnClickListener, ISelfViewDyn {
    // interface
    private ILoadDataEndListener loadEndListener;
    // widget
    private ImageView settingIcon, serviceIcon, signIcon, sexIcon, waitPayIcon, waitSendIcon, waitReceiveIcon, waitCommentIcon, refundIcon, tiebaPostIcon, virtualWaitPayIcon,
            tiebaPostIconHistory, tiebaCollectionIcon, tiebaMsgIcon, bgImage, formIcon, callShopIcon;
    /**
     * Order-centre icons for the virtual, pay-read, info-release, hotel, live-service and takeaway
     * sections; initViews gives each of them the header colour as background.
     */
    private ImageView virtualUnuseIcon, virtualUsedIcon, virtualOverdueIcon, virtualRefundIcon, payReadPayIcon, payReadCollectionIcon, infoAuditIcon, infoPublishIcon,
            infoRejectIcon, infoFinishIcon, reserveHotelNotCommIcon, reserveHotelNotPayIcon, reserveHotelNotSureIcon, reserveHotelWaitInIcon, reserveHotelRefundIcon, lineToBeEvaluatedIcon, lineToBeConfirmedIcon,
            lineToBePayIcon, takeawayWaitCommIcon, takeawayWaitPayIcon, takeawayRefundIcon;//订单中心的样式
    /**
     * Background of the plus-member card; updateVipInfo loads it with only the bottom corners
     * rounded.
     */
    private RemoteImageView plusCardBgImage;
    /**
     * Clickable rows of the shop order section, the forum section and the points and coins header;
     * each is routed by view id in onClick.
     */
    private LinearLayout signLayout, waitPayLayout, waitSendLayout, waitReceiveLayout, jifensLayout, waitCommentLayout, refundLayout, coinsLayout, tiebaPostLayout, tiebaHistoryLayout, tiebaCollectionLayout, tiebaMsgLayout,
            checkOrderLayout;
    /**
     * Rows of the virtual-goods, info-release and pay-read sections; their containers are shown or
     * hidden by the dynVo flags in initViews.
     */
    private LinearLayout virtualWaitPayLayout, virtualUnuseLayout, virtualUsedLayout, virtualOverdueLayout, virtualRefundLayout, virtualAllProductLayout, infoReleaseLayout, infoAuditLayout, infoPublishLayout,
            infoRejectLayout, infoFinishLayout, payReadLayout, payReadPayLayout, payReadCollectionLayout, formLayout;
    /**
     * Hotel and live-service rows; the hotel ones pass a type extra to HotelOrderList and the line
     * ones pass type plus isShow to LiveServiceOrderList.
     */
    private LinearLayout reserveHotelNotCommLayout, reserveHotelNotPayLayout, reserveHotelNotSureLayout, reserveHotelWaitInLayout, virtualDynLayout, reserveHotelRefundLayout, reserveHotelAllLayout, liveServiceAllLayout,
            lineToBeEvaluatedLayout, linePendingPayLayout, lineToBeConfirmedLayout, liveServiceLayout, lineToBePayLayout, reserveHotelLayout;
    private LinearLayout takeawayLayout, takeawayWaitCommLayout, takeawayRefundLayout, takeawayAllLayout, takeawayWaitPayLayout;
    /**
     * loginHeadImage is visible while logged out and headImage while logged in; refreshUserInfo
     * swaps the two.
     */
    private RemoteImageView loginHeadImage, headImage;
    /**
     * Section titles; initViews fills them from the texts carried by dynVo.
     */
    private TextView productNameText, tiebaNameText, collectionNameText, checkOrderText, virtualNameText, serviceMsgCountText, payReadNameText, infoNameText, reserveHotelNameText, liveServiceText, takeawayText;
    /**
     * Header texts; the points, coins, sign and VIP ones are refreshed from each member-level
     * reply.
     */
    private TextView isSignText, loginText, nameText, signText, vipLevelText, pointsText, coinsText, formText;
    private RelativeLayout walletShowMoneyLayout;

    /**
     * Promotion block views; the what-4 reply decides which of them are visible.
     */
    private LinearLayout promoteMyLayout, promoteBindLayout;
    private RemoteImageView walletIcon, promoteImage;
    private TextView walletTitleText, walletMoneyText, walletMoneySuffixText, teamLevelNameText, walletShowMoneyText;
    private TextView promoteMoneyText, promoteMoneyFlagText, promoteBindTipText, promoteStartText, promoteLevelText, promoteMyText, promoteCenterText;
    private View promoteLineView, promoteLineTopView, promoteLineBottomView, promoteRootView;

    /**
     * Spread block views; the spread section is built only when haveSpread is 1, and the what-15
     * reply picks the points row or the apply icon.
     */
    private RelativeLayout spreadNoSpreadLayout, plusCardLayout;
    private ImageView spreadNoSpreadIcon, plusCardPowerIcon;
    private LinearLayout spreadPointsLayout, spreadGiftLayout, spreadRootLayout;
    private TextView spreadPointsText, plusCardTitleText;

    //promote
    private RelativeLayout promoteReceiveLayout;

    /**
     * Spread link copied from the most recent parsed what-15 reply.
     */
    private String spreadUrl;

    /**
     * Page configuration passed by the host; its have-flags decide which sections initViews shows
     * and which entries initMenuData adds, and it is also sent as the centervo extra to the
     * collection screen.
     */
    private Dyn5060Vo dynVo;
    /**
     * Scratch intent reused by the click handlers; each handler assigns a new Intent to it before
     * starting a screen.
     */
    private Intent tempIntent;
    private Context context;
    /**
     * Hosting activity; screens whose result matters are started from its parent so the result
     * goes to that activity.
     */
    private FreeAct freeAct;
    /**
     * Stored login state; refreshUserInfo replaces it with a fresh instance, so a login done
     * elsewhere is seen only after that call.
     */
    private ClientPersionInfo clientInfo;
    /**
     * Latest parsed promotion (what 4) and spread (what 15) replies; the click handlers that read
     * them do nothing while they are still null.
     */
    private SpreadPersoncenterPointVo promotePointVo, spreadPointVo;

    /**
     * Last parsed member-level reply; stays null until the first what-1 reply parses, which is why
     * the coupon cell has a fallback for it.
     */
    private VipLevelVo vipLevelVo;

    private LinearLayout bottomLayout, personMsgLayout, tiebaLayout, collectionContainer, jifenLayout, myShopLayout, collectionLayout, collectionContainer2, vipDetailLayout, virtualLayout, walletLayout, buyDynLayout;

    private FrameLayout personMsgRoot;

    /**
     * Loading dialog created in the constructor; ResultHandler dismisses it on every reply.
     */
    protected Dialog loadDialog;
    /**
     * Both handlers are ResultHandler instances; every request method in this class passes
     * requestHandler, so all replies are handled there.
     */
    private ResultHandler cacheHandler, requestHandler;

    /**
     * what code passed with requestHandler to XmppRequestPool for the unread-message count.
     */
    private final int msgRefreshCode = 12;
    /**
     * Written by the XMPP callback and read by the runnable it posts to the UI thread; reset to 0
     * at the start of every count.
     */
    private int unreadMsgCount = 0;
    private final int vipRequestCode = 6;
    private final int initialUnreadCount = 0;

    /**
     * Request codes for screens started through the parent activity; onActivityResult does not
     * read the code and runs the full refresh for any of them.
     */
    private final int promoteRequestCode = 3;
    private final int walletRequestCode = 13;
    private final int plusRequestCode = 9;

    /**
     * Row views built by initMenuCells, one row per five labels of the shop and virtual lists.
     */
    ArrayList<LinearLayout> shopRows = new ArrayList<LinearLayout>();//shopping
    ArrayList<LinearLayout> virtualRows = new ArrayList<LinearLayout>();//virtual
    /**
     * Parallel lists: entry i of an icon list belongs to entry i of its label list, and every add
     * and padding step adds to both, so their sizes stay equal.
     */
    ArrayList<Integer> shopIcons = new ArrayList<Integer>();
    ArrayList<String> shopLabels = new ArrayList<String>();
    ArrayList<Integer> virtualIcons = new ArrayList<Integer>();
    ArrayList<String> virtualLabels = new ArrayList<String>();
    ArrayList<Integer> collectionIcons = new ArrayList<Integer>();
    ArrayList<String> collectionLabels = new ArrayList<String>();

    /**
     * Created during field initialisation, so it already exists when the constructor registers it.
     */
    private MyBroadcastReceiver localReceiver = new MyBroadcastReceiver();


    /**
     * Order matters here: the header colour must be set before initViews tints icons with it, the
     * handlers must exist before initViews fires its first requests, and initViews must fill the
     * label lists before initMenuCells builds grids from them.
     */
    public DynPersonCenter5060(Context context, Dyn5060Vo dyn5060Vo, ElasticScrollView scrollView, FreeAct freeAct) {
        super(context);
        this.context = context;
        this.freeAct = freeAct;
        this.dynVo = dyn5060Vo;
        // The navigation colour from the client config wins when non-empty; otherwise the
        // application default is written into the shared static that every tint call in this class
        // reads.
        if (StringUtil.isNotNull(Main.clientBaseVo.getStyle_userCenterNavBgColor())) {
            HQCHApplication.PERSIONCENTER_TOP_COLOR = Main.clientBaseVo.getStyle_userCenterNavBgColor();
        } else {
            HQCHApplication.PERSIONCENTER_TOP_COLOR = HQCHApplication.PERSIONCENTER_DEFAULT_COLOR;
        }
        clientInfo = new ClientPersionInfo(context);
        // Pull-to-refresh is turned off on the host scroll view for this page.
        scrollView.setRefreshable(false);
        loadDialog = PublicUtil.createLoadingDialog("数据提交中...", context);
        cacheHandler = new ResultHandler();
        requestHandler = new ResultHandler();
        initViews();
        // The login and setting actions are both handled by MyBroadcastReceiver, which refreshes
        // the page after either.
        IntentFilter filter = new IntentFilter();
        filter.addAction("cn.cyrenia.ckj10901777.login");
        filter.addAction("cn.cyrenia.ckj10901777.setting");

        context.registerReceiver(localReceiver, filter);
        // Builds the grids from the lists initMenuData filled during initViews; the lists and
        // containers are not cleared, so another call would append duplicate rows.
        initMenuCells();
        // 若显示xmpp消息相关
        requestUnreadMsgCount(msgRefreshCode);
        // After this first count the badge is recounted whenever an xf or xmpp message broadcast
        // arrives.
        registerMsgReceiver();
    }

    /**
     * Inflates the layout, binds every view field, applies the header colour and the dynVo section
     * flags, fills the menu lists, wires click listeners, adds the inflated tree to this view and
     * fires the first member, spread and promotion requests.
     */
    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the root's XML layout params are dropped; addView at the
        // end supplies MATCH_PARENT in both directions instead.
        View myView = inflater.inflate(R.layout.dyn_personcenter_5060, null);

        promoteRootView = myView.findViewById(R.id.promote_root);

        promoteMyLayout = (LinearLayout) myView.findViewById(R.id.person_center_promote_ll_myPromote);
        promoteBindLayout = (LinearLayout) myView.findViewById(R.id.person_center_promote_ll_bind);

        promoteReceiveLayout = (RelativeLayout) myView.findViewById(R.id.person_center_promote_ll_receive);

        promoteLineTopView = myView.findViewById(R.id.person_center_promote_linetop);
        promoteLineBottomView = myView.findViewById(R.id.person_center_promote_lineBottom);
        promoteLineBottomView.setVisibility(View.GONE);

        promoteImage = (RemoteImageView) myView.findViewById(R.id.person_center_promote_img);
        promoteImage.setOnClickListener(this);

        promoteMoneyText = (TextView) myView.findViewById(R.id.person_center_promote_tv_money);
        promoteMoneyFlagText = (TextView) myView.findViewById(R.id.person_center_promote_tv_moneyFlag);
        promoteBindTipText = (TextView) myView.findViewById(R.id.person_center_promote_tv_bindTip);
        promoteStartText = (TextView) myView.findViewById(R.id.person_center_promote_tv_startPromote);// 开启推广

        // getShapeBg gets the header colour for both colour arguments plus a 5dp size, so the
        // start-promote button matches the configured header colour.
        GradientDrawable gd = PublicUtil.getShapeBg(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR),
                FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR), PublicUtil.dip2px(5), 1);
        promoteStartText.setBackground(gd);

        promoteStartText.setText(YYGYContants.PROMOTE_BUTTON);
        promoteLevelText = (TextView) myView.findViewById(R.id.person_center_promote_tv_level);

        teamLevelNameText = (TextView) myView.findViewById(R.id.person_center_tv_teamlevelname);
        // Hidden until a promotion reply carries a non-empty team level name.
        teamLevelNameText.setVisibility(View.GONE);

        promoteLineView = myView.findViewById(R.id.person_center_promote_tv_line);
        promoteMyText = (TextView) myView.findViewById(R.id.person_center_promote_tv_myPromote);// 我的代言

        promoteCenterText = (TextView) myView.findViewById(R.id.person_center_promote_tv_promotecenter);// 代言中心
        promoteCenterText.setOnClickListener(this);
        promoteStartText.setOnClickListener(this);

        // The whole promotion block stays hidden until a what-4 reply arrives while havePromote is
        // 1.
        promoteRootView.setVisibility(View.GONE);
        promoteBindLayout.setOnClickListener(this);


        //钱包
        walletLayout = (LinearLayout) myView.findViewById(R.id.person_center_wallet_ll_root);
        walletIcon = (RemoteImageView) myView.findViewById(R.id.person_center_wallet_icon);
        walletShowMoneyText = (TextView) myView.findViewById(R.id.person_center_wallet_showmoney);
        walletShowMoneyLayout = (RelativeLayout) myView.findViewById(R.id.person_center_wallet_rel_showmoney);
        walletTitleText = (TextView) myView.findViewById(R.id.person_center_wallet_title);
        walletMoneyText = (TextView) myView.findViewById(R.id.person_center_wallet_money);
        walletMoneySuffixText = (TextView) myView.findViewById(R.id.person_center_wallet_money_suffix);
        // The wallet row starts hidden; updateVipInfo shows it once a member reply sets either
        // wallet flag to 1.
        walletLayout.setVisibility(View.GONE);
        walletLayout.setOnClickListener(this);
        // Tapping the eye area toggles whether the balance is shown, handled in onClick.
        walletShowMoneyLayout.setOnClickListener(this);


        //plusCard
        plusCardLayout = (RelativeLayout) myView.findViewById(R
                .id.person_plus_card_rel);
        plusCardPowerIcon = (ImageView) myView.findViewById(R.id.person_plus_card_img_viewpower);
        plusCardBgImage = (RemoteImageView) myView.findViewById(R.id.person_plus_card_img_bg);
        plusCardTitleText = (TextView) myView.findViewById(R.id.person_plus_card_tv_title);
        // The plus card starts hidden; updateVipInfo shows it only for a logged-in user whose
        // reply has isPlus 1.
        plusCardLayout.setVisibility(View.GONE);

        bottomLayout = (LinearLayout) myView.findViewById(R.id.dyn_ll_bottom);
        collectionContainer = (LinearLayout) myView.findViewById(R.id.dyn_ll_bottom_collection);
        settingIcon = (ImageView) myView.findViewById(R.id.person_center_setting);
        serviceIcon = (ImageView) myView.findViewById(R.id.person_center_service);
        serviceMsgCountText = (TextView) myView.findViewById(R.id.person_center_service_tv_msgCount);
        // The message badge starts hidden; requestUnreadMsgCount shows it when the unread sum is
        // above zero.
        serviceMsgCountText.setVisibility(View.GONE);
        sexIcon = (ImageView) myView.findViewById(R.id.person_center_iv_sex);
        headImage = (RemoteImageView) myView.findViewById(R.id.person_center_heads);
        loginHeadImage = (RemoteImageView) myView.findViewById(R.id.person_center_login_head);
        signIcon = (ImageView) myView.findViewById(R.id.person_center_icon_sign);
        bgImage = (ImageView) myView.findViewById(R.id.person_center_bgs);
        nameText = (TextView) myView.findViewById(R.id.person_center_names);
        signText = (TextView) myView.findViewById(R.id.person_center_sign);
        vipLevelText = (TextView) myView.findViewById(R.id.person_center_viplevel);
        pointsText = (TextView) myView.findViewById(R.id.person_center_points);
        loginText = (TextView) myView.findViewById(R.id.person_center_login_txt);
        coinsText = (TextView) myView.findViewById(R.id.person_center_conins);
        isSignText = (TextView) myView.findViewById(R.id.person_center_is_sign);
        productNameText = (TextView) myView.findViewById(R.id.person_center_productname);
        tiebaNameText = (TextView) myView.findViewById(R.id.person_center_tiebaname);
        collectionNameText = (TextView) myView.findViewById(R.id.person_center_collectionname);
        checkOrderText = (TextView) myView.findViewById(R.id.person_center_check_order);
        virtualNameText = (TextView) myView.findViewById(R.id.person_center_virtualname);
        payReadNameText = (TextView) myView.findViewById(R.id.person_center_payreadname);
        infoNameText = (TextView) myView.findViewById(R.id.person_center_infoname);
        reserveHotelNameText = (TextView) myView.findViewById(R.id.person_center_reservehotelname);
        liveServiceText = (TextView) myView.findViewById(R.id.person_center_tv_liveservice);
        takeawayText = (TextView) myView.findViewById(R.id.person_center_tv_takeaway);
        virtualDynLayout = (LinearLayout) myView.findViewById(R.id.person_center_ll_virtual_dyn);

        formIcon = (ImageView) myView.findViewById(R.id.iv_form);
        formText = (TextView) myView.findViewById(R.id.tv_form);
        formLayout = (LinearLayout) myView.findViewById(R.id.ll_form);

        waitPayIcon = (ImageView) myView.findViewById(R.id.person_center_iv_wait_pay);
        waitSendIcon = (ImageView) myView.findViewById(R.id.person_center_iv_wait_send);
        waitReceiveIcon = (ImageView) myView.findViewById(R.id.person_center_iv_wait_receive);
        waitCommentIcon = (ImageView) myView.findViewById(R.id.person_center_iv_wait_comment);
        refundIcon = (ImageView) myView.findViewById(R.id.person_center_iv_refund);
        virtualWaitPayIcon = (ImageView) myView.findViewById(R.id.person_center_iv_virtual_wait_pay);
        virtualUnuseIcon = (ImageView) myView.findViewById(R.id.person_center_iv_virtual_unuse);
        virtualUsedIcon = (ImageView) myView.findViewById(R.id.person_center_iv_virtual_used);
        virtualOverdueIcon = (ImageView) myView.findViewById(R.id.person_center_iv_virtual_overdue);
        virtualRefundIcon = (ImageView) myView.findViewById(R.id.person_center_iv_virtual_refund);
        payReadPayIcon = (ImageView) myView.findViewById(R.id.person_center_iv_payread_pay);
        payReadCollectionIcon = (ImageView) myView.findViewById(R.id.person_center_iv_payread_collection);
        infoAuditIcon = (ImageView) myView.findViewById(R.id.person_center_iv_info_audit);
        infoPublishIcon = (ImageView) myView.findViewById(R.id.person_center_iv_info_publish);
        infoRejectIcon = (ImageView) myView.findViewById(R.id.person_center_iv_info_reject);
        infoFinishIcon = (ImageView) myView.findViewById(R.id.person_center_iv_info_finish);
        reserveHotelNotCommIcon = (ImageView) myView.findViewById(R.id.person_center_iv_reservehotel_notcomm);
        reserveHotelNotPayIcon = (ImageView) myView.findViewById(R.id.person_center_iv_reservehotel_notpay);
        reserveHotelNotSureIcon = (ImageView) myView.findViewById(R.id.person_center_iv_reservehotel_notsure);
        reserveHotelWaitInIcon = (ImageView) myView.findViewById(R.id.person_center_iv_reservehotel_waitin);
        reserveHotelRefundIcon = (ImageView) myView.findViewById(R.id.person_center_iv_reservehotel_refund);
        takeawayWaitCommIcon = (ImageView) myView.findViewById(R.id.person_center_iv_takeaway_waitcomm);
        takeawayWaitPayIcon = (ImageView) myView.findViewById(R.id.person_center_iv_takeaway_waitpay);
        takeawayRefundIcon = (ImageView) myView.findViewById(R.id.person_center_iv_takeaway_refund);

        buyDynLayout = (LinearLayout) myView.findViewById(cn.cyrenia.ckj10901777.R.id.dyn_ll_buydyn);
        callShopIcon = (ImageView) myView.findViewById(cn.cyrenia.ckj10901777.R.id.service_detail_free_img_call_shop);
        lineToBeEvaluatedIcon = (ImageView) myView.findViewById(cn.cyrenia.ckj10901777.R.id.personal_center_line_to_be_iv_evaluated);
        lineToBeConfirmedIcon = (ImageView) myView.findViewById(cn.cyrenia.ckj10901777.R.id.personal_center_line_to_be_iv_confirmed);
        lineToBePayIcon = (ImageView) myView.findViewById(cn.cyrenia.ckj10901777.R.id.personal_center_line_to_be_iv_pay);

        //帖子
        tiebaPostIcon = (ImageView) myView.findViewById(R.id.person_center_iv_tb_tiezi);
        tiebaPostIconHistory = (ImageView) myView.findViewById(R.id.person_center_iv_tb_history);
        tiebaCollectionIcon = (ImageView) myView.findViewById(R.id.person_center_iv_tb_collection);
        tiebaMsgIcon = (ImageView) myView.findViewById(R.id.person_center_iv_tb_msg);

        //订单查看
        checkOrderLayout = (LinearLayout) myView.findViewById(R.id.person_center_check_ll_order);


        // Each of these order and forum icons gets the header colour as background so the page
        // follows the configured colour.
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, waitCommentIcon);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, waitPayIcon);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, waitReceiveIcon);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, refundIcon);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, waitSendIcon);

        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, tiebaPostIcon);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, tiebaPostIconHistory);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, tiebaCollectionIcon);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, tiebaMsgIcon);

        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, virtualWaitPayIcon);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, virtualUsedIcon);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, virtualUnuseIcon);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, virtualOverdueIcon);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, virtualRefundIcon);

        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, payReadPayIcon);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, payReadCollectionIcon);

        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, infoAuditIcon);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, infoPublishIcon);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, infoRejectIcon);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, infoFinishIcon);

        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, takeawayWaitCommIcon);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, takeawayRefundIcon);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, takeawayWaitPayIcon);


        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, reserveHotelNotCommIcon);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, reserveHotelNotPayIcon);

        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, reserveHotelNotSureIcon);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, reserveHotelWaitInIcon);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, reserveHotelRefundIcon);

        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, lineToBeEvaluatedIcon);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, callShopIcon);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, lineToBeConfirmedIcon);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, lineToBePayIcon);


        // bgType 2 means a picture background taken from bgPic; any other value, null included,
        // uses bgColor.
        if ("2".equals(dynVo.getStyle_bgType())) {
            FunctionPublic.setBackground(dynVo.getStyle_bgPic(), bgImage);
        } else {
            FunctionPublic.setBackgroundColor(dynVo.getStyle_bgColor(), bgImage);
        }


        collectionContainer2 = (LinearLayout) myView.findViewById(R.id.dyn_ll_bottom_collection2);

        signLayout = (LinearLayout) myView.findViewById(R.id.person_center_signss);

        waitPayLayout = (LinearLayout) myView.findViewById(R.id.person_center_wait_pay);
        waitSendLayout = (LinearLayout) myView.findViewById(R.id.person_center_wait_send);
        waitReceiveLayout = (LinearLayout) myView.findViewById(R.id.person_center_wait_receive);
        waitCommentLayout = (LinearLayout) myView.findViewById(R.id.person_center_wait_comment);
        refundLayout = (LinearLayout) myView.findViewById(R.id.person_center_refund);

        tiebaPostLayout = (LinearLayout) myView.findViewById(R.id.person_center_tb_tiezi);
        tiebaHistoryLayout = (LinearLayout) myView.findViewById(R.id.person_center_tb_history);
        tiebaCollectionLayout = (LinearLayout) myView.findViewById(R.id.person_center_tb_collection);
        tiebaMsgLayout = (LinearLayout) myView.findViewById(R.id.person_center_tb_msg);

        jifenLayout = (LinearLayout) myView.findViewById(R.id.person_center_jifen);

        jifensLayout = (LinearLayout) myView.findViewById(R.id.person_center_jifens);

        coinsLayout = (LinearLayout) myView.findViewById(R.id.person_center_coins);

        personMsgRoot = (FrameLayout) myView.findViewById(R.id.person_center_personmsg_root);

        myShopLayout = (LinearLayout) myView.findViewById(R.id.person_center_ll_myshop);
        tiebaLayout = (LinearLayout) myView.findViewById(R.id.person_center_ll_tieba);
        collectionLayout = (LinearLayout) myView.findViewById(R.id.person_center_ll_collection);
        personMsgLayout = (LinearLayout) myView.findViewById(R.id.person_center_pmsg);
        vipDetailLayout = (LinearLayout) myView.findViewById(R.id.person_center_vipDetail);
        virtualWaitPayLayout = (LinearLayout) myView.findViewById(R.id.person_center_virtual_wait_pay);
        virtualUnuseLayout = (LinearLayout) myView.findViewById(R.id.person_center_virtual_unuse);
        virtualUsedLayout = (LinearLayout) myView.findViewById(R.id.person_center_virtual_used);
        virtualOverdueLayout = (LinearLayout) myView.findViewById(R.id.person_center_virtual_overdue);
        virtualRefundLayout = (LinearLayout) myView.findViewById(R.id.person_center_virtual_refund);
        virtualAllProductLayout = (LinearLayout) myView.findViewById(R.id.person_center_virtual_all_product);
        virtualLayout = (LinearLayout) myView.findViewById(R.id.person_center_ll_virtual);
        payReadLayout = (LinearLayout) myView.findViewById(R.id.person_center_ll_payread);
        payReadPayLayout = (LinearLayout) myView.findViewById(R.id.person_center_payread_pay);
        payReadCollectionLayout = (LinearLayout) myView.findViewById(R.id.person_center_payread_collection);
        infoReleaseLayout = (LinearLayout) myView.findViewById(R.id.person_center_ll_inforelease);
        infoAuditLayout = (LinearLayout) myView.findViewById(R.id.person_center_info_audit);
        infoPublishLayout = (LinearLayout) myView.findViewById(R.id.person_center_info_publish);
        infoRejectLayout = (LinearLayout) myView.findViewById(R.id.person_center_info_reject);
        infoFinishLayout = (LinearLayout) myView.findViewById(R.id.person_center_info_finish);

        reserveHotelLayout = (LinearLayout) myView.findViewById(R.id.person_reserve_hotel_ll_root);
        reserveHotelNotCommLayout = (LinearLayout) myView.findViewById(R.id.person_center_reservehotel_notcomm);
        reserveHotelNotPayLayout = (LinearLayout) myView.findViewById(R.id.person_center_reservehotel_notpay);
        reserveHotelNotSureLayout = (LinearLayout) myView.findViewById(R.id.person_center_reservehotel_notsure);
        reserveHotelWaitInLayout = (LinearLayout) myView.findViewById(R.id.person_center_reservehotel_waitin);
        reserveHotelRefundLayout = (LinearLayout) myView.findViewById(R.id.person_center_reservehotel_refund);
        reserveHotelAllLayout = (LinearLayout) myView.findViewById(R.id.person_reserve_hotel_ll_all);
        liveServiceAllLayout = (LinearLayout) myView.findViewById(R.id.person_center_ll_liveservice_all);
        lineToBeEvaluatedLayout = (LinearLayout) myView.findViewById(R.id.personal_center_line_to_be_evaluated);
        linePendingPayLayout = (LinearLayout) myView.findViewById(R.id.personal_center_line_pending_paymen);
        lineToBeConfirmedLayout = (LinearLayout) myView.findViewById(R.id.personal_center_line_to_be_confirmed);
        lineToBePayLayout = (LinearLayout) myView.findViewById(R.id.personal_center_line_to_be_pay);
        liveServiceLayout = (LinearLayout) myView.findViewById(R.id.person_center_ll_liveservice_root);
        //推广
        spreadNoSpreadIcon = (ImageView) myView.findViewById(R.id.person_center_spread_iv_nospread);
        spreadPointsText = (TextView) myView.findViewById(R.id.person_center_spread_tv_points);
        spreadPointsLayout = (LinearLayout) myView.findViewById(R.id.person_center_spread_ll_points);
        spreadRootLayout = (LinearLayout) myView.findViewById(R.id.person_center_spread_ll_root);
        spreadGiftLayout = (LinearLayout) myView.findViewById(R.id.person_center_spread_ll_gift);
        spreadNoSpreadLayout = (RelativeLayout) myView.findViewById(R.id.person_center_spread_rel_nospread_root);
        ImageView spreadPointsIcon = (ImageView) myView.findViewById(R.id.person_center_spread_img_points);
        ImageView spreadGiftImageIcon = (ImageView) myView.findViewById(R.id.person_center_spread_img_gift);
        TextView spreadPointsTitleText = (TextView) myView.findViewById(R.id.person_center_spread_tv_points_title);
        TextView spreadGiftTitleText = (TextView) myView.findViewById(R.id.person_center_spread_tv_gift_title);

        // The spread section is shown only when the application flag haveSpread is 1; its icons
        // and titles come from the client config, and a title keeps its layout text when the
        // config string is empty.
        if ("1".equals(HQCHApplication.haveSpread)) {
            spreadNoSpreadLayout.setVisibility(View.VISIBLE);

            // Each config read is guarded separately, so a missing client config just leaves the
            // layout's default icons and titles.
            if (Main.clientBaseVo != null) {
                FunctionPublic.setBackground(Main.clientBaseVo.getSpreadCashUrl(), spreadNoSpreadIcon);
            }

            if (Main.clientBaseVo != null) {
                FunctionPublic.setBackground(Main.clientBaseVo.getMySpreadUrl(), spreadPointsIcon);
                if (Main.clientBaseVo != null && StringUtil.isNotNull(Main.clientBaseVo.getMySpread())) {
                    spreadPointsTitleText.setText(Main.clientBaseVo.getMySpread());
                }
            }

            if (Main.clientBaseVo != null) {
                FunctionPublic.setBackground(Main.clientBaseVo.getSpreadGiftUrl(), spreadGiftImageIcon);
                if (Main.clientBaseVo != null && StringUtil.isNotNull(Main.clientBaseVo.getSpreadGift())) {
                    spreadGiftTitleText.setText(Main.clientBaseVo.getSpreadGift());
                }
            }


        } else {
            spreadNoSpreadLayout.setVisibility(View.GONE);
        }

        takeawayLayout = (LinearLayout) myView.findViewById(R.id.person_center_ll_takeaway);
        takeawayWaitCommLayout = (LinearLayout) myView.findViewById(R.id.person_center_takeaway_waitcomm);
        takeawayRefundLayout = (LinearLayout) myView.findViewById(R.id.person_center_takeaway_refund);
        takeawayAllLayout = (LinearLayout) myView.findViewById(R.id.person_center_ll_takeaway_all);
        takeawayWaitPayLayout = (LinearLayout) myView.findViewById(R.id.person_center_takeaway_waitpay);

        // Appending an empty string turns each value into text; a null value would be shown as the
        // word null.
        productNameText.setText(dynVo.getProductText() + "");
        tiebaNameText.setText(dynVo.getTiebaText() + "");
        collectionNameText.setText(dynVo.getCollectionText() + "");
        virtualNameText.setText(dynVo.getVirtualText() + "");
        payReadNameText.setText(dynVo.getPayReadText() + "");
        infoNameText.setText(dynVo.getInfoReleaseText() + "");
        reserveHotelNameText.setText(dynVo.getReserveHotelText() + "");
        liveServiceText.setText(dynVo.getLiveServiceText() + "");
        takeawayText.setText(dynVo.getTakeAwayText() + "");

        // The personal header is 197dp tall when the points row is shown and 147dp when it is
        // hidden, a 50dp difference for that row.
        ViewGroup.LayoutParams personMsgRootParams = personMsgRoot.getLayoutParams();
        // For points, products, forum and collection a null or 0 flag hides the section and any
        // other value shows it.
        if ("0".equals(dynVo.getHaveJifen()) || dynVo.getHaveJifen() == null) {
            jifenLayout.setVisibility(View.GONE);
            personMsgRootParams.height = PublicUtil.dip2px(147);
            personMsgRoot.setLayoutParams(personMsgRootParams);
        } else {
            jifenLayout.setVisibility(View.VISIBLE);
            personMsgRootParams.height = PublicUtil.dip2px(197);
            personMsgRoot.setLayoutParams(personMsgRootParams);
        }

        if ("0".equals(dynVo.getHaveProduct()) || dynVo.getHaveProduct() == null) {
            myShopLayout.setVisibility(View.GONE);
        } else {
            myShopLayout.setVisibility(View.VISIBLE);
        }

        if ("0".equals(dynVo.getHaveTieba()) || dynVo.getHaveTieba() == null) {
            tiebaLayout.setVisibility(View.GONE);
        } else {
            tiebaLayout.setVisibility(View.VISIBLE);
        }

        if ("0".equals(dynVo.getHaveCollection()) || dynVo.getHaveCollection() == null) {
            collectionLayout.setVisibility(View.GONE);
        } else {
            collectionLayout.setVisibility(View.VISIBLE);
        }

        // From here on a null or 0 flag hides the section, 1 shows it, and any other value leaves
        // the visibility from the layout file untouched.
        if ("0".equals(dynVo.getHaveVirtual()) || dynVo.getHaveVirtual() == null) {
            virtualLayout.setVisibility(View.GONE);
        } else {
            if ("1".equals(dynVo.getHaveVirtual()))
                virtualLayout.setVisibility(View.VISIBLE);
        }

        if ("0".equals(dynVo.getHavePayRead()) || dynVo.getHavePayRead() == null) {
            payReadLayout.setVisibility(View.GONE);
        } else {
            if ("1".equals(dynVo.getHavePayRead()))
                payReadLayout.setVisibility(View.VISIBLE);
        }

        if ("0".equals(dynVo.getHaveInfoRelease()) || dynVo.getHaveInfoRelease() == null) {
            infoReleaseLayout.setVisibility(View.GONE);
        } else {
            if ("1".equals(dynVo.getHaveInfoRelease()))
                infoReleaseLayout.setVisibility(View.VISIBLE);
        }

        if ("0".equals(dynVo.getHaveReserveHotel()) || dynVo.getHaveReserveHotel() == null) {
            reserveHotelLayout.setVisibility(View.GONE);
        } else {
            if ("1".equals(dynVo.getHaveReserveHotel()))
                reserveHotelLayout.setVisibility(View.VISIBLE);
        }

        if ("0".equals(dynVo.getHaveLiveService()) || dynVo.getHaveLiveService() == null) {
            liveServiceLayout.setVisibility(View.GONE);
        } else {
            if ("1".equals(dynVo.getHaveLiveService()))
                liveServiceLayout.setVisibility(View.VISIBLE);
        }

        if ("0".equals(dynVo.getHaveTakeAway()) || dynVo.getHaveTakeAway() == null) {
            takeawayLayout.setVisibility(View.GONE);
        } else {
            if ("1".equals(dynVo.getHaveTakeAway()))
                takeawayLayout.setVisibility(View.VISIBLE);
        }

        // When shown, the form entry also takes its label from dynVo.
        if ("0".equals(dynVo.getHaveNewForm()) || dynVo.getHaveNewForm() == null) {
            formLayout.setVisibility(View.GONE);
        } else {
            if ("1".equals(dynVo.getHaveNewForm())) {
                formLayout.setVisibility(View.VISIBLE);
                formText.setText(dynVo.getNewFormText());
            }
        }

        // Fills the label lists now; the grid views are built later, from the constructor, by
        // initMenuCells.
        initMenuData();


        // The fixed views share this onClick, which tells them apart by view id.
        settingIcon.setOnClickListener(this);
        serviceIcon.setOnClickListener(this);
        headImage.setOnClickListener(this);
        signText.setOnClickListener(this);
        signLayout.setOnClickListener(this);
        waitPayLayout.setOnClickListener(this);
        waitSendLayout.setOnClickListener(this);
        waitReceiveLayout.setOnClickListener(this);
        waitCommentLayout.setOnClickListener(this);
        refundLayout.setOnClickListener(this);

        tiebaPostLayout.setOnClickListener(this);
        tiebaHistoryLayout.setOnClickListener(this);
        tiebaCollectionLayout.setOnClickListener(this);
        tiebaMsgLayout.setOnClickListener(this);

        loginHeadImage.setOnClickListener(this);
        coinsLayout.setOnClickListener(this);
        jifensLayout.setOnClickListener(this);
        checkOrderText.setOnClickListener(this);
        checkOrderLayout.setOnClickListener(this);

        virtualWaitPayLayout.setOnClickListener(this);
        virtualUnuseLayout.setOnClickListener(this);
        virtualUsedLayout.setOnClickListener(this);
        virtualOverdueLayout.setOnClickListener(this);
        virtualRefundLayout.setOnClickListener(this);
        virtualAllProductLayout.setOnClickListener(this);
        payReadPayLayout.setOnClickListener(this);
        payReadCollectionLayout.setOnClickListener(this);
        formLayout.setOnClickListener(this);
        spreadPointsLayout.setOnClickListener(this);
        spreadGiftLayout.setOnClickListener(this);
        spreadNoSpreadIcon.setOnClickListener(this);

        infoReleaseLayout.setOnClickListener(this);
        infoAuditLayout.setOnClickListener(this);
        infoPublishLayout.setOnClickListener(this);
        infoRejectLayout.setOnClickListener(this);
        infoFinishLayout.setOnClickListener(this);
        reserveHotelNotCommLayout.setOnClickListener(this);
        reserveHotelNotPayLayout.setOnClickListener(this);
        reserveHotelNotSureLayout.setOnClickListener(this);
        reserveHotelWaitInLayout.setOnClickListener(this);
        reserveHotelRefundLayout.setOnClickListener(this);
        reserveHotelAllLayout.setOnClickListener(this);
        liveServiceAllLayout.setOnClickListener(this);
        lineToBeEvaluatedLayout.setOnClickListener(this);
        linePendingPayLayout.setOnClickListener(this);
        lineToBeConfirmedLayout.setOnClickListener(this);
        lineToBePayLayout.setOnClickListener(this);

        takeawayAllLayout.setOnClickListener(this);
        takeawayRefundLayout.setOnClickListener(this);
        takeawayWaitCommLayout.setOnClickListener(this);
        takeawayWaitPayLayout.setOnClickListener(this);
        // The inflated tree fills this LinearLayout completely.
        this.addView(myView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Member data is requested only when logged in; spread and promotion data are requested
        // whenever their flags are 1, even before login.
        if (clientInfo.getUserId() != null) {
            requestVipLevel(1);
        }

        if ("1".equals(HQCHApplication.haveSpread)) {
            requestSpreadPoint(15);
        }

        if ("1".equals(HQCHApplication.havePromote)) {
            requestPromotePoint(4);
        }


    }

    /**
     * Handles every web-service reply. The reply text is in the soresult bundle entry and msg.what
     * is the code the request method was given, so each case matches one request: 1 member level,
     * 2 sign-in, 4 promotion, 15 spread.
     */
    class ResultHandler extends Handler {

        private ResultHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String result = bundle.getString("soresult");

            // Dismissed for every reply, including codes with no case here such as 5 from
            // requestBecomeSpread.
            loadDialog.dismiss();
            switch (msg.what) {
                case 1:
                    // An empty or failed member reply leaves the previous points, coins and sign
                    // state on screen.
                    if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)) {
                        return;
                    }
                    loadDialog.dismiss();
                    // A reply that does not parse leaves vipLevelVo null and stops the update.
                    vipLevelVo = JsonParserUtil.parseJson2Vo(result, VipLevelVo.class);
                    if (vipLevelVo == null) {
                        break;
                    }
                    // These setters run only after the null check above.
                    pointsText.setText(vipLevelVo.getPoint());
                    coinsText.setText(vipLevelVo.getCoins());

                    if (vipLevelVo != null) {
                        // Plus card and wallet are handled in updateVipInfo, which also checks
                        // login itself.
                        updateVipInfo(vipLevelVo);
                    }


                    // signedStatus 1 hides the sign icon and shows the signed-in text; any other
                    // value offers sign-in again.
                    if (vipLevelVo.getSignedStatus() == 1) {
                        signIcon.setVisibility(View.GONE);
                        isSignText.setText("已签到");
                    } else {
                        signIcon.setVisibility(View.VISIBLE);
                        isSignText.setText("签到");
                    }
                    // The VIP level label is hidden when the reply has no level text.
                    if (StringUtil.isNotNull(vipLevelVo.getVipLevel())) {
                        vipLevelText.setVisibility(VISIBLE);
                        vipLevelText.setText(vipLevelVo.getVipLevel());
                    } else {
                        vipLevelText.setVisibility(GONE);
                    }

                    break;
                case 2:
                    // checkResult is given the failure and success messages for the sign-in; on
                    // success the member level is requested again so the sign state and points
                    // refresh.
                    if (YYGYContants.checkResult(result, "签到失败，请重试", "签到成功")) {
                        // 签成功,请求签到情况
                        requestVipLevel(1);
                    }
                    break;
                case 4:
                    // A failed parse leaves promotePointVo null, which skips the detailed update
                    // below but still applies the fixed texts and the havePromote visibility.
                    promotePointVo = JsonParserUtil.parseJson2Vo(result, SpreadPersoncenterPointVo.class);

                    promoteMyText.setText(YYGYContants.PROMOTE_MODEL);
                    promoteStartText.setText(YYGYContants.PROMOTE_BUTTON);
                    promoteCenterText.setText("");
                    //判断是否显示代言中心
                    if ("1".equals(HQCHApplication.havePromote)) {
                        promoteRootView.setVisibility(View.VISIBLE);
                    } else {
                        promoteRootView.setVisibility(View.GONE);
                    }

                    if (promotePointVo != null) {
                        // The bind entry is hidden once an inviter is bound or while logged out;
                        // otherwise it shows with the red rounded background.
                        if ("1".equals(promotePointVo.getIsBindingInviter()) || clientInfo.getUserId() == null) {
                            promoteBindLayout.setVisibility(View.GONE);
                        } else {
                            promoteBindLayout.setVisibility(View.VISIBLE);
                            promoteBindLayout.setBackgroundResource(R.drawable.circle_corner_red_promotecenter);
                        }

                        promoteMoneyFlagText.setText(YYGYContants.moneyFlag);

                        // The total withdrawn amount falls back to 0 when empty.
                        if (StringUtil.isNotNull(promotePointVo.getTotalWithdraw())) {
                            promoteMoneyText.setText(promotePointVo.getTotalWithdraw());
                        } else {
                            promoteMoneyText.setText("0");
                        }

                        // The invite image comes from the client config's promote cash URL.
                        FunctionPublic.setBackground(Main.clientBaseVo.getPromoteCashUrl(), promoteImage);

                        if (StringUtil.isNotNull(promotePointVo.getTeamLevelName())) {
                            teamLevelNameText.setText(promotePointVo.getTeamLevelName());
                            teamLevelNameText.setVisibility(View.VISIBLE);
                        } else {
                            teamLevelNameText.setVisibility(View.GONE);
                        }

                        // isPromote 1 shows the user's own promotion area and a level badge whose
                        // background and text colour both come from getLevel; any other value
                        // shows the invite image and a full-width 40dp bind bar instead.
                        if ("1".equals(promotePointVo.getIsPromote())) {
                            promoteMyLayout.setVisibility(View.VISIBLE);
                            promoteReceiveLayout.setVisibility(View.VISIBLE);
                            promoteLineView.setVisibility(View.VISIBLE);
                            promoteReceiveLayout.setVisibility(View.VISIBLE);
                            promoteImage.setVisibility(View.GONE);

                            promoteLevelText.setText(promotePointVo.getMemberLevel());// 用户等级
                            promoteLevelText.setBackgroundResource(PublicUtil.getBgWithMemberLevel(promotePointVo.getLevel()));
                            promoteLevelText.setTextColor(PublicUtil.getColorWithMemberLevel(context, promotePointVo.getLevel()));
                        } else {
                            promoteReceiveLayout.setVisibility(View.GONE);
                            promoteMyLayout.setVisibility(View.GONE);
                            promoteLineView.setVisibility(View.GONE);

                            promoteImage.setVisibility(View.VISIBLE);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, PublicUtil.dip2px(40));
                            params.rightMargin = PublicUtil.dip2px(0);
                            params.leftMargin = PublicUtil.dip2px(0);

                            promoteBindLayout.setBackgroundResource(R.color.promote_centercolor);
                            promoteBindLayout.setLayoutParams(params);

                            // With layoutType 7 the bind bar gets the rounded background,
                            // replacing the plain colour set just before it.
                            if (FunctionPublic.str2int(dynVo.getLayoutType()) == 7) {
                                promoteBindLayout.setBackgroundResource(R.drawable.circle_corner);
                            }
                        }
                    }
                    break;
                case 15:
                    spreadPointVo = JsonParserUtil.parseJson2Vo(result, SpreadPersoncenterPointVo.class);
                    // idSpread 1 means the user already spreads: the points row shows and the
                    // apply icon hides. Otherwise the apply icon shows, and tapping it sends a
                    // becomeSpread request.
                    if (spreadPointVo != null) {
                        spreadUrl = spreadPointVo.getSpreadUrl();
                        if ("1".equals(spreadPointVo.getIdSpread())) {
                            spreadNoSpreadIcon.setVisibility(View.GONE);
                            spreadRootLayout.setVisibility(View.VISIBLE);
                            spreadPointsText.setText(spreadPointVo.getPoints());
                        } else {
                            spreadNoSpreadIcon.setVisibility(View.VISIBLE);
                            spreadRootLayout.setVisibility(View.GONE);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Applies the plus-card and wallet parts of a member reply. While logged out it hides the plus
     * card and returns before touching the wallet row.
     */
    private void updateVipInfo(final VipLevelVo vipLevelVo) {
        if (clientInfo.getUserId() == null) {
            plusCardLayout.setVisibility(GONE);
            return;
        }
        if ("1".equals(vipLevelVo.getIsPlus())) {//开通plus会员功能
            plusCardLayout.setVisibility(VISIBLE);
            // Only the bottom corners are rounded, with a 10dp radius.
            plusCardBgImage.setImageUrlHalfCorner(vipLevelVo.getPlusCardUrl(), PublicUtil.dip2px(10), RoundHalfTransform.HalfType.BOTTOM);

            plusCardTitleText.setText(vipLevelVo.getPlusName());

            plusCardLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent it = new Intent(context, PlusInfo.class);
                    // Started from the parent activity with plusRequestCode so the result goes to
                    // that activity.
                    freeAct.getParent().startActivityForResult(it, plusRequestCode);
                }
            });

            // plusStatus 1 shows the view-benefits icon; any other value shows the open-card icon.
            if ("1".equals(vipLevelVo.getPlusStatus())) {
                plusCardPowerIcon.setBackgroundResource(R.drawable.plus_viewpower);
            } else {
                plusCardPowerIcon.setBackgroundResource(R.drawable.plus_opencard);
            }

        } else {
            plusCardLayout.setVisibility(GONE);
        }


        // The wallet row shows if either wallet flag is 1. The unit text is also stored in the
        // static YYGYContants.walletPeasUnitText, where other code can read it.
        if (!"1".equals(vipLevelVo.getHaveWallet()) && !"1".equals(vipLevelVo.getHaveWalletPeas())) {
            walletLayout.setVisibility(View.GONE);
        } else {
            walletIcon.setImageUrl(vipLevelVo.getWalletIcon());
            walletTitleText.setText(vipLevelVo.getWalletText());
            YYGYContants.walletPeasUnitText = vipLevelVo.getWalletPeasUnitText();
            walletMoneySuffixText.setText(vipLevelVo.getWalletPeasUnitText());

            // The amount text depends on the stored show-money flag, so it is drawn through
            // updateWalletMoney.
            updateWalletMoney(vipLevelVo);

            walletLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the shop, collection and virtual label and icon lists in display order. The shop list
     * has 8 fixed entries plus up to 3 optional ones and is padded with blank white cells to 10,
     * or to 15 once it exceeds 10; for example all three options give 11 entries, padded to 15,
     * which initMenuCells shows as 3 rows.
     */
    private void initMenuData() {

        shopLabels.add("待付款");
        shopIcons.add(R.drawable.icon_shopping_payment);

        // Optional entries are added only when their flag is exactly 1.
        if ("1".equals(dynVo.getHaveShopWaitGroupBuy())) {
            shopLabels.add("待拼团");
            shopIcons.add(R.drawable.icon_shop_groupbuy);
        }

        shopLabels.add("待发货");
        shopIcons.add(R.drawable.icon_shopping_delivery);

        shopLabels.add("待收货");
        shopIcons.add(R.drawable.icon_shopping_shipment);

        shopLabels.add("待评价");
        shopIcons.add(R.drawable.icon_shopping_rate);

        shopLabels.add("退款");
        shopIcons.add(R.drawable.icon_shopping_refund);

        shopLabels.add("购物车");
        shopIcons.add(R.drawable.icon_shopping_cart);

        if ("1".equals(dynVo.getHaveMemberCard())) {
            shopLabels.add("会员卡");
            shopIcons.add(R.drawable.icon_shopping_member);
        }

        if ("1".equals(dynVo.getHaveCoupon())) {
            shopLabels.add("优惠券");
            shopIcons.add(R.drawable.icon_shopping_coupon);
        }

        shopLabels.add("浏览记录");
        shopIcons.add(R.drawable.icon_shopping_history);

        shopLabels.add("收货地址");
        shopIcons.add(R.drawable.icon_shopping_address);

        // Padding keeps the size a multiple of five, which initMenuCells needs because it reads
        // five indices per row.
        while (shopLabels.size() < 10) {
            shopLabels.add("");
            shopIcons.add(R.drawable.white);
        }

        if (shopLabels.size() > 10) {
            while (shopLabels.size() < 15) {
                shopLabels.add("");
                shopIcons.add(R.drawable.white);
            }
        }

        // Collection entries follow the collection flags; only the value 1 adds an entry.
        if (dynVo.getCollection_haveNews() == 1) {
            collectionLabels.add("资讯");
            collectionIcons.add(R.drawable.icon_fav_news);
        }

        if (dynVo.getCollection_haveProduct() == 1) {
            collectionLabels.add("商品");
            collectionIcons.add(R.drawable.icon_fav_goods);
        }

        if (dynVo.getCollection_haveShop() == 1) {
            collectionLabels.add("店铺");
            collectionIcons.add(R.drawable.icon_fav_store);
        }

        if (dynVo.getCollection_haveTieba() == 1) {
            collectionLabels.add("帖子");
            collectionIcons.add(R.drawable.icon_fav_posting);
        }

        if (dynVo.getCollection_haveInfoRelease() == 1) {
            collectionLabels.add("信息");
            collectionIcons.add(R.drawable.icon_fav_info);
        }

        if (dynVo.getCollection_haveReserveHotel() == 1) {
            collectionLabels.add("酒店");
            collectionIcons.add(R.drawable.icon_fav_hotel);
        }

        // Life bookings add two cells, one for bookings and one for their merchants, so the
        // collection list holds at most 9 entries.
        if (dynVo.getCollection_haveLiveService() == 1) {
            collectionLabels.add("生活预约");
            collectionLabels.add("生活预约商户");
            collectionIcons.add(R.drawable.icon_collection_service);
            collectionIcons.add(R.drawable.icon_collection_shop);

        }

        if (dynVo.getCollection_haveTakeAway() == 1) {
            collectionLabels.add("外卖商家");
            collectionIcons.add(R.drawable.icon_takeaway);
        }

        // Fewer than 4 collection entries are padded to 4 blank cells, so the first row always has
        // at least 4 cells.
        while (collectionLabels.size() < 4) {
            collectionLabels.add("");
            collectionIcons.add(R.drawable.white);
        }

        // The virtual list has 5 fixed entries: awaiting payment, unused, used, expired and
        // refund.
        virtualLabels.add("待付款");
        virtualIcons.add(R.drawable.icon_virtual_payment);

        virtualLabels.add("未使用");
        virtualIcons.add(R.drawable.icon_virtual);

        if ("1".equals(dynVo.getHaveVirtualWaitGroupBuy())) {
            virtualLabels.add("待拼团");
            virtualIcons.add(R.drawable.icon_shop_groupbuy);
        }
        virtualLabels.add("已使用");
        virtualIcons.add(R.drawable.icon_virtual_used);

        virtualLabels.add("已过期");
        virtualIcons.add(R.drawable.icon_virtual_overdue);

        virtualLabels.add("退款");
        virtualIcons.add(R.drawable.icon_virtual_refund);

        // The group-buy option makes 6 entries, which are padded to 10 for two full rows; without
        // it the list stays at 5, one row.
        if (virtualLabels.size() > 5) {
            while (virtualLabels.size() < 10) {
                virtualLabels.add("");
                virtualIcons.add(R.drawable.white);
            }
        }
    }

    /**
     * Turns the lists into rows of five equal-width cells. Each cell's click goes by the label
     * text at its tagged index, so reordering entries in initMenuData needs no change here, while
     * a renamed label must also be changed in the matching click chain.
     */
    private void initMenuCells() {

        // Rows are the size divided by 5, rounded up; after padding the shop list holds 10 or 15
        // entries, giving 2 or 3 rows.
        int menuShopRows = shopLabels.size() % 5 == 0 ? shopLabels.size() / 5 : shopLabels.size() / 5 + 1;
        for (int i = 0; i < menuShopRows; i++) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            shopRows.add(row);
            // Reads five indices per row without a bounds check, so the list size must be a
            // multiple of five.
            for (int j = i * 5; j < (i + 1) * 5; j++) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater.inflate(R.layout.person_center_cell, null);

                ImageView iconImageView = (ImageView) view.findViewById(R.id.center_cell_iv);
                TextView txtTextView = (TextView) view.findViewById(R.id.center_cell_tv_txt);
                TextView numTextView = (TextView) view.findViewById(R.id.center_cell_tv_num);

                txtTextView.setText("" + shopLabels.get(j));
                iconImageView.setImageResource(shopIcons.get(j));
                // Cell icons get the header colour like the fixed icons.
                FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, iconImageView);

                // Width 0 with weight 1 splits the row evenly among its five cells; height is
                // 63dp.
                view.setLayoutParams(new LinearLayout.LayoutParams(0, PublicUtil.dip2px(63), 1.0f));
                // The tag holds the list index; the listener reads it back to find the label.
                view.setTag(j);
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        int index = (Integer) v.getTag();
                        // Blank padding cells match no label, so tapping them does nothing.
                        if (shopLabels.get(index).equals("购物车")) {
                            if (checkLogin()) {
                                tempIntent = new Intent(context, BuyCarNewRecom.class);
                                context.startActivity(tempIntent);
                            }
                        } else if (shopLabels.get(index).equals("会员卡")) {
                            if (checkLogin()) {
                                tempIntent = new Intent(context, BuyVipCard.class);
                                context.startActivity(tempIntent);
                            }
                        } else if (shopLabels.get(index).equals("优惠券")) {
                            if (checkLogin()) {
                                tempIntent = new Intent(context, BuyCouponCard.class);
                                // Passes 0 while no member reply has been parsed yet.
                                tempIntent.putExtra("isShowTakeawayCoupon", vipLevelVo == null ? "0" : vipLevelVo.getIsShowTakeawayCoupon());
                                context.startActivity(tempIntent);
                            }
                        } else if (shopLabels.get(index).equals("浏览记录")) {
                            if (checkLogin()) {
                                tempIntent = new Intent(context, BuyViewHistory.class);
                                context.startActivity(tempIntent);
                            }
                        } else if (shopLabels.get(index).equals("收货地址")) {
                            if (checkLogin()) {
                                tempIntent = new Intent(context, BuyAddressList.class);
                                context.startActivity(tempIntent);
                            }
                        } else if (shopLabels.get(index).equals("待付款")) {
                            if (checkLogin()) {
                                tempIntent = new Intent(context, BuyMyOrderList.class);
                                // Shop order statuses sent to BuyMyOrderList: awaiting payment 4,
                                // shipment 1, receipt 2, refund 5 and group buy 8; the fixed order
                                // layouts in onClick use the same values.
                                tempIntent.putExtra("status", "4");
                                context.startActivity(tempIntent);
                            }
                        } else if (shopLabels.get(index).equals("待发货")) {
                            if (checkLogin()) {
                                tempIntent = new Intent(context, BuyMyOrderList.class);
                                tempIntent.putExtra("status", "1");
                                context.startActivity(tempIntent);
                            }
                        } else if (shopLabels.get(index).equals("待收货")) {
                            if (checkLogin()) {
                                tempIntent = new Intent(context, BuyMyOrderList.class);
                                tempIntent.putExtra("status", "2");
                                context.startActivity(tempIntent);
                            }
                        } else if (shopLabels.get(index).equals("待评价")) {
                            if (checkLogin()) {
                                tempIntent = new Intent(context, BuyProCommentList.class);
                                context.startActivity(tempIntent);
                            }
                        } else if (shopLabels.get(index).equals("退款")) {
                            if (checkLogin()) {
                                tempIntent = new Intent(context, BuyMyOrderList.class);
                                tempIntent.putExtra("status", "5");
                                context.startActivity(tempIntent);
                            }
                        } else if (shopLabels.get(index).equals("待拼团")) {
                            tempIntent = new Intent(context, BuyMyOrderList.class);
                            tempIntent.putExtra("status", "8");
                            context.startActivity(tempIntent);
                        }
                    }
                });
                shopRows.get(i).addView(view);
            }
            // Rows are appended to buyDynLayout in order, so cell order follows list order.
            buyDynLayout.addView(shopRows.get(i));
        }


        // The virtual list holds 5 or 10 entries, so this gives 1 or 2 rows.
        int menuShopRows1 = virtualLabels.size() % 5 == 0 ? virtualLabels.size() / 5 : virtualLabels.size() / 5 + 1;
        for (int i = 0; i < menuShopRows1; i++) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            virtualRows.add(row);
            for (int j = i * 5; j < (i + 1) * 5; j++) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater.inflate(R.layout.person_center_cell, null);

                ImageView iconImageView = (ImageView) view.findViewById(R.id.center_cell_iv);
                TextView txtTextView = (TextView) view.findViewById(R.id.center_cell_tv_txt);
                TextView numTextView = (TextView) view.findViewById(R.id.center_cell_tv_num);

                txtTextView.setText("" + virtualLabels.get(j));
                iconImageView.setImageResource(virtualIcons.get(j));
                FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, iconImageView);

                view.setLayoutParams(new LinearLayout.LayoutParams(0, PublicUtil.dip2px(63), 1.0f));
                view.setTag(j);
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        int index = (Integer) v.getTag();
                        if (virtualLabels.get(index).equals("待付款")) {
                            if (checkLogin()) {
                                tempIntent = new Intent(context, BuyMyOrderList.class);
                                // With isVirtual 1 the statuses mean something else: 1 awaiting
                                // payment, 2 unused, 3 used, 4 expired, 5 refund, 8 group buy.
                                // Status 4 is awaiting payment for shop orders but expired for
                                // virtual ones.
                                tempIntent.putExtra("status", "1");
                                tempIntent.putExtra("isVirtual", "1");
                                context.startActivity(tempIntent);
                            }
                        } else if (virtualLabels.get(index).equals("未使用")) {
                            if (checkLogin()) {
                                tempIntent = new Intent(context, BuyMyOrderList.class);
                                tempIntent.putExtra("status", "2");
                                tempIntent.putExtra("isVirtual", "1");
                                context.startActivity(tempIntent);
                            }
                        } else if (virtualLabels.get(index).equals("待拼团")) {
                            if (checkLogin()) {
                                tempIntent = new Intent(context, BuyMyOrderList.class);
                                tempIntent.putExtra("status", "8");
                                tempIntent.putExtra("isVirtual", "1");
                                context.startActivity(tempIntent);
                            }
                        } else if (virtualLabels.get(index).equals("已使用")) {
                            if (checkLogin()) {
                                tempIntent = new Intent(context, BuyMyOrderList.class);
                                tempIntent.putExtra("status", "3");
                                tempIntent.putExtra("isVirtual", "1");
                                context.startActivity(tempIntent);
                            }
                        } else if (virtualLabels.get(index).equals("已过期")) {
                            if (checkLogin()) {
                                tempIntent = new Intent(context, BuyMyOrderList.class);
                                tempIntent.putExtra("status", "4");
                                tempIntent.putExtra("isVirtual", "1");
                                context.startActivity(tempIntent);
                            }
                        } else if (virtualLabels.get(index).equals("退款")) {
                            if (checkLogin()) {
                                tempIntent = new Intent(context, BuyMyOrderList.class);
                                tempIntent.putExtra("status", "5");
                                tempIntent.putExtra("isVirtual", "1");
                                context.startActivity(tempIntent);
                            }
                        }
                    }
                });
                virtualRows.get(i).addView(view);
            }
            virtualDynLayout.addView(virtualRows.get(i));
        }

        // The first collection row takes the first five entries when there are more than five,
        // otherwise all of them; with the minimum padding of 4 that is 4 or 5 cells.
        int count = 5;//因为这边是五列
        if (collectionLabels.size() > 5) {//大于5表示有第二行
            count = 5;
        } else {
            count = collectionLabels.size();
        }

        for (int i = 0; i < count; i++) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.person_center_cell_collection, null);

            ImageView iconImageView = (ImageView) view.findViewById(R.id.center_cell_collection_iv);
            TextView txtTextView = (TextView) view.findViewById(R.id.center_cell_collection_tv);
            txtTextView.setText(collectionLabels.get(i));
            iconImageView.setImageResource(collectionIcons.get(i));
            FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, iconImageView);
            // Weight 1 with width 0 shares the row evenly among the cells present, so a 4-cell row
            // has wider cells than a 5-cell one.
            view.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
            view.setTag(i);
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    int index = (Integer) v.getTag();
                    tempIntent = new Intent(context, PersionCollection.class);
                    if (checkLogin()) {
                        // Once logged in, each collection cell opens PersionCollection with the
                        // page config and title; collectionType maps news 1, goods 2, shops 3,
                        // posts 4, info 6, hotels 7, life bookings 8, their merchants 9 and
                        // takeaway merchants 10. Type 5 is the pay-read collection opened from
                        // onClick.
                        tempIntent.putExtra("centervo", dynVo);
                        tempIntent.putExtra("titleName", dynVo.getCollectionText());
                        tempIntent.putExtra("is5060", "5060");
                        if ("资讯".equals(collectionLabels.get(index))) {
                            tempIntent.putExtra("collectionType", "1");
                        } else if ("商品".equals(collectionLabels.get(index))) {
                            tempIntent.putExtra("collectionType", "2");
                        } else if ("店铺".equals(collectionLabels.get(index))) {
                            tempIntent.putExtra("collectionType", "3");
                        } else if ("帖子".equals(collectionLabels.get(index))) {
                            tempIntent.putExtra("collectionType", "4");
                        } else if ("信息".equals(collectionLabels.get(index))) {
                            tempIntent.putExtra("collectionType", "6");
                        } else if ("酒店".equals(collectionLabels.get(index))) {
                            tempIntent.putExtra("collectionType", "7");
                        } else if ("生活预约".equals(collectionLabels.get(index))) {
                            tempIntent.putExtra("collectionType", "8");
                        } else if ("生活预约商户".equals(collectionLabels.get(index))) {
                            tempIntent.putExtra("collectionType", "9");
                        } else if ("外卖商家".equals(collectionLabels.get(index))) {
                            tempIntent.putExtra("collectionType", "10");
                        }
                        context.startActivity(tempIntent);
                    }
                }
            });
            collectionContainer.addView(view);
        }

        // With more than five entries the list is padded to 10 and the second row shows indices 5
        // to 9; for example 7 entries give a second row of two real and three blank cells.
        if (collectionLabels.size() > 5) {
            while (collectionLabels.size() < 10) {
                collectionLabels.add("");
                collectionIcons.add(R.drawable.white);
            }

            collectionContainer2.setVisibility(View.VISIBLE);
            // The size is 10 at this point, so the loop covers indices 5 to 9.
            for (int i = collectionLabels.size() - 5; i < collectionLabels.size(); i++) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater.inflate(R.layout.person_center_cell_collection, null);

                ImageView iconImageView = (ImageView) view.findViewById(R.id.center_cell_collection_iv);
                TextView txtTextView = (TextView) view.findViewById(R.id.center_cell_collection_tv);
                txtTextView.setText(collectionLabels.get(i));
                iconImageView.setImageResource(collectionIcons.get(i));
                FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, iconImageView);
                view.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
                view.setTag(i);
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        int index = (Integer) v.getTag();
                        tempIntent = new Intent(context, PersionCollection.class);
                        if (checkLogin()) {
                            tempIntent.putExtra("centervo", dynVo);
                            tempIntent.putExtra("titleName", dynVo.getCollectionText());
                            tempIntent.putExtra("is5060", "5060");
                            if ("资讯".equals(collectionLabels.get(index))) {
                                tempIntent.putExtra("collectionType", "1");
                            } else if ("商品".equals(collectionLabels.get(index))) {
                                tempIntent.putExtra("collectionType", "2");
                            } else if ("店铺".equals(collectionLabels.get(index))) {
                                tempIntent.putExtra("collectionType", "3");
                            } else if ("帖子".equals(collectionLabels.get(index))) {
                                tempIntent.putExtra("collectionType", "4");
                            } else if ("信息".equals(collectionLabels.get(index))) {
                                tempIntent.putExtra("collectionType", "6");
                            } else if ("酒店".equals(collectionLabels.get(index))) {
                                tempIntent.putExtra("collectionType", "7");
                            } else if ("生活预约".equals(collectionLabels.get(index))) {
                                tempIntent.putExtra("collectionType", "8");
                            } else if ("生活预约商户".equals(collectionLabels.get(index))) {
                                tempIntent.putExtra("collectionType", "9");
                            } else if ("外卖商家".equals(collectionLabels.get(index))) {
                                tempIntent.putExtra("collectionType", "10");
                            }
                            context.startActivity(tempIntent);
                        }

                    }
                });
                collectionContainer2.addView(view);
            }
        }

        // The form icon is set and tinted here rather than in initViews, like the grid icons.
        formIcon.setImageResource(R.drawable.icon_form);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, formIcon);
    }

    /**
     * 签到
     */
    private void requestSign(int what) {
        // Sends memberId and appId as JSON to the member service's signed method; the reply
        // reaches requestHandler with the given what, which onClick sets to 2.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("memberId", clientInfo.getUserId());
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        WebServicePool wsPool = new WebServicePool(what, requestHandler, "json", PublicUtil.map2Json(map), "http://ws.platform.example", YYGYContants.BUY_SUBURL_MEMBER, "signed");
        wsPool.doRequest(wsPool);
    }

    /**
     * 获取会员信息
     */
    private void requestVipLevel(int what) {
        // Same request shape as requestSign but calls getVipLevel; replies land in case 1 of
        // ResultHandler.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("memberId", clientInfo.getUserId());
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        WebServicePool wsPool = new WebServicePool(what, requestHandler, "json", PublicUtil.map2Json(map), "http://ws.platform.example", YYGYContants.BUY_SUBURL_MEMBER, "getVipLevel");
        wsPool.doRequest(wsPool);
    }

    /**
     * 刷新用户信息
     */
    private void refreshUserInfo() {
        // A fresh ClientPersionInfo rereads the stored login, so a login or logout done elsewhere
        // shows up here.
        clientInfo = new ClientPersionInfo(context);
        // Logged out: login prompt visible, personal info and VIP detail hidden, and sign-in not
        // clickable.
        if (clientInfo.getUserId() == null) {
            loginHeadImage.setVisibility(View.VISIBLE);
            loginText.setVisibility(View.VISIBLE);
            headImage.setVisibility(View.GONE);
            personMsgLayout.setVisibility(View.GONE);
            vipDetailLayout.setVisibility(View.GONE);

            signLayout.setClickable(false);
        } else {
            signLayout.setClickable(true);
            loginHeadImage.setVisibility(View.GONE);
            loginText.setVisibility(View.GONE);
            headImage.setVisibility(View.VISIBLE);
            personMsgLayout.setVisibility(View.VISIBLE);
            vipDetailLayout.setVisibility(View.VISIBLE);

            // The nickname row is hidden when the nickname is empty.
            if (StringUtil.isNotNull(clientInfo.getUserNikeName())) {
                nameText.setText(clientInfo.getUserNikeName());
                nameText.setVisibility(View.VISIBLE);
            } else {
                nameText.setVisibility(View.GONE);// 隐藏
            }

            // A null signature shows the placeholder text; an empty one is shown as empty.
            if (clientInfo.getUserSign() != null) {
                signText.setText(clientInfo.getUserSign());
            } else {
                signText.setText("个性签名");
            }
            // Both branches set the same default avatar before loading a round image with radius
            // 100; a missing URL passes null.
            if (clientInfo.getUserHeadFace() != null) {
                headImage.setDefaultImage(R.drawable.p_icon_80);
                headImage.setImageUrlRound(clientInfo.getUserHeadFace(), 100);
                headImage.refreshDrawableState();
            } else {
                headImage.setDefaultImage(R.drawable.p_icon_80);
                headImage.setImageUrlRound(null, 100);
            }
        }

        // 若显示xmpp消息相关
        requestUnreadMsgCount(msgRefreshCode);
    }

    @Override
    public void onClick(View v) {
        // Most branches run checkLogin first, which opens the login screen instead of the target
        // when no user id is stored.
        switch (v.getId()) {
            case R.id.person_center_setting:
                // 转到设置界面
                tempIntent = new Intent(context, SetInfo.class);
                // Settings opens without a login check, through the parent activity with request
                // code 3.
                freeAct.getParent().startActivityForResult(tempIntent, 3);
                break;
            case R.id.person_center_service:
                if (checkLogin()) {
                    tempIntent = new Intent(context, XfMsgCenter.class);
                    context.startActivity(tempIntent);
                }
                break;
            case R.id.person_center_heads:
            case R.id.person_center_names:// 编辑用户信息
                if (checkLogin()) {
                    tempIntent = new Intent(context, SetInfo.class);
                    freeAct.getParent().startActivityForResult(tempIntent, 3);
                }
                break;
            case R.id.person_center_login_head:
                tempIntent = new Intent(context, SmsLogin.class);
                // The login screen uses request code 0, the same code checkLogin uses.
                freeAct.getParent().startActivityForResult(tempIntent, 0);
                break;
            case R.id.person_center_signss:
                if (checkLogin()) {
                    // Sign-in reply arrives as case 2, which refreshes the member data on success.
                    requestSign(2);
                }
                break;
            case R.id.person_center_wallet_ll_root:
                if (checkLogin()) {
                    tempIntent = new Intent(context, WalletPayMainAct.class);
                    freeAct.getParent().startActivityForResult(tempIntent, walletRequestCode);
                }
                break;
            case R.id.person_center_wallet_rel_showmoney:
                // Toggles the stored show-money flag: 1 becomes 0 and any other value becomes 1,
                // then the amount is redrawn from the last member reply.
                int mshow = clientInfo.getWalletMoneyShow();
                if (mshow == 1) {
                    clientInfo.updateWalletMoneyShow(0);
                } else {
                    clientInfo.updateWalletMoneyShow(1);
                }

                updateWalletMoney(vipLevelVo);
                break;
            case R.id.person_center_jifens:
            case R.id.person_center_coins:
                if (checkLogin()) {
                // Points and coins open the same detail page; coins adds the coins extra set to 1.
                if (v.getId() == R.id.person_center_coins) {
                    tempIntent = new Intent(context, VipLevelDetailWebView.class);
                    tempIntent.putExtra("coins", "1");
                    context.startActivity(tempIntent);
                } else {
                    tempIntent = new Intent(context, VipLevelDetailWebView.class);
                    context.startActivity(tempIntent);
                }
                }
                break;
            case R.id.person_center_check_order:
            case R.id.person_center_check_ll_order:
                if (checkLogin()) {
                    tempIntent = new Intent(context, BuyMyOrderList.class);
                    // Status -2 is used for the full order list.
                    tempIntent.putExtra("status", "-2");
                    context.startActivity(tempIntent);
                }

                break;
            case R.id.person_center_wait_pay:
                if (checkLogin()) {
                    tempIntent = new Intent(context, BuyMyOrderList.class);
                    tempIntent.putExtra("status", "4");
                    context.startActivity(tempIntent);
                }
                break;
            case R.id.person_center_wait_send:
                if (checkLogin()) {
                    tempIntent = new Intent(context, BuyMyOrderList.class);
                    tempIntent.putExtra("status", "1");
                    context.startActivity(tempIntent);
                }
                break;
            case R.id.person_center_wait_receive:
                if (checkLogin()) {
                    tempIntent = new Intent(context, BuyMyOrderList.class);
                    tempIntent.putExtra("status", "2");
                    context.startActivity(tempIntent);
                }
                break;
            case R.id.person_center_wait_comment:
                if (checkLogin()) {
                    tempIntent = new Intent(context, BuyProCommentList.class);
                    context.startActivity(tempIntent);
                }
                break;
            case R.id.person_center_refund:
                if (checkLogin()) {
                    tempIntent = new Intent(context, BuyMyOrderList.class);
                    tempIntent.putExtra("status", "5");
                    context.startActivity(tempIntent);
                }
                break;
            case R.id.person_center_virtual_wait_pay:
                if (checkLogin()) {
                    tempIntent = new Intent(context, BuyMyOrderList.class);
                    tempIntent.putExtra("status", "1");
                    tempIntent.putExtra("isVirtual", "1");
                    context.startActivity(tempIntent);
                }
                break;
            case R.id.person_center_virtual_all_product:
                if (checkLogin()) {
                    tempIntent = new Intent(context, BuyMyOrderList.class);
                    // Status 0 with isVirtual 1 lists all virtual orders.
                    tempIntent.putExtra("status", "0");
                    tempIntent.putExtra("isVirtual", "1");
                    context.startActivity(tempIntent);
                }
                break;
            case R.id.person_center_virtual_unuse:
                if (checkLogin()) {
                    tempIntent = new Intent(context, BuyMyOrderList.class);
                    tempIntent.putExtra("status", "2");
                    tempIntent.putExtra("isVirtual", "1");
                    context.startActivity(tempIntent);
                }
                break;

            case R.id.person_center_virtual_used:
                if (checkLogin()) {
                    tempIntent = new Intent(context, BuyMyOrderList.class);
                    tempIntent.putExtra("status", "3");
                    tempIntent.putExtra("isVirtual", "1");
                    context.startActivity(tempIntent);
                }
                break;
            case R.id.person_center_virtual_overdue:
                if (checkLogin()) {
                    tempIntent = new Intent(context, BuyMyOrderList.class);
                    tempIntent.putExtra("status", "4");
                    tempIntent.putExtra("isVirtual", "1");
                    context.startActivity(tempIntent);
                }
                break;
            case R.id.person_center_virtual_refund:
                if (checkLogin()) {
                    tempIntent = new Intent(context, BuyMyOrderList.class);
                    tempIntent.putExtra("status", "5");
                    tempIntent.putExtra("isVirtual", "1");
                    context.startActivity(tempIntent);
                }
                break;
            case R.id.person_center_payread_pay:
                if (checkLogin()) {
                    tempIntent = new Intent(context, DynPaySourcePurchased.class);
                    context.startActivity(tempIntent);
                }
                break;
            case R.id.person_center_payread_collection:
                if (checkLogin()) {
                    // Pay-read collections use collectionType 5 with the same extras as the grid's
                    // collection cells.
                    tempIntent = new Intent(context, PersionCollection.class);
                    tempIntent.putExtra("centervo", dynVo);
                    tempIntent.putExtra("titleName", dynVo.getCollectionText());
                    tempIntent.putExtra("is5060", "5060");
                    tempIntent.putExtra("collectionType", "5");
                    context.startActivity(tempIntent);
                }
                break;
            case R.id.ll_form:
                if (checkLogin()) {
                    tempIntent = new Intent(context, FormList.class);
                    context.startActivity(tempIntent);
                }
                break;
            case R.id.person_center_ll_inforelease:
                if (checkLogin()) {
                    tempIntent = new Intent(context, InfoMyReleaseInfoList.class);
                    context.startActivity(tempIntent);
                }
                break;
            case R.id.person_center_info_audit:
                if (checkLogin()) {
                    tempIntent = new Intent(context, InfoMyReleaseInfoList.class);
                    // Info-release lists filter by auditStatus: 0 under audit, 1 published, 2
                    // rejected, 5 finished.
                    tempIntent.putExtra("auditStatus", "0");
                    context.startActivity(tempIntent);
                }
                break;
            case R.id.person_center_info_publish:
                if (checkLogin()) {
                    tempIntent = new Intent(context, InfoMyReleaseInfoList.class);
                    tempIntent.putExtra("auditStatus", "1");
                    context.startActivity(tempIntent);
                }
                break;
            case R.id.person_center_info_reject:
                if (checkLogin()) {
                    tempIntent = new Intent(context, InfoMyReleaseInfoList.class);
                    tempIntent.putExtra("auditStatus", "2");
                    context.startActivity(tempIntent);
                }
                break;
            case R.id.person_center_info_finish:
                if (checkLogin()) {
                    tempIntent = new Intent(context, InfoMyReleaseInfoList.class);
                    tempIntent.putExtra("auditStatus", "5");
                    context.startActivity(tempIntent);
                }
                break;
            case R.id.person_reserve_hotel_ll_all:
                if (checkLogin()) {
                    tempIntent = new Intent(context, HotelOrderList.class);
                    // Hotel order types: -2 all, 6 to review, -1 to pay, 0 to confirm, 7 refund
                    // and 1 waiting for check-in.
                    tempIntent.putExtra("type", "-2");
                    context.startActivity(tempIntent);
                }
                break;
            case R.id.person_center_reservehotel_notcomm:
                if (checkLogin()) {
                    tempIntent = new Intent(context, HotelOrderList.class);
                    tempIntent.putExtra("type", "6");//待评价
                    context.startActivity(tempIntent);
                }
                break;
            case R.id.person_center_reservehotel_notpay:
                if (checkLogin()) {
                    tempIntent = new Intent(context, HotelOrderList.class);
                    tempIntent.putExtra("type", "-1");//待支付
                    context.startActivity(tempIntent);
                }
                break;
            case R.id.person_center_reservehotel_notsure:
                if (checkLogin()) {
                    tempIntent = new Intent(context, HotelOrderList.class);
                    tempIntent.putExtra("type", "0");//待确认
                    context.startActivity(tempIntent);
                }
                break;
            case R.id.person_center_reservehotel_refund:
                if (checkLogin()) {
                    tempIntent = new Intent(context, HotelOrderList.class);
                    tempIntent.putExtra("type", "7");//退款
                    context.startActivity(tempIntent);
                }
                break;
            case R.id.person_center_reservehotel_waitin:
                if (checkLogin()) {
                    tempIntent = new Intent(context, HotelOrderList.class);
                    tempIntent.putExtra("type", "1");//待入住
                    context.startActivity(tempIntent);
                }
                break;
            case R.id.person_center_ll_liveservice_all:
                if (checkLogin()) {
                    tempIntent = new Intent(context, LiveServiceOrderList.class);
                    // Live-service lists use type 0 for all; the line entries below also pass
                    // isShow 1 with types 3, 1, 6 and 5.
                    tempIntent.putExtra("type", "0");
                    context.startActivity(tempIntent);
                }
                break;
            case R.id.personal_center_line_to_be_evaluated:
                if (checkLogin()) {
                    tempIntent = new Intent(context, LiveServiceOrderList.class);
                    tempIntent.putExtra("type", "3");//待评价
                    tempIntent.putExtra("isShow", "1");
                    context.startActivity(tempIntent);
                }
                break;
            case R.id.personal_center_line_pending_paymen:
                if (checkLogin()) {
                    tempIntent = new Intent(context, LiveServiceOrderList.class);
                    tempIntent.putExtra("type", "1");//待付款
                    tempIntent.putExtra("isShow", "1");
                    context.startActivity(tempIntent);
                }
                break;
            case R.id.personal_center_line_to_be_confirmed:
                if (checkLogin()) {
                    tempIntent = new Intent(context, LiveServiceOrderList.class);
                    tempIntent.putExtra("type", "6");//待确认
                    tempIntent.putExtra("isShow", "1");
                    context.startActivity(tempIntent);
                }
                break;
            case R.id.personal_center_line_to_be_pay:
                if (checkLogin()) {
                    tempIntent = new Intent(context, LiveServiceOrderList.class);
                    tempIntent.putExtra("type", "5");
                    tempIntent.putExtra("isShow", "1");
                    context.startActivity(tempIntent);
                }
                break;

            case R.id.person_center_takeaway_refund:
                if (checkLogin()) {
                    tempIntent = new Intent(context, TakeawayOrderList.class);
                    // Takeaway types: 0 refund, 1 to review, -1 to pay.
                    tempIntent.putExtra("type", "0");
                    context.startActivity(tempIntent);
                }
                break;
            case R.id.person_center_takeaway_waitcomm:
                if (checkLogin()) {
                    tempIntent = new Intent(context, TakeawayOrderList.class);
                    tempIntent.putExtra("type", "1");
                    context.startActivity(tempIntent);
                }
                break;
            case R.id.person_center_takeaway_waitpay:
                if (checkLogin()) {
                    tempIntent = new Intent(context, TakeawayOrderList.class);
                    tempIntent.putExtra("type", "-1");
                    context.startActivity(tempIntent);
                }
                break;

            case R.id.person_center_spread_iv_nospread://申请推广员
                if (checkLogin()) {
                    requestBecomeSpread(5);//申请推广员
                }

                break;
            case R.id.person_center_spread_ll_points:
                // Opens without a login check, through the parent activity with request code 3.
                tempIntent = new Intent(context, SpreadPersonCenter.class);
                freeAct.getParent().startActivityForResult(tempIntent, 3);
                break;
            case R.id.person_center_spread_ll_gift://我要推广
                // Nothing happens until a spread reply has been parsed. An empty spreadTxt shows a
                // toast saying no activity is set; otherwise the spread URL is URL-decoded as
                // UTF-8 and opened in the web view.
                if (spreadPointVo != null) {
                    if (StringUtil.isNull(spreadPointVo.getSpreadTxt())) {
                        Toast.makeText(context, "未设置相关活动", Toast.LENGTH_LONG).show();
                    } else {
                        //转h5页面
                        try {
                            tempIntent = new Intent(context, SpreadWebView.class);
                            tempIntent.putExtra("title", "我要推广");
                            tempIntent.putExtra("url", URLDecoder.decode(spreadPointVo.getSpreadUrl(), "utf-8"));

                            context.startActivity(tempIntent);
                        } catch (UnsupportedEncodingException e) {
                            Toast.makeText(context, "活动错误", Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }
                    }
                }
                break;

            case R.id.person_center_tb_tiezi:
                if (checkLogin()) {
                    // The posts entry runs checkLogin before startTbActivity, which checks login
                    // again; history, collection and messages rely on startTbActivity's own check
                    // alone.
                    startTbActivity(TMytopicAndComment.class);
                }
                break;
            case R.id.person_center_tb_history:
                startTbActivity(TMyHistory.class);

                break;
            case R.id.person_center_tb_collection:
                startTbActivity(TMyCollection.class);

                break;
            case R.id.person_center_tb_msg:
                startTbActivity(TMsg.class);

                break;

            case R.id.person_center_promote_img:
                if (checkLogin()) {
                    if (promotePointVo != null) {
                        // A bound inviter leads to promoter registration; otherwise a dialog asks
                        // the user to bind an inviter first.
                        if ("1".equals(promotePointVo.getIsBindingInviter())) {
                            tempIntent = new Intent(context, PromoteRegisterAct.class);
                            context.startActivity(tempIntent);
                        } else {
                            showBindInviterDialog();
                        }
                    }
                }
                break;
            case R.id.person_center_promote_tv_startPromote://申请推广
                // Start-promote and the promotion centre open without a login check, both with
                // promoteRequestCode.
                tempIntent = new Intent(context, PromoteInviAct.class);
                freeAct.getParent().startActivityForResult(tempIntent, promoteRequestCode);
                break;
            case R.id.person_center_promote_tv_promotecenter://代言中心
                tempIntent = new Intent(context, PromoteCenterAct.class);
                freeAct.getParent().startActivityForResult(tempIntent, promoteRequestCode);
                break;
            case R.id.person_center_promote_ll_bind:
                if (checkLogin()) {
                    if (promotePointVo != null) {

                        if ("1".equals(promotePointVo.getIsBindingInviter())) {
                            tempIntent = new Intent(context, PromoteRegisterAct.class);
                            context.startActivity(tempIntent);
                        } else {
                            // Unbound users go to the bind screen with isJustNeedBind and regType
                            // 1 plus the codeGet value from the promotion reply.
                            tempIntent = new Intent(context, PromoteBindInviCodeAct.class);
                            tempIntent.putExtra("isJustNeedBind", "1");
                            tempIntent.putExtra("codeGet", promotePointVo.getCodeGet());
                            tempIntent.putExtra("regType", "1");


                            freeAct.getParent().startActivityForResult(tempIntent, promoteRequestCode);
                        }
                    }
                }
                break;
        }
    }

    /**
     * 获取代言点
     */
    private void requestPromotePoint(int what) {
        // Same request shape as the member calls, sent to the promotion service's getPromotePoint;
        // replies land in case 4.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("memberId", clientInfo.getUserId());
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        WebServicePool wsPool = new WebServicePool(what, requestHandler, "json", PublicUtil.map2Json(map), "http://ws.platform.example", YYGYContants.APP_PROMOTE, "getPromotePoint");
        wsPool.doRequest(wsPool);
    }

    /**
     * 获取推广信息
     */
    private void requestSpreadPoint(int what) {
        // Calls getSpreadPoint on the spread service; replies land in case 15.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("memberId", clientInfo.getUserId());
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        WebServicePool wsPool = new WebServicePool(what, requestHandler, "json", PublicUtil.map2Json(map), "http://ws.platform.example", YYGYContants.APP_SPREAD_BASE, "getSpreadPoint");
        wsPool.doRequest(wsPool);
    }

    /**
     * 成为推广员
     */
    private void requestBecomeSpread(int what) {
        // Calls becomeSpread on the spread service; onClick passes what 5.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("memberId", clientInfo.getUserId());
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        WebServicePool wsPool = new WebServicePool(what, requestHandler, "json", PublicUtil.map2Json(map), "http://ws.platform.example", YYGYContants.APP_SPREAD_BASE, "becomeSpread");
        wsPool.doRequest(wsPool);
    }


    @Override
    public void onDestroy() {
        // Must run when the page goes away, since both receivers were registered in the
        // constructor; nulling the message receiver makes a later call skip it.
        if (localReceiver != null)
            context.unregisterReceiver(localReceiver);
        if (msgBroadCastReceivers != null) {
            context.unregisterReceiver(msgBroadCastReceivers);
            msgBroadCastReceivers = null;
        }
    }

    /**
     * Reacts to the login and setting broadcasts by refetching spread and promotion data when
     * their flags are 1 and rereading the user through refreshUserInfo, which also recounts unread
     * messages.
     */
    public class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context arg0, Intent intent) {
            if ("1".equals(HQCHApplication.haveSpread)) {
                requestSpreadPoint(15);
            }

            if ("1".equals(HQCHApplication.havePromote)) {
                requestPromotePoint(4);
            }
            refreshUserInfo();
        }
    }

    /**
     * Empty: all setup happens in the constructor.
     */
    @Override
    public void init() {

    }

    @Override
    public void initData() {
        // Loads nothing itself; the listener is told code 2 straight away.
        if (loadEndListener != null)
            loadEndListener.onLoadSuccess(2);
    }

    @Override
    public void onRefresh() {
        // Refresh loads nothing itself either and reports code 3.
        if (loadEndListener != null)
            loadEndListener.onLoadSuccess(3);
    }

    @Override
    public void setLoadendListener(ILoadDataEndListener loadDataEndListener) {
        this.loadEndListener = loadDataEndListener;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        refreshUserInfo();
        requestVipLevel(1);

        if ("1".equals(HQCHApplication.haveSpread)) {
            requestSpreadPoint(15);
        }

        if ("1".equals(HQCHApplication.havePromote)) {
            requestPromotePoint(4);
        }

        Intent it = new Intent(context, XChatService.class);
        context.startService(it);

    }

    @Override
    public void onResume() {
        refreshUserInfo();
        if (clientInfo.getUserId() != null) {
            requestVipLevel(1);
            if ("1".equals(HQCHApplication.haveSpread)) {
                requestSpreadPoint(15);
            }

            if ("1".equals(HQCHApplication.havePromote)) {
                requestPromotePoint(4);
            }

            requestUnreadMsgCount(msgRefreshCode);

        }
    }

    @Override
    public void onPause() {

    }

    @Override
    public boolean isOnMethod() {
        return true;
    }

    @Override
    public boolean isCache() {
        return false;
    }


    /**
     * 贴吧入口
     *
     * @return检查通过
     */
    private boolean startTbActivity(Class<? extends TBBaseAct> cls) {
        // Opens a forum screen and returns true when logged in; otherwise starts the login class
        // from the application instance with a plain startActivity, not for a result as checkLogin
        // does, and returns false.
        if (clientInfo.getUserId() == null) {
            tempIntent = new Intent(HQCHApplication.getInstance(), YYGYContants.getLoginClass());
            context.startActivity(tempIntent);
            return false;
        } else {
            tempIntent = new Intent(context, cls);
            context.startActivity(tempIntent);
            return true;
        }
    }

    /**
     * 检查是否登录
     */
    private boolean checkLogin() {
        // Returns true when a user id is stored; otherwise opens the login screen through the
        // parent activity with request code 0 and returns false, so the caller skips its action.
        boolean result = true;
        if (clientInfo.getUserId() == null) {
            Intent it = new Intent(context, YYGYContants.getLoginClass());
            freeAct.getParent().startActivityForResult(it, 0);
            return false;
        }
        return result;
    }

    /**
     * 监听xmpp对消息
     */
    private void registerMsgReceiver() {
        IntentFilter filter = new IntentFilter();
        // Either message action triggers a recount of unread messages.
        filter.addAction("xf_receiveMsg");
        filter.addAction("xmpp_receiveMsg");
        freeAct.registerReceiver(msgBroadCastReceivers, filter);
    }

    /**
     * Field initialisers run before the constructor body, so this receiver exists when
     * registerMsgReceiver uses it.
     */
    protected BroadcastReceiver msgBroadCastReceivers = new BroadcastReceiver() {

        @Override
        public void onReceive(Context arg0, Intent arg1) {
            requestUnreadMsgCount(msgRefreshCode);
        }
    };

    /**
     * 获取未读消息
     */
    private void requestUnreadMsgCount(final int what) {
        // Logged out means no badge and no database query.
        if (clientInfo.getUserId() == null) {
            serviceMsgCountText.setVisibility(GONE);
            return;
        }
        XmppRequestPool xmppRequestPool = new XmppRequestPool(what, requestHandler, new XmppRequestPool.DoXmppRequest() {

            @Override
            public int onXmppRequest() {
                int result;
                try {
                    // Sums getNotReadMsgSum over the stored conversation list for the user's JID;
                    // for example counts 2, 0 and 5 give 7, and any total above 0 shows the badge,
                    // which only appears or disappears and carries no number here.
                    List<XChartMsgVo> xLatestChartMsgList = ServerMessageDao.getInstance(getContext()).getServerHisList(clientInfo.getUserJIDUserName());
                    unreadMsgCount = 0;
                    for (int i = 0; i < xLatestChartMsgList.size(); i++) {
                        unreadMsgCount += xLatestChartMsgList.get(i).getNotReadMsgSum();

                    }

                    // View changes are posted to the UI thread whatever thread this callback runs
                    // on.
                    freeAct.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (unreadMsgCount > 0) {
                                serviceMsgCountText.setVisibility(VISIBLE);
                            } else {
                                serviceMsgCountText.setVisibility(GONE);
                            }
                        }
                    });

                    // Returns 1 on success and -1 when the lookup throws; an exception leaves the
                    // badge as it was.
                    result = 1;
                } catch (Exception e) {
                    e.printStackTrace();
                    result = -1;
                }

                return result;
            }
        });
        xmppRequestPool.doRequest(xmppRequestPool);
    }

    /**
     * 提示需先绑定邀请人
     */
    private void showBindInviterDialog() {
        // Built on the application's main activity. The not-now button has an empty handler; the
        // go-bind button opens the bind screen with promoteRequestCode.
        new DialogTwoBtn.Builder(HQCHApplication.mainActivity).setTitle(R.string.alertTitle).setMessage("申请注册推广员必须先绑定邀请人").setPositiveButton("暂不绑定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }).setNegativeButton("去绑定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tempIntent = new Intent(context, PromoteBindInviCodeAct.class);
                tempIntent.putExtra("isJustNeedBind", "1");
                tempIntent.putExtra("regType", "1");
                freeAct.getParent().startActivityForResult(tempIntent, promoteRequestCode);
            }
        }).create().show();
    }

    /**
     * Stored flag 0 hides the amount behind *** with the closed-eye icon and no unit; any other
     * value shows the built amount and shows the unit only when getHaveWalletPeas is 1.
     */
    private void updateWalletMoney(VipLevelVo vipLevelVo) {
        int mshow = clientInfo.getWalletMoneyShow();
        if (mshow == 0) {
            walletMoneyText.setText("***");
            walletShowMoneyText.setBackgroundResource(R.drawable.dyn_eye);
            walletMoneySuffixText.setVisibility(View.GONE);
        } else {
            String moneyText = buildWalletText(vipLevelVo);
            walletMoneyText.setText(moneyText);
            walletShowMoneyText.setBackgroundResource(R.drawable.dyn_eye2);

            if ("1".equals(vipLevelVo.getHaveWalletPeas())) {
                walletMoneySuffixText.setVisibility(View.VISIBLE);
            } else {
                walletMoneySuffixText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Joins the money balance (moneyFlag plus walletPrice) and the peas balance with a slash when
     * both flags are 1; for example prices 12.50 and 300 give moneyFlag, then 12.50/300. Only the
     * peas flag gives 300, and with neither flag the result is empty.
     */
    private String buildWalletText(VipLevelVo vipLevelVo) {
        StringBuilder sb = new StringBuilder();
        if ("1".equals(vipLevelVo.getHaveWallet())) {
            sb.append(YYGYContants.moneyFlag).append(vipLevelVo.getWalletPrice());
        }

        if ("1".equals(vipLevelVo.getHaveWalletPeas())) {
            if ("1".equals(vipLevelVo.getHaveWallet())) {
                sb.append("/");
            }
            sb.append(vipLevelVo.getWalletPeasPrice());
        }
        return sb.toString();
    }

}
