/*
 * Pairs an Android Activity that shows the activity_profile layout with 41 static methods,
 * numbered 01 to 41 in order, each printing "Hello" to standard output. The printing methods are
 * independent of the Activity: they read no fields, ignore their String[] argument and need no
 * instance, so their order and timing relative to the lifecycle do not matter. onCreate is the
 * only instance method and the only code that affects the screen.
 */
package cn.talrolor.make.demo2;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * No fields are declared, so nothing carries over between calls of any method here.
 */
public class ProfileActivity extends Activity {
	/**
	 * showProfile01(null) prints "Hello" and returns like any other call, because args is never
	 * dereferenced.
	 */
	public static void showProfile01(String[] args) {
		System.out.println("Hello");
	}
	public static void showProfile02(String[] args) {
		System.out.println("Hello");
	}
	public static void showProfile03(String[] args) {
		System.out.println("Hello");
	}
	public static void showProfile04(String[] args) {
		System.out.println("Hello");
	}
	public static void showProfile05(String[] args) {
		System.out.println("Hello");
	}
	public static void showProfile06(String[] args) {
		System.out.println("Hello");
	}
	public static void showProfile07(String[] args) {
		System.out.println("Hello");
	}
	public static void showProfile08(String[] args) {
		System.out.println("Hello");
	}
	public static void showProfile09(String[] args) {
		System.out.println("Hello");
	}
	public static void showProfile10(String[] args) {
		System.out.println("Hello");
	}
	public static void showProfile11(String[] args) {
		System.out.println("Hello");
	}
	public static void showProfile12(String[] args) {
		System.out.println("Hello");
	}
	public static void showProfile13(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * All 41 methods carry their own copy of the literal; changing it in one leaves the other 40
	 * printing the old text.
	 */
	public static void showProfile14(String[] args) {
		System.out.println("Hello");
	}
	public static void showProfile15(String[] args) {
		System.out.println("Hello");
	}
	public static void showProfile16(String[] args) {
		System.out.println("Hello");
	}
	public static void showProfile17(String[] args) {
		System.out.println("Hello");
	}
	public static void showProfile18(String[] args) {
		System.out.println("Hello");
	}
	public static void showProfile19(String[] args) {
		System.out.println("Hello");
	}
	public static void showProfile20(String[] args) {
		System.out.println("Hello");
	}
	public static void showProfile21(String[] args) {
		System.out.println("Hello");
	}
	public static void showProfile22(String[] args) {
		System.out.println("Hello");
	}
	public static void showProfile23(String[] args) {
		System.out.println("Hello");
	}
	public static void showProfile24(String[] args) {
		System.out.println("Hello");
	}
	public static void showProfile25(String[] args) {
		System.out.println("Hello");
	}
	public static void showProfile26(String[] args) {
		System.out.println("Hello");
	}
	public static void showProfile27(String[] args) {
		System.out.println("Hello");
	}
	public static void showProfile28(String[] args) {
		System.out.println("Hello");
	}
	public static void showProfile29(String[] args) {
		System.out.println("Hello");
	}
	public static void showProfile30(String[] args) {
		System.out.println("Hello");
	}
	public static void showProfile31(String[] args) {
		System.out.println("Hello");
	}
	public static void showProfile32(String[] args) {
		System.out.println("Hello");
	}
	public static void showProfile33(String[] args) {
		System.out.println("Hello");
	}
	public static void showProfile34(String[] args) {
		System.out.println("Hello");
	}
	public static void showProfile35(String[] args) {
		System.out.println("Hello");
	}
	public static void showProfile36(String[] args) {
		System.out.println("Hello");
	}
	public static void showProfile37(String[] args) {
		System.out.println("Hello");
	}
	public static void showProfile38(String[] args) {
		System.out.println("Hello");
	}
	public static void showProfile39(String[] args) {
		System.out.println("Hello");
	}
	public static void showProfile40(String[] args) {
		System.out.println("Hello");
	}
	public static void showProfile41(String[] args) {
		// showProfile41 is the last printing method; adding another means a new static method,
		// since there is no table or loop that picks among them.
		System.out.println("Hello");
	}
	/**
	 * Only onCreate is overridden, so the other lifecycle callbacks run the framework defaults;
	 * savedInstanceState is null on a first launch and is handed to the superclass unchanged.
	 */
	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// activity_profile is looked up in the R class of cn.cyrenia.ckj10901777, not of this
		// package, so the resource and that import must stay aligned.
		setContentView(R.layout.activity_profile);
	}
}
