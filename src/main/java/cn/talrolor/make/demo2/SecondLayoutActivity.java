/*
 * An Android activity whose creation step applies one layout resource as its content. The static
 * greeting methods alongside it are separate from the activity instance: they print a fixed line
 * to standard output, ignore their argument and can be called at any time.
 */
package cn.talrolor.make.demo2;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class SecondLayoutActivity extends Activity {

	/**
	 * Runs only when called by name. It prints the same greeting whether args is null, empty or
	 * filled, and does not depend on the activity being created.
	 */
	public static void printHelloB01(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloB02(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloB03(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloB04(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloB05(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloB06(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloB07(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloB08(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloB09(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloB10(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloB11(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloB12(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloB13(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloB14(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloB15(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloB16(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloB17(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloB18(String[] args) {

		System.out.println("Hello");

	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must precede setContentView and any other work, since Android requires overrides of
		// onCreate to call the base version. savedInstanceState is null on a fresh start.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_iknwg62499);
	}
}
