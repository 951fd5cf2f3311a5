/*
 * Pairs an Android Activity that shows the activity_settings layout with 24 static methods,
 * numbered 01 to 24 in order, each printing "Hello" to standard output. The printing methods read
 * no fields and ignore their String[] argument, so they need no instance and can run at any point
 * in the lifecycle or outside it.
 */
package cn.talrolor.make.demo2;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Overrides only onCreate, leaving every other lifecycle callback to the framework.
 */
public class SettingsActivity extends Activity {
	/**
	 * Null, empty and non-empty arrays all give the same single line, since args is never read.
	 */
	public static void showSettings01(String[] args) {
		System.out.println("Hello");
	}
	public static void showSettings02(String[] args) {
		System.out.println("Hello");
	}
	public static void showSettings03(String[] args) {
		System.out.println("Hello");
	}
	public static void showSettings04(String[] args) {
		System.out.println("Hello");
	}
	public static void showSettings05(String[] args) {
		System.out.println("Hello");
	}
	public static void showSettings06(String[] args) {
		System.out.println("Hello");
	}
	public static void showSettings07(String[] args) {
		System.out.println("Hello");
	}
	public static void showSettings08(String[] args) {
		System.out.println("Hello");
	}
	public static void showSettings09(String[] args) {
		System.out.println("Hello");
	}
	public static void showSettings10(String[] args) {
		System.out.println("Hello");
	}
	public static void showSettings11(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Each of the 24 methods holds its own copy of "Hello", so a text change must be repeated in
	 * all of them.
	 */
	public static void showSettings12(String[] args) {
		System.out.println("Hello");
	}
	public static void showSettings13(String[] args) {
		System.out.println("Hello");
	}
	public static void showSettings14(String[] args) {
		System.out.println("Hello");
	}
	public static void showSettings15(String[] args) {
		System.out.println("Hello");
	}
	public static void showSettings16(String[] args) {
		System.out.println("Hello");
	}
	public static void showSettings17(String[] args) {
		System.out.println("Hello");
	}
	public static void showSettings18(String[] args) {
		System.out.println("Hello");
	}
	public static void showSettings19(String[] args) {
		System.out.println("Hello");
	}
	public static void showSettings20(String[] args) {
		System.out.println("Hello");
	}
	public static void showSettings21(String[] args) {
		System.out.println("Hello");
	}
	public static void showSettings22(String[] args) {
		System.out.println("Hello");
	}
	public static void showSettings23(String[] args) {
		System.out.println("Hello");
	}
	public static void showSettings24(String[] args) {
		// The last printing method; none of the 24 is called from onCreate, so the screen and the
		// console output are unrelated.
		System.out.println("Hello");
	}
	/**
	 * The superclass call must come first, since the framework throws if an Activity's onCreate
	 * skips it; the layout is then loaded from activity_settings in the R class of
	 * cn.cyrenia.ckj10901777, so renaming that resource breaks compilation here.
	 */
	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);
	}
}
