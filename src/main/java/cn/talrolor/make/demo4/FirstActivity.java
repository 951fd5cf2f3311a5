/*
 * Declares an Android Activity that, when created, shows one layout taken from the imported R
 * class. It also holds twenty-one static helpers that each print the word Hello to standard
 * output. The helpers belong to the class, not to a running activity, so they work without the
 * activity ever being started and never touch its views or state.
 */
package cn.talrolor.make.demo4;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * The framework builds this class through its implicit public no-argument constructor. It must be
 * declared in the app manifest before it can be launched.
 */
public class FirstActivity extends Activity {

    /**
     * Static, so it can be called as FirstActivity.showHello01(null) from anywhere. It prints a
     * single line and does not need an activity instance or a Context.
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

    public static void showHello06(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello07(String[] args) {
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

    public static void showHello12(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello13(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello14(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello15(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello16(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello17(String[] args) {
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

    /**
     * Android calls this once for each new instance, including after a recreation such as a
     * configuration change. savedInstanceState is null on first launch and otherwise holds the
     * previously saved state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first. Activity checks that it happened and throws
        // SuperNotCalledException if it did not, and it also restores the framework's saved state.
        super.onCreate(savedInstanceState);

        // Inflates the layout by its generated resource id and makes it the window's content. The
        // id comes from the R class of another package, so removing or renaming that layout breaks
        // compilation here.
        setContentView(R.layout.app_xghel78580);
    }
}
