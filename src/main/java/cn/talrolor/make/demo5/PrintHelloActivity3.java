/*
 * Defines an Android Activity that shows the layout app_hsgsi24582 when created, and thirty-one
 * static methods that each print "Hello" to standard output. The static methods are independent of
 * the Activity: they read no fields, ignore their arguments and can run whether or not the
 * Activity exists. onCreate is the only overridden callback, so pausing, resuming and destruction
 * follow Activity's defaults.
 */
package cn.talrolor.make.demo5;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class PrintHelloActivity3 extends Activity{
    /**
     * Each call prints exactly one line, so calling this method three times prints three "Hello"
     * lines; a null args is fine because args is never touched.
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

/**
 * This is the last of the print methods; adding another needs no other change, since nothing in
 * this class looks them up by number.
 */
public static void printHello31(String[] args) {
        System.out.println("Hello");
    }


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The base call comes first so that the framework's own setup runs and its check that
		// super.onCreate was called passes.
		super.onCreate(savedInstanceState);
		// After this call the inflated views are attached to the window; the resource id comes
		// from the generated R class of the imported package.
		setContentView(R.layout.app_hsgsi24582);
	}
	
	
}
