// Stand-in for the Weibo SDK (sign-in and sharing; no Weibo client here): the token a sign-in
// hands back, read from its OAuth 2 values (access_token, expires_in in seconds).
package com.sina.weibo.sdk.auth;

import android.os.Bundle;
import android.text.TextUtils;

public class Oauth2AccessToken {

    private String token = "";
    private long expiresTime;

    public static Oauth2AccessToken parseAccessToken(Bundle values) {
        Oauth2AccessToken accessToken = new Oauth2AccessToken();
        if (values != null) {
            // Only the token and its expiry are read, whereas the SDK's token also keeps the uid
            // and refresh_token.
            accessToken.token = values.getString("access_token", "");
            try {
                String expiresIn = values.getString("expires_in");
                if (!TextUtils.isEmpty(expiresIn) && !"0".equals(expiresIn)) {
                    accessToken.expiresTime = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000;
                }
            } catch (NumberFormatException e) {
                accessToken.expiresTime = 0;
            }
        }
        return accessToken;
    }

    public String getToken() {
        return token;
    }

    /** True for a token that is there and not yet expired. */
    public boolean isSessionValid() {
        return !TextUtils.isEmpty(token) && System.currentTimeMillis() < expiresTime;
    }
}
