/*
 * Pairs static helpers that print Hello to standard output with an Activity whose onCreate sets
 * the app_simple_layout layout as its content. The helpers, printHello01 through printHello44, are
 * plain static methods. They hold no state and don't touch the activity, so calling them needs no
 * instance and has no effect on the screen. The Android system constructs the activity and calls
 * onCreate when it starts, and the content view is chosen there and nowhere else.
 */
package cn.talrolor.make.kdarr63279;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * As an Activity subclass, it is instantiated by the system rather than by application code. It
 * must be declared in the app manifest before it can be launched.
 */
public class SimpleLayoutActivity extends Activity {
    /**
     * The array parameter is never read, so null or any contents print the same line. On Android,
     * System.out writes go to the system log.
     */
    public static void printHello01(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Same single println as the first helper. The literal is duplicated in each method rather
     * than shared.
     */
    public static void printHello02(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello03(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello04(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello05(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello06(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello07(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello08(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello09(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello14(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello15(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello16(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello17(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello18(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello19(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello20(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello21(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello22(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello23(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello24(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello25(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello26(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello27(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello28(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello29(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello30(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello31(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello32(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello33(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello34(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello35(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello36(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello37(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello38(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello39(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello40(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello41(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello42(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello43(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Last static helper here. It prints the same word once and does not interact with onCreate or
     * any view.
     */
    public static void printHello44(String[] args) {
        System.out.println("Hello");
    }
	/**
	 * Runs on the main thread each time the system creates this activity, including after a
	 * configuration change such as rotation. savedInstanceState is null on a first launch and
	 * holds the previous instance's saved state otherwise.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come first and cannot be omitted. The framework verifies the superclass onCreate
		// ran and throws SuperNotCalledException if it did not.
		super.onCreate(savedInstanceState);
		// The layout id is imported from the cn.cyrenia.ckj10901777 package rather than this one.
		// Renaming or deleting app_simple_layout there breaks compilation here. Calling this again
		// later would replace the whole view tree.
		setContentView(R.layout.app_simple_layout);
        
	}

}
