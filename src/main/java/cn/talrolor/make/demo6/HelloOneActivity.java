/*
 * Defines an Android screen that, when the framework creates it, passes any saved state to the
 * base Activity and then shows the activity_hello_one layout. Alongside it sit forty-one public
 * static methods that each print the same single line to standard output and ignore their argument
 * array. The static methods share no state with the screen and need no instance. They can be
 * called in any order, any number of times, whether or not the activity exists.
 */
package cn.talrolor.make.demo6;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * The only override is onCreate; all other lifecycle behaviour comes unchanged from the base
 * Activity.
 */
public class HelloOneActivity extends Activity {

	/**
	 * The String array is never read, so null, an empty array or any contents give the same
	 * result: one line of text plus the platform line separator, written by println.
	 */
	public static void sayHelloOne01(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloOne02(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloOne03(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloOne04(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloOne05(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloOne06(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloOne07(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloOne08(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloOne09(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloOne10(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * The signature looks like main's, but the name differs, so the JVM never treats any of these
	 * methods as an entry point; each runs only when called explicitly.
	 */
	public static void sayHelloOne11(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloOne12(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloOne13(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloOne14(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloOne15(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloOne16(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloOne17(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloOne18(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloOne19(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloOne20(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloOne21(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloOne22(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloOne23(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloOne24(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloOne25(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloOne26(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloOne27(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloOne28(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloOne29(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloOne30(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloOne31(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloOne32(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloOne33(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloOne34(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloOne35(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloOne36(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloOne37(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloOne38(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloOne39(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloOne40(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloOne41(String[] args) {
		System.out.println("Hello");
	}

    /**
     * The framework calls this on creation; savedInstanceState is null on a first launch and holds
     * earlier state when the activity is recreated, and it is handed on untouched.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base call must run first, because the framework throws if an Activity subclass skips
        // super.onCreate.
        super.onCreate(savedInstanceState);
        // Inflates the layout from the imported package's generated R class and makes it the whole
        // content view; a removed layout fails at compile time, because the R field no longer
        // exists.
        setContentView(R.layout.activity_hello_one);
        
    }
}
