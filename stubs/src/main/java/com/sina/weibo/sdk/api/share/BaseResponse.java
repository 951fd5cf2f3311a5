// Stand-in for the Weibo SDK (sign-in and sharing; no Weibo client here): the client's answer to
// a share; errCode 0 shared, 1 cancelled, 2 failed.
package com.sina.weibo.sdk.api.share;

public class BaseResponse {

    public int errCode;
}
