/*
 * Lets a user rate a hotel order and post a comment with optional photos. initViews wires five
 * rating bars, four verdict panels of which one is highlighted at a time, and a photo grid. Photos
 * are chosen in an external picker, compressed into an upload cache folder and listed in the grid,
 * whose backing list always ends with a "000000" marker cell that opens the picker. onClick checks
 * the ratings and the verdict before submitComment sends the form fields and photo files in one
 * upload. ResultHandler then closes the screen once checkResult reports success.
 */
package cn.cyrenia.vertify.activity.reserve.hotel;

import android.app.Dialog;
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
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.file.SDFileUtils;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.widget.imgpicker.MultiImageSelectorActivity;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.reserve.hotel.adapter.PicGridViewAdapter;
import cn.cyrenia.vertify.network.request.HttpUploadFileRequestPool;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 酒店订单评价
 *
 */
public class HotelCommDetail extends AppBaseAct implements View.OnClickListener {
    private TextView goodText, normalText, badText, publishButton;
    private LinearLayout bestLayout, goodLayout, normalLayout, badLayout;
    private TextView totalLevelText, healthyText, locationText, serviceText, priceText;
    private EditText commentEdit;
    private Dialog loadingDialog;
    private RelativeLayout topMenuLayout;
    private Button backButton;
    private String orderId;//订单ID
    /**
     * Built in initViews during onCreate, so the no-argument Handler constructor binds it to the
     * main thread's looper, and handleMessage may touch views and the dialog.
     */
    private ResultHandler resultHandler;
    /**
     * Stays null until a verdict panel is tapped, and publishing is refused while it is null.
     */
    private String evaluateType;//评论类型  1：最佳 2：好评 3：中评 4：差评
    private GridView picGridView;//展示图片
    private PicGridViewAdapter picAdapter;
    private RatingBar totalRating, healthyRating, locationRating, serviceRating, priceRating;// 总评分、卫生、位置、服务、价格
    private ImageView bestImage, goodImage, normalImage, badImage;
    private TextView bestText;
    private final int publishType = 1;// 发布
    private final String servletName = "reserveHotelCommentServlet";
    /**
     * Paths of the compressed photos in the cache folder. After refreshGridView it also holds the
     * trailing marker, so its positions match the grid cells one for one.
     */
    private ArrayList<String> selectedImages = new ArrayList<String>();//已选图片
    /**
     * Backing list of the grid adapter: the chosen paths followed by the marker, or only the
     * marker when nothing is chosen.
     */
    private ArrayList<String> uploadImages = new ArrayList<String>();//所有图片
    /**
     * Rebuilt from uploadImages on each submit with the marker removed, so the list shown in the
     * grid is not altered by submitting.
     */
    private ArrayList<String> submitImages = new ArrayList<String>();// 提交的图片

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.hotel_comm_detail_layout);
        // Whatever this returns, including null when the extra is absent, is the orderId that
        // submitComment sends.
        this.orderId = this.getIntent().getStringExtra("orderId");
        this.initViews();
        this.setTopMenuViewColor();

        // Without read permission, the request starts and its answer arrives in
        // onRequestPermissionsResult. With permission, leftover compressed files in the upload
        // cache are deleted before new ones are written there.
        if (!PublicUtil.hasPermission(this,PublicUtil.readPermission)){
            PublicUtil.verifyStoragePermissions(this);
        }else {
            //清空路径图片文件夹
            SDFileUtils.clearFoldeFile(HQCHApplication.mDirGenerator.getSDcardFolderPath(HQCHApplication.IMAGE_CACHE_UPLOAD));
        }
    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenuLayout);
        FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
    }

    private void initViews() {
        this.picGridView = (GridView) this.findViewById(R.id.hotel_comm_detail_gridview);
        // Runs before loadingDialog and resultHandler exist; it needs only the grid, and it seeds
        // uploadImages with the marker so the first adapter shows one add cell.
        this.setupGridView(picGridView);
        this.loadingDialog = this.createLoadingDialog(R.string.loaddata);
        this.bestLayout = (LinearLayout) this.findViewById(R.id.reserve_hotel_commdetail_ll_best);
        this.goodLayout = (LinearLayout) this.findViewById(R.id.reserve_hotel_commdetail_ll_good);
        this.normalLayout = (LinearLayout) this.findViewById(R.id.reserve_hotel_commdetail_ll_normal);
        this.badLayout = (LinearLayout) this.findViewById(R.id.reserve_hotel_commdetail_ll_bad);
        this.totalRating = (RatingBar) this.findViewById(R.id.reserve_hotel_commdetail_rb_total);
        this.healthyRating = (RatingBar) this.findViewById(R.id.reserve_hotel_commdetail_rb_healthy);
        this.locationRating = (RatingBar) this.findViewById(R.id.reserve_hotel_commdetail_rb_location);
        this.serviceRating = (RatingBar) this.findViewById(R.id.reserve_hotel_commdetail_rb_service);
        this.priceRating = (RatingBar) this.findViewById(R.id.reserve_hotel_commdetail_rb_price);
        this.commentEdit = (EditText) this.findViewById(R.id.reserve_hotel_commdetail_et);
        this.bestImage = (ImageView) this.findViewById(R.id.reserve_hotel_commdetail_ll_best_iv);
        this.goodImage = (ImageView) this.findViewById(R.id.reserve_hotel_commdetail_ll_good_iv);
        this.normalImage = (ImageView) this.findViewById(R.id.reserve_hotel_commdetail_ll_normal_iv);
        this.badImage = (ImageView) this.findViewById(R.id.reserve_hotel_commdetail_ll_bad_iv);
        this.bestText = (TextView) this.findViewById(R.id.reserve_hotel_commdetail_ll_best_tv);
        this.goodText = (TextView) this.findViewById(R.id.reserve_hotel_commdetail_ll_good_tv);
        this.normalText = (TextView) this.findViewById(R.id.reserve_hotel_commdetail_ll_normal_tv);
        this.badText = (TextView) this.findViewById(R.id.reserve_hotel_commdetail_ll_bad_tv);
        this.totalLevelText = (TextView) this.findViewById(R.id.reserve_hotel_commdetail_rb_total_tv);
        this.healthyText = (TextView) this.findViewById(R.id.reserve_hotel_commdetail_tv_healthy);
        this.locationText = (TextView) this.findViewById(R.id.reserve_hotel_commdetail_tv_location);
        this.serviceText = (TextView) this.findViewById(R.id.reserve_hotel_commdetail_tv_service);
        this.priceText = (TextView) this.findViewById(R.id.reserve_hotel_commdetail_tv_price);
        this.topMenuLayout = (RelativeLayout) this.findViewById(R.id.reserve_hotel_commdetail_topmenu);
        this.backButton = (Button) this.findViewById(R.id.reserve_hotel_commdetail_btn_back);
        this.publishButton = (TextView) this.findViewById(R.id.reserve_hotel_commdetail_btn_publish);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
        this.resultHandler = new ResultHandler();

        this.bestLayout.setOnClickListener(this);
        this.goodLayout.setOnClickListener(this);
        this.normalLayout.setOnClickListener(this);
        this.badLayout.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
        this.publishButton.setOnClickListener(this);
        // Each of the five listeners maps whole stars to a word by reading the bar's own value: 5
        // gives 极好 and 1 gives 很差. A value between whole stars, such as 3.5, or 0 matches no
        // branch, and the label keeps its previous text.
        this.totalRating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating,
                                        boolean fromUser) {
                float score = totalRating.getRating();
                if (score == 5) {
                    totalLevelText.setText("极好");
                }
                if (score == 4) {
                    totalLevelText.setText("较好");
                }
                if (score == 3) {
                    totalLevelText.setText("一般");
                }
                if (score == 2) {
                    totalLevelText.setText("较差");
                }
                if (score == 1) {
                    totalLevelText.setText("很差 ");
                }
            }
        });
        // Same star-to-word mapping as the total bar, written to the hygiene label.
        this.healthyRating
                .setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

                    @Override
                    public void onRatingChanged(RatingBar ratingBar, float rating,
                                                boolean fromUser) {
                        float score = healthyRating.getRating();
                        if (score == 5) {
                            healthyText.setText("极好");
                        }
                        if (score == 4) {
                            healthyText.setText("较好");
                        }
                        if (score == 3) {
                            healthyText.setText("一般");
                        }
                        if (score == 2) {
                            healthyText.setText("较差");
                        }
                        if (score == 1) {
                            healthyText.setText("很差 ");
                        }
                    }
                });
        // Same mapping, written to the location label.
        this.locationRating
                .setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

                    @Override
                    public void onRatingChanged(RatingBar ratingBar, float rating,
                                                boolean fromUser) {
                        float score = locationRating.getRating();
                        if (score == 5) {
                            locationText.setText("极好");
                        }
                        if (score == 4) {
                            locationText.setText("较好");
                        }
                        if (score == 3) {
                            locationText.setText("一般");
                        }
                        if (score == 2) {
                            locationText.setText("较差");
                        }
                        if (score == 1) {
                            locationText.setText("很差 ");
                        }
                    }
                });
        // Same mapping, written to the service label.
        this.serviceRating
                .setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

                    @Override
                    public void onRatingChanged(RatingBar ratingBar, float rating,
                                                boolean fromUser) {
                        float score = serviceRating.getRating();
                        if (score == 5) {
                            serviceText.setText("极好");
                        }
                        if (score == 4) {
                            serviceText.setText("较好");
                        }
                        if (score == 3) {
                            serviceText.setText("一般");
                        }
                        if (score == 2) {
                            serviceText.setText("较差");
                        }
                        if (score == 1) {
                            serviceText.setText("很差 ");
                        }
                    }
                });
        // Same mapping, written to the price label; the value is sent to the server as
        // performanceScore.
        this.priceRating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating,
                                        boolean fromUser) {
                float score = priceRating.getRating();
                if (score == 5) {
                    priceText.setText("极好");
                }
                if (score == 4) {
                    priceText.setText("较好");
                }
                if (score == 3) {
                    priceText.setText("一般");
                }
                if (score == 2) {
                    priceText.setText("较差");
                }
                if (score == 1) {
                    priceText.setText("很差 ");
                }
            }
        });
    }

    /**
     * 发布酒店订单评论
     *
     * @param type 暂无意义
     */
    private void submitComment(int type) {
        // Shown until ResultHandler gets a message whose what is 1 and dismisses it.
        loadingDialog.show();
        Map<String, String> params = new HashMap<String, String>();
        // A fresh code from PublicUtil.getAESCode is put under checkFlag for every request.
        String checkCode = PublicUtil.getAESCode();
        params.put("checkFlag", checkCode);
        // DEBUG builds send requestType "1"; all other builds send "0".
        if (HQCHApplication.DEBUG) {
            params.put("requestType", "1");
        } else {
            params.put("requestType", "0");
        }
        params.put("appId", HQCHApplication.CLIENT_FLAG);
        params.put("memberId", getInfo().getUserId());
        params.put("orderId", orderId);
        // Ratings are truncated to whole stars, so 4.5 is sent as "4". onClick has already made
        // sure each one is at least 1.
        params.put("totalScore", "" + (int) totalRating.getRating());
        params.put("healthScore", "" + (int) healthyRating.getRating());
        params.put("locationScore", "" + (int) locationRating.getRating());
        params.put("serviceScore", "" + (int) serviceRating.getRating());
        params.put("performanceScore", "" + (int) priceRating.getRating());
        // The text is trimmed and may be empty; an empty comment is sent as an empty string rather
        // than blocked.
        params.put("commContent", "" + commentEdit.getText().toString().trim());
        params.put("evaluateType", evaluateType);// 1：最佳 2：好评 3：中评 4：差评
        params.put("deviceType", "1");//终端名称
        params.put("token", this.getInfo().getUserToken());
        params.put("imei", YYGYContants.IMEI);
        submitImages.clear();
        submitImages.addAll(uploadImages);
        // The marker is dropped only when it is the last entry. For example, [a.jpg, b.jpg,
        // "000000"] uploads a.jpg and b.jpg, while ["000000"] alone uploads no files.
        if (submitImages.size() >= 1) {// 剔除掉最后一张背景
            if ("000000".equals(submitImages.get(submitImages.size() - 1))) {
                submitImages.remove(submitImages.size() - 1);
            }
        }
        // LinkedHashMap keeps the grid's photo order. Because each key is the path, the same path
        // appearing twice yields a single file entry.
        Map<String, File> files = new LinkedHashMap<String, File>();
        for (int i = 0; i < submitImages.size(); i++) {
            files.put(submitImages.get(i).toString(), new File(submitImages.get(i)));
        }

        // The reply reaches resultHandler, which acts only on messages whose what is 1.
        HttpUploadFileRequestPool uploadFileRequestPool = new HttpUploadFileRequestPool(1, YYGYContants.HOTEL_RESERVE_COMM_SUBMIT,
                resultHandler, params, files);
        uploadFileRequestPool.doRequest(uploadFileRequestPool);
    }

    private void setupGridView(final GridView picGridView2) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int densityDpi = dm.densityDpi;

        // 按屏幕宽度（英寸）决定列数，至少3列
        int Xinch = screenWidth / densityDpi;
        if (Xinch < 3) {
            Xinch = 3;
        }
        picGridView2.setNumColumns(Xinch);

        picGridView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int pos,
                                    long id) {
                // A tap on the marker cell opens the picker, and a tap on any other cell removes
                // that photo.
                if ("000000".equals((String) arg0.getItemAtPosition(pos))) {//选择按钮，进入选择
                    Intent intent = new Intent(HotelCommDetail.this, MultiImageSelectorActivity.class);
                    // 是否显示拍摄图片
                    intent.putExtra("show_camera", true);
                    // 最大可选择图片数量
                    intent.putExtra("max_select_count", 9);
                    // 选择模式
                    intent.putExtra("select_count_mode", 1);
                    // 默认选择
                    if (selectedImages.size() >= 1) {
                        // The marker is stripped so the picker's preselection holds only real file
                        // paths.
                        if ("000000".equals(selectedImages.get(selectedImages.size() - 1))) {
                            selectedImages.remove(selectedImages.size() - 1);
                        }
                    }
                    if (selectedImages != null && selectedImages.size() > 0) {
                        intent.putExtra("default_list", selectedImages);
                    }
                    // Request code 2 is the one onActivityResult checks for.
                    startActivityForResult(intent, 2);
                } else {//已添加后点击图片，进行移除
                    // pos indexes selectedImages directly. This works because refreshGridView
                    // leaves selectedImages and uploadImages in the same order with the marker
                    // last, and the marker cell never reaches this branch.
                    selectedImages.remove(pos);
                    // After a removal, one entry left can be the "000000" marker alone, so the
                    // list is emptied and refreshGridView adds the marker back once.
                    if (selectedImages.size() == 1 && "000000".equals(selectedImages.get(0))) {
                        selectedImages.clear();
                    }
                    // Re-adds the single trailing marker and rebuilds the adapter so the grid
                    // reflects the removal.
                    refreshGridView(selectedImages, picGridView2);
                }
            }
        });
        // Seeds the empty list so the grid starts with one add cell.
        this.uploadImages.add("000000");
        this.picAdapter = new PicGridViewAdapter(uploadImages, HotelCommDetail.this);
        picGridView2.setAdapter(this.picAdapter);
    }

    /**
     * 加载图片后刷新图片控件
     *
     * @param selectedImages2
     * @param gridView
     */
    private void refreshGridView(ArrayList<String> selectedImages2, GridView gridView) {
        if (uploadImages != null && uploadImages.size() > 0) {
            uploadImages.clear();
        }
        // remove(Object) drops the first marker found, and the next line appends one, so the list
        // ends with exactly one marker. For example, [a, "000000"] becomes [a] and then [a,
        // "000000"].
        if (selectedImages2.contains("000000")) {
            selectedImages2.remove("000000");//更新集合时移除最后一张背景
        }
        // This changes the caller's list too, which is why selectedImages carries the marker after
        // every refresh.
        selectedImages2.add("000000");
        uploadImages.addAll(selectedImages2);
        // A new adapter is set on each refresh, which makes the grid redraw from the rebuilt list.
        this.picAdapter = new PicGridViewAdapter(uploadImages, HotelCommDetail.this);
        gridView.setAdapter(this.picAdapter);
        // Closes the dialog that onActivityResult opened before compressing; on the removal path,
        // dismissing a dialog that is not showing has no effect.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results are handled, and a cancelled pick leaves both lists unchanged.
        if (requestCode == 2)
            if (resultCode == RESULT_OK) {
                loadingDialog.show();
                // The selection is replaced wholesale because the picker returns the full set,
                // including the defaults passed in.
                selectedImages.clear();
                for (int i = 0; i < data.getStringArrayListExtra("select_result").size(); i++) {
                    // Each picked path is compressed with ImgUtil.compressBywidth using 640 and
                    // 100, then saved to the upload cache under an MD5 of the current time in
                    // milliseconds plus ".jpg".
                    Bitmap bt = ImgUtil.compressBywidth(data.getStringArrayListExtra("select_result").get(i), 640, 100);
                    try {
                        String fileName = null;
                        String filePath = HQCHApplication.mDirGenerator.getSDcardFolderPath(HQCHApplication.IMAGE_CACHE_UPLOAD);
                        fileName = ImgUtil.saveMyBitmap(bt, filePath, PublicUtil.getMD5Str("" + System.currentTimeMillis()) + ".jpg", ".jpg");
                        selectedImages.add(fileName);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                refreshGridView(selectedImages, picGridView);
            }
    }

    class ResultHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            msg.getData();
            // The server reply is read from the message bundle under the "soresult" key.
            String result = msg.getData().getString("soresult");

            if (msg.what == 1) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // checkResult is given the failure and success texts. The screen closes only on
                // success, so after a failure the form stays filled for another try.
                boolean isSuccess = checkResult(result, "评论发布失败", "评论发布成功");
                if (isSuccess) {
                    finish();
                }
            }
        }
    }

    // 点击事件
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.reserve_hotel_commdetail_btn_back:
                finish();
                break;
            case R.id.reserve_hotel_commdetail_btn_publish:// 发布
                // 验证数据
                int total = (int) totalRating.getRating();
                int healthy = (int) healthyRating.getRating();
                int location = (int) locationRating.getRating();
                int service = (int) serviceRating.getRating();
                int price = (int) priceRating.getRating();
                if (total < 1) {
                    this.initToast("总评分不能低于一星");
                    return;
                }
                if (healthy < 1) {
                    this.initToast("卫生评分不能低于一星");
                    return;
                }
                if (location < 1) {
                    this.initToast("位置评分不能低于一星");
                    return;
                }
                if (service < 1) {
                    this.initToast("服务评分不能低于一星");
                    return;
                }
                if (price < 1) {
                    this.initToast("价格评分不能低于一星");
                    return;
                }
                if (evaluateType == null) {
                    this.initToast("请选择评价");
                    return;
                }
                submitComment(publishType);
                break;
            case R.id.reserve_hotel_commdetail_ll_best:// 最佳
                // Every panel is reset to gray first, so only the tapped panel is highlighted and
                // tapping it again keeps it selected.
                resetEvaluateSelection();
                evaluateType = "1";
                bestLayout.setBackgroundResource(R.drawable.shape_red_big_cornor_solid);
                FunctionPublic.setTextColor(bestText, "#ffffff");
                bestImage.setImageResource(R.drawable.icon_emoji_best_selected);
                break;
            case R.id.reserve_hotel_commdetail_ll_good:// 好评
                // The reset does not touch evaluateType, so setting it before the reset here has
                // the same effect as in the other cases.
                evaluateType = "2";
                resetEvaluateSelection();
                goodLayout.setBackgroundResource(R.drawable.shape_red_big_cornor_solid);
                FunctionPublic.setTextColor(goodText, "#ffffff");
                goodImage.setImageResource(R.drawable.icon_emoji_good_selected);
                break;
            case R.id.reserve_hotel_commdetail_ll_normal:// 中评
                resetEvaluateSelection();
                evaluateType = "3";
                normalLayout.setBackgroundResource(R.drawable.shape_red_big_cornor_solid);
                FunctionPublic.setTextColor(normalText, "#ffffff");
                normalImage.setImageResource(R.drawable.icon_emoji_normal_selected);
                break;
            case R.id.reserve_hotel_commdetail_ll_bad:// 差评
                resetEvaluateSelection();
                evaluateType = "4";
                badLayout.setBackgroundResource(R.drawable.shape_red_big_cornor_solid);
                FunctionPublic.setTextColor(badText, "#ffffff");
                badImage.setImageResource(R.drawable.icon_emoji_bad_selected);
                break;
            default:
                break;
        }
    }

    /**
     * 重置评价样式
     */
    private void resetEvaluateSelection() {
        // Returns all four panels, including the one currently selected, to the gray frame, dark
        // text and plain icon.
        bestLayout.setBackgroundResource(R.drawable.shape_gray_cornor_frame);
        goodLayout.setBackgroundResource(R.drawable.shape_gray_cornor_frame);
        normalLayout.setBackgroundResource(R.drawable.shape_gray_cornor_frame);
        badLayout.setBackgroundResource(R.drawable.shape_gray_cornor_frame);
        FunctionPublic.setTextColor(bestText, "#666666");
        FunctionPublic.setTextColor(goodText, "#666666");
        FunctionPublic.setTextColor(normalText, "#666666");
        FunctionPublic.setTextColor(badText, "#666666");
        bestImage.setImageResource(R.drawable.icon_emoji_best);
        goodImage.setImageResource(R.drawable.icon_emoji_good);
        normalImage.setImageResource(R.drawable.icon_emoji_normal);
        badImage.setImageResource(R.drawable.icon_emoji_bad);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked. A denial, or an empty result array, closes the screen
        // after a toast saying the feature needs storage permission.
        if (grantResults == null || grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED){
            this.initToast("该功能需要存储权限,请授权");
            this.finish();
        }
    }
}
