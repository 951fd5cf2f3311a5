/*
 * Defines an Android Activity whose only lifecycle work is inflating a layout in onCreate,
 * alongside static printHello methods that each print "Hello" as one line to standard output. The
 * static methods touch no Activity state, so they run whether or not the Activity exists, and
 * onCreate does not call them. The framework, not application code, constructs the Activity and
 * calls onCreate; on Android, System.out output goes to logcat rather than to the screen.
 */
package cn.talrolor.make.jejft25441;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Like any Activity subclass, it has to be declared in the application manifest before the system
 * will start it.
 */
public class ScreenFiveActivity extends Activity {

	/**
	 * Static, so it can be called as ScreenFiveActivity.printHello1(...) without an Activity
	 * instance. The args array does not affect output; null or empty still prints "Hello".
	 */
	public static void printHello1(String[] args) {

		String msg;

		msg = "Hello";

		System.out.println(msg);
	}

	public static void printHello2(String[] args) {

		String msg;

		msg = "Hello";

		System.out.println(msg);
	}

	public static void printHello3(String[] args) {

		String msg;

		msg = "Hello";

		System.out.println(msg);
	}

	public static void printHello4(String[] args) {

		String msg;

		msg = "Hello";

		System.out.println(msg);
	}

	public static void printHello5(String[] args) {

		String msg;

		msg = "Hello";

		System.out.println(msg);
	}

	public static void printHello6(String[] args) {

		String msg;

		msg = "Hello";

		System.out.println(msg);
	}

	public static void printHello7(String[] args) {

		String msg;

		msg = "Hello";

		System.out.println(msg);
	}

	public static void printHello8(String[] args) {

		String msg;

		msg = "Hello";

		System.out.println(msg);
	}

	public static void printHello9(String[] args) {

		String msg;

		msg = "Hello";

		System.out.println(msg);
	}

	public static void printHello10(String[] args) {

		String msg;

		msg = "Hello";

		System.out.println(msg);
	}

	public static void printHello11(String[] args) {

		String msg;

		msg = "Hello";

		System.out.println(msg);
	}

	public static void printHello12(String[] args) {

		String msg;

		msg = "Hello";

		System.out.println(msg);
	}

	public static void printHello13(String[] args) {

		String msg;

		msg = "Hello";

		System.out.println(msg);
	}

	public static void printHello14(String[] args) {

		String msg;

		msg = "Hello";

		System.out.println(msg);
	}

	public static void printHello15(String[] args) {

		String msg;

		msg = "Hello";

		System.out.println(msg);
	}

	public static void printHello16(String[] args) {

		String msg;

		msg = "Hello";

		System.out.println(msg);
	}

	public static void printHello17(String[] args) {

		String msg;

		msg = "Hello";

		System.out.println(msg);
	}

	public static void printHello18(String[] args) {

		String msg;

		msg = "Hello";

		System.out.println(msg);
	}

	public static void printHello19(String[] args) {

		String msg;

		msg = "Hello";

		System.out.println(msg);
	}

	public static void printHello20(String[] args) {

		String msg;

		msg = "Hello";

		System.out.println(msg);
	}

	public static void printHello21(String[] args) {

		String msg;

		msg = "Hello";

		System.out.println(msg);
	}

	public static void printHello22(String[] args) {

		String msg;

		msg = "Hello";

		System.out.println(msg);
	}

	public static void printHello23(String[] args) {

		String msg;

		msg = "Hello";

		System.out.println(msg);
	}

	public static void printHello24(String[] args) {

		String msg;

		msg = "Hello";

		System.out.println(msg);
	}

	public static void printHello25(String[] args) {

		String msg;

		msg = "Hello";

		System.out.println(msg);
	}

	public static void printHello26(String[] args) {

		String msg;

		msg = "Hello";

		System.out.println(msg);
	}

	public static void printHello27(String[] args) {

		String msg;

		msg = "Hello";

		System.out.println(msg);
	}

	/**
	 * Called by the framework when the Activity is created. savedInstanceState is null on first
	 * launch and carries prior state when the Activity is recreated, for example after a rotation.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run before anything else here; Android throws if an Activity's
		// onCreate returns without calling it.
		super.onCreate(savedInstanceState);
		// The layout comes from the R class of cn.cyrenia.ckj10901777, so the resource has to
		// exist in that package. View lookups only work after this call.
		setContentView(R.layout.app_muhnu28403);
	}
}
