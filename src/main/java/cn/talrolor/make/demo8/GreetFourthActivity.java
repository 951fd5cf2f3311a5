/*
 * Shows a screen inflated from the app_greet_fourth layout and offers forty-eight static methods
 * that each write "Hello" plus a line separator to System.out. None of the methods read their
 * argument or share a field, so any of them may be called from anywhere, with or without a running
 * activity, and repeated calls simply print again. Only onCreate depends on the activity
 * lifecycle.
 */
package cn.talrolor.make.demo8;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class GreetFourthActivity extends Activity {

	/**
	 * Prints through System.out, which on Android goes to logcat rather than to the screen this
	 * activity shows; the method returns nothing, so a caller cannot tell whether output happened.
	 */
	public static void greetFourth01(String[] args){
		System.out.println("Hello");
	}

	public static void greetFourth02(String[] args){
		System.out.println("Hello");
	}

	public static void greetFourth03(String[] args){
		System.out.println("Hello");
	}

	public static void greetFourth04(String[] args){
		System.out.println("Hello");
	}

	public static void greetFourth05(String[] args){
		System.out.println("Hello");
	}

	public static void greetFourth06(String[] args){
		System.out.println("Hello");
	}

	public static void greetFourth07(String[] args){
		System.out.println("Hello");
	}

	public static void greetFourth08(String[] args){
		System.out.println("Hello");
	}

	public static void greetFourth09(String[] args){
		System.out.println("Hello");
	}

	public static void greetFourth10(String[] args){
		System.out.println("Hello");
	}

	public static void greetFourth11(String[] args){
		System.out.println("Hello");
	}

	public static void greetFourth12(String[] args){
		System.out.println("Hello");
	}

	public static void greetFourth13(String[] args){
		System.out.println("Hello");
	}

	public static void greetFourth14(String[] args){
		System.out.println("Hello");
	}

	public static void greetFourth15(String[] args){
		System.out.println("Hello");
	}

	public static void greetFourth16(String[] args){
		System.out.println("Hello");
	}

	/**
	 * Passing null for args is harmless here because the parameter is never dereferenced; the
	 * printed line is the same as in every other greetFourth method.
	 */
	public static void greetFourth17(String[] args){
		System.out.println("Hello");
	}

	public static void greetFourth18(String[] args){
		System.out.println("Hello");
	}

	public static void greetFourth19(String[] args){
		System.out.println("Hello");
	}

	public static void greetFourth20(String[] args){
		System.out.println("Hello");
	}

	public static void greetFourth21(String[] args){
		System.out.println("Hello");
	}

	public static void greetFourth22(String[] args){
		System.out.println("Hello");
	}

	public static void greetFourth23(String[] args){
		System.out.println("Hello");
	}

	public static void greetFourth24(String[] args){
		System.out.println("Hello");
	}

	public static void greetFourth25(String[] args){
		System.out.println("Hello");
	}

	public static void greetFourth26(String[] args){
		System.out.println("Hello");
	}

	public static void greetFourth27(String[] args){
		System.out.println("Hello");
	}

	public static void greetFourth28(String[] args){
		System.out.println("Hello");
	}

	public static void greetFourth29(String[] args){
		System.out.println("Hello");
	}

	public static void greetFourth30(String[] args){
		System.out.println("Hello");
	}

	public static void greetFourth31(String[] args){
		System.out.println("Hello");
	}

	public static void greetFourth32(String[] args){
		System.out.println("Hello");
	}

	/**
	 * Being static, it gives the same result whether reached through the class name or an
	 * instance, and it never touches the inflated layout.
	 */
	public static void greetFourth33(String[] args){
		System.out.println("Hello");
	}

	public static void greetFourth34(String[] args){
		System.out.println("Hello");
	}

	public static void greetFourth35(String[] args){
		System.out.println("Hello");
	}

	public static void greetFourth36(String[] args){
		System.out.println("Hello");
	}

	public static void greetFourth37(String[] args){
		System.out.println("Hello");
	}

	public static void greetFourth38(String[] args){
		System.out.println("Hello");
	}

	public static void greetFourth39(String[] args){
		System.out.println("Hello");
	}

	public static void greetFourth40(String[] args){
		System.out.println("Hello");
	}

	public static void greetFourth41(String[] args){
		System.out.println("Hello");
	}

	public static void greetFourth42(String[] args){
		System.out.println("Hello");
	}

	public static void greetFourth43(String[] args){
		System.out.println("Hello");
	}

	public static void greetFourth44(String[] args){
		System.out.println("Hello");
	}

	public static void greetFourth45(String[] args){
		System.out.println("Hello");
	}

	public static void greetFourth46(String[] args){
		System.out.println("Hello");
	}

	public static void greetFourth47(String[] args){
		System.out.println("Hello");
	}

	/**
	 * Nothing in the class iterates over or dispatches by the number in these names, so each
	 * method is reachable only by a direct call to it.
	 */
	public static void greetFourth48(String[] args){
		System.out.println("Hello");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Activity must run its own setup here; omitting this call causes SuperNotCalledException
		// after this method returns.
		super.onCreate(savedInstanceState);
		// Replaces the window content with the app_greet_fourth layout, looked up through the
		// imported R class; if that field did not exist, the reference would not compile.
		setContentView(R.layout.app_greet_fourth);
	}
}
