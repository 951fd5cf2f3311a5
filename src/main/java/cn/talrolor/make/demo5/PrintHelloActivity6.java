/*
 * Defines an Android Activity that shows the layout app_byyvo75588 on creation, with nineteen
 * static methods that each print "Hello" to standard output. The static methods need no instance,
 * share no state and can be called in any order.
 */
package cn.talrolor.make.demo5;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class PrintHelloActivity6 extends Activity{
    /**
     * The args array is never read, so every call prints one line whatever is passed, including
     * null.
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

public static void printHello14(String[] args) {
        System.out.println("Hello");
    }

public static void printHello15(String[] args) {
        System.out.println("Hello");
    }

public static void printHello16(String[] args) {
        System.out.println("Hello");
    }

public static void printHello17(String[] args) {
        System.out.println("Hello");
    }

public static void printHello18(String[] args) {
        System.out.println("Hello");
    }

public static void printHello19(String[] args) {
        System.out.println("Hello");
    }


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The base call is required before onCreate returns, or the framework throws; it receives
		// the saved state, which is null on first launch.
		super.onCreate(savedInstanceState);
		// The layout id must exist in the imported R class, otherwise the build fails.
		setContentView(R.layout.app_byyvo75588);
	}
	
	
}
