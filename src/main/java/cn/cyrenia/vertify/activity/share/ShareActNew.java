/*
 * Shows a grid of share targets built from the Intent extras and the app's configured platform
 * keys, and turns a tapped cell's type number into a share, copy, report or blacklist action.
 * onCreate reads the extras into fields, initViews wires the close listeners and calls
 * buildShareCells, and each grid tap goes through startShare, which checks the content and fills
 * in defaults through validateContent before calling the platform share utilities. Share-point
 * reports, mini program parameters and blacklist requests go through WebServicePool with
 * ResultHandler as the callback, so a server-driven mini program share completes only in that
 * handler. Sina results come back through onActivityResult, onNewIntent and onResponse, and
 * onDestroy releases the static sharePicBitMap.
 */
package cn.cyrenia.vertify.activity.share;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.free.MiniAppVo;
import cn.cyrenia.mcd.vo.free.ShareCellVo;
import cn.cyrenia.mcd.weibo.QzoneShareUtil;
import cn.cyrenia.mcd.weibo.SinaShareUtil;
import cn.cyrenia.mcd.weibo.WeiXinShareUtil;
import cn.cyrenia.mcd.widget.DialogTwoBtn;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.tieba.TEdit;
import cn.cyrenia.vertify.network.request.WebServicePool;

import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.auth.sso.SsoHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 分享
 */
public class ShareActNew extends AppBaseAct implements View.OnClickListener, IWeiboHandler.Response {
    private TextView cancelText;
    private GridView gridView;
    private Bundle extras;
    private String content;//分享的标题
    private String targetUrl;//分享的地址
    private String imgPath;//分享的图片
    private String subTitle;//副标题
    private String itemId;//分享列表的id
    private String shareType;//分享的类型
    private String isSpread;//是否是分销页面调用   1：是  0或null 否
    private String isSharePic; //是否分享为图片 1：是   0或null 否
    private String copyText; //复制内容
    /**
     * Static, so every instance of this screen sees the same bitmap; onDestroy recycles and clears
     * it, so a bitmap placed here lasts only for one screen's life.
     */
    public static Bitmap sharePicBitMap;//分享图片的bitmap
    private String miniAppIcon;
    private String miniAppUrl;//产品小程序路径
    private String miniAppPageUrl;//小程序页面路径
    private LinearLayout rootLayout;
    private String miniAppType; //产品小程序类型
    private String groupBuyPic;//生成的图片url，若不为空，分享时使用该图片

    private SinaShareUtil sinaUtil;
    private QzoneShareUtil qzoneUtil;

    /**
     * Held as a field so the adapter and anonymous listeners can use the activity as their
     * Context.
     */
    private Context context = this;
    private ResultHandler resultHandler;
    private ShareGridViewAdapter gridAdapter;
    private ArrayList<ShareCellVo> shareCells = new ArrayList<ShareCellVo>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.shareact_new);

        // On API levels above 9 all StrictMode thread checks are lifted, so disk or network work
        // started from this screen on the UI thread raises no violation.
        if (android.os.Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        Intent intent = this.getIntent();
        // The launching Intent must carry extras, because getExtras returns null otherwise and the
        // next line would throw; any missing key simply leaves its field null.
        extras = intent.getExtras();
        content = extras.getString("content");
        targetUrl = extras.getString("targetUrl");
        shareType = extras.getString("shareType");
        imgPath = extras.getString("imgpath");
        subTitle = extras.getString("subTitle");
        itemId = extras.getString("id");
        miniAppUrl = extras.getString("miniAppUrl");
        miniAppIcon = extras.getString("miniAppIcon");
        miniAppType = extras.getString("miniAppType");
        // With isSpread set to "1" the screen is in distribution mode: only the Weixin friend,
        // circle and QQ cells are listed, and each of them sends sharePicBitMap instead of link
        // content.
        isSpread = intent.getStringExtra("isSpread");
        isSharePic = intent.getStringExtra("isSharePic");
        copyText = intent.getStringExtra("copyTxt");
        // A non-empty groupBuyPic turns circle and Qzone shares into poster-image shares, forces a
        // link card for Weixin friends and blocks Sina sharing; see startShare.
        groupBuyPic = intent.getStringExtra("shareGroupBuyPic");

        initViews();
    }


    private void initViews() {
        cancelText = (TextView) findViewById(R.id.shareact_tv_cancel);
        gridView = (GridView) findViewById(R.id.shareact_gridView);
        rootLayout = (LinearLayout) findViewById(R.id.shareact_ll_root);

        rootLayout.setOnClickListener(this);
        cancelText.setOnClickListener(this);

        // The handler must exist before any tap, because every WebServicePool request from this
        // screen reports back to it.
        resultHandler = new ResultHandler();
        buildShareCells();
    }

    /**
     * 构建ShareCell列表
     */
    private void buildShareCells() {
        ShareCellVo cellVo;
        cellVo = new ShareCellVo();
        if("1".equals(HQCHApplication.isTraditional)){
            cellVo.setShareName("QQ空間");
        }else{
            cellVo.setShareName("QQ空间");
        }

        cellVo.setShareType(5);
        cellVo.setImgBgResId(R.drawable.share_qzone);
        cellVo.setUnOpenImgBgResId(R.drawable.share_qzone_n);


        ShareCellVo qqcell = new ShareCellVo();
        qqcell.setShareName("QQ");
        qqcell.setShareType(4);
        qqcell.setImgBgResId(R.drawable.share_qq);
        qqcell.setUnOpenImgBgResId(R.drawable.share_qq_n);

        if("1".equals(HQCHApplication.isMacao)){
            qqcell.setImgBgResId(R.drawable.share_qq_macau);
            cellVo.setImgBgResId(R.drawable.share_qzone_macau);
        }

        // QQ and Qzone share one app ID, so both cells are open or both closed.
        if (StringUtil.isNotNull(Main.clientBaseVo.getQzoneAppID())) {
            qqcell.setOpen(true);
            cellVo.setOpen(true);
        } else {
            qqcell.setOpen(false);
            cellVo.setOpen(false);
        }

        ShareCellVo sinaCell = new ShareCellVo();
        sinaCell.setShareType(3);
        sinaCell.setImgBgResId(R.drawable.share_weibo);
        sinaCell.setUnOpenImgBgResId(R.drawable.share_weibo_n);
        sinaCell.setShareName("新浪微博");

        if("1".equals(HQCHApplication.isMacao)){
            sinaCell.setImgBgResId(R.drawable.share_sina_macau);
        }
        if (StringUtil.isNotNull(Main.clientBaseVo.getSinaAppKey())) {
            sinaCell.setOpen(true);
        } else {
            sinaCell.setOpen(false);
        }

        ShareCellVo weixinCell = new ShareCellVo();
        weixinCell.setShareName("微信好友");
        weixinCell.setShareType(1);
        weixinCell.setImgBgResId(R.drawable.share_weixin_f);
        weixinCell.setUnOpenImgBgResId(R.drawable.share_weixin_f_n);

        ShareCellVo pyqcell = new ShareCellVo();
        pyqcell.setShareName("朋友圈");
        pyqcell.setShareType(2);
        pyqcell.setImgBgResId(R.drawable.share_weixin_c);
        pyqcell.setUnOpenImgBgResId(R.drawable.share_weixin_c_n);

        if("1".equals(HQCHApplication.isMacao)){
            weixinCell.setImgBgResId(R.drawable.share_weixin_f_macau);
            pyqcell.setImgBgResId(R.drawable.share_qzone_macau);
        }

        if (StringUtil.isNotNull(Main.clientBaseVo.getWeixinAppID())) {
            weixinCell.setOpen(true);
            pyqcell.setOpen(true);
        } else {
            weixinCell.setOpen(false);
            pyqcell.setOpen(false);
        }

        ShareCellVo miniAppCell = new ShareCellVo();
        miniAppCell.setShareName("小程序");
        miniAppCell.setShareType(9);
        miniAppCell.setImgBgResId(R.drawable.mini_app_click);
        miniAppCell.setUnOpenImgBgResId(R.drawable.mini_app_click);

        ShareCellVo reportCell = new ShareCellVo();
        reportCell.setImgBgResId(R.drawable.share_report);
        reportCell.setShareType(8);
        reportCell.setUnOpenImgBgResId(R.drawable.share_report);
        if("1".equals(HQCHApplication.isTraditional)){
            reportCell.setShareName("舉報");
        }else{
            reportCell.setShareName("举报");
        }

        reportCell.setOpen(true);


        ShareCellVo blackListCell = new ShareCellVo();
        blackListCell.setImgBgResId(R.drawable.share_blacklist);
        blackListCell.setShareType(7);
        blackListCell.setUnOpenImgBgResId(R.drawable.share_blacklist);
        blackListCell.setShareName("拉黑");
        blackListCell.setOpen(true);


        ShareCellVo copyCell = new ShareCellVo();
        copyCell.setImgBgResId(R.drawable.share_link);
        copyCell.setShareType(6);
        copyCell.setUnOpenImgBgResId(R.drawable.share_link);
        copyCell.setOpen(true);

        if("1".equals(HQCHApplication.isMacao)){
            copyCell.setImgBgResId(R.drawable.share_copy_macau);
        }
        if("1".equals(HQCHApplication.isTraditional)){
            copyCell.setShareName("拷貝");
        }else{
            copyCell.setShareName("复制链接");
        }

        // Cells enter the list only when open, in this order: Weixin friend, circle, QQ, then,
        // outside distribution mode, Qzone, Sina, copy and, for shareType "2", report and
        // blacklist. Example: isSpread "1" with every key set gives three cells; isSpread null,
        // shareType "2" and no Sina key gives seven.
        if (weixinCell.isOpen()) {
            shareCells.add(weixinCell);
        }

        if (pyqcell.isOpen()) {
            shareCells.add(pyqcell);
        }

        if (qqcell.isOpen()) {
            shareCells.add(qqcell);
        }
        //如果此页面调用是分销，不显示以下选项
        if (!"1".equals(isSpread)) {
            if (cellVo.isOpen()) {
                shareCells.add(cellVo);
            }
            if (sinaCell.isOpen()) {
                shareCells.add(sinaCell);
            }
            shareCells.add(copyCell);
            if (shareType != null && "2".equals(shareType)) {
                shareCells.add(reportCell);
                shareCells.add(blackListCell);
            }

        }
        // The adapter and the click listener index the same list, so a grid position maps directly
        // to an entry in shareCells.
        gridAdapter = new ShareGridViewAdapter(context, shareCells);
        gridView.setAdapter(gridAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The action depends on the cell's type number, not on its position, so reordering
                // the list above does not change what a cell does.
                startShare(shareCells.get(position).getShareType());
            }
        });
    }

    /**
     * 验证分享内容和链接是否为空
     *
     * @return 内容和链接都不为空时返回true
     */
    private boolean validateContent() {
        // Both the title and the link are required; when either is empty a toast is shown and
        // nothing is shared. On success, empty image and icon paths fall back to the app icon and
        // a null subtitle becomes an empty string, so the share utilities never receive these as
        // null.
        if (StringUtil.isNull(content) || StringUtil.isNull(targetUrl)) {
            initToast(R.string.sharecontent_null, Toast.LENGTH_SHORT);
            return false;
        } else {
            //判断图片路径是否为空，为空设置默认app图标为imgPath
            if (StringUtil.isNull(imgPath)) {
                imgPath = HQCHApplication.APP_ICON;
            }
            if (StringUtil.isNull(miniAppIcon)) {
                miniAppIcon = HQCHApplication.APP_ICON;
            }
            //判断subTitle是否为空
            if (StringUtil.isNull(subTitle)) {
                subTitle = "";
            }

            return true;
        }
    }

    /**
     * The type values match the cells built above: 1 Weixin friend, 2 circle, 3 Sina, 4 QQ, 5
     * Qzone, 6 copy, 7 blacklist, 8 report, 9 mini program. Any other value does nothing.
     */
    public void startShare(int shareType) {
        switch (shareType) {
            case 1:
                // In distribution mode only the prepared bitmap is sent; when none is set, the tap
                // does nothing and the screen stays open.
                if ("1".equals(isSpread)) {
                    if (sharePicBitMap != null) {
                        String WXAPPID = HQCHApplication.mainActivity.clientBaseVo.getWeixinAppID();
                        WeiXinShareUtil weixinShare = new WeiXinShareUtil(
                                ShareActNew.this, WXAPPID);
                        weixinShare.sharePicWithBitMap(sharePicBitMap, false, false);
                    }
                } else {
                    if (validateContent()) {
                        // A poster image overrides an isSharePic of "1", so Weixin friends get a
                        // link card rather than a picture.
                        if (StringUtil.isNotNull(groupBuyPic)) {//若拼团图不为空，不按图片分享到好友
                            isSharePic = "0";
                        }
                        // When a mini program is configured, a non-picture share becomes a mini
                        // program card once requestMiniAppParam(2) resolves, and reporting then
                        // happens inside shareViaWeixin. The picture share in this branch is sent
                        // without a call to reportSharePoint.
                        if ("1".equals(HQCHApplication.haveMiniApp) && StringUtil.isNotNull(HQCHApplication.miniAppId)) {//如果开启了小程序
                            if ("1".equals(isSharePic)) {//分享为图片
                                shareViaWeixin(false, false);
                            } else {
                                requestMiniAppParam(2);
                            }
                        } else {
                            shareViaWeixin(false, false);
                            reportSharePoint(1);
                        }
                    }
                }
                break;
            case 2:
                if ("1".equals(isSpread)) {
                    if (sharePicBitMap != null) {
                        String WXAPPID = HQCHApplication.mainActivity.clientBaseVo.getWeixinAppID();
                        WeiXinShareUtil weiXinShareUtil = new WeiXinShareUtil(ShareActNew.this, WXAPPID);
                        weiXinShareUtil.sharePicWithBitMap(sharePicBitMap, true, false);
                    }
                } else {
                    // For the circle, the poster URL replaces targetUrl and picture mode is
                    // switched on. Both fields stay changed for later taps on this screen, and the
                    // non-empty poster URL also satisfies the link check in validateContent.
                    if (StringUtil.isNotNull(groupBuyPic)) {//若拼团图不为空，分享图片到朋友圈
                        isSharePic = "1";
                        targetUrl = groupBuyPic;
                        initToast("正在导出海报，请稍等");
                    }
                    if (validateContent()) {
                        shareViaWeixin(true, false);
                        reportSharePoint(1);
                    }
                }
                break;
            case 3:
                if (StringUtil.isNotNull(groupBuyPic)) {
                    initToast("不支持分享至微博");
                } else {
                    if (validateContent()) {
                        String appKey = HQCHApplication.mainActivity.clientBaseVo.getSinaAppKey();
                        sinaUtil = new SinaShareUtil(ShareActNew.this, appKey);
                        // Sina receives the title and the link joined into one text; isSharePic is
                        // passed through unchanged.
                        sinaUtil.release4Sina(content + targetUrl, imgPath, targetUrl, isSharePic);
                        reportSharePoint(1);
                    }
                }
                break;
            case 4:
                if ("1".equals(isSpread)) //如果是分销调用
                {
                    if (sharePicBitMap != null) {
                        String appKey = HQCHApplication.mainActivity.clientBaseVo.getQzoneAppID();
                        qzoneUtil = new QzoneShareUtil(ShareActNew.this, appKey);
                        qzoneUtil.shareToQQSinglePic(sharePicBitMap);
                    }
                } else {
                    if (validateContent()) {
                        // QQ sharing needs the client to be installed; without it a toast is shown
                        // and the screen stays open. On success the activity closes right after
                        // the share is launched.
                        if (PublicUtil.isQQClientAvailable(this)) {
                            String appKey = HQCHApplication.mainActivity.clientBaseVo.getQzoneAppID();
                            qzoneUtil = new QzoneShareUtil(ShareActNew.this, appKey);
                            qzoneUtil.shareToQQ(content, subTitle, targetUrl, imgPath, isSharePic);

                            reportSharePoint(1);
                            ShareActNew.this.finish();
                        } else {
                            initToast("请安装QQ", Toast.LENGTH_SHORT);
                        }
                    }
                }
                break;
            case 5:
                // Same poster substitution as the circle branch. Qzone makes no client check and
                // always closes after launching.
                if (StringUtil.isNotNull(groupBuyPic)) {//若拼团图不为空，分享图片到qq空间
                    isSharePic = "1";
                    targetUrl = groupBuyPic;
                    initToast("正在导出海报，请稍等");
                }
                if (validateContent()) {
                    String appKey = HQCHApplication.mainActivity.clientBaseVo.getQzoneAppID();
                    qzoneUtil = new QzoneShareUtil(ShareActNew.this, appKey);
                    qzoneUtil.sharToQzone(content, subTitle, targetUrl, imgPath, isSharePic);

                    reportSharePoint(1);
                    ShareActNew.this.finish();
                }
                break;
            case 6:
                if (validateContent()) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // In picture mode the clipboard gets copyText; otherwise it gets the title and
                    // link joined with no separator, so content "A" and targetUrl "B" copy "AB".
                    if ("1".equals(isSharePic)) {//分享为图片，复制时，赋值copyText
                        clipboard.setText(copyText);
                    } else {//普通分享，复制时复制链接，赋值content+targetUrl
                        clipboard.setText(content + targetUrl);
                    }
                    initToast("链接已复制", Toast.LENGTH_SHORT);
                    ShareActNew.this.finish();
                }
                break;
            case 7:

                DialogTwoBtn.Builder builder = new DialogTwoBtn.Builder(ShareActNew.this);
                builder.setTitle("拉黑提醒").setMessage("拉黑后将不再看到该内容").setPositiveButton("立即拉黑", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The blacklist request is sent only for a logged-in user with an id and a
                        // non-empty itemId; otherwise the dialog closes and the screen stays open.
                        // The reply is handled in ResultHandler case 3.
                        if (isLogin() && getInfo().getUserId() != null && StringUtil.isNotNull(itemId)) {
                            addToBlacklist(3);
                        }
                    }
                }).setNegativeButton("暂不拉黑", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ShareActNew.this.finish();
                    }
                }).create().show();

                break;
            case 8:
                // Request code 8 is how onActivityResult recognises the report screen's answer.
                Intent reportIntent = new Intent(ShareActNew.this, TEdit.class);
                reportIntent.putExtra("operateType", TEdit.OPERATE_TYPE_REPORT);
                reportIntent.putExtra("isMsgReport", TEdit.REPORT_TYPE_MSG);
                reportIntent.putExtra("msgId", itemId);
                reportIntent.putExtra("msgTitle", content);
                startActivityForResult(reportIntent, 8);
                break;
            case 9:
                // Once the content is valid, the mini program cell always goes through
                // requestMiniAppParam(2).
                if (validateContent()) {
                    if (StringUtil.isNull(HQCHApplication.miniAppId)) {
                        initToast(R.string.sharecontent_null, Toast.LENGTH_SHORT);
                    }
                    //获取小程序参数
                    requestMiniAppParam(2);
                }
                break;
        }
    }

    @Override
    public void setTopMenuViewColor() {

    }

    @Override
    public void onClick(View view) {
        // Tapping the background outside the grid, or the cancel text, closes the screen without
        // sharing.
        switch (view.getId()) {
            case R.id.shareact_ll_root:
                ShareActNew.this.finish();
                break;
            case R.id.shareact_tv_cancel:
                ShareActNew.this.finish();
                break;

        }
    }

    /**
     * 上报分享记录
     *
     * @param requestCode 请求code
     */
    private void reportSharePoint(int requestCode) {
        // Nothing is reported without a logged-in user id or a shareType extra; itemId is put into
        // the map even when it is null.
        if (getInfo().getUserId() == null || !StringUtil.isNotNull(shareType)) {
            return;
        }
        Map<String, Object> m = new HashMap<String, Object>();
        m.put("appId", HQCHApplication.CLIENT_FLAG);
        m.put("memberId", getInfo().getUserId());
        m.put("shareType", shareType);
        m.put("id", itemId);

        // Callers pass 1, which ResultHandler handles in case 1 as the share-point reply.
        WebServicePool wsp = new WebServicePool(requestCode, resultHandler, "json", map2Json(m),
                "http://ws.shop.example", YYGYContants.BUY_SUBURL_PRODUCT, "saveSharePoint");
        wsp.doRequest(wsp);

    }

    /**
     * 添加至黑名单
     *
     * @param requestCode 请求code
     */
    private void addToBlacklist(int requestCode) {
        Map<String, Object> m = new HashMap<String, Object>();
        m.put("appId", HQCHApplication.CLIENT_FLAG);
        m.put("memberId", getInfo().getUserId());
        // The item id is sent under the key "interfaces"; the only caller passes 3, which
        // ResultHandler handles in case 3.
        m.put("interfaces", itemId);

        WebServicePool wsp = new WebServicePool(requestCode, resultHandler, "json", map2Json(m),
                "http://ws.shop.example", YYGYContants.DYN_SUBURL, "infoBlack");
        wsp.doRequest(wsp);
    }

    //请求小程序参数，无分享类型时直接使用传入的小程序路径
    private void requestMiniAppParam(int requestCode) {
        // There are three paths. With a shareType, the server is asked for the page path and the
        // share waits for ResultHandler case 2. Without one, a passed-in miniAppUrl is used
        // directly as the page path. With neither, an ordinary Weixin friend card is sent instead.
        if (StringUtil.isNotNull(shareType)) {
            Map<String, Object> m = new HashMap<String, Object>();
            m.put("appId", HQCHApplication.CLIENT_FLAG);
            m.put("type", shareType);
            WebServicePool wsp = new WebServicePool(requestCode, resultHandler, "json", map2Json(m),
                    "http://ws.shop.example", YYGYContants.MINIAPP_BASE, "getMiniAppParm");
            wsp.doRequest(wsp);
        } else if (StringUtil.isNotNull(miniAppUrl)) {
            miniAppPageUrl = miniAppUrl;
            shareViaWeixin(false, true);
        } else {
            shareViaWeixin(false, false);
        }
    }

    /**
     * 分享到微信
     */
    private void shareViaWeixin(boolean isWxCircle, boolean miniApp) {
        String WXAPPID = HQCHApplication.mainActivity.clientBaseVo.getWeixinAppID();
        WeiXinShareUtil weixinShare = new WeiXinShareUtil(this, WXAPPID);
        // A normal share in picture mode sends targetUrl as an image URL; otherwise it sends a
        // card with the title, subtitle, image and link, and isSpread is passed through to the
        // card sender.
        if (!miniApp) {
            if ("1".equals(isSharePic)) {//分享为图片(直接使用targetUrl)
                Boolean hasGroupBuyPic = false;
                if (StringUtil.isNotNull(groupBuyPic))
                    hasGroupBuyPic = true;
                weixinShare.sharePicWithUrl(targetUrl, isWxCircle, true);
            } else {
                weixinShare.sendWeiXinImgText(content, subTitle, imgPath,
                        targetUrl, isWxCircle, isSpread);
            }
        } else {
            // With a shareType, miniAppPageUrl came from the server and itemId is appended
            // directly, so a returned path P and itemId 42 give P42; the icon goes through
            // compressImgQuality and type 0 is passed. Without a shareType, the original
            // miniAppUrl and the parsed miniAppType are used.
            if (StringUtil.isNotNull(shareType)) {//使用后台返回的参数

                weixinShare.sendMiniApps(miniAppPageUrl + itemId, content, "", targetUrl, ImgUtil.compressImgQuality(ImgUtil.getBitMBitmap(miniAppIcon), 128), 0);
            } else {//返回产品小程序原参数
                weixinShare.sendMiniApps(miniAppPageUrl, content, "", targetUrl, ImgUtil.getBitMBitmap(miniAppIcon), FunctionPublic.str2int(miniAppType));
            }
            // Only mini program shares report from here; plain shares are reported by their
            // callers in startShare.
            reportSharePoint(1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 1 from the report screen is handed on to this screen's caller before
        // closing, the same as after a successful blacklist.
        if (requestCode == 8) {
            if (resultCode == 1) {
                this.setResult(1);
                this.finish();
            }
        } else {
            // Any other request code is treated as the Sina SSO authorisation result and is
            // forwarded only when a Sina share was started here and its handler exists.
            if (sinaUtil != null) {
                SsoHandler ssoHandler = sinaUtil.getmSsoHandler();
                if (ssoHandler != null) {
                    ssoHandler.authorizeCallBack(requestCode, resultCode, data);
                }
            }
        }
    }

    /**
     * @see {@link android.app.Activity#onNewIntent}
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The Weibo SDK returns share results as a new Intent; handleWeiboResponse passes them
        // back to onResponse on this activity. This only works once sinaUtil has been created by a
        // Sina share.
        if (sinaUtil != null) {
            sinaUtil.getmWeiboShareAPI().handleWeiboResponse(intent, ShareActNew.this);
        }


    }

    /**
     * 接收微博分享的结果。
     *
     * @param baseResp 微博返回数据对象
     */
    @Override
    public void onResponse(BaseResponse baseResp) {
        // On success the screen broadcasts SHARE_ACTION_MSG and stays open; cancel and failure
        // close it. Other codes are ignored.
        switch (baseResp.errCode) {
            case 0: //成功
                Intent i = new Intent();
                i.setAction(YYGYContants.SHARE_ACTION_MSG);
                sendBroadcast(i);
                initToast(R.string.share_success, Toast.LENGTH_SHORT);
                break;
            case 1: //取消
                initToast("分享取消", Toast.LENGTH_SHORT);
                ShareActNew.this.finish();
                break;
            case 2: //失败
                initToast(R.string.share_fail, Toast.LENGTH_SHORT);
                ShareActNew.this.finish();
                break;
        }
    }

    /**
     * 上报分享记录、获取小程序参数、添加至黑名单返回json处理类
     */
    class ResultHandler extends Handler {
        /**
         * Created in initViews on the UI thread, so it runs on that thread's Looper, and its cases
         * may show toasts and start shares.
         */
        private ResultHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();

            // Every reply carries its raw JSON under "soresult". Cases 1, 2 and 3 match the codes
            // passed by reportSharePoint, requestMiniAppParam and addToBlacklist.
            String soResult = data.getString("soresult");

            switch (msg.what) {
                case 1:
                    //上报分享记录
                    YYGYContants.checkResult(soResult, "积分增加失败", "积分增加");
                    break;
                case 2: //获取小程序参数
                    // The mini program share is sent only after a reply that passes the check and
                    // parses into a value object. A failed check or parse shows a toast and leaves
                    // the screen open.
                    if (YYGYContants.checkResult(soResult)) {
                        MiniAppVo vo = JsonParserDyn.parseJson2Vo(soResult, MiniAppVo.class);
                        if (vo != null) {
                            miniAppPageUrl = vo.getPageUrl();
                            shareViaWeixin(false, true);
                        } else {
                            initToast("获取小程序相关信息失败！");
                        }
                    } else {
                        initToast("获取小程序相关信息失败！");
                    }
                    break;
                case 3://添加至黑名单
                    // A successful blacklist returns result 1 to the caller and closes the screen,
                    // the same as after a report.
                    boolean isOk = YYGYContants.checkResult(soResult, "拉黑失败", "拉黑成功");
                    if (isOk) {
                        ShareActNew.this.setResult(1);
                        ShareActNew.this.finish();
                    }
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Because the field is static, recycling it here also invalidates it for any other holder;
        // setting it to null makes later distribution-mode taps see no bitmap rather than a
        // recycled one.
        if (sharePicBitMap != null) {
            sharePicBitMap.recycle();
            sharePicBitMap = null;
        }
    }
}
