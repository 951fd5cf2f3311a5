/*
 * Defines an Android activity that shows the sample_intro layout once created, after the base
 * onCreate runs. Its eleven static showGreeting methods ignore their args and each prints Hello to
 * standard output, sharing no state with one another or the activity.
 */
package cn.talrolor.make.sample;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class IntroActivity extends Activity {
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

	public static void showGreeting9(String[] args) {
		System.out.println("Hello");
	}

	public static void showGreeting10(String[] args) {
		System.out.println("Hello");
	}

	public static void showGreeting11(String[] args) {
		System.out.println("Hello");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must precede setContentView; Activity throws SuperNotCalledException if the super call
		// is missing.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sample_intro);
	}
}
