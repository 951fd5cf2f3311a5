/*
 * An Android Activity whose only lifecycle work is setting its content view in onCreate.
 * Everything else is static methods in three name families, printHello, greetWelcome and sayHello,
 * and each prints Hello as its own line on System.out. Those methods read no fields and call
 * nothing on the Activity, so they behave the same before, after or without onCreate. None of them
 * calls another, so their order does not matter.
 */
package cn.talrolor.make.demo;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Activity shown with app_welcome from the R class of cn.cyrenia.ckj10901777. Its 22 static
 * printHello methods work without an instance.
 */
public class WelcomeActivity extends Activity {
	/**
	 * printHello01 and printHello1 further down are separate methods. Java compares method names
	 * character by character, so the leading zero makes the two names distinct.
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

	/**
	 * printHello22 ends the zero-padded run. The numbering picks up again at printHello23 after
	 * the greetWelcome methods.
	 */
	public static void printHello22(String[] args) {
		System.out.println("Hello");
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The framework throws SuperNotCalledException if this is skipped, so it stays first in
		// onCreate.
		super.onCreate(savedInstanceState);
		// app_welcome is resolved through the imported R class, so renaming or removing that
		// layout breaks this reference at compile time.
		setContentView(R.layout.app_welcome);
	}

	/**
	 * The greetWelcome family runs from 01 to 49, each name zero-padded to two digits. It prints
	 * the same Hello line as the printHello and sayHello methods.
	 */
	public static void greetWelcome01(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWelcome02(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWelcome03(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWelcome04(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWelcome05(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWelcome06(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWelcome07(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWelcome08(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWelcome09(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWelcome10(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWelcome11(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWelcome12(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWelcome13(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWelcome14(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWelcome15(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWelcome16(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWelcome17(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWelcome18(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWelcome19(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWelcome20(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWelcome21(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWelcome22(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWelcome23(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWelcome24(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWelcome25(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWelcome26(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWelcome27(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWelcome28(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWelcome29(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWelcome30(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWelcome31(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWelcome32(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWelcome33(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWelcome34(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWelcome35(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWelcome36(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWelcome37(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWelcome38(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWelcome39(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWelcome40(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWelcome41(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWelcome42(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWelcome43(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWelcome44(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWelcome45(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWelcome46(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWelcome47(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWelcome48(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * This is the last greetWelcome method. Its output is indistinguishable from every other
	 * static method in this class, so log lines cannot tell them apart.
	 */
	public static void greetWelcome49(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * These nine unpadded names coexist with printHello01 to printHello09 above. For example,
	 * printHello1 and printHello01 both print Hello, but renaming one to the other's spelling
	 * would be a duplicate-method compile error.
	 */
	public static void printHello1(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello2(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello3(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello4(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello5(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello6(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello7(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello8(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello9(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * For two-digit numbers the padded and unpadded spellings are the same, so printHello10 to
	 * printHello22 already exist above and could not be declared again. The unpadded run therefore
	 * continues at 23.
	 */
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

	/**
	 * printHello37 is the highest printHello number, and no number from 1 to 37 is declared twice
	 * with the same spelling.
	 */
	public static void printHello37(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * sayHello01 to sayHello07 form a short zero-padded run. Each is distinct from the unpadded
	 * sayHello1 to sayHello7 below.
	 */
	public static void sayHello01(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello02(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello03(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello04(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello05(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello06(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello07(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Like printHello1, this unpadded name does not clash with sayHello01, because the two strings
	 * differ.
	 */
	public static void sayHello1(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello2(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello3(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello4(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello5(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello6(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello7(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello8(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello9(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * From sayHello10 onward there is no padded twin, because the padded run stops at sayHello07.
	 * This leaves one sayHello method for each of the numbers 10 to 48.
	 */
	public static void sayHello10(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello11(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello12(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello13(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello14(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello15(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello16(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello17(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello18(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello19(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello20(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello21(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello22(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello23(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello24(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello25(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello26(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello27(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello28(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello29(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello30(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello31(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello32(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello33(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello34(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello35(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello36(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello37(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello38(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello39(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello40(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello41(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello42(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello43(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello44(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello45(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello46(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello47(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * sayHello48 is the last member. Every static method in this class takes a String[] and
	 * returns void, so any one of them can replace another at a call site with the same output.
	 */
	public static void sayHello48(String[] args) {
		System.out.println("Hello");
	}
}
