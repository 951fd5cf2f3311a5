/*
 * An Android Activity that, when created, inflates the app_greeting layout from the R class
 * imported from cn.cyrenia.ckj10901777. It also holds 13 static printHello methods that each print
 * Hello to standard output, read no fields and need no instance or lifecycle state.
 */
package cn.talrolor.make.abons2447;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class GreetingActivity extends Activity {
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

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// This call must stay, because the Activity framework throws SuperNotCalledException when
		// onCreate skips it. Passing savedInstanceState along lets the superclass restore what it
		// saved.
		super.onCreate(savedInstanceState);
		// The layout id comes from the imported R class, so app_greeting must exist in that
		// package's layout resources or the reference does not compile.
		setContentView(R.layout.app_greeting);
	}
}
