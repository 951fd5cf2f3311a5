/*
 * Shows a screen from the app_greet_second layout and holds fourteen static methods that each
 * print "Hello" to standard output, independent of any activity instance.
 */
package cn.talrolor.make.demo8;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class GreetSecondActivity extends Activity {

	/**
	 * The args array is ignored, so null or empty input prints the same one line.
	 */
	public static void greetSecond01(String[] args){
		System.out.println("Hello");
	}

	public static void greetSecond02(String[] args){
		System.out.println("Hello");
	}

	public static void greetSecond03(String[] args){
		System.out.println("Hello");
	}

	public static void greetSecond04(String[] args){
		System.out.println("Hello");
	}

	public static void greetSecond05(String[] args){
		System.out.println("Hello");
	}

	public static void greetSecond06(String[] args){
		System.out.println("Hello");
	}

	public static void greetSecond07(String[] args){
		System.out.println("Hello");
	}

	public static void greetSecond08(String[] args){
		System.out.println("Hello");
	}

	public static void greetSecond09(String[] args){
		System.out.println("Hello");
	}

	public static void greetSecond10(String[] args){
		System.out.println("Hello");
	}

	public static void greetSecond11(String[] args){
		System.out.println("Hello");
	}

	public static void greetSecond12(String[] args){
		System.out.println("Hello");
	}

	public static void greetSecond13(String[] args){
		System.out.println("Hello");
	}

	public static void greetSecond14(String[] args){
		System.out.println("Hello");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Activity requires this superclass call; skipping it throws SuperNotCalledException.
		super.onCreate(savedInstanceState);
		// Inflates app_greet_second through the imported R class's resources into this activity's
		// window.
		setContentView(R.layout.app_greet_second);
	}
}
