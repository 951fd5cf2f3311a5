/*
 * Declares an Android activity that, when the framework creates it, runs the base onCreate and
 * then displays sample_welcome as its content. It also holds thirty-seven static showGreeting
 * methods, numbered 1 to 37, whose bodies are identical: each ignores args and writes Hello to
 * standard output. These methods use no fields and need no activity instance, so they can run in
 * any order and even when the activity was never started. Only onCreate connects the class to the
 * activity lifecycle.
 */
package cn.talrolor.make.sample;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Shares its simple name with cn.talrolor.make.demo10.WelcomeActivity, so code that refers to both must
 * use the fully qualified names.
 */
public class WelcomeActivity extends Activity {
	/**
	 * Because args is unused, showGreeting1(null) and showGreeting1(new String[0]) each print
	 * exactly one Hello line.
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

	/**
	 * No return value and no stored state: the printed line is the only observable effect, so
	 * repeated calls simply repeat the output.
	 */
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

	/**
	 * Last in the numbered series; nothing loops over the numbers, so each method is reachable
	 * only by its exact name.
	 */
	public static void showGreeting37(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * savedInstanceState is null on first launch and holds saved state after re-creation; it is
	 * passed through unread.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come first; omitting it makes Activity throw SuperNotCalledException after onCreate
		// returns.
		super.onCreate(savedInstanceState);
		// Inflates sample_welcome from the R class of cn.cyrenia.ckj10901777.
		setContentView(R.layout.sample_welcome);
	}
}
