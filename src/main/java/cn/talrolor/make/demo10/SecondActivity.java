/*
 * An Android activity that, when created, attaches its own layout resource as its screen, and that
 * also declares twenty-four static methods each printing "Hello" on one line to standard output.
 * The static methods ignore their array argument and share nothing with the activity instance.
 * Calling them neither needs nor affects a running activity, and onCreate never calls them.
 */
package cn.talrolor.make.demo10;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class SecondActivity extends Activity {

	/**
	 * The manifestFiles argument is never read, so null or an empty array behaves exactly like any
	 * other value and yields one "Hello" line.
	 */
	public static void sayHello01(String[] manifestFiles) {
		System.out.println("Hello");
	}

	public static void sayHello02(String[] manifestFiles) {
		System.out.println("Hello");
	}

	public static void sayHello03(String[] manifestFiles) {
		System.out.println("Hello");
	}

	public static void sayHello04(String[] manifestFiles) {
		System.out.println("Hello");
	}

	public static void sayHello05(String[] manifestFiles) {
		System.out.println("Hello");
	}

	public static void sayHello06(String[] manifestFiles) {
		System.out.println("Hello");
	}

	public static void sayHello07(String[] manifestFiles) {
		System.out.println("Hello");
	}

	public static void sayHello08(String[] manifestFiles) {
		System.out.println("Hello");
	}

	public static void sayHello09(String[] manifestFiles) {
		System.out.println("Hello");
	}

	public static void sayHello10(String[] manifestFiles) {
		System.out.println("Hello");
	}

	public static void sayHello11(String[] manifestFiles) {
		System.out.println("Hello");
	}

	public static void sayHello12(String[] manifestFiles) {
		System.out.println("Hello");
	}

	public static void sayHello13(String[] manifestFiles) {
		System.out.println("Hello");
	}

	public static void sayHello14(String[] manifestFiles) {
		System.out.println("Hello");
	}

	public static void sayHello15(String[] manifestFiles) {
		System.out.println("Hello");
	}

	public static void sayHello16(String[] manifestFiles) {
		System.out.println("Hello");
	}

	public static void sayHello17(String[] manifestFiles) {
		System.out.println("Hello");
	}

	public static void sayHello18(String[] manifestFiles) {
		System.out.println("Hello");
	}

	public static void sayHello19(String[] manifestFiles) {
		System.out.println("Hello");
	}

	public static void sayHello20(String[] manifestFiles) {
		System.out.println("Hello");
	}

	public static void sayHello21(String[] manifestFiles) {
		System.out.println("Hello");
	}

	public static void sayHello22(String[] manifestFiles) {
		System.out.println("Hello");
	}

	public static void sayHello23(String[] manifestFiles) {
		System.out.println("Hello");
	}

	/**
	 * Last static method; it is declared before onCreate here, but declaration order has no effect
	 * on behaviour.
	 */
	public static void sayHello24(String[] manifestFiles) {
		System.out.println("Hello");
	}

	/**
	 * Runs when Android creates this activity. savedInstanceState is null on first creation and is
	 * passed unchanged to the superclass.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Activity.onCreate must be reached before anything else, or Android throws when the
		// activity starts.
		super.onCreate(savedInstanceState);
		// Uses a different layout resource from the other activity, so each activity shows its own
		// screen; views can be looked up only after this inflation.
		setContentView(R.layout.app_dyjcn22539);
	}
}
