/*
 * Declares an Android Activity that inflates a single layout in onCreate, plus static printHello
 * methods that each write "Hello" and a line separator to standard output. The print methods keep
 * no state and never touch the Activity, so they work without an instance and in any order. Only
 * the framework drives onCreate, and onCreate does not call any printHello method.
 */
package cn.talrolor.make.jejft25441;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class ScreenFourActivity extends Activity {

	/**
	 * Static, with no dependence on args: a null or empty array prints the same "Hello" line
	 * without an exception.
	 */
	public static void printHello1(String[] args) {

		// Declared and assigned in separate statements; definite assignment makes the println
		// compile only while the assignment stays above it.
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

	/**
	 * Runs once each time the framework creates this Activity, including recreation after a
	 * configuration change, so the layout is inflated again on every creation.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Has to be the first call so the base Activity finishes its own setup; the framework
		// throws if it is left out.
		super.onCreate(savedInstanceState);
		// The layout id is resolved through the R class imported from cn.cyrenia.ckj10901777.
		// Renaming the layout there breaks this line at compile time.
		setContentView(R.layout.app_trtlq34177);
	}
}
