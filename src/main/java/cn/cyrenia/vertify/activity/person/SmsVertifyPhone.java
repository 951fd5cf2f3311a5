/*
 * Reuses the SMS registration screen, fills the phone field from the "phone" extra and disables it
 * so the code goes only to that number.
 */
package cn.cyrenia.vertify.activity.person;

import android.os.Bundle;

/**
 * 登录时手机号还未验证：给登录的手机号发短信验证码并校验，成功后结果码为1
 */
public class SmsVertifyPhone extends SmsRegNew {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		phoneEdit.setText(getIntent().getStringExtra("phone"));
		phoneEdit.setEnabled(false);
	}

	@Override
	protected String getTitleText() {
		return "验证手机号";
	}
}
