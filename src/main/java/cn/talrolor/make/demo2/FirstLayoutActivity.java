/*
 * Defines an Android screen whose only lifecycle work is to inflate one layout resource when the
 * activity is created. Alongside it sit static methods that print a greeting line to standard
 * output. They can be called without any activity instance and do not interact with the layout or
 * the lifecycle. The framework calls onCreate, and the static methods run only when code calls
 * them by name.
 */
package cn.talrolor.make.demo2;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class FirstLayoutActivity extends Activity {

	/**
	 * Static, so it needs neither an Activity instance nor a running lifecycle. Any code with
	 * access to the class can call it, and its String array argument has no effect on the output.
	 */
	public static void printHelloA01(String[] args) {

		// Writes the same greeting and a line separator each time. On Android, standard output is
		// sent to the system log rather than a terminal.
		System.out.println("Hello");

	}

	public static void printHelloA02(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloA03(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloA04(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloA05(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloA06(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloA07(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloA08(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloA09(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloA10(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloA11(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloA12(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloA13(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloA14(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloA15(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloA16(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloA17(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloA18(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloA19(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloA20(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloA21(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloA22(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloA23(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloA24(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloA25(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloA26(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloA27(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloA28(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloA29(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloA30(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloA31(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloA32(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloA33(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloA34(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloA35(String[] args) {

		System.out.println("Hello");

	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The base Activity.onCreate must run first. Android checks that it was called and throws
		// if an override skips it. On first launch savedInstanceState is null; on re-creation it
		// carries the state saved earlier, and passing it up lets the base class restore that
		// state.
		super.onCreate(savedInstanceState);
		// The layout id comes from the generated R class of cn.cyrenia.ckj10901777. Renaming or
		// removing that layout resource breaks the build here.
		setContentView(R.layout.app_xwakr8691);
	}
}
