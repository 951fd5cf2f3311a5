/*
 * Lets the user rate a product with one of three faces, type a review, attach images from a
 * picker, and post it all as one multipart upload. Tapping the picture button opens the picker
 * with request code 2. onActivityResult compresses each pick to a cache file and fills picPaths.
 * refreshPicGrid mirrors picPaths into displayPaths with a trailing "000000" entry that the grid
 * shows as an add tile. On save the text is checked, submitComment strips the placeholders and
 * sends the form fields and files, and ResultHandler closes the screen with result 1 when the
 * reply passes checkResult.
 */
package cn.cyrenia.vertify.activity.buy;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.widget.imgpicker.MultiImageSelectorActivity;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.take_away.adapter.TakeAwayPicGridView;
import cn.cyrenia.vertify.network.request.HttpUploadFileRequestPool;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 评论界面
 */
public class BuyProCommentSub extends AppBaseAct implements View.OnClickListener {

    public static final String METHOD = "commentProduct";

    private Context context = this;
    private ImageView starImage1, starImage2, starImage3, picImage;
    /**
     * Sent as the "score" parameter and set only by the face taps: star3 gives 1, star2 gives 2
     * and star1 gives 3, so submitting without a tap sends 1.
     */
    private int score = 1; // 1，好评，2，中评，3，差评
    private RelativeLayout topMenuLayout;
    private Button backButton;
    private EditText contentEdit;
    private String productId;

    private Dialog submitDialog;
    private Button saveButton;

    private LinearLayout picLayout;
    private GridView picGrid;
    private TakeAwayPicGridView picAdapter;
    /**
     * Paths of the compressed copies; after each refresh it also ends with the "000000"
     * placeholder, which is why the click handlers strip it before use.
     */
    private ArrayList<String> picPaths = new ArrayList<>();
    /**
     * Backing list of the grid adapter, normally picPaths plus the trailing placeholder.
     */
    private ArrayList<String> displayPaths = new ArrayList<>();
    /**
     * Scratch copy of displayPaths, rebuilt on every submit so placeholders can be removed without
     * touching the grid.
     */
    private ArrayList<String> uploadPaths = new ArrayList<>();
    private TextView stateText;

    /**
     * Pixel width of one grid cell, used by refreshPicGrid to size rows.
     */
    private int itemSize;
    private ResultHandler resultHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buy_productcommentsub);
        Intent it = getIntent();
        // Product id from the "id" extra, posted back as the "id" parameter.
        productId = it.getStringExtra("id");
        resultHandler = new ResultHandler();

        initViews();
        setTopMenuViewColor();
        // Only asks when read permission is missing; a refusal is handled in
        // onRequestPermissionsResult.
        if (!PublicUtil.hasPermission(this, PublicUtil.readPermission)) {
            PublicUtil.verifyStoragePermissions(this);
        }

    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenuLayout);
        FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);

    }

    private void initViews() {
        topMenuLayout = (RelativeLayout) findViewById(R.id.buy_rel_topmenubg);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        // Three cells share the width left after a 40dp margin; e.g. 1080px wide with dip2px(40)
        // giving 120 yields (1080 - 120) / 3 = 320px.
        itemSize = (dm.widthPixels - PublicUtil.dip2px(40)) / 3;

        backButton = (Button) findViewById(R.id.buy_btn_back);
        ButtonColorFilter.setButtonFocusChanged(backButton);
        backButton.setOnClickListener(this);

        saveButton = (Button) findViewById(R.id.buy_btn_save);
        ButtonColorFilter.setButtonFocusChanged(saveButton);
        saveButton.setOnClickListener(this);

        stateText = (TextView) findViewById(R.id.buy_replayprosubcomment_tv_state);

        contentEdit = (EditText) findViewById(R.id.buy_replayprosubcomment_et_content);
        starImage1 = (ImageView) findViewById(R.id.buy_replayprosubcomment_img_star1);
        starImage2 = (ImageView) findViewById(R.id.buy_replayprosubcomment_img_star2);
        starImage3 = (ImageView) findViewById(R.id.buy_replayprosubcomment_img_star3);
        picGrid = (GridView) findViewById(R.id.gridview_pic);
        picLayout = (LinearLayout) findViewById(R.id.ll_pic);
        picImage = (ImageView) findViewById(R.id.iv_pic);
        // Inherited dialog, shown while picks are processed and on submit, dismissed in
        // refreshPicGrid and ResultHandler.
        loadDialog = createLoadingDialog(R.string.loaddata);

        starImage1.setOnClickListener(this);
        starImage2.setOnClickListener(this);
        starImage3.setOnClickListener(this);
        picImage.setOnClickListener(this);
    }

    /**
     * 提交评论
     */
    private void submitComment() {
        loadDialog.show();
        // Every value is a string; the int score is turned into text by concatenation.
        Map paramsMap = new HashMap<String, String>();
        paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramsMap.put("memberId", getInfo().getUserId());
        paramsMap.put("id", productId);
        paramsMap.put("score", score + "");
        paramsMap.put("content", contentEdit.getText().toString());
        paramsMap.put("checkFlag", PublicUtil.getAESCode());

        // requestType is "1" in debug builds and "0" otherwise.
        if (HQCHApplication.DEBUG) {
            paramsMap.put("requestType", "1");
        } else {
            paramsMap.put("requestType", "0");
        }
        paramsMap.put("deviceType", "1");
        paramsMap.put("token", getInfo().getUserToken());
        paramsMap.put("imei", YYGYContants.IMEI);

        uploadPaths.clear();
        uploadPaths.addAll(displayPaths);
        // Strip every placeholder entry, whatever the list size. Each file is
        // keyed by its path, and the LinkedHashMap keeps the selection order.
        if (uploadPaths.size() >= 1) {
            // 去掉末尾的添加按钮占位"000000"，只上传真实图片
            while (uploadPaths.contains("000000")) {
                uploadPaths.remove("000000");
            }
        }
        // A path that appeared twice would collapse into a single entry.
        Map<String, File> upFile = new LinkedHashMap<String, File>();
        for (int i = 0; i < uploadPaths.size(); i++) {
            upFile.put(uploadPaths.get(i).toString(), new File(uploadPaths.get(i)));
        }
        // ResultHandler reacts only to messages whose what is 1, and expects the reply text under
        // "soresult".
        HttpUploadFileRequestPool thr = new HttpUploadFileRequestPool(1, YYGYContants.PRODUCT_REPLY, resultHandler, paramsMap, upFile);
        thr.doRequest(thr);

    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.buy_btn_back:
                finish();
                break;
            case R.id.buy_btn_save:
                // Empty text is rejected first; after that, anything shorter than 5 characters
                // gets a toast, so exactly 5 characters passes.
                if ("".equals(contentEdit.getText().toString())) {
                    HQCHApplication.instance.initToast("请输入评价", Toast.LENGTH_SHORT);
                } else if (contentEdit.getText().toString().length() < 5) {
                    HQCHApplication.instance.initToast("评论必须多于5个汉字", Toast.LENGTH_SHORT);
                } else {
                    // The extra dialog is created and shown only on the first valid save; later
                    // saves rely on loadDialog, which submitComment shows.
                    if (submitDialog == null) {
                        submitDialog = HQCHApplication.createLoadingDialog(context, R.string.loaddata);
                        submitDialog.show();
                    }
                    submitComment();
                }
                break;
            case R.id.buy_replayprosubcomment_img_star1:
                // star1 marks the poor rating; only the star2 and star3 images change, star1's own
                // image is left as it is.
                score = 3;
                starImage2.setBackgroundResource(R.drawable.buy_cry);
                starImage3.setBackgroundResource(R.drawable.buy_cry);
                stateText.setText("差评");
                break;
            case R.id.buy_replayprosubcomment_img_star2:
                score = 2;
                starImage2.setBackgroundResource(R.drawable.buy_smail);
                starImage3.setBackgroundResource(R.drawable.buy_cry);
                stateText.setText("中评");
                break;
            case R.id.buy_replayprosubcomment_img_star3:
                score = 1;
                starImage2.setBackgroundResource(R.drawable.buy_smail);
                starImage3.setBackgroundResource(R.drawable.buy_smail);
                stateText.setText("好评");
                break;
            case R.id.iv_pic:
                intent = new Intent(this, MultiImageSelectorActivity.class);
                intent.putExtra("show_camera", true);
                intent.putExtra("max_select_count", 9);
                intent.putExtra("select_count_mode", 1);
                // The trailing placeholder is removed so default_list hands the picker only real
                // image paths to preselect.
                if (picPaths.size() >= 1) {
                    if ("000000".equals(picPaths.get(picPaths.size() - 1))) {
                        picPaths.remove(picPaths.size() - 1);
                    }
                }
                if (picPaths != null && picPaths.size() > 0) {
                    intent.putExtra("default_list", picPaths);
                }
                // Request code 2 is the one onActivityResult handles.
                startActivityForResult(intent, 2);
                // Each time this branch runs, setupPicGrid appends a placeholder to displayPaths
                // and attaches a fresh adapter.
                setupPicGrid(picGrid);
                break;

            default:
                break;
        }
    }

    private void setupPicGrid(final GridView gv) {

        // Width in pixels divided by dpi gives the screen width in inches, raised to at least 3;
        // e.g. 1080px at 480dpi gives 2, which becomes 3.
        int column = getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().densityDpi;
        if (column < 3) {
            column = 3;
        }
        gv.setNumColumns(column);
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The adapter's list is displayPaths, so a placeholder tap reopens the picker and
                // any other tap deletes that image.
                String imageInfo = (String) parent.getItemAtPosition(position);
                if ("000000".equals(imageInfo)) {
                    Intent intent = new Intent(BuyProCommentSub.this, MultiImageSelectorActivity.class);
                    intent.putExtra("show_camera", true);
                    intent.putExtra("max_select_count", 9);
                    intent.putExtra("select_count_mode", 1);
                    if (picPaths.size() >= 1) {
                        if ("000000".equals(picPaths.get(picPaths.size() - 1))) {
                            picPaths.remove(picPaths.size() - 1);
                        }
                    }
                    if (picPaths != null && picPaths.size() > 0) {
                        intent.putExtra("default_list", picPaths);
                    }
                    startActivityForResult(intent, 2);
                } else {
                    // Valid because refreshPicGrid builds displayPaths from picPaths in the same
                    // order, so a grid position indexes the same image in picPaths.
                    picPaths.remove(position);
                    refreshPicGrid(picPaths, gv);
                }

            }
        });
        displayPaths.add("000000");
        picAdapter = new TakeAwayPicGridView(displayPaths, this);
        gv.setAdapter(picAdapter);

    }

    /**
     * 刷新图片列表，末尾追加添加按钮占位"000000"
     *
     * @param paths  已选图片路径
     * @param myGrid 图片列表
     */
    private void refreshPicGrid(ArrayList<String> paths, GridView myGrid) {

        // Cleared in place because the adapter built in setupPicGrid holds this same list.
        if (displayPaths != null && displayPaths.size() > 0) {
            displayPaths.clear();
        }
        // remove drops only the first placeholder occurrence.
        if (paths.contains("000000")) {
            paths.remove("000000");
        }
        // With no images left, the grid is hidden and the single add image is shown again; the
        // placeholder is still appended below.
        if (paths.size() == 0) {
            myGrid.setVisibility(View.GONE);
            picLayout.setVisibility(View.VISIBLE);
        }
        // Appended to the caller's list itself, so picPaths ends with "000000" after every
        // refresh.
        paths.add("000000");
        displayPaths.addAll(paths);
        // Rows of three: 1 to 3 entries give one row, 4 to 6 two, 7 to 10 three, each row itemSize
        // plus 10dp; e.g. 9 images plus the placeholder make 10 entries and three rows. Above 10
        // entries the height is left unchanged.
        if (displayPaths.size() > 0 && displayPaths.size() < 4) {
            myGrid.getLayoutParams().height = itemSize + PublicUtil.dip2px(10);
        } else if (displayPaths.size() > 3 && displayPaths.size() < 7) {
            myGrid.getLayoutParams().height = itemSize * 2 + PublicUtil.dip2px(20);
        } else if (displayPaths.size() > 6 && displayPaths.size() < 11) {
            myGrid.getLayoutParams().height = itemSize * 3 + PublicUtil.dip2px(30);
        }

        picAdapter = new TakeAwayPicGridView(displayPaths, this);
        myGrid.setAdapter(picAdapter);
        // Closes the loading dialog shown in onActivityResult.
        loadDialog.dismiss();
    }


    /**
     * 图片选择返回，压缩后保存并刷新列表
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results are handled; a cancelled pick leaves the list untouched.
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                loadDialog.show();

                picLayout.setVisibility(View.GONE);
                picGrid.setVisibility(View.VISIBLE);
                // The previous list went to the picker as default_list, so the returned selection
                // replaces it in full.
                picPaths.clear();
                for (int i = 0; i < data.getStringArrayListExtra("select_result").size(); i++) {
                    // Each picked file is compressed by ImgUtil with 640 and 100 and written to
                    // the upload cache folder under an MD5 of the current millisecond; if saving
                    // throws, that image is left out.
                    Bitmap bitmap = ImgUtil.compressBywidth(data.getStringArrayListExtra("select_result").get(i), 640, 100);
                    try {
                        String path = ImgUtil.saveMyBitmap(bitmap, HQCHApplication.mDirGenerator.getSDcardFolderPath(HQCHApplication.IMAGE_CACHE_UPLOAD), PublicUtil.getMD5Str("" + System.currentTimeMillis()) + ".jpg", ".jpg");
                        picPaths.add(path);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                refreshPicGrid(picPaths, picGrid);

            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array or a first result other than granted shows a toast and closes the
        // screen.
        if (grantResults == null || grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            initToast("该功能需要存储权限,请授权");
            finish();
        }
    }

    /**
     * Built in onCreate, so it is bound to the main thread's looper and can touch views and
     * dialogs directly.
     */
    class ResultHandler extends Handler {
        private ResultHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            msg.getData();
            // Reply text from the upload request; checkResult gets the failure and success
            // messages, and a true result returns 1 to the caller and finishes.
            String messageResult = msg.getData().getString("soresult");
            if (msg.what == 1) {
                submitDialog.dismiss();
                loadDialog.dismiss();
                if (checkResult(messageResult, "提交失败,请重试", "提交成功")) {
                    setResult(1);
                    finish();
                }
            }
        }

    }



}
