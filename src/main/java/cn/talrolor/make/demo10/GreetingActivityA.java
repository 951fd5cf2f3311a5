/*
 * Android activity that shows the app_greeting_a layout, bundled with 45 public static methods
 * that each write "Hello" plus a line separator to standard output. The activity side and the
 * static side share no fields: the framework calls onCreate on an instance it creates, while the
 * print methods need no instance and can be called in any order, any number of times. Each print
 * method ignores its args array, so null, empty and non-empty arrays all give the same single
 * line.
 */
package cn.talrolor.make.demo10;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Android only starts this activity if the app manifest declares it; the class declares no fields
 * of its own.
 */
public class GreetingActivityA extends Activity {
	/**
	 * The annotation makes the compiler reject this method unless it matches
	 * Activity.onCreate(Bundle), so a changed parameter type fails the build instead of adding an
	 * overload the framework never calls.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must run before any other setup: Activity throws SuperNotCalledException when an
		// override skips it. savedInstanceState is null on a first launch and non-null when the
		// activity is recreated from saved state; it is only passed through here.
		super.onCreate(savedInstanceState);
		// R comes from the cn.cyrenia.ckj10901777 package, not this one. Renaming either package
		// means updating the import above.
		setContentView(R.layout.app_greeting_a);
	}
	/**
	 * The semicolon after each body is an empty member declaration, which Java allows in a class
	 * body. Though each method takes String[], none is named main, so none serves as a program
	 * entry point.
	 */
	public static void printGreeting01(String[] args) {System.out.println("Hello");};public static void printGreeting02(String[] args) {System.out.println("Hello");};public static void printGreeting03(String[] args) {System.out.println("Hello");};public static void printGreeting04(String[] args) {System.out.println("Hello");};public static void printGreeting05(String[] args) {System.out.println("Hello");};public static void printGreeting06(String[] args) {System.out.println("Hello");};public static void printGreeting07(String[] args) {System.out.println("Hello");};public static void printGreeting08(String[] args) {System.out.println("Hello");};public static void printGreeting09(String[] args) {System.out.println("Hello");};public static void printGreeting10(String[] args) {System.out.println("Hello");};public static void printGreeting11(String[] args) {System.out.println("Hello");};public static void printGreeting12(String[] args) {System.out.println("Hello");};public static void printGreeting13(String[] args) {System.out.println("Hello");};public static void printGreeting14(String[] args) {System.out.println("Hello");};public static void printGreeting15(String[] args) {System.out.println("Hello");};public static void printGreeting16(String[] args) {System.out.println("Hello");};public static void printGreeting17(String[] args) {System.out.println("Hello");};public static void printGreeting18(String[] args) {System.out.println("Hello");};public static void printGreeting19(String[] args) {System.out.println("Hello");};public static void printGreeting20(String[] args) {System.out.println("Hello");};public static void printGreeting21(String[] args) {System.out.println("Hello");};public static void printGreeting22(String[] args) {System.out.println("Hello");};public static void printGreeting23(String[] args) {System.out.println("Hello");};public static void printGreeting24(String[] args) {System.out.println("Hello");};public static void printGreeting25(String[] args) {System.out.println("Hello");};public static void printGreeting26(String[] args) {System.out.println("Hello");};public static void printGreeting27(String[] args) {System.out.println("Hello");};public static void printGreeting28(String[] args) {System.out.println("Hello");};public static void printGreeting29(String[] args) {System.out.println("Hello");};public static void printGreeting30(String[] args) {System.out.println("Hello");};public static void printGreeting31(String[] args) {System.out.println("Hello");};public static void printGreeting32(String[] args) {System.out.println("Hello");};public static void printGreeting33(String[] args) {System.out.println("Hello");};public static void printGreeting34(String[] args) {System.out.println("Hello");};public static void printGreeting35(String[] args) {System.out.println("Hello");};public static void printGreeting36(String[] args) {System.out.println("Hello");};public static void printGreeting37(String[] args) {System.out.println("Hello");};public static void printGreeting38(String[] args) {System.out.println("Hello");};public static void printGreeting39(String[] args) {System.out.println("Hello");};public static void printGreeting40(String[] args) {System.out.println("Hello");};public static void printGreeting41(String[] args) {System.out.println("Hello");};public static void printGreeting42(String[] args) {System.out.println("Hello");};public static void printGreeting43(String[] args) {System.out.println("Hello");};public static void printGreeting44(String[] args) {System.out.println("Hello");};public static void printGreeting45(String[] args) {System.out.println("Hello");};
}
