/*
 * Sets up an Android screen whose onCreate inflates a single layout, alongside static helpers that
 * each write the same fixed word to standard output. The helpers share no state with one another
 * or with the activity. They take a String array they never read and need no instance or call
 * order, so any of them can be invoked at any time. Only onCreate is driven by the framework: it
 * hands the saved state to the superclass first and then installs the layout.
 */
package cn.talrolor.make.qppin1214;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class FirstGreetingActivity extends Activity {
	/**
	 * Static, so it runs without an Activity instance and cannot touch the screen. args is never
	 * read, so null or an empty array behaves exactly like a filled one.
	 */
	public static void showGreeting1(String[] args) {
		// On Android, System.out is routed to logcat rather than the screen, so this line shows
		// nothing in the layout set by onCreate.
		System.out.println("Hello");
	}
	public static void showGreeting2(String[] args) {
		System.out.println("Hello");
	}
	public static void showGreeting3(String[] args) {
		System.out.println("Hello");
	}
	public static void showGreeting4(String[] args) {
		System.out.println("Hello");
	}
	public static void showGreeting5(String[] args) {
		System.out.println("Hello");
	}
	public static void showGreeting6(String[] args) {
		System.out.println("Hello");
	}
	public static void showGreeting7(String[] args) {
		System.out.println("Hello");
	}
	public static void showGreeting8(String[] args) {
		System.out.println("Hello");
	}
	public static void showGreeting9(String[] args) {
		System.out.println("Hello");
	}
	public static void showGreeting10(String[] args) {
		System.out.println("Hello");
	}
	public static void showGreeting11(String[] args) {
		System.out.println("Hello");
	}
	public static void showGreeting12(String[] args) {
		System.out.println("Hello");
	}
	public static void showGreeting13(String[] args) {
		System.out.println("Hello");
	}
	public static void showGreeting14(String[] args) {
		System.out.println("Hello");
	}
	public static void showGreeting15(String[] args) {
		System.out.println("Hello");
	}
	public static void showGreeting16(String[] args) {
		System.out.println("Hello");
	}
	public static void showGreeting17(String[] args) {
		System.out.println("Hello");
	}
	public static void showGreeting18(String[] args) {
		System.out.println("Hello");
	}
	public static void showGreeting19(String[] args) {
		System.out.println("Hello");
	}
	public static void showGreeting20(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Each method carries its own copy of this body, so changing one leaves the others untouched.
	 */
	public static void showGreeting21(String[] args) {
		System.out.println("Hello");
	}
	public static void showGreeting22(String[] args) {
		System.out.println("Hello");
	}
	public static void showGreeting23(String[] args) {
		System.out.println("Hello");
	}
	public static void showGreeting24(String[] args) {
		System.out.println("Hello");
	}
	public static void showGreeting25(String[] args) {
		System.out.println("Hello");
	}
	public static void showGreeting26(String[] args) {
		System.out.println("Hello");
	}
	public static void showGreeting27(String[] args) {
		System.out.println("Hello");
	}
	public static void showGreeting28(String[] args) {
		System.out.println("Hello");
	}
	public static void showGreeting29(String[] args) {
		System.out.println("Hello");
	}
	public static void showGreeting30(String[] args) {
		System.out.println("Hello");
	}
	public static void showGreeting31(String[] args) {
		System.out.println("Hello");
	}
	public static void showGreeting32(String[] args) {
		System.out.println("Hello");
	}
	public static void showGreeting33(String[] args) {
		System.out.println("Hello");
	}
	public static void showGreeting34(String[] args) {
		System.out.println("Hello");
	}
	public static void showGreeting35(String[] args) {
		System.out.println("Hello");
	}
	public static void showGreeting36(String[] args) {
		System.out.println("Hello");
	}
	public static void showGreeting37(String[] args) {
		System.out.println("Hello");
	}
	public static void showGreeting38(String[] args) {
		System.out.println("Hello");
	}
	public static void showGreeting39(String[] args) {
		System.out.println("Hello");
	}
	public static void showGreeting40(String[] args) {
		System.out.println("Hello");
	}
	public static void showGreeting41(String[] args) {
		System.out.println("Hello");
	}
	public static void showGreeting42(String[] args) {
		System.out.println("Hello");
	}
	public static void showGreeting43(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Like the others it returns nothing and throws nothing of its own, so callers get no signal
	 * that output was written.
	 */
	public static void showGreeting44(String[] args) {
		System.out.println("Hello");
	}
	/** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must come before setContentView, because Activity checks that
        // onCreate chains up and throws SuperNotCalledException if it does not. savedInstanceState
        // is null on a fresh launch and non-null after recreation, but this method reads nothing
        // from it itself.
        super.onCreate(savedInstanceState);
        // The layout id comes from the R class of cn.cyrenia.ckj10901777, not from this package.
        // Renaming or removing the layout resource changes that field and breaks this line at
        // compile time.
        setContentView(R.layout.app_first_greeting);
    }
}
