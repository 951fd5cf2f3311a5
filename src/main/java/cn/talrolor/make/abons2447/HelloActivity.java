/*
 * An Android Activity whose onCreate sets app_hello as its content view. It sits alongside 25
 * static methods, printHello01 to printHello25, that each write Hello as one line to standard
 * output. These static methods touch no instance fields or views, so they can be called with no
 * Activity instance at all and do not depend on onCreate having run.
 */
package cn.talrolor.make.abons2447;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class HelloActivity extends Activity {
	/**
	 * The output is the same for any args, including null, because the body only prints a literal.
	 */
	public static void printHello01(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello02(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello03(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello04(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello05(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello06(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello07(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello08(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello09(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello10(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello11(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello12(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello13(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello14(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello15(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello16(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello17(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello18(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello19(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello20(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello21(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello22(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello23(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello24(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * This is the last of the numbered run. Each printHello name here is distinct, so adding
	 * printHello26 needs only a new method with the same signature.
	 */
	public static void printHello25(String[] args) {
		System.out.println("Hello");
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The framework throws SuperNotCalledException if this call is removed, and it must come
		// before the layout is set so the superclass finishes its creation steps first.
		super.onCreate(savedInstanceState);
		// R is imported from cn.cyrenia.ckj10901777, so app_hello must be declared in that
		// package's resources.
		setContentView(R.layout.app_hello);
	}
}
