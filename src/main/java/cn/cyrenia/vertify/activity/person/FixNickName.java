/*
 * Lets the user change their nickname: the edit box starts with the stored nickname from
 * getInfo(), typing triggers warning toasts, and saving sends appId, memberId and the new nickname
 * to a web service. The reply comes back through NickNameHandler, which closes the loading dialog.
 * On success it writes the new nickname into getInfo(), sets result code 1 and finishes. The
 * requestCode constant links the two sides: it is passed as the request's message "what" and is
 * the only case the handler acts on.
 */
package cn.cyrenia.vertify.activity.person;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置昵称 此页面更改昵称后，需要返回到个人中心，并更改nickname String
 */
public class FixNickName extends AppBaseAct {
    private EditText nickNameEdit; // 昵称编辑框
    private ImageView clearButtonIcon; // 清空按钮
    private Button backButton; // 返回按钮
    private TextView saveTextView; // 保存按钮

    private RelativeLayout topMenuLayout;
    /**
     * Name of the remote service that submitNickName passes to WebServicePool.
     */
    private String serviceName = "fixNickName";
    /**
     * Serves both as the request tag and as a switch case in the handler, so it must stay a
     * compile-time constant.
     */
    private final int requestCode = 1;

    private NickNameHandler responseHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fixnickname_layout);

        topMenuLayout = (RelativeLayout) findViewById(R.id.fixnickname_rl_topmenubg);
        backButton = (Button) findViewById(R.id.fixnickname_btn_back);
        saveTextView = (TextView) findViewById(R.id.fixnickname_tv_save);
        nickNameEdit = (EditText) findViewById(R.id.fix_phonenumber_et_nickname);
        clearButtonIcon = (ImageView) findViewById(R.id.fix_phonenumber_iv_close);

        nickNameEdit.setText(getInfo().getUserNikeName() + "");

        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);

        // Created before the save listener can run, because the save click shows this dialog and
        // the handler dismisses it.
        loadDialog = createLoadingDialog(R.string.loaddata);
        // Must exist before any save click, since submitNickName hands this handler to
        // WebServicePool to receive the reply.
        responseHandler = new NickNameHandler();

        // 返回按钮点击事件
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        clearButtonIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nickNameEdit.setText("");
            }
        });

        // 保存事件
        saveTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the text equals the stored nickname, no request is sent and the user only
                // gets a toast.
                if (getInfo().getUserNikeName().equals(nickNameEdit.getText().toString())) {
                    initToast("昵称未修改！");
                    return;
                }
                // Only text accepted by PublicUtil.checkNickName is submitted; the request is
                // started first and the dialog is shown right after.
                if (PublicUtil.checkNickName(nickNameEdit.getText().toString())) {
                    submitNickName(requestCode);
                    loadDialog.show();
                } else {
                    initToast("昵称仅支持汉字、数字及字母");
                }
            }
        });

        nickNameEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only warns once the length reaches 20 or more (for example, typing the 20th
                // character shows the toast). It neither blocks nor truncates input.
                if (nickNameEdit.getText().toString().length() >= 20) {
                    initToast("昵称不能超过20个字");
                }
                // Runs on every change, so each keystroke that leaves the text invalid shows
                // another toast.
                if (!PublicUtil.checkNickName(nickNameEdit.getText().toString())) {
                    initToast("昵称仅支持汉字、数字及字母");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        setTopMenuViewColor();
    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenuLayout);
        FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
    }

    /**
     * The "what" value becomes msg.what in the reply, which is how NickNameHandler recognises this
     * request.
     */
    private void submitNickName(int what) {
        // The map is turned into a JSON body by map2Json, so the key names are what the service
        // receives.
        Map<String, Object> mapParam = new HashMap<String, Object>();
        mapParam.put("appId", HQCHApplication.CLIENT_FLAG);
        mapParam.put("memberId", getInfo().getUserId());
        mapParam.put("nickName", nickNameEdit.getText().toString());

        WebServicePool wsp = new WebServicePool(what, responseHandler, "json", map2Json(mapParam), "http://ws.service.example", YYGYContants.BUY_SUBURL_MEMBER, serviceName);

        wsp.doRequest(wsp);
    }

    class NickNameHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            // The service result is read from the "soresult" entry of the message bundle.
            String soResult = bundle.getString("soresult");
            switch (msg.what) {
                case requestCode:
                    if (loadDialog != null) {
                        loadDialog.dismiss();
                    }

                    // The stored nickname is updated only when checkResultShowRet returns true;
                    // the failure text passed here is handed to it for display on failure.
                    if (checkResultShowRet(soResult, "昵称设置失败!")) {
                        // Reads the edit box again when the reply arrives, so the value stored
                        // locally is whatever the box holds at that moment.
                        getInfo().updateUserNikeName(nickNameEdit.getText().toString());

                        // Result code 1 tells the calling screen the nickname changed, so it can
                        // refresh its copy.
                        setResult(1);
                        finish();
                    }
                    break;
            }
        }
    }
}
