/*
 * An Android Activity that shows the screen_one layout when it is created. It also has twenty-five
 * static methods that each print "Hello" to standard output. The static methods need no Activity
 * instance and never touch the layout, so calling them neither creates nor changes the screen.
 * Only onCreate, run by the framework, ties the class to its UI.
 */
package cn.talrolor.make.bojmy82150;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class ScreenOneActivity extends Activity {
    /**
     * Prints "Hello" as one line for any args, null included; despite the name it displays nothing
     * on the device.
     */
    public static void showScreen01(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen02(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen03(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen04(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen05(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen06(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen07(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen08(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen09(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Every showScreen method here writes the same text, so showScreen11 and showScreen25 give
     * identical output.
     */
    public static void showScreen11(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen12(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen13(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen14(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen15(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen16(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen17(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen18(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen19(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen20(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen21(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen22(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen23(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen24(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen25(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs when the framework creates the Activity; it must call super.onCreate first, since
     * Android throws SuperNotCalledException if the superclass method is skipped.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the screen_one layout from the generated R class in another package and makes
        // it this Activity's view; a missing layout resource fails at compile time.
        setContentView(R.layout.screen_one);
    }
}
