/*
 * Android activity that shows the app_fifteen_greetings layout once the framework creates it.
 * Alongside it sit fifteen static methods that each write Hello and a line separator to standard
 * output. They share no state with the activity or with one another and need no instance, so they
 * can be called in any order, any number of times.
 */
package cn.talrolor.make.sample;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class FifteenGreetingsActivity extends Activity {

	/**
	 * The args array is not read, so any value, including null or an empty array, gives the same
	 * single line of output.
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

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The superclass call comes first so the Activity base class finishes its own setup before
		// a view is attached.
		super.onCreate(savedInstanceState);
		// setContentView inflates the layout and makes it this activity's view hierarchy,
		// replacing any content set earlier.
		setContentView(R.layout.app_fifteen_greetings);
	}
}
