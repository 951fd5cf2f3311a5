/*
 * Defines an Android activity whose only lifecycle work is to show a single layout when it is
 * created. Alongside it sit forty-nine static methods that each write the fixed line Hello to
 * standard output. None of them reads its argument array or touches activity state, so they run
 * without an activity instance and in any order.
 */
package cn.talrolor.make.duexc69900;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * The Android system creates instances when the activity is started, not this code; the static
 * methods below need no instance at all.
 */
public class HelloActivityThree extends Activity {

	/**
	 * Passing null or an empty array is fine because args is never dereferenced; each call prints
	 * exactly one line.
	 */
	public static void showHello1(String[] args) {
		System.out.println("Hello");
	}
	public static void showHello2(String[] args) {
		System.out.println("Hello");
	}
	public static void showHello3(String[] args) {
		System.out.println("Hello");
	}
	public static void showHello4(String[] args) {
		System.out.println("Hello");
	}
	public static void showHello5(String[] args) {
		System.out.println("Hello");
	}
	public static void showHello6(String[] args) {
		System.out.println("Hello");
	}
	public static void showHello7(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * The methods from here on repeat the same body, so the output cannot tell which one was
	 * called.
	 */
	public static void showHello8(String[] args) {
		System.out.println("Hello");
	}
	public static void showHello9(String[] args) {
		System.out.println("Hello");
	}
	public static void showHello10(String[] args) {
		System.out.println("Hello");
	}
	public static void showHello11(String[] args) {
		System.out.println("Hello");
	}
	public static void showHello12(String[] args) {
		System.out.println("Hello");
	}
	public static void showHello13(String[] args) {
		System.out.println("Hello");
	}
	public static void showHello14(String[] args) {
		System.out.println("Hello");
	}
	public static void showHello15(String[] args) {
		System.out.println("Hello");
	}
	public static void showHello16(String[] args) {
		System.out.println("Hello");
	}
	public static void showHello17(String[] args) {
		System.out.println("Hello");
	}
	public static void showHello18(String[] args) {
		System.out.println("Hello");
	}
	public static void showHello19(String[] args) {
		System.out.println("Hello");
	}
	public static void showHello20(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * All methods write to the shared System.out stream, so when they are called from several
	 * threads the order of the printed lines is not fixed.
	 */
	public static void showHello21(String[] args) {
		System.out.println("Hello");
	}
	public static void showHello22(String[] args) {
		System.out.println("Hello");
	}
	public static void showHello23(String[] args) {
		System.out.println("Hello");
	}
	public static void showHello24(String[] args) {
		System.out.println("Hello");
	}
	public static void showHello25(String[] args) {
		System.out.println("Hello");
	}
	public static void showHello26(String[] args) {
		System.out.println("Hello");
	}
	public static void showHello27(String[] args) {
		System.out.println("Hello");
	}
	public static void showHello28(String[] args) {
		System.out.println("Hello");
	}
	public static void showHello29(String[] args) {
		System.out.println("Hello");
	}
	public static void showHello30(String[] args) {
		System.out.println("Hello");
	}
	public static void showHello31(String[] args) {
		System.out.println("Hello");
	}
	public static void showHello32(String[] args) {
		System.out.println("Hello");
	}
	public static void showHello33(String[] args) {
		System.out.println("Hello");
	}
	public static void showHello34(String[] args) {
		System.out.println("Hello");
	}
	public static void showHello35(String[] args) {
		System.out.println("Hello");
	}
	public static void showHello36(String[] args) {
		System.out.println("Hello");
	}
	public static void showHello37(String[] args) {
		System.out.println("Hello");
	}
	public static void showHello38(String[] args) {
		System.out.println("Hello");
	}
	public static void showHello39(String[] args) {
		System.out.println("Hello");
	}
	public static void showHello40(String[] args) {
		System.out.println("Hello");
	}
	public static void showHello41(String[] args) {
		System.out.println("Hello");
	}
	public static void showHello42(String[] args) {
		System.out.println("Hello");
	}
	public static void showHello43(String[] args) {
		System.out.println("Hello");
	}
	public static void showHello44(String[] args) {
		System.out.println("Hello");
	}
	public static void showHello45(String[] args) {
		System.out.println("Hello");
	}
	public static void showHello46(String[] args) {
		System.out.println("Hello");
	}
	public static void showHello47(String[] args) {
		System.out.println("Hello");
	}
	public static void showHello48(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Last of the static printers; it is independent of onCreate and behaves the same before,
	 * during or after the activity's lifecycle.
	 */
	public static void showHello49(String[] args) {
		System.out.println("Hello");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Calling the superclass first restores framework state from savedInstanceState, which is
		// null on a fresh start and non-null when the activity is recreated; Android throws if
		// this call is skipped.
		super.onCreate(savedInstanceState);
		// The resource must exist in the R class imported from cn.cyrenia.ckj10901777; renaming
		// the layout breaks the build here.
		setContentView(R.layout.app_tfqel75491);//加载布局
	}
}
