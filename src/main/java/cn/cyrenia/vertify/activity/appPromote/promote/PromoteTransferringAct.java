/*
 * Shows a chosen member's profile and lets the user transfer an amount to them that may not exceed
 * the balance the server reports. onCreate reads the target member id and loads the detail;
 * TransferringHandler fills the profile views from the reply and stores detail, whose balance
 * submit later checks. Submitting posts the trimmed amount as a second request on the same
 * handler, told apart by request code. Success sets resultCode to 1, which the top back button
 * returns to the caller.
 */
package cn.cyrenia.vertify.activity.appPromote.promote;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.appSpread.PromoteTransferringVo;
import cn.cyrenia.mcd.widget.DialogOneBtn;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class PromoteTransferringAct extends AppBaseAct implements View.OnClickListener
{
	/**
	 * Request codes 1 and 2 are compile-time constants so they can serve as case labels in
	 * TransferringHandler; they must stay distinct.
	 */
	private final int detailRequestCode = 1;
	private final String detailMethodName = "getTransferringDetail";
	private final int transferRequestCode = 2;
	private final String transferMethodName = "submitTransfer";

	private TransferringHandler handler;

	@BindView(R.id.topmenu_btn_back) Button topmenu_btn_back;
	@BindView(R.id.topmenu_rel_root) 	RelativeLayout topmenu_rel_bg;

	LoadDataProgress loadProgress;

	@BindView(R.id.promote_transferring_ll_root) LinearLayout promote_transferring_ll_root;
	@BindView(R.id.promote_transferring_ll_success) LinearLayout promote_transferring_ll_success;

	@BindView(R.id.promote_transferring_image_head)RemoteImageView promote_transferring_image_head;
	@BindView(R.id.promote_transferring_view_name)TextView promote_transferring_view_name;
	@BindView(R.id.promote_transferring_view_phone)TextView promote_transferring_view_phone;
	@BindView(R.id.promote_transferring_view_code)TextView promote_transferring_view_code;
	@BindView(R.id.promote_transferring_text_price) EditText promote_transferring_text_price;
	@BindView(R.id.promote_transferring_btn_confirm)Button promote_transferring_btn_confirm;

	/**
	 * Null until the detail reply parses; showDetail and the balance check in submit read it.
	 */
	private PromoteTransferringVo detail;
	private int targetMemberId;
	/**
	 * Stays 0 unless a transfer succeeds, then becomes 1; returned only through the top back
	 * button.
	 */
	private int resultCode;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.promote_transferring);
		ButterKnife.bind(this);
		// The search screen puts the id under this key; getIntExtra gives 0 when the extra is
		// missing or not stored as an int.
		targetMemberId = getIntent().getIntExtra("memberId",0);
		loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		// The dialog and the handler both exist before loadDetail posts its request, and the
		// dialog is reused for every submit.
		loadDialog = createLoadingDialog(R.string.subdata);
		handler = new TransferringHandler();
		setupViews();
		loadDetail();
    }

	private void setupViews() {
		setTopMenuViewColor();
		//初始化背景颜色
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,topmenu_rel_bg);
		
		topmenu_btn_back.setOnClickListener(this);
		promote_transferring_btn_confirm.setOnClickListener(this);
	}

	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topmenu_rel_bg);
		FunctionPublic.setButtonBg(mContext, topmenu_btn_back ,R.drawable.t_back_new,R.drawable.black_back);
		
	}

	private void loadDetail(){
		loadProgress.show();

		Map<String,Object> map = new HashMap<>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId",getInfo().getUserId());
		map.put("targetMemberId",targetMemberId);

		WebServicePool webServicePool = new WebServicePool(detailRequestCode,handler,"json",PublicUtil.map2Json(map), "http://ws.service.example",YYGYContants.APP_PROMOTE,detailMethodName);
		webServicePool.doRequest(webServicePool);
	}

	private void submit(){
		String price = promote_transferring_text_price.getText().toString().trim();
		// An empty or all-space amount is refused before any parsing.
		if (StringUtil.isNull(price)){
			this.initToast("请输入转账金额");
			return;
		}else{
			// BigDecimal keeps the comparison exact in decimal, so 10.10 against 10.1 compares
			// equal; input it cannot parse is refused here with a message.
			BigDecimal priceBigDecimal;
			try {
				priceBigDecimal = new BigDecimal(price);
			} catch (NumberFormatException e) {
				this.initToast("请输入正确的转账金额");
				return;
			}
			// Equal values pass: with a balance of 50, an amount of 50.00 compares as 0 and is
			// sent, while 50.01 compares as 1 and opens the dialog instead.
			BigDecimal balanceBigDecimal = new BigDecimal(detail.getBalance());
			if (priceBigDecimal.compareTo(balanceBigDecimal)>0){
				new DialogOneBtn.Builder(mContext)
						.setTitle("温馨提示")
						.setMessage("余额不足，请重新填写转账金额！")
						.setPositiveButton("知道了", null).create().show();
				return;
			}
		}
		loadDialog.show();
		Map<String,Object> map = new HashMap<>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId",getInfo().getUserId());
		map.put("targetMemberId",targetMemberId);
		// The trimmed text is sent as typed, not the parsed BigDecimal, so "50.00" goes out as
		// "50.00".
		map.put("price",price);

		WebServicePool webServicePool = new WebServicePool(transferRequestCode,handler,"json",PublicUtil.map2Json(map), "http://ws.service.example",YYGYContants.APP_PROMOTE,transferMethodName);
		webServicePool.doRequest(webServicePool);
	}

	private void showDetail(){
		promote_transferring_image_head.setImageUrlRound(detail.getAvatarUrl(),24);
		promote_transferring_view_name.setText(detail.getName());
		promote_transferring_view_phone.setText(detail.getPhone());
		promote_transferring_view_code.setText("邀请码:"+detail.getInviteCode());

		// The root layout is made visible last, once every profile field has been filled from
		// detail.
		promote_transferring_ll_root.setVisibility(View.VISIBLE);
	}
    /**
     * Only the top back button passes resultCode to the caller before finishing; confirm runs the
     * checks in submit.
     */
    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.topmenu_btn_back:
				setResult(resultCode);
                finish();
                break ;
            case R.id.promote_transferring_btn_confirm:
				submit();
                break ;
            default:
                break;
        }
    }
    class TransferringHandler extends Handler{
		/**
		 * A detail reply is parsed only when it is neither sentinel value and passes
		 * YYGYContants.checkResult; otherwise the error view offers a reload that reruns
		 * loadDetail.
		 */
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle data = msg.getData();
			String result = data.getString("soresult");
			switch (msg.what) {
				case detailRequestCode:
					loadProgress.hidden();
					if (!WebServiceRequest.NO_DATA.equals(result) && !WebServiceRequest.WEB_ERROR.equals(result) && YYGYContants.checkResult(result)){
						detail = JsonParserUtil.parseJson2Vo(result,PromoteTransferringVo.class);
						showDetail();

					}else{
						loadProgress.showError(R.string.loadfail, true, false, "255");
						loadProgress.setInterfaceRef(new IReloadDataProgress() {
							
							@Override
							public void reloadData() {
								loadProgress.show(R.string.loaddata, true, true, "255");
								loadDetail();
							}
						});
					}
					break ;
				case transferRequestCode:
					// The dialog is dismissed first; only when the base class checkResult reports
					// success are resultCode and the success layout set, so a failed transfer
					// leaves both unchanged.
					loadDialog.dismiss();
					if (PromoteTransferringAct.this.checkResult(result,"转账失败","转账成功")) {
						resultCode = 1;
						promote_transferring_ll_success.setVisibility(View.VISIBLE);
					}
					break ;
				default:
					break ;
			}
		}
		
	}

}
