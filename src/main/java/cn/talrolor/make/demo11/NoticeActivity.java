/*
 * An Android Activity whose onCreate shows the app_notice layout, plus thirty-two static methods
 * that each print the same fixed word to standard output. The static methods touch no Activity
 * state, so they run without the Activity ever being created, and they play no part in its
 * lifecycle. Only onCreate works with the framework, which calls it when the Activity is created.
 */
package cn.talrolor.make.demo11;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * The Android framework creates instances of this class, not callers of its constructor, and the
 * static methods below need no instance at all.
 */
public class NoticeActivity extends Activity {
    /**
     * args is never read, so null or any array gives the same single line. On Android, System.out
     * output is normally routed to logcat rather than to a console.
     */
    public static void showNotice01(String[] args) {
        System.out.println("Hello");
    }

    public static void showNotice02(String[] args) {
        System.out.println("Hello");
    }

    public static void showNotice03(String[] args) {
        System.out.println("Hello");
    }

    public static void showNotice04(String[] args) {
        System.out.println("Hello");
    }

    public static void showNotice05(String[] args) {
        System.out.println("Hello");
    }

    public static void showNotice06(String[] args) {
        System.out.println("Hello");
    }

    public static void showNotice07(String[] args) {
        System.out.println("Hello");
    }

    public static void showNotice08(String[] args) {
        System.out.println("Hello");
    }

    public static void showNotice09(String[] args) {
        System.out.println("Hello");
    }

    public static void showNotice10(String[] args) {
        System.out.println("Hello");
    }

    public static void showNotice11(String[] args) {
        System.out.println("Hello");
    }

    public static void showNotice12(String[] args) {
        System.out.println("Hello");
    }

    public static void showNotice13(String[] args) {
        System.out.println("Hello");
    }

    public static void showNotice14(String[] args) {
        System.out.println("Hello");
    }

    public static void showNotice15(String[] args) {
        System.out.println("Hello");
    }

    public static void showNotice16(String[] args) {
        System.out.println("Hello");
    }

    public static void showNotice17(String[] args) {
        System.out.println("Hello");
    }

    public static void showNotice18(String[] args) {
        System.out.println("Hello");
    }

    public static void showNotice19(String[] args) {
        System.out.println("Hello");
    }

    public static void showNotice20(String[] args) {
        System.out.println("Hello");
    }

    public static void showNotice21(String[] args) {
        System.out.println("Hello");
    }

    public static void showNotice22(String[] args) {
        System.out.println("Hello");
    }

    public static void showNotice23(String[] args) {
        System.out.println("Hello");
    }

    public static void showNotice24(String[] args) {
        System.out.println("Hello");
    }

    public static void showNotice25(String[] args) {
        System.out.println("Hello");
    }

    public static void showNotice26(String[] args) {
        System.out.println("Hello");
    }

    public static void showNotice27(String[] args) {
        System.out.println("Hello");
    }

    public static void showNotice28(String[] args) {
        System.out.println("Hello");
    }

    public static void showNotice29(String[] args) {
        System.out.println("Hello");
    }

    public static void showNotice30(String[] args) {
        System.out.println("Hello");
    }

    public static void showNotice31(String[] args) {
        System.out.println("Hello");
    }

    public static void showNotice32(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs when the framework creates the Activity. savedInstanceState is null on a fresh start
     * and holds the saved state when the Activity is being recreated.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Calling through to the superclass is required, because Android throws
        // SuperNotCalledException when an Activity's onCreate override skips it.
        super.onCreate(savedInstanceState);

        // Inflates the layout resource identified by the generated ID R.layout.app_notice and
        // makes it the Activity's content. Views from that layout can be found with findViewById
        // only after this call.
        setContentView(R.layout.app_notice);
    }
}
