/*
 * Displays one layout resource from the imported R class when the Android framework creates this
 * activity. Besides onCreate it carries two families of static methods: printHello01 to
 * printHello32 above onCreate and showHello01 to showHello30 below it. Every one of them prints
 * the line Hello to standard output. The static methods hold no state, need no activity instance
 * and may be called in any order, and the two families differ only in name.
 */
package cn.talrolor.make.demo9;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Like any Activity, instances are made and started by the Android framework, so onCreate is where
 * setup happens. The static helpers do not depend on any instance.
 */
public class HelloActivity extends Activity {
	/**
	 * Prints Hello and a line separator through System.out, which on Android is routed to the
	 * system log rather than shown on screen.
	 */
	public static void printHello01(String[] args) {
        System.out.println("Hello");
    }

		public static void printHello02(String[] args) {
        System.out.println("Hello");
    }

		public static void printHello03(String[] args) {
        System.out.println("Hello");
    }

		public static void printHello04(String[] args) {
        System.out.println("Hello");
    }

		public static void printHello05(String[] args) {
        System.out.println("Hello");
    }

		public static void printHello06(String[] args) {
        System.out.println("Hello");
    }

		public static void printHello07(String[] args) {
        System.out.println("Hello");
    }

		public static void printHello08(String[] args) {
        System.out.println("Hello");
    }

		public static void printHello09(String[] args) {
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

		/**
		 * Last of the print family; it behaves exactly like printHello01.
		 */
		public static void printHello32(String[] args) {
        System.out.println("Hello");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before anything else here, because Activity checks that the superclass method
        // was called and throws if it was not.
        super.onCreate(savedInstanceState);
        // Sets the content view from the layout resource. R.layout.app_kcoec73545 must exist in
        // the resources that generate the imported R class, or compilation fails.
        setContentView(R.layout.app_kcoec73545);
    }

    /**
     * First of the show family, declared after onCreate. Its output is identical to that of the
     * print family, the line Hello, and it does not depend on args, which may be null.
     */
    public static void showHello01(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello02(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello03(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello04(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello05(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello06(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello07(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello08(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello09(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello12(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello13(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello14(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello15(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello16(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello17(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello18(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello19(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello20(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello21(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello22(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello23(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello24(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello25(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello26(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello27(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello28(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello29(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Last show method. Like the others it completes normally even if output fails, because
     * PrintStream does not throw on write errors and records them for checkError instead.
     */
    public static void showHello30(String[] args) {
        System.out.println("Hello");
    }
}
