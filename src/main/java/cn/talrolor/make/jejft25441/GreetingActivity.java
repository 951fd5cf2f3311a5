/*
 * Defines an Android activity that shows the activity_greeting layout when created, plus 17 static
 * methods that each print the line Hello to standard output. The static methods need no activity
 * instance and do not touch the activity's views or lifecycle.
 */
package cn.talrolor.make.jejft25441;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class GreetingActivity extends Activity {

    public static void showGreeting01(String[] args) { System.out.println("Hello"); }
    public static void showGreeting02(String[] args) { System.out.println("Hello"); }
    public static void showGreeting03(String[] args) { System.out.println("Hello"); }
    public static void showGreeting04(String[] args) { System.out.println("Hello"); }

    /**
     * super.onCreate runs first because the framework requires the superclass call and throws
     * SuperNotCalledException when it is skipped. setContentView then inflates the layout by its
     * id from the R class, which is imported from package cn.cyrenia.ckj10901777 rather than this
     * package.
     */
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_greeting);
	}

    /**
     * Holding the literal in a local first changes nothing in the output compared with the
     * one-line methods above.
     */
    public static void showGreeting05(String[] args) {
        String msg = "Hello";
        System.out.println(msg);
    }
    public static void showGreeting06(String[] args) {
        String msg = "Hello";
        System.out.println(msg);
    }
    public static void showGreeting07(String[] args) {
        String msg = "Hello";
        System.out.println(msg);
    }
    public static void showGreeting08(String[] args) {
        String msg = "Hello";
        System.out.println(msg);
    }
    public static void showGreeting09(String[] args) {
        String msg = "Hello";
        System.out.println(msg);
    }
    public static void showGreeting10(String[] args) {
        String msg = "Hello";
        System.out.println(msg);
    }
    public static void showGreeting11(String[] args) {
        String msg = "Hello";
        System.out.println(msg);
    }
    public static void showGreeting12(String[] args) {
        String msg = "Hello";
        System.out.println(msg);
    }
    public static void showGreeting13(String[] args) {
        String msg = "Hello";
        System.out.println(msg);
    }
    public static void showGreeting14(String[] args) {
        String msg = "Hello";
        System.out.println(msg);
    }
    public static void showGreeting15(String[] args) {
        String msg = "Hello";
        System.out.println(msg);
    }
    public static void showGreeting16(String[] args) {
        String msg = "Hello";
        System.out.println(msg);
    }
    public static void showGreeting17(String[] args) {
        String msg = "Hello";
        System.out.println(msg);
    }
}
