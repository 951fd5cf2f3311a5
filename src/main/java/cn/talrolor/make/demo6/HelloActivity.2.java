package cn.talrolor.make.demo6;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Besides the lifecycle override, this activity holds many static helpers that never touch the
 * instance. They can be called without the activity being created, and they never change what the
 * screen shows.
 */
public class HelloActivity extends Activity {
    /**
     * The args array is ignored, so any value, null included, prints the same word. On Android,
     * System.out goes to the log, not to the UI.
     */
    public static void showHello01(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello02(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello03(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello04(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello05(String[] args) {

        System.out.println("Hello");
    }

    /**
     * The suffixes jump here from 05 to 49, and numbers above 48 are interleaved with lower ones.
     * A method is identified only by its exact name.
     */
    public static void showHello49(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello50(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello08(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello09(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello10(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello11(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello51(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello13(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello14(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello52(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello16(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello53(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello18(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello19(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello20(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello21(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello22(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello54(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello24(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello25(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello26(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello55(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello28(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello29(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello30(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello31(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello56(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello33(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello57(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello35(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello36(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello58(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello59(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello38(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello39(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello60(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello41(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello42(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello43(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello44(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello45(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello46(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello47(String[] args) {

        System.out.println("Hello");
    }

    /**
     * Every helper above has the same body, so removing or adding one affects only callers that
     * use that exact name.
     */
    public static void showHello48(String[] args) {

        System.out.println("Hello");
    }

    /**
     * The superclass call must stay first in this method. The platform throws if an Activity
     * subclass's onCreate does not call super.onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This inflates a layout from the R class of the cn.cyrenia.ckj10901777 package. Renaming
        // that layout or package without updating this reference breaks the build.
        setContentView(R.layout.app_hpxci31234);
    }
}
