/*
 * Displays a layout resource from the imported R class as this Android Activity's screen when the
 * framework calls onCreate. It also declares thirty-eight static printHello methods, each printing
 * the line Hello to standard output. They touch no fields, need no instance, and can run in any
 * order or from any thread.
 */
package cn.talrolor.make.demo9;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Has no fields, so an instance carries only what Activity itself keeps. onCreate is the only
 * override.
 */
public class HelloWorldActivity extends Activity {
	/**
	 * Writes Hello and a line separator. The argument has no effect on the output, so passing null
	 * gives the same result as any array.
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

		/**
		 * Writes to the shared System.out stream, so if System.setOut has replaced it, the line
		 * goes to the replacement instead.
		 */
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
        // Final print method, number thirty-eight, and identical in behaviour to printHello01.
        System.out.println("Hello");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Required first step: Activity verifies that the superclass onCreate ran and throws
        // SuperNotCalledException otherwise.
        super.onCreate(savedInstanceState);
        // Inflates the layout and attaches it as the window's content. Placing it after
        // super.onCreate means the activity is fully initialised before views are added.
        setContentView(R.layout.app_togbh53513);
    }
}
