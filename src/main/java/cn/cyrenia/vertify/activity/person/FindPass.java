/*
 * Password recovery by account. Submit checks that the trimmed account is not empty, shows the
 * loading dialog, and sends appId and account to the member service's findPassword method with
 * message code 1. FindHandler takes the reply, closes the dialog, and lets checkResultShowRet show
 * the server's message. The screen finishes when that call reports success.
 */
package cn.cyrenia.vertify.activity.person;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.vertify.activity.buy.BuyBaseAct;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.util.HashMap;
import java.util.Map;

/**
 * 找回密码（未开短信时）：填账号（手机号或邮箱），服务端把重置密码的方式发到注册邮箱
 */
public class FindPass extends BuyBaseAct implements View.OnClickListener {

    private RelativeLayout topMenuLayout;
    private Button backButton;
    private EditText accountEdit;
    private FindHandler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.p_findpass);

        topMenuLayout = (RelativeLayout) findViewById(R.id.buy_rel_topmenubg);
        backButton = (Button) findViewById(R.id.p_findpass_btn_back);
        accountEdit = (EditText) findViewById(R.id.p_findpass_et_account);
        Button submitButton = (Button) findViewById(R.id.p_findpass_btn_submit);
        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
        setTopMenuViewColor();

        // Created in onCreate, so it exists before any click can call show.
        loadDialog = createLoadingDialog(R.string.loaddata);
        handler = new FindHandler();
    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenuLayout);
        FunctionPublic.setButtonBg(this.mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.p_findpass_btn_back:
                finish();
                break;
            case R.id.p_findpass_btn_submit:
                String account = accountEdit.getText().toString().trim();
                // Only emptiness is checked here; whether the text is a phone number or an email
                // is left to the server.
                if (StringUtil.isNull(account)) {
                    initToast("请输入手机号或邮箱", Toast.LENGTH_SHORT);
                    return;
                }
                loadDialog.show();
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("appId", HQCHApplication.CLIENT_FLAG);
                params.put("account", account);
                // FindHandler does not inspect message code 1 and treats every message as this
                // reply.
                WebServicePool pool = new WebServicePool(1, handler, "json", map2Json(params), "http://ws.service.example",
                        YYGYContants.BUY_SUBURL_MEMBER, "findPassword");
                pool.doRequest(pool);
                break;
        }
    }

    class FindHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            loadDialog.dismiss();
            // 提示以服务端返回的信息为准
            if (checkResultShowRet(msg.getData().getString("soresult"), "找回密码失败")) {
                finish();
            }
        }
    }
}
