/*
 * Defines an Android Activity that, when the framework creates it, shows the layout
 * app_gwjye44012, plus forty-one static methods that each print "Hello" to standard output. The
 * static methods belong to the class rather than to an Activity instance, so they can be called
 * without the Activity ever being started, and they touch none of its state. The only lifecycle
 * work is in onCreate, which hands the saved state to the superclass and then sets the content
 * view; no other callbacks are overridden, so the rest of the lifecycle uses Activity's defaults.
 */
package cn.talrolor.make.demo5;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Instances are constructed by the framework when the Activity is launched, which relies on the
 * public no-argument constructor that Java supplies implicitly here.
 */
public class PrintHelloActivity1 extends Activity{
    /**
     * Ignores args, which may be null, and writes one line; on Android, System.out output normally
     * lands in logcat.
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

public static void printHello20(String[] args) {
        System.out.println("Hello");
    }

public static void printHello21(String[] args) {
        System.out.println("Hello");
    }

public static void printHello22(String[] args) {
        System.out.println("Hello");
    }

public static void printHello23(String[] args) {
        System.out.println("Hello");
    }

public static void printHello24(String[] args) {
        System.out.println("Hello");
    }

public static void printHello25(String[] args) {
        System.out.println("Hello");
    }

public static void printHello26(String[] args) {
        System.out.println("Hello");
    }

public static void printHello27(String[] args) {
        System.out.println("Hello");
    }

public static void printHello28(String[] args) {
        System.out.println("Hello");
    }

public static void printHello29(String[] args) {
        System.out.println("Hello");
    }

public static void printHello30(String[] args) {
        System.out.println("Hello");
    }

public static void printHello31(String[] args) {
        System.out.println("Hello");
    }

public static void printHello32(String[] args) {
        System.out.println("Hello");
    }

public static void printHello33(String[] args) {
        System.out.println("Hello");
    }

public static void printHello34(String[] args) {
        System.out.println("Hello");
    }

public static void printHello35(String[] args) {
        System.out.println("Hello");
    }

public static void printHello36(String[] args) {
        System.out.println("Hello");
    }

public static void printHello37(String[] args) {
        System.out.println("Hello");
    }

public static void printHello38(String[] args) {
        System.out.println("Hello");
    }

public static void printHello39(String[] args) {
        System.out.println("Hello");
    }

public static void printHello40(String[] args) {
        System.out.println("Hello");
    }

public static void printHello41(String[] args) {
        System.out.println("Hello");
    }


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Calling the superclass first is required, because the framework throws if onCreate
		// returns without reaching Activity.onCreate; savedInstanceState is null on a fresh start,
		// and the superclass handles that case.
		super.onCreate(savedInstanceState);
		// Inflates the layout from the R class generated for the cn.cyrenia.ckj10901777 package;
		// the layout must exist there at build time or this reference fails to compile.
		setContentView(R.layout.app_gwjye44012);
	}
	
	
}
