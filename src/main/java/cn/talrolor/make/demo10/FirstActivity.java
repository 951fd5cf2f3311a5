/*
 * Shows one layout as an Android activity's screen, and declares static methods that each print
 * the fixed line "Hello" to standard output. None of the static methods reads its String array
 * argument, returns a value or touches a field. They need no activity instance, so they can be
 * called in any order and any number of times, even before or after the activity exists. onCreate
 * is the only lifecycle method here, and its only work is to attach the layout.
 */
package cn.talrolor.make.demo10;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class FirstActivity extends Activity {

	/**
	 * The array argument is never dereferenced, so null, an empty array or any contents give the
	 * same single "Hello" line and no NullPointerException.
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
	 * Android calls this when the activity is created. savedInstanceState is null on a first
	 * launch and holds saved state after a re-creation. It is handed unchanged to the superclass,
	 * which restores framework-managed state from it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The superclass call must run first, because Android throws if an activity's onCreate
		// never reaches Activity.onCreate.
		super.onCreate(savedInstanceState);
		// Inflates the layout resource and makes it the window's content; views inside it can only
		// be looked up after this call.
		setContentView(R.layout.app_vrtgm1818);
	}

	/**
	 * From here on the parameter is named args instead of manifestFiles. Only the name differs:
	 * this method, like every one below it, ignores the argument and prints "Hello" exactly as the
	 * methods above do.
	 */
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

	/**
	 * PrintStream.println reports I/O failures through checkError rather than by throwing, so this
	 * method, like the rest, returns normally even if the output cannot be written.
	 */
	public static void sayHello36(String[] args) {
		System.out.println("Hello");
	}
}
