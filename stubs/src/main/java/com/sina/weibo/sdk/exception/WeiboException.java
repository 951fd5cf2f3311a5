// Stand-in for the Weibo SDK (sign-in and sharing; no Weibo client here): a failed request.
package com.sina.weibo.sdk.exception;

public class WeiboException extends RuntimeException {

    public WeiboException(String message) {
        super(message);
    }
}
