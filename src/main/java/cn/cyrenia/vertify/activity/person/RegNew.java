/*
 * First registration step: collects phone, optional email and password, checks them locally, and
 * passes them as extras to RegNewStep2, which is started for a result. When step two reports
 * result code 1, this screen passes the same code to its own caller and closes. A successful
 * registration therefore unwinds both steps at once.
 */
package cn.cyrenia.vertify.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.vertify.activity.buy.BuyBaseAct;

/**
 * 注册第一步：手机号、邮箱、密码；第二步（RegNewStep2）填昵称、验证码后注册。注册成功结果码为1
 */
public class RegNew extends BuyBaseAct implements View.OnClickListener {

    /**
     * Request code for step two, matched in onActivityResult.
     */
    private final int requestStep2 = 1;

    private RelativeLayout topMenuLayout;
    private Button backButton;
    private EditText phoneEdit;
    private EditText emailEdit;
    private EditText passwordEdit;
    private EditText passwordAgainEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.p_reg_new);

        topMenuLayout = (RelativeLayout) findViewById(R.id.buy_rel_topmenubg);
        backButton = (Button) findViewById(R.id.buy_reg_btn_back);
        phoneEdit = (EditText) findViewById(R.id.buy_reg_et_phone);
        emailEdit = (EditText) findViewById(R.id.buy_reg_et_email);
        passwordEdit = (EditText) findViewById(R.id.buy_reg_et_password);
        passwordAgainEdit = (EditText) findViewById(R.id.buy_reg_et_password2);
        Button nextButton = (Button) findViewById(R.id.buy_reg_btn_next);
        backButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
        setTopMenuViewColor();
    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenuLayout);
        FunctionPublic.setButtonBg(this.mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
    }

    private void next() {
        String phone = phoneEdit.getText().toString().trim();
        // The password is not trimmed, so leading or trailing spaces are part of it and must also
        // appear in the confirmation field.
        String password = passwordEdit.getText().toString();
        // Checks run in order and only the first failure is shown; email is not checked and may be
        // empty.
        if (StringUtil.isNull(phone)) {
            initToast("请输入手机号", Toast.LENGTH_SHORT);
        } else if (StringUtil.isNull(password)) {
            initToast("请输入密码", Toast.LENGTH_SHORT);
        } else if (!password.equals(passwordAgainEdit.getText().toString())) {
            initToast("两次输入的密码不一致", Toast.LENGTH_SHORT);
        } else {
            Intent intent = new Intent(this, RegNewStep2.class);
            intent.putExtra("phone", phone);
            // Email is passed trimmed, possibly as an empty string.
            intent.putExtra("email", emailEdit.getText().toString().trim());
            intent.putExtra("password", password);
            startActivityForResult(intent, requestStep2);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buy_reg_btn_back:
                finish();
                break;
            case R.id.buy_reg_btn_next:
                next();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 第二步注册成功
        if (requestCode == requestStep2 && resultCode == 1) {
            setResult(1);
            finish();
        }
    }
}
