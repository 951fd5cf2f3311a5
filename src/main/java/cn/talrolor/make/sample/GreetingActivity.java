/*
 * Declares an Android activity that, once created by the framework, calls the base onCreate and
 * then shows the sample_greeting layout. Alongside it sit forty-nine static showGreeting methods,
 * numbered 1 to 49 with no gaps, that have identical bodies: each ignores its args and prints the
 * line Hello to standard output. They touch no fields and no activity instance, so none depends on
 * another having run first, and callers may pick any of them by number. Only onCreate takes part
 * in the lifecycle, and any view lookup added there has to follow setContentView.
 */
package cn.talrolor.make.sample;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Shares its simple name with cn.talrolor.make.demo10.GreetingActivity, so imports of one must not
 * clash with the other.
 */
public class GreetingActivity extends Activity {
	/**
	 * Takes a String array in the shape of a main method's parameter but does not read it; a call
	 * such as showGreeting1(null) still prints Hello once.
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

	/**
	 * Each call adds one line, so calling showGreeting20 three times prints Hello three times;
	 * nothing is cached or suppressed.
	 */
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

	public static void showGreeting44(String[] args) {
		System.out.println("Hello");
	}

	public static void showGreeting45(String[] args) {
		System.out.println("Hello");
	}

	public static void showGreeting46(String[] args) {
		System.out.println("Hello");
	}

	public static void showGreeting47(String[] args) {
		System.out.println("Hello");
	}

	public static void showGreeting48(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Highest number in the series; nothing here iterates over the numbers, so each method is
	 * reached only by calling it by its exact name.
	 */
	public static void showGreeting49(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The framework calls this when creating the activity, passing null for savedInstanceState on
	 * a fresh launch and the previously saved bundle after re-creation such as a rotation.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Has to run first; leaving it out makes Activity throw SuperNotCalledException once
		// onCreate returns.
		super.onCreate(savedInstanceState);
		// Inflates sample_greeting from the R class of cn.cyrenia.ckj10901777. Removing that
		// layout breaks compilation here.
		setContentView(R.layout.sample_greeting);
	}
}
