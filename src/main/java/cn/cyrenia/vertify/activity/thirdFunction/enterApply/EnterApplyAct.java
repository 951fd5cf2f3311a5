/*
 * Shows a merchant entry application form, fills it from the member's previous application, and
 * submits it with any newly chosen pictures as a multipart upload. onCreate needs the userId and
 * token extras and requests the saved application. ResultHandler routes every network reply by
 * msg.what: 11 parses the saved record into applyInfo and fills the form, and 12 handles the
 * submit result. Cases 1 to 4 drive the picture-code and SMS-code steps that this class shares
 * with SmsBaseAct. applyInfo is the one shared record: loading fills it with server URLs, picking
 * an image swaps in a local file path, and submitting uploads only those local paths.
 */
package cn.cyrenia.vertify.activity.thirdFunction.enterApply;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.function.EnterApplyInfoVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.imgpicker.MultiImageSelectorActivity;
import cn.cyrenia.vertify.activity.buy.BuySelProvience;
import cn.cyrenia.vertify.activity.person.SmsBaseAct;
import cn.cyrenia.vertify.activity.person.SmsLogin;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.base.PublicWebView;
import cn.cyrenia.vertify.network.request.HttpUploadFileRequestPool;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class EnterApplyAct extends SmsBaseAct implements View.OnClickListener {
	@BindView(R.id.btn_close)
	Button btnBack;

	@BindView(R.id.enter_apply_et_name)
	EditText et_name;
	@BindView(R.id.enter_apply_et_smscode)
	EditText et_smscode;

	@BindView(R.id.enter_apply_tv_address)
	TextView tv_shopAddress;
	@BindView(R.id.enter_apply_et_addressdetail)
	EditText et_shopAddressDetail;
	@BindView(R.id.enter_apply_shopname)
	EditText et_shopName;
	@BindView(R.id.enter_apply_et_detail)
	EditText et_detail;
	@BindView(R.id.enter_apply_tv_check)
	TextView tv_check;
	@BindView(R.id.enter_apply_tv_checktxt)
	TextView tv_checkTxt;


	@BindView(R.id.enter_apply_img_shopface)
	RemoteImageView img_shopFace;
	@BindView(R.id.enter_apply_img_shopenter)
	RemoteImageView img_shopEnter;
	@BindView(R.id.enter_apply_img_liscence)
	RemoteImageView img_shopLiscence;
	@BindView(R.id.enter_apply_img_idcardface)
	RemoteImageView img_idcardFace;
	@BindView(R.id.enter_apply_img_idcardnational)
	RemoteImageView img_idcardNational;

	@BindView(R.id.enter_apply_tv_getsmscode)
	TextView tv_smscode;
	@BindView(R.id.enter_apply_tv_submit)
	TextView tv_submit;
	@BindView(R.id.enter_apply_tv_platform_agreement)
	TextView tv_platformAgreement;
	@BindView(R.id.enter_apply_tv_platform_server_agreement)
	TextView tv_serverAgreement;

	@BindView(R.id.enter_apply_et_phone)
	EditText et_phone;//手机号
	@BindView(R.id.enter_apply_scroll)
	ScrollView scroll;
	@BindView(R.id.enter_apply_tv_titletip)
	TextView tv_titleTip;
	@BindView(R.id.enter_apply_tv_title)
	TextView tv_title;
	@BindView(R.id.rel_topMenu)
	RelativeLayout relTopbar;
	@BindView(R.id.wid_loaddata)
	LoadDataProgress load;

	/**
	 * Read from the launching intent; sent as memberId and token in the requests below.
	 */
	private String userId;
	private String token;

	/**
	 * Request codes 1 to 5 tie each picker launch back to one image view and one applyInfo picture
	 * setter in onActivityResult; 6 is the address picker.
	 */
	public static final int REQUEST_IMAGE_SHOP = 1;
	public static final int REQUEST_IMAGE_ENTER = 2;
	public static final int REQUEST_IMAGE_LISCENCE = 3;
	public static final int REQUEST_IMAGE_IDCARDFACE = 4;
	public static final int REQUEST_IMAGE_IDCARDNATIONAL = 5;
	public static final int REQUEST_ADDRESS = 6;

	/**
	 * Toggled by both the check icon and its label; validateInput blocks submission while this is
	 * false.
	 */
	private boolean agreed = false;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.enter_apply);
		initCodeWidget();
		ButterKnife.bind(this);
		userId = getIntent().getStringExtra("userId");
		token = getIntent().getStringExtra("token");
		if (StringUtil.isNull(userId) || StringUtil.isNull(token)){
			finish();
			return;
		}
		mHandler= new ResultHandler();
		initViews();
		countdown();
		load.show(R.string.loaddata);
		requestApplyInfo(11);
		if (!PublicUtil.hasPermission(this,PublicUtil.readPermission)){
			PublicUtil.verifyStoragePermissions(this);
		}
	}

	/**
	 * Applies the shared top colour to bars, buttons and links, rounds the corners, and routes
	 * every tappable view, including the inherited picture-code widgets, to onClick.
	 */
	private void initViews(){
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,relTopbar);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,scroll);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,tv_smscode);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,tv_submit);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,tv_titleTip);

		FunctionPublic.setTextColor(tv_platformAgreement,HQCHApplication.PERSIONCENTER_TOP_COLOR);
		FunctionPublic.setTextColor(tv_serverAgreement,HQCHApplication.PERSIONCENTER_TOP_COLOR);
		FunctionPublic.setTextColor(tv_title,HQCHApplication.PERSIONCENTER_TOP_COLOR);

		btnBack.setOnClickListener(this);
		setTopMenuViewColor();

		ImgUtil.clipViewCornerByDp(tv_submit, PublicUtil.dip2px(20));
		ImgUtil.clipViewCornerByDp(tv_smscode, PublicUtil.dip2px(16));
		ImgUtil.clipViewCornerByDp(tv_titleTip, PublicUtil.dip2px(2));
		ImgUtil.clipViewCornerByDp(img_shopFace, PublicUtil.dip2px(2));
		ImgUtil.clipViewCornerByDp(img_shopEnter, PublicUtil.dip2px(2));
		ImgUtil.clipViewCornerByDp(img_shopLiscence, PublicUtil.dip2px(2));
		ImgUtil.clipViewCornerByDp(img_idcardFace, PublicUtil.dip2px(2));
		ImgUtil.clipViewCornerByDp(img_idcardNational, PublicUtil.dip2px(2));


		tv_check.setTypeface(HQCHApplication.ICON_FONT);

		// The title and the platform agreement link text are both built from the app name string.
		tv_title.setText("入驻" + getResources().getString(com.umeng.umzid.R.string.app_name));
		tv_platformAgreement.setText("《"+getResources().getString(com.umeng.umzid.R.string.app_name)+"平台协议》");

		tv_submit.setOnClickListener(this);
		tv_smscode.setOnClickListener(this);
		tv_platformAgreement.setOnClickListener(this);
		tv_serverAgreement.setOnClickListener(this);
		tv_shopAddress.setOnClickListener(this);
		tv_check.setOnClickListener(this);
		tv_checkTxt.setOnClickListener(this);
		img_shopFace.setOnClickListener(this);
		img_shopEnter.setOnClickListener(this);
		img_shopLiscence.setOnClickListener(this);
		img_idcardFace.setOnClickListener(this);
		img_idcardNational.setOnClickListener(this);
		img_code.setOnClickListener(this);//获取图形验证码
		btn_codeSure.setOnClickListener(this);
		btn_codeCancel.setOnClickListener(this);
	}

	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(relTopbar);
		FunctionPublic.setButtonBg(mContext, btnBack, R.drawable.t_back_new, R.drawable.black_back);
	}

	/**
	 * 获取上次提交的申请信息
	 */
	private void requestApplyInfo(int requestCode) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("memberId", userId);
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		WebServicePool pool = new WebServicePool(requestCode, mHandler,
				"json", map2Json(map), "http://ws.ckj.example",
				YYGYContants.ENTER_APPLY_WS, "getEnterApplyInfo");
		pool.doRequest(pool);
	}

	/**
	 * Null until case 11 parses a reply. Each picture getter then holds either the server URL from
	 * that reply or a local file path set by onActivityResult.
	 */
	private EnterApplyInfoVo applyInfo;
	/**
	 * Builds the text part from the auth fields and the form values as typed, untrimmed;
	 * requestType is 1 in debug builds and 0 otherwise. A picture is added as a file only when its
	 * value is non-empty and does not start with "http", so pictures still pointing at the server
	 * are not uploaded again. For example, if only the licence picture was re-picked, fileMap
	 * holds the single entry "licensePic.jpg". The LinkedHashMap keeps the parts in the order they
	 * are put.
	 */
	private void submitApply(int requestCode) {
		loadDialog.show();

		Map<String, Object> map = new HashMap<String, Object>();
		map.put("checkFlag", PublicUtil.getAESCode());
		if (HQCHApplication.DEBUG) {
			map.put("requestType", "1");
		} else {
			map.put("requestType", "0");
		}
		map.put("deviceType", "1");
		map.put("token", token);
		map.put("imei", YYGYContants.IMEI);
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", userId);

		map.put("userPhone",et_phone.getText().toString());
		map.put("smsCode",et_smscode.getText().toString());


		map.put("userName", et_name.getText().toString());
		map.put("shopName",et_shopName.getText().toString());
		map.put("shopAddress",tv_shopAddress.getText().toString());
		map.put("streetAddress",et_shopAddressDetail.getText().toString());
		map.put("desc", et_detail.getText().toString());


		Map<String, File> fileMap = new LinkedHashMap<String, File>();

		if (StringUtil.isNotNull(applyInfo.getShopFacePic()) && !applyInfo.getShopFacePic().startsWith("http")){
			fileMap.put("shopFacePic.jpg", new File(applyInfo.getShopFacePic()));
		}
		if (StringUtil.isNotNull(applyInfo.getShopEnterPic()) && !applyInfo.getShopEnterPic().startsWith("http")){
			fileMap.put("shopEnterPic.jpg", new File(applyInfo.getShopEnterPic()));
		}
		if (StringUtil.isNotNull(applyInfo.getLicensePic()) && !applyInfo.getLicensePic().startsWith("http")){
			fileMap.put("licensePic.jpg", new File(applyInfo.getLicensePic()));
		}
		if (StringUtil.isNotNull(applyInfo.getIdCardFacePic()) && !applyInfo.getIdCardFacePic().startsWith("http")){
			fileMap.put("idCardFacePic.jpg", new File(applyInfo.getIdCardFacePic()));
		}
		if (StringUtil.isNotNull(applyInfo.getIdCardNationalPic()) && !applyInfo.getIdCardNationalPic().startsWith("http")){
			fileMap.put("idCardNationalPic.jpg", new File(applyInfo.getIdCardNationalPic()));
		}


		// The reply comes back to mHandler under the code passed in, 12 from onClick.
		HttpUploadFileRequestPool requestPool = new HttpUploadFileRequestPool(requestCode, HQCHApplication.IP_CMS+"/v2.0/submitEnterApplyInfo", mHandler, map, fileMap);
		requestPool.doRequest(requestPool);
	}

	/**
	 * Copies only non-empty values, so a field the server left empty keeps whatever the layout or
	 * the user put there. Picture URLs are loaded by each RemoteImageView.
	 */
	private void fillFormFields(){
		if (applyInfo!=null) {

			if (StringUtil.isNotNull(applyInfo.getUserPhone())) {
				et_phone.setText(applyInfo.getUserPhone());
			}

			if (StringUtil.isNotNull(applyInfo.getUserName())) {
				et_name.setText(applyInfo.getUserName());
			}
			if (StringUtil.isNotNull(applyInfo.getShopName())){
				et_shopName.setText(applyInfo.getShopName());
			}
			if (StringUtil.isNotNull(applyInfo.getShopAddress())){
				tv_shopAddress.setText(applyInfo.getShopAddress());
			}
			if (StringUtil.isNotNull(applyInfo.getStreetAddress())){
				et_shopAddressDetail.setText(applyInfo.getStreetAddress());
			}
			if (StringUtil.isNotNull(applyInfo.getDesc())){
				et_detail.setText(applyInfo.getDesc());
			}

			if (StringUtil.isNotNull(applyInfo.getShopFacePic())){
				img_shopFace.setImageUrl(applyInfo.getShopFacePic());
			}
			if (StringUtil.isNotNull(applyInfo.getShopEnterPic())){
				img_shopEnter.setImageUrl(applyInfo.getShopEnterPic());
			}
			if (StringUtil.isNotNull(applyInfo.getLicensePic())){
				img_shopLiscence.setImageUrl(applyInfo.getLicensePic());
			}
			if (StringUtil.isNotNull(applyInfo.getIdCardFacePic())){
				img_idcardFace.setImageUrl(applyInfo.getIdCardFacePic());
			}
			if (StringUtil.isNotNull(applyInfo.getIdCardNationalPic())){
				img_idcardNational.setImageUrl(applyInfo.getIdCardNationalPic());
				// Only the national-side ID card view gets a default image set here, after its
				// URL.
				img_idcardNational.setDefaultImage(R.drawable.icon_getphoto);
			}

		}
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.btn_close: // 返回
			this.finish();
			break;

			case R.id.code_btn_close://关闭图形验证码页面
				ll_code.setVisibility(View.GONE);
				break;
			case R.id.code_img://获取图形验证码
				loadDialog.show();
				getPicCode(et_phone.getText().toString());
				break;
			case R.id.piccode_btn_sure://点击获取短信验证码
				// An empty picture code shows a toast and returns, leaving the picture-code panel
				// open for another try.
				if (StringUtil.isNullWithTrim(et_picCode.getText().toString())){
					initToast("请输入图形验证码",Toast.LENGTH_SHORT);
					return;
				}
				ll_code.setVisibility(View.GONE);
				//获取短信验证码
				if (validatePhone()){
					loadDialog.show();
					getSmsCode(et_phone.getText().toString(), "");
				}
				break;

		case R.id.enter_apply_tv_getsmscode:
			if (validatePhone()){
				// needPicCode comes from SmsBaseAct; "1" means a picture code must be entered
				// first. Otherwise the phone state is checked under code 3, whose reply
				// ResultHandler case 3 handles.
				if ("1".equals(needPicCode)) {
					//需要获取图形验证码
					showPicCode(et_phone.getText().toString());
				}else{
					loadDialog.show();
					checkPhoneState(et_phone.getText().toString(),3,"");
				}
			}
			break;

			case R.id.enter_apply_tv_check:
			// The icon and its text act as one checkbox, so both flip the same flag.
			case R.id.enter_apply_tv_checktxt:
				agreed = !agreed;
				refreshCheckState();
				break;

			case R.id.enter_apply_img_shopface:
				openImagePicker(REQUEST_IMAGE_SHOP);
				break;
			case R.id.enter_apply_img_shopenter:
				openImagePicker(REQUEST_IMAGE_ENTER);
				break;
			case R.id.enter_apply_img_liscence:
				openImagePicker(REQUEST_IMAGE_LISCENCE);
				break;
			case R.id.enter_apply_img_idcardface:
				openImagePicker(REQUEST_IMAGE_IDCARDFACE);
				break;
			case R.id.enter_apply_img_idcardnational:
				openImagePicker(REQUEST_IMAGE_IDCARDNATIONAL);
				break;

			case R.id.enter_apply_tv_address:
				// The chosen region comes back in onActivityResult under REQUEST_ADDRESS.
				startActivityForResult(new Intent(EnterApplyAct.this,BuySelProvience.class),REQUEST_ADDRESS);
				break;
			case R.id.enter_apply_tv_submit:
				// Submission starts only after every required field passes; 12 is the handler case
				// for the reply.
				if (validateInput()){
					loadDialog.show();
					submitApply(12);
				}
				break;
			case R.id.enter_apply_tv_platform_agreement:
				// Agreement links do nothing until applyInfo has loaded with a URL; appId is
				// appended as a query parameter.
				if (applyInfo!=null && StringUtil.isNotNull(applyInfo.getPlatformAgreementUrl())) {
					Intent intent1 = new Intent(EnterApplyAct.this, PublicWebView.class);
					intent1.putExtra("title", getResources().getString(com.umeng.umzid.R.string.app_name) + "平台协议");
					intent1.putExtra("urlStr", applyInfo.getPlatformAgreementUrl()+"?appId="+ HQCHApplication.CLIENT_FLAG);
					startActivity(intent1);

				}
				break;
			case R.id.enter_apply_tv_platform_server_agreement:
				if (applyInfo!=null && StringUtil.isNotNull(applyInfo.getServerAgreementUrl())) {
					Intent intent2 = new Intent(EnterApplyAct.this, PublicWebView.class);
					intent2.putExtra("title", "服务商协议");
					intent2.putExtra("urlStr", applyInfo.getServerAgreementUrl() + "?appId=" + HQCHApplication.CLIENT_FLAG);
					startActivity(intent2);

				}
				break;
		default:
			break;
		}
	}

	/**
	 * Draws the icon-font check or uncheck glyph for the current flag, using the theme colour when
	 * checked and grey when not.
	 */
	private void refreshCheckState(){
		if (agreed) {
			FunctionPublic.setTextColor(tv_check, HQCHApplication.PERSIONCENTER_TOP_COLOR);
			tv_check.setText(R.string.font_check);
		} else {
			FunctionPublic.setTextColor(tv_check, "#c9c9c9");
			tv_check.setText(R.string.font_uncheck);
		}
	}

	/**
	 * Whitespace-only input counts as empty here, via isNullWithTrim, while validateInput uses
	 * StringUtil.isNull.
	 */
	private boolean validatePhone(){
		if (StringUtil.isNullWithTrim(et_phone.getText().toString())){
			initToast("请输入手机号码", Toast.LENGTH_SHORT);
			return false;
		}
		return true;
	}

	/**
	 * 验证提交输入
	 */
	private boolean validateInput(){
		if (StringUtil.isNull(et_phone.getText().toString())) {
			initToast("请输入手机号码");
			return false;
		}
		if (StringUtil.isNull(et_smscode.getText().toString())) {
			initToast("请输入手机验证码");
			return false;
		}
		if (StringUtil.isNull(et_name.getText().toString())) {
			initToast("请输入联系人");
			return false;
		}
		if (StringUtil.isNull(et_shopName.getText().toString())) {
			initToast("请输入门店名称");
			return false;
		}
		if (StringUtil.isNull(tv_shopAddress.getText().toString())) {
			initToast("请选择门店地址");
			return false;
		}
		if (StringUtil.isNull(et_shopAddressDetail.getText().toString())) {
			initToast("请输入街道门牌号");
			return false;
		}

		if (!agreed) {
			initToast("请阅读并确认相关协议");
			return false;
		}

		return true;
	}

	/**
	 * Without read permission it only asks for it and returns, so the user has to tap the picture
	 * again once permission is granted. The picker is set to one image, in single mode, with the
	 * camera offered.
	 */
	private void openImagePicker(int code){
		if (!PublicUtil.hasPermission(this,PublicUtil.readPermission)){
			PublicUtil.verifyStoragePermissions(this);
			return;
		}

		Intent intent = new Intent(EnterApplyAct.this, MultiImageSelectorActivity.class);
		// 是否显示调用相机拍照
		intent.putExtra("show_camera", true);
		// 最大图片选择数量
		intent.putExtra("max_select_count", 1);
		// 设置模式: 单选
		intent.putExtra("select_count_mode", 0);
		startActivityForResult(intent, code);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		//选择一张 后的操作

		String imgPath = null;
		switch (requestCode) {
			case REQUEST_IMAGE_SHOP:
				imgPath = saveSelectedImage(data,img_shopFace);
				if (imgPath!=null) {
					applyInfo.setShopFacePic(imgPath);
				}
				break;

			case REQUEST_IMAGE_ENTER:
			    imgPath = saveSelectedImage(data,img_shopEnter);
				if (imgPath!=null) {
					applyInfo.setShopEnterPic(imgPath);
				}
				break;
			case REQUEST_IMAGE_LISCENCE:
				imgPath = saveSelectedImage(data,img_shopLiscence);
				if (imgPath!=null) {
					applyInfo.setLicensePic(imgPath);
				}
				break;
			case REQUEST_IMAGE_IDCARDFACE:
				imgPath = saveSelectedImage(data,img_idcardFace);
				if (imgPath!=null) {
					applyInfo.setIdCardFacePic(imgPath);
				}
				break;
			case REQUEST_IMAGE_IDCARDNATIONAL:
				imgPath = saveSelectedImage(data,img_idcardNational);
				if (imgPath!=null) {
					applyInfo.setIdCardNationalPic(imgPath);
				}
				break;

			case REQUEST_ADDRESS:
				if(resultCode==1){
					String result=data.getStringExtra("name");
					String id=data.getStringExtra("id");
					tv_shopAddress.setText(result);
				}
			 	break;

		}

	}

	/**
	 * 保存选中的图片并显示
	 */
	private String saveSelectedImage(Intent data,ImageView view) {
		if (data == null){
			return null;
		}
		String imagePath = null;
        if (data.getStringArrayListExtra("select_result").size() > 0) {
        	Bitmap bm = ImgUtil.compressBywidth(data.getStringArrayListExtra("select_result").get(0),640,100);
        	try {
				imagePath = ImgUtil.saveMyBitmap(bm,HQCHApplication.mDirGenerator.getSDcardFolderPath(HQCHApplication.IMAGE_CACHE_UPLOAD),PublicUtil.getMD5Str(""+System.currentTimeMillis())+".jpg",".jpg");
				Picasso.with(this).load(new File(imagePath)).into(view);
			} catch (IOException e) {
				e.printStackTrace();
			}
        }
        return imagePath;
	}


	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (grantResults == null || grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED){
			Toast.makeText(this,"该功能需要存储权限,请授权",Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Each reply string arrives in the message bundle under "soresult", and msg.what is the
	 * request code the call was made with.
	 */
	class ResultHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle bundle = msg.getData();
			String result = bundle.getString("soresult");
			switch (msg.what) {
				case 1://图形验证码验证
					if (loadDialog != null) {
						loadDialog.dismiss();
					}

					checkPicResult(result);
					break;
				case 2://短信验证码验证
					if (loadDialog != null) {
						loadDialog.dismiss();
					}
					checkSmsCodeResult(result,1, et_phone.getText().toString());
					break;
				case 3://用户已注册判断
					if (loadDialog != null) {
						loadDialog.dismiss();
					}
					checkPhoneStateResult(result, et_phone.getText().toString(), "");
					break;

				case 4:
					// Countdown tick: with waitSecond at 5 the button reads "(5秒)", turns grey and
					// cannot be clicked. At 0 the text is replaced by the prompt, and the theme
					// colour and clickability come back.
					tv_smscode.setText("("+waitSecond+"秒)");
					if (waitSecond<=0){
						tv_smscode.setText("获取验证码");
						FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,tv_smscode);
						tv_smscode.setClickable(true);
					}else{
						tv_smscode.setBackgroundResource(R.drawable.p_vertifyphone_gray);
						tv_smscode.setClickable(false);
					}
					break;

				case 11://获取上次提交的数据
					// Any reply other than the NO_DATA or WEB_ERROR markers is parsed as the saved
					// application. On a failure the load widget shows an error whose reload
					// repeats request 11.
					if (!WebServiceRequest.NO_DATA.equals(result) && !WebServiceRequest.WEB_ERROR.equals(result)) {
						load.hidden();
						applyInfo = JsonParserUtil.parseJson2Vo(result, EnterApplyInfoVo.class);
						fillFormFields();
					} else {
						load.showError(R.string.loadfail, true, false, "255");
						load.setInterfaceRef(new IReloadDataProgress() {
							@Override
							public void reloadData() {
								requestApplyInfo(11);
							}
						});
					}
					break;
				case 12://提交
					loadDialog.dismiss();
					// On success the submit button loses its listener and turns grey so it cannot
					// be sent twice. One second later SmsLogin opens with loginRequestFrom 1, and
					// this activity finishes.
					if (checkResult(result,"提交失败")){
						initToast("信息提交成功, 请等待审核");
						tv_submit.setOnClickListener(null);
						tv_submit.setBackgroundResource(R.drawable.gray11);
						mHandler.postDelayed(new Runnable() {
							@Override
							public void run() {
								Intent i = new Intent(mContext, SmsLogin.class);
								i.putExtra("loginRequestFrom", 1);
								mContext.startActivity(i);
								finish();
							}
						}, 1000);
					}

					break;
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		new ClientPersionInfo(mContext).LoginOff();
	}

}
