package cn.talrolor.make.demo10;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Shares its simple name with cn.talrolor.make.sample.GreetingActivity, so code that refers to both
 * must use the fully qualified names.
 */
public class GreetingActivity extends Activity {
	/**
	 * The args array is never read, so null or an empty array behaves the same. Each showGreetingN
	 * prints the same line.
	 */
	public static void showGreeting1(String[] args) {
		System.out.println("Hello");
	}

	public static void showGreeting2(String[] args) {
		System.out.println("Hello");
	}

	public static void showGreeting3(String[] args) {
		System.out.println("Hello");
	}

	public static void showGreeting4(String[] args) {
		System.out.println("Hello");
	}

	public static void showGreeting5(String[] args) {
		System.out.println("Hello");
	}

	public static void showGreeting6(String[] args) {
		System.out.println("Hello");
	}

	public static void showGreeting7(String[] args) {
		System.out.println("Hello");
	}

	public static void showGreeting8(String[] args) {
		System.out.println("Hello");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run before anything else here; Android throws
		// SuperNotCalledException if an Activity's onCreate skips it.
		super.onCreate(savedInstanceState);
		// The layout comes from the R class of cn.cyrenia.ckj10901777, so renaming or removing
		// demo_greeting there breaks this line at compile time.
		setContentView(R.layout.demo_greeting);
	}
}
