/*
 * Settings screen with entries for personal info and account security, a back button and a logout
 * button. The two entries open their screens only when isLogin() passes. Logout runs only from the
 * listener given to createMsgDialog; until that runs, nothing changes.
 */
package cn.cyrenia.vertify.activity.person;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.vertify.activity.buy.BuyBaseAct;

/**
 * 设置：个人资料、账号与安全、退出登录。退出后通知个人中心刷新（同PersonInfo的广播），结果码为1
 */
public class SetInfo extends BuyBaseAct implements View.OnClickListener {

    private RelativeLayout topMenuLayout;
    private Button backButton;
    private Button logoutButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.p_setinfo);

        topMenuLayout = (RelativeLayout) findViewById(R.id.p_setinfo_rel_top);
        backButton = (Button) findViewById(R.id.p_setinfo_btn_back);
        LinearLayout personInfoLayout = (LinearLayout) findViewById(R.id.p_setinfo_ll_personinfo);
        LinearLayout accountSafeLayout = (LinearLayout) findViewById(R.id.p_setinfo_ll_accountsafe);
        logoutButton = (Button) findViewById(R.id.p_setinfo_btn_logout);
        backButton.setOnClickListener(this);
        personInfoLayout.setOnClickListener(this);
        accountSafeLayout.setOnClickListener(this);
        logoutButton.setOnClickListener(this);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
        setTopMenuViewColor();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked in onResume so the button follows the login state each time the screen returns
        // to the front, for example after a login elsewhere.
        logoutButton.setVisibility(getInfo().getUserId() != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenuLayout);
        FunctionPublic.setButtonBg(this.mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.p_setinfo_btn_back:
                finish();
                break;
            case R.id.p_setinfo_ll_personinfo:
                // isLogin comes from the base class; when it returns false, this click opens
                // nothing.
                if (isLogin()) {
                    startActivity(new Intent(this, PersonInfo.class));
                }
                break;
            case R.id.p_setinfo_ll_accountsafe:
                if (isLogin()) {
                    startActivity(new Intent(this, AccountSafeSetting.class));
                }
                break;
            case R.id.p_setinfo_btn_logout:
                createMsgDialog("温馨提示", "确定退出登录?", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The user is logged off before the broadcast is sent, so receivers that
                        // reread user info see the logged-out state.
                        getInfo().LoginOff();
                        Intent intent = new Intent();
                        intent.setAction("cn.cyrenia.ckj10901777.setting");
                        sendBroadcast(intent);
                        // The result is the literal 1, not RESULT_OK (which is -1), so a caller
                        // must compare with 1. It is set before finish so it reaches the caller.
                        setResult(1);
                        finish();
                    }
                });
                break;
        }
    }
}
