/*
 * Runs a refund application for a takeaway order: it loads refund details from a web service, lets
 * the user refund the whole order or chosen products with adjusted counts, and collects a reason
 * and proof pictures; for payType 4 it also collects a payment state and receipt details, then
 * uploads the form with the pictures. Every request reports to one RefundHandler, and the request
 * code passed with each call (load, commit or refresh) decides how the reply is handled. Row
 * clicks, count decreases and select-all toggles send a refresh request whose reply only rewrites
 * the refund and delivery-fee labels. Per-product state lives in parallel lists indexed like
 * refundDetail's product list. The picture lists carry a trailing "000000" add-picture entry,
 * which is stripped before upload.
 */
package cn.cyrenia.vertify.activity.take_away;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.vo.takeaway.TakeAwayCommProductVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayProductVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayRefundDetailVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.imgpicker.MultiImageSelectorActivity;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.take_away.adapter.TakeAwayPicGridView;
import cn.cyrenia.vertify.network.request.HttpUploadFileRequestPool;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 外卖-退款申请
 */
public class TakeawayRefundApply extends AppBaseAct implements View.OnClickListener {
	/**
	 * These request codes also serve as Message.what values, so RefundHandler routes each reply by
	 * the code passed to requestDetail or commitRefund.
	 */
	private final int loadRequest = 1;// 加载详细
	private final int commitRequest = 2; // 提交
	private final int refreshRequest = 3; // 刷新列表
	/**
	 * Sent with both the first load and every refresh, because requestDetail handles both;
	 * commitMethodName instead becomes part of the upload servlet path in commitRefund.
	 */
	private final String detailMethodName = "getTakeawayRefundDetail"; // 详细
	private final String commitMethodName = "commitTakeawayRefund"; // 提交
	private RelativeLayout topMenuLayout; // 顶部
	private Button backButton;
	private TakeAwayPicGridView picGridAdapter; // 图片
	private PopupWindow reasonPopup; // 退款理由弹出
	private PopupWindow statePopup;// 付款状态弹出
	private PopupWindow payPopup;// 收款方式弹出
	private ScrollView scrollView;// 滚动
	private LoadDataProgress loadDataProgress; // 加载
	private GridView picGridView; // 图片
	private LinearLayout reasonLayout; // 理由布局
	private LinearLayout picLayout; // 图片layout(点击添加)

	private LinearLayout receiveStateLayout; // 收款状态
	private LinearLayout receiveWayLayout; // 收款方式
	private LinearLayout receiveNumLayout; // 收款账号
	private LinearLayout receiveNameLayout; // 收款姓名
	private LinearLayout productsLayout;// 退款商品
	private LinearLayout productContainer;// 退款商品容器
	private LinearLayout rootLayout;// 背景
	private LinearLayout selectAllLayout; // 全选
	private ImageView selectAllIcon;// 全选
	private ImageView stateCheck1; // 状态选择
	private ImageView stateCheck2; // 状态选择
	private ImageView payCheck1; // 支付方式
	private ImageView payCheck2; // 支付方式
	private ImageView payCheck3; // 支付方式
	private EditText remarkEdit; // 备注
	private EditText receiptAccountEdit; // 收款账号
	private EditText receiptNameEdit; // 收款姓名
	private TextView selectedReasonText; // 选择的原因
	private TextView deliveryFeeText;// 配送费
	private TextView refundMoneyText; // 退款
	private TextView commitText; // 提交
	private TextView someRefText;// 部分退单
	private TextView someKnowText;// 部分退单须知
	private TextView stateText1; // 状态 1
	private TextView stateText2; // 状态 2
	private TextView receiveStateText; // 收款状态
	private TextView receiveWayText; // 收款方式

	private TextView payText1; // 微信
	private TextView payText2; // 支付宝
	private TextView payText3; // 现金
	/**
	 * Paths of the compressed copies made in onActivityResult. refreshPics appends the "000000"
	 * entry to this same list, so each place that hands it back to the picker first removes a
	 * trailing "000000".
	 */
	private ArrayList<String> selectedPicPaths = new ArrayList<>(); // 选择的图片
	/**
	 * Data for the picture grid adapter: the selected paths followed by one "000000" cell.
	 * commitRefund builds the upload set from this list.
	 */
	private ArrayList<String> picPaths = new ArrayList<>(); // 图片列表，加号之前
	private RefundHandler refundHandler; // handler
	private int picItemSize; // 每个图片大小

	private TakeawayRefundDetailVo refundDetail; // 退款详细
	/**
	 * Index i of countTexts, productCheckIcons and productChecked refers to product i of
	 * refundDetail's product list; renderProducts appends one entry to each list per product.
	 */
	private ArrayList<TextView> countTexts = new ArrayList<>();// 数量
	private ArrayList<ImageView> productCheckIcons = new ArrayList<>();// 图标
	private ArrayList<Boolean> productChecked = new ArrayList<>();// 每个商品的选中状态

	/**
	 * False only when the intent's orderStatus is "0". While it is false, taps on product rows,
	 * count buttons and select-all only show a toast, and the whole-order refund stays selected.
	 */
	private boolean orderAccepted; // 订单是否被接单

	private ArrayList<String> uploadPaths = new ArrayList<>();// 上传的文件清单
	/**
	 * Starts true. Select-all, row clicks and the count buttons change it, and it decides
	 * refundType, isAllChoose and which product list each request carries.
	 */
	private boolean isFullRefund = true;// 全单退

	/**
	 * "0" means no reason has been picked and makes commitRefund stop; the reason popup sets a
	 * code from "1" to "7".
	 */
	private String reasonCode = "0";

	//请求参数
	private ArrayList<TakeAwayCommProductVo> refundProducts = new ArrayList<>(); // 退款商品（非全单退，使用一份商品）
	/**
	 * Holds the same objects as allRefundProducts, because bindRefundDetail adds each item once to
	 * both lists. Count edits made through this list therefore also show up in the whole-order
	 * list.
	 */
	private ArrayList<TakeAwayCommProductVo> editableProducts = new ArrayList<>(); // 可编辑的
	private ArrayList<TakeAwayCommProductVo> allRefundProducts = new ArrayList<>();// 全单退（使用一份商品）
	private String orderId;
	private String shopId;
	private String payType; // 支付方式
	private String orderStatus;// 订单状态，0:待接单

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The loading dialog is created before the layout; commitRefund, onActivityResult and
		// refreshPics show or dismiss it later.
		loadDialog = createLoadingDialog(R.string.loaddata);
		setContentView(R.layout.takeaway_refund_apply_layout);
		orderId = getIntent().getStringExtra("orderId");
		shopId = getIntent().getStringExtra("shopId");
		payType = getIntent().getStringExtra("payType");
		orderStatus = getIntent().getStringExtra("orderStatus");
		// Any orderStatus other than "0" counts as accepted, including a missing extra (null),
		// because equals is called on the literal.
		if ("0".equals(orderStatus)){
			orderAccepted = false;
		}else {
			orderAccepted = true;
		}

		// initViews sends the first detail request, so orderId and shopId must be read from the
		// intent before this call.
		initViews();
		// Storage permission is requested up front; if the user refuses it,
		// onRequestPermissionsResult closes the screen.
		if(!PublicUtil.hasPermission(this,PublicUtil.readPermission)){
			PublicUtil.verifyStoragePermissions(this);
		}
	}

	private void initViews() {
		topMenuLayout = (RelativeLayout) findViewById(R.id.takeaway_refund_apply_rel_topmenu);
		backButton = (Button) findViewById(R.id.takeaway_refund_apply_btn_back);
		reasonLayout = (LinearLayout) findViewById(R.id.takeaway_refund_apply_ll_reason);
		remarkEdit = (EditText) findViewById(R.id.takeaway_refund_apply_et);
		picGridView = (GridView) findViewById(R.id.takeaway_refund_apply_gridview_pic);
		picLayout = (LinearLayout) findViewById(R.id.takeaway_refund_apply_ll_pic);
		rootLayout = (LinearLayout) findViewById(R.id.takeaway_refund_apply_ll_root);
		selectedReasonText = (TextView) findViewById(R.id.takeaway_refund_apply_tv_reason);
		loadDataProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		receiveStateLayout = (LinearLayout)findViewById(R.id.takeaway_refund_apply_ll_receivestate);
		receiveWayLayout = (LinearLayout)findViewById(R.id.takeaway_refund_apply_ll_receiveway);
		receiveNumLayout = (LinearLayout)findViewById(R.id.takeaway_refund_apply_ll_receivenum);
		receiveNameLayout = (LinearLayout)findViewById(R.id.takeaway_refund_apply_ll_receivename);
		productsLayout = (LinearLayout)findViewById(R.id.takeaway_refund_apply_ll_products);

		productContainer= (LinearLayout)findViewById(R.id.takeaway_refund_apply_ll_product);
		deliveryFeeText = (TextView) findViewById(R.id.takeaway_refund_apply_tv_sendfree);
		selectAllLayout =  (LinearLayout) findViewById(R.id.takeaway_refund_apply_ll_selectall);
		selectAllIcon = (ImageView) findViewById(R.id.takeaway_refund_apply_iv_selecttall);
		refundMoneyText = (TextView) findViewById(R.id.takeaway_refund_apply_tv_money);
		commitText = (TextView) findViewById(R.id.takeaway_refund_apply_tv_commit);

		receiveStateText = (TextView) findViewById(R.id.takeaway_refund_apply_tv_receivestate);
		receiveWayText = (TextView) findViewById(R.id.takeaway_refund_apply_tv_receiveway);
		someRefText = (TextView)findViewById(R.id.takeaway_refund_apply_tv_someref);
		someKnowText = (TextView)findViewById(R.id.takeaway_refund_apply_tv_someknow);
		scrollView = (ScrollView)findViewById(R.id.takeaway_refund_apply_sv);

		receiptAccountEdit = (EditText) findViewById(R.id.takeaway_refund_apply_et_receiptaccount);
		receiptNameEdit = (EditText) findViewById(R.id.takeaway_refund_apply_et_receiptname);

		// The handler must exist before requestDetail below, since that request reports its reply
		// to it.
		refundHandler = new RefundHandler();
		// 单个图片大小
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Width of one picture cell, three to a row after the side margins. For example, with
		// widthPixels 1080 and dip2px(40) returning 120, each cell is (1080 - 120) / 3 = 320 px.
		// refreshPics sizes the grid height from this value.
		picItemSize = (dm.widthPixels - PublicUtil.dip2px(40)) / 3;

		// 个人中心顶部条颜色
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, commitText);
		backButton.setOnClickListener(this);

		reasonLayout.setOnClickListener(this);
		picLayout.setOnClickListener(this);
		receiveStateLayout.setOnClickListener(this);
		receiveWayLayout.setOnClickListener(this);
		selectAllLayout.setOnClickListener(this);
		commitText.setOnClickListener(this);

		// The first load goes out with isFullRefund true and allRefundProducts still empty,
		// because that list is filled only when the reply is bound.
		requestDetail(loadRequest);// 请求退款申请详细
		setTopMenuViewColor();
	}

	/**
	 * Colours the top bar text from its layout and picks the back-button image set.
	 */
	@Override
	public void setTopMenuViewColor(){
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext,backButton, R.drawable.t_back_new,R.drawable.black_back);
	}


	/**
	 * 请求退款申请详细
	 */
	private void requestDetail(int requestType) {
		// 请求服务器
		Map<String, Object> map = new HashMap<>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", getInfo().getUserId());
		map.put("orderId", orderId);
		map.put("shopId", shopId);
		// isAllChoose is 1 in whole-order mode; the full product list is then sent, otherwise only
		// the checked products.
		map.put("isAllChoose", isFullRefund ? 1 : 0);
		if (isFullRefund){
			map.put("refundProductList", allRefundProducts);
		}else {
			// Rebuilds the partial list in index order from productChecked. With three products
			// checked as true, false, true, items 0 and 2 are sent with their current edited
			// counts.
			refundProducts.clear();
			for (int i = 0; i < productChecked.size();i++){
				if(productChecked.get(i)){
					refundProducts.add(editableProducts.get(i));
				}
			}
			map.put("refundProductList", refundProducts);
		}


		// The map goes out as JSON tagged with the given request code, so the same method serves
		// the first load and every refresh; the reply reaches RefundHandler under that code.
		WebServicePool wsPool = new WebServicePool(requestType, refundHandler, "json", map2Json(map),
				"http://soap.service.example", YYGYContants.TAKE_AWAY, detailMethodName);
		wsPool.doRequest(wsPool);
	}

	// 提交退款申请
	private void commitRefund(int requestType) {
		// Each check below stops at the first missing input with a toast and sends nothing. The
		// reason is checked before any field is gathered.
		if (reasonCode.equals("0")) {
			PublicUtil.toastMessage(this, "请选择退款原因");
			return;
		}
		Map<String, Object> map = new HashMap<>();
		map.put("checkFlag", PublicUtil.getAESCode());
		// DEBUG builds send requestType "1" and other builds send "0".
		if (HQCHApplication.DEBUG) {// 若是测试环境则把requestType的值置为1
			map.put("requestType", "1");
		} else {
			map.put("requestType", "0");
		}
		map.put("deviceType", "1");

		map.put("token", getInfo().getUserToken());
		map.put("imei", YYGYContants.IMEI);
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", getInfo().getUserId());

		map.put("orderId", orderId);
		map.put("reason", reasonCode);
		map.put("remark", "" + remarkEdit.getText().toString());
		// refundType is "2" for a whole-order refund and "1" for a partial one.
		map.put("refundType", isFullRefund ? "2" : "1");
		// Payment state and receipt fields are validated only for payType 4. Other pay types send
		// fixed values: payType "1", payStatus "2", onlinePayType "0" and empty receipt fields.
		if(refundDetail.getPayType() == 4){
			// These checks compare the visible label text. The initial label texts and the texts
			// the state and pay popups set must therefore match these literals exactly.
			if(receiveStateText.getText().toString().equals("请选择")){
				PublicUtil.toastMessage(this, "请选择付款状态");
				return;
			}
			int payStatus = 0;
			// For example, the label "待付款" gives payStatus 1, which sends onlinePayType "0" and
			// empty receipt fields. Any other chosen state gives 2 and requires a receipt way.
			if(receiveStateText.getText().toString().equals("待付款")){
				payStatus = 1;
			}else{
				payStatus = 2;
			}


			map.put("payStatus", "" + payStatus);
			if(payStatus==1){
				map.put("onlinePayType", "0");
				map.put("receiptAccount", "");
				map.put("receiptName", "");
			}else{
				if(receiveWayText.getText().toString().equals("请选择收款方式")){
					PublicUtil.toastMessage(this, "请选择收款方式");
					return;
				}
				// Account and name are required for the first two receipt ways and skipped for
				// cash.
				if(!receiveWayText.getText().toString().equals("现金")) {
					if(receiptAccountEdit.getText().toString().equals("")){
						PublicUtil.toastMessage(this, "请填写收款账号");
						return;
					}
					if(receiptNameEdit.getText().toString().equals("")){
						PublicUtil.toastMessage(this, "请填写收款姓名");
						return;
					}
				}

				// The first two receipt ways map to onlinePayType 2, and cash maps to 3.
				int onLinePayType=receiveWayText.getText().toString().equals("微信")||receiveWayText.getText().toString().equals("支付宝")?2:3;

				map.put("onlinePayType", "" + onLinePayType);
				map.put("receiptAccount", "" + receiptAccountEdit.getText().toString());
				map.put("receiptName", "" + receiptNameEdit.getText().toString());
			}
			map.put("payType", "2");
		}else{
			map.put("payType", "1");
			map.put("payStatus", "2");
			map.put("onlinePayType", "0");
			map.put("receiptAccount", "");
			map.put("receiptName", "");
		}

		// Here the product list goes into the form as a Gson JSON string, not as a list object as
		// in requestDetail.
		if (isFullRefund){
			map.put("refundProductList", new Gson().toJson(allRefundProducts));
		}else {
			refundProducts.clear();
			for (int i = 0; i < productChecked.size();i++){
				if(productChecked.get(i)){
					refundProducts.add(editableProducts.get(i));
				}
			}
			map.put("refundProductList", new Gson().toJson(refundProducts));
		}

		// Working on a copy keeps picPaths, which the grid adapter still shows, intact while
		// placeholders are dropped for upload.
		uploadPaths.clear();
		uploadPaths.addAll(picPaths);
		// The trailing "000000" entry is the add-picture placeholder, not a file. Every trailing
		// placeholder is dropped.
		while(uploadPaths.size()>=1 && "000000".equals(uploadPaths.get(uploadPaths.size()-1))){
			uploadPaths.remove(uploadPaths.size()-1);
		}

		// Each key is the file path, so a path that appears twice becomes one entry; LinkedHashMap
		// keeps the grid order.
		Map<String, File> filesMap = new LinkedHashMap<>();
		for (int i = 0; i < uploadPaths.size(); i++) {
			filesMap.put(uploadPaths.get(i).toString(), new File(uploadPaths.get(i)));
		}
		// RefundHandler dismisses this dialog when the commit reply arrives.
		loadDialog.show();

		// 请求服务器
		HttpUploadFileRequestPool hur = new HttpUploadFileRequestPool(requestType,
				HQCHApplication.IP_CMS + "/v2.0/" + commitMethodName + "Servlet", refundHandler, map, filesMap);
		// Sends the form fields and files to the servlet path built from IP_CMS and
		// commitMethodName; the reply comes back under commitRequest.
		hur.doRequest(hur);
	}

	/**
	 * Handles replies for all three request codes. Each reply's text is read from the "soresult"
	 * bundle entry, and msg.what selects the branch.
	 */
	class RefundHandler extends Handler {
		private RefundHandler() {}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle data = msg.getData();
			String jsonString = data.getString("soresult");
			String promptStr;
			String successStr;
			switch (msg.what) {
			case loadRequest:
				// A NO_DATA or WEB_ERROR reply, or one that fails checkResult, shows the error
				// view. Its reload callback shows the progress again and repeats the load request.
				if (WebServiceRequest.NO_DATA.equals(jsonString) || WebServiceRequest.WEB_ERROR.equals(jsonString) || !YYGYContants.checkResult(jsonString)) {
					loadDataProgress.showError(R.string.loadfail, true, false, "255");
					loadDataProgress.setInterfaceRef(new IReloadDataProgress() {// 应用加载失败接口
						@Override
						public void reloadData() {
							loadDataProgress.show(R.string.loaddata, true, true, "255");
							requestDetail(loadRequest);
						}
					});
				}else{
					loadDataProgress.hidden();
					// commitRefund and the product controls read refundDetail, so they depend on
					// this first load having been parsed and bound.
					refundDetail = JsonParserUtil.parseJson2Vo(jsonString,TakeawayRefundDetailVo.class);
					bindRefundDetail();
				}
				break;
			case commitRequest:// 提交
				loadDialog.dismiss();
				promptStr = "退单申请失败";
				successStr = "退单申请成功";
				// When checkResult returns true, the caller receives RESULT_OK with an empty
				// intent and the screen closes; otherwise the screen stays open so the user can
				// try again.
				if (checkResult(jsonString, promptStr, successStr)) {
					Intent intent = new Intent();
	                setResult(RESULT_OK,  intent);
					finish();
				}
				break;
			case refreshRequest://刷新
				// The refresh result only updates the two money labels, and a failed result keeps
				// the previous detail.
				if (WebServiceRequest.NO_DATA.equals(jsonString) || WebServiceRequest.WEB_ERROR.equals(jsonString) || !YYGYContants.checkResult(jsonString)) {
					break;
				}
				TakeawayRefundDetailVo refreshedDetail = JsonParserUtil.parseJson2Vo(jsonString,TakeawayRefundDetailVo.class);
				if (refreshedDetail == null) {
					break;
				}
				// Only a parsed reply replaces refundDetail. The rows and parallel lists built at
				// load time are not rebuilt, so their indices stay valid.
				refundDetail = refreshedDetail;
                refundMoneyText.setText("¥" + refundDetail.getRefundPrice());
                deliveryFeeText.setText("¥" + refundDetail.getDeliveryFee());
				break;
			default:
				break;
			}
		}
	}


	// 绑定数据
	private void bindRefundDetail(){

		// Builds one request item per product, holding its ids and its ordered count as a string.
		// The same object goes into both allRefundProducts and editableProducts.
		for (int i = 0; i < refundDetail.getProductList().size(); i++){
			// 全单退与部分退两份
			TakeAwayCommProductVo allRefundPro = new TakeAwayCommProductVo();
			allRefundPro.setProductId(refundDetail.getProductList().get(i).getProductId());
			allRefundPro.setCount("" + refundDetail.getProductList().get(i).getCount());
			allRefundPro.setStandardId(refundDetail.getProductList().get(i).getStandardId());
			allRefundPro.setStandardValueId(refundDetail.getProductList().get(i).getStandardValueId());
			allRefundPro.setId(refundDetail.getProductList().get(i).getId());
			allRefundProducts.add(allRefundPro);
			editableProducts.add(allRefundPro);
		}
		// For payType 4 only the payment-state row is shown, and the product section stays hidden
		// until the paid state is picked. Other pay types show the products at once and keep the
		// receipt rows hidden.
		if(refundDetail.getPayType()== 4){
			receiveStateLayout.setVisibility(View.VISIBLE);
			receiveWayLayout.setVisibility(View.GONE);
			receiveNumLayout.setVisibility(View.GONE);
			receiveNameLayout.setVisibility(View.GONE);
			productsLayout.setVisibility(View.GONE);
			deliveryFeeText.setText("¥" + refundDetail.getDeliveryFee());
			refundMoneyText.setText("¥" + refundDetail.getRefundPrice());

		}else{
			receiveStateLayout.setVisibility(View.GONE);
			receiveWayLayout.setVisibility(View.GONE);
			receiveNumLayout.setVisibility(View.GONE);
			receiveNameLayout.setVisibility(View.GONE);
			productsLayout.setVisibility(View.VISIBLE);
			deliveryFeeText.setText("¥" + refundDetail.getDeliveryFee());
			refundMoneyText.setText("¥" + refundDetail.getRefundPrice());
		}
		// Rows are built after the request lists, so both are indexed from the same product list.
		renderProducts();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.takeaway_refund_apply_btn_back:// 返回
			finish();
			break;
		case R.id.takeaway_refund_apply_ll_reason:// 退款原因
			showReasonPopup();
			break;
		case R.id.takeaway_refund_apply_tv_commit:// 提交
			commitRefund(commitRequest);
			break;
		case R.id.takeaway_refund_apply_ll_pic:// 补充凭证
			// Both picture entry points open the picker with camera on, at most 9 images and mode
			// 1, using request code 2, which onActivityResult handles.
			Intent intent = new Intent(this, MultiImageSelectorActivity.class);
			intent.putExtra("show_camera", true);
			intent.putExtra("max_select_count", 9);
			intent.putExtra("select_count_mode", 1);
			// Removing the trailing placeholder leaves only real paths in default_list.
			if(selectedPicPaths.size()>=1 && "000000".equals(selectedPicPaths.get(selectedPicPaths.size()-1))) {//最后一个图片地址为000000时移除。
				selectedPicPaths.remove(selectedPicPaths.size() - 1);
			}
			if (selectedPicPaths != null && selectedPicPaths.size() > 0) {
				intent.putExtra("default_list", selectedPicPaths);
			}
			startActivityForResult(intent, 2);
			// Sets up the grid's click handling and adapter while the picker is open. The
			// placeholder appended to picPaths here is cleared when refreshPics rebuilds that list
			// after a pick.
			setupPicGrid(picGridView);
			break;
		case R.id.takeaway_refund_apply_ll_selectall:// 点击全选
			// Passing the current mode makes each tap flip between whole-order and partial refund.
			if (orderAccepted){
				toggleSelectAll(isFullRefund);
			}else {
				Toast.makeText(this, "商家未接单,仅支持全单退单", Toast.LENGTH_SHORT).show();
			}

			break;
		case R.id.takeaway_refund_apply_ll_receivestate:// 收款状态
			showStatePopup();// 显示付款状态选择框
			break;
		case R.id.takeaway_refund_apply_ll_receiveway:// 收款方式
			showPayPopup();// 显示支付方式选择框
			break;

		case R.id.takeaway_refundapply_pay_tv_cancel:// 支付方式取消
		case R.id.takeaway_refundapply_pay_emptyview:
			payPopup.dismiss();
			break;
		// Each reason row clears all reason highlights, stores its own code, copies its label into
		// the reason text and closes the popup.
		case R.id.takeaway_refundapply_reason_ll_reason1:// 退款原因1==>商品缺货
			resetReasonViews();
			reasonCode = "1";
			selectedReasonText.setText("商品缺货");
			reasonCheck1.setBackgroundResource(R.drawable.icon_check_orange);
			FunctionPublic.setTextColor(reasonText1, "FD8F33");
			reasonPopup.dismiss();
			break;

		case R.id.takeaway_refundapply_reason_ll_reason2:// 退款原因2==》商家少送商品
			resetReasonViews();
			reasonCode = "2";
			selectedReasonText.setText("商家少送商品");
			reasonCheck2.setBackgroundResource(R.drawable.icon_check_orange);
			FunctionPublic.setTextColor(reasonText2, "FD8F33");
			reasonPopup.dismiss();
			break;

		case R.id.takeaway_refundapply_reason_ll_reason3:// 退款原因3==》商家送错商品
			resetReasonViews();
			reasonCode = "3";
			selectedReasonText.setText("商家送错商品");
			reasonCheck3.setBackgroundResource(R.drawable.icon_check_orange);
			FunctionPublic.setTextColor(reasonText3, "FD8F33");
			reasonPopup.dismiss();
			break;

		case R.id.takeaway_refundapply_reason_ll_reason4:// 退款原因4==>商品质量有问题
			resetReasonViews();
			reasonCode = "4";
			selectedReasonText.setText("商品质量有问题");
			reasonCheck4.setBackgroundResource(R.drawable.icon_check_orange);
			FunctionPublic.setTextColor(reasonText4, "FD8F33");
			reasonPopup.dismiss();
			break;
		case R.id.takeaway_refundapply_reason_ll_reason5:// 退款原因5==>没有给承诺的优惠
			resetReasonViews();
			reasonCode = "5";
			selectedReasonText.setText("没有给承诺的优惠");
			reasonCheck5.setBackgroundResource(R.drawable.icon_check_orange);
			FunctionPublic.setTextColor(reasonText5, "FD8F33");
			reasonPopup.dismiss();
			break;
		case R.id.takeaway_refundapply_reason_ll_reason6:// 退款原因6==>餐品撒漏
			resetReasonViews();
			reasonCode = "6";
			selectedReasonText.setText("餐品撒漏");
			reasonCheck6.setBackgroundResource(R.drawable.icon_check_orange);
			FunctionPublic.setTextColor(reasonText6, "FD8F33");
			reasonPopup.dismiss();
			break;
		case R.id.takeaway_refundapply_reason_ll_reason7:// 退款原因7==>其它
			resetReasonViews();
			reasonCode = "7";
			selectedReasonText.setText("其它");
			reasonCheck7.setBackgroundResource(R.drawable.icon_check_orange);
			FunctionPublic.setTextColor(reasonText7, "FD8F33");
			reasonPopup.dismiss();
			break;
		case R.id.takeaway_refundapply_reason_emptyview:// 退款原因空白处
		case R.id.takeaway_refundapply_reason_tv_cancel:// 退款原因取消
			reasonPopup.dismiss();
			break;
		// The chosen label is what commitRefund later compares. The first two ways show the
		// account and name rows, and cash hides them.
		case R.id.takeaway_refundapply_pay_ll_reason1:// 支付方式1==>微信
			resetPayViews();
			receiveWayText.setText("微信");
			payCheck1.setBackgroundResource(R.drawable.icon_check_orange);
			FunctionPublic.setTextColor(payText1, "FD8F33");
			receiveNumLayout.setVisibility(View.VISIBLE);
			receiveNameLayout.setVisibility(View.VISIBLE);
			payPopup.dismiss();
			break;

		case R.id.takeaway_refundapply_pay_ll_reason2:// 支付方式2==》支付宝
			resetPayViews();
			receiveWayText.setText("支付宝");
			payCheck2.setBackgroundResource(R.drawable.icon_check_orange);
			FunctionPublic.setTextColor(payText2, "FD8F33");
			receiveNumLayout.setVisibility(View.VISIBLE);
			receiveNameLayout.setVisibility(View.VISIBLE);
			payPopup.dismiss();
			break;

		case R.id.takeaway_refundapply_pay_ll_reason3:// 支付方式3==》现金
			resetPayViews();
			receiveWayText.setText("现金");
			payCheck3.setBackgroundResource(R.drawable.icon_check_orange);
			FunctionPublic.setTextColor(payText3, "FD8F33");
			receiveNumLayout.setVisibility(View.GONE);
			receiveNameLayout.setVisibility(View.GONE);
			payPopup.dismiss();
			break;
		case R.id.takeaway_refundapply_state_emptyview:// 状态空白处
		case R.id.takeaway_refundapply_state_tv_cancel:// 状态取消
			statePopup.dismiss();
			break;
		// The unpaid state hides the receipt rows and the product section, which matches
		// commitRefund sending empty receipt fields for payStatus 1.
		case R.id.takeaway_refundapply_state_ll_reason1:// 状态1==>待付款
			resetStateViews();
			receiveStateText.setText("待付款");
			stateCheck1.setBackgroundResource(R.drawable.icon_check_orange);
			FunctionPublic.setTextColor(stateText1, "FD8F33");
			statePopup.dismiss();
			receiveWayLayout.setVisibility(View.GONE);
			receiveNumLayout.setVisibility(View.GONE);
			receiveNameLayout.setVisibility(View.GONE);
			productsLayout.setVisibility(View.GONE);
			break;
		// The paid state shows the receipt-way row and the products. The account and name rows
		// appear only once a non-cash way is chosen.
		case R.id.takeaway_refundapply_state_ll_reason2:// 状态2==》已付款
			resetStateViews();
			receiveStateText.setText("已付款");
			stateCheck2.setBackgroundResource(R.drawable.icon_check_orange);
			FunctionPublic.setTextColor(stateText2, "FD8F33");
			statePopup.dismiss();
			receiveWayLayout.setVisibility(View.VISIBLE);
			productsLayout.setVisibility(View.VISIBLE);
			break;

		default:
			break;
		}

	}

	/**
	 * 显示图片列表
	 */
	private void setupPicGrid(GridView gridView) {
		int screenWidth = getResources().getDisplayMetrics().widthPixels;
		int densityDpi = getResources().getDisplayMetrics().densityDpi;

		// The column count is screen width divided by density dpi, with a minimum of 3. For
		// example, 1080 px at 480 dpi gives 2, which is raised to 3.
		int numColumns = screenWidth / densityDpi;
		if (numColumns < 3) {
			numColumns = 3;
		}
		gridView.setNumColumns(numColumns);

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Tapping the placeholder reopens the picker with the current pictures
				// preselected. Tapping a picture removes it by position; that position matches
				// selectedPicPaths because the adapter list is copied from it in the same order.
				String item = (String) parent.getItemAtPosition(position);
				// 点击的是添加占位图时打开图片选择
				if ("000000".equals(item)) {
					Intent intent = new Intent(TakeawayRefundApply.this, MultiImageSelectorActivity.class);
					// 是否显示拍摄图片
					intent.putExtra("show_camera", true);
					// 最大可选择图片数量
					intent.putExtra("max_select_count", 9);
					// 选择模式
					intent.putExtra("select_count_mode", 1);
					if (selectedPicPaths.size()>=1 && "000000".equals(selectedPicPaths.get(selectedPicPaths.size() - 1))) {// 最后一个图片地址为000000时移除。
						selectedPicPaths.remove(selectedPicPaths.size() - 1);
					}
					// 默认选择
					if (selectedPicPaths != null && selectedPicPaths.size() > 0) {
						intent.putExtra("default_list", selectedPicPaths);
					}
					startActivityForResult(intent, 2);
				} else {
					// 移除这张
					selectedPicPaths.remove(position);
					// 只剩下000000占位图时清空
					if (selectedPicPaths.size() == 1 && "000000".equals(selectedPicPaths.get(0))) {
						selectedPicPaths.clear();
					}
					refreshPics(selectedPicPaths, gridView);
				}
			}
		});

		// The grid starts with the placeholder cell alone.
		picPaths.add("000000");
		picGridAdapter = new TakeAwayPicGridView(picPaths, this);
		gridView.setAdapter(picGridAdapter);
	}

	/**
	 * 刷新图片
	 */
	private void refreshPics(ArrayList<String> selectedPicList, GridView picGv) {

		// picPaths is rebuilt from the selection each time, which discards any extra placeholders
		// appended earlier.
		if (picPaths != null && picPaths.size() > 0) {
			picPaths.clear();
		}
		// 没有选择的图片时，继续显示添加提示
		if (selectedPicList.size() == 0) {
			// 添加提示
			picGridView.setVisibility(View.GONE);
			// Even with nothing selected, a placeholder is still appended below, so picPaths is
			// never empty after this method runs.
			picLayout.setVisibility(View.VISIBLE);
		}
		// remove drops only the first "000000", and then exactly one is appended at the end.
		if (selectedPicList.contains("000000")) {
			selectedPicList.remove("000000");
		}
		selectedPicList.add("000000");
		picPaths.addAll(selectedPicList);

		// Grid height follows rows of three cells, counting the placeholder. For example, 5
		// pictures plus the placeholder make 6 cells, giving picItemSize * 2 + dip2px(20). At 11
		// or more cells the previous height is kept.
		if (picPaths.size() > 0 && picPaths.size() < 4) {
			picGv.getLayoutParams().height = picItemSize + PublicUtil.dip2px(10);
		} else if (picPaths.size() > 3 && picPaths.size() < 7) {
			picGv.getLayoutParams().height = picItemSize * 2 + PublicUtil.dip2px(20);
		} else if (picPaths.size() > 6 && picPaths.size() < 11) {
			picGv.getLayoutParams().height = picItemSize * 3 + PublicUtil.dip2px(30);
		}
		picGridAdapter = new TakeAwayPicGridView(picPaths, this);
		picGv.setAdapter(picGridAdapter);
		// Closes the dialog that onActivityResult opened.
		loadDialog.dismiss();
	}

	/**
	 * 全选
	 */
	private void toggleSelectAll(boolean isSelected){
		// isSelected is the mode before the tap. True switches to partial refund and unchecks
		// every product; false switches to whole-order refund, checks every product and resets the
		// counts.
		if (isSelected){// 点击取消全选,设置为非全单退
			FunctionPublic.setBackgroundColor("ffffff", selectAllIcon);
			selectAllIcon.setImageResource(R.drawable.but_ucl_gary);
			// 设置所有商品都非选中
			for (int i = 0 ;i< productCheckIcons.size(); i++){
				productChecked.set(i, false);//设置未选中
				FunctionPublic.setBackgroundColor("#f5f5f5", productCheckIcons.get(i));
				productCheckIcons.get(i).setImageResource(R.drawable.but_ucl_gary);
			}
			isFullRefund = false;
			someRefText.setVisibility(View.VISIBLE);
			someKnowText.setVisibility(View.VISIBLE);
			// The delivery fee is struck through in partial mode, and the strike-through is
			// cleared when whole-order mode returns.
			deliveryFeeText.setPaintFlags(deliveryFeeText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG );
			// Posting the scroll lets it run after the notice texts made visible above are laid
			// out, so it reaches the new bottom.
			new Handler().post(new Runnable() {
				@Override
				public void run() {
					scrollView.fullScroll(ScrollView.FOCUS_DOWN);
				}
			});
		}else {// 点击全选设置为全单退
			FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, selectAllIcon);
			selectAllIcon.setImageResource(R.drawable.icon_click_gray);

			// 恢复商品原来的数量和信息
			for (int i = 0; i< countTexts.size();i++){
				// Counts return to the ordered amounts and are copied into editableProducts.
				// Because the two lists share objects, this also restores allRefundProducts.
				countTexts.get(i).setText(String.valueOf(refundDetail.getProductList().get(i).getCount()));
				editableProducts.get(i).setCount(countTexts.get(i).getText().toString());
			}

			// 设置所有商品都选中
			for (int i = 0 ;i< productCheckIcons.size(); i++){
				productChecked.set(i, true);//设置选中
				FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, productCheckIcons.get(i));
				productCheckIcons.get(i).setImageResource(R.drawable.icon_click_gray);
			}
			isFullRefund = true;

			someRefText.setVisibility(View.GONE);
			someKnowText.setVisibility(View.GONE);

			deliveryFeeText.setPaintFlags(deliveryFeeText.getPaintFlags()& ~Paint.STRIKE_THRU_TEXT_FLAG);
		}
		// Both branches send a refresh so the money labels follow the new mode.
		requestDetail(refreshRequest);
	}

	/**
	 * 渲染商品
	 */
	private void renderProducts(){

		// Select-all starts checked. A grey background marks it as inactive when the order has not
		// been accepted, the same as each row icon below.
		selectAllIcon.setImageResource(R.drawable.icon_click_gray);
		if (orderAccepted){
			FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, selectAllIcon);
		}else {
			FunctionPublic.setBackgroundColor("A9A9A9", selectAllIcon);
		}

		// Clears the previously shown rows. The parallel lists are only appended to, so row
		// indices match them on the first build.
		productContainer.removeAllViews();


		for (int i = 0; i < refundDetail.getProductList().size(); i++) {
			LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
			View v = inflater.inflate(R.layout.takeaway_shoppingcart_refunditem_layout, null);

			TextView nameText = (TextView) v.findViewById(R.id.takeaway_refitem_tv_name);
			TextView standardText  = (TextView) v.findViewById(R.id.takeaway_refitem_tv_standard);
			TextView countText  = (TextView) v.findViewById(R.id.takeaway_refitem_tv_count);
			TextView numText = (TextView) v.findViewById(R.id.takeaway_refitem_tv_num);
			ImageView headImg = (ImageView) v.findViewById(R.id.takeaway_refitem_iv_head);
			ImageView selectIv = (ImageView) v.findViewById(R.id.takeaway_refitem_iv_select);
			ImageView reduceIv = (ImageView) v.findViewById(R.id.takeaway_refitem_iv_reduce);
			ImageView addIv = (ImageView) v.findViewById(R.id.takeaway_refitem_iv_add);
			View line = v.findViewById(R.id.takeaway_refitem_line);
			RelativeLayout rootLayout = (RelativeLayout)v.findViewById(R.id.takeaway_refitem_rel_root);
			LinearLayout numLayout = (LinearLayout)v.findViewById(R.id.takeaway_refitem_ll_num);

			countTexts.add(numText);
			productCheckIcons.add(selectIv);
			// Every product starts checked, which matches isFullRefund starting true.
			productChecked.add(true);
			if(i==0){
				line.setVisibility(View.GONE);
			}

			nameText.setText(refundDetail.getProductList().get(i).getProductName());
			countText.setText("x" + refundDetail.getProductList().get(i).getCount());
			standardText.setText(refundDetail.getProductList().get(i).getStandardStr());
			numText.setText(""+refundDetail.getProductList().get(i).getCount());
			// The count controls appear only when more than one unit was ordered.
			if(refundDetail.getProductList().get(i).getCount()>1){
				numLayout.setVisibility(View.VISIBLE);
			}else{
				numLayout.setVisibility(View.GONE);
			}

			//记录商品的原数量
			final int originCount = refundDetail.getProductList().get(i).getCount();
			
			rootLayout.setOnClickListener(this);
			// 设置所有商品都选中
			if (orderAccepted){
				FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, selectIv);
			}else {
				FunctionPublic.setBackgroundColor("A9A9A9", selectIv);
			}
			selectIv.setImageResource(R.drawable.icon_click_gray);
			// The product index travels as the button tag, so CountClickListener updates the
			// matching editableProducts entry.
			reduceIv.setTag(i);
			reduceIv.setOnClickListener(new CountClickListener(numText, 1,originCount));
			addIv.setTag(i);
			addIv.setOnClickListener(new CountClickListener(numText, 2, originCount));

			Picasso.with(this).load(refundDetail.getProductList().get(i).getProductPic()).error(R.drawable.def_images_100).into(headImg);
			productContainer.addView(v);
			// The row stores its index and check icon as tags, and the click listener below reads
			// them back.
			rootLayout.setTag(R.id.tag_first,i);
			rootLayout.setTag(R.id.tag_second,selectIv);
			// This listener replaces the one set on the row above, so row taps end up here.
			rootLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (orderAccepted){

						int tag_index = (int)v.getTag(R.id.tag_first);
						ImageView selectView = (ImageView) v.getTag(R.id.tag_second);

						// Unchecking in whole-order mode switches to partial mode; unchecking in
						// partial mode only clears that product.
						if (productChecked.get(tag_index)){// 点击取消,判断是否是全单退
							FunctionPublic.setBackgroundColor("#f5f5f5", selectView);
							selectView.setImageResource(R.drawable.but_ucl_gary);
							productChecked.set(tag_index, false);
							if (isFullRefund){// 取消为部分退单
								isFullRefund = false;
								FunctionPublic.setBackgroundColor("ffffff", selectAllIcon);
								selectAllIcon.setImageResource(R.drawable.but_ucl_gary);

								someRefText.setVisibility(View.VISIBLE);
								someKnowText.setVisibility(View.VISIBLE);
								deliveryFeeText.setPaintFlags(deliveryFeeText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
								new Handler().post(new Runnable() {
									@Override
									public void run() {
										scrollView.fullScroll(ScrollView.FOCUS_DOWN);
									}
								});
							}
						}else {// 点击选中
							FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, selectView);
							selectView.setImageResource(R.drawable.icon_click_gray);
							productChecked.set(tag_index, true);
							// Re-checking restores whole-order mode only when every count equals
							// its ordered amount and every product is checked. For example, with
							// two products ordered 2 and 1, shown 2 and 1 and both now checked,
							// the tap restores whole-order mode; if the first shows 1, the order
							// stays partial.
							if (!isFullRefund){// 判断是否全选
								boolean shouldBeFull = true;

								for (int i = 0; i < refundDetail.getProductList().size(); i++){//判断商品数量是否恢复到最大值
									if (Integer.valueOf(countTexts.get(i).getText().toString()) != refundDetail.getProductList().get(i).getCount()){
										shouldBeFull = false;
										break;
									}
								}
								if (shouldBeFull){//商品数量已恢复到最大值，则设置为全选
									for (int i = 0; i < productChecked.size(); i++){// 判断是否都选中，若都选中，则置为全单退
										if (!productChecked.get(i)){
											shouldBeFull = false;
											break;
										}
									}
									if (shouldBeFull){
										isFullRefund = true;
										FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, selectAllIcon);
										selectAllIcon.setImageResource(R.drawable.icon_click_gray);

										someRefText.setVisibility(View.GONE);
										someKnowText.setVisibility(View.GONE);
										deliveryFeeText.setPaintFlags(deliveryFeeText.getPaintFlags()& ~Paint.STRIKE_THRU_TEXT_FLAG);
									}
								}

							}

						}
						// Sent after both check and uncheck, so the money labels follow the
						// selection.
						requestDetail(refreshRequest);
					}else {
						Toast.makeText(TakeawayRefundApply.this, "商家未接单,仅支持全单退单", Toast.LENGTH_SHORT).show();
					}
				}
			});
		}

	}

	/**
	 * 退款原因重置
	 */
	private void resetReasonViews() {
		// Uses the check and text views that showReasonPopup creates; it is reached only from
		// reason-row clicks, which exist only after that popup is built.
		reasonCheck1.setBackgroundResource(R.drawable.white);
		reasonCheck2.setBackgroundResource(R.drawable.white);
		reasonCheck3.setBackgroundResource(R.drawable.white);
		reasonCheck4.setBackgroundResource(R.drawable.white);
		reasonCheck5.setBackgroundResource(R.drawable.white);
		reasonCheck6.setBackgroundResource(R.drawable.white);
		reasonCheck7.setBackgroundResource(R.drawable.white);

		FunctionPublic.setTextColor(reasonText1, "333333");
		FunctionPublic.setTextColor(reasonText2, "333333");
		FunctionPublic.setTextColor(reasonText3, "333333");
		FunctionPublic.setTextColor(reasonText4, "333333");
		FunctionPublic.setTextColor(reasonText5, "333333");
		FunctionPublic.setTextColor(reasonText6, "333333");
		FunctionPublic.setTextColor(reasonText7, "333333");
	}

	/**
	 * 付款状态重置
	 */
	private void resetStateViews() {
		// Uses the views that showStatePopup creates, and is reached only from that popup's rows.
		stateCheck1.setBackgroundResource(R.drawable.white);
		stateCheck2.setBackgroundResource(R.drawable.white);

		FunctionPublic.setTextColor(stateText1, "333333");
		FunctionPublic.setTextColor(stateText2, "333333");
	}

	/**
	 * 支付方式重置
	 */
	private void resetPayViews() {
		// Uses the views that showPayPopup creates, and is reached only from that popup's rows.
		payCheck1.setBackgroundResource(R.drawable.white);
		payCheck2.setBackgroundResource(R.drawable.white);
		payCheck3.setBackgroundResource(R.drawable.white);

		FunctionPublic.setTextColor(payText1, "333333");
		FunctionPublic.setTextColor(payText2, "333333");
		FunctionPublic.setTextColor(payText3, "333333");
	}

	/**
	 * 显示退款原因列表
	 */
	private void showReasonPopup() {
		// The popup and its row views are built once and reused, so the last highlighted reason
		// stays marked on later openings. Every row click goes through the activity's onClick.
		if (reasonPopup == null) {
			LayoutInflater inflater = LayoutInflater.from(this);
			View view = inflater.inflate(R.layout.takeaway_refundapply_pop_reason_layout, null);
			// A full-screen, focusable popup; taps on its empty view or on cancel dismiss it
			// through onClick.
			reasonPopup = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);

			View emv = view.findViewById(R.id.takeaway_refundapply_reason_emptyview);
			TextView cancel = (TextView) view.findViewById(R.id.takeaway_refundapply_reason_tv_cancel);

			LinearLayout reason1 = (LinearLayout) view.findViewById(R.id.takeaway_refundapply_reason_ll_reason1);
			LinearLayout reason2 = (LinearLayout) view.findViewById(R.id.takeaway_refundapply_reason_ll_reason2);
			LinearLayout reason3 = (LinearLayout) view.findViewById(R.id.takeaway_refundapply_reason_ll_reason3);
			LinearLayout reason4 = (LinearLayout) view.findViewById(R.id.takeaway_refundapply_reason_ll_reason4);
			LinearLayout reason5 = (LinearLayout) view.findViewById(R.id.takeaway_refundapply_reason_ll_reason5);
			LinearLayout reason6 = (LinearLayout) view.findViewById(R.id.takeaway_refundapply_reason_ll_reason6);
			LinearLayout reason7 = (LinearLayout) view.findViewById(R.id.takeaway_refundapply_reason_ll_reason7);

			reasonText1 = (TextView) view.findViewById(R.id.takeaway_refundapply_reason_tv_reason1);
			reasonText2 = (TextView) view.findViewById(R.id.takeaway_refundapply_reason_tv_reason2);
			reasonText3 = (TextView) view.findViewById(R.id.takeaway_refundapply_reason_tv_reason3);
			reasonText4 = (TextView) view.findViewById(R.id.takeaway_refundapply_reason_tv_reason4);
			reasonText5 = (TextView) view.findViewById(R.id.takeaway_refundapply_reason_tv_reason5);
			reasonText6 = (TextView) view.findViewById(R.id.takeaway_refundapply_reason_tv_reason6);
			reasonText7 = (TextView) view.findViewById(R.id.takeaway_refundapply_reason_tv_reason7);

			reasonCheck1 = (ImageView) view.findViewById(R.id.takeaway_refundapply_reason_iv_reason1);
			reasonCheck2 = (ImageView) view.findViewById(R.id.takeaway_refundapply_reason_iv_reason2);
			reasonCheck3 = (ImageView) view.findViewById(R.id.takeaway_refundapply_reason_iv_reason3);
			reasonCheck4 = (ImageView) view.findViewById(R.id.takeaway_refundapply_reason_iv_reason4);
			reasonCheck5 = (ImageView) view.findViewById(R.id.takeaway_refundapply_reason_iv_reason5);
			reasonCheck6 = (ImageView) view.findViewById(R.id.takeaway_refundapply_reason_iv_reason6);
			reasonCheck7 = (ImageView) view.findViewById(R.id.takeaway_refundapply_reason_iv_reason7);

			emv.setOnClickListener(this);
			cancel.setOnClickListener(this);
			reason1.setOnClickListener(this);
			reason2.setOnClickListener(this);
			reason3.setOnClickListener(this);
			reason4.setOnClickListener(this);
			reason5.setOnClickListener(this);
			reason6.setOnClickListener(this);
			reason7.setOnClickListener(this);

			// Anchored at the bottom of the rootLayout field, not the row-level local of the same
			// name in renderProducts.
			reasonPopup.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
		} else {
			reasonPopup.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
		}
	}

	/**
	 * 显示付款状态选择框
	 */
	private void showStatePopup() {
		// Built once and reused like the reason popup; its two rows set the labels that
		// commitRefund reads to derive payStatus.
		if (statePopup == null) {
			LayoutInflater inflater = LayoutInflater.from(this);
			View view = inflater.inflate(R.layout.takeaway_refundapply_pop_state_layout, null);
			statePopup = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);

			View emv = view.findViewById(R.id.takeaway_refundapply_state_emptyview);
			TextView cancel = (TextView) view.findViewById(R.id.takeaway_refundapply_state_tv_cancel);

			LinearLayout reason1 = (LinearLayout) view.findViewById(R.id.takeaway_refundapply_state_ll_reason1);
			LinearLayout reason2 = (LinearLayout) view.findViewById(R.id.takeaway_refundapply_state_ll_reason2);

			stateText1 = (TextView) view.findViewById(R.id.takeaway_refundapply_state_tv_reason1);
			stateText2 = (TextView) view.findViewById(R.id.takeaway_refundapply_state_tv_reason2);

			stateCheck1 = (ImageView) view.findViewById(R.id.takeaway_refundapply_state_iv_reason1);
			stateCheck2 = (ImageView) view.findViewById(R.id.takeaway_refundapply_state_iv_reason2);

			emv.setOnClickListener(this);
			cancel.setOnClickListener(this);
			reason1.setOnClickListener(this);
			reason2.setOnClickListener(this);

			statePopup.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
		} else {
			statePopup.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
		}
	}

	/**
	 * 显示支付方式列表
	 */
	private void showPayPopup() {
		// Built once and reused like the reason popup; its three rows set the receipt-way label
		// that commitRefund checks.
		if (payPopup == null) {
			LayoutInflater inflater = LayoutInflater.from(this);
			View view = inflater.inflate(R.layout.takeaway_refundapply_pop_pay_layout, null);
			payPopup = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);

			View emv = view.findViewById(R.id.takeaway_refundapply_pay_emptyview);
			TextView cancel = (TextView) view.findViewById(R.id.takeaway_refundapply_pay_tv_cancel);

			LinearLayout reason1 = (LinearLayout) view.findViewById(R.id.takeaway_refundapply_pay_ll_reason1);
			LinearLayout reason2 = (LinearLayout) view.findViewById(R.id.takeaway_refundapply_pay_ll_reason2);
			LinearLayout reason3 = (LinearLayout) view.findViewById(R.id.takeaway_refundapply_pay_ll_reason3);

			payText1 = (TextView) view.findViewById(R.id.takeaway_refundapply_pay_tv_reason1);
			payText2 = (TextView) view.findViewById(R.id.takeaway_refundapply_pay_tv_reason2);
			payText3 = (TextView) view.findViewById(R.id.takeaway_refundapply_pay_tv_reason3);

			payCheck1 = (ImageView) view.findViewById(R.id.takeaway_refundapply_pay_iv_reason1);
			payCheck2 = (ImageView) view.findViewById(R.id.takeaway_refundapply_pay_iv_reason2);
			payCheck3 = (ImageView) view.findViewById(R.id.takeaway_refundapply_pay_iv_reason3);

			emv.setOnClickListener(this);
			cancel.setOnClickListener(this);
			reason1.setOnClickListener(this);
			reason2.setOnClickListener(this);
			reason3.setOnClickListener(this);

			payPopup.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
		} else {
			payPopup.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
		}
	}

	/**
	 * These reason views are assigned only when showReasonPopup runs for the first time.
	 */
	private TextView reasonText1; // 退款原因 1
	private TextView reasonText2; // 退款原因 2
	private TextView reasonText3; // 退款原因 3
	private TextView reasonText4; // 退款原因 4
	private TextView reasonText5; // 退款原因 5
	private TextView reasonText6; // 退款原因 6
	private TextView reasonText7; // 退款原因 7
	private ImageView reasonCheck1; // 退款原因 1
	private ImageView reasonCheck2; // 退款原因 2
	private ImageView reasonCheck3; // 退款原因 3
	private ImageView reasonCheck4; // 退款原因 4
	private ImageView reasonCheck5; // 退款原因 5
	private ImageView reasonCheck6; // 退款原因 6
	private ImageView reasonCheck7; // 退款原因 7

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 图片选择返回
		if (requestCode == 2 && resultCode == RESULT_OK) {
			loadDialog.show();
			picLayout.setVisibility(View.GONE);
			picGridView.setVisibility(View.VISIBLE);
			// 获取返回的图片列表
			selectedPicPaths.clear();
			for (int i = 0; i < data.getStringArrayListExtra("select_result").size(); i++) {
				// Each pick is compressed by width using 640 and 100 and then saved under the
				// upload cache folder with an MD5-of-time file name, so the saved copies are what
				// gets uploaded. If saving throws IOException, that image is left out.
				Bitmap tempBit = ImgUtil.compressBywidth(data.getStringArrayListExtra("select_result").get(i), 640, 100);
				String imgName;
				try {

					imgName = ImgUtil.saveMyBitmap(tempBit, HQCHApplication.mDirGenerator.getSDcardFolderPath(HQCHApplication.IMAGE_CACHE_UPLOAD), PublicUtil.getMD5Str("" + System.currentTimeMillis()) + ".jpg", ".jpg");
					selectedPicPaths.add(imgName);

				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			// refreshPics appends the placeholder, resizes the grid and dismisses the dialog
			// opened above.
			refreshPics(selectedPicPaths, picGridView);
		}

	}

	/**
	 * 数量增减点击事件
	 */
	class CountClickListener implements View.OnClickListener {
		/**
		 * There is one instance per minus or plus button, bound to that row's count text; the
		 * button's tag holds the product index.
		 */
		private TextView countText;
		private int changeType; // 1 减一，2 加一
		/**
		 * The ordered count for the row, used as the upper bound for plus.
		 */
		private int maxCount;

		public CountClickListener(TextView countText, int changeType, int maxCount){
			this.countText = countText;
			this.changeType = changeType;
			this.maxCount = maxCount;
		}

		@Override
		public void onClick(View view) {

			if (orderAccepted){
				if (changeType == 1){// 减一
					int count = Integer.valueOf(countText.getText().toString());
					// The count never drops below 1. A decrease in whole-order mode switches to
					// partial mode, and every decrease sends a refresh.
					if (count > 1){
						int clickPosition = (int)view.getTag();// 获取点击的item
						countText.setText(String.valueOf(Integer.valueOf(countText.getText().toString())-1));
						editableProducts.get(clickPosition).setCount(countText.getText().toString());
						if (isFullRefund){// 取消为部分退单
							FunctionPublic.setBackgroundColor("ffffff", selectAllIcon);
							selectAllIcon.setImageResource(R.drawable.but_ucl_gary);
							isFullRefund = false;
							someRefText.setVisibility(View.VISIBLE);
							someKnowText.setVisibility(View.VISIBLE);
							deliveryFeeText.setPaintFlags(deliveryFeeText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
							new Handler().post(new Runnable() {
								@Override
								public void run() {
									scrollView.fullScroll(ScrollView.FOCUS_DOWN);
								}
							});
						}
						requestDetail(refreshRequest);
					}

				}else{
					int count = Integer.valueOf(countText.getText().toString());
					// For example, ordered 3 and shown 2: plus makes it 3. If every product is
					// then checked and at its ordered count, toggleSelectAll(false) restores
					// whole-order mode and sends the refresh; otherwise no request is sent here.
					if (count < maxCount){
						countText.setText(String.valueOf(Integer.valueOf(countText.getText().toString())+1));
						int clickPosition = (int)view.getTag();// 获取点击的item
						editableProducts.get(clickPosition).setCount(countText.getText().toString());
						boolean shouldFull = true;
						for (int i = 0; i < productChecked.size(); i++){// 判断是否都选中
							if (!productChecked.get(i)){
								shouldFull = false;
								break;
							}
						}
						if (shouldFull){//商品都已选中，商品数量恢复到最大值，则设置为全选
							for (int i = 0; i < refundDetail.getProductList().size(); i++){//判断商品数量是否恢复到最大值
								if (Integer.valueOf(countTexts.get(i).getText().toString()) != refundDetail.getProductList().get(i).getCount()){
									shouldFull = false;
									break;
								}
							}
							if (shouldFull){//商品数量已恢复到最大值，则设置为全选
								toggleSelectAll(false);
							}
						}
					}
				}
			}else {
				Toast.makeText(TakeawayRefundApply.this, "商家未接单,仅支持全单退单", Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only the first result is checked. An empty or denied result shows a toast and closes the
		// screen.
		if(grantResults == null || grantResults.length<=0 || grantResults[0]!= PackageManager.PERMISSION_GRANTED){
			initToast("该功能需要存储权限,请授权");
			finish();
		}
	}
}
