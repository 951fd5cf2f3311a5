/*
 * Backs an Android screen showing the app_hello_screen layout, with two series of static methods
 * that each print the same fixed line to standard output. One series is zero-padded (sayHello01 to
 * sayHello19, parameter pairs) and the other unpadded (sayHello1 to sayHello9 and sayHello20 to
 * sayHello40, parameter args). The methods keep no state and ignore their arrays, so which one is
 * called and in what order changes nothing but the count of printed lines.
 */
package cn.talrolor.make.dltue58982;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Only onCreate depends on an instance; the static methods run without this Activity existing.
 */
public class HelloScreenActivity extends Activity {

    /**
     * The array is unused, so a null or empty argument prints the same line.
     */
    public static void sayHello01(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello02(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello03(String[] pairs) {
        System.out.println("Hello");
    }

    /**
     * sayHello04 and sayHello08 sit further down; declaration order has no effect in Java.
     */
    public static void sayHello05(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello06(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello07(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello09(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello15(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello04(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello08(String[] pairs) {
        System.out.println("Hello");
    }

    /**
     * Two-digit numbers need no padding, so this name is also the one the unpadded series would
     * use for 10; adding a sayHello10(String[] args) would duplicate this signature and fail to
     * compile.
     */
    public static void sayHello10(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello11(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello12(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello13(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello14(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello16(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello17(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello18(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello19(String[] pairs) {
        System.out.println("Hello");
    }

    /**
     * Runs when the framework creates the screen; the bundle is null on first start and is only
     * passed on.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Activity throws if an overriding onCreate skips this call.
        super.onCreate(savedInstanceState);
        // The layout id comes from the R class imported from another package, so a missing
        // app_hello_screen resource fails the build.
        setContentView(R.layout.app_hello_screen);
    }

    /**
     * A different identifier from sayHello01 even though the number matches; both print the same
     * text, so swapping one for the other leaves output unchanged.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The unpadded series skips 10 to 19 because those names already exist above; for example, a
     * sayHello15 here would clash with the declared sayHello15.
     */
    public static void sayHello20(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello21(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello22(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello23(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello24(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello25(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello26(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello27(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello28(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello29(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello30(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello31(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello32(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello33(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello34(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello35(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello36(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello37(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello38(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello39(String[] args) {
        System.out.println("Hello");
    }

    /**
     * On Android, standard output goes to the system log; PrintStream hides write failures behind
     * its checkError flag instead of throwing.
     */
    public static void sayHello40(String[] args) {
        System.out.println("Hello");
    }

}
