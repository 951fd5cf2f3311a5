/*
 * Displays one screen built from the app_greet_first layout and carries thirty-two static methods
 * that each print "Hello" to standard output. The static methods hold no state and never touch the
 * activity, so they run without an instance and in any order; only onCreate works with the view.
 */
package cn.talrolor.make.demo8;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class GreetFirstActivity extends Activity {

	/**
	 * The args array is never read, so null, an empty array or any contents all print the same
	 * single line; the String[] shape matches a Java entry point, but only a method named main
	 * would be launched that way.
	 */
	public static void greetFirst01(String[] args){
		System.out.println("Hello");
	}

	public static void greetFirst02(String[] args){
		System.out.println("Hello");
	}

	public static void greetFirst03(String[] args){
		System.out.println("Hello");
	}

	public static void greetFirst04(String[] args){
		System.out.println("Hello");
	}

	public static void greetFirst05(String[] args){
		System.out.println("Hello");
	}

	public static void greetFirst06(String[] args){
		System.out.println("Hello");
	}

	public static void greetFirst07(String[] args){
		System.out.println("Hello");
	}

	public static void greetFirst08(String[] args){
		System.out.println("Hello");
	}

	public static void greetFirst09(String[] args){
		System.out.println("Hello");
	}

	public static void greetFirst10(String[] args){
		System.out.println("Hello");
	}

	/**
	 * Each greetFirst method has its own copy of the literal, so changing the greeting means
	 * editing every one of them.
	 */
	public static void greetFirst11(String[] args){
		System.out.println("Hello");
	}

	public static void greetFirst12(String[] args){
		System.out.println("Hello");
	}

	public static void greetFirst13(String[] args){
		System.out.println("Hello");
	}

	public static void greetFirst14(String[] args){
		System.out.println("Hello");
	}

	public static void greetFirst15(String[] args){
		System.out.println("Hello");
	}

	public static void greetFirst16(String[] args){
		System.out.println("Hello");
	}

	public static void greetFirst17(String[] args){
		System.out.println("Hello");
	}

	public static void greetFirst18(String[] args){
		System.out.println("Hello");
	}

	public static void greetFirst19(String[] args){
		System.out.println("Hello");
	}

	public static void greetFirst20(String[] args){
		System.out.println("Hello");
	}

	public static void greetFirst21(String[] args){
		System.out.println("Hello");
	}

	public static void greetFirst22(String[] args){
		System.out.println("Hello");
	}

	public static void greetFirst23(String[] args){
		System.out.println("Hello");
	}

	public static void greetFirst24(String[] args){
		System.out.println("Hello");
	}

	public static void greetFirst25(String[] args){
		System.out.println("Hello");
	}

	public static void greetFirst26(String[] args){
		System.out.println("Hello");
	}

	public static void greetFirst27(String[] args){
		System.out.println("Hello");
	}

	public static void greetFirst28(String[] args){
		System.out.println("Hello");
	}

	public static void greetFirst29(String[] args){
		System.out.println("Hello");
	}

	public static void greetFirst30(String[] args){
		System.out.println("Hello");
	}

	public static void greetFirst31(String[] args){
		System.out.println("Hello");
	}

	public static void greetFirst32(String[] args){
		System.out.println("Hello");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Activity requires this call; if it is skipped, the platform throws
		// SuperNotCalledException once onCreate returns.
		super.onCreate(savedInstanceState);
		// Inflates app_greet_first and sets it as the content view; the ID comes from the imported
		// R class, so the layout has to exist in that package's resources.
		setContentView(R.layout.app_greet_first);
	}
}
