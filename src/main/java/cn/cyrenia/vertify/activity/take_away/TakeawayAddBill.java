/*
 * Form for adding or editing one invoice, with a title, a tax number and a company or personal
 * type. onCreate reads intent extras to choose edit or add mode, and initViews fills the form and
 * picks the type. selectCompany and selectPerson set invoiceType and show or hide the tax number
 * row. Save runs submitInvoice, which validates and calls requestAddInvoice; InvoiceHandler closes
 * the dialog and, on success, returns result 1 and finishes. In edit mode the type cannot be
 * changed.
 */
package cn.cyrenia.vertify.activity.take_away;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.util.HashMap;
import java.util.Map;

/**
 * 添加发票
 */
public class TakeawayAddBill extends AppBaseAct implements View.OnClickListener {
	/**顶部背景颜色*/
	private RelativeLayout topMenuLayout;
	/**topmenu退出按钮*/
	private Button backButton;
	/**个人*/
	private LinearLayout personLayout;
	/**公司*/
	private LinearLayout companyLayout;
	/**抬头*/
	private EditText titleEdit;
	/**税号*/
	private EditText taxNumberEdit;
	/**保存*/
	private TextView saveView;
	/**个人选框*/
	private ImageView personCheck;
	/**公司选框*/
	private ImageView companyCheck;
	/**税号布局*/
	private LinearLayout taxNumberLayout;
	/**标题*/
	private TextView titleView;
	/** 添加发票接口*/
	public final static String ADD_INVOICE = "addInvoice";
	/**活动选择的发票类型，1公司  2 个人*/
	private String invoiceType;
	/**1公司*/
	private final int companyTypeCode = 1;
	/**个人*/
	private final int personTypeCode = 1;
	/**发票抬头*/
	private String lookUp;
	/**发票税号*/
	private String taxNumber;
	/**发票id*/
	private String invoiceId;
	/**是否是编辑（1、编辑  0、新增）*/
	private boolean isEdit;
	
	/**
	 * Created in onCreate before any save can be sent; receives the save reply.
	 */
	private InvoiceHandler invoiceHandler;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.takeaway_add_bill_layout);
		// Any isEdit extra other than "0" means edit mode. In that mode the four extras supply the
		// values initViews shows and the request later sends.
		isEdit = !(getIntent().getStringExtra("isEdit").equals("0"));
		if(isEdit){
			invoiceId = getIntent().getStringExtra("invoiceId");
			invoiceType = getIntent().getStringExtra("invoiceType");
			lookUp = getIntent().getStringExtra("lookUp");
			taxNumber = getIntent().getStringExtra("taxNumber");
			
		}
		invoiceHandler = new InvoiceHandler();
		// Created here because requestAddInvoice shows it without a null check.
		loadDialog = createLoadingDialog(R.string.loaddata);
		initViews();
	}
	
	

	
	private void initViews(){
		topMenuLayout = (RelativeLayout) findViewById(R.id.takeaway_addbill_topmenubg);
		backButton = (Button) findViewById(R.id.takeaway_addbill_btn_back);
		personLayout = (LinearLayout) findViewById(R.id.takeaway_addbill_ll_type_person);
		companyLayout = (LinearLayout) findViewById(R.id.takeaway_addbill_ll_type_company);
		taxNumberEdit = (EditText) findViewById(R.id.takeaway_addbill_et_suihao);
		titleEdit = (EditText) findViewById(R.id.takeaway_addbill_et_taitou);
		saveView = (TextView) findViewById(R.id.takeaway_addbill_tv_save);
		personCheck = (ImageView) findViewById(R.id.takeaway_addbill_iv_person);
		companyCheck = (ImageView) findViewById(R.id.takeaway_addbill_iv_company);
		taxNumberLayout = (LinearLayout) findViewById(R.id.takeaway_addbill_ll_suihao);
		titleView = (TextView) findViewById(R.id.takeaway_addbill_tv_title);
		
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,topMenuLayout);
		
		backButton.setOnClickListener(this);
		companyLayout.setOnClickListener(this);
		personLayout.setOnClickListener(this);
		saveView.setOnClickListener(this);
		
		titleEdit.requestFocus();
		
		if(isEdit){
			//初始化编辑界面
			titleView.setText("编辑发票信息");
			taxNumberEdit.setText(taxNumber);
			titleEdit.setText(lookUp);
			// Places the cursor at the end of the prefilled title.
			titleEdit.setSelection(titleEdit.getText().length());
			// "1" means company; any other value, including null, is shown as personal. After
			// selecting, the checked box gets a semi-transparent grey background and the other
			// option is hidden, so the locked type is visible but cannot be switched.
			if("1".equals(invoiceType)){
				selectCompany();
				companyCheck.setBackgroundColor(FunctionPublic.convertColor("7F999999"));
				personLayout.setVisibility(View.GONE);
			}else{
				selectPerson();
				personCheck.setBackgroundColor(FunctionPublic.convertColor("7F999999"));
				companyLayout.setVisibility(View.GONE);
			}
		}else{
			//初始化新增界面
			//默认公司
			selectCompany();
		}
		this.setTopMenuViewColor();
	}
	
	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext, backButton,
				R.drawable.t_back_new, R.drawable.black_back);
	}
	

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.takeaway_addbill_btn_back:
			// Hides the soft keyboard before closing; peekDecorView gives null if the window has
			// no decor yet, in which case the step is skipped.
			View view = getWindow().peekDecorView();
			if (view != null) {
				InputMethodManager inputmanger = (InputMethodManager) this
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}
			finish();
			break;
		case R.id.takeaway_addbill_ll_type_person:
			// Return here has the same effect as break, since nothing follows the switch.
			if(isEdit){
				//编辑不能更改
				return;
			}
			selectPerson();
			break;
		case R.id.takeaway_addbill_ll_type_company:
			if(isEdit){
				//编辑不能更改
				return;
			}
			selectCompany();
			break;
		case R.id.takeaway_addbill_tv_save:
			submitInvoice();
			break;
		default:
			break;
		}
	}
	
	/**
	 * 选择公司
	 */
	private void selectCompany(){
		companyCheck.setImageResource(R.drawable.bg_checked_syscolor);
		companyCheck.setBackgroundColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
		personCheck.setImageResource(R.drawable.bg_checkbox);
		personCheck.setBackgroundColor(FunctionPublic.convertColor("ffffff"));
		// The tax number row is shown only for company, the one type for which submitInvoice
		// requires a tax number.
		taxNumberLayout.setVisibility(View.VISIBLE);
		invoiceType = "1";
	}
	
	/**
	 * 选择个人
	 */
	private void selectPerson(){
		personCheck.setImageResource(R.drawable.bg_checked_syscolor);
		personCheck.setBackgroundColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
		companyCheck.setImageResource(R.drawable.bg_checkbox);
		companyCheck.setBackgroundColor(FunctionPublic.convertColor("ffffff"));
		// Hiding the row does not clear its text, so a tax number typed earlier is still read and
		// sent by submitInvoice.
		taxNumberLayout.setVisibility(View.GONE);
		invoiceType = "2";
	}
	/**
	 * 校验信息并且保存
	 */
	private void submitInvoice(){
		// Values are trimmed into the fields the request sends, so a title of only spaces is
		// rejected.
		lookUp = titleEdit.getText().toString().trim();
		taxNumber = taxNumberEdit.getText().toString().trim();
		if(lookUp.length()<=0){
			HQCHApplication.instance.initToast("抬头不能为空", Toast.LENGTH_SHORT);
			return;
		}
		// The tax number is required only for company type "1".
		if("1".equals(invoiceType)&&taxNumber.length()<=0){
			HQCHApplication.instance.initToast("税号不能为空", Toast.LENGTH_SHORT);
			return;
		}
		// The 1 passed here is the message code InvoiceHandler acts on.
		requestAddInvoice(1);
	}
	
	/**
	 * 保存发票信息
	 * @param requestType
	 */
	private void requestAddInvoice(int requestType){
		loadDialog.show();
		Map<String, Object> requestDataMap = new HashMap<String, Object>();
		requestDataMap.put("appId", HQCHApplication.CLIENT_FLAG);
		requestDataMap.put("memberId", getInfo().getUserId());
		requestDataMap.put("invoiceType", invoiceType);
		requestDataMap.put("lookUp", lookUp);
		requestDataMap.put("taxNumber", taxNumber);
		// invoiceId is the only request field that differs between editing and adding.
		if(isEdit){
			//编辑
			requestDataMap.put("invoiceId", invoiceId);
		}
		
		WebServicePool pool = new WebServicePool(requestType, this.invoiceHandler,
				"json", map2Json(requestDataMap), "http://ws.example",
				YYGYContants.TAKE_AWAY, ADD_INVOICE);
		pool.doRequest(pool);
	}
	
	/**
	 * 保存发票事件回传
	 */
	class InvoiceHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle bundle = msg.getData();
			String requestResult = bundle.getString("soresult");
			
			switch (msg.what) {
			case 1:
				
				// On a true check the dialog closes, the caller receives result code 1 and the
				// form closes; otherwise only the dialog closes and the form stays open for
				// another try.
				if(checkResultShowRet(requestResult,"网络错误")){
					if(loadDialog!=null){
						loadDialog.dismiss();
					}
					setResult(1, new Intent());
					finish();
				}else{
					if(loadDialog!=null){
						loadDialog.dismiss();
					}
				}
				break;

			default:
				break;
			}
		}
		
	}

}
