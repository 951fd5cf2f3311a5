/*
 * Android activity that shows the app_four_greetings layout when created, with four static methods
 * that each print Hello to standard output and need no instance.
 */
package cn.talrolor.make.sample;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class FourGreetingsActivity extends Activity {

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

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The base class's onCreate must run before setContentView so the activity is fully set up
		// when the layout is attached.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_four_greetings);
	}
}
