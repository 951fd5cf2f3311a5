/*
 * An Android screen that shows the app_greeting layout when created, surrounded by three groups of
 * static methods, printHello, printGreeting and sayGreeting, each writing Hello and a line
 * separator to standard output. Only onCreate involves the activity lifecycle, and the framework
 * calls it after construction. The static methods keep no state and read none, so they give the
 * same output whatever order they are called in and whether or not an instance of the screen
 * exists.
 */
package cn.talrolor.make.demo3;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Subclassing Activity is what lets the framework create this screen; the class declares no
 * fields, so instances carry only what Activity itself holds.
 */
public class GreetingActivity extends Activity {

	/**
	 * args is never read; null, an empty array and a populated array all produce the single line
	 * Hello.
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

	/**
	 * Each method repeats the literal instead of sharing a constant, so changing the greeting here
	 * affects only this one method.
	 */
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

	/**
	 * Static methods in an Activity subclass can be called when no activity instance exists,
	 * because they use no fields or Context.
	 */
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
	 * Returns nothing and throws nothing of its own, so a caller needs no error handling around
	 * it.
	 */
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


	/**
	 * Overriding a protected method keeps it protected or wider; Java rejects narrowing its
	 * access.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Activity throws SuperNotCalledException when a subclass onCreate skips this call.
		// savedInstanceState is null on first launch and carries saved state on recreation, though
		// this method passes it on without reading it.
		super.onCreate(savedInstanceState);
		// The layout id comes from the R class of cn.cyrenia.ckj10901777. Removing or renaming
		// app_greeting there breaks the build.
		setContentView(R.layout.app_greeting);
		
	}

	/**
	 * Begins the printGreeting group, which sits after onCreate but behaves like printHello:
	 * static, stateless and printing Hello. Where a method sits in the class has no effect on
	 * behaviour.
	 */
	public static void printGreeting01(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting02(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting03(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting04(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting05(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting06(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting07(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting08(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting09(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Because the method is public and static, it can be invoked as
	 * GreetingActivity.printGreeting10(null) from any class without creating the activity.
	 */
	public static void printGreeting10(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting11(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting12(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting13(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting14(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting15(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting16(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting17(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting18(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting19(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting20(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting21(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Prints Hello rather than any text tied to its name, so check the literal before relying on
	 * what the name suggests.
	 */
	public static void printGreeting22(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting23(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting24(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting25(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting26(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting27(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting28(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting29(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting30(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting31(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting32(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Same body as printGreeting01; changing the greeting for the whole group requires editing
	 * each copy.
	 */
	public static void printGreeting33(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting34(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Starts the sayGreeting group; despite the different prefix, its output is the same Hello
	 * line as the other two groups, so callers cannot tell the groups apart by output.
	 */
	public static void sayGreeting01(String[] args) {
		System.out.println("Hello");
	}

	public static void sayGreeting02(String[] args) {
		System.out.println("Hello");
	}

	public static void sayGreeting03(String[] args) {
		System.out.println("Hello");
	}

	public static void sayGreeting04(String[] args) {
		System.out.println("Hello");
	}

	public static void sayGreeting05(String[] args) {
		System.out.println("Hello");
	}

	public static void sayGreeting06(String[] args) {
		System.out.println("Hello");
	}

	public static void sayGreeting07(String[] args) {
		System.out.println("Hello");
	}

	public static void sayGreeting08(String[] args) {
		System.out.println("Hello");
	}

	public static void sayGreeting09(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Output goes through System.out, so replacing that stream with System.setOut before the call
	 * redirects where this Hello line appears.
	 */
	public static void sayGreeting10(String[] args) {
		System.out.println("Hello");
	}

	public static void sayGreeting11(String[] args) {
		System.out.println("Hello");
	}

	public static void sayGreeting12(String[] args) {
		System.out.println("Hello");
	}

	public static void sayGreeting13(String[] args) {
		System.out.println("Hello");
	}

	public static void sayGreeting14(String[] args) {
		System.out.println("Hello");
	}

	public static void sayGreeting15(String[] args) {
		System.out.println("Hello");
	}

	public static void sayGreeting16(String[] args) {
		System.out.println("Hello");
	}

	public static void sayGreeting17(String[] args) {
		System.out.println("Hello");
	}

	public static void sayGreeting18(String[] args) {
		System.out.println("Hello");
	}

	public static void sayGreeting19(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Calling this repeatedly prints one Hello per call, with no de-duplication or counter, so
	 * three calls yield three lines.
	 */
	public static void sayGreeting20(String[] args) {
		System.out.println("Hello");
	}

	public static void sayGreeting21(String[] args) {
		System.out.println("Hello");
	}

	public static void sayGreeting22(String[] args) {
		System.out.println("Hello");
	}

	public static void sayGreeting23(String[] args) {
		System.out.println("Hello");
	}

	public static void sayGreeting24(String[] args) {
		System.out.println("Hello");
	}

	public static void sayGreeting25(String[] args) {
		System.out.println("Hello");
	}

	public static void sayGreeting26(String[] args) {
		System.out.println("Hello");
	}

	public static void sayGreeting27(String[] args) {
		System.out.println("Hello");
	}

	public static void sayGreeting28(String[] args) {
		System.out.println("Hello");
	}

	public static void sayGreeting29(String[] args) {
		System.out.println("Hello");
	}

	public static void sayGreeting30(String[] args) {
		System.out.println("Hello");
	}

	public static void sayGreeting31(String[] args) {
		System.out.println("Hello");
	}

	public static void sayGreeting32(String[] args) {
		System.out.println("Hello");
	}

	public static void sayGreeting33(String[] args) {
		System.out.println("Hello");
	}

	public static void sayGreeting34(String[] args) {
		System.out.println("Hello");
	}

	public static void sayGreeting35(String[] args) {
		System.out.println("Hello");
	}

	public static void sayGreeting36(String[] args) {
		System.out.println("Hello");
	}

	public static void sayGreeting37(String[] args) {
		System.out.println("Hello");
	}

	public static void sayGreeting38(String[] args) {
		System.out.println("Hello");
	}

	public static void sayGreeting39(String[] args) {
		System.out.println("Hello");
	}

	public static void sayGreeting40(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * args may be any array or null; the method never indexes or dereferences it, so the argument
	 * cannot cause an ArrayIndexOutOfBoundsException or NullPointerException.
	 */
	public static void sayGreeting41(String[] args) {
		System.out.println("Hello");
	}

}
