package cn.talrolor.make.demo11;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Each screen class pairs one layout with a set of static print helpers that never touch the
 * activity instance, so they can be called without the activity running.
 */
public class FirstActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The superclass call must come first, because Android throws if onCreate returns without
		// calling it.
		super.onCreate(savedInstanceState);
		// The layout is inflated only after the superclass has set up the window, and it replaces
		// any earlier content view.
		setContentView(R.layout.app_first);
	}
	/**
	 * The printHello methods all ignore args, so null or an empty array behaves the same, and each
	 * one writes the same fixed line to standard output.
	 */
	public static void printHello1(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello2(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello3(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello4(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello5(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello6(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello7(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello8(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello9(String[] args) {
		System.out.println("Hello");
	}
}
