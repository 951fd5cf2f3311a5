/*
 * Loads a server-described form into a WebView and lets the page share itself and upload images.
 * onCreate builds formVo either from a JSON extra (list entry) or from a formId extra (web entry),
 * then requestFormInfo sends appId, formId and memberId. ResultHandler takes the reply,
 * URL-decodes appUrl and shareUrl, and only then calls initViews, which sets up and loads the
 * WebView. The share button reads the static YYGYContants CURRENT_SHARECONTENT and
 * CURRENT_ANSWERID, which onCreate resets. Image picks and camera shots return through
 * onActivityResult to the stored ValueCallback, which is cleared after one answer.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.AndroidBug5497Workaround;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.util.imge.WebCameraHelper;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.dyn.Dyn3011Vo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.JavaScriptObject;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.ReWebChomeClient;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.share.ShareActNew;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 动态提单界面
 *
 */
public class DynMsgSubmit3011Act extends AppBaseAct implements View.OnClickListener, ReWebChomeClient.OnReceivedTitleCallBack, ReWebChomeClient.OpenFileChooserCallBack {

    private WebView webView;
    private Button leftButton;//左边按钮
    private Button rightButton;//右边按钮
    private TextView titleView;//标题
    private RelativeLayout rootLayout;

    /**
     * ResultHandler only handles messages whose what equals this value, and requestFormInfo is
     * always called with it, including on retry.
     */
    private final int loadRequestType = 1;//load data请求

    private final String requestMethod = "getDynFormInfo";//与服务器交互的method,

    /**
     * Created in onCreate before the first requestFormInfo, so the reply always has a handler to
     * land on.
     */
    private DynMsgSubmit3011Act.ResultHandler resultHandler;//回调handler

    private LoadDataProgress loadProgress;//加载提示框效果

    /**
     * Supplies isShare, pageTitle and mainTitle to initViews and the share click; the URL it may
     * carry is not what the WebView loads.
     */
    private Dyn3011Vo formVo;
    /**
     * Parsed server reply; appUrl and shareUrl are taken from it, so they stay null until a valid
     * reply arrives.
     */
    private Dyn3011Vo formResult;

    private String formId;

    /**
     * initViews passes this to loadUrl, which is why initViews runs from ResultHandler rather than
     * from onCreate.
     */
    private String appUrl;//跳转地址
    /**
     * URL-decoded from the reply; the share click appends "&answerId=" plus CURRENT_ANSWERID when
     * that is set.
     */
    private String shareUrl;//分享跳转地址
    private String shareContent;//分享文字

    /**
     * Set by openFileChooserCallBack; CancelListener answers it with null and clears it when the
     * chooser dialog is cancelled.
     */
    private ValueCallback fileChooserCallback;
    public File mCameraFile;//照相机拍照得到的图片
    private ValueCallback<Uri> uploadCallback;//5.0以下
    /**
     * Set in ChromeClient.onShowFileChooser and set back to null in onActivityResult once a value
     * has been delivered.
     */
    private ValueCallback<Uri[]> uploadCallbackAboveL;//5.0以上
    /**
     * External storage root plus "/" plus cameraFileName; set only once read permission is held,
     * either in onCreate or in onRequestPermissionsResult.
     */
    private String cameraPath;//照相机拍照
    private String cameraFileName = "temp.jpg";//照相机拍照
    public Uri photoUri;

    /**
     * getResultUri swaps its extension for the picked file's. Starting from "", split gives [""],
     * so a "png" pick makes it ".png".
     */
    String tempImageName = "";

    /**
     * Shares the value 3 with REQUEST_STARTPAY, so a result with code 3 finishes the activity
     * first and still reaches the single-image branch.
     */
    private final int singleValueRequestCode = 3;//单张图片
    private final int multiValueRequestCode = 4;//选择图片（除拍照以外）

    /**
     * Request codes for showOptions: album uses SELECT_PICTURE_SHARE and camera uses
     * REQUEST_CAMERA. onRequestPermissionsResult treats codes 0 and 3 as camera permission
     * replies.
     */
    public final static int SELECT_PICTURE_SHARE = 0;
    public final static int SELECT_PICTURE_SHARE_KIT = 1;
    public final static int REQUEST_CAMERA = 2;
    public final static int REQUEST_STARTPAY = 3;

    /**
     * 0 means opened from a list, any other value means opened from a web link; onReceiveTitle
     * only overwrites the title when it is nonzero.
     */
    int jumpType = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dyn_msgsubmit3011);
        AndroidBug5497Workaround.assistActivity(findViewById(android.R.id.content));
        jumpType = getIntent().getIntExtra("jumpType", 0);//跳转方式，0表示列表跳转；1表示website跳转

        // List entry needs the "json" extra. Without it the activity finishes, and the return
        // stops any request from being sent for a closing screen.
        if (jumpType == 0) {//列表跳转
            String s = getIntent().getStringExtra("json");
            if (s == null) {
                finish();
                return;
            }
            formVo = JsonParserUtil.parseJson2Vo(s, Dyn3011Vo.class);
            this.formId = formVo.getFormId();
        } else {//website跳转
            // Web entry needs a non-empty formId, otherwise it finishes the same way.
            this.formId = getIntent().getStringExtra("formId");
            if (StringUtil.isNull(formId)) {
                finish();
                return;
            }
            formVo = new Dyn3011Vo();
            formVo.setFormId(formId);
            // isShare 0 makes initViews hide the share button for web entries.
            formVo.setIsShare(0);

            String appHead;
            // DEPLOYALONE_NEWFORM_SUBMIT is chosen only when ISASSIT_VIEW, isViewing and
            // isDeployAlone are all true. For example, ISASSIT_VIEW true with isViewing false
            // falls to NEWFORM_SUBMIT.
            if (HQCHApplication.ISASSIT_VIEW && HQCHApplication.isViewing) {
                if (HQCHApplication.isDeployAlone) {
                    appHead = HQCHApplication.DEPLOYALONE_NEWFORM_SUBMIT;
                } else {
                    appHead = HQCHApplication.NEWFORM_SUBMIT;
                }
            } else {
                appHead = HQCHApplication.NEWFORM_SUBMIT;
            }
            // Fixed t=2 followed by appId and formId query parameters on the chosen base.
            formVo.setAppUrl(appHead + "/newformOnline_control.action?t=2&" + "appId=" + HQCHApplication.CLIENT_FLAG +"&formId=" + formId);
        }

        // Clears values left by an earlier form page, so the share click falls back to this form's
        // main title until the page sets new ones.
        YYGYContants.CURRENT_ANSWERID = null;
        YYGYContants.CURRENT_SHARECONTENT = null;
        loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
        resultHandler = new DynMsgSubmit3011Act.ResultHandler();

        // Sent before the permission check; the views stay unconfigured until ResultHandler gets
        // the reply.
        requestFormInfo(loadRequestType);//获取表单信息

        // When read permission is missing, a request is made and cameraPath is filled later in
        // onRequestPermissionsResult under request code 1.
        if(!PublicUtil.hasPermission(this,PublicUtil.readPermission)){
            PublicUtil.verifyStoragePermissions(this);
        }else{
            //相册存放位置
            if(Environment.getExternalStorageDirectory() != null){
                cameraPath = Environment.getExternalStorageDirectory().getPath() + "/" + cameraFileName;
            }
        }
    }


    /**
     * 获取表单信息
     */
    private void requestFormInfo(int requestType) {
        // Request payload, serialised by map2Json. The retry in ResultHandler calls this again
        // with the same formId.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("formId", formId);
        map.put("memberId", getInfo().getUserId());
        WebServicePool pool = new WebServicePool(requestType, resultHandler, "json", map2Json(map), "http://ws.app.example", YYGYContants.subMsgUrl, requestMethod);
        pool.doRequest(pool);
    }


    /**
     * 初始化界面控件
     */
    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    private void initViews() {
        rootLayout = (RelativeLayout) findViewById(R.id.dyn_msgsubmit3011_rel);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, rootLayout);

        webView = (WebView) findViewById(R.id.dyn_msgsubmit3011_webview);
        leftButton = (Button) findViewById(R.id.dyn_msgsubmit3011_btn_left);
        rightButton = (Button) findViewById(R.id.dyn_msgsubmit3011_btn_right);
        // Only isShare 1 shows the share button; any other value hides it.
        if (formVo.getIsShare() == 1) {//是否分享显示标识  1显示，0不显示
            rightButton.setVisibility(View.VISIBLE);
        } else {
            rightButton.setVisibility(View.GONE);
        }
        titleView = (TextView) findViewById(R.id.dyn_msgsubmit3011_tv_title);
        titleView.setText(formVo.getPageTitle());//表单名称

        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);

        webView.requestFocus();
        // The cache is emptied before LOAD_CACHE_ELSE_NETWORK is set, so the first load of this
        // page comes from the network and later loads reuse what it cached.
        webView.clearCache(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setSavePassword(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); //设置缓存模式
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // On SDK 19 and up, TEXT_AUTOSIZING replaces the NARROW_COLUMNS layout set just above.
        if (YYGYContants.SDK >= 19) {
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        }
        // On Android 5.0 and up, mixed http content inside https pages uses compatibility mode
        // instead of the platform default.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // An SSL error asks the user: "继续" proceeds with the load and "取消" cancels it.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler,
                                           SslError error) {
                // 由用户决定是否继续访问
                AlertDialog.Builder builder = new AlertDialog.Builder(DynMsgSubmit3011Act.this);
                builder.setMessage("ssl证书验证失败");
                builder.setPositiveButton("继续", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.proceed();
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                    }
                });
                builder.setOnKeyListener(new DialogInterface.OnKeyListener() {

                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Checking ACTION_UP makes the back key cancel only once per press;
                        // returning true consumes it so the dialog's own back handling does not
                        // run as well.
                        if (event.getAction() == KeyEvent.ACTION_UP
                                && keyCode == KeyEvent.KEYCODE_BACK) {
                            handler.cancel();
                            dialog.dismiss();
                            return true;
                        }
                        return false;
                    }
                });
                builder.create().show();

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // The loading indicator stays visible until the first page finishes.
                loadProgress.hidden();
            }

        });

        webView.setWebChromeClient(new ChromeClient());
        // The page reaches JavaScriptObject under the name "requestFromJs".
        webView.addJavascriptInterface(new JavaScriptObject(this),"requestFromJs");
        // Loaded after the clients are attached, so the SSL dialog and progress hiding apply from
        // the first request.
        webView.loadUrl(appUrl);

        setTopMenuViewColor();
    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(rootLayout);
        FunctionPublic.setButtonBg(mContext, leftButton, R.drawable.t_back_new, R.drawable.black_back);
        FunctionPublic.setButtonBg(mContext, rightButton, R.drawable.dyn_msgsubmit_share, R.drawable.black_pro_share);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // webView is still null when no valid reply ever arrived, because only initViews assigns
        // it.
        if (webView != null) {
            webView.clearCache(true);
            webView.destroy();
        }

    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dyn_msgsubmit3011_btn_left://返回
                finish();
                break;
            case R.id.dyn_msgsubmit3011_btn_right:// 分享
                Intent it = new Intent(DynMsgSubmit3011Act.this, ShareActNew.class);
                Bundle mBundle = new Bundle();
                // Share text set by the page wins over the form's main title.
                if (YYGYContants.CURRENT_SHARECONTENT != null) {
                    shareContent = YYGYContants.CURRENT_SHARECONTENT;
                } else {
                    shareContent = formVo.getMainTitle();
                }
                // The content sent to ShareActNew starts with a double-quote character.
                String content = "\"" + shareContent;
                if (StringUtil.isNotNull(YYGYContants.CURRENT_ANSWERID)) {
                    shareUrl = shareUrl + "&answerId=" + YYGYContants.CURRENT_ANSWERID;
                }
                mBundle.putString("targetUrl", shareUrl);
                mBundle.putString("content", content);
                mBundle.putString("imgpath", HQCHApplication.APP_ICON);
                it.putExtras(mBundle);
                startActivity(it);
                break;
        }
    }

    /**
     * 数据处理的handler
     *
     */
    class ResultHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String result = bundle.getString("soresult");
            if (msg.what == loadRequestType) {
                // A reply is accepted only when it is neither NO_DATA nor WEB_ERROR and passes
                // checkResult; anything else shows the retry error.
                if (!WebServiceRequest.NO_DATA.equals(result) && !WebServiceRequest.WEB_ERROR.equals(result) && YYGYContants.checkResult(result)) {
                    formResult = JsonParserUtil.parseJson2Vo(result, Dyn3011Vo.class);
                    if (formResult != null) {
                        appUrl = formResult.getAppUrl();
                        shareUrl = formResult.getShareUrl();
                        try {//需要urlDecode一下
                            // Both URLs arrive encoded. Java requires UTF-8 support, so the catch
                            // is not expected to run.
                            if (appUrl != null) appUrl = URLDecoder.decode(appUrl, "utf-8");
                            if (shareUrl != null) shareUrl = URLDecoder.decode(shareUrl, "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        // Views are configured only after a usable reply, since initViews needs
                        // appUrl and formVo's fields.
                        initViews();
                    } else {
                        initToast("接口异常");
                        finish();
                    }
                } else {
                    loadProgress.showError(R.string.loadfail, true, false, "255");//加载失败
                    // Retry shows the loading state again and repeats the same request through
                    // requestFormInfo.
                    loadProgress.setInterfaceRef(new IReloadDataProgress() {

                        @Override
                        public void reloadData() {
                            loadProgress.show(R.string.loaddata, true, true, "255");
                            requestFormInfo(loadRequestType);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A REQUEST_STARTPAY result closes the screen whatever its resultCode.
        if(requestCode == REQUEST_STARTPAY){
            finish();
        }

        // With no pending upload callback, the method returns here, so WebCameraHelper is not
        // notified either.
        if (uploadCallback == null && uploadCallbackAboveL == null) return;

        if (requestCode == singleValueRequestCode) {
            Uri result = getResultUri(data);
            if (uploadCallback != null) {
                uploadCallback.onReceiveValue(result);
                uploadCallback = null;
            }
        } else if (requestCode == multiValueRequestCode) {
            try{
                Uri result = getResultUri(data);
                // When nothing was picked, an empty array still completes the page's file request.
                if (result == null) {
                    uploadCallbackAboveL.onReceiveValue(new Uri[] {});
                    uploadCallbackAboveL = null;
                } else if (uploadCallbackAboveL != null && result != null) {
                    uploadCallbackAboveL.onReceiveValue(new Uri[] { result });
                    uploadCallbackAboveL = null;
                }
            } catch (Exception e) {
                uploadCallbackAboveL = null;
                e.printStackTrace();
            }

        }
        // WebCameraHelper holds the same above-L callback set in onShowFileChooser, so it gets the
        // result as well.
        WebCameraHelper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    private Uri getResultUri(Intent data) {
        Uri result = null;
        if (data != null) {
            // A content Uri becomes a filesystem path through getRealFilePath.
            String realFilePath = getRealFilePath(data.getData());

            // The extension is the text after the last dot: "/a/b.c.jpg" splits into ["/a/b", "c",
            // "jpg"], giving "jpg".
            String[] typeArray = realFilePath.split("\\.");
            String type = null;
            if (typeArray != null) {
                type = typeArray[typeArray.length - 1];
            }

            if (type != null) {
                tempImageName = tempImageName.split("\\.")[0] + "." + type;
            }

            try{
                // Rotation failures are ignored; the picked file's Uri is returned either way.
                ImgUtil.rotateBitmapFileByPath(realFilePath, tempImageName);
            }catch(Exception e){
            }

            // The WebView receives a file Uri for the resolved path, not the Uri the picker
            // returned.
            result = Uri.fromFile(new File(realFilePath));
        }
        return result;
    }

    /**
     * 根据Uri获取文件真实路径
     */
    public String getRealFilePath(final Uri uri) {
        // A null Uri yields null. A file scheme or no scheme yields the Uri's path; a content
        // scheme yields the first row's DATA column; any other scheme yields null.
        if (null == uri)
            return null;
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = getContentResolver().query(uri,
                    new String[] {MediaStore.Images.ImageColumns.DATA}, null,
                    null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor
                            .getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // The cursor is closed whether or not a row was found.
                cursor.close();
            }
        }
        return data;
    }

    @Override
    public void openFileChooserCallBack(ValueCallback<?> uploadFile, String s) {
        // Kept for CancelListener; showOptions then asks whether to use the album or the camera.
        fileChooserCallback = uploadFile;
        showOptions();
    }

    class CancelListener implements DialogInterface.OnCancelListener {
        @Override
        public void onCancel(DialogInterface dialog) {
            if (fileChooserCallback != null) {
                // Answering null tells the page the chooser closed without a file.
                fileChooserCallback.onReceiveValue(null);
                fileChooserCallback = null;
            }
        }
    }

    public void showOptions() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setOnCancelListener(new DynMsgSubmit3011Act.CancelListener());
        builder.setTitle("选择")
                .setItems(new String[] {"相册", "拍照"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Item 0 ("相册") opens the picker and item 1 ("拍照") opens the camera; other
                        // indexes do nothing.
                        switch (which) {
                            case 0:
                                openImagePicker(SELECT_PICTURE_SHARE, SELECT_PICTURE_SHARE_KIT);
                                break;
                            case 1:
                                openCamera(REQUEST_CAMERA);
                                break;
                            default:
                                break;
                        }
                    }
                });

        builder.show();
    }

    private void openImagePicker(int requestCode, int requestKitCode) {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            startActivityForResult(i, requestCode);
        } else {
            startActivityForResult(i, requestCode);
        }
    }

    private void openCamera(int requestCode) {
        try {
            // The photo is written to cameraPath through a file Uri. mCameraFile and photoUri stay
            // public so other code can read the capture. Any exception is printed and no camera is
            // started.
            mCameraFile = new File(cameraPath);
            photoUri = Uri.fromFile(mCameraFile);

            startActivityForResult(ImgUtil.takePhotoIntent(photoUri),
                    requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class ChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Stored both here and in WebCameraHelper so either onActivityResult path can answer
            // it. Returning true tells the WebView the app will deliver the result through this
            // callback.
            uploadCallbackAboveL = filePathCallback;
            WebCameraHelper.getInstance().mUploadCallbackAboveL = filePathCallback;
            WebCameraHelper.getInstance().showOptions(DynMsgSubmit3011Act.this);
            return true;
        }
    }

    @Override
    public void onReceiveTitle(String title) {
        // List entries keep pageTitle from formVo; web entries show the title the page reports.
        if (jumpType != 0) {
            titleView.setText(title);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 is the storage request from onCreate. On grant, cameraPath is filled if
        // still empty; on denial, a toast is shown and the screen closes.
        if(requestCode == 1){
            if(grantResults[0] == PackageManager.PERMISSION_GRANTED){
                //相册存放位置
                if(StringUtil.isNull(cameraPath)){
                    cameraPath = Environment.getExternalStorageDirectory().getPath() + "/" + cameraFileName;
                }
            }else{
                initToast("应用需要存储权限,请授权");
                finish();
            }
        }else if(requestCode == 0 || requestCode == 3){
            if(grantResults[0] == PackageManager.PERMISSION_GRANTED){
                WebCameraHelper.getInstance().toCamera(this);
            }else{
                initToast("应用需要摄像头权限,请授权");
            }
        }
    }



    @JavascriptInterface
    public void startPay(String payStr){
    }
}
