// Stand-in for the QQ connect SDK (sign-in and sharing; no QQ client here): a failed request;
// the stand-in never fails, it answers cancelled.
package com.tencent.tauth;

public class UiError {
}
