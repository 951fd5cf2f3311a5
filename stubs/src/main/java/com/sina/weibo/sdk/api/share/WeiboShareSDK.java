// Stand-in for the Weibo SDK (sign-in and sharing; no Weibo client here): makes the share entry
// point; with no client nothing is ever shared, so there is never an answer to hand on.
package com.sina.weibo.sdk.api.share;

import android.content.Context;
import android.content.Intent;

public final class WeiboShareSDK {

    private WeiboShareSDK() {
    }

    public static IWeiboShareAPI createWeiboAPI(Context context, String appKey) {
        return new IWeiboShareAPI() {
            @Override
            public boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response response) {
                return false;
            }
        };
    }
}
