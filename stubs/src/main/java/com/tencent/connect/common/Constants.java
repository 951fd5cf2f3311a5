// Stand-in for the QQ connect SDK (sign-in and sharing; no QQ client here): request codes.
package com.tencent.connect.common;

public final class Constants {

    /** The request code a QQ sign-in answers to in onActivityResult. */
    public static final int REQUEST_LOGIN = 11101;

    private Constants() {
    }
}
