/*
 * Lets the user report a red packet: pick one of two reason codes, type a description and submit.
 * onCreate binds the views, reads the packet id from the intent extra "currentOpenRedPackId" and
 * creates the handler before initView wires up the clicks. Submitting shows the loading dialog and
 * sends a JSON request through WebServicePool with request id 1. ReportHandler handles only that
 * id: it dismisses the dialog and, when checkResult accepts the reply, sets RESULT_OK and
 * finishes.
 */
package cn.cyrenia.vertify.activity.redPackage;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.widget.IconFontTextview;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.util.HashMap;
import java.util.Map;

/**
 * 
* @ClassName: RedPackReportAct 
* @Description: 抢红包,发红包举报页面
*
 */
public class RedPackReportAct extends AppBaseAct implements View.OnClickListener{
	
	@BindView(R.id.redpack_report_et_content)
	EditText et_content;
	@BindView(R.id.t_topmenu_rel)
	RelativeLayout t_topmenu_rel;
	@BindView(R.id.t_topmenu_btn_left)
	Button t_topmenu_btn_left;
	@BindView(R.id.t_topmenu_tv_title)
	TextView t_topmenu_tv_title;
    @BindView(R.id.redpack_report_card_commit)
	CardView cardcard_commit;
	@BindView(R.id.redpack_report_tv_check_legal)
	IconFontTextview tv_check_legal; //合法红包
	@BindView(R.id.redpack_report_tv_check_notreal)
	IconFontTextview tv_check_notreal; //非真实
    @BindView(R.id.redpack_report_tv_commit)
	TextView tv_commit; //提交
	
	/**
	 * Receives the web service reply for submitReport. Because it is built in onCreate, its
	 * handleMessage runs on that thread's looper, where touching views is allowed.
	 */
	private RedPackReportAct.ReportHandler reportHandler;
	private String reportType = "1"; //1-合法红包 2-非真实
	/**
	 * Stays null if the intent lacks the extra, and is then put into the request as is.
	 */
	private String redPackId;
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.redpack_map_report);
		ButterKnife.bind(this);
		this.redPackId = this.getIntent().getStringExtra("currentOpenRedPackId");
		this.reportHandler = new ReportHandler();
		initView();
	}
	
	private void initView(){
		// loadDialog belongs to the base class. It must exist before a commit click calls show on
		// it.
		loadDialog = createLoadingDialog(R.string.loaddata);
		setTopMenuViewColor();
		tv_commit.setOnClickListener(this);
		t_topmenu_btn_left.setOnClickListener(this);
		tv_check_notreal.setOnClickListener(this);
		tv_check_legal.setOnClickListener(this);
		// Starting on "1" means the empty-type check in onClick does not fire as long as
		// selectReportType is only called with "1" or "2".
		selectReportType("1");  //默认选择 合法预包
	}
	
	/**
	 * 
	* @Title: setTopMenuViewColor 
	* @Description: 设置顶部菜单栏颜色
	 */
	@Override
	public void setTopMenuViewColor(){
		FunctionPublic.setTextColorFromRootView(t_topmenu_rel);
		FunctionPublic.setButtonBg(mContext, t_topmenu_btn_left, R.drawable.t_back_new,R.drawable.black_back);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, t_topmenu_rel);
		cardcard_commit.setCardBackgroundColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
	}
	
	 /**
     * 
    * @Title: submitReport 
    * @Description: 提交红包举报
    * @param requestId
    * @param reasonType
    * @param content
     */
    private void submitReport(int requestId,String reasonType,String content){
    	Map<String, Object> map = new HashMap<String, Object>();
    	map.put("appId", HQCHApplication.CLIENT_FLAG);
    	map.put("memberId", this.getUserId_2());
    	map.put("redPackId", redPackId);
    	map.put("reportReasonType", reasonType); //1-合法红包 2-非真实
    	map.put("content",content);
    	// The map is turned into JSON and sent to the service and method named in RedPackContants.
    	// onClick passes requestId 1, which is the only msg.what value ReportHandler acts on.
    	WebServicePool wsPool = new WebServicePool(requestId, reportHandler, "json", PublicUtil.map2Json(map), "http://ws.example",
    			RedPackContants.WS_REDPACK, RedPackContants.METHOD_SUBMITREDPACKREPORT);
    	 wsPool.doRequest(wsPool);
    }
    
    /**
     * Clears both marks first, then checks the one that matches type. Any other value is still
     * stored in reportType, but leaves both boxes unchecked.
     */
    private void selectReportType(String type){
    	tv_check_legal.setText(R.string.redpack_font_uncheck);
    	tv_check_notreal.setText(R.string.redpack_font_uncheck);
    	reportType = type;
    	if("1".equals(type)){  //合法
    		tv_check_legal.setText(R.string.redpack_font_check);
    	}
    	if("2".equals(type)){  //非真实
    		tv_check_notreal.setText(R.string.redpack_font_check);
    	}
    }

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.redpack_report_tv_check_legal:
			selectReportType("1");
			break;
		case R.id.redpack_report_tv_check_notreal:
			selectReportType("2");
			break;
		case R.id.redpack_report_tv_commit:
			// The description is checked before the type. What counts as empty is decided by
			// StringUtil.isNull.
			if(StringUtil.isNull(et_content.getText().toString())){
				this.initToast("请输入举报内容");
				return;
			}
			if(StringUtil.isNull(reportType)){
				this.initToast("请选择举报类型");
				return;
			}
			// The dialog is dismissed only in ReportHandler's case 1. If no message with what 1
			// arrives, it stays on screen.
			loadDialog.show();
			submitReport(1, reportType, et_content.getText().toString());
			break;
		case R.id.t_topmenu_btn_left:
			finish();
			break;
		}
	}
	
	class ReportHandler extends Handler {
		private ReportHandler() {}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle bdl = msg.getData();
			// The reply text is read from the message bundle under the key "soresult".
			String soapresult = bdl.getString("soresult");
			switch (msg.what) {
			case 1:
				loadDialog.dismiss();
				// If checkResult returns false, the dialog is already dismissed and the screen
				// stays open, so the user can edit the text and submit again.
				if(checkResult(soapresult,"操作失败")){
					initToast("举报成功");
					setResult(RESULT_OK);
					finish();
				}
				break;
			}
		}
	}

}
