/*
 * An Android activity that sets app_hello_two as its content view in onCreate, alongside
 * thirty-seven static methods that each print Hello. The static methods hold no state and do not
 * depend on any activity instance, so they run the same whether or not the activity exists. The
 * layout is loaded only when the system creates the activity and calls onCreate.
 */
package cn.talrolor.make.demo10;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * The system instantiates this class through its implicit public no-argument constructor when the
 * activity is launched, so adding only constructors that take arguments would stop it from
 * starting.
 */
public class HelloTwoActivity extends Activity
{
	/**
	 * Each call writes one line of Hello through System.out, which Android sends to the system
	 * log. The args value is not consulted, so null is accepted.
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
	public static void printHello25(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello26(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello27(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Like the others, this method has no link to onCreate; calling it does not create the
	 * activity or show its layout.
	 */
	public static void printHello28(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello29(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello30(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello31(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello32(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello33(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello34(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello35(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello36(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello37(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Runs on the main thread when the activity is created; the Bundle is null on first creation
	 * and carries saved state after recreation, though this body only hands it to the superclass.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The superclass call has to come before setContentView; leaving it out makes the activity
		// fail with SuperNotCalledException.
		super.onCreate(savedInstanceState);
		// Uses the R class of cn.cyrenia.ckj10901777, so app_hello_two must be defined there.
		// Renaming the layout resource breaks this reference at compile time.
		setContentView(R.layout.app_hello_two);
	}
}
