/*
 * Defines an Android screen that lets the base Activity handle saved state and then shows the
 * activity_hello_alt layout. Thirteen public static methods sit beside it, each printing the same
 * line to standard output and ignoring its argument. They touch no state, so they need no instance
 * and can be called in any order.
 */
package cn.talrolor.make.demo7;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class HelloAltActivity extends Activity {

	/**
	 * The argument is never read, so null or empty input has the same result as any other: one
	 * printed line.
	 */
	public static void sayHelloAlt01(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloAlt02(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloAlt03(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloAlt04(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloAlt05(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloAlt06(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloAlt07(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloAlt08(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloAlt09(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloAlt10(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloAlt11(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloAlt12(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloAlt13(String[] args) {
		System.out.println("Hello");
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must precede everything else in onCreate; the framework requires the super call.
        super.onCreate(savedInstanceState);
        // Inflates activity_hello_alt from the imported R class as the single content view.
        setContentView(R.layout.activity_hello_alt);
        
    }
}
