/*
 * Stores a Weibo OAuth access token in private SharedPreferences. SinaShareUtil calls it after a
 * successful authorization.
 */
package cn.cyrenia.mcd.weibo;

import android.content.Context;
import android.content.SharedPreferences;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;

/**
 * 微博授权token保存在SharedPreferences
 */
public class AccessTokenKeeper {
	private static final String PREFERENCES_NAME = "com_weibo_sdk_android";
	private static final String KEY_ACCESS_TOKEN = "access_token";

	/**
	 * 保存token，null不保存
	 */
	public static void writeAccessToken(Context context, Oauth2AccessToken token) {
		if (context == null || token == null) {
			return;
		}
		SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
		// Only the token string is kept, not the expiry or uid; apply() writes asynchronously, so
		// a read right after may still see the old value.
		pref.edit().putString(KEY_ACCESS_TOKEN, token.getToken()).apply();
	}
}
