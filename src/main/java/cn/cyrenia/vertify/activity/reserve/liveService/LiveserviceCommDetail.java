/*
 * Collects a review for one service order, made up of a star rating, one of three evaluation
 * choices, text, an anonymous toggle and up to nine photos, then posts it as a multipart upload.
 * Photos chosen in the picker are compressed into the upload cache folder, and their paths go into
 * selectedPaths and imagePaths. imagePaths backs the grid adapter and always ends with the
 * "000000" add-photo entry. onClick validates the form before submitComment builds the request.
 * SubmitHandler receives the reply on the main thread and closes the screen with RESULT_OK on
 * success.
 */
package cn.cyrenia.vertify.activity.reserve.liveService;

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
import cn.cyrenia.mcd.util.more.StringUtil;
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
 * Every view and listener is wired in initViews, which onCreate calls before any click or result
 * can arrive.
 */
public class LiveserviceCommDetail extends AppBaseAct implements View.OnClickListener {

	private Button backButton;
	private LinearLayout goodLayout,normalLayout, badLayout;
	private RelativeLayout topMenuLayout;
	private TextView totalScoreText, publishText,goodText,normalText,badText;
	private ImageView goodIcon,normalIcon, badIcon;
	private Dialog loadingDialog;
	private EditText commentEdit;
	/**
	 * Read from the launching intent's "orderId" extra and sent unchanged with the submission.
	 */
	private String orderId;
	private SubmitHandler submitHandler;
	private RatingBar ratingBar;
	private GridView picGridView;
	private TextView anonymousText, anonymousCheck;
	/**
	 * Stays null until one of the three evaluation layouts is tapped, and publishing is refused
	 * while it is null; "1", "2" and "3" come from the good, normal and bad layouts.
	 */
	private String evaluateType;
	
	private static final int REQUEST_CODE_CHOOSE = 2;
	
	/**
	 * Passed to the upload pool and compared with msg.what in SubmitHandler, so both sides must
	 * use the same value.
	 */
	private final int requestType = 1;
	private final String serviceName = "liveServiceCommServerlet";
	/**
	 * Mirrors imagePaths and also ends with the "000000" entry after refreshImages, so a grid
	 * position indexes the same element in both lists.
	 */
	private ArrayList<String> selectedPaths = new ArrayList<String>();
    private ArrayList<String> imagePaths = new ArrayList<>();// 将要添加的图片数据
    private PicGridViewAdapter picAdapter;
    /**
     * Rebuilt from imagePaths on every submit, without the trailing placeholder.
     */
    private ArrayList<String> filePaths = new ArrayList<String>(); // 发布文件路径
    /**
     * Sent as "isAnon", and each tap on either anonymous view flips it between 0 and 1.
     */
    private int anonFlag=0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.liveservice_comm_detail_layout);

		// Registers the activity with the application's activity list.
		HQCHApplication.addActivity(this);
		Intent i = getIntent();
		orderId = i.getStringExtra("orderId");
		initViews();
        setTopMenuViewColor();
        //申请权限
        if(!PublicUtil.hasPermission(this, PublicUtil.readPermission)){
            PublicUtil.verifyStoragePermissions(this);
        }else{
            //清空无用图片文件
            SDFileUtils.clearFoldeFile(HQCHApplication.mDirGenerator.getSDcardFolderPath(HQCHApplication.IMAGE_CACHE_UPLOAD));
        }
	}

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenuLayout);
        FunctionPublic.setButtonBg(mContext,backButton,R.drawable.t_back_new,R.drawable.black_back);
    }

	/**
	 * Besides finding views, this builds the grid and its placeholder, the loading dialog and
	 * submitHandler, so none of them exist before onCreate reaches this call.
	 */
	private void initViews() {
		picGridView = findViewById(R.id.liveservice_comm_detail_gridview);
        setupGridView(picGridView);
		loadingDialog = this.createLoadingDialog(R.string.loaddata);
		goodLayout = findViewById(R.id.liveservice_commdetail_ll_good);
		normalLayout = findViewById(R.id.liveservice_commdetail_ll_normal);
		badLayout = findViewById(R.id.liveservice_commdetail_ll_bad);
		ratingBar = findViewById(R.id.liveservice_commdetail_rb_total);
		commentEdit = findViewById(R.id.liveservice_commdetail_et);
		
		goodIcon=findViewById(R.id.liveservice_commdetail_ll_good_iv);
		normalIcon=findViewById(R.id.liveservice_commdetail_ll_normal_iv);
		badIcon = findViewById(R.id.liveservice_commdetail_ll_bad_iv);
		
		anonymousText = findViewById(R.id.liveservice_commdetail_tv_noname);
		anonymousCheck =findViewById(R.id.liveservice_commdetail_tv_noname_check);
		
		anonymousText.setOnClickListener(this);
		anonymousCheck.setOnClickListener(this);

        goodText = findViewById(R.id.liveservice_commdetail_ll_good_tv);
        normalText= findViewById(R.id.liveservice_commdetail_ll_normal_tv);
        badText = findViewById(R.id.liveservice_commdetail_ll_bad_tv);

		totalScoreText = (TextView) findViewById(R.id.liveservice_commdetail_rb_total_tv);

		topMenuLayout = (RelativeLayout) findViewById(R.id.liveservice_commdetail_topmenu);
		backButton = (Button) findViewById(R.id.liveservice_commdetail_btn_back);
		publishText = (TextView) findViewById(R.id.liveservice_commdetail_btn_publish);

		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,topMenuLayout);

		// Created here, on the main thread, so upload replies are handled on the UI thread.
		submitHandler = new SubmitHandler();

		goodLayout.setOnClickListener(this);
		normalLayout.setOnClickListener(this);
		badLayout.setOnClickListener(this);
		backButton.setOnClickListener(this);
		publishText.setOnClickListener(this);

		ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

			@Override
			public void onRatingChanged(RatingBar ratingBar, float rating,
                                        boolean fromUser) {
				// Reads the bar's current value and maps whole stars 1 to 5 to a label; a
				// fractional value such as 3.5 matches no branch and keeps the previous label.
				rating = LiveserviceCommDetail.this.ratingBar.getRating();
				if (rating == 5){
					totalScoreText.setText("极好");
                }

				if (rating == 4){
					totalScoreText.setText("较好");
                }

				if (rating == 3){
					totalScoreText.setText("一般");
                }

				if (rating == 2){
					totalScoreText.setText("较差");
                }

				if (rating == 1){
					totalScoreText.setText("很差 ");
                }

			}
		});
	}

	/**
	 * 提交评价
	 */
	private void submitComment(final int type) {
		// Shown here and dismissed only in SubmitHandler once the reply arrives.
		loadingDialog.show();

		Map<String, String> map = new HashMap<String, String>();
		map.put("checkFlag", PublicUtil.getAESCode());

		if (HQCHApplication.DEBUG) {// 如果是debug模式，request type 变成了1
			map.put("requestType", "1");
		} else {
			map.put("requestType", "0");
		}

		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", getInfo().getUserId());
		map.put("deviceType", "1");
		map.put("token", getInfo().getUserToken());
		map.put("imei", YYGYContants.IMEI);
		map.put("orderId", orderId);
		// Truncated to a whole number, so a rating of 4.5 is sent as "4".
		map.put("totalScore", (int)ratingBar.getRating() + "");
		map.put("commContent", commentEdit.getText().toString().trim() + "");
		map.put("evaluateType", evaluateType);
		map.put("isAnon",anonFlag+"");

        // Copies the grid's list so that removing the placeholder does not change what the adapter
        // displays.
        this.filePaths.clear();
        this.filePaths.addAll(this.imagePaths);

        // Removes only a placeholder in the last position; for example ["a.jpg", "000000"] becomes
        // ["a.jpg"], and an empty grid uploads no files.
        if(filePaths.size()>=1 && "000000".equals(filePaths.get(filePaths.size() - 1))){
            filePaths.remove(filePaths.size() - 1);
        }

        // Keyed by path, and insertion order keeps the files in the same order as the grid.
        Map<String, File> fileMap = new LinkedHashMap<>();
        for(int i=0;i<filePaths.size();i++){
            fileMap.put(filePaths.get(i).toString(), new File(filePaths.get(i)));
        }

		HttpUploadFileRequestPool requestPool = new HttpUploadFileRequestPool(
				requestType, YYGYContants.LIVESERVICE_COMM_SUBMIT,submitHandler,map,fileMap );

		// Runs the upload with requestType and submitHandler, so the reply arrives as a message
		// whose what equals requestType.
		requestPool.doRequest(requestPool);

	}

    /**
     * 设置GradView参数，绑定数据
     */
    private void setupGridView(final GridView gridView) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Integer division gives whole inches; 1080 px at 480 dpi gives 2, which keeps 3 columns,
        // while 1440 px at 320 dpi gives 4 columns.
        int widthInches = dm.widthPixels / dm.densityDpi;

        int col = 3;
        if (widthInches >= 3) {
            col = widthInches;
        }

        gridView.setNumColumns(col);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The placeholder cell opens the picker, and any other cell deletes that photo at
                // once.
                String path = (String) parent.getItemAtPosition(position);
                if ("000000".equals(path)) {//执行添加图片
                    Intent intent = new Intent(LiveserviceCommDetail.this,
                            MultiImageSelectorActivity.class);
                    // whether show camera
                    intent.putExtra("show_camera",
                            true);
                    // max select image amount
                    intent.putExtra("max_select_count",
                            9);
                    // select mode
                    intent.putExtra(
                            "select_count_mode",
                            1);
                    // Drops the trailing placeholder before handing the list to the picker as
                    // preselected images, so only real paths are sent.
                    if(selectedPaths.size()>=1 && "000000".equals(selectedPaths.get(selectedPaths.size() - 1))){
                        selectedPaths.remove(selectedPaths.size() - 1);
                    }
                    // default select images (support array list)
                    if (selectedPaths != null && selectedPaths.size()>0) {
                        intent.putExtra(
                                "default_list",
                                selectedPaths);
                    }

                    startActivityForResult(intent, REQUEST_CODE_CHOOSE);
                } else {//执行删除图片
                    // Valid because selectedPaths and imagePaths hold the same order after
                    // refreshImages; if only the placeholder is left, the list is cleared and
                    // refreshImages adds it back.
                    selectedPaths.remove(position);
                    if (selectedPaths.size() == 1 && "000000".equals(selectedPaths.get(0))) {
                        selectedPaths.clear();

                    }
                    refreshImages(selectedPaths, gridView);
                }
            }
        });
        // Seeds the empty grid with just the add-photo cell.
        imagePaths.add("000000");
        picAdapter = new PicGridViewAdapter(imagePaths, this);
        gridView.setAdapter(picAdapter);
    }

    /**
     * 给图片列表添加一个“添加图片”的虚拟图片。
     */
    private void refreshImages(ArrayList<String> lstData, GridView gridView) {
        // Replaces imagePaths in place, because the adapter and submitComment both read this same
        // list object.
        if (imagePaths != null && imagePaths.size()>0) {
            imagePaths.clear();
        }

        // Moves the placeholder to the end; lstData is the caller's list, so selectedPaths also
        // ends with the placeholder afterwards.
        if(lstData.contains("000000")){
            lstData.remove("000000");
        }

        lstData.add("000000");
        imagePaths.addAll(lstData);
        picAdapter = new PicGridViewAdapter(imagePaths, this);
        gridView.setAdapter(picAdapter);

        // Closes the dialog opened in onActivityResult; after a deletion it runs even though
        // nothing opened it.
        if(loadingDialog!=null){
            loadingDialog.dismiss();
        }
    }

	/**
	 * Only an accepted result from the image picker is handled, and the new selection fully
	 * replaces the earlier one.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {

            loadingDialog.show();
            this.selectedPaths.clear();
            for (int i = 0; i < data.getStringArrayListExtra(
                    "select_result").size(); i++) {

                // Each chosen image is scaled by width before saving, which keeps uploads small;
                // the file name is the MD5 of the current time.
                Bitmap bitmap = ImgUtil.compressBywidth(data
                                .getStringArrayListExtra(
                                        "select_result").get(i),
                        640, 100);
                try {
                    String picName = PublicUtil.getMD5Str("" + System.currentTimeMillis()) + ".jpg";
                    String filePath = ImgUtil.saveMyBitmap(bitmap,
                            HQCHApplication.mDirGenerator.getSDcardFolderPath(HQCHApplication.IMAGE_CACHE_UPLOAD),picName,".jpg");
                    selectedPaths.add(filePath);

                } catch (IOException e) {
                    // A photo that fails to save is skipped, and the others are still added.
                    e.printStackTrace();
                }

            }

            refreshImages(this.selectedPaths,picGridView);

		}
	}

	/**
	 * Publishing checks, in this order, at least one whole star, a chosen evaluation, non-blank
	 * trimmed text and at least 6 trimmed characters, and it stops at the first failure with a
	 * toast.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.liveservice_commdetail_btn_back:
			this.finish();
			break;
		case R.id.liveservice_commdetail_btn_publish:
			if((int)ratingBar.getRating()<1){
				initToast("总评分不能低于一星");
				return;
			}
			
			if(evaluateType==null){
				initToast("请选择评价");
				return;
			}
			
			if(StringUtil.isNull(commentEdit.getText().toString().trim())){
				initToast("评价不能为空");
				return;
			}

			if(commentEdit.getText().toString().trim().length()<6){
				initToast("评价最少6个字符");
				return;
			}
			submitComment(1);
			break;
		case R.id.liveservice_commdetail_ll_bad:
			// Resets all three choices to the unselected look before highlighting the tapped one,
			// so only one appears selected.
			resetEvaluateSelection();
			evaluateType="3";
			badLayout.setBackgroundResource(R.drawable.shape_red_big_cornor_solid);
            FunctionPublic.setTextColor(badText,"#ffffff");
			badIcon.setImageResource(R.drawable.icon_emoji_bad_selected);
			break;
		case R.id.liveservice_commdetail_ll_good:
			evaluateType="1";
			resetEvaluateSelection();
			goodLayout.setBackgroundResource(R.drawable.shape_red_big_cornor_solid);
            FunctionPublic.setTextColor(goodText,"#ffffff");
			goodIcon.setImageResource(R.drawable.icon_emoji_good_selected);
			break;
		case R.id.liveservice_commdetail_ll_normal:
			resetEvaluateSelection();
			evaluateType="2";
			normalLayout.setBackgroundResource(R.drawable.shape_red_big_cornor_solid);
            FunctionPublic.setTextColor(normalText,"#ffffff");
			normalIcon.setImageResource(R.drawable.icon_emoji_normal_selected);
			break;
		case R.id.liveservice_commdetail_tv_noname:
		case R.id.liveservice_commdetail_tv_noname_check:
			anonFlag = anonFlag==1?0:1;
			updateAnonymousCheck();
			break;
		default:
			break;
		}
	}

	/**
	 * 切换匿名状态
	 */
	private void updateAnonymousCheck(){
		// Redraws only the check view, from the value that onClick has just flipped.
		if(this.anonFlag==1){
			anonymousCheck.setBackgroundResource(R.drawable.checkbox_style1_checked_black);
		}else{
			anonymousCheck.setBackgroundResource(R.drawable.checkbox_style2_unchecked);
		}
	}
	
	/**
	 * 恢复不选中的状态
	 */
	private void resetEvaluateSelection(){
		// Restores the gray frame, the gray text and the plain icon on all three evaluation
		// choices.
		goodLayout.setBackgroundResource(R.drawable.shape_gray_cornor_frame);
		normalLayout.setBackgroundResource(R.drawable.shape_gray_cornor_frame);
		badLayout.setBackgroundResource(R.drawable.shape_gray_cornor_frame);
        FunctionPublic.setTextColor(goodText,"#666666");
        FunctionPublic.setTextColor(normalText,"#666666");
        FunctionPublic.setTextColor(badText,"#666666");
		goodIcon.setImageResource(R.drawable.icon_emoji_good);
		normalIcon.setImageResource(R.drawable.icon_emoji_normal);
		badIcon.setImageResource(R.drawable.icon_emoji_bad);
	}
	
	/**
	 * Looks only at messages whose what equals requestType and reads the server reply from the
	 * "soresult" bundle key.
	 */
	class SubmitHandler extends Handler {
		private SubmitHandler() {
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			msg.getData();
			String result = msg.getData().getString("soresult");

			if (msg.what == requestType) {// 提交评论
				if (loadingDialog != null)
					loadingDialog.dismiss();

				// 处理是否成功提交
				boolean flag = checkResult(result, "评论发布失败",
						"评论发布成功");
				// On success the caller receives RESULT_OK and the screen closes; otherwise it
				// stays open with the form intact so the user can publish again.
				if (flag) {
					setResult(RESULT_OK);
					LiveserviceCommDetail.this.finish();
				}
			}
		}
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Checks only the first grant result, whatever the request code was, and closes the screen
		// when it is missing or denied.
		if(grantResults==null || grantResults.length<=0 || grantResults[0] != PackageManager.PERMISSION_GRANTED){
			initToast("该功能需要存储权限,请授权");
			finish();
		}

	}
}
