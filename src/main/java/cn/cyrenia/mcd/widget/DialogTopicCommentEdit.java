/*
 * Bottom-anchored comment editor: the user types text, may add picture cells or open a face
 * picker, and sends the comment to the server together with the pictures. onCreate binds the views
 * and calls initViews, which wires the text filter, the panel toggles and the send button.
 * show(topicId) opens the dialog and records the topic the comment belongs to. sendComment posts
 * form fields and picture files through HttpUploadFileRequestPool, and the reply reaches
 * SendResultHandler, which on success clears the editor, dismisses it and calls the
 * OnSureListener. The hosting activity must pass picture results to onActivityResult so they
 * become cells.
 */
package cn.cyrenia.mcd.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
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
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.vertify.activity.tieba.TBaseParam;
import cn.cyrenia.vertify.adapter.ViewPagerAdapter;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.HttpUploadFileRequestPool;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/*评论对话框*/
public class DialogTopicCommentEdit extends Dialog {
    @BindView(R.id.btn_camera)
    Button btn_camera;
    @BindView(R.id.btn_add)
    Button btn_add;
    @BindView(R.id.btn_face)
    Button btn_face;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.btn_sendcomment)
    Button btn_sendComment;
    @BindView(R.id.rel_facechoose)
    RelativeLayout rel_faceChose;
    @BindView(R.id.rel_picchoose)
    RelativeLayout rel_picChoose;
    @BindView(R.id.viewpager_emoji)
    ViewPager faceViewPager;
    @BindView(R.id.ll_point)
    LinearLayout ll_point;
    @BindView(R.id.ll_content)
    TCellLinearLayout ll_content;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.scroll)
    HorizontalScrollView parentScroll;

    private Context context;

    private Activity activity;


    private boolean faceShown;

    private boolean picShown;

    private SendResultHandler resultHandler;//提交结果处理接口

    private ClientPersionInfo userInfo;

    private Dialog loadingDialog;

    private String topicId;

    private OnSureListener sureListener;


    /**
     * The Activity is kept both as the context and as the activity handed to the cell layout and
     * to the picture path lookup.
     */
    public DialogTopicCommentEdit(@NonNull Activity context, int themeResId) {
        super(context, themeResId);

        this.context = context;
        this.activity = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.dialog_topic_comment_edit);
        // Binding looks views up under the window content, so it has to come after setContentView.
        ButterKnife.bind(this);

        Window win=this.getWindow();

        // Full screen width, height fitted to content, pinned to the bottom edge.
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.getWindow().setAttributes(params);
        win.setGravity(Gravity.BOTTOM);

        initViews();
    }

    /**
     * On the first show the dialog's onCreate runs inside super.show(), so the views exist by
     * then. topicId is only read when sending, so storing it afterwards is still in time.
     */
    public void show(String topicId) {
        super.show();
        this.topicId = topicId;
    }

    private void initViews() {
        // Created here on the UI thread, so the handler runs its messages on that thread and may
        // touch views; the same handler is also handed to the picture cells through addCellToView.
        resultHandler=new SendResultHandler();
        userInfo=new ClientPersionInfo(context);
        loadingDialog = PublicUtil.createLoadingDialog("数据提交中",context);

        faceViews=TBaseParam.initFaceData(context,et_content);
        initFacePager();

        pointViews=TBaseParam.initPoint(context, ll_point, faceViews);

        ll_content.setParentScroll(parentScroll);
        ll_content.setTv_number(tv_number);
        ll_content.setBtn_add(btn_add);
        ll_content.setParentAct(activity);

        // Rejects emoji typing. beforeTextChanged keeps the previous text, onTextChanged keeps the
        // start offset of the edit, and afterTextChanged puts back the old text and cursor when
        // the new text holds any emoji. For example, typing an emoji at offset 5 of "hello world"
        // restores "hello world" with the cursor at 5.
        et_content.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Skipped while the watcher itself is restoring text, so the restore does not
                // overwrite the cursor position of the rejected edit.
                if (settingText)
                    return;
                cursorPos = start;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                lastText = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isEmoji(et_content.getText().toString())
                        || et_content.getText().toString().contains("☺")) {
                    PublicUtil.initToast("暂不支持系统表情!", Toast.LENGTH_SHORT);
                    // settingText is raised around setText so the nested callbacks leave cursorPos
                    // alone; carriage returns in the old text become newlines before it is rebuilt
                    // as spanned text.
                    settingText = true;
                    et_content.setText(TBaseParam.getSpanStr(context,
                            lastText.replace("\r", "\n"), 0xff000000));
                    settingText = false;
                    et_content.setSelection(cursorPos);
                }
            }
        });

        et_content.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus in the editor closes both the picture and the face panel.
                if (hasFocus) {
                    rel_picChoose.setVisibility(View.GONE);
                    rel_faceChose.setVisibility(View.GONE);
                }
            }
        });

        this.setOnShowListener(new OnShowListener() {

            @Override
            public void onShow(DialogInterface dialog) {
                //输入法控制
                et_content.requestFocus();
                PublicUtil.openKeyBoardView(context, et_content);
            }
        });

        btn_add.setOnClickListener(this::onAddClick);
        btn_camera.setOnClickListener(this::onCameraClick);
        btn_face.setOnClickListener(this::onFaceClick);

        ImgUtil.clipViewCornerByDp(btn_sendComment, PublicUtil.dip2px(18));
        btn_sendComment.setOnClickListener(this::onSendClick);
    }

    private void onAddClick(View view) {
        ll_content.addCell();
    }

    /**
     * Toggles the picture panel. Opening it clears the editor's focus, closes the keyboard and
     * hides the face panel, so the two panels are not open together; faceShown and picShown are
     * kept in step with the visibility.
     */
    private void onCameraClick(View view) {
        if (rel_picChoose.getVisibility() == View.VISIBLE) {
            rel_picChoose.setVisibility(View.GONE);
            picShown = false;
        } else {
            et_content.clearFocus();
            PublicUtil.closeKeyBoardView(context, et_content);
            rel_picChoose.setVisibility(View.VISIBLE);

            rel_faceChose.setVisibility(View.GONE);
            faceShown = false;
            picShown = true;
        }
    }

    /**
     * Same toggle for the face panel, mirroring onCameraClick with the roles swapped.
     */
    private void onFaceClick(View view) {
        if (rel_faceChose.getVisibility() == View.VISIBLE) {
            rel_faceChose.setVisibility(View.GONE);
            faceShown = false;
        } else {
            et_content.clearFocus();
            PublicUtil.closeKeyBoardView(context, et_content);
            rel_faceChose.setVisibility(View.VISIBLE);

            rel_picChoose.setVisibility(View.GONE);
            faceShown = true;
            picShown = false;
        }

    }

    private void onSendClick(View view) {
        sendComment();
    }

    private ArrayList<View> faceViews;
    private int currentPage;
    /**
     * Each page selection stores currentPage and moves the highlighted dot in pointViews.
     * pointViews is built by initViews right after this call, which is in time because selections
     * only arrive later, from the user.
     */
    private void initFacePager() {
        faceViewPager.setAdapter(new ViewPagerAdapter(faceViews));
        faceViewPager.setCurrentItem(0);
        faceViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                TBaseParam.changePoint(currentPage, pointViews);

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    /**
     * True when any character of the text falls in the listed surrogate-pair ranges or in the
     * U+2600 to U+27FF block; find() searches anywhere in the text, not only at its start.
     */
    public boolean isEmoji(String text) {
        return Pattern
                .compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                        Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE)
                .matcher(text).find();
    }


    /**
     * Album results carry a content Uri that is resolved to a file path, and camera results use
     * the photoUri held by the cell layout. The image is then passed to compressBywidth with 640
     * and 100 and saved to the upload cache under an MD5 of the current time with a .jpg suffix.
     * That copy becomes the new cell and its background. Any exception is printed and swallowed,
     * leaving the later steps undone.
     */
    public void onActivityResult(int requestCode,
                                 Intent data) {
        String filePath = null;
        if (requestCode == TCellLinearLayout.REQUEST_ALBUM) {
            Uri originalUri = data.getData();
            filePath = PublicUtil.getPicPath(activity, originalUri);
        } else if (requestCode == TCellLinearLayout.REQUEST_CAMERA){
            filePath = ll_content.photoUri.getEncodedPath();
        }

        try {
            filePath = ImgUtil.saveMyBitmap(ImgUtil.compressBywidth(filePath, 640, 100),
                    HQCHApplication.mDirGenerator.getSDcardFolderPath(HQCHApplication.IMAGE_CACHE_UPLOAD),
                    PublicUtil.getMD5Str("" + System.currentTimeMillis()) + ".jpg", ".jpg");
            ll_content.addCellToView(filePath, resultHandler);

            FunctionPublic.setBackgroundPicFromSD(filePath, ll_content.tempTPicCellInfo.getImg());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发表评论
     */
    private void sendComment()
    {
        // Without a logged-in user id the send is dropped silently, with no toast.
        if(userInfo.getUserId() == null){
            return;
        }

        // Whitespace-only text counts as empty, but the untrimmed text is what gets sent.
        if(StringUtil.isNull(et_content.getText().toString().trim()))
        {
            HQCHApplication.instance.initToast("请填写评论内容",Toast.LENGTH_SHORT);
            return;
        }

        loadingDialog.show();

        Map<String, String> map = new HashMap<String, String>();

        map.put("userId", userInfo.getUserId());
        map.put("topicId", topicId);
        map.put("content",et_content.getText().toString());
        map.put("deviceType", "1");
        map.put("checkFlag", PublicUtil.getAESCode());

        if (HQCHApplication.DEBUG) {
            map.put("requestType", "1");
        } else {
            map.put("requestType", "0");
        }
        map.put("token", userInfo.getUserToken());
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("imei", YYGYContants.IMEI);

        Map<String, File> files = new HashMap<String, File>();
        // Each picture cell in uniqueIndexSeq becomes one file part keyed by its picture name; two
        // cells with the same name leave only the later one in the map.
        for (int i = 0; i < ll_content.uniqueIndexSeq.size(); i++) {

            files.put(ll_content.uniqueIndexSeq.get(i).getPicName(), new File(
                    ll_content.uniqueIndexSeq.get(i).getPicUrl()));
        }
        // The reply is delivered to resultHandler, whose case for what 1 closes the loading dialog
        // opened above.
        HttpUploadFileRequestPool threadPool = new HttpUploadFileRequestPool(1,
                YYGYContants.TB_SENDCOMMENT, resultHandler, map, files);
        threadPool.doRequest(threadPool);

    }

    class SendResultHandler extends Handler
    {
        /**
         * Only what 1 is handled. The loading dialog is closed whatever the outcome, while the
         * reset, dismissal and listener call run only when checkResult, given the "soresult" text
         * plus a failure and a success message, returns true.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle=msg.getData();
            String resultStr = bundle.getString("soresult");

            if (msg.what == 1) {

                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                //判断是否成功
                if(PublicUtil.checkResult(resultStr,"发表评论失败","发表评论成功"))
                {
                    et_content.setText("");
                    ll_content.removeAllCell();//清除附件

                    //更改附件选择界面显示状态
                    rel_picChoose.setVisibility(View.GONE);
                    rel_faceChose.setVisibility(View.GONE);
                    faceShown = false;
                    picShown = false;
                    DialogTopicCommentEdit.this.dismiss();

                    if(sureListener != null){
                        sureListener.onSure();
                    }
                }

            }

        }
    }
    /**
     * Text before the latest edit, put back when that edit brings in an emoji.
     */
    private String lastText = "";
    private final int mode = 1;
    /**
     * True while the watcher is restoring text; onTextChanged then leaves cursorPos as it was.
     */
    private boolean settingText;
    /**
     * Start offset of the latest edit; the cursor returns here after a rejected edit.
     */
    private int cursorPos;
    private ArrayList<ImageView> pointViews;

    public interface OnSureListener {

        void onSure();

    }

    /**
     * 设置确认调用接口
     */
    public void setOnSureListener(OnSureListener onSureListener) {
        // The listener is called only after a comment has been sent successfully and the dialog
        // has been dismissed.
        this.sureListener = onSureListener;
    }
}
