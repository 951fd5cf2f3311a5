// Stand-in for the Alipay client SDK's PayTask (billing). No payment app is here, so every pay
// answers unpaid: the user-cancelled status 6001, unless a test's own call sets another answer.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    /** The answer pay gives: resultStatus 6001 (cancelled), nothing paid. */
    public static final String UNPAID = "resultStatus={6001};memo={};result={}";

    private static volatile String answer = UNPAID;

    public PayTask(Activity activity) {
    }

    /** Blocks like the real call would; here it answers at once. */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        return answer;
    }

    /** For tests only (main code never calls it): the answer later pay calls give; null puts back UNPAID. */
    public static void setAnswerForTest(String result) {
        answer = result == null ? UNPAID : result;
    }
}
