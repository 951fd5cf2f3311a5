/*
 * Defines an Android activity whose only lifecycle work is to run the base setup and then install
 * the demo_welcome layout as its content. Its thirty static showGreeting methods sit beside that
 * lifecycle without touching it: none reads its args array, a field or the activity, and each
 * writes the single line Hello to standard output. With no shared state between them, they may be
 * called in any order, repeatedly, or before any instance of the activity exists.
 */
package cn.talrolor.make.demo10;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Shares its simple name with cn.talrolor.make.sample.WelcomeActivity, so code that refers to both must
 * use the fully qualified names.
 */
public class WelcomeActivity extends Activity {
	/**
	 * The args parameter is never read, so null, an empty array and a full array all give the same
	 * result: exactly one Hello line per call.
	 */
	public static void showGreeting1(String[] args) {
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

	/**
	 * Runs on the main thread when the framework creates the activity; savedInstanceState is null
	 * on a first start and non-null after re-creation, and is only forwarded.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must stay first: Activity checks that its own onCreate ran and throws
		// SuperNotCalledException if an override leaves it out.
		super.onCreate(savedInstanceState);
		// Inflates demo_welcome from the R class of cn.cyrenia.ckj10901777. The view must be set
		// before any findViewById call added later in this method.
		setContentView(R.layout.demo_welcome);
	}
}
