/*
 * An Android activity that shows one layout resource once it is created. Its static methods print
 * a fixed greeting to standard output, need no instance and share nothing with the lifecycle code.
 */
package cn.talrolor.make.demo2;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class ThirdLayoutActivity extends Activity {

	public static void printHelloC01(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloC02(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloC03(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloC04(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloC05(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloC06(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloC07(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloC08(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloC09(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloC10(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloC11(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloC12(String[] args) {

		System.out.println("Hello");

	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Uses a layout id from the imported R class. Removing or renaming that resource stops
		// compilation at this line, and calling this before super.onCreate would break the order
		// Android expects.
		setContentView(R.layout.app_qwbon80309);
	}
}
