/*
 * Defines an Android screen that forwards its saved state to the base Activity and then displays
 * the activity_hello_list layout. Alongside it are forty-eight public static methods that each
 * print the same fixed line to standard output and ignore their String array. The methods keep no
 * fields and do not depend on the activity, so they can run without an instance, in any order and
 * any number of times. The layout is shown only when the framework drives onCreate.
 */
package cn.talrolor.make.demo7;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class HelloListActivity extends Activity {

	/**
	 * The array is never read, so null, empty or populated arguments all produce exactly one line:
	 * the text followed by the line separator.
	 */
	public static void sayHelloList01(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloList02(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloList03(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloList04(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloList05(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloList06(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloList07(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloList08(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloList09(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * As with main, the String[] parameter is only part of the signature; the differing name means
	 * the JVM never starts a program here.
	 */
	public static void sayHelloList10(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloList11(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloList12(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloList13(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloList14(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloList15(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloList16(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloList17(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloList18(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloList19(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Each call writes through System.out at the moment it runs; nothing is buffered or counted by
	 * this class between calls.
	 */
	public static void sayHelloList20(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloList21(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloList22(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloList23(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloList24(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloList25(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloList26(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloList27(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloList28(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloList29(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Repeating a call, or calling several of these methods in a row, simply prints that many
	 * identical lines, for example three calls give three lines.
	 */
	public static void sayHelloList30(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloList31(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloList32(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloList33(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloList34(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloList35(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloList36(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloList37(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloList38(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloList39(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * With the standard PrintStream, println is synchronized, so concurrent calls never split one
	 * line's text.
	 */
	public static void sayHelloList40(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloList41(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloList42(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloList43(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloList44(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloList45(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloList46(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloList47(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloList48(String[] args) {
		// The final helper behaves exactly like the first; nothing in the class varies by which
		// number is called.
		System.out.println("Hello");
	}

    /**
     * The framework calls this once per created instance; savedInstanceState is null on a first
     * launch and carries earlier state after recreation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework throws if a subclass skips super.onCreate, so this call must stay first.
        super.onCreate(savedInstanceState);
        // Makes the activity_hello_list layout from the imported R class the entire content view;
        // a missing id is a compile error.
        setContentView(R.layout.activity_hello_list);
        
    }
}
