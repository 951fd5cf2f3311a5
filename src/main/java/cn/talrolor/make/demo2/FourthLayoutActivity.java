/*
 * An Android activity that sets one layout resource as its content view in onCreate. The static
 * greeting printers beside it run independently of the activity's lifecycle, since they touch no
 * instance and no view. Only onCreate is called by the framework. The static methods run only when
 * called explicitly and print the same line whatever argument they get.
 */
package cn.talrolor.make.demo2;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class FourthLayoutActivity extends Activity {

	/**
	 * Can be called as FourthLayoutActivity.printHelloD01(args) from anywhere, with no activity
	 * created. Null or empty args print the same greeting line as any other array.
	 */
	public static void printHelloD01(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloD02(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloD03(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloD04(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloD05(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloD06(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloD07(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloD08(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloD09(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloD10(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloD11(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloD12(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloD13(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloD14(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloD15(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloD16(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloD17(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloD18(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloD19(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloD20(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloD21(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloD22(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloD23(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloD24(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloD25(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloD26(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloD27(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloD28(String[] args) {

		System.out.println("Hello");

	}

	public static void printHelloD29(String[] args) {

		System.out.println("Hello");

	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Calls the superclass first, as Android requires for onCreate overrides, and forwards
		// savedInstanceState so the base class can restore prior state on re-creation. The bundle
		// is null on first launch.
		super.onCreate(savedInstanceState);
		// The layout id is resolved through the R class imported from cn.cyrenia.ckj10901777, so
		// that resource must exist under that package for this to compile. Setting the content
		// view after super.onCreate attaches the inflated views to the window the base class has
		// prepared.
		setContentView(R.layout.app_wigpk85448);
	}
}
