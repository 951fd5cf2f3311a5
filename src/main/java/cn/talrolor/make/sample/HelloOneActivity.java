/*
 * An Android screen that shows the app_hello_one layout when it is created. Next to it are static
 * helpers that each print one fixed line to standard output. They share no state, can be called in
 * any order and need no activity instance.
 */
package cn.talrolor.make.sample;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class HelloOneActivity extends Activity {

	/**
	 * The output does not depend on args, so a null or empty array prints the same line. The same
	 * holds for every helper in this class.
	 */
	public static void showHelloOne01(String args[]) {
		System.out.println("Hello");
	}

	public static void showHelloOne02(String args[]) {
		System.out.println("Hello");
	}

	public static void showHelloOne03(String args[]) {
		System.out.println("Hello");
	}

	public static void showHelloOne04(String args[]) {
		System.out.println("Hello");
	}

	public static void showHelloOne05(String args[]) {
		System.out.println("Hello");
	}

	public static void showHelloOne06(String args[]) {
		System.out.println("Hello");
	}

	public static void showHelloOne07(String args[]) {
		System.out.println("Hello");
	}

    /**
     * The framework calls this when the activity is created. savedInstanceState is null on a first
     * launch and non-null after the activity is recreated.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call is required by the framework. It must run before setContentView so
        // the activity's window is set up before the layout is attached.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_hello_one);
    }
}
