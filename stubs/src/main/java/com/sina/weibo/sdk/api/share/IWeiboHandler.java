// Stand-in for the Weibo SDK (sign-in and sharing; no Weibo client here): who gets share answers.
package com.sina.weibo.sdk.api.share;

public interface IWeiboHandler {

    interface Response {
        void onResponse(BaseResponse response);
    }
}
