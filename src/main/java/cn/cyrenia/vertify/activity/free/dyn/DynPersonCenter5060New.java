/*
 * Builds a configurable personal-center screen as a LinearLayout. The constructor inflates one of
 * five header layouts chosen by the config's layout type, wires up the counter tiles, the spread
 * panel, the promoter strip, the wallet row and the plus-card banner, then appends module blocks
 * described by the config's module list. Most data arrives through ResponseHandler: each request
 * method sends a web-service call tagged with a numeric what code, and handleMessage switches on
 * that code to fill counters, badges, plus and wallet state and the promoter and spread panels.
 * Login state comes from ClientPersionInfo, and refreshPersonInfo redraws the header for the
 * logged-in or logged-out case whenever the broadcast receiver, onActivityResult or onResume call
 * it. Clicks pass through checkLogin, which opens the login screen instead of the target when
 * there is no user id, and the host must call onDestroy to unregister the two receivers registered
 * in the constructor.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.ckj10901777.view.CaptureActivity;
import cn.cyrenia.ckj10901777.view.CapturePowerActivity;
import cn.cyrenia.mcd.db.manager.ServerMessageDao;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.appSpread.SpreadPersoncenterPointVo;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.vo.buy.VipLevelVo;
import cn.cyrenia.mcd.vo.dyn.Dyn5060Vo;
import cn.cyrenia.mcd.vo.free.PersoncenterItemListVo;
import cn.cyrenia.mcd.vo.xmpp.XChartMsgVo;
import cn.cyrenia.mcd.widget.DialogTwoBtn;
import cn.cyrenia.mcd.widget.ElasticScrollView;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.photoview.RoundHalfTransform;
import cn.cyrenia.vertify.activity.FreeAct;
import cn.cyrenia.vertify.activity.ILoadDataEndListener;
import cn.cyrenia.vertify.activity.ISelfViewDyn;
import cn.cyrenia.vertify.activity.appPromote.PromotePersonCenter;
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
import cn.cyrenia.vertify.activity.errands.ErrandsOrderListAct;
import cn.cyrenia.vertify.activity.free.function.FormList;
import cn.cyrenia.vertify.activity.infoRelease.InfoMyReleaseInfoList;
import cn.cyrenia.vertify.activity.person.PersionCollection;
import cn.cyrenia.vertify.activity.person.PersonInfo;
import cn.cyrenia.vertify.activity.person.PlusInfo;
import cn.cyrenia.vertify.activity.person.SetInfo;
import cn.cyrenia.vertify.activity.person.wallet.WalletPayMainAct;
import cn.cyrenia.vertify.activity.podcast.PodcastAlbumSubscriptionAct;
import cn.cyrenia.vertify.activity.podcast.PodcastMyTopicAct;
import cn.cyrenia.vertify.activity.podcast.PodcastPlayerHistoryAct;
import cn.cyrenia.vertify.activity.podcast.PodcastProgramFavAct;
import cn.cyrenia.vertify.activity.podcast.PodcastPurchasedAct;
import cn.cyrenia.vertify.activity.questions.QuestionsCertificateListAct;
import cn.cyrenia.vertify.activity.questions.QuestionsIndexAct;
import cn.cyrenia.vertify.activity.reserve.hotel.HotelOrderList;
import cn.cyrenia.vertify.activity.reserve.liveService.LiveServiceOrderList;
import cn.cyrenia.vertify.activity.take_away.TakeawayOrderList;
import cn.cyrenia.vertify.activity.thirdFunction.automat.AutomatActivityHistory;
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
 * 个人中心信息
 */
@SuppressLint("ViewConstructor")
public class DynPersonCenter5060New extends LinearLayout implements View.OnClickListener,
        ISelfViewDyn {

    /**
     * Two avatar views, one for the centered header and one for the left-aligned header;
     * refreshPersonInfo fills both, so switching the visible variant needs no reload.
     */
    private RemoteImageView headImage, headImageLeft;
    /**
     * Only one of the info layouts is visible at a time: head type 1 picks the centered one, any
     * other value the left one, and a logged-out user always gets the left one. rootLayout is the
     * container inside the header that receives the spread panel and every module block.
     */
    private LinearLayout infoLeftLayout, infoCenterLayout, rootLayout;
    /**
     * unloginLayout is the login prompt shown only while there is no user id; leftLoginLayout
     * holds the name and signature in the left variant once logged in.
     */
    private LinearLayout unloginLayout, leftLoginLayout;
    /**
     * Counter tiles, each shown only when its config flag is "1"; their click handlers all require
     * login first.
     */
    private LinearLayout pointsLayout, coinsLayout, cardsLayout, couponsLayout,
            signinLayout;
    /**
     * msgCountText works as a dot rather than a count: requestMsgCount only toggles its visibility
     * from the unread sum.
     */
    private TextView usernameText, usernameLeftText, signText, signLeftText,
            msgCountText, vipLevelLeftText, vipLevelCenterText;
    /**
     * Counter values are reset to "0" by refreshPersonInfo and refilled from the response with
     * what code 1.
     */
    private TextView pointsText, coinsText, cardsText, couponsText, signinText;
    private TextView pointsTitle, coinsTitle, cardsTitle, couponsTitle;
    /**
     * noSpreadImage invites the user to become a distributor and is swapped with the spread points
     * layout by the response with what code 5.
     */
    private ImageView signinIcon, noSpreadImage, settingIcon, serviceIcon;
    private ImageView bgImage;
    private LinearLayout moduleContainer;
    /**
     * Style-1 rows collected by addStyle1Module; initModules moves them into moduleContainer only
     * after every other module has been added to rootLayout.
     */
    private ArrayList<View> moduleViews = new ArrayList<View>();
    /**
     * Badge TextViews for grid items, each tagged with a PersoncenterItemListVo holding its module
     * type and fun type; the code-1 response matches these pairs against its number list.
     */
    private ArrayList<TextView> numberViews = new ArrayList<TextView>();
    private SwipeRefreshLayout refreshLayout;
    private ElasticScrollView scrollView;
    /**
     * A null user id means logged out; the code reads it at click and request time instead of
     * caching the state, so a login elsewhere takes effect at once.
     */
    private ClientPersionInfo userInfo;
    private LayoutInflater inflater;

    /**
     * Last successfully parsed response with what code 1; null until then, which the sign-in and
     * coupon click handlers check before reading it.
     */
    private VipLevelVo vipLevel;

    private Context context;
    /**
     * Receives every web-service response; created in the constructor before initHeadView because
     * initModules, called from there, already sends requests through it.
     */
    private ResponseHandler handler;
    /**
     * Dismissed at the top of every message the handler receives.
     */
    protected Dialog loadDialog;
    /**
     * Drives the whole screen: layout type 3 to 7, head type, the "1"/"0" feature flags, texts and
     * the module list.
     */
    private Dyn5060Vo layoutConfig;
    /**
     * Notified by initData with the value 2.
     */
    private ILoadDataEndListener loadEndListener;
    private FreePageVo pageVo;
    /**
     * Host activity; most target screens are started through its parent with
     * startActivityForResult, so results are delivered to that parent activity.
     */
    private FreeAct activity;
    /**
     * Spread panel views, built in initSpreadView from a separate layout.
     */
    private LinearLayout spreadRootLayout, spreadGiftLayout;
    private TextView spreadPointsText;
    private LinearLayout spreadPointsLayout;

    private ImageView spreadPointsIcon, spreadGiftIcon;
    private TextView spreadPointsTitle, spreadGiftTitle;

    /**
     * Used as the what code for the unread-message request; the visible result is applied inside
     * the request callback on the UI thread rather than in ResponseHandler.
     */
    private final int msgRequestCode = 12;//未读消息数的request code
    /**
     * Shared by the profile, settings, promoter and spread screens; on return onActivityResult
     * redraws the header, and RESULT_OK also hides all badges.
     */
    private final int personRequestCode = 3;
    /**
     * Login is started on the activity itself rather than its parent; onActivityResult treats
     * result code 1 as a successful login.
     */
    private final int loginRequestCode = 2;
    /**
     * Wallet screen; on return only the promote and spread refreshes at the top of
     * onActivityResult run for it.
     */
    private final int walletRequestCode = 13;
    /**
     * Order and list screens; on return onActivityResult reloads VIP data so item badges reflect
     * what the user just viewed.
     */
    private final int listRequestCode = 7;
    private final int spareRequestCode = 8;
    /**
     * Plus card details screen started from the banner's click listener.
     */
    private final int plusRequestCode = 9;
    /**
     * Shown only when the config's qrcode type is "1"; a click opens a capture screen chosen by
     * camera permission.
     */
    private ImageView qrScanIcon;
    private View spreadView;
    /**
     * Header background block whose height is rewritten by layout type, plus status and whether
     * the points strip is shown.
     */
    private RelativeLayout headBgLayout;

    /**
     * Wallet row, visible only after updatePlusCard receives VIP data with a wallet or wallet-peas
     * flag of "1".
     */
    private LinearLayout walletLayout;
    private RemoteImageView walletIcon;
    private TextView walletTitleText, walletEyeText, walletSuffixText;
    private TextView walletMoneyText;
    private RelativeLayout walletMoneyLayout;
    /**
     * Plus card banner, hidden until VIP data marks the user as plus.
     */
    private RelativeLayout plusCardLayout;
    private RemoteImageView plusCardImage;
    private TextView plusCardTitle;
    private ImageView plusViewPowerIcon;

    // 推广员
    private LinearLayout promoteBindLayout, promoteMyLayout;
    /**
     * Promoter strip views, filled by the response with what code 7.
     */
    private RelativeLayout promoteReceiveLayout;
    private RemoteImageView promoteImage;
    private TextView promoteMoneyText, promoteMoneyFlagText,
            promoteBindTipText, startPromoteText, promoteLevelText,
            promoteMyText, promoteCenterText, teamLevelText;
    /**
     * promoteRootView stays hidden until a code-7 response parses and the promote feature is on.
     */
    private View promoteLineView, promoteRootView;

    /**
     * Fallback read time sent as lastReadTime until a stored per-user value exists; the VIP
     * requests overwrite it from storage and the message-list click sets it to the current time.
     */
    private String lastReadTime = "2023-02-13 10:40:033";

    /**
     * Parsed spread response (what code 5); the gift click reads its spread text and URL.
     */
    private SpreadPersoncenterPointVo spreadInfo;
    /**
     * Parsed promoter response (what code 7); the promoter image and bind clicks choose their
     * target screen from its binding flag.
     */
    private SpreadPersoncenterPointVo promoteInfo;
    /**
     * Created at field initialization so the constructor can register it for the login and setting
     * actions.
     */
    private MyBroadcastReceiver loginReceiver = new MyBroadcastReceiver();
    /**
     * Strip holding the counter tiles; hidden when haveJifen is "0" and resized for layouts 5 and
     * 7.
     */
    private LinearLayout jifenLayout;
    /**
     * Reward list URL from the response with what code 11; module type 13 opens nothing until it
     * is set.
     */
    private String automatRewardUrl;
    /**
     * Copy of the spread URL from the latest code-5 response.
     */
    private String spreadUrl;

    // 未读消息数
    private int unreadMsgSum = 0;
    /**
     * Set only when a module of type 11 is built; otherwise both stay null, which the code-11
     * branch checks before use.
     */
    private TextView newTipText;
    private TextView newCountText;

    /**
     * Construction order matters: the top color global is set before initHeadView styles the
     * promote button with it, and the handler, loading dialog and moduleContainer must exist
     * before initHeadView because initModules fills the container and starts requests that answer
     * through the handler and dismiss the dialog.
     */
    @SuppressLint("InflateParams")
    public DynPersonCenter5060New(Context context, Dyn5060Vo vo, ElasticScrollView scrollView,
                                  FreeAct activity, FreePageVo pageVo) {
        super(context);
        this.context = context;
        this.activity = activity;
        this.layoutConfig = vo;
        this.pageVo = pageVo;
        this.scrollView = scrollView;

        // The client config's nav color wins when present; otherwise the default color is copied
        // in, so the global always holds a usable value before it is read below.
        if (StringUtil.isNotNull(Main.clientBaseVo.getStyle_userCenterNavBgColor())) {
            HQCHApplication.PERSIONCENTER_TOP_COLOR = Main.clientBaseVo.getStyle_userCenterNavBgColor();
        } else {
            HQCHApplication.PERSIONCENTER_TOP_COLOR = HQCHApplication.PERSIONCENTER_DEFAULT_COLOR;
        }

        // User info is created before initHeadView because refreshPersonInfo and initModules read
        // the user id.
        userInfo = new ClientPersionInfo(context);
        // Enables pull behavior on the outer scroll view that hosts this screen.
        scrollView.setRefreshable(true);
        loadDialog = PublicUtil.createLoadingDialog("数据提交中...", context);

        // The handler is created on the constructing thread, normally the UI thread, so the view
        // updates in handleMessage run there.
        handler = new ResponseHandler();

        // Filled with style-1 rows at the end of initModules and then appended to rootLayout.
        moduleContainer = new LinearLayout(context);
        moduleContainer.setOrientation(LinearLayout.VERTICAL);

        initHeadView();

        // A login broadcast triggers a full reload of VIP, message, promote and spread data; a
        // setting broadcast only redraws the header.
        IntentFilter filter = new IntentFilter();
        filter.addAction("cn.cyrenia.ckj10901777.login");
        filter.addAction("cn.cyrenia.ckj10901777.setting");
        context.registerReceiver(loginReceiver, filter);

        // The unread count is fetched once here; later broadcasts, logins and message receipts
        // fetch it again.
        requestMsgCount(msgRequestCode);
        // msgBroadCastReceivers is assigned by its field initializer, which Java runs before the
        // constructor body, so it is already set when registered here.
        registerMsgReceiver();
    }

    /**
     * Inflates the header for the layout type, looks up every view, then builds the spread panel,
     * draws the user's info, appends the modules and attaches the header to this view. The layout
     * type must be 3 to 7: only these cases inflate a header, and every lookup below reads from
     * headView.
     */
    private void initHeadView() {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View headView = null;
        // Layouts 5 and 7 also have a background image view; in the other layouts bgImage stays
        // null, which refreshPersonInfo checks before using it.
        switch (FunctionPublic.str2int(layoutConfig.getLayoutType())) {
            case 3:
                headView = inflater
                        .inflate(R.layout.person_center_head_style1, null);
                headBgLayout = (RelativeLayout) headView
                        .findViewById(R.id.person_center_rel_bg);
                ViewGroup.LayoutParams layoutParams = headBgLayout.getLayoutParams();
                // Layout 3 starts at 190dp, the same height updatePlusCard restores for a non-plus
                // user; a plus user gets 210dp there.
                layoutParams.height = PublicUtil.dip2px(190);
                headBgLayout.setLayoutParams(layoutParams);
                break;
            case 4:
                headView = inflater
                        .inflate(R.layout.person_center_head_style2, null);
                headBgLayout = (RelativeLayout) headView
                        .findViewById(R.id.person_center_rel_bg);
                break;
            case 5:
                headView = inflater
                        .inflate(R.layout.person_center_head_style3, null);
                bgImage = (ImageView) headView
                        .findViewById(R.id.person_center_iv_bg);
                headBgLayout = (RelativeLayout) headView
                        .findViewById(R.id.person_center_rel_bg);
                break;

            case 6:
                headView = inflater
                        .inflate(R.layout.person_center_head_style4, null);
                headBgLayout = (RelativeLayout) headView
                        .findViewById(R.id.person_center_rel_bg);
                break;

            case 7:
                headView = inflater
                        .inflate(R.layout.person_center_head_style5, null);
                bgImage = (ImageView) headView
                        .findViewById(R.id.person_center_iv_bg);
                headBgLayout = (RelativeLayout) headView
                        .findViewById(R.id.person_center_rel_bg);
                break;
        }

        qrScanIcon = (ImageView) headView
                .findViewById(R.id.person_center_qrscan);
        qrScanIcon.setOnClickListener(this);
        // Any qrcode type other than "1", including null, hides the scan icon.
        if ("1".equals(layoutConfig.getQrcodeType())) {
            qrScanIcon.setVisibility(View.VISIBLE);
        } else {
            qrScanIcon.setVisibility(View.GONE);
        }
        // 推广
        promoteRootView = headView.findViewById(R.id.promote_root);
        // The promoter views are found in every header layout because the code-7 response fills
        // them regardless of layout type.
        promoteMyLayout = headView
                .findViewById(R.id.person_center_promote_ll_myPromote);
        promoteBindLayout = headView.findViewById(R.id.person_center_promote_ll_bind);
        promoteReceiveLayout = headView
                .findViewById(R.id.person_center_promote_ll_receive);
        promoteImage = headView
                .findViewById(R.id.person_center_promote_img);
        promoteImage.setOnClickListener(this);
        promoteMoneyText = headView
                .findViewById(R.id.person_center_promote_tv_money);
        promoteMoneyFlagText = headView
                .findViewById(R.id.person_center_promote_tv_moneyFlag);
        promoteBindTipText = headView
                .findViewById(R.id.person_center_promote_tv_bindTip);
        startPromoteText = headView
                .findViewById(R.id.person_center_promote_tv_startPromote);
        // Solid rounded background with a 5dp radius in the header top color that the constructor
        // fixed, used for the start-promoting button.
        GradientDrawable shape = PublicUtil.getShapeBg(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR), FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR), PublicUtil.dip2px(5), 1);
        startPromoteText.setBackground(shape);

        promoteLevelText = headView
                .findViewById(R.id.person_center_promote_tv_level);
        teamLevelText = headView.findViewById(R.id.person_center_tv_teamlevelname);
        // The team level label stays hidden until a code-7 response carries a non-empty team level
        // name.
        teamLevelText.setVisibility(View.GONE);
        promoteLineView = headView
                .findViewById(R.id.person_center_promote_tv_line);
        promoteMyText = headView
                .findViewById(R.id.person_center_promote_tv_myPromote);
        promoteCenterText = headView
                .findViewById(R.id.person_center_promote_tv_promotecenter);
        promoteCenterText.setOnClickListener(this);
        startPromoteText.setOnClickListener(this);
        promoteBindLayout.setOnClickListener(this);
        promoteRootView.setOnClickListener(this);
        // Hidden until the code-7 response confirms promoter data and the promote feature flag.
        promoteRootView.setVisibility(GONE);
        // 钱包
        walletLayout = (LinearLayout) headView.findViewById(R.id.person_center_wallet_ll_root);
        walletIcon = (RemoteImageView) headView.findViewById(R.id.person_center_wallet_icon);
        walletEyeText = (TextView) headView.findViewById(R.id.person_center_wallet_showmoney);
        walletMoneyLayout = (RelativeLayout) headView.findViewById(R.id.person_center_wallet_rel_showmoney);
        walletTitleText = (TextView) headView.findViewById(R.id.person_center_wallet_title);
        walletMoneyText = (TextView) headView.findViewById(R.id.person_center_wallet_money);
        walletSuffixText = (TextView) headView.findViewById(R.id.person_center_wallet_money_suffix);
        // Hidden until VIP data shows a wallet; updatePlusCard decides.
        walletLayout.setVisibility(View.GONE);
        walletLayout.setOnClickListener(this);
        walletMoneyLayout.setOnClickListener(this);
        // plus卡
        plusCardLayout = (RelativeLayout) headView.findViewById(R.id.person_plus_card_rel);
        plusViewPowerIcon = (ImageView) headView.findViewById(R.id.person_plus_card_img_viewpower);
        plusCardImage = (RemoteImageView) headView.findViewById(R.id.person_plus_card_img_bg);
        // A white cover shows until the plus card URL is loaded.
        plusCardImage.setDefaultImage(R.drawable.white_cover);
        plusCardTitle = (TextView) headView.findViewById(R.id.person_plus_card_tv_title);
        plusCardLayout.setVisibility(GONE);

        // Container for every section added after the header's own views: spread panel first, then
        // modules in the order initModules adds them.
        rootLayout = (LinearLayout) headView.findViewById(R.id.dyn_personcenter5070_ll_root);
        infoCenterLayout = (LinearLayout) headView.findViewById(R.id.person_center_ll_info_center);
        infoLeftLayout = (LinearLayout) headView.findViewById(R.id.person_center_ll_info_left);
        unloginLayout = (LinearLayout) headView.findViewById(R.id.person_center_ll_info_unlogin);
        leftLoginLayout = (LinearLayout) headView
                .findViewById(R.id.person_center_ll_info_left_login);
        refreshLayout = (SwipeRefreshLayout) headView.findViewById(R.id.person_center_swipeRefreshLayout);
        usernameText = (TextView) headView
                .findViewById(R.id.person_center_tv_username);
        usernameLeftText = (TextView) headView
                .findViewById(R.id.person_center_tv_username_left);
        signText = (TextView) headView.findViewById(R.id.person_center_tv_sign);
        signLeftText = (TextView) headView
                .findViewById(R.id.person_center_tv_sign_left);

        headImage = (RemoteImageView) headView
                .findViewById(R.id.person_center_login_iv_head);
        headImageLeft = (RemoteImageView) headView
                .findViewById(R.id.person_center_login_iv_head_left);
        settingIcon = (ImageView) headView
                .findViewById(R.id.person_center_setting);
        serviceIcon = (ImageView) headView
                .findViewById(R.id.person_center_service);
        msgCountText = (TextView) headView
                .findViewById(R.id.person_center_service_tv_msgCount);
        // Hidden until requestMsgCount finds at least one unread message.
        msgCountText.setVisibility(View.GONE);
        vipLevelCenterText = (TextView) headView
                .findViewById(R.id.person_center_viplevel_center);
        vipLevelLeftText = (TextView) headView
                .findViewById(R.id.person_center_viplevel_left);

        pointsLayout = (LinearLayout) headView
                .findViewById(R.id.person_center_ll_points);
        coinsLayout = (LinearLayout) headView
                .findViewById(R.id.person_center_ll_coins);
        cardsLayout = (LinearLayout) headView
                .findViewById(R.id.person_center_ll_cards);
        couponsLayout = (LinearLayout) headView
                .findViewById(R.id.person_center_ll_coupons);
        signinLayout = (LinearLayout) headView
                .findViewById(R.id.person_center_ll_signin);
        jifenLayout = (LinearLayout) headView
                .findViewById(R.id.person_center_ll_jifen);

        pointsText = (TextView) headView
                .findViewById(R.id.person_center_tv_points);
        coinsText = (TextView) headView
                .findViewById(R.id.person_center_tv_coins);
        cardsText = (TextView) headView
                .findViewById(R.id.person_center_tv_cards);
        couponsText = (TextView) headView
                .findViewById(R.id.person_center_tv_coupons);
        signinText = (TextView) headView
                .findViewById(R.id.person_center_tv_signin);

        signinIcon = (ImageView) headView
                .findViewById(R.id.person_center_iv_signin);

        pointsTitle = (TextView) headView
                .findViewById(R.id.person_center_tv_points_title);
        coinsTitle = (TextView) headView
                .findViewById(R.id.person_center_tv_coins_title);
        cardsTitle = (TextView) headView
                .findViewById(R.id.person_center_tv_cards_title);
        couponsTitle = (TextView) headView
                .findViewById(R.id.person_center_tv_coupons_title);

        // initSpreadView needs the inflater set at the top and appends the spread panel to
        // rootLayout before initModules adds modules, so the panel always sits above them;
        // refreshPersonInfo runs before initModules so the header sizes are in place first.
        initSpreadView();
        refreshPersonInfo();
        initModules();

        // The header fills this view; everything else lives inside it.
        addView(headView, new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        settingIcon.setOnClickListener(this);
        serviceIcon.setOnClickListener(this);
        unloginLayout.setOnClickListener(this);
        signinLayout.setOnClickListener(this);
        pointsLayout.setOnClickListener(this);
        coinsLayout.setOnClickListener(this);
        cardsLayout.setOnClickListener(this);
        couponsLayout.setOnClickListener(this);
        headImage.setOnClickListener(this);
        headImageLeft.setOnClickListener(this);
        // After layout, the scroll view's height is set to the refresh layout's measured height,
        // so the outer scroll area matches the swipe container; the listener unregisters itself at
        // the start of the callback.
        refreshLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rootLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // The scroll view is the one given to the constructor.
                if (scrollView != null) {
                    scrollView.getLayoutParams().height = refreshLayout.getHeight();
                }
            }
        });
    }

    /**
     * 刷新个人信息
     */
    private void refreshPersonInfo() {
        // Head type 1 shows the centered info block; any other value, including an unparsable one,
        // shows the left block with its logged-in part.
        if (FunctionPublic.str2int(layoutConfig.getHeadType()) == 1) {
            infoCenterLayout.setVisibility(View.VISIBLE);
            infoLeftLayout.setVisibility(View.GONE);
        } else {
            infoCenterLayout.setVisibility(View.GONE);
            infoLeftLayout.setVisibility(View.VISIBLE);
            leftLoginLayout.setVisibility(View.VISIBLE);
            unloginLayout.setVisibility(View.GONE);
        }

        // The sign-in label is restyled on every refresh because the code-1 response only changes
        // its text.
        signinText.setTextColor(Color.BLACK);
        FunctionPublic.setTextSize(signinText, "10");

        // Logged out: the left unlogin prompt replaces both info variants, sign-in and swipe
        // refresh are disabled, the plus card and wallet are hidden and all counters read "0".
        if (userInfo.getUserId() == null) {
            infoCenterLayout.setVisibility(View.GONE);
            infoLeftLayout.setVisibility(View.VISIBLE);
            unloginLayout.setVisibility(View.VISIBLE);
            leftLoginLayout.setVisibility(View.GONE);
            signinLayout.setVisibility(View.GONE);
            refreshLayout.setEnabled(false);
            plusCardLayout.setVisibility(GONE);
            walletLayout.setVisibility(View.GONE);
            coinsText.setText("0");
            pointsText.setText("0");
            couponsText.setText("0");
            cardsText.setText("0");
            // Badges are hidden so counts from an earlier session do not remain after logout.
            if (numberViews != null) {
                for (int i = 0; i < numberViews.size(); i++) {
                    numberViews.get(i).setVisibility(View.INVISIBLE);
                }
            }
            // Layout 7 logged out: without the points strip the header and background image are
            // 200dp with a 10dp gap below; with it the header is 286dp, the plus card 40dp and the
            // strip 80dp with a 40dp bottom margin, the same values updatePlusCard uses for a plus
            // user in layout 7.
            if (FunctionPublic.str2int(layoutConfig.getLayoutType()) == 7) {
                if ("0".equals(layoutConfig.getHaveJifen())) {
                    // The header block's parent in this layout uses LinearLayout params, unlike
                    // the RelativeLayout params of the image and strip inside it.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headBgLayout.getLayoutParams();
                    layoutParams.height = PublicUtil.dip2px(200);
                    layoutParams.setMargins(0, 0, 0, PublicUtil.dip2px(10));
                    headBgLayout.setLayoutParams(layoutParams);
                    RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) bgImage.getLayoutParams();
                    layoutParams1.height = PublicUtil.dip2px(200);
                    layoutParams1.setMargins(0, 0, 0, 0);
                    bgImage.setLayoutParams(layoutParams1);
                } else {
                    ViewGroup.LayoutParams layoutParams = headBgLayout.getLayoutParams();
                    layoutParams.height = PublicUtil.dip2px(286);
                    headBgLayout.setLayoutParams(layoutParams);
                    RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) plusCardLayout.getLayoutParams();
                    layoutParams1.height = PublicUtil.dip2px(40);
                    layoutParams1.setMargins(PublicUtil.dip2px(17), 0, PublicUtil.dip2px(17), PublicUtil.dip2px(10));
                    plusCardLayout.setLayoutParams(layoutParams1);
                    RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) jifenLayout.getLayoutParams();
                    layoutParams2.height = PublicUtil.dip2px(80);
                    layoutParams2.setMargins(PublicUtil.dip2px(15), 0, PublicUtil.dip2px(15), PublicUtil.dip2px(40));
                    jifenLayout.setLayoutParams(layoutParams2);
                }
            }
        } else {
            // Logged in: the sign-in tile appears only when the config enables signing, using the
            // configured icon, and pull-to-refresh is enabled.
            if ("1".equals(layoutConfig.getIsSign())) {
                signinLayout.setVisibility(View.VISIBLE);
                FunctionPublic.setBackground(layoutConfig.getSignIcon(),
                        signinIcon);
            } else {
                signinLayout.setVisibility(View.GONE);
            }
            refreshLayout.setEnabled(true);
        }

        // An empty or null nickname hides both name views rather than showing a blank line.
        if (StringUtil.isNotNull(userInfo.getUserNikeName())) {
            usernameText.setText(userInfo.getUserNikeName());
            usernameLeftText.setText(userInfo.getUserNikeName());
            usernameText.setVisibility(View.VISIBLE);
            usernameLeftText.setVisibility(View.VISIBLE);
        } else {
            usernameText.setVisibility(View.GONE);
            usernameLeftText.setVisibility(View.GONE);
        }

        // Only a null signature gets the placeholder text; an empty string is shown as is.
        if (userInfo.getUserSign() != null) {
            signText.setText(userInfo.getUserSign());
            signLeftText.setText(userInfo.getUserSign());
        } else {
            signText.setText("未填写个性签名");
            signLeftText.setText("未填写个性签名");
        }

        // Layouts 5 and 7 paint their background into bgImage instead, so the header block is left
        // alone there; background type "2" means a picture, any other value a color.
        if (headBgLayout != null) {
            if (FunctionPublic.str2int(layoutConfig.getLayoutType()) != 5 && FunctionPublic.str2int(layoutConfig.getLayoutType()) != 7) {
                if ("2".equals(layoutConfig.getStyle_bgType())) {
                    FunctionPublic.setBackground(layoutConfig.getStyle_bgPic(),
                            headBgLayout);
                } else {
                    FunctionPublic.setBackgroundColor(
                            layoutConfig.getStyle_bgColor(), headBgLayout);
                }
            }

        }
        // bgImage exists only in layouts 5 and 7, so this branch is skipped for the others.
        if (bgImage != null) {
            if ("2".equals(layoutConfig.getStyle_bgType())) {
                FunctionPublic.setBackground(layoutConfig.getStyle_bgPic(), bgImage);
            } else {
                FunctionPublic.setBackgroundColor(layoutConfig.getStyle_bgColor(), bgImage);
            }
        }


        // Both avatars are loaded round at size 70; a null face URL is passed through as null.
        if (userInfo.getUserHeadFace() != null) {
            headImage.setImageUrlRound(userInfo.getUserHeadFace(), 70);
            headImageLeft.setImageUrlRound(userInfo.getUserHeadFace(), 70);
        } else {
            headImage.setImageUrlRound(null, 70);
            headImageLeft.setImageUrlRound(null, 70);
        }

        // A white circle drawable sits behind each avatar.
        headImage.setBackgroundResource(R.drawable.shape_white_head_circle);
        headImageLeft.setBackgroundResource(R.drawable.shape_white_head_circle);


        // Each counter tile is shown only for flag "1", gets its title from the config and is
        // reset to "0"; the next code-1 response fills in the real value, so a redraw briefly
        // shows zeros.
        if ("1".equals(layoutConfig.getIsJifen())) {
            pointsLayout.setVisibility(View.VISIBLE);
            pointsText.setText("0");
            pointsTitle.setText(layoutConfig.getJifenText());
        } else {
            pointsLayout.setVisibility(View.GONE);
        }

        if ("1".equals(layoutConfig.getIsGold())) {
            coinsLayout.setVisibility(View.VISIBLE);
            coinsText.setText("0");
            coinsTitle.setText(layoutConfig.getGoldText());
        } else {
            coinsLayout.setVisibility(View.GONE);
        }

        if ("1".equals(layoutConfig.getIsMemberCard())) {
            cardsLayout.setVisibility(View.VISIBLE);
            cardsText.setText("0");
            cardsTitle.setText(layoutConfig.getMemberCardText());
        } else {
            cardsLayout.setVisibility(View.GONE);
        }

        if ("1".equals(layoutConfig.getIsCoupon())) {
            couponsLayout.setVisibility(View.VISIBLE);
            couponsText.setText("0");
            couponsTitle.setText(layoutConfig.getCouponText());
        } else {
            couponsLayout.setVisibility(View.GONE);
        }
        // The points strip is only hidden here; nothing in this method makes it visible again.
        if ("0".equals(layoutConfig.getHaveJifen())) {
            jifenLayout.setVisibility(View.GONE);
        }

        // The swipe listener mirrors onRefresh: VIP data plus promote and spread data when their
        // feature flags are "1", and nothing when logged out.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (userInfo.getUserId() != null) {
                    requestAllData(1);
                    if ("1".equals(HQCHApplication.havePromote)) {
                        requestPromotePoint(7);
                    }
                    if ("1".equals(HQCHApplication.haveSpread)) {
                        requestSpreadPoint(5);
                    }
                }
            }

        });
        // Passing null makes updatePlusCard hide the plus card and apply the no-data sizes; the
        // real plus state returns with the next code-1 response.
        updatePlusCard(FunctionPublic.str2int(layoutConfig.getLayoutType()), null);
    }

    /**
     * Builds the spread panel from its own layout, labels and icons from the client base config,
     * and adds it to rootLayout only when the spread feature is on; it stays hidden until the
     * code-5 response.
     */
    private void initSpreadView() {

        spreadView = inflater
                .inflate(R.layout.person_center_style5, null);
        noSpreadImage = (ImageView) spreadView
                .findViewById(R.id.person_center_spread_iv_nospread);
        spreadRootLayout = (LinearLayout) spreadView
                .findViewById(R.id.person_center_spread_ll_root);
        spreadGiftLayout = (LinearLayout) spreadView
                .findViewById(R.id.person_center_spread_ll_gift);
        spreadPointsText = (TextView) spreadView
                .findViewById(R.id.person_center_spread_tv_points);
        spreadPointsLayout = (LinearLayout) spreadView
                .findViewById(R.id.person_center_spread_ll_points);

        spreadPointsIcon = (ImageView) spreadView
                .findViewById(R.id.person_center_spread_img_points);
        spreadGiftIcon = (ImageView) spreadView
                .findViewById(R.id.person_center_spread_img_gift);

        spreadPointsTitle = (TextView) spreadView
                .findViewById(R.id.person_center_spread_tv_points_title);
        spreadGiftTitle = (TextView) spreadView
                .findViewById(R.id.person_center_spread_tv_gift_title);

        // Each icon or title is replaced only when the config value is non-empty, so the layout
        // defaults remain otherwise.
        if (Main.clientBaseVo != null) {
            if (StringUtil.isNotNull(Main.clientBaseVo.getSpreadCashUrl())) {
                FunctionPublic.setBackground(
                        Main.clientBaseVo.getSpreadCashUrl(), noSpreadImage);
            }
            if (StringUtil.isNotNull(Main.clientBaseVo.getMySpreadUrl())) {
                FunctionPublic.setBackground(
                        Main.clientBaseVo.getMySpreadUrl(), spreadPointsIcon);
            }
            if (Main.clientBaseVo != null) {
                if (StringUtil.isNotNull(Main.clientBaseVo.getMySpread())) {
                    spreadPointsTitle.setText(Main.clientBaseVo.getMySpread());
                }
            }

            if (StringUtil.isNotNull(Main.clientBaseVo.getSpreadGiftUrl())) {
                FunctionPublic.setBackground(
                        Main.clientBaseVo.getSpreadGiftUrl(), spreadGiftIcon);
            }
            if (Main.clientBaseVo != null) {
                if (StringUtil.isNotNull(Main.clientBaseVo.getSpreadGift())) {
                    spreadGiftTitle.setText(Main.clientBaseVo.getSpreadGift());
                }
            }
        }

        spreadPointsLayout.setOnClickListener(this);
        spreadGiftLayout.setOnClickListener(this);
        noSpreadImage.setOnClickListener(this);

        // Margins by layout: layout 7 gets a bordered card with 14dp sides and 6dp below; layout 5
        // or a hidden points strip gets no margin; the rest get 14dp above.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        spreadView.setBackgroundResource(R.drawable.white);

        if (FunctionPublic.str2int(layoutConfig.getLayoutType()) == 7) {
            layoutParams.setMargins(PublicUtil.dip2px(14), 0, PublicUtil.dip2px(14), PublicUtil.dip2px(6));
            spreadView.setBackgroundResource(R.drawable.bg_personcenter);
            spreadView.setPadding(PublicUtil.dip2px(4), PublicUtil.dip2px(4), PublicUtil.dip2px(4), PublicUtil.dip2px(4));
        } else if (FunctionPublic.str2int(layoutConfig.getLayoutType()) == 5 || "0".equals(layoutConfig.getHaveJifen())) {
            layoutParams.setMargins(0, 0, 0, 0);
        } else {
            layoutParams.setMargins(0, PublicUtil.dip2px(14), 0, 0);
        }

        spreadView.setLayoutParams(layoutParams);
        // Without the spread feature the panel is built but never attached, so making it visible
        // later has no effect on screen.
        if ("1".equals(HQCHApplication.haveSpread)) {
            rootLayout.addView(spreadView);
        }

        // Hidden until the code-5 response decides which of its two states to show.
        spreadView.setVisibility(GONE);
    }

    /**
     * Applies plus, wallet and header sizing from VIP data. With no user or no data it hides the
     * plus card and sets logged-out sizes; otherwise it shows the plus card and wallet as flagged
     * and resizes the header per layout type, rounding the card image's top or bottom corners to
     * fit against the header or the points strip.
     */
    private void updatePlusCard(int layoutType, VipLevelVo plusVo) {
        // Called with null from refreshPersonInfo, so every redraw starts from this branch until
        // VIP data arrives.
        if (userInfo.getUserId() == null || plusVo == null) {
            plusCardLayout.setVisibility(GONE);
            switch (layoutType) {
                // Layout 5 without the points strip shrinks the header and its background image to
                // 180dp; with the strip the layout's own sizes stay.
                case 5:
                    if ("0".equals(layoutConfig.getHaveJifen())) {
                        ViewGroup.LayoutParams layoutParams = headBgLayout.getLayoutParams();
                        layoutParams.height = PublicUtil.dip2px(180);
                        headBgLayout.setLayoutParams(layoutParams);
                        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) bgImage.getLayoutParams();
                        layoutParams1.height = PublicUtil.dip2px(180);
                        layoutParams1.setMargins(0, 0, 0, 0);
                        bgImage.setLayoutParams(layoutParams1);
                    }
                    break;
                // Layouts 3, 4 and 6 keep their current sizes when there is no plus data.
                case 3:
                case 4:
                    break;
                case 6:
                    break;
                // Layout 7 with the points strip pushes the strip 150dp down so it overlaps the
                // lower header, 80dp tall.
                case 7:
                    if (!"0".equals(layoutConfig.getHaveJifen())) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) jifenLayout.getLayoutParams();
                        layoutParams.height = PublicUtil.dip2px(80);
                        layoutParams.setMargins(PublicUtil.dip2px(15), PublicUtil.dip2px(150), PublicUtil.dip2px(15), PublicUtil.dip2px(10));
                        jifenLayout.setLayoutParams(layoutParams);
                    }
                    break;
            }
        } else {
            // Plus status only shows the banner; getPlusStatus then chooses between the
            // view-benefits and open-card badge.
            boolean isPlus = "1".equals(plusVo.getIsPlus());
            if (isPlus) {
                plusCardLayout.setVisibility(View.VISIBLE);
                // The listener is replaced on every call, so repeated VIP responses do not stack
                // listeners.
                plusCardLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent1 = new Intent(context, PlusInfo.class);
                        activity.getParent().startActivityForResult(intent1, plusRequestCode);
                    }
                });
                //判断是否开通Plus
                if ("1".equals(plusVo.getPlusStatus())) {
                    plusViewPowerIcon.setBackgroundResource(R.drawable.plus_viewpower);
                } else {
                    plusViewPowerIcon.setBackgroundResource(R.drawable.plus_opencard);
                }
            } else {
                plusCardLayout.setVisibility(GONE);
            }
            //钱包
            if ("1".equals(plusVo.getHaveWallet()) || "1".equals(plusVo.getHaveWalletPeas())) {
                // The peas unit text is also stored in a shared constants holder for use outside
                // this view.
                walletIcon.setImageUrl(plusVo.getWalletIcon());
                walletTitleText.setText(plusVo.getWalletText());
                YYGYContants.walletPeasUnitText = plusVo.getWalletPeasUnitText();
                walletSuffixText.setText(plusVo.getWalletPeasUnitText());

                // Wallet text is drawn before the row becomes visible so it never shows stale
                // values.
                refreshWalletView(plusVo);

                walletLayout.setVisibility(View.VISIBLE);
            } else {
                walletLayout.setVisibility(GONE);
            }
            // Per-layout sizing while VIP data is present; each case changes sizes only for a plus
            // user, except layout 3, which also restores 190dp for a non-plus user.
            switch (layoutType) {
                // Layout 5 plus: without the points strip the card has rounded top corners and
                // header and image are 200dp; with it the card has rounded bottom corners, the
                // header is 286dp, the card 40dp and the strip 80dp with a 40dp bottom margin.
                case 5:
                    if (isPlus) {
                        plusCardTitle.setText(plusVo.getPlusName());
                        if ("0".equals(layoutConfig.getHaveJifen())) {
                            plusCardImage.setImageUrlHalfCorner(plusVo.getPlusCardUrl(), PublicUtil.dip2px(10), RoundHalfTransform.HalfType.TOP);
                            ViewGroup.LayoutParams layoutParams = headBgLayout.getLayoutParams();
                            layoutParams.height = PublicUtil.dip2px(200);
                            headBgLayout.setLayoutParams(layoutParams);
                            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) bgImage.getLayoutParams();
                            layoutParams1.height = PublicUtil.dip2px(200);
                            layoutParams1.setMargins(0, 0, 0, 0);
                            bgImage.setLayoutParams(layoutParams1);
                        } else {
                            plusCardImage.setImageUrlHalfCorner(plusVo.getPlusCardUrl(), PublicUtil.dip2px(10), RoundHalfTransform.HalfType.BOTTOM);
                            ViewGroup.LayoutParams layoutParams = headBgLayout.getLayoutParams();
                            layoutParams.height = PublicUtil.dip2px(286);
                            headBgLayout.setLayoutParams(layoutParams);
                            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) plusCardLayout.getLayoutParams();
                            layoutParams1.height = PublicUtil.dip2px(40);
                            layoutParams1.setMargins(PublicUtil.dip2px(17), 0, PublicUtil.dip2px(17), PublicUtil.dip2px(10));
                            plusCardLayout.setLayoutParams(layoutParams1);
                            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) jifenLayout.getLayoutParams();
                            layoutParams2.height = PublicUtil.dip2px(80);
                            layoutParams2.setMargins(PublicUtil.dip2px(15), 0, PublicUtil.dip2px(15), PublicUtil.dip2px(40));
                            jifenLayout.setLayoutParams(layoutParams2);
                        }
                    }
                    break;
                // Layout 3 plus: the header grows from 190dp to 210dp and the card image gets
                // rounded top corners.
                case 3:
                    if (isPlus) {
                        ViewGroup.LayoutParams layoutParams = headBgLayout.getLayoutParams();
                        layoutParams.height = PublicUtil.dip2px(210);
                        plusCardImage.setImageUrlHalfCorner(plusVo.getPlusCardUrl(), PublicUtil.dip2px(10), RoundHalfTransform.HalfType.TOP);
                        plusCardTitle.setText(plusVo.getPlusName());
                        headBgLayout.setLayoutParams(layoutParams);
                    } else {
                        ViewGroup.LayoutParams layoutParams = headBgLayout.getLayoutParams();
                        layoutParams.height = PublicUtil.dip2px(190);
                        headBgLayout.setLayoutParams(layoutParams);
                    }
                    break;
                // Layout 4 plus: rounded bottom corners; without the points strip the card is 40dp
                // high with 10dp below, set through LinearLayout params in this layout.
                case 4:
                    if (isPlus) {
                        plusCardImage.setImageUrlHalfCorner(plusVo.getPlusCardUrl(), PublicUtil.dip2px(10), RoundHalfTransform.HalfType.BOTTOM);
                        plusCardTitle.setText(plusVo.getPlusName());
                        if ("0".equals(layoutConfig.getHaveJifen())) {
                            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) plusCardLayout.getLayoutParams();
                            layoutParams1.height = PublicUtil.dip2px(40);
                            layoutParams1.setMargins(0, 0, 0, PublicUtil.dip2px(10));
                            plusCardLayout.setLayoutParams(layoutParams1);
                        }
                    }
                    break;
                // Layout 6 plus only loads the card image and title; sizes come from the layout
                // file.
                case 6:
                    if (isPlus) {
                        plusCardImage.setImageUrlHalfCorner(plusVo.getPlusCardUrl(), PublicUtil.dip2px(10), RoundHalfTransform.HalfType.TOP);
                        plusCardTitle.setText(plusVo.getPlusName());
                    }
                    break;
                // Layout 7 plus follows layout 5, except the bottom-corner radius is 6dp instead
                // of 10dp and the no-strip header keeps a 10dp bottom margin.
                case 7:
                    if (isPlus) {
                        plusCardTitle.setText(plusVo.getPlusName());
                        if ("0".equals(layoutConfig.getHaveJifen())) {
                            plusCardImage.setImageUrlHalfCorner(plusVo.getPlusCardUrl(), PublicUtil.dip2px(10), RoundHalfTransform.HalfType.TOP);
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headBgLayout.getLayoutParams();
                            layoutParams.height = PublicUtil.dip2px(200);
                            layoutParams.setMargins(0, 0, 0, PublicUtil.dip2px(10));
                            headBgLayout.setLayoutParams(layoutParams);
                            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) bgImage.getLayoutParams();
                            layoutParams1.height = PublicUtil.dip2px(200);
                            layoutParams1.setMargins(0, 0, 0, 0);
                            bgImage.setLayoutParams(layoutParams1);
                        } else {
                            plusCardImage.setImageUrlHalfCorner(plusVo.getPlusCardUrl(), PublicUtil.dip2px(6), RoundHalfTransform.HalfType.BOTTOM);
                            ViewGroup.LayoutParams layoutParams = headBgLayout.getLayoutParams();
                            layoutParams.height = PublicUtil.dip2px(286);
                            headBgLayout.setLayoutParams(layoutParams);
                            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) plusCardLayout.getLayoutParams();
                            layoutParams1.height = PublicUtil.dip2px(40);
                            layoutParams1.setMargins(PublicUtil.dip2px(17), 0, PublicUtil.dip2px(17), PublicUtil.dip2px(10));
                            plusCardLayout.setLayoutParams(layoutParams1);
                            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) jifenLayout.getLayoutParams();
                            layoutParams2.height = PublicUtil.dip2px(80);
                            layoutParams2.setMargins(PublicUtil.dip2px(15), 0, PublicUtil.dip2px(15), PublicUtil.dip2px(40));
                            jifenLayout.setLayoutParams(layoutParams2);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Builds modules in config order: types 9, 10, 11 and 13 become single-row entries, 1, 2, 4 to
     * 8, 12, 14 and 17 become grids, 3 a horizontal row and 18 a question block; any other type is
     * skipped.
     */
    private void initModules() {
        // The module type is parsed with str2int, so a non-numeric type falls into the default
        // branch only if str2int maps it to a value not listed here.
        for (int i = 0; i < layoutConfig.getMouduleList().size(); i++) {
            switch (FunctionPublic.str2int(layoutConfig.getMouduleList().get(i)
                    .getMouduleType())) {
                case 9:
                case 10:
                case 11:
                case 13:
                    addStyle1Module(i);
                    break;
                case 1:
                case 2:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 12:
                case 14:
                case 17:
                    addStyle2Module(i);
                    break;
                case 3:
                    addStyle3Module(i);
                    break;
                case 18://题库
                    addQuestionModule(i);
                    break;
                default:
                    break;
            }
        }
        // Grids, rows and question blocks were added to rootLayout during the loop, so the
        // container of single-row entries always lands after them; for example types [9, 1, 10]
        // give the grid for 1 first, then one container holding rows 9 and 10.
        moduleContainer.removeAllViews();
        for (int i = 0; i < moduleViews.size(); i++) {
            moduleContainer.addView(moduleViews.get(i));
        }

        // The container is attached only when at least one single-row entry was built; layout 7
        // gives it a bordered card, the others a white block with 12dp above and 20dp below.
        if (moduleViews.size() != 0) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            if (FunctionPublic.str2int(layoutConfig.getLayoutType()) == 7) {
                layoutParams.setMargins(PublicUtil.dip2px(14), 0, PublicUtil.dip2px(14), PublicUtil.dip2px(20));
                moduleContainer.setBackgroundResource(R.drawable.bg_personcenter);
                moduleContainer.setPadding(PublicUtil.dip2px(4), PublicUtil.dip2px(4), PublicUtil.dip2px(4), PublicUtil.dip2px(4));
            } else {
                layoutParams.setMargins(0, PublicUtil.dip2px(12), 0, PublicUtil.dip2px(20));
                moduleContainer.setBackgroundResource(R.drawable.white);
            }
            moduleContainer.setLayoutParams(layoutParams);
            rootLayout.addView(moduleContainer);
        }
        // 推广
        if ("1".equals(HQCHApplication.havePromote)) {
            // Promote and spread data are requested at build time even when logged out, in which
            // case the payload carries a null memberId.
            requestPromotePoint(7);
        }
        // 分销
        if ("1".equals(HQCHApplication.haveSpread)) {
            requestSpreadPoint(5);
        }
    }

    /**
     * Builds a titled grid: a header row that opens the module's full list, then one row of up to
     * five items or, for more than five, two rows of five with badges registered in numberViews.
     */
    @SuppressLint("InflateParams")
    private void addStyle2Module(int i) {

        View myPoolView = inflater.inflate(R.layout.person_center_style2, null);
        LinearLayout myRoot = (LinearLayout) myPoolView
                .findViewById(R.id.person_center_style2_ll_root);
        TextView title = (TextView) myPoolView
                .findViewById(R.id.person_center_style2_tv_title);
        title.setText(layoutConfig.getMouduleList().get(i).getMouduleName());
        LinearLayout head = (LinearLayout) myPoolView
                .findViewById(R.id.person_center_style2_ll_head);
        // The header uses fun type "0" and no item, so for module type 12, which needs an item to
        // navigate, tapping the header does nothing.
        head.setOnClickListener(new ItemClickListener(layoutConfig
                .getMouduleList().get(i).getMouduleType(), "0", null));

        LinearLayout allLayout = (LinearLayout) myPoolView
                .findViewById(R.id.person_center_style2_ll_all);
        // Types 7, 8, 12 and 14 hide the view-all link, though their header row stays clickable.
        if (FunctionPublic.str2int(layoutConfig.getMouduleList().get(i)
                .getMouduleType()) == 7
                || FunctionPublic.str2int(layoutConfig.getMouduleList().get(i)
                .getMouduleType()) == 8
                || FunctionPublic.str2int(layoutConfig.getMouduleList().get(i)
                .getMouduleType()) == 12
                || FunctionPublic.str2int(layoutConfig.getMouduleList().get(i)
                .getMouduleType()) == 14) {
            allLayout.setVisibility(View.GONE);
        }

        // More than five items are padded with blank entries up to ten, which adds them to the
        // config's own list; for example seven items gain three blanks, and beyond ten only the
        // first ten are shown.
        if (layoutConfig.getMouduleList().get(i).getItemList().size() > 5) {
            while (layoutConfig.getMouduleList().get(i).getItemList().size() < 10) {
                PersoncenterItemListVo vo = new PersoncenterItemListVo();
                vo.setText("");
                vo.setIcon(null);
                layoutConfig.getMouduleList().get(i).getItemList().add(vo);
            }
            // The first row holds items 0 to 4, which are always real items in this branch, so
            // each gets a badge.
            for (int j = 0; j < 5; j++) {
                View subView = inflater.inflate(
                        R.layout.person_center_style2_singleitem, null);
                ImageView headImage = (ImageView) subView
                        .findViewById(R.id.person_center_style2_singleitem_iv_head);
                TextView headText = (TextView) subView
                        .findViewById(R.id.person_center_style2_singleitem_tv_title);
                TextView numberText = (TextView) subView
                        .findViewById(R.id.person_center_style2_singleitem_tv_num);
                // The tag carries only fun type and module type, the two keys the code-1 response
                // matches on.
                PersoncenterItemListVo vo = new PersoncenterItemListVo();
                vo.setFunType(layoutConfig.getMouduleList().get(i).getItemList()
                        .get(j).getFunType());
                vo.setMouduleType(layoutConfig.getMouduleList().get(i)
                        .getMouduleType());
                numberText.setTag(vo);
                numberViews.add(numberText);
                FunctionPublic.setBackground(layoutConfig.getMouduleList()
                        .get(i).getItemList().get(j).getIcon(), headImage);
                headText.setText(layoutConfig.getMouduleList().get(i)
                        .getItemList().get(j).getText());
                // Weight 1 spreads the five cells evenly; rows in the two-row grid are 78dp high.
                subView.setLayoutParams(new LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, PublicUtil.dip2px(78), 1));

                PersoncenterItemListVo vo2 = layoutConfig.getMouduleList()
                        .get(i).getItemList().get(j);
                subView.setOnClickListener(new ItemClickListener(layoutConfig
                        .getMouduleList().get(i).getMouduleType(),
                        layoutConfig.getMouduleList().get(i).getItemList()
                                .get(j).getFunType(), vo2));
                myRoot.addView(subView);
            }

            // A new LinearLayout is horizontal by default, so items 5 to 9 line up in a second
            // row.
            LinearLayout newLayout = new LinearLayout(context);
            for (int j = 5; j < 10; j++) {
                View subView = inflater.inflate(
                        R.layout.person_center_style2_singleitem, null);
                ImageView headImage = (ImageView) subView
                        .findViewById(R.id.person_center_style2_singleitem_iv_head);
                TextView headText = (TextView) subView
                        .findViewById(R.id.person_center_style2_singleitem_tv_title);
                TextView numberText = (TextView) subView
                        .findViewById(R.id.person_center_style2_singleitem_tv_num);
                FunctionPublic.setBackground(layoutConfig.getMouduleList()
                        .get(i).getItemList().get(j).getIcon(), headImage);
                headText.setText(layoutConfig.getMouduleList().get(i)
                        .getItemList().get(j).getText());
                // Blank cells get a white icon, no text and no badge and are left out of
                // numberViews so badge updates skip them; they still receive a click listener.
                if (StringUtil.isNull(layoutConfig.getMouduleList().get(i)
                        .getItemList().get(j).getText())) {
                    headImage.setImageResource(R.drawable.white);
                    headText.setText("");
                    numberText.setVisibility(View.GONE);
                } else {
                    PersoncenterItemListVo vo = new PersoncenterItemListVo();
                    vo.setFunType(layoutConfig.getMouduleList().get(i)
                            .getItemList().get(j).getFunType());
                    vo.setMouduleType(layoutConfig.getMouduleList().get(i)
                            .getMouduleType());
                    numberText.setTag(vo);
                    numberViews.add(numberText);
                }

                subView.setLayoutParams(new LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, PublicUtil.dip2px(78), 1));

                PersoncenterItemListVo vo = layoutConfig.getMouduleList()
                        .get(i).getItemList().get(j);
                subView.setOnClickListener(new ItemClickListener(layoutConfig
                        .getMouduleList().get(i).getMouduleType(),
                        layoutConfig.getMouduleList().get(i).getItemList()
                                .get(j).getFunType(), vo));
                newLayout.addView(subView);
            }
            // The second row gets 20dp of space below it.
            LinearLayout.LayoutParams newParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            newParams.setMargins(0, 0, 0, PublicUtil.dip2px(20));
            newLayout.setLayoutParams(newParams);
            ((LinearLayout) myPoolView).addView(newLayout);

        } else {
            // Five or fewer items make a single row of taller 96dp cells, each with a badge.
            for (int j = 0; j < layoutConfig.getMouduleList().get(i)
                    .getItemList().size(); j++) {
                View subView = inflater.inflate(
                        R.layout.person_center_style2_singleitem, null);
                ImageView headImage = (ImageView) subView
                        .findViewById(R.id.person_center_style2_singleitem_iv_head);
                TextView headText = (TextView) subView
                        .findViewById(R.id.person_center_style2_singleitem_tv_title);
                TextView numberText = (TextView) subView
                        .findViewById(R.id.person_center_style2_singleitem_tv_num);

                PersoncenterItemListVo vo = new PersoncenterItemListVo();
                vo.setFunType(layoutConfig.getMouduleList().get(i).getItemList()
                        .get(j).getFunType());
                vo.setMouduleType(layoutConfig.getMouduleList().get(i)
                        .getMouduleType());
                numberText.setTag(vo);
                numberViews.add(numberText);
                FunctionPublic.setBackground(layoutConfig.getMouduleList()
                        .get(i).getItemList().get(j).getIcon(), headImage);
                headText.setText(layoutConfig.getMouduleList().get(i)
                        .getItemList().get(j).getText());
                subView.setLayoutParams(new LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, PublicUtil.dip2px(96), 1));

                PersoncenterItemListVo vo2 = layoutConfig.getMouduleList()
                        .get(i).getItemList().get(j);
                subView.setOnClickListener(new ItemClickListener(layoutConfig
                        .getMouduleList().get(i).getMouduleType(),
                        layoutConfig.getMouduleList().get(i).getItemList()
                                .get(j).getFunType(), vo2));
                myRoot.addView(subView);
            }
        }

        LinearLayout.LayoutParams myPoolParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // 样式7加边框背景；样式5无推广和分销或不显示积分栏时，第一个模块不加上边距
        if (FunctionPublic.str2int(layoutConfig.getLayoutType()) == 7) {
            myPoolParams.setMargins(PublicUtil.dip2px(14), 0, PublicUtil.dip2px(14), PublicUtil.dip2px(6));
            myPoolView.setBackgroundResource(R.drawable.bg_personcenter);
            myPoolView.setPadding(PublicUtil.dip2px(4), PublicUtil.dip2px(4), PublicUtil.dip2px(4), PublicUtil.dip2px(4));
        } else if (FunctionPublic.str2int(layoutConfig.getLayoutType()) == 5 && !"1".equals(HQCHApplication.havePromote) && !"1".equals(HQCHApplication.haveSpread) || "0".equals(layoutConfig.getHaveJifen())) {
            if (i == 0) {
                myPoolParams.setMargins(0, 0, 0, 0);
            } else {
                myPoolParams.setMargins(0, PublicUtil.dip2px(12), 0, 0);
            }
        } else {
            myPoolParams.setMargins(0, PublicUtil.dip2px(12), 0, 0);
        }

        myPoolView.setLayoutParams(myPoolParams);
        // Grids go straight into rootLayout, in module-list order after the spread panel.
        rootLayout.addView(myPoolView);
    }

    /**
     * Builds a 120dp horizontal row with one equal-width cell per item, separated by 1dp light
     * lines; cells carry no badges.
     */
    @SuppressLint("InflateParams")
    private void addStyle3Module(int i) {

        View rootView = inflater.inflate(R.layout.person_center_style3, null);
        TextView headTipText = (TextView) rootView
                .findViewById(R.id.person_center_style3_tv_head);

        LinearLayout dynLayout = (LinearLayout) rootView
                .findViewById(R.id.person_center_style3_ll_dyn_root);

        headTipText.setText(layoutConfig.getMouduleList().get(i)
                .getMouduleName());

        for (int j = 0; j < layoutConfig.getMouduleList().get(i).getItemList()
                .size(); j++) {// 生成动态的ui
            View subView = inflater.inflate(
                    R.layout.person_center_style3_singleitem, null);
            TextView subViewText = (TextView) subView
                    .findViewById(R.id.person_center_style3_tv);
            ImageView subViewIcon = (ImageView) subView
                    .findViewById(R.id.person_center_style3_iv);
            FunctionPublic.setBackground(layoutConfig.getMouduleList().get(i)
                    .getItemList().get(j).getIcon(), subViewIcon);
            subViewText.setText(layoutConfig.getMouduleList().get(i)
                    .getItemList().get(j).getText());

            // No item is passed, so the click dispatch uses only module type and fun type.
            subView.setOnClickListener(new ItemClickListener(layoutConfig
                    .getMouduleList().get(i).getMouduleType(), layoutConfig
                    .getMouduleList().get(i).getItemList().get(j).getFunType(),
                    null));

            // A divider is created for each cell but added only between cells, never after the
            // last one.
            View line = new View(context);
            line.setBackgroundColor(FunctionPublic.convertColor("F3F4F6"));
            line.setLayoutParams(new LinearLayout.LayoutParams(PublicUtil.dip2px(1), LayoutParams.MATCH_PARENT));

            dynLayout.addView(subView);
            if (j != layoutConfig.getMouduleList().get(i).getItemList().size() - 1) {
                dynLayout.addView(line);
            }
            // Weight 1 gives every cell the same width whatever the item count.
            subView.setLayoutParams(new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1));
        }
        // Layout 7 wraps the row in a bordered card; the others give it 12dp above.
        LinearLayout.LayoutParams rootViewParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, PublicUtil.dip2px(120));
        if (FunctionPublic.str2int(layoutConfig.getLayoutType()) == 7) {
            rootViewParams.setMargins(PublicUtil.dip2px(14), 0, PublicUtil.dip2px(14), PublicUtil.dip2px(6));
            rootView.setBackgroundResource(R.drawable.bg_personcenter);
            rootView.setPadding(PublicUtil.dip2px(4), PublicUtil.dip2px(4), PublicUtil.dip2px(4), PublicUtil.dip2px(4));
        } else {
            rootViewParams.setMargins(0, PublicUtil.dip2px(12), 0, 0);
        }
        rootView.setLayoutParams(rootViewParams);
        rootLayout.addView(rootView);
    }

    /**
     * Builds a 50dp single row from the module's first item, so the module needs at least one
     * item; the row goes to moduleViews instead of rootLayout.
     */
    private void addStyle1Module(int i) {

        View subView = inflater.inflate(R.layout.person_center_style1, null);
        View line = subView.findViewById(R.id.person_center_style1_line_bottom);
        ImageView subIcon = (ImageView) subView
                .findViewById(R.id.person_center_style1_iv_icon);
        TextView subText = (TextView) subView
                .findViewById(R.id.person_center_style1_tv_title);
        TextView newTip = (TextView) subView
                .findViewById(R.id.tv_new);
        TextView newCount = (TextView) subView
                .findViewById(R.id.tv_newcount);
        // The type-11 row keeps its two badge views so the code-11 response can show the pending
        // form count.
        if (FunctionPublic.str2int(layoutConfig.getMouduleList().get(i)
                .getMouduleType()) == 11) {
            newTipText = newTip;
            newCountText = newCount;
        }
        FunctionPublic.setBackground(layoutConfig.getMouduleList().get(i)
                .getItemList().get(0).getIcon(), subIcon);
        subText.setText(layoutConfig.getMouduleList().get(i).getItemList()
                .get(0).getText());

        // The bottom divider is hidden only when this module is the last entry of the whole module
        // list, not the last single row.
        if (i != layoutConfig.getMouduleList().size() - 1) {
            line.setVisibility(View.VISIBLE);
        } else {
            line.setVisibility(View.GONE);
        }

        subView.setLayoutParams(new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, PublicUtil.dip2px(50)));

        // Collected here and attached by initModules after the loop.
        moduleViews.add(subView);
        subView.setOnClickListener(new ItemClickListener(layoutConfig
                .getMouduleList().get(i).getMouduleType(), layoutConfig
                .getMouduleList().get(i).getItemList().get(0).getFunType(),
                null));
    }

    /**
     * Adds the question block only when the config's question-data flag is "1"; item 0 feeds the
     * answer entry and item 1 the certificate entry, so the module needs at least two items.
     */
    @SuppressLint("InflateParams")
    private void addQuestionModule(int position) {
        if (!"1".equals(layoutConfig.getHaveQuestionData())) {
            return;
        }
        View rootView = inflater.inflate(R.layout.person_center_questions, null);
        LinearLayout answerRoot = rootView.findViewById(R.id.person_center_ll_questions_answer);
        LinearLayout certRoot = rootView.findViewById(R.id.person_center_ll_questions_cert);
        ImageView answerIcon = rootView.findViewById(R.id.person_center_iv_questions_answer);
        ImageView certIcon = rootView.findViewById(R.id.person_center_iv_questions_cert);
        TextView answerTxt = rootView.findViewById(R.id.person_center_tv_questions_answer);
        TextView certTxt = rootView.findViewById(R.id.person_center_tv_questions_cert);

        // The block's background picture comes from the config rather than the module item.
        FunctionPublic.setBackground(layoutConfig.getQuestionDataBgPic(), rootView);
        FunctionPublic.setBackground(layoutConfig.getMouduleList().get(position)
                .getItemList().get(0).getIcon(), answerIcon);
        FunctionPublic.setBackground(layoutConfig.getMouduleList().get(position)
                .getItemList().get(1).getIcon(), certIcon);
        answerTxt.setText(layoutConfig.getMouduleList().get(position).getItemList()
                .get(0).getText());
        certTxt.setText(layoutConfig.getMouduleList().get(position).getItemList()
                .get(1).getText());

        answerRoot.setOnClickListener(new ItemClickListener(layoutConfig
                .getMouduleList().get(position).getMouduleType(), layoutConfig
                .getMouduleList().get(position).getItemList().get(0).getFunType(),
                null));

        certRoot.setOnClickListener(new ItemClickListener(layoutConfig
                .getMouduleList().get(position).getMouduleType(), layoutConfig
                .getMouduleList().get(position).getItemList().get(1).getFunType(),
                null));

        // Fixed 98dp height with 15dp side margins, added straight to rootLayout.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, PublicUtil.dip2px(98));
        params.setMargins(PublicUtil.dip2px(15), 0, PublicUtil.dip2px(15), 0);
        rootView.setLayoutParams(params);
        rootLayout.addView(rootView);
    }

    /**
     * Opens the screen for one module item; it holds the module type and fun type as strings and
     * parses both with str2int at click time.
     */
    class ItemClickListener implements OnClickListener {
        /**
         * Module type chooses the outer case and fun type the inner case.
         */
        private String moduleType;
        private String funType;
        /**
         * Set only for grid items; module type 12 needs it to navigate and does nothing when it is
         * null.
         */
        private PersoncenterItemListVo itemVo;

        public ItemClickListener(String moduleType, String funType,
                                 PersoncenterItemListVo vo) {
            this.moduleType = moduleType;
            this.funType = funType;
            this.itemVo = vo;
        }

        /**
         * Every entry requires login; when logged out checkLogin opens the login screen and the
         * click stops here.
         */
        @Override
        public void onClick(View v) {

            if (!checkLogin()) {
                return;
            }

            switch (FunctionPublic.str2int(moduleType)) {
                // Shop orders: fun types 0, 1, 2, 3, 5 and 8 open the order list with status "-2",
                // "4", "1", "2", "5" and "8"; 4 opens comments, 6 the cart recommendations and 7
                // the view history.
                case 1:
                    switch (FunctionPublic.str2int(funType)) {
                        case 0:
                            Intent intent = new Intent(context,
                                    BuyMyOrderList.class);
                            intent.putExtra("status", "-2");
                            activity.getParent().startActivityForResult(intent,
                                    listRequestCode);
                            break;
                        case 1:
                            Intent intent4 = new Intent(context,
                                    BuyMyOrderList.class);
                            intent4.putExtra("status", "4");
                            activity.getParent().startActivityForResult(intent4,
                                    listRequestCode);
                            break;
                        case 2:
                            Intent intent2 = new Intent(context,
                                    BuyMyOrderList.class);
                            intent2.putExtra("status", "1");
                            activity.getParent().startActivityForResult(intent2,
                                    listRequestCode);
                            break;
                        case 3:
                            Intent intent3 = new Intent(context,
                                    BuyMyOrderList.class);
                            intent3.putExtra("status", "2");
                            activity.getParent().startActivityForResult(intent3,
                                    listRequestCode);
                            break;
                        case 4:
                            Intent intent5 = new Intent(context,
                                    BuyProCommentList.class);
                            activity.getParent().startActivityForResult(intent5,
                                    listRequestCode);
                            break;
                        case 5:
                            Intent intent6 = new Intent(context,
                                    BuyMyOrderList.class);
                            intent6.putExtra("status", "5");
                            activity.getParent().startActivityForResult(intent6,
                                    listRequestCode);
                            break;
                        case 6:
                            Intent intent7 = new Intent(context,
                                    BuyCarNewRecom.class);
                            activity.getParent().startActivityForResult(intent7,
                                    listRequestCode);
                            break;
                        case 7:
                            Intent intent8 = new Intent(context,
                                    BuyViewHistory.class);
                            activity.getParent().startActivityForResult(intent8,
                                    listRequestCode);
                            break;
                        case 8:
                            Intent intent9 = new Intent(context,
                                    BuyMyOrderList.class);
                            intent9.putExtra("status", "8");
                            activity.getParent().startActivityForResult(intent9,
                                    listRequestCode);
                            break;
                        default:
                            break;
                    }
                    break;
                // Virtual orders use the same order list with isVirtual "1"; fun types 0 to 6 map
                // to status "0", "2", "1", "3", "4", "5" and "8".
                case 2:
                    switch (FunctionPublic.str2int(funType)) {
                        case 0:
                            Intent intent = new Intent(context,
                                    BuyMyOrderList.class);
                            intent.putExtra("status", "0");
                            intent.putExtra("isVirtual", "1");
                            activity.getParent().startActivityForResult(intent,
                                    listRequestCode);
                            break;
                        case 1:
                            Intent intent1 = new Intent(context,
                                    BuyMyOrderList.class);
                            intent1.putExtra("status", "2");
                            intent1.putExtra("isVirtual", "1");
                            activity.getParent().startActivityForResult(intent1,
                                    listRequestCode);
                            break;
                        case 2:
                            Intent intent2 = new Intent(context,
                                    BuyMyOrderList.class);
                            intent2.putExtra("status", "1");
                            intent2.putExtra("isVirtual", "1");
                            activity.getParent().startActivityForResult(intent2,
                                    listRequestCode);
                            break;
                        case 3:
                            Intent intent3 = new Intent(context,
                                    BuyMyOrderList.class);
                            intent3.putExtra("status", "3");
                            intent3.putExtra("isVirtual", "1");
                            activity.getParent().startActivityForResult(intent3,
                                    listRequestCode);
                            break;
                        case 4:
                            Intent intent4 = new Intent(context,
                                    BuyMyOrderList.class);
                            intent4.putExtra("status", "4");
                            intent4.putExtra("isVirtual", "1");
                            activity.getParent().startActivityForResult(intent4,
                                    listRequestCode);
                            break;
                        case 5:
                            Intent intent6 = new Intent(context,
                                    BuyMyOrderList.class);
                            intent6.putExtra("status", "5");
                            intent6.putExtra("isVirtual", "1");
                            activity.getParent().startActivityForResult(intent6,
                                    listRequestCode);
                            break;
                        case 6:
                            Intent intent7 = new Intent(context,
                                    BuyMyOrderList.class);
                            intent7.putExtra("status", "8");
                            intent7.putExtra("isVirtual", "1");
                            activity.getParent().startActivityForResult(intent7,
                                    listRequestCode);
                            break;
                        default:
                            break;
                    }
                    break;
                // Module 3 has only fun types 1 and 2; any other value does nothing.
                case 3:
                    switch (FunctionPublic.str2int(funType)) {
                        case 1:
                            // DynPaySourcePurchased lives in this package, so it needs no import.
                            Intent purchasedIntent = new Intent(context, DynPaySourcePurchased.class);
                            activity.getParent().startActivityForResult(purchasedIntent, listRequestCode);
                            break;
                        case 2:
                            // This collection entry passes is5060 "5060" and collection type "5",
                            // while module type 9 passes "5070" and no collection type.
                            Intent intent7 = new Intent(context, PersionCollection.class);
                            intent7.putExtra("centervo", layoutConfig);
                            intent7.putExtra("titleName", layoutConfig.getCollectionText());
                            intent7.putExtra("is5060", "5060");
                            intent7.putExtra("collectionType", "5");
                            activity.getParent().startActivityForResult(intent7,
                                    listRequestCode);
                            break;
                        default:
                            break;
                    }
                    break;
                // Released info: fun type 0 opens the list unfiltered, 1 to 4 pass audit status
                // "0", "1", "2" and "5".
                case 4:
                    switch (FunctionPublic.str2int(funType)) {
                        case 0:
                            Intent intent = new Intent(context,
                                    InfoMyReleaseInfoList.class);
                            activity.getParent().startActivityForResult(intent, listRequestCode);
                            break;
                        case 1:
                            Intent intent1 = new Intent(context,
                                    InfoMyReleaseInfoList.class);
                            intent1.putExtra("auditStatus", "0");
                            activity.getParent().startActivityForResult(intent1,
                                    listRequestCode);
                            break;
                        case 2:
                            Intent intent2 = new Intent(context,
                                    InfoMyReleaseInfoList.class);
                            intent2.putExtra("auditStatus", "1");
                            activity.getParent().startActivityForResult(intent2,
                                    listRequestCode);
                            break;
                        case 3:
                            Intent intent3 = new Intent(context,
                                    InfoMyReleaseInfoList.class);
                            intent3.putExtra("auditStatus", "2");
                            activity.getParent().startActivityForResult(intent3,
                                    listRequestCode);
                            break;
                        case 4:
                            Intent intent4 = new Intent(context,
                                    InfoMyReleaseInfoList.class);
                            intent4.putExtra("auditStatus", "5");
                            activity.getParent().startActivityForResult(intent4,
                                    listRequestCode);
                            break;
                        default:
                            break;
                    }
                    break;

                // Hotel orders: fun types 0 to 5 pass type "-2", "-1", "0", "1", "6" and "7".
                case 5:
                    switch (FunctionPublic.str2int(funType)) {
                        case 0:
                            Intent intent = new Intent(context,
                                    HotelOrderList.class);
                            intent.putExtra("type", "-2");
                            activity.getParent().startActivityForResult(intent,
                                    listRequestCode);
                            break;

                        case 1:
                            Intent intent1 = new Intent(context,
                                    HotelOrderList.class);
                            intent1.putExtra("type", "-1");
                            activity.getParent().startActivityForResult(intent1,
                                    listRequestCode);
                            break;

                        case 2:
                            Intent intent2 = new Intent(context,
                                    HotelOrderList.class);
                            intent2.putExtra("type", "0");
                            activity.getParent().startActivityForResult(intent2,
                                    listRequestCode);
                            break;

                        case 3:
                            Intent intent3 = new Intent(context,
                                    HotelOrderList.class);
                            intent3.putExtra("type", "1");
                            activity.getParent().startActivityForResult(intent3,
                                    listRequestCode);
                            break;

                        case 4:
                            Intent intent4 = new Intent(context,
                                    HotelOrderList.class);
                            intent4.putExtra("type", "6");
                            activity.getParent().startActivityForResult(intent4,
                                    listRequestCode);
                            break;

                        case 5:
                            Intent intent5 = new Intent(context,
                                    HotelOrderList.class);
                            intent5.putExtra("type", "7");
                            activity.getParent().startActivityForResult(intent5,
                                    listRequestCode);
                            break;
                        default:
                            break;
                    }
                    break;
                // Live-service orders: fun type 0 passes type "0" alone, 1 to 4 pass types "1",
                // "6", "3" and "5" with isShow "1".
                case 6:
                    switch (FunctionPublic.str2int(funType)) {
                        case 0:
                            Intent intent0 = new Intent(context,
                                    LiveServiceOrderList.class);
                            intent0.putExtra("type", "0");
                            activity.getParent().startActivityForResult(intent0,
                                    listRequestCode);
                            break;
                        case 1:
                            Intent intent = new Intent(context,
                                    LiveServiceOrderList.class);
                            intent.putExtra("type", "1");
                            intent.putExtra("isShow", "1");
                            activity.getParent().startActivityForResult(intent,
                                    listRequestCode);
                            break;
                        case 2:
                            Intent intent1 = new Intent(context,
                                    LiveServiceOrderList.class);
                            intent1.putExtra("type", "6");
                            intent1.putExtra("isShow", "1");
                            activity.getParent().startActivityForResult(intent1,
                                    listRequestCode);
                            break;

                        case 3:
                            Intent intent2 = new Intent(context,
                                    LiveServiceOrderList.class);
                            intent2.putExtra("type", "3");
                            intent2.putExtra("isShow", "1");
                            activity.getParent().startActivityForResult(intent2,
                                    listRequestCode);
                            break;

                        case 4:
                            Intent intent3 = new Intent(context,
                                    LiveServiceOrderList.class);
                            intent3.putExtra("type", "5");
                            intent3.putExtra("isShow", "1");
                            activity.getParent().startActivityForResult(intent3,
                                    listRequestCode);
                            break;
                        default:
                            break;
                    }
                    break;

                // Forum entries: 1 topics and comments, 2 history, 3 collection, 4 messages.
                case 7:
                    switch (FunctionPublic.str2int(funType)) {
                        case 1:
                            Intent intent = new Intent(context,
                                    TMytopicAndComment.class);
                            activity.getParent().startActivityForResult(intent,
                                    listRequestCode);
                            break;
                        case 2:
                            Intent intent2 = new Intent(context,
                                    TMyHistory.class);
                            activity.getParent().startActivityForResult(intent2,
                                    listRequestCode);
                            break;

                        case 3:
                            Intent intent3 = new Intent(context,
                                    TMyCollection.class);
                            activity.getParent().startActivityForResult(intent3,
                                    listRequestCode);
                            break;

                        case 4:
                            // 记录最后阅读消息的时间
                            lastReadTime = PublicUtil.getFormatTime();
                            // The stored time is what requestVipLevel and requestVipLevelSecond
                            // read back as lastReadTime, so the next VIP requests carry the moment
                            // the message list was opened.
                            userInfo.updateLastMsgTime(userInfo.getUserId(),
                                    lastReadTime);
                            Intent intent1 = new Intent(context,
                                    TMsg.class);
                            activity.getParent().startActivityForResult(intent1,
                                    listRequestCode);
                            break;
                        default:
                            break;
                    }

                    break;
                // Takeaway orders: fun types 0 and 3 both pass type "0", 1 passes "-1" and 2
                // passes "1".
                case 8:// 外卖
                    switch (FunctionPublic.str2int(funType)) {
                        case 0:
                            Intent intent0 = new Intent(context,
                                    TakeawayOrderList.class);
                            intent0.putExtra("type", "0");
                            activity.getParent().startActivityForResult(intent0,
                                    listRequestCode);
                            break;
                        case 1:
                            Intent intent = new Intent(context,
                                    TakeawayOrderList.class);
                            intent.putExtra("type", "-1");
                            activity.getParent().startActivityForResult(intent,
                                    listRequestCode);
                            break;
                        case 2:
                            Intent intent1 = new Intent(context,
                                    TakeawayOrderList.class);
                            intent1.putExtra("type", "1");
                            activity.getParent().startActivityForResult(intent1,
                                    listRequestCode);
                            break;
                        case 3:
                            Intent intent2 = new Intent(context,
                                    TakeawayOrderList.class);
                            intent2.putExtra("type", "0");
                            activity.getParent().startActivityForResult(intent2,
                                    listRequestCode);
                            break;
                        default:
                            break;

                    }

                    break;

                // The whole config is passed along so the collection screen can read its settings.
                case 9: // 收藏
                    Intent intentCollection = new Intent(context, PersionCollection.class);
                    intentCollection.putExtra("centervo", layoutConfig);
                    intentCollection.putExtra("is5060", "5070");
                    intentCollection.putExtra("titleName", layoutConfig.getCollectionText());
                    activity.getParent().startActivityForResult(intentCollection,
                            listRequestCode);
                    break;
                // Passes the config's address flags and names and marks the call as coming from
                // this personal center with "1".
                case 10: // 地址管理
                    Intent intent = new Intent(context, BuyAddressList.class);
                    intent.putExtra("isSamecity", layoutConfig.getIsSameCityAddress());
                    intent.putExtra("isShop", layoutConfig.getIsShopAddress());
                    intent.putExtra("shopAddressName", layoutConfig.getShopAddressText());
                    intent.putExtra("sameCityAddressName", layoutConfig.getSameCityAddressText());
                    intent.putExtra("isNewPersonCenter", "1");
                    activity.getParent().startActivityForResult(intent,
                            listRequestCode);
                    break;

                // Started with startActivity, so returning from the form list does not trigger the
                // badge reload in onActivityResult.
                case 11:
                    Intent intentForm = new Intent(context, FormList.class);
                    context.startActivity(intentForm);
                    break;
                // Navigates inside the main page group from this page to the item's target page,
                // type and module type.
                case 12:
                    if (itemVo != null) {
                        HQCHApplication.mainActivity.pageGroup
                                .goNextPage(pageVo.getSys_pageID(),
                                        itemVo.getnPageId(), true,
                                        itemVo.getnPageType(),
                                        itemVo.getnPageModuleType());
                    }
                    break;
                // Does nothing until a code-11 response has supplied the reward list URL.
                case 13:
                    if (StringUtil.isNotNull(automatRewardUrl)) {
                        Intent intentAutomat = new Intent(context, AutomatActivityHistory.class);
                        intentAutomat.putExtra("automatRewardListUrl", automatRewardUrl);
                        context.startActivity(intentAutomat);
                    }
                    break;
                // Podcast entries use startActivity on the parent, so no result comes back to
                // onActivityResult.
                case 14:// 播客
                    switch (FunctionPublic.str2int(funType)) {
                        case 1:
                            Intent boboIntent = new Intent(context,
                                    PodcastPurchasedAct.class);
                            activity.getParent().startActivity(boboIntent);
                            break;
                        case 2:
                            Intent boboIntent1 = new Intent(context,
                                    PodcastAlbumSubscriptionAct.class);
                            activity.getParent().startActivity(boboIntent1);
                            break;
                        case 3:
                            Intent boboIntent2 = new Intent(context,
                                    PodcastProgramFavAct.class);
                            activity.getParent().startActivity(boboIntent2);
                            break;
                        case 4:
                            Intent boboIntent3 = new Intent(context,
                                    PodcastMyTopicAct.class);
                            activity.getParent().startActivity(boboIntent3);
                            break;
                        case 5:
                            Intent boboIntent4 = new Intent(context,
                                    PodcastPlayerHistoryAct.class);
                            activity.getParent().startActivity(boboIntent4);
                            break;
                        default:
                            break;
                    }
                    break;
                // Errand orders: fun types 0 and 6 open the full list; 1 to 5 pass an integer
                // status from -1 to 3, unlike the string extras used elsewhere.
                case 17:// 跑腿
                    switch (FunctionPublic.str2int(funType)) {
                        case 0: // 全部
                        case 6:
                            Intent pt = new Intent(context,
                                    ErrandsOrderListAct.class);
                            activity.getParent().startActivity(pt);
                            break;

                        case 1:
                            Intent pt1 = new Intent(context,
                                    ErrandsOrderListAct.class);
                            pt1.putExtra("status", -1);
                            activity.getParent().startActivity(pt1);
                            break;

                        case 2:
                            Intent pt2 = new Intent(context,
                                    ErrandsOrderListAct.class);
                            pt2.putExtra("status", 0);
                            activity.getParent().startActivity(pt2);
                            break;

                        case 3:
                            Intent pt3 = new Intent(context,
                                    ErrandsOrderListAct.class);
                            pt3.putExtra("status", 1);
                            activity.getParent().startActivity(pt3);
                            break;

                        case 4:
                            Intent pt4 = new Intent(context,
                                    ErrandsOrderListAct.class);
                            pt4.putExtra("status", 2);
                            activity.getParent().startActivity(pt4);
                            break;

                        case 5:
                            Intent pt5 = new Intent(context,
                                    ErrandsOrderListAct.class);
                            pt5.putExtra("status", 3);
                            activity.getParent().startActivity(pt5);
                            break;

                        default:
                            break;
                    }
                    break;

                // Question bank: 1 opens the index and 2 the certificate list.
                case 18://题库
                    switch (FunctionPublic.str2int(funType)) {
                        case 1:
                            Intent intent3 = new Intent(context,
                                    QuestionsIndexAct.class);
                            activity.getParent().startActivity(intent3);
                            break;

                        case 2:
                            Intent intent4 = new Intent(context,
                                    QuestionsCertificateListAct.class);
                            activity.getParent().startActivity(intent4);
                            break;

                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Handles every web-service response; msg.what is the code the request method was given: 1 VIP
     * level, 4 sign-in, 5 spread info, 6 become distributor, 7 promoter info, 11 second VIP call.
     */
    @SuppressLint("HandlerLeak")
    class ResponseHandler extends Handler {
        /**
         * The raw response text is read from the message bundle before any branch runs.
         */
        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            String result = null;
            Bundle data = msg.getData();
            result = data.getString("soresult");

            // The loading dialog is dismissed for every response, whatever its code.
            loadDialog.dismiss();

            switch (msg.what) {
                // A no-data or error result only stops the refresh spinner, leaving the previous
                // values on screen.
                case 1: // 获取会员中心信息
                    if (WebServiceRequest.NO_DATA.equals(result)
                            || WebServiceRequest.WEB_ERROR.equals(result)) {
                        refreshLayout.setRefreshing(false);
                    } else {
                        loadDialog.dismiss();
                        refreshLayout.setRefreshing(false);
                        VipLevelVo parsedVipLevel = JsonParserUtil.parseJson2Vo(
                                result, VipLevelVo.class);
                        // An unparsable body leaves vipLevel at its last good value.
                        if (parsedVipLevel == null) {
                            break;
                        }
                        vipLevel = parsedVipLevel;

                        // Empty counter values fall back to "0" so the tiles never show a blank.
                        if (StringUtil.isNotNull(vipLevel.getPoint())) {
                            pointsText.setText(vipLevel.getPoint());
                        } else {
                            pointsText.setText("0");
                        }

                        if (StringUtil.isNotNull(vipLevel.getCouponNum())) {
                            couponsText.setText(vipLevel.getCouponNum());
                        } else {
                            couponsText.setText("0");
                        }


                        if (StringUtil.isNotNull(vipLevel.getCoins())) {
                            coinsText.setText(vipLevel.getCoins());
                        } else {
                            coinsText.setText("0");
                        }

                        if (StringUtil.isNotNull(vipLevel.getMemberCard())) {
                            cardsText.setText(vipLevel.getMemberCard());
                        } else {
                            cardsText.setText("0");
                        }


                        // Signed status 1 shows the signed-in label and makes a sign-in tap do
                        // nothing; any other value shows the sign-in label.
                        if (vipLevel.getSignedStatus() == 1) {
                            signinText.setText("已签到");
                        } else {
                            signinText.setText("签到");
                        }

                        // Plus card, wallet and header sizing follow the fresh data.
                        updatePlusCard(FunctionPublic.str2int(layoutConfig.getLayoutType()), vipLevel);

                        // Each badge is matched by module type and fun type against every entry of
                        // the number list; badges with no matching entry keep their previous text
                        // and visibility.
                        for (int i = 0; i < numberViews.size(); i++) {
                            PersoncenterItemListVo listVo = (PersoncenterItemListVo) numberViews
                                    .get(i).getTag();
                            if (vipLevel.getNumberList() != null && vipLevel.getNumberList().size() > 0) {
                                for (int j = 0; j < vipLevel.getNumberList()
                                        .size(); j++) {
                                    if (listVo.getMouduleType().equals(
                                            vipLevel.getNumberList().get(j)
                                                    .getMouduleType())
                                            && listVo.getFunType().equals(
                                            vipLevel.getNumberList().get(j)
                                                    .getFunType())) {

                                        numberViews
                                                .get(i)
                                                .setText(
                                                        vipLevel.getNumberList()
                                                                .get(j)
                                                                .getNumber());
                                        // Counts above 99 are capped in the display; for example
                                        // "150" parses to 150, which is more than 99, so the badge
                                        // reads "99+".
                                        if (FunctionPublic.str2int(vipLevel
                                                .getNumberList().get(j)
                                                .getNumber()) > 99) {
                                            numberViews.get(i).setText("99+");
                                        }
                                        // Only the exact string "0" hides a badge; any other
                                        // value, including one str2int cannot parse, leaves it
                                        // visible.
                                        if ("0".equals(vipLevel.getNumberList()
                                                .get(j).getNumber())) {
                                            numberViews.get(i).setVisibility(
                                                    View.INVISIBLE);
                                        } else {
                                            numberViews.get(i).setVisibility(
                                                    View.VISIBLE);
                                        }
                                    }

                                }
                            }
                        }

                        // The VIP level label follows the head type, like the info layouts; an
                        // empty level hides both labels.
                        if (StringUtil.isNotNull(vipLevel.getVipLevel())) {
                            if (FunctionPublic.str2int(layoutConfig
                                    .getHeadType()) == 1) {
                                vipLevelCenterText.setVisibility(View.VISIBLE);
                                vipLevelLeftText.setVisibility(View.GONE);
                                vipLevelCenterText.setText(vipLevel
                                        .getVipLevel());
                            } else {
                                vipLevelCenterText.setVisibility(View.GONE);
                                vipLevelLeftText.setVisibility(View.VISIBLE);
                                vipLevelLeftText.setText(vipLevel.getVipLevel());
                            }

                        } else {
                            vipLevelLeftText.setVisibility(View.GONE);
                            vipLevelCenterText.setVisibility(View.GONE);
                        }
                    }
                    break;
                // A successful sign-in reloads both VIP calls so the signed status and counters
                // update.
                case 4: // 签到
                    if (YYGYContants.checkResult(result, "签到失败，请重试", "签到成功")) {
                        requestAllData(1);
                    }
                    break;
                // Spread data: distributor status "1" shows the points layout with the points
                // value, any other value the become-distributor image; an unparsable body leaves
                // both as they were.
                case 5: // 判断是否开通分销 然后判断是否成为分销商
                    spreadInfo = JsonParserUtil
                            .parseJson2Vo(result, SpreadPersoncenterPointVo.class);
                    if (spreadInfo != null) {
                        spreadUrl = spreadInfo.getSpreadUrl();
                        if ("1".equals(spreadInfo.getIdSpread())) {
                            noSpreadImage.setVisibility(View.GONE);
                            spreadRootLayout.setVisibility(View.VISIBLE);
                            spreadPointsText.setText(spreadInfo.getPoints());
                        } else {
                            noSpreadImage.setVisibility(View.VISIBLE);
                            spreadRootLayout.setVisibility(View.GONE);
                        }
                    }
                    // The panel is made visible even when parsing failed, as long as the spread
                    // feature is on.
                    if ("1".equals(HQCHApplication.haveSpread)) {
                        spreadView.setVisibility(View.VISIBLE);
                    } else {
                        spreadView.setVisibility(View.GONE);
                    }
                    break;
                // After becoming a promoter successfully, the promoter center opens.
                case 6: // 成为推广员
                    if (YYGYContants.checkResult(result, "调用失败，请重试", "恭喜成为推广员")) {
                        Intent intent = new Intent(context, PromotePersonCenter.class);
                        context.startActivity(intent);
                    }
                    break;
                // Promoter data: the labels are set from shared constants first, then the strip is
                // shown only when the body parsed and the promote feature is on.
                case 7: //获取推广信息
                    promoteInfo = JsonParserUtil
                            .parseJson2Vo(result, SpreadPersoncenterPointVo.class);
                    promoteMyText.setText(YYGYContants.PROMOTE_MODEL);
                    startPromoteText.setText(YYGYContants.PROMOTE_BUTTON);
                    promoteCenterText.setText("");
                    if (promoteInfo != null && "1".equals(HQCHApplication.havePromote)) {
                        promoteRootView.setVisibility(View.VISIBLE);
                    } else {
                        promoteRootView.setVisibility(View.GONE);
                    }

                    if (promoteInfo != null) {
                        // 已登录且未绑定邀请人时显示绑定入口
                        if ("1".equals(promoteInfo.getIsBindingInviter()) || userInfo.getUserId() == null) {
                            promoteBindLayout.setVisibility(View.GONE);
                        } else {
                            promoteBindLayout.setVisibility(View.VISIBLE);
                            promoteBindLayout.setBackgroundResource(R.drawable.circle_corner_red_promotecenter);
                        }
                        // Withdrawn total is prefixed by the currency flag and falls back to "0"
                        // when empty.
                        promoteMoneyFlagText.setText(YYGYContants.moneyFlag);
                        if (StringUtil.isNotNull(promoteInfo.getTotalWithdraw())) {
                            promoteMoneyText.setText(promoteInfo.getTotalWithdraw());
                        } else {
                            promoteMoneyText.setText("0");
                        }
                        FunctionPublic.setBackground(Main.clientBaseVo.getPromoteCashUrl(), promoteImage);
                        // The team level label appears only with a non-empty team level name.
                        if (StringUtil.isNotNull(promoteInfo.getTeamLevelName())) {
                            teamLevelText.setText(promoteInfo.getTeamLevelName());
                            teamLevelText.setVisibility(View.VISIBLE);
                        } else {
                            teamLevelText.setVisibility(View.GONE);
                        }
                        // An existing promoter sees the level badge, their promotion link and the
                        // receive area, styled by their level; others see the apply image instead.
                        if ("1".equals(promoteInfo.getIsPromote())) {
                            promoteMyLayout.setVisibility(View.VISIBLE);
                            promoteReceiveLayout.setVisibility(View.VISIBLE);
                            promoteLineView.setVisibility(View.VISIBLE);
                            promoteReceiveLayout.setVisibility(View.VISIBLE);
                            promoteImage.setVisibility(GONE);
                            promoteLevelText.setText(promoteInfo.getMemberLevel());
                            promoteLevelText.setBackgroundResource(PublicUtil.getBgWithMemberLevel(promoteInfo.getLevel()));
                            promoteLevelText.setTextColor(PublicUtil.getColorWithMemberLevel(context, promoteInfo.getLevel()));
                        } else {
                            promoteReceiveLayout.setVisibility(View.GONE);
                            promoteMyLayout.setVisibility(View.GONE);
                            promoteLineView.setVisibility(View.GONE);
                            promoteImage.setVisibility(View.VISIBLE);
                            // For non-promoters the bind row becomes a 40dp full-width bar with
                            // the promote center color, and layout 7 rounds it and clips the apply
                            // image's corners by 5dp.
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, PublicUtil.dip2px(40));
                            layoutParams.leftMargin = layoutParams.rightMargin = PublicUtil.dip2px(0);
                            promoteBindLayout.setBackgroundResource(R.color.promote_centercolor);
                            promoteBindLayout.setLayoutParams(layoutParams);
                            if (FunctionPublic.str2int(layoutConfig.getLayoutType()) == 7) {
                                promoteBindLayout.setBackgroundResource(R.drawable.circle_corner);
                                ImgUtil.clipViewCornerByDp(promoteImage, PublicUtil.dip2px(5));
                            }
                        }
                    }
                    break;
                case 11: {
                    // The second VIP call yields the pending form count and the reward list URL
                    // used by module type 13.
                    String num = JsonParserBuy.parseNodeResult(result, "proFormCount");
                    automatRewardUrl = JsonParserBuy.parseNodeResult(result, "automatRewardListUrl");
                    // Badge views exist only when a type-11 module was built; a count above zero
                    // shows both views, anything else hides them.
                    if (newCountText != null) {
                        if (FunctionPublic.str2int(num) > 0) {
                            newCountText.setVisibility(View.VISIBLE);
                            newTipText.setVisibility(View.VISIBLE);
                            newCountText.setText(num);
                        } else {
                            newCountText.setVisibility(View.GONE);
                            newTipText.setVisibility(View.GONE);
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * Returns true when a user id exists; otherwise starts the login screen with loginRequestCode
     * so onActivityResult can reload on success, and returns false.
     */
    private boolean checkLogin() {
        if (userInfo.getUserId() == null) {
            Intent intent = new Intent(context, YYGYContants.getLoginClass());
            activity.startActivityForResult(intent, loginRequestCode);
            return false;
        }
        return true;
    }

    /**
     * 请求成为推广员
     */
    private void requestBecomeSpread(int what) {
        // Sends member and app id; the answer comes back as what code 6.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("memberId", userInfo.getUserId());
        map.put("appId", HQCHApplication.CLIENT_FLAG);

        // WebServicePool carries the what code and this view's handler, which is how the response
        // reaches ResponseHandler.
        WebServicePool requstPool = new WebServicePool(what, handler, "json",
                PublicUtil.map2Json(map), "http://ws.appservice.example",
                YYGYContants.APP_SPREAD_BASE, "becomeSpread");
        requstPool.doRequest(requstPool);
    }

    private void requestSign(int what) {
        // Sign-in request; the answer comes back as what code 4.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("memberId", userInfo.getUserId());
        map.put("appId", HQCHApplication.CLIENT_FLAG);

        WebServicePool requstPool = new WebServicePool(what, handler, "json",
                PublicUtil.map2Json(map), "http://ws.appservice.example",
                YYGYContants.BUY_SUBURL_MEMBER, "signed");
        requstPool.doRequest(requstPool);
    }

    /**
     * Sends both VIP calls: getVipLevel answers as code 1 and getVipLevel2 as code 11.
     */
    private void requestAllData(int what) {
        requestVipLevel(1);

        requestVipLevelSecond(11);
    }

    private void requestVipLevel(int what) {
        // Sends member id, app id and the last read time.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("memberId", userInfo.getUserId());
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        // A stored per-user read time replaces the field, so the field value is only used before
        // any time has been stored.
        if (userInfo.getLastMsgTime(userInfo.getUserId()) != null) {
            lastReadTime = userInfo.getLastMsgTime(userInfo.getUserId());
        }
        map.put("lastReadTime", lastReadTime);

        WebServicePool requstPool = new WebServicePool(what, handler, "json",
                PublicUtil.map2Json(map), "http://ws.appservice.example",
                YYGYContants.BUY_SUBURL_MEMBER, "getVipLevel");
        requstPool.doRequest(requstPool);
    }

    private void requestVipLevelSecond(int what) {
        // Same payload as requestVipLevel but calls getVipLevel2, whose answer arrives as code 11.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("memberId", userInfo.getUserId());
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        if (userInfo.getLastMsgTime(userInfo.getUserId()) != null) {
            lastReadTime = userInfo.getLastMsgTime(userInfo.getUserId());
        }
        map.put("lastReadTime", lastReadTime);

        WebServicePool requstPool = new WebServicePool(what, handler, "json",
                PublicUtil.map2Json(map), "http://ws.appservice.example",
                YYGYContants.BUY_SUBURL_MEMBER, "getVipLevel2");
        requstPool.doRequest(requstPool);
    }

    // 推广信息请求
    private void requestPromotePoint(int what) {
        // Promoter request; answered as code 7.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("memberId", userInfo.getUserId());
        map.put("appId", HQCHApplication.CLIENT_FLAG);

        WebServicePool requstPool = new WebServicePool(what, handler, "json",
                PublicUtil.map2Json(map), "http://ws.appservice.example",
                YYGYContants.APP_PROMOTE, "getPromotePoint");
        requstPool.doRequest(requstPool);
    }

    // 分销信息请求
    private void requestSpreadPoint(int what) {
        // Spread request; answered as code 5.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("memberId", userInfo.getUserId());
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        WebServicePool requstPool = new WebServicePool(what, handler, "json",
                PublicUtil.map2Json(map), "http://ws.appservice.example",
                YYGYContants.APP_SPREAD_BASE, "getSpreadPoint");
        requstPool.doRequest(requstPool);
    }

    /**
     * Unregisters both receivers registered during construction; the message receiver field is
     * cleared so a second call skips it.
     */
    @Override
    public void onDestroy() {
        if (loginReceiver != null) {
            context.unregisterReceiver(loginReceiver);
        }
        if (msgBroadCastReceivers != null) {
            context.unregisterReceiver(msgBroadCastReceivers);
            msgBroadCastReceivers = null;
        }
    }

    /**
     * The view needs no initial data load of its own, so it reports completion with the value 2 at
     * once.
     */
    @Override
    public void initData() {
        if (loadEndListener != null) {
            loadEndListener.onLoadSuccess(2);
        }
    }

    /**
     * Host-triggered refresh, the same as the swipe listener: nothing when logged out.
     */
    @Override
    public void onRefresh() {
        if (userInfo.getUserId() != null) {
            requestAllData(1);
            if ("1".equals(HQCHApplication.havePromote)) {
                requestPromotePoint(7);
            }
            if ("1".equals(HQCHApplication.haveSpread)) {
                requestSpreadPoint(5);
            }
        }
    }

    /**
     * Stores the listener that initData notifies.
     */
    @Override
    public void setLoadendListener(ILoadDataEndListener listener) {
        this.loadEndListener = listener;
    }

    /**
     * Listens for the login and setting actions registered in the constructor.
     */
    public class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // After login every data set is fetched again and the header is redrawn for the
            // logged-in user.
            if (intent.getAction().equals("cn.cyrenia.ckj10901777.login")) {
                requestAllData(1);
                refreshPersonInfo();
                requestMsgCount(msgRequestCode);
                if ("1".equals(HQCHApplication.havePromote)) {
                    requestPromotePoint(7);
                }
                if ("1".equals(HQCHApplication.haveSpread)) {
                    requestSpreadPoint(5);
                }
            } else {// 刷新setting广播
                // A settings change only redraws the header from stored user info.
                switch (intent.getAction()) {
                    case "cn.cyrenia.ckj10901777.setting":
                        refreshPersonInfo();
                        break;
                }
            }
        }
    }

    /**
     * Handles header and panel clicks by view id; ids not listed do nothing.
     */
    @SuppressWarnings("incomplete-switch")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The login prompt opens login directly since it is shown only while logged out.
            case R.id.person_center_ll_info_unlogin:
                Intent intent = new Intent(context, YYGYContants.getLoginClass());
                activity.startActivityForResult(intent,
                        loginRequestCode);
                break;
            // With camera permission the scanner opens directly; without it a screen that handles
            // the permission opens, both with scan type "1".
            case R.id.person_center_qrscan:
                if (checkLogin()) {
                    if (ActivityCompat.checkSelfPermission(context, PublicUtil.cameraPermission)
                            == PackageManager.PERMISSION_GRANTED) {
                        Intent intent1 = new Intent(context, CaptureActivity.class);
                        intent1.putExtra("scanType", "1");
                        context.startActivity(intent1);
                    } else {
                        Intent intent1 = new Intent(context, CapturePowerActivity.class);
                        intent1.putExtra("scanType", "1");
                        context.startActivity(intent1);
                    }
                }
                break;

            // Already signed in today, as reported by the latest code-1 response, means no request
            // is sent.
            case R.id.person_center_ll_signin:
                if (checkLogin()) {
                    if (vipLevel != null && vipLevel.getSignedStatus() == 1) {
                        return;
                    }
                    requestSign(4);
                }
                break;
            // Points and coins open the same detail page; coins adds the extra "coins" set to "1".
            case R.id.person_center_ll_points:
                if (checkLogin()) {
                    Intent intent1 = new Intent(context,
                            VipLevelDetailWebView.class);
                    context.startActivity(intent1);
                }
                break;

            case R.id.person_center_ll_coins:
                if (checkLogin()) {
                    Intent intent2 = new Intent(context,
                            VipLevelDetailWebView.class);
                    intent2.putExtra("coins", "1");
                    context.startActivity(intent2);
                }
                break;
            case R.id.person_center_ll_cards:
                if (checkLogin()) {
                    Intent intent3 = new Intent(context, BuyVipCard.class);
                    context.startActivity(intent3);
                }
                break;
            // Before any VIP data arrives, both coupon flags are sent as "0".
            case R.id.person_center_ll_coupons:
                if (checkLogin()) {
                    Intent intent5 = new Intent(context, BuyCouponCard.class);
                    intent5.putExtra("isShowTakeawayCoupon", vipLevel == null ? "0" : vipLevel.getIsShowTakeawayCoupon());
                    intent5.putExtra("isShowErrandsCoupon", vipLevel == null ? "0" : vipLevel.getIsShowErrandsCoupon());
                    context.startActivity(intent5);
                }
                break;
            // Both avatar variants open the profile screen with personRequestCode, so the header
            // redraws on return.
            case R.id.person_center_login_iv_head:
            case R.id.person_center_login_iv_head_left:
                if (checkLogin()) {
                    Intent intent6 = new Intent(context, PersonInfo.class);
                    activity.getParent().startActivityForResult(intent6,
                            personRequestCode);
                }
                break;

            // Settings open without a login check.
            case R.id.person_center_setting:// 设置

                Intent intent7 = new Intent(context, SetInfo.class);
                activity.getParent().startActivityForResult(intent7,
                        personRequestCode);
                break;
            case R.id.person_center_service:// 消息中心
                if (checkLogin()) {
                    Intent intent8 = new Intent(context, XfMsgCenter.class);
                    context.startActivity(intent8);
                }
                break;
            // The promote center text and the whole promoter strip lead to the same screen without
            // a login check.
            case R.id.person_center_promote_tv_promotecenter:
            case R.id.promote_root:
                // 推广中心
                Intent intent13 = new Intent(context, PromoteCenterAct.class);
                activity.getParent().startActivityForResult(intent13, personRequestCode);
                break;
            case R.id.person_center_promote_tv_startPromote:
                // 推广
                Intent intent11 = new Intent(context, PromoteInviAct.class);
                activity.getParent().startActivityForResult(intent11, personRequestCode);
                break;
            // Applying as promoter needs a bound inviter: if bound, the register screen opens,
            // otherwise the bind dialog; nothing happens before promoter data has loaded.
            case R.id.person_center_promote_img:
                // 申请推广
                if (!checkLogin()) {
                    break;
                }
                if (promoteInfo != null) {
                    if ("1".equals(promoteInfo.getIsBindingInviter())) {
                        Intent intent12 = new Intent(context, PromoteRegisterAct.class);
                        context.startActivity(intent12);
                    } else {
                        showBindInviterDialog(promoteInfo);
                    }
                }
                break;
            // The bind row opens registration when already bound, otherwise the bind screen in
            // bind-only mode with the invite code source.
            case R.id.person_center_promote_ll_bind:
                // 绑定邀请人
                if (!checkLogin()) {
                    break;
                }
                if (promoteInfo != null) {
                    if ("1".equals(promoteInfo.getIsBindingInviter())) {
                        Intent intent12 = new Intent(context, PromoteRegisterAct.class);
                        context.startActivity(intent12);
                    } else {
                        Intent intent12 = new Intent(context, PromoteBindInviCodeAct.class);
                        intent12.putExtra("isJustNeedBind", "1");
                        intent12.putExtra("codeGet", promoteInfo.getCodeGet());
                        intent12.putExtra("regType", "1");
                        activity.getParent().startActivityForResult(intent12, personRequestCode);
                    }
                }
                break;
            // Requests distributor status; the code-6 answer opens the promoter center on success.
            case R.id.person_center_spread_iv_nospread:
                if (checkLogin()) {
                    // 成为推广员
                    requestBecomeSpread(6);
                }
                break;
            // The spread points layout opens the spread center without a login check.
            case R.id.person_center_spread_ll_points:
                Intent intent9 = new Intent(context, SpreadPersonCenter.class);
                activity.getParent().startActivityForResult(intent9, personRequestCode);
                break;
            // Needs loaded spread data: an empty spread text shows a not-configured toast,
            // otherwise the URL-decoded spread URL opens in a web view titled with the configured
            // gift text or a default.
            case R.id.person_center_spread_ll_gift: // 分享红包活动

                if (spreadInfo != null) {
                    if (StringUtil.isNull(spreadInfo.getSpreadTxt())) {
                        Toast.makeText(context, "未设置相关活动", Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        try {
                            Intent intentGift = new Intent(context, SpreadWebView.class);
                            if (Main.clientBaseVo != null && StringUtil.isNotNull(Main.clientBaseVo.getSpreadGift())) {
                                intentGift.putExtra("title", Main.clientBaseVo.getSpreadGift());
                            } else {
                                intentGift.putExtra("title", "我要推广");
                            }
                            // The spread URL arrives URL-encoded, so it is decoded as UTF-8 before
                            // loading.
                            intentGift.putExtra("url", URLDecoder
                                    .decode(spreadInfo.getSpreadUrl(), "utf-8"));
                            context.startActivity(intentGift);
                        } catch (UnsupportedEncodingException e) {
                            Toast.makeText(context, "活动错误", Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                    }
                }
                break;
            // The wallet screen returns with walletRequestCode.
            case R.id.person_center_wallet_ll_root:
                if (checkLogin()) {
                    Intent intentWallet = new Intent(context, WalletPayMainAct.class);
                    activity.getParent().startActivityForResult(intentWallet, walletRequestCode);
                }
                break;
            // Flips the stored show-money flag between 1 and 0, then redraws the wallet text from
            // the last VIP data.
            case R.id.person_center_wallet_rel_showmoney:
                if (userInfo.getWalletMoneyShow() == 1) {
                    userInfo.updateWalletMoneyShow(0);
                } else {
                    userInfo.updateWalletMoneyShow(1);
                }

                refreshWalletView(vipLevel);
                break;
        }
    }

    /**
     * Each time this view becomes visible, promote and spread data are fetched again when their
     * features are on.
     */
    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            if ("1".equals(HQCHApplication.havePromote)) {
                requestPromotePoint(7);
            }
            if ("1".equals(HQCHApplication.haveSpread)) {
                requestSpreadPoint(5);
            }
        }
    }

    /**
     * Both message actions trigger a new unread count.
     */
    private void registerMsgReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("xf_receiveMsg");
        filter.addAction("xmpp_receiveMsg");

        activity.registerReceiver(msgBroadCastReceivers, filter);
    }

    /**
     * 获取未读消息数
     */
    private void requestMsgCount(int what) {
        // Logged out: the dot is hidden and no query runs.
        if (userInfo.getUserId() == null) {
            msgCountText.setVisibility(View.GONE);
            return;
        }
        // The callback sums unread counts from the stored server message history and posts the dot
        // update to the UI thread; it returns 1 on success and -1 when any exception occurs.
        XmppRequestPool requestPool = new XmppRequestPool(what, handler,
                new XmppRequestPool.DoXmppRequest() {

                    @Override
                    public int onXmppRequest() {
                        try {
                            // The history is looked up by the user's JID user name.
                            List<XChartMsgVo> listResult = ServerMessageDao
                                    .getInstance(getContext()).getServerHisList(
                                            userInfo.getUserJIDUserName());
                            // Example: conversations with 2, 0 and 5 unread give a sum of 7, so
                            // the dot shows; all zero hides it.
                            unreadMsgSum = 0;
                            for (int i = 0; i < listResult.size(); i++) {
                                unreadMsgSum += listResult.get(i).getNotReadMsgSum();
                            }
                            // View changes are posted to the UI thread from the callback.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (unreadMsgSum > 0) {
                                        msgCountText.setVisibility(View.VISIBLE);
                                    } else {
                                        msgCountText.setVisibility(View.GONE);
                                    }
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                            return -1;
                        }

                        return 1;
                    }
                });
        requestPool.doRequest(requestPool);
    }

    /**
     * Refetches the unread count for every message broadcast; registered in the constructor
     * through registerMsgReceiver.
     */
    protected BroadcastReceiver msgBroadCastReceivers = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            requestMsgCount(msgRequestCode);
        }
    };

    /**
     * Tells the user an inviter must be bound before applying: the positive button only closes the
     * dialog, and the negative one opens the bind screen in bind-only mode.
     */
    private void showBindInviterDialog(
            final SpreadPersoncenterPointVo promoteInfo) {
        new DialogTwoBtn.Builder(HQCHApplication.mainActivity)
                .setTitle(R.string.alertTitle)
                .setMessage("申请注册推广员必须先绑定邀请人")
                .setPositiveButton("暂不绑定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).setNegativeButton("去绑定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Same bind screen and extras as the bind row click.
                Intent intent12 = new Intent(context, PromoteBindInviCodeAct.class);
                intent12.putExtra("isJustNeedBind", "1");
                intent12.putExtra("codeGet", promoteInfo.getCodeGet());
                intent12.putExtra("regType", "1");
                activity.getParent().startActivityForResult(intent12, personRequestCode);
            }
        }).create().show();
    }

    /**
     * Show flag 0 masks the amount with asterisks, uses the closed-eye icon and hides the unit;
     * any other value shows the built text, the open-eye icon and the unit only when wallet peas
     * are enabled.
     */
    private void refreshWalletView(VipLevelVo vo) {
        if (userInfo.getWalletMoneyShow() == 0) {
            walletMoneyText.setText("***");
            walletEyeText.setBackgroundResource(R.drawable.dyn_eye);
            walletSuffixText.setVisibility(GONE);
        } else {
            walletMoneyText.setText(buildWalletText(vo));
            walletEyeText.setBackgroundResource(R.drawable.dyn_eye2);
            if ("1".equals(vo.getHaveWalletPeas())) {
                walletSuffixText.setVisibility(VISIBLE);
            } else {
                walletSuffixText.setVisibility(GONE);
            }
        }
    }

    /**
     * Joins the money part and the peas part with a slash; for example wallet "1" with price
     * "12.50" and peas "1" with "300" gives the currency flag, then "12.50/300", only peas gives
     * "300", and neither gives an empty string.
     */
    private String buildWalletText(VipLevelVo vo) {
        StringBuilder sb = new StringBuilder();
        if ("1".equals(vo.getHaveWallet())) {
            sb.append(YYGYContants.moneyFlag);
            sb.append(vo.getWalletPrice());
        }
        if ("1".equals(vo.getHaveWalletPeas())) {
            if ("1".equals(vo.getHaveWallet())) {
                sb.append("/");
            }
            sb.append(vo.getWalletPeasPrice());
        }
        return sb.toString();
    }

    /**
     * Promote and spread data are refreshed after any returning screen, whatever the request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if ("1".equals(HQCHApplication.havePromote)) {
            requestPromotePoint(7);
        }
        if ("1".equals(HQCHApplication.haveSpread)) {
            requestSpreadPoint(5);
        }
        // Result code 1 from login reloads VIP data and redraws the header for the new user.
        if (requestCode == loginRequestCode) {// 登录
            if (resultCode == 1) {
                requestAllData(1);
                refreshPersonInfo();
            }
        } else if (requestCode == personRequestCode) {// 资料修改
            refreshPersonInfo();
            // A successful profile or settings result hides every badge until the next VIP
            // response shows them again.
            if (resultCode == Activity.RESULT_OK) {
                for (int i = 0; i < numberViews.size(); i++) {
                    numberViews.get(i).setVisibility(View.INVISIBLE);
                }
            }
        } else if (requestCode == listRequestCode) {// 红点处理
            // Returning from an order or list screen reloads VIP data so badges reflect what was
            // viewed.
            if (userInfo.getUserId() != null) {
                requestAllData(1);
            }

        }
    }

    /**
     * Resuming reloads VIP data when logged in and always redraws the header, which resets
     * counters to "0" until the response arrives.
     */
    @Override
    public void onResume() {
        if (userInfo.getUserId() != null) {
            requestAllData(1);
        }
        refreshPersonInfo();
    }

    /**
     * Nothing needs to stop when the host pauses.
     */
    @Override
    public void onPause() {

    }

    /**
     * Reports true to the host's check.
     */
    @Override
    public boolean isOnMethod() {
        return true;
    }

    /**
     * Reports that this view should not be cached.
     */
    @Override
    public boolean isCache() {
        return false;
    }

    /**
     * All setup happens in the constructor, so there is nothing to do here.
     */
    @Override
    public void init() {
    }
}
