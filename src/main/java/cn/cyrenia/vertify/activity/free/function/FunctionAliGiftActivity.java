/*
 * Shows a title, instructions and a password taken from the launching Intent, and lets the user
 * copy the password and then jump to Alipay. onCreate reads the extras "title", "password" and
 * "instructions" before initViews, so the texts are in place when the views are filled. The copy
 * button puts the trimmed password on the clipboard, shows a toast, and then tries to open Alipay
 * through openAlipayPayPage. If that launch fails, a second toast asks the user to open Alipay by
 * hand.
 */
package cn.cyrenia.vertify.activity.free.function;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.vertify.activity.AppBaseAct;

public class FunctionAliGiftActivity extends AppBaseAct implements
        View.OnClickListener {

    private Button btnBack, btnClick;
    private TextView tvTitle, tvInstructions,tvPassword;
    private String title,password,instructions;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.function_aligigt_layout);
        // getStringExtra returns null for any extra the caller did not put in.
        title = getIntent().getStringExtra("title");
        password = getIntent().getStringExtra("password");
        instructions = getIntent().getStringExtra("instructions");
        initViews();
    }

    private void initViews() {
        btnBack = (Button) findViewById(R.id.fun_aligift_btn_back);
        btnClick = (Button) findViewById(R.id.fun_aligift_btn_click);
        tvTitle = (TextView) findViewById(R.id.fun_aligift_tv_title);
        tvInstructions = (TextView) findViewById(R.id.fun_aligift_tv_instructions);
        tvPassword = (TextView) findViewById(R.id.fun_aligift_tv_password);
        tvInstructions.setText(instructions);
        tvPassword.setText(password);
        tvTitle.setText(title);
        btnBack.setOnClickListener(this);
        btnClick.setOnClickListener(this);

        // Runs after the lookups above because it styles tvTitle and btnBack.
        setTopMenuViewColor();
    }

    @Override
    public void setTopMenuViewColor() {
        // Base-class hook: the title colour and the choice between the two back drawables are left
        // to FunctionPublic.
        FunctionPublic.setTextColor(tvTitle);
        FunctionPublic.setButtonBg(mContext, btnBack, R.drawable.t_back_new,
                R.drawable.black_back);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fun_aligift_btn_back:
                finish();
                break;
            case R.id.fun_aligift_btn_click:
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(
                        Context.CLIPBOARD_SERVICE);
                // Copies the text the view shows, trimmed, so leading or trailing spaces in the
                // password extra are not copied.
                clipboardManager.setText(tvPassword.getText().toString().trim());
                initToast("复制成功");
                // The clipboard is filled before the launch attempt, so the copied text is there
                // even when Alipay cannot be opened.
                boolean flag = openAlipayPayPage(
                        FunctionAliGiftActivity.this);
                if(!flag){
                    initToast("未能打开支付宝，请手动打开");
                }
                break;
        }
    }

    /**
     * Starts an ACTION_VIEW intent for the alipayqr URI and returns true only if startActivity
     * returns without throwing. For example, with no app registered for that scheme, startActivity
     * throws, and the method returns false.
     */
    public static boolean openAlipayPayPage(Context context){
        boolean result = false;
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("alipayqr://platformapi/startapp?clientVersion=3.7.0.0718")));
            result = true;
        } catch (Exception e) {
            result = false;
            e.printStackTrace();
        }
        return result;
    }

}
