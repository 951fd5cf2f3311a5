/*
 * Defines an Android Activity whose only lifecycle work is showing a layout when it is created,
 * plus twenty-eight static methods that each write the same greeting line to standard output. The
 * static methods touch no activity state, so they run without an Activity instance and take no
 * part in the lifecycle.
 */
package cn.talrolor.make.sample;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class SampleActivity extends Activity {

	/**
	 * On Android, System.out is routed to the system log, so this text appears in logcat rather
	 * than on a console or the screen.
	 */
	public static void printSample12(String[] args) {
		System.out.println("Hello");
	}

	public static void printSample15(String[] args) {
		System.out.println("Hello");
	}

	public static void printSample16(String[] args) {
		System.out.println("Hello");
	}

	public static void printSample18(String[] args) {
		System.out.println("Hello");
	}

	public static void printSample20(String[] args) {
		System.out.println("Hello");
	}

	public static void printSample21(String[] args) {
		System.out.println("Hello");
	}

	public static void printSample4(String[] args) {
		System.out.println("Hello");
	}

	public static void printSample5(String[] args) {
		System.out.println("Hello");
	}

	public static void printSample6(String[] args) {
		System.out.println("Hello");
	}

	public static void printSample7(String[] args) {
		System.out.println("Hello");
	}

	public static void printSample8(String[] args) {
		System.out.println("Hello");
	}

	public static void printSample9(String[] args) {
		System.out.println("Hello");
	}

	public static void printSample10(String[] args) {
		System.out.println("Hello");
	}

	public static void printSample11(String[] args) {
		System.out.println("Hello");
	}

	public static void printSample13(String[] args) {
		System.out.println("Hello");
	}

	public static void printSample14(String[] args) {
		System.out.println("Hello");
	}

	public static void printSample17(String[] args) {
		System.out.println("Hello");
	}

	public static void printSample19(String[] args) {
		System.out.println("Hello");
	}

	public static void printSample22(String[] args) {
		System.out.println("Hello");
	}

	public static void printSample23(String[] args) {
		System.out.println("Hello");
	}

	public static void printSample24(String[] args) {
		System.out.println("Hello");
	}

	public static void printSample25(String[] args) {
		System.out.println("Hello");
	}

	public static void printSample26(String[] args) {
		System.out.println("Hello");
	}

	public static void printSample27(String[] args) {
		System.out.println("Hello");
	}

	public static void printSample28(String[] args) {
		System.out.println("Hello");
	}

	public static void printSample1(String[] args) {
		System.out.println("Hello");
	}

	public static void printSample2(String[] args) {
		System.out.println("Hello");
	}

	public static void printSample3(String[] args) {
		System.out.println("Hello");
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run before other setup, and Android throws if an Activity's onCreate
		// skips it; savedInstanceState is null on a first launch and non-null when the activity is
		// recreated.
		super.onCreate(savedInstanceState);
		// The layout is inflated on every creation, including recreation after a configuration
		// change, so the views built here replace those of the previous instance.
		setContentView(R.layout.app_sample);
	}
}
