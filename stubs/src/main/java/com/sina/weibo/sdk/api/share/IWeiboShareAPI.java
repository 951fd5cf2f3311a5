// Stand-in for the Weibo SDK (sign-in and sharing; no Weibo client here): the share entry point.
package com.sina.weibo.sdk.api.share;

import android.content.Intent;

public interface IWeiboShareAPI {

    /**
     * Hands the client's answer carried by intent to response; false when intent carries none,
     * which is always so here.
     */
    boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response response);
}
