/*
 * Android activity that inflates the app_greeting_c layout when created, alongside 49 public
 * static methods, printHello01 to printHello49, that each print "Hello" followed by a line
 * separator to standard output. The two sides are independent: onCreate runs on the instance the
 * framework builds, while the print methods are class-level, read no state and write none, so they
 * can run before, after or without any activity existing. None of the print methods reads its args
 * parameter, so passing null or an array of any length gives the same single line of output, and
 * calling one twice prints two lines.
 */
package cn.talrolor.make.demo10;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * With no fields declared, each instance holds only what Activity itself keeps; the system can
 * only launch this class if the app manifest lists it.
 */
public class GreetingActivityC extends Activity {
	/**
	 * Marks this as an override of Activity.onCreate(Bundle); if the signature drifted,
	 * compilation would fail rather than leave the framework calling the inherited version.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Calling the superclass first is required: if it is skipped, Activity throws
		// SuperNotCalledException after onCreate returns. The Bundle is null on a fresh start and
		// carries saved state on recreation; this class never reads it.
		super.onCreate(savedInstanceState);
		// R is imported from cn.cyrenia.ckj10901777. A package rename on either side breaks this
		// reference at compile time.
		setContentView(R.layout.app_greeting_c);
	}
	/**
	 * Each trailing semicolon is an empty declaration that Java accepts between members. Output
	 * goes through System.out.println, which appends the platform line separator.
	 */
	public static void printHello01(String[] args) {System.out.println("Hello");};public static void printHello02(String[] args) {System.out.println("Hello");};public static void printHello03(String[] args) {System.out.println("Hello");};public static void printHello04(String[] args) {System.out.println("Hello");};public static void printHello05(String[] args) {System.out.println("Hello");};public static void printHello06(String[] args) {System.out.println("Hello");};public static void printHello07(String[] args) {System.out.println("Hello");};public static void printHello08(String[] args) {System.out.println("Hello");};public static void printHello09(String[] args) {System.out.println("Hello");};public static void printHello10(String[] args) {System.out.println("Hello");};public static void printHello11(String[] args) {System.out.println("Hello");};public static void printHello12(String[] args) {System.out.println("Hello");};public static void printHello13(String[] args) {System.out.println("Hello");};public static void printHello14(String[] args) {System.out.println("Hello");};public static void printHello15(String[] args) {System.out.println("Hello");};public static void printHello16(String[] args) {System.out.println("Hello");};public static void printHello17(String[] args) {System.out.println("Hello");};public static void printHello18(String[] args) {System.out.println("Hello");};public static void printHello19(String[] args) {System.out.println("Hello");};public static void printHello20(String[] args) {System.out.println("Hello");};public static void printHello21(String[] args) {System.out.println("Hello");};public static void printHello22(String[] args) {System.out.println("Hello");};public static void printHello23(String[] args) {System.out.println("Hello");};public static void printHello24(String[] args) {System.out.println("Hello");};public static void printHello25(String[] args) {System.out.println("Hello");};public static void printHello26(String[] args) {System.out.println("Hello");};public static void printHello27(String[] args) {System.out.println("Hello");};public static void printHello28(String[] args) {System.out.println("Hello");};public static void printHello29(String[] args) {System.out.println("Hello");};public static void printHello30(String[] args) {System.out.println("Hello");};public static void printHello31(String[] args) {System.out.println("Hello");};public static void printHello32(String[] args) {System.out.println("Hello");};public static void printHello33(String[] args) {System.out.println("Hello");};public static void printHello34(String[] args) {System.out.println("Hello");};public static void printHello35(String[] args) {System.out.println("Hello");};public static void printHello36(String[] args) {System.out.println("Hello");};public static void printHello37(String[] args) {System.out.println("Hello");};public static void printHello38(String[] args) {System.out.println("Hello");};public static void printHello39(String[] args) {System.out.println("Hello");};public static void printHello40(String[] args) {System.out.println("Hello");};public static void printHello41(String[] args) {System.out.println("Hello");};public static void printHello42(String[] args) {System.out.println("Hello");};public static void printHello43(String[] args) {System.out.println("Hello");};public static void printHello44(String[] args) {System.out.println("Hello");};public static void printHello45(String[] args) {System.out.println("Hello");};public static void printHello46(String[] args) {System.out.println("Hello");};public static void printHello47(String[] args) {System.out.println("Hello");};public static void printHello48(String[] args) {System.out.println("Hello");};public static void printHello49(String[] args) {System.out.println("Hello");};
}
