/*
 * Adds a new identity card for the current member, or edits one passed in the launching intent, by
 * sending the name and number to the addIdCardApi web service. The add button starts the request
 * through WebServicePool with code 1, and the reply comes back to SaveHandler. SaveHandler
 * restores the button, closes the loading dialog and, when checkResult accepts the reply, sets
 * result 1 and finishes so the calling screen reloads. While a request is pending, canSubmit is
 * false and the button is hidden, so a second save cannot start.
 */
package cn.cyrenia.vertify.activity.person;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.person.IDCardVo;
import cn.cyrenia.vertify.activity.buy.BuyBaseAct;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.util.HashMap;
import java.util.Map;

public class IDCardAddOrEdit extends BuyBaseAct
{

	private Context context = this;
	private RelativeLayout topMenuLayout; // 头部布局
	private EditText nameEdit,numberEdit;
	private Button addButton,backButton;
	private TextView titleText;
	
	private IDCardVo cardVo;
	private SaveHandler handler;
	private boolean canSubmit = true; //防止按钮重复点击的标志位
	private Dialog loadingDialog;
	/**
	 * Stays null in add mode, so the request then carries a null id.
	 */
	private String cardId;
	/**
	 * Sent to the service as "type"; the value read from the intent is always overwritten in
	 * initViews.
	 */
	private String operateType; //操作类型:新增或者编辑
	public static String IDCardAddOrEdit_IDCARDVO = "idCardvo";
	public static String IDCardAddOrEdit_OPERATETYPE = "operateType";
	public static String ADD_IDCARD = "1";
	public static String EDIT_IDCARD = "2";
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.idcard_edit);
		
		// A null card here means add mode; a non-null card means the form edits that card.
		cardVo = (IDCardVo)getIntent().getSerializableExtra(IDCardAddOrEdit_IDCARDVO);
		operateType = (String) getIntent().getSerializableExtra(IDCardAddOrEdit_OPERATETYPE);
		loadingDialog = this.createLoadingDialog(R.string.loaddata);

		handler = new SaveHandler();
		initViews();
		setTopMenuViewColor();
	}
	
    /**
     * 设置头部背景颜色
     */
	@Override
	public void setTopMenuViewColor()
	{
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		//设置按钮选择器
		int[] pressIds = {R.drawable.t_back_new,R.drawable.black_back};
		FunctionPublic.setButtonBg(mContext,backButton,pressIds[0], pressIds[1]);
	}

	private void initViews()
	{
		topMenuLayout = (RelativeLayout)findViewById(R.id.idcard_edit_rel_topmenubg);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
		addButton = (Button)findViewById(R.id.idcard_edit_btn_add);
		backButton = (Button)findViewById(R.id.idcard_edit_btn_back);
		titleText = (TextView)findViewById(R.id.idcard_edit_tv_title);
		nameEdit = (EditText)findViewById(R.id.idcard_edit_et_name);
		numberEdit = (EditText)findViewById(R.id.idcard_edit_et_number);
		
		ButtonColorFilter.setButtonFocusChanged(addButton);
		ButtonColorFilter.setButtonFocusChanged(backButton);
		
		//新增或者编辑
		if(cardVo != null)
		{
			// The mode is chosen only by whether a card was passed, not by the operateType extra,
			// so a caller sending EDIT_IDCARD without a card still gets add mode.
			operateType = EDIT_IDCARD;
			cardId = cardVo.getId();
			titleText.setText("修改信息");
			nameEdit.setText(cardVo.getIdName());
			numberEdit.setText(cardVo.getIdCard());
		}
		else
		{
			operateType = ADD_IDCARD;
		}
		
		addButton.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				//保存之前,先检查能否添加或者修改
				if("".equals(nameEdit.getText().toString().trim()))
				{
					HQCHApplication.instance.initToast("请输入姓名", Toast.LENGTH_SHORT);
					return;
				}
				else if("".equals(numberEdit.getText().toString().trim()))
				{
					HQCHApplication.instance.initToast("请输入身份证号码", Toast.LENGTH_SHORT);
					return;
				}
				
				// Cleared here and set back to true only in SaveHandler case 1, so taps after the
				// first do nothing until the reply arrives.
				if(canSubmit)
				{
					canSubmit = false;
					
					addButton.setVisibility(View.GONE);
					loadingDialog.show();
					// Request code 1 must match the case in SaveHandler, or the button and dialog
					// are never restored.
					submitCard(1);
				}
			}
			
			
		});
		
		backButton.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				IDCardAddOrEdit.this.finish();
			}
			
		});
		
	}

	
	/**
	 * 新增或者保存卡信息
	 */
	private void submitCard(int what){
		final Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", getInfo().getUserId());
		map.put("idName", nameEdit.getText().toString());
		map.put("type", operateType);
		map.put("idCard", numberEdit.getText().toString());
		// For an edit this identifies the stored card; for an add it is null.
		map.put("id", cardId);


		// The reply is posted to handler with msg.what equal to what, and the result string is
		// under "soresult".
		WebServicePool wsPool = new WebServicePool(what,handler,"json",map2Json(map),"http://ws.service.example",
				YYGYContants.BUY_SUBURL_BUSINESS, "addIdCardApi");
		wsPool.doRequest(wsPool);
	}
	
	class SaveHandler extends Handler{

		@Override
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);
			Bundle dataMap = msg.getData();
			String result = dataMap.getString("soresult");
			switch (msg.what)
			{
				case 1:
					// Reset before checking the result, so after a failed save the user can try
					// again with the same form.
					canSubmit = true;
					addButton.setVisibility(View.VISIBLE);
					if(loadingDialog != null)
					{
						loadingDialog.dismiss();
					}
					if(checkResult(result,"保存失败,请重试", "保存成功"))
					{
						//更新选择卡数据
						HQCHApplication.instance.initToast("保存成功", Toast.LENGTH_SHORT);
						// Result code 1 is the value IDCardList.onActivityResult checks before
						// reloading its list.
						IDCardAddOrEdit.this.setResult(1);
						IDCardAddOrEdit.this.finish();
					}
					break;
			}
		}
		
	}
	
}
