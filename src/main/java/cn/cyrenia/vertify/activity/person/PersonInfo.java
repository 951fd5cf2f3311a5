/*
 * Shows and edits the signed-in member's profile: phone, nickname, email, sex, signature, avatar,
 * birthday, city area and street. On resume the screen first fills from locally cached member
 * data. loadPersonDetail then fetches the server copy, and its reply comes back through
 * ResultHandler, keyed by request code, to fill personInfoVo and the birthday, area and street
 * rows. Taps open other screens or a photo popup; camera, album and crop results arrive in
 * onActivityResult, and a cropped image ends as a 5004 message that starts the avatar upload. Most
 * returns from other screens end with a fresh detail load.
 */
package cn.cyrenia.vertify.activity.person;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.BuyLoginVo;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.picker.util.DateUtils;
import cn.cyrenia.mcd.widget.picker.view.DatePicker;
import cn.cyrenia.vertify.activity.buy.BuyBaseAct;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人资料
 */
public class PersonInfo extends BuyBaseAct implements View.OnClickListener {
	/**
	 * Loading overlay; hidden when the detail reply arrives, and turned into an error view with a
	 * retry hook by showLoadFailed.
	 */
	private LoadDataProgress loadDataProgress;
	/**
	 * Receives every web reply of this screen plus the internal 5004 message; it is created in
	 * onCreate before any request is sent, since each request hands it to WebServicePool.
	 */
	private ResultHandler handler;
	RelativeLayout topMenuLayout;
	private TextView phoneText, nicknameText, emailText, sexText, signText,birthdayText;
	/**
	 * Created on the first avatar tap and reused afterwards; its constructor fills popupTitle and
	 * the three buttons below.
	 */
	private PhotoPickPopup photoPopup;
	/** 选择界面标题头像 */
	private TextView popupTitle;
	/** 相机按钮 */
	private Button cameraButton;
	/** 本地相册按钮 */
	private Button pictureButton;
	/** 取消按钮 */
	private Button cancelButton;
	private LinearLayout headLayout, sexLayout, emailLayout, signLayout, phoneLayout,birthdayLayout,
			nicknameLayout;
	/** 修改头像启动 */
	private final String updateHeadFaceMethod = "updateHeadFace";
	private LinearLayout cityAreaLayout,streetLayout;
	private TextView titleText, headFaceLabel, nicknameLabel, sexLabel,
			emailLabel, signLabel, phoneLabel,cityAreaText,cityAreaLabel,streetText,streetLabel;
	private Button backButton;
	private RemoteImageView headImage;
	/** 头像的BitMap数据 */
	private Bitmap headFaceBitmap;
	/** 生日修改操作 */
	private final String updateBirthdayMethod = "updateBirthday";
	/**
	 * Codes 1, 2 and 4 come back as msg.what in ResultHandler, so each must differ from the others
	 * and from 5004.
	 */
	private final int requestDetail = 1;
	private final int requestBirthday = 2;
	private final int requestHeadFace = 4;

	/** 个人信息修改成功 */
	private final int requestNickname=100;
	/**
	 * Codes 100 to 102 are passed to startActivityForResult and read back in onActivityResult, so
	 * they must stay clear of the picture codes 5001 to 5003 handled there.
	 */
	private final int requestCityArea=101;
	private final int requestSign=102;
	
	private ImageView nicknameIcon;
	/**注册个人信息VO*/
	BuyLoginVo personInfoVo;
	
	/**
	 * Kept as a plain Context so inner classes and helpers can reach the activity without writing
	 * PersonInfo.this.
	 */
	private Context activityContext=this;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buy_personinfo);

		// The handler must exist before loadPersonDetail runs, because the first request posts its
		// reply to it.
		handler = new ResultHandler();
		initViews();
		loadDialog = createLoadingDialog(R.string.loaddata);
		// Only the server detail request starts here; the cached rows are filled later in
		// onResume, which runs after onCreate.
		loadPersonDetail();
	}

	

	/**
	 * Looks up every row, label and button from buy_personinfo and colours the top bar. It
	 * registers this activity as click listener, so all taps meet in onClick's switch on view id.
	 */
	private void initViews() {
		loadDataProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		topMenuLayout = (RelativeLayout) findViewById(R.id.buy_rel_topmenubg);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
		phoneText = (TextView) findViewById(R.id.buy_personinfo_tv_phone);
		nicknameText = (TextView) findViewById(R.id.buy_personinfo_tv_nikename);
		emailText = (TextView) findViewById(R.id.buy_personinfo_tv_email);
		sexText = (TextView) findViewById(R.id.buy_personinfo_tv_sex);
		signText = (TextView) findViewById(R.id.buy_personinfo_tv_sign);
		headLayout = (LinearLayout) findViewById(R.id.buy_personinfo_ll_head);
		sexLayout = (LinearLayout) findViewById(R.id.buy_personinfo_ll_sex);
		emailLayout = (LinearLayout) findViewById(R.id.buy_personinfo_ll_email);
		signLayout = (LinearLayout) findViewById(R.id.buy_personinfo_ll_sign);
		phoneLayout = (LinearLayout) findViewById(R.id.buy_personinfo_ll_phone);
		nicknameLayout = (LinearLayout) findViewById(R.id.buy_personinfo_ll_nikename);
		birthdayLayout = (LinearLayout) findViewById(R.id.buy_personinfo_ll_birthday);
		cityAreaLayout = (LinearLayout) findViewById(R.id.buy_personinfo_ll_cityarea);
		streetLayout=(LinearLayout) findViewById(R.id.buy_personinfo_ll_street);
		titleText = (TextView) findViewById(R.id.buy_personinfo_tv_title);
		headFaceLabel = (TextView) findViewById(R.id.buy_personinfo_tv_headface);
		nicknameLabel = (TextView) findViewById(R.id.buy_personinfo_tv_nickname);
		sexLabel = (TextView) findViewById(R.id.buy_personinfo_tv_sexleft);
		emailLabel = (TextView) findViewById(R.id.buy_personinfo_tv_emailileft);
		signLabel = (TextView) findViewById(R.id.buy_personinfo_tv_signleft);
		phoneLabel = (TextView) findViewById(R.id.buy_personinfo_tv_phoneleft);
		birthdayText=(TextView) findViewById(R.id.buy_personinfo_tv_birthday);
		cityAreaText=(TextView) findViewById(R.id.buy_personinfo_tv_cityarea);
		cityAreaLabel=(TextView) findViewById(R.id.buy_personinfo_tv_cityarealeft);
		streetText=(TextView) findViewById(R.id.buy_personinfo_tv_street);
		streetLabel=(TextView) findViewById(R.id.buy_personinfo_tv_streetleft);
		backButton = (Button) findViewById(R.id.buy_personinfo_btn_back);
		headImage = (RemoteImageView) findViewById(R.id.buy_personinfo_img_head);
		nicknameIcon=(ImageView) findViewById(R.id.buy_personinfo_img_nikename);

		headLayout.setOnClickListener(this);
		sexLayout.setOnClickListener(this);
		emailLayout.setOnClickListener(this);
		signLayout.setOnClickListener(this);
		phoneLayout.setOnClickListener(this);
		phoneLayout.setOnClickListener(this);
		nicknameLayout.setOnClickListener(this);
		birthdayLayout.setOnClickListener(this);
		
		cityAreaLayout.setOnClickListener(this);
		streetLayout.setOnClickListener(this);
		backButton.setOnClickListener(this);

		// Runs after backButton is assigned, because the override uses it.
		setTopMenuViewColor();
	}

	@Override
	public void setTopMenuViewColor(){
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
	}

	/**
	 * 填充用户个人信息
	 */
	private void fillUserInfo() {
		// Reads the locally stored member data, not the server reply, so these rows show the
		// stored values and are not touched by the detail reply.
		ClientPersionInfo info = new ClientPersionInfo(activityContext);
		phoneText.setText(info.getPhone());
		nicknameText.setText(info.getUserNikeName());
		emailText.setText(info.getUserEmail());
		// Only the string "0" shows 女; any other value, null included, shows 男.
		if("0".equals(info.getUserSex())){
			sexText.setText("女");
		}else{
			sexText.setText("男");
		}
		// A null signature leaves whatever text the row already holds.
		if (info.getUserSign() != null)
			signText.setText(info.getUserSign());
		headImage.setRound(true);
		headImage.setImageUrl(info.getUserHeadFace());
		
		// 繁体字转译
		if ("1".equals(HQCHApplication.isTraditional)) {
			// Covers the labels and the cached value rows, but not the birthday, area or street
			// rows that the handler fills later.
			FunctionPublic.convertToFantiWithTextView(titleText);
			FunctionPublic.convertToFantiWithTextView(headFaceLabel);
			FunctionPublic.convertToFantiWithTextView(nicknameLabel);
			FunctionPublic.convertToFantiWithTextView(sexLabel);
			FunctionPublic.convertToFantiWithTextView(emailLabel);
			FunctionPublic.convertToFantiWithTextView(signLabel);
			FunctionPublic.convertToFantiWithTextView(phoneLabel);

			FunctionPublic.convertToFantiWithTextView(emailText);
			FunctionPublic.convertToFantiWithTextView(nicknameText);
			FunctionPublic.convertToFantiWithTextView(sexText);
			FunctionPublic.convertToFantiWithTextView(signText);
			FunctionPublic.convertToFantiWithTextView(phoneText);
			
			// Set after nicknameLabel was converted above, so this fixed text replaces what that
			// call produced.
			nicknameLabel.setText("暱稱");
		}
	}

	/**
	 * 获取用户个人信息信息
	 */
	private void loadPersonDetail() {
		// Same request shape as the other server calls: appId and member id wrapped as JSON, sent
		// with the request code that routes the reply in ResultHandler.
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramsMap.put("id", getInfo().getUserId());
		WebServicePool pool = new WebServicePool(requestDetail, handler, "json", map2Json(paramsMap),
				"http://ws.service.example",
				YYGYContants.BUY_SUBURL_MEMBER, "detail");
		pool.doRequest(pool);

	}
	
	/**
	 * 提交修改后的生日信息
	 */
	private void updateBirthday(String newBirthday) {
		// The picker passes year, month and day as strings, so newBirthday is their join with
		// dashes; for example "1990", "5" and "7" give "1990-5-7".
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramsMap.put("id", getInfo().getUserId());
		paramsMap.put("birthday",newBirthday );
		WebServicePool pool = new WebServicePool(requestBirthday, handler, "json", map2Json(paramsMap),
				"http://ws.service.example",
				YYGYContants.BUY_SUBURL_MEMBER, "updateBirthday");
		pool.doRequest(pool);

	}


	/**
	 * Runs on the thread that built it in onCreate, so every case may touch views; the reply text
	 * is read from the "soresult" bundle entry before the switch.
	 */
	@SuppressLint("HandlerLeak")
	class ResultHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle data = msg.getData();
			String result = data.getString("soresult");
			switch (msg.what) {
			case requestDetail:// 获取个人信息
				// Hidden before the result check, so the overlay goes away on success and failure
				// alike; on failure showLoadFailed then shows the error view.
				loadDataProgress.hidden();
				if (checkResult(result, "个人信息获取失败",null)) {
					// personInfoVo stays null until this line first runs, which is why the street
					// and birthday taps check it.
					personInfoVo=JsonParserBuy.parseJson2Vo(result,BuyLoginVo.class);
					getInfo().updateNikeNameRight(personInfoVo.getNickNameRight());
					// "0" hides the nickname icon, and INVISIBLE rather than GONE keeps its space
					// so the row layout does not shift; any other value shows it.
					if("0".equals(personInfoVo.getNickNameRight())){
						nicknameIcon.setVisibility(View.INVISIBLE);
					}else{
						nicknameIcon.setVisibility(View.VISIBLE);
					}
					if (StringUtil.isNotNull(personInfoVo.getBirthday())) {
						birthdayText.setText(personInfoVo.getBirthday());
					}
					// Only the province is tested before the three names are joined; for example
					// "A", "B" and "C" show as "ABC". A missing province clears the row.
					if(StringUtil.isNotNull(personInfoVo.getProvinceName())){
						cityAreaText.setText(personInfoVo.getProvinceName()+personInfoVo.getCityName()+personInfoVo.getAreaName());
					}else{
						cityAreaText.setText("");
					}
					if(StringUtil.isNotNull(personInfoVo.getStreetName())){
						streetText.setText(personInfoVo.getStreetName()+personInfoVo.getCommunityName());
					}else{
						streetText.setText("");
					}
					
				} else {
					showLoadFailed();
				}
				break;
				
			case requestBirthday:
				// A successful birthday update triggers a full reload, so the row shows the server
				// value and the tap guard in onClick sees it.
				if(checkResult(result, "设置失败")){
						loadPersonDetail();
				}
				break;

			case requestHeadFace:// 头像修改返回
				// The dialog shown before the upload is closed before the result check, on success
				// and on failure.
				if (loadDialog != null) {
					loadDialog.dismiss();
				}
				if (checkResult(result, "图片提交失败,请重试", "图片提交成功")) {
					try {
						JSONObject jsonObject = new JSONObject(result);
						// Adds the current time as a query value, so "face.jpg" becomes something
						// like "face.jpg?t=12345" and the stored URL differs from the previous
						// one.
						String headurl = jsonObject.getString("headFace")
								+ "?t=" + System.currentTimeMillis();
						getInfo().updateUserHeadFace(headurl);
						sendSettingBroadcast();
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// Shows the cropped bitmap held in memory instead of loading the new URL, and
					// runs even when the JSON parse above fails.
					headImage.setImageBitmap(headFaceBitmap);

				}
				break;
			// Posted by the worker thread started in onActivityResult after a crop; the upload
			// itself then runs here on the handler's thread.
			case 5004:// 提交头像
				if (headFaceBitmap != null) {
					uploadHeadFace(requestHeadFace);
				}
				break;

			default:
				break;
			}

		}
	}

	private void showLoadFailed() {
		// Switches the overlay to an error view. Its retry hook shows the loading view again and
		// resends the detail request, so retries can repeat without limit.
		loadDataProgress.showError(R.string.loadfail,
				true, false, "255");

		loadDataProgress.setInterfaceRef(new IReloadDataProgress() {
			@Override
			public void reloadData() {
				loadDataProgress.show(R.string.loaddata, true, true, "255");
				loadPersonDetail();
			}

		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Picture codes 5001 to 5003 form a chain: a camera or album result leads to cropImage,
		// whose result arrives as 5003 with the image at ImgUtil.cropImageUri.
		super.onActivityResult(requestCode, resultCode, data);
		try {
			switch (requestCode) {
			case 5001:// 相机
				// The camera writes to a URI held in ImgUtil. If that static value is null, or the
				// camera did not return a photo, the crop step is skipped.
				if (resultCode == Activity.RESULT_OK && ImgUtil.imageUriFromCamera != null) {
					ImgUtil.cropImage(this, ImgUtil.imageUriFromCamera);
				}
				break;
			case 5002:// 相册
				if (data != null && data.getData() != null) {
					// data.getData()返回的地址是content://media/external/images/media/112
					// 很多图片查看器都无法直接打开image uri 这里使用cropImage会自动转
					// cropImage()中会对content uri 有判断
					File file = new File(ImgUtil.getPath(activityContext, data.getData()));
					// The album URI is turned into a file path and back into a content URI before
					// cropping.
					Uri imageContentUri = FunctionPublic.getImageContentUri(activityContext, file);
					ImgUtil.cropImage(this, imageContentUri);
				}
				break;

			case 5003:
				// 剪裁之后的uri
				if (ImgUtil.cropImageUri != null) {
					try {
						// Decodes the cropped image into headFaceBitmap. The field is kept for the
						// upload and for the later display in the handler, and is recycled in
						// onDestroy.
						headFaceBitmap = ImgUtil.getBitmapFromUri(
								ImgUtil.cropImageUri, this);
						// 返回null表示没有拿到合法的图片
						if (headFaceBitmap == null) {
							// Returning here also skips the detail reload at the end of this
							// method.
							return;
						}
						loadDialog.show();
						// The thread only posts 5004, so the upload itself runs in ResultHandler
						// after the loading dialog above is shown.
						new Thread(new Runnable() {

							@Override
							public void run() {
								handler.sendEmptyMessage(5004);
							}
						}).start();
					} catch (Exception e1) {
						e1.printStackTrace();
					}
				}
				break;
			// Nickname and signature returns send the setting broadcast and then fall through to
			// default, and city and street returns reach default directly. All of them continue to
			// the reload below.
			case requestNickname:
			case requestSign:
				sendSettingBroadcast();
		    default:
				
			}
			// Reached for every request code and every resultCode, except the early return in 5003
			// and any exception.
			loadPersonDetail();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 提交修改的头像
	 * 
	 * @param requestCode
	 */
	private void uploadHeadFace(int requestCode) {
		// The dialog may already be showing from the crop step; it is closed in the
		// requestHeadFace case of the handler.
		loadDialog.show();
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramsMap.put("id", getInfo().getUserId());
		// ImgUtil encodes the bitmap to a string, which is sent inline in the JSON body together
		// with the member id.
		paramsMap.put("headFace", ImgUtil.pic2String(headFaceBitmap));

		WebServicePool pool = new WebServicePool(requestCode, handler, "json", map2Json(paramsMap),
				"http://ws.service.example",
				YYGYContants.BUY_SUBURL_MEMBER, "updateHeadFace");
		pool.doRequest(pool);

	}

	/**
	 * An inner class so it can write the activity's popup fields and register the activity as
	 * listener; its three buttons are then handled in onClick by their dialog ids.
	 */
	class PhotoPickPopup extends PopupWindow {

		public PhotoPickPopup(Context context, String title) {
			super(context);
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View view = inflater.inflate(R.layout.dialog_selpic, null);
			popupTitle = (TextView) view.findViewById(R.id.xf_tv);
			cameraButton = (Button) view
					.findViewById(R.id.dialog_selpic_btn_camera);
			pictureButton = (Button) view
					.findViewById(R.id.dialog_selpic_btn_pic);
			cancelButton = (Button) view
					.findViewById(R.id.dialog_selpic_btn_cancel);
			// 繁体字转译
			if ("1".equals(HQCHApplication.isMacao)) {
				// This branch depends on isMacao being "1", a different flag from the one
				// fillUserInfo tests.
				FunctionPublic.convertToFantiWithTextView(popupTitle);
				cameraButton.setText(FunctionPublic
						.convertToFanti(cameraButton.getText().toString()));
				pictureButton.setText(FunctionPublic
						.convertToFanti(pictureButton.getText().toString()));
				cancelButton.setText(FunctionPublic
						.convertToFanti(cancelButton.getText().toString()));
			}
			
			ButtonColorFilter.setButtonFocusChanged(cancelButton);
			ButtonColorFilter.setButtonFocusChanged(pictureButton);
			ButtonColorFilter.setButtonFocusChanged(cameraButton);

			cameraButton.setOnClickListener(PersonInfo.this);
			pictureButton.setOnClickListener(PersonInfo.this);
			cancelButton.setOnClickListener(PersonInfo.this);
			popupTitle.setText(title);
			setBackgroundDrawable(null);
			setContentView(view);
			// Spans the window width and takes the height of its content; onClick anchors it at
			// the bottom of the window.
			setWidth(LayoutParams.MATCH_PARENT);
			setHeight(LayoutParams.WRAP_CONTENT);
			setOutsideTouchable(true);
			setTouchable(true);
		}
	}

	@Override
	public void onDestroy() {
		// Frees the avatar bitmap's pixels when the screen goes away; the null and isRecycled
		// checks let this run when no photo was picked.
		if (null != headFaceBitmap && !headFaceBitmap.isRecycled()) {
			headFaceBitmap.recycle();
			headFaceBitmap = null;
		}
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.buy_personinfo_btn_back:
			// Result code 1 is returned to the caller both here and on the hardware back key in
			// onKeyDown.
			setResult(1);
			finish();
			break;
		case R.id.buy_personinfo_ll_head:// 头像

			// Built on the first avatar tap; a second tap while the popup is showing closes it.
			if (photoPopup == null) {
				photoPopup = new PhotoPickPopup(this, "更换头像");
			}
			if (photoPopup.isShowing()) {
				photoPopup.dismiss();
			} else {
				photoPopup.showAtLocation(phoneLayout, Gravity.BOTTOM, 0, 0);
			}
			break;
		case R.id.dialog_selpic_btn_camera:// 相机
			// With camera permission the camera opens and the popup closes. Without it a request
			// is made, and the popup stays open until onRequestPermissionsResult opens the camera.
			if (ActivityCompat.checkSelfPermission(PersonInfo.this, PublicUtil.cameraPermission) == PackageManager.PERMISSION_GRANTED) {
				ImgUtil.openCameraImage(this);
				photoPopup.dismiss();
			} else {
				PublicUtil.requestPermissions(PersonInfo.this,PublicUtil.cameraPermission);
			}
			break;
		case R.id.dialog_selpic_btn_pic:// 相册
			// The album path closes the popup whether or not storage permission is present, so
			// after granting the user must tap the avatar again.
			if (PublicUtil.hasPermission(PersonInfo.this,PublicUtil.readPermission)) {
				ImgUtil.openLocalImage(PersonInfo.this);
			} else {
				PublicUtil.verifyStoragePermissions(PersonInfo.this);
			}
			photoPopup.dismiss();
			break;
		case R.id.dialog_selpic_btn_cancel:// 取消
			photoPopup.dismiss();
			break;
		case R.id.buy_personinfo_ll_nikename:// 昵称
		    Intent nicknameintent = new Intent(this, FixNickName.class);
		    startActivityForResult(nicknameintent, requestNickname);
			break;
		case R.id.buy_personinfo_ll_email:// 邮箱
			// Email and sex open UpdateInfo with plain startActivity, so no result comes back and
			// these rows refresh only through onResume from cached data.
			Intent intent = new Intent(this, UpdateInfo.class);
			intent.putExtra("type", 3);
			startActivity(intent);
			break;
		case R.id.buy_personinfo_ll_sex:// 性别
			Intent sexintent = new Intent(this, UpdateInfo.class);
			sexintent.putExtra("type", 4);
			startActivity(sexintent);
			break;
		case R.id.buy_personinfo_ll_sign:// 个性签名
			Intent signintent = new Intent(this, UpdateInfo.class);
			signintent.putExtra("type", 5);
			startActivityForResult(signintent, requestSign);
			break;
		case R.id.buy_personinfo_ll_cityarea://城市区域

			Intent cityAreaintent = new Intent(this, UpdateInfo.class);
			// personInfoVo may still be null here if the detail request has not yet succeeded.
			cityAreaintent.putExtra("areaInfoVo", personInfoVo);
			cityAreaintent.putExtra("type", 6);
			startActivityForResult(cityAreaintent, requestCityArea);
			break;
		case R.id.buy_personinfo_ll_street://街道社区
			// The street step needs an area code from the detail reply; without one, a toast asks
			// for the city area first.
			if (personInfoVo == null || personInfoVo.getAreaCode() == null) {
				initToast("请先选择城市区域");
				return;
			}
			Intent areaNameintent = new Intent(this, UpdateInfo.class);
			areaNameintent.putExtra("areaInfoVo", personInfoVo);
			areaNameintent.putExtra("type", 7);
			startActivityForResult(areaNameintent, requestCityArea);
			break;
		case R.id.buy_personinfo_ll_birthday:// 生日
			//如果生日不为空就不让再修改
			if(personInfoVo!=null&&StringUtil.isNotNull(personInfoVo.getBirthday())){
				// Once the server holds a birthday, the picker is not offered.
				initToast("生日已设置,无法修改");
				return;
			}
			// Wheel picker bounded from 1900-01-01 to today and opened at today's date.
			final DatePicker datePicker = new DatePicker(this);
			datePicker.setCanLoop(false);
			datePicker.setWheelModeEnable(true);
			datePicker.setTopPadding(15);
			datePicker.setCanLinkage(true);
			datePicker.setLineVisible(false);
			datePicker.setRangeStart(1900, 1, 1);
			datePicker.setRangeEnd(DateUtils.getYear(),DateUtils.getMonth(), DateUtils.getDay());
			datePicker.setSelectedItem(DateUtils.getYear(),DateUtils.getMonth(), DateUtils.getDay());
			datePicker.setWeightEnable(true);
			datePicker.setLineColor(0xff000000);
			datePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
						@Override
						public void onDatePicked(String year, String month,
								String day) {
							// Picking a date sends it straight to the server; the birthday row
							// changes only after the reload that follows a successful reply.
							String newBirthday=year+"-"+month+"-"+day;
							updateBirthday(newBirthday);
							
						}
					});
			// Each wheel move rebuilds the title from the moved wheel's value and the other two
			// current selections, so the title shows the date being picked.
			datePicker.setOnWheelListener(new DatePicker.OnWheelListener() {
						@Override
						public void onYearWheeled(int index, String year) {
							datePicker.setTitleText(year + "-"+ datePicker.getSelectedMonth()+ "-"+ datePicker.getSelectedDay());
						}
						@Override
						public void onMonthWheeled(int index, String month) {
							datePicker.setTitleText(datePicker.getSelectedYear()+ "-" + month + "-"+ datePicker.getSelectedDay());
						}
						@Override
						public void onDayWheeled(int index, String day) {
							datePicker.setTitleText(datePicker.getSelectedYear() + "-"+ datePicker.getSelectedMonth() + "-" + day);
						}
					});
			datePicker.show();
			break;

		default:
			break;
		}
	}

	@Override
	public void onResume() {
		// Runs before super.onResume each time the screen returns, so the rows are reread from
		// cached member data.
		fillUserInfo();
		super.onResume();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key acts like the back button; other keys return false without reaching the
		// default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			setResult(1);
			finish();
			return true;
		}
		return false;
	}

	/**
	 * 发送通知
	 */
	private void sendSettingBroadcast() {
		// Sends a fixed action with no extras after nickname, signature or avatar changes.
		Intent intent = new Intent();
		intent.setAction("cn.cyrenia.ckj10901777.setting");
		sendBroadcast(intent);
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Request code 1 is treated as the storage request and only warns when it is denied; every
		// other code is treated as the camera request.
		if (requestCode == 1) {//storage 或者 SD卡
			if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
				initToast("应用需要存储权限,请授权");
			}
		}else {
			// A grant opens the camera and closes the popup that onClick left open.
			if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				ImgUtil.openCameraImage(this);
				photoPopup.dismiss();
			}
		}
	}
}
