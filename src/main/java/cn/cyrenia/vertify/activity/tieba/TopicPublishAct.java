/*
 * Runs the screen for posting a topic to one tieba, with either up to nine images or one trimmed
 * video plus a cover. Media enters through pickMedia: images fill selectedImages directly, while a
 * video goes to TopicVideoCutAct and comes back in onActivityResult, where the returned cover
 * becomes the sole entry of selectedImages. submitTopic validates the input and then branches.
 * With a video it calls requestVideoUploadInfo, which leads to PublishHandler case 1, then
 * publishVideo, and on success the listener's onPublishComplete calls publishTopic. Without a
 * video it calls publishTopic directly. publishTopic sends a multipart request that comes back in
 * PublishHandler case 2.
 */
package cn.cyrenia.vertify.activity.tieba;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.util.videoupload.TXUGCPublish;
import cn.cyrenia.mcd.util.videoupload.TXUGCPublishTypeDef;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.imgpicker.yimagepicker.ImageSelectedItemAdapter;
import cn.cyrenia.mcd.widget.imgpicker.yimagepicker.RedBookPresenter;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.network.request.HttpUploadFileRequestPool;
import cn.cyrenia.vertify.network.request.WebServicePool;

import com.squareup.picasso.Picasso;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 贴吧发帖
 */
public class TopicPublishAct extends AppBaseAct {
    /**
     * Intent extra read in onCreate; any non-zero value creates the video uploader, and only the
     * value 1 lets the picker offer videos.
     */
    public static final String PARAMS_KEY_OPEN_SHORT_VIDEO = "openShortVideo";
    @BindView(R.id.rel_menu)
    RelativeLayout rel_menu;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btn_back)
    Button btn_back;
    @BindView(R.id.gv_release_pic)
    GridView gv_releasePic;
    @BindView(R.id.ll_video)
    LinearLayout ll_video;
    @BindView(R.id.rl_video)
    RelativeLayout rl_video;
    @BindView(R.id.iv_cover_url)
    RemoteImageView iv_coverUrl;
    @BindView(R.id.ll_add_cover)
    LinearLayout ll_addCover;
    @BindView(R.id.ll_preview_video)
    LinearLayout ll_previewVideo;
    @BindView(R.id.ll_edit_cover)
    LinearLayout ll_editCover;
    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.btn_release)
    Button btn_release;

    /**
     * Created only when shortVideoMode is non-zero; its listener continues the publish chain after
     * the upload finishes.
     */
    private TXUGCPublish videoPublisher;
    private Dialog videoUploadDialog;

    private String tiebaId;
    /**
     * In video mode this list holds only the cover image, which publishVideo reads at index 0;
     * publishTopic uploads every entry in either mode.
     */
    private ArrayList<ImageItem> selectedImages; // 已选择的图片
    private ImageSelectedItemAdapter imageAdapter;
    /**
     * Trimmed copies taken in submitTopic and read later by publishTopic, possibly after an
     * asynchronous video upload.
     */
    private String title, content;
    private PublishHandler publishHandler;
    private int shortVideoMode;
    /**
     * Non-null once a trimmed video returns from TopicVideoCutAct; it switches validation and
     * publishing to the video path.
     */
    private ImageItem videoItem;
    /**
     * Filled by a successful onPublishComplete just before publishTopic sends them.
     */
    private String videoId, videoUrl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t_topic_publish);
        // Keeps the screen awake during long uploads; onDestroy clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Binding must come before initViews, which reads the bound views.
        ButterKnife.bind(this);
        tiebaId = getIntent().getStringExtra("tiebaId");
        shortVideoMode = getIntent().getIntExtra(PARAMS_KEY_OPEN_SHORT_VIDEO, 0);
        initViews();
    }

    private void initViews() {
        setTopMenuViewColor();
        loadDialog = this.createLoadingDialog(R.string.loaddata);
        // Non-cancelable dialogs keep the back key from dismissing them while a request is
        // running.
        loadDialog.setCancelable(false);
        videoUploadDialog = this.createLoadingDialog(R.string.video_upload_data);
        videoUploadDialog.setCancelable(false);
        publishHandler = new PublishHandler();

        // The video panel stays hidden until onActivityResult receives a trimmed video.
        ll_video.setVisibility(View.GONE);
        ImgUtil.clipViewCornerByDp(rl_video, PublicUtil.dip2px(8));
        if (shortVideoMode != 0) {
            videoPublisher = new TXUGCPublish(HQCHApplication.getInstance(), "independence_android");
            videoPublisher.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
                @Override
                public void onPublishProgress(long uploadBytes, long totalBytes) {
                    // Percentage of bytes sent, e.g. 512 of 2048 bytes gives 25; it is only
                    // printed.
                    int progress = (int) (uploadBytes * 100 / totalBytes);
                    System.out.println("视频上传进度:" + progress);
                }

                @Override
                public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
                    // onDestroy sets the dialog to null, so a callback that arrives after the
                    // screen is gone does nothing.
                    if (videoUploadDialog == null) return;
                    videoUploadDialog.hide();
                    // retCode 0 means success, and publishTopic then sends the stored videoId and
                    // videoUrl; any other code shows the result's descMsg.
                    if (result.retCode == 0) {
                        videoId = result.videoId;
                        videoUrl = result.videoURL;
                        publishTopic();
                    } else {
                        PublicUtil.initToast(result.descMsg, Toast.LENGTH_SHORT);
                    }
                }
            });
        }

        selectedImages = new ArrayList<ImageItem>();
        // Cell width is a third of the screen minus 48dp, e.g. a 1080 px screen where 48dp is 144
        // px gives 312 px; the grid starts at one row of that height.
        int width = (YYGYContants.screenWidth - PublicUtil.dip2px(48)) / 3;
        // The adapter shares selectedImages, so edits to the list appear after
        // notifyDataSetChanged; 9 matches the picker's maximum count.
        imageAdapter = new ImageSelectedItemAdapter(mContext, selectedImages, width,9);
        gv_releasePic.getLayoutParams().height = width;
        gv_releasePic.setAdapter(imageAdapter);
        imageAdapter.setOnImageItemClickListener(new ImageSelectedItemAdapter.OnImageItemClickListener() {
            @Override
            public void onSelect() {
                pickMedia();
            }

            @Override
            public void onDelete(int index) {
                selectedImages.remove(index);
                // After a removal the grid height is recomputed, because the row count can shrink.
                gv_releasePic.getLayoutParams().height = imageAdapter.getGirdViewHeight(PublicUtil.dip2px(12));
                imageAdapter.notifyDataSetChanged();
            }
        });

        btn_back.setOnClickListener(this::onBackClick);
        ll_addCover.setOnClickListener(this::onAddCoverClick);
        ll_previewVideo.setOnClickListener(this::onPreviewVideoClick);
        ll_editCover.setOnClickListener(this::onEditCoverClick);
        btn_release.setOnClickListener(this::onReleaseClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onAddCoverClick(View view) {
        pickCover();
    }

    private void onPreviewVideoClick(View view) {
        previewVideo();
    }

    private void onEditCoverClick(View view) {
        pickCover();
    }

    private void onReleaseClick(View view) {
        submitTopic();
    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, btn_release);
        ImgUtil.clipViewCornerByDp(btn_release, PublicUtil.dip2px(18));
    }

    /**
     * 选择资源（图片、视频）
     */
    private void pickMedia() {
        // The picker preselects the current images and allows videos of 5 seconds to 16 minutes.
        ImagePicker.withMulti(new RedBookPresenter())//指定presenter
                .setMaxCount(9)//设置选择的最大数
                .showCamera(true)                                 //显示拍照
                .setColumnCount(3)                                //每行显示个数
                .mimeTypes(shortVideoMode == 1 ? MimeType.ofAll() : MimeType.ofImage()) //短视频模式显示视频和图片，否则只显示图片
                .filterMimeTypes(MimeType.GIF)                  //过滤选择图片类型，不能选择的格式
                .setLastImageList(selectedImages)               //设置默认选中图片
                .setSinglePickImageOrVideoType(true)
                .setVideoSinglePick(true)
                .setSelectMode(0)
                .setMaxVideoDuration(16 * 60 * 1000)
                .setMinVideoDuration(5 * 1000)
                .pick(this, new OnImagePickCompleteListener() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        // An empty or null result leaves the current selection untouched.
                        if (items == null || items.size() == 0) return;
                        // Only the first item decides the branch; a video is sent for trimming
                        // under request code 1, which onActivityResult handles.
                        if (items.get(0).isVideo()) {
                            Intent intent = new Intent(mContext, TopicVideoCutAct.class);
                            intent.putExtra("key_video_editer_path", items.get(0).getPath());
                            startActivityForResult(intent, 1);
                        } else {
                            // The picker was given the current list as its preselection, so its
                            // result is the full new selection and replaces the list.
                            selectedImages.clear();
                            selectedImages.addAll(items);
                            gv_releasePic.getLayoutParams().height = imageAdapter.getGirdViewHeight(PublicUtil.dip2px(12));
                            imageAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * 选择视频封面
     */
    private void pickCover() {
        // Picks a single image as the video cover and shows it in iv_coverUrl by its uri.
        ImagePicker.withMulti(new RedBookPresenter())
                .setMaxCount(1)
                .showCamera(true)
                .setColumnCount(3)
                .mimeTypes(MimeType.ofImage())
                .setLastImageList(selectedImages)
                .setSelectMode(0)
                .pick(this, new OnImagePickCompleteListener() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        // Clearing first leaves the cover as the only entry, which is the one
                        // publishVideo uploads.
                        selectedImages.clear();
                        selectedImages.addAll(items);
                        ll_addCover.setVisibility(View.GONE);
                        ll_editCover.setVisibility(View.VISIBLE);
                        iv_coverUrl.setVisibility(View.VISIBLE);

                        Picasso.with(mContext).load(selectedImages.get(0).getUri())
                                .placeholder(R.drawable.default_store_img)
                                .into(iv_coverUrl);
                    }
                });
    }

    private void previewVideo() {
        Intent intent = new Intent(mContext, TopicPublishPreviewAct.class);
        intent.putExtra("key_video_editer_path", videoItem.getPath());
        startActivity(intent);
    }

    /**
     * Time of the last accepted tap on the release button; submitTopic uses it to drop rapid
     * repeats.
     */
    private long lastSubmitTime = 0L;

    /**
     * 检测发帖内容，若满足要求，获取视频上传签名或直接发帖
     */
    private void submitTopic() {
        // Taps within 400 ms of the last accepted one are ignored, e.g. taps at 1000 and 1300 ms
        // keep only the first, while a tap at 1500 ms passes; the time is stored only when a tap
        // passes.
        synchronized (TopicPublishAct.class) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastSubmitTime <= 400) {
                return;
            }
            lastSubmitTime = currentTime;
        }

        if (videoItem == null && selectedImages.size() == 0) {
            PublicUtil.initToast("请选择图片或视频", Toast.LENGTH_SHORT);
            return;
        }
        // A video needs a cover, because publishVideo sends selectedImages.get(0) as the cover
        // path.
        if (videoItem != null && selectedImages.size() == 0) {
            PublicUtil.initToast("请添加视频封面", Toast.LENGTH_SHORT);
            return;
        }
        title = et_title.getText().toString().trim();
        if (StringUtil.isNull(title)) {
            PublicUtil.initToast("请填写标题", Toast.LENGTH_SHORT);
            return;
        }
        content = et_content.getText().toString().trim();
        if (StringUtil.isNull(content)) {
            PublicUtil.initToast("请添加正文", Toast.LENGTH_SHORT);
            return;
        }

        // 有视频，获取视频上传签名
        if (videoItem != null) {
            requestVideoUploadInfo();
        } else {
            // 无视频，直接发帖
            publishTopic();
        }
    }

    /**
     * 获取视频上传签名
     */
    private void requestVideoUploadInfo() {
        loadDialog.show();
        // Message code 1 routes the reply to PublishHandler case 1; the parameter map is empty.
        WebServicePool request = new WebServicePool(1, publishHandler, "json",
                map2Json(new HashMap<>()),
                "http://ws.publisher.example",
                YYGYContants.TB_ADVANCE_WS, "getTiebaTopicVideoUploadInfo");
        request.doRequest(request);
    }

    /**
     * 视频上传
     *
     * @param signature 上传签名
     */
    private void publishVideo(String signature) {
        // The null check stops an upload from starting after onDestroy has cleared the dialog.
        if (videoUploadDialog == null) return;
        videoUploadDialog.show();
        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
        param.signature = signature;
        param.videoPath = videoItem.getPath();
        param.coverPath = selectedImages.get(0).getPath();
        // A non-zero return means the upload never started; otherwise the outcome arrives in
        // onPublishComplete.
        int publishCode = videoPublisher.publishVideo(param);
        if (publishCode != 0) {
            videoUploadDialog.hide();
            PublicUtil.initToast("视频上传失败", Toast.LENGTH_SHORT);
        }
    }

    /**
     * 图文发帖&视频发帖
     */
    private void publishTopic() {
        loadDialog.show();

        Map<String, String> params = new HashMap<>();
        params.put("userId", getInfo().getUserId());
        // checkFlag is a fresh code on each call.
        String uuid = PublicUtil.getAESCode();
        params.put("checkFlag", uuid);
        // requestType is "1" in debug builds and "0" otherwise.
        String devkey = HQCHApplication.DEBUG ? "1" : "0";
        params.put("requestType", devkey);
        params.put("deviceType", "1");
        params.put("token", getInfo().getUserToken());
        params.put("appId", HQCHApplication.CLIENT_FLAG);
        params.put("imei", YYGYContants.IMEI);
        params.put("tiebaId", tiebaId);
        params.put("title", title);
        params.put("content", content);
        // The video fields are added only when a video was chosen.
        if (videoItem != null) {
            params.put("videoId", videoId);
            params.put("videoUrl", videoUrl);
        }

        Map<String, File> fileMap = new HashMap<>();
        List<String> nodesList = new ArrayList<>();
        // Each image goes through ImgUtil.compressBywidth, is rotated by the degree
        // ImgUtil.getBitmapDegree reads from the file, and is saved as a jpg in the upload cache
        // folder under an MD5-of-time name.
        for (int i = 0; i < selectedImages.size(); i++) {
            String imgPath = selectedImages.get(i).getPath();
            // 压缩失败时上传原图
            String uploadImgPath = imgPath;
            try {
                int makeWidth = 640;
                int makeHei = 100;
                String temp = PublicUtil.getMD5Str(System.currentTimeMillis() + "") + ".jpg";
                Bitmap bitmap = ImgUtil.compressBywidth(imgPath, makeWidth, makeHei);
                Bitmap rotateBitmap = ImgUtil.rotateBitmapByDegree(bitmap, ImgUtil.getBitmapDegree(imgPath));
                uploadImgPath = ImgUtil.saveMyBitmap(rotateBitmap,
                        HQCHApplication.mDirGenerator.getSDcardFolderPath(HQCHApplication.IMAGE_CACHE_UPLOAD),
                        temp, ".jpg");
            } catch (Exception e) {
                System.out.println("图片压缩失败");
                e.printStackTrace();
            }

            // Each file key is path##node, and imgUrlItem lists the same node names in the same
            // order joined by ";", e.g. two images give "_<uuid1>;_<uuid2>".
            String nodeName = "_" + UUID.randomUUID().toString();
            fileMap.put(uploadImgPath + "##" + nodeName, new File(uploadImgPath));
            nodesList.add(nodeName);
        }

        String imgUrlItem = StringUtil.join(nodesList, ";");
        params.put("imgUrlItem", imgUrlItem);//图片中间用分号链接

        // Message code 2 routes the reply to PublishHandler case 2.
        HttpUploadFileRequestPool poolRequest = new HttpUploadFileRequestPool(2,
                YYGYContants.TB_PUBLISH_TOPIC, publishHandler,
                params, fileMap);
        poolRequest.doRequest(poolRequest);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 1:
                // The trimmed video path comes back from TopicVideoCutAct with its cover path; the
                // image grid is hidden, and the cover replaces every entry of selectedImages.
                videoItem = ImageItem.withPath(mContext, data.getStringExtra("key_video_editer_path"));
                selectedImages.clear();
                gv_releasePic.setVisibility(View.GONE);
                ll_video.setVisibility(View.VISIBLE);
                ll_addCover.setVisibility(View.VISIBLE);
                ll_editCover.setVisibility(View.GONE);

                selectedImages.add(ImageItem.withPath(mContext, data.getStringExtra("coverpath")));
                ll_addCover.setVisibility(View.GONE);
                ll_editCover.setVisibility(View.VISIBLE);
                iv_coverUrl.setVisibility(View.VISIBLE);
                Picasso.with(mContext).load("file://" + selectedImages.get(0).getPath())
                        .placeholder(R.drawable.default_store_img)
                        .into(iv_coverUrl);
                break;
        }
    }


    /**
     * Handles both network replies on the main thread, reading the JSON from the "soresult" bundle
     * entry and dispatching on msg.what.
     */
    class PublishHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String resultJson = bundle.getString("soresult");

            switch (msg.what) {
                case 1:
                    loadDialog.hide();
                    // When checkResult returns false, the chain stops here and no upload is
                    // attempted.
                    if (!checkResult(resultJson, "视频上传失败")) {
                        return;
                    }
                    // The signature from the "txSignature" node starts the video upload.
                    String signature = JsonParserDyn.getStringByNodeName(resultJson, "txSignature");
                    publishVideo(signature);
                    break;
                case 2:
                    loadDialog.hide();
                    if (!checkResult(resultJson, "发帖失败", "发帖成功")) {
                        return;
                    }
                    // Reports success to the caller and closes the screen; when isNeedAudit is "1"
                    // it also opens TPublishFinish with intentType "1".
                    setResult(RESULT_OK);
                    finish();
                    String isNeedAudit = JsonParserBuy.parseNodeResult(resultJson, "isNeedAudit");
                    if ("1".equals(isNeedAudit)) {
                        Intent intent = new Intent(mContext, TPublishFinish.class);
                        intent.putExtra("intentType", "1");
                        startActivity(intent);
                    }
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Dismissing and nulling the upload dialog makes the null checks in onPublishComplete and
        // publishVideo stop late work.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (videoUploadDialog != null) {
            videoUploadDialog.dismiss();
            videoUploadDialog = null;
        }
        super.onDestroy();
    }
}
