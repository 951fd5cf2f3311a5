/*
 * Shows the phone number passed in the "phone" intent extra. It colours the top bar and the modify
 * button with the personal-center colour, and opens FixPhoneNumber for a result. When that screen
 * returns result code 1, this screen also returns 1 and finishes, so a successful change reaches
 * the screen that opened this one.
 */
package cn.cyrenia.vertify.activity.person;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.vertify.activity.AppBaseAct;

/**
 * 绑定手机
 */
public class FixPhone extends AppBaseAct {

    private Button backButton; // 返回按钮
    private Button fixPhoneButton; // 修改手机按钮

    private TextView phoneTextView; // 电话号码textview
    private RelativeLayout topMenuLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.bindingphone_layout);

        topMenuLayout = (RelativeLayout) findViewById(R.id.bindingphone_rl_topmenubg);
        backButton = (Button) findViewById(R.id.bindingphone_btn_back);
        fixPhoneButton = (Button) findViewById(R.id.bindingphone_btn_fixphone);
        phoneTextView = (TextView) findViewById(R.id.bindingphone_tv_phone);

        phoneTextView.setText(getIntent().getStringExtra("phone"));

        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);

        // The cast requires the button's background from the layout to be a GradientDrawable; any
        // other drawable type throws ClassCastException here.
        GradientDrawable drawable = (GradientDrawable) fixPhoneButton.getBackground();
        drawable.setColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));

        // 返回按钮点击事件
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 修改手机号码
        fixPhoneButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FixPhone.this, FixPhoneNumber.class);
                // Request code 1 is sent, but onActivityResult looks only at the result code.
                startActivityForResult(intent, 1);
            }
        });

        setTopMenuViewColor();
    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenuLayout);
        FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other result, such as a cancel from pressing back, leaves this screen open on the
        // old number.
        if (resultCode == 1) {
            setResult(1);
            finish();
        }
    }

}
