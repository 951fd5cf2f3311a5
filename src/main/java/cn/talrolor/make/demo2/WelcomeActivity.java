/*
 * Pairs an Android Activity that shows the activity_welcome layout with 19 static methods,
 * numbered 01 to 19, each printing "Hello" to standard output. The printing methods read no fields
 * and ignore their String[] argument, so they work without an instance and are never called from
 * onCreate.
 */
package cn.talrolor.make.demo2;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Overrides only onCreate; the other lifecycle callbacks keep the framework defaults.
 */
public class WelcomeActivity extends Activity {
	/**
	 * showGreeting01(null) prints "Hello" and returns, because args is never dereferenced.
	 */
	public static void showGreeting01(String[] args) {
		System.out.println("Hello");
	}
	public static void showGreeting02(String[] args) {
		System.out.println("Hello");
	}
	public static void showGreeting03(String[] args) {
		System.out.println("Hello");
	}
	public static void showGreeting04(String[] args) {
		System.out.println("Hello");
	}
	public static void showGreeting05(String[] args) {
		System.out.println("Hello");
	}
	public static void showGreeting06(String[] args) {
		System.out.println("Hello");
	}
	public static void showGreeting07(String[] args) {
		System.out.println("Hello");
	}
	public static void showGreeting08(String[] args) {
		System.out.println("Hello");
	}
	public static void showGreeting09(String[] args) {
		System.out.println("Hello");
	}
	public static void showGreeting10(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Every method holds its own copy of "Hello", so changing the greeting means editing all 19.
	 */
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
		// The last of the 19 printers; with no shared state, the order of calls never changes the
		// output.
		System.out.println("Hello");
	}
	/**
	 * Calling super.onCreate first is required by the framework; setContentView afterwards
	 * inflates activity_welcome from the cn.cyrenia.ckj10901777 R class, so the resource must
	 * exist there.
	 */
	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcome);
	}
}
