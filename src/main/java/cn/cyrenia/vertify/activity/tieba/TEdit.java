/*
 * Collects a report reason and posts it as an upload with no files to the report URL. onCreate
 * reads the target from the intent: a topic from the detail extra, a dynamic message when
 * isMsgReport equals REPORT_TYPE_MSG, or an info release when isInfo is "1". The same flags decide
 * which ids sendReport adds. ReportHandler dismisses the loading dialog and, on success, sets a
 * result and closes the screen.
 */
package cn.cyrenia.vertify.activity.tieba;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import android.support.annotation.Nullable;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.tieba.TMainVo;
import cn.cyrenia.vertify.network.request.HttpUploadFileRequestPool;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 贴吧编辑界面，目前用于举报：帖子(detail)、动态消息(isMsgReport,msgId,msgTitle)、信息发布(isInfo,infoReleaseId)
 */
public class TEdit extends TBBaseAct {

	/** 操作类型：举报 */
	public static final int OPERATE_TYPE_REPORT = 1;
	/** 举报的是动态消息 */
	public static final String REPORT_TYPE_MSG = "1";

	/**
	 * The only msg.what code; ReportHandler ignores any other.
	 */
	private static final int WHAT_REPORT = 1;

	private EditText etContent;
	private TMainVo topic;
	private String msgId;
	private String infoReleaseId;
	private boolean isMsgReport;
	private boolean isInfo;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.t_edit);
		loadDialog = createLoadingDialog(R.string.loaddata);

		// Each target is read independently, so if a caller passes several, all their ids are sent
		// together.
		topic = (TMainVo) getIntent().getSerializableExtra("detail");
		isMsgReport = REPORT_TYPE_MSG.equals(getIntent().getStringExtra("isMsgReport"));
		msgId = getIntent().getStringExtra("msgId");
		isInfo = "1".equals(getIntent().getStringExtra("isInfo"));
		infoReleaseId = getIntent().getStringExtra("infoReleaseId");

		initTopMenu("举报");
		TextView tvObject = (TextView) findViewById(R.id.t_edit_tv_object);
		//被举报的内容标题
		if (topic != null) {
			tvObject.setText(topic.getTitle());
		} else if (isMsgReport) {
			tvObject.setText(getIntent().getStringExtra("msgTitle"));
		} else {
			// With neither a topic nor a message, no title row is shown; an info release is
			// reported by id only.
			tvObject.setVisibility(View.GONE);
		}
		etContent = (EditText) findViewById(R.id.t_edit_et_content);
		((Button) findViewById(R.id.t_edit_btn_submit)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendReport();
			}
		});
	}

	private void sendReport() {
		if (!getIsLoginInfo()) {
			return;
		}
		String content = etContent.getText().toString();
		// Only a non-blank reason is sent, and it is sent untrimmed.
		if (StringUtil.isNull(content.trim())) {
			initToast("请填写举报原因", Toast.LENGTH_SHORT);
			return;
		}
		loadDialog.show();
		Map<String, String> map = new HashMap<String, String>();
		map.put("userId", getInfo().getUserId());
		map.put("content", content);
		if (topic != null) {
			map.put("topicId", topic.getTopicId());
		}
		if (isMsgReport) {
			map.put("isMsgReport", REPORT_TYPE_MSG);
			map.put("msgId", msgId);
		}
		if (isInfo) {
			map.put("isInfo", "1");
			map.put("infoReleaseId", infoReleaseId);
		}
		map.put("deviceType", "1");
		map.put("checkFlag", PublicUtil.getAESCode());
		map.put("token", getInfo().getUserToken());
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		HttpUploadFileRequestPool pool = new HttpUploadFileRequestPool(WHAT_REPORT, YYGYContants.TB_SENDREPORT,
				new ReportHandler(), map, new HashMap<String, File>());
		pool.doRequest(pool);
	}

	class ReportHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String result = msg.getData().getString("soresult");
			if (msg.what == WHAT_REPORT) {
				loadDialog.dismiss();
				if (PublicUtil.checkResult(result, "举报失败", "举报成功")) {
					//信息发布详情按RESULT_OK刷新，分享界面按1处理
					setResult(isInfo ? RESULT_OK : 1);
					// On failure the screen stays open with the text kept, so the user can submit
					// again.
					finish();
				}
			}
		}
	}
}
