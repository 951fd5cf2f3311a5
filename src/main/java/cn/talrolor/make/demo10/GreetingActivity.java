/*
 * Defines an Android screen whose only lifecycle work is to call the framework's onCreate and then
 * show the app_greeting layout from the imported resource class. Around that sit many static
 * methods, showGreeting1 to showGreeting40 and sayGreeting01 to sayGreeting37. Each prints the
 * word Hello on its own line and touches no member of the activity. Being static, they run without
 * any Activity instance, so they can be called before, during or after the screen exists, and in
 * any order.
 */
package cn.talrolor.make.demo10;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Like any Activity, it must be declared in the app manifest before the system can launch it, and
 * Android creates it through the implicit no-argument constructor.
 */
public class GreetingActivity extends Activity {
	/**
	 * Each showGreeting method ignores args, so a null or empty array still prints Hello. The
	 * output goes to standard output, which Android sends to the system log rather than to the
	 * screen.
	 */
	public static void showGreeting1(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting2(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting3(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting4(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting5(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting6(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting7(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting8(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting9(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting10(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting11(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting12(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting13(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting14(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting15(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting16(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting17(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting18(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting19(String[] args){
		System.out.println("Hello");
	}
	/**
	 * Java forbids two methods with the same name and parameter types in one class, so a new
	 * method here needs a number not already taken in its series.
	 */
	public static void showGreeting20(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting21(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting22(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting23(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting24(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting25(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting26(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting27(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting28(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting29(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting30(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting31(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting32(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting33(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting34(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting35(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting36(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting37(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting38(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting39(String[] args){
		System.out.println("Hello");
	}
	/**
	 * showGreeting40 is the last of the first series. The lifecycle method follows it, and member
	 * order has no effect on how Java resolves any of these calls.
	 */
	public static void showGreeting40(String[] args){
		System.out.println("Hello");
	}
   /**
    * Runs when the system creates the activity, including re-creation after a configuration
    * change. On a first launch savedInstanceState is null, and on re-creation it holds the saved
    * bundle.
    */
   @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call has to happen: Android throws an exception if an override of
        // onCreate returns without reaching it.
        super.onCreate(savedInstanceState);
        // The layout id resolves against the imported cn.cyrenia.ckj10901777 R class, not a class
        // in this package.
        setContentView(R.layout.app_greeting	);
    }

	/**
	 * The sayGreeting methods use two-digit numbers from 01 to 37, while the showGreeting ones run
	 * from 1 to 40 without padding. Both sets print the same text, so a caller gets identical
	 * output from any of them.
	 */
	public static void sayGreeting01(String[] args){
		System.out.println("Hello");
	}
	public static void sayGreeting02(String[] args){
		System.out.println("Hello");
	}
	public static void sayGreeting03(String[] args){
		System.out.println("Hello");
	}
	public static void sayGreeting04(String[] args){
		System.out.println("Hello");
	}
	public static void sayGreeting05(String[] args){
		System.out.println("Hello");
	}
	public static void sayGreeting06(String[] args){
		System.out.println("Hello");
	}
	public static void sayGreeting07(String[] args){
		System.out.println("Hello");
	}
	public static void sayGreeting08(String[] args){
		System.out.println("Hello");
	}
	public static void sayGreeting09(String[] args){
		System.out.println("Hello");
	}
	public static void sayGreeting10(String[] args){
		System.out.println("Hello");
	}
	public static void sayGreeting11(String[] args){
		System.out.println("Hello");
	}
	public static void sayGreeting12(String[] args){
		System.out.println("Hello");
	}
	public static void sayGreeting13(String[] args){
		System.out.println("Hello");
	}
	public static void sayGreeting14(String[] args){
		System.out.println("Hello");
	}
	public static void sayGreeting15(String[] args){
		System.out.println("Hello");
	}
	public static void sayGreeting16(String[] args){
		System.out.println("Hello");
	}
	public static void sayGreeting17(String[] args){
		System.out.println("Hello");
	}
	public static void sayGreeting18(String[] args){
		System.out.println("Hello");
	}
	public static void sayGreeting19(String[] args){
		System.out.println("Hello");
	}
	public static void sayGreeting20(String[] args){
		System.out.println("Hello");
	}
	public static void sayGreeting21(String[] args){
		System.out.println("Hello");
	}
	public static void sayGreeting22(String[] args){
		System.out.println("Hello");
	}
	public static void sayGreeting23(String[] args){
		System.out.println("Hello");
	}
	public static void sayGreeting24(String[] args){
		System.out.println("Hello");
	}
	public static void sayGreeting25(String[] args){
		System.out.println("Hello");
	}
	public static void sayGreeting26(String[] args){
		System.out.println("Hello");
	}
	public static void sayGreeting27(String[] args){
		System.out.println("Hello");
	}
	public static void sayGreeting28(String[] args){
		System.out.println("Hello");
	}
	public static void sayGreeting29(String[] args){
		System.out.println("Hello");
	}
	public static void sayGreeting30(String[] args){
		System.out.println("Hello");
	}
	public static void sayGreeting31(String[] args){
		System.out.println("Hello");
	}
	public static void sayGreeting32(String[] args){
		System.out.println("Hello");
	}
	public static void sayGreeting33(String[] args){
		System.out.println("Hello");
	}
	public static void sayGreeting34(String[] args){
		System.out.println("Hello");
	}
	public static void sayGreeting35(String[] args){
		System.out.println("Hello");
	}
	public static void sayGreeting36(String[] args){
		System.out.println("Hello");
	}
	/**
	 * sayGreeting37 ends the class. Like the rest, it returns void, and println on System.out
	 * reports no IOException, so callers need no error handling.
	 */
	public static void sayGreeting37(String[] args){
		System.out.println("Hello");
	}
}
