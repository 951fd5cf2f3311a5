/*
 * Builds a form block in code: one EditText per field configuration, hinted with its title,
 * followed by a submit button. On click it requires a logged-in user, pairs each field's name with
 * the trimmed text of the input at the same index, and posts the list with the block's interfaces
 * value. The submitting flag blocks repeat clicks until SubmitHandler gets the reply, which clears
 * every input when checkResult accepts it.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.dyn.Dyn5001ItemVo;
import cn.cyrenia.mcd.vo.dyn.Dyn5001Vo;
import cn.cyrenia.mcd.widget.ElasticScrollView;
import cn.cyrenia.vertify.activity.FreeAct;
import cn.cyrenia.vertify.activity.ISelfView;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 信息提交动态块（5001）：每个字段一个输入框，提交到该模块的表单
 */
public class DynMsgSubmit5001 extends LinearLayout implements ISelfView, View.OnClickListener {

	private Context context;
	private Dyn5001Vo submitVo;
	private ArrayList<Dyn5001ItemVo> fields;
	private FreeAct activity;
	/**
	 * Filled in init in the same order as fields; onClick relies on that index match.
	 */
	private ArrayList<EditText> inputs = new ArrayList<EditText>();
	private SubmitHandler handler;
	/**
	 * Set just before sending and cleared on any reply, so only one submission is in flight.
	 */
	private boolean submitting = false;

	public DynMsgSubmit5001(Context context, FreePageVo pageVo, Dyn5001Vo submitVo, ArrayList<Dyn5001ItemVo> fields, ElasticScrollView scrollView, FreeAct activity) {
		super(context);
		this.context = context;
		this.submitVo = submitVo;
		// A null field list becomes empty, giving a form with only the submit button.
		this.fields = fields == null ? new ArrayList<Dyn5001ItemVo>() : fields;
		this.activity = activity;
		this.handler = new SubmitHandler();
		init();
	}

	@Override
	public void init() {
		setOrientation(VERTICAL);
		int padding = PublicUtil.dip2px(10);
		setPadding(padding, padding, padding, padding);
		for (Dyn5001ItemVo field : fields) {
			EditText input = new EditText(context);
			input.setHint(field.getTitle());
			inputs.add(input);
			addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		}
		Button submitButton = new Button(context);
		submitButton.setText("提交");
		submitButton.setOnClickListener(this);
		addView(submitButton, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	@Override
	public void onClick(View v) {
		if (submitting) {
			return;
		}
		ClientPersionInfo info = new ClientPersionInfo(context);
		// Without a user id, the login screen opens and nothing is sent; submitting stays false,
		// so a later click tries again.
		if (info.getUserId() == null) {
			activity.startActivity(new Intent(context, YYGYContants.getLoginClass()));
			return;
		}
		ArrayList<Map<String, Object>> values = new ArrayList<Map<String, Object>>();
		// Each entry is a name/value map; an input of "  abc " is sent as "abc".
		for (int i = 0; i < fields.size(); i++) {
			Map<String, Object> value = new HashMap<String, Object>();
			value.put("name", fields.get(i).getName());
			value.put("value", inputs.get(i).getText().toString().trim());
			values.add(value);
		}
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", info.getUserId());
		map.put("interfaces", submitVo.getInterfaces());
		map.put("items", values);
		submitting = true;
		// The what code is 1, and the handler ignores it because this block sends only one kind of
		// request.
		WebServicePool pool = new WebServicePool(1, handler, "json", PublicUtil.map2Json(map), "http://ws.app.example",
				YYGYContants.subMsgUrl, "submitMsg");
		pool.doRequest(pool);
	}

	@Override
	public void onDestroy() {
	}

	@SuppressLint("HandlerLeak")
	class SubmitHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Cleared before checking the result, so a failed submission can be retried.
			submitting = false;
			// 提交结果以服务端为准
			if (YYGYContants.checkResult(msg.getData().getString("soresult"), "提交失败", "提交成功")) {
				// Inputs are emptied only when the result is accepted; on failure the typed values
				// stay for another try.
				for (EditText input : inputs) {
					input.setText("");
				}
			}
		}
	}
}
