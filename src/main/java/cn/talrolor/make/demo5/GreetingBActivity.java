package cn.talrolor.make.demo5;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class GreetingBActivity extends Activity {
    /**
     * The body never dereferences the array, so a null argument does not throw; on Android the
     * printed line goes to the system log rather than to a console.
     */
    public static void showGreetingB01(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingB02(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingB03(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingB04(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingB05(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingB06(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingB07(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingB08(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingB09(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingB10(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingB11(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingB12(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingB13(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingB14(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingB15(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingB16(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingB17(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingB18(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingB19(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingB20(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingB21(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingB22(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingB23(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingB24(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingB25(String[] s) {
        System.out.println("Hello");
    }

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass restores framework state from savedInstanceState, which is null on a
        // first launch and non-null when the activity is recreated; leaving the call out makes the
        // framework throw.
        super.onCreate(savedInstanceState);
        // Inflates the layout and replaces any current content with it; views from that layout can
        // be looked up only after this call.
        setContentView(R.layout.app_pqtti38429);
    }
}
