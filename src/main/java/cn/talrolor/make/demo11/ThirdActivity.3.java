package cn.talrolor.make.demo11;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * ThirdActivity inflates its own layout, and its static helpers never use the activity.
 */
public class ThirdActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// This must run before setContentView, or Android throws once onCreate returns.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_third);
	}
	/**
	 * The printThird methods ignore args and each print the same fixed line.
	 */
	public static void printThird1(String[] args) {
		System.out.println("Hello");
	}
	public static void printThird2(String[] args) {
		System.out.println("Hello");
	}
	public static void printThird3(String[] args) {
		System.out.println("Hello");
	}
	public static void printThird4(String[] args) {
		System.out.println("Hello");
	}
	public static void printThird5(String[] args) {
		System.out.println("Hello");
	}
}
